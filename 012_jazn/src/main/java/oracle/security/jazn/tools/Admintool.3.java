package oracle.security.jazn.tools;
import java.lang.reflect.Constructor;
import java.security.CodeSource;
import java.security.Permission;
import java.security.Principal;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;
import javax.security.auth.Subject;
import javax.security.auth.login.AppConfigurationEntry;

import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.JAZNNamingException;
import oracle.security.jazn.JAZNObjectExistsException;
import oracle.security.jazn.policy.Grantee;
import oracle.security.jazn.policy.JAZNPolicy;
import oracle.security.jazn.policy.PermissionClassDesc;
import oracle.security.jazn.policy.PermissionClassManager;
import oracle.security.jazn.realm.InitRealmInfo;
import oracle.security.jazn.realm.Realm;
import oracle.security.jazn.realm.RealmManager;
import oracle.security.jazn.realm.RealmRole;
import oracle.security.jazn.realm.RealmUser;
import oracle.security.jazn.realm.RoleManager;
import oracle.security.jazn.realm.UserManager;
import oracle.security.jazn.spi.xml.XMLRealmManager;
import oracle.security.jazn.util.Misc;
import oracle.security.jazn.util.NVPair;

/**
 * The administration tool that performs realm, user, role, permission and
 * login module tasks, such as creating realms, users and roles and listing
 * users, roles, permissions and login modules.
 */
public class Admintool {
    /**
     * Shared state used by every operation. _realmMgr, _providertype and _permMgr must be set
     * before any list or add call. _providertype is compared case-insensitively with "LDAP" and
     * "XML".
     */
    private static RealmManager _realmMgr;
    private static String _providertype;
    private static PermissionClassManager _permMgr;
    /**
     * Message keys are the English texts themselves, looked up in the bundle for display.
     */
    private static ResourceBundle _errMsg = Misc.getResourceBundle();
    /**
     * When set, caught exceptions also print their stack trace after the message.
     */
    private static boolean _debug = false;

    /**
     * Lists every user of every realm with the realm prefix kept, one per line. On failure the
     * message is displayed and whatever was collected so far is returned.
     */
    private static String listUsers() 
    {
        String users = new String();
        try {
            Iterator it_rm = _realmMgr.getRealms().iterator();
            while (it_rm.hasNext()) {
                Iterator it_user = ((Realm) it_rm.next())
                    .getUserManager().getUsers().iterator();
                while (it_user.hasNext()) {
                    users += ((RealmUser)it_user.next()).getName() + "\n";
                }
            }
        }
        catch (Exception ex) {
            display(ex.getMessage());
            if (_debug) ex.printStackTrace();
        }
        return users;
    }

    private static ArrayList listUsers(String realm) {
        ArrayList users = new ArrayList();
        try {
            Iterator it_user = getRealm(realm)
                .getUserManager().getUsers().iterator();
            while (it_user.hasNext()) {
                // Stored user names carry the realm name plus one separator character in front.
                // For a realm name of 8 characters, the name is cut from index 9 so only the bare
                // user name is returned.
                users.add(((RealmUser)it_user.next()).getName().
                    substring(realm.length()+1));
            }
        }
        catch (Exception ex) {
            display(ex.getMessage());
            if (_debug) ex.printStackTrace();
        }
        return users;
    }

    private static ArrayList listUserswRole(String realm, 
        String role) {
        ArrayList users = new ArrayList();
        try {
            RoleManager rm = getRealm(realm).getRoleManager();

            // Only grantees that are users are kept; granted roles are skipped.
            Iterator it_grantees = rm.getGrantees(
                rm.getRole(role),false).iterator();
            while (it_grantees.hasNext()) {
                Object grantee = it_grantees.next();
                if (grantee instanceof RealmUser) {
                    users.add(((RealmUser)grantee).getName().
                        substring(realm.length()+1));
                }
            }
        }
        catch (Exception ex) {
            display(ex.getMessage());
            if (_debug) ex.printStackTrace();
        }
        return users;
    }

