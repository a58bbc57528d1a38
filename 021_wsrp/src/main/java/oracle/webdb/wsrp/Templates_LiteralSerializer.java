/*
 * Converts a WSRP Templates object to and from its literal XML form. doDeserialize walks the child
 * elements in a fixed order and fills a new Templates through its setters, and doSerialize writes
 * the same elements in the same order from the getters. Both hand each value to a serializer that
 * initialize looks up once: a string serializer for the eight template values and a SOAPElement
 * serializer for extensions. initialize must therefore run before either method. defaultTemplate
 * and secureDefaultTemplate must be present, the other six templates are optional, and extensions
 * may repeat zero or more times at the end.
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
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;
import javax.xml.soap.SOAPElement;

public class Templates_LiteralSerializer extends LiteralObjectSerializerBase implements
    Initializable
{
  // elements
  private final static javax.xml.namespace.QName defaultTemplateQName = new QName(
      "urn:oasis:names:tc:wsrp:v1:types", "defaultTemplate");
  private final static javax.xml.namespace.QName stringTypeQName =
    SchemaConstants.QNAME_TYPE_STRING;
  /**
   * Null until initialize runs; all eight template elements share this one serializer.
   */
  private CombinedSerializer stringSerializer;
  private final static javax.xml.namespace.QName blockingActionTemplateQName =
    new QName("urn:oasis:names:tc:wsrp:v1:types", "blockingActionTemplate");
  private final static javax.xml.namespace.QName renderTemplateQName =
    new QName("urn:oasis:names:tc:wsrp:v1:types", "renderTemplate");
  private final static javax.xml.namespace.QName resourceTemplateQName =
    new QName("urn:oasis:names:tc:wsrp:v1:types", "resourceTemplate");
  private final static javax.xml.namespace.QName secureDefaultTemplateQName =
    new QName("urn:oasis:names:tc:wsrp:v1:types", "secureDefaultTemplate");
  private final static javax.xml.namespace.QName secureBlockingActionTemplateQName =
    new QName("urn:oasis:names:tc:wsrp:v1:types", "secureBlockingActionTemplate");
  private final static javax.xml.namespace.QName secureRenderTemplateQName =
    new QName("urn:oasis:names:tc:wsrp:v1:types", "secureRenderTemplate");
  private final static javax.xml.namespace.QName secureResourceTemplateQName =
    new QName("urn:oasis:names:tc:wsrp:v1:types", "secureResourceTemplate");
  private final static javax.xml.namespace.QName extensionsQName = new QName(
      "urn:oasis:names:tc:wsrp:v1:types", "extensions");
  private final static javax.xml.namespace.QName extensionTypeQName = new QName(
      "urn:oasis:names:tc:wsrp:v1:types", "Extension");
  /**
   * Looked up under the Extension type name, but each value is read and written under the
   * extensions element name.
   */
  private CombinedSerializer extensionSerializer;

  /**
   * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so that
   * initialize can resolve a class inside an expression.
   */
  static Class classForName(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  public Templates_LiteralSerializer(QName type, String encodingStyle)
  {
    super(type, true, encodingStyle);
  } // ctor

  public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context)
    throws Exception
  {
    Templates instance = new Templates();

    Object member;

    // Moves from the enclosing start tag onto the first child element; each later step expects the
    // reader to sit on the next sibling.
    reader.nextElementContent();

    javax.xml.namespace.QName elementName = reader.getName();

    // defaultTemplate is required, so the reader must be at a start tag whose name is
    // defaultTemplate. Any other state, or any other name, stops the whole read.
    if (reader.getState() != XMLReader.START)
    {
      throw new DeserializationException("literal.expectedElementName", reader.getName()
        .toString());
    }

    if (!elementName.equals(defaultTemplateQName))
    {
      throw new DeserializationException("literal.unexpectedElementName", new Object[]
        { defaultTemplateQName, reader.getName() });
    }

    // read simple element
    member = ((JAXRPCDeserializer)stringSerializer).deserialize(defaultTemplateQName, reader,
      context);
    // Unlike the optional templates, the result is stored here without a null check.
    instance.setDefaultTemplate((String)member);
    // Steps past the element just read, so that the next check sees the following sibling.
    reader.nextElementContent();

    elementName = reader.getName();

    // Each optional element is taken only if it is the current start tag; otherwise the reader
    // stays put for the next check. Example: for defaultTemplate, renderTemplate,
    // secureDefaultTemplate, this test fails on renderTemplate, the next block reads it, and the
    // resourceTemplate block is skipped.
    if (reader.getState() == XMLReader.START &&
        elementName.equals(blockingActionTemplateQName))
    {

      // read simple element
      member = ((JAXRPCDeserializer)stringSerializer).deserialize(
        blockingActionTemplateQName, reader, context);

      // An optional element that is present but deserializes to null is rejected rather than
      // stored as absent.
      if (member == null)
        throw new DeserializationException("literal.unexpectedNull");

      instance.setBlockingActionTemplate((String)member);

      reader.nextElementContent();
    }

    elementName = reader.getName();
    if (reader.getState() == XMLReader.START && elementName.equals(renderTemplateQName))
    {

      // read simple element
      member = ((JAXRPCDeserializer)stringSerializer).deserialize(renderTemplateQName,
        reader, context);

      if (member == null)
      {
        throw new DeserializationException("literal.unexpectedNull");
      }

      instance.setRenderTemplate((String)member);

      reader.nextElementContent();
    }

    elementName = reader.getName();
    if (reader.getState() == XMLReader.START &&
        elementName.equals(resourceTemplateQName))
    {
      // read simple element
      member = ((JAXRPCDeserializer)stringSerializer).deserialize(resourceTemplateQName,
        reader, context);

      if (member == null)
      {
        throw new DeserializationException("literal.unexpectedNull");
      }
      instance.setResourceTemplate((String)member);

      reader.nextElementContent();
    }

    elementName = reader.getName();

    // Same required check as for defaultTemplate. An optional element given out of order fails
    // here. Example: if blockingActionTemplate follows renderTemplate, it is still current at this
    // point, so an unexpectedElementName error is thrown.
    if (reader.getState() != XMLReader.START)
    {
      throw new DeserializationException("literal.expectedElementName", reader.getName()
        .toString());
    }

    if (!elementName.equals(secureDefaultTemplateQName))
    {
      throw new DeserializationException("literal.unexpectedElementName", new Object[]
        { secureDefaultTemplateQName, reader.getName() });
    }

    // read simple element
    member = ((JAXRPCDeserializer)stringSerializer).deserialize(secureDefaultTemplateQName,
      reader, context);
    instance.setSecureDefaultTemplate((String)member);
    reader.nextElementContent();

    elementName = reader.getName();

    if (reader.getState() == XMLReader.START &&
        elementName.equals(secureBlockingActionTemplateQName))
    {

      // read simple element
      member = ((JAXRPCDeserializer)stringSerializer).deserialize(
        secureBlockingActionTemplateQName, reader, context);

      if (member == null)
        throw new DeserializationException("literal.unexpectedNull");

      instance.setSecureBlockingActionTemplate((String)member);

      reader.nextElementContent();
    }

    elementName = reader.getName();
    if (reader.getState() == XMLReader.START &&
        elementName.equals(secureRenderTemplateQName))
    {

      // read simple element
      member = ((JAXRPCDeserializer)stringSerializer).deserialize(
        secureRenderTemplateQName, reader, context);

      if (member == null)
      {
        throw new DeserializationException("literal.unexpectedNull");
      }

      instance.setSecureRenderTemplate((String)member);

      reader.nextElementContent();
    }

    elementName = reader.getName();
    if (reader.getState() == XMLReader.START &&
        elementName.equals(secureResourceTemplateQName))
    {
      // read simple element
      member = ((JAXRPCDeserializer)stringSerializer).deserialize(
        secureResourceTemplateQName, reader, context);

      if (member == null)
      {
        throw new DeserializationException("literal.unexpectedNull");
      }
      instance.setSecureResourceTemplate((String)member);

      reader.nextElementContent();
    }

    elementName = reader.getName();
    // Extensions are only collected, and setExtensions only called, when at least one extensions
    // element follows the last template.
    if (reader.getState() == XMLReader.START && elementName.equals(extensionsQName))
    {
      List values = new ArrayList();
      // Consecutive extensions elements are gathered until a different name or a non-start state
      // appears. Three in a row give a list of three.
      while (reader.getState() == XMLReader.START && elementName.equals(extensionsQName))
      {

        // read class element
        member = ((JAXRPCDeserializer)extensionSerializer).deserialize(extensionsQName,
          reader, context);

        if (member == null)
        {
          throw new DeserializationException("literal.unexpectedNull");
        }

        values.add(member);

        reader.nextElementContent();
        elementName = reader.getName();
      }
      // The array is sized exactly to the list, so toArray fills it in place and keeps list order.
      SOAPElement[] extensions = new SOAPElement[values.size()];
      extensions = (SOAPElement[])((Object[])values.toArray(extensions));

      instance.setExtensions(extensions);
    }

    // Every known child has now been consumed, so the reader must be at the end tag of the
    // enclosing element. Any leftover or misplaced child element makes this check fail.
    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

    return (instance);
  } // doDeserialize

  /**
   * Writes the elements in the order doDeserialize expects. The two required templates are always
   * passed to the string serializer, even when null. Each optional template is written only when
   * non-null, so an absent value is simply omitted.
   */
  public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    Templates instance = (Templates)obj;

    ((JAXRPCSerializer)stringSerializer).serialize(instance.getDefaultTemplate(),
      defaultTemplateQName, null, writer, context);

    if (instance.getBlockingActionTemplate() != null)
    {
      ((JAXRPCSerializer)stringSerializer).serialize(instance.getBlockingActionTemplate(),
        blockingActionTemplateQName, null, writer, context);
    }

    if (instance.getRenderTemplate() != null)
    {
      ((JAXRPCSerializer)stringSerializer).serialize(instance.getRenderTemplate(),
        renderTemplateQName, null, writer, context);
    }

    if (instance.getResourceTemplate() != null)
    {
      ((JAXRPCSerializer)stringSerializer).serialize(instance.getResourceTemplate(),
        resourceTemplateQName, null, writer, context);
    }

    ((JAXRPCSerializer)stringSerializer).serialize(instance.getSecureDefaultTemplate(),
      secureDefaultTemplateQName, null, writer, context);

    if (instance.getSecureBlockingActionTemplate() != null)
    {
      ((JAXRPCSerializer)stringSerializer).serialize(
        instance.getSecureBlockingActionTemplate(), secureBlockingActionTemplateQName,
        null, writer, context);
    }

    if (instance.getSecureRenderTemplate() != null)
    {
      ((JAXRPCSerializer)stringSerializer).serialize(instance.getSecureRenderTemplate(),
        secureRenderTemplateQName, null, writer, context);
    }

    if (instance.getSecureResourceTemplate() != null)
    {
      ((JAXRPCSerializer)stringSerializer).serialize(instance.getSecureResourceTemplate(),
        secureResourceTemplateQName, null, writer, context);
    }

    if (instance.getExtensions() != null)
    {

      // Each array entry becomes its own extensions element, which doDeserialize's loop reads back
      // as a list of the same length.
      for (int i = 0; i < instance.getExtensions().length; i++)
      {

        ((JAXRPCSerializer)extensionSerializer).serialize(instance.getExtensions()[i],
          extensionsQName, null, writer, context);
      }
    }
  } // doSerialize

  /**
   * Templates carries no XML attributes, so nothing is written; the cast still fails for any
   * object that is not a Templates.
   */
  public void doSerializeAttributes(Object obj, XMLWriter writer,
    SOAPSerializationContext context) throws Exception
  {
    Templates instance = (Templates)obj;
  }

  /**
   * Looks up the literal-encoding serializers by Java class and XML type name. The class objects
   * are resolved once and cached in the static fields below, so later calls reuse them.
   */
  public void initialize(InternalTypeMappingRegistry registry) throws Exception
  {
    stringSerializer = (CombinedSerializer)registry.getSerializer("",
      (stringClass != null) ? stringClass : (stringClass =
          classForName("java.lang.String")),
      stringTypeQName);
    extensionSerializer = (CombinedSerializer)registry.getSerializer("",
      (soapElementClass != null) ? soapElementClass : (soapElementClass =
          classForName("javax.xml.soap.SOAPElement")),
      extensionTypeQName);
  }

  /**
   * Lazily filled by initialize, and shared by every instance of this serializer.
   */
  static Class stringClass;

  static Class soapElementClass;
}
