/*
 * Serves as the base for CSS action handlers, with a default handleToken that returns the given
 * token unchanged for subclasses to override.
 */
package oracle.portal.wcs.handler.css;

import oracle.portal.wcs.WcException;
import oracle.portal.wcs.handler.ActionHandler;
import oracle.portal.wcs.request.RequestContext;
import oracle.portal.wcs.util.parser.Token;

public abstract class CssActionHandler extends ActionHandler
{
     public Token handleToken( Token token, RequestContext reqCtx )
          throws WcException
     {
          return token;
     }
}
