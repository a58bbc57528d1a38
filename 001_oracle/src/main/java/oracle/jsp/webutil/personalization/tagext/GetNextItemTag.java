/*
 * Takes the next item from the nearest enclosing getRecommendations or selectFromHotPicks tag and
 * stores it in page scope. It stores either the Item itself under storeItemIn, or its type and ID
 * strings under storeTypeIn and storeIDIn. The attribute combination is checked again at request
 * time. All work is done in doStartTag, which releases state and skips the body.
 */
package oracle.jsp.webutil.personalization.tagext;

import javax.servlet.jsp.JspTagException;

import oracle.jsp.webutil.personalization.Item;
import oracle.jsp.webutil.personalization.OPUtil;

public class GetNextItemTag extends ItemTagSupport
{
    /**
     * This and the next two fields name page attributes, are set through the setters below, and
     * are cleared or reused according to release().
     */
    public String storeTypeIn = null;

    public String storeIDIn = null;

    public String storeItemIn = null;

    // useful for optimization
    static Class getRecommendationsTagClass = null;
    /**
     * Loaded on first use and reused afterwards, as in forItem.
     */
    static Class selectFromHotPicksTagClass = null;

    public GetNextItemTag()
    {
	super();

	tagName = "getNextItem";
    }

    public int doStartTag() throws JspTagException
    {
	boolean useItemStore = false;
	boolean useTypeID = false;

	if (!OPUtil.isEmpty(storeItemIn))
	    useItemStore = true;

	// Example: storeTypeIn="t" with an empty storeIDIn gives the ambiguous-attributes error,
	// because only both or neither of the pair are allowed.
	if (!OPUtil.isEmpty(storeTypeIn) && !OPUtil.isEmpty(storeIDIn))
	    useTypeID = true;
	else 
	    if (!OPUtil.isEmpty(storeTypeIn) || !OPUtil.isEmpty(storeIDIn))
		// use of attributes is ambiguous
		throw new JspTagException("getNextItem tag: ambiguous use of attributes!\n");

	// Exactly one form must be chosen: storeItemIn alone, or the storeTypeIn/storeIDIn pair.
	if (useItemStore && useTypeID)
	    throw new JspTagException("getNextItem tag: ambiguous use of attributes!\n");
	
	if (!(useItemStore || useTypeID))
	    throw new JspTagException("getNextItem tag: insufficient attribute values!\n");

	RecommendationGetter recommendationGetterTag = null;

	GetRecommendationsTag getRecommendationsTag = null;
	SelectFromHotPicksTag selectFromHotPicksTag = null;

	getRecommendationsTag = (GetRecommendationsTag) findAncestorWithClass(this,
									      (getRecommendationsTagClass == null 
									       ? getRecommendationsTagClass = classForName("oracle.jsp.webutil.personalization.tagext.GetRecommendationsTag")
									       :  getRecommendationsTagClass)
									      );

	selectFromHotPicksTag = (SelectFromHotPicksTag)
	    findAncestorWithClass(this, (selectFromHotPicksTagClass == null 
					 ? selectFromHotPicksTagClass = classForName("oracle.jsp.webutil.personalization.tagext.SelectFromHotPicksTag")
					 :  selectFromHotPicksTagClass));

	if (getRecommendationsTag == null && selectFromHotPicksTag == null)
	    throw new JspTagException("getNextItem tag may only be used when nested in getRecommendations or selectFromHotPicks tag!");

	// When both ancestors exist, findCloserTag chooses between them, and its result is cast to the
	// common RecommendationGetter type.
	if (getRecommendationsTag != null && selectFromHotPicksTag != null)
	{
	    recommendationGetterTag = (RecommendationGetter)
		findCloserTag(getRecommendationsTag, selectFromHotPicksTag);
	}
	else if (selectFromHotPicksTag != null)
	{
	    recommendationGetterTag = selectFromHotPicksTag;
	}
	else
	{
	    recommendationGetterTag = getRecommendationsTag;
	}

	// Each nested getNextItem asks the same enclosing tag, so consecutive tags receive consecutive
	// items from its list.
	Item item = recommendationGetterTag.getNextItem();

	if (useItemStore)
	{
	    // A null item is stored as is, with no fallback value.
	    pageContext.setAttribute(storeItemIn, item); // may be null
	}
	else 
	{
	    if (item == null)
	    {
		// null is well-defined
		pageContext.setAttribute(storeTypeIn, null);
		pageContext.setAttribute(storeIDIn, null);
	    }
	    else
	    {
		 pageContext.setAttribute(storeTypeIn, item.getType());
		 // The numeric ID is stored in decimal form, for example 42 becomes "42".
		 pageContext.setAttribute(storeIDIn, Long.toString(item.getID()));
	    }
	}

	// release the state before we exit
	release();
	return SKIP_BODY;
    }

    public int doEndTag()
    {
	// do the actual evaluation in doStartTag()
	release();
	return EVAL_PAGE;
    }

    public void setStoreTypeIn(String av)
    {
	storeTypeIn = av;
    } 

    public void setStoreIDIn(String av)
    {
	storeIDIn = av;
    } 


    public void setStoreItemIn(String av)
	{
	    storeItemIn = av;
	}

     /**
      * Duplicates ForItemTag.classForName, so that this class does not depend on forItem.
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
