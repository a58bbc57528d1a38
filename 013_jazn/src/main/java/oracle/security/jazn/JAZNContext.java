package oracle.security.jazn;

import oracle.security.jazn.realm.RealmManager;

/**
 * The context of the process-wide JAZN configuration.
 */
public class JAZNContext
{
  /** The realm manager of the process-wide configuration. */
  public static RealmManager getRealmManager()
  {
    // Nothing is cached here; each call asks the process-wide configuration.
    return JAZNConfig.getJAZNConfig().getRealmManager();
  }
}
