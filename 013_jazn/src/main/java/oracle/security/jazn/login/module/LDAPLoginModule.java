package oracle.security.jazn.login.module;

import java.io.IOException;
import java.security.Principal;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import java.util.logging.Logger;

import javax.naming.AuthenticationException;
import javax.naming.CommunicationException;
import javax.naming.Context;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.InitialLdapContext;
import javax.security.auth.Subject;
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.callback.UnsupportedCallbackException;
import javax.security.auth.login.FailedLoginException;
import javax.security.auth.login.LoginException;
import javax.security.auth.spi.LoginModule;

import oracle.security.jazn.JAZNException;
import oracle.security.jazn.JAZNNamingException;
import oracle.security.jazn.JAZNRuntimeException;
import oracle.security.jazn.oc4j.OC4JUtil;
import oracle.security.jazn.realm.LDAPPrincipal;
import oracle.security.jazn.spi.ldap.CacheManager;
import oracle.security.jazn.spi.xml.ChecksumHelper;
import oracle.security.jazn.util.Dbg;
import oracle.security.jazn.util.Env;
import oracle.security.jazn.util.Misc;

/**
 * A simple JAAS LoginModule for LDAP.
 */
public  
class LDAPLoginModule implements LoginModule
{  
  private static final String LDAP_LM = "ldaplm";
  private static final String USERDN = "userdn:";
  private static final String DIRECTROLES = "directroles:";
  private static final String INDIRECTROLES = "indirectroles:";
  
  private static boolean _connectPoolInitialized = false;

  private Subject _subject;
  
  private CallbackHandler _callbackHandler;

  @SuppressWarnings("ALL")
  private Map _sharedState;
  
  @SuppressWarnings("ALL")
  private Map _options;
  
  private boolean _isCacheEnabled;
  private CacheManager _cacheMgr;
  
  /** Cache id and LDAP connection configuration info. */
  private String _lmID;
  private String _ldapServer;
  private String _ldapUser;
  private String _ldapPwd;
  private String _ldapType;
  private String _useConnectPool;

  /** User store configuration info . */
  @SuppressWarnings("ALL")
  private Vector _userSearchBase;
  private String _userSearchScope;
  private String _userNameAttr;
  private String _userObjClass;
  private String _userPwdAttr;

  /** role store configuration info. */
  @SuppressWarnings("ALL")
  private Vector _roleSearchBase;
  private String _roleSearchScope;
  private String _roleNameAttr;
  private String _roleObjClass;
  
  /** Indirect role memebership configuration info */  
  private String _membershipSearchScope;
  private String _memberAttr;

  private Logger _logger;
  private boolean _succeeded;
  private boolean _commitSucceeded;
  private Principal _authUser; 
  private Set _grantedRoles; 
  private String _authUserDN;

  public LDAPLoginModule()
  {
  }
  
