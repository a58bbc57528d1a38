/*
 * Reads and writes a RuntimeContext as literal XML: a required userAuthentication element,
 * followed in fixed order by optional portletInstanceKey, namespacePrefix, templates and sessionID
 * elements and any number of extensions elements. initialize must run first, to fetch the string,
 * Templates and SOAPElement serializers from the registry. doDeserialize walks the children once
 * in that order, and doSerialize writes them in the same order. The string serializer is shared by
 * the four string fields.
 */
package oracle.webdb.wsrp;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.JAXRPCDeserializer;
import com.sun.xml.rpc.encoding.JAXRPCSerializer;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;

public class RuntimeContext_LiteralSerializer extends LiteralObjectSerializerBase
    implements Initializable
{
       
    // ELEMENTS -----------------------------------------------------------------------
    private static final javax.xml.namespace.QName USERAUTHENTICATION_QNAME =
        new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "userAuthentication");
    /**
     * The built-in xsd:string type name. Together with String.class it selects the one serializer
     * used for userAuthentication, portletInstanceKey, namespacePrefix and sessionID.
     */
    private static final javax.xml.namespace.QName STRING_TYPE_QNAME =
        com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
    private CombinedSerializer stringSerializer;
    private static final javax.xml.namespace.QName PORTLETINSTANCEKEY_QNAME =
        new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "portletInstanceKey");
    private static final javax.xml.namespace.QName NAMESPACEPREFIX_QNAME =
        new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "namespacePrefix");
    private static final javax.xml.namespace.QName TEMPLATES_QNAME =
        new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "templates");
    private static final javax.xml.namespace.QName TEMPLATES_TYPE_QNAME =
        new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "Templates");
    /**
     * Delegate for the nested Templates element. Like the other serializer fields, it is null
     * until initialize runs.
     */
    private CombinedSerializer templatesSerializer;
    private static final javax.xml.namespace.QName SESSIONID_QNAME =
        new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "sessionID");
    private static final javax.xml.namespace.QName EXTENSIONS_QNAME =
        new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "extensions");
    private static final javax.xml.namespace.QName EXTENSION_TYPE_QNAME =
        new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v1:types", "Extension");
    private CombinedSerializer extensionSerializer;
    
    // CONSTRUCTOR ---------------------------------------------------------------------
    public RuntimeContext_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle) {
        // Same constructor pattern as the other literal serializers here; no child-specific setup
        // happens until initialize.
        super(type, true, encodingStyle);
    }
       
    //DESERIALIZE MEHTOD--------------------------------------------------
    public Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader,
        com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws Exception {
        
        RuntimeContext  instance = new RuntimeContext();
        javax.xml.namespace.QName elementName;
        java.lang.Object member;
        
        //DESERIALIZE CHILD ELEMENTS
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            //DESERIALIZE THE USERAUTHENTICATIONELEMENT
            if (elementName.equals(USERAUTHENTICATION_QNAME)) {
                // Deserialize mandatory "userAuthentication" child.
                member = ((JAXRPCDeserializer) stringSerializer).deserialize(USERAUTHENTICATION_QNAME, reader, context);
                if(member == null) {
                    throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
                }
                instance.setUserAuthentication((java.lang.String)member);
                reader.nextElementContent();
                elementName = reader.getName();
            } else {
                // Failed to deserialize mandatory children.
                throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedElementName",
                        new Object[] {USERAUTHENTICATION_QNAME, reader.getName()});
            }
            
            //DESERIALIZE OPTIONAL PORTLETINSTANCEKEY ELEMENT
            if (reader.getState() == XMLReader.START && elementName.equals(PORTLETINSTANCEKEY_QNAME)) {
                member = ((JAXRPCDeserializer) stringSerializer).deserialize(PORTLETINSTANCEKEY_QNAME, reader, context);
                if(member == null) {
                    throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
                }
                instance.setPortletInstanceKey((java.lang.String)member);
                reader.nextElementContent();
            }
            // The name is re-read after the optional block so the next check sees the current
            // element whether or not the reader moved.
            elementName = reader.getName();
            
            //DESERIALIZE OPTIONAL NAMESPACEPREFIX ELEMENT
            if (reader.getState() == XMLReader.START && elementName.equals(NAMESPACEPREFIX_QNAME)) {
                member = ((JAXRPCDeserializer) stringSerializer).deserialize(NAMESPACEPREFIX_QNAME, reader, context);
                if(member == null) {
                    throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
                }
                instance.setNamespacePrefix((java.lang.String)member);
                reader.nextElementContent();
            }
            elementName = reader.getName();
            
            //DESERIALIZE OPTIONAL TEMPLATES ELEMENT
            if (reader.getState() == XMLReader.START && elementName.equals(TEMPLATES_QNAME)) {
                // Templates content is handed entirely to the registry's Templates serializer,
                // which consumes the whole templates subtree before the reader advances.
                member = ((JAXRPCDeserializer) templatesSerializer).deserialize(TEMPLATES_QNAME, reader, context);
                if(member == null) {
                    throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
                }
                instance.setTemplates((Templates)member);
                reader.nextElementContent();
            }
            elementName = reader.getName();
            
            //DESERIALIZE OPTIONAL SESSIONID ELEMENT
            if (reader.getState() == XMLReader.START && elementName.equals(SESSIONID_QNAME)) {
                member = ((JAXRPCDeserializer) stringSerializer).deserialize(SESSIONID_QNAME, reader, context);
                if(member == null) {
                    throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
                }
                instance.setSessionID((java.lang.String)member);
                reader.nextElementContent();
            }
            elementName = reader.getName();
            
            //DESERIALIZE OPTION EXTENSION ELEMENTS
            if (reader.getState() == XMLReader.START && elementName.equals(EXTENSIONS_QNAME)) {
                java.util.List _extensionsList = new java.util.ArrayList();
                // Each pass deserializes one extensions element and advances, stopping at the
                // first element with another name or at a non-start state.
                while (true) {
                    // Deserialize array of this declared type.
                    elementName = reader.getName();
                    if (!(reader.getState() == XMLReader.START && elementName.equals(EXTENSIONS_QNAME)))
                        break;
                    member = ((JAXRPCDeserializer) extensionSerializer).deserialize(EXTENSIONS_QNAME, reader, context);
                    if(member == null) {
                        throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
                    }
                    _extensionsList.add(member);
                    reader.nextElementContent();
                    elementName = reader.getName();
                }
                // The list is copied into a SOAPElement array of exactly its size. Three
                // extensions children give a SOAPElement[3] in document order.
                member = new javax.xml.soap.SOAPElement[_extensionsList.size()];
                member = (javax.xml.soap.SOAPElement[]) _extensionsList.toArray((java.lang.Object[]) member);
                instance.setExtensions((javax.xml.soap.SOAPElement[]) member);
                
            }
            
        } else {
            // Failed to deserialize mandatory chidren.
            throw new com.sun.xml.rpc.encoding.DeserializationException("literal.expectedElementName",
                    reader.getName().toString());
        }
        
        // An element out of order, such as namespacePrefix after templates, is skipped by the
        // single pass and left unread, so this end-of-element check fails.
        XMLReaderUtil.verifyReaderState(reader,XMLReader.END);
        return instance;
    }
    
    
    //SERIALIZATION METHODS---------------------------------------------------
    public void doSerialize(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer,
        com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
        // A non-RuntimeContext argument fails here with a ClassCastException.
        RuntimeContext instance = (RuntimeContext) obj;
        
        // Serialize "userAuthentication" child element.
        if(instance.getUserAuthentication() != null) {
            ((JAXRPCSerializer)stringSerializer).serialize(((java.lang.String)instance.getUserAuthentication()),
                USERAUTHENTICATION_QNAME, null, writer, context);
        }
        else throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull");
        
        // Serialize "portletInstanceKey" child element.
        if(instance.getPortletInstanceKey() != null) {
            ((JAXRPCSerializer)stringSerializer).serialize(instance.getPortletInstanceKey(),
                PORTLETINSTANCEKEY_QNAME, null, writer, context);
        }
        
        // Serialize "namespacePrefix" child element.
        if(instance.getNamespacePrefix() != null) {
            ((JAXRPCSerializer)stringSerializer).serialize(instance.getNamespacePrefix(),
                NAMESPACEPREFIX_QNAME, null, writer, context);
        }
        
        // Serialize "templates" child element.
        if(instance.getTemplates() != null) {
            ((JAXRPCSerializer)templatesSerializer).serialize(instance.getTemplates(),
                TEMPLATES_QNAME, null, writer, context);
        }
        
        // Serialize "sessionID" child element.
        if(instance.getSessionID() != null) {
            ((JAXRPCSerializer)stringSerializer).serialize(instance.getSessionID(),
                SESSIONID_QNAME, null, writer, context);
        }
        
        // Serialize "extensions" child elements.
        if (instance.getExtensions() != null) {
            for (int i = 0; i < ((javax.xml.soap.SOAPElement[]) instance.getExtensions()).length; i++) {
                ((JAXRPCSerializer) extensionSerializer).serialize(((javax.xml.soap.SOAPElement[]) instance
                    .getExtensions())[i], EXTENSIONS_QNAME, null, writer, context);
            }
        }
        
    }
    
    /**
     * RuntimeContext carries no XML attributes, so this writes nothing; only the cast runs.
     */
    public void doSerializeAttributes(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer,
        com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {    
        RuntimeContext instance = (RuntimeContext) obj;
    }
    
    public void initialize(InternalTypeMappingRegistry registry) throws Exception
    {
        // Looks up the three delegate serializers. Each Class object is loaded by name once and
        // cached in a static field that every instance shares.
        stringSerializer = (CombinedSerializer)registry.getSerializer("", (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))), STRING_TYPE_QNAME);
        templatesSerializer = (CombinedSerializer)registry.getSerializer("", (templatesClass != null ? templatesClass : (templatesClass = classForName("oracle.webdb.wsrp.Templates"))), TEMPLATES_TYPE_QNAME);
        extensionSerializer = (CombinedSerializer)registry.getSerializer("", (soapElementClass != null ? soapElementClass : (soapElementClass = classForName("javax.xml.soap.SOAPElement"))), EXTENSION_TYPE_QNAME);
    }

    /**
     * Wraps the checked ClassNotFoundException in an unchecked NoClassDefFoundError so the lookup
     * fits inside the conditional expressions in initialize.
     */
    static java.lang.Class classForName(java.lang.String className)
    {
        try
        {
            return Class.forName(className);
        }catch(java.lang.ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    /**
     * Lazily filled class caches; null until the first initialize call.
     */
    static Class stringClass;
    static Class templatesClass;
    static Class soapElementClass;
    
}
