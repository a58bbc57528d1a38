package oracle.ias.cache.group;

import java.util.Vector;

/**
 * A group member in a process of its own, for GroupTest: args are its listen and discovery
 * settings. It prints each view it installs ("VIEW vid members") and each message it gets
 * ("MSG message"), and leaves when its input ends.
 */
public class GroupMember implements MessageQueue {

	/** Only the member of a process of its own prints. */
	static boolean print = false;

	/**
	 * Every message is kept in arrival order, and nothing is removed, so waits can look back at
	 * earlier ones.
	 */
	final Vector got = new Vector();

	public synchronized void enqueue(Object message) {
		GroupMessage gm = (GroupMessage) message;
		// Type 1 carries a ViewChange. Any other type is printed as a Packet.
		if (print && gm.type == 1) {
			View v = ((ViewChange) gm.messageInfo).newView;
			System.out.println("VIEW " + v.getVid() + " " + v.getMembers());
		} else if (print) {
			System.out.println("MSG " + ((Packet) gm.messageInfo).getMessage());
		}
		got.addElement(gm);
		notifyAll();
	}

	/**
	 * Waits for a view with the given number of members, and gives it.
	 */
	synchronized View waitForView(int size) throws InterruptedException {
		long end = System.currentTimeMillis() + 60000;
		while (System.currentTimeMillis() < end) {
			// Scans newest first and looks only at the latest view. An older view of the right
			// size is not returned once a later one is installed.
			for (int i = got.size() - 1; i >= 0; i--) {
				GroupMessage gm = (GroupMessage) got.elementAt(i);
				if (gm.type == 1) {
					View v = ((ViewChange) gm.messageInfo).newView;
					if (v.size() == size)
						return v;
					break;
				}
			}
			// enqueue's notifyAll wakes this early. The one-second wait bounds each recheck, and
			// after 60 seconds the method gives null.
			wait(1000);
		}
		return null;
	}

	/**
	 * Waits for a message, and gives it.
	 */
	synchronized Object waitForMessage() throws InterruptedException {
		long end = System.currentTimeMillis() + 60000;
		while (System.currentTimeMillis() < end) {
			// Gives the oldest type 0 message, so repeated calls give the same one.
			for (int i = 0; i < got.size(); i++) {
				GroupMessage gm = (GroupMessage) got.elementAt(i);
				if (gm.type == 0)
					return ((Packet) gm.messageInfo).getMessage();
			}
			wait(1000);
		}
		return null;
	}

	public static void main(String[] args) throws Exception {
		print = true;
		// GroupTest always passes a second argument, an empty one when there is no discovery.
		GroupCommunication.init(new GroupMember(), args[0], args.length > 1 ? args[1] : null);
		// The parent reads this address and passes it to the next member as its discovery.
		System.out.println("LISTENING " + GroupCommunication.getLocalAddress());
		// Stays a member until stdin ends, which happens when the parent closes it or dies.
		while (System.in.read() != -1)
			;
		GroupCommunication.term();
		System.exit(0);
	}
}
