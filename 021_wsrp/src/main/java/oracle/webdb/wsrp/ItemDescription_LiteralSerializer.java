/*
 * Reads and writes ItemDescription objects as document-literal XML. itemName travels as a required
 * unqualified attribute, description as a required LocalizedString child element, and extensions
 * as zero or more repeated SOAPElement child elements. initialize must be called first to fetch
 * the LocalizedString and SOAPElement delegates from the registry, since doDeserialize and
 * doSerialize both use them. Reading enforces a fixed order, description first and then
 * extensions, and fails on anything else.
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
import com.sun.xml.rpc.encoding.simpletype.XSDStringEncoder;
import com.sun.xml.rpc.streaming.Attributes;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import java.util.ArrayList;

import javax.xml.namespace.QName;
import javax.xml.soap.SOAPElement;

public class ItemDescription_LiteralSerializer extends LiteralObjectSerializerBase
  implements Initializable
{
  /**
   * The namespace is empty, so the attribute is matched and written unqualified.
   */
  private static final QName ns3_itemName_QNAME = new QName("", "itemName");

  private static final QName ns1_description_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "description");

  private static final QName ns1_LocalizedString_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "LocalizedString");
  /**
   * Filled by initialize, like the Extension delegate below, and null before that call.
   */
  private CombinedSerializer myLocalizedString_LiteralSerializer;
  private static final QName ns1_extensions_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "extensions");

  private static final QName ns1_Extension_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "Extension");
  private CombinedSerializer ns1_Extension_TYPE_QNAME_Serializer;
  static Class class$oracle$webdb$wsrp$LocalizedString;
  static Class class$javax$xml$soap$SOAPElement;

  public ItemDescription_LiteralSerializer(QName type, String encodingStyle)
  {
    super(type, true, encodingStyle);
  }

  static Class class$(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context)
    throws Exception
  {
    ItemDescription instance = new ItemDescription();
    LocalizedString member_0 = null;
    SOAPElement[] member_1 = null;
    Object member_0Temp = null;
    Object member_1Temp = null;

    Attributes attrs = reader.getAttributes();
    String attrValue = null;
    Object member_3 = null;
    // itemName is required. A missing attribute throws before any child element is read, and the
    // exception names the attribute.
    attrValue = attrs.getValue(ns3_itemName_QNAME);
    if (attrValue != null) {
      member_3 = XSDStringEncoder.getInstance().stringToObject(attrValue, reader);

      instance.setItemName((String)member_3);
    }
    else {
      throw new DeserializationException("literal.missinRequiredAttribute", new Object[] { ns3_itemName_QNAME });
    }
    reader.nextElementContent();

    QName elementName = reader.getName();
    // The first child must be a description element. A different element name, or no element at
    // all, throws instead of leaving description null.
    if (reader.getState() == 1)
    {
      if (elementName.equals(ns1_description_QNAME))
      {
        member_0Temp = ((JAXRPCDeserializer)this.myLocalizedString_LiteralSerializer).deserialize(ns1_description_QNAME, reader, context);
        if (member_0Temp == null) {
          throw new DeserializationException("literal.unexpectedNull");
        }
        member_0 = (LocalizedString)member_0Temp;

        instance.setDescription(member_0);
      }
      else {
        throw new DeserializationException("literal.unexpectedElementName", new Object[] { ns1_description_QNAME, reader.getName() });
      }
    }
    else
    {
      throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
    }

    reader.nextElementContent();

    elementName = reader.getName();
    // Extensions are optional and may repeat. Each consecutive extensions element is read through
    // the delegate, and the loop stops at the first item that is not one.
    if ((reader.getState() == 1) && 
      (elementName.equals(ns1_extensions_QNAME))) {
      ArrayList values_1 = new ArrayList();

      elementName = reader.getName();
      while ((reader.getState() == 1) && 
        (elementName.equals(ns1_extensions_QNAME))) {
        member_1Temp = ((JAXRPCDeserializer)this.ns1_Extension_TYPE_QNAME_Serializer).deserialize(ns1_extensions_QNAME, reader, context);
        if (member_1Temp == null) {
          throw new DeserializationException("literal.unexpectedNull");
        }
        values_1.add(member_1Temp);
        reader.nextElementContent();

        elementName = reader.getName();
      }

      // For example, three extensions elements give a SOAPElement array of length 3. If none
      // appear, this block is skipped and extensions stays null rather than becoming an empty
      // array.
      member_1Temp = new SOAPElement[values_1.size()];
      member_1Temp = values_1.toArray((Object[])member_1Temp);
      member_1 = (SOAPElement[])member_1Temp;

      instance.setExtensions(member_1);
    }

    // Any element left after the extensions, such as one with another name, still has state 1, so
    // this check throws.
    XMLReaderUtil.verifyReaderState(reader, 2);

    return instance;
  }

  public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    ItemDescription instance = (ItemDescription)obj;

    // A null description is rejected here, so the output always carries the required element.
    if (instance.getDescription() == null) {
      throw new SerializationException("literal.unexpectedNull");
    }
    ((JAXRPCSerializer)this.myLocalizedString_LiteralSerializer).serialize(instance.getDescription(), ns1_description_QNAME, null, writer, context);

    // A null array writes no extensions elements. Otherwise each entry is written in array order
    // under the extensions element name, so the reader above rebuilds the same order.
    if (instance.getExtensions() != null) {
      int i_1 = 0; for (int s_1 = instance.getExtensions().length; i_1 < s_1; ) {
        ((JAXRPCSerializer)this.ns1_Extension_TYPE_QNAME_Serializer).serialize(instance.getExtensions()[i_1], ns1_extensions_QNAME, null, writer, context);
        ++i_1;
      }
    }
  }

  public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    ItemDescription instance = (ItemDescription)obj;

    // itemName is written as an attribute from this separate callback, not from doSerialize.
    writer.writeAttribute(ns3_itemName_QNAME, XSDStringEncoder.getInstance().objectToString(instance.getItemName(), writer));
  }

  public void initialize(InternalTypeMappingRegistry registry) throws Exception
  {
    // Each lookup uses the empty encoding style, the Java class and the XML type name. Each Class
    // value is cached in its static field after the first load.
    this.myLocalizedString_LiteralSerializer = ((CombinedSerializer)registry.getSerializer("", class$oracle$webdb$wsrp$LocalizedString == null ? (class$oracle$webdb$wsrp$LocalizedString = class$("oracle.webdb.wsrp.LocalizedString")) : class$oracle$webdb$wsrp$LocalizedString, ns1_LocalizedString_TYPE_QNAME));

    this.ns1_Extension_TYPE_QNAME_Serializer = ((CombinedSerializer)registry.getSerializer("", class$javax$xml$soap$SOAPElement == null ? (class$javax$xml$soap$SOAPElement = class$("javax.xml.soap.SOAPElement")) : class$javax$xml$soap$SOAPElement, ns1_Extension_TYPE_QNAME));
  }
}
