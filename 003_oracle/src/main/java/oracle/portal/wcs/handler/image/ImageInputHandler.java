/*
 * Singleton input handler for image content. It wraps the input context's stream in an
 * ImageParser, and getToken reads from the given parser one token per call, passing each through
 * without filtering.
 */
package oracle.portal.wcs.handler.image;

import oracle.portal.wcs.WcException;
import oracle.portal.wcs.handler.InputHandler;
import oracle.portal.wcs.transport.InputContext;
import oracle.portal.wcs.util.parser.Parser;
import oracle.portal.wcs.util.parser.Token;
import oracle.portal.wcs.util.parser.image.ImageParser;

public class ImageInputHandler
      extends InputHandler
{
   private static InputHandler ms_self = new ImageInputHandler();


   public static InputHandler getInstance()
   {
      return ms_self;
   }


   public Token getToken(Parser psr)
         throws WcException
   {
      return psr.readToken();
   }


   private ImageInputHandler()
   {
      // INSTANTIATORS: USE getInstance() PATTERN
   }


   public Parser createParser(InputContext ic)
         throws WcException
   {
      return new ImageParser(ic.getInputStream());
   }
}
