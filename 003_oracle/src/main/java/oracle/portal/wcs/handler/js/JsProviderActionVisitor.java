/*
 * Rewrites parsed JavaScript for provider content. String literals containing a script tag are
 * split, so the browser does not see a tag. Relative urls given as the first argument of open and
 * navigate calls are resolved against the request's base uri. Literal urls are resolved at rewrite
 * time, and any other expression is wrapped in a call to oraWcsResolveBaseUri so it is resolved in
 * the browser. Both visit methods end with the parent visitor's processing.
 */
package oracle.portal.wcs.handler.js;

import oracle.portal.wcs.WcException;
import oracle.portal.wcs.common.js.QuotedString;
import oracle.portal.wcs.request.RequestContext;
import oracle.portal.wcs.util.UrlUtil;
import oracle.portal.wcs.util.log.Logger;
import oracle.portal.wcs.util.parser.js.JsParserVisitor;
import oracle.portal.wcs.util.parser.js.JsTokenCompositeReference;
import oracle.portal.wcs.util.parser.js.JsTokenFunctionCallParameters;
import oracle.portal.wcs.util.parser.js.JsTokenIdentifier;
import oracle.portal.wcs.util.parser.js.JsTokenLiteral;
import oracle.portal.wcs.util.parser.js.SimpleNode;

/**
 * visitor responsible for resolving relative urls passed to
 * open and navigate calls against the base uri
 */
public class JsProviderActionVisitor extends JsActionVisitor {
   /**
   * Overrides parent method to split script tags embedded in literals,
   * so they are not taken as real tags by the browser
   */
  public Object visit(JsTokenLiteral node, Object data) {
    String szLiteral = node.getImage();                         //  "string" or 'string'

    // The literal's quote decides how the split pieces are joined; a literal not starting with a
    // single quote is treated as double-quoted.
    String szQuote = "\"";
    if(szLiteral.startsWith("'")) {
      szQuote = "'";
    }

    // could embedded html code in js
    int iIdx = -1;

    // Example: "x<script>" becomes "x<scr" + "ipt>", and the image is updated after each split.
    while((iIdx = szLiteral.indexOf("<script"))!= -1 ||
           (iIdx = szLiteral.indexOf(TAG_SCRIPT_UCASE)) != -1) {
      szLiteral = new StringBuffer(szLiteral.substring(0,iIdx))
                  .append("<scr").append(szQuote).append(" + ").append(szQuote)
                  .append("ipt")
                  .append(szLiteral.substring(iIdx+7)).toString();
      node.setImage(szLiteral);
    }

    // Closing tags are split the same way, skipping the eight characters of </script.
    while((iIdx = szLiteral.indexOf("</script"))!= -1 ||
           (iIdx = szLiteral.indexOf(END_TAG_SCRIPT_UCASE)) != -1) {
      szLiteral = new StringBuffer(szLiteral.substring(0,iIdx))
                  .append("</scr").append(szQuote).append(" + ").append(szQuote)
                  .append("ipt")
                  .append(szLiteral.substring(iIdx+8)).toString();
      node.setImage(szLiteral);
    }

    // take the default action as well
    return super.visit(node,data);
  }

  /**
   * Matched on the source text. The rewrite happens only when the node has at least two children,
   * the first an identifier and the last the call parameters.
   */
  public Object visit(JsTokenCompositeReference node,Object data) {
    String szNode = node.getString();

    // window.navigate() and window.open() handle relative uri as first parameter
    if(szNode.startsWith("self.window.open(") ||
        szNode.startsWith("window.open(") ||
        szNode.startsWith("open(") ||
        szNode.startsWith("self.window.navigate(") ||
        szNode.startsWith("window.navigate(") ||
        szNode.startsWith("navigate(")) {
      Logger.instance.log("JsProviderActionVisitor : handleRelativeUri = " + szNode);
      // figure out SimpleNodes
      int idxFunction = node.jjtGetNumChildren() - 1;
      SimpleNode n0 = null;

      if(idxFunction >= 1 && (node.jjtGetChild(0) instanceof JsTokenIdentifier) &&
          (node.jjtGetChild(idxFunction) instanceof JsTokenFunctionCallParameters)) {
        try {
          handleRelativeUri((JsTokenFunctionCallParameters) node.jjtGetChild(idxFunction),
                          (RequestContext) data);
        } catch (WcException wce) {
        }
      }
    }
    return super.visit(node,data);
  }

  /**
   * handle relative uri - turn it to absolute form.
   * @param nParams
   * @param rc
   */
  private void handleRelativeUri(JsTokenFunctionCallParameters nParams, RequestContext rc) throws WcException {
      // A call without arguments has nothing to resolve.
      if(nParams.jjtGetNumChildren() == 0) {
        return;
      }

      String szBaseUri = rc.getBaseUri();
      SimpleNode url = (SimpleNode) nParams.jjtGetChild(0);
      // A literal with a non-blank url is replaced by the resolved url in its original quotes; a
      // blank or whitespace-only literal is left alone.
      if(url instanceof JsTokenLiteral) {
        String szImage = url.getImage();
        String szUrl = QuotedString.getString(szImage);
        if(szUrl.trim().length() > 0) {
          String szQuote = QuotedString.getQuote(szImage);

          url.setImage(szQuote + UrlUtil.resolveBaseUri(szBaseUri,szUrl) + szQuote);
        }
      } else {
        // The expression text is read before the node is commented out, then passed to
        // oraWcsResolveBaseUri with the base uri as a double-quoted string. Example: u becomes
        // oraWcsResolveBaseUri("B",u) followed by the commented original.
        String szValue = url.getString();
        commentSimpleNode(url);
        url.setImage("oraWcsResolveBaseUri(" + "\"" + szBaseUri + "\"," + szValue + ")" +
            url.getImage());
      }
  }

  /**
   * retrieve baseUri from rc.getBaseUri
   */
  public String getBaseUri(String szPath,RequestContext rc) throws WcException {
    return rc.getBaseUri();
  }

  private static JsProviderActionVisitor ms_self = new JsProviderActionVisitor();

  static JsParserVisitor getInstance() {
    return ms_self;
  }
}
