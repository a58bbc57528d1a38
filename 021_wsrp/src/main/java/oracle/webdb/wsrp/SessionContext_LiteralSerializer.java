/*
 * Converts SessionContext to and from literal XML in the WSRP v1 types namespace, as a JAX-RPC
 * object serializer. initialize must run first: it looks up the string, int and Extension
 * serializers from the registry and stores them in fields. doSerialize and doDeserialize then hand
 * each child element to one of those serializers. Both directions use the same element order
 * (sessionID, expires, then zero or more repeated extensions elements), and both reject a null
 * sessionID.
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
import javax.xml.soap.SOAPElement;

public class SessionContext_LiteralSerializer
  extends LiteralObjectSerializerBase
  implements Initializable
{
  /**
   * Element names of the three children; each is matched exactly, namespace included, when
   * reading.
   */
  private static final QName sessionIDQName = new QName("urn:oasis:names:tc:wsrp:v1:types", "sessionID");
  private static final QName stringTypeQName = SchemaConstants.QNAME_TYPE_STRING;
  /**
   * The three serializer fields stay null until initialize runs, so a serialize or deserialize
   * call before then fails with a NullPointerException.
   */
  private CombinedSerializer stringSerializer;
  private static final QName expiresQName = new QName("urn:oasis:names:tc:wsrp:v1:types", "expires");
  private static final QName intTypeQName = SchemaConstants.QNAME_TYPE_INT;
  private CombinedSerializer intSerializer;
  private static final QName extensionsQName = new QName("urn:oasis:names:tc:wsrp:v1:types", "extensions");
  /**
   * Schema type used only to pick the serializer for one extension; each extension element is
   * still written and read under extensionsQName.
   */
  private static final QName extensionTypeQName = new QName("urn:oasis:names:tc:wsrp:v1:types", "Extension");
  private CombinedSerializer extensionSerializer;
  /**
   * Class objects cached by the class$ helper on first use in initialize, so later initialize
   * calls skip Class.forName.
   */
  static Class class$java$lang$String;
  static Class class$javax$xml$soap$SOAPElement;

  public SessionContext_LiteralSerializer(QName type, String encodingStyle)
  {
    super(type, true, encodingStyle);
  }

  /**
   * Builds the instance by walking the child elements in a fixed order. Each required child must
   * be the current element in state 1 under its exact name; otherwise a DeserializationException
   * names the expected and the found element.
   */
  public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context)
    throws Exception
  {
    QName elementName = null;
    Object member = null;
    List values = null;
    SessionContext instance = new SessionContext();
    reader.nextElementContent();
    elementName = reader.getName();
    if (reader.getState() != 1) {
      throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
    }
    if (!elementName.equals(sessionIDQName)) {
      throw new DeserializationException("literal.unexpectedElementName", new Object[] { sessionIDQName, reader.getName() });
    }
    // A null result is refused because sessionID is required.
    member = ((JAXRPCDeserializer)this.stringSerializer).deserialize(sessionIDQName, reader, context);
    if (member == null) {
      throw new DeserializationException("literal.unexpectedNull");
    }
    instance.setSessionID((String)member);
    reader.nextElementContent();
    elementName = reader.getName();
    if (reader.getState() != 1) {
      throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
    }
    if (!elementName.equals(expiresQName)) {
      throw new DeserializationException("literal.unexpectedElementName", new Object[] { expiresQName, reader.getName() });
    }
    member = ((JAXRPCDeserializer)this.intSerializer).deserialize(expiresQName, reader, context);
    if (member == null) {
      throw new DeserializationException("literal.unexpectedNull");
    }
    // Unboxes the Integer the int serializer returns; the null check above keeps this from
    // throwing.
    instance.setExpires(((Integer)member).intValue());
    reader.nextElementContent();
    elementName = reader.getName();
    // Extensions are optional: when the next element is not extensions, the field stays null
    // rather than becoming an empty array.
    if ((reader.getState() == 1) && (elementName.equals(extensionsQName)))
    {
      values = new ArrayList();
      // Loops while the reader keeps landing on extensions elements; for example, two consecutive
      // extensions children give a list of two, copied in document order into a SOAPElement[2].
      while ((reader.getState() == 1) && (elementName.equals(extensionsQName)))
      {
        member = ((JAXRPCDeserializer)this.extensionSerializer).deserialize(extensionsQName, reader, context);
        if (member == null) {
          throw new DeserializationException("literal.unexpectedNull");
        }
        values.add(member);
        reader.nextElementContent();
        elementName = reader.getName();
      }
      // The sized array is passed to toArray so the result has runtime type SOAPElement[] and the
      // cast below succeeds.
      member = new SOAPElement[values.size()];
      member = values.toArray((Object[])member);
      instance.setExtensions((SOAPElement[])member);
    }
    // After the last child the reader must be in state 2, so an unexpected extra child element
    // after expires or the extensions fails here.
    XMLReaderUtil.verifyReaderState(reader, 2);
    return instance;
  }

  /**
   * Loads a class by name and turns ClassNotFoundException into NoClassDefFoundError, so callers
   * need not catch a checked exception.
   */
  static Class class$(String className)
  {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * Writes the children in the same order doDeserialize expects them, each through the serializer
   * set by initialize.
   */
  public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    SessionContext instance = (SessionContext)obj;
    int i = 0;
    if (instance.getSessionID() == null) {
      throw new SerializationException("literal.unexpectedNull");
    }
    ((JAXRPCSerializer)this.stringSerializer).serialize(instance.getSessionID(), sessionIDQName, null, writer, context);
    if (new Integer(instance.getExpires()) == null) {
      throw new SerializationException("literal.unexpectedNull");
    }
    ((JAXRPCSerializer)this.intSerializer).serialize(new Integer(instance.getExpires()), expiresQName, null, writer, context);
    // A null extensions array writes nothing, matching the reader leaving the field null; each
    // array entry becomes its own extensions element.
    if (instance.getExtensions() != null) {
      for (i = 0; i < instance.getExtensions().length; i++)
        ((JAXRPCSerializer)this.extensionSerializer).serialize(instance.getExtensions()[i], extensionsQName, null, writer, context);
    }
  }

  public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    SessionContext instance = (SessionContext)obj;
  }

  /**
   * Resolves the child serializers by Java class and schema type with an empty encoding style. The
   * int serializer is looked up for primitive int, and its deserialized values arrive boxed as
   * Integer, as doDeserialize casts them.
   */
  public void initialize(InternalTypeMappingRegistry registry)
    throws Exception
  {
    this.stringSerializer = ((CombinedSerializer)registry.getSerializer("", class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String, stringTypeQName));

    this.intSerializer = ((CombinedSerializer)registry.getSerializer("", Integer.TYPE, intTypeQName));

    this.extensionSerializer = ((CombinedSerializer)registry.getSerializer("", class$javax$xml$soap$SOAPElement == null ? (class$javax$xml$soap$SOAPElement = class$("javax.xml.soap.SOAPElement")) : class$javax$xml$soap$SOAPElement, extensionTypeQName));
  }
}
