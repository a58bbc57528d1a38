package oracle.portal.wcs.handler;

import oracle.portal.wcs.WcException;
import oracle.portal.wcs.request.RequestContext;
import oracle.portal.wcs.util.parser.Parser;
import oracle.portal.wcs.util.parser.Token;

/**
 * The token pass of a rendering: each token read goes through the action handler, and what it
 * returns (with the tokens chained after it) to the output handler.
 */
public class TokenProcessor
{
    public static void process(RequestContext reqCtx, InputHandler inHandler,
                               ActionHandler actionHandler, OutputHandler outHandler)
        throws WcException
    {
        // The parser is made before preProcess, so a parser failure comes before anything is
        // written.
        Parser psr = inHandler.createParser(reqCtx.getInputContext());
        outHandler.preProcess(reqCtx);
        Token token;
        while ((token = inHandler.getToken(psr)) != null)
        {
            for (Token t = token, next; t != null; t = next)
            {
                // The next link is read before the action handler runs, so the walk goes on along
                // the parser's chain even if the handler relinks or replaces this token.
                next = t.getNextToken();
                // With no action handler, every token goes out unchanged.
                Token out = (actionHandler != null) ? actionHandler.handleToken(t, reqCtx) : t;
                // A null result writes nothing for this token; the returned chain is followed only
                // while hasNext is true.
                for (; out != null; out = out.hasNext() ? out.getNextToken() : null)
                    outHandler.handleToken(reqCtx, out);
            }
        }
        outHandler.postProcess(reqCtx);
    }
}
