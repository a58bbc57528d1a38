/*
 * Converts a PropertyDescription to and from its literal XML form in the WSRP v1 types namespace.
 * The name and type travel as attributes: doSerializeAttributes writes them, and doDeserialize
 * reads them first. Label, hint and repeated extensions travel as child elements in that fixed
 * order. Child values go to delegate serializers that initialize fetches from the type mapping
 * registry, so initialize must run before either direction is used.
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
import com.sun.xml.rpc.encoding.simpletype.XSDQNameEncoder;
import com.sun.xml.rpc.encoding.simpletype.XSDStringEncoder;
import com.sun.xml.rpc.streaming.Attributes;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;
import javax.xml.soap.SOAPElement;

public class PropertyDescription_LiteralSerializer
	extends LiteralObjectSerializerBase
	implements Initializable
{
	/**
	 * Attribute names have an empty namespace URI, so they match unqualified attributes; child
	 * element names below use the WSRP types namespace.
	 */
	private static final QName NAME_QNAME =
		new QName("", "name");
	private static final QName TYPE_QNAME =
		new QName("", "type");
	private static final QName LABEL_QNAME =
		new QName(
			"urn:oasis:names:tc:wsrp:v1:types",
			"label");
	private static final QName LOCALIZED_STRING_TYPE_QNAME =
		new QName(
			"urn:oasis:names:tc:wsrp:v1:types",
			"LocalizedString");
	/**
	 * Shared by label and hint; null until initialize sets it.
	 */
	private CombinedSerializer localizedStringSerializer;
	private static final QName HINT_QNAME =
		new QName(
			"urn:oasis:names:tc:wsrp:v1:types",
			"hint");
	private static final QName EXTENSIONS_QNAME =
		new QName(
			"urn:oasis:names:tc:wsrp:v1:types",
			"extensions");
	private static final QName EXTENSION_TYPE_QNAME =
		new QName(
			"urn:oasis:names:tc:wsrp:v1:types",
			"Extension");
	private CombinedSerializer extensionSerializer;
	/**
	 * Class objects cached here by the lookups in initialize, so later calls reuse them instead of
	 * loading again.
	 */
	static Class localizedStringClass;
	static Class soapElementClass;

	public PropertyDescription_LiteralSerializer(QName type, String encodingStyle) {
		super(type, true, encodingStyle);
	}

	/**
	 * Turns the checked ClassNotFoundException into the unchecked NoClassDefFoundError, so callers
	 * need no throws clause for it.
	 */
	static Class loadClass(String className) {
		try { return Class.forName(className); } catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	public Object doDeserialize(
		XMLReader reader,
		SOAPDeserializationContext context)
		throws Exception {
		PropertyDescription instance = new PropertyDescription();

		// The reader still sits on the start tag here, so the attributes must be read before
		// nextElementContent moves past it.
		Attributes attributes = reader.getAttributes();
                String attText = null;

                attText = attributes.getValue(NAME_QNAME);
                if (attText != null) {
		    String name;
		    name = (String) XSDStringEncoder.getInstance().stringToObject(attText, reader);
		    instance.setName((String)name);
                } else {
                    // A missing name or type aborts with the absent QName. Both attributes are
                    // required, while every child element is optional.
                    throw new DeserializationException(
                        "literal.missinRequiredAttribute", new Object[] {NAME_QNAME});
                }

                attText = attributes.getValue(TYPE_QNAME);
                if (attText != null) {
		    QName type;
		    type = (QName) XSDQNameEncoder.getInstance().stringToObject(attText, reader);
		    instance.setType((QName)type);
                } else {
                    throw new DeserializationException(
                        "literal.missinRequiredAttribute", new Object[] {TYPE_QNAME});
                }

		// Moves onto the first child start tag. For an empty element it lands on the end tag, so
		// all three optional blocks are skipped.
		reader.nextElementContent();

		QName propertyName = reader.getName();
		// A child is taken only when the reader is on a start tag with exactly this name. Children
		// must therefore come as label, hint, extensions; any other order leaves the reader off
		// the end tag.
		if (reader.getState() == XMLReader.START
			 && propertyName.equals(LABEL_QNAME)) {
			LocalizedString label;
			label =
				(LocalizedString) ((JAXRPCDeserializer) localizedStringSerializer).deserialize(
					LABEL_QNAME,
					reader,
					context);
			// A null from the delegate is rejected rather than leaving the field unset.
			if (label == null) {
				throw new DeserializationException("literal.unexpectedNull");
			}
			instance.setLabel(label);
			reader.nextElementContent();
		}

		propertyName = reader.getName();
		if (reader.getState() == XMLReader.START
			 && propertyName.equals(HINT_QNAME)) {
			LocalizedString hint;
			hint =
				(LocalizedString) ((JAXRPCDeserializer) localizedStringSerializer).deserialize(
					HINT_QNAME,
					reader,
					context);
			if (hint == null) {
				throw new DeserializationException("literal.unexpectedNull");
			}
			instance.setHint(hint);
			reader.nextElementContent();
		}

		propertyName = reader.getName();
		if (reader.getState() == XMLReader.START
			 && propertyName.equals(EXTENSIONS_QNAME)) {
			// Consecutive extensions elements form one array. For example, three in a row give
			// length 3, and the loop stops at the first tag that is not an extensions start tag.
			List list = new ArrayList();
			SOAPElement val;

			do {
				val =
					(SOAPElement) ((JAXRPCDeserializer) extensionSerializer).deserialize(
						EXTENSIONS_QNAME,
						reader,
						context);
				if (val == null) {
					throw new DeserializationException("literal.unexpectedNull");
				}
				list.add(val);
				reader.nextElementContent();

				propertyName = reader.getName();
			} while (reader.getState() == XMLReader.START
				 && propertyName.equals(EXTENSIONS_QNAME));
			// The array is sized to the list, so toArray fills it in place and the cast holds.
			SOAPElement[] values = new SOAPElement[list.size()];
			values = (SOAPElement[]) list.toArray((Object[]) values);

			instance.setExtensions(values);
		}

		// Rejects leftover, unknown or out-of-order children, since the reader is then not on this
		// element's end tag.
		XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
		return instance;
	}

	/**
	 * Null label, hint or extensions are omitted, matching the optional reads in doDeserialize.
	 */
	public void doSerialize(
		Object obj,
		XMLWriter writer,
		SOAPSerializationContext context)
		throws Exception {
		PropertyDescription instance = (PropertyDescription) obj;

		if (instance.getLabel() != null) {
			((JAXRPCSerializer) localizedStringSerializer).serialize(
				instance.getLabel(),
				LABEL_QNAME,
				null,
				writer,
				context);
		}

		if (instance.getHint() != null) {
			((JAXRPCSerializer) localizedStringSerializer).serialize(
				instance.getHint(),
				HINT_QNAME,
				null,
				writer,
				context);
		}

		if (instance.getExtensions() != null) {
			// Each entry becomes its own extensions element. An empty array writes nothing, so it
			// reads back as null.
			for (int i1 = 0; i1 < instance.getExtensions().length; ++i1) {
				((JAXRPCSerializer) extensionSerializer).serialize(
					instance.getExtensions()[i1],
					EXTENSIONS_QNAME,
					null,
					writer,
					context);
			}
		}

	}

	public void doSerializeAttributes(
		Object obj,
		XMLWriter writer,
		SOAPSerializationContext context)
		throws Exception {
		PropertyDescription instance = (PropertyDescription) obj;
		writer.writeAttribute(NAME_QNAME, XSDStringEncoder.getInstance().objectToString(instance.getName(), writer));
		writer.writeAttribute(TYPE_QNAME, XSDQNameEncoder.getInstance().objectToString(instance.getType(), writer));


	}

	/**
	 * Label and hint share one LocalizedString delegate. Extensions stay raw SOAPElement, looked
	 * up under the Extension type.
	 */
	public void initialize(InternalTypeMappingRegistry registry) throws Exception {
		localizedStringSerializer =
			(CombinedSerializer) registry.getSerializer(
				"",
				(localizedStringClass != null
					 ? localizedStringClass
					 : (localizedStringClass =
						 loadClass("oracle.webdb.wsrp.LocalizedString"))),
				LOCALIZED_STRING_TYPE_QNAME);

		extensionSerializer =
			(CombinedSerializer) registry.getSerializer(
				"",
				(soapElementClass != null
					 ? soapElementClass
					 : (soapElementClass = loadClass("javax.xml.soap.SOAPElement"))),
				EXTENSION_TYPE_QNAME);

	}

}
