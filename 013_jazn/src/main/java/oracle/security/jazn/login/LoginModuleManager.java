/*
 * Per-application login module entries: an application is named by its application name, and an
 * entry within it by its login module's class name. Every operation may throw JAZNException.
 */
package oracle.security.jazn.login;

import java.util.ArrayList;
import java.util.Map;
import javax.security.auth.login.AppConfigurationEntry;
import javax.security.auth.login.AppConfigurationEntry.LoginModuleControlFlag;
import oracle.security.jazn.JAZNException;

/**
 * The login modules configured for each application.
 */
public interface LoginModuleManager
{
  public ArrayList getApplicationNames() throws JAZNException;

  /** The entries of the application, or null when it has none. */
  public AppConfigurationEntry[] getApplicationConfigurationEntry(String appName) throws JAZNException;

  /**
   * Picks one entry by application and login module class name, the same key that the update and
   * remove operations use.
   */
  public AppConfigurationEntry getAppConfigurationEntry(String appName, String className) throws JAZNException;

  public void addAppConfigurationEntry(String appName, AppConfigurationEntry entry) throws JAZNException;

  /**
   * Replaces the control flag and options of the entry named by application and class name.
   */
  public void updateAppConfigurationEntry(String appName, String className, LoginModuleControlFlag flag,
                                          Map options) throws JAZNException;

  public void removeAppConfigurationEntry(String appName, String className) throws JAZNException;

  /**
   * Drops the application together with all its entries.
   */
  public void removeApplication(String appName) throws JAZNException;
}
