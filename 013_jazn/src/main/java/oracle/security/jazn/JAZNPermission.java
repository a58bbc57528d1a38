package oracle.security.jazn;

import java.security.BasicPermission;

/**
 * A named permission guarding provider operations (e.g. "getProperty.NAME").
 */
public class JAZNPermission extends BasicPermission
{
  /**
   * A name ending in ".*" implies every name below it, e.g. "getProperty.*".
   */
  public JAZNPermission(String name)
  {
    super(name);
  }

  /**
   * BasicPermission ignores the actions; only the name is compared.
   */
  public JAZNPermission(String name, String actions)
  {
    super(name, actions);
  }
}
