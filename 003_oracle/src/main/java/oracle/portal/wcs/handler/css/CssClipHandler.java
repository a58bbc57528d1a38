/*
 * Rewrites CSS so that body selectors target the clipping's own id, and turns off comments for
 * inline styles. For a style token it walks the selector part of the token chain and edits
 * matching images in place. It then reads REQUEST_INLINE_STYLE from the request context and marks
 * the token to ignore comments when that flag is true. The same token object is returned.
 */
package oracle.portal.wcs.handler.css;

import oracle.portal.wcs.ClippingKey;
import oracle.portal.wcs.WcException;
import oracle.portal.wcs.common.html.HtmlConstants;
import oracle.portal.wcs.engine.RenderConstants;
import oracle.portal.wcs.handler.ActionHandler;
import oracle.portal.wcs.request.RequestContext;
import oracle.portal.wcs.util.log.Logger;
import oracle.portal.wcs.util.parser.Token;
import oracle.portal.wcs.util.parser.css.CssParserConstants;
import oracle.portal.wcs.util.parser.css.CssToken;

public class CssClipHandler extends CssActionHandler
     implements CssParserConstants, RenderConstants, HtmlConstants
{
     /**
      * A single shared instance. handleToken keeps no per-request state in fields and writes only
      * to the token.
      */
     private static ActionHandler ms_self = new CssClipHandler();

     public static ActionHandler getInstance() { return ms_self; }

     private CssClipHandler()
     {
     }


     public Token handleToken( Token token, RequestContext reqCtx )
          throws WcException
     {
          // Callers must pass a CssToken; any other token fails here with ClassCastException.
          CssToken ctk = (CssToken) token;

          if ( ctk.getType() == CssToken.TT_STYLE )
          {
               Logger.instance.log( "CSS token " + token );

               // The loop follows the linked chain from the first token and stops at the end token
               // or the first LBRACE. Only selectors are rewritten, never declarations inside the
               // braces.
               for ( oracle.portal.wcs.util.parser.css.Token tmp = ctk.getFirstToken();
                     ( tmp != ctk.getEndToken() ) && ( tmp.kind != LBRACE );
                     tmp = tmp.next )
               {
                    // "body" selectors are rewritten to the id of the clipping
                    if ( tmp.kind == IDENT && tmp.image.toLowerCase().equals( "body") )
                    {
                         ClippingKey ck = reqCtx.getClippingKey();

                         // Colons in the key become underscores. For example, a key whose toString
                         // is a:b gives the selector #a_b.
                         tmp.image = "#"
                              + ck.toString().replace( ':', '_' );

                         Logger.instance.log( "IDENT " + tmp.image );
                    }
               }
          }

          // A missing attribute counts as false. A value that is not a Boolean fails the cast.
          Boolean BInline = (Boolean) reqCtx.getAttribute( "REQUEST_INLINE_STYLE" );

          if ( BInline != null && BInline.booleanValue() )
          {
               ctk.setIgnoreComments( true );
          }

          return token;
     }
}
