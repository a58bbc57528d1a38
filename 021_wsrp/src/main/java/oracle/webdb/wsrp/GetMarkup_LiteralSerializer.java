/*
 * Converts a GetMarkup to and from a literal XML element holding exactly five children in a fixed
 * order: registrationContext, portletContext, runtimeContext, userContext, markupParams.
 * initialize must run first, because it fetches from the registry the five delegate serializers
 * that doDeserialize and doSerialize call for each child. Reading is strict: each child must be
 * present at its position, and the first missing or misplaced one aborts with a
 * DeserializationException that names what was expected. Writing emits the children in the same
 * order, so when the same null rules hold, what doSerialize writes is what doDeserialize accepts.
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

import javax.xml.namespace.QName;

public class GetMarkup_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {

  /**
   * Each child has two names: the lowercase element QName, compared against the wire, and the
   * capitalised type QName, used only in initialize to look up its delegate.
   */
  private static final QName ns0_registrationContext_QNAME = 
        new QName("urn:oasis:names:tc:wsrp:v1:types", "registrationContext");
  private static final QName ns0_RegistrationContext_TYPE_QNAME = 
        new QName("urn:oasis:names:tc:wsrp:v1:types", "RegistrationContext");
  /**
   * This is the delegate for registrationContext; it stays null until initialize runs, like the
   * four delegates below.
   */
  private CombinedSerializer oracle_webdb_wsrp_RegistrationContext_oracle_webdb_wsrp_RegistrationContext_SOAPBuilder_Serializer;
  private static final QName ns0_portletContext_QNAME = 
        new QName("urn:oasis:names:tc:wsrp:v1:types", "portletContext");
  private static final QName ns0_PortletContext_TYPE_QNAME = 
        new QName("urn:oasis:names:tc:wsrp:v1:types", "PortletContext");
  private CombinedSerializer oracle_webdb_wsrp_PortletContext_oracle_webdb_wsrp_PortletContext_PortletContextObj_Serializer;
  private static final QName ns0_runtimeContext_QNAME = 
        new QName("urn:oasis:names:tc:wsrp:v1:types", "runtimeContext");
  private static final QName ns0_RuntimeContext_TYPE_QNAME = 
        new QName("urn:oasis:names:tc:wsrp:v1:types", "RuntimeContext");
  private CombinedSerializer oracle_webdb_wsrp_RuntimeContext_oracle_webdb_wsrp_RuntimeContext_RuntimeContextObj_Serializer;
  private static final QName ns0_userContext_QNAME = 
        new QName("urn:oasis:names:tc:wsrp:v1:types", "userContext");
  private static final QName ns0_UserContext_TYPE_QNAME = 
        new QName("urn:oasis:names:tc:wsrp:v1:types", "UserContext");
  private CombinedSerializer oracle_webdb_wsrp_UserContext_oracle_webdb_wsrp_UserContext_UserContextObj_Serializer;
  private static final QName ns0_markupParams_QNAME = 
        new QName("urn:oasis:names:tc:wsrp:v1:types", "markupParams");
  private static final QName ns0_MarkupParams_TYPE_QNAME = 
        new QName("urn:oasis:names:tc:wsrp:v1:types", "MarkupParams");
  private CombinedSerializer oracle_webdb_wsrp_MarkupParams_oracle_webdb_wsrp_MarkupParams_MarkupParamsObj_Serializer;

  public GetMarkup_LiteralSerializer(QName type, String encodingStyle) {
    super(type, true, encodingStyle);
  }

  /**
   * Resolves a class by name for initialize and rethrows a missing class as NoClassDefFoundError;
   * each result is cached in one of the static Class fields at the end.
   */
  static Class class$(String className) {
    try {
      return Class.forName(className);
    } 
    catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  public Object doDeserialize(XMLReader reader,
    SOAPDeserializationContext context) throws Exception {
    GetMarkup instance = new GetMarkup();
    Object member;
    QName elementName;
    // Moves from the wrapper's start tag onto its first child.
    reader.nextElementContent();
    elementName = reader.getName();
    // The nesting mirrors the required sequence. Each level checks that the reader is on a start
    // tag, else it throws expectedElementName with the current name, and that the name is the
    // expected one, else it throws unexpectedElementName with the expected and actual names. For
    // example, a body whose first child is portletContext fails here with registrationContext
    // expected and portletContext found.
    if (reader.getState() == XMLReader.START) {
      if (elementName.equals(ns0_registrationContext_QNAME)) {
        member = ((JAXRPCDeserializer)oracle_webdb_wsrp_RegistrationContext_oracle_webdb_wsrp_RegistrationContext_SOAPBuilder_Serializer).
        deserialize(ns0_registrationContext_QNAME, reader, context);
        // There is no null check here, so a registrationContext that the delegate reads as null is
        // stored as null instead of failing.
        instance.setRegistrationContext((RegistrationContext)member);
        // Advances past the child just read, so the next level tests the following sibling.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
          if (elementName.equals(ns0_portletContext_QNAME)) {
            member = ((JAXRPCDeserializer)oracle_webdb_wsrp_PortletContext_oracle_webdb_wsrp_PortletContext_PortletContextObj_Serializer).
            deserialize(ns0_portletContext_QNAME, reader, context);
            // Unlike registrationContext and userContext, a null portletContext is an error, and
            // runtimeContext and markupParams follow the same rule.
            if (member == null) {
              throw new DeserializationException("literal.unexpectedNull");
            }
            instance.setPortletContext((PortletContext)member);
            reader.nextElementContent();
            elementName = reader.getName();
            if (reader.getState() == XMLReader.START) {
              if (elementName.equals(ns0_runtimeContext_QNAME)) {
                member = ((JAXRPCDeserializer)oracle_webdb_wsrp_RuntimeContext_oracle_webdb_wsrp_RuntimeContext_RuntimeContextObj_Serializer).
                deserialize(ns0_runtimeContext_QNAME, reader, context);
                if (member == null) {
                  throw new DeserializationException("literal.unexpectedNull");
                }
                instance.setRuntimeContext((RuntimeContext)member);
                reader.nextElementContent();
                elementName = reader.getName();
                if (reader.getState() == XMLReader.START) {
                  if (elementName.equals(ns0_userContext_QNAME)) {
                    member = ((JAXRPCDeserializer)oracle_webdb_wsrp_UserContext_oracle_webdb_wsrp_UserContext_UserContextObj_Serializer).
                    deserialize(ns0_userContext_QNAME, reader, context);
                    // userContext, like registrationContext, may be set to null without error.
                    instance.setUserContext((UserContext)member);
                    reader.nextElementContent();
                    elementName = reader.getName();
                    if (reader.getState() == XMLReader.START) {
                      if (elementName.equals(ns0_markupParams_QNAME)) {
                        member = ((JAXRPCDeserializer)oracle_webdb_wsrp_MarkupParams_oracle_webdb_wsrp_MarkupParams_MarkupParamsObj_Serializer).
                        deserialize(ns0_markupParams_QNAME, reader, context);
                        if (member == null) {
                          throw new DeserializationException("literal.unexpectedNull");
                        }
                        instance.setMarkupParams((MarkupParams)member);
                        reader.nextElementContent();
                      } else throw new DeserializationException("literal.unexpectedElementName", 
                        new Object[]{ns0_markupParams_QNAME, reader.getName()});
                      
                    } else throw new DeserializationException("literal.expectedElementName", 
                      reader.getName().toString());
                    
                  } else throw new DeserializationException("literal.unexpectedElementName", 
                    new Object[]{ns0_userContext_QNAME, reader.getName()});
                  
                } else throw new DeserializationException("literal.expectedElementName", 
                  reader.getName().toString());
                
              } else throw new DeserializationException("literal.unexpectedElementName", 
                new Object[]{ns0_runtimeContext_QNAME, reader.getName()});
              
            } else throw new DeserializationException("literal.expectedElementName", 
              reader.getName().toString());
            
          } else throw new DeserializationException("literal.unexpectedElementName", 
            new Object[]{ns0_portletContext_QNAME, reader.getName()});
          
        } else throw new DeserializationException("literal.expectedElementName", 
          reader.getName().toString());
        
      } else throw new DeserializationException("literal.unexpectedElementName", 
        new Object[]{ns0_registrationContext_QNAME, reader.getName()});
      
    } else throw new DeserializationException("literal.expectedElementName", 
      reader.getName().toString());
    
    // A sixth child or any trailing element leaves the reader off END and makes this check fail,
    // so the five-child sequence is also a maximum.
    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
    return (Object)instance;
  }

  /**
   * Writes the five children in the order doDeserialize requires; any other order would make the
   * output unreadable by it.
   */
  public void doSerialize(Object obj, XMLWriter writer,
    SOAPSerializationContext context) throws Exception {
    // The cast fails on a non-GetMarkup object. registrationContext, written next, is handed to
    // its delegate even when null, as is userContext below, which leaves null handling to those
    // serializers.
    GetMarkup instance = (GetMarkup)obj;
    ((JAXRPCSerializer)oracle_webdb_wsrp_RegistrationContext_oracle_webdb_wsrp_RegistrationContext_SOAPBuilder_Serializer).
      serialize(instance.getRegistrationContext(), ns0_registrationContext_QNAME, null, writer, context);
    // The three children that doDeserialize rejects when null are rejected here before anything is
    // written for them, which keeps the two sides consistent; earlier children may already be on
    // the writer when this throws.
    if (instance.getPortletContext() == null) {
      throw new SerializationException("literal.unexpectedNull");
    }
    ((JAXRPCSerializer)oracle_webdb_wsrp_PortletContext_oracle_webdb_wsrp_PortletContext_PortletContextObj_Serializer).
      serialize(instance.getPortletContext(), ns0_portletContext_QNAME, null, writer, context);
    if (instance.getRuntimeContext() == null) {
      throw new SerializationException("literal.unexpectedNull");
    }
    ((JAXRPCSerializer)oracle_webdb_wsrp_RuntimeContext_oracle_webdb_wsrp_RuntimeContext_RuntimeContextObj_Serializer).
      serialize(instance.getRuntimeContext(), ns0_runtimeContext_QNAME, null, writer, context);
    ((JAXRPCSerializer)oracle_webdb_wsrp_UserContext_oracle_webdb_wsrp_UserContext_UserContextObj_Serializer).
      serialize(instance.getUserContext(), ns0_userContext_QNAME, null, writer, context);
    if (instance.getMarkupParams() == null) {
      throw new SerializationException("literal.unexpectedNull");
    }
    ((JAXRPCSerializer)oracle_webdb_wsrp_MarkupParams_oracle_webdb_wsrp_MarkupParams_MarkupParamsObj_Serializer).
      serialize(instance.getMarkupParams(), ns0_markupParams_QNAME, null, writer, context);
  }

  /**
   * GetMarkup carries no attributes, so nothing is written beyond the type check done by the cast.
   */
  public void doSerializeAttributes(Object obj, XMLWriter writer,
    SOAPSerializationContext context) throws Exception {
    GetMarkup instance = (GetMarkup)obj;
  }

  /**
   * Fetches each delegate by Java class and WSRP type QName and caches each Class in its static
   * field on first use; the do methods dereference these delegates, so this must complete first.
   */
  public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    oracle_webdb_wsrp_RegistrationContext_oracle_webdb_wsrp_RegistrationContext_SOAPBuilder_Serializer = 
      (CombinedSerializer)registry.getSerializer(
        "", 
        class$oracle$webdb$wsrp$RegistrationContext != null ? class$oracle$webdb$wsrp$RegistrationContext
          : (class$oracle$webdb$wsrp$RegistrationContext = class$ ("oracle.webdb.wsrp.RegistrationContext")), 
        ns0_RegistrationContext_TYPE_QNAME);
    oracle_webdb_wsrp_PortletContext_oracle_webdb_wsrp_PortletContext_PortletContextObj_Serializer = 
      (CombinedSerializer)registry.getSerializer(
        "", 
        class$oracle$webdb$wsrp$PortletContext != null ? class$oracle$webdb$wsrp$PortletContext
          : (class$oracle$webdb$wsrp$PortletContext = class$ ("oracle.webdb.wsrp.PortletContext")), 
        ns0_PortletContext_TYPE_QNAME);
    oracle_webdb_wsrp_RuntimeContext_oracle_webdb_wsrp_RuntimeContext_RuntimeContextObj_Serializer = 
      (CombinedSerializer)registry.getSerializer(
        "", 
        class$oracle$webdb$wsrp$RuntimeContext != null ? class$oracle$webdb$wsrp$RuntimeContext
          : (class$oracle$webdb$wsrp$RuntimeContext = class$ ("oracle.webdb.wsrp.RuntimeContext")), 
        ns0_RuntimeContext_TYPE_QNAME);
    oracle_webdb_wsrp_UserContext_oracle_webdb_wsrp_UserContext_UserContextObj_Serializer = 
      (CombinedSerializer)registry.getSerializer(
        "", 
        class$oracle$webdb$wsrp$UserContext != null ? class$oracle$webdb$wsrp$UserContext
          : (class$oracle$webdb$wsrp$UserContext = class$ ("oracle.webdb.wsrp.UserContext")), 
        ns0_UserContext_TYPE_QNAME);
    oracle_webdb_wsrp_MarkupParams_oracle_webdb_wsrp_MarkupParams_MarkupParamsObj_Serializer = 
      (CombinedSerializer)registry.getSerializer(
        "", 
        class$oracle$webdb$wsrp$MarkupParams != null ? class$oracle$webdb$wsrp$MarkupParams
          : (class$oracle$webdb$wsrp$MarkupParams = class$ ("oracle.webdb.wsrp.MarkupParams")), 
        ns0_MarkupParams_TYPE_QNAME);
  }
  /**
   * These Class caches are filled on first use by initialize through class$ and stay null until
   * then.
   */
  static Class class$oracle$webdb$wsrp$RegistrationContext;
  static Class class$oracle$webdb$wsrp$PortletContext;
  static Class class$oracle$webdb$wsrp$RuntimeContext;
  static Class class$oracle$webdb$wsrp$UserContext;
  static Class class$oracle$webdb$wsrp$MarkupParams;

}
