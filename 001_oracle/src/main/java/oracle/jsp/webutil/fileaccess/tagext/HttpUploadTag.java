/*
 * A JSP custom tag that uploads the files in the current HTTP request, either into the server file
 * system or into a database table, by setting up and driving an HttpUploadBean. The container
 * first calls the setters to store tag attributes in fields. doStartTag then builds a fresh bean
 * from those fields, prepares it for the chosen destination type and calls upload. For database
 * writes, establishConnection gets a ConnBean, either from a scoped attribute named by connId or
 * from an enclosing dbOpenTag, and attaches it to the bean. resetAttr restores the defaults at
 * construction, in doEndTag and in release, so a reused handler starts clean.
 */
package oracle.jsp.webutil.fileaccess.tagext;

import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.TagSupport;

import oracle.jsp.dbutil.ConnBean;
import oracle.jsp.dbutil.tagext.dbOpenTag;
import oracle.jsp.webutil.fileaccess.FileAccessException;
import oracle.jsp.webutil.fileaccess.HttpUploadBean;

public class HttpUploadTag extends TagSupport
{
    /**
     * Selects the branch in doStartTag and is compared case-insensitively against "filesystem" and
     * "database"; any other value gets neither branch's setup, but upload is still called.
     */
    private String destinationType;
    private String fileType;
    private String overwrite;
    private String table;
    private String prefixCol;
    private String fileNameCol;
    private String dataCol;
    /**
     * Holds one of page, request, session or application, already lowercased by setScope;
     * establishConnection reads it only when a connId was given.
     */
    private String scope;
    private String destination;
    private String connectionId;

    /**
     * Per-invocation state: doStartTag creates the bean, establishConnection fills cb, and
     * resetAttr clears both.
     */
    private HttpUploadBean upBean;
    private ConnBean cb;
    private static final String     MSG_FILE = "oracle.jsp.webutil.fileaccess.tagext.LocalStrings";
    /**
     * Loaded once per class for the JVM default locale, so getBundle picks LocalStrings or a
     * matching locale class such as LocalStrings_de.
     */
    private static final ResourceBundle msgs = ResourceBundle.getBundle(MSG_FILE);
    /**
     * Lazily filled cache of the dbOpenTag Class object, set on the first ancestor lookup in
     * establishConnection.
     */
    static Class dbOpenTagClass;

    public HttpUploadTag()

    {
        // Applies the attribute defaults so that attributes omitted from the tag still have
        // values.
        resetAttr();
    }

    public void release()
    {
        resetAttr();
    }

    /**
     * Defaults: filesystem destination, binary files, overwrite "true", table fileaccess with
     * columns fileprefix, filename and data, page scope; destination, connection id and the
     * per-run objects are cleared.
     */
    private void resetAttr()
    {
        // reset values
        destinationType="filesystem";
        fileType="binary";
        overwrite="true";
        table="fileaccess";
        prefixCol="fileprefix";
        fileNameCol="filename";
        dataCol="data";
        scope="page";
        destination=null;
        connectionId=null;
        upBean=null;
        cb=null;
    }

    public int doStartTag() throws JspTagException
    {
        try
        {

            // A new bean on every start tag keeps settings from an earlier upload from carrying
            // over.
            upBean=new HttpUploadBean();
            upBean.setDestinationType(destinationType);
            upBean.setFileType(fileType);
            upBean.setOverwrite(overwrite);

            // Without this check, a null destinationType would make the equalsIgnoreCase calls
            // below throw NullPointerException; the JspException is rewrapped by the catch further
            // down.
            if (destinationType==null || destinationType=="")
                throw new JspException("Null or empty destinationType");

            // setBaseDir receives the servlet context and the request before the destination is
            // set on the bean.
            if (destinationType.equalsIgnoreCase("filesystem")) {

                // perform default routines required for File System Writes
                upBean.setBaseDir(pageContext.getServletContext(),
                    (HttpServletRequest)pageContext.getRequest());
                upBean.setDestination(destination);
            }

            // The connection is found and attached to the bean first; if none is found, the
            // JspTagException (a JspException subclass) ends the upload and is rewrapped by the
            // catch below.
            if (destinationType.equalsIgnoreCase("database")) {

                // perform default routines required for Database Writes
                establishConnection();
                upBean.setTable(table);
                upBean.setPrefixColumn(prefixCol);
                upBean.setFileNameColumn(fileNameCol);
                upBean.setDataColumn(dataCol);
                upBean.setDestination(destination);

            }

            // perform the upload.
            // since all destinations are taken care of above,
            // no need to pass any destination values here
            upBean.upload((HttpServletRequest)pageContext.getRequest());

        } catch (FileAccessException e) {
            // The new exception's message is e.toString(), so it carries the original class name
            // as well as its message.
            throw new JspTagException(e.toString());
        } catch (JspException e) {
            throw new JspTagException(e.toString());
        }

        // The tag body is never evaluated; all work happens in the start tag.
        return SKIP_BODY;
    }


    public int doEndTag() throws JspException
    {

        // Restores the defaults so the next use of a pooled handler does not inherit this tag's
        // attributes; EVAL_PAGE lets the rest of the page run.
        resetAttr();

        return EVAL_PAGE;
    }


