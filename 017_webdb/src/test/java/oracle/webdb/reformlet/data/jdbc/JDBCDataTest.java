/*
 * Tests run JDBC data definitions against an in-memory H2 table that is filled once before the
 * tests. The database is reached through the connection cache handler, through the DriverManager
 * handler, and through a JNDI lookup answered by a proxy context. The query mixes a ##Param1##
 * placeholder, filled from a page parameter, with :department and :salary bind variables. Their
 * customized values come from a personalization object, and the department value itself names a
 * page parameter. Other tests cover the cache's keying and release, closing a stored-procedure
 * call statement through proxy JDBC objects that log their calls, and how a bad column is
 * reported.
 */
package oracle.webdb.reformlet.data.jdbc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import javax.naming.Context;
import javax.naming.spi.InitialContextFactory;
import javax.sql.DataSource;

import oracle.portal.provider.v2.ProviderUser;
import oracle.webdb.reformlet.ReformletException;
import oracle.webdb.reformlet.api.data.DataSourceContext;
import oracle.webdb.reformlet.definition.ReformletPersonalizationObject;

import org.h2.jdbcx.JdbcDataSource;
import org.junit.BeforeClass;
import org.junit.Test;

public class JDBCDataTest
{
  /**
   * Worked through: Param1 gives "ename <> 'KING'", :department resolves to "10" and :salary to
   * 1000. This leaves CLARK 2450 and MILLER 1300 (KING is excluded, SMITH is in department 20),
   * sorted by salary to give "MILLER=1300 CLARK=2450".
   */
  private static final String QUERY =
    "select ename, sal from emp where ##Param1## and deptno = :department and sal > :salary order by sal";

  private static final JdbcDataSource s_h2 = new JdbcDataSource();

  /** The JNDI of the tests: every name is the H2 data source. */
  public static class Jndi implements InitialContextFactory
  {
    public Context getInitialContext(Hashtable env)
    {
      return (Context)Proxy.newProxyInstance(Jndi.class.getClassLoader(), new Class[] { Context.class },
        new InvocationHandler()
        {
          public Object invoke(Object proxy, Method m, Object[] args)
          {
            // Only a lookup of "jdbc/emp" returns the H2 source; every other name and every other
            // Context call answers null.
            return m.getName().equals("lookup") && "jdbc/emp".equals(args[0]) ? s_h2 : null;
          }
        });
    }
  }

  @BeforeClass
  public static void createTable() throws Exception
  {
    // DB_CLOSE_DELAY=-1 keeps the in-memory database alive after its last connection closes, so
    // the table outlives c.close() below.
    s_h2.setURL("jdbc:h2:mem:reformlet;DB_CLOSE_DELAY=-1");
    s_h2.setUser("sa");
    s_h2.setPassword("sa");
    Connection c = s_h2.getConnection();
    c.createStatement().execute("create table emp (ename varchar(20), deptno int, sal int)");
    PreparedStatement ps = c.prepareStatement("insert into emp values (?, ?, ?)");
    Object[][] rows = { { "KING", 10, 5000 }, { "CLARK", 10, 2450 }, { "MILLER", 10, 1300 }, { "SMITH", 20, 800 } };
    for (int i = 0; i < rows.length; i++)
    {
      for (int j = 0; j < 3; j++)
        ps.setObject(j + 1, rows[i][j]);
      ps.executeUpdate();
    }
    c.close();
    // Makes each new InitialContext use the Jndi factory above.
    System.setProperty(Context.INITIAL_CONTEXT_FACTORY, Jndi.class.getName());
    // the vendor driver's URLs reach this database
    System.setProperty("oracle.jdbc.target.url", "jdbc:h2:mem:reformlet");
  }

