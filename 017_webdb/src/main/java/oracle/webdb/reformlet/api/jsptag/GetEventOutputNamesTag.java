/*
 * Fetches the output names of the event given by the name attribute from the layout context for
 * the current request. If the array is non-empty and an id attribute is set, it is stored as a
 * page-scope attribute under that id. The tag body is skipped, and any failure is logged and
 * rethrown as a JspTagException carrying only the message.
 */
package oracle.webdb.reformlet.api.jsptag;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.BodyTagSupport;

import oracle.webdb.reformlet.Reformlet;
import oracle.webdb.reformlet.api.layout.LayoutContext;

/**
 * JSP tag that gets all the event output names for a given event
 * and stores them into a scripting variable.
 *
 */
public class GetEventOutputNamesTag extends BodyTagSupport
{
   public final static String ATTR_NAME = "name";
   public final static String ATTR_ID = "id";
   private String mName = null;
   private String mId = null;

   public int doStartTag() throws JspException 
   {

      try
      {
         HttpServletRequest request = 
            (HttpServletRequest)pageContext.getRequest();
         pageContext.getOut();
  
         // The name attribute is passed through as it stands, so the layout context decides what
         // an unset name yields.
         String[] eventOutputNames = 
           LayoutContext.getEventOutputNames(
          request, getName());
         // A null or empty array sets nothing, so an attribute already stored under that id keeps
         // its earlier value.
         if (eventOutputNames != null && eventOutputNames.length > 0)
         {
            String id = getId();
            if (id != null && id.length() > 0)
            {
               pageContext.setAttribute(id, eventOutputNames);
            }
         }

         // The log line records both attributes, which helps trace which event was asked for when
         // nothing was stored.
         Reformlet.devLog(
         "<getEventOutputNames>.doStartTag: "+
         "name=" + getName() + " id=" + getId());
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

   public void setName(String l) throws Exception
   {
        mName = l;
   }

   public String getName()
   {
      return mName;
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
