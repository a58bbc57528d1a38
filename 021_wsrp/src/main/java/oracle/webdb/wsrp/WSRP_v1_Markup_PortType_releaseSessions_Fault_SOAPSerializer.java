/*
 * Converts the SOAP fault detail of the releaseSessions markup operation between XML and four
 * wrapper objects: AccessDenied, MissingParameters, OperationFailed and InvalidRegistration.
 * initialize must run first. For each fault type it looks up a SOAPElement serializer in the type
 * mapping registry and keeps both that serializer and its innermost serializer. deserializeDetail
 * reads the single child element of the detail, picks a serializer by the element name and
 * optional xsi:type, and wraps the SOAPElement that comes back. serializeDetail works the other
 * way: it picks a serializer by the wrapper's class and writes the wrapped content under the
 * matching element name, so both directions share the QName constants.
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

public class WSRP_v1_Markup_PortType_releaseSessions_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {
    /**
     * Element name for an access-denied detail child, in the WSRP v1 types namespace. It is
     * matched when reading and written when serializing.
     */
    private static final QName ACCESS_DENIED_QNAME = new QName(
        "urn:oasis:names:tc:wsrp:v1:types", "AccessDenied");
    /**
     * XML type name passed to the registry to find the serializer for access-denied content.
     */
    private static final QName ACCESS_DENIED_FAULT_TYPE_QNAME = new QName(
        "urn:oasis:names:tc:wsrp:v1:types", "AccessDeniedFault");
    /**
     * Set by initialize and used by deserializeDetail, both to read the element and for the
     * getXmlType comparison. It is null until initialize has run.
     */
    private CombinedSerializer accessDeniedFaultSerializer;
    /**
     * Innermost form of the serializer above. serializeDetail writes through it, giving the
     * element name explicitly.
     */
    private CombinedSerializer accessDeniedFaultInnermostSerializer;
    private static final QName MISSING_PARAMETERS_QNAME = new QName(
        "urn:oasis:names:tc:wsrp:v1:types", "MissingParameters");
    private static final QName MISSING_PARAMETERS_FAULT_TYPE_QNAME = new QName(
        "urn:oasis:names:tc:wsrp:v1:types", "MissingParametersFault");
    private CombinedSerializer missingParametersFaultSerializer;
    private CombinedSerializer missingParametersFaultInnermostSerializer;
    private static final QName OPERATION_FAILED_QNAME = new QName(
        "urn:oasis:names:tc:wsrp:v1:types", "OperationFailed");
    private static final QName OPERATION_FAILED_FAULT_TYPE_QNAME = new QName(
        "urn:oasis:names:tc:wsrp:v1:types", "OperationFailedFault");
    private CombinedSerializer operationFailedFaultSerializer;
    private CombinedSerializer operationFailedFaultInnermostSerializer;
    private static final QName INVALID_REGISTRATION_QNAME = new QName(
        "urn:oasis:names:tc:wsrp:v1:types", "InvalidRegistration");
    private static final QName INVALID_REGISTRATION_FAULT_TYPE_QNAME = new QName(
        "urn:oasis:names:tc:wsrp:v1:types", "InvalidRegistrationFault");
    private CombinedSerializer invalidRegistrationFaultSerializer;
    private CombinedSerializer invalidRegistrationFaultInnermostSerializer;
    private static final int ACCESS_DENIED_INDEX = 0;
    private static final int MISSING_PARAMETERS_INDEX = 1;
    private static final int OPERATION_FAILED_INDEX = 2;
    private static final int INVALID_REGISTRATION_INDEX = 3;
    /**
     * Shared cache of the SOAPElement Class, filled by initialize on first use so that later
     * lookups skip Class.forName.
     */
    static Class soapElementClass;

    /**
     * Both flags go unchanged to the base fault serializer.
     */
    public WSRP_v1_Markup_PortType_releaseSessions_Fault_SOAPSerializer(boolean encodeType,
                                                                        boolean isNullable) {
        super(encodeType, isNullable);
    }

    /**
     * Turns the checked ClassNotFoundException into a NoClassDefFoundError, so the inline lookups
     * in initialize need no try block.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Reads the element inside the fault detail. A branch is taken only when the element name
     * matches and the xsi:type is either absent or equal to that serializer's XML type. For
     * example, an AccessDenied element without xsi:type takes the first branch. The same element
     * carrying some other type matches no branch and ends in the exception below.
     */
    protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader,
                                       SOAPDeserializationContext context,
                                       SOAPFaultInfo instance) throws Exception {
        boolean isComplete = true;
        QName elementType = null;
        SOAPInstanceBuilder builder = null;
        Object detail = null;
        Object obj = null;
        // Moves onto the first child of the detail; state 1 is the reader's start-element state,
        // so text or an immediate end tag fails here.
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, 1);
        QName elementName = reader.getName();
        elementType = SerializerBase.getType(reader);
        if (elementName.equals(ACCESS_DENIED_QNAME) &&
            (elementType == null ||
             (elementType != null &&
              elementType.equals(accessDeniedFaultSerializer.getXmlType())))) {
            obj =
((JAXRPCDeserializer)accessDeniedFaultSerializer).deserialize(ACCESS_DENIED_QNAME,
                                                               reader, context);
            // The deserializer yields a SOAPElement holding the raw fault content, and it becomes
            // the wrapper's payload.
            detail = new AccessDenied((SOAPElement)obj);
            // After the child, the reader must be at an end tag (state 2). A detail with a second
            // child element therefore fails this check instead of being ignored.
            reader.nextElementContent();
            XMLReaderUtil.verifyReaderState(reader, 2);
            return detail;
        } else if (elementName.equals(MISSING_PARAMETERS_QNAME) &&
            (elementType == null ||
             (elementType != null &&
              elementType.equals(missingParametersFaultSerializer.getXmlType())))) {
            obj =
((JAXRPCDeserializer)missingParametersFaultSerializer).deserialize(MISSING_PARAMETERS_QNAME,
                                                                    reader, context);
            detail = new MissingParameters((SOAPElement)obj);
            reader.nextElementContent();
            XMLReaderUtil.verifyReaderState(reader, 2);
            return detail;
        } else if (elementName.equals(OPERATION_FAILED_QNAME) &&
            (elementType == null ||
             (elementType != null &&
              elementType.equals(operationFailedFaultSerializer.getXmlType())))) {
            obj =
((JAXRPCDeserializer)operationFailedFaultSerializer).deserialize(OPERATION_FAILED_QNAME,
                                                                 reader,
                                                                 context);
            detail = new OperationFailed((SOAPElement)obj);
            reader.nextElementContent();
            XMLReaderUtil.verifyReaderState(reader, 2);
            return detail;
        } else if (elementName.equals(INVALID_REGISTRATION_QNAME) &&
            (elementType == null ||
             (elementType != null &&
              elementType.equals(invalidRegistrationFaultSerializer.getXmlType())))) {
            obj =
((JAXRPCDeserializer)invalidRegistrationFaultSerializer).deserialize(INVALID_REGISTRATION_QNAME,
                                                                      reader,
                                                                      context);
            detail = new InvalidRegistration((SOAPElement)obj);
            reader.nextElementContent();
            XMLReaderUtil.verifyReaderState(reader, 2);
            return detail;
        } else {
            // Reached for any other element name, or for a known name with a non-matching
            // xsi:type. The message arguments carry the name that was found.
            throw new DeserializationException("xsd.unexpectedElementName",
                                               new Object[] {
                                                   "", elementName.toString() });
        }
    }

    /**
     * Must run before either detail method, because all eight serializer fields stay null until it
     * does. The base class is initialized first. Each lookup is keyed on the SOAPElement class and
     * the fault's type QName.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        super.initialize(registry);
        // The conditional loads the SOAPElement class only when the static cache is still null and
        // stores it there, so the later three lookups reuse it.
        accessDeniedFaultSerializer =
                (CombinedSerializer)registry.getSerializer("", soapElementClass !=
                                                           null ?
                                                           soapElementClass
                                                           :
                                                           (soapElementClass =
                                                            loadClass("javax.xml.soap.SOAPElement")),
                                                           ACCESS_DENIED_FAULT_TYPE_QNAME);
        // The outer serializer is kept for reading and this innermost one for writing.
        accessDeniedFaultInnermostSerializer =
                accessDeniedFaultSerializer.getInnermostSerializer();
        missingParametersFaultSerializer =
                (CombinedSerializer)registry.getSerializer("", soapElementClass !=
                                                           null ?
                                                           soapElementClass
                                                           :
                                                           (soapElementClass =
                                                            loadClass("javax.xml.soap.SOAPElement")),
                                                           MISSING_PARAMETERS_FAULT_TYPE_QNAME);
        missingParametersFaultInnermostSerializer =
                missingParametersFaultSerializer.getInnermostSerializer();
        operationFailedFaultSerializer =
                (CombinedSerializer)registry.getSerializer("", soapElementClass !=
                                                           null ?
                                                           soapElementClass
                                                           :
                                                           (soapElementClass =
                                                            loadClass("javax.xml.soap.SOAPElement")),
                                                           OPERATION_FAILED_FAULT_TYPE_QNAME);
        operationFailedFaultInnermostSerializer =
                operationFailedFaultSerializer.getInnermostSerializer();
        invalidRegistrationFaultSerializer =
                (CombinedSerializer)registry.getSerializer("", soapElementClass !=
                                                           null ?
                                                           soapElementClass
                                                           :
                                                           (soapElementClass =
                                                            loadClass("javax.xml.soap.SOAPElement")),
                                                           INVALID_REGISTRATION_FAULT_TYPE_QNAME);
        invalidRegistrationFaultInnermostSerializer =
                invalidRegistrationFaultSerializer.getInnermostSerializer();
    }

    /**
     * Writes a detail element holding one child chosen by the runtime class of detail. A null
     * detail is rejected before anything is written.
     */
    protected void serializeDetail(Object detail, XMLWriter writer,
                                   SOAPSerializationContext context) throws Exception {
        if (detail == null) {
            throw new SerializationException("soap.unexpectedNull");
        }
        writer.startElement(SOAPFaultInfoSerializer.DETAIL_QNAME);
        boolean pushedEncodingStyle = false;
        // encodingStyle comes from the base class; when set, it is pushed onto the context before
        // the child is written.
        if (encodingStyle != null) {
            context.pushEncodingStyle(encodingStyle, writer);
        }
        // Each wrapper hands back its stored fault content. That content is written under the
        // matching element name, with null passed in the type argument.
        if (detail instanceof AccessDenied) {
            ((JAXRPCSerializer)accessDeniedFaultInnermostSerializer).serialize(((AccessDenied)detail).getAccessDeniedFault(),
                                                                                ACCESS_DENIED_QNAME,
                                                                                null,
                                                                                writer,
                                                                                context);
        } else if (detail instanceof MissingParameters) {
            ((JAXRPCSerializer)missingParametersFaultInnermostSerializer).serialize(((MissingParameters)detail).getMissingParametersFault(),
                                                                                    MISSING_PARAMETERS_QNAME,
                                                                                    null,
                                                                                    writer,
                                                                                    context);
        } else if (detail instanceof OperationFailed) {
            ((JAXRPCSerializer)operationFailedFaultInnermostSerializer).serialize(((OperationFailed)detail).getOperationFailedFault(),
                                                                                  OPERATION_FAILED_QNAME,
                                                                                  null,
                                                                                  writer,
                                                                                  context);
        } else if (detail instanceof InvalidRegistration) {
            ((JAXRPCSerializer)invalidRegistrationFaultInnermostSerializer).serialize(((InvalidRegistration)detail).getInvalidRegistrationFault(),
                                                                                      INVALID_REGISTRATION_QNAME,
                                                                                      null,
                                                                                      writer,
                                                                                      context);
        }
        // Closes the detail element opened above, after the chosen child has been written.
        writer.endElement();
        if (pushedEncodingStyle) {
            context.popEncodingStyle();
        }
    }
}
