package oracle.ias.cache.group;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.InvalidClassException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Connections of this member over TCP. The member listens on one port: a connection starting
 * with 'E' is a member's end point, handed to a Receiver; one starting with 'N' asks the node
 * listener who the coordinator is, or brings an election vote.
 */
class Transport {

	/** Connect and handshake timeout, ms. */
	static final int TIMEOUT = 5000;

	static ThreadGroup rtg = new ThreadGroup("Group Receivers");

	/** This member. */
	static EndPoint ssep = null;

	/** End points of the other members, by address. */
	static Hashtable endPointList = new Hashtable();

	/** Members of the group as this member knows them. */
	static Vector addrList = new Vector();

	/** Queues delivered messages go to. */
	static Vector receivingQList = new Vector();

	/**
	 * Checked only between accepts; term also closes the listener so a blocked accept fails and
	 * the loop ends.
	 */
	static boolean terminated = false;

	private static ServerSocket listener_ = null;

	/** Every open end point, registered or not. */
	private static Vector open_ = new Vector();

	/** Candidates that voted to this member's node listener. */
	private static Vector votes_ = new Vector();

	/**
	 * Listens on the host and port of local, port 0 for any free one.
	 */
	static void start(Address local) throws GroupException {
		try {
			listener_ = new ServerSocket();
			listener_.bind(new InetSocketAddress(local.ip, local.port));
			// Built from getLocalPort, not local.port, so port 0 yields the port actually bound.
			ssep = new EndPoint(new Address(local.ip, listener_.getLocalPort()), null);
		} catch (IOException e) {
			throw new GroupException("Can't listen on " + local + ": " + e);
		}
		// Reset so a start after term listens again.
		terminated = false;
		Thread t = new Thread(rtg, "Group Listener [" + ssep.getShortName() + "]") {
			public void run() {
				listen(listener_);
			}
		};
		// Daemon, so the listener never keeps the JVM alive.
		t.setDaemon(true);
		t.start();
	}

	private static void listen(ServerSocket listener) {
		while (!terminated) {
			Socket s;
			try {
				s = listener.accept();
			} catch (IOException e) {
				break;
			}
			try {
				// Bounds the wait for the kind byte, so a silent connection holds the listener
				// thread at most TIMEOUT ms.
				s.setSoTimeout(TIMEOUT);
				int kind = s.getInputStream().read();
				// Cleared again so later reads on an end point have no timeout.
				s.setSoTimeout(0);
				// 'E' gets its own thread; 'N' is answered on this thread, delaying the next
				// accept.
				if (kind == 'E')
					new Receiver(s).start();
				else if (kind == 'N')
					answer(s);
				else
					s.close();
			} catch (Exception e) {
				if (GroupCommunication.shouldLog(6))
					GroupCommunication.log("Refused a connection.", e);
				try {
					s.close();
				} catch (IOException ignore) {
				}
			}
		}
	}

	/**
	 * Node listener: answers with the coordinator (null while this member is in no group), or
	 * records a vote.
	 */
	private static void answer(Socket s) throws IOException, ClassNotFoundException {
		try {
			s.setSoTimeout(TIMEOUT);
			ObjectOutputStream out = new ObjectOutputStream(s.getOutputStream());
			// Flushes the stream header before reading, so neither side waits on the other's
			// header.
			out.flush();
			Object question = questionIn(s).readObject();
			if (question instanceof ElectionNotification) {
				// Votes pile up until term clears them.
				votes_.addElement(((ElectionNotification) question).getCandidate());
				out.writeObject(Boolean.TRUE);
			} else {
				out.writeObject(GroupCommunication.isReady() ? FailureDetector.getCoordinator() : null);
			}
			out.flush();
		} finally {
			s.close();
		}
	}

	/**
	 * Reads a question to the node listener, taking only this package's classes, addresses,
	 * basic java.lang values and primitive arrays.
	 */
	private static ObjectInputStream questionIn(Socket s) throws IOException {
		return new ObjectInputStream(s.getInputStream()) {
			protected Class resolveClass(ObjectStreamClass d) throws IOException, ClassNotFoundException {
				String n = d.getName();
				// "java.lang." is 10 characters, so no dot from index 10 on means a class directly
				// in java.lang: java.lang.String passes, java.lang.reflect.Proxy does not. A
				// two-character name starting with '[' is a primitive array such as "[B"; object
				// arrays are longer.
				if (n.startsWith("oracle.ias.cache.group.")
						|| (n.startsWith("java.lang.") && n.indexOf('.', 10) < 0)
						|| (n.startsWith("java.net.Inet") && n.endsWith("Address"))
						|| (n.length() == 2 && n.charAt(0) == '['))
					return super.resolveClass(d);
				// The read fails, answer throws and the listener logs and closes the connection.
				throw new InvalidClassException(n, "not accepted");
			}
		};
	}

