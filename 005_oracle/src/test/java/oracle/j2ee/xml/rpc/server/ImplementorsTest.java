/*
 * Serves endpoints through different implementors: a JMS destination endpoint made by a deploy
 * tool, a stateless session bean reached through a generated access wrapper, and a stored
 * procedure on an in-memory H2 database. Each test first builds what it needs: compiled classes, a
 * generated Tie, the runtime descriptor or the tool's output. It then binds its resources as Jetty
 * JNDI env entries, starts the host and posts SOAP calls. Setup only creates the host, so every
 * file and binding exists before startup, and teardown stops the host and releases each entry.
 */
package oracle.j2ee.xml.rpc.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.sql.DriverManager;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.tools.ToolProvider;

import com.sun.xml.rpc.tools.wscompile.CompileTool;

import oracle.jdbc.OracleDriver;
import oracle.jdbc.pool.OracleDataSource;

import org.eclipse.jetty.plus.jndi.EnvEntry;
import org.eclipse.jetty.plus.jndi.NamingEntry;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Endpoints of the runtime descriptor served by the "ws" servlet, each through the implementor
 * its oracle:factoryType names, with its resources bound in JNDI by the test.
 */
public class ImplementorsTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  private WebHost m_host;
  /**
   * Entries made by bind; each is released in teardown, so the next test can bind the same names
   * again.
   */
  private final List m_entries = new ArrayList();

  @Before
  public void setUp() throws Exception
  {
    // Not started here: each test writes files or runs a tool before the host reads the web
    // application.
    m_host = new WebHost(tmp.newFolder("webapp"));
  }

  @After
  public void tearDown() throws Exception
  {
    // Does nothing when the host was never started.
    m_host.stop();
    for (int i = 0; i < m_entries.size(); i++)
      ((NamingEntry)m_entries.get(i)).release();
  }

  private void bind(String name, Object value) throws Exception
  {
    // A null scope binds the name globally, and the entry exists from construction, before the
    // host starts.
    m_entries.add(new EnvEntry(null, name, value, false));
  }

  /** Runs a tool's main in its own JVM, in the given working folder. */
  static void runIn(File dir, String mainClass, String... args) throws Exception
  {
    // Uses the test's own java binary and class path, so the tool's main class is found.
    List cmd = new ArrayList(Arrays.asList(
      new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp",
      System.getProperty("java.class.path"), mainClass));
    cmd.addAll(Arrays.asList(args));
    // The working folder decides where the tool's relative output lands, and inheritIO shows its
    // output in the test log.
    Process p = new ProcessBuilder(cmd).directory(dir).inheritIO().start();
    assertEquals(0, p.waitFor());
  }

  /**
   * Starts the web host with a JmsDeployor endpoint, /ws/jms/JmsBoth, on the queue and factory
   * the web application binds (WEB-INF/jetty-env.xml).
   */
  private void startWithJmsEndpoint() throws Exception
  {
    // Run inside WEB-INF, so the tool's files are there before the host starts and reads them.
    runIn(new File(m_host.m_webapp, "WEB-INF"), "oracle.j2ee.xml.rpc.tools.utils.JmsDeployor",
          "-mode", "both", "-tns", "urn:orders", "-type", "queue", "-dest", "jms/wsQueue",
          "-connfac", "jms/wsQueueConnectionFactory", "-urlbase", "ws/jms");
    m_host.start();
  }

  @Test
  public void jmsDestinationEndpointSendsTheBodyAndAnEmptyBodyReceivesIt() throws Exception
  {
    startWithJmsEndpoint();

    // A send must answer with neither a fault nor the order itself.
    String sent = m_host.post("/ws/jms/JmsBoth", WebHost.envelope("<o:order xmlns:o='urn:shop'><id>7</id></o:order>"));
    assertFalse(sent, sent.contains("Fault"));
    assertFalse(sent, sent.contains("order"));
    // An empty body receives. The back-reference \1 requires one prefix on the opening tag, its
    // namespace declaration and the closing tag, whatever prefix the server chose.
    String received = m_host.post("/ws/jms/JmsBoth", WebHost.envelope(""));
    assertTrue(received, received.matches("(?s).*<env:Body><(\\w+):order xmlns:\\1=\"urn:shop\"[^>]*><id>7</id></\\1:order></env:Body>.*"));
  }

  /** /soap/jms (009) shares jms/wsQueue with the endpoint: what one sends, the other receives. */
  @Test
  public void soapJmsServletAndJmsEndpointReceiveEachOthersMessages() throws Exception
  {
    startWithJmsEndpoint();
    String sent = m_host.post("/soap/jms", WebHost.envelope("<o:order xmlns:o='urn:shop'><id>1</id></o:order>"), "\"send\"");
    assertFalse(sent, sent.contains("Fault")); // else the endpoint's receive below waits for ever
    String received = m_host.post("/ws/jms/JmsBoth", WebHost.envelope(""));
    assertTrue(received, received.matches("(?s).*<env:Body><(\\w+):order xmlns:\\1=\"urn:shop\"[^>]*><id>1</id></\\1:order></env:Body>.*"));

    // Sent by the endpoint this time, and received through the servlet's "receive" action; that
    // pattern allows other attributes before the xmlns.
    m_host.post("/ws/jms/JmsBoth", WebHost.envelope("<o:order xmlns:o='urn:shop'><id>2</id></o:order>"));
    received = m_host.post("/soap/jms", WebHost.envelope(""), "\"receive\"");
    assertTrue(received, received.matches("(?s).*<(\\w+):order [^>]*xmlns:\\1=\"urn:shop\"[^>]*><id>2</id></\\1:order>.*"));
  }

  /** Compiles the sources (path, text pairs) into the folder. */
  static void compile(File dir, String... sources) throws Exception
  {
    // The folder is on the class path, so later sources and tools see classes compiled earlier,
    // and the test class path supplies the EJB and RMI types.
    List args = new ArrayList(Arrays.asList("-d", dir.getPath(), "-classpath",
                                            dir.getPath() + File.pathSeparator + System.getProperty("java.class.path")));
    // Sources come in path/text pairs; an odd count makes sources[i + 1] throw.
    for (int i = 0; i < sources.length; i += 2)
    {
      File f = new File(dir, sources[i]);
      f.getParentFile().mkdirs();
      Files.write(f.toPath(), sources[i + 1].getBytes("UTF-8"));
      args.add(f.getPath());
    }
    // run returns 0 on success; null streams fall back to standard input, output and error.
    assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, (String[])args.toArray(new String[0])));
  }

  /** Generates with the served JAX-RPC compiler the Tie <interface>_Tie of a remote interface. */
  static void tie(File dir, String service, String intf, String servant) throws Exception
  {
    File config = new File(dir, service + "-config.xml");
    Files.write(config.toPath(), ("<configuration xmlns='http://java.sun.com/xml/ns/jax-rpc/ri/config'>"
      + "<service name='" + service + "' targetNamespace='urn:" + service + "' typeNamespace='urn:" + service
      + ":types' packageName='" + intf.substring(0, intf.lastIndexOf('.')) + "'>"
      + "<interface name='" + intf + "' servantName='" + servant + "'/></service></configuration>").getBytes("UTF-8"));
    // -gen:server writes the server artifacts, among them the Tie; the class path lets the tool
    // load the compiled interface.
    assertTrue(new CompileTool(System.out, "wscompile").run(new String[] {
      "-gen:server", "-d", dir.getPath(), "-classpath", dir.getPath(), config.getPath() }));
  }

  /** Runtime descriptor entries: name, interface, implementation, url pattern, oracle attributes. */
  void descriptor(String... endpoints) throws Exception
  {
    StringBuffer xml = new StringBuffer("<endpoints xmlns='http://java.sun.com/xml/ns/jax-rpc/ri/runtime'"
      + " xmlns:oracle='http://www.oracle.com/xml/ns/jax-rpc/ri/runtime' version='1.0'>");
    // Five values per endpoint. The tie is the interface name plus "_Tie", as tie generates
    // (db.PricesPort gives db.PricesPort_Tie), and the fifth value is pasted into the tag as raw
    // attributes.
    for (int i = 0; i < endpoints.length; i += 5)
      xml.append("<endpoint name='" + endpoints[i] + "' interface='" + endpoints[i + 1] + "' implementation='"
        + endpoints[i + 2] + "' tie='" + endpoints[i + 1] + "_Tie' urlpattern='" + endpoints[i + 3] + "' "
        + endpoints[i + 4] + "/>");
    // Must be written before startWith, as the host reads the descriptor when it starts.
    Files.write(new File(m_host.m_webapp, "WEB-INF/jaxrpc-ri-runtime.xml").toPath(),
                xml.append("</endpoints>").toString().getBytes("UTF-8"));
  }

  /** Starts the web host with the classes of the folder visible to the web application. */
  void startWith(File classes) throws Exception
  {
    ClassLoader old = Thread.currentThread().getContextClassLoader();
    // A loader the test has already made is reused, so the classes behind its proxies are the very
    // classes the server loads.
    if (m_loader == null)
      m_loader = new URLClassLoader(new URL[] { classes.toURI().toURL() }, old);
    // Swapped only while start runs and restored in finally, so the start sees the folder's
    // classes and the test thread keeps its own loader.
    Thread.currentThread().setContextClassLoader(m_loader);
    try
    {
      m_host.start();
    }
    finally
    {
      Thread.currentThread().setContextClassLoader(old);
    }
  }

  private URLClassLoader m_loader;

  @Test
  public void statelessSessionEjbAnswersThroughItsAccessWrapper() throws Exception
  {
    File classes = tmp.newFolder("ejb");
    compile(classes,
      "shop/Cart.java", "package shop; public interface Cart extends javax.ejb.EJBObject {"
        + " int add(int a, int b) throws java.rmi.RemoteException; }",
      "shop/CartHome.java", "package shop; public interface CartHome extends javax.ejb.EJBHome {"
        + " Cart create() throws java.rmi.RemoteException, javax.ejb.CreateException; }");
    // Writes shop.__CartItf and shop.__CartImpl into the folder; tie and descriptor below refer to
    // these names.
    oracle.j2ee.xml.rpc.tools.utils.EjbAccessWrapperGenerator.main(new String[] {
      "-remoteInterface", "shop.Cart", "-ejbJarLocation", classes.getPath(), "-outputDir", classes.getPath() });
    tie(classes, "CartService", "shop.__CartItf", "shop.__CartImpl");
    descriptor("Cart", "shop.__CartItf", "shop.__CartImpl", "/ws/cart",
               "oracle:factoryType='ejb' oracle:ejbJndiName='ejb/Cart'");
    // Made before startWith, which then reuses it.
    m_loader = new URLClassLoader(new URL[] { classes.toURI().toURL() }, getClass().getClassLoader());
    final Class cart = m_loader.loadClass("shop.Cart");
    Class home = m_loader.loadClass("shop.CartHome");
    // The bean answers a * 100 + b, so 3 and 4 give 304; a plain sum would give 7 and a swap 403.
    final Object bean = Proxy.newProxyInstance(m_loader, new Class[] { cart }, new InvocationHandler() {
      public Object invoke(Object p, Method m, Object[] a) { return ((Integer)a[0]) * 100 + (Integer)a[1]; }
    });
    // The home answers every method, create() included, with the same bean.
    bind("ejb/Cart", Proxy.newProxyInstance(m_loader, new Class[] { home }, new InvocationHandler() {
      public Object invoke(Object p, Method m, Object[] a) { return bean; }
    }));
    startWith(classes);

    String res = m_host.post("/ws/cart", WebHost.rpcCall("urn:CartService", "add",
      "<int_1 xsi:type='xsd:int'>3</int_1><int_2 xsi:type='xsd:int'>4</int_2>"));
    assertTrue(res, res.matches("(?s).*<result[^>]*>304</result>.*"));
  }

  /**
   * Reached from SQL through the ADD_TAX alias; 8.0 * 1.25 = 10.0.
   */
  public static double addTax(double price)
  {
    return price * 1.25;
  }

  @Test
  public void storedProcedureAnswersOnTheTestDatabase() throws Exception
  {
    // Cleared in finally, so the value never outlives this test.
    System.setProperty(OracleDriver.TARGET_URL, "jdbc:h2:mem:prices;DB_CLOSE_DELAY=-1");
    try
    {
      // DB_CLOSE_DELAY=-1 keeps the in-memory database alive between connections, so the server's
      // calls see the alias made here.
      java.sql.Connection db = DriverManager.getConnection("jdbc:h2:mem:prices;DB_CLOSE_DELAY=-1");
      db.createStatement().execute("CREATE ALIAS IF NOT EXISTS ADD_TAX FOR \"" + getClass().getName() + ".addTax\"");
      File classes = tmp.newFolder("db");
      compile(classes,
        "db/PricesPort.java", "package db; public interface PricesPort extends java.rmi.Remote {"
          + " double withTax(double price) throws java.rmi.RemoteException; }",
        "db/PricesImpl.java", "package db; public class PricesImpl implements PricesPort {"
          + " private sqlj.runtime.ref.DefaultContext m_ctx;"
          + " public void setConnectionContext(sqlj.runtime.ref.DefaultContext ctx) { m_ctx = ctx; }"
          + " public double withTax(double price) throws java.rmi.RemoteException { try {"
          + "  java.sql.CallableStatement cs = m_ctx.getConnection().prepareCall(\"{? = call ADD_TAX(?)}\");"
          + "  cs.registerOutParameter(1, java.sql.Types.DOUBLE); cs.setDouble(2, price); cs.execute();"
          + "  return cs.getDouble(1); } catch (java.sql.SQLException e) { throw new java.rmi.RemoteException(e.toString()); } } }");
      // Gives db.PricesPort_Tie.
      tie(classes, "PriceService", "db.PricesPort", "db.PricesImpl");
      descriptor("Prices", "db.PricesPort", "db.PricesImpl", "/ws/prices",
                 "oracle:factoryType='storedprocedure' oracle:databaseJndiName='jdbc/prices'");
      OracleDataSource ds = new OracleDataSource();
      ds.setURL("jdbc:oracle:thin:@prices");
      // Bound under the name the descriptor's databaseJndiName gives.
      bind("jdbc/prices", ds);
      startWith(classes);

      String res = m_host.post("/ws/prices", WebHost.rpcCall("urn:PriceService", "withTax",
        "<double_1 xsi:type='xsd:double'>8.0</double_1>"));
      assertTrue(res, res.matches("(?s).*<result[^>]*>10.0</result>.*"));
      db.close();
    }
    finally
    {
      System.clearProperty(OracleDriver.TARGET_URL);
    }
  }
}
