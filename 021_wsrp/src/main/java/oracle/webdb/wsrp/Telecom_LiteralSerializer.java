/*
 * Converts a Telecom object to and from literal XML in the wsrp v1 types namespace. The XML holds
 * up to four optional phone-number children (telephone, fax, mobile, pager) and then any number of
 * extensions elements, in that fixed order. initialize must run first: it fetches from the
 * registry the TelephoneNum serializer and the SOAPElement serializer that both directions hand
 * each child to. doDeserialize walks the reader forward one child at a time, filling a new
 * Telecom, and ends by requiring the end tag. doSerialize writes only the non-null members, in the
 * same order, and no attributes are written.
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

public class Telecom_LiteralSerializer
    extends LiteralObjectSerializerBase
    implements Initializable
{
    //	Qname Constants
    private final static javax.xml.namespace.QName ns1_telephone_QNAME = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "telephone");
    /**
     * Schema type of the four phone children, used only as a registry lookup key in initialize; on
     * the wire the children appear under their element names (telephone, fax, mobile, pager).
     */
    private final static javax.xml.namespace.QName ns1_TelephoneNum_TYPE_QNAME = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "TelephoneNum");
    /**
     * One delegate shared by all four phone members. It stays null until initialize runs, so a
     * call to doDeserialize or doSerialize before that fails with a NullPointerException on the
     * first member it handles.
     */
    private CombinedSerializer myTelephoneNum_LiteralSerializer;
    private final static javax.xml.namespace.QName ns1_fax_QNAME = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "fax");
    private final static javax.xml.namespace.QName ns1_mobile_QNAME = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "mobile");
    private final static javax.xml.namespace.QName ns1_pager_QNAME = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "pager");
    private final static javax.xml.namespace.QName ns1_extensions_QNAME = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "extensions");
    private final static javax.xml.namespace.QName ns1_Extension_TYPE_QNAME = new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "Extension");
    /**
     * Delegate for each extensions element, looked up in initialize under the Extension type for
     * the SOAPElement class; null until then.
     */
    private CombinedSerializer ns1_Extension_TYPE_QNAME_Serializer;

    /**
     * type is the schema type QName this serializer is registered for; it is passed on to the base
     * class unchanged.
     */
    public Telecom_LiteralSerializer(QName type, String encodingStyle) {
        super(type, true, encodingStyle);
    }

    /**
     * Class objects cached in static fields on first use by initialize, so every instance of this
     * serializer shares them and the name lookup is done once.
     */
    static Class telephoneNumClass;
    static Class soapElementClass;

    /**
     * Resolves a class by name with Class.forName and turns the checked ClassNotFoundException
     * into a NoClassDefFoundError that keeps its message, so initialize has no catch of its own.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public Object doDeserialize(XMLReader reader,
                                SOAPDeserializationContext context)
        throws java.lang.Exception
    {
        QName elementName;
        Telecom instance = new Telecom();
        Object member = null;
        // Moves from the Telecom start tag to its first child, or to its end tag if it has no
        // children.
        reader.nextElementContent();
        elementName = reader.getName();
        // Each optional member matches only in START state with its exact name. A child that is
        // out of order or unknown is not consumed here and is left for the END check to reject.
        if ((reader.getState() == XMLReader.START) &&
            (elementName.equals(ns1_telephone_QNAME)))
        {
            // The delegate reads the whole telephone element and leaves the reader inside it,
            // which is why nextElementContent is called after the setter to reach the next
            // sibling.
            member =
                ((JAXRPCDeserializer)myTelephoneNum_LiteralSerializer).deserialize(
                    ns1_telephone_QNAME,
                    reader,
                    context);
            // A present element that deserializes to null is rejected rather than stored, so a set
            // phone field always comes from non-null content.
            if (member == null) {
                throw new DeserializationException(
                    "literal.unexpectedNull");
            }
            instance.setTelephone((oracle.webdb.wsrp.TelephoneNum)member);
            reader.nextElementContent();
        }
        // The name is read again because the branch above may have advanced the reader. Example:
        // for the children telephone then pager, telephone is set, the fax and mobile checks fail
        // on the name pager, and pager is then set.
        elementName = reader.getName();
        if ((reader.getState() == XMLReader.START) &&
            (elementName.equals(ns1_fax_QNAME)))
        {
            member =
                ((JAXRPCDeserializer)myTelephoneNum_LiteralSerializer).deserialize(
                    ns1_fax_QNAME,
                    reader,
                    context);
            if (member == null) {
                throw new DeserializationException(
                    "literal.unexpectedNull");
            }
            instance.setFax((oracle.webdb.wsrp.TelephoneNum)member);
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if ((reader.getState() == XMLReader.START) &&
            (elementName.equals(ns1_mobile_QNAME)))
        {
            member =
                ((JAXRPCDeserializer)myTelephoneNum_LiteralSerializer).deserialize(
                    ns1_mobile_QNAME,
                    reader,
                    context);
            if (member == null) {
                throw new DeserializationException(
                    "literal.unexpectedNull");
            }
            instance.setMobile((oracle.webdb.wsrp.TelephoneNum)member);
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if ((reader.getState() == XMLReader.START) &&
            (elementName.equals(ns1_pager_QNAME)))
        {
            member =
                ((JAXRPCDeserializer)myTelephoneNum_LiteralSerializer).deserialize(
                    ns1_pager_QNAME,
                    reader,
                    context);
            if (member == null) {
                throw new DeserializationException(
                    "literal.unexpectedNull");
            }
            instance.setPager((oracle.webdb.wsrp.TelephoneNum)member);
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if ((reader.getState() == XMLReader.START) &&
            (elementName.equals(ns1_extensions_QNAME)))
        {

            // Extensions are collected in a list because their count is only known once a
            // different name or the end tag turns up.
            List mylist = new ArrayList();
            // The loop test repeats the guard above, so the first pass always runs, and it takes
            // every consecutive extensions element. Three in a row give an array of length three.
            while ((reader.getState() == XMLReader.START) &&
                   (elementName.equals(ns1_extensions_QNAME)))
            {
                member =
                    ((JAXRPCDeserializer)ns1_Extension_TYPE_QNAME_Serializer).deserialize(
                        ns1_extensions_QNAME,
                        reader,
                        context);
                if (member == null) {
                    throw new DeserializationException(
                        "literal.unexpectedNull");
                }
                mylist.add((Object)member);
                reader.nextElementContent();
                elementName = reader.getName();
            }
            // A SOAPElement array of the list's exact size is handed to toArray so the result
            // really is a SOAPElement array and the cast in the setter succeeds; a plain Object
            // array would make that cast throw.
            member = new SOAPElement[mylist.size()];
            member = mylist.toArray((Object[])member);
            instance.setExtensions((javax.xml.soap.SOAPElement[])member);
        }
        // After the optional members the reader must be on the Telecom end tag; anything else,
        // such as a stray child, fails here.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return (Object)instance;
    }

    /**
     * Writes the members in the same order doDeserialize reads them, so the output reads back.
     * Null members are left out. An empty extensions array writes no element, so reading it back
     * leaves extensions null, not empty.
     */
    public void doSerialize(Object obj,
                            XMLWriter writer,
                            SOAPSerializationContext context)
        throws java.lang.Exception
    {
        Telecom instance = (Telecom)obj;
        if (instance.getTelephone() != null) {
            ((JAXRPCSerializer)myTelephoneNum_LiteralSerializer).serialize(
                instance.getTelephone(),
                ns1_telephone_QNAME,
                null,
                writer,
                context);
        }
        if (instance.getFax() != null) {
            ((JAXRPCSerializer)myTelephoneNum_LiteralSerializer).serialize(
                instance.getFax(),
                ns1_fax_QNAME,
                null,
                writer,
                context);
        }
        if (instance.getMobile() != null) {
            ((JAXRPCSerializer)myTelephoneNum_LiteralSerializer).serialize(
                instance.getMobile(),
                ns1_mobile_QNAME,
                null,
                writer,
                context);
        }
        if (instance.getPager() != null) {
            ((JAXRPCSerializer)myTelephoneNum_LiteralSerializer).serialize(
                instance.getPager(),
                ns1_pager_QNAME,
                null,
                writer,
                context);
        }
        if (instance.getExtensions() != null) {
            // Each array entry becomes its own extensions element, which is the repeated form the
            // reading loop expects.
            for (int i = 0; i < instance.getExtensions().length; i++)
                ((JAXRPCSerializer)ns1_Extension_TYPE_QNAME_Serializer).serialize(
                    instance.getExtensions()[i],
                    ns1_extensions_QNAME,
                    null,
                    writer,
                    context);
        }

        return;
    }


    /**
     * Telecom has no attributes to write; the cast only throws a ClassCastException if obj is not
     * a Telecom.
     */
    public void doSerializeAttributes(Object obj,
                                      XMLWriter writer,
                                      SOAPSerializationContext context)
        throws java.lang.Exception
    {
        Telecom instance = (Telecom)obj;
    }

    /**
     * Fills both delegate fields from the registry, each looked up by Java class and schema type.
     * It must complete before any serialization or deserialization through this instance.
     */
    public void initialize(InternalTypeMappingRegistry registry)
        throws java.lang.Exception
    {
        // The class is loaded only when the static cache is still null and is then stored there
        // for later calls.
        myTelephoneNum_LiteralSerializer =
            (CombinedSerializer)registry.getSerializer(
                "",
                telephoneNumClass != null ? telephoneNumClass
                : (telephoneNumClass =
                   loadClass("oracle.webdb.wsrp.TelephoneNum")),
                ns1_TelephoneNum_TYPE_QNAME);
        ns1_Extension_TYPE_QNAME_Serializer =
            (CombinedSerializer)registry.getSerializer(
                "",
                soapElementClass != null ? soapElementClass
                : (soapElementClass =
                   loadClass("javax.xml.soap.SOAPElement")),
                ns1_Extension_TYPE_QNAME);
    }

}
