package oracle.webdb.providerui.service;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import javax.servlet.ServletInputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;

import oracle.portal.log.LogManager;
import oracle.webdb.providerui.PbUtils;
import oracle.webdb.utils.HTTPUtils;
import oracle.webdb.utils.SimpleStringBuffer;

/**
 * Request wrapper that maps obsolete Provider UI path info and parameters
 * to their current equivalents.
 */
public class ProviderUIRequestWrapper extends HttpServletRequestWrapper
{
  /**
   * Kept separately from the superclass copy so the parameter parsing below reads the unwrapped
   * request's method, content type, headers and body.
   */
  private HttpServletRequest mRequest; // Original request before wrapping
  private String mQueryString; // Query string for request
  private String mURLCharSet = "iso8859-1"; // Query string char set
  /**
   * Maps a decoded parameter name to a List of still-encoded values. A name leaves this map once
   * its values are decoded.
   */
  private Map mRawParameters = new HashMap(); // Undecoded parameter values
  /**
   * Maps a name to a List of decoded values. A name that has been decoded and also added again raw
   * has its new values appended here on the next decode.
   */
  private Map mDecodedParameters = new HashMap(); // Decoded parameter values
  private final static int READ_BUFFER_SIZE = 1024;
  private final static int QUERYSTRING_BUFFER_SIZE = 2048;
  private String mContextPath;
  private String mPathInfo = "/Navigator";
  /**
   * Reported through getHeader("versionInfo"). Set to "9.0.2" only while getPathInfo maps a legacy
   * path, so it depends on getPathInfo having been called first.
   */
  private String mVersionInfo="9.0.3";


  /**
   * Generate an ProviderUIRequestWrapper implementation
   * @param request original request to be wrapped.
   */
  public ProviderUIRequestWrapper(HttpServletRequest request)
  {
    super(request);
    mRequest = request;
    mContextPath=request.getContextPath();
    // Runs once during construction, so later changes to the request body or query string are not
    // seen by this wrapper.
    processRequestParameters();
  }


