package oracle.jsp.util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpUtils;
import javax.servlet.jsp.JspFactory;

import oracle.jsp.app.JspAppLoader;
import oracle.jsp.provider.JspUniversalHttpRequest;
import oracle.jsp.runtime.JspHttpRequest;


/**
 * Utility functions for JSP request paths, class names and encodings.
 */
public class JspUtil
{
  public static final String DEFAULT_PAGE = "index.jsp";
  /**
   * Request attribute names under which the servlet container exposes the included resource's
   * paths.
   */
  public static final String INCLUDED_REQUEST_URI =
    "javax.servlet.include.request_uri";
  public static final String INCLUDED_CONTEXT_PATH =
    "javax.servlet.include.context_path";
  public static final String INCLUDED_SERVLET_PATH =
    "javax.servlet.include.servlet_path";
  public static final String INCLUDED_PATH_INFO =
    "javax.servlet.include.path_info";
  public static final String INCLUDED_QUERY_STRING =
    "javax.servlet.include.query_string";

  //
  // HttpServletRequest class name constants
  //
  public static final String REQCLASS_OJSP =
    "oracle.jsp.provider.JspUniversalHttpRequest";
  public static final String REQCLASS_JSERVE =
    "org.apache.jserv.JServConnection";
  public static final String REQCLASS_JWS =
    "com.sun.server.http.HttpServiceRequest";
  public static final String REQCLASS_JSWDK =
    "com.sun.web.core.HttpServletRequestFacade";
  public static final String REQCLASS_TOMCAT =
    "org.apache.tomcat.core.HttpServletRequestFacade";
  public static final String REQCLASS_OSEJDK =
    "oracle.aurora.mts.http.HttpRequestBase";
  public static final String REQCLASS_ORION =
    "com.dorbevel.server.http.DorbevelHttpServletRequest";

  private static final String MESSAGE_FILE =
    "oracle.jsp.util.LocalStrings";

  private static ResourceBundle msgs =
    ResourceBundle.getBundle(MESSAGE_FILE);

  public static String getRequestURIOrion(HttpServletRequest request)
  {
    // Unlike getRequestURI, this neither drops a query string nor adds the default page.
    String requestURI = (String)request.getAttribute(INCLUDED_REQUEST_URI);
    if (requestURI == null)
      requestURI = request.getRequestURI();

    return requestURI;
  }


  /**
   * Get the Request URI of the request
   */
  public static String getRequestURI(HttpServletRequest request)
  {
    // An include attribute takes priority over the request's own URI. Only the non-include branch
    // drops the query string.
    String requestURI = (String)request.getAttribute(INCLUDED_REQUEST_URI);

    if (requestURI == null)
    {
      requestURI = request.getRequestURI();
      // drop the query string
      int sep = requestURI.indexOf( "?" );
      if( sep != -1 )
      {
        requestURI = requestURI.substring( 0, sep );
      }
    }
    else if (JspVersion.getServletVersion(null) > JspVersion.SERVLET_PRE21)
    {
      // With a reported servlet version of 3 or more, the context path is prepended to the
      // included URI, except when the native request class is REQCLASS_OSEJDK or REQCLASS_ORION.
      // Version 2 normalizes it against the request instead, and version 1 leaves it as it is.
      if (JspVersion.getServletVersion(null) >= JspVersion.SERVLET_22)
      {
        HttpServletRequest nativeRequest;
        if (request instanceof JspHttpRequest)
        {
          nativeRequest = ((JspHttpRequest)request).getNativeRequest();
        }
        else
        {
          nativeRequest = request;
        }
        String requestClassName = nativeRequest.getClass().getName();

        // Prepend the context path, except for OSE and Orion requests.
        if (!requestClassName.equals(JspUtil.REQCLASS_OSEJDK) &&
            !requestClassName.equals(JspUtil.REQCLASS_ORION))
        {
          requestURI = new StringBuffer().append(request.getContextPath()).
            append(requestURI).toString();
        }
      }
      else
      {
        requestURI = normalizeRequestURI(request, requestURI);
      }
    }

    // A URI whose last segment has no extension gets DEFAULT_PAGE added. For example "/app/dir"
    // becomes "/app/dir/index.jsp" and "/app/" becomes "/app/index.jsp".
    if (!hasTarget(requestURI))
      requestURI = addTarget(requestURI);

    return requestURI;
  }
  
