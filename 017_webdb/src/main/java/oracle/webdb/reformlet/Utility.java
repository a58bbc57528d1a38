package oracle.webdb.reformlet;

import HTTPClient.HTTPConnection;
import HTTPClient.NVPair;
import HTTPClient.URI;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.net.URL;
import java.security.ProtectionDomain;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.share.config.Configuration;
import oracle.cabo.share.config.ConfigurationImpl;
import oracle.portal.log.LogManager;
import oracle.portal.provider.v2.PortletDefinition;
import oracle.portal.provider.v2.render.PortletRenderRequest;
import oracle.portal.provider.v2.render.PortletRendererUtil;
import oracle.webdb.reformlet.api.data.DataSourceDefinition;
import oracle.webdb.reformlet.api.data.DefaultResultSetMetaData;
import oracle.webdb.reformlet.data.DataSourceDefinitionWrapper;
import oracle.webdb.reformlet.data.SecuredDataDefinition;
import oracle.webdb.reformlet.definition.DataDefinition;
import oracle.webdb.reformlet.definition.DataFieldDefinition;
import oracle.webdb.reformlet.definition.ParameterDefinition;
import oracle.webdb.reformlet.definition.ReformletDefinition;
import oracle.webdb.reformlet.definition.ReformletPersonalizationObject;
import oracle.webdb.reformlet.renderer.ReformletRenderContext;
import oracle.webdb.utils.SimpleStringBuffer;
import oracle.xml.parser.schema.XSDTypeConstants;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;

import org.xml.sax.SAXException;

/**
 * Collection of useful utilities for use in a portlet.
 *
 */
public class Utility {

    /** Initialization argument that specifies the scheme to loop back on whenever an 
     * outgoing request has to be issued by the portlet.
     */
    private static final String INIT_ARG_USE_SCHEME = "useScheme";
    
    /** Initialization argument that specifies the port to loop back on whenever an 
     * outgoing request has to be issued by the portlet.
     */
    private static final String INIT_ARG_USE_PORT = "usePort";

    /** Class whose JAR file location is used to derive the Oracle home. */
    private static final String WCE_CLASS_NAME = "oracle.portal.wcs.util.EnvUtil";

    /** What is the initial size for an XMLDocument containing the results of a RS? */
    private static final int INITIAL_XML_SIZE = 3000;

    /** HTTP Status code for undefined status code. */
    public static final int HTTP_STATUS_UNDEFINED = -1;
    
    /** HTTP response status code 200 */
    public static final int HTTP_STATUS_OK = 200;

    /** HTTP response status code 300: redirection */
    public static final int HTTP_STATUS_REDIRECTION = 300;

    /** HTTP response status code starting with 4 (4xx = client error) */
    public static final int HTTP_STATUS_4XX = 400;
    
    /** HTTP response status code starting with 5 (5xx = server error) */
    public static final int HTTP_STATUS_5XX = 500;
    

    private static final String WEBCLIP_TESTPAGE_PATH = 
        "portalTools/webClipping/providers/webClipping";
    
    private static final String OMNIPORTLET_TESTPAGE_PATH = 
        "portalTools/omniPortlet/providers/omniPortlet";
    
    private static final String OMNIPORTLET_WEBAPP_PATH = "portalTools/omniPortlet";

    private static boolean mWebClippingTestPagePinged = false;
    
    private static boolean mOmniPortletTestPagePinged = false;

    /** Cached implementation version of the UIX package. */
    private static String sUIXVersionNumber = null;

    /** stores information contained in render request into a Map.
     * <ul>
     * <li>Stores the SmartURL information of the request in the Map.</li>
     * <li>Stores the following information got from the render request in the Map:
     *  <ul>
     *      <li>PortletInstanceName</li>
     *      <li>PortletUser</li>
     *      <li>Locale</li>
     *      <li>the entire render request object</li>
     *  </ul>
     * </li>
     * </ul>
     */
    public static void putInfoIntoMap(final PortletRenderRequest request, Map map) {

        SmartURL smartURL = new SmartURL(null, request);
        smartURL.putInfoIntoMap(map);

        map.put("_reformlet_portlet_instance_name_",
            request.getPortletInstance().getInstanceName());

        map.put("_reformlet_portal_user_", request.getUser());

        map.put("_reformlet_locale_", request.getLocale());

        map.put("oracle.portal.PortletRenderRequest" , request);

     }


     /** gets the absolute path from the web application.
      *  @param path the relative path to be converted to an absolute path.
      *  @param request the current request, may be null.
      *  @return the absolute path, or the relative path if there is no session.
      */
    public static String getAbsolutePath(String path, HttpServletRequest request) {

        // Is this a valid session?
        HttpSession session = null;
        if (null != request) {
            session=request.getSession(false);
        }

        // if we have a session then try to get the real path
        if ((null != session)) {
            Reformlet.devLog("Utility: Try to get the real path from the session.");

            ServletContext servletCtx = session.getServletContext();
            String siteRootPath = servletCtx.getRealPath("");

            // is this an unix file system?
           String fileSeparator = System.getProperty("file.separator");
           // The default '/' is used when the separator property is longer than one character.
           char fileSeparatorChar = '/';
           if (fileSeparator.length() == 1) {
             fileSeparatorChar = fileSeparator.charAt(0);
           }

          SimpleStringBuffer path2 = new SimpleStringBuffer(250);
          path2.append(siteRootPath );
          // A separator is inserted only when neither side already has one, so the result never
          // has a doubled separator. An empty path throws StringIndexOutOfBoundsException here.
          if (path.charAt(0) != fileSeparatorChar &&
                siteRootPath.charAt(siteRootPath.length() - 1) != fileSeparatorChar) {
            path2.append( fileSeparatorChar );
          }
          path2.append( path );
          return (path2.toString());
        }
        // Without a request or an existing session the relative path is returned unchanged; no
        // session is created here.
        return path;
    }
     /**
      * Parses the in the runtime mode defined datasource string
      * into a list of all parameters in it and each single parameter
      * is linked in pairs by two '##' characters. In this case there
      * is an additional '##' character at the end of the last parameter pair.
      * e.g. data source string: <br>
      * <em>http://host/##city##/##region##/##day##/city.html?query=what is the temperature</em> <br>
      * will return a list with: <br>
      * <em>city</em> - <em>region</em> - <em>day</em> <br>
      *
      * @param url the custom data source string in form as described above.
      * @return a <code>List</code> object with all found parameter tokens. If no
      *     token where found, the list is empty.
      */
     public static List getParamList(String url) {
       List list = new ArrayList();
       // A null url gives an empty list, never null.
       if (url == null)
         return list;
       String tmpUrl = url;
       int start = -1;
       int end = -1;

       start = tmpUrl.indexOf("##", 0);
       if (-1 != start)
         end = tmpUrl.indexOf("##", start+2);

       while (start != -1 && end != -1) {

         // Example: "a/##city##/##day##/" yields "city", then the remainder "/##day##/" yields
         // "day".
         list.add(tmpUrl.substring(start+2, end));
         // Only the text after the closing "##" is searched next, so the delimiters are never
         // reused as the start of another token.
         tmpUrl = tmpUrl.substring(end+2, tmpUrl.length());
         start = tmpUrl.indexOf("##", 0);
         if (start != -1)
           end = tmpUrl.indexOf("##", start+2);

       } // end while

       return list;
     }
     /**
      * Gets the parameter value for a given parameter name from a
      * parameter table. Multiple values are joined with a space; if the
      * parameter is not in the table, the security values stored in it are searched.
      *
      * @param ParamToken the key used to lookup the parameter.
      * @param ParamTab the table with all parameter values.
      * @return the found parameter value, or null if no value was found.
      */
     public static String getParamValue(String ParamToken, Map ParamTab) {

       // The map values are expected to be String arrays; any other value type raises a
       // ClassCastException here.
       String values[] = (String[]) ParamTab.get(ParamToken);
       if (values != null) {
         SimpleStringBuffer str = new SimpleStringBuffer(500);
         // Example: {"a","b","c"} is joined as "a b c"; an empty array gives an empty string, not
         // null.
         for (int i = 0; i < values.length; i++) {
             str.append(values[i]);
             if (i + 1 < values.length) {
               str.append(" ");
             }
         }

         return str.toString();
       }

       // Security values are only consulted when the token has no direct entry, so a request or
       // customized parameter with the same name takes precedence.
       Object param = ParamTab.get("owrs.security.key");
       if (param != null) {
         String paramValue = (String) ((Map)param).get(ParamToken);
         if (paramValue != null) {
           // An empty security value is treated as missing, so the caller removes the token
           // instead of inserting an empty string.
           if (paramValue.length() > 0) {
             return paramValue;
           }
         }
       }
       return null;
     }
     /**
      * This method substitutes all parameter token in a data source string
      * with its value from a parameter table. If no value could be found,
      * the token is removed from the string.
      *
      * @param url input data source string including parameter token
      * @param ParamTab table with parameter value pairs.
      * @return the string with the substituted values.
      */
     public static String substituteParamValue(String url, Map ParamTab) {
       if(url == null)
         return null;
       if (null == ParamTab)
           return url;

       String tmpUrl = url;
       int start = -1;
       int end = -1;

       start = tmpUrl.indexOf("##", 0);
       if (-1 != start)
         end = tmpUrl.indexOf("##", start+2);

       // A lone "##" with no closing pair ends the loop and is left in the result unchanged.
       while (start != -1 && end != -1)
       {
         String ParamToken = tmpUrl.substring(start+2, end);
         // The buffer starts with everything before the token; the value and then the text after
         // the closing "##" are appended, so the token and both delimiters drop out even when no
         // value is found.
         SimpleStringBuffer tmpUrlBuf = new SimpleStringBuffer(tmpUrl.substring(0, start));
         String subStitution = getParamValue(ParamToken, ParamTab);
         Reformlet.devLog("Utility: Subsitute value for "+
             ParamToken);
         if (subStitution != null) {
            tmpUrlBuf.append(subStitution);
         }

         tmpUrlBuf.append(tmpUrl.substring(end+2, tmpUrl.length()));
         tmpUrl = tmpUrlBuf.toString();
         // Restarting the search after the inserted value keeps a substituted value that itself
         // contains "##" from being parsed as a new token; with no value the search resumes where
         // the removed token started.
         start = tmpUrl.indexOf("##", (subStitution == null)?start:start + subStitution.length());
         if (start != -1)
           end = tmpUrl.indexOf("##", start+2);

       } // end while


       return tmpUrl;
     }


