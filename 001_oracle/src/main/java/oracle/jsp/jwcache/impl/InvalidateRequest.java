/*
 * Presents a context-relative path, which may carry a query string, as though it were the incoming
 * request, while other request properties come from the wrapped original. The constructor checks
 * the path, takes cookies from the argument or the original, and joins the context path onto the
 * path to form the request URI. The request URI, query string, servlet path, path info and
 * parameters are derived from that path rather than from the original. Parameters are parsed
 * lazily on first use and kept in a Hashtable, which getParameterMap turns into a cached HashMap;
 * attributes, headers, session and similar calls go to the original.
 */
package oracle.jsp.jwcache.impl;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.Principal;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Map;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletInputStream;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpUtils;

import oracle.jsp.provider.JspUniversalHttpRequest;
import oracle.jsp.runtime.JspHttpRequest;

public class InvalidateRequest implements HttpServletRequest
{

  protected HttpServletRequest request;

  /**
   * Parsed query parameters, null until the first parameter method parses them; values are
   * normally String[] as produced by HttpUtils.
   */
  protected Hashtable parameters;

  /**
   * HashMap built from parameters by the first getParameterMap call and returned unchanged
   * afterwards.
   */
  protected Map parametersMap;

  /**
   * Read from a JspHttpRequest original; when true, parameter names and values are re-translated
   * with the request character encoding after parsing.
   */
  protected boolean translateParams;

  protected Cookie[] cookies;

  protected String requestURI;

  /**
   * Context-relative path given to the constructor, starting with '/' and possibly followed by '?'
   * and a query string.
   */
  protected String inPath;

  /**
   * Context path of the original as reported by CacheCommonUtil; returned by getContextPath and
   * prefixed to inPath.
   */
  protected String appPath;

  public InvalidateRequest(HttpServletRequest orig, String inPath)
  {
    this(orig, inPath, null); 
  }

  public InvalidateRequest(HttpServletRequest orig, String inPath, Cookie[] cookies)
  {
    this.request = orig;
    this.parameters = null;
    if (orig instanceof JspHttpRequest)
    {
      this.translateParams =
        ((JspHttpRequest) orig).getTranslateParams();
    }
    else
    {
      this.translateParams = false;
    }
    // A null array falls back to the original's cookies, so the given cookies replace them only
    // when supplied.
    if (cookies != null) {
      this.cookies = cookies;
    } else {
      this.cookies = request.getCookies(); 
    }
    // A path without a leading '/' is rejected, and a null path fails at startsWith.
    if (!inPath.startsWith("/"))
      throw new IllegalArgumentException("The new URI should be a context-relative path, starting with '/'.");
    this.inPath = inPath;
    this.appPath = CacheCommonUtil.getContextPath(orig);
    // For a context path "/app" and inPath "/page.jsp?a=1", requestURI becomes
    // "/app/page.jsp?a=1"; getRequestURI strips the query part again.
    this.requestURI = new StringBuffer().
                        append(this.appPath). 
                        append(inPath).toString();
  }

  public Object getAttribute(String name)
  {
    return this.request.getAttribute(name); 
  }

  public Enumeration getAttributeNames()
  {
    return this.request.getAttributeNames(); 
  }

  public final String getCharacterEncoding()
  {
    return this.request.getCharacterEncoding(); 
  }

  public final int getContentLength()
  {
    return this.request.getContentLength(); 
  }

  public final String getContentType()
  {
    return this.request.getContentType(); 
  }

  public final ServletInputStream getInputStream()
    throws IOException
  {
    return this.request.getInputStream(); 
  }

  public final String getProtocol()
  {
    return this.request.getProtocol(); 
  }

  public final String getScheme()
  {
    return this.request.getScheme(); 
  }

  public final String getServerName()
  {
    return this.request.getServerName(); 
  }

  public final int getServerPort()
  {
    return this.request.getServerPort(); 
  }

  public final BufferedReader getReader()
    throws IOException
  {
    return this.request.getReader(); 
  }

  public final String getRemoteAddr()
  {
    return this.request.getRemoteAddr(); 
  }

  public final String getRemoteHost()
  {
    return this.request.getRemoteHost(); 
  }

  public void setAttribute(String name, Object ob)
  {
    this.request.setAttribute(name, ob); 
  }

  public final String getRealPath(String path)
  {
    return this.request.getRealPath(path); 
  }

  public final String getAuthType()
  {
    return this.request.getAuthType(); 
  }

  public final Cookie[] getCookies()
  {
    return cookies;
  }

  public final long getDateHeader(String name)
  {
    return this.request.getDateHeader(name); 
  }

  public final String getHeader(String name)
  {
    return this.request.getHeader(name); 
  }

  public final Enumeration getHeaderNames()
  {
    return this.request.getHeaderNames(); 
  }

  public final int getIntHeader(String name)
  {
    return this.request.getIntHeader(name); 
  }

  public final String getMethod()
  {
    return this.request.getMethod(); 
  }

