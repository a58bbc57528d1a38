package oracle.security.jazn.oc4j;

import com.dorbevel.security.Group;
import com.dorbevel.security.User;

import java.security.AccessController;
import java.security.Permission;
import java.security.PrivilegedAction;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.security.auth.Subject;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.login.LoginContext;
import javax.security.auth.login.LoginException;

import oracle.security.jazn.JAZNException;
import oracle.security.jazn.JAZNRuntimeException;
import oracle.security.jazn.action.GetJAZNConfigPropertyAction;
import oracle.security.jazn.callback.JAZNCallbackHandler;
import oracle.security.jazn.policy.Grantee;
import oracle.security.jazn.realm.Realm;
import oracle.security.jazn.realm.RealmLoginModule;
import oracle.security.jazn.realm.RealmRole;
import oracle.security.jazn.realm.RealmUser;
import oracle.security.jazn.realm.RoleManager;
import oracle.security.jazn.spi.xml.XMLRealmUser;
import oracle.security.jazn.util.Dbg;
import oracle.security.jazn.util.Env;

/**
 * JAZN users adaptor for OC4J UserManager implementations
 *
 * @see com.dorbevel.security.User
 */
class RealmUserAdaptor extends GenericUser
{
  protected RealmPrincipalInfo _prInfo;

  /**
   * RealmUserAdaptor class initializer.
   *
   * @param userMgr The UserManager that owns this user.
   * @param realmUser The associated RealmUser for this user.
   */
  RealmUserAdaptor(GenericUserManager userMgr, RealmUser realmUser)
  {
    super(userMgr, realmUser.getName());
    _prInfo = new RealmPrincipalInfo(realmUser.getName());
  }

  /**
   * RealmUserAdaptor class initializer.
   *
   * @param userMgr The UserManager that owns this user.
   * @param fullName The FullName of the associated RealmUser for this user.
   */
  RealmUserAdaptor(GenericUserManager userMgr, String fullName)
  {
    super(userMgr, fullName);
    // A name without "/" is not qualified with the default realm, so the realm lookup uses a null
    // realm name.
    _prInfo = new RealmPrincipalInfo(userMgr, fullName, false);
  }

  protected RealmPrincipalInfo getRealmPrincipalInfo()
  {
    return _prInfo;
  }

  private String getJAZNProperty (String name)
  {
	  return getJAZNProperty(name, null);
  }
  
  private String getJAZNProperty (String name, String defaultValue)
  {
	  return (String)
	      AccessController.doPrivileged(
	        new GetJAZNConfigPropertyAction(getJAZNConfig(), name, defaultValue));
  }
  

  /**
   * Get the Realm containing the RealmUser mapped to this User
   *
   * @return  Realm
   */
  public Realm getRealm()
  {
    try
    {
      return(getJAZNConfig().getRealmManager().getRealm(_prInfo.realmName));
    }
    catch (Throwable e)
    {
      if (Dbg.LOG) e.printStackTrace();
      throw new JAZNRuntimeException(e.getMessage(), e);
    }
  }

  /**
   * Get the realm user mapped to this user
   *
   * @return  RealmUser
   */
  public RealmUser getRealmUser()
  {
    try
    {
      return(getRealm().getUserManager().getUser(_prInfo.nickName));
    }
    catch (Throwable e)
    {
      if (Dbg.LOG) e.printStackTrace();
      throw new JAZNRuntimeException(e.getMessage(), e);
    }
  }

  /**
   * Internal method to get the realm User. This is used in case the
   * RealmUser could not be retrieved on object contruction.
   *
   */
  protected RealmUser getRealmUserInternal()
  {
    return getRealmUser();
  }
  
  /**
   * Synchronized so that role lookups for the same user run one at a time; getGroups takes the
   * same lock.
   */
  protected synchronized Set getGrantedRoles() throws JAZNException
  {
      RoleManager roleManager = getRealm().getRoleManager();
      
      // RBAC Support
      
      boolean useHierarchy = true;
      
      // If the property cannot be read, role hierarchy stays on (useHierarchy remains true).
      try
      {
     // Check if hierarchy (RBAC) is supported or not
    	useHierarchy = 
	        Boolean.valueOf(getJAZNProperty(Env.RBAC_HIERARCHY, Env.RBAC_HIERARCHY_DEFAULT)).booleanValue();
      }
      catch (Exception e)
      {
        if (Dbg.LOG)
        	e.printStackTrace();
      }
      
      // The second argument is the inverse of the hierarchy flag: true asks for directly granted
      // roles only.
      return roleManager.getGrantedRoles(getRealmUser(), !useHierarchy);
  }
  
