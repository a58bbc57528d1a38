package oracle.security.jazn.tools;

import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;
import javax.security.auth.login.AppConfigurationEntry;

import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.util.Misc;

/**
 * JAZN administration tool. The shell command handlers (rm, pwd, mkdir) map
 * the current shell location to administration arguments and pass them on.
 */
public class Admintool {

    private static ResourceBundle _errMsg = Misc.getResourceBundle();
    private static boolean _debug = false;

    /**
     * Indexed by directory type. Element 1 of an entry holds the name chosen at that level: the
     * realm at [1], the user at [4], the role at [5], and the names under /loginmodules at [18],
     * [19] and [20]. pwdCommand builds paths from these.
     */
    private static Vector _shellPWD[];
    /**
     * Current shell location, from 0 to 20. pwdCommand shows which path each value stands for, and
     * every other value is treated as an internal error.
     */
    private static int _shellDirType;


    /**
     * Maps "rm <name> ..." at the current location to the matching revoke or remove arguments for
     * processArgs. Errors are thrown to the caller, unlike mkdirCommand, which shows them itself.
     * For the unsupported and not-permitted locations it only prints a message and returns
     * normally.
     */
    private static void rmCommand(String[] arg) throws Exception {
        // Every branch reads arg[1], so at least one name after the command word is required.
        if (arg.length < 2) {
            throw new Exception(("rm: " + _errMsg.getString("Invalid input arguments.")));
        }
        String[] procArgs;
        switch (_shellDirType) {
        // The root, a single realm, a single user, a single role and /policy have no removable
        // entries of their own.
        case 0:
        case 1:
        case 4:
        case 5:
        case 12:
            throw new Exception(("rm: " + _errMsg.getString("No such element or directory.")));

        case 2:
            // An empty realm name means the shell location is inconsistent, so nothing is passed
            // on.
            if (_shellPWD[1].elementAt(1).equals("")) {
                throw new Exception(_errMsg.getString("A JAZN internal error has occurred."));
            }
            procArgs = new String[3];
            procArgs[0] = "-remuser";
            procArgs[1] = (String)_shellPWD[1].elementAt(1);
            procArgs[2] = arg[1];
            processArgs(procArgs);
            break;

        case 3:
            if (_shellPWD[1].elementAt(1).equals("")) {
                throw new Exception(_errMsg.getString("A JAZN internal error has occurred."));
            }
            procArgs = new String[3];
            procArgs[0] = "-remrole";
            procArgs[1] = (String)_shellPWD[1].elementAt(1);
            procArgs[2] = arg[1];
            processArgs(procArgs);
            break;

        case 6:
            // Both the user and the realm must be set, because both go into the revoke arguments.
            if (_shellPWD[4].elementAt(1).equals("")) {
                throw new Exception(_errMsg.getString("A JAZN internal error has occurred."));
            }
            if (_shellPWD[1].elementAt(1).equals("")) {
                throw new Exception(_errMsg.getString("A JAZN internal error has occurred."));
            }
            // The argument order differs from the role-users case below: here the name to revoke
            // comes before the realm and the user.
            procArgs = new String[5];
            procArgs[0] = "-revokerole";
            procArgs[1] = "-*";
            procArgs[2] = arg[1];
            procArgs[3] = (String)_shellPWD[1].elementAt(1);
            procArgs[4] = (String)_shellPWD[4].elementAt(1);
            processArgs(procArgs);
            break;

        case 7:
            // Permission removal needs at least a class and one more value after "rm".
            if (arg.length < 3) {
                throw new Exception(_errMsg.getString("A JAZN internal error has occurred."));
            }
            if (_shellPWD[4].elementAt(1).equals("")) {
                throw new Exception(_errMsg.getString("A JAZN internal error has occurred."));
            }
            if (_shellPWD[1].elementAt(1).equals("")) {
                throw new Exception(_errMsg.getString("A JAZN internal error has occurred."));
            }
            // Three fixed slots are followed by arg[1..]. For example, {"rm","A","B"} becomes a
            // 5-element array: -revokeperm, realm, user, A, B.
            procArgs = new String[2+arg.length];
            procArgs[0] = "-revokeperm";
            procArgs[1] = (String)_shellPWD[1].elementAt(1);
            procArgs[2] = (String)_shellPWD[4].elementAt(1);
            for (int i=1; i<arg.length; i++) {
                procArgs[i+2] = arg[i];
            }
            processArgs(procArgs);
            break;

        case 8:
            if (_shellPWD[5].elementAt(1).equals("")) {
                throw new Exception(_errMsg.getString("A JAZN internal error has occurred."));
            }
            if (_shellPWD[1].elementAt(1).equals("")) {
                throw new Exception(_errMsg.getString("A JAZN internal error has occurred."));
            }
            // Same as the user case, but the grantee is given as "-role" plus the role name, so
            // two slots are needed.
            procArgs = new String[6];
            procArgs[0] = "-revokerole";
            procArgs[1] = "-*";
            procArgs[2] = arg[1];
            procArgs[3] = (String)_shellPWD[1].elementAt(1);
            procArgs[4] = "-role";
            procArgs[5] = (String)_shellPWD[5].elementAt(1);
            processArgs(procArgs);
            break;

        case 9:
            if (_shellPWD[5].elementAt(1).equals("")) {
                throw new Exception(_errMsg.getString("A JAZN internal error has occurred."));
            }
            if (_shellPWD[1].elementAt(1).equals("")) {
                throw new Exception(_errMsg.getString("A JAZN internal error has occurred."));
            }
            // Four fixed slots are followed by arg[1..]. For example, {"rm","A","B"} becomes 6
            // elements: -revokeperm, realm, -role, role, A, B.
            procArgs = new String[3+arg.length];
            procArgs[0] = "-revokeperm";
            procArgs[1] = (String)_shellPWD[1].elementAt(1);
            procArgs[2] = "-role";
            procArgs[3] = (String)_shellPWD[5].elementAt(1);
            for (int i=1; i<arg.length; i++) {
                procArgs[i+3] = arg[i];
            }
            processArgs(procArgs);
            break;

        case 10:
            if (_shellPWD[5].elementAt(1).equals("")) {
                throw new Exception(_errMsg.getString("A JAZN internal error has occurred."));
            }
            if (_shellPWD[1].elementAt(1).equals("")) {
                throw new Exception(_errMsg.getString("A JAZN internal error has occurred."));
            }
            procArgs = new String[5];
            procArgs[0] = "-revokerole";
            // Listing the users of a role puts the role first and the removed name last, the
            // reverse of the user's-roles case.
            procArgs[1] = (String)_shellPWD[5].elementAt(1);
            procArgs[2] = (String)_shellPWD[1].elementAt(1);
            procArgs[3] = "-*";
            procArgs[4] = arg[1];
            processArgs(procArgs);
            break;

        case 11:
            // Slot 0 holds the option. The realm name comes straight from arg[1], so no shell
            // state is checked.
            procArgs = new String[2];
            procArgs[0] = "-remrealm";
            procArgs[1] = arg[1];
            processArgs(procArgs);
            break;

        case 13:
        case 14:
            display(_errMsg.getString("The operation is unsupported."));
            break;

        case 19:
            display(_errMsg.getString("The operation is not permitted."));
            break;

        case 17:
            // The application is removed through the login module manager, not through
            // processArgs. An unknown name only prints a message and does not throw.
            String appName = arg[1];
            if (JAZNConfig.getJAZNConfig().getLoginModuleManager().getApplicationNames().contains(appName)) {
                JAZNConfig.getJAZNConfig().getLoginModuleManager().removeApplication(appName);
            } else {
                display(arg[1] + ": " + _errMsg.getString("Application name not found."));
            }
            break;

        case 18:
            if (_shellPWD[18].elementAt(1).equals("")) {
                throw new Exception(_errMsg.getString("A JAZN internal error has occurred."));
            }
            procArgs = new String[3];
            procArgs[0] = "-remloginmodule";
            procArgs[1] = (String)_shellPWD[18].elementAt(1);
            procArgs[2] = arg[1];
            processArgs(procArgs);
            break;

        case 20:
            // Exactly one option name is accepted.
            if ((arg.length < 2) ||(arg.length > 2))
                throw new Exception(_errMsg.getString("Invalid input arguments."));
            if (_shellPWD[18].elementAt(1).equals("")) {
                throw new Exception(_errMsg.getString("A JAZN internal error has occurred."));
            }
            if (_shellPWD[20].elementAt(1).equals("")) {
                throw new Exception(_errMsg.getString("A JAZN internal error has occurred."));
            }
            // The application and the module name come from the shell location, not from the
            // arguments.
            String moduleClass = (String)_shellPWD[18].elementAt(1);
            String logicalName = (String)_shellPWD[19].elementAt(1);
            String optionName = arg[1];
            AppConfigurationEntry aentry = JAZNConfig.getJAZNConfig().getLoginModuleManager().getAppConfigurationEntry(moduleClass, logicalName);
            if (aentry == null) {
                throw new Exception(_errMsg.getString("The specified loginmodule does not exist."));
            }
            // getOptions returns an unmodifiable map, so the option is dropped by copying every
            // other key into a new map. The whole option set is then replaced.
            Map<String,?> options = aentry.getOptions();
            Map<String,Object> newOptions = new HashMap<String,Object>();
            // An empty option map gives the same "does not exist" error as a name that is missing.
            if (!options.isEmpty()) {
                boolean found = false;
                for (String key:options.keySet()) {
                    if (key.equals(optionName)) {
                        found = true;
                    } else {
                        newOptions.put(key, options.get(key));
                    }
                }
                if (!found) {
                    throw new Exception(_errMsg.getString("The specified option name does not exist."));
                }
                // The existing control flag is kept, and only the options change.
                JAZNConfig.getJAZNConfig().getLoginModuleManager().updateAppConfigurationEntry(moduleClass, logicalName, aentry.getControlFlag(), newOptions);
            } else {
                throw new Exception(_errMsg.getString("The specified option name does not exist."));
            }
            break;

        default:
            throw new Exception(("rm: " + _errMsg.getString("A JAZN internal error has occurred.")));
        }
    }


