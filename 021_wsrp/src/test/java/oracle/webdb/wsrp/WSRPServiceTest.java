/*
 * Runs each WSRP port against a local WsrpResponder. Each test first registers one handler per
 * operation; each handler builds its reply from the decoded request or throws a fault. The test
 * then points a stub from WSRPService_Impl at the responder's URL, calls the port and asserts on
 * the reply. Because every expected value is derived from what the test sent, a field lost or
 * misplaced in either direction makes an assertion fail. A new responder and service are made
 * before each test, and the responder is stopped after it.
 */
package oracle.webdb.wsrp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import javax.xml.namespace.QName;
import javax.xml.rpc.Stub;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The client stubs of WSRPService_Impl call each port of a producer on 127.0.0.1; requests,
 * responses and faults cross the wire through the serializers of WSRPService_SerializerRegistry
 * on both sides.
 */
public class WSRPServiceTest
{
  /**
   * Local producer that every stub is pointed at through its url(). Handlers registered by one
   * test never reach another, because each test gets a new instance.
   */
  private WsrpResponder m_producer;
  /**
   * Source of the client stubs for every port. A new instance is made per test.
   */
  private WSRPService_Impl m_service;

  @Before
  public void start() throws Exception
  {
    m_producer = new WsrpResponder();
    m_service = new WSRPService_Impl();
  }

  @After
  public void stop()
  {
    m_producer.stop();
  }

  /**
   * Sets the stub's endpoint address to the responder's URL and returns the same object, so a
   * caller can cast it to a port type in one expression. Any object that is not a Stub makes the
   * cast throw ClassCastException.
   */
  private Object port(Object stub)
  {
    ((Stub)stub)._setProperty(Stub.ENDPOINT_ADDRESS_PROPERTY, m_producer.url());
    return stub;
  }

  private static SOAPElement element(String name, String text) throws Exception
  {
    // Builds a text-only element in the WsrpResponder.TYPES namespace under prefix ns0. Tests use
    // it both as fault detail and as a returned extension, and read it back with getValue.
    SOAPElement e = SOAPFactory.newInstance().createElement(name, "ns0", WsrpResponder.TYPES);
    e.addTextNode(text);
    return e;
  }

  private static SOAPElement property(String name, String value) throws Exception
  {
    // A property is a properties element whose name attribute holds the property name and whose
    // first child, stringValue, holds the value. stringValue below depends on that child coming
    // first.
    SOAPElement p = SOAPFactory.newInstance().createElement("properties", "ns0", WsrpResponder.TYPES);
    p.addAttribute(SOAPFactory.newInstance().createName("name"), name);
    p.addChildElement("stringValue", "ns0", WsrpResponder.TYPES).addTextNode(value);
    return p;
  }

  private static String stringValue(SOAPElement property)
  {
    // Reads only the first child's text. An element with no children makes next() throw
    // NoSuchElementException, per the Iterator contract.
    return ((SOAPElement)property.getChildElements().next()).getValue();
  }

  private static MarkupParams markupParams()
  {
    // One locale and one MIME type. The getMarkup handler echoes getMimeTypes()[0], so the
    // expected "text/html" comes from here, and the mode wsrp:view lands inside the expected
    // markup string.
    MarkupParams params = new MarkupParams();
    params.setLocales(new String[] {"en-US"});
    params.setMimeTypes(new String[] {"text/html"});
    params.setMode("wsrp:view");
    params.setWindowState("wsrp:normal");
    params.setClientData(new ClientData("JUnit", null));
    return params;
  }

  private static RuntimeContext runtimeContext()
  {
    // No user authentication. The namespace prefix ns_1 is the last word of the expected markup
    // string.
    RuntimeContext runtime = new RuntimeContext();
    runtime.setUserAuthentication(WSRPConstants.AUTHENTICATION_NONE);
    runtime.setNamespacePrefix("ns_1");
    return runtime;
  }

