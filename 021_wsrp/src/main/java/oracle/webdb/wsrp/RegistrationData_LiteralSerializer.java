/*
 * Converts a RegistrationData object to and from a sequence of literal XML child elements, as the
 * do* hooks of LiteralObjectSerializerBase. initialize must run first: it fetches from the type
 * mapping registry the string, boolean and SOAPElement serializers that doSerialize and
 * doDeserialize pass each field to, and keeps them in instance fields. Both directions use one
 * fixed order. Three single required elements, consumerName, consumerAgent and methodGetSupported,
 * come first. Six optional repeated elements follow, and each repeat becomes one array entry.
 * Reading rejects a missing required element and leaves an array unset when none of its elements
 * appear.
 */
package oracle.webdb.wsrp;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.JAXRPCDeserializer;
import com.sun.xml.rpc.encoding.JAXRPCSerializer;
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

/**
 * Implements Initializable for its initialize(registry) method; until that call the four
 * CombinedSerializer fields below are null, and any serialize or deserialize call would throw when
 * it invokes one of them.
 */
public class RegistrationData_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    /**
     * Child element names, all in one namespace; each check uses QName.equals, so both the
     * namespace and the local part must match.
     */
    private static final QName ns1_consumerName_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "consumerName");
    /**
     * Schema type QName used only as the lookup key for the string serializer in initialize.
     */
    private static final QName ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    /**
     * Shared by consumerName, consumerAgent and all four string array fields; set once by
     * initialize.
     */
    private CombinedSerializer myns2_string__java_lang_String_String_Serializer;
    private static final QName ns1_consumerAgent_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "consumerAgent");
    private static final QName ns1_methodGetSupported_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "methodGetSupported");
    private static final QName ns2_boolean_TYPE_QNAME = SchemaConstants.QNAME_TYPE_BOOLEAN;
    /**
     * Serializer for methodGetSupported, found by the primitive boolean class; it reads and writes
     * Boolean objects, which are unboxed for the setter and boxed from the getter.
     */
    private CombinedSerializer myns2__boolean__boolean_Boolean_Serializer;
    private static final QName ns1_consumerModes_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "consumerModes");
    private static final QName ns1_consumerWindowStates_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "consumerWindowStates");
    private static final QName ns1_consumerUserScopes_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "consumerUserScopes");
    private static final QName ns1_customUserProfileData_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "customUserProfileData");
    private static final QName ns1_registrationProperties_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "registrationProperties");
    /**
     * Type key under which initialize finds the serializer used for every registrationProperties
     * entry.
     */
    private static final QName ns1_Property_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "Property");
    private CombinedSerializer ns1_Property_TYPE_QNAME_Serializer;
    private static final QName ns1_extensions_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "extensions");
    private static final QName ns1_Extension_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "Extension");
    /**
     * Serializer for each extensions entry, found by SOAPElement class plus the Extension type
     * QName.
     */
    private CombinedSerializer ns1_Extension_TYPE_QNAME_Serializer;

    /**
     * The type QName and encoding style come from the caller and are handed to the base class
     * unchanged.
     */
    public RegistrationData_LiteralSerializer(QName type, String encodingStyle) {
        super(type, true, encodingStyle);
    }

    /**
     * Builds a RegistrationData by testing the children of the current element against the
     * expected names in order; the reader starts on the parent's start tag and must end on its end
     * tag.
     */
    public Object doDeserialize(XMLReader reader,
        SOAPDeserializationContext context) throws Exception {
        // Array fields are set only when at least one matching element is seen; otherwise the new
        // instance keeps whatever it already holds.
        RegistrationData instance =  new oracle.webdb.wsrp.RegistrationData();
        
        // member carries each deserialized value as Object until it is cast for its setter; values
        // collects the entries of one repeated element at a time.
        Object member=null;
        QName elementQName=null;
        List values;
 // Moves from the parent's start tag to its first child, or to the parent's end tag when there are
 // no children.
 reader.nextElementContent();

            elementQName = reader.getName();

            // consumerName is required and must come first. If another element starts here, the
            // mismatch is reported with both names. If the parent ends instead, the
            // expected-element error is raised.
            if (reader.getState() == XMLReader.START &&
                
                elementQName.equals(ns1_consumerName_QNAME)) {
                
                member = (String)
				((JAXRPCDeserializer)myns2_string__java_lang_String_String_Serializer).deserialize(
					ns1_consumerName_QNAME,
                    reader, context);
                // A null result is refused because this field is required.
                if (member == null) {
					throw new DeserializationException(
						"literal.unexpectedNull");
                }
                
                instance.setConsumerName((String)member);
                // Steps past the consumerName element so the next check sees the following
                // sibling.
                reader.nextElementContent();
                
            }
            else if (reader.getState() == XMLReader.START) {
                throw new DeserializationException("literal.unexpectedElementName", new Object[] { ns1_consumerName_QNAME, reader.getName() });
            }
            else {
                throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
            }

            elementQName = reader.getName();

            // consumerAgent must follow directly, with the same three outcomes: read, wrong name,
            // or premature end.
            if (reader.getState() == XMLReader.START &&
                
                elementQName.equals(ns1_consumerAgent_QNAME)) {
                
                member = (String)
				((JAXRPCDeserializer)myns2_string__java_lang_String_String_Serializer).deserialize(
					ns1_consumerAgent_QNAME,
                    reader, context);
                if (member == null) {
					throw new DeserializationException(
						"literal.unexpectedNull");
                }
                
                instance.setConsumerAgent((String)member);
                reader.nextElementContent();
                
            }
            else if (reader.getState() == XMLReader.START) {
                throw new DeserializationException("literal.unexpectedElementName", new Object[] { ns1_consumerAgent_QNAME, reader.getName() });
            }
            else {
                throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
            }

            elementQName = reader.getName();

            if (reader.getState() == XMLReader.START &&
                
                elementQName.equals(ns1_methodGetSupported_QNAME)) {
                
                // The boolean serializer yields a Boolean, which is unboxed for the bean's
                // primitive setter.
                member = (Boolean)
				((JAXRPCDeserializer)myns2__boolean__boolean_Boolean_Serializer).deserialize(
					ns1_methodGetSupported_QNAME,
                    reader, context);
                if (member == null) {
					throw new DeserializationException(
						"literal.unexpectedNull");
                }
                
                instance.setMethodGetSupported(((Boolean)member).booleanValue());
                reader.nextElementContent();
                
            }
            else if (reader.getState() == XMLReader.START) {
                throw new DeserializationException("literal.unexpectedElementName", new Object[] { ns1_methodGetSupported_QNAME, reader.getName() });
            }
            else {
                throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
            }

            elementQName = reader.getName();

            // From here each array field is optional: if the current element does not match, the
            // block is skipped and the same element is tested against the next name. For example,
            // children consumerName, consumerAgent, methodGetSupported, extensions skip the five
            // blocks before extensions.
            if (reader.getState() == XMLReader.START &&
                
                elementQName.equals(ns1_consumerModes_QNAME)) {
                
                values = new ArrayList();
                // Reads one consumerModes entry per pass and keeps going while the next sibling
                // has the same name, so three consecutive consumerModes elements give a list of
                // three.
                while(true) {
                    
                member =
				((JAXRPCDeserializer)myns2_string__java_lang_String_String_Serializer).deserialize(
					ns1_consumerModes_QNAME,
                    reader, context);
                // A null entry is refused, so the resulting array holds no nulls.
                if (member == null) {
					throw new DeserializationException(
						"literal.unexpectedNull");
                }
                
                values.add(member);
                    // Advances past the entry just read before looking at the next sibling's name.
                    reader.nextElementContent();

                        elementQName = reader.getName();

                    if (reader.getState() == XMLReader.START &&
                        
                        elementQName.equals(ns1_consumerModes_QNAME)) {
                        continue;
                    }
                    else {
                        break;
                    }
                }
                {
                    // Sizing the array to values.size() makes toArray fill and return that same
                    // String[], which the String[] cast on the setter call relies on.
                    String[] memberArray = new String[values.size()];
                    member = values.toArray((Object[])memberArray);
                }
                
                instance.setConsumerModes((String[])member);
            }

            elementQName = reader.getName();

            // consumerWindowStates is read the same way and only after consumerModes, so a
            // window-state element placed before any consumerModes element is still accepted here.
            if (reader.getState() == XMLReader.START &&
                
                elementQName.equals(ns1_consumerWindowStates_QNAME)) {
                
                values = new ArrayList();
                while(true) {
                    
                member =
				((JAXRPCDeserializer)myns2_string__java_lang_String_String_Serializer).deserialize(
					ns1_consumerWindowStates_QNAME,
                    reader, context);
                if (member == null) {
					throw new DeserializationException(
						"literal.unexpectedNull");
                }
                
                values.add(member);
                    reader.nextElementContent();

                        elementQName = reader.getName();

                    if (reader.getState() == XMLReader.START &&
                        
                        elementQName.equals(ns1_consumerWindowStates_QNAME)) {
                        continue;
                    }
                    else {
                        break;
                    }
                }
                {
                    String[] memberArray = new String[values.size()];
                    member = values.toArray((Object[])memberArray);
                }
                
                instance.setConsumerWindowStates((String[])member);
            }

            elementQName = reader.getName();

            // consumerUserScopes entries are gathered the same way; an empty run leaves the field
            // unset.
            if (reader.getState() == XMLReader.START &&
                
                elementQName.equals(ns1_consumerUserScopes_QNAME)) {
                
                values = new ArrayList();
                while(true) {
                    
                member =
				((JAXRPCDeserializer)myns2_string__java_lang_String_String_Serializer).deserialize(
					ns1_consumerUserScopes_QNAME,
                    reader, context);
                if (member == null) {
					throw new DeserializationException(
						"literal.unexpectedNull");
                }
                
                values.add(member);
                    reader.nextElementContent();

                        elementQName = reader.getName();

                    if (reader.getState() == XMLReader.START &&
                        
                        elementQName.equals(ns1_consumerUserScopes_QNAME)) {
                        continue;
                    }
                    else {
                        break;
                    }
                }
                {
                    String[] memberArray = new String[values.size()];
                    member = values.toArray((Object[])memberArray);
                }
                
                instance.setConsumerUserScopes((String[])member);
            }

            elementQName = reader.getName();

            // customUserProfileData entries are gathered the same way, again as strings.
            if (reader.getState() == XMLReader.START &&
                
                elementQName.equals(ns1_customUserProfileData_QNAME)) {
                
                values = new ArrayList();
                while(true) {
                    
                member =
				((JAXRPCDeserializer)myns2_string__java_lang_String_String_Serializer).deserialize(
					ns1_customUserProfileData_QNAME,
                    reader, context);
                if (member == null) {
					throw new DeserializationException(
						"literal.unexpectedNull");
                }
                
                values.add(member);
                    reader.nextElementContent();

                        elementQName = reader.getName();

                    if (reader.getState() == XMLReader.START &&
                        
                        elementQName.equals(ns1_customUserProfileData_QNAME)) {
                        continue;
                    }
                    else {
                        break;
                    }
                }
                {
                    String[] memberArray = new String[values.size()];
                    member = values.toArray((Object[])memberArray);
                }
                
                instance.setCustomUserProfileData((String[])member);
            }

            elementQName = reader.getName();

            // registrationProperties entries go through the Property serializer and are stored
            // into a SOAPElement[].
            if (reader.getState() == XMLReader.START &&
                
                elementQName.equals(ns1_registrationProperties_QNAME)) {
                
                values = new ArrayList();
                while(true) {
                    
                member =
				((JAXRPCDeserializer)ns1_Property_TYPE_QNAME_Serializer).deserialize(
					ns1_registrationProperties_QNAME,
                    reader, context);
                if (member == null) {
					throw new DeserializationException(
						"literal.unexpectedNull");
                }
                
                values.add(member);
                    reader.nextElementContent();

                        elementQName = reader.getName();

                    if (reader.getState() == XMLReader.START &&
                        
                        elementQName.equals(ns1_registrationProperties_QNAME)) {
                        continue;
                    }
                    else {
                        break;
                    }
                }
                {
                    SOAPElement[] memberArray = new SOAPElement[values.size()];
                    member = values.toArray((Object[])memberArray);
                }
                
                instance.setRegistrationProperties((SOAPElement[])member);
            }

            elementQName = reader.getName();

            // extensions is the last field tried; its entries use the Extension serializer.
            if (reader.getState() == XMLReader.START &&
                
                elementQName.equals(ns1_extensions_QNAME)) {
                
                values = new ArrayList();
                while(true) {
                    
                member =
				((JAXRPCDeserializer)ns1_Extension_TYPE_QNAME_Serializer).deserialize(
					ns1_extensions_QNAME,
                    reader, context);
                if (member == null) {
					throw new DeserializationException(
						"literal.unexpectedNull");
                }
                
                values.add(member);
                    reader.nextElementContent();

                        elementQName = reader.getName();

                    if (reader.getState() == XMLReader.START &&
                        
                        elementQName.equals(ns1_extensions_QNAME)) {
                        continue;
                    }
                    else {
                        break;
                    }
                }
                {
                    SOAPElement[] memberArray = new SOAPElement[values.size()];
                    member = values.toArray((Object[])memberArray);
                }
                
                instance.setExtensions((SOAPElement[])member);
            }
 // Every expected field has now been tried, so the reader must be on the parent's end tag. An
 // unknown element, or one out of order, is left unread and fails this check. Example: extensions
 // followed by consumerModes reads the extensions, then finds consumerModes still current.
 XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

        return instance;
    }

    

    /**
     * Writes the fields as child elements in the same order that doDeserialize expects, so its
     * output reads back through that method.
     */
    public void doSerialize(Object obj, XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        RegistrationData instance = (RegistrationData)
            obj;
        // consumerName and consumerAgent must be non-null. The exception comes after earlier
        // elements were already written, so a null consumerAgent leaves consumerName on the
        // writer.
        if (instance.getConsumerName() == null ) {
            throw new SerializationException("literal.unexpectedNull");
        }
        ((JAXRPCSerializer)myns2_string__java_lang_String_String_Serializer).serialize(instance.getConsumerName(),
            ns1_consumerName_QNAME, null,
            writer, context);
        if (instance.getConsumerAgent() == null ) {
            throw new SerializationException("literal.unexpectedNull");
        }
        ((JAXRPCSerializer)myns2_string__java_lang_String_String_Serializer).serialize(instance.getConsumerAgent(),
            ns1_consumerAgent_QNAME, null,
            writer, context);
        if (new Boolean(instance.isMethodGetSupported()) == null ) {
            throw new SerializationException("literal.unexpectedNull");
        }
        ((JAXRPCSerializer)myns2__boolean__boolean_Boolean_Serializer).serialize(new Boolean(instance.isMethodGetSupported()),
            ns1_methodGetSupported_QNAME, null,
            writer, context);
        // A null array writes nothing, and so does an empty one, so both read back as an unset
        // field. Each entry becomes one element with the same consumerModes name.
        if (instance.getConsumerModes() != null) {
            for (int i = 0; i < instance.getConsumerModes().length; ++i) {
                ((JAXRPCSerializer)myns2_string__java_lang_String_String_Serializer).serialize(instance.getConsumerModes()[i],
                    ns1_consumerModes_QNAME, null,
                    writer, context);
            }
        }
        if (instance.getConsumerWindowStates() != null) {
            for (int i = 0; i < instance.getConsumerWindowStates().length; ++i) {
                ((JAXRPCSerializer)myns2_string__java_lang_String_String_Serializer).serialize(instance.getConsumerWindowStates()[i],
                    ns1_consumerWindowStates_QNAME, null,
                    writer, context);
            }
        }
        if (instance.getConsumerUserScopes() != null) {
            for (int i = 0; i < instance.getConsumerUserScopes().length; ++i) {
                ((JAXRPCSerializer)myns2_string__java_lang_String_String_Serializer).serialize(instance.getConsumerUserScopes()[i],
                    ns1_consumerUserScopes_QNAME, null,
                    writer, context);
            }
        }
        if (instance.getCustomUserProfileData() != null) {
            for (int i = 0; i < instance.getCustomUserProfileData().length; ++i) {
                ((JAXRPCSerializer)myns2_string__java_lang_String_String_Serializer).serialize(instance.getCustomUserProfileData()[i],
                    ns1_customUserProfileData_QNAME, null,
                    writer, context);
            }
        }
        // registrationProperties and extensions entries are written by the SOAPElement serializers
        // found under the Property and Extension type keys.
        if (instance.getRegistrationProperties() != null) {
            for (int i = 0; i < instance.getRegistrationProperties().length; ++i) {
                ((JAXRPCSerializer)ns1_Property_TYPE_QNAME_Serializer).serialize(instance.getRegistrationProperties()[i],
                    ns1_registrationProperties_QNAME, null,
                    writer, context);
            }
        }
        if (instance.getExtensions() != null) {
            for (int i = 0; i < instance.getExtensions().length; ++i) {
                ((JAXRPCSerializer)ns1_Extension_TYPE_QNAME_Serializer).serialize(instance.getExtensions()[i],
                    ns1_extensions_QNAME, null,
                    writer, context);
            }
        }
        
    }

    /**
     * Writes no attributes; every RegistrationData field is emitted as a child element by
     * doSerialize.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        RegistrationData instance = (RegistrationData)
            obj;
        
    }

       /**
        * Class objects handed to the registry, cached in static fields shared by all instances;
        * initialize fills each one on first use through the null check.
        */
       static Class stringClass;
       static Class soapElementClass;
       /**
        * Looks a class up by name and turns ClassNotFoundException into NoClassDefFoundError, an
        * unchecked error, so callers need no try block.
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
     * Must run before any serialize or deserialize call. It fetches the four delegate serializers
     * by Java class and schema type QName and passes the same first argument to each lookup.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        myns2_string__java_lang_String_String_Serializer = (CombinedSerializer)
            registry.getSerializer(
                "", 
                (stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass,
                ns2_string_TYPE_QNAME);
        // Boolean.TYPE is the class of primitive boolean, matching the bean's primitive
        // methodGetSupported property rather than java.lang.Boolean.
        myns2__boolean__boolean_Boolean_Serializer = (CombinedSerializer)
            registry.getSerializer(
                "", 
                Boolean.TYPE,
                ns2_boolean_TYPE_QNAME);
        // Property and Extension entries share the Java class SOAPElement, so the type QName is
        // the only thing that tells these two lookups apart.
        ns1_Property_TYPE_QNAME_Serializer = (CombinedSerializer)
            registry.getSerializer(
                "", 
                (soapElementClass == null) ? (soapElementClass = classForName("javax.xml.soap.SOAPElement")) : soapElementClass,
                ns1_Property_TYPE_QNAME);
        ns1_Extension_TYPE_QNAME_Serializer = (CombinedSerializer)
            registry.getSerializer(
                "", 
                (soapElementClass == null) ? (soapElementClass = classForName("javax.xml.soap.SOAPElement")) : soapElementClass,
                ns1_Extension_TYPE_QNAME);
    }
}
