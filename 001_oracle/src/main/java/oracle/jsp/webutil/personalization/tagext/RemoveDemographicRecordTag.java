/*
 * Removes one demographic record for the current session. setType limits the type attribute to a
 * set of known names, or to any name that starts with ATTRIBUTE. doStartTag then checks that type
 * and value are present, fetches the proxy and identification data left by startRESession, builds
 * a DEMOGRAPHIC item and asks the proxy to remove it. Every checked failure from the removal is
 * rethrown as a JspTagException, and value is cleared on release so that it cannot leak into the
 * next use.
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

public class RemoveDemographicRecordTag extends ItemTagSupport
{
	private DataItem theItem = null;

	public RemoveDemographicRecordTag()
	{
		tagName = "removeDemographicRecord";
    dataSrc = "DEMOGRAPHIC";
	}

	public int doStartTag() throws JspTagException
	{
		if (OPUtil.getDisableRecording(pageContext)) 
    {
      release();
      return SKIP_BODY;
    }
    //check: required attributes
    if (OPUtil.isEmpty(type))
      throw new JspTagException(tagName +
                                " tag: type attribute is missing");
    if (OPUtil.isEmpty(value))
      throw new JspTagException(tagName +
                                " tag: value attribute is missing");
    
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
    // ID is reset to 0 before the item is built. The item passed to removeItem is therefore not
    // tied to an ID left over from an earlier use of the tag.
    ID = 0L;
    theItem = getDataItem(createOPItem(), dataSrc, value);
    // If getDataItem yields nothing, the tag skips quietly and calls no removal.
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
  
  public void setType(String type) throws JspTagException
  {
    // An empty type returns without an error, so the missing attribute is reported once, in
    // doStartTag, instead of at attribute-setting time.
    if (OPUtil.isEmpty(type))
      return; //reported as missing in doStartTag()
    // The comparison ignores case, and the original spelling is stored. For example, "age" is
    // stored as "age". The prefix test uppercases first, so "attribute3" passes, while "INCOME"
    // matches neither test and throws.
    if (type.equalsIgnoreCase("GENDER") ||
        type.equalsIgnoreCase("AGE") ||
        type.equalsIgnoreCase("MARITAL_STATUS") ||
        type.equalsIgnoreCase("PERSONAL_INCOME") ||
        type.equalsIgnoreCase("HOUSEHOLD_INCOME") ||
        type.equalsIgnoreCase("IS_HEAD_OF_HOUSEHOLD") ||
        type.equalsIgnoreCase("HOUSEHOLD_SIZE") ||
        type.equalsIgnoreCase("RENT_OWN_INDICATOR") ||
        type.toUpperCase().startsWith("ATTRIBUTE")
        )
        this.type = type;
    else
      throw new JspTagException(tagName + " tag: invalid type attribute!");
  }

  public void setValue(String value)
  {
    this.value = value;
  }
  
  /**
   * Only value is cleared beyond the superclass release, so a type that has already been validated
   * is left to whatever super.release() does.
   */
  public void release()
  {
    super.release();
    value = null;
  }
}
