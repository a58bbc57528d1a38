/*
 * A privileged action that installs the given loader as the current thread's context class loader
 * and returns null.
 */
package oracle.security.jazn.oc4j;

import java.security.PrivilegedAction;

/**
 * Sets the current thread's context class loader.
 */
class SetThreadContextClassLoaderAction implements PrivilegedAction
{
  private ClassLoader _loader;

  SetThreadContextClassLoaderAction(ClassLoader loader)
  {
    _loader = loader;
  }

  public Object run()
  {
    Thread.currentThread().setContextClassLoader(_loader);
    return null;
  }
}