     /**
      * Gets the base url from the current request. The base
      * url consists of the scheme, host and port, followed by a forward slash.
      *
      * @param url the url of the current request
      * @return the base url as found in the current url
      *
      */
     public static String getBaseUrl(String url) throws ReformletException {

       try{
         URI uri = new URI(url);

         // The path and query of the url are dropped; a url without a scheme or host gives "null"
         // in the result.
         StringBuffer baseUrl = new StringBuffer().append(uri.getScheme()).append("://").append(uri.getHost());

         int port = uri.getPort();
         // -1 means the url has no explicit port, so no ":port" part is added.
         if(port != -1){
           baseUrl.append(":").append(port);
         }

         return baseUrl.append("/").toString();
       } catch(Exception e){
         // Any parse failure, including a null url, is reported as "UnexpectedError".
         throw new ReformletException(e, "UnexpectedError");
       }
     }

    public static String getLoopBackScheme(PortletRenderRequest request){
        ServletContext servletContext = 
            (ServletContext) request.getAttribute(
                    "oracle.portal.ServletContext");

        String useScheme = servletContext.getInitParameter(INIT_ARG_USE_SCHEME);

        return useScheme;
    }

    public static int getLoopBackPort(PortletRenderRequest request){
        ServletContext servletContext = 
            (ServletContext) request.getAttribute(
                    "oracle.portal.ServletContext");

        String usePort = servletContext.getInitParameter(INIT_ARG_USE_PORT);

        // Throws NumberFormatException when the usePort parameter is missing or not numeric;
        // callers should check isLoopBackNeeded first.
        return Integer.parseInt(usePort);
    }

    public static boolean isLoopBackNeeded(PortletRenderRequest request){
        ServletContext servletContext = 
            (ServletContext) request.getAttribute(
                    "oracle.portal.ServletContext");

        return isLoopBackNeeded(servletContext);
   }

    public static boolean isLoopBackNeeded(HttpServletRequest request){
        ServletContext servletContext = 
            (ServletContext) request.getAttribute(
                    "oracle.portal.ServletContext");

        return isLoopBackNeeded(servletContext);
    
    }
    private final static boolean isLoopBackNeeded(ServletContext servletContext){
        if(servletContext == null){
            return false;
        }
        
        String useScheme = servletContext.getInitParameter(INIT_ARG_USE_SCHEME);
        String usePort = servletContext.getInitParameter(INIT_ARG_USE_PORT);
        // Loopback is used only when both the scheme and the port are configured; either one alone
        // is ignored.
        if(useScheme != null && usePort != null){
            return true;
        } else {
            return false;
        }
    }

    public static String getLoopBackBaseUrl(HttpServletRequest request)
    throws ReformletException
    {
        ServletContext servletContext = 
            (ServletContext) request.getAttribute(
                    "oracle.portal.ServletContext");

        String useScheme = servletContext.getInitParameter(INIT_ARG_USE_SCHEME);
        String usePort = servletContext.getInitParameter(INIT_ARG_USE_PORT);
        String portletRequestURL = request.getRequestURL().toString();
        
        LogManager.debug(
                Utility.concatenateStrings(
                        Utility.concatenateStrings(
                                "Utility.getLoopBackBaseUrl with scheme = ",
                                useScheme),
                        " and port = ",
                        usePort));

        // When only one of the two parameters is set, this fallback is skipped and "null" is
        // placed into the URL for the missing one.
        if(useScheme == null && usePort == null){
            return Utility.getBaseUrl(portletRequestURL);
        }
        try{
            URI uri = new URI(portletRequestURL);

            // Only the host is kept from the request URL; the scheme and port are replaced by the
            // configured values.
            StringBuffer baseUrl = new StringBuffer().append(useScheme).append("://").append(uri.getHost());

            return baseUrl.append(":").append(usePort).append("/").toString();                                    

        } catch(Exception e){
            throw new ReformletException(e, "UnexpectedError");
        }
    }

    public static String getHtdocsRelativeRealPath(HttpServletRequest request) 
    {
        ServletContext servletContext = (ServletContext) request.getAttribute(
                "oracle.portal.ServletContext");

        String realPath = servletContext.getRealPath(request.getServletPath());


      // is this an unix file system?
      String fileSeparator = System.getProperty("file.separator");
      if (fileSeparator.length() == 1) {
        char fileSeparatorChar = fileSeparator.charAt(0);
        if (fileSeparatorChar != '/') {
          // Backslashes are turned into '/' first, so the lastIndexOf('/') below also works on
          // Windows paths.
          realPath = realPath.replace(fileSeparatorChar, '/');
        }
      }

      // The result runs from the last "htdocs" up to and including the last '/', for example
      // "/x/htdocs/app/page.jsp" gives "htdocs/app/". The path must contain "htdocs" before its
      // last '/', or substring throws.
      return realPath.substring(realPath.lastIndexOf("htdocs"), realPath.lastIndexOf('/') + 1);
    }

