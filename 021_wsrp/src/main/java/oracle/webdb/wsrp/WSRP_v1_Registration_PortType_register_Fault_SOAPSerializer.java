/*
 * Converts the fault detail of the WSRP register operation between XML and exception objects.
 * deserializeDetail reads the single child of the detail element and, based on its element name,
 * builds a MissingParameters or an OperationFailed around the parsed SOAPElement. serializeDetail
 * does the reverse, writing the wrapped fault element inside a detail element. Both methods use
 * serializers that initialize fetches from the type mapping registry, so initialize must run
 * before either of them.
 */
package oracle.webdb.wsrp;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.JAXRPCDeserializer;
import com.sun.xml.rpc.encoding.JAXRPCSerializer;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.SerializerBase;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;

import javax.xml.soap.SOAPElement;

public class WSRP_v1_Registration_PortType_register_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {
    /**
     * The element name picks the fault class when reading and names the written element; the
     * matching type QName is used to look up that fault's serializer.
     */
    private static final javax.xml.namespace.QName ns1_MissingParameters_QNAME = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "MissingParameters");
    private static final javax.xml.namespace.QName ns1_MissingParametersFault_TYPE_QNAME = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "MissingParametersFault");
    /**
     * Serializer used for reading this fault; the _Serializer_Serializer field beside it holds its
     * innermost serializer, which is used for writing.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_MissingParametersFault_TYPE_QNAME_Serializer;
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_MissingParametersFault_TYPE_QNAME_Serializer_Serializer;
    private static final javax.xml.namespace.QName ns1_OperationFailed_QNAME = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "OperationFailed");
    private static final javax.xml.namespace.QName ns1_OperationFailedFault_TYPE_QNAME = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "OperationFailedFault");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_OperationFailedFault_TYPE_QNAME_Serializer;
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_OperationFailedFault_TYPE_QNAME_Serializer_Serializer;
    private static final int ORACLE_WEBDB_WSRP_MISSINGPARAMETERS_INDEX = 0;
    private static final int ORACLE_WEBDB_WSRP_OPERATIONFAILED_INDEX = 1;
    
    public WSRP_v1_Registration_PortType_register_Fault_SOAPSerializer(boolean
    encodeType, 
    boolean
    isNullable) {
        super(encodeType, 
        isNullable);
    }
    
    /**
     * Resolves a class by name and turns ClassNotFoundException into NoClassDefFoundError, so a
     * missing class surfaces as an unchecked error.
     */
    static Class loadClass(String name) { try { return Class.forName(name); }
    catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); } }
    
    /**
     * Lazily filled cache of the SOAPElement class; being static, it is shared by every instance,
     * and initialize loads it on first use.
     */
    static Class soapElementClass;
    /**
     * Moves from the detail start tag to its first child and fails unless a start tag is there.
     * The child becomes MissingParameters or OperationFailed when its name matches and its type
     * attribute is either absent or equal to the XML type of the registered serializer. For
     * example, an OperationFailed element typed as MissingParametersFault matches neither branch
     * and ends in the DeserializationException. After the child is read, the reader must sit on an
     * end tag, so a detail holding a second child element is rejected.
     */
    protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo instance)throws Exception { boolean isComplete = true; javax.xml.namespace.QName elementType = null; SOAPInstanceBuilder builder = null; Object detail = null; Object obj = null; reader.nextElementContent(); XMLReaderUtil.verifyReaderState(reader, javax.xml.stream.XMLStreamConstants.START_ELEMENT); javax.xml.namespace.QName elementName = reader.getName(); elementType = SerializerBase.getType(reader); if (elementName.equals(ns1_MissingParameters_QNAME) && (elementType == null || (elementType != null && elementType.equals(ns1_MissingParametersFault_TYPE_QNAME_Serializer.getXmlType())))) { obj = ((JAXRPCDeserializer)ns1_MissingParametersFault_TYPE_QNAME_Serializer).deserialize(ns1_MissingParameters_QNAME, reader, context); detail = new MissingParameters((SOAPElement)obj);  reader.nextElementContent(); XMLReaderUtil.verifyReaderState(reader, javax.xml.stream.XMLStreamConstants.END_ELEMENT); return detail; } else if (elementName.equals(ns1_OperationFailed_QNAME) && (elementType == null || (elementType != null && elementType.equals(ns1_OperationFailedFault_TYPE_QNAME_Serializer.getXmlType())))) { obj = ((JAXRPCDeserializer)ns1_OperationFailedFault_TYPE_QNAME_Serializer).deserialize(ns1_OperationFailed_QNAME, reader, context); detail = new OperationFailed((SOAPElement)obj);  reader.nextElementContent(); XMLReaderUtil.verifyReaderState(reader, javax.xml.stream.XMLStreamConstants.END_ELEMENT); return detail; } else { throw new DeserializationException("xsd.unexpectedElementName", new Object[] {"", elementName.toString()}); } }
    
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        super.initialize(registry);
        // Both faults are looked up for the SOAPElement Java class with an empty encoding style,
        // so the detail content stays a raw SOAPElement rather than a bean.
        ns1_MissingParametersFault_TYPE_QNAME_Serializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("",
        (soapElementClass!=null)? soapElementClass:(soapElementClass = loadClass("javax.xml.soap.SOAPElement")),
        ns1_MissingParametersFault_TYPE_QNAME);
        // getInnermostSerializer strips any wrapper around the registry serializer;
        // serializeDetail writes through this inner one.
        ns1_MissingParametersFault_TYPE_QNAME_Serializer_Serializer = ns1_MissingParametersFault_TYPE_QNAME_Serializer.getInnermostSerializer();
        ns1_OperationFailedFault_TYPE_QNAME_Serializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("",
        (soapElementClass!=null)? soapElementClass:(soapElementClass = loadClass("javax.xml.soap.SOAPElement")),
        ns1_OperationFailedFault_TYPE_QNAME);
        ns1_OperationFailedFault_TYPE_QNAME_Serializer_Serializer = ns1_OperationFailedFault_TYPE_QNAME_Serializer.getInnermostSerializer();
    }
    /**
     * Rejects a null detail, then opens the detail element and pushes the configured encoding
     * style if one is set. It writes the SOAPElement held by a MissingParameters or an
     * OperationFailed under that fault's element name and closes the detail element.
     */
    protected void serializeDetail(Object detail, com.sun.xml.rpc.streaming.XMLWriter writer, SOAPSerializationContext context) throws Exception { if (detail == null) { throw new com.sun.xml.rpc.encoding.SerializationException("soap.unexpectedNull"); } writer.startElement(DETAIL_QNAME); boolean pushedEncodingStyle = false; if (encodingStyle != null) { context.pushEncodingStyle(encodingStyle, writer); } if (detail instanceof MissingParameters) { ((JAXRPCSerializer)ns1_MissingParametersFault_TYPE_QNAME_Serializer_Serializer).serialize(((MissingParameters)detail).getMissingParametersFault(), ns1_MissingParameters_QNAME, null, writer, context); } else if (detail instanceof OperationFailed) { ((JAXRPCSerializer)ns1_OperationFailedFault_TYPE_QNAME_Serializer_Serializer).serialize(((OperationFailed)detail).getOperationFailedFault(), ns1_OperationFailed_QNAME, null, writer, context); } writer.endElement(); if (pushedEncodingStyle) { context.popEncodingStyle(); } }
}