  private static UserContext user()
  {
    // Prefix "Dr" and family "Lovelace" feed the markup string. The given name "Ada" comes back
    // from getPortletDescription as "for Ada".
    PersonName name = new PersonName("Dr", "Ada", "Lovelace", null, null, "ada", null);
    Postal postal = new Postal("Ada", "1 Main St", "London", null, "W1", "GB", "Analytical", null);
    // The Contact built from postal is what the markup handler reaches through
    // getHomeInfo().getPostal(), as the expected "London, GB" shows.
    UserProfile profile = new UserProfile(name, null, "F", null, new Contact(postal, null, null, null), null, null);
    return new UserContext("u1", new String[] {"full"}, profile, null);
  }

  @Test
  public void markupPort() throws Exception
  {
    // A handle of "gone" becomes an InvalidHandle fault. Any other handle yields markup built from
    // the profile, address, handle, mode and namespace prefix, plus a session ID made of "s-" and
    // the registration handle, with 60 as expiry.
    m_producer.on("getMarkup", "getMarkup", req -> {
      GetMarkup gm = (GetMarkup)req;
      String handle = gm.getPortletContext().getPortletHandle();
      if (handle.equals("gone"))
        throw new InvalidHandle(element("InvalidHandle", "no portlet " + handle));
      UserProfile p = gm.getUserContext().getProfile();
      MarkupContext markup = new MarkupContext();
      markup.setMimeType(gm.getMarkupParams().getMimeTypes()[0]);
      markup.setMarkupString(p.getName().getPrefix() + " " + p.getName().getFamily() + " of "
        + p.getHomeInfo().getPostal().getCity() + ", " + p.getHomeInfo().getPostal().getCountry()
        + ": " + handle + " " + gm.getMarkupParams().getMode() + " " + gm.getRuntimeContext().getNamespacePrefix());
      MarkupResponse response = new MarkupResponse();
      response.setMarkupContext(markup);
      response.setSessionContext(new SessionContext("s-" + gm.getRegistrationContext().getRegistrationHandle(), 60, null));
      return response;
    });
    // Joins the state change, each form parameter as &name=value, a space, the first upload's
    // first MIME attribute value, a colon and the upload bytes decoded as UTF-8. The result comes
    // back as navigational state with new mode wsrp:edit.
    m_producer.on("performBlockingInteraction", "performBlockingInteraction", req -> {
      InteractionParams ip = ((PerformBlockingInteraction)req).getInteractionParams();
      StringBuffer state = new StringBuffer(ip.getPortletStateChange());
      for (int i = 0; i < ip.getFormParameters().length; i++)
        state.append('&').append(ip.getFormParameters()[i].getName()).append('=').append(ip.getFormParameters()[i].getValue());
      UploadContext upload = ip.getUploadContexts()[0];
      state.append(' ').append(upload.getMimeAttributes()[0].getValue()).append(':').append(new String(upload.getUploadData(), "UTF-8"));
      BlockingInteractionResponse response = new BlockingInteractionResponse();
      response.setUpdateResponse(new UpdateResponse(null, null, null, state.toString(), null, "wsrp:edit"));
      return response;
    });
    // Returns one extensions element whose text is the session IDs joined by commas.
    m_producer.on("releaseSessions", "releaseSessions", req ->
      new ReturnAny(new SOAPElement[] {element("extensions", String.join(",", ((ReleaseSessions)req).getSessionIDs()))}));

    // The markup port is obtained through getWSRPBaseService and cast to the markup port type.
    WSRP_v1_Markup_PortType markup = (WSRP_v1_Markup_PortType)port(m_service.getWSRPBaseService());
    RegistrationContext reg = new RegistrationContext("r1", null, null);
    // Trace: Dr, Lovelace, London, GB, handle p7, mode wsrp:view and prefix ns_1 give "Dr Lovelace
    // of London, GB: p7 wsrp:view ns_1". Registration handle r1 gives session "s-r1".
    MarkupResponse response = markup.getMarkup(reg, new PortletContext("p7", new byte[] {1, 2}, null), runtimeContext(), user(), markupParams());
    assertEquals("Dr Lovelace of London, GB: p7 wsrp:view ns_1", response.getMarkupContext().getMarkupString());
    assertEquals("text/html", response.getMarkupContext().getMimeType());
    assertEquals("s-r1", response.getSessionContext().getSessionID());
    assertEquals(60, response.getSessionContext().getExpires());

    // State "readWrite", parameters q and page, and an upload of "hello" named a.txt trace to
    // "readWrite&q=jax rpc&page=2 a.txt:hello". The space inside "jax rpc" must survive the round
    // trip.
    InteractionParams ip = new InteractionParams();
    ip.setPortletStateChange("readWrite");
    ip.setFormParameters(new NamedString[] {new NamedString("q", "jax rpc"), new NamedString("page", "2")});
    ip.setUploadContexts(new UploadContext[] {new UploadContext("text/plain", "hello".getBytes("UTF-8"),
      new NamedString[] {new NamedString("filename", "a.txt")}, null)});
    UpdateResponse update = markup.performBlockingInteraction(reg, new PortletContext("p7", null, null), runtimeContext(), user(), markupParams(), ip).getUpdateResponse();
    assertEquals("readWrite&q=jax rpc&page=2 a.txt:hello", update.getNavigationalState());
    assertEquals("wsrp:edit", update.getNewMode());

    // IDs s1 and s2 come back as the single text "s1,s2".
    SOAPElement[] released = markup.releaseSessions(reg, new String[] {"s1", "s2"});
        assertEquals("s1,s2", released[0].getValue());

    // Reaching fail() means no fault arrived. The caught InvalidHandle must carry the handler's
    // text "no portlet gone" intact.
    try
    {
      markup.getMarkup(reg, new PortletContext("gone", null, null), runtimeContext(), user(), markupParams());
      fail();
    }
    catch (InvalidHandle e)
    {
      assertEquals("no portlet gone", e.getInvalidHandleFault().getValue());
    }
  }