    /** Gets the relative URL of the directory containing resources for
     * applications from the Oracle hosting servlet.
     * @param request the request made by the end user's browser to the Oracle hosting servlet.
     * @return the relative directory from the Oracle hosting servlet context to the resources.
     * This relative directory ends with a forward-slash (/).
     */
    public static String getHtdocsRelativeUrl(HttpServletRequest request)
    {
        SimpleStringBuffer relativeUrl = new SimpleStringBuffer(100);
        String contextPath = request.getContextPath();
        String servletPath = request.getServletPath();

        // removing all after last /
        servletPath = servletPath.substring(0, servletPath.lastIndexOf('/')+1);

        relativeUrl.append(contextPath);
        relativeUrl.append(servletPath);
        return relativeUrl.toString();
    }

    /** Gets the URL of the Servlet container.
     * This method builds the Servlet container URL as an absolute
     * URL from the root of the Web server.
     * 
     * @param request the HTTP request received by this Servlet.
     * @return the absolute root URL of the Servlet container
     */
    public static String getServletUrl(HttpServletRequest request){
        SimpleStringBuffer servletUrlBuffer = new SimpleStringBuffer(150);

        StringBuffer requestUrlBuffer = request.getRequestURL();
        String requestUrl = requestUrlBuffer.toString();
        String requestURI = request.getRequestURI();

        // this gets the protocol, host, and port up to the get context path.
        String requestUri = requestUrl.substring(0, requestUrl.indexOf(requestURI));

        // get this hosted context path
        String contextPath = request.getContextPath();

        servletUrlBuffer.append(requestUri);
        servletUrlBuffer.append(contextPath);

        return servletUrlBuffer.toString();
    }


    /**
     * gets the URL of the htdocs directory. The URL is determined based on the HttpServletRequest.
     *
     * @param request the HttpServletRequest
     * @return String the complete URL of the htdocs directory. The string ends with a /.
     */
    public static String getHtdocsUrl(HttpServletRequest request)
    {
      SimpleStringBuffer htdocsUrl = new SimpleStringBuffer(150);

      StringBuffer requestUrlBuffer = request.getRequestURL();
      String requestUrl = requestUrlBuffer.toString();
      String requestURI = request.getRequestURI();

      // this gets the protocol, host, and port up to the get context path.
      String requestUri = requestUrl.substring(0, requestUrl.indexOf(requestURI));

      htdocsUrl.append(requestUri);
      htdocsUrl.append(Utility.getHtdocsRelativeUrl(request));

      return htdocsUrl.toString();
    }

    /**
     * gets the URL of the htdocs directory. The URL is determined based on the context  
     * path of the current render request.
     *
     * @param aIRC the ReformletRenderContext
     * @return String the complete URL of the htdocs directory. The string ends with a /.
     */
    public static String getHtdocsUrl(ReformletRenderContext aIRC)
    {
      SimpleStringBuffer htdocsUrl = new SimpleStringBuffer(100);

      String strRequestUrl = aIRC.getPortletRenderRequest().getRequestURL();
      // Everything after the last '/' of the request URL is removed, and the '/' itself is kept.
      String strContextPath = strRequestUrl.substring(0, strRequestUrl.lastIndexOf("/")+1);

      htdocsUrl.append(strContextPath);
      
      // just for debugging...
      SimpleStringBuffer sbufTmp = new SimpleStringBuffer();
      sbufTmp.append("Utility.getHtdocsUrl(ReformletRenderContext)");
      sbufTmp.append(" htdocs returned is: ");
      sbufTmp.append(htdocsUrl);
      Reformlet.log(sbufTmp.toString());

      return htdocsUrl.toString(); 
    }

    /**
     * gets the URL of the JavaScript show_context_help for the OmniPortlet help.
     *
     * @param requestUrl the URL of the current request
     * @param locale the locale of the help
     * @param topic the help topic
     * @return String the complete URL for the javascript show_context_help function
     */
    public static String getOmniJsHelpUrl(String requestUrl, Locale locale, String topic)
    {
      SimpleStringBuffer jsHelpUrl = new SimpleStringBuffer(200);

      // get the context path of the OmniPortlet
      try{
          jsHelpUrl.append(getBaseUrl(requestUrl));
      } catch(ReformletException e){
          // the base URL is left out if it cannot be determined
      }
      
      jsHelpUrl.append(OMNIPORTLET_WEBAPP_PATH);

      return composeOhwHelpUrl(jsHelpUrl.toString(), locale, topic);
    }

    /**
     * gets the URL of the JavaScript show_context_help.
     *
     * @param request the HttpServletRequest
     * @param topic the help topic
     * @return String the complete URL for the javascript show_context_help function
     */
    public static String getJsHelpUrl(HttpServletRequest request, String topic)
    {
      PortletRenderRequest portletRenderRequest = (PortletRenderRequest)
              request.getAttribute("oracle.portal.PortletRenderRequest");

      SimpleStringBuffer jsHelpUrl = new SimpleStringBuffer(200);

      // get the context path of the Reformlet webapp
      jsHelpUrl.append(getServletUrl(request));

      // The request must carry a PortletRenderRequest attribute, or this call throws a
      // NullPointerException.
      return composeOhwHelpUrl(jsHelpUrl.toString(), portletRenderRequest.getLocale(), topic);
    }

    /**
     * gets the topic-oriented URL of the JavaScript show_context_help for a query portlet
     *
     * @param request the HttpServletRequest
     * @param topicPrefix the first part of topic
     * @param topicSuffix the last part of topic
     * @return String the complete URL for the javascript show_context_help function
     *            for the query portlet topics
     */
    public static String getJsHelpAnchorUrl(HttpServletRequest request, String topicPrefix, String topicSuffix)
    {
      SimpleStringBuffer jsHelpAnchorUrlBuffer = new SimpleStringBuffer(200);

      jsHelpAnchorUrlBuffer.append(topicPrefix);
      jsHelpAnchorUrlBuffer.append(topicSuffix);

      return getJsHelpUrl(request, jsHelpAnchorUrlBuffer.toString());
    }

    /** Composes a help URL used to call the OHW.
     * Help topics are built by replacing the dot used to define sub-topics by an underscore.
     * @param baseUrl the base URL pointing to the Help system.
     * @param locale the Locale of the Portlet instance currently used.
     * @param topic the dot-separated hierarchical topic to use.
     * @return the URL to use for calling the OHW on the given topic.
     */
    public static String composeOhwHelpUrl(String baseUrl, Locale locale, String topic){
        SimpleStringBuffer helpUrlBuffer = new SimpleStringBuffer(200);
        
        helpUrlBuffer.append("javascript:show_context_help('").
        append(baseUrl).
        append("/ohw/?locale=").
        append(locale.toString()).
        append("&topic=").
        append(topic.replace('.', '_')).
        append("')");
        
        return helpUrlBuffer.toString();
    }
    
