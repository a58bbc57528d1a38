/*
 * Converts a PerformBlockingInteraction object to and from literal XML. The XML has six child
 * elements in one fixed order: registrationContext, portletContext, runtimeContext, userContext,
 * markupParams and interactionParams, all in the WSRP v1 types namespace. initialize must run
 * first: it looks up one delegate serializer per member from the type mapping registry and keeps
 * it in an instance field. doDeserialize and doSerialize then hand each child to the matching
 * delegate. Reading is strict: every child must be present and in order, and any other input fails
 * with a DeserializationException. Writing follows the same order and rejects null in the four
 * members that reading also requires.
 */
package oracle.webdb.wsrp;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.JAXRPCDeserializer;
import com.sun.xml.rpc.encoding.JAXRPCSerializer;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.SerializationException;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

public class PerformBlockingInteraction_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {

    /**
     * Each member has two names. The plain QNAME is the element tag that is written and expected.
     * The TYPE_QNAME is the schema type, used only to look up that member's delegate in
     * initialize.
     */
    private static final QName ns1_registrationContext_QNAME = new QName(
        "urn:oasis:names:tc:wsrp:v1:types",
        "registrationContext");
    private static final QName ns1_RegistrationContext_TYPE_QNAME = new QName(
        "urn:oasis:names:tc:wsrp:v1:types",
        "RegistrationContext");
    /**
     * Delegate for the registrationContext element. It stays null until initialize runs, and so
     * does every serializer field below, so an earlier doSerialize or doDeserialize ends in a
     * NullPointerException when the delegate is invoked.
     */
    private CombinedSerializer myRegistrationContext_LiteralSerializer;
    private static final QName ns1_portletContext_QNAME = new QName(
        "urn:oasis:names:tc:wsrp:v1:types",
        "portletContext");
    private static final QName ns1_PortletContext_TYPE_QNAME = new QName(
        "urn:oasis:names:tc:wsrp:v1:types",
        "PortletContext");
    private CombinedSerializer myPortletContext_LiteralSerializer;
    private static final QName ns1_runtimeContext_QNAME = new QName(
        "urn:oasis:names:tc:wsrp:v1:types",
        "runtimeContext");
    private static final QName ns1_RuntimeContext_TYPE_QNAME = new QName(
        "urn:oasis:names:tc:wsrp:v1:types",
        "RuntimeContext");
    private CombinedSerializer myRuntimeContext_LiteralSerializer;
    
    private static final QName ns1_userContext_QNAME = new QName(
    	"urn:oasis:names:tc:wsrp:v1:types",
        "userContext");
    private static final QName ns1_UserContext_TYPE_QNAME = new QName(
	"urn:oasis:names:tc:wsrp:v1:types",
        "UserContext");
    private CombinedSerializer myUserContext_LiteralSerializer;

    private static final QName ns1_markupParams_QNAME = new QName(
        "urn:oasis:names:tc:wsrp:v1:types",
        "markupParams");
    private static final QName ns1_MarkupParams_TYPE_QNAME = new QName(
        "urn:oasis:names:tc:wsrp:v1:types",
        "MarkupParams");
    private CombinedSerializer myMarkupParams_LiteralSerializer;
    private static final QName ns1_interactionParams_QNAME = new QName(
        "urn:oasis:names:tc:wsrp:v1:types",
        "interactionParams");
    private static final QName ns1_InteractionParams_TYPE_QNAME = new QName(
        "urn:oasis:names:tc:wsrp:v1:types",
        "InteractionParams");
    private CombinedSerializer myInteractionParams_LiteralSerializer;

    public PerformBlockingInteraction_LiteralSerializer(QName type, String encodingStyle) {
        super(type, true, encodingStyle);
    }

    /**
     * Class objects shared by all instances. Each one is filled on first use in initialize and
     * reused afterwards. There is no locking, so two threads may both load a class, which only
     * repeats the lookup.
     */
    static Class registrationContextClass;
    static Class portletContextClass;
    static Class runtimeContextClass;
    static Class userContextClass;
    static Class markupParamsClass;
    static Class interactionParamsClass;
    
