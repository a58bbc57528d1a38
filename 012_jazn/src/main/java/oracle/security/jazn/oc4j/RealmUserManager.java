/*
 * Adapts the users and roles of the configured JAZN provider, which are grouped by realm, into the
 * flat User and Group types this class returns, and picks the HTTP authenticator for a web
 * application. init must succeed before any lookup, because lookups call checkValidity, which
 * throws until _isValid is set at the end of init. A name resolves through RealmPrincipalInfo to a
 * realm and a nickname, then to a RealmUser or RealmRole, which is wrapped twice in adaptors. A
 * name that is not found goes to the parent manager. Counts and listings cover only the default
 * realm chosen during init. The Synchronizable methods pass sync and persistence requests to the
 * provider, partly gated by the external-sync flag.
 */
package oracle.security.jazn.oc4j;

import com.dorbevel.security.Group;
import com.dorbevel.security.User;
import com.dorbevel.server.http.HttpAuthenticator;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.security.AccessController;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import javax.mail.internet.MimeUtility;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.ldap.util.Util;
import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.JAZNException;
import oracle.security.jazn.JAZNInitException;
import oracle.security.jazn.JAZNRuntimeException;
import oracle.security.jazn.JAZNWebAppConfig;
import oracle.security.jazn.action.GetJAZNConfigPropertyAction;
import oracle.security.jazn.realm.Realm;
import oracle.security.jazn.realm.RealmManager;
import oracle.security.jazn.realm.RealmRole;
import oracle.security.jazn.realm.RealmUser;
import oracle.security.jazn.spi.JAZNProvider;
import oracle.security.jazn.spi.ldap.ExtRealm;
import oracle.security.jazn.spi.ldap.LDAPRealmManager;
import oracle.security.jazn.spi.xml.XMLJAZNProvider;
import oracle.security.jazn.util.Dbg;
import oracle.security.jazn.util.DbgWriter;
import oracle.security.jazn.util.Env;
import oracle.security.jazn.util.Misc;
import oracle.security.jazn.util.Synchronizable;

