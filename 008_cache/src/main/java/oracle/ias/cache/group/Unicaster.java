/*
 * Runs one blocking exchange with a node listener on its own daemon thread: the constructor chosen
 * decides whether it asks for the coordinator address or sends an election vote. When done, it
 * reports through the shared parent vector under that vector's monitor. A coordinator lookup adds
 * this thread so the caller can read getCoordinator, which stays null if the listener was
 * unreachable. A vote removes the listener's address instead. Either way, waiting callers are
 * woken with notifyAll.
 */
package oracle.ias.cache.group;

import java.util.Vector;

/**
 * This thread is to handle the blocking operation of connecting to a node listener.
 *
 */
class Unicaster extends Thread {
  static final String THREAD_NAME = "Unicast";
  static final int GET_COORDINATOR = 1;
  static final int SEND_VOTE = 2;

  private Address nlAddr_ = null;
  private Address coordinator_ = null;
  private Vector parent_ = null;
  private ElectionNotification vote_ = null;
  private int command_ = 0;

  Unicaster(Address nlAddr, Vector parent) {
    nlAddr_ = nlAddr;
    parent_ = parent;
    command_ = GET_COORDINATOR;
    setDaemon(true);
    setName(THREAD_NAME + " to " + nlAddr_.toString(true));
  }

  Unicaster(Address nlAddr, Vector parent, ElectionNotification vote) {
    nlAddr_ = nlAddr;
    parent_ = parent;
    command_ = SEND_VOTE;
    vote_ = vote;
    setDaemon(true);
    setName(THREAD_NAME + " to " + nlAddr_.toString(true));
  }

  public void run() {
    try {
      switch (command_) {
        case GET_COORDINATOR :
          coordinator_ = Transport.getCoordinatorFromANodeListener(nlAddr_);
          if (GroupCommunication.shouldLog(7)) {
            GroupCommunication.log("Found coordinator: " + coordinator_ + " from Node Listener at " + nlAddr_.toString(true));
          }
          break;
        case SEND_VOTE :
          Transport.sendElectionVoteTo(nlAddr_, vote_);
          break;
      }
    }
    catch (GroupException ex) {
      if (GroupCommunication.shouldLog(15)) {
        GroupCommunication.log("Node Listener at " + nlAddr_.toString(true) + " is not reachable.");
      }
    }
    finally {
      // This runs even after a GroupException or any unchecked throwable, so a caller waiting on
      // parent is always notified.
      synchronized (parent_) {
        // Enqueue this Unicaster for later inspection of the coordinator address
        switch (command_) {
          case GET_COORDINATOR:
            parent_.addElement(this);
            break;
          case SEND_VOTE:
            parent_.removeElement(nlAddr_);
          break;
        }
        parent_.notifyAll();
      }
    }
  }

  Address getCoordinator() {
    return coordinator_;
  }

  Address getNodeListener() {
    return nlAddr_;
  }
}
