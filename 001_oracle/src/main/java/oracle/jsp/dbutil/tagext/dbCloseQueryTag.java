package oracle.jsp.dbutil.tagext;

import java.sql.ResultSet;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.TagSupport;

import oracle.jsp.webutil.tagutil.TagUtil;

/**
 * The class supports closing the cursor of a SELECT query.
 * <p>
 * Attributes:
 * <dl>
 * <dt>Name <dd> queryId
 * <dt>Type <dd> String
 * </dl>
 * <p>
 * This new tag has the following format in the JSP:
 * <pre>
 *      &lt;dbCloseQueryTag queryId="<i>id</i>" &gt;
 * </pre>
 * where, <i>id</i> is the id specified in the
 * dbExecuteQueryTag which has created a ResultSet object.
 *
 *
 * The release() method resets the query id.
 *
 */

public class dbCloseQueryTag extends TagSupport
{
  /**
   * The id of the ResultSet.
   */
  private String qid;

  /**
   * Constructor. It calls  resetAttrs().
   */
  public dbCloseQueryTag()
  {
     super();
     // The handler starts with no query id, so doStartTag does nothing until setQueryId is called.
     resetAttrs();
  }

  /**
   * Get the ResultSet object for the id from the page scope, and close it.
   * If the given id has already been closed, or it is not found in the
   * PageContext, no exception is thrown.
   *
   * @return  EVAL_BODY_INCLUDE
   */
  public int doStartTag()
      throws JspTagException
  {
    // Without a queryId attribute the tag does nothing.
    if (qid != null)
    {
    // Only page scope is searched, so a ResultSet stored in request or session scope is not found.
    // An absent attribute yields null.
    ResultSet rs = (ResultSet)pageContext.getAttribute(qid);
    try
    {
      // A null rs throws NullPointerException here, and the catch swallows it, which gives the
      // documented no-exception behaviour for a missing id. The attribute stays in the PageContext
      // after closing.
      rs.close();
    }
    catch (Exception e)
    {} //do nothing
    }
    return EVAL_BODY_INCLUDE;

  }

  /**
   * Releases all the values. Execution of the current page continues.
   *
   * @return  EVAL_PAGE
   */
  public int doEndTag()
  {
    // Clears qid so a pooled handler reused for another tag does not close the previous query.
    release();
    return EVAL_PAGE;
  }

  /**
   * Called on a Tag handler to release state.
   * The query id is reset here so that it is not reused
   * by a later use of this handler.
   */

  public void release()
  {
    super.release();
    resetAttrs();
  }

  /**
   * Set the query Id
   *
   * @param       qId     the queryId
   * @exception   JspException If the user has not specified a valid
   *              query Id string
   */
  public void setQueryId(String qId)
     throws JspException
  {
    // qid changes only if validateString returns normally.
    TagUtil.validateString(qId, "queryId");
    qid = qId;
  }

  /**
   * reset all the attributes
   */
  private void resetAttrs()
  {
    qid = null;
  }

}
