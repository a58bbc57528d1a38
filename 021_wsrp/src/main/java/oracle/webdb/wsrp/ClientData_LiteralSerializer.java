/*
 * Converts a ClientData bean to and from literal XML in the WSRP v1 types namespace through the
 * JAX-RPC runtime. initialize must run first. It fetches the delegate serializers for String and
 * SOAPElement from the type-mapping registry, and doSerialize and doDeserialize both call through
 * those fields, so they fail if it has not run. Reading and writing use the same fixed child
 * order: an optional userAgent string, then zero or more extensions elements. Each child's content
 * is handed to its delegate.
 */
package oracle.webdb.wsrp;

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

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.xml.namespace.QName;

public class ClientData_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable
{
  private static final javax.xml.namespace.QName ns1_userAgent_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types"
      , "userAgent");
  private static final javax.xml.namespace.QName ns2_string_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
  /**
   * Delegate for the userAgent text, set by initialize from the registry entry for
   * java.lang.String with the schema string type.
   */
  private com.sun.xml.rpc.encoding.CombinedSerializer myns2_string__java_lang_String_String_Serializer;
  private static final javax.xml.namespace.QName ns1_extensions_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types"
      , "extensions");
  private static final javax.xml.namespace.QName ns1_Extension_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types"
      , "Extension");
  /**
   * Delegate for each extensions element, set by initialize from the registry entry for
   * SOAPElement with the Extension type.
   */
  private com.sun.xml.rpc.encoding.CombinedSerializer ns1_Extension_TYPE_QNAME_Serializer;
  /**
   * Lazily filled class caches shared by all instances; initialize loads a class by name only
   * while its cache is still null, then reuses it.
   */
  static Class stringClass;
  static Class soapElementClass;

  public ClientData_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle) {
    super(type, true, encodingStyle);
  }

  /**
   * Resolves a class by name for initialize, turning the checked ClassNotFoundException into an
   * unchecked NoClassDefFoundError so initialize needs no catch.
   */
  static Class loadClass(String name) {
    try {
      return Class.forName(name);
    }
    catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  
  /**
   * Expects the reader on the start tag of the ClientData element and leaves it on that element's
   * end tag.
   */
  public Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader,
    SOAPDeserializationContext context) throws Exception {
    oracle.webdb.wsrp.ClientData instance = new oracle.webdb.wsrp.ClientData();
    Object member=null;
    QName elementName;
    List values;
    
    // deserialize the content of this object itself
    reader.nextElementContent();
    // The call above moved into the first child, or onto END for an element with no children; in
    // that case both optional blocks are skipped and a bean with null fields comes back.
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START &&
      elementName.equals(ns1_userAgent_QNAME)) {
    
    member = (Object) ((JAXRPCDeserializer)myns2_string__java_lang_String_String_Serializer).deserialize(ns1_userAgent_QNAME, reader, context);

    // A userAgent element that is present must not deserialize to null; this throws rather than
    // leaving the field unset.
    if (member == null)
      throw new DeserializationException("literal.unexpectedNull");

    instance.setUserAgent((String) member);
    // the preceding call consumes the END tag, so get the next state
    // (either the start of the next element or END
    // because of an enclosing tag
    reader.nextElementContent();
    } /* Omitted optional element */
    
    // The name is read again because the userAgent block may have moved the reader on.
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START &&
      elementName.equals(ns1_extensions_QNAME)) {
    
      values = new ArrayList();

      // Collects consecutive extensions elements in document order; for example, three in a row
      // give a list of three, and the loop stops at the first other element or at END.
      while ((reader.getState() == XMLReader.START)
        && elementName.equals(ns1_extensions_QNAME)) {
        
        member = (Object) ((JAXRPCDeserializer)ns1_Extension_TYPE_QNAME_Serializer).deserialize(ns1_extensions_QNAME, reader, context);

        if (member == null)
                throw new DeserializationException("literal.unexpectedNull");

        values.add(member);
        reader.nextElementContent();
        elementName = reader.getName();
      }

      // Copies the list into a typed array of matching size so the bean gets SOAPElement[] rather
      // than Object[]. When no extensions element is present the setter is never called and the
      // field stays null, not an empty array.
      member = new javax.xml.soap.SOAPElement[((Collection) values).size()];
      member = (javax.xml.soap.SOAPElement[]) (((Collection) values).toArray((javax.xml.soap.SOAPElement[]) member));

      instance.setExtensions((javax.xml.soap.SOAPElement[]) member);
      } /* Omitted optional element */

    // Any child left unread leaves the reader on a START and this check rejects it; examples are a
    // userAgent placed after the extensions or an unknown element.
    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
    return (java.lang.Object)instance;
}

public void doSerialize(Object obj,
  com.sun.xml.rpc.streaming.XMLWriter writer,
  SOAPSerializationContext context) throws Exception {
  oracle.webdb.wsrp.ClientData instance = (oracle.webdb.wsrp.ClientData) obj;
  // Null fields are left out of the output rather than written as empty elements.
  if (instance.getUserAgent() != null) {
  
  ((JAXRPCSerializer)myns2_string__java_lang_String_String_Serializer).serialize(instance.getUserAgent(), ns1_userAgent_QNAME, null, writer, context);
  } /* Omitted optional element */
  if (instance.getExtensions() != null) {

  // Writes one extensions element per array entry, in array order; an empty array writes nothing,
  // the same as null.
  for (int i = 0; i < instance.getExtensions().length; i++) {
      ((JAXRPCSerializer)ns1_Extension_TYPE_QNAME_Serializer).serialize(instance.getExtensions()[i], ns1_extensions_QNAME, null, writer, context);
  }
  } else /* Omitted optional element */
return;
  }

  public void doSerializeAttributes(Object obj,
    com.sun.xml.rpc.streaming.XMLWriter writer,
    SOAPSerializationContext context) throws Exception {
    // No attributes are written; the cast only makes a non-ClientData argument fail with
    // ClassCastException.
    oracle.webdb.wsrp.ClientData instance = (oracle.webdb.wsrp.ClientData) obj;
  
  }

  /**
   * Must finish before either direction is used; it resolves each delegate by Java class and
   * schema type, passing the empty string as the encoding argument.
   */
  public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    myns2_string__java_lang_String_String_Serializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", (stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")), ns2_string_TYPE_QNAME);
    ns1_Extension_TYPE_QNAME_Serializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", (soapElementClass != null) ? soapElementClass : (soapElementClass = loadClass("javax.xml.soap.SOAPElement")), ns1_Extension_TYPE_QNAME);
  }


}
