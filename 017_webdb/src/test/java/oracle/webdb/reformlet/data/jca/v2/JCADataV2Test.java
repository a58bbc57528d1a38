/*
 * Tests the JCA v2 data source end to end against a CSV adapter defined here, whose connection
 * factory, connection and interaction are dynamic proxies. The test first walks the design-time
 * metadata through AdapterInfo (factory parameters, interaction names, input record columns) and
 * fills in their values. It then hands those same objects to a JCADataDefinition whose context
 * runs the interaction. Metadata requests reach Factory.execute as MetaDataInteractionSpecImpl
 * specs, and any other spec runs the query. The query fetches the CSV from the local HTTP server
 * started before the tests and answers with a ROWSET document; the server's base URL is static
 * state shared by setup and test.
 */
package oracle.webdb.reformlet.data.jca.v2;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringReader;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.resource.NotSupportedException;
import javax.resource.cci.ConnectionSpec;
import javax.resource.cci.InteractionSpec;
import javax.resource.spi.ConnectionManager;
import javax.resource.spi.ConnectionRequestInfo;
import javax.resource.spi.ManagedConnection;
import javax.resource.spi.ManagedConnectionFactory;
import javax.security.auth.Subject;
import javax.xml.parsers.DocumentBuilderFactory;

import oracle.portal.provider.v2.ProviderUser;
import oracle.tip.adapter.api.OracleAdapter;
import oracle.tip.adapter.api.OracleAdapterMetaData;
import oracle.tip.adapter.api.OracleConnectionFactory;
import oracle.tip.adapter.api.metadata.AdapterExchangeProtocol;
import oracle.tip.adapter.api.metadata.InteractionDescription;
import oracle.tip.adapter.api.metadata.OracleRecordMetaData;
import oracle.tip.adapter.api.metadata.RecordElementMetaData;
import oracle.tip.adapter.api.record.OracleRecord;
import oracle.tip.adapter.fw.log.LogManagerImpl;
import oracle.tip.adapter.fw.metadata.MetaDataInteractionSpecImpl;
import oracle.tip.adapter.fw.metadata.MetaDataRecordImpl;
import oracle.tip.adapter.fw.record.OracleRecordImpl;
import oracle.tip.adapter.fw.record.RecordElementImpl;
import oracle.webdb.reformlet.api.data.DataSourceContext;
import oracle.webdb.reformlet.definition.ReformletPersonalizationObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

public class JCADataV2Test
{
  /**
   * Schema of the interaction's input record: one query element with a dept attribute, which the
   * test expects AdapterInfo to expose as the column "query.dept".
   */
  private static final String QUERY_XSD =
    "<xsd:schema xmlns:xsd='http://www.w3.org/2001/XMLSchema'><xsd:element name='query'><xsd:complexType>"
    + "<xsd:attribute name='dept' type='xsd:string'/></xsd:complexType></xsd:element></xsd:schema>";

  /**
   * Started once for the class; s_base holds its root URL with the port the server was given, used
   * to build the DataLocation value.
   */
  private static HttpServer s_server;
  private static String s_base;

  /**
   * A CSV adapter: its one interaction "emp.byDept" reads the CSV lines at the factory's data
   * location and returns the rows of the department in the input's query element as a row set.
   */
  public static class CsvAdapter implements OracleAdapter
  {
    public void start(LogManagerImpl log) { log.log("CSV adapter started"); }
    public void stop() { }
    public OracleAdapterMetaData getOracleAdapterMetaData()
    {
      // Points the framework at Factory and Spec; the test expects exactly one factory parameter,
      // DataLocation, which matches Factory's setDataLocation setter.
      return new OracleAdapterMetaData(Factory.class, Spec.class, null, true, true);
    }
  }

  /**
   * Empty connection spec with no settings; it exists only so the adapter metadata has a class to
   * name.
   */
  public static class Spec implements ConnectionSpec
  {
  }

  /**
   * Its connection factory is a chain of proxies that ends in execute; createManagedConnection
   * throws on every call, so this factory never supplies managed connections.
   */
  public static class Factory implements ManagedConnectionFactory
  {
    /**
     * CSV URL set through the DataLocation parameter and read again on each data query; it stays
     * null until set.
     */
    private String mLocation;

