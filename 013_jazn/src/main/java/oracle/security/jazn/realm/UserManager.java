package oracle.security.jazn.realm;

import java.util.Set;
import oracle.security.jazn.JAZNException;

/**
 * The users of a realm, looked up by their bare name.
 */
public interface UserManager
{
  public RealmUser createUser(String name) throws JAZNException;

  public RealmUser createUser(String name, String password) throws JAZNException;

  public void dropUser(String name, boolean cascade) throws JAZNException;

  /** The user of that name, or null. */
  public RealmUser getUser(String name) throws JAZNException;

  public Set getUsers() throws JAZNException;

  public int getUserCount() throws JAZNException;
}
