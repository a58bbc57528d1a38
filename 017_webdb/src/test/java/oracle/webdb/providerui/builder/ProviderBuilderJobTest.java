/*
 * Runs the provider builder end to end on files in a temporary folder. setUp writes an empty
 * provider store and builder metadata with one create-wizard step. It builds a BuilderFactory from
 * servlet config and context proxies, then binds a proxied request and response to the test
 * thread. Each test fills the attribute steps of a provider data handler, validates it or deploys
 * a descriptor made from it, and checks the saved store file, the deployment properties file and
 * the provider document loaded back. Failed deploys and updates must leave a state that can be
 * repeated or loaded. tearDown destroys the factory by the id that init returned.
 */
package oracle.webdb.providerui.builder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.ServerSocket;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import oracle.webdb.providerui.ProviderAlreadyExistsException;
import oracle.webdb.providerui.ProviderNotFoundException;
import oracle.webdb.providerui.RequestContext;
import oracle.webdb.providerui.ValidationException;
import oracle.webdb.providerui.builder.base.ProviderBuilder;
import oracle.webdb.providerui.builder.base.ProviderDataHandler;
import oracle.webdb.providerui.builder.deploy.DeploymentDescriptor;
import oracle.webdb.providerui.builder.deploy.DeploymentException;
import oracle.webdb.providerui.builder.deploy.ProviderDeployer;
import oracle.webdb.providerui.service.ProviderMap;
import oracle.webdb.providerui.service.ProviderStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The provider builder job: a provider is created through the builder metadata (providerbuilder.xml),
 * validated by its wizard step, deployed with a portlet, then listed and loaded back from the files.
 */
public class ProviderBuilderJobTest
{
  /**
   * JUnit gives each test a new folder and deletes it afterwards, so one test's deployments never
   * show in another.
   */
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  private File mConfig;
  private File mRepository;
  private String mFactoryId;

  @Before
  public void setUp() throws IOException
  {
    // The web root is ear/providerui. Its WEB-INF is the repository holding providers/ and
    // deployment/, and deployment_providerui inside it is the config folder.
    File web = tmp.newFolder("ear", "providerui");
    mRepository = new File(web, "WEB-INF");
    mConfig = new File(mRepository, "deployment_providerui");
    new File(mRepository, "providers").mkdirs();
    new File(mRepository, "deployment").mkdirs();
    mConfig.mkdirs();
    // The store starts with no providers, so the first provider deployed is at index 0 of
    // getProviderNames.
    write(new File(mConfig, "providerstore.xml"), "<providerStore></providerStore>");
    // There is one provider builder, of style "default". Its create wizard has a single step with
    // a validator, a text field of length 20 and a read-only field. It refers to
    // portletbuilder.xml, written next in the same folder.
    write(new File(mConfig, "providerbuilder.xml"),
      "<providerBuilders><providerBuilderMetadata>"
      + "<implementationStyle>default</implementationStyle>"
      + "<dataHandlerClass>oracle.webdb.providerui.builder.impl.DefaultProviderDataHandler</dataHandlerClass>"
      + "<createWizard><displayNameKey>createProvider</displayNameKey><wizardStep>"
      + "<displayNameKey>step1</displayNameKey>"
      + "<validatorClass>oracle.webdb.providerui.builder.impl.DefaultProviderValidator</validatorClass>"
      + "<section class=\"oracle.webdb.providerui.builder.impl.DefaultSection\">"
      + "<sectionHeaderKey>navigator</sectionHeaderKey><sectionHelpKey>help</sectionHelpKey>"
      + "<field class=\"oracle.webdb.providerui.builder.impl.TextField\">"
      + "<name>providerName</name><displayNameKey>home</displayNameKey><length>20</length></field>"
      + "<field class=\"oracle.webdb.providerui.builder.impl.DefaultField\">"
      + "<name>displayName</name><displayNameKey>help</displayNameKey><editable>false</editable></field>"
      + "</section></wizardStep></createWizard>"
      + "<resourceBundleClass>oracle.webdb.providerui.resource.ProviderUIBundle</resourceBundleClass>"
      + "<portletBuilder>portletbuilder.xml</portletBuilder>"
      + "</providerBuilderMetadata></providerBuilders>");
    // The portlet builder of style "default" names only its data handler class. Its XML is what
    // updatePortlet adds to a provider.
    write(new File(mConfig, "portletbuilder.xml"),
      "<portletBuilders><portletBuilderMetadata>"
      + "<implementationStyle>default</implementationStyle>"
      + "<dataHandlerClass>oracle.webdb.providerui.builder.impl.DefaultPortletDataHandler</dataHandlerClass>"
      + "</portletBuilderMetadata></portletBuilders>");

    // The factory gets these two paths only through getInitParameter of the config proxy below.
    Map init = new HashMap();
    init.put("Config.dir", mConfig.getPath());
    init.put("Deployment.dir", mRepository.getPath());
    Map ctx = new HashMap();
    // The proxy ignores arguments, so getRealPath answers the web root plus a separator for any
    // path asked.
    ctx.put("getRealPath", web.getPath() + File.separator);
    // The context proxy gets no init parameter map. Its getInitParameter answers null and
    // getInitParameterNames an empty enumeration.
    ServletContext servletContext = (ServletContext)proxy(ServletContext.class, ctx, null);
    Map cfg = new HashMap();
    cfg.put("getServletContext", servletContext);
    ServletConfig config = (ServletConfig)proxy(ServletConfig.class, cfg, init);

    // init registers the factory and returns its id. The id binds the thread on the next line and
    // is passed to destroy in tearDown.
    mFactoryId = BuilderFactory.init(new BuilderFactory(config));
    // The tests call the static BuilderFactory getters from this same thread after this binding.
    BuilderFactory.initCurrentThread(mFactoryId, request(), (HttpServletResponse)proxy(HttpServletResponse.class, new HashMap(), null));
  }

