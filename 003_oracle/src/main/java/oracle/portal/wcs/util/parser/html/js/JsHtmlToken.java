package oracle.portal.wcs.util.parser.html.js;

import oracle.portal.wcs.util.log.Logger;
import oracle.portal.wcs.util.parser.html.HtmlStartTagToken;

/**
 * Start tag whose attributes keep their order and quoting, parsed from the raw text of a tag.
 */
public class JsHtmlToken extends HtmlStartTagToken {

   protected static final int TT_JS_HTML_START_TAG =
      4096;

   protected boolean m_bEnd;

   protected JsHtmlToken() {
      m_bEnd = false;
      setType(TT_JS_HTML_START_TAG);
   }

   /**
    * Order matters: the trailing ">" goes first, then the tag name, leaving only the attributes.
    */
   protected JsHtmlToken setToken(String szToken) {
      szToken = parseEnd(szToken);
      szToken = parseTag(szToken);
      parseAttributeSet(szToken);
      return this;
   }

   /*
    * parseEnd will detect whether the tag ends with a ">" character,
    * and then remove the ">" character from the given input szToken.
    */
   private String parseEnd(String szToken) {
      if (szToken.endsWith(">")) {
         m_bEnd = true;
         return szToken.substring(0, szToken.length() - 1);
      }

      return szToken;
   }

   /*
    * parseTag should precede the parseAttributeSet method since
    * it extracts the tag.
    */
   private String parseTag(String szToken) {
      // Without a space after the tag name, as in "<br>", the whole token is the tag name and no
      // attributes remain.
      int index = szToken.indexOf(" ");
      if (index < 0) {
         setTag(szToken.substring(1).toLowerCase());
         return "";
      }
      setTag(szToken.substring(1, index).toLowerCase());
      return szToken.substring(index+1);
   }

   private void parseAttributeSet(String szAttrs) {
      m_attrSet = new JsHtmlAttributeSet();
      int indexLastEqual = 0;
      int indexLastSpace = 0;
      int indexCurrentEqual = 0;
      int indexCurrentSpace = 0;
      String szAttribute;
      String szValue;
      while (true) {
          szAttribute = "";
          szValue = "";

          // Each pass takes the text from the previous value end to the next "=" as the name; "a=1
          // b=2" gives a=1, then b=2.
          indexCurrentEqual = szAttrs.indexOf("=", indexLastSpace);

          // No further "=": any remaining text is one bare attribute, stored with a null value.
          if (indexCurrentEqual < 0) {
              if (indexCurrentSpace < szAttrs.length()) {
                 szAttribute = szAttrs.substring(indexCurrentSpace).trim();
                 // rethink single attribute case.
                 if (szAttribute.length() > 0) {
                    Logger.instance.log("JsHtmlToken 1: attr = " + szAttribute + ", value = empty string");
                    if (validateIdentifierChar(szAttribute)) {
                        m_attrSet.addAttribute(szAttribute.toLowerCase(), new JsHtmlAttributeValue(null));
                    }
                 }
              }
              return;
          }

          szAttribute = szAttrs.substring(indexLastSpace, indexCurrentEqual).trim();
          // Bare attributes before the name are stored with a null value.
          int indexBare;
          while ((indexBare = szAttribute.indexOf(' ')) > 0) {
              String szBare = szAttribute.substring(0, indexBare);
              if (validateIdentifierChar(szBare)) {
                  m_attrSet.addAttribute(szBare.toLowerCase(), new JsHtmlAttributeValue(null));
              }
              szAttribute = szAttribute.substring(indexBare + 1).trim();
          }

          // skip spaces after "=" char
          while ( indexCurrentEqual < szAttrs.length()-1 && szAttrs.charAt(indexCurrentEqual+1) == ' ') {
              indexCurrentEqual++;
          }

          // A quoted value may hold spaces, so its end is found by the matching quote, not by the
          // next space.
          indexCurrentSpace  = findNextSpace(szAttrs, indexCurrentEqual+1);
          if (indexCurrentSpace < 0) {
             // -1 means an unclosed quote; the loop ends and the rest of the input becomes the
             // value.
             break;
          }

          szValue = szAttrs.substring(indexCurrentEqual+1, indexCurrentSpace).trim();
          Logger.instance.log("JsHtmlToken 3: attr = " + szAttribute + ", value = " + szValue);
          // Names with characters outside letters, digits and - _ . : are dropped silently.
          if (validateIdentifierChar(szAttribute)) {
              m_attrSet.addAttribute(szAttribute.toLowerCase(), new JsHtmlAttributeValue(szValue));
          }
          // The next name search starts one character past the end of this value.
          indexLastSpace = indexCurrentSpace + 1;
          indexLastEqual = indexCurrentEqual + 1;
      }

      // unterminated quoted value: take the rest of the input
      szValue = "";
      if (indexCurrentEqual < szAttrs.length()) {
            szValue = szAttrs.substring(indexCurrentEqual+1).trim();
      }
      Logger.instance.log("JsHtmlToken 2: attr = " + szAttribute + ", value = " + szValue);
      if (validateIdentifierChar(szAttribute)) {
          m_attrSet.addAttribute(szAttribute.toLowerCase(), new JsHtmlAttributeValue(szValue));
      }

   }

private int findNextSpace(String szAttrs, int iCurrLoc)
{

   // A "=" at the very end gives an empty value ending at the string length.
   if (iCurrLoc == szAttrs.length()) {
      return szAttrs.length();
   }

   char c = szAttrs.charAt(iCurrLoc);
   if (c == '\"'){
       int iNextQuote = szAttrs.indexOf("\"", iCurrLoc + 1);
       if (iNextQuote > iCurrLoc) {
          return iNextQuote + 1;
       } else {
          return -1;
       }
   } else if (c == '\'') {
       int iNextQuote = szAttrs.indexOf("'", iCurrLoc + 1);
       if( iNextQuote > iCurrLoc) {
          return iNextQuote + 1;
       } else {
          return -1;
       }
   } else if (c =='\\') {
       // Reading the character after a backslash throws if the backslash is the last character.
       c = szAttrs.charAt(iCurrLoc + 1);
       if ( c == '\'') {
          int iNextQuote = szAttrs.indexOf("\\'", iCurrLoc + 2);
          if( iNextQuote > iCurrLoc) {
             return iNextQuote + 2;
          } else {
             return -1;
          }
       } else if  (c == '\"') {
          int iNextQuote = szAttrs.indexOf("\\\"", iCurrLoc + 2);
          if (iNextQuote > iCurrLoc) {
             return iNextQuote + 2;
          } else {
             return -1;
          }
	  } else {
          return szAttrs.indexOf(" ", iCurrLoc);
      }
   } else {
      return szAttrs.indexOf(" ", iCurrLoc);
   }
}

   public String toString() {
      String szRet = super.toString();
      if (m_bEnd) {
         return szRet;
      } else {
         // Without a closing ">" the last character of the inherited text is cut off.
         return szRet.substring(0, szRet.length() - 1);
      }
   }

   /**
    * Checks if the given value is made of character appropriate for use as
    * an identifier element. I.e. Attributes and values for HTML tags
    * Only [a-zA-Z0-9\-\_:\.] are allowed
    * @param szValue the value to check
    * @return true if every character is allowed
    */
   private boolean validateIdentifierChar(String szValue) {
      char ca[] = szValue.toCharArray();

      int iSize = ca.length;
      for (int i=0; i<iSize; i++) {
         char c = ca[i];
         if (!Character.isLetterOrDigit(c) && c != '-' && c != '_' && c != '.' && c!= ':')
            return false;
      }
      return true;
   }
}
