package oracle.security.jazn.tools;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.security.AccessController;
import java.security.Principal;
import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.ResourceBundle;
import java.util.Stack;
import java.util.Vector;
import javax.security.auth.Subject;
import javax.security.auth.login.AccountExpiredException;
import javax.security.auth.login.CredentialExpiredException;
import javax.security.auth.login.FailedLoginException;
import javax.security.auth.login.LoginContext;
import javax.security.auth.login.LoginException;
import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.action.GetJAZNConfigPropertyAction;
import oracle.security.jazn.action.GetSystemPropertyAction;
import oracle.security.jazn.action.SetSystemPropertyAction;
import oracle.security.jazn.policy.PermissionClassManager;
import oracle.security.jazn.policy.PrincipalClassManager;
import oracle.security.jazn.realm.RealmManager;
import oracle.security.jazn.util.DbgWriter;
import oracle.security.jazn.util.Env;
import oracle.security.jazn.util.Misc;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.StringTokenizer;
import javax.security.auth.login.AppConfigurationEntry;
import java.lang.reflect.Constructor;
import java.security.CodeSource;
import java.security.Permission;
import java.security.cert.Certificate;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import oracle.security.jazn.JAZNNamingException;
import oracle.security.jazn.JAZNObjectExistsException;
import oracle.security.jazn.policy.Grantee;
import oracle.security.jazn.policy.JAZNPolicy;
import oracle.security.jazn.policy.PermissionClassDesc;
import oracle.security.jazn.realm.InitRealmInfo;
import oracle.security.jazn.realm.Realm;
import oracle.security.jazn.realm.RealmRole;
import oracle.security.jazn.realm.RealmUser;
import oracle.security.jazn.realm.RoleManager;
import oracle.security.jazn.realm.UserManager;
import oracle.security.jazn.spi.xml.XMLRealmManager;
import oracle.security.jazn.util.NVPair;
import java.util.Collection;
import javax.naming.NoPermissionException;
import oracle.security.jazn.policy.PrincipalClassDesc;
import oracle.security.jazn.spi.xml.XMLPermissionClassManager;
import oracle.security.jazn.spi.xml.XMLRoleManager;
import oracle.security.jazn.util.ItemDesc;
import oracle.security.jazn.spi.xml.XMLRealmUser;
import oracle.xml.parser.v2.DOMParser;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import java.io.InputStreamReader;
import java.io.StreamTokenizer;


/**
 * All fields and methods are static; main, processArgs and getRealm are the non-private entry
 * points, and the rest are private helpers sharing the static state below.
 */
public class Admintool
{
   /**
    * Version banner text; getVersion prints its own copy of the same literal rather than reading
    * this field.
    */
   private static final String _ver       = "JAZN Admintool (11/05/2002)";

   /**
    * Loaded configuration; init calls refresh only while this is null, so a second init keeps
    * whatever was loaded first.
    */
   private static JAZNConfig         _config      = null;
   /**
    * Realm manager taken from the configuration; getRealm, listRealms and the realm add and drop
    * helpers dereference it without a null check.
    */
   private static RealmManager       _realmMgr    = null;
   /**
    * Provider type string, compared case-insensitively with "XML" and "LDAP" to pick
    * provider-specific paths; a value that is neither takes the non-XML branch of every XML test
    * and the non-LDAP branch of every LDAP test.
    */
   private static String             _providertype = null;
   /**
    * Permission class manager; refresh ignores any exception while obtaining it, so it can keep an
    * older value or stay null, and the shell's policy listing checks whether it is null.
    */
   private static PermissionClassManager _permMgr     = null;
   /**
    * Principal class manager, loaded and tolerated the same way as _permMgr.
    */
   private static PrincipalClassManager  _prncplMgr   = null;
   /**
    * Error texts are looked up with the English message itself as the key, so a changed literal
    * needs a matching key in the bundle.
    */
   private static ResourceBundle _errMsg   = Misc.getResourceBundle();
   /**
    * Long help texts keyed "man-" plus the command name, shown by usage(String).
    */
   private static ResourceBundle _manMsg   = ResourceBundle.getBundle("oracle.security.jazn.tools.AdmintoolResources");
   /**
    * Toggled by the -debug command; when set, caught exceptions also print stack traces and script
    * lines are echoed before they run.
    */
   private static boolean        _debug     = false;
   /**
    * Set by a -clustersupport option in main; updateconfig exits at once with status 0 unless this
    * is true and _oraclehome is set.
    */
   private static boolean        _enableClustersupport = false;
   /**
    * Directory given after -clustersupport; updateconfig builds its two jar URLs from it.
    */
   private static String         _oraclehome = null;

   // Shell modes
   private final static int ROOT      = 0 ;
   /**
    * Each mode number is also the index of its row in _shellPWD, and that row's first element is
    * the parent mode that "cd .." moves to.
    */
   private final static int REALM     = 1 ;
   private final static int USERS     = 2 ;
   private final static int ROLES     = 3 ;
   private final static int USER      = 4 ;
   private final static int ROLE      = 5 ;
   private final static int USERROLES = 6 ;
   private final static int USERPERMS = 7 ;
   private final static int ROLEROLES = 8 ;
   private final static int ROLEPERMS = 9 ;
   private final static int ROLEUSERS = 10 ;
   /**
    * The realm list is mode 11 although it sits just below the root; the numbers are indexes, not
    * depth, and the parent links set up in shell give the tree its shape.
    */
   private final static int REALMS    = 11 ;
   /**
    * The policy branch (modes 12 to 16) holds permission and principal class descriptions and is
    * reached from the root as /policy.
    */
   private final static int POLICY    = 12 ;
   private final static int POLPERMS  = 13 ;
   private final static int POLPRNCPLS= 14 ;
   private final static int POLPERM   = 15 ;
   private final static int POLPRNCPL = 16 ;
   /**
    * The login-module branch (modes 17 to 20) maps to /loginmodules/<application>/<class>/options
    * and is hidden from cd and ls for LDAP providers.
    */
   private final static int LOGINMODS = 17 ;
   private final static int LOGMODAPP = 18 ;
   private final static int APPLOGMOD = 19 ;
   private final static int LOGMODOPT = 20 ;



   /**
    * One two-element Vector per mode, built in shell: element 0 is the parent mode as an Integer,
    * and element 1 is the name chosen at that level (realm, user, role, class, application or
    * "options"), or "" when none is chosen.
    */
   private static Vector[] _shellPWD   = null;    // Current location in shell
   /**
    * Current mode; ls, cd, rm, mkdir, set and pwd all switch on it to decide what the current
    * directory is.
    */
   private static int      _shellDirType;          // Used for 'ls' in shell
   /**
    * Three slots filled by cd: 0 holds the Realm of the current path, 1 the RealmUser, 2 the
    * RealmRole, or null; user and role lookups in cd go through the Realm in slot 0.
    */
   private static ArrayList  _shellState;           // Used for 'save state' in shell
   /**
    * Created anew each time the shell starts.
    */
   private static Stack    _commandHistory;          // Used for history in shell

   // Set if running in read-only mode due to user authentication
   private static boolean _readOnly = true;

   // Name of an authenticated administrator
   private static String _userName;

   /**
    * Subject produced by the JAAS login in login(); main runs the command as this subject.
    */
   private static Subject _subject;
   private static Principal _user ;

   // Main method
   public static void main(String[] args)
   {
      // Security properties and the LDAP cache defaults are set first, before init or anything
      // else asks JAZNConfig for the configuration.
      JAZNConfig.setSecurityProperties();
      setSystemProperties();

      // By default the whole argument list is the command; the prefix branches below replace it
      // with the part after the consumed options.
      String[] shellArgs = args;
      String loginId     = null;
      // Stays null unless -password is given, and is handed unchanged to the console callback
      // handler used by login.
      char[] loginPasswd = null;

      // no arguments, or '-user' without a name, or '-password' without a value
      if(args.length < 1
         ||
        (args[0].equals("-user")
         &&
         (args.length < 3
          ||
          (args.length < 5
           && args[2].equals("-password")))))
      {
         // Reached for no arguments, "-user" with fewer than three arguments, or "-user <id>
         // -password" with fewer than five. For example, "-user admin -password pw" (four
         // arguments) lands here because no command follows the password.
         usage();
         System.exit(0);
      }

      // '-clustersupport' without an Oracle home
      else if((args[0].equals("-clustersupport")&&args.length < 3)
              || (args[0].equals("-user") 
                  && args[2].equals("-clustersupport"))
              &&args.length <5
              ||((args[0].equals("-user")&&args[2].equals("-password")&&args[4].equals("-clustersupport"))
                 &&args.length<6))
      {
         // Java precedence groups the test as three cases: "-clustersupport <home>" with nothing
         // after it, "-user <id> -clustersupport" with fewer than five arguments, or "-user <id>
         // -password <pw> -clustersupport" with fewer than six. Each case lacks the home path or
         // the command.
         usage();
         System.exit(0);
      }
      else if(args[0].equals("-user"))
      {
         // i counts the consumed prefix arguments; "-user <id>" alone consumes two.
         loginId = args[1];
         int i=2;
         
         // A password at positions 2 and 3 moves the command start to index 4.
         if(args.length>=4  &&  args[2].equals("-password")) {
            loginPasswd = args[3].toCharArray();
            i=4;
         }

         // -clustersupport straight after the user id takes the same two positions a password
         // would, so only one of the two can sit there.
         if(args.length>=4 && args[2].equals("-clustersupport")) {
            _enableClustersupport = true;
            _oraclehome = args[3];
            i=4;
         }

         // The remaining layout puts -clustersupport after the password. For example, "-user a
         // -password p -clustersupport /h -listrealms" gives i = 6 and a command of just
         // "-listrealms".
         if(args.length>=6 && args[4].equals("-clustersupport")) {
            _enableClustersupport = true;
            _oraclehome = args[5];
            i=6;
         }     
         // The command is the tail after the i consumed arguments and can be empty, for instance
         // when nothing follows the cluster home; processArgs answers an empty array with the
         // usage text.
         shellArgs = new String[args.length-i];
         System.arraycopy(args, i, shellArgs, 0, args.length-i);
      } else if(args[0].equals("-clustersupport")) {
         // The plain form "-clustersupport <home> <command...>" consumes exactly two arguments.
         _enableClustersupport = true;
         _oraclehome = args[1];
         shellArgs = new String[args.length-2];
         System.arraycopy(args, 2, shellArgs, 0, args.length-2);
      }

      try
      {
         // Loads the configuration; any exception here ends the process with status -1 after
         // printing its message.
         init();
      }
      catch(Exception e)
      {
         System.out.println(e.getMessage());
         System.exit(-1);
      }

      // For an LDAP provider the command runs at once without the JAAS login below, and the
      // process exits with status 0 without cluster propagation.
      String providerType = _config.getProviderType();
      if (providerType != null && providerType.equalsIgnoreCase("LDAP"))
      {
         processArgs(shellArgs);
         System.exit(0);
      }

      // These three commands run before any login. The test reads the original args, so after a
      // -user or -clustersupport prefix they go through the login path like any other command.
      // Only -setpasswd goes on to updateconfig; the other two exit here.
      if ( (args[0].length()==12 && args[0].equals("-checkpasswd")) ||
           (args[0].length()==10 && args[0].equals("-setpasswd")) || 
           (args[0].length()==5 && args[0].equals("-help")))
      {
         processArgs(shellArgs);
         if (args[0].length()==10 && args[0].equals("-setpasswd"))
            updateconfig();
         else
            System.exit(0);
      }
      // The anonymous action can only capture a final local, hence the copy.
      final String[] finalArgs = shellArgs;

      // login exits the process on any failure, so the action runs only with an authenticated
      // Subject. The null AccessControlContext means the action's rights come from that subject's
      // principals and this code's own domain, not from the caller's stack.
      Subject.doAsPrivileged(login(loginId, loginPasswd), new PrivilegedAction()
      {
         public Object run()
         {
            processArgs(finalArgs);
            return null;
         }
      }, null);

      // Ends the process: updateconfig exits whether or not cluster support was requested.
      updateconfig();

   } // main

   /**
    * Defaults each of the three LDAP cache switches to "false" when neither a system property nor
    * the JAZN configuration gives it a value, so an explicit setting in either place is left
    * alone.
    */
   private static void setSystemProperties()
   {
      if(getSystemJAZNProperty(Env.LDAP_CACHE_POLICY_ENABLE, null) == null)
      {
         setSystemProperty(Env.LDAP_CACHE_POLICY_ENABLE, "false");
      }
      if(getSystemJAZNProperty(Env.LDAP_CACHE_REALM_ENABLE, null) == null)
      {
         setSystemProperty(Env.LDAP_CACHE_REALM_ENABLE, "false");
      }
      if(getSystemJAZNProperty(Env.LDAP_CACHE_SESSION_ENABLE, null) == null)
      {
         setSystemProperty(Env.LDAP_CACHE_SESSION_ENABLE, "false");
      }
   }

   /**
    * System properties take precedence; only when one is absent is the JAZN configuration asked,
    * with defval as its default. With neither set, setSystemProperties gets null and writes
    * "false".
    */
   private static String getSystemJAZNProperty(String name, String defval)
   {
      String prop = getSystemProperty(name, null);
      if(prop == null)
      {
         prop = getJAZNProperty(name, defval);
      }
      return prop;
   }

   /**
    * Reads a system property inside doPrivileged, so the read is checked against this code's
    * protection domain rather than every caller on the stack.
    */
   private static String getSystemProperty(String name, String defval)
   {
      return (String)AccessController.doPrivileged(new GetSystemPropertyAction(name, defval));
   }

   /**
    * Sets a system property with the same doPrivileged scoping as getSystemProperty; the returned
    * value is whatever the action object returns.
    */
   private static String setSystemProperty(String name, String value)
   {
      return (String)AccessController.doPrivileged(new SetSystemPropertyAction(name, value));
   }

   /**
    * Reads a property from the current JAZN configuration object inside doPrivileged.
    */
   private static String getJAZNProperty(String name, String defval)
   {
      return (String)AccessController.doPrivileged(
          new GetJAZNConfigPropertyAction(JAZNConfig.getJAZNConfig(), name, defval));
   }

   /**
    * Propagates the saved configuration to a cluster by loading a helper class from two jars under
    * _oraclehome and calling its updateConfig(String) through reflection. Every normal or
    * caught-exception path ends in System.exit. The status is 0 when cluster support is off, on
    * success, or when the helper class is missing, and -1 for any other caught failure.
    */
   private static void updateconfig()
   {
      if(!_enableClustersupport ||_oraclehome == null) 
         System.exit(0);
      try {
         // Both URLs are plain string concatenation with "/" separators, so _oraclehome is used
         // exactly as typed.
         URL[] url = new URL[2];
         url[0] = new URL("file:"+_oraclehome+"/jaznplugin.jar");
         url[1] = new URL("file:"+_oraclehome+"/dcm/lib/dcm.jar");
         if(_debug) {
            DbgWriter.writeln("url 0"+url[0]);
            DbgWriter.writeln("url 1"+url[1]);
         }
         // A fresh loader for each call, whose parent is the system class loader, so the helper
         // sees both jars plus the application class path.
         ClassLoader dcmloader = new URLClassLoader(url);
         Class dcmClass = dcmloader.loadClass("oracle.security.jazn.smi.DcmUtil");
         if(_debug)
            DbgWriter.writeln("Loaded class "+dcmClass);
         Class[] paramtypes = new Class[1];
         paramtypes[0] = Class.forName("java.lang.String");
         // getMethod finds only a public method taking exactly one String.
         Method updateConfig = dcmClass.getMethod("updateConfig", paramtypes);
         Object[] params = new Object[1];
         params[0] = _oraclehome;
         // Method.invoke ignores its first argument for a static method, so the object passed
         // there is not used when updateConfig is static.
         updateConfig.invoke(updateConfig,params);
      } catch ( java.lang.reflect.InvocationTargetException it) {
         // The helper's own exception is unwrapped so that its message, not the reflection
         // wrapper's, is shown before exiting with -1.
         Throwable t = it.getTargetException();
         if(_debug) it.printStackTrace();
         display(_errMsg.getString("An error has occured in propagating the changes to the cluster."));
         display(t.getMessage());
         System.exit(-1);
      } catch (ClassNotFoundException cnfe) {
         if(_debug) cnfe.printStackTrace();
         display(_errMsg.getString("An error has occured in propagating the changes to the cluster."));
         display("java.lang.ClassNotFoundException "+cnfe.getMessage());
      }      
      catch (Exception e) {
         if(_debug) e.printStackTrace();
         display(_errMsg.getString("An error has occured in propagating the changes to the cluster."));
         display(e.getMessage());
         System.exit(-1);
      }
      System.exit(0);
      
   }
   /**
    * Authenticates through the JAAS application entry named after this class, using a console
    * callback handler seeded with the optional id and password. Every failure prints a message and
    * exits with -1, so a caller only ever receives a logged-in Subject, which is also stored in
    * _subject.
    */
   private static Subject login(String loginId, char[] loginPasswd)
   {       
      LoginContext loginCtx = null;
      try
      {
         // Construction fails with LoginException when the JAAS configuration has no usable entry
         // for this name; the "###" line marks that case in the output.
         loginCtx = new LoginContext("oracle.security.jazn.tools.Admintool"
                                    , new ConsoleCallbackHandler(_config, loginId, loginPasswd));
      }
      catch(LoginException e)
      {
         System.out.println("###");
         System.out.println(e.getMessage());
         System.exit(-1);
      }

      try
      {
         // The specific LoginException subclasses are caught before the generic handler so each
         // gets its own message; all four handlers exit with -1.
         loginCtx.login();
      }
      catch(AccountExpiredException e)
      {
         System.out.println("Your account has expired.  Please notify your administrator.");
         System.exit(-1);
      }
      catch(CredentialExpiredException e)
      {
         System.out.println("Your credentials has expired.");
         System.exit(-1);
      }
      catch(FailedLoginException e)
      {      
         System.out.println("Authentication Failed");
         System.exit(-1);
      }
      catch(Exception e)
      {      
         System.out.println(e.getMessage());   
         System.exit(-1);
      }

      _subject = loginCtx.getSubject();

      // The policy check runs only after authentication succeeds, so an unauthenticated user sees
      // the login failure rather than this message.
      if(JAZNConfig.getJAZNConfig().getPolicy() == null)
      {
         System.err.println("JAZN policy not configured.");
         System.exit(-1);
      }

      return loginCtx.getSubject();
   }

   /**
    * Calls refresh only on first use. It then only reports, without throwing, when the
    * configuration, realm manager or provider type is still missing, and the caller carries on
    * regardless.
    */
   private static void init()
   {
      // if the configuration has been set already, then leave it be
      if(_config == null)
      {
         refresh();
      }

      // To be usable, realm manager, provider type must be non-null
      if(_config == null
         ||
         _realmMgr == null
         ||
         _providertype == null)
      {
         display(_errMsg.getString("JAZN has not been properly configured."));
      }
   }

