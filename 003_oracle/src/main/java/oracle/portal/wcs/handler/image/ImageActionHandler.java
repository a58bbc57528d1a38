/*
 * Singleton action handler for image input. Each start-tag ImageSizeToken is stamped with the
 * request's effective URI so later stages know the image's source, and all other tokens pass
 * through unchanged.
 */
package oracle.portal.wcs.handler.image;

import oracle.portal.wcs.WcException;
import oracle.portal.wcs.handler.ActionHandler;
import oracle.portal.wcs.request.RequestContext;
import oracle.portal.wcs.util.parser.Token;
import oracle.portal.wcs.util.parser.image.ImageSizeToken;

public class ImageActionHandler
      extends ActionHandler
{
   private static ImageActionHandler ms_self = new ImageActionHandler();


   public static ActionHandler getInstance()
   {
      return ms_self;
   }


   /**
    * Kept protected so ImageSectionHandler can extend it; other callers share ms_self.
    */
   protected ImageActionHandler()
   {
      // INSTANTIATORS: USE getInstance() PATTERN
   }


   public Token handleToken(Token token, RequestContext reqCtx)
         throws WcException
   {
      switch (token.getType())
      {
         case ImageSizeToken.TT_START_TAG:
            ImageSizeToken ist = (ImageSizeToken)token;
            ist.setUrl(reqCtx.getInputContext().getEffectiveUri());
            return ist;
         default:
            return token;
      }
   }
}