	private static Object askNodeListener(Address nl, Object question) throws GroupException {
		try {
			Socket s = new Socket();
			try {
				s.connect(new InetSocketAddress(nl.ip, nl.port), TIMEOUT);
				s.setSoTimeout(TIMEOUT);
				// Written raw before the object stream header, matching the listener's one-byte
				// read.
				s.getOutputStream().write('N');
				ObjectOutputStream out = new ObjectOutputStream(s.getOutputStream());
				out.writeObject(question);
				out.flush();
				return new ObjectInputStream(s.getInputStream()).readObject();
			} finally {
				s.close();
			}
		} catch (Exception e) {
			throw new GroupException("Node listener at " + nl + ": " + e);
		}
	}

	static Address getCoordinatorFromANodeListener(Address nl) throws GroupException {
		// Any question that is not an ElectionNotification is answered with the coordinator, so
		// this string's content does not matter.
		return (Address) askNodeListener(nl, "COORDINATOR");
	}

	static void sendElectionVoteTo(Address nl, ElectionNotification vote) throws GroupException {
		// The Boolean reply is dropped; only a failed exchange throws.
		askNodeListener(nl, vote);
	}

	/**
	 * Whether a candidate lower than this member has voted.
	 */
	static boolean hasLowerVote() {
		Address me = getLocalAddress();
		for (int i = 0; i < votes_.size(); i++) {
			Address a = (Address) votes_.elementAt(i);
			if (a.port < me.port || (a.port == me.port
					&& a.ip.getHostAddress().compareTo(me.ip.getHostAddress()) < 0))
				return true;
		}
		return false;
	}

	/**
	 * Opens an end point to a member, and sends it a join packet for joinDest (null: asks the
	 * coordinator to join; the member's address: makes the member know this connection).
	 */
	static EndPoint connect(Address to, Object joinDest) throws GroupException {
		try {
			Socket s = new Socket();
			s.connect(new InetSocketAddress(to.ip, to.port), TIMEOUT);
			// 'E' must precede the first packet so the listener hands the socket to a Receiver.
			s.getOutputStream().write('E');
			EndPoint ep = new EndPoint(to, s);
			ep.handler = new Receiver(ep);
			// Registered before the join packet goes out, so a write from another thread finds
			// this end point instead of opening a second one.
			endPointList.put(to, ep);
			// Writes on one end point are serialized by ep.lock so packets never interleave on the
			// socket.
			synchronized (ep.lock) {
				ep.write(new Packet(3, 0, getLocalAddress(), joinDest, null));
			}
			ep.handler.start();
			return ep;
		} catch (IOException e) {
			throw new GroupException("Can't connect to " + to + ": " + e);
		}
	}

	static void opened(EndPoint ep) {
		open_.addElement(ep);
	}

	static void closed(EndPoint ep) {
		open_.removeElement(ep);
		// Removed only if still mapped to this end point; a newer one for the same address stays.
		if (ep.addr != null && endPointList.get(ep.addr) == ep)
			endPointList.remove(ep.addr);
	}

	/**
	 * Sends a packet to the member its destination names; to this member itself, it is delivered
	 * here.
	 */
	static void send(Packet p) throws GroupException {
		Address to = (Address) p.destination;
		if (isMyself(to)) {
			try {
				// A copy, so processing here never shares the packet with the sender.
				Receiver.process(p.copy());
			} catch (Exception e) {
				throw new GroupException(GroupCommunication.EXP_GRP_INTERNAL + e);
			}
			return;
		}
		write(to, p);
	}

	/**
	 * Writes a packet to another member, connecting to it first when there is no end point.
	 */
	private static void write(Address to, Packet p) throws GroupException {
		// With joinDest set to the member itself, the new connection is made known to it rather
		// than asking to join.
		EndPoint ep = (EndPoint) endPointList.get(to);
		if (ep == null)
			ep = connect(to, to);
		try {
			synchronized (ep.lock) {
				ep.write(p);
			}
		} catch (IOException e) {
			throw new GroupException("Can't send to " + to + ": " + e);
		}
	}

	/**
	 * Sends a packet to the other members: a user message to those of the current view, with its
	 * serial number and this member's receive vector, and delivers it here too; other packets to
	 * those of the latest view. A total ordered user message goes to the coordinator first, which
	 * numbers it and sends it on.
	 */
	static ReplyInfo multicast(Packet p) throws GroupException {
		boolean user = p.type == 17;
		// User messages use the current view; other packets use the latest view, which may not be
		// installed yet.
		ViewInfo vi = user ? GroupManager.getCurrentViewInfo(GroupManager.SYSTEM_GROUP)
				: GroupManager.getLatestViewInfo(GroupManager.SYSTEM_GROUP);
		if (vi == null)
			throw new GroupException(GroupCommunication.EXP_GRP_INTERNAL
					+ GroupCommunication.EXP_GRP_VIEWINFOEMPTY);
		View view = vi.getView();
		MessageBuffer mb = vi.getMessageBuffer();
		Vector targets = view.getMembers();
		boolean local = false;
		if (user) {
			p.vid = view.getVid();
			p.serialNumber = Packet.nextSerial();
			p.senderIndex = getLocalAddress().getPosition();
			p.setReceiveArray(mb.getReceiveVector());
			p.setReceivedTONumber(mb.getReceivedTONumber());
			local = true;
			if (p.isTotal()) {
				// Only the coordinator numbers; any other member sends to it alone and delivers
				// nothing here. The message arrives back numbered.
				if (isMyself(FailureDetector.getCoordinator())) {
					p.sequenceNumber = Packet.nextSequence();
				} else {
					targets = new Vector();
					targets.addElement(FailureDetector.getCoordinator());
					local = false;
				}
			}
		}
		// sendTo logs a failure for one member and goes on, so local delivery still happens.
		sendTo(targets, p);
		if (local) {
			try {
				Receiver.deliver(p.copy(), mb);
			} catch (Exception e) {
				throw new GroupException(GroupCommunication.EXP_GRP_INTERNAL + e);
			}
		}
		return new ReplyInfo(view);
	}

