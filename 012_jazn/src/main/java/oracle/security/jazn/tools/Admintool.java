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

public class Admintool
{
   private static final String _ver       = "JAZN Admintool (11/05/2002)";

   private static JAZNConfig         _config      = null;
   private static RealmManager       _realmMgr    = null;
   private static String             _providertype = null;
   private static PermissionClassManager _permMgr     = null;
   private static PrincipalClassManager  _prncplMgr   = null;
   private static ResourceBundle _errMsg   = Misc.getResourceBundle();
   private static ResourceBundle _manMsg   = ResourceBundle.getBundle("oracle.security.jazn.tools.AdmintoolResources");
   private static boolean        _debug     = false;
   private static boolean        _enableClustersupport = false;
   private static String         _oraclehome = null;

   // Shell modes
   private final static int ROOT      = 0 ;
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
   private final static int REALMS    = 11 ;
   private final static int POLICY    = 12 ;
   private final static int POLPERMS  = 13 ;
   private final static int POLPRNCPLS= 14 ;
   private final static int POLPERM   = 15 ;
   private final static int POLPRNCPL = 16 ;
   private final static int LOGINMODS = 17 ;
   private final static int LOGMODAPP = 18 ;
   private final static int APPLOGMOD = 19 ;
   private final static int LOGMODOPT = 20 ;



   private static Vector[] _shellPWD   = null;    // Current location in shell
   private static int      _shellDirType;          // Used for 'ls' in shell
   private static ArrayList  _shellState;           // Used for 'save state' in shell
   private static Stack    _commandHistory;          // Used for history in shell

   // Set if running in read-only mode due to user authentication
   private static boolean _readOnly = true;

   // Name of an authenticated administrator
   private static String _userName;

   private static Subject _subject;
   private static Principal _user ;

   // Main method
   public static void main(String[] args)
   {
      JAZNConfig.setSecurityProperties();
      setSystemProperties();

      String[] shellArgs = args;
      String loginId     = null;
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
         usage();
         System.exit(0);
      }
      else if(args[0].equals("-user"))
      {
         loginId = args[1];
         // i counts the option tokens consumed, and the rest is passed on as shell arguments. For
         // example, "-user admin -password pw -clustersupport /oh ls" gives i=6 and shellArgs
         // ["ls"].
         int i=2;
         
         if(args.length>=4  &&  args[2].equals("-password")) {
            loginPasswd = args[3].toCharArray();
            i=4;
         }

         if(args.length>=4 && args[2].equals("-clustersupport")) {
            _enableClustersupport = true;
            _oraclehome = args[3];
            i=4;
         }

         if(args.length>=6 && args[4].equals("-clustersupport")) {
            _enableClustersupport = true;
            _oraclehome = args[5];
            i=6;
         }     
         shellArgs = new String[args.length-i];
         System.arraycopy(args, i, shellArgs, 0, args.length-i);
      } else if(args[0].equals("-clustersupport")) {
         _enableClustersupport = true;
         _oraclehome = args[1];
         shellArgs = new String[args.length-2];
         System.arraycopy(args, 2, shellArgs, 0, args.length-2);
      }

      try
      {
         init();
      }
      catch(Exception e)
      {
         System.out.println(e.getMessage());
         System.exit(-1);
      }

      // With an LDAP provider, the commands run without the login below and the process exits, so
      // no cluster update takes place.
      String providerType = _config.getProviderType();
      if (providerType != null && providerType.equalsIgnoreCase("LDAP"))
      {
         processArgs(shellArgs);
         System.exit(0);
      }

      // These commands are checked against the raw first argument and run without authentication.
      // Only "-setpasswd" goes on to the cluster update; the others exit here.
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
      final String[] finalArgs = shellArgs;

      // The commands run as the logged-in subject. The null context means the caller's stack is
      // not combined into the access check. login() exits the process on any failure, so
      // processArgs never runs unauthenticated here.
      Subject.doAsPrivileged(login(loginId, loginPasswd), new PrivilegedAction()
      {
         public Object run()
         {
            processArgs(finalArgs);
            return null;
         }
      }, null);

      // updateconfig() always ends the process.
      updateconfig();

   } // main

   /**
    * The LDAP caches default to off. A value already given as a system property or in the JAZN
    * configuration is left unchanged.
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
    * A system property takes precedence over the JAZN configuration. defval is used only when
    * neither source has the property.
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

   private static String getSystemProperty(String name, String defval)
   {
      return (String)AccessController.doPrivileged(new GetSystemPropertyAction(name, defval));
   }

   private static String setSystemProperty(String name, String value)
   {
      return (String)AccessController.doPrivileged(new SetSystemPropertyAction(name, value));
   }

   private static String getJAZNProperty(String name, String defval)
   {
      return (String)AccessController.doPrivileged(
          new GetJAZNConfigPropertyAction(JAZNConfig.getJAZNConfig(), name, defval));
   }

   private static void updateconfig()
   {
      // Without cluster support and a home directory, nothing is propagated and the exit status is
      // 0.
      if(!_enableClustersupport ||_oraclehome == null) 
         System.exit(0);
      try {
         URL[] url = new URL[2];
         url[0] = new URL("file:"+_oraclehome+"/jaznplugin.jar");
         url[1] = new URL("file:"+_oraclehome+"/dcm/lib/dcm.jar");
         if(_debug) {
            DbgWriter.writeln("url 0"+url[0]);
            DbgWriter.writeln("url 1"+url[1]);
         }
         // The cluster utility class is loaded only from the two jars under the given home
         // directory.
         ClassLoader dcmloader = new URLClassLoader(url);
         Class dcmClass = dcmloader.loadClass("oracle.security.jazn.smi.DcmUtil");
         if(_debug)
            DbgWriter.writeln("Loaded class "+dcmClass);
         Class[] paramtypes = new Class[1];
         paramtypes[0] = Class.forName("java.lang.String");
         Method updateConfig = dcmClass.getMethod("updateConfig", paramtypes);
         Object[] params = new Object[1];
         params[0] = _oraclehome;
         // The Method object is passed as the receiver. This works only if updateConfig is static,
         // because invoke ignores the receiver for static methods.
         updateConfig.invoke(updateConfig,params);
      } catch ( java.lang.reflect.InvocationTargetException it) {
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
    * Every construction or login failure prints a message and exits with -1, so a Subject is
    * returned only after a successful login.
    */
   private static Subject login(String loginId, char[] loginPasswd)
   {       
      LoginContext loginCtx = null;
      try
      {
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

      // The policy is checked only after authentication succeeds.
      if(JAZNConfig.getJAZNConfig().getPolicy() == null)
      {
         System.err.println("JAZN policy not configured.");
         System.exit(-1);
      }

      return loginCtx.getSubject();
   }

   /**
    * An existing configuration is reused. Incomplete configuration is only reported, not thrown,
    * so the caller continues afterwards.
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
}
