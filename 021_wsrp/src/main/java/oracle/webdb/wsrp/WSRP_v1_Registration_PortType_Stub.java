/*
 * Acts as a client proxy for a WSRP v1 registration service with three calls: register,
 * modifyRegistration and deregister. Each call starts a sender state with _start, tags the request
 * with an operation code, wraps its arguments in one literal body element with a serializer and
 * SOAPAction, and posts it with _send to the endpoint property. While the reply is read, the
 * StubBase callbacks _readFirstBodyElement and _readBodyFaultElement switch on that stored code to
 * pick the matching response deserializer or fault serializer. _initialize must run before any
 * call, because it fills the literal serializer fields and initializes the fault serializers from
 * the type-mapping registry.
 */
package oracle.webdb.wsrp;

public class WSRP_v1_Registration_PortType_Stub
    extends com.sun.xml.rpc.client.StubBase
    implements oracle.webdb.wsrp.WSRP_v1_Registration_PortType
{
    /**
     * Qualified name of the registration service port in the WSRP v1 WSDL namespace.
     */
    private static final javax.xml.namespace.QName _portName =
        new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:wsdl",
                                      "WSRPRegistrationService");
    /**
     * Operation codes stored on each outgoing request and read back while the reply is parsed.
     * They must stay distinct and match the case labels in both reader methods. For example,
     * register stores 1, so a fault in its reply is decoded by the register fault serializer.
     */
    private static final int deregister_OPCODE = 0;
    private static final int register_OPCODE = 1;
    private static final int modifyRegistration_OPCODE = 2;
    /**
     * Fault serializers, one per operation, each wrapped in a ReferenceableSerializerImpl;
     * _initialize must pass each one the registry before _readBodyFaultElement can deserialize
     * faults with it.
     */
    private final com.sun.xml.rpc.encoding.CombinedSerializer myWSRP_v1_Registration_PortType_deregister_Fault_SOAPSerializer = 
		new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(
			false, 
			new oracle.webdb.wsrp.WSRP_v1_Registration_PortType_deregister_Fault_SOAPSerializer(
					true, 
					false
			)
		);
    private final com.sun.xml.rpc.encoding.CombinedSerializer myWSRP_v1_Registration_PortType_register_Fault_SOAPSerializer = 
		new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(
			false, 
			new oracle.webdb.wsrp.WSRP_v1_Registration_PortType_register_Fault_SOAPSerializer(
					true, 
					false
			)
		);
    private final com.sun.xml.rpc.encoding.CombinedSerializer myWSRP_v1_Registration_PortType_modifyRegistration_Fault_SOAPSerializer = 
		new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(
			false, 
			new oracle.webdb.wsrp.WSRP_v1_Registration_PortType_modifyRegistration_Fault_SOAPSerializer(
					true, 
					false
			)
		);
    /**
     * Element name of the deregister request body, which carries a RegistrationContext.
     */
    private static final javax.xml.namespace.QName ns1_deregister_deregister_QNAME =
        new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "deregister");
    private static final javax.xml.namespace.QName ns1_RegistrationContext_TYPE_QNAME =
        new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "RegistrationContext");
    /**
     * Set in _initialize from the registry and null until then. deregister uses it to write its
     * request, and _deserialize_register uses it to read the register reply.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer
        myRegistrationContext_LiteralSerializer;
    private static final javax.xml.namespace.QName ns1_deregister_deregisterResponse_QNAME =
        new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "deregisterResponse");
    private static final javax.xml.namespace.QName ns1_ReturnAny_TYPE_QNAME =
        new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "ReturnAny");
    /**
     * Set in _initialize; reads the deregister reply, whose extensions deregister returns to its
     * caller.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer
        myReturnAny_LiteralSerializer;
    private static final javax.xml.namespace.QName ns1_register_register_QNAME =
        new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "register");
    private static final javax.xml.namespace.QName ns1_RegistrationData_TYPE_QNAME =
        new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "RegistrationData");
    /**
     * Set in _initialize; writes the RegistrationData body of the register request.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer
        myRegistrationData_LiteralSerializer;
    private static final javax.xml.namespace.QName ns1_register_registerResponse_QNAME =
        new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "registerResponse");
    private static final javax.xml.namespace.QName ns1_modifyRegistration_modifyRegistration_QNAME =
        new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "modifyRegistration");
    /**
     * Schema type of the modifyRegistration request; it shares its local name with the request
     * element name above but selects the serializer rather than naming the element.
     */
    private static final javax.xml.namespace.QName ns1_modifyRegistration_TYPE_QNAME =
        new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "modifyRegistration");
    /**
     * Set in _initialize; writes the ModifyRegistration body of the modifyRegistration request.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer
        myModifyRegistration_LiteralSerializer;
    private static final javax.xml.namespace.QName ns1_modifyRegistration_modifyRegistrationResponse_QNAME =
        new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "modifyRegistrationResponse");
    private static final javax.xml.namespace.QName ns1_RegistrationState_TYPE_QNAME =
        new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "RegistrationState");
    /**
     * Set in _initialize; reads the modifyRegistration reply into a RegistrationState.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer
        myRegistrationState_LiteralSerializer;
    /**
     * Flat array of prefix and namespace pairs, here one pair binding ns0 to the WSRP types
     * namespace; handed out by _getNamespaceDeclarations.
     */
    private static final String[] myNamespace_declarations =
        new String[] {
            "ns0",
            "urn:oasis:names:tc:wsrp:v1:types"};
    /**
     * Empty, so the stub reports no SOAP header names as understood.
     */
    private static final javax.xml.namespace.QName[] understoodHeaderNames =
        new javax.xml.namespace.QName[] {
            };
    
    /**
     * Sets a default endpoint address. Each call reads ENDPOINT_ADDRESS_PROPERTY only when it
     * sends, so a caller can set that property later to target another service.
     */
    public WSRP_v1_Registration_PortType_Stub(
        javax.xml.rpc.handler.HandlerChain handlerChain)
    {
        super(handlerChain);
        _setProperty(ENDPOINT_ADDRESS_PROPERTY,
            "http://my.service:8080/WSRPService");
    }
    
    /**
     * Reads the deregisterResponse element with the ReturnAny serializer. It stores the result as
     * the response body under the same name, where deregister takes it back out with
     * getBody().getValue().
     */
    private void _deserialize_deregister(
        com.sun.xml.rpc.streaming.XMLReader bodyReader,
        com.sun.xml.rpc.encoding.SOAPDeserializationContext deserializationContext,
        com.sun.xml.rpc.client.StreamingSenderState state)
        throws Exception
    {
        Object myReturnAnyObj = ((com.sun.xml.rpc.encoding.JAXRPCDeserializer)
            myReturnAny_LiteralSerializer).deserialize(
                ns1_deregister_deregisterResponse_QNAME,
                bodyReader,
                deserializationContext);
        // The block is named with the response element so the response body holds the decoded
        // object for the waiting call.
        com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock =
            new com.sun.xml.rpc.soap.message.SOAPBlockInfo(
                ns1_deregister_deregisterResponse_QNAME);
        bodyBlock.setValue(myReturnAnyObj);
        state.getResponse().setBody(bodyBlock);
    }
    
    /**
     * Reads the modifyRegistrationResponse element into a RegistrationState. It stores the result
     * as the response body for modifyRegistration to unwrap.
     */
    private void _deserialize_modifyRegistration(
        com.sun.xml.rpc.streaming.XMLReader bodyReader,
        com.sun.xml.rpc.encoding.SOAPDeserializationContext deserializationContext,
        com.sun.xml.rpc.client.StreamingSenderState state)
        throws Exception
    {
        Object myRegistrationStateObj = ((com.sun.xml.rpc.encoding.JAXRPCDeserializer)
            myRegistrationState_LiteralSerializer).deserialize(
                ns1_modifyRegistration_modifyRegistrationResponse_QNAME,
                bodyReader,
                deserializationContext);
        com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock =
            new com.sun.xml.rpc.soap.message.SOAPBlockInfo(
                ns1_modifyRegistration_modifyRegistrationResponse_QNAME);
        bodyBlock.setValue(myRegistrationStateObj);
        state.getResponse().setBody(bodyBlock);
    }
    
    /**
     * Reads the registerResponse element with the RegistrationContext serializer, since a
     * successful register returns the new registration context. It stores the result as the
     * response body.
     */
    private void _deserialize_register(
        com.sun.xml.rpc.streaming.XMLReader bodyReader,
        com.sun.xml.rpc.encoding.SOAPDeserializationContext deserializationContext,
        com.sun.xml.rpc.client.StreamingSenderState state)
        throws Exception
    {
        Object myRegistrationContextObj = ((com.sun.xml.rpc.encoding.JAXRPCDeserializer)
            myRegistrationContext_LiteralSerializer).deserialize(
                ns1_register_registerResponse_QNAME,
                bodyReader,
                deserializationContext);
        com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock =
            new com.sun.xml.rpc.soap.message.SOAPBlockInfo(
                ns1_register_registerResponse_QNAME);
        bodyBlock.setValue(myRegistrationContextObj);
        state.getResponse().setBody(bodyBlock);
    }
    
    /**
     * Reports the SOAP 1.1 encoding namespace as a fixed style; _setEncodingStyle refuses any
     * change.
     */
    public String _getEncodingStyle() {
        return "http://schemas.xmlsoap.org/soap/encoding/";
    }
    
    protected String[] _getNamespaceDeclarations() {
        return myNamespace_declarations;
    }
    
    public javax.xml.namespace.QName[] _getUnderstoodHeaders() {
        return understoodHeaderNames;
    }
    
    /**
     * Must complete before any operation is called. The base class is initialized first. Then one
     * literal serializer is looked up for each of the five body types, each keyed by its Java
     * class and schema type name. Last, the three fault serializers receive the same registry.
     */
    public void _initialize(
        com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry)
        throws Exception
    {
        super._initialize(registry);
        // Each lookup loads its class only once. The first run stores it in the static field, and
        // later runs reuse the cached Class.
        myReturnAny_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
            registry.getSerializer(
                "",
                returnAnyClass != null ? returnAnyClass
                : (returnAnyClass = classForName("oracle.webdb.wsrp.ReturnAny")),
                ns1_ReturnAny_TYPE_QNAME);
        myRegistrationContext_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
            registry.getSerializer(
                "",
                registrationContextClass != null ? registrationContextClass
                : (registrationContextClass = classForName("oracle.webdb.wsrp.RegistrationContext")),
                ns1_RegistrationContext_TYPE_QNAME);
        myRegistrationData_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
            registry.getSerializer(
                "",
                registrationDataClass != null ? registrationDataClass
                : (registrationDataClass = classForName("oracle.webdb.wsrp.RegistrationData")),
                ns1_RegistrationData_TYPE_QNAME);
        myModifyRegistration_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
            registry.getSerializer(
                "",
                modifyRegistrationClass != null ? modifyRegistrationClass
                : (modifyRegistrationClass = classForName("oracle.webdb.wsrp.ModifyRegistration")),
                ns1_modifyRegistration_TYPE_QNAME);
        myRegistrationState_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
            registry.getSerializer(
                "",
                registrationStateClass != null ? registrationStateClass
                : (registrationStateClass = classForName("oracle.webdb.wsrp.RegistrationState")),
                ns1_RegistrationState_TYPE_QNAME);
        ((com.sun.xml.rpc.encoding.Initializable)
            myWSRP_v1_Registration_PortType_deregister_Fault_SOAPSerializer).initialize(
                registry);
        ((com.sun.xml.rpc.encoding.Initializable)
            myWSRP_v1_Registration_PortType_register_Fault_SOAPSerializer).initialize(
                registry);
        ((com.sun.xml.rpc.encoding.Initializable)
            myWSRP_v1_Registration_PortType_modifyRegistration_Fault_SOAPSerializer).initialize(
                registry);
    }
    
    /**
     * Called while a fault reply is parsed. It switches on the operation code stored by the
     * calling method, so each operation decodes only its own declared fault details. Codes other
     * than the three known ones fall back to the base class handling.
     */
    protected Object _readBodyFaultElement(
        com.sun.xml.rpc.streaming.XMLReader bodyReader,
        com.sun.xml.rpc.encoding.SOAPDeserializationContext deserializationContext,
        com.sun.xml.rpc.client.StreamingSenderState state)
        throws Exception
    {
        // Stays null only until one of the three cases assigns it; the default case returns
        // directly instead.
        Object faultInfo = null;
        int opcode = state.getRequest().getOperationCode();
        switch (opcode) {
            case deregister_OPCODE:
                // Passing null as the element name lets the fault serializer read whatever fault
                // element is at the reader position.
                faultInfo =
                    ((com.sun.xml.rpc.encoding.JAXRPCDeserializer)
                        myWSRP_v1_Registration_PortType_deregister_Fault_SOAPSerializer).deserialize(
                            null,
                            bodyReader,
                            deserializationContext);
                break;
            case register_OPCODE:
                faultInfo =
                    ((com.sun.xml.rpc.encoding.JAXRPCDeserializer)
                        myWSRP_v1_Registration_PortType_register_Fault_SOAPSerializer).deserialize(
                            null,
                            bodyReader,
                            deserializationContext);
                break;
            case modifyRegistration_OPCODE:
                faultInfo =
                    ((com.sun.xml.rpc.encoding.JAXRPCDeserializer)
                        myWSRP_v1_Registration_PortType_modifyRegistration_Fault_SOAPSerializer).deserialize(
                            null,
                            bodyReader,
                            deserializationContext);
                break;
            default:
                return super._readBodyFaultElement(bodyReader,
                    deserializationContext,
                    state);
        }
        return faultInfo;
    }
    
    /**
     * Called for the first body element of a normal reply. It dispatches on the stored operation
     * code to the matching _deserialize method, which leaves the decoded object in the response
     * body.
     */
    protected void _readFirstBodyElement(
        com.sun.xml.rpc.streaming.XMLReader bodyReader,
        com.sun.xml.rpc.encoding.SOAPDeserializationContext deserializationContext,
        com.sun.xml.rpc.client.StreamingSenderState state)
        throws Exception
    {
        int opcode = state.getRequest().getOperationCode();
        switch (opcode) {
            case deregister_OPCODE:
                _deserialize_deregister(bodyReader,
                    deserializationContext,
                    state);
                break;
            case register_OPCODE:
                _deserialize_register(bodyReader,
                    deserializationContext,
                    state);
                break;
            case modifyRegistration_OPCODE:
                _deserialize_modifyRegistration(bodyReader,
                    deserializationContext,
                    state);
                break;
            default:
                // A reply for an operation code this stub never sets is rejected, with the numeric
                // code included as the message argument.
                throw new com.sun.xml.rpc.client.SenderException(
                    "sender.response.unrecognizedOperation",
                    Integer.toString(opcode));
        }
    }
    
    /**
     * Always throws, because the encoding style is fixed by _getEncodingStyle.
     */
    public void _setEncodingStyle(String encodingStyle) {
        throw new UnsupportedOperationException(
            "cannot set encoding style");
    }
    
    /**
     * Class caches filled lazily by _initialize through classForName; each stays null until its
     * first lookup.
     */
    static Class returnAnyClass;
    
    static Class registrationContextClass;
    
    static Class registrationDataClass;
    
    static Class modifyRegistrationClass;
    
    static Class registrationStateClass;
    
    /**
     * Turns the checked ClassNotFoundException into a NoClassDefFoundError, so the lookup can be
     * written inline in the conditional expressions of _initialize.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
    /**
     * Packs the handle, opaque state bytes and extensions into one RegistrationContext, sends it,
     * and returns the extensions of the ReturnAny reply. Declared WSRP faults and RemoteException
     * propagate unchanged. Other checked exceptions are wrapped in RemoteException.
     */
    public javax.xml.soap.SOAPElement[] deregister(
        String registrationHandle,
        byte[] registrationState,
        javax.xml.soap.SOAPElement[] extensions)
        throws oracle.webdb.wsrp.InvalidRegistration, oracle.webdb.wsrp.OperationFailed, java.rmi.RemoteException
    {
        try {
            com.sun.xml.rpc.client.StreamingSenderState _state =
                _start(_handlerChain);
            // Set on each call's own message context, so every request asks for strict literal
            // serialization.
            _state.getMessageContext().setProperty("StrictLiteralSerialization",
                "true");
            com.sun.xml.rpc.soap.message.InternalSOAPMessage _request =
                _state.getRequest();
            // Must be set before _send, because the reply and fault readers dispatch on this code.
            _request.setOperationCode(deregister_OPCODE);
            oracle.webdb.wsrp.RegistrationContext _myRegistrationContext =
                new oracle.webdb.wsrp.RegistrationContext();
            _myRegistrationContext.setRegistrationHandle(registrationHandle);
            _myRegistrationContext.setRegistrationState(registrationState);
            _myRegistrationContext.setExtensions(extensions);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo _bodyBlock =
                new com.sun.xml.rpc.soap.message.SOAPBlockInfo(
                    ns1_deregister_deregister_QNAME);
            _bodyBlock.setValue(_myRegistrationContext);
            // The serializer is attached to the block explicitly, so the fields filled by
            // _initialize are what actually write the request.
            _bodyBlock.setSerializer(myRegistrationContext_LiteralSerializer);
            _request.setBody(_bodyBlock);
            // Sets the SOAPAction value that the service uses to route this operation.
            _state.getMessageContext().setProperty("http.soap.action",
                "urn:oasis:names:tc:wsrp:v1:deregister");
            _send((String) _getProperty(ENDPOINT_ADDRESS_PROPERTY),
                _state);
            oracle.webdb.wsrp.ReturnAny _result = null;
            // The body value is either the decoded object itself or a SOAPDeserializationState
            // holding it; getInstance unwraps the latter.
            Object _responseObj = _state.getResponse().getBody().getValue();
            if (_responseObj instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                _result =
                    (oracle.webdb.wsrp.ReturnAny)
                        ((com.sun.xml.rpc.encoding.SOAPDeserializationState) _responseObj).getInstance();
            } else {
                _result = (oracle.webdb.wsrp.ReturnAny) _responseObj;
            }
            return _result.getExtensions();
        } catch (oracle.webdb.wsrp.InvalidRegistration e) {
            throw e;
        } catch (oracle.webdb.wsrp.OperationFailed e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (javax.xml.rpc.JAXRPCException e) {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            // Runtime exceptions other than JAXRPCException pass through unchanged, and only the
            // remaining checked exceptions are wrapped.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new java.rmi.RemoteException(e.getMessage(), e);
        }
    }
    
    /**
     * Bundles an existing registration context and new registration data into a ModifyRegistration
     * body and returns the RegistrationState from the reply. Exceptions are handled in the same
     * way as in deregister, with MissingParameters added to the declared faults.
     */
    public oracle.webdb.wsrp.RegistrationState modifyRegistration(
        oracle.webdb.wsrp.RegistrationContext registrationContext,
        oracle.webdb.wsrp.RegistrationData registrationData)
        throws oracle.webdb.wsrp.MissingParameters, oracle.webdb.wsrp.OperationFailed, oracle.webdb.wsrp.InvalidRegistration, java.rmi.RemoteException
    {
        try {
            com.sun.xml.rpc.client.StreamingSenderState _state =
                _start(_handlerChain);
            _state.getMessageContext().setProperty("StrictLiteralSerialization",
                "true");
            com.sun.xml.rpc.soap.message.InternalSOAPMessage _request =
                _state.getRequest();
            // The modifyRegistration code routes the reply to _deserialize_modifyRegistration and
            // any fault to the modifyRegistration fault serializer.
            _request.setOperationCode(modifyRegistration_OPCODE);
            oracle.webdb.wsrp.ModifyRegistration _myModifyRegistration =
                new oracle.webdb.wsrp.ModifyRegistration();
            _myModifyRegistration.setRegistrationContext(registrationContext);
            _myModifyRegistration.setRegistrationData(registrationData);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo _bodyBlock =
                new com.sun.xml.rpc.soap.message.SOAPBlockInfo(
                    ns1_modifyRegistration_modifyRegistration_QNAME);
            _bodyBlock.setValue(_myModifyRegistration);
            _bodyBlock.setSerializer(myModifyRegistration_LiteralSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action",
                "urn:oasis:names:tc:wsrp:v1:modifyRegistration");
            _send((String) _getProperty(ENDPOINT_ADDRESS_PROPERTY),
                _state);
            oracle.webdb.wsrp.RegistrationState _result = null;
            Object _responseObj = _state.getResponse().getBody().getValue();
            if (_responseObj instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                _result =
                    (oracle.webdb.wsrp.RegistrationState)
                        ((com.sun.xml.rpc.encoding.SOAPDeserializationState) _responseObj).getInstance();
            } else {
                _result = (oracle.webdb.wsrp.RegistrationState) _responseObj;
            }
            // The unwrapped state is returned as is, unlike deregister, which returns only part of
            // its reply.
            return _result;
        } catch (oracle.webdb.wsrp.MissingParameters e) {
            throw e;
        } catch (oracle.webdb.wsrp.OperationFailed e) {
            throw e;
        } catch (oracle.webdb.wsrp.InvalidRegistration e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (javax.xml.rpc.JAXRPCException e) {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new java.rmi.RemoteException(e.getMessage(), e);
        }
    }
    
    /**
     * Copies the nine consumer arguments into one RegistrationData body and returns the
     * RegistrationContext the service sends back for the new registration. The declared WSRP
     * faults propagate unchanged, and other failures are mapped as in deregister.
     */
    public oracle.webdb.wsrp.RegistrationContext register(
        String consumerName,
        String consumerAgent,
        boolean methodGetSupported,
        String[] consumerModes,
        String[] consumerWindowStates,
        String[] consumerUserScopes,
        String[] customUserProfileData,
        javax.xml.soap.SOAPElement[] registrationProperties,
        javax.xml.soap.SOAPElement[] extensions)
        throws oracle.webdb.wsrp.OperationFailed, oracle.webdb.wsrp.MissingParameters, java.rmi.RemoteException
    {
        try {
            com.sun.xml.rpc.client.StreamingSenderState _state =
                _start(_handlerChain);
            _state.getMessageContext().setProperty("StrictLiteralSerialization",
                "true");
            com.sun.xml.rpc.soap.message.InternalSOAPMessage _request =
                _state.getRequest();
            // The register code makes both reply readers use the register-specific serializers.
            _request.setOperationCode(register_OPCODE);
            oracle.webdb.wsrp.RegistrationData _myRegistrationData =
                new oracle.webdb.wsrp.RegistrationData();
            _myRegistrationData.setConsumerName(consumerName);
            _myRegistrationData.setConsumerAgent(consumerAgent);
            // The only primitive argument; the other arguments are references and are copied to
            // the body as passed.
            _myRegistrationData.setMethodGetSupported(methodGetSupported);
            _myRegistrationData.setConsumerModes(consumerModes);
            _myRegistrationData.setConsumerWindowStates(consumerWindowStates);
            _myRegistrationData.setConsumerUserScopes(consumerUserScopes);
            _myRegistrationData.setCustomUserProfileData(customUserProfileData);
            _myRegistrationData.setRegistrationProperties(registrationProperties);
            _myRegistrationData.setExtensions(extensions);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo _bodyBlock =
                new com.sun.xml.rpc.soap.message.SOAPBlockInfo(
                    ns1_register_register_QNAME);
            _bodyBlock.setValue(_myRegistrationData);
            _bodyBlock.setSerializer(myRegistrationData_LiteralSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action",
                "urn:oasis:names:tc:wsrp:v1:register");
            // The endpoint is read from the property at this point, so changes made after
            // construction take effect.
            _send((String) _getProperty(ENDPOINT_ADDRESS_PROPERTY),
                _state);
            oracle.webdb.wsrp.RegistrationContext _result = null;
            Object _responseObj = _state.getResponse().getBody().getValue();
            if (_responseObj instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                _result =
                    (oracle.webdb.wsrp.RegistrationContext)
                        ((com.sun.xml.rpc.encoding.SOAPDeserializationState) _responseObj).getInstance();
            } else {
                _result = (oracle.webdb.wsrp.RegistrationContext) _responseObj;
            }
            return _result;
        } catch (oracle.webdb.wsrp.OperationFailed e) {
            throw e;
        } catch (oracle.webdb.wsrp.MissingParameters e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (javax.xml.rpc.JAXRPCException e) {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new java.rmi.RemoteException(e.getMessage(), e);
        }
    }
}