  /** A definition of the query whose bind variables take page parameters. */
  private static JDBCDataDefinition definition(String handler)
  {
    JDBCDataDefinition def = new JDBCDataDefinition();
    def.setName("emp");
    def.setQueryString(QUERY);
    // The "oracleThin" key matches the driver named in the request's credentials; only the
    // connection handler class varies between definitions.
    def.addDriverInfo(new JDBCDriverInfo("oracleThin", "Oracle", "oracle:thin", "mainProtocol:subProtocol:@databaseName",
                                         "oracle.jdbc.driver.OracleDriver", handler));
    return def;
  }

  /** The parameters a portlet instance's request brings: page parameters and its credentials. */
  private static Map request(String user)
  {
    // The credentials are nested in their own map under "owrs.security.key" rather than set as
    // top-level parameters.
    Map security = new HashMap();
    security.put("omniportlet_security_username", user);
    security.put("omniportlet_security_password", "sa");
    security.put("omniportlet_jdbc_connection_string", "dbhost:1521:orcl");
    security.put("omniportlet_jdbc_connection_driver", "oracleThin");
    Map info = new HashMap();
    info.put("owrs.security.key", security);
    info.put("_reformlet_portlet_instance_name_", "emp_1");
    info.put("_reformlet_portal_user_", new ProviderUser("scott", null));
    // Page parameters are String arrays, as in a servlet parameter map.
    info.put("Param1", new String[] { "ename <> 'KING'" });
    info.put("dept", new String[] { "10" });
    return info;
  }

  private static ReformletPersonalizationObject customization(JDBCDataDefinition def)
  {
    ReformletPersonalizationObject po = new ReformletPersonalizationObject();
    // "##dept##" refers to the page parameter "dept", so the department bind resolves to "10".
    po.putString(def.getCustomizedName("department"), "##dept##");
    po.putString(def.getCustomizedName("salary"), "1000");
    return po;
  }

  private static String rows(JDBCDataDefinition def, Map info) throws Exception
  {
    DataSourceContext ctx = def.createContext(customization(def), info, null);
    ResultSet rs = ctx.execute(1, 1);
    StringBuffer sb = new StringBuffer();
    while (rs.next())
      sb.append(rs.getObject(1)).append('=').append(rs.getObject(2)).append(' ');
    // Disposed once the rows are read, after every test query.
    ctx.dispose();
    return sb.toString().trim();
  }

  @Test
  public void queriesWithBindVariablesAndPageParameters() throws Exception
  {
    // the connection cache's data source (through the stand-in's connection cache)
    JDBCDataDefinition cached = definition(JDBCConnectionHandler.class.getName());
    assertEquals("MILLER=1300 CLARK=2450", rows(cached, request("sa")));
    // H2 upper-cases unquoted identifiers, so the second column is reported as "SAL".
    ResultSetMetaData md = cached.getMetaData(customization(cached), request("sa"));
    assertEquals(2, md.getColumnCount());
    assertEquals("SAL", md.getColumnName(2));

    // the DriverManager
    assertEquals("MILLER=1300 CLARK=2450", rows(definition(JDBCODBCConnectionHandler.class.getName()), request("sa")));

    // a data source named in JNDI
    JDBCDataDefinition jndi = definition(JDBCConnectionHandler.class.getName());
    // A second driver entry using the J2EE handler is added, and the definition names "jdbc/emp",
    // the one name the Jndi factory resolves.
    jndi.addDriverInfo(new JDBCDriverInfo("j2eeDataSource", "J2EE", "", "", "",
                                          J2EEDataSourceConnectionHandler.class.getName()));
    jndi.setDataSourceName("jdbc/emp");
    assertEquals("MILLER=1300 CLARK=2450", rows(jndi, request("sa")));
  }

  @Test
  public void aQueryWithALineBreakAfterSelectIsRun() throws Exception
  {
    JDBCDataDefinition def = definition(JDBCConnectionHandler.class.getName());
    // The query has a single "select ", so exactly one line break follows it.
    def.setQueryString(QUERY.replace("select ", "select\n"));
    assertEquals("MILLER=1300 CLARK=2450", rows(def, request("sa")));
  }

