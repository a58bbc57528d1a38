/*
 * Converts a TelephoneNum to and from literal XML in the wsrp v1 types namespace. The XML holds
 * five optional string children (intcode, loccode, number, ext, comment) and then any number of
 * extensions elements, in that fixed order. initialize must run first: it fetches the string
 * serializer and the SOAPElement serializer from the registry, and both directions hand each child
 * to them. doDeserialize fills a new TelephoneNum by walking the reader forward and ends by
 * requiring the end tag. doSerialize writes the non-null members in the same order.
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

public class TelephoneNum_LiteralSerializer
  extends LiteralObjectSerializerBase
  implements Initializable
{
  private final static javax.xml.namespace.QName ns1_intcode_QNAME = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "intcode");
  /**
   * The XML Schema string type, taken from SchemaConstants and used only as the key for looking up
   * the string delegate.
   */
  private final static javax.xml.namespace.QName ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
  /**
   * A single string delegate serves all five string members; it stays null until initialize runs.
   */
  private CombinedSerializer myns2_string__java_lang_String_String_Serializer;
  private final static javax.xml.namespace.QName ns1_loccode_QNAME = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "loccode");
    private final static javax.xml.namespace.QName ns1_number_QNAME = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "number");
  private final static javax.xml.namespace.QName ns1_ext_QNAME = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "ext");
  private final static javax.xml.namespace.QName ns1_comment_QNAME = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "comment");
  private final static javax.xml.namespace.QName ns1_extensions_QNAME = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "extensions");
  private final static javax.xml.namespace.QName ns1_Extension_TYPE_QNAME = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "Extension");
  /**
   * Delegate for each extensions element, found in initialize under the Extension type for the
   * SOAPElement class.
   */
  private CombinedSerializer ns1_Extension_TYPE_QNAME_Serializer;

  /**
   * The type and encoding style are passed on to the base class unchanged.
   */
  public TelephoneNum_LiteralSerializer(QName type, String encodingStyle) {
    super(type, true, encodingStyle);

  }

  /**
   * Static caches of the two Class objects that initialize needs, shared by every instance and
   * filled on first use.
   */
  static Class stringClass;
  static Class soapElementClass;

  /**
   * Wraps Class.forName and rethrows a ClassNotFoundException as a NoClassDefFoundError with the
   * same message, so callers need no catch.
   */
  static Class loadClass(String name)
  {
    try {
      return Class.forName(name);
    }
    catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  public Object doDeserialize(XMLReader reader,
                              SOAPDeserializationContext context)
    throws java.lang.Exception
  {
    QName elementName;
    TelephoneNum instance = new TelephoneNum();
    Object member = null;
    // Steps from the TelephoneNum start tag to its first child, or to its end tag when it is
    // empty.
    reader.nextElementContent();
    elementName = reader.getName();
    // A member matches only in START state with its exact element name. An element that is missing
    // is skipped and its field stays null. An element that is out of order is never consumed and
    // is caught by the END check.
    if ((reader.getState() == XMLReader.START) &&
        (elementName.equals(ns1_intcode_QNAME)))
    {
      // The delegate reads the whole intcode element; the nextElementContent after the setter
      // moves on to the next sibling.
      member =
          ((JAXRPCDeserializer)myns2_string__java_lang_String_String_Serializer).deserialize(
          ns1_intcode_QNAME,
          reader,
          context);
      // A present element that deserializes to null is an error, not a null field.
      if (member == null) {
        throw new DeserializationException(
          "literal.unexpectedNull");
      }
      instance.setIntcode((java.lang.String)member);
      reader.nextElementContent();
    }
    // The name is read again since the branch above may have moved the reader. Example: for the
    // children number then comment, the intcode and loccode checks fail on the name number, number
    // is set, the ext check fails, and comment is set.
    elementName = reader.getName();
    if ((reader.getState() == XMLReader.START) &&
        (elementName.equals(ns1_loccode_QNAME)))
    {
      member =
          ((JAXRPCDeserializer)myns2_string__java_lang_String_String_Serializer).deserialize(
          ns1_loccode_QNAME,
          reader,
          context);
      if (member == null) {
        throw new DeserializationException(
          "literal.unexpectedNull");
      }
      instance.setLoccode((java.lang.String)member);
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if ((reader.getState() == XMLReader.START) &&
        (elementName.equals(ns1_number_QNAME)))
    {
      member =
          ((JAXRPCDeserializer)myns2_string__java_lang_String_String_Serializer).deserialize(
          ns1_number_QNAME,
          reader,
          context);
      if (member == null) {
        throw new DeserializationException(
          "literal.unexpectedNull");
      }
      instance.setNumber((java.lang.String)member);
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if ((reader.getState() == XMLReader.START) &&
        (elementName.equals(ns1_ext_QNAME)))
    {
      member =
          ((JAXRPCDeserializer)myns2_string__java_lang_String_String_Serializer).deserialize(
          ns1_ext_QNAME,
          reader,
          context);
      if (member == null) {
        throw new DeserializationException(
          "literal.unexpectedNull");
      }
      instance.setExt((java.lang.String)member);
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if ((reader.getState() == XMLReader.START) &&
        (elementName.equals(ns1_comment_QNAME)))
    {
      member =
          ((JAXRPCDeserializer)myns2_string__java_lang_String_String_Serializer).deserialize(
          ns1_comment_QNAME,
          reader,
          context);
      if (member == null) {
        throw new DeserializationException(
          "literal.unexpectedNull");
      }
      instance.setComment((java.lang.String)member);
      reader.nextElementContent();
    }

    elementName = reader.getName();
    if ((reader.getState() == XMLReader.START) &&
        (elementName.equals(ns1_extensions_QNAME)))
    {

      // A list gathers the extensions because how many follow is only known when another name or
      // the end tag appears.
      List mylist = new ArrayList();
      // Same test as the guard, so the first pass always runs, and every consecutive extensions
      // element is consumed; two in a row give an array of length two.
      while ((reader.getState() == XMLReader.START) &&
             (elementName.equals(ns1_extensions_QNAME)))
      {
        member =
            ((JAXRPCDeserializer)ns1_Extension_TYPE_QNAME_Serializer).deserialize(
            ns1_extensions_QNAME,
            reader,
            context);
        if (member == null) {
          throw new DeserializationException(
            "literal.unexpectedNull");
        }
        mylist.add((Object)member);
        reader.nextElementContent();
        elementName = reader.getName();
      }
      // The typed array has exactly the list's size, so toArray fills it and the result can be
      // cast to SOAPElement array in the setter.
      member = new SOAPElement[mylist.size()];
      member = mylist.toArray((Object[])member);
      instance.setExtensions((javax.xml.soap.SOAPElement[])member);
    }
    // Any content left over after the last optional member, such as an unknown child, makes this
    // check fail instead of being ignored.
    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
    return (Object)instance;
  }

  /**
   * Writes the members in the order doDeserialize reads them, and only the non-null ones. Example:
   * with only number and ext set, the output has just a number element and an ext element. An
   * empty extensions array writes nothing and reads back as null.
   */
  public void doSerialize(Object obj,
                          XMLWriter writer,
                          SOAPSerializationContext context)
    throws java.lang.Exception
  {
    TelephoneNum instance = (TelephoneNum)obj;
    if (instance.getIntcode() != null) {
      ((JAXRPCSerializer)myns2_string__java_lang_String_String_Serializer).
          serialize(
          instance.getIntcode(),
          ns1_intcode_QNAME,
          null,
          writer,
          context);
    }
    if (instance.getLoccode() != null) {
      ((JAXRPCSerializer)myns2_string__java_lang_String_String_Serializer).
          serialize(
          instance.getLoccode(),
          ns1_loccode_QNAME,
          null,
          writer,
          context);
    }
    if (instance.getNumber() != null) {
      ((JAXRPCSerializer)myns2_string__java_lang_String_String_Serializer).
          serialize(
          instance.getNumber(),
          ns1_number_QNAME,
          null,
          writer,
          context);
    }
    if (instance.getExt() != null) {
      ((JAXRPCSerializer)myns2_string__java_lang_String_String_Serializer).
          serialize(
          instance.getExt(),
          ns1_ext_QNAME,
          null,
          writer,
          context);
    }
    if (instance.getComment() != null) {
      ((JAXRPCSerializer)myns2_string__java_lang_String_String_Serializer).
          serialize(
          instance.getComment(),
          ns1_comment_QNAME,
          null,
          writer,
          context);
    }
        // Each entry of the extensions array is written as a separate extensions element, which is
        // the repeated form the reading loop accepts.
        if (instance.getExtensions() != null) {
            for (int i = 0; i < instance.getExtensions().length; i++)
                ((JAXRPCSerializer)ns1_Extension_TYPE_QNAME_Serializer).serialize(
                    instance.getExtensions()[i],
                    ns1_extensions_QNAME,
                    null,
                    writer,
                    context);
        }
    return;
  }

  /**
   * TelephoneNum carries no attributes; the cast only throws a ClassCastException if obj has
   * another type.
   */
  public void doSerializeAttributes(Object obj,
                                    XMLWriter writer,
                                    SOAPSerializationContext context)
    throws java.lang.Exception
  {
    TelephoneNum instance = (TelephoneNum)obj;
  }

  /**
   * Sets both delegates from the registry, each looked up by Java class and schema type. It has to
   * finish before either doDeserialize or doSerialize is used on this instance.
   */
  public void initialize(InternalTypeMappingRegistry registry)
    throws java.lang.Exception
  {
    // The String class is resolved once and kept in the static cache for later calls.
    myns2_string__java_lang_String_String_Serializer =
        (CombinedSerializer)registry.getSerializer(
        "",
        stringClass != null ? stringClass
        : (stringClass = loadClass("java.lang.String")),
        ns2_string_TYPE_QNAME);
      ns1_Extension_TYPE_QNAME_Serializer =
          (CombinedSerializer)registry.getSerializer(
          "",
          soapElementClass != null ? soapElementClass
          : (soapElementClass =
             loadClass("javax.xml.soap.SOAPElement")),
          ns1_Extension_TYPE_QNAME);
  }

}
