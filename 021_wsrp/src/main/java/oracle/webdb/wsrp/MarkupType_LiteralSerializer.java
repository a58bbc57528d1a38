/*
 * Reads and writes a MarkupType as literal XML, in a fixed order. The form holds one required
 * mimeType element, then a run of modes elements, then a run of windowStates elements, then
 * optional runs of locales and extensions elements. initialize must run first to fetch the string
 * serializer, which all four string fields share, and the SOAPElement serializer used for
 * extensions. doDeserialize walks the children, checking one element ahead, and doSerialize emits
 * them in the same order, so any change to field order must be made in both methods.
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

public class MarkupType_LiteralSerializer
  extends LiteralObjectSerializerBase
  implements Initializable
{
  private static final QName ns1_mimeType_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "mimeType");
  /**
   * This is the built-in XML Schema string type; the one serializer looked up with it handles
   * mimeType, modes, windowStates and locales.
   */
  private static final QName ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
  /**
   * Assigned in initialize; every string-valued child, single or repeated, goes through this one
   * serializer.
   */
  private CombinedSerializer myns2_string__java_lang_String_String_Serializer;
  private static final QName ns1_modes_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "modes");
  private static final QName ns1_windowStates_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "windowStates");
  private static final QName ns1_locales_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "locales");
  private static final QName ns1_extensions_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "extensions");
  private static final QName ns1_Extension_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "Extension");
  private CombinedSerializer ns1_Extension_TYPE_QNAME_Serializer;
  static Class class$java$lang$String;
  static Class class$javax$xml$soap$SOAPElement;
  
  public MarkupType_LiteralSerializer(QName type, String encodingStyle)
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
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  
  public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context)
    throws Exception
  {
    Object mimeType = null;
    Object modes = null;
    Object windowStates = null;
    Object locales = null;
    Object extensions = null;
    Object value = null;
    Object extension = null;
    MarkupType instance = new MarkupType();
    // Moves from the MarkupType start tag to its first child, which must be mimeType.
    reader.nextElementContent();
    QName elementName = reader.getName();
    if (reader.getState() != 1) {
      throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
    }
    if (elementName.equals(ns1_mimeType_QNAME))
    {
      mimeType = ((JAXRPCDeserializer)myns2_string__java_lang_String_String_Serializer).deserialize(ns1_mimeType_QNAME, reader, context);
    }
    else
    {
      throw new DeserializationException("literal.unexpectedElementName", new Object[] { ns1_mimeType_QNAME, reader.getName() });
    }
    // A null result for the required mimeType is rejected rather than stored.
    if (mimeType == null) {
      throw new DeserializationException("literal.unexpectedNull");
    }
    instance.setMimeType((String)mimeType);
    

    reader.nextElementContent();
    elementName = reader.getName();
    // After mimeType, another element start must follow; an end tag here means modes is missing.
    if (reader.getState() != 1) {
      throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
    }
    // modes is required. Any other element throws, and the loop below runs at least once because
    // the current element has already matched.
    if (elementName.equals(ns1_modes_QNAME))
    {
      modes = new ArrayList();
      for (;;)
      {
        elementName = reader.getName();
        if ((reader.getState() != 1) || (!elementName.equals(ns1_modes_QNAME))) {
          break;
        }
        value = ((JAXRPCDeserializer)myns2_string__java_lang_String_String_Serializer).deserialize(ns1_modes_QNAME, reader, context);
        if (value == null) {
          throw new DeserializationException("literal.unexpectedNull");
        }
        ((List)modes).add(value);
        // Advances past each modes element. The first different element ends the loop and stays
        // unread for the windowStates check.
        reader.nextElementContent();
      }
      // The list is copied into an exactly sized array; for example, three modes elements become a
      // three-entry String[].
      String[] modesArray = new String[((List)modes).size()];
      modesArray = (String[])((List)modes).toArray(modesArray);
      instance.setModes(modesArray);
    }
    else
    {
      throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
    }
    elementName = reader.getName();
    if (reader.getState() != 1) {
      throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
    }
    // windowStates follows the same rule as modes: at least one element, directly after the modes
    // run, or deserialization fails.
    if (elementName.equals(ns1_windowStates_QNAME))
    {
      windowStates = new ArrayList();
      for (;;)
      {
        elementName = reader.getName();
        if ((reader.getState() != 1) || (!elementName.equals(ns1_windowStates_QNAME))) {
          break;
        }
        value = ((JAXRPCDeserializer)myns2_string__java_lang_String_String_Serializer).deserialize(ns1_windowStates_QNAME, reader, context);
        if (value == null) {
          throw new DeserializationException("literal.unexpectedNull");
        }
        ((List)windowStates).add(value);
        reader.nextElementContent();
      }
      String[] windowStatesArray = new String[((List)windowStates).size()];
      windowStatesArray = (String[])((List)windowStates).toArray(windowStatesArray);
      instance.setWindowStates(windowStatesArray);
    }
    else
    {
      throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
    }
    elementName = reader.getName();
    // locales is optional; if absent, the field stays null and the same element is tested against
    // extensions.
    if ((reader.getState() == 1) && (elementName.equals(ns1_locales_QNAME)))
    {
      locales = new ArrayList();
      for (;;)
      {
        elementName = reader.getName();
        if ((reader.getState() != 1) || (!elementName.equals(ns1_locales_QNAME))) {
          break;
        }
        value = ((JAXRPCDeserializer)myns2_string__java_lang_String_String_Serializer).deserialize(ns1_locales_QNAME, reader, context);
        if (value == null) {
          throw new DeserializationException("literal.unexpectedNull");
        }
        ((List)locales).add(value);
        reader.nextElementContent();
      }
      String[] localesArray = new String[((List)locales).size()];
      localesArray = (String[])((List)locales).toArray(localesArray);
      instance.setLocales(localesArray);
    }
    elementName = reader.getName();
    // extensions is also optional and, if present, must be the last run of children.
    if ((reader.getState() == 1) && (elementName.equals(ns1_extensions_QNAME)))
    {
      extensions = new ArrayList();
      for (;;)
      {
        elementName = reader.getName();
        if ((reader.getState() != 1) || (!elementName.equals(ns1_extensions_QNAME))) {
          break;
        }
        extension = ((JAXRPCDeserializer)ns1_Extension_TYPE_QNAME_Serializer).deserialize(ns1_extensions_QNAME, reader, context);
        if (extension == null) {
          throw new DeserializationException("literal.unexpectedNull");
        }
        ((List)extensions).add(extension);
        reader.nextElementContent();
      }
      SOAPElement[] extensionsArray = new SOAPElement[((List)extensions).size()];
      extensionsArray = (SOAPElement[])((List)extensions).toArray(extensionsArray);
      instance.setExtensions(extensionsArray);
    }
    // The reader must now be on the MarkupType end tag; for example, a mimeType element after the
    // extensions fails here, while modes before mimeType fails at the first check.
    XMLReaderUtil.verifyReaderState(reader, 2);
    return instance;
  }
  
  public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    Object member = null;
    MarkupType instance = (MarkupType)obj;
    member = instance.getMimeType();
    // mimeType, modes and windowStates must each be non-null, otherwise a SerializationException
    // is thrown. Children written before a failed check have already gone to the writer.
    if (member == null) {
      throw new SerializationException("literal.unexpectedNull");
    }
    ((JAXRPCSerializer)myns2_string__java_lang_String_String_Serializer).serialize(instance.getMimeType(), ns1_mimeType_QNAME, null, writer, context);
    

    member = instance.getModes();
    if (member == null) {
      throw new SerializationException("literal.unexpectedNull");
    }
    // Each array entry becomes one modes element named with the same QName; for example, a
    // two-entry array writes two modes elements in array order.
    for (int i = 0; i < instance.getModes().length; i++) {
      ((JAXRPCSerializer)myns2_string__java_lang_String_String_Serializer).serialize(instance.getModes()[i], ns1_modes_QNAME, null, writer, context);
    }
    member = instance.getWindowStates();
    if (member == null) {
      throw new SerializationException("literal.unexpectedNull");
    }
    for (int i = 0; i < instance.getWindowStates().length; i++) {
      ((JAXRPCSerializer)myns2_string__java_lang_String_String_Serializer).serialize(instance.getWindowStates()[i], ns1_windowStates_QNAME, null, writer, context);
    }
    member = instance.getLocales();
    // A null locales or extensions array is omitted, which doDeserialize reads back as null.
    if (member != null) {
      for (int i = 0; i < instance.getLocales().length; i++) {
        ((JAXRPCSerializer)myns2_string__java_lang_String_String_Serializer).serialize(instance.getLocales()[i], ns1_locales_QNAME, null, writer, context);
      }
    }
    member = instance.getExtensions();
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
    // MarkupType.
    MarkupType instance = (MarkupType)obj;
  }
  
  public void initialize(InternalTypeMappingRegistry registry)
    throws Exception
  {
    // Looks up the string serializer by java.lang.String and the schema string type, with an empty
    // encoding style.
    myns2_string__java_lang_String_String_Serializer = (CombinedSerializer)registry.getSerializer("", class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String, ns2_string_TYPE_QNAME);
    
    // The extensions serializer is keyed by SOAPElement and the WSRP Extension type.
    ns1_Extension_TYPE_QNAME_Serializer = (CombinedSerializer)registry.getSerializer("", class$javax$xml$soap$SOAPElement == null ? (class$javax$xml$soap$SOAPElement = class$("javax.xml.soap.SOAPElement")) : class$javax$xml$soap$SOAPElement, ns1_Extension_TYPE_QNAME);
  }
}
