/*
 * Converts the detail part of a modifyRegistration SOAP fault between XML and Java objects. The
 * detail holds exactly one MissingParameters, OperationFailed or InvalidRegistration element:
 * reading parses it as a SOAPElement and wraps it in the matching class, and writing unwraps it
 * through that element's innermost serializer. initialize must run before either direction, since
 * it fills the six serializer fields from the type-mapping registry. The SOAPElement class is
 * loaded once into a static field shared by all instances.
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
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;
import javax.xml.soap.SOAPElement;

public class WSRP_v1_Registration_PortType_modifyRegistration_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {

    /**
     * Each element name comes with the XML type of its content. The name picks the branch when
     * reading and the element written, and the type is the registry key.
     */
    private static final QName missingParametersQName = new QName("urn:oasis:names:tc:wsrp:v1:types", "MissingParameters");;
    private static final QName missingParametersFaultTypeQName = new QName("urn:oasis:names:tc:wsrp:v1:types", "MissingParametersFault");;
    /**
     * Null until initialize runs. The type serializer parses content, and the innermost one writes
     * it.
     */
    private CombinedSerializer missingParametersFaultTypeSerializer;
    private CombinedSerializer missingParametersFaultInnermostSerializer;
    private static final QName operationFailedQName = new QName("urn:oasis:names:tc:wsrp:v1:types", "OperationFailed");;
    private static final QName operationFailedFaultTypeQName = new QName("urn:oasis:names:tc:wsrp:v1:types", "OperationFailedFault");;
    private CombinedSerializer operationFailedFaultTypeSerializer;
    private CombinedSerializer operationFailedFaultInnermostSerializer;
    private static final QName invalidRegistrationQName = new QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidRegistration");;
    private static final QName invalidRegistrationFaultTypeQName = new QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidRegistrationFault");;
    private CombinedSerializer invalidRegistrationFaultTypeSerializer;
    private CombinedSerializer invalidRegistrationFaultInnermostSerializer;

    private static final int ORACLE_WEBDB_WSRP_MISSINGPARAMETERS_INDEX = 0;
    private static final int ORACLE_WEBDB_WSRP_OPERATIONFAILED_INDEX = 1;
    private static final int ORACLE_WEBDB_WSRP_INVALIDREGISTRATION_INDEX = 2;

    public WSRP_v1_Registration_PortType_modifyRegistration_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
        super(encodeType, isNullable);
    }

    /**
     * Expects the reader inside the detail element and returns the wrapped detail for its single
     * child. The child is tested against each fault name in turn, and a branch is taken only when
     * the declared type is null or equals that serializer's XML type. For example, a
     * MissingParameters element with no declared type takes the first branch and returns a
     * MissingParameters holding the parsed element. The names differ, so at most one branch can
     * match.
     */
    protected Object deserializeDetail(SOAPDeserializationState _state, XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo instance) throws Exception {
        boolean isComplete = true;
        QName elementName = null;
        QName elementType = null;
        SOAPInstanceBuilder member = null;
        Object detail = null;
        Object parsedObject = null;

        // The first child must be a start tag, or verifyReaderState throws before any name is
        // compared.
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
        elementName = reader.getName();
        elementType = getType(reader);

        if (elementName.equals(missingParametersQName)) {
            // An explicit type that differs, such as OperationFailedFault on a MissingParameters
            // element, skips this branch.
            if ((elementType == null) || ((elementType != null) && elementType.equals(missingParametersFaultTypeSerializer.getXmlType()))) {
                parsedObject = ((JAXRPCDeserializer)missingParametersFaultTypeSerializer).deserialize(missingParametersQName, reader, context);
                detail = new MissingParameters((SOAPElement)parsedObject);

                // After the child, the closing detail tag must follow, so a detail with two
                // children fails here.
                reader.nextElementContent();
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return detail;
            }
        }

        if (elementName.equals(operationFailedQName)) {
            if ((elementType == null) || ((elementType != null) && elementType.equals(operationFailedFaultTypeSerializer.getXmlType()))) {
                parsedObject = ((JAXRPCDeserializer)operationFailedFaultTypeSerializer).deserialize(operationFailedQName, reader, context);
                detail = new OperationFailed((SOAPElement)parsedObject);

                reader.nextElementContent();
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return detail;
            }
        }

        if (elementName.equals(invalidRegistrationQName)) {
            if ((elementType == null) || ((elementType != null) && elementType.equals(invalidRegistrationFaultTypeSerializer.getXmlType()))) {
                parsedObject = ((JAXRPCDeserializer)invalidRegistrationFaultTypeSerializer).deserialize(invalidRegistrationQName, reader, context);
                detail = new InvalidRegistration((SOAPElement)parsedObject);

                reader.nextElementContent();
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return detail;
            }
        }

        // Thrown for an unknown element name, or for a known name whose declared type does not
        // match.
        throw new DeserializationException("xsd.unexpectedElementName", new Object[]{"", elementName.toString()});
    }

    /**
     * Fetches, for each of the three fault types, the serializer registered for SOAPElement under
     * that type name, and keeps its innermost serializer for writing. This must complete before
     * deserializeDetail or serializeDetail, which would otherwise use null fields.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        super.initialize(registry);
        // The SOAPElement class is loaded on the first lookup and reused by the later lookups
        // through the static cache.
        missingParametersFaultTypeSerializer = (CombinedSerializer)registry.getSerializer("", ((soapElementClass == null) ? (soapElementClass = classForName("javax.xml.soap.SOAPElement")) : soapElementClass) , missingParametersFaultTypeQName);
        missingParametersFaultInnermostSerializer = missingParametersFaultTypeSerializer.getInnermostSerializer();
        operationFailedFaultTypeSerializer = (CombinedSerializer)registry.getSerializer("", ((soapElementClass == null) ? (soapElementClass = classForName("javax.xml.soap.SOAPElement")) : soapElementClass) , operationFailedFaultTypeQName);
        operationFailedFaultInnermostSerializer = operationFailedFaultTypeSerializer.getInnermostSerializer();
        invalidRegistrationFaultTypeSerializer = (CombinedSerializer)registry.getSerializer("", ((soapElementClass == null) ? (soapElementClass = classForName("javax.xml.soap.SOAPElement")) : soapElementClass) , invalidRegistrationFaultTypeQName);
        invalidRegistrationFaultInnermostSerializer = invalidRegistrationFaultTypeSerializer.getInnermostSerializer();
    }

    /**
     * Throws on null before writing anything, then writes the detail element with one child picked
     * by the object's runtime class. Any other class produces an empty detail element.
     */
    protected void serializeDetail(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        if (obj == null)
            throw new SerializationException("soap.unexpectedNull");

        writer.startElement(DETAIL_QNAME);
        boolean push = false;

        if (this.encodingStyle != null) {
            // The returned flag records whether a style was really pushed, so the pop below
            // happens only for a matching push.
            push = context.pushEncodingStyle(this.encodingStyle, writer);
        }

        // The three classes are tested in order, and only the first match is written.
        if (obj instanceof MissingParameters) {
            ((JAXRPCSerializer)missingParametersFaultInnermostSerializer).serialize(((MissingParameters)obj).getMissingParametersFault(), missingParametersQName, null, writer, context);
        } else if (obj instanceof OperationFailed) {
            ((JAXRPCSerializer)operationFailedFaultInnermostSerializer).serialize(((OperationFailed)obj).getOperationFailedFault(), operationFailedQName, null, writer, context);
        } else if (obj instanceof InvalidRegistration) {
            ((JAXRPCSerializer)invalidRegistrationFaultInnermostSerializer).serialize(((InvalidRegistration)obj).getInvalidRegistrationFault(), invalidRegistrationQName, null, writer, context);
        }
        writer.endElement();

        if (push) {
            context.popEncodingStyle();
        }
    }
    
    /**
     * Static cache shared by every instance, filled by the first initialize.
     */
    static Class soapElementClass;
    
    /**
     * Wraps a ClassNotFoundException in a NoClassDefFoundError with the same message, so callers
     * see an Error rather than a checked exception.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
