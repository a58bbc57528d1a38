/*
 * Wraps a GenericGroup so the container gets its own Group object while every call lands on the
 * one delegate. The no-argument constructor leaves _delegate null, so a subclass must set it
 * before any method runs, or each call throws a NullPointerException.
 */
package oracle.security.jazn.oc4j;

import com.dorbevel.security.Group;

import java.io.Serializable;
import java.security.Permission;
import java.util.Set;

/**
 * Forwards every Group call to a GenericGroup delegate, which a subclass may pick.
 */
class FilterGroup implements Group, Serializable
{
  protected GenericGroup _delegate;

  FilterGroup()
  {
  }

  FilterGroup(GenericGroup delegate)
  {
    _delegate = delegate;
  }

  final GenericGroup getDelegate()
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

  public boolean hasPermission(Permission permission)
  {
    return _delegate.hasPermission(permission);
  }

  public Set getPermissions()
  {
    return _delegate.getPermissions();
  }

  public boolean equals(Object o)
  {
    // Another FilterGroup is unwrapped first, so wrappers of equal delegates compare equal, and
    // hashCode comes from the same delegate to match.
    return _delegate.equals(o instanceof FilterGroup ? ((FilterGroup)o).getDelegate() : o);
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
