package oracle.ias.cache.group;

/**
 * A lock many readers may hold at once, or one writer alone.
 */
class RWLock {

	private int readers_ = 0;

	private boolean writer_ = false;

	synchronized void acquireReadLock() {
		while (writer_) {
			try {
				wait();
			} catch (InterruptedException ie) {
			}
		}
		// Only a writer blocks new readers: readers already inside never keep another reader out.
		readers_++;
	}

	synchronized void releaseReadLock() {
		readers_--;
		// Wakes every waiter, because a writer needs readers_ at 0 and readers need writer_
		// cleared.
		notifyAll();
	}

	synchronized void acquireWriteLock() {
		while (writer_ || readers_ > 0) {
			try {
				wait();
			} catch (InterruptedException ie) {
			}
		}
		writer_ = true;
	}

	synchronized void releaseWriteLock() {
		writer_ = false;
		notifyAll();
	}
}
