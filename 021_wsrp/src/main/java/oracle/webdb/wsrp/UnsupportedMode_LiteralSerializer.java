/*
 * Converts between the UnsupportedMode value and its literal XML form, which holds at most one
 * UnsupportedModeFault child element kept as a raw SOAPElement. The registry calls initialize
 * first, which fetches the SOAPElement serializer. After that, doDeserialize and doSerialize hand
 * the child to that serializer and only do the bookkeeping for the surrounding element. Reading
 * expects the reader on the enclosing element's start tag and leaves it on that element's end tag.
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

public class UnsupportedMode_LiteralSerializer
  extends LiteralObjectSerializerBase implements Initializable
{
  /**
   * The reader matches this element name and the writer emits it; the type name below has the same
   * value but is used only to look up the child serializer.
   */
  private static final QName UNSUPPORTED_MODE_FAULT_QNAME =
    new QName("urn:oasis:names:tc:wsrp:v1:types", "UnsupportedModeFault");
  private static final QName UNSUPPORTED_MODE_FAULT_TYPE_QNAME =
    new QName("urn:oasis:names:tc:wsrp:v1:types", "UnsupportedModeFault");
  /**
   * Set by initialize; until then it is null, and both reading and writing fail with a
   * NullPointerException.
   */
  private com.sun.xml.rpc.encoding.CombinedSerializer unsupportedModeFaultSerializer;

  public UnsupportedMode_LiteralSerializer(QName type, String encodingStyle) {
    super(type, true, encodingStyle);
  }

  /**
   * Steps into the first child and decodes it only if it is the fault element; otherwise nothing
   * is consumed, so an empty element yields an UnsupportedMode whose fault is null.
   */
  public Object doDeserialize(XMLReader reader,
    SOAPDeserializationContext context) throws Exception {
      UnsupportedMode instance = null;
      Object member_unsupportedModeFault = null;
      QName elementName = null;

      // Deserialize child elements

      // Deserialize element 'UnsupportedModeFault'
      reader.nextElementContent();
      elementName = reader.getName();
      if (reader.getState() == XMLReader.START &&
        elementName.equals(UNSUPPORTED_MODE_FAULT_QNAME)) {
        member_unsupportedModeFault =
           ((JAXRPCDeserializer)unsupportedModeFaultSerializer).deserialize(
          UNSUPPORTED_MODE_FAULT_QNAME, reader, context);
        // A fault element that is present but decodes to null is rejected rather than treated as
        // absent.
        if (member_unsupportedModeFault == null)
          throw new DeserializationException("literal.unexpectedNull");
        reader.nextElementContent();
      }

      // Any child other than the fault, or a second fault element, leaves the reader off the END
      // state, so this check fails.
      XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

      // Create instance of UnsupportedMode and assign values
      instance = new UnsupportedMode((SOAPElement)member_unsupportedModeFault);

      return instance;
  }

  public void doSerialize(Object obj, XMLWriter writer,
    SOAPSerializationContext context) throws Exception {
      UnsupportedMode instance = (UnsupportedMode)obj;

      // A null fault writes no child, and doDeserialize reads that back as the empty case with a
      // null fault.
      if (instance.getUnsupportedModeFault() != null) {
        // Serialize child 'unsupportedModeFault'
        ((JAXRPCSerializer)unsupportedModeFaultSerializer).serialize(
          instance.getUnsupportedModeFault(), UNSUPPORTED_MODE_FAULT_QNAME, null, writer, context);
      }
  }

  public void doSerializeAttributes(Object obj, XMLWriter writer,
    SOAPSerializationContext context) throws Exception {
      // The cast still runs, so a wrong object type fails here even though nothing is written.
      UnsupportedMode instance = (UnsupportedMode)obj;

      // All attributes are handled as part of elements
  }

  /**
   * Looks up the child serializer by the SOAPElement class and the fault type name; this must run
   * before any serialize or deserialize call.
   */
  public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    // Get child serializers
    unsupportedModeFaultSerializer =
      (CombinedSerializer)
      registry.getSerializer(
      "",
      soapElementClass != null ? soapElementClass : (soapElementClass = class$("javax.xml.soap.SOAPElement")),
      UNSUPPORTED_MODE_FAULT_TYPE_QNAME);
  }

  /**
   * Cached Class for SOAPElement, filled by initialize on first use so that later calls skip
   * Class.forName.
   */
  static Class soapElementClass;

  /**
   * Loads a class by name and turns a ClassNotFoundException into a NoClassDefFoundError, so
   * callers need not handle a checked exception.
   */
  static Class class$(String className) {
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
