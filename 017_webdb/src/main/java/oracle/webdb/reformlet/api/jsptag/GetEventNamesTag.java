/*
 * Fetches the event names for the current request from the layout context. If the array is
 * non-empty and an id attribute is set, it is stored as a page-scope attribute under that id,
 * backing the scripting variable that the matching extra-info class declares. The tag body is
 * skipped, and any failure is logged and rethrown as a JspTagException carrying only the message.
 */
package oracle.webdb.reformlet.api.jsptag;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.BodyTagSupport;

import oracle.webdb.reformlet.Reformlet;
import oracle.webdb.reformlet.api.layout.LayoutContext;

/**
 * JSP tag that gets all the event names
 * and stores them into a scripting variable.
 *
 */
public class GetEventNamesTag extends BodyTagSupport
{
   public final static String ATTR_ID = "id";
   private String mId = null;

   public int doStartTag() throws JspException 
   {

      try
      {
         HttpServletRequest request = 
            (HttpServletRequest)pageContext.getRequest();
         pageContext.getOut();
  
         String[] events = 
           LayoutContext.getEventNames(request);
         // A null or empty array sets nothing, so an attribute already stored under that id keeps
         // its earlier value.
         if (events != null && events.length > 0)
         {
            String id = getId();
            if (id != null && id.length() > 0)
            {
               pageContext.setAttribute(id, events);
            }
         }

         Reformlet.devLog(
         "<getEventNames>.doStartTag: "+
         "id="+getId());
      }
      catch (Exception e)
      { 
         Reformlet.devLog(e);  
         throw new JspTagException(e.getMessage());
      }

      return SKIP_BODY; // ignore the tag body
   }

   public int doEndTag()
   {
      return EVAL_PAGE;
   }

   public int doAfterBody() throws JspException
   {
      return SKIP_BODY;
   }

   public void setId(String l)
   {
      mId = l;
   }

   public String getId()
   {
      return mId;
   }
}
