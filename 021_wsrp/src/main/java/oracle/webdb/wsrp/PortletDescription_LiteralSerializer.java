/*
 * Converts a PortletDescription to and from a sequence of literal XML child elements in the WSRP
 * v1 types namespace, for a JAX-RPC runtime that calls doSerialize and doDeserialize. Neither
 * method handles leaf values itself: both pass each member to one of five delegate serializers
 * (string, MarkupType, LocalizedString, boolean, SOAPElement). Those delegates are looked up in
 * initialize and kept in instance fields, so initialize must run before either method. Both
 * directions use one fixed element order: portletHandle, one or more markupTypes, then optional
 * groupID, the four LocalizedString members, three string or LocalizedString lists, seven boolean
 * flags and extensions.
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
 * Its element order and its required and optional members must stay in step between doSerialize
 * and doDeserialize, because the reader only accepts members in the order the writer emits them.
 */
public class PortletDescription_LiteralSerializer
  extends LiteralObjectSerializerBase
  implements Initializable
{
  /**
   * Element names are built with the WSRP v1 types namespace; the names ending in _TYPE_QNAME are
   * schema type names used only to look up delegates in initialize.
   */
  private static final QName ns1_portletHandle_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "portletHandle");
  /**
   * The XML Schema string type, used in initialize to find the delegate for every String member
   * and String list.
   */
  private static final QName ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
  /**
   * Delegate for portletHandle, groupID, userCategories and userProfileItems; it stays null until
   * initialize assigns it.
   */
  private CombinedSerializer myns2_string_String_String_Serializer;
  private static final QName ns1_markupTypes_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "markupTypes");
  private static final QName ns1_MarkupType_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "MarkupType");
  /**
   * Delegate for each markupTypes element, found in the registry by the MarkupType class and type
   * name.
   */
  private CombinedSerializer myMarkupType_LiteralSerializer;
  private static final QName ns1_groupID_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "groupID");
  private static final QName ns1_description_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "description");
  private static final QName ns1_LocalizedString_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "LocalizedString");
  /**
   * One delegate is shared by description, shortTitle, title, displayName and every keywords
   * element.
   */
  private CombinedSerializer myLocalizedString_LiteralSerializer;
  private static final QName ns1_shortTitle_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "shortTitle");
  private static final QName ns1_title_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "title");
  private static final QName ns1_displayName_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "displayName");
  private static final QName ns1_keywords_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "keywords");
  private static final QName ns1_userCategories_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "userCategories");
  private static final QName ns1_userProfileItems_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "userProfileItems");
  private static final QName ns1_usesMethodGet_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "usesMethodGet");
  private static final QName ns2_boolean_TYPE_QNAME = SchemaConstants.QNAME_TYPE_BOOLEAN;
  /**
   * Delegate for the seven boolean flag elements; initialize looks it up by the primitive boolean
   * class.
   */
  private CombinedSerializer myns2__boolean_boolean_Boolean_Serializer;
  private static final QName ns1_defaultMarkupSecure_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "defaultMarkupSecure");
  private static final QName ns1_onlySecure_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "onlySecure");
  private static final QName ns1_userContextStoredInSession_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "userContextStoredInSession");
  private static final QName ns1_templatesStoredInSession_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "templatesStoredInSession");
  private static final QName ns1_hasUserSpecificState_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "hasUserSpecificState");
  private static final QName ns1_doesUrlTemplateProcessing_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "doesUrlTemplateProcessing");
  private static final QName ns1_extensions_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "extensions");
  private static final QName ns1_Extension_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "Extension");
  /**
   * Delegate for each extensions element, looked up by the SOAPElement class and the Extension
   * type name.
   */
  private CombinedSerializer ns1_Extension_TYPE_QNAME_Serializer;
  /**
   * Class objects filled on first use in initialize through class$ and then reused; a second
   * concurrent fill only stores the same Class again.
   */
  static Class class$java$lang$String;
  static Class class$oracle$webdb$wsrp$MarkupType;
  static Class class$oracle$webdb$wsrp$LocalizedString;
  static Class class$javax$xml$soap$SOAPElement;
  
  /**
   * Passes the type name and encoding style to the base class; the element name itself comes from
   * the caller at each serialize or deserialize call.
   */
  public PortletDescription_LiteralSerializer(QName type, String encodingStyle)
  {
    super(type, true, encodingStyle);
  }
  
  // Loads a class by name, turning a missing class into a NoClassDefFoundError.
  static Class class$(String className)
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
  
  /**
   * Builds a PortletDescription by reading child elements strictly in order, advancing the reader
   * past each one it consumes. For example, children portletHandle, markupTypes, markupTypes,
   * title, keywords give a two-entry markupTypes array. The groupID, description and shortTitle
   * tests fail on title and consume nothing. Title is read, then keywords fills a one-entry array,
   * and every later test fails on the closing state.
   */
  public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context)
    throws Exception
  {
    PortletDescription instance = new PortletDescription();
    // Moves to the first child, so the name and state checked below belong to that child rather
    // than the outer element.
    reader.nextElementContent();
    QName elementName = reader.getName();
    Object member;
    List values;
    Object memberValue;
    Object value;
    // State 1 is the only state in which an element name is compared; any other state here means
    // there is no first child, which ends in the exception at the bottom of the method.
    if (reader.getState() == 1)
    {
      if (elementName.equals(ns1_portletHandle_QNAME))
      {
        member = ((JAXRPCDeserializer)this.myns2_string_String_String_Serializer).deserialize(ns1_portletHandle_QNAME, 
          reader, 
          context);
        // A delegate returning null is rejected for every member, so a present element can never
        // leave its member null.
        if (member == null) {
          throw new DeserializationException("literal.unexpectedNull");
        }
        instance.setPortletHandle((String)member);
        
        // After portletHandle the next element must be markupTypes, so an input with no
        // markupTypes fails here instead of producing an empty array.
        reader.nextElementContent();
        elementName = reader.getName();
        if ((reader.getState() != 1) || (!elementName.equals(ns1_markupTypes_QNAME))) {
          throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        values = new ArrayList();
        // Reads consecutive markupTypes elements until the name or state changes; the element that
        // stops the loop is left unread for the optional checks that follow.
        for (;;)
        {
          elementName = reader.getName();
          if ((reader.getState() != 1) || (!elementName.equals(ns1_markupTypes_QNAME))) {
            break;
          }
          value = ((JAXRPCDeserializer)this.myMarkupType_LiteralSerializer).deserialize(ns1_markupTypes_QNAME, 
            reader, 
            context);
          if (value == null) {
            throw new DeserializationException("literal.unexpectedNull");
          }
          values.add(value);
          
          reader.nextElementContent();
          elementName = reader.getName();
        }
        // A MarkupType array of the exact size is passed to toArray so the result has the type the
        // setter's cast needs; a plain Object array would fail that cast.
        member = new MarkupType[values.size()];
        member = values.toArray((Object[])member);
        instance.setMarkupTypes((MarkupType[])member);
        
        // Each optional member below is read only when the current element has its name; otherwise
        // the element stays for the next check, and a member not found keeps the value the new
        // instance was created with.
        elementName = reader.getName();
        if ((reader.getState() == 1) && (elementName.equals(ns1_groupID_QNAME)))
        {
          memberValue = ((JAXRPCDeserializer)this.myns2_string_String_String_Serializer).deserialize(ns1_groupID_QNAME, 
            reader, 
            context);
          if (memberValue == null) {
            throw new DeserializationException("literal.unexpectedNull");
          }
          instance.setGroupID((String)memberValue);
          
          // The reader advances only inside the branch, so a skipped member leaves the current
          // element in place for the next test.
          reader.nextElementContent();
        }
        elementName = reader.getName();
        if ((reader.getState() == 1) && (elementName.equals(ns1_description_QNAME)))
        {
          memberValue = ((JAXRPCDeserializer)this.myLocalizedString_LiteralSerializer).deserialize(ns1_description_QNAME, 
            reader, 
            context);
          if (memberValue == null) {
            throw new DeserializationException("literal.unexpectedNull");
          }
          instance.setDescription((LocalizedString)memberValue);
          
          reader.nextElementContent();
        }
        elementName = reader.getName();
        if ((reader.getState() == 1) && (elementName.equals(ns1_shortTitle_QNAME)))
        {
          memberValue = ((JAXRPCDeserializer)this.myLocalizedString_LiteralSerializer).deserialize(ns1_shortTitle_QNAME, 
            reader, 
            context);
          if (memberValue == null) {
            throw new DeserializationException("literal.unexpectedNull");
          }
          instance.setShortTitle((LocalizedString)memberValue);
          
          reader.nextElementContent();
        }
        elementName = reader.getName();
        if ((reader.getState() == 1) && (elementName.equals(ns1_title_QNAME)))
        {
          memberValue = ((JAXRPCDeserializer)this.myLocalizedString_LiteralSerializer).deserialize(ns1_title_QNAME, 
            reader, 
            context);
          if (memberValue == null) {
            throw new DeserializationException("literal.unexpectedNull");
          }
          instance.setTitle((LocalizedString)memberValue);
          
          reader.nextElementContent();
        }
        elementName = reader.getName();
        if ((reader.getState() == 1) && (elementName.equals(ns1_displayName_QNAME)))
        {
          memberValue = ((JAXRPCDeserializer)this.myLocalizedString_LiteralSerializer).deserialize(ns1_displayName_QNAME, 
            reader, 
            context);
          if (memberValue == null) {
            throw new DeserializationException("literal.unexpectedNull");
          }
          instance.setDisplayName((LocalizedString)memberValue);
          
          reader.nextElementContent();
        }
        elementName = reader.getName();
        // A list member such as keywords is entered only when its first element is present, so a
        // list that is set always has at least one entry; an absent list is never set.
        if ((reader.getState() == 1) && (elementName.equals(ns1_keywords_QNAME)))
        {
          values = new ArrayList();
          for (;;)
          {
            elementName = reader.getName();
            if ((reader.getState() != 1) || (!elementName.equals(ns1_keywords_QNAME))) {
              break;
            }
            value = ((JAXRPCDeserializer)this.myLocalizedString_LiteralSerializer).deserialize(ns1_keywords_QNAME, 
              reader, 
              context);
            if (value == null) {
              throw new DeserializationException("literal.unexpectedNull");
            }
            values.add(value);
            
            reader.nextElementContent();
            elementName = reader.getName();
          }
          // Sizing from the collected list gives an array that matches the number of keywords
          // elements read.
          memberValue = new LocalizedString[values.size()];
          memberValue = values.toArray((Object[])memberValue);
          instance.setKeywords((LocalizedString[])memberValue);
        }
        elementName = reader.getName();
        if ((reader.getState() == 1) && (elementName.equals(ns1_userCategories_QNAME)))
        {
          values = new ArrayList();
          for (;;)
          {
            elementName = reader.getName();
            if ((reader.getState() != 1) || (!elementName.equals(ns1_userCategories_QNAME))) {
              break;
            }
            value = ((JAXRPCDeserializer)this.myns2_string_String_String_Serializer).deserialize(ns1_userCategories_QNAME, 
              reader, 
              context);
            if (value == null) {
              throw new DeserializationException("literal.unexpectedNull");
            }
            values.add(value);
            
            reader.nextElementContent();
            elementName = reader.getName();
          }
          // userCategories and userProfileItems both use the string delegate and come out as
          // String arrays through the same typed toArray pattern.
          memberValue = new String[values.size()];
          memberValue = values.toArray((Object[])memberValue);
          instance.setUserCategories((String[])memberValue);
        }
        elementName = reader.getName();
        if ((reader.getState() == 1) && (elementName.equals(ns1_userProfileItems_QNAME)))
        {
          values = new ArrayList();
          for (;;)
          {
            elementName = reader.getName();
            if ((reader.getState() != 1) || (!elementName.equals(ns1_userProfileItems_QNAME))) {
              break;
            }
            value = ((JAXRPCDeserializer)this.myns2_string_String_String_Serializer).deserialize(ns1_userProfileItems_QNAME, 
              reader, 
              context);
            if (value == null) {
              throw new DeserializationException("literal.unexpectedNull");
            }
            values.add(value);
            
            reader.nextElementContent();
            elementName = reader.getName();
          }
          memberValue = new String[values.size()];
          memberValue = values.toArray((Object[])memberValue);
          instance.setUserProfileItems((String[])memberValue);
        }
        elementName = reader.getName();
        // The seven flags are optional on input; each is read through the boolean delegate and
        // cast to Boolean before its setter is called.
        if ((reader.getState() == 1) && (elementName.equals(ns1_usesMethodGet_QNAME)))
        {
          memberValue = ((JAXRPCDeserializer)this.myns2__boolean_boolean_Boolean_Serializer).deserialize(ns1_usesMethodGet_QNAME, 
            reader, 
            context);
          if (memberValue == null) {
            throw new DeserializationException("literal.unexpectedNull");
          }
          instance.setUsesMethodGet((Boolean)memberValue);
          
          reader.nextElementContent();
        }
        elementName = reader.getName();
        if ((reader.getState() == 1) && (elementName.equals(ns1_defaultMarkupSecure_QNAME)))
        {
          memberValue = ((JAXRPCDeserializer)this.myns2__boolean_boolean_Boolean_Serializer).deserialize(ns1_defaultMarkupSecure_QNAME, 
            reader, 
            context);
          if (memberValue == null) {
            throw new DeserializationException("literal.unexpectedNull");
          }
          instance.setDefaultMarkupSecure((Boolean)memberValue);
          
          reader.nextElementContent();
        }
        elementName = reader.getName();
        if ((reader.getState() == 1) && (elementName.equals(ns1_onlySecure_QNAME)))
        {
          memberValue = ((JAXRPCDeserializer)this.myns2__boolean_boolean_Boolean_Serializer).deserialize(ns1_onlySecure_QNAME, 
            reader, 
            context);
          if (memberValue == null) {
            throw new DeserializationException("literal.unexpectedNull");
          }
          instance.setOnlySecure((Boolean)memberValue);
          
          reader.nextElementContent();
        }
        elementName = reader.getName();
        if ((reader.getState() == 1) && (elementName.equals(ns1_userContextStoredInSession_QNAME)))
        {
          memberValue = ((JAXRPCDeserializer)this.myns2__boolean_boolean_Boolean_Serializer).deserialize(ns1_userContextStoredInSession_QNAME, 
            reader, 
            context);
          if (memberValue == null) {
            throw new DeserializationException("literal.unexpectedNull");
          }
          instance.setUserContextStoredInSession((Boolean)memberValue);
          
          reader.nextElementContent();
        }
        elementName = reader.getName();
        if ((reader.getState() == 1) && (elementName.equals(ns1_templatesStoredInSession_QNAME)))
        {
          memberValue = ((JAXRPCDeserializer)this.myns2__boolean_boolean_Boolean_Serializer).deserialize(ns1_templatesStoredInSession_QNAME, 
            reader, 
            context);
          if (memberValue == null) {
            throw new DeserializationException("literal.unexpectedNull");
          }
          instance.setTemplatesStoredInSession((Boolean)memberValue);
          
          reader.nextElementContent();
        }
        elementName = reader.getName();
        if ((reader.getState() == 1) && (elementName.equals(ns1_hasUserSpecificState_QNAME)))
        {
          memberValue = ((JAXRPCDeserializer)this.myns2__boolean_boolean_Boolean_Serializer).deserialize(ns1_hasUserSpecificState_QNAME, 
            reader, 
            context);
          if (memberValue == null) {
            throw new DeserializationException("literal.unexpectedNull");
          }
          instance.setHasUserSpecificState((Boolean)memberValue);
          
          reader.nextElementContent();
        }
        elementName = reader.getName();
        if ((reader.getState() == 1) && (elementName.equals(ns1_doesUrlTemplateProcessing_QNAME)))
        {
          memberValue = ((JAXRPCDeserializer)this.myns2__boolean_boolean_Boolean_Serializer).deserialize(ns1_doesUrlTemplateProcessing_QNAME, 
            reader, 
            context);
          if (memberValue == null) {
            throw new DeserializationException("literal.unexpectedNull");
          }
          instance.setDoesUrlTemplateProcessing((Boolean)memberValue);
          
          reader.nextElementContent();
        }
        elementName = reader.getName();
        // Extensions come last, and each entry is handed to the delegate found for SOAPElement and
        // the Extension type.
        if ((reader.getState() == 1) && (elementName.equals(ns1_extensions_QNAME)))
        {
          values = new ArrayList();
          for (;;)
          {
            elementName = reader.getName();
            if ((reader.getState() != 1) || (!elementName.equals(ns1_extensions_QNAME))) {
              break;
            }
            value = ((JAXRPCDeserializer)this.ns1_Extension_TYPE_QNAME_Serializer).deserialize(ns1_extensions_QNAME, 
              reader, 
              context);
            if (value == null) {
              throw new DeserializationException("literal.unexpectedNull");
            }
            values.add(value);
            
            reader.nextElementContent();
            elementName = reader.getName();
          }
          memberValue = new SOAPElement[values.size()];
          memberValue = values.toArray((Object[])memberValue);
          instance.setExtensions((SOAPElement[])memberValue);
        }
        // Requires the reader to be in state 2 once all members are read, so an element that is
        // unknown or out of order and was never consumed is not silently passed over.
        XMLReaderUtil.verifyReaderState(reader, 2);
        
        return instance;
      }
      // Reached when the first child is an element other than portletHandle; the message carries
      // both the expected and the actual name.
      throw new DeserializationException("literal.unexpectedElementName", 
        new Object[] { ns1_portletHandle_QNAME, 
        reader.getName() });
    }
    // Reached when the reader is not in state 1 after the first advance, meaning there was no
    // child element to read.
    throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
  }
  
  /**
   * Writes members in the order doDeserialize expects, each as an element named by its QName with
   * a null third argument to the delegate.
   */
  public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    PortletDescription instance = (PortletDescription)obj;
    // portletHandle is required, so a null handle stops serialization before anything is written
    // for this object.
    if (instance.getPortletHandle() == null) {
      throw new SerializationException("literal.unexpectedNull");
    }
    ((JAXRPCSerializer)this.myns2_string_String_String_Serializer).serialize(instance.getPortletHandle(), 
      ns1_portletHandle_QNAME, 
      null, 
      writer, 
      context);
    // A null markupTypes array is rejected, but an empty one passes and writes no markupTypes
    // elements at all.
    if (instance.getMarkupTypes() == null) {
      throw new SerializationException("literal.unexpectedNull");
    }
    // Each array entry becomes its own markupTypes element, matching the repeated-element loop on
    // the reading side.
    for (int i = 0; i < instance.getMarkupTypes().length; i++) {
      ((JAXRPCSerializer)this.myMarkupType_LiteralSerializer).serialize(instance.getMarkupTypes()[i], 
        ns1_markupTypes_QNAME, 
        null, 
        writer, 
        context);
    }
    // Null optional members are left out entirely rather than written as empty elements, which
    // matches the reading side treating a missing element as unset.
    if (instance.getGroupID() != null) {
      ((JAXRPCSerializer)this.myns2_string_String_String_Serializer).serialize(instance.getGroupID(), 
        ns1_groupID_QNAME, 
        null, 
        writer, 
        context);
    }
    if (instance.getDescription() != null) {
      ((JAXRPCSerializer)this.myLocalizedString_LiteralSerializer).serialize(instance.getDescription(), 
        ns1_description_QNAME, 
        null, 
        writer, 
        context);
    }
    if (instance.getShortTitle() != null) {
      ((JAXRPCSerializer)this.myLocalizedString_LiteralSerializer).serialize(instance.getShortTitle(), 
        ns1_shortTitle_QNAME, 
        null, 
        writer, 
        context);
    }
    if (instance.getTitle() != null) {
      ((JAXRPCSerializer)this.myLocalizedString_LiteralSerializer).serialize(instance.getTitle(), 
        ns1_title_QNAME, 
        null, 
        writer, 
        context);
    }
    if (instance.getDisplayName() != null) {
      ((JAXRPCSerializer)this.myLocalizedString_LiteralSerializer).serialize(instance.getDisplayName(), 
        ns1_displayName_QNAME, 
        null, 
        writer, 
        context);
    }
    // A null list writes nothing; a non-null list writes one keywords element per entry, and a
    // zero-length list also writes nothing.
    if (instance.getKeywords() != null) {
      for (int i = 0; i < instance.getKeywords().length; i++) {
        ((JAXRPCSerializer)this.myLocalizedString_LiteralSerializer).serialize(instance.getKeywords()[i], 
          ns1_keywords_QNAME, 
          null, 
          writer, 
          context);
      }
    }
    if (instance.getUserCategories() != null) {
      for (int i = 0; i < instance.getUserCategories().length; i++) {
        ((JAXRPCSerializer)this.myns2_string_String_String_Serializer).serialize(instance.getUserCategories()[i], 
          ns1_userCategories_QNAME, 
          null, 
          writer, 
          context);
      }
    }
    if (instance.getUserProfileItems() != null) {
      for (int i = 0; i < instance.getUserProfileItems().length; i++) {
        ((JAXRPCSerializer)this.myns2_string_String_String_Serializer).serialize(instance.getUserProfileItems()[i], 
          ns1_userProfileItems_QNAME, 
          null, 
          writer, 
          context);
      }
    }
    // The Boolean here is created from the primitive getter result and cannot be null, so this
    // element and the six flags after it are written on every call, e.g. a false flag still
    // produces a usesMethodGet element holding false.
    if (new Boolean(instance.isUsesMethodGet()) != null) {
      ((JAXRPCSerializer)this.myns2__boolean_boolean_Boolean_Serializer).serialize(new Boolean(instance.isUsesMethodGet()), 
        ns1_usesMethodGet_QNAME, 
        null, 
        writer, 
        context);
    }
    if (new Boolean(instance.isDefaultMarkupSecure()) != null) {
      ((JAXRPCSerializer)this.myns2__boolean_boolean_Boolean_Serializer).serialize(new Boolean(instance.isDefaultMarkupSecure()), 
        ns1_defaultMarkupSecure_QNAME, 
        null, 
        writer, 
        context);
    }
    if (new Boolean(instance.isOnlySecure()) != null) {
      ((JAXRPCSerializer)this.myns2__boolean_boolean_Boolean_Serializer).serialize(new Boolean(instance.isOnlySecure()), 
        ns1_onlySecure_QNAME, 
        null, 
        writer, 
        context);
    }
    if (new Boolean(instance.isUserContextStoredInSession()) != null) {
      ((JAXRPCSerializer)this.myns2__boolean_boolean_Boolean_Serializer).serialize(new Boolean(instance.isUserContextStoredInSession()), 
        ns1_userContextStoredInSession_QNAME, 
        null, 
        writer, 
        context);
    }
    if (new Boolean(instance.isTemplatesStoredInSession()) != null) {
      ((JAXRPCSerializer)this.myns2__boolean_boolean_Boolean_Serializer).serialize(new Boolean(instance.isTemplatesStoredInSession()), 
        ns1_templatesStoredInSession_QNAME, 
        null, 
        writer, 
        context);
    }
    if (new Boolean(instance.isHasUserSpecificState()) != null) {
      ((JAXRPCSerializer)this.myns2__boolean_boolean_Boolean_Serializer).serialize(new Boolean(instance.isHasUserSpecificState()), 
        ns1_hasUserSpecificState_QNAME, 
        null, 
        writer, 
        context);
    }
    if (new Boolean(instance.isDoesUrlTemplateProcessing()) != null) {
      ((JAXRPCSerializer)this.myns2__boolean_boolean_Boolean_Serializer).serialize(new Boolean(instance.isDoesUrlTemplateProcessing()), 
        ns1_doesUrlTemplateProcessing_QNAME, 
        null, 
        writer, 
        context);
    }
    // Extensions are written last, one element per entry, so they follow all seven flags just as
    // the reader expects.
    if (instance.getExtensions() != null) {
      for (int i = 0; i < instance.getExtensions().length; i++) {
        ((JAXRPCSerializer)this.ns1_Extension_TYPE_QNAME_Serializer).serialize(instance.getExtensions()[i], 
          ns1_extensions_QNAME, 
          null, 
          writer, 
          context);
      }
    }
  }
  
  /**
   * Writes no attributes; the cast is the only action and fails for an argument that is not a
   * PortletDescription.
   */
  public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    PortletDescription instance = (PortletDescription)obj;
  }
  
  /**
   * Fills the five delegate fields from the registry; until this runs those fields are null, and
   * any serialize or deserialize call would fail at its first delegate use.
   */
  public void initialize(InternalTypeMappingRegistry registry)
    throws Exception
  {
    // Each lookup passes an empty encoding style, the Java class and the schema type name, and
    // casts the result to CombinedSerializer so it can be used as both a serializer and a
    // deserializer.
    this.myns2_string_String_String_Serializer = ((CombinedSerializer)registry.getSerializer("", 
      class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), 
      ns2_string_TYPE_QNAME));
    // The ternary loads the MarkupType class only when the static cache is still null and stores
    // it, so later initialize calls reuse the same Class.
    this.myMarkupType_LiteralSerializer = ((CombinedSerializer)registry.getSerializer("", 
      class$oracle$webdb$wsrp$MarkupType != null ? class$oracle$webdb$wsrp$MarkupType : (class$oracle$webdb$wsrp$MarkupType = class$("oracle.webdb.wsrp.MarkupType")), 
      ns1_MarkupType_TYPE_QNAME));
    this.myLocalizedString_LiteralSerializer = ((CombinedSerializer)registry.getSerializer("", 
      class$oracle$webdb$wsrp$LocalizedString != null ? class$oracle$webdb$wsrp$LocalizedString : (class$oracle$webdb$wsrp$LocalizedString = class$("oracle.webdb.wsrp.LocalizedString")), 
      ns1_LocalizedString_TYPE_QNAME));
    // The primitive boolean class is used here, so the registry must hold a serializer registered
    // for boolean and the XML Schema boolean type.
    this.myns2__boolean_boolean_Boolean_Serializer = ((CombinedSerializer)registry.getSerializer("", 
      Boolean.TYPE, 
      ns2_boolean_TYPE_QNAME));
    // Extensions are looked up by the SOAPElement interface, so each extension is handled as a raw
    // SOAP element rather than as a generated type.
    this.ns1_Extension_TYPE_QNAME_Serializer = ((CombinedSerializer)registry.getSerializer("", 
      class$javax$xml$soap$SOAPElement != null ? class$javax$xml$soap$SOAPElement : (class$javax$xml$soap$SOAPElement = class$("javax.xml.soap.SOAPElement")), 
      ns1_Extension_TYPE_QNAME));
  }
}
