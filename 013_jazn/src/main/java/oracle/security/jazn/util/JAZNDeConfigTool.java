/*
 * Removes the JAZN administrator account from an LDAP directory, either from the command line
 * through main or from the config framework through configure; both paths end in deConfig.
 * deConfig first reads the administrator's DN from jazn.xml under the given Oracle home via
 * findAdminDN. It then opens a directory context, drops that DN from the uniqueMember attribute of
 * the jaznadmingroup entry and deletes the user entry itself. An empty DN, a user already outside
 * the group or an entry not found are treated as nothing to do, while other naming failures
 * surface as ConfigException.
 */
package oracle.security.jazn.util;

import java.io.File;
import java.util.Hashtable;

import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.NoSuchAttributeException;

import oracle.ias.configtool.IASConstantsInterface;
import oracle.ias.configtool.config.Config;
import oracle.ias.configtool.config.ConfigException;
import oracle.ias.configtool.config.ParametersInterface;
import oracle.ias.configtool.util.ConfigUtil;
import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.JAZNPermission;

public class JAZNDeConfigTool extends Config implements ParametersInterface,
        IASConstantsInterface
{
    private JAZNDeConfigTool _tool;

    public static void main(String[] args)
    {
        JAZNDeConfigTool deconfigTool = new JAZNDeConfigTool();
        String oidUser = null, oidgpwd = null,
                oidhost = null, oidPort = null,
                oHome = null, sslFlag = "false";


        int exitStatus = 1;
        // The permission check sits before the try block, so a SecurityException escapes main
        // directly instead of reaching the exit-status handling below.
        SecurityManager sm = System.getSecurityManager();
              if (sm != null) {
                  sm.checkPermission(new JAZNPermission("jazndeconfigtool.configure"));
              }
        try
        {

            // With no arguments the usage text is printed and the process exits with status 1,
            // since exitStatus still holds its failure value.
            if (args == null || args.length == 0)
            {
                System.out.println("Usage:");
                System.out.println("java oracle.security.jazn.util.JAZNDeConfigTool -h [oidHost] -p [oidPort] -user [oidUser] -pwd [oidPassword] -ssl[true/false] -oh [oraclehome]");
                System.exit(exitStatus);
            }
            // Each recognized flag consumes the following argument by pre-incrementing i; a flag
            // given last makes args[++i] throw ArrayIndexOutOfBoundsException, which the catch
            // below turns into exit status 1. Unknown tokens are skipped and a repeated flag keeps
            // its last value.
            for (int i=0; i < args.length; i++)
            {
                if (args[i].equals("-h")) oidhost = args[++i];
                else if (args[i].equals("-p"))    oidPort = args[++i];
                else if (args[i].equals("-user")) oidUser = args[++i];
                else if (args[i].equals("-pwd"))  oidgpwd = args[++i];
                else if (args[i].equals("-oh"))   oHome = args[++i];
                else if (args[i].equals("-ssl"))   sslFlag = args[++i];
            }

            if (Dbg.LOG)
                System.out.println("JAAS-DCA: oidhost="+oidhost+
                                   " oidPort="+oidPort+" ssl="+sslFlag+
                                   " oHome=" + oHome+" oidUser="+oidUser);
            if (oHome == null)
                throw new IllegalArgumentException("Argument [-oh] for oracle home is missing");

            // User and password must be non-null and non-empty, while host and port are only
            // checked for null.
            if (oidhost == null || oidPort == null || oidUser == null ||
                oidUser.equals("") || oidgpwd == null || oidgpwd.equals(""))
                throw new IllegalArgumentException("Some OID connect info is missing.");

            deconfigTool.deConfig(oidhost, oidPort, oidUser, oidgpwd, oHome, sslFlag);
            // exitStatus becomes 0 only when deConfig returns without throwing; the argument
            // checks above and any failure in deConfig leave it at 1.
            exitStatus = 0;
       }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        System.exit(exitStatus);
    }

    /**
     * Reads the connection values from the framework's parameter table instead of the command
     * line.
     */
    public void configure() throws ConfigException
    {
      SecurityManager sm = System.getSecurityManager();
            if (sm != null) {
                sm.checkPermission(new JAZNPermission("jazndeconfigtool.configure"));
            }

      Hashtable hashTable = getParameters();
      String oidhost = (String) hashTable.get("OidHost");
      String oidPort = (String) hashTable.get("OidPort");
      String sslport = (String) hashTable.get("SSLPort");
      String oidUser = (String) hashTable.get("OidUser");
      String oidgpwd = (String) hashTable.get("OidPassword");
      String oHome = (String) hashTable.get("OracleHome");
      String sslflag = (String) hashTable.get("SSLOnlyFlag");


      if (Dbg.LOG)
          System.out.println("JAAS-DCA: oidhost="+oidhost+
                             " oidPort="+oidPort+ " sslport="+sslport+
                             " sslonly="+sslflag+
                             " oraHome="+oHome);

      // SSLOnlyFlag picks the port: "true" in any case connects to SSLPort, anything else to
      // OidPort, and deConfig passes the same flag on as the SSL switch for the connection; a null
      // flag throws NullPointerException here.
      if (sslflag.equalsIgnoreCase("true"))
      {
         deConfig(oidhost, sslport, oidUser, oidgpwd, oHome, sslflag);
      }
      else
      {
         deConfig(oidhost, oidPort, oidUser, oidgpwd, oHome, sslflag);
      }

    }

    /**
     * De-provision JAZN instance from LDAP.
     *
     * Changes to be made in the directory:
     * 1. find DN of jazn administrator.
     * 2. remove user from jaznadmingroup.
     * 3. remove user entry.
     **/


    void deConfig(String oidhost, String oidPort,
                  String oidUser, String oidgpwd, String oHome, String sslFlag)
            throws ConfigException
    {

        // The DN comes from the local jazn.xml rather than the directory, so no directory
        // connection is opened when there is nothing to delete.
        String userDN = findAdminDN(oHome);

        if (userDN == null || userDN.equals(""))
        {
            if (Dbg.LOG)
                System.out.println("JAAS-DCA: No jaznadmin user found. Nothing to deinstall");
            return;
        }

        DirContext dirCtx = null;
        try {

          // 1. get dir ctx
          dirCtx = ConfigUtil.getDirCtx(oidhost, oidPort,
                                        oidUser, oidgpwd, sslFlag.equalsIgnoreCase("true"));

          if (Dbg.LOG)
              System.out.println("JAAS-DCA: DirContext established.");

         // 2. remove user from jaznadmingroup.
         String jaznAdmGrp = "cn=jaznadmingroup,cn=groups,cn=JAZNContext,cn=products,cn=OracleContext";
         // The group update has its own try so that a user who is not a member still has the entry
         // deleted below; a group entry that does not exist raises NameNotFoundException instead,
         // which jumps to the outer handler and leaves the user entry in place.
         try {
           // Removing with a value takes out only the uniqueMember value equal to userDN; other
           // members of the group stay.
           BasicAttribute attr = new BasicAttribute("uniqueMember", userDN);
           ModificationItem mods[] =
                           new ModificationItem[1];
           mods[0] = new
             ModificationItem(DirContext.REMOVE_ATTRIBUTE,  attr);

           dirCtx.modifyAttributes(jaznAdmGrp, mods);
           if (Dbg.LOG)
               System.out.println("JAAS-DCA: removed user from jaznadmingroup");
         } catch(NoSuchAttributeException nsae){
           if (Dbg.LOG)
           {
               System.out.println("JAAS-DCA: ignore - user is not a member of jaznadmingroup");
               nsae.printStackTrace();
           }
         }

         // 3. remove user entry
         dirCtx.destroySubcontext(userDN);
 
         if (Dbg.LOG)
             System.out.println("JAAS-DCA: user removed");

         if (Dbg.LOG)
             System.out.println("JAAS-DCA: deconfiguration successful.");
        }
        catch(NameNotFoundException nnfe){
          // NameNotFoundException is a NamingException, so it has to be caught before the general
          // handler; here deConfig ends normally with no error.
          if (Dbg.LOG) {
              System.out.println("User DN ["+userDN+"] not found in directory. Nothing to deinstall."); 
          }
        }
        catch (NamingException e) {
          if (Dbg.LOG)
            e.printStackTrace();
           // The English sentence serves as the resource-bundle key; the text it maps to gets the
           // base exception's string appended and is thrown as ConfigException, which main reports
           // as exit status 1.
           String msg = Misc.getResourceBundle().getString("JAZN de-configuration failed: unable to remove the JAZN admin user in the directory.");
           String msg1 = msg + "Base Exception: " + e.toString();
           if (Dbg.LOG) System.out.println(msg1);
           throw new ConfigException(msg1);
          
        }

    } //deConfig



    String findAdminDN(String oHome)
    {
       String ofs = File.separator;
       // Example: with separator "/" and oHome "/u01/oh" the file read is
       // /u01/oh/j2ee/home/config/jazn.xml; deConfig treats a null or empty DN from it as nothing
       // to remove.
       String jaznXML = oHome + ofs + "j2ee" +ofs+ "home" +ofs+ "config" +ofs+ "jazn.xml";
       JAZNConfig jConfig = new JAZNConfig(jaznXML);
       String userDN =  jConfig.getProperty(Env.DEFAULT_MGR_DN);
       if (Dbg.LOG) System.out.println("JAAS-DCA: user DN: " + userDN);
       return userDN;
    }

}