  @After
  public void tearDown()
  {
    BuilderFactory.destroy(mFactoryId);
  }

  @Test
  public void createsDeploysListsAndLoadsAProviderWithAPortlet() throws Exception
  {
    RequestContext rc = BuilderFactory.getRequestContext();
    ProviderBuilder builder = BuilderFactory.getProviderBuilder("default");
    ProviderDataHandler handler = builder.getProviderDataHandler(rc);
    Validator step1 = builder.getCreateWizard().getWizardStep(0).getValidator();

    Map names = new HashMap();
    names.put("providerName", "stocks");
    names.put("displayName", "Stock Quotes");
    rc.setParameter("mode", "1", RequestContext.SESSION_SCOPE);
    // The first validation passes because no provider named stocks exists yet in the empty store.
    assertTrue(step1.validate(rc, names, 0));
    // Attribute step 0 holds the name and display name, and step 1 the URL and the timeout as a
    // string. Step 2 holds login settings in another test.
    handler.setAttributes(0, names);
    Map settings = new HashMap();
    settings.put("providerURL", "http://127.0.0.1/stocks");
    settings.put("timeout", "30");
    handler.setAttributes(1, settings);

    // the wizard step's form shows the entered values; a read-only field is also sent hidden
    String form = builder.getCreateWizard().getWizardStep(0).getSource(rc, builder, 0);
    assertTrue(form, form.contains("<label class=\"OraFieldText\" for=\"providerName\">"));
    // The size 20 comes from the field's length in providerbuilder.xml. The metadata sets no
    // maxlength, yet the field shows 30.
    assertTrue(form, form.contains("<input type=\"text\" id=\"providerName\" name=\"providerName\" value=\"stocks\" size=\"20\" maxlength=\"30\">"));
    // displayName is the field declared with editable false. It is drawn read-only at size 50, and
    // its value also goes into the hidden input checked next.
    assertTrue(form, form.contains("name=\"displayName\" value=\"Stock Quotes\" size=\"50\" readonly>"));
    assertTrue(form, form.contains("<input type=\"hidden\" name=\"displayName\" value=\"Stock Quotes\">"));

    ProviderDeployer deployer = BuilderFactory.getProviderDeployer();
    DeploymentDescriptor dd = descriptor(handler);
    // deploy writes the store entry, the deployment properties file and the provider's files.
    // updatePortlet then adds the default portlet's XML to the provider named stocks.
    deployer.deploy(rc, dd);
    DataHandler portlet = builder.getPortletBuilder("default").getPortletDataHandler(rc);
    deployer.updatePortlet(rc, "stocks", portlet.toXML());

    // listed and read back from the saved store file
    ProviderStore store = new ProviderStore();
    store.initialize(new File(mConfig, "providerstore.xml").getPath());
    assertEquals("stocks", store.getProviderNames()[0]);
    ProviderMap map = store.getProviderMap("stocks");
    assertEquals("Stock Quotes", ProviderMap.getDisplayName(map, "en"));
    assertEquals("http://127.0.0.1/stocks", map.getHttpURL());
    // The timeout string "30" set in step 1 comes back as the int 30.
    assertEquals(30, map.getTimeout());
    assertTrue(new File(mRepository, "deployment/stocks.properties").isFile());

    Document doc = deployer.load(rc, "stocks");
    Element provider = doc.getDocumentElement();
    assertEquals("oracle.portal.provider.v2.http.URLProviderDefinition", provider.getAttribute("class"));
    // One updatePortlet gives one portlet element, named SampleRenderer by the default portlet
    // data handler.
    assertEquals(1, provider.getElementsByTagName("portlet").getLength());
    Element portletElement = (Element)provider.getElementsByTagName("portlet").item(0);
    assertEquals("SampleRenderer", portletElement.getElementsByTagName("name").item(0).getTextContent());

    // error paths: the name is taken, unknown provider, invalid name
    try
    {
      // The same names now fail validation with id 2000 because stocks exists. deploy uses the
      // same id for an existing provider just below.
      step1.validate(rc, names, 0);
      fail("duplicate name accepted");
    }
    catch (ValidationException e)
    {
      assertEquals("2000", e.getMessageId());
    }
    try
    {
      deployer.deploy(rc, dd);
      fail("deployed twice");
    }
    catch (ProviderAlreadyExistsException e)
    {
      assertEquals("2000", e.getMessageId());
    }
    // The refused second deploy left the provider as it was, still with its one portlet.
    assertEquals(1, deployer.load(rc, "stocks").getElementsByTagName("portlet").getLength());
    try
    {
      deployer.load(rc, "nosuch");
      fail("unknown provider loaded");
    }
    catch (ProviderNotFoundException e)
    {
      assertEquals("1011", e.getMessageId());
    }
    // The same map, now with a space in the name, is refused with id 1025.
    names.put("providerName", "my stocks");
    try
    {
      step1.validate(rc, names, 0);
      fail("name with a space accepted");
    }
    catch (ValidationException e)
    {
      assertEquals("1025", e.getMessageId());
    }
  }

