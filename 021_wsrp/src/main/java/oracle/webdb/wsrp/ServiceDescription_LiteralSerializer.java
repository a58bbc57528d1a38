/*
 * Converts ServiceDescription objects to and from literal XML in the WSRP v1 types namespace,
 * streaming child elements one at a time. initialize must run first: it takes the delegate
 * serializers for booleans, strings and each nested type from the type mapping registry and keeps
 * them in instance fields, which stay null until then. doDeserialize builds a fresh instance with
 * the no-argument constructor and walks the children in one fixed order. It requires
 * requiresRegistration first, treats every later element as optional, and collects runs of
 * same-named elements into arrays. doSerialize writes the same elements in the same order and
 * skips null values, so its output is the form doDeserialize expects; no attributes are written.
 */
package oracle.webdb.wsrp;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.SerializationException;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReaderUtil;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;
import javax.xml.soap.SOAPElement;

public class ServiceDescription_LiteralSerializer
    extends LiteralObjectSerializerBase
    implements Initializable
{

    /**
     * Child elements must appear in the document in the order these name constants are checked in
     * doDeserialize. Each is compared with the reader's current name by QName equality, so both
     * the namespace and the local part must agree.
     */
    private static final javax.xml.namespace.QName requiresRegistrationName = new QName("urn:oasis:names:tc:wsrp:v1:types", "requiresRegistration");
    private static final javax.xml.namespace.QName booleanTypeName = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_BOOLEAN;
    /**
     * Delegate serializers stay null until initialize runs; each is cast to JAXRPCDeserializer or
     * JAXRPCSerializer where it is used.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer booleanSerializer;
    private static final javax.xml.namespace.QName offeredPortletsName = new QName("urn:oasis:names:tc:wsrp:v1:types", "offeredPortlets");
    private static final javax.xml.namespace.QName portletDescriptionTypeName = new QName("urn:oasis:names:tc:wsrp:v1:types", "PortletDescription");
    private com.sun.xml.rpc.encoding.CombinedSerializer portletDescriptionSerializer;
    private static final javax.xml.namespace.QName userCategoryDescriptionsName = new QName("urn:oasis:names:tc:wsrp:v1:types", "userCategoryDescriptions");
    private static final javax.xml.namespace.QName itemDescriptionTypeName = new QName("urn:oasis:names:tc:wsrp:v1:types", "ItemDescription");
    /**
     * Shared by four array fields, userCategoryDescriptions, customUserProfileItemDescriptions,
     * customWindowStateDescriptions and customModeDescriptions, which differ only in element name.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer itemDescriptionSerializer;
    private static final javax.xml.namespace.QName customUserProfileItemDescriptionsName = new QName("urn:oasis:names:tc:wsrp:v1:types", "customUserProfileItemDescriptions");
    private static final javax.xml.namespace.QName customWindowStateDescriptionsName = new QName("urn:oasis:names:tc:wsrp:v1:types","customWindowStateDescriptions");
    private static final javax.xml.namespace.QName customModeDescriptionsName = new QName("urn:oasis:names:tc:wsrp:v1:types", "customModeDescriptions");
    private static final javax.xml.namespace.QName requiresInitCookieName = new QName("urn:oasis:names:tc:wsrp:v1:types", "requiresInitCookie");
    private static final javax.xml.namespace.QName stringTypeName = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
    /**
     * Used both for the single requiresInitCookie element and for each locales entry.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer stringSerializer;
    private static final javax.xml.namespace.QName registrationPropertyDescriptionName = new QName("urn:oasis:names:tc:wsrp:v1:types", "registrationPropertyDescription");
    private static final javax.xml.namespace.QName modelDescriptionTypeName = new QName("urn:oasis:names:tc:wsrp:v1:types", "ModelDescription");
    private com.sun.xml.rpc.encoding.CombinedSerializer modelDescriptionSerializer;
    private static final javax.xml.namespace.QName localesName = new QName("urn:oasis:names:tc:wsrp:v1:types", "locales");
    private static final javax.xml.namespace.QName resourceListName = new QName("urn:oasis:names:tc:wsrp:v1:types", "resourceList");
    private static final javax.xml.namespace.QName resourceListTypeName = new QName("urn:oasis:names:tc:wsrp:v1:types", "ResourceList");
    private com.sun.xml.rpc.encoding.CombinedSerializer resourceListSerializer;
    private static final javax.xml.namespace.QName extensionsName = new QName("urn:oasis:names:tc:wsrp:v1:types", "extensions");
    private static final javax.xml.namespace.QName extensionTypeName = new QName("urn:oasis:names:tc:wsrp:v1:types", "Extension");
    /**
     * Looked up for SOAPElement under the Extension type name, so each extensions entry is handled
     * as a raw SOAP element.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer extensionSerializer;
    /**
     * Class caches that initialize fills lazily through loadClass; once set, later initialize
     * calls on any instance reuse them.
     */
    static Class classPortletDescription;
    static Class classItemDescription;
    static Class classString;
    static Class classModelDescription;
    static Class classResourceList;
    static Class classSOAPElement;

    /**
     * Passes the type name and encoding style to the base class; no delegates are set up here, so
     * initialize is still required.
     */
    public ServiceDescription_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle)
    {
        super(type, true, encodingStyle);
    }

    /**
     * Wraps the checked ClassNotFoundException in NoClassDefFoundError, an unchecked Error
     * carrying the same message, so a missing class ends initialize with an Error rather than an
     * Exception.
     */
    static Class loadClass(String name)
    {
        try
        {
            return Class.forName(name);
        } catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Expects the reader on the start tag of the ServiceDescription element and returns with it on
     * the matching end tag, which is checked at the close. Throws DeserializationException when
     * the required first child is missing or misplaced, or when any child decodes to null.
     */
    public Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context)
        throws Exception
    {
        com.sun.xml.rpc.encoding.DeserializationException ex;
        ServiceDescription instance = new ServiceDescription();
        Object value = null;
        javax.xml.namespace.QName elementName = null;
        List values = null;
        value = null;
        // Moves to the first child; if the element is empty, the reader lands on the end tag and
        // the state check below fails.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() != com.sun.xml.rpc.streaming.XMLReader.START)
        {
            ex = new DeserializationException("literal.expectedElementName", reader.getName().toString());
            throw ex;
        }
        // requiresRegistration must be the very first child; a document that places it anywhere
        // later is rejected here even though it is present.
        if (!elementName.equals(requiresRegistrationName))
            throw new DeserializationException("literal.unexpectedElementName", new Object[] {
                requiresRegistrationName, reader.getName()
            });
        value = ((com.sun.xml.rpc.encoding.JAXRPCDeserializer) (com.sun.xml.rpc.encoding.JAXRPCDeserializer)booleanSerializer).deserialize(requiresRegistrationName, reader, context);
        if (value == null)
            throw new DeserializationException("literal.unexpectedNull");
        // The boolean delegate returns a Boolean object, which is unwrapped here into the
        // primitive field.
        instance.setRequiresRegistration(((Boolean) (value)).booleanValue());
        // Steps past requiresRegistration to whatever follows: the next child's start tag or the
        // parent's end tag.
        reader.nextElementContent();
        elementName = reader.getName();
        // Optional, repeatable field: the block runs only if the current element is
        // offeredPortlets. With three offeredPortlets children followed by
        // userCategoryDescriptions, the loop decodes three entries. On the fourth pass it sees a
        // different name and breaks, giving an array of length 3 and leaving the reader on
        // userCategoryDescriptions for the next block.
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(offeredPortletsName))
        {
            values = new ArrayList();
            do
            {
                elementName = reader.getName();
                // The loop ends at any start tag with another name or at an end tag. Because the
                // outer check already matched, at least one entry is always read, so a
                // deserialized array is either null (absent) or non-empty.
                if (reader.getState() != com.sun.xml.rpc.streaming.XMLReader.START || !elementName.equals(offeredPortletsName))
                    break;
                value = ((com.sun.xml.rpc.encoding.JAXRPCDeserializer) (com.sun.xml.rpc.encoding.JAXRPCDeserializer)portletDescriptionSerializer).deserialize(offeredPortletsName, reader, context);
                if (value == null)
                    throw new DeserializationException("literal.unexpectedNull");
                values.add(value);
                // After the delegate consumes one element, the reader steps to the next sibling so
                // the loop can test its name.
                reader.nextElementContent();
                elementName = reader.getName();
            } while (true);
            // The target array is typed to PortletDescription and sized exactly, so toArray fills
            // it in place and the cast back to PortletDescription[] succeeds.
            Object tmp = (PortletDescription[]) (PortletDescription[])new PortletDescription[values.size()];
            tmp = values.toArray((Object[]) (tmp));
            instance.setOfferedPortlets((PortletDescription[]) (tmp));
        }
        // Each optional block re-reads the current name because the block before it may or may not
        // have advanced the reader; when a block is skipped, the reader has not moved.
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(userCategoryDescriptionsName))
        {
            values = new ArrayList();
            do
            {
                elementName = reader.getName();
                if (reader.getState() != com.sun.xml.rpc.streaming.XMLReader.START || !elementName.equals(userCategoryDescriptionsName))
                    break;
                // Same collection pattern as offeredPortlets, decoded with the shared
                // ItemDescription delegate.
                value = ((com.sun.xml.rpc.encoding.JAXRPCDeserializer) (com.sun.xml.rpc.encoding.JAXRPCDeserializer)itemDescriptionSerializer).deserialize(userCategoryDescriptionsName, reader, context);
                if (value == null)
                    throw new DeserializationException("literal.unexpectedNull");
                values.add(value);
                reader.nextElementContent();
                elementName = reader.getName();
            } while (true);
            Object tmp_0 = (ItemDescription[]) (ItemDescription[])new ItemDescription[values.size()];
            tmp_0 = values.toArray((Object[]) (tmp_0));
            instance.setUserCategoryDescriptions((ItemDescription[]) (tmp_0));
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(customUserProfileItemDescriptionsName))
        {
            values = new ArrayList();
            do
            {
                elementName = reader.getName();
                if (reader.getState() != com.sun.xml.rpc.streaming.XMLReader.START || !elementName.equals(customUserProfileItemDescriptionsName))
                    break;
                value = ((com.sun.xml.rpc.encoding.JAXRPCDeserializer) (com.sun.xml.rpc.encoding.JAXRPCDeserializer)itemDescriptionSerializer).deserialize(customUserProfileItemDescriptionsName, reader, context);
                if (value == null)
                    throw new DeserializationException("literal.unexpectedNull");
                values.add(value);
                reader.nextElementContent();
                elementName = reader.getName();
            } while (true);
            Object tmp_1 = (ItemDescription[]) (ItemDescription[])new ItemDescription[values.size()];
            tmp_1 = values.toArray((Object[]) (tmp_1));
            instance.setCustomUserProfileItemDescriptions((ItemDescription[]) (tmp_1));
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(customWindowStateDescriptionsName))
        {
            values = new ArrayList();
            do
            {
                elementName = reader.getName();
                if (reader.getState() != com.sun.xml.rpc.streaming.XMLReader.START || !elementName.equals(customWindowStateDescriptionsName))
                    break;
                value = ((com.sun.xml.rpc.encoding.JAXRPCDeserializer) (com.sun.xml.rpc.encoding.JAXRPCDeserializer)itemDescriptionSerializer).deserialize(customWindowStateDescriptionsName, reader, context);
                if (value == null)
                    throw new DeserializationException("literal.unexpectedNull");
                values.add(value);
                reader.nextElementContent();
                elementName = reader.getName();
            } while (true);
            Object tmp_2 = (ItemDescription[]) (ItemDescription[])new ItemDescription[values.size()];
            tmp_2 = values.toArray((Object[]) (tmp_2));
            instance.setCustomWindowStateDescriptions((ItemDescription[]) (tmp_2));
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(customModeDescriptionsName))
        {
            values = new ArrayList();
            do
            {
                elementName = reader.getName();
                if (reader.getState() != com.sun.xml.rpc.streaming.XMLReader.START || !elementName.equals(customModeDescriptionsName))
                    break;
                value = ((com.sun.xml.rpc.encoding.JAXRPCDeserializer) (com.sun.xml.rpc.encoding.JAXRPCDeserializer)itemDescriptionSerializer).deserialize(customModeDescriptionsName, reader, context);
                if (value == null)
                    throw new DeserializationException("literal.unexpectedNull");
                values.add(value);
                reader.nextElementContent();
                elementName = reader.getName();
            } while (true);
            Object tmp_3 = (ItemDescription[]) (ItemDescription[])new ItemDescription[values.size()];
            tmp_3 = values.toArray((Object[]) (tmp_3));
            instance.setCustomModeDescriptions((ItemDescription[]) (tmp_3));
        }
        elementName = reader.getName();
        // Single optional element: unlike the array blocks, the reader has to be advanced
        // explicitly after decoding so the next check sees the following sibling.
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(requiresInitCookieName))
        {
            value = ((com.sun.xml.rpc.encoding.JAXRPCDeserializer) (com.sun.xml.rpc.encoding.JAXRPCDeserializer)stringSerializer).deserialize(requiresInitCookieName, reader, context);
            if (value == null)
                throw new DeserializationException("literal.unexpectedNull");
            instance.setRequiresInitCookie((String) (String)value);
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(registrationPropertyDescriptionName))
        {
            // Same single-element rule as requiresInitCookie, decoded with the ModelDescription
            // delegate.
            value = ((com.sun.xml.rpc.encoding.JAXRPCDeserializer) (com.sun.xml.rpc.encoding.JAXRPCDeserializer)modelDescriptionSerializer).deserialize(registrationPropertyDescriptionName, reader, context);
            if (value == null)
                throw new DeserializationException("literal.unexpectedNull");
            instance.setRegistrationPropertyDescription((ModelDescription) (ModelDescription)value);
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(localesName))
        {
            values = new ArrayList();
            do
            {
                elementName = reader.getName();
                if (reader.getState() != com.sun.xml.rpc.streaming.XMLReader.START || !elementName.equals(localesName))
                    break;
                value = ((com.sun.xml.rpc.encoding.JAXRPCDeserializer) (com.sun.xml.rpc.encoding.JAXRPCDeserializer)stringSerializer).deserialize(localesName, reader, context);
                if (value == null)
                    throw new DeserializationException("literal.unexpectedNull");
                values.add(value);
                reader.nextElementContent();
                elementName = reader.getName();
            } while (true);
            // Same typed-array conversion as above; the String-typed target lets the result be
            // cast to String[] for setLocales.
            Object tmp_4 = (String[]) (String[])new String[values.size()];
            tmp_4 = ((String[]) (tmp_4));
            tmp_4 = values.toArray((Object[]) (tmp_4));
            instance.setLocales(((String[]) ((String[]) (tmp_4))));
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(resourceListName))
        {
            value = ((com.sun.xml.rpc.encoding.JAXRPCDeserializer) (com.sun.xml.rpc.encoding.JAXRPCDeserializer)resourceListSerializer).deserialize(resourceListName, reader, context);
            if (value == null)
                throw new DeserializationException("literal.unexpectedNull");
            instance.setResourceList((ResourceList) (ResourceList)value);
            reader.nextElementContent();
        }
        elementName = reader.getName();
        // Last optional field; anything after it that is not an extensions element falls through
        // to the end check.
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(extensionsName))
        {
            values = new ArrayList();
            do
            {
                elementName = reader.getName();
                if (reader.getState() != com.sun.xml.rpc.streaming.XMLReader.START || !elementName.equals(extensionsName))
                    break;
                value = ((com.sun.xml.rpc.encoding.JAXRPCDeserializer) (com.sun.xml.rpc.encoding.JAXRPCDeserializer)extensionSerializer).deserialize(extensionsName, reader, context);
                if (value == null)
                    throw new DeserializationException("literal.unexpectedNull");
                values.add(value);
                reader.nextElementContent();
                elementName = reader.getName();
            } while (true);
            Object tmp_5 = (SOAPElement[]) (SOAPElement[])new SOAPElement[values.size()];
            tmp_5 = values.toArray((Object[]) (tmp_5));
            instance.setExtensions((SOAPElement[]) (tmp_5));
        }
        // Requires the reader to be on the parent's end tag. A child out of schema order, such as
        // offeredPortlets after userCategoryDescriptions, is passed over by every block and left
        // at its start tag, so this check fails.
        XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
        return instance;
    }

    /**
     * Writes the children in the order doDeserialize reads them. Each array entry becomes its own
     * element named after the field, with no wrapper element. A null or zero-length array writes
     * nothing, and single values are written only when non-null.
     */
    public void doSerialize(Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context)
        throws Exception
    {
        ServiceDescription instance = (ServiceDescription) (ServiceDescription)obj;
        if (new Boolean(instance.isRequiresRegistration()) == null)
        {
            com.sun.xml.rpc.encoding.SerializationException ex = new SerializationException("literal.unexpectedNull");
            throw ex;
        }
        ((com.sun.xml.rpc.encoding.JAXRPCSerializer) (com.sun.xml.rpc.encoding.JAXRPCSerializer)booleanSerializer).serialize(new Boolean(instance.isRequiresRegistration()), requiresRegistrationName, null, writer, context);
        if (instance.getOfferedPortlets() != null)
        {
            // The getter is called on each pass and returns the same stored array; each entry goes
            // to the delegate as it is, with a null type argument.
            for (int i = 0; i < instance.getOfferedPortlets().length; i++)
                ((com.sun.xml.rpc.encoding.JAXRPCSerializer) (com.sun.xml.rpc.encoding.JAXRPCSerializer)portletDescriptionSerializer).serialize(instance.getOfferedPortlets()[i], offeredPortletsName, null, writer, context);

        }
        if (instance.getUserCategoryDescriptions() != null)
        {
            for (int i = 0; i < instance.getUserCategoryDescriptions().length; i++)
                ((com.sun.xml.rpc.encoding.JAXRPCSerializer) (com.sun.xml.rpc.encoding.JAXRPCSerializer)itemDescriptionSerializer).serialize(instance.getUserCategoryDescriptions()[i], userCategoryDescriptionsName, null, writer, context);

        }
        if (instance.getCustomUserProfileItemDescriptions() != null)
        {
            for (int i = 0; i < instance.getCustomUserProfileItemDescriptions().length; i++)
                ((com.sun.xml.rpc.encoding.JAXRPCSerializer) (com.sun.xml.rpc.encoding.JAXRPCSerializer)itemDescriptionSerializer).serialize(instance.getCustomUserProfileItemDescriptions()[i], customUserProfileItemDescriptionsName, null, writer, context);

        }
        if (instance.getCustomWindowStateDescriptions() != null)
        {
            for (int i = 0; i < instance.getCustomWindowStateDescriptions().length; i++)
                ((com.sun.xml.rpc.encoding.JAXRPCSerializer) (com.sun.xml.rpc.encoding.JAXRPCSerializer)itemDescriptionSerializer).serialize(instance.getCustomWindowStateDescriptions()[i], customWindowStateDescriptionsName, null, writer, context);

        }
        if (instance.getCustomModeDescriptions() != null)
        {
            for (int i = 0; i < instance.getCustomModeDescriptions().length; i++)
                ((com.sun.xml.rpc.encoding.JAXRPCSerializer) (com.sun.xml.rpc.encoding.JAXRPCSerializer)itemDescriptionSerializer).serialize(instance.getCustomModeDescriptions()[i], customModeDescriptionsName, null, writer, context);

        }
        // A null String leaves the element out entirely, matching the optional read path.
        if (instance.getRequiresInitCookie() != null)
            ((com.sun.xml.rpc.encoding.JAXRPCSerializer) (com.sun.xml.rpc.encoding.JAXRPCSerializer)stringSerializer).serialize(instance.getRequiresInitCookie(), requiresInitCookieName, null, writer, context);
        if (instance.getRegistrationPropertyDescription() != null)
            ((com.sun.xml.rpc.encoding.JAXRPCSerializer) (com.sun.xml.rpc.encoding.JAXRPCSerializer)modelDescriptionSerializer).serialize(instance.getRegistrationPropertyDescription(), registrationPropertyDescriptionName, null, writer, context);
        if (instance.getLocales() != null)
        {
            // Each locale string becomes a separate locales element, the repeated form that the
            // collecting loop in doDeserialize expects.
            for (int i = 0; i < instance.getLocales().length; i++)
                ((com.sun.xml.rpc.encoding.JAXRPCSerializer) (com.sun.xml.rpc.encoding.JAXRPCSerializer)stringSerializer).serialize(instance.getLocales()[i], localesName, null, writer, context);

        }
        if (instance.getResourceList() != null)
            ((com.sun.xml.rpc.encoding.JAXRPCSerializer) (com.sun.xml.rpc.encoding.JAXRPCSerializer)resourceListSerializer).serialize(instance.getResourceList(), resourceListName, null, writer, context);
        if (instance.getExtensions() != null)
        {
            for (int i = 0; i < instance.getExtensions().length; i++)
                ((com.sun.xml.rpc.encoding.JAXRPCSerializer) (com.sun.xml.rpc.encoding.JAXRPCSerializer)extensionSerializer).serialize(instance.getExtensions()[i], extensionsName, null, writer, context);

        }
    }

    /**
     * ServiceDescription carries no attributes, so nothing is written; the cast only throws
     * ClassCastException when the argument is not a ServiceDescription.
     */
    public void doSerializeAttributes(Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context)
        throws Exception
    {
        ServiceDescription instance = (ServiceDescription) (ServiceDescription)obj;
    }

    /**
     * Must run before doSerialize or doDeserialize. Each lookup passes an empty encoding string,
     * the Java class and the schema type name, and stores the result in one delegate field.
     */
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry)
        throws Exception
    {
        // Boolean.TYPE is the primitive boolean class, matching the primitive field in
        // ServiceDescription.
        booleanSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)(com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", Boolean.TYPE, booleanTypeName);
        // Each ternary loads the class by name only while its static cache is null, stores it, and
        // reuses the cached Class on later calls.
        portletDescriptionSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)(com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", classPortletDescription != null ? classPortletDescription : (classPortletDescription = loadClass("oracle.webdb.wsrp.PortletDescription")), portletDescriptionTypeName);
        itemDescriptionSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)(com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", classItemDescription != null ? classItemDescription : (classItemDescription = loadClass("oracle.webdb.wsrp.ItemDescription")), itemDescriptionTypeName);
        stringSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)(com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", classString != null ? classString : (classString = loadClass("java.lang.String")), stringTypeName);
        modelDescriptionSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)(com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", classModelDescription != null ? classModelDescription : (classModelDescription = loadClass("oracle.webdb.wsrp.ModelDescription")), modelDescriptionTypeName);
        resourceListSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)(com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", classResourceList != null ? classResourceList : (classResourceList = loadClass("oracle.webdb.wsrp.ResourceList")), resourceListTypeName);
        extensionSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)(com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", classSOAPElement != null ? classSOAPElement : (classSOAPElement = loadClass("javax.xml.soap.SOAPElement")), extensionTypeName);
    }
}
