/*
 * Converts a PortletContext to and from literal XML elements in the WSRP v1 types namespace, using
 * the JAX-RPC literal object serializer base. initialize must run first: it asks the type mapping
 * registry for three delegate serializers, one each for the string handle, the base64Binary state
 * and the Extension elements. doDeserialize and doSerialize then hand each child element to the
 * matching delegate. Both handle the children in one fixed order: a required portletHandle, an
 * optional portletState, then zero or more extensions elements. The static Class fields are shared
 * by all instances and filled on first use through classForName.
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
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;
import javax.xml.soap.SOAPElement;

public class PortletContext_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    
    //FIELD portletHandle
    private static final QName portletHandleQName = new QName("urn:oasis:names:tc:wsrp:v1:types","portletHandle");
    /**
     * XML type used with String.class as the lookup key for the handle's delegate in initialize.
     */
    private static final QName stringTypeQName = SchemaConstants.QNAME_TYPE_STRING;
    /**
     * Null until initialize runs, and doDeserialize and doSerialize use it without a check, so
     * calling them earlier fails with a NullPointerException.
     */
    private CombinedSerializer portletHandleSerializer;

    //FIELD portletState
    private static final QName portletStateQName = new QName("urn:oasis:names:tc:wsrp:v1:types","portletState");
    private static final QName base64BinaryTypeQName = SchemaConstants.QNAME_TYPE_BASE64_BINARY;
    private CombinedSerializer portletStateSerializer;

    //FIELD extensions
    private static final QName extensionsQName = new QName("urn:oasis:names:tc:wsrp:v1:types","extensions");
    private static final QName extensionTypeQName = new QName("urn:oasis:names:tc:wsrp:v1:types","Extension");
    private CombinedSerializer extensionSerializer;
    /**
     * Static Class caches shared by every instance, each filled the first time initialize needs it
     * so later initializations skip Class.forName.
     */
    static Class stringClass;
    static Class byteArrayClass;
    static Class soapElementClass;

    public PortletContext_LiteralSerializer(QName type, String encodingStyle) {
        super(type, true, encodingStyle);
    }
    
    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, which is an Error, so
     * initialize gets no extra checked exception; the original message is kept.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
    /**
     * Expects the reader on the PortletContext start element and returns with it on the matching
     * end element, after reading the children in the order handle, state, extensions.
     */
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        PortletContext instance = new PortletContext();
        Object member;
        // Moves to the first child; for an empty element the state is END and the else branch
        // throws expectedElementName.
        reader.nextElementContent();
        javax.xml.namespace.QName elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
            // A first child with any other name skips this block and reaches the
            // unexpectedElementName throw at the end.
            if (elementName.equals(portletHandleQName)) {
                member =
                    (Object) (((com.sun.xml.rpc.encoding.JAXRPCDeserializer) portletHandleSerializer).deserialize(
                        portletHandleQName,
                        reader,
                        context));
                // The handle is required, so a null result from the delegate, for example for a
                // nil element, is rejected rather than stored.
                if (member == null) {
                    throw new DeserializationException("literal.unexpectedNull");
                }
                instance.setPortletHandle((java.lang.String) member);
                // Steps past the handle so the next check looks at the following sibling or the
                // parent's end.
                reader.nextElementContent();
                elementName = reader.getName();

                // portletState is optional; when the next element has another name, the reader
                // stays put and the extensions check sees that same element.
                if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
                    && elementName.equals(portletStateQName)) {
                    member =
                        (Object) (((com.sun.xml.rpc.encoding.JAXRPCDeserializer) portletStateSerializer).deserialize(
                            portletStateQName,
                            reader,
                            context));
                    if (member == null) {
                        throw new DeserializationException("literal.unexpectedNull");
                    }
                    instance.setPortletState((byte[]) member);
                    reader.nextElementContent();
                }
                // Read again because the state branch may have moved the reader; without that
                // branch the value is unchanged.
                elementName = reader.getName();

                if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
                    && elementName.equals(extensionsQName)) {
                    List<Object> listmember = new ArrayList<Object>();
                    // Collects consecutive extensions elements and stops at the first element with
                    // another name or at the parent's END.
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
                    // Copies the list into a typed SOAPElement array sized to match, so toArray
                    // fills it in place; three extensions give a SOAPElement[3]. With no
                    // extensions this line is never reached and setExtensions is never called.
                    member = new SOAPElement[listmember.size()];
                    member = (java.lang.Object) listmember.toArray((java.lang.Object[]) member);
                    instance.setExtensions((javax.xml.soap.SOAPElement[]) member);
                }
                // Any element left over, such as an unknown child after portletHandle or an
                // extensions element placed before portletState, leaves the reader off END and
                // fails here.
                XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
                return instance;
            }
        } else {
            // Reached when the first thing inside the element is not a start tag, for example an
            // immediate end tag.
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        throw new DeserializationException("literal.unexpectedElementName", new Object[] {
            portletHandleQName,
            reader.getName()});
    }
    
    /**
     * Writes the children in the same order doDeserialize reads them, so the output reads back to
     * an equal set of values.
     */
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        PortletContext instance = (PortletContext) obj;
        // The handle is required; this check fails before anything is written, so no partial
        // element is left in the writer.
        if (instance.getPortletHandle() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        ((com.sun.xml.rpc.encoding.JAXRPCSerializer) portletHandleSerializer).serialize(instance.getPortletHandle(),
                                                                                        portletHandleQName,
                                                                                        null,
                                                                                        writer,
                                                                                        context);
        // A null state is omitted entirely, which matches the optional read path; an empty byte
        // array is not null and is still written.
        if (instance.getPortletState() != null) {
            ((com.sun.xml.rpc.encoding.JAXRPCSerializer) portletStateSerializer).serialize(instance.getPortletState(),
                                                                                            portletStateQName,
                                                                                            null,
                                                                                            writer,
                                                                                            context);
        }
        // Each array element is written as its own extensions element, so a null or empty array
        // writes nothing.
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
     * Writes no attributes; the cast only means a non-PortletContext argument throws
     * ClassCastException.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        PortletContext instance = (PortletContext) obj;
    }
    
    /**
     * Resolves the three delegates from the registry by Java class and XML type; it must complete
     * before either doSerialize or doDeserialize is used.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        portletHandleSerializer =
            (CombinedSerializer) registry.getSerializer("", (stringClass != null ? stringClass : (stringClass =
                                                            classForName("java.lang.String"))),
                                                        (QName)stringTypeQName);
        portletStateSerializer =
            (CombinedSerializer) registry.getSerializer("", (byteArrayClass != null ? byteArrayClass : (byteArrayClass =
                                                            classForName("[B"))),
                                                        (QName)base64BinaryTypeQName);
        extensionSerializer =
            (CombinedSerializer) registry.getSerializer("", (soapElementClass != null ? soapElementClass : (soapElementClass =
                                                            classForName("javax.xml.soap.SOAPElement"))),
                                                        (QName)extensionTypeQName);
    }
}
