/*
 * Dispatches incoming SOAP requests for four portlet operations (initCookie, getMarkup,
 * releaseSessions and performBlockingInteraction) to a WSRP_v1_Markup_PortType target by
 * overriding TieBase hooks. peekFirstBodyElement maps the first body element's qualified name to
 * an opcode from 0 to 3 and stores it on the request. readFirstBodyElement then uses that opcode
 * to pick a literal deserializer and stores the parsed wrapper object as the request body.
 * processingHook uses the same opcode to unwrap the arguments, call the target and put either a
 * response block or a SOAP fault block on the response. The serializers these steps need are
 * fetched in initialize, which the constructor runs, and getMethodForOpcode separately maps an
 * opcode to the reflected port-type method, caching each lookup.
 */
package oracle.webdb.wsrp;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.JAXRPCDeserializer;
import com.sun.xml.rpc.encoding.ReferenceableSerializerImpl;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SerializerConstants;
import com.sun.xml.rpc.encoding.soap.SOAPConstants;
import com.sun.xml.rpc.server.StreamingHandlerState;
import com.sun.xml.rpc.server.TieBase;
import com.sun.xml.rpc.soap.message.SOAPBlockInfo;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;
import com.sun.xml.rpc.soap.streaming.SOAPProtocolViolationException;
import com.sun.xml.rpc.streaming.XMLReader;

import java.lang.reflect.Method;

import javax.xml.namespace.QName;
import javax.xml.soap.SOAPElement;

/**
 * Every per-operation branch in this class is keyed on the opcode numbers 0 to 3. A new operation
 * therefore needs a QName test in peekFirstBodyElement and getOpcodeForFirstBodyElementName, a
 * case in both switches and in internalGetMethodForOpcode, and a longer methodMap.
 */
