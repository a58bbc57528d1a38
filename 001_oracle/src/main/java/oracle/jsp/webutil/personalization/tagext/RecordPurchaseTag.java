/*
 * Records a purchase event. The steps match the other record tags: skip everything when recording
 * is disabled, validate the inherited attributes, fetch the session's proxy and identification
 * data from the page context, build a PURCHASING item whose value is fixed at "1", and add it. The
 * inherited state is released on each normal exit and again in doEndTag.
 */
package oracle.jsp.webutil.personalization.tagext;

import javax.servlet.jsp.JspTagException;

import oracle.dmt.op.re.base.DataItem;
import oracle.dmt.op.re.reapi.rt.IdentificationData;
import oracle.dmt.op.re.reapi.rt.REProxyRT;
import oracle.dmt.op.re.reexception.BufferIsFullException;
import oracle.jsp.webutil.personalization.OPUtil;

public class RecordPurchaseTag extends ItemTagSupport
{
	private DataItem theItem = null;

	// constructor
	public RecordPurchaseTag()
	{
		tagName = "recordPurchase";
    dataSrc = "PURCHASING";
    value = "1";
	}

	public int doStartTag() throws JspTagException
	{
		// The disable check comes first, so a disabled page returns SKIP_BODY before either the
		// attributes or the session are inspected.
		if (OPUtil.getDisableRecording(pageContext)) 
    {
      release();
      return SKIP_BODY;
    }
    checkRequiredAttributes();
    
    REProxyRT proxyRT = OPUtil.getProxy(pageContext);
    IdentificationData idData = OPUtil.getIdData(pageContext);

    // Missing session objects are errors rather than silent skips, because they mean
    // startRESession has not run on this request.
    if (proxyRT == null)
    {
      throw new JspTagException("Error: no proxy! Please make sure " +
                                "startRESession tag has been executed.");
    }
    if (idData == null)
      throw new JspTagException("Error: no IdentificationData! " +
                                "Please make sure " +
                                "startRESession tag has been executed.");

    // getDataItem may return null, and that case is treated as nothing to record rather than as an
    // error.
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
}
