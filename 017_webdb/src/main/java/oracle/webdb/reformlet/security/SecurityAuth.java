package oracle.webdb.reformlet.security;

/** Who opens the credential vault: the logged-in user's name, or the public user. */
public class SecurityAuth
{
  private final String mUserName;
  private final boolean mIsPublicUser;

  /**
   * Neither value is checked; a null user name is kept as given.
   */
  public SecurityAuth(String userName, boolean isPublicUser)
  {
    mUserName = userName;
    mIsPublicUser = isPublicUser;
  }

  public String getUserName()
  {
    return mUserName;
  }

  public boolean isPublicUser()
  {
    return mIsPublicUser;
  }
}