public class WSRP_v1_Markup_PortType_Tie
  extends TieBase
  implements SerializerConstants
{
  /**
   * Cache of reflected port-type methods indexed by opcode. Its length of 4 is the bound that
   * getMethodForOpcode checks, and a slot stays null until that opcode is first requested.
   */
  private Method[] methodMap = new Method[4];
  private static final QName portName = new QName("urn:oasis:names:tc:wsrp:v1:wsdl", "WSRPBaseService");
  /**
   * Opcode numbers for the four operations. The switches and if-chains below use the literal
   * values 0 to 3 rather than these names, so changing a value here alone would not change
   * dispatch.
   */
  private static final int initCookie_OPCODE = 0;
  private static final int getMarkup_OPCODE = 1;
  private static final int releaseSessions_OPCODE = 2;
  private static final int performBlockingInteraction_OPCODE = 3;
  /**
   * One fault serializer per operation, each wrapped in ReferenceableSerializerImpl. They are
   * built with the instance but receive the registry only in initialize, and each operation writes
   * every fault it catches with its own serializer from this group.
   */
  private final CombinedSerializer myWSRP_v1_Markup_PortType_initCookie_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WSRP_v1_Markup_PortType_initCookie_Fault_SOAPSerializer(true, false));
  private final CombinedSerializer myWSRP_v1_Markup_PortType_getMarkup_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WSRP_v1_Markup_PortType_getMarkup_Fault_SOAPSerializer(true, false));
  private final CombinedSerializer myWSRP_v1_Markup_PortType_releaseSessions_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WSRP_v1_Markup_PortType_releaseSessions_Fault_SOAPSerializer(true, false));
  private final CombinedSerializer myWSRP_v1_Markup_PortType_performBlockingInteraction_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WSRP_v1_Markup_PortType_performBlockingInteraction_Fault_SOAPSerializer(true, false));
  /**
   * The request element and its schema type share the local name "initCookie". Incoming bodies are
   * matched against the element QName, while the type QName selects the serializer in initialize;
   * the same pairing holds for the other three operations.
   */
  private static final QName ns1_initCookie_initCookie_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "initCookie");
  private static final QName ns1_initCookie_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "initCookie");
  /**
   * The literal serializer fields stay null until initialize assigns them from the registry, and
   * every deserialize_ and invoke_ method dereferences them.
   */
  private CombinedSerializer myInitCookie_LiteralSerializer;
  /**
   * Element name set on the body block that invoke_initCookie builds for a successful reply.
   */
  private static final QName ns1_initCookie_initCookieResponse_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "initCookieResponse");
  private static final QName ns1_ReturnAny_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "ReturnAny");
  /**
   * Shared by the initCookie and releaseSessions replies, which both wrap their SOAPElement[]
   * result in a ReturnAny and differ only in the response element name.
   */
  private CombinedSerializer myReturnAny_LiteralSerializer;
  private static final QName ns1_getMarkup_getMarkup_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "getMarkup");
  private static final QName ns1_getMarkup_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "getMarkup");
  private CombinedSerializer myGetMarkup_LiteralSerializer;
  private static final QName ns1_getMarkup_getMarkupResponse_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "getMarkupResponse");
  private static final QName ns1_MarkupResponse_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "MarkupResponse");
  private CombinedSerializer myMarkupResponse_LiteralSerializer;
  private static final QName ns1_releaseSessions_releaseSessions_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "releaseSessions");
  private static final QName ns1_releaseSessions_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "releaseSessions");
  private CombinedSerializer myReleaseSessions_LiteralSerializer;
  private static final QName ns1_releaseSessions_releaseSessionsResponse_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "releaseSessionsResponse");
  private static final QName ns1_performBlockingInteraction_performBlockingInteraction_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "performBlockingInteraction");
  private static final QName ns1_performBlockingInteraction_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "performBlockingInteraction");
  private CombinedSerializer myPerformBlockingInteraction_LiteralSerializer;
  private static final QName ns1_performBlockingInteraction_performBlockingInteractionResponse_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "performBlockingInteractionResponse");
  private static final QName ns1_BlockingInteractionResponse_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "BlockingInteractionResponse");
  private CombinedSerializer myBlockingInteractionResponse_LiteralSerializer;
  /**
   * Prefix and namespace pair returned by getNamespaceDeclarations; it binds prefix "ns0" to the
   * WSRP v1 types namespace used by every request and response QName here.
   */
  private static final String[] myNamespace_declarations = { "ns0", "urn:oasis:names:tc:wsrp:v1:types" };
  /**
   * Empty, so getUnderstoodHeaders reports that this tie handles no SOAP header by name.
   */
  private static final QName[] understoodHeaderNames = new QName[0];
  // Classes resolved lazily by name on first use
  static Class portTypeClass;
  static Class returnAnyClass;
  static Class blockingInteractionResponseClass;
  static Class releaseSessionsClass;
  static Class performBlockingInteractionClass;
  static Class markupResponseClass;
  static Class initCookieClass;
  static Class getMarkupClass;
  static Class registrationContextClass;
  static Class portletContextClass;
  static Class runtimeContextClass;
  static Class userContextClass;
  static Class markupParamsClass;
  static Class interactionParamsClass;
  
  /**
   * Passes the registry from a new WSRPService_SerializerRegistry to TieBase, then fills the
   * serializer fields from the base's registry field. Any failure during that lookup, including a
   * NoClassDefFoundError from loadClass, ends construction.
   */
  public WSRP_v1_Markup_PortType_Tie()
    throws Exception
  {
    super(new WSRPService_SerializerRegistry().getRegistry());
    // This must run before any request hook, because the deserialize_ and invoke_ methods use the
    // serializer fields that it sets.
    initialize(super.internalTypeMappingRegistry);
  }
  
  /**
   * Loads a class by its fully qualified name for the lazily filled static Class fields. A
   * ClassNotFoundException becomes a NoClassDefFoundError that carries only the original message,
   * so callers get an unchecked error rather than a checked exception.
   */
  static Class loadClass(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  
  /**
   * Reads the getMarkup element with the GetMarkup literal deserializer, wraps the result in a
   * SOAPBlockInfo named after the request element and stores it as the request body, where
   * invoke_getMarkup later retrieves it. The other three deserialize_ methods follow the same
   * pattern, each with its own serializer and element name.
   */
  private void deserialize_getMarkup(XMLReader bodyReader, SOAPDeserializationContext deserializationContext, StreamingHandlerState state)
    throws Exception
  {
    // The deserializer receives the expected element QName, and any parse failure propagates as an
    // exception out of readFirstBodyElement.
    Object myGetMarkupObj = ((JAXRPCDeserializer)this.myGetMarkup_LiteralSerializer).deserialize(ns1_getMarkup_getMarkup_QNAME, bodyReader, deserializationContext);
    SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getMarkup_getMarkup_QNAME);
    bodyBlock.setValue(myGetMarkupObj);
    state.getRequest().setBody(bodyBlock);
  }
  
  private void deserialize_initCookie(XMLReader bodyReader, SOAPDeserializationContext deserializationContext, StreamingHandlerState state)
    throws Exception
  {
    // The parsed InitCookie wrapper becomes the request body that invoke_initCookie reads back.
    Object myInitCookieObj = ((JAXRPCDeserializer)this.myInitCookie_LiteralSerializer).deserialize(ns1_initCookie_initCookie_QNAME, bodyReader, deserializationContext);
    SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_initCookie_initCookie_QNAME);
    bodyBlock.setValue(myInitCookieObj);
    state.getRequest().setBody(bodyBlock);
  }
  
  private void deserialize_performBlockingInteraction(XMLReader bodyReader, SOAPDeserializationContext deserializationContext, StreamingHandlerState state)
    throws Exception
  {
    // The parsed value is stored on the request so that invoke_performBlockingInteraction can take
    // its six arguments from it.
    Object myPerformBlockingInteractionObj = ((JAXRPCDeserializer)this.myPerformBlockingInteraction_LiteralSerializer).deserialize(ns1_performBlockingInteraction_performBlockingInteraction_QNAME, bodyReader, deserializationContext);
    
    SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_performBlockingInteraction_performBlockingInteraction_QNAME);
    
    bodyBlock.setValue(myPerformBlockingInteractionObj);
    state.getRequest().setBody(bodyBlock);
  }
  
  private void deserialize_releaseSessions(XMLReader bodyReader, SOAPDeserializationContext deserializationContext, StreamingHandlerState state)
    throws Exception
  {
    // The parsed ReleaseSessions value is stored on the request so that invoke_releaseSessions can
    // take the registration context and session IDs from it.
    Object myReleaseSessionsObj = ((JAXRPCDeserializer)this.myReleaseSessions_LiteralSerializer).deserialize(ns1_releaseSessions_releaseSessions_QNAME, bodyReader, deserializationContext);
    SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_releaseSessions_releaseSessions_QNAME);
    bodyBlock.setValue(myReleaseSessionsObj);
    state.getRequest().setBody(bodyBlock);
  }
  
  /**
   * Returns the reflected WSRP_v1_Markup_PortType method for an opcode, looking it up once and
   * caching it in methodMap. For example, the first call to getMethodForOpcode(2) resolves
   * releaseSessions(RegistrationContext, String[]) and later calls return the same Method object.
   * Calls with 4 or -1 return null instead of throwing.
   */
  public Method getMethodForOpcode(int opcode)
    throws ClassNotFoundException, NoSuchMethodException
  {
    // The bounds checks keep the array index valid; -1 is what getOpcodeForFirstBodyElementName
    // returns for a null name.
    if (opcode <= -1) {
      return null;
    }
    if (opcode >= 4) {
      return null;
    }
    // A slot is looked up only on first demand. A lookup that fails with ClassNotFoundException or
    // NoSuchMethodException assigns nothing, so the slot stays null and a later call retries.
    if (this.methodMap[opcode] == null) {
      this.methodMap[opcode] = internalGetMethodForOpcode(opcode);
    }
    return this.methodMap[opcode];
  }
  
  /**
   * Returns the shared static array itself, so any change a caller makes to it would affect every
   * later call.
   */
  protected String[] getNamespaceDeclarations()
  {
    return myNamespace_declarations;
  }
  
  /**
   * Maps a first body element name to its opcode without touching request state: null gives -1,
   * the four request element QNames give 0 to 3, and any other name goes to TieBase's own mapping.
   * QName.equals compares the namespace URI and local part and ignores the prefix.
   */
  public int getOpcodeForFirstBodyElementName(QName name)
  {
    if (name == null) {
      return -1;
    }
    if (name.equals(ns1_initCookie_initCookie_QNAME)) {
      return 0;
    }
    if (name.equals(ns1_getMarkup_getMarkup_QNAME)) {
      return 1;
    }
    if (name.equals(ns1_releaseSessions_releaseSessions_QNAME)) {
      return 2;
    }
    if (name.equals(ns1_performBlockingInteraction_performBlockingInteraction_QNAME)) {
      return 3;
    }
    return super.getOpcodeForFirstBodyElementName(name);
  }
  
  public QName[] getUnderstoodHeaders()
  {
    return understoodHeaderNames;
  }
  
  /**
   * Fetches one literal serializer for each request and response type from the registry, keyed by
   * an empty encoding style, the Java class and the XML type QName. It then initializes each of
   * the four fault serializers with the same registry. Each Class object is loaded on first use
   * and cached in its static field.
   */
  private void initialize(InternalTypeMappingRegistry registry)
    throws Exception
  {
    // Each cast assumes that the registry returns a CombinedSerializer; any other type fails here
    // with ClassCastException during construction.
    this.myReturnAny_LiteralSerializer = ((CombinedSerializer)registry.getSerializer("", returnAnyClass != null ? returnAnyClass : (returnAnyClass = loadClass("oracle.webdb.wsrp.ReturnAny")), ns1_ReturnAny_TYPE_QNAME));
    this.myBlockingInteractionResponse_LiteralSerializer = ((CombinedSerializer)registry.getSerializer("", blockingInteractionResponseClass != null ? blockingInteractionResponseClass : (blockingInteractionResponseClass = loadClass("oracle.webdb.wsrp.BlockingInteractionResponse")), ns1_BlockingInteractionResponse_TYPE_QNAME));
    
    this.myReleaseSessions_LiteralSerializer = ((CombinedSerializer)registry.getSerializer("", releaseSessionsClass != null ? releaseSessionsClass : (releaseSessionsClass = loadClass("oracle.webdb.wsrp.ReleaseSessions")), ns1_releaseSessions_TYPE_QNAME));
    
    this.myPerformBlockingInteraction_LiteralSerializer = ((CombinedSerializer)registry.getSerializer("", performBlockingInteractionClass != null ? performBlockingInteractionClass : (performBlockingInteractionClass = loadClass("oracle.webdb.wsrp.PerformBlockingInteraction")), ns1_performBlockingInteraction_TYPE_QNAME));
    
    this.myMarkupResponse_LiteralSerializer = ((CombinedSerializer)registry.getSerializer("", markupResponseClass != null ? markupResponseClass : (markupResponseClass = loadClass("oracle.webdb.wsrp.MarkupResponse")), ns1_MarkupResponse_TYPE_QNAME));
    
    this.myInitCookie_LiteralSerializer = ((CombinedSerializer)registry.getSerializer("", initCookieClass != null ? initCookieClass : (initCookieClass = loadClass("oracle.webdb.wsrp.InitCookie")), ns1_initCookie_TYPE_QNAME));
    
    this.myGetMarkup_LiteralSerializer = ((CombinedSerializer)registry.getSerializer("", getMarkupClass != null ? getMarkupClass : (getMarkupClass = loadClass("oracle.webdb.wsrp.GetMarkup")), ns1_getMarkup_TYPE_QNAME));
    
    ((Initializable)this.myWSRP_v1_Markup_PortType_initCookie_Fault_SOAPSerializer).initialize(registry);
    ((Initializable)this.myWSRP_v1_Markup_PortType_getMarkup_Fault_SOAPSerializer).initialize(registry);
    ((Initializable)this.myWSRP_v1_Markup_PortType_releaseSessions_Fault_SOAPSerializer).initialize(registry);
    ((Initializable)this.myWSRP_v1_Markup_PortType_performBlockingInteraction_Fault_SOAPSerializer).initialize(registry);
  }
  
  /**
   * Resolves the port-type method for an opcode by building its exact parameter-type array and
   * calling getMethod on WSRP_v1_Markup_PortType, so the array order must match the interface's
   * declaration. Opcodes other than 0 to 3 fall through the switch and return null.
   */
  private Method internalGetMethodForOpcode(int opcode)
    throws ClassNotFoundException, NoSuchMethodException
  {
    Method theMethod = null;
    switch (opcode)
    {
    case 0: 
      // initCookie takes only a RegistrationContext.
      Class[] myinitCookieParams_0 = { registrationContextClass != null ? registrationContextClass : (registrationContextClass = loadClass("oracle.webdb.wsrp.RegistrationContext")) };
      
      theMethod = (portTypeClass != null ? portTypeClass : (portTypeClass = loadClass("oracle.webdb.wsrp.WSRP_v1_Markup_PortType"))).getMethod("initCookie", myinitCookieParams_0);
      
      break;
    case 1: 
      // The five getMarkup parameters in order: the registration, portlet, runtime and user
      // contexts, then MarkupParams.
      Class[] mygetMarkupParams_1 = { registrationContextClass != null ? registrationContextClass : (registrationContextClass = loadClass("oracle.webdb.wsrp.RegistrationContext")), portletContextClass != null ? portletContextClass : (portletContextClass = loadClass("oracle.webdb.wsrp.PortletContext")), runtimeContextClass != null ? runtimeContextClass : (runtimeContextClass = loadClass("oracle.webdb.wsrp.RuntimeContext")), userContextClass != null ? userContextClass : (userContextClass = loadClass("oracle.webdb.wsrp.UserContext")), markupParamsClass != null ? markupParamsClass : (markupParamsClass = loadClass("oracle.webdb.wsrp.MarkupParams")) };
      
      theMethod = (portTypeClass != null ? portTypeClass : (portTypeClass = loadClass("oracle.webdb.wsrp.WSRP_v1_Markup_PortType"))).getMethod("getMarkup", mygetMarkupParams_1);
      
      break;
    case 2: 
      // "[Ljava.lang.String;" is the JVM binary name of String[], the type of the session ID list
      // passed as the second argument.
      Class[] myreleaseSessionsParams_2 = { registrationContextClass != null ? registrationContextClass : (registrationContextClass = loadClass("oracle.webdb.wsrp.RegistrationContext")), Class.forName("[Ljava.lang.String;") };
      
      theMethod = (portTypeClass != null ? portTypeClass : (portTypeClass = loadClass("oracle.webdb.wsrp.WSRP_v1_Markup_PortType"))).getMethod("releaseSessions", myreleaseSessionsParams_2);
      
      break;
    case 3: 
      // performBlockingInteraction takes getMarkup's five parameter types plus InteractionParams
      // as a sixth.
      Class[] myperformBlockingInteractionParams_3 = { registrationContextClass != null ? registrationContextClass : (registrationContextClass = loadClass("oracle.webdb.wsrp.RegistrationContext")), portletContextClass != null ? portletContextClass : (portletContextClass = loadClass("oracle.webdb.wsrp.PortletContext")), runtimeContextClass != null ? runtimeContextClass : (runtimeContextClass = loadClass("oracle.webdb.wsrp.RuntimeContext")), userContextClass != null ? userContextClass : (userContextClass = loadClass("oracle.webdb.wsrp.UserContext")), markupParamsClass != null ? markupParamsClass : (markupParamsClass = loadClass("oracle.webdb.wsrp.MarkupParams")), interactionParamsClass != null ? interactionParamsClass : (interactionParamsClass = loadClass("oracle.webdb.wsrp.InteractionParams")) };
      
      theMethod = (portTypeClass != null ? portTypeClass : (portTypeClass = loadClass("oracle.webdb.wsrp.WSRP_v1_Markup_PortType"))).getMethod("performBlockingInteraction", myperformBlockingInteractionParams_3);
      
      break;
    }
    return theMethod;
  }
  
  /**
   * Calls getMarkup on the target with the five values carried by the deserialized GetMarkup
   * wrapper and sets a getMarkupResponse block holding the MarkupResponse. Each of the thirteen
   * caught WSRP exceptions becomes a SOAP fault in place of the normal reply. Any other exception
   * propagates out of processingHook.
   */
  private void invoke_getMarkup(StreamingHandlerState state)
    throws Exception
  {
    GetMarkup myGetMarkup = null;
    Object myGetMarkupObj = state.getRequest().getBody().getValue();
    // The body value may be a SOAPDeserializationState rather than the finished object, in which
    // case the GetMarkup instance is taken from it. A null value makes the getter calls below
    // throw NullPointerException, which propagates like any uncaught exception.
    if ((myGetMarkupObj instanceof SOAPDeserializationState)) {
      myGetMarkup = (GetMarkup)((SOAPDeserializationState)myGetMarkupObj).getInstance();
    } else {
      myGetMarkup = (GetMarkup)myGetMarkupObj;
    }
    try
    {
      // The target is whatever getTarget returns, cast to the port type; a target of any other
      // type fails with ClassCastException before the call.
      MarkupResponse _response = ((WSRP_v1_Markup_PortType)getTarget()).getMarkup(myGetMarkup.getRegistrationContext(), myGetMarkup.getPortletContext(), myGetMarkup.getRuntimeContext(), myGetMarkup.getUserContext(), myGetMarkup.getMarkupParams());
      
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getMarkup_getMarkupResponse_QNAME);
      bodyBlock.setValue(_response);
      // Attaching the serializer to the block ties the reply to the MarkupResponse literal
      // serializer fetched in initialize.
      bodyBlock.setSerializer(this.myMarkupResponse_LiteralSerializer);
      
      state.getResponse().setBody(bodyBlock);
    }
    catch (UnsupportedLocale e)
    {
      // Every catch here and in the other invoke_ methods follows this pattern: a server fault
      // code, a fault string that names the caught exception class, a null actor and the exception
      // as detail. The result is set as the response body under the SOAP Fault element, using this
      // operation's fault serializer.
      SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "oracle.webdb.wsrp.UnsupportedLocale", null, e);
      
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      
      faultBlock.setValue(fault);
      faultBlock.setSerializer(this.myWSRP_v1_Markup_PortType_getMarkup_Fault_SOAPSerializer);
      
      state.getResponse().setBody(faultBlock);
    }
    catch (InvalidHandle e)
    {
      SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "oracle.webdb.wsrp.InvalidHandle", null, e);
      
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      
      faultBlock.setValue(fault);
      faultBlock.setSerializer(this.myWSRP_v1_Markup_PortType_getMarkup_Fault_SOAPSerializer);
      
      state.getResponse().setBody(faultBlock);
    }
    catch (UnsupportedWindowState e)
    {
      SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "oracle.webdb.wsrp.UnsupportedWindowState", null, e);
      
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      
      faultBlock.setValue(fault);
      faultBlock.setSerializer(this.myWSRP_v1_Markup_PortType_getMarkup_Fault_SOAPSerializer);
      
      state.getResponse().setBody(faultBlock);
    }
    catch (InvalidCookie e)
    {
      SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "oracle.webdb.wsrp.InvalidCookie", null, e);
      
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      
      faultBlock.setValue(fault);
      faultBlock.setSerializer(this.myWSRP_v1_Markup_PortType_getMarkup_Fault_SOAPSerializer);
      
      state.getResponse().setBody(faultBlock);
    }
    catch (InvalidSession e)
    {
      SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "oracle.webdb.wsrp.InvalidSession", null, e);
      
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      
      faultBlock.setValue(fault);
      faultBlock.setSerializer(this.myWSRP_v1_Markup_PortType_getMarkup_Fault_SOAPSerializer);
      
      state.getResponse().setBody(faultBlock);
    }
    catch (InconsistentParameters e)
    {
      SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "oracle.webdb.wsrp.InconsistentParameters", null, e);
      
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      
      faultBlock.setValue(fault);
      faultBlock.setSerializer(this.myWSRP_v1_Markup_PortType_getMarkup_Fault_SOAPSerializer);
      
      state.getResponse().setBody(faultBlock);
    }
    catch (OperationFailed e)
    {
      SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "oracle.webdb.wsrp.OperationFailed", null, e);
      
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      
      faultBlock.setValue(fault);
      faultBlock.setSerializer(this.myWSRP_v1_Markup_PortType_getMarkup_Fault_SOAPSerializer);
      
      state.getResponse().setBody(faultBlock);
    }
    catch (MissingParameters e)
    {
      SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "oracle.webdb.wsrp.MissingParameters", null, e);
      
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      
      faultBlock.setValue(fault);
      faultBlock.setSerializer(this.myWSRP_v1_Markup_PortType_getMarkup_Fault_SOAPSerializer);
      
      state.getResponse().setBody(faultBlock);
    }
    catch (AccessDenied e)
    {
      SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "oracle.webdb.wsrp.AccessDenied", null, e);
      
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      
      faultBlock.setValue(fault);
      faultBlock.setSerializer(this.myWSRP_v1_Markup_PortType_getMarkup_Fault_SOAPSerializer);
      
      state.getResponse().setBody(faultBlock);
    }
    catch (UnsupportedMimeType e)
    {
      SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "oracle.webdb.wsrp.UnsupportedMimeType", null, e);
      
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      
      faultBlock.setValue(fault);
      faultBlock.setSerializer(this.myWSRP_v1_Markup_PortType_getMarkup_Fault_SOAPSerializer);
      
      state.getResponse().setBody(faultBlock);
    }
    catch (UnsupportedMode e)
    {
      SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "oracle.webdb.wsrp.UnsupportedMode", null, e);
      
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      
      faultBlock.setValue(fault);
      faultBlock.setSerializer(this.myWSRP_v1_Markup_PortType_getMarkup_Fault_SOAPSerializer);
      
      state.getResponse().setBody(faultBlock);
    }
    catch (InvalidUserCategory e)
    {
      SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "oracle.webdb.wsrp.InvalidUserCategory", null, e);
      
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      
      faultBlock.setValue(fault);
      faultBlock.setSerializer(this.myWSRP_v1_Markup_PortType_getMarkup_Fault_SOAPSerializer);
      
      state.getResponse().setBody(faultBlock);
    }
    catch (InvalidRegistration e)
    {
      SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "oracle.webdb.wsrp.InvalidRegistration", null, e);
      
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      
      faultBlock.setValue(fault);
      faultBlock.setSerializer(this.myWSRP_v1_Markup_PortType_getMarkup_Fault_SOAPSerializer);
      
      state.getResponse().setBody(faultBlock);
    }
  }
  
  /**
   * Calls initCookie on the target with only the registration context from the InitCookie wrapper.
   * The returned SOAPElement[] becomes the extensions of a new ReturnAny, which is sent as
   * initCookieResponse.
   */
  private void invoke_initCookie(StreamingHandlerState state)
    throws Exception
  {
    InitCookie myInitCookie = null;
    Object myInitCookieObj = state.getRequest().getBody().getValue();
    if ((myInitCookieObj instanceof SOAPDeserializationState)) {
      myInitCookie = (InitCookie)((SOAPDeserializationState)myInitCookieObj).getInstance();
    } else {
      myInitCookie = (InitCookie)myInitCookieObj;
    }
    try
    {
      SOAPElement[] _result = ((WSRP_v1_Markup_PortType)getTarget()).initCookie(myInitCookie.getRegistrationContext());
      
      // The target returns a bare SOAPElement[]; wrapping it in ReturnAny lets the ReturnAny
      // literal serializer write it under the initCookieResponse element.
      ReturnAny _response = new ReturnAny();
      _response.setExtensions(_result);
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_initCookie_initCookieResponse_QNAME);
      bodyBlock.setValue(_response);
      bodyBlock.setSerializer(this.myReturnAny_LiteralSerializer);
      
      state.getResponse().setBody(bodyBlock);
    }
    catch (InvalidRegistration e)
    {
      // initCookie catches only three faults (InvalidRegistration, AccessDenied and
      // OperationFailed), and all of them use the initCookie fault serializer.
      SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "oracle.webdb.wsrp.InvalidRegistration", null, e);
      
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      
      faultBlock.setValue(fault);
      faultBlock.setSerializer(this.myWSRP_v1_Markup_PortType_initCookie_Fault_SOAPSerializer);
      
      state.getResponse().setBody(faultBlock);
    }
    catch (AccessDenied e)
    {
      SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "oracle.webdb.wsrp.AccessDenied", null, e);
      
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      
      faultBlock.setValue(fault);
      faultBlock.setSerializer(this.myWSRP_v1_Markup_PortType_initCookie_Fault_SOAPSerializer);
      
      state.getResponse().setBody(faultBlock);
    }
    catch (OperationFailed e)
    {
      SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "oracle.webdb.wsrp.OperationFailed", null, e);
      
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      
      faultBlock.setValue(fault);
      faultBlock.setSerializer(this.myWSRP_v1_Markup_PortType_initCookie_Fault_SOAPSerializer);
      
      state.getResponse().setBody(faultBlock);
    }
  }
  
  /**
   * Calls performBlockingInteraction on the target with the six values from the deserialized
   * wrapper and sets a performBlockingInteractionResponse block holding the
   * BlockingInteractionResponse. It catches fourteen WSRP exceptions and turns each into a SOAP
   * fault written with this operation's fault serializer.
   */
  private void invoke_performBlockingInteraction(StreamingHandlerState state)
    throws Exception
  {
    PerformBlockingInteraction myPerformBlockingInteraction = null;
    Object myPerformBlockingInteractionObj = state.getRequest().getBody().getValue();
    if ((myPerformBlockingInteractionObj instanceof SOAPDeserializationState)) {
      myPerformBlockingInteraction = (PerformBlockingInteraction)((SOAPDeserializationState)myPerformBlockingInteractionObj).getInstance();
    } else {
      myPerformBlockingInteraction = (PerformBlockingInteraction)myPerformBlockingInteractionObj;
    }
    try
    {
      // The argument order matches the six-parameter lookup that internalGetMethodForOpcode
      // performs for opcode 3.
      BlockingInteractionResponse _response = ((WSRP_v1_Markup_PortType)getTarget()).performBlockingInteraction(myPerformBlockingInteraction.getRegistrationContext(), myPerformBlockingInteraction.getPortletContext(), myPerformBlockingInteraction.getRuntimeContext(), myPerformBlockingInteraction.getUserContext(), myPerformBlockingInteraction.getMarkupParams(), myPerformBlockingInteraction.getInteractionParams());
      
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_performBlockingInteraction_performBlockingInteractionResponse_QNAME);
      bodyBlock.setValue(_response);
      bodyBlock.setSerializer(this.myBlockingInteractionResponse_LiteralSerializer);
      
      state.getResponse().setBody(bodyBlock);
    }
    catch (InvalidCookie e)
    {
      SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "oracle.webdb.wsrp.InvalidCookie", null, e);
      
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      
      faultBlock.setValue(fault);
      faultBlock.setSerializer(this.myWSRP_v1_Markup_PortType_performBlockingInteraction_Fault_SOAPSerializer);
      
      state.getResponse().setBody(faultBlock);
    }
    catch (InvalidUserCategory e)
    {
      SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "oracle.webdb.wsrp.InvalidUserCategory", null, e);
      
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      
      faultBlock.setValue(fault);
      faultBlock.setSerializer(this.myWSRP_v1_Markup_PortType_performBlockingInteraction_Fault_SOAPSerializer);
      
      state.getResponse().setBody(faultBlock);
    }
    catch (InconsistentParameters e)
    {
      SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "oracle.webdb.wsrp.InconsistentParameters", null, e);
      
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      
      faultBlock.setValue(fault);
      faultBlock.setSerializer(this.myWSRP_v1_Markup_PortType_performBlockingInteraction_Fault_SOAPSerializer);
      
      state.getResponse().setBody(faultBlock);
    }
    catch (UnsupportedWindowState e)
    {
      SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "oracle.webdb.wsrp.UnsupportedWindowState", null, e);
      
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      
      faultBlock.setValue(fault);
      faultBlock.setSerializer(this.myWSRP_v1_Markup_PortType_performBlockingInteraction_Fault_SOAPSerializer);
      
      state.getResponse().setBody(faultBlock);
    }
    catch (UnsupportedMode e)
    {
      SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "oracle.webdb.wsrp.UnsupportedMode", null, e);
      
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      
      faultBlock.setValue(fault);
      faultBlock.setSerializer(this.myWSRP_v1_Markup_PortType_performBlockingInteraction_Fault_SOAPSerializer);
      
      state.getResponse().setBody(faultBlock);
    }
    catch (MissingParameters e)
    {
      SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "oracle.webdb.wsrp.MissingParameters", null, e);
      
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      
      faultBlock.setValue(fault);
      faultBlock.setSerializer(this.myWSRP_v1_Markup_PortType_performBlockingInteraction_Fault_SOAPSerializer);
      
      state.getResponse().setBody(faultBlock);
    }
    catch (OperationFailed e)
    {
      SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "oracle.webdb.wsrp.OperationFailed", null, e);
      
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      
      faultBlock.setValue(fault);
      faultBlock.setSerializer(this.myWSRP_v1_Markup_PortType_performBlockingInteraction_Fault_SOAPSerializer);
      
      state.getResponse().setBody(faultBlock);
    }
    catch (InvalidSession e)
    {
      SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "oracle.webdb.wsrp.InvalidSession", null, e);
      
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      
      faultBlock.setValue(fault);
      faultBlock.setSerializer(this.myWSRP_v1_Markup_PortType_performBlockingInteraction_Fault_SOAPSerializer);
      
      state.getResponse().setBody(faultBlock);
    }
    catch (InvalidRegistration e)
    {
      SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "oracle.webdb.wsrp.InvalidRegistration", null, e);
      
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      
      faultBlock.setValue(fault);
      faultBlock.setSerializer(this.myWSRP_v1_Markup_PortType_performBlockingInteraction_Fault_SOAPSerializer);
      
      state.getResponse().setBody(faultBlock);
    }
    catch (InvalidHandle e)
    {
      SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "oracle.webdb.wsrp.InvalidHandle", null, e);
      
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      
      faultBlock.setValue(fault);
      faultBlock.setSerializer(this.myWSRP_v1_Markup_PortType_performBlockingInteraction_Fault_SOAPSerializer);
      
      state.getResponse().setBody(faultBlock);
    }
    catch (PortletStateChangeRequired e)
    {
      // PortletStateChangeRequired is caught only by this operation among the four.
      SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "oracle.webdb.wsrp.PortletStateChangeRequired", null, e);
      
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      
      faultBlock.setValue(fault);
      faultBlock.setSerializer(this.myWSRP_v1_Markup_PortType_performBlockingInteraction_Fault_SOAPSerializer);
      
      state.getResponse().setBody(faultBlock);
    }
    catch (AccessDenied e)
    {
      SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "oracle.webdb.wsrp.AccessDenied", null, e);
      
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      
      faultBlock.setValue(fault);
      faultBlock.setSerializer(this.myWSRP_v1_Markup_PortType_performBlockingInteraction_Fault_SOAPSerializer);
      
      state.getResponse().setBody(faultBlock);
    }
    catch (UnsupportedMimeType e)
    {
      SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "oracle.webdb.wsrp.UnsupportedMimeType", null, e);
      
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      
      faultBlock.setValue(fault);
      faultBlock.setSerializer(this.myWSRP_v1_Markup_PortType_performBlockingInteraction_Fault_SOAPSerializer);
      
      state.getResponse().setBody(faultBlock);
    }
    catch (UnsupportedLocale e)
    {
      SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "oracle.webdb.wsrp.UnsupportedLocale", null, e);
      
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      
      faultBlock.setValue(fault);
      faultBlock.setSerializer(this.myWSRP_v1_Markup_PortType_performBlockingInteraction_Fault_SOAPSerializer);
      
      state.getResponse().setBody(faultBlock);
    }
  }
  
  /**
   * Calls releaseSessions on the target with the registration context and session IDs from the
   * ReleaseSessions wrapper. It wraps the SOAPElement[] result in a ReturnAny sent as
   * releaseSessionsResponse, and it turns four exceptions (AccessDenied, MissingParameters,
   * OperationFailed and InvalidRegistration) into faults.
   */
  private void invoke_releaseSessions(StreamingHandlerState state)
    throws Exception
  {
    ReleaseSessions myReleaseSessions = null;
    Object myReleaseSessionsObj = state.getRequest().getBody().getValue();
    if ((myReleaseSessionsObj instanceof SOAPDeserializationState)) {
      myReleaseSessions = (ReleaseSessions)((SOAPDeserializationState)myReleaseSessionsObj).getInstance();
    } else {
      myReleaseSessions = (ReleaseSessions)myReleaseSessionsObj;
    }
    try
    {
      // getSessionIDs supplies the value for the String[] parameter type that is resolved for
      // opcode 2.
      SOAPElement[] _result = ((WSRP_v1_Markup_PortType)getTarget()).releaseSessions(myReleaseSessions.getRegistrationContext(), myReleaseSessions.getSessionIDs());
      
      ReturnAny _response = new ReturnAny();
      _response.setExtensions(_result);
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_releaseSessions_releaseSessionsResponse_QNAME);
      bodyBlock.setValue(_response);
      bodyBlock.setSerializer(this.myReturnAny_LiteralSerializer);
      
      state.getResponse().setBody(bodyBlock);
    }
    catch (AccessDenied e)
    {
      SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "oracle.webdb.wsrp.AccessDenied", null, e);
      
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      
      faultBlock.setValue(fault);
      faultBlock.setSerializer(this.myWSRP_v1_Markup_PortType_releaseSessions_Fault_SOAPSerializer);
      
      state.getResponse().setBody(faultBlock);
    }
    catch (MissingParameters e)
    {
      SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "oracle.webdb.wsrp.MissingParameters", null, e);
      
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      
      faultBlock.setValue(fault);
      faultBlock.setSerializer(this.myWSRP_v1_Markup_PortType_releaseSessions_Fault_SOAPSerializer);
      
      state.getResponse().setBody(faultBlock);
    }
    catch (OperationFailed e)
    {
      SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "oracle.webdb.wsrp.OperationFailed", null, e);
      
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      
      faultBlock.setValue(fault);
      faultBlock.setSerializer(this.myWSRP_v1_Markup_PortType_releaseSessions_Fault_SOAPSerializer);
      
      state.getResponse().setBody(faultBlock);
    }
    catch (InvalidRegistration e)
    {
      SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "oracle.webdb.wsrp.InvalidRegistration", null, e);
      
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      
      faultBlock.setValue(fault);
      faultBlock.setSerializer(this.myWSRP_v1_Markup_PortType_releaseSessions_Fault_SOAPSerializer);
      
      state.getResponse().setBody(faultBlock);
    }
  }
  
  /**
   * Chooses the opcode from the name of the first body element and records it on the request;
   * readFirstBodyElement and processingHook both switch on that stored value, so this must run
   * first. Unlike getOpcodeForFirstBodyElementName, an unknown name is not passed to TieBase but
   * is rejected with SOAPProtocolViolationException, which carries the QName's string form.
   */
  protected void peekFirstBodyElement(XMLReader bodyReader, SOAPDeserializationContext deserializationContext, StreamingHandlerState state)
    throws Exception
  {
    // Only getName is called on the reader, so the reader does not advance and the same element is
    // later deserialized by readFirstBodyElement.
    if (bodyReader.getName().equals(ns1_initCookie_initCookie_QNAME)) {
      state.getRequest().setOperationCode(0);
    } else if (bodyReader.getName().equals(ns1_getMarkup_getMarkup_QNAME)) {
      state.getRequest().setOperationCode(1);
    } else if (bodyReader.getName().equals(ns1_releaseSessions_releaseSessions_QNAME)) {
      state.getRequest().setOperationCode(2);
    } else if (bodyReader.getName().equals(ns1_performBlockingInteraction_performBlockingInteraction_QNAME)) {
      state.getRequest().setOperationCode(3);
    } else {
      throw new SOAPProtocolViolationException("soap.operation.unrecognized", bodyReader.getName().toString());
    }
  }
  
  /**
   * Runs the operation selected by the stored opcode. In all four branches the message context
   * property "StrictLiteralSerialization" is set to "true" before the target is called. An opcode
   * outside 0 to 3 raises SOAPProtocolViolationException with the number as text; for example,
   * opcode 5 gives the detail "5".
   */
  protected void processingHook(StreamingHandlerState state)
    throws Exception
  {
    switch (state.getRequest().getOperationCode())
    {
    case 0: 
      state.getMessageContext().setProperty("StrictLiteralSerialization", "true");
      
      invoke_initCookie(state);
      break;
    case 1: 
      state.getMessageContext().setProperty("StrictLiteralSerialization", "true");
      
      invoke_getMarkup(state);
      break;
    case 2: 
      state.getMessageContext().setProperty("StrictLiteralSerialization", "true");
      
      invoke_releaseSessions(state);
      break;
    case 3: 
      state.getMessageContext().setProperty("StrictLiteralSerialization", "true");
      
      invoke_performBlockingInteraction(state);
      break;
    default: 
      throw new SOAPProtocolViolationException("soap.operation.unrecognized", Integer.toString(state.getRequest().getOperationCode()));
    }
  }
  
  /**
   * Deserializes the first body element with the deserializer for the stored opcode. The opcode
   * and the deserializer must agree: opcode 1 reads with the GetMarkup serializer, and
   * invoke_getMarkup later casts that result to GetMarkup. Unknown opcodes get the same
   * protocol-violation error as in processingHook.
   */
  protected void readFirstBodyElement(XMLReader bodyReader, SOAPDeserializationContext deserializationContext, StreamingHandlerState state)
    throws Exception
  {
    switch (state.getRequest().getOperationCode())
    {
    case 0: 
      deserialize_initCookie(bodyReader, deserializationContext, state);
      
      break;
    case 1: 
      deserialize_getMarkup(bodyReader, deserializationContext, state);
      
      break;
    case 2: 
      deserialize_releaseSessions(bodyReader, deserializationContext, state);
      
      break;
    case 3: 
      deserialize_performBlockingInteraction(bodyReader, deserializationContext, state);
      
      break;
    default: 
      throw new SOAPProtocolViolationException("soap.operation.unrecognized", Integer.toString(state.getRequest().getOperationCode()));
    }
  }
}
