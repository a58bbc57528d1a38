/*
 * Marks shallow elements of a page as selectable sections and records each one on the URL node. At
 * a start tag, an entry pushed at a depth no greater than the session's section depth, whose tag
 * passes isCandidate, has its stack path stored in the node's candidate table under its stack
 * token's hash code. At the matching end tag a colon and the signature are appended, so each entry
 * reads path:signature. When an action listener is present, its markup is inserted around each
 * candidate as extra tokens linked with setNext, carrying a URL with the candidate and node ids.
 */
package oracle.portal.wcs.handler.html.clipper;

import java.util.Hashtable;

import oracle.portal.wcs.WcException;
import oracle.portal.wcs.common.ClientPropertiesConstants;
import oracle.portal.wcs.common.html.DefaultMutableUrl;
import oracle.portal.wcs.common.html.HtmlActionListener;
import oracle.portal.wcs.common.html.HtmlConstants;
import oracle.portal.wcs.common.html.MutableUrl;
import oracle.portal.wcs.engine.RenderConstants;
import oracle.portal.wcs.handler.html.HtmlTokenHandlerMap;
import oracle.portal.wcs.model.UrlNode;
import oracle.portal.wcs.model.UrlNodeConstants;
import oracle.portal.wcs.request.RequestContext;
import oracle.portal.wcs.request.StudioRequestConstants;
import oracle.portal.wcs.request.StudioRequestContext;
import oracle.portal.wcs.session.SessionConstants;
import oracle.portal.wcs.util.parser.Token;
import oracle.portal.wcs.util.parser.html.HtmlToken;
import oracle.portal.wcs.util.parser.html.StackToken;
import oracle.portal.wcs.util.parser.html.TokenStack;

/**
 * A section handler
 */
public class HtmlSectionHandler extends HtmlClipperHandler
  implements RenderConstants,
             SessionConstants,
             ClientPropertiesConstants,
             UrlNodeConstants,
             StudioRequestConstants,
             HtmlConstants
{
  private static HtmlSectionHandler ms_self = new HtmlSectionHandler();

  public static HtmlSectionHandler getInstance() {
    return ms_self;
  }
  
  /**
   * This method handles an html token.
   * @param HtmlToken the token.
   * @param RequestContext the request context.
   * @return Token the handled token.
   */
  public Token handleToken(Token token, RequestContext rc)
    throws WcException {
    // The cast requires a StudioRequestContext; the URL node read here supplies the candidate
    // table in both branches.
    StudioRequestContext reqCtx = (StudioRequestContext) rc;
    UrlNode node = (UrlNode) rc.getAttribute("REQUEST_URL_NODE");
    HtmlToken htk = (HtmlToken) super.handleToken(token, reqCtx);
    switch(htk.getType()) {
      case HtmlToken.TT_START_TAG: {
        TokenStack stack = (TokenStack)
          reqCtx.getAttribute("REQUEST_TOKEN_STACK");
        StackToken stk = (StackToken)
          reqCtx.getAttribute("REQUEST_TOKEN_STACK_LASTPUSH");
        if (stk == null) break;
        String szDepth = (String)
          reqCtx.getSessionContext().getAttribute("SESSION_SECTION_DEPTH");
        // The session stores the depth as a string; a missing or non-numeric value makes parseInt
        // throw NumberFormatException.
        int iSectionDepth = Integer.parseInt(szDepth);
        if (isCandidate(htk,
                        stk.getDepth(),
                        iSectionDepth)) {
          stack.setMark(34);
          reqCtx.getSessionContext();
          Hashtable htCandidates =
            node.getCandidateHashtable();
          // The id is the stack token's hash code in decimal; the end-tag branch recomputes it
          // from the popped entry to find the same table entry.
          String szCandidateId = Integer.toString(stk.hashCode());
          htCandidates.put(szCandidateId,
                           new StringBuffer(stk.getPath()));
          HtmlActionListener hal = (HtmlActionListener)
            reqCtx.getAttribute("REQUEST_ACTION_LISTENER");
          if (hal != null) {
            MutableUrl url = createSectionUrl(reqCtx,
                                           szCandidateId);
            String szBefore = hal.writeBefore(url,
                                              rc.getLocale());
            // The listener's before-markup becomes a new token chained to the start tag.
            HtmlToken before = (HtmlToken) htk.createToken(4);
            before.setText(szBefore);
            // For body the markup goes after the body start tag; for any other tag it goes in
            // front and becomes the head of the returned chain.
            if (htk.getTag().equals("body")) {
              htk.setNext(before);
            }
            else {
              before.setNext(htk);
              htk = before;
            }
          }
        }
        break;
      }
      case HtmlToken.TT_END_TAG: {
        StackToken stk = (StackToken)
          reqCtx.getAttribute("REQUEST_TOKEN_STACK_LASTPOP");
        HtmlToken endTag = htk;
        HtmlToken tail = null;
        while(stk != null) {
          // Each candidate-marked entry must have been stored at its start tag, or the lookup
          // yields null and the append fails.
          if (stk.isMarked(StackToken.CANDIDATE_MARK)) {
            reqCtx.getSessionContext();
            Hashtable htCandidates =
              node.getCandidateHashtable();
            String szCandidateId = Integer.toString(stk.hashCode());
            StringBuffer sb = (StringBuffer)
              htCandidates.get(szCandidateId);
            sb.append(":").append(stk.getSignature());
            HtmlActionListener hal = (HtmlActionListener)
              reqCtx.getAttribute("REQUEST_ACTION_LISTENER");
            if (hal != null) {
              MutableUrl url = createSectionUrl(reqCtx,
                                            szCandidateId);
              String szAfter = hal.writeAfter(url,
                                              rc.getLocale());
              HtmlToken after = (HtmlToken) htk.createToken(4);
              after.setText(szAfter);
              // When body closes, each after-markup token goes before the end tag, the first
              // becoming the returned head and later ones following the tail, giving after1,
              // after2, end tag. Otherwise they follow the end tag in order: end tag, after1,
              // after2.
              if (endTag.getTag().equals("body")) {
                after.setNext(endTag);
                if (tail == null) {
                  htk = after;
                }
                else {
                  tail.setNext(after);
                }
              }
              else {
                (tail == null ? endTag : tail).setNext(after);
              }
              tail = after;
            }
          }
          stk = stk.getNext();
        }
        break;
      }
    }
    return htk;
  }

  /**
   * This method checks if the html token is eligible to become a candidate.
   * @param HtmlToken the html token.
   * @param int the current depth.
   * @param int the maximum section depth.
   */
  private boolean isCandidate(HtmlToken tk,
                              int iCurrentDepth,
                              int iSectionDepth) {
    // Example: with section depth 3, an element at depth 3 is checked by tag, while one at depth 4
    // is rejected.
    if (iCurrentDepth <= iSectionDepth) {
      return isCandidate(tk.getTag());
    }
    return false;
  }

  private static MutableUrl createSectionUrl(StudioRequestContext reqCtx,
                                             String szCandidateId) {
    UrlNode urlNode = (UrlNode) reqCtx.getAttribute("REQUEST_URL_NODE");
    // The link carries _orawcs_clipId and _orawcs_nodeId plus the request's output parameters,
    // added to the application URL.
    return new DefaultMutableUrl(reqCtx.getApplicationUrl())
      .addParameter("_orawcs_clipId", szCandidateId)
      .addParameter("_orawcs_nodeId", urlNode.getId())
      .addParameter(reqCtx.getOutputParams());
  }

  public HtmlTokenHandlerMap getHtmlTokenHandlerMap() {
    return HtmlTokenSectionHandlerMap.getInstance();
  }
}
