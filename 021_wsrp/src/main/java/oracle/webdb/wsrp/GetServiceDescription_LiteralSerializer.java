/*
 * Converts a GetServiceDescription object to and from literal XML for JAX-RPC. initialize must run
 * first to look up the delegate serializers for the registration context and for plain strings.
 * doDeserialize expects a registrationContext element followed by zero or more desiredLocales
 * elements, and builds the object through its setters. doSerialize writes the same elements in the
 * same order from the getters.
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
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

public class GetServiceDescription_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
  /**
   * Element name and schema type name share one namespace and differ only in the case of the first
   * letter.
   */
  private static final javax.xml.namespace.QName ns1_registrationContext_QNAME = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "registrationContext");
  private static final javax.xml.namespace.QName ns1_RegistrationContext_TYPE_QNAME = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "RegistrationContext");
  private CombinedSerializer myRegistrationContext_LiteralSerializer;
  private static final javax.xml.namespace.QName ns1_desiredLocales_QNAME = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "desiredLocales");
  private static final javax.xml.namespace.QName ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
  private CombinedSerializer myns2_string__java_lang_String_String_Serializer;
  
  public GetServiceDescription_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle) {
    super(type, true, encodingStyle);
  }
  
  /**
   * initialize caches these on first use, so Class.forName runs at most once per class while the
   * field is set; being static, they are shared by every instance.
   */
  static Class registrationContextClass;
  
  static Class stringClass;
  
  /**
   * Turns the checked ClassNotFoundException into a NoClassDefFoundError, keeping only its
   * message.
   */
  static Class loadClass(String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    } 
  }
  
  /**
   * Starts with the reader on this object's own start element; state 1 means a start tag and state
   * 2 an end tag.
   */
  public Object doDeserialize(XMLReader xmlReader, SOAPDeserializationContext context) throws Exception {
    GetServiceDescription instance = new GetServiceDescription();
    Object member = null;
    QName elementName;
    List values;
    Object value;
    xmlReader.nextElementContent();
    elementName = xmlReader.getName();
    // Reaching an end tag here means the required registrationContext child is missing.
    if (xmlReader.getState() != 1)
      throw new DeserializationException("literal.expectedElementName", xmlReader.getName().toString()); 
    // The value is stored even when the delegate returns null.
    if (elementName.equals(ns1_registrationContext_QNAME)) {
      member = ((JAXRPCDeserializer)myRegistrationContext_LiteralSerializer).deserialize(ns1_registrationContext_QNAME, xmlReader, context);
      instance.setRegistrationContext((RegistrationContext)member);
      xmlReader.nextElementContent();
      elementName = xmlReader.getName();
      // desiredLocales may be absent or repeated. If the next item is the closing tag, the nested
      // block is skipped and the array stays null, so an instance serialized with an empty array
      // reads back with null.
      if (xmlReader.getState() == 1)
        if (elementName.equals(ns1_desiredLocales_QNAME)) {
          values = new ArrayList();
          while (xmlReader.getState() == 1 && elementName.equals(ns1_desiredLocales_QNAME)) {
            value = ((JAXRPCDeserializer)myns2_string__java_lang_String_String_Serializer).deserialize(ns1_desiredLocales_QNAME, xmlReader, context);
            // A locale element that deserializes to null is rejected.
            if (value == null)
              throw new DeserializationException("literal.unexpectedNull"); 
            values.add(value);
            xmlReader.nextElementContent();
            elementName = xmlReader.getName();
          } 
          // With two locale elements, the list holds two strings and this yields a String[2]; the
          // typed array keeps the cast below valid.
          member = new String[values.size()];
          member = values.toArray((Object[])member);
          instance.setDesiredLocales((String[])member);
        }  
      // Fails if anything other than the closing tag follows the locales.
      XMLReaderUtil.verifyReaderState(xmlReader, 2);
      return instance;
    }
    throw new DeserializationException("literal.unexpectedElementName", new Object[] { ns1_registrationContext_QNAME, xmlReader.getName() });
  }
  
  /**
   * Writes registrationContext first, even when null, then one desiredLocales element per array
   * entry, in array order.
   */
  public void doSerialize(Object obj, XMLWriter xmlWriter, SOAPSerializationContext context) throws Exception {
    GetServiceDescription instance = (GetServiceDescription)obj;
    ((JAXRPCSerializer)myRegistrationContext_LiteralSerializer).serialize(instance.getRegistrationContext(), ns1_registrationContext_QNAME, null, xmlWriter, context);
    if (instance.getDesiredLocales() != null)
      for (int i = 0; i < instance.getDesiredLocales().length; i++)
        ((JAXRPCSerializer)myns2_string__java_lang_String_String_Serializer).serialize(instance.getDesiredLocales()[i], ns1_desiredLocales_QNAME, null, xmlWriter, context);  
  }
  
  /**
   * No attributes belong to this type, so nothing is written.
   */
  public void doSerializeAttributes(Object obj, XMLWriter xmlWriter, SOAPSerializationContext context) throws Exception {
    GetServiceDescription instance = (GetServiceDescription)obj;
  }
  
  /**
   * Looks up each delegate by Java class and schema type name; both serialize paths read these
   * fields, which start out null.
   */
  public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    myRegistrationContext_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", (registrationContextClass != null) ? 
        registrationContextClass : (
        registrationContextClass = loadClass("oracle.webdb.wsrp.RegistrationContext")), ns1_RegistrationContext_TYPE_QNAME);
    myns2_string__java_lang_String_String_Serializer = (CombinedSerializer)registry.getSerializer("", (stringClass != null) ? 
        stringClass : (
        stringClass = loadClass("java.lang.String")), ns2_string_TYPE_QNAME);
  }
}
