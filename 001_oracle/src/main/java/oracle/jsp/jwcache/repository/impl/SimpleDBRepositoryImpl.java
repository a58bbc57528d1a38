/*
 * Stores serializable objects in a database table, each under a single key string built from an
 * array of name parts. It uses Oracle JDBC and keeps each object serialized in a BLOB column. init
 * must run first: it detects whether the code is running inside the database server, sets the
 * connection settings, and opens one shared connection. Outside the server it also opens a pool of
 * up to 10 connections. putCache writes through a connection taken from getNewConnection and
 * commits its own transaction, while reads, deletes, existence checks and clock lookups use the
 * shared connection. Every entry records a creation time and an expiration time taken from the
 * database clock, which getCache and cleanExpiredCache compare against.
 */
package oracle.jsp.jwcache.repository.impl;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;

import oracle.jdbc.driver.OracleResultSet;
import oracle.jdbc.pool.OracleConnectionCacheImpl;
import oracle.jsp.jwcache.CacheBlock;
import oracle.jsp.jwcache.CacheConfig;
import oracle.jsp.jwcache.ExpirationPolicy;
import oracle.jsp.jwcache.repository.CacheRepository;
import oracle.jsp.jwcache.repository.CacheRepositoryException;
import oracle.sql.BLOB;

public class SimpleDBRepositoryImpl implements CacheRepository
{
    /**
     * Keys looked up in the CacheConfig init parameters; init requires all three unless it is
     * running inside the database server.
     */
    public static final String PARAM_CONNSTR = "connstr";
    public static final String PARAM_USER = "user";
    public static final String PARAM_PASSWORD = "password";

    private String connStr;
    private String user;
    private String pword;

    /**
     * When true, getCurrentTime uses the JVM clock instead of querying the database; only
     * setLocalTime changes it.
     */
    private boolean localTime = false;
    /**
     * Shared connection opened by prepareDB and used by every operation except putCache; closeDB
     * closes it and sets it to null.
     */
    private Connection conn;
    /**
     * Connection pool used by getNewConnection; it exists only when not running inside the
     * database server.
     */
    private OracleConnectionCacheImpl connCache;
    /**
     * Set once in init from the presence of the server's version system property; it selects both
     * the connection string and how getNewConnection gets connections.
     */
    private boolean insideDB;

  public SimpleDBRepositoryImpl()
  {
  }

  /**
   * Characters for SQL LIKE patterns: '%' matches any run of characters and '/' is the escape
   * character named in the LIKE statement's ESCAPE clause.
   */
  private static final char DB_WILDCARD_CHAR = '%';
  private static final String DB_WILDCARD = "%";
  private static final char DB_ESCAPE_CHAR = '/';
  private static final String DB_ESCAPE = "/";
  private static final String DB_ESCAPED_WILDCARD = DB_ESCAPE + DB_WILDCARD;


  /**
   * Called by the web cache to initialize the repository.
   * Reads the connection settings from the configuration and opens the
   * database connection.
   *
   * @param config cache configuration information
   * @see CacheConfig 
   */
  public void init(CacheConfig config) throws CacheRepositoryException
  {
      insideDB = (System.getProperty("oracle.jserver.version")!= null);
      if (!insideDB)
      {
          String connStr = config.getInitParameter(PARAM_CONNSTR);
          String user = config.getInitParameter(PARAM_USER);
          String password = config.getInitParameter(PARAM_PASSWORD);

          if (connStr == null  || user == null || password == null)
              throw new CacheRepositoryException
               ("connstr, user, password are needed to be defined.");

          setConnStr(connStr);
          setUser(user);
          setPassword(password);
      }
      else // inside DB , no user and password
          setConnStr("jdbc:oracle:kprb:@");

      try
      {
          prepareDB();
      }
      catch (SQLException e)
      {
          throw new CacheRepositoryException(e);
      }
  }

  /**
   * Closes the repository and releases associated system resources.
   */
  public void destroy()
  {
      try { closeDB(); }
      catch (SQLException e) {}
  }
  
  
  /**
   * Every statement below qualifies the table name with this schema, so the table must exist
   * there.
   */
  private static final String SCHEMA = "SCOTT";
  
