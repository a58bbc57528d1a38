/*
 * Converts a UserProfile to and from a literal XML element whose children are in the WSRP v1 types
 * namespace. initialize must run first, because it fills the delegate serializer fields from the
 * type mapping registry, and both doSerialize and doDeserialize call through those fields. Both
 * directions handle the same fixed child order: name, bdate, gender, employerInfo, homeInfo,
 * businessInfo, then any number of extensions. Each child is passed to the serializer for its
 * type, and one Contact serializer handles both homeInfo and businessInfo.
 */
package oracle.webdb.wsrp;

import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLWriter;

public class UserProfile_LiteralSerializer extends LiteralObjectSerializerBase implements  Initializable {
    
    /**
     * Each element QName below names a child element on the wire. It is paired with a type QName,
     * which initialize uses only as a registry lookup key.
     */
    private static final javax.xml.namespace.QName NAME_QNAME = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "name");
    private static final javax.xml.namespace.QName PERSON_NAME_TYPE_QNAME = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "PersonName");
    /**
     * Stays null until initialize runs, as do the other delegate serializer fields.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer personNameSerializer;
    private static final javax.xml.namespace.QName BDATE_QNAME = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "bdate");
    private static final javax.xml.namespace.QName DATE_TIME_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_DATE_TIME;
    private com.sun.xml.rpc.encoding.CombinedSerializer calendarSerializer;
    private static final javax.xml.namespace.QName GENDER_QNAME = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "gender");
    private static final javax.xml.namespace.QName STRING_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
    private com.sun.xml.rpc.encoding.CombinedSerializer stringSerializer;
    private static final javax.xml.namespace.QName EMPLOYER_INFO_QNAME = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "employerInfo");
    private static final javax.xml.namespace.QName EMPLOYER_INFO_TYPE_QNAME = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "EmployerInfo");
    private com.sun.xml.rpc.encoding.CombinedSerializer employerInfoSerializer;
    private static final javax.xml.namespace.QName HOME_INFO_QNAME = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "homeInfo");
    private static final javax.xml.namespace.QName CONTACT_TYPE_QNAME = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "Contact");
    /**
     * Shared by the homeInfo and businessInfo elements; only the element QName passed per call
     * tells them apart.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer contactSerializer;
    private static final javax.xml.namespace.QName BUSINESS_INFO_QNAME = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "businessInfo");
    private static final javax.xml.namespace.QName EXTENSIONS_QNAME = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "extensions");
    private static final javax.xml.namespace.QName EXTENSION_TYPE_QNAME = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "Extension");
    /**
     * Called once per extensions element, so one call covers one array entry.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer extensionSerializer;
    
    public UserProfile_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle) {
        super(type, true, encodingStyle);
    }
    
    /**
     * Each optional child is matched only when the reader sits on a START whose name equals the
     * next expected QName. A child that is missing is simply skipped. A child that is out of order
     * is not consumed, so the END check at the bottom rejects it. Example: for children name,
     * gender, bdate, name and gender are read, bdate no longer matches any later check, and the
     * reader is still on bdate's START when the END check runs.
     */
    public java.lang.Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws java.lang.Exception {
        UserProfile instance = new UserProfile();
        java.lang.Object member = null;
        javax.xml.namespace.QName elementName;
        java.util.List values;
        // Moves from the UserProfile start tag to its first child, or to its own end tag if the
        // element is empty. An empty profile falls through every check and returns an instance
        // with no properties set.
        reader.nextElementContent();
        elementName = reader.getName();
        if ((reader.getState() == XMLReader.START) && elementName.equals(NAME_QNAME)) {
            member = ((com.sun.xml.rpc.encoding.JAXRPCDeserializer)personNameSerializer).deserialize(NAME_QNAME, reader, context);
            // An element that is present but yields null is treated as an error; the property is
            // not left unset.
            if (member == null) throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
            instance.setName((oracle.webdb.wsrp.PersonName)member);
            // Moves past the child just read and refreshes elementName, so the next check tests
            // the following sibling.
            reader.nextElementContent();
            elementName = reader.getName();
        }
        if ((reader.getState() == XMLReader.START) && elementName.equals(BDATE_QNAME)) {
            member = ((com.sun.xml.rpc.encoding.JAXRPCDeserializer)calendarSerializer).deserialize(BDATE_QNAME, reader, context);
            if (member == null) throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
            instance.setBdate((java.util.Calendar)member);
            reader.nextElementContent();
            elementName = reader.getName();
        }
        if ((reader.getState() == XMLReader.START) && elementName.equals(GENDER_QNAME)) {
            member = ((com.sun.xml.rpc.encoding.JAXRPCDeserializer)stringSerializer).deserialize(GENDER_QNAME, reader, context);
            if (member == null) throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
            instance.setGender((java.lang.String)member);
            reader.nextElementContent();
            elementName = reader.getName();
        }
        // employerInfo uses its own serializer, looked up by the EmployerInfo type QName.
        if ((reader.getState() == XMLReader.START) && elementName.equals(EMPLOYER_INFO_QNAME)) {
            member = ((com.sun.xml.rpc.encoding.JAXRPCDeserializer)employerInfoSerializer).deserialize(EMPLOYER_INFO_QNAME, reader, context);
            if (member == null) throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
            instance.setEmployerInfo((oracle.webdb.wsrp.EmployerInfo)member);
            reader.nextElementContent();
            elementName = reader.getName();
        }
        if ((reader.getState() == XMLReader.START) && elementName.equals(HOME_INFO_QNAME)) {
            member = ((com.sun.xml.rpc.encoding.JAXRPCDeserializer)contactSerializer).deserialize(HOME_INFO_QNAME, reader, context);
            if (member == null) throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
            instance.setHomeInfo((oracle.webdb.wsrp.Contact)member);
            reader.nextElementContent();
            elementName = reader.getName();
        }
        if ((reader.getState() == XMLReader.START) && elementName.equals(BUSINESS_INFO_QNAME)) {
            // This is the same Contact serializer used for homeInfo, here reading under the
            // businessInfo element name.
            member = ((com.sun.xml.rpc.encoding.JAXRPCDeserializer)contactSerializer).deserialize(BUSINESS_INFO_QNAME, reader, context);
            if (member == null) throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
            instance.setBusinessInfo((oracle.webdb.wsrp.Contact)member);
            reader.nextElementContent();
            elementName = reader.getName();
        }
        // extensions may repeat, so the loop collects every consecutive matching element before
        // setting the property once.
        if ((reader.getState() == XMLReader.START) && elementName.equals(EXTENSIONS_QNAME)) {
            values = new java.util.ArrayList();
            // Example: three adjacent extensions elements give three list entries and then a
            // SOAPElement array of length 3.
            while ((reader.getState() == XMLReader.START) && elementName.equals(EXTENSIONS_QNAME)) {
                java.lang.Object value = ((com.sun.xml.rpc.encoding.JAXRPCDeserializer)extensionSerializer).deserialize(EXTENSIONS_QNAME, reader, context);
                if (value == null) throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
                values.add(value);
                reader.nextElementContent();
                elementName = reader.getName();
            }
            // The array is created as SOAPElement[] so that the cast in setExtensions succeeds.
            // Because it is sized exactly, toArray fills it in place.
            member = new javax.xml.soap.SOAPElement[values.size()];
            member = (java.lang.Object)values.toArray((java.lang.Object[])member);
            instance.setExtensions((javax.xml.soap.SOAPElement[])member);
        }
        // Requires the reader to be on the UserProfile end tag and throws otherwise. This check is
        // what rejects unknown or misordered children.
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return (java.lang.Object)instance;
    }
    
    /**
     * Writes each non-null property as its element, in the order doDeserialize expects. Null
     * properties are omitted, which matches the optional checks on the read side.
     */
    public void doSerialize(java.lang.Object obj, XMLWriter writer, SOAPSerializationContext context) throws java.lang.Exception {
        UserProfile instance = (UserProfile)obj;
        
        if (instance.getName() != null){
            ((com.sun.xml.rpc.encoding.JAXRPCSerializer)personNameSerializer).serialize((java.lang.Object)((oracle.webdb.wsrp.PersonName)instance.getName()), NAME_QNAME, null, writer, context);
        }        
        if (instance.getBdate() != null){
            ((com.sun.xml.rpc.encoding.JAXRPCSerializer)calendarSerializer).serialize((java.lang.Object)((java.util.Calendar)instance.getBdate()), BDATE_QNAME, null, writer, context);
        }        
        if (instance.getGender() != null){
            ((com.sun.xml.rpc.encoding.JAXRPCSerializer)stringSerializer).serialize((java.lang.Object)((java.lang.String)instance.getGender()), GENDER_QNAME, null, writer, context);
        }        
        if (instance.getEmployerInfo() != null){
            ((com.sun.xml.rpc.encoding.JAXRPCSerializer)employerInfoSerializer).serialize((java.lang.Object)((oracle.webdb.wsrp.EmployerInfo)instance.getEmployerInfo()), EMPLOYER_INFO_QNAME, null, writer, context);
        }        
        if (instance.getHomeInfo() != null){
            ((com.sun.xml.rpc.encoding.JAXRPCSerializer)contactSerializer).serialize((java.lang.Object)((oracle.webdb.wsrp.Contact)instance.getHomeInfo()), HOME_INFO_QNAME, null, writer, context);
        }        
        if (instance.getBusinessInfo() != null){
            ((com.sun.xml.rpc.encoding.JAXRPCSerializer)contactSerializer).serialize((java.lang.Object)((oracle.webdb.wsrp.Contact)instance.getBusinessInfo()), BUSINESS_INFO_QNAME, null, writer, context);
        }        
        // An empty extensions array writes nothing. When read back, extensions is then left unset
        // instead of being an empty array.
        if (instance.getExtensions() != null){
            // Each entry becomes its own extensions element, which gives the repeated form that
            // the read loop collects.
            for (int i = 0; i < instance.getExtensions().length; i++) {
                ((com.sun.xml.rpc.encoding.JAXRPCSerializer)extensionSerializer).serialize((java.lang.Object)((javax.xml.soap.SOAPElement)instance.getExtensions()[i]), EXTENSIONS_QNAME, null, writer, context);
            }
        }
        
    }
    
    /**
     * Nothing is written as an attribute; every property travels as a child element.
     */
    public void doSerializeAttributes(java.lang.Object obj, XMLWriter writer, SOAPSerializationContext context) throws java.lang.Exception {
        UserProfile instance = (UserProfile)obj;
        
    }
    
    /**
     * Looks up each delegate by Java class and schema type QName, passing an empty encoding style.
     * This must complete before any serialize or deserialize call, because those dereference the
     * fields set here. The Contact lookup is done once and serves two elements.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws java.lang.Exception {
        personNameSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("", oracle.webdb.wsrp.PersonName.class, PERSON_NAME_TYPE_QNAME);
        calendarSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("", java.util.Calendar.class, DATE_TIME_TYPE_QNAME);
        stringSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("", java.lang.String.class, STRING_TYPE_QNAME);
        employerInfoSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("", oracle.webdb.wsrp.EmployerInfo.class, EMPLOYER_INFO_TYPE_QNAME);
        contactSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("", oracle.webdb.wsrp.Contact.class, CONTACT_TYPE_QNAME);
        extensionSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("", javax.xml.soap.SOAPElement.class, EXTENSION_TYPE_QNAME);
    }
}