  public final String getRemoteUser()
  {
    return this.request.getRemoteUser(); 
  }

  public final String getRequestedSessionId()
  {
    return this.request.getRequestedSessionId(); 
  }

  public final HttpSession getSession(boolean create)
  {
    return this.request.getSession(create); 
  }

  public final HttpSession getSession()
  {
    return this.request.getSession(); 
  }

  public final boolean isRequestedSessionIdValid()
  {
    return this.request.isRequestedSessionIdValid(); 
  }

  public final boolean isRequestedSessionIdFromCookie()
  {
    return this.request.isRequestedSessionIdFromCookie(); 
  }

  public final boolean isRequestedSessionIdFromURL()
  {
    return this.request.isRequestedSessionIdFromURL(); 
  }

  /**
   * The deprecated spelling gives the same answer as isRequestedSessionIdFromURL.
   */
  public final boolean isRequestedSessionIdFromUrl()
  {
    return this.request.isRequestedSessionIdFromURL(); 
  }

  /**
   * Parameters come only from the new path's query string, not from the original request; for
   * "a=1&a=2", getParameter("a") returns the first value "1".
   */
  public final String getParameter(String name)
  {
    if (this.parameters == null)
      this.parameters = parseQueryString();
    Object obj = this.parameters.get(name);
    if (obj == null)
      return null;
    // Both String and String[] values are accepted, so a subclass overriding
    // parseQueryString(String) may store either kind.
    if (obj instanceof String[])
      return ((String[])obj)[0];
    else
      return (String)obj;
  }

  public final Enumeration getParameterNames()
  {
    if (this.parameters == null) {
      this.parameters = parseQueryString();
     }
    return this.parameters.keys();
  }

  /**
   * A single String value is wrapped in a one-element array; for "a=1&a=2" the result is {"1",
   * "2"}.
   */
  public final String[] getParameterValues(String name)
  {
    if (this.parameters == null)
      this.parameters = parseQueryString();
    Object obj = this.parameters.get(name);
    if (obj == null)
      return null;
    if (obj instanceof String)
      return new String[] {(String)obj};
    else
      return (String[])obj;
  }

  private Hashtable parseQueryString()
  {
    // With no query string getQueryString gives null, HttpUtils.parseQueryString rejects it with
    // IllegalArgumentException, and the overload below returns an empty table.
    Hashtable queryHash = parseQueryString(getQueryString());
    if (this.translateParams) {
      Enumeration e = queryHash.keys();
      Hashtable newHash = new Hashtable();
      String enc = this.request.getCharacterEncoding();
      while (e.hasMoreElements()) {
        String n = (String)e.nextElement();
        // The cast expects every value to be a String[], which holds for tables built by
        // HttpUtils.
        String[] v = (String[])queryHash.get(n);
        String[] newV = new String[v.length];
        for (int i = 0; i < v.length; ++i) {
          newV[i] = JspUniversalHttpRequest.translateString(v[i], enc);
        }
        // Names are translated as well as values, so the new table's keys may differ from the
        // parsed ones.
        newHash.put(JspUniversalHttpRequest.translateString(n, enc), newV);
      }
      queryHash = newHash;
    }
    return queryHash;
  }

  /**
   * Malformed input and a null query string yield an empty table instead of an exception;
   * subclasses may override this to parse differently.
   */
  protected Hashtable parseQueryString(String queryString) {
    try {
      return HttpUtils.parseQueryString(queryString);
    } catch (IllegalArgumentException thrown) {
      return new Hashtable(); // if content fails to parse, stay silent
    }
  }

  public final Locale getLocale()
  {
    return this.request.getLocale(); 
  }

  public final Enumeration getLocales()
  {
    return this.request.getLocales(); 
  }

  public final boolean isUserInRole(String role)
  {
    return this.request.isUserInRole(role); 
  }

  public final Principal getUserPrincipal()
  {
    return this.request.getUserPrincipal(); 
  }

  public final Enumeration getHeaders(String name)
  {
    return this.request.getHeaders(name); 
  }

  public final String getContextPath()
  {
    return appPath; 
  }

  public final void removeAttribute(String name)
  {
    this.request.removeAttribute(name); 
  }

  public final boolean isSecure()
  {
    return this.request.isSecure(); 
  }

  public RequestDispatcher getRequestDispatcher(String path)
  {
    return this.request.getRequestDispatcher(path); 
  }

  /**
   * Only the text after the first '?' counts; "/p" and "/p?" both give null, while "/p?x=1" gives
   * "x=1".
   */
  public final String getQueryString()
  {
    int pos = this.inPath.indexOf('?');
    if (pos == -1 || pos == this.inPath.length() - 1)
      return null;
    else
      return this.inPath.substring(pos + 1);
  }

  /**
   * Drops everything from the first '?', so "/app/page.jsp?a=1" is reported as "/app/page.jsp".
   */
  public final String getRequestURI()
  {
    int pos = this.requestURI.indexOf('?');
    if (pos == -1) {
      return this.requestURI;
    } else {
      return this.requestURI.substring(0, pos);
    }
  }

