package oracle.security.jazn.spi;

import oracle.security.jazn.login.LoginModuleManager;
import oracle.security.jazn.policy.JAZNPolicy;
import oracle.security.jazn.policy.PermissionClassManager;
import oracle.security.jazn.policy.PolicyManager;
import oracle.security.jazn.policy.PrincipalClassManager;
import oracle.security.jazn.realm.RealmManager;

/**
 * A provider: the store of realms, policy, permission/principal classes and login modules.
 */
public interface JAZNProvider
{
  public RealmManager getRealmManager();

  public JAZNPolicy getPolicy();

  public PolicyManager getPolicyManager();

  public PermissionClassManager getPermissionClassManager();

  public PrincipalClassManager getPrincipalClassManager();

  public LoginModuleManager getLoginModuleManager();
}