  /**
   * Initializes this LoginModule. This LoginModule saves the given
   * Subject, CallbackHandler, sharedState, and options, and reads
   * the LDAP configuration from the options.
   *
   * @param subject the Subject to be authenticated.
   * @param callbackHandler a CallbackHandler for communicating with the
   *        end user (prompting for usernames and passwords, for example).
   * @param sharedState state shared with other configured LoginModules.
   * @param options options specified in the login Configuration for this
   *        particular LoginModule.
   */
  public void initialize(
    Subject subject, CallbackHandler callbackHandler,
    Map sharedState, Map options)
  {
    try
    {
      tracelog("LDAPLoginModule.initialize ");
      tracelog("LDAPLoginModule.callbackhandler " + callbackHandler);

      _subject = subject;
      _callbackHandler = callbackHandler;
      _sharedState = sharedState;
      _options = options;
  
      _ldapServer = getProperty(_options, Env.LDAP_PROVIDER_URL);
	  _ldapUser = getProperty(_options, Env.LDAP_PROVIDER_USER);
	  _ldapPwd = getProperty(_options, Env.LDAP_PROVIDER_CREDENTIAL);
	  _ldapType = getProperty(_options, Env.LDAP_PROVIDER_TYPE);

      String pool = getPropertyNoCheck(_options, Env.LDAP_PROVIDER_CONNECT_POOL);
      // An absent or empty pool option means "true", so pooling is on by default.
      _useConnectPool = ((pool != null) && (!pool.equals(""))) ? pool : "true";
      
      _userSearchBase = getProperties(_options, Env.LDAP_USER_SEARCH_BASE);
      _userSearchScope = getProperty(_options, Env.LDAP_USER_SEARCH_SCOPE);
      _userNameAttr = getProperty(_options, Env.LDAP_USER_NAME_ATTR);
      _userObjClass = getPropertyNoCheck(_options, Env.LDAP_USER_OBJ_CLASS);
     
      _roleSearchBase = getProperties(_options, Env.LDAP_ROLE_SEARCH_BASE);
      _roleSearchScope = getProperty(_options, Env.LDAP_ROLE_SEARCH_SCOPE);
      _roleNameAttr = getProperty(_options, Env.LDAP_ROLE_NAME_ATTR);
      _roleObjClass = getPropertyNoCheck(_options, Env.LDAP_ROLE_OBJ_CLASS);
    
      _membershipSearchScope = getProperty(_options, Env.LDAP_MEMBERSHIP_SEARCH_SCOPE);
	  _memberAttr = getProperty(_options, Env.LDAP_MEMBER_ATTR);

      String cacheEnabled = getPropertyNoCheck(_options, Env.LDAP_LM_CACHE_ENABLED);

      if (cacheEnabled != null)
        _isCacheEnabled = cacheEnabled.equalsIgnoreCase("true");
      else
        _isCacheEnabled = Env.LDAP_LM_CACHE_ENABLED_DEFAULT.equalsIgnoreCase("true");

      if (_isCacheEnabled) {
        _cacheMgr = CacheManager.getCacheManager();

        String appName = OC4JUtil.getApplicationName();
        // The cache id includes the application name when there is one, so each application gets
        // its own component cache. Without a name all instances share "ldaplm".
        _lmID = (appName != null) ? 
                (LDAP_LM + appName) : LDAP_LM;

        _cacheMgr.registerComponentCache(_lmID);
      }

      if (Dbg.LOG) {
        System.out.println("[LDAPLoginModule] configuration options:");
        System.out.println("ldapServer                  = "+_ldapServer);
        System.out.println("ldapUser                    = "+_ldapUser);
        System.out.println("userSearchbase              = "+_userSearchBase);
        System.out.println("userNameAttribute           = "+_userNameAttr);
      }

      // Only the first initialize in the JVM sets up the pool, using that instance's options.
      if (!_connectPoolInitialized)
        initConnectPool();
    } catch (IllegalArgumentException iae)
    {
      if (Dbg.LOG)
        iae.printStackTrace();
    }
  }
  
  /**
   * Authenticate the user by prompting for a username and password.
   *
   * @return boolean true always, since this LoginModule
   *                 should not be ignored.
   * @exception FailedLoginException if the authentication fails.
   * @exception LoginException if this LoginModule
   *          is unable to perform the authentication.
   */
  public boolean login()
    throws LoginException
  {
    // Without a handler there is no way to get credentials, so login fails before any directory
    // access.
    if (_callbackHandler == null)
      throw new LoginException("JAAS-LDAPLoginModule: no CallbackHandler " +
                                "available to gather authentication information " +
                                 "from the user.");
    
    try
    {
      NameCallback nameCB = new NameCallback("Username: ");
      PasswordCallback pwdCb = new PasswordCallback("Password: ", false);
      Callback[] cbs = {nameCB, pwdCb};

      _callbackHandler.handle(cbs);
      String user = nameCB.getName();
      // The password char array is copied into a String before the callback array is cleared.
      // clearPassword only wipes the callback's own copy.
      String pwd = new String(pwdCb.getPassword());

      if (pwd == null)
        throw new LoginException("JAAS-LDAPLoginModule: password must not be null");

      // Clears the callback's password copy and drops the array slots once the values have been
      // read.
      pwdCb.clearPassword();
      cbs[0] = null;
      cbs[1] = null;
     
      if (!authenticate(user,pwd))
        throw new FailedLoginException("Authentication Failure");
    }
    catch (UnsupportedCallbackException uce)
    {
      if (Dbg.LOG)
        uce.printStackTrace();
      throw new LoginException("JAAS-LDAPLoginModule: " +
          uce.getCallback().toString() +
          " not available to gather " +
          "authentication information from the user");
    }
    catch (java.io.IOException ioe)
    {
      if (Dbg.LOG)
        ioe.printStackTrace();
      throw new LoginException(
          "JAAS-LDAPLoginModule: " + ioe.toString() +
          " not available to gather " +
          "authentication information from the user");
    }
    // Returns true only after a successful bind. Every failure path throws instead.
    return true;
  }
 

