/*
 * Base visitor for the studio JavaScript rewrite: it redirects top and parent references to
 * getOraWcsTop() and getParent(), and hands HTML tags found inside string literals (frame, iframe,
 * a, area, form) one at a time to the HTML handler a subclass chooses. It also resolves a dotted
 * window path such as parent.frames[1] to a UrlNode, starting from the request's REQUEST_URL_NODE,
 * and returns that node's effective URI. Subclasses supply getJsHtmlActionHandler and may override
 * the top and parent rewrites.
 */
package oracle.portal.wcs.handler.js;

import java.util.StringTokenizer;

import oracle.portal.wcs.WcException;
import oracle.portal.wcs.common.js.QuotedString;
import oracle.portal.wcs.handler.html.HtmlActionHandler;
import oracle.portal.wcs.model.UrlNode;
import oracle.portal.wcs.request.RequestContext;
import oracle.portal.wcs.request.StudioRequestConstants;
import oracle.portal.wcs.request.StudioRequestContext;
import oracle.portal.wcs.util.log.Logger;
import oracle.portal.wcs.util.parser.Token;
import oracle.portal.wcs.util.parser.html.js.JsHtmlParser;
import oracle.portal.wcs.util.parser.js.JsTokenAssignmentExpression;
import oracle.portal.wcs.util.parser.js.JsTokenBinaryExpressionSequence;
import oracle.portal.wcs.util.parser.js.JsTokenCompositeReference;
import oracle.portal.wcs.util.parser.js.JsTokenIdentifier;
import oracle.portal.wcs.util.parser.js.JsTokenLiteral;

