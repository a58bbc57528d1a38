/*
 * Reads HTML tokens for input. When the parser marks a token as having an implied partner, a
 * synthetic token of kind 2 with the same tag is linked right after it. createParser builds an
 * HtmlParser over the input context's reader. When the system property debug is set, it first
 * wraps the context in a BufferedInputContext and traces the content under the URL.
 */
package oracle.portal.wcs.handler.html;

import oracle.portal.wcs.WcException;
import oracle.portal.wcs.handler.InputHandler;
import oracle.portal.wcs.transport.BufferedInputContext;
import oracle.portal.wcs.transport.InputContext;
import oracle.portal.wcs.util.io.IoUtil;
import oracle.portal.wcs.util.parser.Parser;
import oracle.portal.wcs.util.parser.Token;
import oracle.portal.wcs.util.parser.html.HtmlParser;
import oracle.portal.wcs.util.parser.html.HtmlToken;

public class HtmlInputHandler extends InputHandler
{
     private static InputHandler ms_self = new HtmlInputHandler();

     public static InputHandler getInstance()
     {
          return ms_self;
     }


     public Token getToken( Parser psr ) throws WcException
     {
          HtmlToken htk = (HtmlToken) super.getToken( psr );

          // A null token is returned unchanged before any method is called on it.
          if ( htk == null )
          {
               return null;
          }

          if ( htk.hasImplied() )
          {
               // The synthetic token copies only the tag. It is linked directly after htk, so the
               // handlers that follow see both tokens.
               HtmlToken implied = (HtmlToken) htk.createToken( 2 );
               implied.setTag( htk.getTag() );
               htk.setNext( implied );
          }

          return htk;
     }

     private HtmlInputHandler()
     {
     }


     public Parser createParser( InputContext ic )
          throws WcException
     {
          // Any value of the property, including an empty one, turns on the tracing path.
          if ( System.getProperty( "debug" ) != null )
          {
               BufferedInputContext bic = new BufferedInputContext( ic );
               String szUrl = ic.getUrl();
               // The trace and the parser each call getReader on the same buffered context.
               IoUtil.traceReader( bic.getReader(),
                    "[" + szUrl + "] Content" );
               return new HtmlParser( bic.getReader() );
          }

          return new HtmlParser( ic.getReader() );
     }
}
