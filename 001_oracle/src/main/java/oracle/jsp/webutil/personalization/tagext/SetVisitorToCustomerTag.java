/*
 * Tells the recommendation engine, through the proxy stored by startRESession, that the current
 * visitor is the customer named by customerID. doStartTag fails with a JspTagException when the
 * proxy or identification data is missing. It also wraps any exception from setVisitorToCustomer
 * with its class name and message. The body is always skipped.
 */
package oracle.jsp.webutil.personalization.tagext;

import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.TagSupport;

import oracle.dmt.op.re.reapi.rt.IdentificationData;
import oracle.dmt.op.re.reapi.rt.REProxyRT;
import oracle.jsp.webutil.personalization.OPUtil;

  //<SetVisitorToCustomer>
public class SetVisitorToCustomerTag extends TagSupport
{
  String customerID = null;
  
  public int doStartTag()throws JspTagException
  {
    REProxyRT proxy           = OPUtil.getProxy(pageContext);
    IdentificationData idData = OPUtil.getIdData(pageContext);
    
    if(proxy == null)
      throw new JspTagException("Error: no proxy! Please make sure startRESession tag has been executed.");
    if(idData == null)
      throw new JspTagException("Error: no IdentificationData! Please make sure startRESession tag has been executed.");
    if(proxy != null && idData != null)
    {
      try{
        proxy.setVisitorToCustomer(idData,customerID);
      }catch(Exception e)
      {
        throw new JspTagException("Cannot convert visitor to customer: "+
                                  e.getClass().getName()+
                                  ": "+
                                  e.getMessage()+
                                  "");
        
      }


    }
    // customerID is cleared only on the success path; when an exception is thrown, the value stays
    // until the next setter or release call.
    release();
    return SKIP_BODY;
  }

  public void setCustomerID(String AValue)
  {
    customerID = AValue;
  }

  public void release()
  {
    customerID = null;
  }
}
