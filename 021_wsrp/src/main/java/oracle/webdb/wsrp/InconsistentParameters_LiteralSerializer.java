/*
 * Converts an InconsistentParameters exception to and from its literal XML form. initialize must
 * first look up the delegate serializer for SOAPElement under the fault type name. doDeserialize
 * reads an optional InconsistentParametersFault child and builds the exception from it.
 * doSerialize writes that child only when the exception holds a detail element.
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

public class InconsistentParameters_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
  /**
   * Here the element name and the type name are the same qualified name, unlike the other WSRP
   * types.
   */
  private static final javax.xml.namespace.QName ns1_InconsistentParametersFault_QNAME = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "InconsistentParametersFault");
  private static final javax.xml.namespace.QName ns1_InconsistentParametersFault_TYPE_QNAME = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "InconsistentParametersFault");
  private CombinedSerializer ns1_InconsistentParametersFault_TYPE_QNAME_Serializer;
  
  public InconsistentParameters_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle) {
    super(type, true, encodingStyle);
  }
  
  /**
   * initialize caches this on first lookup; being static, it is shared by every instance.
   */
  static Class soapElementClass;
  
  /**
   * Rethrows a missing class as a NoClassDefFoundError carrying only the message.
   */
  static Class loadClass(String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    } 
  }
  
  /**
   * The exception takes its detail only through the constructor, so the child is read into a
   * temporary first and the instance is built afterwards.
   */
  public Object doDeserialize(XMLReader xmlReader, SOAPDeserializationContext context) throws Exception {
    InconsistentParameters instance = null;
    Object InconsistentParametersFaultTemp = null;
    xmlReader.nextElementContent();
    QName elementName = xmlReader.getName();
    // The fault child is optional: when the next item is not a start tag (state 1) with this name,
    // nothing is read and the exception gets a null detail.
    if (xmlReader.getState() == 1 && elementName.equals(ns1_InconsistentParametersFault_QNAME)) {
      InconsistentParametersFaultTemp = ((JAXRPCDeserializer)ns1_InconsistentParametersFault_TYPE_QNAME_Serializer).deserialize(ns1_InconsistentParametersFault_QNAME, xmlReader, context);
      // A child that is present but deserializes to null is rejected, unlike an absent one.
      if (InconsistentParametersFaultTemp == null)
        throw new DeserializationException("literal.unexpectedNull"); 
      xmlReader.nextElementContent();
    }
    // State 2 is the end tag, so any other child or leftover content fails here.
    XMLReaderUtil.verifyReaderState(xmlReader, 2);
    instance = new InconsistentParameters((SOAPElement)InconsistentParametersFaultTemp);
    return instance;
  }
  
  public void doSerialize(Object obj, XMLWriter xmlWriter, SOAPSerializationContext context) throws Exception {
    InconsistentParameters instance = (InconsistentParameters)obj;
    // A null detail writes no child, which doDeserialize reads back as a null detail, so the round
    // trip holds.
    if (instance.getInconsistentParametersFault() != null)
      ((JAXRPCSerializer)ns1_InconsistentParametersFault_TYPE_QNAME_Serializer).serialize(instance.getInconsistentParametersFault(), ns1_InconsistentParametersFault_QNAME, null, xmlWriter, context); 
  }
  
  public void doSerializeAttributes(Object obj, XMLWriter xmlWriter, SOAPSerializationContext context) throws Exception {
    InconsistentParameters instance = (InconsistentParameters)obj;
  }
  
  /**
   * Must run before either serialize path, since the delegate field starts out null.
   */
  public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    ns1_InconsistentParametersFault_TYPE_QNAME_Serializer = (CombinedSerializer)registry.getSerializer("", (soapElementClass != null) ? 
        soapElementClass : (
        soapElementClass = loadClass("javax.xml.soap.SOAPElement")), ns1_InconsistentParametersFault_TYPE_QNAME);
  }
}
