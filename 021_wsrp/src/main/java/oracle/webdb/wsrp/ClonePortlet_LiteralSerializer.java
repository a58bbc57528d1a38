/*
 * Converts a ClonePortlet bean to and from literal XML in the WSRP v1 types namespace. Each of its
 * three children, registrationContext, portletContext and userContext, goes to the serializer the
 * registry holds for that type. initialize must run before any read or write, since the delegate
 * fields start null. When reading, all three children must appear in this fixed order. Only
 * portletContext must also be non-null, both when read and when written.
 */
package oracle.webdb.wsrp;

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

import javax.xml.namespace.QName;

public class ClonePortlet_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable
{
  private static final javax.xml.namespace.QName ns1_registrationContext_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types"
      , "registrationContext");
  private static final javax.xml.namespace.QName ns1_RegistrationContext_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types"
      , "RegistrationContext");
  /**
   * Delegate for the registrationContext child, set in initialize; the portlet and user context
   * delegates below follow the same pattern.
   */
  private com.sun.xml.rpc.encoding.CombinedSerializer myRegistrationContext_LiteralSerializer;
  private static final javax.xml.namespace.QName ns1_portletContext_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types"
      , "portletContext");
  private static final javax.xml.namespace.QName ns1_PortletContext_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types"
      , "PortletContext");
  private com.sun.xml.rpc.encoding.CombinedSerializer myPortletContext_LiteralSerializer;
  private static final javax.xml.namespace.QName ns1_userContext_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types"
      , "userContext");
  private static final javax.xml.namespace.QName ns1_UserContext_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types"
      , "UserContext");
  private com.sun.xml.rpc.encoding.CombinedSerializer myUserContext_LiteralSerializer;
  /**
   * Class caches shared across instances; initialize loads each one by name the first time it
   * finds it null.
   */
  static Class registrationContextClass;
  static Class portletContextClass;
  static Class userContextClass;

  public ClonePortlet_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle) {
    super(type, true, encodingStyle);
  }

  /**
   * Turns ClassNotFoundException into NoClassDefFoundError so initialize can load classes without
   * a checked catch.
   */
  static Class loadClass(String name) {
    try {
      return Class.forName(name);
    }
    catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  
  /**
   * Reads the three children strictly in order, starting with the reader on the ClonePortlet start
   * tag and ending on its end tag.
   */
  public Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader,
    SOAPDeserializationContext context) throws Exception {
    oracle.webdb.wsrp.ClonePortlet instance = new oracle.webdb.wsrp.ClonePortlet();
    Object member=null;
    QName elementName;
    
    // deserialize the content of this object itself
    reader.nextElementContent();
    elementName = reader.getName();
    
    // If the first child is missing, the reader sits on END and expectedElementName is thrown; a
    // child with another name throws unexpectedElementName with the expected and actual names.
    if (reader.getState() == XMLReader.START) {
      if (elementName.equals(ns1_registrationContext_QNAME)) {
        member = (Object) ((JAXRPCDeserializer)myRegistrationContext_LiteralSerializer).deserialize(ns1_registrationContext_QNAME, reader, context);

        // A null result is stored as it is; only the portlet context is checked for null.
        instance.setRegistrationContext((oracle.webdb.wsrp.RegistrationContext) member);
        // the preceding call consumes the END tag, so get the next state
        // (either the start of the next element or END
        // because of an enclosing tag
        reader.nextElementContent();
        // The name is read again after advancing because the next block tests it against
        // portletContext.
        elementName = reader.getName();
        
      }
      else {
        throw new DeserializationException("literal.unexpectedElementName",
          new Object[] {ns1_registrationContext_QNAME, reader.getName()});
      }
    }
    else {
      throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
    }
    
    // Same pattern for the second child; for example, a message holding only registrationContext
    // reaches END here and throws.
    if (reader.getState() == XMLReader.START) {
      if (elementName.equals(ns1_portletContext_QNAME)) {
        member = (Object) ((JAXRPCDeserializer)myPortletContext_LiteralSerializer).deserialize(ns1_portletContext_QNAME, reader, context);

        // The portlet context may not come back null, matching the check in doSerialize.
        if (member == null)
                throw new DeserializationException("literal.unexpectedNull");

        instance.setPortletContext((oracle.webdb.wsrp.PortletContext) member);
        // the preceding call consumes the END tag, so get the next state
        // (either the start of the next element or END
        // because of an enclosing tag
        reader.nextElementContent();
        elementName = reader.getName();
        
      }
      else {
        throw new DeserializationException("literal.unexpectedElementName",
          new Object[] {ns1_portletContext_QNAME, reader.getName()});
      }
    }
    else {
      throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
    }
    
    // Third required child; once it is read, the reader should be on the enclosing END.
    if (reader.getState() == XMLReader.START) {
      if (elementName.equals(ns1_userContext_QNAME)) {
        member = (Object) ((JAXRPCDeserializer)myUserContext_LiteralSerializer).deserialize(ns1_userContext_QNAME, reader, context);

        instance.setUserContext((oracle.webdb.wsrp.UserContext) member);
        // the preceding call consumes the END tag, so get the next state
        // (either the start of the next element or END
        // because of an enclosing tag
        reader.nextElementContent();
      }
      else {
        throw new DeserializationException("literal.unexpectedElementName",
          new Object[] {ns1_userContext_QNAME, reader.getName()});
      }
    }
    else {
      throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
    }
    

    // A fourth child, or anything after userContext, leaves the reader on a START, and this check
    // rejects it.
    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
    return (java.lang.Object)instance;
}

