package oracle.portal.wcs.handler;

import java.io.IOException;

import oracle.portal.wcs.WcException;
import oracle.portal.wcs.request.RequestContext;
import oracle.portal.wcs.util.parser.Token;

/**
 * Writes the tokens to the output context; preProcess and postProcess write what goes before
 * and after the content.
 */
public abstract class OutputHandler
{
    /**
     * Called once before the first token; writes nothing by default.
     */
    public void preProcess(RequestContext rc) throws WcException
    {
    }

    public void postProcess(RequestContext rc) throws WcException
    {
    }

    /** Writes the token. */
    public void handleToken(RequestContext reqCtx, Token token) throws WcException
    {
        try
        {
            String sz = token.toString();
            // A token whose text is null writes nothing.
            if (sz != null)
                reqCtx.getOutputContext().getWriter().write(sz);
        }
        catch (IOException e)
        {
            // A failed write surfaces as WCS-600, the same code BufferedInputContext uses for a
            // failed read.
            throw new WcException("WCS-600", e);
        }
    }
}
