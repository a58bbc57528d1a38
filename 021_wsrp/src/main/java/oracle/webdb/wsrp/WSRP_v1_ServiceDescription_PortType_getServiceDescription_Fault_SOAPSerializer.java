/*
 * Converts the detail of a SOAP fault raised by the getServiceDescription operation to and from
 * the InvalidRegistration and OperationFailed exception types. initialize must run first: it
 * fetches from the type-mapping registry the serializers that both directions rely on, and until
 * then those fields are null. When reading, deserializeDetail picks a serializer by the child
 * element's name, builds a SOAPElement and wraps it in the matching exception. When writing,
 * serializeDetail opens the detail element and picks a serializer by the exception's class.
 */
package oracle.webdb.wsrp;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.JAXRPCDeserializer;
import com.sun.xml.rpc.encoding.JAXRPCSerializer;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.SerializationException;
import com.sun.xml.rpc.encoding.SerializerBase;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;
import javax.xml.soap.SOAPElement;

public class WSRP_v1_ServiceDescription_PortType_getServiceDescription_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {
    /**
     * Each fault has a pair of names: the element that appears inside the fault detail, and the
     * schema type that the registry uses to find its serializer.
     */
    private static final javax.xml.namespace.QName ns1_InvalidRegistration_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidRegistration");
    private static final javax.xml.namespace.QName ns1_InvalidRegistrationFault_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidRegistrationFault");
    /**
     * The plain field holds the registry's full serializer, which reads the element. The
     * _Serializer_Serializer field holds its innermost serializer, which writes the element.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_InvalidRegistrationFault_TYPE_QNAME_Serializer;
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_InvalidRegistrationFault_TYPE_QNAME_Serializer_Serializer;
    private static final javax.xml.namespace.QName ns1_OperationFailed_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "OperationFailed");
    private static final javax.xml.namespace.QName ns1_OperationFailedFault_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "OperationFailedFault");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_OperationFailedFault_TYPE_QNAME_Serializer;
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_OperationFailedFault_TYPE_QNAME_Serializer_Serializer;
    private static final int ORACLE_WEBDB_WSRP_INVALIDREGISTRATION_INDEX = 0;
    private static final int ORACLE_WEBDB_WSRP_OPERATIONFAILED_INDEX = 1;
    
    public WSRP_v1_ServiceDescription_PortType_getServiceDescription_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
        super(encodeType, isNullable);
    }
    
  /**
   * Holds the SOAPElement class once it has been loaded, so that initialize resolves it by name
   * only once.
   */
  static Class soapElementClass;

  /**
   * Turns a ClassNotFoundException into a NoClassDefFoundError, so callers do not have to declare
   * the checked exception.
   */
  static Class loadClass(String class_name) {
    try {
        return Class.forName(class_name);
    } catch (ClassNotFoundException ex) {
        throw new NoClassDefFoundError(ex.getMessage ());
    }
  }
  
    protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo instance) throws Exception {
        boolean isComplete = true;
        javax.xml.namespace.QName elementType = null;
        com.sun.xml.rpc.encoding.SOAPInstanceBuilder builder = null;
    Object detail = null;
    // deserialize fault info
    Object obj = null;
    // Moves to the first child of the detail element, which must be a start tag. Any other reader
    // state makes verifyReaderState throw.
    reader.nextElementContent();
    XMLReaderUtil.verifyReaderState( reader, XMLReader.START);
    javax.xml.namespace.QName elementName = reader.getName();elementType = SerializerBase.getType(reader);
    // The element name must match. An xsi:type attribute is optional, but when it is present it
    // must equal the XML type of the registered serializer. For example, an InvalidRegistration
    // element that carries an unrelated type falls through to the next branch.
    if (elementName.equals(ns1_InvalidRegistration_QNAME) &&
      (elementType == null ||
      ((elementType != null) &&
      (elementType.equals(ns1_InvalidRegistrationFault_TYPE_QNAME_Serializer.getXmlType()))))) {
      obj = ((JAXRPCDeserializer)ns1_InvalidRegistrationFault_TYPE_QNAME_Serializer).deserialize(ns1_InvalidRegistration_QNAME, reader, context);
      // The deserializer returns a SOAPElement, and the fault exception is built around that
      // element.
      detail = new InvalidRegistration((SOAPElement)obj);
      // Moves past the fault element and checks that the reader now sits on an end tag, which
      // means exactly one fault child was present.
      reader.nextElementContent();
    XMLReaderUtil.verifyReaderState( reader, XMLReader.END);
    return detail;
    } else if (elementName.equals(ns1_OperationFailed_QNAME) &&
      (elementType == null ||
      ((elementType != null) &&
      (elementType.equals(ns1_OperationFailedFault_TYPE_QNAME_Serializer.getXmlType()))))) {
      obj = ((JAXRPCDeserializer)ns1_OperationFailedFault_TYPE_QNAME_Serializer).deserialize(ns1_OperationFailed_QNAME, reader, context);
      detail = new OperationFailed((SOAPElement)obj);
      reader.nextElementContent();
    XMLReaderUtil.verifyReaderState( reader, XMLReader.END);
    return detail;
    } else {
        // An element with any other name, or a known name whose type does not match, is rejected
        // here and carries the element name in the exception.
        throw new DeserializationException("xsd.unexpectedElementName", new Object[] {"", elementName.toString()});
    }
    }
    
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        super.initialize(registry);
        // Each serializer is looked up by Java class SOAPElement and by the fault's schema type,
        // with an empty encoding-style string.
        ns1_InvalidRegistrationFault_TYPE_QNAME_Serializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", 
            (soapElementClass!=null) ? soapElementClass : (soapElementClass = loadClass ("javax.xml.soap.SOAPElement")), 
            ns1_InvalidRegistrationFault_TYPE_QNAME); 
        ns1_InvalidRegistrationFault_TYPE_QNAME_Serializer_Serializer = ns1_InvalidRegistrationFault_TYPE_QNAME_Serializer.getInnermostSerializer();
        ns1_OperationFailedFault_TYPE_QNAME_Serializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", 
            (soapElementClass!=null) ? soapElementClass : (soapElementClass = loadClass ("javax.xml.soap.SOAPElement")), 
            ns1_OperationFailedFault_TYPE_QNAME); 
        ns1_OperationFailedFault_TYPE_QNAME_Serializer_Serializer = ns1_OperationFailedFault_TYPE_QNAME_Serializer.getInnermostSerializer();
    }
    
    protected void serializeDetail(Object detail, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        if (detail == null) {
            throw new SerializationException("soap.unexpectedNull");
        }
    writer.startElement(DETAIL_QNAME);
    boolean pushedEncodingStyle = false;
    if (this.encodingStyle != null) {
      context.pushEncodingStyle(this.encodingStyle, writer);
    }
    // The exception's class decides which innermost serializer writes its wrapped fault element.
    // If detail matches neither class, the detail element is closed with no content.
    if (detail instanceof InvalidRegistration) {
      ((JAXRPCSerializer)ns1_InvalidRegistrationFault_TYPE_QNAME_Serializer_Serializer).serialize(((InvalidRegistration)detail).getInvalidRegistrationFault(), ns1_InvalidRegistration_QNAME, null, writer, context);
    } else if (detail instanceof OperationFailed) {
      ((JAXRPCSerializer)ns1_OperationFailedFault_TYPE_QNAME_Serializer_Serializer).serialize(((OperationFailed)detail).getOperationFailedFault(), ns1_OperationFailed_QNAME, null, writer, context);
    }
    writer.endElement();
    if (pushedEncodingStyle) {
      context.popEncodingStyle();
    }
    }
}
