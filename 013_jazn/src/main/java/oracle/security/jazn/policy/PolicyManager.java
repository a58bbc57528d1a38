package oracle.security.jazn.policy;

import java.security.Permission;
import java.util.Set;
import oracle.security.jazn.JAZNException;

/**
 * Manages the grants of the policy.
 */
public interface PolicyManager
{
  public void grant(Grantee grantee, Permission perm) throws JAZNException;

  public void revoke(Grantee grantee, Permission perm) throws JAZNException;

  /** The grantees that hold a grant. */
  public Set getGrantees() throws JAZNException;
}
