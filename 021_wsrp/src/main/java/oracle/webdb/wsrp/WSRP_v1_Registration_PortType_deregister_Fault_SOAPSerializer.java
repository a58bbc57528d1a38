/*
 * Converts the detail part of a deregister SOAP fault between XML and Java objects. The detail
 * holds one InvalidRegistration or OperationFailed element: reading parses it as a SOAPElement and
 * wraps it in the matching class, and writing unwraps it again. initialize must run first, because
 * it fetches from the type-mapping registry the per-element serializers that both
 * deserializeDetail and serializeDetail use. The lazily loaded SOAPElement class sits in a static
 * field shared by every instance.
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

public class WSRP_v1_Registration_PortType_deregister_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {

    /**
     * Each element name is paired with the XML type its content must have. The name selects the
     * branch in deserializeDetail, and the type is the registry key in initialize.
     */
    private static final QName invalidRegistrationQName = new QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidRegistration");;
    private static final QName invalidRegistrationFaultTypeQName = new QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidRegistrationFault");;
    /**
     * Null until initialize runs. The type serializer reads content, and its innermost serializer
     * writes it.
     */
    private CombinedSerializer invalidRegistrationFaultTypeSerializer;
    private CombinedSerializer invalidRegistrationFaultInnermostSerializer;
    private static final QName operationFailedQName = new QName("urn:oasis:names:tc:wsrp:v1:types", "OperationFailed");;
    private static final QName operationFailedFaultTypeQName = new QName("urn:oasis:names:tc:wsrp:v1:types", "OperationFailedFault");;
    private CombinedSerializer operationFailedFaultTypeSerializer;
    private CombinedSerializer operationFailedFaultInnermostSerializer;

    private static final int ORACLE_WEBDB_WSRP_INVALIDREGISTRATION_INDEX = 0;
    private static final int ORACLE_WEBDB_WSRP_OPERATIONFAILED_INDEX = 1;

    public WSRP_v1_Registration_PortType_deregister_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
        super(encodeType, isNullable);
    }

    /**
     * Expects the reader inside the detail element. It moves to the first child, which must be a
     * start tag, and accepts that child only when its name matches and its declared type, as
     * getType reports it, is null or equal to that serializer's XML type. For example, an
     * InvalidRegistration element typed as OperationFailedFault fails the first type check and
     * then the second name check, so the method throws.
     */
    protected Object deserializeDetail(SOAPDeserializationState _state, XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo instance) throws Exception {
        boolean isComplete = true;
        QName elementName = null;
        QName elementType = null;
        SOAPInstanceBuilder member = null;
        Object detail = null;
        Object parsedObject = null;

            reader.nextElementContent();
            XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
            elementName = reader.getName();
            elementType = getType(reader);

            if (elementName.equals(invalidRegistrationQName)) {
                if ((elementType == null) || ((elementType != null) && elementType.equals(invalidRegistrationFaultTypeSerializer.getXmlType()))) {
                    parsedObject = ((JAXRPCDeserializer)invalidRegistrationFaultTypeSerializer).deserialize(invalidRegistrationQName, reader, context);
                    detail = new InvalidRegistration((SOAPElement)parsedObject);

                    // Only one child is allowed. The next event must be the closing detail tag, so
                    // a second child makes verifyReaderState throw.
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

            // Reached when the name is neither fault element, or when its declared type disagrees
            // with that element's serializer.
            throw new DeserializationException("xsd.unexpectedElementName", new Object[]{"", elementName.toString()});
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        super.initialize(registry);
        // Loads the SOAPElement class once and caches it in the static field, then looks up the
        // serializer by that class and the fault type name.
        invalidRegistrationFaultTypeSerializer = (CombinedSerializer)registry.getSerializer("", ((soapElementClass == null) ? (soapElementClass = classForName("javax.xml.soap.SOAPElement")) : soapElementClass) , invalidRegistrationFaultTypeQName);
        invalidRegistrationFaultInnermostSerializer = invalidRegistrationFaultTypeSerializer.getInnermostSerializer();
        operationFailedFaultTypeSerializer = (CombinedSerializer)registry.getSerializer("", ((soapElementClass == null) ? (soapElementClass = classForName("javax.xml.soap.SOAPElement")) : soapElementClass) , operationFailedFaultTypeQName);
        operationFailedFaultInnermostSerializer = operationFailedFaultTypeSerializer.getInnermostSerializer();
    }

    /**
     * Rejects null before any output, then writes a detail element around one child chosen by the
     * object's runtime class. An object of any other class yields an empty detail element.
     */
    protected void serializeDetail(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        if (obj == null)
            throw new SerializationException("soap.unexpectedNull");

        writer.startElement(DETAIL_QNAME);
        boolean push = false;

        if (this.encodingStyle != null) {
            // push is true only if the context actually pushed the style, and only then is the
            // style popped below, which keeps the context's style stack balanced.
            push = context.pushEncodingStyle(this.encodingStyle, writer);
        }

       if (obj instanceof InvalidRegistration) {
           ((JAXRPCSerializer)invalidRegistrationFaultInnermostSerializer).serialize(((InvalidRegistration)obj).getInvalidRegistrationFault(), invalidRegistrationQName, null, writer, context);
       } else if (obj instanceof OperationFailed) {
           ((JAXRPCSerializer)operationFailedFaultInnermostSerializer).serialize(((OperationFailed)obj).getOperationFailedFault(), operationFailedQName, null, writer, context);
       }
        writer.endElement();

        if (push) {
            context.popEncodingStyle();
        }
    }
    
    /**
     * Shared by all instances and set on the first initialize call.
     */
    static Class soapElementClass;
    
    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError that keeps
     * its message.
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
