package oracle.webdb.wsrp.server;

import java.security.Principal;

/**
 * The principal of a user the consumer named.
 */
public class RemoteUserImpl implements Principal
{
  private UserInfo mUserInfo;

  public RemoteUserImpl(UserInfo userInfo)
  {
    mUserInfo = userInfo;
  }

  /**
   * Null for an anonymous user, whose UserInfo holds no name.
   */
  public String getName()
  {
    return mUserInfo.getName();
  }

  public String toString()
  {
    return getName();
  }
}
