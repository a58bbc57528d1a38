package oracle.ias.cache.group;

import java.io.Serializable;
import java.util.Vector;

/**
 * One view of the group: its id, the member addresses in joining order and the index of the
 * coordinator among them.
 */
public class View implements Serializable {

	private int vid_;

	private Vector members_;

	/**
	 * An index into members_, not an address: the coordinator is members_.elementAt(cid_).
	 */
	private int cid_;

	View(int vid, Vector members, int cid) {
		vid_ = vid;
		// Kept as given, not copied; getMembers hands out this same vector.
		members_ = members;
		cid_ = cid;
	}

	public int getVid() {
		return vid_;
	}

	public Vector getMembers() {
		return members_;
	}

	public int getCid() {
		return cid_;
	}

	public int size() {
		return members_.size();
	}

	public String toString() {
		return "View[" + vid_ + ", coordinator " + cid_ + ", " + members_ + "]";
	}
}