  /**
   * Get the path info for the request, mapping obsolete paths to
   * their current equivalents.
   * @return path info for request
   */
  public String getPathInfo()
  {
    // Besides mapping the path, this method rewrites parameters and mVersionInfo as side effects,
    // and it does so again on every call.
    String pathInfo = super.getPathInfo();

    if (pathInfo != null && !pathInfo.trim().equals(""))
    {
      if (pathInfo.equals("/PGroups"))
      {
        mVersionInfo="9.0.2";
        return "/Navigator";
      }
      else if(pathInfo.equals("/Provider"))
      {
        mVersionInfo="9.0.2";
        String mode= getParameter("mode");
        String webNode=getParameter("webnode");
           if (PbUtils.isValid(webNode))
           {
             addDecodedRequestParameter("providerGroupName",webNode);
             // Any mode other than create or edit, or none, falls through and returns "/Provider"
             // unchanged.
             if("create".equals(mode))
                 return "/CreateProviderMetadata";
             else if ( "edit".equals(mode))
                 return "/EditProviderMetadata";
           }
           else  // no webnode is set
           {
             // Here "webnode" is absent, so unlike the branch above no providerGroupName is added.
             if("edit".equals(mode))
                  return "/EditProvider";
             else if("create".equals(mode))
             {
               addRequestParameter("providerType","URLServices");
               return "/CreateProvider";
             }
           }
      }
      else if (pathInfo.equals("/DeleteProvider"))
      {
        String webNode = getParameter("webnode");
        if (PbUtils.isValid(webNode))
        {
           addDecodedRequestParameter("providerGroupName",webNode);
           return "/DeleteProviderMetadata";
        }
        else // no webnode is set
        {
          String mode= getParameter("mode");
          if ((PbUtils.isValid(mode)) && (mode.equals("delete")))
            mVersionInfo="9.0.2";
        }
      }
      else if((pathInfo.equals("/CreatePortlet"))  || (pathInfo.equals("/EditPortlet"))
            || (pathInfo.equals("/DeletePortlet")))
      {
        String pName=getParameter("provider");
        if(PbUtils.isValid(pName))
        {
          mVersionInfo="9.0.2";
          // The old name is removed before the new one is added, so getParameterNames never
          // reports both. The value added is already decoded, so it is not decoded again.
          removeParameter("provider");
          addDecodedRequestParameter("providerName",pName);
        }
        String uRL=getParameter("refreshURL");
        if(PbUtils.isValid(uRL))
        {
          removeParameter("refreshURL");
          addDecodedRequestParameter("portletRefreshApi",uRL);
        }
        String portlet=getParameter("portlet");
        if(PbUtils.isValid(portlet))
        {
          removeParameter("portlet");
          addDecodedRequestParameter("portletName",portlet);
        }
      }
      else if (pathInfo.equals("/WebNode"))
      {
        mVersionInfo="9.0.2";
        String uRL = getParameter("registerApi");
        if(PbUtils.isValid(uRL))
        {
          removeParameter("registerApi");
          addDecodedRequestParameter("providerGroupApi",uRL);
        }
        return "/CreateProviderGroup";
      }
      else if (pathInfo.equals("/DeleteWebNode"))
      {
        mVersionInfo="9.0.2";
        // This replaces any incoming "event" so the target page always starts from its init state.
        removeParameter("event");
        addRequestParameter("event","init");
        String wnName=getParameter("webnodename");
        if(PbUtils.isValid(wnName))
        {
          removeParameter("webnodename");
          addDecodedRequestParameter("providerGroupName",wnName);
        }
        String uRL = getParameter("deregisterApi");
        if(PbUtils.isValid(uRL))
        {
          removeParameter("registerApi");
          addDecodedRequestParameter("providerGroupApi",uRL);
        }
        return "/DeleteProviderGroup";
      }
      else if (pathInfo.equals("/EditWebNode"))
      {
        mVersionInfo="9.0.2";
        return "/EditProviderGroup";
      }
      return pathInfo;
    }
    else
    {
      return super.getPathInfo();
    }
  }

   public String getHeader(String name)
  {
    // Throws NullPointerException when name is null. The check is case-sensitive, unlike ordinary
    // header lookup.
    if (name.equals("versionInfo"))
      return mVersionInfo;
    return super.getHeader(name);
  }


  /**
   * Get the URL characterSet for the request.
   * @return the characterSet for the URL
   */
  public String getURLCharSet()
  {
    return mURLCharSet;
  }


  /**
   * Set the characterSet for the URL
   * @param charSet character set for the URL
   */
  public void setURLCharSet(String charSet)
  {
    if (charSet != null)
    {
      mURLCharSet = charSet;
    }
  }


  /**
   * Get the request parameter from the request.
   * @return the value for the input name as taken from the
   * GET query string or POST parameters.
   */
  public String getParameter(String aName)
  {
    // The lookup is lazy. The first read of a name decodes its raw values, moves them to the
    // decoded map, and drops the raw entry.
    List valueList = (List)mDecodedParameters.get(aName);

    if (valueList == null)
    {
      valueList = decodeParameter(aName);

      if (valueList == null || valueList.size() == 0)
      {
        return null;
      }
    }
    return (String)valueList.get(0);
  }


  /**
   * Get the list of parameter names from the request.
   * @return the list of parameter names as taken from the
   * GET query string or POST parameters.
   */
  public Enumeration getParameterNames()
  {
    // Get the parameter names that have not been decoded. Add the decoded
    // names to the list or Collection.
    Set undecodedNames = mRawParameters.keySet();
    // The two key sets do not overlap, because decoding a name removes its raw entry. A name
    // therefore appears once.
    Set decodedNames = mDecodedParameters.keySet();
    ArrayList myParameterNames = new ArrayList(undecodedNames);
    myParameterNames.addAll(decodedNames);
    return Collections.enumeration(myParameterNames);
  }


