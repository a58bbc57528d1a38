package oracle.ias.cache.group;

import java.io.Serializable;

/**
 * A starting member's vote for itself as coordinator, sent to the node listeners of the other
 * members while no group is found; the lowest candidate address wins.
 */
class ElectionNotification implements Serializable {

	/**
	 * The sender's own address; receivers compare candidates and the lowest one wins.
	 */
	private Address candidate_;

	ElectionNotification(Address candidate) {
		candidate_ = candidate;
	}

	Address getCandidate() {
		return candidate_;
	}
}
