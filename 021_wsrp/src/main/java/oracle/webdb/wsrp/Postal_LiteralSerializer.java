/*
 * Converts a Postal address object to and from literal XML for the JAX-RPC runtime. Seven text
 * members (name, street, city, stateprov, postalcode, country and organization) share one
 * xsd:string serializer, and the repeated extensions elements go through a SOAPElement serializer.
 * initialize must fetch both from the type-mapping registry before any read or write.
 * doDeserialize consumes the children in exactly that order, each optional, and then demands the
 * closing tag; doSerialize writes the non-null members in the same order.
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

public class Postal_LiteralSerializer extends LiteralObjectSerializerBase implements
        Initializable {
    /**
     * Element names are matched with QName.equals, so both the namespace and the local part of an
     * incoming child must agree.
     */
    private static final QName ns1_name_QNAME =
        new QName("urn:oasis:names:tc:wsrp:v1:types", "name");

    /**
     * XML Schema string type; paired with String.class in initialize to look up the text
     * serializer.
     */
    private static final QName ns2_string_TYPE_QNAME =
        SchemaConstants.QNAME_TYPE_STRING;

    /**
     * One serializer is reused for all seven text members. It is null until initialize runs, so a
     * read or write before then fails with NullPointerException.
     */
    private CombinedSerializer myns2_string__java_lang_String_String_Serializer;

    private static final QName ns1_street_QNAME =
        new QName("urn:oasis:names:tc:wsrp:v1:types", "street");

    private static final QName ns1_city_QNAME =
        new QName("urn:oasis:names:tc:wsrp:v1:types", "city");

    private static final QName ns1_stateprov_QNAME =
        new QName("urn:oasis:names:tc:wsrp:v1:types", "stateprov");

    private static final QName ns1_postalcode_QNAME =
        new QName("urn:oasis:names:tc:wsrp:v1:types", "postalcode");

    private static final QName ns1_country_QNAME =
        new QName("urn:oasis:names:tc:wsrp:v1:types", "country");

    private static final QName ns1_organization_QNAME =
        new QName("urn:oasis:names:tc:wsrp:v1:types", "organization");

    /**
     * The element name differs from the type name Extension. The element name is what gets matched
     * and written; the type name is used only for the registry lookup.
     */
    private static final QName ns1_extensions_QNAME =
        new QName("urn:oasis:names:tc:wsrp:v1:types", "extensions");

    private static final QName ns1_Extension_TYPE_QNAME =
        new QName("urn:oasis:names:tc:wsrp:v1:types", "Extension");

    /**
     * Reads and writes each SOAPElement extension; it too is set only by initialize.
     */
    private CombinedSerializer ns1_Extension_TYPE_QNAME_Serializer;

    /**
     * Class objects are cached on first use by initialize and shared by every instance of this
     * serializer.
     */
    static Class stringClass;

    static Class soapElementClass;

    /**
     * Passes the XML type and encoding style through to LiteralObjectSerializerBase.
     */
    public Postal_LiteralSerializer(QName type, String encodingStyle) {
        super(type, true, encodingStyle);
    }

    /**
     * Resolves a class by name, turning ClassNotFoundException into NoClassDefFoundError so
     * initialize need not catch a checked exception.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Fills a new Postal from the children of the current element. Each member is tried once in
     * fixed order, and a child that does not match the expected name is left for the next test.
     * Example, with children city then name: the name and street tests fail and city is read.
     * Every later test then sees name and fails, and verifyReaderState throws because the reader
     * is on a start tag.
     */
    public Object doDeserialize(XMLReader reader,
                                SOAPDeserializationContext context)
        throws Exception {
        Postal instance = new Postal();
        Object member = null;
        QName elementName = null;
        List values = null;
        Object value = null;
        // Steps from the Postal start tag to its first child, or to its end tag if there is none.
        // In that case every branch below is skipped and a Postal with all members null is
        // returned.
        reader.nextElementContent();
        elementName = reader.getName();
        // State 1 is XMLReader.START; the name test alone is not enough, since an end tag carries
        // a name too.
        if (reader.getState() == 1 && elementName.equals(ns1_name_QNAME)) {
            member =
                    (Object)((JAXRPCDeserializer)myns2_string__java_lang_String_String_Serializer).deserialize(ns1_name_QNAME,
                                                                                                              reader,
                                                                                                              context);
            // A null from the string deserializer is treated as a format error rather than stored,
            // so a present element never leaves its member null.
            if (member == null)
                throw new DeserializationException("literal.unexpectedNull");
            instance.setName((String)member);
            // Advances past the name element so the street test looks at the next sibling.
            reader.nextElementContent();
        }
        elementName = reader.getName();
        // Street is matched only when it is the first child or directly follows name.
        if (reader.getState() == 1 && elementName.equals(ns1_street_QNAME)) {
            member =
                    (Object)((JAXRPCDeserializer)myns2_string__java_lang_String_String_Serializer).deserialize(ns1_street_QNAME,
                                                                                                              reader,
                                                                                                              context);
            if (member == null)
                throw new DeserializationException("literal.unexpectedNull");
            instance.setStreet((String)member);
            reader.nextElementContent();
        }
        elementName = reader.getName();
        // A missing street does not stop city from being read, since each test looks only at the
        // current element.
        if (reader.getState() == 1 && elementName.equals(ns1_city_QNAME)) {
            member =
                    (Object)((JAXRPCDeserializer)myns2_string__java_lang_String_String_Serializer).deserialize(ns1_city_QNAME,
                                                                                                              reader,
                                                                                                              context);
            if (member == null)
                throw new DeserializationException("literal.unexpectedNull");
            instance.setCity((String)member);
            reader.nextElementContent();
        }
        elementName = reader.getName();
        // stateprov must come after city and before postalcode to be read.
        if (reader.getState() == 1 &&
            elementName.equals(ns1_stateprov_QNAME)) {
            member =
                    (Object)((JAXRPCDeserializer)myns2_string__java_lang_String_String_Serializer).deserialize(ns1_stateprov_QNAME,
                                                                                                              reader,
                                                                                                              context);
            if (member == null)
                throw new DeserializationException("literal.unexpectedNull");
            instance.setStateprov((String)member);
            reader.nextElementContent();
        }
        elementName = reader.getName();
        // postalcode follows stateprov; a postalcode placed after country is never read.
        if (reader.getState() == 1 &&
            elementName.equals(ns1_postalcode_QNAME)) {
            member =
                    (Object)((JAXRPCDeserializer)myns2_string__java_lang_String_String_Serializer).deserialize(ns1_postalcode_QNAME,
                                                                                                              reader,
                                                                                                              context);
            if (member == null)
                throw new DeserializationException("literal.unexpectedNull");
            instance.setPostalcode((String)member);
            reader.nextElementContent();
        }
        elementName = reader.getName();
        // A country placed before postalcode is left unread and causes the final state check to
        // fail.
        if (reader.getState() == 1 && elementName.equals(ns1_country_QNAME)) {
            member =
                    (Object)((JAXRPCDeserializer)myns2_string__java_lang_String_String_Serializer).deserialize(ns1_country_QNAME,
                                                                                                              reader,
                                                                                                              context);
            if (member == null)
                throw new DeserializationException("literal.unexpectedNull");
            instance.setCountry((String)member);
            reader.nextElementContent();
        }
        elementName = reader.getName();
        // organization is the last text member, so only extensions may follow it.
        if (reader.getState() == 1 &&
            elementName.equals(ns1_organization_QNAME)) {
            member =
                    (Object)((JAXRPCDeserializer)myns2_string__java_lang_String_String_Serializer).deserialize(ns1_organization_QNAME,
                                                                                                              reader,
                                                                                                              context);
            if (member == null)
                throw new DeserializationException("literal.unexpectedNull");
            instance.setOrganization((String)member);
            reader.nextElementContent();
        }
        elementName = reader.getName();
        // This branch runs only if at least one extensions element is present; otherwise the field
        // stays null rather than becoming an empty array.
        if (reader.getState() == 1 &&
            elementName.equals(ns1_extensions_QNAME)) {
            values = new ArrayList();
            // Reads consecutive extensions elements until any other tag, or the Postal end tag,
            // appears. Example: three extensions in a row give a list of three and an array of
            // length 3.
            for (; ; ) {
                elementName = reader.getName();
                if (reader.getState() != 1 ||
                    !elementName.equals(ns1_extensions_QNAME))
                    break;
                value =
                        (Object)((JAXRPCDeserializer)ns1_Extension_TYPE_QNAME_Serializer).deserialize(ns1_extensions_QNAME,
                                                                                                      reader,
                                                                                                      context);
                if (value == null)
                    throw new DeserializationException("literal.unexpectedNull");
                values.add(value);
                reader.nextElementContent();
                elementName = reader.getName();
            }
            // toArray fills the exactly sized SOAPElement array, so the result has the runtime
            // type the cast and setter need. Per ArrayList.toArray, a value that is not a
            // SOAPElement would throw ArrayStoreException.
            member = new SOAPElement[values.size()];
            member = (Object)values.toArray((Object[])member);
            instance.setExtensions((SOAPElement[])member);
        }
        // State 2 is XMLReader.END; any leftover or misplaced child makes this throw instead of
        // being skipped.
        XMLReaderUtil.verifyReaderState(reader, 2);
        return instance;
    }

    /**
     * Writes each non-null member as a child element, in the order doDeserialize reads them, and
     * writes nothing for a null member. An empty string is not null, so it is still written as an
     * element.
     */
    public void doSerialize(Object obj, XMLWriter writer,
                            SOAPSerializationContext context) throws Exception {
        Postal instance = (Postal)obj;
        if (instance.getName() != null) {
            ((JAXRPCSerializer)myns2_string__java_lang_String_String_Serializer).serialize(instance.getName(),
                                                                                           ns1_name_QNAME,
                                                                                           null, writer,
                                                                                           context);
        }
        if (instance.getStreet() != null) {
            ((JAXRPCSerializer)myns2_string__java_lang_String_String_Serializer).serialize(instance.getStreet(),
                                                                                           ns1_street_QNAME,
                                                                                           null,
                                                                                           writer,
                                                                                           context);
        }
        if (instance.getCity() != null) {
            ((JAXRPCSerializer)myns2_string__java_lang_String_String_Serializer).serialize(instance.getCity(),
                                                                                           ns1_city_QNAME,
                                                                                           null,
                                                                                           writer,
                                                                                           context);
        }
        if (instance.getStateprov() != null) {
            ((JAXRPCSerializer)myns2_string__java_lang_String_String_Serializer).serialize(instance.getStateprov(),
                                                                                           ns1_stateprov_QNAME,
                                                                                           null,
                                                                                           writer,
                                                                                           context);
        }
        if (instance.getPostalcode() != null) {
            ((JAXRPCSerializer)myns2_string__java_lang_String_String_Serializer).serialize(instance.getPostalcode(),
                                                                                           ns1_postalcode_QNAME,
                                                                                           null,
                                                                                           writer,
                                                                                           context);
        }
        if (instance.getCountry() != null) {
            ((JAXRPCSerializer)myns2_string__java_lang_String_String_Serializer).serialize(instance.getCountry(),
                                                                                           ns1_country_QNAME,
                                                                                           null,
                                                                                           writer,
                                                                                           context);
        }
        if (instance.getOrganization() != null) {
            ((JAXRPCSerializer)myns2_string__java_lang_String_String_Serializer).serialize(instance.getOrganization(),
                                                                                           ns1_organization_QNAME,
                                                                                           null,
                                                                                           writer,
                                                                                           context);
        }
        // Each entry is written as its own extensions element, and an empty array writes nothing.
        if (instance.getExtensions() != null) {
            for (int i = 0; i < instance.getExtensions().length; i++) {
                ((JAXRPCSerializer)ns1_Extension_TYPE_QNAME_Serializer).serialize(instance.getExtensions()[i],
                                                                                   ns1_extensions_QNAME,
                                                                                   null, writer,
                                                                                   context);
            }
            return;
        }
    }

    /**
     * Postal has no XML attributes, so nothing is written; the cast still throws
     * ClassCastException for an object of another type.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer,
                                      SOAPSerializationContext context) throws Exception {
        Postal instance = (Postal)obj;
    }

    /**
     * Must run before doSerialize or doDeserialize. It looks up each serializer by an empty
     * encoding style string, a Java class and an XML type; each Class is loaded on the first call
     * and reused after that.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        myns2_string__java_lang_String_String_Serializer =
                (CombinedSerializer)registry.getSerializer("", stringClass != null ?
                                                           stringClass : (stringClass =
                                                                          loadClass("java.lang.String")),
                                                           ns2_string_TYPE_QNAME);
        ns1_Extension_TYPE_QNAME_Serializer =
                (CombinedSerializer)registry.getSerializer("", soapElementClass !=
                                                           null ?
                                                           soapElementClass : (soapElementClass =
                                                                               loadClass("javax.xml.soap.SOAPElement")),
                                                           ns1_Extension_TYPE_QNAME);
    }
}
