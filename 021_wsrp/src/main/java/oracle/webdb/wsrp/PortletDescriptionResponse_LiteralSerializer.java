/*
 * Converts a PortletDescriptionResponse to and from literal XML elements in the WSRP v1 types
 * namespace, on top of the JAX-RPC literal object serializer base. initialize must be called
 * before any other method: it looks up three delegate serializers in the type mapping registry,
 * for the PortletDescription, the ResourceList and the Extension elements. doDeserialize reads a
 * required portletDescription child, an optional resourceList, then any number of extensions
 * elements, in that order only, and passes each one to its delegate. doSerialize writes the same
 * children in the same order and skips the optional ones when they are null. The static Class
 * fields are shared caches filled lazily by classForName.
 */
package oracle.webdb.wsrp;

import com.sun.xml.rpc.encoding.CombinedSerializer;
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

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;
import javax.xml.soap.SOAPElement;

public class PortletDescriptionResponse_LiteralSerializer
    extends LiteralObjectSerializerBase
    implements Initializable {
    
    //FIELD portletDescription
    private static final QName portletDescriptionQName = new QName("urn:oasis:names:tc:wsrp:v1:types","portletDescription");
    /**
     * XML type paired with the PortletDescription class as the registry key in initialize.
     */
    private static final QName portletDescriptionTypeQName = new QName("urn:oasis:names:tc:wsrp:v1:types","PortletDescription");
    /**
     * Set only by initialize; the serialize and deserialize methods use it without a null check.
     */
    private CombinedSerializer portletDescriptionSerializer;

    //FIELD resourceList
    private static final QName resourceListQName = new QName("urn:oasis:names:tc:wsrp:v1:types","resourceList");
    private static final QName resourceListTypeQName = new QName("urn:oasis:names:tc:wsrp:v1:types","ResourceList");
    private CombinedSerializer resourceListSerializer;

    //FIELD extensions
    private static final QName extensionsQName = new QName("urn:oasis:names:tc:wsrp:v1:types","extensions");
    private static final QName extensionTypeQName = new QName("urn:oasis:names:tc:wsrp:v1:types","Extension");
    private CombinedSerializer extensionSerializer;
    /**
     * Class objects shared by all instances and looked up once; later initialize calls reuse them.
     */
    static Class portletDescriptionClass;
    static Class resourceListClass;
    static Class soapElementClass;

    public PortletDescriptionResponse_LiteralSerializer(QName type, String encodingStyle) {
        super(type, true, encodingStyle);
    }
    
    /**
     * Rethrows ClassNotFoundException as NoClassDefFoundError, an unchecked Error, and keeps the
     * original message.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        }
        catch (java.lang.ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
    /**
     * Needs the reader on the response's start element; when it returns normally, the reader is on
     * the matching end element and the new instance is filled.
     */
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        PortletDescriptionResponse instance = new PortletDescriptionResponse();
        Object member;
        // Moves to the first child; an empty response element leaves the state at END and leads to
        // the expectedElementName throw.
        reader.nextElementContent();
        javax.xml.namespace.QName elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
            // A first child with a different name falls through to the unexpectedElementName
            // throw, which reports both the expected and the actual name.
            if (elementName.equals(portletDescriptionQName)) {
                member =
                    (Object) (((com.sun.xml.rpc.encoding.JAXRPCDeserializer) portletDescriptionSerializer).deserialize(
                        portletDescriptionQName,
                        reader,
                        context));
                // portletDescription is required, so a null result from the delegate fails instead
                // of leaving the field unset.
                if (member == null) {
                    throw new DeserializationException("literal.unexpectedNull");
                }
                instance.setPortletDescription((PortletDescription) member);
                // Moves past the description so the optional elements are checked against the next
                // sibling.
                reader.nextElementContent();
                elementName = reader.getName();

                // resourceList is optional; if the next element has another name, nothing is
                // consumed and that element goes on to the extensions check.
                if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
                    && elementName.equals(resourceListQName)) {
                    member =
                        (Object) (((com.sun.xml.rpc.encoding.JAXRPCDeserializer) resourceListSerializer).deserialize(
                            resourceListQName,
                            reader,
                            context));
                    if (member == null) {
                        throw new DeserializationException("literal.unexpectedNull");
                    }
                    instance.setResourceList((ResourceList) member);
                    reader.nextElementContent();
                }
                // Read again because the resourceList branch may have moved the reader; if it was
                // skipped, the name is the same as before.
                elementName = reader.getName();

                if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
                    && elementName.equals(extensionsQName)) {
                    List<Object> listmember = new ArrayList<Object>();
                    // Consumes each extensions element in a row; the loop ends at a different
                    // element or at the parent's END.
                    while (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
                        && elementName.equals(extensionsQName)) {
                        member =
                            (Object) (((com.sun.xml.rpc.encoding.JAXRPCDeserializer) extensionSerializer).deserialize(
                                extensionsQName,
                                reader,
                                context));
                        if (member == null) {
                            throw new DeserializationException("literal.unexpectedNull");
                        }
                        listmember.add(member);
                        reader.nextElementContent();
                        elementName = reader.getName();
                    }
                    // Builds a SOAPElement array of the list's exact size, so toArray fills and
                    // returns that same array; two extensions give a SOAPElement[2]. If no
                    // extensions appear, setExtensions is never called and the field stays null.
                    member = new SOAPElement[listmember.size()];
                    member = (java.lang.Object) listmember.toArray((java.lang.Object[]) member);
                    instance.setExtensions((javax.xml.soap.SOAPElement[]) member);
                }
                // Rejects anything left over, such as an unknown element or a resourceList that
                // comes after an extension, because the reader is then not at END.
                XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
                return instance;
            }
        } else {
            // Thrown when the first thing inside the element is not a start tag.
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        throw new DeserializationException("literal.unexpectedElementName", new Object[] {
            portletDescriptionQName,
            reader.getName()});
    }
    
    /**
     * Emits the children in the same order doDeserialize expects, so its output can be read back
     * by doDeserialize.
     */
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        PortletDescriptionResponse instance = (PortletDescriptionResponse) obj;
        // The description is required; the check comes before any output, so a failure writes
        // nothing.
        if (instance.getPortletDescription() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        ((com.sun.xml.rpc.encoding.JAXRPCSerializer) portletDescriptionSerializer).serialize(instance.getPortletDescription(),
                                                                                              portletDescriptionQName,
                                                                                              null,
                                                                                              writer,
                                                                                              context);
        // A null resource list is left out, which matches the optional read path.
        if (instance.getResourceList() != null) {
            ((com.sun.xml.rpc.encoding.JAXRPCSerializer) resourceListSerializer).serialize(instance.getResourceList(),
                                                                                           resourceListQName,
                                                                                           null,
                                                                                           writer,
                                                                                           context);
        }
        // Each array entry is written as a separate extensions element; a null or empty array
        // produces no output.
        if (instance.getExtensions() != null)
            for (int i = 0; i < instance.getExtensions().length; i++) {
                ((com.sun.xml.rpc.encoding.JAXRPCSerializer) extensionSerializer).serialize(instance.getExtensions()[i],
                                                                                             extensionsQName,
                                                                                             null,
                                                                                             writer,
                                                                                             context);
            }
    }
    
    /**
     * The response has no XML attributes; the cast only means a wrong argument type throws
     * ClassCastException.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        PortletDescriptionResponse instance = (PortletDescriptionResponse) obj;

    }
    
    /**
     * Fetches the three delegates from the registry by Java class and XML type; this must finish
     * before serialization or deserialization starts.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        portletDescriptionSerializer =
            (CombinedSerializer) registry.getSerializer("", (portletDescriptionClass != null ? portletDescriptionClass : (portletDescriptionClass =
                                                            classForName("oracle.webdb.wsrp.PortletDescription"))),
                                                        (QName)portletDescriptionTypeQName);
        resourceListSerializer =
            (CombinedSerializer) registry.getSerializer("", (resourceListClass != null ? resourceListClass : (resourceListClass =
                                                            classForName("oracle.webdb.wsrp.ResourceList"))),
                                                        (QName)resourceListTypeQName);
        // Extensions are looked up as the SOAPElement class with the Extension XML type, so each
        // extension element is handed to a SOAPElement serializer.
        extensionSerializer =
            (CombinedSerializer) registry.getSerializer("", (soapElementClass != null ? soapElementClass : (soapElementClass =
                                                            classForName("javax.xml.soap.SOAPElement"))),
                                                        (QName)extensionTypeQName);

    }
}