    private static String listUserswPerm(String realm, String permcls, 
        String []permArgs) {
        String users = new String();
        JAZNPolicy policy = JAZNConfig.getJAZNConfig().getPolicy();

        try {
            Constructor[] objCtors = Class.forName(permcls).
                getConstructors();
            Object perm = null;
            // every constructor accepting the arguments is tried; the last one wins
            for (int i=0; i<objCtors.length; i++) {
                try{
                    // The String[] is passed as the whole varargs array, so each element becomes
                    // one constructor argument. A constructor with a different number or type of
                    // parameters throws IllegalArgumentException, which is ignored here. Any other
                    // reflection failure ends the lookup in the outer catch.
                    perm = objCtors[i].newInstance(permArgs);
                }catch(IllegalArgumentException iae){
                }
            }

            Realm rrealm = getRealm(realm);
            // A set, so a user granted the permission directly and also through one or more roles
            // is listed once.
            Set grantees = new HashSet();

            Iterator it_user = rrealm.getUserManager().getUsers().iterator();
            while (it_user.hasNext()) {
                RealmUser ruser = (RealmUser) it_user.next();
                if (policy.hasPermission(new Grantee(ruser), (Permission) perm)) 
                    grantees.add(ruser);
            }

            Iterator it_role = rrealm.getRoleManager().getRoles().iterator();
            while (it_role.hasNext()) {
                RealmRole role = (RealmRole) it_role.next(); 
                if (policy.hasPermission(new Grantee(role), (Permission) perm)) 
                    grantees.addAll(rrealm.getRoleManager().
                        getGrantees(role, false));
            }

            it_user = grantees.iterator();
            while (it_user.hasNext()) {
                Object grantee = it_user.next();
                // Role grantees can include other roles, so only users are printed, each without
                // its realm prefix.
                if (grantee instanceof RealmUser) 
                    users += ((RealmUser)grantee).getName().
                        substring(realm.length()+1) + "\n";
            }
        } catch (Exception ex) {
            if (ex instanceof ClassNotFoundException)
                display(ex.getMessage() + ": " + 
                    _errMsg.getString("Permission class not found."));
            else {
                display(ex.getMessage());
                if (_debug) ex.printStackTrace();
            }
        }
        return users;
    }

    /**
     * Lists every role of every realm with the realm prefix kept, one per line. Errors are
     * displayed, not thrown.
     */
    private static String listRoles() {
        String roles = new String();
        try {
            Iterator it_rm = _realmMgr.getRealms().iterator();
            while (it_rm.hasNext()) {
                Iterator it_role = ((Realm) it_rm.next()).
                    getRoleManager().getRoles().iterator();
                while (it_role.hasNext()) {
                    roles += ((RealmRole)it_role.next()).getName()+ "\n";
                }
            }
        }
        catch (Exception ex) {
            display(ex.getMessage());
            if (_debug) ex.printStackTrace();
        }
        return roles;
    }

    private static ArrayList listRoles(String realm) {
        ArrayList roles = new ArrayList();
        try {
            RoleManager rm = getRealm(realm).getRoleManager();
            Iterator it_role;
            try {
                it_role = rm.getRoles().iterator();
            } catch (JAZNNamingException ex) {
                // A naming failure while reading roles is reported with a fixed message instead of
                // the provider's own.
                throw new Exception(
                    _errMsg.getString("The specified role does not exist in the realm."));
            }
            while (it_role.hasNext()) {
                roles.add(((RealmRole)it_role.next()).getName().
                    substring(realm.length()+1));
            }
        } catch (Exception ex) {
            display(ex.getMessage());
            if (_debug) ex.printStackTrace();
        }
        return roles;
    }

    private static ArrayList listRoles(String user, String realm) {
        ArrayList roles = new ArrayList();
        try {
            Realm rrealm = getRealm(realm);
            RoleManager rm = rrealm.getRoleManager();
            RealmUser ruser = rrealm.getUserManager().getUser(user);
            // An unknown user yields a displayed message and an empty list.
            if (ruser != null) {
                Iterator it_role = rm.getGrantedRoles(ruser,false).iterator();
                while (it_role.hasNext()) {
                    roles.add(((RealmRole) it_role.next()).getName().
                        substring(realm.length()+1));
                }
            } else throw new Exception(
                _errMsg.getString("The specified user does not exist in the system."));
        } catch (Exception ex) {
            display(ex.getMessage());
            if (_debug) ex.printStackTrace();
        }
        return roles;
    }

