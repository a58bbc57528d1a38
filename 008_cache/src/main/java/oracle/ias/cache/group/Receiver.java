package oracle.ias.cache.group;

import java.io.IOException;
import java.net.Socket;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Receiver is responsible for receiving packets off the end point sockets. When
 * a packet is received, it takes the appropriate action, e.g. handing the
 * message to the receiving queues, replying READY message, etc.
 */

public class Receiver extends Thread {

	/** Lock guarding coordinator-side handling. */
	static byte[] coordinator_lock = new byte[0];

	/** Lock guarding member-side view handling. */
	static byte[] member_lock = new byte[0];

	/** Lock guarding total ordered delivery. */
	static byte[] total_lock = new byte[0];

	/**
	 * Lock guarding recentReads_, which this thread increments after each read and
	 * resetRecentReadCounter clears from another thread.
	 */
	static byte[] readCounter_lock = new byte[0];
	/** The endPoint to receive packets from. */
	EndPoint ep;

	/**
	 * Count of packets read since the last reset; incremented once per successful read, before the
	 * packet type is dispatched.
	 */
	private long recentReads_;

	static int counter = 0;

	/**
	 * used to launch receiver thread asynchronously from outside of group to
	 * give concurrent multicast capability
	 */
	private boolean lazyInit_;

	/**
	 * Socket accepted before the end point exists; only set by the socket constructor and consumed
	 * by init().
	 */
	private Socket acceptedSocket_;

	/**
	 * if error is caused by graceful disconnect, no need to worry about
	 * failure;
	 */
	private boolean gracefulClosed_;

	/**
	 * Flag used to terminate the receiver thread.
	 */
	boolean work = true;

	/**
	 * Creates a new receiver thread associated with an end point. The end point
	 * can be set to <code>null</code> and assigned later.
	 * 
	 * @param ep
	 *            end point to receive packets from.
	 */
	public Receiver(EndPoint ep) {
		super(Transport.getRTG(), "receiver");
		this.ep = ep;
		if (ep != null && ep.addr != null) {
			setName("EndPoint Receiver [" + ep.getShortName() + "]");
		}

		setDaemon(true); // daemontize receiver

		lazyInit_ = false;
	}

	/**
	 * Creates a receiver for an already accepted connection whose peer is not yet known. The end
	 * point is built later in init(), on this thread, so the accepting thread does not block on
	 * it.
	 */
	public Receiver(Socket unknownEstablishedSocket)
			throws GroupException, IOException {
		super(Transport.getRTG(), "receiver");
		acceptedSocket_ = unknownEstablishedSocket;
		setDaemon(true); // daemontize receiver
		lazyInit_ = true;
	}

	/**
	 * Wraps the accepted socket in a new end point keyed by the remote host and port, and makes
	 * this thread its handler. Requires acceptedSocket_ to be set, so only the socket
	 * constructor's path may call it.
	 */
	public void init() throws IOException, GroupException {
		Address remote = new Address(acceptedSocket_.getInetAddress(),
				acceptedSocket_.getPort());
		ep = new EndPoint(remote, acceptedSocket_);
		ep.handler = this;

		if (ep != null && ep.addr != null) {
			setName("EndPoint Receiver [" + ep.getShortName() + "]");
		}
	}

