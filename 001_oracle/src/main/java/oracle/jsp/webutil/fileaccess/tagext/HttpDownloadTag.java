/*
 * Lists files from a filesystem directory or a database table and writes one HTML link per file
 * into the tag's buffered body. doStartTag builds an HttpDownloadBean from the tag attributes. For
 * a database source it first obtains a ConnBean, either from a scoped page attribute or from an
 * enclosing dbOpen tag. It then has the bean list the files and keeps the name and prefix
 * enumerations. Each doAfterBody pass consumes one name, and the final pass copies the buffer to
 * the enclosing writer. doEndTag drops the per-use state, while release also restores the
 * attribute defaults.
 */
package oracle.jsp.webutil.fileaccess.tagext;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTagSupport;

import oracle.jsp.dbutil.ConnBean;
import oracle.jsp.dbutil.tagext.dbOpenTag;
import oracle.jsp.webutil.fileaccess.FileAccessException;
import oracle.jsp.webutil.fileaccess.HttpDownloadBean;

// HTML fragments used to display a link for each file in the list.

public class HttpDownloadTag extends BodyTagSupport {

    /**
     * The three fragments wrap each entry as <a href="URL" > name</a>, with the URL and the name
     * HTML-encoded between them.
     */
    static private String part1=
        "<a href=\"";
    static private String part2=
        "\" > ";
    static private String part3=
        "</a>";

    /**
     * Defaults for the attributes; sourceType is later matched case-insensitively against
     * "filesystem" and "database".
     */
    private String sourceType="filesystem";
    private String fileType="binary";
    private String recurse="true";

    //database related attributes

    private String table="fileaccess";
    private String prefixCol="fileprefix";
    private String fileNameCol="filename";
    private String dataCol="data";
    private String scope = "page";
    private String source;

    /**
     * Prefix for every link; setServletPath makes sure it ends with '/'.
     */
    private String servletPath;
    private String connectionId;

    // UI bean
    private HttpDownloadBean downBean;

    /**
     * Both enumerations are filled by doStartTag; prefixes is advanced only for database sources,
     * once for each file name.
     */
    private Enumeration fileNames;
    private Enumeration prefixes;

    private ConnBean cb;

    private static final String MSG_FILE ="oracle.jsp.webutil.fileaccess.tagext.LocalStrings";
    /**
     * Loaded once when the class initialises; a missing bundle makes getBundle throw
     * MissingResourceException, which fails the class initialisation.
     */
    private static final ResourceBundle msgs = ResourceBundle.getBundle(MSG_FILE);

    public HttpDownloadTag(){
	resetAttr();
    }

    public void release(){
	// Restores the defaults so a pooled instance starts its next use from the initial attribute
	// values.
	resetAttr();
    }

    private void resetAttr(){
	sourceType="filesystem";
	fileType="binary";
	recurse="true";

	//database related attributes
	table="fileaccess";
	prefixCol="fileprefix";
	fileNameCol="filename";
	dataCol="data";
	source=null;

	servletPath=null;
	connectionId=null;
	resetState();
    }

    /**
     * Clears the per-use state and leaves the attribute values.
     */
    private void resetState(){
	downBean=null;
	fileNames=null;
	prefixes=null;
	cb=null;
    }