    /**
     * Rebuilds the shell path from _shellDirType and the names stored in _shellPWD. For example,
     * type 7 with realm "r" and user "u" gives "/realms/r/users/u/permissions".
     */
    private static String pwdCommand() throws Exception {
        String dirname = null;
        // Construct the directory path based on the values within the shellPWD vector
        switch ( _shellDirType ) {
        case 0:
            dirname = "/";
            break;
        case 11:
            dirname = "/" + "realms";
            break;
        case 1:
            // The name at each level is appended as it is stored, with no escaping, so a name
            // containing "/" would make the path ambiguous.
            dirname = "/" + "realms/" + _shellPWD[1].elementAt(1);
            break;
        case 2:
            dirname = "/" + "realms/" + _shellPWD[1].elementAt(1) + "/" + "users";
            break;
        case 3:
            dirname = "/" + "realms/" + _shellPWD[1].elementAt(1) + "/" + "roles";
            break;
        case 4:
            dirname = "/" + "realms/" + _shellPWD[1].elementAt(1) + "/" + "users/"
                + _shellPWD[4].elementAt(1);
            break;
        case 5:
            dirname = "/" + "realms/" + _shellPWD[1].elementAt(1) + "/" + "roles/"
                + _shellPWD[5].elementAt(1);
            break;
        case 6:
            dirname = "/" + "realms/" + _shellPWD[1].elementAt(1) + "/" + "users/"
                + _shellPWD[4].elementAt(1) + "/roles";
            break;
        case 7:
            dirname = "/" + "realms/" + _shellPWD[1].elementAt(1) + "/" + "users/"
                + _shellPWD[4].elementAt(1) + "/permissions";
            break;
        case 8:
            dirname = "/" + "realms/" + _shellPWD[1].elementAt(1) + "/" + "roles/"
                + _shellPWD[5].elementAt(1) + "/roles";
            break;
        case 9:
            dirname = "/" + "realms/" + _shellPWD[1].elementAt(1) + "/" + "roles/"
                + _shellPWD[5].elementAt(1) + "/permissions";
            break;
        case 10:
            dirname = "/" + "realms/" + _shellPWD[1].elementAt(1) + "/" + "roles/"
                + _shellPWD[5].elementAt(1) + "/users";
            break;
        case 12:
            dirname = "/" + "policy";
            break;
        case 13:
            dirname = "/" + "policy" + "/" + "permission-classes";
            break;
        case 14:
            dirname = "/" + "policy" + "/" + "principal-classes";
            break;
        case 15:
            dirname = "/" + "policy" + "/" + "permission-classes" + "/" + _shellPWD[15].elementAt(1);
            break;
        case 16:
            dirname = "/" + "policy" + "/" + "principal-classes" + "/" + _shellPWD[16].elementAt(1);
            break;
        case 17:
            dirname = "/" + "loginmodules";
            break;
        case 18:
            dirname = "/" + "loginmodules" + "/" + _shellPWD[18].elementAt(1);
            break;
        case 19:
            dirname = "/" + "loginmodules" + "/" + _shellPWD[18].elementAt(1) + "/" + _shellPWD[19].elementAt(1);
            break;
        case 20:
            dirname = "/" + "loginmodules" + "/" + _shellPWD[18].elementAt(1) + "/" + _shellPWD[19].elementAt(1) + "/" + _shellPWD[20].elementAt(1);
            break;
        default:
            throw new Exception(("pwd: " + _errMsg.getString("A JAZN internal error has occurred.")));
        }
        return dirname;
    }