	/**
	 * Runs synchronous receive of packet and interpretation of packet type.
	 */
	public void run() {
		Packet request = null;
		int pollCount = 0;

		try {
			// Lazy receivers build their end point here; if that fails the thread exits before
			// reading anything.
			if (lazyInit_) {
				init(); // initialize in receiver's context quickly
			}
		} catch (Exception ex) {
			if (GroupCommunication.shouldLog(3)) {
				GroupCommunication
						.log("Unable to establish incoming connection.", ex);
			}
			return;
		}

		// Waits for the transport to become ready, polling every 10 ms; after more than 10000
		// polls (about 100 seconds plus sleep overhead) the thread gives up and exits.
		while (!Transport.isReady()) {
			pollCount++;

			try {
				sleep(10);
			} catch (Exception ignore) {
			}

			if (pollCount > 10000) {
				if (GroupCommunication.shouldLog(0))
					GroupCommunication
							.log("Error: Initialization TimeOut, receiver thread quit.");

				return;
			}
		}

		// Each pass reads one packet and dispatches on its type. A null read or any read failure
		// ends the loop after closing the end point.
		while (work == true) {
			try {
				request = ep.read();
				if (request == null) {
					throw (new GroupException(
							GroupCommunication.EXP_GRP_CON_TERMINATED));
				}
				request.fromMyself = Transport.getLocalAddress()
						.equals(request.source);
				if (GroupCommunication.shouldLog(15)) {
					GroupCommunication.log("Received: " + request);
				} else if (GroupCommunication.shouldLog(10)) {
					GroupCommunication.log("Received: " + request.getType()
							+ " from " + request.source.toString(true));
				}
			} catch (Throwable e) {
				try {
					// Failure handling runs only while group communication is up and this receiver
					// has not been stopped, so a deliberate shutdown does not report the peer as
					// failed.
					if (GroupCommunication.isReady() && work) {
						Address target = null;
						if (ep != null)
							target = ep.addr;
						if (gracefulClosed_
								&& GroupCommunication.shouldLog(7)) {
							GroupCommunication.log("Gracefully disconnected "
									+ "from " + target + ". ");
						} else if (!gracefulClosed_
								&& GroupCommunication.shouldLog(6)) {
							GroupCommunication.log("Warning: Lost connection to "
									+ target + ". " + e.getMessage());
						}

						synchronized (coordinator_lock) {
							try {
								// The monitor is paused while the failure is reported and reset
								// afterwards, even if reporting throws.
								Monitor.getInstance().toPause();

								if (Transport.isReady()) // don't send out
															// heartbeats
															// before members
															// are ready
									FailureDetector.failureDetected(ep.addr,
											coordinator_lock);
							} finally {
								Monitor.getInstance().reset();
							}

						}
					}
					ep.close();

					// Both the normal path and any secondary failure leave the loop, so the thread
					// ends once its connection is lost.
					break;
				} catch (Throwable ignore) {
					break;
				}
			} // end of try/catch

			synchronized (readCounter_lock) {
				recentReads_++;
			}

			// request is non-null here: a null or failed read always leaves the loop above.
			switch (request.type) {

			case 3: { // join group request
				// The join request's source becomes the end point's address, so later lookups in
				// endPointList find this connection by the joiner's address.
				ep.addr = request.source;
				Transport.endPointList.put(ep.addr, ep);

				try {
					// States: 1. If I am a leader, to accept the request.
					// 2. If I am not a leader, reply with a forward notice.

					if ((request.destination == null)) {
						// I am a leader.
						View msg;
						Packet reply;

						synchronized (coordinator_lock) {
							// Slot, uid and timestamp are assigned and the member appended under
							// coordinator_lock, so concurrent joins cannot get the same slot or
							// uid, and the view reply includes the new member.
							int position = Transport.findEmptySlot(Transport
									.getAddrList());
							ep.addr.setPosition(position);
							Address.incGUid();
							ep.addr.setUid(Address.getGUid());
							ep.addr.setTimeStamp(System.currentTimeMillis());

							Transport.addrList.addElement(ep.addr);
							msg = GroupManager
									.currentAddrList(GroupManager.SYSTEM_GROUP);
							reply = new Packet(4, 0,
									Transport.ssep.addr,
									request.source, msg);
						}

						// Writes to an end point are serialized on ep.lock so packets from
						// different threads do not interleave on the socket.
						synchronized (ep.lock) {
							ep.write(reply);
						}

						if (GroupCommunication.shouldLog(15)) {
							GroupCommunication.log("Reply REGISTER message to "
									+ request.source.toString(true) + ". View: "
									+ msg);
						}
					} else {
						// I am not a leader.

						request = new Packet(21, 0,
								Transport.ssep.addr, request.source,
								null);

						synchronized (ep.lock) {
							ep.write(request);
						}
					} // endif
				} catch (Exception ex) {
					if (GroupCommunication.shouldLog(3)) {
						GroupCommunication.log("Can't reply REGISTER message to "
								+ ep.addr, ex);
					}
				}
			}
				break;

			case 4: { // new view
				// triggered by coordinator
				synchronized (member_lock) {
					try {
						Monitor.getInstance().toPause();

						View view = (View) request.message;
						int mid = view.getCid();
						// The coordinator index must lie within the member list; otherwise the
						// current coordinator is left unchanged and only a log entry is written.
						if (mid >= 0 && mid < view.size()) {
							FailureDetector
									.setCoordinator((Address) view.getMembers()
											.elementAt(mid));
						} else if (GroupCommunication
								.shouldLog(3)) {
							GroupCommunication.log("Invalid coordinator index:"
									+ mid + ". Expected range: 0-"
									+ view.size());
						}

						Vector temp = ((View) request.message).getMembers();
						Transport.setAddrList(temp);
						// Use last guid from address list to seed group manager
						// for new address creation
						Address lguid = (Address) temp.lastElement();
						// Raises the global uid counter to the highest uid seen in the new view,
						// taken from the last member, so this node does not hand out a uid already
						// in use if it later assigns ids. The global counter never moves down.
						if (lguid.getUid() > Address.getGUid()) {
							Address.setGUid(lguid.getUid());
						}

						GroupManager.setView((View) request.message);
						GroupManager.flush(request);
					} catch (Exception e) {
						if (!Transport.terminated
								&& GroupCommunication.shouldLog(3)) {
							GroupCommunication.log("Can't handle a NEW_VIEW message. Got packet: "
									+ request, e);
						}
					} finally {
						Monitor.getInstance().reset();
					}
				} // synchronized(member_lock)
			} // NEW_VIEW
				break;

			case 5: { // ready
				synchronized (coordinator_lock) {
					try {
						GroupManager.joinGroup(GroupManager.SYSTEM_GROUP,
								request);
					} catch (Exception e) {
						if (GroupCommunication.shouldLog(3)) {
							GroupCommunication.log("Can't reply READY message to "
									+ ep.addr, e);
						}
					}
				} // synchronized(coordinator_lock)
			}
				break;

			case 10: { // ping
				try {
					Monitor.getInstance().gotPinged();

					// update the received vector from previous view
					ViewInfo savedVi = GroupManager.getViewInfo(
							GroupManager.SYSTEM_GROUP, request.getVid());

					if (savedVi != null) {
						MessageBuffer mb = savedVi.getMessageBuffer();
						if (mb != null) {
							mb.cleanup(request.getReceiveArray());
							mb.update(request);
						}
					}
					// get the vector for this node from the current view
					Packet msg = new Packet(11, 0,
							Transport.getLocalAddress(),
							request.getSourceAddress(), null);

					// The read lock is held only while fetching the current view info; the buffer
					// itself is read after the lock is released.
					GroupManager.getCurrentViewInfoRWLock(
							GroupManager.SYSTEM_GROUP).acquireReadLock();
					ViewInfo vi = GroupManager
							.getCurrentViewInfo(GroupManager.SYSTEM_GROUP);
					GroupManager.getCurrentViewInfoRWLock(
							GroupManager.SYSTEM_GROUP).releaseReadLock();
					MessageBuffer mb = vi.getMessageBuffer();
					msg.setReceiveArray(mb.getReceiveVector());
					// Make sure to include current receivedTONumber
					msg.setReceivedTONumber(mb.getReceivedTONumber());
					Transport.send(msg);
				} catch (Exception e) {
					if (!Transport.terminated
							&& GroupCommunication.shouldLog(3)) {
						GroupCommunication.log("Unable to handle PING request. Got packet: "
								+ request, e);
					}
				} catch (Error e) {
					if (GroupCommunication.shouldLog(3)) {
						GroupCommunication.log("Ping error", e);
					}
				}
			} // PING
				break;
			case 11: { // ping ack
				try {
					// Update the last update time of the reply
					Monitor.getInstance().gotReply(
							request.getSourceAddress());
					// update the MessageBuffer from the previous view
					ViewInfo savedVi = GroupManager.getViewInfo(
							GroupManager.SYSTEM_GROUP, request.getVid());

					if (savedVi != null) {
						MessageBuffer mb = savedVi.getMessageBuffer();
						if (mb != null) {
							mb.update(request.getReceiveArray(),
									request.getSenderIndex());
							mb.update(request);
						}
					}
				} catch (Exception e) {
					if (GroupCommunication.shouldLog(3)) {
						GroupCommunication.log("Ping_ACK exception", e);
					}
				}
			} // PING_ACK
				break;

			case 13: { // forwarded message
				try {
					GroupManager.getCurrentViewInfoRWLock(
							GroupManager.SYSTEM_GROUP).acquireReadLock();
					ViewInfo vi = GroupManager
							.getCurrentViewInfo(GroupManager.SYSTEM_GROUP);
					GroupManager.getCurrentViewInfoRWLock(
							GroupManager.SYSTEM_GROUP).releaseReadLock();
					View view = vi.getView();

					MessageBuffer mb = vi.getMessageBuffer();

					Packet msg = (Packet) request.getMessage();
					// Forwarded messages for the current view are delivered; those for a later
					// view are held in that view's buffer; those for an older view are dropped.
					if (msg.getVid() == view.getVid()) {
						deliver(msg, mb); // deliver and reserved message
					} else if (msg.getVid() > view.getVid()) {
						// There is a view between your knowledge and the one in
						// the message
						vi = GroupManager.getViewInfo(GroupManager.SYSTEM_GROUP,
								msg.getVid());
						mb = vi.getMessageBuffer();
						if (mb != null) {
							mb.hold(msg);
						} else {
							throw (new GroupException(
									GroupCommunication.EXP_GRP_INTERNAL
											+ GroupCommunication.EXP_GRP_VIEWINFOEMPTY));
						}
					}
				} catch (Exception e) {
					if (GroupCommunication.shouldLog(3)) {
						GroupCommunication.log("Unable to forward packet: "
								+ request, e);
					}
				}

			}
				break;

			case 14: { // deliver total message
				try {
					Packet msg = (Packet) request.getMessage();
					GroupManager.getCurrentViewInfoRWLock(
							GroupManager.SYSTEM_GROUP).acquireReadLock();
					ViewInfo vi = GroupManager
							.getCurrentViewInfo(GroupManager.SYSTEM_GROUP);
					GroupManager.getCurrentViewInfoRWLock(
							GroupManager.SYSTEM_GROUP).releaseReadLock();
					View view = vi.getView();

					MessageBuffer mb = vi.getMessageBuffer();

					// Any view mismatch, older or newer, holds the message in the buffer of the
					// request's view rather than the inner message's view.
					if (msg.getVid() == view.getVid()) {
						deliver(msg, mb); // deliver and reserved message
					} else {
						// hold it in the buffer of the request's view
						vi = GroupManager.getViewInfo(GroupManager.SYSTEM_GROUP,
								request.getVid());
						mb = vi.getMessageBuffer();
						mb.hold(msg);

					}
				} catch (Exception e) {
					if (GroupCommunication.shouldLog(3)) {
						GroupCommunication.log("Unable to handle DELIVER request. Got packet: "
								+ request, e);
					}
				}
			} // end case
				break;

			case 15: { // begin flush
				int newVID = 0;
				int oldVID = 0;
				synchronized (coordinator_lock) {
					try {
						GroupManager.getLatestViewInfoRWLock(
								GroupManager.SYSTEM_GROUP).acquireReadLock();
						ViewInfo latestVi = GroupManager
								.getLatestViewInfo(GroupManager.SYSTEM_GROUP);
						GroupManager.getLatestViewInfoRWLock(
								GroupManager.SYSTEM_GROUP).releaseReadLock();
						View latestView = latestVi.getView();

						oldVID = latestView.getVid();
						newVID = request.getVid();
						// Flush ends only when the request's view id matches the latest known
						// view; a stale or early request is ignored.
						if (newVID == oldVID) {
							GroupManager.endFlush(request);
						}
					} catch (Exception e) {
						if (GroupCommunication.shouldLog(3)) {
							GroupCommunication.log("Unable to flush view from: "
									+ newVID + " to " + oldVID, e);
						}
					}
				} // synchronized(coordinator_lock)
			} // begin flush
				break;

			case 16: { // flush over
				synchronized (member_lock) {
					try {
						GroupManager.updateView(GroupManager.SYSTEM_GROUP);
					} catch (Exception e) {
						if (GroupCommunication.shouldLog(3)) {
							GroupCommunication.log("Unable to handle FLUSHOVER request: "
									+ request, e);
						}
					}
				} // Synchronized
			} // FLUSHOVER
				break;
			case 20: { // terminate connection
				// Marked before closing so the read failure that follows is logged as a graceful
				// disconnect rather than a lost connection.
				gracefulClosed_ = true;
				synchronized (coordinator_lock) {
					try {
						ep.close(true);
					} catch (Exception e) {
						if (GroupCommunication.shouldLog(3)) {
							GroupCommunication.log("Can't handle TERM system message.",
									e);
						}
					}
				}
			} // case
				break;

			case 22: { // kill
				Address dead = (Address) request.message;
				if (dead != null) {
					// If the kill message is for me, then terminate GC library
					if (Transport.isMyself(dead)) {
						if (GroupCommunication.shouldLog(0)) {
							GroupCommunication.log("Got KILL Message from "
									+ request.source
									+ ", shutting down group communication layer.");
						}

						GroupCommunication.term();
					} else {
						// If we have a connection to the specified process,
						// terminate it since we are not reachable
						EndPoint target = (EndPoint) Transport.getEndPointList()
								.get(dead);
						if (target != null) {
							target.close(true);
						}
					}
				} else if (GroupCommunication.shouldLog(0)) {
					GroupCommunication.log("Invalid KILL message " + request);
				}
			} // case
				break;

			case 17: { // user message
				boolean lockedCurrentViewInfo = false;
				boolean lockedConditionalDelivery = false;
				// A test command addressed to this node, or to any node via a String target, is
				// consumed here and never delivered as a user message.
				if (request.getMessage() instanceof TestCommand) {
					TestCommand command = (TestCommand) request.getMessage();
					if (command.getTarget() instanceof String
							|| Transport.isMyself((Address) command.getTarget())) {
						switch (command.getAction()) {
						default:
							break;
						}
						break;
					}
				}
				// Point-to-point messages bypass view ordering and are delivered at once; only
				// their received total-order number updates the view's buffer.
				if (request.destination instanceof Address) {
					process(request);
					try {
						ViewInfo vi = GroupManager.getViewInfo(
								GroupManager.SYSTEM_GROUP, request.getVid());

						if (vi != null && vi.getView() != null) {
							MessageBuffer mb = vi.getMessageBuffer();
							request.getReceiveArray();

							// added for releasing total message buffer.
							if (request.getReceivedTONumber() != -1) {
								mb.update(request);
							}
						}
					} catch (Exception e) {
						if (GroupCommunication.shouldLog(3)) {
							GroupCommunication.log("Internal Error: Can't process USER MSG from "
									+ request.source.toString(true), e);
						}
					}
				} else {
					try {

						// The delivery read lock is held for the whole broadcast path and released
						// in finally; the lock flags ensure each lock is released exactly once.
						GroupManager.getDeliverRWLock(GroupManager.SYSTEM_GROUP)
								.acquireReadLock();
						lockedConditionalDelivery = true;

						GroupManager.getCurrentViewInfoRWLock(
								GroupManager.SYSTEM_GROUP).acquireReadLock();
						lockedCurrentViewInfo = true;

						ViewInfo vi = GroupManager
								.getCurrentViewInfo(GroupManager.SYSTEM_GROUP);
						View view = vi.getView(); // current view

						MessageBuffer mb = vi.getMessageBuffer();

						if (lockedCurrentViewInfo) {
							GroupManager
									.getCurrentViewInfoRWLock(
											GroupManager.SYSTEM_GROUP)
									.releaseReadLock();
							lockedCurrentViewInfo = false;
						}

						// Keeps the local sequencer at least as high as any sequence number seen.
						if (request.getSequenceNumber() > Packet.getSequencer()) {
							Packet.setSequencer(request.getSequenceNumber());

						}
						if (request.getVid() > view.getVid()) {
							// just hold it.
							vi = GroupManager.getViewInfo(
									GroupManager.SYSTEM_GROUP,
									request.getVid());

							if (vi != null) {
								mb = vi.getMessageBuffer();
								if (GroupCommunication.shouldLog(15)) {
									GroupCommunication.log("Holding message: "
											+ request
											+ ", for current view: "
											+ view.getVid());
								}

								if (mb != null) {
									mb.hold(request);
								}
							}

						} else if (request.getVid() < view.getVid()) {

							// these are messages from last view,
							// deliver only health probe/keep alive messages
							if (request.getSerialNumber() == 0) {
								process(request);
							}
						} else {
							try {
								long[] receive_array = request
										.getReceiveArray();
								if (receive_array != null) {
									mb.update(receive_array,
											request.getSenderIndex());
								}
								// added for releasing total message buffer.
								if (request.getReceivedTONumber() != -1) {
									mb.update(request);
								}
								deliver(request, mb); // deliver and reserved
														// message

							}
							catch (Exception ex) {
								if (GroupCommunication
										.shouldLog(3)) {
									GroupCommunication.log(
											"User Message Exception:", ex);
								}
							} // catch
						} // endif vid check
					} catch (Exception e) {
						if (GroupCommunication.shouldLog(3)) {
							GroupCommunication.log("Internal Error: Can't process USER MSG.",
									e);
						}

					} finally {
						if (lockedCurrentViewInfo) {
							GroupManager
									.getCurrentViewInfoRWLock(
											GroupManager.SYSTEM_GROUP)
									.releaseReadLock();
						}
						if (lockedConditionalDelivery) {
							GroupManager
									.getDeliverRWLock(GroupManager.SYSTEM_GROUP)
									.releaseReadLock();
						}
					}

				} // if destination is an address
			} // user message
				break;
			default: {
				if (GroupCommunication.shouldLog(3)) {
					GroupCommunication.log("Unknown PACKET. Got packet: "
							+ request);
				}

			} // default
			} // end switch
		} // end while
	} // end run

