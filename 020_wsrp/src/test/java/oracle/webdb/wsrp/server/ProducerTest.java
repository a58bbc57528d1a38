/*
 * Starts the launcher once for the class and calls the producer over SOAP through the generated
 * client stubs. Each test registers its own consumer, so no test relies on another test's
 * registration. The static helpers build the markup parameters, runtime context, user and
 * interaction that PersistentStoreTest reuses. The tests rely on the sample portlets: handle "0"
 * greets the user and has an editable title, handle "1" is a form that keeps its values in the
 * portlet session, and handle "4" renders JSPs with portlet tags. Two tests build a
 * PortletApplicationImpl directly over a proxy ServletContext instead of going through SOAP.
 */
package oracle.webdb.wsrp.server;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.Arrays;

import javax.servlet.ServletContext;
import javax.xml.rpc.Stub;

import oracle.webdb.wsrp.ClientData;
import oracle.webdb.wsrp.InteractionParams;
import oracle.webdb.wsrp.InvalidHandle;
import oracle.webdb.wsrp.InvalidRegistration;
import oracle.webdb.wsrp.MarkupContext;
import oracle.webdb.wsrp.MarkupParams;
import oracle.webdb.wsrp.NamedString;
import oracle.webdb.wsrp.MarkupResponse;
import oracle.webdb.wsrp.PersonName;
import oracle.webdb.wsrp.PortletStateChangeRequired;
import oracle.webdb.wsrp.SessionContext;
import oracle.webdb.wsrp.PortletContext;
import oracle.webdb.wsrp.PortletDescription;
import oracle.webdb.wsrp.RegistrationContext;
import oracle.webdb.wsrp.RuntimeContext;
import oracle.webdb.wsrp.ServiceDescription;
import oracle.webdb.wsrp.UpdateResponse;
import oracle.webdb.wsrp.UserContext;
import oracle.webdb.wsrp.UnsupportedMode;
import oracle.webdb.wsrp.UserProfile;
import oracle.webdb.wsrp.WSRPConstants;
import oracle.webdb.wsrp.WSRPService_Impl;
import oracle.webdb.wsrp.WSRP_v1_Markup_PortType;
import oracle.webdb.wsrp.WSRP_v1_PortletManagement_PortType;
import oracle.webdb.wsrp.WSRP_v1_Registration_PortType;
import oracle.webdb.wsrp.WSRP_v1_ServiceDescription_PortType;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import appserver.Launcher;

/**
 * The WSRP producer at /wsrp/* of the launcher, called through the client stubs: it serves the
 * sample portlets of WEB-INF/portlet.xml.
 */
public class ProducerTest
{
  /**
   * One server for all tests; stop shuts it down after the last test.
   */
  private static Server s_server;

  @BeforeClass
  public static void start() throws Exception
  {
    s_server = Launcher.start(0);
  }

  @AfterClass
  public static void stop() throws Exception
  {
    s_server.stop();
  }

  /**
   * SESSION_MAINTAIN_PROPERTY makes the stub keep and resend cookies. The cookie that initCookie
   * obtains then ties later calls to one HTTP session, which is where PortletSessionImpl stores
   * its attributes.
   */
  private static Object port(Object stub, String name)
  {
    ((Stub)stub)._setProperty(Stub.ENDPOINT_ADDRESS_PROPERTY, "http://127.0.0.1:" + Launcher.getPort(s_server) + "/wsrp/" + name);
    ((Stub)stub)._setProperty(Stub.SESSION_MAINTAIN_PROPERTY, Boolean.TRUE);
    return stub;
  }

  /**
   * Registers a new consumer, with view and edit as its modes, on every call.
   */
  private static RegistrationContext register() throws Exception
  {
    WSRP_v1_Registration_PortType registration =
      (WSRP_v1_Registration_PortType)port(new WSRPService_Impl().getWSRPRegistrationService(), "Registration");
    String[] modes = {"wsrp:view", "wsrp:edit"};
    return registration.register("Portal", WSRPConstants.CONSUMER_AGENT, true, modes, null, null, null, null, null);
  }

