package oracle.jsp.dbutil.tagext;

import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.BodyTagSupport;
import javax.servlet.jsp.tagext.Tag;

import oracle.jsp.dbutil.ConnBean;
import oracle.jsp.dbutil.CursorBean;
import oracle.jsp.webutil.tagutil.TagUtil;

/**
 * Runs the SQL in its body against a ConnBean. The bean is found by connId and scope, or else
 * taken from the enclosing dbOpen tag.
 */
public class dbExecuteTag extends BodyTagSupport
{
 
  CursorBean cursor;
  private ConnBean cb;
  private String connectionId;
  private String scope;
  private String m_bindParams;
  private String outputType;

  private static final String MSG_FILE = 
                 "oracle.jsp.dbutil.tagext.LocalStrings";
  private static ResourceBundle msgs = 
                 ResourceBundle.getBundle(MSG_FILE);


  public dbExecuteTag()
  {
    resetAttr();
  }
  
  /**
   * newCursorBean builds a cursor only when none is held. resetAttr drops it after each use, so
   * every use starts fresh.
   */
  public int doStartTag() throws JspTagException
  {
    // Create a new CursorBean
    newCursorBean();
    
    // Check if the Connection ID is specified for the tag; 
    // If so, we need to get the connection bean.
    String cid = getConnId();

    //
    // If we know the Connection ID
    //
    if (cid != null)
    {
      //
      // Get the ConnBean of the Connection ID
      // 
      if ((scope != null )&& (!scope.equals("page")))
      {
                    // scope was lower-cased and checked by setScope, so only these three names
                    // reach this branch.
                    if (scope.equals("request"))
                    cb = (ConnBean)pageContext.getAttribute(cid, 
                                       pageContext.REQUEST_SCOPE);
                    else
                    if (scope.equals("session"))
                    cb = (ConnBean)pageContext.getAttribute(cid, 
                                       pageContext.SESSION_SCOPE); 
                    else
                    if (scope.equals("application"))
                    cb = (ConnBean)pageContext.getAttribute(cid, 
                                       pageContext.APPLICATION_SCOPE);
      }
      else

      {    

              cb = (ConnBean)pageContext.getAttribute(cid);

      }
      // A named connection that is not found is an error. There is no fallback to an enclosing
      // dbOpen tag.
      if (cb == null)
        throw new JspTagException(MessageFormat.format(
                                  msgs.getString("connid_not_found"),
                                  new Object[] {cid, scope}));
    }

    //
    // We don't know the Connection ID
    //
    else
    {
      // Obtain ConnBean through dbOpen nesting .
      dbOpenTag parent = (dbOpenTag)findAncestorWithClass(this,
                             dbOpenTagClass == null 
                             ? (dbOpenTagClass = 
                                classForName("oracle.jsp.dbutil.tagext.dbOpenTag")) 
                             : dbOpenTagClass); 

      // No ancestor found, then throw tag exception
      if (parent == null)
        throw new JspTagException(msgs.getString("not_nested"));

      // ConnBean of the parent
      cb = parent.getConnBean();
    }

    // Reached with a null bean only through nesting, when the enclosing dbOpen tag holds no bean.
    if (cb == null)
      throw new JspTagException(msgs.getString("conn_not_found"));

    // Open the connection
    try { cb.connect(); }
    catch (Exception e) {}
    
    // Cause the body of the tag to be evaluated 
    return BodyTag.EVAL_BODY_BUFFERED;
  }

  /**
   * doAfterBody is called after the body evaluation. It executes the
   * statement held in the body content.
   */
  public int doAfterBody() throws JspTagException
  {
    // The buffered body text is the statement, run once here.
    processBodyContent();
    return Tag.EVAL_PAGE;
  }

