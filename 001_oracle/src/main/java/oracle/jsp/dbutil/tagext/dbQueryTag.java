/*
 * Runs the SQL text written in a JSP tag body against a database connection and renders the
 * result. doStartTag finds a ConnBean, either by connId in the chosen scope or from an enclosing
 * dbOpenTag, and asks for the body to be buffered. doAfterBody then passes the buffered body to
 * processBodyContent once, which substitutes {@name} placeholders, binds any bindParams values,
 * and writes an HTML table or XML string, or keeps the ResultSet for other output types. doEndTag
 * either publishes that ResultSet and the cursor's max-row count under the queryId or releases the
 * tag, resetting its fields to their defaults.
 */
package oracle.jsp.dbutil.tagext;

import java.sql.ResultSet;
import java.sql.Types;
import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTagSupport;

import oracle.jsp.dbutil.ConnBean;
import oracle.jsp.dbutil.CursorBean;
import oracle.jsp.webutil.tagutil.TagUtil;
import oracle.xml.parser.v2.XMLDocument;

public class dbQueryTag extends BodyTagSupport {

  /**
   * Created lazily by newCursorBean, so setMaxRows or setSkipRows may create it before doStartTag
   * runs; resetAttr sets it back to null.
   */
  CursorBean cursor;
  /**
   * Filled only for output types other than HTML and XML; doEndTag stores it in page scope when
   * the output is JDBC and a queryId is set.
   */
  ResultSet result;

  /**
   * Prefix of the page attribute that holds the cursor's max-row limit; the queryId is appended
   * directly to it.
   */
  static final String S_PREFIX = "Oracle.JSP.Query.MaxRows";  
  private String qid;
  private ConnBean cb;
  private String cid;
  private String scope;
  private BodyContent bodyContent;
  private String bindParams;
  private String toXMLObjName;
  /**
   * Set once processBodyContent succeeds, so a repeated doAfterBody call does not run the query a
   * second time.
   */
  private boolean got_bodyContent;
  /**
   * Compared case-insensitively with HTML and XML; any other value takes the executeQuery path.
   * resetAttr makes HTML the default.
   */
  private String outputType;

  private static final String MSG_FILE
                        = "oracle.jsp.dbutil.tagext.LocalStrings" ;

  private static ResourceBundle msgs =
      ResourceBundle.getBundle (MSG_FILE);


  public dbQueryTag() {
    resetAttr();
  }
    
  public int doStartTag() throws JspTagException {
    
    // Makes sure a cursor exists even when no maxRows or skipRows attribute created one.
    newCursorBean();

    // An explicit connId takes precedence over any enclosing dbOpenTag.
    if (cid != null) {
      if (scope != null && !scope.equals("page")) {
        if (scope.equals("request"))
          cb = (ConnBean)pageContext.getAttribute(cid,
                                                  PageContext.REQUEST_SCOPE);
        else if (scope.equals("session"))
          cb = (ConnBean)pageContext.getAttribute(cid,
                                                  PageContext.SESSION_SCOPE);
        else if (scope.equals("application"))
          cb = (ConnBean)pageContext.getAttribute(cid,
                                                  PageContext.APPLICATION_SCOPE);
      } else {
          // Page scope, the default, uses the single-argument lookup, which searches page scope
          // only.
          cb = (ConnBean)pageContext.getAttribute(cid);
      }
      if (cb == null) {
        // The message is filled with the connId and the scope that were searched.
        throw new JspTagException(
            MessageFormat.format (msgs.getString ("connid_not_found"), cid, scope));
      }

    } else {
      // Did not specify a connId

      dbOpenTag openTag = (dbOpenTag)
          findAncestorWithClass (this, 
                                 dbOpenTagClass == null ?
                                                      (dbOpenTagClass =
                                            classForName("oracle.jsp.dbutil.tagext.dbOpenTag")) :
                                                       dbOpenTagClass);
      // The dbOpenTag class is resolved by name on first use and cached in dbOpenTagClass; a null
      // result means there is no enclosing dbOpenTag and no connId, which is an error.
      if (openTag == null)
        throw new JspTagException (msgs.getString ("not_nested"));  

      cb = openTag.getConnBean();
    }

    // Reached with null only from the nested path, when the enclosing dbOpenTag has no ConnBean.
    if (cb == null)
      throw new JspTagException (msgs.getString ("conn_not_found"));

    try {
      cb.connect();
    } catch (Exception e){
      // Connection errors are ignored here.
    }

    // Buffers the body so processBodyContent can read it as query text instead of it being written
    // to the page.
    return EVAL_BODY_BUFFERED;

  }

