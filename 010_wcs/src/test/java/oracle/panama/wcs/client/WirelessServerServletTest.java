package oracle.panama.wcs.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Scanner;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.JarInputStream;

import javax.servlet.http.HttpServlet;
import javax.tools.ToolProvider;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import appserver.Launcher;
import oracle.panama.wcs.WirelessClippingKey;
import oracle.portal.wcs.engine.WcEngine;
import oracle.portal.wcs.repository.ClippingDef;
import oracle.portal.wcs.repository.ScrapingDef;
import oracle.portal.wcs.transport.http.DefaultHttpInputContext;
import oracle.webclipping.bean.WebClippingConnection;
import oracle.webclipping.bean.WebClippingException;
import oracle.webclipping.bean.WebClippingRequest;
import oracle.webclipping.bean.WebClippingResponse;
import oracle.webclipping.data.WcNameValue;
import oracle.webclipping.data.WcRecord;
import oracle.webclipping.data.WcResultSet;

/**
 * The wireless clipping server in the launcher, called by the clipping client library: a clip
 * kept in the repository (H2) is executed on a page of a site on 127.0.0.1.
 */
public class WirelessServerServletTest
{
  /**
   * The application, the quotes site, the wcserver JSP base URL ending in a slash, the id of the
   * clip stored in start, and the quotes page URL.
   */
  private static Server s_server;
  private static Server s_site;
  private static String s_base;
  private static int s_iClipId;
  private static String s_page;

  @BeforeClass
  public static void start() throws Exception
  {
    s_site = new Server();
    ServerConnector c = new ServerConnector(s_site);
    c.setHost("127.0.0.1");
    s_site.addConnector(c);
    ServletContextHandler ctx = new ServletContextHandler();
    ctx.addServlet(new ServletHolder(new HttpServlet()
    {
      protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException
      {
        try
        {
          // Any "slow" parameter delays the answer by 2000 ms, past the 500 ms time-out of the
          // slow clip. An interrupt cuts the wait short and the page is still written.
          Thread.sleep(req.getParameter("slow") == null ? 0 : 2000);
        }
        catch (InterruptedException e) {}
        resp.setContentType("text/html;charset=UTF-8");
        // Two table rows, plus a paragraph outside the table that a clip of table[0] must leave
        // out.
        resp.getWriter().write("<html><body><h1>Quotes</h1><table><tr><td>ACME</td><td>12.5</td></tr>"
          + "<tr><td>BOLT</td><td>7.25</td></tr></table><p>Delayed</p></body></html>");
      }
    }), "/quotes.html");
    s_site.setHandler(ctx);
    s_site.start();

    // the repository (provider.xml's database) is H2
    Class.forName("oracle.portal.wcs.repository.h2.WcrH2Driver");
    // The database name differs from the one WirelessMigrationJspTest uses, so the two classes
    // never share an in-memory database inside one JVM.
    System.setProperty("oracle.jdbc.target.url", "jdbc:wcr:h2:mem:wireless;DB_CLOSE_DELAY=-1;"
      + "INIT=RUNSCRIPT FROM 'src/main/webapp/WEB-INF/providers/webclipping/wcr.sql'");
    s_server = Launcher.start(0);
    // Everything before /dispatch/ is cut off again in the download tests to reach /download/.
    s_base = "http://127.0.0.1:" + Launcher.getPort(s_server) + "/dispatch/wcserver/jsp/";

    // a clip of the quotes table kept in the repository: one record per row
    WcRecord quote = new WcRecord();
    // The paths are relative to the section table[0]. tr[*] makes one record per row, and each
    // value's label becomes its name in the result.
    quote.add(value("/tr[*]/td[0]/text[0]", "name"));
    quote.add(value("/tr[*]/td[1]/text[0]", "price"));
    WcResultSet elements = new WcResultSet();
    elements.add(quote);
    // 10000 is the clip's time-out in ms, the same position the slow test sets to 500. The two
    // Hashtables are left empty, so the page is fetched with a plain GET.
    ClippingDef cdef = new ClippingDef("/html[0]/body[0]/table[0]", "<table>", "Quotes", 10000, 0,
      new DefaultHttpInputContext("http://127.0.0.1:" + c.getLocalPort() + "/quotes.html", new Hashtable(),
        new Hashtable(), "get"));
    cdef.setScrapingDef(new ScrapingDef(elements));
    // The repository returns the id of the new clip, and every test uses it.
    s_iClipId = WcEngine.getRepository().insertClippingDef(cdef, new WirelessClippingKey("0"));
    // Kept so the time-out test can build its own clip on the same page.
    s_page = "http://127.0.0.1:" + c.getLocalPort() + "/quotes.html";
  }

