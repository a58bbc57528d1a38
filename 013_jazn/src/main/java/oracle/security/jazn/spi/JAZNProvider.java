package oracle.security.jazn.spi;

import oracle.security.jazn.login.LoginModuleManager;
import oracle.security.jazn.policy.JAZNPolicy;
import oracle.security.jazn.policy.PermissionClassManager;
import oracle.security.jazn.policy.PolicyManager;
import oracle.security.jazn.policy.PrincipalClassManager;
import oracle.security.jazn.JAZNException;
import oracle.security.jazn.realm.RealmManager;
import oracle.security.jazn.util.Synchronizable;

/**
 * A provider: the store of realms, policy, permission/principal classes and login modules.
 */
public interface JAZNProvider extends Synchronizable
{
  /**
   * setOutOfSyncBit, isOutOfSync and refresh come from Synchronizable.
   */
  public RealmManager getRealmManager();

  public JAZNPolicy getPolicy();

  public PolicyManager getPolicyManager();

  public PermissionClassManager getPermissionClassManager();

  public PrincipalClassManager getPrincipalClassManager();

  public LoginModuleManager getLoginModuleManager();

  /** Writes the in-memory state back to the store. */
  public void persist() throws JAZNException;
}
