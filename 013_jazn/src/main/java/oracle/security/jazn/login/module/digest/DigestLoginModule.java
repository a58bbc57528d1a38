/*
 * Checks an HTTP Digest response as a JAAS login module by recomputing the expected digest and
 * comparing it with the one the client sent. login gets a context, a user manager and the parsed
 * response in one callback round. authenticate then hashes A1 (user, realm, password) and A2
 * (method, URI) with MD5 and combines them with the nonce values. On a match, login resolves a
 * realm principal, and commit adds it and, if configured, its granted roles to the Subject; abort
 * or logout take them out again. The JAAS order applies: initialize, login, then commit or abort,
 * then logout, with the fields carrying state between these calls.
 */
package oracle.security.jazn.login.module.digest;

import com.dorbevel.security.UserManager;
import com.dorbevel.util.Base64Utils;

import java.io.IOException;
import java.io.PrintStream;
import java.security.AccessController;
import java.security.Principal;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.mail.internet.MimeUtility;
import javax.security.auth.Subject;
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.UnsupportedCallbackException;
import javax.security.auth.login.FailedLoginException;
import javax.security.auth.login.LoginException;
import javax.security.auth.spi.LoginModule;
import javax.servlet.http.HttpServletRequest;

import oracle.ldap.util.Util;
import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.JAZNRuntimeException;
import oracle.security.jazn.action.GetJAZNConfigPropertyAction;
import oracle.security.jazn.callback.JAZNContextCallback;
import oracle.security.jazn.callback.UserManagerCallback;
import oracle.security.jazn.oc4j.JAZNUserManager;
import oracle.security.jazn.oc4j.OC4JUtil;
import oracle.security.jazn.realm.RealmPrincipal;
import oracle.security.jazn.realm.RealmRole;
import oracle.security.jazn.spi.ldap.LDAPUtil;
import oracle.security.jazn.util.Dbg;
import oracle.security.jazn.util.Env;
import oracle.security.jazn.util.Misc;

/**
 * Login module for HTTP digest authentication. 
 * The client's digest response is obtained through
 * a callback and used to authenticate the client. 
 */
public class DigestLoginModule implements LoginModule
{	  
	// RFC 2617
	private final String QOP_AUTH = "auth";
	private final String QOP_AUTH_INT = "auth-int";
	private final String ALG_MD5 = "MD5";
	private final String ALG_MD5_SESS = "MD5-sess";
	private final char DOUBLE_QUOTE = '"';
	private final char COMMA = ',';
	private final char EQUAL = '=';
	private final char COLON = ':';
	private final char SPACE = ' ';
	  
	// initial state
	private Subject _subject;
	private CallbackHandler _callbackHandler;
	private Map _sharedState;
	private Map _options;
  
	// configurable option
	private boolean _debug = false;
	private boolean _addRoles;
	private boolean _addAllRoles;
	private boolean _storePrivateCredentials = false;
	private boolean _clearPrivateCredentials = false;
	private boolean _supportCSIv2 = false;
	private boolean _supportNullPassword = false;
	
	// the authentication status
	private boolean _succeeded = false;
	/**
	 * _succeeded and _commitSucceeded together choose abort's path: clean up only, undo a
	 * successful login, or fully log out after commit.
	 */
	private boolean _commitSucceeded = false;
  
	// jaas callbacks
	private JAZNContextCallback _jaznCtxCB; 
	private UserManagerCallback _usrMgrCB; 
  
	// username and password
	private String _fullname;
	private String _realmname;
	private String _username;
	private char[] _password;
	private byte[] _A1;
	// private cred
	private Object _privCred; 
	// authorization target principal
	private Principal _authzPr;
	// granted roles
	private Set _grantedRoles;
  