  public static boolean servletPathContainsServletName(
    HttpServletRequest request)
  {
    // Unwraps every JspHttpRequest layer so that the native request's class and servlet path are
    // the ones examined.
    while (request instanceof JspHttpRequest)
      request = ((JspHttpRequest)request).getNativeRequest();

    if (request.getClass().getName().equals(REQCLASS_JSERVE))
      return true;
    // This is a case-sensitive prefix match against the servlet name. A request of class
    // REQCLASS_JSERVE always counts as a match.
    return (request.getServletPath().
            regionMatches (false, 0,
                           JspAppLoader.getOJSP_SERVLET_NAME(), 0,
                           JspAppLoader.getOJSP_SERVLET_NAME().length()));
  }
  
  /**
   * Normalizes an included request URI against the request URI and the
   * servlet path (or the path info, when the servlet path is empty or
   * names the servlet), adding the included target at the end.
   */
  private static String normalizeRequestURI(HttpServletRequest request,
                                            String includedURI)
  {
    // Example: request URI "/app/jsp/main.jsp", servlet path "/jsp/main.jsp" and included URI
    // "/jsp/inc.jsp" give "/app/jsp/inc.jsp". The prefix in front of the servlet path is put back,
    // and the included target is placed in the servlet path's directory. If the servlet path does
    // not occur in the request URI, the included URI is returned unchanged.
    String requestURI = request.getRequestURI();
    String servletPath = request.getServletPath();
    String target = getTarget(includedURI);

    //
    // use the servletPath, unless it is empty or names the servlet
    //
    if ( (servletPath == null) || (servletPath.length() <= 1) ||
      JspUtil.servletPathContainsServletName(request))
    {
      servletPath = request.getPathInfo();
    }

    String strippedRequestURI = stripTarget( requestURI );
    String strippedServletPath = stripTarget( servletPath );

    int spStart = strippedRequestURI.indexOf( strippedServletPath );
    if( spStart == -1 )
    {
      return includedURI;
    }
    else if(strippedServletPath.equals("/"))
    {
      includedURI = new StringBuffer().append(strippedRequestURI).append(
        "/").append(target).toString();
    }
    else if (spStart != 0)
    {
      String uriPrefix=strippedRequestURI.substring(0,spStart);
      if(!includedURI.startsWith(uriPrefix))
      {
      includedURI = new StringBuffer().append(uriPrefix).append( 
        strippedServletPath ).append("/").append(target).toString();
      }
    }
    
    return includedURI;
  }

  /**
   * Get the ServletPath of the request
   */
  public static String getServletPath( HttpServletRequest request )
  {
    // A JspUniversalHttpRequest answers directly, even with null. The include attribute is not
    // consulted for it.
    if ( request instanceof JspUniversalHttpRequest)
    {
      return ((JspUniversalHttpRequest)request).getIncludedServletPath();
    }

    String servletPath = (String)request.getAttribute( INCLUDED_SERVLET_PATH );
    
    if( servletPath != null )
    {
      return servletPath;
    }
    else
    {
      return request.getServletPath();
    }
  }




  /**
   * Get the PathInfo of the request
   */
  public static String getPathInfo( HttpServletRequest request )
  {
    if (request instanceof JspUniversalHttpRequest)
    {
      return ((JspUniversalHttpRequest)request).getIncludedPathInfo();
    }

    String pathInfo = (String)request.getAttribute( INCLUDED_PATH_INFO );

    if( pathInfo != null )
    {
      return pathInfo;
    }
    else
    {
      return request.getPathInfo();
    }
  }

  /**
   * Get the QueryString of the request
   */
  public static String getQueryString( HttpServletRequest request )
  {
    String queryString = 
      (String)request.getAttribute( INCLUDED_QUERY_STRING );

    if( queryString != null )
    {
      return queryString;
    }
    else
    {
      return request.getQueryString();
    }
  }
  
  //-----------------------------------------------------------------------
  //Used for creating JSP class names from url paths.
  //-----------------------------------------------------------------------

