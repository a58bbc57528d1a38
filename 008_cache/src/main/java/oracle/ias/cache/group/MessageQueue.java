package oracle.ias.cache.group;

/**
 * A queue that receives the messages a member delivers: each one is handed over as a
 * GroupMessage (type 0 a packet, type 1 a view change).
 */
public interface MessageQueue {

	/**
	 * For view changes this is called on the installing thread while the deliver write lock is
	 * held.
	 */
	void enqueue(Object message);
}
