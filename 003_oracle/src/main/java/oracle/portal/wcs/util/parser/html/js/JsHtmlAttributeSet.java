package oracle.portal.wcs.util.parser.html.js;

import java.util.Enumeration;
import java.util.Vector;

import oracle.portal.wcs.common.html.AttributeSet;

/**
 * JsHtmlAttributeSet extends AttributeSet to preserve the order
 * of attributes present in JsHtmlToken. <BR>
 *
 * Please note this class is agnostic to whether the attribute
 * value is enclosed with quotes or not.
 *
 */

public class JsHtmlAttributeSet extends AttributeSet {

   /**
    * Attribute names in insertion order; toString walks this list, so every key in m_ht must also
    * appear here or it is never printed.
    */
   protected Vector m_vct;

   /**
    * Constructor.
    */
   protected JsHtmlAttributeSet(){
      m_vct = new Vector();
   }

   //compatibility with inherited addAttribute method
   public void addAttribute(Object key, Object value) {
      // A new key is appended to the order list; a repeated key keeps its first position and only
      // its value text changes.
      if (!m_ht.containsKey(key)){
         m_vct.addElement(key);
         m_ht.put(key, value);
      } else if (!(m_ht.get(key) instanceof JsHtmlAttributeValue)) {
         m_ht.put(key, value);
      } else {
         // A JsHtmlAttributeValue stored under an existing key is updated in place, so the
         // prefix and appendix of the first occurrence survive.
         JsHtmlAttributeValue jhav = (JsHtmlAttributeValue) m_ht.get(key);
         // NOTE: only use setValue in case the quote membership of
         // the associated value is the same.
         jhav.setValue(value.toString());
      }
   }

   //compatibility with inherited getAttribute method
   public Object getAttribute(Object key) {
      // Returns the unquoted value (a plain stored string as is), or null when the key is absent
      // or the attribute had no value.
      Object oValue = m_ht.get(key);
      if (!(oValue instanceof JsHtmlAttributeValue)) {
         return oValue;
      }
      return ((JsHtmlAttributeValue) oValue).getValue();
   }

   public Object removeAttribute(Object key){
      m_vct.remove(key);
      return super.removeAttribute(key);
   }

   /**
    * Inserts at position i of the order list without checking for an existing key, so a duplicate
    * name can appear twice in toString.
    */
   public void insert(Object key,Object value, int i){
      m_vct.insertElementAt(key,i);
      // test whether the space is in the value
      if (value.toString().trim().indexOf(" ") > 0) {
         // A value with an inner space, such as "a b", is stored as the string \"a b\", wrapped in
         // backslash-escaped quotes.
         m_ht.put(key,"\\\""+value+"\\\"");
      } else {
         m_ht.put(key,value);
      }
   }

   /**
    * this method returns the attribute set string with attribute values
    * resolved to JS strings if specified.
    */
   public String toString(){

      StringBuffer sb = new StringBuffer();
      Enumeration enumeration = m_vct.elements();
      while (enumeration.hasMoreElements()) {
         //name
         String szName = (String)enumeration.nextElement();

         //get value
         Object oValue = m_ht.get(szName);
         // Keys removed from the table but still listed are skipped rather than printed.
         if (oValue == null) {
            System.err.println("#####: No Value for "+ szName);
            continue;
         }
         String szValue = m_ht.get(szName).toString();

         sb.append(" ");
         sb.append(szName);
         // toString of a JsHtmlAttributeValue with no value returns null, so the name is printed
         // bare, as in " checked".
         if (szValue != null) {
            sb.append("=").append(szValue);
         }
      }
      return sb.toString();
   }
} //JsHtmlAttributeSet
