/*
 * Drives JAZNUserManager as the container would, with request and response built from dynamic
 * proxies and bound to the thread through ThreadState. setUp writes a one-realm XML store and its
 * configuration to a temporary folder, points the system property and the JAAS Configuration at
 * them and saves two JAZNConfig static fields; tearDown puts all of these back so later tests see
 * the process as before. The digest tests take a challenge from reject, compute the client's reply
 * with answer and check whether getAuthentication yields a user; the filter test checks which
 * principals the chained code runs with.
 */
package oracle.security.jazn.oc4j;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.PasswordAuthentication;
import java.security.AccessController;
import java.security.Principal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.security.auth.Subject;
import javax.security.auth.login.AppConfigurationEntry;
import javax.security.auth.login.Configuration;
import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.Servlet;
import javax.servlet.ServletConfig;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import com.dorbevel.security.UserManager;
import com.dorbevel.server.ThreadState;
import com.dorbevel.server.deployment.SecurityRole;
import com.dorbevel.server.http.DorbevelHttpServletRequest;
import com.dorbevel.server.http.HttpApplication;
import com.dorbevel.server.http.HttpAuthenticator;
import com.dorbevel.server.http.HttpRequestHandler;
import com.dorbevel.server.http.deployment.ServletDescriptor;

import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.login.module.digest.DigestLoginModule;
import oracle.security.jazn.util.Env;
import oracle.security.jazn.util.Misc;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The JAZN user manager as the container uses it, on requests bound to the thread as the
 * container does: its HTTP Digest (RFC 2617) authenticator, whose JAAS login runs
 * DigestLoginModule against an XML realm, and its filter running a servlet as its run-as role.
 */