  /**
   * Get the fully qualified user name
   *
   * @return String
   */
  public String getFullName()
  {
    return (getRealmUserInternal() == null) ? null : getRealmUserInternal().getFullName();
  }

  /**
   * Get the display-name for the user
   *
   * @return String
   */
  public String getDisplayName()
  {
    return (getRealmUserInternal() == null) ? null : getRealmUserInternal().getDisplayName();
  }


  /**
   * Get the description for the user
   *
   * @return String
   */
  public String getDescription()
  {
    return (getRealmUserInternal() == null) ? null : getRealmUserInternal().getDescription();
  }

  /**
   * Authenticate a user based on a userName and a password. Return
   * true if the login is successful.
   *
   * @param password user password.
   *
   * @return boolean
   */
  public boolean authenticate(final String password)
  {
    // A result stored on the thread earlier is used once and then reset to unauthenticated, so the
    // next call authenticates again.
    String authStatus = (String) JAZNUserManager.getThrAttr(Env.AUTH_STATUS);

    if (authStatus != null &&
	Env.AUTH_STATUS_AUTHENTICATED.equals(authStatus))
    {
      // No need to re-authenticate - already done.
      // Need to reset AUTH_STATUS to initial value.
      //
      JAZNUserManager.putThrAttr(Env.AUTH_STATUS,
				 Env.AUTH_STATUS_UNAUTHENTICATED);
      return true;
    }
    else if (Env.AUTH_STATUS_AUTHENTICATION_FAILURE.equals(authStatus))
    {
	    JAZNUserManager.putThrAttr(Env.AUTH_STATUS,
	            Env.AUTH_STATUS_UNAUTHENTICATED);
	    return false;
    }

    // These values are copied into final locals so that the anonymous action below can read them.
    final String f_appName = OC4JUtil.getApplicationName();
    final String f_password = password;
    final JAZNCallbackHandler f_cbHandler = new JAZNCallbackHandler(getJAZNConfig(), null, _name, password);

    // Login runs with the JAZN class loader as context loader, so that login modules and classes
    // can be resolved through it.
    boolean isAuthenticated = ((Boolean)OC4JUtil.doWithJAZNClsLdr(getJAZNConfig(),
                    new PrivilegedAction()
		    {
		      public Object run()
		      {
			LoginContext lc = OC4JUtil.getLoginContext(f_appName, (CallbackHandler) f_cbHandler);

			if (lc != null)
			{
			  boolean jaasAuth = OC4JUtil.doJAASLogin(lc);

			  if (jaasAuth)
			  {
			    // On a successful JAAS login the subject is kept on this user and also published
			    // as a thread attribute for later steps in the request.
			    _subject = lc.getSubject();
			    JAZNUserManager.putThrAttr(Env.JAAS_SUBJECT, _subject);
			  }

			  return new Boolean(jaasAuth);
			}
			else // No LoginContext available: use RealmLoginModule directly
			{
			  // Reached only when no login context could be built, not when a login was rejected.
			  RealmLoginModule rlm = new RealmLoginModule();
	
			  try
			  {
			    boolean defAuth = rlm.mylogin(
	                            getJAZNConfig(),
				    _name, f_password.toCharArray());
			    if (defAuth)
			    {
				try
				{
				  // Grab the category roles granted not just
				  // directly mapped roles.
				  //
				  Set grantedRoles = getGrantedRoles();

				  // The subject holds every granted role plus this adaptor itself as principals.
				  _subject = new Subject();
				  _subject.getPrincipals().addAll(grantedRoles);
				  _subject.getPrincipals().add(RealmUserAdaptor.this);
				  JAZNUserManager.putThrAttr(Env.JAAS_SUBJECT, _subject);
				}
				catch (Throwable e)
				{
				  // A failure while building the subject does not undo the successful password
				  // check; the result stays true.
				  if (Dbg.LOG) e.printStackTrace();
				  // authentication is sucessful for user.
				}
				
			    }
			    return new Boolean(defAuth);
			  }
			  catch (LoginException e)
			  {
			    if (Dbg.LOG) e.printStackTrace();
			    return Boolean.FALSE;
			  }
			}
		      }
		 }));

    // Check if we were able to authenticate user with the password provided.
    //
    if (Dbg.LOG)
    {
      if (!isAuthenticated)
        System.out.println("JAAS-OC4J: Authentication failure for user: "
                             + this.getName());
    }

    return isAuthenticated;
  }

