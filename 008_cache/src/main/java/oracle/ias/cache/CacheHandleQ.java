/*
 * Reuses handles: getHandle pops a released one from a shared stack or makes a new one, and
 * releaseHandle pushes it back.
 */
package oracle.ias.cache;

import java.util.Stack;

/**
 * A pool of handles.
 */
class CacheHandleQ
{
  private static final Stack s_free = new Stack();

  static CacheHandle getHandle()
  {
    synchronized (s_free)
    {
      if (!s_free.isEmpty())
        return (CacheHandle) s_free.pop();
    }
    return new CacheHandle();
  }

  static void releaseHandle(CacheHandle ch)
  {
    // Cleared so that the next caller gets no lock table from this call.
    ch.lockTable = null;
    synchronized (s_free)
    {
      s_free.push(ch);
    }
  }
}
