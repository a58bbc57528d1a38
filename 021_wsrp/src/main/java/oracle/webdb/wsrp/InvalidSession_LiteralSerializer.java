/*
 * Reads and writes InvalidSession exceptions as document-literal XML, passing the one detail
 * element to a SOAPElement serializer from the registry. initialize has to be called before any
 * other method so that this delegate exists. On read, a missing InvalidSessionFault element yields
 * an exception with a null fault. On write, a null fault produces no element, so the two
 * directions agree.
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

public class InvalidSession_LiteralSerializer extends LiteralObjectSerializerBase
  implements Initializable
{
  private static final QName ns1_InvalidSessionFault_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidSessionFault");

  private static final QName ns1_InvalidSessionFault_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidSessionFault");
  /**
   * The delegate is assigned only in initialize; before that it is null, and using this serializer
   * throws a NullPointerException.
   */
  private CombinedSerializer ns1_InvalidSessionFault_TYPE_QNAME_Serializer;
  static Class class$javax$xml$soap$SOAPElement;

  public InvalidSession_LiteralSerializer(QName type, String encodingStyle)
  {
    super(type, true, encodingStyle);
  }

  /**
   * Resolves a class name to a Class for the lazily filled static field and rethrows a lookup
   * failure as a NoClassDefFoundError with the same message.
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
    InvalidSession instance = null;
    SOAPElement member_0 = null;

    Object member_0Temp = null;

    reader.nextElementContent();

    QName elementName = reader.getName();
    // Enters only when the current item has state 1 and the name InvalidSessionFault. Anything
    // else leaves the fault null instead of raising an error.
    if ((reader.getState() == 1) && 
      (elementName.equals(ns1_InvalidSessionFault_QNAME))) {
      member_0Temp = ((JAXRPCDeserializer)ns1_InvalidSessionFault_TYPE_QNAME_Serializer).deserialize(ns1_InvalidSessionFault_QNAME, reader, context);
      if (member_0Temp == null) {
        // A present element that the delegate turns into null is rejected.
        throw new DeserializationException("literal.unexpectedNull");
      }
      member_0 = (SOAPElement)member_0Temp;
      reader.nextElementContent();
    }
    // After the optional element, the reader has to be in state 2, otherwise verifyReaderState
    // throws.
    XMLReaderUtil.verifyReaderState(reader, 2);

    instance = new InvalidSession(member_0);
    return instance;
  }

  public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    InvalidSession instance = (InvalidSession)obj;

    if (instance.getInvalidSessionFault() != null)
    {
      ((JAXRPCSerializer)ns1_InvalidSessionFault_TYPE_QNAME_Serializer).serialize(instance.getInvalidSessionFault(), ns1_InvalidSessionFault_QNAME, null, writer, context);
    }
  }

  public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    // No attributes are written. The cast still throws a ClassCastException if obj is not an
    // InvalidSession.
    InvalidSession instance = (InvalidSession)obj;
  }

  public void initialize(InternalTypeMappingRegistry registry) throws Exception
  {
    this.ns1_InvalidSessionFault_TYPE_QNAME_Serializer = ((CombinedSerializer)registry.getSerializer("", class$javax$xml$soap$SOAPElement == null ? (class$javax$xml$soap$SOAPElement = class$("javax.xml.soap.SOAPElement")) : class$javax$xml$soap$SOAPElement, ns1_InvalidSessionFault_TYPE_QNAME));
  }
}
