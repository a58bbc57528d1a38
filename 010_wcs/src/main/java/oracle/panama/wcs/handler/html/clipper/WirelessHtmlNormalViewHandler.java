package oracle.panama.wcs.handler.html.clipper;

import java.util.HashMap;
import java.util.Random;

import oracle.panama.wcs.client.WirelessSelectedTokens;
import oracle.panama.wcs.session.WirelessSessionConstants;
import oracle.portal.wcs.ContentTypeConstants;
import oracle.portal.wcs.WcException;
import oracle.portal.wcs.client.TrackingConstants;
import oracle.portal.wcs.common.html.AttributeSet;
import oracle.portal.wcs.common.html.HtmlConstants;
import oracle.portal.wcs.handler.html.clipper.HtmlClipHandler;
import oracle.portal.wcs.request.RequestContext;
import oracle.portal.wcs.request.StudioRequestContext;
import oracle.portal.wcs.session.SessionContext;
import oracle.portal.wcs.util.UrlUtil;
import oracle.portal.wcs.util.parser.Token;
import oracle.portal.wcs.util.parser.html.HtmlToken;
import oracle.portal.wcs.util.parser.html.StackToken;

/**
 * The main Html clipping handler that receives callbacks on tokens based
 * on the stack state of the tree being constructed in this handler. 
 * This is used for the normal view and not is not for clipping.
 */

