/*
 * Maps a DestroyPortlets request to and from a literal XML element with a registrationContext
 * child followed by one or more portletHandles string children. initialize must run before use,
 * because it fetches the RegistrationContext and string serializers from the registry.
 * doDeserialize checks the child order with nested branches and gathers the repeated handles into
 * a String array. doSerialize writes the context and then one element per handle.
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

public class DestroyPortlets_LiteralSerializer
    extends LiteralObjectSerializerBase
    implements Initializable
{
    /**
     * Element name for the context child; the type name on the next line only selects its
     * serializer.
     */
    private static final javax.xml.namespace.QName registrationContextQName = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "registrationContext");
    private static final javax.xml.namespace.QName registrationContextTypeQName = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types","RegistrationContext");
    
    /**
     * Assigned by initialize; null until then.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer registrationContextSerializer;
    private static final javax.xml.namespace.QName portletHandlesQName = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "portletHandles");
    private static final javax.xml.namespace.QName stringTypeQName = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
    
    private com.sun.xml.rpc.encoding.CombinedSerializer stringSerializer;
    
    public DestroyPortlets_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle) {
        super(type, true, encodingStyle);
    }
    
    /**
     * The registrationContext element must come first. Its value is stored even when its
     * deserializer returns null, whereas a null handle throws. Example: a context followed by
     * handles "a" and "b" gives a portletHandles array of length 2. A message with no handle after
     * the context fails with expectedElementName.
     */
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        DestroyPortlets instance = new DestroyPortlets();
        Object member=null;
        java.util.List memberList;
        javax.xml.namespace.QName elementName;
        
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(registrationContextQName)) {
                member = ((com.sun.xml.rpc.encoding.JAXRPCDeserializer)registrationContextSerializer).deserialize(registrationContextQName, reader, context);
                instance.setRegistrationContext((oracle.webdb.wsrp.RegistrationContext)member);
                reader.nextElementContent();
                elementName = reader.getName();
                if (reader.getState() == XMLReader.START) {
                    if (elementName.equals(portletHandlesQName)) {
                        memberList = new java.util.ArrayList();
                        // Re-reads the first handle inside the loop and stops at the first
                        // position that is not a portletHandles start tag.
                        for (;;) {
                            elementName = reader.getName();
                            if (reader.getState() == XMLReader.START) {
                                if (elementName.equals(portletHandlesQName)) {
                                    member = ((com.sun.xml.rpc.encoding.JAXRPCDeserializer)stringSerializer).deserialize(portletHandlesQName, reader, context);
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
                        // toArray gets a String array of the exact size, so the cast to String[]
                        // in the setter call works.
                        member = new java.lang.String[memberList.size()];
                        member = memberList.toArray((Object[])member);
                        instance.setPortletHandles((java.lang.String[])member);
                        // Any element after the last handle leaves the reader on a start tag and
                        // fails this check.
                        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                        return (Object)instance;
                    }
                    else {
                        throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
                    }
                }
                else {
                    throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
                }
            }
            else {
                throw new DeserializationException("literal.unexpectedElementName", new Object[] {registrationContextQName,reader.getName()});
            }
        }
        else {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
    }
    
    /**
     * The context goes to its serializer without a null check. A null handle array then throws
     * after the context element is already written.
     */
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        DestroyPortlets instance = (DestroyPortlets)obj;
        
        ((com.sun.xml.rpc.encoding.JAXRPCSerializer)registrationContextSerializer).serialize(instance.getRegistrationContext(), registrationContextQName, null, writer, context);
        
        if (instance.getPortletHandles() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        // Each entry becomes its own portletHandles element, so an array of three handles gives
        // three sibling elements.
        for (int i = 0; i < instance.getPortletHandles().length; ++i) {
            ((com.sun.xml.rpc.encoding.JAXRPCSerializer)stringSerializer).serialize(instance.getPortletHandles()[i], portletHandlesQName, null, writer, context);
        }
    }
    
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        DestroyPortlets instance = (DestroyPortlets)obj;
        
    }
    
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Each Class is loaded once and cached in its static field before the registry lookup.
        registrationContextSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", (registrationContextClass!=null?registrationContextClass:(registrationContextClass=loadClass("oracle.webdb.wsrp.RegistrationContext"))), registrationContextTypeQName);
        stringSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", (stringClass!=null?stringClass:(stringClass=loadClass("java.lang.String"))), stringTypeQName);
    } 
    
    static Class registrationContextClass;
    static Class stringClass;
    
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
