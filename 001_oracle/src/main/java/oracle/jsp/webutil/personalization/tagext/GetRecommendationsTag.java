package oracle.jsp.webutil.personalization.tagext;

import javax.servlet.jsp.JspTagException;

import oracle.dmt.op.re.base.FilteringSettings;
import oracle.dmt.op.re.base.TuningSettings;
import oracle.dmt.op.re.reapi.rt.IdentificationData;
import oracle.dmt.op.re.reapi.rt.REProxyRT;
import oracle.dmt.op.re.reapi.rt.RecommendationContent;
import oracle.dmt.op.re.reapi.rt.RecommendationList;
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
 * Fetches recommendations in doStartTag so the body and nested getNextItem tags can consume them.
 * All state except this tag's attribute values is reset in doEndTag.
 */
public class GetRecommendationsTag extends RecommendationGetter
{

    String from = null;
    long[] fromHotPicksGroups = null;

    public GetRecommendationsTag()
    {
	super();

	tagName = "getRecommendations";
	isXSell = false;
	outItemList_position = 0; // output starts at the first item
    }

    /**
     * get recommendations from the RE, if required
     */
    public int doStartTag() throws JspTagException
    {

	// maxQuantity must be set, otherwise we will throw an exception
	try
	{
	    // Runs first, so a missing maxQuantity fails before any engine lookup.
	    checkMaxQuantity();
	}
	catch (ConfigFileException cfe)
	{
	    throw new JspTagException("Error executing getRecommendations tag: \n" +
				      "  could not read maxQuantity attribute:\n" + 
				      cfe.getMessage());
	}
	
	// setFrom takes an empty value as not given, so only an explicit TOP or BOTTOM conflicts with
	// fromHotPicksGroups.
	if (!OPUtil.isEmpty(from) && fromHotPicksGroups != null)
	    throw new JspTagException("getRecommendations tag: both 'from' and 'fromHotPicksGroups' attributes are specified!\n" +
				  "These attributes are mutually exclusive.");

	REProxyRT proxy = OPUtil.getProxy(pageContext);
	IdentificationData idData = OPUtil.getIdData(pageContext);

	if (proxy == null)
	    throw new JspTagException("Error: no proxy! Please make sure startRESession tag has been executed.");
	if (idData == null)
	    throw new JspTagException("Error: no IdentificationData! Please make sure startRESession tag has been executed.");

	RecommendationList recsList = null;

	TuningSettings tuningParams = null;

	try
	{
	    tuningParams = createTuningSettings();
	}
	catch (ConfigFileException cfe)
	{
	    throw new JspTagException("Error executing getRecommendations tag: \n" +
				      "ConfigFileException in Tuning Settings: " + cfe.getMessage());
	}

	// create recommendation content
	RecommendationContent recConf = createRecommendationContent();

	FilteringSettings filtSett = null;

	try
	{
	    filtSett = createFilteringSettings();
	}
	catch (ConfigFileException cfe)
	{
	    throw new JspTagException("Error executing getRecommendations tag: \n" +
				      "ConfigFileException in Filtering Settings: " + cfe.getMessage());
	}

	// get raw Recommendations
	try
	{
	    // Hot-pick groups take priority. Otherwise from is null (use 'from top' if not specified),
	    // "TOP" or "BOTTOM", since setFrom uppercases it and rejects anything else.
	    if (fromHotPicksGroups != null)
	    {
		recsList = proxy.recommendFromHotPicks(idData, maxQuantity,
						       fromHotPicksGroups,
						       tuningParams,
						       filtSett, recConf);
	    }
	    else if (from == null || from.equals("TOP"))
	    {
		recsList = proxy.recommendTopItems(idData, maxQuantity,
						   tuningParams,
						   filtSett, recConf);
	    }
	    else
	    {
		recsList = proxy.recommendBottomItems(idData, maxQuantity,
						      tuningParams,
						      filtSett, recConf);
	    }

	}
	catch (ArrayTooLargeException atle)
	{
	    throw new JspTagException("Error executing getRecommendations tag: \n" +
				      atle.getMessage());
	}
	catch (NullParameterException npe)
	{
	    throw new JspTagException("Error executing getRecommendations tag: \n" +
				      npe.getMessage());
	}
	catch (BadDBConnectionException dbce)
	{
	    throw new JspTagException("Error executing getRecommendations tag: \n" +
				      dbce.getMessage());
	}
	catch (InvalidIDException iide)
	{
	    throw new JspTagException("Error executing getRecommendations tag: \n" +
				      iide.getMessage());
	}
	catch (ErrorExecutingRE eere)
	{
	    throw new JspTagException("Error executing getRecommendations tag: \n" +
				      eere.getMessage());
	}
	catch (REProxyInitException repie)
	{
	    throw new JspTagException("Error executing getRecommendations tag: \n" +
				      repie.getMessage());
	}
	catch (ConnectionPoolIsFullException cpife)
	{
	    throw new JspTagException("Error executing getRecommendations tag: \n" +
				      cpife.getMessage());
	}


	// fill out recs array
	processRecommendationResults(recsList);

	return EVAL_BODY_INCLUDE;
    }

    public int doEndTag() throws JspTagException
    {
	// keep attribute values: a pooled handler may be reused without its setters being called again,
	// so skip this class's release(), which only clears from and fromHotPicksGroups
	super.release();
	return EVAL_PAGE;
    }

    /**
     * Accepts top or bottom in any case; for example, "Bottom" becomes "BOTTOM".
     */
    public void setFrom(String av) throws JspTagException
	{
	    // empty means not given
	    if (OPUtil.isEmpty(av)) { from = null; return; }

	    if (av.equalsIgnoreCase("TOP") || av.equalsIgnoreCase("BOTTOM"))
		from = av.toUpperCase();
	    else
		throw new JspTagException("getRecommendations tag: invalid 'from' attribute!");
	}

    public void setFromHotPicksGroups(String av) throws JspTagException
    {
	fromHotPicksGroups = getLongArray(av, "fromHotPicksGroups");
    }

    /**
     * Clearing from lets the next use of this instance fall back to TOP.
     */
    public void release()
    {
	from = null;
	fromHotPicksGroups = null;
	super.release(); 
    }
}
