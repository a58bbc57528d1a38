/*
 * Finds the best approximate match for a stored clip while a page is parsed, keeping all shared
 * state in request attributes. After super.handleToken runs, a start tag gets the signature mark
 * when its most recent stack entry has the same tag as the last step of the stored clip path. When
 * marked entries are popped at end tags, their signatures are scored against the stored signature,
 * and the highest score so far is kept with its path and signature. At end of input the best match
 * replaces the clip path and signature, or ClipNotFoundException is thrown when nothing scored.
 */
package oracle.portal.wcs.handler.html.clipper;

import oracle.portal.wcs.ContentTypeConstants;
import oracle.portal.wcs.WcException;
import oracle.portal.wcs.handler.html.HtmlTokenHandlerMap;
import oracle.portal.wcs.request.RequestContext;
import oracle.portal.wcs.util.log.Logger;
import oracle.portal.wcs.util.parser.Token;
import oracle.portal.wcs.util.parser.html.HtmlToken;
import oracle.portal.wcs.util.parser.html.StackToken;
import oracle.portal.wcs.util.parser.html.TokenStack;

public class HtmlFuzzyHandler extends HtmlClipperHandler
  implements ContentTypeConstants
{
  private static HtmlFuzzyHandler ms_self = new HtmlFuzzyHandler();

  public static HtmlFuzzyHandler getInstance() {
    return ms_self;
  }
  
  public Token handleToken(Token token, RequestContext reqCtx)
    throws WcException {
    HtmlToken htk = (HtmlToken) super.handleToken(token, reqCtx);
    TokenStack stack = (TokenStack)
      reqCtx.getAttribute("REQUEST_TOKEN_STACK");
    // Tokens other than end of input fall out of the switch and return null.
    switch(htk.getType()) {
      case HtmlToken.TT_EOF: {
        Boolean bMatched = (Boolean)
          reqCtx.getAttribute("REQUEST_FUZZY_MATCHED");
        // A missing flag counts as no match, so a page without any scored candidate ends in an
        // exception.
        if (bMatched != null &&
            bMatched.booleanValue()) {
          reqCtx.setAttribute("REQUEST_CLIP_PATH",
                              reqCtx.getAttribute(
                                "REQUEST_FUZZY_MATCHED_PATH"));
          reqCtx.setAttribute("REQUEST_CLIP_SIGNATURE",
                              reqCtx.getAttribute(
                                "REQUEST_FUZZY_MATCHED_SIGNATURE"));
          return htk;
        }
        else {
          throw new ClipNotFoundException(reqCtx.getClippingKey());
        }
      }
      case HtmlToken.TT_START_TAG: {
        String szPath = (String)
          reqCtx.getAttribute("REQUEST_CLIP_PATH");
        // Takes the text between the last slash and the last bracket, so a path ending in
        // "/table[2]" gives "table"; the path must hold a bracket after its last slash.
        String szTag = szPath.substring(szPath.lastIndexOf("/") + 1,
                                        szPath.lastIndexOf("["));
        StackToken stk = (StackToken)
          reqCtx.getAttribute("REQUEST_TOKEN_STACK_LASTPUSH");
        if (stk != null && 
            stk.getTag().equals(szTag)) {
          stack.setMark(StackToken.SIGNATURE_MARK);
        }
        break;
      }
      case HtmlToken.TT_END_TAG: {
        StackToken stk = (StackToken)
          reqCtx.getAttribute("REQUEST_TOKEN_STACK_LASTPOP");
        // Several entries can close on one end tag, so the popped chain is walked through getNext
        // and each marked entry is scored.
        while(stk != null) {
          if (stk.isMarked(StackToken.SIGNATURE_MARK)) {
            Double DTolerance = (Double)
              reqCtx.getAttribute("REQUEST_CLIP_CHECK_TOLERANCE");
            String szOrigSig = (String)
              reqCtx.getAttribute("REQUEST_CLIP_SIGNATURE");
            String szNewSig = stk.getSignature();
            try {
              // Tolerance defaults to 0.6 when the request holds none; a ClipCheckFailedException
              // from the check is swallowed below and leaves the best match as it was.
              double dMatchedPercentage =
                checkSignature(szOrigSig,
                               szNewSig,
                               DTolerance != null ?
                                 DTolerance.doubleValue() : 0.6,
                               true);
              Double DPercentage = (Double)
                reqCtx.getAttribute("REQUEST_FUZZY_MATCHED_PERCENTAGE");
              if (DPercentage == null) DPercentage = new Double(0.0);
              // Strictly greater, so a later candidate with an equal score, say 0.8 after 0.8,
              // does not replace the earlier one.
              if (dMatchedPercentage > DPercentage.doubleValue()) {
                reqCtx.setAttribute("REQUEST_FUZZY_MATCHED_PERCENTAGE",
                                    new Double(dMatchedPercentage));
                Logger.instance.log("Setting new path : " + stk.getPath());
                reqCtx.setAttribute("REQUEST_FUZZY_MATCHED_PATH",
                                    stk.getPath());
                Logger.instance.log("Setting new sig : " + stk.getSignature());
                reqCtx.setAttribute("REQUEST_FUZZY_MATCHED_SIGNATURE",
                                    stk.getSignature());
                reqCtx.setAttribute("REQUEST_FUZZY_MATCHED",
                                    Boolean.TRUE);
              }
            }
            catch(ClipCheckFailedException ex) {}
          }
          stk = stk.getNext();
        }
        break;
      }
    }
    return null;
  }

  /**
   * This handler provides no html token handler map.
   * @return HtmlTokenHandlerMap always null
   */
  public HtmlTokenHandlerMap getHtmlTokenHandlerMap() {
    return null;
  }
}
