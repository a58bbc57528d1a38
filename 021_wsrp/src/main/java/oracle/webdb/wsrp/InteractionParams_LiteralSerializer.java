/*
 * Converts InteractionParams to and from literal XML in the WSRP v1 types namespace. initialize
 * must run first: it fetches from the type mapping registry the serializers for String,
 * NamedString, UploadContext and SOAPElement, and the other methods hand each child element to one
 * of them. doDeserialize reads children in a fixed order: portletStateChange, interactionState,
 * then runs of formParameters, uploadContexts and extensions. doSerialize writes them in that same
 * order, so the two methods must change together. No attributes are read or written.
 */
package oracle.webdb.wsrp;

import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.soap.SOAPElement;

public class InteractionParams_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    /**
     * These are element names, not type names, used to match and emit each child; all sit in the
     * WSRP v1 types namespace.
     */
    private static final javax.xml.namespace.QName portletStateChangeQName = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "portletStateChange");
    private static final javax.xml.namespace.QName stringTypeQName = SchemaConstants.QNAME_TYPE_STRING;
    /**
     * Shared by both string children, portletStateChange and interactionState. Like every
     * serializer field below, it stays null until initialize runs.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer stringSerializer;
    private static final javax.xml.namespace.QName interactionStateQName = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "interactionState");
    private static final javax.xml.namespace.QName formParametersQName = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "formParameters");
    private static final javax.xml.namespace.QName namedStringTypeQName = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "NamedString");
    private com.sun.xml.rpc.encoding.CombinedSerializer namedStringSerializer;
    private static final javax.xml.namespace.QName uploadContextsQName = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "uploadContexts");
    private static final javax.xml.namespace.QName uploadContextTypeQName = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "UploadContext");
    private com.sun.xml.rpc.encoding.CombinedSerializer uploadContextSerializer;
    private static final javax.xml.namespace.QName extensionsQName = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "extensions");
    /**
     * Extensions are looked up under the Extension schema type but bound to the Java class
     * SOAPElement, so each extensions child is handled as a SOAPElement.
     */
    private static final javax.xml.namespace.QName extensionTypeQName = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "Extension");
    private com.sun.xml.rpc.encoding.CombinedSerializer extensionSerializer;
    /**
     * Lazily filled caches of the Class objects passed to the registry. They are static and
     * unsynchronized, so concurrent first calls may each load the class, which yields the same
     * Class.
     */
    static java.lang.Class stringClass;
    static java.lang.Class namedStringClass;
    static java.lang.Class uploadContextClass;
    static java.lang.Class soapElementClass;
    
    
    public InteractionParams_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle) {
        super(type, true, encodingStyle);
    }
    
    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, so the ternaries in
     * initialize need not handle a checked exception.
     */
    static java.lang.Class loadClass(java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }
    
    /**
     * Expects the reader on the start tag of the wrapper element and leaves it on the matching end
     * tag. A child whose deserializer returns null fails with literal.unexpectedNull. An element
     * out of the expected order is not consumed, so it reaches the final END check and fails
     * there.
     */
    public java.lang.Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws java.lang.Exception {
        InteractionParams instance = new InteractionParams();
        java.lang.Object member = null;
        javax.xml.namespace.QName elementName = null;
        java.util.List values = null;
        // Moves from the wrapper's start tag to its first child, or to its end tag when it has no
        // children.
        reader.nextElementContent();
        elementName = reader.getName();
        // portletStateChange is required. A different first element raises unexpectedElementName,
        // and an empty wrapper, with the reader on END, raises expectedElementName.
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(portletStateChangeQName)) {
            member = ((com.sun.xml.rpc.encoding.JAXRPCDeserializer)stringSerializer).deserialize(portletStateChangeQName, reader, context);
            if (member == null) {
                throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
            }
            instance.setPortletStateChange((java.lang.String)member);
            reader.nextElementContent();
            elementName = reader.getName();
        } else if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
            throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedElementName", new java.lang.Object[] {portletStateChangeQName, reader.getName()});
        } else {
            throw new com.sun.xml.rpc.encoding.DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        
        elementName = reader.getName();
        // interactionState is optional. When it is absent the reader stays put, and the next check
        // sees the same element.
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(interactionStateQName)) {
            member = ((com.sun.xml.rpc.encoding.JAXRPCDeserializer)stringSerializer).deserialize(interactionStateQName, reader, context);
            if (member == null) {
                throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
            }
            instance.setInteractionState((java.lang.String)member);
            reader.nextElementContent();
            elementName = reader.getName();
        }
        
        elementName = reader.getName();
        // Each repeated group is entered only on its first matching element, so a deserialized
        // array is never empty and an absent group means null. For example, three formParameters
        // siblings followed by uploadContexts give a three-element array.
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(formParametersQName)) {
            values = new java.util.ArrayList();
            while (true) {
                elementName = reader.getName();
                if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(formParametersQName)) {
                    member = ((com.sun.xml.rpc.encoding.JAXRPCDeserializer)namedStringSerializer).deserialize(formParametersQName, reader, context);
                    if (member == null) {
                        throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
                    }
                    values.add(member);
                    // Advances past this child's end tag to the next sibling's start tag or to the
                    // wrapper's end tag, which the next loop pass tests.
                    reader.nextElementContent();
                    elementName = reader.getName();
                } else {
                    // The first non-matching element ends the run. values.toArray fills the
                    // pre-sized typed array, so the cast to NamedString[] succeeds.
                    NamedString[] memberArray = new NamedString[values.size()];
                    memberArray = (NamedString[])values.toArray(memberArray);
                    instance.setFormParameters(memberArray);
                    break;
                }
            }
        }
        
        elementName = reader.getName();
        // Same run-collecting pattern as formParameters. values is replaced, not cleared, so the
        // array already built is unaffected.
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(uploadContextsQName)) {
            values = new java.util.ArrayList();
            while (true) {
                elementName = reader.getName();
                if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(uploadContextsQName)) {
                    member = ((com.sun.xml.rpc.encoding.JAXRPCDeserializer)uploadContextSerializer).deserialize(uploadContextsQName, reader, context);
                    if (member == null) {
                        throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
                    }
                    values.add(member);
                    reader.nextElementContent();
                    elementName = reader.getName();
                } else {
                    UploadContext[] memberArray = new UploadContext[values.size()];
                    memberArray = (UploadContext[])values.toArray(memberArray);
                    instance.setUploadContexts(memberArray);
                    break;
                }
            }
        }
        
        elementName = reader.getName();
        // Extensions come last; after them only the wrapper's end tag may remain.
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(extensionsQName)) {
            values = new java.util.ArrayList();
            while (true) {
                elementName = reader.getName();
                if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(extensionsQName)) {
                    member = ((com.sun.xml.rpc.encoding.JAXRPCDeserializer)extensionSerializer).deserialize(extensionsQName, reader, context);
                    if (member == null) {
                        throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
                    }
                    values.add(member);
                    reader.nextElementContent();
                    elementName = reader.getName();
                } else {
                    SOAPElement[] memberArray = new SOAPElement[values.size()];
                    memberArray = (SOAPElement[])values.toArray(memberArray);
                    instance.setExtensions(memberArray);
                    break;
                }
            }
        }
        
        // Any leftover element, such as a second portletStateChange or children in the wrong
        // order, fails here instead of being skipped.
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
        return (java.lang.Object)instance;
    }
    
    /**
     * Writes only the child elements, in the order doDeserialize expects. Null optional members
     * are omitted, and an empty array writes nothing, which reads back as null.
     */
    public void doSerialize(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
        InteractionParams instance = (InteractionParams)obj;
        
        // portletStateChange must be set. A null value raises SerializationException before any
        // child of this object is written.
        if (instance.getPortletStateChange() == null) {
            throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull");
        }
        ((com.sun.xml.rpc.encoding.JAXRPCSerializer)stringSerializer).serialize(instance.getPortletStateChange(), portletStateChangeQName, null, writer, context);
        if (instance.getInteractionState() != null) {
            ((com.sun.xml.rpc.encoding.JAXRPCSerializer)stringSerializer).serialize(instance.getInteractionState(), interactionStateQName, null, writer, context);
        }
        if (instance.getFormParameters() != null) {
            // Each array entry becomes one sibling element named with the group name
            // formParameters, not the NamedString type name.
            for (int i = 0; i < instance.getFormParameters().length; i++) {
                ((com.sun.xml.rpc.encoding.JAXRPCSerializer)namedStringSerializer).serialize(instance.getFormParameters()[i], formParametersQName, null, writer, context);
            }
        }
        if (instance.getUploadContexts() != null) {
            for (int i = 0; i < instance.getUploadContexts().length; i++) {
                ((com.sun.xml.rpc.encoding.JAXRPCSerializer)uploadContextSerializer).serialize(instance.getUploadContexts()[i], uploadContextsQName, null, writer, context);
            }
        }
        if (instance.getExtensions() != null) {
            for (int i = 0; i < instance.getExtensions().length; i++) {
                ((com.sun.xml.rpc.encoding.JAXRPCSerializer)extensionSerializer).serialize(instance.getExtensions()[i], extensionsQName, null, writer, context);
            }
        }
    }
    
    /**
     * InteractionParams has no XML attributes, so nothing is written; the cast only checks the
     * object's type.
     */
    public void doSerializeAttributes(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
        InteractionParams instance = (InteractionParams)obj;
        
    }
    
    /**
     * Must complete before any serialize or deserialize call. Each serializer field stays null
     * until it is assigned here, and the casts and calls in those methods would then throw
     * NullPointerException.
     */
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws java.lang.Exception {
        stringSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", ((stringClass == null) ? (stringClass = loadClass("java.lang.String")) : stringClass), stringTypeQName);
        namedStringSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", ((namedStringClass == null) ? (namedStringClass = loadClass("oracle.webdb.wsrp.NamedString")) : namedStringClass), namedStringTypeQName);
        uploadContextSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", ((uploadContextClass == null) ? (uploadContextClass = loadClass("oracle.webdb.wsrp.UploadContext")) : uploadContextClass), uploadContextTypeQName);
        extensionSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", ((soapElementClass == null) ? (soapElementClass = loadClass("javax.xml.soap.SOAPElement")) : soapElementClass), extensionTypeQName);
    }
}
