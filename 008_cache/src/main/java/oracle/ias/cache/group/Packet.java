package oracle.ias.cache.group;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * The unit sent between members. Types: 3 join, 4 new view, 5 ready, 10 ping, 11 ping
 * acknowledge, 13 forwarded message, 14 total ordered message, 15 flush, 16 flush over, 17 user
 * message, 20 terminate connection, 21 not the coordinator, 22 kill. The mode of a user message
 * says how it is delivered (ATOMIC, TOTAL, NODECAST).
 */
public class Packet implements Serializable {

	public static final int ATOMIC = 1, TOTAL = 2, NODECAST = 4;

	private static final String[] TYPE_NAMES = { null, null, null, "JOIN", "NEW_VIEW", "READY",
			null, null, null, null, "PING", "PING_ACK", null, "FORWARD", "DELIVER_TOTAL",
			"FLUSH", "FLUSH_OVER", "USER_MSG", null, null, "TERM", "NOT_COORDINATOR", "KILL" };

	/** Highest total order number handed out or seen. */
	private static long sequencer = 0;

	/** Last serial number this member gave a message it multicast. */
	private static long serials = 0;

	int type;

	int mode;

	Address source;

	/** An Address for a point to point packet, else the group. */
	Object destination;

	Object message;

	int vid;

	int senderIndex;

	/** 0 for messages that are not counted (keep alive). */
	long serialNumber = 0;

	/** Total order number given by the coordinator, -1 until then. */
	long sequenceNumber = -1;

	long[] receiveArray;

	long receivedTONumber = -1;

	String attachedFileName;

	transient boolean fromMyself;

	public Packet(int type, int mode, Address source, Object destination, Object message) {
		this.type = type;
		this.mode = mode;
		this.source = source;
		this.destination = destination;
		this.message = message;
		senderIndex = source == null ? -1 : source.getPosition();
		vid = GroupManager.currentVid();
	}

	static synchronized long getSequencer() {
		return sequencer;
	}

	static synchronized void setSequencer(long value) {
		sequencer = value;
	}

	static synchronized long nextSequence() {
		return ++sequencer;
	}

	static synchronized long nextSerial() {
		return ++serials;
	}

	public String getType() {
		String name = type < TYPE_NAMES.length ? TYPE_NAMES[type] : null;
		return name == null ? String.valueOf(type) : name;
	}

	public Object getMessage() {
		return message;
	}

	public Address getSourceAddress() {
		return source;
	}

	public int getVid() {
		return vid;
	}

	int getSenderIndex() {
		return senderIndex;
	}

	long getSerialNumber() {
		return serialNumber;
	}

	long getSequenceNumber() {
		return sequenceNumber;
	}

	public long[] getReceiveArray() {
		return receiveArray;
	}

	void setReceiveArray(long[] receiveArray) {
		this.receiveArray = receiveArray;
	}

	long getReceivedTONumber() {
		return receivedTONumber;
	}

	void setReceivedTONumber(long number) {
		receivedTONumber = number;
	}

	public boolean isFromMyself() {
		return fromMyself;
	}

	boolean isAtomic() {
		return (mode & ATOMIC) != 0;
	}

	boolean isTotal() {
		return (mode & TOTAL) != 0;
	}

	boolean getNodeCast() {
		return (mode & NODECAST) != 0;
	}

	/**
	 * Name of a file that goes with the message. Members run on one host, so the receiver reads
	 * the sender's file.
	 */
	public String getAttachedFileName() {
		return attachedFileName;
	}

	public void setAttachedFileName(String name) {
		attachedFileName = name;
	}

	/**
	 * A packet read is from this member when its source is.
	 */
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		fromMyself = Transport.isMyself(source);
	}

	/**
	 * A copy as a receiver gets it, for delivery to this member's own queues.
	 */
	Packet copy() throws IOException, ClassNotFoundException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ObjectOutputStream out = new ObjectOutputStream(bytes);
		out.writeObject(this);
		out.close();
		return (Packet) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))
				.readObject();
	}

	void dump() {
		GroupCommunication.log(toString());
	}

	public String toString() {
		return "Packet[" + getType() + ", mode " + mode + ", from " + source + ", to "
				+ destination + ", view " + vid + ", serial " + serialNumber + ", sequence "
				+ sequenceNumber + ", " + message + "]";
	}
}
