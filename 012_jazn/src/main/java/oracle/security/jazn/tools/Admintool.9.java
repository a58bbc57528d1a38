package oracle.security.jazn.tools;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;
import javax.security.auth.login.AppConfigurationEntry;

import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.policy.PermissionClassManager;
import oracle.security.jazn.policy.PrincipalClassManager;
import oracle.security.jazn.realm.Realm;
import oracle.security.jazn.realm.RealmManager;
import oracle.security.jazn.util.Misc;

/**
 * Admintool provides a command line interface and a shell to administer
 * JAZN realms, permissions, principals and login modules.
 */
public class Admintool {

	/** JAZN Configuration */
	private static JAZNConfig _config;

	/** Realm Manager */
	private static RealmManager _realmMgr;

	/** Policy Provider Type */
	private static String _providertype;

	/** Permission Class Manager */
	private static PermissionClassManager _permMgr;

	/** Principal Class Manager */
	private static PrincipalClassManager _prncplMgr;

	/** Resource Bundle for errors */
	private static ResourceBundle _errMsg = Misc.getResourceBundle();
	
	/** Resource Bundle for manpages */
	private static ResourceBundle _manMsg = ResourceBundle.getBundle("oracle.security.jazn.tools.AdmintoolResources");

	/** Switch debugging */
	private static boolean _debug = false;

	// Used by admintool shell

	/** Entries of the current shell path */
	private static Vector[] _shellPWD;

	/** Type of the current shell directory */
	private static int _shellDirType;

	/**
	 * Handles the shell's set command for the current directory
	 */

