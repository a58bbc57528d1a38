/*
 * Converts a ModelDescription to and from literal XML in the WSRP v1 types namespace. It reads and
 * writes three optional child elements in a fixed order: repeated propertyDescriptions, one
 * modelTypes, then repeated extensions. Each child goes through a member serializer that
 * initialize fetches from the type mapping registry, so initialize must run before doSerialize or
 * doDeserialize. doDeserialize fills a new instance through its setters, and doSerialize walks the
 * getters in the same order so that written output can be read back. The class objects needed for
 * the registry lookups are loaded once and cached in static fields.
 */
package oracle.webdb.wsrp;

public class ModelDescription_LiteralSerializer
    extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase
    implements com.sun.xml.rpc.encoding.Initializable
{
    /**
     * The element QNames (lowercase local names) match child tags while reading and name them
     * while writing; the paired type QNames are used only to pick serializers in initialize.
     */
    private static final javax.xml.namespace.QName propertyDescriptionsQName = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "propertyDescriptions");
    private static final javax.xml.namespace.QName propertyDescriptionTypeQName = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "PropertyDescription");
    /**
     * Set by initialize; each of the three member serializers is null until then, and any call
     * through them would throw a NullPointerException.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer propertyDescriptionSerializer;
    private static final javax.xml.namespace.QName modelTypesQName = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "modelTypes");
    private static final javax.xml.namespace.QName modelTypesTypeQName = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "ModelTypes");
    private com.sun.xml.rpc.encoding.CombinedSerializer modelTypesSerializer;
    private static final javax.xml.namespace.QName extensionsQName = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "extensions");
    private static final javax.xml.namespace.QName extensionTypeQName = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "Extension");
    private com.sun.xml.rpc.encoding.CombinedSerializer extensionSerializer;
    
    public ModelDescription_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle) {
        super(type, true, encodingStyle);
    }
    
    /**
     * A member is matched only while the reader sits on a start tag with the expected name, so an
     * absent member is skipped and its setter is never called. The checks run once each, in
     * sequence, so a child out of order is left unread and makes the final end-state check fail.
     * For example, if modelTypes comes before propertyDescriptions, modelTypes is read and the
     * reader then stops on propertyDescriptions.
     */
    public java.lang.Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader,
        com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws java.lang.Exception
    {
        ModelDescription instance = new ModelDescription();
        java.lang.Object member=null;
        javax.xml.namespace.QName elementName;
        java.util.List values;
        
        // Moves off the ModelDescription start tag to its first child, or to its end tag when
        // there are no children.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START &&
            elementName.equals(propertyDescriptionsQName))
        {
            values = new java.util.ArrayList();
            // Collects consecutive propertyDescriptions siblings. The first pass always succeeds
            // because the enclosing test already matched, and the loop stops at the first tag with
            // another name or at the end tag. For example, three propertyDescriptions followed by
            // modelTypes give a list of three and leave the reader on modelTypes.
            for (;;) {
                elementName = reader.getName();
                if (!(reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START &&
                    elementName.equals(propertyDescriptionsQName)))
                    break;
                member = ((com.sun.xml.rpc.encoding.JAXRPCDeserializer)propertyDescriptionSerializer).deserialize(propertyDescriptionsQName, reader, context);
                // A null result from the member serializer is rejected rather than stored in the
                // array.
                if (member == null) throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
                values.add(member);
                reader.nextElementContent();
            }
            // Passing a typed array of the right size lets toArray fill and return it, so the
            // result is a PropertyDescription[] rather than an Object[] and the cast holds.
            PropertyDescription[] array = new PropertyDescription[values.size()];
            array = (PropertyDescription[])values.toArray(array);
            instance.setPropertyDescriptions(array);
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START &&
            elementName.equals(modelTypesQName))
        {
            // modelTypes occurs at most once and is kept as a raw SOAPElement rather than a typed
            // object.
            member = ((com.sun.xml.rpc.encoding.JAXRPCDeserializer)modelTypesSerializer).deserialize(modelTypesQName, reader, context);
            if (member == null) throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
            instance.setModelTypes((javax.xml.soap.SOAPElement)member);
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START &&
            elementName.equals(extensionsQName))
        {
            values = new java.util.ArrayList();
            // Uses the same collection pattern as propertyDescriptions, with each extension kept
            // as a SOAPElement.
            for (;;) {
                elementName = reader.getName();
                if (!(reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START &&
                    elementName.equals(extensionsQName)))
                    break;
                member = ((com.sun.xml.rpc.encoding.JAXRPCDeserializer)extensionSerializer).deserialize(extensionsQName, reader, context);
                if (member == null) throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
                values.add(member);
                reader.nextElementContent();
            }
            javax.xml.soap.SOAPElement[] array = new javax.xml.soap.SOAPElement[values.size()];
            array = (javax.xml.soap.SOAPElement[])values.toArray(array);
            instance.setExtensions(array);
        }
        // Requires the reader to be on the closing tag, so leftover or misordered children cause a
        // throw here instead of being silently ignored.
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
        return (java.lang.Object)instance;
    }
    
    /**
     * A null array or a null modelTypes writes nothing, so that member is omitted. Each array
     * entry becomes its own element under the same QName, which is the repeated form that
     * doDeserialize collects. The write order here must match the order in which doDeserialize
     * checks.
     */
    public void doSerialize(java.lang.Object obj,
        com.sun.xml.rpc.streaming.XMLWriter writer,
        com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception
    {
        ModelDescription instance = (ModelDescription)obj;
        
        if (instance.getPropertyDescriptions() != null) {
            for (int i = 0; i < instance.getPropertyDescriptions().length; i++) {
                ((com.sun.xml.rpc.encoding.JAXRPCSerializer)propertyDescriptionSerializer).serialize(instance.getPropertyDescriptions()[i], propertyDescriptionsQName, null, writer, context);
            }
        }
        if (instance.getModelTypes() != null) {
            ((com.sun.xml.rpc.encoding.JAXRPCSerializer)modelTypesSerializer).serialize(instance.getModelTypes(), modelTypesQName, null, writer, context);
        }
        if (instance.getExtensions() != null) {
            for (int i = 0; i < instance.getExtensions().length; i++) {
                ((com.sun.xml.rpc.encoding.JAXRPCSerializer)extensionSerializer).serialize(instance.getExtensions()[i], extensionsQName, null, writer, context);
            }
        }
    }
    
    /**
     * ModelDescription has no XML attributes, so nothing is written here.
     */
    public void doSerializeAttributes(java.lang.Object obj,
        com.sun.xml.rpc.streaming.XMLWriter writer,
        com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception
    {
        ModelDescription instance = (ModelDescription)obj;
        
    }
    
    /**
     * Looks up one serializer per member by Java class and schema type QName, using an empty
     * encoding style for literal use. modelTypes and extensions share the SOAPElement class but
     * have different type QNames, so they can receive different serializers.
     */
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws java.lang.Exception {
        propertyDescriptionSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("",
            (propertyDescriptionClass != null) ? propertyDescriptionClass : (propertyDescriptionClass = loadClass("oracle.webdb.wsrp.PropertyDescription")),
            propertyDescriptionTypeQName);
        modelTypesSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("",
            (soapElementClass != null) ? soapElementClass : (soapElementClass = loadClass("javax.xml.soap.SOAPElement")),
            modelTypesTypeQName);
        extensionSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("",
            (soapElementClass != null) ? soapElementClass : (soapElementClass = loadClass("javax.xml.soap.SOAPElement")),
            extensionTypeQName);
    }
    
    // Classes resolved by name on first use and cached
    static Class propertyDescriptionClass;
    static Class soapElementClass;
    
    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError that carries
     * the same message.
     */
    static Class loadClass(String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }
    
    
}