  @AfterClass
  public static void stop() throws Exception
  {
    s_server.stop();
    s_site.stop();
    System.clearProperty("oracle.jdbc.target.url");
  }

  private static WcNameValue value(String path, String label)
  {
    WcNameValue nv = new WcNameValue(path);
    nv.add(label);
    return nv;
  }

  @Test
  public void executesAClipForTheClient() throws Exception
  {
    WebClippingResponse resp = new WebClippingConnection(s_base + "show.jsp")
      .execute(new WebClippingRequest(s_iClipId));
    // one record per row of the table, with the values named as in the clip
    assertEquals(resp.toString(), 2, resp.size());
    assertEquals("DEFAULT_RESULT_SET:[DEFAULT_RECORD:[price:[12.5], name:[ACME]], "
      + "DEFAULT_RECORD:[price:[7.25], name:[BOLT]]]", resp.toString());
  }

  @Test
  public void downloadsAJavaAdapterThatRunsTheClip() throws Exception
  {
    String szBase = s_base.substring(0, s_base.indexOf("/dispatch/"));
    HttpURLConnection con = (HttpURLConnection)new URL(szBase + "/download/?_orawcs_download_type=java&_orawcs_clipId="
      + s_iClipId).openConnection();
    assertEquals(200, con.getResponseCode());
    // The file is named TestClip_ followed by the clip id, in the header the browser uses to save
    // the file.
    assertEquals("attachment; filename=\"TestClip_" + s_iClipId + ".java\"", con.getHeaderField("Content-Disposition"));
    InputStream in = con.getInputStream();
    String src = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
    in.close();
    // The generated source holds this server's show.jsp URL, so the compiled class calls back
    // here.
    assertTrue(src, src.contains("\"" + s_base + "show.jsp\""));

    // the adapter compiles against the client library and executes the clip on this server
    File dir = Files.createTempDirectory("wcdl").toFile();
    File java = new File(dir, "TestClip_" + s_iClipId + ".java");
    Files.write(java.toPath(), src.getBytes("UTF-8"));
    // Under surefire the test class path is in its own property; otherwise the JVM's class path is
    // used. Either way the compiler can see the client library.
    String cp = System.getProperty("surefire.test.class.path", System.getProperty("java.class.path"));
    // run returns 0 on success. The null streams mean System.in, System.out and System.err.
    assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, "-cp", cp, "-d", dir.getPath(),
      java.getPath()));
    // The test's own loader is the parent, so the adapter's client library classes resolve to the
    // ones already loaded.
    URLClassLoader cl = new URLClassLoader(new URL[] { dir.toURI().toURL() }, getClass().getClassLoader());
    // execute is static with no arguments, so it is invoked with a null receiver.
    Object resp = cl.loadClass("TestClip_" + s_iClipId).getMethod("execute").invoke(null);
    // Only the first record is checked, because the full answer is checked in
    // executesAClipForTheClient.
    assertTrue(resp.toString(), resp.toString().startsWith("DEFAULT_RESULT_SET:[DEFAULT_RECORD:[price:[12.5], name:[ACME]]"));
  }

  @Test
  public void downloadsAJspAdapterAndTheClientLibrary() throws Exception
  {
    String szBase = s_base.substring(0, s_base.indexOf("/dispatch/"));
    // the JSP runs the clip through the resource adapter bound in its web application
    HttpURLConnection con = (HttpURLConnection)new URL(szBase + "/download/?_orawcs_download_type=jsp&_orawcs_clipId="
      + s_iClipId).openConnection();
    assertEquals("attachment; filename=\"TestClip_" + s_iClipId + ".jsp\"", con.getHeaderField("Content-Disposition"));
    String jsp = new Scanner(con.getInputStream(), "UTF-8").useDelimiter("\\A").next();
    assertTrue(jsp, jsp.contains("<h1>Quotes</h1>") && jsp.contains("lookup(\"java:comp/env/eis/webclipping\")")
      && jsp.contains("recIn.put(\"oracle.webclipping.clip.id\", \"" + s_iClipId + "\")")
      && jsp.contains("execute(new WcInteractionSpec(" + s_iClipId + "), recIn)"));
    // the client library, for the adapter classes to run
    JarInputStream jar = new JarInputStream(new URL(szBase + "/download/?_orawcs_download_type=jar").openStream());
    boolean bConnection = false;
    // Reads the jar as a stream entry by entry and only notes whether the connection class is
    // present.
    for (JarEntry e = jar.getNextJarEntry(); e != null; e = jar.getNextJarEntry())
      bConnection |= e.getName().equals("oracle/webclipping/bean/WebClippingConnection.class");
    jar.close();
    assertTrue(bConnection);
  }

  @Test
  public void downloadsTheResourceAdapterArchive() throws Exception
  {
    String szBase = s_base.substring(0, s_base.indexOf("/dispatch/"));
    File f = File.createTempFile("webclipping", ".rar");
    f.deleteOnExit();
    // REPLACE_EXISTING is needed because createTempFile has already created the file.
    Files.copy(new URL(szBase + "/download/?_orawcs_download_type=rar").openStream(), f.toPath(),
      StandardCopyOption.REPLACE_EXISTING);
    // a whole archive: read by its central directory, as a deployer reads it
    JarFile rar = new JarFile(f);
    StringBuffer sb = new StringBuffer();
    for (Enumeration e = rar.entries(); e.hasMoreElements(); )
      sb.append(((JarEntry)e.nextElement()).getName()).append(' ');
    String szOc4jRa = new Scanner(rar.getInputStream(rar.getEntry("META-INF/oc4j-ra.xml")), "UTF-8").useDelimiter("\\A").next();
    // The inner jar is read as a stream from inside the archive, without being unpacked.
    JarInputStream jca = new JarInputStream(rar.getInputStream(rar.getEntry("wcjca.jar")));
    boolean bAdapter = false;
    for (JarEntry c = jca.getNextJarEntry(); c != null; c = jca.getNextJarEntry())
      bAdapter |= c.getName().equals("oracle/webclipping/jca/WcManagedConnectionFactory.class");
    // Closed only after the descriptor and the inner jar have been read, since both stream from
    // this file.
    rar.close();
    // The exact entries, in the order stored in the central directory, separated by spaces.
    assertEquals("META-INF/ META-INF/MANIFEST.MF META-INF/oc4j-ra.xml META-INF/ra.xml wcbean.jar wcjca.jar ", sb.toString());
    assertTrue(szOc4jRa, szOc4jRa.contains("value=\"" + s_base + "show.jsp\""));
    assertTrue(bAdapter);
  }

  @Test
  public void aSiteSlowerThanTheClipsTimeoutAnswersTimedOut() throws Exception
  {
    // the site answers after the clip's time-out (500 ms): the client gets the time-out message
    ClippingDef cdef = new ClippingDef("/html[0]/body[0]/table[0]", "<table>", "Slow quotes", 500, 0,
      new DefaultHttpInputContext(s_page + "?slow=1", new Hashtable(), new Hashtable(), "get"));
    int iClipId = WcEngine.getRepository().insertClippingDef(cdef, new WirelessClippingKey("0"));
    try
    {
      new WebClippingConnection(s_base + "show.jsp").execute(new WebClippingRequest(iClipId));
      fail();
    }
    catch (WebClippingException e)
    {
      // "> 0" rather than ">= 0": the message must carry text in front of the time-out phrase.
      assertTrue(e.getMessage(), e.getMessage().indexOf("The connection timed out") > 0);
    }
  }

  @Test
  public void errorAnswers() throws Exception
  {
    // an unknown clip: the client gets the server's message as an application error
    try
    {
      // The asserted message shows that no clip has id 99 in this repository.
      new WebClippingConnection(s_base + "show.jsp").execute(new WebClippingRequest(99));
      fail();
    }
    catch (WebClippingException e)
    {
      assertEquals("APPLICATION_ERROR", e.getErrorCode());
      assertTrue(e.getMessage(), e.getMessage().indexOf("No web clipping with the ID 99 was found") > 0);
    }
    // a server page asked for without a response type is refused, in the caller's language
    HttpURLConnection con = (HttpURLConnection)new URL(s_base + "show.jsp?_orawcs_clipId=1").openConnection();
    con.setRequestProperty("Accept-Language", "de");
    // The refusal still comes back as status 200, with the message as the body.
    assertEquals(200, con.getResponseCode());
    InputStream in = con.getInputStream();
    String s = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
    in.close();
    // The German text ends in "null", the value of the missing response type.
    assertEquals("Ung\u00fcltige Wiedergabeanforderung f\u00fcr ein Web-Clipping: Falscher oder fehlender "
      + "Antworttyp f\u00fcr die Wiedergabe: null.", s);
  }
}