  @Test
  public void deploysAndLoadsAProviderNamedInGreekLetters() throws Exception
  {
    // the name step takes letters of any script; the Latin-1 .properties file still leads to the provider.xml
    String name = "\u039a\u03b1\u03b9\u03c1\u03cc\u03c2";
    RequestContext rc = BuilderFactory.getRequestContext();
    ProviderBuilder builder = BuilderFactory.getProviderBuilder("default");
    ProviderDataHandler handler = builder.getProviderDataHandler(rc);
    Map names = new HashMap();
    names.put("providerName", name);
    names.put("displayName", "Weather");
    rc.setParameter("mode", "1", RequestContext.SESSION_SCOPE);
    assertTrue(builder.getCreateWizard().getWizardStep(0).getValidator().validate(rc, names, 0));
    handler.setAttributes(0, names);
    Map settings = new HashMap();
    settings.put("providerURL", "http://127.0.0.1/weather");
    settings.put("timeout", "30");
    handler.setAttributes(1, settings);

    ProviderDeployer deployer = BuilderFactory.getProviderDeployer();
    DeploymentDescriptor dd = descriptor(handler);
    deployer.deploy(rc, dd);

    // The name passes through the deployment files written by deploy. Loading by the same String
    // shows it comes back unchanged.
    Element provider = deployer.load(rc, name).getDocumentElement();
    assertEquals("oracle.portal.provider.v2.http.URLProviderDefinition", provider.getAttribute("class"));
  }