    /**
     * gets the URL of the JavaScript show_context_help.js
     *
     * @param request the HttpServletRequest
     * @param topic the help topic
     * @return String the complete URL for the javascript show_context_help function
     */
    public static String getOldJsHelpUrl(HttpServletRequest request, String topic)
    {
      SimpleStringBuffer jsHelpUrl = new SimpleStringBuffer(200);

      jsHelpUrl.append("javascript:show_context_help('");
      jsHelpUrl.append(getHtdocsUrl(request));
      jsHelpUrl.append("help/");
      jsHelpUrl.append(topic);
      jsHelpUrl.append("')");

      return jsHelpUrl.toString();
    }

    /**
     * gets the topic-oriented URL of the JavaScript show_context_help.js
     *
     * @param request the HttpServletRequest
     * @param topicPrefix the first part of topic
     * @param topicSuffix the last part of topic
     * @return String the complete URL for the javascript show_context_help function
     */
    public static String getOldJsHelpAnchorUrl(HttpServletRequest request, String topicPrefix, String topicSuffix)
    {
      SimpleStringBuffer jsHelpAnchorUrl = new SimpleStringBuffer(200);

      jsHelpAnchorUrl.append(topicPrefix);
      jsHelpAnchorUrl.append(topicSuffix);

      return getOldJsHelpUrl(request, jsHelpAnchorUrl.toString());
    }

    /** Gets the Oracle home directory.
     * It is taken from the "oracle.home" system property, or else derived from the
     * location of the JAR file containing the EnvUtil class.
     *
     * @return the current Oracle home directory or null if it cannot be determined.
     *
     */
    public static String getOracleHomeDirectory(){
        final String logPrefix = "Utility.getOracleHomeDirectory():";
        String sOracleHome = null;
        
        try{
          SimpleStringBuffer message = new SimpleStringBuffer(100);
          
          //First, try to get the Oracle home as a system property.
          sOracleHome = System.getProperty("oracle.home");
          
          //If the Oracle home wasn't found as a system property, try to
          //derive the Oracle home from an Oracle home JAR file found in the classpath.
          if(sOracleHome == null){
        		// The class is looked up without initializing it, so its static code does not run
        		// only to find its location.
        		ClassLoader loader = Thread.currentThread().getContextClassLoader();
        		Class clazz = Class.forName(WCE_CLASS_NAME, false, loader);
            	ProtectionDomain protectionDomain = clazz.getProtectionDomain();
	
			//If the location was found,
			if(protectionDomain != null && protectionDomain.getCodeSource() != null
			        && protectionDomain.getCodeSource().getLocation() != null){
				URL url = protectionDomain.getCodeSource().getLocation();

				//Isolate the URL's file path.
				File file = (new File(url.getFile())).getCanonicalFile();

				//Make up an Oracle Home name from the path of the located Jar file.
				sOracleHome = file.getParentFile().getParentFile().getParent();
				
				message.append(logPrefix).append("Derived ORACLE_HOME=");
			} else {
				message.append(logPrefix).append("Unable to derive ORACLE_HOME.");
			}
          } else {
          	message.append(logPrefix).append("System property's ORACLE_HOME=");
          }

          if(sOracleHome != null){
          	message.append(sOracleHome);
          }

          Reformlet.devLog(message.toString());
        } catch(Exception e){
        	// Any failure, including a missing EnvUtil class, is only logged, and null or the
        	// value found so far is returned.
        	LogManager.config(logPrefix, e);
        }
        
        return sOracleHome;
    }

    public static Configuration getUIXConfiguration(final HttpServletRequest request, final ServletContext servletContext) {

      String contextPath = request.getContextPath();

      SimpleStringBuffer buf = new SimpleStringBuffer(100);
      buf.append("oracle.webdb.reformlet.Utility");
      // The context path is part of the attribute key, so each web application gets its own cached
      // configuration.
      buf.append(contextPath.replace('/', '.'));

      ConfigurationImpl cii = (ConfigurationImpl)
            servletContext.getAttribute(buf.toString());

      // The check and the store are not synchronized, so two concurrent first requests may each
      // create and register a configuration.
      if (null == cii) {
        // set up the image and style cache directories.
        cii = new ConfigurationImpl(buf.toString());
        cii.putRelativeURI(Configuration.IMAGES_CACHE_DIRECTORY, "/cabo/images/cache");
        cii.putRelativeURI(Configuration.STYLES_CACHE_DIRECTORY, "/cabo/styles/cache");
        cii.register(servletContext);
        servletContext.setAttribute(buf.toString(), cii);
      }

      return cii;
    }

    public static Configuration getUIX21Configuration(final HttpServletRequest request, final ServletContext servletContext)
    throws ReformletException {

        String contextPath = request.getContextPath();
  
        SimpleStringBuffer buf = new SimpleStringBuffer(100);
        buf.append("oracle.webdb.reformlet.Utility.21");
        buf.append(contextPath.replace('/', '.'));
  
        ConfigurationImpl cii = (ConfigurationImpl)
              servletContext.getAttribute(buf.toString());
  
        if (null == cii) {
          // set up the style cache directory with its full URI and real path.
          cii = new ConfigurationImpl(buf.toString());
          cii.putFullURIAndPath(Configuration.STYLES_CACHE_DIRECTORY, 
                  getBaseUrl(request.getRequestURL().toString()) + contextPath.substring(1) + "/cabo/styles/cache",
                  servletContext.getRealPath("/") + "/cabo/styles/cache");
        
        cii.register(servletContext);
          servletContext.setAttribute(buf.toString(), cii);
        }
  
        return cii;
    }

    public static String getUIXVersion() {
      if (null == sUIXVersionNumber) {
        Package uixPackage = Package.getPackage("oracle.cabo.share.config");
        // Package.getPackage returns null if no class of that package has been loaded yet, which
        // leads to a NullPointerException here.
        sUIXVersionNumber = uixPackage.getImplementationVersion();
      }
      return sUIXVersionNumber;
      
        
    }


    /** Generates a URL from the current render request context appended with the underlying portlet
     * instance's edit form parameter set to the popup mode, and the popup target parameter.
     * @param request the current portlet render request.
     * @param popupTarget the value of the popup target parameter.
     * @returns the URL to the Portlet rendering code for the Reformlet's popup edit mode.
     *
     */
    public static String createPopupJspURL(PortletRenderRequest request, String popupTarget){
        String editFormParameter = PortletRendererUtil.getEditFormParameter(request);
        String pageUrl = request.getRenderContext().getPageURL();
        SimpleStringBuffer buffer = new SimpleStringBuffer(250);

        // The parameters are joined with "&", so the page URL is expected to already contain a
        // query string.
        buffer.append(
                pageUrl).append(
                        "&").append(
                                editFormParameter).append(
                                        "=").append(
                                                "POPUP").append(
                                                        "&").append(
                                                                "popupTargetParam").append(
                                                                        "=").append(popupTarget);
        
        return buffer.toString();
    }
    
    /** Creates a String from several pieces using the given initial capacity.
     * Please note that for better efficiency, no String synchronizing method has been used on the underlying
     * SimpleStringBuffer instance.
     * @param pieces an array containing the Strings to concatenate to make the new String instance.
     * @param possibleMaximumCapacity the initial capacity of the buffer building the new String instance.
     * @return null if the pieces table is empty.
     * @return a friendly concatenation of all pieces in the order specified by this pieces table
     */
    public static String concatenateStrings(final String[] pieces, final int possibleMaximumCapacity){
        final int l = pieces.length;
        
        // An empty array gives null instead of an empty string.
        if(l == 0){
            return null;
        }
        
        final SimpleStringBuffer buffer = new SimpleStringBuffer(possibleMaximumCapacity);
        
        for(int i=0; i < l; i++){
            buffer.append(pieces[i]);
        }
        
        return buffer.toString();
    }

