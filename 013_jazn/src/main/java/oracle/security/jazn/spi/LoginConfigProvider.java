package oracle.security.jazn.spi;

import javax.security.auth.login.AppConfigurationEntry;
import javax.security.auth.login.Configuration;

import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.util.Dbg;

/**
 * The JAAS login configuration of the process (security property
 * login.configuration.provider): the login modules of the JAZN configuration's provider, with
 * those of the application "other" for an application that has none.
 */
public class LoginConfigProvider extends Configuration
{
  public AppConfigurationEntry[] getAppConfigurationEntry(String name)
  {
    try
    {
      AppConfigurationEntry[] e =
        JAZNConfig.getJAZNConfig().getLoginModuleManager().getApplicationConfigurationEntry(name);
      // An application with no entries of its own gets those of "other", which can also be null.
      if (e == null)
        e = JAZNConfig.getJAZNConfig().getLoginModuleManager().getApplicationConfigurationEntry("other");
      return e;
    }
    catch (Exception ex)
    {
      // Any failure reads as no configuration for the application. The trace is printed only when
      // debug logging is on.
      if (Dbg.LOG) ex.printStackTrace();
      return null;
    }
  }

  /**
   * Nothing is held here to reload, because entries are read from the configuration on every call.
   */
  public void refresh()
  {
  }
}