    public int doStartTag() throws JspTagException {

    try{
	    // The bean must exist before establishConnection runs, because that method hands the
	    // connection to it.
	    downBean = new HttpDownloadBean();

	    // Set the UI Bean's properties from the attributes.
	    // Only the 'sourceType' attribute is checked for null/empty here.

	    if((sourceType == null)|| (sourceType == "")) {
		  // This JspException is caught by the generic catch below and rethrown as a
		  // JspTagException carrying its toString text.
		  throw new JspException("Null or empty sourceType");
	    }
	    else{
		  downBean.setSourceType(sourceType);
	    }

	    // fileType and recurse are passed on as given, whatever the source type.
	    downBean.setFileType(fileType);
	    downBean.setRecurse(recurse);

	    // The two tests are separate ifs; a sourceType matching neither skips both and goes
	    // straight to listFiles. "FileSystem" matches because case is ignored.
	    if(sourceType.equalsIgnoreCase("filesystem")) {
		downBean.setBaseDir(pageContext.getServletContext(),
				(HttpServletRequest)pageContext.getRequest());
		downBean.setSource(source);
	    }
	    if(sourceType.equalsIgnoreCase("database")) {
		establishConnection();
		downBean.setTable(table);
		downBean.setPrefixColumn(prefixCol);
		downBean.setFileNameColumn(fileNameCol);
		downBean.setDataColumn(dataCol);
		downBean.setSource(source);
	    }

	    // lists the files of the source
	    downBean.listFiles((HttpServletRequest)pageContext.getRequest());


	    // get the names of the listed files
	    fileNames=downBean.getFileNames();
	    prefixes=downBean.getFilePrefixes();

        // Buffering makes the body land in a BodyContent, where doAfterBody appends the links
        // before writing everything out.
        return EVAL_BODY_BUFFERED;

    } catch(FileAccessException fae) {
	    throw new JspTagException(fae.toString());
    } catch(Exception e){
	    // This also catches the JspTagException from establishConnection, so its message is
	    // wrapped again with the class name in front.
	    throw new JspTagException(e.toString());
    }
    }


    public void doInitBody(){
    }

    /**
     * Each call prints at most one link; three listed names take three passes, the last one
     * writing the buffer out.
     */
    public int doAfterBody() throws JspTagException {
        try {
        BodyContent bi = getBodyContent();

        // With no names at all, the first call prints no link and falls through to writeOut.
        if(fileNames.hasMoreElements()) {
            // Backslashes become forward slashes so a path such as a\b.txt yields the URL segment
            // a/b.txt.
            String fileName = ((String)fileNames.nextElement()).replace('\\', '/');
            bi.print(part1);

            // For a filesystem source the link is the servlet path plus the name: "/dl/" with
            // "a/b.txt" gives "/dl/a/b.txt".
            if(sourceType.equalsIgnoreCase("filesystem"))
		bi.print(htmlEncode(servletPath + fileName));
            else {
		// Database links carry the bean's settings as a query string; only the prefix is
		// URL-encoded (UTF-8), and the whole URL is then HTML-encoded, turning each & into &amp;
		// inside the attribute.
		bi.print(htmlEncode(
			servletPath + fileName +
			"?" + "srcType" + "=" +
			downBean.getSourceType() + "&" +
			"fileType" + "=" +
			downBean.getFileType() + "&" +
			"table" + "=" +
			downBean.getTable() + "&" +
			"prefixCol" + "=" +
			downBean.getPrefixColumn() + "&" +
			"prefix" + "=" +
			java.net.URLEncoder.encode((String)prefixes.nextElement(), "UTF-8") + "&" +
			"fileNameCol" + "=" +
			downBean.getFileNameColumn() + "&" +
			"dataCol" + "=" +
			downBean.getDataColumn()
			));
            }

            bi.print(part2);
            bi.println(htmlEncode(fileName));
            bi.println(part3);
        }
	// While names remain, the container evaluates the body again and calls this method once more.
	if(fileNames.hasMoreElements())
            return (EVAL_BODY_AGAIN);

	// The whole buffer, holding every link and each evaluation of the body, is copied to the
	// enclosing writer only once, on the last pass.
	bi.writeOut(getPreviousOut()); 
        return (SKIP_BODY);

        }
        catch (IOException ioe) {
           throw new JspTagException(ioe.toString());
        }
    }


    /**
     * Clearing here keeps a pooled tag instance from carrying per-use state into its next use.
     */
    public int doEndTag() throws JspTagException {
    	resetState();
    	return EVAL_PAGE;
    }


