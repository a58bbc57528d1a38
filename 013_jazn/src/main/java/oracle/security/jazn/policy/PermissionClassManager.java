/*
 * Keeps a provider's catalogue of permission class descriptions, which are added, listed, looked
 * up and removed by name; the directory provider supports none.
 */
package oracle.security.jazn.policy;

import java.util.Collection;
import oracle.security.jazn.JAZNException;

public interface PermissionClassManager
{
  public void addPermissionClass(PermissionClassDesc desc) throws JAZNException;

  /** The description under that (display) name, or null. */
  public PermissionClassDesc getPermissionClass(String name) throws JAZNException;

  public Collection getPermissionClasses() throws JAZNException;

  public void removePermissionClass(String name, boolean persist) throws JAZNException;
}