  /**
   * Authenticate the user by binding to the directory server
   * with the user's DN and the supplied password.
   *
   * @param user The user to perform the authentication on
   * @param pwd The password supplied by the user
   * @return true on a successful login.
   * @exception FailedLoginException if the authentication fails.
   */
  private boolean authenticate(String user, String pwd)
    throws LoginException
  {
    InitialLdapContext ctx = null;
    
    tracelog("JAAS-LDAPLoginModule: authenticating user "+user);

    // A bind with an empty password can be treated by LDAP servers as an anonymous bind and appear
    // to succeed, so empty names and passwords are rejected before any directory call.
    if ((user == null) || (user.equalsIgnoreCase("")) || (pwd == null) || (pwd.length() == 0))
    {
      _succeeded = false;
      
      String msg = "Authentication failed for user " + user;
      
      throw new FailedLoginException(msg);
    }
    
    try
    {
      // Cleared before the lookup, so a failure on this attempt leaves no success flag from an
      // earlier one.
      _succeeded = false;
      String userDN = searchUser(user);

      tracelog("userDN= "+userDN);
      if (userDN == null)
      {
        String msg = "Authentication failed: unable to find user " + user;
        throw new FailedLoginException(msg);
      }
      
      // Binding as the found DN with the supplied password is the credential check. Only the
      // success or failure of the bind matters, and the context is closed in finally.
      ctx = bindAsUser(userDN, pwd, "false");
      
      _succeeded = true;
      
      _authUserDN = userDN;
    }
    catch (AuthenticationException authExp)
    {
      throw new FailedLoginException("Authentication failed : user credential is invalid");
    }
    catch (NamingException nex)
    {
      String msg = "Authentication failed: unable to find user " + user;
      tracelog("Login failed , NamingException " + nex);
      throw new FailedLoginException(msg);
    }
    catch (LoginException e)
    {
      throw e;
    }	
    finally
    {
      try
      {
        if (ctx != null)
        {
          ctx.close();
          ctx = null;
        }
      }
      catch (NamingException nex)
      {
      }
    }
    return true;
  }

  /**
   * <p> This method is called if the LoginContext's
   * overall authentication succeeded (the relevant REQUIRED,
   * REQUISITE, SUFFICIENT and OPTIONAL LoginModules succeeded).
   *
   * <p> If this LoginModule's own authentication attempt
   * succeeded (checked by retrieving the private state saved by the
   * <code>login</code> method), then this method associates a
   * <code>LDAPPrincipal</code>
   * with the <code>Subject</code> located in the
   * <code>LoginModule</code>.  If this LoginModule's own
   * authentication attempted failed, then this method removes
   * any state that was originally saved.
   *
   * @exception LoginException if the commit fails.
   * @return true if this LoginModule's own login and commit
   *          attempts succeeded, or false otherwise.
   */
  public boolean commit()
    throws LoginException
  {
    tracelog("LDAPLoginModule.commit");

    try {
      // Returning false tells the LoginContext this module should be ignored, because its own
      // login did not succeed.
      if (!_succeeded)
        return false;
      
      // The user principal is named by the lower-cased DN found in authenticate, not by the login
      // name.
      _authUser = new LDAPPrincipal(_authUserDN);

      _subject.getPrincipals().add(_authUser);

      _grantedRoles = getGrantedRoles();

      // Each role DN is wrapped in an LDAPPrincipal and added only if the Subject does not already
      // hold an equal principal.
      for (String role: (Set<String>)_grantedRoles) {
        Principal p = new LDAPPrincipal(role);

        if (!(_subject.getPrincipals().contains(p)))
          _subject.getPrincipals().add(p);
      }

      if (Dbg.LOG)
        printSubject(_subject);

      _commitSucceeded = true;
    } catch (JAZNException ex) {
      throw new LoginException("LDAPLoginModule.commit failed");
    }

    return _commitSucceeded;
 }
  
  /**
   * <p> This method is called if the LoginContext's
   * overall authentication failed.
   * (the relevant REQUIRED, REQUISITE, SUFFICIENT and OPTIONAL
   * LoginModules did not succeed).
   *
   * <p> If this LoginModule's own authentication attempt
   * succeeded (checked by retrieving the private state saved by the
   * <code>login</code> and <code>commit</code> methods),
   * then this method cleans up any state that was originally saved.
   *
   * @exception LoginException if the abort fails.
   * @return false if this LoginModule's own login and/or commit attempts
   *          failed, and true otherwise.
   */
  public boolean abort()
    throws LoginException
  {
    tracelog("JAAS-LDAPLoginModule: aborted authentication attempt.");

    // Login failed, so only cached state for the DN needs dropping. The Subject was never changed.
    if (!_succeeded)
    {
      cleanUp();

      return false;
    }
    else if (_succeeded && !_commitSucceeded)
    {
      // login succeeded but overall authentication failed
      _succeeded = false;
      cleanUp();
    }
    else
    {
      // overall authentication succeeded and commit succeeded,
      // but someone else's commit failed
      logout();
    }
    // Returns false in the first two branches. After logout it is also false, because logout
    // clears _succeeded.
    return _succeeded;
  }

