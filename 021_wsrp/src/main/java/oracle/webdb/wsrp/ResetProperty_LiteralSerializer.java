/*
 * Converts a ResetProperty to and from an XML element whose only content is a required name
 * attribute. doDeserialize reads that attribute and then requires the element to be empty.
 * doSerializeAttributes writes the attribute and doSerialize adds no child content, so the element
 * has no children in either direction. No delegate serializers are needed, which is why initialize
 * does nothing.
 */
package oracle.webdb.wsrp;

import javax.xml.namespace.QName;

public class ResetProperty_LiteralSerializer
    extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase
    implements com.sun.xml.rpc.encoding.Initializable {
  private final static javax.xml.namespace.QName ns3_name_QNAME = new QName("", "name");

  public ResetProperty_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle) {
    super(type, true, encodingStyle);
  }

  public java.lang.Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader,
    com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws Exception {
    oracle.webdb.wsrp.ResetProperty instance = new oracle.webdb.wsrp.ResetProperty();
    java.lang.Object member = null;
    com.sun.xml.rpc.streaming.Attributes attrs = reader.getAttributes();
    java.lang.String attrValue = null;
    attrValue = attrs.getValue(ns3_name_QNAME);
    // A missing name attribute is an error, and a present one is decoded as an XSD string before
    // it is set.
    if (attrValue == null) {
      throw new com.sun.xml.rpc.encoding.DeserializationException("literal.missinRequiredAttribute", new Object[]{ns3_name_QNAME});
    }
    member = com.sun.xml.rpc.encoding.simpletype.XSDStringEncoder.getInstance().stringToObject(attrValue, reader);
    instance.setName((java.lang.String)member);
    // After moving past the start tag the reader must sit on the end tag, so any child element
    // makes verifyReaderState fail.
    reader.nextElementContent();
    com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
    return instance;
  }

  public void doSerializeAttributes(java.lang.Object obj,
    com.sun.xml.rpc.streaming.XMLWriter writer,
    com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
    oracle.webdb.wsrp.ResetProperty instance = (oracle.webdb.wsrp.ResetProperty)obj;
    writer.writeAttribute(ns3_name_QNAME, com.sun.xml.rpc.encoding.simpletype.XSDStringEncoder.getInstance().objectToString(instance.getName(), writer));
  }

  public void doSerialize(java.lang.Object obj,
    com.sun.xml.rpc.streaming.XMLWriter writer,
    com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
    oracle.webdb.wsrp.ResetProperty instance = (oracle.webdb.wsrp.ResetProperty)obj;
  }

  public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
  }
}
