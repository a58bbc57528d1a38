/*
 * Supplies CSS parsing for input. createParser wraps the input context's reader in a CssParser.
 * getToken takes the superclass's token and casts it to CssToken.
 */
package oracle.portal.wcs.handler.css;

import oracle.portal.wcs.WcException;
import oracle.portal.wcs.handler.InputHandler;
import oracle.portal.wcs.transport.InputContext;
import oracle.portal.wcs.util.parser.Parser;
import oracle.portal.wcs.util.parser.Token;
import oracle.portal.wcs.util.parser.css.CssParser;
import oracle.portal.wcs.util.parser.css.CssToken;

public class CssInputHandler extends InputHandler
{
     private static InputHandler ms_self = new CssInputHandler();

     public static InputHandler getInstance() { return ms_self; }

     private CssInputHandler() {}

     public Token getToken( Parser psr ) throws WcException
     {
            // The cast makes a token that is not a CssToken fail here with ClassCastException. A
            // null token passes through unchanged.
            return (CssToken) super.getToken( psr );
     }

     public Parser createParser( InputContext ic )
          throws WcException
     {
          return new CssParser( ic.getReader() );
     }
}