	private static void setCommand(String[] cmd) {
		try {
			if (cmd.length < 2)
				throw new Exception(_errMsg.getString("Invalid input arguments."));

			String optionName, optionValue;
			String newName, appName, oldLoginModuleName;
			AppConfigurationEntry loginModuleAppConfigurationEntry;
			String[] arg;
			int idx = -1;

			// Only login-module directories (types 19 and 20) accept set. Every other listed type
			// reports that the operation is not permitted.
			switch (_shellDirType) {
			case 0:
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
			case 7:
			case 8:
			case 9:
			case 10:
			case 11:
			case 12:
			case 13:
			case 14:
			case 17:
			case 18:
				throw new Exception(cmd[0] + ": " + 
						_errMsg.getString("The operation is not permitted."));
				
			case 19:
				// set control_flag=<flag> or class=<name> of a login module
				if (cmd.length < 2 || cmd.length > 2)
				      throw new Exception(_errMsg.getString("Invalid input arguments."));
				// Element 1 of path levels 18 and 19 holds the application name and the login
				// module name, and both must be present.
				if (_shellPWD[18].elementAt(1).equals(""))
				     throw new Exception(_errMsg.getString("A JAZN internal error has occurred."));
				if (_shellPWD[19].elementAt(1).equals(""))
				     throw new Exception(_errMsg.getString("A JAZN internal error has occurred."));
				idx = cmd[1].indexOf('=');
				// Rejects input with no '=' and input with an empty value. An empty name before
				// '=' matches neither keyword below and ends as invalid input.
				if (idx == -1 || cmd[1].length() == (idx + 1))
				     throw new Exception(_errMsg.getString("Invalid input arguments."));
	
				// Changing control_flag reuses the -addloginmodule command with the current
				// application and module taken from the shell path.
				if (cmd[1].substring(0, idx).equalsIgnoreCase("control_flag")) {
					arg = new String[4];
					arg[0] = "-addloginmodule";
					arg[1] = (String) _shellPWD[18].elementAt(1);
					arg[2] = (String) _shellPWD[19].elementAt(1);
					arg[3] = cmd[1].substring(idx+1);
					processArgs(arg);
				} else if (cmd[1].substring(0, idx).equalsIgnoreCase("class")) {
					newName = cmd[1].substring(idx+1);
					appName = (String)  _shellPWD[18].elementAt(1);
					oldLoginModuleName = (String)  _shellPWD[19].elementAt(1);
					// Renaming a module to its own name is a no-op and skips the duplicate check,
					// which would otherwise find the module itself.
					if (newName.equals(oldLoginModuleName)) break;
                    if (!getMatches(newName, listLoginModules(appName)).equals("")) {
						throw new Exception(_errMsg.getString("The specified loginmodule already exists in the system."));
               	    }
               	    // The entry is read before removal, because its control flag and options are
               	    // needed to re-add the module under the new class name.
               	    loginModuleAppConfigurationEntry = JAZNConfig.getJAZNConfig().getLoginModuleManager().getAppConfigurationEntry(appName, oldLoginModuleName);
               	    remLoginModule(appName, oldLoginModuleName);
					addLoginModule(appName, newName, loginModuleAppConfigurationEntry.getControlFlag(), loginModuleAppConfigurationEntry.getOptions());
					// The shell path is updated so later commands in this directory address the
					// renamed module.
					_shellPWD[19].setElementAt(newName, 1);
				} else throw new Exception(_errMsg.getString("Invalid input arguments."));
				break;
			case 20:		
				// for "set <loginmodule-option>=<value>"
				if (cmd.length < 2 || cmd.length > 2)
				     throw new Exception(_errMsg.getString("Invalid input arguments."));
				if (_shellPWD[18].elementAt(1).equals(""))
				     throw new Exception(_errMsg.getString("A JAZN internal error has occurred."));
				if (_shellPWD[19].elementAt(1).equals(""))
				     throw new Exception(_errMsg.getString("A JAZN internal error has occurred."));
			    idx = cmd[1].indexOf('=');
			    // An option name and a value are both required, so "=v" and "k=" are rejected.
			    if (idx == -1 || idx == 0 || cmd[1].length() == (idx + 1))
			        throw new Exception(_errMsg.getString("Invalid input arguments."));
	
				//	update a login module
		      	appName = (String) _shellPWD[18].elementAt(1);
		      	String oldloginModuleName = (String) _shellPWD[19].elementAt(1);
		      	optionName = cmd[1].substring(0,idx);
		      	optionValue = cmd[1].substring(idx+1);
		      	
               	loginModuleAppConfigurationEntry = JAZNConfig.getJAZNConfig().getLoginModuleManager().getAppConfigurationEntry(appName, oldloginModuleName);
		      	if (loginModuleAppConfigurationEntry == null) 
		      		throw new Exception(_errMsg.getString("The specified loginmodule does not exist."));
		      	Map options = loginModuleAppConfigurationEntry.getOptions();
		      	HashMap newOptions = new HashMap();
		      	// Only an option the module already has can be set, so a module without options
		      	// accepts no set.
		      	if(options.isEmpty()){
		      		throw new Exception(_errMsg.getString("Invalid input arguments."));
		      	}
		      	else {
		      		boolean b = false;
		      		Iterator iter = options.keySet().iterator();
		      		while(iter.hasNext()){
		      			String optionNameIternal = (String) iter.next();
		      			if(optionNameIternal.equals(optionName)){
		      				newOptions.put(optionNameIternal, optionValue);
		      				b = true;
		      				break;
		      			}
		      		}
		      		if(!b)
		      		 throw new Exception(_errMsg.getString("The specified option name does not exist."));
		      	}
		      	// The module keeps its control flag and name, and only the options passed here are
		      	// written.
		      	updateLoginModule(appName, oldloginModuleName,loginModuleAppConfigurationEntry.getControlFlag(), newOptions);
			    break;
			default:
				throw new Exception("mkdir: " + _errMsg.getString("A JAZN internal error has occurred."));

			}
		} catch (UnsupportedOperationException ex) {
			display(_errMsg.getString("The operation is unsupported."));
		} catch (Exception ex) {
			display(ex.getMessage());
			if (_debug)
				ex.printStackTrace();
		}
	}

	/**
     * Display the given message
     * @param msg the message to be displayed
     */
	private static void display(String msg) {
		System.out.println(msg);
	}

	/**
     * Refresh JAZNConfig
     */
	private static void refresh() {
		_config = JAZNConfig.getJAZNConfig();
		_realmMgr = _config.getRealmManager();
		_providertype = JAZNConfig.getJAZNConfig().getProviderType();
		// A failure to get either class manager is ignored, and the field keeps whatever value it
		// held before.
		try {
			_permMgr = _config.getPermissionClassManager();
		} catch (Exception ex) {
		}
		try {
			_prncplMgr = _config.getPrincipalClassManager();
		} catch (Exception ex) {
		}
	}


