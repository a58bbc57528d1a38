/*
 * Serves six portlet-management SOAP operations by decoding each request body, calling the
 * matching method on a target object of type WSRP_v1_PortletManagement_PortType, and encoding
 * either the result or a SOAP fault. peekFirstBodyElement maps the first body element's qualified
 * name to an opcode stored on the request. readFirstBodyElement and processingHook both switch on
 * that stored opcode. The first decodes the element into a request object held as the request
 * body. The second sets a strict-literal flag and runs the matching invoke_ method, which writes
 * the response body. The constructor must finish initialize, which fills the serializer fields,
 * before any of this runs; static Class fields and methodMap cache lookups across calls.
 */
package oracle.webdb.wsrp;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.JAXRPCDeserializer;
import com.sun.xml.rpc.encoding.ReferenceableSerializerImpl;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.soap.SOAPConstants;
import com.sun.xml.rpc.server.TieBase;
import com.sun.xml.rpc.soap.message.SOAPBlockInfo;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

import java.lang.reflect.Method;

/**
 * Each instance owns its serializer fields and its fault serializers, so a tie is only usable
 * after its constructor has run initialize; the Class caches, opcodes and qualified names are
 * static and shared by all instances.
 */
public class WSRP_v1_PortletManagement_PortType_Tie extends TieBase implements com.sun.xml.rpc.encoding.SerializerConstants {

	/**
	 * Lazily filled cache of reflective Method objects indexed by opcode; its length of 6 must
	 * equal the number of opcodes (0 to 5), and getMethodForOpcode relies on that for its range
	 * check.
	 */
	private Method methodMap[] = new Method[6];

	/**
	 * The superclass receives the registry built by WSRPService_SerializerRegistry and exposes it
	 * as internalTypeMappingRegistry; initialize then reads from that field, so it must run after
	 * the super call. Any lookup failure in initialize escapes as an Exception and no tie is
	 * produced.
	 */
	public WSRP_v1_PortletManagement_PortType_Tie() throws Exception {
		super(new WSRPService_SerializerRegistry().getRegistry());
		initialize(super.internalTypeMappingRegistry);
	}