  /**
   * Parameters for one mode: normal window state, en-US locale, text/html, and the client data
   * "JUnit".
   */
  static MarkupParams markupParams(String mode)
  {
    MarkupParams params = new MarkupParams();
    params.setLocales(new String[] {"en-US"});
    params.setMimeTypes(new String[] {"text/html"});
    params.setMode(mode);
    params.setWindowState("wsrp:normal");
    params.setClientData(new ClientData("JUnit", null));
    return params;
  }

  /**
   * Claims no user authentication and carries no session id; callers add the id themselves when a
   * call must see an earlier session.
   */
  static RuntimeContext runtimeContext()
  {
    RuntimeContext runtime = new RuntimeContext();
    runtime.setUserAuthentication(WSRPConstants.AUTHENTICATION_NONE);
    return runtime;
  }

  /**
   * A user with the key "ada" and a profile name. Its given name is what the hello portlet's
   * markup shows ("Hello Ada!").
   */
  static UserContext user()
  {
    PersonName name = new PersonName(null, "Ada", "Lovelace", null, null, null, null);
    return new UserContext("ada", null, new UserProfile(name, null, null, null, null, null, null), null);
  }

  @Test
  public void serviceDescriptionAndMarkup() throws Exception
  {
    RegistrationContext reg = register();
    WSRP_v1_ServiceDescription_PortType description = (WSRP_v1_ServiceDescription_PortType)
      port(new WSRPService_Impl().getWSRPServiceDescriptionService(), "ServiceDescription");
    ServiceDescription sd = description.getServiceDescription(reg, new String[] {"en"});
    PortletDescription[] portlets = sd.getOfferedPortlets();
    // The count must match the number of portlets in WEB-INF/portlet.xml.
    assertEquals(5, portlets.length);
    assertEquals("0", portlets[0].getPortletHandle());
    assertEquals("Hello World", portlets[0].getTitle().getValue());
    assertEquals("Greets the user by name.", portlets[0].getDescription().getValue());
    assertEquals("text/html", portlets[0].getMarkupTypes()[0].getMimeType());
    assertTrue(sd.isRequiresRegistration());
    // Without a registration the description offers no portlets, and the result is null rather
    // than an empty array.
    assertNull(description.getServiceDescription(null, null).getOfferedPortlets());

    WSRP_v1_Markup_PortType markup = (WSRP_v1_Markup_PortType)port(new WSRPService_Impl().getWSRPBaseService(), "Markup");
    // initCookie comes first, so the producer's session cookie is already held when the markup
    // calls start.
    markup.initCookie(reg);
    PortletContext hello = new PortletContext("0", null, null);
    MarkupContext view = markup.getMarkup(reg, hello, runtimeContext(), user(), markupParams("wsrp:view")).getMarkupContext();
    assertEquals("<p class=\"portlet-font\">Hello Ada!</p>", view.getMarkupString().trim());
    assertEquals("Hello World", view.getPreferredTitle());

    MarkupContext edit = markup.getMarkup(reg, hello, runtimeContext(), user(), markupParams("wsrp:edit")).getMarkupContext();
    // Edit mode renders a form whose action is an action URL in rewrite form, as PortletURLImpl
    // writes it.
    assertTrue(edit.getMarkupString(), edit.getMarkupString().indexOf("wsrp_rewrite?wsrp-urlType=blockingAction") != -1);
    assertTrue(edit.getMarkupString().indexOf("VALUE=\"Hello World\"") != -1);

    InteractionParams ip = new InteractionParams();
    ip.setPortletStateChange("readWrite");
    // Submits a new title together with the OK button. The response switches the portlet to view
    // mode, and the next render shows the new title.
    ip.setFormParameters(new NamedString[] {new NamedString("title", "My Greeting"), new NamedString("ok_action", "OK")});
    UpdateResponse update = markup.performBlockingInteraction(reg, hello, runtimeContext(), user(), markupParams("wsrp:edit"), ip).getUpdateResponse();
    assertEquals("wsrp:view", update.getNewMode());
    view = markup.getMarkup(reg, hello, runtimeContext(), user(), markupParams("wsrp:view")).getMarkupContext();
    assertEquals("My Greeting", view.getPreferredTitle());

    try
    {
      // An unknown portlet handle.
      markup.getMarkup(reg, new PortletContext("99", null, null), runtimeContext(), user(), markupParams("wsrp:view"));
      fail();
    }
    catch (InvalidHandle expected)
    {
    }
    try
    {
      // The form portlet is refused in edit mode.
      markup.getMarkup(reg, new PortletContext("1", null, null), runtimeContext(), user(), markupParams("wsrp:edit"));
      fail();
    }
    catch (UnsupportedMode expected)
    {
    }
    try
    {
      // An unknown registration handle is refused before the portlet is looked up.
      markup.getMarkup(new RegistrationContext("unknown", null, null), hello, runtimeContext(), user(), markupParams("wsrp:view"));
      fail();
    }
    catch (InvalidRegistration expected)
    {
    }
  }

