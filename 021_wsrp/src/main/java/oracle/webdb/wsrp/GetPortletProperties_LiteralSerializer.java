/*
 * Converts a GetPortletProperties request to and from literal XML. Its children come in a fixed
 * order: registrationContext, portletContext, userContext, then one or more names elements.
 * initialize fetches from the type mapping registry the child serializers that doDeserialize and
 * doSerialize delegate to, so it has to be called first. Reading checks each child's name and the
 * reader state in turn and throws on the first mismatch, while writing emits the same sequence.
 * Only portletContext is required to be non-null in both directions.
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

import javax.xml.namespace.QName;

public class GetPortletProperties_LiteralSerializer extends LiteralObjectSerializerBase
  implements Initializable
{
  /**
   * Element QNames name the child elements as they are read and written, and type QNames serve
   * only as registry keys in initialize.
   */
  private static final QName registrationContextQName = new QName("urn:oasis:names:tc:wsrp:v1:types", "registrationContext");
  private static final QName registrationContextTypeQName = new QName("urn:oasis:names:tc:wsrp:v1:types", "RegistrationContext");
  private CombinedSerializer registrationContextLiteralSerializer;
  private static final QName portletContextQName = new QName("urn:oasis:names:tc:wsrp:v1:types", "portletContext");
  private static final QName portletContextTypeQName = new QName("urn:oasis:names:tc:wsrp:v1:types", "PortletContext");
  private CombinedSerializer portletContextLiteralSerializer;
  private static final QName userContextQName = new QName("urn:oasis:names:tc:wsrp:v1:types", "userContext");
  private static final QName userContextTypeQName = new QName("urn:oasis:names:tc:wsrp:v1:types", "UserContext");
  private CombinedSerializer userContextLiteralSerializer;
  private static final QName namesQName = new QName("urn:oasis:names:tc:wsrp:v1:types", "names");
  /**
   * Every names entry is an XML Schema string, handled by the string serializer that initialize
   * looks up for this type.
   */
  private static final QName stringTypeQName = SchemaConstants.QNAME_TYPE_STRING;
  private CombinedSerializer stringLiteralSerializer;
  /**
   * Lazily filled Class cache shared by every instance; initialize loads each class only while its
   * field is still null.
   */
  static Class registrationContextClass;
  static Class portletContextClass;
  static Class userContextClass;
  static Class stringClass;

  public GetPortletProperties_LiteralSerializer(QName type, String encodingStyle)
  {
    super(type, true, encodingStyle);
  }

  // Resolves a class by name, turning a missing class into a linkage error.
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context)
    throws Exception
  {
    GetPortletProperties instance = new GetPortletProperties();

    // Moves from the parent element to its first child; every later nextElementContent call
    // advances in the same way to the next sibling.
    reader.nextElementContent();
    QName elementName = reader.getName();
    // Any state other than 1, such as a parent with no children, leads to the final
    // expectedElementName error.
    if (reader.getState() == 1) {
      if (elementName.equals(registrationContextQName))
      {
        // The registrationContext element is required, though a null value from its serializer is
        // accepted.
        Object member = ((JAXRPCDeserializer)this.registrationContextLiteralSerializer).deserialize(this.registrationContextQName, reader, context);

        instance.setRegistrationContext((RegistrationContext)member);
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == 1) {
          if (elementName.equals(portletContextQName))
          {
            member = ((JAXRPCDeserializer)this.portletContextLiteralSerializer).deserialize(this.portletContextQName, reader, context);
            // A null portletContext is the only context value rejected while reading.
            if (member == null) {
              throw new DeserializationException("literal.unexpectedNull");
            }
            instance.setPortletContext((PortletContext)member);
            reader.nextElementContent();
            elementName = reader.getName();
            if (reader.getState() == 1) {
              if (elementName.equals(userContextQName))
              {
                // The userContext element must come third, and a null value is still stored.
                member = ((JAXRPCDeserializer)this.userContextLiteralSerializer).deserialize(this.userContextQName, reader, context);

                instance.setUserContext((UserContext)member);
                reader.nextElementContent();
                elementName = reader.getName();
                // Unlike desiredLocales in a GetPortletDescription, at least one names element is
                // required here; anything else after userContext throws expectedElementName.
                if ((reader.getState() == 1) && (elementName.equals(namesQName))) {
                  ArrayList values = new ArrayList();
                  // Entries are collected with no null check, so a null string result is kept in
                  // the list.
                  do {
                    Object value = ((JAXRPCDeserializer)this.stringLiteralSerializer).deserialize(this.namesQName, reader, context);

                    values.add(value);
                    reader.nextElementContent();
                    elementName = reader.getName();
                  }
                  while ((reader.getState() == 1) && (elementName.equals(namesQName)));
                  // The collected list becomes a String array of equal length; three names
                  // elements "a", "b", "c" give {"a", "b", "c"}.
                  member = new String[values.size()];
                  member = values.toArray((Object[])member);

                  instance.setNames((String[])member);
                  // The reader must then be in state 2, so an unexpected trailing element makes
                  // this check fail.
                  XMLReaderUtil.verifyReaderState(reader, 2);

                  return instance;
                }
                throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
              }
              // Reached when the third child is not userContext; the error carries the expected
              // name and the name actually found.
              throw new DeserializationException("literal.unexpectedElementName", new Object[] { this.userContextQName, reader.getName() });
            }
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
          }
          throw new DeserializationException("literal.unexpectedElementName", new Object[] { this.portletContextQName, reader.getName() });
        }
        throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
      }
      throw new DeserializationException("literal.unexpectedElementName", new Object[] { this.registrationContextQName, reader.getName() });
    }
    throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
  }

  public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    // Writes children in the order doDeserialize reads them; null registrationContext and
    // userContext values go to their serializers unchanged.
    GetPortletProperties instance = (GetPortletProperties)obj;
    ((JAXRPCSerializer)this.registrationContextLiteralSerializer).serialize(instance.getRegistrationContext(), this.registrationContextQName, null, writer, context);

    // A null portletContext throws before its element is written.
    if (instance.getPortletContext() == null) {
      throw new SerializationException("literal.unexpectedNull");
    }
    ((JAXRPCSerializer)this.portletContextLiteralSerializer).serialize(instance.getPortletContext(), this.portletContextQName, null, writer, context);

    ((JAXRPCSerializer)this.userContextLiteralSerializer).serialize(instance.getUserContext(), this.userContextQName, null, writer, context);

    // Each array entry becomes one names element, so an empty array writes none, which
    // doDeserialize would then reject as a missing names element.
    if (instance.getNames() != null) {
      for (int i = 0; i < instance.getNames().length; i++)
        ((JAXRPCSerializer)this.stringLiteralSerializer).serialize(instance.getNames()[i], this.namesQName, null, writer, context);
    }
    else
      ((JAXRPCSerializer)this.stringLiteralSerializer).serialize(null, this.namesQName, null, writer, context);
  }

  public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    // Writes no attributes; the cast throws only for an object of another type.
    GetPortletProperties instance = (GetPortletProperties)obj;
  }

  /**
   * Delegate fields are null until this runs, so any serialize or deserialize call made earlier
   * throws NullPointerException. Each serializer is looked up by the child's class and schema
   * type, and each class comes from its static field once loadClass has set it.
   */
  public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    this.registrationContextLiteralSerializer = ((CombinedSerializer)registry.getSerializer("", registrationContextClass != null ? registrationContextClass : (registrationContextClass = loadClass("oracle.webdb.wsrp.RegistrationContext")), this.registrationContextTypeQName));

    this.portletContextLiteralSerializer = ((CombinedSerializer)registry.getSerializer("", portletContextClass != null ? portletContextClass : (portletContextClass = loadClass("oracle.webdb.wsrp.PortletContext")), this.portletContextTypeQName));

    this.userContextLiteralSerializer = ((CombinedSerializer)registry.getSerializer("", userContextClass != null ? userContextClass : (userContextClass = loadClass("oracle.webdb.wsrp.UserContext")), this.userContextTypeQName));

    this.stringLiteralSerializer = ((CombinedSerializer)registry.getSerializer("", stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), this.stringTypeQName));
  }
}
