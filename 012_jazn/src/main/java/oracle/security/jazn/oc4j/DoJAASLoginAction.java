package oracle.security.jazn.oc4j;

import java.security.PrivilegedAction;

import javax.security.auth.login.LoginContext;

/**
 * Runs a JAAS login; the result is a Boolean.
 */
class DoJAASLoginAction implements PrivilegedAction
{
  private LoginContext _lc;

  DoJAASLoginAction(LoginContext lc)
  {
    _lc = lc;
  }

  public Object run()
  {
    // Boxed so the result fits PrivilegedAction's Object return.
    return Boolean.valueOf(OC4JUtil.doJAASLogin(_lc));
  }
}
