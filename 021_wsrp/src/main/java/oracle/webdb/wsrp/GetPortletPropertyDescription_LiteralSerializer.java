/*
 * Converts a GetPortletPropertyDescription object to and from its literal XML form for JAX-RPC.
 * initialize must run first: it looks up one delegate serializer per child type and stores it in
 * an instance field, and those fields are null until then. doDeserialize reads the child elements
 * in a fixed order: registrationContext, portletContext, userContext, then any number of
 * desiredLocales. It hands each child to its delegate and fills a new instance through the
 * setters. doSerialize writes the same children in the same order from the getters, so the element
 * order and the repeated locale elements survive a round trip.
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
import com.sun.xml.rpc.encoding.SerializationException;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

public class GetPortletPropertyDescription_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
  /**
   * Element names and schema type names share one namespace, and an element name such as
   * registrationContext differs from its type name RegistrationContext only in the case of its
   * first letter.
   */
  private static final javax.xml.namespace.QName ns1_registrationContext_QNAME = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "registrationContext");
  private static final javax.xml.namespace.QName ns1_RegistrationContext_TYPE_QNAME = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "RegistrationContext");
  private CombinedSerializer myRegistrationContext_LiteralSerializer;
  private static final javax.xml.namespace.QName ns1_portletContext_QNAME = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "portletContext");
  private static final javax.xml.namespace.QName ns1_PortletContext_TYPE_QNAME = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "PortletContext");
  private CombinedSerializer myPortletContext_LiteralSerializer;
  private static final javax.xml.namespace.QName ns1_userContext_QNAME = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "userContext");
  private static final javax.xml.namespace.QName ns1_UserContext_TYPE_QNAME = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "UserContext");
  private CombinedSerializer myUserContext_LiteralSerializer;
  private static final javax.xml.namespace.QName ns1_desiredLocales_QNAME = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "desiredLocales");
  /**
   * The locale entries use the XML Schema string type, so they go through a plain string
   * serializer rather than a WSRP type serializer.
   */
  private static final javax.xml.namespace.QName ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
  private CombinedSerializer myns2_string__java_lang_String_String_Serializer;
  
  public GetPortletPropertyDescription_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle) {
    super(type, true, encodingStyle);
  }
  
  /**
   * initialize caches the delegate Class objects in these static fields on first lookup, so
   * Class.forName runs at most once per class while a field stays set, and every instance shares
   * them.
   */
  static Class registrationContextClass;
  
  static Class portletContextClass;
  
  static Class userContextClass;
  
  static Class stringClass;
  
  /**
   * Wraps the checked ClassNotFoundException in a NoClassDefFoundError, so a missing class
   * surfaces as an Error rather than a declared exception; only the original message is kept, not
   * its cause.
   */
  static Class loadClass(String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  
  /**
   * Runs with the reader on this type's own start element; state 1 is the reader's start-tag state
   * and state 2, checked at the end, its end-tag state. A child out of order or missing throws
   * DeserializationException naming both the expected element and the one found.
   */
  public Object doDeserialize(XMLReader xmlReader, SOAPDeserializationContext context) throws Exception {
    GetPortletPropertyDescription instance = new GetPortletPropertyDescription();
    Object member = null;
    QName elementName;
    List values;
    Object value;
    xmlReader.nextElementContent();
    elementName = xmlReader.getName();
    if (xmlReader.getState() != 1)
      throw new DeserializationException("literal.expectedElementName", xmlReader.getName().toString());
    // registrationContext must be the first child, but a null result from its delegate is accepted
    // and stored as is.
    if (elementName.equals(ns1_registrationContext_QNAME)) {
      member = ((JAXRPCDeserializer)myRegistrationContext_LiteralSerializer).deserialize(ns1_registrationContext_QNAME, xmlReader, context);
      instance.setRegistrationContext((RegistrationContext)member);
      xmlReader.nextElementContent();
      elementName = xmlReader.getName();
      if (xmlReader.getState() != 1)
        throw new DeserializationException("literal.expectedElementName", xmlReader.getName().toString());
      if (elementName.equals(ns1_portletContext_QNAME)) {
        member = ((JAXRPCDeserializer)myPortletContext_LiteralSerializer).deserialize(ns1_portletContext_QNAME, xmlReader, context);
        // Unlike the other two contexts, portletContext is rejected when it deserializes to null.
        if (member == null)
          throw new DeserializationException("literal.unexpectedNull");
        instance.setPortletContext((PortletContext)member);
        xmlReader.nextElementContent();
        elementName = xmlReader.getName();
        if (xmlReader.getState() != 1)
          throw new DeserializationException("literal.expectedElementName", xmlReader.getName().toString());
        // userContext must follow as an element, though its value may be null.
        if (!elementName.equals(ns1_userContext_QNAME))
          throw new DeserializationException("literal.unexpectedElementName", new Object[] { ns1_userContext_QNAME, xmlReader
                .getName() }); 
        member = ((JAXRPCDeserializer)myUserContext_LiteralSerializer).deserialize(ns1_userContext_QNAME, xmlReader, context);
        instance.setUserContext((UserContext)member);
        xmlReader.nextElementContent();
        elementName = xmlReader.getName();
        // desiredLocales is optional and may repeat; for example, two elements holding en and de
        // are read in turn into the list and become a String array of length 2. With none present,
        // the setter is never called and the field stays null.
        if (xmlReader.getState() == 1 && elementName.equals(ns1_desiredLocales_QNAME)) {
          values = new ArrayList();
          while (xmlReader.getState() == 1 && elementName.equals(ns1_desiredLocales_QNAME)) {
            value = ((JAXRPCDeserializer)myns2_string__java_lang_String_String_Serializer).deserialize(ns1_desiredLocales_QNAME, xmlReader, context);
            if (value == null)
              throw new DeserializationException("literal.unexpectedNull"); 
            values.add(value);
            // Advancing after each value leaves the reader on the next element or on the closing
            // tag, which both ends the loop and is what the final state check expects.
            xmlReader.nextElementContent();
            elementName = xmlReader.getName();
          } 
          // Sizing the array from the list lets toArray fill it in place and keeps its runtime
          // type String[], so the cast in the setter call succeeds.
          member = new String[values.size()];
          member = values.toArray((Object[])member);
          instance.setDesiredLocales((String[])member);
        } 
        // Any further child after the locales leaves the reader on a start tag and makes this
        // check fail.
        XMLReaderUtil.verifyReaderState(xmlReader, 2);
        return instance;
      } else {
        throw new DeserializationException("literal.unexpectedElementName", new Object[] { ns1_portletContext_QNAME, xmlReader.getName() });
      } 
    }
    throw new DeserializationException("literal.unexpectedElementName", new Object[] { ns1_registrationContext_QNAME, xmlReader.getName() });
  }
  
  /**
   * Writes the children in the order doDeserialize expects. The registration and user contexts go
   * to their delegates even when null, while a null portlet context stops with
   * SerializationException before the portlet, user or locale elements are written.
   */
  public void doSerialize(Object obj, XMLWriter xmlWriter, SOAPSerializationContext context) throws Exception {
    GetPortletPropertyDescription instance = (GetPortletPropertyDescription)obj;
    ((JAXRPCSerializer)myRegistrationContext_LiteralSerializer).serialize(instance.getRegistrationContext(), ns1_registrationContext_QNAME, null, xmlWriter, context);
    if (instance.getPortletContext() == null)
      throw new SerializationException("literal.unexpectedNull"); 
    ((JAXRPCSerializer)myPortletContext_LiteralSerializer).serialize(instance.getPortletContext(), ns1_portletContext_QNAME, null, xmlWriter, context);
    ((JAXRPCSerializer)myUserContext_LiteralSerializer).serialize(instance.getUserContext(), ns1_userContext_QNAME, null, xmlWriter, context);
    // A null or empty locale array writes no elements; otherwise each entry becomes its own
    // desiredLocales element, so en and de yield two.
    if (instance.getDesiredLocales() != null)
      for (int i = 0; i < instance.getDesiredLocales().length; i++)
        ((JAXRPCSerializer)myns2_string__java_lang_String_String_Serializer).serialize(instance.getDesiredLocales()[i], ns1_desiredLocales_QNAME, null, xmlWriter, context);  
  }
  
  /**
   * The type has no XML attributes, so nothing is written here.
   */
  public void doSerializeAttributes(Object obj, XMLWriter xmlWriter, SOAPSerializationContext context) throws Exception {
    GetPortletPropertyDescription instance = (GetPortletPropertyDescription)obj;
  }
  
  /**
   * Looks up each delegate in the registry by Java class and schema type name; both the serialize
   * and deserialize paths depend on these fields being set.
   */
  public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    myRegistrationContext_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", (registrationContextClass != null) ? 
        registrationContextClass : (
        registrationContextClass = loadClass("oracle.webdb.wsrp.RegistrationContext")), ns1_RegistrationContext_TYPE_QNAME);
    myPortletContext_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", (portletContextClass != null) ? 
        portletContextClass : (
        portletContextClass = loadClass("oracle.webdb.wsrp.PortletContext")), ns1_PortletContext_TYPE_QNAME);
    myUserContext_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", (userContextClass != null) ? 
        userContextClass : (
        userContextClass = loadClass("oracle.webdb.wsrp.UserContext")), ns1_UserContext_TYPE_QNAME);
    myns2_string__java_lang_String_String_Serializer = (CombinedSerializer)registry.getSerializer("", (stringClass != null) ? 
        stringClass : (
        stringClass = loadClass("java.lang.String")), ns2_string_TYPE_QNAME);
  }
}
