/*
 * Converts a Contact bean to and from literal XML in the WSRP v1 types namespace. Four optional
 * parts are handled in a fixed order: postal, telecom, online, then any number of extensions
 * elements. Each goes through a delegate serializer that initialize fetches from the type-mapping
 * registry, so initialize must run before any read or write. Reading fills only the parts present,
 * and writing leaves out null parts. A bean with every field null therefore writes no children,
 * and reading no children gives such a bean back.
 */
package oracle.webdb.wsrp;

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

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.xml.namespace.QName;

public class Contact_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable
{
  private static final javax.xml.namespace.QName ns1_postal_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types"
      , "postal");
  private static final javax.xml.namespace.QName ns1_Postal_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types"
      , "Postal");
  /**
   * Delegate for the postal child, set in initialize from the registry entry for its bean class
   * and schema type; telecom and online follow the same pattern.
   */
  private com.sun.xml.rpc.encoding.CombinedSerializer myPostal_LiteralSerializer;
  private static final javax.xml.namespace.QName ns1_telecom_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types"
      , "telecom");
  private static final javax.xml.namespace.QName ns1_Telecom_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types"
      , "Telecom");
  private com.sun.xml.rpc.encoding.CombinedSerializer myTelecom_LiteralSerializer;
  private static final javax.xml.namespace.QName ns1_online_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types"
      , "online");
  private static final javax.xml.namespace.QName ns1_Online_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types"
      , "Online");
  private com.sun.xml.rpc.encoding.CombinedSerializer myOnline_LiteralSerializer;
  private static final javax.xml.namespace.QName ns1_extensions_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types"
      , "extensions");
  private static final javax.xml.namespace.QName ns1_Extension_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types"
      , "Extension");
  /**
   * Delegate for each extensions element, resolved for SOAPElement with the Extension schema type.
   */
  private com.sun.xml.rpc.encoding.CombinedSerializer ns1_Extension_TYPE_QNAME_Serializer;
  /**
   * Class caches shared by all instances; initialize fills each one on first use and reuses it
   * afterwards.
   */
  static Class postalClass;
  static Class telecomClass;
  static Class onlineClass;
  static Class soapElementClass;

  public Contact_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle) {
    super(type, true, encodingStyle);
  }

  /**
   * Wraps ClassNotFoundException in NoClassDefFoundError so initialize needs no checked catch.
   */
  static Class loadClass(String name) {
    try {
      return Class.forName(name);
    }
    catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  
  /**
   * Expects the reader on the Contact start tag and leaves it on that element's end tag.
   */
  public Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader,
    SOAPDeserializationContext context) throws Exception {
    oracle.webdb.wsrp.Contact instance = new oracle.webdb.wsrp.Contact();
    Object member=null;
    QName elementName;
    List values;
    
    // deserialize the content of this object itself
    reader.nextElementContent();
    // Each optional block runs only when the reader is on a START with its expected name; a
    // skipped block leaves the reader where it was for the next test.
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START &&
      elementName.equals(ns1_postal_QNAME)) {
    
    member = (Object) ((JAXRPCDeserializer)myPostal_LiteralSerializer).deserialize(ns1_postal_QNAME, reader, context);

    // A postal element that is present must not give null; the same rule holds for telecom and
    // online.
    if (member == null)
            throw new DeserializationException("literal.unexpectedNull");

    instance.setPostal((oracle.webdb.wsrp.Postal) member);
    // the preceding call consumes the END tag, so get the next state
    // (either the start of the next element or END
    // because of an enclosing tag
    reader.nextElementContent();
    } /* Omitted optional element */
    
    // The name is read again because the postal block may have moved the reader.
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START &&
      elementName.equals(ns1_telecom_QNAME)) {
    
    member = (Object) ((JAXRPCDeserializer)myTelecom_LiteralSerializer).deserialize(ns1_telecom_QNAME, reader, context);

    if (member == null)
            throw new DeserializationException("literal.unexpectedNull");

    instance.setTelecom((oracle.webdb.wsrp.Telecom) member);
    // the preceding call consumes the END tag, so get the next state
    // (either the start of the next element or END
    // because of an enclosing tag
    reader.nextElementContent();
    } /* Omitted optional element */
    
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START &&
      elementName.equals(ns1_online_QNAME)) {
    
    member = (Object) ((JAXRPCDeserializer)myOnline_LiteralSerializer).deserialize(ns1_online_QNAME, reader, context);

    if (member == null)
            throw new DeserializationException("literal.unexpectedNull");

    instance.setOnline((oracle.webdb.wsrp.Online) member);
    // the preceding call consumes the END tag, so get the next state
    // (either the start of the next element or END
    // because of an enclosing tag
    reader.nextElementContent();
    } /* Omitted optional element */
    
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START &&
      elementName.equals(ns1_extensions_QNAME)) {
    
      values = new ArrayList();

      // Gathers consecutive extensions elements; for example, postal followed by two extensions
      // gives a two-entry array, with telecom and online left null.
      while ((reader.getState() == XMLReader.START)
        && elementName.equals(ns1_extensions_QNAME)) {
        
        member = (Object) ((JAXRPCDeserializer)ns1_Extension_TYPE_QNAME_Serializer).deserialize(ns1_extensions_QNAME, reader, context);

        if (member == null)
                throw new DeserializationException("literal.unexpectedNull");

        values.add(member);
        reader.nextElementContent();
        elementName = reader.getName();
      }

      // Copies into a typed array; when no extensions element is present the field stays null
      // rather than empty.
      member = new javax.xml.soap.SOAPElement[((Collection) values).size()];
      member = (javax.xml.soap.SOAPElement[]) (((Collection) values).toArray((javax.xml.soap.SOAPElement[]) member));

      instance.setExtensions((javax.xml.soap.SOAPElement[]) member);
      } /* Omitted optional element */

    // Rejects children out of order. With telecom before postal, the postal test fails and telecom
    // is read, so the reader stops on the later postal START and this check throws.
    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
    return (java.lang.Object)instance;
}

