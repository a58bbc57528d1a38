/*
 * Ties HTTP Basic authorization and response handling for the studio to the shared
 * TransportSessionContext. Before a request, setupHttpAuthorization does one of two things: if
 * authorization is pending, it decodes the incoming Basic authorization header into the input
 * context and caches it in the session; otherwise it copies the cached credentials for the target
 * host and port. After a response, handleStatusCode saves the transport session and sets or clears
 * the pending flag. A 401 sets the flag, so the next setup call reads the header again, while
 * other non-200 codes run handleError and throw WCS-514.
 */
package oracle.portal.wcs.transport.http;

import HTTPClient.NVPair;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Hashtable;
import java.util.Vector;

import javax.servlet.http.Cookie;

import oracle.portal.wcs.common.HttpHeaderConstants;
import oracle.portal.wcs.session.TransportSessionContext;
import oracle.portal.wcs.util.HttpServletRequestUtil;
import oracle.portal.wcs.util.UrlUtil;
import oracle.portal.wcs.util.log.Logger;

import java.util.Base64;

/**
 * This class extends HttpClientTransportLiaison and customizes it for use
 * in the Web Clipping Studio.
 */
public class HttpClientStudioTransportLiaison extends HttpClientTransportLiaison
									implements HttpHeaderConstants
{
	protected HttpClientStudioTransportLiaison(HttpInputContext ctx)
	{
		super(ctx);
	}

	/**
	 * With no session context there is no cache and no pending flag, so the input context keeps
	 * whatever authorization it already has.
	 */
	protected void setupHttpAuthorization() throws HttpTransportException
	{
                TransportSessionContext	tsc = m_ctx.getSessionContext();

                if(tsc == null)
                        return;

                if(tsc.isAuthPending())
                {
			Logger.instance.log(
					"==> Auth Pending ...");

                        Hashtable   htHeaders = m_ctx.getHeaders();
                        String      szAuthHeaderValue =
					(String)htHeaders.get("authorization");

			Logger.instance.log(
					"Authorization header present : " +
					(szAuthHeaderValue != null));

			// Format of the szAuthHeaderValue should be :
			// 	"Basic <base64 of username:password>"

                        if(szAuthHeaderValue != null)
                        {
                                // For "Basic dXNlcjpwdw==" iSpace is 5, so only the encoded part
                                // after the scheme is decoded; with no space iSpace is -1 and the
                                // whole value is decoded.
                                int iSpace = szAuthHeaderValue.indexOf(" ");

                                NVPair unpw = getBasicAuthorization(
                                        szAuthHeaderValue.substring(iSpace + 1));

                                m_ctx.setAuthUsername(unpw.getName());
                                m_ctx.setAuthPassword(unpw.getValue());
				// Type and realm are taken from the session context, because the Basic header
				// carries only the username and password.
				m_ctx.setAuthType(
					m_ctx.getSessionContext().getAuthType());
				m_ctx.setAuthRealm(
					m_ctx.getSessionContext().getAuthRealm());

                                // add authorization info into cache
                                // so subsequent reqest to the same server
                                // can pick this value up

                                m_ctx.getSessionContext().
                                        addHttpAuthorizationInfo(
                                                        getAuthorizationInfo());
                        }
                }
                else
		{
			Logger.instance.log(
					"==> Auth Not Pending ...");
                        copyHttpAuthorizationInfo();
		}
	}

	private Cookie[] getCookies(TransportSessionContext tsc)
	{
		Vector cookies = tsc.getTransportSessionCookies();

		return HttpServletRequestUtil.
				httpClientCookiesToServletCookies(cookies);
	}

	protected void handleStatusCode(int iStatusCode, String szReasonLine)
		throws HttpTransportException
	{
		// get the session context first
		TransportSessionContext	tsc = m_ctx.getSessionContext();

		// see if no sesion context at all
		if(tsc == null)
			return;

		switch(iStatusCode)
		{
			case HttpURLConnection.HTTP_OK:
				// Cookie comparison happens only for a new input context, which then also gets the
				// cached authorization.
				if(m_ctx.isNew())
				{
					// This snapshot is taken before saveTransportSession, so the comparison can
					// show whether saving the response changed the session cookies.
					Cookie[]	aInitServletCookies = getCookies(tsc);

					Logger.instance.log(
					    "saveTransportSession in getHttpResponse ...");
					tsc.saveTransportSession();

					// check response cookies
					Cookie[] aRespServletCookies = getCookies(tsc);

					// The context is marked unchanged only when both cookie arrays are equal;
					// otherwise its state-changed flag is left as it was.
					checkInputContextCookieState(
							aInitServletCookies,
							aRespServletCookies);
					copyHttpAuthorizationInfo();
				}
				else
					tsc.saveTransportSession();
				// Any 200 response clears the flag, so later setup calls copy the cached
				// credentials instead of parsing a header.
				tsc.setAuthPending(false);
				break;
			case HttpURLConnection.HTTP_UNAUTHORIZED:
				// Marking authorization pending makes the next setupHttpAuthorization take
				// credentials from the request's authorization header.
				tsc.setAuthPending(true);
				handleError();
				break;
			default:
                                // treat every other response code as error
				// change the received status code into user deinfed
				// exception
				handleError();
				Logger.instance.log(
						"Status code = " +
						iStatusCode + ", reason = " +
						szReasonLine);
				// handleError has already run before this exception is thrown, as in the 401 case.
				throw new HttpTransportException("WCS-514",
					new Integer(iStatusCode),
					m_ctx.getUrl(), m_ctx.getMethod());
		}
	}
	
	private void checkInputContextCookieState(
			Cookie[]    aInitServletCookies,
			Cookie[]    aRespServletCookies)
	{
		if(HttpServletRequestUtil.
				isEqual(aInitServletCookies, aRespServletCookies))
			m_ctx.setNonStateChanged();
	}

        private void copyHttpAuthorizationInfo()
        {
                // ger session context
                TransportSessionContext	tsc = m_ctx.getSessionContext();

                // The lookup is keyed by the host and port of m_uri; a null result leaves the
                // input context's authorization fields untouched.
                HttpAuthorizationInfo	authInfo =
				tsc.getHttpAuthorizationInfo(
					m_uri.getHost(),
					UrlUtil.getPort(m_uri));

		Logger.instance.log(
				"Copy into current HIC of AuthorizationInfo = " +
				authInfo);

                // copy into current HIC
                if(authInfo != null)
                {
                        m_ctx.setAuthType(authInfo.getScheme());
                        m_ctx.setAuthRealm(authInfo.getRealm());
                        m_ctx.setAuthUsername(authInfo.getUsername());
                        m_ctx.setAuthPassword(authInfo.getPassword());
                }
        }

	// get username and password
	// szAuth = username:password encoded in base64
	private NVPair getBasicAuthorization(String szAuth)
		throws HttpTransportException
	{
		// The MIME decoder skips characters outside the base64 alphabet, such as line breaks,
		// instead of rejecting them.
		Base64.Decoder	dec = Base64.getMimeDecoder();
		String			szValue = null;
		try
		{
			byte[]	baValue = dec.decode(szAuth);
			// The decoded bytes are turned into text with the platform default charset.
			szValue = new String(baValue);
		}
		catch(IllegalArgumentException e)
		{
			// Malformed base64 is reported as WCS-513, wrapping the decoder's exception.
			throw new HttpTransportException("WCS-513", e);
		}

		// The split is at the first colon, so "user:a:b" yields the username "user" and the
		// password "a:b".
		int iCol = szValue.indexOf(':');

		return new NVPair(szValue.substring(0, iCol), // username
			szValue.substring(iCol + 1));	// password
	}
}