  public int doAfterBody() throws JspTagException {
    if (!got_bodyContent)
      processBodyContent();
    // Any value other than EVAL_BODY_AGAIN ends body evaluation, so the body is evaluated only
    // once.
    return EVAL_PAGE;
  }

  public void processBodyContent() throws JspTagException {
    
    BodyContent bc = getBodyContent();
    // The trimmed body text is the query.
    String qText = bc.getString().trim();

    // Check for nested tags in body. Remove them if any.
    // Don't let users put in other dbutil tags in body of dbQuery.
    int i = qText.indexOf(":dbNext");
    
    // Cuts the text at the '<' that opens the first :dbNext tag and also drops the character
    // before it. For example, "SELECT a FROM t <x:dbNext/>" becomes "SELECT a FROM t".
    if (i != -1) {
      int i0 = i;
      int i1 = qText.lastIndexOf("<", i0) - 1;
      String tmpQ = qText.substring(0,i0);
      qText = tmpQ.substring(0,i1);      
    }

    // Clears the buffer so the SQL text itself never reaches the page; results go to the enclosing
    // writer instead.
    bc.clearBody();

    try {
      // Placeholders are replaced in the text itself, while bindParams values are set on the
      // statement by position, from 1 in token order.
      qText = resolveQueryParams(qText,pageContext);
      Vector vbindParams = resolveVariables(bindParams,pageContext);

      // resolveVariables never returns null; a missing or empty bindParams gives an empty vector
      // and a plain, unprepared cursor.
      if (vbindParams != null && vbindParams.size()!=0){

        // create cursor using binds i.e. prepared statements
        cursor.create(cb, CursorBean.PREP_STMT, qText);
        for (int j=0; j<vbindParams.size(); j++)
        {
          String param = (String)vbindParams.elementAt(j);
          // A token that resolves to no value binds SQL NULL typed as VARCHAR, keeping later
          // positions aligned.
          if (param==null)   // bind NULL
            cursor.setNull(j+1,Types.VARCHAR);
          else
            cursor.setString(j+1,param);
        }
      } else 
        cursor.create(cb);

      // The enclosing writer is the page output around this tag, not the cleared body buffer.
      JspWriter writer = bc.getEnclosingWriter();

      if (outputType.equalsIgnoreCase ("HTML")) {
        String s = cursor.getResultAsHTMLTable(qText);

        writer.println(s);
      } else if (outputType.equalsIgnoreCase ("XML")) {

        // The document goes to TagUtil.setToXMLObj and, if toXMLObjName is set, is also stored
        // under that name in page scope.
        XMLDocument xmlDoc = (XMLDocument)cursor.getResultAsXMLDocument(qText);
        TagUtil.setToXMLObj (this, xmlDoc);

        if (toXMLObjName != null) {
          /*
           * Save xmlDoc under the name specified by "toXMLObjName".
           */

          pageContext.setAttribute (toXMLObjName, xmlDoc);
        }

        // The XML string comes from a separate cursor call with the same query text.
        String s = cursor.getResultAsXMLString(qText);

        writer.println(s);

      } else {

        // Any other output value, including JDBC, leaves the ResultSet in result for doEndTag.
        result = cursor.executeQuery(qText);
      }

    } catch (Exception e) {
      // Every failure in the try block, including writer errors, is rethrown carrying only the
      // original exception's toString text, and got_bodyContent stays false.
      throw new JspTagException (e.toString());
    }

    got_bodyContent = true;
  }

  /**
   * With JDBC output and a queryId, the ResultSet and max-row count stay in page scope and the
   * cursor is not closed, so later tags can read them; otherwise the tag releases itself.
   */
  public int doEndTag() {  

    // If output is JDBC, store the ResultSet object 
    // in the page context object with the queryId as the name.

    if (outputType.equalsIgnoreCase ("JDBC") && getQueryId() != null) {
      pageContext.setAttribute (getQueryId(), result);

      // The int limit is boxed so it can be stored as an attribute.
      pageContext.setAttribute (S_PREFIX + getQueryId(),
                                new Integer (cursor.getMaxRows()));
    } else
      release();

    return EVAL_PAGE;
  }

