/*
 * Represents a user known by name to a GenericUserManager; its identity is checked by a JAAS
 * login, and its roles come from the principals of the resulting Subject. authenticate first
 * honours a one-shot status left on the current thread. Otherwise it runs the login and stores the
 * Subject on this object, on the thread and in any existing HTTP session. isMemberOf later reads
 * that Subject back from the session or the thread, while hasPermission asks the user's own policy
 * and then the global policy about getSubject. Naming, equality and ordering all go through
 * getName, which may strip a prefix depending on configuration.
 */
package oracle.security.jazn.oc4j;

import com.dorbevel.security.Group;
import com.dorbevel.security.User;

import java.io.Serializable;
import java.security.AccessController;
import java.security.Permission;
import java.security.PermissionCollection;
import java.security.Principal;
import java.security.PrivilegedAction;
import java.util.Iterator;
import java.util.Set;

import javax.security.auth.Subject;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.login.LoginContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.JAZNRuntimeException;
import oracle.security.jazn.action.GetJAZNConfigPropertyAction;
import oracle.security.jazn.callback.JAZNCallbackHandler;
import oracle.security.jazn.realm.Realm;
import oracle.security.jazn.realm.RealmUser;
import oracle.security.jazn.util.Dbg;
import oracle.security.jazn.util.Env;
import oracle.security.jazn.util.Misc;

