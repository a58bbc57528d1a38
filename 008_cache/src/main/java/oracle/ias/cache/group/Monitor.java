/*
 * Runs a daemon thread that wakes every 20 seconds and either multicasts a ping to the system
 * group, when the local node is the coordinator reported by FailureDetector, or otherwise checks
 * how long ago the coordinator last pinged. Every tenth round the coordinator records the members
 * it pinged in pendingReply, gotReply removes them as replies arrive, and at the next tenth round
 * any member still pending, still in the view and nearly silent is terminated. toPause makes the
 * loop block on lock until reset clears the state and notifies it, and stopit ends the loop.
 */
package oracle.ias.cache.group;

import java.io.IOException;

/**
 * Class thats monitor if coordinator got die every pre-defined period.<br>
 * If coordinator is not responding, a view change will be triggered.
 */
public class Monitor extends Thread {

	/**
	 * Multiplied by 1000 for Thread.sleep, so each round is 20000 ms apart.
	 */
	static final int SECONDS = 20;

	/**
	 * Rounds whose counter is a multiple of this (0, 10, 20...) review and then replace
	 * pendingReply.
	 */
	static final int FACTOR = 10;

	/**
	 * A member with fewer than 10 recently read packets counts as silent.
	 */
	static final long MIN_READ = FACTOR;

	boolean work;

	/**
	 * long_lock guards lastPinged, while lock guards pendingReply, isPause_ and the pause wait.
	 */
	byte[] long_lock = new byte[0];

	long lastPinged;

	byte[] lock = new byte[0];

	java.util.HashSet pendingReply = null;

	static Monitor instance = null;

	/**
	 * Static, so all instances share it; it counts rounds that finished without an exception.
	 */
	static long counter = 0;

	boolean isPause_ = false;

	/**
	 * Constructor of a monitor
	 */
	Monitor() {
		work = true;
		synchronized (long_lock) {
			lastPinged = System.currentTimeMillis();
		}
		setName("Group Monitor");
		setDaemon(true);
	}

	/**
	 * Get the instance of a monitor.<br>
	 * 
	 * @return instance of a monitor.
	 */
	public static Monitor getInstance() {
		if (instance == null) {
			instance = new Monitor();
		}
		return instance;
	}

	/**
	 * Run this monitor instance.
	 */
	public void run() {
		// The interrupt from stopit cuts a sleep short, so the cleared flag is seen promptly.
		while (work) {
			try {
				synchronized (lock) {
					if (isPause_) {
						try {
							lock.wait();
						} catch (java.lang.InterruptedException ie) {
						}
					}
				}
				// ////////////////////////////////Activate monitor at every
				// interval//////////////////////////////////
				Thread.sleep(SECONDS * 1000);
				// ////////////////////////////////The coordinator pings the
				// members, the other members check on the coordinator.//////////////////////////////////
				if (Transport.isMyself(FailureDetector.getCoordinator()))
					ping();
				else
					check();
				counter++;
			} catch (InterruptedException ie) {
			} catch (GroupException e) {
				if (GroupCommunication.shouldLog(6))
					GroupCommunication.log("Monitor Exception:", e);
			} catch (Exception e) {
				if (GroupCommunication.shouldLog(6))
					GroupCommunication.log("Monitor Exception:", e);
			}
		}
	}

