/*
 * Records a base tag's href as the request's base URI. It also sets REQUEST_BASE_PRESENT so that
 * HeadTagHandler and BodyTagHandler do not insert a second base tag.
 */
package oracle.portal.wcs.handler.html;

import oracle.portal.wcs.WcException;
import oracle.portal.wcs.common.html.AttributeSet;
import oracle.portal.wcs.request.RequestContext;
import oracle.portal.wcs.util.log.Logger;
import oracle.portal.wcs.util.parser.html.HtmlToken;

public class BaseTagHandler extends HtmlTokenHandler
{
     public HtmlToken handleToken( HtmlToken t, RequestContext reqCtx ) throws WcException
     {
          // An end tag carries no href, so it is returned at once.
          if ( t.getType() == HtmlToken.TT_END_TAG )
          {
               return t;
          }

          Logger.instance.log( "handle base tag ..." );
          AttributeSet attrSet = t.getAttributeSet();
          if ( attrSet.isDefined( "href" ) )
          {
               String szHref = (String) attrSet.getAttribute( "href" );

               // The value is stored as read, even when it is null. Later relative URLs and any
               // generated base tag use it.
               reqCtx.setBaseUri( szHref );
               reqCtx.setAttribute( "REQUEST_BASE_PRESENT", Boolean.TRUE );
          }

          // Unlike the other tag handlers, this one does not call the superclass handler.
          return t;
     }
}
