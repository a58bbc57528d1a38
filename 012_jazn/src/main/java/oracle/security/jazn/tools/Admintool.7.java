package oracle.security.jazn.tools;
import java.util.ArrayList;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.Vector;
import javax.security.auth.login.AppConfigurationEntry;

import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.policy.PermissionClassManager;
import oracle.security.jazn.policy.PrincipalClassManager;
import oracle.security.jazn.realm.Realm;
import oracle.security.jazn.util.Misc;

/**
 * This class is the main class for the administrative shell.
 *
 */
public class Admintool
{
    private static String  _providertype; // what provider is in use
    private static PermissionClassManager _permMgr;
    private static PrincipalClassManager  _prncplMgr;
    private static ResourceBundle         _errMsg = Misc.getResourceBundle();

    /**
     * Each entry holds the parent directory type as an Integer at element 0 and the current name
     * (realm, user, role, class or application) at element 1. An empty string at element 1 means
     * no name has been entered for that level.
     */
    private static Vector[] _shellPWD; // Directory strings of the shell levels, indexed by directory type
    /**
     * Directory type codes: 0 top, 1 realm, 2 users, 3 roles, 4 user, 5 role, 6 and 7 a user's
     * roles and permissions, 8 to 10 a role's roles, permissions and users, 11 realms, 12 policy,
     * 13 and 14 permission and principal classes, 15 and 16 one class of each, 17 loginmodules, 18
     * application, 19 login module class, 20 options.
     */
    private static int _shellDirType;
    /**
     * Slot 0 holds the selected Realm, slot 1 the selected user and slot 2 the selected role. A
     * slot is null when nothing is selected or the last lookup failed.
     */
    private static ArrayList _shellState; // Up to 3 levels of the shell will have valid state


