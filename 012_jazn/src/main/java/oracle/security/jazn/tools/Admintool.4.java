package oracle.security.jazn.tools;
import java.lang.reflect.Constructor;
import java.security.CodeSource;
import java.security.Permission;
import java.security.Principal;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.ResourceBundle;

import javax.naming.NoPermissionException;
import javax.security.auth.login.AppConfigurationEntry;

import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.JAZNNamingException;
import oracle.security.jazn.policy.Grantee;
import oracle.security.jazn.policy.JAZNPolicy;
import oracle.security.jazn.policy.PermissionClassDesc;
import oracle.security.jazn.policy.PermissionClassManager;
import oracle.security.jazn.policy.PrincipalClassDesc;
import oracle.security.jazn.policy.PrincipalClassManager;
import oracle.security.jazn.realm.Realm;
import oracle.security.jazn.realm.RealmManager;
import oracle.security.jazn.realm.RealmRole;
import oracle.security.jazn.realm.RealmUser;
import oracle.security.jazn.realm.RoleManager;
import oracle.security.jazn.spi.xml.XMLPermissionClassManager;
import oracle.security.jazn.spi.xml.XMLRealmManager;
import oracle.security.jazn.spi.xml.XMLRoleManager;
import oracle.security.jazn.util.ItemDesc;
import oracle.security.jazn.util.Misc;
import oracle.security.jazn.util.NVPair;

/**
 * Static helpers for the admin commands. They work on the realm manager, the permission-class
 * manager and the principal-class manager held in the static fields below. Most helpers show
 * errors through display() instead of throwing them.
 */
public class Admintool
{
  private static RealmManager             _realmMgr = null;
  /**
   * Most methods call equalsIgnoreCase on this field, so it must be set before they run. "LDAP"
   * and "XML" are the only values the code tests for.
   */
  private static String                        _providertype = null;
  private static PermissionClassManager   _permMgr = null;
  private static PrincipalClassManager    _prncplMgr = null;
  private static ResourceBundle           _errMsg = Misc.getResourceBundle();

  /**
   * When true, caught exceptions also print their stack trace after the message.
   */
  private static boolean _debug = false;

  private static void addPerm(String name, String className, String actions, String otherArgs, String description)
    throws Exception
  {
    // Type codes: 1 for oracle.security.jazn, 0 for anything starting with "java" (javax too), 2
    // for other oracle packages, 3 otherwise. The jazn prefix is tested before "oracle" because
    // the broader prefix would also match it.
    int type = 0;

    if (_providertype.equalsIgnoreCase("LDAP"))
      throw new UnsupportedOperationException(_errMsg.getString("The operation is unsupported."));

    // The command-line token "-null" means "no value" and is turned into a real null.
    if(actions.equals("-null"))
      actions = null;
    if(otherArgs.equals("-null"))
      otherArgs = null;
    // classify the permission class by its package
    if (className.startsWith("oracle.security.jazn"))
      type=1;
    else if (className.startsWith("java"))
      type=0;
    else if (className.startsWith("oracle"))
      type=2;
    else
      type=3;

    ItemDesc classDesc = new ItemDesc(className, description, name);
    PermissionClassDesc perm = _permMgr.getPermissionClass(name);
    PermissionClassDesc permDesc = null;

    // For a known class, the new target and action are appended to its existing lists. The class
    // is then rebuilt with the new type and description.
    if (perm != null){
      if (otherArgs!= null){
        // A target cannot be added to a class that was registered without a targets list.
        if (perm.getTargetsDesc() == null)
          throw new Exception(_errMsg.getString("Invalid input arguments."));
        perm.getTargetsDesc().add(new NVPair(otherArgs, ""));
      }
      if (actions != null)
        perm.getActionsDesc().add(new NVPair(actions, ""));

      // Removal comes before the add so that the rebuilt descriptor replaces the old one under the
      // same name.
      _permMgr.removePermissionClass(name, false);
      permDesc = new PermissionClassDesc(type, classDesc, perm.getTargetsDesc(), perm.getActionsDesc());
    } else {
      // For a new class, each list is a one-element array, or null when no value was given.
      NVPair[] tmpactions = new NVPair[1];
      if (actions != null){
        tmpactions[0] = new NVPair(actions, "");
      } else {
        tmpactions = null;
      }
      NVPair[] tmptargets = new NVPair[1];
      if (otherArgs != null){
        tmptargets[0] = new NVPair(otherArgs, "");
      } else {
        tmptargets = null;
      }
      permDesc = new PermissionClassDesc(type, classDesc, tmptargets, tmpactions);
    }
    _permMgr.addPermissionClass(permDesc);
  }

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
    // Same merge as for permissions: append the parameter, remove, then re-add under the same
    // name.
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

