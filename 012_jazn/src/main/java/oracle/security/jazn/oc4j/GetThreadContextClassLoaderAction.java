package oracle.security.jazn.oc4j;

import java.security.PrivilegedAction;

/**
 * Reads the current thread's context class loader.
 */
class GetThreadContextClassLoaderAction implements PrivilegedAction
{
  public Object run()
  {
    // May be null when no context loader is set on the thread.
    return Thread.currentThread().getContextClassLoader();
  }
}
