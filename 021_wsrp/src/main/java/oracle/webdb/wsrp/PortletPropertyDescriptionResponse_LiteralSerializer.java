/*
 * Converts a PortletPropertyDescriptionResponse to and from literal XML for the JAX-RPC runtime.
 * initialize must run first: it fetches from the type-mapping registry the serializers for
 * ModelDescription, ResourceList and SOAPElement extensions. doDeserialize and doSerialize then
 * hand each child element to one of those serializers. Reading walks the children in one fixed
 * order (modelDescription, resourceList, then any number of extensions), each of them optional,
 * and ends by requiring the closing tag. Writing emits the non-null members in that same order.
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
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;
import javax.xml.soap.SOAPElement;

public class PortletPropertyDescriptionResponse_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    /**
     * The reader matches and the writer emits these element names in the WSRP v1 types namespace;
     * the matching type QNames serve only as keys for the registry lookups in initialize.
     */
    private static final QName ns1_modelDescription_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "modelDescription");
    
    private static final QName ns1_ModelDescription_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "ModelDescription");
    
    /**
     * Nested serializers stay null until initialize runs, so a read or write before that fails
     * with NullPointerException.
     */
    private CombinedSerializer myModelDescription_LiteralSerializer;
    
    private static final QName ns1_resourceList_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "resourceList");
    
    private static final QName ns1_ResourceList_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "ResourceList");
    
    private CombinedSerializer myResourceList_LiteralSerializer;
    
    private static final QName ns1_extensions_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "extensions");
    
    private static final QName ns1_Extension_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "Extension");
    
    private CombinedSerializer ns1_Extension_TYPE_QNAME_Serializer;
    
    /**
     * Class objects are loaded on first need by initialize and then reused by every instance of
     * this serializer.
     */
    static Class modelDescriptionClass;
    
    static Class resourceListClass;
    
    static Class soapElementClass;
    
    public PortletPropertyDescriptionResponse_LiteralSerializer(QName type, String encodingStyle) {
	super(type, true, encodingStyle);
    }
    
    /**
     * Turns ClassNotFoundException into NoClassDefFoundError, so initialize need not handle a
     * checked exception for a missing class.
     */
    static Class loadClass(String className) {
	try {
	    return Class.forName(className);
	} catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }
    
    /**
     * Each member is tried once, in fixed order, and a child out of that order is left unread.
     * Example, with resourceList before modelDescription: the modelDescription test fails,
     * resourceList is read and the extensions test fails. The reader is then on the
     * modelDescription start tag, and verifyReaderState throws.
     */
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context)
	throws Exception {
	PortletPropertyDescriptionResponse instance = new PortletPropertyDescriptionResponse();
	Object member = null;
	QName elementName = null;
	List values = null;
	Object value = null;
	// Moves to the first child, or to the end tag of an empty response; in the latter case no
	// branch matches and all members stay null.
	reader.nextElementContent();
	elementName = reader.getName();
	// State 1 is XMLReader.START; checking it keeps an end tag with the same name from being taken
	// as a match.
	if (reader.getState() == 1 &&
	    elementName.equals(ns1_modelDescription_QNAME)) {
	    member = (Object)((JAXRPCDeserializer)myModelDescription_LiteralSerializer).deserialize(ns1_modelDescription_QNAME, reader,
												    context);
	    // A null from the nested deserializer is rejected as a format error rather than stored as
	    // an absent member.
	    if (member == null)
		throw new DeserializationException("literal.unexpectedNull");
	    instance.setModelDescription((ModelDescription)member);
	    // Advancing here lets the next test look at the following sibling instead of the element
	    // just read.
	    reader.nextElementContent();
	}
	elementName = reader.getName();
	if (reader.getState() == 1 &&
	    elementName.equals(ns1_resourceList_QNAME)) {
	    member = (Object)((JAXRPCDeserializer)myResourceList_LiteralSerializer).deserialize(ns1_resourceList_QNAME, reader,
												context);
	    if (member == null)
		throw new DeserializationException("literal.unexpectedNull");
	    instance.setResourceList((ResourceList)member);
	    reader.nextElementContent();
	}
	elementName = reader.getName();
	if (reader.getState() == 1 &&
	    elementName.equals(ns1_extensions_QNAME)) {
	    // Collects consecutive extensions elements until another tag or the end tag appears. With
	    // no extensions this branch is skipped and the field stays null, not an empty array.
	    values = new ArrayList();
	    for (;;) {
		elementName = reader.getName();
		if (reader.getState() != 1
		    || !elementName.equals(ns1_extensions_QNAME))
		    break;
		value = (Object)((JAXRPCDeserializer)ns1_Extension_TYPE_QNAME_Serializer).deserialize(ns1_extensions_QNAME, reader,
												      context);
		if (value == null)
		    throw new DeserializationException("literal.unexpectedNull");
		values.add(value);
		reader.nextElementContent();
		elementName = reader.getName();
	    }
	    // The exactly sized SOAPElement array lets toArray return that same array, with the
	    // runtime type the cast below needs.
	    member = new SOAPElement[values.size()];
	    member = (Object)values.toArray((Object[])member);
	    instance.setExtensions((SOAPElement[])member);
	}
	// State 2 is XMLReader.END, so any child left unread makes this throw instead of being
	// ignored.
	XMLReaderUtil.verifyReaderState(reader, 2);
	return instance;
    }
    
    public void doSerialize(Object obj, XMLWriter writer,
			    SOAPSerializationContext context) throws Exception {
	PortletPropertyDescriptionResponse instance = (PortletPropertyDescriptionResponse)obj;
	// Null members are omitted; present ones go out in the same order doDeserialize reads them.
	if (instance.getModelDescription() != null) {
	    ((JAXRPCSerializer)myModelDescription_LiteralSerializer).serialize(instance.getModelDescription(), ns1_modelDescription_QNAME,
									       null, writer, context);
	}
	if (instance.getResourceList() != null) {
	    ((JAXRPCSerializer)myResourceList_LiteralSerializer).serialize(instance.getResourceList(), ns1_resourceList_QNAME,
									   null, writer, context);
	}
	// Each array entry becomes its own extensions element, so an empty array writes nothing.
	if (instance.getExtensions() != null) {
	    for (int i = 0; i < instance.getExtensions().length; i++) {
		((JAXRPCSerializer)ns1_Extension_TYPE_QNAME_Serializer).serialize(instance.getExtensions()[i],
										  ns1_extensions_QNAME, null,
										  writer, context);
	    }
	    return;
	}
    }
    
    /**
     * The type has no attributes, so nothing is written; the cast still throws ClassCastException
     * for an object of another type.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer,
				      SOAPSerializationContext context) throws Exception {
	PortletPropertyDescriptionResponse instance = (PortletPropertyDescriptionResponse)obj;
    }
    
    /**
     * Must run before any read or write. It fetches each nested serializer by Java class and XML
     * type, with an empty encoding style string.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
	myModelDescription_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", modelDescriptionClass != null ? modelDescriptionClass : (modelDescriptionClass = loadClass("oracle.webdb.wsrp.ModelDescription")), ns1_ModelDescription_TYPE_QNAME);
	myResourceList_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", resourceListClass != null ? resourceListClass : (resourceListClass = loadClass("oracle.webdb.wsrp.ResourceList")), ns1_ResourceList_TYPE_QNAME);
	ns1_Extension_TYPE_QNAME_Serializer = (CombinedSerializer)registry.getSerializer("", soapElementClass != null ? soapElementClass : (soapElementClass = loadClass("javax.xml.soap.SOAPElement")), ns1_Extension_TYPE_QNAME);
    }
}
