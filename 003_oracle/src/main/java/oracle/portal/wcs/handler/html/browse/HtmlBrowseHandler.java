/*
 * Single shared action handler for browse mode. Tokens marked as implied are returned untouched. A
 * title token first stores its text as the title of the URL node held in the request attribute
 * REQUEST_URL_NODE, and every non-implied token then goes to the parent handler. The tag handler
 * map it supplies is the browse map, with its own form, base and meta handlers.
 */
package oracle.portal.wcs.handler.html.browse;

import oracle.portal.wcs.WcException;
import oracle.portal.wcs.engine.WcStudioConstants;
import oracle.portal.wcs.handler.ActionHandler;
import oracle.portal.wcs.handler.html.HtmlActionHandler;
import oracle.portal.wcs.handler.html.HtmlTokenHandlerMap;
import oracle.portal.wcs.model.UrlNode;
import oracle.portal.wcs.request.RequestContext;
import oracle.portal.wcs.request.StudioRequestConstants;
import oracle.portal.wcs.util.parser.Token;
import oracle.portal.wcs.util.parser.html.HtmlTitleToken;
import oracle.portal.wcs.util.parser.html.HtmlToken;
import oracle.portal.wcs.util.parser.html.HtmlTokenConstants;

public class HtmlBrowseHandler
extends HtmlActionHandler
implements HtmlTokenConstants, WcStudioConstants, StudioRequestConstants
{
  // Singleton
  private static HtmlBrowseHandler ms_self = new HtmlBrowseHandler();

  public static ActionHandler getInstance()
  {
    return ms_self;
  }

 /**
  * Private constructor; use <code>getInstance()</code> to get the singleton.
  */
  private HtmlBrowseHandler()
  {
  }


  public Token handleToken(final Token token, final RequestContext rc)
  throws WcException
  {
    if (((HtmlToken) token).isImplied())
    {
      return token;
    }

    // Title token: remember the page title on the URL node
    if (token.getType() == HtmlToken.TT_TITLE)
    {
      // Title tokens assume the URL node is already set on the request.
      final UrlNode node = (UrlNode) rc.getAttribute("REQUEST_URL_NODE");
      node.setTitle(((HtmlTitleToken) token).getText());
    }

    return super.handleToken(token, rc);
  }


  public HtmlTokenHandlerMap getHtmlTokenHandlerMap()
  {
    return HtmlTokenBrowseHandlerMap.getInstance();
  }
}