public class WirelessHtmlNormalViewHandler extends WirelessHtmlClipHandler 
    implements ContentTypeConstants, HtmlConstants,
               WirelessSessionConstants, TrackingConstants
{
    /**
     * Singleton; a single instance serves all requests, so per-request state is kept in request
     * attributes.
     */
    private static WirelessHtmlNormalViewHandler ms_self = new WirelessHtmlNormalViewHandler();
    
    /**
     * Constructor
     */
    protected WirelessHtmlNormalViewHandler()
    {
    }
    
    /** 
     * Get the singleton instance 
     * @returns the single instance of this class 
     */
    public static HtmlClipHandler getInstance()
    {
        return ms_self;
    }

    /**
     * handles start tag as default
     * private
     * @return a token to output in the content stream
     */
    private final HtmlToken handleStartTag(HtmlToken htk, RequestContext reqCtx, HashMap hmAllElements)
        throws WcException
    {
		//reset the flag there as soon as a td tag is encountered, 
		//so that for every start of the td tag the text written is updated.
		
		if("td".equals(htk.getTag()) == true)
		{
		    // Each td starts a new count and text buffer, which the matching end tag reads.
		    reqCtx.setAttribute("TEXTCONSTANTSWRITTEN", new Integer(0));
		    reqCtx.setAttribute("TEXTWRITTEN", new StringBuffer());
		}

		// Images are marked the same way as text so they can be selected.
		if("img".equals(htk.getTag()) == true)
		    return handleTextTag(htk,reqCtx,hmAllElements);   	         


        return htk;
    }
    
    /**
     * handles end tag as default
     * private
     * @return a token to output in the content stream
     */
    private final HtmlToken handleEndTag(HtmlToken htk, RequestContext reqCtx, HashMap hmAllElements)
        throws WcException
    {
		if("td".equals(htk.getTag()) == true)
		{	
		    //get the text written count
			Integer intTextCount = (Integer)reqCtx.getAttribute("TEXTCONSTANTSWRITTEN");
			
			
            // only if more than one text exists, create a group path for the texts inside this tag
			int tempCount = intTextCount.intValue();

		    // A group is formed only when two or more texts were counted in this cell; a single
		    // text keeps its own marker.
		    if(tempCount > 1)
			{
				StackToken stk1 = (StackToken)reqCtx.getAttribute("REQUEST_TOKEN_STACK_LASTPOP");
				StringBuffer sbText = (StringBuffer)reqCtx.getAttribute("TEXTWRITTEN");
				// The path comes from the last popped stack token, that is the cell just closed.
				String szRelPath = getRelativePath(reqCtx, stk1);
				
			    //append ** to the relative path of the text that needs to be grouped.
			    // this will help take care of the case when two tables exist
				//whose td tags may point to the same path, or they form the same path up until <**>		
			    szRelPath = szRelPath+"/**";
				WirelessSelectedTokens wst = new WirelessSelectedTokens(szRelPath, sbText.toString(), reqCtx.getLocale());
				hmAllElements.put(szRelPath, wst);
				
				String szClippingKeyUrl = UrlUtil.getClippingKeyUrl(reqCtx.getClippingKey());
			    HtmlToken retToken = getToken(htk, wst, reqCtx.getApplicationUrl(), szClippingKeyUrl, true);

                // Reset so that text in a later cell does not count toward this one.
                reqCtx.setAttribute("TEXTCONSTANTSWRITTEN", new Integer(0));
		        reqCtx.setAttribute("TEXTWRITTEN", new StringBuffer());

				return retToken;
			}

	        //reset the flag there, whether it was written or not.
		    reqCtx.setAttribute("TEXTCONSTANTSWRITTEN", new Integer(0));
		    reqCtx.setAttribute("TEXTWRITTEN", new StringBuffer());

		}

        return htk;
    }
    
   /**
     * handles text tag as default
     * @return a token to output in the content stream
     */
    private final HtmlToken handleTextTag(HtmlToken htk, RequestContext reqCtx, HashMap hmAllElements)
        throws WcException
    {
        // The path is taken from the last pushed token, the element that encloses this text or
        // image.
        StackToken stk = (StackToken)reqCtx.getAttribute("REQUEST_TOKEN_STACK_LASTPUSH");
        HtmlToken retToken = null;

        // Whitespace and one to three &nbsp; entities are not marked.
        if(isPossibleVariable(htk.toString())== true)
        {
            String szText = htk.getText();
            
            //take care of any case when the image is spaced by text. and the text occurs inside td tags.
            // e.g <td> hi <img src=""> hello</td>. In this case both, the text and the image should be part of subgroup
            // in every other case just take text of an image

            if(szText == null)
                szText = "RandomImage"+new Random().nextInt(); //get any valid number

			//increment the count of number of text written in a table, if an ancestor table exists!
			Integer intTextCount = (Integer)reqCtx.getAttribute("TEXTCONSTANTSWRITTEN"); 
            
			// only count the text if a td tag has started the counting
			if(intTextCount != null)
			{
				int tempCount = intTextCount.intValue(); 
				intTextCount = new Integer(++tempCount);
				reqCtx.setAttribute("TEXTCONSTANTSWRITTEN", intTextCount);
				StringBuffer sbText = (StringBuffer)reqCtx.getAttribute("TEXTWRITTEN");
				sbText.append(szText.trim()+" ");
			}
		    String szRelPath = getRelativePath(reqCtx, stk);
                    
            WirelessSelectedTokens wst = new WirelessSelectedTokens(szRelPath, szText, reqCtx.getLocale());
            // A later token with the same path replaces the earlier entry.
            hmAllElements.put(szRelPath, wst);
            String szClippingKeyUrl = UrlUtil.getClippingKeyUrl(reqCtx.getClippingKey());
            retToken = getToken(htk, wst, reqCtx.getApplicationUrl(), szClippingKeyUrl, false);	           
        }
              
        // Returns null when the token is not marked.
        return retToken;
    }

    /**
     * The main function of this class.
     * Here we can decide to change the token being returned by this handler and is what is finally
     * returned by this handler when asked to handle() the token
     */
	public Token handleToken(Token token, RequestContext reqCtx)
	    throws WcException
	{
        HtmlToken htk;
        // The parent handles the token first; the selection markers are added only for studio
        // requests outside frames.
        htk = (HtmlToken) super.handleToken(token, reqCtx);
        
        // only update the handled tokens if the reqcontx is from studio
        
        if ((reqCtx instanceof StudioRequestContext) && (htk != null))
        {
            StudioRequestContext src = (StudioRequestContext) reqCtx;
        
            // Get session context
            SessionContext sessCtx = src.getSessionContext();        

            if (src.isFrame()) 
                return htk;

            // The element map is looked up in the request first, then in the session, and is
            // created only when neither has one.
            HashMap hmAllElements = (HashMap) reqCtx.getAttribute("allelements");
            if (hmAllElements == null)
                hmAllElements = (HashMap) sessCtx.getAttribute("allelements");
            if (hmAllElements == null)
            {
                hmAllElements = new HashMap();
                sessCtx.setAttribute("allelements", hmAllElements);
                reqCtx.setAttribute("allelements", hmAllElements);
                
                // remove this attribute from session so that it is initialized again from the handler.
                sessCtx.removeAttribute("INITED");
            }
            
            // 1 = start tag, 2 = end tag, 4 = text
            switch (htk.getType())
            {
                case HtmlToken.TT_START_TAG:    
                    return handleStartTag(htk, reqCtx, hmAllElements);
    
                case HtmlToken.TT_END_TAG:                  
                    return handleEndTag(htk,reqCtx,hmAllElements);
    
                case HtmlToken.TT_TEXT:
                    return handleTextTag(htk,reqCtx,hmAllElements);       
                
                default:
                    break;
            }
        } 
        
        return htk;
	}
	
    private HtmlToken getToken(HtmlToken htk, WirelessSelectedTokens wst, 
			      String szAppUrl, String szClippingKeyUrl, boolean preAttach)
        throws WcException                              
	{
		// create the anchor start token with an OnClick handler selecting this element
																	  
        HtmlToken anc = (HtmlToken)htk.createToken(1);		
		// Builds a linked chain: anchor start, img start, img end, anchor end.
		anc.setTag("a");
		AttributeSet atsAnchor = new AttributeSet();
		StringBuffer sbHref = new StringBuffer("javascript:clicked('");
		sbHref.append("img");
		sbHref.append(wst.getXpath());
		sbHref.append("','");
		sbHref.append(szClippingKeyUrl);
		sbHref.append("')");

		// The click handler receives "img" plus the xpath, the same value used as the image name,
		// so the two can be matched.
		atsAnchor.addAttribute("OnClick", sbHref.toString());		
        anc.setAttributeSet(atsAnchor);



	     // ...... here to add image for token2
		HtmlToken image = (HtmlToken)htk.createToken(1);		
		image.setTag("img");
		AttributeSet atsImage = new AttributeSet();
		StringBuffer sbImgName = new StringBuffer("img");
		sbImgName.append(wst.getXpath());

		String szSrc = null;
		
		if ( wst.isGroupElement() )
		{
		    // Relies on the application URL containing "page.jsp"; without it indexOf returns -1
		    // and substring throws.
		    szSrc = new StringBuffer()
		        .append(szAppUrl.substring(0, szAppUrl.indexOf("page.jsp")))  
		        .append("../img/grpwunselected.gif")
		        .toString();
          
		}
		else
		{
		    szSrc = new StringBuffer()
		            .append(szAppUrl.substring(0, szAppUrl.indexOf("page.jsp")))  
		            .append("../img/wunselected.gif")
		            .toString();
          
		}

		atsImage.addAttribute("name", sbImgName.toString());		
		atsImage.addAttribute("src", szSrc);		
        image.setAttributeSet(atsImage);

        HtmlToken ancEnd = (HtmlToken)htk.createToken(2);		
		ancEnd.setTag("a");	                   
        
        HtmlToken imgEnd = (HtmlToken)htk.createToken(2);		
		imgEnd.setTag("img");
                
        anc.setNext(image);
        image.setNext(imgEnd);
        imgEnd.setNext(ancEnd);
        // Group markers come before the cell's end tag; single markers follow the token they mark.
        if(preAttach == true)
        {
        	ancEnd.setNext(htk);
        	return anc;
        }
        else
        {
        	htk.setNext(anc);
        	return htk;        
        }
	}
	
    private boolean isPossibleVariable(String szValue)
    {
        // Since trim removes newlines, the "\n" check below can never match.
        if(szValue.toString().trim().equals(""))
            return false;

        if(szValue.toString().trim().equals("\n"))        
            return false;

        if(szValue.toString().trim().equals("&nbsp;"))
            return false;

        if(szValue.toString().trim().equals("&nbsp;&nbsp;"))
            return false;

        if(szValue.toString().trim().equals("&nbsp;&nbsp;&nbsp;"))
            return false;
                    
        return true;   
    }
}
