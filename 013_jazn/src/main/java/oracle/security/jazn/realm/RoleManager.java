package oracle.security.jazn.realm;

import java.util.Set;
import oracle.security.jazn.JAZNException;

/**
 * The roles of a realm and who they are granted to.
 */
public interface RoleManager
{
  public RealmRole createRole(String name) throws JAZNException;

  public void dropRole(String name) throws JAZNException;

  /** The role of that name, or null. */
  public RealmRole getRole(String name) throws JAZNException;

  public Set getRoles() throws JAZNException;

  public int getRoleCount() throws JAZNException;

  /** The roles granted to the grantee; unless direct, also those granted to them in turn. */
  public Set getGrantedRoles(RealmPrincipal grantee, boolean direct) throws JAZNException;

  /** The users and roles the role is granted to; unless direct, also through granted roles. */
  public Set getGrantees(RealmRole role, boolean direct) throws JAZNException;

  /**
   * The grantee can be a user or another role, which is how roles come to be granted through
   * roles.
   */
  public void grantRole(RealmPrincipal grantee, RealmRole role) throws JAZNException;

  public void revokeRole(RealmPrincipal grantee, RealmRole role) throws JAZNException;
}