  private static final String SQL_S_EXIST =
      "select name from " + SCHEMA + ".jwc_short_table where name=?";
  
  private static final String SQL_S_PUTCACHE01 =
      "insert into " + SCHEMA + ".jwc_short_table(name,data,creation_time) values (?,empty_blob(),sysdate)";

  private static final String SQL_S_PUTCACHE02 =
      "update " + SCHEMA + ".jwc_short_table set creation_time=sysdate where name=?";

  private static final String SQL_S_PUTCACHE03 =
      "update " + SCHEMA + ".jwc_short_table set expiration_time=? where name=?";

  private static final String SQL_S_GETCACHE01 =
      "select * from " + SCHEMA + ".jwc_short_table where name=?";

  private static final String SQL_S_INVALIDATECACHE01 =
      "delete from " + SCHEMA + ".jwc_short_table where name=?";

  /**
   * The bound pattern comes from convertWildcard, whose '/' escapes must match the ESCAPE
   * character given here.
   */
  private static final String SQL_S_INVALIDATELIKECACHE01 =
      "delete from " + SCHEMA + ".jwc_short_table where name like ? escape '" + DB_ESCAPE + "' ";

  /**
   * Compares against the database clock, the same clock that getCache uses by default.
   */
  private static final String SQL_S_CLEANCACHE01 =
      "delete from " + SCHEMA + ".jwc_short_table where expiration_time<sysdate";

  private static final String SQL_GETCURRENTTIME = "select SYSDATE from DUAL";
                                                   
