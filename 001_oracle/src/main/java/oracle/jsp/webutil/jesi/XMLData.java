package oracle.jsp.webutil.jesi;

import com.dorbevel.security.SecuritySensitive;

import java.util.Hashtable;

import org.xml.sax.AttributeList;
import org.xml.sax.HandlerBase;
import org.xml.sax.SAXException;

/**
 * XMLData is a base class that stores XML data. 
 * It handles SAX events, and saves property data in the hashTable.
 * To extend, subclasses override the getTagObject() method. 
 * See JspConfig.java and JspConfigLoad.java for example.
 */
abstract public class XMLData extends HandlerBase {
   /**
    * Set once this element's own end tag is seen; the parent then drops it as current child.
    */
   boolean done = false;

   protected XMLData childCurrent = null;
   protected String  dataTagCurrent = null;
   protected String  dataTagValue = null; // dataTagCurrent.dataTagValue

   protected StringBuffer content = new StringBuffer();

   protected String name = null;
   protected Hashtable properties = new Hashtable();

   /**
    * Creates data for the tag with the given name.
    */
   public XMLData(String s) { 
      name = s;
   }

   /**
    * name attribute accessor
    */
   protected String getName() { 
      return name;
   }


   /**
    * Implements org.xml.sax.DocumentHandler
    */
   public final void startElement(String key, AttributeList atts)
                                                      throws SAXException {
      // Events go to the deepest open child, so only one child per level is open at a time.
      if (childCurrent != null) {
         childCurrent.startElement(key, atts);
      }
      else {
         // The returned child is stored without a start event of its own, so getTagObject sees the
         // attributes.
         childCurrent = getTagObject(key,atts);
      }
   }

   /**
    * Adds parsed property to the hashtable.
    * @param name the name of the property
    * @param value the value of the property
    */
   public void setProperty(String name, String value) {
      // A null name or value is skipped, so no entry is added.
      if ((value != null) && (name != null)) {
         // Password values are decoded before storing; if the security class is absent the value
         // is kept as written.
         if(JspWebCache.PASSWORD.equals(name)) {
                 try{
                    value = SecuritySensitive.global().decode(value);
                 } catch(NoClassDefFoundError e) {
                 }
         }
         properties.put(name, value);
      }
   }

   /**
    * gets the property value with a specified name.
    * @param name the property name
    */
   public String getProperty(String name) {
      return (String) properties.get(name);
   }

   /**
    * Subclasses override this method to know what extra 
    * START tags/classes are valid within this tag, 
    * and parse the tag using attrbutes 
    * returns XMLData for the child tag 
    * throws SAXException.
    */
   protected XMLData getTagObject(String key, AttributeList atts)
                                                  throws SAXException {
      throw new SAXException("Unknown tag "+key+" encountered "+
                             "inside tag "+name);
   }

   /**
    * Implements org.xml.sax.DocumentHandler
    */
   public final void endElement(String key) throws SAXException {
      if (this.childCurrent != null) {
         this.childCurrent.endElement(key);
         if (this.childCurrent.done) {
            // Only PropertyData children become properties of this element; other children are
            // just closed.
            if (childCurrent instanceof PropertyData) {
               PropertyData pc = (PropertyData) childCurrent;
               setProperty(pc.getName(), pc.getValue());
            }
            this.childCurrent = null;
         }
      }
      else if(key.equals(this.name)) {
         this.done = true;
      }
      else throw new SAXException("End tag "+key+" does not match "+
                                  "start tag "+this.name);
   }

   /**
    * Implements org.xml.sax.DocumentHandler
    */
   public final void characters(char[] ch, int start, int length) 
                                                        throws SAXException {
      if (childCurrent != null) {
         childCurrent.characters(ch, start, length);
      }
      else {
         // Text of all parts between children is joined, including whitespace.
         content.append(ch, start, length);
      }
   }

   /**
    * Override this method to know the value of the content within XML tags.
    */
   public String getValue() {
      return content.toString();
   }
}
