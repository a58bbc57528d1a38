/*
 * Reads the value of the column named by the name attribute for the current request. With a
 * non-empty id, the raw value is stored as a page-scope attribute under that id, backing the
 * String variable declared by the matching extra-info class. Without an id, it is written
 * HTML-escaped to the page writer. The body is skipped, and failures are logged and rethrown as a
 * JspTagException with only the message.
 */
package oracle.webdb.reformlet.api.jsptag;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.BodyTagSupport;

import oracle.webdb.reformlet.Reformlet;
import oracle.webdb.reformlet.api.layout.LayoutContext;

/**
 * JSP tag that gets the value of named column and stores it into a
 * scripting variable, or prints it onto the current writer when no id is given.
 *
 */
public class GetColumnValueTag extends BodyTagSupport
{
   public final static String ATTR_NAME = "name";
   public final static String ATTR_ID  = "id";
   private String mName = null;
   private String mId = null;

   public int doStartTag() throws JspException 
   {
      try
      {
         HttpServletRequest request = 
            (HttpServletRequest)pageContext.getRequest();
         JspWriter out = pageContext.getOut();
  
         String value 
            = LayoutContext.getColumnValue(request, getName());
         // A null or empty value produces neither an attribute nor any output.
         if (value != null && value.length() > 0)
         {
            String id = getId();
            if (id != null && id.length() > 0)
            {
               // The stored value is not escaped; only direct output passes through escapeHtml.
               pageContext.setAttribute(id, value);
            }
            else
            {
               // Direct output is HTML-escaped, e.g. a<b & "c" becomes a&lt;b &amp; &quot;c&quot;.
               out.write(escapeHtml(value));
            }
         }

         Reformlet.devLog(
         "<getColumnValue>.doStartTag: "+
         "name=" + getName() + " id=" + getId() +
         " value="+value);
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

   /**
    * Replaces the five HTML-special characters with entities and copies every other character
    * unchanged, for example a'b becoming a&#39;b.
    */
   private static String escapeHtml(String s)
   {
      // The extra 16 chars leave room for a few entity expansions before the buffer has to grow.
      StringBuffer sb = new StringBuffer(s.length() + 16);
      for (int i = 0; i < s.length(); i++)
      {
         char c = s.charAt(i);
         switch (c)
         {
            case '&': sb.append("&amp;"); break;
            case '<': sb.append("&lt;"); break;
            case '>': sb.append("&gt;"); break;
            case '"': sb.append("&quot;"); break;
            case '\'': sb.append("&#39;"); break;
            default: sb.append(c);
         }
      }
      return sb.toString();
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
