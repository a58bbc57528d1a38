/*
 * Maps a supports element of the portlet-app 1.0 schema onto JaxbNode slots, with the single
 * mime-type child in slot 0 and the repeatable portlet-mode children in slot 1; id is an attribute
 * without namespace. Unlike the other complex types here, the single element comes first and the
 * list second, so the indexes differ. populateNodeArray fills both slots from an existing element,
 * and createJaxbNode wraps portlet-mode entries.
 */
package oracle.webdb.wsrp.server.meta;

import java.util.List;

import oracle.xml.jaxb.JaxbDatatypeConverter;
import oracle.xml.jaxb.JaxbNode;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;

public class SupportsTypeImpl extends JaxbNode implements SupportsType {

   static final Object[] _PortletMode = {
   };

   static final Object[] _SupportsType = {
      "mime-type",
      SupportsTypeImpl._PortletMode,
   };

   public SupportsTypeImpl(XMLDocument newdoc) {
      super( "supportsType", "http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd", newdoc );
   }
   public SupportsTypeImpl(String nm, String ns, XMLDocument newdoc) {
      super( nm, ns, newdoc );
   }
   public SupportsTypeImpl(XMLElement elem) {
      super( elem );
   }
   public void setId(String value) {
      super.setJaxbAttr("id","",JaxbDatatypeConverter.printString(value));
   }
   public String getId() {
      return JaxbDatatypeConverter.parseString(super.getJaxbAttr("id",""));
   }
   public void setMimeType(MimeTypeType value) {
      super.setElement( "mime-type" , "http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd" , (JaxbNode) value , 0 );
   }
   public MimeTypeType getMimeType() {
      // Each call builds a new MimeTypeTypeImpl on the owner document and passes it to getElement
      // with slot 0.
      return (MimeTypeType) super.getElement( "mime-type" , "http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd" , new MimeTypeTypeImpl(getOwnerDocument()) , 0 );
   }
   public List getPortletMode() {
      return super.getList("portlet-mode","http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd",this,1);
   }
   public Object createJaxbNode(XMLNode elem) {
      String nm = elem.getLocalName();
      String ns = elem.getNamespaceURI();
      if( ns == null) {
         ns = "";
      }
      // Only portlet-mode elements in the portlet namespace become PortletModeTypeImpl wrappers;
      // other names return null.
      if( nm.equals("portlet-mode") && ns.equals("http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd") ) {
           return new PortletModeTypeImpl((XMLElement)elem);
      }
      return null;
   }
   public void populateNodeArray(XMLNode elem) {
      XMLNode xmlnode = (XMLNode)elem.getFirstChild();
      int i = 0;
      while( xmlnode != null ) {
         String nm = xmlnode.getLocalName();
         String ns = xmlnode.getNamespaceURI();
         if( nm == null ) {
            xmlnode = (XMLNode)xmlnode.getNextSibling();
            i++;
            continue;
         }
         // With the namespace normalized to empty, children with no namespace match neither test
         // below and are not recorded by this loop.
         if( ns == null) {
            ns = "";
         }
         if( nm != null && nm.equals("mime-type") && ns.equals("http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd") ) {
            super.setNodeArrayValue(0,xmlnode);
         }
         if( nm != null && nm.equals("portlet-mode") && ns.equals("http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd") ) {
            // Every portlet-mode child is passed to vector slot 1, one call each, in document
            // order.
            super.setNodeVectorValue("portlet-mode","http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd",this,1,xmlnode);
         }
         xmlnode = (XMLNode)xmlnode.getNextSibling();
         i++;
      }
      super.populateNodeArray(elem);
   }

   protected Object[] getSchemaObject() {
      return _SupportsType;
   }
}
