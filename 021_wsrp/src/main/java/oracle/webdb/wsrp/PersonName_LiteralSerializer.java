/*
 * Converts a PersonName object to and from literal XML. Its children are, in this order, six
 * optional string elements (prefix, given, family, middle, suffix, nickname) followed by any
 * number of extensions elements. initialize fetches two delegates from the registry: one shared by
 * all six strings and one for the extension elements. doDeserialize and doSerialize pass each
 * child to these delegates. Reading skips absent elements but enforces their order and rejects a
 * present element that yields null; writing leaves out every null field.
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
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;
import javax.xml.soap.SOAPElement;

public class PersonName_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {

    private static final QName ns1_prefix_QNAME = new QName(
        "urn:oasis:names:tc:wsrp:v1:types",
        "prefix");
    /**
     * The standard XML Schema string type, used only to look up the shared string delegate in
     * initialize.
     */
    private static final QName ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    /**
     * One delegate serves all six string fields. It stays null until initialize runs.
     */
    private CombinedSerializer myns2_string__java_lang_String_String_Serializer;
    private static final QName ns1_given_QNAME = new QName(
        "urn:oasis:names:tc:wsrp:v1:types",
        "given");
    private static final QName ns1_family_QNAME = new QName(
        "urn:oasis:names:tc:wsrp:v1:types",
        "family");
    private static final QName ns1_middle_QNAME = new QName(
        "urn:oasis:names:tc:wsrp:v1:types",
        "middle");
    private static final QName ns1_suffix_QNAME = new QName(
        "urn:oasis:names:tc:wsrp:v1:types",
        "suffix");
    private static final QName ns1_nickname_QNAME = new QName(
        "urn:oasis:names:tc:wsrp:v1:types",
        "nickname");
    private static final QName ns1_extensions_QNAME = new QName(
        "urn:oasis:names:tc:wsrp:v1:types",
        "extensions");
    private static final QName ns1_Extension_TYPE_QNAME = new QName(
        "urn:oasis:names:tc:wsrp:v1:types",
        "Extension");
    /**
     * Delegate for each extensions element, looked up under the Extension type and the SOAPElement
     * class.
     */
    private CombinedSerializer ns1_Extension_TYPE_QNAME_Serializer;

    public PersonName_LiteralSerializer(QName type, String encodingStyle) {
        super(type, true, encodingStyle);
    }
    /**
     * Static cache of the two classes. They are filled lazily in initialize without locking, so
     * concurrent first calls only repeat the load.
     */
    static Class stringClass;
    static Class soapElementClass;  
    static Class loadClass(String name) {
      try {
	      return Class.forName(name);
      } catch(ClassNotFoundException e) {
	      throw new NoClassDefFoundError(e.getMessage());
      }
    }

    /**
     * Each step is optional. If the reader is at a start tag with the expected name, the delegate
     * reads it and the reader advances; otherwise the step is skipped and the same element is
     * offered to the next step. Because the steps only move forward, order is enforced at the end.
     * Example: with children family then given, the family step takes family, the given step has
     * already passed, and the final END check fails on given. A wrapper with no children yields a
     * PersonName with every field unset.
     */
    public Object doDeserialize(XMLReader reader,
        SOAPDeserializationContext context) throws Exception {
        PersonName instance = new PersonName();
        Object member = null;
	    QName elementName;
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(ns1_prefix_QNAME)) {
            member =
                ((JAXRPCDeserializer)myns2_string__java_lang_String_String_Serializer).deserialize(
                ns1_prefix_QNAME,
                reader,
                context);
	    // A present string element that reads back as null is an error, while an absent element
	    // simply leaves its field unset; the five steps below follow the same rule.
	    if (member == null){
	        throw new DeserializationException("literal.unexpectedNull");
	    }
	    instance.setPrefix((String)member);
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(ns1_given_QNAME)) {
            member =
                ((JAXRPCDeserializer)myns2_string__java_lang_String_String_Serializer).deserialize(
                ns1_given_QNAME,
                reader,
                context);
	    if (member == null){
	        throw new DeserializationException("literal.unexpectedNull");
	    }
	    instance.setGiven((String)member);
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(ns1_family_QNAME)) {
            member =
                ((JAXRPCDeserializer)myns2_string__java_lang_String_String_Serializer).deserialize(
                ns1_family_QNAME,
                reader,
                context);
	    if (member == null){
	        throw new DeserializationException("literal.unexpectedNull");
	    }
	    instance.setFamily((String)member);
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(ns1_middle_QNAME)) {
            member =
                ((JAXRPCDeserializer)myns2_string__java_lang_String_String_Serializer).deserialize(
                ns1_middle_QNAME,
                reader,
                context);
	    if (member == null){
	        throw new DeserializationException("literal.unexpectedNull");
	    }
	    instance.setMiddle((String)member);
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(ns1_suffix_QNAME)) {
            member =
                ((JAXRPCDeserializer)myns2_string__java_lang_String_String_Serializer).deserialize(
                ns1_suffix_QNAME,
                reader,
                context);
	    if (member == null){
	        throw new DeserializationException("literal.unexpectedNull");
	    }
	    instance.setSuffix((String)member);
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(ns1_nickname_QNAME)) {
            member =
                ((JAXRPCDeserializer)myns2_string__java_lang_String_String_Serializer).deserialize(
                ns1_nickname_QNAME,
                reader,
                context);
	    if (member == null){
	        throw new DeserializationException("literal.unexpectedNull");
	    }
	    instance.setNickname((String)member);
            reader.nextElementContent();
        }
        elementName = reader.getName();
        // Consecutive extensions elements are gathered until a start tag of another name or the
        // wrapper's end tag is reached. They must come last, since no step follows the loop.
        if (reader.getState() == XMLReader.START && elementName.equals(ns1_extensions_QNAME)) {
    	    List mbrs = new ArrayList();
    	    while (reader.getState() == XMLReader.START && elementName.equals(ns1_extensions_QNAME)) {
      	    member =
    	        ((JAXRPCDeserializer)ns1_Extension_TYPE_QNAME_Serializer).deserialize(
    	        ns1_extensions_QNAME,
    	        reader,
    	        context);
	        if (member == null){
	    	  throw new DeserializationException("literal.unexpectedNull");
    	    }
      		mbrs.add(member);
            reader.nextElementContent();
	        elementName = reader.getName();
    	}
		  // The array is sized from the list, so toArray fills that array and returns it, typed as
		  // SOAPElement[] rather than Object[]. For two extensions the result is a SOAPElement[2].
		  // With no extensions elements, setExtensions is never called and the field stays unset.
		  member = new SOAPElement[mbrs.size()];
		  member = mbrs.toArray((SOAPElement[])member);
        instance.setExtensions((SOAPElement[])member);
      }
      // Any element left over, whether unknown, repeated or out of order, keeps the reader off the
      // end tag and fails here.
      XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
      return instance;
    }

    /**
     * Writes the present fields in the order doDeserialize reads them, omitting null strings and a
     * null extensions array. Each array entry becomes its own extensions element. An empty array
     * therefore writes nothing and reads back as an unset field.
     */
    public void doSerialize(Object obj, XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        PersonName instance = (PersonName)obj;
        if(instance.getPrefix() != null) {
        ((JAXRPCSerializer)myns2_string__java_lang_String_String_Serializer).serialize(
        instance.getPrefix(),
            ns1_prefix_QNAME,
            null,
            writer,
            context);
        }
        if(instance.getGiven() != null) {
                ((JAXRPCSerializer)myns2_string__java_lang_String_String_Serializer).serialize(
        instance.getGiven(),
            ns1_given_QNAME,
            null,
            writer,
            context);
        }
        if(instance.getFamily() != null) {
        ((JAXRPCSerializer)myns2_string__java_lang_String_String_Serializer).serialize(
        instance.getFamily(),
            ns1_family_QNAME,
            null,
            writer,
            context);
        }
        if(instance.getMiddle() != null) {
        ((JAXRPCSerializer)myns2_string__java_lang_String_String_Serializer).serialize(
        instance.getMiddle(),
            ns1_middle_QNAME,
            null,
            writer,
            context);
        }
        if(instance.getSuffix() != null) {
        ((JAXRPCSerializer)myns2_string__java_lang_String_String_Serializer).serialize(
        instance.getSuffix(),
            ns1_suffix_QNAME,
            null,
            writer,
            context);
        }
        if(instance.getNickname() != null) {
        ((JAXRPCSerializer)myns2_string__java_lang_String_String_Serializer).serialize(
        instance.getNickname(),
            ns1_nickname_QNAME,
            null,
            writer,
            context);
        }
        if(instance.getExtensions() != null) {
        for (int i = 0; i < (instance.getExtensions()).length; i++) {
        ((JAXRPCSerializer)ns1_Extension_TYPE_QNAME_Serializer).serialize(
        (instance.getExtensions())[i],
            ns1_extensions_QNAME,
            null,
            writer,
            context);
        }
        }
    }

    /**
     * Writes no attributes. The cast still throws ClassCastException for an object of another
     * type.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        PersonName instance = (PersonName)obj;
    }

    /**
     * Must run before any read or write. It looks up the string delegate by java.lang.String and
     * the schema string type, and the extension delegate by SOAPElement and the Extension type,
     * loading each class once through the static cache.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        myns2_string__java_lang_String_String_Serializer = (CombinedSerializer)registry.getSerializer("",
            
            stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass,
            ns2_string_TYPE_QNAME);
        ns1_Extension_TYPE_QNAME_Serializer = (CombinedSerializer)registry.getSerializer("",
           
            soapElementClass == null ? (soapElementClass = loadClass("javax.xml.soap.SOAPElement")) : soapElementClass,
            ns1_Extension_TYPE_QNAME);
    } 
}
