/*
 * Reads the current thread's server state to reach the HTTP request handler, and from it the
 * servlet request, response, session and web application; each getter returns null as soon as one
 * link in that chain is missing. The application name comes from the HTTP application when there
 * is one, and otherwise from the naming-context application. doWith runs a PrivilegedAction under
 * a swapped thread context class loader and puts the saved loader back in a finally block. The
 * JAAS helpers build a LoginContext, retrying with the Env.JAZN_UM_APP entry, and turn the login
 * outcome into a boolean, throwing only for exceptions that are not LoginExceptions.
 */
package oracle.security.jazn.oc4j;

import com.dorbevel.server.Application;
import com.dorbevel.server.ThreadState;
import com.dorbevel.server.http.DorbevelHttpServletRequest;
import com.dorbevel.server.http.HttpApplication;
import com.dorbevel.server.http.HttpApplicationConfig;
import com.dorbevel.server.http.HttpRequestHandler;

import java.security.AccessController;
import java.security.PrivilegedAction;

import javax.naming.NamingException;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.login.AccountExpiredException;
import javax.security.auth.login.CredentialExpiredException;
import javax.security.auth.login.FailedLoginException;
import javax.security.auth.login.LoginContext;
import javax.security.auth.login.LoginException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.JAZNRuntimeException;
import oracle.security.jazn.util.Dbg;
import oracle.security.jazn.util.Env;
import oracle.security.jazn.util.Misc;

/**
 * OC4J Utility class.
 */
public class OC4JUtil
{
  public static final HttpRequestHandler getHttpRequestHandler()
  {
    ThreadState ts = ThreadState.getCurrentState();
    // With no applicationThread there is no handler to read, so the caller gets null.
    if (ts.applicationThread != null)
      return (HttpRequestHandler)ts.applicationThread.httpHandler;
    else
      return null;
  }

  public static final HttpServletRequest getHttpServletRequest()
  {
    HttpRequestHandler handler = getHttpRequestHandler();

    if (handler != null)
      return (HttpServletRequest)handler.request;
    else
      return null;
  }

  public static final HttpServletResponse getHttpServletResponse()
  {
    HttpRequestHandler handler = getHttpRequestHandler();

    if (handler != null)
      return (HttpServletResponse)handler.response;
    else
      return null;
  }

  public static final HttpSession getHttpSession(boolean create)
  {
    HttpServletRequest req = getHttpServletRequest();

    if (req != null)
      return req.getSession(create);
    else
      return null;
  }

  public static final HttpApplication getHttpApplication()
  {
    HttpServletRequest req = getHttpServletRequest();

    // Only the server's own request type exposes getApplication, so a request of any other class
    // yields null.
    if (req != null && req instanceof DorbevelHttpServletRequest)
      return ((DorbevelHttpServletRequest)req).getApplication();
    else
      return null;
  }

  public static final HttpApplicationConfig getHttpApplicationConfig()
  {
    HttpApplication app = getHttpApplication();

    if (app != null)
      return app.getConfig();
    else
      return null;
  }

  public static final Application getApplication()
  {
    ThreadState ts = ThreadState.getCurrentState();

    // Without thread state or a context container there is nothing to ask for the application.
    if ( ts == null || ts.contextContainer == null)
      return null;

    try
    {
      return ts.contextContainer.getApplication();
    }
    catch (NamingException e)
    {
      // A naming failure is absorbed, so callers see the same null as "no application".
      if (Dbg.LOG) e.printStackTrace();
      return null;
    }
  }

  public static final String getApplicationName()
  {
    // The HTTP application takes precedence, and each lookup is made twice, walking the
    // thread-state chain again for the name.
    if (getHttpApplication() != null)
      return getHttpApplication().getName();
    else if (getApplication() != null)
      return getApplication().getName();
    else
      return null;
  }

  public static Object doWith(ClassLoader newLdr, java.security.PrivilegedAction action)
  {
    // Both arguments are required.
    if (newLdr == null || action == null) throw new IllegalArgumentException();

    ClassLoader ctxLdr = (ClassLoader)
      java.security.AccessController.doPrivileged(
        new GetThreadContextClassLoaderAction());

    // Refusing a loader that is already current means callers must check for that case before
    // calling, as doWithJAZNClsLdr does.
    if (ctxLdr == newLdr) throw new IllegalArgumentException();

    try
    {
      java.security.AccessController.doPrivileged(
        new SetThreadContextClassLoaderAction(newLdr));

      // Any Throwable from the action, including unchecked ones, reaches the caller wrapped in a
      // JAZNRuntimeException.
      return action.run();
    }catch(Throwable e)
    {
      if (Dbg.LOG)
        e.printStackTrace();
      throw new JAZNRuntimeException(e.getMessage(), e);
    }finally
    {
      // Restoring in finally keeps the thread from being left on newLdr when the action fails.
      java.security.AccessController.doPrivileged(
        new SetThreadContextClassLoaderAction(ctxLdr));
    }
  }

