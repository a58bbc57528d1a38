package oracle.webdb.providerui.builder.deploy;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps named locks in a shared container, recording for each lock the thread
 * and time it was acquired.
 */
public final class FileLockMonitor
{
	/** The map for all of the locks. */
	private Map mMonitor = new HashMap();

	/**
	 * Acquires the lock for the specified key, waiting until no other lock is
	 * held for it.
	 * 
	 * @param aKey
	 *            the key to obtain the lock for
	 */
	public synchronized void acquireLock(String aKey)
	{
		// The wait is timed at one second, so a waiter checks the map again even without a notify.
		while (isLocked(aKey))
		{
			try
			{
				// wait releases this monitor, which lets releaseLock run while a thread waits
				// here.
				wait(1000);
			}
			catch (InterruptedException e)
			{

			}
		}
		// The lock records the calling thread, but release never checks it, so any thread can
		// release any key.
		mMonitor.put(aKey, new Lock());
	}

	/**
	 * Releases the lock for the specified key.
	 * 
	 * @param aKey
	 *            Key to release the lock for.
	 * 
	 * @return Lock that was released, else null if there was no lock for the
	 *         specified key.
	 */
	public synchronized Lock releaseLock(String aKey)
	{
		Lock returnValue = null;
		if (mMonitor.containsKey(aKey))
		{
			Object obj = mMonitor.remove(aKey);
			if (obj != null)
			{
				returnValue = (Lock) obj;
			}
		}

		// notify wakes one waiter even when no lock was removed; that waiter may hold a different
		// key and go back to waiting, leaving the others to the one-second timeout.
		notify();
		return returnValue;
	}

	/**
	 * Determines whether there is a lock for the specified key.
	 * 
	 * @param aKey
	 *            Key to check the lock for.
	 * 
	 * @return True if a lock was found, false otherwise.
	 */
	public synchronized boolean isLocked(String aKey)
	{
		return mMonitor.containsKey(aKey);
	}

	/**
	 * Class Lock Class to store and access the Thread and time the lock was
	 * obtained.
	 */
	private class Lock
	{
		/** Thread that is using this lock. */
		public Thread mThread;

		/** Time obtained in millis. */
		public long mTime;

		/** Sole constructor. */
		public Lock()
		{
			mThread = Thread.currentThread();
			mTime = System.currentTimeMillis();
		}
	}
}
