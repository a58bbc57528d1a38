/*
 * Serves a per-test copy of the web application through the launcher's Jetty server and posts SOAP
 * envelopes to it over HTTP. The constructor copies the files, which tests may then change. start
 * must come before post, because post reads the server's port. stop is harmless when start was
 * never called or threw, as m_server then stays null.
 */
package oracle.j2ee.xml.rpc.server;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;

import org.eclipse.jetty.server.Server;

import appserver.Launcher;

/** The web host serving a copy of the web application, into which a test drops files. */
public class WebHost
{
  final File m_webapp;
  Server m_server;

  WebHost(File dir) throws Exception
  {
    m_webapp = dir;
    copyWebapp(dir);
  }

  /** Copies the web application (src/main/webapp) into dir, for a launcher started on dir. */
  public static void copyWebapp(File dir) throws Exception
  {
    Path from = new File("src/main/webapp").toPath();
    try (Stream<Path> files = Files.walk(from))
    {
      for (Path p : (Iterable<Path>)files::iterator)
      {
        // relativize and then resolve maps each file to the same place under dir; the root itself
        // becomes "", which is dir.
        Path to = dir.toPath().resolve(from.relativize(p).toString());
        // walk lists a directory before its contents, so each parent exists before its files are
        // copied.
        if (Files.isDirectory(p))
          Files.createDirectories(to);
        else
          Files.copy(p, to, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  void start() throws Exception
  {
    // Set only while start runs and cleared in finally, so a later start never reads a stale
    // folder.
    System.setProperty(Launcher.WEBAPP, m_webapp.getPath());
    try
    {
      // Port 0 is passed; post reads the bound port back through Launcher.getPort.
      m_server = Launcher.start(0);
    }
    finally
    {
      System.clearProperty(Launcher.WEBAPP);
    }
  }

  void stop() throws Exception
  {
    if (m_server != null)
      m_server.stop();
  }

  /** Posts a SOAP envelope and returns the reply. */
  String post(String path, String envelope) throws Exception
  {
    // An empty quoted SOAPAction.
    return post(path, envelope, "\"\"");
  }

  String post(String path, String envelope, String soapAction) throws Exception
  {
    URL url = new URL("http://127.0.0.1:" + Launcher.getPort(m_server) + path);
    HttpURLConnection con = (HttpURLConnection)url.openConnection();
    con.setDoOutput(true);
    con.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
    con.setRequestProperty("SOAPAction", soapAction);
    OutputStream out = con.getOutputStream();
    out.write(envelope.getBytes("UTF-8"));
    out.close();
    // For status 400 and above the error stream holds the fault body; it may be null, which gives
    // "".
    InputStream in = con.getResponseCode() < 400 ? con.getInputStream() : con.getErrorStream();
    return in == null ? "" : new String(in.readAllBytes(), "UTF-8");
  }

  static String envelope(String body)
  {
    // Declares xsd, xsi and the SOAP encoding style, so arguments can carry xsi:type='xsd:int'.
    return "<env:Envelope xmlns:env='http://schemas.xmlsoap.org/soap/envelope/'"
      + " xmlns:xsd='http://www.w3.org/2001/XMLSchema' xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance'"
      + " env:encodingStyle='http://schemas.xmlsoap.org/soap/encoding/'><env:Body>" + body
      + "</env:Body></env:Envelope>";
  }

  /** An RPC/encoded call of the operation. */
  static String rpcCall(String ns, String op, String args)
  {
    // Wraps the arguments in the operation element, prefixed ns0 and bound to ns.
    return envelope("<ns0:" + op + " xmlns:ns0='" + ns + "'>" + args + "</ns0:" + op + ">");
  }
}