	/**
	 * Rethrows a missing class as NoClassDefFoundError, which is unchecked, so the lazy Class
	 * lookups inside ternary expressions need no try blocks. Only the message of the original
	 * exception is carried over, not the exception itself as a cause.
	 */
	static Class loadClass(java.lang.String className) {
		try {
			return (Class.forName(className));
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Qualified name of the port, in the WSDL namespace rather than the types namespace that every
	 * operation and type name below uses.
	 */
	private static final javax.xml.namespace.QName portName =
		new javax.xml.namespace.QName(
			"urn:oasis:names:tc:wsrp:v1:wsdl",
			"WSRPPortletManagementService");

	/**
	 * Reads the clonePortlet element with the literal serializer that initialize fetched, and
	 * stores the result as the request body under the same element name. The stored value may be a
	 * finished ClonePortlet or a SOAPDeserializationState; invoke_clonePortlet later handles both.
	 * The cast to JAXRPCDeserializer is needed because the field is typed as CombinedSerializer,
	 * and a null field means initialize never ran.
	 */
	private void deserialize_clonePortlet(
		com.sun.xml.rpc.streaming.XMLReader bodyReader,
		SOAPDeserializationContext deserializationContext,
		com.sun.xml.rpc.server.StreamingHandlerState state)
		throws java.lang.Exception {

		Object myClonePortletObj =
			((JAXRPCDeserializer) this
				.myClonePortlet_LiteralSerializer)
				.deserialize(
				ns1_clonePortlet_clonePortlet_QNAME,
				bodyReader,
				deserializationContext);
		// Tagging the block with the request element name keeps the body self-describing; the
		// invoke_ methods read only its value.
		SOAPBlockInfo bodyBlock =
			new SOAPBlockInfo(ns1_clonePortlet_clonePortlet_QNAME);
		bodyBlock.setValue(myClonePortletObj);
		state.getRequest().setBody(bodyBlock);
	}

	/**
	 * Same decode-and-store step as the clonePortlet variant, for opcode 0; its body value is
	 * later unwrapped by invoke_destroyPortlets as a DestroyPortlets.
	 */
	private void deserialize_destroyPortlets(
		com.sun.xml.rpc.streaming.XMLReader bodyReader,
		com.sun.xml.rpc.encoding.SOAPDeserializationContext deserializationContext,
		com.sun.xml.rpc.server.StreamingHandlerState state)
		throws java.lang.Exception {

		Object myDestroyPortletsObj =
			((JAXRPCDeserializer) this
				.myDestroyPortlets_LiteralSerializer)
				.deserialize(
				ns1_destroyPortlets_destroyPortlets_QNAME,
				bodyReader,
				deserializationContext);
		SOAPBlockInfo bodyBlock =
			new SOAPBlockInfo(ns1_destroyPortlets_destroyPortlets_QNAME);
		bodyBlock.setValue(myDestroyPortletsObj);
		state.getRequest().setBody(bodyBlock);
	}

	/**
	 * Decodes the getPortletDescription element for opcode 5 and leaves it, possibly still wrapped
	 * in a deserialization state, as the request body for invoke_getPortletDescription.
	 */
	private void deserialize_getPortletDescription(
		com.sun.xml.rpc.streaming.XMLReader bodyReader,
		SOAPDeserializationContext deserializationContext,
		com.sun.xml.rpc.server.StreamingHandlerState state)
		throws java.lang.Exception {

		Object myGetPortletDescriptionObj =
			((JAXRPCDeserializer) this
				.myGetPortletDescription_LiteralSerializer)
				.deserialize(
				ns1_getPortletDescription_getPortletDescription_QNAME,
				bodyReader,
				deserializationContext);
		SOAPBlockInfo bodyBlock =
			new SOAPBlockInfo(
				ns1_getPortletDescription_getPortletDescription_QNAME);
		bodyBlock.setValue(myGetPortletDescriptionObj);
		state.getRequest().setBody(bodyBlock);
	}

	/**
	 * Decodes the getPortletProperties element for opcode 4; invoke_getPortletProperties later
	 * takes the names array out of the resulting object.
	 */
	private void deserialize_getPortletProperties(
		com.sun.xml.rpc.streaming.XMLReader bodyReader,
		com.sun.xml.rpc.encoding.SOAPDeserializationContext deserializationContext,
		com.sun.xml.rpc.server.StreamingHandlerState state)
		throws java.lang.Exception {

		Object myGetPortletPropertiesObj =
			((JAXRPCDeserializer) this
				.myGetPortletProperties_LiteralSerializer)
				.deserialize(
				ns1_getPortletProperties_getPortletProperties_QNAME,
				bodyReader,
				deserializationContext);
		SOAPBlockInfo bodyBlock =
			new SOAPBlockInfo(
				ns1_getPortletProperties_getPortletProperties_QNAME);
		bodyBlock.setValue(myGetPortletPropertiesObj);
		state.getRequest().setBody(bodyBlock);
	}

	/**
	 * Decodes the getPortletPropertyDescription element for opcode 1 with the serializer
	 * registered for that element's type name, ready for invoke_getPortletPropertyDescription.
	 */
	private void deserialize_getPortletPropertyDescription(
		com.sun.xml.rpc.streaming.XMLReader bodyReader,
		SOAPDeserializationContext deserializationContext,
		com.sun.xml.rpc.server.StreamingHandlerState state)
		throws java.lang.Exception {

		Object myGetPortletPropertyDescriptionObj =
			((JAXRPCDeserializer) this
				.myGetPortletPropertyDescription_LiteralSerializer)
				.deserialize(
				ns1_getPortletPropertyDescription_getPortletPropertyDescription_QNAME,
				bodyReader,
				deserializationContext);
		SOAPBlockInfo bodyBlock =
			new SOAPBlockInfo(
				ns1_getPortletPropertyDescription_getPortletPropertyDescription_QNAME);
		bodyBlock.setValue(myGetPortletPropertyDescriptionObj);
		state.getRequest().setBody(bodyBlock);
	}

	/**
	 * Decodes the setPortletProperties element for opcode 2; the resulting object carries the
	 * PropertyList that invoke_setPortletProperties passes to the target.
	 */
	private void deserialize_setPortletProperties(
		com.sun.xml.rpc.streaming.XMLReader bodyReader,
		SOAPDeserializationContext deserializationContext,
		com.sun.xml.rpc.server.StreamingHandlerState state)
		throws java.lang.Exception {

		Object mySetPortletPropertiesObj =
			((JAXRPCDeserializer) this
				.mySetPortletProperties_LiteralSerializer)
				.deserialize(
				ns1_setPortletProperties_setPortletProperties_QNAME,
				bodyReader,
				deserializationContext);

		// Stored as the request body so invoke_setPortletProperties can read it back through
		// state.getRequest().getBody().
		SOAPBlockInfo bodyBlock =
			new SOAPBlockInfo(
				ns1_setPortletProperties_setPortletProperties_QNAME);
		bodyBlock.setValue(mySetPortletPropertiesObj);
		state.getRequest().setBody(bodyBlock);
	}

	/**
	 * Returns the target-interface method for an opcode, or null for anything outside 0 to 5. For
	 * example, opcode 6 or -1 gives null at once, while the first call with opcode 3 resolves
	 * clonePortlet through internalGetMethodForOpcode and stores it, so later calls with 3 skip
	 * the reflection. If the lookup throws, nothing is stored and the next call tries again.
	 */
	public java.lang.reflect.Method getMethodForOpcode(int opcode)
		throws java.lang.ClassNotFoundException, java.lang.NoSuchMethodException {
		if (opcode <= -1 || opcode >= 6)
			return null;
		else {
			if (methodMap[opcode] == null)
				methodMap[opcode] = internalGetMethodForOpcode(opcode);
			return methodMap[opcode];
		}
	}

	/**
	 * Returns the shared static array of prefix and namespace pairs itself, so every instance
	 * hands out the same array object.
	 */
	protected java.lang.String[] getNamespaceDeclarations() {
		return myNamespace_declarations;
	}

	/**
	 * Maps an element name to its opcode, giving -1 for null and deferring to the superclass for
	 * names it does not know. For example, a name in namespace urn:oasis:names:tc:wsrp:v1:types
	 * with local part clonePortlet returns 3. QName equality compares only the namespace URI and
	 * the local part, so the prefix used in the message does not matter. The names and opcodes
	 * here must stay in step with peekFirstBodyElement.
	 */
	public int getOpcodeForFirstBodyElementName(javax.xml.namespace.QName name) {
		if (name == null)
			return -1;
		if (name.equals(ns1_destroyPortlets_destroyPortlets_QNAME))
			return destroyPortlets_OPCODE;
		if (name.equals(
			ns1_getPortletPropertyDescription_getPortletPropertyDescription_QNAME))
			return getPortletPropertyDescription_OPCODE;
		if (name.equals(
			ns1_setPortletProperties_setPortletProperties_QNAME))
			return setPortletProperties_OPCODE;
		if (name.equals(ns1_clonePortlet_clonePortlet_QNAME)) {
			return clonePortlet_OPCODE;
		} else if (
			name.equals(
				ns1_getPortletProperties_getPortletProperties_QNAME))
			return getPortletProperties_OPCODE;
		else if (
			name.equals(
				ns1_getPortletDescription_getPortletDescription_QNAME))
			return getPortletDescription_OPCODE;
		else
			return super.getOpcodeForFirstBodyElementName(name);
	}

	/**
	 * The header list is empty, so this tie declares no SOAP headers as understood.
	 */
	public javax.xml.namespace.QName[] getUnderstoodHeaders() {
		return understoodHeaderNames;
	}

	/**
	 * Looks up eleven literal serializers in the registry, each by an empty encoding string, the
	 * Java class and the XML type name. It then initializes each of the six per-operation fault
	 * serializers against the same registry. Request serializers feed the deserialize_ methods and
	 * response serializers feed the invoke_ methods, so every field set here must be non-null
	 * before the first request. If a registry entry is not a CombinedSerializer, the cast throws
	 * and construction fails.
	 */
	private void initialize(
		com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry)
		throws Exception {
		// Each lookup loads its class at most once per class loader: the ternary reuses the static
		// field when it is set and otherwise assigns the result of loadClass inline. The response
		// serializer is fetched by the type name DestroyPortletsResponse, not by the element name.
		myDestroyPortletsResponse_LiteralSerializer =
			(com.sun.xml.rpc.encoding.CombinedSerializer)
				registry.getSerializer(
					"",
					(destroyPortletsResponseClass != null)
						? destroyPortletsResponseClass
						: (destroyPortletsResponseClass =
							loadClass(
								"oracle.webdb.wsrp.DestroyPortletsResponse")),
					ns1_DestroyPortletsResponse_TYPE_QNAME);
		// Serializer for the request of opcode 1, used by
		// deserialize_getPortletPropertyDescription.
		this.myGetPortletPropertyDescription_LiteralSerializer =
			(com.sun.xml.rpc.encoding.CombinedSerializer)
				registry.getSerializer(
					"",
					(getPortletPropertyDescriptionClass != null)
						? getPortletPropertyDescriptionClass
						: (getPortletPropertyDescriptionClass =
							loadClass(
								"oracle.webdb.wsrp.GetPortletPropertyDescription")),
					ns1_getPortletPropertyDescription_TYPE_QNAME);
		// Serializer for the request of opcode 5, used by deserialize_getPortletDescription.
		this.myGetPortletDescription_LiteralSerializer =
			(com.sun.xml.rpc.encoding.CombinedSerializer)
				registry.getSerializer(
					"",
					(getPortletDescriptionClass != null)
						? getPortletDescriptionClass
						: (getPortletDescriptionClass =
							loadClass(
								"oracle.webdb.wsrp.GetPortletDescription")),
					ns1_getPortletDescription_TYPE_QNAME);
		// Serializer that invoke_getPortletDescription attaches to its successful response block.
		this.myPortletDescriptionResponse_LiteralSerializer =
			(com.sun.xml.rpc.encoding.CombinedSerializer)
				registry.getSerializer(
					"",
					(portletDescriptionResponseClass != null)
						? portletDescriptionResponseClass
						: (portletDescriptionResponseClass =
							loadClass(
								"oracle.webdb.wsrp.PortletDescriptionResponse")),
					ns1_PortletDescriptionResponse_TYPE_QNAME);
		// Serializer that invoke_getPortletPropertyDescription attaches to its successful response
		// block.
		this.myPortletPropertyDescriptionResponse_LiteralSerializer =
			(com.sun.xml.rpc.encoding.CombinedSerializer)
				registry.getSerializer(
					"",
					(portletPropertyDescriptionResponseClass != null)
						? portletPropertyDescriptionResponseClass
						: (portletPropertyDescriptionResponseClass =
							loadClass(
								"oracle.webdb.wsrp.PortletPropertyDescriptionResponse")),
					ns1_PortletPropertyDescriptionResponse_TYPE_QNAME);
		// getPortletProperties answers with a PropertyList, so this is its response serializer;
		// propertyListClass is also reused when internalGetMethodForOpcode builds the parameter
		// types of setPortletProperties.
		this.myPropertyList_LiteralSerializer =
			(com.sun.xml.rpc.encoding.CombinedSerializer)
				registry.getSerializer(
					"",
					(propertyListClass != null)
						? propertyListClass
						: (propertyListClass =
							loadClass("oracle.webdb.wsrp.PropertyList")),
					ns1_PropertyList_TYPE_QNAME);
		// Serializer for the request of opcode 4, used by deserialize_getPortletProperties.
		this.myGetPortletProperties_LiteralSerializer =
			(com.sun.xml.rpc.encoding.CombinedSerializer)
				registry.getSerializer(
					"",
					(getPortletPropertiesClass != null)
						? getPortletPropertiesClass
						: (getPortletPropertiesClass =
							loadClass(
								"oracle.webdb.wsrp.GetPortletProperties")),
					ns1_getPortletProperties_TYPE_QNAME);
		// Shared response serializer: clonePortlet and setPortletProperties both return a
		// PortletContext and both attach this field to their response blocks.
		this.myPortletContext_LiteralSerializer =
			(com.sun.xml.rpc.encoding.CombinedSerializer)
				registry.getSerializer(
					"",
					(portletContextClass != null)
						? portletContextClass
						: (portletContextClass =
							loadClass("oracle.webdb.wsrp.PortletContext")),
					ns1_PortletContext_TYPE_QNAME);
		// Serializer for the request of opcode 3, used by deserialize_clonePortlet.
		this.myClonePortlet_LiteralSerializer =
			(com.sun.xml.rpc.encoding.CombinedSerializer)
				registry.getSerializer(
					"",
					(clonePortletClass != null)
						? clonePortletClass
						: (clonePortletClass =
							loadClass("oracle.webdb.wsrp.ClonePortlet")),
					ns1_clonePortlet_TYPE_QNAME);
		// Serializer for the request of opcode 2, used by deserialize_setPortletProperties.
		this.mySetPortletProperties_LiteralSerializer =
			(com.sun.xml.rpc.encoding.CombinedSerializer)
				registry.getSerializer(
					"",
					(setPortletPropertiesClass != null)
						? setPortletPropertiesClass
						: (setPortletPropertiesClass =
							loadClass(
								"oracle.webdb.wsrp.SetPortletProperties")),
					ns1_setPortletProperties_TYPE_QNAME);
		// Serializer for the request of opcode 0. The six fault serializers that follow are final
		// fields created before the constructor body runs, so they already exist here; initialize
		// hands each of them the registry through the Initializable interface.
		this.myDestroyPortlets_LiteralSerializer =
			(com.sun.xml.rpc.encoding.CombinedSerializer)
				registry.getSerializer(
					"",
					(destroyPortletsClass != null)
						? destroyPortletsClass
						: (destroyPortletsClass =
							loadClass("oracle.webdb.wsrp.DestroyPortlets")),
					ns1_destroyPortlets_TYPE_QNAME);
		(
			(com.sun.xml.rpc.encoding.Initializable) myWSRP_v1_PortletManagement_PortType_destroyPortlets_Fault_SOAPSerializer)
			.initialize(
			registry);
		(
			(com.sun.xml.rpc.encoding.Initializable) myWSRP_v1_PortletManagement_PortType_getPortletPropertyDescription_Fault_SOAPSerializer)
			.initialize(
			registry);
		(
			(com.sun.xml.rpc.encoding.Initializable) myWSRP_v1_PortletManagement_PortType_setPortletProperties_Fault_SOAPSerializer)
			.initialize(
			registry);
		(
			(com.sun.xml.rpc.encoding.Initializable) myWSRP_v1_PortletManagement_PortType_clonePortlet_Fault_SOAPSerializer)
			.initialize(
			registry);
		(
			(com.sun.xml.rpc.encoding.Initializable) myWSRP_v1_PortletManagement_PortType_getPortletProperties_Fault_SOAPSerializer)
			.initialize(
			registry);
		(
			(com.sun.xml.rpc.encoding.Initializable) myWSRP_v1_PortletManagement_PortType_getPortletDescription_Fault_SOAPSerializer)
			.initialize(
			registry);
	}

	/**
	 * Builds the exact parameter-type list for one operation and looks up that public method on
	 * the loaded WSRP_v1_PortletManagement_PortType interface. The types must match the interface
	 * signature exactly, or getMethod throws NoSuchMethodException, which the caller passes on.
	 * The descriptor [Ljava.lang.String; is the JVM name for String[].
	 */
	private java.lang.reflect.Method internalGetMethodForOpcode(int opcode)
		throws java.lang.ClassNotFoundException, java.lang.NoSuchMethodException {
		java.lang.reflect.Method theMethod = null;
		switch (opcode) {
			// destroyPortlets takes a RegistrationContext and a String[], the same two values
			// invoke_destroyPortlets passes: the registration context and the portlet handles.
			case destroyPortlets_OPCODE :
				{
					Class parameterTypes[] = {
						(registrationContextClass != null)
							? registrationContextClass
							: (registrationContextClass =
								loadClass(
									"oracle.webdb.wsrp.RegistrationContext")),
						Class.forName("[Ljava.lang.String;"),
	};
					// portTypeClass is cached in the same lazy way as the parameter classes, so
					// the interface is loaded on the first lookup of any opcode.
					theMethod =
						((portTypeClass != null)
							? portTypeClass
							: (portTypeClass =
								loadClass(
									"oracle.webdb.wsrp.WSRP_v1_PortletManagement_PortType")))
							.getMethod(
							"destroyPortlets",
							parameterTypes);
					break;
				}
			// getPortletPropertyDescription takes registration, portlet and user contexts plus a
			// String[] that invoke_getPortletPropertyDescription fills with the desired locales.
			case getPortletPropertyDescription_OPCODE :
				{
					Class parameterTypes[] = {
						(registrationContextClass != null)
							? registrationContextClass
							: (registrationContextClass =
								loadClass(
									"oracle.webdb.wsrp.RegistrationContext")),
						(portletContextClass != null)
							? portletContextClass
							: (portletContextClass =
								loadClass("oracle.webdb.wsrp.PortletContext")),
						(userContextClass != null)
							? userContextClass
							: (userContextClass =
								loadClass("oracle.webdb.wsrp.UserContext")),
						Class.forName("[Ljava.lang.String;"),
	};
					theMethod =
						((portTypeClass != null)
							? portTypeClass
							: (portTypeClass =
								loadClass(
									"oracle.webdb.wsrp.WSRP_v1_PortletManagement_PortType")))
							.getMethod(
							"getPortletPropertyDescription",
							parameterTypes);
					break;
				}
			// setPortletProperties differs from the others by a PropertyList fourth parameter
			// instead of a String[].
			case setPortletProperties_OPCODE :
				{
					Class parameterTypes[] = {
						(registrationContextClass != null)
							? registrationContextClass
							: (registrationContextClass =
								loadClass(
									"oracle.webdb.wsrp.RegistrationContext")),
						(portletContextClass != null)
							? portletContextClass
							: (portletContextClass =
								loadClass("oracle.webdb.wsrp.PortletContext")),
						(userContextClass != null)
							? userContextClass
							: (userContextClass =
								loadClass("oracle.webdb.wsrp.UserContext")),
						(propertyListClass != null)
							? propertyListClass
							: (propertyListClass =
								loadClass("oracle.webdb.wsrp.PropertyList")),
	};
					theMethod =
						((portTypeClass != null)
							? portTypeClass
							: (portTypeClass =
								loadClass(
									"oracle.webdb.wsrp.WSRP_v1_PortletManagement_PortType")))
							.getMethod(
							"setPortletProperties",
							parameterTypes);
					break;
				}
			// clonePortlet has three parameters and no array, matching the three getters
			// invoke_clonePortlet reads.
			case clonePortlet_OPCODE :
				{
					Class parameterTypes[] = {
						(registrationContextClass != null)
							? registrationContextClass
							: (registrationContextClass =
								loadClass(
									"oracle.webdb.wsrp.RegistrationContext")),
						(portletContextClass != null)
							? portletContextClass
							: (portletContextClass =
								loadClass("oracle.webdb.wsrp.PortletContext")),
						(userContextClass != null)
							? userContextClass
							: (userContextClass =
								loadClass("oracle.webdb.wsrp.UserContext")),
	};
					theMethod =
						((portTypeClass != null)
							? portTypeClass
							: (portTypeClass =
								loadClass(
									"oracle.webdb.wsrp.WSRP_v1_PortletManagement_PortType")))
							.getMethod(
							"clonePortlet",
							parameterTypes);
					break;
				}
			// getPortletProperties takes the three contexts and a String[] of property names.
			case getPortletProperties_OPCODE :
				{
					Class parameterTypes[] = {
						(registrationContextClass != null)
							? registrationContextClass
							: (registrationContextClass =
								loadClass(
									"oracle.webdb.wsrp.RegistrationContext")),
						(portletContextClass != null)
							? portletContextClass
							: (portletContextClass =
								loadClass("oracle.webdb.wsrp.PortletContext")),
						(userContextClass != null)
							? userContextClass
							: (userContextClass =
								loadClass("oracle.webdb.wsrp.UserContext")),
						Class.forName("[Ljava.lang.String;"),
	};
					theMethod =
						((portTypeClass != null)
							? portTypeClass
							: (portTypeClass =
								loadClass(
									"oracle.webdb.wsrp.WSRP_v1_PortletManagement_PortType")))
							.getMethod(
							"getPortletProperties",
							parameterTypes);
					break;
				}
			// getPortletDescription uses the same four parameter types as
			// getPortletPropertyDescription; only the method name differs.
			case getPortletDescription_OPCODE :
				{
					Class parameterTypes[] = {
						(registrationContextClass != null)
							? registrationContextClass
							: (registrationContextClass =
								loadClass(
									"oracle.webdb.wsrp.RegistrationContext")),
						(portletContextClass != null)
							? portletContextClass
							: (portletContextClass =
								loadClass("oracle.webdb.wsrp.PortletContext")),
						(userContextClass != null)
							? userContextClass
							: (userContextClass =
								loadClass("oracle.webdb.wsrp.UserContext")),
						Class.forName("[Ljava.lang.String;"),
	};
					theMethod =
						((portTypeClass != null)
							? portTypeClass
							: (portTypeClass =
								loadClass(
									"oracle.webdb.wsrp.WSRP_v1_PortletManagement_PortType")))
							.getMethod(
							"getPortletDescription",
							parameterTypes);
					break;
				}
		}
		// Stays null for an opcode with no case, though getMethodForOpcode only calls this method
		// for 0 to 5.
		return theMethod;
	}

	/**
	 * Runs opcode 3: takes the decoded ClonePortlet from the request body, calls clonePortlet on
	 * the target with its three contexts, and writes a clonePortletResponse block carrying the
	 * returned PortletContext. Each of the seven declared exceptions becomes a Server fault whose
	 * fault string is the exception's class name, with the exception as its value. Any other
	 * exception leaves this method unchanged, and a body value of the wrong type fails the cast
	 * with ClassCastException.
	 */
	private void invoke_clonePortlet(
		com.sun.xml.rpc.server.StreamingHandlerState state)
		throws java.lang.Exception {
		ClonePortlet myClonePortlet = null;
		Object myClonePortletObj = state.getRequest().getBody().getValue();
		// The body value is either a SOAPDeserializationState, whose getInstance yields the built
		// object, or the object itself; both shapes must be accepted.
		if (myClonePortletObj instanceof SOAPDeserializationState) {
			myClonePortlet =
				((ClonePortlet) ((SOAPDeserializationState) myClonePortletObj)
					.getInstance());
		} else {
			myClonePortlet = (ClonePortlet) myClonePortletObj;
		}
		try {
			// getTarget is cast to the port type interface, so the target must implement it or a
			// ClassCastException is thrown.
			PortletContext _response =
				((WSRP_v1_PortletManagement_PortType) getTarget())
					.clonePortlet(
					myClonePortlet.getRegistrationContext(),
					myClonePortlet.getPortletContext(),
					myClonePortlet.getUserContext());
			// The response is named by the response element, while the serializer chosen is the
			// one for the PortletContext type.
			SOAPBlockInfo bodyBlock =
				new SOAPBlockInfo(ns1_clonePortlet_clonePortletResponse_QNAME);
			bodyBlock.setValue(_response);
			bodyBlock.setSerializer(myPortletContext_LiteralSerializer);
			state.getResponse().setBody(bodyBlock);
		} catch (oracle.webdb.wsrp.OperationFailed e) {
			// Server fault code, the exception's class name as fault string, a null third argument
			// and the exception itself as the last argument; the fault serializer set below is
			// what writes it out.
			SOAPFaultInfo fault =
				new SOAPFaultInfo(
					SOAPConstants.FAULT_CODE_SERVER,
					"oracle.webdb.wsrp.OperationFailed",
					null,
					e);
			// Wrapped under the standard SOAP Fault name instead of the response element, and it
			// replaces the response body, so a client sees either a result or a fault, never both.
			SOAPBlockInfo faultBlock =
				new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(fault);
			faultBlock.setSerializer(
				myWSRP_v1_PortletManagement_PortType_clonePortlet_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlock);
		} catch (oracle.webdb.wsrp.AccessDenied e) {
			// AccessDenied gets the same fault shape as OperationFailed; only the fault string
			// differs.
			SOAPFaultInfo fault =
				new SOAPFaultInfo(
					SOAPConstants.FAULT_CODE_SERVER,
					"oracle.webdb.wsrp.AccessDenied",
					null,
					e);
			SOAPBlockInfo faultBlock =
				new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(fault);
			faultBlock.setSerializer(
				myWSRP_v1_PortletManagement_PortType_clonePortlet_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlock);
		} catch (oracle.webdb.wsrp.InconsistentParameters e) {
			SOAPFaultInfo fault =
				new SOAPFaultInfo(
					SOAPConstants.FAULT_CODE_SERVER,
					"oracle.webdb.wsrp.InconsistentParameters",
					null,
					e);
			SOAPBlockInfo faultBlock =
				new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(fault);
			faultBlock.setSerializer(
				myWSRP_v1_PortletManagement_PortType_clonePortlet_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlock);
		} catch (oracle.webdb.wsrp.MissingParameters e) {
			SOAPFaultInfo fault =
				new SOAPFaultInfo(
					SOAPConstants.FAULT_CODE_SERVER,
					"oracle.webdb.wsrp.MissingParameters",
					null,
					e);
			SOAPBlockInfo faultBlock =
				new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(fault);
			faultBlock.setSerializer(
				myWSRP_v1_PortletManagement_PortType_clonePortlet_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlock);
		} catch (oracle.webdb.wsrp.InvalidHandle e) {
			// InvalidHandle is reported like the other declared exceptions: a Server fault
			// carrying the class name, encoded with the clonePortlet fault serializer.
			SOAPFaultInfo fault =
				new SOAPFaultInfo(
					SOAPConstants.FAULT_CODE_SERVER,
					"oracle.webdb.wsrp.InvalidHandle",
					null,
					e);
			SOAPBlockInfo faultBlock =
				new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(fault);
			faultBlock.setSerializer(
				myWSRP_v1_PortletManagement_PortType_clonePortlet_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlock);
		} catch (oracle.webdb.wsrp.InvalidRegistration e) {
			SOAPFaultInfo fault =
				new SOAPFaultInfo(
					SOAPConstants.FAULT_CODE_SERVER,
					"oracle.webdb.wsrp.InvalidRegistration",
					null,
					e);
			SOAPBlockInfo faultBlock =
				new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(fault);
			faultBlock.setSerializer(
				myWSRP_v1_PortletManagement_PortType_clonePortlet_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlock);
		} catch (oracle.webdb.wsrp.InvalidUserCategory e) {
			// The last of the seven declared exceptions for this operation, again a Server fault
			// sharing the same serializer.
			SOAPFaultInfo fault =
				new SOAPFaultInfo(
					SOAPConstants.FAULT_CODE_SERVER,
					"oracle.webdb.wsrp.InvalidUserCategory",
					null,
					e);
			SOAPBlockInfo faultBlock =
				new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(fault);
			faultBlock.setSerializer(
				myWSRP_v1_PortletManagement_PortType_clonePortlet_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlock);
		}
	}

	/**
	 * Runs opcode 0: unwraps DestroyPortlets, passes its registration context and portlet handles
	 * to destroyPortlets, and answers with a destroyPortletsResponse block. Four declared
	 * exceptions (OperationFailed, MissingParameters, InvalidRegistration, InconsistentParameters)
	 * become Server faults encoded with the destroyPortlets fault serializer; any other exception
	 * propagates.
	 */
	private void invoke_destroyPortlets(
		com.sun.xml.rpc.server.StreamingHandlerState state)
		throws java.lang.Exception {
		DestroyPortlets myDestroyPortlets = null;
		Object myDestroyPortletsObj = state.getRequest().getBody().getValue();
		// Same dual handling as the other operations: a pending deserialization state is resolved
		// through getInstance before the cast.
		if (myDestroyPortletsObj instanceof SOAPDeserializationState) {
			myDestroyPortlets =
				((DestroyPortlets) ((SOAPDeserializationState) myDestroyPortletsObj)
					.getInstance());
		} else {
			myDestroyPortlets = (DestroyPortlets) myDestroyPortletsObj;
		}
		try {
			// Unlike clonePortlet, there is no portlet or user context here; only two values reach
			// the target.
			DestroyPortletsResponse _response =
				((WSRP_v1_PortletManagement_PortType) getTarget())
					.destroyPortlets(
					myDestroyPortlets.getRegistrationContext(),
					myDestroyPortlets.getPortletHandles());
			// The DestroyPortletsResponse returned by the target is written with the serializer
			// fetched for that type in initialize.
			SOAPBlockInfo bodyBlock =
				new SOAPBlockInfo(
					ns1_destroyPortlets_destroyPortletsResponse_QNAME);
			bodyBlock.setValue(_response);
			bodyBlock.setSerializer(myDestroyPortletsResponse_LiteralSerializer);
			state.getResponse().setBody(bodyBlock);
		} catch (oracle.webdb.wsrp.OperationFailed e) {
			// The fault string names the exception class, here OperationFailed, so a client can
			// tell which declared fault occurred.
			SOAPFaultInfo fault =
				new SOAPFaultInfo(
					SOAPConstants.FAULT_CODE_SERVER,
					"oracle.webdb.wsrp.OperationFailed",
					null,
					e);
			SOAPBlockInfo faultBlock =
				new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(fault);
			faultBlock.setSerializer(
				myWSRP_v1_PortletManagement_PortType_destroyPortlets_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlock);
		} catch (oracle.webdb.wsrp.MissingParameters e) {
			SOAPFaultInfo fault =
				new SOAPFaultInfo(
					SOAPConstants.FAULT_CODE_SERVER,
					"oracle.webdb.wsrp.MissingParameters",
					null,
					e);
			SOAPBlockInfo faultBlock =
				new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(fault);
			faultBlock.setSerializer(
				myWSRP_v1_PortletManagement_PortType_destroyPortlets_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlock);
		} catch (oracle.webdb.wsrp.InvalidRegistration e) {
			SOAPFaultInfo fault =
				new SOAPFaultInfo(
					SOAPConstants.FAULT_CODE_SERVER,
					"oracle.webdb.wsrp.InvalidRegistration",
					null,
					e);
			SOAPBlockInfo faultBlock =
				new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(fault);
			faultBlock.setSerializer(
				myWSRP_v1_PortletManagement_PortType_destroyPortlets_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlock);
		} catch (oracle.webdb.wsrp.InconsistentParameters e) {
			SOAPFaultInfo fault =
				new SOAPFaultInfo(
					SOAPConstants.FAULT_CODE_SERVER,
					"oracle.webdb.wsrp.InconsistentParameters",
					null,
					e);
			SOAPBlockInfo faultBlock =
				new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(fault);
			faultBlock.setSerializer(
				myWSRP_v1_PortletManagement_PortType_destroyPortlets_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlock);
		}
	}

	/**
	 * Runs opcode 5: unwraps GetPortletDescription, calls getPortletDescription with three
	 * contexts and the desired locales, and answers with a getPortletDescriptionResponse block.
	 * Seven declared exceptions become Server faults that use the getPortletDescription fault
	 * serializer.
	 */
	private void invoke_getPortletDescription(
		com.sun.xml.rpc.server.StreamingHandlerState state)
		throws java.lang.Exception {
		GetPortletDescription myGetPortletDescription = null;
		Object myGetPortletDescriptionObj =
			state.getRequest().getBody().getValue();
		// Resolves a pending deserialization state before casting, as the other invoke_ methods
		// do.
		if (myGetPortletDescriptionObj instanceof SOAPDeserializationState) {
			myGetPortletDescription =
				((GetPortletDescription) ((SOAPDeserializationState) myGetPortletDescriptionObj)
					.getInstance());
		} else {
			myGetPortletDescription = (GetPortletDescription) myGetPortletDescriptionObj;
		}
		try {
			// The desired locales array is passed through as decoded; this method adds no check
			// for null or empty arrays.
			PortletDescriptionResponse _response =
				((WSRP_v1_PortletManagement_PortType) getTarget())
					.getPortletDescription(
					myGetPortletDescription.getRegistrationContext(),
					myGetPortletDescription.getPortletContext(),
					myGetPortletDescription.getUserContext(),
					myGetPortletDescription.getDesiredLocales());
			// The result is written with the PortletDescriptionResponse type serializer under the
			// getPortletDescriptionResponse element name.
			SOAPBlockInfo bodyBlock =
				new SOAPBlockInfo(
					ns1_getPortletDescription_getPortletDescriptionResponse_QNAME);
			bodyBlock.setValue(_response);
			bodyBlock.setSerializer(myPortletDescriptionResponse_LiteralSerializer);
			state.getResponse().setBody(bodyBlock);
		} catch (oracle.webdb.wsrp.AccessDenied e) {
			// AccessDenied becomes a Server fault whose fault string is its class name.
			SOAPFaultInfo fault =
				new SOAPFaultInfo(
					SOAPConstants.FAULT_CODE_SERVER,
					"oracle.webdb.wsrp.AccessDenied",
					null,
					e);
			SOAPBlockInfo faultBlock =
				new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(fault);
			faultBlock.setSerializer(
				myWSRP_v1_PortletManagement_PortType_getPortletDescription_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlock);
		} catch (oracle.webdb.wsrp.InvalidHandle e) {
			SOAPFaultInfo fault =
				new SOAPFaultInfo(
					SOAPConstants.FAULT_CODE_SERVER,
					"oracle.webdb.wsrp.InvalidHandle",
					null,
					e);
			SOAPBlockInfo faultBlock =
				new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(fault);
			faultBlock.setSerializer(
				myWSRP_v1_PortletManagement_PortType_getPortletDescription_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlock);
		} catch (oracle.webdb.wsrp.OperationFailed e) {
			SOAPFaultInfo fault =
				new SOAPFaultInfo(
					SOAPConstants.FAULT_CODE_SERVER,
					"oracle.webdb.wsrp.OperationFailed",
					null,
					e);
			SOAPBlockInfo faultBlock =
				new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(fault);
			faultBlock.setSerializer(
				myWSRP_v1_PortletManagement_PortType_getPortletDescription_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlock);
		} catch (oracle.webdb.wsrp.InvalidUserCategory e) {
			SOAPFaultInfo fault =
				new SOAPFaultInfo(
					SOAPConstants.FAULT_CODE_SERVER,
					"oracle.webdb.wsrp.InvalidUserCategory",
					null,
					e);
			SOAPBlockInfo faultBlock =
				new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(fault);
			faultBlock.setSerializer(
				myWSRP_v1_PortletManagement_PortType_getPortletDescription_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlock);
		} catch (oracle.webdb.wsrp.InvalidRegistration e) {
			SOAPFaultInfo fault =
				new SOAPFaultInfo(
					SOAPConstants.FAULT_CODE_SERVER,
					"oracle.webdb.wsrp.InvalidRegistration",
					null,
					e);
			SOAPBlockInfo faultBlock =
				new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(fault);
			faultBlock.setSerializer(
				myWSRP_v1_PortletManagement_PortType_getPortletDescription_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlock);
		} catch (oracle.webdb.wsrp.InconsistentParameters e) {
			SOAPFaultInfo fault =
				new SOAPFaultInfo(
					SOAPConstants.FAULT_CODE_SERVER,
					"oracle.webdb.wsrp.InconsistentParameters",
					null,
					e);
			SOAPBlockInfo faultBlock =
				new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(fault);
			faultBlock.setSerializer(
				myWSRP_v1_PortletManagement_PortType_getPortletDescription_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlock);
		} catch (oracle.webdb.wsrp.MissingParameters e) {
			SOAPFaultInfo fault =
				new SOAPFaultInfo(
					SOAPConstants.FAULT_CODE_SERVER,
					"oracle.webdb.wsrp.MissingParameters",
					null,
					e);
			SOAPBlockInfo faultBlock =
				new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(fault);
			faultBlock.setSerializer(
				myWSRP_v1_PortletManagement_PortType_getPortletDescription_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlock);
		}
	}

	/**
	 * Runs opcode 4: unwraps GetPortletProperties, calls getPortletProperties with three contexts
	 * and the requested names, and writes the returned PropertyList as a
	 * getPortletPropertiesResponse. Seven declared exceptions map to Server faults with the
	 * getPortletProperties fault serializer.
	 */
	private void invoke_getPortletProperties(
		com.sun.xml.rpc.server.StreamingHandlerState state)
		throws java.lang.Exception {
		GetPortletProperties myGetPortletProperties = null;
		Object myGetPortletPropertiesObj =
			state.getRequest().getBody().getValue();
		if (myGetPortletPropertiesObj instanceof SOAPDeserializationState) {
			myGetPortletProperties =
				((GetPortletProperties) ((SOAPDeserializationState) myGetPortletPropertiesObj)
					.getInstance());
		} else {
			myGetPortletProperties = (GetPortletProperties) myGetPortletPropertiesObj;
		}
		try {
			// getNames supplies the String[] parameter; the target decides what an empty or null
			// list means.
			PropertyList _response =
				((WSRP_v1_PortletManagement_PortType) getTarget())
					.getPortletProperties(
					myGetPortletProperties.getRegistrationContext(),
					myGetPortletProperties.getPortletContext(),
					myGetPortletProperties.getUserContext(),
					myGetPortletProperties.getNames());
			// The response element is getPortletPropertiesResponse, but its content is encoded by
			// the PropertyList type serializer.
			SOAPBlockInfo bodyBlock =
				new SOAPBlockInfo(
					ns1_getPortletProperties_getPortletPropertiesResponse_QNAME);
			bodyBlock.setValue(_response);
			bodyBlock.setSerializer(myPropertyList_LiteralSerializer);
			state.getResponse().setBody(bodyBlock);
		} catch (oracle.webdb.wsrp.InvalidHandle e) {
			// InvalidHandle becomes a Server fault in the same shape used for every declared
			// exception.
			SOAPFaultInfo fault =
				new SOAPFaultInfo(
					SOAPConstants.FAULT_CODE_SERVER,
					"oracle.webdb.wsrp.InvalidHandle",
					null,
					e);
			SOAPBlockInfo faultBlock =
				new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(fault);
			faultBlock.setSerializer(
				myWSRP_v1_PortletManagement_PortType_getPortletProperties_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlock);
		} catch (oracle.webdb.wsrp.MissingParameters e) {
			SOAPFaultInfo fault =
				new SOAPFaultInfo(
					SOAPConstants.FAULT_CODE_SERVER,
					"oracle.webdb.wsrp.MissingParameters",
					null,
					e);
			SOAPBlockInfo faultBlock =
				new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(fault);
			faultBlock.setSerializer(
				myWSRP_v1_PortletManagement_PortType_getPortletProperties_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlock);
		} catch (oracle.webdb.wsrp.OperationFailed e) {
			SOAPFaultInfo fault =
				new SOAPFaultInfo(
					SOAPConstants.FAULT_CODE_SERVER,
					"oracle.webdb.wsrp.OperationFailed",
					null,
					e);
			SOAPBlockInfo faultBlock =
				new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(fault);
			faultBlock.setSerializer(
				myWSRP_v1_PortletManagement_PortType_getPortletProperties_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlock);
		} catch (oracle.webdb.wsrp.InconsistentParameters e) {
			SOAPFaultInfo fault =
				new SOAPFaultInfo(
					SOAPConstants.FAULT_CODE_SERVER,
					"oracle.webdb.wsrp.InconsistentParameters",
					null,
					e);
			SOAPBlockInfo faultBlock =
				new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(fault);
			faultBlock.setSerializer(
				myWSRP_v1_PortletManagement_PortType_getPortletProperties_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlock);
		} catch (oracle.webdb.wsrp.AccessDenied e) {
			SOAPFaultInfo fault =
				new SOAPFaultInfo(
					SOAPConstants.FAULT_CODE_SERVER,
					"oracle.webdb.wsrp.AccessDenied",
					null,
					e);
			SOAPBlockInfo faultBlock =
				new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(fault);
			faultBlock.setSerializer(
				myWSRP_v1_PortletManagement_PortType_getPortletProperties_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlock);
		} catch (oracle.webdb.wsrp.InvalidUserCategory e) {
			SOAPFaultInfo fault =
				new SOAPFaultInfo(
					SOAPConstants.FAULT_CODE_SERVER,
					"oracle.webdb.wsrp.InvalidUserCategory",
					null,
					e);
			SOAPBlockInfo faultBlock =
				new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(fault);
			faultBlock.setSerializer(
				myWSRP_v1_PortletManagement_PortType_getPortletProperties_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlock);
		} catch (oracle.webdb.wsrp.InvalidRegistration e) {
			SOAPFaultInfo fault =
				new SOAPFaultInfo(
					SOAPConstants.FAULT_CODE_SERVER,
					"oracle.webdb.wsrp.InvalidRegistration",
					null,
					e);
			SOAPBlockInfo faultBlock =
				new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(fault);
			faultBlock.setSerializer(
				myWSRP_v1_PortletManagement_PortType_getPortletProperties_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlock);
		}
	}

	/**
	 * Runs opcode 1: unwraps GetPortletPropertyDescription, calls getPortletPropertyDescription
	 * with three contexts and the desired locales, and writes a
	 * getPortletPropertyDescriptionResponse block. Seven declared exceptions become Server faults
	 * encoded with this operation's own fault serializer.
	 */
	private void invoke_getPortletPropertyDescription(
		com.sun.xml.rpc.server.StreamingHandlerState state)
		throws java.lang.Exception {
		GetPortletPropertyDescription myGetPortletPropertyDescription = null;
		Object myGetPortletPropertyDescriptionObj =
			state.getRequest().getBody().getValue();
		// Resolves a pending deserialization state before casting, as the other invoke_ methods
		// do.
		if (myGetPortletPropertyDescriptionObj
			instanceof SOAPDeserializationState) {
			myGetPortletPropertyDescription =
				((GetPortletPropertyDescription) ((SOAPDeserializationState) myGetPortletPropertyDescriptionObj)
					.getInstance());
		} else {
			myGetPortletPropertyDescription =
				(GetPortletPropertyDescription) myGetPortletPropertyDescriptionObj;
		}
		try {
			// getDesiredLocales fills the String[] parameter that internalGetMethodForOpcode also
			// declares for this opcode.
			PortletPropertyDescriptionResponse _response =
				((WSRP_v1_PortletManagement_PortType) getTarget())
					.getPortletPropertyDescription(
					myGetPortletPropertyDescription.getRegistrationContext(),
					myGetPortletPropertyDescription.getPortletContext(),
					myGetPortletPropertyDescription.getUserContext(),
					myGetPortletPropertyDescription.getDesiredLocales());
			// Pairs the response element name with the PortletPropertyDescriptionResponse type
			// serializer.
			SOAPBlockInfo bodyBlock =
				new SOAPBlockInfo(
					ns1_getPortletPropertyDescription_getPortletPropertyDescriptionResponse_QNAME);
			bodyBlock.setValue(_response);
			bodyBlock.setSerializer(myPortletPropertyDescriptionResponse_LiteralSerializer);
			state.getResponse().setBody(bodyBlock);
		} catch (oracle.webdb.wsrp.AccessDenied e) {
			// AccessDenied becomes a Server fault; the remaining catches differ only in the class
			// name used as fault string.
			SOAPFaultInfo fault =
				new SOAPFaultInfo(
					SOAPConstants.FAULT_CODE_SERVER,
					"oracle.webdb.wsrp.AccessDenied",
					null,
					e);
			SOAPBlockInfo faultBlock =
				new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(fault);
			faultBlock.setSerializer(
				myWSRP_v1_PortletManagement_PortType_getPortletPropertyDescription_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlock);
		} catch (oracle.webdb.wsrp.InvalidUserCategory e) {
			SOAPFaultInfo fault =
				new SOAPFaultInfo(
					SOAPConstants.FAULT_CODE_SERVER,
					"oracle.webdb.wsrp.InvalidUserCategory",
					null,
					e);
			SOAPBlockInfo faultBlock =
				new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(fault);
			faultBlock.setSerializer(
				myWSRP_v1_PortletManagement_PortType_getPortletPropertyDescription_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlock);
		} catch (oracle.webdb.wsrp.InvalidRegistration e) {
			SOAPFaultInfo fault =
				new SOAPFaultInfo(
					SOAPConstants.FAULT_CODE_SERVER,
					"oracle.webdb.wsrp.InvalidRegistration",
					null,
					e);
			SOAPBlockInfo faultBlock =
				new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(fault);
			faultBlock.setSerializer(
				myWSRP_v1_PortletManagement_PortType_getPortletPropertyDescription_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlock);
		} catch (oracle.webdb.wsrp.InconsistentParameters e) {
			SOAPFaultInfo fault =
				new SOAPFaultInfo(
					SOAPConstants.FAULT_CODE_SERVER,
					"oracle.webdb.wsrp.InconsistentParameters",
					null,
					e);
			SOAPBlockInfo faultBlock =
				new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(fault);
			faultBlock.setSerializer(
				myWSRP_v1_PortletManagement_PortType_getPortletPropertyDescription_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlock);
		} catch (oracle.webdb.wsrp.MissingParameters e) {
			SOAPFaultInfo fault =
				new SOAPFaultInfo(
					SOAPConstants.FAULT_CODE_SERVER,
					"oracle.webdb.wsrp.MissingParameters",
					null,
					e);
			SOAPBlockInfo faultBlock =
				new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(fault);
			faultBlock.setSerializer(
				myWSRP_v1_PortletManagement_PortType_getPortletPropertyDescription_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlock);
		} catch (oracle.webdb.wsrp.OperationFailed e) {
			SOAPFaultInfo fault =
				new SOAPFaultInfo(
					SOAPConstants.FAULT_CODE_SERVER,
					"oracle.webdb.wsrp.OperationFailed",
					null,
					e);
			SOAPBlockInfo faultBlock =
				new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(fault);
			faultBlock.setSerializer(
				myWSRP_v1_PortletManagement_PortType_getPortletPropertyDescription_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlock);
		} catch (oracle.webdb.wsrp.InvalidHandle e) {
			SOAPFaultInfo fault =
				new SOAPFaultInfo(
					SOAPConstants.FAULT_CODE_SERVER,
					"oracle.webdb.wsrp.InvalidHandle",
					null,
					e);
			SOAPBlockInfo faultBlock =
				new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(fault);
			faultBlock.setSerializer(
				myWSRP_v1_PortletManagement_PortType_getPortletPropertyDescription_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlock);
		}
	}

	/**
	 * Runs opcode 2: unwraps SetPortletProperties, calls setPortletProperties with three contexts
	 * and the PropertyList, and writes the returned PortletContext as a
	 * setPortletPropertiesResponse. Seven declared exceptions become Server faults encoded with
	 * the setPortletProperties fault serializer.
	 */
	private void invoke_setPortletProperties(
		com.sun.xml.rpc.server.StreamingHandlerState state)
		throws java.lang.Exception {
		SetPortletProperties mySetPortletProperties = null;
		Object mySetPortletPropertiesObj =
			state.getRequest().getBody().getValue();
		// Resolves a pending deserialization state before casting, as the other invoke_ methods
		// do.
		if (mySetPortletPropertiesObj instanceof SOAPDeserializationState) {
			mySetPortletProperties =
				((SetPortletProperties) ((SOAPDeserializationState) mySetPortletPropertiesObj)
					.getInstance());
		} else {
			mySetPortletProperties =
				(SetPortletProperties) mySetPortletPropertiesObj;
		}
		try {
			// The target returns a PortletContext, the same result type as clonePortlet.
			PortletContext _response =
				((WSRP_v1_PortletManagement_PortType) getTarget())
					.setPortletProperties(
					mySetPortletProperties.getRegistrationContext(),
					mySetPortletProperties.getPortletContext(),
					mySetPortletProperties.getUserContext(),
					mySetPortletProperties.getPropertyList());
			SOAPBlockInfo bodyBlock =
				new SOAPBlockInfo(
					ns1_setPortletProperties_setPortletPropertiesResponse_QNAME);
			bodyBlock.setValue(_response);
			// Reuses the PortletContext serializer that clonePortlet also uses, so changing that
			// field affects both responses.
			bodyBlock.setSerializer(myPortletContext_LiteralSerializer);
			state.getResponse().setBody(bodyBlock);
		} catch (oracle.webdb.wsrp.InvalidHandle e) {
			// InvalidHandle becomes a Server fault in the same shape as the other declared
			// exceptions.
			SOAPFaultInfo fault =
				new SOAPFaultInfo(
					SOAPConstants.FAULT_CODE_SERVER,
					"oracle.webdb.wsrp.InvalidHandle",
					null,
					e);
			SOAPBlockInfo faultBlock =
				new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(fault);
			faultBlock.setSerializer(
				myWSRP_v1_PortletManagement_PortType_setPortletProperties_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlock);
		} catch (oracle.webdb.wsrp.InconsistentParameters e) {
			SOAPFaultInfo fault =
				new SOAPFaultInfo(
					SOAPConstants.FAULT_CODE_SERVER,
					"oracle.webdb.wsrp.InconsistentParameters",
					null,
					e);
			SOAPBlockInfo faultBlock =
				new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(fault);
			faultBlock.setSerializer(
				myWSRP_v1_PortletManagement_PortType_setPortletProperties_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlock);
		} catch (oracle.webdb.wsrp.InvalidUserCategory e) {
			SOAPFaultInfo fault =
				new SOAPFaultInfo(
					SOAPConstants.FAULT_CODE_SERVER,
					"oracle.webdb.wsrp.InvalidUserCategory",
					null,
					e);
			SOAPBlockInfo faultBlock =
				new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(fault);
			faultBlock.setSerializer(
				myWSRP_v1_PortletManagement_PortType_setPortletProperties_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlock);
		} catch (oracle.webdb.wsrp.AccessDenied e) {
			SOAPFaultInfo fault =
				new SOAPFaultInfo(
					SOAPConstants.FAULT_CODE_SERVER,
					"oracle.webdb.wsrp.AccessDenied",
					null,
					e);
			SOAPBlockInfo faultBlock =
				new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(fault);
			faultBlock.setSerializer(
				myWSRP_v1_PortletManagement_PortType_setPortletProperties_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlock);
		} catch (oracle.webdb.wsrp.InvalidRegistration e) {
			SOAPFaultInfo fault =
				new SOAPFaultInfo(
					SOAPConstants.FAULT_CODE_SERVER,
					"oracle.webdb.wsrp.InvalidRegistration",
					null,
					e);
			SOAPBlockInfo faultBlock =
				new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(fault);
			faultBlock.setSerializer(
				myWSRP_v1_PortletManagement_PortType_setPortletProperties_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlock);
		} catch (oracle.webdb.wsrp.OperationFailed e) {
			SOAPFaultInfo fault =
				new SOAPFaultInfo(
					SOAPConstants.FAULT_CODE_SERVER,
					"oracle.webdb.wsrp.OperationFailed",
					null,
					e);
			SOAPBlockInfo faultBlock =
				new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(fault);
			faultBlock.setSerializer(
				myWSRP_v1_PortletManagement_PortType_setPortletProperties_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlock);
		} catch (oracle.webdb.wsrp.MissingParameters e) {
			SOAPFaultInfo fault =
				new SOAPFaultInfo(
					SOAPConstants.FAULT_CODE_SERVER,
					"oracle.webdb.wsrp.MissingParameters",
					null,
					e);
			SOAPBlockInfo faultBlock =
				new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(fault);
			faultBlock.setSerializer(
				myWSRP_v1_PortletManagement_PortType_setPortletProperties_Fault_SOAPSerializer);
			state.getResponse().setBody(faultBlock);
		}
	}

	/**
	 * Reads only the name of the current body element and records the matching opcode on the
	 * request; it does not advance the reader, so readFirstBodyElement can still decode the same
	 * element. A name outside the six request elements raises SOAPProtocolViolationException with
	 * the key soap.operation.unrecognized and the element name, so no opcode is stored.
	 */
	protected void peekFirstBodyElement(
		com.sun.xml.rpc.streaming.XMLReader bodyReader,
		com.sun.xml.rpc.encoding.SOAPDeserializationContext deserializationContext,
		com.sun.xml.rpc.server.StreamingHandlerState state)
		throws java.lang.Exception {
		if (bodyReader
			.getName()
			.equals(
				ns1_destroyPortlets_destroyPortlets_QNAME)) {
			// Opcode 0; the names checked here must match getOpcodeForFirstBodyElementName and the
			// deserialize_ methods.
			state.getRequest().setOperationCode(destroyPortlets_OPCODE);
		} else if (
			bodyReader.getName().equals(
				ns1_getPortletPropertyDescription_getPortletPropertyDescription_QNAME)) {
			state.getRequest().setOperationCode(
				getPortletPropertyDescription_OPCODE);
		} else if (
			bodyReader.getName().equals(
				ns1_setPortletProperties_setPortletProperties_QNAME)) {
			state.getRequest().setOperationCode(setPortletProperties_OPCODE);
		} else if (
			bodyReader.getName().equals(ns1_clonePortlet_clonePortlet_QNAME)) {
			state.getRequest().setOperationCode(clonePortlet_OPCODE);
		} else if (
			bodyReader.getName().equals(
				ns1_getPortletProperties_getPortletProperties_QNAME)) {
			state.getRequest().setOperationCode(getPortletProperties_OPCODE);
		} else if (
			bodyReader.getName().equals(
				ns1_getPortletDescription_getPortletDescription_QNAME)) {
			state.getRequest().setOperationCode(getPortletDescription_OPCODE);
		} else
			throw new com
				.sun
				.xml
				.rpc
				.soap
				.streaming
				.SOAPProtocolViolationException(
				"soap.operation.unrecognized",
				bodyReader.getName().toString());
	}

	/**
	 * Dispatches on the opcode set earlier. For each of the six operations it first sets
	 * StrictLiteralSerialization to "true" on the message context, then runs the matching invoke_
	 * method, which fills the response body. Any other opcode value raises
	 * SOAPProtocolViolationException with the number as text.
	 */
	protected void processingHook(com.sun.xml.rpc.server.StreamingHandlerState state)
		throws java.lang.Exception {
		switch (state.getRequest().getOperationCode()) {
			case destroyPortlets_OPCODE :
				// Set before the invoke call so the flag is already on the message context when
				// the response is serialized.
				state.getMessageContext().setProperty(
					"StrictLiteralSerialization",
					"true");
				invoke_destroyPortlets(state);
				break;
			case getPortletPropertyDescription_OPCODE :
				state.getMessageContext().setProperty(
					"StrictLiteralSerialization",
					"true");
				invoke_getPortletPropertyDescription(state);
				break;
			case setPortletProperties_OPCODE :
				state.getMessageContext().setProperty(
					"StrictLiteralSerialization",
					"true");
				invoke_setPortletProperties(state);
				break;
			case clonePortlet_OPCODE :
				state.getMessageContext().setProperty(
					"StrictLiteralSerialization",
					"true");
				invoke_clonePortlet(state);
				break;
			case getPortletProperties_OPCODE :
				state.getMessageContext().setProperty(
					"StrictLiteralSerialization",
					"true");
				invoke_getPortletProperties(state);
				break;
			case getPortletDescription_OPCODE :
				state.getMessageContext().setProperty(
					"StrictLiteralSerialization",
					"true");
				invoke_getPortletDescription(state);
				break;
			default :
				// Reports the opcode number rather than an element name, because the body element
				// is not read in this step.
				throw new com
					.sun
					.xml
					.rpc
					.soap
					.streaming
					.SOAPProtocolViolationException(
					"soap.operation.unrecognized",
					java.lang.Integer.toString(
						state.getRequest().getOperationCode()));
		}
	}

	/**
	 * Decodes the first body element with the deserialize_ method for the stored opcode, which
	 * leaves the request object as the request body. It depends on peekFirstBodyElement or other
	 * code having set the opcode first; an unknown value raises SOAPProtocolViolationException
	 * with the number.
	 */
	protected void readFirstBodyElement(
		com.sun.xml.rpc.streaming.XMLReader bodyReader,
		SOAPDeserializationContext deserializationContext,
		com.sun.xml.rpc.server.StreamingHandlerState state)
		throws java.lang.Exception {
		int opcode = state.getRequest().getOperationCode();
		switch (opcode) {
			case destroyPortlets_OPCODE :
				deserialize_destroyPortlets(
					bodyReader,
					deserializationContext,
					state);
				break;
			case getPortletPropertyDescription_OPCODE :
				deserialize_getPortletPropertyDescription(
					bodyReader,
					deserializationContext,
					state);
				break;
			case setPortletProperties_OPCODE :
				deserialize_setPortletProperties(
					bodyReader,
					deserializationContext,
					state);
				break;
			case clonePortlet_OPCODE :
				deserialize_clonePortlet(
					bodyReader,
					deserializationContext,
					state);
				break;
			case getPortletProperties_OPCODE :
				deserialize_getPortletProperties(
					bodyReader,
					deserializationContext,
					state);
				break;
			case getPortletDescription_OPCODE :
				deserialize_getPortletDescription(
					bodyReader,
					deserializationContext,
					state);
				break;
			default :
				throw new com.sun.xml.rpc.soap.streaming.SOAPProtocolViolationException(
					"soap.operation.unrecognized",
					Integer.toString(opcode));
		}
	}

	/**
	 * Opcodes run 0 to 5 without gaps; methodMap's length, the range check in getMethodForOpcode
	 * and every switch depend on this, so a new operation needs the next number and updates in all
	 * of them.
	 */
	private static final int destroyPortlets_OPCODE = 0;
	private static final int getPortletPropertyDescription_OPCODE = 1;
	private static final int setPortletProperties_OPCODE = 2;
	private static final int clonePortlet_OPCODE = 3;
	private static final int getPortletProperties_OPCODE = 4;
	private static final int getPortletDescription_OPCODE = 5;
	/**
	 * Fault serializer for destroyPortlets, created per instance during field initialization,
	 * which runs after the superclass constructor and before initialize, so initialize finds it
	 * non-null.
	 */
	private final CombinedSerializer myWSRP_v1_PortletManagement_PortType_destroyPortlets_Fault_SOAPSerializer =
		new ReferenceableSerializerImpl(
					false,
					new WSRP_v1_PortletManagement_PortType_destroyPortlets_Fault_SOAPSerializer(
					true,
					false));
	/**
	 * Fault serializer for getPortletPropertyDescription, set up the same way and initialized in
	 * initialize.
	 */
	private final CombinedSerializer myWSRP_v1_PortletManagement_PortType_getPortletPropertyDescription_Fault_SOAPSerializer =
		new ReferenceableSerializerImpl(
							false,
							new WSRP_v1_PortletManagement_PortType_getPortletPropertyDescription_Fault_SOAPSerializer(
							true,
							false));
	/**
	 * Fault serializer for setPortletProperties; every declared exception of that operation uses
	 * it.
	 */
	private final CombinedSerializer myWSRP_v1_PortletManagement_PortType_setPortletProperties_Fault_SOAPSerializer =
		new ReferenceableSerializerImpl(
							false,
							new WSRP_v1_PortletManagement_PortType_setPortletProperties_Fault_SOAPSerializer(
							true,
							false));
	/**
	 * Fault serializer for clonePortlet, used by all seven fault branches of invoke_clonePortlet.
	 */
	private final CombinedSerializer myWSRP_v1_PortletManagement_PortType_clonePortlet_Fault_SOAPSerializer =
		new ReferenceableSerializerImpl(
								false,
								new WSRP_v1_PortletManagement_PortType_clonePortlet_Fault_SOAPSerializer(
								true,
								false));
	/**
	 * Fault serializer for getPortletProperties, shared by its seven fault branches.
	 */
	private final CombinedSerializer myWSRP_v1_PortletManagement_PortType_getPortletProperties_Fault_SOAPSerializer =
		new ReferenceableSerializerImpl(
								false,
								new WSRP_v1_PortletManagement_PortType_getPortletProperties_Fault_SOAPSerializer(
								true,
								false));
	/**
	 * Fault serializer for getPortletDescription, shared by its seven fault branches.
	 */
	private final CombinedSerializer myWSRP_v1_PortletManagement_PortType_getPortletDescription_Fault_SOAPSerializer =
		new ReferenceableSerializerImpl(
								false,
								new WSRP_v1_PortletManagement_PortType_getPortletDescription_Fault_SOAPSerializer(
								true,
								false));
	/**
	 * Element name of the destroyPortlets request; used for dispatch and as the body block name.
	 */
	private static final javax.xml.namespace.QName ns1_destroyPortlets_destroyPortlets_QNAME =
		new javax
			.xml
			.namespace
			.QName(
			"urn:oasis:names:tc:wsrp:v1:types",
			"destroyPortlets");
	/**
	 * Type name with the same local part as the element, used only for the registry lookup in
	 * initialize.
	 */
	private static final javax.xml.namespace.QName ns1_destroyPortlets_TYPE_QNAME =
		new javax
			.xml
			.namespace
			.QName(
			"urn:oasis:names:tc:wsrp:v1:types",
			"destroyPortlets");
	/**
	 * Set in initialize; read by deserialize_destroyPortlets.
	 */
	private com.sun.xml.rpc.encoding.CombinedSerializer myDestroyPortlets_LiteralSerializer;
	/**
	 * Element name given to the successful destroyPortlets response block.
	 */
	private static final javax.xml.namespace.QName ns1_destroyPortlets_destroyPortletsResponse_QNAME =
		new javax
			.xml
			.namespace
			.QName(
			"urn:oasis:names:tc:wsrp:v1:types",
			"destroyPortletsResponse");
	/**
	 * The type name starts with a capital letter, unlike the response element name, so both must
	 * be kept separately.
	 */
	private static final javax.xml.namespace.QName ns1_DestroyPortletsResponse_TYPE_QNAME =
		new javax
			.xml
			.namespace
			.QName(
			"urn:oasis:names:tc:wsrp:v1:types",
			"DestroyPortletsResponse");
	/**
	 * Set in initialize; read by invoke_destroyPortlets.
	 */
	private com.sun.xml.rpc.encoding.CombinedSerializer myDestroyPortletsResponse_LiteralSerializer;
	/**
	 * Element name of the getPortletPropertyDescription request, checked in both opcode lookups.
	 */
	private static final javax.xml.namespace.QName ns1_getPortletPropertyDescription_getPortletPropertyDescription_QNAME =
		new javax
			.xml
			.namespace
			.QName(
			"urn:oasis:names:tc:wsrp:v1:types",
			"getPortletPropertyDescription");
	private static final javax.xml.namespace.QName ns1_getPortletPropertyDescription_TYPE_QNAME =
		new javax
			.xml
			.namespace
			.QName(
			"urn:oasis:names:tc:wsrp:v1:types",
			"getPortletPropertyDescription");
	private com.sun.xml.rpc.encoding.CombinedSerializer myGetPortletPropertyDescription_LiteralSerializer;
	/**
	 * Element name given to the successful getPortletPropertyDescription response.
	 */
	private static final javax.xml.namespace.QName ns1_getPortletPropertyDescription_getPortletPropertyDescriptionResponse_QNAME =
		new javax
			.xml
			.namespace
			.QName(
			"urn:oasis:names:tc:wsrp:v1:types",
			"getPortletPropertyDescriptionResponse");
	/**
	 * Registry type name for the getPortletPropertyDescription result.
	 */
	private static final javax.xml.namespace.QName ns1_PortletPropertyDescriptionResponse_TYPE_QNAME =
		new javax
			.xml
			.namespace
			.QName(
			"urn:oasis:names:tc:wsrp:v1:types",
			"PortletPropertyDescriptionResponse");
	private com.sun.xml.rpc.encoding.CombinedSerializer myPortletPropertyDescriptionResponse_LiteralSerializer;
	/**
	 * Element name of the setPortletProperties request.
	 */
	private static final javax.xml.namespace.QName ns1_setPortletProperties_setPortletProperties_QNAME =
		new javax
			.xml
			.namespace
			.QName(
			"urn:oasis:names:tc:wsrp:v1:types",
			"setPortletProperties");
	private static final javax.xml.namespace.QName ns1_setPortletProperties_TYPE_QNAME =
		new javax
			.xml
			.namespace
			.QName(
			"urn:oasis:names:tc:wsrp:v1:types",
			"setPortletProperties");
	private com.sun.xml.rpc.encoding.CombinedSerializer mySetPortletProperties_LiteralSerializer;
	/**
	 * Element name given to the successful setPortletProperties response.
	 */
	private static final javax.xml.namespace.QName ns1_setPortletProperties_setPortletPropertiesResponse_QNAME =
		new javax
			.xml
			.namespace
			.QName(
			"urn:oasis:names:tc:wsrp:v1:types",
			"setPortletPropertiesResponse");
	/**
	 * Type name for PortletContext, shared by the clonePortlet and setPortletProperties responses.
	 */
	private static final javax.xml.namespace.QName ns1_PortletContext_TYPE_QNAME =
		new javax
			.xml
			.namespace
			.QName(
			"urn:oasis:names:tc:wsrp:v1:types",
			"PortletContext");
	/**
	 * Set in initialize and read by two invoke_ methods.
	 */
	private com.sun.xml.rpc.encoding.CombinedSerializer myPortletContext_LiteralSerializer;
	/**
	 * Element name of the clonePortlet request; its type name on the next line has the same local
	 * part.
	 */
	private static final javax.xml.namespace.QName ns1_clonePortlet_clonePortlet_QNAME =
		new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "clonePortlet");
	private static final javax.xml.namespace.QName ns1_clonePortlet_TYPE_QNAME =
		new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "clonePortlet");
	private com.sun.xml.rpc.encoding.CombinedSerializer myClonePortlet_LiteralSerializer;
	/**
	 * Element name given to the successful clonePortlet response.
	 */
	private static final javax.xml.namespace.QName ns1_clonePortlet_clonePortletResponse_QNAME =
		new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "clonePortletResponse");
	/**
	 * Element name of the getPortletProperties request.
	 */
	private static final javax.xml.namespace.QName ns1_getPortletProperties_getPortletProperties_QNAME =
		new javax
			.xml
			.namespace
			.QName(
			"urn:oasis:names:tc:wsrp:v1:types",
			"getPortletProperties");
	private static final javax.xml.namespace.QName ns1_getPortletProperties_TYPE_QNAME =
		new javax
			.xml
			.namespace
			.QName(
			"urn:oasis:names:tc:wsrp:v1:types",
			"getPortletProperties");
	private com.sun.xml.rpc.encoding.CombinedSerializer myGetPortletProperties_LiteralSerializer;
	/**
	 * Element name given to the successful getPortletProperties response.
	 */
	private static final javax.xml.namespace.QName ns1_getPortletProperties_getPortletPropertiesResponse_QNAME =
		new javax
			.xml
			.namespace
			.QName(
			"urn:oasis:names:tc:wsrp:v1:types",
			"getPortletPropertiesResponse");
	/**
	 * Type name for PropertyList, the getPortletProperties result.
	 */
	private static final javax.xml.namespace.QName ns1_PropertyList_TYPE_QNAME =
		new javax
			.xml
			.namespace
			.QName(
			"urn:oasis:names:tc:wsrp:v1:types",
			"PropertyList");
	private com.sun.xml.rpc.encoding.CombinedSerializer myPropertyList_LiteralSerializer;
	/**
	 * Element name of the getPortletDescription request.
	 */
	private static final javax.xml.namespace.QName ns1_getPortletDescription_getPortletDescription_QNAME =
		new javax
			.xml
			.namespace
			.QName(
			"urn:oasis:names:tc:wsrp:v1:types",
			"getPortletDescription");
	private static final javax.xml.namespace.QName ns1_getPortletDescription_TYPE_QNAME =
		new javax
			.xml
			.namespace
			.QName(
			"urn:oasis:names:tc:wsrp:v1:types",
			"getPortletDescription");
	private com.sun.xml.rpc.encoding.CombinedSerializer myGetPortletDescription_LiteralSerializer;
	/**
	 * Element name given to the successful getPortletDescription response.
	 */
	private static final javax.xml.namespace.QName ns1_getPortletDescription_getPortletDescriptionResponse_QNAME =
		new javax
			.xml
			.namespace
			.QName(
			"urn:oasis:names:tc:wsrp:v1:types",
			"getPortletDescriptionResponse");
	/**
	 * Registry type name for the getPortletDescription result.
	 */
	private static final javax.xml.namespace.QName ns1_PortletDescriptionResponse_TYPE_QNAME =
		new javax
			.xml
			.namespace
			.QName(
			"urn:oasis:names:tc:wsrp:v1:types",
			"PortletDescriptionResponse");
	private com.sun.xml.rpc.encoding.CombinedSerializer myPortletDescriptionResponse_LiteralSerializer;
	/**
	 * Alternating prefix and namespace entries: the prefix ns0 is bound to the types namespace
	 * that every operation name uses.
	 */
	private static final java.lang.String[] myNamespace_declarations =
		new java.lang.String[] { "ns0", "urn:oasis:names:tc:wsrp:v1:types" };
	/**
	 * Empty, so getUnderstoodHeaders reports no headers.
	 */
	private static final javax.xml.namespace.QName[] understoodHeaderNames =
		new javax.xml.namespace.QName[] {
	};
	/**
	 * Static Class caches filled on first use by the ternary lookups in initialize and
	 * internalGetMethodForOpcode, and shared by all instances; registrationContextClass,
	 * userContextClass and portTypeClass are only needed for the reflective method lookups.
	 */
	static Class registrationContextClass;
	static Class portTypeClass;
	static Class portletContextClass;
	static Class userContextClass;
	static Class propertyListClass;
	static Class destroyPortletsResponseClass;
	static Class getPortletPropertyDescriptionClass;
	static Class getPortletDescriptionClass;
	static Class portletDescriptionResponseClass;
	static Class portletPropertyDescriptionResponseClass;
	static Class getPortletPropertiesClass;
	static Class clonePortletClass;
	static Class setPortletPropertiesClass;
	static Class destroyPortletsClass;
}
