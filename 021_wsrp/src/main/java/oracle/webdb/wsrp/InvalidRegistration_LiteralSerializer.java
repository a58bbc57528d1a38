/*
 * Converts InvalidRegistration exceptions to and from document-literal XML through the JAX-RPC
 * runtime. The single fault detail element is handed to a SOAPElement delegate. initialize must
 * run first to fetch that delegate from the type mapping registry, and both doDeserialize and
 * doSerialize then depend on it. The detail is optional in both directions: an absent element
 * reads back as a null fault, and a null fault writes nothing.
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

public class InvalidRegistration_LiteralSerializer extends LiteralObjectSerializerBase
  implements Initializable
{
  /**
   * Element name matched on read and used on write. It has the same namespace and local part as
   * the type name below, but only the type name is used for the registry lookup.
   */
  private static final QName ns1_InvalidRegistrationFault_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidRegistrationFault");

  private static final QName ns1_InvalidRegistrationFault_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidRegistrationFault");
  /**
   * Set by initialize and null until then, so any serialize or deserialize call made before it
   * fails with a NullPointerException.
   */
  private CombinedSerializer ns1_InvalidRegistrationFault_TYPE_QNAME_Serializer;
  static Class class$javax$xml$soap$SOAPElement;

  public InvalidRegistration_LiteralSerializer(QName type, String encodingStyle)
  {
    super(type, true, encodingStyle);
  }

  /**
   * Loads a class by name for the cached Class field and turns a ClassNotFoundException into a
   * NoClassDefFoundError that keeps the message.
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
    InvalidRegistration instance = null;
    SOAPElement member_0 = null;

    Object member_0Temp = null;

    reader.nextElementContent();

    QName elementName = reader.getName();
    // The detail is optional. If the next item is not a matching element, this branch is skipped
    // and the exception is built with a null fault.
    if ((reader.getState() == 1) && 
      (elementName.equals(ns1_InvalidRegistrationFault_QNAME))) {
      member_0Temp = ((JAXRPCDeserializer)ns1_InvalidRegistrationFault_TYPE_QNAME_Serializer).deserialize(ns1_InvalidRegistrationFault_QNAME, reader, context);
      if (member_0Temp == null) {
        // An element that is present but decodes to null counts as an error, not as an absent
        // detail.
        throw new DeserializationException("literal.unexpectedNull");
      }
      member_0 = (SOAPElement)member_0Temp;
      reader.nextElementContent();
    }
    // The reader must be in state 2 whichever branch ran; any other element left here makes this
    // check throw.
    XMLReaderUtil.verifyReaderState(reader, 2);

    instance = new InvalidRegistration(member_0);
    return instance;
  }

  public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    InvalidRegistration instance = (InvalidRegistration)obj;

    if (instance.getInvalidRegistrationFault() != null)
    {
      ((JAXRPCSerializer)ns1_InvalidRegistrationFault_TYPE_QNAME_Serializer).serialize(instance.getInvalidRegistrationFault(), ns1_InvalidRegistrationFault_QNAME, null, writer, context);
    }
  }

  public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    // Writes no attributes. The cast only makes a wrong object type fail here with a
    // ClassCastException.
    InvalidRegistration instance = (InvalidRegistration)obj;
  }

  public void initialize(InternalTypeMappingRegistry registry) throws Exception
  {
    this.ns1_InvalidRegistrationFault_TYPE_QNAME_Serializer = ((CombinedSerializer)registry.getSerializer("", class$javax$xml$soap$SOAPElement == null ? (class$javax$xml$soap$SOAPElement = class$("javax.xml.soap.SOAPElement")) : class$javax$xml$soap$SOAPElement, ns1_InvalidRegistrationFault_TYPE_QNAME));
  }
}