    private static ArrayList listRoleRoles(String grantedRole, String realm) {
        ArrayList roles = new ArrayList();
        try {
            RoleManager rm = getRealm(realm).getRoleManager();
            // Lists the roles granted to the given role, with the realm prefix removed.
            Iterator it_role = rm.getGrantedRoles(rm.
                getRole(grantedRole),false).iterator();
            while (it_role.hasNext()) {
                roles.add(((RealmRole) it_role.next()).getName().
                    substring(realm.length()+1));
            }
        } catch (Exception ex) {
            display(ex.getMessage());
            if (_debug) ex.printStackTrace();
        }
        return roles;
    }

    private static ArrayList listRolePerms(String role, String realm,
        boolean recursive) {
        ArrayList perms = new ArrayList();
        try {
            Realm rrealm = getRealm(realm);
            RoleManager rm = rrealm.getRoleManager();
            JAZNPolicy policy = JAZNConfig.getJAZNConfig().getPolicy();

            Subject subject = new Subject();
            subject.getPrincipals().add(rm.getRole(role));
            CodeSource cs = null;
            // For the LDAP provider the policy is asked with a CodeSource that has no location and
            // no certificates. Every other provider passes a null CodeSource.
            if (_providertype.equalsIgnoreCase("LDAP")) {
                Certificate [] certs = null;
                cs = new CodeSource(null, certs);
            }

            Enumeration permCol = policy.getPermissions(subject, cs).
                elements();
            while (permCol.hasMoreElements()) 
                perms.add(((Permission) permCol.nextElement()).toString());

            // The caller's recursive flag applies only to this first lookup. Each granted role is
            // then expanded with recursive set to true, so its permissions are collected through
            // all further levels.
            Iterator it_role = rrealm.getRoleManager().getGrantedRoles(
                rm.getRole(role),recursive).iterator();
            while (it_role.hasNext()) {
                RealmRole rr = (RealmRole) it_role.next();
                if (!listRolePerms(rr.getName().substring(realm.
                    length()+1), realm, true).equals("")) {
                    perms.addAll(listRolePerms(rr.
                        getName().substring(realm.length()+1), realm, true));
                }
            }
        } catch (Exception ex) {
            display(ex.getMessage());
            if (_debug) ex.printStackTrace();
        }
        return perms;
    }

    /**
     * Builds a principal of the named class from the single name string and lists the permissions
     * the policy grants it.
     */
    private static ArrayList listPrncplPerms(String prncplCls, 
        String prncpl) {
        ArrayList perms = new ArrayList();
        try {
            JAZNPolicy policy = JAZNConfig.getJAZNConfig().getPolicy();

            Constructor[] prnpCtors = null;
            Object pcp = null;
            String[] args = new String[1];
            if (prncpl == null) throw new Exception(
                _errMsg.getString("Invalid input arguments.")); 
            args[0] = prncpl;
            prnpCtors = Class.forName(prncplCls).getConstructors();

            // every constructor accepting the argument is tried; the last one wins
            for (int i=0; i<prnpCtors.length; i++) {
                try{
                    // Same reflective matching as for permissions: only constructors taking
                    // exactly one String-compatible parameter can succeed, and a later match
                    // replaces an earlier one.
                    pcp = prnpCtors[i].newInstance(args);
                }catch(IllegalArgumentException iae){
                }
            }
            // No constructor accepted the single name argument.
            if (pcp == null) throw new Exception(
                _errMsg.getString("Invalid input arguments."));

            Subject subject = new Subject();
            subject.getPrincipals().add((Principal) pcp);
            CodeSource cs = null;
            if (_providertype.equalsIgnoreCase("LDAP")) {
                Certificate [] certs = null;
                cs = new CodeSource(null, certs);
            }

            Enumeration permCol = policy.getPermissions(subject, cs).
                elements();
            while (permCol.hasMoreElements()) 
                perms.add(((Permission) permCol.nextElement()).toString());
        } catch (Exception ex) {
            if (ex instanceof ClassNotFoundException)
                display(ex.getMessage() + ": " + 
                    _errMsg.getString("Principal class not found."));
            else if (ex instanceof UnsupportedOperationException)
                display(_errMsg.getString("The operation is unsupported."));
            else {
                display(ex.getMessage());
                if (_debug) ex.printStackTrace();
            }
        }
        return perms;
    }

