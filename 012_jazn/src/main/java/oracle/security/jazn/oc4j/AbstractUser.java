package oracle.security.jazn.oc4j;

import com.dorbevel.security.User;

import java.util.Set;

/**
 * Base of the JAZN users: a name, with a description and password held here unless a subclass
 * takes them from its store. Users are equal when their names are.
 */
abstract class AbstractUser implements User
{
  protected String _name;
  protected String _description;
  protected String _password;

  protected AbstractUser()
  {
  }

  protected AbstractUser(String name)
  {
    _name = name;
  }

  public String getName()
  {
    return _name;
  }

  public String getDescription()
  {
    return _description;
  }

  /**
   * Here it returns what setPassword stored, or null if setPassword was never called.
   */
  public String getPassword()
  {
    return _password;
  }

  public void setPassword(String password)
  {
    _password = password;
  }

  /**
   * Only store-backed users list their groups.
   */
  public Set getGroups() throws UnsupportedOperationException
  {
    // Every call throws here; a subclass that knows its groups overrides this.
    throw new UnsupportedOperationException();
  }

  /**
   * Equal to any User, of any class, with the same non-null name; a user with a null name equals
   * nothing, not even itself.
   */
  public boolean equals(Object o)
  {
    return o instanceof User && _name != null && _name.equals(((User)o).getName());
  }

  public int hashCode()
  {
    return _name == null ? 0 : _name.hashCode();
  }
}