	// initial state
	public void initialize(Subject subject, CallbackHandler callbackHandler,
		Map sharedState, Map options)
	{
		// initialize only stores its arguments and reads options; no callback is made until login.
		_subject = subject;
		_callbackHandler = callbackHandler;
		_sharedState = sharedState;
		_options = options;
	  
		// initialize any configured options
		_debug = "true".equalsIgnoreCase((String) _options.get("debug"));
		// addRoles and addAllRoles work the other way: they stay on unless set to "false", so an
		// empty options map turns both on.
		_addRoles = ! ("false".equalsIgnoreCase((String) _options.get("addRoles")));
		_addAllRoles = ! ("false".equalsIgnoreCase((String) _options.get("addAllRoles")));
		_storePrivateCredentials = "true".equalsIgnoreCase((String) _options.get("storePrivateCredentials"));
		_clearPrivateCredentials = "true".equalsIgnoreCase((String) _options.get("clearPrivateCredentials"));
		_supportCSIv2 = "true".equalsIgnoreCase((String)_options.get("supportCSIv2"));
		_supportNullPassword = "true".equalsIgnoreCase((String)_options.get("supportNullPassword"));
	  
		if (_debug)
		{
			// The debug listing prints only the options that are on.
			PrintStream pw = System.out;
			  
			pw.println("\t\t[DigestLoginModule] configuration options:");
			if (_debug) pw.println("\t\t\tdebug                   = true");
			if (_addRoles) pw.println("\t\t\taddRoles                = " + _addRoles);
			if (_addAllRoles) pw.println("\t\t\taddAllRoles             = " + _addAllRoles);
			if (_storePrivateCredentials) pw.println("\t\t\tstorePrivateCredentials = " + _storePrivateCredentials);
			if (_clearPrivateCredentials) pw.println("\t\t\tclearPrivateCredentials = " + _clearPrivateCredentials);
			if (_supportCSIv2) pw.println("\t\t\tsupportCSIv2            = " + _supportCSIv2);
			if (_supportNullPassword) pw.println("\t\t\tsupportNullPassword     = " + _supportNullPassword);
		}
	}
  
	/**
	* Standard login method implementation <br>
	* Authenticates the client and sets the 
	* corresponding Authorization Principal
	*/
	public boolean login() throws LoginException
	{
		// a callback handler is required to obtain the digest response
		if (_callbackHandler == null)
			throw new LoginException(
			"Error: no CallbackHandler available " +
			"to garner authentication information from the user");
			  
		// All three callbacks go to the handler in a single handle call; the context and
		// user-manager callbacks stay in fields because getRealmPrincipal, getJAZNConfig and
		// computeA1 read them later.
		_jaznCtxCB = new JAZNContextCallback(); 
		_usrMgrCB = new UserManagerCallback();
		DigestResponseCallback drCB = new DigestResponseCallback();
		
		Callback[] callbacks = { _jaznCtxCB, _usrMgrCB, drCB };
		try
		{
			_callbackHandler.handle(callbacks);
			DigestResponse digResp = drCB.getDigestResponse();
			// extract the data from the response 
			String userName = digResp.getUserName();
			
			if (Dbg.LOG) System.out.println("JAAS: DigestLM: userName="+userName); 
			
			// authenticate client attempt
			boolean isAuthenticated=authenticate(digResp);
			if (isAuthenticated) {
				// In s2s mode the verified name is swapped for the asserted identity taken from
				// the current request; getAssertedIdentity falls back to the configured default
				// user when the header is absent.
				if (s2sMode()){
					// use the asserted identity if one was found
					String assertedID= getAssertedIdentity((HttpServletRequest)_jaznCtxCB.getContextObject("javax.servlet.http.HttpServletRequest",null));
					if (null != assertedID) {
						userName= assertedID;
					}
				}
				
				// store the authorization principal
				if (userName != null){
					_authzPr = getRealmPrincipal(userName);
					if (Dbg.LOG) System.out.println("JAAS: DigestLM: Authorization Principal set to: "+_authzPr); 
				}
				_succeeded = true;
			}
			
		} 
		catch (IOException ioe)
		{
			if (_debug) ioe.printStackTrace();
			throw new LoginException(ioe.toString());
		} catch (UnsupportedCallbackException uce)
		{
			if (_debug) uce.printStackTrace();
			throw new LoginException(
			"Error: " + uce.getCallback().toString() +
			" not available to garner authentication information " +
			"from the user");
		}
		// A digest mismatch is reported by throwing FailedLoginException rather than returning
		// false, so login returns only true.
		if (!_succeeded)
			throw new FailedLoginException("Authentication failed");
		return true;
	}
  
