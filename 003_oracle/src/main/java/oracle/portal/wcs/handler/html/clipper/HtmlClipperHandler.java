package oracle.portal.wcs.handler.html.clipper;

import java.util.HashSet;

import oracle.portal.wcs.WcException;
import oracle.portal.wcs.handler.html.HtmlActionHandler;
import oracle.portal.wcs.request.RequestConstants;
import oracle.portal.wcs.request.RequestContext;
import oracle.portal.wcs.session.SessionConstants;
import oracle.portal.wcs.util.LcsUtil;
import oracle.portal.wcs.util.log.Logger;
import oracle.portal.wcs.util.parser.Token;
import oracle.portal.wcs.util.parser.html.HtmlToken;
import oracle.portal.wcs.util.parser.html.StackToken;
import oracle.portal.wcs.util.parser.html.TokenStack;

/**
 * handler superclass used by HTML clipper
 */
public abstract class HtmlClipperHandler extends HtmlActionHandler implements
      RequestConstants, SessionConstants
{
   // default tolerance
   //
   protected final static double DEFAULT_TOLERANCE = 0.6;

   // HashSet for candidates
   //
   protected static HashSet ms_hsCandidateType = new HashSet();
   static
   {
      ms_hsCandidateType.add("body");
      ms_hsCandidateType.add("table");
      ms_hsCandidateType.add("div");
      ms_hsCandidateType.add("span");
      ms_hsCandidateType.add("applet");
      ms_hsCandidateType.add("object");
      ms_hsCandidateType.add("embed");
      ms_hsCandidateType.add("ul");
      ms_hsCandidateType.add("ol");
      ms_hsCandidateType.add("img");
   }

   /**
    * Like isCandidate, but img is excluded.
    */
   public static boolean isScrapingCandidate(String szTag)
   {
      return !"img".equalsIgnoreCase(szTag)
            && ms_hsCandidateType.contains(szTag);
   }

   // determine if a tag is scraping type
   //
   protected boolean isCandidate(String szTag)
   {
      return ms_hsCandidateType.contains(szTag);
   }

   // handle Token
   //
   public Token handleToken(Token token, RequestContext reqCtx)
         throws WcException
   {
      HtmlToken htk = (HtmlToken) super.handleToken(token, reqCtx);

      TokenStack ts = (TokenStack) reqCtx.getAttribute("REQUEST_TOKEN_STACK");
      if (ts == null)
      {
         ts = new TokenStack();
         reqCtx.setAttribute("REQUEST_TOKEN_STACK", ts);
      }

      // clear flags
      //
      reqCtx.removeAttribute("REQUEST_TOKEN_STACK_LASTPUSH");
      reqCtx.removeAttribute("REQUEST_TOKEN_STACK_LASTPOP");

      // handle the token
      //
      switch (htk.getType())
      {
         case HtmlToken.TT_START_TAG:
         case HtmlToken.TT_TEXT:
            // Candidate tags are pushed with true; the stack itself decides what that means.
            StackToken stk = (StackToken) ((isCandidate(htk.getTag())) ? ts.push(
                  createStackToken(htk), true) : ts
                  .push(createStackToken(htk), false));

            // set this so that concrete handler knows ts is pushed with
            // old html token
            reqCtx.setAttribute("REQUEST_TOKEN_STACK_LASTPUSH", stk);

            break;

         case HtmlToken.TT_END_TAG:
            reqCtx.setAttribute("REQUEST_TOKEN_STACK_LASTPOP", ts
                  .pop(createStackToken(htk))); // token popped

            break;

         default:
      }

      return htk;
   }

   // StackToken factory method
   // 
   protected StackToken createStackToken(HtmlToken htk)
   {
      return new StackToken(htk);
   }

   // get top stack token
   //
   protected StackToken getTopStackToken(RequestContext reqCtx)
   {
      // get token stack
      //
      TokenStack ts = (TokenStack) reqCtx.getAttribute("REQUEST_TOKEN_STACK");

      // Throws if no stack has been created yet for this request.
      return (StackToken) ts.peek();
   }

   // check signature to see if the new is a subsignature of old one
   // with tolerance benchmark
   //
   protected double checkSignature(String szSigOrig, String szSigNew,
         double dTolerance) throws ClipCheckFailedException
   {
      return checkSignature(szSigOrig, szSigNew, dTolerance, false);
   }

   /**
    * check if a signature matches the original signature based on tolerance
    * 
    * @param szSigOrig      original signature
    * @param szSigNew       new signature
    * @param dTolerance     tolerance for matching
    * @param bStrict        strict checking
    * 
    * @return matched percentage. Otherwise exception
    * 
    * @throws ClipCheckFailedException  thrown when it failed
    */
   protected double checkSignature(String szSigOrig, String szSigNew,
         double dTolerance, boolean bStrict) throws ClipCheckFailedException
   {
      Logger.instance.log(new StringBuffer().append("Old signature = ")
            .append(szSigOrig).toString());
      Logger.instance.log(new StringBuffer().append("New signature = ")
            .append(szSigNew).toString());

      if (szSigOrig == null || szSigNew == null)
      {
         throw new ClipCheckFailedException();
      }

      int iOrig = szSigOrig.length();
      int iNew = szSigNew.length();

      // Two empty signatures count as a full match. Only one empty is a failure.
      if (iOrig == 0 && iNew == 0)
      {
         return 1;
      }

      if (iOrig == 0 || iNew == 0)
      {
         throw new ClipCheckFailedException();
      }

      // get lcs length and check tolerance
      double percentage = (double) LcsUtil.getLcsLength(szSigOrig, szSigNew)
            / (bStrict ? LcsUtil.maxOf(iOrig, iNew) : LcsUtil.minOf(iOrig,
                  iNew));
      if (percentage < dTolerance)
      {
         throw new ClipCheckFailedException();
      }

      return percentage;
   }
}