  private void initConnectPool() {
      if (Dbg.LOG)
        tracelog("initConnectPool");

	  String pvalue = getPropertyNoCheck(_options, Env.LDAP_CONNECT_POOL_INITSIZE);
          String initSize =  ((pvalue != null) && (!pvalue.equalsIgnoreCase(""))) ? pvalue : 
			  Env.LDAP_CONNECT_POOL_INITSIZE_DEFAULT;                                
	  
	  pvalue = getPropertyNoCheck(_options, Env.LDAP_CONNECT_POOL_MAXSIZE);
	  String maxSize = ((pvalue != null) && (!pvalue.equalsIgnoreCase(""))) ? pvalue : 
			  Env.LDAP_CONNECT_POOL_MAXSIZE_DEFAULT;                                
	  
	  pvalue = getPropertyNoCheck(_options, Env.LDAP_CONNECT_POOL_PREFSIZE);
	  String prefSize = ((pvalue != null) && (!pvalue.equalsIgnoreCase(""))) ? pvalue : 
			  Env.LDAP_CONNECT_POOL_PREFSIZE_DEFAULT; 
	  
	  pvalue = getPropertyNoCheck(_options, Env.LDAP_CONNECT_POOL_TIMEOUT);
	  String timeout = ((pvalue != null) && (!pvalue.equalsIgnoreCase(""))) ? pvalue : 
			  Env.LDAP_CONNECT_POOL_TIMEOUT_DEFAULT; 
	  
	  // These are JVM-wide system properties read by the JNDI LDAP provider. They affect every
	  // pooled LDAP context in the process, not only this module.
	  System.setProperty("com.sun.jndi.ldap.connect.pool.maxsize", maxSize);
      System.setProperty("com.sun.jndi.ldap.connect.pool.initsize", initSize);
	  System.setProperty("com.sun.jndi.ldap.connect.pool.prefsize", prefSize);
	  System.setProperty("com.sun.jndi.ldap.connect.pool.timeout", timeout);
	  
	  if (Dbg.LOG)
        tracelog("initConnectPool: maxSize="+maxSize+"; "+"initSize="+initSize+"; "+
            "prefSize="+prefSize+"; "+"timeout="+timeout);

      // The flag is static, so only the first module instance in the JVM applies its pool options.
      // Later instances with different pool settings do not change them.
      _connectPoolInitialized = true;
  }

  /**
   * Cleanup the object
   */
  private void cleanUp() {
    // Drops the cached entries under the DN key. The user-DN entry is keyed by login name and is
    // not removed here.
    if (_authUserDN != null) {
      // the cache manager only exists when caching is enabled
      if (_cacheMgr != null)
        _cacheMgr.invalidate(_lmID, _authUserDN);
      _authUserDN = null;
    }
  }
  
  /**
   * Cleanup the object
   */
  private void cleanUpAll() {
    cleanUp();

    // Removes the exact principal instance added in commit.
    _subject.getPrincipals().remove(_authUser);

    // the granted roles are held as DN strings
    if (_grantedRoles != null)
      for (Object role: _grantedRoles) {
        Principal p = new LDAPPrincipal((String)role);
        if (_subject.getPrincipals().contains(p))
          _subject.getPrincipals().remove(p);

        if (Dbg.LOG)
          tracelog("removed Role "+role+" from Subject");
      }
  }
  
  /**
   * Logout the user.
   * Remove the single principal which represents the user
   * who originally authenticated from the Subject and any groups mapped to
   * him.
   *
   * @return true always.
   * @exception LoginException if the logout fails.
   */
  public boolean logout()
    throws LoginException
  {
    tracelog("LDAPLoginModule.logout");
    
    // Both flags are cleared before the principals are removed, so a later abort sees a module
    // that did not log in.
    _succeeded = false;
    _commitSucceeded = false;
    
    cleanUpAll();

    return true;
  }

