/*
 * Reads and writes a Resource as literal XML: a required resourceName attribute, one or more
 * values child elements and optional extensions child elements, all in the WSRP types namespace.
 * The registry must call initialize first, because it stores the element serializers that
 * doDeserialize and doSerialize delegate to for each child. Deserializing takes the attribute
 * first, then loops over the values children, then over any extensions children, and finally
 * checks that the reader has reached the closing tag. Serializing writes the attribute through
 * doSerializeAttributes and the children through doSerialize.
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
import com.sun.xml.rpc.encoding.simpletype.XSDStringEncoder;
import com.sun.xml.rpc.streaming.Attributes;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;
import javax.xml.soap.SOAPElement;

public class Resource_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable
{
    //ATTRIBUTES-----------------------------------------------------------------
    private static final javax.xml.namespace.QName RESOURCENAME_QNAME = new javax.xml.namespace.QName("", "resourceName");

    //ELEMENTS-------------------------------------------------------------------
    private static final javax.xml.namespace.QName VALUES_QNAME = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "values");
    private static final javax.xml.namespace.QName RESOURCEVALUE_TYPE_QNAME = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "ResourceValue");
    /**
     * Set only by initialize. It stays null until then, so a call to doDeserialize or doSerialize
     * that reaches a values child before initialize fails with a NullPointerException.
     */
    private CombinedSerializer resourceValueSerializer;

    private static final javax.xml.namespace.QName EXTENSIONS_QNAME = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "extensions");
    private static final javax.xml.namespace.QName EXTENSION_TYPE_QNAME = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "Extension");
    private CombinedSerializer extensionSerializer;


    //CONSTRUCTOR----------------------------------------------------------------
    public Resource_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle)
    {
        super(type, true, encodingStyle);
    }

    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError so the
     * lookup can sit inside the conditional expressions in initialize.
     */
    static java.lang.Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }catch(java.lang.ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    // DESERIALIZATION MEHTOD--------------------------------------------------
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws java.lang.Exception
    {
        Resource instance = new Resource();
        javax.xml.namespace.QName elementName;
        Object member;
        Attributes attributes;
        String attributeValue;

        //DESERIALIZE ATTRIBUTES
        attributes = reader.getAttributes();
        attributeValue = null;
        attributeValue = attributes.getValue(RESOURCENAME_QNAME);
        // A missing resourceName aborts the whole read, so a Resource is never returned without
        // one.
        if(attributeValue != null)
        {
            member = XSDStringEncoder.getInstance().stringToObject(attributeValue, reader);
            instance.setResourceName(((java.lang.String)member));
        }else
        {
            throw new DeserializationException("literal.missinRequiredAttribute", new Object[]{RESOURCENAME_QNAME});
        }

        //DESERIALIZE CHILD ELEMENTS
        reader.nextElementContent();
        elementName = reader.getName();
        //DESERIALIZE The values ELEMENTS
        if(reader.getState() == 1 && elementName.equals(VALUES_QNAME))
        {
            List _valuesList = new ArrayList();

            // Each pass deserializes one values element and advances past it. The loop stops at
            // the first element with another name or at a non-start state, and leaves the reader
            // there for the extensions check.
            do
            {
                // Deserialize array of this declared type.
                elementName = reader.getName();
                if(reader.getState() != 1 || !elementName.equals(VALUES_QNAME))
                    break;
                member = ((JAXRPCDeserializer)resourceValueSerializer).deserialize(VALUES_QNAME, reader, context);
                // A values child that decodes to null is rejected instead of leaving a gap in the
                // array.
                if(member == null)
                {
                    throw new DeserializationException("literal.unexpectedNull");
                }
                _valuesList.add(member);
                reader.nextElementContent();
                elementName = reader.getName();
            }while(true);

            // The typed array is sized to the list, so toArray fills it in place. For example,
            // three values children give a list of size 3 and a ResourceValue[3] holding them in
            // document order.
            member = new ResourceValue[_valuesList.size()];

            member = ((Object) (_valuesList.toArray(((Object[]) (ResourceValue[])member))));
            instance.setValues(((ResourceValue[])member));
        }else
        {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }

        elementName = reader.getName();

        //DESERIALIZE OPTION EXTENSION ELEMENTS
        if(reader.getState() == 1 && elementName.equals(EXTENSIONS_QNAME))
        {
            List _extensionsList = new ArrayList();

            do
            {
                // Deserialize array of this declared type.
                elementName = reader.getName();
                if(reader.getState() != 1 || !elementName.equals(EXTENSIONS_QNAME))
                    break;
                member = ((JAXRPCDeserializer)extensionSerializer).deserialize(EXTENSIONS_QNAME, reader, context);
                if(member == null)
                {
                    throw new DeserializationException("literal.unexpectedNull");
                }
                _extensionsList.add(member);
                reader.nextElementContent();
                elementName = reader.getName();
            }while(true);

            member = new SOAPElement[_extensionsList.size()];
            member = _extensionsList.toArray((Object[])member);
            instance.setExtensions(((SOAPElement[])member));
        }

        // Any unexpected element, such as a second run of values after extensions, leaves the
        // reader short of the closing tag, and this check fails.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }


    //SERIALIZATION METHODS---------------------------------------------------
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws java.lang.Exception
    {
        // A non-Resource argument fails here with a ClassCastException.
        Resource instance = (Resource)obj;

        // Serialize "values" child elements.
        if(instance.getValues() != null)
        {
            for(int i = 0; i < ((ResourceValue[])instance.getValues()).length; i++)
            {
                ((JAXRPCSerializer)resourceValueSerializer).serialize(((ResourceValue[])instance.getValues())[i], VALUES_QNAME, null, writer, context);
            }
        }else
        {
            throw new SerializationException("literal.unexpectedNull");
        }

        // Serialize "extensions" child elements.
        if(instance.getExtensions() != null)
        {
            for(int i = 0; i < ((SOAPElement[])instance.getExtensions()).length; i++)
            {
                ((JAXRPCSerializer)extensionSerializer).serialize(((SOAPElement[])instance.getExtensions())[i], EXTENSIONS_QNAME, null, writer, context);
            }
        }
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws java.lang.Exception
    {
        Resource instance = (Resource)obj;

        // Serialize "resourceName" attribute.
        writer.writeAttribute(((QName) (RESOURCENAME_QNAME)), XSDStringEncoder.getInstance().objectToString(instance.getResourceName(), writer));
    }

    /**
     * Looks up the ResourceValue and SOAPElement serializers from the registry. Each Class object
     * is loaded by name once and cached in a static field, so later calls reuse it.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception
    {
        resourceValueSerializer = (CombinedSerializer)registry.getSerializer("", (resourceValueClass != null ? resourceValueClass : (resourceValueClass = classForName("oracle.webdb.wsrp.ResourceValue"))), RESOURCEVALUE_TYPE_QNAME);
        extensionSerializer = (CombinedSerializer)registry.getSerializer("", (soapElementClass != null ? soapElementClass : (soapElementClass = classForName("javax.xml.soap.SOAPElement"))), EXTENSION_TYPE_QNAME);

    }

    /**
     * Lazily filled class caches shared by every instance of this serializer. They are null until
     * the first initialize.
     */
    static Class resourceValueClass;
    static Class soapElementClass;
}
