/*
 * Asks the recommendation engine to rate a set of items. doStartTag checks storeResultsIn and
 * taxonomyID and creates an empty forItemList. Nested forItem tags in the body then call addItem.
 * doEndTag merges those items with the optional inputList, calls rateItems under taxonomyID, and
 * passes the result to processRecommendationResults. Every successful path ends with release(), so
 * a reused handler starts from the sentinel state again.
 */
package oracle.jsp.webutil.personalization.tagext;

import java.util.Vector;

import javax.servlet.jsp.JspTagException;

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
import oracle.dmt.op.re.reexception.StringTooLargeException;
import oracle.jsp.webutil.personalization.ConfigFileException;
import oracle.jsp.webutil.personalization.InternalItem;
import oracle.jsp.webutil.personalization.Item;
import oracle.jsp.webutil.personalization.OPUtil;

public class EvaluateItemsTag extends RecommendationGetter
{
    /**
     * This list is null outside a doStartTag/doEndTag pair, so addItem is valid only while the
     * body is being evaluated.
     */
    Vector forItemList = null;

    /**
     * Integer.MIN_VALUE marks the attribute as unset, so an explicit taxonomyID of exactly that
     * value is treated as missing.
     */
    int taxonomyID = Integer.MIN_VALUE;

    Item[] inputList = null;

    public EvaluateItemsTag()
    {
	super();

	tagName = "evaluateItems";
	isXSell = false;
    }

    public int doStartTag() throws JspTagException
    {
	if (OPUtil.isEmpty(storeResultsIn))
	    throw new JspTagException("evaluateItems tag: storeResultsIn attribute cannot be empty!");

	if (taxonomyID   == Integer.MIN_VALUE)
	    throw new JspTagException("evaluateItems tag: taxonomyID attribute cannot be empty!");

	// init storage
	forItemList  = new Vector();

	// The body is included so that nested forItem tags run and fill forItemList before doEndTag
	// reads it.
	return EVAL_BODY_INCLUDE;
    }

    void addItem(InternalItem fi)
    {
	forItemList.addElement(fi);
    }

    public int doEndTag() throws JspTagException
    {
	// The proxy and identification data are looked up here, after the body has run, not at the
	// start tag.
	REProxyRT proxy = OPUtil.getProxy(pageContext);
	IdentificationData idData = OPUtil.getIdData(pageContext);

	if (proxy == null)
	    throw new JspTagException("Error: no proxy! Please make sure startRESession tag has been executed.");
	if (idData == null)
	    throw new JspTagException("Error: no IdentificationData! Please make sure startRESession tag has been executed.");

	try
	{
	    // if there are no items we can simply store an empty result
	    if (forItemList.isEmpty() && (inputList == null || inputList.length == 0))
	    {
		// If there are no nested items and inputList is null or has length 0, the engine is not
		// called and a zero-length array is stored under storeResultsIn in page scope.
		Item[] recs = new Item[0];

		pageContext.setAttribute(storeResultsIn, recs);
		release();
		return EVAL_PAGE;
	    }

	    // Items added by nested forItem tags and those from the inputItemList attribute go to the
	    // engine as one array.
	    oracle.dmt.op.re.base.Item[] inputItemList = XSellRecsTag.combineInputLists(forItemList, inputList);

	    // do tuning
	    TuningSettings tuningParams = createTuningSettings();

	    // create recommendation content
	    RecommendationContent recConf = createRecommendationContent();

	    // get raw Recommendations
	    processRecommendationResults(proxy.rateItems(idData, inputItemList,
							 taxonomyID, tuningParams, recConf));

	    // release() runs before EVAL_PAGE, so taxonomyID returns to the sentinel and a later reuse
	    // must set it again.
	    release();
	    return EVAL_PAGE;
	}
	catch (ArrayTooLargeException atle)
	{
	    // Each engine exception is rethrown as a JspTagException with only its message, so the
	    // original stack trace is not carried along.
	    throw new JspTagException("Error executing evaluateItems tag: \n" +
				      atle.getMessage());
	}
	catch (NullParameterException npe)
	{
	    throw new JspTagException("Error executing evaluateItems tag: \n" +
				      npe.getMessage());
	}
	catch (BadDBConnectionException dbce)
	{
	    throw new JspTagException("Error executing evaluateItems tag: \n" +
				      dbce.getMessage());
	}
	catch (InvalidIDException iide)
	{
	    throw new JspTagException("Error executing evaluateItems tag: \n" +
				      iide.getMessage());
	}
	catch (ErrorExecutingRE eere)
	{
	    throw new JspTagException("Error executing evaluateItems tag: \n" +
				      eere.getMessage());
	}
	catch (REProxyInitException repie)
	{
	    throw new JspTagException("Error executing evaluateItems tag: \n" +
				      repie.getMessage());
	}
	catch (ConnectionPoolIsFullException cpife)
	{
	    throw new JspTagException("Error executing evaluateItems tag: \n" +
				      cpife.getMessage());
	}
	catch (StringTooLargeException stle)
	{
	    throw new JspTagException("Error executing evaluateItems tag: \n" +
				      stle.getMessage());
	}
	catch (ConfigFileException cfe)
	{
	    throw new JspTagException("Error executing evaluateItems tag: \n" +
				      cfe.getMessage());
	}
    }

    public void setTaxonomyID(String av) throws JspTagException
    {
	// taxonomyID arrives as a string attribute and is parsed here.
	taxonomyID = getIntAttribute(av, "taxonomyID");
	// this throws an exception if the attribute is invalid.
    }

    public void setInputItemList(Item[] ils)
    {
	inputList = ils;
    }


    /**
     * Clearing forItemList means any addItem call after this point fails until doStartTag runs
     * again.
     */
    public  void release()
    {
	super.release();

	taxonomyID = Integer.MIN_VALUE;
	inputList  = null;
	forItemList = null;

    }
}
