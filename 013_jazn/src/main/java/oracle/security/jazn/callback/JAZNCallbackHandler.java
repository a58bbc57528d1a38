/*
 * Answers login modules with values the caller supplied in advance. handle() fills each callback
 * in the array by its type from the fields, and any other type aborts the login with
 * UnsupportedCallbackException. The context callback gets the configuration plus the request
 * returned by OC4JUtil, stored under the servlet request's class name. Constructors and setters
 * must set the fields before handle runs; a field left unset is passed on as null.
 */
package oracle.security.jazn.callback;

import com.dorbevel.security.UserManager;

import java.io.IOException;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.callback.UnsupportedCallbackException;
import javax.servlet.http.HttpServletRequest;

import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.JAZNWebAppConfig;
import oracle.security.jazn.login.module.digest.DigestResponse;
import oracle.security.jazn.login.module.digest.DigestResponseCallback;
import oracle.security.jazn.oc4j.OC4JUtil;

/**
 * Answers the JAZN login modules from what the container gathered: the user's name and password,
 * the JAZN configuration with the HTTP request being served, the container's user manager and the
 * HTTP Digest response.
 */
public class JAZNCallbackHandler implements CallbackHandler
{
  private JAZNConfig       _config;
  private JAZNWebAppConfig _jwaConfig;
  private UserManager      _userMgr;
  private String           _name;
  /**
   * setPassword keeps the caller's array itself, and handle passes that same array on.
   */
  private char[]           _password;
  private DigestResponse   _digestResponse;

  public JAZNCallbackHandler(JAZNConfig config, JAZNWebAppConfig jwaConfig)
  {
    _config = config;
    _jwaConfig = jwaConfig;
  }

  public JAZNCallbackHandler(JAZNConfig config, JAZNWebAppConfig jwaConfig, String name, String password)
  {
    // Leaves the user manager and the digest response null, so those callbacks receive null.
    this(config, jwaConfig, null, name, password, null);
  }

  public JAZNCallbackHandler(JAZNConfig config, JAZNWebAppConfig jwaConfig, UserManager userMgr,
                             String name, String password, DigestResponse digestResponse)
  {
    // Chains to the two-argument constructor to set the configuration first.
    this(config, jwaConfig);
    _userMgr = userMgr;
    _name = name;
    // A null password stays null, and the password callback then receives null.
    _password = (password == null) ? null : password.toCharArray();
    _digestResponse = digestResponse;
  }

  public void setName(String name)
  {
    _name = name;
  }

  public void setPassword(char[] password)
  {
    _password = password;
  }

  public void handle(Callback[] callbacks) throws IOException, UnsupportedCallbackException
  {
    // Callbacks are filled in array order; an unsupported one throws after the earlier ones were
    // already filled.
    for (int i = 0; i < callbacks.length; i++)
    {
      Callback cb = callbacks[i];
      if (cb instanceof NameCallback)
        ((NameCallback)cb).setName(_name);
      else if (cb instanceof PasswordCallback)
        ((PasswordCallback)cb).setPassword(_password);
      else if (cb instanceof JAZNConfigCallback)
        ((JAZNConfigCallback)cb).setJAZNConfig(_config);
      else if (cb instanceof JAZNContextCallback)
      {
        ((JAZNContextCallback)cb).setJAZNConfig(_config);
        // the HTTP request the container is serving on this thread, if any
        ((JAZNContextCallback)cb).setContextObject(HttpServletRequest.class.getName(),
                                                   OC4JUtil.getHttpServletRequest());
      }
      else if (cb instanceof UserManagerCallback)
        ((UserManagerCallback)cb).setUserManager(_userMgr);
      else if (cb instanceof DigestResponseCallback)
        ((DigestResponseCallback)cb).setDigestResponse(_digestResponse);
      else
        throw new UnsupportedCallbackException(cb, "Unrecognized Callback");
    }
  }
}