/**
 * Writes the children in the order doDeserialize reads them. The registration and user contexts go
 * to their delegates even when null, and what is written then depends on the delegate.
 */
public void doSerialize(Object obj,
  com.sun.xml.rpc.streaming.XMLWriter writer,
  SOAPSerializationContext context) throws Exception {
  oracle.webdb.wsrp.ClonePortlet instance = (oracle.webdb.wsrp.ClonePortlet) obj;
  ((JAXRPCSerializer)myRegistrationContext_LiteralSerializer).serialize(instance.getRegistrationContext(), ns1_registrationContext_QNAME, null, writer, context);

  // A null portlet context stops serialization with an exception before it is written; by then the
  // registrationContext child has already gone to the writer.
  if (instance.getPortletContext() == null) {
    throw new SerializationException("literal.unexpectedNull");
  }
  ((JAXRPCSerializer)myPortletContext_LiteralSerializer).serialize(instance.getPortletContext(), ns1_portletContext_QNAME, null, writer, context);

  ((JAXRPCSerializer)myUserContext_LiteralSerializer).serialize(instance.getUserContext(), ns1_userContext_QNAME, null, writer, context);
}

  public void doSerializeAttributes(Object obj,
    com.sun.xml.rpc.streaming.XMLWriter writer,
    SOAPSerializationContext context) throws Exception {
    // No attributes are written; the cast only makes a wrong argument type fail with
    // ClassCastException.
    oracle.webdb.wsrp.ClonePortlet instance = (oracle.webdb.wsrp.ClonePortlet) obj;
  
  }

  /**
   * Looks up each delegate by bean class and schema type with an empty encoding argument; must
   * finish before doSerialize or doDeserialize is called.
   */
  public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    myRegistrationContext_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", (registrationContextClass != null) ? registrationContextClass : (registrationContextClass = loadClass("oracle.webdb.wsrp.RegistrationContext")), ns1_RegistrationContext_TYPE_QNAME);
    myPortletContext_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", (portletContextClass != null) ? portletContextClass : (portletContextClass = loadClass("oracle.webdb.wsrp.PortletContext")), ns1_PortletContext_TYPE_QNAME);
    myUserContext_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", (userContextClass != null) ? userContextClass : (userContextClass = loadClass("oracle.webdb.wsrp.UserContext")), ns1_UserContext_TYPE_QNAME);
  }


}
