/*
 * Runs one in-process launcher for the whole class and, in one test, a second launcher in a child
 * JVM. Both are pointed at the same H2 file database through the same system properties. The first
 * test reads the handle table directly to see a registration row appear on register and disappear
 * on deregister. The second test has the child register, modify the registration and store a
 * preference, ends the child, and then checks that this process reads all of it back. The
 * properties are set before the launcher starts, and the child gets the same values as -D options.
 */
package oracle.webdb.wsrp.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Arrays;

import javax.xml.rpc.Stub;

import oracle.webdb.wsrp.InvalidRegistration;
import oracle.webdb.wsrp.PortletContext;
import oracle.webdb.wsrp.RegistrationContext;
import oracle.webdb.wsrp.RegistrationData;
import oracle.webdb.wsrp.WSRPConstants;
import oracle.webdb.wsrp.WSRPService_Impl;
import oracle.webdb.wsrp.WSRP_v1_Markup_PortType;
import oracle.webdb.wsrp.WSRP_v1_Registration_PortType;

import org.eclipse.jetty.server.Server;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import appserver.Launcher;

/**
 * The producer with PersistentCacheLoader switched on from the start: its registrations are kept
 * in the database the web application binds as jdbc/portletPrefs (WEB-INF/jetty-env.xml), here
 * an H2 file that a producer in another process opens too.
 */
public class PersistentStoreTest
{
  /**
   * The system property that chooses the cache loader class; the child JVM receives it as a -D
   * option too.
   */
  private static final String LOADER = "oracle.webdb.wsrp.server.cacheLoader";

  /**
   * As a ClassRule, the folder is shared by all tests and deleted after the class, so every run
   * starts with an empty database.
   */
  @ClassRule
  public static TemporaryFolder s_dir = new TemporaryFolder();
  private static String s_db;
  private static Server s_server;

  @BeforeClass
  public static void start() throws Exception
  {
    // A file database rather than an in-memory one, so the child process can open the same data.
    s_db = "jdbc:h2:" + s_dir.getRoot() + "/portletPrefs";
    System.setProperty(LOADER, PersistentCacheLoader.class.getName());
    System.setProperty("appserver.portletPrefs.url", s_db);
    // Port 0 lets the operating system choose a free port; Launcher.getPort reads the chosen port
    // back.
    s_server = Launcher.start(0);
  }

  @AfterClass
  public static void stop() throws Exception
  {
    s_server.stop();
  }

  /**
   * Points a stub at /wsrp/<name> on the given port. Unlike ProducerTest, no session property is
   * set, so the calls keep no cookies.
   */
  private static Object port(Object stub, int port, String name)
  {
    ((Stub)stub)._setProperty(Stub.ENDPOINT_ADDRESS_PROPERTY, "http://127.0.0.1:" + port + "/wsrp/" + name);
    return stub;
  }

  private static WSRP_v1_Registration_PortType registrationService(int port) throws Exception
  {
    return (WSRP_v1_Registration_PortType)port(new WSRPService_Impl().getWSRPRegistrationService(), port, "Registration");
  }

  private static WSRP_v1_Markup_PortType markupService(int port) throws Exception
  {
    return (WSRP_v1_Markup_PortType)port(new WSRPService_Impl().getWSRPBaseService(), port, "Markup");
  }

  @Test
  public void registrationIsStoredAndDeregistrationRemovesIt() throws Exception
  {
    WSRP_v1_Registration_PortType registration = registrationService(Launcher.getPort(s_server));
    RegistrationContext reg = registration.register("Portal", WSRPConstants.CONSUMER_AGENT, true,
      new String[] {"wsrp:view"}, null, null, null, null, null);

    Connection db = DriverManager.getConnection(s_db);
    try
    {
      PreparedStatement row = db.prepareStatement("select parent_handle from wwptl_wsrp_handle_data$ where handle=?");
      row.setString(1, reg.getRegistrationHandle());
      ResultSet rs = row.executeQuery();
      assertTrue(rs.next());
      // A registration row has no parent handle.
      assertNull(rs.getString(1));

      registration.deregister(reg.getRegistrationHandle(), null, null);
      // Running the same prepared statement again shows the row has gone.
      assertFalse(row.executeQuery().next());
    }
    finally
    {
      db.close();
    }
  }

