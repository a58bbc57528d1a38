/*
 * Implements RoleLinkType on the JaxbNode superclass, keeping the role-link text as the node's
 * string value. Constructors either build the node in a document, under the default or a given
 * name and namespace, or wrap an existing element; populateNodeArray walks the children, stepping
 * over those without a local name, then defers to the superclass.
 */
package oracle.webdb.wsrp.server.meta;

import oracle.xml.jaxb.JaxbNode;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;

public class RoleLinkTypeImpl extends JaxbNode implements RoleLinkType {

   static final Object[] _RoleLinkType = {
   };

   public RoleLinkTypeImpl(XMLDocument newdoc) {
      // Default element name role-linkType in the portlet-app 1.0 schema namespace.
      super( "role-linkType", "http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd", newdoc );
   }
   public RoleLinkTypeImpl(String nm, String ns, XMLDocument newdoc) {
      super( nm, ns, newdoc );
   }
   public RoleLinkTypeImpl(XMLElement elem) {
      super( elem );
   }
   public void setValue(String value) {
      super.setJaxbStringValue( value );
   }
   public String getValue() {
      return super.getJaxbStringValue();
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
         if( ns == null) {
            ns = "";
         }
         xmlnode = (XMLNode)xmlnode.getNextSibling();
         i++;
      }
      super.populateNodeArray(elem);
   }

   protected Object[] getSchemaObject() {
      return _RoleLinkType;
   }
}
