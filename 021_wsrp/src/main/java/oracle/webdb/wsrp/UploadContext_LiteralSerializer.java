/*
 * Converts UploadContext objects to and from literal XML with a fixed child order: a required
 * mimeType string, required uploadData bytes, then any number of mimeAttributes elements and any
 * number of extensions elements. initialize must run first. It looks up, from the type-mapping
 * registry, the four member serializers that doDeserialize and doSerialize hand each child to.
 * Reading walks the children once in that order and fails on a missing, misnamed or null required
 * child. Writing emits the same sequence and skips null arrays.
 */
package oracle.webdb.wsrp;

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

public class UploadContext_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable

{
  /**
   * Element names are compared exactly, namespace included, with what the reader reports. Each is
   * paired with a schema type name that is used only to find a serializer in initialize.
   */
  private static final QName MIME_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "mimeType");

  private static final QName STRING_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;

  /**
   * Set by initialize. Until then it is null, so a serialize or deserialize call made first ends
   * in a NullPointerException.
   */
  private com.sun.xml.rpc.encoding.CombinedSerializer stringSerializer;

  private static final QName UPLOAD_DATA_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "uploadData");

  private static final QName BASE64_BINARY_TYPE_QNAME = SchemaConstants.QNAME_TYPE_BASE64_BINARY;

  private com.sun.xml.rpc.encoding.CombinedSerializer base64BinarySerializer;

  private static final QName MIME_ATTRIBUTES_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "mimeAttributes"); 

  private static final QName NAMED_STRING_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "NamedString");

  private com.sun.xml.rpc.encoding.CombinedSerializer namedStringSerializer;
                                                                           
  private static final QName EXTENSIONS_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "extensions");

  private static final QName EXTENSION_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "Extension"); 

  private com.sun.xml.rpc.encoding.CombinedSerializer extensionSerializer;

  /**
   * These Class objects are static, so all instances share them. initialize loads each one the
   * first time it finds the field null.
   */
  static Class stringClass;
  static Class byteArrayClass;
  static Class namedStringClass;
  static Class soapElementClass;

    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so the lazy
     * loads in initialize need no try block.
     */
    static Class loadClass(String className)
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
  
  
    public UploadContext_LiteralSerializer(QName type, String encodingStyle)
    {
        super(type, true,  encodingStyle);
    }

  /**
   * Expects the reader on the UploadContext start tag. Each nextElementContent call moves to the
   * next child's start or to the enclosing end tag. Returns the filled instance with the reader
   * left on that end tag.
   */
  public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
    UploadContext instance = new UploadContext();
    Object member = null;
    QName elementName = null;
    List values = null;
    Object[] valueArray = null;
    reader.nextElementContent();
    elementName = reader.getName();
    // The first child must be a start tag named mimeType. An empty UploadContext, or any other
    // first element, is rejected.
    if ( reader.getState() != XMLReader.START) {
      throw new DeserializationException(
      "literal.expectedElementName", reader.getName().toString());
    }
    if ( !elementName.equals(MIME_TYPE_QNAME)) {
      throw new DeserializationException(
      "literal.unexpectedElementName",
      new Object[] {MIME_TYPE_QNAME, reader.getName()});
    }
    member = ((JAXRPCDeserializer)stringSerializer).deserialize(
    MIME_TYPE_QNAME, reader, context);
    // A required member, so a null result from the nested deserializer is an error rather than an
    // unset field.
    if (member == null) {
      throw new DeserializationException(
      "literal.unexpectedNull");
    }
    instance.setMimeType((java.lang.String)member);
    reader.nextElementContent();
    elementName = reader.getName();
    if ( reader.getState() != XMLReader.START) {
      throw new DeserializationException(
      "literal.expectedElementName", reader.getName().toString());
    }
    if ( !elementName.equals(UPLOAD_DATA_QNAME)) {
      throw new DeserializationException(
      "literal.unexpectedElementName",
      new Object[] {UPLOAD_DATA_QNAME, reader.getName()});
    }
    member = ((JAXRPCDeserializer)base64BinarySerializer).deserialize(
    UPLOAD_DATA_QNAME, reader, context);
    if (member == null) {
      throw new DeserializationException(
      "literal.unexpectedNull");
    }
    instance.setUploadData((byte[])member);
    // Steps past uploadData, so the reader now sits on the first optional child or on the closing
    // tag.
    reader.nextElementContent();
    elementName = reader.getName();
    // Optional repeated element. The loop collects consecutive mimeAttributes siblings and stops
    // at the first other element or end tag. If none are present, the field stays null rather than
    // becoming an empty array. For example, two mimeAttributes followed by extensions give a
    // NamedString array of length 2, with the reader left on extensions.
    if ( reader.getState() == XMLReader.START && elementName.equals(MIME_ATTRIBUTES_QNAME)) {
      values = new ArrayList();
      for (;;) {
        elementName = reader.getName();
        if ( reader.getState() != XMLReader.START || !elementName.equals(MIME_ATTRIBUTES_QNAME)) {
          break;
        }
        member = ((JAXRPCDeserializer)namedStringSerializer).deserialize(
        MIME_ATTRIBUTES_QNAME, reader, context);
        if (member == null) {
          throw new DeserializationException(
          "literal.unexpectedNull");
        }
        values.add(member);
        reader.nextElementContent();
        elementName = reader.getName();
      }
      valueArray = new NamedString[values.size()];
      valueArray = values.toArray(valueArray);
      instance.setMimeAttributes((NamedString[])valueArray);
    }
    // Extensions are accepted only after any mimeAttributes. An element that is out of order is
    // left unread and then fails the end check below.
    elementName = reader.getName();
    if ( reader.getState() == XMLReader.START && elementName.equals(EXTENSIONS_QNAME)) {
      values = new ArrayList();
      for (;;) {
        elementName = reader.getName();
        if ( reader.getState() != XMLReader.START || !elementName.equals(EXTENSIONS_QNAME)) {
          break;
        }
        member = ((JAXRPCDeserializer)extensionSerializer).deserialize(
        EXTENSIONS_QNAME, reader, context);
        if (member == null) {
          throw new DeserializationException(
          "literal.unexpectedNull");
        }
        values.add(member);
        reader.nextElementContent();
        elementName = reader.getName();
      }
      valueArray = new javax.xml.soap.SOAPElement[values.size()];
      valueArray = values.toArray(valueArray);
      instance.setExtensions((javax.xml.soap.SOAPElement[])valueArray);
    }
    // Any remaining child, such as an unknown or misplaced element, throws here instead of
    // reaching the closing tag.
    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
    return instance;
  }

  /**
   * Writes the children in the same order doDeserialize reads them. An empty array writes no
   * elements, so it reads back as null, not as an empty array.
   */
  public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
    UploadContext instance = (UploadContext) obj;
    // A null required member throws. When only uploadData is null, mimeType has already been
    // written to the writer before the exception.
    if (instance.getMimeType() == null) {
      throw new SerializationException("literal.unexpectedNull");
    }
    ((JAXRPCSerializer)stringSerializer).serialize(
    instance.getMimeType(),
    MIME_TYPE_QNAME,
    null, writer, context);
    if (instance.getUploadData() == null) {
      throw new SerializationException("literal.unexpectedNull");
    }
    ((JAXRPCSerializer)base64BinarySerializer).serialize(
    instance.getUploadData(),
    UPLOAD_DATA_QNAME,
    null, writer, context);
    if (instance.getMimeAttributes() != null) {
      for (int i = 0; i < instance.getMimeAttributes().length; ++i) {
        ((JAXRPCSerializer)namedStringSerializer).serialize(
        instance.getMimeAttributes()[i],
        MIME_ATTRIBUTES_QNAME,
        null, writer, context);
      }
    }
    if (instance.getExtensions() != null) {
      for (int i = 0; i < instance.getExtensions().length; ++i) {
        ((JAXRPCSerializer)extensionSerializer).serialize(
        instance.getExtensions()[i],
        EXTENSIONS_QNAME,
        null, writer, context);
      }
    }
  }

  /**
   * UploadContext carries no XML attributes, so nothing is written. The cast still throws if the
   * argument is of the wrong type.
   */
  public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
    UploadContext instance = (UploadContext) obj;
  }

  /**
   * Fetches each member serializer by Java class and schema type, passing an empty encoding style.
   * "[B" is the JVM name for byte[], which is paired here with base64Binary. This must finish
   * before any serialize or deserialize call.
   */
  public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    stringSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), STRING_TYPE_QNAME);
    base64BinarySerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", byteArrayClass != null ? byteArrayClass : (byteArrayClass = loadClass("[B")), BASE64_BINARY_TYPE_QNAME);
    namedStringSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", namedStringClass != null ? namedStringClass : (namedStringClass = loadClass("oracle.webdb.wsrp.NamedString")), NAMED_STRING_TYPE_QNAME);
    extensionSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", soapElementClass != null ? soapElementClass : (soapElementClass = loadClass("javax.xml.soap.SOAPElement")), EXTENSION_TYPE_QNAME);
  }
}
