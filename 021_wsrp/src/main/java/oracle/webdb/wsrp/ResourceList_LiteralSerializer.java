/*
 * Converts a ResourceList to and from literal XML made of one or more resources children followed
 * by zero or more extensions children. A delegate serializer handles each Resource and each
 * extension element, and initialize fetches both delegates from the type registry, so it must run
 * before any read or write. doDeserialize accepts the children only in that order and requires the
 * reader to end on the list's end tag. doSerialize writes resources first, then extensions.
 */
package oracle.webdb.wsrp;

import javax.xml.namespace.QName;
import javax.xml.soap.SOAPElement;

public class ResourceList_LiteralSerializer
    extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase
    implements com.sun.xml.rpc.encoding.Initializable {
  private final static javax.xml.namespace.QName ns1_resources_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "resources");
  private final static javax.xml.namespace.QName ns1_Resource_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "Resource");
  /**
   * Delegate for each resources child, assigned in initialize.
   */
  private com.sun.xml.rpc.encoding.CombinedSerializer myResource_LiteralSerializer;
  private final static javax.xml.namespace.QName ns1_extensions_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "extensions");
  private final static javax.xml.namespace.QName ns1_Extension_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "Extension");
  /**
   * Delegate for each extensions child, which is decoded as a SOAPElement; assigned in initialize.
   */
  private com.sun.xml.rpc.encoding.CombinedSerializer ns1_Extension_TYPE_QNAME_Serializer;

  public ResourceList_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle) {
    super(type, true, encodingStyle);
  }

  public java.lang.Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader,
    com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws Exception {
    oracle.webdb.wsrp.ResourceList instance = new oracle.webdb.wsrp.ResourceList();
    Object member = null;
    javax.xml.namespace.QName elementName = null;
    reader.nextElementContent();
    elementName = reader.getName();
    // At least one resources element must be the first child, so an empty list or a different
    // first element throws.
    if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_resources_QNAME)) {
      java.util.List values = new java.util.ArrayList();
      // Gathers consecutive resources elements in order and stops at the first non-matching tag
      // without consuming it. For example, two resources followed by one extensions child leaves
      // the reader on that extensions start tag with a two-entry array.
      while (true) {
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_resources_QNAME)) {
          member = ((com.sun.xml.rpc.encoding.JAXRPCDeserializer)myResource_LiteralSerializer).deserialize(ns1_resources_QNAME, reader, context);
          // A null Resource from the delegate aborts the whole read rather than leaving a gap in
          // the array.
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
      oracle.webdb.wsrp.Resource[] memberArray = new Resource[values.size()];
      memberArray = (Resource[])values.toArray(memberArray);
      instance.setResources((Resource[])memberArray);
    } else {
      throw new com.sun.xml.rpc.encoding.DeserializationException("literal.expectedElementName", reader.getName().toString());
    }
    // There is no nextElementContent here because the resources loop already left the reader on
    // the following tag.
    elementName = reader.getName();
    // Extensions are optional, and when none are present the extensions field stays null rather
    // than becoming an empty array.
    if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_extensions_QNAME)) {
      java.util.List values = new java.util.ArrayList();
      while (true) {
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_extensions_QNAME)) {
          member = ((com.sun.xml.rpc.encoding.JAXRPCDeserializer)ns1_Extension_TYPE_QNAME_Serializer).deserialize(ns1_extensions_QNAME, reader, context);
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
      javax.xml.soap.SOAPElement[] memberArray = new SOAPElement[values.size()];
      memberArray = (SOAPElement[])values.toArray(memberArray);
      instance.setExtensions((SOAPElement[])memberArray);
    }
    // A child other than resources or extensions, or extensions placed before resources, leaves
    // the reader off the end tag and fails here.
    com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
    return instance;
  }

  public void doSerializeAttributes(java.lang.Object obj,
    com.sun.xml.rpc.streaming.XMLWriter writer,
    com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
    oracle.webdb.wsrp.ResourceList instance = (oracle.webdb.wsrp.ResourceList)obj;
  }

  public void doSerialize(java.lang.Object obj,
    com.sun.xml.rpc.streaming.XMLWriter writer,
    com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
    oracle.webdb.wsrp.ResourceList instance = (oracle.webdb.wsrp.ResourceList)obj;
    // Resources are required on output too, so a null array throws, while an empty array writes
    // nothing for that part.
    if (instance.getResources() == null) {
      throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull");
    }
    for (int i = 0; i < instance.getResources().length; ++i) {
      ((com.sun.xml.rpc.encoding.JAXRPCSerializer)myResource_LiteralSerializer).serialize(instance.getResources()[i], ns1_resources_QNAME, null, writer, context);
    }
    // A null extensions array is simply skipped, which matches the optional handling on the read
    // side.
    if (instance.getExtensions() != null) {
      for (int i = 0; i < instance.getExtensions().length; ++i) {
        ((com.sun.xml.rpc.encoding.JAXRPCSerializer)ns1_Extension_TYPE_QNAME_Serializer).serialize(instance.getExtensions()[i], ns1_extensions_QNAME, null, writer, context);
      }
    }
  }

  public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
    myResource_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", oracle.webdb.wsrp.Resource.class, ns1_Resource_TYPE_QNAME);
    ns1_Extension_TYPE_QNAME_Serializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", javax.xml.soap.SOAPElement.class, ns1_Extension_TYPE_QNAME);
  }
}
