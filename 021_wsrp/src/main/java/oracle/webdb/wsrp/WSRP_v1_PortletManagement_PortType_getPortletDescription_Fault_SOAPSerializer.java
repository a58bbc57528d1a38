/*
 * Converts the detail part of a SOAP fault from the getPortletDescription operation between XML
 * and one of seven wrapper types: AccessDenied, InvalidUserCategory, OperationFailed,
 * InvalidHandle, InvalidRegistration, InconsistentParameters and MissingParameters, each built
 * around a SOAPElement. initialize must run before reading or writing, because it fills the
 * per-member serializer fields from the type mapping registry using the static fault type QNames.
 * deserializeDetail reads the single child of the detail and picks a member serializer by matching
 * the element name and, if one is given, its type. It then wraps the resulting SOAPElement.
 * serializeDetail works the other way: it picks the member by the runtime class of the instance
 * and writes it inside a detail element.
 */
package oracle.webdb.wsrp;

/**
 * For each of the seven fault members, holds a static element QName, a static type QName and two
 * serializers that initialize sets.
 */
public class WSRP_v1_PortletManagement_PortType_getPortletDescription_Fault_SOAPSerializer extends com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer {
    
    /**
     * Passes both flags unchanged to the superclass and sets no member serializer, so initialize
     * must follow before either detail method is used.
     */
    public WSRP_v1_PortletManagement_PortType_getPortletDescription_Fault_SOAPSerializer(
        boolean encodeType, boolean isNullable) {
        super(encodeType, isNullable);
    }
    
    /**
     * Expects the reader to be inside the detail element. It moves to the first child, requires a
     * start tag, dispatches on it and then requires the detail end tag, so the detail must hold
     * exactly one element. The state and instance arguments are not read.
     */
    protected Object deserializeDetail(com.sun.xml.rpc.encoding.SOAPDeserializationState state, com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, com.sun.xml.rpc.soap.message.SOAPFaultInfo instance) throws Exception {
            
            // Get the qname and type of the element.
            com.sun.xml.rpc.encoding.SOAPInstanceBuilder builder = null;
            boolean isComplete = true;
            // Moves to the next start or end tag; if the detail is empty this lands on an end tag
            // and the START check below rejects it.
            reader.nextElementContent();
            com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, reader.START);
            // Name of the member element; the branches below compare it against each member's
            // element QName.
            javax.xml.namespace.QName elementQName = reader.getName();
            Object memberObj = null;
            Object returnObj = null;
        