  private static final String CREATION_TIME_COL = "creation_time";
  private static final String EXPIRATION_TIME_COL = "expiration_time";
  private static final String DATA_COL = "data";



  
  /**
   * Store a cache to database.
   * @param name logic name of the cache, can be folder like structured logic name.
   * <ul>
   * <li>    {"folder"}
   * <li>      {"c","cat1","dog1"}, for the hierachical structured cache
   * <li>      {"c","cat1","dog1", "dat*.dat"}, for the hierachical cache with wildcard
   * </ul>
   * @param data the serializable cache content.
   * @param policy a policy set for the cache expiration.
   * @see ExpirationPolicy  
  **/
  public void putCache(String[] name, Serializable data, ExpirationPolicy policy)
      throws CacheRepositoryException {


      // Validation happens before any connection is touched, so a name that is too long fails
      // without opening a transaction.
      String nameStr = RepoImplUtil.concatName(name);
      if (isLongName(nameStr)) throw new CacheRepositoryException("name > 700");


      Connection conn = null;
      PreparedStatement is01 = null;
      PreparedStatement is02 = null;
      PreparedStatement is03 = null;
      PreparedStatement is04 = null;
      ResultSet rs = null;
      java.io.OutputStream os = null;
      java.io.ObjectOutputStream oos = null;
      try
      {
          // Writes go through a separate connection rather than the shared one, so this commit and
          // any rollback cover only this method's statements.
          conn = getNewConnection();
          // With the fixed return-null cache scheme, a pool whose 10 connections are all in use
          // returns null instead of blocking.
          if (conn == null)
              throw new CacheRepositoryException("no free connection in the pool");
          // Auto-commit is turned off so that the row insert or update, the BLOB write and the
          // expiration update are committed together by the single commit below.
          conn.setAutoCommit(false);
          // An existing row keeps its old BLOB locator and has only its creation time reset to
          // sysdate, while a new row starts with empty_blob(), so in both cases the row has a BLOB
          // to write into.
          if (isExistShort(nameStr))
          {
              // submiting content is old
          
              is02 = conn.prepareStatement
                  (SQL_S_PUTCACHE02);
              is02.setString(1, nameStr);
              is02.executeUpdate();
          }
          else
          {
              // submiting content is new
              is01 = conn.prepareStatement(SQL_S_PUTCACHE01);
              is01.setString(1, nameStr);
              is01.executeUpdate();
              
              
          }
          // The row is read back to obtain the creation time the database just assigned and the
          // BLOB locator to stream into.
          is04 = conn.prepareStatement
              ("select * from " + SCHEMA + ".jwc_short_table where name=?");
          is04.setString(1, nameStr);
          rs = is04.executeQuery();
          if (rs.next())
          {
              Timestamp creationTime = rs.getTimestamp(CREATION_TIME_COL);
              
              // Expiration is derived from the database-assigned creation time in milliseconds, so
              // the policy is measured against the database clock, not the JVM clock.
              java.sql.Timestamp expirationTime = new java.sql.Timestamp(policy.getExpirationTime(creationTime.getTime()));
              
              // The Oracle-specific result set is needed to get an oracle.sql.BLOB whose binary
              // output stream writes directly into the stored column.
              BLOB blob = ((OracleResultSet)rs).getBLOB(DATA_COL);
              os = blob.getBinaryOutputStream();
              oos = new java.io.ObjectOutputStream(os);
              
              // The object is serialized with standard Java serialization straight into the BLOB,
              // and getCache reads it back with ObjectInputStream.
              oos.writeObject(data);
              
              is03 = conn.prepareStatement(SQL_S_PUTCACHE03);
              is03.setTimestamp(1, expirationTime);
              is03.setString(2, nameStr);
              is03.executeUpdate();
              
              // The streams are closed and set to null before commit so the BLOB data is flushed
              // into the transaction and the finally block does not close them a second time.
              if (oos != null)
              {
                  oos.close();
                  oos = null;
              }
              if (os != null)
              {
                  os.close();
                  os = null;
              }
              
              conn.commit();
              
          }
      }
      catch (SQLException e)
      {
          // Any SQL or I/O failure rolls back the insert or update, so no row is left with a new
          // creation time but stale data or expiration.
          try { conn.rollback();
          } catch (SQLException se) {}          
          throw new CacheRepositoryException(e);
      }
      catch (java.io.IOException e) {
          try {  conn.rollback();
          } catch (SQLException se) {}          
          throw new CacheRepositoryException(e);
      }
      finally
      {
          // Resources are released in reverse order of use, and the pooled connection is closed
          // last, which returns it to the pool. Close failures are ignored so that the original
          // exception is the one thrown.
          try
          {
              if (oos != null)
                  oos.close();
              if (os != null)
                  os.close();
              if (rs != null)
                  rs.close();
              if (is04 != null)
                  is04.close();
              if (is01 != null)
                  is01.close();
              if (is02 != null)
                  is02.close();
              if (is03 != null)
                  is03.close();
              if (conn != null)
                  conn.close();
          }
          catch (java.sql.SQLException ex)
          {}
          catch (java.io.IOException e)
          {}
      }
  }
                      
