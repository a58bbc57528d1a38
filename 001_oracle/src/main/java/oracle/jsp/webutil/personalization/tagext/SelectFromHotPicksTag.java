/*
 * Runs the recommendation engine's hot-picks selection for the current session and hands the
 * result to the processing inherited from RecommendationGetter. setHotPicksGroups parses the
 * hotPicksGroups attribute string into a long array. doStartTag checks that array and the maximum
 * quantity, takes the proxy and identification data from the page context, builds tuning,
 * filtering and content settings with inherited helpers, and calls selectFromHotPicks; on success
 * the body is included. doEndTag calls release, which clears the superclass state and the group
 * array, so each use of the tag must set hotPicksGroups again.
 */
package oracle.jsp.webutil.personalization.tagext;

import javax.servlet.jsp.JspTagException;

import oracle.dmt.op.re.base.FilteringSettings;
import oracle.dmt.op.re.base.TuningSettings;
import oracle.dmt.op.re.reapi.rt.IdentificationData;
import oracle.dmt.op.re.reapi.rt.REProxyRT;
import oracle.dmt.op.re.reapi.rt.RecommendationContent;
import oracle.dmt.op.re.reexception.ArrayTooLargeException;
import oracle.dmt.op.re.reexception.BadDBConnectionException;
import oracle.dmt.op.re.reexception.ConnectionPoolIsFullException;
import oracle.dmt.op.re.reexception.ErrorExecutingRE;
import oracle.dmt.op.re.reexception.InvalidIDException;
import oracle.dmt.op.re.reexception.NullParameterException;
import oracle.dmt.op.re.reexception.REProxyInitException;
import oracle.jsp.webutil.personalization.ConfigFileException;
import oracle.jsp.webutil.personalization.OPUtil;

/**
*  Implements &lt;SelectFromHotPicks&gt; tag.
*  @see RecommendationGetter
*/
public class SelectFromHotPicksTag extends RecommendationGetter
{
    /**
     * Group numbers parsed from the attribute; stays null until setHotPicksGroups runs, is reset
     * to null by release, and doStartTag refuses to run while it is null.
     */
    long[] hotPicksGroups = null;

  public SelectFromHotPicksTag()  
  {
    super();
    tagName     = "SelectFromHotPicks";
    isXSell =  false;
  }

  public int doStartTag() throws JspTagException
  {
    if(hotPicksGroups == null)
      throw new JspTagException("SelectFromHotPicks tag: hotPicksGroups cannot be empty!");
    try{
        // The maximum quantity is checked before any engine call; a ConfigFileException from it
        // becomes a JspTagException carrying its message.
        checkMaxQuantity();
    }
    catch(ConfigFileException e)
    {
        throw new JspTagException("Error executing SelectFromHotPicks tag: \n  could not read maxQuantity attribute:\n" + 
                                  e.getMessage());
    }       

    REProxyRT proxy           = OPUtil.getProxy(pageContext);
    IdentificationData idData = OPUtil.getIdData(pageContext);
    
    // Both objects are expected from an earlier startRESession tag; without either, the tag fails
    // before building any settings.
    if(proxy == null)
        throw new JspTagException("Error: no proxy! Please make sure startRESession tag has been executed.");
    if(idData == null)
        throw new JspTagException("Error: no IdentificationData! Please make sure startRESession tag has been executed.");
    
    // Each engine exception, and a ConfigFileException from the settings helpers, is rewrapped as
    // a JspTagException holding only the original message, so JSP callers see a single exception
    // type.
    try{
      TuningSettings tSettings = createTuningSettings();
      RecommendationContent recCont = createRecommendationContent();
      FilteringSettings fSettings = createFilteringSettings();
      Object errcode = null;
      
      // maxQuantity is the inherited value checked above; the engine's result goes straight to
      // processRecommendationResults.
      processRecommendationResults(proxy.selectFromHotPicks(idData,    
                                                 maxQuantity,  
                                                 hotPicksGroups,    
                                                 tSettings,    
                                                 fSettings,    
                                                 recCont));
    }
    catch(ArrayTooLargeException e)
    {
      throw new JspTagException("Error executing getRecommendations tag: \n" + 
                               e.getMessage());
    }
    catch(NullParameterException e)
    {
      throw new JspTagException("Error executing getRecommendations tag: \n"+ 
                               e.getMessage());
    }
    catch(BadDBConnectionException e)
    {
      throw new JspTagException("Error executing getRecommendations tag: \n"+ 
                               e.getMessage());
    }
    catch(InvalidIDException e)
    {
      throw new JspTagException("Error executing getRecommendations tag: \n"+ 
                               e.getMessage());
    }
    catch(ErrorExecutingRE e)
    {
      throw new JspTagException("Error executing getRecommendations tag: \n"+ 
                               e.getMessage());
    }
    catch(REProxyInitException e)
    {
      throw new JspTagException("Error executing getRecommendations tag: \n"+ 
                               e.getMessage());
    }
    catch(ConnectionPoolIsFullException e)
    {
      throw new JspTagException("Error executing getRecommendations tag: \n"+ 
                               e.getMessage());
    }
    catch(ConfigFileException e)
    {
        throw new JspTagException("Error executing getRecommendations tag: \n" + 
                                  e.getMessage());
    }
    // the tag's body is included
    return EVAL_BODY_INCLUDE;
  }


  public int doEndTag() throws JspTagException
  {
    // Clearing state here keeps attribute values from this use from carrying over if the container
    // reuses the handler instance.
    release();
    return EVAL_PAGE;
  }

/**
 * Sets the hotPicksGroups attribute
 * <P>
 * Equivalent Java method 
 * {@link oracle.dmt.op.re.reapi.rt.REProxyRT#selectFromHotPicks}<BR>
 * accepts array of long's. 
 * In JSP tags, the hotPicksGroups
 * attribute takes a string that is converted to that array.<BR>
 * @param AValue String containing the hot picks group numbers
 * @throws    JspTagException  in case of invalid value
 */
  public void setHotPicksGroups(String AValue) throws JspTagException
  {
      // An invalid string is rejected here by getLongArray with a JspTagException, when the
      // attribute is set rather than in doStartTag.
      hotPicksGroups = getLongArray(AValue, "hotPicksGroups");
  }

  
  public void release() 
  {
  	super.release();
    hotPicksGroups     = null;
  } 
}
