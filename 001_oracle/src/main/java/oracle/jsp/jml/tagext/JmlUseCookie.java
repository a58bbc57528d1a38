/*
 * Runs the JmlUse start tag first, then scans the request cookies and copies the value of the
 * first one whose name matches the cookie attribute, ignoring case, into the JML value.
 */
package oracle.jsp.jml.tagext;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;

// Sets the JML value from the request cookie named by the "cookie" attribute.
public class JmlUseCookie extends JmlUse
{
   private String cookie;
   
   public JmlUseCookie() 
   {
      super();
      resetAttr();
   }

   private void resetAttr() 
   {
      cookie = null;
   }

   public void setCookie( String cookie )
   {
      this.cookie = cookie;
   }

   public String getCookie()
   {
      return cookie;
   }

   public int doStartTag()
      throws JspException
   {
      int retStatus=super.doStartTag();
      Cookie[] cookies;
      
      cookies = ((HttpServletRequest)pageContext.getRequest()).getCookies();
      // getCookies returns null when the request carries no cookies, so the JML value stays as the
      // base start tag left it.
      if (cookies==null)
         return retStatus;
            
      // loop through all the cookies that come in with the request
      for (int i=0; i<cookies.length; i++)
         if (cookies[i].getName().equalsIgnoreCase(cookie)) {
            // equalsIgnoreCase is false for a null argument, so with no cookie attribute set
            // nothing is assigned.
            setJmlValue(cookies[i].getValue());
            break;
         }
         
      return retStatus;
   }
                   
   public int doEndTag()
      throws JspException
   {
      // Clearing here keeps a reused handler from carrying the previous cookie name into its next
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
