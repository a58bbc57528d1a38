/*
 * On a body start tag, inserts a base tag carrying the request's base URI, but only if no base tag
 * has been seen or added yet. It then sets REQUEST_BASE_PRESENT, so this happens at most once per
 * request context.
 */
package oracle.portal.wcs.handler.html;

import oracle.portal.wcs.WcException;
import oracle.portal.wcs.common.html.AttributeSet;
import oracle.portal.wcs.request.RequestContext;
import oracle.portal.wcs.util.parser.html.HtmlToken;

public class BodyTagHandler extends HtmlTokenHandler
{
     public HtmlToken handleToken( HtmlToken t, RequestContext reqCtx ) throws WcException
     {
          if ( t.getType() == HtmlToken.TT_END_TAG )
          {
               return t;
          }

          // The superclass handler processes the body tag before any base tag is inserted.
          super.handleToken( t, reqCtx );

          Object baseObj = reqCtx.getAttribute( "REQUEST_BASE_PRESENT" );

          if ( baseObj == null )
          {
               HtmlToken tBase = (HtmlToken) t.createToken( 1 );
               tBase.setTag( "base" );
               AttributeSet attrSet = new AttributeSet();
               attrSet.addAttribute( "href", reqCtx.getBaseUri() );
               tBase.setAttributeSet( attrSet );

               // The new base token is linked as the next token after the body tag in the chain,
               // and the body tag itself is still returned.
               t.setNext( tBase );
               // Setting the flag stops HeadTagHandler and any later body tag from adding another
               // base tag.
               reqCtx.setAttribute( "REQUEST_BASE_PRESENT", Boolean.TRUE );

               return t;
          }

          return t;
     }
}