	/**
     * Prompts the user for input
     */
	private static void queryUser(Vector vec1, Vector vec2) {
		try {
			// Prompts are shown in order, and each answer is appended to vec2, so answer i belongs
			// to prompt i. At end of input readLine returns null, and null is appended.
			for (int i = 0; i < vec1.size(); i++) {
				System.out.print((String) vec1.elementAt(i));
				BufferedReader br = new BufferedReader(new InputStreamReader(
						System.in));
				vec2.add(br.readLine());
			}
		} catch (Exception ex) {
			display(ex.getMessage());
			if (_debug)
				ex.printStackTrace();

		}
	}

	/**
	 * Get a list of the names that match the entered string
	 * @param name to be verified
	 * @param princ list of names
	 */
	private static String getMatches(String name, ArrayList princ) {
		// Each matching name is followed by a newline. An empty result means nothing matched,
		// which callers test with equals("").
		String buf = new String();
		for (int i = 0; i < princ.size(); i++)
			if (match(name, (String) princ.get(i)))
				buf += (String) princ.get(i) + "\n";
		return buf;
	}

	/**
	 * Check to see if a name matches the entered string
	 * @param name to be verified
	 * @param princ name to be compared against
	 */
	private static boolean match(String name, String princ) {
		boolean flag = true;
		boolean wc = false; // Has wild card?

		// A lone "*" matches every name, and an exact match needs no wildcard.
		if (name.equals("*"))
			return true;
		if (!name.equals(princ)) {
			int i = 0;
			for (; i < name.length(); i++)
				if (name.charAt(i) == '*') {
					wc = true;
					break;
				}

			// Only the first '*' counts: the text before it must be a prefix of princ and the text
			// after it a suffix. Example: "ab*yz" matches "abXyz", and "ab*" matches "abc".
			flag &= princ.startsWith(name.substring(0, i));
			if (i < name.length() - 1)
				flag &= princ.endsWith(name.substring(i + 1));

			// Without a wildcard, a name that differs from princ never matches, whatever the
			// prefix test gave.
			flag &= wc; // if no wildcard at all, return false
		}
		return flag;
	}

	/**
	 * Remove surrounding quotes from a string.
	 * @param e the string to be unquoted
	 */
	private static String removeQuotes(String e) {
		// An empty string throws StringIndexOutOfBoundsException. Only a string that both starts
		// and ends with a quote is changed.
		if (e.charAt(0) == '"' && e.charAt(e.length() - 1) == '"')
			return e.substring(1, e.length() - 1);
		else
			return e;
	}

	/**
	 * Extract phrase from between quotes.
	 */
	private static String extractQuotedPhrase(String[] array, int start, int length) {
		String buffer = "";
		boolean flag = false;

		// Returns null when length exceeds the array, when a second opening quote appears, or when
		// no closing quote is found. An unquoted first token is returned as it is.
		if (length > array.length)
			return null;

		if (array[start].charAt(0) != '"')
			return array[start];
		else
			buffer = "";

		for (int i = start; i < length; i++) {
			System.out.println(length);
			System.out.println("rs:" + buffer);
			if (array[i].charAt(0) == '"') {
				if (flag == true) // Found another quote!
					return null;
				else
					buffer = array[i].substring(1);
				if (array[i].endsWith("\""))
					return buffer.substring(0, buffer.length());
				flag = true;
			} else if (array[i].endsWith("\""))
				return buffer + " " + array[i].substring(0, array[i].length());
			else
				buffer += " " + array[i];
		}
		return null;
	}

