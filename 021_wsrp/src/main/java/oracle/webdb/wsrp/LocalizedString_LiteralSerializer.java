/*
 * Converts a LocalizedString to and from literal XML. Its lang and optional resourceName travel as
 * attributes of the enclosing element, and its text travels as one required value child.
 * initialize must be called first, because it fetches from the type mapping registry the string
 * serializer that both doDeserialize and doSerialize hand the value element to; until then that
 * field is null. Reading takes the attributes before stepping into element content. Writing is
 * split into doSerializeAttributes for the two attributes and doSerialize for the child.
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
import com.sun.xml.rpc.encoding.simpletype.XSDStringEncoder;
import com.sun.xml.rpc.streaming.Attributes;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;

public class LocalizedString_LiteralSerializer extends LiteralObjectSerializerBase
	implements Initializable
{
    /**
     * Attribute name in the standard XML namespace, that is xml:lang; reading fails without it.
     */
    private static final QName ns4_lang_QNAME = new QName("http://www.w3.org/XML/1998/namespace", "lang");
    /**
     * An empty namespace URI makes resourceName an unqualified attribute.
     */
    private static final QName ns3_resourceName_QNAME = new QName("", "resourceName");
    private static final QName ns1_value_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "value");
    private static final QName ns2_string_TYPE_QNAME =
	    SchemaConstants.QNAME_TYPE_STRING;
    /**
     * Filled only by initialize and shared by doDeserialize and doSerialize for the value child.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer
	    myns2_string__java_lang_String_String_Serializer;
    /**
     * Static cache of the String class, loaded lazily by initialize so later instances skip the
     * lookup.
     */
    static java.lang.Class string_class;

    public LocalizedString_LiteralSerializer(QName qname,
            String serIncludeType) {
        super(qname, true, serIncludeType);

    }

    /**
     * Turns the checked ClassNotFoundException into an Error so the lookup can sit inside the
     * conditional expression in initialize.
     */
    static java.lang.Class loadClass(java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }

    public java.lang.Object doDeserialize(XMLReader xMLReader,
            SOAPDeserializationContext deserializationCtx) throws Exception {

        LocalizedString localizedString = new LocalizedString();
        Attributes atts = xMLReader.getAttributes();
        java.lang.String attrValue=null;
        java.lang.Object memberValue;
        java.lang.Object objectValue;
        // Attributes must be read while the reader is still on the enclosing start tag, before
        // nextElementContent moves it.
        attrValue = atts.getValue(ns4_lang_QNAME);
        if (attrValue != null) {
           objectValue = XSDStringEncoder.getInstance().stringToObject(
                   attrValue, xMLReader);
           localizedString.setLang((String) objectValue);
         } else {
           // A missing lang fails the whole read; resourceName below is optional and is left unset
           // when absent.
           throw new DeserializationException("literal.missinRequiredAttribute",
                    new java.lang.Object[] {ns4_lang_QNAME});

        }
        attrValue = atts.getValue(ns3_resourceName_QNAME);
        if (attrValue != null) {
           objectValue = XSDStringEncoder.getInstance().stringToObject(
               attrValue, xMLReader);
           localizedString.setResourceName((String) objectValue);
        }


        // Moves to the first child; an element with no children lands on its end tag and falls to
        // the final else.
        xMLReader.nextElementContent();
        QName elementName = xMLReader.getName();


        // Exactly one child is accepted: a start tag named value is decoded, any other start tag
        // raises unexpectedElementName, and no child at all raises expectedElementName.
        if (xMLReader.getState() == XMLReader.START) {
           if (elementName.equals(ns1_value_QNAME)) {
               memberValue = ((JAXRPCDeserializer)
                    myns2_string__java_lang_String_String_Serializer).deserialize(
                    ns1_value_QNAME, xMLReader, deserializationCtx);

               if (memberValue == null) {
                    throw new
                    DeserializationException(
                        "literal.unexpectedNull");
                    }
               String value = (String) memberValue;
               localizedString.setValue(value);
               // Steps past the value element so the end-state check below sees the enclosing end
               // tag; a second child would leave the reader on a start tag there.
               xMLReader.nextElementContent();
           }
           else {
               throw new
                DeserializationException("literal.unexpectedElementName",
                    new java.lang.Object[] {ns1_value_QNAME,
                        xMLReader.getName()});
              }

        }
        else {
             throw new
                DeserializationException(
                    "literal.expectedElementName",
                    xMLReader.getName().toString());
        }

        XMLReaderUtil.verifyReaderState(xMLReader, XMLReader.END);
        return localizedString;

    }

    public void doSerialize(java.lang.Object obj,
            XMLWriter writer,
            SOAPSerializationContext context) throws Exception {

        LocalizedString _localizedString = (LocalizedString) obj;

        // A null value is refused, matching the reader, which never produces one.
        if (_localizedString.getValue() == null)
           throw new SerializationException("literal.unexpectedNull");
        ((JAXRPCSerializer)
            myns2_string__java_lang_String_String_Serializer).serialize(_localizedString.getValue(),
                ns1_value_QNAME, null,
            writer, context);
        return;
    }

    public void doSerializeAttributes(java.lang.Object obj, XMLWriter writer,
                SOAPSerializationContext context) throws Exception {

        LocalizedString _localizedString = (LocalizedString) obj;

        // lang is written unconditionally, while resourceName is written only when set.
        writer.writeAttribute(ns4_lang_QNAME,
                XSDStringEncoder.getInstance().objectToString(
                _localizedString.getLang(), writer));
        if (_localizedString.getResourceName() != null) {
            writer.writeAttribute(ns3_resourceName_QNAME,
                XSDStringEncoder.getInstance().objectToString(
                    _localizedString.getResourceName(), writer));
        }

        return;
    }

    @Override
    public void initialize(InternalTypeMappingRegistry registry)
	    throws Exception {
	// Looks up the serializer for java.lang.String mapped to xsd:string under the empty encoding
	// style; the class reference is cached in string_class on first use.
	myns2_string__java_lang_String_String_Serializer =
	   (CombinedSerializer) registry.getSerializer("", (java.lang.Class)
	    (string_class != null ? string_class :
    (string_class = loadClass("java.lang.String"))), ns2_string_TYPE_QNAME);
    }

}
