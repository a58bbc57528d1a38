/*
 * Holds a group's name and description for subclasses and derives permission checks and equality
 * from them; the permission set itself comes from the concrete subclass's getPermissions().
 */
package oracle.security.jazn.oc4j;

import com.dorbevel.security.Group;

import java.security.Permission;
import java.util.Iterator;

/**
 * Base of the JAZN groups: a name; a permission is held when one of getPermissions() implies it.
 */
abstract class AbstractGroup implements Group
{
  protected String _name;
  protected String _description;

  protected AbstractGroup()
  {
  }

  protected AbstractGroup(String name)
  {
    _name = name;
  }

  public String getName()
  {
    return _name;
  }

  public String getDescription()
  {
    return _description;
  }

  /**
   * Stops at the first held permission that implies the one asked for, so an empty set grants
   * nothing.
   */
  public boolean hasPermission(Permission permission)
  {
    for (Iterator it = getPermissions().iterator(); it.hasNext(); )
      if (((Permission)it.next()).implies(permission))
        return true;
    return false;
  }

  /**
   * A group with a null name equals nothing, not even itself, while hashCode gives it 0.
   */
  public boolean equals(Object o)
  {
    return o instanceof Group && _name != null && _name.equals(((Group)o).getName());
  }

  public int hashCode()
  {
    return _name == null ? 0 : _name.hashCode();
  }
}