	/**
	* Returns the RealmPrincipal corresponding to the given username
	*/
	private RealmPrincipal getRealmPrincipal(String userName)
	throws LoginException
	{
		// Without a config from the context callback, the global default JAZNConfig is used; it is
		// only logged here.
		JAZNConfig config = _jaznCtxCB.getJAZNConfig();
		if (config == null)
		{
			// set to default JAZNConfig...
			config = JAZNConfig.getJAZNConfig();
			if (Dbg.LOG) System.out.println("JAAS: DigestLM: JAZNConfigCallback.getJAZNConfig()==NULL. Use default JAZNConfig.");
		}
		
		if (Dbg.LOG) System.out.println("JAAS: DigestLM: jaznConfig="+config); 
		
		// obtain the UserManager
		UserManager userMgr = _usrMgrCB.getUserManager(); 
		
		//user name retrieved is MIME encoded if it contains non-ASCII characters		
		try {
			// decodeText turns MIME encoded-words back into text and returns plain ASCII names
			// unchanged; any decoding error becomes a LoginException.
			userName=MimeUtility.decodeText(userName);
		} catch (Exception e) {
			throw new LoginException(" Unable to decode username : " +userName);
		}

		// The user manager's name is split at the first '/': for "sales/user1" the realm is
		// "sales" and the user "user1", which is then looked up in that realm's own user manager.
		// A name without '/' yields null.
		String temp = userMgr.getUser(userName).getName();
		int i = temp.indexOf('/');
		if (i != -1)
		{
			String realm = temp.substring(0, i);
			String username = temp.substring(i + 1);

			try
			{
				return config.getRealmManager().getRealm(realm).
					getUserManager().getUser(username);
			} catch (Exception e)
			{
				if (Dbg.LOG) e.printStackTrace();
				// if the user is not present in the
				// secondary UPI userManager return null 
				return null;
			}
		}
		return null;
	}
	
	private String getAssertedIdentity (HttpServletRequest req ) {
		String ret =null;
		
		if (Dbg.LOG) {
			dumpRequestInfo(req);
		}

		
		// The header that carries the asserted identity is named by a config property, with a
		// default when it is unset.
		String proxyIDHeader= getJAZNProperty (Env.PROXY_IDENTITY_ASSERTION_HEADER, Env.PROXY_IDENTITY_ASSERTION_HEADER_DEFAULT);
		ret= req.getHeader(proxyIDHeader);
		
		if (Dbg.LOG) System.out.println("JAAS: DigestLM: proxyHeader("+proxyIDHeader+")="+ret);
		
		// With the header missing, the configured default user is asserted instead, so this
		// returns null only if that property is also null.
		if (ret == null) {
			ret= getJAZNProperty (Env.PROXY_IDENTITY_ASSERTION_DEFAULT_USER, Env.PROXY_IDENTITY_ASSERTION_DEFAULT_USER_DEFAULT);
			
			if (Dbg.LOG) System.out.println("JAAS: DigestLM: **WARNING**  proxyHeader("+proxyIDHeader+") NOT set. Set ID to default user:"+ret);
		}
		
		return ret;
	}
	
	private void dumpRequestInfo (HttpServletRequest req) {
		// Debug aid that prints every request header name with its value.
		for (Enumeration e=req.getHeaderNames();e.hasMoreElements();) {
			String headerName= (String)e.nextElement();
			
			if (Dbg.LOG) System.out.println("JAAS: DigestLM: header("+headerName+")="+req.getHeader(headerName));
		}
	}
  
