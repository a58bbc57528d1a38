package oracle.security.jazn.callback;

import com.dorbevel.security.UserManager;

import javax.security.auth.callback.Callback;

/**
 * Asks the callback handler for the container's user manager a login module should look users up in.
 */
public class UserManagerCallback implements Callback
{
  /**
   * Null when the handler was built without a user manager.
   */
  private UserManager _userMgr;

  public void setUserManager(UserManager userMgr)
  {
    _userMgr = userMgr;
  }

  public UserManager getUserManager()
  {
    return _userMgr;
  }
}