  private String searchUser(String user) 
      throws NamingException {
  /**
   * Find the fully qualified DN to the user's LDAP account
   *
   * @param user the user name
   * @return the fully qualified DN to the user's LDAP account
   */
  
    tracelog("getting userDn for " +user);

    String filter = null;
    InitialLdapContext ctx = null;
    NamingEnumeration enm = null;
    String userDN = null;
    String key = null;

    if (_isCacheEnabled) {
      key = generateKey(USERDN, user);

      try {
        // A cache hit skips the directory entirely, so an entry removed from LDAP can still
        // resolve until the cache entry is invalidated.
        if (_cacheMgr.isPresent(_lmID, key)) {
          if (Dbg.PERF)
            System.out.println("found user dn in cache with key "+key);

          return (String)_cacheMgr.get(_lmID, key);
        }
      } catch (JAZNException ex) {
        if (Dbg.LOG) {
          tracelog("searchUser: "+ex.getMessage());
        }
      }
    }

    try {
        String passwd = getCredential(_ldapPwd);
        ctx = bindAsUser(_ldapUser, passwd, _useConnectPool);
      
      SearchControls cons = new SearchControls();
      
      if (_userSearchScope.equalsIgnoreCase(Env.LDAP_SEARCH_SCOPE_ONELEVEL))    
        cons.setSearchScope(SearchControls.ONELEVEL_SCOPE);
      else 
        cons.setSearchScope(SearchControls.SUBTREE_SCOPE);

        String objectClass = null;

	if (_userObjClass != null) {
          objectClass = "(objectclass="+_userObjClass+")";
      }

      // The login name comes from the user, so filter metacharacters are escaped before it is
      // placed in the filter. For example, "a*b" becomes "a\2ab", which matches only that literal
      // name.
      String escapedUser = escapeFilterValue(user);

      if (objectClass != null)                                             
        filter = "(&"+objectClass+"("+_userNameAttr+"="+escapedUser+"))";
      else
        filter = "("+_userNameAttr+"="+escapedUser+")";

      tracelog("searchUser - search filter="+filter);

      Enumeration allSearchBase = _userSearchBase.elements();

      while (allSearchBase.hasMoreElements() && userDN == null) {
        String searchBase = (String)allSearchBase.nextElement();
	
        tracelog("JAAS-LDAPLoginModue: user searchBase = " + searchBase);
      
        enm = ctx.search(searchBase, filter, cons);
      
        while ((enm != null) && (enm.hasMore())) {
          SearchResult result = (SearchResult)enm.next();
          String name = result.getName();
	      
          tracelog("JAAS-LDAPLoginModule: user rdn is " + name);
	      
          // An empty name means the match is the search base itself. Such a result is skipped
          // rather than used as the user DN.
          if (!(name.equals(""))) { //only  apply to non-root search
            // The DN is lower-cased here, so keys built from it for the role cache and role
            // filters use the lower-cased form. Search bases are lower-cased too, by
            // getProperties.
            userDN = name.trim().toLowerCase() + Env.LDAP_SEPARATOR + searchBase;
          
            break;
          }
        }
      }
      
      // The result is cached even when no entry matched, in which case userDN is null.
      if (_isCacheEnabled) {
        try {
          if (Dbg.PERF)
            System.out.println("put user dn in cache with key "+key);

          _cacheMgr.put(_lmID, key, userDN);
        } catch (JAZNException ex) {
          if (Dbg.LOG) {
            tracelog("searchUser: "+ex.getMessage());
          }
        }
      }
    } catch (NamingException nex) {
      tracelog("JAAS-LDAPLoginModule: NamingException " + nex);
	    	
      throw nex;
    } finally {
      try {
        if (enm != null)
          enm.close();

        if (ctx != null)
          ctx.close();
      } catch (NamingException nex) {}
    }
 
    return userDN;
  }

  /**
   * Escapes the characters of a value that are special in an
   * LDAP search filter (RFC 4515).
   */
  private static String escapeFilterValue(String value) {
    // Only the characters listed are escaped, using backslash and two hex digits as RFC 4515
    // filter syntax requires. All other characters are copied unchanged.
    StringBuffer buff = new StringBuffer();

    for (int i = 0; i < value.length(); i++) {
      char c = value.charAt(i);

      switch (c) {
        case '\\': buff.append("\\5c"); break;
        case '*': buff.append("\\2a"); break;
        case '(': buff.append("\\28"); break;
        case ')': buff.append("\\29"); break;
        case '\0': buff.append("\\00"); break;
        default: buff.append(c);
      }
    }

    return buff.toString();
  }

