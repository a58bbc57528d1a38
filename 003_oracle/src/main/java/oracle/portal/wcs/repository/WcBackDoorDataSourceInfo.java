/*
 * Builds the JDBC thin URL, user name and password for the repository from five named settings,
 * using two layers of lookup. Each key is first read from the JVM system properties, falling back
 * to the built-in development constants. The application context then overrides each result.
 * isUseAso always reports false.
 */
package oracle.portal.wcs.repository;

import java.util.Properties;

import oracle.portal.wcs.common.ApplicationContext;

public class WcBackDoorDataSourceInfo extends WcDefaultDataSourceInfo
{
  private static final String BD_DB_HOST = "wcs.db.host";
  private static final String BD_DB_PORT = "wcs.db.port";
  private static final String BD_DB_SID  = "wcs.db.sid";
  private static final String BD_DB_USER = "wcs.db.username";
  private static final String BD_DB_PASS = "wcs.db.password";

  // should match with development environment
  private static final String BD_DV_DB_HOST = "dbhost.example";
  private static final String BD_DV_DB_PORT = "1521";
  private static final String BD_DV_DB_SID  = "as10gdb";
  private static final String BD_DV_DB_USER = "db_user";
  private static final String BD_DV_DB_PASS = "<password>";

  public WcBackDoorDataSourceInfo()
  {
    // get db info properties
    Properties propsSys = System.getProperties();
    String szWcrHost = propsSys.getProperty(BD_DB_HOST, BD_DV_DB_HOST);
    String szWcrPort = propsSys.getProperty(BD_DB_PORT, BD_DV_DB_PORT);
    String szWcrSid  = propsSys.getProperty(BD_DB_SID , BD_DV_DB_SID);
    String szUsername = propsSys.getProperty(BD_DB_USER, BD_DV_DB_USER);
    String szPassword = propsSys.getProperty(BD_DB_PASS, BD_DV_DB_PASS);

    ApplicationContext appCtx = ApplicationContext.getInstance();
    // The context instance is itself a Properties, so it takes precedence: a key set both there
    // and in the system properties gets the context value.
    Properties propsApp = appCtx;
    szWcrHost = propsApp.getProperty(BD_DB_HOST, szWcrHost);
    szWcrPort = propsApp.getProperty(BD_DB_PORT, szWcrPort);
    szWcrSid  = propsApp.getProperty(BD_DB_SID , szWcrSid);

    // Example: host h, port 1521 and SID s yield jdbc:oracle:thin:@h:1521:s.
    m_szDbUrl = new StringBuffer("jdbc:oracle:thin:@")
      .append(szWcrHost).append(":").append(szWcrPort)
      .append(":").append(szWcrSid).toString();
 
    m_szUsername = propsApp.getProperty(BD_DB_USER, szUsername);
    m_szPassword = propsApp.getProperty(BD_DB_PASS, szPassword);
  }

  public boolean    isUseAso() { return false; }
}