  /**
   * An interaction with one form parameter and the given portletStateChange value.
   */
  static InteractionParams interaction(String stateChange, String name, String value)
  {
    InteractionParams ip = new InteractionParams();
    ip.setPortletStateChange(stateChange);
    ip.setFormParameters(new NamedString[] {new NamedString(name, value)});
    return ip;
  }

  @Test
  public void portletSession() throws Exception
  {
    RegistrationContext reg = register();
    WSRP_v1_Markup_PortType markup = (WSRP_v1_Markup_PortType)port(new WSRPService_Impl().getWSRPBaseService(), "Markup");
    markup.initCookie(reg);
    PortletContext form = new PortletContext("1", null, null);
    MarkupResponse first = markup.getMarkup(reg, form, runtimeContext(), user(), markupParams("wsrp:view"));
    assertTrue(first.getMarkupContext().getMarkupString().indexOf("No values have been submitted yet.") != -1);
    // No session context comes back before the portlet has stored anything.
    assertNull(first.getSessionContext());

    InteractionParams ip = interaction("readWrite", "name", "Ada");
    ip.setFormParameters(new NamedString[] {new NamedString("name", "Ada"), new NamedString("age", "36")});
    SessionContext session = markup.performBlockingInteraction(reg, form, runtimeContext(), user(), markupParams("wsrp:view"), ip)
      .getUpdateResponse().getSessionContext();
    // The interaction returns a session context, and its id is passed back on the next render.
    assertEquals("1", session.getSessionID());
    RuntimeContext runtime = runtimeContext();
    // With this id in the runtime context, the render reads the values the interaction stored.
    runtime.setSessionID(session.getSessionID());
    String page = markup.getMarkup(reg, form, runtime, user(), markupParams("wsrp:view")).getMarkupContext().getMarkupString();
    assertTrue(page, page.indexOf("<td>Name:</td><td>Ada</td></tr><tr><td>Age:</td><td>36</td>") != -1);

    // Releasing the session removes the entity's attributes, so the next render shows the initial
    // text again.
    markup.releaseSessions(reg, new String[] {session.getSessionID()});
    page = markup.getMarkup(reg, form, runtimeContext(), user(), markupParams("wsrp:view")).getMarkupContext().getMarkupString();
    assertTrue(page.indexOf("No values have been submitted yet.") != -1);
  }