    /** Creates a String from two Strings.
     * Please note that for better efficiency, no String synchronizing method has been used on the underlying
     * SimpleStringBuffer instance.
     * @param string1 the first String instance to concatenate.
     * @param string2 the second String instance to concatenate.
     * @return a friendly concatenation of all input pieces in the order specified by the call to this
     * <code>concatenateStrings(String, String)</code> method.
     */
    public static String concatenateStrings(final String string1, final String string2){
        // The result depends on how SimpleStringBuffer appends a null piece.
        return concatenateStrings(new String[] {string1, string2}, 100);
    }

    /** Creates a String from three Strings.
     * Please note that for better efficiency, no String synchronizing method has been used on the underlying
     * SimpleStringBuffer instance.
     * @param string1 the first String instance to concatenate.
     * @param string2 the second String instance to concatenate.
     * @param string3 the third String instance to concatenate.
     * @return a friendly concatenation of all input pieces in the order specified by the call to this
     * <code>concatenateStrings(String, String, String)</code> method.
     */
    public static String concatenateStrings(final String string1, final String string2, final String string3){
        return concatenateStrings(new String[] {string1, string2, string3}, 150);
    }

    /** Stores the fact that a Reformlet instance has been defined in its personalization object.
     * @param popo the personalization object holding the parameter.
     * @param isDefined a boolean indicating whether the Portlet has been defined (true) or not (false).
     * @see #isPortletDefined(ReformletPersonalizationObject, ReformletDefinition)
     */
    public static void setPortletDefined(final ReformletPersonalizationObject popo, final boolean isDefined){
        popo.putString("_omniportlet_is_defined_param_", new Boolean(isDefined).toString());
    }
    
    /** Returns whether a Reformlet instance has been defined in its personalization object.
     * 
     * This method uses the following algorithm:<ol>
     * <li>If the is-defined parameter is stored in the personalization object, it returns true
     * if its value is "true" (not case sensitive), false otherwise.</li>
     * <li>It then verifies if any of the data field texts has been defined. If so, it returns true.</li>
     * <li>If not, it checks whether a data type or a header text has been defined. If so, it returns
     * true and stores the is-defined parameter as "true".</li>
     * <li>Otherwise, if no Show Defined link has been added to this Reformlet, the method returns true
     * and stores the is-defined parameter as "true"; if there is one, it returns false and stores it as "false".</li>
     * </ol>
     * @param popo the personalization object for this Reformlet instance.
     * @param rd the Reformlet definition to use.
     * @return true if a Reformlet instance has been defined.
     * @see #setPortletDefined(ReformletPersonalizationObject, boolean)
     */
    public static boolean isPortletDefined(final ReformletPersonalizationObject popo, final ReformletDefinition rd) throws ReformletException {
        String param = popo.getString("_omniportlet_is_defined_param_");
        
        LogManager.debug(
            Utility.concatenateStrings(
                "Utility.isPortletDefined REFORMLET_IS_DEFINED_PARAM=",
                param));

        // Once the flag is stored, it alone decides the result and the definitions are not checked
        // again.
        if(param != null){
            if(param.trim().equalsIgnoreCase("true")) {
                return true;
            } else {
                return false;
            }
        }

        //If the show-defined param is undefined, check whether some data fields have been defined.
        if (checkForDataFieldValues(popo, rd)){
            return true;
        }

        //And if they have not, check if some data type has been defined.       
        String dataTypeParam = popo.getString(rd.getData().getCustomizeName("type"));

        LogManager.debug(
        Utility.concatenateStrings(
                        "Utility.isPortletDefined DataTypeParam=",
                        dataTypeParam));
        
        if(dataTypeParam != null){
            setPortletDefined(popo, true);
            return true;
        }

        //And if they have not, check if a header text has been defined.        
        String headerTextParam = popo.getString(rd.getHeader().getCustomizeName("text"));

        LogManager.debug(
                            Utility.concatenateStrings(
                                    "Utility.isPortletDefined  HeaderTextParam=",
                                    headerTextParam));
        
        if(headerTextParam != null){
            setPortletDefined(popo, true);
            return true;
        }
        
        //If nothing has been defined but no Show Defined link has been added to the Portlet,
        //this Reformlet is deemed defined.
        if(!rd.hasShowDefineLink()){
            // To short circuit checking next time, set the Reformlet to defined in the popo
            setPortletDefined(popo, true);
            return true;
        } else {
            // To short circuit checking next time, set the Reformlet to undefined in the popo
            setPortletDefined(popo, false);
            return false;
        }
    }

    /** Stores the fact that a Reformlet layout has been defined in its personalization object.
     * @param popo the personalization object holding the parameter.
     * @param isLayoutDefined a boolean indicating whether the Portlet layout has been defined (true) or not 
     * (false).
     * @see #isLayoutDefined(ReformletPersonalizationObject)
     */
    public static void setLayoutDefined(final ReformletPersonalizationObject popo, final boolean isLayoutDefined){
        popo.putString("_omniportlet_is_layout_defined_param_", new Boolean(isLayoutDefined).toString());
    }

    /** Returns whether a Reformlet layout has been defined in its personalization object.
     * @param popo the personalization object for this Reformlet instance.
     * @return true if the layout is defined
     * @see #setLayoutDefined(ReformletPersonalizationObject, boolean)
     */
    public static boolean isLayoutDefined(final ReformletPersonalizationObject popo) throws ReformletException {
        String layoutDefinedParam = popo.getString("_omniportlet_is_layout_defined_param_");
        
        Reformlet.devLog(Utility.concatenateStrings("ReformletLayoutDefined Param=", layoutDefinedParam));

        // Only "false", blank or a missing flag count as undefined; any other stored text counts
        // as defined.
        if(layoutDefinedParam == null || layoutDefinedParam.trim().equals("") || layoutDefinedParam.trim().equals("false")) {
            return false;
        } else {
            return true;
        }
    }

    /** Stores the fact that a Reformlet LayoutStyle instance has been defined in its personalization object.
     * @param popo the personalization object holding the parameter.
     * @param isLayoutStyleDefined a boolean indicating whether the Portlet LayoutStyle has been defined (true) or not 
     * (false).
     * @see #isLayoutStyleDefined(ReformletPersonalizationObject)
     */
    public static void setLayoutStyleDefined(final ReformletPersonalizationObject popo, final boolean isLayoutStyleDefined){
        popo.putString("_omniportlet_is_layout_style_defined_param_", new Boolean(isLayoutStyleDefined).toString());
    }

    /** Returns whether a Reformlet LayoutStyle  has been defined in its personalization object.
     * @param popo the personalization object for this Reformlet instance.
     * @return true if the layout style is defined
     * @see #setLayoutStyleDefined(ReformletPersonalizationObject, boolean)
     */
    public static boolean isLayoutStyleDefined(final ReformletPersonalizationObject popo) throws ReformletException {
        String layoutStyleDefinedParam = popo.getString("_omniportlet_is_layout_style_defined_param_");
        
        Reformlet.devLog(Utility.concatenateStrings("Reformlet Layout Style Defined Param=", layoutStyleDefinedParam));

        // The layout flag is written together with the layout style flag, because the layout
        // depends on the layout style.
        if(layoutStyleDefinedParam == null) {
            // No flag stored yet: determine it by checking for the layout style value in the popo.
            ReformletDefinition rd = new ReformletDefinition();        
            String layoutStyleParam = popo.getString(rd.getCustomizeName("style"));                    
            Reformlet.devLog(Utility.concatenateStrings("Reformlet Layout Style Defined layoutStyle in po=", layoutStyleParam));
            if (layoutStyleParam == null){
                // Set the layout style to defined=false so that we short circuit next time
                setLayoutStyleDefined(popo, false);
                // Set the layout to defined=false since its dependent on the layout style so that we short 
                // circuit next time
                setLayoutDefined(popo, false);
                return false;
            } else {
                // Set the layout style and layout to defined=true so that we short circuit next time              
                setLayoutStyleDefined(popo, true);
                setLayoutDefined(popo, true);                    
                return true;
            }                                    
        } else {
            // Unlike isPortletDefined, this comparison is case sensitive, so "TRUE" counts as
            // undefined.
            if (layoutStyleDefinedParam.trim().equals("true")){
                return true;
            }  else {
                return false;
            }
        }
    }