    /**
     * Maps "mkdir <args>" at the current location to add or grant arguments for processArgs. Every
     * failure is caught here and shown as a message, so nothing is thrown to the caller.
     */
    private static void mkdirCommand(String[] arg) {
        try {
            if (arg.length < 2) {
                throw new Exception(_errMsg.getString("Invalid input arguments."));
            }
            String[] procArgs;
            switch (_shellDirType) {
            case 0:
            case 4:
            case 5:
            case 12:
            case 13:
            case 14:
            case 19:
                throw new Exception((arg[0] + ": " + _errMsg.getString("The operation is not permitted.")));

            case 2:
                // Adding a user takes exactly a name and one more value, both passed as given.
                if (arg.length != 3) {
                    throw new Exception(_errMsg.getString("Invalid input arguments."));
                }
                if (_shellPWD[1].elementAt(1).equals("")) {
                    throw new Exception(_errMsg.getString("A JAZN internal error has occurred."));
                }
                procArgs = new String[4];
                procArgs[0] = "-adduser";
                procArgs[1] = (String)_shellPWD[1].elementAt(1);
                procArgs[2] = arg[1];
                procArgs[3] = arg[2];
                processArgs(procArgs);
                break;

            case 3:
                if (arg.length != 2) {
                    throw new Exception(_errMsg.getString("Invalid input arguments."));
                }
                if (_shellPWD[1].elementAt(1).equals("")) {
                    throw new Exception(_errMsg.getString("A JAZN internal error has occurred."));
                }
                procArgs = new String[3];
                procArgs[0] = "-addrole";
                procArgs[1] = (String)_shellPWD[1].elementAt(1);
                procArgs[2] = arg[1];
                processArgs(procArgs);
                break;

            case 6:
                if (arg.length != 2) {
                    throw new Exception(_errMsg.getString("Invalid input arguments."));
                }
                if (_shellPWD[4].elementAt(1).equals("")) {
                    throw new Exception(_errMsg.getString("A JAZN internal error has occurred."));
                }
                if (_shellPWD[1].elementAt(1).equals("")) {
                    throw new Exception(_errMsg.getString("A JAZN internal error has occurred."));
                }
                procArgs = new String[4];
                procArgs[0] = "-grantrole";
                procArgs[1] = arg[1];
                procArgs[2] = (String)_shellPWD[1].elementAt(1);
                procArgs[3] = (String)_shellPWD[4].elementAt(1);
                processArgs(procArgs);
                break;

            case 7:
                if (arg.length < 3) {
                    throw new Exception(_errMsg.getString("Invalid input arguments."));
                }
                if (_shellPWD[4].elementAt(1).equals("")) {
                    throw new Exception(_errMsg.getString("A JAZN internal error has occurred."));
                }
                if (_shellPWD[1].elementAt(1).equals("")) {
                    throw new Exception(_errMsg.getString("A JAZN internal error has occurred."));
                }
                // Same layout as the permission revoke in rmCommand: three fixed slots, then
                // arg[1..].
                procArgs = new String[2+arg.length];
                procArgs[0] = "-grantperm";
                procArgs[1] = (String)_shellPWD[1].elementAt(1);
                procArgs[2] = (String)_shellPWD[4].elementAt(1);
                for (int i=1; i<arg.length; i++) {
                    procArgs[i+2] = arg[i];
                }
                processArgs(procArgs);
                break;

            case 8:
                if (arg.length != 2) {
                    throw new Exception(_errMsg.getString("Invalid input arguments."));
                }
                if (_shellPWD[5].elementAt(1).equals("")) {
                    throw new Exception(_errMsg.getString("A JAZN internal error has occurred."));
                }
                if (_shellPWD[1].elementAt(1).equals("")) {
                    throw new Exception(_errMsg.getString("A JAZN internal error has occurred."));
                }
                procArgs = new String[5];
                procArgs[0] = "-grantrole";
                procArgs[1] = arg[1];
                procArgs[2] = (String)_shellPWD[1].elementAt(1);
                procArgs[3] = "-role";
                procArgs[4] = (String)_shellPWD[5].elementAt(1);
                processArgs(procArgs);
                break;

            case 9:
                // Only send the args to processArgs if all the shell correlations are right,
                // otherwise throw an exception
                if (_shellPWD[5].elementAt(1).equals("")) {
                    throw new Exception(_errMsg.getString("A JAZN internal error has occurred."));
                }
                if (_shellPWD[1].elementAt(1).equals("")) {
                    throw new Exception(_errMsg.getString("A JAZN internal error has occurred."));
                }
                // There is no argument-count check here, so {"mkdir","A"} still passes a 5-element
                // array.
                procArgs = new String[3+arg.length];
                procArgs[0] = "-grantperm";
                procArgs[1] = (String)_shellPWD[1].elementAt(1);
                procArgs[2] = "-role";
                procArgs[3] = (String)_shellPWD[5].elementAt(1);
                for (int i=1; i<arg.length; i++) {
                    procArgs[i+3] = arg[i];
                }
                processArgs(procArgs);
                break;

            case 10:
                if (arg.length != 2) {
                    throw new Exception(_errMsg.getString("Invalid input arguments."));
                }
                if (_shellPWD[5].elementAt(1).equals("")) {
                    throw new Exception(_errMsg.getString("A JAZN internal error has occurred."));
                }
                if (_shellPWD[1].elementAt(1).equals("")) {
                    throw new Exception(_errMsg.getString("A JAZN internal error has occurred."));
                }
                procArgs = new String[4];
                procArgs[0] = "-grantrole";
                procArgs[1] = (String)_shellPWD[5].elementAt(1);
                procArgs[2] = (String)_shellPWD[1].elementAt(1);
                procArgs[3] = arg[1];
                processArgs(procArgs);
                break;

            case 11:
                // The array is reused at the same size, with "mkdir" in slot 0 replaced by the
                // option. The check at the top guarantees at least one realm argument.
                procArgs = new String[arg.length];
                procArgs[0] = "-addrealm";
                for (int i=1; i<arg.length; i++) {
                    procArgs[i] = arg[i];
                }
                processArgs(procArgs);
                break;

            case 17:
                // create application name
                if (arg.length < 4)
                    throw new Exception(_errMsg.getString("Invalid input arguments."));
                procArgs = new String[arg.length];
                procArgs[0] = "-addloginmodule";
                procArgs[1] = arg[1];
                procArgs[2] = arg[2];
                procArgs[3] = arg[3];
                for (int i=4; i<arg.length; i++) {
                    procArgs[i] = arg[i];
                }
                processArgs(procArgs);
                break;

            case 18:
                // create loginmodule based on application name and loginmodule class
                if (arg.length < 3)
                    throw new Exception(_errMsg.getString("Invalid input arguments."));
                if (_shellPWD[18].elementAt(1).equals("")) {
                    throw new Exception(_errMsg.getString("A JAZN internal error has occurred."));
                }
                // One extra slot is needed because the application name from the shell location is
                // put in at index 1 and the user arguments move right by one. For example,
                // {"mkdir","c","f"} becomes -addloginmodule, app, c, f.
                procArgs = new String[arg.length+1];
                procArgs[0] = "-addloginmodule";
                procArgs[1] = (String)_shellPWD[18].elementAt(1);
                procArgs[2] = arg[1];
                procArgs[3] = arg[2];
                for (int i=3; i<arg.length; i++) {
                    procArgs[i+1] = arg[i];
                }
                processArgs(procArgs);
                break;

            case 20:
                // create option based on loginmodule class and loginmodule name
                if ((arg.length < 2) ||(arg.length > 2))
                    throw new Exception(_errMsg.getString("Invalid input arguments."));
                if (_shellPWD[18].elementAt(1).equals("")) {
                    throw new Exception(_errMsg.getString("A JAZN internal error has occurred."));
                }
                if (_shellPWD[20].elementAt(1).equals("")) {
                    throw new Exception(_errMsg.getString("A JAZN internal error has occurred."));
                }
                // The option must be written as name=value, with a non-empty name and a non-empty
                // value. The first "=" splits it, so the value may itself contain "=". For
                // example, "debug=true" gives index 5, the name "debug" and the value "true". "=x"
                // and "x=" are rejected.
                int index = arg[1].indexOf('=');
                if ((index == -1) || (index == 0) || (arg[1].length() == index + 1)) {
                    throw new Exception(_errMsg.getString("Invalid input arguments."));
                }
                String moduleClass = (String)_shellPWD[18].elementAt(1);
                String logicalName = (String)_shellPWD[19].elementAt(1);
                String optionName = arg[1].substring(0,index);
                String optionValue = arg[1].substring(index+1);
                AppConfigurationEntry aentry = JAZNConfig.getJAZNConfig().getLoginModuleManager().getAppConfigurationEntry(moduleClass, logicalName);
                if (aentry == null) {
                    throw new Exception(_errMsg.getString("The specified loginmodule does not exist."));
                }
                Map<String,?> options = aentry.getOptions();
                // An existing option with the same name is an error; it is never overwritten.
                if (!options.isEmpty()) {
                    for (String key:options.keySet()) {
                        if (key.equals(optionName)) {
                            throw new Exception(_errMsg.getString("The specified option name already exists for the loginmodule."));
                        }
                    }
                }
                // Only the new pair is passed to updateLoginModule, together with the existing
                // control flag.
                Map<String,Object> newOptions = new HashMap<String,Object>();
                newOptions.put(optionName, optionValue);
                updateLoginModule(moduleClass, logicalName, aentry.getControlFlag(), newOptions);
                break;

            default:
                throw new Exception(("mkdir: " + _errMsg.getString("A JAZN internal error has occurred.")));
            }
        } catch (UnsupportedOperationException e) {
            display(_errMsg.getString("The operation is unsupported."));
        } catch (Exception e) {
            display(e.getMessage());
            // Stack traces are printed only when debugging is switched on; by default only the
            // message is shown.
            if (_debug) e.printStackTrace();
        }
    }


}