  @Test
  public void jspWithPortletTags() throws Exception
  {
    RegistrationContext reg = register();
    WSRP_v1_Markup_PortType markup = (WSRP_v1_Markup_PortType)port(new WSRPService_Impl().getWSRPBaseService(), "Markup");
    // A custom mode, with view and edit given as valid new modes, which the tag portlet's URLs
    // link to.
    MarkupParams params = markupParams(WSRPConstants.ABOUT_CUSTOM_MODE);
    params.setValidNewModes(new String[] {"wsrp:view", "wsrp:edit"});
    String page = markup.getMarkup(reg, new PortletContext("4", null, null), runtimeContext(), user(), params)
      .getMarkupContext().getMarkupString();
    assertTrue(page, page.indexOf("About TagPortlet\nin about mode.") != -1);
    // The exact action URL: its parameters are encoded into one interaction state value
    // (title%3DTagged) and followed by the target mode.
    assertTrue(page, page.indexOf("<form id=\"wsrp_rewrite_form\" method=\"POST\" action=\"wsrp_rewrite?wsrp-urlType=blockingAction"
      + "&amp;wsrp-interactionState=title%3DTagged&amp;wsrp-mode=wsrp%3Aview/wsrp_rewrite\">") != -1);
    // A render URL without parameters has no state part, only the mode and the window state.
    assertTrue(page, page.indexOf("wsrp_rewrite?wsrp-urlType=render&amp;wsrp-mode=wsrp%3Aedit&amp;wsrp-windowState=wsrp%3Amaximized/wsrp_rewrite") != -1);
    page = markup.getMarkup(reg, new PortletContext("4", null, null), runtimeContext(), user(), markupParams("wsrp:view"))
      .getMarkupContext().getMarkupString();
    // The same portlet in view mode renders a different page.
    assertTrue(page, page.indexOf("<p class=\"portlet-font\">Hello") != -1);
  }

  /** What the consumer allows to happen to a portlet's state when the portlet stores preferences. */
  @Test
  public void portletStateChange() throws Exception
  {
    RegistrationContext reg = register();
    WSRP_v1_Markup_PortType markup = (WSRP_v1_Markup_PortType)port(new WSRPService_Impl().getWSRPBaseService(), "Markup");
    PortletContext hello = new PortletContext("0", null, null);
    try
    {
      // With readOnly the consumer does not allow stored preferences, so the interaction fails
      // with PortletStateChangeRequired.
      markup.performBlockingInteraction(reg, hello, runtimeContext(), user(), markupParams("wsrp:edit"), interaction("readOnly", "title", "Nope"));
      fail();
    }
    catch (PortletStateChangeRequired expected)
    {
    }
    // With cloneBeforeWrite the producer writes to a clone instead. The new handle, which starts
    // with "0.", has the new title, while handle "0" keeps "Hello World".
    UpdateResponse update = markup.performBlockingInteraction(reg, hello, runtimeContext(), user(), markupParams("wsrp:edit"),
      interaction("cloneBeforeWrite", "title", "Cloned")).getUpdateResponse();
    PortletContext clone = update.getPortletContext();
    assertTrue(clone.getPortletHandle(), clone.getPortletHandle().startsWith("0."));
    assertEquals("Cloned", markup.getMarkup(reg, clone, runtimeContext(), user(), markupParams("wsrp:view")).getMarkupContext().getPreferredTitle());
    assertEquals("Hello World", markup.getMarkup(reg, hello, runtimeContext(), user(), markupParams("wsrp:view")).getMarkupContext().getPreferredTitle());

    WSRP_v1_PortletManagement_PortType management = (WSRP_v1_PortletManagement_PortType)
      port(new WSRPService_Impl().getWSRPPortletManagementService(), "PortletManagement");
    // A null list of failures means every handle was destroyed; the clone's handle is unknown from
    // then on.
    assertNull(management.destroyPortlets(reg, new String[] {clone.getPortletHandle()}).getDestroyFailed());
    try
    {
      markup.getMarkup(reg, clone, runtimeContext(), user(), markupParams("wsrp:view"));
      fail();
    }
    catch (InvalidHandle expected)
    {
    }
  }