  public static String getFullClassNameFromURL( String requestedURL )
  {
    // Example: "/Dir/my-page.jsp" gives package "_dir" and class "_my_2d_page", so the result is
    // "_dir._my_2d_page". Only the package part is lower-cased. A page at the root, such as
    // "/page.jsp", has its directory encoded to "/", so it gets no package.
    String url = stripProtocol( requestedURL );

    String className = getClassNameFromURL(url);
 
    // the package name is normalized to lower case
    String packageName = 
      encodeToJavaIdentifier(stripTarget(url).
                             toLowerCase(), '/' ); 
    if( packageName.length() <= 1 )
    {
      packageName = "";
    }
    else
    {
      packageName = packageName.substring( 1 ).replace( '/', '.' );
    }

    String fullClassName = null;
    if( packageName.length() > 0 )
    {
      fullClassName =new StringBuffer().append( packageName ).append( "." ).
        append( className ).toString();
    }
    else
    {
      fullClassName = className;
    }

    return fullClassName;
  }

  public static String getClassNameFromURL(String url)
  {
    String target = getTarget(url);
    String tmpClassName;
    String className;
    int index = target.lastIndexOf('.');

    if (index == -1)
      tmpClassName = target;
    else
      tmpClassName = target.substring(0, index);

    className = encodeToJavaIdentifier(tmpClassName);
    return className;
  }   
  
  public static String getPackageNameFromRelPath( String relPath, char sep )
  {
    
    // A leading separator is ensured so the encoder does not prepend '_' at the start. It is
    // dropped again by substring(1). For example "WEB/a.jsp" with '/' gives "_web".
    if (relPath.length() == 0)
    {
      relPath = new StringBuffer().append("").append( sep ).toString();
    }
    else if (relPath.charAt(0) != sep)
    {
      relPath = new StringBuffer().append(sep).append(relPath).toString();
    }

    // the package name is normalized to lower case
    String packageName = 
      encodeToJavaIdentifier(stripTarget(relPath,sep).
                             toLowerCase(), sep ); 
    if( packageName.length() <= 1 )
    {
      packageName = "";
    }
    else
    {
      packageName = packageName.substring(1).replace(sep, '.');
    }

    return packageName;
  }

  public static String getClassNameFromRelPath( String relPath, char sep )
  {
    String tmpClassName;
    String className;
    // Returns null when the path ends with the separator, since there is no file name to convert.
    // For example "dir/My-Page.jsp" gives "_My_2d_Page", with the case kept.
    int index = relPath.lastIndexOf( sep );

    if (index < 0)
      tmpClassName = relPath;
    else if (index == relPath.length() - 1)
      return null;
    else
      tmpClassName = relPath.substring(index + 1);


    // strip the file extension
    index = tmpClassName.lastIndexOf( '.' );
    if (index >= 0)
    {
      tmpClassName = tmpClassName.substring(0, index);
    }
    
    className = JspUtil.encodeToJavaIdentifier(tmpClassName); 
    return className;
  }   
  
  // When false, encodeToJavaIdentifier() returns its input unchanged.
  public static boolean encodeToJavaFlag = true;


 /**
   * Encodes chars that are not legal in a Java identifier.
   *
   * Letters A-Z, a-z and digits 0-9 are kept, '_' becomes "__" and any
   * other char becomes '_' followed by its hex code (lower case) and '_'.
   * Each separator char is kept and followed by '_' unless it is the last
   * char. If the string does not start with the separator, an underscore
   * is prepended.
   */
  public static String encodeToJavaIdentifier( String s, char sep )
  {
    if (!encodeToJavaFlag)
      return s;
    
    if (s == null)
      return null;

    int len = s.length();
    if (len == 0)
      return s;

    // Example with '/' as separator: "/a-b/x_y" becomes "/_a_2d_b/_x__y". The leading separator
    // means no '_' is prepended, each inner '/' gains a '_', '-' becomes "_2d_" and '_' is
    // doubled.
    StringBuffer buf = new StringBuffer();

    // If the first encoded char is not a slash, prepend an underscore.
    if (s.charAt(0) != sep)
      buf.append('_');

    for (int i=0; i<len; i++)
    {
      char c = s.charAt(i);

      if ( ((c >= 'a') && (c <= 'z')) ||
           ((c >= 'A') && (c <= 'Z')) ||
           ((c >= '0') && (c <= '9')) )
      {
        buf.append(c);
      }
      // separator, followed by '_' unless it ends the string
      else if (c == sep)
      {
        buf.append(sep);
        if (i != len - 1)
          buf.append('_');
      }
      // special character
      else if (c == '_')
      {
        buf.append("__");
      }
      else
      {
        buf.append(new StringBuffer().append("_").append(Integer.toHexString(c)).
                   append("_").toString()); 
      }
    }

    return new String(buf);
  }
  
   
  /**
   * Same as encodeToJavaIdentifier(String, char) with no separator char.
   */
  public static String encodeToJavaIdentifier( String s )
  {
    return encodeToJavaIdentifier(s, '\uffff');
  }

