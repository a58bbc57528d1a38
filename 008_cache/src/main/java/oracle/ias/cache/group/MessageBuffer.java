package oracle.ias.cache.group;

import java.util.Iterator;
import java.util.Vector;

/**
 * Delivery state of the messages of one view. Vectors are indexed by the sender's slot: what
 * this member delivered from each sender, and what each member reports it received. Delivered
 * atomic and total messages are saved until every member has them (stable), so that a flush can
 * forward them; messages of a view not installed yet are held until it is.
 */
class MessageBuffer {

	private long[] receiveVector_;

	/** Receive vectors reported by each member, by its slot. */
	private long[][] memberVectors_;

	/** Total order numbers reported by each member, by its slot. */
	private long[] memberTONumbers_;

	/**
	 * Stays -1 until a total ordered message is delivered.
	 */
	private long receivedTONumber_ = -1;

	private Vector saved_ = new Vector();

	private Vector held_ = new Vector();

	private boolean updated_ = false;

	MessageBuffer(View view) {
		// There are as many slots as the highest position plus one. For example, positions 0, 2
		// and 5 give 6 slots, with 1, 3 and 4 unused.
		int slots = 0;
		for (int i = 0; i < view.size(); i++)
			slots = Math.max(slots, ((Address) view.getMembers().elementAt(i)).getPosition() + 1);
		receiveVector_ = new long[slots];
		memberVectors_ = new long[slots][];
		memberTONumbers_ = new long[slots];
		java.util.Arrays.fill(memberTONumbers_, -1);
		// slots no member holds stay null, out of the minimum
		for (int i = 0; i < view.size(); i++) {
			int p = ((Address) view.getMembers().elementAt(i)).getPosition();
			// A member without a slot (-1) gets no vector.
			if (p >= 0)
				memberVectors_[p] = new long[slots];
		}
	}

	synchronized long[] getReceiveVector() {
		// Returns a clone, so callers cannot change the buffer's vector.
		return receiveVector_.clone();
	}

	/**
	 * For each sender, the highest serial number every member has received.
	 */
	synchronized long[] getStableVector() {
		// Starts from this member's own vector and takes the minimum per sender. For example, 5
		// here and 4 and 7 elsewhere give 4.
		long[] stable = receiveVector_.clone();
		for (int m = 0; m < memberVectors_.length; m++) {
			if (memberVectors_[m] == null)
				continue;
			for (int s = 0; s < stable.length && s < memberVectors_[m].length; s++)
				stable[s] = Math.min(stable[s], memberVectors_[m][s]);
		}
		return stable;
	}

	synchronized long getReceivedTONumber() {
		return receivedTONumber_;
	}

	synchronized void setUpdated(boolean updated) {
		updated_ = updated;
	}

	/**
	 * Records the receive vector reported by the member in slot senderIndex.
	 */
	synchronized void update(long[] receiveArray, int senderIndex) {
		if (receiveArray == null || senderIndex < 0 || senderIndex >= memberVectors_.length)
			return;
		// Stored as a copy. A report from a slot that had no vector makes that slot count toward
		// the minimum from then on.
		memberVectors_[senderIndex] = receiveArray.clone();
		updated_ = true;
	}

	/**
	 * Records the total order number the packet's sender has received, and drops the saved total
	 * messages every member has received.
	 */
	synchronized void update(Packet p) {
		int s = p.getSenderIndex();
		if (s >= 0 && s < memberTONumbers_.length)
			memberTONumbers_[s] = Math.max(memberTONumbers_[s], p.getReceivedTONumber());
		// Starts from this member's own number. A member with no report yet is still -1, which
		// keeps stable at -1, so nothing is dropped.
		long stable = receivedTONumber_;
		for (int m = 0; m < memberVectors_.length; m++)
			if (memberVectors_[m] != null)
				stable = Math.min(stable, memberTONumbers_[m]);
		for (Iterator i = saved_.iterator(); i.hasNext();) {
			Packet q = (Packet) i.next();
			// Only total messages that got a sequence number are dropped here; the others are
			// dropped by cleanup.
			if (q.isTotal() && q.getSequenceNumber() != -1 && q.getSequenceNumber() <= stable)
				i.remove();
		}
		updated_ = true;
	}

	/**
	 * Drops the saved messages that are stable by the given vector.
	 */
	synchronized void cleanup(long[] stable) {
		if (stable == null)
			return;
		for (Iterator i = saved_.iterator(); i.hasNext();) {
			Packet q = (Packet) i.next();
			int s = q.getSenderIndex();
			if (!q.isTotal() && s >= 0 && s < stable.length && q.getSerialNumber() <= stable[s])
				i.remove();
		}
	}

	synchronized boolean hasDelivered(Packet p) {
		int s = p.getSenderIndex();
		if (p.getSerialNumber() == 0 || s < 0 || s >= receiveVector_.length)
			return false;
		// Serials of one sender count as delivered up to the highest one delivered. Serial 0 is
		// never counted as delivered.
		return p.getSerialNumber() <= receiveVector_[s];
	}

	synchronized void delivered(Packet p) {
		int s = p.getSenderIndex();
		if (s >= 0 && s < receiveVector_.length)
			receiveVector_[s] = Math.max(receiveVector_[s], p.getSerialNumber());
		if (p.getSequenceNumber() != -1)
			receivedTONumber_ = Math.max(receivedTONumber_, p.getSequenceNumber());
	}

	/**
	 * Puts the ordered copy of a message in the place of the saved one it was made from.
	 */
	synchronized void replace(Packet p) {
		for (int i = 0; i < saved_.size(); i++) {
			Packet q = (Packet) saved_.elementAt(i);
			// Source and serial together name one multicast.
			if (q.getSerialNumber() == p.getSerialNumber() && q.source.equals(p.source)) {
				saved_.setElementAt(p, i);
				return;
			}
		}
	}

	synchronized void save(Packet p) {
		saved_.addElement(p);
	}

	synchronized Vector getSaved() {
		// Returns a copy, so callers can iterate while messages are saved or dropped.
		return new Vector(saved_);
	}

	synchronized void hold(Packet p) {
		held_.addElement(p);
	}

	/**
	 * The held messages, which are no longer held once taken.
	 */
	synchronized Vector takeHeld() {
		Vector v = held_;
		// The vector is swapped under the lock, so a message is either still held or taken, never
		// both.
		held_ = new Vector();
		return v;
	}
}
