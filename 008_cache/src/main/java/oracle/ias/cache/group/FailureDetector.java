package oracle.ias.cache.group;

import java.util.Vector;

/**
 * Knows the coordinator and acts on the failure of a member. The coordinator makes a view
 * without the failed member; when the coordinator itself failed, the first remaining member of
 * the latest view takes its place.
 */
class FailureDetector {

	private static Address coordinator_ = null;

	static synchronized Address getCoordinator() {
		return coordinator_;
	}

	static synchronized void setCoordinator(Address coordinator) {
		coordinator_ = coordinator;
	}

	/**
	 * @param dead
	 *            the member whose connection was lost.
	 * @param lock
	 *            the coordinator lock, held while the view is changed.
	 */
	static void failureDetected(Address dead, Object lock) throws GroupException {
		synchronized (lock) {
			ViewInfo vi = GroupManager.getLatestViewInfo(GroupManager.SYSTEM_GROUP);
			// A member already gone from the latest view is ignored, so a failure reported twice
			// is acted on once.
			if (dead == null || vi == null || !vi.getView().getMembers().contains(dead))
				return;
			Vector members = vi.getView().getMembers();
			if (dead.equals(getCoordinator())) {
				// The new coordinator is the first member of the latest view other than the dead
				// one, so members with the same view pick the same one.
				for (int i = 0; i < members.size(); i++) {
					if (!members.elementAt(i).equals(dead)) {
						setCoordinator((Address) members.elementAt(i));
						break;
					}
				}
			}
			// Other members only record the new coordinator and wait for its view.
			if (!Transport.isMyself(getCoordinator()))
				return; // the coordinator sends the new view
			if (GroupCommunication.shouldLog(3))
				GroupCommunication.log("Member " + dead + " failed, removing it from the group.");
			// The member is removed first, so currentAddrList builds the new view without it.
			Transport.getAddrList().removeElement(dead);
			View view = GroupManager.currentAddrList(GroupManager.SYSTEM_GROUP);
			Address me = Transport.getLocalAddress();
			// The others are sent the view before the coordinator flushes itself to it.
			GroupManager.sendView(view, null);
			GroupManager.flush(new Packet(4, 0, me, me, view));
		}
	}
}