  public void release() {
    try {
      // Closes the cursor only when no queryId was set, then clears all fields; an exception is
      // swallowed, and one thrown by close also skips the reset.
      if (getQueryId() == null)
        cursor.close();
      resetAttr();
    } catch (Exception e) {  }
  }

  /*********
   * Getter/Setters
   *********/

  /*
   * Reference to the dynamic (lazy) ConnBean. If set, this tag will
   * try to lookup the ConnBean specified in attribute connId within
   * the scope defined by attribute scope. If this fails, a
   * JspException is thrown.
   *
   * Attribute connId and attribute scope applies only if this tag is
   * being looked upon as an independent tag (i.e. NOT nested).
   */
  public void setConnId(String connId) throws JspException {
    TagUtil.validateString (connId, "connId");

    this.cid = connId;
  }

  /*
   * The lifetime scope of the bean identified by property connId.
   * Valid values for scope are "page", "request", "session"
   * and "application". Default is "page".
   *
   * Attribute connId and attribute scope applies only if this tag is
   * being looked upon as an independent tag.
   */
  public void setScope(String scope) throws JspTagException {
    // The value is lowercased before checking, so "Session" is accepted and stored as "session";
    // anything else throws with the original text appended.
    TagUtil.validateString (scope, "scope");

    String scope1 = scope.toLowerCase();

    if (scope1.equals("page") ||
        scope1.equals("request") ||
        scope1.equals("session") ||
        scope1.equals("application")) {

      this.scope = scope1;
    } else 
      throw new JspTagException
          (msgs.getString ("invalid_scope") + scope);
  }

  public void setMaxRows(String maxRows) throws JspTagException{
    TagUtil.validateString (maxRows, "maxRows");

    // Attribute setters run before doStartTag, so the cursor is created here to hold the limit and
    // doStartTag reuses it.
    newCursorBean();

    try {
      // A non-numeric value such as "ten", or any exception from the cursor, becomes "Invalid
      // maxRows".
      this.cursor.setMaxRows(Integer.parseInt(maxRows));
    } catch (Exception ex) {
      throw new JspTagException ("Invalid maxRows");
    }

  }

  public void setSkipRows(String skipRows) throws JspTagException{
    TagUtil.validateString (skipRows, "skipRows");

    // Same early cursor creation as setMaxRows.
    newCursorBean();

    try {
      this.cursor.setSkipRows(Integer.parseInt(skipRows));
    } catch (Exception ex) {
      throw new JspTagException ("Invalid skipRows");
    }

  }

  /**
   * Holds whitespace-separated names; each name is resolved by resolveParam into one bind value,
   * in order.
   */
  public void setBindParams(String s) throws JspTagException {
    TagUtil.validateString (s, "bindParams");

    this.bindParams = s;
  }

  public void setToXMLObjName(String s) throws JspTagException {
    TagUtil.validateString (s, "toXMLObject");

    this.toXMLObjName = s;
  }

  /**
   * Not checked against a list of allowed values; an unknown value falls through to the JDBC path
   * in processBodyContent.
   */
  public void setOutput (String outputType) throws JspTagException {
    TagUtil.validateString (outputType, "output");

    this.outputType = outputType;
  }

  public void setQueryId (String queryId) throws JspTagException {
    TagUtil.validateString (queryId, "queryId");

    this.qid = queryId;
  }

  public String getConnId() {
    return this.cid;
  }

  public String getScope() {
    return this.scope;
  }

  public String getBindParams() {
    return this.bindParams;
  }

  public String getToXMLObjName() {
    return this.toXMLObjName;
  }

  public String getOutput() {
    return this.outputType;
  }

  public String getQueryId() {
    return this.qid;
  }

  /*
   *  Let us be lenient. No validation of text within curly braces. The
   * business of valid tokens can be left to the overhead of JDBC.
   */