	/**
	 * Ping the members of the system group.<br>
	 * Build the PING packet and multicast.
	 * 
	 * @throws GroupException,IOException and InterruptedException
	 */
	public void ping() throws GroupException, IOException, InterruptedException {
		// ////////////////////////////////Get the view of system
		// group////////////////////////////////////
		GroupManager.getLatestViewInfoRWLock(GroupManager.SYSTEM_GROUP).acquireReadLock();
		View view = GroupManager.getLatestViewInfo(GroupManager.SYSTEM_GROUP).getView();
		GroupManager.getLatestViewInfoRWLock(GroupManager.SYSTEM_GROUP).releaseReadLock();
		GroupManager.getCurrentViewInfoRWLock(GroupManager.SYSTEM_GROUP).acquireReadLock();
		MessageBuffer buffer = GroupManager.getCurrentViewInfo(GroupManager.SYSTEM_GROUP).getMessageBuffer();
		GroupManager.getCurrentViewInfoRWLock(GroupManager.SYSTEM_GROUP).releaseReadLock();
		// Works on a copy so gotReply can keep removing addresses from pendingReply meanwhile.
		if ((counter % FACTOR) == 0) {
			// ////////////////////////////////cloned it for possible change////////////////////////////////////
			java.util.HashSet oldpendingReply;
			synchronized (lock) {
				if (pendingReply != null && pendingReply.size() > 0)
					oldpendingReply = new java.util.HashSet(pendingReply);
				else
					oldpendingReply = null;
			}
			if (oldpendingReply != null && oldpendingReply.size() != 0) {
				java.util.Iterator iter = oldpendingReply.iterator();
				while (iter.hasNext()) {
					Address pender = (Address) iter.next();
					// A member that left the view or has at least 10 recent reads is dropped from
					// the copy only, not from pendingReply.
					if (view.getMembers().contains(pender) && Transport.getRecentReadOf(pender) < MIN_READ) {
						if (GroupCommunication.shouldLog(3))
							GroupCommunication.log("No PING_ACK from " + pender + " and "
									+ Transport.getRecentReadOf(pender) + " recent packets: declare it dead.");
						terminateRemoteMember(pender);
					} else
						iter.remove();
				}
			}
		}

		/* Create ping message */
		// ////////////////////////////////Check latest view to determine if
		// there is other member excluding me////////////////////////////////////
		if (view.getMembers().size() > 1) {
			// Packet type 10 carries the counter, the buffer's stable vector and received TO
			// number.
			Packet pck_send = new Packet(10, 0, Transport.getLocalAddress(), GroupManager.SYSTEM_GROUP,
					new Long(counter));
			pck_send.setReceiveArray(buffer.getStableVector());
			pck_send.setReceivedTONumber(buffer.getReceivedTONumber());
			buffer.setUpdated(false);
			ReplyInfo replyInfo = Transport.multicast(pck_send);
			if ((counter % FACTOR) == 0) {
				// ////////////////////////////////cloned it for possible
				// change////////////////////////////////////
				synchronized (lock) {
					// The expected repliers are the members of the view the multicast used, minus
					// the local node; resetting the recent counters makes the next review count
					// only reads since this ping.
					pendingReply = new java.util.HashSet(replyInfo.getView().getMembers());
				}
				pendingReply.remove(Transport.getLocalAddress());
				Transport.resetRecentCounter();
			}
		}
	}

	/**
	 * Null addresses and rounds with no pending set are ignored.
	 */
	void gotReply(Address address) {
		synchronized (lock) {
			if (address == null) {
				return;
			}
			if (pendingReply == null)
				return;

			if (pendingReply.size() > 0) {
				pendingReply.remove(address);
			}
		}
	}

	void gotPinged() {
		synchronized (long_lock) {
			lastPinged = System.currentTimeMillis();
		}
	}

	void check() throws InterruptedException {
		Address cord = FailureDetector.getCoordinator();
		// Both must hold, e.g. no ping for 401000 ms and 3 recent reads terminates the
		// coordinator, while 401000 ms with 12 reads does not; gotPinged then restarts the
		// 400-second window.
		if ((System.currentTimeMillis() - lastPinged) > 400000L && Transport.getRecentReadOf(cord) < MIN_READ) {
			if (GroupCommunication.shouldLog(3))
				GroupCommunication.log("Haven't got PING message and only "
						+ Transport.getRecentReadOf(cord) + " recent packets. Declare Coordinator Dead at "
						+ cord);
			terminateRemoteMember(cord);
			gotPinged();
		}
		// Every 20 rounds, about 400 seconds, the coordinator's read count restarts.
		if (counter % 20 == 0) {
			Transport.resetRecentCounter(FailureDetector.getCoordinator());
		}
	}

	/**
	 * Takes effect at the top of the next loop iteration.
	 */
	void toPause() {
		synchronized (lock) {
			isPause_ = true;
		}
	}

	void reset() {

		synchronized (lock) {
			// With counter 0 the next ping round is a review round, but the null pending set means
			// nothing is terminated before a new set is recorded.
			counter = 0;
			pendingReply = null;
			isPause_ = false;
			lastPinged = System.currentTimeMillis();
			lock.notifyAll();
		}
		Transport.resetRecentCounter();
	}

	public void stopit() {
		work = false;
		// Clearing the instance lets getInstance create a fresh monitor afterwards.
		instance = null;
		this.interrupt();
		Thread.yield();
	}

	/**
	 * Terminate a remote member.<br>
	 * 
	 * @param addr
	 *            member address.
	 */
	private void terminateRemoteMember(Address addr) {
		// The local endpoint to the member is closed first; failure of the type 22 multicast is
		// only logged.
		EndPoint end = (EndPoint) Transport.getEndPointList().get(addr);
		if (end != null)
			end.close(true);
		try {
			Transport.multicast(new Packet(22, 0, Transport.getLocalAddress(),
					GroupManager.SYSTEM_GROUP, addr));
		} catch (Exception e) {
			if (GroupCommunication.shouldLog(6))
				GroupCommunication.log("Warning, can't remotely terminate member at" + addr, e);
		}
	}
}
