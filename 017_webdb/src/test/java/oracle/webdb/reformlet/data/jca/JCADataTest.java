/*
 * Tests run a JCA data definition against CCI adapters built from dynamic proxies, with a local
 * HTTP server supplying a fixed CSV body. The read helper wires the definition with a connection
 * handler holding the factory and the CSV URL, an interaction handler, and an input record whose
 * "dept" element is "10". It then joins the first column of the resulting rows. Factory's
 * interaction returns the rows from a two-argument execute. InOutFactory's metadata answers true
 * to every query, and its adapter fills the output record passed to a three-argument execute
 * instead. Both tests expect the same "KING CLARK". The server is started once before the tests
 * and stopped after them.
 */
package oracle.webdb.reformlet.data.jca;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.naming.Reference;
import javax.resource.NotSupportedException;
import javax.resource.cci.Connection;
import javax.resource.cci.ConnectionFactory;
import javax.resource.cci.ConnectionSpec;
import javax.resource.cci.IndexedRecord;
import javax.resource.cci.InteractionSpec;
import javax.resource.cci.MappedRecord;
import javax.resource.cci.RecordFactory;
import javax.resource.cci.ResourceAdapterMetaData;

import oracle.portal.provider.v2.ProviderUser;
import oracle.webclipping.jca.WcRecordFactory;
import oracle.webdb.reformlet.api.data.DataSourceContext;
import oracle.webdb.reformlet.api.data.DefaultResultSet;
import oracle.webdb.reformlet.api.data.DefaultResultSetMetaData;
import oracle.webdb.reformlet.definition.ReformletPersonalizationObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class JCADataTest
{
  /**
   * Shared by every test; serve sets both fields, and s_base carries the port the system picked.
   */
  private static HttpServer s_server;
  private static String s_base;

  /** A CCI adapter's connection spec: where its data lives. */
  public static class Spec implements ConnectionSpec
  {
    /**
     * A URL string, opened afresh on each execute.
     */
    private String mLocation;
    public String getDataLocation() { return mLocation; }
    public void setDataLocation(String location) { mLocation = location; }
  }

  /**
   * Carries nothing; the adapter never reads the interaction spec.
   */
  public static class Call implements InteractionSpec
  {
  }

  /** The rows an interaction returns, as a CCI result set. */
  public static class Rows extends DefaultResultSet implements javax.resource.cci.ResultSet
  {
    /**
     * The record name defaults to "rows"; the short description returns the same name, and setting
     * the description has no effect.
     */
    private String mName = "rows";

    Rows(String[] columns, ArrayList rows)
    {
      super(new DefaultResultSetMetaData());
      ((DefaultResultSetMetaData)mMetaData).setNames(columns);
      mData = rows;
    }

    public String getRecordName() { return mName; }
    public void setRecordName(String name) { mName = name; }
    public String getRecordShortDescription() { return mName; }
    public void setRecordShortDescription(String d) { }
    public Object clone() throws CloneNotSupportedException { return super.clone(); }
  }

  /**
   * The adapter: a connection reads the CSV lines at its spec's location; the input record's
   * "dept" selects the rows.
   */
  public static class Factory implements ConnectionFactory
  {
    /**
     * Delegates with a null spec.
     */
    public Connection getConnection() throws javax.resource.ResourceException { return getConnection(null); }

    public Connection getConnection(final ConnectionSpec spec)
    {
      return (Connection)proxy(Connection.class, new InvocationHandler()
      {
        public Object invoke(Object p, Method m, Object[] args)
        {
          // Only createInteraction is answered; every other Connection call returns null.
          if (!m.getName().equals("createInteraction"))
            return null;
          return proxy(javax.resource.cci.Interaction.class, new InvocationHandler()
          {
            public Object invoke(Object p, Method m, Object[] args) throws Exception
            {
              if (!m.getName().equals("execute"))
                return null;
              // args[0] is the interaction spec and args[1] the input record, whose "dept" entry
              // is the value set in read.
              String dept = (String)((MappedRecord)args[1]).get("dept");
              BufferedReader in = new BufferedReader(new InputStreamReader(
                new URL(((Spec)spec).getDataLocation()).openStream(), "UTF-8"));
              // The header line "ENAME,DEPTNO" supplies the column names; field 1 of each later
              // line is DEPTNO.
              String[] columns = in.readLine().split(",");
              ArrayList rows = new ArrayList();
              // With dept "10", KING and CLARK are kept and SMITH (20) is dropped, in file order.
              for (String line; (line = in.readLine()) != null; )
                if (line.split(",")[1].equals(dept))
                  rows.add(new ArrayList(Arrays.asList(line.split(","))));
              in.close();
              // Two arguments means execute(spec, input), which returns a record; a third argument
              // is the output record to fill.
              if (args.length == 2)
                return new Rows(columns, rows);
              // into the output record given: a record a row, in it a record a value named after its column
              for (int i = 0; i < rows.size(); i++)
              {
                // Only the first column is passed on: each row becomes a one-element list holding
                // an indexed record named "ENAME" that contains that row's name.
                IndexedRecord value = new WcRecordFactory().createIndexedRecord(columns[0]);
                value.add(((List)rows.get(i)).get(0));
                ((List)args[2]).add(Arrays.asList(new Object[] { value }));
              }
              // Reports that the output record was filled.
              return Boolean.TRUE;
            }
          });
        }
      });
    }

    public RecordFactory getRecordFactory() throws javax.resource.ResourceException
    {
      // readsRowsThroughACciAdapter still expects rows, so that read must succeed without a record
      // factory from this adapter.
      throw new NotSupportedException("no record factory");
    }

    public ResourceAdapterMetaData getMetaData() { return null; }
    public void setReference(Reference r) { }
    public Reference getReference() { return null; }
  }

  /** The adapter as one whose metadata asks for execute with an input and an output record. */
  public static class InOutFactory extends Factory
  {
    /**
     * The same record factory class the adapter uses to build the values it returns.
     */
    public RecordFactory getRecordFactory() { return new WcRecordFactory(); }

    public ResourceAdapterMetaData getMetaData()
    {
      return (ResourceAdapterMetaData)proxy(ResourceAdapterMetaData.class, new InvocationHandler()
      {
        // Every metadata call answers Boolean.TRUE, so each support query reports yes.
        public Object invoke(Object p, Method m, Object[] args) { return Boolean.TRUE; }
      });
    }
  }

  private static Object proxy(Class type, InvocationHandler h)
  {
    return Proxy.newProxyInstance(JCADataTest.class.getClassLoader(), new Class[] { type }, h);
  }

  @BeforeClass
  public static void serve() throws Exception
  {
    // Port 0 lets the system pick a free port on the loopback address.
    s_server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    s_server.createContext("/", new HttpHandler()
    {
      public void handle(HttpExchange ex) throws java.io.IOException
      {
        // Every path gets the same body, so "emp.csv" in the data location only has to reach this
        // server.
        byte[] body = "ENAME,DEPTNO\nKING,10\nSMITH,20\nCLARK,10\n".getBytes("UTF-8");
        ex.sendResponseHeaders(200, body.length);
        ex.getResponseBody().write(body);
        ex.close();
      }
    });
    s_server.start();
    // The trailing slash lets read append a file name directly.
    s_base = "http://127.0.0.1:" + s_server.getAddress().getPort() + "/";
  }

  @AfterClass
  public static void stop()
  {
    s_server.stop(0);
  }

  @Test
  public void readsRowsThroughACciAdapter() throws Exception
  {
    assertEquals("KING CLARK", read(new Factory()));
  }

  @Test
  public void readsRowsAnAdapterPutsInTheOutputRecordGiven() throws Exception
  {
    assertEquals("KING CLARK", read(new InOutFactory()));
  }

  private static String read(ConnectionFactory factory) throws Exception
  {
    JCADataDefinition def = new JCADataDefinition();
    def.setName("jca");
    ConnectionHandler connection = new ConnectionHandler();
    connection.setConnectionFactory(factory);
    Spec spec = new Spec();
    spec.setDataLocation(s_base + "emp.csv");
    connection.setConnectionSpec(spec);
    def.setConnectionHandler(connection);
    InteractionHandler interaction = new InteractionHandler();
    interaction.setInteractionSpec(new Call());
    def.setInteractionHandler(interaction);
    InputRecordHandler input = new InputRecordHandler();
    RecordElement dept = new RecordElement();
    dept.setName("dept");
    // "10" matches DEPTNO as a string in the adapter's filter.
    dept.setValue("10");
    input.setRecordElement(dept);
    def.setInputRecordHandler(input);

    Map params = new HashMap();
    // The context parameters carry a portal user under the reformlet's user key.
    params.put("_reformlet_portal_user_", new ProviderUser("scott", null));
    DataSourceContext ctx = def.createContext(new ReformletPersonalizationObject(), params, null);
    java.sql.ResultSet rs = ctx.execute(0, 0);
    StringBuffer sb = new StringBuffer();
    // Column 1 is ENAME; names are joined with single spaces and trimmed.
    while (rs.next())
      sb.append(rs.getString(1)).append(' ');
    return sb.toString().trim();
  }
}
