/*
 * Turns an HTTP Authorization header into a bare user name for the container, or null when no user
 * is established. getAuthentication decodes the token, accepts it once with the service's
 * credentials and cuts the principal down to a name, recording success or failure as a thread
 * attribute through JAZNUserManager. reject sends the challenge that makes the client retry with a
 * token.
 */
package oracle.security.jazn.oc4j;

import com.dorbevel.server.http.HttpAuthenticator;

import java.io.IOException;
import java.net.PasswordAuthentication;
import java.util.Base64;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.util.Dbg;
import oracle.security.jazn.util.Env;

import org.ietf.jgss.GSSContext;
import org.ietf.jgss.GSSCredential;
import org.ietf.jgss.GSSManager;
import org.ietf.jgss.GSSName;
import org.ietf.jgss.Oid;

/**
 * Windows-native web authentication (SPNEGO, RFC 4559): the browser's "Negotiate" token is
 * accepted with the service's Kerberos credentials, and the client principal, without its
 * Kerberos realm or Windows domain, is the user. With SSO fallback on ("true"), a request without
 * a token is handed to the SSO authenticator.
 */
public class KerberosAuthenticator implements HttpAuthenticator
{
  private boolean    _ssoFallback;
  private String     _serviceName;
  private String     _domainSep;
  private JAZNConfig _config;

  public KerberosAuthenticator(String ssoFallback, String serviceName, String winDomainSep,
                               JAZNConfig config)
  {
    // Any value but a case-insensitive "true", null included, turns the fallback off.
    _ssoFallback = "true".equalsIgnoreCase(ssoFallback);
    _serviceName = serviceName;
    _domainSep = winDomainSep;
    _config = config;
  }

  public String getAuthType()
  {
    return "WINDOWS_KERBEROS_AUTH";
  }

  public PasswordAuthentication getAuthentication(HttpServletRequest req)
  {
    String header = req.getHeader("Authorization");
    // 10 is the length of "Negotiate " with its space; the scheme matches without regard to case,
    // so "negotiate abc" passes too.
    if (header == null || !header.regionMatches(true, 0, "Negotiate ", 0, 10))
      return _ssoFallback ? new WebSSOAuthenticator(_config, null).getAuthentication(req) : null;
    try
    {
      byte[] token = Base64.getDecoder().decode(header.substring(10).trim());
      GSSManager mgr = GSSManager.getInstance();
      // With no service name, the credentials are taken for the default principal of the process.
      GSSName service = (_serviceName == null) ? null
        : mgr.createName(_serviceName, GSSName.NT_HOSTBASED_SERVICE);
      GSSCredential cred = mgr.createCredential(service, GSSCredential.INDEFINITE_LIFETIME,
        new Oid("1.3.6.1.5.5.2"), GSSCredential.ACCEPT_ONLY);
      GSSContext ctx = mgr.createContext(cred);
      // Only one round is handled: a context that still needs another token from the client leaves
      // the request unauthenticated.
      ctx.acceptSecContext(token, 0, token.length);
      if (!ctx.isEstablished())
        return null;
      String user = ctx.getSrcName().toString();
      // For example "DOM\bob@REALM" with separator "\" becomes "DOM\bob" once the realm is cut at
      // '@', then "bob" after the separator.
      int at = user.indexOf('@');
      if (at >= 0) user = user.substring(0, at);
      int sep = (_domainSep == null || _domainSep.length() == 0) ? -1 : user.indexOf(_domainSep);
      if (sep >= 0) user = user.substring(sep + _domainSep.length());
      ctx.dispose();
      JAZNUserManager.putThrAttr(Env.AUTH_STATUS, Env.AUTH_STATUS_AUTHENTICATED);
      // The password is empty because the token, not a password, proved who the user is.
      return new PasswordAuthentication(user, new char[0]);
    }
    catch (Exception e)
    {
      // Any decoding or GSS failure, a malformed Base64 token included, becomes a recorded
      // authentication failure and a null result instead of an exception.
      if (Dbg.LOG) e.printStackTrace();
      JAZNUserManager.putThrAttr(Env.AUTH_STATUS, Env.AUTH_STATUS_AUTHENTICATION_FAILURE);
      return null;
    }
  }

  public void reject(HttpServletRequest req, HttpServletResponse resp) throws IOException
  {
    // A committed response can no longer change its headers or status, so nothing is sent then.
    if (!resp.isCommitted())
    {
      resp.setHeader("WWW-Authenticate", "Negotiate");
      resp.sendError(HttpServletResponse.SC_UNAUTHORIZED);
    }
  }
}
