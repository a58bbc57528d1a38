package oracle.portal.wcs.transport.http;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.servlet.http.Cookie;

import oracle.portal.wcs.ContentTypeConstants;
import oracle.portal.wcs.common.HttpHeaderConstants;
import oracle.portal.wcs.session.TransportSessionContext;
import oracle.portal.wcs.transport.AbstractInputContext;
import oracle.portal.wcs.transport.EncodingNotSetInputStreamReader;
import oracle.portal.wcs.transport.TransportException;
import oracle.portal.wcs.util.ContentTypeUtil;
import oracle.portal.wcs.util.OrderedHashtable;
import oracle.portal.wcs.util.UrlUtil;
import oracle.portal.wcs.util.WcEncoder;
import oracle.portal.wcs.util.log.Logger;

/**
 * DefaultHttpInputContext is an implementation of HttpInputContext
 * for the http transport layer.
 * 
 */
public class DefaultHttpInputContext extends AbstractInputContext
  implements HttpInputContext, HttpHeaderConstants
{
  // url
  protected String m_szUrl;
  
  // http method
  protected String m_szMethod;
  
  // parameters
  protected Hashtable m_htParams;
  
  // headers
  protected Hashtable m_htHeaders;
  
  // authoriztion
  protected String m_szAuthType;
  protected String m_szAuthRealm;
  protected String m_szUsername;
  protected String m_szPassword;
  
  // transport session context
  protected TransportSessionContext m_tsc;
  
  // for transaction  
  protected boolean m_bActive = true;
  protected boolean m_bNew = true;
  
  /** Http communication properties */
  protected HttpTransportProperties m_props = HttpTransportProperties.getInstance();

  // transport connection
  protected transient HttpTransportLiaison m_transport;
  
  // the effective (provider aware) URI
  protected String m_szEffectiveUri;
  
  /**
   * protected cstor
   */
  protected DefaultHttpInputContext()
  {
  }

  /**
   * Cstor
   * @param szUrl java.lang.String - the url against to
   */
  public DefaultHttpInputContext(String szUrl)
  {
    // The no-arg-url constructor starts with empty, non-null param and header tables and the "get"
    // method, so addParam and getHeaders work at once.
    m_szUrl = szUrl;
    m_szMethod = "get";
    m_htParams = new OrderedHashtable();
    m_htHeaders = new Hashtable();
  }
  
  /**
   * Cstor
   * @param szUrl java.lang.String - the url
   * @param htParams java.util.Hashtable - the url params
   * @param htHeaders java.util.Hashtable - the http headers
   * @param szMethod java.lang.String
   */
  public DefaultHttpInputContext(
    String szUrl, Hashtable htParams, Hashtable htHeaders, String szMethod)
  {
    // convert url to external form
    m_szUrl = UrlUtil.toExternalForm(szUrl);
    m_szMethod = szMethod;
    // A null table leaves m_htParams null; getParamNames and getQueryString then return null, but
    // getParam would throw.
    if (htParams != null)
      m_htParams = new OrderedHashtable(htParams);
    
    // The caller's header table is kept by reference, not copied, so later changes by either side
    // are shared.
    m_htHeaders = htHeaders;
    m_bNew = true;
  }
  /////////////////////////////////////////////////////////
  //                    HttpInputContext                //
  // /////////////////////////////////////////////////////
  /**
   * Get transport liaison, creating it on first use
   * @return HttpTransportLiaison
   */
  public HttpTransportLiaison getTransportLiaison()
  {
    // Lazily created, so the liaison type comes from the overridable factory, which subclasses
    // swap for their own liaison.
    if (m_transport == null)
      m_transport = createHttpTransportLiaison();
    
    return m_transport;
  }
  
  /**
   * Factory method to create the appropriate client 
   * transport liaison.
   * @return HttpTransportLiaison
   */
  protected HttpTransportLiaison createHttpTransportLiaison()
  {
    Logger.instance.log(
        "Studio : create HttpClientStudioTransportLiaison for URL = <"+getUrl()+">");
    return new HttpClientStudioTransportLiaison(this);
  }
  
  /**
   * @see oracle.portal.wcs.transport.AbstractInputContext#getReader()
   */
  public Reader getReader() throws TransportException
  {
    // The reader is cached; every later call returns the same instance, whatever the encoding is
    // by then.
    if (m_r != null)
      return m_r;
      
    // With no known response encoding, a reader is created whose encoding can be set later by
    // setResponseEncoding.
    if (getResponseEncoding() == null)
    {
      m_r = new EncodingNotSetInputStreamReader(getInputStream());
      return m_r;
    }
    
    return super.getReader();
  }
  
  /**
   * get url
   * @return java.lang.String
   */
  public String getUrl()
  {
    return m_szUrl;
  }
  
  /**
   * set url
   * @param szUrl java.lang.String
   */
  public void setUrl(String szUrl)
  {
    m_szUrl = szUrl;
  }

  /**
   * Add a key-value pair parameter
   */
  public void addParam(String szName, String szValue)
  {
    // Params may be null after the table constructor got a null table, so the table is created on
    // demand.
    if (m_htParams == null)
      m_htParams = new OrderedHashtable();
    
	// This form replaces any values already stored under the name; the array form appends instead.
	m_htParams.put(szName, new String[] { szValue });
  }
  
  /**
   * @see oracle.portal.wcs.transport.http.HttpInputContext#addParam(java.lang.String[])
   */
  public void addParam(String szName, String[] szValues)
  {
    if (m_htParams == null)
      m_htParams = new OrderedHashtable();
    
	String[] szValueArray = (String[])m_htParams.get(szName);
	// Appending keeps the old values first, e.g. {"a"} then {"b","c"} gives {"a","b","c"}.
	if (szValueArray == null)
    {
	  m_htParams.put(szName, szValues);
    }
	else
	{
	   String[] szNewValueArray = 
		new String[szValueArray.length + szValues.length];
      
	  System.arraycopy(
		szValueArray, 0, szNewValueArray, 0, szValueArray.length);

	  System.arraycopy(
		szValues, 0, szNewValueArray, szValueArray.length, szValues.length);

	  m_htParams.put(szName, szNewValueArray);
	}
  }
  
  /**
   * @see oracle.portal.wcs.transport.http.HttpInputContext#getParamNames()
   */
  public Enumeration getParamNames()
  {
    return (m_htParams == null ? null : m_htParams.keys());
  }
  
  /**
   * @see oracle.portal.wcs.transport.http.HttpInputContext#getParam(java.lang.String)
   */
  public String[] getParam(String szName)
  {
    // Throws NullPointerException if no param table exists, unlike getParamNames.
    return (String[])m_htParams.get(szName);
  }

  /**
   * get method
   */
  public String getMethod()
  {
    return m_szMethod;
  }
  
  /**
   * Get http authorization type
   * @return java.lang.String
   */
  public String getAuthType() throws HttpTransportException
  {
  	// Only null, "Basic" or "Digest" (any case) are returned; any other stored type raises WCS-512
  	// on read, not on set.
  	if (m_szAuthType == null || 
	    "Basic".equalsIgnoreCase(m_szAuthType) ||
        "Digest".equalsIgnoreCase(m_szAuthType))
		return m_szAuthType;
		
    throw new HttpTransportException("WCS-512", m_szAuthType);
  }
  
  /**
   * Set http authorization type
   * @param szType java.lang.String - http authorization type, e.g. "Basic"
   */
  public void setAuthType(String szType)
  {
    m_szAuthType = szType;
  }

  /**
   * Get http authorization username
   * @return java.lang.String - username
   */
  public String getAuthUsername()
  {
    return m_szUsername;
  }
  
  /**
   * Set http authorization username
   * @param szUsername java.lang.String - username
   */
  public void setAuthUsername(String szUsername)
  {
    m_szUsername = szUsername;
  }
  
  /**
   * Get http authorization password
   * @return java.lang.String - password
   */
  public String getAuthPassword()
  {
    return m_szPassword;
  }

  /**
   * Set http auth password
   * @param szPwd java.lang.String - http auth password
   */
  public void setAuthPassword(String szPwd)
  {
    m_szPassword = szPwd;
  }
  
  /**
   * Get http auth realm
   * @return java.lang.String - http auth realm
   */
  public String getAuthRealm()
  {
    return m_szAuthRealm;
  }
  
  /**
   * Set http auth realm
   * @param szAuthRealm java.lang.String - http auth realm
   */
  public void setAuthRealm(String szAuthRealm)
  {
    m_szAuthRealm = szAuthRealm;
  }

  /**
   * @see oracle.portal.wcs.transport.http.HttpInputContext#getProxyHost()
   */
  public String getProxyHost()
  {
    return m_props.getProxyHost();
  }
  
  
  /**
   * @see oracle.portal.wcs.transport.http.HttpInputContext#getProxyPort()
   */
  public int getProxyPort()
  {
    return m_props.getProxyPort();
  }
  
  /**
   * @see oracle.portal.wcs.transport.http.HttpInputContext#getProxyUsername()
   */
  public String getProxyUsername()
  {
    return m_props.getProxyUsername();
  }
  
  /**
   * @see oracle.portal.wcs.transport.http.HttpInputContext#getProxyPassword()
   */
  public String getProxyPassword()
  {
    return m_props.getProxyPassword();
  }
  
  /**
   * @see oracle.portal.wcs.transport.http.HttpInputContext#getProxyAuthType()
   */
  public String getProxyAuthType()
  {
    return m_props.getProxyAuthType();
  }
  
  /**
   * @see oracle.portal.wcs.transport.http.HttpInputContext#getProxyAuthRealm()
   */
  public String getProxyAuthRealm()
  {
    return m_props.getProxyAuthRealm();
  }
  
  /**
   * @see oracle.portal.wcs.transport.http.HttpInputContext#getWalletLocation()
   */
  public String getWalletLocation()
  {
    return m_props.getWalletLocation();
  }
  
  /**
   * @see oracle.portal.wcs.transport.http.HttpInputContext#getWalletPassword()
   */
  public String getWalletPassword()
  {
    return m_props.getWalletPassword();
  }
  
  /**
   * Get headers.
   * @return java.util.Hashtable
   */
  public Hashtable getHeaders()
  {
  	return m_htHeaders;
  }
  
  /**
   * set http headers
   * @param htHeaders java.util.Hashtable
   */
  public void setHeaders(Hashtable htHeaders)
  {
    m_htHeaders = htHeaders;
  }

  /**
   * @see oracle.portal.wcs.transport.http.HttpInputContext#getQueryString()
   */
  public String getQueryString()
  {
    // Null when no param table exists; otherwise params are URL-encoded with the request encoding
    // and joined into one string.
    if (m_htParams == null)
      return null;
    
    return UrlUtil.paramsToString(WcEncoder.UrlEncode(m_htParams, getRequestEncoding()), false);
  }
  
  /**
   * set transport session
   * @param tsc oracle.portal.wcs.session.TransportSessionContext
   */
  public void setSessionContext(TransportSessionContext tsc)
  {
  	m_tsc = tsc;
  }
  
  /**
   * get transport session context
   * @return oracle.portal.wcs.session.TransportSessionContext
   */
  public TransportSessionContext getSessionContext()
  {
  	return m_tsc;
  }

  /**
   * get timeout
   * @return int
   */
  public int getTimeout()
  {
  	// Without a session context the timeout is 0.
  	if (getSessionContext() == null)
  		return 0;
  		
    int iTimeout = getSessionContext().getTimeout();
    Logger.instance.log("==> HIC getTimeout = "+iTimeout);
    // A negative session timeout is turned into 1, so callers never see a negative value.
    if (iTimeout < 0) iTimeout = 1;
    return iTimeout;
  }

  /**
   * @see oracle.portal.wcs.transport.http.HttpInputContext#getTimeConsumed()
   */
  public int getTimeConsumed()
  {
    return getTransportLiaison().getTimeConsumed();
  }
  
  /**
   * Get content type, falling back to a default when the resource has none.
   * @return java.lang.String
   */
  public String getContentType() throws TransportException
  {
    // The content type is fetched once and cached; a null from the liaison is replaced by the
    // fixed default shown below.
    if (m_szContentType == null)
    {
	m_szContentType = getTransportLiaison().getContentType();
    if (m_szContentType == null)
	  {
      Logger.instance.log("WARNING", "Warning: resource content-type is null, use default value <text/html;charset=iso-8859-1>");
		  m_szContentType = "text/html;charset=iso-8859-1";
	  }
    }
    return m_szContentType;
  }
  
  /**
   * @see oracle.portal.wcs.transport.AbstractInputContext#getResponseEncoding()
   */
  public String getResponseEncoding() throws TransportException
  {
    // Computed once and cached; a null result is recomputed on the next call.
    if (m_szRespEncoding == null)
    {
      String szContentType = getTransportLiaison().getContentType();
      String szRespCharset = ContentTypeUtil.contentTypeToMimeCharset(szContentType);
      if (szRespCharset == null)
      {
        // 2 is the contentTypeToInt value for which no default charset is applied, leaving the
        // encoding null.
        int iCt = 2;
        // A cached content type, which may be the default from getContentType, takes priority over
        // the raw liaison value.
        if (m_szContentType != null)
          iCt = ContentTypeUtil.contentTypeToInt(m_szContentType);
        else
          iCt = ContentTypeUtil.contentTypeToInt(szContentType);
        if (iCt != ContentTypeConstants.CONTENT_TYPE_TEXT_HTML)
          m_szRespEncoding = ContentTypeUtil.mimeCharsetToJavaEncoding(
              ContentTypeUtil.getDefaultMimeCharset(iCt));
      }
      else if (ContentTypeUtil.isMimeCharsetValid(szRespCharset))
        m_szRespEncoding = ContentTypeUtil.mimeCharsetToJavaEncoding(szRespCharset);
      else
      {
        // An invalid charset is only logged; the encoding stays null and the reader falls back to
        // the late-set kind.
        Logger.instance.log("WARNING",
                "Invalid charset <"+szRespCharset+"> is ignored from http header.");
      }
    }
    return m_szRespEncoding;
  }
  
  /**
   * Set response encoding, also applying it to a reader that was
   * created without an encoding.
   */
  public void setResponseEncoding(String szEncoding) throws TransportException
  {
  	super.setResponseEncoding(szEncoding);
  	// Only a reader created without an encoding is updated; a reader built by the superclass keeps
  	// its original encoding.
  	if (m_r != null && (m_r instanceof EncodingNotSetInputStreamReader))
  	{
      ((EncodingNotSetInputStreamReader)m_r).setEncoding(szEncoding);
  	}
  }
  

  /**
   * Open transport connection.
   * @exception TransportException - if failed to open transport
   */
  public void open() throws TransportException
  {
    getTransportLiaison().open();
  }
	
  /**
   * @see oracle.portal.wcs.transport.http.HttpInputContext#close()
   */
  public void close() throws TransportException
  {
  	// close resource first
  	// perhaps the resource reader is hold and waiting for following reads, 
  	// then the calling thread is not responsive to any kill request
    try
    {
      // Close errors on the reader are ignored so that the connection below is still closed.
      if (m_r != null)
        m_r.close();
    }
    catch(IOException ioe)
    {
    }
    // Cleared so a later getReader builds a fresh reader instead of returning a closed one.
    m_r = null;
    
    // close connection
    getTransportLiaison().close();
  }
  
  /**
   * Used to obtain the provider-aware url from the transport liaison.
   *
   * @return java.lang.String
   */
  public String getEffectiveUri() throws TransportException
  {
    // Cached after the first successful call; a null from the liaison is requested again next
    // time.
    if (m_szEffectiveUri == null)
    {
      m_szEffectiveUri = getTransportLiaison().getEffectiveUri();
    }
    
    return m_szEffectiveUri;
  }
  	
  /**
   * String the http input context infomation.
   */
  public String toString()
  {
    StringBuffer sb = new StringBuffer();
    sb.append("\t").append(getClass().getName()).append(":").append('\n')
      .append("\t\tUrl:    ").append(getUrl()).append('\n')
      .append("\t\tMethod: ").append(getMethod()).append('\n')
      .append("\t\tParams: ").append('\n');
    Enumeration e = getParamNames();
    while (e != null && e.hasMoreElements())
    {
      String szName = (String)e.nextElement();
      String[] szValues = getParam(szName);
      // Each value of a multi-valued param is printed as its own name/value pair.
      for (int i=0; i<szValues.length; i++)
      {
        sb.append("\t\t\tName:  ").append(szName).append('\n');
        sb.append("\t\t\tValue: ").append(szValues[i]).append('\n');
      }
    }
    
    String szAuthType = null;
    try
    {
      // An unsupported auth type throws here; it is swallowed and the auth block is omitted.
      szAuthType = getAuthType();
    }
    catch(Exception ee)
    {
    }
    if (szAuthType != null)
    {
      sb.append("\t\tAuthInfo: ").append('\n');
      sb.append("\t\t\tAuthType:  ").append(szAuthType).append('\n');
      sb.append("\t\t\tAuthRealm: ").append(getAuthRealm()).append('\n');
      sb.append("\t\t\tAuthUser: ").append(getAuthUsername()).append('\n');
      // Only whether a password is set is printed, never the password itself.
      sb.append("\t\t\tAuthPwd: ").append(getAuthPassword() != null).append('\n');
    }

    return sb.toString();
  }
  
  /**
   * @see oracle.portal.wcs.transport.OutputContext#getHeaders()
   */
  public Hashtable getResponseHeaders() throws TransportException
  {
    return getTransportLiaison().getHeaders();
  }
  
  public int getResponseStatus() throws TransportException
  {
    return getTransportLiaison().getStatus();
  }
  
  /**
   * @see oracle.portal.wcs.transport.http.HttpInputContext#getResponseCookies()
   */
  public Cookie[] getResponseCookies()
  {
    return getTransportLiaison().getResponseCookies();
  }
  
  /**
   * @see oracle.portal.wcs.transport.TransportStateChangeable#isStateChanged()
   */
  public boolean isStateChanged()
  {
    // Starts true; once setNonStateChanged is called it stays false, as nothing here sets it back.
    return m_bActive;
  }
  
  /**
   * set inactive
   */
  public void setNonStateChanged()
  {
  	m_bActive = false;
  }
  
  /**
   * @see oracle.portal.wcs.transport.TransportStateChangeable#isNew()
   */
  public boolean isNew()
  {
    return m_bNew;
  }
  
  public void setOld()
  {
  	m_bNew = false;
  }
  
  /**
   * get input stream from transport liaison
   * @return java.io.InputStream
   */
  public InputStream getInputStream() throws TransportException
  {
    return getTransportLiaison().getInputStream();
  }

  /**
   * For synchronization of context during a http transaction.
   * @param hic HttpInputContext - used as template, all the authorization will be reused.
   */
  public DefaultHttpInputContext(HttpInputContext hic)
  {
    // Params come through getParams, a fresh table, while headers are shared by reference with the
    // template.
    this(hic.getUrl(), hic.getParams(), hic.getHeaders(), hic.getMethod());
    this.setSessionContext(hic.getSessionContext());
    try
    {
    	// An unsupported auth type in the template is dropped, leaving this copy's auth type null.
    	this.setAuthType(hic.getAuthType());
    }
    catch(HttpTransportException hte)
    {
    }
    this.setAuthRealm(hic.getAuthRealm());
    this.setAuthUsername(hic.getAuthUsername());
    this.setAuthPassword(hic.getAuthPassword());
    this.setRequestEncoding(hic.getRequestEncoding());
  }
  
  /**
   * Get http parameter in table
   * @return java.util.Hashtable
   */
  public Hashtable getParams()
  {
  	// Returns a new table each call, but the value arrays are the same objects held by this
  	// context.
  	Hashtable htParams = new Hashtable();
    Enumeration names = getParamNames();
    if (names != null)
    {
      while (names.hasMoreElements())
      {
        String szName = (String)names.nextElement();
        String[] szValues = getParam(szName);
        htParams.put(szName, szValues);
      }
    }
    return htParams;
  }

}
