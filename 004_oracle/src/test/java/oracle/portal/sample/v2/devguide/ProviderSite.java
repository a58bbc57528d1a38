/*
 * Test helper that starts the application server's Launcher with port argument 0 and a new
 * temporary preference directory, then sends raw HTTP requests to it through HttpURLConnection.
 * The constructor creates the directory and starts the server. stop and start can then restart the
 * server over the same directory, so state kept there outlives a restart. call returns a Reply
 * that holds the status, the whole body as text, and the connection for header lookups.
 */
package oracle.portal.sample.v2.devguide;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.Scanner;

import org.eclipse.jetty.server.Server;

import appserver.Launcher;

/** The launcher, started with a fresh preference store, and plain HTTP calls to its providers. */
public class ProviderSite
{
  public final File m_prefs;
  public Server m_server;

  public ProviderSite() throws Exception
  {
    m_prefs = Files.createTempDirectory("prefs").toFile();
    start();
  }

  public void start() throws Exception
  {
    // The store location is passed as a system property, so it is set before Launcher.start on
    // every start; it stays set for the rest of the JVM.
    System.setProperty("appserver.provider.prefstore", m_prefs.getPath());
    m_server = Launcher.start(0);
  }

  public void stop() throws Exception
  {
    m_server.stop();
  }

  public String url(String path)
  {
    // Asks Launcher for the port actually bound, since the server was started with 0.
    return "http://127.0.0.1:" + Launcher.getPort(m_server) + path;
  }

  /** A GET (form null) or POST; headers are name, value pairs. Redirects are not followed. */
  public Reply call(String path, String form, String... headers) throws Exception
  {
    // An absolute URL, such as a redirect Location, is used as given; anything else is taken as a
    // path on this server.
    HttpURLConnection con = (HttpURLConnection)new URL(path.startsWith("http") ? path : url(path)).openConnection();
    // Keeps 302 replies visible, so tests can assert on the status and the Location header.
    con.setInstanceFollowRedirects(false);
    // headers is a flat list of name and value pairs, so its length must be even.
    for (int i = 0; i < headers.length; i += 2)
      con.setRequestProperty(headers[i], headers[i + 1]);
    if (form != null)
    {
      con.setDoOutput(true);
      con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
      OutputStream out = con.getOutputStream();
      out.write(form.getBytes("UTF-8"));
      out.close();
    }
    Reply r = new Reply();
    r.m_status = con.getResponseCode();
    r.m_con = con;
    // getInputStream throws on 4xx and 5xx statuses, so those bodies are read from the error
    // stream, which may be null.
    InputStream in = r.m_status < 400 ? con.getInputStream() : con.getErrorStream();
    Scanner s = new Scanner(in == null ? new java.io.ByteArrayInputStream(new byte[0]) : in, "UTF-8");
    // The \A delimiter makes the scanner return all remaining input as one token; an empty body
    // has no token and yields "".
    r.m_body = s.useDelimiter("\\A").hasNext() ? s.next() : "";
    s.close();
    return r;
  }

  public Reply get(String path, String... headers) throws Exception
  {
    return call(path, null, headers);
  }

  public static class Reply
  {
    public int m_status;
    public String m_body;
    public HttpURLConnection m_con;

    /**
     * Reads a header of the already completed response.
     */
    public String header(String name) { return m_con.getHeaderField(name); }

    /** The session cookie, as a Cookie request header value. */
    public String cookie() { return header("Set-Cookie").split(";")[0]; }

    public String toString() { return m_status + " " + m_body; }
  }
}