    private static ArrayList listRealms() 
        throws Exception {
        ArrayList realms = new ArrayList();
        Iterator it_realm = _realmMgr.getRealms().iterator();
        while (it_realm.hasNext()) {
            Realm realm = (Realm) it_realm.next();
            realms.add(realm.getName());
        }
        return realms;
    }

    private static ArrayList listPerms() 
        throws Exception {
        // The permission class catalogue is not available for the LDAP provider. The caller
        // receives the exception rather than a displayed message.
        if (_providertype.equalsIgnoreCase("LDAP")) 
            throw new UnsupportedOperationException(
                _errMsg.getString("The operation is unsupported."));

        Certificate []certs = null;
        ArrayList perms = new ArrayList();
        Iterator it_pcd = _permMgr.
            getPermissionClasses().
            iterator();
        while (it_pcd.hasNext()) {
            PermissionClassDesc permcls = (PermissionClassDesc) it_pcd.next();
            perms.add(permcls.getClassDesc().getDisplayName());
        }
        return perms;
    }

    private static String listPerm(String permcls) 
        throws Exception {

        if (_providertype.equalsIgnoreCase("LDAP")) 
            throw new UnsupportedOperationException(
                _errMsg.getString("The operation is unsupported."));

        String str = "\n";

        PermissionClassDesc pcd = _permMgr.
            getPermissionClass(permcls);
        // An unknown permission class name ends the listing with an exception instead of a partial
        // description.
        if (pcd == null) throw new Exception(
            _errMsg.getString("Permission class not found."));

        str += "Name:\n" + permcls + "\n\n";
        str += "Class:\n" + pcd.getClassDesc().getName()+ "\n\n";
        // An empty description is shown as a placeholder so the section never prints blank.
        str += "Description:\n" + ((pcd.getClassDesc().getValue().
            equals(""))?
            "<no description available>\n\n":
            pcd.getClassDesc().getValue() + "\n\n");

        str += "Targets:\n";
        Iterator it_nvp = pcd.getTargetsDesc().iterator();
        while (it_nvp.hasNext()) {
            NVPair nvp = (NVPair) it_nvp.next();
            String name = nvp.getName(); 
            if (name != null) {
                String str2 = name;
                // Pads the name with spaces to a 24-character column, so "read" gets 20 spaces
                // before its description. Names of 24 or more characters get no padding and run
                // directly into the value.
                for (int i=name.length(); i<24; i++) {
                    str2 += " ";
                }
                String value = ((nvp.getValue().equals(""))?
                    "<no description available>\n":
                    nvp.getValue() + "\n");
                str += str2 + value;
            }
        }
        str += "\n";

        str += "Actions:\n";
        it_nvp = pcd.getActionsDesc().iterator();
        while (it_nvp.hasNext()) {
            NVPair nvp = (NVPair) it_nvp.next();
            String name = nvp.getName(); 
            if (name != null) {
                String str2 = name;
                // Same 24-column padding as for targets.
                for (int i=name.length(); i<24; i++) {
                    str2 += " ";
                }
                String value = ((nvp.getValue().equals(""))?
                    "<no description available>\n":
                    nvp.getValue() + "\n");
                str += str2 + value;
            }
        }
        return str + "\n";
    }

    private static ArrayList listPerms(String user, String realm) {
        ArrayList perms = new ArrayList();
        try {
            Realm rrealm = getRealm(realm);
            UserManager um = rrealm.getUserManager();
            JAZNPolicy policy = JAZNConfig.getJAZNConfig().getPolicy();

            Subject subject = new Subject();
            subject.getPrincipals().add(um.getUser(user));
            CodeSource cs = null;
            if (_providertype.equalsIgnoreCase("LDAP")) {
                Certificate [] certs = null;
                cs = new CodeSource(null, certs);
            }

            Enumeration permCol = policy.getPermissions(subject, cs).
                elements();
            while (permCol.hasMoreElements()) 
                perms.add(((Permission) permCol.nextElement()).toString());

            // After the user's own permissions, each role granted to the user adds its
            // permissions. Roles granted to those roles are included through the recursive role
            // listing.
            Iterator it_role = rrealm.getRoleManager().getGrantedRoles(
                um.getUser(user),false).iterator();
            while (it_role.hasNext()) {
                RealmRole rr = (RealmRole) it_role.next();
                if (!listRolePerms(rr.getName().substring(realm.
                    length()+1), realm, true).equals("")) {
                    perms.addAll(listRolePerms(rr.
                        getName().substring(realm.length()+1), realm, true));
                }
            }
        } catch (Exception ex) {
            display(ex.getMessage());
            if (_debug) ex.printStackTrace();
        }
        return perms;
    }

