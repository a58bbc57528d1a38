/*
 * Converts the detail part of a SOAP fault for the WSRP markup operation
 * performBlockingInteraction between XML and fault objects, covering fourteen fault kinds from
 * InvalidCookie to UnsupportedMimeType, each bound to an element name and a fault type in the WSRP
 * v1 types namespace. initialize must run before anything else: it asks the type-mapping registry
 * for a SOAPElement serializer for each fault type and keeps both that serializer and its
 * innermost one. Reading goes through deserializeDetail, which matches the single detail child by
 * element name and optional xsi:type, then wraps the parsed SOAPElement in the matching fault
 * class. Writing goes through serializeDetail, which picks the fault by runtime class and writes
 * its payload inside a detail element. The SOAPElement class used for every registry lookup is
 * loaded once and cached in a static field shared by all instances.
 */
package oracle.webdb.wsrp;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.JAXRPCDeserializer;
import com.sun.xml.rpc.encoding.JAXRPCSerializer;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.SerializationException;
import com.sun.xml.rpc.encoding.SerializerBase;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;
import javax.xml.soap.SOAPElement;

/**
 * Supplies only the detail hooks and the serializer lookups; the rest of the fault envelope
 * handling comes from SOAPFaultInfoSerializer.
 */
public class WSRP_v1_Markup_PortType_performBlockingInteraction_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {
  /**
   * Each fault kind has two names. The plain QName is the element name that appears in the detail,
   * and the _TYPE_QNAME is the schema type used to find its serializer in the registry.
   */
  private static final QName ns1_InvalidCookie_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidCookie");
  
  /**
   * Used only in initialize as the registry key. deserializeDetail compares xsi:type against the
   * serializer's own getXmlType(), not against this constant directly.
   */
  private static final QName ns1_InvalidCookieFault_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidCookieFault");
  
  /**
   * Registry serializer for this fault type, used when reading. It stays null until initialize
   * runs, so deserializeDetail would fail with a NullPointerException if it were called first.
   */
  private CombinedSerializer ns1_InvalidCookieFault_TYPE_QNAME_Serializer;
  
  /**
   * Innermost serializer unwrapped from the field above and used when writing. Its value is
   * derived from the outer one, so the two must be set together and in that order.
   */
  private CombinedSerializer ns1_InvalidCookieFault_TYPE_QNAME_Serializer_Serializer;
  
  private static final QName ns1_InvalidUserCategory_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidUserCategory");
  
  private static final QName ns1_InvalidUserCategoryFault_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidUserCategoryFault");
  
  private CombinedSerializer ns1_InvalidUserCategoryFault_TYPE_QNAME_Serializer;
  
  private CombinedSerializer ns1_InvalidUserCategoryFault_TYPE_QNAME_Serializer_Serializer;
  
