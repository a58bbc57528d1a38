/*
 * Converts a GetPortletDescription request to and from literal XML. Its child elements come in a
 * fixed order: registrationContext, portletContext, userContext, then zero or more desiredLocales.
 * initialize must run first, because it fetches from the type mapping registry the child
 * serializers that doDeserialize and doSerialize hand each element to. Deserializing walks the
 * children one at a time and fails on a wrong name or reader state; serializing writes them back
 * in the same order. portletContext must not be null, and neither may any desiredLocales entry
 * that is read.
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

public class GetPortletDescription_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable
{
  /**
   * Each child has an element QName, used to match and write the element, and a type QName, used
   * only in initialize to look up that child's serializer.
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
  private static final QName desiredLocalesQName = new QName("urn:oasis:names:tc:wsrp:v1:types", "desiredLocales");
  /**
   * desiredLocales entries use the XML Schema string type, so the string serializer looked up for
   * this type handles every entry.
   */
  private static final QName stringTypeQName = SchemaConstants.QNAME_TYPE_STRING;
  private CombinedSerializer stringLiteralSerializer;
  /**
   * Class objects that initialize fills in on first use and then reuses; being static, they are
   * shared by every instance of this serializer.
   */
  static Class registrationContextClass;
  static Class portletContextClass;
  static Class userContextClass;
  static Class stringClass;

  public GetPortletDescription_LiteralSerializer(QName type, String encodingStyle)
  {
    super(type, true, encodingStyle);
  }

  // Resolves a class by name, turning a missing class into a linkage error.
  static Class loadClass(String className)
  {
    try
    {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context)
    throws Exception
  {
    // Each nextElementContent call moves to the next child, and that child's name and the reader
    // state decide which branch below runs.
    GetPortletDescription instance = new GetPortletDescription();
    reader.nextElementContent();
    QName elementName = reader.getName();
    // Any state other than 1 here, for example when the parent has no children, falls through to
    // the final expectedElementName error.
    if (reader.getState() == 1) {
      if (elementName.equals(registrationContextQName))
      {
        // The registrationContext element must be present, but a null result from its serializer
        // is stored as it is.
        Object member = ((JAXRPCDeserializer)this.registrationContextLiteralSerializer).deserialize(this.registrationContextQName, reader, context);

        instance.setRegistrationContext((RegistrationContext)member);
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == 1) {
          if (elementName.equals(portletContextQName))
          {
            member = ((JAXRPCDeserializer)this.portletContextLiteralSerializer).deserialize(this.portletContextQName, reader, context);
            // Unlike the other two contexts, a null portletContext value is rejected during
            // reading.
            if (member == null) {
              throw new DeserializationException("literal.unexpectedNull");
            }
            instance.setPortletContext((PortletContext)member);
            reader.nextElementContent();
            elementName = reader.getName();
            if (reader.getState() == 1) {
              if (elementName.equals(userContextQName))
              {
                // The userContext element is also required in this position, while a null value is
                // accepted and stored.
                member = ((JAXRPCDeserializer)this.userContextLiteralSerializer).deserialize(this.userContextQName, reader, context);

                instance.setUserContext((UserContext)member);
                reader.nextElementContent();
                elementName = reader.getName();
                Object values;
                // desiredLocales is optional: if the next child is anything else, the setter is
                // skipped and the field keeps whatever GetPortletDescription starts with.
                if ((reader.getState() == 1) && (elementName.equals(desiredLocalesQName))) {
                  values = new ArrayList();
                  // Each consecutive desiredLocales element adds one string, so two elements
                  // holding "en" and "fr" give a list of size 2.
                  do {
                    Object value = ((JAXRPCDeserializer)this.stringLiteralSerializer).deserialize(this.desiredLocalesQName, reader, context);
                    if (value == null) {
                      throw new DeserializationException("literal.unexpectedNull");
                    }
                    ((List)values).add(value);
                    reader.nextElementContent();
                    elementName = reader.getName();
                  }
                  while ((reader.getState() == 1) && (elementName.equals(desiredLocalesQName)));
                  // The list is copied into a String array of the same size, so that example
                  // yields {"en", "fr"}.
                  member = new String[((List)values).size()];
                  member = ((List)values).toArray((Object[])member);

                  instance.setDesiredLocales((String[])member);
                }
                // After the children, the reader must be in state 2; an unrecognised trailing
                // element fails here rather than being skipped.
                XMLReaderUtil.verifyReaderState(reader, 2);

                return instance;
              }
              // Reached when the third child is not userContext; the error carries both the
              // expected and the actual name.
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
    // Children are written in the order doDeserialize expects, and a null registrationContext or
    // userContext is passed to its serializer as null.
    GetPortletDescription instance = (GetPortletDescription)obj;
    ((JAXRPCSerializer)this.registrationContextLiteralSerializer).serialize(instance.getRegistrationContext(), this.registrationContextQName, null, writer, context);

    // A null portletContext is rejected before anything is written for it, matching the check on
    // the read side.
    if (instance.getPortletContext() == null) {
      throw new SerializationException("literal.unexpectedNull");
    }
    ((JAXRPCSerializer)this.portletContextLiteralSerializer).serialize(instance.getPortletContext(), this.portletContextQName, null, writer, context);

    ((JAXRPCSerializer)this.userContextLiteralSerializer).serialize(instance.getUserContext(), this.userContextQName, null, writer, context);

    // A null desiredLocales array writes no element, which doDeserialize reads back as an absent
    // field; otherwise each entry becomes its own desiredLocales element.
    if (instance.getDesiredLocales() != null)
      for (int i = 0; i < instance.getDesiredLocales().length; i++)
        ((JAXRPCSerializer)this.stringLiteralSerializer).serialize(instance.getDesiredLocales()[i], this.desiredLocalesQName, null, writer, context);
  }

  public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    // No attributes are written; the cast only throws when the object is of another type.
    GetPortletDescription instance = (GetPortletDescription)obj;
  }

  /**
   * Must be called before any serialize or deserialize call, or the delegating fields stay null
   * and the first delegated call throws NullPointerException. Each lookup uses the child's class
   * and schema type, and each class is resolved through loadClass once and then reused from its
   * static field.
   */
  public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    this.registrationContextLiteralSerializer = ((CombinedSerializer)registry.getSerializer("", registrationContextClass != null ? registrationContextClass : (registrationContextClass = loadClass("oracle.webdb.wsrp.RegistrationContext")), this.registrationContextTypeQName));

    this.portletContextLiteralSerializer = ((CombinedSerializer)registry.getSerializer("", portletContextClass != null ? portletContextClass : (portletContextClass = loadClass("oracle.webdb.wsrp.PortletContext")), this.portletContextTypeQName));

    this.userContextLiteralSerializer = ((CombinedSerializer)registry.getSerializer("", userContextClass != null ? userContextClass : (userContextClass = loadClass("oracle.webdb.wsrp.UserContext")), this.userContextTypeQName));

    this.stringLiteralSerializer = ((CombinedSerializer)registry.getSerializer("", stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), this.stringTypeQName));
  }
}