public abstract class JsStudioActionVisitor extends JsActionVisitor
                                    implements StudioRequestConstants
{
  /**
   * TOP_DOT is "top." and PARENT_DOT is "parent."; the literal rewrites search for these, so a
   * bare "top" or "parent" with no dot is left alone.
   */
  private static final String TOP_DOT = new StringBuffer(4)
                                        .append("top").append(".").toString();
  private static final String PARENT_DOT = new StringBuffer(7)
                                           .append("parent").append(".").toString();
  
  public Object visit(JsTokenIdentifier node, Object data)
  {
    // Only identifiers directly under a composite reference, an assignment or a binary expression
    // sequence are rewritten, and the name match ignores case, so Top and TOP are rewritten too.
    if( node.jjtGetParent() instanceof JsTokenCompositeReference ||
        node.jjtGetParent() instanceof JsTokenAssignmentExpression ||
        node.jjtGetParent() instanceof JsTokenBinaryExpressionSequence)
    {
      if(node.getImage().equalsIgnoreCase("top"))
        rewriteTop(node, data);
      else if(node.getImage().equalsIgnoreCase("parent"))
        rewriteParent(node, data);
    }

    return super.visit(node, data);
  }

  protected void rewriteTop(JsTokenIdentifier node, Object data)
  {
    Logger.instance.log(new StringBuffer()
                        .append("JsStAV: rewrite top identifier <")
                        .append(node.toString()).append(">").toString());
    node.setImage("getOraWcsTop()");
  }

  protected void rewriteTop(JsTokenLiteral node, Object data)
  {
    String szImage = node.getImage();
    // Only the first "top." is replaced, and the dot is kept: 'top.location' becomes
    // 'getOraWcsTop().location'.
    int iIdx = szImage.indexOf(TOP_DOT);
    if(iIdx != -1)
    {
      Logger.instance.log(new StringBuffer()
                          .append("JsStAV: rewrite top literal <")
                          .append(node.toString()).append(">").toString());
      node.setImage(new StringBuffer(szImage.substring(0, iIdx))
                    .append("getOraWcsTop()")
                    .append(szImage.substring(iIdx + "top".length()))
                    .toString());
    }
  }

  /**
   * Top and parent rewrites run first; the HTML checks then run in the order frame, iframe, a,
   * area, form, each on the node returned by the step before it.
   */
  public Object visit(JsTokenLiteral node, Object data)
  {
    Logger.instance.log(
            new StringBuffer().append("JsStudioActionVisitor literal  : ")
            .append(node.getString()).toString());

    rewriteTop(node, data);

    rewriteParent(node, data);

    if( containsFrameHtmlContent(node) )
    {
      if( containsFrameSrc(node) )
        node = processHtmlContent(node, data, "<frame ", null);
      if( containsIFrameSrc(node) )
        node = processHtmlContent(node, data, "<iframe ", "</iframe>");
    }
    if( containsAHref(node) )
      node = processHtmlContent(node, data, "<a ", "</a>");
    if( containsAreaHref(node) )
      node = processHtmlContent(node, data, "<area ", null);
    if( containsFormAction(node) )
      node = processHtmlContent(node, data, "<form ", "</form>");

    Logger.instance.log(
            new StringBuffer().append("new literal = \n")
            .append(node.getString()).toString());

    return super.visit(node, data);
  }

  protected boolean containsAHref(JsTokenLiteral node)
  {
  	// The literal is lowercased, so tags match in any case; both substrings must be found at an
  	// index above 0, so a match at the very first character does not count, and they need not lie
  	// in the same tag. The other checks below follow the same rule.
  	String szLit = node.getString().toLowerCase();
  	return szLit.indexOf("<a ") > 0 && szLit.indexOf(" href") > 0;
  }

  protected boolean containsAreaHref(JsTokenLiteral node)
  {
  	String szLit = node.getString().toLowerCase();
  	return szLit.indexOf("<area ") > 0 && szLit.indexOf(" href") > 0;
  }

  protected boolean containsFormAction(JsTokenLiteral node)
  {
  	String szLit = node.getString().toLowerCase();
  	return szLit.indexOf("<form ") > 0 && szLit.indexOf(" action") > 0;
  }

  protected boolean containsFrameHtmlContent(JsTokenLiteral node)
  {
    return containsFrameSrc(node) || containsIFrameSrc(node);
  }

  protected boolean containsFrameSrc(JsTokenLiteral node)
  {
  	String szLit = node.getString().toLowerCase();
  	return szLit.indexOf("<frame ") > 0 && szLit.indexOf(" src") > 0;
  }

  protected boolean containsIFrameSrc(JsTokenLiteral node)
  {
  	String szLit = node.getString().toLowerCase();
  	return szLit.indexOf("<iframe ") > 0 && szLit.indexOf(" src") > 0;
  }

  protected JsTokenLiteral processHtmlContent(JsTokenLiteral node, Object data,
                                              String szStartTag, String szEndTag)
  {
    // data must be the RequestContext. QuotedString splits the literal's quote character from its
    // text; the text is edited tag by tag and wrapped in that same quote at the end.
    RequestContext rc = (RequestContext) data;
    QuotedString qs = new QuotedString(node.getString());
    String szLit = qs.getString();

    Logger.instance.log(
            new StringBuffer().append("prcessHtmlContent: ")
            .append(node.getString()).toString());
    int indexPreviousEndTag = 0;
    do
    {
      int indexLt = 0;
      // Each pass finds the next start tag at or after indexPreviousEndTag; the token runs from
      // the tag up to, but not including, the next '>', or to the end of the text when no '>'
      // follows.
      int indexTag = szLit.toLowerCase().indexOf(szStartTag, indexPreviousEndTag);
      String szToken = "";
      if ( indexTag < 0)
        break;
      indexLt = szLit.indexOf(">", indexTag);
      if( indexLt > 0 )
        szToken = szLit.substring(indexTag, indexLt);
      else
        szToken = szLit.substring(indexTag);

      Logger.instance.log(
              new StringBuffer().append("html token = ").append(szToken)
              .toString());

      // For <a href="p.html">Go</a>, the tag starts at 0 and '>' is at 16, so the token is <a
      // href="p.html"; the handler's output replaces those 16 characters, while the '>' and
      // everything after it are kept.
      String szNewToken = handleJsHtml(szToken, rc);

      Logger.instance.log(
              new StringBuffer().append("html new token = ")
              .append(szNewToken).toString());

      // now replace szToken with new token
      if( indexLt > 0)
        szLit = new StringBuffer(szLit.substring(0, indexTag))
          .append(szNewToken).append(szLit.substring(indexLt)).toString();
      else
        szLit = new StringBuffer(szLit.substring(0, indexTag))
          .append(szNewToken).toString();

      Logger.instance.log(
              new StringBuffer().append("temp literal = ")
              .append(szLit).toString());

      // for frame, there is no end tag
      if(szEndTag != null)
      {
        indexPreviousEndTag =
          szLit.toLowerCase().indexOf(szEndTag, indexTag + szNewToken.length());
        if(indexPreviousEndTag < 0)
          break;
      }
      else
      {
        indexPreviousEndTag = indexTag + szNewToken.length();
        if(indexPreviousEndTag >= szLit.length())
          break;
      }
    }
    while(true);

    node.setImage(
            new StringBuffer().append(qs.getQuote()).append(szLit)
            .append(qs.getQuote()).toString());
    Logger.instance.log(
            new StringBuffer().append("prcessHtmlContent DONE = ")
            .append(szLit).toString());
    return node;
  }

  /**
   * When the subclass returns no handler, the tag text comes back unchanged. Otherwise
   * JsHtmlParser parses the text into one token; if the handler throws WcException, the error is
   * logged and the parsed token's own text is returned.
   */
  private String handleJsHtml(String szToken, RequestContext rc)
  {
    HtmlActionHandler handler = getJsHtmlActionHandler(rc);

    if(handler == null)
      return szToken;

    Token jsHtmlToken = new JsHtmlParser(szToken).readToken();
    Token jsHtmlTokenNew = jsHtmlToken;
    try
    {
      jsHtmlTokenNew = handler.handleToken(jsHtmlToken, rc);
    }
    catch(WcException wce)
    {
      Logger.instance.log(wce);
    }

    return jsHtmlTokenNew.toString();
  }

  public String getBaseUri(String szPath, RequestContext rc)
          throws WcException
  {
    // rc must be a StudioRequestContext. The walk takes the path one dot-separated part at a time
    // and stops once a step yields null; a null or blank path returns the start node's URI, and a
    // null node gives an empty string. For parent.frames[1], the parent is taken, then its child
    // 1.
    StudioRequestContext src = (StudioRequestContext)rc;
    UrlNode node = (UrlNode) src.getAttribute("REQUEST_URL_NODE");
    if(szPath != null && szPath.trim().length() > 0)
    {
      StringTokenizer stk = new StringTokenizer(szPath, ".");
      while(stk.hasMoreTokens() && node != null)
      {
        String szPathToken = stk.nextToken();
        node = getNextNode(node, szPathToken);
      }
    }

    if(node != null)
    {
      return node.getInputContext().getEffectiveUri();
    }

    return "";
  }

  /**
   * window, self, document, opener and this keep the current node; top and parent move within the
   * tree; frames[n] picks child n; any other part is looked up by name from the top node.
   */
  private UrlNode getNextNode(UrlNode node, String szPathToken)
  {
    // if there is a named window/frame, node for that window/frame is returned
    // unlike browser interface, we will not go up the UrlNode tree
    // to see any ancestor has this named window/frame
    // for example, foo.bar.frames[3].baz.foo1, if there is no "bar" in
    // upper level, the foo1 is assumed to be the name of frame no matter what level this
    // frame is in. This is also a design limitation.

    if(szPathToken.equals("window"))
      return node;

    if(szPathToken.equals("self"))
      return node;

    if(szPathToken.equals("document"))
      return node;

    if(szPathToken.equals("opener"))
      return node;

    if(szPathToken.equals("this"))
      return node;

    if(szPathToken.equals("top"))
      return node.getTop();

    if(szPathToken.equals("parent"))
      return node.getParent();

    if(szPathToken.startsWith("frames["))
    {
      int index = 0;
      try
      {
        // The index lies between "frames[" and the last character, so frames[2] gives 2; if that
        // text does not parse, the exception is logged and child 0 is used.
        index = Integer.parseInt( szPathToken.substring(
                "frames[".length(), szPathToken.length() - 1) );
      }
      catch(NumberFormatException ex)
      {
        Logger.instance.log(ex);
      }
      return node.getChild(index);
    }

    return node.getTop().getNode(szPathToken);
  }

  /**
   * Picks the HTML handler for tags inside literals; returning null leaves those tags unchanged.
   */
  public abstract HtmlActionHandler getJsHtmlActionHandler
                                    (RequestContext requestContext);

  protected void rewriteParent(JsTokenIdentifier node, Object data)
  {
    Logger.instance.log(new StringBuffer()
	                  .append("JsStAV: rewrite parent identifier <")
	                  .append(node.toString()).append(">").toString());
    node.setImage("getParent()");
  }

  protected void rewriteParent(JsTokenLiteral node, Object data)
  {
    String szImage = node.getImage();
    // Works like the top literal rewrite: in the first "parent.", the word "parent" is replaced,
    // so 'parent.x' becomes 'getParent().x'.
    int iIdx = szImage.indexOf(PARENT_DOT);
    if(iIdx != -1)
    {
      Logger.instance.log(new StringBuffer()
                          .append("JsStAV: rewrite parent literal <")
                          .append(node.toString()).append(">").toString());
      node.setImage(new StringBuffer(szImage.substring(0, iIdx))
                    .append("getParent()")
                    .append(szImage.substring(iIdx + "parent".length()))
                    .toString());
    }
  }

}
