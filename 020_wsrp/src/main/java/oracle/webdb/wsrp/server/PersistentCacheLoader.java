/*
 * Stores cache groups and their serialized Persistent payloads in the table
 * wwptl_wsrp_handle_data$, keyed by each group's string form, with a parent_handle column that
 * links groups into a tree. The constructor picks a DataSource once, and every database method
 * gets a fresh connection from it through getConnection and closes it before returning normally.
 * On failure, each method closes what it opened and rolls back where it turned off auto-commit. It
 * then rethrows runtime exceptions unchanged and wraps the others in a ContainerIOException with
 * its own message key. Loading asks peers through netSearch before reading the table, and saving
 * serializes in memory before a locked update-or-insert.
 */
package oracle.webdb.wsrp.server;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

import oracle.ias.cache.CacheException;
import oracle.ias.cache.ObjectNotFoundException;
import oracle.ias.repository.SchemaManager;
import oracle.jdbc.pool.OracleDataSource;

public class PersistentCacheLoader
  extends CacheGroupLoader
{
  private static final String DATASOURCE_PATH = "jdbc/portletPrefs";
  private static final String REPOSITORY_PATH = "jdbc/repository/portletPrefs";
  private static final String BASE_SCHEMA_NAME = "PORTAL";
  private static final String THIN_URL_PREFIX = "jdbc:oracle:thin:@";
  /**
   * save maps this item name to handle_type 1 and "preferences" to 2, and stores 0 for any other
   * name.
   */
  private static final String REGISTRATION_TYPE = "registration";
  private static final String PREFERENCE_TYPE = "preferences";
  /**
   * Backs the empty stream given to Persistent.load when long_value is NULL, so load never
   * receives a null stream.
   */
  private static final byte[] EMPTY_BYTES = new byte[0];
  /**
   * Set only in the constructor and shared by every call to getConnection.
   */
  private DataSource mDataSource = null;
  
  /**
   * Throws IOException only when the JNDI lookup fails and the repository fallback also fails.
   */
  public PersistentCacheLoader()
    throws IOException
  {
    try
    {
      mDataSource = ((DataSource)new InitialContext().lookup("jdbc/portletPrefs"));
    }
    catch (NamingException e)
    {
      // No configured data source; fall back to the repository schema
      mDataSource = getRepositoryDataSource();
    }
  }
  
  /**
   * Only ObjectNotFoundException falls through to the database read. Any other CacheException from
   * netSearch propagates, and a missing row yields null.
   */
  public Object load(Object key, CacheGroup.CacheItem item)
    throws CacheException, IOException
  {
    try
    {
      return netSearch(key, 500);
    }
    catch (ObjectNotFoundException e) {}
    return load(item);
  }
  
  /**
   * A group whose getParent() is null is stored with a NULL parent_handle, which ends the
   * hierarchical walk in resolveHandle.
   */
  public void create(CacheGroup group)
    throws IOException
  {
    Connection conn = getConnection();
    PreparedStatement stmt = null;
    try
    {
      // Auto-commit is off so that the rollback in the catch block can undo a partial insert.
      conn.setAutoCommit(false);
      stmt = conn.prepareStatement("insert into wwptl_wsrp_handle_data$ (handle, parent_handle) values (?, ?)");
      stmt.setString(1, group.toString());
      CacheGroup parent = group.getParent();
      if (parent == null) {
        stmt.setNull(2, Types.VARCHAR);
      } else {
        stmt.setString(2, parent.toString());
      }
      stmt.executeUpdate();
      conn.commit();
      stmt.close();
      stmt = null;
      conn.close();
      return;
    }
    catch (Exception e)
    {
      try
      {
        if (stmt != null) {
          stmt.close();
        }
      }
      catch (Exception ignored) {}
      try
      {
        conn.rollback();
      }
      catch (Exception ignored) {}
      try
      {
        conn.close();
      }
      catch (Exception ignored) {}
      if ((e instanceof RuntimeException)) {
        throw ((RuntimeException)e);
      }
      throw new ContainerIOException("e42", new Object[] { group.toString() }, e);
    }
  }
  
  /**
   * Returns true when at least one row has this handle; the result set is read only once.
   */
  public boolean exists(CacheGroup group)
    throws IOException
  {
    Connection conn = getConnection();
    PreparedStatement stmt = null;
    try
    {
      stmt = conn.prepareStatement("select handle from wwptl_wsrp_handle_data$ where handle=?");
      stmt.setString(1, group.toString());
      ResultSet rs = stmt.executeQuery();
      boolean exists = rs.next();
      stmt.close();
      stmt = null;
      conn.close();
      return exists;
    }
    catch (Exception e)
    {
      try
      {
        if (stmt != null) {
          stmt.close();
        }
      }
      catch (Exception ignored) {}
      try
      {
        conn.close();
      }
      catch (Exception ignored) {}
      if ((e instanceof RuntimeException)) {
        throw ((RuntimeException)e);
      }
      throw new ContainerIOException("e43", new Object[] { group.toString() }, e);
    }
  }
  
  /**
   * Rebuilds the CacheGroup chain for a handle and returns the deepest group, or null when the
   * handle has no row.
   */
  public CacheGroup resolveHandle(String handle)
    throws IOException
  {
    Connection conn = getConnection();
    PreparedStatement stmt = null;
    try
    {
      // Walks from the handle up to its root, returned root first
      stmt = conn.prepareStatement("select handle from wwptl_wsrp_handle_data$ start with handle = ? connect by prior parent_handle = handle order by rownum desc");
      stmt.setString(1, handle);
      
      ResultSet rs = stmt.executeQuery();
      CacheGroup head = null;
      CacheGroup child;
      if (rs.next())
      {
        head = new CacheGroup(rs.getString(1));
        // Each later row becomes a child of the current head. Tracing A, B, C gives A, then B
        // under A, then C under B, and C is returned.
        while (rs.next())
        {
          child = new CacheGroup(rs.getString(1), head);
          
          head = child;
        }
      }
      stmt.close();
      stmt = null;
      conn.close();
      return head;
    }
    catch (Exception e)
    {
      try
      {
        if (stmt != null) {
          stmt.close();
        }
      }
      catch (Exception ignored) {}
      try
      {
        conn.close();
      }
      catch (Exception ignored) {}
      if ((e instanceof RuntimeException)) {
        throw ((RuntimeException)e);
      }
      throw new ContainerIOException("e43", new Object[] { handle }, e);
    }
  }
  
  /**
   * Removes only this group's own row; rows whose parent_handle names it are left unchanged.
   */
  public void destroy(CacheGroup group)
    throws IOException
  {
    String handle = group.toString();
    Connection conn = getConnection();
    PreparedStatement stmt = null;
    try
    {
      stmt = conn.prepareStatement("delete from wwptl_wsrp_handle_data$ where handle=?");
      stmt.setString(1, handle);
      stmt.executeUpdate();
      stmt.close();
      stmt = null;
      conn.close();
      return;
    }
    catch (Exception e)
    {
      try
      {
        if (stmt != null) {
          stmt.close();
        }
      }
      catch (Exception ignored) {}
      try
      {
        conn.close();
      }
      catch (Exception ignored) {}
      if ((e instanceof RuntimeException)) {
        throw ((RuntimeException)e);
      }
      throw new ContainerIOException("e44", new Object[] { group.toString() }, e);
    }
  }
  
  /**
   * Returns null when the group has no row. Otherwise it creates the class named in data_class
   * through the thread's context class loader, which needs a public no-arg constructor, and fills
   * it from long_value.
   */
  private Persistent load(CacheGroup.CacheItem item)
    throws IOException
  {
    Connection conn = getConnection();
    PreparedStatement stmt = null;
    Persistent persistent = null;
    try
    {
      stmt = conn.prepareStatement("select data_class, long_value from wwptl_wsrp_handle_data$ where handle=? ");
      stmt.setString(1, item.getGroup().toString());
      ResultSet rs = stmt.executeQuery();
      if (rs.next())
      {
        InputStream lvb = rs.getBinaryStream(2);
        persistent = (Persistent)Class.forName(rs.getString(1), true, Thread.currentThread().getContextClassLoader()).newInstance();
        
        // The stream is consumed here, before the statement is closed, because a ResultSet stream
        // cannot be read after its statement closes.
        persistent.load(lvb == null ? new ByteArrayInputStream(EMPTY_BYTES) : lvb);
      }
      stmt.close();
      stmt = null;
      conn.close();
    }
    catch (Exception e)
    {
      try
      {
        if (stmt != null) {
          stmt.close();
        }
      }
      catch (Exception ignored) {}
      try
      {
        conn.close();
      }
      catch (Exception ignored) {}
      if ((e instanceof RuntimeException)) {
        throw ((RuntimeException)e);
      }
      throw new ContainerIOException("e19", new Object[] { item.toString() }, e);
    }
    return persistent;
  }
  
  /**
   * Objects that are not Persistent are ignored without error. Serializing to memory first means a
   * save failure leaves no connection to clean up, and the byte length is known for the binary
   * bind.
   */
  public void save(CacheGroup.CacheItem item, Object o)
    throws IOException
  {
    if (!(o instanceof Persistent)) {
      return;
    }
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    try
    {
      ((Persistent)o).save(baos);
    }
    catch (IOException e)
    {
      throw new ContainerIOException("e20", new Object[] { item.toString() }, e);
    }
    byte[] bbuf = baos.toByteArray();
    ByteArrayInputStream bais = new ByteArrayInputStream(bbuf);
    Connection conn = getConnection();
    PreparedStatement stmt = null;
    PreparedStatement trans = null;
    
    int handleType = 0;
    String handle = item.getGroup().toString();
    // These are reference comparisons against the literals, so only the same String instance picks
    // type 1 or 2.
    if (item.getName() == "registration") {
      handleType = 1;
    } else if (item.getName() == "preferences") {
      handleType = 2;
    }
    try
    {
      conn.setAutoCommit(false);
      // FOR UPDATE locks an existing row until the commit below, and its presence decides between
      // UPDATE and INSERT.
      stmt = conn.prepareStatement("select handle from wwptl_wsrp_handle_data$ where handle=? for update");
      stmt.setString(1, handle);
      ResultSet rs = stmt.executeQuery();
      if (rs.next()) {
        trans = conn.prepareStatement("update wwptl_wsrp_handle_data$ set data_class=?, long_value=?, handle_type=? where handle=?");
      } else {
        trans = conn.prepareStatement("insert into wwptl_wsrp_handle_data$ (data_class, long_value, handle_type, handle ) values (?, ?, ?, ?)");
      }
      // Both statements list their columns in the same order, so one set of bindings serves either
      // branch.
      trans.setString(1, o.getClass().getName());
      trans.setBinaryStream(2, bais, bbuf.length);
      trans.setInt(3, handleType);
      trans.setString(4, handle);
      trans.executeUpdate();
      conn.commit();
      stmt.close();
      stmt = null;
      trans.close();
      trans = null;
      conn.close();
    }
    catch (Exception e)
    {
      try
      {
        if (stmt != null) {
          stmt.close();
        }
      }
      catch (Exception ignored) {}
      try
      {
        if (trans != null) {
          trans.close();
        }
      }
      catch (Exception ignored) {}
      try
      {
        conn.rollback();
      }
      catch (Exception ignored) {}
      try
      {
        conn.close();
      }
      catch (Exception ignored) {}
      if ((e instanceof RuntimeException)) {
        throw ((RuntimeException)e);
      }
      throw new ContainerIOException("e20", new Object[] { item.toString() }, e);
    }
  }
  
  /**
   * The message argument is always the JNDI name, even when the repository fallback supplied the
   * DataSource.
   */
  private Connection getConnection()
    throws IOException
  {
    try
    {
      return mDataSource.getConnection();
    }
    catch (SQLException ex)
    {
      throw new ContainerIOException("e23", new Object[] { "jdbc/portletPrefs" }, ex);
    }
  }
  
  /**
   * Builds the thin-driver URL from the connect string of the schema registered for PORTAL. It
   * reuses a DataSource already bound under the repository name, so only the first caller creates
   * and binds one. Any failure, including a bound object of another type, is wrapped with key e50.
   */
  private DataSource getRepositoryDataSource()
    throws IOException
  {
    try
    {
      SchemaManager manager = new SchemaManager();
      String username = manager.getSchema("PORTAL");
      StringBuffer sb = new StringBuffer();
      sb.append("jdbc:oracle:thin:@");
      sb.append(manager.getDBConnect(username));
      String serverUrl = sb.toString();
      String password = manager.getDBPassword(username);
      DataSource ds = null;
      InitialContext ctx = new InitialContext();
      try
      {
        ds = (OracleDataSource)ctx.lookup("jdbc/repository/portletPrefs");
      }
      catch (NamingException e1)
      {
         // The new source is bound before its user, password, URL and connection caching are set.
         // Only the local reference is configured after binding.
         ds = new OracleDataSource();
         ctx.bind("jdbc/repository/portletPrefs", ds);
        ((OracleDataSource)ds).setUser(username);
        ((OracleDataSource)ds).setPassword(password);
        ((OracleDataSource)ds).setURL(serverUrl);
        ((OracleDataSource)ds).setConnectionCachingEnabled(true);
      }
      return ds;
    }
    catch (Exception ex)
    {
      throw new ContainerIOException("e50", new Object[] { "PORTAL" }, ex);
    }
  }
}