  public static String stripProtocol( String path )
  {
    int len = path.length();
    if( path == null || len == 0 )
    {
      return "/";
    }
    else if( path.charAt(0) == '/' )
    {
      return path;
    }

    int slash = path.indexOf("/");
    if( slash == -1 )
    {
      return path;
    }

    if ((slash < len - 1) && (path.charAt(slash + 1) == '/'))
      ++slash;

    return path.substring( slash );
  }

  /**
   * True if the last path segment of the URI has an extension.
   */
  public static boolean hasTarget( String requestURI )
  {
    // A dot at index 0, or a dot before the last slash, does not count as an extension. For
    // example "/a.b/c" has no target.
    int slashIndex = requestURI.lastIndexOf( "/" );
    int dotIndex = requestURI.lastIndexOf( "." );

    return ( dotIndex > 0 && dotIndex > slashIndex );
  }

  public static String addTarget( String servletPath )
  {
    if( servletPath.charAt( servletPath.length()-1 ) == '/' )
    {
      return new StringBuffer().append(servletPath).append( 
        JspUtil.DEFAULT_PAGE ).toString();
    }
    else
    {
      return new StringBuffer().append(servletPath).append( "/" ).
        append(JspUtil.DEFAULT_PAGE).toString();
    }
  }

  public static String getTarget( String requestURI )
  {
    // The query is dropped first. A trailing slash yields DEFAULT_PAGE, and a path with no slash
    // is returned whole.
    int query = requestURI.indexOf("?");
    if (query != -1)
      requestURI = requestURI.substring(0,query);

    int slashIndex = requestURI.lastIndexOf( "/" );

    if( slashIndex<0 )
    {
      return requestURI;
    }
    else if( slashIndex == requestURI.length() - 1 )
    {
      return JspUtil.DEFAULT_PAGE;
    }
    else
    {
      return requestURI.substring( slashIndex+1 );
    }
  }

  public static String stripTarget( String requestURI )
  {
    return stripTarget(requestURI, '/');
  }  
     
  public static String stripTarget( String requestURI, char sep )
  {
    String str = handleDotsInPath( requestURI, sep );
    // A path whose ".." climbs above the root is rejected here with IllegalArgumentException
    // rather than returned as null.
    if(str == null)
        throw new IllegalArgumentException(msgs.getString("invalid_dots"));
    requestURI = str;
    int lastSlash = requestURI.lastIndexOf( sep );

    // Any path with no separator after index 0 yields the separator alone. For example both
    // "/x.jsp" and "x.jsp" give "/".
    if( lastSlash <= 0 )
    {
      return new StringBuffer().append("").append( sep ).toString();
    }
    else
    {
      return requestURI.substring( 0, lastSlash );
    }
  }

  public static String handleDotsInPath( String path )
  {
    return handleDotsInPath(path, '/');
  }