	/**
	* helper method for authenticating client attempt
	*/
	public boolean authenticate(DigestResponse resp)
	{
		String computedDigest = computeRequestDigest(resp);
		if (Dbg.LOG) System.out.println("JAAS: DigestLM: computedDigest=" + computedDigest);
		String clientResponse = resp.getResponse();
		if (Dbg.LOG) System.out.println("JAAS: DigestLM: clientResponse=" + clientResponse);
		  
		// authentication succeeded
		if (computedDigest.equalsIgnoreCase(clientResponse))
		{
			if (Dbg.LOG) System.out.println("JAAS: DigestLM: Authentication succeeded.");
			// The authenticated status is recorded through JAZNUserManager.putThrAttr only on a
			// match; a failed match leaves it untouched.
			JAZNUserManager.putThrAttr(Env.AUTH_STATUS,
				Env.AUTH_STATUS_AUTHENTICATED);
			return true;
		}
		else // authentication failed
		{
			if (Dbg.LOG) System.out.println("JAAS: DigestLM: Authentication failed.");
			return false;
		}
	}
	
	private boolean identityAssertionMode () {
		return getBoolJAZNProperty (Env.PROXY_IDENTITY_ASSERTION, Env.PROXY_IDENTITY_ASSERTION_DEFAULT);
	}
	
	private boolean s2sMode () {
		// s2s mode needs both the property set to "true" and an LDAP provider; the property is
		// read again on each call, so one digest computation evaluates it several times.
		boolean ret= getBoolJAZNProperty (Env.S2S_AUTH_SUPPORT, Env.S2S_AUTH_SUPPORT_DEFAULT);
		
		if (ret) {
			JAZNConfig config = getJAZNConfig();
			// The provider type is compared ignoring case, so "ldap" also qualifies.
			if (! config.getProviderType().equalsIgnoreCase("LDAP")) {
				ret= false;
			}
		}
		
		return ret;
	}
	
	private String retrievePasswordVerifierFromLDAP (DigestResponse resp) {
    	String b64VerifierA1= null;
    	String hexVerifierA1= null;
    	
    	try {
    	    // Reads the stored base64 verifier for the user name as sent in the response.
    	    LDAPUtil ldap = LDAPUtil.getLDAPUtil (getJAZNConfig());
			b64VerifierA1= ldap.getVerifier(resp.getUserName());
    	    if (Dbg.LOG) System.out.println("JAAS: DigestLM: app("+resp.getUserName()+")'s b64 A1/verifier="+b64VerifierA1);
    	    char[] b64A1_char= b64VerifierA1.toCharArray();
       		byte[] bin_A1= Base64Utils.decode(b64A1_char) ;
       		// The decoded verifier bytes are hex-encoded so they take the place of the hex A1 hash
       		// in the request digest.
       		hexVerifierA1= Misc.toHex(bin_A1);
    	} catch (Exception e) {
    		// Any failure, including a missing verifier, is wrapped in the unchecked
    		// JAZNRuntimeException.
    		e.printStackTrace();
    		throw new JAZNRuntimeException(e.getMessage(), e);
    	} 
    	
    	return hexVerifierA1;
	}