  static String resolveQueryParams(String text, PageContext pageContext) {

    // Replaces each {@name} with resolveParam's value, doubling single quotes, and drops the
    // placeholder when there is no value. For example, "a={@x} b" with x = O'Neil gives "a=O''Neil
    // b".
    int beginTagIndex;
    int endTagIndex;
    StringBuffer outStr = new StringBuffer();

    if (text == null)
      return null;

    while(true) {

      if ((beginTagIndex = text.indexOf("{@" )) < 0) {
        outStr.append(text);        
        break;
      }

      // A '{@' with no later '}' stops substitution, and the remaining text, marker included, is
      // copied unchanged.
      if ((endTagIndex = text.indexOf("}", beginTagIndex)) < 0) {
        outStr.append(text);
        break;
      }

      String paramName = text.substring(beginTagIndex+2, endTagIndex).trim();
      String paramValue = resolveParam(paramName,pageContext);

      outStr.append(text.substring(0,beginTagIndex));
      if (paramValue != null)
        outStr.append(paramValue.replace("'", "''"));

      // Ends once '}' is the final character, since no text remains to copy.
      if (endTagIndex == (text.length()-1))
        break;

      text = text.substring(endTagIndex+1); // prune text
    }

    return outStr.toString();
  }

  static int getBindVariableCount(String text){
    // Counts whitespace-separated tokens, so "a b  c" gives 3, and null or empty text gives 0.
    int cnt = 0;

    if (text == null||text.equals("")) return cnt;

    java.util.StringTokenizer st = new java.util.StringTokenizer(text);
    
    while(st.hasMoreTokens()) {
      st.nextToken();
      cnt++;
    }
    return cnt;
  }

  static Vector resolveVariables(String text, PageContext pageContext){
    // Null results stay in the vector as null elements, so each token keeps its bind position.
    Vector v = new Vector();

    if (text == null||text.equals("")) return v;

    java.util.StringTokenizer st = new java.util.StringTokenizer(text);
    
    while(st.hasMoreTokens()) {
      String s = resolveParam(st.nextToken(),pageContext);
      v.addElement(s);
    }
    return v;
  }

  static String resolveParam(String paramName, PageContext pageContext) {
    
    // Searches the request parameter, then cookies, then session, page and request attributes, and
    // the first non-null value wins. A lookup that throws, including a cast failure on a
    // non-String attribute, counts as no value.
    String paramValue = null;

    try {
      paramValue = pageContext.getRequest().getParameter(paramName);
    } catch (Exception ex) {}          // get(..) can throw NPEs.

    if (paramValue != null)
      return paramValue;

    try {

      // Returns the first cookie whose name matches exactly, even when its value is empty.
      Cookie cookie[] = ((HttpServletRequest)pageContext.getRequest()).getCookies();

      for (int i=0; cookie != null && i<cookie.length; i++)
        if (paramName.equals(cookie[i].getName())) {
          return cookie[i].getValue();
        }
    } catch (Exception ex) {}

    try {
      paramValue = (String)pageContext.getAttribute
          (paramName, PageContext.SESSION_SCOPE);
    } catch (Exception ex) {}

    if (paramValue != null)
      return paramValue;

    try {
      paramValue = (String)pageContext.getAttribute
          (paramName, PageContext.PAGE_SCOPE);
    } catch (Exception ex) {}

    if (paramValue != null)
      return paramValue;

    try {
      paramValue = (String)pageContext.getAttribute
          (paramName, PageContext.REQUEST_SCOPE);
    } catch (Exception ex) {}

    return paramValue;
  }

  private void newCursorBean() {
    // Does nothing when a cursor already exists, so a limit set earlier on it is kept.
    if (cursor == null)
      cursor = new CursorBean();
  }

  private void resetAttr() {
    cursor = null;
    cb = null;
    cid = null;
    // Defaults are page scope and HTML output, matching what doStartTag and processBodyContent
    // assume when no attribute is given.
    scope = "page";
    bodyContent = null;
    bindParams = null;
    toXMLObjName = null;
    result = null;
    got_bodyContent = false;
    outputType = "HTML";
  }

  // -----------------------------------------------------------------------

  static Class dbOpenTagClass;
  
  /**
   * Turns a missing class into NoClassDefFoundError, an Error, so callers need not declare
   * ClassNotFoundException.
   */
  static Class classForName (String s)
  {
    try
    {
      return Class.forName (s);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError (e.getMessage());
    }
  }
  

}