  public static String handleDotsInPath(String path, char sep)
  {
    String pathBeforeQuery = null;
    String queryString = null;

    // seperate query string from file name
    int queryIndex = path.indexOf('?');
    if (queryIndex == -1)
    {
      pathBeforeQuery = path;
      queryString ="";
    }
    else
    {
      pathBeforeQuery = path.substring(0, queryIndex);
      queryString = path.substring(queryIndex, path.length());
    }
    char inData[] = pathBeforeQuery.toCharArray();
    StringBuffer sbuf = new StringBuffer();
    int inlen = inData.length;

    // collapse repeated separators
    for (int j = 0; j < inlen; j++)
      if (inData[j] != sep || (j <= 0 || inData[j - 1] != sep))
        sbuf.append(inData[j]);

    String collapsedPath = new String(sbuf);
    inData = collapsedPath.toCharArray();
    StringBuffer outBuf = new StringBuffer();
    int startPos = 0; // the start of each sub path
    int endPos = 0;  // the end of each sub path
    endPos = collapsedPath.indexOf(sep, startPos);
    // Walks the path one segment at a time: a "." segment is dropped, a ".." segment removes the
    // last segment already written, and any other segment is copied up to and including its
    // separator. For example "/a//b/./c/../d.jsp?x=1" becomes "/a/b/d.jsp?x=1". A ".." that would
    // climb above the first segment makes the method return null.
    do
    {
      if (inData[startPos] == '.')
      {
        if (inData.length == startPos + 1 || inData[startPos + 1] == sep)
        {
          // '.' followed by sep or last '.' in String
          startPos += 2;
          if (startPos > inData.length)
            startPos = inData.length;
          endPos = collapsedPath.indexOf(sep, startPos);
          continue;
        }
        if (inData[startPos + 1] == '.' && (inData.length == startPos + 2 ||
          inData[startPos + 2] == sep))
        {
          // "../" or ".." at the end of string
          // canot go back from root
          if(outBuf.length() < 2)
          return null;   
             int len = -1;
          for(int j=outBuf.length()-2;j>=0;j--)
          {
             if(outBuf.charAt(j)==sep)
             {
               len = j;
               break;
             }
          } 
        
          outBuf.setLength(len + 1);
          startPos += 3;
          if (startPos > inData.length)
            startPos = inData.length;
          endPos = collapsedPath.indexOf(sep, startPos);
          continue;
        }
      }
      //Append the whole subpath
      if (endPos == -1)
          break;
      outBuf.append(inData, startPos, endPos + 1 - startPos);  
      startPos = endPos + 1;        
      endPos = collapsedPath.indexOf(sep, startPos);

    }
    while (startPos < inData.length && endPos < inData.length);

    if (startPos < inData.length)
    {
      // append rest of string
      outBuf.append(inData, startPos, inData.length - startPos);
    }
    //append query string, "" if there is none
    outBuf.append(queryString);
    return new String(outBuf);
  }

  /** 
   * Returns the part of a file path that follows the application path.
   *
   * @param filePath the file path, made absolute
   * @param appPath the application path, made canonical
   * @return the file path relative to the application path, or the whole
   *         normalized file path if it is not under the application path
   */
  public static String filePathAfterAppPath(String filePath, String appPath)
    throws IOException
  {
    // Only the app path is resolved to canonical form. Dots in the file path are removed
    // afterwards by handleDotsInPath.
    String tmpFilePath = new File(filePath).getAbsolutePath();
    String tmpAppPath = new File(appPath).getCanonicalPath();
    return pathAfterAppPath(tmpFilePath, tmpAppPath, File.separatorChar);
  }

  public static String pathAfterAppPath(String path, String appPath, char sep)
  {
    String tmpPath = JspUtil.handleDotsInPath(path, sep);
    String tmpAppPath = JspUtil.handleDotsInPath(appPath, sep);

    int appLen = tmpAppPath.length();
    if ((tmpAppPath == null) || (appLen == 0))
      return tmpPath;
   
    // The app path must match at the start and end at a separator boundary. For example
    // "/srv/app/WEB/x.jsp" under "/srv/app" gives "WEB/x.jsp", but "/srv/application/x" is
    // returned whole.
    int pathPos = tmpPath.indexOf(tmpAppPath);
    if (pathPos == 0)
    {
      if (tmpAppPath.charAt(appLen - 1) == sep)
        return tmpPath.substring(appLen);
      else if ((tmpPath.length() > appLen) && (tmpPath.charAt(appLen) == sep))
        return tmpPath.substring(appLen + 1);
      else
        return tmpPath;
    }
    else
    {
      return tmpPath;
    }
  }  
  
  /**
   *  Replaces target extension. A null or empty extension removes the
   *  existing extension.
   */
  public static String replaceTargetExtension( String target, String extension )
  {
    // Examples: "a.jsp" with "java" or ".java" gives "a.java", and with null gives "a".
    int dotIndex = target.lastIndexOf( "." );
    if( dotIndex==-1 )
    {
      if( extension == null || extension.equals( "" ) )
      {
        return target;
      }
      if ( extension.charAt(0) == '.' )
      {
        return new StringBuffer().append(target).append( extension ).
        toString();
      }
      else
      {
        return new StringBuffer().append(target).append( "." ).
          append(extension).toString();
      }  
    }
    else if( extension == null || extension.equals( "" ) )
    {
      return target.substring( 0,dotIndex );
    }
    else if ( extension.charAt(0) == '.' )
    {
      return new StringBuffer().append(target.substring( 0,dotIndex )).
        append( extension ).toString();
    }
    else
    {
      return new StringBuffer().append(target.substring( 0,dotIndex+1 )).
        append( extension ).toString();
    }
  }