    /**
     * An explicit connId takes precedence; without one, the nearest enclosing dbOpen tag supplies
     * the connection. Either way, the ConnBean is connected before the bean receives it.
     */
    private void establishConnection() throws JspTagException {
		// Get ConnBean from connection Id/scope
		String cId=getConnId();
		if (cId != null) {
			// A null scope counts as page; setScope stores only the lowercase forms of the four
			// names tested here.
			if (scope==null || (scope.equals("page"))) {
			cb = (ConnBean)(pageContext.getAttribute(cId));
			}
			else if (scope.equals("request")) {
				cb = (ConnBean)(pageContext.getAttribute(cId,
					 PageContext.REQUEST_SCOPE));
			}
			else if (scope.equals("session")) {
				cb = (ConnBean)(pageContext.getAttribute(cId,
					 PageContext.SESSION_SCOPE));
			}
			else if (scope.equals("application")) {
				cb = (ConnBean)(pageContext.getAttribute(cId,
					 PageContext.APPLICATION_SCOPE));
			}

			if (cb == null) {
				throw new JspTagException("connId " + cId + " not found at scope :" + scope + "\n");
			}
		}
		else {
			// Otherwise use the connection of the enclosing dbOpen tag
			dbOpenTag theTag = null;
			// The dbOpenTag Class object is looked up by name on first use and cached in
			// dbOpenTagClass.
			theTag = (dbOpenTag) findAncestorWithClass(this, (dbOpenTagClass == null ? (dbOpenTagClass = class$("oracle.jsp.dbutil.tagext.dbOpenTag")) : dbOpenTagClass));
			if (theTag == null) {
					Object[] args = null;
					// The message text comes from the tagext LocalStrings bundle under
					// NO_ENCLOSING_CONNECTION.
					throw new JspTagException(MessageFormat.format(msgs.getString("NO_ENCLOSING_CONNECTION"), args));
				}
				else {
					cb = theTag.getConnBean();
				}
		}

		// This catches an enclosing dbOpen tag whose getConnBean returns null.
		if (cb == null) {
			Object[] args = null;
			throw new JspTagException(MessageFormat.format(msgs.getString("NO_CONNECTION"), args));
		}
		else {
			// If connect fails, the exception is reported and setConnection is never called.
			try {
				cb.connect();
				downBean.setConnection(cb);
			}
			catch (Exception e) {
				// A failure in connect or setConnection surfaces as a JspTagException carrying the
				// original exception's toString text.
				throw new JspTagException(e.toString());
			}
		}
    }


    // TLD Bean Property setters
    public void setSource(String source){
	this.source=source;
    }

    public void setSourceType(String sourceType){
	this.sourceType=sourceType;
    }


    public void setServletPath(String path) throws JspTagException{
	if((path == null )|| (path == "")) {
	    throw new JspTagException("servletPath is null or empty");
	}
	else {
	    // "/files" becomes "/files/", while "/files/" is kept as it is.
	    servletPath=(path.endsWith("/") )?path:(path+"/");
	}
    }

    public void setConnId(String connectionId) {
	this.connectionId = connectionId;
    }

    public String getConnId() {
	return connectionId;
    }


    public void setScope(String scope) throws JspTagException {
	if ((scope == null) || (scope == "")) {
	    throw new JspTagException("Invalid scope : " + scope + "\n");
	}
	else {
	    // Case is ignored, so "Session" is stored as "session"; any value other than the four
	    // scopes is rejected.
	    String tmpScope = scope.toLowerCase();
	    if ((tmpScope.equals("page")) || (tmpScope.equals("request")) || (tmpScope.equals("session")) || (tmpScope.equals("application"))) {
		this.scope = tmpScope;
	    }
	    else {
		throw new JspTagException("Invalid scope : " + scope + "\n");
	    }
	}
    }


    public void setRecurse(String recurse){
	this.recurse=recurse;
    }

    public void setFileType(String fileType){
	this.fileType=fileType;
    }

    public void setTable(String table){
	this.table=table;
    }

    public void setPrefixColumn(String prefixCol){
	this.prefixCol=prefixCol;
    }

    public void setFileNameColumn(String fileNameCol){
	this.fileNameCol=fileNameCol;
    }

    public void setDataColumn(String dataCol){
	this.dataCol=dataCol;
    }

	// Encodes HTML special characters for output in text and attribute values
	private static String htmlEncode(String s) {
		// Replaces the five HTML-special characters with entities, so a&b<c becomes a&amp;b&lt;c;
		// it can be used for both attribute values and text.
		StringBuffer sb = new StringBuffer(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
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

	// Loads a class by name, rethrowing a missing class as NoClassDefFoundError
	static Class class$(String className) {
		try {
			return Class.forName(className);
		}
		catch (ClassNotFoundException err) {
			// A missing class surfaces as an Error rather than a checked exception, so callers
			// need no try block.
			throw new NoClassDefFoundError(err.getMessage());
		}
	}
	static Class dbOpenTagClass = null;
}