    /**
     * Lists the current shell directory. args[0] is the command word and args[1] is an optional
     * element name or pattern. Listings backed by stored data are turned into an option array and
     * handed to processArgs, using the names saved in _shellPWD for the enclosing levels.
     */
    private static void lsCommand(String[] args) throws Exception
    {
        String[] tmpArgs;

        switch(_shellDirType) {
        case(0):
            // Signature is: ls [realms|policy]
            if((args.length != 1) && (!args[1].equals("realms")) && (!args[1].equals("policy"))) {
                throw new Exception(args[1]+": "+_errMsg.getString("No such element or directory."));
            }

            if(_providertype.equalsIgnoreCase("LDAP"))
            {
                display("realms       policy ");
            }
            else
            {
                display("realms       policy      loginmodules ");
            }
            break;
        case(1):
            if((args.length != 1) && (!args[1].equals("users")) && (!args[1].equals("roles"))) {
                throw new Exception(args[1]+": "+_errMsg.getString("No such element or directory."));
            }
            display("users        roles");
            break;
        case(2): // realms/<realm>/users
            // Passing "ls" alone gives two slots, for example {"-listusers", realm}. Passing "ls
            // j*" gives a third slot holding the pattern.
            tmpArgs = new String[args.length + 1];
            tmpArgs[0] = "-listusers";
            tmpArgs[1] = (String)_shellPWD[1].elementAt(1);
            if(tmpArgs.length > 2) {
                tmpArgs[2] = args[1];
            }
            processArgs(tmpArgs);
            break;
        case(3): // realms/<realm>/roles
            if(args.length == 2) {
                tmpArgs = new String[4];
            } else {
                tmpArgs = new String[2]; // real size will be 2 w/o 'grep', 4 with.
            }
            tmpArgs[0] = "-listroles";
            tmpArgs[1] = (String)_shellPWD[1].elementAt(1); // realm
            if(args.length == 2) {
                // The "-*" marker comes before the pattern, giving {"-listroles", realm, "-*",
                // pattern}.
                tmpArgs[2] = "-*"; tmpArgs[3] = args[1]; // grep pattern
            }
            processArgs(tmpArgs);
            break;
        case(4): // realms/<realm>/users/<username>
            if((args.length != 1) && (!args[1].equals("roles")) && (!args[1].equals("permissions"))) {
                throw new Exception(args[1]+": "+_errMsg.getString("No such element or directory."));
            }
            display("roles        permissions");
            break;
        case(5): // realms/<realm>/roles/<role>
            if((args.length != 1) && (!args[1].equals("users")) && (!args[1].equals("roles")) && (!args[1].equals("permissions"))) {
                throw new Exception(args[1]+": "+_errMsg.getString("No such element or directory."));
            }
            display("users        roles        permissions");
            break;
        case(6): // realms/<realm>/users/<username>/roles
            if(args.length == 2) {
                tmpArgs = new String[5];
            } else {
                tmpArgs = new String[3]; // real size will be 3 w/o 'grep', 5 with.
            }
            tmpArgs[0] = "-listroles";
            tmpArgs[1] = (String)_shellPWD[1].elementAt(1); // realm
            tmpArgs[2] = (String)_shellPWD[4].elementAt(1); // user
            
            if(args.length == 2) {
                // The user name sits in slot 2, so the pattern shifts to slots 3 and 4, giving
                // {"-listroles", realm, user, "-*", pattern}.
                tmpArgs[3] = "-*"; tmpArgs[4] = args[1]; // grep pattern
            }
            processArgs(tmpArgs);


            break;
        case(7): // realms/<realm>/users/<username>/perms
            tmpArgs = new String[4];
            tmpArgs[0] = "-listperms";
            tmpArgs[1] = (String)_shellPWD[1].elementAt(1);
            tmpArgs[2] = "-user";
            tmpArgs[3] = (String)_shellPWD[4].elementAt(1);
            processArgs(tmpArgs);


            break;
        case(8): // realms/<realm>/roles/<role>/roles
            if(args.length == 2) {
                tmpArgs = new String[6];
            } else {
                tmpArgs = new String[4]; // real size will be 4 w/o 'grep'
            }
            tmpArgs[0] = "-listroles";
            tmpArgs[1] = (String)_shellPWD[1].elementAt(1); // realm
            tmpArgs[2] = "-role";
            tmpArgs[3] = (String)_shellPWD[5].elementAt(1); // role

            if(args.length == 2) {
                // Here "-role" and the role name take slots 2 and 3, so the marker and pattern go
                // in slots 4 and 5.
                tmpArgs[4] = "-*"; tmpArgs[5] = args[1]; // grep pattern
            }
            processArgs(tmpArgs);
            break;
        case(9): // realms/<realm>/roles/<role>/perms
            tmpArgs = new String[4];
            tmpArgs[0] = "-listperms";
            tmpArgs[1] = (String)_shellPWD[1].elementAt(1); // realm
            tmpArgs[2] = "-role";
            tmpArgs[3] = (String)_shellPWD[5].elementAt(1); // role
            processArgs(tmpArgs);
            break;
        case(10): // realms/<realm>/roles/<role>/users
            if(args.length == 2) {
                tmpArgs = new String[5];
            } else {
                tmpArgs = new String[4];
            }
            tmpArgs[0] = "-listusers";
            tmpArgs[1] = (String)_shellPWD[1].elementAt(1); // realm
            tmpArgs[2] = "-role";
            tmpArgs[3] = (String)_shellPWD[5].elementAt(1); // role

            if(args.length == 2) {
                // Unlike the role listings, the pattern goes in without a "-*" marker.
                tmpArgs[4] = args[1]; // grep pattern
            }
            processArgs(tmpArgs);
            break;
        case(11): // realms
            tmpArgs = new String[args.length];
            tmpArgs[0] = "-listrealms";
            if(tmpArgs.length > 1) {
                tmpArgs[1] = args[1];
            }
            processArgs(tmpArgs);
            break;
        case(12): // policy
            if((args.length != 1) && (!args[1].equals("principal-classes")) && (!args[1].equals("permission-classes"))) {
                throw new Exception(args[1]+": "+_errMsg.getString("No such element or directory."));
            }

            if(_permMgr == null) {
                if(_prncplMgr == null) {
                    display("");
                } else {
                    display("permission-classes");
                }
            } else {
                if(_prncplMgr == null) {
                    display("principal-classes");
                } else {
                    display("");
                }
            }
            break;
        case(13): // permission-classes
            tmpArgs = new String[1];
            tmpArgs[0] = "-listperms";
            processArgs(tmpArgs);
            break;
        case(14): // principal-classes
            tmpArgs = new String[1];
            tmpArgs[0] = "-listprncpls";
            processArgs(tmpArgs);
            break;
        case(15): // permission-classes/PermissionClassName
            tmpArgs = new String[2];
            tmpArgs[0] = "-listperm";
            tmpArgs[1] = (String)_shellPWD[15].elementAt(1);
            processArgs(tmpArgs);
            break;
        case(16): // principal-classes/PrincipalClassName
            tmpArgs = new String[2];
            tmpArgs[0] = "-listprncpl";
            tmpArgs[1] = (String)_shellPWD[16].elementAt(1);
            processArgs(tmpArgs);


            break;
        case(17): // loginmodules

            // With no argument, every application name is listed by matching "*". A pattern must
            // contain "*", and any other argument is reported as not found without throwing.
            if(args.length == 1) {
                // Application names come from the login module manager on every call, so the list
                // reflects its current contents.
                display(getMatches("*", JAZNConfig.getJAZNConfig().getLoginModuleManager().getApplicationNames())); // ls loginmodules
            } else if(args.length > 1 && args[1].indexOf("*") != -1) {
                display(getMatches(args[1], JAZNConfig.getJAZNConfig().getLoginModuleManager().getApplicationNames()));
            } else {
                display(args[1]+": "+_errMsg.getString("Application name not found."));
            }


            break;
        case(18): // loginmodules/ApplicationName
            // The application name is set only by a successful cd from loginmodules. An empty name
            // here means the shell reached this level without one.
            if(_shellPWD[18].elementAt(1).equals("")) {
                throw new Exception(_errMsg.getString("A JAZN internal error has occurred."));
            }

            if(args.length == 1) {
                tmpArgs = new String[2];
                tmpArgs[0] = "-listloginmodules";

                tmpArgs[1] = (String)_shellPWD[18].elementAt(1);
                processArgs(tmpArgs);
            } else {
                tmpArgs = new String[3];
                tmpArgs[0] = "-listloginmodules";
                tmpArgs[1] = (String)_shellPWD[18].elementAt(1);
                tmpArgs[2] = args[1];
                processArgs(tmpArgs);
            }
            break;
        case(19): // loginmodules/ApplicationName/LoginModuleFullClassName


            if(_shellPWD[18].elementAt(1).equals("")) {
                throw new Exception(_errMsg.getString("A JAZN internal error has occurred."));
            }
            if(_shellPWD[19].elementAt(1).equals("")) {
                throw new Exception(_errMsg.getString("A JAZN internal error has occurred."));
            }

            if(args.length != 1) {
                display(args[1]+": "+_errMsg.getString("No such element or directory."));
            } else {
                String appname = (String)_shellPWD[18].elementAt(1);
                String classname = (String)_shellPWD[19].elementAt(1);
                //Get the loginmodule from JAAS

                AppConfigurationEntry lme = 
                        JAZNConfig.getJAZNConfig().getLoginModuleManager().getAppConfigurationEntry(appname,classname);
                // The entry can be gone even after cd succeeded, because it is looked up again on
                // each ls.
                if (lme == null)
                    throw new Exception(_errMsg.getString("The specified loginmodule does not exist."));

                // The output has this shape:
                // "\napplication:\n<app>\n\nclass:\n<class>\n\ncontrol_flag:\n<flag>\n\noptions/\n".
                // The trailing "options/" shows that cd options leads to directory 20.
                String output = "\n" + "application:" + "\n" + appname + "\n\n";                                                                    
                output += "class:" + "\n" + lme.getLoginModuleName() + "\n\n";

                String ctlflg = Misc.getCtlFlg(lme.getControlFlag());                                                                     
                output += "control_flag:" + "\n" + ctlflg + "\n\n";  
                output += "options" + "/" + "\n";  

                display(output);
            }
            break;
        case(20): // loginmodules/ApplicationName/LoginModuleFullClassName/options

            if(_shellPWD[18].elementAt(1).equals("")) {
                throw new Exception(_errMsg.getString("A JAZN internal error has occurred."));
            }
            if(_shellPWD[19].elementAt(1).equals("")) {
                throw new Exception(_errMsg.getString("A JAZN internal error has occurred."));
            }
            if(args.length != 1) {
                display(args[1]+": "+_errMsg.getString("No such element or directory."));
                break;
            }


            String app_name = (String)_shellPWD[18].elementAt(1);
            String class_name = (String)_shellPWD[19].elementAt(1);
            //Get the loginmodules from JAAS

            AppConfigurationEntry l_entry = 
                    JAZNConfig.getJAZNConfig().getLoginModuleManager().getAppConfigurationEntry(app_name,class_name);
            if (l_entry == null)
                throw new Exception(_errMsg.getString("The specified loginmodule does not exist."));

            String output = "";

            // Each option prints as one "key=value" line. An empty options map prints an empty
            // string.
            Map map = l_entry.getOptions();

            if (!map.isEmpty()) {
                for (String key : (Set<String>)map.keySet()){
                    String val = (String)map.get(key);
                    output += key + "=" + val + "\n";
                }
            }
            display(output);

            break;
        default:
            throw new Exception("ls" + ": " + _errMsg.getString("A JAZN internal error has occurred."));
        }
    }


