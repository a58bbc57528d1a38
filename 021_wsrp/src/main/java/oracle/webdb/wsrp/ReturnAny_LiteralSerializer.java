/*
 * Reads and writes a ReturnAny as literal XML made only of optional extensions child elements in
 * the WSRP types namespace. initialize must run first, to obtain the SOAPElement serializer that
 * both directions delegate to. doDeserialize collects consecutive extensions children into an
 * array and then checks that the reader is at the closing tag. doSerialize writes each array entry
 * back under the same element name.
 */
package oracle.webdb.wsrp;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.JAXRPCDeserializer;
import com.sun.xml.rpc.encoding.JAXRPCSerializer;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;

public class ReturnAny_LiteralSerializer extends LiteralObjectSerializerBase
    implements Initializable
{
    
    // ELEMENTS -----------------------------------------------------------------------
    private static final javax.xml.namespace.QName EXTENSIONS_QNAME =
        new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "extensions");
    private static final javax.xml.namespace.QName EXTENSION_TYPE_QNAME =
        new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "Extension");
    /**
     * Set only by initialize. Until then, any attempt to read or write an extensions child fails
     * with a NullPointerException.
     */
    private CombinedSerializer extensionSerializer;
    
    // CONSTRUCTOR ---------------------------------------------------------------------
    public ReturnAny_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle) {
        // The same type and flag pattern as the other literal serializers in this package.
        super(type, true, encodingStyle);
    }
    
    //DESERIALIZE MEHTOD--------------------------------------------------
    public Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader,
        com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws Exception {
        
        ReturnAny  instance = new ReturnAny();
        javax.xml.namespace.QName elementName;
        java.lang.Object member;
        
        //DESERIALIZE CHILD ELEMENTS
        reader.nextElementContent();
        elementName = reader.getName();
        
        //DESERIALIZE THE EXTENSION ELEMENTS
        if(reader.getState() == XMLReader.START && elementName.equals(EXTENSIONS_QNAME)) {
            java.util.List _extensionsList = new java.util.ArrayList();
            // Each pass deserializes one extensions element and advances. The loop stops at the
            // first element with another name or at a non-start state.
            while (true) {
                // Deserialize array of this declared type.
                elementName = reader.getName();
                if (!(reader.getState() == XMLReader.START && elementName.equals(EXTENSIONS_QNAME)))
                    break;
                member = ((JAXRPCDeserializer) extensionSerializer).deserialize(EXTENSIONS_QNAME, reader, context);
                // A child that decodes to null is rejected, so the resulting array never contains
                // nulls from the document.
                if(member == null) {
                    throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
                }
                _extensionsList.add(member);
                reader.nextElementContent();
                elementName = reader.getName();
            }
            // For example, two extensions children give a SOAPElement[2] filled in place by
            // toArray, in document order.
            member = new javax.xml.soap.SOAPElement[_extensionsList.size()];
            member = (javax.xml.soap.SOAPElement[]) _extensionsList.toArray( (java.lang.Object[]) member);
            instance.setExtensions((javax.xml.soap.SOAPElement[]) member);
            
        }
        
        // Any child other than extensions leaves the reader short of the closing tag, and this
        // check fails.
        XMLReaderUtil.verifyReaderState(reader,XMLReader.END);
        return instance;
    }
    
    
    //SERIALIZATION METHODS---------------------------------------------------
    public void doSerialize(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer,
        com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
        ReturnAny instance = (ReturnAny) obj;
        
        // Serialize "extensions" child elements.
        if (instance.getExtensions() != null) {
            for (int i = 0; i < ((javax.xml.soap.SOAPElement[]) instance.getExtensions()).length; i++) {
                ((JAXRPCSerializer) extensionSerializer).serialize(((javax.xml.soap.SOAPElement[]) instance
                    .getExtensions())[i], EXTENSIONS_QNAME, null, writer, context);
            }
        }
        
    }
    
    /**
     * ReturnAny has no XML attributes, so nothing is written. The cast still throws for a
     * non-ReturnAny argument.
     */
    public void doSerializeAttributes(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer,
        com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {    
        ReturnAny instance = (ReturnAny) obj;
    }
    
    public void initialize(InternalTypeMappingRegistry registry) throws java.lang.Exception
    {
        // The SOAPElement class is loaded once and cached in a static field that every instance
        // shares.
        extensionSerializer = (CombinedSerializer)registry.getSerializer("", (soapElementClass != null ? soapElementClass : (soapElementClass = classForName("javax.xml.soap.SOAPElement"))), EXTENSION_TYPE_QNAME);
    }

    /**
     * Converts the checked ClassNotFoundException into an unchecked NoClassDefFoundError for use
     * inside the initialize expression.
     */
    static java.lang.Class classForName(java.lang.String className)
    {
        try
        {
            return Class.forName(className);
        }catch(java.lang.ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    static Class soapElementClass;
    
}
