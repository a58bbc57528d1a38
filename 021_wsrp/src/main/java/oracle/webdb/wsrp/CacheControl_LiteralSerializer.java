/*
 * Reads and writes CacheControl as literal XML in the fixed order expires, userScope, validateTag,
 * then repeated extensions. Unlike the optional members elsewhere, expires and userScope are
 * required: reading throws if either is missing or out of place, and writing throws if userScope
 * is null. The int, string and extension delegates come from initialize, which must run first. The
 * string delegate is shared by userScope and validateTag.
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
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;
import javax.xml.soap.SOAPElement;

public class CacheControl_LiteralSerializer extends LiteralObjectSerializerBase
		implements Initializable {
	public CacheControl_LiteralSerializer(QName type, String encodingStyle) {
		super(type, true, encodingStyle);
	}

	private static final QName ns1_expires_QNAME = new QName(
			"urn:oasis:names:tc:wsrp:v1:types", "expires");
	private static final QName ns2_int_TYPE_QNAME = SchemaConstants.QNAME_TYPE_INT;
	/**
	 * Delegate for the expires element, looked up for the primitive int type but returning Integer
	 * objects on read, which is why the result is unboxed below.
	 */
	private CombinedSerializer myns2__int__int_Int_Serializer;
	private static final QName ns1_userScope_QNAME = new QName(
			"urn:oasis:names:tc:wsrp:v1:types", "userScope");
	private static final QName ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
	private CombinedSerializer myns2_string__java_lang_String_String_Serializer;
	private static final QName ns1_validateTag_QNAME = new QName(
			"urn:oasis:names:tc:wsrp:v1:types", "validateTag");
	private static final QName ns1_extensions_QNAME = new QName(
			"urn:oasis:names:tc:wsrp:v1:types", "extensions");
	private static final QName ns1_Extension_TYPE_QNAME = new QName(
			"urn:oasis:names:tc:wsrp:v1:types", "Extension");
	private CombinedSerializer ns1_Extension_TYPE_QNAME_Serializer;

	public Object doDeserialize(XMLReader reader,
			SOAPDeserializationContext context) throws Exception {
		CacheControl instance = new CacheControl();
		reader.nextElementContent();
		QName elementName = reader.getName();
		// Starts at 0 only to satisfy definite assignment; either the element sets it or an
		// exception is thrown.
		int member=0;
		// Two different failures: a start tag with another name reports the expected and actual
		// names, while any non-start state, such as reaching the parent's end tag early, reports
		// only the current name.
		if (reader.getState() == XMLReader.START) {
			if (elementName.equals(ns1_expires_QNAME)) {
				Object memberTemp = ((JAXRPCDeserializer) myns2__int__int_Int_Serializer)
						.deserialize(ns1_expires_QNAME, reader, context);
				if (memberTemp == null) {
					throw new DeserializationException(
							"literal.unexpectedNull");
				}
				member = ((Integer) memberTemp).intValue();
				instance.setExpires(member);

				reader.nextElementContent();
				// The name is refreshed only inside the success branch, since every other branch
				// throws.
				elementName = reader.getName();
			} else {
				throw new DeserializationException(
						"literal.unexpectedElementName",
						new Object[] { ns1_expires_QNAME, reader.getName() });
			}
		} else {
			throw new DeserializationException("literal.expectedElementName",
					reader.getName().toString());
		}
		String member_1;
		// Same required-element check as expires; input holding expires followed by validateTag
		// fails here with an unexpected-name error naming userScope.
		if (reader.getState() == XMLReader.START) {
			if (elementName.equals(ns1_userScope_QNAME)) {
				Object member_1Temp = ((JAXRPCDeserializer) myns2_string__java_lang_String_String_Serializer)
						.deserialize(ns1_userScope_QNAME, reader, context);
				if (member_1Temp == null) {
					throw new DeserializationException(
							"literal.unexpectedNull");
				}
				member_1 = (String) member_1Temp;
				instance.setUserScope(member_1);

				reader.nextElementContent();
				elementName = reader.getName();
			} else {
				throw new DeserializationException(
						"literal.unexpectedElementName",
						new Object[] { ns1_userScope_QNAME, reader.getName() });
			}
		} else {
			throw new DeserializationException("literal.expectedElementName",
					reader.getName().toString());
		}
		String member_2;
		// From here on members are optional again and are skipped without error when absent.
		if (reader.getState() == XMLReader.START
				&& elementName.equals(ns1_validateTag_QNAME)) {
			Object member_2Temp = ((JAXRPCDeserializer) myns2_string__java_lang_String_String_Serializer)
					.deserialize(ns1_validateTag_QNAME, reader, context);
			if (member_2Temp == null) {
				throw new DeserializationException("literal.unexpectedNull");
			}
			member_2 = (String) member_2Temp;
			instance.setValidateTag(member_2);

			reader.nextElementContent();
		}
		// Re-read unconditionally so the extensions check sees the tag after validateTag, or the
		// same tag if validateTag was absent.
		elementName = reader.getName();
		SOAPElement[] member_3;
		List tmpList;
		if (reader.getState() == XMLReader.START
				&& elementName.equals(ns1_extensions_QNAME)) {
			// Consecutive extensions elements accumulate into one array; when there are none the
			// field stays null rather than empty.
			tmpList = new ArrayList();
			while (reader.getState() == XMLReader.START
					&& elementName.equals(ns1_extensions_QNAME)) {
				Object listValue = ((JAXRPCDeserializer) ns1_Extension_TYPE_QNAME_Serializer)
						.deserialize(ns1_extensions_QNAME, reader, context);
				if (listValue == null) {
					throw new DeserializationException(
							"literal.unexpectedNull");
				}
				tmpList.add(listValue);
				reader.nextElementContent();
				elementName = reader.getName();
			}
			member_3 = new SOAPElement[tmpList.size()];
			member_3 = (SOAPElement[]) tmpList.toArray(member_3);
			instance.setExtensions(member_3);

		}
		// Any unconsumed child element, including one in the wrong order, fails here.
		XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
		return instance;
	}

	public void doSerialize(Object obj, XMLWriter writer,
			SOAPSerializationContext context) throws Exception {
		// expires is always written, boxed into an Integer for the int delegate; an unset value is
		// emitted as 0.
		CacheControl instance = (CacheControl) obj;

		if (new Integer(instance.getExpires()) == null) {
			throw new SerializationException("literal.unexpectedNull");
		}
		((JAXRPCSerializer) myns2__int__int_Int_Serializer).serialize(
				new Integer(instance.getExpires()), ns1_expires_QNAME, null,
				writer, context);
		// userScope is required on output too, so a null value aborts serialization after expires
		// has already been written to the writer.
		if (instance.getUserScope() == null) {
			throw new SerializationException("literal.unexpectedNull");
		}
		((JAXRPCSerializer) myns2_string__java_lang_String_String_Serializer)
				.serialize(instance.getUserScope(), ns1_userScope_QNAME, null,
						writer, context);
		// Optional members write nothing when null, matching the optional reads above.
		if (instance.getValidateTag() != null) {
			((JAXRPCSerializer) myns2_string__java_lang_String_String_Serializer)
					.serialize(instance.getValidateTag(),
							ns1_validateTag_QNAME, null, writer, context);
		}
		if (instance.getExtensions() != null) {
			for (int i = 0; i < instance.getExtensions().length; i++) {
				((JAXRPCSerializer) ns1_Extension_TYPE_QNAME_Serializer)
						.serialize(instance.getExtensions()[i],
								ns1_extensions_QNAME, null, writer, context);
			}
		}
	}

	public void doSerializeAttributes(Object obj, XMLWriter writer,
			SOAPSerializationContext context) throws Exception {
		CacheControl instance = (CacheControl) obj;

	}

	/**
	 * Until this runs every delegate field is null and both directions would fail.
	 */
	public void initialize(InternalTypeMappingRegistry registry)
			throws Exception {
		myns2__int__int_Int_Serializer = (CombinedSerializer) registry
				.getSerializer("", int.class, ns2_int_TYPE_QNAME);
		myns2_string__java_lang_String_String_Serializer = (CombinedSerializer) registry
				.getSerializer("", String.class, ns2_string_TYPE_QNAME);
		ns1_Extension_TYPE_QNAME_Serializer = (CombinedSerializer) registry
				.getSerializer("", SOAPElement.class,
						ns1_Extension_TYPE_QNAME);

	}
}