  private static void addLoginModule(String realm, String className,
    AppConfigurationEntry.LoginModuleControlFlag flag, Map options)
    throws Exception
  {
    if (_providertype.equalsIgnoreCase("LDAP"))
      throw new UnsupportedOperationException(_errMsg.getString("The operation is unsupported."));

    AppConfigurationEntry config = new AppConfigurationEntry(className, flag, options);
    JAZNConfig.getJAZNConfig().getLoginModuleManager().addAppConfigurationEntry(realm, config);
  }

  private static void updateLoginModule(String realm, String className,
    AppConfigurationEntry.LoginModuleControlFlag flag, Map options)
    throws Exception
  {
    if (_providertype.equalsIgnoreCase("LDAP"))
      throw new UnsupportedOperationException(_errMsg.getString("The operation is unsupported."));

    AppConfigurationEntry entry =
      JAZNConfig.getJAZNConfig().getLoginModuleManager().getAppConfigurationEntry(realm, className);
    // The caller's options win. Existing keys the caller did not supply are copied into the
    // caller's map, which is changed in place and then stored.
    Map existingOptions = entry.getOptions();

    // keep existing options that are not overridden
    Iterator iterator = existingOptions.keySet().iterator();
    while (iterator.hasNext()) {
      Object key = iterator.next();
      if (!options.containsKey(key))
        options.put(key, existingOptions.get(key));
    }
    JAZNConfig.getJAZNConfig().getLoginModuleManager().updateAppConfigurationEntry(realm, className, flag, options);
  }

