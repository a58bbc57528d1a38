package oracle.jsp;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.jetty.server.Server;

import appserver.Launcher;

/** Test helper: the launcher's web host and the pages it serves. */
public class Pages
{
  /**
   * Vendor JDBC URLs of the pages go to this H2 database, which holds the schemas of the database
   * cache repository and of the file access tags, as README's start command gives them.
   */
  public static final String DB = "jdbc:h2:mem:jsptags;DB_CLOSE_DELAY=-1;MODE=Oracle;"
    + "INIT=RUNSCRIPT FROM 'src/main/webapp/WEB-INF/jwcache/jwcache.sql'\\;"
    + "RUNSCRIPT FROM 'src/main/webapp/WEB-INF/fileaccess/fileaccess.sql'";

  private static Server s_server;

  /** The web clipping repository's database (vendor SID wcr), apart from the pages', as README's start. */
  public static final String WCR = "jdbc:wcr:h2:mem:wcr;DB_CLOSE_DELAY=-1;"
    + "INIT=RUNSCRIPT FROM 'src/main/webapp/WEB-INF/providers/webclipping/wcr.sql'";

  /**
   * Every test class calls this in its setup. The server starts only once per JVM, but the driver
   * and the URL properties are set on every call.
   */
  public static synchronized void start() throws Exception
  {
    // Loading the class runs its static initialiser, which is where a JDBC driver registers itself
    // with DriverManager.
    Class.forName("oracle.portal.wcs.repository.h2.WcrH2Driver");
    // These are set before the server starts, so the pages see them from their first request.
    System.setProperty("oracle.jdbc.target.url", DB);
    System.setProperty("oracle.jdbc.target.url.wcr", WCR);
    if (s_server == null)
      s_server = Launcher.start(0);
  }

  /** The URL of path on the web host. */
  public static URL url(String path) throws Exception
  {
    return new URL("http://127.0.0.1:" + Launcher.getPort(s_server) + path);
  }

  /** The connection after a request to path, with the response code read. */
  public static HttpURLConnection open(String path, String cookie) throws Exception
  {
    HttpURLConnection con = (HttpURLConnection)url(path).openConnection();
    if (cookie != null)
      con.setRequestProperty("Cookie", cookie);
    // Sends the request now. An error status is not thrown here; it is left for body to read from
    // the error stream.
    con.getResponseCode();
    return con;
  }

  public static String body(HttpURLConnection con) throws Exception
  {
    // For a status of 400 or above getInputStream throws, so the error stream is read instead.
    InputStream in = con.getResponseCode() < 400 ? con.getInputStream() : con.getErrorStream();
    try
    {
      Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A");
      // An empty body gives "" instead of failing in next().
      return s.hasNext() ? s.next() : "";
    }
    finally
    {
      in.close();
    }
  }

  /** The page at path; fails unless it is served with 200. */
  public static String get(String path) throws Exception
  {
    HttpURLConnection con = open(path, null);
    if (con.getResponseCode() != 200)
      throw new AssertionError(path + ": " + con.getResponseCode() + "\n" + body(con));
    return body(con);
  }

  /** Text of the first element with the given id. */
  public static String byId(String page, String id)
  {
    // Matches lazily up to the first closing tag, across lines, and trims. For example id="t">\n
    // 3\n</span> gives "3". Returns null when no element has the id.
    Matcher m = Pattern.compile("id=\"" + id + "\">(.*?)</", Pattern.DOTALL).matcher(page);
    return m.find() ? m.group(1).trim() : null;
  }
}
