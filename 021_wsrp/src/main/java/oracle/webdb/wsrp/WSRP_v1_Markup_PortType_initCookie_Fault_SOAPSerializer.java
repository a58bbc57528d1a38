/*
 * Reads and writes the SOAP fault detail for initCookie, which carries exactly one of three WSRP
 * faults: AccessDenied, InvalidRegistration or OperationFailed. initialize must run before any
 * other call, because it fetches from the registry, for each fault's XML type, a combined
 * serializer for SOAPElement plus that serializer's innermost serializer. deserializeDetail
 * chooses a fault by the child element's name and optional type, reads it as a SOAPElement through
 * the combined serializer and wraps it in the matching detail class. serializeDetail goes the
 * other way: it unwraps the detail object and writes it inside a detail element with the innermost
 * serializer.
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
 *  The SOAP serializer for the oracle.webdb.wsrp.WSRP_v1_Markup_PortType_initCookie_Fault WSDL fault type.
 */
public class WSRP_v1_Markup_PortType_initCookie_Fault_SOAPSerializer
        extends SOAPFaultInfoSerializer {
    
        
    /**
     * Each fault has two names: the element name that appears inside detail and the XML schema
     * type used to look up its serializer.
     */
    private static final QName ACCESS_DENIED_QNAME =
    new QName("urn:oasis:names:tc:wsrp:v1:types", "AccessDenied");
    private static final QName ACCESS_DENIED_FAULT_TYPE_QNAME =
    new QName("urn:oasis:names:tc:wsrp:v1:types", "AccessDeniedFault");
    /**
     * Filled by initialize; the combined serializer is used when reading, the innermost one when
     * writing.
     */
    private CombinedSerializer accessDeniedFaultSerializer;
    private CombinedSerializer accessDeniedFaultInnermostSerializer;
    
    private static final QName INVALID_REGISTRATION_QNAME =
    new QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidRegistration");
    private static final QName INVALID_REGISTRATION_FAULT_TYPE_QNAME =
    new QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidRegistrationFault");
    private CombinedSerializer invalidRegistrationFaultSerializer;
    private CombinedSerializer invalidRegistrationFaultInnermostSerializer;
    
    private static final QName OPERATION_FAILED_QNAME =
    new QName("urn:oasis:names:tc:wsrp:v1:types", "OperationFailed");
    private static final QName OPERATION_FAILED_FAULT_TYPE_QNAME =
    new QName("urn:oasis:names:tc:wsrp:v1:types", "OperationFailedFault");
    private CombinedSerializer operationFailedFaultSerializer;
    private CombinedSerializer operationFailedFaultInnermostSerializer;
    
    
    private static final int ORACLE_WEBDB_WSRP_ACCESSDENIED_INDEX = 0;
    private static final int ORACLE_WEBDB_WSRP_INVALIDREGISTRATION_INDEX = 1;
    private static final int ORACLE_WEBDB_WSRP_OPERATIONFAILED_INDEX = 2;
    
    public WSRP_v1_Markup_PortType_initCookie_Fault_SOAPSerializer(
            boolean encodeType, boolean isNullable) {
        super(encodeType, isNullable);
    }
            
    /**
     * Caches the SOAPElement Class once it is loaded, so the registry lookups in initialize load
     * it at most once.
     */
    static Class class$javax$xml$soap$SOAPElement;
    
    /**
     * Loads a class by name, turning the checked ClassNotFoundException into an unchecked
     * NoClassDefFoundError so the call can sit inside field initializers and expressions.
     */
    static Class class$(String className) {
        Class c = null;
        try {
            c = Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        return c;
    }
    
    protected Object deserializeDetail(SOAPDeserializationState state,
            XMLReader              reader,
            SOAPDeserializationContext            context, 
            SOAPFaultInfo instance) throws Exception{
        
        boolean isComplete = true;
        QName elementType = null;
        SOAPInstanceBuilder builder = null;
        Object detail = null;
        Object obj = null;
        
        // Moves to the first child of the detail element, and that child must be a start tag; text
        // or an end tag there makes verifyReaderState throw.
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
        QName elementName = reader.getName();
        // The element's xsi:type, or null when the element does not declare one.
        elementType = SerializerBase.getType(reader);
        
        // A branch matches when the element name fits and the type is either absent or equal to
        // that serializer's XML type; for example, an AccessDenied element typed as
        // OperationFailedFault matches no branch and reaches the exception below.
        if (elementName.equals(ACCESS_DENIED_QNAME) &&
                (elementType == null ||
                (elementType != null && elementType.equals(accessDeniedFaultSerializer.getXmlType())))){
            
            obj = ((JAXRPCDeserializer)accessDeniedFaultSerializer).deserialize(ACCESS_DENIED_QNAME, reader, context);
            detail = new AccessDenied((SOAPElement)obj);
            
            // After the single child, the next content must be the end of detail, so a detail
            // holding two fault elements fails here.
            reader.nextElementContent();
            XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
            
            return detail;
            
        } else           if (elementName.equals(INVALID_REGISTRATION_QNAME) &&
                (elementType == null ||
                (elementType != null && elementType.equals(invalidRegistrationFaultSerializer.getXmlType())))){
            
            obj = ((JAXRPCDeserializer)invalidRegistrationFaultSerializer).deserialize(INVALID_REGISTRATION_QNAME, reader, context);
            detail = new InvalidRegistration((SOAPElement)obj);
            
            reader.nextElementContent();
            XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
            
            return detail;
            
        } else           if (elementName.equals(OPERATION_FAILED_QNAME) &&
                (elementType == null ||
                (elementType != null && elementType.equals(operationFailedFaultSerializer.getXmlType())))){
            
            obj = ((JAXRPCDeserializer)operationFailedFaultSerializer).deserialize(OPERATION_FAILED_QNAME, reader, context);
            detail = new OperationFailed((SOAPElement)obj);
            
            reader.nextElementContent();
            XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
            
            return detail;
            
        } else           throw new com.sun.xml.rpc.encoding.DeserializationException("xsd.unexpectedElementName", new Object[]{"", elementName.toString()});
    }
    
    
    public void initialize(InternalTypeMappingRegistry registry)
    throws Exception {
        super.initialize(registry);
        
        // Every lookup passes an empty encoding style and maps SOAPElement to the fault's XML
        // type, so all three faults are handled as raw SOAP elements.
        accessDeniedFaultSerializer = (CombinedSerializer)registry.getSerializer("",(class$javax$xml$soap$SOAPElement != null ? class$javax$xml$soap$SOAPElement : (class$javax$xml$soap$SOAPElement = class$("javax.xml.soap.SOAPElement"))), ACCESS_DENIED_FAULT_TYPE_QNAME);
        accessDeniedFaultInnermostSerializer = accessDeniedFaultSerializer.getInnermostSerializer();
        
        invalidRegistrationFaultSerializer = (CombinedSerializer)registry.getSerializer("",(class$javax$xml$soap$SOAPElement != null ? class$javax$xml$soap$SOAPElement : (class$javax$xml$soap$SOAPElement = class$("javax.xml.soap.SOAPElement"))), INVALID_REGISTRATION_FAULT_TYPE_QNAME);
        invalidRegistrationFaultInnermostSerializer = invalidRegistrationFaultSerializer.getInnermostSerializer();
        
        operationFailedFaultSerializer = (CombinedSerializer)registry.getSerializer("",(class$javax$xml$soap$SOAPElement != null ? class$javax$xml$soap$SOAPElement : (class$javax$xml$soap$SOAPElement = class$("javax.xml.soap.SOAPElement"))), OPERATION_FAILED_FAULT_TYPE_QNAME);
        operationFailedFaultInnermostSerializer = operationFailedFaultSerializer.getInnermostSerializer();
        
    }
    
    
    /**
     * The detail must be one of the three wrapper objects; a null detail is rejected before
     * anything is written.
     */
    protected void serializeDetail(Object detail,
            XMLWriter      writer,
            SOAPSerializationContext context) throws Exception{
        if (detail == null)
            throw new SerializationException("soap.unexpectedNull");
        
        // The detail element is opened before the fault body, and the encoding style, when set, is
        // pushed onto the context right after it.
        writer.startElement(DETAIL_QNAME);
        boolean pushedEncodingStyle = false;
        if (encodingStyle != null) {
            context.pushEncodingStyle(encodingStyle, writer);
        }
        
        // Each wrapper hands its inner SOAPElement to the matching innermost serializer, under the
        // same element name that deserializeDetail expects; a detail of any other type leaves the
        // detail element empty.
        if (detail instanceof AccessDenied){
            ((JAXRPCSerializer)accessDeniedFaultInnermostSerializer).serialize(((AccessDenied)detail).getAccessDeniedFault(), ACCESS_DENIED_QNAME, null, writer, context);
        } else if (detail instanceof InvalidRegistration){
            ((JAXRPCSerializer)invalidRegistrationFaultInnermostSerializer).serialize(((InvalidRegistration)detail).getInvalidRegistrationFault(), INVALID_REGISTRATION_QNAME, null, writer, context);
        } else if (detail instanceof OperationFailed){
            ((JAXRPCSerializer)operationFailedFaultInnermostSerializer).serialize(((OperationFailed)detail).getOperationFailedFault(), OPERATION_FAILED_QNAME, null, writer, context);
        }
        // Closes the detail element opened at the start of the method.
        writer.endElement();
        if (pushedEncodingStyle) {
            context.popEncodingStyle();
        }
    }
    
}
