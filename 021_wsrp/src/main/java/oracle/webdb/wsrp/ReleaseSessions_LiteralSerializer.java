/*
 * Converts a ReleaseSessions object to and from its literal XML form: a registrationContext child
 * followed by one or more sessionIDs children, all in the WSRP v1 types namespace. Two delegate
 * serializers handle the child values, and initialize looks them up from the type registry, so it
 * has to run before doDeserialize or doSerialize. doDeserialize reads the children strictly in
 * order and rejects anything out of place, and doSerialize writes them in the same order. No
 * attributes are read or written.
 */
package oracle.webdb.wsrp;

import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import javax.xml.namespace.QName;

public class ReleaseSessions_LiteralSerializer
    extends LiteralObjectSerializerBase
    implements Initializable {
  private final static javax.xml.namespace.QName ns1_registrationContext_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "registrationContext");
  private final static javax.xml.namespace.QName ns1_RegistrationContext_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "RegistrationContext");
  /**
   * Delegate for the registrationContext child; it stays null until initialize assigns it.
   */
  private com.sun.xml.rpc.encoding.CombinedSerializer myRegistrationContext_LiteralSerializer;
  private final static javax.xml.namespace.QName ns1_sessionIDs_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "sessionIDs");
  private final static javax.xml.namespace.QName ns2_string_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
  /**
   * Delegate for each sessionIDs string; only initialize assigns it.
   */
  private com.sun.xml.rpc.encoding.CombinedSerializer myns2_string__java_lang_String_String_Serializer;

  public ReleaseSessions_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle) {
    super(type, true, encodingStyle);
  }

  public java.lang.Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader,
    com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws Exception {
    oracle.webdb.wsrp.ReleaseSessions instance = new oracle.webdb.wsrp.ReleaseSessions();
    Object member = null;
    javax.xml.namespace.QName elementName = null;
    // Steps from the outer start tag to the first child, which must be registrationContext. A
    // different element raises unexpectedElementName, and finding no element raises
    // expectedElementName.
    reader.nextElementContent();
    elementName = reader.getName();
    if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
      if (elementName.equals(ns1_registrationContext_QNAME)) {
        member = ((com.sun.xml.rpc.encoding.JAXRPCDeserializer)myRegistrationContext_LiteralSerializer).deserialize(ns1_registrationContext_QNAME, reader, context);
        instance.setRegistrationContext((oracle.webdb.wsrp.RegistrationContext)member);
      } else {
        throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedElementName", new Object[]{ns1_registrationContext_QNAME, reader.getName()});
      }
    } else {
      throw new com.sun.xml.rpc.encoding.DeserializationException("literal.expectedElementName", reader.getName().toString());
    }
    reader.nextElementContent();
    elementName = reader.getName();
    // At least one sessionIDs element must follow registrationContext, or the else branch throws.
    if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_sessionIDs_QNAME)) {
      java.util.List values = new java.util.ArrayList();
      // Collects consecutive sessionIDs elements in document order and stops at the first tag that
      // is not a sessionIDs start, leaving the reader there for the end check. For example, three
      // sessionIDs children yield an array of length 3.
      while (true) {
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_sessionIDs_QNAME)) {
          member = ((com.sun.xml.rpc.encoding.JAXRPCDeserializer)myns2_string__java_lang_String_String_Serializer).deserialize(ns1_sessionIDs_QNAME, reader, context);
          // A sessionIDs element that the delegate decodes as null fails the read instead of
          // becoming a null array entry.
          if (member == null) {
            throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
          }
          values.add(member);
        } else {
          break;
        }
        reader.nextElementContent();
        elementName = reader.getName();
      }
      java.lang.String[] memberArray = new String[values.size()];
      memberArray = (String[])values.toArray(memberArray);
      instance.setSessionIDs((String[])memberArray);
    } else {
      throw new com.sun.xml.rpc.encoding.DeserializationException("literal.expectedElementName", reader.getName().toString());
    }
    // Anything left after the last sessionIDs, such as another child element, fails here because
    // the reader must be on the outer end tag.
    com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
    return instance;
  }

  public void doSerializeAttributes(java.lang.Object obj,
    com.sun.xml.rpc.streaming.XMLWriter writer,
    com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
    oracle.webdb.wsrp.ReleaseSessions instance = (oracle.webdb.wsrp.ReleaseSessions)obj;
  }

  public void doSerialize(java.lang.Object obj,
    com.sun.xml.rpc.streaming.XMLWriter writer,
    com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
    oracle.webdb.wsrp.ReleaseSessions instance = (oracle.webdb.wsrp.ReleaseSessions)obj;
    ((com.sun.xml.rpc.encoding.JAXRPCSerializer)myRegistrationContext_LiteralSerializer).serialize(instance.getRegistrationContext(), ns1_registrationContext_QNAME, null, writer, context);
    // A null array is refused, but an empty array passes and writes no sessionIDs elements at all.
    if (instance.getSessionIDs() == null) {
      throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull");
    }
    for (int i = 0; i < instance.getSessionIDs().length; ++i) {
      ((com.sun.xml.rpc.encoding.JAXRPCSerializer)myns2_string__java_lang_String_String_Serializer).serialize(instance.getSessionIDs()[i], ns1_sessionIDs_QNAME, null, writer, context);
    }
  }

  /**
   * Resolves both delegates by Java class and schema type name, and the casts require the registry
   * to return CombinedSerializer instances.
   */
  public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
    myRegistrationContext_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", oracle.webdb.wsrp.RegistrationContext.class, ns1_RegistrationContext_TYPE_QNAME);
    myns2_string__java_lang_String_String_Serializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", java.lang.String.class, ns2_string_TYPE_QNAME);
  }
}