    private static ArrayList listLoginModules() 
        throws Exception {

        if (_providertype.equalsIgnoreCase("LDAP")) 
            throw new UnsupportedOperationException(
                _errMsg.getString("The operation is unsupported."));

        ArrayList modules = new ArrayList();
        ArrayList apps = JAZNConfig.getJAZNConfig().getLoginModuleManager().
            getApplicationNames();
        // With no applications configured the result is an empty list, not an error.
        if (apps != null) {
            for (int i=0; i<apps.size(); i++) {
                // Each module is reported as application name, "/", module class name.
                ArrayList tmp = listLoginModules((String) apps.get(i));
                for (int j=0; j<tmp.size(); j++)
                    modules.add((String) apps.get(i) + "/" + 
                        (String) tmp.get(j));
            }
        }
        return modules;
    }

    private static ArrayList listLoginModules(String appName) 
        throws Exception {

        if (_providertype.equalsIgnoreCase("LDAP")) 
            throw new UnsupportedOperationException(
                _errMsg.getString("The operation is unsupported."));

        ArrayList modules = new ArrayList();
        AppConfigurationEntry[] configs = 
            JAZNConfig.getJAZNConfig().getLoginModuleManager().
                getApplicationConfigurationEntry(appName);
        if (configs != null) {
            for (int i=0; i<configs.length; i++) 
                modules.add(configs[i].getLoginModuleName());
        }
        return modules;
    }

    private static String listLoginModule(String appName, 
        String className) throws Exception {

        if (_providertype.equalsIgnoreCase("LDAP")) 
            throw new UnsupportedOperationException(
                _errMsg.getString("The operation is unsupported."));

        AppConfigurationEntry[] configs = 
            JAZNConfig.getJAZNConfig().getLoginModuleManager().
                getApplicationConfigurationEntry(appName);
        // A null entry array means the application is unknown. The module itself is looked up
        // separately by application and class name.
        if (configs != null) {
            AppConfigurationEntry entry = JAZNConfig.getJAZNConfig().
                getLoginModuleManager().getAppConfigurationEntry(appName, 
                    className);
            if (entry == null) throw new Exception(
                _errMsg.getString("The specified loginmodule does not exist."));

            String str = "\n";
            str += "application:\n" + appName + "\n\n";
            str += "class:\n" + entry.getLoginModuleName() + "\n\n";
            str += "control_flag:\n" +
                Misc.getCtlFlg(entry.getControlFlag()) + "\n\n";
            str += "options:\n";
            Map options = entry.getOptions();
            // Options are printed in the map's iteration order, one name=value line each. Every
            // value is cast to String.
            if (!options.isEmpty()) {
                Iterator it = options.keySet().iterator();
                while (it.hasNext()) {
                    String name = (String) it.next();
                    String value = (String) options.get(name);
                    str += name + "=" + value + "\n";
                }
            }            
            return str + "\n";
        } else  throw new Exception(_errMsg.getString("Application name not found."));
    }

    private static void addUser(String user, String password, 
        String realm)
        throws Exception {
        try {
            Realm rrealm = getRealm(realm);
            if (rrealm != null) {
                UserManager um = rrealm.getUserManager();
                // The literal argument "-null" means the user is created without a password.
                if (password.equals("-null")) um.createUser(user);
                else um.createUser(user, password);
            } else {
                throw new Exception(
                    _errMsg.getString("The specified realm does not exist in the system.")); 
            }
        } catch (UnsupportedOperationException ex) {
            throw new Exception(_errMsg.getString("The operation is unsupported.")); 
        } catch (JAZNObjectExistsException ex) {
            throw ex; 
        }
    }