    public void setDataLocation(String location) { mLocation = location; }

    public Object createConnectionFactory()
    {
      // Each proxy level answers one method and returns null for every other: the factory's
      // getConnection yields a connection proxy, whose createInteraction yields an interaction
      // proxy.
      return proxy(OracleConnectionFactory.class, new InvocationHandler()
      {
        public Object invoke(Object p, Method m, Object[] a)
        {
          if (!m.getName().equals("getConnection"))
            return null;
          return proxy(javax.resource.cci.Connection.class, new InvocationHandler()
          {
            public Object invoke(Object p, Method m, Object[] a)
            {
              return m.getName().equals("createInteraction") ? proxy(javax.resource.cci.Interaction.class, new InvocationHandler()
              {
                // The interaction's execute passes its spec and input record to Factory.execute,
                // so metadata lookups and data queries take the same path.
                public Object invoke(Object p, Method m, Object[] a) throws Exception
                {
                  return m.getName().equals("execute") ? execute((InteractionSpec)a[0], (OracleRecord)a[1]) : null;
                }
              }) : null;
            }
          });
        }
      });
    }

    /**
     * Tells metadata lookups from the data query by the spec's class alone.
     */
    private Object execute(InteractionSpec spec, OracleRecord in) throws Exception
    {
      if (spec instanceof MetaDataInteractionSpecImpl)
      {
        MetaDataInteractionSpecImpl md = (MetaDataInteractionSpecImpl)spec;
        MetaDataRecordImpl out = new MetaDataRecordImpl();
        // Fills one field of the metadata record per function type: 0 gives the single exchange
        // protocol "sync", 1 the single interaction "emp.byDept", 4 the QUERY_XSD input record and
        // an untyped "rows" output. Any other type returns the record empty.
        if (md.getFunctionType() == 0)
          out.setAdapterExchangeProtocols(Collections.singletonList(new AdapterExchangeProtocol("sync")));
        else if (md.getFunctionType() == 1)
          out.setInteractionDescriptions(Collections.singletonList(new InteractionDescription("emp.byDept")));
        else if (md.getFunctionType() == 4)
          out.setInteractionMetaData(md.getMetaDataFactory().createInteractionMetaData(new InteractionSpec() { },
            new OracleRecordMetaData(new RecordElementMetaData[] { new RecordElementMetaData("query", QUERY_XSD) }),
            new OracleRecordMetaData(new RecordElementMetaData[] { new RecordElementMetaData("rows", null) })));
        return out;
      }
      // The first input element holds the query XML as the builder filled it in; the dept
      // attribute of its document element picks the department.
      String query = in.getRecordElements()[0].getData();
      Element q = DocumentBuilderFactory.newInstance().newDocumentBuilder()
        .parse(new InputSource(new StringReader(query))).getDocumentElement();
      // The CSV is fetched anew on each call from the factory's location. Its header line gives
      // the column names, so columns[0] is ENAME and each data line's second field is its
      // department.
      BufferedReader csv = new BufferedReader(new InputStreamReader(new URL(mLocation).openStream(), "UTF-8"));
      String[] columns = csv.readLine().split(",");
      StringBuffer sb = new StringBuffer("<ROWSET>");
      // Only the first column goes into each ROW, named by the header. With the served data and
      // dept "10", the first and third data lines match, giving two ROW elements with an ENAME
      // child each.
      for (String line; (line = csv.readLine()) != null; )
      {
        String[] v = line.split(",");
        // Fields come from a plain comma split, and the department matches only on exact string
        // equality with the attribute.
        if (v[1].equals(q.getAttribute("dept")))
          sb.append("<ROW><").append(columns[0]).append('>').append(v[0]).append("</").append(columns[0]).append("></ROW>");
      }
      csv.close();
      // The reply is a record named rows with one element of the same name holding the ROWSET
      // text, in the shape given as the output for function type 4.
      OracleRecordImpl out = new OracleRecordImpl("rows");
      RecordElementImpl rows = new RecordElementImpl("rows");
      rows.setData(sb.append("</ROWSET>").toString());
      out.addRecordElement(rows);
      return out;
    }

