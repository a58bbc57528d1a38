package oracle.portal.wcs.handler.html.clipper;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;

import oracle.portal.wcs.ContentTypeConstants;
import oracle.portal.wcs.WcException;
import oracle.portal.wcs.common.html.AttributeSet;
import oracle.portal.wcs.common.html.HtmlConstants;
import oracle.portal.wcs.engine.RenderConstants;
import oracle.portal.wcs.handler.html.HtmlTokenHandlerMap;
import oracle.portal.wcs.request.RequestContext;
import oracle.portal.wcs.util.log.Logger;
import oracle.portal.wcs.util.parser.Token;
import oracle.portal.wcs.util.parser.html.HtmlToken;
import oracle.portal.wcs.util.parser.html.StackToken;
import oracle.portal.wcs.util.parser.html.TokenStack;

/**
 * html source clipping handler
 */
public class HtmlClipHandler extends HtmlClipperHandler implements
      ContentTypeConstants, HtmlConstants
{
   // singleton
   //
   private static HtmlClipHandler ms_self = new HtmlClipHandler();

   // instance
   //
   public static HtmlClipHandler getInstance()
   {
      return ms_self;
   }

   // list of tags that don't need signature checking
   //
   private static ArrayList ms_alNoSigCheckTag = new ArrayList();
   /**
    * Tags whose clipped path is accepted without an LCS signature check.
    */
   static
   {
      ms_alNoSigCheckTag.add("img");
      ms_alNoSigCheckTag.add("html");
      ms_alNoSigCheckTag.add("body");
   }

   // list of tags that need to be excluded 
   //
   private static ArrayList ms_alTagExcludes = new ArrayList();
   static
   {
      ms_alTagExcludes.add("head");
      ms_alTagExcludes.add("title");
   }

   // tag flag table
   //
   private static Hashtable ms_htTagFlag = new Hashtable();
   /**
    * Stack marks applied to context tags outside the clip. Flag 4 passes the tag through; form
    * uses 20, which adds mark 16, the bit checked later for input elements inside a form.
    */
   static
   {
      ms_htTagFlag.put("html", new Integer(StackToken.SINGLE_MARK));
      ms_htTagFlag.put("meta", new Integer(StackToken.SINGLE_MARK));
      ms_htTagFlag.put("link", new Integer(StackToken.SINGLE_MARK));
      ms_htTagFlag.put("base", new Integer(StackToken.SINGLE_MARK));
      ms_htTagFlag.put("map", new Integer(StackToken.SINGLE_MARK));
      ms_htTagFlag.put("area", new Integer(StackToken.SINGLE_MARK));
      ms_htTagFlag.put("form", new Integer(20));
   }

   // tag flag table for tags on the clipping path
   //
   private static Hashtable ms_htInPathTagFlag = new Hashtable();
   static
   {
      ms_htInPathTagFlag.put("font", new Integer(StackToken.SINGLE_MARK));
   }

   // hashset for tags that will be tracked
   private static HashSet ms_hsUnclosed = new HashSet();
   /**
    * Only these tags are counted by tidy and auto-closed at EOF.
    */
   static
   {
      ms_hsUnclosed.add("table");
      ms_hsUnclosed.add("tr");
      ms_hsUnclosed.add("td");
      ms_hsUnclosed.add("form");
   }

   // handle Token
   //
   public Token handleToken(Token token, RequestContext reqCtx)
         throws WcException
   {
      boolean bWrite = false;

      // The superclass has already pushed or popped the token stack and set the LASTPUSH and
      // LASTPOP attributes read below.
      HtmlToken htk = (HtmlToken) super.handleToken(token, reqCtx);

      switch (htk.getType())
      {
         case HtmlToken.TT_START_TAG:
            bWrite = handleStartTag(htk, reqCtx);

            break;

         case HtmlToken.TT_END_TAG:
            bWrite = handleEndTag(htk, reqCtx);

            break;

         case HtmlToken.TT_SCRIPT:
         case HtmlToken.TT_STYLE:
            bWrite = true;

            break;

         case HtmlToken.TT_EOF:
            handleEofTag(reqCtx);
            bWrite = true;

            break;

         default:

            // this is for textual and white space tokens. They will be
            // skipped if the top stack token is not marked
            //
            StackToken stk = getTopStackToken(reqCtx);
            if (stk != null)
            {
               bWrite = stk.isMarked(StackToken.FULL_MARK);
            }
      }

      // Once inside the clip, every token is written whatever the stack marks say. This throws if
      // REQUEST_INSIDE_CLIP was never set.
      if (reqCtx.getAttribute("REQUEST_INSIDE_CLIP").equals(
            RenderConstants.RENDER_INSIDE_CLIP))
      {
         bWrite = true;
      }

      // Head and title are always dropped, even inside the clip.
      if (ms_alTagExcludes.contains(htk.getTag()))
      {
         bWrite = false;
      }

      // convert HTML and BODY to DIV
      //
      if ("html".equals(htk.getTag())
            || "body".equals(htk.getTag()))
      {
         Logger.instance.log(new StringBuffer().append("Converting : ")
               .append(htk).toString());
         htk.setTag("div");
         Logger.instance.log(new StringBuffer().append("To : ").append(htk)
               .toString());
      }

      // on EOF, tidy prepends END tokens that close all tracked tags
      // still open
      //
      if (bWrite)
      {
         return tidy(reqCtx, htk);
      }

      return null;
   }

   /**
    * tidy the content. All tags in the HashSet 'ms_hsUnclosed' will be tracked.
    * In the end all unclosed tags will be closed.
    * 
    * @param reqCtx    request context
    * @param htk       current token
    * 
    * @return the new token
    * 
    * @throws WcException
    */
   private HtmlToken tidy(RequestContext reqCtx, HtmlToken htk)
         throws WcException
   {
      Hashtable htCounter = (Hashtable) reqCtx
            .getAttribute("REQUEST_TOKEN_COUNTER");
      if (htCounter == null)
      {
         htCounter = new Hashtable();
         reqCtx.setAttribute("REQUEST_TOKEN_COUNTER", htCounter);
      }

      // counter
      Integer ICount = null;

      // extract the key
      String szTag = htk.getTag();
      if (szTag != null)
      {
         if (!htCounter.containsKey(szTag))
         {
            ICount = new Integer(0);
            htCounter.put(szTag, ICount);
         } else
         {
            ICount = (Integer) htCounter.get(szTag);
         }
      }

      int iCount = (ICount != null) ? ICount.intValue() : 0;

      switch (htk.getType())
      {
         case HtmlToken.TT_START_TAG:
            ICount = new Integer(++iCount);
            htCounter.put(szTag, ICount);

            break;

         case HtmlToken.TT_END_TAG:
            // With a count of zero there is no open tag to match, so the end tag is suppressed and
            // the markup stays balanced.
            if (iCount == 0)
            {
               // skip this token since one has been closed already
               //
               htk = null;
            } else
            {
               ICount = new Integer(--iCount);
               htCounter.put(szTag, ICount);
            }

            break;

         case HtmlToken.TT_EOF:

            Enumeration e = htCounter.keys();
            while (e.hasMoreElements())
            {
               szTag = (String) e.nextElement();
               // Counters are removed as they are read, leaving the table empty for the request.
               Integer I = (Integer) htCounter.remove(szTag);

               // close tracked tag
               if (ms_hsUnclosed.contains(szTag))
               {
                  // For example, two open "td" give two "td" end tags, each placed in front of the
                  // current head of the chain.
                  for (int i = 0; i < I.intValue(); i++)
                  {
                     HtmlToken t = (HtmlToken) htk
                           .createToken(2);
                     t.setTag(szTag);

                     // link result
                     t.setNext(htk);
                     htk = t;
                  }
               }
            }

            break;

         default:
      }

      return htk;
   }

   // get HTMLToken Hander map
   //
   public HtmlTokenHandlerMap getHtmlTokenHandlerMap()
   {
      return HtmlTokenClipHandlerMap.getInstance();
   }

   // handle start tag inside the page
   //
   protected boolean handleStartTag(HtmlToken htk, RequestContext reqCtx)
   {
      String szPath = (String) reqCtx
            .getAttribute("REQUEST_CLIP_PATH");

      // disposition key. If this value is false, clipped content won't be 
      // included
      //
      boolean bWrite = false;

      // get last stack token that is pushed into stack
      //
      StackToken stk = (StackToken) reqCtx
            .getAttribute("REQUEST_TOKEN_STACK_LASTPUSH");
      if (stk == null)
      {
         return bWrite;
      }

      if (stk.getPath().equals(szPath))
      {
         // the path is in clipping path
         //
         // mark this path so that textual nodes that are inside of the
         // tag will be included
         //
         TokenStack stack = (TokenStack) reqCtx
               .getAttribute("REQUEST_TOKEN_STACK");
         // Flag 6 is marks 2 and 4: 2 flags the clip root for the signature check at its end tag,
         // and 4 passes its content through.
         stack.setMark(6);

         reqCtx.setAttribute("REQUEST_INSIDE_CLIP",
               RenderConstants.RENDER_INSIDE_CLIP);
      } else if (ms_htTagFlag.containsKey(stk.getTag()))
      {
         // the path is not the tag we are looking for. however, we want to
         // include the tag since we need it as html context.
         //
         // example: html, meta, link tags
         //
         int iFlag = ((Integer) ms_htTagFlag.get(stk.getTag())).intValue();

         TokenStack stack = (TokenStack) reqCtx
               .getAttribute("REQUEST_TOKEN_STACK");
         stack.setMark(iFlag);
      } else if (stk.getTag().equals("input")
            && stk.isMarked(StackToken.PARTIAL_MARK)
            && RenderConstants.RENDER_INSIDE_CLIP != reqCtx
                  .getAttribute("REQUEST_INSIDE_CLIP"))
      {
         // interactive elements outside of the clip are made hidden
         //
         AttributeSet as = htk.getAttributeSet();
         if (as == null)
         {
            as = new AttributeSet();
            htk.setAttributeSet(as);
         }
         as.removeAttribute("type");
         as.addAttribute("type", "hidden");

         // passthru
         bWrite = true;

         // mark the tag so that the rest inside of it will be selectively
         // included
         //
         TokenStack stack = (TokenStack) reqCtx
               .getAttribute("REQUEST_TOKEN_STACK");
         stack.setMark(StackToken.SINGLE_MARK);
      } else if (szPath.startsWith(stk.getPath())
            && ms_htInPathTagFlag.containsKey(stk.getTag()))
      {
         // the path is in subpath of clipper path
         //
         int iFlag = ((Integer) ms_htInPathTagFlag.get(stk.getTag()))
               .intValue();
         TokenStack stack = (TokenStack) reqCtx
               .getAttribute("REQUEST_TOKEN_STACK");
         stack.setMark(iFlag);
      }

      // passthru the token if the flag was set
      //
      if (stk.isMarked(StackToken.SINGLE_MARK))
      {
         bWrite = true;
      }

      return bWrite;
   }

   // handle end tag inside the page
   //
   protected boolean handleEndTag(HtmlToken htk, RequestContext reqCtx)
         throws ClipCheckFailedException
   {
      boolean bWrite = false;

      // get last stack token that is popped out of the stack.
      //
      StackToken stk = (StackToken) reqCtx
            .getAttribute("REQUEST_TOKEN_STACK_LASTPOP");

      while (stk != null)
      {
         // check clipping path
         //
         if (stk.isMarked(StackToken.SIGNATURE_MARK))
         {
            // signature check
            //
            Double DTolerance = (Double) reqCtx
                  .getAttribute("REQUEST_CLIP_CHECK_TOLERANCE");
            String szOrigSig = (String) reqCtx
                  .getAttribute("REQUEST_CLIP_SIGNATURE");
            String szNewSig = stk.getSignature();
            double dMatchedPercentage = 1;

            if (isSignatureCheckNeeded(htk.getTag()))
            {
               Logger.instance.log("Signature checking ...");
               // Throws ClipCheckFailedException when the match falls below tolerance, so the clip
               // is not committed.
               dMatchedPercentage = checkSignature(szOrigSig, szNewSig,
                     (DTolerance != null) ? DTolerance.doubleValue()
                           : DEFAULT_TOLERANCE);
               Logger.instance.log("Signature checking ... PASSED");
            }

            // clip section found. flush out the buffer
            //
            reqCtx.getOutputContext().commit();

            // set clipping session variables
            //
            reqCtx.setAttribute("REQUEST_CLIP_FOUND", Boolean.TRUE);
            // Stores the new signature, so later checks compare against the latest page structure.
            reqCtx.setAttribute("REQUEST_CLIP_SIGNATURE", szNewSig);
            reqCtx.setAttribute("REQUEST_CLIP_MATCHED_PERCENTAGE",
                  new Double(dMatchedPercentage));
            reqCtx.setAttribute("REQUEST_INSIDE_CLIP",
                  RenderConstants.RENDER_AFTER_CLIP);

            bWrite = true;
         }

         // passthru the token if the flag was set
         //
         if (stk.isMarked(StackToken.SINGLE_MARK))
         {
            bWrite = true;
         }

         stk = stk.getNext();
      }

      return bWrite;
   }

   // handle end of file
   //
   protected void handleEofTag(RequestContext reqCtx)
         throws ClipNotFoundException
   {
      Boolean bClipFound = (Boolean) reqCtx
            .getAttribute("REQUEST_CLIP_FOUND");
      if (bClipFound == null || !bClipFound.booleanValue())
      {
         throw new ClipNotFoundException(reqCtx.getClippingKey());
      }
   }

   // define if a tag needs to be checked for scraping signature match rate
   //
   private boolean isSignatureCheckNeeded(String szTag)
   {
      Logger.instance.log(new StringBuffer().append(
            "isSignatureCheckNeeded tag = ").append(szTag).toString());
      return !ms_alNoSigCheckTag.contains(szTag);
   }

}
