/*
 * Reads and writes a MissingParameters exception as literal XML holding at most one
 * MissingParametersFault element. The exception has no setter, so doDeserialize first collects the
 * element and builds the instance only after the end tag check. initialize must run beforehand to
 * look up the SOAPElement serializer.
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

public class MissingParameters_LiteralSerializer
  extends LiteralObjectSerializerBase
  implements Initializable
{
  /**
   * The element name and the type name are equal QNames; one names the tag in the stream, the
   * other selects the serializer in initialize.
   */
  private static final QName ns1_MissingParametersFault_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "MissingParametersFault");
  private static final QName ns1_MissingParametersFault_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "MissingParametersFault");
  private CombinedSerializer ns1_MissingParametersFault_TYPE_QNAME_Serializer;
  static Class class$javax$xml$soap$SOAPElement;
  
  public MissingParameters_LiteralSerializer(QName type, String encodingStyle)
  {
    super(type, true, encodingStyle);
  }
  
  // Resolves a class by name for the cached class$ fields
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
    Object MissingParametersFaultTemp = null;
    // Stays null until all input is read, because the fault element can only be passed in through
    // the constructor.
    MissingParameters instance = null;
    
    reader.nextElementContent();
    QName elementName = reader.getName();
    // The element is optional; if the first child is anything else, nothing is consumed and the
    // end tag check below decides the outcome.
    if ((reader.getState() == 1) && (elementName.equals(ns1_MissingParametersFault_QNAME)))
    {
      MissingParametersFaultTemp = ((JAXRPCDeserializer)ns1_MissingParametersFault_TYPE_QNAME_Serializer).deserialize(ns1_MissingParametersFault_QNAME, reader, context);
      if (MissingParametersFaultTemp == null) {
        throw new DeserializationException("literal.unexpectedNull");
      }
      // Steps past the consumed fault element so the reader can reach the parent's end tag.
      reader.nextElementContent();
    }
    // Two inputs pass: an empty element gives an exception whose fault is null, and a single fault
    // child gives it set. Any other or extra child fails here.
    XMLReaderUtil.verifyReaderState(reader, 2);
    
    instance = new MissingParameters((SOAPElement)MissingParametersFaultTemp);
    
    return instance;
  }
  
  public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    MissingParameters instance = (MissingParameters)obj;
    // A null fault writes no child, and doDeserialize reads that back as null.
    if (instance.getMissingParametersFault() != null) {
      ((JAXRPCSerializer)ns1_MissingParametersFault_TYPE_QNAME_Serializer).serialize(instance.getMissingParametersFault(), ns1_MissingParametersFault_QNAME, null, writer, context);
    }
  }
  
  public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    // Writes no attributes; the cast only throws ClassCastException for an object that is not a
    // MissingParameters.
    MissingParameters instance = (MissingParameters)obj;
  }
  
  public void initialize(InternalTypeMappingRegistry registry)
    throws Exception
  {
    ns1_MissingParametersFault_TYPE_QNAME_Serializer = (CombinedSerializer)registry.getSerializer("", class$javax$xml$soap$SOAPElement == null ? (class$javax$xml$soap$SOAPElement = class$("javax.xml.soap.SOAPElement")) : class$javax$xml$soap$SOAPElement, ns1_MissingParametersFault_TYPE_QNAME);
  }
}
