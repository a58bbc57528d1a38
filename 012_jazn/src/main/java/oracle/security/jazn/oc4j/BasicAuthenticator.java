/*
 * HTTP Basic authenticator that reads the Authorization header, decodes the credentials and logs
 * the user in through JAAS. getAuthentication builds a login context from the application name and
 * a shared callback handler loaded with the name and password. It runs the login under the
 * configured class loader and, on success, stores the subject in a thread attribute; the
 * authentication status is stored in both cases. reject answers with a 401 and a challenge that
 * names the realm. The callback handler and login context live in fields shared across requests,
 * so the steps that fill and read them run under this object's lock.
 */
package oracle.security.jazn.oc4j;

import com.dorbevel.server.http.HttpAuthenticator;
import com.dorbevel.util.Base64Utils;

import java.io.IOException;
import java.net.PasswordAuthentication;

import javax.security.auth.Subject;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.login.LoginContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.JAZNRuntimeException;
import oracle.security.jazn.JAZNWebAppConfig;
import oracle.security.jazn.callback.JAZNCallbackHandler;
import oracle.security.jazn.util.Dbg;
import oracle.security.jazn.util.Env;

class BasicAuthenticator implements HttpAuthenticator
{
  private JAZNConfig _config;
  private JAZNWebAppConfig _jwaConfig;
  private String _appName;
  private LoginContext _loginCtx;
  private JAZNCallbackHandler _cbHandler;
  /**
   * Realm text sent in the challenge; it defaults to JAAS unless the constructor or setRealm
   * supplies another.
   */
  protected String _realm = "JAAS";

  public BasicAuthenticator(JAZNConfig config)
  {
    this(config, null, null);
  }

  public BasicAuthenticator(JAZNConfig config, JAZNWebAppConfig jwaConfig,
                            String realm)
  {
    // Falls back to the global configuration from JAZNConfig.getJAZNConfig when none is passed.
    if (config != null)
      _config = config;
    else
      _config = JAZNConfig.getJAZNConfig();

    _jwaConfig = jwaConfig;
    if (realm != null)
      _realm = realm;
  }

  public JAZNConfig getJAZNConfig()
  {
    return _config;
  }

  public JAZNWebAppConfig getJAZNWebAppConfig()
  {
    return _jwaConfig;
  }

  public String getAuthType()
  {
    return "BASIC";
  }

  synchronized public String getApplicationName()
  {
    // Looked up once, then reused for every later login.
    if (_appName == null)
      _appName = OC4JUtil.getApplicationName();

    return _appName;
  }

  synchronized public CallbackHandler getCallbackHandler(String name,
      char[] passwd)
  {
    // One handler is created lazily and reused; each call overwrites its name and password, so its
    // values belong to the most recent caller.
    if (_cbHandler == null)
      _cbHandler = new JAZNCallbackHandler(getJAZNConfig(),
          getJAZNWebAppConfig());

    _cbHandler.setName(name);
    _cbHandler.setPassword(passwd);

    return _cbHandler;
  }

  synchronized public LoginContext getLoginContext(String name, char[] passwd)
  {
    try
    {
      GetLoginContextAction act = new GetLoginContextAction(
          getApplicationName(), getCallbackHandler(name, passwd));

      // Stores the new context in _loginCtx, which getAuthentication reads back to obtain the
      // subject after a successful login.
      _loginCtx = (LoginContext ) OC4JUtil.doWithJAZNClsLdr(getJAZNConfig(),
          act);
    }
    catch (Throwable ex)
    {
      if (Dbg.LOG)
        ex.printStackTrace();
      throw new JAZNRuntimeException(ex.getMessage(), ex);
    }

    return _loginCtx;
  }

  public void setRealm(String realm)
  {
    this._realm = realm;
  }

  public PasswordAuthentication getAuthentication(HttpServletRequest req)
  {
    String user;
    char[] passwd;
    String header = req.getHeader("AUTHORIZATION");

    if (header == null)
      return null;

    // For a header of the form "Basic <credentials>" the space is at index 5 and the prefix is
    // matched case-insensitively; a header with no space, or one that starts with a space, yields
    // null.
    int base = header.indexOf(' ');
    if (base <= 0 ||
        !header.substring(0, base).equalsIgnoreCase("Basic"))
      return null;

    int i = 0;
    byte b64[];
    try
    {
      b64 = Base64Utils.decode(header
          .substring(base + 1, header.length()).toCharArray());
    }
    catch (IllegalArgumentException ex)
    {
      // Malformed Base64 is treated as no credentials rather than as a failure.
      return null;
    }

    // split the decoded "user:password" at the first colon
    for (; i < b64.length; i++)
    {
      if (b64[i] == ':')
      {
        user = new String(b64, 0, i);
        // The pre-increment moves i past the colon, so the password is everything after the first
        // colon and may itself contain colons. For example, "ab:cd" (length 5) has its colon at 2,
        // i becomes 3, and passwd gets 5 - 3 = 2 chars.
        passwd = new char[b64.length - (++i)];

        for (int j = 0; j < (b64.length - i); j++)
          passwd[j] = (char ) b64[i + j];

        // login via JAAS
        boolean authenticated = true;

        // Holding the lock keeps another request from replacing the shared handler or _loginCtx
        // between the login and the read of its subject.
        synchronized (this)
        {
          authenticated = ((Boolean ) OC4JUtil
              .doWithJAZNClsLdr(getJAZNConfig(),
              new DoJAASLoginAction(getLoginContext(user, passwd))))
              .booleanValue();

          // Add the subject into context
          if (authenticated)
          {
            Subject subject = _loginCtx.getSubject();
            JAZNUserManager.putThrAttr(Env.JAAS_SUBJECT, subject);
          }
        }

        String authMsg = authenticated ? Env.AUTH_STATUS_AUTHENTICATED :
            Env.AUTH_STATUS_AUTHENTICATION_FAILURE;

        // The status is recorded for both outcomes, and the credentials are returned even after a
        // failed login, so the return value alone does not show whether login succeeded.
        JAZNUserManager.putThrAttr(Env.AUTH_STATUS, authMsg);

        return new PasswordAuthentication(user, passwd);
      }
    }
    // Decoded credentials without a colon yield null.
    return null;
  }

  public void reject(HttpServletRequest req, HttpServletResponse resp)
      throws IOException
  {
    // Does nothing once the response is committed, since headers can no longer be set then.
    if (!resp.isCommitted())
    {
      resp.setHeader("WWW-Authenticate", "Basic realm=\"" +
          _realm + '"');
      resp.sendError(HttpServletResponse.SC_UNAUTHORIZED);
    }
  }
}