    /**
     * Turns the checked ClassNotFoundException into a NoClassDefFoundError, which is an Error, so
     * initialize needs no catch or extra throws clause for it. Only the message is carried over;
     * the original exception is not attached as the cause.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch(ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Expects the reader on the wrapper's start tag; each nextElementContent moves to the next
     * child start tag or to the wrapper's end tag. Each nesting level checks one child, first that
     * the reader is at a start tag and then that the name matches. The throws after the block are
     * listed from the innermost level outward. Example: children registrationContext then
     * runtimeContext pass the first level and fail the second, raising unexpectedElementName with
     * portletContext expected and runtimeContext found.
     */
    public Object doDeserialize(XMLReader reader,
        SOAPDeserializationContext context) throws Exception {
        PerformBlockingInteraction instance = new PerformBlockingInteraction();
        QName elementName;
        Object member;
	reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
         if (elementName.equals(ns1_registrationContext_QNAME)) {
            member =
                ((JAXRPCDeserializer)myRegistrationContext_LiteralSerializer).deserialize(
                ns1_registrationContext_QNAME,
                reader,
                context);
            // registrationContext has no null check, so a null from the delegate is stored as it
            // is; userContext below is treated the same way.
            instance.setRegistrationContext((RegistrationContext)member);
            reader.nextElementContent();
            elementName = reader.getName();
            if (reader.getState() == XMLReader.START) {
             if (elementName.equals(ns1_portletContext_QNAME)) {
                member =
                    ((JAXRPCDeserializer)myPortletContext_LiteralSerializer).deserialize(
                    ns1_portletContext_QNAME,
                    reader,
                    context);
		// portletContext, runtimeContext, markupParams and interactionParams must not come back
		// null. A null here aborts with literal.unexpectedNull before the setter runs.
		if (member == null) {
		    throw new DeserializationException("literal.unexpectedNull");
		}
                instance.setPortletContext((PortletContext)member);
                reader.nextElementContent();
                elementName = reader.getName();
                if (reader.getState() == XMLReader.START) {
                 if (elementName.equals(ns1_runtimeContext_QNAME)) {
                    member =
                        ((JAXRPCDeserializer)myRuntimeContext_LiteralSerializer).deserialize(
                        ns1_runtimeContext_QNAME,
                        reader,
                        context);
		    if (member == null) {
		        throw new DeserializationException("literal.unexpectedNull");
		    }
                    instance.setRuntimeContext((RuntimeContext)member);
                    reader.nextElementContent();
                    elementName = reader.getName();
                    if (reader.getState() == XMLReader.START) {
                     if (elementName.equals(ns1_userContext_QNAME)) {
                        member =
                            ((JAXRPCDeserializer)myUserContext_LiteralSerializer).deserialize(
                            ns1_userContext_QNAME,
                            reader,
                            context);
                        // Like registrationContext, userContext accepts null.
                        instance.setUserContext((UserContext)member);
                        reader.nextElementContent();
                        elementName = reader.getName();
                        if (reader.getState() == XMLReader.START) {
                         if (elementName.equals(ns1_markupParams_QNAME)) {
                            member =
                                ((JAXRPCDeserializer)myMarkupParams_LiteralSerializer).deserialize(
                                ns1_markupParams_QNAME,
                                reader,
                                context);
									if (member == null) {
										throw new DeserializationException("literal.unexpectedNull");
									}
                            instance.setMarkupParams((MarkupParams)member);
                            reader.nextElementContent();
                            elementName = reader.getName();
                            if (reader.getState() == XMLReader.START) {
                             if (elementName.equals(ns1_interactionParams_QNAME)) {
                                member =
                                    ((JAXRPCDeserializer)myInteractionParams_LiteralSerializer).deserialize(
                                    ns1_interactionParams_QNAME,
                                    reader,
                                    context);
									if (member == null) {
										throw new DeserializationException("literal.unexpectedNull");
									}
                                instance.setInteractionParams((InteractionParams)member);
                                // After the sixth child the reader must stand on the wrapper's end
                                // tag, so a seventh element of any name fails this state check.
                                reader.nextElementContent();
                                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                                return instance;
                             }
                             // Reached when the sixth start tag is not interactionParams, for
                             // example when markupParams appears twice.
                             throw new DeserializationException("literal.unexpectedElementName",
                                 new Object[] {ns1_interactionParams_QNAME, reader.getName()});
                            }
                            // Reached when the reader is not at a start tag where
                            // interactionParams is due, for example when the wrapper closes right
                            // after markupParams.
                            throw new DeserializationException("literal.expectedElementName",
                                reader.getName().toString());
                         }
                         throw new DeserializationException("literal.unexpectedElementName",
                             new Object[] {ns1_markupParams_QNAME, reader.getName()});
                        }
                        throw new DeserializationException("literal.expectedElementName",
                            reader.getName().toString());
                     }
                     throw new DeserializationException("literal.unexpectedElementName",
                         new Object[] {ns1_userContext_QNAME, reader.getName()});
                    }
                    throw new DeserializationException("literal.expectedElementName",
                        reader.getName().toString());
                 }
                 throw new DeserializationException("literal.unexpectedElementName",
                     new Object[] {ns1_runtimeContext_QNAME, reader.getName()});
                }
                throw new DeserializationException("literal.expectedElementName",
                    reader.getName().toString());
             }
             throw new DeserializationException("literal.unexpectedElementName",
                 new Object[] {ns1_portletContext_QNAME, reader.getName()});
            }
            throw new DeserializationException("literal.expectedElementName",
                reader.getName().toString());
         }
         // Reached when the first child is present but is not named registrationContext.
         throw new DeserializationException("literal.unexpectedElementName",
             new Object[] {ns1_registrationContext_QNAME, reader.getName()});
	}
        // Reached when the wrapper holds no child start tag at all, such as an empty wrapper
        // element.
        throw new DeserializationException("literal.expectedElementName",
            reader.getName().toString());
    } // doDeserialize

    /**
     * Writes the six children in the order doDeserialize expects them. Each null check comes just
     * before its own write, so a null portletContext throws after registrationContext has already
     * gone to the writer.
     */
    public void doSerialize(Object obj, XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        PerformBlockingInteraction instance = (PerformBlockingInteraction)obj;
        ((JAXRPCSerializer)myRegistrationContext_LiteralSerializer).serialize(
        instance.getRegistrationContext(),
            ns1_registrationContext_QNAME,
            null,
            writer,
            context);
	// portletContext, runtimeContext, markupParams and interactionParams are required here, as
	// they are on reading. registrationContext and userContext go to their delegates without a
	// check, which leaves null handling to those delegates.
	if (instance.getPortletContext() == null)
	{
	    throw new SerializationException("literal.unexpectedNull");
	}
	((JAXRPCSerializer)myPortletContext_LiteralSerializer).serialize(
	instance.getPortletContext(),
	    ns1_portletContext_QNAME,
	    null,
	    writer,
	    context);
	if (instance.getRuntimeContext() == null)
	{
	    throw new SerializationException("literal.unexpectedNull");
	}
	((JAXRPCSerializer)myRuntimeContext_LiteralSerializer).serialize(
	instance.getRuntimeContext(),
	    ns1_runtimeContext_QNAME,
	    null,
	    writer,
	    context);
	((JAXRPCSerializer)myUserContext_LiteralSerializer).serialize(
	    	instance.getUserContext(),
	        ns1_userContext_QNAME,
	    	null,
	        writer,
	    context);
		if (instance.getMarkupParams() == null)
		{
			throw new SerializationException("literal.unexpectedNull");
		}
	((JAXRPCSerializer)myMarkupParams_LiteralSerializer).serialize(
	instance.getMarkupParams(),
	    ns1_markupParams_QNAME,
	    null,
	    writer,
	    context);
		if (instance.getInteractionParams() == null)
		{
			throw new SerializationException("literal.unexpectedNull");
		}
	((JAXRPCSerializer)myInteractionParams_LiteralSerializer).serialize(
	instance.getInteractionParams(),
	    ns1_interactionParams_QNAME,
	    null,
	    writer,
	    context);
    } // doSerialize

    /**
     * Writes no attributes on the wrapper. The cast is its only work, and it still throws
     * ClassCastException for an object of another type.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        PerformBlockingInteraction instance = (PerformBlockingInteraction)obj;
    } // doSerializeAttributes

    /**
     * Must run once before any read or write. Each lookup passes the member's Java class, taken
     * from the static cache or loaded on first use, together with its schema type name. The result
     * is cast to CombinedSerializer here and later to JAXRPCSerializer or JAXRPCDeserializer, so
     * the registry must return an object that fits all of these or a ClassCastException follows.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        myRegistrationContext_LiteralSerializer = (CombinedSerializer)registry.getSerializer("",
            
            registrationContextClass == null ? (registrationContextClass = loadClass(RegistrationContext.class.getName())) : registrationContextClass,
            ns1_RegistrationContext_TYPE_QNAME);
	myPortletContext_LiteralSerializer = (CombinedSerializer)registry.getSerializer("",
	    
	    portletContextClass == null ? (portletContextClass = loadClass(PortletContext.class.getName())) : portletContextClass,
	    ns1_PortletContext_TYPE_QNAME);
	myRuntimeContext_LiteralSerializer = (CombinedSerializer)registry.getSerializer("",
	    
	    runtimeContextClass == null ? (runtimeContextClass = loadClass(RuntimeContext.class.getName())) : runtimeContextClass,
	    ns1_RuntimeContext_TYPE_QNAME);
	
	myUserContext_LiteralSerializer = (CombinedSerializer)registry.getSerializer("",
	    
	    userContextClass == null ? (userContextClass = loadClass(UserContext.class.getName())) : userContextClass,
	    ns1_UserContext_TYPE_QNAME);
			myMarkupParams_LiteralSerializer = (CombinedSerializer)registry.getSerializer("",
				
				markupParamsClass == null ? (markupParamsClass = loadClass(MarkupParams.class.getName())) : markupParamsClass,
				ns1_MarkupParams_TYPE_QNAME);
			myInteractionParams_LiteralSerializer = (CombinedSerializer)registry.getSerializer("",
				
				interactionParamsClass == null ? (interactionParamsClass = loadClass(InteractionParams.class.getName())) : interactionParamsClass,
				ns1_InteractionParams_TYPE_QNAME);
		    }
	    
		}
