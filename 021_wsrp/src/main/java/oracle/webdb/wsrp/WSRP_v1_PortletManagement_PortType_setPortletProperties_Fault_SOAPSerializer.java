/*
 * Reads and writes the SOAP fault detail for the WSRP setPortletProperties operation, mapping each
 * of seven fault elements to its wrapper class. initialize must run first: it fetches from the
 * type registry one serializer per fault type, plus the innermost serializer inside each.
 * deserializeDetail reads the single child element of the detail, picks the branch whose element
 * name (and xsi:type, if present) matches, and wraps the resulting SOAPElement. serializeDetail
 * goes the other way, choosing by the detail object's runtime class and writing its fault payload
 * inside a detail element.
 */
package oracle.webdb.wsrp;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.JAXRPCDeserializer;
import com.sun.xml.rpc.encoding.JAXRPCSerializer;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.SerializationException;
import com.sun.xml.rpc.encoding.SerializerBase;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;
import javax.xml.soap.SOAPElement;

/**
 * Fault handling outside the detail element is inherited from SOAPFaultInfoSerializer; this class
 * supplies the detail hooks and the serializer setup they depend on.
 */
public class WSRP_v1_PortletManagement_PortType_setPortletProperties_Fault_SOAPSerializer
  extends SOAPFaultInfoSerializer
{
  /**
   * Each fault kind has a pair of names: the element QName that appears inside the detail, and the
   * schema type QName used to look up its serializer and to check xsi:type. All of them share the
   * WSRP v1 types namespace.
   */
  private static final QName ns1_InconsistentParameters_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "InconsistentParameters");
  private static final QName ns1_InconsistentParametersFault_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "InconsistentParametersFault");
  /**
   * Set by initialize from the registry and null until then; deserializeDetail reads through this
   * outer serializer and also compares xsi:type against its getXmlType.
   */
  private CombinedSerializer ns1_InconsistentParametersFault_TYPE_QNAME_Serializer;
  /**
   * Innermost serializer unwrapped from the field above; serializeDetail writes the fault payload
   * through this one.
   */
  private CombinedSerializer ns1_InconsistentParametersFault_TYPE_QNAME_Serializer_Serializer;
  private static final QName ns1_InvalidHandle_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidHandle");
  private static final QName ns1_InvalidHandleFault_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidHandleFault");
  private CombinedSerializer ns1_InvalidHandleFault_TYPE_QNAME_Serializer;
  private CombinedSerializer ns1_InvalidHandleFault_TYPE_QNAME_Serializer_Serializer;
  private static final QName ns1_InvalidUserCategory_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidUserCategory");
  private static final QName ns1_InvalidUserCategoryFault_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidUserCategoryFault");
  private CombinedSerializer ns1_InvalidUserCategoryFault_TYPE_QNAME_Serializer;
  private CombinedSerializer ns1_InvalidUserCategoryFault_TYPE_QNAME_Serializer_Serializer;
  private static final QName ns1_AccessDenied_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "AccessDenied");
  private static final QName ns1_AccessDeniedFault_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "AccessDeniedFault");
  private CombinedSerializer ns1_AccessDeniedFault_TYPE_QNAME_Serializer;
  private CombinedSerializer ns1_AccessDeniedFault_TYPE_QNAME_Serializer_Serializer;
  private static final QName ns1_InvalidRegistration_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidRegistration");
  private static final QName ns1_InvalidRegistrationFault_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidRegistrationFault");
  private CombinedSerializer ns1_InvalidRegistrationFault_TYPE_QNAME_Serializer;
  private CombinedSerializer ns1_InvalidRegistrationFault_TYPE_QNAME_Serializer_Serializer;
  private static final QName ns1_MissingParameters_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "MissingParameters");
  private static final QName ns1_MissingParametersFault_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "MissingParametersFault");
  private CombinedSerializer ns1_MissingParametersFault_TYPE_QNAME_Serializer;
  private CombinedSerializer ns1_MissingParametersFault_TYPE_QNAME_Serializer_Serializer;
  private static final QName ns1_OperationFailed_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "OperationFailed");
  private static final QName ns1_OperationFailedFault_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "OperationFailedFault");
  private CombinedSerializer ns1_OperationFailedFault_TYPE_QNAME_Serializer;
  private CombinedSerializer ns1_OperationFailedFault_TYPE_QNAME_Serializer_Serializer;
  /**
   * Positions 0 to 6 number the fault kinds in the same order in which the branches of
   * deserializeDetail and serializeDetail test them.
   */
  private static final int ORACLE_WEBDB_WSRP_INCONSISTENTPARAMETERS_INDEX = 0;
  private static final int ORACLE_WEBDB_WSRP_INVALIDHANDLE_INDEX = 1;
  private static final int ORACLE_WEBDB_WSRP_INVALIDUSERCATEGORY_INDEX = 2;



















  private static final int ORACLE_WEBDB_WSRP_ACCESSDENIED_INDEX = 3;


























  private static final int ORACLE_WEBDB_WSRP_INVALIDREGISTRATION_INDEX = 4;


















  private static final int ORACLE_WEBDB_WSRP_MISSINGPARAMETERS_INDEX = 5;


















  private static final int ORACLE_WEBDB_WSRP_OPERATIONFAILED_INDEX = 6;
  // Lazily resolved javax.xml.soap.SOAPElement class
  static Class soapElementClass;





























  /**
   * Both flags are handed unchanged to SOAPFaultInfoSerializer.
   */
  public WSRP_v1_PortletManagement_PortType_setPortletProperties_Fault_SOAPSerializer(boolean encodeType, boolean isNullable)
  {
    super(encodeType, isNullable);
  }
  
  /**
   * Loads a class by name and turns a missing class into NoClassDefFoundError, an unchecked error,
   * so the conditional expressions in initialize can call it inline.
   */
  static Class class$(String className) { try { return Class.forName(className); } catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); } }










  /**
   * Called with the reader positioned inside the detail element; it returns the wrapped fault
   * object and leaves the reader on the detail's end tag.
   */
  protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo instance)
    throws Exception
  {
    boolean isComplete = true;
    QName elementType = null;
    SOAPInstanceBuilder builder = null;
    Object detail = null;
    Object obj = null;
    

    // Step to the first child element; any state other than a start element (1) raises an error,
    // so an empty detail fails here.
    reader.nextElementContent();
    XMLReaderUtil.verifyReaderState(reader, 1);
    

    QName elementName = reader.getName();
    

    // Reads the xsi:type attribute of that element; null when the element carries none, in which
    // case the element name alone selects the branch.
    elementType = SerializerBase.getType(reader);
    

    // A branch is taken when the element name matches and either no xsi:type was given or it
    // equals the XML type reported by the serializer looked up for that fault. An InvalidHandle
    // element whose xsi:type differs from that serializer's type matches no branch, since every
    // other branch fails on the name, and ends in the unexpected-element exception.
    if ((elementName.equals(ns1_InconsistentParameters_QNAME)) && ((elementType == null) || ((elementType != null) && (elementType.equals(ns1_InconsistentParametersFault_TYPE_QNAME_Serializer.getXmlType())))))
    {
      // The serializer was fetched for the SOAPElement class, so its result is cast to SOAPElement
      // and wrapped in the matching fault class.
      obj = ((JAXRPCDeserializer)ns1_InconsistentParametersFault_TYPE_QNAME_Serializer).deserialize(ns1_InconsistentParameters_QNAME, reader, context);
      

      detail = new InconsistentParameters((SOAPElement)obj);
      

      // Moves past the fault element and requires an end tag (state 2), the detail's closing tag;
      // a second child element inside the detail therefore fails here. The other six branches
      // repeat this check.
      reader.nextElementContent();
      XMLReaderUtil.verifyReaderState(reader, 2); }
    else { if ((elementName.equals(ns1_InvalidHandle_QNAME)) && ((elementType == null) || ((elementType != null) && (elementType.equals(ns1_InvalidHandleFault_TYPE_QNAME_Serializer.getXmlType())))))
      {
        obj = ((JAXRPCDeserializer)ns1_InvalidHandleFault_TYPE_QNAME_Serializer).deserialize(ns1_InvalidHandle_QNAME, reader, context);
        

        detail = new InvalidHandle((SOAPElement)obj);
        

        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, 2); }
      else { if ((elementName.equals(ns1_InvalidUserCategory_QNAME)) && ((elementType == null) || ((elementType != null) && (elementType.equals(ns1_InvalidUserCategoryFault_TYPE_QNAME_Serializer.getXmlType())))))
        {
          obj = ((JAXRPCDeserializer)ns1_InvalidUserCategoryFault_TYPE_QNAME_Serializer).deserialize(ns1_InvalidUserCategory_QNAME, reader, context);
          

          detail = new InvalidUserCategory((SOAPElement)obj);
          

          reader.nextElementContent();
          XMLReaderUtil.verifyReaderState(reader, 2);
        }
        else { if ((elementName.equals(ns1_AccessDenied_QNAME)) && ((elementType == null) || ((elementType != null) && (elementType.equals(ns1_AccessDeniedFault_TYPE_QNAME_Serializer.getXmlType())))))
          {
            obj = ((JAXRPCDeserializer)ns1_AccessDeniedFault_TYPE_QNAME_Serializer).deserialize(ns1_AccessDenied_QNAME, reader, context);
            

            detail = new AccessDenied((SOAPElement)obj);
            

            reader.nextElementContent();
            XMLReaderUtil.verifyReaderState(reader, 2);
          }
          else { if ((elementName.equals(ns1_InvalidRegistration_QNAME)) && ((elementType == null) || ((elementType != null) && (elementType.equals(ns1_InvalidRegistrationFault_TYPE_QNAME_Serializer.getXmlType())))))
            {
              obj = ((JAXRPCDeserializer)ns1_InvalidRegistrationFault_TYPE_QNAME_Serializer).deserialize(ns1_InvalidRegistration_QNAME, reader, context);
              

              detail = new InvalidRegistration((SOAPElement)obj);
              

              reader.nextElementContent();
              XMLReaderUtil.verifyReaderState(reader, 2);
            }
            else { if ((elementName.equals(ns1_MissingParameters_QNAME)) && ((elementType == null) || ((elementType != null) && (elementType.equals(ns1_MissingParametersFault_TYPE_QNAME_Serializer.getXmlType())))))
              {
                obj = ((JAXRPCDeserializer)ns1_MissingParametersFault_TYPE_QNAME_Serializer).deserialize(ns1_MissingParameters_QNAME, reader, context);
                

                detail = new MissingParameters((SOAPElement)obj);
                

                reader.nextElementContent();
                XMLReaderUtil.verifyReaderState(reader, 2);
              }
              else { if ((elementName.equals(ns1_OperationFailed_QNAME)) && ((elementType == null) || ((elementType != null) && (elementType.equals(ns1_OperationFailedFault_TYPE_QNAME_Serializer.getXmlType())))))
                {
                  obj = ((JAXRPCDeserializer)ns1_OperationFailedFault_TYPE_QNAME_Serializer).deserialize(ns1_OperationFailed_QNAME, reader, context);
                  

                  detail = new OperationFailed((SOAPElement)obj);
                  

                  reader.nextElementContent();
                  XMLReaderUtil.verifyReaderState(reader, 2);
                }
                else
                  throw new DeserializationException("xsd.unexpectedElementName", new Object[] { "", elementName.toString() });
              } } } } } }
    // Never null at this point: each branch assigns detail, and the only other path throws.
    return detail;
  }
  
  /**
   * Must run before either detail method, because both dereference the serializer fields set here.
   * Each lookup passes an empty encoding style, the SOAPElement class and the fault's type QName,
   * so every fault type is read and written as a SOAPElement.
   */
  public void initialize(InternalTypeMappingRegistry registry) throws Exception
  {
    // The base class sets up its own serializers first.
    super.initialize(registry);
    

    // The Class cached in soapElementClass by this first lookup is reused by the six lookups after
    // it.
    this.ns1_InconsistentParametersFault_TYPE_QNAME_Serializer = ((CombinedSerializer)registry.getSerializer("", soapElementClass != null ? soapElementClass : (soapElementClass = class$("javax.xml.soap.SOAPElement")), ns1_InconsistentParametersFault_TYPE_QNAME));
    

    // getInnermostSerializer unwraps any layers around the registry's serializer; serializeDetail
    // writes through the result, while deserializeDetail reads through the outer one.
    this.ns1_InconsistentParametersFault_TYPE_QNAME_Serializer_Serializer = this.ns1_InconsistentParametersFault_TYPE_QNAME_Serializer.getInnermostSerializer();
    

    this.ns1_InvalidHandleFault_TYPE_QNAME_Serializer = ((CombinedSerializer)registry.getSerializer("", soapElementClass != null ? soapElementClass : (soapElementClass = class$("javax.xml.soap.SOAPElement")), ns1_InvalidHandleFault_TYPE_QNAME));
    

    this.ns1_InvalidHandleFault_TYPE_QNAME_Serializer_Serializer = this.ns1_InvalidHandleFault_TYPE_QNAME_Serializer.getInnermostSerializer();
    

    this.ns1_InvalidUserCategoryFault_TYPE_QNAME_Serializer = ((CombinedSerializer)registry.getSerializer("", soapElementClass != null ? soapElementClass : (soapElementClass = class$("javax.xml.soap.SOAPElement")), ns1_InvalidUserCategoryFault_TYPE_QNAME));
    

    this.ns1_InvalidUserCategoryFault_TYPE_QNAME_Serializer_Serializer = this.ns1_InvalidUserCategoryFault_TYPE_QNAME_Serializer.getInnermostSerializer();
    

    this.ns1_AccessDeniedFault_TYPE_QNAME_Serializer = ((CombinedSerializer)registry.getSerializer("", soapElementClass != null ? soapElementClass : (soapElementClass = class$("javax.xml.soap.SOAPElement")), ns1_AccessDeniedFault_TYPE_QNAME));
    

    this.ns1_AccessDeniedFault_TYPE_QNAME_Serializer_Serializer = this.ns1_AccessDeniedFault_TYPE_QNAME_Serializer.getInnermostSerializer();
    

    this.ns1_InvalidRegistrationFault_TYPE_QNAME_Serializer = ((CombinedSerializer)registry.getSerializer("", soapElementClass != null ? soapElementClass : (soapElementClass = class$("javax.xml.soap.SOAPElement")), ns1_InvalidRegistrationFault_TYPE_QNAME));
    

    this.ns1_InvalidRegistrationFault_TYPE_QNAME_Serializer_Serializer = this.ns1_InvalidRegistrationFault_TYPE_QNAME_Serializer.getInnermostSerializer();
    

    this.ns1_MissingParametersFault_TYPE_QNAME_Serializer = ((CombinedSerializer)registry.getSerializer("", soapElementClass != null ? soapElementClass : (soapElementClass = class$("javax.xml.soap.SOAPElement")), ns1_MissingParametersFault_TYPE_QNAME));
    

    this.ns1_MissingParametersFault_TYPE_QNAME_Serializer_Serializer = this.ns1_MissingParametersFault_TYPE_QNAME_Serializer.getInnermostSerializer();
    

    this.ns1_OperationFailedFault_TYPE_QNAME_Serializer = ((CombinedSerializer)registry.getSerializer("", soapElementClass != null ? soapElementClass : (soapElementClass = class$("javax.xml.soap.SOAPElement")), ns1_OperationFailedFault_TYPE_QNAME));
    

    this.ns1_OperationFailedFault_TYPE_QNAME_Serializer_Serializer = this.ns1_OperationFailedFault_TYPE_QNAME_Serializer.getInnermostSerializer();
  }
  

  /**
   * Throws on a null detail before anything is written. Otherwise it writes one detail element
   * whose child is the fault payload chosen by runtime class; an object of none of the seven
   * classes yields an empty detail element.
   */
  protected void serializeDetail(Object detail, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    if (detail == null) {
      throw new SerializationException("soap.unexpectedNull");
    }
    
    // DETAIL_QNAME is inherited from the base class.
    writer.startElement(DETAIL_QNAME);
    

    boolean pushedEncodingStyle = false;
    // When an encoding style is set it is pushed onto the context before the child element is
    // written below.
    if (this.encodingStyle != null) {
      context.pushEncodingStyle(this.encodingStyle, writer);
    }
    
    // Each branch takes the fault payload from the wrapper through its getter and writes it under
    // that fault's element name, passing null for the type QName.
    if ((detail instanceof InconsistentParameters))
    {
      ((JAXRPCSerializer)this.ns1_InconsistentParametersFault_TYPE_QNAME_Serializer_Serializer).serialize(((InconsistentParameters)detail).getInconsistentParametersFault(), ns1_InconsistentParameters_QNAME, null, writer, context);
      

    }
    else if ((detail instanceof InvalidHandle))
    {
      ((JAXRPCSerializer)this.ns1_InvalidHandleFault_TYPE_QNAME_Serializer_Serializer).serialize(((InvalidHandle)detail).getInvalidHandleFault(), ns1_InvalidHandle_QNAME, null, writer, context);
      

    }
    else if ((detail instanceof InvalidUserCategory))
    {
      ((JAXRPCSerializer)this.ns1_InvalidUserCategoryFault_TYPE_QNAME_Serializer_Serializer).serialize(((InvalidUserCategory)detail).getInvalidUserCategoryFault(), ns1_InvalidUserCategory_QNAME, null, writer, context);
      

    }
    else if ((detail instanceof AccessDenied))
    {
      ((JAXRPCSerializer)this.ns1_AccessDeniedFault_TYPE_QNAME_Serializer_Serializer).serialize(((AccessDenied)detail).getAccessDeniedFault(), ns1_AccessDenied_QNAME, null, writer, context);
      

    }
    else if ((detail instanceof InvalidRegistration))
    {
      ((JAXRPCSerializer)this.ns1_InvalidRegistrationFault_TYPE_QNAME_Serializer_Serializer).serialize(((InvalidRegistration)detail).getInvalidRegistrationFault(), ns1_InvalidRegistration_QNAME, null, writer, context);
      

    }
    else if ((detail instanceof MissingParameters))
    {
      ((JAXRPCSerializer)this.ns1_MissingParametersFault_TYPE_QNAME_Serializer_Serializer).serialize(((MissingParameters)detail).getMissingParametersFault(), ns1_MissingParameters_QNAME, null, writer, context);
      

    }
    else if ((detail instanceof OperationFailed))
    {
      ((JAXRPCSerializer)this.ns1_OperationFailedFault_TYPE_QNAME_Serializer_Serializer).serialize(((OperationFailed)detail).getOperationFailedFault(), ns1_OperationFailed_QNAME, null, writer, context);
    }
    

    // Closes the detail element opened above, whether or not a branch wrote a child.
    writer.endElement();
    

    if (pushedEncodingStyle)
    {
      context.popEncodingStyle();
    }
  }
}
