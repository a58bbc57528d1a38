/*
 * Binds a resource-bundle element of the portlet-app 1.0 schema to a Java object whose only
 * content is a text value, read and written through the JaxbNode superclass. Its schema array is
 * empty, and populateNodeArray walks the children without recording any before handing the element
 * to the superclass.
 */
package oracle.webdb.wsrp.server.meta;

import oracle.xml.jaxb.JaxbNode;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;

public class ResourceBundleTypeImpl extends JaxbNode implements ResourceBundleType {

   /**
    * Empty because the type carries text and no child element slots.
    */
   static final Object[] _ResourceBundleType = {
   };

   public ResourceBundleTypeImpl(XMLDocument newdoc) {
      super( "resource-bundleType", "http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd", newdoc );
   }
   public ResourceBundleTypeImpl(String nm, String ns, XMLDocument newdoc) {
      super( nm, ns, newdoc );
   }
   public ResourceBundleTypeImpl(XMLElement elem) {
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
         // Nodes without a local name, such as text nodes, are stepped over.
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
      return _ResourceBundleType;
   }
}