    /** Builds the map of parameter values for a data definition.
     * Each value is taken from, in this order: the customized value, the request parameter,
     * the edit defaults value and the default value. The render request information is added as well.
     * @param popo the personalization object for this Reformlet instance.
     * @param dataDefinition the data definition holding the parameter definitions.
     * @param request the current portlet render request.
     * @return the parameter map, or null if the request is null.
     */
    public static Map getParameterMap(final ReformletPersonalizationObject popo, final DataDefinition dataDefinition,
            final PortletRenderRequest request) throws ReformletException {
        HashMap paramMap = null;

        if (request != null) {
            ArrayList paramDefs = dataDefinition.getParameterDefinitions();
            if (paramDefs != null && paramDefs.size() > 0) {
                paramMap = new HashMap();
                for (int i = 0; i < paramDefs.size(); i++) {
                    ParameterDefinition paramDef = (ParameterDefinition) paramDefs.get(i);
                    if (paramDef != null) {
                        String paramName = paramDef.getName();
                        if (paramName != null) {
                            String[] values = null;
                            // values is always null at this point; the chain of null checks sets
                            // the precedence order: custom value, request parameters, edit
                            // defaults value, then default value.
                            if (values == null) {
                                String customValue = paramDef.getCustomValue(popo);
                                if (customValue != null) {
                                    values = new String[1];
                                    values[0] = customValue;
                                }
                            }
                            if (values == null) {
                                // Request parameters keep all their values; the other sources
                                // always give a one-element array.
                                values = request.getParameterValues(paramName);
                            }
                            if (values == null) {
                                String editDefaultsValue = paramDef.getEditDefaultsValue(popo);
                                if (editDefaultsValue != null) {
                                    values = new String[1];
                                    values[0] = editDefaultsValue;
                                }
                            }
                            if (values == null) {
                                String defaultValue = paramDef.getDefaultValue(popo);
                                if (defaultValue != null) {
                                    values = new String[1];
                                    values[0] = defaultValue;
                                }
                            }
                            // A parameter with no value in any source gets no map entry, so
                            // substituteParamValue drops its token.
                            if (values != null) {
                                paramMap.put(paramName, values);
                            }
                        }
                    }
                }
            }
            // An empty map is still created so the render request information is always stored
            // when a request is present.
            if (null == paramMap) {
                paramMap = new HashMap();
            }
            putInfoIntoMap(request, paramMap);
        }
        return paramMap;
    }

    /** Builds the map of the edit defaults parameter values submitted in the request.
     * @param rd the Reformlet definition holding the parameter definitions.
     * @param request the current request.
     * @return a map of parameter names to one-element arrays holding the trimmed value, or "" if missing.
     */
    public static Map getParameterMap(final ReformletDefinition rd, final HttpServletRequest request)
            throws ReformletException {
        Map paramMap = new HashMap();
        ArrayList paramDefs = rd.getParameterDefinitions();
        int size = paramDefs.size();
        for (int i = 0; i < size; i++) {
            String[] values = new String[1];
            ParameterDefinition paramDef = (ParameterDefinition) paramDefs.get(i);
            values[0] = request.getParameter(paramDef.getCustomizeName("editDefaultsValue"));
            // A missing request parameter becomes "" rather than null, so every parameter
            // definition gets an entry in the map.
            values[0] = (values[0] == null) ? "" : values[0].trim();
            paramMap.put(paramDef.getName(), values);
        }
        return paramMap;
    }

    /** Converts a result set into an XML document with a ROWSET root and one ROW element per row.
     * @param resultSet the result set to convert.
     * @return the parsed XML document.
     */
    public static XMLDocument rsToXMLDocument(ResultSet resultSet) throws ReformletException {
        try {
            ResultSetMetaData metaData = resultSet.getMetaData();
            SimpleStringBuffer xml = new SimpleStringBuffer(INITIAL_XML_SIZE);
            xml.append("<ROWSET>\n");
            int rowNum = 0;
            while (resultSet.next()) {
                xml.append("<ROW num=\"");
                rowNum++;
                xml.append(rowNum);
                xml.append("\">\n");
                // Columns are numbered from 1 in JDBC.
                for (int column = 1; column <= metaData.getColumnCount(); column++) {
                    String columnName = metaData.getColumnName(column);
                    xml.append('<');
                    // The column name is used as the element name without escaping, so it must be
                    // a valid XML name or parsing fails below.
                    xml.append(columnName);
                    xml.append('>');
                    String value = resultSet.getString(columnName);
                    if (value != null) {
                        // Values are escaped so that '<' and '&' in the data cannot break the
                        // document; a SQL NULL gives an empty element.
                        xml.append(escapeXML(value));
                    }
                    xml.append("</");
                    xml.append(columnName);
                    xml.append(">\n");
                }
                xml.append("</ROW>\n");
            }
            xml.append("</ROWSET>\n");

            Reformlet.devLog("Utility.rsToXMLDocument: converted document:");
            Reformlet.devLog(xml.toString());

            DOMParser parser = new DOMParser();
            // Ignorable whitespace, such as the newlines added between elements, is left out of
            // the parsed tree.
            parser.setPreserveWhitespace(false);
            parser.parse(new StringReader(xml.toString()));
            return parser.getDocument();
        } catch (SQLException e) {
            Reformlet.log("Utility.rsToXMLDocument SQL Exception" + e.getMessage());
            throw new ReformletException(e, e.getLocalizedMessage());
        } catch (IOException e) {
            Reformlet.log("Utility.rsToXMLDocument IOException" + e.getMessage());
            throw new ReformletException(e, e.getLocalizedMessage());
        } catch (SAXException e) {
            Reformlet.log("Utility.rsToXMLDocument SAXException" + e.getMessage());
            throw new ReformletException(e, e.getLocalizedMessage());
        } catch (Exception e) {
            Reformlet.log("Utility.rsToXMLDocumentException" + e.getMessage());
            throw new ReformletException(e, e.getLocalizedMessage());
        }
    }

    public static String format(String pattern, Object[] arguments) {
        return MessageFormat.format(pattern, arguments);
    }

    /** Replaces all occurrences of a String in another one.
     * @param source the String to search in.
     * @param search the String to replace.
     * @param replacement the replacement String.
     * @return the resulting String, or the source if any argument is null or search is empty.
     */
    public static String replace(String source, String search, String replacement) {
        if (source != null && search != null && replacement != null && search.length() != 0) {
            SimpleStringBuffer buffer = new SimpleStringBuffer(source.length());
            int from = 0;
            // Returning early when there is no match skips creating a new String.
            int index = source.indexOf(search, from);
            if (index == -1) {
                return source;
            }
            for (; index != -1; index = source.indexOf(search, from)) {
                buffer.append(source.substring(from, index)).append(replacement);
                // Searching continues after the replaced text, so a replacement that contains the
                // search string does not loop. Example: replace("aaa","a","aa") gives "aaaaaa".
                from = index + search.length();
            }
            buffer.append(source.substring(from));
            return buffer.toString();
        }
        return source;
    }

