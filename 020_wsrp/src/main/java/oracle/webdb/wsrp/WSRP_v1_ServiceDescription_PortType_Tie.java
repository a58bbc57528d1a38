/*
 * Handles SOAP requests for the WSRP getServiceDescription operation: it reads the request body
 * into a GetServiceDescription, calls the target port object, and writes back either a
 * ServiceDescription or a SOAP fault. The only operation code is 0. peekFirstBodyElement checks
 * the first body element's name and stores 0 on the request, readFirstBodyElement deserializes the
 * body for that code, and processingHook invokes the target for it. Serializers come from the
 * registry passed to the superclass and are resolved once in initialize. The reflective Method for
 * the operation is looked up on first demand and cached in methodMap.
 */
package oracle.webdb.wsrp;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.JAXRPCDeserializer;
import com.sun.xml.rpc.encoding.ReferenceableSerializerImpl;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SerializerConstants;
import com.sun.xml.rpc.encoding.soap.SOAPConstants;
import com.sun.xml.rpc.server.StreamingHandlerState;
import com.sun.xml.rpc.server.TieBase;
import com.sun.xml.rpc.soap.message.SOAPBlockInfo;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;
import com.sun.xml.rpc.soap.streaming.SOAPProtocolViolationException;
import com.sun.xml.rpc.streaming.XMLReader;

import java.lang.reflect.Method;

import javax.xml.namespace.QName;