  /**
   * Returns the directory part of the requested path, ending with '/'.
   * The servlet path, with the path info appended, is used unless it is
   * empty or names the servlet; then the path info alone is used.
   * <P>
   * example:
   * If getServletPath is /examples/jsp/mypath and getPathInfo is null,
   * then result will be /examples/jsp/
   * <P>
   * example2:
   * If getServletPath is empty string and getPathInfo is
   * /examples/jsp/detect.jsp, then result will be /examples/jsp/
   *
   * @throws ServletException if no path is available or it has no '/'
   */
  public static String request2AppPath(HttpServletRequest request)
    throws ServletException
  {
    String path = null;
    String servletPath = getServletPath(request);
    String pathInfo = getPathInfo(request);
    if (servletPath == null && pathInfo == null)
      throw new ServletException(msgs.getString("no_app_path"));
    
    // Here the servlet path counts only if it is longer than "/" and does not name the servlet. A
    // path info of "/" or shorter is not appended.
    if ( (servletPath != null) && (servletPath.length() > 1) &&
       !JspUtil.servletPathContainsServletName(request))
    {
      if ((pathInfo != null) && (pathInfo.length() > 1))
        path = new StringBuffer().append(servletPath).append( pathInfo ).
          toString();
      else
        path = servletPath;
    }
    else
    {
      path = pathInfo;
    }

    int sepIndex = path.lastIndexOf("/");
    if (sepIndex == -1)
    {
      throw new ServletException(msgs.getString("no_app_path"));
    }

    if( sepIndex != path.length() - 1 )
    {
      path = path.substring( 0, sepIndex + 1 );
    }
    return path;
  }

  public static String getStackTraceStr( Throwable e )
  {
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    PrintWriter pw = new PrintWriter( baos );
    e.printStackTrace( pw );
    // Flushes before reading so the whole trace is in the byte stream.
    pw.flush();
    return baos.toString();
  }

  public static boolean needToSendError( ServletConfig config )
  {
    // Only a value of "true", in any case, enables sending errors. A missing or other value gives
    // false.
    String param = config.getInitParameter( "send_error" );
    boolean errorToSend = false;
    if( param != null )
    {
      errorToSend = Boolean.valueOf(param).booleanValue();
    }
    return errorToSend;
  }

  public static String format(String pattern, Object[] arguments)
  {
    // With null arguments, the pattern comes back unformatted. Null elements are replaced with
    // "null" inside the caller's own array.
    if( arguments == null ) return pattern;
    for( int i = 0 ; i < arguments.length ; i++ )
    {
      if(arguments[i]==null)
      {
        arguments[i]="null";
      }
    }  
    return MessageFormat.format(pattern, arguments);
  }

  public static void setDefaultContentType( HttpServletRequest request,
                                            HttpServletResponse response )
  {
    String requestUri = null;
    if( request instanceof JspHttpRequest )
    {
        requestUri = (String)((JspHttpRequest)request).getAttribute(
          JspUtil.INCLUDED_REQUEST_URI);
    }
    else
    {
      try
      {
        requestUri = 
          (String)request.getAttribute( JspUtil.INCLUDED_REQUEST_URI);
      }
      catch( Exception e )
      {};
    }
    
    // if used in include, do not do anything
    if( requestUri == null )
    {
      response.setContentType("text/html;charset=ISO-8859-1");
    }
  }
  
  /**
   * Returns the context path of the request. If the request fails to
   * supply it, a JspHttpRequest is asked instead, else "" is returned.
   */
  public static String getContextPath(HttpServletRequest request)
  {
    try
    {
      // Throwable is caught so that errors, not only exceptions, fall through to the fallbacks
      // below.
      return request.getContextPath();
    }
    catch( Throwable e )
    {}
    
    if(request instanceof JspHttpRequest)
    {
      JspHttpRequest r = (JspHttpRequest)request;
      return r.getContextPath();
    }
    else
    {
      return "";
    }
  }
  
  private static Class orionFactoryClass = null;
  private static Class orionRespClass = null;
  /**
   * Classes that cannot be loaded leave these fields null, so isOrionFactory and isInOrion then
   * answer false.
   */
  static 
  {
     try
    {
      orionFactoryClass = Class.forName("com.dorbevel.server.http.DorbevelJSPFactory");
      orionRespClass = Class.forName("com.dorbevel.server.http.DorbevelHttpServletResponse");
    }
    catch( Throwable e ) {}
  }
  private static boolean isOrionFactoryChecked = false;
  private static boolean isOrionFactoryResult = false;
  
