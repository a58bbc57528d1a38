/*
 * Splits an attribute value into an optional opening quote, the inner text and an optional closing
 * quote, so the inner text can be read or replaced while toString puts the same quoting back
 * around it. init runs once from the constructor, and setValue changes only the inner text, so the
 * quotes found at construction stay. A null input leaves no value, and toString then returns null.
 */
package oracle.portal.wcs.util.parser.html.js;

import oracle.portal.wcs.util.log.Logger;

public class JsHtmlAttributeValue implements Cloneable {

   private String m_szPrefix;
   private String m_szAppendix;
   private String m_szValue;

   public JsHtmlAttributeValue(String szValue) {
      m_szPrefix = "";
      m_szAppendix = "";
      m_szValue = null;
      init(szValue);
   }

   /**
    * Tests for a double quote, a backslash and double quote, a single quote, then a backslash and
    * single quote, in that order, and cuts off the closing mark only if it is present; for ab
    * wrapped in double quotes, the prefix is a double quote, the value is ab and the appendix is a
    * double quote.
    */
   private void init(String szValue) {
      if (szValue == null) return;
      // Whitespace-only input becomes an empty, unquoted value and returns before the log line.
      if (szValue.trim().length() == 0) {
         m_szValue = "";
         return;
      }

      if (szValue.startsWith("\"")) {
         m_szPrefix = "\"";
         m_szValue = szValue.substring(1);
         // Only the text after the prefix is checked, so a lone quote never counts as both ends; a
         // single double quote gives an empty value with that prefix.
         if (szValue.substring(1).endsWith("\"")) {
            m_szAppendix = "\"";
            m_szValue = szValue.substring(1, szValue.length() - 1);
         }
      } else if ( szValue.startsWith("\\\"") ){
         m_szPrefix = "\\\"";
         m_szValue = szValue.substring(2);
         if (szValue.substring(2).endsWith("\\\"")) {
            m_szAppendix = "\\\"";
            m_szValue = szValue.substring(2, szValue.length() -2);
         }

      } else if (szValue.startsWith("'")) {
         m_szPrefix = "'";
         m_szValue = szValue.substring(1);
         if (szValue.substring(1).endsWith("'")) {
            m_szAppendix = "'";
            m_szValue = szValue.substring(1, szValue.length() - 1);
         }
      } else if ( szValue.startsWith("\\\'") ){
         m_szPrefix = "\\'";
         m_szValue = szValue.substring(2);
         if (szValue.substring(2).endsWith("\\'")) {
            m_szAppendix = "\\'";
            m_szValue = szValue.substring(2, szValue.length() -2);
         }

      } else { //no quotes
         m_szValue = szValue;
      }

      Logger.instance.log("JsHtmlAttributeValue: prefix = " + m_szPrefix + ", value = " + m_szValue + ", appendix = " + m_szAppendix);
   }

   public String getValue() {
      return m_szValue;
   }

   public void setValue(String szValue) {
      Logger.instance.log("JsHtmlAttributeValue: setValue = " + szValue);
      m_szValue = szValue;
   }

   public String toString() {
      if (!containsValue())
         return null;

      StringBuffer sb = new StringBuffer().append(m_szPrefix).append(m_szValue).append(m_szAppendix);
      return sb.toString();
   }

   private boolean containsValue() {
      return m_szValue != null;
   }
}//End of JsHtmlAttributeValue