public class WSRP_v1_ServiceDescription_PortType_Tie extends TieBase implements SerializerConstants {
    /**
     * One slot per operation code; index 0 holds getServiceDescription once getMethodForOpcode has
     * resolved it, and stays null until then.
     */
    private Method[] methodMap = new Method[1];
    private static final QName portName = new QName("urn:oasis:names:tc:wsrp:v1:wsdl", "WSRPServiceDescriptionService");
    private static final int getServiceDescription_OPCODE = 0;
    /**
     * Shared by the InvalidRegistration and OperationFailed fault paths in
     * invoke_getServiceDescription; it only becomes usable after initialize hands it the registry.
     */
    private final CombinedSerializer myWSRP_v1_ServiceDescription_PortType_getServiceDescription_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WSRP_v1_ServiceDescription_PortType_getServiceDescription_Fault_SOAPSerializer(true, false));
    /**
     * Same QName value as the type name below: one is used as the request element name, the other
     * for the serializer lookup.
     */
    private static final QName ns1_getServiceDescription_getServiceDescription_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "getServiceDescription");
    private static final QName ns1_getServiceDescription_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "getServiceDescription");
    /**
     * Null until initialize runs; readFirstBodyElement relies on it being set.
     */
    private CombinedSerializer myGetServiceDescription_LiteralSerializer;
    private static final QName ns1_getServiceDescription_getServiceDescriptionResponse_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "getServiceDescriptionResponse");
    private static final QName ns1_ServiceDescription_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "ServiceDescription");
    private CombinedSerializer myServiceDescription_LiteralSerializer;
    /**
     * Laid out as prefix then namespace URI, so ns0 maps to the WSRP types namespace.
     */
    private static final String[] myNamespace_declarations = new String[]{"ns0", "urn:oasis:names:tc:wsrp:v1:types"};
    /**
     * Empty, so no SOAP header is reported as understood by this endpoint.
     */
    private static final QName[] understoodHeaderNames = new QName[0];
    /**
     * These Class caches are static and filled lazily through loadClass the first time a lookup
     * finds them null.
     */
    static Class registrationContextClass;
    static Class wsrpPortTypeClass;
    static Class serviceDescriptionClass;
    static Class getServiceDescriptionClass;

    public WSRP_v1_ServiceDescription_PortType_Tie() throws Exception {
        // The registry must exist before super runs; initialize comes after because it reads the
        // inherited internalTypeMappingRegistry.
        super(new WSRPService_SerializerRegistry().getRegistry());
        this.initialize(this.internalTypeMappingRegistry);
    }

    /**
     * Converts the checked ClassNotFoundException into a NoClassDefFoundError, so the lazy class
     * lookups need no throws clause.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    private void deserialize_getServiceDescription(XMLReader bodyReader, SOAPDeserializationContext deserializationContext, StreamingHandlerState state) throws Exception {
        // The result may be a SOAPDeserializationState rather than the finished request;
        // invoke_getServiceDescription unwraps either form.
        Object requestObj = ((JAXRPCDeserializer)this.myGetServiceDescription_LiteralSerializer).deserialize(ns1_getServiceDescription_getServiceDescription_QNAME, bodyReader, deserializationContext);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getServiceDescription_getServiceDescription_QNAME);
        bodyBlock.setValue(requestObj);
        // Stored as the request body so processingHook can read it back through
        // state.getRequest().
        state.getRequest().setBody(bodyBlock);
    }

    public Method getMethodForOpcode(int opcode) throws ClassNotFoundException, NoSuchMethodException {
        // Only opcode 0 passes both bounds; for example, -1 and 1 both return null, while 0 is
        // resolved once and then served from methodMap.
        if (opcode <= -1) {
            return null;
        } else if (opcode >= 1) {
            return null;
        } else {
            if (this.methodMap[opcode] == null) {
                this.methodMap[opcode] = this.internalGetMethodForOpcode(opcode);
            }

            return this.methodMap[opcode];
        }
    }

    protected String[] getNamespaceDeclarations() {
        return myNamespace_declarations;
    }

    public int getOpcodeForFirstBodyElementName(QName name) {
        // A null name maps to -1, which getMethodForOpcode also treats as unknown.
        if (name == null) {
            return -1;
        } else if (name.equals(ns1_getServiceDescription_getServiceDescription_QNAME)) {
            return 0;
        } else {
            // Names other than the getServiceDescription element are left to the TieBase
            // implementation.
            return super.getOpcodeForFirstBodyElementName(name);
        }
    }

    public QName[] getUnderstoodHeaders() {
        return understoodHeaderNames;
    }

    private void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Both literal serializers are looked up with an empty encoding-style string, keyed by
        // Java class and schema type QName.
        this.myServiceDescription_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", serviceDescriptionClass != null ? serviceDescriptionClass : (serviceDescriptionClass = loadClass("oracle.webdb.wsrp.ServiceDescription")), ns1_ServiceDescription_TYPE_QNAME);
        this.myGetServiceDescription_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", getServiceDescriptionClass != null ? getServiceDescriptionClass : (getServiceDescriptionClass = loadClass("oracle.webdb.wsrp.GetServiceDescription")), ns1_getServiceDescription_TYPE_QNAME);
        ((Initializable)this.myWSRP_v1_ServiceDescription_PortType_getServiceDescription_Fault_SOAPSerializer).initialize(registry);
    }

    private Method internalGetMethodForOpcode(int opcode) throws ClassNotFoundException, NoSuchMethodException {
        Method theMethod = null;
        Class[] parameterTypes;
        switch(opcode) {
            case 0:
                // The parameter types RegistrationContext and String[] match the call made in
                // invoke_getServiceDescription with the registration context and desired locales.
                parameterTypes = new Class[]{registrationContextClass != null ? registrationContextClass : (registrationContextClass = loadClass("oracle.webdb.wsrp.RegistrationContext")), Class.forName("[Ljava.lang.String;")};
                theMethod = (wsrpPortTypeClass != null ? wsrpPortTypeClass : (wsrpPortTypeClass = loadClass("oracle.webdb.wsrp.WSRP_v1_ServiceDescription_PortType"))).getMethod("getServiceDescription", parameterTypes);
            // Case 0 falls through into this return; any other code returns null.
            default:
                return theMethod;
        }
    }

    private void invoke_getServiceDescription(StreamingHandlerState state) throws Exception {
        GetServiceDescription request = null;
        Object requestObj = state.getRequest().getBody().getValue();
        // When deserialization produced a state holder instead of the object, getInstance supplies
        // the built GetServiceDescription.
        if (requestObj instanceof SOAPDeserializationState) {
            request = (GetServiceDescription)((SOAPDeserializationState)requestObj).getInstance();
        } else {
            request = (GetServiceDescription)requestObj;
        }

        try {
            ServiceDescription response = ((WSRP_v1_ServiceDescription_PortType)((TieBase)this).getTarget()).getServiceDescription(request.getRegistrationContext(), request.getDesiredLocales());
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getServiceDescription_getServiceDescriptionResponse_QNAME);
            bodyBlock.setValue(response);
            // The response serializer is set explicitly rather than looked up when the body is
            // written.
            bodyBlock.setSerializer(this.myServiceDescription_LiteralSerializer);
            state.getResponse().setBody(bodyBlock);
        } catch (InvalidRegistration e) {
            SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "oracle.webdb.wsrp.InvalidRegistration", (String)null, e);
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(fault);
            faultBlock.setSerializer(this.myWSRP_v1_ServiceDescription_PortType_getServiceDescription_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
        } catch (OperationFailed e) {
            SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "oracle.webdb.wsrp.OperationFailed", (String)null, e);
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(fault);
            faultBlock.setSerializer(this.myWSRP_v1_ServiceDescription_PortType_getServiceDescription_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
        }

    }

    protected void peekFirstBodyElement(XMLReader bodyReader, SOAPDeserializationContext deserializationContext, StreamingHandlerState state) throws Exception {
        if (!bodyReader.getName().equals(ns1_getServiceDescription_getServiceDescription_QNAME)) {
            // Any first body element other than getServiceDescription is rejected, with the
            // element's name in the error.
            throw new SOAPProtocolViolationException("soap.operation.unrecognized", bodyReader.getName().toString());
        } else {
            state.getRequest().setOperationCode(0);
        }
    }

    protected void processingHook(StreamingHandlerState state) throws Exception {
        switch(state.getRequest().getOperationCode()) {
            case 0:
                // The property is set on the message context before the target runs, so it is
                // already present when the response is serialized.
                state.getMessageContext().setProperty("StrictLiteralSerialization", "true");
                this.invoke_getServiceDescription(state);
                break;
            default:
                // Reached for any code other than 0, which peekFirstBodyElement never stores.
                throw new SOAPProtocolViolationException("soap.operation.unrecognized", Integer.toString(state.getRequest().getOperationCode()));
        }

    }

    protected void readFirstBodyElement(XMLReader bodyReader, SOAPDeserializationContext deserializationContext, StreamingHandlerState state) throws Exception {
        int opcode = state.getRequest().getOperationCode();
        switch(opcode) {
            case 0:
                this.deserialize_getServiceDescription(bodyReader, deserializationContext, state);
                break;
            default:
                throw new SOAPProtocolViolationException("soap.operation.unrecognized", Integer.toString(opcode));
        }

    }
}