  public void processBodyContent() throws JspTagException
  {
    // Get the contents of the body
    BodyContent bodyOut = getBodyContent();
    // The body is read and then cleared, so the SQL text itself never reaches the page. Only
    // status messages are written to the enclosing writer.
    String statement = bodyOut.getString().trim();
    bodyOut.clearBody();

    // Get the enclosing output stream
    JspWriter out = bodyOut.getEnclosingWriter();
    
    try
    {
      // Evaluate the statement (resolve query parameter)
      statement = dbQueryTag.resolveQueryParams(statement, pageContext);
    
      //
      // Let's check whether there are bind params for the statement. If so,
      // let's create the statement using the bind parameters specified by
      // using the formal parameter <?>
      //
      Vector vec = dbQueryTag.resolveVariables(m_bindParams, pageContext);
      // With no bind parameters a plain statement is created, and the text is given only to
      // execute.
      if (vec == null || vec.size() == 0)
        cursor.create(cb);
      else
      {	
        // With bind parameters the statement is prepared first, so its ? markers can be filled in.
        cursor.create(cb, CursorBean.PREP_STMT, statement);

        // Parameter indexes start at 1, so element 0 fills the first ?. A null entry is bound as
        // SQL NULL of type VARCHAR.
        for (int i = 0; i < vec.size(); i++)
        {
          String entry = (String)vec.elementAt(i);
          if (entry == null)
            cursor.setNull(i+1, java.sql.Types.VARCHAR);
          else
            cursor.setString(i+1, entry);
        }
      }

      // Execute the given statement
      cursor.execute(statement);
      // Messages are printed only for output="yes" in any letter case. The default "NO" keeps this
      // silent.
      if( outputType.equalsIgnoreCase("yes") )
      {
	      int rowsAffected = cursor.getUpdateCount();
              // A count of -1 prints the generic success message instead of a row count.
              if( rowsAffected != -1)
    	              out.println("<b> " + rowsAffected+ 
    		               msgs.getString("rows_affected") + "<b>");
              else
      	              out.println("<b> " + msgs.getString("stmt_success") +
    			                   " </b>");
      }
    }
    catch (Exception exe)
    {
      // Writing the failure message is best effort. An error here must not replace the original
      // exception, which is rethrown below.
      try
      {
        if( outputType.equalsIgnoreCase("yes") )
          out.println( "<b>" + msgs.getString("stmt_fail") + "</b>");
      }
      catch (Exception ee){}
      
      // Every failure, from parameter resolution to execution, becomes a JspTagException carrying
      // the original's toString.
      throw new JspTagException(exe.toString());
    }
  }
  public int doEndTag()
  {
    release();
    return Tag.EVAL_PAGE;
  }

  /**
   * Clear the state
   */
  public void release()
  {
    // Close errors are ignored, so resetAttr always runs.
    try
    {
      cursor.close();
    }
    catch (Exception e){}
    resetAttr();
  }

  public void setConnId(String pid) throws JspTagException
  {
    TagUtil.validateString(pid, "connId");
    connectionId = pid;
  }

  //
  // Set the scope
  //
  public void setScope(String value) throws JspTagException
  {
    TagUtil.validateString(value, "scope");

    String lval = value.toLowerCase();
    if (!lval.equals("page") &&
        !lval.equals("request") && 
        !lval.equals("session") &&
        !lval.equals("application"))

    throw new JspTagException(msgs.getString("invalid_scope") + value);

    scope = value.toLowerCase();
  }


  public void setBindParams(String bindParams) throws JspTagException
  {
    TagUtil.validateString(bindParams, "bindParams");
    
    m_bindParams = bindParams;
  }

  /**
   * Set the output parameter
   */
  public void setOutput(String value) throws JspException
  {
    TagUtil.validateString(value, "output");
    outputType = value;
  }

  /**
   * Get the connection id
   */
  public String getConnId()
  {
    return connectionId;
  }

  /**
   * Get the output parameter
   */
  public String getOutput()
  {
    return outputType;
  }

  /**
   * Create a new cursor bean
   */
  private void newCursorBean()
  {
    if (cursor == null)
    {
      // Use a default instance
	    cursor = new CursorBean();
    }
  }

  /**
   * Reset attributes
   */
  private void resetAttr()
  {
    cursor = null;
    m_bindParams = null;
    cb = null;
    connectionId = null;
    scope = "page";
    // Defaults to "NO", so the equalsIgnoreCase calls never run on null.
    outputType = "NO";
  }

  /** 
    * find the specified class
    */
  static Class classForName(String name)
  {
    try
    {
      return Class.forName(name);
    }
    catch (ClassNotFoundException ex)
    {
      // A missing tag class is raised as an Error, since the ancestor lookup cannot proceed
      // without it.
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }

  /**
   * Filled lazily on the first doStartTag that needs the dbOpen ancestor.
   */
  static Class dbOpenTagClass;
}
