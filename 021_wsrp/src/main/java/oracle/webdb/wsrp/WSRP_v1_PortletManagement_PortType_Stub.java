/*
 * Client-side SOAP proxy for a portlet-management port: each of the six public operations packs
 * its arguments into a request bean, sends it as one literal body element, and turns the reply
 * body back into the declared return type. The operation code stored on the request ties the parts
 * together: the public method sets it before sending, and _readFirstBodyElement and
 * _readBodyFaultElement read it back to pick the matching response or fault deserializer. Fault
 * serializers are built in the constructor, but the literal body serializers stay null until
 * _initialize fetches them from the type mapping registry, so _initialize must run before any
 * operation. Declared faults and RemoteException reach the caller unchanged, while JAXRPCException
 * and other checked failures come back wrapped in RemoteException.
 */
package oracle.webdb.wsrp;

import com.sun.xml.rpc.client.SenderException;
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

/**
 * Relies on StubBase for _start, _send, _handlerChain and the property store, none of which are
 * defined here; this class adds only the per-operation wiring of names, serializers and operation
 * codes.
 */
public class WSRP_v1_PortletManagement_PortType_Stub extends StubBase implements WSRP_v1_PortletManagement_PortType {
	private static final QName _portName = new QName("urn:oasis:names:tc:wsrp:v1:wsdl", "WSRPPortletManagementService");
	/**
	 * Operation codes 0 to 5. Each public method stores one on the request, and both switch
	 * statements below repeat the same numbers as literal case labels, so changing a value here
	 * means changing the matching case in _readFirstBodyElement and _readBodyFaultElement as well.
	 */
	private static final int destroyPortlets_OPCODE = 0;
	private static final int getPortletPropertyDescription_OPCODE = 1;
	private static final int setPortletProperties_OPCODE = 2;
	private static final int clonePortlet_OPCODE = 3;
	private static final int getPortletProperties_OPCODE = 4;
	private static final int getPortletDescription_OPCODE = 5;
	/**
	 * One fault serializer per operation, created in the constructor and initialized at the end of
	 * _initialize; _readBodyFaultElement picks one by operation code.
	 */
	private final CombinedSerializer myWSRP_v1_PortletManagement_PortType_destroyPortlets_Fault_SOAPSerializer;
	private final CombinedSerializer myWSRP_v1_PortletManagement_PortType_getPortletPropertyDescription_Fault_SOAPSerializer;
	private final CombinedSerializer myWSRP_v1_PortletManagement_PortType_setPortletProperties_Fault_SOAPSerializer;
	private final CombinedSerializer myWSRP_v1_PortletManagement_PortType_clonePortlet_Fault_SOAPSerializer;
	private final CombinedSerializer myWSRP_v1_PortletManagement_PortType_getPortletProperties_Fault_SOAPSerializer;
	private final CombinedSerializer myWSRP_v1_PortletManagement_PortType_getPortletDescription_Fault_SOAPSerializer;
	/**
	 * Each operation has an element QName, which is the body element written or read, and a type
	 * QName, which is the key _initialize uses to fetch the literal serializer from the registry.
	 * Request elements share a local name with their type, while response elements differ, e.g.
	 * destroyPortletsResponse against DestroyPortletsResponse.
	 */
	private static final QName ns1_destroyPortlets_destroyPortlets_QNAME;
	private static final QName ns1_destroyPortlets_TYPE_QNAME;
	/**
	 * Literal body serializers are not final because they are assigned in _initialize rather than
	 * in the constructor; until then they are null.
	 */
	private CombinedSerializer myDestroyPortlets_LiteralSerializer;
	private static final QName ns1_destroyPortlets_destroyPortletsResponse_QNAME;
	private static final QName ns1_DestroyPortletsResponse_TYPE_QNAME;
	private CombinedSerializer myDestroyPortletsResponse_LiteralSerializer;
	private static final QName ns1_getPortletPropertyDescription_getPortletPropertyDescription_QNAME;
	private static final QName ns1_getPortletPropertyDescription_TYPE_QNAME;
	private CombinedSerializer myGetPortletPropertyDescription_LiteralSerializer;
	private static final QName ns1_getPortletPropertyDescription_getPortletPropertyDescriptionResponse_QNAME;
	private static final QName ns1_PortletPropertyDescriptionResponse_TYPE_QNAME;
	private CombinedSerializer myPortletPropertyDescriptionResponse_LiteralSerializer;
	private static final QName ns1_setPortletProperties_setPortletProperties_QNAME;
	private static final QName ns1_setPortletProperties_TYPE_QNAME;
	private CombinedSerializer mySetPortletProperties_LiteralSerializer;
	private static final QName ns1_setPortletProperties_setPortletPropertiesResponse_QNAME;
	private static final QName ns1_PortletContext_TYPE_QNAME;
	/**
	 * Serves two operations: setPortletProperties and clonePortlet both answer with a
	 * PortletContext, so both response readers use this one serializer, each under its own element
	 * name.
	 */
	private CombinedSerializer myPortletContext_LiteralSerializer;
	private static final QName ns1_clonePortlet_clonePortlet_QNAME;
	private static final QName ns1_clonePortlet_TYPE_QNAME;
	private CombinedSerializer myClonePortlet_LiteralSerializer;
	private static final QName ns1_clonePortlet_clonePortletResponse_QNAME;
	private static final QName ns1_getPortletProperties_getPortletProperties_QNAME;
	private static final QName ns1_getPortletProperties_TYPE_QNAME;
	private CombinedSerializer myGetPortletProperties_LiteralSerializer;
	private static final QName ns1_getPortletProperties_getPortletPropertiesResponse_QNAME;
	private static final QName ns1_PropertyList_TYPE_QNAME;
	private CombinedSerializer myPropertyList_LiteralSerializer;
	private static final QName ns1_getPortletDescription_getPortletDescription_QNAME;
	private static final QName ns1_getPortletDescription_TYPE_QNAME;
	private CombinedSerializer myGetPortletDescription_LiteralSerializer;
	private static final QName ns1_getPortletDescription_getPortletDescriptionResponse_QNAME;
	private static final QName ns1_PortletDescriptionResponse_TYPE_QNAME;
	private CombinedSerializer myPortletDescriptionResponse_LiteralSerializer;
	/**
	 * Returned by _getNamespaceDeclarations; holds a single prefix and namespace pair for the WSRP
	 * types namespace.
	 */
	private static final String[] myNamespace_declarations;
	/**
	 * Empty, so the stub reports no SOAP header as understood.
	 */
	private static final QName[] understoodHeaderNames;
	/**
	 * Cached bean classes, filled by loadClass the first time _initialize needs each one and
	 * shared by every instance because they are static.
	 */
	static Class destroyPortletsResponseClass;
	static Class getPortletPropertyDescriptionClass;
	static Class getPortletDescriptionClass;
	static Class portletDescriptionResponseClass;
	static Class portletPropertyDescriptionResponseClass;
	static Class propertyListClass;
	static Class getPortletPropertiesClass;
	static Class portletContextClass;
	static Class clonePortletClass;
	static Class setPortletPropertiesClass;
	static Class destroyPortletsClass;