    // p r i v a t e
    private void establishConnection() throws JspTagException
    {

        // Two sources: an explicit connId looked up in a scope, or else the nearest enclosing
        // dbOpenTag.
        String connId=getConnId();
        if (connId != null)
            {
                // The connId had been set. Check if the scope of the variable
                // is well defined and fall within request,page,session or
                // application scopes only

                if ((scope != null) && !scope.equals("page"))
                {
                    if (scope.equals("request"))
                    {
                        cb = (ConnBean)pageContext.
                            getAttribute(connId, PageContext.REQUEST_SCOPE);
                    }
                    else if (scope.equals("session"))
                    {
                        cb = (ConnBean)pageContext.
                            getAttribute(connId, PageContext.SESSION_SCOPE);
                    }
                    else if (scope.equals("application"))
                    {
                        cb = (ConnBean)pageContext.
                            getAttribute(connId, PageContext.
                                         APPLICATION_SCOPE);
                    }
                }
                else // default to looking in the page scope
                {
                    // The single-argument getAttribute searches only the page scope, which serves
                    // both the default scope and an explicit "page".
                    cb = (ConnBean)pageContext.getAttribute(connId);
                }

                // validate
                if (cb == null)
                {
                    // Example: connId "myConn" with scope "session" and no such session attribute
                    // gives the message "connId myConn not found at scope :session".
                    throw (new JspTagException("connId " + connId +
                        " not found at scope :" + scope + "\n"));
                }
            }
            else
            {
                /*
                 * Look for parent connection
                 */
                dbOpenTag tag =
                    (dbOpenTag) findAncestorWithClass(this,
                                                      (dbOpenTagClass ==
                                                       null) ?
                                                      (dbOpenTagClass =
                                                       classForName(
                                                           "oracle.jsp.dbutil.tagext.dbOpenTag")) :
                                                      dbOpenTagClass);
                // No enclosing dbOpenTag and no connId, so the message comes from the localized
                // bundle.
                if (tag == null)
                {
                    throw new JspTagException(MessageFormat.
                                              format(msgs.getString(
                        "NO_ENCLOSING_CONNECTION"), null));
                }
                else
                {
                    cb = tag.getConnBean();
                }
            }

              // cb can still be null here when the enclosing tag's getConnBean returns null.
              if (cb == null)
              {
                  throw new JspTagException(MessageFormat.format(msgs.getString("NO_CONNECTION"), null));
              }
              else
              {
                  try
                  {
                      cb.connect();
                      upBean.setConnection(cb);
                  }
                  catch (Exception e) {}
              }

    }

    public void setDestination(String destination)
    {
        this.destination=destination;
    }

    public void setDestinationType(String destinationType)
    {
        this.destinationType=destinationType;
    }

    /**
     * Maps the tag's connId attribute to the connectionId field, which getConnId returns to
     * establishConnection.
     */
    public void setConnId(String connectionId)
    {
        this.connectionId=connectionId;
    }

    public String getConnId()
    {
        return connectionId;
    }


    /**
     * Accepts the four scope names in any letter case and stores them lowercased; for example
     * "Session" becomes "session", while "global" throws JspTagException.
     */
    public void setScope(String scopeValue)
        throws JspTagException

    {
        if (scopeValue==null || scopeValue=="")
        throw (new JspTagException("Invalid scope : " + scopeValue+ "\n"));

        String lowerScope=scopeValue.toLowerCase();

        if (!(lowerScope).equals("page") &&
            !(lowerScope).equals("request") &&
            !(lowerScope).equals("session") &&
            !(lowerScope).equals("application"))
        throw (new JspTagException("Invalid scope : " + scopeValue+ "\n"));

        scope=lowerScope;
    }

    /**
     * Kept as a string and passed unchanged to the bean in doStartTag.
     */
    public void setOverwrite(String overwrite)
    {
        this.overwrite=overwrite;
    }

    public void setFileType(String fileType)
    {
        this.fileType=fileType;
    }

    public void setTable(String table)
    {
        this.table=table;
    }

    /**
     * The attribute name (prefixColumn) differs from the field name; the value reaches the bean
     * only on the database path.
     */
    public void setPrefixColumn(String prefixCol)
    {
        this.prefixCol=prefixCol;
    }

    public void setFileNameColumn(String fileNameCol)
    {
        this.fileNameCol=fileNameCol;
    }

    public void setDataColumn(String dataCol)
    {
        this.dataCol=dataCol;
    }

    //----------------------------------------------------------------------
    // classForName
    //----------------------------------------------------------------------
    /**
     * Wrapper for the Class.forName method that throws a
     * NoClassDefFoundError in place of a ClassNotFoundException.
     * <p>
     * <b>Parameters:</b>
     * <ul>
     * <li><b>className</b> The name of the class to load.
     * </ul>
     * <p>
     * <b>Returns:</b>
     * <ul>
     * <li>The Class object whose name was passed as a String.
     * </ul>
     * <p>
     * <b>Errors/Exceptions:</b>
     * <ul>
     * <li><b>NoClassDefFoundError</b> When the Class.forName method cannot
     *     find the class specified by the className parameter.
     * </ul>
     * <p>
     * <b>Called By:</b>
     * <ul>
     * <li>establishConnection, to look up the enclosing dbOpenTag class.
     * </ul>
     */
    static Class classForName(String className)
    {
        try
        {
                          return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
                          throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
