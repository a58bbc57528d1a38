/*
 * Converts a NamedString to and from literal XML in which name is an unqualified attribute and
 * value is a single required child element in the WSRP v1 types namespace. doSerializeAttributes
 * writes the attribute, doSerialize writes the element, and doDeserialize reads both back. The
 * value goes through an xsd:string serializer that initialize fetches from the registry, while the
 * attribute is converted directly with XSDStringEncoder.
 */
package oracle.webdb.wsrp;

public class NamedString_LiteralSerializer
    extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase
    implements com.sun.xml.rpc.encoding.Initializable
{
    /**
     * The empty namespace makes the name attribute unqualified, unlike the value element.
     */
    private static final javax.xml.namespace.QName nameQName = new javax.xml.namespace.QName("", "name");
    private static final javax.xml.namespace.QName valueQName = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "value");
    private static final javax.xml.namespace.QName stringTypeQName = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
    private com.sun.xml.rpc.encoding.CombinedSerializer stringSerializer;
    
    public NamedString_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle) {
        super(type, true, encodingStyle);
    }
    
    public java.lang.Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader,
        com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws java.lang.Exception
    {
        NamedString instance = new NamedString();
        java.lang.Object member=null;
        javax.xml.namespace.QName elementName;
        
        // Attributes belong to the NamedString start tag, so they must be taken before
        // nextElementContent moves the reader into the children.
        com.sun.xml.rpc.streaming.Attributes attrs = reader.getAttributes();
        String member_littmp=null;
        member_littmp=attrs.getValue(nameQName);
        // A missing name attribute fails with a DeserializationException before any child is read.
        // For example, an element with name="a" and a value child holding b gives name a and value
        // b.
        if (member_littmp != null) {
            member = com.sun.xml.rpc.encoding.simpletype.XSDStringEncoder.getInstance().stringToObject(member_littmp, reader);
            
            instance.setName((java.lang.String)member);
            
            reader.nextElementContent();
            elementName = reader.getName();
            // value is required, so an end tag here, or a child with another name, throws instead
            // of leaving value unset.
            if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START)
            {
                if (elementName.equals(valueQName)) {
                
                member = ((com.sun.xml.rpc.encoding.JAXRPCDeserializer)stringSerializer).deserialize(valueQName, reader, context);
                if (member == null) throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
                
                instance.setValue((java.lang.String)member);
                reader.nextElementContent();
                } else {
                    throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedElementName", new Object[] {valueQName, reader.getName()});
                }
            } else {
                throw new com.sun.xml.rpc.encoding.DeserializationException("literal.expectedElementName", reader.getName().toString());
            }
        } else {
            throw new com.sun.xml.rpc.encoding.DeserializationException("literal.missinRequiredAttribute", new Object[] {nameQName });
        }
        // Rejects any element that follows value.
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
        return (java.lang.Object)instance;
    }
    
    public void doSerialize(java.lang.Object obj,
        com.sun.xml.rpc.streaming.XMLWriter writer,
        com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception
    {
        NamedString instance = (NamedString)obj;
        
        // A null value is refused before writing, which matches doDeserialize rejecting a null
        // value.
        if (instance.getValue() == null) {
            throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull");
        }
        ((com.sun.xml.rpc.encoding.JAXRPCSerializer)stringSerializer).serialize(instance.getValue(), valueQName, null, writer, context);
    }
    
    public void doSerializeAttributes(java.lang.Object obj,
        com.sun.xml.rpc.streaming.XMLWriter writer,
        com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception
    {
        NamedString instance = (NamedString)obj;
        
        // Writes the name attribute from the getter through XSDStringEncoder, the same encoder
        // that doDeserialize uses to read it.
        writer.writeAttribute(nameQName, com.sun.xml.rpc.encoding.simpletype.XSDStringEncoder.getInstance().objectToString(instance.getName(), writer));
        
    }
    
    /**
     * Fetches the xsd:string serializer used for the value element; reading or writing value fails
     * with a NullPointerException until this runs.
     */
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws java.lang.Exception {
        stringSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("",
            (stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")),
            stringTypeQName);
    }
    
    // Class resolved by name on first use and cached
    static Class stringClass;
    
    /**
     * Wraps the checked ClassNotFoundException in an unchecked NoClassDefFoundError with the same
     * message.
     */
    static Class loadClass(String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }
    
    
}