	/**
	 * Builds the six fault serializers, each wrapped in a ReferenceableSerializerImpl, and sets
	 * the default endpoint address. The literal body serializers are left for _initialize because
	 * they come from the type mapping registry, which is not available here.
	 */
	public WSRP_v1_PortletManagement_PortType_Stub(HandlerChain paramHandlerChain) {
		super(paramHandlerChain);
		this.myWSRP_v1_PortletManagement_PortType_destroyPortlets_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WSRP_v1_PortletManagement_PortType_destroyPortlets_Fault_SOAPSerializer(true, false));
		this.myWSRP_v1_PortletManagement_PortType_getPortletPropertyDescription_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WSRP_v1_PortletManagement_PortType_getPortletPropertyDescription_Fault_SOAPSerializer(true, false));
		this.myWSRP_v1_PortletManagement_PortType_setPortletProperties_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WSRP_v1_PortletManagement_PortType_setPortletProperties_Fault_SOAPSerializer(true, false));
		this.myWSRP_v1_PortletManagement_PortType_clonePortlet_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WSRP_v1_PortletManagement_PortType_clonePortlet_Fault_SOAPSerializer(true, false));
		this.myWSRP_v1_PortletManagement_PortType_getPortletProperties_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WSRP_v1_PortletManagement_PortType_getPortletProperties_Fault_SOAPSerializer(true, false));
		this.myWSRP_v1_PortletManagement_PortType_getPortletDescription_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new WSRP_v1_PortletManagement_PortType_getPortletDescription_Fault_SOAPSerializer(true, false));
		// Every operation reads this property again at send time through
		// ENDPOINT_ADDRESS_PROPERTY, so a caller can point the stub at another service by setting
		// the same property before calling an operation.
		this._setProperty("javax.xml.rpc.service.endpoint.address", "http://my.service:8080/WSRPService");
	}

	/**
	 * Reads the clonePortletResponse element as a PortletContext and stores it as the response
	 * body, where clonePortlet picks it up after _send returns.
	 */
	private void _deserialize_clonePortlet(XMLReader bodyReader, SOAPDeserializationContext deserializationContext, StreamingSenderState state) throws Exception {
		Object myPortletContextObj = ((JAXRPCDeserializer) this.myPortletContext_LiteralSerializer).deserialize(ns1_clonePortlet_clonePortletResponse_QNAME, bodyReader, deserializationContext);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_clonePortlet_clonePortletResponse_QNAME);
        bodyBlock.setValue(myPortletContextObj);
        state.getResponse().setBody(bodyBlock);

	}

	/**
	 * Same pattern as the other readers: deserialize the response element with the literal
	 * serializer for its type, wrap the value in a SOAPBlockInfo named after that element, and set
	 * it as the response body for destroyPortlets to read.
	 */
	private void _deserialize_destroyPortlets(XMLReader bodyReader, SOAPDeserializationContext deserializationContext, StreamingSenderState state)

    throws Exception

  {
    Object myDestroyPortletsResponseObj = ((JAXRPCDeserializer)this.myDestroyPortletsResponse_LiteralSerializer).deserialize(ns1_destroyPortlets_destroyPortletsResponse_QNAME, bodyReader, deserializationContext);

    // The block is named with the response element QName it was read under, then given the decoded
    // value.
    SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_destroyPortlets_destroyPortletsResponse_QNAME); bodyBlock.setValue(myDestroyPortletsResponseObj);

    state.getResponse().setBody(bodyBlock);
  }


	/**
	 * Reads getPortletDescriptionResponse into a PortletDescriptionResponse for
	 * getPortletDescription.
	 */
	private void _deserialize_getPortletDescription(XMLReader bodyReader, SOAPDeserializationContext deserializationContext, StreamingSenderState state) throws Exception {
		Object myPortletDescriptionResponseObj = ((JAXRPCDeserializer) this.myPortletDescriptionResponse_LiteralSerializer).deserialize(ns1_getPortletDescription_getPortletDescriptionResponse_QNAME, bodyReader, deserializationContext);

		SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getPortletDescription_getPortletDescriptionResponse_QNAME);
		bodyBlock.setValue(myPortletDescriptionResponseObj);

		state.getResponse().setBody(bodyBlock);
	}

	/**
	 * Reads getPortletPropertiesResponse as a PropertyList; the stored value may still be a
	 * deserialization state, which getPortletProperties unwraps.
	 */
	private void _deserialize_getPortletProperties(XMLReader bodyReader, SOAPDeserializationContext deserializationContext, StreamingSenderState state) throws Exception {
		Object myPropertyListObj = ((JAXRPCDeserializer) this.myPropertyList_LiteralSerializer).deserialize(ns1_getPortletProperties_getPortletPropertiesResponse_QNAME, bodyReader, deserializationContext);

		SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getPortletProperties_getPortletPropertiesResponse_QNAME);
		bodyBlock.setValue(myPropertyListObj);

		state.getResponse().setBody(bodyBlock);
	}

	/**
	 * Reads getPortletPropertyDescriptionResponse into a PortletPropertyDescriptionResponse for
	 * getPortletPropertyDescription.
	 */
	private void _deserialize_getPortletPropertyDescription(XMLReader bodyReader, SOAPDeserializationContext deserializationContext, StreamingSenderState state) throws Exception {
		Object myPortletPropertyDescriptionResponseObj = ((JAXRPCDeserializer) this.myPortletPropertyDescriptionResponse_LiteralSerializer).deserialize(ns1_getPortletPropertyDescription_getPortletPropertyDescriptionResponse_QNAME, bodyReader, deserializationContext);

		SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getPortletPropertyDescription_getPortletPropertyDescriptionResponse_QNAME);
		bodyBlock.setValue(myPortletPropertyDescriptionResponseObj);

		state.getResponse().setBody(bodyBlock);
	}

	/**
	 * Uses the same PortletContext serializer as the clone reader but expects the
	 * setPortletPropertiesResponse element, so the name passed here must match this operation and
	 * not the clone one.
	 */
	private void _deserialize_setPortletProperties(XMLReader bodyReader, SOAPDeserializationContext deserializationContext, StreamingSenderState state) throws Exception {
		Object myPortletContextObj = ((JAXRPCDeserializer) this.myPortletContext_LiteralSerializer).deserialize(ns1_setPortletProperties_setPortletPropertiesResponse_QNAME, bodyReader, deserializationContext);

		SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_setPortletProperties_setPortletPropertiesResponse_QNAME);
		bodyBlock.setValue(myPortletContextObj);

		state.getResponse().setBody(bodyBlock);
	}

	/**
	 * Fixed value; _setEncodingStyle refuses any change.
	 */
	public String _getEncodingStyle() {
		return "http://schemas.xmlsoap.org/soap/encoding/";
	}

	protected String[] _getNamespaceDeclarations() {
		return myNamespace_declarations;
	}

	public QName[] _getUnderstoodHeaders() {
		return understoodHeaderNames;
	}

	/**
	 * Calls the superclass first, then fetches each literal body serializer from the registry by
	 * bean class and type QName, and finally initializes the six fault serializers against the
	 * same registry. Until this has run, every operation would hand a null serializer to its body
	 * block. A bean class that cannot be found surfaces as NoClassDefFoundError from loadClass.
	 */
	public void _initialize(InternalTypeMappingRegistry paramInternalTypeMappingRegistry) throws Exception {
		super._initialize(paramInternalTypeMappingRegistry);

		// The conditional reuses the cached Class when an earlier call already loaded it, and
		// otherwise loads it and stores it in the static field; each lookup below follows the same
		// pattern with its own class and type name.
		this.myDestroyPortletsResponse_LiteralSerializer = ((CombinedSerializer) paramInternalTypeMappingRegistry.getSerializer("", destroyPortletsResponseClass != null ? destroyPortletsResponseClass : (destroyPortletsResponseClass = loadClass("oracle.webdb.wsrp.DestroyPortletsResponse")), ns1_DestroyPortletsResponse_TYPE_QNAME));

		this.myGetPortletPropertyDescription_LiteralSerializer = ((CombinedSerializer) paramInternalTypeMappingRegistry.getSerializer("", getPortletPropertyDescriptionClass != null ? getPortletPropertyDescriptionClass : (getPortletPropertyDescriptionClass = loadClass("oracle.webdb.wsrp.GetPortletPropertyDescription")), ns1_getPortletPropertyDescription_TYPE_QNAME));

		this.myGetPortletDescription_LiteralSerializer = ((CombinedSerializer) paramInternalTypeMappingRegistry.getSerializer("", getPortletDescriptionClass != null ? getPortletDescriptionClass : (getPortletDescriptionClass = loadClass("oracle.webdb.wsrp.GetPortletDescription")), ns1_getPortletDescription_TYPE_QNAME));

		this.myPortletDescriptionResponse_LiteralSerializer = ((CombinedSerializer) paramInternalTypeMappingRegistry.getSerializer("", portletDescriptionResponseClass != null ? portletDescriptionResponseClass : (portletDescriptionResponseClass = loadClass("oracle.webdb.wsrp.PortletDescriptionResponse")), ns1_PortletDescriptionResponse_TYPE_QNAME));

		this.myPortletPropertyDescriptionResponse_LiteralSerializer = ((CombinedSerializer) paramInternalTypeMappingRegistry.getSerializer("", portletPropertyDescriptionResponseClass != null ? portletPropertyDescriptionResponseClass : (portletPropertyDescriptionResponseClass = loadClass("oracle.webdb.wsrp.PortletPropertyDescriptionResponse")), ns1_PortletPropertyDescriptionResponse_TYPE_QNAME));

		this.myPropertyList_LiteralSerializer = ((CombinedSerializer) paramInternalTypeMappingRegistry.getSerializer("", propertyListClass != null ? propertyListClass : (propertyListClass = loadClass("oracle.webdb.wsrp.PropertyList")), ns1_PropertyList_TYPE_QNAME));

		this.myGetPortletProperties_LiteralSerializer = ((CombinedSerializer) paramInternalTypeMappingRegistry.getSerializer("", getPortletPropertiesClass != null ? getPortletPropertiesClass : (getPortletPropertiesClass = loadClass("oracle.webdb.wsrp.GetPortletProperties")), ns1_getPortletProperties_TYPE_QNAME));

		// This one lookup serves the responses of both clonePortlet and setPortletProperties.
		this.myPortletContext_LiteralSerializer = ((CombinedSerializer) paramInternalTypeMappingRegistry.getSerializer("", portletContextClass != null ? portletContextClass : (portletContextClass = loadClass("oracle.webdb.wsrp.PortletContext")), ns1_PortletContext_TYPE_QNAME));

		this.myClonePortlet_LiteralSerializer = ((CombinedSerializer) paramInternalTypeMappingRegistry.getSerializer("", clonePortletClass != null ? clonePortletClass : (clonePortletClass = loadClass("oracle.webdb.wsrp.ClonePortlet")), ns1_clonePortlet_TYPE_QNAME));

		this.mySetPortletProperties_LiteralSerializer = ((CombinedSerializer) paramInternalTypeMappingRegistry.getSerializer("", setPortletPropertiesClass != null ? setPortletPropertiesClass : (setPortletPropertiesClass = loadClass("oracle.webdb.wsrp.SetPortletProperties")), ns1_setPortletProperties_TYPE_QNAME));

		// After this last body serializer, the fault serializers are initialized in turn; they
		// need the registry too, so the constructor cannot finish setting them up.
		this.myDestroyPortlets_LiteralSerializer = ((CombinedSerializer) paramInternalTypeMappingRegistry.getSerializer("", destroyPortletsClass != null ? destroyPortletsClass : (destroyPortletsClass = loadClass("oracle.webdb.wsrp.DestroyPortlets")), ns1_destroyPortlets_TYPE_QNAME));

		((Initializable) this.myWSRP_v1_PortletManagement_PortType_destroyPortlets_Fault_SOAPSerializer).initialize(paramInternalTypeMappingRegistry);

		((Initializable) this.myWSRP_v1_PortletManagement_PortType_getPortletPropertyDescription_Fault_SOAPSerializer).initialize(paramInternalTypeMappingRegistry);
		((Initializable) this.myWSRP_v1_PortletManagement_PortType_setPortletProperties_Fault_SOAPSerializer).initialize(paramInternalTypeMappingRegistry);
		((Initializable) this.myWSRP_v1_PortletManagement_PortType_clonePortlet_Fault_SOAPSerializer).initialize(paramInternalTypeMappingRegistry);
		((Initializable) this.myWSRP_v1_PortletManagement_PortType_getPortletProperties_Fault_SOAPSerializer).initialize(paramInternalTypeMappingRegistry);
		((Initializable) this.myWSRP_v1_PortletManagement_PortType_getPortletDescription_Fault_SOAPSerializer).initialize(paramInternalTypeMappingRegistry);
	}

	/**
	 * Chooses the fault deserializer by the operation code of the outgoing request; a fault on a
	 * getPortletProperties call, code 4, is read by that operation's fault serializer. The element
	 * name is passed as null here, unlike the body readers. Codes outside 0 to 5 fall back to the
	 * StubBase handling.
	 */
	protected Object _readBodyFaultElement(XMLReader bodyReader, SOAPDeserializationContext deserializationContext, StreamingSenderState state) throws Exception {
		Object faultInfo = null;

		// The code comes from the request, not the reply, so it is whatever the public method set
		// before _send.
		int opcode = state.getRequest().getOperationCode();

		switch (opcode) {
		case 0:
			faultInfo = ((JAXRPCDeserializer) this.myWSRP_v1_PortletManagement_PortType_destroyPortlets_Fault_SOAPSerializer).deserialize(null, bodyReader, deserializationContext);

			break;
		case 1:
			faultInfo = ((JAXRPCDeserializer) this.myWSRP_v1_PortletManagement_PortType_getPortletPropertyDescription_Fault_SOAPSerializer).deserialize(null, bodyReader, deserializationContext);

			break;
		case 2:
			faultInfo = ((JAXRPCDeserializer) this.myWSRP_v1_PortletManagement_PortType_setPortletProperties_Fault_SOAPSerializer).deserialize(null, bodyReader, deserializationContext);

			break;
		case 3:
			faultInfo = ((JAXRPCDeserializer) this.myWSRP_v1_PortletManagement_PortType_clonePortlet_Fault_SOAPSerializer).deserialize(null, bodyReader, deserializationContext);

			break;
		case 4:
			faultInfo = ((JAXRPCDeserializer) this.myWSRP_v1_PortletManagement_PortType_getPortletProperties_Fault_SOAPSerializer).deserialize(null, bodyReader, deserializationContext);

			break;
		case 5:
			faultInfo = ((JAXRPCDeserializer) this.myWSRP_v1_PortletManagement_PortType_getPortletDescription_Fault_SOAPSerializer).deserialize(null, bodyReader, deserializationContext);

			break;
		default:
			return super._readBodyFaultElement(bodyReader, deserializationContext, state);
		}

		return faultInfo;
	}

	/**
	 * Routes the first body element of a reply to the reader for the operation that was sent. For
	 * clonePortlet the request holds code 3, so case 3 runs _deserialize_clonePortlet and a
	 * PortletContext is decoded.
	 */
	protected void _readFirstBodyElement(XMLReader bodyReader, SOAPDeserializationContext deserializationContext, StreamingSenderState state) throws Exception {
		int opcode = state.getRequest().getOperationCode();

		switch (opcode) {
		case 0:
			_deserialize_destroyPortlets(bodyReader, deserializationContext, state);

			break;
		case 1:
			_deserialize_getPortletPropertyDescription(bodyReader, deserializationContext, state);

			break;
		case 2:
			_deserialize_setPortletProperties(bodyReader, deserializationContext, state);

			break;
		case 3:
			_deserialize_clonePortlet(bodyReader, deserializationContext, state);

			break;
		case 4:
			_deserialize_getPortletProperties(bodyReader, deserializationContext, state);

			break;
		case 5:
			_deserialize_getPortletDescription(bodyReader, deserializationContext, state);

			break;
		default:
			// An unrecognized code raises SenderException with the code as text instead of
			// guessing a reader.
			throw new SenderException("sender.response.unrecognizedOperation", Integer.toString(opcode));
		}
	}

	/**
	 * Always throws UnsupportedOperationException; the encoding style stays fixed.
	 */
	public void _setEncodingStyle(String paramString) {
		throw new UnsupportedOperationException("cannot set encoding style");
	}

	/**
	 * Resolves a bean class by name and converts ClassNotFoundException into NoClassDefFoundError,
	 * an Error, so _initialize fails with an Error rather than a checked exception.
	 */
	static Class loadClass(String paramString) {		  
		try {		  
			return Class.forName(paramString);		  
		} catch (ClassNotFoundException localClassNotFoundException) {		  
			throw new NoClassDefFoundError(localClassNotFoundException.getMessage());		  
		}		  
	}

	/**
	 * Sends clonePortlet with the three contexts and returns the PortletContext from the reply.
	 * The steps run in a fixed order: start the call state, mark strict literal serialization,
	 * record operation code 3 so the reply and any fault are decoded as clonePortlet, attach the
	 * body with its serializer and SOAPAction, then send and unwrap the result.
	 */
	public PortletContext clonePortlet(RegistrationContext registrationContext, PortletContext portletContext,
			UserContext userContext) throws OperationFailed, AccessDenied, InconsistentParameters,
			MissingParameters, InvalidHandle, InvalidRegistration, InvalidUserCategory, RemoteException 
	{
		try {
			StreamingSenderState _state = this._start(_handlerChain);
			// Set on this call's message context before the body is built and sent.
			_state.getMessageContext().setProperty("StrictLiteralSerialization", "true");
			InternalSOAPMessage _request = _state.getRequest();
			// Must precede _send, because the response and fault readers decide what to decode
			// from this code.
			_request.setOperationCode(clonePortlet_OPCODE);
			ClonePortlet _myClonePortlet = new ClonePortlet();
			_myClonePortlet.setRegistrationContext(registrationContext);
			_myClonePortlet.setPortletContext(portletContext);
			_myClonePortlet.setUserContext(userContext);
			// The request element name; together with the serializer set next it decides how the
			// bean is written into the body.
			SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_clonePortlet_clonePortlet_QNAME);
			_bodyBlock.setValue(_myClonePortlet);
			// This field is null unless _initialize has already run.
			_bodyBlock.setSerializer(myClonePortlet_LiteralSerializer);
			_request.setBody(_bodyBlock);
			// The SOAPAction header value that names this operation to the service.
			_state.getMessageContext().setProperty("http.soap.action", "urn:oasis:names:tc:wsrp:v1:clonePortlet");
			// Sends to whatever endpoint address is set at this moment; on return the response
			// body holds what _deserialize_clonePortlet stored.
			_send((String) this._getProperty(ENDPOINT_ADDRESS_PROPERTY), _state);
			PortletContext _result = null;
			Object _responseObj = _state.getResponse().getBody().getValue();
			// The stored value may be a SOAPDeserializationState rather than the finished object;
			// getInstance yields the PortletContext it built. Any other value is cast directly.
			if (_responseObj instanceof SOAPDeserializationState) {
				_result = (PortletContext) ((SOAPDeserializationState) _responseObj).getInstance();
			} else {
				_result = (PortletContext) _responseObj;
			}
			return _result;
		} catch (OperationFailed e) {
			throw e;
		} catch (AccessDenied e) {
			throw e;
		} catch (InconsistentParameters e) {
			throw e;
		} catch (MissingParameters e) {
			throw e;
		} catch (InvalidHandle e) {
			throw e;
		} catch (InvalidRegistration e) {
			throw e;
		} catch (InvalidUserCategory e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (JAXRPCException e) {
			throw new RemoteException(e.getMessage(), e);
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RemoteException(e.getMessage(), e);
		}
	}


	/**
	 * Sends destroyPortlets with the registration and the handles to remove, under operation code
	 * 0, and returns the DestroyPortletsResponse that _deserialize_destroyPortlets stored.
	 * Exceptions are handled the same way as in clonePortlet, with a smaller set of declared
	 * faults.
	 */
	public DestroyPortletsResponse destroyPortlets(RegistrationContext registrationContext, String[] portletHandles)
			throws OperationFailed, MissingParameters, InvalidRegistration, InconsistentParameters, RemoteException 
	{
		try {
			StreamingSenderState _state = this._start(_handlerChain);
			_state.getMessageContext().setProperty("StrictLiteralSerialization", "true");
			InternalSOAPMessage _request = _state.getRequest();
			// Code 0 routes the reply to _deserialize_destroyPortlets and any fault to the
			// destroyPortlets fault serializer.
			_request.setOperationCode(destroyPortlets_OPCODE);
			DestroyPortlets _myDestroyPortlets = new DestroyPortlets(); 
			_myDestroyPortlets.setRegistrationContext(registrationContext);
			// The stub does not check portletHandles for null or emptiness; whatever is set is
			// serialized.
			_myDestroyPortlets.setPortletHandles(portletHandles);
			SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_destroyPortlets_destroyPortlets_QNAME);
			_bodyBlock.setValue(_myDestroyPortlets);
			_bodyBlock.setSerializer(myDestroyPortlets_LiteralSerializer);
			_request.setBody(_bodyBlock);
			_state.getMessageContext().setProperty("http.soap.action", "urn:oasis:names:tc:wsrp:v1:destroyPortlets");
			_send((String) this._getProperty(ENDPOINT_ADDRESS_PROPERTY), _state);
			DestroyPortletsResponse _result = null;
			Object _responseObj = _state.getResponse().getBody().getValue();
			// Same unwrapping as clonePortlet, cast to DestroyPortletsResponse.
			if (_responseObj instanceof SOAPDeserializationState) {
				_result = (DestroyPortletsResponse) ((SOAPDeserializationState) _responseObj).getInstance();
			} else {
				_result = (DestroyPortletsResponse) _responseObj;
			}
			return _result;
		} catch (OperationFailed e) {
			throw e;
		} catch (MissingParameters e) {
			throw e;
		} catch (InvalidRegistration e) {
			throw e;
		} catch (InconsistentParameters e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (JAXRPCException e) {
			throw new RemoteException(e.getMessage(), e);
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RemoteException(e.getMessage(), e);
		}
	}


	/**
	 * Requests a portlet description for the given contexts and desired locales under code 5; the
	 * getPortletDescriptionResponse element comes back as a PortletDescriptionResponse.
	 */
	public PortletDescriptionResponse getPortletDescription(RegistrationContext registrationContext,PortletContext portletContext,UserContext userContext,String[] desiredLocales)
			throws AccessDenied, InvalidHandle, OperationFailed,	InvalidUserCategory, InvalidRegistration,InconsistentParameters,MissingParameters, RemoteException 
	{
		try {
			StreamingSenderState _state = this._start(_handlerChain);
			_state.getMessageContext().setProperty("StrictLiteralSerialization", "true");
			InternalSOAPMessage _request = _state.getRequest();
			// Code 5 selects _deserialize_getPortletDescription and the getPortletDescription
			// fault serializer.
			_request.setOperationCode(getPortletDescription_OPCODE);
			GetPortletDescription _myGetPortletDescription = new GetPortletDescription();
			_myGetPortletDescription.setRegistrationContext(registrationContext);
			_myGetPortletDescription.setPortletContext(portletContext);
			_myGetPortletDescription.setUserContext(userContext);
			// The locale array is passed through without checks.
			_myGetPortletDescription.setDesiredLocales(desiredLocales);
			SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_getPortletDescription_getPortletDescription_QNAME);
			_bodyBlock.setValue(_myGetPortletDescription);
			_bodyBlock.setSerializer(myGetPortletDescription_LiteralSerializer);			
			_request.setBody(_bodyBlock);
			_state.getMessageContext().setProperty("http.soap.action", "urn:oasis:names:tc:wsrp:v1:getPortletDescription");
			_send((String) this._getProperty(ENDPOINT_ADDRESS_PROPERTY), _state);
			PortletDescriptionResponse _result = null;
			Object _responseObj = _state.getResponse().getBody().getValue();
			// Unwrapped as in clonePortlet when the reader left a deserialization state.
			if (_responseObj instanceof SOAPDeserializationState) {
				_result = (PortletDescriptionResponse) ((SOAPDeserializationState) _responseObj).getInstance();
			} else {
				_result = (PortletDescriptionResponse) _responseObj;
			}
			return _result;
		} catch (AccessDenied e) {
			throw e;
		} catch (InvalidHandle e) {
			throw e;
		} catch (OperationFailed e) {
			throw e;
		} catch (InvalidUserCategory e) {
			throw e;
		} catch (InvalidRegistration e) {
			throw e;
		} catch (InconsistentParameters e) {
			throw e;
		} catch (MissingParameters e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (JAXRPCException e) {
			throw new RemoteException(e.getMessage(), e);
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RemoteException(e.getMessage(), e);
		}
	}


	/**
	 * Asks for the named properties under code 4 and returns the PropertyList; a fault during this
	 * call is decoded by the getPortletProperties fault serializer because of that code.
	 */
	public PropertyList getPortletProperties(RegistrationContext registrationContext,PortletContext portletContext,UserContext userContext, String[] names)
		throws InvalidHandle, MissingParameters, OperationFailed,InconsistentParameters, AccessDenied, InvalidUserCategory,
		InvalidRegistration, RemoteException
	{
		try {
			StreamingSenderState _state = this._start(_handlerChain);
			_state.getMessageContext().setProperty("StrictLiteralSerialization","true");
			InternalSOAPMessage _request = _state.getRequest();
			// Code 4 ties the reply to _deserialize_getPortletProperties.
			_request.setOperationCode(getPortletProperties_OPCODE);
			GetPortletProperties _myGetPortletProperties = new GetPortletProperties();
			_myGetPortletProperties.setRegistrationContext(registrationContext);
			_myGetPortletProperties.setPortletContext(portletContext);
			_myGetPortletProperties.setUserContext(userContext);
			// The property names array goes into the request unchecked.
			_myGetPortletProperties.setNames(names);
			SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_getPortletProperties_getPortletProperties_QNAME);
			_bodyBlock.setValue(_myGetPortletProperties);
			_bodyBlock.setSerializer(myGetPortletProperties_LiteralSerializer);
			_request.setBody(_bodyBlock);
			_state.getMessageContext().setProperty("http.soap.action","urn:oasis:names:tc:wsrp:v1:getPortletProperties");
			_send((String) this._getProperty(ENDPOINT_ADDRESS_PROPERTY), _state);
			PropertyList _result = null;
			Object _responseObj = _state.getResponse().getBody().getValue();
			// Same unwrapping as the other operations, cast to PropertyList.
			if (_responseObj instanceof SOAPDeserializationState) {
				_result = (PropertyList) ((SOAPDeserializationState) _responseObj).getInstance();
			} else {
				_result = (PropertyList) _responseObj;
			}
			return _result;
		} catch (InvalidHandle e) {
			throw e;
		} catch (MissingParameters e) {
			throw e;
		} catch (OperationFailed e) {
			throw e;
		} catch (InconsistentParameters e) {
			throw e;
		} catch (AccessDenied e) {
			throw e;
		} catch (InvalidUserCategory e) {
			throw e;
		} catch (InvalidRegistration e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (JAXRPCException e) {
			throw new RemoteException(e.getMessage(), e);
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RemoteException(e.getMessage(), e);
		}
	}


	/**
	 * Fetches property descriptions under code 1; the getPortletPropertyDescriptionResponse
	 * element is read into a PortletPropertyDescriptionResponse.
	 */
	public PortletPropertyDescriptionResponse getPortletPropertyDescription(RegistrationContext registrationContext,PortletContext portletContext,UserContext userContext,String[] desiredLocales)
			throws AccessDenied, InvalidUserCategory, InvalidRegistration,InconsistentParameters, MissingParameters, OperationFailed, InvalidHandle, RemoteException
	{
		try {
			StreamingSenderState _state = this._start(_handlerChain);
			_state.getMessageContext().setProperty("StrictLiteralSerialization","true");
			InternalSOAPMessage _request = _state.getRequest();
			// Code 1 selects the property-description reader and its fault serializer.
			_request.setOperationCode(getPortletPropertyDescription_OPCODE);
			GetPortletPropertyDescription _myGetPortletPropertyDescription = new GetPortletPropertyDescription();
			_myGetPortletPropertyDescription.setRegistrationContext(registrationContext);
			_myGetPortletPropertyDescription.setPortletContext(portletContext);
			_myGetPortletPropertyDescription.setUserContext(userContext);
			_myGetPortletPropertyDescription.setDesiredLocales(desiredLocales);
			SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_getPortletPropertyDescription_getPortletPropertyDescription_QNAME);
			_bodyBlock.setValue(_myGetPortletPropertyDescription);
			_bodyBlock.setSerializer(myGetPortletPropertyDescription_LiteralSerializer);
			_request.setBody(_bodyBlock);
			_state.getMessageContext().setProperty("http.soap.action", "urn:oasis:names:tc:wsrp:v1:getPortletPropertyDescription");
			_send((String) this._getProperty(ENDPOINT_ADDRESS_PROPERTY), _state);
			PortletPropertyDescriptionResponse _result = null;
			Object _responseObj = _state.getResponse().getBody().getValue();
			// Unwrapped as in clonePortlet, cast to PortletPropertyDescriptionResponse.
			if (_responseObj instanceof SOAPDeserializationState) {
				_result = (PortletPropertyDescriptionResponse) ((SOAPDeserializationState) _responseObj).getInstance();
			} else {
				_result = (PortletPropertyDescriptionResponse) _responseObj;
			}
			return _result;
		} catch (AccessDenied e) {
			throw e;
		} catch (InvalidUserCategory e) {
			throw e;
		} catch (InvalidRegistration e) {
			throw e;
		} catch (InconsistentParameters e) {
			throw e;
		} catch (MissingParameters e) {
			throw e;
		} catch (OperationFailed e) {
			throw e;
		} catch (InvalidHandle e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (JAXRPCException e) {
			throw new RemoteException(e.getMessage(), e);
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RemoteException(e.getMessage(), e);
		}
	}


	/**
	 * Sends new property values under code 2 and returns the PortletContext from the
	 * setPortletPropertiesResponse element, which _deserialize_setPortletProperties reads with the
	 * serializer that clonePortlet also uses.
	 */
	public PortletContext setPortletProperties(RegistrationContext registrationContext,PortletContext portletContext,UserContext userContext, PropertyList propertyList)
		throws InvalidHandle, InconsistentParameters, InvalidUserCategory,AccessDenied, InvalidRegistration, OperationFailed, MissingParameters,RemoteException 
	{
		try {
			StreamingSenderState _state = this._start(_handlerChain);
			_state.getMessageContext().setProperty("StrictLiteralSerialization", "true");
			InternalSOAPMessage _request = _state.getRequest();
			// Code 2 keeps this reply apart from clonePortlet's, even though both decode a
			// PortletContext.
			_request.setOperationCode(setPortletProperties_OPCODE);
			SetPortletProperties _mySetPortletProperties = new SetPortletProperties();
			_mySetPortletProperties.setRegistrationContext(registrationContext);
			_mySetPortletProperties.setPortletContext(portletContext);
			_mySetPortletProperties.setUserContext(userContext);
			_mySetPortletProperties.setPropertyList(propertyList);
			SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_setPortletProperties_setPortletProperties_QNAME);
			_bodyBlock.setValue(_mySetPortletProperties);
			_bodyBlock.setSerializer(mySetPortletProperties_LiteralSerializer);
			_request.setBody(_bodyBlock);
			_state.getMessageContext().setProperty("http.soap.action","urn:oasis:names:tc:wsrp:v1:setPortletProperties");
			_send((String) this._getProperty(ENDPOINT_ADDRESS_PROPERTY), _state);
			PortletContext _result = null;
			Object _responseObj = _state.getResponse().getBody().getValue();
			// Unwrapped as in clonePortlet, cast to PortletContext.
			if (_responseObj instanceof SOAPDeserializationState) {
				_result = (PortletContext) ((SOAPDeserializationState) _responseObj).getInstance();
			} else {
				_result = (PortletContext) _responseObj;
			}
			return _result;
		} catch (InvalidHandle e) {
			throw e;
		} catch (InconsistentParameters e) {
			throw e;
		} catch (InvalidUserCategory e) {
			throw e;
		} catch (AccessDenied e) {
			throw e;
		} catch (InvalidRegistration e) {
			throw e;
		} catch (OperationFailed e) {
			throw e;
		} catch (MissingParameters e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (JAXRPCException e) {
			throw new RemoteException(e.getMessage(), e);
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RemoteException(e.getMessage(), e);
		}
	}

	static {
		// Runs once at class load. These names must match the messages exchanged with the service,
		// since _initialize looks serializers up by type name and the readers and request blocks
		// use the element names.
		ns1_destroyPortlets_destroyPortlets_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "destroyPortlets");

		ns1_destroyPortlets_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "destroyPortlets");

		ns1_destroyPortlets_destroyPortletsResponse_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "destroyPortletsResponse");

		ns1_DestroyPortletsResponse_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "DestroyPortletsResponse");

		ns1_getPortletPropertyDescription_getPortletPropertyDescription_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "getPortletPropertyDescription");

		ns1_getPortletPropertyDescription_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "getPortletPropertyDescription");

		ns1_getPortletPropertyDescription_getPortletPropertyDescriptionResponse_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "getPortletPropertyDescriptionResponse");

		ns1_PortletPropertyDescriptionResponse_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "PortletPropertyDescriptionResponse");

		ns1_setPortletProperties_setPortletProperties_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "setPortletProperties");

		ns1_setPortletProperties_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "setPortletProperties");

		ns1_setPortletProperties_setPortletPropertiesResponse_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "setPortletPropertiesResponse");

		ns1_PortletContext_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "PortletContext");

		ns1_clonePortlet_clonePortlet_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "clonePortlet");

		ns1_clonePortlet_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "clonePortlet");

		ns1_clonePortlet_clonePortletResponse_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "clonePortletResponse");

		ns1_getPortletProperties_getPortletProperties_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "getPortletProperties");

		ns1_getPortletProperties_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "getPortletProperties");

		ns1_getPortletProperties_getPortletPropertiesResponse_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "getPortletPropertiesResponse");

		ns1_PropertyList_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "PropertyList");

		ns1_getPortletDescription_getPortletDescription_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "getPortletDescription");

		ns1_getPortletDescription_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "getPortletDescription");

		ns1_getPortletDescription_getPortletDescriptionResponse_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "getPortletDescriptionResponse");

		ns1_PortletDescriptionResponse_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "PortletDescriptionResponse");

		myNamespace_declarations = new String[] { "ns0", "urn:oasis:names:tc:wsrp:v1:types" };

		understoodHeaderNames = new QName[0];
	}
}
