/*
 * Stores a named value into the request's layout properties through LayoutContext when the tag
 * starts, logs the pair, and skips its body; the container sets name and value through the setters
 * before doStartTag runs.
 */
package oracle.webdb.reformlet.api.jsptag;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.BodyTagSupport;

import oracle.webdb.reformlet.Reformlet;
import oracle.webdb.reformlet.api.layout.LayoutContext;

/**
 * SetPropertyTag Class
 *
 */
public class SetPropertyTag extends BodyTagSupport
{
  public static final String ATTR_NAME = "name";
  public static final String ATTR_VALUE = "id";
  
  private String mName = null;
  private String mValue = null;

  public SetPropertyTag()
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
      pageContext.getOut();
      String name = getName();
      // write data into request
      if (name != null && name.length() > 0)
      {
        LayoutContext.setProperty(request,name,getValue());
      }
      Reformlet.devLog (new StringBuffer().append("<setProperty>.doStartTag: name=").append(this.getName()).append(" value=").append(this.getValue()).toString());
      // SKIP_BODY means the body is never evaluated, so doAfterBody is not reached on this path.
      return SKIP_BODY;
    }
    catch (Exception ex) 
    {
      Reformlet.devLog(ex);
      // Any failure is logged first, then rethrown as a JspTagException that carries only the
      // original message.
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
   * setValue
   *
   * @param txt String
   */
  public void setValue(String txt)
  {
    mValue = txt;
  }
  /**
   * getValue
   *
   * @return String
   */
  public String getValue()
  {
    return mValue;
  }


}
