/*
 * Implements TitleType on JaxbNode, where the title is the element's string value held by the
 * superclass. Constructors build the node in a document, under titleType and the portlet-app 1.0
 * namespace or a given pair, or wrap an existing element.
 */
package oracle.webdb.wsrp.server.meta;

import oracle.xml.jaxb.JaxbNode;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;

public class TitleTypeImpl extends JaxbNode implements TitleType {

   static final Object[] _TitleType = {
   };

   public TitleTypeImpl(XMLDocument newdoc) {
      super( "titleType", "http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd", newdoc );
   }
   public TitleTypeImpl(String nm, String ns, XMLDocument newdoc) {
      super( nm, ns, newdoc );
   }
   public TitleTypeImpl(XMLElement elem) {
      super( elem );
   }
   public void setValue(String value) {
      super.setJaxbStringValue( value );
   }
   public String getValue() {
      return super.getJaxbStringValue();
   }
   /**
    * Walks the children, stepping over those with no local name, then lets the superclass populate
    * the node from the same element.
    */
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
      return _TitleType;
   }
}
