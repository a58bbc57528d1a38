/*
 * Implements SupportedLocaleType on JaxbNode: the locale is the element's string value, set and
 * read through setJaxbStringValue and getJaxbStringValue. With no child slots, the schema array
 * stays empty and populateNodeArray only walks the children before passing the element to the
 * superclass.
 */
package oracle.webdb.wsrp.server.meta;

import oracle.xml.jaxb.JaxbNode;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;

public class SupportedLocaleTypeImpl extends JaxbNode implements SupportedLocaleType {

   static final Object[] _SupportedLocaleType = {
   };

   public SupportedLocaleTypeImpl(XMLDocument newdoc) {
      // Default element name supported-localeType in the portlet-app 1.0 schema namespace; the
      // second constructor lets a caller choose both.
      super( "supported-localeType", "http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd", newdoc );
   }
   public SupportedLocaleTypeImpl(String nm, String ns, XMLDocument newdoc) {
      super( nm, ns, newdoc );
   }
   public SupportedLocaleTypeImpl(XMLElement elem) {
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
         // Skips nodes without a local name.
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
      return _SupportedLocaleType;
   }
}
