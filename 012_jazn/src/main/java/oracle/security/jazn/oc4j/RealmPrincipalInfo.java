package oracle.security.jazn.oc4j;

import oracle.security.jazn.realm.Realm;
import oracle.security.jazn.util.Dbg;

/**
 * Support class for parsing fullName of Realm Role and user for
 * OC4J adaptor classes.
 *
 * The basic format of the fullName for a Realm's Role or user name is,
 *	&lt;realmName&gt;/&lt;nickName&gt;
 *
 * If the fullName does not contain the realmName separator ('/'),
 * then the default realm is assumed to contain the role/user name.
 */
class RealmPrincipalInfo
{
    public String		realmName;	/* Realm name */
    public String		nickName;	/* Realm Role or user name */ 
    public String		fullName;	/* fullName: realm + "/" + nickName */
    public Realm		realm;		/* Instance of Realm */

    /**
     * Constructor
     */
    public RealmPrincipalInfo()
    {
    }
    
    /** 
     * Constructor.
     *
     * @param rpFullName The principal's fullname for which RealmPrincipalInfo
     *		will be built.
     *
     * Initializes fullName with the given fullName and realmName. nickName will
     * be parsed out of the given fullName. No attempt is made on discovering
     * the default realm.
     */
    public RealmPrincipalInfo(String rpFullName)
    {
	// No default-realm lookup is done, so an unqualified name leaves realmName, fullName and realm
	// null.
	this(null, rpFullName, false);
    }

    
    /** 
     * Constructor.
     *
     * @param userMgr
     * @param rpName
     *
     * Initializes fullName by discovering the default realm from the given userMgr.
     */
    public RealmPrincipalInfo(GenericUserManager userMgr, String rpName)
    {
	this(userMgr, rpName, true);
    }

    
    /** 
     * Constructor.
     *
     * @param userMgr
     * @param rpName
     * @param fetchDefault whether the default realm is looked up from userMgr
     *
     * Initializes fullName with the given fullName and realmName. nickName will
     * be parsed out of the given fullName.
     */
    public RealmPrincipalInfo(GenericUserManager userMgr, String rpName, boolean fetchDefault)
    {
	// A null name is rejected; an empty name is accepted and becomes an unqualified nick name.
	if (rpName == null)
	    throw new IllegalArgumentException();

	// Find out the Default realm
	//
	if (userMgr != null && fetchDefault == true)
	{
	    try
	    {
		// Failure to get the default realm is only logged, so the object still builds, with realm
		// left null.
		realm = userMgr.getDefaultRealm();
	    }
	    catch (Throwable e)
	    {
		if (Dbg.LOG)
		    System.out.println("JAAS-OC4J: Exception while retrieving default realm from userMgr="
			+ userMgr);

		if (Dbg.LOG) e.printStackTrace();
	    }
	}

	// Parse the given name
	//
	int fsIndex = rpName.indexOf("/");

	// Splits at the first "/" only. For example "r/a/b" gives realm "r" and nick name "a/b"; a
	// leading "/" gives an empty realm name.
	if (fsIndex != -1) // The rpName already fully qualified
	{
	    realmName = rpName.substring(0, fsIndex);	    
	    nickName  = rpName.substring(fsIndex+1);	    
	    fullName  = rpName;

	} else // default realm is assumed to contain the role.
	{
	    nickName   = rpName;

	    // The default realm is asked for again here instead of reusing realm, so userMgr is called
	    // a second time.
	    if (realm != null)
	    {
		// When the realm is unknown, realmName and fullName stay null for an unqualified name.
		realmName = userMgr.getDefaultRealm().getName();
		fullName  = realmName + "/" + nickName;
	    }
	}
    }

    public String getNickName(){ return nickName; }
    public String getFullName(){ return fullName; }
    public String getRealmName(){ return realmName; }
    public Realm  getRealm(){ return realm; }

    /**
     * String representation of this class.
     *
     * @returns String
     */
    public String toString()
    {
	return new StringBuffer()
	    .append("[RealmPrincipalInfo: ")
	    .append("realmName=").append(realmName)
	    .append(" nickName=").append(nickName)
	    .append(" fullName=").append(fullName)
	    .append(" realm=").append(realm)
	    .append("]")
	    .toString();
    }
}