    /** Guesses the SQL type of a String value: FLOAT if numeric, VARCHAR otherwise, NULL if empty. */
    public static int getSqlTypeFromStringData(String data) {
        if (data != null && !data.equals("")) {
            try {
                // Float.parseFloat also accepts forms like "1e5", "NaN" and "Infinity", which are
                // then typed as FLOAT.
                Float.parseFloat(data);
                Reformlet.devLog("Utility.getSqlTypeFromStringData: numeric type");
                return Types.FLOAT;
            } catch (NumberFormatException e) {
                Reformlet.devLog("Utility.getSqlTypeFromStringData: string type");
                return Types.VARCHAR;
            }
        }
        Reformlet.devLog("Utility.getSqlTypeFromStringData: null type");
        return Types.NULL;
    }

    /** Maps an XSD type name to a SQL type: NUMERIC for numeric types, NULL for empty or anySimpleType,
     * VARCHAR otherwise. */
    public static int getSqlTypeFromXSDType(String xsdType) {
        if (xsdType != null && (xsdType.equals(XSDTypeConstants.DECIMAL) || xsdType.equals("short")
                || xsdType.equals("long") || xsdType.equals("integer") || xsdType.equals("int")
                || xsdType.equals(XSDTypeConstants.FLOAT) || xsdType.equals(XSDTypeConstants.DOUBLE)
                || xsdType.equals("nonNegativeInteger") || xsdType.equals("negativeInteger")
                || xsdType.equals("nonPositiveInteger") || xsdType.equals("positiveInteger"))) {
            Reformlet.devLog("Utility.getSqlTypeFromXSDType: numeric type");
            return Types.NUMERIC;
        }
        // An empty name or anySimpleType gives NULL, meaning no type information; any other
        // non-numeric name, or null, gives VARCHAR.
        if (xsdType != null && (xsdType.equals("") || xsdType.equals(XSDTypeConstants.ANY_SIMPLE))) {
            Reformlet.devLog("Utility.getSqlTypeFromXSDType: null type");
            return Types.NULL;
        }
        Reformlet.devLog("Utility.getSqlTypeFromXSDType: string type");
        return Types.VARCHAR;
    }

    public static boolean isNumericSqlType(int sqlType) {
        if (sqlType != Types.INTEGER && sqlType != Types.FLOAT && sqlType != Types.DOUBLE
                && sqlType != Types.NUMERIC) {
            return false;
        }
        return true;
    }

