package oracle.jsp.webutil.jesi.tagext;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.PageContext;

/**
 * The codeblock tag is used to provide conditional execution of
 * nested content based on the type of generated content.
 * Valid values of the execute attribute are template, fragment, always.
 * If the attribute is missing, empty or any other value, the page will
 * throw an exception, for misuse of the tag.  Generated content can be one of
 * fragment, template, full page.
 */
public class CodeblockTag extends JESITag {
/*----------------------------------------------------------------------------
 Instance variables 
----------------------------------------------------------------------------*/

    private String execute = null;

/*----------------------------------------------------------------------------
 Public methods
----------------------------------------------------------------------------*/

/**
 * The setExecute method allows users to alter the value of the
 * execute attribute after the tag has been instantiated.
 * @param execute java.lang.String
 */
    public void setExecute(String execute) {
        this.execute = execute;
    }

/**
 * The getExecute method returns the value of the 
 * execute attribute.
 * @return String
 */
    public String getExecute() {
        return execute;
    }

/**
 * doStartTag finds the type of generated content. 
 * If the execute attribute is template, nested content
 * will be executed for template content. Same logic is
 * applied when execute attribute is fragment. 
 * Template consists of all fragments in a page.
 * If the execute attribute is always, then nested content is
 * always executed. Outside a surrogate request the body is always included.
 * @return int
 */
    public int doStartTag() throws JspTagException {
        // Outside a surrogate request the body is always shown, whatever execute says.
        if (!requestFromSurrogate_10( (HttpServletRequest) pageContext.getRequest())) {
            return EVAL_BODY_INCLUDE;
        }
        else {
        if(execute != null && !execute.equals("")) {
           if(execute.equalsIgnoreCase("template") ||
              execute.equalsIgnoreCase("fragment") ||
              execute.equalsIgnoreCase("always")) {
             // The enclosing template registers itself in request scope; a codeblock without one
             // is an error.
             TemplateTag parentTemplate = (TemplateTag)pageContext.getAttribute(
                                              "oracle.jsp.webutil.jesi.tagext.template.inuse",
                                              PageContext.REQUEST_SCOPE);
             if(parentTemplate == null)
                 throw new JspTagException(msgs.getString("out_template"));
             if(execute.equalsIgnoreCase("template")) {
                 // A request fragment of -1 means the whole template is rendered, not one
                 // fragment.
                 if(parentTemplate.getRequestFragment() == -1)  return EVAL_BODY_INCLUDE;
                 else return SKIP_BODY;
             } else if (execute.equalsIgnoreCase("fragment")){
                 // Any other value means a single fragment was asked for.
                 if(parentTemplate.getRequestFragment() != -1)  return EVAL_BODY_INCLUDE;
                 else return SKIP_BODY;
             } else {
                // Evaluate code block for: execute.equalsIgnoreCase("always")
                 return EVAL_BODY_INCLUDE;
             }     
           }else{
             // The attribute is cleared before throwing so a reused tag does not keep the bad
             // value.
             release();
             throw new JspTagException(msgs.getString("wrong_execute"));
           }
        } else{
          // execute not specified or empty -invalid syntax
           release();
           throw new JspTagException(msgs.getString("execute_null_empty"));     
        }
    }
  }

    public int doEndTag() throws JspTagException {
        release();
        return EVAL_PAGE;
    }

/**
 * The release method sets the instance variables
 * to default values.
 */
    public void release() {
        execute = null;
    }
}