	/**
	 * On the coordinator: numbers a total ordered message and sends it to the other members.
	 */
	static void multicastTotalOrderedMsg(Packet msg) throws GroupException {
		msg.sequenceNumber = Packet.nextSequence();
		// Wrapped in a type 14 packet carrying the original message's view id.
		Packet p = new Packet(14, 0, getLocalAddress(), GroupManager.SYSTEM_GROUP, msg);
		p.vid = msg.getVid();
		sendTo(GroupManager.getCurrentViewInfo(GroupManager.SYSTEM_GROUP).getView().getMembers(), p);
	}

	private static void sendTo(Vector members, Packet p) {
		for (int i = 0; i < members.size(); i++) {
			Address to = (Address) members.elementAt(i);
			// This member is never written to; local delivery is up to the caller.
			if (isMyself(to))
				continue;
			try {
				write(to, p);
			} catch (Exception e) {
				if (GroupCommunication.shouldLog(6))
					GroupCommunication.log("Can't send " + p.getType() + " to " + to, e);
			}
		}
	}

	static boolean isReady() {
		return ssep != null && !terminated;
	}

	static ThreadGroup getRTG() {
		return rtg;
	}

	static Address getLocalAddress() {
		return ssep == null ? null : ssep.addr;
	}

	static boolean isMyself(Address a) {
		// A null address never counts as this member.
		return a != null && a.equals(getLocalAddress());
	}

	static Hashtable getEndPointList() {
		return endPointList;
	}

	static Vector getAddrList() {
		return addrList;
	}

	/**
	 * Takes the members of a new view; this member's slot and id are the ones in it.
	 */
	static void setAddrList(Vector members) {
		// A copy, so changes to the view's vector do not reach addrList.
		addrList = new Vector(members);
		Address me = getLocalAddress();
		// Found by equals; the entry in the view carries the slot and id given to this member. If
		// this member is absent, its old ones stay.
		int i = addrList.indexOf(me);
		if (i >= 0) {
			Address a = (Address) addrList.elementAt(i);
			me.setPosition(a.getPosition());
			me.setUid(a.getUid());
		}
	}

	/**
	 * The lowest slot no member holds.
	 */
	static int findEmptySlot(Vector members) {
		int slot = 0;
		for (int i = 0; i < members.size(); i++) {
			// Members are unordered, so every hit restarts the scan. Slots 1, 0, 3 give 2; no
			// members give 0.
			if (((Address) members.elementAt(i)).getPosition() == slot) {
				slot++;
				i = -1;
			}
		}
		return slot;
	}

	/**
	 * Packets read from the member since its counter was last reset.
	 */
	static long getRecentReadOf(Address a) {
		EndPoint ep = a == null ? null : (EndPoint) endPointList.get(a);
		// 0 for an unknown member or one with no handler.
		return ep == null || ep.handler == null ? 0 : ep.handler.getRecentReadCounter();
	}

	static void resetRecentCounter() {
		for (Enumeration e = endPointList.elements(); e.hasMoreElements();) {
			EndPoint ep = (EndPoint) e.nextElement();
			if (ep.handler != null)
				ep.handler.resetRecentReadCounter();
		}
	}

	static void resetRecentCounter(Address a) {
		EndPoint ep = a == null ? null : (EndPoint) endPointList.get(a);
		if (ep != null && ep.handler != null)
			ep.handler.resetRecentReadCounter();
	}

	/**
	 * Stops listening and closes every connection, telling the other members.
	 */
	static void term() {
		// Set first, so the listen loop ends when the closed listener makes accept fail.
		terminated = true;
		try {
			if (listener_ != null)
				listener_.close();
		} catch (IOException ignore) {
		}
		// A copy, so end points that close meanwhile do not shift the loop.
		Vector open = new Vector(open_);
		for (int i = 0; i < open.size(); i++) {
			EndPoint ep = (EndPoint) open.elementAt(i);
			if (ep.handler != null)
				ep.handler.stopit();
			ep.close(true);
		}
		endPointList.clear();
		addrList = new Vector();
		receivingQList.removeAllElements();
		votes_.removeAllElements();
		// Cleared last; after this getLocalAddress returns null and isReady false.
		ssep = null;
	}
}
