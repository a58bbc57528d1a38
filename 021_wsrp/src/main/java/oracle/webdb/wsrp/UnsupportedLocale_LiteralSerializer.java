/*
 * Reads and writes the UnsupportedLocale fault, whose XML body holds at most one
 * UnsupportedLocaleFault element carried as a SOAPElement. doDeserialize reads that optional
 * element through a SOAPElement serializer that initialize fetches from the registry, then wraps
 * it in a new UnsupportedLocale. doSerialize writes it back only when the fault element is
 * non-null. initialize must run first, because the serializer field is empty until then.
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

public class UnsupportedLocale_LiteralSerializer extends LiteralObjectSerializerBase
  implements Initializable
{
  // elements
  private final static javax.xml.namespace.QName unsupportedLocaleFaultQName =
    new QName("urn:oasis:names:tc:wsrp:v1:types", "UnsupportedLocaleFault");
  /**
   * Has the same namespace and local name as the element name above; this one keys the registry
   * lookup, and the other names the element on the wire.
   */
  private final static javax.xml.namespace.QName unsupportedLocaleFaultTypeQName =
    new QName("urn:oasis:names:tc:wsrp:v1:types", "UnsupportedLocaleFault");
  private CombinedSerializer unsupportedLocaleFaultTypeSerializer;

  public UnsupportedLocale_LiteralSerializer(QName type, String encodingStyle)
  {
    super(type, true, encodingStyle);
  } // ctor

  /**
   * Rethrows a missing class as NoClassDefFoundError, so that initialize can resolve it inside an
   * expression.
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
    UnsupportedLocale instance = null;
    Object unsupportedLocaleFault = null;

    reader.nextElementContent();

    javax.xml.namespace.QName elementName = reader.getName();
    // The fault element is optional. If it is absent, the reader stays where it is, and the
    // exception below is built with a null fault.
    if (reader.getState() == XMLReader.START &&
          elementName.equals(unsupportedLocaleFaultQName))
    {

      // read class element
      unsupportedLocaleFault = ((JAXRPCDeserializer)
        unsupportedLocaleFaultTypeSerializer).deserialize(unsupportedLocaleFaultQName,
        reader, context);

      // A fault element that is present but deserializes to null is rejected rather than treated
      // as absent.
      if (unsupportedLocaleFault == null)
      {
        throw new DeserializationException("literal.unexpectedNull");
      }
      reader.nextElementContent();
    }

    // Only the single optional child may appear; anything else before the end tag fails here.
    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

    instance = new UnsupportedLocale((SOAPElement)unsupportedLocaleFault);

    return (instance);
  } // doDeserialize

  public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    UnsupportedLocale instance = (UnsupportedLocale)obj;

    // A null fault is omitted, so it reads back as an UnsupportedLocale with a null fault.
    if (instance.getUnsupportedLocaleFault() != null)
    {
      ((JAXRPCSerializer)unsupportedLocaleFaultTypeSerializer).serialize(instance
        .getUnsupportedLocaleFault(), unsupportedLocaleFaultQName, null, writer, context);
    }
  } // doSerialize

  public void doSerializeAttributes(Object obj, XMLWriter writer,
    SOAPSerializationContext context) throws Exception
  {

    // The fault has no XML attributes, so nothing is written.
    UnsupportedLocale instance = (UnsupportedLocale)obj;
  }

  /**
   * Caches the SOAPElement class in the static field on first use, then fetches the literal
   * serializer for that class and the UnsupportedLocaleFault type.
   */
  public void initialize(InternalTypeMappingRegistry registry) throws Exception
  {
    unsupportedLocaleFaultTypeSerializer = (CombinedSerializer)registry.getSerializer("",
      (soapElementClass != null) ? soapElementClass : (soapElementClass =
          classForName("javax.xml.soap.SOAPElement")),
      unsupportedLocaleFaultTypeQName);
  }
  static Class soapElementClass;
}