  private static String listPrincipal(String className)
    throws Exception
  {
    if (_providertype.equalsIgnoreCase("LDAP"))
      throw new UnsupportedOperationException(_errMsg.getString("The operation is unsupported."));

    // Builds a text report. Each parameter name is padded with spaces to 24 columns, so "user" (4
    // chars) gets 20 spaces before its description.
    String fstring = "";
    String n = "\n";
    PrincipalClassDesc quePC = _prncplMgr.getPrincipalClass(className);

    if (quePC != null){
      fstring = fstring + n + "Name:" + n + className + n + n;
      fstring = fstring + "Class:" + n + quePC.getClassDesc().getName()
        + n + n;
      fstring = fstring + "Description:" + n;

      // An empty description is shown as a placeholder.
      if (quePC.getClassDesc().getValue().equals("")){
        fstring = fstring + "<no description available>" + n + n;
      } else {
        fstring = fstring + quePC.getClassDesc().getValue() + "\n\n";
      }
      fstring = fstring + "Parameters:" + n ;
      Iterator it = quePC.getNameDesc().iterator();

      while (it.hasNext()){
        NVPair ot = (NVPair)it.next();
        // Entries with a null name are left out of the report.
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
   * Returns display names in the order the manager's collection iterates.
   */
  private static ArrayList listPrincipals()
    throws Exception
  {
    if (_providertype.equalsIgnoreCase("LDAP"))
      throw new UnsupportedOperationException(_errMsg.getString("The operation is unsupported."));

    Object obj = null;
    java.util.ArrayList ss = new java.util.ArrayList();
    Collection quePC = _prncplMgr.getPrincipalClasses();
    Iterator it = quePC.iterator();
    while(it.hasNext()){
      obj = (PrincipalClassDesc)it.next();
      ss.add(((PrincipalClassDesc)obj).getClassDesc().getDisplayName());
    }
    return ss;
  }

  /**
   * Errors are displayed, not thrown, so the caller cannot tell whether the drop succeeded.
   */
  private static void remUser(String user, String rn)
  {
    Realm realm = null;
    try{
      realm = getRealm(rn);
      realm.getUserManager().dropUser(user, true);
    } catch(UnsupportedOperationException ue){
      display(_errMsg.getString("The operation is unsupported."));
    } catch(Exception e) {
      display(e.getMessage());
      if(_debug)
        e.printStackTrace();
    }
  }

  private static void remRole(String role, String rn)
  {
    Realm realm = null;
    try{
      realm = getRealm(rn);
      RoleManager roleMgr = realm.getRoleManager();
      // The cast holds only for the XML provider, whose role manager takes the extra boolean
      // argument.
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

  private static void remRealm(String realm)
  {
    try{
      // Same provider split as remRole; the cast applies only when the provider is XML.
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

  private static void remPerm(String className)
    throws Exception
  {
    if (_providertype.equalsIgnoreCase("LDAP"))
      throw new UnsupportedOperationException(_errMsg.getString("The operation is unsupported."));

    _permMgr.removePermissionClass(className, true);
  }

  private static void remPrincipal(String className)
    throws Exception
  {
    if (_providertype.equalsIgnoreCase("LDAP"))
      throw new UnsupportedOperationException(_errMsg.getString("The operation is unsupported."));

    _prncplMgr.removePrincipalClass(className, true);
  }

  private static void remLoginModule(String realm, String className)
  {
    // This check is outside the try, so the LDAP rejection reaches the caller while other failures
    // are only displayed.
    if (_providertype.equalsIgnoreCase("LDAP"))
      throw new UnsupportedOperationException(_errMsg.getString("The operation is unsupported."));

    try {
      JAZNConfig.getJAZNConfig().getLoginModuleManager().removeAppConfigurationEntry(realm, className);
    } catch (Exception e) {
      display(e.getMessage());
      if(_debug)
        e.printStackTrace();
    }
  }

  private static void grantUserPerm(String login, String rn, String className)
    throws Exception
  {
    // Only the XML provider is accepted here, which is what makes the cast to
    // XMLPermissionClassManager hold.
    if (!_providertype.equalsIgnoreCase("XML"))
      throw new Exception(_errMsg.getString("The operation is unsupported."));

    RealmUser user = getRealm(rn).getUserManager().getUser(login);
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
      // Constructor arguments are the target names followed by the action names. For example,
      // targets ["a"] and actions ["read"] give ["a", "read"]. With no targets list, only the
      // action names are used.
      perm_args= new String[tmp.getActionsDesc().size()];
      Iterator it = tmp.getActionsDesc().iterator();
      for (int i=0; i < tmp.getActionsDesc().size(); i++){
        perm_args[i] = (String)((NVPair)it.next()).getName();
      }
    } else {
      perm_args= new String[tmp.getTargetsDesc().size()+tmp.getActionsDesc().size()];
      Iterator it1 = tmp.getTargetsDesc().iterator();
      Iterator it2 = tmp.getActionsDesc().iterator();
      for (int i=0; i < tmp.getTargetsDesc().size(); i++){
        perm_args[i] = (String)((NVPair)it1.next()).getName();
      }
      for (int i=tmp.getTargetsDesc().size(); i < tmp.getActionsDesc().size()+tmp.getTargetsDesc().size(); i++){
        perm_args[i] = (String)((NVPair)it2.next()).getName();
      }
    }
    // try each constructor; the last one accepting the arguments wins
    for (int i=0 ; i < constr.length; i++){
      try {
        // A constructor whose parameter count or types do not match throws
        // IllegalArgumentException, which is skipped. Any other reflection exception leaves the
        // method.
        permission = (Permission)constr[i].newInstance(perm_args);
      } catch (IllegalArgumentException ia){}
    }
    policy.grant(grantee, permission);
    Thread.dumpStack();
  }

  /**
   * Overload that passes the caller's args straight to the permission constructors. Every error is
   * reported through display().
   */
  private static void grantUserPerm(String login, String rn, String className, String[] args)
  {
    try{
      RealmUser user = getRealm(rn).getUserManager().getUser(login);
      if (user == null)
        throw new Exception(_errMsg.getString("The specified user does not exist in the system."));

      JAZNPolicy policy = JAZNConfig.getJAZNConfig().getPolicy();
      HashSet grantees =new HashSet();
      grantees.add(user);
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
      // ClassNotFoundException's message is the class name, so the display names the missing
      // class.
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
   * The principal is built from a constructor that takes the single String param, so a null param
   * is rejected before any reflection.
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
        // The rethrow keeps the class name and adds which kind of class was missing, since the
        // catch below only displays the message.
        throw new ClassNotFoundException(e.getMessage() + ": " + _errMsg.getString("Principal class not found."));
      }
      for (int i=0 ; i < tmp.length; i++){
        try {
          princp = (Principal)tmp[i].newInstance(princp_args);
        } catch (IllegalArgumentException ia){}
      }
      // No constructor accepted the one-string argument.
      if (princp == null)
        throw new Exception(_errMsg.getString("Invalid input arguments."));

      HashSet grantees =new HashSet();
      grantees.add(princp);
      CodeSource codeSource = null;
      // For LDAP the grantee gets a CodeSource with a null location and no certificates. Other
      // providers pass a null code source.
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
      // With null args no constructor is tried, so perm stays null and the call ends with the
      // invalid-input message.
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
   * rn is the role name and realm is the realm name.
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
   * Declared to throw, but every exception is caught and displayed inside.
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
      // getRole is called a second time here; the check above already made sure it is not null.
      grantees.add((RealmRole)roleMgr.getRole(rn));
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
   * Unlike most helpers, failures here propagate to the caller.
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
    // Argument order is (grantee, role), as in grantUserRole, so nestedRole becomes a member of
    // roleName.
    roleManager.grantRole(nestedRole, role);
  }

  private static void grantRealm()
  {
  }

  private static void revokeUserRole(String rn, String login, String realm)
  {
    Realm r = null;
    try {
      r= getRealm(realm);
      RoleManager roleMgr = r.getRoleManager();
      RealmRole role = roleMgr.getRole(rn);
      RealmUser user = r.getUserManager().getUser(login);

      // The user must appear in the role's grantee set returned with the flag true. Otherwise the
      // revoke is refused with the nested-role message.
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
}