  /**
   * Retrieve the cache value from database.
   * @param name a relative path of cache file
   * <li>    {"folder"}
   * <li>.   {"c","cat1","dog1"} 
   * @return cache value
   *
   * @return null , if the cache does not exist
   * @see CacheBlock 
  **/
  public CacheBlock getCache(String[] name) throws CacheRepositoryException {

      String nameStr = RepoImplUtil.concatName(name);
      if (isLongName(nameStr)) throw new CacheRepositoryException("name > 700");

      PreparedStatement is01 = null;
      ResultSet rs = null;
      try
      {
          // The lookup runs on the shared connection, so it does not see rows from a putCache
          // transaction that has not yet committed.
          is01 = conn.prepareStatement(SQL_S_GETCACHE01);
          is01.setString(1, nameStr);
          rs = is01.executeQuery();
          if (rs.next())
          {
            // Both timestamps are read before the expiry check because the returned CacheBlock
            // carries them in milliseconds.
            Timestamp expirationTime = rs.getTimestamp(EXPIRATION_TIME_COL);                 
            Timestamp creationTime = rs.getTimestamp(CREATION_TIME_COL);                 
            // An expired row is reported as absent but not deleted; the row stays until
            // cleanExpiredCache or another put replaces it. If the expiration equals the current
            // time exactly, the entry is still returned.
            if (expirationTime.getTime() < getCurrentTime().getTime())
              return null;
            else
            {
              BLOB blob = ((OracleResultSet)rs).getBLOB(DATA_COL);

              // JDBC BLOB positions start at 1, so this reads the whole content in one array; the
              // length is cast to int, which limits a single entry to what an int can index.
              byte[] data = blob.getBytes(1, (int)blob.length());
              ByteArrayInputStream byteIn = new ByteArrayInputStream(data);
              ObjectInputStream objectIn = new ObjectInputStream(byteIn);
              // Deserialization can fail with ClassNotFoundException if the stored class is not on
              // the reader's classpath; that case is wrapped like the SQL and I/O errors.
              Serializable dataObj =  (Serializable)objectIn.readObject();
              return new CacheBlock(creationTime.getTime(),expirationTime.getTime(),dataObj);             
            }
          }
          else return null;                      
      }
      catch (SQLException e)
      {
          throw new CacheRepositoryException(e);
      }
      catch (IOException e)      {
          throw new CacheRepositoryException(e);
      }
      catch (ClassNotFoundException e)      {
          throw new CacheRepositoryException(e);
      }
      finally
      {
          try { if (is01 != null) is01.close(); }
          catch (SQLException e) {}
      }
  }

  /**
   * Invalidate a cache from database.
   * @param name a relative path of cache file
   * <li>    {"folder"}
   * <li>    {"c","cat1","dog1"} 
   */
  public void invalidateCache(String[] name) throws CacheRepositoryException {


      String nameStr = RepoImplUtil.concatName(name);
      if (isLongName(nameStr)) throw new CacheRepositoryException("name > 700");

          
      PreparedStatement is01 = null;
      try
      {
          // The delete is an exact name match and runs with the shared connection's own commit
          // mode.
          is01 = conn.prepareStatement(SQL_S_INVALIDATECACHE01);
          is01.setString(1, nameStr);
          is01.executeUpdate();          
      }
      catch (SQLException e)
      {
          throw new CacheRepositoryException(e);
      }
      finally
      {
          try { if (is01 != null) is01.close(); }
          catch (SQLException e) {}
      }      
  }

  /**
   * Invalidates caches based on pattern matching.
   * 
   * @param name formatted name
   * <li>     {"folder"}, invalidate {"folder"} and  {"folder",sub1"},{"folder",sub1","subsub1")
   * <li>     {"folder","file*.txt"}, invalidate {"folder",,"file1.txt"},{"folder",,"file2.txt"}
   * <li>     {"folder",,"f*","file*.txt")}, any filename pattern under the directory
   */
  public void invalidateCacheLike(String[] name) throws CacheRepositoryException {

      String nameStr = RepoImplUtil.concatName(name);
      if (isLongName(nameStr)) throw new CacheRepositoryException("name > 700");

      // For example, {"abc","de%f*i"} joined by RepoImplUtil.concatName has its '%' escaped to
      // "/%" and its '*' turned into '%', so one statement removes every name matching that
      // pattern.
      String p = convertWildcard(nameStr);

      System.out.println("p:" + p);
          
      PreparedStatement is01 = null;
      try
      {
          is01 = conn.prepareStatement(SQL_S_INVALIDATELIKECACHE01);
          is01.setString(1, p);
          is01.executeUpdate();          
      }
      catch (SQLException e)
      {
          throw new CacheRepositoryException(e);
      }
      finally
      {
          try { if (is01 != null) is01.close(); }
          catch (SQLException e) {}
      }      
  }

