/*
 * Tests drive the provider UI service through its public entry points, each against a temporary
 * folder or an in-memory request. The first test runs the command-line tool's main on a group
 * file. It then reads the result back through the file-based group manager, which the read helper
 * points at the same folder using the tool's own property keys. The second test feeds the request
 * wrapper a dynamic-proxy request that wrap builds. The third writes a provider store to a file
 * and reloads it into the same store object.
 */
package oracle.webdb.providerui.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ReadListener;
import javax.servlet.ServletInputStream;
import javax.servlet.http.HttpServletRequest;

import oracle.portal.providerGroup.v1.DefaultTranslation;
import oracle.portal.providerGroup.v1.ExternalApplicationMetadata;
import oracle.portal.providerGroup.v1.ProviderMetadata;
import oracle.portal.providerGroup.v1.Translation;
import oracle.webdb.providerui.DefaultPropertyStore;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The provider UI service: the command-line tool that registers a provider in a provider group
 * file, the provider store file, and the request wrapper that reads the parameters and maps the
 * legacy paths.
 */
public class AddProviderToProviderGroupTest
{
  /**
   * JUnit gives each test a fresh directory and deletes it afterwards, so files from one test
   * never reach another.
   */
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Test
  public void addsAProviderWithItsExternalApplicationToTheGroupFile() throws Exception
  {
    File dir = tmp.getRoot();
    // The group file starts with the one group "tools", which has an English display name and no
    // providers, so the tool has a group to add to.
    FileWriter w = new FileWriter(new File(dir, "groups.xml"));
    w.write("<providerGroups><providerGroup name=\"tools\">"
            + "<displayName language=\"en\" translation=\"Tools\"/></providerGroup></providerGroups>");
    w.close();
    // Arguments come as flag and value pairs: index 5 holds the -proGrp value and index 7 the
    // -name value, which the later step overwrites.
    String[] args = { "-fileName", "groups.xml", "-location", dir.getPath(), "-proGrp", "tools",
                      "-name", "stocks", "-url", "http://127.0.0.1/providers/stocks", "-domain", "127.0.0.1",
                      "-rsi", "y", "-extAppName", "quotes", "-loginUrl", "http://127.0.0.1/login",
                      "-userField", "user", "-pwdField", "pw", "-field", "lang", "-value", "en" };
    AddProviderToProviderGroup.main(args);

    ProviderMetadata pm = read(dir).getProvider("tools", "stocks");
    assertEquals("stocks", ProviderMap.getDisplayName(pm, "en"));
    assertEquals("http://127.0.0.1/providers/stocks", pm.getHttpURL());
    // Neither a timeout nor a service id is passed, so the test expects the tool to fill in 10 and
    // to reuse the provider name; "-rsi y" is expected to set the session-data flag.
    assertEquals(10, pm.getTimeout());
    assertEquals("stocks", pm.getServiceId());
    assertTrue(pm.getRequireSessionData());
    ExternalApplicationMetadata app = pm.getExternalApplication();
    assertEquals("http://127.0.0.1/login", app.getLoginURL());
    assertEquals("pw", app.getPasswordField());
    // The trailing -field/-value pair is expected to become the first extra field of the external
    // application.
    assertEquals("lang", app.getExtraFields()[0].getName());
    assertEquals("en", app.getExtraFields()[0].getValue());

    // a second provider of the same name, or an unknown group, leaves the file as it was
    AddProviderToProviderGroup.main(args);
    // The group becomes "nosuch" and the name "other", so the third run targets an unknown group.
    args[5] = "nosuch";
    args[7] = "other";
    AddProviderToProviderGroup.main(args);
    // Only the "tools" group is counted; after three runs it must still hold exactly the first
    // provider.
    assertEquals(1, read(dir).getProviders("tools").length);
  }

