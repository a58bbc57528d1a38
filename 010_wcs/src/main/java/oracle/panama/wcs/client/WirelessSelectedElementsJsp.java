/*
 * Handles the selection screen's requests through one shared instance. It toggles the clicked
 * element, applies renamed labels, and moves the repeat level up or down. Per-user state is kept
 * in session attributes: the map of all elements keyed by xpath, the common path of the selected
 * elements, and the repeat count. Each request first initializes that state once per session, sets
 * the clipping URL, and dispatches on the tracked action. It then sets the up and down button
 * attributes from the stored count and path. The add/delete and repeat actions also store the rows
 * of the selected elements for the page's table.
 */
package oracle.panama.wcs.client;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.portal.wcs.WcException;
import oracle.portal.wcs.request.RequestContext;
import oracle.portal.wcs.session.InvalidSessionException;
import oracle.portal.wcs.session.SessionContext;
import oracle.portal.wcs.util.UrlUtil;
import oracle.portal.wcs.util.log.Logger;

/**
 * The class has no instance fields, so the single instance can serve every request; everything
 * that varies per user lives in the session or the request context.
 */
public class WirelessSelectedElementsJsp
    implements
        WirelessTrackingConstants,
        RequestHandler
{
    public static final String SELECTED_ELEMENTS_TABLE = "_td_selected_elements";
    public static final String ALL_ELEMENTS = "allelements";
    /**
     * The four table column constants match the literal map keys that
     * WirelessSelectedTokens.getArrayListForUIX uses for each row.
     */
    public static final String TABLE_COL_NAME = "_table_col_name";
    public static final String TABLE_COL_VALUE = "_table_col_value";
    public static final String TABLE_COL_XPATH = "_table_col_xpath";
    public static final String TABLE_COL_WLDXPATH = "_table_col_wldxpath";
    public static final String XPATH =  "_orawcs_XPATH";
    public static final String WLDXPATH = "_orawcs_WLDXPATH";
    public static final String VALUE =  "_orawcs_VALUE";
    public static final String NAME =   "_orawcs_NAME";
    public static final String ACTION = "_orawcs_ACTION1";
    public static final String ADDDELETE = "ADDDELETE";
    public static final String REPEATUP = "REPEATUP";
    public static final String REPEATDOWN = "REPEATDOWN";
    public static final String UPBUTTON = "UPBUTTON";
    public static final String DOWNBUTTON = "DOWNBUTTON";
    public static final String CLIP_URL = "CLIP_URL";
    /**
     * Session flag that marks the common path and repeat count as already initialized for this
     * session.
     */
    public static final String INIT = "INITED";

    private static final String COMMON_PATH = "COMMON_PATH";
    /**
     * Stored as a string; -1 means no repeat level chosen, 0 repeats at the common path itself,
     * and each higher value moves one segment toward the root.
     */
    private static final String REPEAT_COUNT = "REPEAT_COUNT";

    // PARAMETER NAMES FOR THE LATEST UIX
    public static final String UIX_LENGTH = ":length";
    /**
     * Combined with a row index to form per-row parameter names, for example ":XPATH:0" and
     * ":NAME:0".
     */
    public static final String UIX_XPATH = ":XPATH:";
    public static final String UIX_WLDXPATH = ":WLDXPATH:";
    public static final String UIX_NAME = ":NAME:";

    /**
     * Created eagerly; the private constructor makes getInstance the only way to reach the
     * handler.
     */
    private static WirelessSelectedElementsJsp ms_self =
                                         new WirelessSelectedElementsJsp();

    public static WirelessSelectedElementsJsp getInstance()
    {
        return ms_self;
    }

    private WirelessSelectedElementsJsp()
    {
    }

    public void handleRequest(HttpServletRequest req, HttpServletResponse resp)
            throws ServletException,IOException
    {
        RequestContext reqCtx = null;
        try
        {
           reqCtx = new WirelessWcStudioRequestContext(req);
        }
        catch ( WcException wc)
        {
          Logger.instance.log("wcexception occ in handlerequest.Internal server error.");
        }
        // All processing goes through the RequestContext overload, which reads tracking, input and
        // session data from the context built here.
        this.handleRequest(reqCtx);
    }

    public void handleRequest(RequestContext reqCtx)
            throws ServletException,IOException
    {
        String strAction = "";
        Hashtable htTrackingParams =
                        ((WirelessWcStudioRequestContext)
                        reqCtx).getTrackingParams();

        Logger.instance.log("htTrackingParams size in handleRequest = " + htTrackingParams.size() );
        //INITALIZE THE SESSION VARIABLE COMMON_XPATH AND REPEAT COUNT
        try
        {
          SessionContext sessCtx =((WirelessWcStudioRequestContext)
          reqCtx).getSessionContext();

          // Initialization happens only while INIT is missing, so a later request does not wipe
          // the common path and count set by earlier actions.
          if(sessCtx.getAttribute(INIT)==null)
          {
            sessCtx.setAttribute(COMMON_PATH,""); //inited to string otherwize 
                                                  // a null pointer exception occusr during equals check at some places
            sessCtx.setAttribute(REPEAT_COUNT,"-1");
            sessCtx.setAttribute(INIT,"true");  // to keep information that element is initalized.
          }
        }
        catch ( WcException wce )
        {
          Logger.instance.log(wce);
          // Without a session nothing else runs, including the button setup.
          return;
        }
        reqCtx.setAttribute(CLIP_URL,UrlUtil.getClippingKeyUrl(
                                                reqCtx.getClippingKey()));


        // Only ADDDELETE, REPEATUP and REPEATDOWN change state; any other action value goes
        // straight to the button setup.
        strAction = (String) htTrackingParams.get(ACTION);
        Logger.instance.log("strAction="+strAction);
        if(strAction.equals(ADDDELETE))
        {
            handleElementAddorDelete(reqCtx);
        }
        else if(strAction.equals(REPEATUP))
        {
            handleRepeatAction(true,reqCtx);
        }
        else if(strAction.equals(REPEATDOWN))
        {
            handleRepeatAction(false,reqCtx);
        }

        handleButtonEnable(reqCtx); //enable or disable buttons.
        Logger.instance.log("handleRequest is completed");
    }

    /**
     * When a user selects an eleemnt gets called
     */
    public void handleElementAddorDelete(RequestContext reqCtx)
    {
        HashMap all_Elements = null;
        Hashtable htTrackingParams =
                        ((WirelessWcStudioRequestContext)
                        reqCtx).getTrackingParams();
        SessionContext sessCtx=null;

        try
        {
          sessCtx = ((WirelessWcStudioRequestContext)
                     reqCtx).getSessionContext();

          // The map's keys are xpaths and its values are WirelessSelectedTokens; every lookup
          // below relies on this.
          all_Elements = (HashMap) sessCtx.getAttribute(ALL_ELEMENTS);

          if(all_Elements!=null)
            Logger.instance.log("size of all_elements = "+all_Elements.size());
          else
            Logger.instance.log("all_Element si null");
        }
        catch(WcException wce)
        {
          Logger.instance.log("wce exception occ during get session context");
        }
        Logger.instance.log("handle request was called");
            /*approach for selecting and deselecting the element*/
            String strXpath = (String) htTrackingParams.get(XPATH);
            //the tracked xpath carries an "img" prefix
            if(strXpath != null)
                strXpath = strXpath.substring("img".length());
            Logger.instance.log("xpath="+strXpath);
            WirelessSelectedTokens wst = null;
        /*
         * with Jsps there is a  request that is made when it is opened in
         * edit mode we dont handle that request. So null check is required.
        */
            if(strXpath != null)
            {
                String strValue = (String) htTrackingParams.get(VALUE);
                wst = (WirelessSelectedTokens) all_Elements.get(strXpath);
                // Toggles between SELECTED and NOTSELECTED, so a second click on the same xpath
                // deselects the element.
                wst.handleElementSelected(all_Elements);
            }

        // The count is read before the common path is recomputed, because handleCommonPathChange
        // decides whether to keep or reset it.
        String szCount = (String) sessCtx.getAttribute(REPEAT_COUNT);
        /*
        We always update the HashMap for UIX. So lets get the UserName also added
        to all element hashmap.
        */
        
        handleNameChange(reqCtx);
        // Names are applied before the table is built, so the rows carry the labels just
        // submitted.
        handleCommonPathChange(all_Elements ,szCount ,sessCtx);
        // Only selected tokens become rows, each one a map of name, value, wildcard xpath and
        // xpath.
        ArrayList lResult = WirelessSelectedTokens.getArrayListForUIX(all_Elements.values());
        Logger.instance.log("arrayLength = " + lResult.size());
        reqCtx.setAttribute(SELECTED_ELEMENTS_TABLE,lResult);
    }
 /*
 * Handle the change in common path which happens when element is added deleted
 */
    private String handleCommonPathChange(HashMap all_Elements,String szCount,SessionContext sessCtx)
    {
      /*
       * CommonPath can also change when alldata is selected.
       */
       Vector vecSelectedElements = WirelessSelectedTokens.getAllSelectedElements(all_Elements);
       // The common path is taken from the selected xpaths: a single xpath
       // "/brd[1]/news[4]/Title[1]" gives "/brd[1]/news[4]/Title". The pair
       // "/brd[1]/news[4]/Title[1]" and "/brd[1]/news[5]/Title[1]" gives "/brd[1]/news". With
       // nothing selected the result is null.
       String szCommonPath = WirelessSelectedTokens.getCommonPathFromSelectedElements(vecSelectedElements);

       /*now check whether selected elements is changed*/
       if(szCommonPath==null)
       {
          // With nothing selected, the path and count go back to their initial values, and the
          // tokens lose their repeat marks.
          sessCtx.setAttribute(COMMON_PATH,"");
          sessCtx.setAttribute(REPEAT_COUNT,new String("-1"));
          szCommonPath = new String();
          WirelessSelectedTokens.updateAllTokensForRepeat(all_Elements,true,-1,szCommonPath);
          return szCommonPath;
       }
       String szPrevCommonPath = (String) sessCtx.getAttribute(COMMON_PATH);

        //implies that commonPath is changed.
       if(!szPrevCommonPath.equals(szCommonPath))
       {
           // A new common path discards the old repeat level; the count the helper returns is
           // ignored and -1 is stored instead.
           WirelessSelectedTokens.updateAllTokensForRepeat(all_Elements,true,-1,szCommonPath);
           sessCtx.setAttribute(COMMON_PATH,szCommonPath);
           sessCtx.setAttribute(REPEAT_COUNT,new String("-1"));
           return szCommonPath;
       }
       
       int intCount = 0;
       try
       {
         // A count that does not parse stays 0, the level of the common path itself.
         intCount = Integer.parseInt(szCount);
       }
       catch(NumberFormatException nfe){}

       // With an unchanged path the repeat marks are recomputed at the stored level, because the
       // selection may have changed which tokens qualify. The helper can move past levels that
       // have no candidate, so its result replaces the stored count.
       int intNewCount= WirelessSelectedTokens.updateAllTokensForRepeat(all_Elements,true,intCount,szCommonPath);

       sessCtx.setAttribute(REPEAT_COUNT,String.valueOf(intNewCount));
       return szCommonPath;

    }

    private void handleNameChange(RequestContext reqCtx)
    {
       Hashtable htInputParams =
           ((WirelessWcStudioRequestContext)reqCtx).getInputParams();
        Hashtable htTrackingParams =((WirelessWcStudioRequestContext)
                                    reqCtx).getTrackingParams();
        SessionContext sessCtx =null;
        try
        {
          sessCtx = ((WirelessWcStudioRequestContext)
                                         reqCtx).getSessionContext();
        }
        catch (InvalidSessionException ise){}
        HashMap all_Elements = (HashMap) sessCtx.getAttribute(ALL_ELEMENTS);


        // Without the length parameter no rename table was submitted, and the names stay as they
        // are.
        String[] tempLength = (String[]) htInputParams.get(UIX_LENGTH);
        if(tempLength==null)
          return;
        int intLength = 0;
        try
        {
          intLength = Integer.parseInt(tempLength[0]);
        }
        catch(NumberFormatException nfe){}
        Logger.instance.log("length=" + intLength);

        // A length of "2" reads :XPATH:0 with :NAME:0 and :XPATH:1 with :NAME:1; a length that
        // does not parse leaves zero rows.
        for(int i=0;i<intLength;i++)
        {
       //we know xpath uniquely identifies userName'
            String[] szTempXpath = (String[]) htInputParams.get(UIX_XPATH+i);
            String[] szTempName =
                    (String[]) htInputParams.get(UIX_NAME+i);
            WirelessSelectedTokens wst = (WirelessSelectedTokens) all_Elements.get(szTempXpath[0]);

            // setUserName keeps only letters and digits, so "My Title!" is stored as "MyTitle".
            wst.setUserName(szTempName[0]);
        }
    }

    private int handleRepeatAction(boolean isUpRepeat,RequestContext reqCtx)
    {
        HashMap all_Elements = null;
        SessionContext sessCtx=null;

        try
        {
          sessCtx = ((WirelessWcStudioRequestContext)
                     reqCtx).getSessionContext();
        }
        catch(InvalidSessionException ise){}
        all_Elements = (HashMap) sessCtx.getAttribute(ALL_ELEMENTS);
          //update al othe names
          handleNameChange(reqCtx);
          // The repeat level is measured against the common path that add/delete last stored.
          String szCommonPath = (String) sessCtx.getAttribute(COMMON_PATH);

          /*
           * Take the repeatCount from the session variable.
        */

           String szCount = (String) sessCtx.getAttribute(REPEAT_COUNT);
           int intCount =0;
           try
            {
              intCount = Integer.parseInt(szCount);
            }
            catch(NumberFormatException nfe){}

          Logger.instance.log("intCount="+intCount+" CommonPath="+szCommonPath);
          // Going up strips more segments. For "/brd[1]/news", count 0 keeps the whole path and
          // count 1 yields "/brd" through getCommonPath.
          if(isUpRepeat)
            intCount++;
          else
            intCount--;
          Logger.instance.log("intCount="+intCount+" CommonPath="+szCommonPath);

          // The helper keeps stepping in the same direction while no unselected token qualifies as
          // a repeat candidate. It returns the count it reached, which may differ from the one
          // computed above.
          intCount = WirelessSelectedTokens.updateAllTokensForRepeat(all_Elements,isUpRepeat,intCount,szCommonPath);
          Logger.instance.log("newintCount = "+intCount);

          sessCtx.setAttribute(REPEAT_COUNT,String.valueOf(intCount));
          ArrayList lResult = WirelessSelectedTokens.getArrayListForUIX(all_Elements.values());
          reqCtx.setAttribute(SELECTED_ELEMENTS_TABLE,lResult);
          // The method has no other return, and the caller ignores the value.
          return 1;
    }


    private void handleButtonEnable(RequestContext reqCtx)
    {
        SessionContext sessCtx =null;

        try
        {
          sessCtx = ((WirelessWcStudioRequestContext)
          reqCtx).getSessionContext();
        }
        catch (InvalidSessionException ise){}
        String szCount = (String) sessCtx.getAttribute(REPEAT_COUNT);
        String szCommonPath = (String) sessCtx.getAttribute(COMMON_PATH);
        int intCount =0;
        try
        {
            intCount = Integer.parseInt(szCount);
        }
        catch(NumberFormatException nfe){}

        // Button attributes depend on the stored state: no level and no selection give UPBUTTON
        // "true" and DOWNBUTTON "true". No level with a selection gives UPBUTTON "false" and
        // DOWNBUTTON "true". A count below -1 sets neither attribute.
        if(intCount==-1 && szCommonPath.equals(""))
        {
            reqCtx.setAttribute(UPBUTTON,"true");
            reqCtx.setAttribute(DOWNBUTTON,"true");
        }
        else if (intCount ==-1 && szCommonPath.length()>0)
        {
            reqCtx.setAttribute(UPBUTTON,"false");
            reqCtx.setAttribute(DOWNBUTTON,"true");
        }
        else if(intCount>=0)
        {
              reqCtx.setAttribute(DOWNBUTTON,"false");
              StringTokenizer stk = new StringTokenizer(szCommonPath,"/");
              // Segments are split on "/", so "/brd[1]/news" has 2. At count 1, count+1 reaches 2
              // and UPBUTTON becomes "true"; getCommonPath would return null for that next count.
              int totalTokens = stk.countTokens();
              if((intCount+1)>=totalTokens)
                reqCtx.setAttribute(UPBUTTON,"true");
              else
                reqCtx.setAttribute(UPBUTTON,"false");
        }
    }

}
