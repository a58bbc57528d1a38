/*
 * Starts the web application in-process with Launcher.start or, for the Admintool case, in a child
 * JVM whose printed port is read back, and talks to it over real HTTP connections. Each test
 * requests the whoami page, takes a challenge from the 401 reply, answers with a hand-built Digest
 * or Basic header and compares the page's one-line report of user, auth type and role membership.
 * tearDown stops whichever server a test started.
 */
package oracle.security.jazn.oc4j;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.jetty.server.Server;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import appserver.Launcher;
import oracle.security.jazn.tools.Admintool;

/**
 * JAZNUserManager as the web host's user manager in the shipped web application: /jazn/ logs the
 * caller in against WEB-INF/jazn.xml's realm, by DIGEST (answering the challenge's nonce on the next
 * request) or by BASIC, and the page sees the user and its role.
 */
public class WebUserManagerTest
{
  private static final String URI = "/jazn/whoami.jsp";
  private Server server;
  private Process launcher;
  /**
   * Stays 0 unless a test reads it from the child's output; while 0, get asks the in-process
   * server for its port.
   */
  private int port;
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @After
  public void tearDown() throws Exception
  {
    // Either field may be null, since each test starts only one kind of server.
    if (server != null) server.stop();
    if (launcher != null) launcher.destroy();
  }

  private HttpURLConnection get(String authorization) throws Exception
  {
    return get(URI, authorization);
  }

  private HttpURLConnection get(String uri, String authorization) throws Exception
  {
    HttpURLConnection con = (HttpURLConnection)new URL("http://127.0.0.1:"
      + (port != 0 ? port : Launcher.getPort(server)) + uri).openConnection();
    if (authorization != null)
      con.setRequestProperty("Authorization", authorization);
    return con;
  }

  private static String body(HttpURLConnection con) throws Exception
  {
    // 200 is asserted first, since getInputStream throws on an error status.
    assertEquals(200, con.getResponseCode());
    InputStream in = con.getInputStream();
    // The \A delimiter makes next() return the whole stream as one token.
    String s = new Scanner(in, "UTF-8").useDelimiter("\\A").next().trim();
    in.close();
    return s;
  }

  private static String md5(String s) throws Exception
  {
    // %032x restores the leading zeros BigInteger drops: a digest whose first byte is 0x0a would
    // otherwise give 31 digits.
    return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"))));
  }

  private static String param(String challenge, String name)
  {
    // Needs a quoted value and fails the test when the parameter is missing.
    Matcher m = Pattern.compile(name + "=\"([^\"]*)\"").matcher(challenge);
    assertTrue(challenge, m.find());
    return m.group(1);
  }

  /** The RFC 2617 answer (qop auth) to the challenge, with a cnonce ending in '=' as curl sends. */
  private static String digest(String challenge, String user, String password) throws Exception
  {
    return digest(challenge, user, password, URI);
  }

  /**
   * HA1 uses the realm from the challenge and the user name exactly as given, so a qualified name
   * like acme.org/alice is hashed with its prefix; uri must be the path and query actually
   * requested.
   */
  private static String digest(String challenge, String user, String password, String uri) throws Exception
  {
    String realm = param(challenge, "realm"), nonce = param(challenge, "nonce"), cnonce = "MDEyMzQ1Njc4OQ==";
    String response = md5(md5(user + ":" + realm + ":" + password) + ":" + nonce + ":00000001:" + cnonce
                          + ":auth:" + md5("GET:" + uri));
    return "Digest username=\"" + user + "\", realm=\"" + realm + "\", nonce=\"" + nonce + "\", uri=\"" + uri
      + "\", cnonce=\"" + cnonce + "\", nc=00000001, qop=auth, response=\"" + response + "\", algorithm=MD5";
  }

  private String challenge(String scheme) throws Exception
  {
    // An unauthenticated request must get 401 with one WWW-Authenticate header per offered scheme;
    // the header starting with the scheme and a space is returned.
    HttpURLConnection con = get(null);
    assertEquals(401, con.getResponseCode());
    List l = con.getHeaderFields().get("WWW-Authenticate");
    for (int i = 0; i < l.size(); i++)
      if (((String)l.get(i)).startsWith(scheme + " ")) return (String)l.get(i);
    throw new AssertionError(scheme + " not offered: " + l);
  }

  @Test
  public void logsInByDigestOrBasicAgainstTheShippedRealm() throws Exception
  {
    server = Launcher.start(0);

    // The Basic challenge carries only the realm, compared exactly.
    assertEquals("Basic realm=\"jazn.com\"", challenge("Basic"));
    assertEquals("user=admin type=DIGEST administrators=true",
                 body(get(digest(challenge("Digest"), "admin", "welcome"))));
    // Each Digest attempt fetches a fresh challenge, hence a fresh nonce.
    assertEquals(401, get(digest(challenge("Digest"), "admin", "wrong")).getResponseCode());

    String basic = body(get("Basic " + Base64.getEncoder().encodeToString("admin:welcome".getBytes("UTF-8"))));
    assertTrue(basic, basic.startsWith("user=admin ") && basic.endsWith(" administrators=true"));
    assertEquals(401, get("Basic " + Base64.getEncoder().encodeToString("admin:wrong".getBytes("UTF-8")))
                 .getResponseCode());
  }