	/**
	 * Joins quoted shell arguments that span several elements into one.
	 */
	private static String[] processShellArguments(String[] oldArgArray)
			throws Exception {

		ArrayList temp = new ArrayList();
		String buffer = "";
		int ptr;

		for (int i = 0; i < oldArgArray.length; i++) {
			// charAt(0) throws on an empty token, so every element must be non-empty.
			if (oldArgArray[i].charAt(0) == '"') {
				buffer = "";
				while (true) {
					if (oldArgArray[i].endsWith("\"")
							&& !oldArgArray[i].endsWith("\\\"")) {
						// A quoted argument may span several tokens. The buffer starts with a
						// space plus the opening token, so substring(2) drops that space and the
						// opening quote. Example: tokens "\"a" and "b\"" give " \"a" + " " + "b",
						// which becomes "a b"; a single token "\"x\"" becomes "x".
						temp.add((buffer
								+ " "
								+ oldArgArray[i].substring(0,
										oldArgArray[i].length() - 1))
										.substring(2));
						break;
					}
					ptr = -1;
					// Each escaped \" inside a token being joined becomes a plain quote. The
					// caller's array element is overwritten in place.
					while ((ptr = oldArgArray[i].indexOf("\\\"")) != -1)
						oldArgArray[i] = oldArgArray[i].substring(0, ptr)
								+ oldArgArray[i].substring(ptr + 1);

					buffer += " " + oldArgArray[i];
					// An opening quote with no closing token before the end of input is rejected
					// rather than taken as a literal.
					if (i == (oldArgArray.length - 1))
						throw new Exception(_errMsg
								.getString("Invalid input arguments."));
					i++;

				}

			} else {
				// A token that ends in an unescaped quote without having opened one is rejected.
				if (oldArgArray[i].endsWith("\"")
						&& !oldArgArray[i].endsWith("\\\""))
					throw new Exception(_errMsg
							.getString("Invalid input arguments."));
				temp.add(oldArgArray[i]);
			}
		}
		String[] newArgArray = new String[temp.size()];
		for (int i = 0; i < temp.size(); i++)
			newArgArray[i] = (String) temp.get(i);

		return newArgArray;

	}

	/**
     * Prints the program usage
     */

	private static void usage() {
		display("\nAdmintool usage:");
		display("\n java -jar jazn.jar [-user <username> -password <password> -clustersupport <oracle_home>] [command]\n");
		display("\n-listusers [<realm> [-role <role>|-perm <permission>]] |");
		display("-listroles [<realm> [<user>|-role <role>]] |");
		display("-listrealms [<realm>] |");
		display("-listperms [<realm> {-user <user> |-role <role>} | ");
		display("           <principal_class> <principal_params> | <permission_name>] |");
		display("-listperm <permission_name> |");
		display("-listprncpls [<principal_name>]|");
		display("-listprncpl <principal_name> |");
		display("-listloginmodules [<application_name> [<login-module_class>]] |");
		display("-adduser <realm> <username> <password> |");
		display("-addrole <realm> <role> |");
		display("-addrealm <realm> <admin> {<adminpwd> <adminrole> |");
		display("          <adminrole> <userbase> <rolebase> <realmtype>}");
		display("-addperm <perm_name> <perm_class> <action> <target> [<description>] |");
		display("-addprncpl <prncpl_name> <prncpl_class> <params> [<description>] |");
		display("-addloginmodule <application_name> <login-module_class> <control_flag> [<options>] |");
		display("-remuser <realm> <user> |");
		display("-remrole <realm> <role> |");
		display("-remrealm <realm> |");
		display("-remperm <permission_name> |");
		display("-remprncpl <principal_name> |");
		display("-remloginmodule <application_name> <login-module_name> |");
		display("-grantperm {<realm> {-user user|-role <role>} | <principal_class> <principal_params>}");
		display("           <permission_class> [<permission_params>] |");
		display("-grantrole <role> <realm> {user|-role <to_role>} | ");
		display("-revokeperm {<realm> {-user user|-role <role>} | <principal_class> <principal_params>}");
		display("            <permission_class> [<permission_params>] |");
		display("-revokerole <role> <realm> {user|-role <from_role>} | ");
		display("-setpasswd <realm> <user> <old_pwd> <new_pwd> |");
		display("-checkpasswd <realm> <user> [-pw <password>] |");
		display("-getconfig |");
		display("-convert <filename> <realm> |");
		display("-shell");
		display("-help [<command>]\n");
	}

