/*
 * Converts an AccessDenied exception to and from its literal XML form, a single optional
 * AccessDeniedFault child element in the WSRP v1 types namespace. The framework must call
 * initialize before either direction runs, because doDeserialize and doSerialize both go through
 * the SOAPElement delegate that initialize looks up in the type mapping registry. Until then that
 * field is null. Reading builds a new exception from whatever fault element was found, and writing
 * emits the element only when one is present.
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

public class AccessDenied_LiteralSerializer extends LiteralObjectSerializerBase implements
		Initializable {
	public AccessDenied_LiteralSerializer(QName type, String encodingStyle) {
		super(type, true, encodingStyle); 
	} 
 
	private static final QName ns1_AccessDeniedFault_QNAME = new QName( 
			"urn:oasis:names:tc:wsrp:v1:types", "AccessDeniedFault"); 
	private static final QName ns1_AccessDeniedFault_TYPE_QNAME = new QName( 
			"urn:oasis:names:tc:wsrp:v1:types", "AccessDeniedFault"); 
	/**
	 * Delegate for the fault element; null until initialize has run.
	 */
	private CombinedSerializer ns1_AccessDeniedFault_TYPE_QNAME_Serializer; 

	public Object doDeserialize(XMLReader reader,
			SOAPDeserializationContext context) throws Exception {
		AccessDenied instance = null;
		Object AccessDeniedFaultTemp = null;
		reader.nextElementContent();
		QName elementName = reader.getName();
		// The fault element is optional: if the next tag is anything else, the reader is left
		// where it is and the END check below decides whether the input is accepted.
		if (reader.getState() == XMLReader.START
				&& elementName.equals(ns1_AccessDeniedFault_QNAME)) {
			AccessDeniedFaultTemp = ((JAXRPCDeserializer) ns1_AccessDeniedFault_TYPE_QNAME_Serializer)
					.deserialize(ns1_AccessDeniedFault_QNAME, reader, context);
			if (AccessDeniedFaultTemp == null) {
				throw new DeserializationException("literal.unexpectedNull");
			}
			reader.nextElementContent();
		}
		XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
		// When no fault element was read, the exception is built with a null element.
		instance = new AccessDenied((SOAPElement) AccessDeniedFaultTemp);
		return instance;
	} 

	public void doSerialize(Object obj, XMLWriter writer,
			SOAPSerializationContext context) throws Exception {
		AccessDenied instance = (AccessDenied) obj;
 
		// A null fault writes nothing, which the reader above accepts as an empty body.
		if (instance.getAccessDeniedFault() != null) { 
			((JAXRPCSerializer) ns1_AccessDeniedFault_TYPE_QNAME_Serializer)
					.serialize(instance.getAccessDeniedFault(), 
							ns1_AccessDeniedFault_QNAME, 
							null, 
							writer, 
							context);
		}
	}

	public void doSerializeAttributes(Object obj, XMLWriter writer,
			SOAPSerializationContext context) throws Exception {
		AccessDenied instance = (AccessDenied) obj;
 
	}

	public void initialize(InternalTypeMappingRegistry registry)
			throws Exception {
		ns1_AccessDeniedFault_TYPE_QNAME_Serializer = (CombinedSerializer) registry
				.getSerializer("",
						javax.xml.soap.SOAPElement.class,
						ns1_AccessDeniedFault_TYPE_QNAME);
	}
}
