/*
 * Repeats its body once per row of a ResultSet, up to a row limit. The result set and the limit
 * come either from page attributes keyed by queryId or from the enclosing dbQueryTag's result and
 * cursor. doStartTag moves to the first row. doAfterBody writes each buffered body to the outer
 * writer, counts the row, advances, and loops until rows or the limit run out. count and maxRows
 * persist between these calls and are reset in doEndTag.
 */
package oracle.jsp.dbutil.tagext;

import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ResourceBundle;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.BodyTagSupport;
import javax.servlet.jsp.tagext.Tag;

import oracle.jsp.webutil.tagutil.TagUtil;

public class dbNextTag extends BodyTagSupport
{
  private String qid;
  private ResultSet result;
  /**
   * The default is -1. Because count starts at 0 and only grows, maxRows - count never reaches 0
   * in that case, so there is no limit.
   */
  private int maxRows;
  private int count;
  
  private static final String MSG_FILE = "oracle.jsp.dbutil.tagext.LocalStrings";
  private static ResourceBundle msgs = 
                               ResourceBundle.getBundle(MSG_FILE);

  public dbNextTag()
  {
    resetAttr();
  }

  public int doStartTag() throws JspTagException
  {
  
    if (qid != null)
    {
    	result = (ResultSet)pageContext.getAttribute(qid);
    	
    	//
    	// Get the maxrows stored for the query
    	//
    	Integer mrows = (Integer) pageContext.getAttribute("Oracle.JSP.Query.MaxRows" +
                                          qid);
    	// The limit is stored under "Oracle.JSP.Query.MaxRows" followed by the query id. If that
    	// attribute is absent, maxRows stays at -1.
    	if (mrows != null)
    		maxRows = mrows.intValue();
    }
    else
    {
    dbQueryTag qtag = 
    		(dbQueryTag)findAncestorWithClass(this,
                                  dbQueryTagClass == null
                                      ? (dbQueryTagClass = classForName("oracle.jsp.dbutil.tagext.dbQueryTag"))
                                      : dbQueryTagClass);
      
    if (qtag == null)
      throw new JspTagException(msgs.getString("not_nested"));

	 // Reads the parent's result field and its cursor's max rows directly.
	 result =  qtag.result;
	 maxRows = qtag.cursor.getMaxRows();
    }

	// If no result is available yet, the direct parent is cast to dbQueryTag and asked to process
	// its body, after which its result and limit are read.
	if (result == null)
	{
	    //
		// The query tag is processing its body. That means its a 
		// nested call.
		//
		dbQueryTag qtag  = (dbQueryTag)getParent();
		qtag.processBodyContent();

		result = qtag.result;
		maxRows = qtag.cursor.getMaxRows();
	}

    try {
	  
	  // next() runs before the limit test, so with maxRows 0 the cursor still moves once and the
	  // body is skipped.
	  if (!result.next() || (maxRows - count == 0))
	  	return Tag.SKIP_BODY;
	  
	  return BodyTag.EVAL_BODY_BUFFERED;
      
    }
    catch ( SQLException sqle )
    {
      throw new JspTagException ( sqle.toString() );
    }
  }

  /**
   * doAfterBody is called after every body evaluation.
   */
  public int doAfterBody() throws JspTagException
  {
    BodyContent bodyContent = getBodyContent();

    try
    {
      bodyContent.writeOut(getPreviousOut());
    }
    catch (IOException ioe)
    {
      throw new JspTagException("IO_error"); 
    }	

    // The buffer is cleared so each row's output is written once and does not pile up into the
    // next iteration.
    bodyContent.clearBody();
    
    // Increment the row count
    count++;
	
	// If max rows has exceeded then skip the tag
	try {
	  // Example with maxRows 3: after the third body, count is 3 and 3-3 is 0, so the loop stops
	  // even if more rows remain.
	  if (!result.next() || (maxRows - count == 0))
	  	return Tag.SKIP_BODY;
	  
	  return BodyTag.EVAL_BODY_AGAIN;
      
    }
    catch ( SQLException sqle )
    {
      // Here the error message comes from the bundle, whereas doStartTag passes the SQLException's
      // own text.
      throw new JspTagException ( msgs.getString("SQL_error") );
    }
   
  }

  public int doEndTag()
  {
    // Resetting lets a reused instance start again with count 0 and no result.
    resetAttr();
    return Tag.EVAL_PAGE;
  }

  public void release()
  {
    super.release();
    resetAttr();
  }

  public void setQueryId(String pid) throws JspException
  {
    TagUtil.validateString(pid, "queryId");
    qid = pid;
  }

  private void resetAttr()
  {
    qid = null;
    result = null;
    maxRows = -1;
    count = 0;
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
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }
  
  /**
   * Cached class used for the ancestor lookup; it is loaded by classForName on first use.
   */
  static Class dbQueryTagClass;
}