 // Runs one admintool command given by its arguments
 public static void processArgs(String[] args)
  {
    // A lone -shell starts the interactive shell on standard input before init runs, since shell
    // calls refresh itself; "-shell" followed by more words falls through and is reported as an
    // unknown command.
    if (args.length == 1 && args[0].equals("-shell"))
    {
      // If you just want to use the shell of admintool
      shell(null);
      return;
    }

    try
    {
      // Cheap after the first call, because init loads the configuration only while _config is
      // null.
      init();

      // Every later branch reads args[0], so an empty array has to be handled first.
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
        // The flag flips, so issuing -debug twice in one shell session turns it off again.
        _debug = !_debug;
      }

      // If you want to get the jazn-data.xml file from configuration
      else if (args[0].equals("-getconfig"))
      {
        // -getconfig takes no further arguments and prints the whole configuration as XML text
        // built in memory.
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
        // Any first word starting with "-list" lands here; the length test keeps substring(0, 5)
        // in range, and the remainder, for example "users" from "-listusers", picks the listing.
        String command = args[0].substring(5);

        // If you want to list users.
        if (command.equals("users"))
        {
          // With no realm, the users of all realms are listed with their stored names; the realm
          // forms strip the leading realm.length()+1 characters from each name.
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
            // A third word is a name pattern: "-listusers r1 jo*" prints the users of r1 whose
            // names start with "jo", and an empty result is reported as a missing user.
            String users = getMatches(args[2],
                                      listUsers(args[1]));

            if (users.equals(""))
              throw new Exception(_errMsg.getString(
                    "The specified user does not exist in the system."));

            display(users);
          }
          else if ((args.length == 4) && args[2].equals("-role"))
          {
            // -listusers <realm> -role <role> prints the users granted the role.
            display(getMatches("*", listUserswRole(args[1],
                               args[3])));
          }
          else if ((args.length > 4) && args[2].equals("-perm"))
          {
            // -listusers <realm> -perm <class> <args...>: every word after the class becomes a
            // String constructor argument of the permission being searched for.
            String[] perms = new String[args.length - 4];
            for (int i = 0; i < perms.length; i++)
              perms[i] = args[i + 4];

            display(listUserswPerm(args[1], args[3], perms));
          }
          else if ((args.length == 5) && args[2].equals("-role"))
          {
            // -listusers <realm> -role <role> <pattern> filters the role's users by the pattern.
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
            // Without a realm, the roles of every realm are listed with their stored names.
            display(listRoles());
          }
          else if (args.length == 2)
          {
            display(getMatches("*", listRoles(args[1])));
          }
          else if ((args.length == 3))
          {
            // -listroles <realm> <user>: roles granted to the user, looked up with the recursion
            // flag false.
            display(getMatches("*", listRoles(args[2], args[1])));
          }
          else if ((args.length == 4) && args[2].equals("-*"))
          {
            // -listroles <realm> -* <pattern>: the "-*" word marks the next word as a pattern over
            // the realm's roles.
            String role = getMatches(args[3], listRoles(args[1]));

            if (role.equals(""))
              throw new Exception(_errMsg.getString(
                    "The specified role does not exist in the realm."));

            display(role);
          }
          else if ((args.length == 4) && args[2].equals("-role"))
          {
            // -listroles <realm> -role <role>: roles granted to that role.
            display(getMatches("*", listRoleRoles(args[3], args[1])));
          }
          else if ((args.length == 5) && args[3].equals("-*"))
          {
            // -listroles <realm> <user> -* <pattern> filters the user's roles.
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
            // -listroles <realm> -role <role> -* <pattern> filters a role's granted roles.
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
            // The "*" pattern keeps every realm and turns the list into newline-separated text.
            display(getMatches("*", listRealms()));
          }
          else if (args.length == 2)
          {
            // -listrealms <pattern>; an empty result is reported as a missing realm.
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
            // Without further words, all permission class display names are listed; for LDAP,
            // listPerms throws UnsupportedOperationException, which is caught at the end of this
            // method.
            display(getMatches("*", listPerms()));
          }
          else if (args.length == 2)
          {
            // A single extra word is a pattern over those display names, not a realm.
            display(getMatches(args[1], listPerms()));
          }
          else if (args[2].equals("-user"))
          {
            // -listperms <realm> -user <user>. args[2] is read here only when there are at least
            // three words, because the two shorter forms were handled above.
            if (args.length != 4)
            {
              throw new Exception(_errMsg.getString(
                    "Invalid input arguments."));
            }
            else
            {
              // The user's existence is checked through the realm listing before permissions are
              // gathered.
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
              // The same existence check for a role, followed by its permissions with the
              // recursion flag false at the top level.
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
            // Any other three-word form is <principal_class> <principal_name>. It must come after
            // the -user and -role tests, which also read a keyword at args[2].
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

          // -listperm <name> prints one permission class description.
          display(listPerm(args[1]));
        }
        // If you want to list principals.
        else if (command.equals("prncpls"))
        {
          if (args.length == 1)
          {
            // Principal class display names, optionally filtered by a pattern.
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

          // -listprncpl <name> prints one principal class description.
          display(listPrincipal(args[1]));
        }
        // If you want to list loginmodules
        else if (command.equals("loginmodules"))
        {
          if (args.length == 1)
          {
            // All modules as "<application>/<class>" lines.
            String query = getMatches("*", listLoginModules());

            display(query);
          }
          else if (args.length == 2)
          {
            // -listloginmodules <application> lists the class names under that application.
            String query = getMatches("*",
                                      listLoginModules(args[1]));

            display(query);
          }
          else if (args.length == 3)
          {
            // A third word containing "*" is a pattern over class names; without one it names a
            // single module whose details are printed.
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
        // The remainder after "-add" picks the item to add.
        String command = args[0].substring(4);

        // Two-word forms are rejected here. A bare one-word form passes but is refused by each
        // command's own count check, since none accepts a single word.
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

          // -adduser <realm> <user> <password>; addUser takes them in the order user, password,
          // realm, and a password of "-null" creates the user without one.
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
          // The expected word count depends on the provider: four values after the command for
          // XML, six for any other provider.
          if (_providertype.equalsIgnoreCase("XML"))
          {
            if (args.length != 5)
            {
              throw new Exception(_errMsg.getString(
                    "Invalid input arguments."));
            }

            // -addrealm <realm> <userdb> <groupdb> <desc> for an XML provider.
            addXMLRealm(args[1], args[2], args[3], args[4]);
          }
          else
          {
            if (args.length != 7)
            {
              throw new Exception(_errMsg.getString(
                    "Invalid input arguments."));
            }

            // "-null" stands for an absent server or bind DN; the last word must be "external" or
            // "application".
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
            // With five words the description defaults to empty.
            addPerm(args[1], args[2], args[3], args[4], "");
          }
          // Add a permission
          else if (args.length == 6)
          {
            // -addperm <name> <class> <action> <target> <description>; "-null" for the action or
            // target omits it.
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
            // -addprncpl <name> <class> <param> with an empty description; "-null" for the
            // parameter omits it.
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
          // -addloginmodule <application> <class> <flag> [name=value ...]; the options go into a
          // fresh map.
          HashMap options = new HashMap();

          if (args.length > 4) //atleast one option

          {
            for (int i = 4; i < args.length; i++)
            {
              // Each option splits at its first "=", and the value is everything after it: "a=b=c"
              // gives key "a" and value "b=c". Fewer than two tokens rejects "a=" or "=b", because
              // the tokenizer drops empty tokens.
              tokenizer = new StringTokenizer(args[i], "=", false);
              if (tokenizer.countTokens() < 2) //LM option split

                throw new Exception(_errMsg.getString(
                      "Invalid input arguments."));

              String token = (String)tokenizer.nextElement();
              int tokenLength = token.length();
              String value = args[i].substring(tokenLength + 1);

              // Catches a leading "=" that still leaves two tokens. For "=a=b" the first token "a"
              // is not at index 0, so the word is rejected instead of being stored as key "a" with
              // value "=b".
              if (args[i].indexOf(token) != 0) //LM option split

                throw new Exception(_errMsg.getString("Invalid input arguments."));

              options.put(token, value);
            }
          }
          else if (args.length < 4)
            throw new Exception(_errMsg.getString("Invalid input arguments."));

          // This overload of getCtlFlg turns the flag text into a control flag and returns null
          // for text it does not know.
          AppConfigurationEntry.LoginModuleControlFlag ctlFlg = Misc.getCtlFlg(args[3]);

          if (ctlFlg == null)
            throw new Exception(_errMsg.getString("Invalid input arguments."));

          // An existing entry for the same application and class is updated rather than
          // duplicated, and it keeps any options not given here.
          AppConfigurationEntry exist = JAZNConfig.getJAZNConfig().getLoginModuleManager().getAppConfigurationEntry(
                                                    args[1], args[2]);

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
        // The remainder after "-rem" picks the item. Names are patterns, so every match is removed
        // in turn.
        String command = args[0].substring(4);

        // If you want to remove a user from the realm
        if (command.equals("user"))
        {
          if (args.length != 3)
          {
            throw new Exception(_errMsg.getString(
                  "Invalid input arguments."));
          }

          // For example, "-remuser r1 test*" removes each user of r1 whose name starts with
          // "test"; each removal reports its own failure and the loop continues.
          String users = getMatches(args[2],
                                    listUsers(args[1]));

          if (users.equals(""))
            throw new Exception(_errMsg.getString(
                  "The specified user does not exist in the system."));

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

          // Each matching role is dropped separately; a failure on one is displayed and the rest
          // are still tried.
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

          // Realm names are patterns too, so "-remrealm *" matches and drops every realm.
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

          // The pattern only decides whether anything matches; remPerm then receives the argument
          // as typed, not each match.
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

          // The same pattern check for principal classes, after which remPrincipal gets the
          // argument as typed.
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

          // -remloginmodule <application> <class-pattern>: each matching module of that
          // application is removed.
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
        // Every grant form needs at least four words.
        if (args.length < 4)
          throw new Exception(_errMsg.getString("Invalid input arguments."));

        String command = args[0].substring(6);

        if (command.equals("perm"))
        {
          // If you want to grant permission to a role
          if (args[2].equals("-role"))
          {
            // -grantperm <realm> -role <role> <class> [args...]: words after the class become
            // String constructor arguments, and no words give an empty array.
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

              grantRolePerm(args[3], args[1], args[4], perms);
            }
          }
          // If you want to grant permission to a user
          else if (args[2].equals("-user"))
          {
            // -grantperm <realm> -user <user> <class> [args...], with the same argument rule.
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
            // Otherwise the form is -grantperm <principal_class> <principal_name> <class>
            // [args...].
            String principalName = args[2];
            String permClass = args[3];

            String[] perms = new String[args.length - 4];
            for (int i = 0; i < perms.length; i++)
              perms[i] = args[i + 4];

            grantPrncplPerm(args[1], principalName, permClass, perms);
          }
        }

        // If you want to grant a role to a user or role
        else if (command.equals("role"))
        {
          // If you want to grant a role to a role
          if ((args.length == 5) && (args[3].equals("-role")))
          {
            // -grantrole <role> <realm> -role <to_role> gives <role> to <to_role>; the four-word
            // form below gives it to a user.
            grantRoleRole(args[1], args[4], args[2]);
          }
          // If you want to grant a role to a user
          else if (args.length == 4)
          {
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
        // Every revoke form needs at least four words.
        if (args.length < 4)
          throw new Exception(_errMsg.getString("Invalid input arguments."));

        String command = args[0].substring(7);

        // If you want to revoke a role
        if (command.equals("role"))
        {
          // Revoke the role from the specific user
          if (args.length == 4)
          {
            // -revokerole <role> <realm> <user>.
            revokeUserRole(args[1], args[3], args[2]);
          }
          // Revoke the matching roles from the specified user
          else if ((args.length == 5) && (args[1].equals("-*")))
          {
            // -revokerole -* <pattern> <realm> <user>: each realm role matching the pattern is
            // revoked from the user, and each role the user does not hold prints its own error.
            String roles = getMatches(args[2],
                                      listRoles(args[3]));

            if (roles.equals(""))
              throw new Exception(_errMsg.getString(
                    "The specified role does not exist in the realm."));

            StringTokenizer tokenizer = new StringTokenizer(roles, "\n");
            while (tokenizer.hasMoreTokens())
              revokeUserRole(tokenizer.nextToken(), args[4], args[3]);
          }
          // Revoke the role from the matching users
          else if ((args.length == 5) && (args[3].equals("-*")))
          {
            // -revokerole <role> <realm> -* <pattern>: revokes the role from every user holding it
            // whose name matches.
            String users = getMatches(args[4],
                                      listUserswRole(args[2],
                args[1]));

            if (users.equals(""))
              throw new Exception(_errMsg.getString(
                    "The specified role does not exist in the realm."));

            StringTokenizer tokenizer = new StringTokenizer(users, "\n");
            while (tokenizer.hasMoreTokens())
              revokeUserRole(args[1], tokenizer.nextToken(), args[2]);
          }
          // If you want to revoke a role from another role
          else if ((args.length == 5) && (args[3].equals("-role")))
          {
            // -revokerole <role> <realm> -role <from_role>.
            revokeRoleRole(args[1], args[4], args[2]);
          }
          else if ((args.length == 6) && (args[1].equals("-*")) &&
                   (args[4].equals("-role")))
          {
            // -revokerole -* <pattern> <realm> -role <from_role>: each matching role granted to
            // <from_role> is revoked from it.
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
          // -revokeperm <realm> -role <role> <class> [args...]; the role must exist, which is
          // checked through the pattern listing.
          if (args[2].equals("-role"))
          {
            String role = args[3];
            String info = getMatches(role, listRoles(args[1]));

            if (info.equals(""))
              throw new Exception(_errMsg.getString(
                    "The specified role does not exist in the realm."));

            String realm = args[1];
            String permClass = args[4];

            String[] perms = new String[args.length - 5];
            for (int i = 0; i < perms.length; i++)
              perms[i] = args[i + 5];

            revokeRolePerm(role, realm, permClass, perms);
          }
          else if (args[2].equals("-user"))
          {
            // -revokeperm <realm> -user <user> <class> [args...], with the same existence check
            // for the user.
            String user = args[3];
            String info = getMatches(user, listUsers(args[1]));

            if (info.equals(""))
              throw new Exception(_errMsg.getString(
                    "The specified user does not exist in the system."));

            String realm = args[1];
            String permClass = args[4];

            String[] perms = new String[args.length - 5];
            for (int i = 0; i < perms.length; i++)
              perms[i] = args[i + 5];

            revokeUserPerm(user, realm, permClass, perms);
          }
          else
          {
            // Otherwise the form is -revokeperm <principal_class> <principal_name> <class>
            // [args...].
            String principalName = args[2];
            String permClass = args[3];

            String[] perms = new String[args.length - 4];
            for (int i = 0; i < perms.length; i++)
              perms[i] = args[i + 4];

            revokePrncplPerm(args[1], principalName, permClass, perms);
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
          // -setpasswd <realm> <user> <old> <new>.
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
          // -checkpasswd <realm> <user> reports whether a password exists; -checkpasswd <realm>
          // <user> -pw <password> verifies it.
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
        // An unknown first word is echoed back before the message.
        throw new Exception(args[0] + ": " + _errMsg.getString(
              "Command not found."));
      }
    }
    catch (UnsupportedOperationException e)
    {
      // Unsupported operations from any helper that throws rather than displays get one fixed
      // message.
      display(_errMsg.getString("The operation is unsupported."));
    }
    catch (Exception e)
    {
      // Some exceptions carry no message, so their toString is shown instead.
      if (e.getMessage() == null)
        display("Exception: " + e.toString());

      else

        display(e.getMessage());

      if (_debug)
        e.printStackTrace();
    }
  }

    /**
     * Concatenates the stored name of every user in every realm, one per line; a failure partway
     * through is displayed and the text gathered so far is returned.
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

    /**
     * Returns the realm's user names with the first realm.length()+1 characters cut off; in realm
     * "r1", a stored "r1/jdoe" becomes "jdoe". An unknown realm is displayed and an empty list
     * returned, which callers then treat as no such user.
     */
    private static ArrayList listUsers(String realm) {
        ArrayList users = new ArrayList();
        try {
            Iterator it_user = getRealm(realm)
                .getUserManager().getUsers().iterator();
            while (it_user.hasNext()) {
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

    /**
     * Lists the users among the role's grantees (flag false), dropping other grantee kinds such as
     * roles, with the realm prefix cut off as in listUsers(String).
     */
    private static ArrayList listUserswRole(String realm, 
        String role) {
        ArrayList users = new ArrayList();
        try {
            RoleManager rm = getRealm(realm).getRoleManager();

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

    /**
     * Finds the users holding a permission. It builds the permission reflectively from its class
     * name and String arguments, then collects users the policy says hold it directly plus all
     * grantees of each role that holds it. The set removes duplicates, and only RealmUser entries
     * are printed, with the realm prefix cut off.
     */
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
                    // newInstance receives the String array as the argument list, so only
                    // constructors with exactly permArgs.length compatible parameters succeed; two
                    // words fit a (String, String) constructor. Mismatches throw
                    // IllegalArgumentException and are skipped, while other reflection failures
                    // leave through the outer catch.
                    perm = objCtors[i].newInstance(permArgs);
                }catch(IllegalArgumentException iae){
                }
            }

            Realm rrealm = getRealm(realm);
            Set grantees = new HashSet();

            Iterator it_user = rrealm.getUserManager().getUsers().iterator();
            while (it_user.hasNext()) {
                RealmUser ruser = (RealmUser) it_user.next();
                // One permission object serves every check; if no constructor accepted the
                // arguments, it is null here.
                if (policy.hasPermission(new Grantee(ruser), (Permission) perm)) 
                    grantees.add(ruser);
            }

            Iterator it_role = rrealm.getRoleManager().getRoles().iterator();
            while (it_role.hasNext()) {
                RealmRole role = (RealmRole) it_role.next(); 
                // A role holding the permission contributes all its grantees with the flag false,
                // users and non-users alike; non-users are filtered out below.
                if (policy.hasPermission(new Grantee(role), (Permission) perm)) 
                    grantees.addAll(rrealm.getRoleManager().
                        getGrantees(role, false));
            }

            it_user = grantees.iterator();
            while (it_user.hasNext()) {
                Object grantee = it_user.next();
                if (grantee instanceof RealmUser) 
                    users += ((RealmUser)grantee).getName().
                        substring(realm.length()+1) + "\n";
            }
        } catch (Exception ex) {
            // A missing permission class gets its own message; other failures show the exception
            // text.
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
     * Roles of every realm with their stored names, one per line; failures are displayed and the
     * partial text returned.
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

    /**
     * Roles of one realm with the realm prefix cut off; a naming failure while reading the roles
     * becomes the "role does not exist" message.
     */
    private static ArrayList listRoles(String realm) {
        ArrayList roles = new ArrayList();
        try {
            RoleManager rm = getRealm(realm).getRoleManager();
            Iterator it_role;
            try {
                it_role = rm.getRoles().iterator();
            } catch (JAZNNamingException ex) {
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

    /**
     * Roles granted to a user (flag false), with the prefix cut off; an unknown user is displayed
     * and an empty list returned.
     */
    private static ArrayList listRoles(String user, String realm) {
        ArrayList roles = new ArrayList();
        try {
            Realm rrealm = getRealm(realm);
            RoleManager rm = rrealm.getRoleManager();
            RealmUser ruser = rrealm.getUserManager().getUser(user);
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

    /**
     * Roles granted to the role named by grantee (flag false), with the prefix cut off.
     */
    private static ArrayList listRoleRoles(String grantee, String realm) {
        ArrayList roles = new ArrayList();
        try {
            RoleManager rm = getRealm(realm).getRoleManager();
            Iterator it_role = rm.getGrantedRoles(rm.
                getRole(grantee),false).iterator();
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

    /**
     * Collects, as Permission.toString text, the permissions the policy gives a Subject holding
     * only this role. It then appends those of each role granted to it, each looked up with
     * recursive true. Duplicates are kept, and the order follows the policy and the role manager.
     */
    private static ArrayList listRolePerms(String role, String realm,
        boolean recursive) {
        ArrayList perms = new ArrayList();
        try {
            Realm rrealm = getRealm(realm);
            RoleManager rm = rrealm.getRoleManager();
            JAZNPolicy policy = JAZNConfig.getJAZNConfig().getPolicy();

            Subject subject = new Subject();
            subject.getPrincipals().add(rm.getRole(role));
            // XML uses no CodeSource, while LDAP gets one with no URL and no certificates. The
            // typed null array selects CodeSource's Certificate[] constructor, which a bare null
            // literal would leave ambiguous.
            CodeSource cs = null;
            if (_providertype.equalsIgnoreCase("LDAP")) {
                Certificate [] certs = null;
                cs = new CodeSource(null, certs);
            }

            Enumeration permCol = policy.getPermissions(subject, cs).
                elements();
            while (permCol.hasMoreElements()) 
                perms.add(((Permission) permCol.nextElement()).toString());

            // The top-level expansion uses the caller's flag; the "-listperms <realm> -role" form
            // passes false.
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
     * Lists the permissions the policy gives a Subject holding one principal, built reflectively
     * from its class name and one String argument.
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
                    // The same constructor trial as in listUserswPerm but with a one-element
                    // array, so only one-parameter public constructors can succeed.
                    pcp = prnpCtors[i].newInstance(args);
                }catch(IllegalArgumentException iae){
                }
            }
            // pcp stays null when no constructor accepted the name.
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

    /**
     * Realm names in the realm manager's order; exceptions go to the caller.
     */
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

    /**
     * Display names of all registered permission classes; LDAP providers refuse the request.
     */
    private static ArrayList listPerms() 
        throws Exception {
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

    /**
     * Formats one permission class: name, class and description, then target and action tables.
     * Each table name is padded with spaces to 24 columns, so a 10-character name gets 14 spaces
     * and names of 24 or more characters get none; an empty description shows a placeholder.
     */
    private static String listPerm(String permcls) 
        throws Exception {

        if (_providertype.equalsIgnoreCase("LDAP")) 
            throw new UnsupportedOperationException(
                _errMsg.getString("The operation is unsupported."));

        String str = "\n";

        PermissionClassDesc pcd = _permMgr.
            getPermissionClass(permcls);
        if (pcd == null) throw new Exception(
            _errMsg.getString("Permission class not found."));

        str += "Name:\n" + permcls + "\n\n";
        str += "Class:\n" + pcd.getClassDesc().getName()+ "\n\n";
        str += "Description:\n" + ((pcd.getClassDesc().getValue().
            equals(""))?
            "<no description available>\n\n":
            pcd.getClassDesc().getValue() + "\n\n");

        str += "Targets:\n";
        Iterator it_nvp = pcd.getTargetsDesc().iterator();
        while (it_nvp.hasNext()) {
            NVPair nvp = (NVPair) it_nvp.next();
            String name = nvp.getName(); 
            // Entries without a name are skipped.
            if (name != null) {
                String str2 = name;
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

    /**
     * Same as listRolePerms but for a user: the user's own permissions, then those of each role
     * granted to the user (flag false), each gathered recursively.
     */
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

    /**
     * Every module of every application as "<application>/<class>"; no applications gives an empty
     * list.
     */
    private static ArrayList listLoginModules() 
        throws Exception {

        if (_providertype.equalsIgnoreCase("LDAP")) 
            throw new UnsupportedOperationException(
                _errMsg.getString("The operation is unsupported."));

        ArrayList modules = new ArrayList();
        ArrayList apps = JAZNConfig.getJAZNConfig().getLoginModuleManager().
            getApplicationNames();
        if (apps != null) {
            for (int i=0; i<apps.size(); i++) {
                ArrayList tmp = listLoginModules((String) apps.get(i));
                for (int j=0; j<tmp.size(); j++)
                    modules.add((String) apps.get(i) + "/" + 
                        (String) tmp.get(j));
            }
        }
        return modules;
    }

    /**
     * Class names of the application's entries in configuration order; an unknown application
     * gives an empty list.
     */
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

    /**
     * Formats one module: application, class, control flag and name=value options. An unknown
     * application and an unknown class each throw with their own message.
     */
    private static String listLoginModule(String appName, 
        String className) throws Exception {

        if (_providertype.equalsIgnoreCase("LDAP")) 
            throw new UnsupportedOperationException(
                _errMsg.getString("The operation is unsupported."));

        AppConfigurationEntry[] configs = 
            JAZNConfig.getJAZNConfig().getLoginModuleManager().
                getApplicationConfigurationEntry(appName);
        if (configs != null) {
            AppConfigurationEntry entry = JAZNConfig.getJAZNConfig().
                getLoginModuleManager().getAppConfigurationEntry(appName, 
                    className);
            if (entry == null) throw new Exception(
                _errMsg.getString("The specified loginmodule does not exist."));

            String str = "\n";
            str += "application:\n" + appName + "\n\n";
            str += "class:\n" + entry.getLoginModuleName() + "\n\n";
            // This overload turns the stored flag object back into its text.
            str += "control_flag:\n" +
                Misc.getCtlFlg(entry.getControlFlag()) + "\n\n";
            str += "options:\n";
            Map options = entry.getOptions();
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

    /**
     * Creates a user in an existing realm, without a password when it is "-null". Unsupported
     * operations are rethrown with the fixed message. An existing user and other failures reach
     * the caller, which in parseOrionXML stops the import.
     */
    private static void addUser(String user, String password, 
        String realm)
        throws Exception {
        try {
            Realm rrealm = getRealm(realm);
            if (rrealm != null) {
                UserManager um = rrealm.getUserManager();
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

    /**
     * Creates a role. Failures are displayed, not thrown, so parseOrionXML goes on and still
     * grants permissions to a role that already existed.
     */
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

    /**
     * Creates an XML realm through the XML realm manager; the cast is reached only when the
     * provider type is XML.
     */
    private static void addXMLRealm(String realm, 
                                    String userdb,
                                    String groupdb,
                                    String desc) 
        throws Exception {
        if (_providertype.equalsIgnoreCase("XML")) {
            ((XMLRealmManager)_realmMgr).
                createRealm(realm, userdb, groupdb, desc); 
        } else {
            throw new Exception(_errMsg.getString("A JAZN internal error has occurred.")); 
        }
    }

    /**
     * Creates an LDAP realm of type "external" or "application". The user and role search bases
     * travel in a property table, and any other type word is rejected before anything is created.
     */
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

    /**
     * Creates a subscriber realm from a subscriber DN held in the properties and a location DN,
     * with no server.
     */
    private static void addSubscriberRealm(String realm, 
                                           String subscriberdn,
                                           String locationdn) 
        throws Exception {
        InitRealmInfo info = null;
        Hashtable val_t = null; 
        Hashtable prop = new Hashtable();
        prop.put("jazn.realm.ldap.subscriberdn", subscriberdn);
        info = new InitRealmInfo("subscriber realm", null, 
                                 locationdn, prop);
        _realmMgr.createRealm(realm, info);
    }


    /**
     * Creates a realm with whichever manager is configured: the XML manager takes target, dn and
     * desc directly, and any other manager gets realm info for an external, application or
     * subscriber realm. NullPointerException and IllegalArgumentException are dropped without
     * output; other failures are displayed.
     */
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
            if(rm instanceof XMLRealmManager){
                ((XMLRealmManager)rm).createRealm(realm, target, dn, desc); 
            } else {
                InitRealmInfo info = null;

                Hashtable prop = new Hashtable();
                prop.put("jazn.realm.users.ldap.searchBase", usersb);
                prop.put("jazn.realm.roles.ldap.searchBase", rolesb);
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

  /**
   * Adds a permission class description or extends an existing one. For an existing name, the new
   * target and action are appended to its lists, the old entry is removed, and a rebuilt one is
   * added with the new class and description. A new name gets one-element lists, or null lists
   * where "-null" was given; LDAP providers refuse it.
   */
  private static void addPerm(String name, String className, String actions, String target, String description)
    throws Exception
  {
    int type = 0;

    if (_providertype.equalsIgnoreCase("LDAP"))
      throw new UnsupportedOperationException(_errMsg.getString("The operation is unsupported."));

    if(actions.equals("-null"))
      actions = null;
    if(target.equals("-null"))
      target = null;
    // classify the permission class by its package
    if (className.startsWith("oracle.security.jazn"))
      type=1;
    else if (className.startsWith("java"))
      type=0;
    else if (className.startsWith("oracle"))
      type=2;
    else
      type=3;

    // The type comes from the prefix order above: "oracle.security.jazn.Foo" gives 1,
    // "java.io.FilePermission" or any "javax." class gives 0, other "oracle." classes give 2, and
    // anything else gives 3. The JAZN test must precede the broader "oracle" one.
    ItemDesc classDesc = new ItemDesc(className, description, name);
    PermissionClassDesc perm = _permMgr.getPermissionClass(name);
    PermissionClassDesc permDesc = null;

    if (perm != null){
      if (target!= null){
        // An existing class without a target list cannot receive a target.
        if (perm.getTargetsDesc() == null)
          throw new Exception(_errMsg.getString("Invalid input arguments."));
        perm.getTargetsDesc().add(new NVPair(target, ""));
      }
      if (actions != null)
        perm.getActionsDesc().add(new NVPair(actions, ""));

      // The stored entry is removed before the rebuilt one is added under the same name.
      _permMgr.removePermissionClass(name, false);
      permDesc = new PermissionClassDesc(type, classDesc, perm.getTargetsDesc(), perm.getActionsDesc());
    } else {
      NVPair[] tmpactions = new NVPair[1];
      if (actions != null){
        tmpactions[0] = new NVPair(actions, "");
      } else {
        tmpactions = null;
      }
      NVPair[] tmptargets = new NVPair[1];
      if (target != null){
        tmptargets[0] = new NVPair(target, "");
      } else {
        tmptargets = null;
      }
      permDesc = new PermissionClassDesc(type, classDesc, tmptargets, tmpactions);
    }
    _permMgr.addPermissionClass(permDesc);
  }

  /**
   * Adds a principal class description, or appends a parameter to an existing one and re-adds it
   * rebuilt with the new class and description; "-null" adds no parameter. The type comes from the
   * same prefix rules as in addPerm.
   */
  private static void addPrincipal(String name, String className, String parameter, String description)
    throws Exception
  {
    int type = 0;

    if (_providertype.equalsIgnoreCase("LDAP"))
      throw new UnsupportedOperationException(_errMsg.getString("The operation is unsupported."));

    if(parameter.equals("-null"))
      parameter = null;
    // classify the principal class by its package
    if (className.startsWith("oracle.security.jazn"))
      type=1;
    else if (className.startsWith("java"))
      type=0;
    else if (className.startsWith("oracle"))
      type=2;
    else
      type=3;

    ItemDesc classDesc = new ItemDesc(className, description, name);
    PrincipalClassDesc princPermDesc = _prncplMgr.getPrincipalClass(name);
    PrincipalClassDesc princPermDesc2 = null;
    if (princPermDesc!=null){
      if(parameter != null){
        princPermDesc.getNameDesc().add(new NVPair(parameter, ""));
      }
      _prncplMgr.removePrincipalClass(name, false);
      princPermDesc2 = new PrincipalClassDesc(type, classDesc, princPermDesc.getNameDesc());
    } else {
      NVPair[] stringPerm = null;
      if (parameter != null){
        stringPerm = new NVPair[1];
        stringPerm[0] = new NVPair(parameter, "");
      }
      princPermDesc2 = new PrincipalClassDesc(type, classDesc, stringPerm);
    }
    _prncplMgr.addPrincipalClass(princPermDesc2);
  }

  /**
   * Adds a login module entry for an application; LDAP providers refuse it.
   */
  private static void addLoginModule(String appName, String className,
    AppConfigurationEntry.LoginModuleControlFlag flag, Map options)
    throws Exception
  {
    if (_providertype.equalsIgnoreCase("LDAP"))
      throw new UnsupportedOperationException(_errMsg.getString("The operation is unsupported."));

    AppConfigurationEntry config = new AppConfigurationEntry(className, flag, options);
    JAZNConfig.getJAZNConfig().getLoginModuleManager().addAppConfigurationEntry(appName, config);
  }

  /**
   * Saves the entry with the caller's options merged over the stored ones: stored keys absent from
   * options are copied into the caller's map, which is changed in place. For example, stored
   * {debug=true, a=1} with new {a=2} is saved as {debug=true, a=2}. The entry must exist.
   */
  private static void updateLoginModule(String appName, String className,
    AppConfigurationEntry.LoginModuleControlFlag flag, Map options)
    throws Exception
  {
    if (_providertype.equalsIgnoreCase("LDAP"))
      throw new UnsupportedOperationException(_errMsg.getString("The operation is unsupported."));

    AppConfigurationEntry entry =
      JAZNConfig.getJAZNConfig().getLoginModuleManager().getAppConfigurationEntry(appName, className);
    Map existingOptions = entry.getOptions();

    // keep existing options that are not overridden
    Iterator iterator = existingOptions.keySet().iterator();
    while (iterator.hasNext()) {
      Object key = iterator.next();
      if (!options.containsKey(key))
        options.put(key, existingOptions.get(key));
    }
    JAZNConfig.getJAZNConfig().getLoginModuleManager().updateAppConfigurationEntry(appName, className, flag, options);
  }

  /**
   * Formats one principal class: name, class, description and a parameter table padded to 24
   * columns as in listPerm; an unknown class throws.
   */
  private static String listPrincipal(String className)
    throws Exception
  {
    if (_providertype.equalsIgnoreCase("LDAP"))
      throw new UnsupportedOperationException(_errMsg.getString("The operation is unsupported."));

    String fstring = "";
    String n = "\n";
    PrincipalClassDesc principalClass = _prncplMgr.getPrincipalClass(className);

    if (principalClass != null){
      fstring = fstring + n + "Name:" + n + className + n + n;
      fstring = fstring + "Class:" + n + principalClass.getClassDesc().getName()
        + n + n;
      fstring = fstring + "Description:" + n;

      if (principalClass.getClassDesc().getValue().equals("")){
        fstring = fstring + "<no description available>" + n + n;
      } else {
        fstring = fstring + principalClass.getClassDesc().getValue() + "\n\n";
      }
      fstring = fstring + "Parameters:" + n ;
      Iterator it = principalClass.getNameDesc().iterator();

      while (it.hasNext()){
        NVPair ot = (NVPair)it.next();
        if (ot.getName() != null){
          fstring = fstring + ot.getName();
          int len = ot.getName().length();
          while (len < 24){
            fstring = fstring + " ";
            len++;
          }
          if (ot.getValue().equals(""))
            fstring = fstring + "<no description available>" + n;
          else
            fstring = fstring + ot.getValue() + "\n";
        }
      }
    } else {
      throw new Exception(_errMsg.getString("Principal class not found."));
    }
    return fstring;
  }

  /**
   * Display names of all registered principal classes; LDAP providers refuse the request.
   */
  private static ArrayList listPrincipals()
    throws Exception
  {
    if (_providertype.equalsIgnoreCase("LDAP"))
      throw new UnsupportedOperationException(_errMsg.getString("The operation is unsupported."));

    Object obj = null;
    java.util.ArrayList ss = new java.util.ArrayList();
    Collection principalClasses = _prncplMgr.getPrincipalClasses();
    Iterator it = principalClasses.iterator();
    while(it.hasNext()){
      obj = (PrincipalClassDesc)it.next();
      ss.add(((PrincipalClassDesc)obj).getClassDesc().getDisplayName());
    }
    return ss;
  }

  /**
   * Drops a user from the realm, displaying failures instead of throwing so that pattern loops
   * continue.
   */
  private static void remUser(String user, String realmName)
  {
    Realm realm = null;
    try{
      realm = getRealm(realmName);
      realm.getUserManager().dropUser(user, true);
    } catch(UnsupportedOperationException ue){
      display(_errMsg.getString("The operation is unsupported."));
    } catch(Exception e) {
      display(e.getMessage());
      if(_debug)
        e.printStackTrace();
    }
  }

  /**
   * Drops a role. The XML role manager is called with its two-argument form and any other manager
   * with one argument; failures are displayed.
   */
  private static void remRole(String role, String realmName)
  {
    Realm realm = null;
    try{
      realm = getRealm(realmName);
      RoleManager roleMgr = realm.getRoleManager();
      if (_providertype.equalsIgnoreCase("XML"))
        ((XMLRoleManager)roleMgr).dropRole(role, true);
      else
        roleMgr.dropRole(role);
    } catch(UnsupportedOperationException ue){
      display(_errMsg.getString("The operation is unsupported."));
    } catch(Exception e) {
      display(e.getMessage());
      if(_debug)
        e.printStackTrace();
    }
  }

  /**
   * Drops a realm, using the two-argument form for XML managers; failures are displayed.
   */
  private static void remRealm(String realm)
  {
    try{
      if (_providertype.equalsIgnoreCase("XML"))
        ((XMLRealmManager)(Object)_realmMgr).dropRealm(realm, true);
      else
        _realmMgr.dropRealm(realm);
    }catch(Exception e){
      display(e.getMessage());
      if(_debug)
        e.printStackTrace();
    }
  }

  /**
   * Removes a permission class description; LDAP providers refuse it.
   */
  private static void remPerm(String className)
    throws Exception
  {
    if (_providertype.equalsIgnoreCase("LDAP"))
      throw new UnsupportedOperationException(_errMsg.getString("The operation is unsupported."));

    _permMgr.removePermissionClass(className, true);
  }

  /**
   * Removes a principal class description; LDAP providers refuse it.
   */
  private static void remPrincipal(String className)
    throws Exception
  {
    if (_providertype.equalsIgnoreCase("LDAP"))
      throw new UnsupportedOperationException(_errMsg.getString("The operation is unsupported."));

    _prncplMgr.removePrincipalClass(className, true);
  }

  /**
   * Removes one login module entry. The LDAP refusal is thrown before the try, so it reaches the
   * caller, while other failures are displayed here.
   */
  private static void remLoginModule(String appName, String className)
  {
    if (_providertype.equalsIgnoreCase("LDAP"))
      throw new UnsupportedOperationException(_errMsg.getString("The operation is unsupported."));

    try {
      JAZNConfig.getJAZNConfig().getLoginModuleManager().removeAppConfigurationEntry(appName, className);
    } catch (Exception e) {
      display(e.getMessage());
      if(_debug)
        e.printStackTrace();
    }
  }

  /**
   * Grants a user a permission built from a registered permission class description. The
   * constructor arguments are the described target names followed by the action names, so targets
   * {"/tmp/x"} and actions {"read"} give ("/tmp/x", "read"). XML providers only; a missing user or
   * class throws.
   */
  private static void grantUserPerm(String login, String realmName, String className)
    throws Exception
  {
    if (!_providertype.equalsIgnoreCase("XML"))
      throw new Exception(_errMsg.getString("The operation is unsupported."));

    RealmUser user = getRealm(realmName).getUserManager().getUser(login);
    if(user == null)
      throw new Exception(_errMsg.getString("The specified user does not exist in the system."));

    PermissionClassDesc tmp = ((XMLPermissionClassManager)_permMgr).getPermissionClass(className);
    if (tmp == null)
      throw new Exception(_errMsg.getString("Permission class not found."));

    JAZNPolicy policy = JAZNConfig.getJAZNConfig().getPolicy();
    HashSet grantees =new HashSet();
    grantees.add(user);
    CodeSource codeSource = null;
    if (_providertype.equalsIgnoreCase("LDAP")){
      codeSource = new CodeSource(null, (Certificate[])null);
    }
    Grantee grantee = new Grantee(grantees, codeSource);

    Constructor[] constr = Class.forName(tmp.getClassDesc().getName()).getConstructors();
    String[] perm_args = null;
    Permission permission = null;

    // constructor arguments: target names followed by action names
    if (tmp.getTargetsDesc()==null){
      // With no target list, the arguments are the action names alone.
      perm_args= new String[tmp.getActionsDesc().size()];
      Iterator it = tmp.getActionsDesc().iterator();
      for (int i=0; i < tmp.getActionsDesc().size(); i++){
        perm_args[i] = ((NVPair)it.next()).getName();
      }
    } else {
      perm_args= new String[tmp.getTargetsDesc().size()+tmp.getActionsDesc().size()];
      Iterator it1 = tmp.getTargetsDesc().iterator();
      Iterator it2 = tmp.getActionsDesc().iterator();
      for (int i=0; i < tmp.getTargetsDesc().size(); i++){
        perm_args[i] = ((NVPair)it1.next()).getName();
      }
      for (int i=tmp.getTargetsDesc().size(); i < tmp.getActionsDesc().size()+tmp.getTargetsDesc().size(); i++){
        perm_args[i] = ((NVPair)it2.next()).getName();
      }
    }
    // try each constructor; the last one accepting the arguments wins
    for (int i=0 ; i < constr.length; i++){
      try {
        permission = (Permission)constr[i].newInstance(perm_args);
      } catch (IllegalArgumentException ia){}
    }
    policy.grant(grantee, permission);
    Thread.dumpStack();
  }

  /**
   * Grants a user a permission built reflectively from its class name and String arguments, with
   * the last accepting constructor winning. Failures are displayed, with fixed messages for a
   * missing class, unsupported operations and directory credential problems.
   */
  private static void grantUserPerm(String login, String realmName, String className, String[] args)
  {
    try{
      RealmUser user = getRealm(realmName).getUserManager().getUser(login);
      if (user == null)
        throw new Exception(_errMsg.getString("The specified user does not exist in the system."));

      JAZNPolicy policy = JAZNConfig.getJAZNConfig().getPolicy();
      HashSet grantees =new HashSet();
      grantees.add(user);
      // XML grants use no CodeSource; LDAP grants use a CodeSource with no URL and no
      // certificates, as in the listing helpers.
      CodeSource codeSource = null;
      if (_providertype.equalsIgnoreCase("LDAP")){
        codeSource = new CodeSource(null, (Certificate[])null);
      }
      Grantee grantee = new Grantee(grantees, codeSource);

      Constructor[] constr = Class.forName(className).getConstructors();
      Permission permission = null;
      for (int i=0 ; i < constr.length; i++){
        try {
          permission = (Permission)constr[i].newInstance(args);
        } catch (IllegalArgumentException ia){}
      }
      policy.grant(grantee, permission);
    } catch (Exception e){
      if (e instanceof ClassNotFoundException)
        display(e.getMessage() + ": " + _errMsg.getString("Permission class not found."));
      else if (e instanceof UnsupportedOperationException)
        display(_errMsg.getString("The operation is unsupported."));
      else if(e instanceof JAZNNamingException && e.getCause() instanceof NoPermissionException) {
        display(_errMsg.getString("Invalid credentials - the system is unable to connect to the directory or naming service."));
      }else{
        display(e.getMessage());
        if(_debug)
          e.printStackTrace();
      }
    }
  }

  /**
   * Grants a permission to a principal built from a principal class and one String name, then
   * builds the permission from its class and arguments. Either object left null gives "Invalid
   * input arguments."; class lookup failures are rethrown with a class-specific message, and all
   * failures are displayed.
   */
  private static void grantPrncplPerm(String className, String param, String permClass, String[] args)
  {
    try{
      Principal princp = null;
      Permission perm = null;
      String[] princp_args = new String[1];
      if (param == null)
        throw new Exception(_errMsg.getString("Invalid input arguments."));
      princp_args[0] = param;

      Constructor[] tmp = null;
      try {
        tmp = Class.forName(className).getConstructors();
      } catch (ClassNotFoundException e) {
        // The message is extended here, so the outer handler only needs to show it.
        throw new ClassNotFoundException(e.getMessage() + ": " + _errMsg.getString("Principal class not found."));
      }
      for (int i=0 ; i < tmp.length; i++){
        try {
          princp = (Principal)tmp[i].newInstance(princp_args);
        } catch (IllegalArgumentException ia){}
      }
      if (princp == null)
        throw new Exception(_errMsg.getString("Invalid input arguments."));

      HashSet grantees =new HashSet();
      grantees.add(princp);
      CodeSource codeSource = null;
      if (_providertype.equalsIgnoreCase("LDAP")){
        codeSource = new CodeSource(null, (Certificate[])null);
      }
      Grantee grantee = new Grantee(grantees, codeSource);

      Constructor[] constr = null;
      try {
        constr = Class.forName(permClass).getConstructors();
      } catch (ClassNotFoundException e) {
        throw new ClassNotFoundException(e.getMessage() + ": " + _errMsg.getString("Permission class not found."));
      }
      // A null argument array skips construction, which leaves perm null and produces the
      // invalid-arguments message.
      if (args == null)
        args = new String[0];
      else{
        for (int i=0 ; i < constr.length; i++){
          try {
            perm = (Permission)constr[i].newInstance(args);
          } catch (IllegalArgumentException ia){}
        }
      }
      if (perm == null)
        throw new Exception(_errMsg.getString("Invalid input arguments."));

      JAZNPolicy policy = JAZNConfig.getJAZNConfig().getPolicy();
      policy.grant(grantee, perm);
    } catch (Exception e){
      if (e instanceof UnsupportedOperationException)
        display(_errMsg.getString("The operation is unsupported."));
      else if(e instanceof JAZNNamingException && e.getCause() instanceof NoPermissionException)
        display(_errMsg.getString("Invalid credentials - the system is unable to connect to the directory or naming service."));
      else{
        display(e.getMessage());
        if(_debug)
          e.printStackTrace();
      }
    }
  }

  /**
   * Grants a role to a user of the same realm after checking that both exist; failures are
   * displayed.
   */
  private static void grantUserRole(String rn, String login, String realm)
  {
    Realm r = null;
    try{
      r= getRealm(realm);
      RoleManager roleMgr = r.getRoleManager();

      RealmRole role = roleMgr.getRole(rn);
      if(role == null)
        throw new Exception(_errMsg.getString("The specified role does not exist in the realm."));

      RealmUser user = r.getUserManager().getUser(login);
      if(user == null)
        throw new Exception(_errMsg.getString("The specified user does not exist in the system."));

     roleMgr.grantRole(user, role);
   } catch(UnsupportedOperationException ue){
     display(_errMsg.getString("The operation is unsupported."));
   } catch(Exception e) {
     display(e.getMessage());
     if(_debug)
       e.printStackTrace();
   }
  }

  /**
   * Grants a permission to a role. The role is checked first, then the permission is built from
   * its class and arguments as in grantUserPerm; failures are displayed, so a caller such as
   * parseOrionXML continues.
   */
  private static void grantRolePerm(String rn, String realm, String pc, String[] pa)
    throws Exception
  {
    Realm r = null;
    try{
      r= getRealm(realm);
      RoleManager roleMgr = r.getRoleManager();

      if(roleMgr.getRole(rn) == null)
        throw new Exception(_errMsg.getString("The specified role does not exist in the realm."));

      JAZNPolicy policy = JAZNConfig.getJAZNConfig().getPolicy();
      HashSet grantees =new HashSet();
      grantees.add(roleMgr.getRole(rn));
      CodeSource codeSource = null;
      if (_providertype.equalsIgnoreCase("LDAP")){
        codeSource = new CodeSource(null, (Certificate[])null);
      }
      Grantee grantee = new Grantee(grantees, codeSource);

      Constructor[] constr = Class.forName(pc).getConstructors();
      Permission perm = null;
      if (pa == null)
        pa = new String[0];
      else {
        for (int i=0 ; i < constr.length; i++){
          try {
            perm = (Permission)constr[i].newInstance(pa);
          } catch (IllegalArgumentException ia){}
        }
      }
      if (perm == null)
        throw new Exception(_errMsg.getString("Invalid input arguments."));

      policy.grant(grantee, perm);
    } catch (Exception e){
      if (e instanceof ClassNotFoundException)
        display(e.getMessage() + ": " + _errMsg.getString("Permission class not found."));
      else if (e instanceof UnsupportedOperationException)
        display(_errMsg.getString("The operation is unsupported."));
      else if(e instanceof JAZNNamingException && e.getCause() instanceof NoPermissionException)
        display(_errMsg.getString("Invalid credentials - the system is unable to connect to the directory or naming service."));
      else{
        display(e.getMessage());
        if(_debug)
          e.printStackTrace();
     }
   }
  }

  /**
   * Makes nestedRoleName a grantee of roleName, since grantRole takes the receiving grantee first,
   * as in grantUserRole. Both roles must exist, and failures are thrown to processArgs.
   */
  private static void grantRoleRole(String roleName, String nestedRoleName, String realmName)
    throws Exception
  {
    RoleManager roleManager = getRealm(realmName).getRoleManager();

    if(roleManager == null)
      throw new Exception(_errMsg.getString("A JAZN internal error has occurred."));
    RealmRole role = roleManager.getRole(roleName);
    RealmRole nestedRole = roleManager.getRole(nestedRoleName);
    if(role == null || nestedRole == null)
      throw new Exception(_errMsg.getString("The specified role does not exist in the realm."));
    roleManager.grantRole(nestedRole, role);
  }

  private static void grantRealm()
  {
  }

  /**
   * Revokes a role from a user only when the user is among the role's grantees with the flag true;
   * otherwise it shows "Cannot remove nested role.". Failures are displayed.
   */
  private static void revokeUserRole(String rn, String login, String realm)
  {
    Realm r = null;
    try {
      r= getRealm(realm);
      RoleManager roleMgr = r.getRoleManager();
      RealmRole role = roleMgr.getRole(rn);
      RealmUser user = r.getUserManager().getUser(login);

      if(!roleMgr.getGrantees(role, true).contains(user))
        throw new Exception(_errMsg.getString("Cannot remove nested role."));
      roleMgr.revokeRole(user, role);
    } catch(UnsupportedOperationException ue){
      display(_errMsg.getString("The operation is unsupported."));
    } catch(Exception e) {
      display(e.getMessage());
      if(_debug)
        e.printStackTrace();
    }
  }

  /**
   * Revokes a permission from a user. It builds the permission from its class name and String
   * arguments, wraps the user in a Grantee and calls the policy. Failures are displayed, and the
   * catch-all case is prefixed with the internal-error text.
   */
  private static void revokeUserPerm(String username, String realm, String permClass, String[] constructorArgs)
  {
    Object p = null;
    Permission perm;

    try
    {
      UserManager umgr = getRealm(realm).getUserManager();
      JAZNPolicy policy = JAZNConfig.getJAZNConfig().getPolicy();
      Set grantees = new HashSet();

      grantees.add(umgr.getUser(username));
      CodeSource cs = null; 

      if(_providertype.equalsIgnoreCase("LDAP"))
        cs = new CodeSource(null,(Certificate[])null);

      Grantee g = new Grantee(grantees, cs);

		  Constructor[] pconstruct;
      int i;

			pconstruct = Class.forName(permClass).getConstructors();
			// The outer loop body runs once: either a constructor produced p, or the throw below
			// leaves the loop.
			while (p == null)
			  {
			for(i = 0; i < pconstruct.length; i++)
			  {
				try
				  {
              p = pconstruct[i].newInstance(constructorArgs);
				  }
				catch(IllegalArgumentException excp)
				  {
				  }
			  }
			if (p == null) throw new Exception(_errMsg.getString("Permission class not found."));
		  }
		perm = (Permission)p;
      policy.revoke(g,perm);
    }
    catch (Exception excp)
    {
      if(excp instanceof ClassNotFoundException)
        display(excp.getMessage() + ": " + _errMsg.getString("Permission class not found."));
      else if(excp instanceof UnsupportedOperationException)
        display(_errMsg.getString("The operation is unsupported."));
      else if(excp instanceof JAZNNamingException && 
            excp.getCause() instanceof javax.naming.NoPermissionException)
        display(_errMsg.getString("Invalid credentials - the system is unable to connect to the directory or naming service."));
      else
      {
        display(_errMsg.getString("A JAZN internal error has occurred.") + ": " + excp.toString());
        if(_debug)
        {
          excp.printStackTrace();
        }
      }
    }
  }

  /**
   * Revokes role from the grantee role only when that role is among its grantees with the flag
   * true. Missing roles and non-grantees get their own messages, displayed here.
   */
  private static void revokeRoleRole(final String role, String grantee, final String realm)
  {
    try
    {
      RoleManager role_mgr = getRealm(realm).getRoleManager();
      RealmRole grant_role = role_mgr.getRole(role);
      RealmRole grantee_role = role_mgr.getRole(grantee);
      if ((grant_role == null) || (grantee_role == null))
      {
        throw new Exception(_errMsg.getString("The specified role does not exist in the realm."));
      }

      if (role_mgr.getGrantees(grant_role, true).contains(grantee_role))
      {
        role_mgr.revokeRole(grantee_role, grant_role);
      }
      else
      {
        throw new Exception(_errMsg.getString("Cannot remove nested role."));
      }
    }

    catch (UnsupportedOperationException uoe1)
    {
      display(_errMsg.getString("The operation is unsupported."));
    }

    catch (Exception exp)
    {
      display(exp.getMessage());
      if (_debug)
      {
        exp.printStackTrace();
      }
    }
  }

  /**
   * Role counterpart of revokeUserPerm, with the same construction and error handling.
   */
  private static void revokeRolePerm(String role, String realm, String permClass, String[] constructorArgs)
  {
    Object p = null;
    Permission perm;

    try
    {
      RoleManager rmgr = getRealm(realm).getRoleManager();
      JAZNPolicy policy = JAZNConfig.getJAZNConfig().getPolicy();
      Set grantees = new HashSet();

      grantees.add(rmgr.getRole(role));
      CodeSource cs = null; 

      if(_providertype.equalsIgnoreCase("LDAP"))
        cs = new CodeSource(null,(Certificate[])null);

      Grantee g = new Grantee(grantees, cs);

		  Constructor[] pconstruct;
      int i;

			pconstruct = Class.forName(permClass).getConstructors();
			while (p == null)
			  {
			for(i = 0; i < pconstruct.length; i++)
			  {
				try
				  {
            p = pconstruct[i].newInstance(constructorArgs);
				  }
				catch(IllegalArgumentException excp)
				  {
				  }
			  }
			if (p == null) throw new Exception(_errMsg.getString("Permission class not found."));
		  }
		perm = (Permission)p;
      policy.revoke(g,perm);
    }
    catch (Exception excp)
    {
      if(excp instanceof ClassNotFoundException)
        display(excp.getMessage() + ": " + _errMsg.getString("Permission class not found."));
      else if(excp instanceof UnsupportedOperationException)
        display(_errMsg.getString("The operation is unsupported."));
      else if(excp instanceof JAZNNamingException && 
            excp.getCause() instanceof javax.naming.NoPermissionException)
        display(_errMsg.getString("Invalid credentials - the system is unable to connect to the directory or naming service."));
      else
      {
        display(_errMsg.getString("A JAZN internal error has occurred.") + ": " + excp.toString());
        if(_debug)
        {
          excp.printStackTrace();
        }
      }
    }
  }

  /**
   * Revokes a permission from a principal built reflectively from a principal class and one name,
   * with the permission built from its class and arguments. Both objects are checked for null, and
   * failures are displayed.
   */
  private static void revokePrncplPerm(String principalClass, String principalName, String permClass, String[] constructorArgs)
  {
    Object p = null;
    Principal princ;
    String[] args;
    Permission perm;

    try
    {
      if(principalName==null)
        throw new Exception(_errMsg.getString("Invalid input arguments."));

      args = new String[1];
      args[0] = principalName;

      Constructor[] pconstruct;
      int i;

      try
      {
        pconstruct = Class.forName(principalClass).getConstructors();
      }
      catch (ClassNotFoundException excp)
      {
        throw new ClassNotFoundException(excp.getMessage() + ": " + _errMsg.getString("Principal class not found."));
      }
				
      for(i = 0; i < pconstruct.length; i++)
      {
        try
        {
          p = pconstruct[i].newInstance(args);
        }
        catch(IllegalArgumentException excp)
        {
			  }
      }
      if (p==null) 
        throw new Exception(_errMsg.getString("Invalid input arguments."));


      princ = (Principal)p;

      Set prins = new HashSet();
      prins.add(princ);

      CodeSource cs = null; 

      if(_providertype.equalsIgnoreCase("LDAP"))
        cs = new CodeSource(null,(Certificate[])null);

      Grantee g = new Grantee(prins, cs);
				
      Object q = null;
      Constructor[] qconstruct;
      try
      {
        qconstruct = Class.forName(permClass).getConstructors();
      }
      catch (ClassNotFoundException excp)
      {
        throw new ClassNotFoundException(excp.getMessage() + ": " + _errMsg.getString("Permission class not found."));
      }

      String[] permargs;
      // A null argument array leaves q null and ends with the invalid-arguments message.
      if ( constructorArgs == null ) 
      {
        permargs = new String[0];
      }
      else
      {					
        for(i = 0; i < qconstruct.length; i++)
        {
          try
          {
            q = qconstruct[i].newInstance(constructorArgs);
          }
          catch(IllegalArgumentException excp)
          {
          }
        }				
      }

      if(q==null)
        throw new Exception(_errMsg.getString("Invalid input arguments."));

      perm = (Permission)q;

      JAZNConfig conf = JAZNConfig.getJAZNConfig();
      JAZNPolicy policy = conf.getPolicy();
      policy.revoke(g,perm);
    }
    catch (Exception excp)
    {
      if(excp instanceof UnsupportedOperationException)
        display(_errMsg.getString("The operation is unsupported."));
      else if(excp instanceof JAZNNamingException && 
            excp.getCause() instanceof javax.naming.NoPermissionException)
        display(_errMsg.getString("Invalid credentials - the system is unable to connect to the directory or naming service."));
      else
      {
        display(excp.getMessage());
        if(_debug)
        {
          excp.printStackTrace();
        }
      }
    }
  }

  /**
   * Imports a user and group XML file into an existing realm. Each element under groups becomes a
   * role, and each non-deactivated element under users becomes a user whose group memberships are
   * granted as roles. The permission names "administration" and "rmi:login" map to fixed
   * permission classes with one argument each, and other names are ignored. LDAP providers are
   * refused, and any thrown failure stops the import with its message shown.
   */
  private static void parseOrionXML(String xml, String realm)
  {
    try
    {
      if(_providertype.equalsIgnoreCase("LDAP"))
      {
        throw new UnsupportedOperationException(_errMsg.getString("The operation is unsupported."));
      }
      DOMParser parser = new DOMParser();
      // no validation
      parser.setValidationMode(0);  

      // The file stream is handed to the parser through a SAX InputSource; a missing file throws
      // and is shown by the catch below.
      parser.parse(new InputSource(new java.io.FileInputStream(new File(xml))));
      // Child nodes named principals: item(0) is the DOCTYPE, item(1) the root element.
      NodeList principaltypes = parser.getDocument().getChildrenByTagName("principals").item(1).getChildNodes();
      NodeList groups = null;
      NodeList users = null;
      Node node1, node2;
        
      // With two children, they are taken as groups then users, in that order; a single child is
      // identified by its element name, and any other count imports nothing.
      if ( principaltypes.getLength() == 2 )
      {
        groups = principaltypes.item(0).getChildNodes();
        users = principaltypes.item(1).getChildNodes();
      }
      else if ( principaltypes.getLength() == 1 )
      {
        if ( (principaltypes.item(0).getNodeName()).equals("groups") ) 
          groups = principaltypes.item(0).getChildNodes();
        else if ( (principaltypes.item(0).getNodeName()).equals("users") ) 
          users = principaltypes.item(0).getChildNodes();
      }

      if ( groups != null )		
      {
        for(int i=0 ; i<groups.getLength(); i++)
        {
          node1 = groups.item(i); 
          if (node1.getNodeType() == Node.ELEMENT_NODE)
          {
            // A group without a name attribute makes getNamedItem return null, and the resulting
            // exception ends the import.
            String role = (node1.getAttributes().getNamedItem("name")).getNodeValue();
            NodeList perms = node1.getChildNodes();
            // addRole only displays failures, so an existing role still receives the grants below.
            addRole(role, realm);

            for(int j=0; j<perms.getLength(); j++)
            {
              node2 = perms.item(j);
              if(node2.getNodeType() == Node.ELEMENT_NODE && node2.getNodeName().equals("permission"))
                {
                  String permClass = null; 
                  String []permargs = new String[1];
                  String perm = (node2.getAttributes().getNamedItem("name")).getNodeValue();
                  if ( perm.equalsIgnoreCase("administration") )
                  {
                    permClass = "com.dorbevel.server.AdministrationPermission";
                    permargs[0] = "administration";
                  }
                  else if ( perm.equalsIgnoreCase("rmi:login") )
                  {
                    permClass = "com.dorbevel.server.rmi.RMIPermission";
                    permargs[0] = "login";
                  }
                  else
                    permargs = null;

                  // Unrecognised permission names leave permargs null and are skipped.
                  if ( permargs != null ) 
                    grantRolePerm(role, realm, permClass, permargs);

                }// node2.getNodeType() == Node.ELEMENT_NODE
            } // for int j = 0....
          } // node1.getNodeType() ...
        }//for int i... group
      }// groups != null

      if ( users != null )		
      {
        for(int i=0 ; i<users.getLength(); i++)
        {
          node1 = users.item(i); 
          if (node1.getNodeType() == Node.ELEMENT_NODE)
          {
            Node tempnode = node1.getAttributes().getNamedItem("deactivated");

            // A user is skipped only when deactivated is "true", in any letter case.
            if((tempnode==null) || !(tempnode.getNodeValue().equalsIgnoreCase("true")))
            {
              String username = (node1.getAttributes().getNamedItem("username")).getNodeValue();
              String password = (node1.getAttributes().getNamedItem("password")).getNodeValue();
              // An empty password becomes the "-null" sentinel, so addUser creates the user
              // without one.
              if ( password.equals("") ) 
                password = "-null";
              NodeList groups_usr = node1.getChildNodes();
              // addUser throws on failure, for example for an existing user, and that stops the
              // rest of the import.
              addUser(username, password, realm);

              for(int j=0; j<groups_usr.getLength(); j++)
              {
                node2 = groups_usr.item(j);
                if(node2.getNodeType() == Node.ELEMENT_NODE && node2.getNodeName().equals("group-membership"))
                {
                  String role = (node2.getAttributes().getNamedItem("group")).getNodeValue();
                  // Each membership grants the named group's role; a missing role is displayed and
                  // the loop goes on.
                  grantUserRole(role, username, realm);
                } // node2.getNodeType() == Node.ELEMENT_NODE
              } //for int j = 0....
            } //if ! deactivated
          }//node1.getNodeType()
        }//for int i...user
      }
    }
    catch (Exception  exp)
    {
      display(exp.getMessage());
      if(_debug)
      {
        exp.printStackTrace();
      }
    }
  }

  /**
   * Prints the Java runtime version and the tool banner.
   */
  private static void getVersion()
  {
    display("Java Version: " + System.getProperty("java.version"));
    display("JAZN Admintool (11/05/2002)");
  }

  /**
   * Changes an XML-realm user's password, passing the old one for the credential check; a new
   * password of "-null" passes null. A SecurityException from setCredentials is shown as
   * "Incorrect password.", and other providers get the unsupported message.
   */
  private static void setPasswd(String realmname, String user, String oldPwd, String newPwd)
  {
    try
    {
      if(_providertype.equalsIgnoreCase("XML"))
      {
        try
        {
          XMLRealmUser usr = (XMLRealmUser)getRealm(realmname).getUserManager().getUser(user);
          if ( usr == null )
            throw new Exception(_errMsg.getString("The specified user does not exist in the system."));
          if ( newPwd.equals("-null") )
            usr.setCredentials(oldPwd, (String)null);
          else
            usr.setCredentials(oldPwd, newPwd);
        }
        catch(SecurityException excp)
        {
          display(_errMsg.getString("Incorrect password."));
          return;
        }
      }
      else
      {
        display(_errMsg.getString("The operation is unsupported."));
      }
    }

    catch (Exception excp)
    {
      display(excp.getMessage());
      if(_debug)
      {
        excp.printStackTrace();
      }
    }
  }

  /**
   * Reports whether an XML-realm user has a password; other providers get the unsupported message.
   */
  private static void checkPwd(String realmname, String User)
  {
    try
    {
      if(_providertype.equalsIgnoreCase("XML"))
      {
        XMLRealmUser usr = (XMLRealmUser)getRealm(realmname).getUserManager().getUser(User);
        if ( usr == null)
          throw new Exception(_errMsg.getString("The specified user does not exist in the system."));

        if(usr.hasCredentials())
          display(_errMsg.getString("A password exists for this principal."));
        else
          display(_errMsg.getString("No password exists for this principal."));
      }
      else
      {
        display(_errMsg.getString("The operation is unsupported."));
      }
    }
    catch (Exception excp)
    {
      display(excp.getMessage());
      if(_debug)
      {
        excp.printStackTrace();
      }
    }
  }

  /**
   * Returns whether the password authenticates the XML-realm user; an unknown user throws, and
   * other providers throw UnsupportedOperationException.
   */
  private static boolean verifyPwd(String User, String realmname, String password) throws Exception
  {
    boolean bPass = false;
    if(_providertype.equalsIgnoreCase("XML"))
    {
      XMLRealmUser usr = (XMLRealmUser)getRealm(realmname).getUserManager().getUser(User);
      if ( usr == null )
        throw new Exception(_errMsg.getString("The specified user does not exist in the system."));
      bPass = usr.authenticate(password);
    }

    else
    {
      throw new UnsupportedOperationException(_errMsg.getString("The operation is unsupported."));
    }

    return bPass;
  }

  /**
   * Prints a Subject's principals and the number and contents of its public and private
   * credentials; any exception is ignored.
   */
  private static void printSubject(javax.security.auth.Subject subject) 
  {
    if(subject==null)
      return;
    try{
      Iterator principals_iter = subject.getPrincipals().iterator();
      Principal princ3;
      System.out.println("Authenticated user has the following Principals:");
      while (principals_iter.hasNext())
      {
        princ3 = (Principal) principals_iter.next();
        System.out.println("\t" + princ3.toString());
      }

      // print public credentials
      System.out.println("User has " + 
                        subject.getPublicCredentials().size() + 
                        " Public Credential(s)");
	    printCreds(subject.getPublicCredentials());

      // print private credentials
      System.out.println("User has " + 
                        subject.getPrivateCredentials().size() + 
                        " Private Credential(s)");
      printCreds(subject.getPrivateCredentials());
    }
    catch(Exception ex){}
  }

  /**
   * Prints each credential on its own tab-indented line; exceptions are ignored.
   */
  private static void printCreds(java.util.Set credentials) 
  {
    if ( credentials == null )
      return;
    try
    {
      Iterator iter = credentials.iterator();
      Object obj;
      while( iter.hasNext() )
      {
        obj = iter.next();
        System.out.println("\t" + obj);
      }
    }
    catch (Exception ex){}
  }

  //
  // Interactive shell: runs the given commands, or reads them from standard input.
  //
  private static void shell(Iterator aCommandList)
  {
    // Every shell start resets the position to the root and the cached realm, user and role to
    // null.
    _shellDirType = ROOT;
    _shellState = new ArrayList(3);
    _shellState.add((Realm)null);
    _shellState.add((RealmUser)null);
    _shellState.add((RealmRole)null);

    //
    // Each entry of _shellPWD holds a type number and a name.
    //
    _shellPWD = new Vector[21];

    for (int i=0; i<_shellPWD.length; i++)
      _shellPWD[i] = new Vector(2);

    // Rows are (parent mode, name). USER's parent is USERS and REALM's parent is REALMS, so "cd
    // .." from /realms/r1 reaches /realms; ROOT is its own parent, so "cd .." at the root stays
    // there.
    _shellPWD[ROOT].add(new Integer(ROOT));
    _shellPWD[ROOT].add("/");
    _shellPWD[REALM].add(new Integer(REALMS));
    _shellPWD[REALM].add("");
    _shellPWD[USERS].add(new Integer(REALM));
    _shellPWD[USERS].add("");
    _shellPWD[ROLES].add(new Integer(REALM));
    _shellPWD[ROLES].add("");
    _shellPWD[USER].add(new Integer(USERS));
    _shellPWD[USER].add("");
    _shellPWD[ROLE].add(new Integer(ROLES));
    _shellPWD[ROLE].add("");
    _shellPWD[USERROLES].add(new Integer(USER));
    _shellPWD[USERROLES].add("/");
    _shellPWD[USERPERMS].add(new Integer(USER));
    _shellPWD[USERPERMS].add("");
    _shellPWD[ROLEROLES].add(new Integer(ROLE));
    _shellPWD[ROLEROLES].add("");
    _shellPWD[ROLEPERMS].add(new Integer(ROLE));
    _shellPWD[ROLEPERMS].add("");
    _shellPWD[ROLEUSERS].add(new Integer(ROLE));
    _shellPWD[ROLEUSERS].add("");
    _shellPWD[REALMS].add(new Integer(ROOT));
    _shellPWD[REALMS].add("");
    _shellPWD[POLICY].add(new Integer(ROOT));
    _shellPWD[POLICY].add("");
    _shellPWD[POLPERMS].add(new Integer(POLICY));
    _shellPWD[POLPERMS].add("");
    _shellPWD[POLPRNCPLS].add(new Integer(POLICY));
    _shellPWD[POLPRNCPLS].add("");
    _shellPWD[POLPERM].add(new Integer(POLPERMS));
    _shellPWD[POLPERM].add("");
    _shellPWD[POLPRNCPL].add(new Integer(POLPRNCPLS));
    _shellPWD[POLPRNCPL].add("");
    _shellPWD[LOGINMODS].add(new Integer(ROOT));
    _shellPWD[LOGINMODS].add("");
    _shellPWD[LOGMODAPP].add(new Integer(LOGINMODS));
    _shellPWD[LOGMODAPP].add("");
    _shellPWD[APPLOGMOD].add(new Integer(LOGMODAPP));
    _shellPWD[APPLOGMOD].add("");
    _shellPWD[LOGMODOPT].add(new Integer(APPLOGMOD));
    _shellPWD[LOGMODOPT].add("");

    // A fresh history stack for each session.
    _commandHistory = new Stack();

    String[]       shellargs = null;
    boolean        shellexit = false;
    StringTokenizer     cmdArgs = null;

    // The configuration is reloaded at each shell start.
    refresh();
    System.out.print("JAZN:> ");


    // One reader for the whole session: a reader made per command would buffer ahead and lose
    // the lines after it when standard input is not a terminal.
    BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
    while (!shellexit)
    {
      try
      {
        //
        // Initialize the tokenizer for tokenizing the user input.
        //
        StreamTokenizer eIn = new StreamTokenizer(input);
        eIn.eolIsSignificant(true);
        eIn.ordinaryChars(0x21,0x7f);
        eIn.wordChars(0x21,0x7f);

        String currCommand = null;
        // Script mode splits each line on whitespace, with no quoting rules applied before
        // processShellArguments.
        if (aCommandList != null)
        {
          if (aCommandList.hasNext())
          {
            currCommand = (String)aCommandList.next();
            StringTokenizer t = new StringTokenizer(currCommand);
            int n = t.countTokens();
            shellargs = new String[n];
            for (int i=0; i<n; i++)
              shellargs[i] = t.nextToken();

            if (_debug)
              display(currCommand);
          }
          else
          {
            // Force an exit when all commands in the list are parsed.
            shellargs = new String[1];
            shellargs[0] = "exit";
            currCommand = null;
          }
        }
        else
        {
          // Runtime shell input.
          Vector vArgs = new Vector();

          // Words are collected until the end of the line.
          while (eIn.nextToken() != StreamTokenizer.TT_EOL)
          {
            // the end of input ends the shell
            if (eIn.ttype == StreamTokenizer.TT_EOF)
            {
              // At the end of input, an empty line becomes "exit". Words read before it run first,
              // and the next pass finds the end of input at once and exits.
              if (vArgs.isEmpty()) vArgs.add("exit");
              break;
            }
            vArgs.add(eIn.sval);
          }

          Object[] oArray = vArgs.toArray();
          shellargs = new String[vArgs.size()];
          System.arraycopy(oArray, 0, shellargs, 0, vArgs.size());

        }

        //
        // Enter the command-shell
        //
        shellargs = processShellArguments(shellargs);

        // Quoted words were rejoined just above, with an unbalanced quote throwing to the catch at
        // the end of the loop; a blank line does nothing except print the prompt again.
        if (shellargs.length < 1) ;
        else if (shellargs[0].equals("exit"))
        {
          shellexit = true;
        }
        else if (shellargs[0].equals("ls"))
        {
          // Plain "ls" lists the current mode; with a path it visits the target, lists it and
          // returns.
          if (shellargs.length < 2)
            lsCommand(shellargs);
          else
          {
            //
            // Process and use "ls" with "cd"
            //
            String savedPWD = pwdCommand();
            // The walk enters every path component except the last, which is tried separately so
            // that a word that is not a directory can serve as a filter.
            String[] cmdLine = new String[2];

            // Need to change to the tree path indicated by shellargs[1]
            cmdArgs = new StringTokenizer(shellargs[1], "/");
            int tSize = cmdArgs.countTokens();
            cmdLine[0] = "cd";

            // A leading "/" starts the walk at the root.
            if (shellargs[1].charAt(0) == '/')
            {
              // Switch to root
              cmdLine[1] = "/";
              cdCommand(cmdLine);
            }

            for (int i=0; i<tSize-1; i++)
            {
              // Need to use last token after exit "for" loop
              cmdLine[1] = (String)cmdArgs.nextElement();
              cdCommand(cmdLine);
            }
            cmdLine[1] = (String)cmdArgs.nextElement();
            // If the last component cannot be entered, ls runs with it as a filter in the parent.
            // For example, in /realms/r1/users, "ls jo*" fails to cd into a user named "jo*", so
            // lsCommand gets {"ls","jo*"} and runs -listusers r1 jo*.
            try
            {
              cdCommand(cmdLine);
              cmdLine = new String[1];
              cmdLine[0] = "ls";
            }
            catch (Exception anyErr)
            {
              cmdLine[0] = "ls";
            }
            lsCommand(cmdLine);

            // Switch back to saved position
            cmdArgs = new StringTokenizer(savedPWD, "/");
            tSize = cmdArgs.countTokens();
            cmdLine = new String[2];
            cmdLine[0] = "cd";

            if (savedPWD.charAt(0)=='/')
            {
              // Switch to root
              cmdLine[1] = "/";
              cdCommand(cmdLine);
            }

            for (int i=0; i<tSize; i++)
            {
              cmdLine[1] = (String)cmdArgs.nextElement();
              cdCommand(cmdLine);
            }
          }
        }
        else if (shellargs[0].equals("cd"))
        {
          // Words are rejoined with single spaces so that names containing spaces work, and the
          // path is walked one component at a time. Any failure replays the saved path before the
          // error is rethrown, leaving the position as it was.
          if (shellargs.length >= 2)
          {
            //
            // Rejoin the remaining arguments, so that names containing
            // spaces stay whole.
            //
            String savedPWD = pwdCommand();
            String[] cmdLine = new String[2];
            String aCommand = shellargs[1];
            int j = 2;
            for (; j < shellargs.length; j++)
            {
              aCommand = aCommand + " " + shellargs[j];
            }

            cmdArgs = new StringTokenizer(aCommand, "/");
            cmdLine[0] = "cd";

            try
            {
              // A leading "/" starts the walk at the root.
              if (aCommand.charAt(0) == '/')
              {
                // Switch to root
                cmdLine[1] = "/";
                cdCommand(cmdLine);
              }

              while (cmdArgs.hasMoreElements())
              {
                cmdLine[1] = (String)cmdArgs.nextElement();

                cdCommand(cmdLine);
              }
            }
            catch (Exception anyErr)
            {
              // Switch back to saved position
              cmdArgs = new StringTokenizer(savedPWD, "/");
              int tSize = cmdArgs.countTokens();
              String[] cmdLine2 = new String[2];
              cmdLine2[0] = "cd";

              if (savedPWD.charAt(0) == '/')
              {
                // Switch to root
                cmdLine2[1] = "/";
                cdCommand(cmdLine2);
              }

              for (int i=0; i<tSize; i++)
              {
                cmdLine2[1] = (String)cmdArgs.nextElement();
                cdCommand(cmdLine2);
              }

              if (_debug)
                anyErr.printStackTrace();

              throw new Exception (anyErr.getMessage());
            }
          }
        }
        else if (shellargs[0].equals("rm"))
        {
          // With a "/" in the first word, rm walks to the parent as ls does, removes the last
          // component there and returns; otherwise it runs in place. Words after the first are
          // passed on unchanged.
          if (shellargs.length >= 2)
          {
            //
            // Process and use "rm" with "cd"
            //
            int pathExists = 0;
            for (int k=0; k<shellargs[1].length(); k++)
            {
              if (shellargs[1].charAt(k)=='/')
              {
                pathExists = 1;
                break;
              }
            }

            if (pathExists == 1)
            {
              String savedPWD = pwdCommand();
              String[] cmdLine = new String[2];

              //
              // Need to change to the tree path indicated by shellargs[1]
              //
              cmdArgs = new StringTokenizer(shellargs[1], "/");
              int tSize = cmdArgs.countTokens();
              cmdLine[0] = "cd";

              if (shellargs[1].charAt(0) == '/')
              {
                // Switch to root
                cmdLine[1] = "/";
                cdCommand(cmdLine);
              }

              for (int i=0; i<tSize-1; i++)
              {
                // Need to use last token after exit "for" loop
                cmdLine[1] = (String)cmdArgs.nextElement();
                cdCommand(cmdLine);
              }
              shellargs[1] = (String)cmdArgs.nextElement();
              rmCommand(shellargs);

              // Switch back to saved position
              cmdArgs = new StringTokenizer(savedPWD, "/");
              tSize = cmdArgs.countTokens();
              cmdLine = new String[2];
              cmdLine[0] = "cd";

              if (savedPWD.charAt(0)=='/')
              {
                // Switch to root
                cmdLine[1] = "/";
                cdCommand(cmdLine);
              }
              for (int i=0; i<tSize; i++)
              {
                cmdLine[1] = (String)cmdArgs.nextElement();
                cdCommand(cmdLine);
              }
            }
            else
            {
              //
              // Execute rm command
              //
              rmCommand(shellargs);
            }
          }
        }
        else if (shellargs[0].equals("mkdir")
                 || shellargs[0].equals("mk")  || shellargs[0].equals("add"))
        {
          // mkdir, mk and add share path handling identical to rm's, with mkdirCommand doing the
          // work.
          if (shellargs.length >= 2)
          {
            //
            // Check for "/" in path
            //
            int pathExists = 0;
            for (int k=0; k<shellargs[1].length(); k++)
            {
              if (shellargs[1].charAt(k)=='/')
              {
                pathExists = 1;
                break;
              }
            }

            if (pathExists == 1)
            {
              String savedPWD = pwdCommand();
              String[] cmdLine = new String[2];

              //
              // Need to change to the tree path indicated by shellargs[1]
              //
              cmdArgs = new StringTokenizer(shellargs[1], "/");
              int tSize = cmdArgs.countTokens();
              cmdLine[0] = "cd";

              if (shellargs[1].charAt(0) == '/')
              {
                // Switch to root
                cmdLine[1] = "/";
                cdCommand(cmdLine);
              }

              for (int i=0; i<tSize-1; i++)
              {
                // Need to use last token after exit "for" loop
                cmdLine[1] = (String)cmdArgs.nextElement();
                cdCommand(cmdLine);
              }
              shellargs[1] = (String)cmdArgs.nextElement();
              mkdirCommand(shellargs);

              // Switch back to saved position
              cmdArgs = new StringTokenizer(savedPWD, "/");
              tSize = cmdArgs.countTokens();
              cmdLine = new String[2];
              cmdLine[0] = "cd";

              if (savedPWD.charAt(0)=='/')
              {
                // Switch to root
                cmdLine[1] = "/";
                cdCommand(cmdLine);
              }
              for (int i=0; i<tSize; i++)
              {
                cmdLine[1] = (String)cmdArgs.nextElement();
                cdCommand(cmdLine);
              }
            }
            else
            {
              //
              // Execute mkdir command
              //
              mkdirCommand(shellargs);
            }
          }
        }
        else if (shellargs[0].equals("set"))
        {
          if (shellargs.length >= 2)
          {
            // set needs a word after it; setCommand checks the rest.
            setCommand(shellargs);
          }
        }
        else if (shellargs[0].equals("checkpasswd"))
        {
          // Inside a realm, "checkpasswd <user>" reports whether a password exists and
          // "checkpasswd <user> -pw <password>" verifies it; other shapes go to -checkpasswd with
          // the words as typed.
          if (!((String)_shellPWD[REALM].elementAt(1)).equals("") && shellargs.length == 2)
          {
             checkPwd((String)_shellPWD[REALM].elementAt(1), shellargs[1]);

          }
          else if (!((String)_shellPWD[REALM].elementAt(1)).equals("") && shellargs.length == 4)
          {
            boolean tMatch = verifyPwd(shellargs[1],
                                       (String)_shellPWD[REALM].elementAt(1),
                                       shellargs[3]);
            if (tMatch)
              display(_errMsg.getString("Successful verification of user/password pair."));
            else
              display(_errMsg.getString("Unsuccessful verification of user/password pair."));
          }
          else
          {
            //
            // Otherwise hand the command to the command-line handler
            //
            shellargs[0] = "-" + shellargs[0];
            processArgs(shellargs);
          }
        }
        else if (shellargs[0].equals("setpasswd"))
        {
          // Four words inside a realm take the in-realm form; anything else goes to -setpasswd
          // with the words as typed.
          if (!((String)_shellPWD[REALM].elementAt(1)).equals("") && shellargs.length == 4)
          {
            setPasswd(shellargs[1],
                      (String)_shellPWD[REALM].elementAt(1),
                      shellargs[2], shellargs[3]);
          }
          else
          {
            //
            // Otherwise hand the command to the command-line handler
            //
            shellargs[0] = "-" + shellargs[0];
            processArgs(shellargs);
          }
        }
        else if (shellargs[0].equals("refresh"))
        {
          // Reloads the configuration and managers; the cached realm, user and role objects in
          // _shellState are kept.
          refresh();
        }
        else if (shellargs[0].equals("pwd"))
        {
          display(pwdCommand());
        }
        else if (shellargs[0].equals("clear"))
        {
          // Clears the screen by printing 80 blank lines.
          for (int i=0; i<80; i++)
            display("");
        }
        else if (shellargs[0].equals("man"))
        {
          if (shellargs.length > 1)
            usage(shellargs[1]);
          else
            display(_errMsg.getString("Invalid input arguments."));
        }
        else if (shellargs[0].equals("help"))
        {
          shellusage();
        }
        else
        {
          //
          // Process command arguments
          //
          if (shellargs[0].charAt(0) != '-')
            shellargs[0] = "-" + shellargs[0];

          // Any other word runs as a command-line command, with a leading "-" added when missing,
          // so "listrealms r1" runs "-listrealms r1".
          processArgs(shellargs);
        }
        // The prompt shows the current realm name, which is empty outside a realm.
        System.out.print("JAZN:" + _shellPWD[REALM].elementAt(1) + "> ");
      }
      catch (UnsupportedOperationException anyErr)
      {
        display(_errMsg.getString("The operation is unsupported."));
        System.out.print("JAZN:" + _shellPWD[REALM].elementAt(1) + "> ");
      }
      catch (Exception anyErr)
      {
        display(anyErr.getMessage());
        if (_debug)
          anyErr.printStackTrace();
        System.out.print("JAZN:" + _shellPWD[REALM].elementAt(1) + "> ");
      }
    }
    display("\n");
  } // Up to 3 levels of the shell will have valid state


    /**
     * Lists the current mode. Structural levels print fixed subdirectory names, and leaf levels
     * make a processArgs call built from the names in _shellPWD; /realms/r1/users/jdoe/roles runs
     * -listroles r1 jdoe. An optional second word is a filter where the mode supports one and must
     * name a subdirectory elsewhere.
     */
    private static void lsCommand(String[] args) throws Exception
    {
        String[] tmpArgs;

        switch(_shellDirType) {
        case(ROOT):
            // Signature is: ls [realms|policy]
            if((args.length != 1) && (!args[1].equals("realms")) && (!args[1].equals("policy"))) {
                throw new Exception(args[1]+": "+_errMsg.getString("No such element or directory."));
            }

            // The optional word must name a subdirectory, but the output is the same either way;
            // loginmodules is left out for LDAP providers.
            if(_providertype.equalsIgnoreCase("LDAP"))
            {
                display("realms       policy ");
            }
            else
            {
                display("realms       policy      loginmodules ");
            }
            break;
        case(REALM):
            if((args.length != 1) && (!args[1].equals("users")) && (!args[1].equals("roles"))) {
                throw new Exception(args[1]+": "+_errMsg.getString("No such element or directory."));
            }
            display("users        roles");
            break;
        case(USERS): // realms/<realm>/users
            // "ls" gives {-listusers, realm} and "ls jo*" gives {-listusers, realm, jo*}, which is
            // one slot more than the shell words.
            tmpArgs = new String[args.length + 1];
            tmpArgs[0] = "-listusers";
            tmpArgs[1] = (String)_shellPWD[REALM].elementAt(1);
            if(tmpArgs.length > 2) {
                tmpArgs[2] = args[1];
            }
            processArgs(tmpArgs);
            break;
        case(ROLES): // realms/<realm>/roles
            // A filter becomes the "-*" pattern form of -listroles.
            if(args.length == 2) {
                tmpArgs = new String[4];
            } else {
                tmpArgs = new String[2]; // real size will be 2 w/o 'grep', 4 with.
            }
            tmpArgs[0] = "-listroles";
            tmpArgs[1] = (String)_shellPWD[REALM].elementAt(1); // realm
            if(args.length == 2) {
                tmpArgs[2] = "-*"; tmpArgs[3] = args[1]; // grep pattern
            }
            processArgs(tmpArgs);
            break;
        case(USER): // realms/<realm>/users/<username>
            if((args.length != 1) && (!args[1].equals("roles")) && (!args[1].equals("permissions"))) {
                throw new Exception(args[1]+": "+_errMsg.getString("No such element or directory."));
            }
            display("roles        permissions");
            break;
        case(ROLE): // realms/<realm>/roles/<role>
            if((args.length != 1) && (!args[1].equals("users")) && (!args[1].equals("roles")) && (!args[1].equals("permissions"))) {
                throw new Exception(args[1]+": "+_errMsg.getString("No such element or directory."));
            }
            display("users        roles        permissions");
            break;
        case(USERROLES): // realms/<realm>/users/<username>/roles
            // -listroles <realm> <user>, plus "-*" and the filter when one is given.
            if(args.length == 2) {
                tmpArgs = new String[5];
            } else {
                tmpArgs = new String[3]; // real size will be 3 w/o 'grep', 5 with.
            }
            tmpArgs[0] = "-listroles";
            tmpArgs[1] = (String)_shellPWD[REALM].elementAt(1); // realm
            tmpArgs[2] = (String)_shellPWD[USER].elementAt(1); // user
            
            if(args.length == 2) {
                tmpArgs[3] = "-*"; tmpArgs[4] = args[1]; // grep pattern
            }
            processArgs(tmpArgs);


            break;
        case(USERPERMS): // realms/<realm>/users/<username>/perms
            // Any filter word is ignored here.
            tmpArgs = new String[4];
            tmpArgs[0] = "-listperms";
            tmpArgs[1] = (String)_shellPWD[REALM].elementAt(1);
            tmpArgs[2] = "-user";
            tmpArgs[3] = (String)_shellPWD[USER].elementAt(1);
            processArgs(tmpArgs);


            break;
        case(ROLEROLES): // realms/<realm>/roles/<role>/roles
            // -listroles <realm> -role <role>, plus "-*" and the filter when one is given.
            if(args.length == 2) {
                tmpArgs = new String[6];
            } else {
                tmpArgs = new String[4]; // real size will be 4 w/o 'grep'
            }
            tmpArgs[0] = "-listroles";
            tmpArgs[1] = (String)_shellPWD[REALM].elementAt(1); // realm
            tmpArgs[2] = "-role";
            tmpArgs[3] = (String)_shellPWD[ROLE].elementAt(1); // role

            if(args.length == 2) {
                tmpArgs[4] = "-*"; tmpArgs[5] = args[1]; // grep pattern
            }
            processArgs(tmpArgs);
            break;
        case(ROLEPERMS): // realms/<realm>/roles/<role>/perms
            tmpArgs = new String[4];
            tmpArgs[0] = "-listperms";
            tmpArgs[1] = (String)_shellPWD[REALM].elementAt(1); // realm
            tmpArgs[2] = "-role";
            tmpArgs[3] = (String)_shellPWD[ROLE].elementAt(1); // role
            processArgs(tmpArgs);
            break;
        case(ROLEUSERS): // realms/<realm>/roles/<role>/users
            // -listusers <realm> -role <role>, with the filter as a fifth word.
            if(args.length == 2) {
                tmpArgs = new String[5];
            } else {
                tmpArgs = new String[4];
            }
            tmpArgs[0] = "-listusers";
            tmpArgs[1] = (String)_shellPWD[REALM].elementAt(1); // realm
            tmpArgs[2] = "-role";
            tmpArgs[3] = (String)_shellPWD[ROLE].elementAt(1); // role

            if(args.length == 2) {
                tmpArgs[4] = args[1]; // grep pattern
            }
            processArgs(tmpArgs);
            break;
        case(REALMS): // realms
            // -listrealms, with the filter when one is given.
            tmpArgs = new String[args.length];
            tmpArgs[0] = "-listrealms";
            if(tmpArgs.length > 1) {
                tmpArgs[1] = args[1];
            }
            processArgs(tmpArgs);
            break;
        case(POLICY): // policy
            if((args.length != 1) && (!args[1].equals("principal-classes")) && (!args[1].equals("permission-classes"))) {
                throw new Exception(args[1]+": "+_errMsg.getString("No such element or directory."));
            }

            // What is printed depends on which of the two class managers refresh managed to
            // obtain.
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
        case(POLPERMS): // permission-classes
            tmpArgs = new String[1];
            tmpArgs[0] = "-listperms";
            processArgs(tmpArgs);
            break;
        case(POLPRNCPLS): // principal-classes
            tmpArgs = new String[1];
            tmpArgs[0] = "-listprncpls";
            processArgs(tmpArgs);
            break;
        case(POLPERM): // permission-classes/PermissionClassName
            tmpArgs = new String[2];
            tmpArgs[0] = "-listperm";
            tmpArgs[1] = (String)_shellPWD[POLPERM].elementAt(1);
            processArgs(tmpArgs);
            break;
        case(POLPRNCPL): // principal-classes/PrincipalClassName
            tmpArgs = new String[2];
            tmpArgs[0] = "-listprncpl";
            tmpArgs[1] = (String)_shellPWD[POLPRNCPL].elementAt(1);
            processArgs(tmpArgs);


            break;
        case(LOGINMODS): // loginmodules

            // Application names, filtered only when the word contains "*"; a plain name gets
            // "Application name not found.".
            if(args.length == 1) {
                display(getMatches("*", JAZNConfig.getJAZNConfig().getLoginModuleManager().getApplicationNames())); // ls loginmodules
            } else if(args.length > 1 && args[1].indexOf("*") != -1) {
                display(getMatches(args[1], JAZNConfig.getJAZNConfig().getLoginModuleManager().getApplicationNames()));
            } else {
                display(args[1]+": "+_errMsg.getString("Application name not found."));
            }


            break;
        case(LOGMODAPP): // loginmodules/ApplicationName
            // cd records the application name on entry, so an empty one here is reported as an
            // internal error.
            if(_shellPWD[LOGMODAPP].elementAt(1).equals("")) {
                throw new Exception(_errMsg.getString("A JAZN internal error has occurred."));
            }

            // -listloginmodules <application> [filter].
            if(args.length == 1) {
                tmpArgs = new String[2];
                tmpArgs[0] = "-listloginmodules";

                tmpArgs[1] = (String)_shellPWD[LOGMODAPP].elementAt(1);
                processArgs(tmpArgs);
            } else {
                tmpArgs = new String[3];
                tmpArgs[0] = "-listloginmodules";
                tmpArgs[1] = (String)_shellPWD[LOGMODAPP].elementAt(1);
                tmpArgs[2] = args[1];
                processArgs(tmpArgs);
            }
            break;
        case(APPLOGMOD): // loginmodules/ApplicationName/LoginModuleFullClassName


            if(_shellPWD[LOGMODAPP].elementAt(1).equals("")) {
                throw new Exception(_errMsg.getString("A JAZN internal error has occurred."));
            }
            if(_shellPWD[APPLOGMOD].elementAt(1).equals("")) {
                throw new Exception(_errMsg.getString("A JAZN internal error has occurred."));
            }

            // Shows the module's class and control flag, with its options shown as the
            // subdirectory "options/".
            if(args.length != 1) {
                display(args[1]+": "+_errMsg.getString("No such element or directory."));
            } else {
                String appname = (String)_shellPWD[LOGMODAPP].elementAt(1);
                String classname = (String)_shellPWD[APPLOGMOD].elementAt(1);
                //Get the loginmodule from JAAS

                AppConfigurationEntry lme = 
                        JAZNConfig.getJAZNConfig().getLoginModuleManager().getAppConfigurationEntry(appname,classname);
                if (lme == null)
                    throw new Exception(_errMsg.getString("The specified loginmodule does not exist."));

                String output = "\n" + "application:" + "\n" + appname + "\n\n";                                                                    
                output += "class:" + "\n" + lme.getLoginModuleName() + "\n\n";

                String ctlflg = Misc.getCtlFlg(lme.getControlFlag());                                                                     
                output += "control_flag:" + "\n" + ctlflg + "\n\n";  
                output += "options" + "/" + "\n";  

                display(output);
            }
            break;
        case(LOGMODOPT): // loginmodules/ApplicationName/LoginModuleFullClassName/options

            if(_shellPWD[LOGMODAPP].elementAt(1).equals("")) {
                throw new Exception(_errMsg.getString("A JAZN internal error has occurred."));
            }
            if(_shellPWD[APPLOGMOD].elementAt(1).equals("")) {
                throw new Exception(_errMsg.getString("A JAZN internal error has occurred."));
            }
            // Prints every option of the current module as name=value lines.
            if(args.length != 1) {
                display(args[1]+": "+_errMsg.getString("No such element or directory."));
                break;
            }


            String app_name = (String)_shellPWD[LOGMODAPP].elementAt(1);
            String class_name = (String)_shellPWD[APPLOGMOD].elementAt(1);
            //Get the loginmodules from JAAS

            AppConfigurationEntry l_entry = 
                    JAZNConfig.getJAZNConfig().getLoginModuleManager().getAppConfigurationEntry(app_name,class_name);
            if (l_entry == null)
                throw new Exception(_errMsg.getString("The specified loginmodule does not exist."));

            String output = "";

            Map map = l_entry.getOptions();

            if (!map.isEmpty()) {
                // Option keys are treated as strings; the unchecked cast relies on that.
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
     * Moves one level. "/" resets to the root and clears every cached name and object, "." does
     * nothing, ".." clears the current level's name and moves to its parent, and any other word
     * must name a subdirectory or an existing object of the current mode. A failed lookup throws
     * and leaves the mode unchanged.
     */
    private static void cdCommand(String[] args) throws Exception
    {

        if(args[1].equals("/")) { // reset to top level
            _shellPWD[REALM].setElementAt("", 1);
            _shellState.set(0, null);
            _shellPWD[USER].setElementAt("", 1);
            _shellState.set(1, null);
            _shellPWD[ROLE].setElementAt("", 1);
            _shellState.set(2, null);
            _shellDirType = ROOT;
        } else if(args[1].equals(".")) { // do nothing
        } else if(args[1].equals("..")) { // one up 
            // Only the current level's name is cleared; higher levels keep theirs, so pwd at the
            // parent still shows them.
            _shellPWD[_shellDirType].setElementAt("", 1); // moving up a directory removes any existing filename
            _shellDirType = ((Integer)_shellPWD[_shellDirType].elementAt(0)).intValue(); // move up one dir
        } else {
            switch(_shellDirType) {
            case(ROOT):
                if(args[1].equals("realms")) {
                    _shellDirType = REALMS;
                } else if(args[1].equals("policy")) {
                    _shellDirType = POLICY;
                } else if(args[1].equals("loginmodules") && !(_providertype.equalsIgnoreCase("LDAP"))) {
                    _shellDirType = LOGINMODS;
                } else {
                    throw new Exception(args[1]+": "+_errMsg.getString("No such element or directory."));
                }
                break;
            case(REALM):
                if(args[1].equals("users")) {
                    _shellDirType = USERS;
                } else if(args[1].equals("roles")) {
                    _shellDirType = ROLES;
                } else {
                    throw new Exception(args[1]+": "+_errMsg.getString("No such element or directory."));
                }
                break;
            case(USERS):
                // Is the user real in the realm?
                _shellState.set(1, ((Realm)_shellState.get(0)).getUserManager().getUser(args[1])); // null if no such user
                // The Realm cached in slot 0 when the realm was entered serves the lookup, and the
                // result, possibly null, replaces slot 1 before this check.
                if(_shellState.get(1) != null) {
                    _shellPWD[USER].setElementAt(args[1], 1);
                    _shellDirType = USER;
                } else {
                    throw new Exception(_errMsg.getString("The specified user does not exist in the system."));
                }
                break;
            case(ROLES):
                _shellState.set(2, ((Realm)_shellState.get(0)).getRoleManager().getRole(args[1])); // null if no such role
                if(_shellState.get(2) != null) {
                    _shellPWD[ROLE].setElementAt(args[1], 1);
                    _shellDirType = ROLE;
                } else {
                    throw new Exception(_errMsg.getString("The specified role does not exist in the realm."));
                }
                break;
            case(USER):
                if(args[1].equals("roles")) {
                    _shellDirType = USERROLES;
                } else if(args[1].equals("permissions")) {
                    _shellDirType = USERPERMS;
                } else {
                    throw new Exception(args[1]+": "+_errMsg.getString("No such element or directory."));
                }
                break;
            case(ROLE):
                if(args[1].equals("roles")) {
                    _shellDirType = ROLEROLES;
                } else if(args[1].equals("users")) {
                    _shellDirType = ROLEUSERS;
                } else if(args[1].equals("permissions")) {
                    _shellDirType = ROLEPERMS;
                } else {
                    throw new Exception(args[1]+": "+_errMsg.getString("No such element or directory."));
                }
                break;
            case(USERROLES):
                _shellState.set(2, ((Realm)_shellState.get(0)).getRoleManager().getRole(args[1])); // null for no such role
                if(_shellState.get(2) != null) {
                    // Entering a role from a user's role list switches to the role's own branch of
                    // the same realm: /realms/r1/users/jdoe/roles followed by "admin" gives
                    // /realms/r1/roles/admin, and the user is forgotten.
                    _shellPWD[USER].setElementAt("", 1); // cd'ing to roles resets the user
                    _shellState.set(1, null);
                    _shellPWD[ROLE].setElementAt(args[1], 1);
                    _shellDirType = ROLE;
                } else {
                    throw new Exception(_errMsg.getString("The specified role does not exist in the realm."));
                }
                break;
            case(USERPERMS):
            case(ROLEPERMS):
                // Permission lists have no subdirectories, so the message is shown and the mode
                // stays.
                display(_errMsg.getString("The operation is unsupported."));
                break;
            case(ROLEROLES):
                _shellState.set(2, ((Realm)_shellState.get(0)).getRoleManager().getRole(args[1])); // null for no such role
                if(_shellState.get(2) != null) {
                    _shellPWD[ROLE].setElementAt(args[1], 1);
                    _shellDirType = ROLE;
                } else {
                    throw new Exception(_errMsg.getString("The specified role does not exist in the realm."));
                }
                break;
            case(ROLEUSERS):
                // Is the user real in the realm?
                _shellState.set(1, ((Realm)_shellState.get(0)).getUserManager().getUser(args[1])); // null if no such user
                if(_shellState.get(1) != null) {
                    // The reverse jump: a user picked from a role's user list moves to
                    // /realms/<realm>/users/<user>, and the role is forgotten.
                    _shellPWD[ROLE].setElementAt("", 1); // cd'ing to users resets the role
                    _shellState.set(2, null);
                    _shellPWD[USER].setElementAt(args[1], 1);
                    _shellDirType = USER;
                } else {
                    throw new Exception(_errMsg.getString("The specified user does not exist in the system."));
                }
                break;
            case(REALMS):
                // getRealm throws for an unknown name, with the same message as the else branch.
                _shellState.set(0, getRealm(args[1])); // null for no such realm
                if(_shellState.get(0) != null) {
                    _shellPWD[REALM].setElementAt(args[1], 1);
                    _shellDirType = REALM;
                } else {
                    throw new Exception(_errMsg.getString("The specified realm does not exist in the system."));
                }
                break;
            case(POLICY): 
                if(args[1].equals("principal-classes")) {
                    _shellDirType = POLPRNCPLS;
                } else if(args[1].equals("permission-classes")) {
                    _shellDirType = POLPERMS;
                } else {
                    throw new Exception(args[1]+": "+_errMsg.getString("No such element or directory."));
                }
                break;
            case(POLPERMS): // permission-classes
                // Quotes are stripped from permission class names, and listPerms throws for LDAP
                // providers. A missing class is only displayed, not thrown, so a path walk in
                // shell carries on.
                String permName = removeQuotes(args[1]);
                if(listPerms().contains(permName)) {
                    _shellPWD[POLPERM].setElementAt(permName, 1);
                    _shellDirType = POLPERM;
                } else {
                    display(_errMsg.getString("Permission class not found."));
                }
                break;
            case(POLPRNCPLS): // principal-classes
                String prncplName = removeQuotes(args[1]);
                // Principal classes are handled like permission classes, including the displayed
                // rather than thrown miss.
                if(listPrincipals().contains(prncplName)) {
                    _shellPWD[POLPRNCPL].setElementAt(prncplName, 1);
                    _shellDirType = POLPRNCPL;
                } else {
                    display(_errMsg.getString("Principal class not found."));
                }
                break;
            case(LOGINMODS): // loginmodules
                String appName = args[1];
                // An application name must exist in the login module manager.
                if(JAZNConfig.getJAZNConfig().getLoginModuleManager().getApplicationNames().contains(appName)) {
                    _shellPWD[LOGMODAPP].setElementAt(appName, 1);
                    _shellDirType = LOGMODAPP;
                } else {
                    throw new Exception(_errMsg.getString("Application name not found."));
                }
                break;
            case(LOGMODAPP): // loginmodules/ApplicationName
                String className = args[1];
                if(_shellPWD[LOGMODAPP].elementAt(1).equals("")) {
                    throw new Exception(_errMsg.getString("A JAZN internal error has occurred."));
                }
                // The class must have an entry under the current application.
                if(JAZNConfig.getJAZNConfig().getLoginModuleManager().getAppConfigurationEntry((String)_shellPWD[LOGMODAPP].elementAt(1),className) != null) {
                    _shellPWD[APPLOGMOD].setElementAt(className, 1);
                    _shellDirType = APPLOGMOD;
                } else {
                    throw new Exception(_errMsg.getString("Loginmodule class not found."));
                }
                break;
            case(APPLOGMOD): // loginmodules/ApplicationName/LoginModuleFullClassName
                String optsName = args[1];
                if(_shellPWD[LOGMODAPP].elementAt(1).equals("")) {
                    throw new Exception(_errMsg.getString("A JAZN internal error has occurred."));
                }
                if(_shellPWD[APPLOGMOD].elementAt(1).equals("")) {
                    throw new Exception(_errMsg.getString("A JAZN internal error has occurred."));
                }
                // A module's only subdirectory is "options".
                if(optsName.equals("options")) {
                    _shellPWD[LOGMODOPT].setElementAt(optsName, 1);
                    _shellDirType = LOGMODOPT;
                } else {
                    throw new Exception(args[0] + ": " + _errMsg.getString("No such element or directory."));
                }
                break;
            case(LOGMODOPT): // loginmodules/ApplicationName/LoginModuleFullClassName/options
                 
                throw new Exception(args[0] + ": " + _errMsg.getString("No such element or directory."));
            default:
                throw new Exception("cd" + ": " + _errMsg.getString("A JAZN internal error has occurred."));
            }
        }
    }


    /**
     * Maps rm at the current level to a -rem or -revoke command through processArgs, or changes
     * login module data directly; structural levels refuse it. The word after rm is usually a name
     * pattern.
     */
    private static void rmCommand(String[] arg) throws Exception {
        if (arg.length < 2) {
            throw new Exception(("rm: " + _errMsg.getString("Invalid input arguments.")));
        }
        String[] procArgs;
        switch (_shellDirType) {
        case ROOT:
        case REALM:
        case USER:
        case ROLE:
        case POLICY:
            throw new Exception(("rm: " + _errMsg.getString("No such element or directory.")));

        case USERS:
            if (_shellPWD[REALM].elementAt(1).equals("")) {
                throw new Exception(_errMsg.getString("A JAZN internal error has occurred."));
            }
            // -remuser <realm> <pattern>.
            procArgs = new String[3];
            procArgs[0] = "-remuser";
            procArgs[1] = (String)_shellPWD[REALM].elementAt(1);
            procArgs[2] = arg[1];
            processArgs(procArgs);
            break;

        case ROLES:
            if (_shellPWD[REALM].elementAt(1).equals("")) {
                throw new Exception(_errMsg.getString("A JAZN internal error has occurred."));
            }
            procArgs = new String[3];
            procArgs[0] = "-remrole";
            procArgs[1] = (String)_shellPWD[REALM].elementAt(1);
            procArgs[2] = arg[1];
            processArgs(procArgs);
            break;

        case USERROLES:
            if (_shellPWD[USER].elementAt(1).equals("")) {
                throw new Exception(_errMsg.getString("A JAZN internal error has occurred."));
            }
            if (_shellPWD[REALM].elementAt(1).equals("")) {
                throw new Exception(_errMsg.getString("A JAZN internal error has occurred."));
            }
            // -revokerole -* <pattern> <realm> <user>: revokes the matching roles from the current
            // user.
            procArgs = new String[5];
            procArgs[0] = "-revokerole";
            procArgs[1] = "-*";
            procArgs[2] = arg[1];
            procArgs[3] = (String)_shellPWD[REALM].elementAt(1);
            procArgs[4] = (String)_shellPWD[USER].elementAt(1);
            processArgs(procArgs);
            break;

        case USERPERMS:
            if (arg.length < 3) {
                throw new Exception(_errMsg.getString("A JAZN internal error has occurred."));
            }
            if (_shellPWD[USER].elementAt(1).equals("")) {
                throw new Exception(_errMsg.getString("A JAZN internal error has occurred."));
            }
            if (_shellPWD[REALM].elementAt(1).equals("")) {
                throw new Exception(_errMsg.getString("A JAZN internal error has occurred."));
            }
            // The words after rm follow the realm and the current user.
            procArgs = new String[2+arg.length];
            procArgs[0] = "-revokeperm";
            procArgs[1] = (String)_shellPWD[REALM].elementAt(1);
            procArgs[2] = (String)_shellPWD[USER].elementAt(1);
            for (int i=1; i<arg.length; i++) {
                procArgs[i+2] = arg[i];
            }
            processArgs(procArgs);
            break;

        case ROLEROLES:
            if (_shellPWD[ROLE].elementAt(1).equals("")) {
                throw new Exception(_errMsg.getString("A JAZN internal error has occurred."));
            }
            if (_shellPWD[REALM].elementAt(1).equals("")) {
                throw new Exception(_errMsg.getString("A JAZN internal error has occurred."));
            }
            // -revokerole -* <pattern> <realm> -role <role>: revokes the matching roles from the
            // current role.
            procArgs = new String[6];
            procArgs[0] = "-revokerole";
            procArgs[1] = "-*";
            procArgs[2] = arg[1];
            procArgs[3] = (String)_shellPWD[REALM].elementAt(1);
            procArgs[4] = "-role";
            procArgs[5] = (String)_shellPWD[ROLE].elementAt(1);
            processArgs(procArgs);
            break;

        case ROLEPERMS:
            if (_shellPWD[ROLE].elementAt(1).equals("")) {
                throw new Exception(_errMsg.getString("A JAZN internal error has occurred."));
            }
            if (_shellPWD[REALM].elementAt(1).equals("")) {
                throw new Exception(_errMsg.getString("A JAZN internal error has occurred."));
            }
            // -revokeperm <realm> -role <role>, followed by the permission class and its arguments
            // from the rm words.
            procArgs = new String[3+arg.length];
            procArgs[0] = "-revokeperm";
            procArgs[1] = (String)_shellPWD[REALM].elementAt(1);
            procArgs[2] = "-role";
            procArgs[3] = (String)_shellPWD[ROLE].elementAt(1);
            for (int i=1; i<arg.length; i++) {
                procArgs[i+3] = arg[i];
            }
            processArgs(procArgs);
            break;

        case ROLEUSERS:
            if (_shellPWD[ROLE].elementAt(1).equals("")) {
                throw new Exception(_errMsg.getString("A JAZN internal error has occurred."));
            }
            if (_shellPWD[REALM].elementAt(1).equals("")) {
                throw new Exception(_errMsg.getString("A JAZN internal error has occurred."));
            }
            // -revokerole <role> <realm> -* <pattern>: revokes the current role from the matching
            // users.
            procArgs = new String[5];
            procArgs[0] = "-revokerole";
            procArgs[1] = (String)_shellPWD[ROLE].elementAt(1);
            procArgs[2] = (String)_shellPWD[REALM].elementAt(1);
            procArgs[3] = "-*";
            procArgs[4] = arg[1];
            processArgs(procArgs);
            break;

        case REALMS:
            // -remrealm <pattern>.
            procArgs = new String[2];
            procArgs[0] = "-remrealm";
            procArgs[1] = arg[1];
            processArgs(procArgs);
            break;

        case POLPERMS:
        case POLPRNCPLS:
            display(_errMsg.getString("The operation is unsupported."));
            break;

        case APPLOGMOD:
            display(_errMsg.getString("The operation is not permitted."));
            break;

        case LOGINMODS:
            // Removes the whole application entry directly, not through processArgs.
            String appName = arg[1];
            if (JAZNConfig.getJAZNConfig().getLoginModuleManager().getApplicationNames().contains(appName)) {
                JAZNConfig.getJAZNConfig().getLoginModuleManager().removeApplication(appName);
            } else {
                display(arg[1] + ": " + _errMsg.getString("Application name not found."));
            }
            break;

        case LOGMODAPP:
            if (_shellPWD[LOGMODAPP].elementAt(1).equals("")) {
                throw new Exception(_errMsg.getString("A JAZN internal error has occurred."));
            }
            // -remloginmodule <application> <class-pattern>.
            procArgs = new String[3];
            procArgs[0] = "-remloginmodule";
            procArgs[1] = (String)_shellPWD[LOGMODAPP].elementAt(1);
            procArgs[2] = arg[1];
            processArgs(procArgs);
            break;

        case LOGMODOPT:
            // rm <option> takes exactly one name.
            if ((arg.length < 2) ||(arg.length > 2))
                throw new Exception(_errMsg.getString("Invalid input arguments."));
            if (_shellPWD[LOGMODAPP].elementAt(1).equals("")) {
                throw new Exception(_errMsg.getString("A JAZN internal error has occurred."));
            }
            if (_shellPWD[LOGMODOPT].elementAt(1).equals("")) {
                throw new Exception(_errMsg.getString("A JAZN internal error has occurred."));
            }
            String appname = (String)_shellPWD[LOGMODAPP].elementAt(1);
            String classname = (String)_shellPWD[APPLOGMOD].elementAt(1);
            String optionName = arg[1];
            AppConfigurationEntry aentry = JAZNConfig.getJAZNConfig().getLoginModuleManager().getAppConfigurationEntry(appname, classname);
            if (aentry == null) {
                throw new Exception(_errMsg.getString("The specified loginmodule does not exist."));
            }
            // The entry is saved with a copy of its options that lacks the named one; an absent
            // name, or no options at all, throws instead.
            Map<String,?> options = aentry.getOptions();
            Map<String,Object> newOptions = new HashMap<String,Object>();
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
                // Saved directly rather than through updateLoginModule, which would merge the
                // removed option back in from the stored entry; the control flag is kept as
                // stored.
                JAZNConfig.getJAZNConfig().getLoginModuleManager().updateAppConfigurationEntry(appname, classname, aentry.getControlFlag(), newOptions);
            } else {
                throw new Exception(_errMsg.getString("The specified option name does not exist."));
            }
            break;

        default:
            throw new Exception(("rm: " + _errMsg.getString("A JAZN internal error has occurred.")));
        }
    }


    /**
     * Builds the path from the mode and the names in _shellPWD; mode USERROLES with realm "r1" and
     * user "jdoe" gives /realms/r1/users/jdoe/roles. The shell replays this text through cd to
     * restore a position.
     */
    private static String pwdCommand() throws Exception {
        String dirname = null;
        // Construct the directory path based on the values within the shellPWD vector
        switch ( _shellDirType ) {
        case ROOT:
            dirname = "/";
            break;
        case REALMS:
            dirname = "/" + "realms";
            break;
        case REALM:
            dirname = "/" + "realms/" + _shellPWD[REALM].elementAt(1);
            break;
        case USERS:
            dirname = "/" + "realms/" + _shellPWD[REALM].elementAt(1) + "/" + "users";
            break;
        case ROLES:
            dirname = "/" + "realms/" + _shellPWD[REALM].elementAt(1) + "/" + "roles";
            break;
        case USER:
            dirname = "/" + "realms/" + _shellPWD[REALM].elementAt(1) + "/" + "users/"
                + _shellPWD[USER].elementAt(1);
            break;
        case ROLE:
            dirname = "/" + "realms/" + _shellPWD[REALM].elementAt(1) + "/" + "roles/"
                + _shellPWD[ROLE].elementAt(1);
            break;
        case USERROLES:
            dirname = "/" + "realms/" + _shellPWD[REALM].elementAt(1) + "/" + "users/"
                + _shellPWD[USER].elementAt(1) + "/roles";
            break;
        case USERPERMS:
            dirname = "/" + "realms/" + _shellPWD[REALM].elementAt(1) + "/" + "users/"
                + _shellPWD[USER].elementAt(1) + "/permissions";
            break;
        case ROLEROLES:
            dirname = "/" + "realms/" + _shellPWD[REALM].elementAt(1) + "/" + "roles/"
                + _shellPWD[ROLE].elementAt(1) + "/roles";
            break;
        case ROLEPERMS:
            dirname = "/" + "realms/" + _shellPWD[REALM].elementAt(1) + "/" + "roles/"
                + _shellPWD[ROLE].elementAt(1) + "/permissions";
            break;
        case ROLEUSERS:
            dirname = "/" + "realms/" + _shellPWD[REALM].elementAt(1) + "/" + "roles/"
                + _shellPWD[ROLE].elementAt(1) + "/users";
            break;
        case POLICY:
            dirname = "/" + "policy";
            break;
        case POLPERMS:
            dirname = "/" + "policy" + "/" + "permission-classes";
            break;
        case POLPRNCPLS:
            dirname = "/" + "policy" + "/" + "principal-classes";
            break;
        case POLPERM:
            dirname = "/" + "policy" + "/" + "permission-classes" + "/" + _shellPWD[POLPERM].elementAt(1);
            break;
        case POLPRNCPL:
            dirname = "/" + "policy" + "/" + "principal-classes" + "/" + _shellPWD[POLPRNCPL].elementAt(1);
            break;
        case LOGINMODS:
            dirname = "/" + "loginmodules";
            break;
        case LOGMODAPP:
            dirname = "/" + "loginmodules" + "/" + _shellPWD[LOGMODAPP].elementAt(1);
            break;
        case APPLOGMOD:
            dirname = "/" + "loginmodules" + "/" + _shellPWD[LOGMODAPP].elementAt(1) + "/" + _shellPWD[APPLOGMOD].elementAt(1);
            break;
        case LOGMODOPT:
            dirname = "/" + "loginmodules" + "/" + _shellPWD[LOGMODAPP].elementAt(1) + "/" + _shellPWD[APPLOGMOD].elementAt(1) + "/" + _shellPWD[LOGMODOPT].elementAt(1);
            break;
        default:
            throw new Exception(("pwd: " + _errMsg.getString("A JAZN internal error has occurred.")));
        }
        return dirname;
    }

    /**
     * Maps mkdir at the current level to -add or -grant commands through processArgs, or adds a
     * login module option directly; structural levels refuse it. Failures are displayed here
     * rather than thrown, so the path handling in shell still returns to the saved position.
     */
    private static void mkdirCommand(String[] arg) {
        try {
            if (arg.length < 2) {
                throw new Exception(_errMsg.getString("Invalid input arguments."));
            }
            String[] procArgs;
            switch (_shellDirType) {
            case ROOT:
            case USER:
            case ROLE:
            case POLICY:
            case POLPERMS:
            case POLPRNCPLS:
            case APPLOGMOD:
                throw new Exception((arg[0] + ": " + _errMsg.getString("The operation is not permitted.")));

            case USERS:
                if (arg.length != 3) {
                    throw new Exception(_errMsg.getString("Invalid input arguments."));
                }
                if (_shellPWD[REALM].elementAt(1).equals("")) {
                    throw new Exception(_errMsg.getString("A JAZN internal error has occurred."));
                }
                // mkdir <user> <password> becomes -adduser <realm> <user> <password>.
                procArgs = new String[4];
                procArgs[0] = "-adduser";
                procArgs[1] = (String)_shellPWD[REALM].elementAt(1);
                procArgs[2] = arg[1];
                procArgs[3] = arg[2];
                processArgs(procArgs);
                break;

            case ROLES:
                if (arg.length != 2) {
                    throw new Exception(_errMsg.getString("Invalid input arguments."));
                }
                if (_shellPWD[REALM].elementAt(1).equals("")) {
                    throw new Exception(_errMsg.getString("A JAZN internal error has occurred."));
                }
                // -addrole <realm> <role>.
                procArgs = new String[3];
                procArgs[0] = "-addrole";
                procArgs[1] = (String)_shellPWD[REALM].elementAt(1);
                procArgs[2] = arg[1];
                processArgs(procArgs);
                break;

            case USERROLES:
                if (arg.length != 2) {
                    throw new Exception(_errMsg.getString("Invalid input arguments."));
                }
                if (_shellPWD[USER].elementAt(1).equals("")) {
                    throw new Exception(_errMsg.getString("A JAZN internal error has occurred."));
                }
                if (_shellPWD[REALM].elementAt(1).equals("")) {
                    throw new Exception(_errMsg.getString("A JAZN internal error has occurred."));
                }
                // -grantrole <role> <realm> <user>: grants the named role to the current user.
                procArgs = new String[4];
                procArgs[0] = "-grantrole";
                procArgs[1] = arg[1];
                procArgs[2] = (String)_shellPWD[REALM].elementAt(1);
                procArgs[3] = (String)_shellPWD[USER].elementAt(1);
                processArgs(procArgs);
                break;

            case USERPERMS:
                if (arg.length < 3) {
                    throw new Exception(_errMsg.getString("Invalid input arguments."));
                }
                if (_shellPWD[USER].elementAt(1).equals("")) {
                    throw new Exception(_errMsg.getString("A JAZN internal error has occurred."));
                }
                if (_shellPWD[REALM].elementAt(1).equals("")) {
                    throw new Exception(_errMsg.getString("A JAZN internal error has occurred."));
                }
                // The words after mkdir follow the realm and the current user.
                procArgs = new String[2+arg.length];
                procArgs[0] = "-grantperm";
                procArgs[1] = (String)_shellPWD[REALM].elementAt(1);
                procArgs[2] = (String)_shellPWD[USER].elementAt(1);
                for (int i=1; i<arg.length; i++) {
                    procArgs[i+2] = arg[i];
                }
                processArgs(procArgs);
                break;

            case ROLEROLES:
                if (arg.length != 2) {
                    throw new Exception(_errMsg.getString("Invalid input arguments."));
                }
                if (_shellPWD[ROLE].elementAt(1).equals("")) {
                    throw new Exception(_errMsg.getString("A JAZN internal error has occurred."));
                }
                if (_shellPWD[REALM].elementAt(1).equals("")) {
                    throw new Exception(_errMsg.getString("A JAZN internal error has occurred."));
                }
                // -grantrole <role> <realm> -role <current>: the current role receives the named
                // role.
                procArgs = new String[5];
                procArgs[0] = "-grantrole";
                procArgs[1] = arg[1];
                procArgs[2] = (String)_shellPWD[REALM].elementAt(1);
                procArgs[3] = "-role";
                procArgs[4] = (String)_shellPWD[ROLE].elementAt(1);
                processArgs(procArgs);
                break;

            case ROLEPERMS:
                // Only send the args to processArgs if all the shell correlations are right,
                // otherwise throw an exception
                if (_shellPWD[ROLE].elementAt(1).equals("")) {
                    throw new Exception(_errMsg.getString("A JAZN internal error has occurred."));
                }
                if (_shellPWD[REALM].elementAt(1).equals("")) {
                    throw new Exception(_errMsg.getString("A JAZN internal error has occurred."));
                }
                // -grantperm <realm> -role <role>, followed by the permission class and its
                // arguments.
                procArgs = new String[3+arg.length];
                procArgs[0] = "-grantperm";
                procArgs[1] = (String)_shellPWD[REALM].elementAt(1);
                procArgs[2] = "-role";
                procArgs[3] = (String)_shellPWD[ROLE].elementAt(1);
                for (int i=1; i<arg.length; i++) {
                    procArgs[i+3] = arg[i];
                }
                processArgs(procArgs);
                break;

            case ROLEUSERS:
                if (arg.length != 2) {
                    throw new Exception(_errMsg.getString("Invalid input arguments."));
                }
                if (_shellPWD[ROLE].elementAt(1).equals("")) {
                    throw new Exception(_errMsg.getString("A JAZN internal error has occurred."));
                }
                if (_shellPWD[REALM].elementAt(1).equals("")) {
                    throw new Exception(_errMsg.getString("A JAZN internal error has occurred."));
                }
                // -grantrole <current role> <realm> <user>: the named user receives the current
                // role.
                procArgs = new String[4];
                procArgs[0] = "-grantrole";
                procArgs[1] = (String)_shellPWD[ROLE].elementAt(1);
                procArgs[2] = (String)_shellPWD[REALM].elementAt(1);
                procArgs[3] = arg[1];
                processArgs(procArgs);
                break;

            case REALMS:
                // All mkdir words after the command pass through to -addrealm unchanged.
                procArgs = new String[arg.length];
                procArgs[0] = "-addrealm";
                for (int i=1; i<arg.length; i++) {
                    procArgs[i] = arg[i];
                }
                processArgs(procArgs);
                break;

            case LOGINMODS:
                // create application name
                if (arg.length < 4)
                    throw new Exception(_errMsg.getString("Invalid input arguments."));
                // mkdir <application> <class> <flag> [options] becomes -addloginmodule with the
                // same words.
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

            case LOGMODAPP:
                // create loginmodule based on application name and loginmodule class
                if (arg.length < 3)
                    throw new Exception(_errMsg.getString("Invalid input arguments."));
                if (_shellPWD[LOGMODAPP].elementAt(1).equals("")) {
                    throw new Exception(_errMsg.getString("A JAZN internal error has occurred."));
                }
                // The current application is inserted before the class, so the array is one longer
                // than the shell words.
                procArgs = new String[arg.length+1];
                procArgs[0] = "-addloginmodule";
                procArgs[1] = (String)_shellPWD[LOGMODAPP].elementAt(1);
                procArgs[2] = arg[1];
                procArgs[3] = arg[2];
                for (int i=3; i<arg.length; i++) {
                    procArgs[i+1] = arg[i];
                }
                processArgs(procArgs);
                break;

            case LOGMODOPT:
                // create option based on loginmodule class and loginmodule name
                if ((arg.length < 2) ||(arg.length > 2))
                    throw new Exception(_errMsg.getString("Invalid input arguments."));
                if (_shellPWD[LOGMODAPP].elementAt(1).equals("")) {
                    throw new Exception(_errMsg.getString("A JAZN internal error has occurred."));
                }
                if (_shellPWD[LOGMODOPT].elementAt(1).equals("")) {
                    throw new Exception(_errMsg.getString("A JAZN internal error has occurred."));
                }
                // Requires name=value with both parts non-empty: "debug=true" gives name "debug"
                // and value "true", while "=x", "x=" and "x" are rejected.
                int index = arg[1].indexOf('=');
                if ((index == -1) || (index == 0) || (arg[1].length() == index + 1)) {
                    throw new Exception(_errMsg.getString("Invalid input arguments."));
                }
                String appname = (String)_shellPWD[LOGMODAPP].elementAt(1);
                String classname = (String)_shellPWD[APPLOGMOD].elementAt(1);
                String optionName = arg[1].substring(0,index);
                String optionValue = arg[1].substring(index+1);
                AppConfigurationEntry aentry = JAZNConfig.getJAZNConfig().getLoginModuleManager().getAppConfigurationEntry(appname, classname);
                if (aentry == null) {
                    throw new Exception(_errMsg.getString("The specified loginmodule does not exist."));
                }
                // A name already present is refused; set is the command that changes existing
                // options.
                Map<String,?> options = aentry.getOptions();
                if (!options.isEmpty()) {
                    for (String key:options.keySet()) {
                        if (key.equals(optionName)) {
                            throw new Exception(_errMsg.getString("The specified option name already exists for the loginmodule."));
                        }
                    }
                }
                Map<String,Object> newOptions = new HashMap<String,Object>();
                newOptions.put(optionName, optionValue);
                // updateLoginModule merges the new option into the stored ones, so the others
                // stay.
                updateLoginModule(appname, classname, aentry.getControlFlag(), newOptions);
                break;

            default:
                throw new Exception(("mkdir: " + _errMsg.getString("A JAZN internal error has occurred.")));
            }
        } catch (UnsupportedOperationException e) {
            display(_errMsg.getString("The operation is unsupported."));
        } catch (Exception e) {
            display(e.getMessage());
            if (_debug) e.printStackTrace();
        }
    }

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

			switch (_shellDirType) {
			case ROOT:
			case USERS:
			case ROLES:
			case USER:
			case ROLE:
			case USERROLES:
			case USERPERMS:
			case ROLEROLES:
			case ROLEPERMS:
			case ROLEUSERS:
			case REALMS:
			case POLICY:
			case POLPERMS:
			case POLPRNCPLS:
			case LOGINMODS:
			case LOGMODAPP:
				throw new Exception(cmd[0] + ": " + 
						_errMsg.getString("The operation is not permitted."));
				
			case APPLOGMOD:
				// set control_flag=<flag> or class=<name> of a login module
				if (cmd.length < 2 || cmd.length > 2)
				      throw new Exception(_errMsg.getString("Invalid input arguments."));
				if (_shellPWD[LOGMODAPP].elementAt(1).equals(""))
				     throw new Exception(_errMsg.getString("A JAZN internal error has occurred."));
				if (_shellPWD[APPLOGMOD].elementAt(1).equals(""))
				     throw new Exception(_errMsg.getString("A JAZN internal error has occurred."));
				// Expects control_flag=<flag> or class=<name>; a missing "=" or an empty value is
				// rejected.
				idx = cmd[1].indexOf('=');
				if (idx == -1 || cmd[1].length() == (idx + 1))
				     throw new Exception(_errMsg.getString("Invalid input arguments."));
	
				// A new flag is applied by rerunning -addloginmodule with no options. Since the
				// entry exists, that becomes an update which keeps every stored option.
				if (cmd[1].substring(0, idx).equalsIgnoreCase("control_flag")) {
					arg = new String[4];
					arg[0] = "-addloginmodule";
					arg[1] = (String) _shellPWD[LOGMODAPP].elementAt(1);
					arg[2] = (String) _shellPWD[APPLOGMOD].elementAt(1);
					arg[3] = cmd[1].substring(idx+1);
					processArgs(arg);
				} else if (cmd[1].substring(0, idx).equalsIgnoreCase("class")) {
					// Renaming copies the entry under the new class name with the same flag and
					// options, removes the old one, and updates the current path to the new name.
					newName = cmd[1].substring(idx+1);
					appName = (String)  _shellPWD[LOGMODAPP].elementAt(1);
					oldLoginModuleName = (String)  _shellPWD[APPLOGMOD].elementAt(1);
					// Setting the same name does nothing.
					if (newName.equals(oldLoginModuleName)) break;
                    if (!getMatches(newName, listLoginModules(appName)).equals("")) {
						throw new Exception(_errMsg.getString("The specified loginmodule already exists in the system."));
               	    }
               	    loginModuleAppConfigurationEntry = JAZNConfig.getJAZNConfig().getLoginModuleManager().getAppConfigurationEntry(appName, oldLoginModuleName);
               	    // The old entry was read before its removal so that its flag and options can
               	    // be carried over.
               	    remLoginModule(appName, oldLoginModuleName);
					addLoginModule(appName, newName, loginModuleAppConfigurationEntry.getControlFlag(), loginModuleAppConfigurationEntry.getOptions());
					_shellPWD[APPLOGMOD].setElementAt(newName, 1);
				} else throw new Exception(_errMsg.getString("Invalid input arguments."));
				break;
			// set <option>=<value> changes an existing option only; an empty name is rejected as
			// well.
			case LOGMODOPT:		
				// for "set <loginmodule-option>=<value>"
				if (cmd.length < 2 || cmd.length > 2)
				     throw new Exception(_errMsg.getString("Invalid input arguments."));
				if (_shellPWD[LOGMODAPP].elementAt(1).equals(""))
				     throw new Exception(_errMsg.getString("A JAZN internal error has occurred."));
				if (_shellPWD[APPLOGMOD].elementAt(1).equals(""))
				     throw new Exception(_errMsg.getString("A JAZN internal error has occurred."));
			    idx = cmd[1].indexOf('=');
			    if (idx == -1 || idx == 0 || cmd[1].length() == (idx + 1))
			        throw new Exception(_errMsg.getString("Invalid input arguments."));
	
				//	update a login module
		      	appName = (String) _shellPWD[LOGMODAPP].elementAt(1);
		      	String oldloginModuleName = (String) _shellPWD[APPLOGMOD].elementAt(1);
		      	optionName = cmd[1].substring(0,idx);
		      	optionValue = cmd[1].substring(idx+1);
		      	
               	loginModuleAppConfigurationEntry = JAZNConfig.getJAZNConfig().getLoginModuleManager().getAppConfigurationEntry(appName, oldloginModuleName);
		      	if (loginModuleAppConfigurationEntry == null) 
		      		throw new Exception(_errMsg.getString("The specified loginmodule does not exist."));
		      	// Only the option being set goes into the new map; updateLoginModule merges the
		      	// untouched ones back in.
		      	Map options = loginModuleAppConfigurationEntry.getOptions();
		      	HashMap newOptions = new HashMap();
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
		// Reloads the configuration, its realm manager and the provider type; a failure to obtain
		// either class manager is ignored and leaves the previous value in place.
		_config = JAZNConfig.getJAZNConfig();
		_realmMgr = _config.getRealmManager();
		_providertype = JAZNConfig.getJAZNConfig().getProviderType();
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
		// Prints each prompt in vec1 and appends the next line of standard input to vec2, so vec2
		// gets one answer per prompt, or null at the end of input.
		try {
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
		// Keeps list order and ends every match with a newline; no match gives "", which callers
		// test as not found.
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
		// One "*" is supported: the text before the first "*" must begin princ, and the text after
		// it must end it. "jo*" matches "john", "*son" matches "jackson" and "j*n" matches "john";
		// a pattern without "*" matches only itself, and "*" alone matches anything.
		boolean flag = true;
		boolean wc = false; // Has wild card?

		if (name.equals("*"))
			return true;
		if (!name.equals(princ)) {
			int i = 0;
			for (; i < name.length(); i++)
				if (name.charAt(i) == '*') {
					wc = true;
					break;
				}

			flag &= princ.startsWith(name.substring(0, i));
			// A trailing "*" leaves no suffix to check.
			if (i < name.length() - 1)
				flag &= princ.endsWith(name.substring(i + 1));

			flag &= wc; // if no wildcard at all, return false
		}
		return flag;
	}

	/**
	 * Remove surrounding quotes from a string.
	 * @param e the string to be unquoted
	 */
	private static String removeQuotes(String e) {
		// Strips one pair of enclosing double quotes, so "\"My Perm\"" gives "My Perm"; other
		// strings come back unchanged.
		if (e.charAt(0) == '"' && e.charAt(e.length() - 1) == '"')
			return e.substring(1, e.length() - 1);
		else
			return e;
	}

	/**
	 * Extract phrase from between quotes.
	 */
	private static String extractQuotedPhrase(String[] array, int start, int length) {
		// Returns array[start] when it is not quoted. Otherwise it joins the words from start,
		// stopping before index length, with spaces until one ends with a quote; a second opening
		// quote or no closing one gives null. Each pass also prints length and the buffer.
		String buffer = "";
		boolean flag = false;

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

		// Rejoins a quoted phrase split across words, so ["cd", "\"My", "Realm\""] becomes ["cd",
		// "My Realm"]. An unescaped closing quote ends the phrase, and backslash-quote pairs in
		// the phrase's earlier words lose the backslash.
		ArrayList temp = new ArrayList();
		String buffer = "";
		int ptr;

		for (int i = 0; i < oldArgArray.length; i++) {
			if (oldArgArray[i].charAt(0) == '"') {
				buffer = "";
				while (true) {
					if (oldArgArray[i].endsWith("\"")
							&& !oldArgArray[i].endsWith("\\\"")) {
						// buffer starts with " \"" from the opening word, which substring(2)
						// strips, and the closing quote was cut off just before; "\"abc\"" on its
						// own gives "abc".
						temp.add((buffer
								+ " "
								+ oldArgArray[i].substring(0,
										oldArgArray[i].length() - 1))
										.substring(2));
						break;
					}
					ptr = -1;
					while ((ptr = oldArgArray[i].indexOf("\\\"")) != -1)
						oldArgArray[i] = oldArgArray[i].substring(0, ptr)
								+ oldArgArray[i].substring(ptr + 1);

					buffer += " " + oldArgArray[i];
					// An opening quote that is never closed is an error.
					if (i == (oldArgArray.length - 1))
						throw new Exception(_errMsg
								.getString("Invalid input arguments."));
					i++;

				}

			} else {
				// A word ending in an unescaped quote without an opening one is an error, as in
				// abc\".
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
		// Shows the long help for one command name, given without a leading "-"; "grantrole"
		// prints nothing, and unknown names get a short notice.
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
		// Throws instead of returning null, so callers get either a realm or the "realm does not
		// exist" exception.
		Realm realm = _realmMgr.getRealm(str);
		if (realm == null)
			throw (new Exception(_errMsg
					.getString("The specified realm does not exist in the system.")));
		return realm;
	}

	/**
     * Prints shell usage info
     */

	private static void shellusage() {
		// Lists the shell's own commands; other words typed in the shell are passed to
		// processArgs.
		display("\ncd        ls        set       pwd       help");
		display("mkdir     rm        man       clear\n");
	}
}
