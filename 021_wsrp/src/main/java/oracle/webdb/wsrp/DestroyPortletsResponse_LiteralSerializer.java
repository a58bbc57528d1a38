/*
 * Maps a DestroyPortletsResponse to and from a literal XML element that holds zero or more
 * destroyFailed children followed by zero or more extensions children. initialize fetches a
 * DestroyFailed serializer and a SOAPElement serializer from the registry. Each repeated child
 * goes to the matching serializer. Deserializing gathers each run of same-named children into a
 * list and turns it into a typed array. Serializing writes the arrays back in the same order and
 * skips a null array.
 */
package oracle.webdb.wsrp;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

public class DestroyPortletsResponse_LiteralSerializer
    extends LiteralObjectSerializerBase
    implements Initializable
{
    /**
     * Name of each repeated entry element; the DestroyFailed type name below only selects the
     * serializer in initialize.
     */
    private static final javax.xml.namespace.QName destroyFailedQName = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "destroyFailed");
    private static final javax.xml.namespace.QName destroyFailedTypeQName = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types","DestroyFailed");
    
    /**
     * Assigned by initialize; null until then.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer destroyFailedSerializer;
    private static final javax.xml.namespace.QName extensionsQName = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "extensions");
    private static final javax.xml.namespace.QName extensionTypeQName = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types","Extension");
    
    /**
     * Assigned by initialize and used for every extensions child.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer extensionSerializer;
    
    public DestroyPortletsResponse_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle) {
        super(type, true, encodingStyle);
    }
    
    /**
     * Both sequences are optional. Example: three destroyFailed children then one extensions child
     * give arrays of length 3 and 1. With no destroyFailed children, that field stays null rather
     * than becoming an empty array.
     */
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        DestroyPortletsResponse instance = new DestroyPortletsResponse();
        Object member=null;
        java.util.List memberList;
        javax.xml.namespace.QName elementName;
        
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(destroyFailedQName)) {
                memberList = new java.util.ArrayList();
                // The loop reads the first child again after the outer check, then continues until
                // the reader is on something other than a destroyFailed start tag.
                for (;;) {
                    elementName = reader.getName();
                    if (reader.getState() == XMLReader.START) {
                        if (elementName.equals(destroyFailedQName)) {
                            member = ((com.sun.xml.rpc.encoding.JAXRPCDeserializer)destroyFailedSerializer).deserialize(destroyFailedQName, reader, context);
                            if (member == null) {
                                throw new DeserializationException("literal.unexpectedNull");
                            }
                            memberList.add(member);
                            reader.nextElementContent();
                        }
                        else {
                            break;
                        }
                    }
                    else {
                        break;
                    }
                }
                // toArray gets a DestroyFailed array of the exact size, so the result has the
                // runtime type the setter cast needs.
                member = new oracle.webdb.wsrp.DestroyFailed[memberList.size()];
                member = memberList.toArray((Object[])member);
                instance.setDestroyFailed((oracle.webdb.wsrp.DestroyFailed[])member);
            }
        }
        // Re-reads the position where the destroyFailed loop stopped, or the first child if that
        // loop never ran.
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(extensionsQName)) {
                memberList = new java.util.ArrayList();
                for (;;) {
                    elementName = reader.getName();
                    if (reader.getState() == XMLReader.START) {
                        if (elementName.equals(extensionsQName)) {
                            member = ((com.sun.xml.rpc.encoding.JAXRPCDeserializer)extensionSerializer).deserialize(extensionsQName, reader, context);
                            if (member == null) {
                                throw new DeserializationException("literal.unexpectedNull");
                            }
                            memberList.add(member);
                            reader.nextElementContent();
                        }
                        else {
                            break;
                        }
                    }
                    else {
                        break;
                    }
                }
                member = new javax.xml.soap.SOAPElement[memberList.size()];
                member = memberList.toArray((Object[])member);
                instance.setExtensions((javax.xml.soap.SOAPElement[])member);
            }
        }
        
        // An element that is neither destroyFailed nor extensions, or a destroyFailed after an
        // extensions, leaves the reader on a start tag and fails this end-state check.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return (Object)instance;
    }
    
    /**
     * A null array and an empty array both write nothing, so either one reads back as a null
     * field.
     */
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        DestroyPortletsResponse instance = (DestroyPortletsResponse)obj;
        
        if (instance.getDestroyFailed() != null) {
            for (int i = 0; i < instance.getDestroyFailed().length; ++i) {
                ((com.sun.xml.rpc.encoding.JAXRPCSerializer)destroyFailedSerializer).serialize(instance.getDestroyFailed()[i], destroyFailedQName, null, writer, context);
            }
        }
        if (instance.getExtensions() != null) {
            for (int i = 0; i < instance.getExtensions().length; ++i) {
                ((com.sun.xml.rpc.encoding.JAXRPCSerializer)extensionSerializer).serialize(instance.getExtensions()[i], extensionsQName, null, writer, context);
            }
        }
    }
    
    /**
     * Writes no attributes; the cast only rejects an object of another type.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        DestroyPortletsResponse instance = (DestroyPortletsResponse)obj;
        
    }
    
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Each Class is loaded on first use and kept in its static field, so later initialize
        // calls skip Class.forName.
        destroyFailedSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", (destroyFailedClass!=null?destroyFailedClass:(destroyFailedClass=loadClass("oracle.webdb.wsrp.DestroyFailed"))), destroyFailedTypeQName);
        extensionSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", (soapElementClass!=null?soapElementClass:(soapElementClass=loadClass("javax.xml.soap.SOAPElement"))), extensionTypeQName);
    } 
    
    static Class destroyFailedClass;
    static Class soapElementClass;
    
    /**
     * Converts a ClassNotFoundException into a NoClassDefFoundError with the same message.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
