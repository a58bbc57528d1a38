/*
 * Reads and writes the detail element of a SOAP fault for the clonePortlet operation, covering
 * seven fault kinds from the urn:oasis:names:tc:wsrp:v1:types namespace. initialize looks up one
 * JAX-RPC serializer per fault type in the registry and keeps both it and its innermost serializer
 * in instance fields. deserializeDetail matches the single child of detail by element name and
 * optional type attribute, reads it with the combined serializer and wraps the resulting
 * SOAPElement in the matching fault class. serializeDetail goes the other way and picks the
 * innermost serializer by the object's class. initialize has to run before either method, since
 * both read the serializer fields it fills.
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
 * Both directions share a per-fault table kept in the fields below: the element QName, the type
 * QName and the two serializers resolved for that type.
 */
public class WSRP_v1_PortletManagement_PortType_clonePortlet_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {

    private static final int ORACLE_WEBDB_WSRP_OPERATIONFAILED_INDEX = 0;
    private static final int ORACLE_WEBDB_WSRP_ACCESSDENIED_INDEX = 1;
    private static final int ORACLE_WEBDB_WSRP_INCONSISTENTPARAMETERS_INDEX = 2;
    private static final int ORACLE_WEBDB_WSRP_MISSINGPARAMETERS_INDEX = 3;
    private static final int ORACLE_WEBDB_WSRP_INVALIDREGISTRATION_INDEX = 4;
    private static final int ORACLE_WEBDB_WSRP_INVALIDHANDLE_INDEX = 5;
    private static final int ORACLE_WEBDB_WSRP_INVALIDUSERCATEGORY_INDEX = 6;

