/*
 * Tag that sends one demographic type and value to the engine. doStartTag checks the attributes,
 * then the proxy and IdentificationData that OPUtil finds for the page. It then builds a DataItem
 * with data source DEMOGRAPHIC through the inherited helpers and adds it with REProxyRT.addItem.
 * State is released after each use, including when recording is disabled.
 */
package oracle.jsp.webutil.personalization.tagext;

import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.Tag;

import oracle.dmt.op.re.base.DataItem;
import oracle.dmt.op.re.reapi.rt.IdentificationData;
import oracle.dmt.op.re.reapi.rt.REProxyRT;
import oracle.dmt.op.re.reexception.BufferIsFullException;
import oracle.jsp.webutil.personalization.InternalItem;
import oracle.jsp.webutil.personalization.OPUtil;

public class RecordDemographicTag extends ItemTagSupport
{

  private DataItem  theItem  = null;

  public RecordDemographicTag()
  {
    super();
    tagName = "recordDemographic";
    this.dataSrc = "DEMOGRAPHIC";
  }
  

  public int doStartTag() throws JspTagException
  {
    InternalItem it;
    REProxyRT proxy;
    IdentificationData idData;


    // When recording is disabled the tag does nothing, not even the attribute checks, and the body
    // is skipped.
    if (OPUtil.getDisableRecording(pageContext) == true)
    {
      release();
      return Tag.SKIP_BODY;
    }


    if( OPUtil.isEmpty(this.type) ) {
      throw new JspTagException
        (this.tagName + " tag: type attribute is missing");
    }

    if( OPUtil.isEmpty(value) ) {
      throw new JspTagException
        (this.tagName + " tag: value attribute is missing");      
    }      
    
    proxy = OPUtil.getProxy(pageContext);
    idData = OPUtil.getIdData(pageContext);
    
    if( proxy == null ) {
      throw new JspTagException
        ("Error: no proxy! Please make sure startRESession tag has been executed.");
    }

    
    if( idData == null ) {
      throw new JspTagException
        ("Error: no IdentificationData! Please make sure startRESession tag has been executed.");
    }

    
    // The ID is set to 0 so that createOPItem takes the (type, ID) path, since type was already
    // checked above.
    ID = 0L;
    it = this.createOPItem();
    
    theItem = this.getDataItem(it,this.dataSrc,value);
    if( theItem == null ) {
      this.release();
      return Tag.SKIP_BODY;
    }

    try {
      // A full proxy buffer surfaces as a JspTagException naming the exception class.
      proxy.addItem(idData, theItem);
    } catch( BufferIsFullException bife ) {
      throw new JspTagException
        (this.tagName + " tag: problem adding item: " +
         bife.getClass() + bife.getMessage());
    }


    this.release();
    return Tag.SKIP_BODY;
  }


    
  public int doEndTag()
  {
    this.release();
    return Tag.EVAL_PAGE;
  }


  
  /**
   * @param attribValue String
   */
  public void setType(String attribValue) throws JspTagException
  {
    // An empty type leaves the previous value unchanged. Accepted names match case-insensitively
    // but are stored as written, and any name starting with ATTRIBUTE, e.g. "attribute3", is
    // allowed.
    if( OPUtil.isEmpty(attribValue) ) return;

    if( (attribValue.equalsIgnoreCase("GENDER"))              ||
        (attribValue.equalsIgnoreCase("AGE"))                 ||
        (attribValue.equalsIgnoreCase("MARITAL_STATUS"))      ||
        (attribValue.equalsIgnoreCase("PERSONAL_INCOME"))     ||
        (attribValue.equalsIgnoreCase("HOUSEHOLD_INCOME"))    ||
        (attribValue.equalsIgnoreCase("IS_HEAD_OF_HOUSEHOLD"))||
        (attribValue.equalsIgnoreCase("HOUSEHOLD_SIZE"))      ||
        (attribValue.equalsIgnoreCase("RENT_OWN_INDICATOR"))  ||
        (attribValue.toUpperCase().startsWith("ATTRIBUTE")) ) {

      type = attribValue;
      
    } else {

      throw new JspTagException
        (tagName + " tag: invalid type attribute!");
    }

    return;
  }



  /**
   * @param attribValue String
   */
  public void setValue(String attribValue)
  {
    value = attribValue;
    return;
  }

    

  /**
   * Also clears value, which the inherited release leaves alone, so the next use must supply it
   * again.
   */
  public void release()
  {
    super.release();
    value = null;
    
    return;
  }
}
