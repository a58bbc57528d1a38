/*
 * Maps a DestroyFailed object to and from a literal XML element with two required string children,
 * portletHandle then reason, in that order. initialize must run first, because it fetches the
 * string serializer from the type-mapping registry, and both doDeserialize and doSerialize hand
 * every child to that serializer. Deserializing checks the children with nested branches. It
 * throws a DeserializationException on a missing, null, misnamed or out-of-order child.
 * Serializing rejects a null field with a SerializationException.
 */
package oracle.webdb.wsrp;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.SerializationException;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

public class DestroyFailed_LiteralSerializer
    extends LiteralObjectSerializerBase
    implements Initializable
{
    /**
     * Child names use the WSRP v1 types namespace, so a child with the right local name in another
     * namespace fails the equals checks in doDeserialize.
     */
    private static final javax.xml.namespace.QName portletHandleQName = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "portletHandle");
    private static final javax.xml.namespace.QName stringTypeQName = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
    
    /**
     * Null until initialize assigns it, and both directions depend on it.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer stringSerializer;
    private static final javax.xml.namespace.QName reasonQName = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "reason");
    
    public DestroyFailed_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle) {
        super(type, true, encodingStyle);
    }
    
    /**
     * Expects the reader on the DestroyFailed start tag. Example: children portletHandle "p1" then
     * reason "gone" give an instance with both fields set. A reason before portletHandle fails
     * with unexpectedElementName. An end tag where reason should be fails with
     * expectedElementName.
     */
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        DestroyFailed instance = new DestroyFailed();
        Object member=null;
        javax.xml.namespace.QName elementName;
        
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(portletHandleQName)) {
                member = ((com.sun.xml.rpc.encoding.JAXRPCDeserializer)stringSerializer).deserialize(portletHandleQName, reader, context);
                if (member == null) {
                    throw new DeserializationException("literal.unexpectedNull");
                }
                instance.setPortletHandle((java.lang.String)member);
                // Moves past the handle child to whatever follows it, which must be the reason
                // start tag.
                reader.nextElementContent();
                elementName = reader.getName();
                if (reader.getState() == XMLReader.START) {
                    if (elementName.equals(reasonQName)) {
                        member = ((com.sun.xml.rpc.encoding.JAXRPCDeserializer)stringSerializer).deserialize(reasonQName, reader, context);
                        if (member == null) {
                            throw new DeserializationException("literal.unexpectedNull");
                        }
                        instance.setReason((java.lang.String)member);
                        reader.nextElementContent();
                        // A third child, or anything else after reason, fails here because the
                        // reader must now be on the outer end tag.
                        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                        return (Object)instance;
                    }
                    else {
                        throw new DeserializationException("literal.unexpectedElementName", new Object[] {reasonQName,reader.getName()});
                    }
                }
                else {
                    throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
                }
            }
            else {
                throw new DeserializationException("literal.unexpectedElementName", new Object[] {portletHandleQName,reader.getName()});
            }
        }
        else {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
    }
    
    /**
     * Writes the children in the order doDeserialize expects. A null handle throws before anything
     * is written, but a null reason throws after the handle element has already been written.
     */
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        DestroyFailed instance = (DestroyFailed)obj;
        
        if (instance.getPortletHandle() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        ((com.sun.xml.rpc.encoding.JAXRPCSerializer)stringSerializer).serialize(instance.getPortletHandle(), portletHandleQName, null, writer, context);
        if (instance.getReason() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        ((com.sun.xml.rpc.encoding.JAXRPCSerializer)stringSerializer).serialize(instance.getReason(), reasonQName, null, writer, context);
        
    }
    
    /**
     * Writes no attributes; the cast only rejects an object of another type with a
     * ClassCastException.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        DestroyFailed instance = (DestroyFailed)obj;
        
    }
    
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Loads the String class once and caches it in the static stringClass, then looks up the
        // serializer with an empty encoding-style argument and the schema string type.
        stringSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", (stringClass!=null?stringClass:(stringClass=loadClass("java.lang.String"))), stringTypeQName);
    } 
    
    static Class stringClass;
    
    /**
     * Converts a ClassNotFoundException into a NoClassDefFoundError with the same message, so
     * initialize fails with an Error rather than a checked exception.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