    private static void addRole(String role, String realm)
    {
        try {
            Realm rrealm = getRealm(realm);
            rrealm.getRoleManager().createRole(role); 
        }catch(UnsupportedOperationException ex) {
            display(_errMsg.getString("The operation is unsupported.")); 
        } catch (Exception ex) {
            display(ex.getMessage()); 
            if (_debug) ex.printStackTrace();
        }
    }

    private static void addXMLRealm(String realm, 
                                    String userdb,
                                    String groupdb,
                                    String desc) 
        throws Exception {
        // Only the XML provider can create a realm from user and group database files, and the
        // cast relies on this check.
        if (_providertype.equalsIgnoreCase("XML")) {
            ((XMLRealmManager)_realmMgr).
                createRealm(realm, userdb, groupdb, desc); 
        } else {
            throw new Exception(_errMsg.getString("A JAZN internal error has occurred.")); 
        }
    }

    private static void addLDAPRealm(String realm, 
                                      String server,
                                      String binddn,
                                      String usersb,
                                      String rolesb,
                                      String realmType) 
        throws Exception {
        InitRealmInfo info = null;
        Hashtable val_t = null; 
        Hashtable prop = new Hashtable();
        prop.put("jazn.realm.users.ldap.searchBase", usersb);
        prop.put("jazn.realm.roles.ldap.searchBase", rolesb);
        // Only "external" and "application" are accepted here, matched case-sensitively.
        // Subscriber realms go through addSubscriberRealm.
        if (realmType.equals("external")) {
            info = new InitRealmInfo("external realm", server, 
                                     binddn, prop);
        } else if (realmType.equals("application")) {
            info = new InitRealmInfo("application realm", server, 
                                     binddn, prop);
        } else {
            throw new Exception(
                _errMsg.getString("Invalid realm type specified.")); 
        }
        _realmMgr.createRealm(realm, info);
    }

    private static void addSubscriberRealm(String realm, 
                                           String subscriberdn,
                                           String locationdn) 
        throws Exception {
        InitRealmInfo info = null;
        Hashtable val_t = null; 
        Hashtable prop = new Hashtable();
        prop.put("jazn.realm.ldap.subscriberdn", subscriberdn);
        // A subscriber realm is created with no server. locationdn fills the position that a bind
        // DN takes for the other realm types.
        info = new InitRealmInfo("subscriber realm", null, 
                                 locationdn, prop);
        _realmMgr.createRealm(realm, info);
    }


    private static void addRealm(String realm, 
                                 String target,
                                 String dn,
                                 String desc,
                                 String usersb,
                                 String rolesb,
                                 String realmType) 
    {
        Hashtable val_t = null; 
        Hashtable props = null;
        try {
            RealmManager rm = _realmMgr;
            // Dispatch depends on the manager's actual class, not on _providertype. For XML,
            // target and dn are used as the user and group databases, and the search bases and
            // realm type are ignored.
            if(rm instanceof XMLRealmManager){
                ((XMLRealmManager)rm).createRealm(realm, target, dn, desc); 
            } else {
                InitRealmInfo info = null;

                Hashtable prop = new Hashtable();
                prop.put("jazn.realm.users.ldap.searchBase", usersb);
                prop.put("jazn.realm.roles.ldap.searchBase", rolesb);
                // The realm type must be exactly "external", "application" or "subscriber",
                // case-sensitive. Any other value ends in the invalid-type message.
                if (realmType.equals("external")) {
                    info = new InitRealmInfo("external realm", target, 
                                             desc, prop);
                } else if (realmType.equals("application")) {
                    info = new InitRealmInfo("application realm", target, 
                                             desc, prop);
                } else if (realmType.equals("subscriber")) {
                    info = new InitRealmInfo("subscriber realm", target,
                                             desc, prop);
                } else {
                    throw new Exception( 
                        _errMsg.getString("Invalid realm type specified.")); 
                }
                rm.createRealm(realm, info);
            }
        }catch(NullPointerException e){

        }catch(IllegalArgumentException e){

        }catch(Exception e){
            display(e.getMessage()); 
            if (_debug) e.printStackTrace(); 
        }
    }



}