  /**
   * Converts a '*' wildcard pattern to a SQL LIKE pattern: '%' and the escape
   * character '/' are escaped, '*' becomes '%', and "\*" stands for a literal '*'.
   */
  private String convertWildcard(String pattern)
  {
      // The pattern is scanned one character at a time, and only '%', '/', '*' and a backslash
      // before '*' are rewritten.
      StringBuffer buff = new StringBuffer();
      for (int i = 0; i < pattern.length(); i++)
      {
          char c = pattern.charAt(i);
          // A literal '%' in a name must not act as a LIKE wildcard, so "abc%def" becomes
          // "abc/%def".
          if (c == DB_WILDCARD_CHAR)
              buff.append(DB_ESCAPED_WILDCARD);
          else if (c == DB_ESCAPE_CHAR)
              // the escape character itself, as in every URI, stands for itself when doubled
              buff.append(DB_ESCAPE).append(c);
          else if (c == '*')
          {
              // Example: "abc%def*ghi" becomes "abc/%def%ghi", which matches "abc%def" followed by
              // anything and then "ghi".
              buff.append(DB_WILDCARD_CHAR);
          }
          else if (c == '\\')
          {
              // peek next charact
              if (i + 1 < pattern.length() &&
                  pattern.charAt(i + 1) == '*')
              {
                  // A backslash followed by '*' yields a literal '*': "abc%def\*ghi" becomes
                  // "abc/%def*ghi". A backslash before anything else, or at the end as in
                  // "abc%def\ghi\", is copied unchanged.
                  buff.append('*');
                  // Advancing i here consumes the '*' so the loop's own increment moves past both
                  // characters.
                  i++; // skip next escaped character
              }
              else // else do not escape the escape character.
                  buff.append(c);
          }
          else
              buff.append(c);
      }
      return new String(buff);
  }
  
  /**
   * Returns the current time based on the repository underlying database.
   */
  public Date getCurrentTime()  {

      // With localTime false, the default, expiry checks use SYSDATE so they agree with the
      // sysdate-based creation times written by putCache.
      if (localTime) return new java.util.Date();
      PreparedStatement is = null;
      ResultSet rs = null;
      try
      {
        is = conn.prepareStatement(SQL_GETCURRENTTIME);
        rs = is.executeQuery();
        // SELECT SYSDATE FROM DUAL returns exactly one row, so the result of next() is not
        // checked.
        rs.next();  
        return rs.getTimestamp(1);         
      }
      catch (SQLException e)
      {
        // Callers receive null when the query fails instead of an exception.
        return null;
      }
      finally
        {
            try
            {
              if (rs != null)
                rs.close();          
              if (is != null)
                  is.close();
            }
            catch (SQLException e) {}
        }
  }

  private void setConnStr(String s){connStr = s;}
  private void setUser(String s){user = s;}
  private void setPassword(String s){pword = s;}
  /**
   * No code shown calls this, so localTime keeps its default of false.
   */
  private void setLocalTime(boolean b)
  {
    localTime = b;
  }
  

  private void prepareDB() throws SQLException
  {
      // The Oracle driver is registered explicitly before any connection is requested.
      DriverManager.registerDriver(new oracle.jdbc.driver.OracleDriver());
      // Inside the database, user and password are still null here, which works with the kprb
      // server-side connection string that init sets.
      conn = DriverManager.getConnection(connStr, user, pword);
      if (!insideDB)
      {
          connCache = new OracleConnectionCacheImpl();
          connCache.setURL(connStr);
          connCache.setUser(user);
          connCache.setPassword(pword);
          // At most 10 pooled connections exist at once; together with the scheme below, a request
          // beyond that gets null instead of waiting.
          connCache.setMaxLimit(10);                
          connCache.setCacheScheme(OracleConnectionCacheImpl.FIXED_RETURN_NULL_SCHEME);                    
      }
  }

  private Connection getNewConnection() throws SQLException
  {
      // Inside the server, each call gets a connection from DriverManager rather than from the
      // pool, because connCache is never created there.
      if (insideDB)
          return DriverManager.getConnection(connStr, user, pword);
      else
          return connCache.getConnection();
  }

  private void closeDB()  throws SQLException
  {
      // Each field is set to null after closing so a second call to closeDB does nothing.
      if (conn != null)
      {
          conn.close();
          conn = null;
      }      
      
      if (connCache != null)
      {
          connCache.close();
          connCache = null;
      }
  }


