/*
 * Presents an existing HTTP input context as a provider request. The URL, method, parameters,
 * headers, query string, authorization, proxy and wallet settings are read from the wrapped
 * context. The connection and response state (liaison, reader, stream, content type, encoding,
 * status, cookies and timeout) stay with this object through the inherited DefaultHttpInputContext
 * code. Instances can be linked into a chain through next and previous references. The state flags
 * are fixed, so every instance reports itself as new and unchanged.
 */
package oracle.portal.wcs.transport.http;

import java.io.InputStream;
import java.io.Reader;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.servlet.http.Cookie;

import oracle.portal.wcs.session.TransportSessionContext;
import oracle.portal.wcs.transport.TransportException;
import oracle.portal.wcs.util.log.Logger;

/**
 * 
 * A default implementation of WcrHttpInputContext
 * which is delegate to an HttpInputContext instance
 * 
 */
public class DefaultWcrHttpInputContext extends DefaultHttpInputContext 
  implements WcrHttpInputContext
{
  // delegation
  private HttpInputContext m_hic;
  
  /**
   * Each setter sets only this side of a link, so code that builds the chain must set both
   * directions itself.
   */
  private WcrHttpInputContext m_next;
  
  private WcrHttpInputContext m_prev;
  
  /**
   * The implicit no-argument superclass constructor leaves the inherited URL, parameter and header
   * fields null, so the getters below read everything from hic, which must not be null; no session
   * context is set here either.
   */
  public DefaultWcrHttpInputContext(HttpInputContext hic)
  {
    m_hic = hic;
  }
  
  /**
   * The inherited getTransportLiaison calls this once, on first use. The provider liaison it
   * returns saves the transport session on status 200, throws WCS-516 on 401 and WCS-514 on any
   * other status.
   */
  protected HttpTransportLiaison createHttpTransportLiaison()
  {
    Logger.instance.log(
        "Provider: create HttpClientProviderTransportLiaison for URL = <"+getUrl()+">");
    return new HttpClientProviderTransportLiaison(this);
  }
  
  /**
   * @see oracle.portal.wcs.transport.http.WcrHttpInputContext#getNext()
   */
  public WcrHttpInputContext getNext()
  {
    return m_next;
  }
  
  /**
   * @see oracle.portal.wcs.transport.http.WcrHttpInputContext#hasNext()
   */
  public boolean hasNext()
  {
    return m_next != null;
  }
  
  /**
   * @see oracle.portal.wcs.transport.http.WcrHttpInputContext#getPrevious()
   */
  public WcrHttpInputContext getPrevious()
  {
    return m_prev;
  }
  
  /**
   * @see oracle.portal.wcs.transport.http.WcrHttpInputContext#hasPrevious()
   */
  public boolean hasPrevious()
  {
    return m_prev != null;
  }
  
  /**
   * @see oracle.portal.wcs.transport.http.WcrHttpInputContext#setNext(oracle.portal.wcs.transport.http.WcrHttpInputContext)
   */
  public void setNext(WcrHttpInputContext ic)
  {
    m_next = ic;
  }
  
  /**
   * @see oracle.portal.wcs.transport.http.WcrHttpInputContext#setPrevoius(oracle.portal.wcs.transport.http.WcrHttpInputContext)
   */
  public void setPrevoius(WcrHttpInputContext ic)
  {
    m_prev = ic;
  }

  /**
   * @see oracle.portal.wcs.transport.http.HttpInputContext#getUrl()
   */
  public String getUrl()
  {
    // The inherited toString and getParams call these getters, so they show the wrapped context's
    // values and not the inherited fields.
    return m_hic.getUrl();
  }

  /**
   * @see oracle.portal.wcs.transport.http.HttpInputContext#getMethod()
   */
  public String getMethod()
  {
    return m_hic.getMethod();
  }

  /**
   * @see oracle.portal.wcs.transport.http.HttpInputContext#getAuthType()
   */
  public String getAuthType() throws HttpTransportException
  {
    return m_hic.getAuthType();
  }

  /**
   * @see oracle.portal.wcs.transport.http.HttpInputContext#getAuthRealm()
   */
  public String getAuthRealm()
  {
    return m_hic.getAuthRealm();
  }

  /**
   * @see oracle.portal.wcs.transport.http.HttpInputContext#getAuthUsername()
   */
  public String getAuthUsername()
  {
    return m_hic.getAuthUsername();
  }

  /**
   * @see oracle.portal.wcs.transport.http.HttpInputContext#getAuthPassword()
   */
  public String getAuthPassword()
  {
    return m_hic.getAuthPassword();
  }

  /**
   * @see oracle.portal.wcs.transport.http.HttpInputContext#getProxyHost()
   */
  public String getProxyHost()
  {
    return m_hic.getProxyHost();
  }

  /**
   * @see oracle.portal.wcs.transport.http.HttpInputContext#getProxyPort()
   */
  public int getProxyPort()
  {
    return m_hic.getProxyPort();
  }

  /**
   * @see oracle.portal.wcs.transport.http.HttpInputContext#getProxyUsername()
   */
  public String getProxyUsername()
  {
    return m_hic.getProxyUsername();
  }

  /**
   * @see oracle.portal.wcs.transport.http.HttpInputContext#getProxyPassword()
   */
  public String getProxyPassword()
  {
    return m_hic.getProxyPassword();
  }

  /**
   * @see oracle.portal.wcs.transport.http.HttpInputContext#getProxyAuthType()
   */
  public String getProxyAuthType()
  {
    return m_hic.getProxyAuthType();
  }

  /**
   * @see oracle.portal.wcs.transport.http.HttpInputContext#getProxyAuthRealm()
   */
  public String getProxyAuthRealm()
  {
    return m_hic.getProxyAuthRealm();
  }

  /**
   * @see oracle.portal.wcs.transport.http.HttpInputContext#getWalletLocation()
   */
  public String getWalletLocation()
  {
    return m_hic.getWalletLocation();
  }

  /**
   * @see oracle.portal.wcs.transport.http.HttpInputContext#getWalletPassword()
   */
  public String getWalletPassword()
  {
    return m_hic.getWalletPassword();
  }

  /**
   * @see oracle.portal.wcs.transport.http.HttpInputContext#getHeaders()
   */
  public Hashtable getHeaders()
  {
    return m_hic.getHeaders();
  }

  /**
   * @see oracle.portal.wcs.transport.http.HttpInputContext#getQueryString()
   */
  public String getQueryString()
  {
    // The wrapped context builds the query string, so its parameters and its request encoding
    // decide the result.
    return m_hic.getQueryString();
  }

  /**
   * @see oracle.portal.wcs.transport.http.HttpInputContext#getParamNames()
   */
  public Enumeration getParamNames()
  {
    return m_hic.getParamNames();
  }

  /**
   * @see oracle.portal.wcs.transport.http.HttpInputContext#getParam(java.lang.String)
   */
  public String[] getParam(String szName)
  {
    return m_hic.getParam(szName);
  }
  
  /**
   * @see oracle.portal.wcs.transport.http.DefaultHttpInputContext#isStateChanged()
   */
  public boolean isStateChanged()
  {
    // Returns a constant, and setNonStateChanged does nothing, so the inherited m_bActive flag has
    // no effect in this class.
    return false;
  }
  
  /**
   * @see oracle.portal.wcs.transport.http.DefaultHttpInputContext#setNonStateChanged()
   */
  public void setNonStateChanged()
  {
  }
  
  /**
   * @see oracle.portal.wcs.transport.http.DefaultHttpInputContext#isNew()
   */
  public boolean isNew()
  {
    return true;
  }
  
  /**
   * @see oracle.portal.wcs.transport.http.DefaultHttpInputContext#setOld()
   */
  public void setOld()
  {
  }

  /**
   * @see oracle.portal.wcs.transport.http.DefaultHttpInputContext#getSessionContext()
   */
  public TransportSessionContext getSessionContext()
  {
    // Returns the context stored on this object by setSessionContext, not the wrapped one; until
    // one is set, the inherited getTimeout returns 0.
    return super.getSessionContext();
  }

  /**
   * @see oracle.portal.wcs.transport.http.DefaultHttpInputContext#getTransportLiaison()
   */
  public HttpTransportLiaison getTransportLiaison()
  {
    // Each instance keeps its own liaison field, so two wrappers around the same context open
    // separate connections.
    return super.getTransportLiaison();
  }

  /**
   * @see oracle.portal.wcs.transport.http.DefaultHttpInputContext#getReader()
   */
  public Reader getReader() throws TransportException
  {
    // When the response has no charset, the inherited code builds a reader with no encoding, and a
    // later setResponseEncoding applies one to it.
    return super.getReader();
  }

  /**
   * @see oracle.portal.wcs.transport.http.DefaultHttpInputContext#getTimeout()
   */
  public int getTimeout()
  {
    return super.getTimeout();
  }

  /**
   * @see oracle.portal.wcs.transport.http.DefaultHttpInputContext#getTimeConsumed()
   */
  public int getTimeConsumed()
  {
    return super.getTimeConsumed();
  }
  
  /**
   * @see oracle.portal.wcs.transport.http.DefaultHttpInputContext#getContentType()
   */
  public String getContentType() throws TransportException
  {
    return super.getContentType();
  }

  /**
   * @see oracle.portal.wcs.transport.http.DefaultHttpInputContext#getResponseEncoding()
   */
  public String getResponseEncoding() throws TransportException
  {
    return super.getResponseEncoding();
  }

  /**
   * @see oracle.portal.wcs.transport.http.DefaultHttpInputContext#setResponseEncoding(java.lang.String)
   */
  public void setResponseEncoding(String szEncoding) throws TransportException
  {
    super.setResponseEncoding(szEncoding);
  }

  /**
   * @see oracle.portal.wcs.transport.http.DefaultHttpInputContext#open()
   */
  public void open() throws TransportException
  {
    super.open();
  }

  /**
   * @see oracle.portal.wcs.transport.http.DefaultHttpInputContext#close()
   */
  public void close() throws TransportException
  {
    // Closes only this object's reader and liaison; the wrapped context is not touched.
    super.close();
  }

  /**
   * @see oracle.portal.wcs.transport.http.DefaultHttpInputContext#getEffectiveUri()
   */
  public String getEffectiveUri() throws TransportException
  {
    // The inherited code caches the value after the first call, so later calls return the same
    // URI.
    return super.getEffectiveUri();
  }

  /**
   * @see oracle.portal.wcs.transport.http.DefaultHttpInputContext#getResponseHeaders()
   */
  public Hashtable getResponseHeaders() throws TransportException
  {
    return super.getResponseHeaders();
  }

  /**
   * @see oracle.portal.wcs.transport.http.DefaultHttpInputContext#getResponseStatus()
   */
  public int getResponseStatus() throws TransportException
  {
    return super.getResponseStatus();
  }

  /**
   * @see oracle.portal.wcs.transport.http.DefaultHttpInputContext#getResponseCookies()
   */
  public Cookie[] getResponseCookies()
  {
    return super.getResponseCookies();
  }

  /**
   * @see oracle.portal.wcs.transport.http.DefaultHttpInputContext#getInputStream()
   */
  public InputStream getInputStream() throws TransportException
  {
    return super.getInputStream();
  }
}
