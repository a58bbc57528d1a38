package oracle.webdb.reformlet.api.jsptag;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTagSupport;

import oracle.webdb.reformlet.Reformlet;
import oracle.webdb.reformlet.api.layout.LayoutContext;

/**
 * 'forEachRow' tag, so that the tag body will get rendered for each row
 * of data rendered by the reformlet.
 */
public class ForEachRowTag extends BodyTagSupport
{
   /**
    * Advances the cursor to the first row; with no rows the body is skipped entirely.
    */
   public int doStartTag() throws JspException 
   {
      int rc = SKIP_BODY;

      try
      {
         if (LayoutContext.nextRow(
             (HttpServletRequest)pageContext.getRequest()))
         {
            rc = EVAL_BODY_BUFFERED;
         }
      }
      catch (Exception e)
      { 
         Reformlet.devLog(e);  
         // The cause is logged and only its message is passed on.
         throw new JspException(e.getLocalizedMessage());
      }

      if (rc == EVAL_BODY_BUFFERED)
      {
         Reformlet.devLog("<forEachRow>.doStartTag:return true");
      }
      else
      {
         Reformlet.devLog("<forEachRow>.doStartTag:return false");
      }

      return rc;

   }

   public int doEndTag() throws JspException
   {
      return EVAL_PAGE;
   }

   /**
    * Flushes this row's buffered output, then advances to the next row.
    */
   public int doAfterBody() throws JspException
   {
      int rc = SKIP_BODY;

      try
      {
         // print body content without clearing it
         // then clear the body content so it will
         // be re-rendered in the next iteration
         // Note: must use enclosing writer since current writer is 
         //       body content writer which writes to memory
         BodyContent body = getBodyContent();
         if (body != null)
         {
            String content = body.getString();
            // The enclosing writer is used because the current writer is the in-memory body
            // buffer.
            JspWriter out = body.getEnclosingWriter();
            if (out != null && content != null)
            {
               out.print(content);
               // The buffer is cleared only after it is printed; otherwise each row's output would
               // build on the previous one.
               body.clearBody();
            }
         }

         // Each call consumes one row, so the body runs exactly once per row.
         if (LayoutContext.nextRow(
             (HttpServletRequest)pageContext.getRequest()))
         {
            rc = EVAL_BODY_AGAIN;
         }
      }
      catch (Exception e)
      { 
         throw new JspTagException(e.getMessage());
      }

      if (rc == EVAL_BODY_AGAIN)
      {
         Reformlet.devLog("<forEachRow>.doAfterBody:return true");
      }
      else
      {
         Reformlet.devLog("<forEachRow>.doAfterBody:return false");
      }

      return rc;
   }
}
