package oracle.portal.wcs.util.parser.html.js;

import oracle.portal.wcs.util.parser.Parser;
import oracle.portal.wcs.util.parser.Token;

/**
 * Parses the text of one HTML start tag written by a script (for example in
 * <code>document.write</code>) into a JsHtmlToken that keeps its attribute order and quotes.
 */
public class JsHtmlParser implements Parser
{
   private String m_szToken;

   public JsHtmlParser(String szToken)
   {
      m_szToken = szToken;
   }

   /**
    * Returns the tag's token once, then null.
    */
   public Token readToken()
   {
      if (m_szToken == null)
         return null;
      Token token = new JsHtmlToken().setToken(m_szToken);
      // Cleared so that every later call returns null.
      m_szToken = null;
      return token;
   }
}