class GenericUser 
    extends AbstractUser 
    implements Serializable
{
    /**
     * Every property lookup and login takes its configuration from here; the named constructor
     * requires it to be non-null.
     */
    protected GenericUserManager _userMgr;

    /**
     * Set only by a successful authenticate on this instance and null until then; hasPermission
     * passes this value to the policy.
     */
    protected javax.security.auth.Subject _subject;

    /**
     * Caches the part of the name after the first '/'. It is computed on the first getName call
     * with simple names enabled and is never recomputed.
     */
    protected String _simpleName =  null;

    protected GenericUser() 
    {
        super();
    }

    protected GenericUser(GenericUserManager userMgr, String name) 
    {
        super(name);
        if (userMgr == null)
            throw new IllegalArgumentException();
        _userMgr = userMgr;
    }

    public JAZNConfig getJAZNConfig() 
    {
        return getUserManager().getJAZNConfig();
    }

    public GenericUserManager getUserManager() 
    {
        return _userMgr;
    }

    public Subject getSubject()
    {
        return _subject;
    }

    public String getFullName() 
    {
        return getName();
    }

    /**
     *   Returns the name of this user.
     */
    public String getName()
    {
        // Example: with the simple-name property true, realm/alice yields alice, alice yields
        // alice, and a/b/c yields b/c, since only the first '/' counts. With the property false,
        // the stored name is returned unchanged.
        if (getBoolJAZNProperty(Env.JAAS_USERNAME_SIMPLE, Env.JAAS_USERNAME_SIMPLE_DEFAULT)) {
            if (_simpleName == null && _name != null) {
                int ind = _name.indexOf('/');
                if (ind >= 0)
                    _simpleName =  _name.substring(ind + 1);
                else
                    _simpleName = _name;
            }

            return _simpleName;
        }
        else
             return _name;
    }

    public RealmUser getRealmUser() 
    {
        return null;
    }

    public Realm getRealm() 
    {
        return null;
    }

    //
    // private helper methods
    //
    private boolean getBoolJAZNProperty(String key, String defaultVal)
    {
        // Boolean built from a String is true only for the text true in any letter case; any other
        // value, including null, gives false.
        return (new Boolean(getJAZNProperty(key, defaultVal)))
            .booleanValue();
    }

    private String getJAZNProperty(String key)
    {
        return getJAZNProperty(key, null);
    }

    private String getJAZNProperty(String key, String defaultVal)
    {
        // The property read runs inside doPrivileged, so it is checked against this code's
        // protection domain rather than against the callers on the stack.
        return (String)
            AccessController.doPrivileged(new GetJAZNConfigPropertyAction(getJAZNConfig(), key, defaultVal));
    }

    public boolean authenticate(final String password) 
    {
        // first check for an authentication status already set on this thread
        String authStat =  (String) JAZNUserManager.getThrAttr(Env.AUTH_STATUS);

        // The status is consumed: both outcomes reset it to unauthenticated. Only the next
        // authenticate call on this thread is short-circuited, and later calls go through JAAS
        // again.
        if (authStat != null) {
            if (Env.AUTH_STATUS_AUTHENTICATED.equals(authStat)) {
                // already authenticated, prevent JAAS pw check
                JAZNUserManager.putThrAttr(Env.AUTH_STATUS, Env.AUTH_STATUS_UNAUTHENTICATED);
                return true;
            }
            else if (Env.AUTH_STATUS_AUTHENTICATION_FAILURE.equals(authStat)) {
                // authentication already failed, prevent JAAS pw check
                JAZNUserManager.putThrAttr(Env.AUTH_STATUS, Env.AUTH_STATUS_UNAUTHENTICATED);
                return false;  
            }
        }

        // The login configuration is chosen by the current application name. The handler answers
        // with the full stored name, not getName, together with the given password.
        final String appName = OC4JUtil.getApplicationName();
        final JAZNCallbackHandler cbHandler = new JAZNCallbackHandler(getJAZNConfig(), null, _name, password);

        Boolean ok = (Boolean)
            OC4JUtil.doWithJAZNClsLdr(getJAZNConfig(), 
                              new PrivilegedAction() {
                                  public Object run() {
                                      LoginContext ctx = OC4JUtil.getLoginContext(appName, 
                                                                      (CallbackHandler) cbHandler);
                                      boolean authc = OC4JUtil.doJAASLogin(ctx);
                                      if (authc) {
                                          // The Subject is recorded on the object, on the thread
                                          // and in the session, so that later isMemberOf calls can
                                          // find it through either lookup path.
                                          _subject = ctx.getSubject();
                                          JAZNUserManager.putThrAttr(Env.JAAS_SUBJECT, _subject);

                                          // set session attribute with the subject
                                          HttpServletRequest req = 
                                              OC4JUtil.getHttpServletRequest();

                                          // getSession(false) never creates a session, so the
                                          // Subject reaches a session only when one already
                                          // exists.
                                          HttpSession session =
                                              (req != null) ? req.getSession(false) : null;

                                          if (session != null) {
                                              session.setAttribute(Env.JAAS_SUBJECT, _subject);
                                          }
                                      }
                                      return new Boolean(authc);
                                  }  
                              });
        
        if (Dbg.LOG && !ok.booleanValue()) {
            System.out.println(new StringBuffer()
                               .append("JAAS-OC4J: ")
                               .append("Authentication failure for user: ")
                               .append(getName())
                               .toString());
        }
        return ok.booleanValue();
    }
    
    public boolean hasPermission(Permission p) 
    {
        boolean ok = false;
        
        try {
            // getSubject is null unless this instance has authenticated. The user's own policy is
            // asked first, and the global policy only when the first does not imply p.
            PermissionCollection pc = getJAZNConfig().getPolicy().getPermissions(getSubject(), null);

            if (pc != null)
                ok = pc.implies(p);

            if (!ok) {
                // check global permissions instead
                pc = JAZNConfig.getJAZNConfig().getPolicy().getPermissions(getSubject(), null);

                if (pc != null)
                    ok = pc.implies(p);
            }
        } 
        catch (Throwable t) {
            // Any failure leaves ok as it was, so an error during the global check after a denial
            // reports false.
            if (Dbg.LOG) t.printStackTrace();
        }
        
        if (Dbg.LOG && !ok) {
            System.out.println(new StringBuffer()
                               .append("JAAS-OC4J: ")
                               .append("Permission check for permission: ")
                               .append(p)
                               .append(" failed for user: ")
                               .append(getName())
                               .toString());
        }
        
        return ok;
    }
    
    public boolean isMemberOf(Group group) 
    {
        // The null check sits outside the try block, so a null group throws to the caller instead
        // of returning false.
        if (group == null)
            throw new IllegalArgumentException();
        
        try {
            // check if group represents public group
            GenericUserManager userMgr = getUserManager();

            String publicGroupName = userMgr.getPublicGroupName();
            String ignoreCase = getJAZNProperty(Env.ROLE_COMPARE_IGNORECASE,
                                                Env.ROLE_COMPARE_IGNORECASE_DEFAULT);

            // Example: for users named anonymous or guest_anonymous the public-group check returns
            // false, and for alice it returns true. The match is case-sensitive and runs before
            // the unauthenticated-user check, so that user also counts as a public member unless
            // its name contains anonymous.
            if (group.getName().equals(publicGroupName)) 
                // every user whose name does not contain 'anonymous'
                // is a member of the public group
                return (getName().indexOf("anonymous") == -1);

            // the unauthenticated user is not a member of any group
            if(getName().equals(Env.UNAUTH_USER))
                return false;

            javax.security.auth.Subject subject = null;
            Object subjObj;

            // get subject from session if any
            HttpServletRequest req = OC4JUtil.getHttpServletRequest();
            HttpSession session = null;

            if (req != null)
                session = req.getSession(false);

            // When a session exists, only its attribute is used, even if it is absent. The thread
            // value is read only when there is no session at all.
            if (session != null) {
                subjObj = session.getAttribute(Env.JAAS_SUBJECT);
                if (subjObj != null) {
                    subject = (javax.security.auth.Subject) subjObj;
                    // put subject in our thread for future lookups
                    JAZNUserManager.putThrAttr(Env.JAAS_SUBJECT, subjObj);
                }
            }
            else {  // no session so look in thread
                subject = (javax.security.auth.Subject) JAZNUserManager.getThrAttr(Env.JAAS_SUBJECT);
            }

            if (subject != null) {
                Set principals = null;
                String rm = getJAZNProperty(Env.ROLE_MAPPING_CLASS,
                                            Env.ROLE_MAPPING_CLASS_DEFAULT);

                // If no principal mapping class is specified, use default
                // principals of JAAS subject

                if (rm != null && !rm.equalsIgnoreCase("false")) {
                    // A role-mapping value other than false, in any letter case, limits the
                    // principals to that class. A loading failure is rethrown as
                    // JAZNRuntimeException, which the outer catch turns into a false result.
                    try {
                        Class roleMappingClass = 
                            Misc.getClassInstance(
                                                   null,
                                                   getJAZNConfig(),
                                                   rm);

                        if (roleMappingClass != null)
                            principals = subject.getPrincipals(roleMappingClass);
                    } 
                    catch (Throwable t) {
                        if (Dbg.LOG) t.printStackTrace();
                        throw new JAZNRuntimeException(t.getMessage(), t);
                    }
                }

                // Falls back to all principals when mapping is off or the name did not resolve to
                // a class.
                if (principals == null) {
                    // no principal mapping class, so use default principal list
                    principals = subject.getPrincipals();
                }

                if (principals != null) {
                    for (Iterator iter = principals.iterator(); iter.hasNext();) {
                        Principal curPrincipal = (Principal) iter.next();

                        // Any ignore-case value other than false selects case-insensitive
                        // matching. For example, principal Admin matches group admin unless the
                        // property is false.
                        if (ignoreCase.equalsIgnoreCase("false"))  {
                            if (curPrincipal.getName().equals(group.getName())) 
                                return true;
                        }
                        else {
                            if (curPrincipal.getName().equalsIgnoreCase(group.getName())) 
                                return true;
                        }
                    } 

                    return false;
                }
            } 

            return false;
        }
        catch (Throwable t) {
            if (Dbg.LOG) t.printStackTrace();

            if (Dbg.LOG) {
                System.out.println(new StringBuffer()
                                   .append("JAAS-OC4J: ")
                                   .append("Membership check for group: ")
                                   .append(group.getName())
                                   .append(" failed for user: ")
                                   .append(getName())
                                   .toString());
            }

            return false;
        }
    }

    /**
     * Equality compares getName against any User, so with simple names enabled realmA/bob and
     * realmB/bob are equal. hashCode uses the same name to stay consistent with this.
     */
    public boolean equals(Object other)
    {
        if (other == null || !(other instanceof User))
            return false;
        return getName().equals(((User)other).getName());
    }

    public int hashCode()
    {
        return getName().hashCode();
    }

    public int compareTo(GenericUser user)
    {
        return getName().compareTo(user.getName());
    }

    /**
     * Passing anything but a GenericUser throws ClassCastException.
     */
    public int compareTo(Object obj)
    {
        return compareTo((GenericUser) obj);
    }

    public String toString()
    {
        return new StringBuffer()
            .append("[GenericUser: ")
            .append(_name)
            .append("]")
            .toString();
    }

}