  /**
   * Remove expired cache entries and keep the repository storage efficient.
   * 
   * @see putCache
   */
  public void cleanExpiredCache() throws CacheRepositoryException    {
      PreparedStatement ip = null;
      try
      {
        // Removes every row whose expiration time is before the database's current time, which is
        // the same set of rows that getCache treats as absent.
        ip = conn.prepareStatement(SQL_S_CLEANCACHE01);
        ip.executeUpdate();          
      }
      catch (SQLException e) 
      {
        throw new CacheRepositoryException(e); 
      }
    finally
    {
      try { if (ip != null) ip.close(); }
      catch (SQLException e) {}
    } 
  }

  /**
   * Checks the short table for the requested file name.
   * 
   * @return true if the name exists, false otherwise.
   */
  private boolean isExistShort(String name)
      throws CacheRepositoryException
  {
      PreparedStatement is01 = null;      
      ResultSet rs = null;
      try
      {
          is01 = conn.prepareStatement(SQL_S_EXIST);
          is01.setString(1, name);
          rs = is01.executeQuery();
          // The method only checks whether any row matches; the selected name value is not read.
          return rs.next();
      }
      catch (SQLException e)
      {          
          throw new CacheRepositoryException(e);
      }
      finally
      {
          try {
              if (rs != null) rs.close();        
              if (is01 != null) is01.close(); }
          catch (SQLException e) {}
      }
  }

  /**
   * A name of exactly 700 characters is accepted and 701 is rejected; every public method that
   * takes a name checks this before any database work.
   */
  private boolean isLongName(String name)
  {
      return (name.length() > 700);
  }
  

  public static void main(String[] args)
  {
      SimpleDBRepositoryImpl o = new SimpleDBRepositoryImpl();
      // Prints the wildcard conversions traced in convertWildcard's comments before any database
      // work.
      System.out.println(o.convertWildcard("abc%def"));
      System.out.println(o.convertWildcard("abc%def*ghi"));
      System.out.println(o.convertWildcard("abc%def\\*ghi"));
      System.out.println(o.convertWildcard("abc%def\\*"));
      System.out.println(o.convertWildcard("abc%def\\ghi\\"));      

      try {
          // Mirrors init by hand: the server-side connection string replaces the thin one when the
          // server's version property is present.
          o.setConnStr("jdbc:oracle:thin:@dbhost.example:1521:orcl");
          if (System.getProperty("oracle.jserver.version") != null)
          {
              System.out.println("oracle jserver");
              o.setConnStr("jdbc:oracle:kprb:@");
          }
          o.setUser("scott");
          o.setPassword("tiger");
          o.prepareDB();            
          String[] name1 = new String[] {"abc","def"};
          String[] name2 = new String[] {"abc","d*f"};
          String[] name3 = new String[] {"abc","de%fghi"};
          String[] name4 = new String[] {"abc","de%f*i"};          
          
      
          ExpirationPolicy policy = new ExpirationPolicy();
          // A second argument "repeat" runs the loop 10 times instead of once. The first argument
          // "put" stores two entries and "del" deletes by the pattern in name4.
          int TEST = 1;
          
          if (args.length >= 2)
            if (args[1].equals("repeat"))
              TEST = 10;
          
          // Expired rows are cleared first so that leftovers from earlier runs do not affect this
          // run.
          o.cleanExpiredCache();
          
          for (int i = 0; i < TEST; i++) {
              long t = System.currentTimeMillis();
              if (args.length >= 1)
                  if (args[0].equals("put")) {
                      o.putCache(name1, "this is a test" + i, policy);                                    
                      o.putCache(name3, "this is a test" + i, policy);                                                    
                  }

              if (args.length >= 1)
                  if (args[0].equals("del")) {
                      o.invalidateCacheLike(name4);                                   
                  }                      
              System.out.println(o.getCache(name1));
                       
              long tt = System.currentTimeMillis();
              // Prints the elapsed milliseconds for one loop iteration, including the final lookup
              // and its printout.
              System.out.println(tt - t);
          }
      }            


    catch (Exception e) {
        e.printStackTrace(System.out);
    }
  }
}