    /**
     * encodeType and isNullable are passed unchanged to the superclass; the serializer fields stay
     * null until initialize runs.
     */
    public WSRP_v1_PortletManagement_PortType_clonePortlet_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
        super(encodeType, isNullable);
    
    }

    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError with the
     * same message, so initialize can call this inside a conditional expression without a try
     * block.
     */
    static Class classForName(String name) {
        try {
           return Class.forName(name);
        } catch (ClassNotFoundException cnfe) {
           throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }

    /**
     * Returns the wrapped fault object for the one child of detail, or throws
     * DeserializationException when that child is not one of the seven known faults.
     */
    protected Object deserializeDetail(
              SOAPDeserializationState state, 
              XMLReader reader, 
              SOAPDeserializationContext context,
              SOAPFaultInfo instance)
              throws Exception {
        boolean isComplete = true;
        QName elementType = null;
        SOAPInstanceBuilder builder = null;
        Object detail = null;
        Object value_1 = null;
            // Moves to the first child element and requires a start tag there; an empty detail
            // element would leave the reader on an end tag and make the check throw.
            reader.nextElementContent();
            XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
            QName elementName = reader.getName();
            // Reads the child's explicit type attribute, or null when it has none; a null type
            // lets the element name alone decide the match.
            elementType = SerializerBase.getType(reader);
            // Each branch needs the element name to match and, if a type is given, the type too.
            // For example, an AccessDenied element with no type skips this branch and is taken by
            // the next; an OperationFailed element typed AccessDeniedFault matches no branch and
            // reaches the exception at the end.
            if (elementName.equals(ns1_OperationFailed_QNAME) && 
                (elementType == null || (elementType != null && 
                                         elementType.equals(ns1_OperationFailedFault_TYPE_QNAME_Serializer.getXmlType()))
                 )) {
                // Reading uses the combined serializer from the registry, while serializeDetail
                // uses its innermost one; the result is cast to SOAPElement, so the registered
                // serializer has to produce one.
                value_1 = ((JAXRPCDeserializer)ns1_OperationFailedFault_TYPE_QNAME_Serializer ).deserialize(ns1_OperationFailed_QNAME, reader, context);
                // The fault class receives the SOAPElement as its content; every branch below
                // wraps its value the same way.
                detail = new OperationFailed((SOAPElement)value_1);
                // After the child the reader must sit on an end tag, so a second child element
                // under detail fails this check instead of being skipped.
                reader.nextElementContent();
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                // Returns at once; later branches are tried only when this one did not match.
                return detail;
            }
            if (elementName.equals(ns1_AccessDenied_QNAME) && 
                (elementType == null || (elementType != null && 
                                         elementType.equals(ns1_AccessDeniedFault_TYPE_QNAME_Serializer.getXmlType()))
                 )) {
                value_1 = ((JAXRPCDeserializer)ns1_AccessDeniedFault_TYPE_QNAME_Serializer ).deserialize(ns1_AccessDenied_QNAME, reader, context);
                detail = new AccessDenied((SOAPElement)value_1);
                reader.nextElementContent();
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return detail;
            }
            if (elementName.equals(ns1_InconsistentParameters_QNAME) && 
                (elementType == null || (elementType != null && 
                                         elementType.equals(ns1_InconsistentParametersFault_TYPE_QNAME_Serializer.getXmlType()))
                 ) ) {
                value_1 = ((JAXRPCDeserializer)ns1_InconsistentParametersFault_TYPE_QNAME_Serializer ).deserialize(ns1_InconsistentParameters_QNAME, reader, context);
                detail = new InconsistentParameters((SOAPElement)value_1);
                reader.nextElementContent();
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return detail;
            }
            if (elementName.equals(ns1_MissingParameters_QNAME) && 
                (elementType == null || (elementType != null && 
                                         elementType.equals(ns1_MissingParametersFault_TYPE_QNAME_Serializer.getXmlType()))
                 ) ) {
                value_1 = ((JAXRPCDeserializer)ns1_MissingParametersFault_TYPE_QNAME_Serializer ).deserialize(ns1_MissingParameters_QNAME, reader, context);
                detail = new MissingParameters((SOAPElement)value_1);
                reader.nextElementContent();
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return detail;
            }
            if (elementName.equals(ns1_InvalidRegistration_QNAME) && 
                (elementType == null || (elementType != null && 
                                         elementType.equals(ns1_InvalidRegistrationFault_TYPE_QNAME_Serializer.getXmlType()))
                 ) ) {
                value_1 = ((JAXRPCDeserializer)ns1_InvalidRegistrationFault_TYPE_QNAME_Serializer ).deserialize(ns1_InvalidRegistration_QNAME, reader, context);
                detail = new InvalidRegistration((SOAPElement)value_1);
                reader.nextElementContent();
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return detail;
            }
            if (elementName.equals(ns1_InvalidHandle_QNAME) && 
                (elementType == null || (elementType != null && 
                                         elementType.equals(ns1_InvalidHandleFault_TYPE_QNAME_Serializer.getXmlType()))
                 )) {
                value_1 = ((JAXRPCDeserializer)ns1_InvalidHandleFault_TYPE_QNAME_Serializer ).deserialize(ns1_InvalidHandle_QNAME, reader, context);
                detail = new InvalidHandle((SOAPElement)value_1);
                reader.nextElementContent();
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return detail;
            }
            // Last candidate; the element names differ across the seven checks, so at most one
            // branch can match a given child.
            if (elementName.equals(ns1_InvalidUserCategory_QNAME) && 
                (elementType == null || (elementType != null && 
                                         elementType.equals(ns1_InvalidUserCategoryFault_TYPE_QNAME_Serializer.getXmlType()))
                 )) {
                value_1 = ((JAXRPCDeserializer)ns1_InvalidUserCategoryFault_TYPE_QNAME_Serializer ).deserialize(ns1_InvalidUserCategory_QNAME, reader, context);
                detail = new InvalidUserCategory((SOAPElement)value_1);
                reader.nextElementContent();
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return detail;
            }
        // Reached when the name is unknown or the type attribute disagrees with the registered
        // type for that name; the message arguments are an empty expected name and the actual
        // element name.
        throw new DeserializationException(
           "xsd.unexpectedElementName",
           new Object[] {"", elementName.toString()});
    }

    /**
     * For each fault type QName, resolves the serializer registered for SOAPElement under an empty
     * encoding style, then keeps its innermost serializer as well. super.initialize runs first so
     * the inherited part is ready before these lookups.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        super.initialize(registry);
        // soapElementClass is loaded on first use and then reused by the other six lookups, and by
        // later instances because the field is static.
        ns1_OperationFailedFault_TYPE_QNAME_Serializer = (CombinedSerializer)registry.getSerializer("",
               (soapElementClass != null ? soapElementClass :
                  (soapElementClass = classForName("javax.xml.soap.SOAPElement"))), ns1_OperationFailedFault_TYPE_QNAME);
            // The innermost serializer is what serializeDetail writes with; the outer one stays
            // for deserializeDetail.
            ns1_OperationFailedFault_TYPE_QNAME_Serializer_Serializer = ns1_OperationFailedFault_TYPE_QNAME_Serializer.getInnermostSerializer();
        ns1_AccessDeniedFault_TYPE_QNAME_Serializer = (CombinedSerializer)registry.getSerializer("",
               (soapElementClass != null ? soapElementClass :
                  (soapElementClass = classForName("javax.xml.soap.SOAPElement"))), ns1_AccessDeniedFault_TYPE_QNAME);
            ns1_AccessDeniedFault_TYPE_QNAME_Serializer_Serializer = ns1_AccessDeniedFault_TYPE_QNAME_Serializer.getInnermostSerializer();
        ns1_InconsistentParametersFault_TYPE_QNAME_Serializer = (CombinedSerializer)registry.getSerializer("",
               (soapElementClass != null ? soapElementClass :
                  (soapElementClass = classForName("javax.xml.soap.SOAPElement"))), ns1_InconsistentParametersFault_TYPE_QNAME);
            ns1_InconsistentParametersFault_TYPE_QNAME_Serializer_Serializer = ns1_InconsistentParametersFault_TYPE_QNAME_Serializer.getInnermostSerializer();
        ns1_MissingParametersFault_TYPE_QNAME_Serializer = (CombinedSerializer)registry.getSerializer("",
               (soapElementClass != null ? soapElementClass :
                  (soapElementClass = classForName("javax.xml.soap.SOAPElement"))), ns1_MissingParametersFault_TYPE_QNAME);
            ns1_MissingParametersFault_TYPE_QNAME_Serializer_Serializer = ns1_MissingParametersFault_TYPE_QNAME_Serializer.getInnermostSerializer();
        ns1_InvalidRegistrationFault_TYPE_QNAME_Serializer = (CombinedSerializer)registry.getSerializer("",
               (soapElementClass != null ? soapElementClass :
                  (soapElementClass = classForName("javax.xml.soap.SOAPElement"))), ns1_InvalidRegistrationFault_TYPE_QNAME);
            ns1_InvalidRegistrationFault_TYPE_QNAME_Serializer_Serializer = ns1_InvalidRegistrationFault_TYPE_QNAME_Serializer.getInnermostSerializer();
        ns1_InvalidHandleFault_TYPE_QNAME_Serializer = (CombinedSerializer)registry.getSerializer("",
               (soapElementClass != null ? soapElementClass :
                  (soapElementClass = classForName("javax.xml.soap.SOAPElement"))), ns1_InvalidHandleFault_TYPE_QNAME);
            ns1_InvalidHandleFault_TYPE_QNAME_Serializer_Serializer = ns1_InvalidHandleFault_TYPE_QNAME_Serializer.getInnermostSerializer();
        ns1_InvalidUserCategoryFault_TYPE_QNAME_Serializer = (CombinedSerializer)registry.getSerializer("",
               (soapElementClass != null ? soapElementClass :
                  (soapElementClass = classForName("javax.xml.soap.SOAPElement"))), ns1_InvalidUserCategoryFault_TYPE_QNAME);
            ns1_InvalidUserCategoryFault_TYPE_QNAME_Serializer_Serializer = ns1_InvalidUserCategoryFault_TYPE_QNAME_Serializer.getInnermostSerializer();
    }

    /**
     * Each fault has four members: the combined serializer used for reading, its innermost
     * serializer used for writing, the element name that appears under detail, and the type name
     * used for the registry lookup and the type check.
     */
    private CombinedSerializer ns1_OperationFailedFault_TYPE_QNAME_Serializer;
    private CombinedSerializer ns1_OperationFailedFault_TYPE_QNAME_Serializer_Serializer;
    private static final QName ns1_OperationFailed_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "OperationFailed");
    private static final QName ns1_OperationFailedFault_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "OperationFailedFault");
    private CombinedSerializer ns1_AccessDeniedFault_TYPE_QNAME_Serializer;
    private CombinedSerializer ns1_AccessDeniedFault_TYPE_QNAME_Serializer_Serializer;
    private static final QName ns1_AccessDenied_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "AccessDenied");
    private static final QName ns1_AccessDeniedFault_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "AccessDeniedFault");
    private CombinedSerializer ns1_InconsistentParametersFault_TYPE_QNAME_Serializer;
    private CombinedSerializer ns1_InconsistentParametersFault_TYPE_QNAME_Serializer_Serializer;
    private static final QName ns1_InconsistentParameters_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "InconsistentParameters");
    private static final QName ns1_InconsistentParametersFault_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "InconsistentParametersFault");
    private CombinedSerializer ns1_MissingParametersFault_TYPE_QNAME_Serializer;
    private CombinedSerializer ns1_MissingParametersFault_TYPE_QNAME_Serializer_Serializer;
    private static final QName ns1_MissingParameters_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "MissingParameters");
    private static final QName ns1_MissingParametersFault_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "MissingParametersFault");
    private CombinedSerializer ns1_InvalidRegistrationFault_TYPE_QNAME_Serializer;
    private CombinedSerializer ns1_InvalidRegistrationFault_TYPE_QNAME_Serializer_Serializer;
    private static final QName ns1_InvalidRegistration_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidRegistration");
    private static final QName ns1_InvalidRegistrationFault_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidRegistrationFault");
    private CombinedSerializer ns1_InvalidHandleFault_TYPE_QNAME_Serializer;
    private CombinedSerializer ns1_InvalidHandleFault_TYPE_QNAME_Serializer_Serializer;
    private static final QName ns1_InvalidHandle_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidHandle");
    private static final QName ns1_InvalidHandleFault_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidHandleFault");
    private CombinedSerializer ns1_InvalidUserCategoryFault_TYPE_QNAME_Serializer;
    private CombinedSerializer ns1_InvalidUserCategoryFault_TYPE_QNAME_Serializer_Serializer;
    private static final QName ns1_InvalidUserCategory_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidUserCategory");
    private static final QName ns1_InvalidUserCategoryFault_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types",
       "InvalidUserCategoryFault");

    /**
     * Class cache shared by all instances; null until initialize first calls classForName.
     */
    static Class soapElementClass;
    /**
     * Writes a detail element holding one child for the given fault object; the child name comes
     * from the matched class, so an InvalidHandle object yields an InvalidHandle element.
     */
    protected void serializeDetail(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
      // A null detail is rejected before anything is written, so no start tag is left open.
      if (obj == null) {
          throw new SerializationException("soap.unexpectedNull");
      }
        writer.startElement(SOAPFaultInfoSerializer.DETAIL_QNAME);
        // The flag records whether encodingStyle was pushed, so the pop after endElement happens
        // only when a push did; encodingStyle is inherited from the superclass.
        boolean pushedEncodingStyle = false;	
        if (encodingStyle != null) {
            context.pushEncodingStyle(encodingStyle, writer);
            pushedEncodingStyle = true;
        }
        // The instanceof chain selects the serializer by class; each call passes the SOAPElement
        // from the fault's getter, the element QName and no callback. An object of none of these
        // classes leaves detail empty.
        if (obj instanceof OperationFailed) {
            ((JAXRPCSerializer)ns1_OperationFailedFault_TYPE_QNAME_Serializer_Serializer).
                serialize(((OperationFailed)obj).getOperationFailedFault(), ns1_OperationFailed_QNAME, null, writer, context);
        }

        else if (obj instanceof AccessDenied) {
            ((JAXRPCSerializer)ns1_AccessDeniedFault_TYPE_QNAME_Serializer_Serializer).
                serialize(((AccessDenied)obj).getAccessDeniedFault(), ns1_AccessDenied_QNAME, null, writer, context);
        }

        else if (obj instanceof InconsistentParameters) {
            ((JAXRPCSerializer)ns1_InconsistentParametersFault_TYPE_QNAME_Serializer_Serializer).
                serialize(((InconsistentParameters)obj).getInconsistentParametersFault(), ns1_InconsistentParameters_QNAME, null, writer, context);
        }

        else if (obj instanceof MissingParameters) {
            ((JAXRPCSerializer)ns1_MissingParametersFault_TYPE_QNAME_Serializer_Serializer).
                serialize(((MissingParameters)obj).getMissingParametersFault(), ns1_MissingParameters_QNAME, null, writer, context);
        }

        else if (obj instanceof InvalidRegistration) {
            ((JAXRPCSerializer)ns1_InvalidRegistrationFault_TYPE_QNAME_Serializer_Serializer).
                serialize(((InvalidRegistration)obj).getInvalidRegistrationFault(), ns1_InvalidRegistration_QNAME, null, writer, context);
        }

        else if (obj instanceof InvalidHandle) {
            ((JAXRPCSerializer)ns1_InvalidHandleFault_TYPE_QNAME_Serializer_Serializer).
                serialize(((InvalidHandle)obj).getInvalidHandleFault(), ns1_InvalidHandle_QNAME, null, writer, context);
        }

        else if (obj instanceof InvalidUserCategory) {
            ((JAXRPCSerializer)ns1_InvalidUserCategoryFault_TYPE_QNAME_Serializer_Serializer).
                serialize(((InvalidUserCategory)obj).getInvalidUserCategoryFault(), ns1_InvalidUserCategory_QNAME, null, writer, context);
        }
        // Closes detail before popping the encoding style, undoing the opening steps in reverse
        // order.
        writer.endElement();
        if (pushedEncodingStyle) {
            context.popEncodingStyle();
        }
    }
}
