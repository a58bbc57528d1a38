/*
 * Converts a ModifyRegistration to and from literal XML as exactly two child elements in a fixed
 * order: registrationContext, then registrationData. doDeserialize reads each child through a
 * member serializer and throws a DeserializationException on any missing, misnamed or extra
 * element. doSerialize writes the same two elements in the same order. initialize must run first,
 * because it supplies both member serializers from the type mapping registry.
 */
package oracle.webdb.wsrp;

public class ModifyRegistration_LiteralSerializer
    extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase
    implements com.sun.xml.rpc.encoding.Initializable
{
    private static final javax.xml.namespace.QName registrationContextQName = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "registrationContext");
    private static final javax.xml.namespace.QName registrationContextTypeQName = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "RegistrationContext");
    /**
     * Null until initialize assigns it; the same holds for registrationDataSerializer.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer registrationContextSerializer;
    private static final javax.xml.namespace.QName registrationDataQName = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "registrationData");
    private static final javax.xml.namespace.QName registrationDataTypeQName = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "RegistrationData");
    private com.sun.xml.rpc.encoding.CombinedSerializer registrationDataSerializer;
    
    public ModifyRegistration_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle) {
        super(type, true, encodingStyle);
    }
    
    /**
     * Both children are required. Each step first checks that the reader is on a start tag, then
     * that its name is the expected one, and otherwise throws with the expected and actual names.
     * For example, a body holding only registrationData fails at the first name check, reporting
     * registrationContext as expected and registrationData as found.
     */
    public java.lang.Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader,
        com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws java.lang.Exception
    {
        ModifyRegistration instance = new ModifyRegistration();
        java.lang.Object member=null;
        javax.xml.namespace.QName elementName;
        
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START)
        {
            if (elementName.equals(registrationContextQName)) {
            
            // No null check follows this call, unlike for registrationData below, so whatever the
            // context serializer returns is stored, including null.
            member = ((com.sun.xml.rpc.encoding.JAXRPCDeserializer)registrationContextSerializer).deserialize(registrationContextQName, reader, context);
            
            instance.setRegistrationContext((RegistrationContext)member);
            reader.nextElementContent();
            elementName = reader.getName();
            // If the body ends right after registrationContext, the reader is on the end tag here,
            // so this branch throws expectedElementName with the end tag's name.
            if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START)
            {
                if (elementName.equals(registrationDataQName)) {
                
                member = ((com.sun.xml.rpc.encoding.JAXRPCDeserializer)registrationDataSerializer).deserialize(registrationDataQName, reader, context);
                if (member == null) throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
                
                instance.setRegistrationData((RegistrationData)member);
                reader.nextElementContent();
                } else {
                    throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedElementName", new Object[] {registrationDataQName, reader.getName()});
                }
            } else {
                throw new com.sun.xml.rpc.encoding.DeserializationException("literal.expectedElementName", reader.getName().toString());
            }
            } else {
                throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedElementName", new Object[] {registrationContextQName, reader.getName()});
            }
        } else {
            throw new com.sun.xml.rpc.encoding.DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        // Any element after registrationData leaves the reader off the end tag, and this check
        // then throws.
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
        return (java.lang.Object)instance;
    }
    
    /**
     * registrationContext is written even when null, which leaves the null case to its serializer.
     * A null registrationData stops with a SerializationException before anything is written for
     * it.
     */
    public void doSerialize(java.lang.Object obj,
        com.sun.xml.rpc.streaming.XMLWriter writer,
        com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception
    {
        ModifyRegistration instance = (ModifyRegistration)obj;
        
        ((com.sun.xml.rpc.encoding.JAXRPCSerializer)registrationContextSerializer).serialize(instance.getRegistrationContext(), registrationContextQName, null, writer, context);
        if (instance.getRegistrationData() == null) {
            throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull");
        }
        ((com.sun.xml.rpc.encoding.JAXRPCSerializer)registrationDataSerializer).serialize(instance.getRegistrationData(), registrationDataQName, null, writer, context);
    }
    
    /**
     * ModifyRegistration has no XML attributes, so nothing is written.
     */
    public void doSerializeAttributes(java.lang.Object obj,
        com.sun.xml.rpc.streaming.XMLWriter writer,
        com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception
    {
        ModifyRegistration instance = (ModifyRegistration)obj;
        
    }
    
    /**
     * Resolves both member serializers by Java class and schema type QName, using the literal
     * (empty) encoding style. The classes are loaded by name only on the first call and reused
     * afterwards.
     */
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws java.lang.Exception {
        registrationContextSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("",
            (registrationContextClass != null) ? registrationContextClass : (registrationContextClass = loadClass("oracle.webdb.wsrp.RegistrationContext")),
            registrationContextTypeQName);
        registrationDataSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("",
            (registrationDataClass != null) ? registrationDataClass : (registrationDataClass = loadClass("oracle.webdb.wsrp.RegistrationData")),
            registrationDataTypeQName);
    }
    
    // Classes resolved by name on first use and cached
    static Class registrationContextClass;
    static Class registrationDataClass;
    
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
