/*
 * Converts RegistrationState to and from literal XML child elements: an optional base64Binary
 * registrationState element followed by any number of extensions elements. initialize must run
 * first to fetch from the type mapping registry the byte-array and SOAPElement serializers that
 * doSerialize and doDeserialize delegate to. Both fields are optional in each direction, and the
 * element order is the same for reading and writing.
 */
package oracle.webdb.wsrp;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.JAXRPCDeserializer;
import com.sun.xml.rpc.encoding.JAXRPCSerializer;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;
import javax.xml.soap.SOAPElement;

public class RegistrationState_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    private static final QName ns1_registrationState_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "registrationState");
    private static final QName ns2_base64Binary_TYPE_QNAME = SchemaConstants.QNAME_TYPE_BASE64_BINARY;
    private CombinedSerializer myns2_base64Binary__byte_Base64Binary_Serializer;
    private static final QName ns1_extensions_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "extensions");
    private static final QName ns1_Extension_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "Extension");
    private CombinedSerializer ns1_Extension_TYPE_QNAME_Serializer;

    public RegistrationState_LiteralSerializer(QName type, String encodingStyle) {
        super(type, true, encodingStyle);
    }

    public Object doDeserialize(XMLReader reader,
        SOAPDeserializationContext context) throws Exception {
        RegistrationState instance =  new oracle.webdb.wsrp.RegistrationState();
        
        Object member=null;
        QName elementQName=null;
        List values;
 // Moves from the parent's start tag to its first child, or to the parent's end tag when it has
 // none.
 reader.nextElementContent();

            elementQName = reader.getName();

            // registrationState is optional: if the first child has another name, nothing is
            // thrown and the same element is tested as extensions. When it is present, a null
            // result is still refused.
            if (reader.getState() == XMLReader.START &&
                
                elementQName.equals(ns1_registrationState_QNAME)) {
                
                member = (byte[])
				((JAXRPCDeserializer)myns2_base64Binary__byte_Base64Binary_Serializer).deserialize(
					ns1_registrationState_QNAME,
                    reader, context);
                if (member == null) {
					throw new DeserializationException(
						"literal.unexpectedNull");
                }
                
                instance.setRegistrationState((byte[])member);
                reader.nextElementContent();
                
            }
            elementQName = reader.getName();

            if (reader.getState() == XMLReader.START &&
                
                elementQName.equals(ns1_extensions_QNAME)) {
                
                values = new ArrayList();
                // Gathers consecutive extensions elements into a list; two in a row give a
                // SOAPElement array of length two.
                while(true) {
                    
                member =
				((JAXRPCDeserializer)ns1_Extension_TYPE_QNAME_Serializer).deserialize(
					ns1_extensions_QNAME,
                    reader, context);
                if (member == null) {
					throw new DeserializationException(
						"literal.unexpectedNull");
                }
                
                values.add(member);
                    // Advances past the entry just read before checking whether the next sibling
                    // is another extensions element.
                    reader.nextElementContent();

                        elementQName = reader.getName();

                    if (reader.getState() == XMLReader.START &&
                        
                        elementQName.equals(ns1_extensions_QNAME)) {
                        continue;
                    }
                    else {
                        break;
                    }
                }
                {
                    // Sizing the array to the list makes toArray fill and return this
                    // SOAPElement[], which the setter's cast depends on.
                    SOAPElement[] memberArray = new SOAPElement[values.size()];
                    member = values.toArray((Object[])memberArray);
                }
                
                instance.setExtensions((SOAPElement[])member);
            }
 // The reader must now be on the parent's end tag. Any other element, such as a registrationState
 // placed after the extensions, is left unread and fails this check.
 XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

        return instance;
    }

    

    public void doSerialize(Object obj, XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        RegistrationState instance = (RegistrationState)
            obj;
        // A null byte array writes no element, which reads back as an unset field.
        if (instance.getRegistrationState() != null) {
            ((JAXRPCSerializer)myns2_base64Binary__byte_Base64Binary_Serializer).serialize(instance.getRegistrationState(),
                ns1_registrationState_QNAME, null,
                writer, context);
        }
        if (instance.getExtensions() != null) {
            for (int i = 0; i < instance.getExtensions().length; ++i) {
                ((JAXRPCSerializer)ns1_Extension_TYPE_QNAME_Serializer).serialize(instance.getExtensions()[i],
                    ns1_extensions_QNAME, null,
                    writer, context);
            }
        }
        
    }

    /**
     * Writes no attributes; both fields are emitted as child elements.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        RegistrationState instance = (RegistrationState)
            obj;
        
    }

       /**
        * Static caches of the Class objects used as registry keys, filled on first use in
        * initialize.
        */
       static Class byteArrayClass;
       static Class soapElementClass;
       static Class classForName(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // "[B" is the JVM name of the byte[] class, so the base64Binary serializer is found for
        // byte arrays.
        myns2_base64Binary__byte_Base64Binary_Serializer = (CombinedSerializer)
            registry.getSerializer(
                "", 
                (byteArrayClass == null) ? (byteArrayClass = classForName("[B")) : byteArrayClass,
                ns2_base64Binary_TYPE_QNAME);
        ns1_Extension_TYPE_QNAME_Serializer = (CombinedSerializer)
            registry.getSerializer(
                "", 
                (soapElementClass == null) ? (soapElementClass = classForName("javax.xml.soap.SOAPElement")) : soapElementClass,
                ns1_Extension_TYPE_QNAME);
    }
}
