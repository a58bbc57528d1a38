package oracle.ias.cache.group;

import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Address of a group member: host and port of its listener. The coordinator gives each joining
 * member a slot (position) in the group and a unique id. Two addresses are equal when host and
 * port are.
 */
public class Address implements Serializable {

	/** Highest unique id handed out or seen by this process. */
	private static long guid = 0;

	InetAddress ip;

	int port;

	/**
	 * Stays -1 until the coordinator gives this member a slot.
	 */
	private int position_ = -1;

	/**
	 * Stays 0 until an id is given; the member that starts a group takes 1, the first increment
	 * from 0.
	 */
	private long uid_ = 0;

	private long timeStamp_ = 0;

	public Address(InetAddress ip, int port) {
		this.ip = ip;
		this.port = port;
	}

	/**
	 * Address written as host:port, the form of the settings.
	 */
	static Address parse(String hostPort) throws GroupException {
		// The port is taken after the last colon. With no colon, colon is -1 and substring throws.
		int colon = hostPort.lastIndexOf(':');
		try {
			return new Address(InetAddress.getByName(hostPort.substring(0, colon).trim()),
					Integer.parseInt(hostPort.substring(colon + 1).trim()));
		} catch (UnknownHostException e) {
			throw new GroupException("Unknown host: " + hostPort);
		} catch (RuntimeException e) {
			// This catches a missing colon (substring throws) and a port that is not a number
			// (NumberFormatException).
			throw new GroupException("Not a host:port address: " + hostPort);
		}
	}

	/**
	 * guid is shared by every address in the process; each accessor synchronizes on the class.
	 */
	static synchronized long getGUid() {
		return guid;
	}

	static synchronized void setGUid(long id) {
		guid = id;
	}

	static synchronized void incGUid() {
		guid++;
	}

	long getUid() {
		return uid_;
	}

	void setUid(long uid) {
		uid_ = uid;
	}

	int getPosition() {
		return position_;
	}

	void setPosition(int position) {
		position_ = position;
	}

	void setTimeStamp(long timeStamp) {
		timeStamp_ = timeStamp;
	}

	/**
	 * Slot, unique id and time stamp are left out, so a member rejoining on the same host and port
	 * equals its earlier address.
	 */
	public boolean equals(Object o) {
		if (!(o instanceof Address))
			return false;
		Address a = (Address) o;
		return port == a.port && ip.equals(a.ip);
	}

	public int hashCode() {
		// Uses only host and port, as equals does.
		return ip.hashCode() * 31 + port;
	}

	public String toString() {
		return toString(false);
	}

	/**
	 * @param verbose
	 *            also give the slot and unique id.
	 */
	public String toString(boolean verbose) {
		String s = ip.getHostAddress() + ":" + port;
		// The verbose form reads host:port[position,uid].
		return verbose ? s + "[" + position_ + "," + uid_ + "]" : s;
	}
}
