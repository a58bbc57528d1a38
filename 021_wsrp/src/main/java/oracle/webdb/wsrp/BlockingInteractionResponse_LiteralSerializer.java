/*
 * Reads and writes a BlockingInteractionResponse as up to three optional elements in a fixed
 * order: updateResponse, then redirectURL, then any number of repeated extensions elements. Each
 * child is handed to a delegate serializer that initialize fetches from the registry, so
 * initialize must run before any other call. Deserialization fills a fresh instance through its
 * setters. Serialization walks the same order and skips null fields, so members that were absent
 * on input stay null.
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
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;
import javax.xml.soap.SOAPElement;

public class BlockingInteractionResponse_LiteralSerializer extends
		LiteralObjectSerializerBase implements Initializable {
	public BlockingInteractionResponse_LiteralSerializer(QName type,
			String encodingStyle) {
		super(type, true, encodingStyle);
	}

	private static final QName ns1_updateResponse_QNAME = new QName(
			"urn:oasis:names:tc:wsrp:v1:types", "updateResponse");
	private static final QName ns1_UpdateResponse_TYPE_QNAME = new QName(
			"urn:oasis:names:tc:wsrp:v1:types", "UpdateResponse");
	private CombinedSerializer myUpdateResponse_LiteralSerializer;
	private static final QName ns1_redirectURL_QNAME = new QName(
			"urn:oasis:names:tc:wsrp:v1:types", "redirectURL");
	private static final QName ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
	private CombinedSerializer myns2_string__java_lang_String_String_Serializer;
	private static final QName ns1_extensions_QNAME = new QName(
			"urn:oasis:names:tc:wsrp:v1:types", "extensions");
	private static final QName ns1_Extension_TYPE_QNAME = new QName(
			"urn:oasis:names:tc:wsrp:v1:types", "Extension");
	private CombinedSerializer ns1_Extension_TYPE_QNAME_Serializer;

	public Object doDeserialize(XMLReader reader,
			SOAPDeserializationContext context) throws Exception {
		BlockingInteractionResponse instance = new BlockingInteractionResponse();
		reader.nextElementContent();
		QName elementName = reader.getName();
		UpdateResponse member;
		// Each optional member follows the same pattern: act only if the reader sits on a start
		// tag with the expected name, delegate, reject a null result, then advance past the
		// element so the next check sees the following sibling.
		if (reader.getState() == XMLReader.START
				&& elementName.equals(ns1_updateResponse_QNAME)) {
			Object memberTemp = ((JAXRPCDeserializer) myUpdateResponse_LiteralSerializer)
					.deserialize(ns1_updateResponse_QNAME, reader, context);
			if (memberTemp == null) {
				throw new DeserializationException("literal.unexpectedNull");
			}
			member = (UpdateResponse) memberTemp;
			instance.setUpdateResponse(member);

			reader.nextElementContent();
		}
		// The name is re-read because the reader may have advanced above. If updateResponse was
		// missing it still names the same tag, so an element appearing after a later member's slot
		// matches no remaining check and fails at the END verification.
		elementName = reader.getName();
		String member_1;
		if (reader.getState() == XMLReader.START
				&& elementName.equals(ns1_redirectURL_QNAME)) {
			Object member_1Temp = ((JAXRPCDeserializer) myns2_string__java_lang_String_String_Serializer)
					.deserialize(ns1_redirectURL_QNAME, reader, context);
			if (member_1Temp == null) {
				throw new DeserializationException("literal.unexpectedNull");
			}
			member_1 = (String) member_1Temp;
			instance.setRedirectURL(member_1);

			reader.nextElementContent();
		}
		elementName = reader.getName();
		SOAPElement[] member_2;
		List tmpList;
		if (reader.getState() == XMLReader.START
				&& elementName.equals(ns1_extensions_QNAME)) {
			tmpList = new ArrayList();
			// Repeated extensions elements are collected until a different tag or the closing tag
			// appears; three consecutive extensions elements yield a three-element array.
			while (((reader.getState() == XMLReader.START) && elementName
					.equals(ns1_extensions_QNAME))) {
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
			// Extensions stays null when no extensions element is present, rather than becoming an
			// empty array.
			member_2 = new SOAPElement[tmpList.size()];
			member_2 = (SOAPElement[]) tmpList.toArray(member_2);
			instance.setExtensions(member_2);

		}
		// Any leftover or misplaced child element makes this check fail, since the reader must now
		// be on the parent's end tag.
		XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
		return instance;
	}

	public void doSerialize(Object obj, XMLWriter writer,
			SOAPSerializationContext context) throws Exception {
		BlockingInteractionResponse instance = (BlockingInteractionResponse) obj;

		if (instance.getUpdateResponse() != null) {
			((JAXRPCSerializer) myUpdateResponse_LiteralSerializer).serialize(
					instance.getUpdateResponse(), ns1_updateResponse_QNAME,
					null, writer, context);
		}
		if (instance.getRedirectURL() != null) {
			((JAXRPCSerializer) myns2_string__java_lang_String_String_Serializer)
					.serialize(instance.getRedirectURL(),
							ns1_redirectURL_QNAME, null, writer, context);
		}
		// Each array entry is written as its own extensions element; a null array and an empty
		// array both write nothing.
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
		BlockingInteractionResponse instance = (BlockingInteractionResponse) obj;

	}

	/**
	 * Looks up one delegate per member type with an empty encoding style; each field stays null
	 * until this runs.
	 */
	public void initialize(InternalTypeMappingRegistry registry)
			throws Exception {
		myUpdateResponse_LiteralSerializer = (CombinedSerializer) registry
				.getSerializer("", UpdateResponse.class,
						ns1_UpdateResponse_TYPE_QNAME);
		myns2_string__java_lang_String_String_Serializer = (CombinedSerializer) registry
				.getSerializer("", String.class, ns2_string_TYPE_QNAME);
		ns1_Extension_TYPE_QNAME_Serializer = (CombinedSerializer) registry
				.getSerializer("", SOAPElement.class,
						ns1_Extension_TYPE_QNAME);

	}
}