  /**
   * True if the default JspFactory is the Orion factory. The result is
   * computed once and cached.
   */
  public static boolean isOrionFactory()
  {
    // The default factory seen on the first call decides the result for every later call.
    if(isOrionFactoryChecked)
    {
      return isOrionFactoryResult;
    }
    if(orionFactoryClass==null)
    {
      isOrionFactoryResult = false;
      isOrionFactoryChecked = true;
      return isOrionFactoryResult;
    }
    
    boolean isOrionFactory = false;
    isOrionFactory = orionFactoryClass.isInstance(JspFactory.getDefaultFactory());
    isOrionFactoryResult = isOrionFactory;
    isOrionFactoryChecked = true;
    return isOrionFactoryResult;
  }
  
  public static boolean isInOrion(ServletResponse resp)
  {
    if(orionRespClass==null)
    {
      return false;
    }
    return orionRespClass.isInstance(resp);
  } 
 
  public static String getServerRootUrl(HttpServletRequest request)
  {
    String url = HttpUtils.getRequestURL(request).toString();
    int pos = url.indexOf("//");
    if(pos>=0)
    {
      pos=url.indexOf("/",pos+2);
    }
    if(pos<0)
    {
      return url;
    }
    else
    {
      return url.substring(0,pos);
    }
  }
  
  public static String getAbsoluteUrlPath(String p_urlPath, ServletContext sc, HttpServletRequest request)
    throws ServletException
  {
  	 String urlPath = p_urlPath;
    // A relative path is resolved against the directory of the current page, then dots are removed
    // and the context path is prepended. For example "../img/a.gif" from "/jsp/" under context
    // "/app" gives "/app/img/a.gif".
    if (urlPath.charAt(0) != '/')
    {
      String path = null;
      int sepIndex;
      // With servlet version 1, the path info is preferred over the servlet path.
      if (JspVersion.getServletVersion( sc ) == JspVersion.SERVLET_PRE21)
      {
        path = JspUtil.getPathInfo(request);
        if (path == null)
          path = JspUtil.getServletPath(request);
        if (path == null)
          throw new ServletException(msgs.getString("no_page_path"));
        sepIndex = path.lastIndexOf("/");
        if (sepIndex == -1)
          throw new ServletException(msgs.getString("no_page_path"));
        
        if( sepIndex != path.length() - 1 )
          path = path.substring( 0, sepIndex + 1 );
      }
      else
      {
        path = request2AppPath(request);
      }
        
      //handle relative path
      urlPath = new StringBuffer().append( path ).append( urlPath ).toString();
    }
    
    String baseUrl = JspUtil.handleDotsInPath(urlPath);
    String context = getContextPath(request);
    return new StringBuffer().append(context).append( baseUrl ).toString();
  }
   
  public static String THAI_CHARSET_IANA="TIS-620";
  public static String THAI_CHARSET_JAVA="TIS620";
  public static String SIMPLIFIED_CHINESE_CHARSET_JAVA="GBK";
  public static String KOREAN_CHARSET_ALTERNATE="EUC_KR";
  public static String KOREAN_CHARSET_JAVA="EUC-KR";  
  
  public static String convIANAtoJavaEncoding(String enc, boolean doPrivileged)
  {
    if(enc==null)
    {
      return null;
    }
    // These three names are mapped before the alias lookup. The lookup itself is given the
    // upper-cased name, inside a privileged block when doPrivileged is true.
    if(enc.equalsIgnoreCase(THAI_CHARSET_IANA))
    {
      return THAI_CHARSET_JAVA;
    }
    if (enc.equalsIgnoreCase(SIMPLIFIED_CHINESE_CHARSET_JAVA))
       return SIMPLIFIED_CHINESE_CHARSET_JAVA;
    
    if (enc.equalsIgnoreCase(KOREAN_CHARSET_ALTERNATE))
       return KOREAN_CHARSET_JAVA;    
    
    if(doPrivileged)
    {
      final String enc_arg = enc.toUpperCase();

      return (String)AccessController.doPrivileged(new PrivilegedAction(){
        public Object run()
        {
          return aliasName(enc_arg);
        }});
    }
    return aliasName(enc.toUpperCase());
  }

