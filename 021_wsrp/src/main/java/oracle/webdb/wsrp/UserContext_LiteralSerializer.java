/*
 * Converts UserContext objects to and from literal XML in a fixed child order: a required
 * userContextKey string, then any number of userCategories strings, at most one profile, and any
 * number of extensions. initialize must run first, because it resolves the three member
 * serializers from the registry. The string serializer handles both the key and each category.
 * doDeserialize consumes the children in that order and requires the closing tag after them, while
 * doSerialize writes the same sequence and leaves out null members.
 */
package oracle.webdb.wsrp;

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

public class UserContext_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable
{
  private static final QName USER_CONTEXT_KEY_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "userContextKey");

  private static final QName STRING_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;

  /**
   * Used for both userContextKey and each userCategories element. It is null until initialize
   * runs.
   */
  private com.sun.xml.rpc.encoding.CombinedSerializer stringSerializer;

  private static final QName USER_CATEGORIES_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "userCategories");
                                
  private static final QName PROFILE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "profile");

  private static final QName USER_PROFILE_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "UserProfile");

  private com.sun.xml.rpc.encoding.CombinedSerializer userProfileSerializer;

  private static final QName EXTENSIONS_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "extensions");

  private static final QName EXTENSION_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "Extension");

  private com.sun.xml.rpc.encoding.CombinedSerializer extensionSerializer;

  /**
   * These static Class objects are shared by all instances and are filled the first time
   * initialize finds them null.
   */
  static Class stringClass;
  static Class userProfileClass;
  static Class soapElementClass;

    /**
     * Turns a missing class into an unchecked NoClassDefFoundError, so initialize can load classes
     * lazily without a try block.
     */
    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
  
    public UserContext_LiteralSerializer(QName type, String encodingStyle)
    {
        super(type, true,  encodingStyle);
    }

    /**
     * Starts on the UserContext start tag and finishes on its end tag. Each child is read by a
     * member serializer, and then the reader is moved to the next sibling.
     */
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        UserContext instance = new UserContext();
        Object member = null;
        QName elementName = null;
        List values = null;
        Object[] valueArray = null;
        
        reader.nextElementContent();
        elementName = reader.getName();
        // userContextKey is required and must come first. An empty element or any other first
        // child throws.
        if ( reader.getState() != XMLReader.START) {
          throw new DeserializationException(
          "literal.expectedElementName", reader.getName().toString());
        }
        if ( !elementName.equals(USER_CONTEXT_KEY_QNAME)) {
          throw new DeserializationException(
          "literal.unexpectedElementName",
          new Object[] {USER_CONTEXT_KEY_QNAME, reader.getName()});
        }
        member = ((JAXRPCDeserializer)stringSerializer).deserialize(
        USER_CONTEXT_KEY_QNAME, reader, context);
        if (member == null) {
          throw new DeserializationException(
          "literal.unexpectedNull");
        }
        instance.setUserContextKey((java.lang.String)member);
        reader.nextElementContent();
        elementName = reader.getName();
        // The category loop gathers each consecutive userCategories element. With none present,
        // userCategories stays null. For example, three categories give a String array of length
        // 3, with the reader left on the element after them.
        if ( reader.getState() == XMLReader.START && elementName.equals(USER_CATEGORIES_QNAME)) {
          values = new ArrayList();
          for (;;) {
            elementName = reader.getName();
            if ( reader.getState() != XMLReader.START || !elementName.equals(USER_CATEGORIES_QNAME)) {
              break;
            }
            member = ((JAXRPCDeserializer)stringSerializer).deserialize(
            USER_CATEGORIES_QNAME, reader, context);
            if (member == null) {
              throw new DeserializationException(
              "literal.unexpectedNull");
            }
            values.add(member);
            reader.nextElementContent();
            elementName = reader.getName();
          }
          valueArray = new String[values.size()];
          valueArray = values.toArray(valueArray);
          instance.setUserCategories((java.lang.String[])valueArray);
        }
        elementName = reader.getName();
        // profile is single and optional, so it is read at most once. A second profile element is
        // not consumed and fails the end check below.
        if ( reader.getState() == XMLReader.START && elementName.equals(PROFILE_QNAME)) {
          member = ((JAXRPCDeserializer)userProfileSerializer).deserialize(
          PROFILE_QNAME, reader, context);
          if (member == null) {
            throw new DeserializationException(
            "literal.unexpectedNull");
          }
          instance.setProfile((oracle.webdb.wsrp.UserProfile)member);
          // Moves past profile only when it was read. When profile is absent, the reader already
          // sits on the next child or the end tag.
          reader.nextElementContent();
        }
        elementName = reader.getName();
        // Extensions must come last. They are gathered the same way as categories, either
        // producing a SOAPElement array or leaving the field null.
        if ( reader.getState() == XMLReader.START && elementName.equals(EXTENSIONS_QNAME)) {
          values = new ArrayList();
          for (;;) {
            elementName = reader.getName();
            if ( reader.getState() != XMLReader.START || !elementName.equals(EXTENSIONS_QNAME)) {
              break;
            }
            member = ((JAXRPCDeserializer)extensionSerializer).deserialize(
            EXTENSIONS_QNAME, reader, context);
            if (member == null) {
              throw new DeserializationException(
              "literal.unexpectedNull");
            }
            values.add(member);
            reader.nextElementContent();
            elementName = reader.getName();
          }
          valueArray = new javax.xml.soap.SOAPElement[values.size()];
          valueArray = values.toArray(valueArray);
          instance.setExtensions((javax.xml.soap.SOAPElement[])valueArray);
        }
        // Throws if any child is left, for example elements that arrived out of this order.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
      }

    /**
     * Mirrors doDeserialize: the key is required, and each array entry becomes one repeated
     * element. An empty categories or extensions array writes nothing, so it reads back as null.
     */
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        UserContext instance = (UserContext) obj;
        if (instance.getUserContextKey() == null) {
          throw new SerializationException("literal.unexpectedNull");
        }
        ((JAXRPCSerializer)stringSerializer).serialize(
        instance.getUserContextKey(),
        USER_CONTEXT_KEY_QNAME,
        null, writer, context);
        if (instance.getUserCategories() != null) {
          for (int i = 0; i < instance.getUserCategories().length; ++i) {
            ((JAXRPCSerializer)stringSerializer).serialize(
            instance.getUserCategories()[i],
            USER_CATEGORIES_QNAME,
            null, writer, context);
          }
        }
        if (instance.getProfile() != null) {
          ((JAXRPCSerializer)userProfileSerializer).serialize(
          instance.getProfile(),
          PROFILE_QNAME,
          null, writer, context);
        }
        if (instance.getExtensions() != null) {
          for (int i = 0; i < instance.getExtensions().length; ++i) {
            ((JAXRPCSerializer)extensionSerializer).serialize(
            instance.getExtensions()[i],
            EXTENSIONS_QNAME,
            null, writer, context);
          }
        }
      }

    /**
     * UserContext has no XML attributes. Only the cast runs, which rejects an object of the wrong
     * type.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        UserContext instance = (UserContext) obj;
      }

    /**
     * Looks up each member serializer by Java class and schema type name, with an empty encoding
     * style. The static class fields are loaded on first use and then reused.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        stringSerializer =
          (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer(
            "",
            stringClass != null ? stringClass : 
              (stringClass = loadClass("java.lang.String")),
            STRING_TYPE_QNAME);
            
        userProfileSerializer =
          (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer(
            "",
            userProfileClass != null ? userProfileClass : 
              (userProfileClass = loadClass("oracle.webdb.wsrp.UserProfile")),
            USER_PROFILE_TYPE_QNAME);
            
        extensionSerializer =
          (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer(
            "",
            soapElementClass != null ? soapElementClass : 
              (soapElementClass = loadClass("javax.xml.soap.SOAPElement")),
            EXTENSION_TYPE_QNAME);
      }
}
