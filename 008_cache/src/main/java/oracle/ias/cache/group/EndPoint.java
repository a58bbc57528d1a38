/*
 * Wraps one socket as a stream of serialized Packets, or stands for this member when built without
 * a socket. The constructor sets up the object streams and registers the connection with
 * Transport; close runs once, optionally sends a terminate packet, closes the socket and reports
 * the closing to Transport.
 */
package oracle.ias.cache.group;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.Socket;

/**
 * One connection to another member, or, without a socket, this member itself. Packets go as
 * serialized objects; writes are serialized on lock.
 */
class EndPoint {

	Address addr;

	Receiver handler;

	final byte[] lock = new byte[0];

	private Socket socket_;

	private ObjectOutputStream out_;

	private ObjectInputStream in_;

	private boolean closed_ = false;

	EndPoint(Address addr, Socket socket) throws IOException {
		this.addr = addr;
		socket_ = socket;
		if (socket != null) {
			socket.setTcpNoDelay(true);
			socket.setSoTimeout(Transport.TIMEOUT);
			out_ = new ObjectOutputStream(new BufferedOutputStream(socket.getOutputStream()));
			// The stream header must be flushed before the input stream is built, since that
			// constructor blocks until the peer's header arrives; the timeout bounds that wait.
			out_.flush();
			in_ = new ObjectInputStream(new BufferedInputStream(socket.getInputStream()));
			socket.setSoTimeout(0);
			Transport.opened(this);
		}
	}

	String getShortName() {
		return addr.toString(false);
	}

	Packet read() throws IOException, ClassNotFoundException {
		return (Packet) in_.readObject();
	}

	void write(Packet p) throws IOException {
		out_.writeObject(p);
		// Reset clears back references, so a resent or changed object goes out in full.
		out_.reset();
		out_.flush();
	}

	void close() {
		close(false);
	}

	/**
	 * @param notify
	 *            tell the other member first (TERM packet).
	 */
	void close(boolean notify) {
		synchronized (lock) {
			// A second close returns here, so Transport.closed is called once.
			if (closed_)
				return;
			closed_ = true;
			if (notify && out_ != null) {
				try {
					write(new Packet(20, 0, Transport.getLocalAddress(), addr, null));
				} catch (IOException ignore) {
				}
			}
		}
		try {
			if (socket_ != null)
				socket_.close();
		} catch (IOException ignore) {
		}
		Transport.closed(this);
	}
}