  /**
   * Get the list of parameter values from the request
   * for the specified paramater name.
   * @return list of parameter values as taken from the
   * GET query string or POST parameters.
   */
  public String[] getParameterValues(String aName)
  {
    List valueList = (List)mDecodedParameters.get(aName);

    if (valueList == null)
    {
      valueList = decodeParameter(aName);

      if (valueList == null || valueList.size() == 0)
      {
        return null;
      }
    }

    String[] valueArray = new String[valueList.size()];
    valueList.toArray(valueArray);
    return valueArray;
  }


  /**
   * Get the parameter map from the request
   * @return the parameter map as taken from the
   * GET query string or POST parameters.
   */
  public Map getParameterMap()
  {
    if (!mRawParameters.isEmpty())
    {
      Set names = mRawParameters.keySet();
      // Iterate over a copy, since decoding removes names from the raw map
      for (Iterator iter = new ArrayList(names).iterator(); iter.hasNext();)
      {
        String name = (String)iter.next();
        decodeParameter(name);
      }
    }

    // The values are copied into the String[] the Servlet API describes.
    Map parameterMap = new HashMap();
    for (Iterator iter = mDecodedParameters.keySet().iterator(); iter.hasNext();)
    {
      String name = (String)iter.next();
      parameterMap.put(name, getParameterValues(name));
    }
    return Collections.unmodifiableMap(parameterMap);
  }


  //-----------------------------------------------------------
  // PRIVATE METHODS
  //-----------------------------------------------------------
  /**
   * Parse the request parameters and populate the
   * raw parameter list with the results.
   */
  private void processRequestParameters()
  {
    String originalURI = null;
    // Look at query string if GET or application/x-www-form-urlencoded  POST
    if (mRequest.getMethod().equals("GET"))
    {
      originalURI = getQueryString();
    }
    // Create our own query string from the parameters if they are sent
    // in the request body

    else if ( mRequest.getMethod().equals("POST") && mRequest.getContentType() != null &&
       mRequest.getContentType().startsWith("application/x-www-form-urlencoded") )
    {
      SimpleStringBuffer urlString = new SimpleStringBuffer(QUERYSTRING_BUFFER_SIZE);

      try {
        ServletInputStream istream = mRequest.getInputStream();
        BufferedInputStream bufferedistream = new BufferedInputStream(istream);
        // Form-encoded bodies are percent-escaped ASCII, so bytes are read as ASCII here and the
        // real charset is applied later in decode.
        Reader reader = new InputStreamReader(bufferedistream, "us-ascii");
        char[] buffer = new char[READ_BUFFER_SIZE];
        // This reads at most 1023 chars per call. A read failure is swallowed, so a body that was
        // partly read is parsed as far as it got.
        int numberRead = reader.read(buffer, 0, READ_BUFFER_SIZE-1);

        while (numberRead != -1)
        {
          urlString.append(buffer, 0, numberRead);
          numberRead = reader.read(buffer, 0, READ_BUFFER_SIZE-1);
        }
      }
      catch (IOException e)
      {
      }
      originalURI = urlString.toString();
    }

    // If no parameters then skip processing.
    if (originalURI == null)
      return;

    // Set the query string and character set from the original URL.
    mQueryString = originalURI;

    String characterSet =  mRequest.getHeader("x-oracle-portal-content-charset");
    // This must run before tokenizing, because addRequestParameter decodes each name with the URL
    // charset in effect at the time.
    if(characterSet != null && characterSet.length() > 0)
      setURLCharSet(characterSet);
    else
      setURLCharSet("UTF-8");
    // Tokenize the URL query string and determine the paramater names in the request.
    StringTokenizer tokenizer = new StringTokenizer(originalURI, "=&", true);
    boolean newTokenExpected = true;
    String paramName = null;
    String paramValue = null;

    while (tokenizer.hasMoreTokens())
    {
      String token = tokenizer.nextToken();

      // A leading "=" means an empty name. Stray "&" tokens seen while a name is expected are
      // skipped.
      if (newTokenExpected && !token.equals("&"))
      {
        if (token.equals("="))
        {
          paramName = "";
        }
        else
        {
          paramName = token;
        }
        newTokenExpected = false;
        continue;
      }
      else
      {
        // Extra "=" after the first one are dropped, so "a=1=2" gives a→"1" and then a second
        // parameter named "2".
        if (newTokenExpected || token.equals("="))
        {
          continue;
        }
      }
      // A name followed directly by "&" gets an empty value, as in "a&b".
      if (token.equals("&"))
      {
        paramValue = "";
        addRequestParameter(paramName, paramValue);
      }
      else
      {
        paramValue = token;
        addRequestParameter(paramName, paramValue);
      }
      newTokenExpected = true;
    }
    // Process last token: a name without a value
    if (newTokenExpected == false)
    {
      addRequestParameter(paramName, "");
    }
  }