  /**
   * The new path without its query string, reported as the servlet path or the path info depending
   * on the container.
   */
  private String get20PathInfo() {
    int pos = this.inPath.indexOf('?');
    if (pos == -1) {
      return this.inPath;
    } else {
      return this.inPath.substring(0, pos);
    }
  }

  // must stay consistent with getServletPath()
  
  public String getPathInfo() {
    // The original request's servlet implementation flag decides which method reports the path;
    // under Apache JServ, "/page.jsp?a=1" yields path info "/page.jsp".
    switch (CacheCommonUtil.getServletImplFlag(this.request)) {
      case CacheCommonUtil.SERVLET_22_OR_ABOVE:
        // the path is reported as the servlet path here
        return null;
      case CacheCommonUtil.SERVLET_APACHEJSERV:
        return get20PathInfo();
      default:
        throw new IllegalStateException
          ("servlet implementation flag is undefined");
    }
  }

  public String getPathTranslated() {
    // Resolved through the original's getRealPath with whatever getPathInfo returns, which is null
    // on 2.2-or-later containers.
    return getRealPath(getPathInfo());
  }

  public String getServletPath() {
    // On a 2.2-or-later container, "/page.jsp?a=1" yields servlet path "/page.jsp"; an unknown
    // flag throws IllegalStateException, as in getPathInfo.
    switch (CacheCommonUtil.getServletImplFlag(this.request)) {
      case CacheCommonUtil.SERVLET_22_OR_ABOVE:
        return get20PathInfo();
      case CacheCommonUtil.SERVLET_APACHEJSERV:
        // the path is reported as the path info here
        return null;
      default:
        throw new IllegalStateException
          ("servlet implementation flag is undefined");
    }
  }

  public void setCharacterEncoding(String s) throws java.io.UnsupportedEncodingException {
    this.request.setCharacterEncoding(s);
  }

  /**
   * Copies every key and value into a new HashMap; the value objects, normally String[], are the
   * same ones held by the table.
   */
  public static Map convHashtableToMap (Hashtable ht) {
     Enumeration e = ht.keys();
     Map ret = new HashMap();
     while (e.hasMoreElements()) {
       Object i = e.nextElement();
       ret.put(i, ht.get(i));
     }
     return ret;
  }

  public Map getParameterMap()
  {
    // The map is built at most once, and later calls return the same instance.
    if (parametersMap != null)
    {
      return parametersMap;
    }
   
    if (parameters == null)
    {
       // Parses first if no other parameter method has done so, so the map and getParameter read
       // the same table.
       parameters = parseQueryString();
    }
    parametersMap =
      convHashtableToMap(parameters);
    return parametersMap; 
  }

  public StringBuffer getRequestURL()
  {
    // Unlike getRequestURI, this reports the original request's URL rather than one built from the
    // new path.
    return this.request.getRequestURL(); 
  }

  // Servlet 2.4 to 3.1 members: handed to the original request.

  public int getRemotePort() { return this.request.getRemotePort(); }

  public String getLocalName() { return this.request.getLocalName(); }

  public String getLocalAddr() { return this.request.getLocalAddr(); }

  public int getLocalPort() { return this.request.getLocalPort(); }

  public long getContentLengthLong() { return this.request.getContentLengthLong(); }

  public javax.servlet.ServletContext getServletContext() { return this.request.getServletContext(); }

  /**
   * Async, login and multipart calls act on the original request, not on this wrapper.
   */
  public javax.servlet.AsyncContext startAsync() { return this.request.startAsync(); }

  public javax.servlet.AsyncContext startAsync(javax.servlet.ServletRequest req,
                                               javax.servlet.ServletResponse resp)
  {
    return this.request.startAsync(req, resp);
  }

  public boolean isAsyncStarted() { return this.request.isAsyncStarted(); }

  public boolean isAsyncSupported() { return this.request.isAsyncSupported(); }

  public javax.servlet.AsyncContext getAsyncContext() { return this.request.getAsyncContext(); }

  public javax.servlet.DispatcherType getDispatcherType() { return this.request.getDispatcherType(); }

  public String changeSessionId() { return this.request.changeSessionId(); }

  public boolean authenticate(javax.servlet.http.HttpServletResponse resp)
    throws IOException, javax.servlet.ServletException
  {
    return this.request.authenticate(resp);
  }

  public void login(String user, String password) throws javax.servlet.ServletException
  {
    this.request.login(user, password);
  }

  public void logout() throws javax.servlet.ServletException { this.request.logout(); }

  public java.util.Collection getParts() throws IOException, javax.servlet.ServletException
  {
    return this.request.getParts();
  }

  public javax.servlet.http.Part getPart(String name)
    throws IOException, javax.servlet.ServletException
  {
    return this.request.getPart(name);
  }

  public javax.servlet.http.HttpUpgradeHandler upgrade(Class c)
    throws IOException, javax.servlet.ServletException
  {
    return this.request.upgrade(c);
  }
}