  @Test
  public void serviceDescriptionAndRegistrationPorts() throws Exception
  {
    // A null consumerModes becomes a MissingParameters fault naming it. Otherwise the handle is
    // "reg-" plus the consumer name, and the state is the consumer agent as UTF-8 bytes.
    m_producer.on("register", "RegistrationData", req -> {
      RegistrationData data = (RegistrationData)req;
      if (data.getConsumerModes() == null)
        throw new MissingParameters(element("MissingParameters", "consumerModes"));
      return new RegistrationContext("reg-" + data.getConsumerName(), data.getConsumerAgent().getBytes("UTF-8"), null);
    });
    // One portlet whose title takes the first desired locale as its language and "Hello " plus the
    // registration handle as its text. The single true flag is what isHasUserSpecificState reports
    // below.
    m_producer.on("getServiceDescription", "getServiceDescription", req -> {
      GetServiceDescription g = (GetServiceDescription)req;
      MarkupType html = new MarkupType("text/html", new String[] {"wsrp:view", "wsrp:edit"}, new String[] {"wsrp:normal"}, g.getDesiredLocales(), null);
      PortletDescription portlet = new PortletDescription("p7", new MarkupType[] {html}, null, null, null,
        new LocalizedString(g.getDesiredLocales()[0], "title", "Hello " + g.getRegistrationContext().getRegistrationHandle()),
        null, null, null, null, false, false, false, false, false, true, false, null);
      ServiceDescription sd = new ServiceDescription();
      sd.setRequiresRegistration(true);
      sd.setOfferedPortlets(new PortletDescription[] {portlet});
      return sd;
    });
    // State bytes are the old registration handle, a slash and the new consumer name, in UTF-8.
    m_producer.on("modifyRegistration", "modifyRegistration", req -> {
      ModifyRegistration m = (ModifyRegistration)req;
      return new RegistrationState((m.getRegistrationContext().getRegistrationHandle() + "/" + m.getRegistrationData().getConsumerName()).getBytes("UTF-8"), null);
    });
    // Every deregister call faults, echoing the handle it was given.
    m_producer.on("deregister", "RegistrationContext", req -> {
      throw new InvalidRegistration(element("InvalidRegistration", ((RegistrationContext)req).getRegistrationHandle()));
    });

    WSRP_v1_Registration_PortType registration = (WSRP_v1_Registration_PortType)port(m_service.getWSRPRegistrationService());
    String[] modes = {"wsrp:view"};
    // Consumer name Portal yields handle "reg-Portal". The state must equal the agent string
    // encoded as UTF-8.
    RegistrationContext reg = registration.register("Portal", WSRPConstants.CONSUMER_AGENT, true, modes, modes, null, null, null, null);
    assertEquals("reg-Portal", reg.getRegistrationHandle());
    assertArrayEquals(WSRPConstants.CONSUMER_AGENT.getBytes("UTF-8"), reg.getRegistrationState());

    WSRP_v1_ServiceDescription_PortType description = (WSRP_v1_ServiceDescription_PortType)port(m_service.getWSRPServiceDescriptionService());
    // Locale de-DE and handle reg-Portal trace to title lang "de-DE" and text "Hello reg-Portal".
    ServiceDescription sd = description.getServiceDescription(reg, new String[] {"de-DE"});
    PortletDescription portlet = sd.getOfferedPortlets()[0];
    assertTrue(sd.isRequiresRegistration());
    assertEquals("Hello reg-Portal", portlet.getTitle().getValue());
    assertEquals("de-DE", portlet.getTitle().getLang());
    assertEquals("title", portlet.getTitle().getResourceName());
    assertArrayEquals(new String[] {"wsrp:view", "wsrp:edit"}, portlet.getMarkupTypes()[0].getModes());
    assertTrue(portlet.isHasUserSpecificState());

    RegistrationData data = new RegistrationData();
    data.setConsumerName("Portal2");
    data.setConsumerAgent(WSRPConstants.CONSUMER_AGENT);
    // Handle reg-Portal and new name Portal2 give "reg-Portal/Portal2".
    assertEquals("reg-Portal/Portal2", new String(registration.modifyRegistration(reg, data).getRegistrationState(), "UTF-8"));

    // Null as the fourth argument reaches the handler as a null consumerModes and trips the
    // MissingParameters branch.
    try
    {
      registration.register("Portal", WSRPConstants.CONSUMER_AGENT, true, null, modes, null, null, null, null);
      fail();
    }
    catch (MissingParameters e)
    {
      assertEquals("consumerModes", e.getMissingParametersFault().getValue());
    }
    // The handle passed here comes back as the fault's text.
    try
    {
      registration.deregister("reg-Portal", null, null);
      fail();
    }
    catch (InvalidRegistration e)
    {
      assertEquals("reg-Portal", e.getInvalidRegistrationFault().getValue());
    }
  }

