/*
 * Reads and writes the detail part of a SOAP fault for a getMarkup call, mapping it to and from
 * thirteen wrapper types such as UnsupportedLocale and InvalidRegistration. initialize must run
 * first: it looks up one SOAPElement serializer per fault type from the registry and stores it
 * with its innermost serializer. deserializeDetail checks the first child element's name, and its
 * xsi type when one is given, against each fault in a fixed order. It then reads the element as a
 * SOAPElement and wraps it. serializeDetail goes the other way, choosing the serializer by the
 * detail object's class and writing the wrapped fault inside a detail element.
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
 * Plugs into SOAPFaultInfoSerializer by overriding its detail hooks. The parent class handles the
 * rest of the fault, and this class handles only the content of the detail element.
 */
public class WSRP_v1_Markup_PortType_getMarkup_Fault_SOAPSerializer
  extends SOAPFaultInfoSerializer
{
  /**
   * Both flags go unchanged to the parent serializer, which decides whether an xsi type is written
   * and whether null is allowed.
   */
  public WSRP_v1_Markup_PortType_getMarkup_Fault_SOAPSerializer(boolean encodeType, boolean isNullable)
  {
    super(encodeType, isNullable);
  }
  /**
   * Each fault has a pair of names in the same namespace. The element QName is the tag read and
   * written inside detail, and the TYPE QName is the XML type used to look up its serializer.
   */
  private static final QName ns1_UnsupportedLocale_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "UnsupportedLocale");
  private static final QName ns1_UnsupportedLocaleFault_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "UnsupportedLocaleFault");
  /**
   * Filled by initialize and used by deserializeDetail both to read the element and to supply the
   * XML type an incoming xsi type must equal.
   */
  private CombinedSerializer ns1_UnsupportedLocaleFault_TYPE_QNAME_Serializer;
  /**
   * Innermost serializer taken from the field above in initialize; serializeDetail writes with
   * this one, not with the outer one.
   */
  private CombinedSerializer ns1_UnsupportedLocaleFault_TYPE_QNAME_Serializer_Serializer;
  private static final QName ns1_InvalidHandle_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidHandle");
  private static final QName ns1_InvalidHandleFault_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidHandleFault");
  private CombinedSerializer ns1_InvalidHandleFault_TYPE_QNAME_Serializer;
  private CombinedSerializer ns1_InvalidHandleFault_TYPE_QNAME_Serializer_Serializer;
  private static final QName ns1_UnsupportedWindowState_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "UnsupportedWindowState");
  private static final QName ns1_UnsupportedWindowStateFault_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "UnsupportedWindowStateFault");
  private CombinedSerializer ns1_UnsupportedWindowStateFault_TYPE_QNAME_Serializer;
  private CombinedSerializer ns1_UnsupportedWindowStateFault_TYPE_QNAME_Serializer_Serializer;
  private static final QName ns1_InvalidCookie_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidCookie");
  private static final QName ns1_InvalidCookieFault_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidCookieFault");
  private CombinedSerializer ns1_InvalidCookieFault_TYPE_QNAME_Serializer;
  private CombinedSerializer ns1_InvalidCookieFault_TYPE_QNAME_Serializer_Serializer;
  private static final QName ns1_InvalidSession_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidSession");
  private static final QName ns1_InvalidSessionFault_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidSessionFault");
  private CombinedSerializer ns1_InvalidSessionFault_TYPE_QNAME_Serializer;
  private CombinedSerializer ns1_InvalidSessionFault_TYPE_QNAME_Serializer_Serializer;
  private static final QName ns1_InconsistentParameters_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "InconsistentParameters");
  private static final QName ns1_InconsistentParametersFault_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "InconsistentParametersFault");
  private CombinedSerializer ns1_InconsistentParametersFault_TYPE_QNAME_Serializer;
  private CombinedSerializer ns1_InconsistentParametersFault_TYPE_QNAME_Serializer_Serializer;
  private static final QName ns1_OperationFailed_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "OperationFailed");
  private static final QName ns1_OperationFailedFault_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "OperationFailedFault");
  private CombinedSerializer ns1_OperationFailedFault_TYPE_QNAME_Serializer;
  private CombinedSerializer ns1_OperationFailedFault_TYPE_QNAME_Serializer_Serializer;
  private static final QName ns1_MissingParameters_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "MissingParameters");
  private static final QName ns1_MissingParametersFault_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "MissingParametersFault");
  private CombinedSerializer ns1_MissingParametersFault_TYPE_QNAME_Serializer;
  private CombinedSerializer ns1_MissingParametersFault_TYPE_QNAME_Serializer_Serializer;
  private static final QName ns1_AccessDenied_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "AccessDenied");
  private static final QName ns1_AccessDeniedFault_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "AccessDeniedFault");
  private CombinedSerializer ns1_AccessDeniedFault_TYPE_QNAME_Serializer;
  private CombinedSerializer ns1_AccessDeniedFault_TYPE_QNAME_Serializer_Serializer;
  private static final QName ns1_UnsupportedMimeType_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "UnsupportedMimeType");
  private static final QName ns1_UnsupportedMimeTypeFault_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "UnsupportedMimeTypeFault");
  private CombinedSerializer ns1_UnsupportedMimeTypeFault_TYPE_QNAME_Serializer;
  private CombinedSerializer ns1_UnsupportedMimeTypeFault_TYPE_QNAME_Serializer_Serializer;
  private static final QName ns1_UnsupportedMode_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "UnsupportedMode");
  private static final QName ns1_UnsupportedModeFault_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "UnsupportedModeFault");
  private CombinedSerializer ns1_UnsupportedModeFault_TYPE_QNAME_Serializer;
  private CombinedSerializer ns1_UnsupportedModeFault_TYPE_QNAME_Serializer_Serializer;
  private static final QName ns1_InvalidUserCategory_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidUserCategory");
  private static final QName ns1_InvalidUserCategoryFault_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidUserCategoryFault");
  private CombinedSerializer ns1_InvalidUserCategoryFault_TYPE_QNAME_Serializer;
  private CombinedSerializer ns1_InvalidUserCategoryFault_TYPE_QNAME_Serializer_Serializer;
  private static final QName ns1_InvalidRegistration_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidRegistration");
  private static final QName ns1_InvalidRegistrationFault_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidRegistrationFault");
  private CombinedSerializer ns1_InvalidRegistrationFault_TYPE_QNAME_Serializer;
  private CombinedSerializer ns1_InvalidRegistrationFault_TYPE_QNAME_Serializer_Serializer;
  /**
   * Numbered 0 to 12 in the same order that deserializeDetail and serializeDetail test the fault
   * types.
   */
  private static final int ORACLE_WEBDB_WSRP_UNSUPPORTEDLOCALE_INDEX = 0;
  private static final int ORACLE_WEBDB_WSRP_INVALIDHANDLE_INDEX = 1;
  private static final int ORACLE_WEBDB_WSRP_UNSUPPORTEDWINDOWSTATE_INDEX = 2;
  private static final int ORACLE_WEBDB_WSRP_INVALIDCOOKIE_INDEX = 3;
  private static final int ORACLE_WEBDB_WSRP_INVALIDSESSION_INDEX = 4;
  private static final int ORACLE_WEBDB_WSRP_INCONSISTENTPARAMETERS_INDEX = 5;
  private static final int ORACLE_WEBDB_WSRP_OPERATIONFAILED_INDEX = 6;
  private static final int ORACLE_WEBDB_WSRP_MISSINGPARAMETERS_INDEX = 7;
  private static final int ORACLE_WEBDB_WSRP_ACCESSDENIED_INDEX = 8;
  private static final int ORACLE_WEBDB_WSRP_UNSUPPORTEDMIMETYPE_INDEX = 9;
  private static final int ORACLE_WEBDB_WSRP_UNSUPPORTEDMODE_INDEX = 10;
  private static final int ORACLE_WEBDB_WSRP_INVALIDUSERCATEGORY_INDEX = 11;
  private static final int ORACLE_WEBDB_WSRP_INVALIDREGISTRATION_INDEX = 12;
  /**
   * Returns the wrapper for the one fault element found inside detail, leaving the reader on that
   * element's end tag. The order of the tests only matters if two faults could match the same
   * element. Here every element name is distinct, so at most one branch applies.
   */
  protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo instance)
    throws Exception
  {

    SOAPInstanceBuilder builder = null;

    Object detail = null;
    Object obj = null;
    reader.nextElementContent();
    XMLReaderUtil.verifyReaderState(reader, 1);
    // The element name alone picks the candidate fault.
    QName elementName = reader.getName();
    // Reads the xsi type attribute if present, otherwise null. The branches below accept a null
    // type on the element name alone.
    QName elementType = SerializerBase.getType(reader);
    // An element matches when its name equals UnsupportedLocale and it either has no xsi type or
    // its type equals the XML type of the serializer from initialize. For example, InvalidHandle
    // with xsi type InvalidHandleFault is matched by the second branch, while InvalidHandle with
    // any other xsi type matches none and reaches the exception below.
    if ((elementName.equals(ns1_UnsupportedLocale_QNAME)) && ((elementType == null) || ((elementType != null) && (elementType.equals(ns1_UnsupportedLocaleFault_TYPE_QNAME_Serializer.getXmlType())))))
    {
       // The outer serializer reads the whole element, subtree included, and returns it as a
       // SOAPElement. The wrapper is then built from that SOAPElement.
       obj = ((JAXRPCDeserializer)ns1_UnsupportedLocaleFault_TYPE_QNAME_Serializer).deserialize(ns1_UnsupportedLocale_QNAME, reader, context);
       detail = new UnsupportedLocale((SOAPElement)obj);

       reader.nextElementContent();

       XMLReaderUtil.verifyReaderState(reader, 2);
       return detail;
    }
    // Same name and optional xsi type test as the first branch, repeated for each remaining fault.
    // Only the QNames, the serializer field and the wrapper class change from branch to branch.
    if ((elementName.equals(ns1_InvalidHandle_QNAME)) && ((elementType == null) || ((elementType != null) && (elementType.equals(ns1_InvalidHandleFault_TYPE_QNAME_Serializer.getXmlType())))))
    {
       obj = ((JAXRPCDeserializer)ns1_InvalidHandleFault_TYPE_QNAME_Serializer).deserialize(ns1_InvalidHandle_QNAME, reader, context);
       detail = new InvalidHandle((SOAPElement)obj);

       reader.nextElementContent();

       XMLReaderUtil.verifyReaderState(reader, 2);
       return detail;
    }
    if ((elementName.equals(ns1_UnsupportedWindowState_QNAME)) && ((elementType == null) || ((elementType != null) && (elementType.equals(ns1_UnsupportedWindowStateFault_TYPE_QNAME_Serializer.getXmlType())))))
    {
       obj = ((JAXRPCDeserializer)ns1_UnsupportedWindowStateFault_TYPE_QNAME_Serializer).deserialize(ns1_UnsupportedWindowState_QNAME, reader, context);
       detail = new UnsupportedWindowState((SOAPElement)obj);

       reader.nextElementContent();

       XMLReaderUtil.verifyReaderState(reader, 2);
       return detail;
    }
    if ((elementName.equals(ns1_InvalidCookie_QNAME)) && ((elementType == null) || ((elementType != null) && (elementType.equals(ns1_InvalidCookieFault_TYPE_QNAME_Serializer.getXmlType())))))
    {
       obj = ((JAXRPCDeserializer)ns1_InvalidCookieFault_TYPE_QNAME_Serializer).deserialize(ns1_InvalidCookie_QNAME, reader, context);
       detail = new InvalidCookie((SOAPElement)obj);

       reader.nextElementContent();

       XMLReaderUtil.verifyReaderState(reader, 2);
       return detail;
    }
    if ((elementName.equals(ns1_InvalidSession_QNAME)) && ((elementType == null) || ((elementType != null) && (elementType.equals(ns1_InvalidSessionFault_TYPE_QNAME_Serializer.getXmlType())))))
    {
       obj = ((JAXRPCDeserializer)ns1_InvalidSessionFault_TYPE_QNAME_Serializer).deserialize(ns1_InvalidSession_QNAME, reader, context);
       detail = new InvalidSession((SOAPElement)obj);

       reader.nextElementContent();

       XMLReaderUtil.verifyReaderState(reader, 2);
       return detail;
    }
    if ((elementName.equals(ns1_InconsistentParameters_QNAME)) && ((elementType == null) || ((elementType != null) && (elementType.equals(ns1_InconsistentParametersFault_TYPE_QNAME_Serializer.getXmlType())))))
    {
       obj = ((JAXRPCDeserializer)ns1_InconsistentParametersFault_TYPE_QNAME_Serializer).deserialize(ns1_InconsistentParameters_QNAME, reader, context);
       detail = new InconsistentParameters((SOAPElement)obj);

       reader.nextElementContent();

       XMLReaderUtil.verifyReaderState(reader, 2);
       return detail;
    }
    // An OperationFailed element is wrapped in OperationFailed. The caller receives it as the
    // detail object, as with every other branch.
    if ((elementName.equals(ns1_OperationFailed_QNAME)) && ((elementType == null) || ((elementType != null) && (elementType.equals(ns1_OperationFailedFault_TYPE_QNAME_Serializer.getXmlType())))))
    {
       obj = ((JAXRPCDeserializer)ns1_OperationFailedFault_TYPE_QNAME_Serializer).deserialize(ns1_OperationFailed_QNAME, reader, context);
       detail = new OperationFailed((SOAPElement)obj);

       reader.nextElementContent();

       XMLReaderUtil.verifyReaderState(reader, 2);
       return detail;
    }
    if ((elementName.equals(ns1_MissingParameters_QNAME)) && ((elementType == null) || ((elementType != null) && (elementType.equals(ns1_MissingParametersFault_TYPE_QNAME_Serializer.getXmlType())))))
    {
       obj = ((JAXRPCDeserializer)ns1_MissingParametersFault_TYPE_QNAME_Serializer).deserialize(ns1_MissingParameters_QNAME, reader, context);
       detail = new MissingParameters((SOAPElement)obj);

       reader.nextElementContent();

       XMLReaderUtil.verifyReaderState(reader, 2);
       return detail;
    }
    if ((elementName.equals(ns1_AccessDenied_QNAME)) && ((elementType == null) || ((elementType != null) && (elementType.equals(ns1_AccessDeniedFault_TYPE_QNAME_Serializer.getXmlType())))))
    {
       obj = ((JAXRPCDeserializer)ns1_AccessDeniedFault_TYPE_QNAME_Serializer).deserialize(ns1_AccessDenied_QNAME, reader, context);
       detail = new AccessDenied((SOAPElement)obj);

       reader.nextElementContent();

       XMLReaderUtil.verifyReaderState(reader, 2);
       return detail;
    }
    if ((elementName.equals(ns1_UnsupportedMimeType_QNAME)) && ((elementType == null) || ((elementType != null) && (elementType.equals(ns1_UnsupportedMimeTypeFault_TYPE_QNAME_Serializer.getXmlType())))))
    {
       obj = ((JAXRPCDeserializer)ns1_UnsupportedMimeTypeFault_TYPE_QNAME_Serializer).deserialize(ns1_UnsupportedMimeType_QNAME, reader, context);
       detail = new UnsupportedMimeType((SOAPElement)obj);

       reader.nextElementContent();

       XMLReaderUtil.verifyReaderState(reader, 2);
       return detail;
    }
    if ((elementName.equals(ns1_UnsupportedMode_QNAME)) && ((elementType == null) || ((elementType != null) && (elementType.equals(ns1_UnsupportedModeFault_TYPE_QNAME_Serializer.getXmlType())))))
    {
       obj = ((JAXRPCDeserializer)ns1_UnsupportedModeFault_TYPE_QNAME_Serializer).deserialize(ns1_UnsupportedMode_QNAME, reader, context);
       detail = new UnsupportedMode((SOAPElement)obj);

       reader.nextElementContent();

       XMLReaderUtil.verifyReaderState(reader, 2);
       return detail;
    }
    if ((elementName.equals(ns1_InvalidUserCategory_QNAME)) && ((elementType == null) || ((elementType != null) && (elementType.equals(ns1_InvalidUserCategoryFault_TYPE_QNAME_Serializer.getXmlType())))))
    {
       obj = ((JAXRPCDeserializer)ns1_InvalidUserCategoryFault_TYPE_QNAME_Serializer).deserialize(ns1_InvalidUserCategory_QNAME, reader, context);
       detail = new InvalidUserCategory((SOAPElement)obj);

       reader.nextElementContent();

       XMLReaderUtil.verifyReaderState(reader, 2);
       return detail;
    }
    // Last fault tested. If it fails too, none of the thirteen names, or name and type pairs,
    // matched.
    if ((elementName.equals(ns1_InvalidRegistration_QNAME)) && ((elementType == null) || ((elementType != null) && (elementType.equals(ns1_InvalidRegistrationFault_TYPE_QNAME_Serializer.getXmlType())))))
    {
       obj = ((JAXRPCDeserializer)ns1_InvalidRegistrationFault_TYPE_QNAME_Serializer).deserialize(ns1_InvalidRegistration_QNAME, reader, context);
       detail = new InvalidRegistration((SOAPElement)obj);

       reader.nextElementContent();

       XMLReaderUtil.verifyReaderState(reader, 2);
       return detail;
    }
    // Reports the unmatched element name. The empty first argument stands in the message slot that
    // usually holds the expected name, since any of thirteen was allowed.
    throw new DeserializationException("xsd.unexpectedElementName", new Object[] { "", elementName.toString() });
  }

  /**
   * Must complete before either detail method is used; until it runs, all serializer fields are
   * null and the detail methods would fail on their first dereference.
   */
  public void initialize(InternalTypeMappingRegistry registry)
    throws Exception
  {
    // Runs first so the parent's own serializers are set up before this class adds its fault
    // serializers.
    super.initialize(registry);
    // Looks up the serializer that maps the Java type SOAPElement to this fault's XML type,
    // passing an empty encoding style. The SOAPElement Class is loaded on the first lookup and
    // kept in the static cache for every later lookup and instance.
    this.ns1_UnsupportedLocaleFault_TYPE_QNAME_Serializer = ((CombinedSerializer)registry.getSerializer("", soapElementClass != null ? soapElementClass : (soapElementClass = classForName("javax.xml.soap.SOAPElement")), ns1_UnsupportedLocaleFault_TYPE_QNAME));

    // Keeps the innermost serializer separately so serializeDetail can write with it directly,
    // while deserializeDetail keeps reading with the outer one.
    this.ns1_UnsupportedLocaleFault_TYPE_QNAME_Serializer_Serializer = this.ns1_UnsupportedLocaleFault_TYPE_QNAME_Serializer.getInnermostSerializer();
    // Each remaining fault type gets the same lookup-then-unwrap pair, in the same order as the
    // fields.
    this.ns1_InvalidHandleFault_TYPE_QNAME_Serializer = ((CombinedSerializer)registry.getSerializer("", soapElementClass != null ? soapElementClass : (soapElementClass = classForName("javax.xml.soap.SOAPElement")), ns1_InvalidHandleFault_TYPE_QNAME));

    this.ns1_InvalidHandleFault_TYPE_QNAME_Serializer_Serializer = this.ns1_InvalidHandleFault_TYPE_QNAME_Serializer.getInnermostSerializer();
    this.ns1_UnsupportedWindowStateFault_TYPE_QNAME_Serializer = ((CombinedSerializer)registry.getSerializer("", soapElementClass != null ? soapElementClass : (soapElementClass = classForName("javax.xml.soap.SOAPElement")), ns1_UnsupportedWindowStateFault_TYPE_QNAME));

    this.ns1_UnsupportedWindowStateFault_TYPE_QNAME_Serializer_Serializer = this.ns1_UnsupportedWindowStateFault_TYPE_QNAME_Serializer.getInnermostSerializer();
    this.ns1_InvalidCookieFault_TYPE_QNAME_Serializer = ((CombinedSerializer)registry.getSerializer("", soapElementClass != null ? soapElementClass : (soapElementClass = classForName("javax.xml.soap.SOAPElement")), ns1_InvalidCookieFault_TYPE_QNAME));

    this.ns1_InvalidCookieFault_TYPE_QNAME_Serializer_Serializer = this.ns1_InvalidCookieFault_TYPE_QNAME_Serializer.getInnermostSerializer();
    this.ns1_InvalidSessionFault_TYPE_QNAME_Serializer = ((CombinedSerializer)registry.getSerializer("", soapElementClass != null ? soapElementClass : (soapElementClass = classForName("javax.xml.soap.SOAPElement")), ns1_InvalidSessionFault_TYPE_QNAME));

    this.ns1_InvalidSessionFault_TYPE_QNAME_Serializer_Serializer = this.ns1_InvalidSessionFault_TYPE_QNAME_Serializer.getInnermostSerializer();
    this.ns1_InconsistentParametersFault_TYPE_QNAME_Serializer = ((CombinedSerializer)registry.getSerializer("", soapElementClass != null ? soapElementClass : (soapElementClass = classForName("javax.xml.soap.SOAPElement")), ns1_InconsistentParametersFault_TYPE_QNAME));

    this.ns1_InconsistentParametersFault_TYPE_QNAME_Serializer_Serializer = this.ns1_InconsistentParametersFault_TYPE_QNAME_Serializer.getInnermostSerializer();
    this.ns1_OperationFailedFault_TYPE_QNAME_Serializer = ((CombinedSerializer)registry.getSerializer("", soapElementClass != null ? soapElementClass : (soapElementClass = classForName("javax.xml.soap.SOAPElement")), ns1_OperationFailedFault_TYPE_QNAME));

    this.ns1_OperationFailedFault_TYPE_QNAME_Serializer_Serializer = this.ns1_OperationFailedFault_TYPE_QNAME_Serializer.getInnermostSerializer();
    this.ns1_MissingParametersFault_TYPE_QNAME_Serializer = ((CombinedSerializer)registry.getSerializer("", soapElementClass != null ? soapElementClass : (soapElementClass = classForName("javax.xml.soap.SOAPElement")), ns1_MissingParametersFault_TYPE_QNAME));

    this.ns1_MissingParametersFault_TYPE_QNAME_Serializer_Serializer = this.ns1_MissingParametersFault_TYPE_QNAME_Serializer.getInnermostSerializer();
    this.ns1_AccessDeniedFault_TYPE_QNAME_Serializer = ((CombinedSerializer)registry.getSerializer("", soapElementClass != null ? soapElementClass : (soapElementClass = classForName("javax.xml.soap.SOAPElement")), ns1_AccessDeniedFault_TYPE_QNAME));

    this.ns1_AccessDeniedFault_TYPE_QNAME_Serializer_Serializer = this.ns1_AccessDeniedFault_TYPE_QNAME_Serializer.getInnermostSerializer();
    this.ns1_UnsupportedMimeTypeFault_TYPE_QNAME_Serializer = ((CombinedSerializer)registry.getSerializer("", soapElementClass != null ? soapElementClass : (soapElementClass = classForName("javax.xml.soap.SOAPElement")), ns1_UnsupportedMimeTypeFault_TYPE_QNAME));

    this.ns1_UnsupportedMimeTypeFault_TYPE_QNAME_Serializer_Serializer = this.ns1_UnsupportedMimeTypeFault_TYPE_QNAME_Serializer.getInnermostSerializer();
    this.ns1_UnsupportedModeFault_TYPE_QNAME_Serializer = ((CombinedSerializer)registry.getSerializer("", soapElementClass != null ? soapElementClass : (soapElementClass = classForName("javax.xml.soap.SOAPElement")), ns1_UnsupportedModeFault_TYPE_QNAME));

    this.ns1_UnsupportedModeFault_TYPE_QNAME_Serializer_Serializer = this.ns1_UnsupportedModeFault_TYPE_QNAME_Serializer.getInnermostSerializer();
    this.ns1_InvalidUserCategoryFault_TYPE_QNAME_Serializer = ((CombinedSerializer)registry.getSerializer("", soapElementClass != null ? soapElementClass : (soapElementClass = classForName("javax.xml.soap.SOAPElement")), ns1_InvalidUserCategoryFault_TYPE_QNAME));

    this.ns1_InvalidUserCategoryFault_TYPE_QNAME_Serializer_Serializer = this.ns1_InvalidUserCategoryFault_TYPE_QNAME_Serializer.getInnermostSerializer();
    // Last pair filled; after this line every field used by the two detail methods is set.
    this.ns1_InvalidRegistrationFault_TYPE_QNAME_Serializer = ((CombinedSerializer)registry.getSerializer("", soapElementClass != null ? soapElementClass : (soapElementClass = classForName("javax.xml.soap.SOAPElement")), ns1_InvalidRegistrationFault_TYPE_QNAME));

    this.ns1_InvalidRegistrationFault_TYPE_QNAME_Serializer_Serializer = this.ns1_InvalidRegistrationFault_TYPE_QNAME_Serializer.getInnermostSerializer();
  }

  /**
   * Writes a detail element holding the one fault element for the wrapper passed in. A null detail
   * is rejected before anything reaches the writer.
   */
  protected void serializeDetail(Object detail, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    // Throwing here, before startElement, leaves no unclosed detail element in the output.
    if (detail == null) {
      throw new SerializationException("soap.unexpectedNull");
    }
    // DETAIL_QNAME comes from the parent class; this class writes only the fault element inside
    // it.
    writer.startElement(DETAIL_QNAME);
    boolean pushedEncodingStyle = false;
    // When the parent holds an encoding style, it is pushed onto the context, so the fault content
    // is written under that style.
    if (this.encodingStyle != null) {
      context.pushEncodingStyle(this.encodingStyle, writer);
    }

    // Chooses the serializer by the detail's runtime class, tested in the same order as
    // deserialization. Each branch writes the SOAPElement from the wrapper's getter under the
    // fault's element name, with no callback. A detail of any class not listed falls through every
    // branch, so only an empty detail element is written.
    if ((detail instanceof UnsupportedLocale)) {
      ((JAXRPCSerializer)this.ns1_UnsupportedLocaleFault_TYPE_QNAME_Serializer_Serializer).serialize(((UnsupportedLocale)detail).getUnsupportedLocaleFault(), ns1_UnsupportedLocale_QNAME, null, writer, context);
    }
    else if ((detail instanceof InvalidHandle)) {
      ((JAXRPCSerializer)this.ns1_InvalidHandleFault_TYPE_QNAME_Serializer_Serializer).serialize(((InvalidHandle)detail).getInvalidHandleFault(), ns1_InvalidHandle_QNAME, null, writer, context);
    }
    else if ((detail instanceof UnsupportedWindowState)) {
      ((JAXRPCSerializer)this.ns1_UnsupportedWindowStateFault_TYPE_QNAME_Serializer_Serializer).serialize(((UnsupportedWindowState)detail).getUnsupportedWindowStateFault(), ns1_UnsupportedWindowState_QNAME, null, writer, context);
    }
    else if ((detail instanceof InvalidCookie)) {
      ((JAXRPCSerializer)this.ns1_InvalidCookieFault_TYPE_QNAME_Serializer_Serializer).serialize(((InvalidCookie)detail).getInvalidCookieFault(), ns1_InvalidCookie_QNAME, null, writer, context);
    }
    else if ((detail instanceof InvalidSession)) {
      ((JAXRPCSerializer)this.ns1_InvalidSessionFault_TYPE_QNAME_Serializer_Serializer).serialize(((InvalidSession)detail).getInvalidSessionFault(), ns1_InvalidSession_QNAME, null, writer, context);
    }
    else if ((detail instanceof InconsistentParameters)) {
      ((JAXRPCSerializer)this.ns1_InconsistentParametersFault_TYPE_QNAME_Serializer_Serializer).serialize(((InconsistentParameters)detail).getInconsistentParametersFault(), ns1_InconsistentParameters_QNAME, null, writer, context);
    }
    else if ((detail instanceof OperationFailed)) {
      ((JAXRPCSerializer)this.ns1_OperationFailedFault_TYPE_QNAME_Serializer_Serializer).serialize(((OperationFailed)detail).getOperationFailedFault(), ns1_OperationFailed_QNAME, null, writer, context);
    }
    else if ((detail instanceof MissingParameters)) {
      ((JAXRPCSerializer)this.ns1_MissingParametersFault_TYPE_QNAME_Serializer_Serializer).serialize(((MissingParameters)detail).getMissingParametersFault(), ns1_MissingParameters_QNAME, null, writer, context);
    }
    else if ((detail instanceof AccessDenied)) {
      ((JAXRPCSerializer)this.ns1_AccessDeniedFault_TYPE_QNAME_Serializer_Serializer).serialize(((AccessDenied)detail).getAccessDeniedFault(), ns1_AccessDenied_QNAME, null, writer, context);
    }
    else if ((detail instanceof UnsupportedMimeType)) {
      ((JAXRPCSerializer)this.ns1_UnsupportedMimeTypeFault_TYPE_QNAME_Serializer_Serializer).serialize(((UnsupportedMimeType)detail).getUnsupportedMimeTypeFault(), ns1_UnsupportedMimeType_QNAME, null, writer, context);
    }
    else if ((detail instanceof UnsupportedMode)) {
      ((JAXRPCSerializer)this.ns1_UnsupportedModeFault_TYPE_QNAME_Serializer_Serializer).serialize(((UnsupportedMode)detail).getUnsupportedModeFault(), ns1_UnsupportedMode_QNAME, null, writer, context);
    }
    else if ((detail instanceof InvalidUserCategory)) {
      ((JAXRPCSerializer)this.ns1_InvalidUserCategoryFault_TYPE_QNAME_Serializer_Serializer).serialize(((InvalidUserCategory)detail).getInvalidUserCategoryFault(), ns1_InvalidUserCategory_QNAME, null, writer, context);
    }
    else if ((detail instanceof InvalidRegistration)) {
      ((JAXRPCSerializer)this.ns1_InvalidRegistrationFault_TYPE_QNAME_Serializer_Serializer).serialize(((InvalidRegistration)detail).getInvalidRegistrationFault(), ns1_InvalidRegistration_QNAME, null, writer, context);
    }

    // Closes detail whichever branch ran, including when none did.
    writer.endElement();
    if (pushedEncodingStyle)
      context.popEncodingStyle();
  }
  /**
   * Shared by all instances and filled on first use from initialize, so the class is found by name
   * only once per loaded class.
   */
  static Class soapElementClass;
  /**
   * Loads a class by name for the cache above.
   */
  static Class classForName(String className) {
	try {
	  return Class.forName(className);
    }
	catch (ClassNotFoundException e) {
      // Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError carrying
      // the same message. This lets the conditional expressions in initialize call this method
      // inline, with no try block around them.
      throw new NoClassDefFoundError(e.getMessage());
	}
  }
}
