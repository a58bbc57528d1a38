package oracle.security.jazn.action;

import java.security.PrivilegedAction;

/**
 * Sets a system property inside doPrivileged; answers the previous value.
 */
public class SetSystemPropertyAction implements PrivilegedAction
{
  private String _name;
  private String _value;

  public SetSystemPropertyAction(String name, String value)
  {
    _name = name;
    _value = value;
  }

  public Object run()
  {
    // Answers the previous value, or null if unset; a null name or value throws
    // NullPointerException.
    return System.setProperty(_name, _value);
  }
}