  /**
   * Bind to the directory server as the given user.
   *
   * @param DN the DN to the user's LDAP account
   * @param pwd the password supplied by the user
   * @param useConnectPool whether to use the JNDI connection pool
   * @return the context bound as the user.
   * @exception NamingException if the authentication fails
   *            or unable to establish the connection
   */
  private synchronized InitialLdapContext bindAsUser(String DN, String pwd, String useConnectPool) 
      throws NamingException {
    InitialLdapContext ctx = null;
 
    try {
      Hashtable environment = new Hashtable();
    
      //set security credentials, note using simple cleartext authentication
      environment.put(Context.INITIAL_CONTEXT_FACTORY, Env.INITCTX_DEFAULT);
      // The pool flag is passed per context. User binds in authenticate pass "false", so
      // connections that carry end-user credentials are kept out of the shared pool.
      // Service-account lookups use the configured setting.
      environment.put("com.sun.jndi.ldap.connect.pool", useConnectPool);
      environment.put(Context.PROVIDER_URL, _ldapServer);
      environment.put(Context.SECURITY_PRINCIPAL, DN);
      environment.put(Context.SECURITY_CREDENTIALS, pwd);
      
      if (Dbg.LOG) 
        tracelog("bindAsUser: "+_ldapServer+" "+DN+" "+useConnectPool);
      
      //establish the connection to the LDAP server
      ctx = new InitialLdapContext(environment, null);
      
    } catch (NamingException nex) {
      if (Dbg.LOG) {
        nex.printStackTrace();
      }

      throw nex;
    }
    
    return ctx;
  }

  /**
   * Returns the DNs of the roles granted to the authenticated user.
   */
  private Set getGrantedRoles() throws JAZNException {
    String prefix;
    String key;
 
    // Any membership scope other than the direct one resolves roles transitively. The cache key
    // prefix keeps the two kinds of results apart for the same DN.
    if (_membershipSearchScope.equalsIgnoreCase(Env.LDAP_MEMBERSHIP_SEARCH_SCOPE_DIRECT))
      prefix = DIRECTROLES;
    else
      prefix = INDIRECTROLES;

    // For example, DIRECTROLES plus "cn=a,dc=x" gives the key "directroles:cn=a,dc=x".
    key = generateKey(prefix, _authUserDN);

    if (_isCacheEnabled) {
      try {
        if (_cacheMgr.isPresent(_lmID, key)) {
          if (Dbg.PERF)
            System.out.println("found roles in cache with key "+key);

          return (Set)_cacheMgr.get(_lmID, key);
        }
      } catch (JAZNException ex) {
        if (Dbg.LOG) {
          tracelog("getGrantedRoles: "+ex.getMessage());
        }
      }
    }

    Set roles = null;
    SearchControls cons;
    InitialLdapContext ctx = null;
    
    try {
      try {
        cons = new SearchControls();
        // An empty attribute list returns only names. The role DNs are built from those names, so
        // no attribute values are needed.
        cons.setReturningAttributes(new String[0]);
        
        // The role search scope option sets the scope of role searches. Here it may also be the
        // object scope.
        if (_roleSearchScope.equalsIgnoreCase(Env.LDAP_SEARCH_SCOPE_ONELEVEL))
          cons.setSearchScope(SearchControls.ONELEVEL_SCOPE);
        else if (_roleSearchScope.equalsIgnoreCase(Env.LDAP_SEARCH_SCOPE_OBJECT))
          cons.setSearchScope(SearchControls.OBJECT_SCOPE);
        else
          cons.setSearchScope(SearchControls.SUBTREE_SCOPE);

        String passwd = getCredential(_ldapPwd);
        ctx = bindAsUser(_ldapUser, passwd, _useConnectPool);

        if (prefix.equals(DIRECTROLES))
          roles = searchDirectGrantedRoles(_authUserDN, cons, ctx);
        else {
          // A one-element array serves as an out parameter, so every level of the recursion adds
          // to the same set.
          Set[] temp = new Set[1];
          temp[0] = new HashSet();

          searchIndirectGrantedRoles(_authUserDN, cons, ctx, temp);

          roles = (HashSet)temp[0];
        }
      } catch (NamingException nex) {
        if (Dbg.LOG)
          nex.printStackTrace();

        String msg = Misc.getResourceBundle().getString(
            "The system is unable to communicate with the directory or naming service.");

        throw new JAZNNamingException(msg, nex);
      } catch (JAZNException e) {
        throw e;
      }
    } finally {
      try {
        if (ctx != null)
          ctx.close();
      } catch (NamingException nex) {}
    }

    if (_isCacheEnabled) {
      try {
        if (Dbg.PERF)
          System.out.println("put roles in cache with key "+key);

        // A directory failure throws before this point, so only a completed search result is
        // cached.
        _cacheMgr.put(_lmID, key, roles);
      } catch (JAZNException ex) {
        if (Dbg.LOG) {
          tracelog("getGrantedRoles: "+ex.getMessage());
        }
      }
    }

    return roles;
  }
  
