package oracle.security.jazn.realm;

import java.io.Serializable;
import java.security.Principal;

/**
 * A principal named by its LDAP distinguished name (compared without regard to case).
 */
public class LDAPPrincipal implements Principal, Serializable
{
  private String _dn;

  public LDAPPrincipal(String dn)
  {
    _dn = dn;
  }

  public String getName()
  {
    return _dn;
  }

  public boolean equals(Object o)
  {
    // The DN must not be null. Comparison ignores case, and hashCode lowercases to stay consistent
    // with it.
    return (o instanceof LDAPPrincipal) && _dn.equalsIgnoreCase(((LDAPPrincipal)o)._dn);
  }

  public int hashCode()
  {
    return _dn.toLowerCase().hashCode();
  }

  public String toString()
  {
    return "[LDAPPrincipal: " + _dn + "]";
  }
}
