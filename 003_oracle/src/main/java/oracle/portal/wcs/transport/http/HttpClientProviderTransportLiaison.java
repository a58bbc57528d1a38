package oracle.portal.wcs.transport.http;

import java.net.HttpURLConnection;

import oracle.portal.wcs.exmsgs.WcExceptionConstants;
import oracle.portal.wcs.session.TransportSessionContext;

/**
 * HttpClientProviderTransportLiaison abstracts the various communication
 * protocols between studio and provider.
 * 
 * It handles the Http-specific authorization required by a provider. 
 */
public class HttpClientProviderTransportLiaison 
  extends HttpClientTransportLiaison
  implements WcExceptionConstants
{
  /**
  * Cstor
  * @param ctx oracle.portal.wcs.transport.http.HttpInputContext
  */
  protected HttpClientProviderTransportLiaison(HttpInputContext ctx)
  {
    super(ctx);
  }
  
  /**
   * Server authorization with provider.
   */
  protected void setupHttpAuthorization() throws HttpTransportException
  {
    HttpAuthorizationInfo aiAuth = getAuthorizationInfo();
    // Relies on a session context being set on the input context, or this throws
    // NullPointerException.
    if (aiAuth != null)
      m_ctx.getSessionContext().addHttpAuthorizationInfo(aiAuth);
  }
  
  /**
   * Handle generic status code.
   */
  protected void handleStatusCode(int iStatusCode, String szReasonLine)
    throws HttpTransportException
  {
    TransportSessionContext tsc = m_ctx.getSessionContext();
    switch(iStatusCode)
    {
    case HttpURLConnection.HTTP_OK:
      // The transport session is saved only on a 200 response.
      tsc.saveTransportSession();
      break;
    // A 401 means no usable auth info was found, and is reported as WCS-516 with auth type, realm
    // and URL.
    case HttpURLConnection.HTTP_UNAUTHORIZED:
      // implicit auth info not found
      throw new HttpTransportException("WCS-516", 
        m_ctx.getAuthType(), m_ctx.getAuthRealm(),m_ctx.getUrl());
    // Any other status, including other 2xx and 3xx codes, fails as WCS-514.
    default:
      // Since all the other status code can not handled properly,
      // report the general response failure
      throw new HttpTransportException("WCS-514",
        new Integer(iStatusCode), m_ctx.getUrl(), m_ctx.getMethod());
    }
  }
 
}
