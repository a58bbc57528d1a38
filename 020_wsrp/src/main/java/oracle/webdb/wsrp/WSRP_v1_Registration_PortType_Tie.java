/*
 * Serves the SOAP registration operations deregister, register and modifyRegistration, whose
 * messages use the urn:oasis:names:tc:wsrp:v1:types namespace, on top of the com.sun.xml.rpc
 * server runtime. A request moves through three steps that share one StreamingHandlerState.
 * peekFirstBodyElement turns the first body element's QName into an operation code.
 * readFirstBodyElement uses that code to deserialize the body into the request. processingHook
 * calls the matching invoke_ method, which unpacks the bean, calls the target
 * WSRP_v1_Registration_PortType and sets either a response body or a SOAP fault body. The
 * serializer fields are filled once by initialize in the constructor, and every later step relies
 * on them.
 */
package oracle.webdb.wsrp;

import java.lang.reflect.Method;

import javax.xml.soap.SOAPElement;

// tie class for this remote interface
public class WSRP_v1_Registration_PortType_Tie
      extends com.sun.xml.rpc.server.TieBase 
      implements com.sun.xml.rpc.encoding.SerializerConstants 	
      {
    /**
     * Lazy cache of reflected target methods, indexed by operation code 0..2; a slot stays null
     * until getMethodForOpcode first asks for it.
     */
    private Method [] methodMap = new Method[3];

    private static final javax.xml.namespace.QName portName
        = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:wsdl", "WSRPRegistrationService");
	/**
	 * Operation codes that link peekFirstBodyElement, readFirstBodyElement and processingHook;
	 * getOpcodeForFirstBodyElementName returns the same literal values 0, 1 and 2, so these must
	 * stay in step with it.
	 */
	private static final int deregister_OPCODE = 0;
	private static final int register_OPCODE = 1;
	private static final int modifyRegistration_OPCODE = 2;
	/**
	 * One fault serializer per operation; each invoke_ method uses only its own operation's
	 * serializer for every fault it reports, whichever exception caused it.
	 */
	private final com.sun.xml.rpc.encoding.CombinedSerializer 
			myWSRP_v1_Registration_PortType_deregister_Fault_SOAPSerializer
            = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new oracle.webdb.wsrp.WSRP_v1_Registration_PortType_deregister_Fault_SOAPSerializer(true, false));
	private final com.sun.xml.rpc.encoding.CombinedSerializer 
			myWSRP_v1_Registration_PortType_register_Fault_SOAPSerializer
            = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new oracle.webdb.wsrp.WSRP_v1_Registration_PortType_register_Fault_SOAPSerializer(true, false));
	private final com.sun.xml.rpc.encoding.CombinedSerializer 
			myWSRP_v1_Registration_PortType_modifyRegistration_Fault_SOAPSerializer
            = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new oracle.webdb.wsrp.WSRP_v1_Registration_PortType_modifyRegistration_Fault_SOAPSerializer(true, false));
	
    /**
     * Element name of the deregister request body; it is matched against the incoming first body
     * element and also names the deserialized request block.
     */
    private static final javax.xml.namespace.QName ns1_deregister_deregister_QNAME
        = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "deregister");
	private static final javax.xml.namespace.QName ns1_RegistrationContext_TYPE_QNAME
        = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "RegistrationContext");
	/**
	 * Set by initialize; it reads the deregister request and also writes the register response,
	 * because register returns a RegistrationContext.
	 */
	private com.sun.xml.rpc.encoding.CombinedSerializer
				myRegistrationContext_LiteralSerializer;
	    
	/**
	 * Response element names like this one label the outgoing body block; the value inside is
	 * written by the serializer set on that block.
	 */
	private static final javax.xml.namespace.QName ns1_deregister_deregisterResponse_QNAME
        = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "deregisterResponse");
	private static final javax.xml.namespace.QName ns1_ReturnAny_TYPE_QNAME
        = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "ReturnAny");
	private com.sun.xml.rpc.encoding.CombinedSerializer
				myReturnAny_LiteralSerializer;
	    
	private static final javax.xml.namespace.QName ns1_register_register_QNAME
        = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "register");
	private static final javax.xml.namespace.QName ns1_RegistrationData_TYPE_QNAME
        = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "RegistrationData");
	private com.sun.xml.rpc.encoding.CombinedSerializer
				myRegistrationData_LiteralSerializer;
	    
	private static final javax.xml.namespace.QName ns1_register_registerResponse_QNAME
        = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "registerResponse");
	private static final javax.xml.namespace.QName ns1_modifyRegistration_modifyRegistration_QNAME
        = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "modifyRegistration");
	/**
	 * Same namespace and local name as the element QName above, but this one is only used as the
	 * type key when the serializer is looked up in initialize.
	 */
	private static final javax.xml.namespace.QName ns1_modifyRegistration_TYPE_QNAME
        = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "modifyRegistration");
	private com.sun.xml.rpc.encoding.CombinedSerializer
				myModifyRegistration_LiteralSerializer;
	    
	/**
	 * The modifyRegistration response carries a RegistrationState, written by the
	 * RegistrationState serializer below.
	 */
	private static final javax.xml.namespace.QName ns1_modifyRegistration_modifyRegistrationResponse_QNAME
        = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "modifyRegistrationResponse");
	private static final javax.xml.namespace.QName ns1_RegistrationState_TYPE_QNAME
        = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "RegistrationState");
	private com.sun.xml.rpc.encoding.CombinedSerializer
				myRegistrationState_LiteralSerializer;
	    
	/**
	 * Prefix/URI pairs returned by getNamespaceDeclarations: prefix ns0 is bound to the types
	 * namespace.
	 */
	private static final java.lang.String [] myNamespace_declarations
            = {"ns0", "urn:oasis:names:tc:wsrp:v1:types"};
    /**
     * Empty, so getUnderstoodHeaders reports that no SOAP header is understood by this endpoint.
     */
    private static final javax.xml.namespace.QName [] understoodHeaderNames
      = { };
    /**
     * Builds the type mapping registry from WSRPService_SerializerRegistry and hands it to the
     * base class before initialize reads it back.
     */
    public WSRP_v1_Registration_PortType_Tie() throws Exception {
			super(new WSRPService_SerializerRegistry().getRegistry());
			// Must run before any request is handled; until it does, the literal serializer fields
			// are null and every deserialize_ or invoke_ call would fail.
			initialize(super.internalTypeMappingRegistry);
			}
			
    /**
     * Cached Class objects, filled on first use by the "x != null ? x : (x = classForName(...))"
     * pattern in internalGetMethodForOpcode.
     */
    static Class stringClass;
    
    /**
     * Loads a class by name; a missing class is rethrown as NoClassDefFoundError, an unchecked
     * Error, so callers need not declare ClassNotFoundException.
     */
    static Class classForName(String className) {
	try {
	    return Class.forName(className);
	} catch(ClassNotFoundException ex) {
	    throw new NoClassDefFoundError(ex.getMessage());
	}
    }

	/**
	 * Reads the deregister request element from the body stream with the RegistrationContext
	 * serializer and stores the result as the request body.
	 */
	private void deserialize_deregister(com.sun.xml.rpc.streaming.XMLReader bodyReader
			, com.sun.xml.rpc.encoding.SOAPDeserializationContext deserializationContext
			, com.sun.xml.rpc.server.StreamingHandlerState state
			) throws java.lang.Exception {
        // The result may be the finished RegistrationContext or a SOAPDeserializationState still
        // being resolved; invoke_deregister handles both forms.
        Object myRegistrationContextObj = ((com.sun.xml.rpc.encoding.JAXRPCDeserializer)myRegistrationContext_LiteralSerializer).deserialize(ns1_deregister_deregister_QNAME, bodyReader, deserializationContext);
		 
		

        com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_deregister_deregister_QNAME);

        bodyBlock.setValue(myRegistrationContextObj);
        // The stored block is where invoke_deregister later finds its input, so this must run
        // before processingHook.
        state.getRequest().setBody(bodyBlock);
    }
