package oracle.ias.cache.group;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Views of the group and their change. The coordinator makes a new view when a member joins or
 * fails and sends it to the members; each forwards its unstable messages and flushes to the
 * coordinator (a joining member connects to the others and says it is ready instead); when all
 * members of the view have flushed, the coordinator sends flush over and every member installs
 * the view as its current one. The latest view is the newest one known, the current view the
 * one messages are delivered in.
 */
class GroupManager {

	/** The one group of the members. */
	static final String SYSTEM_GROUP = "SYSTEM";

	/** Views known, by view id. */
	private static Hashtable viewInfos_ = new Hashtable();

	private static ViewInfo latest_ = null;

	private static ViewInfo current_ = null;

	private static RWLock latestLock_ = new RWLock();

	private static RWLock currentLock_ = new RWLock();

	/** Held for reading while a message is delivered, for writing while a view is installed. */
	private static RWLock deliverLock_ = new RWLock();

	/** Notified when a view is installed. */
	static final byte[] viewInstalled = new byte[0];

	/**
	 * There is only one group: the group argument is ignored here and in the getters below.
	 */
	static RWLock getLatestViewInfoRWLock(Object group) {
		return latestLock_;
	}

	static RWLock getCurrentViewInfoRWLock(Object group) {
		return currentLock_;
	}

	static RWLock getDeliverRWLock(Object group) {
		return deliverLock_;
	}

	static ViewInfo getLatestViewInfo(Object group) {
		return latest_;
	}

	static ViewInfo getCurrentViewInfo(Object group) {
		return current_;
	}

	/**
	 * Views are kept by id until installing a newer view drops the older ones.
	 */
	static ViewInfo getViewInfo(Object group, int vid) {
		return (ViewInfo) viewInfos_.get(new Integer(vid));
	}

	/**
	 * Id of the current view, 0 before the first.
	 */
	static int currentVid() {
		ViewInfo vi = current_;
		return vi == null ? 0 : vi.getView().getVid();
	}

	/**
	 * On the coordinator: a new view of the members in the address list, with this member as
	 * coordinator; it becomes the latest view.
	 */
	static View currentAddrList(Object group) {
		ViewInfo vi = latest_;
		// The id follows the latest view, not the current one, so a view made during a flush still
		// gets a new id. For example, latest 3 gives 4.
		int vid = (vi == null ? 0 : vi.getView().getVid()) + 1;
		Vector members = new Vector(Transport.getAddrList());
		// This is the coordinator's index in members; it is -1 if the local address is not in the
		// address list.
		View view = new View(vid, members, members.indexOf(Transport.getLocalAddress()));
		setView(view);
		return view;
	}

	/**
	 * Makes the view the latest one known.
	 */
	static void setView(View view) {
		latestLock_.acquireWriteLock();
		try {
			Integer key = new Integer(view.getVid());
			ViewInfo vi = (ViewInfo) viewInfos_.get(key);
			if (vi == null) {
				vi = new ViewInfo(view);
				viewInfos_.put(key, vi);
			}
			// With >=, an equal or newer id replaces the latest view, and latest never goes back
			// to an older one.
			if (latest_ == null || view.getVid() >= latest_.getView().getVid())
				latest_ = vi;
		} finally {
			latestLock_.releaseWriteLock();
		}
	}

	/**
	 * Flushes this member to the view of the new view packet.
	 */
	static void flush(Packet newView) throws GroupException {
		View view = (View) newView.getMessage();
		Address me = Transport.getLocalAddress();
		// getCid is the coordinator's index in the view's members.
		Address coordinator = (Address) view.getMembers().elementAt(view.getCid());
		ViewInfo cur = current_;
		if (cur != null) {
			// forward to the members staying what may not have reached each of them yet
			Vector saved = cur.getMessageBuffer().getSaved();
			for (int i = 0; i < saved.size(); i++) {
				for (int m = 0; m < view.size(); m++) {
					Address to = (Address) view.getMembers().elementAt(m);
					// Each send only logs a failure, so an unreachable member does not stop the
					// flush.
					if (!to.equals(me) && cur.getView().getMembers().contains(to))
						sendQuietly(new Packet(13, 0, me, to, saved.elementAt(i)));
				}
			}
		}
		Packet flush = new Packet(15, 0, me, coordinator, null);
		// The vid ties the flush to this view; endFlush drops flushes for any other view.
		flush.vid = view.getVid();
		// The coordinator counts its own flush directly.
		if (Transport.isMyself(coordinator)) {
			endFlush(flush);
		} else if (cur == null) {
			// joining: connect to the other members, then tell the coordinator
			for (int m = 0; m < view.size(); m++) {
				Address to = (Address) view.getMembers().elementAt(m);
				// Members this one is already connected to are skipped.
				if (!to.equals(me) && !to.equals(coordinator)
						&& Transport.getEndPointList().get(to) == null)
					Transport.connect(to, to);
			}
			Packet ready = new Packet(5, 0, me, coordinator, null);
			ready.vid = view.getVid();
			// A joining member has nothing to forward, so its ready packet stands in for the
			// flush.
			Transport.send(ready);
		} else {
			Transport.send(flush);
		}
	}

