/*
 * Singleton handler that runs the browse-mode JavaScript visitor over a parsed token, rewriting
 * the token in place and returning the same object.
 */
package oracle.portal.wcs.handler.js;

import oracle.portal.wcs.WcException;
import oracle.portal.wcs.request.RequestContext;
import oracle.portal.wcs.util.log.Logger;
import oracle.portal.wcs.util.parser.Token;
import oracle.portal.wcs.util.parser.js.JsParserVisitor;
import oracle.portal.wcs.util.parser.js.JsTokenFunctionDeclaration;
import oracle.portal.wcs.util.parser.js.JsTokenStatement;

public class JsBrowseHandler extends JsActionHandler
{
    private static JsBrowseHandler ms_self = new JsBrowseHandler();

    /**
     * 
     * get JsToken Handler singleton
     */

    public static JsBrowseHandler getInstance()
    {
        return ms_self;
    }

    /**
     * @inheritDoc
     */
    public Token handleToken(Token token, RequestContext reqCtx)
        throws WcException
    {
        Logger.instance.log(
            new StringBuffer().append("Handling Browse JS token:").append(
                token).toString());

        // Null and empty tokens are returned unchanged without being visited.
        if (token == null || token.toString().length() == 0)
            return token;

        JsParserVisitor bv = JsBrowseVisitor.getInstance();
        // Only statements and function declarations are visited, with the request context as the
        // visitor data; any other token type passes through untouched.
        if (token instanceof JsTokenStatement)
        {
            ((JsTokenStatement)token).jjtAccept(bv, reqCtx);
        }
        else if (token instanceof JsTokenFunctionDeclaration)
        {
            ((JsTokenFunctionDeclaration)token).jjtAccept(bv, reqCtx);
        }

        return token;
    }
}