	void stopit() {
		work = false;
	}

	void resetRecentReadCounter() {
		synchronized (readCounter_lock) {
			recentReads_ = 0l;
		}
	}

	/**
	 * Read without the lock; the caller may see a slightly stale count.
	 */
	long getRecentReadCounter() {
		return recentReads_;
	}

	/**
	 * Deliver message packet.
	 * 
	 * @param msg
	 *            the msg packet.
	 * @param mb
	 *            the message buffer of the view.
	 */
	static void deliver(Packet msg, MessageBuffer mb) {

		try {
			if (mb != null && mb.hasDelivered(msg)) {
				return;
			}

			if (msg.isTotal() && msg.isFromMyself()
					&& msg.getSequenceNumber() != -1) { // total ordering
				process(msg);

				if (mb != null) {
					mb.delivered(msg);
					mb.replace(msg);
				}

				return;
			} else if (msg.isTotal() && msg.getSequenceNumber() == -1) // distinguish
			{ // catching up backlog messages and coming in messages.
				synchronized (total_lock) {

					if (!Transport.isMyself(FailureDetector.getCoordinator())
							&& GroupCommunication.shouldLog(6)) {
						GroupCommunication.log("come back.");
						msg.dump();
					}

					Transport.multicastTotalOrderedMsg(msg); // send total
																// ordered msg
					process(msg);

					if (mb != null) {
						mb.delivered(msg);
					}
				}// end synchronized
			} // end if total order
			else {
				process(msg);

				if (mb != null) {
					mb.delivered(msg);
				}
			} // end if

			// Atomic packets, and total packets on nodes other than the coordinator, are saved in
			// the buffer.
			if (msg.isAtomic()
					|| (!Transport.isMyself(FailureDetector.getCoordinator()) && msg
							.isTotal())) // non-coordinator needs to store
											// dlv_message
				mb.save(msg);

			if (GroupCommunication.shouldLog(15)) {
				GroupCommunication.log("Delivered packet: " + msg + ", to "
						+ mb);
			}
		} catch (Exception ex)
		{
			if (GroupCommunication.shouldLog(3)) {
				GroupCommunication.log("Deliver Error.", ex);
			}

		}
	}

	/**
	 * Puts a copy of the packet on every receiving queue. Node-cast packets are dropped unless
	 * their source has the same IP as this host.
	 */
	static void process(Packet msg) {
		// node-cast messages are only delivered when sent from this host
		if (msg.getNodeCast()) {
			Address source = msg.getSourceAddress();
			Address me = Transport.getLocalAddress();

			if (!source.ip.equals(me.ip))
				return;
		}
		// deliver

		Enumeration eq = Transport.receivingQList.elements();

		while (eq.hasMoreElements()) {
			MessageQueue mq = (MessageQueue) eq.nextElement();

			mq.enqueue(new GroupMessage(0, msg));
		}
		if (GroupCommunication.shouldLog(15)) {
			GroupCommunication.log("Processed packet: " + msg);
		}
	}

}
