package oracle.security.jazn.spi.ldap;

import oracle.security.jazn.JAZNException;
import oracle.security.jazn.realm.RealmUser;
import oracle.security.jazn.realm.UserManager;

/**
 * The user manager of a directory realm: users are looked up by an id of a given type (name, DN,
 * GUID; oracle.ldap.util.Util.IDTYPE_*), with the attributes asked for.
 */
public interface ExtRealm extends UserManager
{
  /** The directory attribute that holds the given naming property of users (e.g. the nickname attribute). */
  public String getUserNamingAttribute(String property) throws JAZNException;

  /**
   * Unlike getUser(String), the id need not be the bare name; idType says what kind of id it is.
   */
  public RealmUser getUser(String id, int idType, String[] attributes) throws JAZNException;
}