    /**
     * The connection manager is ignored, so both overloads return the same kind of proxy.
     */
    public Object createConnectionFactory(ConnectionManager cm) { return createConnectionFactory(); }
    public ManagedConnection createManagedConnection(Subject s, ConnectionRequestInfo i) throws NotSupportedException
    {
      throw new NotSupportedException("no managed connections");
    }
    public ManagedConnection matchManagedConnections(Set set, Subject s, ConnectionRequestInfo i) { return null; }
    public void setLogWriter(PrintWriter w) { }
    public PrintWriter getLogWriter() { return null; }
  }

  /**
   * Creates a dynamic proxy of one interface through the test class's loader; every call on it
   * goes to h.
   */
  private static Object proxy(Class type, InvocationHandler h)
  {
    return Proxy.newProxyInstance(JCADataV2Test.class.getClassLoader(), new Class[] { type }, h);
  }

  @BeforeClass
  public static void serve() throws Exception
  {
    // Port 0 lets the system choose a free port, which is read back into s_base after start.
    s_server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    s_server.createContext("/", new HttpHandler()
    {
      public void handle(HttpExchange ex) throws java.io.IOException
      {
        // Every path returns the same four lines, a header and then three employees, as UTF-8 with
        // Unix line ends, the encoding execute reads with.
        byte[] body = "ENAME,DEPTNO\nKING,10\nSMITH,20\nCLARK,10\n".getBytes("UTF-8");
        ex.sendResponseHeaders(200, body.length);
        ex.getResponseBody().write(body);
        ex.close();
      }
    });
    s_server.start();
    s_base = "http://127.0.0.1:" + s_server.getAddress().getPort() + "/";
  }

  @AfterClass
  public static void stop()
  {
    // A delay of 0 stops the server without waiting for open exchanges.
    s_server.stop(0);
  }

  @Test
  public void readsRowsThroughAnAdapterDescribedByItsMetadata() throws Exception
  {
    // As the builder does: list the adapter's settings and input elements, then fill them in.
    AdapterInfo info = new AdapterInfo(CsvAdapter.class.getName());
    // connect takes this filled-in list, and the same parameter object is later handed to the
    // definition, so its value travels with it.
    List factoryParams = info.getConnectionFactoryParams();
    assertEquals(1, factoryParams.size());
    ConnectionFactoryParam location = (ConnectionFactoryParam)factoryParams.get(0);
    assertEquals("DataLocation", location.getName());
    location.setValue(s_base + "emp.csv");
    info.connect(factoryParams, null);
    assertEquals("emp.byDept", info.getAllInteractionNames()[0]);
    // The input column is addressed as element and attribute joined by the given separator,
    // "query.dept" from QUERY_XSD. Setting it to "10" selects department 10.
    RecordElement query = (RecordElement)info.getRecordElements("emp.byDept", null).get(0);
    assertEquals("query.dept", query.getColumnNames(".")[0]);
    query.setColumnValue(".", "query.dept", "10");
    info.disconnect();

    JCADataDefinition def = new JCADataDefinition();
    def.setName("jca2");
    def.setAdapterClassName(CsvAdapter.class.getName());
    def.setExchangeProtocol("sync");
    def.setInteractionName("emp.byDept");
    // The definition receives the same parameter and record element objects that were filled in
    // above, not copies made here.
    def.setConnectionFactoryParam(location);
    def.setRecordElement(query);
    Map params = new HashMap();
    params.put("_reformlet_portal_user_", new ProviderUser("scott", null));
    DataSourceContext ctx = def.createContext(new ReformletPersonalizationObject(), params, null);
    // Reading ENAME row by row yields the two department-10 employees in file order.
    java.sql.ResultSet rs = ctx.execute(0, 0);
    StringBuffer sb = new StringBuffer();
    while (rs.next())
      sb.append(rs.getString("ENAME")).append(' ');
    assertEquals("KING CLARK", sb.toString().trim());
  }
}
