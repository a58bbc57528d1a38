/*
 * Command-line tool that prompts on standard input for an application entry name and password and
 * a directory admin DN and password, then creates a directory entry for that application through
 * SchemaManager and prints its DN. readInput shows each prompt with any default in brackets, reads
 * either a plain line or a password through Eraser, and substitutes the default for an empty
 * answer. makeEntry assembles the attribute table, object classes and DN before making a single
 * makeNewOIDEntry call. Any failure while creating the entry is printed with its stack trace
 * instead of escaping main.
 */
package oracle.webdb.reformlet.data.search;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Hashtable;

import oracle.ias.repository.SchemaManager;
import oracle.ias.repository.schema.SchemaException;
import oracle.webdb.utils.Eraser;

public class ServiceToServiceHelper
{

    /**
     * With default "cn=orcladmin", the prompt "DN of the OID admin?" prints as "DN of the OID
     * admin? [cn=orcladmin]: "; a plain-line read that hits an IOException returns null.
     */
    private static String readInput(BufferedReader in, String promptTxt, String defaultTxt, boolean isPassword)
    {
        String ret = "";

        /*
        * construct prompt.
        * if default value is not null, add [default Value]
        * at the end of the prompt text.
        */
        if(defaultTxt != null)
        {
            promptTxt = new StringBuffer(promptTxt).append(" [")
                                                   .append(defaultTxt)
                                                   .append("]: ")
                                                   .toString();
        }
        else
        {
           promptTxt = new StringBuffer(promptTxt).append(": ").toString();
        }

        /*
        * write the prompt to the screen.
        */
        System.out.print(promptTxt);
        if (isPassword)
        {
            // Password answers are read through Eraser instead of readLine.
            ret = Eraser.readPassword(in);
        }
        else
        {
            try
            {
                ret = in.readLine();
            }
            catch (IOException e)
            {
                e.printStackTrace();
                return null;
            }
        }

        /*
         * if the default value is not null and
         * user hit enter w/out entering anything
         * the input becomes the default value.
         */
        if (defaultTxt != null && ret.equals(""))
        {
            ret = defaultTxt;
        }
        return ret;
    }


    /**
     * Builds the entry DN from the application name under a fixed container: the name "X" gives
     * "orclApplicationCommonName=X,cn=Portal,cn=Products,cn=OracleContext", which is returned for
     * display.
     */
    private static String makeEntry(String curOmniAppName, String curOmniAppPwd,
      String oidAdminDN, String oidAdminPwd)
      throws SchemaException
    {
       SchemaManager manager = new SchemaManager();
       Hashtable atts = new Hashtable();
       atts.put("orclAppFullName",curOmniAppName);
       atts.put("userPassword",curOmniAppPwd);
       atts.put("orclCategory","OmniPortlet");

       // Places the entry in the trusted applications group through this attribute.
       atts.put("orcltrustedapplicationgroup", "cn=trusted applications,cn=groups,cn=oraclecontext");


       String appDN="orclApplicationCommonName="+curOmniAppName+",cn=Portal,cn=Products,cn=OracleContext";

       String[] objectClasses =
       {
          "OracleDASCreateUser",
          "OracleDASEditUser",
          "Trusted Applications"
       };

       // The admin DN and password are the credentials used to create the entry.
       manager.makeNewOIDEntry(oidAdminDN,
          oidAdminPwd,
          appDN,
          atts,
          objectClasses);

          return appDN;

    }


    /**
     * The entry name and the admin DN have defaults, while the two passwords start as null, so
     * their prompts show no bracketed default and an empty answer stays empty.
     */
    public static void main(String[] args)
    {
       BufferedReader in
          = new BufferedReader(new InputStreamReader(System.in));

       String curOmniAppName="OmniPortlet";
       String curOmniAppPwd=null;
       String oidAdminDN="cn=orcladmin";
       String oidAdminPwd=null;

       System.out.println("Please specify the values for creating the OmniPortlet entry.");

       // OMNI APPLICATION NAME
       curOmniAppName = readInput(in, "Name of the application entry for OmniPortlet?",
         curOmniAppName, false);

       // OMNI APPLICATION PASSWORD
       curOmniAppPwd  = readInput(in, "Password of the application entry for OmniPortlet?",
         curOmniAppPwd, true);

       // OID ADMIN DN
       oidAdminDN = readInput(in, "DN of the OID admin?",
         oidAdminDN, false);

       // OID ADMIN PWD
       oidAdminPwd  = readInput(in, "Password of the OID admin?",
       oidAdminPwd, true);


       // ok, got everything, go!
       try
       {
          String appDN = ServiceToServiceHelper.makeEntry(curOmniAppName,
            curOmniAppPwd,
            oidAdminDN, oidAdminPwd);

          System.out.println("The following OID entry for OmniPortlet was successfully created.");
          System.out.println(appDN);

       }
       catch (Exception e)
       {
          // Any exception from makeEntry lands here, so the tool reports the failure and exits
          // normally.
          e.printStackTrace();
          System.out.println("OID entry creation failed.  Please see error message for details.");
       }
    }

}
