/*
 * Builds a ConnBean from the user, password, URL and data source attributes, checks that enough
 * settings are present, applies commit-on-close and connects in doStartTag. When connId is given,
 * the bean is published in the chosen scope and left open after the tag. Otherwise doEndTag closes
 * it through release. Nested tags such as dbExecuteTag obtain the bean through getConnBean. The
 * setters create the bean on demand, so it exists whatever order the attributes are set in.
 */
package oracle.jsp.dbutil.tagext;

import java.util.ResourceBundle;

import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagSupport;

import oracle.jsp.dbutil.ConnBean;
import oracle.jsp.util.JspVersion;
import oracle.jsp.webutil.tagutil.TagUtil;

public class dbOpenTag extends TagSupport
{
  /**
   * Created on demand by newConnBean and set back to null by resetAttr.
   */
  private ConnBean cb;
  /**
   * Holds null, "true" or "false". Null lets setCommitOnCloseValue fall back to the context init
   * parameter.
   */
  private String commitOnClose;
  private String scope;
  private String cid;

  private static final String MSG_FILE = "oracle.jsp.dbutil.tagext.LocalStrings";
  private static ResourceBundle msgs = 
                               ResourceBundle.getBundle(MSG_FILE);

  public dbOpenTag()
  {
    resetAttr();
  }

  public int doStartTag() throws JspTagException
  {
    newConnBean();

    // Check the datasource or URL
    if (cb.getDataSource() == null && cb.getURL() == null)
      throw new JspTagException(msgs.getString("datasrc_or_url"));

    // Without a data source, the URL path needs both a user and a password. For example, a URL and
    // a user with no password throws no_pwd.
    if (cb.getDataSource() == null)
    {
      if (cb.getUser() == null)
         throw new JspTagException(msgs.getString("no_uid"));
      if (cb.getPassword() == null)
         throw new JspTagException(msgs.getString("no_pwd"));
    }

    // Set the commitOnClose
    setCommitOnCloseValue();

    // Try to open database connection
    try
    {
      cb.connect();
    }
    catch (Exception e)
    {
      // The cause of the failure is replaced by the bundle's conn_failed message.
      throw new JspTagException(msgs.getString("conn_failed"));
    }
    
    // Set attribute if its bean id is specified
    if (cid != null)
    {
      // A null or "page" scope stores the bean with the one-argument setAttribute, which writes
      // page scope.
      if ((scope != null )&& (!scope.equals("page")))
      {
	if (scope.equals("request"))
   	   pageContext.setAttribute(cid, cb, pageContext.REQUEST_SCOPE);
	else
	   if (scope.equals("session"))
	      pageContext.setAttribute(cid, cb, pageContext.SESSION_SCOPE);
	   else
	      if (scope.equals("application"))
	         pageContext.setAttribute(cid, cb, pageContext.APPLICATION_SCOPE);
      }
      else	
        pageContext.setAttribute(cid, cb);

    }

    // Include the body of the tag
    return Tag.EVAL_BODY_INCLUDE;
  }

  public int doEndTag() throws JspTagException
  {
    // For a named connection, a bean whose getConnection is null is reconnected, so the scoped
    // bean stays connected for later tags. An unnamed connection is released, which closes it.
    if (cid != null)
    {
      if (cb.getConnection() == null)
      {
        try { cb.connect(); }
	      catch (Exception e)
	      {
	         throw new JspTagException(msgs.getString("conn_failed"));
	      }
      }
    }
    else
      release();

    // Continue evaluating the JSP page
    return Tag.EVAL_PAGE;
  }

  public void release()
  {
    try
    {
      // Only unnamed connections are closed here; named ones stay open in their scope. Any
      // exception is discarded.
      if (getConnId() == null)
        cb.close();
      resetAttr();
    }
    catch (Exception e) {}
  }

  public void setConnId(String pid) throws JspTagException
  {
    TagUtil.validateString(pid, "connId");
    cid = pid;
  }

  public void setCommitOnClose(String value) throws JspTagException
  {
    TagUtil.validateString(value, "commitOnClose");
    // The comparison ignores case and the value is stored lowercase, so "TRUE" becomes "true".
    if (!value.equalsIgnoreCase("true") && !value.equalsIgnoreCase("false"))
      throw new JspTagException("Invalid value for commitOnClose: " + value);
    commitOnClose = value.toLowerCase();
  }

  public void setUser(String user) throws JspTagException
  {
    TagUtil.validateString(user, "user");
    newConnBean();
    cb.setUser(user);
  }

  public void setPassword(String pwd) throws JspTagException
  {
    TagUtil.validateString(pwd, "password");
    newConnBean();
    cb.setPassword(pwd);
  }

  public void setURL(String url) throws JspTagException
  {
    TagUtil.validateString(url, "URL");
    newConnBean();
    cb.setURL(url);
  }

  public void setDataSource(String ds) throws JspTagException
  {
    TagUtil.validateString(ds, "dataSource");
    newConnBean();
    cb.setDataSource(ds);
  }

  //
  // Set the scope
  //
  public void setScope(String value) throws JspTagException
  {
    TagUtil.validateString(value, "scope");

    if (value != null && value != "")
    {
      String lval = value.toLowerCase();
      if (!lval.equals("page") && 
          !lval.equals("request") && 
          !lval.equals("session") && 
          !lval.equals("application"))
        throw new JspTagException(msgs.getString("invalid_scope") + value);

      // The value is stored lowercase so doStartTag's exact comparisons match it.
      scope = lval;
    }
  }

  public String getConnId()
  {
    return cid;
  }

  public String getScope()
  {
    return scope;
  }

  public String getCommitOnClose()
  {
    return commitOnClose;
  }

  public ConnBean getConnBean()
  {
    return cb;
  }

  private void newConnBean()
  {
    if (cb == null)
      cb = new ConnBean();
  }

  private void setCommitOnCloseValue() throws JspTagException 
  {
    // For servlet versions above 2, check if the context init param of the application has a default
    // setting for the commit-on-close.
    //
    if (commitOnClose == null && 
        JspVersion.getServletVersion(pageContext.getServletContext()) > JspVersion.SERVLET_21)
      commitOnClose = pageContext.getServletContext().getInitParameter("commit-on-close");

    // Set the commitOnClose to the connection bean
    if (commitOnClose != null)
    {
      try
      {
        cb.setCommitOnClose(commitOnClose);
      }
      catch (IllegalArgumentException iae)
      {
        // A value the bean rejects is rethrown as a tag exception carrying the same message.
        throw new JspTagException(iae.getMessage());
      }
    }
  }

  /**
   * Restores the defaults: page scope, with everything else null.
   */
  private void resetAttr()
  {
    cb = null;
    commitOnClose = null;
    scope = "page";
    cid = null;
  }
}
