/*
 * Converts the detail part of a SOAP fault for the getPortletProperties operation between XML and
 * Java objects, covering seven fault kinds. Each kind has an element name, a type name and two
 * serializers; initialize looks the serializers up in the type mapping registry, and it must run
 * before either conversion method is called, or those fields are still null. deserializeDetail
 * reads exactly one child element inside the detail element, picks a fault kind by the element
 * name and optional xsi:type, and wraps the parsed SOAPElement in that kind's class.
 * serializeDetail reverses this: it selects a serializer by the object's runtime class and writes
 * that fault's payload inside a detail element.
 */
package oracle.webdb.wsrp;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.JAXRPCSerializer;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.SerializationException;
import com.sun.xml.rpc.encoding.SerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

public class WSRP_v1_PortletManagement_PortType_getPortletProperties_Fault_SOAPSerializer extends com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer {
    /**
     * Each fault kind has two names in the same namespace: the element name is what
     * deserializeDetail matches and serializeDetail writes, and the type name is the key used to
     * find its serializer in initialize.
     */
    private static final javax.xml.namespace.QName ns1_InvalidHandle_QNAME = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidHandle");
    private static final javax.xml.namespace.QName ns1_InvalidHandleFault_TYPE_QNAME = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidHandleFault");
    /**
     * Set by initialize from the registry. deserializeDetail uses it to parse the fault element
     * and to supply the expected xsi:type.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_InvalidHandleFault_TYPE_QNAME_Serializer;
    /**
     * The innermost serializer taken from the field above. serializeDetail writes with this one
     * rather than the outer serializer.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_InvalidHandleFault_TYPE_QNAME_Serializer_Serializer;
    private static final javax.xml.namespace.QName ns1_MissingParameters_QNAME = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "MissingParameters");
    private static final javax.xml.namespace.QName ns1_MissingParametersFault_TYPE_QNAME = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "MissingParametersFault");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_MissingParametersFault_TYPE_QNAME_Serializer;
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_MissingParametersFault_TYPE_QNAME_Serializer_Serializer;
    private static final javax.xml.namespace.QName ns1_AccessDenied_QNAME = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "AccessDenied");
    private static final javax.xml.namespace.QName ns1_AccessDeniedFault_TYPE_QNAME = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "AccessDeniedFault");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_AccessDeniedFault_TYPE_QNAME_Serializer;
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_AccessDeniedFault_TYPE_QNAME_Serializer_Serializer;
    private static final javax.xml.namespace.QName ns1_InconsistentParameters_QNAME = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "InconsistentParameters");
    private static final javax.xml.namespace.QName ns1_InconsistentParametersFault_TYPE_QNAME = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "InconsistentParametersFault");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_InconsistentParametersFault_TYPE_QNAME_Serializer;
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_InconsistentParametersFault_TYPE_QNAME_Serializer_Serializer;
    private static final javax.xml.namespace.QName ns1_OperationFailed_QNAME = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "OperationFailed");
    private static final javax.xml.namespace.QName ns1_OperationFailedFault_TYPE_QNAME = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "OperationFailedFault");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_OperationFailedFault_TYPE_QNAME_Serializer;
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_OperationFailedFault_TYPE_QNAME_Serializer_Serializer;
    private static final javax.xml.namespace.QName ns1_InvalidUserCategory_QNAME = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidUserCategory");
    private static final javax.xml.namespace.QName ns1_InvalidUserCategoryFault_TYPE_QNAME = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidUserCategoryFault");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_InvalidUserCategoryFault_TYPE_QNAME_Serializer;
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_InvalidUserCategoryFault_TYPE_QNAME_Serializer_Serializer;
    private static final javax.xml.namespace.QName ns1_InvalidRegistration_QNAME = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidRegistration");
    private static final javax.xml.namespace.QName ns1_InvalidRegistrationFault_TYPE_QNAME = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidRegistrationFault");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_InvalidRegistrationFault_TYPE_QNAME_Serializer;
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_InvalidRegistrationFault_TYPE_QNAME_Serializer_Serializer;
    /**
     * Numbers the seven fault kinds 0 to 6 in the same order as their name constants above.
     */
    private static final int ORACLE_WEBDB_WSRP_INVALIDHANDLE_INDEX = 0;
    private static final int ORACLE_WEBDB_WSRP_MISSINGPARAMETERS_INDEX = 1;
    private static final int ORACLE_WEBDB_WSRP_ACCESSDENIED_INDEX = 2;
    private static final int ORACLE_WEBDB_WSRP_INCONSISTENTPARAMETERS_INDEX = 3;
    private static final int ORACLE_WEBDB_WSRP_OPERATIONFAILED_INDEX = 4;
    private static final int ORACLE_WEBDB_WSRP_INVALIDUSERCATEGORY_INDEX = 5;
    private static final int ORACLE_WEBDB_WSRP_INVALIDREGISTRATION_INDEX = 6;
    
