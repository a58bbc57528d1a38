package oracle.security.jazn.tools;
import java.io.File;
import java.lang.reflect.Constructor;
import java.security.CodeSource;
import java.security.Permission;
import java.security.Principal;
import java.security.cert.Certificate;
import java.util.HashSet;
import java.util.Iterator;
import java.util.ResourceBundle;
import java.util.Set;

import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.JAZNNamingException;
import oracle.security.jazn.policy.Grantee;
import oracle.security.jazn.policy.JAZNPolicy;
import oracle.security.jazn.realm.RealmRole;
import oracle.security.jazn.realm.RoleManager;
import oracle.security.jazn.realm.UserManager;
import oracle.security.jazn.spi.xml.XMLRealmUser;
import oracle.security.jazn.util.Misc;
import oracle.xml.parser.v2.DOMParser;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Command-line helpers that revoke grants, import users and roles from an XML file, and check or
 * change XML realm passwords; failures are printed with display() and never thrown, except from
 * verifyPwd.
 */
public class Admintool
{
  /**
   * Must be set before any helper runs; a null value fails at the first equalsIgnoreCase call.
   * "LDAP" and "XML" select the branches below.
   */
  private static String _providertype;
  /**
   * Messages are looked up by their English text, so each key must match an entry in this bundle
   * exactly.
   */
  private static ResourceBundle _errMsg = Misc.getResourceBundle();
  private static boolean _debug = false;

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

      // LDAP grants are matched with an empty CodeSource, while other providers use a null one; a
      // different value would not match the stored grant.
      if(_providertype.equalsIgnoreCase("LDAP"))
        cs = new CodeSource(null,(Certificate[])null);

      Grantee g = new Grantee(grantees, cs);

		  Constructor[] pconstruct;
      int i;

			// Every public constructor is tried with the string arguments; one with the wrong
			// parameter count or types throws IllegalArgumentException and is skipped. The loop
			// does not stop early, so the last constructor that succeeds wins.
			pconstruct = Class.forName(permClass).getConstructors();
			// Runs at most once: if no constructor succeeded, the throw below leaves the loop.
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
      // ClassNotFoundException from Class.forName gets its own message; any other failure,
      // including a failing constructor, falls to the internal error branch.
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
   * Removes role from grantee only when grantee appears in the set that getGrantees returns for
   * role; otherwise the nested role message is shown.
   */
  private static void revokeRoleRole(final String role, String grantee, final String realm)
  {
    try
    {
      RoleManager role_mgr = getRealm(realm).getRoleManager();
      RealmRole grant_role = role_mgr.getRole(role);
      RealmRole grantee_role = role_mgr.getRole(grantee);
      // A missing role on either side is reported before any change is made.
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
   * Builds the principal from its class and name, using constructors that take one string, then
   * revokes the permission from that single principal.
   */
  private static void revokePrncplPerm(String principalClass, String principalName, String permClass, String[] constructorArgs)
  {
    Object p = null;
    Principal princ;
    String[] args;
    Permission perm;

    try
    {
      // A null name is rejected before any class is loaded.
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
        // Rethrown with the principal message added, so the catch below can print it with
        // getMessage alone.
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
      // When constructorArgs is null, no permission object is built, so q stays null and the
      // invalid input message is shown.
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
   * Imports groups as roles and users from the XML file into realm; LDAP providers are refused
   * before the file is opened.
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

      parser.parse(new InputSource(new java.io.FileInputStream(new File(xml))));
      // Uses the children of the second principals element found in the document.
      NodeList principaltypes = parser.getDocument().getChildrenByTagName("principals").item(1).getChildNodes();
      NodeList groups = null;
      NodeList users = null;
      Node node1, node2;
        
      // With two child nodes, the first is taken as groups and the second as users; a single child
      // is assigned by its name.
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
            // A group element without a name attribute throws NullPointerException here and ends
            // the whole import.
            String role = (node1.getAttributes().getNamedItem("name")).getNodeValue();
            NodeList perms = node1.getChildNodes();
            // The role is added before its permissions, so grantRolePerm has a role to grant to.
            addRole(role, realm);

            for(int j=0; j<perms.getLength(); j++)
            {
              node2 = perms.item(j);
              if(node2.getNodeType() == Node.ELEMENT_NODE && node2.getNodeName().equals("permission"))
                {
                  String permClass = null; 
                  String []permargs = new String[1];
                  String perm = (node2.getAttributes().getNamedItem("name")).getNodeValue();
                  // Only administration and rmi:login are mapped to permission classes; any other
                  // permission name is skipped.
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

            // Users marked deactivated="true" (in any case) are left out.
            if((tempnode==null) || !(tempnode.getNodeValue().equalsIgnoreCase("true")))
            {
              String username = (node1.getAttributes().getNamedItem("username")).getNodeValue();
              String password = (node1.getAttributes().getNamedItem("password")).getNodeValue();
              // An empty password becomes "-null", the same marker setPasswd reads as "no
              // password".
              if ( password.equals("") ) 
                password = "-null";
              NodeList groups_usr = node1.getChildNodes();
              // The user is added before the group-membership elements are read, so grantUserRole
              // has a user to grant to.
              addUser(username, password, realm);

              for(int j=0; j<groups_usr.getLength(); j++)
              {
                node2 = groups_usr.item(j);
                if(node2.getNodeType() == Node.ELEMENT_NODE && node2.getNodeName().equals("group-membership"))
                {
                  String role = (node2.getAttributes().getNamedItem("group")).getNodeValue();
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

  private static void getVersion()
  {
    display("Java Version: " + System.getProperty("java.version"));
    display("JAZN Admintool (11/05/2002)");
  }

  /**
   * Only the XML provider supports changing passwords; "-null" as the new password clears it.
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
   * Reports whether the XML realm user has a password.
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
   * Unlike the other helpers this one throws: a missing user raises Exception, and any provider
   * other than XML raises UnsupportedOperationException.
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
   * Prints the principals, then the public and the private credentials; a null subject prints
   * nothing, and any exception stops the output without a message.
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
   * A null set prints nothing; each credential is printed with its toString on its own
   * tab-indented line.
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

}
