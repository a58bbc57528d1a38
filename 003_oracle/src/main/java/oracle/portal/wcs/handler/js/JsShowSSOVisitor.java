/*
 * Rewrites JavaScript as JsShowInlineVisitor does, but points rewritten URLs at the provider
 * context's login server and wraps each URL expression in escape and oraWcsResolveBaseUri calls,
 * with the request's base URI as the first argument of the latter.
 */
package oracle.portal.wcs.handler.js;

import oracle.portal.wcs.WcException;
import oracle.portal.wcs.client.WcProviderRequestContext;
import oracle.portal.wcs.common.html.DefaultMutableUrl;
import oracle.portal.wcs.request.RequestContext;
import oracle.portal.wcs.util.WcEncoder;
import oracle.portal.wcs.util.log.Logger;
import oracle.portal.wcs.util.parser.js.JsParserVisitor;
import oracle.portal.wcs.util.parser.js.JsTokenLiteral;
import oracle.portal.wcs.util.parser.js.SimpleNode;

public class JsShowSSOVisitor extends JsShowInlineVisitor 
{
  private static JsShowSSOVisitor ms_self = new JsShowSSOVisitor();
  
  static JsParserVisitor getInstance()
  {
    return ms_self;
  }

  /**
   * reqCtx must be a WcProviderRequestContext. p_url_name carries the external principal's
   * redirect field name and p_url_value is added empty; the target variant below ignores its
   * target and returns this same prefix.
   */
  protected String getRewrittingUrlPrefix(RequestContext reqCtx)
  {
    WcProviderRequestContext rc = ((WcProviderRequestContext)reqCtx);
    String szLoginServerUrl = rc.getLoginServerUrl();
    Logger.instance.log(
            new StringBuffer().append("JsShowSSOVisitor login server Url:")
            .append(szLoginServerUrl).toString());
    DefaultMutableUrl urlMut = new DefaultMutableUrl();
    urlMut.setUrl(szLoginServerUrl);
    urlMut.addParameter("p_url_name",
                        rc.getExternalPrincipal().getRedirectFieldName());
    urlMut.addParameter("p_url_value", "");
    return urlMut.toString();
  }

  protected String getRewrittingUrlPrefixWithTarget(RequestContext reqCtx,
                                                    String szTarget)
  {
    return getRewrittingUrlPrefix(reqCtx);
  }

  protected void escapeSimpleNode(RequestContext rc, SimpleNode node)
  {
    String szBaseUri = "";
    
    try
    {
      szBaseUri = rc.getBaseUri();
    }
    catch(WcException e)
    {
      Logger.instance.log("WARNING", e);
    }

    // Only literal nodes get non-ASCII characters escaped; other expressions are wrapped as they
    // stand.
    if (node instanceof JsTokenLiteral)
    {
      // Do not allow high order bytes into the URI
      // The URI itself may be already escaped and acceptable
      node.setImage(WcEncoder.escapeNonAsciiInUri(node.getImage()));
    }

    // With base URI /app/ and image 'a.html', the image becomes
    // escape(oraWcsResolveBaseUri(\"/app/\", 'a.html' and the end image gains the two closing
    // parentheses. If getBaseUri threw, the warning was logged and an empty base is embedded.
    StringBuffer sb = new StringBuffer("escape").append("(");
    sb.append("oraWcsResolveBaseUri");
    sb.append("(").append("\\\"").append(szBaseUri).append("\\\"");
    sb.append(", ").append(node.getImage());
    node.setImage(sb.toString());

    node.setEndImage(new StringBuffer().append(node.getEndImage())
                     .append("))").toString());
  }
  
}
