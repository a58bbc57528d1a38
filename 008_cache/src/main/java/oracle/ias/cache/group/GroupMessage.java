package oracle.ias.cache.group;

/**
 * What a member hands to its receiving queues: type 0 carries a delivered Packet, type 1 a
 * ViewChange.
 */
public class GroupMessage {

	public int type;

	public Object messageInfo;

	/**
	 * The fields are public and not checked; type must match the class of messageInfo.
	 */
	public GroupMessage(int type, Object messageInfo) {
		this.type = type;
		this.messageInfo = messageInfo;
	}

	public String toString() {
		return "GroupMessage[" + type + ", " + messageInfo + "]";
	}
}