	/**
	 * RFC 2617-style
	*/
	private String computeRequestDigest(DigestResponse resp)
	{
		String A1Hash=null;
		if (s2sMode()) {
			String A1Hash_myself = Misc.hexDigest(ALG_MD5, computeA1(resp));
			if (Dbg.LOG) System.out.println("JAAS: DigestLM: computed A1Hash(MD5)=" + A1Hash_myself);
			
			// In s2s mode the A1 hash used below is the LDAP verifier, not a value computed here.
			A1Hash= retrievePasswordVerifierFromLDAP(resp);
			if (Dbg.LOG) System.out.println("JAAS: DigestLM: OID A1Hash(MD5)=" + A1Hash);
		} else {
			A1Hash = Misc.hexDigest(ALG_MD5, computeA1(resp));
		}
		if (Dbg.LOG) System.out.println("JAAS: DigestLM: A1Hash(MD5)=" + A1Hash);
		
		
		String A2Hash = Misc.hexDigest(ALG_MD5, computeA2(resp));
		if (Dbg.LOG) System.out.println("JAAS: DigestLM: A2Hash(MD5)=" + A2Hash);
		  
		StringBuffer unhashedDigest = new StringBuffer();
		unhashedDigest.append(A1Hash).append(COLON);
		unhashedDigest.append(resp.getNonce()).append(COLON);
		// Without a qop, or with an unknown one, the short form HA1:nonce:HA2 is hashed. With qop
		// "auth", nonce "n", nc "00000001" and cnonce "c", it hashes HA1:n:00000001:c:auth:HA2.
		// auth-int never gets this far, because computeA2 above throws for it.
		if (resp.getQOP() != null)
		{
			if (resp.getQOP().equals(QOP_AUTH) || resp.getQOP().equals(QOP_AUTH_INT))
			{
				unhashedDigest.append(resp.getNonceCount()).append(COLON);
				unhashedDigest.append(resp.getClientNonce()).append(COLON);
				unhashedDigest.append(resp.getQOP()).append(COLON);
			}
		}
		unhashedDigest.append(A2Hash);
		if (Dbg.LOG) System.out.println("JAAS: DigestLM: request-digest=" + unhashedDigest.toString());
		String hashedDigest = Misc.hexDigest(ALG_MD5, unhashedDigest.toString());
		if (Dbg.LOG) System.out.println("JAAS: DigestLM: digestHash(MD5)=" + hashedDigest);
		return hashedDigest;
	}
	
	/**
	 * get the data from the HTTP Digest response and compute A1 
	 */
	private String computeA1(DigestResponse resp)
	{
		StringBuffer A1 = new StringBuffer();
		  
		// MD5-sess is rejected before any lookup; a null algorithm is treated as plain MD5. The
		// comparison is case-sensitive.
		if (resp.getAlgorithm() != null)
			if (resp.getAlgorithm().equals(ALG_MD5 + "-sess"))
				throw new UnsupportedOperationException(
					"algorithm=" + ALG_MD5_SESS + " not supported.");
		
		// In s2s mode the user name is a DN and is normalized before hashing, so differently
		// spaced or cased forms of one DN give the same A1.
		if (s2sMode()) {
			// normalize the DN for IAS
			String normalizedDN= Util.normalizeDN(resp.getUserName());
			if (Dbg.LOG) System.out.println("JAAS: DigestLM: DN="+resp.getUserName() +" normalizedDN="+normalizedDN);
			A1.append(normalizedDN);
		} else {
			A1.append(resp.getUserName());
		}
		
		
		A1.append(COLON);

		// Outside s2s mode A1 takes the form user:realm:password, e.g. "user1:realm1:pw"; an
		// absent realm param gives "user1::pw", since DigestResponse defaults it to "". In s2s
		// mode the realm is left out, leaving two adjacent colons.
		if (!s2sMode()) {
			/*
			 * doesn't make sense in the case of LDAP rep s2s mode
			 */
			A1.append(resp.getRealmName());
		}

		A1.append(COLON);

		try
		{
			// in the s2s case, use 'welcome1' as is. NO HASHING!!!!
			if (s2sMode()) {
				// hard coded
				A1.append("welcome1");
			} else {
				// The password is looked up under the raw user name from the response, not the
				// MIME-decoded one; a lookup failure is rethrown as JAZNRuntimeException.
				A1.append(_usrMgrCB.getUserManager().getUser(resp.getUserName()).getPassword());
			}
		} catch (Exception e)
		{
			e.printStackTrace();
			throw new JAZNRuntimeException(e.getMessage(), e);
		}
		if (Dbg.LOG) System.out.println("JAAS: DigestLM: A1 computed for user=" + resp.getUserName());
		  
		return A1.toString();
	}
  
