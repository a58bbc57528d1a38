/*
 * Builds one item from this tag's attributes and hands it to the nearest enclosing evaluateItems
 * or getCrossSellRecommendations tag. If createOPItem returns null, the tag acts as if it were
 * absent. All work happens in doStartTag, and the body is always skipped. The two ancestor Class
 * objects are loaded on first use and cached in static fields.
 */
package oracle.jsp.webutil.personalization.tagext;

import javax.servlet.jsp.JspTagException;

import oracle.jsp.webutil.personalization.InternalItem;

public class ForItemTag extends ItemTagSupport
{

    // for optimization
    static Class xSellRecsTagClass = null;
    /**
     * This field stays null until the first lookup and then reuses the loaded Class.
     */
    static Class evaluateItemsTagClass = null;

    public ForItemTag()
    {
	super();

	tagName = "forItem";
    }

    public int doStartTag() throws JspTagException
    {
	checkRequiredAttributes();

	InternalItem item = createOPItem();

	if (item == null)
	{
	    // we did not get an item. 
	    // proceed as if this tag was not found
	    release();
	    return SKIP_BODY;
	}

	// 
	// find closest enclosing XSell or evaluateItems tag
	// 
	XSellRecsTag xsellTag = null;
	EvaluateItemsTag evaluateItemsTag = null;

	boolean isEvaluateItems = false;

	// findAncestorWithClass walks up the parent chain and returns the nearest ancestor of that
	// class, or null.
	xsellTag = (XSellRecsTag) findAncestorWithClass(this,
							(xSellRecsTagClass == null 
							 ? xSellRecsTagClass = classForName("oracle.jsp.webutil.personalization.tagext.XSellRecsTag")
							 :  xSellRecsTagClass)
							);


	evaluateItemsTag = (EvaluateItemsTag)
	    findAncestorWithClass(this, 
				  (evaluateItemsTagClass == null 
				   ? evaluateItemsTagClass = classForName("oracle.jsp.webutil.personalization.tagext.EvaluateItemsTag")
				   :  evaluateItemsTagClass));

	if (xsellTag  == null && evaluateItemsTag == null)
	    throw new JspTagException("forItem tag may only be used when nested in evaluateItems or getCrossSellRecommendations tag!");

	// When both ancestor kinds exist, findCloserTag picks one; if it is not the evaluateItems tag,
	// the item goes to the cross-sell tag.
	if (xsellTag != null && evaluateItemsTag != null)
	{
	    javax.servlet.jsp.tagext.Tag closest = findCloserTag(xsellTag, evaluateItemsTag);

	    if (closest instanceof EvaluateItemsTag)
		isEvaluateItems = true;
	}
	else if (evaluateItemsTag != null)
	{
	    isEvaluateItems = true;
	}

	if (isEvaluateItems)
	{
	    evaluateItemsTag.addItem(item);
	}
	else
	{
	    xsellTag.addItem(item);
	}

	release();
	return SKIP_BODY;
    }

  public int doEndTag()
    {
	release();

	return EVAL_PAGE;
    }

    /**
     * ClassNotFoundException is turned into an unchecked NoClassDefFoundError, which lets the call
     * sit inside the conditional expressions above.
     */
    static Class classForName(String qualName)
    {
	try
	{
	    return Class.forName(qualName);
	}
	catch (ClassNotFoundException cnfe)
	{
	    throw new NoClassDefFoundError(cnfe.getMessage());
	}
    }
}
