/*
 * Converts an InitCookie object to and from literal XML whose only child is a registrationContext
 * element. initialize must run first to fetch the delegate serializer for that type. doDeserialize
 * and doSerialize then hand the child to that delegate, reading into or writing from the bean's
 * single property.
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

public class InitCookie_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
  /**
   * Element and type names share one namespace and differ only in the case of the first letter.
   */
  private static final javax.xml.namespace.QName ns1_registrationContext_QNAME = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "registrationContext");
  private static final javax.xml.namespace.QName ns1_RegistrationContext_TYPE_QNAME = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "RegistrationContext");
  private CombinedSerializer myRegistrationContext_LiteralSerializer;
  
  public InitCookie_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle) {
    super(type, true, encodingStyle);
  }
  
  /**
   * initialize caches this on the first lookup, and it is shared by all instances.
   */
  static Class registrationContextClass;
  
  /**
   * A missing class becomes a NoClassDefFoundError with the original message.
   */
  static Class loadClass(String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    } 
  }
  
  public Object doDeserialize(XMLReader xmlReader, SOAPDeserializationContext context) throws Exception {
    InitCookie instance = new InitCookie();
    Object member = null;
    QName elementName = null;
    xmlReader.nextElementContent();
    elementName = xmlReader.getName();
    // State 1 is a start tag; reaching the closing tag here means the required child is missing.
    if (xmlReader.getState() != 1)
      throw new DeserializationException("literal.expectedElementName", xmlReader.getName().toString()); 
    if (elementName.equals(ns1_registrationContext_QNAME)) {
      // A null value from the delegate is stored without complaint.
      member = ((JAXRPCDeserializer)myRegistrationContext_LiteralSerializer).deserialize(ns1_registrationContext_QNAME, xmlReader, context);
      instance.setRegistrationContext((RegistrationContext)member);
      // Moves past the child so the end-tag check (state 2) sees the closing tag; a second child
      // of any name makes that check fail.
      xmlReader.nextElementContent();
      XMLReaderUtil.verifyReaderState(xmlReader, 2);
      return instance;
    }
    // Reached when the first child has another name; the message carries both the expected and the
    // found name.
    throw new DeserializationException("literal.unexpectedElementName", new Object[] { ns1_registrationContext_QNAME, xmlReader.getName() });
  }
  
  /**
   * Writes the single child, passing the context on to the delegate even when it is null.
   */
  public void doSerialize(Object obj, XMLWriter xmlWriter, SOAPSerializationContext context) throws Exception {
    InitCookie instance = (InitCookie)obj;
    ((JAXRPCSerializer)myRegistrationContext_LiteralSerializer).serialize(instance.getRegistrationContext(), ns1_registrationContext_QNAME, null, xmlWriter, context);
  }
  
  /**
   * No attributes are written for this type.
   */
  public void doSerializeAttributes(Object obj, XMLWriter xmlWriter, SOAPSerializationContext context) throws Exception {
    InitCookie instance = (InitCookie)obj;
  }
  
  /**
   * Fills the delegate field that both serialize paths use; it is null until this runs.
   */
  public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    myRegistrationContext_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", (registrationContextClass != null) ? 
        registrationContextClass : (
        registrationContextClass = loadClass("oracle.webdb.wsrp.RegistrationContext")), ns1_RegistrationContext_TYPE_QNAME);
  }
}
