/*
 * Converts an EmployerInfo to and from a literal XML element whose children are optional employer,
 * department and jobtitle strings followed by zero or more extensions elements, all in the WSRP v1
 * types namespace. initialize must run first, because it fetches from the registry the string
 * serializer and the SOAPElement serializer that doDeserialize and doSerialize hand every child
 * to. Reading accepts the children only in the order that writing produces them, and a child out
 * of place is left unread and fails the closing END check.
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

public class EmployerInfo_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {

  /**
   * These element names are matched on the wire, while the two TYPE QNames are used only in
   * initialize to pick the delegate serializers.
   */
  private static final QName ns0_employer_QNAME = 
        new QName("urn:oasis:names:tc:wsrp:v1:types", "employer");
  private static final QName ns1_string_TYPE_QNAME = 
        SchemaConstants.QNAME_TYPE_STRING;
  /**
   * This delegate is shared by the three string children, and the one below handles extensions;
   * both stay null until initialize runs.
   */
  private CombinedSerializer string_String_String_String_Serializer;
  private static final QName ns0_department_QNAME = 
        new QName("urn:oasis:names:tc:wsrp:v1:types", "department");
  private static final QName ns0_jobtitle_QNAME = 
        new QName("urn:oasis:names:tc:wsrp:v1:types", "jobtitle");
  private static final QName ns0_extensions_QNAME = 
        new QName("urn:oasis:names:tc:wsrp:v1:types", "extensions");
  private static final QName ns0_Extension_TYPE_QNAME = 
        new QName("urn:oasis:names:tc:wsrp:v1:types", "Extension");
  private CombinedSerializer javax_xml_soap_SOAPElement__SOAPElement_SOAPElement_SOAPElement_Serializer;

  public EmployerInfo_LiteralSerializer(QName type, String encodingStyle) {
    super(type, true, encodingStyle);
  }

  /**
   * Resolves a class by name for initialize and rethrows a missing class as NoClassDefFoundError;
   * each result is cached in one of the static Class fields at the end, so later calls skip the
   * lookup.
   */
  static Class class$(String className) {
    try {
      return Class.forName(className);
    } 
    catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  public Object doDeserialize(XMLReader reader,
    SOAPDeserializationContext context) throws Exception {
    EmployerInfo instance = new EmployerInfo();
    Object member;
    QName elementName;
    List values;
    Object value;
    // Moves past the wrapper's start tag onto its first child, or onto its end tag if there are no
    // children.
    reader.nextElementContent();
    elementName = reader.getName();
    // Each optional child is read only if the reader sits on its start tag; when it is absent the
    // setter is skipped and the next check sees the same node.
    if (reader.getState() == XMLReader.START
        && elementName.equals(ns0_employer_QNAME)) {
      member = ((JAXRPCDeserializer)string_String_String_String_Serializer).
        deserialize(ns0_employer_QNAME, reader, context);
      // The element is present, so a null from the delegate counts as an error rather than as an
      // omitted field.
      if (member == null) {
        throw new DeserializationException("literal.unexpectedNull");
      }
      instance.setEmployer((String)member);
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START
        && elementName.equals(ns0_department_QNAME)) {
      member = ((JAXRPCDeserializer)string_String_String_String_Serializer).
        deserialize(ns0_department_QNAME, reader, context);
      if (member == null) {
        throw new DeserializationException("literal.unexpectedNull");
      }
      instance.setDepartment((String)member);
      reader.nextElementContent();
    }
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START
        && elementName.equals(ns0_jobtitle_QNAME)) {
      member = ((JAXRPCDeserializer)string_String_String_String_Serializer).
        deserialize(ns0_jobtitle_QNAME, reader, context);
      if (member == null) {
        throw new DeserializationException("literal.unexpectedNull");
      }
      instance.setJobtitle((String)member);
      reader.nextElementContent();
    }
    elementName = reader.getName();
    // Extensions may repeat, so consecutive extensions elements are gathered; three in a row give
    // an array of length 3, while none leaves setExtensions uncalled.
    if (reader.getState() == XMLReader.START
        && elementName.equals(ns0_extensions_QNAME)) {
      values = new ArrayList();
      while(true) {
        elementName = reader.getName();
        if (reader.getState() != XMLReader.START || !elementName.equals(ns0_extensions_QNAME)) break;
        value = ((JAXRPCDeserializer)javax_xml_soap_SOAPElement__SOAPElement_SOAPElement_SOAPElement_Serializer).
          deserialize(ns0_extensions_QNAME, reader, context);
        if (value == null) {
          throw new DeserializationException("literal.unexpectedNull");
        }
        values.add(value);
        reader.nextElementContent();
        elementName = reader.getName();
      }
      // The array is sized exactly, so toArray fills and returns this same array with runtime type
      // SOAPElement[], which lets the cast to SOAPElement[] succeed.
      member = new SOAPElement[values.size()];
      member = values.toArray((Object[])member);
      instance.setExtensions((SOAPElement[])member);
    }
    // Any leftover child, such as an unknown name or one out of order, leaves the reader off END
    // and makes this check fail.
    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
    return (Object)instance;
  }

  /**
   * Writes the children in the order doDeserialize reads them and omits null fields, which reading
   * accepts because every child is optional.
   */
  public void doSerialize(Object obj, XMLWriter writer,
    SOAPSerializationContext context) throws Exception {
    EmployerInfo instance = (EmployerInfo)obj;
    if (instance.getEmployer() != null) {
      ((JAXRPCSerializer)string_String_String_String_Serializer).
        serialize(instance.getEmployer(), ns0_employer_QNAME, null, writer, context);
    }
    if (instance.getDepartment() != null) {
      ((JAXRPCSerializer)string_String_String_String_Serializer).
        serialize(instance.getDepartment(), ns0_department_QNAME, null, writer, context);
    }
    if (instance.getJobtitle() != null) {
      ((JAXRPCSerializer)string_String_String_String_Serializer).
        serialize(instance.getJobtitle(), ns0_jobtitle_QNAME, null, writer, context);
    }
    // Each array entry becomes its own extensions element, so an empty array writes nothing and
    // reads back with setExtensions never called.
    if (instance.getExtensions() != null) {
      for(int i = 0; i < instance.getExtensions().length; i++) {
        ((JAXRPCSerializer)javax_xml_soap_SOAPElement__SOAPElement_SOAPElement_SOAPElement_Serializer).
          serialize(instance.getExtensions()[i], ns0_extensions_QNAME, null, writer, context);
      }
    }
  }

  public void doSerializeAttributes(Object obj, XMLWriter writer,
    SOAPSerializationContext context) throws Exception {
    EmployerInfo instance = (EmployerInfo)obj;
  }

  /**
   * Looks up the two delegates by Java class plus schema type: String with xsd:string, and
   * SOAPElement with the Extension type.
   */
  public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    string_String_String_String_Serializer = 
      (CombinedSerializer)registry.getSerializer(
        "", 
        class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$ ("java.lang.String")), 
        ns1_string_TYPE_QNAME);
    javax_xml_soap_SOAPElement__SOAPElement_SOAPElement_SOAPElement_Serializer = 
      (CombinedSerializer)registry.getSerializer(
        "", 
        class$javax$xml$soap$SOAPElement != null ? class$javax$xml$soap$SOAPElement
          : (class$javax$xml$soap$SOAPElement = class$ ("javax.xml.soap.SOAPElement")), 
        ns0_Extension_TYPE_QNAME);
  }
  /**
   * These Class caches are filled on first use by initialize through class$.
   */
  static Class class$java$lang$String;
  static Class class$javax$xml$soap$SOAPElement;

}