class RealmUserManager extends GenericUserManager
        implements Synchronizable {

    /**
     * True only after init has finished all its steps. reset clears it, and checkValidity turns a
     * false value into IllegalStateException.
     */
    protected boolean _isValid;
    /**
     * When false, setOutOfSyncBit does nothing and isOutOfSync reports false. Read from
     * configuration in initProperties.
     */
    protected boolean _isExtSyncEnabled = true;
    /**
     * Read from configuration in initProperties. Here it is only stored and exposed through
     * isRBACHierarchyEnabled.
     */
    protected boolean _isRBACHierarchyEnabled = true;
    /**
     * Chosen by initDefaultRealmName and may stay null when none of that method's rules finds a
     * realm. Used by getDefaultRealm, the DIGEST authenticator and toString.
     */
    protected String _dftRealmName;

    private HashMap _authenticatorMap = new HashMap();

    /**
     * init is not called here, so the manager stays invalid. Every lookup that calls checkValidity
     * throws IllegalStateException until init runs.
     */
    public RealmUserManager() {
        _id = nextID();
    }

    /**
     * init already wraps its failures in JAZNInitException, and the catch here wraps them again,
     * so the cause seen by callers may itself be a JAZNInitException. _id is assigned only after
     * init succeeds.
     */
    public RealmUserManager(JAZNConfig config) {
        try {
            init(config);
        }
        catch (Throwable e) {
            if (Dbg.LOG) {
                e.printStackTrace();
            }
            throw new JAZNInitException(e.getMessage(), e);
        }
        _id = nextID();
    }

    protected String getDefaultRealmName() {
        return _dftRealmName;
    }

    /**
     * Any failure, checked or not, reaches the caller as JAZNRuntimeException with the original as
     * its cause. A null default realm name is passed to getRealm unchanged.
     */
    protected Realm getDefaultRealm() {
        try {
            return getJAZNConfig().getRealmManager().getRealm(_dftRealmName);
        }
        catch (Throwable e) {
            if (Dbg.LOG) {
                e.printStackTrace();
            }
            throw new JAZNRuntimeException(e.getMessage(), e);
        }
    }

    /**
     * Fixed false here, so the session-cache branches in getUser(HttpServletRequest, String) are
     * skipped whenever this method returns false, as it does in this class.
     */
    protected boolean isCacheEnabled() {
        return false;
    }

    protected boolean isRBACHierarchyEnabled() {
        return _isRBACHierarchyEnabled;
    }

    protected boolean isExtSyncEnabled() {
        return _isExtSyncEnabled;
    }

    protected boolean isValid() {
        return _isValid;
    }

    /**
     * Guard at the start of most lookups. It throws with no message.
     */
    protected void checkValidity() {
        if (!isValid()) {
            throw new IllegalStateException();
        }
    }

    private String getJAZNProperty(String key) {
        return getJAZNProperty(key, null);
    }

    /**
     * The lookup runs inside AccessController.doPrivileged, so it is checked against this code's
     * own permissions rather than those of every caller on the stack.
     */
    private String getJAZNProperty(String key, String dftVal) {
        return (String) AccessController.doPrivileged(
                new GetJAZNConfigPropertyAction(_config, key, dftVal));
    }

    /**
     * Boolean.valueOf gives true only for "true" in any letter case. "yes", "1" or a null result
     * all give false.
     */
    private boolean getBoolJAZNProperty(String key, String dftVal) {
        return Boolean.valueOf(getJAZNProperty(key, dftVal)).booleanValue();
    }

    /**
     * Restores the field defaults and marks the manager invalid. Clearing _anonymousUser makes the
     * next getAnonymousUser call look the user up again.
     */
    protected void reset() {
        super.reset();
        _isValid = false;
        _isExtSyncEnabled = true;
        _isRBACHierarchyEnabled = true;
        _dftRealmName = null;
        _anonymousUser = null;
    }

    /**
     * Runs after the default realm is known. A missing key takes the Env default, and any value
     * other than "true" means false.
     */
    protected void initProperties() throws JAZNException {
        _isExtSyncEnabled = getBoolJAZNProperty(Env.EXT_SYNC, Env.EXT_SYNC_DEFAULT);
        _isRBACHierarchyEnabled = getBoolJAZNProperty(Env.RBAC_HIERARCHY, Env.RBAC_HIERARCHY_DEFAULT);
    }

    /**
     * Picks the default realm in this order: the app-specific property, the global JAZNConfig
     * property, then the J2EE home config, where a JAZNRuntimeException is only logged. A name
     * from these sources that matches no realm is dropped. Next, an LDAP provider supplies its
     * default subscriber realm; otherwise a single configured realm wins. Example: an XML provider
     * with realms a and b and no property leaves the name null, while with only realm a it becomes
     * a.
     */
    private synchronized void initDefaultRealmName()
            throws JAZNException {

        // Check app-specific jazn-conf.xml first
        _dftRealmName = getJAZNProperty(Env.PROP_DEFAULT_REALM);
        if (Dbg.LOG) {
            System.out.println("JAAS-OC4J: App-specific <jazn> realm.default=" +
                    _dftRealmName);
        }

        // Check global jazn.xml
        if (_dftRealmName == null) {
            _dftRealmName = JAZNConfig.getJAZNConfig().getProperty(Env.PROP_DEFAULT_REALM);
            if (Dbg.LOG) {
                System.out.println("JAAS-OC4J: Global jazn.xml realm.default=" +
                        _dftRealmName);
            }

            // check the $J2EE_HOME/config/jazn.xml, if any
            if (_dftRealmName == null) {
                try {
                    _dftRealmName = Misc.getJ2eeHomeJAZNConfig().
                            getProperty(Env.PROP_DEFAULT_REALM);
                    if (Dbg.LOG) {
                        System.out.println("JAAS-OC4J: $J2EE_HOME/config/jazn.xml: "
                                + "realm.default=" + _dftRealmName);
                    }
                }
                catch (JAZNRuntimeException e) {
                    // ignored
                    if (Dbg.LOG) {
                        System.out.println("JAAS-OC4J: RealmUserManager.initDefaultRealmName: "
                                + "exception (" + e.getMessage() + ") ignored.");
                    }
                }
            }
        }

        // Only names from the configuration sources are checked here. The LDAP and single-realm
        // fallbacks below are not checked against getRealm.
        if (_dftRealmName != null &&
                _config.getRealmManager().getRealm(_dftRealmName) == null) {
            _dftRealmName = null;
        }

        // Specified ldap default subscriber realm or only realm
        if (_dftRealmName == null &&
                getProviderType() != null &&
                getProviderType().equalsIgnoreCase("LDAP")) {
            // The cast relies on an LDAP provider type coming with an LDAPRealmManager.
            _dftRealmName = ((LDAPRealmManager) _config.
                    getRealmManager()).getDefaultSubscriberRealm().getName();
        }

        if (_dftRealmName == null) {

            Set realms = _config.getRealmManager().getRealms();

            // With zero realms or several, there is no single choice, so the name stays null.
            if (realms.size() == 1) {
                _dftRealmName = ((Realm) realms.iterator().next()).getName();
            }
        }

        // Only logs. init still succeeds and sets _isValid with no default realm.
        if (_dftRealmName == null) {
            if (Dbg.LOG) System.out.println("JAAS-OC4J: **WARNING** default-realm not initialized.");
            if (Dbg.LOG) Thread.dumpStack();
        }
    }

    /**
     * The order matters. super.init runs first, the default realm is resolved before the property
     * flags, and _isValid is set only after all three steps succeed. Any Throwable becomes
     * JAZNInitException with the original as its cause.
     */
    protected synchronized void init(JAZNConfig config) {
        try {
            super.init(config);
            initDefaultRealmName();
            initProperties();
            _isValid = true;
        }
        catch (Throwable t) {
            if (Dbg.LOG) t.printStackTrace();
            throw new JAZNInitException(t.getMessage(), t);
        }
    }

    /************************************************************************
     * Implement Synchronizable interface
     ************************************************************************/

    public void setOutOfSyncBit(boolean bit) {
        // The bit is not set at all when external sync is disabled, unlike invalidate, which
        // always sets it.
        if (_isExtSyncEnabled) {
            getJAZNProvider().setOutOfSyncBit(bit);
        }
    }

    public boolean isOutOfSync() {
        // Short-circuits, so the provider is not asked when external sync is disabled.
        return _isExtSyncEnabled && getJAZNProvider().isOutOfSync();
    }

    public void refresh() {
        getJAZNProvider().refresh();
    }

    public boolean isUpdated() {
        // Gives the same answer as isOutOfSync: an out-of-sync provider counts as updated.
        return isOutOfSync();
    }

    public synchronized void update() throws InstantiationException {
        // Only refreshes the provider; nothing here throws InstantiationException.
        refresh();
    }

    public synchronized void invalidate() {
        // Marks the provider out of sync whatever the external-sync flag says.
        getJAZNProvider().setOutOfSyncBit(true);
    }

    public synchronized void create(URL url) throws IOException {

        // A null URL saves through the provider's own persistence instead. Otherwise only an XML
        // provider can export, writing its XML as UTF-8 to the connection's output stream; any
        // other provider gets UnsupportedOperationException.
        if (url == null) {
            store();
            return;
        }

        JAZNProvider provider = getJAZNProvider();
        if (provider instanceof XMLJAZNProvider) {

            XMLJAZNProvider xmlProvider = (XMLJAZNProvider) provider;
            OutputStream out = url.openConnection().getOutputStream();
            OutputStreamWriter writer = new OutputStreamWriter(out, "UTF-8");
            try {
                xmlProvider.writeXML(writer);
            }
            finally {
                // Closing the writer flushes buffered output and closes the connection stream,
                // even when writeXML throws.
                writer.close();
            }
        }
        else {
            throw new UnsupportedOperationException();
        }
    }

    public synchronized void store() throws IOException {
        try {
            getJAZNProvider().persist();
        }
        catch (JAZNException e) {
            // Only the message of the JAZNException is carried into the IOException.
            throw new IOException(e.getMessage());
        }
    }

    /************************************************************************
     *
     * User / Role Adaptors are used to adapt JAZN RealmUser/RealmRole objects,
     * which are categorized based on Realms, to EJB flatted User/Group objects.
     *
     * ************************************************************************/

    protected RealmUserAdaptor getRealmUserAdaptor(RealmUser user) {
        // Each call wraps the user in a new adaptor bound to this manager. A null user is rejected
        // with IllegalArgumentException.
        if (user == null) {
            throw new IllegalArgumentException();
        }
        return new RealmUserAdaptor(this, user);
    }

    protected RealmGroupAdaptor getRealmGroupAdaptor(RealmRole role) {
        // Same as the user variant, but for roles.
        if (role == null) {
            throw new IllegalArgumentException();
        }
        return new RealmGroupAdaptor(this, role);
    }

    /**
     * Splits the name through RealmPrincipalInfo into a realm name and a nickname, then asks that
     * realm's user manager. An unknown realm, or any exception along the way, gives null, so
     * callers cannot tell a failed lookup from a missing user.
     */
    protected synchronized RealmUser getRealmUser(String name) {
        try {
            RealmPrincipalInfo pri = new RealmPrincipalInfo(this, name);
            if (pri.realm == null) {
                return null;
            }
            return _config.getRealmManager().getRealm(pri.realmName).getUserManager().getUser(pri.nickName);
        }
        catch (Throwable t) {
            if (Dbg.LOG) {
                t.printStackTrace();
            }
            return null;
        }
    }

    /**
     * Resolves the name the same way as getRealmUser, but asks the realm's role manager.
     */
    protected synchronized RealmRole getRealmRole(String name) {
        try {
            RealmPrincipalInfo pri = new RealmPrincipalInfo(this, name);
            if (pri.realm == null) {
                return null;
            }
            return _config.getRealmManager().getRealm(pri.realmName).getRoleManager().getRole(pri.nickName);
        }
        catch (Throwable t) {
            if (Dbg.LOG) {
                t.printStackTrace();
            }
            return null;
        }
    }

    /************************************************************************
     * Implement services of UserManager objects
     ************************************************************************/

    public synchronized User getUser(String name) {
        // Resolution order: a null name throws, and the unauthenticated-user name is answered
        // before the validity check. After that come this manager's realms, then the parent
        // manager, and finally null. Each hit returns a new JAZNUserAdaptor.
        if (name == null) {
            throw new IllegalArgumentException(s_res.getString("Invalid input arguments."));
        }
        if (name.equals(Env.UNAUTH_USER)) {
            return getUnauthenticatedUser();
        }
        checkValidity();

        RealmUser user = getRealmUser(name);
        if (user != null) {
            return new JAZNUserAdaptor(getRealmUserAdaptor(user));
        }
        if (getParent() != null) {
            return getParent().getUser(name);
        }
        return null;
    }

    public synchronized Group getGroup(String name) {
        if (name == null) {
            throw new IllegalArgumentException(s_res.getString("Invalid input arguments."));
        }
        // The public group is answered before checkValidity, so it is returned even by an invalid
        // manager.
        if (name.equals(getPublicGroupName())) {
            return getPublicGroup();
        }
        checkValidity();

        RealmRole role = getRealmRole(name);
        if (role != null) {
            return new JAZNGroupAdaptor(getRealmGroupAdaptor(role));
        }
        if (getParent() != null) {
            return getParent().getGroup(name);
        }
        return null;
    }

    /**
     * Looks up the user named "anonymous" once and caches the adaptor in _anonymousUser. A value
     * from the parent is returned but not cached, so the parent is asked again next time. Any
     * exception gives null.
     */
    public synchronized User getAnonymousUser() {
        checkValidity();
        if (_anonymousUser != null) {
            return _anonymousUser;
        }
        try {
            RealmUser realmUser = getRealmUser("anonymous");
            if (realmUser != null) {
                _anonymousUser = new JAZNUserAdaptor(getRealmUserAdaptor(realmUser));
                return _anonymousUser;
            }
            return (getParent() == null) ? null : getParent().getAnonymousUser();
        }
        catch (Throwable t) {
            if (Dbg.LOG) {
                t.printStackTrace();
            }
            return null;
        }
    }

    /**
     * Counts only the default realm's users. A JAZNException becomes IllegalStateException with
     * the same message.
     */
    public int getUserCount() {
        checkValidity();
        try {
            return getDefaultRealm().getUserManager().getUserCount();
        }
        catch (JAZNException t) {
            if (Dbg.LOG) {
                t.printStackTrace();
            }
            throw new IllegalStateException(t.getMessage());
        }
    }

    /**
     * Counts only the default realm's roles, with the same error mapping as getUserCount.
     */
    public int getGroupCount() {
        checkValidity();
        try {
            return getDefaultRealm().getRoleManager().getRoleCount();
        }
        catch (JAZNException t) {
            if (Dbg.LOG) {
                t.printStackTrace();
            }
            throw new IllegalStateException(t.getMessage());
        }
    }

    /**
     * Wraps every user of the default realm, sorts them by the adaptors' natural order and returns
     * a subList view of that new list. The indexes follow List.subList: with five users, (0, 3)
     * gives the first three and (4, 6) throws IndexOutOfBoundsException. A JAZNException gives
     * null instead.
     */
    public List getUsers(int fromIndex, int toIndex) {
        checkValidity();
        try {
            List userStorage = new ArrayList();
            Set realmUsers = getDefaultRealm().
                    getUserManager().getUsers();
            for (Iterator it = realmUsers.iterator(); it.hasNext();) {
                RealmUser realmUser = (RealmUser) it.next();
                userStorage.add(
                        new JAZNUserAdaptor(getRealmUserAdaptor(realmUser)));
            }
            Collections.sort(userStorage);
            return userStorage.subList(fromIndex, toIndex);
        }
        catch (JAZNException t) {
            if (Dbg.LOG) {
                t.printStackTrace();
            }
            return null;
        }
    }

    /**
     * Same as getUsers, but over the default realm's roles, wrapped as group adaptors.
     */
    public List getGroups(int fromIndex, int toIndex) {
        checkValidity();
        try {
            List groupStorage = new ArrayList();
            Set realmRoles = getDefaultRealm().
                    getRoleManager().getRoles();
            for (Iterator it = realmRoles.iterator(); it.hasNext();) {
                RealmRole realmRole = (RealmRole) it.next();
                groupStorage.add(
                        new JAZNGroupAdaptor(getRealmGroupAdaptor(realmRole)));
            }
            Collections.sort(groupStorage);
            return groupStorage.subList(fromIndex, toIndex);
        }
        catch (JAZNException t) {
            if (Dbg.LOG) {
                t.printStackTrace();
            }
            return null;
        }
    }

    /**
     * Reports whether the deployment looks like an OCA one. The iAS properties must exist with
     * OCA.LaunchSuccess set to true, and the deployment URL path must contain the j2ee then oca
     * directory sequence. With '/' as the separator, the tested fragment is "/j2ee/oca/". Any
     * Throwable gives false.
     */
    private boolean detectOCA(boolean verifyApp) {

        try {
            Properties props = Misc.getIASProperties();
            if (props == null) {
                // no iAS properties, assume OCA is not being used
                return false;
            }

            String status = props.getProperty("OCA.LaunchSuccess");
            if (status != null && status.equalsIgnoreCase("true")) {

                URL depURL = getJAZNConfig().getDeploymentURL();
                if (depURL == null) {
                    return false;
                }
                if (Dbg.LOG) {
                    System.out.println("JAAS-OC4J: Check deployment URL: " + depURL);
                }
                String depPath = depURL.getFile();
                if (depPath == null) {
                    return false;
                }

                String ocaStr = File.separatorChar + "j2ee" + File.separatorChar +
                        "oca" + File.separatorChar;
                if (depPath.indexOf(ocaStr) == -1) {
                    if (Dbg.LOG) {
                        System.out.println("JAAS-OC4J: OC4J \"oca\" instance NOT verified.");
                    }
                    return false;
                }
                if (Dbg.LOG) {
                    System.out.println("JAAS-OC4J: OC4J \"oca\" instance verified.");
                }

                // The parameter verifyApp is set for JAZNFilter installation
                if (verifyApp) {
                    // The ocaapp check only affects logging. Once the oca instance is verified,
                    // both outcomes return true.
                    String appStr = File.separatorChar + "oca" + File.separatorChar +
                            "application-deployments" + File.separatorChar +
                            "ocaapp";
                    if (depPath.indexOf(appStr) == -1) {
                        if (Dbg.LOG) {
                            System.out.println("JAAS-OC4J: Application \"ocaapp\" NOT verified.");
                        }
                        // force a JAZNFilter anyway
                        return true;
                    }
                    if (Dbg.LOG) {
                        System.out.println("JAAS-OC4J: Application \"ocaapp\" verified.");
                    }
                }

                // This must be an OCA deployment
                return true;
            }

        }
        catch (Throwable t) {
            if (Dbg.LOG) {
                t.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Installs the filter when a web-app config is given, when any of the PROP_AUTH_METHOD,
     * PROP_RUNAS_MODE or PROP_DOASPRIV_MODE properties is set, or when detectOCA(true) reports an
     * OCA deployment. Otherwise it returns false.
     */
    protected boolean installFilter(JAZNWebAppConfig jwa) {
        if (jwa != null) {
            return true;
        }
        if (getJAZNProperty(Env.PROP_AUTH_METHOD) != null ||
                getJAZNProperty(Env.PROP_RUNAS_MODE) != null ||
                getJAZNProperty(Env.PROP_DOASPRIV_MODE) != null) {
            return true;
        }
        if (detectOCA(true)) {
            if (Dbg.LOG) {
                System.out.println("JAAS-OC4J: Install JAZNFilter for OCA");
            }
            return true;
        }
        return false;
    }

    /************************************************************************
     * Resolves the user of an SSO request from the OSSO headers, falling
     * back to a lookup by the remote user name.
     ************************************************************************/

    public User getUser(HttpServletRequest request, String userName) {
        // The user name and three OSSO headers are MIME-decoded. If any decode reports an
        // unsupported charset, all four revert to raw values, and the user name is then taken from
        // request.getRemoteUser rather than the userName argument.
        String remoteUser = userName;
        String remoteUserDN = request.getHeader("OSSO-USER-DN");
        String remoteSubscrName = request.getHeader("OSSO-SUBSCRIBER");
        String remoteSubscrDN = request.getHeader("OSSO-SUBSCRIBER-DN");
        try {
            if (remoteUser != null) {
                remoteUser = MimeUtility.decodeText(remoteUser);
            }
            if (remoteUserDN != null) {
                remoteUserDN = MimeUtility.decodeText(remoteUserDN);
            }
            if (remoteSubscrName != null) {
                remoteSubscrName = MimeUtility.decodeText(remoteSubscrName);
            }
            if (remoteSubscrDN != null) {
                remoteSubscrDN = MimeUtility.decodeText(remoteSubscrDN);
            }
        } catch (UnsupportedEncodingException uee) {
            remoteUser = request.getRemoteUser();
            remoteUserDN = request.getHeader("OSSO-USER-DN");
            remoteSubscrName = request.getHeader("OSSO-SUBSCRIBER");
            remoteSubscrDN = request.getHeader("OSSO-SUBSCRIBER-DN");
        }

        // A cached JAZNUserAdaptor is reused only when its realm's full name matches the
        // subscriber DN, and its name matches the realm name, '/', then the remote user; both
        // comparisons ignore case. For example, realm sales with user user1 matches "sales/user1".
        // Any other attribute value is removed. A session that throws IllegalStateException, or no
        // session at all, is replaced by a new one so the store below can find it.
        if (isCacheEnabled()) {
            HttpSession session = request.getSession(false);
            if (session != null) {
                if (Dbg.PERF) DbgWriter.writeln("session exists");
                try {
                    Object obj = session.getAttribute(Env.AUTH_USER);
                    if (obj == null || !(obj instanceof JAZNUserAdaptor)) {
                        session.removeAttribute(Env.AUTH_USER);
                    } else {
                        JAZNUserAdaptor adaptor = (JAZNUserAdaptor) obj;
                        Realm subscriber = adaptor.getRealmUser().getRealm();
                        if (subscriber.getFullName().equalsIgnoreCase(remoteSubscrDN)) {
                            StringBuffer buf = new StringBuffer();
                            buf.append(subscriber.getName()).append('/').append(remoteUser);
                            if (adaptor.getName().equalsIgnoreCase(buf.toString())) {
                                if (Dbg.PERF) {
                                    System.out.println("get user from session cache " + adaptor);
                                }
                                return adaptor;
                            }
                        }

                    }
                } catch (IllegalStateException e) {
                    if (Dbg.PERF) System.out.println("Exception " + e);
                    if (Dbg.PERF) System.out.println("session illegal, create one");
                    session = request.getSession();
                }
            }
            else {
                if (Dbg.PERF) DbgWriter.writeln("session doesn't exist, create one");
                session = request.getSession();
                if (Dbg.PERF) DbgWriter.writeln("session " + session);
            }
        }

        String remoteUserGuid = request.getHeader("OSSO-USER-GUID");
        String remoteSubscrGuid = request.getHeader("OSSO-SUBSCRIBER-GUID");

        // The directory path needs both the subscriber name and the user DN. Otherwise the plain
        // name goes through getUser(String), which throws IllegalArgumentException if it is null.
        if (remoteSubscrName != null && remoteUserDN != null) {
            try {
                RealmManager realmMgr = _config.getRealmManager();
                // The DN lookups below exist only on the LDAP realm manager, so any other manager
                // gives null.
                if (!(realmMgr instanceof LDAPRealmManager)) {
                    if (Dbg.LOG) {
                        System.out.println(
                                "JAZNUserManager.getUser(): unable to retrieve sso user " +
                                        "cause JAZN-LDAP provider is not set properly.");
                    }
                    return null;
                }
                Realm realm = ((LDAPRealmManager) realmMgr).getRealmByDN(remoteSubscrDN);
                // A realm whose user manager is not an ExtRealm cannot fetch users by DN, so the
                // result is null.
                if (realm == null || !(realm.getUserManager() instanceof ExtRealm)) {
                    return null;
                }
                ExtRealm extRealm = (ExtRealm) realm.getUserManager();
                String commonNickName = extRealm.getUserNamingAttribute("orclcommonnicknameattribute");
                String[] attrArr = new String[]{commonNickName, Env.ATTR_DESCRIPTION};
                // Fetches the user by DN, asking for the realm's common nickname attribute and the
                // description attribute.
                RealmUserAdaptor adaptor =
                        getRealmUserAdaptor(extRealm.getUser(remoteUserDN, Util.IDTYPE_DN, attrArr));
                JAZNUserAdaptor jazUser = new JAZNUserAdaptor(adaptor);

                if (isCacheEnabled()) {
                    // Relies on the cache branch above having created a session; otherwise
                    // getSession(false) would return null.
                    request.getSession(false).setAttribute(Env.AUTH_USER, jazUser);
                    if (Dbg.PERF) System.out.println("put to session cache " + jazUser);
                }
                return jazUser;
            }
            catch (JAZNException e) {
                if (Dbg.LOG) {
                    e.printStackTrace();
                }
                return null;
            }
        }
        else {
            return getUser(remoteUser);
        }
    }

    /**
     * The JAZN property overrides the web-app authentication method. SSO, BASIC, DIGEST and
     * WINDOWS_KERBEROS_AUTH match case-sensitively and build the built-in authenticators, with
     * DIGEST also getting this manager and the default realm name. Any other value goes to
     * Misc.newJAZNInstance and the result is cast; any failure, including a ClassCastException,
     * becomes JAZNRuntimeException. With no method at all, the result is null.
     */
    public synchronized HttpAuthenticator getHttpAuthenticator(JAZNWebAppConfig jwa) {
        String authMethod = getJAZNProperty(Env.PROP_AUTH_METHOD);
        if (authMethod == null && jwa != null) {
            authMethod = jwa.getAuthenticationMethod();
        }
        if (authMethod != null) {

            if (authMethod.equals("SSO")) {
                return new WebSSOAuthenticator(getJAZNConfig(), jwa);
            }
            else if (authMethod.equals("BASIC")) {
                return new BasicAuthenticator(getJAZNConfig(), jwa, null);
            }
            else if (authMethod.equals("DIGEST")) {
                DigestAuthenticator da =
                        new DigestAuthenticator(this, getJAZNConfig(), jwa,
                                getDefaultRealmName());
                if (Dbg.LOG) {
                    System.out.println("JAZN-OC4J: digestAuthentiator=" + da);
                }
                return da;
            }
            else if (authMethod.equals("WINDOWS_KERBEROS_AUTH")) {
                // The three Kerberos settings come only from JAZN properties and each may be null.
                String kerbSSOFallback =
                        getJAZNProperty(Env.PROP_KERB_SSO_FALLBACK);
                String kerbServiceName =
                        getJAZNProperty(Env.PROP_KERB_SERVICE_NAME);
                String kerbWinDomainSep =
                        getJAZNProperty(Env.PROP_WIN_DOMAIN_SEP);
                return new KerberosAuthenticator(kerbSSOFallback, kerbServiceName,
                        kerbWinDomainSep, getJAZNConfig());
            }

            try {
                return (HttpAuthenticator) Misc.newJAZNInstance(
                        getJAZNConfig(), authMethod, null, true);
            }
            catch (Exception e) {
                if (Dbg.LOG) {
                    e.printStackTrace();
                }
                throw new JAZNRuntimeException(e.getMessage(), e);
            }
        }
        return null;
    }

    public String toString() {
        return "[RealmUserManager: dftRealm=" + _dftRealmName + "]";
    }
}
