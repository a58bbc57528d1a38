/*
 * Maps a MarkupContext to and from a sequence of literal child elements in the WSRP v1 types
 * namespace. The order is always useCachedMarkup, mimeType, markupString, markupBinary, locale,
 * requiresUrlRewriting, cacheControl, preferredTitle, then any number of extensions. initialize
 * must run before either direction: it fills the five serializer fields from the type mapping
 * registry, and every member is read and written through one of them. doDeserialize walks the
 * children once, forward, taking each member only when the current element matches its name, and
 * doSerialize writes them in the same order. The object has no attribute members, so
 * doSerializeAttributes writes nothing.
 */
package oracle.webdb.wsrp;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.JAXRPCDeserializer;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;

public class MarkupContext_LiteralSerializer extends LiteralObjectSerializerBase
    implements Initializable {
    /**
     * Element names come paired with the schema type that initialize uses to look up their
     * serializer.
     */
    private static final QName ns1_useCachedMarkup_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "useCachedMarkup");
    private static final QName ns2_boolean_TYPE_QNAME =
        SchemaConstants.QNAME_TYPE_BOOLEAN;
    /**
     * Shared by useCachedMarkup and requiresUrlRewriting.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer
        myns2__boolean__boolean_Boolean_Serializer;
    private static final QName ns1_mimeType_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "mimeType");
    private static final QName ns2_string_TYPE_QNAME =
        SchemaConstants.QNAME_TYPE_STRING;
    /**
     * Shared by mimeType, markupString, locale and preferredTitle.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer
        myns2_string__java_lang_String_String_Serializer;
    private static final QName ns1_markupString_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "markupString");
    private static final QName ns1_markupBinary_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "markupBinary");
    private static final QName ns2_base64Binary_TYPE_QNAME =
        SchemaConstants.QNAME_TYPE_BASE64_BINARY;
    private com.sun.xml.rpc.encoding.CombinedSerializer
        myns2_base64Binary__byte_Base64Binary_Serializer;
    private static final QName ns1_locale_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "locale");
    private static final QName ns1_requiresUrlRewriting_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "requiresUrlRewriting");
    private static final QName ns1_cacheControl_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "cacheControl");
    /**
     * Type name of the nested CacheControl structure, used only as the registry key for its
     * serializer.
     */
    private static final QName ns1_CacheControl_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "CacheControl");
    private com.sun.xml.rpc.encoding.CombinedSerializer
        myCacheControl_LiteralSerializer;
    private static final QName ns1_preferredTitle_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "preferredTitle");
    private static final QName ns1_extensions_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "extensions");
    private static final QName ns1_Extension_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "Extension");
    /**
     * Used for every extensions element; the registry key is the Extension type, while the element
     * name is extensions.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer
        ns1_Extension_TYPE_QNAME_Serializer;

    /**
     * Static class caches filled lazily by initialize and reused by later instances.
     */
    static Class string_class;
    static Class byteArray_class;             // array of byte
    static Class cacheControl_class;
    static java.lang.Class soapElement_class;

    /**
     * Passes true and the include-type setting through to the base class unchanged.
     */
    public MarkupContext_LiteralSerializer(QName qname,
            String serIncludeType) {
        super(qname, true, serIncludeType);
    }

    /**
     * Wraps ClassNotFoundException in an Error so the lookup can be used inside the expressions in
     * initialize.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public java.lang.Object doDeserialize(XMLReader xMLReader,
            SOAPDeserializationContext deserializationCtx) throws Exception {

        MarkupContext objMarkupContext = new MarkupContext();

        // Leaves the enclosing start tag for its first child. An empty element puts the reader
        // straight on its end tag, every member test fails, and the result keeps its defaults:
        // false flags and null references.
        xMLReader.nextElementContent();
        QName elementName = xMLReader.getName();
        java.lang.Object memberValue;
        // Each member is optional: when the current element is not a start tag with this name, the
        // block is skipped and the same element is offered to the next test.
        if (xMLReader.getState() ==
                XMLReader.START &&
                elementName.equals(ns1_useCachedMarkup_QNAME)) {
            memberValue =
                    ((JAXRPCDeserializer) myns2__boolean__boolean_Boolean_Serializer).deserialize(ns1_useCachedMarkup_QNAME,
                            xMLReader,
                            deserializationCtx);

            // A member element that is present but decodes to null is rejected rather than stored.
            if (memberValue == null) {
                throw new
            com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
            }
            boolean value =
                ((Boolean) memberValue).booleanValue();
            objMarkupContext.setUseCachedMarkup(value);

            // Advances to the next sibling so the following test sees it.
            xMLReader.nextElementContent();
        }

        // The name is read again because the reader may have moved past the previous member.
        elementName = xMLReader.getName();
        if (xMLReader.getState() == XMLReader.START &&
                elementName.equals(ns1_mimeType_QNAME)) {
            memberValue =
                    ((JAXRPCDeserializer) myns2_string__java_lang_String_String_Serializer).deserialize(ns1_mimeType_QNAME,
                            xMLReader,
                            deserializationCtx);

            if (memberValue == null) {
                throw new
            com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
            }
            String value =
                (String) memberValue;
            objMarkupContext.setMimeType(value);
            xMLReader.nextElementContent();
        }

        elementName = xMLReader.getName();
        if (xMLReader.getState() ==  XMLReader.START &&
                elementName.equals(ns1_markupString_QNAME)) {
            memberValue =
                    ((JAXRPCDeserializer) myns2_string__java_lang_String_String_Serializer).deserialize(ns1_markupString_QNAME,
                            xMLReader,
                            deserializationCtx);

            if (memberValue == null) {
                throw new
            com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
            }
            String value =
                (String) memberValue;
            objMarkupContext.setMarkupString(value);
            xMLReader.nextElementContent();
        }

        elementName = xMLReader.getName();
        if (xMLReader.getState() == XMLReader.START &&
                elementName.equals(ns1_markupBinary_QNAME)) {
            memberValue =
                    ((JAXRPCDeserializer) myns2_base64Binary__byte_Base64Binary_Serializer).deserialize(ns1_markupBinary_QNAME,
                            xMLReader,
                            deserializationCtx);

            if (memberValue == null) {
                throw new
            com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
            }
            // The base64Binary serializer yields the decoded bytes as a byte array.
            byte[] value =
                (byte[]) memberValue;
            objMarkupContext.setMarkupBinary(value);
            xMLReader.nextElementContent();
        }

        elementName = xMLReader.getName();
        if (xMLReader.getState() == XMLReader.START &&
                elementName.equals(ns1_locale_QNAME)) {
            memberValue =
                    ((JAXRPCDeserializer) myns2_string__java_lang_String_String_Serializer).deserialize(ns1_locale_QNAME,
                            xMLReader,
                            deserializationCtx);

            if (memberValue == null) {
                throw new
            com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
            }

            String value =
                (String) memberValue;
            objMarkupContext.setLocale(value);
            xMLReader.nextElementContent();
        }

        elementName = xMLReader.getName();
        if (xMLReader.getState() == XMLReader.START &&
                elementName.equals(ns1_requiresUrlRewriting_QNAME)) {
            memberValue =
                    ((JAXRPCDeserializer) myns2__boolean__boolean_Boolean_Serializer).deserialize(ns1_requiresUrlRewriting_QNAME,
                            xMLReader,
                            deserializationCtx);
            if (memberValue == null) {
                throw new
            com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
            }
            boolean value =
                ((Boolean) memberValue).booleanValue();
            objMarkupContext.setRequiresUrlRewriting(value);
            xMLReader.nextElementContent();
        }

        elementName = xMLReader.getName();
        if (xMLReader.getState() ==
                XMLReader.START &&
                elementName.equals(ns1_cacheControl_QNAME)) {
            // The CacheControl serializer consumes the whole nested element, including its own
            // children.
            memberValue =
                    ((JAXRPCDeserializer) myCacheControl_LiteralSerializer).deserialize(ns1_cacheControl_QNAME,
                            xMLReader,
                            deserializationCtx);
            if (memberValue == null) {
                throw new
                    com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
            }
            CacheControl value =
                (CacheControl) memberValue;
            objMarkupContext.setCacheControl(value);
            xMLReader.nextElementContent();
        }

        elementName = xMLReader.getName();
        if (xMLReader.getState() ==
                XMLReader.START &&
                elementName.equals(ns1_preferredTitle_QNAME)) {
            memberValue =
                    ((JAXRPCDeserializer) myns2_string__java_lang_String_String_Serializer).deserialize(ns1_preferredTitle_QNAME,
                            xMLReader,
                            deserializationCtx);
            if (memberValue == null) {
                throw new
                    com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
            }
            String value =
                (String) memberValue;
            objMarkupContext.setPreferredTitle(value);
            xMLReader.nextElementContent();
        }

        elementName = xMLReader.getName();
        // Collects a run of consecutive extensions elements; for three in a row the loop runs
        // three times and the array holds three entries in document order. With none present the
        // field stays null rather than becoming an empty array.
        if (xMLReader.getState() ==
                    XMLReader.START &&
                    elementName.equals(ns1_extensions_QNAME)) {
            java.util.List list = new java.util.ArrayList();
            while (xMLReader.getState() ==
                        XMLReader.START &&
                        elementName.equals(ns1_extensions_QNAME)) {
                // Each element is decoded under the extensions element name by the serializer
                // fetched for the Extension type.
                memberValue = ((JAXRPCDeserializer) ns1_Extension_TYPE_QNAME_Serializer).deserialize(ns1_extensions_QNAME,
                        xMLReader,
                        deserializationCtx);
                if (memberValue == null) {
                    throw new
                        com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
                }
                list.add(memberValue);
                xMLReader.nextElementContent();
                // The loop stops at the first element that is not another extensions start tag,
                // such as the enclosing end tag.
                elementName = xMLReader.getName();
            }
            // A correctly sized array lets toArray fill and return it with SOAPElement as the
            // component type.
            javax.xml.soap.SOAPElement[] value =
                new javax.xml.soap.SOAPElement[list.size()];
            value = (javax.xml.soap.SOAPElement[]) list.toArray(value);
            objMarkupContext.setExtensions(value);
        }
        // Members are tested only once and in order, so a child that arrives out of order (for
        // example mimeType after locale) is still under the reader here, and the reader is not in
        // the END state.
        XMLReaderUtil.verifyReaderState(xMLReader,
                XMLReader.END);
        return objMarkupContext;
    }

    public void doSerialize(java.lang.Object obj, XMLWriter writer,
            SOAPSerializationContext context) throws Exception {
        MarkupContext objMarkupContext = (MarkupContext) obj;

        // The primitive flag is boxed so it can go through the boolean serializer; it is written
        // even when false, so this element always appears.
        Boolean objBoolean = new Boolean(objMarkupContext.isUseCachedMarkup());
        if(objBoolean != null) {
            ((com.sun.xml.rpc.encoding.JAXRPCSerializer) myns2__boolean__boolean_Boolean_Serializer).serialize(objBoolean,
                    ns1_useCachedMarkup_QNAME,
                    null,
                    writer,
                    context);
        }

        // Null references are omitted, and the reader turns their absence back into null fields.
        if (objMarkupContext.getMimeType() != null) {
            ((com.sun.xml.rpc.encoding.JAXRPCSerializer) myns2_string__java_lang_String_String_Serializer).serialize(objMarkupContext.getMimeType(),
                    ns1_mimeType_QNAME,
                    null,
                    writer,
                    context);
        }
        if (objMarkupContext.getMarkupString() != null) {
            ((com.sun.xml.rpc.encoding.JAXRPCSerializer) myns2_string__java_lang_String_String_Serializer).serialize(objMarkupContext.getMarkupString(),
                    ns1_markupString_QNAME,
                    null,
                    writer,
                    context);
        }
        if (objMarkupContext.getMarkupBinary() != null) {
            ((com.sun.xml.rpc.encoding.JAXRPCSerializer) myns2_base64Binary__byte_Base64Binary_Serializer).serialize(objMarkupContext.getMarkupBinary(),
                    ns1_markupBinary_QNAME,
                    null,
                    writer,
                    context);
        }
        if (objMarkupContext.getLocale() != null) {
            ((com.sun.xml.rpc.encoding.JAXRPCSerializer) myns2_string__java_lang_String_String_Serializer).serialize(objMarkupContext.getLocale(),
                    ns1_locale_QNAME,
                    null,
                    writer,
                    context);
        }

        // As with useCachedMarkup, this flag is always written.
        objBoolean = new Boolean(objMarkupContext.isRequiresUrlRewriting());
        if (objBoolean != null) {
            ((com.sun.xml.rpc.encoding.JAXRPCSerializer) myns2__boolean__boolean_Boolean_Serializer).serialize(objBoolean,
                    ns1_requiresUrlRewriting_QNAME,
                    null,
                    writer,
                    context);
        }

        if (objMarkupContext.getCacheControl() != null) {
            ((com.sun.xml.rpc.encoding.JAXRPCSerializer) myCacheControl_LiteralSerializer).serialize(objMarkupContext.getCacheControl(),
                    ns1_cacheControl_QNAME,
                    null,
                    writer,
                    context);
        }

        if (objMarkupContext.getPreferredTitle() != null) {
            ((com.sun.xml.rpc.encoding.JAXRPCSerializer) myns2_string__java_lang_String_String_Serializer).serialize(objMarkupContext.getPreferredTitle(),
                    ns1_preferredTitle_QNAME,
                    null,
                    writer,
                    context);
        }

        // Writes one extensions element per array entry in index order, the repeated form that
        // doDeserialize collects; an empty array writes nothing and so reads back as null.
        if (objMarkupContext.getExtensions() != null) {
            for (int i = 0; i < objMarkupContext.getExtensions().length; i++) {
                ((com.sun.xml.rpc.encoding.JAXRPCSerializer) ns1_Extension_TYPE_QNAME_Serializer).serialize(objMarkupContext.getExtensions()[i],
                        ns1_extensions_QNAME,
                        null,
                        writer,
                        context);
            }
        }

        return;
    }

    /**
     * MarkupContext has no members carried as attributes.
     */
    public void doSerializeAttributes(java.lang.Object obj, XMLWriter writer,
            SOAPSerializationContext context) throws Exception {
        MarkupContext objMarkupContext = (MarkupContext) obj;
    }

    public void initialize(InternalTypeMappingRegistry registry)
            throws Exception {
        // The boolean serializer is keyed by the primitive class, which needs no loading.
        myns2__boolean__boolean_Boolean_Serializer =
                (CombinedSerializer) registry.getSerializer("", boolean.class,
                ns2_boolean_TYPE_QNAME);
        myns2_string__java_lang_String_String_Serializer =
                (CombinedSerializer) registry.getSerializer("",
                (java.lang.Class)
                (string_class !=
                    null ? string_class : (string_class =
                                loadClass("java.lang.String"))),
                        ns2_string_TYPE_QNAME);
        // "[B" is the JVM binary name of byte[], so this serializer is keyed on byte arrays.
        myns2_base64Binary__byte_Base64Binary_Serializer =
                    (CombinedSerializer) registry.getSerializer("",
                    (java.lang.Class)
                    (byteArray_class !=
                        null ? byteArray_class : (byteArray_class =
                                    loadClass("[B"))),
                            ns2_base64Binary_TYPE_QNAME);
        // Loads CacheControl by name and fetches its serializer by the WSRP CacheControl type.
        myCacheControl_LiteralSerializer =
                (CombinedSerializer) registry.getSerializer("",
                (java.lang.Class)
                (cacheControl_class !=
                    null ? cacheControl_class : (cacheControl_class =
                                loadClass("oracle.webdb.wsrp.CacheControl"))),
                        ns1_CacheControl_TYPE_QNAME);
        // Pairs SOAPElement with the WSRP Extension type, giving the serializer used for each
        // extensions element.
        ns1_Extension_TYPE_QNAME_Serializer =
                (CombinedSerializer) registry.getSerializer("",
                (java.lang.Class)
                (soapElement_class !=
                    null ? soapElement_class : (soapElement_class =
                                loadClass("javax.xml.soap.SOAPElement"))),
                        ns1_Extension_TYPE_QNAME);

    }
}
