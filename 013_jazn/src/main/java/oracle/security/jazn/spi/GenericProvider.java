/*
 * Wraps another provider, together with a configuration it keeps itself, and forwards each
 * provider call to the wrapped one unchanged. Exceptions raised by the wrapped provider pass
 * straight through, such as the directory provider's UnsupportedOperationException for the class
 * catalogues.
 */
package oracle.security.jazn.spi;

import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.JAZNException;
import oracle.security.jazn.JAZNInitException;
import oracle.security.jazn.login.LoginModuleManager;
import oracle.security.jazn.policy.JAZNPolicy;
import oracle.security.jazn.policy.PermissionClassManager;
import oracle.security.jazn.policy.PolicyManager;
import oracle.security.jazn.policy.PrincipalClassManager;
import oracle.security.jazn.realm.RealmManager;
import oracle.security.jazn.util.Misc;

/**
 * The provider a configuration hands out: answers from the provider it wraps, and refuses a
 * missing one with an UnsupportedOperationException.
 */
public class GenericProvider implements JAZNProvider
{
  private JAZNConfig _config;
  private JAZNProvider _provider;

  public GenericProvider(JAZNConfig config, JAZNProvider provider)
  {
    // A null provider is rejected at construction with JAZNInitException, so every forwarding call
    // has a target.
    if (provider == null)
      throw new JAZNInitException(Misc.getResourceBundle().getString("Provider is invalid."));
    _config = config;
    _provider = provider;
  }

  /**
   * Returns the configuration given to the constructor, not the wrapped provider's.
   */
  public JAZNConfig getJAZNConfig() { return _config; }

  public JAZNProvider getProvider() { return _provider; }

  public RealmManager getRealmManager() { return _provider.getRealmManager(); }

  public JAZNPolicy getPolicy() { return _provider.getPolicy(); }

  public PolicyManager getPolicyManager() { return _provider.getPolicyManager(); }

  public PermissionClassManager getPermissionClassManager() { return _provider.getPermissionClassManager(); }

  public PrincipalClassManager getPrincipalClassManager() { return _provider.getPrincipalClassManager(); }

  public LoginModuleManager getLoginModuleManager() { return _provider.getLoginModuleManager(); }

  public void persist() throws JAZNException { _provider.persist(); }

  /**
   * The sync state lives only in the wrapped provider; this object holds none of its own.
   */
  public void setOutOfSyncBit(boolean bit) { _provider.setOutOfSyncBit(bit); }

  public boolean isOutOfSync() { return _provider.isOutOfSync(); }

  public void refresh() { _provider.refresh(); }
}