  @Test
  public void aProviderWithALoginPageIsSavedAsAnExternalApplication() throws Exception
  {
    // step 3 names a login page: the provider is stored as an external application with that login
    RequestContext rc = BuilderFactory.getRequestContext();
    // No validator runs in this test: the attributes go into the handler directly.
    ProviderDataHandler handler = BuilderFactory.getProviderBuilder("default").getProviderDataHandler(rc);
    Map names = new HashMap();
    names.put("providerName", "mail");
    names.put("displayName", "Mail");
    handler.setAttributes(0, names);
    Map settings = new HashMap();
    settings.put("providerURL", "http://127.0.0.1/mail");
    settings.put("timeout", "30");
    handler.setAttributes(1, settings);
    Map login = new HashMap();
    login.put("loginURL", "http://127.0.0.1/mail/login");
    login.put("userNameField", "user");
    login.put("userPasswordField", "password");
    // Step 2 holds the login URL and the names of the user and password fields.
    handler.setAttributes(2, login);

    DeploymentDescriptor dd = descriptor(handler);
    BuilderFactory.getProviderDeployer().deploy(rc, dd);

    ProviderStore store = new ProviderStore();
    store.initialize(new File(mConfig, "providerstore.xml").getPath());
    ProviderMap map = store.getProviderMap("mail");
    assertEquals("External", map.getHttpAppType());
    assertEquals("http://127.0.0.1/mail/login", map.getExternalApplication().getLoginURL());
    // The login settings are read back from the store file through the provider's external
    // application.
    assertEquals("user", map.getExternalApplication().getUsernameField());
  }

  @Test
  public void aDeployThatFailsBeforeItsPropertiesFileIsWrittenCanBeRepeated() throws Exception
  {
    // the deployment folder is missing, so the provider's properties file cannot be written
    RequestContext rc = BuilderFactory.getRequestContext();
    // The descriptor is built while the deployment folder still exists.
    DeploymentDescriptor dd = descriptor(handler(rc, "news"));
    File deployment = new File(mRepository, "deployment");
    // Nothing has been deployed, so the folder is empty and delete can remove it.
    deployment.delete();
    try
    {
      BuilderFactory.getProviderDeployer().deploy(rc, dd);
      fail("deployed without its properties file");
    }
    catch (DeploymentException e)
    {
      // 2017 is the id given when the properties file cannot be written.
      assertEquals("2017", e.getMessageId());
    }
    deployment.mkdir();
    // After the folder is made again the same descriptor deploys. The failed attempt left no entry
    // that would raise ProviderAlreadyExistsException, and the store then holds exactly one name.
    BuilderFactory.getProviderDeployer().deploy(rc, dd);
    assertEquals(1, BuilderFactory.getProviderStore().getProviderNames().length);
  }

  @Test
  public void anUpdateThatCannotWriteTheProviderFileLeavesTheLoadedProviderWithItsPortlets() throws Exception
  {
    RequestContext rc = BuilderFactory.getRequestContext();
    DeploymentDescriptor dd = descriptor(handler(rc, "weather"));
    ProviderDeployer deployer = BuilderFactory.getProviderDeployer();
    // The deploy is followed by one portlet, so the check below can show the update did not lose
    // it.
    deployer.deploy(rc, dd);
    deployer.updatePortlet(rc, "weather", BuilderFactory.getProviderBuilder("default").getPortletBuilder("default")
                                            .getPortletDataHandler(rc).toXML());
    assertEquals(1, deployer.load(rc, "weather").getElementsByTagName("portlet").getLength());
    // a folder no newer than the loaded file takes the place of provider.xml, so it cannot be written
    File xml = new File(mRepository, "providers/weather/provider.xml");
    // The && chain stops at the first step that fails, and assertTrue then fails the test.
    // setLastModified takes milliseconds, so 1000 is one second after the epoch.
    assertTrue(xml.delete() && xml.mkdir() && xml.setLastModified(1000));
    try
    {
      deployer.update(rc, dd);
      fail("updated an unwritable provider file");
    }
    catch (DeploymentException e)
    {
      // 2019 is the id given when the provider file cannot be written.
      assertEquals("2019", e.getMessageId());
    }
    // After the failed update, load still returns the provider with its portlet.
    assertEquals(1, deployer.load(rc, "weather").getElementsByTagName("portlet").getLength());
  }

