/*
 * Reads and writes the literal XML form of UnsupportedWindowState, an element with an optional
 * single UnsupportedWindowStateFault child kept as an untyped SOAPElement. Work on the child is
 * delegated to a SOAPElement serializer. The registry supplies that serializer through initialize,
 * which must run before any read or write. On reading, the reader must start on the enclosing
 * start tag and ends on its end tag; on writing, only the child is emitted.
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

public class UnsupportedWindowState_LiteralSerializer
  extends LiteralObjectSerializerBase implements Initializable
{
  /**
   * Name compared against each child on reading and used for the child on writing; the type name
   * below has the same value but serves only the registry lookup.
   */
  private static final QName UNSUPPORTED_WINDOW_STATE_FAULT_QNAME =
    new QName("urn:oasis:names:tc:wsrp:v1:types", "UnsupportedWindowStateFault");
  private static final QName UNSUPPORTED_WINDOW_STATE_FAULT_TYPE_QNAME =
    new QName("urn:oasis:names:tc:wsrp:v1:types", "UnsupportedWindowStateFault");
  /**
   * Null until initialize runs; any use before that throws a NullPointerException at the cast
   * call.
   */
  private com.sun.xml.rpc.encoding.CombinedSerializer unsupportedWindowStateFaultSerializer;

  public UnsupportedWindowState_LiteralSerializer(QName type, String encodingStyle) {
    super(type, true, encodingStyle);
  }

  /**
   * Moves to the first child and consumes it only when it is a start tag with the fault name; a
   * missing fault gives an UnsupportedWindowState holding null.
   */
  public Object doDeserialize(XMLReader reader,
    SOAPDeserializationContext context) throws Exception {
      UnsupportedWindowState instance = null;
      Object member_unsupportedWindowStateFault = null;
      QName elementName = null;

      // Deserialize child elements

      // Deserialize element 'UnsupportedWindowStateFault'
      reader.nextElementContent();
      elementName = reader.getName();
      if (reader.getState() == XMLReader.START &&
        elementName.equals(UNSUPPORTED_WINDOW_STATE_FAULT_QNAME)) {
        member_unsupportedWindowStateFault =
           ((JAXRPCDeserializer)unsupportedWindowStateFaultSerializer).deserialize(
          UNSUPPORTED_WINDOW_STATE_FAULT_QNAME, reader, context);
        // The fault is optional, but once present it must decode to a non-null value.
        if (member_unsupportedWindowStateFault == null)
          throw new DeserializationException("literal.unexpectedNull");
        reader.nextElementContent();
      }

      // Confirms the enclosing end tag has been reached; an extra or unexpected child leaves the
      // reader elsewhere and fails here.
      XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

      // Create instance of UnsupportedWindowState and assign values
      instance = new UnsupportedWindowState((SOAPElement)member_unsupportedWindowStateFault);

      return instance;
  }

  public void doSerialize(Object obj, XMLWriter writer,
    SOAPSerializationContext context) throws Exception {
      UnsupportedWindowState instance = (UnsupportedWindowState)obj;

      // With no fault, the element is written with no children, and reading it back restores a
      // null fault.
      if (instance.getUnsupportedWindowStateFault() != null) {
        // Serialize child 'unsupportedWindowStateFault'
        ((JAXRPCSerializer)unsupportedWindowStateFaultSerializer).serialize(
          instance.getUnsupportedWindowStateFault(), UNSUPPORTED_WINDOW_STATE_FAULT_QNAME, null, writer, context);
      }
  }

  public void doSerializeAttributes(Object obj, XMLWriter writer,
    SOAPSerializationContext context) throws Exception {
      // Writes no attributes; the cast is kept, so a wrong type still throws a ClassCastException.
      UnsupportedWindowState instance = (UnsupportedWindowState)obj;

      // All attributes are handled as part of elements
  }

  /**
   * Fetches the serializer for SOAPElement values of the fault type from the registry; later calls
   * reuse the cached Class.
   */
  public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    // Get child serializers
    unsupportedWindowStateFaultSerializer =
      (CombinedSerializer)
      registry.getSerializer(
      "",
      soapElementClass != null ? soapElementClass : (soapElementClass = class$("javax.xml.soap.SOAPElement")),
      UNSUPPORTED_WINDOW_STATE_FAULT_TYPE_QNAME);
  }

  /**
   * Lazily loaded Class for SOAPElement, shared by all instances of this serializer.
   */
  static Class soapElementClass;

  /**
   * Resolves the named class, turning a failed lookup into a NoClassDefFoundError.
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
