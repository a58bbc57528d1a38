package oracle.portal.wcs.handler;

import oracle.portal.wcs.WcException;
import oracle.portal.wcs.request.RequestContext;
import oracle.portal.wcs.util.parser.Token;

/**
 * Acts on each token read: rewrites it, drops it (returns null) or returns it with more tokens
 * chained after it.
 */
public abstract class ActionHandler
{
    /**
     * A handler may return the token unchanged to pass it on.
     */
    public abstract Token handleToken(Token token, RequestContext reqCtx) throws WcException;
}