        // The type declared on the member element, or null when there is none; a null type lets
        // any branch whose element name fits accept the element.
        javax.xml.namespace.QName memberType = com.sun.xml.rpc.encoding.SerializerBase.getType(reader);
        // A branch needs a matching element name and, when a type is present, a type equal to that
        // serializer's XML type. For example, an AccessDenied element typed as
        // OperationFailedFault fails this test, fails every later name test and reaches the
        // exception.
        if (elementQName.equals(accessDeniedQName) && (memberType == null || ((memberType != null) && memberType.equals(accessDeniedFaultTypeSerializer.getXmlType())))) {
            // Deserialize detail member.
            memberObj = ((com.sun.xml.rpc.encoding.JAXRPCDeserializer)accessDeniedFaultTypeSerializer).deserialize(accessDeniedQName, reader, context);
            
            // The member serializer was looked up for SOAPElement.class, so the deserialized value
            // is cast to SOAPElement and handed to the wrapper constructor.
            returnObj = new AccessDenied((javax.xml.soap.SOAPElement)memberObj);
            // Advance to end of detail.
            reader.nextElementContent();
            // After the member's end tag the next event must be the end of detail; a second
            // sibling element makes this check reject the input.
            com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, reader.END);
            // Returns the wrapper itself; the SOAPFaultInfo argument is not modified here.
            return returnObj;
        } else if (elementQName.equals(invalidUserCategoryQName) && (memberType == null || ((memberType != null) && memberType.equals(invalidUserCategoryFaultTypeSerializer.getXmlType())))) {
            // Deserialize detail member.
            memberObj = ((com.sun.xml.rpc.encoding.JAXRPCDeserializer)invalidUserCategoryFaultTypeSerializer).deserialize(invalidUserCategoryQName, reader, context);
            
            returnObj = new InvalidUserCategory((javax.xml.soap.SOAPElement)memberObj);
            // Advance to end of detail.
            reader.nextElementContent();
            com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, reader.END);
            return returnObj;
        } else if (elementQName.equals(operationFailedQName) && (memberType == null || ((memberType != null) && memberType.equals(operationFailedFaultTypeSerializer.getXmlType())))) {
            // Deserialize detail member.
            memberObj = ((com.sun.xml.rpc.encoding.JAXRPCDeserializer)operationFailedFaultTypeSerializer).deserialize(operationFailedQName, reader, context);
            
            returnObj = new OperationFailed((javax.xml.soap.SOAPElement)memberObj);
            // Advance to end of detail.
            reader.nextElementContent();
            com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, reader.END);
            return returnObj;
        } else if (elementQName.equals(invalidHandleQName) && (memberType == null || ((memberType != null) && memberType.equals(invalidHandleFaultTypeSerializer.getXmlType())))) {
            // Deserialize detail member.
            memberObj = ((com.sun.xml.rpc.encoding.JAXRPCDeserializer)invalidHandleFaultTypeSerializer).deserialize(invalidHandleQName, reader, context);
            
            returnObj = new InvalidHandle((javax.xml.soap.SOAPElement)memberObj);
            // Advance to end of detail.
            reader.nextElementContent();
            com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, reader.END);
            return returnObj;
        } else if (elementQName.equals(invalidRegistrationQName) && (memberType == null || ((memberType != null) && memberType.equals(invalidRegistrationFaultTypeSerializer.getXmlType())))) {
            // Deserialize detail member.
            memberObj = ((com.sun.xml.rpc.encoding.JAXRPCDeserializer)invalidRegistrationFaultTypeSerializer).deserialize(invalidRegistrationQName, reader, context);
            
            returnObj = new InvalidRegistration((javax.xml.soap.SOAPElement)memberObj);
            // Advance to end of detail.
            reader.nextElementContent();
            com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, reader.END);
            return returnObj;
        } else if (elementQName.equals(inconsistentParametersQName) && (memberType == null || ((memberType != null) && memberType.equals(inconsistentParametersFaultTypeSerializer.getXmlType())))) {
            // Deserialize detail member.
            memberObj = ((com.sun.xml.rpc.encoding.JAXRPCDeserializer)inconsistentParametersFaultTypeSerializer).deserialize(inconsistentParametersQName, reader, context);
            
            returnObj = new InconsistentParameters((javax.xml.soap.SOAPElement)memberObj);
            // Advance to end of detail.
            reader.nextElementContent();
            com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, reader.END);
            return returnObj;
        } else if (elementQName.equals(missingParametersQName) && (memberType == null || ((memberType != null) && memberType.equals(missingParametersFaultTypeSerializer.getXmlType())))) {
            // Deserialize detail member.
            memberObj = ((com.sun.xml.rpc.encoding.JAXRPCDeserializer)missingParametersFaultTypeSerializer).deserialize(missingParametersQName, reader, context);
            
            returnObj = new MissingParameters((javax.xml.soap.SOAPElement)memberObj);
            // Advance to end of detail.
            reader.nextElementContent();
            com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, reader.END);
            return returnObj;
        } else {
            // Reached for an unknown element name, or for a known name with a type that does not
            // match; the first message argument is empty and the second is the element's QName
            // text.
            throw new com.sun.xml.rpc.encoding.DeserializationException("xsd.unexpectedElementName", new Object[] {"", elementQName.toString()});
        }
        }

    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
        // Initializes the superclass first, then fetches each member's serializer for
        // SOAPElement.class under that member's fault type QName.
        super.initialize(registry);
        // Look up member serializers.
        accessDeniedFaultTypeSerializer = ((com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", javax.xml.soap.SOAPElement.class, accessDeniedFaultTypeQName));
        // The innermost serializer is used only when writing; the outer one is used for reading
        // and for the type comparison in deserializeDetail.
        accessDeniedFaultTypeInnermostSerializer = accessDeniedFaultTypeSerializer.getInnermostSerializer();
        invalidUserCategoryFaultTypeSerializer = ((com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", javax.xml.soap.SOAPElement.class, invalidUserCategoryFaultTypeQName));
        invalidUserCategoryFaultTypeInnermostSerializer = invalidUserCategoryFaultTypeSerializer.getInnermostSerializer();
        operationFailedFaultTypeSerializer = ((com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", javax.xml.soap.SOAPElement.class, operationFailedFaultTypeQName));
        operationFailedFaultTypeInnermostSerializer = operationFailedFaultTypeSerializer.getInnermostSerializer();
        invalidHandleFaultTypeSerializer = ((com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", javax.xml.soap.SOAPElement.class, invalidHandleFaultTypeQName));
        invalidHandleFaultTypeInnermostSerializer = invalidHandleFaultTypeSerializer.getInnermostSerializer();
        invalidRegistrationFaultTypeSerializer = ((com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", javax.xml.soap.SOAPElement.class, invalidRegistrationFaultTypeQName));
        invalidRegistrationFaultTypeInnermostSerializer = invalidRegistrationFaultTypeSerializer.getInnermostSerializer();
        inconsistentParametersFaultTypeSerializer = ((com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", javax.xml.soap.SOAPElement.class, inconsistentParametersFaultTypeQName));
        inconsistentParametersFaultTypeInnermostSerializer = inconsistentParametersFaultTypeSerializer.getInnermostSerializer();
        missingParametersFaultTypeSerializer = ((com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", javax.xml.soap.SOAPElement.class, missingParametersFaultTypeQName));
        // All seven lookups run in sequence, so a failing lookup aborts initialize and leaves the
        // fields set before it assigned and the rest null.
        missingParametersFaultTypeInnermostSerializer = missingParametersFaultTypeSerializer.getInnermostSerializer();
    }
    
    // qname for the each detail element (member).
    private static final javax.xml.namespace.QName accessDeniedQName = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "AccessDenied");
    /**
     * Used only to look up the serializer; deserialization compares against the serializer's own
     * getXmlType rather than this constant.
     */
    private static final javax.xml.namespace.QName accessDeniedFaultTypeQName = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "AccessDeniedFault");
    /**
     * Null until initialize runs; any branch that reaches one of these fields before then throws
     * NullPointerException.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer accessDeniedFaultTypeSerializer;
    private com.sun.xml.rpc.encoding.CombinedSerializer accessDeniedFaultTypeInnermostSerializer;
    private static final javax.xml.namespace.QName invalidUserCategoryQName = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidUserCategory");
    private static final javax.xml.namespace.QName invalidUserCategoryFaultTypeQName = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidUserCategoryFault");
    private com.sun.xml.rpc.encoding.CombinedSerializer invalidUserCategoryFaultTypeSerializer;
    private com.sun.xml.rpc.encoding.CombinedSerializer invalidUserCategoryFaultTypeInnermostSerializer;
    private static final javax.xml.namespace.QName operationFailedQName = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "OperationFailed");
    private static final javax.xml.namespace.QName operationFailedFaultTypeQName = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "OperationFailedFault");
    private com.sun.xml.rpc.encoding.CombinedSerializer operationFailedFaultTypeSerializer;
    private com.sun.xml.rpc.encoding.CombinedSerializer operationFailedFaultTypeInnermostSerializer;
    private static final javax.xml.namespace.QName invalidHandleQName = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidHandle");
    private static final javax.xml.namespace.QName invalidHandleFaultTypeQName = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidHandleFault");
    private com.sun.xml.rpc.encoding.CombinedSerializer invalidHandleFaultTypeSerializer;
    private com.sun.xml.rpc.encoding.CombinedSerializer invalidHandleFaultTypeInnermostSerializer;
    private static final javax.xml.namespace.QName invalidRegistrationQName = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidRegistration");
    private static final javax.xml.namespace.QName invalidRegistrationFaultTypeQName = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidRegistrationFault");
    private com.sun.xml.rpc.encoding.CombinedSerializer invalidRegistrationFaultTypeSerializer;
    private com.sun.xml.rpc.encoding.CombinedSerializer invalidRegistrationFaultTypeInnermostSerializer;
    private static final javax.xml.namespace.QName inconsistentParametersQName = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "InconsistentParameters");
    private static final javax.xml.namespace.QName inconsistentParametersFaultTypeQName = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "InconsistentParametersFault");
    private com.sun.xml.rpc.encoding.CombinedSerializer inconsistentParametersFaultTypeSerializer;
    private com.sun.xml.rpc.encoding.CombinedSerializer inconsistentParametersFaultTypeInnermostSerializer;
    private static final javax.xml.namespace.QName missingParametersQName = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "MissingParameters");
    private static final javax.xml.namespace.QName missingParametersFaultTypeQName = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "MissingParametersFault");
    private com.sun.xml.rpc.encoding.CombinedSerializer missingParametersFaultTypeSerializer;
    private com.sun.xml.rpc.encoding.CombinedSerializer missingParametersFaultTypeInnermostSerializer;

    /**
     * Writes a detail element around one member, chosen by the first instanceof test that matches.
     * The member's SOAPElement comes from the wrapper's getter and is written under that member's
     * element QName by its innermost serializer.
     */
    protected void serializeDetail(Object instance, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
        
        // A null instance is rejected before anything is written, so no detail start tag is left
        // open.
        if (instance == null) { 
            throw new com.sun.xml.rpc.encoding.SerializationException("soap.unexpectedNull"); 
        }
        
        writer.startElement(DETAIL_QNAME);
        
                boolean encodingStylePushed = false;
                // When the inherited encodingStyle is non-null, it is pushed on the context before
                // the member is written.
                if (encodingStyle != null)  { 
                    context.pushEncodingStyle(encodingStyle, writer); 
                }
            
        // An instance of none of the seven classes fails every test, and the detail element is
        // written empty.
        if (instance instanceof AccessDenied) {
            ((com.sun.xml.rpc.encoding.JAXRPCSerializer)accessDeniedFaultTypeInnermostSerializer).serialize(((AccessDenied)instance).getAccessDeniedFault(), accessDeniedQName, null, writer, context);
        } else if (instance instanceof InvalidUserCategory) {
            ((com.sun.xml.rpc.encoding.JAXRPCSerializer)invalidUserCategoryFaultTypeInnermostSerializer).serialize(((InvalidUserCategory)instance).getInvalidUserCategoryFault(), invalidUserCategoryQName, null, writer, context);
        } else if (instance instanceof OperationFailed) {
            ((com.sun.xml.rpc.encoding.JAXRPCSerializer)operationFailedFaultTypeInnermostSerializer).serialize(((OperationFailed)instance).getOperationFailedFault(), operationFailedQName, null, writer, context);
        } else if (instance instanceof InvalidHandle) {
            ((com.sun.xml.rpc.encoding.JAXRPCSerializer)invalidHandleFaultTypeInnermostSerializer).serialize(((InvalidHandle)instance).getInvalidHandleFault(), invalidHandleQName, null, writer, context);
        } else if (instance instanceof InvalidRegistration) {
            ((com.sun.xml.rpc.encoding.JAXRPCSerializer)invalidRegistrationFaultTypeInnermostSerializer).serialize(((InvalidRegistration)instance).getInvalidRegistrationFault(), invalidRegistrationQName, null, writer, context);
        } else if (instance instanceof InconsistentParameters) {
            ((com.sun.xml.rpc.encoding.JAXRPCSerializer)inconsistentParametersFaultTypeInnermostSerializer).serialize(((InconsistentParameters)instance).getInconsistentParametersFault(), inconsistentParametersQName, null, writer, context);
        } else if (instance instanceof MissingParameters) {
            ((com.sun.xml.rpc.encoding.JAXRPCSerializer)missingParametersFaultTypeInnermostSerializer).serialize(((MissingParameters)instance).getMissingParametersFault(), missingParametersQName, null, writer, context);
        } 
            
                if (encodingStylePushed) {
                    context.popEncodingStyle();
                }
            
        // Closes the detail element opened at the start of the method.
        writer.endElement();
    }

    // Index of each fault detail member.
    private static final int ORACLE_WEBDB_WSRP_ACCESSDENIED_INDEX = 0;
    private static final int ORACLE_WEBDB_WSRP_INVALIDUSERCATEGORY_INDEX = 1;
    private static final int ORACLE_WEBDB_WSRP_OPERATIONFAILED_INDEX = 2;
    private static final int ORACLE_WEBDB_WSRP_INVALIDHANDLE_INDEX = 3;
    private static final int ORACLE_WEBDB_WSRP_INVALIDREGISTRATION_INDEX = 4;
    private static final int ORACLE_WEBDB_WSRP_INCONSISTENTPARAMETERS_INDEX = 5;
    private static final int ORACLE_WEBDB_WSRP_MISSINGPARAMETERS_INDEX = 6;
}
