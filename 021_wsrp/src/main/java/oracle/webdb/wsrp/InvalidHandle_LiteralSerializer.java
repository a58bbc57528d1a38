/*
 * Reads and writes InvalidHandle as literal XML whose only child is an optional InvalidHandleFault
 * element in the WSRP v1 types namespace. initialize must run first to fetch the SOAPElement
 * serializer from the registry. doDeserialize hands the child to that serializer and wraps the
 * result in a new InvalidHandle, and doSerialize writes the stored element back under the same
 * name.
 */
package oracle.webdb.wsrp;

import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;

import javax.xml.soap.SOAPElement;

public class InvalidHandle_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    private static final javax.xml.namespace.QName invalidHandleFaultQName = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidHandleFault");
    /**
     * Has the same local name as the element QName above. This one selects the registry entry,
     * while the other names the element on the wire.
     */
    private static final javax.xml.namespace.QName invalidHandleFaultTypeQName = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidHandleFault");
    private com.sun.xml.rpc.encoding.CombinedSerializer invalidHandleFaultSerializer;
    static java.lang.Class soapElementClass;
    
    
    public InvalidHandle_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle) {
        super(type, true, encodingStyle);
    }
    
    static java.lang.Class loadClass(java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }
    
    /**
     * The child is optional. If the first node after the start tag is not InvalidHandleFault,
     * member stays null and the exception carries a null fault, but only when the reader is
     * already on the end tag; any other element fails verifyReaderState.
     */
    public java.lang.Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws java.lang.Exception {
        InvalidHandle instance = null;
        java.lang.Object member = null;
        javax.xml.namespace.QName elementName = null;
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(invalidHandleFaultQName)) {
            member = ((com.sun.xml.rpc.encoding.JAXRPCDeserializer)invalidHandleFaultSerializer).deserialize(invalidHandleFaultQName, reader, context);
            if (member == null) {
                throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
            }
            reader.nextElementContent();
        }
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
        instance = new InvalidHandle((SOAPElement)member);
        return (java.lang.Object)instance;
    }
    
    public void doSerialize(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
        InvalidHandle instance = (InvalidHandle)obj;
        
        // A null fault writes no child, which doDeserialize reads back as a null fault.
        if (instance.getInvalidHandleFault() != null) {
            ((com.sun.xml.rpc.encoding.JAXRPCSerializer)invalidHandleFaultSerializer).serialize(instance.getInvalidHandleFault(), invalidHandleFaultQName, null, writer, context);
        }
    }
    
    public void doSerializeAttributes(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
        InvalidHandle instance = (InvalidHandle)obj;
        
    }
    
    /**
     * Until this runs, invalidHandleFaultSerializer is null, so both the serialize and deserialize
     * paths throw NullPointerException when a fault child is present.
     */
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws java.lang.Exception {
        invalidHandleFaultSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", ((soapElementClass == null) ? (soapElementClass = loadClass("javax.xml.soap.SOAPElement")) : soapElementClass), invalidHandleFaultTypeQName);
    }
}
