/*
 * Converts a RegistrationContext to and from literal XML for the JAX-RPC runtime. doSerialize
 * writes a required handle element, an optional base64 state element and zero or more extension
 * elements, in that order. doDeserialize reads them back in the same fixed order and rejects
 * anything else. initialize must run before either direction, because it fills the three codec
 * fields that both directions cast and call.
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
import com.sun.xml.rpc.encoding.SerializationException;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;
import javax.xml.soap.SOAPElement;

public class RegistrationContext_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {

    /**
     * Child element names in the WSRP v1 types namespace; incoming element names are matched with
     * equals, so both namespace and local part must agree exactly.
     */
    private static final QName ns1_registrationHandle_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "registrationHandle");
    private static final QName ns1_registrationState_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "registrationState");
    private static final QName ns1_extensions_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "extensions");
    private static final QName type_Extension_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "Extension");
    private static final QName type_string_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    private static final QName type_base64Binary_QNAME = SchemaConstants.QNAME_TYPE_BASE64_BINARY;
    /**
     * Null until initialize assigns them from the registry.
     */
    private CombinedSerializer string_SOAPCodec;
    private CombinedSerializer base64Binary_SOAPCodec;
    private CombinedSerializer Extension_LiteralCodec;
    
    public RegistrationContext_LiteralSerializer(QName qname, String encodingStyle) {
        super(qname, true, encodingStyle);
    }
    
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        RegistrationContext instance = new RegistrationContext();
        // Moves from the wrapper element onto its first child, or onto the wrapper's end tag when
        // it has no children.
        reader.nextElementContent();
        QName current = reader.getName();
 
        // An empty wrapper lands on the end tag here, so a context with no handle is rejected.
        if (reader.getState() != XMLReader.START) {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        else if (current.equals(ns1_registrationHandle_QNAME)) {
            // The handle is mandatory: it must be the first child and must not deserialize to
            // null.
            Object obj = ((JAXRPCDeserializer)string_SOAPCodec).deserialize(ns1_registrationHandle_QNAME, reader, context);
            if (obj == null) {
                throw new DeserializationException("literal.unexpectedNull");
            } else {
                instance.setRegistrationHandle((String)obj);
            }
            reader.nextElementContent();
            
            current = reader.getName();
            // The state element is optional; when it is absent, the setter is not called and the
            // reader stays on the same element for the extensions check.
            if ((reader.getState() == XMLReader.START) && (current.equals(ns1_registrationState_QNAME))) {
                obj = ((JAXRPCDeserializer)base64Binary_SOAPCodec).deserialize(ns1_registrationState_QNAME, reader, context);
                if (obj == null) {
                    throw new DeserializationException("literal.unexpectedNull");
                } else {
                    instance.setRegistrationState((byte[])obj);
                }
                reader.nextElementContent();
            }
            
            current = reader.getName();
            if ((reader.getState() == XMLReader.START) && (current.equals(ns1_extensions_QNAME))) {
                List extensions = new ArrayList();
                // Collects consecutive extensions elements; for example, three in a row give an
                // array of length 3. If none follow, setExtensions is never called.
                while ((reader.getState() == XMLReader.START) && current.equals(ns1_extensions_QNAME)) {
                    obj = ((JAXRPCDeserializer)Extension_LiteralCodec).deserialize(ns1_extensions_QNAME, reader, context);
                    if (obj == null) {
                        throw new DeserializationException("literal.unexpectedNull");
                    } else {

                        extensions.add(obj);
                    }
                    reader.nextElementContent();
                    current = reader.getName();
                }
                // The array is built as SOAPElement[] so the cast when calling setExtensions
                // succeeds; a plain Object[] would fail that cast.
                Object[] extensionsArray = new SOAPElement[extensions.size()];
                extensionsArray = extensions.toArray(extensionsArray);
                instance.setExtensions((SOAPElement[])extensionsArray);
            }

            // After the optional children, the reader must be on the wrapper's end tag. Any other
            // element, or a state element placed after an extension, fails here.
            XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        } else {
            // The first child was an element other than the handle.
            throw new DeserializationException("literal.unexpectedElementName", new Object[] { ns1_registrationHandle_QNAME, reader.getName() });
        }

        return instance;
    }
    
    public void doSerialize(Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        RegistrationContext instance1 = (RegistrationContext)instance;
        // Mirrors the deserializer: a context without a handle cannot be written.
        if (instance1.getRegistrationHandle() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        ((JAXRPCSerializer)string_SOAPCodec).serialize(instance1.getRegistrationHandle(), ns1_registrationHandle_QNAME, null, writer, context);

        // A null state is simply omitted, which the reader treats as absent.
        if (instance1.getRegistrationState()!=null) {
            ((JAXRPCSerializer)base64Binary_SOAPCodec).serialize(instance1.getRegistrationState(), ns1_registrationState_QNAME, null, writer, context);
        }
        
        // Each extension is written as its own element with the same name; a null or empty array
        // writes none.
        if (instance1.getExtensions()!=null) {
            for (int i = 0; i < instance1.getExtensions().length; i++) {
                ((JAXRPCSerializer)Extension_LiteralCodec).serialize(instance1.getExtensions()[i], ns1_extensions_QNAME, null, writer, context);
            }
        }
    }
    
    /**
     * The type has no XML attributes, so nothing is written.
     */
    public void doSerializeAttributes(Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        RegistrationContext instance1 = (RegistrationContext)instance;
    }
    
    /**
     * Cached Class objects, resolved lazily by class$ on first use.
     */
    static Class class$java$lang$String;
    static Class class$byteArray;
    static Class class$javax$xml$soap$SOAPElement;
    
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Each codec is looked up by its Java class together with its schema type: String with xsd
        // string, byte array with base64Binary, and SOAPElement with the WSRP Extension type.
        string_SOAPCodec = (CombinedSerializer)registry.getSerializer("", (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), type_string_QNAME);
        base64Binary_SOAPCodec = (CombinedSerializer)registry.getSerializer("", (class$byteArray != null) ? class$byteArray : (class$byteArray = class$("[B")), type_base64Binary_QNAME);
        Extension_LiteralCodec = (CombinedSerializer)registry.getSerializer("", (class$javax$xml$soap$SOAPElement != null) ? class$javax$xml$soap$SOAPElement : (class$javax$xml$soap$SOAPElement = class$("javax.xml.soap.SOAPElement")), type_Extension_QNAME);
    }
    
    /**
     * Loads a class by name and turns the checked ClassNotFoundException into a
     * NoClassDefFoundError, so callers need not declare it.
     */
    static Class class$(String str) {
        try {
            return Class.forName(str);
        }
        catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