	/**
     *  Prints usage info for a specific command
     */
	private static void usage(String cmd) {
		if (cmd.equals("cd"))
			display(_manMsg.getString("man-cd"));
		else if (cmd.equals("ls"))
			display(_manMsg.getString("man-ls"));
		else if (cmd.equals("mkdir") || cmd.equals("mk") || cmd.equals("add"))
			display(_manMsg.getString("man-add"));
		else if (cmd.equals("set"))
			display(_manMsg.getString("man-set"));
		else if (cmd.equals("rm"))
			display(_manMsg.getString("man-rm"));
		else if (cmd.equals("pwd"))
			display(_manMsg.getString("man-pwd"));
		else if (cmd.equals("clear"))
			display(_manMsg.getString("man-clear"));
		else if (cmd.equals("help"))
			display(_manMsg.getString("man-help"));
		else if (cmd.equals("man"))
			display(_manMsg.getString("man-man"));
		else if (cmd.equals("listusers"))
			display(_manMsg.getString("man-listusers"));
		else if (cmd.equals("listroles"))
			display(_manMsg.getString("man-listroles"));
		else if (cmd.equals("listrealms"))
			display(_manMsg.getString("man-listrealms"));
		else if (cmd.equals("listperms"))
			display(_manMsg.getString("man-listperms"));
		else if (cmd.equals("listperm"))
			display(_manMsg.getString("man-listperm"));
		else if (cmd.equals("listprncpls"))
			display(_manMsg.getString("man-listprncpls"));
		else if (cmd.equals("listprncpl"))
			display(_manMsg.getString("man-listprncpl"));
		else if (cmd.equals("listloginmodules"))
			display(_manMsg.getString("man-listloginmodules"));
		else if (cmd.equals("adduser"))
			display(_manMsg.getString("man-adduser"));
		else if (cmd.equals("addrole"))
			display(_manMsg.getString("man-addrole"));
		else if (cmd.equals("addrealm"))
			display(_manMsg.getString("man-addrealm"));
		else if (cmd.equals("addperm"))
			display(_manMsg.getString("man-addperm"));
		else if (cmd.equals("addprncpl"))
			display(_manMsg.getString("man-addprncpl"));
		else if (cmd.equals("addloginmodule"))
			display(_manMsg.getString("man-addloginmodule"));
		else if (cmd.equals("remuser"))
			display(_manMsg.getString("man-remuser"));
		else if (cmd.equals("remrole"))
			display(_manMsg.getString("man-remrole"));
		else if (cmd.equals("remrealm"))
			display(_manMsg.getString("man-remrealm"));
		else if (cmd.equals("remperm"))
			display(_manMsg.getString("man-remperm"));
		else if (cmd.equals("remprncpl"))
			display(_manMsg.getString("man-remprncpl"));
		else if (cmd.equals("remloginmodule"))
			display(_manMsg.getString("man-remloginmodule"));
		else if (cmd.equals("grantrole")) {
			// nothing is displayed for grantrole
		}
		else if (cmd.equals("grantperm"))
			display(_manMsg.getString("man-grantperm"));
		else if (cmd.equals("revokeperm"))
			display(_manMsg.getString("man-revokeperm"));
		else if (cmd.equals("revokerole"))
			display(_manMsg.getString("man-revokerole"));
		else if (cmd.equals("revokerole"))
			display(_manMsg.getString("man-revokerole"));
		else if (cmd.equals("setpasswd"))
			display(_manMsg.getString("man-setpasswd"));
		else if (cmd.equals("checkpasswd"))
			display(_manMsg.getString("man-checkpasswd"));
		else if (cmd.equals("getconfig"))
			display(_manMsg.getString("man-getconfig"));
		else if (cmd.equals("convert"))
			display(_manMsg.getString("man-convert"));
		else if (cmd.equals("migrate"))
			display(_manMsg.getString("man-migrate"));
		else if (cmd.equals("clustersupport"))
			display(_manMsg.getString("man-clustersupport"));
		else if (cmd.equals("shell"))
			display(_manMsg.getString("man-shell"));
		else
			display(cmd + ": Unknown command");
	}

	/**
	 * Retrieve the specified realm from the realm manager.
	 * @param str A string containing the name of the realm to retrieve
	 * @return Realm associated with the name.
	 */
	protected static Realm getRealm(String str) throws Exception {
		Realm realm = _realmMgr.getRealm(str);
		// Never returns null. A missing realm becomes an exception with a displayable message.
		if (realm == null)
			throw (new Exception(_errMsg
					.getString("The specified realm does not exist in the system.")));
		return realm;
	}

	/**
     * Prints shell usage info
     */

	private static void shellusage() {
		display("\ncd        ls        set       pwd       help");
		display("mkdir     rm        man       clear\n");
	}

}
