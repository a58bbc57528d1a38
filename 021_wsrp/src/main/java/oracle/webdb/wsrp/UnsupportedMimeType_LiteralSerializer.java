/*
 * Reads and writes the UnsupportedMimeType fault, whose XML body holds at most one
 * UnsupportedMimeTypeFault element carried as a SOAPElement. initialize fetches a SOAPElement
 * serializer from the registry. doDeserialize uses it to read the optional element and wrap the
 * result in a new UnsupportedMimeType, and doSerialize writes the element only when it is
 * non-null. initialize has to run before the other two methods, since both use that serializer.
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

public class UnsupportedMimeType_LiteralSerializer extends LiteralObjectSerializerBase
  implements Initializable
{
  // elements
  private final static javax.xml.namespace.QName unsupportedMimeTypeFaultQName =
    new QName("urn:oasis:names:tc:wsrp:v1:types", "UnsupportedMimeTypeFault");
  /**
   * Has the same namespace and local name as the element name above; it is used only as the type
   * key for the registry lookup.
   */
  private final static javax.xml.namespace.QName unsupportedMimeTypeFaultTypeQName =
    new QName("urn:oasis:names:tc:wsrp:v1:types", "UnsupportedMimeTypeFault");
  private CombinedSerializer unsupportedMimeTypeFaultTypeSerializer;

  public UnsupportedMimeType_LiteralSerializer(QName type, String encodingStyle)
  {
    super(type, true, encodingStyle);
  } // ctor

  /**
   * Rethrows a missing class as NoClassDefFoundError, so that the lookup in initialize can sit
   * inside an expression.
   */
  static Class classForName(String className)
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
    UnsupportedMimeType instance = null;
    Object unsupportedMimeTypeFault = null;

    reader.nextElementContent();

    javax.xml.namespace.QName elementName = reader.getName();
    // The fault element is optional. If it is missing, the reader is left in place and the
    // exception gets a null fault.
    if (reader.getState() == XMLReader.START &&
          elementName.equals(unsupportedMimeTypeFaultQName))
    {

      // read class element
      unsupportedMimeTypeFault = ((JAXRPCDeserializer)
        unsupportedMimeTypeFaultTypeSerializer).deserialize(unsupportedMimeTypeFaultQName,
        reader, context);

      // A fault element that is present but deserializes to null is rejected rather than treated
      // as absent.
      if (unsupportedMimeTypeFault == null)
      {
        throw new DeserializationException("literal.unexpectedNull");
      }
      reader.nextElementContent();
    }

    // The enclosing element may hold nothing else; any other child before the end tag fails this
    // check.
    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

    instance = new UnsupportedMimeType((SOAPElement)unsupportedMimeTypeFault);

    return (instance);
  } // doDeserialize

  public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    UnsupportedMimeType instance = (UnsupportedMimeType)obj;

    // Skipping a null fault means it reads back as an UnsupportedMimeType with a null fault.
    if (instance.getUnsupportedMimeTypeFault() != null)
    {
      ((JAXRPCSerializer)unsupportedMimeTypeFaultTypeSerializer).serialize(instance
        .getUnsupportedMimeTypeFault(), unsupportedMimeTypeFaultQName, null, writer,
        context);
    }
  } // doSerialize

  public void doSerializeAttributes(Object obj, XMLWriter writer,
    SOAPSerializationContext context) throws Exception
  {

    // No attributes belong to this fault, so nothing is written.
    UnsupportedMimeType instance = (UnsupportedMimeType)obj;
  }

  /**
   * Resolves the SOAPElement class once into the static cache, then fetches the literal serializer
   * for that class and the UnsupportedMimeTypeFault type.
   */
  public void initialize(InternalTypeMappingRegistry registry) throws Exception
  {
    unsupportedMimeTypeFaultTypeSerializer = (CombinedSerializer)registry.getSerializer(
      "", (soapElementClass != null) ? soapElementClass : (soapElementClass =
          classForName("javax.xml.soap.SOAPElement")),
      unsupportedMimeTypeFaultTypeQName);
  }
  static Class soapElementClass;
}
