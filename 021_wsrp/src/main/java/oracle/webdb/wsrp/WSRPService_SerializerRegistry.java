/*
 * Builds the JAX-RPC type-mapping registry that converts between the WSRP v1 XML types in the
 * urn:oasis:names:tc:wsrp:v1:types namespace and Java objects. getRegistry starts from the
 * runtime's standard registry and takes the type mapping for the empty encoding-style URI. It then
 * adds one entry per WSRP type, plus several XSD simple types, each binding a Java class and an
 * XML QName to a single object that serves as both serializer and deserializer. Java classes are
 * resolved by name through loadClass and cached in static Class fields, so a name is resolved
 * again only while its field is still null. Bean-like types use their own *_LiteralSerializer
 * classes, while fault and open-content types are kept as javax.xml.soap.SOAPElement fragments.
 */
package oracle.webdb.wsrp;

import com.sun.xml.rpc.client.BasicService;
import com.sun.xml.rpc.encoding.SerializerConstants;
import com.sun.xml.rpc.encoding.SingletonDeserializerFactory;
import com.sun.xml.rpc.encoding.SingletonSerializerFactory;
import com.sun.xml.rpc.encoding.literal.LiteralFragmentSerializer;
import com.sun.xml.rpc.encoding.literal.LiteralSimpleTypeSerializer;
import com.sun.xml.rpc.encoding.simpletype.XSDBase64BinaryEncoder;
import com.sun.xml.rpc.encoding.simpletype.XSDBooleanEncoder;
import com.sun.xml.rpc.encoding.simpletype.XSDDateTimeCalendarEncoder;
import com.sun.xml.rpc.encoding.simpletype.XSDIntEncoder;
import com.sun.xml.rpc.encoding.simpletype.XSDQNameEncoder;
import com.sun.xml.rpc.encoding.simpletype.XSDStringEncoder;
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;
import javax.xml.rpc.encoding.Deserializer;
import javax.xml.rpc.encoding.Serializer;
import javax.xml.rpc.encoding.TypeMapping;
import javax.xml.rpc.encoding.TypeMappingRegistry;

/**
 * Keeps no instance state: every call to getRegistry builds its mappings from scratch, and only
 * the static Class cache below is shared across calls and instances.
 */
public class WSRPService_SerializerRegistry implements SerializerConstants {
  /**
   * Each static field caches the Class of one mapped Java type. It starts null and is filled the
   * first time getRegistry evaluates its `field != null ? field : (field = loadClass(...))`
   * expression, so later calls use the stored Class without calling Class.forName again.
   */
  static java.lang.Class getMarkupClass;
  /**
   * Shared by every type mapped through LiteralFragmentSerializer, which is every ...Fault type
   * plus ModelTypes, Extension and Property. This single cached Class therefore appears in many
   * registrations that differ only in their QName.
   */
  static java.lang.Class soapElementClass;
  static java.lang.Class propertyDescriptionClass;
  static java.lang.Class resetPropertyClass;
  static java.lang.Class telecomClass;
  static java.lang.Class registrationContextClass;
  static java.lang.Class getServiceDescriptionClass;
  static java.lang.Class sessionContextClass;
  static java.lang.Class releaseSessionsClass;
  static java.lang.Class markupParamsClass;
  static java.lang.Class performBlockingInteractionClass;
  static java.lang.Class clonePortletClass;
  static java.lang.Class returnAnyClass;
  static java.lang.Class modelDescriptionClass;
  static java.lang.Class employerInfoClass;
  static java.lang.Class onlineClass;
  static java.lang.Class getPortletDescriptionClass;
  static java.lang.Class interactionParamsClass;
  static java.lang.Class updateResponseClass;
  static java.lang.Class postalClass;
  static java.lang.Class initCookieClass;
  static java.lang.Class namedStringClass;
  static java.lang.Class portletPropertyDescriptionResponseClass;
  static java.lang.Class markupResponseClass;
  static java.lang.Class resourceListClass;
  static java.lang.Class itemDescriptionClass;
  /**
   * Cached array class for the xsd:base64Binary mapping; see the note above the registration that
   * follows it for how it is loaded.
   */
  static java.lang.Class byteArrayClass;
  static java.lang.Class getPortletPropertiesClass;
  static java.lang.Class runtimeContextClass;
  /**
   * Cached java.lang.String class, paired with xsd:string through XSDStringEncoder.
   */
  static java.lang.Class stringClass;
  static java.lang.Class blockingInteractionResponseClass;
  static java.lang.Class resourceValueClass;
  static java.lang.Class destroyFailedClass;
  static java.lang.Class markupContextClass;
  static java.lang.Class resourceClass;
  static java.lang.Class cacheControlClass;
  static java.lang.Class setPortletPropertiesClass;
  static java.lang.Class serviceDescriptionClass;
  static java.lang.Class userProfileClass;
  /**
   * Cached javax.xml.namespace.QName class, paired with xsd:QName so QName-valued fields can be
   * read and written as text.
   */
  static java.lang.Class qNameClass;
  static java.lang.Class uploadContextClass;
  static java.lang.Class markupTypeClass;
  static java.lang.Class portletDescriptionResponseClass;
  static java.lang.Class telephoneNumClass;
  static java.lang.Class templatesClass;
  static java.lang.Class portletDescriptionClass;
  static java.lang.Class portletContextClass;
  static java.lang.Class propertyListClass;
  static java.lang.Class registrationStateClass;
  static java.lang.Class modifyRegistrationClass;
  static java.lang.Class clientDataClass;
  static java.lang.Class userContextClass;
  /**
   * Cached java.util.Calendar class, paired with xsd:dateTime through XSDDateTimeCalendarEncoder,
   * so date-time values surface as Calendar objects.
   */
  static java.lang.Class calendarClass;
  static java.lang.Class destroyPortletsClass;
  static java.lang.Class destroyPortletsResponseClass;
  static java.lang.Class localizedStringClass;
  static java.lang.Class registrationDataClass;
  static java.lang.Class contactClass;
  static java.lang.Class getPortletPropertyDescriptionClass;
  static java.lang.Class personNameClass;
  