  @Test
  public void theRequestWrapperMapsLegacyPathsAndReadsTheParameters() throws Exception
  {
    // a legacy provider path without a mode is left as it is
    assertEquals("/Provider", wrap("GET", null, "/Provider", "webnode=tools").getPathInfo());
    // a form post whose content type names its charset is read; a post without a content type has none
    assertEquals("a b", wrap("POST", "application/x-www-form-urlencoded; charset=UTF-8", null, "p=a+b").getParameter("p"));
    // With no content type the body is not parsed, so even a body holding "p=a" yields no
    // parameter.
    assertNull(wrap("POST", null, null, "p=a").getParameter("p"));
    // the legacy portlet names are mapped with their values as sent
    ProviderUIRequestWrapper r = wrap("GET", null, "/EditPortlet", "provider=a%2Bb&refreshURL=http%3A%2F%2Fh%2F%3Fq%3D10%2525");
    assertEquals("/EditPortlet", r.getPathInfo());
    assertEquals("a+b", r.getParameter("providerName"));
    assertEquals("http://h/?q=10%25", r.getParameter("portletRefreshApi"));
    // The renamed parameter also appears in the parameter map, as a one-element String array.
    assertEquals("a+b", ((String[])r.getParameterMap().get("providerName"))[0]);
  }

  @Test
  public void theProviderStoreFileKeepsMarkupCharactersInItsValues() throws Exception
  {
    // Ampersand, quotes and angle brackets must be escaped in the XML file and restored when it is
    // read.
    String name = "Q&A \"<1>\"";
    ProviderMap map = new ProviderMap();
    map.setName(name);
    map.setDisplayNames(new Translation[] { new DefaultTranslation("en", name) });
    map.setHttpURL("http://127.0.0.1/p?a=1&b=2");
    ProviderStore store = new ProviderStore();
    store.addProviderMap(map);
    File file = tmp.newFile("providerstore.xml");
    PrintWriter w = new PrintWriter(file, "UTF-8");
    store.write(w);
    w.close();

    // The same store object is reloaded from the file it wrote, and the provider is looked up by
    // its raw, unescaped name.
    store.initialize(file.getPath());
    ProviderMap read = store.getProviderMap(name);
    assertEquals(name, ProviderMap.getDisplayName(read, "en"));
    assertEquals("http://127.0.0.1/p?a=1&b=2", read.getHttpURL());
  }

  /** A request of the given method, content type and path; data is its query string, or its body for a POST. */
  private static ProviderUIRequestWrapper wrap(final String method, final String type, final String path,
                                               final String data)
  {
    // Only the methods named below are answered; every other request method returns null, so the
    // wrapper has to derive its parameters from the stream and query string alone.
    InvocationHandler h = new InvocationHandler()
    {
      public Object invoke(Object proxy, Method m, Object[] args) throws IOException
      {
        String n = m.getName();
        if (n.equals("getInputStream"))
        {
          // A new stream over the same bytes is built on every call, so the body can be read more
          // than once.
          final ByteArrayInputStream in = new ByteArrayInputStream(data.getBytes("US-ASCII"));
          return new ServletInputStream()
          {
            public int read() { return in.read(); }
            public boolean isFinished() { return in.available() == 0; }
            public boolean isReady() { return true; }
            public void setReadListener(ReadListener l) { }
          };
        }
        // The query string is returned only for GET, so a POST's parameters can come only from its
        // body.
        return n.equals("getMethod") ? method : n.equals("getContentType") ? type : n.equals("getPathInfo") ? path
             : n.equals("getQueryString") && method.equals("GET") ? data : null;
      }
    };
    return new ProviderUIRequestWrapper((HttpServletRequest)Proxy.newProxyInstance(
      HttpServletRequest.class.getClassLoader(), new Class[] { HttpServletRequest.class }, h));
  }

  private static FileProviderGroupMgrImpl read(File dir) throws Exception
  {
    // The manager reads the directory and file name under the same keys the tool uses, so it sees
    // the file the tool wrote.
    Map props = new HashMap();
    props.put(AddProviderToProviderGroup.NODE_XML_DIR, dir.getPath());
    props.put(AddProviderToProviderGroup.NODE_XML_FILE, "groups.xml");
    FileProviderGroupMgrImpl mgr = new FileProviderGroupMgrImpl();
    mgr.initialize(new DefaultPropertyStore(props), null);
    return mgr;
  }
}
