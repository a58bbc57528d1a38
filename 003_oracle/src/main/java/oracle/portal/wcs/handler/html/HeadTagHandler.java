/*
 * Passes head start tags to the superclass handler. On any other head token, it inserts a base tag
 * with the request's base URI in front of that token when no base tag has been seen, and sets
 * REQUEST_BASE_PRESENT so that only one is added.
 */
package oracle.portal.wcs.handler.html;

import oracle.portal.wcs.WcException;
import oracle.portal.wcs.common.html.AttributeSet;
import oracle.portal.wcs.request.RequestContext;
import oracle.portal.wcs.util.parser.html.HtmlToken;

public class HeadTagHandler extends HtmlTokenHandler
{
     public HtmlToken handleToken( HtmlToken t, RequestContext reqCtx ) throws WcException
     {
          if ( t.getType() == HtmlToken.TT_START_TAG )
          {
               // The superclass result is returned directly, so the base-tag check never runs for
               // start tags.
               return super.handleToken( t, reqCtx );
          }

          Object baseObj = reqCtx.getAttribute( "REQUEST_BASE_PRESENT" );

          if ( baseObj == null )
          {
               HtmlToken tBase = (HtmlToken) t.createToken( 1 );
               tBase.setTag( "base" );
               AttributeSet attrSet = new AttributeSet();
               attrSet.addAttribute( "href", reqCtx.getBaseUri() );
               tBase.setAttributeSet( attrSet );
               // The new base token is linked ahead of the original and returned in its place, so
               // the chain starts with base and continues with the original token.
               tBase.setNext( t );
               t = tBase;
               baseObj = Boolean.TRUE;
               // The flag stops BodyTagHandler and later head tokens from inserting another base
               // tag.
               reqCtx.setAttribute( "REQUEST_BASE_PRESENT", baseObj );
          }
          return t;
     }
}