  /**
   * Add a parameter to the raw parameter list, decoding its name.
   *
   * @param name parameter name
   * @param value undecoded parameter value
   */
  private void addRequestParameter(String name, String value)
  {
    // Decode the input name using UTF-8 or the charecter encoding
    // specified by the client.
    String decodedName = null;

    try {
      decodedName  = HTTPUtils.decode(name, getURLCharSet());
    }
    catch(UnsupportedEncodingException ex)
    {
      // A name whose charset is unsupported is dropped entirely, together with its value.
      LogManager.warning("UnsupportedEncodingException encountered trying to multibyte decode request parameter name: "+name);
      return;
    }
    addRawParameter(decodedName, value);
  }


  /**
   * Add a parameter whose name and value are already decoded, after the values the request
   * itself has for that name.
   *
   * @param name parameter name
   * @param value decoded parameter value
   */
  private void addDecodedRequestParameter(String name, String value)
  {
    List valueList = new ArrayList(1);
    valueList.add(value);
    decodeParameter(name);
    addDecodedParameter(name, valueList);
  }


  /**
   * Add raw parameter to the raw parameter list.
   *
   * @param name parameter name
   * @param value parameter value
   */
  private void addRawParameter(String name, String value)
  {
    List valueList = (List)mRawParameters.get(name);

    if (valueList == null)
    {
      valueList = new ArrayList();
      mRawParameters.put(name, valueList);
    }
    valueList.add(value);
  }


  /**
   * Add decoded parameter to the decoded parameter list.
   *
   * @param name parameter name
   * @param valueList list of parameter values to be added.
   */
  private void addDecodedParameter(String name, List valueList)
  {
    List currentValueList = (List)mDecodedParameters.get(name);

    if (currentValueList == null)
    {
      mDecodedParameters.put(name, valueList);
    }
    else
    {
      for (Iterator iter = valueList.iterator(); iter.hasNext(); )
      {
        currentValueList.add(iter.next());
      }
    }
  }


  /**
   * Decode the raw parameter value(s) for use in java based on
   * the URL character set, and move them to the decoded parameter list.
   *
   * @param     name parameter name
   * @return  the decoded values, or null if there are none or
   * the character set is not supported
   */
  private List decodeParameter(String name)
  {
    List valueList = (List)mRawParameters.get(name);

    if (valueList == null)
    {
      return null;
    }

    Iterator iter = valueList.iterator();
    String decodedValue = null;
    List decodedValues = new ArrayList(valueList.size());

    try
    {
      while (iter.hasNext())
      {
        String value = (String) iter.next();
        decodedValue = HTTPUtils.decode(value, getURLCharSet());
        decodedValues.add(decodedValue);
      }
    }
    catch(UnsupportedEncodingException ex)
    {
      LogManager.warning("UnsupportedEncodingException encountered trying to multibyte decode request parameter value for name: "+name);
      // On failure the raw values stay in place, so each later lookup retries and logs again.
      return null;
    }

    addDecodedParameter(name, decodedValues);
    mRawParameters.remove(name);

    return decodedValues;
  }

  /**
   * Clears both maps, because a name can exist in either one depending on whether it has been read
   * yet.
   */
  private void removeParameter(String name)
  {
    mRawParameters.remove(name);
    mDecodedParameters.remove(name);
  }
}