	  /**
	  * get the data from the HTTP Digest response 
	  * and compute A2 
	  * QOP = "auth-int" not supported
	  */
	private String computeA2(DigestResponse resp)
	{
		// The method comes from OC4JUtil.getHttpServletRequest(), not from the digest response;
		// with URI "/index.html" a GET request gives A2 "GET:/index.html".
		HttpServletRequest req = OC4JUtil.getHttpServletRequest();
		String HTTP_Method = req.getMethod();
		// Only auth-int is rejected; "auth" or no qop proceeds.
		if (resp.getQOP() != null)
			if (resp.getQOP().equals(QOP_AUTH_INT))
				throw new UnsupportedOperationException();
	
		StringBuffer A2 = new StringBuffer();
		A2.append(HTTP_Method);
		A2.append(COLON);
		A2.append(resp.getURI());
		  
		if (Dbg.LOG) System.out.println("JAAS: DigestLM: A2=" + A2.toString());
		return A2.toString();
	}
  
	  /**
	  * Returns the JAZNConfig
	  */
	private JAZNConfig getJAZNConfig()
	{
		  
		// Before login has created the context callback, the global default config is returned.
		if (_jaznCtxCB != null)
		{
			return _jaznCtxCB.getJAZNConfig();
		}
		else
		{
			if (Dbg.LOG) System.out.println("**WARNING** JAAS-OC4J: DigestLM: JAZNContextCallback not set. Using default JAZNConfig.");
			return JAZNConfig.getJAZNConfig();
		}
	}
  
	private boolean getBoolJAZNProperty (String property, String defaultValue) {
		String ret= getJAZNProperty (property, defaultValue);
		// Boolean.valueOf is true only for "true" ignoring case; null or any other text gives
		// false.
		return Boolean.valueOf(ret).booleanValue();
	}
	
	private String getJAZNProperty (String property, String defaultValue) {
		// doPrivileged makes the property read run under this module's own permissions rather than
		// those of its callers.
		return (String) AccessController.doPrivileged (
				new GetJAZNConfigPropertyAction (getJAZNConfig(),
				property, defaultValue)
		);
	}
	
	private String getJAZNProperty (JAZNConfig jaznCfg, String property, String defaultValue) {
		return (String) AccessController.doPrivileged (
				new GetJAZNConfigPropertyAction (jaznCfg,
				property, defaultValue)
		);
	}
	
	  /**
	  * Standard commit method implementation 
	  */
	public boolean commit() throws LoginException
	{
		try
		{
			// If login did not succeed, commit returns false and leaves the Subject unchanged.
			if (_succeeded == false)
				return false;
			else
			{
				// This exception is thrown inside the try, so the caller receives it rewrapped by
				// the catch below as a new LoginException.
				if (_subject.isReadOnly())
					throw new LoginException("Subject is ReadOnly");
				
				if (_authzPr == null) {
					if (Dbg.LOG) System.out.println("**WARNING** userPrincipal is NULL.");
				} else {
					// The principal is added only if the Subject does not already hold it, so
					// repeated commits add no duplicate.
					if (_authzPr != null && !_subject.getPrincipals().contains(_authzPr))
					{
						_subject.getPrincipals().add(_authzPr);
						if (_debug)
							System.out.println("\t\t[DigestLoginModule] " +
								"added Principal " + _authzPr + " to Subject");
					}
					
					
					// Roles come from the principal's own realm role manager, with !_addAllRoles
					// passed as its flag. The returned set is kept in _grantedRoles so cleanupAll
					// can remove the same roles later.
					if (_addRoles && (_authzPr instanceof RealmPrincipal))
					{
						_grantedRoles = ((RealmPrincipal)_authzPr).getRealm().getRoleManager().
							getGrantedRoles((RealmPrincipal)_authzPr, !_addAllRoles);
						Iterator grantedRoles = _grantedRoles.iterator();
						while (grantedRoles.hasNext())
						{
							RealmRole candidate = (RealmRole)(grantedRoles.next());
								
							if (!_subject.getPrincipals().contains(candidate))
							{
								_subject.getPrincipals().add(candidate);
							}
							if (_debug)
								System.out.println("\t\t[DigestLoginModule] " +
									"added Principal " + candidate + " to Subject");
						}
					}
						
					
					if (_storePrivateCredentials)
					{
						Set prvCredSet = _subject.getPrivateCredentials();
						  
						if (_privCred == null) {
							if (Dbg.LOG) System.out.println("**WARNING**: prvCred is NULL");
						} else if (!prvCredSet.contains(_privCred)) {
							prvCredSet.add(_privCred);
						}
					}
				}
				
				// in any case, clean out state
				_username = null;
				// The password array is overwritten with spaces before the reference is dropped;
				// this clearing happens even when no principal was added.
				if (_password != null)
				{
					for (int i = 0; i < _password.length; i++)
						_password[i] = SPACE;
					_password = null;
				}
				
				if (_debug)
					printSubject(_subject);

				// Marks commit done, so a later abort goes through logout instead of a plain
				// cleanup.
				_commitSucceeded = true;
				return true;
			}
		} catch (Exception e)
		{
			if (_debug) e.printStackTrace();
			throw new LoginException(e.toString());
		}
    } 
  
