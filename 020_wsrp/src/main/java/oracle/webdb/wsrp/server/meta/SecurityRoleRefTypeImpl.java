/*
 * Maps a security-role-ref element of the portlet-app 1.0 schema onto JaxbNode slots: repeatable
 * description children in slot 0, role-name in slot 1 and role-link in slot 2, with id as an
 * attribute without namespace. role-name is handled as a plain simple-typed value through
 * setJaxbElement and getJaxbElement, whereas role-link is a full child node of type
 * RoleLinkTypeImpl. populateNodeArray loads an existing element's children into these slots.
 */
package oracle.webdb.wsrp.server.meta;

import java.util.List;

import oracle.xml.jaxb.JaxbDatatypeConverter;
import oracle.xml.jaxb.JaxbNode;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;

public class SecurityRoleRefTypeImpl extends JaxbNode implements SecurityRoleRefType {

   static final Object[] _Description = {
   };

   /**
    * Entry order fixes the slot numbers used by the accessors and populateNodeArray; reordering it
    * means changing every index.
    */
   static final Object[] _SecurityRoleRefType = {
      SecurityRoleRefTypeImpl._Description,
      "role-name",
      "role-link",
   };

   public SecurityRoleRefTypeImpl(XMLDocument newdoc) {
      super( "security-role-refType", "http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd", newdoc );
   }
   public SecurityRoleRefTypeImpl(String nm, String ns, XMLDocument newdoc) {
      super( nm, ns, newdoc );
   }
   public SecurityRoleRefTypeImpl(XMLElement elem) {
      super( elem );
   }
   public void setId(String value) {
      super.setJaxbAttr("id","",JaxbDatatypeConverter.printString(value));
   }
   public String getId() {
      return JaxbDatatypeConverter.parseString(super.getJaxbAttr("id",""));
   }
   public List getDescription() {
      return super.getList("description","http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd",this,0);
   }
   public void setRoleName(String value) {
      // The string passes through printAnySimpleType and is stored as the text of the role-name
      // element in slot 1.
      super.setJaxbElement( "role-name","http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd" , JaxbDatatypeConverter.printAnySimpleType(value),1);
   }
   public String getRoleName() {
      return JaxbDatatypeConverter.parseAnySimpleType(super.getJaxbElement("role-name","http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd",1));
   }
   public void setRoleLink(RoleLinkType value) {
      super.setElement( "role-link" , "http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd" , (JaxbNode) value , 2 );
   }
   public RoleLinkType getRoleLink() {
      // A new RoleLinkTypeImpl on the same owner document is built on every call and passed to
      // getElement for slot 2.
      return (RoleLinkType) super.getElement( "role-link" , "http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd" , new RoleLinkTypeImpl(getOwnerDocument()) , 2 );
   }
   public Object createJaxbNode(XMLNode elem) {
      String nm = elem.getLocalName();
      String ns = elem.getNamespaceURI();
      if( ns == null) {
         ns = "";
      }
      // Only description elements in the portlet namespace are wrapped, as DescriptionTypeImpl;
      // others yield null.
      if( nm.equals("description") && ns.equals("http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd") ) {
           return new DescriptionTypeImpl((XMLElement)elem);
      }
      return null;
   }
   public void populateNodeArray(XMLNode elem) {
      XMLNode xmlnode = (XMLNode)elem.getFirstChild();
      int i = 0;
      while( xmlnode != null ) {
         String nm = xmlnode.getLocalName();
         String ns = xmlnode.getNamespaceURI();
         // Text and other nodes without a local name are skipped before any name test.
         if( nm == null ) {
            xmlnode = (XMLNode)xmlnode.getNextSibling();
            i++;
            continue;
         }
         if( ns == null) {
            ns = "";
         }
         // Description children go to vector slot 0, one call per child in document order;
         // role-name and role-link go to the single slots 1 and 2.
         if( nm != null && nm.equals("description") && ns.equals("http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd") ) {
            super.setNodeVectorValue("description","http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd",this,0,xmlnode);
         }
         if( nm != null && nm.equals("role-name") && ns.equals("http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd") ) {
            super.setNodeArrayValue(1,xmlnode);
         }
         if( nm != null && nm.equals("role-link") && ns.equals("http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd") ) {
            super.setNodeArrayValue(2,xmlnode);
         }
         xmlnode = (XMLNode)xmlnode.getNextSibling();
         i++;
      }
      super.populateNodeArray(elem);
   }

   protected Object[] getSchemaObject() {
      return _SecurityRoleRefType;
   }
}