/**
 * Same steps as deserialize_deregister, but reads a ModifyRegistration bean wrapping both a
 * context and new registration data.
 */
private void deserialize_modifyRegistration(com.sun.xml.rpc.streaming.XMLReader bodyReader
			, com.sun.xml.rpc.encoding.SOAPDeserializationContext deserializationContext
			, com.sun.xml.rpc.server.StreamingHandlerState state
			) throws java.lang.Exception {
        Object myModifyRegistrationObj = ((com.sun.xml.rpc.encoding.JAXRPCDeserializer)myModifyRegistration_LiteralSerializer).deserialize(ns1_modifyRegistration_modifyRegistration_QNAME, bodyReader, deserializationContext);
		 
		

        com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_modifyRegistration_modifyRegistration_QNAME);

        bodyBlock.setValue(myModifyRegistrationObj);
        state.getRequest().setBody(bodyBlock);
    }
/**
 * Same steps again for register, reading a single RegistrationData bean whose fields become the
 * register call's arguments.
 */
private void deserialize_register(com.sun.xml.rpc.streaming.XMLReader bodyReader
			, com.sun.xml.rpc.encoding.SOAPDeserializationContext deserializationContext
			, com.sun.xml.rpc.server.StreamingHandlerState state
			) throws java.lang.Exception {
        Object myRegistrationDataObj = ((com.sun.xml.rpc.encoding.JAXRPCDeserializer)myRegistrationData_LiteralSerializer).deserialize(ns1_register_register_QNAME, bodyReader, deserializationContext);
		
		
		
		
		 
		

        com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_register_register_QNAME);

        bodyBlock.setValue(myRegistrationDataObj);
        state.getRequest().setBody(bodyBlock);
    }
