/*
 * Applies the studio JavaScript rewriting of JsStudioActionVisitor to sections, choosing
 * JsHtmlSectionHandler for the HTML tags found inside string literals; JsSectionHandler uses its
 * one shared instance.
 */
package oracle.portal.wcs.handler.js;

import oracle.portal.wcs.handler.html.HtmlActionHandler;
import oracle.portal.wcs.handler.html.js.JsHtmlSectionHandler;
import oracle.portal.wcs.request.RequestContext;
import oracle.portal.wcs.util.parser.js.JsParserVisitor;

public class JsSectionVisitor extends JsStudioActionVisitor
{
  private static JsSectionVisitor ms_self = new JsSectionVisitor();
    
  static JsParserVisitor getInstance()
  {
    return ms_self;
  }
  
  public HtmlActionHandler getJsHtmlActionHandler(RequestContext rc)
  {
    return JsHtmlSectionHandler.getInstance();
  };
}