  private Set searchDirectGrantedRoles(String user, SearchControls cons, InitialLdapContext ctx) 
      throws JAZNException {
    Set set = new HashSet();
    NamingEnumeration enm = null;

    try {
      String filter = null;
      String objectClass = null;
      String memberFilter = null;
      
      if (_roleObjClass != null) {
        objectClass = "(objectclass="+_roleObjClass+")";
      }
      
      // The user DN goes into the filter unescaped. Here it is a DN produced by a search, not raw
      // login input.
      memberFilter = "("+_memberAttr+"="+user+")";
      filter = (objectClass == null) ? memberFilter : "(&"+objectClass+memberFilter+")";
      
      tracelog("JAAS-LDAPLoginModule, role search filter="+filter);
      
      Enumeration allRoleSearchBase = _roleSearchBase.elements();
      
      while (allRoleSearchBase.hasMoreElements()) {
        String searchBase = (String)allRoleSearchBase.nextElement();
	
        tracelog("JAAS-LDAPLoginModule: role searchBase = " + searchBase);
      
        enm = ctx.search(searchBase, filter, cons);
      
        while ((enm != null) && (enm.hasMore())) {
          SearchResult result = (SearchResult)enm.next();
          String name = result.getName();
          String fullDn = searchBase;

          // An empty name means the search base entry itself matched, so the base alone is the
          // role DN.
          if (!(name.equals("")))
            fullDn = name.trim() + Env.LDAP_SEPARATOR + searchBase;
	      
	  tracelog("JAAS-LDAPLoginModule: granted role's dn is " + name);

          // A role whose DN equals the queried DN is skipped, so an entry that lists itself as a
          // member is not returned as its own role.
          if (!(user.equalsIgnoreCase(fullDn)))
            set.add(fullDn);
        }
      }
    } catch (CommunicationException e) {
      if (Dbg.LOG)
        e.printStackTrace();

      String msg = Misc.getResourceBundle().getString(
          "The system is unable to communicate with the directory or naming service.");

      throw new JAZNNamingException(msg, e);
    } catch (NamingException e) {
      if (Dbg.LOG)
        e.printStackTrace();

      String msg = Misc.getResourceBundle().getString(
          "The system is unable to retreive the roles granted for the specified principal.");

      throw new JAZNNamingException(msg, e);
    } catch (Throwable e) {
      if (Dbg.LOG)
        e.printStackTrace();

      String msg = Misc.getResourceBundle().getString(
          "The system is unable to retreive the roles granted for the specified principal.");
      throw new JAZNRuntimeException(msg, e);
    } finally {
      try {
        if (enm != null)
          enm.close();
      } catch (NamingException nex) {}
    }

    return set;
  }
  
  private void searchIndirectGrantedRoles(String user, SearchControls cons, InitialLdapContext ctx, Set[] results) 
      throws JAZNException {
    try {
        tracelog("searchIndirectGrantedRoles for: "+user);
        
        // find out the roles which directly grants to this user
        Set roles = searchDirectGrantedRoles(user, cons, ctx);
        
        // Depth-first walk: each role is added before its own roles are collected. A role already
        // in the result set is not searched again, so cycles in the role graph end.
        for (String role: (Set<String>)roles) {
            if (!results[0].add(role))
              continue;
            tracelog("Added ["+role+"] to resultset");
            searchIndirectGrantedRoles(role, cons, ctx, results);
        }
    } catch (JAZNException ex) {
      if (Dbg.LOG)
        ex.printStackTrace();

      String msg = Misc.getResourceBundle().getString(
          "The system is unable to retreive the roles granted for the specified principal.");

      throw new JAZNException(msg, ex);
    } catch (Throwable ex) {
      if (Dbg.LOG)
        ex.printStackTrace();

      String msg = Misc.getResourceBundle().getString(
          "The system is unable to retreive the roles granted for the specified principal.");

      throw new JAZNRuntimeException(msg, ex);
    }
  }
  
  /**
   * Debug output only. All exceptions are swallowed so printing never affects login.
   */
  private static void printSubject(Subject s) {
    try {
      if (s == null)
        return;
      
      Set l = s.getPrincipals();
      
      if (l != null && l.size() != 0) {
        System.out.println("\t\t[LDAPLoginModule] added the following Principals:");
      
        printSet(l);
      }
      
      l = s.getPublicCredentials();
      
      if (l != null && l.size() != 0) {
        System.out.println("\t\t[LDAPLoginModule] added the following Public Credentials:");
      
        printSet(l);
      }
      
    } catch (Exception e) {}
  }
  
