/*
 * Records a navigation event for the current session. doStartTag takes the proxy and
 * identification data that a startRESession tag must already have put on the page context, builds
 * a DataItem from the inherited item attributes with source NAVIGATION and fixed value "1", and
 * adds it through the proxy. When recording is disabled for the page, nothing is validated or
 * sent.
 */
package oracle.jsp.webutil.personalization.tagext;

import javax.servlet.jsp.JspTagException;

import oracle.dmt.op.re.base.DataItem;
import oracle.dmt.op.re.reapi.rt.IdentificationData;
import oracle.dmt.op.re.reapi.rt.REProxyRT;
import oracle.dmt.op.re.reexception.BufferIsFullException;
import oracle.jsp.webutil.personalization.OPUtil;

public class RecordNavigationTag extends ItemTagSupport
{
	private DataItem theItem = null;

	public RecordNavigationTag()
	{
		tagName = "recordNavigation";
    dataSrc = "NAVIGATION";
    value = "1";
	}

	public int doStartTag() throws JspTagException
	{
		// This runs before checkRequiredAttributes, so a page with recording disabled never fails
		// here, even when the tag's attributes are incomplete.
		if (OPUtil.getDisableRecording(pageContext)) 
    {
      release();
      return SKIP_BODY;
    }
    checkRequiredAttributes();
    
    REProxyRT proxyRT = OPUtil.getProxy(pageContext);
    IdentificationData idData = OPUtil.getIdData(pageContext);

    if (proxyRT == null)
    {
      throw new JspTagException("Error: no proxy! Please make sure " +
                                "startRESession tag has been executed.");
    }
    if (idData == null)
    {
      throw new JspTagException("Error: no IdentificationData! " +
                                "Please make sure " +
                                "startRESession tag has been executed.");
    }

    // A null item ends the tag quietly: no event is recorded and no error is raised.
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
      // Only a full buffer is caught here; the class name and message are concatenated with no
      // separator between them.
      throw new JspTagException(tagName + " tag: problem adding item: " +
                                biE.getClass() + biE.getMessage());
    }
    release();
		return SKIP_BODY;
	}
	
  public int doEndTag()
  {
    release();
    return EVAL_PAGE;
  }
}
