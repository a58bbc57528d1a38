/*
 * Converts SetPortletProperties to and from literal XML in the WSRP v1 types namespace for the
 * JAX-RPC runtime. initialize must be called first to fetch one registry serializer per child
 * type. doSerialize and doDeserialize then hand each child element to its serializer in the fixed
 * order registrationContext, portletContext, userContext, propertyList. All four elements must
 * appear when reading, but only portletContext and propertyList must be non-null in either
 * direction.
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

import javax.xml.namespace.QName;

public class SetPortletProperties_LiteralSerializer
  extends LiteralObjectSerializerBase
  implements Initializable
{
  /**
   * Each child has an element name, matched exactly when reading, and a schema type, used only in
   * initialize to find its serializer.
   */
  private static final QName registrationContextQName = new QName("urn:oasis:names:tc:wsrp:v1:types", "registrationContext");
  private static final QName registrationContextTypeQName = new QName("urn:oasis:names:tc:wsrp:v1:types", "RegistrationContext");
  /**
   * The four serializer fields are null until initialize runs; calling doSerialize or
   * doDeserialize before that fails with a NullPointerException.
   */
  private CombinedSerializer registrationContextSerializer;
  private static final QName portletContextQName = new QName("urn:oasis:names:tc:wsrp:v1:types", "portletContext");
  private static final QName portletContextTypeQName = new QName("urn:oasis:names:tc:wsrp:v1:types", "PortletContext");
  private CombinedSerializer portletContextSerializer;
  private static final QName userContextQName = new QName("urn:oasis:names:tc:wsrp:v1:types", "userContext");
  private static final QName userContextTypeQName = new QName("urn:oasis:names:tc:wsrp:v1:types", "UserContext");
  private CombinedSerializer userContextSerializer;
  private static final QName propertyListQName = new QName("urn:oasis:names:tc:wsrp:v1:types", "propertyList");
  private static final QName propertyListTypeQName = new QName("urn:oasis:names:tc:wsrp:v1:types", "PropertyList");
  private CombinedSerializer propertyListSerializer;
  /**
   * Class objects cached by class$ on first use in initialize, so later calls reuse them instead
   * of calling Class.forName again.
   */
  static Class class$oracle$webdb$wsrp$RegistrationContext;
  static Class class$oracle$webdb$wsrp$PortletContext;
  static Class class$oracle$webdb$wsrp$UserContext;
  static Class class$oracle$webdb$wsrp$PropertyList;

  public SetPortletProperties_LiteralSerializer(QName type, String encodingStyle)
  {
    super(type, true, encodingStyle);
  }

  /**
   * Reads the four children strictly in order. A missing or out-of-order element triggers a
   * DeserializationException naming the expected and the found element, so reordering these steps
   * changes which XML is accepted.
   */
  public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context)
    throws Exception
  {
    QName elementName = null;
    Object member = null;
    SetPortletProperties instance = new SetPortletProperties();
    reader.nextElementContent();
    elementName = reader.getName();
    if (reader.getState() != 1) {
      throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
    }
    if (!elementName.equals(registrationContextQName)) {
      throw new DeserializationException("literal.unexpectedElementName", new Object[] { registrationContextQName, reader.getName() });
    }
    // There is no null check here: the element must be present, but a null registration context is
    // accepted and stored as it is.
    member = ((JAXRPCDeserializer)this.registrationContextSerializer).deserialize(registrationContextQName, reader, context);

    instance.setRegistrationContext((RegistrationContext)member);
    reader.nextElementContent();
    elementName = reader.getName();
    if (reader.getState() != 1) {
      throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
    }
    if (!elementName.equals(portletContextQName)) {
      throw new DeserializationException("literal.unexpectedElementName", new Object[] { portletContextQName, reader.getName() });
    }
    member = ((JAXRPCDeserializer)this.portletContextSerializer).deserialize(portletContextQName, reader, context);
    // portletContext is required, so a null result is refused.
    if (member == null) {
      throw new DeserializationException("literal.unexpectedNull");
    }
    instance.setPortletContext((PortletContext)member);
    reader.nextElementContent();
    elementName = reader.getName();
    if (reader.getState() != 1) {
      throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
    }
    if (!elementName.equals(userContextQName)) {
      throw new DeserializationException("literal.unexpectedElementName", new Object[] { userContextQName, reader.getName() });
    }
    // Like registrationContext, userContext may deserialize to null and is stored without a check.
    member = ((JAXRPCDeserializer)this.userContextSerializer).deserialize(userContextQName, reader, context);

    instance.setUserContext((UserContext)member);
    reader.nextElementContent();
    elementName = reader.getName();
    if (reader.getState() != 1) {
      throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
    }
    if (!elementName.equals(propertyListQName)) {
      throw new DeserializationException("literal.unexpectedElementName", new Object[] { propertyListQName, reader.getName() });
    }
    member = ((JAXRPCDeserializer)this.propertyListSerializer).deserialize(propertyListQName, reader, context);
    // propertyList is required, so null fails here.
    if (member == null) {
      throw new DeserializationException("literal.unexpectedNull");
    }
    instance.setPropertyList((PropertyList)member);
    // No optional trailing list is read here, so the reader is advanced past propertyList
    // explicitly before the check for state 2; any fifth child element fails that check.
    reader.nextElementContent();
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
   * Writes the children in the order doDeserialize reads them. The null checks sit between the
   * writes, so a null portletContext or propertyList throws after the earlier elements have
   * already gone to the writer.
   */
  public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    SetPortletProperties instance = (SetPortletProperties)obj;

    ((JAXRPCSerializer)this.registrationContextSerializer).serialize(instance.getRegistrationContext(), registrationContextQName, null, writer, context);

    // registrationContext was passed to its serializer above without a check, so a null value
    // reaches it; portletContext, by contrast, must be non-null.
    if (instance.getPortletContext() == null) {
      throw new SerializationException("literal.unexpectedNull");
    }
    ((JAXRPCSerializer)this.portletContextSerializer).serialize(instance.getPortletContext(), portletContextQName, null, writer, context);

    ((JAXRPCSerializer)this.userContextSerializer).serialize(instance.getUserContext(), userContextQName, null, writer, context);

    // userContext, like registrationContext, went to its serializer unchecked; propertyList must
    // be non-null.
    if (instance.getPropertyList() == null) {
      throw new SerializationException("literal.unexpectedNull");
    }
    ((JAXRPCSerializer)this.propertyListSerializer).serialize(instance.getPropertyList(), propertyListQName, null, writer, context);
  }

  public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    SetPortletProperties instance = (SetPortletProperties)obj;
  }

  /**
   * Looks up each child's serializer by Java class and schema type with an empty encoding style;
   * this must run before any reading or writing.
   */
  public void initialize(InternalTypeMappingRegistry registry)
    throws Exception
  {
    this.registrationContextSerializer = ((CombinedSerializer)registry.getSerializer("", class$oracle$webdb$wsrp$RegistrationContext == null ? (class$oracle$webdb$wsrp$RegistrationContext = class$("oracle.webdb.wsrp.RegistrationContext")) : class$oracle$webdb$wsrp$RegistrationContext, registrationContextTypeQName));

    this.portletContextSerializer = ((CombinedSerializer)registry.getSerializer("", class$oracle$webdb$wsrp$PortletContext == null ? (class$oracle$webdb$wsrp$PortletContext = class$("oracle.webdb.wsrp.PortletContext")) : class$oracle$webdb$wsrp$PortletContext, portletContextTypeQName));

    this.userContextSerializer = ((CombinedSerializer)registry.getSerializer("", class$oracle$webdb$wsrp$UserContext == null ? (class$oracle$webdb$wsrp$UserContext = class$("oracle.webdb.wsrp.UserContext")) : class$oracle$webdb$wsrp$UserContext, userContextTypeQName));

    this.propertyListSerializer = ((CombinedSerializer)registry.getSerializer("", class$oracle$webdb$wsrp$PropertyList == null ? (class$oracle$webdb$wsrp$PropertyList = class$("oracle.webdb.wsrp.PropertyList")) : class$oracle$webdb$wsrp$PropertyList, propertyListTypeQName));
  }
}
