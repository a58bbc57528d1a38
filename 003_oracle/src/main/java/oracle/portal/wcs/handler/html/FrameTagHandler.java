/*
 * Rewrites frame tags so their src passes through the URL rewriting with a frame name attached. It
 * first removes target. It skips tokens that have no attributes or whose src is about:blank. A
 * frame without a name gets one built from the URL node's depth and a per-request frame counter.
 * The counter lives in the request context under REQUEST_FRAME_COUNTER and advances once for each
 * frame handled past those early returns. rewriteFrameSrcUrl resolves the name against the top URL
 * node and marks the URL with _orawcs_isFrame=true.
 */
package oracle.portal.wcs.handler.html;

import oracle.portal.wcs.WcException;
import oracle.portal.wcs.client.TrackingConstants;
import oracle.portal.wcs.common.html.AttributeSet;
import oracle.portal.wcs.common.html.DefaultMutableUrl;
import oracle.portal.wcs.common.html.MutableUrl;
import oracle.portal.wcs.model.UrlNode;
import oracle.portal.wcs.request.RequestContext;
import oracle.portal.wcs.request.StudioRequestConstants;
import oracle.portal.wcs.util.log.Logger;
import oracle.portal.wcs.util.parser.html.HtmlToken;

public class FrameTagHandler extends HtmlTokenHandler
     implements StudioRequestConstants, TrackingConstants
{
     public HtmlToken handleToken( HtmlToken t, RequestContext reqCtx ) throws WcException
     {
          Logger.instance.log( "handle Frame tag .." );

          AttributeSet attrSet = t.getAttributeSet();
          if ( attrSet == null ) return t;

          // target is removed before the about:blank check, so even blank frames lose it.
          attrSet.removeAttribute( "target" );

          String szName = (String) attrSet.getAttribute( "name" );
          String szSrc = (String) attrSet.getAttribute( "src" );

          // This return comes before incrementCounter, so about:blank frames do not use up a
          // counter number.
          if ( "about:blank".equals( szSrc ) )
               return t;

          if ( szSrc != null )
          {
               if ( szName == null )
               {
                    UrlNode node = (UrlNode) reqCtx.getAttribute( "REQUEST_URL_NODE" );
                    if ( node != null )
                         szName =  "_orawcs_undef_window_" + node.getDepth() + "_"
                              + getFrameCounter( reqCtx ).toString();
               }

               attrSet.addAttribute( "src", rewriteFrameSrcUrl( reqCtx, szSrc, szName ).toString() );
          }

          // Also runs for frames without src, so they advance the numbering too.
          incrementCounter( reqCtx );

          return t;
     }


     /**
      * Stores 0 on first use, so later calls see the same starting value.
      */
     private Integer getFrameCounter( RequestContext reqCtx )
     {
          Integer ret = (Integer) reqCtx.getAttribute( "REQUEST_FRAME_COUNTER" );
          if ( ret == null )
          {
               ret = new Integer( 0 );
               reqCtx.setAttribute( "REQUEST_FRAME_COUNTER", ret );
          }
          return ret;
     }

     private void incrementCounter( RequestContext reqCtx )
     {
          int i = getFrameCounter( reqCtx ).intValue();
          // A new Integer is stored because Integer is immutable. For example, 3 becomes 4.
          reqCtx.setAttribute( "REQUEST_FRAME_COUNTER", new Integer( ++i ) );
     }

     protected MutableUrl rewriteFrameSrcUrl( RequestContext reqCtx, String szUrl, String szName )
          throws WcException
     {

          String szBaseUri = reqCtx.getBaseUri();

          UrlNode node = (UrlNode) reqCtx.getAttribute( "REQUEST_URL_NODE" );

          // The name is looked up from the top of the node tree, not from the current node.
          UrlNode frameNode = ( node == null ) ? null : node.getTop().getNode( szName );


          int iRelation = -1;

          // An unknown frame gets the current node's id as a prefix, or null-node when there is
          // none, plus relation 3. For example, id n1 and name main give n1.main. A known frame
          // uses its node's id with relation 1.
          if ( frameNode == null )
          {
               szName = ( ( node == null ) ? "null-node" : node.getId() ) + "." + szName;
               iRelation =  3;
          }
          else
          {
               szName = frameNode.getId();
               iRelation = 1;
          }

          // The rewritten URL is resolved against the request's base URI.
          MutableUrl url = rewriteUrl( reqCtx, szName, iRelation, szBaseUri, szUrl );
          Logger.instance.log( "writing current frame " + url );

          ((DefaultMutableUrl) url).addParameter( "_orawcs_isFrame", String.valueOf( true ) );

          return url;
     }
}