  /**
   * Resolves a class name with Class.forName, which uses this class's defining loader and
   * initializes the loaded class. The checked ClassNotFoundException is turned into an Error so
   * the inline ternaries in getRegistry need no try/catch.
   */
  static Class loadClass(String name) {
    try {
      return Class.forName(name);
    }
    catch (ClassNotFoundException e) {
      // Only the message of the ClassNotFoundException is carried into the Error. Because it is
      // unchecked, it leaves getRegistry at the first unresolvable name, and the mappings already
      // added go into a registry that is never returned.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  
  // TypeMappings
  public TypeMappingRegistry getRegistry() {
    // The returned registry already holds the runtime's built-in mappings. Every entry this method
    // adds goes on top of them with newly constructed serializer objects, so two calls never share
    // serializer instances.
    TypeMappingRegistry registry = BasicService.createStandardTypeMappingRegistry();
    registry.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");
    // Every registration below goes into this one mapping. Every serializer constructed here gets
    // the same empty encoding-style argument, so the serializers and the mapping they live in
    // agree on encoding style.
    TypeMapping tm = registry.getTypeMapping("");
    // Reused for every entry. In the simple-type blocks it is assigned inside the argument list of
    // tm.register. Java evaluates arguments left to right, so `ser = new
    // LiteralSimpleTypeSerializer(...)` runs before `(Deserializer)ser` is read, and both
    // factories wrap that same new object.
    Serializer ser;
    // Set only for complex types. The simple-type blocks use the predefined XSD QNames from
    // SchemaConstants instead.
    QName xmlType;
    
    // Complex Type
    xmlType = new QName("urn:oasis:names:tc:wsrp:v1:types", "getMarkup");
    // Worked example: the XML name is getMarkup in lower case, while the Java class is
    // oracle.webdb.wsrp.GetMarkup. On the first call getMarkupClass is null, so that class is
    // loaded and stored. registerSerializer then binds the pair (GetMarkup class,
    // {urn:oasis:names:tc:wsrp:v1:types}getMarkup) to this one object for both directions.
    ser = new GetMarkup_LiteralSerializer(xmlType, "");
    registerSerializer(tm, 
      (getMarkupClass != null) ? getMarkupClass : 
        (getMarkupClass = loadClass("oracle.webdb.wsrp.GetMarkup")), xmlType, ser);
    
    // Complex Type
    xmlType = new QName("urn:oasis:names:tc:wsrp:v1:types", "InconsistentParametersFault");
    // Faults get no Java bean here: their content is kept as a SOAPElement fragment. The boolean
    // argument is true on every ...Fault registration in this method and false only on ModelTypes,
    // Extension and Property, so new fragment-mapped types should be checked against that split.
    ser = new LiteralFragmentSerializer(xmlType, true, "");
    registerSerializer(tm, 
      (soapElementClass != null) ? soapElementClass : 
        (soapElementClass = loadClass("javax.xml.soap.SOAPElement")), xmlType, ser);
    
    // Complex Type
    xmlType = new QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidHandleFault");
    // soapElementClass was filled by the registration just above, so no lookup happens here. A
    // separate LiteralFragmentSerializer is still built because each one is constructed with its
    // own xmlType.
    ser = new LiteralFragmentSerializer(xmlType, true, "");
    registerSerializer(tm, 
      (soapElementClass != null) ? soapElementClass : 
        (soapElementClass = loadClass("javax.xml.soap.SOAPElement")), xmlType, ser);
    
    // Complex Type
    xmlType = new QName("urn:oasis:names:tc:wsrp:v1:types", "ModelTypes");
    // ModelTypes is an open-content type rather than a fault, and it takes false where the faults
    // take true.
    ser = new LiteralFragmentSerializer(xmlType, false, "");
    registerSerializer(tm, 
      (soapElementClass != null) ? soapElementClass : 
        (soapElementClass = loadClass("javax.xml.soap.SOAPElement")), xmlType, ser);
    
    // Complex Type
    xmlType = new QName("urn:oasis:names:tc:wsrp:v1:types", "PropertyDescription");
    // Like every *_LiteralSerializer here, this object is later cast to Deserializer in
    // registerSerializer. A serializer class that did not also implement Deserializer would fail
    // with ClassCastException at registration time, not during a call.
    ser = new PropertyDescription_LiteralSerializer(xmlType, "");
    registerSerializer(tm, 
      (propertyDescriptionClass != null) ? propertyDescriptionClass : 
        (propertyDescriptionClass = loadClass("oracle.webdb.wsrp.PropertyDescription")), xmlType, ser);
    
    // Complex Type
    xmlType = new QName("urn:oasis:names:tc:wsrp:v1:types", "MissingParametersFault");
    // Each SOAPElement entry is registered with its own QName, so the fault types share one Java
    // class while still getting distinct type-mapping entries.
    ser = new LiteralFragmentSerializer(xmlType, true, "");
    registerSerializer(tm, 
      (soapElementClass != null) ? soapElementClass : 
        (soapElementClass = loadClass("javax.xml.soap.SOAPElement")), xmlType, ser);
    
    // Complex Type
    xmlType = new QName("urn:oasis:names:tc:wsrp:v1:types", "ResetProperty");
    ser = new ResetProperty_LiteralSerializer(xmlType, "");
    registerSerializer(tm, 
      (resetPropertyClass != null) ? resetPropertyClass : 
        (resetPropertyClass = loadClass("oracle.webdb.wsrp.ResetProperty")), xmlType, ser);
    
    // Complex Type
    xmlType = new QName("urn:oasis:names:tc:wsrp:v1:types", "Extension");
    // Extension is the second fragment type built with false. Its content stays a raw SOAPElement
    // instead of being bound to a bean class.
    ser = new LiteralFragmentSerializer(xmlType, false, "");
    registerSerializer(tm, 
      (soapElementClass != null) ? soapElementClass : 
        (soapElementClass = loadClass("javax.xml.soap.SOAPElement")), xmlType, ser);
    
    // Complex Type
    xmlType = new QName("urn:oasis:names:tc:wsrp:v1:types", "Telecom");
    ser = new Telecom_LiteralSerializer(xmlType, "");
    registerSerializer(tm, 
      (telecomClass != null) ? telecomClass : 
        (telecomClass = loadClass("oracle.webdb.wsrp.Telecom")), xmlType, ser);
    
    // Complex Type
    xmlType = new QName("urn:oasis:names:tc:wsrp:v1:types", "RegistrationContext");
    // RegistrationContext follows the same bean pattern: a dedicated serializer and a lazily
    // loaded class from the oracle.webdb.wsrp package.
    ser = new RegistrationContext_LiteralSerializer(xmlType, "");
    registerSerializer(tm, 
      (registrationContextClass != null) ? registrationContextClass : 
        (registrationContextClass = loadClass("oracle.webdb.wsrp.RegistrationContext")), xmlType, ser);
    
    // Complex Type
    xmlType = new QName("urn:oasis:names:tc:wsrp:v1:types", "UnsupportedWindowStateFault");
    ser = new LiteralFragmentSerializer(xmlType, true, "");
    registerSerializer(tm, 
      (soapElementClass != null) ? soapElementClass : 
        (soapElementClass = loadClass("javax.xml.soap.SOAPElement")), xmlType, ser);
    
    // Complex Type
    xmlType = new QName("urn:oasis:names:tc:wsrp:v1:types", "getServiceDescription");
    // getServiceDescription is another operation wrapper whose lower-case XML name maps to a class
    // with an upper-case first letter, GetServiceDescription.
    ser = new GetServiceDescription_LiteralSerializer(xmlType, "");
    registerSerializer(tm, 
      (getServiceDescriptionClass != null) ? getServiceDescriptionClass : 
        (getServiceDescriptionClass = loadClass("oracle.webdb.wsrp.GetServiceDescription")), xmlType, ser);
    
    // Complex Type
    xmlType = new QName("urn:oasis:names:tc:wsrp:v1:types", "UnsupportedMimeTypeFault");
    ser = new LiteralFragmentSerializer(xmlType, true, "");
    registerSerializer(tm, 
      (soapElementClass != null) ? soapElementClass : 
        (soapElementClass = loadClass("javax.xml.soap.SOAPElement")), xmlType, ser);
    
    // Complex Type
    xmlType = new QName("urn:oasis:names:tc:wsrp:v1:types", "SessionContext");
    ser = new SessionContext_LiteralSerializer(xmlType, "");
    registerSerializer(tm, 
      (sessionContextClass != null) ? sessionContextClass : 
        (sessionContextClass = loadClass("oracle.webdb.wsrp.SessionContext")), xmlType, ser);
    
    // Complex Type
    xmlType = new QName("urn:oasis:names:tc:wsrp:v1:types", "AccessDeniedFault");
    // The simple-type block right after this entry reassigns ser inside its register call. That
    // only changes the local variable, so the fault serializer already handed to
    // registerSerializer is unaffected.
    ser = new LiteralFragmentSerializer(xmlType, true, "");
    registerSerializer(tm, 
      (soapElementClass != null) ? soapElementClass : 
        (soapElementClass = loadClass("javax.xml.soap.SOAPElement")), xmlType, ser);
    
    // Simple Type
    tm.register(Integer.TYPE, SchemaConstants.QNAME_TYPE_INT,
      new SingletonSerializerFactory(ser = new LiteralSimpleTypeSerializer(
        SchemaConstants.QNAME_TYPE_INT, "",
        XSDIntEncoder.getInstance())),
      new SingletonDeserializerFactory((Deserializer)ser));
    
    // Complex Type
    xmlType = new QName("urn:oasis:names:tc:wsrp:v1:types", "releaseSessions");
    // The int block just above uses Integer.TYPE, the primitive int class, so only primitive int
    // is bound to xsd:int here; java.lang.Integer gets no entry from this method.
    ser = new ReleaseSessions_LiteralSerializer(xmlType, "");
    registerSerializer(tm, 
      (releaseSessionsClass != null) ? releaseSessionsClass : 
        (releaseSessionsClass = loadClass("oracle.webdb.wsrp.ReleaseSessions")), xmlType, ser);
    
    // Complex Type
    xmlType = new QName("urn:oasis:names:tc:wsrp:v1:types", "MarkupParams");
    ser = new MarkupParams_LiteralSerializer(xmlType, "");
    registerSerializer(tm, 
      (markupParamsClass != null) ? markupParamsClass : 
        (markupParamsClass = loadClass("oracle.webdb.wsrp.MarkupParams")), xmlType, ser);
    
    // Complex Type
    xmlType = new QName("urn:oasis:names:tc:wsrp:v1:types", "performBlockingInteraction");
    // performBlockingInteraction, like clonePortlet, releaseSessions and destroyPortlets, is an
    // operation wrapper: lower-case XML local name, upper-case Java class name.
    ser = new PerformBlockingInteraction_LiteralSerializer(xmlType, "");
    registerSerializer(tm, 
      (performBlockingInteractionClass != null) ? performBlockingInteractionClass : 
        (performBlockingInteractionClass = loadClass("oracle.webdb.wsrp.PerformBlockingInteraction")), xmlType, ser);
    
    // Complex Type
    xmlType = new QName("urn:oasis:names:tc:wsrp:v1:types", "clonePortlet");
    ser = new ClonePortlet_LiteralSerializer(xmlType, "");
    registerSerializer(tm, 
      (clonePortletClass != null) ? clonePortletClass : 
        (clonePortletClass = loadClass("oracle.webdb.wsrp.ClonePortlet")), xmlType, ser);
    
    // Complex Type
    xmlType = new QName("urn:oasis:names:tc:wsrp:v1:types", "ReturnAny");
    // ReturnAny has its own serializer rather than a SOAPElement fragment, even though the other
    // open-content types here use fragments.
    ser = new ReturnAny_LiteralSerializer(xmlType, "");
    registerSerializer(tm, 
      (returnAnyClass != null) ? returnAnyClass : 
        (returnAnyClass = loadClass("oracle.webdb.wsrp.ReturnAny")), xmlType, ser);
    
    // Complex Type
    xmlType = new QName("urn:oasis:names:tc:wsrp:v1:types", "ModelDescription");
    ser = new ModelDescription_LiteralSerializer(xmlType, "");
    registerSerializer(tm, 
      (modelDescriptionClass != null) ? modelDescriptionClass : 
        (modelDescriptionClass = loadClass("oracle.webdb.wsrp.ModelDescription")), xmlType, ser);
    
    // Complex Type
    xmlType = new QName("urn:oasis:names:tc:wsrp:v1:types", "EmployerInfo");
    ser = new EmployerInfo_LiteralSerializer(xmlType, "");
    registerSerializer(tm, 
      (employerInfoClass != null) ? employerInfoClass : 
        (employerInfoClass = loadClass("oracle.webdb.wsrp.EmployerInfo")), xmlType, ser);
    
    // Complex Type
    xmlType = new QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidRegistrationFault");
    // The class lookup here is again the shared SOAPElement cache. All fault QNames end up mapped
    // to the same Class object.
    ser = new LiteralFragmentSerializer(xmlType, true, "");
    registerSerializer(tm, 
      (soapElementClass != null) ? soapElementClass : 
        (soapElementClass = loadClass("javax.xml.soap.SOAPElement")), xmlType, ser);
    
    // Complex Type
    xmlType = new QName("urn:oasis:names:tc:wsrp:v1:types", "Online");
    ser = new Online_LiteralSerializer(xmlType, "");
    registerSerializer(tm, 
      (onlineClass != null) ? onlineClass : 
        (onlineClass = loadClass("oracle.webdb.wsrp.Online")), xmlType, ser);
    
    // Complex Type
    xmlType = new QName("urn:oasis:names:tc:wsrp:v1:types", "getPortletDescription");
    ser = new GetPortletDescription_LiteralSerializer(xmlType, "");
    registerSerializer(tm, 
      (getPortletDescriptionClass != null) ? getPortletDescriptionClass : 
        (getPortletDescriptionClass = loadClass("oracle.webdb.wsrp.GetPortletDescription")), xmlType, ser);
    
    // Complex Type
    xmlType = new QName("urn:oasis:names:tc:wsrp:v1:types", "UnsupportedModeFault");
    ser = new LiteralFragmentSerializer(xmlType, true, "");
    registerSerializer(tm, 
      (soapElementClass != null) ? soapElementClass : 
        (soapElementClass = loadClass("javax.xml.soap.SOAPElement")), xmlType, ser);
    
    // Complex Type
    xmlType = new QName("urn:oasis:names:tc:wsrp:v1:types", "InteractionParams");
    ser = new InteractionParams_LiteralSerializer(xmlType, "");
    registerSerializer(tm, 
      (interactionParamsClass != null) ? interactionParamsClass : 
        (interactionParamsClass = loadClass("oracle.webdb.wsrp.InteractionParams")), xmlType, ser);
    
    // Complex Type
    xmlType = new QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidUserCategoryFault");
    // InvalidUserCategoryFault and the UnsupportedLocaleFault registration after it repeat the
    // fault pattern with the flag set to true.
    ser = new LiteralFragmentSerializer(xmlType, true, "");
    registerSerializer(tm, 
      (soapElementClass != null) ? soapElementClass : 
        (soapElementClass = loadClass("javax.xml.soap.SOAPElement")), xmlType, ser);
    
    // Complex Type
    xmlType = new QName("urn:oasis:names:tc:wsrp:v1:types", "UnsupportedLocaleFault");
    ser = new LiteralFragmentSerializer(xmlType, true, "");
    registerSerializer(tm, 
      (soapElementClass != null) ? soapElementClass : 
        (soapElementClass = loadClass("javax.xml.soap.SOAPElement")), xmlType, ser);
    
    // Complex Type
    xmlType = new QName("urn:oasis:names:tc:wsrp:v1:types", "UpdateResponse");
    ser = new UpdateResponse_LiteralSerializer(xmlType, "");
    registerSerializer(tm, 
      (updateResponseClass != null) ? updateResponseClass : 
        (updateResponseClass = loadClass("oracle.webdb.wsrp.UpdateResponse")), xmlType, ser);
    
    // Complex Type
    xmlType = new QName("urn:oasis:names:tc:wsrp:v1:types", "Postal");
    ser = new Postal_LiteralSerializer(xmlType, "");
    registerSerializer(tm, 
      (postalClass != null) ? postalClass : 
        (postalClass = loadClass("oracle.webdb.wsrp.Postal")), xmlType, ser);
    
    // Complex Type
    xmlType = new QName("urn:oasis:names:tc:wsrp:v1:types", "initCookie");
    ser = new InitCookie_LiteralSerializer(xmlType, "");
    registerSerializer(tm, 
      (initCookieClass != null) ? initCookieClass : 
        (initCookieClass = loadClass("oracle.webdb.wsrp.InitCookie")), xmlType, ser);
    
    // Complex Type
    xmlType = new QName("urn:oasis:names:tc:wsrp:v1:types", "NamedString");
    // NamedString is a plain bean mapping. Its class is loaded only when this line first runs with
    // namedStringClass still null.
    ser = new NamedString_LiteralSerializer(xmlType, "");
    registerSerializer(tm, 
      (namedStringClass != null) ? namedStringClass : 
        (namedStringClass = loadClass("oracle.webdb.wsrp.NamedString")), xmlType, ser);
    
    // Complex Type
    xmlType = new QName("urn:oasis:names:tc:wsrp:v1:types", "PortletPropertyDescriptionResponse");
    ser = new PortletPropertyDescriptionResponse_LiteralSerializer(xmlType, "");
    registerSerializer(tm, 
      (portletPropertyDescriptionResponseClass != null) ? portletPropertyDescriptionResponseClass : 
        (portletPropertyDescriptionResponseClass = loadClass("oracle.webdb.wsrp.PortletPropertyDescriptionResponse")), xmlType, ser);
    
    // Complex Type
    xmlType = new QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidSessionFault");
    // InvalidSessionFault gets its own fragment serializer bound to its own QName, the same as
    // every other fault.
    ser = new LiteralFragmentSerializer(xmlType, true, "");
    registerSerializer(tm, 
      (soapElementClass != null) ? soapElementClass : 
        (soapElementClass = loadClass("javax.xml.soap.SOAPElement")), xmlType, ser);
    
    // Complex Type
    xmlType = new QName("urn:oasis:names:tc:wsrp:v1:types", "MarkupResponse");
    ser = new MarkupResponse_LiteralSerializer(xmlType, "");
    registerSerializer(tm, 
      (markupResponseClass != null) ? markupResponseClass : 
        (markupResponseClass = loadClass("oracle.webdb.wsrp.MarkupResponse")), xmlType, ser);
    
    // Complex Type
    xmlType = new QName("urn:oasis:names:tc:wsrp:v1:types", "ResourceList");
    ser = new ResourceList_LiteralSerializer(xmlType, "");
    registerSerializer(tm, 
      (resourceListClass != null) ? resourceListClass : 
        (resourceListClass = loadClass("oracle.webdb.wsrp.ResourceList")), xmlType, ser);
    
    // Complex Type
    xmlType = new QName("urn:oasis:names:tc:wsrp:v1:types", "ItemDescription");
    ser = new ItemDescription_LiteralSerializer(xmlType, "");
    registerSerializer(tm, 
      (itemDescriptionClass != null) ? itemDescriptionClass : 
        (itemDescriptionClass = loadClass("oracle.webdb.wsrp.ItemDescription")), xmlType, ser);
    
    // Simple Type
    tm.register((byteArrayClass != null) ? byteArrayClass : 
        (byteArrayClass = loadClass("[B")), SchemaConstants.QNAME_TYPE_BASE64_BINARY,
      new SingletonSerializerFactory(ser = new LiteralSimpleTypeSerializer(
        SchemaConstants.QNAME_TYPE_BASE64_BINARY, "",
        XSDBase64BinaryEncoder.getInstance())),
      new SingletonDeserializerFactory((Deserializer)ser));
    
    // Complex Type
    xmlType = new QName("urn:oasis:names:tc:wsrp:v1:types", "getPortletProperties");
    // The base64Binary block above loads its class from the JVM binary name "[B". Class.forName
    // returns byte[].class for it, so byte arrays are written and read as xsd:base64Binary text.
    ser = new GetPortletProperties_LiteralSerializer(xmlType, "");
    registerSerializer(tm, 
      (getPortletPropertiesClass != null) ? getPortletPropertiesClass : 
        (getPortletPropertiesClass = loadClass("oracle.webdb.wsrp.GetPortletProperties")), xmlType, ser);
    
    // Complex Type
    xmlType = new QName("urn:oasis:names:tc:wsrp:v1:types", "RuntimeContext");
    ser = new RuntimeContext_LiteralSerializer(xmlType, "");
    registerSerializer(tm, 
      (runtimeContextClass != null) ? runtimeContextClass : 
        (runtimeContextClass = loadClass("oracle.webdb.wsrp.RuntimeContext")), xmlType, ser);
    
    // Simple Type
    tm.register((stringClass != null) ? stringClass : 
        (stringClass = loadClass("java.lang.String")), SchemaConstants.QNAME_TYPE_STRING,
      new SingletonSerializerFactory(ser = new LiteralSimpleTypeSerializer(
        SchemaConstants.QNAME_TYPE_STRING, "",
        XSDStringEncoder.getInstance())),
      new SingletonDeserializerFactory((Deserializer)ser));
    
    // Complex Type
    xmlType = new QName("urn:oasis:names:tc:wsrp:v1:types", "BlockingInteractionResponse");
    // The string block above binds java.lang.String to xsd:string. It is loaded through loadClass
    // like the beans, although the class is always present in the platform.
    ser = new BlockingInteractionResponse_LiteralSerializer(xmlType, "");
    registerSerializer(tm, 
      (blockingInteractionResponseClass != null) ? blockingInteractionResponseClass : 
        (blockingInteractionResponseClass = loadClass("oracle.webdb.wsrp.BlockingInteractionResponse")), xmlType, ser);
    
    // Complex Type
    xmlType = new QName("urn:oasis:names:tc:wsrp:v1:types", "Property");
    // Property is the last fragment type built with false. It maps to SOAPElement like the faults,
    // but under its own QName.
    ser = new LiteralFragmentSerializer(xmlType, false, "");
    registerSerializer(tm, 
      (soapElementClass != null) ? soapElementClass : 
        (soapElementClass = loadClass("javax.xml.soap.SOAPElement")), xmlType, ser);
    
    // Complex Type
    xmlType = new QName("urn:oasis:names:tc:wsrp:v1:types", "ResourceValue");
    ser = new ResourceValue_LiteralSerializer(xmlType, "");
    registerSerializer(tm, 
      (resourceValueClass != null) ? resourceValueClass : 
        (resourceValueClass = loadClass("oracle.webdb.wsrp.ResourceValue")), xmlType, ser);
    
    // Complex Type
    xmlType = new QName("urn:oasis:names:tc:wsrp:v1:types", "DestroyFailed");
    ser = new DestroyFailed_LiteralSerializer(xmlType, "");
    registerSerializer(tm, 
      (destroyFailedClass != null) ? destroyFailedClass : 
        (destroyFailedClass = loadClass("oracle.webdb.wsrp.DestroyFailed")), xmlType, ser);
    
    // Complex Type
    xmlType = new QName("urn:oasis:names:tc:wsrp:v1:types", "MarkupContext");
    ser = new MarkupContext_LiteralSerializer(xmlType, "");
    registerSerializer(tm, 
      (markupContextClass != null) ? markupContextClass : 
        (markupContextClass = loadClass("oracle.webdb.wsrp.MarkupContext")), xmlType, ser);
    
    // Complex Type
    xmlType = new QName("urn:oasis:names:tc:wsrp:v1:types", "Resource");
    ser = new Resource_LiteralSerializer(xmlType, "");
    registerSerializer(tm, 
      (resourceClass != null) ? resourceClass : 
        (resourceClass = loadClass("oracle.webdb.wsrp.Resource")), xmlType, ser);
    
    // Complex Type
    xmlType = new QName("urn:oasis:names:tc:wsrp:v1:types", "OperationFailedFault");
    // OperationFailedFault repeats the fault pattern. If soapElementClass could not be loaded, the
    // very first fault registration would already have thrown and this line would never run.
    ser = new LiteralFragmentSerializer(xmlType, true, "");
    registerSerializer(tm, 
      (soapElementClass != null) ? soapElementClass : 
        (soapElementClass = loadClass("javax.xml.soap.SOAPElement")), xmlType, ser);
    
    // Complex Type
    xmlType = new QName("urn:oasis:names:tc:wsrp:v1:types", "CacheControl");
    ser = new CacheControl_LiteralSerializer(xmlType, "");
    registerSerializer(tm, 
      (cacheControlClass != null) ? cacheControlClass : 
        (cacheControlClass = loadClass("oracle.webdb.wsrp.CacheControl")), xmlType, ser);
    
    // Complex Type
    xmlType = new QName("urn:oasis:names:tc:wsrp:v1:types", "setPortletProperties");
    // setPortletProperties is an operation wrapper mapped to class SetPortletProperties, following
    // the same lower-to-upper-case naming.
    ser = new SetPortletProperties_LiteralSerializer(xmlType, "");
    registerSerializer(tm, 
      (setPortletPropertiesClass != null) ? setPortletPropertiesClass : 
        (setPortletPropertiesClass = loadClass("oracle.webdb.wsrp.SetPortletProperties")), xmlType, ser);
    
    // Simple Type
    tm.register(Boolean.TYPE, SchemaConstants.QNAME_TYPE_BOOLEAN,
      new SingletonSerializerFactory(ser = new LiteralSimpleTypeSerializer(
        SchemaConstants.QNAME_TYPE_BOOLEAN, "",
        XSDBooleanEncoder.getInstance())),
      new SingletonDeserializerFactory((Deserializer)ser));
    
    // Complex Type
    xmlType = new QName("urn:oasis:names:tc:wsrp:v1:types", "ServiceDescription");
    // The boolean block above uses Boolean.TYPE, so only primitive boolean is bound to
    // xsd:boolean; java.lang.Boolean is not mapped by this method.
    ser = new ServiceDescription_LiteralSerializer(xmlType, "");
    registerSerializer(tm, 
      (serviceDescriptionClass != null) ? serviceDescriptionClass : 
        (serviceDescriptionClass = loadClass("oracle.webdb.wsrp.ServiceDescription")), xmlType, ser);
    
    // Complex Type
    xmlType = new QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidCookieFault");
    ser = new LiteralFragmentSerializer(xmlType, true, "");
    registerSerializer(tm, 
      (soapElementClass != null) ? soapElementClass : 
        (soapElementClass = loadClass("javax.xml.soap.SOAPElement")), xmlType, ser);
    
    // Complex Type
    xmlType = new QName("urn:oasis:names:tc:wsrp:v1:types", "UserProfile");
    // UserProfile uses a dedicated serializer. Like every bean entry, the class is resolved by its
    // fully qualified name in the oracle.webdb.wsrp package.
    ser = new UserProfile_LiteralSerializer(xmlType, "");
    registerSerializer(tm, 
      (userProfileClass != null) ? userProfileClass : 
        (userProfileClass = loadClass("oracle.webdb.wsrp.UserProfile")), xmlType, ser);
    
    // Simple Type
    tm.register((qNameClass != null) ? qNameClass : 
        (qNameClass = loadClass("javax.xml.namespace.QName")), SchemaConstants.QNAME_TYPE_QNAME,
      new SingletonSerializerFactory(ser = new LiteralSimpleTypeSerializer(
        SchemaConstants.QNAME_TYPE_QNAME, "",
        XSDQNameEncoder.getInstance())),
      new SingletonDeserializerFactory((Deserializer)ser));
    
    // Complex Type
    xmlType = new QName("urn:oasis:names:tc:wsrp:v1:types", "UploadContext");
    // The QName block above maps javax.xml.namespace.QName to xsd:QName with XSDQNameEncoder,
    // again sharing one object as serializer and deserializer.
    ser = new UploadContext_LiteralSerializer(xmlType, "");
    registerSerializer(tm, 
      (uploadContextClass != null) ? uploadContextClass : 
        (uploadContextClass = loadClass("oracle.webdb.wsrp.UploadContext")), xmlType, ser);
    
    // Complex Type
    xmlType = new QName("urn:oasis:names:tc:wsrp:v1:types", "MarkupType");
    ser = new MarkupType_LiteralSerializer(xmlType, "");
    registerSerializer(tm, 
      (markupTypeClass != null) ? markupTypeClass : 
        (markupTypeClass = loadClass("oracle.webdb.wsrp.MarkupType")), xmlType, ser);
    
    // Complex Type
    xmlType = new QName("urn:oasis:names:tc:wsrp:v1:types", "PortletDescriptionResponse");
    ser = new PortletDescriptionResponse_LiteralSerializer(xmlType, "");
    registerSerializer(tm, 
      (portletDescriptionResponseClass != null) ? portletDescriptionResponseClass : 
        (portletDescriptionResponseClass = loadClass("oracle.webdb.wsrp.PortletDescriptionResponse")), xmlType, ser);
    
    // Complex Type
    xmlType = new QName("urn:oasis:names:tc:wsrp:v1:types", "TelephoneNum");
    ser = new TelephoneNum_LiteralSerializer(xmlType, "");
    registerSerializer(tm, 
      (telephoneNumClass != null) ? telephoneNumClass : 
        (telephoneNumClass = loadClass("oracle.webdb.wsrp.TelephoneNum")), xmlType, ser);
    
    // Complex Type
    xmlType = new QName("urn:oasis:names:tc:wsrp:v1:types", "Templates");
    ser = new Templates_LiteralSerializer(xmlType, "");
    registerSerializer(tm, 
      (templatesClass != null) ? templatesClass : 
        (templatesClass = loadClass("oracle.webdb.wsrp.Templates")), xmlType, ser);
    
    // Complex Type
    xmlType = new QName("urn:oasis:names:tc:wsrp:v1:types", "PortletDescription");
    // PortletDescription and the PortletDescriptionResponse entry before it are separate types,
    // each with its own serializer, class field and QName.
    ser = new PortletDescription_LiteralSerializer(xmlType, "");
    registerSerializer(tm, 
      (portletDescriptionClass != null) ? portletDescriptionClass : 
        (portletDescriptionClass = loadClass("oracle.webdb.wsrp.PortletDescription")), xmlType, ser);
    
    // Complex Type
    xmlType = new QName("urn:oasis:names:tc:wsrp:v1:types", "PortletContext");
    ser = new PortletContext_LiteralSerializer(xmlType, "");
    registerSerializer(tm, 
      (portletContextClass != null) ? portletContextClass : 
        (portletContextClass = loadClass("oracle.webdb.wsrp.PortletContext")), xmlType, ser);
    
    // Complex Type
    xmlType = new QName("urn:oasis:names:tc:wsrp:v1:types", "PropertyList");
    ser = new PropertyList_LiteralSerializer(xmlType, "");
    registerSerializer(tm, 
      (propertyListClass != null) ? propertyListClass : 
        (propertyListClass = loadClass("oracle.webdb.wsrp.PropertyList")), xmlType, ser);
    
    // Complex Type
    xmlType = new QName("urn:oasis:names:tc:wsrp:v1:types", "RegistrationState");
    ser = new RegistrationState_LiteralSerializer(xmlType, "");
    registerSerializer(tm, 
      (registrationStateClass != null) ? registrationStateClass : 
        (registrationStateClass = loadClass("oracle.webdb.wsrp.RegistrationState")), xmlType, ser);
    
    // Complex Type
    xmlType = new QName("urn:oasis:names:tc:wsrp:v1:types", "modifyRegistration");
    // modifyRegistration is an operation wrapper; its Java class is ModifyRegistration.
    ser = new ModifyRegistration_LiteralSerializer(xmlType, "");
    registerSerializer(tm, 
      (modifyRegistrationClass != null) ? modifyRegistrationClass : 
        (modifyRegistrationClass = loadClass("oracle.webdb.wsrp.ModifyRegistration")), xmlType, ser);
    
    // Complex Type
    xmlType = new QName("urn:oasis:names:tc:wsrp:v1:types", "ClientData");
    ser = new ClientData_LiteralSerializer(xmlType, "");
    registerSerializer(tm, 
      (clientDataClass != null) ? clientDataClass : 
        (clientDataClass = loadClass("oracle.webdb.wsrp.ClientData")), xmlType, ser);
    
    // Complex Type
    xmlType = new QName("urn:oasis:names:tc:wsrp:v1:types", "UserContext");
    ser = new UserContext_LiteralSerializer(xmlType, "");
    registerSerializer(tm, 
      (userContextClass != null) ? userContextClass : 
        (userContextClass = loadClass("oracle.webdb.wsrp.UserContext")), xmlType, ser);
    
    // Simple Type
    tm.register((calendarClass != null) ? calendarClass : 
        (calendarClass = loadClass("java.util.Calendar")), SchemaConstants.QNAME_TYPE_DATE_TIME,
      new SingletonSerializerFactory(ser = new LiteralSimpleTypeSerializer(
        SchemaConstants.QNAME_TYPE_DATE_TIME, "",
        XSDDateTimeCalendarEncoder.getInstance())),
      new SingletonDeserializerFactory((Deserializer)ser));
    
    // Complex Type
    xmlType = new QName("urn:oasis:names:tc:wsrp:v1:types", "destroyPortlets");
    // The dateTime block above binds java.util.Calendar, not java.util.Date, to xsd:dateTime, so
    // date-time fields read by these serializers arrive as Calendar objects.
    ser = new DestroyPortlets_LiteralSerializer(xmlType, "");
    registerSerializer(tm, 
      (destroyPortletsClass != null) ? destroyPortletsClass : 
        (destroyPortletsClass = loadClass("oracle.webdb.wsrp.DestroyPortlets")), xmlType, ser);
    
    // Complex Type
    xmlType = new QName("urn:oasis:names:tc:wsrp:v1:types", "DestroyPortletsResponse");
    ser = new DestroyPortletsResponse_LiteralSerializer(xmlType, "");
    registerSerializer(tm, 
      (destroyPortletsResponseClass != null) ? destroyPortletsResponseClass : 
        (destroyPortletsResponseClass = loadClass("oracle.webdb.wsrp.DestroyPortletsResponse")), xmlType, ser);
    
    // Complex Type
    xmlType = new QName("urn:oasis:names:tc:wsrp:v1:types", "LocalizedString");
    // LocalizedString is a bean mapping like the others, loaded on first use and then served from
    // localizedStringClass.
    ser = new LocalizedString_LiteralSerializer(xmlType, "");
    registerSerializer(tm, 
      (localizedStringClass != null) ? localizedStringClass : 
        (localizedStringClass = loadClass("oracle.webdb.wsrp.LocalizedString")), xmlType, ser);
    
    // Complex Type
    xmlType = new QName("urn:oasis:names:tc:wsrp:v1:types", "RegistrationData");
    ser = new RegistrationData_LiteralSerializer(xmlType, "");
    registerSerializer(tm, 
      (registrationDataClass != null) ? registrationDataClass : 
        (registrationDataClass = loadClass("oracle.webdb.wsrp.RegistrationData")), xmlType, ser);
    
    // Complex Type
    xmlType = new QName("urn:oasis:names:tc:wsrp:v1:types", "Contact");
    ser = new Contact_LiteralSerializer(xmlType, "");
    registerSerializer(tm, 
      (contactClass != null) ? contactClass : 
        (contactClass = loadClass("oracle.webdb.wsrp.Contact")), xmlType, ser);
    
    // Complex Type
    xmlType = new QName("urn:oasis:names:tc:wsrp:v1:types", "PortletStateChangeRequiredFault");
    // PortletStateChangeRequiredFault is the last fragment-based fault in the sequence, again
    // built with the flag set to true.
    ser = new LiteralFragmentSerializer(xmlType, true, "");
    registerSerializer(tm, 
      (soapElementClass != null) ? soapElementClass : 
        (soapElementClass = loadClass("javax.xml.soap.SOAPElement")), xmlType, ser);
    
    // Complex Type
    xmlType = new QName("urn:oasis:names:tc:wsrp:v1:types", "getPortletPropertyDescription");
    // getPortletPropertyDescription is the last operation wrapper registered; its class is
    // GetPortletPropertyDescription.
    ser = new GetPortletPropertyDescription_LiteralSerializer(xmlType, "");
    registerSerializer(tm, 
      (getPortletPropertyDescriptionClass != null) ? getPortletPropertyDescriptionClass : 
        (getPortletPropertyDescriptionClass = loadClass("oracle.webdb.wsrp.GetPortletPropertyDescription")), xmlType, ser);
    
    // Complex Type
    xmlType = new QName("urn:oasis:names:tc:wsrp:v1:types", "PersonName");
    ser = new PersonName_LiteralSerializer(xmlType, "");
    // PersonName is the final entry. The registry is returned only if every lookup up to and
    // including this one succeeded.
    registerSerializer(tm, 
      (personNameClass != null) ? personNameClass : 
        (personNameClass = loadClass("oracle.webdb.wsrp.PersonName")), xmlType, ser);
    
    // Returns the whole registry rather than just tm, so the standard mappings from
    // createStandardTypeMappingRegistry remain available alongside the literal entries added here.
    return registry;
  }
  /**
   * Precondition: ser must also implement Deserializer, because the same object is cast and used
   * as the deserializer. A null cls or qname is passed straight to TypeMapping.register.
   */
  private static void registerSerializer(
    TypeMapping tm, java.lang.Class cls,
    QName qname, Serializer ser) {
    // Each singleton factory wraps the given object, so every use of this entry in this registry,
    // in both directions, goes through that one serializer instance.
    tm.register(
      cls, qname,
      new SingletonSerializerFactory(ser),
      new SingletonDeserializerFactory((Deserializer)ser));
  }
}
