package oracle.jsp.webutil.jesi;

import org.xml.sax.AttributeList;
import org.xml.sax.SAXException;

/**
 * JspConfig maintains configuration details for ESI API 1.0. 
 * Currently, it captures cache invalidation details only.
 * <p>
 */
public class JspConfig extends XMLData {

  static final public  String CONFIG_PROP_NAME = "oracle.jsp.config";

   static final public  String TAG_INVALIDATION = "invalidation";
   static final public  String TAG_WEB_CACHE    = "web-cache";

   JspWebCache cache = null;

   /**
    * Constructor to parse out invalidation data.
    */
   public JspConfig( String label, AttributeList atts) {
      // The attributes are ignored; child tags supply the cache details.
      super(label);
   }

   /**
    * Finds invalidation data, using JspWebCache class.
    */
   protected XMLData getTagObject(String label, AttributeList atts)
                                                        throws SAXException {
      // Either tag name is accepted; a later one replaces the cache kept from an earlier one.
      if (TAG_INVALIDATION.equals(label) || TAG_WEB_CACHE.equals(label)) {
         cache = new JspWebCache(label,atts);
         return cache;
      }
      else return super.getTagObject(label,atts);
   }

   /**
    * Get JSP web cache object for this config.
    */
   public JspWebCache getWebCache() {
      return cache;
   }


}
