/*
 * Converts a PortletStateChangeRequired exception to and from literal XML. Its only content is one
 * optional PortletStateChangeRequiredFault child holding a SOAPElement, handled by a serializer
 * that initialize fetches from the type-mapping registry. The exception takes its fault only
 * through its constructor, so doDeserialize reads the child into a temporary first and builds the
 * exception afterwards.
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

import javax.xml.namespace.QName;
import javax.xml.soap.SOAPElement;

public class PortletStateChangeRequired_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    /**
     * Element name and type name share the same namespace and local part. The element name is what
     * gets matched and written; the type name only keys the registry lookup.
     */
    private static final QName ns1_PortletStateChangeRequiredFault_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "PortletStateChangeRequiredFault");
    
    private static final QName ns1_PortletStateChangeRequiredFault_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "PortletStateChangeRequiredFault");
    
    /**
     * Stays null until initialize runs, so a read or write before that fails with
     * NullPointerException.
     */
    private CombinedSerializer ns1_PortletStateChangeRequiredFault_TYPE_QNAME_Serializer;
    
    static Class soapElementClass;
    
    public PortletStateChangeRequired_LiteralSerializer(QName type, String encodingStyle) {
	super(type, true, encodingStyle);
    }
    
    /**
     * Turns ClassNotFoundException into NoClassDefFoundError, so initialize need not handle a
     * checked exception.
     */
    static Class loadClass(String className) {
	try {
	    return Class.forName(className);
	} catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }
    
    public Object doDeserialize(XMLReader reader,
				SOAPDeserializationContext context) throws Exception {
	PortletStateChangeRequired instance = null;
	Object PortletStateChangeRequiredFaultTemp = null;
	// Moves to the child or to the end tag. If the fault element is absent, the temporary stays
	// null and the exception is built with a null fault.
	reader.nextElementContent();
	QName elementName = reader.getName();
	// State 1 is XMLReader.START; the name alone could also match an end tag.
	if (reader.getState() == 1 &&
	    elementName.equals(ns1_PortletStateChangeRequiredFault_QNAME)) {
	    PortletStateChangeRequiredFaultTemp = (Object)((JAXRPCDeserializer)ns1_PortletStateChangeRequiredFault_TYPE_QNAME_Serializer).deserialize(ns1_PortletStateChangeRequiredFault_QNAME,
													     reader,
													     context);
	    // A null from the nested deserializer is rejected as a format error rather than passed to
	    // the constructor.
	    if (PortletStateChangeRequiredFaultTemp == null)
		throw new DeserializationException("literal.unexpectedNull");
	    reader.nextElementContent();
	}
	// State 2 is XMLReader.END, so any extra or misplaced child makes this throw.
	XMLReaderUtil.verifyReaderState(reader, 2);
	instance = new PortletStateChangeRequired((SOAPElement)PortletStateChangeRequiredFaultTemp);
	return instance;
    }
    
    public void doSerialize(Object obj, XMLWriter writer,
			    SOAPSerializationContext context) throws Exception {
	PortletStateChangeRequired instance = (PortletStateChangeRequired)obj;
	// A null fault writes no child, leaving an empty element body.
	if (instance.getPortletStateChangeRequiredFault() != null) {
	    ((JAXRPCSerializer)ns1_PortletStateChangeRequiredFault_TYPE_QNAME_Serializer).serialize(instance.getPortletStateChangeRequiredFault(),
												    ns1_PortletStateChangeRequiredFault_QNAME,
												    null, writer, context);
	}
    }
    
    /**
     * The exception carries no attributes, so nothing is written.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer,
				      SOAPSerializationContext context) throws Exception {
	PortletStateChangeRequired instance = (PortletStateChangeRequired)obj;
    }
    
    /**
     * Must run before any read or write; the SOAPElement class is loaded on first call and cached
     * in the static field.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
	ns1_PortletStateChangeRequiredFault_TYPE_QNAME_Serializer = (CombinedSerializer)registry.getSerializer("", soapElementClass != null ? soapElementClass : (soapElementClass = loadClass("javax.xml.soap.SOAPElement")), ns1_PortletStateChangeRequiredFault_TYPE_QNAME);
    }
}
