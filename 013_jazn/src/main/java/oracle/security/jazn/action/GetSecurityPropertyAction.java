/*
 * A PrivilegedAction whose run() returns a java.security.Security property, or the default when
 * the property is unset; the one-argument constructor makes that default null.
 */
package oracle.security.jazn.action;

import java.security.PrivilegedAction;

/**
 * Reads a property (or its default) inside doPrivileged.
 */
public class GetSecurityPropertyAction implements PrivilegedAction
{
  private String _name;
  private String _def;

  public GetSecurityPropertyAction(String name)
  {
    this(name, null);
  }

  public GetSecurityPropertyAction(String name, String def)
  {
    _name = name;
    _def = def;
  }

  public Object run()
  {
    return (java.security.Security.getProperty(_name) == null ? _def : java.security.Security.getProperty(_name));
  }
}