  @Test
  public void portletManagementPort() throws Exception
  {
    // The title's language comes from the first desired locale and its text from the user's given
    // name. The description keeps the request's portlet handle.
    m_producer.on("getPortletDescription", "getPortletDescription", req -> {
      GetPortletDescription g = (GetPortletDescription)req;
      MarkupType html = new MarkupType("text/html", new String[] {"wsrp:view"}, new String[] {"wsrp:normal"}, null, null);
      return new PortletDescriptionResponse(new PortletDescription(g.getPortletContext().getPortletHandle(), new MarkupType[] {html}, null, null, null,
        new LocalizedString(g.getDesiredLocales()[0], null, "for " + g.getUserContext().getProfile().getName().getGiven()),
        null, null, null, null, false, false, false, false, false, false, false, null), null, null);
    });
    // The first requested name becomes a property valued with the portlet handle, and the second
    // becomes a reset property. Fewer than two names would throw ArrayIndexOutOfBoundsException
    // inside the handler.
    m_producer.on("getPortletProperties", "getPortletProperties", req -> {
      GetPortletProperties g = (GetPortletProperties)req;
      return new PropertyList(new SOAPElement[] {property(g.getNames()[0], g.getPortletContext().getPortletHandle())},
        new ResetProperty[] {new ResetProperty(g.getNames()[1])}, null);
    });
    // Packs the handle, the property's name attribute, its stringValue child and the first reset
    // name into one handle string, so a single assertion shows all of them crossed the wire.
    m_producer.on("setPortletProperties", "setPortletProperties", req -> {
      SetPortletProperties s = (SetPortletProperties)req;
      SOAPElement p = s.getPropertyList().getProperties()[0];
      return new PortletContext(s.getPortletContext().getPortletHandle() + ";" + p.getAttributeValue(SOAPFactory.newInstance().createName("name"))
        + "=" + stringValue(p) + ";reset " + s.getPropertyList().getResetProperties()[0].getName(), null, null);
    });
    // One string-typed property "color" whose label carries the first locale and "Colour of " plus
    // the handle.
    m_producer.on("getPortletPropertyDescription", "getPortletPropertyDescription", req -> {
      GetPortletPropertyDescription g = (GetPortletPropertyDescription)req;
      PropertyDescription color = new PropertyDescription();
      color.setName("color");
      color.setType(new QName("http://www.w3.org/2001/XMLSchema", "string"));
      color.setLabel(new LocalizedString(g.getDesiredLocales()[0], null, "Colour of " + g.getPortletContext().getPortletHandle()));
      PortletPropertyDescriptionResponse response = new PortletPropertyDescriptionResponse();
      response.setModelDescription(new ModelDescription(new PropertyDescription[] {color}, null, null));
      return response;
    });
    // A "locked" handle raises AccessDenied. Any other handle gets "copy-of-" prefixed.
    m_producer.on("clonePortlet", "clonePortlet", req -> {
      String handle = ((ClonePortlet)req).getPortletContext().getPortletHandle();
      if (handle.equals("locked"))
        throw new AccessDenied(element("AccessDenied", handle));
      return new PortletContext("copy-of-" + handle, null, null);
    });
    // Reports the second given handle as failed with reason "in use".
    m_producer.on("destroyPortlets", "destroyPortlets", req ->
      new DestroyPortletsResponse(new DestroyFailed[] {new DestroyFailed(((DestroyPortlets)req).getPortletHandles()[1], "in use")}, null));

    WSRP_v1_PortletManagement_PortType pm = (WSRP_v1_PortletManagement_PortType)port(m_service.getWSRPPortletManagementService());
    RegistrationContext reg = new RegistrationContext("r1", null, null);
    PortletContext p7 = new PortletContext("p7", null, null);
    // Locale fr, handle p7 and given name Ada trace to lang "fr", handle "p7" and title "for Ada".
    PortletDescription portlet = pm.getPortletDescription(reg, p7, user(), new String[] {"fr"}).getPortletDescription();
    assertEquals("p7", portlet.getPortletHandle());
    assertEquals("for Ada", portlet.getTitle().getValue());
    assertEquals("fr", portlet.getTitle().getLang());

    // Names color and size give property color, valued with handle p7, and reset property size.
    PropertyList props = pm.getPortletProperties(reg, p7, user(), new String[] {"color", "size"});
    assertEquals("color", props.getProperties()[0].getAttributeValue(SOAPFactory.newInstance().createName("name")));
    assertEquals("p7", stringValue(props.getProperties()[0]));
    assertEquals("size", props.getResetProperties()[0].getName());

    PropertyList changes = new PropertyList(new SOAPElement[] {property("color", "red")}, new ResetProperty[] {new ResetProperty("size")}, null);
    // Handle p7, property color=red and reset size must come back as "p7;color=red;reset size".
    assertEquals("p7;color=red;reset size", pm.setPortletProperties(reg, p7, user(), changes).getPortletHandle());

    PropertyDescription color = pm.getPortletPropertyDescription(reg, p7, user(), new String[] {"en"}).getModelDescription().getPropertyDescriptions()[0];
    assertEquals("color", color.getName());
    // The XML Schema string type must come back as an equal QName.
    assertEquals(new QName("http://www.w3.org/2001/XMLSchema", "string"), color.getType());
    assertEquals("Colour of p7", color.getLabel().getValue());

    assertEquals("copy-of-p7", pm.clonePortlet(reg, p7, user()).getPortletHandle());
    // Of handles a and b, only b is reported failed.
    DestroyFailed failed = pm.destroyPortlets(reg, new String[] {"a", "b"}).getDestroyFailed()[0];
    assertEquals("b", failed.getPortletHandle());
    assertEquals("in use", failed.getReason());
    // The user context is null here, and the handler never reads it. The fault text must equal the
    // handle "locked".
    try
    {
      pm.clonePortlet(reg, new PortletContext("locked", null, null), null);
      fail();
    }
    catch (AccessDenied e)
    {
      assertEquals("locked", e.getAccessDeniedFault().getValue());
    }
  }
}
