package oracle.security.jazn.oc4j;

import java.security.PrivilegedAction;

import javax.security.auth.callback.CallbackHandler;

/**
 * Builds the JAAS login context of an application (the default one when it has none).
 */
class GetLoginContextAction implements PrivilegedAction
{
  private String _appName;
  private CallbackHandler _cbHandler;

  GetLoginContextAction(String appName, CallbackHandler cbHandler)
  {
    _appName = appName;
    _cbHandler = cbHandler;
  }

  /**
   * Passed to doPrivileged, the lookup runs with this code's own permissions instead of its
   * callers'.
   */
  public Object run()
  {
    return OC4JUtil.getLoginContext(_appName, _cbHandler);
  }
}
