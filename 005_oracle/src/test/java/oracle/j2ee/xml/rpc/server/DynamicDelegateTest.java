/*
 * Drops .jws source files into a per-test copy of the web application and checks the endpoint that
 * appears. An RPC call gets the computed answer. The service and its operation show up as MBeans
 * on the platform MBean server, and their stats count calls both locally and through a JMX remote
 * connector. The endpoint also serves a WSDL carrying its own address, and a non-.jws path answers
 * with a fault.
 */
package oracle.j2ee.xml.rpc.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.lang.management.ManagementFactory;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.management.MBeanServer;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXConnectorServer;
import javax.management.remote.JMXConnectorServerFactory;
import javax.management.remote.JMXServiceURL;

import oracle.oc4j.admin.management.mbeans.WebServiceOperationStats;
import oracle.oc4j.admin.management.mbeans.WebServiceStats;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import appserver.Launcher;

/** A .jws file dropped in the web application answers SOAP calls at /jws/<file>. */
public class DynamicDelegateTest
{
  /**
   * Each test gets a new folder, removed afterwards, so endpoint files from one test never reach
   * another.
   */
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  private WebHost m_host;

  @Before
  public void start() throws Exception
  {
    // The host copies src/main/webapp into this folder, and the jws helper later writes into that
    // copy.
    m_host = new WebHost(tmp.newFolder("webapp"));
    m_host.start();
  }

  @After
  public void stop() throws Exception
  {
    m_host.stop();
  }

  @Test
  public void jwsFileBecomesAnEndpointWithMBeansCountingItsCalls() throws Exception
  {
    // The file is written after the host has started, so the endpoint must be found when the
    // request arrives, not at startup.
    jws("Adder", "public int add(int a, int b) { return a + b; }");
    String call = WebHost.rpcCall("http://webservices.example/wsdl/demo_Adder", "add",
                                  "<int_1 xsi:type='xsd:int'>2</int_1><int_2 xsi:type='xsd:int'>40</int_2>");
    String res = m_host.post("/jws/demo/Adder.jws", call);
    // (?s) lets . cross line breaks, and [^>]* admits attributes such as xsi:type; 2 + 40 must
    // come back as 42.
    assertTrue(res, res.matches("(?s).*<result[^>]*>42</result>.*"));
    // A second identical call, so the counters below must read 2, which shows each call is
    // counted.
    m_host.post("/jws/demo/Adder.jws", call);

    MBeanServer mbs = ManagementFactory.getPlatformMBeanServer();
    // The service name joins the package and class with an underscore, as in the call's namespace.
    ObjectName ws = new ObjectName(mbs.getDefaultDomain() + ":j2eeType=WebService,name=demo_Adder,"
                                   + "WebModule=appserver,J2EEApplication=default,J2EEServer=standalone");
    ObjectName[] ops = (ObjectName[])mbs.getAttribute(ws, "operations");
    assertEquals(1, ops.length);
    assertEquals("add", ops[0].getKeyProperty("name"));
    assertEquals(2, ((WebServiceStats)mbs.getAttribute(ws, "stats")).getAccessTime().getCount());
    assertEquals(2, ((WebServiceOperationStats)mbs.getAttribute(ops[0], "stats")).getServiceTime().getCount());
    // RMI stubs carry this host name, so the client connects back over the loopback address.
    System.setProperty("java.rmi.server.hostname", "127.0.0.1");
    // No port is given; the connector picks one, and remote.getAddress() reports it. The stats
    // objects must cross RMI here, so the counts are checked again on the far side.
    JMXConnectorServer remote = JMXConnectorServerFactory.newJMXConnectorServer(new JMXServiceURL("service:jmx:rmi://127.0.0.1"), null, mbs);
    remote.start();
    try
    {
      MBeanServerConnection client = JMXConnectorFactory.connect(remote.getAddress()).getMBeanServerConnection();
      assertEquals(2, ((WebServiceStats)client.getAttribute(ws, "stats")).getAccessTime().getCount());
      assertEquals(2, ((WebServiceOperationStats)client.getAttribute(ops[0], "stats")).getServiceTime().getCount());
    }
    finally
    {
      // Runs even when an assertion fails, so the connector does not keep its port open.
      remote.stop();
    }
    assertEquals(1, mbs.getAttribute(ws, "state"));
    // Null parameters and signature invoke the operation that takes no arguments.
    mbs.invoke(ws, "stop", null, null);
    assertEquals(3, mbs.getAttribute(ws, "state"));
  }

  @Test
  public void jwsEndpointServesItsWsdlWithItsOwnAddress() throws Exception
  {
    jws("Echo", "public String echo(String s) { return s; }");
    // The port is read from the running server, as the host was started without a fixed one.
    URL url = new URL("http://127.0.0.1:" + Launcher.getPort(m_host.m_server) + "/jws/demo/Echo.jws?WSDL");
    HttpURLConnection con = (HttpURLConnection)url.openConnection();
    assertEquals(200, con.getResponseCode());
    String wsdl = new String(con.getInputStream().readAllBytes(), "UTF-8");
    // The address in the WSDL must match the host and port the request used.
    assertTrue(wsdl, wsdl.contains("location=\"http://127.0.0.1:" + Launcher.getPort(m_host.m_server) + "/jws/demo/Echo.jws\""));
    assertTrue(wsdl, wsdl.contains("name=\"echo\""));
  }

  @Test
  public void unknownOrMissingEndpointFilesAnswerNoEndpoint() throws Exception
  {
    // The path is not a .jws file. post reads the error stream for status 400 and up, so the fault
    // text is returned instead of an exception.
    String res = m_host.post("/jws/Nothing.txt", WebHost.envelope(""));
    assertTrue(res, res.contains("faultstring"));
  }

  /** A .jws file of the class demo.<name> with the method, in the web application's folder demo. */
  private void jws(String name, String method) throws Exception
  {
    new File(m_host.m_webapp, "demo").mkdir();
    FileWriter w = new FileWriter(new File(m_host.m_webapp, "demo/" + name + ".jws"));
    // The package demo matches the folder the file is written into.
    w.write("package demo; public class " + name + " { " + method + " }");
    w.close();
  }
}
