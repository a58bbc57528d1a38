package oracle.security.jazn.tools;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import javax.security.auth.login.AppConfigurationEntry;

import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.util.Misc;

/**
 * All state here is static, so the debug flag and provider type are shared by every call in the
 * same JVM, including commands run one after another from a shell or script.
 */
public class Admintool
{
  /**
   * Compared case-insensitively with "XML" by -addrealm to choose the argument count, so it must
   * hold a value before that branch runs.
   */
  private static String _providertype;
  /**
   * Every message below is fetched by its English text as the key, so a key must match the bundle
   * exactly.
   */
  private static ResourceBundle _errMsg = Misc.getResourceBundle();
  private static boolean _debug;

 // Runs one admintool command given by its arguments
 public static void processArgs(String[] args)
  {
    // Checked before init() and outside the try, so the shell starts without this method's init
    // call and its exceptions are not caught here. The null iterator is unlike the -script branch,
    // which passes the script's lines.
    if (args.length == 1 && args[0].equals("-shell"))
    {
      // If you just want to use the shell of admintool
      shell(null);
      return;
    }

    try
    {
      // Inside the try so that an init failure is reported through the catch below like any other
      // error.
      init();

      if (args.length < 1)
      {
        usage();
      }

      // If you want to print the help of admintool
      else if (args[0].equals("-help"))
      {
        // If you want to make a call like this:
        // admintool -help
        if (args.length == 1)
          usage();
        // If you want to make a call like this:
        // admintool -help <topic>
        else if (args.length == 2)
          usage(args[1]);
        else
          throw new Exception(_errMsg.getString("Invalid input arguments."));
      }
      
      // If you want to print the debug information of admintool
      else if (args[0].equals("-debug"))
      {
        // A toggle rather than a set: a second -debug in the same session turns stack traces off
        // again.
        _debug = !_debug;
      }

      // If you want to get the jazn-data.xml file from configuration
      else if (args[0].equals("-getconfig"))
      {
        // Only a bare -getconfig is accepted; any extra argument is rejected.
        if (args.length > 1)
        {
          throw new Exception(_errMsg.getString(
                "Invalid input arguments."));
        }

        StringWriter sw = new StringWriter();

        JAZNConfig.getJAZNConfig().writeXML(0, sw);

        display(sw.toString());
      }

      // If you want to pass a command script to the shell
      else if (args.length == 2 && args[0].equals("-script"))
      {
        File file = new File(args[1]);
        if (!file.exists())
          throw new Exception(_errMsg.getString("The specified file does not exist."));

        // The whole script is read into memory before the shell runs, and the reader is closed
        // only after shell() returns.
        BufferedReader in = new BufferedReader(new FileReader(file));
        ArrayList list = new ArrayList();
        for(String line = in.readLine(); line!=null; line = in.readLine())
          list.add(line);

        shell(list.iterator());
        in.close();
      }
      
     // If you want to migrate an Orion XML file into the specified realm
      else if (args[0].equals("-convert") || args[0].equals("-migrate"))
      {
        if (args.length < 3)
        {
          throw new Exception(_errMsg.getString(
                "Invalid input arguments."));
        }

        // The realm is checked before parsing, so a bad realm name fails without reading the XML
        // file. Arguments after the realm are ignored.
        if (JAZNConfig.getJAZNConfig().getRealmManager().getRealm(args[2]) == null)
          throw new Exception(_errMsg.getString("The specified realm does not exist in " +
                                    "the system."));

        String orionXML = args[1];
        String realmName = args[2];
        parseOrionXML(orionXML, realmName);
      }
      
      
     // If you want to list something in jazn-data.xml file
      else if (args[0].length() > 4 && args[0].substring(0, 5).equals("-list"))
      {
        String command = args[0].substring(5);

        // If you want to list users.
        if (command.equals("users"))
        {
          if (args.length < 2)
          {
            display(listUsers());
          }
          else if (args.length == 2)
          {
            display(getMatches("*", listUsers(args[1])));
          }
          else if (args.length == 3)
          {
            // getMatches results are split on newlines elsewhere, and an empty string means
            // nothing matched.
            String users = getMatches(args[2],
                                      listUsers(args[1]));

            if (users.equals(""))
              throw new Exception(_errMsg.getString(
                    "The specified user does not exist in the system."));

            display(users);
          }
          else if ((args.length == 4) && args[2].equals("-role"))
          {
            display(getMatches("*", listUserswRole(args[1],
                               args[3])));
          }
          else if ((args.length > 4) && args[2].equals("-perm"))
          {
            String[] perms = new String[args.length - 4];
            for (int i = 0; i < perms.length; i++)
              perms[i] = args[i + 4];

            display(listUserswPerm(args[1], args[3], perms));
          }
          else if ((args.length == 5) && args[2].equals("-role"))
          {
            String users = getMatches(args[4],
                                      listUserswRole(args[1], args[3]));

            if (users.equals(""))
              throw new Exception(_errMsg.getString(
                    "The specified user does not exist in the system."));

            display(users);
          }
          else
          {
            throw new Exception(_errMsg.getString(
                  "Invalid input arguments."));
          }
        }
        // If you want to list roles.
        else if (command.equals("roles"))
        {
          if (args.length == 1)
          {
            display(listRoles());
          }
          else if (args.length == 2)
          {
            display(getMatches("*", listRoles(args[1])));
          }
          else if ((args.length == 3))
          {
            // The realm (args[1]) is passed second here, the reverse of the one-argument form.
            display(getMatches("*", listRoles(args[2], args[1])));
          }
          else if ((args.length == 4) && args[2].equals("-*"))
          {
            String role = getMatches(args[3], listRoles(args[1]));

            if (role.equals(""))
              throw new Exception(_errMsg.getString(
                    "The specified role does not exist in the realm."));

            display(role);
          }
          else if ((args.length == 4) && args[2].equals("-role"))
          {
            display(getMatches("*", listRoleRoles(args[3], args[1])));
          }
          else if ((args.length == 5) && args[3].equals("-*"))
          {
            String role = getMatches(args[4],
                                     listRoles(args[2], args[1]));

            if (role.equals(""))
              throw new Exception(_errMsg.getString(
                    "The specified role does not exist in the realm."));

            display(role);
          }
          else if ((args.length == 6) && args[4].equals("-*") &&
                   args[2].equals("-role"))
          {
            String role = getMatches(args[5],
                                     listRoleRoles(args[3], args[1]));

            if (role.equals(""))
              throw new Exception(_errMsg.getString(
                    "The specified role does not exist in the realm."));

            display(role);
          }
          else
          {
            throw new Exception(_errMsg.getString(
                  "Invalid input arguments."));
          }
        }
        // If you want to list realms.
        else if (command.equals("realms"))
        {
          if (args.length == 1)
          {
            display(getMatches("*", listRealms()));
          }
          else if (args.length == 2)
          {
            String realm = getMatches(args[1], listRealms());

            if (realm.equals(""))
              throw new Exception(_errMsg.getString(
                    "The specified realm does not exist in the system."));

            display(realm);
          }
          else
          {
            throw new Exception(_errMsg.getString(
                  "Invalid input arguments."));
          }
        }
        // If you want to list permissions.
        else if (command.equals("perms"))
        {
          if (args.length == 1)
          {
            display(getMatches("*", listPerms()));
          }
          else if (args.length == 2)
          {
            display(getMatches(args[1], listPerms()));
          }
          else if (args[2].equals("-user"))
          {
            if (args.length != 4)
            {
              throw new Exception(_errMsg.getString(
                    "Invalid input arguments."));
            }
            else
            {
              // The user is checked by pattern first, so an unknown name fails with a clear
              // message instead of an empty listing.
              String user = getMatches(args[3],
                                       listUsers(args[1]));

              if (user.equals(""))
                throw new Exception(_errMsg.getString(
                      "The specified user does not exist in the system."));

              display(getMatches("*", listPerms(args[3], args[1])));
            }
          }
          else if (args[2].equals("-role"))
          {
            if (args.length != 4)
            {
              throw new Exception(_errMsg.getString(
                    "Invalid input arguments."));
            }
            else
            {
              String role = getMatches(args[3],
                                       listRoles(args[1]));

              if (role.equals(""))
                throw new Exception(_errMsg.getString(
                      "The specified role does not exist in the realm."));

              display(getMatches("*",
                                 listRolePerms(args[3], args[1],
                  false)));
            }
          }
          else if (args.length == 3)
          {
            display(getMatches("*",
                               listPrncplPerms(args[1], args[2])));
          }
          else
          {
            throw new Exception(_errMsg.getString(
                  "Invalid input arguments."));
          }
        }
        // If you want to list permission.
        else if (command.equals("perm"))
        {
          if (args.length != 2)
          {
            throw new Exception(_errMsg.getString(
                  "Invalid input arguments."));
          }

          display(listPerm(args[1]));
        }
        // If you want to list principals.
        else if (command.equals("prncpls"))
        {
          if (args.length == 1)
          {
            display(getMatches("*", listPrincipals()));
          }
          else if (args.length == 2)
          {
            String prnlcpl = getMatches(args[1], listPrincipals());

            display(prnlcpl);
          }
          else
          {
            throw new Exception(_errMsg.getString(
                  "Invalid input arguments."));
          }
        }
        // If you want to list principal.
        else if (command.equals("prncpl"))
        {
          if (args.length != 2)
          {
            throw new Exception(_errMsg.getString(
                  "Invalid input arguments."));
          }

          display(listPrincipal(args[1]));
        }
        // If you want to list loginmodules
        else if (command.equals("loginmodules"))
        {
          if (args.length == 1)
          {
            String query = getMatches("*", listLoginModules());

            display(query);
          }
          else if (args.length == 2)
          {
            String query = getMatches("*",
                                      listLoginModules(args[1]));

            display(query);
          }
          else if (args.length == 3)
          {
            // A '*' in the name selects pattern matching over the realm's modules; otherwise
            // exactly one module is looked up.
            if (args[2].indexOf("*") != -1)
            {
              String query = getMatches(args[2],
                                        listLoginModules(args[1]));

              display(query);
            }
            else
            {
              String query = listLoginModule(args[1], args[2]);
              display(query);
            }
          }
          else
          {
            throw new Exception(_errMsg.getString(
                  "Invalid input arguments."));
          }
        }
        else
        {
          throw new Exception(_errMsg.getString(
                "Command not found."));
        }
      }
     // If you want to add something in jazn-data.xml file
      else if (args[0].length() > 3 && args[0].substring(0, 4).equals("-add"))
      {
        String command = args[0].substring(4);

        // Rejects two-argument forms of every -add command before the subcommand is known; a bare
        // "-add..." still reaches the checks below.
        if ((args.length < 3) && (args.length != 1))
          throw new Exception(_errMsg.getString("Invalid input arguments."));

        // If you want to add a user to the realm
        if (command.equals("user"))
        {
          if (args.length != 4)
          {
            throw new Exception(_errMsg.getString(
                  "Invalid input arguments."));
          }

          addUser(args[2], args[3], args[1]);
        }
        // If you want to add a role to the realm
        else if (command.equals("role"))
        {
          if (args.length != 3)
          {
            throw new Exception(_errMsg.getString(
                  "Invalid input arguments."));
          }

          addRole(args[2], args[1]);
        }
        // If you want to add a realm to the system
        else if (command.equals("realm"))
        {
          // The provider type fixes the argument count: 5 for XML realms, 7 otherwise.
          if (_providertype.equalsIgnoreCase("XML"))
          {
            if (args.length != 5)
            {
              throw new Exception(_errMsg.getString(
                    "Invalid input arguments."));
            }

            addXMLRealm(args[1], args[2], args[3], args[4]);
          }
          else
          {
            if (args.length != 7)
            {
              throw new Exception(_errMsg.getString(
                    "Invalid input arguments."));
            }

            // The literal "-null" turns an argument into null. This rewrites the caller's args
            // array in place.
            if (args[2].equals("-null"))
              args[2] = null;

            if (args[3].equals("-null"))
              args[3] = null;

            addLDAPRealm(args[1], args[2], args[3], args[4], args[5],
                                   args[6]);
          }
        }
        // If you want to add a permission to the realm
        else if (command.equals("perm"))
        {
          // Add a permission with an empty last field
          if (args.length == 5)
          {
            // With five arguments the last field is passed as an empty string rather than null.
            addPerm(args[1], args[2], args[3], args[4], "");
          }
          // Add a permission
          else if (args.length == 6)
          {
            addPerm(args[1], args[2], args[3], args[4], args[5]);
          }
          else
          {
            throw new Exception(_errMsg.getString(
                  "Invalid input arguments."));
          }
        }
        // Add a principal to the server
        else if (command.equals("prncpl"))
        {
          if (args.length == 4)
          {
            addPrincipal(args[1], args[2], args[3], "");
          }
          else if (args.length == 5)
          {
            addPrincipal(args[1], args[2], args[3], args[4]);
          }
          else
          {
            throw new Exception(_errMsg.getString(
                  "Invalid input arguments."));
          }
        }
        // If you want to add loginmodules
        else if (command.equals("loginmodule"))
        {
          StringTokenizer tokenizer;
          HashMap options = new HashMap();

          // Options start at index 4, each of the form name=value. With exactly four arguments the
          // option map stays empty.
          if (args.length > 4) //atleast one option

          {
            for (int i = 4; i < args.length; i++)
            {
              tokenizer = new StringTokenizer(args[i], "=", false);
              // StringTokenizer skips empty tokens, so "debug", "debug=" and "=true" all give
              // fewer than two tokens and are rejected.
              if (tokenizer.countTokens() < 2) //LM option split

                throw new Exception(_errMsg.getString(
                      "Invalid input arguments."));

              String token = (String)tokenizer.nextElement();
              int tokenLength = token.length();
              // The value is everything after the first '=', so it may itself contain '='. "a=b=c"
              // gives name "a" and value "b=c".
              String value = args[i].substring(tokenLength + 1);

              // Leading '=' characters are skipped by the tokenizer. "==a=b" still yields two
              // tokens, but "a" is not at index 0, so it is rejected here.
              if (args[i].indexOf(token) != 0) //LM option split

                throw new Exception(_errMsg.getString("Invalid input arguments."));

              // A repeated option name overwrites the earlier value.
              options.put(token, value);
            }
          }
          else if (args.length < 4)
            throw new Exception(_errMsg.getString("Invalid input arguments."));

          // args[3] names the control flag; an unrecognised name yields null and is rejected.
          AppConfigurationEntry.LoginModuleControlFlag ctlFlg = Misc.getCtlFlg(args[3]);

          if (ctlFlg == null)
            throw new Exception(_errMsg.getString("Invalid input arguments."));

          AppConfigurationEntry exist = JAZNConfig.getJAZNConfig().getLoginModuleManager().getAppConfigurationEntry(
                                                    args[1], args[2]);

          // Adding an entry that already exists for this application and module updates it, so
          // rerunning the command replaces its flag and options.
          if (exist == null)
            addLoginModule(args[1], args[2], ctlFlg, options);
          else
            updateLoginModule(args[1], args[2], ctlFlg, options);
        }
        else
        {
          throw new Exception(_errMsg.getString(
                "Command not found."));
        }
      }
     // If you want to remove something in jazn-data.xml file
      else if (args[0].length() > 3 && args[0].substring(0, 4).equals("-rem"))
      {
        String command = args[0].substring(4);

        // If you want to remove a user from the realm
        if (command.equals("user"))
        {
          if (args.length != 3)
          {
            throw new Exception(_errMsg.getString(
                  "Invalid input arguments."));
          }

          String users = getMatches(args[2],
                                    listUsers(args[1]));

          if (users.equals(""))
            throw new Exception(_errMsg.getString(
                  "The specified user does not exist in the system."));

          // The pattern may match several users; each match is removed in turn.
          StringTokenizer tokenizer = new StringTokenizer(users, "\n");
          while (tokenizer.hasMoreTokens())
            remUser(tokenizer.nextToken(), args[1]);
        }
        // If you want to remove a role from the realm
        else if (command.equals("role"))
        {
          if (args.length != 3)
          {
            throw new Exception(_errMsg.getString(
                  "Invalid input arguments."));
          }

          String role = getMatches(args[2], listRoles(args[1]));

          if (role.equals(""))
            throw new Exception(_errMsg.getString(
                  "The specified role does not exist in the realm."));

          StringTokenizer tokenizer = new StringTokenizer(role, "\n");
          while (tokenizer.hasMoreTokens())
            remRole(tokenizer.nextToken(), args[1]);
        }
        // If you want to remove a realm from the system
        else if (command.equals("realm"))
        {
          if (args.length != 2)
          {
            throw new Exception(_errMsg.getString(
                  "Invalid input arguments."));
          }

          String realm = getMatches(args[1], listRealms());

          if (realm.equals(""))
            throw new Exception(_errMsg.getString(
                  "The specified realm does not exist in the system."));

          StringTokenizer tokenizer = new StringTokenizer(realm, "\n");
          while (tokenizer.hasMoreTokens())
            remRealm(tokenizer.nextToken());
        }
        // If you want to remove a permission from the realm
        else if (command.equals("perm"))
        {
          if (args.length != 2)
          {
            throw new Exception(_errMsg.getString(
                  "Invalid input arguments."));
          }

          // Only used to check that at least one permission matches; removal is then done by the
          // name as given.
          String perm = getMatches(args[1], listPerms());

          if (perm.length() == 0)
            throw new Exception(_errMsg.getString(
                  "The specified permission does not exist."));

          remPerm(args[1]);
        }
        // If you want to remove a principal from the server
        else if (command.equals("prncpl"))
        {
          if (args.length != 2)
            throw new Exception(_errMsg.getString(
                  "Invalid input arguments."));

          String prnlcpl = getMatches(args[1], listPrincipals());

          if (prnlcpl.length() == 0)
            throw new Exception(_errMsg.getString(
                  "The specified principal does not exist."));

          remPrincipal(args[1]);
        }
        // If you want to remove loginmodules
        else if (command.equals("loginmodule"))
        {
          if (args.length != 3)
            throw new Exception(_errMsg.getString("Invalid input arguments."));

          String loginmodule = getMatches(args[2],
                                          listLoginModules(args[1]));

          if (loginmodule.equals(""))
            throw new Exception(_errMsg.getString(
                  "The specified loginmodule does not exist."));

          StringTokenizer tokenizer = new StringTokenizer(loginmodule, "\n");
          while (tokenizer.hasMoreTokens())
            remLoginModule(args[1], tokenizer.nextToken());
        }
        else
        {
          throw new Exception(_errMsg.getString("Command not found."));
        }
      }

     // If you want to grant something in jazn-data.xml file
      else if ((args[0].length() > 5) &&
               args[0].substring(0, 6).equals("-grant"))
      {
        // Shared minimum for all -grant forms. The role and user forms below need a fifth argument
        // for the target.
        if (args.length < 4)
          throw new Exception(_errMsg.getString("Invalid input arguments."));

        String command = args[0].substring(6);

        if (command.equals("perm"))
        {
          // If you want to grant permission to a role
          if (args[2].equals("-role"))
          {
            if (args.length < 5)
            {
              throw new Exception(_errMsg.getString(
                    "Invalid input arguments."));
            }
            else
            {
              // Permissions start at index 5. Exactly five arguments gives an empty array.
              String[] perms = new String[args.length - 5];
              for (int i = 0; i < perms.length; i++)
                perms[i] = args[i + 5];

              grantRolePerm(args[3], args[1], args[4], perms);
            }
          }
          // If you want to grant permission to a user
          else if (args[2].equals("-user"))
          {
            if (args.length < 5)
            {
              throw new Exception(_errMsg.getString(
                    "Invalid input arguments."));
            }
            else
            {
              String[] perms = new String[args.length - 5];
              for (int i = 0; i < perms.length; i++)
                perms[i] = args[i + 5];

              grantUserPerm(args[3], args[1], args[4], perms);
            }
          }
          // If you want to grant permission to a prncpl
          else
          {
            // Any flag other than -role or -user in position 2 is taken as a principal class, and
            // permissions then start at index 4.
            String prncplTyp = args[2];
            String prncplNam = args[3];

            String[] perms = new String[args.length - 4];
            for (int i = 0; i < perms.length; i++)
              perms[i] = args[i + 4];

            grantPrncplPerm(args[1], prncplTyp, prncplNam, perms);
          }
        }

        // If you want to grant a role to a user or role
        else if (command.equals("role"))
        {
          // If you want to grant a role to a role
          if ((args.length == 5) && (args[3].equals("-role")))
          {
            grantRoleRole(args[1], args[4], args[2]);
          }
          // If you want to grant a role to a user
          else if (args.length == 4)
          {
            // With four arguments, args[3] is the user and args[2] the realm.
            grantUserRole(args[1], args[3], args[2]);
          }
          else
          {
            throw new Exception(_errMsg.getString(
                  "Invalid input arguments."));
          }
        }
        else
        {
          throw new Exception(_errMsg.getString(
                "Command not found."));
        }
      }

     // If you want to revoke something in jazn-data.xml file
      else if ((args[0].length() > 6) &&
               args[0].substring(0, 7).equals("-revoke"))
      {
        if (args.length < 4)
          throw new Exception(_errMsg.getString("Invalid input arguments."));

        String command = args[0].substring(7);

        // If you want to revoke a role
        if (command.equals("role"))
        {
          // Revoke the role from the specific user
          if (args.length == 4)
          {
            revokeUserRole(args[1], args[3], args[2]);
          }
          // Revoke the role from all users
          else if ((args.length == 5) && (args[1].equals("-*")))
          {
            String users = getMatches(args[2],
                                      listRoles(args[3]));

            if (users.equals(""))
              throw new Exception(_errMsg.getString(
                    "The specified role does not exist in the realm."));

            // Each matched name is revoked separately, so one failure ends the loop with the
            // earlier revocations already made.
            StringTokenizer tokenizer = new StringTokenizer(users, "\n");
            while (tokenizer.hasMoreTokens())
              revokeUserRole(tokenizer.nextToken(), args[4], args[3]);
          }
          // Revoke all roles from the specified user
          else if ((args.length == 5) && (args[3].equals("-*")))
          {
            String roles = getMatches(args[4],
                                      listUserswRole(args[2],
                args[1]));

            if (roles.equals(""))
              throw new Exception(_errMsg.getString(
                    "The specified role does not exist in the realm."));

            StringTokenizer tokenizer = new StringTokenizer(roles, "\n");
            while (tokenizer.hasMoreTokens())
              revokeUserRole(args[1], tokenizer.nextToken(), args[2]);
          }
          // If you want to revoke a role from another role
          else if ((args.length == 5) && (args[3].equals("-role")))
          {
            revokeRoleRole(args[1], args[4], args[2]);
          }
          else if ((args.length == 6) && (args[1].equals("-*")) &&
                   (args[4].equals("-role")))
          {
            String role = getMatches(args[2],
                                     listRoleRoles(args[5],
                args[3]));

            if (role.equals(""))
              throw new Exception(_errMsg.getString(
                    "The specified role does not exist in the realm."));

            StringTokenizer tokenizer = new StringTokenizer(role, "\n");
            while (tokenizer.hasMoreTokens())
              revokeRoleRole(tokenizer.nextToken(), args[5], args[3]);
          }
          else
          {
            throw new Exception(_errMsg.getString(
                  "Invalid input arguments."));
          }
        }
        // If you want to revoke a permission
        else if (command.equals("perm"))
        {
          // As with grant, any flag other than -role or -user is a principal class, with
          // permissions from index 4 instead of 5.
          if (args[2].equals("-role"))
          {
            String role = args[3];
            String info = getMatches(role, listRoles(args[1]));

            if (info.equals(""))
              throw new Exception(_errMsg.getString(
                    "The specified role does not exist in the realm."));

            String realm = args[1];
            String target = args[4];

            String[] perms = new String[args.length - 5];
            for (int i = 0; i < perms.length; i++)
              perms[i] = args[i + 5];

            revokeRolePerm(role, realm, target, perms);
          }
          else if (args[2].equals("-user"))
          {
            String user = args[3];
            String info = getMatches(user, listUsers(args[1]));

            if (info.equals(""))
              throw new Exception(_errMsg.getString(
                    "The specified user does not exist in the system."));

            String realm = args[1];
            String target = args[4];

            String[] perms = new String[args.length - 5];
            for (int i = 0; i < perms.length; i++)
              perms[i] = args[i + 5];

            revokeUserPerm(user, realm, target, perms);
          }
          else
          {
            String prncplTyp = args[2];
            String prncplNam = args[3];

            String[] perms = new String[args.length - 4];
            for (int i = 0; i < perms.length; i++)
              perms[i] = args[i + 4];

            revokePrncplPerm(args[1], prncplTyp, prncplNam, perms);
          }
        }
        else
        {
          throw new Exception(_errMsg.getString(
                "Command not found."));
        }
      }

     // If you want to set something in jazn-data.xml file
      else if (args[0].length() > 3 && args[0].substring(0, 4).equals("-set"))
      {
        String command = args[0].substring(4);

        // If you want to set password
        if (command.equals("passwd"))
        {
          if (args.length != 5)
          {
            throw new Exception(_errMsg.getString(
                  "Invalid input arguments."));
          }

          setPasswd(args[1], args[2], args[3], args[4]);
        }
        else
        {
          throw new Exception(_errMsg.getString(
                "Command not found."));
        }
      }
     // If you want to check something in jazn-data.xml file
      else if (args[0].length() > 5 && args[0].substring(0, 6).equals("-check"))
      {
        String command = args[0].substring(6);

        // If you want to check password
        if (command.equals("passwd"))
        {
          // Three arguments run the interactive check. Five with "-pw" verify a given password,
          // where args[2] and args[1] are passed to verifyPwd in reverse order.
          if (args.length == 3)
          {
            checkPwd(args[1], args[2]);
          }
          else if (args.length == 5 && (args[3].equals("-pw")))
          {
            if (verifyPwd(args[2], args[1], args[4]))
              display(_errMsg.getString("Successful verification of user/password pair."));
            else
              display(_errMsg.getString("Unsuccessful verification of user/password pair."));
          }
          else
          {
            throw new Exception(_errMsg.getString(
                  "Invalid input arguments."));
          }
        }
        else
        {
          throw new Exception(_errMsg.getString(
                "Command not found."));
        }
      }
      else
      {
        // The unknown argument is shown as a prefix so the user sees which word was not
        // recognised.
        throw new Exception(args[0] + ": " + _errMsg.getString(
              "Command not found."));
      }
    }
    catch (UnsupportedOperationException e)
    {
      // Must come before the general catch, which would otherwise make this handler unreachable.
      display(_errMsg.getString("The operation is unsupported."));
    }
    catch (Exception e)
    {
      // Some exceptions carry no message; their class name is shown instead of "null".
      if (e.getMessage() == null)
        display("Exception: " + e.toString());

      else

        display(e.getMessage());

      // Stack traces appear only after -debug has been toggled on earlier in the same JVM.
      if (_debug)
        e.printStackTrace();
    }
  }
}
