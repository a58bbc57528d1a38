/*
 * Serializes literal any-element fragments by reusing the fragment serializer, with two added
 * rules: after reading, the reader must sit on an END tag, and a null object produces no output.
 */
package oracle.j2ee.xml.rpc.encoding.literal;

import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralFragmentSerializer;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

public class LiteralAnyElementSerializer
  extends LiteralFragmentSerializer
{
  
  public LiteralAnyElementSerializer(QName type, boolean isNullable, String encodingStyle) {
    super(type, isNullable, encodingStyle);
  }

  
  protected Object internalDeserialize(
    QName name,
    XMLReader reader,
    SOAPDeserializationContext context)
    throws Exception
  {
      // The element name argument is not used; the inherited doDeserialize reads the fragment from
      // the reader's current position.
      Object obj = super.doDeserialize(reader, context);

      // make sure we are looking at an END tag
      XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

      return obj;
  }
  
  
  protected void internalSerialize(Object obj, QName name, XMLWriter writer, SOAPSerializationContext context) throws Exception
  {
    if (obj != null)
      super.internalSerialize(obj, name, writer, context);
  }
}