	/**
	 * Standard abort method implementation
	 */
	public boolean abort() throws LoginException
	{
		if (_debug)
			System.out.println("\t\t[DigestLoginModule] aborted authentication attempt.");
		
		// If login failed, abort only clears state and returns false. If login succeeded without
		// commit, it resets _succeeded and clears state. If commit also succeeded, logout removes
		// what commit added.
		if (_succeeded == false)
		{
			cleanup();
			return false;
		} else if (_succeeded == true && _commitSucceeded == false)
		{
			_succeeded = false;
			cleanup();
			
		} else
		{
			logout();
		}
		return true;
    }
  
	/**
	* clean out state for login attempt
	*/
	private void cleanup()
	{
		_username = null;
		if (_password != null)
		{
			for (int i = 0; i < _password.length; i++)
				_password[i] = SPACE;
			_password = null;
		}
		_authzPr = null;
	}
  
	/**
	* clean out state and remove the added principals from the subject
	*/
	private void cleanupAll()
	{
		// The principal must be removed before cleanup sets _authzPr to null, or this remove would
		// target null.
		_subject.getPrincipals().remove(_authzPr);
		cleanup();
		if (_grantedRoles != null)
		{
			Iterator grantedRoles = _grantedRoles.iterator();
			while (grantedRoles.hasNext())
			{
				RealmRole candidate = (RealmRole) grantedRoles.next();
				// Each granted role is removed only if the Subject still holds it.
				if (_subject.getPrincipals().contains(candidate))
				{
					_subject.getPrincipals().remove(candidate);
				}
			}
		}
	}
  
	/**
	 * clean out state for logout 
	 */
	public boolean logout() throws LoginException
	{
		_succeeded = false;
		_succeeded = _commitSucceeded;
		// cleanupAll removes the principal and granted roles and clears the name and password
		// state.
		cleanupAll();
		
		return true;
	}
	  
   /**
    * Print out a Set of principals/credentials to standard output. 
	*/
	private static void printSet(Set set) {
	    try {
	        // Any exception while printing, such as an element that is not a Principal, is
	        // swallowed and ends the listing.
	        Iterator e = set.iterator();
	        while (e.hasNext()) {
	            Principal next = (Principal) e.next();
	            System.out.println("\t\t\t"+next.toString());
	        }
	    } catch (Exception pe) { }
	}
  
	/**
	 * Print out contents of a Subject 
	 */
	private static void printSubject(Subject subject) {
	    try {
	        // Only non-empty principal and public-credential sets are printed; private credentials
	        // are never listed.
	        if (subject == null) return;
	        Set set = subject.getPrincipals();
	        if (set != null && !(set.size() == 0)) {
	            System.out.println("\t\t[DigestLoginModule] added the following Principals:");
	            printSet(set);
	        }
	        set = subject.getPublicCredentials();
	        if (set != null && !(set.size() == 0)) {
	            System.out.println("\t\t[DigestLoginModule] added the following Public Credentials:");
	            printSet(set);
	        }
	    } catch (Exception pe) { }
	}
  
}
// end of DigestLoginModule.java
