package oracle.webdb.reformlet.api.jsptag;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.BodyTagSupport;

import oracle.webdb.reformlet.Reformlet;
import oracle.webdb.reformlet.api.layout.LayoutContext;

/**
 * GetPropertyTag Class
 *
 */
public class GetPropertyTag extends BodyTagSupport
{
  public static final String ATTR_NAME = "name";
  public static final String ATTR_ID = "id";
  
  private String mName = null;
  private String mId = null;

  public GetPropertyTag()
  {
  }

  /**
   * doStartTag
   *
   * @see javax.servlet.jsp.tagext.Tag#doStartTag()
   */
  public int doStartTag() throws JspException
  {
    try
    {
      HttpServletRequest request = (HttpServletRequest)pageContext.getRequest();
      JspWriter out = pageContext.getOut();

      // read data from request and store it in the page attribute or write it to JspWriter

      String value = LayoutContext.getProperty(request,getName());
      // An empty or null property is neither stored nor written, so a page attribute under id
      // keeps whatever value it held before.
      if (value != null && value.length() > 0)
      {
        String id = this.getId();
        if (id != null && id.length() > 0)
          pageContext.setAttribute(id, value);
        else 
          out.write(value);
      }
      // The value is logged even when null or empty, so the log shows a lookup that found nothing.
      Reformlet.devLog (new StringBuffer().append("<getProperty>.doStartTag: name=").append(this.getName()).append(" id=").append(this.getId()).append(" value=").append(value).toString());
      return SKIP_BODY;
    }
    catch (Exception ex) 
    {
      Reformlet.devLog(ex);
      // Only the message is carried into the JspTagException; the original exception and its stack
      // trace reach only the dev log.
      throw new JspTagException(ex.getMessage());
    }
  }

  /**
   * doEndTag
   *
   * @return int
   */
  public int doEndTag()
  {
    return EVAL_PAGE;
  }

  /**
   * doAfterBody
   *
   * @see javax.servlet.jsp.tagext.IterationTag#doAfterBody()
   */
  public int doAfterBody() throws JspException
  {
    return SKIP_BODY;
  }

  /**
   * setName
   *
   * @param txt String
   * @throws Exception
   */
  public void setName(String txt) throws Exception
  {
    mName = txt;
  }
  /**
   * getName
   *
   * @return String
   */
  public String getName()
  {
    return mName;
  }


  /**
   * setId
   *
   * @param txt String
   */
  public void setId(String txt)
  {
    mId = txt;
  }
  /**
   * getId
   *
   * @return String
   */
  public String getId()
  {
    return mId;
  }


}
