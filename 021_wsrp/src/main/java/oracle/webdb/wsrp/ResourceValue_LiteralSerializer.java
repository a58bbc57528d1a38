/*
 * Converts a ResourceValue to and from an element that carries a required xml:lang attribute, one
 * required value child and zero or more extensions children. The language travels as an attribute,
 * handled by doDeserialize and doSerializeAttributes. The value and extensions are child elements,
 * handled by doSerialize through delegate serializers. initialize fetches those delegates from the
 * type registry and must run before any read or write. Children are read strictly in order, and
 * the reader has to finish on the element's end tag.
 */
package oracle.webdb.wsrp;

import javax.xml.namespace.QName;
import javax.xml.soap.SOAPElement;

public class ResourceValue_LiteralSerializer
    extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase
    implements com.sun.xml.rpc.encoding.Initializable {
  /**
   * Names the lang attribute in the standard XML namespace, that is, xml:lang.
   */
  private final static javax.xml.namespace.QName ns4_lang_QNAME = new QName("http://www.w3.org/XML/1998/namespace", "lang");
  private final static javax.xml.namespace.QName ns1_value_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "value");
  private final static javax.xml.namespace.QName ns2_string_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
  /**
   * Delegate for the value child, set in initialize.
   */
  private com.sun.xml.rpc.encoding.CombinedSerializer myns2_string__java_lang_String_String_Serializer;
  private final static javax.xml.namespace.QName ns1_extensions_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "extensions");
  private final static javax.xml.namespace.QName ns1_Extension_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "Extension");
  /**
   * Delegate for each extensions child, set in initialize.
   */
  private com.sun.xml.rpc.encoding.CombinedSerializer ns1_Extension_TYPE_QNAME_Serializer;

  public ResourceValue_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle) {
    super(type, true, encodingStyle);
  }

  public java.lang.Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader,
    com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws Exception {
    oracle.webdb.wsrp.ResourceValue instance = new oracle.webdb.wsrp.ResourceValue();
    Object member = null;
    javax.xml.namespace.QName elementName = null;
    // The attributes are read before nextElementContent moves the reader off the start tag.
    com.sun.xml.rpc.streaming.Attributes attrs = reader.getAttributes();
    java.lang.String attrValue = null;
    attrValue = attrs.getValue(ns4_lang_QNAME);
    // xml:lang is mandatory, so without it the read fails before any child is examined.
    if (attrValue == null) {
      throw new com.sun.xml.rpc.encoding.DeserializationException("literal.missinRequiredAttribute", new Object[]{ns4_lang_QNAME});
    }
    member = com.sun.xml.rpc.encoding.simpletype.XSDStringEncoder.getInstance().stringToObject(attrValue, reader);
    instance.setLang((java.lang.String)member);
    reader.nextElementContent();
    elementName = reader.getName();
    // The first child must be value. A different element raises unexpectedElementName with the
    // expected and found names, and finding no element raises expectedElementName.
    if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
      if (elementName.equals(ns1_value_QNAME)) {
        member = ((com.sun.xml.rpc.encoding.JAXRPCDeserializer)myns2_string__java_lang_String_String_Serializer).deserialize(ns1_value_QNAME, reader, context);
        // An element decoded as null is refused, so a ResourceValue returned from this method
        // always has a non-null value.
        if (member == null) {
          throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
        }
        instance.setValue((String)member);
      } else {
        throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedElementName", new Object[]{ns1_value_QNAME, reader.getName()});
      }
    } else {
      throw new com.sun.xml.rpc.encoding.DeserializationException("literal.expectedElementName", reader.getName().toString());
    }
    reader.nextElementContent();
    elementName = reader.getName();
    // Extensions are optional and accepted only after value, and if none are present the
    // extensions field is left null.
    if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_extensions_QNAME)) {
      java.util.List values = new java.util.ArrayList();
      // Collects consecutive extensions elements and stops, without consuming it, at the first
      // other tag, which must then be the end tag checked below.
      while (true) {
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_extensions_QNAME)) {
          member = ((com.sun.xml.rpc.encoding.JAXRPCDeserializer)ns1_Extension_TYPE_QNAME_Serializer).deserialize(ns1_extensions_QNAME, reader, context);
          if (member == null) {
            throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
          }
          values.add(member);
        } else {
          break;
        }
        reader.nextElementContent();
        elementName = reader.getName();
      }
      javax.xml.soap.SOAPElement[] memberArray = new SOAPElement[values.size()];
      memberArray = (SOAPElement[])values.toArray(memberArray);
      instance.setExtensions((SOAPElement[])memberArray);
    }
    com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
    return instance;
  }

  public void doSerializeAttributes(java.lang.Object obj,
    com.sun.xml.rpc.streaming.XMLWriter writer,
    com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
    oracle.webdb.wsrp.ResourceValue instance = (oracle.webdb.wsrp.ResourceValue)obj;
    // Writes xml:lang from getLang, converted by the XSD string encoder.
    writer.writeAttribute(ns4_lang_QNAME, com.sun.xml.rpc.encoding.simpletype.XSDStringEncoder.getInstance().objectToString(instance.getLang(), writer));
  }

  public void doSerialize(java.lang.Object obj,
    com.sun.xml.rpc.streaming.XMLWriter writer,
    com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
    oracle.webdb.wsrp.ResourceValue instance = (oracle.webdb.wsrp.ResourceValue)obj;
    // The value child is required on output, as on the read side, so a null value throws before
    // any child is written.
    if (instance.getValue() == null) {
      throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull");
    }
    ((com.sun.xml.rpc.encoding.JAXRPCSerializer)myns2_string__java_lang_String_String_Serializer).serialize(instance.getValue(), ns1_value_QNAME, null, writer, context);
    // Extensions are written after value, one element per array entry, and a null array writes
    // none.
    if (instance.getExtensions() != null) {
      for (int i = 0; i < instance.getExtensions().length; ++i) {
        ((com.sun.xml.rpc.encoding.JAXRPCSerializer)ns1_Extension_TYPE_QNAME_Serializer).serialize(instance.getExtensions()[i], ns1_extensions_QNAME, null, writer, context);
      }
    }
  }

  public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
    myns2_string__java_lang_String_String_Serializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", java.lang.String.class, ns2_string_TYPE_QNAME);
    ns1_Extension_TYPE_QNAME_Serializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", javax.xml.soap.SOAPElement.class, ns1_Extension_TYPE_QNAME);
  }
}
