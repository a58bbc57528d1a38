/*
 * Converts a MarkupResponse to and from its literal XML form. That form holds a required
 * markupContext element, then an optional sessionContext element, then zero or more extensions
 * elements, in that order. initialize must run before any serialize or deserialize call, because
 * it looks up the three child serializers; until then those fields are null. doDeserialize reads
 * the children in schema order, checking one element ahead, and doSerialize writes them in the
 * same order, so a change to either method must be matched in the other.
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

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;
import javax.xml.soap.SOAPElement;

public class MarkupResponse_LiteralSerializer
  extends LiteralObjectSerializerBase
  implements Initializable
{
  /**
   * Element QNames name the child tags in the stream; the TYPE QNames are used only in initialize
   * to choose each child's serializer.
   */
  private static final QName ns1_markupContext_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "markupContext");
  private static final QName ns1_MarkupContext_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "MarkupContext");
  /**
   * Assigned in initialize and shared by every later call on this instance.
   */
  private CombinedSerializer myMarkupContext_LiteralSerializer;
  private static final QName ns1_sessionContext_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "sessionContext");
  private static final QName ns1_SessionContext_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "SessionContext");
  private CombinedSerializer mySessionContext_LiteralSerializer;
  private static final QName ns1_extensions_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "extensions");
  private static final QName ns1_Extension_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "Extension");
  private CombinedSerializer ns1_Extension_TYPE_QNAME_Serializer;
  /**
   * Class objects cached on first use in initialize through class$, then reused on later calls.
   */
  static Class class$oracle$webdb$wsrp$MarkupContext;
  static Class class$oracle$webdb$wsrp$SessionContext;
  static Class class$javax$xml$soap$SOAPElement;
  
  public MarkupResponse_LiteralSerializer(QName type, String encodingStyle)
  {
    super(type, true, encodingStyle);
  }
  
  // Resolves a class by name for the cached class$ fields
  static Class class$(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      // A missing class is rethrown as an unchecked error that keeps the original message.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  
  public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context)
    throws Exception
  {
    Object markupContext = null;
    Object sessionContext = null;
    Object values = null;
    Object value = null;
    MarkupResponse instance = new MarkupResponse();
    // Moves from the MarkupResponse start tag to its first child, which must be markupContext.
    reader.nextElementContent();
    QName elementName = reader.getName();
    // State 1 is the reader's start-of-element state; an end tag here means the required
    // markupContext is absent.
    if (reader.getState() != 1) {
      throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
    }
    if (elementName.equals(ns1_markupContext_QNAME))
    {
      markupContext = ((JAXRPCDeserializer)myMarkupContext_LiteralSerializer).deserialize(ns1_markupContext_QNAME, reader, context);
    }
    else
    {
      throw new DeserializationException("literal.unexpectedElementName", new Object[] { ns1_markupContext_QNAME, reader.getName() });
    }
    // markupContext is required, so a null result from its deserializer is rejected rather than
    // stored.
    if (markupContext == null) {
      throw new DeserializationException("literal.unexpectedNull");
    }
    instance.setMarkupContext((MarkupContext)markupContext);
    

    // Steps past markupContext to the next sibling element or to the parent's end tag.
    reader.nextElementContent();
    elementName = reader.getName();
    // sessionContext is optional; if the current element is something else, nothing is consumed,
    // so the extensions check sees that same element.
    if ((reader.getState() == 1) && (elementName.equals(ns1_sessionContext_QNAME)))
    {
      sessionContext = ((JAXRPCDeserializer)mySessionContext_LiteralSerializer).deserialize(ns1_sessionContext_QNAME, reader, context);
      if (sessionContext == null) {
        throw new DeserializationException("literal.unexpectedNull");
      }
      instance.setSessionContext((SessionContext)sessionContext);
      // Advances only when sessionContext was consumed, so an unread element is never skipped.
      reader.nextElementContent();
    }
    

    elementName = reader.getName();
    // Each loop pass consumes one extensions element and advances. The loop stops at the first
    // other element or end tag; for example, two extensions followed by the end tag give an array
    // of length 2.
    if ((reader.getState() == 1) && (elementName.equals(ns1_extensions_QNAME)))
    {
      values = new ArrayList();
      for (;;)
      {
        elementName = reader.getName();
        if ((reader.getState() != 1) || (!elementName.equals(ns1_extensions_QNAME))) {
          break;
        }
        value = ((JAXRPCDeserializer)ns1_Extension_TYPE_QNAME_Serializer).deserialize(ns1_extensions_QNAME, reader, context);
        if (value == null) {
          throw new DeserializationException("literal.unexpectedNull");
        }
        ((List)values).add(value);
        reader.nextElementContent();
      }
      // toArray fills the array when it is sized exactly and returns it typed as SOAPElement[].
      SOAPElement[] extensions = new SOAPElement[((List)values).size()];
      extensions = (SOAPElement[])((List)values).toArray(extensions);
      // With no extensions element, setExtensions is never called, so the field stays null rather
      // than holding an empty array.
      instance.setExtensions(extensions);
    }
    // Any child left over, whether unknown or out of order, fails here because the reader must be
    // on the MarkupResponse end tag (state 2).
    XMLReaderUtil.verifyReaderState(reader, 2);
    return instance;
  }
  
  public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    Object member = null;
    MarkupResponse instance = (MarkupResponse)obj;
    member = instance.getMarkupContext();
    // A null markupContext throws before anything is written.
    if (member == null) {
      throw new SerializationException("literal.unexpectedNull");
    }
    ((JAXRPCSerializer)myMarkupContext_LiteralSerializer).serialize(instance.getMarkupContext(), ns1_markupContext_QNAME, null, writer, context);
    

    member = instance.getSessionContext();
    // A null sessionContext is left out of the output entirely.
    if (member != null) {
      ((JAXRPCSerializer)mySessionContext_LiteralSerializer).serialize(instance.getSessionContext(), ns1_sessionContext_QNAME, null, writer, context);
    }
    member = instance.getExtensions();
    // A null extensions array and an empty one both write no extensions element, and each reads
    // back as null.
    if (member != null) {
      for (int i = 0; i < instance.getExtensions().length; i++) {
        ((JAXRPCSerializer)ns1_Extension_TYPE_QNAME_Serializer).serialize(instance.getExtensions()[i], ns1_extensions_QNAME, null, writer, context);
      }
    }
  }
  
  public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    // Writes no attributes; the cast only throws ClassCastException for an object that is not a
    // MarkupResponse.
    MarkupResponse instance = (MarkupResponse)obj;
  }
  
  public void initialize(InternalTypeMappingRegistry registry)
    throws Exception
  {
    // Each lookup passes an empty encoding style, the Java class and the schema type QName, and
    // the result is cast to CombinedSerializer.
    myMarkupContext_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$oracle$webdb$wsrp$MarkupContext == null ? (class$oracle$webdb$wsrp$MarkupContext = class$("oracle.webdb.wsrp.MarkupContext")) : class$oracle$webdb$wsrp$MarkupContext, ns1_MarkupContext_TYPE_QNAME);
    
    mySessionContext_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$oracle$webdb$wsrp$SessionContext == null ? (class$oracle$webdb$wsrp$SessionContext = class$("oracle.webdb.wsrp.SessionContext")) : class$oracle$webdb$wsrp$SessionContext, ns1_SessionContext_TYPE_QNAME);
    
    ns1_Extension_TYPE_QNAME_Serializer = (CombinedSerializer)registry.getSerializer("", class$javax$xml$soap$SOAPElement == null ? (class$javax$xml$soap$SOAPElement = class$("javax.xml.soap.SOAPElement")) : class$javax$xml$soap$SOAPElement, ns1_Extension_TYPE_QNAME);
  }
}
