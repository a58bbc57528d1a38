package oracle.jsp.webutil.jesi;

import org.xml.sax.AttributeList;
import org.xml.sax.SAXException;

/**
 * A JspWebCache class consists of invalidation details. 
 * Users/Administrators configure jesi.xml using this tag.
 * <p>
 */
public class JspWebCache extends XMLData {

   static final public String URL        = "url";
   static final public String USERNAME   = "username";
   static final public String PASSWORD   = "password";

   /**
    * Constructor to parse out cache invalidation details.
    */
   public JspWebCache( String label, AttributeList atts) {
      // The attributes are ignored; values come from child elements.
      super(label);
   }

   /**
    * This method finds PropertyData from parsed data
    */
   protected XMLData getTagObject(String label, AttributeList atts)
                                                        throws SAXException {
      // Only these three child tags are allowed; their text becomes a property of this object when
      // each one ends, and any other tag throws.
      if (URL.equals(label) || USERNAME.equals(label) || PASSWORD.equals(label))
          return new PropertyData(label);
      else return super.getTagObject(label,atts);
   }
  
   
}
