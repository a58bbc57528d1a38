/*
 * Converts MarkupParams objects to and from literal XML elements in the WSRP v1 types namespace.
 * initialize must run before either direction is used: it looks up boolean, string, ClientData and
 * SOAPElement serializers in the registry and keeps them in fields. doDeserialize and doSerialize
 * hand each child element to one of those serializers. doDeserialize reads the children in one
 * fixed order, requiring the first five and accepting the rest only if present, and doSerialize
 * writes them in that same order, so a change to one must be matched in the other.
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

/**
 * Maps one MarkupParams element to its child elements one at a time; the element itself carries no
 * attributes of its own.
 */
public class MarkupParams_LiteralSerializer extends LiteralObjectSerializerBase
    implements Initializable {

    /**
     * Constants ending in QName without Type name child elements of the serialized element. The
     * TypeQName constants are schema types used only in initialize to pick the nested serializers.
     */
    private static final QName secureClientCommunicationQName = new QName("urn:oasis:names:tc:wsrp:v1:types", "secureClientCommunication");
    private static final QName booleanTypeQName = SchemaConstants.QNAME_TYPE_BOOLEAN;
    /**
     * Null until initialize runs; each CombinedSerializer field is cast to JAXRPCSerializer or
     * JAXRPCDeserializer at the point of use.
     */
    private CombinedSerializer booleanSerializer;
    private static final QName localesQName = new QName("urn:oasis:names:tc:wsrp:v1:types", "locales");
    private static final QName stringTypeQName = SchemaConstants.QNAME_TYPE_STRING;
    private CombinedSerializer stringSerializer;
    private static final QName mimeTypesQName = new QName("urn:oasis:names:tc:wsrp:v1:types", "mimeTypes");
    private static final QName modeQName = new QName("urn:oasis:names:tc:wsrp:v1:types", "mode");
    private static final QName windowStateQName = new QName("urn:oasis:names:tc:wsrp:v1:types", "windowState");
    private static final QName clientDataQName = new QName("urn:oasis:names:tc:wsrp:v1:types", "clientData");
    private static final QName clientDataTypeQName = new QName("urn:oasis:names:tc:wsrp:v1:types", "ClientData");
    private CombinedSerializer clientDataSerializer;
    private static final QName navigationalStateQName = new QName("urn:oasis:names:tc:wsrp:v1:types", "navigationalState");
    private static final QName markupCharacterSetsQName = new QName("urn:oasis:names:tc:wsrp:v1:types", "markupCharacterSets");
    private static final QName validateTagQName = new QName("urn:oasis:names:tc:wsrp:v1:types", "validateTag");
    private static final QName validNewModesQName = new QName("urn:oasis:names:tc:wsrp:v1:types", "validNewModes");
    private static final QName validNewWindowStatesQName = new QName("urn:oasis:names:tc:wsrp:v1:types", "validNewWindowStates");
    private static final QName extensionsQName = new QName("urn:oasis:names:tc:wsrp:v1:types", "extensions");
    private static final QName extensionTypeQName = new QName("urn:oasis:names:tc:wsrp:v1:types", "Extension");
    private CombinedSerializer extensionSerializer;

    /**
     * Passes the element type and encoding style to the base class, together with a fixed true
     * flag.
     */
    public MarkupParams_LiteralSerializer(QName type, String encodingStyle) {
        super(type, true, encodingStyle);
    }

    // Loads a class by name, turning a missing class into a linkage error.
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Builds a MarkupParams by walking the child elements in schema order, advancing the reader
     * between members. It throws DeserializationException on a missing required element, a wrong
     * name or a null value. It returns once the reader reaches the end tag of the enclosing
     * element.
     */
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        MarkupParams instance = new MarkupParams();
        List values;
        Object member, value;

        // Moves from the enclosing start tag to its first child, which must be
        // secureClientCommunication.
        reader.nextElementContent();
        QName elementName = reader.getName();
        if (reader.getState() != XMLReader.START)
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        if (!elementName.equals(secureClientCommunicationQName))
            throw new DeserializationException("literal.unexpectedElementName", new Object [] { secureClientCommunicationQName, reader.getName() });
        // The value is unboxed into a primitive setter, so a null result is rejected first rather
        // than risking a NullPointerException.
        member = ((JAXRPCDeserializer)booleanSerializer).deserialize(secureClientCommunicationQName, reader, context);
        if (member == null)
            throw new DeserializationException("literal.unexpectedNull");
        instance.setSecureClientCommunication(((Boolean)member).booleanValue());

        // Steps past the element just read so that the next check sees the following sibling.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() != XMLReader.START)
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        // Requires at least one locales element, since the loop below is only reached when the
        // current element already has this name.
        if (!elementName.equals(localesQName))
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        values = new ArrayList();
        // Reads consecutive locales elements. Each pass advances the reader, so on exit it rests
        // on the first element with another name, or on an end tag. For example, three locales
        // followed by mimeTypes gives a list of size 3, and the loop stops on mimeTypes.
        while (true) {
            elementName = reader.getName();
            if (reader.getState() != XMLReader.START)
                break;
            if (!elementName.equals(localesQName))
                break;
            value = ((JAXRPCDeserializer)stringSerializer).deserialize(localesQName, reader, context);
            if (value == null)
                throw new DeserializationException("literal.unexpectedNull");
            values.add(value);
            reader.nextElementContent();
            elementName = reader.getName();
        }
        // Passing a String array to toArray makes the result a real String[], so the cast on the
        // setter call succeeds.
        member = new String[values.size()];
        member = values.toArray((Object[])member);
        instance.setLocales((String[])member);

        // No nextElementContent here, because the locales loop has already moved the reader onto
        // the next element.
        elementName = reader.getName();
        if (reader.getState() != XMLReader.START)
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        // mimeTypes is required in the same way as locales, with at least one element.
        if (!elementName.equals(mimeTypesQName))
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        values = new ArrayList();
        while (true) {
            elementName = reader.getName();
            if (reader.getState() != XMLReader.START)
                break;
            if (!elementName.equals(mimeTypesQName))
                break;
            value = ((JAXRPCDeserializer)stringSerializer).deserialize(mimeTypesQName, reader, context);
            if (value == null)
                throw new DeserializationException("literal.unexpectedNull");
            values.add(value);
            reader.nextElementContent();
            elementName = reader.getName();
        }
        member = new String[values.size()];
        member = values.toArray((Object[])member);
        instance.setMimeTypes((String[])member);

        // The reader already sits on the element after the last mimeTypes, so mode is checked
        // without advancing.
        elementName = reader.getName();
        if (reader.getState() != XMLReader.START)
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        if (!elementName.equals(modeQName))
            throw new DeserializationException("literal.unexpectedElementName", new Object [] { modeQName, reader.getName() });
        member = ((JAXRPCDeserializer)stringSerializer).deserialize(modeQName, reader, context);
        if (member == null)
            throw new DeserializationException("literal.unexpectedNull");
        instance.setMode((String)member);

        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() != XMLReader.START)
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        if (!elementName.equals(windowStateQName))
            throw new DeserializationException("literal.unexpectedElementName", new Object [] { windowStateQName, reader.getName() });
        member = ((JAXRPCDeserializer)stringSerializer).deserialize(windowStateQName, reader, context);
        if (member == null)
            throw new DeserializationException("literal.unexpectedNull");
        instance.setWindowState((String)member);

        // From here on, members are optional. If the current element has another name, nothing is
        // consumed and the next check sees the same element. The reader advances only after a
        // match.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(clientDataQName)) {
                member = ((JAXRPCDeserializer)clientDataSerializer).deserialize(clientDataQName, reader, context);
                if (member == null)
                    throw new DeserializationException("literal.unexpectedNull");
                instance.setClientData((ClientData)member);
                reader.nextElementContent();
            }
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(navigationalStateQName)) {
                member = ((JAXRPCDeserializer)stringSerializer).deserialize(navigationalStateQName, reader, context);
                if (member == null)
                    throw new DeserializationException("literal.unexpectedNull");
                instance.setNavigationalState((String)member);
                reader.nextElementContent();
            }
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(markupCharacterSetsQName)) {
                // An optional repeated group: if its first element is present, the loop takes
                // every consecutive element of that name, and it leaves the setter uncalled when
                // the group is absent.
                values = new ArrayList();
                while (true) {
                    elementName = reader.getName();
                    if (reader.getState() != XMLReader.START)
                        break;
                    if (!elementName.equals(markupCharacterSetsQName))
                        break;
                    value = ((JAXRPCDeserializer)stringSerializer).deserialize(markupCharacterSetsQName, reader, context);
                    if (value == null)
                        throw new DeserializationException("literal.unexpectedNull");
                    values.add(value);
                    reader.nextElementContent();
                    elementName = reader.getName();
                }
                member = new String[values.size()];
                member = values.toArray((Object[])member);
                instance.setMarkupCharacterSets((String[])member);

            }
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            // validateTag is an optional single string, handled like navigationalState.
            if (elementName.equals(validateTagQName)) {
                member = ((JAXRPCDeserializer)stringSerializer).deserialize(validateTagQName, reader, context);
                if (member == null)
                    throw new DeserializationException("literal.unexpectedNull");
                instance.setValidateTag((String)member);
                reader.nextElementContent();
            }
        }

        // validNewModes and validNewWindowStates repeat the markupCharacterSets pattern, each
        // under its own element name.
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(validNewModesQName)) {
                values = new ArrayList();
                while (true) {
                    elementName = reader.getName();
                    if (reader.getState() != XMLReader.START)
                        break;
                    if (!elementName.equals(validNewModesQName))
                        break;
                    value = ((JAXRPCDeserializer)stringSerializer).deserialize(validNewModesQName, reader, context);
                    if (value == null)
                        throw new DeserializationException("literal.unexpectedNull");
                    values.add(value);
                    reader.nextElementContent();
                    elementName = reader.getName();
                }
                member = new String[values.size()];
                member = values.toArray((Object[])member);
                instance.setValidNewModes((String[])member);

            }
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(validNewWindowStatesQName)) {
                values = new ArrayList();
                while (true) {
                    elementName = reader.getName();
                    if (reader.getState() != XMLReader.START)
                        break;
                    if (!elementName.equals(validNewWindowStatesQName))
                        break;
                    value = ((JAXRPCDeserializer)stringSerializer).deserialize(validNewWindowStatesQName, reader, context);
                    if (value == null)
                        throw new DeserializationException("literal.unexpectedNull");
                    values.add(value);
                    reader.nextElementContent();
                    elementName = reader.getName();
                }
                member = new String[values.size()];
                member = values.toArray((Object[])member);
                instance.setValidNewWindowStates((String[])member);

            }
        }

        // Extensions are read by the SOAPElement serializer, and the list is turned into a
        // SOAPElement[] for the setter.
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(extensionsQName)) {
                values = new ArrayList();
                while (true) {
                    elementName = reader.getName();
                    if (reader.getState() != XMLReader.START)
                        break;
                    if (!elementName.equals(extensionsQName))
                        break;
                    value = ((JAXRPCDeserializer)extensionSerializer).deserialize(extensionsQName, reader, context);
                    if (value == null)
                        throw new DeserializationException("literal.unexpectedNull");
                    values.add(value);
                    reader.nextElementContent();
                    elementName = reader.getName();
                }
                member = new SOAPElement[values.size()];
                member = values.toArray((Object[])member);
                instance.setExtensions((SOAPElement[])member);

            }
        }

        // After the last optional group the reader must be on the enclosing end tag. A child out
        // of order or with an unknown name is still a start tag here, so the state check fails.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    /**
     * Writes each member as a child element in the same order doDeserialize expects. Required
     * members throw SerializationException when null, and optional members that are null are left
     * out entirely.
     */
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        MarkupParams instance = (MarkupParams)obj;

        // secureClientCommunication is always written, boxed as a Boolean because the nested
        // serializer takes an Object.
        if (new Boolean(instance.isSecureClientCommunication()) == null)
            throw new SerializationException("literal.unexpectedNull");
        ((JAXRPCSerializer)booleanSerializer).serialize(new Boolean(instance.isSecureClientCommunication()), secureClientCommunicationQName, null, writer, context);

        // locales must not be null. Each entry becomes its own locales element, so an array of two
        // produces two sibling elements, and an empty array writes none.
        if (instance.getLocales() == null)
            throw new SerializationException("literal.unexpectedNull");
        for (int i = 0; i < instance.getLocales().length; i++) {
            ((JAXRPCSerializer)stringSerializer).serialize(instance.getLocales()[i], localesQName, null, writer, context);
        }

        // mimeTypes follows the same rule as locales: the array must not be null, and it is
        // written one element per entry.
        if (instance.getMimeTypes() == null)
            throw new SerializationException("literal.unexpectedNull");
        for (int i = 0; i < instance.getMimeTypes().length; i++) {
            ((JAXRPCSerializer)stringSerializer).serialize(instance.getMimeTypes()[i], mimeTypesQName, null, writer, context);
        }

        // mode and windowState are single required strings, written once each.
        if (instance.getMode() == null)
            throw new SerializationException("literal.unexpectedNull");
        ((JAXRPCSerializer)stringSerializer).serialize(instance.getMode(), modeQName, null, writer, context);

        if (instance.getWindowState() == null)
            throw new SerializationException("literal.unexpectedNull");
        ((JAXRPCSerializer)stringSerializer).serialize(instance.getWindowState(), windowStateQName, null, writer, context);

        // Optional single members are written only when non-null, which matches the optional
        // checks in doDeserialize.
        if (instance.getClientData() != null)
            ((JAXRPCSerializer)clientDataSerializer).serialize(instance.getClientData(), clientDataQName, null, writer, context);

        if (instance.getNavigationalState() != null)
            ((JAXRPCSerializer)stringSerializer).serialize(instance.getNavigationalState(), navigationalStateQName, null, writer, context);

        // Optional arrays are skipped when null. Otherwise each entry is written under the shared
        // element name, and an empty array writes nothing.
        if (instance.getMarkupCharacterSets() != null) {
            for (int i = 0; i < instance.getMarkupCharacterSets().length; i++) {
                ((JAXRPCSerializer)stringSerializer).serialize(instance.getMarkupCharacterSets()[i], markupCharacterSetsQName, null, writer, context);
            }
        }

        if (instance.getValidateTag() != null)
            ((JAXRPCSerializer)stringSerializer).serialize(instance.getValidateTag(), validateTagQName, null, writer, context);

        if (instance.getValidNewModes() != null) {
            for (int i = 0; i < instance.getValidNewModes().length; i++) {
                ((JAXRPCSerializer)stringSerializer).serialize(instance.getValidNewModes()[i], validNewModesQName, null, writer, context);
            }
        }

        if (instance.getValidNewWindowStates() != null) {
            for (int i = 0; i < instance.getValidNewWindowStates().length; i++) {
                ((JAXRPCSerializer)stringSerializer).serialize(instance.getValidNewWindowStates()[i], validNewWindowStatesQName, null, writer, context);
            }
        }

        // Extensions go through the SOAPElement serializer, one extensions element per array
        // entry.
        if (instance.getExtensions() != null) {
            for (int i = 0; i < instance.getExtensions().length; i++) {
                ((JAXRPCSerializer)extensionSerializer).serialize(instance.getExtensions()[i], extensionsQName, null, writer, context);
            }
        }

    }

    /**
     * Writes no attributes; the cast only checks that the object is a MarkupParams.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        MarkupParams instance = (MarkupParams)obj;
    }

    /**
     * Must be called before doSerialize or doDeserialize, which dereference these fields without
     * null checks. Each lookup passes an empty encoding style along with the Java class and schema
     * type.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Uses the primitive boolean class, so the registry entry for the primitive type is
        // chosen, not the one for java.lang.Boolean.
        booleanSerializer = (CombinedSerializer)registry.getSerializer("", boolean.class, booleanTypeQName);
        // The Class object is loaded on the first call and kept in a static field, so later calls
        // reuse it.
        stringSerializer = (CombinedSerializer)registry.getSerializer("", stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass, stringTypeQName);
        clientDataSerializer = (CombinedSerializer)registry.getSerializer("", clientDataClass == null ? (clientDataClass = loadClass("oracle.webdb.wsrp.ClientData")) : clientDataClass, clientDataTypeQName);
        extensionSerializer = (CombinedSerializer)registry.getSerializer("", soapElementClass == null ? (soapElementClass = loadClass("javax.xml.soap.SOAPElement")) : soapElementClass, extensionTypeQName);
    }

    /**
     * Class caches filled lazily by initialize through loadClass and shared by every instance of
     * this serializer.
     */
    static Class stringClass;
    static Class clientDataClass;
    static Class soapElementClass;

}
