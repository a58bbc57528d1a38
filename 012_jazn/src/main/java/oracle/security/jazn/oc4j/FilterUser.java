/*
 * Wraps a GenericUser so the container gets its own User object while every call, password changes
 * included, lands on the one delegate. The no-argument constructor leaves _delegate null, so a
 * subclass must set it before any method is called, or each call throws a NullPointerException.
 */
package oracle.security.jazn.oc4j;

import com.dorbevel.security.Group;
import com.dorbevel.security.User;

import java.io.Serializable;
import java.security.Permission;
import java.util.Set;

/**
 * Forwards every User call to a GenericUser delegate, which a subclass may pick.
 */
class FilterUser implements User, Serializable
{
  protected GenericUser _delegate;

  FilterUser()
  {
  }

  FilterUser(GenericUser delegate)
  {
    _delegate = delegate;
  }

  final GenericUser getDelegate()
  {
    return _delegate;
  }

  public String getName()
  {
    return _delegate.getName();
  }

  public String getDescription()
  {
    return _delegate.getDescription();
  }

  public String getPassword()
  {
    return _delegate.getPassword();
  }

  public void setPassword(String password)
  {
    _delegate.setPassword(password);
  }

  /**
   * Authentication, permissions and group membership are decided wholly by the delegate; the
   * wrapper adds no check of its own.
   */
  public boolean authenticate(String password)
  {
    return _delegate.authenticate(password);
  }

  public boolean hasPermission(Permission permission)
  {
    return _delegate.hasPermission(permission);
  }

  public boolean isMemberOf(Group group)
  {
    return _delegate.isMemberOf(group);
  }

  public Set getGroups()
  {
    return _delegate.getGroups();
  }

  public boolean equals(Object o)
  {
    // Another FilterUser is unwrapped before comparing, so two wrappers of equal delegates are
    // equal; hashCode uses the same delegate to stay consistent with this.
    return _delegate.equals(o instanceof FilterUser ? ((FilterUser)o).getDelegate() : o);
  }

  public int hashCode()
  {
    return _delegate.hashCode();
  }

  public String toString()
  {
    return _delegate.toString();
  }
}