//tie methods
	public java.lang.reflect.Method getMethodForOpcode(int opcode) throws java.lang.ClassNotFoundException, java.lang.NoSuchMethodException {
        // Codes outside 0..2 give null instead of an exception; for example opcode 3 or -1 returns
        // null without touching methodMap.
        if (opcode <= -1)
            return null;
        if (opcode >= 3)
            return null;
        // First request for a code reflects the method and caches it; later calls return the
        // cached Method directly.
        if (methodMap[opcode] == null) {
            methodMap[opcode] = internalGetMethodForOpcode(opcode);
        }
        return methodMap[opcode];
    }
    protected String [] getNamespaceDeclarations() {
        return myNamespace_declarations;
    }
    /**
     * Maps a body element QName to an operation code: {types}deregister gives 0, {types}register
     * gives 1, {types}modifyRegistration gives 2; null gives -1.
     */
    public int getOpcodeForFirstBodyElementName(javax.xml.namespace.QName firstBodyElementName) {
        if (firstBodyElementName == null) {
            return -1;
        }
        if (firstBodyElementName.equals(ns1_deregister_deregister_QNAME)) {
            return 0;
        }
        if (firstBodyElementName.equals(ns1_register_register_QNAME)) {
            return 1;
        }
        if (firstBodyElementName.equals(ns1_modifyRegistration_modifyRegistration_QNAME)) {
            return 2;
        }
        // Names this class does not know are left to the base class to decide.
        return super.getOpcodeForFirstBodyElementName(firstBodyElementName);
    }
    public javax.xml.namespace.QName [] getUnderstoodHeaders() {
        return understoodHeaderNames;
    }

	/**
	 * Fetches the five literal bean serializers from the registry by Java class and type QName,
	 * then initializes the three fault serializers against the same registry.
	 */
	private void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
		    // Each cast assumes the registry returns a CombinedSerializer; a different serializer
		    // type would fail here with ClassCastException during construction.
		    myReturnAny_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
				registry.getSerializer("",ReturnAny.class, ns1_ReturnAny_TYPE_QNAME);
	     
		myRegistrationContext_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
				registry.getSerializer("",RegistrationContext.class, ns1_RegistrationContext_TYPE_QNAME);
	 
		myRegistrationData_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
				registry.getSerializer("",RegistrationData.class, ns1_RegistrationData_TYPE_QNAME);
	    
	    myModifyRegistration_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
				registry.getSerializer("",ModifyRegistration.class, ns1_modifyRegistration_TYPE_QNAME);
			myRegistrationState_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
				registry.getSerializer("",RegistrationState.class, ns1_RegistrationState_TYPE_QNAME);
			
        ((com.sun.xml.rpc.encoding.Initializable)myWSRP_v1_Registration_PortType_deregister_Fault_SOAPSerializer).initialize(registry);
		((com.sun.xml.rpc.encoding.Initializable)myWSRP_v1_Registration_PortType_register_Fault_SOAPSerializer).initialize(registry);
		((com.sun.xml.rpc.encoding.Initializable)myWSRP_v1_Registration_PortType_modifyRegistration_Fault_SOAPSerializer).initialize(registry);
		}

	

	
    /**
     * Lazily loaded Class objects for the port type interface and the two bean parameter types of
     * modifyRegistration.
     */
    static Class portTypeClass;
    static Class registrationContextClass;
    static Class registrationDataClass;
    /**
     * Rebuilds each target method's Java signature by hand and looks it up on
     * WSRP_v1_Registration_PortType; the parameter lists must match the calls made in the invoke_
     * methods.
     */
    private java.lang.reflect.Method internalGetMethodForOpcode(int opcode) throws ClassNotFoundException, NoSuchMethodException {
        java.lang.reflect.Method theMethod = null;

        switch (opcode) {
            case 0:
           
                {                    
                    // deregister takes (String, byte[], SOAPElement[]), the same order as the
                    // handle, state and extensions that invoke_deregister takes from the
                    // RegistrationContext; "[B" is the JVM name for byte[].
                    java.lang.Class[] carray = new java.lang.Class[] { (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))), java.lang.Class.forName("[B"), java.lang.Class.forName("[Ljavax.xml.soap.SOAPElement;")};
                    theMethod = (portTypeClass != null ? portTypeClass : (portTypeClass = classForName("oracle.webdb.wsrp.WSRP_v1_Registration_PortType"))).getMethod("deregister", carray);
                    break;
                }
            case 1:
            
                {                    
                    // Nine parameters for register: two Strings, a boolean, four String arrays and
                    // two SOAPElement arrays, in the order invoke_register reads them from
                    // RegistrationData.
                    java.lang.Class[] carray = new java.lang.Class[] { (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))), (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))), java.lang.Boolean.TYPE, java.lang.Class.forName("[Ljava.lang.String;"), java.lang.Class.forName("[Ljava.lang.String;"), java.lang.Class.forName("[Ljava.lang.String;"), java.lang.Class.forName("[Ljava.lang.String;"), java.lang.Class.forName("[Ljavax.xml.soap.SOAPElement;"), java.lang.Class.forName("[Ljavax.xml.soap.SOAPElement;")};
                    theMethod = (portTypeClass != null ? portTypeClass : (portTypeClass = classForName("oracle.webdb.wsrp.WSRP_v1_Registration_PortType"))).getMethod("register", carray);
                    break;
                }
            case 2:
            
                {                    
                    // modifyRegistration takes the two beans directly, matching
                    // invoke_modifyRegistration.
                    java.lang.Class[] carray = new java.lang.Class[] { (registrationContextClass != null ? registrationContextClass : (registrationContextClass = classForName("oracle.webdb.wsrp.RegistrationContext"))), (registrationDataClass != null ? registrationDataClass : (registrationDataClass = classForName("oracle.webdb.wsrp.RegistrationData")))};
                    theMethod = (portTypeClass != null ? portTypeClass : (portTypeClass = classForName("oracle.webdb.wsrp.WSRP_v1_Registration_PortType"))).getMethod("modifyRegistration", carray);
                    break;
                }
            // Any other code falls through with theMethod still null, so an unknown opcode returns
            // null.
            default :
                break;
        }

        return theMethod;
    }
	/**
	 * Unpacks the deserialized RegistrationContext, calls deregister on the target and writes a
	 * ReturnAny response or a SOAP fault into the response.
	 */
	private void invoke_deregister(com.sun.xml.rpc.server.StreamingHandlerState state)
                throws java.lang.Exception {
        //deserialize request
       RegistrationContext myRegistrationContext = null;
	     // Reads back the value that deserialize_deregister stored as the request body.
	     Object myRegistrationContextObj  = state.getRequest().getBody().getValue();
	     // If deserialization left a SOAPDeserializationState, the bean is taken from it;
	     // otherwise the value is already the bean.
	     if(myRegistrationContextObj instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
		        myRegistrationContext = (RegistrationContext) ((com.sun.xml.rpc.encoding.SOAPDeserializationState)myRegistrationContextObj).getInstance();
		    } else {
		        myRegistrationContext = (RegistrationContext)myRegistrationContextObj;
		    }
         try {
            // invoke app method
            SOAPElement [] _result = ((WSRP_v1_Registration_PortType)getTarget()).deregister(myRegistrationContext.getRegistrationHandle(), myRegistrationContext.getRegistrationState(), myRegistrationContext.getExtensions());
			
			// deregister returns a bare SOAPElement array, so it is wrapped in a ReturnAny bean to
			// be written as the deregisterResponse element.
			ReturnAny _response = new ReturnAny();
            _response.setExtensions(_result);
			
            // construct response message
            com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_deregister_deregisterResponse_QNAME);
			
			
			

            bodyBlock.setValue(_response);
            // The response block needs its serializer set explicitly; the ReturnAny serializer
            // matches the wrapped value.
            bodyBlock.setSerializer(myReturnAny_LiteralSerializer);
            state.getResponse().setBody(bodyBlock);
            } 
            catch (oracle.webdb.wsrp.InvalidRegistration e) {
            // A declared InvalidRegistration becomes a Server fault whose fault string is the
            // exception class name, with no actor and the exception as detail; exceptions not
            // caught here propagate out of the method.
            com.sun.xml.rpc.soap.message.SOAPFaultInfo fault = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.FAULT_CODE_SERVER, "oracle.webdb.wsrp.InvalidRegistration", null, e);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo faultBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(fault);
            faultBlock.setSerializer(myWSRP_v1_Registration_PortType_deregister_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            }
		
		catch (oracle.webdb.wsrp.OperationFailed e) {
            // OperationFailed is turned into a fault the same way, differing only in the fault
            // string.
            com.sun.xml.rpc.soap.message.SOAPFaultInfo fault = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.FAULT_CODE_SERVER, "oracle.webdb.wsrp.OperationFailed", null, e);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo faultBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(fault);
            faultBlock.setSerializer(myWSRP_v1_Registration_PortType_deregister_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            }
	     
	     
    }