  private static void printSet(Set s) {
    try {
      Iterator it = s.iterator();
      
      while (it.hasNext()) {
        // Each element is cast to Principal. Any other element ends the loop, and the exception is
        // swallowed.
        System.out.println("\t\t\t"+((Principal)it.next()).toString());
      }
    } catch (Exception e) {};
  }
  
  private static String extractSimpleName(String DN){
  // extract the simple name of given dn
    String sname = DN;
    
    try {
      if ((DN != null) && (DN.length() > 0)) {
        // indexOf returns -1 when there is no '=', so beginIdx is then 0.
        int beginIdx = DN.indexOf("=")+1;
        int endIdx = DN.indexOf(",");
        
        if ((beginIdx >= 0) && endIdx <= DN.length() && beginIdx < endIdx)
          sname = DN.substring(beginIdx+1, endIdx);
        else if ((beginIdx >= 0) && beginIdx <= DN.length())
          sname = DN.substring(beginIdx+1);
      }
    } catch(Exception e) {}
    
    return sname;
  }
  
  private static boolean propertyDefined(String pvalue){

    // True for any non-empty value, including whitespace.
    if (pvalue != null && !(pvalue.equals("")))
      return true;
    else 
      return false;
  }

    /**
        Decodes the configured password.
    */
    private static String getCredential(String pvalue) {
    String credential = null;

    tracelog("getting credential ");

    // A leading '!' marks a plain value: the rest is used as is. For example, "!secret" gives
    // "secret". A "{903}" prefix is removed (five characters) and the remainder is passed to
    // ChecksumHelper.decAsc. Any other value is returned unchanged. An empty value throws
    // StringIndexOutOfBoundsException at charAt(0).
    if (pvalue.charAt(0) == '!')
      credential = pvalue.substring(1, pvalue.length());
    else if (pvalue.startsWith("{903}"))
      credential = ChecksumHelper.decAsc(pvalue.substring(5));
    else
      credential = pvalue.substring(0);

    return credential;
  }

    private static String getProperty(Map options, String prop)
      throws IllegalArgumentException {
    String pvalue = getPropertyNoCheck(options, prop);

    // Required options must be present and non-empty. Otherwise an IllegalArgumentException is
    // thrown, which initialize catches.
    if ((pvalue == null)|| (pvalue.equalsIgnoreCase("")))  {
      String msg = "LDAPLoginModule option property [" +
      prop + "] is not defined!";

      tracelog(msg);
      throw new IllegalArgumentException(msg);
    }

    return pvalue;
  }
  
  private static String getPropertyNoCheck(Map options, String prop){
    // The option value is cast to String, so a non-String option value throws ClassCastException.
    String pvalue = (String)options.get(prop);
    
    tracelog("option property: "+prop+" value: "+pvalue);
    
    return pvalue;
  }
  
  private static Vector getProperties(Map options, String prop) 
      throws IllegalArgumentException {
        
    String pvalue = (String)options.get(prop);
    Vector pvalues = new Vector();
    
    int cNdx = 0;
    int pNdx = pvalue.indexOf(";");
    
    // Splits on ';', trimming and lower-casing each part. For example, "O=A; o=B" gives ["o=a",
    // "o=b"]. The loop stops when ';' is at index 0, so a value starting with ';' stays one
    // element. A missing option throws NullPointerException at indexOf.
    while (pNdx > 0) {
      pvalues.add(pvalue.substring(cNdx, pNdx).trim().toLowerCase());
      cNdx = pNdx + 1;
      pNdx = pvalue.indexOf(";", cNdx);
    }
    
    // The text after the last separator is always added, so one value without ';' yields a
    // one-element list. A trailing ';' yields an empty last element.
    pvalues.add(pvalue.substring(cNdx).trim().toLowerCase());
    
    tracelog("option property: "+prop+" values: "+pvalues);
    
    return pvalues;
  }
   
  private static void tracelog(String msg)
  { 
    if (Dbg.LOG)
      System.out.println("JAAS-LDAPLoginModule: " + msg); 
  }

  /**
   * Keys are the prefix followed by the name, for example "userdn:" plus "jdoe" gives
   * "userdn:jdoe". The prefixes keep user DN and role entries apart within one cache id.
   */
  private String generateKey(String prefix, String name) {
    StringBuffer buff = new StringBuffer();
    buff.append(prefix);
    buff.append(name);

    return buff.toString();
  }
}
