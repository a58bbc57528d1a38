/*
 * Abstract base for image tokens; createToken passes straight to HtmlToken's version, and any
 * WcException propagates.
 */
package oracle.portal.wcs.util.parser.image;

import oracle.portal.wcs.WcException;
import oracle.portal.wcs.util.parser.Token;
import oracle.portal.wcs.util.parser.html.HtmlToken;

public abstract class ImageToken
   extends HtmlToken {

   protected ImageToken() {
   }

   public Token createToken(int iType)
      throws WcException {
      return super.createToken(iType);
   }
}
