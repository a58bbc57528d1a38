/*
 * Represents a named group of a GenericUserManager whose permissions are read from JAAS policy
 * rather than stored on the object. getPermissions builds a new set on each call, first from the
 * manager's own JAZNConfig policy and then from the global JAZNConfig policy, for a grantee made
 * from this group. The group has no realm or realm role.
 */
package oracle.security.jazn.oc4j;

import java.io.Serializable;
import java.security.Permission;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;

import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.policy.Grantee;
import oracle.security.jazn.policy.JAZNPolicy;
import oracle.security.jazn.realm.Realm;
import oracle.security.jazn.realm.RealmRole;
import oracle.security.jazn.util.Dbg;

class GenericGroup
    extends AbstractGroup
    implements Serializable
{
    protected GenericUserManager _userMgr;

    protected GenericGroup() 
    {
        super();
    }


    /**
     * A null manager is rejected because getJAZNConfig, and through it getPermissions, read the
     * configuration from it.
     */
    protected GenericGroup(GenericUserManager userMgr, String name) 
    {
        super(name);
        if (userMgr == null)
            throw new IllegalArgumentException();
        _userMgr = userMgr;
    }

    public GenericUserManager getUserManager() 
    {
        return _userMgr;
    }

    public JAZNConfig getJAZNConfig() 
    {
        return getUserManager().getJAZNConfig();
    }

    public Realm getRealm() 
    {
        return null;
    }

    public RealmRole getRealmRole() 
    {
        return null;
    }


    public Set getPermissions()
        throws UnsupportedOperationException 
    {
        HashSet ps = new HashSet();
        
        // A failure in either policy is caught and printed only when debug logging is on. The set
        // is returned with whatever was added before the failure, which may be nothing.
        try {
            // permissions granted to this group in its own configuration
            JAZNPolicy policy = getJAZNConfig().getPolicy();
            Grantee grantee = new Grantee(this);
            Enumeration permeu = policy.getPermissions(grantee, null).elements();
            while (permeu.hasMoreElements()) {
                Permission p = (Permission) permeu.nextElement();
                ps.add(p);
            }

            // add global permissions too
            permeu = JAZNConfig.getJAZNConfig().getPolicy()
                .getPermissions(grantee, null).elements();
                // The HashSet merges permissions equal to ones from the first policy, so a grant
                // present in both configurations appears once.
                while (permeu.hasMoreElements()) {
                    Permission p = (Permission) permeu.nextElement();
                    ps.add(p);
                }
        } catch (Throwable t) {
            if (Dbg.LOG) t.printStackTrace();
        }
        
        return ps;
    }

    
    public String toString()
    {
        return new StringBuffer()
            .append("[GenericGroup: ")
            .append(_name)
            .append("]")
            .toString();
    }

}
