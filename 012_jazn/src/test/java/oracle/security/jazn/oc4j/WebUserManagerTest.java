package oracle.security.jazn.oc4j;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileWriter;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Base64;
import java.util.HashMap;
import java.util.Scanner;

import javax.security.auth.login.AppConfigurationEntry;
import javax.security.auth.login.Configuration;

import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.realm.RealmLoginModule;
import oracle.security.jazn.util.Env;

import org.eclipse.jetty.server.Server;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import appserver.Launcher;

/**
 * JAZNUserManager as the web host's user manager: the request, bound to its thread by the host,
 * is authenticated by the manager's BASIC authenticator against an XML realm and runs through JAZNFilter.
 */
public class WebUserManagerTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();
  private static final String[] STATICS = { "_configSingleton", "_defaultJAZNConfigFilePath" };
  private static final String[] PROPS = { Env.JAZN_CONFIG, Launcher.WEBAPP };
  private Object[] savedStatics = new Object[STATICS.length];
  private String[] savedProps = new String[PROPS.length];
  private Configuration savedLogin;
  private Server server;

  private File write(String name, String text) throws Exception
  {
    File f = new File(tmp.getRoot(), name);
    f.getParentFile().mkdirs();
    FileWriter w = new FileWriter(f);
    w.write(text);
    w.close();
    return f;
  }

  private static Field field(String name) throws Exception
  {
    Field f = JAZNConfig.class.getDeclaredField(name);
    f.setAccessible(true);
    return f;
  }

  @After
  public void tearDown() throws Exception
  {
    if (server != null) server.stop();
    for (int i = 0; i < STATICS.length; i++)
      field(STATICS[i]).set(null, savedStatics[i]);
    for (int i = 0; i < PROPS.length; i++)
      if (savedProps[i] == null) System.clearProperty(PROPS[i]);
      else System.setProperty(PROPS[i], savedProps[i]);
    Configuration.setConfiguration(savedLogin);
  }

  private int get(String credentials) throws Exception
  {
    URL url = new URL("http://127.0.0.1:" + Launcher.getPort(server) + "/secure/who.jsp");
    HttpURLConnection con = (HttpURLConnection)url.openConnection();
    if (credentials != null)
      con.setRequestProperty("Authorization",
        "Basic " + Base64.getEncoder().encodeToString(credentials.getBytes("ISO-8859-1")));
    int code = con.getResponseCode();
    if (code == 200)
    {
      InputStream in = con.getInputStream();
      assertEquals("user carol", new Scanner(in, "UTF-8").useDelimiter("\\A").next().trim());
      in.close();
    }
    else
      assertEquals("Basic realm=\"JAAS\"", con.getHeaderField("WWW-Authenticate"));
    return code;
  }

  @Test
  public void protectedPageAsksForBasicCredentialsAndServesTheRealmUser() throws Exception
  {
    write("jazn-data.xml", "<jazn-data><jazn-realm><realm><name>jazn.com</name><users>"
      + "<user><name>carol</name><credentials>!pw3</credentials></user></users>"
      + "<roles><role><name>ops</name><members><member><type>user</type><name>carol</name></member>"
      + "</members></role></roles></realm></jazn-realm></jazn-data>");
    File cfg = write("jazn.xml", "<jazn provider=\"XML\" location=\"./jazn-data.xml\" "
      + "default-realm=\"jazn.com\" persistence=\"NONE\"><property name=\"auth.method\" value=\"BASIC\"/></jazn>");
    write("webapp/WEB-INF/web.xml", "<web-app xmlns=\"http://xmlns.jcp.org/xml/ns/javaee\" version=\"3.1\">"
      + "<filter><filter-name>jazn</filter-name><filter-class>com.dorbevel.server.http.ThreadStateFilter"
      + "</filter-class><init-param><param-name>user-manager</param-name>"
      + "<param-value>oracle.security.jazn.oc4j.JAZNUserManager</param-value></init-param></filter>"
      + "<filter-mapping><filter-name>jazn</filter-name><url-pattern>/secure/*</url-pattern>"
      + "</filter-mapping></web-app>");
    write("webapp/secure/who.jsp", "user <%= request.getRemoteUser() %>");

    for (int i = 0; i < STATICS.length; i++)
    {
      savedStatics[i] = field(STATICS[i]).get(null);
      field(STATICS[i]).set(null, null);
    }
    for (int i = 0; i < PROPS.length; i++)
      savedProps[i] = System.getProperty(PROPS[i]);
    System.setProperty(Env.JAZN_CONFIG, cfg.getPath());
    System.setProperty(Launcher.WEBAPP, new File(tmp.getRoot(), "webapp").getPath());
    savedLogin = Configuration.getConfiguration();
    Configuration.setConfiguration(new Configuration()
    {
      public AppConfigurationEntry[] getAppConfigurationEntry(String name)
      {
        return new AppConfigurationEntry[] { new AppConfigurationEntry(RealmLoginModule.class.getName(),
          AppConfigurationEntry.LoginModuleControlFlag.REQUIRED, new HashMap()) };
      }
    });
    server = Launcher.start(0);

    assertEquals(401, get(null));
    assertEquals(401, get("carol:wrong"));
    assertEquals(401, get("nobody:pw3"));
    assertEquals(200, get("carol:pw3"));
  }
}