	/**
	 * On the coordinator: a joining member is connected to the others. The other members are sent
	 * the new view.
	 */
	static void joinGroup(Object group, Packet ready) throws GroupException {
		View view = latest_.getView();
		Address me = Transport.getLocalAddress();
		// The new view goes to every member except the one that joined.
		sendView(view, ready.source);
		// The ready packet counts as the joiner's flush, made as if it came from ready.source.
		Packet flush = new Packet(15, 0, ready.source, me, null);
		flush.vid = view.getVid();
		endFlush(flush);
		// The coordinator then flushes itself, which completes the flush if it was the last member
		// missing.
		flush(new Packet(4, 0, me, me, view));
	}

	/**
	 * On the coordinator: the packet's source has flushed to the latest view. When all its
	 * members have, flush over is sent and the view installed.
	 */
	static void endFlush(Packet flush) throws GroupException {
		ViewInfo vi = latest_;
		// A flush for any view other than the latest is dropped.
		if (vi == null || flush.getVid() != vi.getView().getVid())
			return;
		vi.flushed.add(flush.source);
		// Flush over is sent only once the flushed members cover every member of the view.
		if (!vi.flushed.containsAll(vi.getView().getMembers()))
			return;
		Packet over = new Packet(16, 0, Transport.getLocalAddress(), SYSTEM_GROUP, null);
		over.vid = vi.getView().getVid();
		Transport.multicast(over);
		// The coordinator installs the view locally after multicasting flush over.
		updateView(SYSTEM_GROUP);
	}

	/**
	 * Installs the latest view as the current one: the receiving queues get the view change,
	 * then the messages held for the view are delivered.
	 */
	static void updateView(Object group) {
		// The write lock keeps messages from being delivered while current_ changes.
		deliverLock_.acquireWriteLock();
		try {
			ViewInfo old = current_;
			ViewInfo vi = latest_;
			// A second call for the same view does nothing, so flush over handled twice installs
			// the view once.
			if (vi == null || vi == old)
				return;
			currentLock_.acquireWriteLock();
			current_ = vi;
			currentLock_.releaseWriteLock();
			// earlier views are no longer asked for
			if (old != null) {
				// Only views older than the replaced one are dropped. For example, old 3 and new 4
				// drop ids 1 and 2 but keep 3 and 4.
				for (Enumeration e = viewInfos_.keys(); e.hasMoreElements();) {
					Integer key = (Integer) e.nextElement();
					if (key.intValue() < old.getView().getVid())
						viewInfos_.remove(key);
				}
			}
			GroupMessage gm = new GroupMessage(1,
					new ViewChange(old == null ? null : old.getView(), vi.getView()));
			// The view change is enqueued before the held messages are delivered, so queues see it
			// first.
			for (Enumeration e = Transport.receivingQList.elements(); e.hasMoreElements();)
				((MessageQueue) e.nextElement()).enqueue(gm);
			Vector held = vi.getMessageBuffer().takeHeld();
			for (int i = 0; i < held.size(); i++)
				Receiver.deliver((Packet) held.elementAt(i), vi.getMessageBuffer());
			if (GroupCommunication.shouldLog(7))
				GroupCommunication.log("Installed " + vi.getView());
		} finally {
			deliverLock_.releaseWriteLock();
		}
		// Reached only when a view was installed, after the lock is released; init's wait loop
		// then rechecks the current view.
		synchronized (viewInstalled) {
			viewInstalled.notifyAll();
		}
	}

	/**
	 * On the coordinator: sends the new view to its members but this one and skip.
	 */
	static void sendView(View view, Address skip) {
		Address me = Transport.getLocalAddress();
		for (int m = 0; m < view.size(); m++) {
			Address to = (Address) view.getMembers().elementAt(m);
			// skip may be null; no address equals null.
			if (!to.equals(me) && !to.equals(skip))
				sendQuietly(new Packet(4, 0, me, to, view));
		}
	}

	static void sendQuietly(Packet p) {
		try {
			Transport.send(p);
		} catch (GroupException e) {
			// A failed send is only logged, and only at level 6 and above.
			if (GroupCommunication.shouldLog(6))
				GroupCommunication.log("Can't send " + p.getType() + " to " + p.destination, e);
		}
	}

	/**
	 * Forgets every view, so the next group's first view gets id 1 again.
	 */
	static void reset() {
		viewInfos_.clear();
		latest_ = null;
		current_ = null;
	}
}
