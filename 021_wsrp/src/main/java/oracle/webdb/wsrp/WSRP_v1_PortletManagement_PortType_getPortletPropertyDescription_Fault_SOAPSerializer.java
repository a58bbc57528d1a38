/*
 * Reads and writes the detail part of a getPortletPropertyDescription SOAP fault, which holds
 * exactly one of seven fault kinds. initialize must run first: it fills the per-fault serializer
 * fields from the type mapping registry, and until then they are null. On input, deserializeDetail
 * looks at the first child element's name and optional xsi:type to pick a kind. It reads the
 * element with that kind's serializer into a SOAPElement and wraps it in the matching fault class.
 * On output, serializeDetail picks the serializer by the detail object's runtime class and writes
 * it inside a detail element, scoped by the optional encoding style.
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

public class WSRP_v1_PortletManagement_PortType_getPortletPropertyDescription_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {
    /**
     * Each fault kind has four members: its element name, its XML type name, the outer serializer
     * that the registry returns for that type, and that serializer's innermost serializer.
     */
    private static final QName ns1_AccessDenied_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "AccessDenied");
    private static final QName ns1_AccessDeniedFault_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "AccessDeniedFault");
    /**
     * Filled by initialize; deserializeDetail reads through this outer serializer and also
     * compares its getXmlType() with the incoming xsi:type.
     */
    private CombinedSerializer ns1_AccessDeniedFault_TYPE_QNAME_Serializer;
    /**
     * Filled by initialize from the outer serializer's getInnermostSerializer(); serializeDetail
     * writes with this one, not with the outer serializer.
     */
    private CombinedSerializer ns1_AccessDeniedFault_TYPE_QNAME_Serializer_Serializer;
    private static final QName ns1_InvalidUserCategory_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidUserCategory");
    private static final QName ns1_InvalidUserCategoryFault_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidUserCategoryFault");
    private CombinedSerializer ns1_InvalidUserCategoryFault_TYPE_QNAME_Serializer;
    private CombinedSerializer ns1_InvalidUserCategoryFault_TYPE_QNAME_Serializer_Serializer;
    private static final QName ns1_InvalidRegistration_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidRegistration");
    private static final QName ns1_InvalidRegistrationFault_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidRegistrationFault");
    private CombinedSerializer ns1_InvalidRegistrationFault_TYPE_QNAME_Serializer;
    private CombinedSerializer ns1_InvalidRegistrationFault_TYPE_QNAME_Serializer_Serializer;
    private static final QName ns1_InconsistentParameters_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "InconsistentParameters");
    private static final QName ns1_InconsistentParametersFault_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "InconsistentParametersFault");
    private CombinedSerializer ns1_InconsistentParametersFault_TYPE_QNAME_Serializer;
    private CombinedSerializer ns1_InconsistentParametersFault_TYPE_QNAME_Serializer_Serializer;
    private static final QName ns1_MissingParameters_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "MissingParameters");
    private static final QName ns1_MissingParametersFault_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "MissingParametersFault");
    private CombinedSerializer ns1_MissingParametersFault_TYPE_QNAME_Serializer;
    private CombinedSerializer ns1_MissingParametersFault_TYPE_QNAME_Serializer_Serializer;
    private static final QName ns1_OperationFailed_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "OperationFailed");
    private static final QName ns1_OperationFailedFault_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "OperationFailedFault");
    private CombinedSerializer ns1_OperationFailedFault_TYPE_QNAME_Serializer;
    private CombinedSerializer ns1_OperationFailedFault_TYPE_QNAME_Serializer_Serializer;
    private static final QName ns1_InvalidHandle_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidHandle");
    private static final QName ns1_InvalidHandleFault_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidHandleFault");
    private CombinedSerializer ns1_InvalidHandleFault_TYPE_QNAME_Serializer;
    private CombinedSerializer ns1_InvalidHandleFault_TYPE_QNAME_Serializer_Serializer;
    
    /**
     * Numbers the seven fault kinds 0 to 6 in the same order that deserializeDetail and
     * serializeDetail test them.
     */
    private static final int ORACLE_WEBDB_WSRP_ACCESSDENIED_INDEX = 0;
    private static final int ORACLE_WEBDB_WSRP_INVALIDUSERCATEGORY_INDEX = 1;
    private static final int ORACLE_WEBDB_WSRP_INVALIDREGISTRATION_INDEX = 2;
    private static final int ORACLE_WEBDB_WSRP_INCONSISTENTPARAMETERS_INDEX = 3;
    private static final int ORACLE_WEBDB_WSRP_MISSINGPARAMETERS_INDEX = 4;
    private static final int ORACLE_WEBDB_WSRP_OPERATIONFAILED_INDEX = 5;
    private static final int ORACLE_WEBDB_WSRP_INVALIDHANDLE_INDEX = 6;
    // Lazily resolved javax.xml.soap.SOAPElement class
    static Class soapElementClass;
    
    /**
     * Passes both flags unchanged to the superclass; no serializer is resolved here, so initialize
     * has to follow before any read or write.
     */
    public WSRP_v1_PortletManagement_PortType_getPortletPropertyDescription_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
        super(encodeType, isNullable);
    }
    
    /**
     * Loads a class by name and turns the checked ClassNotFoundException into a
     * NoClassDefFoundError with the same message, so initialize can use it inside an expression;
     * it fills soapElementClass on first use.
     */
    static Class class$(String class$Name) {
        try {
            return Class.forName(class$Name);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
    /**
     * Returns a fault wrapper built from the single child element of the detail; each branch below
     * consumes that child plus the closing detail tag, or the method throws.
     */
    protected Object deserializeDetail(SOAPDeserializationState soapDeserializationState, XMLReader xmlReader, SOAPDeserializationContext soapDeserializationContext, SOAPFaultInfo soapFaultInfo) throws Exception {
        boolean isComplete = true;
        QName elementType = null;
        SOAPInstanceBuilder soapInstanceBuilder = null;
        Object instance = null;
        Object detail = null;
        // Moves from the detail element to its first child; the check that follows requires the
        // reader to stand on a start tag (state 1), so an empty detail fails here.
        xmlReader.nextElementContent();
        XMLReaderUtil.verifyReaderState(xmlReader, 1);
        QName elementName = xmlReader.getName();
        // Reads the child's xsi:type attribute; null means the sender gave no type, which every
        // branch accepts.
        elementType = SerializerBase.getType(xmlReader);
        // A branch matches when the element name is equal and either no xsi:type was sent or it
        // equals this serializer's XML type; for example, an AccessDenied element typed
        // InvalidHandleFault fails here, matches no later name, and ends in the exception below.
        if (elementName.equals(ns1_AccessDenied_QNAME) && (elementType == null || (elementType != null && elementType.equals(ns1_AccessDeniedFault_TYPE_QNAME_Serializer.getXmlType())))) {
            // The outer serializer reads the whole child element and yields a SOAPElement, the
            // form each wrapper constructor takes.
            detail = ((JAXRPCDeserializer)ns1_AccessDeniedFault_TYPE_QNAME_Serializer).deserialize(ns1_AccessDenied_QNAME, xmlReader, soapDeserializationContext);
            instance = new AccessDenied((SOAPElement)detail);
            // After the child is read, the reader must reach the closing detail tag (state 2), so
            // a detail with a second child element fails here instead of being dropped.
            xmlReader.nextElementContent();
            XMLReaderUtil.verifyReaderState(xmlReader, 2);
            return instance;
        }
        // Same three steps as the AccessDenied branch: match on name and optional type, read,
        // wrap, then require the closing detail tag.
        if (elementName.equals(ns1_InvalidUserCategory_QNAME) && (elementType == null || (elementType != null && elementType.equals(ns1_InvalidUserCategoryFault_TYPE_QNAME_Serializer.getXmlType())))) {
            detail = ((JAXRPCDeserializer)ns1_InvalidUserCategoryFault_TYPE_QNAME_Serializer).deserialize(ns1_InvalidUserCategory_QNAME, xmlReader, soapDeserializationContext);
            instance = new InvalidUserCategory((SOAPElement)detail);
            xmlReader.nextElementContent();
            XMLReaderUtil.verifyReaderState(xmlReader, 2);
            return instance;
        }
        if (elementName.equals(ns1_InvalidRegistration_QNAME) && (elementType == null || (elementType != null && elementType.equals(ns1_InvalidRegistrationFault_TYPE_QNAME_Serializer.getXmlType())))) {
            detail = ((JAXRPCDeserializer)ns1_InvalidRegistrationFault_TYPE_QNAME_Serializer).deserialize(ns1_InvalidRegistration_QNAME, xmlReader, soapDeserializationContext);
            instance = new InvalidRegistration((SOAPElement)detail);
            xmlReader.nextElementContent();
            XMLReaderUtil.verifyReaderState(xmlReader, 2);
            return instance;
        }
        if (elementName.equals(ns1_InconsistentParameters_QNAME) && (elementType == null || (elementType != null && elementType.equals(ns1_InconsistentParametersFault_TYPE_QNAME_Serializer.getXmlType())))) {
            detail = ((JAXRPCDeserializer)ns1_InconsistentParametersFault_TYPE_QNAME_Serializer).deserialize(ns1_InconsistentParameters_QNAME, xmlReader, soapDeserializationContext);
            instance = new InconsistentParameters((SOAPElement)detail);
            xmlReader.nextElementContent();
            XMLReaderUtil.verifyReaderState(xmlReader, 2);
            return instance;
        }
        if (elementName.equals(ns1_MissingParameters_QNAME) && (elementType == null || (elementType != null && elementType.equals(ns1_MissingParametersFault_TYPE_QNAME_Serializer.getXmlType())))) {
            detail = ((JAXRPCDeserializer)ns1_MissingParametersFault_TYPE_QNAME_Serializer).deserialize(ns1_MissingParameters_QNAME, xmlReader, soapDeserializationContext);
            instance = new MissingParameters((SOAPElement)detail);
            xmlReader.nextElementContent();
            XMLReaderUtil.verifyReaderState(xmlReader, 2);
            return instance;
        }
        if (elementName.equals(ns1_OperationFailed_QNAME) && (elementType == null || (elementType != null && elementType.equals(ns1_OperationFailedFault_TYPE_QNAME_Serializer.getXmlType())))) {
            detail = ((JAXRPCDeserializer)ns1_OperationFailedFault_TYPE_QNAME_Serializer).deserialize(ns1_OperationFailed_QNAME, xmlReader, soapDeserializationContext);
            instance = new OperationFailed((SOAPElement)detail);
            xmlReader.nextElementContent();
            XMLReaderUtil.verifyReaderState(xmlReader, 2);
            return instance;
        }
        // Last kind tested; the names all differ, so at most one branch can match and the order of
        // tests does not change which wrapper is built.
        if (elementName.equals(ns1_InvalidHandle_QNAME) && (elementType == null || (elementType != null && elementType.equals(ns1_InvalidHandleFault_TYPE_QNAME_Serializer.getXmlType())))) {
            detail = ((JAXRPCDeserializer)ns1_InvalidHandleFault_TYPE_QNAME_Serializer).deserialize(ns1_InvalidHandle_QNAME, xmlReader, soapDeserializationContext);
            instance = new InvalidHandle((SOAPElement)detail);
            xmlReader.nextElementContent();
            XMLReaderUtil.verifyReaderState(xmlReader, 2);
            return instance;
        }
        // Reached when no element name matches, or when a name matches but its xsi:type differs
        // from the expected one; the message carries the element's qualified name.
        throw new DeserializationException("xsd.unexpectedElementName", new Object[] { "", elementName.toString() });
    }
    
    /**
     * Calls the superclass first, then for each fault kind asks the registry for the serializer
     * bound to Java class SOAPElement and that kind's XML type, using an empty encoding style. All
     * seven share the Java class, so only the type QName tells them apart. The innermost
     * serializer is kept next to each outer one for writing.
     */
    public void initialize(InternalTypeMappingRegistry internalTypeMappingRegistry) throws Exception {
        super.initialize(internalTypeMappingRegistry);
        // The conditional loads SOAPElement through class$ only when the static field is still
        // null and stores it there, so the six later lookups reuse the same Class object.
        this.ns1_AccessDeniedFault_TYPE_QNAME_Serializer = (CombinedSerializer)internalTypeMappingRegistry.getSerializer("", (WSRP_v1_PortletManagement_PortType_getPortletPropertyDescription_Fault_SOAPSerializer.soapElementClass != null) ? WSRP_v1_PortletManagement_PortType_getPortletPropertyDescription_Fault_SOAPSerializer.soapElementClass : (WSRP_v1_PortletManagement_PortType_getPortletPropertyDescription_Fault_SOAPSerializer.soapElementClass = class$("javax.xml.soap.SOAPElement")), WSRP_v1_PortletManagement_PortType_getPortletPropertyDescription_Fault_SOAPSerializer.ns1_AccessDeniedFault_TYPE_QNAME);
        // Calling getInnermostSerializer here means a registry miss on the line above shows up as
        // an exception during initialize, not later during a write.
        this.ns1_AccessDeniedFault_TYPE_QNAME_Serializer_Serializer = this.ns1_AccessDeniedFault_TYPE_QNAME_Serializer.getInnermostSerializer();
        this.ns1_InvalidUserCategoryFault_TYPE_QNAME_Serializer = (CombinedSerializer)internalTypeMappingRegistry.getSerializer("", (WSRP_v1_PortletManagement_PortType_getPortletPropertyDescription_Fault_SOAPSerializer.soapElementClass != null) ? WSRP_v1_PortletManagement_PortType_getPortletPropertyDescription_Fault_SOAPSerializer.soapElementClass : (WSRP_v1_PortletManagement_PortType_getPortletPropertyDescription_Fault_SOAPSerializer.soapElementClass = class$("javax.xml.soap.SOAPElement")), WSRP_v1_PortletManagement_PortType_getPortletPropertyDescription_Fault_SOAPSerializer.ns1_InvalidUserCategoryFault_TYPE_QNAME);
        this.ns1_InvalidUserCategoryFault_TYPE_QNAME_Serializer_Serializer = this.ns1_InvalidUserCategoryFault_TYPE_QNAME_Serializer.getInnermostSerializer();
        this.ns1_InvalidRegistrationFault_TYPE_QNAME_Serializer = (CombinedSerializer)internalTypeMappingRegistry.getSerializer("", (WSRP_v1_PortletManagement_PortType_getPortletPropertyDescription_Fault_SOAPSerializer.soapElementClass != null) ? WSRP_v1_PortletManagement_PortType_getPortletPropertyDescription_Fault_SOAPSerializer.soapElementClass : (WSRP_v1_PortletManagement_PortType_getPortletPropertyDescription_Fault_SOAPSerializer.soapElementClass = class$("javax.xml.soap.SOAPElement")), WSRP_v1_PortletManagement_PortType_getPortletPropertyDescription_Fault_SOAPSerializer.ns1_InvalidRegistrationFault_TYPE_QNAME);
        this.ns1_InvalidRegistrationFault_TYPE_QNAME_Serializer_Serializer = this.ns1_InvalidRegistrationFault_TYPE_QNAME_Serializer.getInnermostSerializer();
        this.ns1_InconsistentParametersFault_TYPE_QNAME_Serializer = (CombinedSerializer)internalTypeMappingRegistry.getSerializer("", (WSRP_v1_PortletManagement_PortType_getPortletPropertyDescription_Fault_SOAPSerializer.soapElementClass != null) ? WSRP_v1_PortletManagement_PortType_getPortletPropertyDescription_Fault_SOAPSerializer.soapElementClass : (WSRP_v1_PortletManagement_PortType_getPortletPropertyDescription_Fault_SOAPSerializer.soapElementClass = class$("javax.xml.soap.SOAPElement")), WSRP_v1_PortletManagement_PortType_getPortletPropertyDescription_Fault_SOAPSerializer.ns1_InconsistentParametersFault_TYPE_QNAME);
        this.ns1_InconsistentParametersFault_TYPE_QNAME_Serializer_Serializer = this.ns1_InconsistentParametersFault_TYPE_QNAME_Serializer.getInnermostSerializer();
        this.ns1_MissingParametersFault_TYPE_QNAME_Serializer = (CombinedSerializer)internalTypeMappingRegistry.getSerializer("", (WSRP_v1_PortletManagement_PortType_getPortletPropertyDescription_Fault_SOAPSerializer.soapElementClass != null) ? WSRP_v1_PortletManagement_PortType_getPortletPropertyDescription_Fault_SOAPSerializer.soapElementClass : (WSRP_v1_PortletManagement_PortType_getPortletPropertyDescription_Fault_SOAPSerializer.soapElementClass = class$("javax.xml.soap.SOAPElement")), WSRP_v1_PortletManagement_PortType_getPortletPropertyDescription_Fault_SOAPSerializer.ns1_MissingParametersFault_TYPE_QNAME);
        this.ns1_MissingParametersFault_TYPE_QNAME_Serializer_Serializer = this.ns1_MissingParametersFault_TYPE_QNAME_Serializer.getInnermostSerializer();
        this.ns1_OperationFailedFault_TYPE_QNAME_Serializer = (CombinedSerializer)internalTypeMappingRegistry.getSerializer("", (WSRP_v1_PortletManagement_PortType_getPortletPropertyDescription_Fault_SOAPSerializer.soapElementClass != null) ? WSRP_v1_PortletManagement_PortType_getPortletPropertyDescription_Fault_SOAPSerializer.soapElementClass : (WSRP_v1_PortletManagement_PortType_getPortletPropertyDescription_Fault_SOAPSerializer.soapElementClass = class$("javax.xml.soap.SOAPElement")), WSRP_v1_PortletManagement_PortType_getPortletPropertyDescription_Fault_SOAPSerializer.ns1_OperationFailedFault_TYPE_QNAME);
        this.ns1_OperationFailedFault_TYPE_QNAME_Serializer_Serializer = this.ns1_OperationFailedFault_TYPE_QNAME_Serializer.getInnermostSerializer();
        this.ns1_InvalidHandleFault_TYPE_QNAME_Serializer = (CombinedSerializer)internalTypeMappingRegistry.getSerializer("", (WSRP_v1_PortletManagement_PortType_getPortletPropertyDescription_Fault_SOAPSerializer.soapElementClass != null) ? WSRP_v1_PortletManagement_PortType_getPortletPropertyDescription_Fault_SOAPSerializer.soapElementClass : (WSRP_v1_PortletManagement_PortType_getPortletPropertyDescription_Fault_SOAPSerializer.soapElementClass = class$("javax.xml.soap.SOAPElement")), WSRP_v1_PortletManagement_PortType_getPortletPropertyDescription_Fault_SOAPSerializer.ns1_InvalidHandleFault_TYPE_QNAME);
        this.ns1_InvalidHandleFault_TYPE_QNAME_Serializer_Serializer = this.ns1_InvalidHandleFault_TYPE_QNAME_Serializer.getInnermostSerializer();
    }
    
    /**
     * Writes one detail element that wraps the payload of whichever fault wrapper is passed in; a
     * null detail is rejected before anything is written, so no start tag is left open.
     */
    protected void serializeDetail(Object detail, XMLWriter xmlWriter, SOAPSerializationContext soapSerializationContext) throws Exception {
        if (detail == null) {
            throw new SerializationException("soap.unexpectedNull");
        }
        boolean pushedEncodingStyle = false;
        // Opens the detail element named by the superclass constant; the endElement call below
        // closes it whichever branch runs.
        xmlWriter.startElement(SOAPFaultInfoSerializer.DETAIL_QNAME);
        // encodingStyle comes from the superclass; it is pushed only when set, and the flag
        // remembers this so the pop at the end matches it.
        if (this.encodingStyle != null) {
            soapSerializationContext.pushEncodingStyle(this.encodingStyle, xmlWriter);
            pushedEncodingStyle = true;
        }
        // Chooses the serializer by runtime class; each wrapper's getter returns the payload,
        // which is written under that kind's element name with a null type argument. An object of
        // none of the seven classes matches no branch and leaves the detail element empty.
        if (detail instanceof AccessDenied) {
            ((JAXRPCSerializer)this.ns1_AccessDeniedFault_TYPE_QNAME_Serializer_Serializer).serialize(((AccessDenied)detail).getAccessDeniedFault(), WSRP_v1_PortletManagement_PortType_getPortletPropertyDescription_Fault_SOAPSerializer.ns1_AccessDenied_QNAME, null, xmlWriter, soapSerializationContext);
        }
        else if (detail instanceof InvalidUserCategory) {
            ((JAXRPCSerializer)this.ns1_InvalidUserCategoryFault_TYPE_QNAME_Serializer_Serializer).serialize(((InvalidUserCategory)detail).getInvalidUserCategoryFault(), WSRP_v1_PortletManagement_PortType_getPortletPropertyDescription_Fault_SOAPSerializer.ns1_InvalidUserCategory_QNAME, null, xmlWriter, soapSerializationContext);
        }
        else if (detail instanceof InvalidRegistration) {
            ((JAXRPCSerializer)this.ns1_InvalidRegistrationFault_TYPE_QNAME_Serializer_Serializer).serialize(((InvalidRegistration)detail).getInvalidRegistrationFault(), WSRP_v1_PortletManagement_PortType_getPortletPropertyDescription_Fault_SOAPSerializer.ns1_InvalidRegistration_QNAME, null, xmlWriter, soapSerializationContext);
        }
        else if (detail instanceof InconsistentParameters) {
            ((JAXRPCSerializer)this.ns1_InconsistentParametersFault_TYPE_QNAME_Serializer_Serializer).serialize(((InconsistentParameters)detail).getInconsistentParametersFault(), WSRP_v1_PortletManagement_PortType_getPortletPropertyDescription_Fault_SOAPSerializer.ns1_InconsistentParameters_QNAME, null, xmlWriter, soapSerializationContext);
        }
        else if (detail instanceof MissingParameters) {
            ((JAXRPCSerializer)this.ns1_MissingParametersFault_TYPE_QNAME_Serializer_Serializer).serialize(((MissingParameters)detail).getMissingParametersFault(), WSRP_v1_PortletManagement_PortType_getPortletPropertyDescription_Fault_SOAPSerializer.ns1_MissingParameters_QNAME, null, xmlWriter, soapSerializationContext);
        }
        else if (detail instanceof OperationFailed) {
            ((JAXRPCSerializer)this.ns1_OperationFailedFault_TYPE_QNAME_Serializer_Serializer).serialize(((OperationFailed)detail).getOperationFailedFault(), WSRP_v1_PortletManagement_PortType_getPortletPropertyDescription_Fault_SOAPSerializer.ns1_OperationFailed_QNAME, null, xmlWriter, soapSerializationContext);
        }
        else if (detail instanceof InvalidHandle) {
            ((JAXRPCSerializer)this.ns1_InvalidHandleFault_TYPE_QNAME_Serializer_Serializer).serialize(((InvalidHandle)detail).getInvalidHandleFault(), WSRP_v1_PortletManagement_PortType_getPortletPropertyDescription_Fault_SOAPSerializer.ns1_InvalidHandle_QNAME, null, xmlWriter, soapSerializationContext);
        }
        // Closes the detail element before the encoding style is popped, so the pushed style
        // covers the whole payload.
        xmlWriter.endElement();
        // Popping only when this call pushed keeps the context's encoding-style stack balanced for
        // the caller.
        if (pushedEncodingStyle) {
            soapSerializationContext.popEncodingStyle();
        }
    }
}
