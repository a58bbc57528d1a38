/*
 * Client stub that carries out four WSRP v1 markup operations (getMarkup, initCookie,
 * performBlockingInteraction, releaseSessions) as SOAP request/response exchanges, using the
 * JAX-RPC streaming sender inherited from StubBase. Each public operation wraps its arguments in a
 * request bean, tags the request with an opcode, attaches a literal serializer and a SOAP action,
 * and sends to the endpoint address property. While the reply is read, _readFirstBodyElement or
 * _readBodyFaultElement switches on that same opcode to pick the response or fault deserializer
 * and stores the result in the response body, where the operation reads it back. The literal
 * serializer fields stay null until _initialize fills them from the type mapping registry, so it
 * has to run before any operation.
 */
package oracle.webdb.wsrp;

import com.sun.xml.rpc.client.StreamingSenderState;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.JAXRPCDeserializer;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.soap.message.InternalSOAPMessage;
import com.sun.xml.rpc.soap.message.SOAPBlockInfo;
import com.sun.xml.rpc.streaming.XMLReader;

import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.handler.HandlerChain;

/**
 * Implements the port interface on top of StubBase, so each interface method becomes one blocking
 * SOAP round trip run through the handler chain given to the constructor.
 */
public class WSRP_v1_Markup_PortType_Stub 
    extends com.sun.xml.rpc.client.StubBase
    implements WSRP_v1_Markup_PortType 
{
    private static final QName _portName = new QName("urn:oasis:names:tc:wsrp:v1:wsdl", "WSRPBaseService");
    
    /**
     * Operation codes are stored on each outgoing request and read back by both reply readers to
     * choose deserializers. Each value must stay unique and must match in three places: the public
     * method that sets it and both switch statements.
     */
    private static final int initCookie_OPCODE = 0;
    private static final int getMarkup_OPCODE = 1;
    private static final int releaseSessions_OPCODE = 2;
    private static final int performBlockingInteraction_OPCODE = 3;
    
    
    
    
    
    
    
    /**
     * One fault serializer per operation, built when the instance is created by wrapping the
     * operation's own fault serializer in a ReferenceableSerializerImpl. All four are initialized
     * against the registry at the end of _initialize.
     */
    private final CombinedSerializer myWSRP_v1_Markup_PortType_initCookie_Fault_SOAPSerializer = 
        (CombinedSerializer) new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(
            false,
            new oracle.webdb.wsrp.WSRP_v1_Markup_PortType_initCookie_Fault_SOAPSerializer(
                    true,
                    false
                )
        );
    
    
    private final CombinedSerializer myWSRP_v1_Markup_PortType_getMarkup_Fault_SOAPSerializer = 
        (CombinedSerializer) new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(
            false,
            new oracle.webdb.wsrp.WSRP_v1_Markup_PortType_getMarkup_Fault_SOAPSerializer(
                    true,
                    false
                )
        );
    
    
    private final CombinedSerializer myWSRP_v1_Markup_PortType_releaseSessions_Fault_SOAPSerializer = 
        (CombinedSerializer) new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(
            false,
            new oracle.webdb.wsrp.WSRP_v1_Markup_PortType_releaseSessions_Fault_SOAPSerializer(
                    true,
                    false
                )
        );
    
    
    private final CombinedSerializer myWSRP_v1_Markup_PortType_performBlockingInteraction_Fault_SOAPSerializer = 
        (CombinedSerializer) new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(
            false,
            new oracle.webdb.wsrp.WSRP_v1_Markup_PortType_performBlockingInteraction_Fault_SOAPSerializer(
                    true,
                    false
                )
        );
    
    
    /**
     * Each operation has an element name for its body block and a type name used in _initialize to
     * look up the serializer. For the request side both use the same local part, for example
     * initCookie.
     */
    private static final QName ns1_initCookie_initCookie_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "initCookie");
    private static final QName ns1_initCookie_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "initCookie");
    /**
     * Literal serializer fields like this one are assigned only in _initialize. An operation
     * called before that would attach a null serializer to its body block.
     */
    private CombinedSerializer myInitCookie_LiteralSerializer;
    private static final QName ns1_initCookie_initCookieResponse_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "initCookieResponse");
    /**
     * ReturnAny is the response type shared by initCookie and releaseSessions, so one serializer
     * field serves both replies.
     */
    private static final QName ns1_ReturnAny_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "ReturnAny");
    private CombinedSerializer myReturnAny_LiteralSerializer;
    private static final QName ns1_getMarkup_getMarkup_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "getMarkup");
    private static final QName ns1_getMarkup_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "getMarkup");
    private CombinedSerializer myGetMarkup_LiteralSerializer;
    private static final QName ns1_getMarkup_getMarkupResponse_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "getMarkupResponse");
    private static final QName ns1_MarkupResponse_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "MarkupResponse");
    private CombinedSerializer myMarkupResponse_LiteralSerializer;
    private static final QName ns1_releaseSessions_releaseSessions_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "releaseSessions");
    private static final QName ns1_releaseSessions_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "releaseSessions");
    private CombinedSerializer myReleaseSessions_LiteralSerializer;
    private static final QName ns1_releaseSessions_releaseSessionsResponse_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "releaseSessionsResponse");
    private static final QName ns1_performBlockingInteraction_performBlockingInteraction_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "performBlockingInteraction");
    private static final QName ns1_performBlockingInteraction_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "performBlockingInteraction");
    private CombinedSerializer myPerformBlockingInteraction_LiteralSerializer;
    private static final QName ns1_performBlockingInteraction_performBlockingInteractionResponse_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "performBlockingInteractionResponse");
    private static final QName ns1_BlockingInteractionResponse_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "BlockingInteractionResponse");
    private CombinedSerializer myBlockingInteractionResponse_LiteralSerializer;

    
    /**
     * Prefix then namespace URI, handed to the base class through _getNamespaceDeclarations so
     * that the WSRP v1 types namespace is bound to ns0.
     */
    private static final String[] myNamespace_declarations = {"ns0", "urn:oasis:names:tc:wsrp:v1:types"};

    /**
     * A zero-length array: the stub declares no SOAP headers as understood.
     */
    private static final QName[] understoodHeaderNames = new QName[]{};

    // Lazily resolved classes of the literal serializer types
    static Class returnAnyClass;
    static Class blockingInteractionResponseClass;
    static Class releaseSessionsClass;
    static Class performBlockingInteractionClass;
    static Class markupResponseClass;
    static Class initCookieClass;
    static Class getMarkupClass;
    
    /**
     * Hands the handler chain to StubBase, which each operation later passes to _start. Also
     * presets the endpoint address property that every operation reads when it calls _send.
     * Callers can replace it with _setProperty before invoking an operation.
     */
    public WSRP_v1_Markup_PortType_Stub(HandlerChain handlerChain) {
        super(handlerChain);




        
        _setProperty(javax.xml.rpc.Stub.ENDPOINT_ADDRESS_PROPERTY, "http://my.service:8080/WSRPService");
    }

    /**
     * Reads the getMarkupResponse element with the MarkupResponse serializer and stores the value
     * as the response body block, where getMarkup picks it up after _send returns. The value may
     * be a finished object or a SOAPDeserializationState, which is why getMarkup checks for both.
     */
    private void _deserialize_getMarkup(XMLReader bodyReader, SOAPDeserializationContext deserializationContext, StreamingSenderState state) throws Exception {
        Object myMarkupResponseObj = ((JAXRPCDeserializer)myMarkupResponse_LiteralSerializer).deserialize(ns1_getMarkup_getMarkupResponse_QNAME, bodyReader, deserializationContext);     
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getMarkup_getMarkupResponse_QNAME);
        bodyBlock.setValue(myMarkupResponseObj); 
        state.getResponse().setBody(bodyBlock);
    }

    /**
     * Same pattern as the getMarkup reader, but the initCookieResponse element is read with the
     * ReturnAny serializer.
     */
    private void _deserialize_initCookie(XMLReader bodyReader, SOAPDeserializationContext deserializationContext, StreamingSenderState state) throws Exception {
        Object myReturnAnyObj = ((JAXRPCDeserializer)myReturnAny_LiteralSerializer).deserialize(ns1_initCookie_initCookieResponse_QNAME, bodyReader, deserializationContext);     
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_initCookie_initCookieResponse_QNAME);
        bodyBlock.setValue(myReturnAnyObj); 
        state.getResponse().setBody(bodyBlock);
    }

    /**
     * Reads performBlockingInteractionResponse with the BlockingInteractionResponse serializer
     * into the response body for performBlockingInteraction to unwrap.
     */
    private void _deserialize_performBlockingInteraction(XMLReader bodyReader, SOAPDeserializationContext deserializationContext, StreamingSenderState state) throws Exception {
        Object myBlockingInteractionResponseObj = ((JAXRPCDeserializer)myBlockingInteractionResponse_LiteralSerializer).deserialize(ns1_performBlockingInteraction_performBlockingInteractionResponse_QNAME, bodyReader, deserializationContext);     
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_performBlockingInteraction_performBlockingInteractionResponse_QNAME);
        bodyBlock.setValue(myBlockingInteractionResponseObj); 
        state.getResponse().setBody(bodyBlock);
    }

    /**
     * Uses the same ReturnAny serializer as the initCookie reader. Only the expected element name
     * passed to deserialize differs: releaseSessionsResponse.
     */
    private void _deserialize_releaseSessions(XMLReader bodyReader, SOAPDeserializationContext deserializationContext, StreamingSenderState state) throws Exception {
        Object myReturnAnyObj = ((JAXRPCDeserializer)myReturnAny_LiteralSerializer).deserialize(ns1_releaseSessions_releaseSessionsResponse_QNAME, bodyReader, deserializationContext);     
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_releaseSessions_releaseSessionsResponse_QNAME);
        bodyBlock.setValue(myReturnAnyObj); 
        state.getResponse().setBody(bodyBlock);
    }

    /**
     * Fixed value. _setEncodingStyle refuses any change, so every instance reports this same URI.
     */
    public String _getEncodingStyle() {
        return "http://schemas.xmlsoap.org/soap/encoding/";
    }

    /**
     * Returns the shared static array itself, so callers must not modify it.
     */
    protected String[] _getNamespaceDeclarations() {
        return myNamespace_declarations;
    }

    /**
     * Always the empty array declared above.
     */
    public QName[] _getUnderstoodHeaders() {
        return understoodHeaderNames;
    }
 
    /**
     * Calls StubBase._initialize first. It then fetches a literal serializer for each of the seven
     * bean classes, keyed by Java class and XML type name, and finally initializes the four fault
     * serializers against the same registry. Every operation depends on these fields being set.
     */
    public void _initialize(InternalTypeMappingRegistry registry) throws Exception {
        super._initialize(registry);
    // The ternary caches the Class in a static field on first use, so later stubs skip
    // Class.forName. If the class is missing, classForName raises NoClassDefFoundError.
    myReturnAny_LiteralSerializer = (CombinedSerializer) registry.getSerializer("", returnAnyClass != null ? returnAnyClass : (returnAnyClass = classForName("oracle.webdb.wsrp.ReturnAny")), ns1_ReturnAny_TYPE_QNAME);
    myBlockingInteractionResponse_LiteralSerializer = (CombinedSerializer) registry.getSerializer("", blockingInteractionResponseClass != null ? blockingInteractionResponseClass : (blockingInteractionResponseClass = classForName("oracle.webdb.wsrp.BlockingInteractionResponse")), ns1_BlockingInteractionResponse_TYPE_QNAME);
    myReleaseSessions_LiteralSerializer = (CombinedSerializer) registry.getSerializer("", releaseSessionsClass != null ? releaseSessionsClass : (releaseSessionsClass = classForName("oracle.webdb.wsrp.ReleaseSessions")), ns1_releaseSessions_TYPE_QNAME);
    myPerformBlockingInteraction_LiteralSerializer = (CombinedSerializer) registry.getSerializer("", performBlockingInteractionClass != null ? performBlockingInteractionClass : (performBlockingInteractionClass = classForName("oracle.webdb.wsrp.PerformBlockingInteraction")), ns1_performBlockingInteraction_TYPE_QNAME);
    myMarkupResponse_LiteralSerializer = (CombinedSerializer) registry.getSerializer("", markupResponseClass != null ? markupResponseClass : (markupResponseClass = classForName("oracle.webdb.wsrp.MarkupResponse")), ns1_MarkupResponse_TYPE_QNAME);
    myInitCookie_LiteralSerializer = (CombinedSerializer) registry.getSerializer("", initCookieClass != null ? initCookieClass : (initCookieClass = classForName("oracle.webdb.wsrp.InitCookie")), ns1_initCookie_TYPE_QNAME);
    // The GetMarkup lookup is the last of the seven. The four fault serializer initializations
    // start on this same line and run only after every literal serializer field is assigned.
    myGetMarkup_LiteralSerializer = (CombinedSerializer) registry.getSerializer("", getMarkupClass != null ? getMarkupClass : (getMarkupClass = classForName("oracle.webdb.wsrp.GetMarkup")), ns1_getMarkup_TYPE_QNAME);    ((com.sun.xml.rpc.encoding.Initializable)myWSRP_v1_Markup_PortType_initCookie_Fault_SOAPSerializer).initialize(registry);
    ((com.sun.xml.rpc.encoding.Initializable)myWSRP_v1_Markup_PortType_getMarkup_Fault_SOAPSerializer).initialize(registry);
    ((com.sun.xml.rpc.encoding.Initializable)myWSRP_v1_Markup_PortType_releaseSessions_Fault_SOAPSerializer).initialize(registry);
    ((com.sun.xml.rpc.encoding.Initializable)myWSRP_v1_Markup_PortType_performBlockingInteraction_Fault_SOAPSerializer).initialize(registry);
}

    /**
     * Chooses the fault serializer from the opcode of the request that drew the fault, so a fault
     * reply to releaseSessions (opcode 2) is read with the releaseSessions fault serializer. Any
     * opcode outside 0 to 3 falls back to StubBase's own fault reading. Null is passed where the
     * other readers pass an expected element name.
     */
    protected java.lang.Object _readBodyFaultElement(XMLReader bodyReader, SOAPDeserializationContext deserializationContext, StreamingSenderState state) throws Exception {
        // The opcode was set on the request by the public method before _send, so it is still
        // there while the reply is read.
        Object faultInfo = null;        int opcode = state.getRequest().getOperationCode();
        switch (opcode) {
            case initCookie_OPCODE:
                faultInfo = ((JAXRPCDeserializer)myWSRP_v1_Markup_PortType_initCookie_Fault_SOAPSerializer).deserialize(null, bodyReader, deserializationContext);                break;
            case getMarkup_OPCODE:
                faultInfo = ((JAXRPCDeserializer)myWSRP_v1_Markup_PortType_getMarkup_Fault_SOAPSerializer).deserialize(null, bodyReader, deserializationContext);                break;
            case releaseSessions_OPCODE:
                faultInfo = ((JAXRPCDeserializer)myWSRP_v1_Markup_PortType_releaseSessions_Fault_SOAPSerializer).deserialize(null, bodyReader, deserializationContext);                break;
            case performBlockingInteraction_OPCODE:
                faultInfo = ((JAXRPCDeserializer)myWSRP_v1_Markup_PortType_performBlockingInteraction_Fault_SOAPSerializer).deserialize(null, bodyReader, deserializationContext);                break;
            default:
                return super._readBodyFaultElement(bodyReader, deserializationContext, state);
        }
        return faultInfo;
    }
    
    /**
     * Dispatches a normal reply to the matching _deserialize_ method by opcode. Unlike the fault
     * path there is no fallback: an unknown opcode such as 7 fails with a SenderException whose
     * argument is the text "7" from Integer.toString.
     */
    protected void _readFirstBodyElement(XMLReader bodyReader, SOAPDeserializationContext deserializationContext, StreamingSenderState state) throws Exception {
        int opcode = state.getRequest().getOperationCode();
        switch (opcode) {
            case initCookie_OPCODE:
                _deserialize_initCookie(bodyReader, deserializationContext, state);
                break;
            case getMarkup_OPCODE:
                _deserialize_getMarkup(bodyReader, deserializationContext, state);
                break;
            case releaseSessions_OPCODE:
                _deserialize_releaseSessions(bodyReader, deserializationContext, state);
                break;
            case performBlockingInteraction_OPCODE:
                _deserialize_performBlockingInteraction(bodyReader, deserializationContext, state);
                break;
            default:
                throw new com.sun.xml.rpc.client.SenderException("sender.response.unrecognizedOperation", java.lang.Integer.toString(opcode));
        }
    }

    /**
     * Always throws. The encoding style is fixed by _getEncodingStyle.
     */
    public void _setEncodingStyle(String encodingStyle) {
        throw new UnsupportedOperationException("cannot set encoding style");
    }



    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, an Error, keeping the
     * original message but not attaching the original exception as cause.
     */
    static Class classForName(java.lang.String className) {
        try {
            return Class.forName(className);
        } catch(ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
    /**
     * Bundles the five context and parameter objects into a GetMarkup bean, sends it as the
     * getMarkup body element and returns the MarkupResponse stored by _deserialize_getMarkup. Each
     * call obtains its own sender state from _start and keeps it in a local variable.
     */
    public oracle.webdb.wsrp.MarkupResponse getMarkup(oracle.webdb.wsrp.RegistrationContext registrationContext, oracle.webdb.wsrp.PortletContext portletContext, oracle.webdb.wsrp.RuntimeContext runtimeContext, oracle.webdb.wsrp.UserContext userContext, oracle.webdb.wsrp.MarkupParams markupParams) throws oracle.webdb.wsrp.UnsupportedLocale, oracle.webdb.wsrp.InvalidHandle, oracle.webdb.wsrp.UnsupportedWindowState, oracle.webdb.wsrp.InvalidCookie, oracle.webdb.wsrp.InvalidSession, oracle.webdb.wsrp.InconsistentParameters, oracle.webdb.wsrp.OperationFailed, oracle.webdb.wsrp.MissingParameters, oracle.webdb.wsrp.AccessDenied, oracle.webdb.wsrp.UnsupportedMimeType, oracle.webdb.wsrp.UnsupportedMode, oracle.webdb.wsrp.InvalidUserCategory, oracle.webdb.wsrp.InvalidRegistration, java.rmi.RemoteException {
        try {
            StreamingSenderState _state = (StreamingSenderState)_start(_handlerChain);
        // Each of the four operations sets StrictLiteralSerialization to true on its message
        // context before building the request body.
        _state.getMessageContext().setProperty("StrictLiteralSerialization", "true");
            InternalSOAPMessage _request = (InternalSOAPMessage)_state.getRequest();
            

            // Must happen before _send, because both reply readers switch on this code to choose
            // deserializers.
            _request.setOperationCode(getMarkup_OPCODE);
            GetMarkup _myGetMarkup = new GetMarkup();
            _myGetMarkup.setRegistrationContext(registrationContext);
            _myGetMarkup.setPortletContext(portletContext);
            _myGetMarkup.setRuntimeContext(runtimeContext);
            _myGetMarkup.setUserContext(userContext);
            _myGetMarkup.setMarkupParams(markupParams);
            
            // The serializer is attached to the block explicitly, so the request bean is written
            // with the GetMarkup literal serializer obtained in _initialize.
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_getMarkup_getMarkup_QNAME);
            _bodyBlock.setValue(_myGetMarkup);
            _bodyBlock.setSerializer(myGetMarkup_LiteralSerializer);
            _request.setBody(_bodyBlock);

            // The SOAPAction value names the operation in the WSRP v1 WSDL namespace. Each
            // operation sets its own.
            _state.getMessageContext().setProperty("http.soap.action", "urn:oasis:names:tc:wsrp:v1:getMarkup");
            
            // The endpoint property is read at call time, so a change made through _setProperty
            // applies to the next call. By the time _send returns, the reply body has been stored
            // in _state by _readFirstBodyElement.
            _send((String)_getProperty(javax.xml.rpc.Stub.ENDPOINT_ADDRESS_PROPERTY), _state);
            
            oracle.webdb.wsrp.MarkupResponse _result = null;
            // If the deserializer left a SOAPDeserializationState rather than a finished object,
            // getInstance supplies the object it built. Either way the value is then cast to
            // MarkupResponse.
            Object _responseObj = _state.getResponse().getBody().getValue();

            if (_responseObj instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState)
                _result = (oracle.webdb.wsrp.MarkupResponse)((com.sun.xml.rpc.encoding.SOAPDeserializationState)_responseObj).getInstance();
            else
                _result = (oracle.webdb.wsrp.MarkupResponse)_responseObj;
            
            return _result;
        } catch (oracle.webdb.wsrp.UnsupportedLocale e) {
            throw e;
        } catch (oracle.webdb.wsrp.InvalidHandle e) {
            throw e;
        } catch (oracle.webdb.wsrp.UnsupportedWindowState e) {
            throw e;
        } catch (oracle.webdb.wsrp.InvalidCookie e) {
            throw e;
        } catch (oracle.webdb.wsrp.InvalidSession e) {
            throw e;
        } catch (oracle.webdb.wsrp.InconsistentParameters e) {
            throw e;
        } catch (oracle.webdb.wsrp.OperationFailed e) {
            throw e;
        } catch (oracle.webdb.wsrp.MissingParameters e) {
            throw e;
        } catch (oracle.webdb.wsrp.AccessDenied e) {
            throw e;
        } catch (oracle.webdb.wsrp.UnsupportedMimeType e) {
            throw e;
        } catch (oracle.webdb.wsrp.UnsupportedMode e) {
            throw e;
        } catch (oracle.webdb.wsrp.InvalidUserCategory e) {
            throw e;
        } catch (oracle.webdb.wsrp.InvalidRegistration e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (JAXRPCException e) {
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            // Other runtime exceptions, such as a ClassCastException from the result cast,
            // propagate as they are. Any remaining checked exception is wrapped in a
            // RemoteException.
            if (e instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException)e;
            throw new java.rmi.RemoteException(e.getMessage(), e);
        }
    }

    /**
     * Sends only the registration context in an InitCookie bean. It returns the extension elements
     * of the ReturnAny reply rather than the ReturnAny itself, and declares a smaller fault set
     * than getMarkup: InvalidRegistration, AccessDenied and OperationFailed.
     */
    public javax.xml.soap.SOAPElement[] initCookie(oracle.webdb.wsrp.RegistrationContext registrationContext) throws oracle.webdb.wsrp.InvalidRegistration, oracle.webdb.wsrp.AccessDenied, oracle.webdb.wsrp.OperationFailed, java.rmi.RemoteException {
        try {
            StreamingSenderState _state = (StreamingSenderState)_start(_handlerChain);
        _state.getMessageContext().setProperty("StrictLiteralSerialization", "true");
            InternalSOAPMessage _request = (InternalSOAPMessage)_state.getRequest();
            

            // Opcode 0 routes the reply to _deserialize_initCookie and any fault to the initCookie
            // fault serializer.
            _request.setOperationCode(initCookie_OPCODE);
            InitCookie _myInitCookie = new InitCookie();
            _myInitCookie.setRegistrationContext(registrationContext);
            
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_initCookie_initCookie_QNAME);
            _bodyBlock.setValue(_myInitCookie);
            _bodyBlock.setSerializer(myInitCookie_LiteralSerializer);
            _request.setBody(_bodyBlock);

            // SOAPAction for initCookie in the WSRP v1 WSDL namespace.
            _state.getMessageContext().setProperty("http.soap.action", "urn:oasis:names:tc:wsrp:v1:initCookie");
            
            _send((String)_getProperty(javax.xml.rpc.Stub.ENDPOINT_ADDRESS_PROPERTY), _state);
            
            oracle.webdb.wsrp.ReturnAny _result = null;
            Object _responseObj = _state.getResponse().getBody().getValue();

            // Same unwrapping as in getMarkup, but the value is cast to ReturnAny, the type the
            // initCookie reader produces.
            if (_responseObj instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState)
                _result = (oracle.webdb.wsrp.ReturnAny)((com.sun.xml.rpc.encoding.SOAPDeserializationState)_responseObj).getInstance();
            else
                _result = (oracle.webdb.wsrp.ReturnAny)_responseObj;
            
            // Only the extension array of the reply reaches the caller.
            return _result.getExtensions();
        } catch (oracle.webdb.wsrp.InvalidRegistration e) {
            throw e;
        } catch (oracle.webdb.wsrp.AccessDenied e) {
            throw e;
        } catch (oracle.webdb.wsrp.OperationFailed e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (JAXRPCException e) {
            // As in getMarkup, a JAXRPCException is caught before the generic handler and wrapped
            // in a RemoteException.
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException)e;
            throw new java.rmi.RemoteException(e.getMessage(), e);
        }
    }

    /**
     * Same steps as getMarkup plus InteractionParams. Its reply is the BlockingInteractionResponse
     * stored by _deserialize_performBlockingInteraction, and its declared fault set is the widest
     * of the four operations.
     */
    public oracle.webdb.wsrp.BlockingInteractionResponse performBlockingInteraction(oracle.webdb.wsrp.RegistrationContext registrationContext, oracle.webdb.wsrp.PortletContext portletContext, oracle.webdb.wsrp.RuntimeContext runtimeContext, oracle.webdb.wsrp.UserContext userContext, oracle.webdb.wsrp.MarkupParams markupParams, oracle.webdb.wsrp.InteractionParams interactionParams) throws oracle.webdb.wsrp.InvalidCookie, oracle.webdb.wsrp.InvalidUserCategory, oracle.webdb.wsrp.InconsistentParameters, oracle.webdb.wsrp.UnsupportedWindowState, oracle.webdb.wsrp.UnsupportedMode, oracle.webdb.wsrp.MissingParameters, oracle.webdb.wsrp.OperationFailed, oracle.webdb.wsrp.InvalidSession, oracle.webdb.wsrp.InvalidRegistration, oracle.webdb.wsrp.InvalidHandle, oracle.webdb.wsrp.PortletStateChangeRequired, oracle.webdb.wsrp.AccessDenied, oracle.webdb.wsrp.UnsupportedMimeType, oracle.webdb.wsrp.UnsupportedLocale, java.rmi.RemoteException {
        try {
            StreamingSenderState _state = (StreamingSenderState)_start(_handlerChain);
        _state.getMessageContext().setProperty("StrictLiteralSerialization", "true");
            InternalSOAPMessage _request = (InternalSOAPMessage)_state.getRequest();
            

            // Opcode 3 selects the performBlockingInteraction reader on both the normal and the
            // fault path.
            _request.setOperationCode(performBlockingInteraction_OPCODE);
            PerformBlockingInteraction _myPerformBlockingInteraction = new PerformBlockingInteraction();
            _myPerformBlockingInteraction.setRegistrationContext(registrationContext);
            _myPerformBlockingInteraction.setPortletContext(portletContext);
            _myPerformBlockingInteraction.setRuntimeContext(runtimeContext);
            _myPerformBlockingInteraction.setUserContext(userContext);
            _myPerformBlockingInteraction.setMarkupParams(markupParams);
            _myPerformBlockingInteraction.setInteractionParams(interactionParams);
            
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_performBlockingInteraction_performBlockingInteraction_QNAME);
            _bodyBlock.setValue(_myPerformBlockingInteraction);
            // The PerformBlockingInteraction serializer must have been assigned in _initialize.
            // Otherwise the block carries a null serializer.
            _bodyBlock.setSerializer(myPerformBlockingInteraction_LiteralSerializer);
            _request.setBody(_bodyBlock);

            // SOAPAction for performBlockingInteraction.
            _state.getMessageContext().setProperty("http.soap.action", "urn:oasis:names:tc:wsrp:v1:performBlockingInteraction");
            
            _send((String)_getProperty(javax.xml.rpc.Stub.ENDPOINT_ADDRESS_PROPERTY), _state);
            
            oracle.webdb.wsrp.BlockingInteractionResponse _result = null;
            Object _responseObj = _state.getResponse().getBody().getValue();

            // The unwrapped value is cast to BlockingInteractionResponse, the type produced by
            // _deserialize_performBlockingInteraction.
            if (_responseObj instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState)
                _result = (oracle.webdb.wsrp.BlockingInteractionResponse)((com.sun.xml.rpc.encoding.SOAPDeserializationState)_responseObj).getInstance();
            else
                _result = (oracle.webdb.wsrp.BlockingInteractionResponse)_responseObj;
            
            return _result;
        } catch (oracle.webdb.wsrp.InvalidCookie e) {
            throw e;
        } catch (oracle.webdb.wsrp.InvalidUserCategory e) {
            throw e;
        } catch (oracle.webdb.wsrp.InconsistentParameters e) {
            throw e;
        } catch (oracle.webdb.wsrp.UnsupportedWindowState e) {
            throw e;
        } catch (oracle.webdb.wsrp.UnsupportedMode e) {
            throw e;
        } catch (oracle.webdb.wsrp.MissingParameters e) {
            throw e;
        } catch (oracle.webdb.wsrp.OperationFailed e) {
            throw e;
        } catch (oracle.webdb.wsrp.InvalidSession e) {
            throw e;
        } catch (oracle.webdb.wsrp.InvalidRegistration e) {
            throw e;
        } catch (oracle.webdb.wsrp.InvalidHandle e) {
            throw e;
        } catch (oracle.webdb.wsrp.PortletStateChangeRequired e) {
            // PortletStateChangeRequired is declared only by this operation among the four, and
            // like the other declared faults it is passed through unchanged.
            throw e;
        } catch (oracle.webdb.wsrp.AccessDenied e) {
            throw e;
        } catch (oracle.webdb.wsrp.UnsupportedMimeType e) {
            throw e;
        } catch (oracle.webdb.wsrp.UnsupportedLocale e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (JAXRPCException e) {
            // A JAXRPCException raised during the exchange becomes a RemoteException here rather
            // than escaping as a runtime exception.
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException)e;
            throw new java.rmi.RemoteException(e.getMessage(), e);
        }
    }

    /**
     * Sends the registration context and the session ID array in a ReleaseSessions bean. The stub
     * itself does not check the array for null or emptiness before sending. As with initCookie,
     * the ReturnAny reply is reduced to its extension elements.
     */
    public javax.xml.soap.SOAPElement[] releaseSessions(oracle.webdb.wsrp.RegistrationContext registrationContext, String[] sessionIDs) throws oracle.webdb.wsrp.AccessDenied, oracle.webdb.wsrp.MissingParameters, oracle.webdb.wsrp.OperationFailed, oracle.webdb.wsrp.InvalidRegistration, java.rmi.RemoteException {
        try {
            StreamingSenderState _state = (StreamingSenderState)_start(_handlerChain);
        _state.getMessageContext().setProperty("StrictLiteralSerialization", "true");
            InternalSOAPMessage _request = (InternalSOAPMessage)_state.getRequest();
            

            // Opcode 2 routes the reply to _deserialize_releaseSessions, which reads
            // releaseSessionsResponse with the ReturnAny serializer.
            _request.setOperationCode(releaseSessions_OPCODE);
            ReleaseSessions _myReleaseSessions = new ReleaseSessions();
            _myReleaseSessions.setRegistrationContext(registrationContext);
            _myReleaseSessions.setSessionIDs(sessionIDs);
            
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_releaseSessions_releaseSessions_QNAME);
            _bodyBlock.setValue(_myReleaseSessions);
            // The ReleaseSessions literal serializer from _initialize writes the bean.
            _bodyBlock.setSerializer(myReleaseSessions_LiteralSerializer);
            _request.setBody(_bodyBlock);

            // SOAPAction for releaseSessions.
            _state.getMessageContext().setProperty("http.soap.action", "urn:oasis:names:tc:wsrp:v1:releaseSessions");
            
            _send((String)_getProperty(javax.xml.rpc.Stub.ENDPOINT_ADDRESS_PROPERTY), _state);
            
            oracle.webdb.wsrp.ReturnAny _result = null;
            Object _responseObj = _state.getResponse().getBody().getValue();

            // The unwrapped value is cast to ReturnAny, the same response type as initCookie.
            if (_responseObj instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState)
                _result = (oracle.webdb.wsrp.ReturnAny)((com.sun.xml.rpc.encoding.SOAPDeserializationState)_responseObj).getInstance();
            else
                _result = (oracle.webdb.wsrp.ReturnAny)_responseObj;
            
            // As in initCookie, the caller receives only the extensions array.
            return _result.getExtensions();
        } catch (oracle.webdb.wsrp.AccessDenied e) {
            throw e;
        } catch (oracle.webdb.wsrp.MissingParameters e) {
            throw e;
        } catch (oracle.webdb.wsrp.OperationFailed e) {
            throw e;
        } catch (oracle.webdb.wsrp.InvalidRegistration e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (JAXRPCException e) {
            // Same wrapping of JAXRPCException into RemoteException as in the other three
            // operations, keeping the original as cause.
            throw new java.rmi.RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException)e;
            throw new java.rmi.RemoteException(e.getMessage(), e);
        }
    }
}
