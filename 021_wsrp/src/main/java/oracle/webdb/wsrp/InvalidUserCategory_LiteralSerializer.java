/*
 * Maps InvalidUserCategory exceptions to and from document-literal XML, with one optional detail
 * element serialized by a SOAPElement delegate. The delegate is looked up in initialize using the
 * empty encoding style, the SOAPElement class and the detail's type name, so initialize must
 * precede serialization. Deserializing without the element builds the exception with a null fault.
 * Serializing a null fault emits no element, which makes a round trip give null again.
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

import javax.xml.namespace.QName;
import javax.xml.soap.SOAPElement;

public class InvalidUserCategory_LiteralSerializer extends LiteralObjectSerializerBase
  implements Initializable
{
  private static final QName ns1_InvalidUserCategoryFault_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidUserCategoryFault");

  private static final QName ns1_InvalidUserCategoryFault_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidUserCategoryFault");
  /**
   * Null until initialize assigns it, so calls made earlier end in a NullPointerException.
   */
  private CombinedSerializer ns1_InvalidUserCategoryFault_TYPE_QNAME_Serializer;
  static Class class$javax$xml$soap$SOAPElement;

  public InvalidUserCategory_LiteralSerializer(QName type, String encodingStyle)
  {
    super(type, true, encodingStyle);
  }

  /**
   * Turns a class name into a Class for the cached static field. A missing class surfaces as a
   * NoClassDefFoundError that carries the original message.
   */
  static Class class$(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context)
    throws Exception
  {
    InvalidUserCategory instance = null;
    SOAPElement member_0 = null;

    Object member_0Temp = null;

    reader.nextElementContent();

    QName elementName = reader.getName();
    // The element may be absent. A different name or state skips this block and member_0 stays
    // null for the constructor.
    if ((reader.getState() == 1) && 
      (elementName.equals(ns1_InvalidUserCategoryFault_QNAME))) {
      member_0Temp = ((JAXRPCDeserializer)ns1_InvalidUserCategoryFault_TYPE_QNAME_Serializer).deserialize(ns1_InvalidUserCategoryFault_QNAME, reader, context);
      if (member_0Temp == null) {
        // If the element is present, the delegate must return an object; null here throws.
        throw new DeserializationException("literal.unexpectedNull");
      }
      member_0 = (SOAPElement)member_0Temp;
      reader.nextElementContent();
    }
    // This check throws unless the reader has reached state 2, so an extra element after the
    // detail is rejected.
    XMLReaderUtil.verifyReaderState(reader, 2);

    instance = new InvalidUserCategory(member_0);
    return instance;
  }

  public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    InvalidUserCategory instance = (InvalidUserCategory)obj;

    if (instance.getInvalidUserCategoryFault() != null)
    {
      ((JAXRPCSerializer)ns1_InvalidUserCategoryFault_TYPE_QNAME_Serializer).serialize(instance.getInvalidUserCategoryFault(), ns1_InvalidUserCategoryFault_QNAME, null, writer, context);
    }
  }

  public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    // Emits no attributes. The cast alone makes an object of the wrong type fail with a
    // ClassCastException.
    InvalidUserCategory instance = (InvalidUserCategory)obj;
  }

  public void initialize(InternalTypeMappingRegistry registry) throws Exception
  {
    this.ns1_InvalidUserCategoryFault_TYPE_QNAME_Serializer = ((CombinedSerializer)registry.getSerializer("", class$javax$xml$soap$SOAPElement == null ? (class$javax$xml$soap$SOAPElement = class$("javax.xml.soap.SOAPElement")) : class$javax$xml$soap$SOAPElement, ns1_InvalidUserCategoryFault_TYPE_QNAME));
  }
}
