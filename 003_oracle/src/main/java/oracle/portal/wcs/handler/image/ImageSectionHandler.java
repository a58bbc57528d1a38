/*
 * Adds section selection to image handling. Each image start tag gets its effective URI, and if
 * the request carries an action listener, the image is placed between a before token and an after
 * token holding the listener's link markup. Both links point back to the application with a clip
 * id and node id. Returning the before token emits the chain before, image, after, and the URL
 * node registers a candidate clip under the same id. Without a listener, an image is handled as in
 * the parent.
 */
package oracle.portal.wcs.handler.image;

import oracle.portal.wcs.WcException;
import oracle.portal.wcs.common.html.DefaultMutableUrl;
import oracle.portal.wcs.common.html.HtmlActionListener;
import oracle.portal.wcs.common.html.MutableUrl;
import oracle.portal.wcs.handler.ActionHandler;
import oracle.portal.wcs.model.UrlNode;
import oracle.portal.wcs.request.RequestContext;
import oracle.portal.wcs.util.parser.Token;
import oracle.portal.wcs.util.parser.html.HtmlToken;
import oracle.portal.wcs.util.parser.image.ImageSizeToken;

public class ImageSectionHandler
      extends ImageActionHandler
{
   /**
    * One id serves as the candidate hashtable key and as the _orawcs_clipId parameter, so the link
    * and the registered candidate match.
    */
   private final static String CANDIDATE_CLIP_ID = "1";
   private static ImageSectionHandler ms_self = new ImageSectionHandler();


   public static ActionHandler getInstance()
   {
      return ms_self;
   }

   protected ImageSectionHandler()
   {
   }


   public Token handleToken(Token token, RequestContext reqCtx)
         throws WcException
   {
      switch (token.getType())
      {
         case ImageSizeToken.TT_START_TAG:
            ImageSizeToken ist = (ImageSizeToken)token;
            ist.setUrl(reqCtx.getInputContext().getEffectiveUri());

            HtmlActionListener hal
                  = (HtmlActionListener)reqCtx.getAttribute(
                          "REQUEST_ACTION_LISTENER");
            if (null != hal)
            {
               //Prepend an opening link to the image.
               String s= hal.writeBefore(createSectionUrl(reqCtx),
                                         reqCtx.getLocale());
               HtmlToken before = (HtmlToken)ist.createToken(4);
               before.setText(s);
               // The tokens are linked so that returning before emits the opening markup, then the
               // image, then the closing markup.
               before.setNext(ist);

               //Append a closing link to the image.
               HtmlToken after  = (HtmlToken)ist.createToken(4);
               s = hal.writeAfter(createSectionUrl(reqCtx), reqCtx.getLocale());
               after.setText(s);
               ist.setNext(after);

               //Setup the clip destination.
               UrlNode node
                     = (UrlNode)reqCtx.getAttribute("REQUEST_URL_NODE");

               // Registers the clip candidate that the generated link names, under the same node
               // read by createSectionUrl.
               node.getCandidateHashtable().put(CANDIDATE_CLIP_ID,
                                                new StringBuffer(":"));
               return before;
            }
            return ist;

         default:
            return token;
      }
   }

   /**
    * Builds the link from the application URL, the fixed clip id, the id of REQUEST_URL_NODE and
    * the request's output parameters. It is called once each for the opening and closing links.
    */
   private static MutableUrl createSectionUrl(RequestContext reqCtx)
   {
      UrlNode urlNode = (UrlNode)reqCtx.getAttribute("REQUEST_URL_NODE");
      DefaultMutableUrl ret
            = new DefaultMutableUrl(reqCtx.getApplicationUrl()).addParameter(
                    "_orawcs_clipId", CANDIDATE_CLIP_ID)
            .addParameter("_orawcs_nodeId", urlNode.getId())
                  .addParameter(reqCtx.getOutputParams());
      return ret;
   }
}