  @Test
  public void cachesOneDataSourcePerDatabaseAndUser() throws Exception
  {
    String url = "jdbc:oracle:thin:@dbhost:1521:orcl";
    DataSource a = ReformletJDBCConnectionCache.getDataSource(url, "sa", "sa", null, null, null, null);
    // The upper-cased URL must return the same instance, so the URL in the cache key is compared
    // without regard to case; a different user gets its own data source.
    DataSource b = ReformletJDBCConnectionCache.getDataSource(url.toUpperCase(), "sa", "sa", null, null, null, null);
    DataSource c = ReformletJDBCConnectionCache.getDataSource(url, "other", "sa", null, null, null, null);
    assertSame(a, b);
    assertNotSame(a, c);
    Connection con = a.getConnection();
    assertFalse(con.isClosed());
    con.close();
  }

  @Test
  public void releasingAnInstanceKeepsTheDataSourceOfAnInstanceWhoseNameItBegins() throws Exception
  {
    String url = "jdbc:oracle:thin:@dbhost:1521:inst";
    // Instance "emp_10" begins with "emp_1", so releasing "emp_1" must not drop it; the shorter
    // lookup must then return the same instance.
    ReformletJDBCConnectionCache.getDataSource("emp_1", "scott", url, "sa", "sa", null, null, null, null, 10, 5);
    DataSource ten = ReformletJDBCConnectionCache.getDataSource("emp_10", "scott", url, "ten", "sa", null, null, null, null, 10, 5);
    ReformletJDBCConnectionCache.releaseDataSource("emp_1");
    assertSame(ten, ReformletJDBCConnectionCache.getDataSource(url, "ten", "sa", null, null, null, null));
  }

  /** A JDBC object answering each call from the map by method name (false for a boolean), the names logged. */
  private static Object jdbc(Class type, final Map answers, final List calls)
  {
    return Proxy.newProxyInstance(type.getClassLoader(), new Class[] { type }, new InvocationHandler()
    {
      public Object invoke(Object proxy, Method m, Object[] args)
      {
        calls.add(m.getName());
        // A proxy returning null for a primitive return type throws NullPointerException, so
        // boolean calls get false instead of a map lookup.
        return m.getReturnType() == boolean.class ? Boolean.FALSE : answers.get(m.getName());
      }
    });
  }

  @Test
  public void theCallStatementOfAStoredProcedureIsClosedWithTheStatement() throws Exception
  {
    // the procedure's cursor result set does not lead back to the call statement
    List calls = new ArrayList();
    Map call = new HashMap();
    // The result set from getObject logs into its own list, so a close on it does not count as
    // closing the call statement.
    call.put("getObject", jdbc(ResultSet.class, new HashMap(), new ArrayList()));
    Map con = new HashMap();
    con.put("prepareCall", jdbc(CallableStatement.class, call, calls));
    // The connection answers only prepareCall, so any statement the handler obtains for this
    // procedure text is the logged CallableStatement.
    JDBCQueryHandler handler = new JDBCQueryHandler("emp_list(:dept)");
    handler.getQueryMetaData((Connection)jdbc(Connection.class, con, new ArrayList()), Arrays.asList("10"));
    handler.closeStatement();
    // On failure the message lists every call made on the statement.
    assertTrue(calls.toString(), calls.contains("close"));
  }

  @Test
  public void aBadQueryIsReported() throws Exception
  {
    JDBCDataDefinition def = definition(JDBCConnectionHandler.class.getName());
    // The column does not exist, so H2 rejects the query and names the column in upper case.
    def.setQueryString("select nosuchcolumn from emp");
    try
    {
      rows(def, request("sa"));
      // Reached only if no exception was thrown.
      fail();
    }
    catch (ReformletException e)
    {
      assertEquals("DataExecuteError", e.getKey());
      assertTrue(e.getMessage(), e.getMessage().startsWith("The data could not be retrieved: "));
      assertTrue(e.getMessage(), e.getMessage().contains("NOSUCHCOLUMN"));
    }
  }
}
