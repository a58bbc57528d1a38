/*
 * Handles each HTML token on a clone. It passes the clone to the tag handler chosen by the
 * subclass's map, then lets an HtmlActionListener from the request context rewrite the attributes
 * of any token that has a tag. The token returned is the one produced by those steps, not the
 * token that was passed in.
 */
package oracle.portal.wcs.handler.html;

import oracle.portal.wcs.ContentTypeConstants;
import oracle.portal.wcs.WcException;
import oracle.portal.wcs.common.html.AttributeSet;
import oracle.portal.wcs.common.html.HtmlActionListener;
import oracle.portal.wcs.common.html.HtmlConstants;
import oracle.portal.wcs.handler.ActionHandler;
import oracle.portal.wcs.request.RequestContext;
import oracle.portal.wcs.util.parser.Token;
import oracle.portal.wcs.util.parser.html.HtmlToken;

public abstract class HtmlActionHandler extends ActionHandler
     implements ContentTypeConstants, HtmlConstants
{
     public Token handleToken( Token token, RequestContext reqCtx )
          throws WcException
     {
          // Working on a clone leaves the parser's original token unchanged.
          HtmlToken htmlToken = ((HtmlToken) token).getClone();

          HtmlTokenHandlerMap map = getHtmlTokenHandlerMap();
          // A null map skips per-tag handling, and the token goes straight to the listener step.
          if ( map != null )
          {
               HtmlTokenHandler handler = map.getHandler( htmlToken );
               // The tag handler may return a different token. HeadTagHandler, for example,
               // returns the new base token, and that token replaces htmlToken from here on.
               htmlToken = handler.handleToken( htmlToken, reqCtx );
          }


          HtmlActionListener lis = (HtmlActionListener) reqCtx.getAttribute( "REQUEST_ACTION_LISTENER" );
          if ( lis != null )
          {
               String szTag = htmlToken.getTag();
               // Tokens without a tag skip the listener.
               if( szTag != null )
               {
                   // The listener gets the response encoding, the locale and the base URI, and its
                   // returned set replaces the token's attributes.
                   AttributeSet as = lis.rewrite( szTag, htmlToken.getAttributeSet(), reqCtx.getInputContext().getResponseEncoding(), reqCtx.getLocale(), reqCtx.getBaseUri() );
                   htmlToken.setAttributeSet( as );
               }
          }
          return htmlToken;
     }


     public abstract HtmlTokenHandlerMap getHtmlTokenHandlerMap();
}