  /**
   * Handles outlive the producer: a registration (its data, as modified) and a portlet's
   * preferences that a producer in another process stored are found and read again by this one.
   */
  @Test
  public void handlesAndTheirDataOutliveARestart() throws Exception
  {
    // The child runs with the same Java installation and classpath, and with port 0, so it chooses
    // its own free port.
    String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
    Process first = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"),
      "-D" + LOADER + "=" + PersistentCacheLoader.class.getName(),
      "-Dappserver.portletPrefs.url=" + s_db, "-Dappserver.port=0", Launcher.class.getName())
      .redirectError(ProcessBuilder.Redirect.INHERIT).start();
    PortletContext hello = new PortletContext("0", null, null);
    RegistrationContext reg;
    try
    {
      BufferedReader out = new BufferedReader(new InputStreamReader(first.getInputStream()));
      String line;
      // Reads the child's output until the launcher prints its address; the empty loop body only
      // skips lines. If the child ends first, line is null and assertNotNull fails.
      while ((line = out.readLine()) != null && !line.startsWith("Serving on "))
        ;
      assertNotNull(line);
      // The port lies between the last ':' and the final character. For example, a line ending in
      // ":4567/" gives 4567.
      int port = Integer.parseInt(line.substring(line.lastIndexOf(':') + 1, line.length() - 1));
      WSRP_v1_Registration_PortType registration = registrationService(port);
      reg = registration.register("Alpha", "Agent.1", true, null, null, null, null, null, null);
      // Changes every field that is checked after the restart: name, agent, GET support and modes.
      registration.modifyRegistration(reg, new RegistrationData("Alpha2", "Agent.2", false,
        new String[] {"wsrp:view", "wsrp:edit"}, null, null, null, null, null));
      // Stores the preference "title" = "Kept" in edit mode, with readWrite allowing the portlet's
      // state to change.
      markupService(port).performBlockingInteraction(reg, hello, ProducerTest.runtimeContext(), ProducerTest.user(),
        ProducerTest.markupParams("wsrp:edit"), ProducerTest.interaction("readWrite", "title", "Kept"));
    }
    finally
    {
      // waitFor makes sure the child has ended before this process opens the database.
      first.destroy();
      first.waitFor();
    }

    Connection db = DriverManager.getConnection(s_db);
    try
    {
      PreparedStatement row = db.prepareStatement("select handle_type from wwptl_wsrp_handle_data$ where handle=?");
      row.setString(1, reg.getRegistrationHandle());
      ResultSet rs = row.executeQuery();
      assertTrue(rs.next());
      // The registration row is still present after the child has gone.
      assertEquals(1, rs.getInt(1));
    }
    finally
    {
      db.close();
    }
    // The in-process producer, which never handled these calls, renders the title the child
    // stored.
    WSRP_v1_Markup_PortType markup = markupService(Launcher.getPort(s_server));
    assertEquals("Kept", markup.getMarkup(reg, hello, ProducerTest.runtimeContext(), ProducerTest.user(),
      ProducerTest.markupParams("wsrp:view")).getMarkupContext().getPreferredTitle());
    // Looks the registration up by handle through the cache group and compares each modified
    // field.
    RegistrationData read = ((ConsumerRegistration.Registration)CacheGroup.find(reg.getRegistrationHandle())
      .get(ConsumerRegistration.REGISTRATION)).getData();
    assertEquals("Alpha2", read.getConsumerName());
    assertEquals("Agent.2", read.getConsumerAgent());
    assertFalse(read.isMethodGetSupported());
    assertEquals(Arrays.asList(new String[] {"wsrp:view", "wsrp:edit"}), Arrays.asList(read.getConsumerModes()));
    // The modification gave no window states, so none are read back.
    assertNull(read.getConsumerWindowStates());

    WSRP_v1_Registration_PortType registration = registrationService(Launcher.getPort(s_server));
    // Modifies and deregisters through this process; the markup call that follows must then fail
    // with InvalidRegistration.
    registration.modifyRegistration(reg, new RegistrationData("Alpha3", "Agent.3", true, null, null, null, null, null, null));
    registration.deregister(reg.getRegistrationHandle(), null, null);
    try
    {
      markup.getMarkup(reg, hello, ProducerTest.runtimeContext(), ProducerTest.user(), ProducerTest.markupParams("wsrp:view"));
      fail();
    }
    catch (InvalidRegistration expected)
    {
    }
  }
}
