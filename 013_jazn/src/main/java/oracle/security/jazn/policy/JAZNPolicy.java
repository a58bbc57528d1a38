/*
 * Stores grants as a map from grantee to a set of permissions, which the subclass supplies through
 * getGrants, and answers JAAS policy queries from that map. grant and revoke edit the map under
 * the object's lock and then call changed so the subclass can store it. Queries about one grantee
 * read that single key. Subject and ProtectionDomain queries go through collect, which asks each
 * grantee whether it applies.
 */
package oracle.security.jazn.policy;

import java.security.CodeSource;
import java.security.Permission;
import java.security.PermissionCollection;
import java.security.Permissions;
import java.security.Policy;
import java.security.Principal;
import java.security.ProtectionDomain;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import javax.security.auth.Subject;

import oracle.security.jazn.JAZNException;

/**
 * A policy of grants: each grantee (principals and code source) holds permissions. Subclasses
 * keep the grants (getGrants) and store the changes (changed).
 */
public abstract class JAZNPolicy extends Policy
{
  /** Grantee -> Permissions. */
  protected abstract Map getGrants();

  /** Called after a grant or revoke. */
  protected abstract void changed() throws JAZNException;

  public synchronized void grant(Grantee grantee, Permission perm) throws JAZNException
  {
    if (grantee == null || perm == null)
      throw new IllegalArgumentException(oracle.security.jazn.util.Misc.getResourceBundle()
        .getString("Invalid input arguments."));
    Set perms = (Set)getGrants().get(grantee);
    // A LinkedHashSet keeps grant order and ignores a permission equal to one already held, yet
    // changed still runs.
    if (perms == null) getGrants().put(grantee, perms = new java.util.LinkedHashSet());
    perms.add(perm);
    // If changed throws, the grant is already in the map and stays there.
    changed();
  }

  public synchronized void revoke(Grantee grantee, Permission perm) throws JAZNException
  {
    Set perms = (Set)getGrants().get(grantee);
    // Removal goes by equals, so a permission that a held one merely implies is not revoked.
    if (perms == null || !perms.remove(perm))
      throw new JAZNException(oracle.security.jazn.util.Misc.getResourceBundle()
        .getString("The specified permission has not been granted to the grantee."));
    // Drops the emptied set so that no grantee is kept without permissions.
    if (perms.isEmpty()) getGrants().remove(grantee);
    changed();
  }

  /** Whether the permission is granted to exactly this grantee. */
  public synchronized boolean hasPermission(Grantee grantee, Permission perm)
  {
    Set perms = (Set)getGrants().get(grantee);
    if (perms == null || perm == null) return false;
    // A held broader permission answers a narrower request.
    for (Iterator it = perms.iterator(); it.hasNext(); )
      if (((Permission)it.next()).implies(perm)) return true;
    return false;
  }

  /** The permissions granted to exactly this grantee (the code source is not looked at). */
  public synchronized PermissionCollection getPermissions(Grantee grantee, CodeSource cs)
  {
    Permissions result = new Permissions();
    Set perms = (Set)getGrants().get(grantee);
    if (perms != null)
      for (Iterator it = perms.iterator(); it.hasNext(); )
        result.add((Permission)it.next());
    return result;
  }

  /** The permissions granted to grantees that the subject's principals satisfy. */
  public PermissionCollection getPermissions(Subject subject, CodeSource cs)
  {
    // A null subject gives an empty principal set, so only grantees whose appliesTo accepts no
    // principals contribute.
    return collect(subject == null ? new HashSet() : subject.getPrincipals(), cs);
  }

  public PermissionCollection getPermissions(ProtectionDomain pd)
  {
    Principal[] p = pd.getPrincipals();
    return collect(new HashSet(Arrays.asList(p)), pd.getCodeSource());
  }

  public boolean implies(ProtectionDomain pd, Permission perm)
  {
    // Rebuilds the whole collection, scanning every grant, on each check.
    return getPermissions(pd).implies(perm);
  }

  private synchronized PermissionCollection collect(Set principals, CodeSource cs)
  {
    Permissions result = new Permissions();
    // For example, grants A={p1} and B={p2}, where only A applies, yield {p1}.
    for (Iterator it = getGrants().entrySet().iterator(); it.hasNext(); )
    {
      Map.Entry e = (Map.Entry)it.next();
      Grantee g = (Grantee)e.getKey();
      if (g.appliesTo(principals, cs))
        for (Iterator p = ((Set)e.getValue()).iterator(); p.hasNext(); )
          result.add((Permission)p.next());
    }
    return result;
  }
}
