/*
 * Reads and writes an OperationFailed exception as literal XML whose only child, which is
 * optional, is an OperationFailedFault element held as a SOAPElement. initialize fetches the
 * SOAPElement delegate from the registry and must run before any read or write. doDeserialize
 * reads the child into a temporary, checks for the closing tag, and only then builds the
 * exception, because OperationFailed takes its fault only through its constructor. doSerialize
 * writes the fault back only when it is not null.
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

public class OperationFailed_LiteralSerializer
  extends LiteralObjectSerializerBase
  implements Initializable
{
  /**
   * The element and its schema type share one qualified name but have different jobs: the first
   * names the tag, and the second selects the delegate.
   */
  private static final QName ns1_OperationFailedFault_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "OperationFailedFault");
  private static final QName ns1_OperationFailedFault_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "OperationFailedFault");
  private CombinedSerializer ns1_OperationFailedFault_TYPE_QNAME_Serializer;
  
  public OperationFailed_LiteralSerializer(QName type, String encodingStyle)
  {
    super(type, true, encodingStyle);
  }
  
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
    OperationFailed instance = null;
    Object OperationFailedFaultTemp = null;
    reader.nextElementContent();
    QName elementName = reader.getName();
    // If the child is absent, the temporary stays null and the exception is built with a null
    // fault.
    if ((reader.getState() == 1) && (elementName.equals(ns1_OperationFailedFault_QNAME)))
    {
      OperationFailedFaultTemp = ((JAXRPCDeserializer)ns1_OperationFailedFault_TYPE_QNAME_Serializer).deserialize(ns1_OperationFailedFault_QNAME, reader, context);
      // A present element that decodes to null is an error, not a missing fault.
      if (OperationFailedFaultTemp == null) {
        throw new DeserializationException("literal.unexpectedNull");
      }
      reader.nextElementContent();
    }
    // State 2 is the closing tag; any other element left here fails before the exception is built.
    XMLReaderUtil.verifyReaderState(reader, 2);
    instance = new OperationFailed((SOAPElement)OperationFailedFaultTemp);
    return instance;
  }
  
  public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    OperationFailed instance = (OperationFailed)obj;
    // A null fault writes no child, and doDeserialize reads that back as a null fault.
    if (instance.getOperationFailedFault() != null) {
      ((JAXRPCSerializer)ns1_OperationFailedFault_TYPE_QNAME_Serializer).serialize(instance.getOperationFailedFault(), ns1_OperationFailedFault_QNAME, null, writer, context);
    }
  }
  
  public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    // No attributes are written.
    OperationFailed instance = (OperationFailed)obj;
  }
  
  static Class class$javax$xml$soap$SOAPElement;
  
  public void initialize(InternalTypeMappingRegistry registry)
    throws Exception
  {
    // Binds the SOAPElement delegate under the OperationFailedFault type; the Class is cached in
    // the static field after the first lookup.
    ns1_OperationFailedFault_TYPE_QNAME_Serializer = (CombinedSerializer)registry.getSerializer("", class$javax$xml$soap$SOAPElement == null ? (class$javax$xml$soap$SOAPElement = class$("javax.xml.soap.SOAPElement")) : class$javax$xml$soap$SOAPElement, ns1_OperationFailedFault_TYPE_QNAME);
  }
}