  /**
   * The remaining element-name, type-name and serializer groups follow the same four-field pattern
   * as InvalidCookie above. Adding a fault kind needs a new group here plus matching branches in
   * deserializeDetail, initialize and serializeDetail.
   */
  private static final QName ns1_InconsistentParameters_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "InconsistentParameters");
  
  private static final QName ns1_InconsistentParametersFault_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "InconsistentParametersFault");
  
  private CombinedSerializer ns1_InconsistentParametersFault_TYPE_QNAME_Serializer;
  
  private CombinedSerializer ns1_InconsistentParametersFault_TYPE_QNAME_Serializer_Serializer;
  
  private static final QName ns1_UnsupportedWindowState_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "UnsupportedWindowState");
  
  private static final QName ns1_UnsupportedWindowStateFault_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "UnsupportedWindowStateFault");
  
  private CombinedSerializer ns1_UnsupportedWindowStateFault_TYPE_QNAME_Serializer;
  
  private CombinedSerializer ns1_UnsupportedWindowStateFault_TYPE_QNAME_Serializer_Serializer;
  
  private static final QName ns1_UnsupportedMode_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "UnsupportedMode");
  
  private static final QName ns1_UnsupportedModeFault_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "UnsupportedModeFault");
  
  private CombinedSerializer ns1_UnsupportedModeFault_TYPE_QNAME_Serializer;
  
  private CombinedSerializer ns1_UnsupportedModeFault_TYPE_QNAME_Serializer_Serializer;
  
  private static final QName ns1_MissingParameters_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "MissingParameters");
  
  private static final QName ns1_MissingParametersFault_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "MissingParametersFault");
  
  private CombinedSerializer ns1_MissingParametersFault_TYPE_QNAME_Serializer;
  
  private CombinedSerializer ns1_MissingParametersFault_TYPE_QNAME_Serializer_Serializer;
  
  private static final QName ns1_OperationFailed_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "OperationFailed");
  
  private static final QName ns1_OperationFailedFault_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "OperationFailedFault");
  
  private CombinedSerializer ns1_OperationFailedFault_TYPE_QNAME_Serializer;
  
  private CombinedSerializer ns1_OperationFailedFault_TYPE_QNAME_Serializer_Serializer;
  
  private static final QName ns1_InvalidSession_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidSession");
  
  private static final QName ns1_InvalidSessionFault_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidSessionFault");
  
  private CombinedSerializer ns1_InvalidSessionFault_TYPE_QNAME_Serializer;
  
  private CombinedSerializer ns1_InvalidSessionFault_TYPE_QNAME_Serializer_Serializer;
  
  private static final QName ns1_InvalidRegistration_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidRegistration");
  
  private static final QName ns1_InvalidRegistrationFault_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidRegistrationFault");
  
  private CombinedSerializer ns1_InvalidRegistrationFault_TYPE_QNAME_Serializer;
  
  private CombinedSerializer ns1_InvalidRegistrationFault_TYPE_QNAME_Serializer_Serializer;
  
  private static final QName ns1_InvalidHandle_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidHandle");
  
  private static final QName ns1_InvalidHandleFault_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidHandleFault");
  
  private CombinedSerializer ns1_InvalidHandleFault_TYPE_QNAME_Serializer;
  
  private CombinedSerializer ns1_InvalidHandleFault_TYPE_QNAME_Serializer_Serializer;
  
  private static final QName ns1_PortletStateChangeRequired_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "PortletStateChangeRequired");
  
  private static final QName ns1_PortletStateChangeRequiredFault_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "PortletStateChangeRequiredFault");
  
  private CombinedSerializer ns1_PortletStateChangeRequiredFault_TYPE_QNAME_Serializer;
  
  private CombinedSerializer ns1_PortletStateChangeRequiredFault_TYPE_QNAME_Serializer_Serializer;
  
  private static final QName ns1_AccessDenied_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "AccessDenied");
  
  private static final QName ns1_AccessDeniedFault_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "AccessDeniedFault");
  
  private CombinedSerializer ns1_AccessDeniedFault_TYPE_QNAME_Serializer;
  
  private CombinedSerializer ns1_AccessDeniedFault_TYPE_QNAME_Serializer_Serializer;
  
  private static final QName ns1_UnsupportedLocale_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "UnsupportedLocale");
  
  private static final QName ns1_UnsupportedLocaleFault_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "UnsupportedLocaleFault");
  
  private CombinedSerializer ns1_UnsupportedLocaleFault_TYPE_QNAME_Serializer;
  
  private CombinedSerializer ns1_UnsupportedLocaleFault_TYPE_QNAME_Serializer_Serializer;
  
  private static final QName ns1_UnsupportedMimeType_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "UnsupportedMimeType");
  
  private static final QName ns1_UnsupportedMimeTypeFault_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "UnsupportedMimeTypeFault");
  
  private CombinedSerializer ns1_UnsupportedMimeTypeFault_TYPE_QNAME_Serializer;
  
  private CombinedSerializer ns1_UnsupportedMimeTypeFault_TYPE_QNAME_Serializer_Serializer;
  
  /**
   * Numbers the fourteen fault kinds from 0 to 13, in the same order as the checks in
   * deserializeDetail and the instanceof chain in serializeDetail.
   */
  private static final int ORACLE_WEBDB_WSRP_INVALIDCOOKIE_INDEX = 0;
  
  private static final int ORACLE_WEBDB_WSRP_INVALIDUSERCATEGORY_INDEX = 1;
  
  private static final int ORACLE_WEBDB_WSRP_INCONSISTENTPARAMETERS_INDEX = 2;
  
  private static final int ORACLE_WEBDB_WSRP_UNSUPPORTEDWINDOWSTATE_INDEX = 3;
  
  private static final int ORACLE_WEBDB_WSRP_UNSUPPORTEDMODE_INDEX = 4;
  
  private static final int ORACLE_WEBDB_WSRP_MISSINGPARAMETERS_INDEX = 5;
  
  private static final int ORACLE_WEBDB_WSRP_OPERATIONFAILED_INDEX = 6;
  
  private static final int ORACLE_WEBDB_WSRP_INVALIDSESSION_INDEX = 7;
  
  private static final int ORACLE_WEBDB_WSRP_INVALIDREGISTRATION_INDEX = 8;
  
  private static final int ORACLE_WEBDB_WSRP_INVALIDHANDLE_INDEX = 9;
  
  private static final int ORACLE_WEBDB_WSRP_PORTLETSTATECHANGEREQUIRED_INDEX = 10;
  
  private static final int ORACLE_WEBDB_WSRP_ACCESSDENIED_INDEX = 11;
  
  private static final int ORACLE_WEBDB_WSRP_UNSUPPORTEDLOCALE_INDEX = 12;
  
  private static final int ORACLE_WEBDB_WSRP_UNSUPPORTEDMIMETYPE_INDEX = 13;
  
  /**
   * Both flags are passed straight to the base serializer and are not read again here.
   */
  public WSRP_v1_Markup_PortType_performBlockingInteraction_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
    super(encodeType, isNullable);
  }
  
  /**
   * Reads the one element inside the fault detail and returns it wrapped in its fault class. The
   * fourteen checks run in a fixed order, and the first one whose element name matches and whose
   * type check passes wins. The reader is left on the end tag of that child element, so the caller
   * can close the detail. The state and instance parameters are not consulted.
   */
  protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo instance) throws Exception {
    boolean isComplete = true;
    QName elementType = null;
    SOAPInstanceBuilder builder = null;
    Object detail = null;
    Object obj = null;
    // Skips whitespace and moves from the detail start tag to its first child element. Without
    // this step, getName below would return the detail element itself.
    reader.nextElementContent();
    // Requires a start tag (state 1 in the streaming reader's constants). An empty detail or a
    // text-only detail fails here instead of reaching the name checks.
    XMLReaderUtil.verifyReaderState(reader, 1);
    // The element name alone decides which fault kind is tried.
    QName elementName = reader.getName();
    // Null when the element carries no xsi:type attribute. In that case the name match is enough
    // to accept the element.
    elementType = SerializerBase.getType(reader);
    // A type check is needed only when a type is given. For example, an InvalidCookie element
    // typed as InvalidCookieFault is accepted, while one typed as a different fault type falls
    // through every later name check and ends in the exception at the bottom.
    if (elementName.equals(ns1_InvalidCookie_QNAME))
      if (elementType == null || (elementType != null && elementType
        .equals(this.ns1_InvalidCookieFault_TYPE_QNAME_Serializer.getXmlType()))) {
        // The element name is passed along so the nested serializer checks the tag it is
        // positioned on. The result is the payload as a SOAPElement.
        obj = ((JAXRPCDeserializer)this.ns1_InvalidCookieFault_TYPE_QNAME_Serializer).deserialize(ns1_InvalidCookie_QNAME, reader, context);
        // The fault class takes the raw SOAPElement as its detail; no typed fields are pulled out
        // of it here.
        detail = new InvalidCookie((SOAPElement) obj);
        // Steps past the child element so the reader rests on the enclosing end tag.
        reader.nextElementContent();
        // Requires an end tag (state 2), so a detail holding a second child element is rejected
        // instead of being silently dropped.
        XMLReaderUtil.verifyReaderState(reader, 2);
        return detail;
      }  
    // Same pattern as above. For example, an UnsupportedMode element with no xsi:type fails the
    // first four name checks and is matched by the fifth.
    if (elementName.equals(ns1_InvalidUserCategory_QNAME))
      if (elementType == null || (elementType != null && elementType
        .equals(this.ns1_InvalidUserCategoryFault_TYPE_QNAME_Serializer.getXmlType()))) {
        obj = ((JAXRPCDeserializer)this.ns1_InvalidUserCategoryFault_TYPE_QNAME_Serializer).deserialize(ns1_InvalidUserCategory_QNAME, reader, context);
        detail = new InvalidUserCategory((SOAPElement)obj);
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, 2);
        return detail;
      }  
    if (elementName.equals(ns1_InconsistentParameters_QNAME))
      if (elementType == null || (elementType != null && elementType
        .equals(this.ns1_InconsistentParametersFault_TYPE_QNAME_Serializer.getXmlType()))) {
        obj = ((JAXRPCDeserializer)this.ns1_InconsistentParametersFault_TYPE_QNAME_Serializer).deserialize(ns1_InconsistentParameters_QNAME, reader, context);
        detail = new InconsistentParameters((SOAPElement)obj);
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, 2);
        return detail;
      }  
    if (elementName.equals(ns1_UnsupportedWindowState_QNAME))
      if (elementType == null || (elementType != null && elementType
        .equals(this.ns1_UnsupportedWindowStateFault_TYPE_QNAME_Serializer.getXmlType()))) {
        obj = ((JAXRPCDeserializer)this.ns1_UnsupportedWindowStateFault_TYPE_QNAME_Serializer).deserialize(ns1_UnsupportedWindowState_QNAME, reader, context);
        detail = new UnsupportedWindowState((SOAPElement) obj);
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, 2);
        return detail;
      }  
    if (elementName.equals(ns1_UnsupportedMode_QNAME))
      if (elementType == null || (elementType != null && elementType
        .equals(this.ns1_UnsupportedModeFault_TYPE_QNAME_Serializer.getXmlType()))) {
        obj = ((JAXRPCDeserializer)this.ns1_UnsupportedModeFault_TYPE_QNAME_Serializer).deserialize(ns1_UnsupportedMode_QNAME, reader, context);
        detail = new UnsupportedMode((SOAPElement)obj);
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, 2);
        return detail;
      }  
    if (elementName.equals(ns1_MissingParameters_QNAME))
      if (elementType == null || (elementType != null && elementType
        .equals(this.ns1_MissingParametersFault_TYPE_QNAME_Serializer.getXmlType()))) {
        obj = ((JAXRPCDeserializer)this.ns1_MissingParametersFault_TYPE_QNAME_Serializer).deserialize(ns1_MissingParameters_QNAME, reader, context);
        detail = new MissingParameters((SOAPElement)obj);
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, 2);
        return detail;
      }  
    if (elementName.equals(ns1_OperationFailed_QNAME))
      if (elementType == null || (elementType != null && elementType
        .equals(this.ns1_OperationFailedFault_TYPE_QNAME_Serializer.getXmlType()))) {
        obj = ((JAXRPCDeserializer)this.ns1_OperationFailedFault_TYPE_QNAME_Serializer).deserialize(ns1_OperationFailed_QNAME, reader, context);
        detail = new OperationFailed((SOAPElement)obj);
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, 2);
        return detail;
      }  
    // Reached only after the seven earlier names failed or their type checks rejected the element.
    // Each later block is tried the same way.
    if (elementName.equals(ns1_InvalidSession_QNAME))
      if (elementType == null || (elementType != null && elementType
        .equals(this.ns1_InvalidSessionFault_TYPE_QNAME_Serializer.getXmlType()))) {
        obj = ((JAXRPCDeserializer)this.ns1_InvalidSessionFault_TYPE_QNAME_Serializer).deserialize(ns1_InvalidSession_QNAME, reader, context);
        detail = new InvalidSession((SOAPElement) obj);
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, 2);
        return detail;
      }  
    if (elementName.equals(ns1_InvalidRegistration_QNAME))
      if (elementType == null || (elementType != null && elementType
        .equals(this.ns1_InvalidRegistrationFault_TYPE_QNAME_Serializer.getXmlType()))) {
        obj = ((JAXRPCDeserializer)this.ns1_InvalidRegistrationFault_TYPE_QNAME_Serializer).deserialize(ns1_InvalidRegistration_QNAME, reader, context);
        detail = new InvalidRegistration((SOAPElement)obj);
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, 2);
        return detail;
      }  
    if (elementName.equals(ns1_InvalidHandle_QNAME))
      if (elementType == null || (elementType != null && elementType
        .equals(this.ns1_InvalidHandleFault_TYPE_QNAME_Serializer.getXmlType()))) {
        obj = ((JAXRPCDeserializer)this.ns1_InvalidHandleFault_TYPE_QNAME_Serializer).deserialize(ns1_InvalidHandle_QNAME, reader, context);
        detail = new InvalidHandle((SOAPElement)obj);
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, 2);
        return detail;
      }  
    if (elementName.equals(ns1_PortletStateChangeRequired_QNAME))
      if (elementType == null || (elementType != null && elementType
        .equals(this.ns1_PortletStateChangeRequiredFault_TYPE_QNAME_Serializer.getXmlType()))) {
        obj = ((JAXRPCDeserializer)this.ns1_PortletStateChangeRequiredFault_TYPE_QNAME_Serializer).deserialize(ns1_PortletStateChangeRequired_QNAME, reader, context);
        detail = new PortletStateChangeRequired((SOAPElement)obj);
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, 2);
        return detail;
      }  
    if (elementName.equals(ns1_AccessDenied_QNAME))
      if (elementType == null || (elementType != null && elementType
        .equals(this.ns1_AccessDeniedFault_TYPE_QNAME_Serializer.getXmlType()))) {
        obj = ((JAXRPCDeserializer)this.ns1_AccessDeniedFault_TYPE_QNAME_Serializer).deserialize(ns1_AccessDenied_QNAME, reader, context);
        detail = new AccessDenied((SOAPElement) obj);
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, 2);
        return detail;
      }  
    if (elementName.equals(ns1_UnsupportedLocale_QNAME))
      if (elementType == null || (elementType != null && elementType
        .equals(this.ns1_UnsupportedLocaleFault_TYPE_QNAME_Serializer.getXmlType()))) {
        obj = ((JAXRPCDeserializer)this.ns1_UnsupportedLocaleFault_TYPE_QNAME_Serializer).deserialize(ns1_UnsupportedLocale_QNAME, reader, context);
        detail = new UnsupportedLocale((SOAPElement) obj);
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, 2);
        return detail;
      }  
    // Last candidate; any element not matched by this point is rejected below.
    if (elementName.equals(ns1_UnsupportedMimeType_QNAME))
      if (elementType == null || (elementType != null && elementType
        .equals(this.ns1_UnsupportedMimeTypeFault_TYPE_QNAME_Serializer.getXmlType()))) {
        obj = ((JAXRPCDeserializer)this.ns1_UnsupportedMimeTypeFault_TYPE_QNAME_Serializer).deserialize(ns1_UnsupportedMimeType_QNAME, reader, context);
        detail = new UnsupportedMimeType((SOAPElement) obj);
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, 2);
        return detail;
      }  
    // Thrown for an unknown element name and also for a known name whose xsi:type disagrees with
    // its serializer. The message arguments are an empty expected name and the actual element
    // name.
    throw new DeserializationException("xsd.unexpectedElementName", new Object[] { "", elementName.toString() });
  }
  
  /**
   * Must run after construction and before either detail method, because every serializer field is
   * filled here. The calls are repeated once per fault kind and always in pairs.
   */
  public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    // The base class is set up first, so its own state is ready before this subclass adds its
    // lookups.
    super.initialize(registry);
    // The registry is queried with an empty encoding, the SOAPElement Java class and the fault's
    // schema type. The cast to CombinedSerializer means a registry entry of any other kind fails
    // with a ClassCastException here, not later during parsing.
    this.ns1_InvalidCookieFault_TYPE_QNAME_Serializer = (CombinedSerializer)registry.getSerializer("", 
        (soapElementClass != null) ? soapElementClass : (soapElementClass = loadClass("javax.xml.soap.SOAPElement")), this.ns1_InvalidCookieFault_TYPE_QNAME);
    // Unwraps whatever wrapping the registry put around the serializer. The writing path uses this
    // inner serializer directly, while the reading path keeps the outer one.
    this.ns1_InvalidCookieFault_TYPE_QNAME_Serializer_Serializer = this.ns1_InvalidCookieFault_TYPE_QNAME_Serializer.getInnermostSerializer();
    this.ns1_InvalidUserCategoryFault_TYPE_QNAME_Serializer = (CombinedSerializer)registry.getSerializer("", 
        (soapElementClass != null) ? soapElementClass : (soapElementClass = loadClass("javax.xml.soap.SOAPElement")), this.ns1_InvalidUserCategoryFault_TYPE_QNAME);
    this.ns1_InvalidUserCategoryFault_TYPE_QNAME_Serializer_Serializer = this.ns1_InvalidUserCategoryFault_TYPE_QNAME_Serializer.getInnermostSerializer();
    this.ns1_InconsistentParametersFault_TYPE_QNAME_Serializer = (CombinedSerializer)registry.getSerializer("", 
        (soapElementClass != null) ? soapElementClass : (soapElementClass = loadClass("javax.xml.soap.SOAPElement")), this.ns1_InconsistentParametersFault_TYPE_QNAME);
    this.ns1_InconsistentParametersFault_TYPE_QNAME_Serializer_Serializer = this.ns1_InconsistentParametersFault_TYPE_QNAME_Serializer.getInnermostSerializer();
    this.ns1_UnsupportedWindowStateFault_TYPE_QNAME_Serializer = (CombinedSerializer)registry.getSerializer("", 
        (soapElementClass != null) ? soapElementClass : (soapElementClass = loadClass("javax.xml.soap.SOAPElement")), this.ns1_UnsupportedWindowStateFault_TYPE_QNAME);
    this.ns1_UnsupportedWindowStateFault_TYPE_QNAME_Serializer_Serializer = this.ns1_UnsupportedWindowStateFault_TYPE_QNAME_Serializer.getInnermostSerializer();
    this.ns1_UnsupportedModeFault_TYPE_QNAME_Serializer = (CombinedSerializer)registry.getSerializer("", 
        (soapElementClass != null) ? soapElementClass : (soapElementClass = loadClass("javax.xml.soap.SOAPElement")), this.ns1_UnsupportedModeFault_TYPE_QNAME);
    this.ns1_UnsupportedModeFault_TYPE_QNAME_Serializer_Serializer = this.ns1_UnsupportedModeFault_TYPE_QNAME_Serializer.getInnermostSerializer();
    this.ns1_MissingParametersFault_TYPE_QNAME_Serializer = (CombinedSerializer)registry.getSerializer("", 
        (soapElementClass != null) ? soapElementClass : (soapElementClass = loadClass("javax.xml.soap.SOAPElement")), this.ns1_MissingParametersFault_TYPE_QNAME);
    this.ns1_MissingParametersFault_TYPE_QNAME_Serializer_Serializer = this.ns1_MissingParametersFault_TYPE_QNAME_Serializer.getInnermostSerializer();
    this.ns1_OperationFailedFault_TYPE_QNAME_Serializer = (CombinedSerializer)registry.getSerializer("", 
        (soapElementClass != null) ? soapElementClass : (soapElementClass = loadClass("javax.xml.soap.SOAPElement")), this.ns1_OperationFailedFault_TYPE_QNAME);
    this.ns1_OperationFailedFault_TYPE_QNAME_Serializer_Serializer = this.ns1_OperationFailedFault_TYPE_QNAME_Serializer.getInnermostSerializer();
    this.ns1_InvalidSessionFault_TYPE_QNAME_Serializer = (CombinedSerializer)registry.getSerializer("", 
        (soapElementClass != null) ? soapElementClass : (soapElementClass = loadClass("javax.xml.soap.SOAPElement")), this.ns1_InvalidSessionFault_TYPE_QNAME);
    this.ns1_InvalidSessionFault_TYPE_QNAME_Serializer_Serializer = this.ns1_InvalidSessionFault_TYPE_QNAME_Serializer.getInnermostSerializer();
    this.ns1_InvalidRegistrationFault_TYPE_QNAME_Serializer = (CombinedSerializer)registry.getSerializer("", 
        (soapElementClass != null) ? soapElementClass : (soapElementClass = loadClass("javax.xml.soap.SOAPElement")), this.ns1_InvalidRegistrationFault_TYPE_QNAME);
    this.ns1_InvalidRegistrationFault_TYPE_QNAME_Serializer_Serializer = this.ns1_InvalidRegistrationFault_TYPE_QNAME_Serializer.getInnermostSerializer();
    this.ns1_InvalidHandleFault_TYPE_QNAME_Serializer = (CombinedSerializer)registry.getSerializer("", 
        (soapElementClass != null) ? soapElementClass : (soapElementClass = loadClass("javax.xml.soap.SOAPElement")), this.ns1_InvalidHandleFault_TYPE_QNAME);
    this.ns1_InvalidHandleFault_TYPE_QNAME_Serializer_Serializer = this.ns1_InvalidHandleFault_TYPE_QNAME_Serializer.getInnermostSerializer();
    this.ns1_PortletStateChangeRequiredFault_TYPE_QNAME_Serializer = (CombinedSerializer)registry.getSerializer("", 
        (soapElementClass != null) ? soapElementClass : (soapElementClass = loadClass("javax.xml.soap.SOAPElement")), this.ns1_PortletStateChangeRequiredFault_TYPE_QNAME);
    this.ns1_PortletStateChangeRequiredFault_TYPE_QNAME_Serializer_Serializer = this.ns1_PortletStateChangeRequiredFault_TYPE_QNAME_Serializer.getInnermostSerializer();
    this.ns1_AccessDeniedFault_TYPE_QNAME_Serializer = (CombinedSerializer)registry.getSerializer("", 
        (soapElementClass != null) ? soapElementClass : (soapElementClass = loadClass("javax.xml.soap.SOAPElement")), this.ns1_AccessDeniedFault_TYPE_QNAME);
    this.ns1_AccessDeniedFault_TYPE_QNAME_Serializer_Serializer = this.ns1_AccessDeniedFault_TYPE_QNAME_Serializer.getInnermostSerializer();
    // Every lookup shares the same lazily filled soapElementClass, so the class is loaded at most
    // once here and reused by all the remaining lookups.
    this.ns1_UnsupportedLocaleFault_TYPE_QNAME_Serializer = (CombinedSerializer)registry.getSerializer("", (soapElementClass != null) ? soapElementClass : (soapElementClass = loadClass("javax.xml.soap.SOAPElement")), 
        this.ns1_UnsupportedLocaleFault_TYPE_QNAME);
    this.ns1_UnsupportedLocaleFault_TYPE_QNAME_Serializer_Serializer = this.ns1_UnsupportedLocaleFault_TYPE_QNAME_Serializer.getInnermostSerializer();
    this.ns1_UnsupportedMimeTypeFault_TYPE_QNAME_Serializer = (CombinedSerializer)registry.getSerializer("", 
        (soapElementClass != null) ? soapElementClass : (soapElementClass = loadClass("javax.xml.soap.SOAPElement")), this.ns1_UnsupportedMimeTypeFault_TYPE_QNAME);
    // After this last pair all twenty-eight serializer fields are non-null, unless the registry
    // returned null for some type; a null outer serializer fails on getInnermostSerializer right
    // away.
    this.ns1_UnsupportedMimeTypeFault_TYPE_QNAME_Serializer_Serializer = this.ns1_UnsupportedMimeTypeFault_TYPE_QNAME_Serializer.getInnermostSerializer();
  }
  
  /**
   * Writes one detail element and places the payload of the given fault inside it. The fault kind
   * is found by runtime class, so a subclass of a listed fault is written as its first matching
   * ancestor in the chain below.
   */
  protected void serializeDetail(Object detail, XMLWriter writer, SOAPSerializationContext context) throws Exception {
    // A null detail is rejected before any output, so no half-written detail element is left in
    // the writer.
    if (detail == null)
      throw new SerializationException("soap.unexpectedNull"); 
    // DETAIL_QNAME comes from the base serializer. The start tag is opened before the encoding
    // style is pushed, so any output from that push lands on this element.
    writer.startElement(DETAIL_QNAME);
    // Remembers whether a push happened, so the pop after endElement stays balanced with it.
    boolean pushedEncodingStyle = false;
    if (this.encodingStyle != null) {
      context.pushEncodingStyle(this.encodingStyle, writer);
      pushedEncodingStyle = true;
    } 
    // The fault object is not written itself; only the SOAPElement returned by its getter is
    // written, under the fault's element name and with a null type, so no xsi:type is added.
    if (detail instanceof InvalidCookie) {
      ((JAXRPCSerializer)this.ns1_InvalidCookieFault_TYPE_QNAME_Serializer_Serializer).serialize(((InvalidCookie)detail).getInvalidCookieFault(), ns1_InvalidCookie_QNAME, null, writer, context);
    } else {
      // The instanceof tests nest as else branches, so at most one fault is written per call.
      if (detail instanceof InvalidUserCategory) {
        ((JAXRPCSerializer)this.ns1_InvalidUserCategoryFault_TYPE_QNAME_Serializer_Serializer)
          .serialize(((InvalidUserCategory)detail)
            .getInvalidUserCategoryFault(), ns1_InvalidUserCategory_QNAME, null, writer, context);
      } else {
        if (detail instanceof InconsistentParameters) {
          ((JAXRPCSerializer)this.ns1_InconsistentParametersFault_TYPE_QNAME_Serializer_Serializer)
            .serialize(((InconsistentParameters)detail)
              .getInconsistentParametersFault(), ns1_InconsistentParameters_QNAME, null, writer, context);
        } else {
          if (detail instanceof UnsupportedWindowState) {
            ((JAXRPCSerializer)this.ns1_UnsupportedWindowStateFault_TYPE_QNAME_Serializer_Serializer)
              .serialize(((UnsupportedWindowState)detail)
                .getUnsupportedWindowStateFault(), ns1_UnsupportedWindowState_QNAME, null, writer, context);
          } else {
            if (detail instanceof UnsupportedMode) {
              ((JAXRPCSerializer)this.ns1_UnsupportedModeFault_TYPE_QNAME_Serializer_Serializer)
                .serialize(((UnsupportedMode)detail)
                  .getUnsupportedModeFault(), ns1_UnsupportedMode_QNAME, null, writer, context);
            } else {
              if (detail instanceof MissingParameters) {
                ((JAXRPCSerializer)this.ns1_MissingParametersFault_TYPE_QNAME_Serializer_Serializer)
                  .serialize(((MissingParameters)detail)
                    .getMissingParametersFault(), ns1_MissingParameters_QNAME, null, writer, context);
              } else {
                if (detail instanceof OperationFailed) {
                  ((JAXRPCSerializer)this.ns1_OperationFailedFault_TYPE_QNAME_Serializer_Serializer)
                    .serialize(((OperationFailed)detail)
                      .getOperationFailedFault(), ns1_OperationFailed_QNAME, null, writer, context);
                } else {
                  if (detail instanceof InvalidSession) {
                    ((JAXRPCSerializer)this.ns1_InvalidSessionFault_TYPE_QNAME_Serializer_Serializer)
                      .serialize(((InvalidSession)detail)
                        .getInvalidSessionFault(), ns1_InvalidSession_QNAME, null, writer, context);
                  } else {
                    if (detail instanceof InvalidRegistration) {
                      ((JAXRPCSerializer)this.ns1_InvalidRegistrationFault_TYPE_QNAME_Serializer_Serializer)
                        .serialize(((InvalidRegistration)detail)
                          .getInvalidRegistrationFault(), ns1_InvalidRegistration_QNAME, null, writer, context);
                    } else {
                      if (detail instanceof InvalidHandle) {
                        ((JAXRPCSerializer)this.ns1_InvalidHandleFault_TYPE_QNAME_Serializer_Serializer)
                          .serialize(((InvalidHandle)detail)
                            .getInvalidHandleFault(), ns1_InvalidHandle_QNAME, null, writer, context);
                      } else {
                        if (detail instanceof PortletStateChangeRequired) {
                          ((JAXRPCSerializer)this.ns1_PortletStateChangeRequiredFault_TYPE_QNAME_Serializer_Serializer)
                            .serialize(((PortletStateChangeRequired)detail)
                              .getPortletStateChangeRequiredFault(), ns1_PortletStateChangeRequired_QNAME, null, writer, context);
                        } else {
                          if (detail instanceof AccessDenied) {
                            ((JAXRPCSerializer)this.ns1_AccessDeniedFault_TYPE_QNAME_Serializer_Serializer)
                              .serialize(((AccessDenied)detail)
                                .getAccessDeniedFault(), ns1_AccessDenied_QNAME, null, writer, context);
                          } else {
                            if (detail instanceof UnsupportedLocale) {
                              ((JAXRPCSerializer)this.ns1_UnsupportedLocaleFault_TYPE_QNAME_Serializer_Serializer)
                                .serialize(((UnsupportedLocale)detail)
                                  .getUnsupportedLocaleFault(), ns1_UnsupportedLocale_QNAME, null, writer, context);
                            } else {
                              // If detail is none of the fourteen classes, no branch runs and the
                              // output is an empty detail element with no exception.
                              if (detail instanceof UnsupportedMimeType) {
                                ((JAXRPCSerializer)this.ns1_UnsupportedMimeTypeFault_TYPE_QNAME_Serializer_Serializer)
                                  .serialize(((UnsupportedMimeType)detail)
                                    .getUnsupportedMimeTypeFault(), ns1_UnsupportedMimeType_QNAME, null, writer, context);
                              } 
                            } 
                          } 
                        } 
                      } 
                    } 
                  } 
                } 
              } 
            } 
          } 
        } 
      } 
    } 
    // Closes the detail element opened at the start; this happens whether or not a branch matched.
    writer.endElement();
    // The pop comes after the end tag, mirroring the push that came after the start tag.
    if (pushedEncodingStyle)
      context.popEncodingStyle(); 
  }
  
  // Resolves a class by name for the lazily cached class reference below.
  static Class loadClass(String className) {
    // Resolves the class through Class.forName using this class's loader.
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      // Turns the checked exception into an Error, so a missing SOAPElement class aborts
      // initialize instead of needing its own handling.
      throw new NoClassDefFoundError(e.getMessage());
    } 
  }
  
  /**
   * Null until the first initialize call loads it. Because the field is static, that one load
   * serves every instance and every later lookup.
   */
  static Class soapElementClass;
}