    /** Returns true if at least one column of the meta data has a type other than NULL. */
    public static boolean hasTypeInfo(ResultSetMetaData metaData) throws ReformletException {
        try {
            int columnCount = metaData.getColumnCount();
            for (int i = 1; i <= columnCount; i++) {
                // Meta data with no columns counts as having no type information.
                if (metaData.getColumnType(i) != Types.NULL) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            throw new ReformletException(e, "UnexpectedError");
        }
    }

    /** Builds meta data with the column names of <code>namesMetaData</code> and the types found
     * for the same column names in <code>typesMetaData</code> (NULL if not found).
     */
    public static ResultSetMetaData mergeTypeInfo(ResultSetMetaData typesMetaData, ResultSetMetaData namesMetaData)
            throws ReformletException {
        try {
            int columnCount = namesMetaData.getColumnCount();
            String[] names = new String[columnCount];
            int[] types = new int[columnCount];
            for (int i = 1; i <= columnCount; i++) {
                names[i - 1] = namesMetaData.getColumnName(i);
                boolean found = false;
                // Columns are scanned from the last one down, so when a name appears twice the
                // later column's type is used.
                for (int typeColumn = typesMetaData.getColumnCount(); typeColumn > 0; typeColumn--) {
                    String typeColumnName = typesMetaData.getColumnName(typeColumn);
                    if (typeColumnName != null && typeColumnName.equals(names[i - 1])) {
                        types[i - 1] = typesMetaData.getColumnType(typeColumn);
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    types[i - 1] = Types.NULL;
                }
            }
            DefaultResultSetMetaData mergedMetaData = new DefaultResultSetMetaData();
            mergedMetaData.setNames(names);
            mergedMetaData.setTypes(types);
            return mergedMetaData;
        } catch (Exception e) {
            throw new ReformletException(e, "UnexpectedError");
        }
    }

    /** Requests the Web Clipping provider test page once, so that the provider gets loaded.
     * @param request the current request.
     * @param forcePing true to request the page even if it has already been requested successfully.
     */
    public static synchronized void pingWebClipTestPage(HttpServletRequest request, boolean forcePing)
            throws ReformletException {
        // Forcing clears the flag, so the page is requested again even after an earlier success.
        if (forcePing) {
            mWebClippingTestPagePinged = false;
        }
        if (!mWebClippingTestPagePinged) {
            String requestUrl = request.getRequestURL().toString();
            String baseUrl;
            if (isLoopBackNeeded(request)) {
                baseUrl = getLoopBackBaseUrl(request);
            } else {
                baseUrl = getBaseUrl(requestUrl);
            }
            String path = new SimpleStringBuffer(200).append('/').append(WEBCLIP_TESTPAGE_PATH).toString();
            if (accessUri(baseUrl, path, null,
                    "Utility.pingWebClipTestPage: Loading of Web Clipping Provider") == HTTP_STATUS_OK) {
                // The flag is set only on a 200 response, so a failed ping is tried again on the
                // next call.
                mWebClippingTestPagePinged = true;
            }
            LogManager.debug("Utility:pingWebClipTestPage: Completed");
        }
    }

    /** Requests the OmniPortlet provider test page once, so that the provider gets loaded.
     * @param request the current request.
     * @param forcePing true to request the page even if it has already been requested successfully.
     */
    public static synchronized void pingOmniPortletTestPage(HttpServletRequest request, boolean forcePing)
            throws ReformletException {
        if (forcePing) {
            mOmniPortletTestPagePinged = false;
        }
        if (!mOmniPortletTestPagePinged) {
            String requestUrl = request.getRequestURL().toString();
            String baseUrl;
            if (isLoopBackNeeded(request)) {
                baseUrl = getLoopBackBaseUrl(request);
            } else {
                baseUrl = getBaseUrl(requestUrl);
            }
            String path = new SimpleStringBuffer(200).append('/').append(OMNIPORTLET_TESTPAGE_PATH)
                    .append("?").append("dontPing").append("=true").toString();
            if (accessUri(baseUrl, path, null,
                    "Utility.pingOmniPortletTestPage: Loading of OmniPortlet Provider") == HTTP_STATUS_OK) {
                mOmniPortletTestPagePinged = true;
            }
            LogManager.debug("Utility:pingOmniPortletTestPage: Completed");
        }
    }

    /** Issues a GET request and logs its outcome.
     * @param baseUrl the URL of the server.
     * @param path the path to request on the server.
     * @param queryParams the query parameters, may be null.
     * @param logMessage the prefix of the log messages.
     * @return the HTTP status code, or HTTP_STATUS_UNDEFINED if the request failed.
     */
    public static int accessUri(String baseUrl, String path, NVPair[] queryParams, String logMessage) {
        // HTTP_STATUS_UNDEFINED is returned when the connection or the request throws, not only
        // for unknown codes.
        int statusCode = HTTP_STATUS_UNDEFINED;
        try {
            URI uri = new URI(baseUrl);
            HTTPConnection connection = new HTTPConnection(uri);
            // Interaction is disabled so the request cannot block waiting for user input, for
            // example an authentication prompt.
            connection.setAllowUserInteraction(false);
            statusCode = connection.Get(path, queryParams).getStatusCode();
            if (statusCode == HTTP_STATUS_OK) {
                LogManager.debug(logMessage + " succeeded.");
            } else if (statusCode >= HTTP_STATUS_4XX) {
                LogManager.warning(concatenateStrings(logMessage, " failed: HTTP Response code = ",
                        Integer.toString(statusCode)));
            } else {
                LogManager.warning(concatenateStrings(logMessage, " completed: HTTP Response code = ",
                        Integer.toString(statusCode)));
            }
        } catch (Exception e) {
            LogManager.severe(logMessage + " failed.", e);
        }
        return statusCode;
    }

    /** Gets the data source of the Reformlet rendered by the request, initializing it if it is secured.
     * @return the data source definition, possibly wrapped.
     */
    public static DataSourceDefinition getActiveDataSource(ReformletPersonalizationObject popo, Map paramMap,
            PortletRenderRequest request) throws ReformletException {
        PortletDefinition portletDefinition = request.getPortletDefinition();
        if (!(portletDefinition instanceof ReformletPortlet)) {
            throw new ReformletException(null, "ExpectedReformletPortlet");
        }
        ReformletPortlet portlet = (ReformletPortlet) portletDefinition;
        if (!(portlet.getDefinition() instanceof ReformletDefinition)) {
            throw new ReformletException(null, "ExpectedReformletDefinition");
        }
        DataSourceDefinition dataSource = ((ReformletDefinition) portlet.getDefinition()).getData()
                .getDataSource(popo);
        if (null != dataSource) {
            DataSourceDefinition innerDataSource = dataSource;
            // A wrapper is unwrapped once to reach a secured definition, but the original,
            // possibly wrapped, object is returned.
            if (innerDataSource instanceof DataSourceDefinitionWrapper) {
                innerDataSource = ((DataSourceDefinitionWrapper) dataSource).getDataSource();
            }
            if (innerDataSource instanceof SecuredDataDefinition) {
                ((SecuredDataDefinition) innerDataSource).initialize(popo, request);
            }
        }
        return dataSource;
    }

    /** Stores the security values of the active secured data source in the map, if there are any. */
    public static void putConnectionInfoIntoMap(ReformletPersonalizationObject popo, PortletRenderRequest request,
            Map paramMap) {
        try {
            DataSourceDefinition dataSource = getActiveDataSource(popo, paramMap, request);
            if (null != dataSource) {
                if (dataSource instanceof DataSourceDefinitionWrapper) {
                    dataSource = ((DataSourceDefinitionWrapper) dataSource).getDataSource();
                }
                if (dataSource instanceof SecuredDataDefinition) {
                    Map securityValues = ((SecuredDataDefinition) dataSource).getSecurityValues(popo);
                    // The security map is added only when it is non-empty; getParamValue looks it
                    // up under the same key.
                    if (securityValues.size() > 0) {
                        paramMap.put("owrs.security.key", securityValues);
                    }
                }
            }
        } catch (Exception e) {
            // connection information is optional; failures are ignored
        }
    }

    /** Escapes the given quote character and backslashes for use in a JavaScript string literal. */
    public static String escapeJavaScriptString(String text, char quote) {
        String result = text;
        if (text != null && text.length() > 0) {
            // The capacity allows for every character being escaped, plus a small margin.
            SimpleStringBuffer buffer = new SimpleStringBuffer(text.length() * 2 + 4);
            for (int i = 0; i < text.length(); i++) {
                char c = text.charAt(i);
                // The quote is checked before the backslash; when the quote character is itself a
                // backslash, it gets the same doubling.
                if (c == quote) {
                    buffer.append('\\').append(quote);
                } else if (c == '\\') {
                    buffer.append("\\\\");
                } else {
                    buffer.append(c);
                }
            }
            result = buffer.toString();
        }
        return result;
    }

    /** Escapes the XML special characters of a String. */
    public static String escapeXML(String text) {
        SimpleStringBuffer buffer = new SimpleStringBuffer();
        // A null text throws a NullPointerException; rsToXMLDocument checks for null before
        // calling.
        int length = text.length();
        for (int i = 0; i < length; i++) {
            char c = text.charAt(i);
            switch (c) {
                case '"':
                    buffer.append("&quot;");
                    break;
                case '&':
                    buffer.append("&amp;");
                    break;
                case '\'':
                    // The numeric reference is used for the apostrophe so the output also works
                    // where the named entity is not defined.
                    buffer.append("&#39;");
                    break;
                case '<':
                    buffer.append("&lt;");
                    break;
                case '>':
                    buffer.append("&gt;");
                    break;
                default:
                    buffer.append(c);
                    break;
            }
        }
        return buffer.toString();
    }

    /** Verifies whether data fields have been defined. */
    private static boolean checkForDataFieldValues(final ReformletPersonalizationObject popo, final ReformletDefinition rd) throws ReformletException{
        Vector dataFields = rd.getDataFields();
        int totalDataFields = 0;
        boolean someDataFieldDefined = false;
        
        String result = null;
        Enumeration e = dataFields.elements();
        while(e.hasMoreElements()){
            DataFieldDefinition dfd = (DataFieldDefinition) e.nextElement();
            result = popo.getString(dfd.getCustomizeName("text"));

            // totalDataFields counts the fields without text but is never read.
            if(result == null){
                totalDataFields++;
            } else {
                LogManager.debug(
                Utility.concatenateStrings(
                                "Utility.CheckForDataFieldValues=",
                                dfd.getCustomizeName("text"),
                                result));
                // To short circuit checking next time, set the Reformlet to defined in the popo
                // Also to short circuit checking of layoutStyle defined next time, set this in the popo 
                // as well
                setLayoutStyleDefined(popo, true);
                setLayoutDefined(popo, true); 
                setPortletDefined(popo, true);
                someDataFieldDefined = true;
                // The first field with any stored text, even an empty one, is enough to stop the
                // search.
                break;
            }
        }
        
        return someDataFieldDefined;
    }
    
    /** Returns the local file URL pointing to a local file pathname passed on as an argument.
     * @param absolutePathName an absolute pathname, for example, c:/myHtdocsDirectory.
     * @return a URL pointing to this absolute pathname.
     */
    private static String createFileURLPath(String absolutePathName){
        final String fileSeparator = System.getProperty("file.separator");
        
        //if this is a unix file system?
        if (fileSeparator.length() == 1) {
            char fileSeparatorChar = fileSeparator.charAt(0);
            if (fileSeparatorChar != '/') {
                absolutePathName = absolutePathName.replace(fileSeparatorChar, '/');
            }
            
            //Add a forward slash if necessary.
            if(absolutePathName.charAt(0) != '/'){
                absolutePathName = '/' + absolutePathName;
            }
        } 
        
        return Utility.concatenateStrings("file://" , absolutePathName);
    }

    /**
      * Method urlHasScheme.
      * checks if the url passed on as an argument starts with an http or https scheme.
      *
      * @param url the URL String to check. Must not be null.
      * @return boolean true if the url parameter starts with "http://" or https://", false if not.
      */
    public static boolean urlHasScheme(String url)
    {
        if ((url.startsWith("http://")) || (url.startsWith("https://")))
        {
            return true;
        }
        
        return false;
    }


}
