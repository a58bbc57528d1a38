package oracle.portal.wcs.handler;

import oracle.portal.wcs.WcException;
import oracle.portal.wcs.transport.InputContext;
import oracle.portal.wcs.util.parser.Parser;
import oracle.portal.wcs.util.parser.Token;

/**
 * Turns an input context into tokens through the parser of its content type.
 */
public abstract class InputHandler
{
    /**
     * Builds the parser for the input's content type; TokenProcessor calls it once, before any
     * token is read.
     */
    public abstract Parser createParser(InputContext ic) throws WcException;

    /** The next token of the parser, or null at the end. */
    public Token getToken(Parser psr) throws WcException
    {
        return psr.readToken();
    }
}
