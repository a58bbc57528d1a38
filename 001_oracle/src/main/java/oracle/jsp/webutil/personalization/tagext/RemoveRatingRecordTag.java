/*
 * Removes a rating record for the current session. The rating comes from the value attribute,
 * which is checked after checkRequiredAttributes and is cleared on release. With recording enabled
 * and the session objects from startRESession present, the tag builds a RATING item with that
 * value and passes it to removeItem. Any checked failure from the removal is rethrown as a
 * JspTagException.
 */
package oracle.jsp.webutil.personalization.tagext;

import javax.servlet.jsp.JspTagException;

import oracle.dmt.op.re.base.DataItem;
import oracle.dmt.op.re.reapi.rt.IdentificationData;
import oracle.dmt.op.re.reapi.rt.REProxyRT;
import oracle.dmt.op.re.reexception.BadDBConnectionException;
import oracle.dmt.op.re.reexception.ConnectionPoolIsFullException;
import oracle.dmt.op.re.reexception.ErrorExecutingRE;
import oracle.dmt.op.re.reexception.InvalidIDException;
import oracle.dmt.op.re.reexception.NullParameterException;
import oracle.dmt.op.re.reexception.REProxyInitException;
import oracle.jsp.webutil.personalization.OPUtil;

public class RemoveRatingRecordTag extends ItemTagSupport
{
	private DataItem theItem = null;

	public RemoveRatingRecordTag()
	{
		tagName = "removeRatingRecord";
    // Unlike the purchase and navigation removal tags, this one has no default value, so the
    // rating to remove must always be supplied.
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
    //check the value: not null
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
    
    // A null item ends the tag silently, and the proxy is never called.
    theItem = getDataItem(createOPItem(), dataSrc, value);
    if (theItem == null)
    {
      release();
      return SKIP_BODY;
    }
    try
    {
      proxyRT.removeItem(idData, theItem);
    }
    catch (BadDBConnectionException bdbcE)
    {
      throw new JspTagException(tagName + " tag: problem removing item: " +
                                bdbcE.getClass() + bdbcE.getMessage());
    }
    catch (InvalidIDException iidE)
    {
      throw new JspTagException(tagName + " tag: problem removing item: " +
                                iidE.getClass() + iidE.getMessage());
    }
    catch (ErrorExecutingRE eeE)
    {
      throw new JspTagException(tagName + " tag: problem removing item: " +
                                eeE.getClass() + eeE.getMessage());
    }
    catch (REProxyInitException reproE)
    {
      throw new JspTagException(tagName + " tag: problem removing item: " +
                                reproE.getClass() + reproE.getMessage());
    }
    catch (ConnectionPoolIsFullException cpE)
    {
      throw new JspTagException(tagName + " tag: problem removing item: " +
                                cpE.getClass() + cpE.getMessage());
    }
    catch (NullParameterException npE)
    {
      throw new JspTagException(tagName + " tag: problem removing item: " +
                                npE.getClass() + npE.getMessage());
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
  
  public void setValue(String value)
  {
    this.value = value;
  }
  
  /**
   * Clearing value after the superclass release means a pooled instance cannot remove a rating
   * with the previous page's value.
   */
  public void release()
  {
    super.release();
    value = null;
  }
}
