package oracle.webdb.wcs.handler.migration;

import java.util.Stack;

import oracle.portal.wcs.WcException;
import oracle.portal.wcs.engine.RenderConstants;
import oracle.portal.wcs.handler.ActionHandler;
import oracle.portal.wcs.handler.html.HtmlTokenHandlerMap;
import oracle.portal.wcs.handler.html.clipper.HtmlClipperHandler;
import oracle.portal.wcs.request.RequestContext;
import oracle.portal.wcs.util.log.Logger;
import oracle.portal.wcs.util.parser.Token;
import oracle.portal.wcs.util.parser.html.HtmlToken;
import oracle.portal.wcs.util.parser.html.StackToken;
import oracle.portal.wcs.util.parser.html.TokenStack;
import oracle.webdb.wcs.request.UrlServicesMigrationRequestConstants;

/**
 * An ActionHandler for Web Clipping content transformation. Uses
 * stack to identify appropriate path
 * 
 * @public
 */
public class UrlServicesMigrationHandler extends HtmlClipperHandler implements UrlServicesMigrationRequestConstants, RenderConstants 
{
  /**
   * One shared instance serves all requests, so all per-request state is kept in the request
   * context.
   */
  private static UrlServicesMigrationHandler ms_self = new UrlServicesMigrationHandler();

  /**
   * Returns the internal static instance of this handler.
   * 
   * @return the singleton instance of this ActionHandler
   */
  public static ActionHandler getInstance() 
  {
    return ms_self; 
  }

  /**
   * Tracks the header and footer trim markers and, at the end of the
   * token stream, picks the clip path from the candidate tokens found
   * between them.
   * 
   * @param token
   *          the token to handle
   * @param reqCtx
   *          the underlying request context
   * @return the token as handled by this
   * @exception WcException
   *              indicates that handling the token failed
   */
  public Token handleToken(Token token, RequestContext reqCtx)
      throws WcException 
  {
    // Let superclass transform content
    HtmlToken htk = (HtmlToken) super.handleToken(token, reqCtx);

    // Both trim markers must be set on the request; a null value fails at the case-insensitive
    // match below.
    String szHeaderTrim = (String) reqCtx
        .getAttribute("URL_SVC_REQUEST_HEADER_TRIM");
    String szFooterTrim = (String) reqCtx
        .getAttribute("URL_SVC_REQUEST_FOOTER_TRIM");

    StackToken stk = null;

    TokenStack stack = (TokenStack) reqCtx.getAttribute("REQUEST_TOKEN_STACK");
    // try to extract candidates
    Stack stCandidates = (Stack) reqCtx
        .getAttribute("URL_SVC_REQUEST_CANDIDATE_STACK");
    // The candidate stack is created on the first token and reused through the request context for
    // the rest of the stream.
    if (stCandidates == null) 
    {
      stCandidates = new Stack();
      reqCtx.setAttribute("URL_SVC_REQUEST_CANDIDATE_STACK", stCandidates);
    }

    // current position relative to the clip
    Integer IRenderState = (Integer) reqCtx.getAttribute("REQUEST_INSIDE_CLIP");
    // The clip state starts at before-clip and moves only forward: before, inside, then after.
    if (IRenderState == null) 
    {
      IRenderState = RENDER_BEFORE_CLIP;
      reqCtx.setAttribute("REQUEST_INSIDE_CLIP", IRenderState);
    }

    // The header is matched case-insensitively as a substring of the token text, and only while
    // before the clip, so only the first match counts.
    if ((htk.toString().toLowerCase()).indexOf(szHeaderTrim.toLowerCase()) != -1
        && IRenderState == RENDER_BEFORE_CLIP) 
    {
      reqCtx.setAttribute("REQUEST_INSIDE_CLIP", RENDER_INSIDE_CLIP);
      Logger.instance.log("Found header:" + htk.toString());
      // Records the top of the token stack at the header, whose path bounds the candidates.
      reqCtx.setAttribute("URL_SVC_REQUEST_HEADER_STK", stack.peek());
    }

    // The footer is checked against the state read before this token, so a token that contains
    // both markers cannot also close the clip.
    if ((htk.toString().toLowerCase()).indexOf(szFooterTrim.toLowerCase()) != -1
        && IRenderState == RENDER_INSIDE_CLIP) 
    {
      reqCtx.setAttribute("REQUEST_INSIDE_CLIP", RENDER_AFTER_CLIP);
      Logger.instance.log("Found footer:" + htk.toString());
      reqCtx.setAttribute("URL_SVC_REQUEST_FOOTER_STK", stack.peek());
    }

    switch (htk.getType()) 
    {
    // Type -1 marks the end of the token stream, where the clip path is chosen.
    case HtmlToken.TT_EOF:
      StackToken stkHeader = (StackToken) reqCtx
          .getAttribute("URL_SVC_REQUEST_HEADER_STK");
      StackToken stkFooter = (StackToken) reqCtx
          .getAttribute("URL_SVC_REQUEST_FOOTER_STK");

      // No header and/or footer found - use the root path
      if (stkHeader == null || stkFooter == null) {
        reqCtx.setAttribute("REQUEST_CLIP_PATH", "/");
        return htk;
      }
      Logger.instance.log("stkHeader " + stkHeader);
      Logger.instance.log("stkHeader.getPath " + stkHeader.getPath());
      Logger.instance.log("stkFooter " + stkFooter);
      Logger.instance.log("stkFooter.getPath " + stkFooter.getPath());

      // The shorter of the header and footer paths is used as the common prefix a candidate must
      // share.
      String szPath = (stkHeader.getPath().length() < stkFooter.getPath()
          .length()) ? stkHeader.getPath() : stkFooter.getPath();
      Logger.instance.log("szPath: " + szPath);

      while (!stCandidates.empty()) 
      {
        StackToken tmp = (StackToken) stCandidates.pop();
        Logger.instance.log("Candidate Path: " + tmp.getPath());
        String szCandPath = (String) reqCtx.getAttribute("REQUEST_CLIP_PATH");
        String szTmpPath = tmp.getPath();

        // Among candidates under that prefix, the one with the shortest path is kept, overwriting
        // a longer one that was chosen earlier.
        if (szTmpPath.startsWith(szPath) && 
           ((szCandPath != null && szCandPath.length() > szTmpPath.length()) || szCandPath == null)) 
        {
          reqCtx.setAttribute("REQUEST_CLIP_PATH", tmp.getPath());
          reqCtx.setAttribute("REQUEST_CLIP_SIGNATURE", tmp.getSignature());

          Logger.instance.log("Found! " + tmp.getPath());
          Logger.instance.log("Sig! " + tmp.getSignature());

        }

      }

      break;

    // Candidate tags seen inside the clip are pushed along with the stack token most recently
    // pushed for them.
    case HtmlToken.TT_START_TAG:
    case HtmlToken.TT_TEXT:
      stk = (StackToken) reqCtx.getAttribute("REQUEST_TOKEN_STACK_LASTPUSH");

      if (isCandidate(htk.getTag()) && IRenderState == RENDER_INSIDE_CLIP) 
      {
        stack.setMark(StackToken.SIGNATURE_MARK);
        stCandidates.push(stk);
      }

      break;

    default:
      break;
    }
    return htk;
  }

  /**
   * This handler uses no HtmlTokenHandlerMap.
   * 
   * @return null
   */
  public HtmlTokenHandlerMap getHtmlTokenHandlerMap() 
  {
    return null;
  }

}
