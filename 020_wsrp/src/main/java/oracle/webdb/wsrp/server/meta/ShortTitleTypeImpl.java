/*
 * Implements ShortTitleType on JaxbNode, keeping the short title as the node's string value rather
 * than in child slots, which is why the schema array is empty. The three constructors cover a new
 * node in a document, under the default or a given name and namespace, and wrapping an existing
 * element.
 */
package oracle.webdb.wsrp.server.meta;

import oracle.xml.jaxb.JaxbNode;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;

public class ShortTitleTypeImpl extends JaxbNode implements ShortTitleType {

   static final Object[] _ShortTitleType = {
   };

   public ShortTitleTypeImpl(XMLDocument newdoc) {
      super( "short-titleType", "http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd", newdoc );
   }
   public ShortTitleTypeImpl(String nm, String ns, XMLDocument newdoc) {
      super( nm, ns, newdoc );
   }
   public ShortTitleTypeImpl(XMLElement elem) {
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
         // Children with no local name are stepped over; nothing here is recorded, and loading is
         // completed by the superclass call after the loop.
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
      return _ShortTitleType;
   }
}