    /**
     * Changes the current shell directory. args[1] must be present. "/", "." and ".." are handled
     * before any per-directory lookup, so they work at every level.
     */
    private static void cdCommand(String[] args) throws Exception
    {

        // Only the realm, user and role names and their state slots are reset here. Other saved
        // names stay until they are overwritten.
        if(args[1].equals("/")) { // reset to top level
            _shellPWD[1].setElementAt("", 1);
            _shellState.set(0, null);
            _shellPWD[4].setElementAt("", 1);
            _shellState.set(1, null);
            _shellPWD[5].setElementAt("", 1);
            _shellState.set(2, null);
            _shellDirType = 0;
        } else if(args[1].equals(".")) { // do nothing
        } else if(args[1].equals("..")) { // one up 
            // The name must be cleared before _shellDirType changes, because both this line and
            // the next index _shellPWD by the current directory type. Element 0 of each entry
            // holds the parent's type as an Integer.
            _shellPWD[_shellDirType].setElementAt("", 1); // moving up a directory removes any existing filename
            _shellDirType = ((Integer)_shellPWD[_shellDirType].elementAt(0)).intValue(); // move up one dir
        } else {
            switch(_shellDirType) {
            case(0):
                if(args[1].equals("realms")) {
                    _shellDirType = 11;
                } else if(args[1].equals("policy")) {
                    _shellDirType = 12;
                } else if(args[1].equals("loginmodules") && !(_providertype.equalsIgnoreCase("LDAP"))) {
                    _shellDirType = 17;
                } else {
                    throw new Exception(args[1]+": "+_errMsg.getString("No such element or directory."));
                }
                break;
            case(1):
                if(args[1].equals("users")) {
                    _shellDirType = 2;
                } else if(args[1].equals("roles")) {
                    _shellDirType = 3;
                } else {
                    throw new Exception(args[1]+": "+_errMsg.getString("No such element or directory."));
                }
                break;
            case(2):
                // Is the user real in the realm?
                _shellState.set(1, ((Realm)_shellState.get(0)).getUserManager().getUser(args[1])); // null if no such user
                if(_shellState.get(1) != null) {
                    _shellPWD[4].setElementAt(args[1], 1);
                    _shellDirType = 4;
                } else {
                    throw new Exception(_errMsg.getString("The specified user does not exist in the system."));
                }
                break;
            case(3):
                _shellState.set(2, ((Realm)_shellState.get(0)).getRoleManager().getRole(args[1])); // null if no such role
                if(_shellState.get(2) != null) {
                    _shellPWD[5].setElementAt(args[1], 1);
                    _shellDirType = 5;
                } else {
                    throw new Exception(_errMsg.getString("The specified role does not exist in the realm."));
                }
                break;
            case(4):
                if(args[1].equals("roles")) {
                    _shellDirType = 6;
                } else if(args[1].equals("permissions")) {
                    _shellDirType = 7;
                } else {
                    throw new Exception(args[1]+": "+_errMsg.getString("No such element or directory."));
                }
                break;
            case(5):
                if(args[1].equals("roles")) {
                    _shellDirType = 8;
                } else if(args[1].equals("users")) {
                    _shellDirType = 10;
                } else if(args[1].equals("permissions")) {
                    _shellDirType = 9;
                } else {
                    throw new Exception(args[1]+": "+_errMsg.getString("No such element or directory."));
                }
                break;
            case(6):
                _shellState.set(2, ((Realm)_shellState.get(0)).getRoleManager().getRole(args[1])); // null for no such role
                if(_shellState.get(2) != null) {
                    // Moving into a role from a user's role list lands in
                    // realms/<realm>/roles/<role>. The user is dropped so the path no longer
                    // includes it.
                    _shellPWD[4].setElementAt("", 1); // cd'ing to roles resets the user
                    _shellState.set(1, null);
                    _shellPWD[5].setElementAt(args[1], 1);
                    _shellDirType = 5;
                } else {
                    throw new Exception(_errMsg.getString("The specified role does not exist in the realm."));
                }
                break;
            case(7):
            case(9):
                // Permission lists have no subdirectories. This only prints a message and leaves
                // the directory unchanged.
                display(_errMsg.getString("The operation is unsupported."));
                break;
            case(8):
                _shellState.set(2, ((Realm)_shellState.get(0)).getRoleManager().getRole(args[1])); // null for no such role
                if(_shellState.get(2) != null) {
                    // A nested role replaces the current role, so the shell moves to that role's
                    // own directory rather than going one level deeper.
                    _shellPWD[5].setElementAt(args[1], 1);
                    _shellDirType = 5;
                } else {
                    throw new Exception(_errMsg.getString("The specified role does not exist in the realm."));
                }
                break;
            case(10):
                // Is the user real in the realm?
                _shellState.set(1, ((Realm)_shellState.get(0)).getUserManager().getUser(args[1])); // null if no such user
                if(_shellState.get(1) != null) {
                    // This mirrors case 6: entering a user from a role's user list drops the role
                    // and lands in realms/<realm>/users/<user>.
                    _shellPWD[5].setElementAt("", 1); // cd'ing to users resets the role
                    _shellState.set(2, null);
                    _shellPWD[4].setElementAt(args[1], 1);
                    _shellDirType = 4;
                } else {
                    throw new Exception(_errMsg.getString("The specified user does not exist in the system."));
                }
                break;
            case(11):
                _shellState.set(0, getRealm(args[1])); // null for no such realm
                if(_shellState.get(0) != null) {
                    _shellPWD[1].setElementAt(args[1], 1);
                    _shellDirType = 1;
                } else {
                    throw new Exception(_errMsg.getString("The specified realm does not exist in the system."));
                }
                break;
            case(12): 
                if(args[1].equals("principal-classes")) {
                    _shellDirType = 14;
                } else if(args[1].equals("permission-classes")) {
                    _shellDirType = 13;
                } else {
                    throw new Exception(args[1]+": "+_errMsg.getString("No such element or directory."));
                }
                break;
            case(13): // permission-classes
                // Quotes are stripped before the lookup. The stripped name is also what ls uses at
                // directory 15.
                String permName = removeQuotes(args[1]);
                if(listPerms().contains(permName)) {
                    _shellPWD[15].setElementAt(permName, 1);
                    _shellDirType = 15;
                } else {
                    // An unknown class only prints a message instead of throwing, and the
                    // directory stays at 13.
                    display(_errMsg.getString("Permission class not found."));
                }
                break;
            case(14): // principal-classes
                String prncplName = removeQuotes(args[1]);
                if(listPrincipals().contains(prncplName)) {
                    _shellPWD[16].setElementAt(prncplName, 1);
                    _shellDirType = 16;
                } else {
                    display(_errMsg.getString("Principal class not found."));
                }
                break;
            case(17): // loginmodules
                String appName = args[1];
                if(JAZNConfig.getJAZNConfig().getLoginModuleManager().getApplicationNames().contains(appName)) {
                    _shellPWD[18].setElementAt(appName, 1);
                    _shellDirType = 18;
                } else {
                    throw new Exception(_errMsg.getString("Application name not found."));
                }
                break;
            case(18): // loginmodules/ApplicationName
                String className = args[1];
                if(_shellPWD[18].elementAt(1).equals("")) {
                    throw new Exception(_errMsg.getString("A JAZN internal error has occurred."));
                }
                // The class must exist under the selected application. A lookup of the application
                // and class pair returning null means it is not there.
                if(JAZNConfig.getJAZNConfig().getLoginModuleManager().getAppConfigurationEntry((String)_shellPWD[18].elementAt(1),className) != null) {
                    _shellPWD[19].setElementAt(className, 1);
                    _shellDirType = 19;
                } else {
                    throw new Exception(_errMsg.getString("Loginmodule class not found."));
                }
                break;
            case(19): // loginmodules/ApplicationName/LoginModuleFullClassName
                String optsName = args[1];
                if(_shellPWD[18].elementAt(1).equals("")) {
                    throw new Exception(_errMsg.getString("A JAZN internal error has occurred."));
                }
                if(_shellPWD[19].elementAt(1).equals("")) {
                    throw new Exception(_errMsg.getString("A JAZN internal error has occurred."));
                }
                // "options" is the only child of a login module directory.
                if(optsName.equals("options")) {
                    _shellPWD[20].setElementAt(optsName, 1);
                    _shellDirType = 20;
                } else {
                    throw new Exception(args[0] + ": " + _errMsg.getString("No such element or directory."));
                }
                break;
            case(20): // loginmodules/ApplicationName/LoginModuleFullClassName/options
                 
                // Options are a leaf, so any name given here is rejected.
                throw new Exception(args[0] + ": " + _errMsg.getString("No such element or directory."));
            default:
                throw new Exception("cd" + ": " + _errMsg.getString("A JAZN internal error has occurred."));
            }
        }
    }


}
