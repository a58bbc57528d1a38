/*
 * Maps a security-constraint element of the portlet-app 1.0 schema onto JaxbNode slots: slot 0
 * holds the repeatable display-name children, slot 1 the portlet-collection child and slot 2 the
 * user-data-constraint child, with id kept as an attribute without namespace. populateNodeArray
 * sorts an existing element's children into those slots by local name and namespace,
 * createJaxbNode supplies the wrapper for display-name entries, and the accessors read and write
 * through the same slot numbers.
 */
package oracle.webdb.wsrp.server.meta;

import java.util.List;

import oracle.xml.jaxb.JaxbDatatypeConverter;
import oracle.xml.jaxb.JaxbNode;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;

public class SecurityConstraintTypeImpl extends JaxbNode implements SecurityConstraintType {

   static final Object[] _DisplayName = {
   };

   /**
    * The position of each entry is its slot number; the indexes passed to getList, setElement,
    * getElement and setNodeArrayValue below must stay in step with this order.
    */
   static final Object[] _SecurityConstraintType = {
      SecurityConstraintTypeImpl._DisplayName,
      "portlet-collection",
      "user-data-constraint",
   };

   public SecurityConstraintTypeImpl(XMLDocument newdoc) {
      super( "security-constraintType", "http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd", newdoc );
   }
   public SecurityConstraintTypeImpl(String nm, String ns, XMLDocument newdoc) {
      super( nm, ns, newdoc );
   }
   public SecurityConstraintTypeImpl(XMLElement elem) {
      super( elem );
   }
   public void setId(String value) {
      super.setJaxbAttr("id","",JaxbDatatypeConverter.printString(value));
   }
   public String getId() {
      return JaxbDatatypeConverter.parseString(super.getJaxbAttr("id",""));
   }
   public List getDisplayName() {
      return super.getList("display-name","http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd",this,0);
   }
   public void setPortletCollection(PortletCollectionType value) {
      super.setElement( "portlet-collection" , "http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd" , (JaxbNode) value , 1 );
   }
   public PortletCollectionType getPortletCollection() {
      // Builds a new empty PortletCollectionTypeImpl on the same owner document on each call and
      // hands it to getElement along with slot 1.
      return (PortletCollectionType) super.getElement( "portlet-collection" , "http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd" , new PortletCollectionTypeImpl(getOwnerDocument()) , 1 );
   }
   public void setUserDataConstraint(UserDataConstraintType value) {
      super.setElement( "user-data-constraint" , "http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd" , (JaxbNode) value , 2 );
   }
   public UserDataConstraintType getUserDataConstraint() {
      return (UserDataConstraintType) super.getElement( "user-data-constraint" , "http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd" , new UserDataConstraintTypeImpl(getOwnerDocument()) , 2 );
   }
   public Object createJaxbNode(XMLNode elem) {
      String nm = elem.getLocalName();
      String ns = elem.getNamespaceURI();
      if( ns == null) {
         ns = "";
      }
      // Only display-name elements in the portlet namespace get a wrapper, a DisplayNameTypeImpl
      // around the element; every other element yields null.
      if( nm.equals("display-name") && ns.equals("http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd") ) {
           return new DisplayNameTypeImpl((XMLElement)elem);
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
         // An empty namespace never equals the portlet namespace, so unqualified children fall
         // through all three tests below.
         if( ns == null) {
            ns = "";
         }
         // Each matching display-name child is passed to vector slot 0, one call per child, in
         // document order.
         if( nm != null && nm.equals("display-name") && ns.equals("http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd") ) {
            super.setNodeVectorValue("display-name","http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd",this,0,xmlnode);
         }
         if( nm != null && nm.equals("portlet-collection") && ns.equals("http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd") ) {
            super.setNodeArrayValue(1,xmlnode);
         }
         if( nm != null && nm.equals("user-data-constraint") && ns.equals("http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd") ) {
            super.setNodeArrayValue(2,xmlnode);
         }
         xmlnode = (XMLNode)xmlnode.getNextSibling();
         i++;
      }
      super.populateNodeArray(elem);
   }

   protected Object[] getSchemaObject() {
      return _SecurityConstraintType;
   }
}