  /** Runs a main in its own process, as README does, its output going to out. */
  private Process java(File out, String... args) throws Exception
  {
    // The child JVM reuses this JVM's java binary and classpath.
    List cmd = new ArrayList(Arrays.asList(new String[] {
      new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp", System.getProperty("java.class.path") }));
    cmd.addAll(Arrays.asList(args));
    return new ProcessBuilder(cmd).redirectErrorStream(true).redirectOutput(out).start();
  }

  @Test
  public void aUserAddedWithAdmintoolLogsInByDigest() throws Exception
  {
    // Admintool's main, then the launcher's, on a copy of WEB-INF's jazn.xml (written back) and store
    File cfg = tmp.newFile("jazn.xml"), out = tmp.newFile("out.txt");
    // The copy has the quoted value NONE replaced with VM_EXIT, and the store is copied beside it,
    // so only files in the temporary folder are written.
    Files.write(cfg.toPath(), new String(Files.readAllBytes(Paths.get("src/main/webapp/WEB-INF/jazn.xml")), "UTF-8")
      .replace("\"NONE\"", "\"VM_EXIT\"").getBytes("UTF-8"));
    Files.copy(Paths.get("src/main/webapp/WEB-INF/jazn-data.xml"), new File(tmp.getRoot(), "jazn-data.xml").toPath());
    String config = "-Doracle.security.jazn.config=" + cfg;
    // Admintool, logged in as admin, adds zed to jazn.com; exit code 0 is required before the
    // launcher starts, so the launcher reads the store after the change.
    assertEquals(0, java(out, config, Admintool.class.getName(), "-user", "admin", "-password", "welcome",
                         "-adduser", "jazn.com", "zed", "z3dPW").waitFor());
    // Port 0 is passed through the Launcher.PORT property; the port actually chosen is printed to
    // the shared output file.
    launcher = java(out, config, "-D" + Launcher.PORT + "=0", Launcher.class.getName());
    Matcher m;
    // Rereads the whole output every 200 ms until the serving line appears, failing at once if the
    // child has exited.
    while (!(m = Pattern.compile("Serving on http://127.0.0.1:(\\d+)/").matcher(new String(Files.readAllBytes(out.toPath())))).find())
    {
      assertTrue(launcher.isAlive());
      Thread.sleep(200);
    }
    port = Integer.parseInt(m.group(1));
    // zed logs in but is not in administrators; get now uses the port read from the output.
    assertEquals("user=zed type=DIGEST administrators=false",
                 body(get(digest(challenge("Digest"), "zed", "z3dPW"))));
  }

  private String basic(String user, String password) throws Exception
  {
    return body(get("Basic " + Base64.getEncoder().encodeToString((user + ":" + password).getBytes("UTF-8"))));
  }

  @Test
  public void aUserInARoleGrantedToAdministratorsIsInAdministrators() throws Exception
  {
    server = Launcher.start(0);
    // Only the role part at the end of the page is checked.
    String page = basic("lena", "l3naPW");
    assertTrue(page, page.endsWith(" administrators=true"));
  }

  @Test
  public void logsInAUserOfAnotherRealmByItsQualifiedName() throws Exception
  {
    server = Launcher.start(0);
    // The realm-qualified name logs in, but the page shows the name without its realm.
    String page = basic("acme.org/alice", "w0nder");
    assertTrue(page, page.startsWith("user=alice "));
  }

  @Test
  public void aUserOfAnotherRealmIsInItsRealmsRole() throws Exception
  {
    server = Launcher.start(0);
    // The role to check travels in the query, so the query is part of the URI the digest is
    // computed over.
    String uri = URI + "?role=acme.org/staff";
    assertEquals("user=alice type=DIGEST acme.org/staff=true",
                 body(get(uri, digest(challenge("Digest"), "acme.org/alice", "w0nder", uri))));
    // lena logs in without a realm prefix and is not in the other realm's role.
    assertEquals("user=lena type=DIGEST acme.org/staff=false",
                 body(get(uri, digest(challenge("Digest"), "lena", "l3naPW", uri))));
  }

  @Test
  public void answersADigestForAURIWithACommaInItsQuery() throws Exception
  {
    server = Launcher.start(0);
    // The comma sits inside the quoted uri value and must not be taken as a separator between
    // Digest parameters.
    String uri = URI + "?a=1,2";
    assertEquals("user=admin type=DIGEST administrators=true",
                 body(get(uri, digest(challenge("Digest"), "admin", "welcome", uri))));
  }
}
