/*
 * A PrivilegedAction whose run() returns a system property, or the default when it is unset; the
 * default is null with the one-argument constructor.
 */
package oracle.security.jazn.action;

import java.security.PrivilegedAction;

/**
 * Reads a property (or its default) inside doPrivileged.
 */
public class GetPropertyAction implements PrivilegedAction
{
  private String _name;
  private String _def;

  public GetPropertyAction(String name)
  {
    this(name, null);
  }

  public GetPropertyAction(String name, String def)
  {
    _name = name;
    _def = def;
  }

  public Object run()
  {
    return System.getProperty(_name, _def);
  }
}
