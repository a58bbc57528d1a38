/*
 * Reads and writes the detail part of a SOAP fault for the destroyPortlets operation, covering
 * four WSRP fault kinds: OperationFailed, MissingParameters, InvalidRegistration and
 * InconsistentParameters. initialize must run before either direction is used, because it fills
 * every serializer field from the type mapping registry. deserializeDetail matches the first child
 * element by name and by optional declared type, decodes it with the registry serializer and wraps
 * the resulting SOAPElement in the matching fault class. serializeDetail goes the other way: it
 * picks a serializer from the detail object's class and writes the fault element inside a detail
 * element.
 */
package oracle.webdb.wsrp;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.JAXRPCDeserializer;
import com.sun.xml.rpc.encoding.JAXRPCSerializer;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.SerializationException;
import com.sun.xml.rpc.encoding.SerializerBase;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;
import javax.xml.soap.SOAPElement;

public class WSRP_v1_PortletManagement_PortType_destroyPortlets_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {

    /**
     * Element name of the fault inside the detail; deserializeDetail matches it and
     * serializeDetail writes it.
     */
    private static final QName ns1_OperationFailed_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "OperationFailed");

    /**
     * XML type used as the registry key when initialize looks up this fault's serializer.
     */
    private static final QName ns1_OperationFailedFault_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "OperationFailedFault");

    /**
     * Filled by initialize; deserializeDetail decodes with it and compares its getXmlType against
     * the incoming element's declared type.
     */
    private CombinedSerializer ns1_OperationFailedFault_TYPE_QNAME_Serializer;

    /**
     * Innermost serializer of the field above, which serializeDetail uses to write the fault
     * element.
     */
    private CombinedSerializer ns1_OperationFailedFault_TYPE_QNAME_Serializer_Serializer;

    private static final QName ns1_MissingParameters_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "MissingParameters");

    private static final QName ns1_MissingParametersFault_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "MissingParametersFault");

    private CombinedSerializer ns1_MissingParametersFault_TYPE_QNAME_Serializer;

    private CombinedSerializer ns1_MissingParametersFault_TYPE_QNAME_Serializer_Serializer;

    private static final QName ns1_InvalidRegistration_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidRegistration");

    private static final QName ns1_InvalidRegistrationFault_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidRegistrationFault");

    private CombinedSerializer ns1_InvalidRegistrationFault_TYPE_QNAME_Serializer;

    private CombinedSerializer ns1_InvalidRegistrationFault_TYPE_QNAME_Serializer_Serializer;

    private static final QName ns1_InconsistentParameters_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "InconsistentParameters");

    private static final QName ns1_InconsistentParametersFault_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "InconsistentParametersFault");

    private CombinedSerializer ns1_InconsistentParametersFault_TYPE_QNAME_Serializer;

    private CombinedSerializer ns1_InconsistentParametersFault_TYPE_QNAME_Serializer_Serializer;

    private static final int ORACLE_WEBDB_WSRP_OPERATIONFAILED_INDEX = 0;

    private static final int ORACLE_WEBDB_WSRP_MISSINGPARAMETERS_INDEX = 1;

    private static final int ORACLE_WEBDB_WSRP_INVALIDREGISTRATION_INDEX = 2;

    private static final int ORACLE_WEBDB_WSRP_INCONSISTENTPARAMETERS_INDEX = 3;

    /**
     * Hands both flags to SOAPFaultInfoSerializer unchanged.
     */
    public WSRP_v1_PortletManagement_PortType_destroyPortlets_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
        super(encodeType, isNullable);
    }

    /**
     * Loads a class by name and turns ClassNotFoundException into the unchecked
     * NoClassDefFoundError, keeping the message.
     */
    static Class class$(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException classnotfoundexception) {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo instance) throws Exception {
        boolean isComplete = true;
        QName elementType = null;
        SOAPInstanceBuilder builder = null;
        Object detail = null;
        Object obj = null;
        // Moves from the detail wrapper to its first child element, then checks the reader's state
        // before its name and type are read.
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, 1);
        QName elementName = reader.getName();
        // The element's declared type, or null when it carries none.
        elementType = SerializerBase.getType(reader);
        // A branch matches when the name equals the fault element and the type is absent or equal
        // to the registered serializer's XML type; for example, an OperationFailed element typed
        // MissingParametersFault matches no branch and ends in the exception below.
        if (elementName.equals(ns1_OperationFailed_QNAME) && (elementType == null || elementType != null && elementType.equals(ns1_OperationFailedFault_TYPE_QNAME_Serializer.getXmlType()))) {
            obj = ((JAXRPCDeserializer) ns1_OperationFailedFault_TYPE_QNAME_Serializer).deserialize(ns1_OperationFailed_QNAME, reader, context);
            detail = new OperationFailed((SOAPElement) obj);
            // Moves past the decoded element and checks the reader's state again before the
            // wrapped detail is returned.
            reader.nextElementContent();
            XMLReaderUtil.verifyReaderState(reader, 2);
            return detail;
        } else if (elementName.equals(ns1_MissingParameters_QNAME) && (elementType == null || elementType != null && elementType.equals(ns1_MissingParametersFault_TYPE_QNAME_Serializer.getXmlType()))) {
            obj = ((JAXRPCDeserializer) ns1_MissingParametersFault_TYPE_QNAME_Serializer).deserialize(ns1_MissingParameters_QNAME, reader, context);
            detail = new MissingParameters((SOAPElement) obj);
            reader.nextElementContent();
            XMLReaderUtil.verifyReaderState(reader, 2);
            return detail;
        } else if (elementName.equals(ns1_InvalidRegistration_QNAME) && (elementType == null || elementType != null && elementType.equals(ns1_InvalidRegistrationFault_TYPE_QNAME_Serializer.getXmlType()))) {
            obj = ((JAXRPCDeserializer) ns1_InvalidRegistrationFault_TYPE_QNAME_Serializer).deserialize(ns1_InvalidRegistration_QNAME, reader, context);
            detail = new InvalidRegistration((SOAPElement) obj);
            reader.nextElementContent();
            XMLReaderUtil.verifyReaderState(reader, 2);
            return detail;
        } else if (elementName.equals(ns1_InconsistentParameters_QNAME) && (elementType == null || elementType != null && elementType.equals(ns1_InconsistentParametersFault_TYPE_QNAME_Serializer.getXmlType()))) {
            obj = ((JAXRPCDeserializer) ns1_InconsistentParametersFault_TYPE_QNAME_Serializer).deserialize(ns1_InconsistentParameters_QNAME, reader, context);
            detail = new InconsistentParameters((SOAPElement) obj);
            reader.nextElementContent();
            XMLReaderUtil.verifyReaderState(reader, 2);
            return detail;
        } else {
            // An unknown element name, or a known name with a different declared type, raises
            // DeserializationException that carries the name found.
            throw new DeserializationException("xsd.unexpectedElementName", new Object[] { "", elementName.toString() });
        }
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // The base class initializes first; the four lookups below follow.
        super.initialize(registry);
        // Each lookup uses an empty encoding style, the SOAPElement class and the fault's XML
        // type. The class is loaded once and cached in soapElementClass. The cast requires the
        // registry to return a CombinedSerializer.
        ns1_OperationFailedFault_TYPE_QNAME_Serializer = (CombinedSerializer) registry.getSerializer("", soapElementClass != null ? soapElementClass : (soapElementClass = class$("javax.xml.soap.SOAPElement")), ns1_OperationFailedFault_TYPE_QNAME);
        ns1_OperationFailedFault_TYPE_QNAME_Serializer_Serializer = ns1_OperationFailedFault_TYPE_QNAME_Serializer.getInnermostSerializer();
        ns1_MissingParametersFault_TYPE_QNAME_Serializer = (CombinedSerializer) registry.getSerializer("", soapElementClass != null ? soapElementClass : (soapElementClass = class$("javax.xml.soap.SOAPElement")), ns1_MissingParametersFault_TYPE_QNAME);
        ns1_MissingParametersFault_TYPE_QNAME_Serializer_Serializer = ns1_MissingParametersFault_TYPE_QNAME_Serializer.getInnermostSerializer();
        ns1_InvalidRegistrationFault_TYPE_QNAME_Serializer = (CombinedSerializer) registry.getSerializer("", soapElementClass != null ? soapElementClass : (soapElementClass = class$("javax.xml.soap.SOAPElement")), ns1_InvalidRegistrationFault_TYPE_QNAME);
        ns1_InvalidRegistrationFault_TYPE_QNAME_Serializer_Serializer = ns1_InvalidRegistrationFault_TYPE_QNAME_Serializer.getInnermostSerializer();
        ns1_InconsistentParametersFault_TYPE_QNAME_Serializer = (CombinedSerializer) registry.getSerializer("", soapElementClass != null ? soapElementClass : (soapElementClass = class$("javax.xml.soap.SOAPElement")), ns1_InconsistentParametersFault_TYPE_QNAME);
        ns1_InconsistentParametersFault_TYPE_QNAME_Serializer_Serializer = ns1_InconsistentParametersFault_TYPE_QNAME_Serializer.getInnermostSerializer();
    }

    /**
     * Writes the fault detail, so the result is a detail element that holds at most one fault
     * element.
     */
    protected void serializeDetail(Object detail, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        // A null detail is rejected before anything is written.
        if (detail == null) {
            throw new SerializationException("soap.unexpectedNull");
        }
        writer.startElement(SOAPFaultInfoSerializer.DETAIL_QNAME);
        boolean pushedEncodingStyle = false;
        // Pushes the configured encoding style onto the context so that the nested fault
        // serializer writes under it.
        if (this.encodingStyle != null) {
            context.pushEncodingStyle(this.encodingStyle, writer);
        }
        // Chooses the serializer from the runtime class. Each fault object gives up its inner
        // SOAPElement through its getter, which is written under the fault's element name with no
        // explicit type. An object of any other class leaves the detail element empty.
        if (detail instanceof OperationFailed) {
            ((JAXRPCSerializer) ns1_OperationFailedFault_TYPE_QNAME_Serializer_Serializer).serialize(((OperationFailed) detail).getOperationFailedFault(), ns1_OperationFailed_QNAME, null, writer, context);
        } else if (detail instanceof MissingParameters) {
            ((JAXRPCSerializer) ns1_MissingParametersFault_TYPE_QNAME_Serializer_Serializer).serialize(((MissingParameters) detail).getMissingParametersFault(), ns1_MissingParameters_QNAME, null, writer, context);
        } else if (detail instanceof InvalidRegistration) {
            ((JAXRPCSerializer) ns1_InvalidRegistrationFault_TYPE_QNAME_Serializer_Serializer).serialize(((InvalidRegistration) detail).getInvalidRegistrationFault(), ns1_InvalidRegistration_QNAME, null, writer, context);
        } else if (detail instanceof InconsistentParameters) {
            ((JAXRPCSerializer) ns1_InconsistentParametersFault_TYPE_QNAME_Serializer_Serializer).serialize(((InconsistentParameters) detail).getInconsistentParametersFault(), ns1_InconsistentParameters_QNAME, null, writer, context);
        }
        // Closes the detail element opened above.
        writer.endElement();
        if (pushedEncodingStyle) {
            context.popEncodingStyle();
        }
    }

    /**
     * Static cache of the SOAPElement class, filled on the first initialize call and shared by all
     * instances.
     */
    static Class soapElementClass;
}