public class UserManagerTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();
  private Configuration saved;
  private JAZNConfig config;
  /**
   * Headers the proxied request returns, keyed by lower-case name; answer stores "authorization",
   * and every later exchange in the same test sees it.
   */
  private Map headers = new HashMap();
  private String savedProperty;
  private Object[] savedStatics = new Object[2];
  /**
   * Private static fields of JAZNConfig, read and restored by reflection around each test;
   * savedStatics holds their values in the same order.
   */
  private static final String[] STATICS = { "_configSingleton", "_defaultJAZNConfigFilePath" };

  @Before
  public void setUp() throws Exception
  {
    // One realm, jazn.com, with user carol in role ops, and ops itself a member of role staff, so
    // carol reaches staff only through ops.
    write("jazn-data.xml", "<jazn-data><jazn-realm><realm><name>jazn.com</name><users>"
      + "<user><name>carol</name><credentials>!pw3</credentials></user></users>"
      + "<roles><role><name>ops</name><members><member><type>user</type><name>carol</name></member>"
      + "</members></role><role><name>staff</name><members><member><type>role</type><name>ops</name></member>"
      + "</members></role></roles></realm></jazn-realm></jazn-data>");
    // The configuration names the store written above, makes jazn.com the default realm and sets
    // the auth.method and runas.mode properties the tests rely on.
    File cfg = write("jazn.xml", "<jazn provider=\"XML\" location=\"./jazn-data.xml\" "
      + "default-realm=\"jazn.com\" persistence=\"NONE\"><property name=\"auth.method\" value=\"DIGEST\"/>"
      + "<property name=\"runas.mode\" value=\"true\"/></jazn>");
    // a property missing from this configuration is looked up in the process-wide one; that
    // one is made from this file here and put back as it was afterwards
    savedProperty = System.setProperty(Env.JAZN_CONFIG, cfg.getPath());
    // Read before the JAZNConfig below is built, so tearDown restores the values from before this
    // test.
    for (int i = 0; i < STATICS.length; i++)
      savedStatics[i] = field(STATICS[i]).get(null);
    config = new JAZNConfig(cfg.getPath());
    // Every application name now logs in with DigestLoginModule alone, as a required module; the
    // previous configuration is kept in saved for tearDown.
    saved = Configuration.getConfiguration();
    Configuration.setConfiguration(new Configuration()
    {
      public AppConfigurationEntry[] getAppConfigurationEntry(String name)
      {
        return new AppConfigurationEntry[] { new AppConfigurationEntry(DigestLoginModule.class.getName(),
          AppConfigurationEntry.LoginModuleControlFlag.REQUIRED, new HashMap()) };
      }
    });
  }

  /**
   * The fields are static, so callers pass null as the instance to get and set.
   */
  private static java.lang.reflect.Field field(String name) throws Exception
  {
    java.lang.reflect.Field f = JAZNConfig.class.getDeclaredField(name);
    f.setAccessible(true);
    return f;
  }

  @After
  public void tearDown() throws Exception
  {
    for (int i = 0; i < STATICS.length; i++)
      field(STATICS[i]).set(null, savedStatics[i]);
    // setProperty returned null when no value was set before; the property is then cleared, since
    // setProperty rejects a null value.
    if (savedProperty == null) System.clearProperty(Env.JAZN_CONFIG);
    else System.setProperty(Env.JAZN_CONFIG, savedProperty);
    Configuration.setConfiguration(saved);
    // Unbinds whatever request handler exchange or the filter test left on this thread.
    ThreadState.getCurrentState().applicationThread = null;
  }

  private File write(String name, String text) throws Exception
  {
    // The file goes into the rule's folder, which is deleted after each test; FileWriter uses the
    // platform's default encoding.
    File f = new File(tmp.getRoot(), name);
    FileWriter w = new FileWriter(f);
    w.write(text);
    w.close();
    return f;
  }

  /** The container's request and response, bound to this thread. */
  private Object[] exchange()
  {
    final Map sent = new HashMap();
    // One handler serves both proxies: the request answers the header, method and context path the
    // digest check needs, and the response records the last argument of setHeader or sendError
    // under the method's name, so sendError(401) stores 401.
    InvocationHandler h = new InvocationHandler()
    {
      public Object invoke(Object proxy, Method m, Object[] a)
      {
        String n = m.getName();
        if (n.equals("getHeader")) return headers.get(((String)a[0]).toLowerCase());
        if (n.equals("getMethod")) return "GET";
        if (n.equals("getContextPath")) return "/app";
        if (n.equals("setHeader") || n.equals("sendError")) sent.put(n, a[a.length - 1]);
        // A proxy cannot return null for a boolean method, so those answer false; everything else
        // returns null.
        return (m.getReturnType() == boolean.class) ? Boolean.FALSE : null;
      }
    };
    HttpServletRequest req = (HttpServletRequest)Proxy.newProxyInstance(getClass().getClassLoader(),
      new Class[] { HttpServletRequest.class }, h);
    HttpServletResponse resp = (HttpServletResponse)Proxy.newProxyInstance(getClass().getClassLoader(),
      new Class[] { HttpServletResponse.class }, h);
    // Binds the pair to the current thread the way the container does for a request in progress.
    ThreadState.getCurrentState().applicationThread =
      new ThreadState.ApplicationThread(new HttpRequestHandler(req, resp));
    // The recording map is returned third so a test can read what reject wrote.
    return new Object[] { req, resp, sent };
  }

  private static String param(String header, String name)
  {
    // Takes the value after name=, with or without an opening quote, up to the next quote or
    // comma; in realm="jazn.com", nonce="n1" it yields jazn.com for realm.
    Matcher m = Pattern.compile(name + "=\"?([^\",]*)").matcher(header);
    return m.find() ? m.group(1) : null;
  }

  /**
   * Builds the qop=auth reply: response = MD5(HA1:nonce:nc:cnonce:auth:HA2), with HA1 over user,
   * realm and password and HA2 over method and URI. GET and /app/x must agree with what the header
   * names, and nc is 00000001 on every call; each reply runs on a freshly bound exchange.
   */
  private PasswordAuthentication answer(HttpAuthenticator auth, String nonce, String user, String pw)
  {
    String ha1 = Misc.hexDigest("MD5", user + ":jazn.com:" + pw);
    String ha2 = Misc.hexDigest("MD5", "GET:/app/x");
    String response = Misc.hexDigest("MD5", ha1 + ":" + nonce + ":00000001:c0ffee:auth:" + ha2);
    headers.put("authorization", "Digest username=\"" + user + "\", realm=\"jazn.com\", nonce=\"" + nonce
      + "\", uri=\"/app/x\", qop=auth, nc=00000001, cnonce=\"c0ffee\", response=\"" + response + "\"");
    return auth.getAuthentication((HttpServletRequest)exchange()[0]);
  }

  @Test
  public void challengeThenDigestResponseLogsTheUserIn() throws Exception
  {
    // DIGEST matches the auth.method property written in setUp.
    HttpAuthenticator auth = new JAZNUserManager(config).getHttpAuthenticator();
    assertEquals("DIGEST", auth.getAuthType());

    Object[] x = exchange();
    // No Authorization header has been stored yet, so no user comes back.
    assertNull(auth.getAuthentication((HttpServletRequest)x[0]));
    // reject writes its challenge into the recording map, from which the realm and the issued
    // nonce are then read.
    auth.reject((HttpServletRequest)x[0], (HttpServletResponse)x[1]);
    String challenge = (String)((Map)x[2]).get("setHeader");
    assertEquals(challenge, "jazn.com", param(challenge, "realm"));
    assertEquals(Integer.valueOf(401), ((Map)x[2]).get("sendError"));
    String nonce = param(challenge, "nonce");

    // A correct reply to the nonce just issued, with carol's password.
    PasswordAuthentication pa = answer(auth, nonce, "carol", "pw3");
    assertEquals("carol", pa.getUserName());

    // a wrong password, a nonce never issued
    assertNull(answer(auth, nonce, "carol", "wrong"));
    assertNull(answer(auth, "feedbeef", "carol", "pw3"));
  }

  @Test
  public void digestResponseWithTheRealmBeforeTheUserNameLogsIn() throws Exception
  {
    HttpAuthenticator auth = new JAZNUserManager(config).getHttpAuthenticator();
    Object[] x = exchange();
    auth.reject((HttpServletRequest)x[0], (HttpServletResponse)x[1]);
    answer(auth, param((String)((Map)x[2]).get("setHeader"), "nonce"), "carol", "pw3");
    // Swaps the username and realm parameters of the header answer left behind; the hash inputs
    // stay the same, so only the parameter order differs.
    headers.put("authorization", ((String)headers.get("authorization"))
      .replaceFirst("(username=\"carol\"), (realm=\"jazn.com\")", "$2, $1"));
    assertEquals("carol", auth.getAuthentication((HttpServletRequest)exchange()[0]).getUserName());
  }

  @Test
  public void removesAUser() throws Exception
  {
    UserManager um = new JAZNUserManager(config);
    // Users are looked up as realm/name; after removal the same lookup finds nothing.
    assertTrue(um.remove(um.getUser("jazn.com/carol")));
    assertNull(um.getUser("jazn.com/carol"));
  }

  /** An implementation of the interface answering each method by name from answers (else null/false). */
  private static Object stub(Class type, final Map answers)
  {
    return Proxy.newProxyInstance(UserManagerTest.class.getClassLoader(), new Class[] { type },
      new InvocationHandler()
      {
        public Object invoke(Object proxy, Method m, Object[] a)
        {
          Object v = answers.get(m.getName());
          // A missing answer becomes false for a boolean method, which cannot return null, and
          // stays null for any other return type.
          return (v == null && m.getReturnType() == boolean.class) ? Boolean.FALSE : v;
        }
      });
  }

  @Test
  public void filterRunsTheServletAsItsRunAsRole() throws Exception
  {
    Filter filter = new JAZNUserManager(config).getFilter();
    // Initialised with a configuration whose every method answers null or false.
    filter.init((FilterConfig)stub(FilterConfig.class, new HashMap()));

    // the container's request for the servlet "report", which the application runs as "ops"
    Map conf = new HashMap();
    // The security role ops maps to the group ops, the realm role carol is listed in.
    conf.put("getServletDescriptor", new ServletDescriptor("report", "ops", null));
    SecurityRole ops = new SecurityRole("ops");
    ops.getGroups().add("ops");
    conf.put("getSecurityRole", ops);
    Map app = new HashMap();
    app.put("getConfig", stub(HttpApplication.Config.class, conf));
    Map servletConfig = new HashMap();
    servletConfig.put("getServletName", "report");
    Map servlet = new HashMap();
    servlet.put("getServletConfig", stub(ServletConfig.class, servletConfig));
    // The application's config, and through it the descriptor and role, plus the servlet's name
    // are all reachable from this request.
    HttpServletRequest req = new DorbevelHttpServletRequest(
      (HttpServletRequest)stub(HttpServletRequest.class, new HashMap()),
      (HttpApplication)stub(HttpApplication.class, app), (Servlet)stub(Servlet.class, servlet));
    HttpServletResponse resp = (HttpServletResponse)stub(HttpServletResponse.class, new HashMap());
    ThreadState.getCurrentState().applicationThread =
      new ThreadState.ApplicationThread(new HttpRequestHandler(req, resp));

    final List names = new ArrayList();
    // The chain only records the principals of the Subject on the current access-control context,
    // so the assertion sees what the filter ran the chain with.
    filter.doFilter(req, resp, new FilterChain()
    {
      public void doFilter(ServletRequest rq, ServletResponse rs)
      {
        Subject s = Subject.getSubject(AccessController.getContext());
        for (Iterator it = s.getPrincipals().iterator(); it.hasNext(); )
          names.add(((Principal)it.next()).getName());
      }
    });
    // Sorted because the principal set has no fixed order.
    Collections.sort(names);
    // staff appears although only ops was named, because ops is a member of staff in the store.
    assertEquals("[jazn.com/ops, jazn.com/staff]", names.toString());
  }
}