/**
 * Unpacks ModifyRegistration into its context and data, calls modifyRegistration on the target and
 * returns the resulting RegistrationState, or a fault.
 */
private void invoke_modifyRegistration(com.sun.xml.rpc.server.StreamingHandlerState state)
                throws java.lang.Exception {
        //deserialize request
       ModifyRegistration myModifyRegistration = null;
	     // Same unwrapping as in invoke_deregister: the stored value may be a
	     // SOAPDeserializationState or the bean itself.
	     Object myModifyRegistrationObj  = state.getRequest().getBody().getValue();
	     if(myModifyRegistrationObj instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
		        myModifyRegistration = (ModifyRegistration) ((com.sun.xml.rpc.encoding.SOAPDeserializationState)myModifyRegistrationObj).getInstance();
		    } else {
		        myModifyRegistration = (ModifyRegistration)myModifyRegistrationObj;
		    }
         try {
            // invoke app method
            RegistrationState _response = ((WSRP_v1_Registration_PortType)getTarget()).modifyRegistration(myModifyRegistration.getRegistrationContext(), myModifyRegistration.getRegistrationData());
			
            // construct response message
            com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_modifyRegistration_modifyRegistrationResponse_QNAME);
			
			
			

            // The returned RegistrationState is sent as is, without wrapping, under the
            // modifyRegistrationResponse element name.
            bodyBlock.setValue(_response);
            bodyBlock.setSerializer(myRegistrationState_LiteralSerializer);
            state.getResponse().setBody(bodyBlock);
            } 
            catch (oracle.webdb.wsrp.MissingParameters e) {
            // MissingParameters, OperationFailed and InvalidRegistration each become a Server
            // fault named after the exception class, all written with the modifyRegistration fault
            // serializer.
            com.sun.xml.rpc.soap.message.SOAPFaultInfo fault = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.FAULT_CODE_SERVER, "oracle.webdb.wsrp.MissingParameters", null, e);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo faultBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(fault);
            faultBlock.setSerializer(myWSRP_v1_Registration_PortType_modifyRegistration_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            }
			catch (oracle.webdb.wsrp.OperationFailed e) {
            com.sun.xml.rpc.soap.message.SOAPFaultInfo fault = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.FAULT_CODE_SERVER, "oracle.webdb.wsrp.OperationFailed", null, e);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo faultBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(fault);
            faultBlock.setSerializer(myWSRP_v1_Registration_PortType_modifyRegistration_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            }
			catch (oracle.webdb.wsrp.InvalidRegistration e) {
            com.sun.xml.rpc.soap.message.SOAPFaultInfo fault = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.FAULT_CODE_SERVER, "oracle.webdb.wsrp.InvalidRegistration", null, e);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo faultBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(fault);
            faultBlock.setSerializer(myWSRP_v1_Registration_PortType_modifyRegistration_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            }
	     
	     
    }

