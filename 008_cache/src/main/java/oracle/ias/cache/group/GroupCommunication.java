package oracle.ias.cache.group;

import java.util.Date;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Starts and stops this process's member of the group, and sends its messages. A member
 * listens on the host and port its setting gives; it asks the members listed in the discovery
 * setting who the coordinator is and joins that coordinator's group, or starts the group when
 * none has one (when several start at once, the lowest address does).
 */
public class GroupCommunication {

	static final String EXP_GRP_CON_TERMINATED = "Connection terminated. ";

	static final String EXP_GRP_INTERNAL = "Internal error: ";

	static final String EXP_GRP_VIEWINFOEMPTY = "no information on the view. ";

	/** How long a member waits to be in the group, ms. */
	static final long JOIN_TIMEOUT = 30000;

	/** Rounds of asking for a coordinator before a member starts the group itself. */
	static final int ELECTION_ROUNDS = 10;

	/** Messages up to this level are logged: 0 errors, 3 failures, 6 warnings, 15 each packet. */
	static int logLevel = 0;

	/**
	 * Makes this process a member of the group.
	 * 
	 * @param queue
	 *            receives the delivered messages and the view changes, as GroupMessages.
	 * @param local
	 *            host:port to listen on, port 0 for any free port.
	 * @param discovery
	 *            host:port of the other members' listeners, separated by commas; null or empty
	 *            to start a group.
	 */
	public static synchronized void init(MessageQueue queue, String local, String discovery)
			throws GroupException {
		if (Transport.isReady())
			throw new GroupException("Group communication is already started.");
		Transport.start(Address.parse(local));
		// The queue is added before joining, so it receives the first view change.
		Transport.receivingQList.addElement(queue);
		try {
			Vector listeners = new Vector();
			if (discovery != null) {
				StringTokenizer st = new StringTokenizer(discovery, ", ");
				while (st.hasMoreTokens()) {
					Address a = Address.parse(st.nextToken());
					// This member's own listener is left out of the discovery list.
					if (!Transport.isMyself(a))
						listeners.addElement(a);
				}
			}
			Address coordinator = findCoordinator(listeners);
			Address me = Transport.getLocalAddress();
			// No coordinator answered, so this member starts the group. It takes slot 0 and the
			// next unique id (1 after term) and becomes its own coordinator.
			if (coordinator == null) {
				me.setPosition(0);
				Address.incGUid();
				me.setUid(Address.getGUid());
				me.setTimeStamp(System.currentTimeMillis());
				Transport.getAddrList().addElement(me);
				FailureDetector.setCoordinator(me);
				View view = GroupManager.currentAddrList(GroupManager.SYSTEM_GROUP);
				// As the only member, the coordinator's own flush completes at once and installs
				// the view.
				GroupManager.flush(new Packet(4, 0, me, me, view));
			} else {
				Transport.connect(coordinator, null);
			}
			// Waits up to 30 s in all for the first installed view; a wakeup or an interrupt only
			// recomputes the time left.
			long end = System.currentTimeMillis() + JOIN_TIMEOUT;
			synchronized (GroupManager.viewInstalled) {
				while (GroupManager.getCurrentViewInfo(GroupManager.SYSTEM_GROUP) == null) {
					long left = end - System.currentTimeMillis();
					if (left <= 0)
						throw new GroupException("No view from the coordinator at " + coordinator);
					try {
						GroupManager.viewInstalled.wait(left);
					} catch (InterruptedException ie) {
					}
				}
			}
			Monitor.getInstance().start();
		} catch (GroupException e) {
			// Any failure undoes the partial start, so init can be called again.
			term();
			throw e;
		}
	}

	/**
	 * Asks the node listeners for the coordinator. While none has one, votes for this member; it
	 * waits for a lower candidate to start the group, else returns null to start it.
	 */
	private static Address findCoordinator(Vector listeners) throws GroupException {
		// At most 10 rounds. With no listeners it returns null at once and this member starts the
		// group.
		for (int round = 0; round < ELECTION_ROUNDS && listeners.size() > 0; round++) {
			Vector answers = new Vector();
			for (int i = 0; i < listeners.size(); i++)
				new Unicaster((Address) listeners.elementAt(i), answers).start();
			// Waits until answers holds one entry per listener, or until 2 * Transport.TIMEOUT has
			// passed.
			waitFor(answers, listeners.size());
			for (int i = 0; i < answers.size(); i++) {
				// The first answer that names a coordinator is taken.
				Address c = ((Unicaster) answers.elementAt(i)).getCoordinator();
				if (c != null)
					return c;
			}
			Vector pending = new Vector(listeners);
			ElectionNotification vote = new ElectionNotification(Transport.getLocalAddress());
			for (int i = 0; i < listeners.size(); i++)
				new Unicaster((Address) listeners.elementAt(i), pending, vote).start();
			// Waits for pending to become empty, for at most 2 * Transport.TIMEOUT.
			waitFor(pending, 0);
			try {
				// Gives votes from other starting members time to arrive before the comparison.
				Thread.sleep(300);
			} catch (InterruptedException ie) {
			}
			// When a lower vote was seen, that member should start the group; the next round asks
			// for its coordinator again.
			if (!Transport.hasLowerVote())
				return null;
		}
		// After all rounds without an answer, this member starts the group even if a lower vote
		// was seen.
		return null;
	}

	private static void waitFor(Vector parent, int size) {
		long end = System.currentTimeMillis() + 2 * Transport.TIMEOUT;
		synchronized (parent) {
			while (parent.size() != size && System.currentTimeMillis() < end) {
				try {
					// Math.max(1, ...) keeps the wait above 0, because wait(0) waits without
					// limit.
					parent.wait(Math.max(1, end - System.currentTimeMillis()));
				} catch (InterruptedException ie) {
				}
			}
		}
	}

	/**
	 * Whether this member is in the group.
	 */
	public static boolean isReady() {
		// Requires both the transport and an installed view.
		return Transport.isReady()
				&& GroupManager.getCurrentViewInfo(GroupManager.SYSTEM_GROUP) != null;
	}

	/**
	 * The view messages are delivered in, null outside the group.
	 */
	public static View getView() {
		ViewInfo vi = GroupManager.getCurrentViewInfo(GroupManager.SYSTEM_GROUP);
		return vi == null ? null : vi.getView();
	}

	public static Address getLocalAddress() {
		return Transport.getLocalAddress();
	}

	/**
	 * Sends a packet made as new Packet(17, mode, getLocalAddress(), destination, message): to
	 * the member the destination names, or to all members (this one too) when it names none.
	 */
	public static void send(Packet p) throws GroupException {
		// A destination that is not an Address, such as the group name, means a multicast.
		if (p.destination instanceof Address)
			Transport.send(p);
		else
			Transport.multicast(p);
	}

	/**
	 * Leaves the group: the other members are told and make a view without this member.
	 */
	public static synchronized void term() {
		// The monitor is stopped before connections close; then view state, coordinator and guid
		// are reset, so a later init starts fresh.
		Monitor.getInstance().stopit();
		Transport.term();
		GroupManager.reset();
		FailureDetector.setCoordinator(null);
		// With guid back at 0, a new group numbers its members from 1 again.
		Address.setGUid(0);
	}

	static boolean shouldLog(int level) {
		return level <= logLevel;
	}

	static void log(String message) {
		System.err.println(new Date() + " [group] " + message);
	}

	static void log(String message, Throwable t) {
		log(message + " " + t);
		// Stack traces are printed only at log level 15.
		if (shouldLog(15))
			t.printStackTrace();
	}
}