public void doSerialize(Object obj,
  com.sun.xml.rpc.streaming.XMLWriter writer,
  SOAPSerializationContext context) throws Exception {
  oracle.webdb.wsrp.Contact instance = (oracle.webdb.wsrp.Contact) obj;
  // Null parts are omitted rather than written as empty elements.
  if (instance.getPostal() != null) {
  
  ((JAXRPCSerializer)myPostal_LiteralSerializer).serialize(instance.getPostal(), ns1_postal_QNAME, null, writer, context);
  } /* Omitted optional element */
  if (instance.getTelecom() != null) {
  
  ((JAXRPCSerializer)myTelecom_LiteralSerializer).serialize(instance.getTelecom(), ns1_telecom_QNAME, null, writer, context);
  } /* Omitted optional element */
  if (instance.getOnline() != null) {
  
  ((JAXRPCSerializer)myOnline_LiteralSerializer).serialize(instance.getOnline(), ns1_online_QNAME, null, writer, context);
  } /* Omitted optional element */
  if (instance.getExtensions() != null) {

  // Writes one extensions element per entry, in array order; an empty array writes nothing.
  for (int i = 0; i < instance.getExtensions().length; i++) {
      ((JAXRPCSerializer)ns1_Extension_TYPE_QNAME_Serializer).serialize(instance.getExtensions()[i], ns1_extensions_QNAME, null, writer, context);
  }
  } else /* Omitted optional element */
return;
  }

  public void doSerializeAttributes(Object obj,
    com.sun.xml.rpc.streaming.XMLWriter writer,
    SOAPSerializationContext context) throws Exception {
    // No attributes are written; the cast only makes a wrong argument type fail with
    // ClassCastException.
    oracle.webdb.wsrp.Contact instance = (oracle.webdb.wsrp.Contact) obj;
  
  }

  /**
   * Resolves all four delegates by class and schema type; must run before doSerialize or
   * doDeserialize.
   */
  public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    myPostal_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", (postalClass != null) ? postalClass : (postalClass = loadClass("oracle.webdb.wsrp.Postal")), ns1_Postal_TYPE_QNAME);
    myTelecom_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", (telecomClass != null) ? telecomClass : (telecomClass = loadClass("oracle.webdb.wsrp.Telecom")), ns1_Telecom_TYPE_QNAME);
    myOnline_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", (onlineClass != null) ? onlineClass : (onlineClass = loadClass("oracle.webdb.wsrp.Online")), ns1_Online_TYPE_QNAME);
    ns1_Extension_TYPE_QNAME_Serializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", (soapElementClass != null) ? soapElementClass : (soapElementClass = loadClass("javax.xml.soap.SOAPElement")), ns1_Extension_TYPE_QNAME);
  }


}
