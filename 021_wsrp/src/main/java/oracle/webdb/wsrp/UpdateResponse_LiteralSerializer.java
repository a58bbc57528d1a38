/*
 * Converts UpdateResponse to and from its literal XML form, a fixed sequence of up to six
 * children: sessionContext, portletContext, markupContext, navigationalState, newWindowState and
 * newMode. initialize must run first to fetch three context serializers and one string serializer,
 * and the three string fields share the string serializer. doDeserialize walks the children in
 * that order with a single reader cursor, and doSerialize writes them in the same order, so output
 * reads back the same way. Only navigationalState is required; the other five are optional.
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

public class UpdateResponse_LiteralSerializer
  extends LiteralObjectSerializerBase implements Initializable
{
  /**
   * Element names start in lowercase and the matching type names are capitalised; the element name
   * is what is matched and emitted, while the type name only selects the child serializer.
   */
  private static final QName SESSION_CONTEXT_QNAME =
    new QName("urn:oasis:names:tc:wsrp:v1:types", "sessionContext");
  private static final QName SESSION_CONTEXT_TYPE_QNAME =
    new QName("urn:oasis:names:tc:wsrp:v1:types", "SessionContext");
  private com.sun.xml.rpc.encoding.CombinedSerializer sessionContextSerializer;
  private static final QName PORTLET_CONTEXT_QNAME =
    new QName("urn:oasis:names:tc:wsrp:v1:types", "portletContext");
  private static final QName PORTLET_CONTEXT_TYPE_QNAME =
    new QName("urn:oasis:names:tc:wsrp:v1:types", "PortletContext");
  private com.sun.xml.rpc.encoding.CombinedSerializer portletContextSerializer;
  private static final QName MARKUP_CONTEXT_QNAME =
    new QName("urn:oasis:names:tc:wsrp:v1:types", "markupContext");
  private static final QName MARKUP_CONTEXT_TYPE_QNAME =
    new QName("urn:oasis:names:tc:wsrp:v1:types", "MarkupContext");
  private com.sun.xml.rpc.encoding.CombinedSerializer markupContextSerializer;
  private static final QName NAVIGATIONAL_STATE_QNAME =
    new QName("urn:oasis:names:tc:wsrp:v1:types", "navigationalState");
  /**
   * The schema string type, used once to look up the single string serializer that serves
   * navigationalState, newWindowState and newMode.
   */
  private static final QName STRING_TYPE_QNAME =
    com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
  private com.sun.xml.rpc.encoding.CombinedSerializer stringSerializer;
  private static final QName NEW_WINDOW_STATE_QNAME =
    new QName("urn:oasis:names:tc:wsrp:v1:types", "newWindowState");
  private static final QName NEW_MODE_QNAME =
    new QName("urn:oasis:names:tc:wsrp:v1:types", "newMode");

  public UpdateResponse_LiteralSerializer(QName type, String encodingStyle) {
    super(type, true, encodingStyle);
  }

  public Object doDeserialize(XMLReader reader,
    SOAPDeserializationContext context) throws Exception {
      // Starts from an empty bean so that any optional child not found stays null.
      UpdateResponse instance = new UpdateResponse();
      // Reused for every child's decoded value; each block assigns it before use.
      Object member = null;
      QName elementName = null;

      // Deserialize child elements

      // Deserialize element 'sessionContext'
      reader.nextElementContent();
      // The preceding nextElementContent moved from the enclosing start tag to the first child.
      // Each block reads the current name and advances only after it consumes a child, so a
      // missing optional child leaves the cursor in place for the next block.
      elementName = reader.getName();
      if (reader.getState() == XMLReader.START &&
        elementName.equals(SESSION_CONTEXT_QNAME)) {
        member =
           ((JAXRPCDeserializer)sessionContextSerializer).deserialize(
          SESSION_CONTEXT_QNAME, reader, context);
        // For every optional child, a present element that decodes to null is an error; the
        // required navigationalState below has no such check and may decode to null.
        if (member == null)
          throw new DeserializationException("literal.unexpectedNull");
        instance.setSessionContext(
          (SessionContext)member);
        reader.nextElementContent();
      }

      // Deserialize element 'portletContext'
      elementName = reader.getName();
      if (reader.getState() == XMLReader.START &&
        elementName.equals(PORTLET_CONTEXT_QNAME)) {
        member =
           ((JAXRPCDeserializer)portletContextSerializer).deserialize(
          PORTLET_CONTEXT_QNAME, reader, context);
        if (member == null)
          throw new DeserializationException("literal.unexpectedNull");
        instance.setPortletContext(
          (PortletContext)member);
        reader.nextElementContent();
      }

      // Deserialize element 'markupContext'
      elementName = reader.getName();
      if (reader.getState() == XMLReader.START &&
        elementName.equals(MARKUP_CONTEXT_QNAME)) {
        member =
           ((JAXRPCDeserializer)markupContextSerializer).deserialize(
          MARKUP_CONTEXT_QNAME, reader, context);
        if (member == null)
          throw new DeserializationException("literal.unexpectedNull");
        instance.setMarkupContext(
          (MarkupContext)member);
        reader.nextElementContent();
      }

      // Deserialize element 'navigationalState'
      elementName = reader.getName();
      // navigationalState is required. If the reader is not on a start tag (for example, the
      // children ran out), expectedElementName is thrown; a start tag with another name throws
      // unexpectedElementName. Example: with children sessionContext and then newMode, the
      // portletContext and markupContext blocks skip, and this block fails, reporting
      // navigationalState as expected and newMode as found.
      if (reader.getState() == XMLReader.START) {
        if (elementName.equals(NAVIGATIONAL_STATE_QNAME)) {
          member =
             ((JAXRPCDeserializer)stringSerializer).deserialize(
            NAVIGATIONAL_STATE_QNAME, reader, context);
          instance.setNavigationalState(
            (String)member);
          reader.nextElementContent();
        }
        else
          throw new DeserializationException("literal.unexpectedElementName", new Object[] { NAVIGATIONAL_STATE_QNAME, reader.getName()});
      }
      else
        throw new DeserializationException("literal.expectedElementName", reader.getName().toString());

      // Deserialize element 'newWindowState'
      elementName = reader.getName();
      // Children out of order are not reordered. If newMode comes before newWindowState, this
      // block skips, newMode is consumed, and the leftover newWindowState then fails the END
      // check.
      if (reader.getState() == XMLReader.START &&
        elementName.equals(NEW_WINDOW_STATE_QNAME)) {
        member =
           ((JAXRPCDeserializer)stringSerializer).deserialize(
          NEW_WINDOW_STATE_QNAME, reader, context);
        if (member == null)
          throw new DeserializationException("literal.unexpectedNull");
        instance.setNewWindowState(
          (String)member);
        reader.nextElementContent();
      }

      // Deserialize element 'newMode'
      elementName = reader.getName();
      if (reader.getState() == XMLReader.START &&
        elementName.equals(NEW_MODE_QNAME)) {
        member =
           ((JAXRPCDeserializer)stringSerializer).deserialize(
          NEW_MODE_QNAME, reader, context);
        if (member == null)
          throw new DeserializationException("literal.unexpectedNull");
        instance.setNewMode(
          (String)member);
        reader.nextElementContent();
      }

      // Checks that the enclosing end tag is next, so any repeated or unexpected child still
      // pending fails here.
      XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

      return instance;
  }

  public void doSerialize(Object obj, XMLWriter writer,
    SOAPSerializationContext context) throws Exception {
      // Writes the children in the same order that doDeserialize expects, so the output reads back
      // into an equal set of fields.
      UpdateResponse instance = (UpdateResponse)obj;


      // Null optional fields write nothing, and doDeserialize reads them back as null.
      if (instance.getSessionContext() != null) {
        // Serialize child 'sessionContext'
        ((JAXRPCSerializer)sessionContextSerializer).serialize(
          instance.getSessionContext(), SESSION_CONTEXT_QNAME, null, writer, context);
      }

      if (instance.getPortletContext() != null) {
        // Serialize child 'portletContext'
        ((JAXRPCSerializer)portletContextSerializer).serialize(
          instance.getPortletContext(), PORTLET_CONTEXT_QNAME, null, writer, context);
      }

      if (instance.getMarkupContext() != null) {
        // Serialize child 'markupContext'
        ((JAXRPCSerializer)markupContextSerializer).serialize(
          instance.getMarkupContext(), MARKUP_CONTEXT_QNAME, null, writer, context);
      }

      // Serialize child 'navigationalState'
      ((JAXRPCSerializer)stringSerializer).serialize(
        instance.getNavigationalState(), NAVIGATIONAL_STATE_QNAME, null, writer, context);

      // navigationalState above is written unconditionally, to match its required place on
      // reading; from here the string fields are optional again and are omitted when null.
      if (instance.getNewWindowState() != null) {
        // Serialize child 'newWindowState'
        ((JAXRPCSerializer)stringSerializer).serialize(
          instance.getNewWindowState(), NEW_WINDOW_STATE_QNAME, null, writer, context);
      }

      if (instance.getNewMode() != null) {
        // Serialize child 'newMode'
        ((JAXRPCSerializer)stringSerializer).serialize(
          instance.getNewMode(), NEW_MODE_QNAME, null, writer, context);
      }
  }

  public void doSerializeAttributes(Object obj, XMLWriter writer,
    SOAPSerializationContext context) throws Exception {
      // Emits no attributes, but the cast still rejects an object that is not an UpdateResponse.
      UpdateResponse instance = (UpdateResponse)obj;

      // All attributes are handled as part of elements
  }

  /**
   * The order of these four lookups does not matter, but all of them must finish before reading or
   * writing; a field left null makes its cast call throw a NullPointerException.
   */
  public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    // Get child serializers
    sessionContextSerializer =
      (CombinedSerializer)
      registry.getSerializer(
      "",
      sessionContextClass != null ? sessionContextClass : (sessionContextClass = class$("oracle.webdb.wsrp.SessionContext")),
      SESSION_CONTEXT_TYPE_QNAME);
    portletContextSerializer =
      (CombinedSerializer)
      registry.getSerializer(
      "",
      portletContextClass != null ? portletContextClass : (portletContextClass = class$("oracle.webdb.wsrp.PortletContext")),
      PORTLET_CONTEXT_TYPE_QNAME);
    markupContextSerializer =
      (CombinedSerializer)
      registry.getSerializer(
      "",
      markupContextClass != null ? markupContextClass : (markupContextClass = class$("oracle.webdb.wsrp.MarkupContext")),
      MARKUP_CONTEXT_TYPE_QNAME);
    stringSerializer =
      (CombinedSerializer)
      registry.getSerializer(
      "",
      stringClass != null ? stringClass : (stringClass = class$("java.lang.String")),
      STRING_TYPE_QNAME);
  }

  /**
   * Filled by initialize on first use and then reused, so later calls skip Class.forName.
   */
  static Class sessionContextClass;
  static Class portletContextClass;
  static Class markupContextClass;
  static Class stringClass;

  /**
   * Resolves a class by name, turning a ClassNotFoundException into a NoClassDefFoundError so that
   * initialize needs no checked handler for it.
   */
  static Class class$(String className) {
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
