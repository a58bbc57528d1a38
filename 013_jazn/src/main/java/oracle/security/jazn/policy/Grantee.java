package oracle.security.jazn.policy;

import java.security.CodeSource;
import java.security.Principal;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Whom a grant is for: a set of principals (all must be present) and an optional code source.
 */
public class Grantee
{
  private Set _principals;
  private CodeSource _codeSource;

  public Grantee(Set principals, CodeSource codeSource)
  {
    // The set is copied, so later changes to the caller's set do not reach this grantee. Null
    // means no principals, which every subject satisfies.
    _principals = (principals == null) ? new HashSet() : new HashSet(principals);
    _codeSource = codeSource;
  }

  public Grantee(Principal principal)
  {
    // A grantee of one principal with no code source, so it applies to any code.
    this(Collections.singleton(principal), null);
  }

  public Set getPrincipals()
  {
    return _principals;
  }

  public CodeSource getCodeSource()
  {
    return _codeSource;
  }

  /** True when every principal of this grantee is among the given ones and the code matches. */
  public boolean appliesTo(Set principals, CodeSource cs)
  {
    // Principals match by class name and name (see same), not by equals, so a Ref stands in for a
    // principal of the named class.
    for (Iterator it = _principals.iterator(); it.hasNext(); )
      if (!contains(principals, (Principal)it.next())) return false;
    // A code source without a location applies to all code. One with a location needs a code
    // source it implies, and a null one fails.
    if (_codeSource == null || _codeSource.getLocation() == null) return true;
    return cs != null && _codeSource.implies(cs);
  }

  private static boolean contains(Set principals, Principal p)
  {
    for (Iterator it = principals.iterator(); it.hasNext(); )
      if (same(p, (Principal)it.next())) return true;
    return false;
  }

  static boolean same(Principal a, Principal b)
  {
    return typeOf(a).equals(typeOf(b)) && a.getName().equals(b.getName());
  }

  /** The class name of a principal (the named one for a Ref). */
  public static String typeOf(Principal p)
  {
    return (p instanceof Ref) ? ((Ref)p).m_class : p.getClass().getName();
  }

  /** A principal kept by class name and name, for a class that cannot be loaded here. */
  public static class Ref implements Principal
  {
    private String m_class;
    private String m_name;

    public Ref(String className, String name)
    {
      m_class = className;
      m_name = name;
    }

    public String getName() { return m_name; }

    public boolean equals(Object o)
    {
      return (o instanceof Principal) && same(this, (Principal)o);
    }

    public int hashCode() { return m_name.hashCode(); }

    public String toString() { return m_class + " \"" + m_name + "\""; }
  }

  public boolean equals(Object o)
  {
    if (!(o instanceof Grantee)) return false;
    Grantee g = (Grantee)o;
    // Equal sizes plus containment both ways make the principal sets match. The code sources then
    // must both lack a location or be equal.
    if (g._principals.size() != _principals.size()) return false;
    if (!appliesTo(g._principals, g._codeSource) || !g.appliesTo(_principals, _codeSource)) return false;
    return (_codeSource == null || _codeSource.getLocation() == null)
      ? (g._codeSource == null || g._codeSource.getLocation() == null)
      : _codeSource.equals(g._codeSource);
  }

  public int hashCode()
  {
    int h = 0;
    // Sums name hashes only, so the result does not depend on iteration order and agrees with
    // equals, which needs the same names.
    for (Iterator it = _principals.iterator(); it.hasNext(); )
      h += ((Principal)it.next()).getName().hashCode();
    return h;
  }

  public String toString()
  {
    return "[Grantee: " + _principals + (_codeSource == null ? "" : " " + _codeSource) + "]";
  }
}