  /**
   * Checks if a given Permission is implied by the JAZN user
   *
   * @param permission the Permission to check.
   *
   * @return boolean
   */
  public boolean hasPermission(Permission permission)
  {
    try
    {
      // The granted-roles set is cloned before the user is added, so the set returned by the role
      // manager is not changed.
      HashSet hs = (HashSet) getGrantedRoles();
      HashSet clhs = (HashSet) hs.clone();
      clhs.add(getRealmUser());

      boolean hasPermission = getJAZNConfig().getPolicy().hasPermission (
				new Grantee(clhs, null), permission);

      if (Dbg.LOG)
      {
        if (!hasPermission)
          System.out.println("JAAS-OC4J: Permission check for permission: "
                             + permission + " failed for user: " + this.getName());
      }

      return hasPermission;
    }
    catch (Throwable e)
    {
      if (Dbg.LOG) e.printStackTrace();
      throw new JAZNRuntimeException(e.getMessage(), e);
    }
  }

  /**
   * Checks if the JAZN user is a member of a OC4J Group
   *
   *  The JAZN user will be a member of the corresponding OC4J group, only if the
   *  group's role is among the roles granted to the JAZN user.
   *
   * @param group the OC4J group for which this JAZN user has to be a member of.
   *
   * @return boolean true if the JAZN user is a member of the corresponding role.
   */
  public boolean isMemberOf(Group group)
  {
    // Groups of other types are checked by the superclass; only JAZN group adaptors are checked
    // against granted roles.
    if (! (group instanceof JAZNGroupAdaptor))
      return super.isMemberOf(group);

    try
    {
      RealmRole jaznRole = ((JAZNGroupAdaptor)group).getRealmRole();

      if (jaznRole!= null)
      {
	// Depends on the hierarchy setting in getGrantedRoles, so roles reached through the hierarchy
	// count only when it is enabled.
	boolean isMEmber = getGrantedRoles().contains(jaznRole);
	if (Dbg.LOG) 
	  if (!isMEmber)
	  {
	  if (Dbg.LOG)
	  System.out.println("JAAS-OC4J: Membership check for group: "
                             + group.getName() + " failed for user: " + this.getName());
	  }
	return isMEmber;
      }
    }
    catch (Throwable e)
    {
      // Lookup failures are treated as "not a member" rather than being thrown.
      if (Dbg.LOG) e.printStackTrace();
    }
     if (Dbg.LOG)
      System.out.println("JAAS-OC4J: Membership check for group: "
                             + group.getName() + " failed for user: " + this.getName());
    return false;
  }

  /**
   * Get User password
   *
   * @return String -- user password in plain text
   */
  public String getPassword()
  {
    // Passwords are available only for XML realm users; other realm types throw
    // UnsupportedOperationException.
    if (getRealmUser() instanceof XMLRealmUser)
    {
      XMLRealmUser user = (XMLRealmUser)getRealmUser();

      if (user.hasCredentials())
      {
        return new String(user.getClrCredentials());
      }
      else
      {
        return null;
      }
    }
    else
    {
      throw new UnsupportedOperationException();
    }
  }

  /**
   * Set User password
   */
  public void setPassword(String password)
  {
    try
    {
      // The UnsupportedOperationException thrown for non-XML users is caught below and rethrown
      // wrapped in JAZNRuntimeException.
      if (getRealmUser() instanceof XMLRealmUser)
        ((XMLRealmUser)getRealmUser()).setCredentialsNoCheck(password);
      else
        throw new UnsupportedOperationException();
    }
    catch (Throwable e)
    {
      if (Dbg.LOG) e.printStackTrace();
      throw new JAZNRuntimeException(e.getMessage(), e);
    }
  }

  /**
   * Returns a set of groups to which the JAZN user belongs too.
   *  One OC4J group is returned for each role granted to the JAZN user.
   *
   * @return Set collection of groups.
   */
  public synchronized Set getGroups() throws UnsupportedOperationException
  {
    try
    {
      Set roles = getGrantedRoles();

      Set roleNames = new HashSet();

      for (Iterator itR = roles.iterator(); itR.hasNext();)
      {
        RealmRole role = (RealmRole)itR.next();

	// One new group adaptor is created per granted role on every call; nothing is cached.
	roleNames.add(new JAZNGroupAdaptor(_userMgr, role));
      }

      return roleNames;
    }
    catch (Throwable e)
    {
      if (Dbg.LOG) e.printStackTrace();
      throw new JAZNRuntimeException(e.getMessage(), e);
    }
  }

  /**
   * Equality comparison.
   *
   * @param o Object to be compared to.
   *
   * @return boolean true if the objects are equal.
   */
  public boolean equals(Object o)
  {
    // Equality compares names only, against any User implementation.
    if (o != null && o instanceof User)
      return(this.getName().equals(((User)o).getName()));
    else
      return false;
  }

  /**
   * String representation of the RealmUserAdaptor instance.
   *
   * @returns String
   */
  public String toString()
  {
    return new StringBuffer()
           .append("[RealmUserAdaptor: ").append(_name).append("]")
           .toString();
  }
}