  /**
     * <code>doWithJAZNClsLdr</code> executes the action with the class loader
     * which loaded JAZN set as the thread context class loader. If that class
     * loader is unavailable or already the context class loader, the action
     * is run directly.
     *
     * @param config JAZN configuration used to locate the JAZN class loader.
     * @param action <code>PrivilegedAction</code> to be executed.
     *
     */
  public static Object doWithJAZNClsLdr(JAZNConfig config, java.security.PrivilegedAction action)
  {
    if (action == null) throw new IllegalArgumentException();

    ClassLoader jaznClsLdr =
      (ClassLoader)AccessController.doPrivileged(
        new GetJAZNClassLoaderAction(config));

    ClassLoader thrCtxClsLdr =
      (ClassLoader)AccessController.doPrivileged(
        new GetThreadContextClassLoaderAction());

    // The swap is skipped when the JAZN loader is unknown or already current, which also avoids
    // doWith rejecting identical loaders.
    if (jaznClsLdr == null || thrCtxClsLdr.equals(jaznClsLdr))
      return action.run();
    else
      return doWith(jaznClsLdr, action);
  }

  public static LoginContext getLoginContext(String appName, CallbackHandler cbHandler)
  {
    LoginContext     lc     = null;

    try
    {
      // A null name selects the default JAZN_UM_APP entry, so the catch below never compares a
      // null name.
      if (appName == null)
        appName = Env.JAZN_UM_APP;

      lc = new LoginContext(appName, cbHandler);
    }
    catch (Exception accExc)
    {
      // A failing named entry is retried once with JAZN_UM_APP; if that was already the name, or
      // the retry also fails, lc stays null.
      if (!appName.equals(Env.JAZN_UM_APP))
      {
        if (Dbg.LOG)
          System.out.println("No Login Module configured for application " +
            appName + ". Using default Login Module, RealmLoginModule.");

        try
        {
          lc = new LoginContext(Env.JAZN_UM_APP, cbHandler);
        }
        catch (Exception e)
        {
          if (Dbg.LOG)
            e.printStackTrace();
        }
      }
      else
      {
        if (Dbg.LOG)
          accExc.printStackTrace();
      }
    }

    return lc;

  }

  public static boolean doJAASLogin(String appName, CallbackHandler cbHandler)
  {
    // A null LoginContext from getLoginContext goes straight to the false path.
    return doJAASLogin(getLoginContext(appName, cbHandler));
  }

  public static boolean doJAASLogin(LoginContext lc)
  {
    if (lc != null)
    {
      try
      {
        // The catch order matters because the first three exceptions are LoginException
        // subclasses. For example, a wrong password that raises FailedLoginException prints
        // "Authentication Failed" and returns false, while a non-LoginException is rethrown
        // wrapped.
        lc.login();
        return true;
      }
      catch (AccountExpiredException aee)
      {
        if (Dbg.LOG) aee.printStackTrace();
        System.out.println("Your account has expired. Please notify your administrator.");
      }
      catch (CredentialExpiredException cee)
      {
        if (Dbg.LOG) cee.printStackTrace();
        System.out.println("Your credentials have expired.");
      }
      catch (FailedLoginException fe)
      {
        if (Dbg.LOG) fe.printStackTrace();
        System.out.println("Authentication Failed");
      }
      catch (LoginException le)
      {
        if (Dbg.LOG) le.printStackTrace();
        System.out.println("Authentication Failed");
      }
      catch (Exception e)
      {
        if (Dbg.LOG) e.printStackTrace();
        // The message is looked up in the resource bundle using this text as its key.
        String msg = Misc.getResourceBundle().getString("Invalid configuration for user authentication.");
        throw new JAZNRuntimeException(msg, e);
      }
    }

    if (Dbg.LOG) System.out.println("Authentication: FAILED.");
    return false;
  }

  public final static void dumpThrState()
  {
  }

}