  /** The wizard's data handler holding a provider of the name, its URL and timeout. */
  private static ProviderDataHandler handler(RequestContext rc, String name) throws Exception
  {
    ProviderDataHandler handler = BuilderFactory.getProviderBuilder("default").getProviderDataHandler(rc);
    Map names = new HashMap();
    names.put("providerName", name);
    names.put("displayName", name);
    handler.setAttributes(0, names);
    Map settings = new HashMap();
    settings.put("providerURL", "http://127.0.0.1/" + name);
    settings.put("timeout", "30");
    handler.setAttributes(1, settings);
    return handler;
  }

  /** The deployment descriptor of the provider the wizard's data handler holds. */
  private static DeploymentDescriptor descriptor(ProviderDataHandler handler) throws Exception
  {
    // Name, XML and metadata all come from the same handler, so deploy and update see one
    // consistent provider.
    DeploymentDescriptor dd = new DeploymentDescriptor();
    dd.setProviderName(handler.getProviderName());
    dd.setXmlData(handler.toXML());
    dd.setProviderMetadata(handler.getProviderMetadata());
    return dd;
  }

  private static HttpServletRequest request() throws IOException
  {
    // The port is reported by getServerPort only; it is free when chosen, and nothing in this
    // class listens on it.
    int port;
    // Port 0 makes the system choose a free port. The socket is closed at once, so only the number
    // is kept.
    ServerSocket s = new ServerSocket(0);
    port = s.getLocalPort();
    s.close();
    Map values = new HashMap();
    values.put("getScheme", "http");
    values.put("getServerName", "127.0.0.1");
    values.put("getServerPort", Integer.valueOf(port));
    values.put("getContextPath", "/providerui");
    values.put("getLocale", Locale.ENGLISH);
    // No request parameters. The proxy hands back this same enumeration object on every call.
    values.put("getParameterNames", Collections.enumeration(Collections.EMPTY_LIST));
    // The session proxy has an empty map: every getter answers null, false or 0, and setters do
    // nothing.
    values.put("getSession", proxy(HttpSession.class, new HashMap(), null));
    return (HttpServletRequest)proxy(HttpServletRequest.class, values, null);
  }

  /** A servlet API object answering from fixed values (by method name) or, for getInitParameter, a map. */
  private static Object proxy(Class type, final Map values, final Map initParameters)
  {
    // Every call is answered by method name, whatever its arguments, so one answer serves all
    // overloads of a name.
    return Proxy.newProxyInstance(type.getClassLoader(), new Class[] { type }, new InvocationHandler()
    {
      public Object invoke(Object p, Method m, Object[] args)
      {
        // hashCode and equals work on identity, so each proxy is a distinct, stable key in hash
        // maps and comparisons.
        if (m.getName().equals("hashCode"))
          return Integer.valueOf(System.identityHashCode(p));
        if (m.getName().equals("equals"))
          return Boolean.valueOf(p == args[0]);
        // Init parameters come from their own map. Only the config proxy is given one, and the
        // others answer null and an empty enumeration.
        if (m.getName().equals("getInitParameter"))
          return initParameters == null ? null : initParameters.get(args[0]);
        if (m.getName().equals("getInitParameterNames"))
          return Collections.enumeration(initParameters == null ? Collections.EMPTY_SET : initParameters.keySet());
        // A name not in values gives null. For a boolean or int return type that becomes false or
        // 0, because the proxy would throw NullPointerException on null for a primitive result.
        Object v = values.get(m.getName());
        if (v == null && m.getReturnType() == boolean.class)
          return Boolean.FALSE;
        if (v == null && m.getReturnType() == int.class)
          return Integer.valueOf(0);
        return v;
      }
    });
  }

  private static void write(File f, String text) throws IOException
  {
    // FileWriter uses the platform's default charset, and all text written here is ASCII.
    FileWriter w = new FileWriter(f);
    w.write(text);
    w.close();
  }
}