    /**
     * Both flags go unchanged to the base fault-info serializer, which decides whether xsi:type is
     * written and whether null is accepted.
     */
    public WSRP_v1_PortletManagement_PortType_getPortletProperties_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
        super(encodeType, isNullable);
    }
    
    /**
     * Turns the checked ClassNotFoundException into a NoClassDefFoundError that keeps only the
     * message, so the class lookups written inline in initialize need no try block.
     */
    static java.lang.Class classForName(String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }
    /**
     * The reader starts on the detail element. The fault kinds are tested in a fixed order and the
     * first whose element name and type both match wins; for example, an AccessDenied child with
     * no xsi:type fails the first two tests, passes the third, and comes back as an AccessDenied
     * that wraps the parsed element. The result is returned as the detail object rather than
     * stored into the instance argument.
     */
    protected Object deserializeDetail(com.sun.xml.rpc.encoding.SOAPDeserializationState state, com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, com.sun.xml.rpc.soap.message.SOAPFaultInfo instance) throws Exception {

      boolean isComplete = true;

      QName elementType = null;
      SOAPInstanceBuilder builder = null;
      Object detail = null, obj = null;

      // Moves to the first child of detail; if detail has no child element, the state check that
      // follows throws.
      reader.nextElementContent();
      XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
      QName elementName = reader.getName();
      // The xsi:type of the child, or null when the attribute is absent.
      elementType = SerializerBase.getType(reader);
        
      // The name must match. The type may be left out, but if it is given it must equal the
      // registered serializer's XML type; a known name with some other type skips this branch and,
      // unless a later branch matches, ends in the exception at the bottom.
      if (elementName.equals(ns1_InvalidHandle_QNAME) && (elementType == null || (elementType != null && elementType.equals(ns1_InvalidHandleFault_TYPE_QNAME_Serializer.getXmlType())))) {
                  // The registered serializer reads the whole child element and returns it as a
                  // SOAPElement, which the fault class then wraps.
                  obj = ((com.sun.xml.rpc.encoding.JAXRPCDeserializer)ns1_InvalidHandleFault_TYPE_QNAME_Serializer).deserialize(ns1_InvalidHandle_QNAME, reader, context);
          detail = new InvalidHandle((javax.xml.soap.SOAPElement)obj);
          // After the child, the next content must be the end of detail, so a second child element
          // or other trailing content makes the state check throw.
          reader.nextElementContent();
          XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
          return detail;
      }
        
      if (elementName.equals(ns1_MissingParameters_QNAME) && (elementType == null || (elementType != null && elementType.equals(ns1_MissingParametersFault_TYPE_QNAME_Serializer.getXmlType())))) {
                  obj = ((com.sun.xml.rpc.encoding.JAXRPCDeserializer)ns1_MissingParametersFault_TYPE_QNAME_Serializer).deserialize(ns1_MissingParameters_QNAME, reader, context);
          detail = new MissingParameters((javax.xml.soap.SOAPElement)obj);
          reader.nextElementContent();
          XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
          return detail;
      }
        
      if (elementName.equals(ns1_AccessDenied_QNAME) && (elementType == null || (elementType != null && elementType.equals(ns1_AccessDeniedFault_TYPE_QNAME_Serializer.getXmlType())))) {
                  obj = ((com.sun.xml.rpc.encoding.JAXRPCDeserializer)ns1_AccessDeniedFault_TYPE_QNAME_Serializer).deserialize(ns1_AccessDenied_QNAME, reader, context);
          detail = new AccessDenied((javax.xml.soap.SOAPElement)obj);
          reader.nextElementContent();
          XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
          return detail;
      }
        
      if (elementName.equals(ns1_InconsistentParameters_QNAME) && (elementType == null || (elementType != null && elementType.equals(ns1_InconsistentParametersFault_TYPE_QNAME_Serializer.getXmlType())))) {
                  obj = ((com.sun.xml.rpc.encoding.JAXRPCDeserializer)ns1_InconsistentParametersFault_TYPE_QNAME_Serializer).deserialize(ns1_InconsistentParameters_QNAME, reader, context);
          detail = new InconsistentParameters((javax.xml.soap.SOAPElement)obj);
          reader.nextElementContent();
          XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
          return detail;
      }
        
      if (elementName.equals(ns1_OperationFailed_QNAME) && (elementType == null || (elementType != null && elementType.equals(ns1_OperationFailedFault_TYPE_QNAME_Serializer.getXmlType())))) {
                  obj = ((com.sun.xml.rpc.encoding.JAXRPCDeserializer)ns1_OperationFailedFault_TYPE_QNAME_Serializer).deserialize(ns1_OperationFailed_QNAME, reader, context);
          detail = new OperationFailed((javax.xml.soap.SOAPElement)obj);
          reader.nextElementContent();
          XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
          return detail;
      }
        
      if (elementName.equals(ns1_InvalidUserCategory_QNAME) && (elementType == null || (elementType != null && elementType.equals(ns1_InvalidUserCategoryFault_TYPE_QNAME_Serializer.getXmlType())))) {
                  obj = ((com.sun.xml.rpc.encoding.JAXRPCDeserializer)ns1_InvalidUserCategoryFault_TYPE_QNAME_Serializer).deserialize(ns1_InvalidUserCategory_QNAME, reader, context);
          detail = new InvalidUserCategory((javax.xml.soap.SOAPElement)obj);
          reader.nextElementContent();
          XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
          return detail;
      }
        
      if (elementName.equals(ns1_InvalidRegistration_QNAME) && (elementType == null || (elementType != null && elementType.equals(ns1_InvalidRegistrationFault_TYPE_QNAME_Serializer.getXmlType())))) {
                  obj = ((com.sun.xml.rpc.encoding.JAXRPCDeserializer)ns1_InvalidRegistrationFault_TYPE_QNAME_Serializer).deserialize(ns1_InvalidRegistration_QNAME, reader, context);
          detail = new InvalidRegistration((javax.xml.soap.SOAPElement)obj);
          reader.nextElementContent();
          XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
          return detail;
      }
        
      // Reached only when no branch matched. The message arguments are an empty string and the
      // unexpected element name.
      throw new com.sun.xml.rpc.encoding.DeserializationException("xsd.unexpectedElementName", new Object[] {"", elementName.toString()});
    }
    
    /**
     * The base class initializes first. Each fault type is then looked up with an empty encoding
     * style and SOAPElement as its Java class. The Class object is loaded only on the first lookup
     * and is cached in the static soapElementClass field, so later lookups and later instances
     * reuse it.
     */
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
        super.initialize(registry);
        ns1_InvalidHandleFault_TYPE_QNAME_Serializer = (CombinedSerializer) registry.getSerializer("", (soapElementClass != null) ? soapElementClass : (soapElementClass = classForName("javax.xml.soap.SOAPElement")), ns1_InvalidHandleFault_TYPE_QNAME);
        // getInnermostSerializer unwraps the combined serializer, and serializeDetail writes
        // through the unwrapped one.
        ns1_InvalidHandleFault_TYPE_QNAME_Serializer_Serializer = ns1_InvalidHandleFault_TYPE_QNAME_Serializer.getInnermostSerializer();
        ns1_MissingParametersFault_TYPE_QNAME_Serializer = (CombinedSerializer) registry.getSerializer("", (soapElementClass != null) ? soapElementClass : (soapElementClass = classForName("javax.xml.soap.SOAPElement")), ns1_MissingParametersFault_TYPE_QNAME);
        ns1_MissingParametersFault_TYPE_QNAME_Serializer_Serializer = ns1_MissingParametersFault_TYPE_QNAME_Serializer.getInnermostSerializer();
        ns1_AccessDeniedFault_TYPE_QNAME_Serializer = (CombinedSerializer) registry.getSerializer("", (soapElementClass != null) ? soapElementClass : (soapElementClass = classForName("javax.xml.soap.SOAPElement")), ns1_AccessDeniedFault_TYPE_QNAME);
        ns1_AccessDeniedFault_TYPE_QNAME_Serializer_Serializer = ns1_AccessDeniedFault_TYPE_QNAME_Serializer.getInnermostSerializer();
        ns1_InconsistentParametersFault_TYPE_QNAME_Serializer = (CombinedSerializer) registry.getSerializer("", (soapElementClass != null) ? soapElementClass : (soapElementClass = classForName("javax.xml.soap.SOAPElement")), ns1_InconsistentParametersFault_TYPE_QNAME);
        ns1_InconsistentParametersFault_TYPE_QNAME_Serializer_Serializer = ns1_InconsistentParametersFault_TYPE_QNAME_Serializer.getInnermostSerializer();
        ns1_OperationFailedFault_TYPE_QNAME_Serializer = (CombinedSerializer) registry.getSerializer("", (soapElementClass != null) ? soapElementClass : (soapElementClass = classForName("javax.xml.soap.SOAPElement")), ns1_OperationFailedFault_TYPE_QNAME);
        ns1_OperationFailedFault_TYPE_QNAME_Serializer_Serializer = ns1_OperationFailedFault_TYPE_QNAME_Serializer.getInnermostSerializer();
        ns1_InvalidUserCategoryFault_TYPE_QNAME_Serializer = (CombinedSerializer) registry.getSerializer("", (soapElementClass != null) ? soapElementClass : (soapElementClass = classForName("javax.xml.soap.SOAPElement")), ns1_InvalidUserCategoryFault_TYPE_QNAME);
        ns1_InvalidUserCategoryFault_TYPE_QNAME_Serializer_Serializer = ns1_InvalidUserCategoryFault_TYPE_QNAME_Serializer.getInnermostSerializer();
        ns1_InvalidRegistrationFault_TYPE_QNAME_Serializer = (CombinedSerializer) registry.getSerializer("", (soapElementClass != null) ? soapElementClass : (soapElementClass = classForName("javax.xml.soap.SOAPElement")), ns1_InvalidRegistrationFault_TYPE_QNAME);
        ns1_InvalidRegistrationFault_TYPE_QNAME_Serializer_Serializer = ns1_InvalidRegistrationFault_TYPE_QNAME_Serializer.getInnermostSerializer();
    }
    
    /**
     * A null detail is rejected before anything is written. Otherwise the output is always one
     * detail element. If the object is none of the seven fault classes, no branch runs and the
     * detail element is written empty.
     */
    protected void serializeDetail(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        if (obj == null) {
            throw new SerializationException("soap.unexpectedNull");
        }
        writer.startElement(DETAIL_QNAME);
        boolean pushedEncodingStyle = false;
        if (this.encodingStyle != null) {
            // pushEncodingStyle reports whether it actually pushed a style. The flag lets the pop
            // at the end run only after a real push, keeping the context's style stack balanced.
            pushedEncodingStyle = context.pushEncodingStyle(this.encodingStyle, writer);
        }
        // Dispatch goes by runtime class, and each branch writes only the wrapped fault payload
        // from the getter, under that fault's element name. Passing null for the callback argument
        // means no serialization callback is requested.
        if (obj instanceof InvalidHandle) {
            ((JAXRPCSerializer)ns1_InvalidHandleFault_TYPE_QNAME_Serializer_Serializer).serialize(((InvalidHandle)obj).getInvalidHandleFault(), ns1_InvalidHandle_QNAME, null, writer, context);
        } else if (obj instanceof MissingParameters) {
            ((JAXRPCSerializer)ns1_MissingParametersFault_TYPE_QNAME_Serializer_Serializer).serialize(((MissingParameters)obj).getMissingParametersFault(), ns1_MissingParameters_QNAME, null, writer, context);
        } else if (obj instanceof AccessDenied) {
            ((JAXRPCSerializer)ns1_AccessDeniedFault_TYPE_QNAME_Serializer_Serializer).serialize(((AccessDenied)obj).getAccessDeniedFault(), ns1_AccessDenied_QNAME, null, writer, context);
        } else if (obj instanceof InconsistentParameters) {
            ((JAXRPCSerializer)ns1_InconsistentParametersFault_TYPE_QNAME_Serializer_Serializer).serialize(((InconsistentParameters)obj).getInconsistentParametersFault(), ns1_InconsistentParameters_QNAME, null, writer, context);
        } else if (obj instanceof OperationFailed) {
            ((JAXRPCSerializer)ns1_OperationFailedFault_TYPE_QNAME_Serializer_Serializer).serialize(((OperationFailed)obj).getOperationFailedFault(), ns1_OperationFailed_QNAME, null, writer, context);
        } else if (obj instanceof InvalidUserCategory) {
            ((JAXRPCSerializer)ns1_InvalidUserCategoryFault_TYPE_QNAME_Serializer_Serializer).serialize(((InvalidUserCategory)obj).getInvalidUserCategoryFault(), ns1_InvalidUserCategory_QNAME, null, writer, context);
        } else if (obj instanceof InvalidRegistration) {
            ((JAXRPCSerializer)ns1_InvalidRegistrationFault_TYPE_QNAME_Serializer_Serializer).serialize(((InvalidRegistration)obj).getInvalidRegistrationFault(), ns1_InvalidRegistration_QNAME, null, writer, context);
        }
        // Closes detail before the pop, mirroring the order in which the element was opened and
        // the style pushed.
        writer.endElement();
        if (pushedEncodingStyle) {
            context.popEncodingStyle();
        }
    }
    /**
     * Filled lazily by initialize and shared by every instance of this class.
     */
    static java.lang.Class soapElementClass;
}
