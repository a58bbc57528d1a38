/*
 * Records a user rating. It differs from the fixed-value record tags in one way: the rating comes
 * from the value attribute, and it is cleared again in release. After the disable check and the
 * usual attribute check, an empty value is rejected before the proxy is looked up. A RATING item
 * is then built and added through the session proxy.
 */
package oracle.jsp.webutil.personalization.tagext;

import javax.servlet.jsp.JspTagException;

import oracle.dmt.op.re.base.DataItem;
import oracle.dmt.op.re.reapi.rt.IdentificationData;
import oracle.dmt.op.re.reapi.rt.REProxyRT;
import oracle.dmt.op.re.reexception.BufferIsFullException;
import oracle.jsp.webutil.personalization.OPUtil;

public class RecordRatingTag extends ItemTagSupport
{
	private DataItem theItem = null;

	public RecordRatingTag()
	{
		tagName = "recordRating";
    // No default value is set here, unlike the navigation and purchase tags, so every use of the
    // tag must supply one.
    dataSrc = "RATING";
	}

	public int doStartTag() throws JspTagException
	{
		if (OPUtil.getDisableRecording(pageContext)) 
    {
      release();
      return SKIP_BODY;
    }
    checkRequiredAttributes();
    //check the attribute value: not null
    if (OPUtil.isEmpty(value))
      throw new JspTagException(tagName + " tag: value attribute is missing");
    
    REProxyRT proxyRT = OPUtil.getProxy(pageContext);
    IdentificationData idData = OPUtil.getIdData(pageContext);

    if (proxyRT == null)
    {
      throw new JspTagException("Error: no proxy! Please make sure " +
                                "startRESession tag has been executed.");
    }
    if (idData == null)
      throw new JspTagException("Error: no IdentificationData! " +
                                "Please make sure " +
                                "startRESession tag has been executed.");

    theItem = getDataItem(createOPItem(), dataSrc, value);
    if (theItem == null)
    {
      release();
      return SKIP_BODY;
    }
    try
    {
      proxyRT.addItem(idData, theItem);
    }
    catch (BufferIsFullException biE)
    {
      throw new JspTagException(tagName + " tag: problem adding item: " +
                                biE.getClass() + biE.getMessage());
    }
    
    //clean up
    release();
		return SKIP_BODY;
	}
	
  public int doEndTag()
  {
    //clean up
    release();
    return EVAL_PAGE;
  }
  
  /**
   * The value is stored as given; doStartTag rejects it only if it is empty.
   */
  public void setValue(String value)
  {
    this.value = value;
  }

    /**
     * Clearing value after super.release() makes the next use of a reused tag instance fail fast
     * unless value is set again.
     */
    public void release()
    {
      super.release();
      value = null;
    }
}
