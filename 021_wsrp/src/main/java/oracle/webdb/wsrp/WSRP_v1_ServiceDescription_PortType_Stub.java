/*
 * Client stub that sends a getServiceDescription request as a literal SOAP body and turns the
 * reply into a ServiceDescription. getServiceDescription wraps its arguments in a
 * GetServiceDescription bean, tags the request with an operation code and sends it. The base class
 * then calls back _readFirstBodyElement or _readBodyFaultElement, which switch on that code to
 * pick the response or fault deserializer. _initialize must run first, because it fills the
 * serializer fields and initializes the fault serializer that all later calls depend on.
 */
package oracle.webdb.wsrp;

import com.sun.xml.rpc.client.StreamingSenderState;
import com.sun.xml.rpc.client.StubBase;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.JAXRPCDeserializer;
import com.sun.xml.rpc.encoding.ReferenceableSerializerImpl;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.soap.message.InternalSOAPMessage;
import com.sun.xml.rpc.soap.message.SOAPBlockInfo;
import com.sun.xml.rpc.streaming.XMLReader;

import java.rmi.RemoteException;

import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.handler.HandlerChain;

public class WSRP_v1_ServiceDescription_PortType_Stub
    extends StubBase
    implements WSRP_v1_ServiceDescription_PortType {
    private static final QName _portName = new QName("urn:oasis:names:tc:wsrp:v1:wsdl", "WSRPServiceDescriptionService");
    /**
     * Operation code stored on each request; both reply readers switch on it, and it is the only
     * code this stub handles.
     */
    private static final int getServiceDescription_OPCODE = 0;
    /**
     * The fault serializer is wrapped in ReferenceableSerializerImpl. It is created here but
     * cannot read fault details until _initialize calls its initialize method.
     */
    private final CombinedSerializer myWSRP_v1_ServiceDescription_PortType_getServiceDescription_Fault_SOAPSerializer  = 
        new ReferenceableSerializerImpl(
            false, 
            new WSRP_v1_ServiceDescription_PortType_getServiceDescription_Fault_SOAPSerializer(
                true, 
                false));
    
    public WSRP_v1_ServiceDescription_PortType_Stub(HandlerChain handlerChain) {
        super(handlerChain);
        // Sets the default endpoint property. getServiceDescription reads this property on every
        // call, so changing it later redirects subsequent requests.
        _setProperty(javax.xml.rpc.Stub.ENDPOINT_ADDRESS_PROPERTY, "http://my.service:8080/WSRPService");
    }
    
    private static final QName ns1_getServiceDescription_getServiceDescription_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "getServiceDescription");
    private static final QName ns1_getServiceDescription_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "getServiceDescription");
    /**
     * Writes the request bean; stays null until _initialize fills it.
     */
    private CombinedSerializer myGetServiceDescription_LiteralSerializer;
    
    /**
     * Reads the getServiceDescriptionResponse element with the ServiceDescription serializer and
     * stores the result as the response body, where getServiceDescription picks it up after _send
     * returns.
     */
    private void _deserialize_getServiceDescription(XMLReader _reader, SOAPDeserializationContext _context, StreamingSenderState _state)throws Exception { Object value = ((JAXRPCDeserializer)myServiceDescription_LiteralSerializer).deserialize(ns1_getServiceDescription_getServiceDescriptionResponse_QNAME, _reader, _context); SOAPBlockInfo bi = new SOAPBlockInfo(ns1_getServiceDescription_getServiceDescriptionResponse_QNAME); bi.setValue(value); _state.getResponse().setBody(bi); }
    
    public String _getEncodingStyle() { return "http://schemas.xmlsoap.org/soap/encoding/"; }
    private static final String[] myNamespace_declarations = new String[] {"ns0", "urn:oasis:names:tc:wsrp:v1:types"};
    
    protected String[] _getNamespaceDeclarations() { return myNamespace_declarations; }
    private static final QName ns1_getServiceDescription_getServiceDescriptionResponse_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "getServiceDescriptionResponse");
    private static final QName ns1_ServiceDescription_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "ServiceDescription");
    private CombinedSerializer myServiceDescription_LiteralSerializer;
    private static final QName[] understoodHeaderNames = new QName[] {};
    
    public QName[] _getUnderstoodHeaders() { return understoodHeaderNames; }
    
    /**
     * Chains to the base initialization, then fetches literal serializers for the response and
     * request beans under an empty encoding style, loading each class once into its static cache
     * field. Finally it initializes the fault serializer through the Initializable interface.
     */
    public void _initialize(InternalTypeMappingRegistry registry) throws Exception { super._initialize(registry); myServiceDescription_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", 
    		(serviceDescriptionClass!=null)? serviceDescriptionClass:
    		(serviceDescriptionClass = loadClass("oracle.webdb.wsrp.ServiceDescription")), ns1_ServiceDescription_TYPE_QNAME); myGetServiceDescription_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", 
    		(getServiceDescriptionClass!=null)? getServiceDescriptionClass:
    		(getServiceDescriptionClass = loadClass("oracle.webdb.wsrp.GetServiceDescription")), ns1_getServiceDescription_TYPE_QNAME); ((Initializable)myWSRP_v1_ServiceDescription_PortType_getServiceDescription_Fault_SOAPSerializer).initialize(registry); }
    
    /**
     * For this stub's only opcode, the fault detail goes to the operation's fault serializer with
     * no expected element name; any other code falls back to the base class.
     */
    protected Object _readBodyFaultElement(XMLReader _reader, SOAPDeserializationContext _context, StreamingSenderState _state)throws Exception { int opcode = _state.getRequest().getOperationCode(); Object detailObj = null; switch (opcode) {
     case getServiceDescription_OPCODE: 
    		{ detailObj = (Object)((JAXRPCDeserializer)myWSRP_v1_ServiceDescription_PortType_getServiceDescription_Fault_SOAPSerializer).deserialize(null, _reader, _context); break; 
    }
    default: { return super._readBodyFaultElement(_reader,_context,_state); } } return detailObj; }
    
    /**
     * Dispatches the first body element of a normal reply by opcode; an unknown code raises
     * SenderException carrying the code as text.
     */
    protected void _readFirstBodyElement(XMLReader _reader, SOAPDeserializationContext _context, StreamingSenderState _state) throws Exception { int opcode = _state.getRequest().getOperationCode(); switch (opcode) { case getServiceDescription_OPCODE: 
    			_deserialize_getServiceDescription(_reader, _context, _state); break; 
    default: throw new com.sun.xml.rpc.client.SenderException("sender.response.unrecognizedOperation", Integer.toString(opcode)); } }
    
    /**
     * The encoding style is fixed, so any attempt to change it throws.
     */
    public void _setEncodingStyle(String style) { throw new UnsupportedOperationException("cannot set encoding style"); }
    
    static Class loadClass(String name) { try { return Class.forName(name); } catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); } }
    
    static Class serviceDescriptionClass;
    static Class getServiceDescriptionClass;
    
    public oracle.webdb.wsrp.ServiceDescription getServiceDescription(oracle.webdb.wsrp.RegistrationContext registrationContext, java.lang.String[] desiredLocales)  throws java.rmi.RemoteException, oracle.webdb.wsrp.InvalidRegistration, oracle.webdb.wsrp.OperationFailed {
        // Declared faults and RemoteException pass through unchanged. JAXRPCException and other
        // checked exceptions become RemoteException with the cause attached, and remaining runtime
        // exceptions are rethrown as they are.
        try {
            // The request carries the opcode the reply readers switch on, a GetServiceDescription
            // bean holding both arguments with its serializer, and a SOAPAction value. After
            // _send, the body value is either the finished ServiceDescription or a
            // SOAPDeserializationState, in which case the instance is taken from the state.
            StreamingSenderState _state = (StreamingSenderState)_start(_handlerChain); _state.getMessageContext().setProperty("StrictLiteralSerialization", "true"); InternalSOAPMessage _request = _state.getRequest(); _request.setOperationCode(getServiceDescription_OPCODE); GetServiceDescription _myGetServiceDescription = new GetServiceDescription(); _myGetServiceDescription.setRegistrationContext(registrationContext); _myGetServiceDescription.setDesiredLocales(desiredLocales); SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_getServiceDescription_getServiceDescription_QNAME); _bodyBlock.setValue(_myGetServiceDescription); _bodyBlock.setSerializer(myGetServiceDescription_LiteralSerializer); _request.setBody(_bodyBlock); _state.getMessageContext().setProperty("http.soap.action", "urn:oasis:names:tc:wsrp:v1:getServiceDescription"); _send((String)_getProperty(ENDPOINT_ADDRESS_PROPERTY), _state); ServiceDescription _result = null; Object _responseObj = _state.getResponse().getBody().getValue(); if (_responseObj instanceof SOAPDeserializationState) { _result = (ServiceDescription) ((SOAPDeserializationState)_responseObj).getInstance(); } else { _result = (ServiceDescription) _responseObj; } return _result;
        } catch (InvalidRegistration e) { throw e; } catch (OperationFailed e) { throw e; } catch (RemoteException e) { throw e; } catch (JAXRPCException e) { throw new java.rmi.RemoteException(e.getMessage(), (Throwable)e); } catch (Exception e) { if (e instanceof RuntimeException) throw (RuntimeException)e; else throw new java.rmi.RemoteException(e.getMessage(), (Throwable)e); }
        
    }
}