/**
 * Expands RegistrationData into the nine register arguments, calls the target and returns the new
 * RegistrationContext, or a fault.
 */
private void invoke_register(com.sun.xml.rpc.server.StreamingHandlerState state)
                throws java.lang.Exception {
        //deserialize request
       RegistrationData myRegistrationData = null;
	     // Reads the RegistrationData value stored by deserialize_register, unwrapping a
	     // SOAPDeserializationState the same way as the other invoke_ methods.
	     Object myRegistrationDataObj  = state.getRequest().getBody().getValue();
	     if(myRegistrationDataObj instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
		        myRegistrationData = (RegistrationData) ((com.sun.xml.rpc.encoding.SOAPDeserializationState)myRegistrationDataObj).getInstance();
		    } else {
		        myRegistrationData = (RegistrationData)myRegistrationDataObj;
		    }
         try {
            // invoke app method
            RegistrationContext _response = ((WSRP_v1_Registration_PortType)getTarget()).register(myRegistrationData.getConsumerName(), myRegistrationData.getConsumerAgent(), myRegistrationData.isMethodGetSupported(), myRegistrationData.getConsumerModes(), myRegistrationData.getConsumerWindowStates(), myRegistrationData.getConsumerUserScopes(), myRegistrationData.getCustomUserProfileData(), myRegistrationData.getRegistrationProperties(), myRegistrationData.getExtensions());
			
            // construct response message
            com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_register_registerResponse_QNAME);
			
			
			

            // The response reuses the RegistrationContext serializer that deserialize_deregister
            // uses for input.
            bodyBlock.setValue(_response);
            bodyBlock.setSerializer(myRegistrationContext_LiteralSerializer);
            state.getResponse().setBody(bodyBlock);
            } 
            catch (oracle.webdb.wsrp.OperationFailed e) {
            // Only OperationFailed and MissingParameters are turned into faults here; both use the
            // register fault serializer.
            com.sun.xml.rpc.soap.message.SOAPFaultInfo fault = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.FAULT_CODE_SERVER, "oracle.webdb.wsrp.OperationFailed", null, e);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo faultBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(fault);
            faultBlock.setSerializer(myWSRP_v1_Registration_PortType_register_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            }
			catch (oracle.webdb.wsrp.MissingParameters e) {
            com.sun.xml.rpc.soap.message.SOAPFaultInfo fault = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.FAULT_CODE_SERVER, "oracle.webdb.wsrp.MissingParameters", null, e);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo faultBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(fault);
            faultBlock.setSerializer(myWSRP_v1_Registration_PortType_register_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            }
	     
	     
    }

    /**
     * Sets the operation code from the current element name, the reader's position being the first
     * body element; later steps read this code from the request.
     */
    protected void peekFirstBodyElement(com.sun.xml.rpc.streaming.XMLReader bodyReader
			,com.sun.xml.rpc.encoding.SOAPDeserializationContext deserializationContext
			,com.sun.xml.rpc.server.StreamingHandlerState state)
            throws java.lang.Exception {
        if (bodyReader.getName().equals(ns1_deregister_deregister_QNAME)) {
            state.getRequest().setOperationCode(deregister_OPCODE);
        } else if (bodyReader.getName().equals(ns1_register_register_QNAME)) {
            state.getRequest().setOperationCode(register_OPCODE);
        } else if (bodyReader.getName().equals(ns1_modifyRegistration_modifyRegistration_QNAME)) {
            state.getRequest().setOperationCode(modifyRegistration_OPCODE);
        } else {
            // An unknown first body element is a protocol violation, so no opcode is set and no
            // later step runs for it.
            throw new com.sun.xml.rpc.soap.streaming.SOAPProtocolViolationException("soap.operation.unrecognized", bodyReader.getName().toString());
        }
    }


    /**
     * Dispatches the request to the invoke_ method chosen by the operation code that
     * peekFirstBodyElement stored.
     */
    protected void processingHook(com.sun.xml.rpc.server.StreamingHandlerState state)
            throws java.lang.Exception {
        switch (state.getRequest().getOperationCode()) {
        case deregister_OPCODE:
			// Each known operation sets the StrictLiteralSerialization message context property to
			// "true" before its invoke_ call; an unknown code throws without setting it.
			state.getMessageContext().setProperty(
            											  "StrictLiteralSerialization",
				  "true");
            invoke_deregister(state);
            break;
        case register_OPCODE:
			state.getMessageContext().setProperty(
            											  "StrictLiteralSerialization",
				  "true");
            invoke_register(state);
            break;
        case modifyRegistration_OPCODE:
			state.getMessageContext().setProperty(
            											  "StrictLiteralSerialization",
				  "true");
            invoke_modifyRegistration(state);
            break;
        default:
            throw new com.sun.xml.rpc.soap.streaming.SOAPProtocolViolationException("soap.operation.unrecognized", Integer.toString(state.getRequest().getOperationCode()));
        }
    }

    /**
     * Runs after peekFirstBodyElement has set the code and picks the deserialize_ method that
     * matches it, so request input is in place before processingHook.
     */
    protected void readFirstBodyElement(com.sun.xml.rpc.streaming.XMLReader bodyReader, com.sun.xml.rpc.encoding.SOAPDeserializationContext deserializationContext, com.sun.xml.rpc.server.StreamingHandlerState state) throws java.lang.Exception {
        int opcode = state.getRequest().getOperationCode();
        switch (opcode) {
        case deregister_OPCODE:
				deserialize_deregister(bodyReader, deserializationContext, state);
            break;
        case register_OPCODE:
				deserialize_register(bodyReader, deserializationContext, state);
            break;
        case modifyRegistration_OPCODE:
				deserialize_modifyRegistration(bodyReader, deserializationContext, state);
            break;
        // Reached only if the stored code is not 0, 1 or 2, for example when no code was set by
        // peekFirstBodyElement.
        default:
            throw new com.sun.xml.rpc.soap.streaming.SOAPProtocolViolationException("soap.operation.unrecognized", Integer.toString(opcode));
        }
    }
}
