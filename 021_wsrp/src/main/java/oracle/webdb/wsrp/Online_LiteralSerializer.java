/*
 * Reads and writes an Online value as literal XML in the urn:oasis:names:tc:wsrp:v1:types
 * namespace, with optional email and uri children and any number of extensions children.
 * initialize looks up the String and SOAPElement delegate serializers from the registry, and it
 * must run before doSerialize or doDeserialize, because both call methods on those fields.
 * doDeserialize walks the children in the fixed order email, uri, extensions and hands each one to
 * its delegate. doSerialize writes the non-null fields back in that same order, so output written
 * here can be read back here.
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

public class Online_LiteralSerializer
  extends LiteralObjectSerializerBase
  implements Initializable
{
  /**
   * Element names of the three children: email and uri share the String delegate, and extensions
   * use the SOAPElement delegate bound to the Extension type.
   */
  private static final QName ns1_email_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "email");
  private static final javax.xml.namespace.QName ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
  /**
   * Set only by initialize and null until then.
   */
  private CombinedSerializer myns2_string__java_lang_String_String_Serializer;
  private static final QName ns1_uri_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "uri");
  private static final QName ns1_extensions_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "extensions");
  private static final QName ns1_Extension_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "Extension");
  private CombinedSerializer ns1_Extension_TYPE_QNAME_Serializer;
  
  public Online_LiteralSerializer(QName type, String encodingStyle)
  {
    super(type, true, encodingStyle);
  }
  
  /**
   * Loads a class by name for the lazily filled Class caches below and rethrows a missing class as
   * the unchecked NoClassDefFoundError.
   */
  static Class class$(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  
  public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context)
    throws Exception
  {
    Online instance = new Online();
    // Moves past the opening tag to the first child; state 1 means the reader is on a start tag.
    reader.nextElementContent();
    QName elementName = reader.getName();
    // Each child is optional but must come in order: a uri ahead of email is not matched by any
    // branch, stays unread, and makes the end-state check below fail.
    if ((reader.getState() == 1) && (elementName.equals(ns1_email_QNAME)))
    {
      Object member = ((JAXRPCDeserializer)myns2_string__java_lang_String_String_Serializer).deserialize(ns1_email_QNAME, reader, context);
      // An element that is present but decodes to null is rejected rather than stored.
      if (member == null) {
        throw new DeserializationException("literal.unexpectedNull");
      }
      instance.setEmail((String)member);
      // Steps past this child so the next test sees the following sibling.
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if ((reader.getState() == 1) && (elementName.equals(ns1_uri_QNAME)))
    {
      Object member = ((JAXRPCDeserializer)myns2_string__java_lang_String_String_Serializer).deserialize(ns1_uri_QNAME, reader, context);
      if (member == null) {
        throw new DeserializationException("literal.unexpectedNull");
      }
      instance.setUri((String)member);
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if ((reader.getState() == 1) && (elementName.equals(ns1_extensions_QNAME)))
    {
      List values = new ArrayList();
      // Collects consecutive extensions elements: two of them followed by the closing tag give a
      // list of size two, and the loop stops once the state is no longer 1. The block is entered
      // only after a first match, so the array is never empty.
      for (;;)
      {
        elementName = reader.getName();
        if ((reader.getState() != 1) || (!elementName.equals(ns1_extensions_QNAME))) {
          break;
        }
        Object value = ((JAXRPCDeserializer)ns1_Extension_TYPE_QNAME_Serializer).deserialize(ns1_extensions_QNAME, reader, context);
        if (value == null) {
          throw new DeserializationException("literal.unexpectedNull");
        }
        values.add(value);
        reader.nextElementContent();
        elementName = reader.getName();
      }
      // toArray fills this sized SOAPElement array, so the cast in the setter call holds.
      Object member = new SOAPElement[values.size()];
      member = values.toArray((Object[])member);
      instance.setExtensions((SOAPElement[])member);
    }
    // State 2 is an end tag, so any element left unread after the known children fails this check.
    XMLReaderUtil.verifyReaderState(reader, 2);
    return instance;
  }
  
  public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    Online instance = (Online)obj;
    // Null fields are left out, which matches the optional reads in doDeserialize.
    if (instance.getEmail() != null) {
      ((JAXRPCSerializer)myns2_string__java_lang_String_String_Serializer).serialize(instance.getEmail(), ns1_email_QNAME, null, writer, context);
    }
    if (instance.getUri() != null) {
      ((JAXRPCSerializer)myns2_string__java_lang_String_String_Serializer).serialize(instance.getUri(), ns1_uri_QNAME, null, writer, context);
    }
    if (instance.getExtensions() != null) {
      // Each array entry becomes one extensions element, and the loop in doDeserialize reads these
      // back into a list.
      for (int i = 0; i < instance.getExtensions().length; i++) {
        ((JAXRPCSerializer)ns1_Extension_TYPE_QNAME_Serializer).serialize(instance.getExtensions()[i], ns1_extensions_QNAME, null, writer, context);
      }
    }
  }
  
  public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    // No attributes are written, and the cast only forces obj to be an Online.
    Online instance = (Online)obj;
  }
  
  /**
   * Class caches, filled on first use by initialize.
   */
  static Class class$java$lang$String;
  static Class class$javax$xml$soap$SOAPElement;
  
  public void initialize(InternalTypeMappingRegistry registry)
    throws Exception
  {
    // Binds the delegate for java.lang.String under the XML Schema string type, and the next line
    // binds SOAPElement under the Extension type.
    myns2_string__java_lang_String_String_Serializer = (CombinedSerializer)registry.getSerializer("", class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String, ns2_string_TYPE_QNAME);
    ns1_Extension_TYPE_QNAME_Serializer = (CombinedSerializer)registry.getSerializer("", class$javax$xml$soap$SOAPElement == null ? (class$javax$xml$soap$SOAPElement = class$("javax.xml.soap.SOAPElement")) : class$javax$xml$soap$SOAPElement, ns1_Extension_TYPE_QNAME);
  }
}
