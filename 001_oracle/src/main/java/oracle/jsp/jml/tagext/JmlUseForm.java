package oracle.jsp.jml.tagext;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;

// Sets the JML value from the request parameter named by the "param" attribute.
public class JmlUseForm extends JmlUse
{
   private String param;
   
   public JmlUseForm() 
   {
      super();
      resetAttr();
   }

   private void resetAttr() 
   {
      param = null;
   }

   public void setParam( String param )
   {
      this.param = param;
   }

   public String getParam()
   {
      return param;
   }

   // Gets the value of the parameter using ServletRequest 
   // -> getParameterValues() of pageContext -> getRequest()
   public int doStartTag()
      throws JspException
   {
      int retStatus;
      String[] paramValues;
   
      retStatus = super.doStartTag();
      // getParameterValues returns null for an absent parameter; when several values are sent,
      // only the first is used, e.g. "a=1&a=2" gives "1".
      paramValues = ((HttpServletRequest)(pageContext.getRequest()))
                        .getParameterValues(param);
      if (paramValues!=null && paramValues.length>0)
         setJmlValue(paramValues[0]);

      return retStatus;
   } 
              
   public int doEndTag()
      throws JspException
   {
      // Cleared here so a reused handler does not carry the previous parameter name into its next
      // use.
      resetAttr();
      return EVAL_PAGE;
   }

   public void release() 
   {
      resetAttr();
      super.release();
   }
}