  /** The charset's canonical Java name, or null if the name is unknown. */
  private static String aliasName(String enc)
  {
    try
    {
      return java.nio.charset.Charset.forName(enc).name();
    }
    catch (IllegalArgumentException e)
    {
      return null;
    }
  }  
  
       
   /** 
   * Parse extraImports to a Vector which each element represent one import.
   * 
   */
  public static Vector parseExtraImports(String value)
  {
    Vector imports = new Vector();

    // Quotes, semicolons and commas all act like spaces. For example "'java.util.*';java.io.File"
    // yields two entries, and an empty value yields an empty Vector.
    String temp =
     value.replace('\'', ' ').replace('"', ' ').replace(';', ' ').replace(',', ' ');
    StringTokenizer tk = new StringTokenizer(temp," ");
    while (tk.hasMoreTokens())
      imports.addElement(tk.nextToken());

    return imports;
  }
  
  /**
   * Converts a Throwable to a string with HTML markup-sensitive characters converted to
   * entities.
   *
   * @param t the Throwable to escape.
   * @return HTML-escaped throwable.
   * @throws java.io.IOException if an I/O error occurs.
   */
  public static String escapeThrowable(Throwable t) throws IOException
  {
    ByteArrayOutputStream s = new ByteArrayOutputStream();
    // Auto-flush is on so the trace reaches the byte stream before it is read.
    PrintWriter pw = new PrintWriter(s, true);
    t.printStackTrace(pw);
    s.close();
 
    String msg = t.getMessage();
    if (msg != null)
    {
      String trace = new String(s.toByteArray());
 
      // Only the message text is escaped when it is found in the trace, and the rest of the trace
      // is kept as it is. If it is not found, the whole trace is escaped. With no message, the
      // trace is returned unescaped.
      int ix = trace.indexOf(msg);
 
      if (ix != -1 && ix + msg.length() <= trace.length())
      {
        StringBuffer buf = new StringBuffer();
 
        // Write first section of string.
        buf.append(trace.substring(0, ix));
 
        // Write the escaped message.
        buf.append(escapeHTML(msg));
 
        // Write the remainder of the trace.
        buf.append(trace.substring(ix+msg.length()));
 
        return buf.toString();
      }
      else
        return escapeHTML(trace);
    }
    else
      return new String(s.toByteArray());
  }
  
  /**
   * Returns a new string with HTML markup-sensitive characters converted to entities.
   *
   * @param s the string to escape.
   * @return HTML-escaped string.
   */
  public static String escapeHTML(String s)
  {
    int len = s.length();
 
    // No escaping to perform for an empty string.
    if (len == 0)
      return s;
 
    StringBuffer buf = new StringBuffer();
    boolean modify = false;
 
    for (int i = 0; i < len; i++)
    {
      char ch = s.charAt(i);
 
      switch (ch)
      {
        case '<':
          buf.append("&lt;");
          modify = true;
          break;
        case '>':
          buf.append("&gt;");
          modify = true;
          break;
        case '&':
          // Check for amp;, lt; or gt; sequences after the &
          boolean handled = false;
          // The length checks keep charAt within range. Existing "&amp;", "&lt;" and "&gt;" are
          // kept so they are not escaped twice, while any other '&' is escaped. For example "a<b
          // &lt; c & d" gives "a&lt;b &lt; c &amp; d".
          if (len-i > 4 &&
              s.charAt(i+1) == 'a' && s.charAt(i+2) == 'm' && s.charAt(i+3) == 'p' && s.charAt(i+4) == ';')
          {
            buf.append(ch);
            handled = true;
          }
          else if (len-i > 3 &&
                   s.charAt(i+1) == 'l' && s.charAt(i+2) == 't' && s.charAt(i+3) == ';')
          {
            buf.append(ch);
            handled = true;
          }
          else if (len-i > 3 &&
                   s.charAt(i+1) == 'g' && s.charAt(i+2) == 't' && s.charAt(i+3) == ';')
          {
            buf.append(ch);
            handled = true;
          }
 
          // We encountered a new ampersand in the string.
          if (!handled)
          {
            buf.append("&amp;");
            modify = true;
          }
          break;
        default:
          buf.append(ch);
      }
    }
 
    // Returns the same instance when nothing needed escaping. Quotes are never escaped.
    if (modify) return buf.toString();
    else return s;
  }
}
