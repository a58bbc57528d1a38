package oracle.portal.wcs.handler.js;

import oracle.portal.wcs.WcException;
import oracle.portal.wcs.handler.ActionHandler;
import oracle.portal.wcs.request.RequestContext;
import oracle.portal.wcs.util.parser.Token;

/**
 * Common handling of non-HTML type outputs.
 */
public abstract class JsActionHandler
      extends ActionHandler
{
   /**
    * Every token is returned unchanged; subclasses inherit this pass-through.
    */
   public Token handleToken(Token token, RequestContext reqCtx)
         throws WcException
   {
      // No special intervention.
      return token;
   }
}
