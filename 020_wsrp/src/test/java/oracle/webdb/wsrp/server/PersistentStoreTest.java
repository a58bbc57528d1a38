package oracle.webdb.wsrp.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Arrays;

import javax.xml.rpc.Stub;

import oracle.webdb.wsrp.RegistrationContext;
import oracle.webdb.wsrp.RegistrationData;
import oracle.webdb.wsrp.WSRPConstants;
import oracle.webdb.wsrp.WSRPService_Impl;
import oracle.webdb.wsrp.WSRP_v1_Registration_PortType;

import org.eclipse.jetty.server.Server;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import appserver.Launcher;

/**
 * The producer with PersistentCacheLoader switched on from the start: its registrations are kept
 * in the database the web application binds as jdbc/portletPrefs (WEB-INF/jetty-env.xml).
 */
public class PersistentStoreTest
{
  private static Server s_server;

  @BeforeClass
  public static void start() throws Exception
  {
    System.setProperty("oracle.webdb.wsrp.server.cacheLoader", "oracle.webdb.wsrp.server.PersistentCacheLoader");
    s_server = Launcher.start(0);
  }

  @AfterClass
  public static void stop() throws Exception
  {
    s_server.stop();
  }

  private static WSRP_v1_Registration_PortType registrationService() throws Exception
  {
    WSRP_v1_Registration_PortType registration = (WSRP_v1_Registration_PortType)new WSRPService_Impl().getWSRPRegistrationService();
    ((Stub)registration)._setProperty(Stub.ENDPOINT_ADDRESS_PROPERTY,
      "http://127.0.0.1:" + Launcher.getPort(s_server) + "/wsrp/Registration");
    return registration;
  }

  @Test
  public void registrationIsStoredAndDeregistrationRemovesIt() throws Exception
  {
    WSRP_v1_Registration_PortType registration = registrationService();
    RegistrationContext reg = registration.register("Portal", WSRPConstants.CONSUMER_AGENT, true,
      new String[] {"wsrp:view"}, null, null, null, null, null);

    Connection db = DriverManager.getConnection("jdbc:h2:mem:portletPrefs");
    try
    {
      PreparedStatement row = db.prepareStatement("select parent_handle from wwptl_wsrp_handle_data$ where handle=?");
      row.setString(1, reg.getRegistrationHandle());
      ResultSet rs = row.executeQuery();
      assertTrue(rs.next());
      assertNull(rs.getString(1));

      registration.deregister(reg.getRegistrationHandle(), null, null);
      assertFalse(row.executeQuery().next());
    }
    finally
    {
      db.close();
    }
  }

  /** The consumer's registration data is kept in its row and read back from it, as modified. */
  @Test
  public void registrationDataIsKeptAndReadBackFromTheDatabase() throws Exception
  {
    WSRP_v1_Registration_PortType registration = registrationService();
    RegistrationContext reg = registration.register("Alpha", "Agent.1", true, null, null, null, null, null, null);
    registration.modifyRegistration(reg, new RegistrationData("Alpha2", "Agent.2", false,
      new String[] {"wsrp:view", "wsrp:edit"}, null, null, null, null, null));

    Connection db = DriverManager.getConnection("jdbc:h2:mem:portletPrefs");
    try
    {
      PreparedStatement row = db.prepareStatement("select handle_type from wwptl_wsrp_handle_data$ where handle=?");
      row.setString(1, reg.getRegistrationHandle());
      ResultSet rs = row.executeQuery();
      assertTrue(rs.next());
      assertEquals(1, rs.getInt(1));
    }
    finally
    {
      db.close();
    }
    // a group not in memory (as after a restart) reads its registration through the loader
    RegistrationData read = ((ConsumerRegistration.Registration)new CacheGroup(reg.getRegistrationHandle())
      .get(ConsumerRegistration.REGISTRATION)).getData();
    assertEquals("Alpha2", read.getConsumerName());
    assertEquals("Agent.2", read.getConsumerAgent());
    assertFalse(read.isMethodGetSupported());
    assertEquals(Arrays.asList(new String[] {"wsrp:view", "wsrp:edit"}), Arrays.asList(read.getConsumerModes()));
    assertNull(read.getConsumerWindowStates());
  }
}