  /** A web application served from an archive: the container gives no real path for its files. */
  private static ServletContext archiveContext(final String webXml, final String portletXml)
  {
    // A ServletContext proxy that answers only getResourceAsStream; every other method returns
    // null, getRealPath included, as an application inside an archive would.
    return (ServletContext)Proxy.newProxyInstance(ProducerTest.class.getClassLoader(), new Class[] {ServletContext.class},
      new InvocationHandler()
      {
        public Object invoke(Object proxy, Method m, Object[] args) throws Exception
        {
          if (!m.getName().equals("getResourceAsStream"))
            return null;
          // XML passed in replaces the file of that name. Other resources are read from
          // src/main/webapp, relative to the working directory, and a missing file gives null.
          if (webXml != null && args[0].equals("/WEB-INF/web.xml"))
            return new ByteArrayInputStream(webXml.getBytes("UTF-8"));
          if (portletXml != null && args[0].equals("/WEB-INF/portlet.xml"))
            return new ByteArrayInputStream(portletXml.getBytes("UTF-8"));
          File file = new File("src/main/webapp" + args[0]);
          return file.isFile() ? new FileInputStream(file) : null;
        }
      });
  }

  @Test
  public void applicationNotUnpackedOnDisk() throws Exception
  {
    // The application still loads all five portlets without a real path, and it reports its
    // configuration file as unchanged.
    PortletApplicationImpl app = new PortletApplicationImpl(archiveContext(null, null));
    assertEquals(5, app.getPortletConfigs().length);
    assertFalse(app.isConfigFileChanged());
  }

  /** A web.xml security role needs no description to be linked from a portlet's role reference. */
  @Test
  public void securityRoleWithoutDescription() throws Exception
  {
    // A security role with only a role-name and no description.
    String webXml = "<web-app xmlns=\"http://java.sun.com/xml/ns/javaee\" version=\"2.5\">"
      + "<security-role><role-name>manager</role-name></security-role></web-app>";
    // Adds the role reference to the first portlet of the real portlet.xml only, since
    // replaceFirst changes only the first closing tag.
    String portletXml = new String(Files.readAllBytes(new File("src/main/webapp/WEB-INF/portlet.xml").toPath()), "UTF-8")
      .replaceFirst("</portlet>", "<security-role-ref><role-name>boss</role-name><role-link>manager</role-link></security-role-ref></portlet>");
    PortletConfigImpl hello = new PortletApplicationImpl(archiveContext(webXml, portletXml)).getPortletConfigs()[0];
    assertEquals("manager", hello.getMappedRole("boss"));
    // The linked role name, not the reference name, is offered as a user category in the portlet's
    // description.
    assertArrayEquals(new String[] {"manager"},
      hello.getPortletDescription("0", new String[] {"en"}, new ResourceCollection(10)).getUserCategories());
  }

  /** Markup of more than 40000 characters, with forms rewritten from GET to POST. */
  @Test
  public void longMarkupWithFormsRewritten() throws Exception
  {
    // Turns GET-to-POST form rewriting on in the running web application's init parameters; the
    // finally block removes it again for the other tests.
    WebAppContext context = (WebAppContext)s_server.getHandler();
    context.setInitParameter("oracle.wsrp.server.transformgettopost", "true");
    try
    {
      RegistrationContext reg = register();
      WSRP_v1_Markup_PortType markup = (WSRP_v1_Markup_PortType)port(new WSRPService_Impl().getWSRPBaseService(), "Markup");
      markup.initCookie(reg);
      PortletContext form = new PortletContext("1", null, null);
      // 45000 characters, more than the 40000 this test sets out to exceed.
      char[] text = new char[45000];
      Arrays.fill(text, 'x');
      String name = new String(text);
      SessionContext session = markup.performBlockingInteraction(reg, form, runtimeContext(), user(), markupParams("wsrp:view"),
        interaction("readWrite", "name", name)).getUpdateResponse().getSessionContext();
      RuntimeContext runtime = runtimeContext();
      runtime.setSessionID(session.getSessionID());
      String page = markup.getMarkup(reg, form, runtime, user(), markupParams("wsrp:view")).getMarkupContext().getMarkupString();
      // The whole value comes back in the page.
      assertTrue(page.indexOf("<td>Name:</td><td>" + name + "</td>") != -1);
      // The markup still ends with its closing tag, so the long page was returned in full.
      assertTrue(page.trim().endsWith("</center>"));
    }
    finally
    {
      context.getInitParams().remove("oracle.wsrp.server.transformgettopost");
    }
  }
}
