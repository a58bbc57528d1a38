/*
 * Converts a PropertyList to and from its literal XML form in the WSRP v1 types namespace. The
 * element has no attributes. Its content is three optional runs of repeated children, properties,
 * resetProperties and extensions, which must appear in that order. Each run is gathered into an
 * array on read and written back as one element per entry, each entry going through a delegate
 * that initialize fetches from the registry, so initialize must run first.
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

public class PropertyList_LiteralSerializer
	extends LiteralObjectSerializerBase
	implements Initializable
{
	private static final QName PROPERTIES_QNAME =
		new QName(
			"urn:oasis:names:tc:wsrp:v1:types",
			"properties");
	private static final QName PROPERTY_TYPE_QNAME =
		new QName(
			"urn:oasis:names:tc:wsrp:v1:types",
			"Property");
	/**
	 * Properties and extensions are both SOAPElement but get separate delegates, because the
	 * registry lookups use different schema types, Property and Extension.
	 */
	private CombinedSerializer propertySerializer;
	private static final QName RESET_PROPERTIES_QNAME =
		new QName(
			"urn:oasis:names:tc:wsrp:v1:types",
			"resetProperties");
	private static final QName RESET_PROPERTY_TYPE_QNAME =
		new QName(
			"urn:oasis:names:tc:wsrp:v1:types",
			"ResetProperty");
	private CombinedSerializer resetPropertySerializer;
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
	 * Class objects cached by the lookups in initialize.
	 */
	static Class soapElementClass;
	static Class resetPropertyClass;

	public PropertyList_LiteralSerializer(QName type, String encodingStyle) {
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
		PropertyList instance = new PropertyList();

		// No attributes are read, so the reader steps straight into the content. An empty element
		// lands on the end tag and yields all three arrays null.
		reader.nextElementContent();

		QName propertyName = reader.getName();
		// A run continues while the next start tag has the same name. For example, two properties,
		// one resetProperties and no extensions give arrays of length 2 and 1, and extensions
		// stays null.
		if (reader.getState() == XMLReader.START
			 && propertyName.equals(PROPERTIES_QNAME)) {
			List list = new ArrayList();
			SOAPElement val;

			do {
				val =
					(SOAPElement) ((JAXRPCDeserializer) propertySerializer).deserialize(
						PROPERTIES_QNAME,
						reader,
						context);
				// A null from the delegate aborts rather than storing a null entry.
				if (val == null) {
					throw new DeserializationException("literal.unexpectedNull");
				}
				list.add(val);
				reader.nextElementContent();

				propertyName = reader.getName();
			} while (reader.getState() == XMLReader.START
				 && propertyName.equals(PROPERTIES_QNAME));
			// The array is sized to the list, so toArray fills it in place.
			SOAPElement[] values = new SOAPElement[list.size()];
			values = (SOAPElement[]) list.toArray((Object[]) values);

			instance.setProperties(values);
		}

		// The name is refreshed at the current position whether or not the run above consumed
		// anything.
		propertyName = reader.getName();
		if (reader.getState() == XMLReader.START
			 && propertyName.equals(RESET_PROPERTIES_QNAME)) {
			List list = new ArrayList();
			ResetProperty val;

			do {
				val =
					(ResetProperty) ((JAXRPCDeserializer) resetPropertySerializer).deserialize(
						RESET_PROPERTIES_QNAME,
						reader,
						context);
				if (val == null) {
					throw new DeserializationException("literal.unexpectedNull");
				}
				list.add(val);
				reader.nextElementContent();

				propertyName = reader.getName();
			} while (reader.getState() == XMLReader.START
				 && propertyName.equals(RESET_PROPERTIES_QNAME));
			ResetProperty[] values = new ResetProperty[list.size()];
			values = (ResetProperty[]) list.toArray((Object[]) values);

			instance.setResetProperties(values);
		}

		propertyName = reader.getName();
		if (reader.getState() == XMLReader.START
			 && propertyName.equals(EXTENSIONS_QNAME)) {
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
			SOAPElement[] values = new SOAPElement[list.size()];
			values = (SOAPElement[]) list.toArray((Object[]) values);

			instance.setExtensions(values);
		}

		// Properties after resetProperties, or any unknown child, leave the reader on a start tag,
		// and this check rejects that.
		XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
		return instance;
	}

	/**
	 * Runs are written in the order doDeserialize expects. A null array is skipped and an empty
	 * one writes nothing, so both read back as null.
	 */
	public void doSerialize(
		Object obj,
		XMLWriter writer,
		SOAPSerializationContext context)
		throws Exception {
		PropertyList instance = (PropertyList) obj;

		if (instance.getProperties() != null) {
			for (int i1 = 0; i1 < instance.getProperties().length; ++i1) {
				((JAXRPCSerializer) propertySerializer).serialize(
					instance.getProperties()[i1],
					PROPERTIES_QNAME,
					null,
					writer,
					context);
			}
		}

		if (instance.getResetProperties() != null) {
			for (int i1 = 0; i1 < instance.getResetProperties().length; ++i1) {
				((JAXRPCSerializer) resetPropertySerializer).serialize(
					instance.getResetProperties()[i1],
					RESET_PROPERTIES_QNAME,
					null,
					writer,
					context);
			}
		}

		if (instance.getExtensions() != null) {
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

	/**
	 * PropertyList carries no attributes, so nothing is written.
	 */
	public void doSerializeAttributes(
		Object obj,
		XMLWriter writer,
		SOAPSerializationContext context)
		throws Exception {
		PropertyList instance = (PropertyList) obj;


	}

	/**
	 * soapElementClass is loaded at most once here and reused for the extension lookup.
	 */
	public void initialize(InternalTypeMappingRegistry registry) throws Exception {
		propertySerializer =
			(CombinedSerializer) registry.getSerializer(
				"",
				(soapElementClass != null
					 ? soapElementClass
					 : (soapElementClass = loadClass("javax.xml.soap.SOAPElement"))),
				PROPERTY_TYPE_QNAME);

		resetPropertySerializer =
			(CombinedSerializer) registry.getSerializer(
				"",
				(resetPropertyClass != null
					 ? resetPropertyClass
					 : (resetPropertyClass = loadClass("oracle.webdb.wsrp.ResetProperty"))),
				RESET_PROPERTY_TYPE_QNAME);

		extensionSerializer =
			(CombinedSerializer) registry.getSerializer(
				"",
				(soapElementClass != null
					 ? soapElementClass
					 : (soapElementClass = loadClass("javax.xml.soap.SOAPElement"))),
				EXTENSION_TYPE_QNAME);

	}

}
