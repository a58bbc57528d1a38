/*
 * Install-time helper that can register the JAZN plugin descriptor and change an admin user's
 * password in the XML realm, writing the change to jazn-data.xml. main parses flags, optionally
 * opens an append-mode log file kept in the static pw that logMesg also writes to, runs
 * registerPlugin when asked, and then, if realm, user and new password are all given, resolves the
 * realm with getRealm and calls setCredentials. setCredentials can turn hex-encoded passwords into
 * plain text through the inner ChecksumUtil and can call invokeDcmctl with resyncInstance before
 * changing credentials. main then persists through the XMLRealmManager and may call invokeDcmctl
 * with updateConfig, finishing with System.exit, status 1 when registration or the password change
 * fails.
 */
package oracle.security.jazn.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;

import oracle.ias.sysmgmt.utility.PluginConfigTool;
import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.JAZNContext;
import oracle.security.jazn.JAZNException;
import oracle.security.jazn.realm.Realm;
import oracle.security.jazn.realm.RealmManager;
import oracle.security.jazn.realm.RealmUser;
import oracle.security.jazn.realm.UserManager;
import oracle.security.jazn.spi.xml.XMLRealmManager;
import oracle.security.jazn.spi.xml.XMLRealmUser;
import oracle.security.jazn.spi.xml.XMLUserManager;
import oracle.security.misc.Checksum;

/**
 * JAZNInstallHelper performs -
 * 1. registering JAZN plugin with OEM
 * 2. Update OC4J admin password to user entered password
 *
 *
 */
public class JAZNInstallHelper
{
    /**
     * Shared log writer: null unless -log named a file that opened; every writer checks it first,
     * so messages still reach stdout without it.
     */
    static PrintWriter pw = null;
    public JAZNInstallHelper()
    {
    }

    public static void main(String[] args)
    {
        JAZNInstallHelper jHelper = new JAZNInstallHelper();

        String userName = null, currentPasswd=null;
        String newPasswd=null, oraHome = null, logFile = null;
        String strError = "";
        String realmName = null;
        // Starts at 0, so the usage path below exits with success; only a failed plugin
        // registration or an exception in the main try sets it to 1.
        int exitStatus = 0;
        String clearPwd = "false";
        String registerPlugIn = "false";
        String resyncFlag = "true";

        try
        {
            if (args == null || args.length == 0)
            {
                System.out.println( "Usage: to change the admin password " );
                System.out.println("java oracle.security.jazn.util.JAZNInstallHelper -realm [name] -user [username] -oldpwd [old password] -newpwd [new password] -oh [ORACLE_HOME] -clearpwd [true/false] -update[true/false]");
                System.out.println("Usage: to register JAZN plugin");
                System.out.println("java oracle.security.jazn.util.JAZNInstallHelper -registerPlugin true -oh [ORACLE_HOME]" );
                System.exit(exitStatus);
            }



            // Each flag takes the next argument as its value; -registerPlugin is matched ignoring
            // case, the others are case-sensitive. Unknown tokens are skipped, and a flag with no
            // following value throws ArrayIndexOutOfBoundsException, which the outer catch reports
            // with exit status 1.
            for (int i=0; i < args.length; i++)
            {
                if (args[i].equals("-realm"))
                    realmName = args[++i];
                else if (args[i].equals("-user"))
                    userName = args[++i];
                else if (args[i].equals("-oldpwd"))
                    currentPasswd = args[++i];
                else if (args[i].equals("-newpwd"))
                    newPasswd = args[++i];
                else if (args[i].equals("-oh"))
                    oraHome = args[++i];
                else if (args[i].equals("-log"))
                    logFile = args[++i];
                else if (args[i].equals("-clearpwd"))
                    clearPwd = args[++i];
                else if (args[i].equalsIgnoreCase("-registerPlugin"))
                    registerPlugIn = args[++i];
                else if (args[i].equals("-update"))
                    resyncFlag = args[++i];

            }

            if (oraHome == null)
                throw new IllegalArgumentException(
                       "Oracle Home argument [-oh] is missing");

            // The log opens in append mode with auto-flush, so each println reaches the file at
            // once; if opening fails only a message is printed and output goes to stdout alone.
            if (logFile != null)
            {
                try{
                    FileOutputStream fout=new FileOutputStream(logFile,true);
                    pw=new PrintWriter(fout, true);
                }catch(Exception e)
                {
                    System.out.println("Failed to open file. "+ e);
                }
            }

            // A failed registration is logged and sets exitStatus to 1 but does not stop a
            // password change requested in the same run.
            if (registerPlugIn.equalsIgnoreCase("true"))
            {
               try
               {
                  jHelper.registerPlugin(oraHome);
                  strError= "Oracle JAAS [" + new java.util.Date().toString() + "]: "
                                   + "JAZNPlugin registered successfully";

                  System.out.println(strError);
                  if (pw != null)
                      pw.println(strError);
               }
               catch (Exception ex)
               {
                  exitStatus = 1;
                  strError = "Oracle JAAS [" + new java.util.Date().toString() + "]: "
                                   + "exception: "+ ex.getMessage();
                  System.out.println("" + strError);
                  if (pw != null)
                  {
                      pw.println(strError);
                      ex.printStackTrace(pw);
                  }
                  else
                  {
                      ex.printStackTrace();
                  }
               }
            }

            // The change runs only when realm, user and new password are all present; the old
            // password may be null. If any is missing and registerPlugin is "false" in any case,
            // the call is rejected, while registerPlugin "true" allows a plugin-only run.
            if (! (realmName == null || userName == null ||
                newPasswd == null))
            {
              {
                Realm realm = jHelper.getRealm(realmName);
                if (realm == null)
                 {
                   String msg = "realm " + realmName + " cannot be found.";
                   throw new IllegalArgumentException(msg);
                 }

                // True means the new password already authenticates the user, so nothing is
                // changed or persisted and the process exits with the current status, which is 1
                // if registration failed earlier.
                boolean setPasswordUnchanged = jHelper.setCredentials(realm,
                    userName, currentPasswd, newPasswd, clearPwd, oraHome, resyncFlag );
                 if (setPasswordUnchanged) {
                   logMesg("Oracle JAAS ["+(new java.util.Date().toString())+"]: No change needed as new password same as original password.");
                   System.exit(exitStatus);
                }

                // Persist the changed credentials through the XML realm manager
                RealmManager realmManager;
                // Persisting requires the configured realm manager to be an XMLRealmManager; any
                // other type ends in an exception even though the user's credentials were already
                // changed in memory.
                realmManager = JAZNConfig.getJAZNConfig().getRealmManager();
                if (realmManager instanceof XMLRealmManager)
                {
                   ((XMLRealmManager) realmManager).persist();
                   logMesg("Oracle JAAS ["+(new java.util.Date().toString())+"] "+
                            " admin password in $ORACLE_HOME/j2ee/home/config/jazn-data.xml is changed successfully");

                   // updateConfig runs only after a successful persist; a non-zero status is
                   // logged as a warning without changing the exit status, whereas an exception
                   // from invokeDcmctl reaches the outer catch and exits with 1.
                   if( resyncFlag.equalsIgnoreCase("true"))
                   {                        
                        String msg = "";
                        if( jHelper.invokeDcmctl(oraHome,"updateConfig") == 0)
                        {
                            msg = "Oracle JAAS ["+(new java.util.Date().toString())+"] "+
                               " $ORACLE_HOME/j2ee/home/config/jazn-data.xml is synchronized successfully to dcm repository." ;
                        }
                        else
                        {
                            msg =  "Oracle JAAS ["+(new java.util.Date().toString())+"] "+
                            "WARNING: DCM service may not be available at this time to synchronize" +
                            " $ORACLE_HOME/j2ee/home/config/jazn-data.xml file."  +
                            "  Please consult Installation Guide for more information on this WARNING message." ;
                        }
                        logMesg( msg );
                   }
                }
                else   throw new Exception("fail to persist admin password change" +
                                           " in $ORACLE_HOME/j2ee/home/config/jazn-data.xml");
              }
            }
            else
            if (registerPlugIn.equalsIgnoreCase("false"))
               throw new IllegalArgumentException(
                   "the realm name or user name or the new password is null");

        }
        catch (Exception ex)
        {
            // Failures from argument checks, realm lookup, setCredentials, persistence or dcmctl
            // all land here; the stack trace goes to the log file when one is open, otherwise to
            // stderr, and the process exits with 1 immediately.
            strError = "Oracle JAAS [" + new java.util.Date().toString() + "]: "
                        + "exception: "+ ex.getMessage();
            if( pw != null)
            {
                pw.println(strError);
                ex.printStackTrace(pw);
                System.out.println("Please check the log file ["+logFile+"] for details.");
            }
            else
                ex.printStackTrace();
            System.out.println(strError);
            exitStatus = 1;
            System.exit(exitStatus);
        }

        if (pw != null)
            System.out.println("Please check the log file ["+logFile+"] for details.");

        System.exit(exitStatus);
    }

    /**
     * Registers the descriptor at oraHome/j2ee/home/jazn/smi/jaznregister.xml through
     * PluginConfigTool; any exception is rethrown unchanged to main, which logs it and sets exit
     * status 1.
     */
    void registerPlugin(String oraHome) throws Exception
    {
       try
       {
           String ofs = File.separator;

           String jaznPlugIn
            = oraHome+ ofs + "j2ee" +ofs+ "home" +ofs+ "jazn" +ofs+ "smi" +ofs+ "jaznregister.xml";

          // register the plugin descriptor with the given Oracle home
          PluginConfigTool.registerPlugin(oraHome, jaznPlugIn, false); 
       }
       catch (Exception ex)
       {
           throw ex;
       }
    }

    /**
     * Looks the realm up through JAZNContext's realm manager and passes a JAZNException through
     * unchanged; main treats a null result as a realm that cannot be found.
     */
    Realm getRealm(String realmName) throws JAZNException
    {
       RealmManager rMgr = null;
       Realm realm       = null;
       try
       {
          rMgr = JAZNContext.getRealmManager();
          realm = rMgr.getRealm(realmName);
       }
       catch (JAZNException ex)
       {
         throw ex;
       }
       return realm;
    }

    /**
     * Returns true without changing anything when the new password already authenticates the user,
     * and false once the credentials were changed. Only an XMLRealmUser from an XMLUserManager is
     * handled; a null user manager, another manager type or an unknown user end in an exception.
     */
    boolean setCredentials(Realm realm, String userName,
                        String currentPasswd, String newPasswd, String clearPwd,
                        String oraHome, String  resyncFlag) throws Exception
    {
        boolean caseUnchanged = true;
        try
        {
            // Over ride the value of the passwords with their deobfuscations.
            UserManager uMgr = realm.getUserManager();
            if( uMgr == null )
            {
                  String msg = "Unable to initialize user "
                                                         + "manager for realm "
                                                         + realm.getName();
                  throw new JAZNException(msg);
            }
            if (uMgr instanceof XMLUserManager)
            {
               RealmUser user;
               user = ((XMLUserManager) uMgr).getUser(userName);  
               if (user != null && (user instanceof XMLRealmUser))
               {
                   // user entered password may either be clear text or obfuscated.
                   String strPlainTextOld = null;
                   String strPlainTextNew = null;

                   // Unless clearPwd is "true" in any case, both passwords are read as hex strings
                   // and turned into plain text by ChecksumUtil, and the results replace the
                   // parameters for the rest of the method; a null old password reaches
                   // Checksum.SHA as an empty byte array.
                   if( !clearPwd.equalsIgnoreCase("true"))
                   {
                       try
                       {
                            ChecksumUtil cu = new ChecksumUtil();
                            strPlainTextOld = cu.deobfuscate(currentPasswd);
                            strPlainTextNew = cu.deobfuscate(newPasswd);
                            currentPasswd = strPlainTextOld;
                            newPasswd = strPlainTextNew;
                       }
                       catch (Exception de)
                       {
                            // Any failure while turning the hex input into plain text is wrapped
                            // in a JAZNException whose message points at the password format.
                            String msg = "Error occured during password deobfuscation. Make sure you have provided a proper obfuscated password.";
                            throw new JAZNException(msg, de);
                       }
                   }
                   
                   // Checking the new password first skips both the resync and the credential
                   // change when that password is already in place; main relies on the true result
                   // to exit early.
                   if (((XMLRealmUser)user).authenticate(newPasswd))
                       return caseUnchanged;
                   else
                   {
                       // resynchronize the instance before changing the credentials
                       if  (resyncFlag.equalsIgnoreCase("true"))
                       {
                            // The resync status is logged inside invokeDcmctl but not checked
                            // here, so a non-zero status still lets the change go ahead; only an
                            // exception stops it.
                            invokeDcmctl(oraHome,"resyncInstance");
                       }
                       ((XMLRealmUser) user).setCredentials(currentPasswd,
                                                            newPasswd);
                   }
               }
               else
               {
                   String msg = "Failed to find user " + userName + " in realm " +
                         realm.getName() + ". Please check your configuration. ";

                   throw new IllegalArgumentException(msg);
               }
            }
            else
            {
                String msg = "Failed to instantiate XMLUserManager. Please check your configuration. ";
                throw new IllegalArgumentException(msg);
            }
        }
        catch (Exception e)
        {
            throw e;
        }
        return false;
    }
    
    /**
     * Logs the command line built by Misc.getDcmCommandLine, then runs Misc.invokeDcmctl with
     * oraHome and the option and returns its status, 0 meaning success. The string built here only
     * feeds the messages.
     */
    int invokeDcmctl(String oraHome, String  strOption) throws Exception
    {
        int iRetStatus = 1;
        String strDcmctl = Misc.getDcmCommandLine(oraHome)+ " " + strOption;
        
        logMesg( "Oracle JAAS ["+(new java.util.Date().toString())+"]: invoking command:" + strDcmctl);
       
       
        try
        {
            iRetStatus = Misc.invokeDcmctl(oraHome, strOption);           
            String  msg = "... return status = " + iRetStatus;
            if (iRetStatus == 0) msg = msg + " (success) ";
            else msg = msg + " (failure) ";
            logMesg( msg);
        }
        catch (InterruptedException ie)
        {
            // InterruptedException is caught ahead of the general handler so it is rethrown
            // without the advice to rerun the command.
            ie.printStackTrace();
            throw ie;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            String msg =  "An error occured while invoking command " + strDcmctl +
                          ". Please check if you can re-run the command directly from command line." +
                          " Consult Installation Guide for more information.";
            logMesg( msg );

            // re-throw the exception
            throw e;
        }
        return iRetStatus;
    }

    /**
     * Static so that both main and the instance methods can use it; stdout always gets the
     * message, the log file only when pw is open.
     */
    private static void logMesg(String mesg)
    {
       // log message to stdout
       System.out.println(mesg);

       // log message to file if possible
       if (pw != null)
           pw.println( mesg );
    }

    /**
     * helper class for deobfuscating the password.
     */

    private class ChecksumUtil
    {
        /**
         * Passed with the decoded hex bytes to Checksum.SHA; assigned once in the constructor.
         */
        private byte[] key        = null;

        private char[] HEX_DIGIT =
                 { '0', '1', '2', '3', '4', '5', '6', '7',
                   '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
                 };

        public ChecksumUtil()
        {
           try
           {
              key = new byte[] { 'K', 'E', 'Y', '_', 'P', 'L', 'A', 'C',
                                 'E', 'H', 'O', 'L', 'D', 'E', 'R'};
           }
           catch (Exception e)
           {
             //dont throw exception
           }
        }

        /**
         * deobfuscate password.
         *
         */
        public String deobfuscate(String password) throws Exception
        {
            // The hex string becomes raw bytes, which are hashed together with key through
            // Checksum.SHA, and the result is read as a String in the platform default charset.
            byte bSHA[] =  Checksum.SHA(hexToByte(password), key);
            return new String(bSHA);
        }

        /**
         * Decodes two hex digits per byte, high nibble first: "4a" gives (4<<4)|10 = 0x4A, and
         * "1f7" gives the single byte 0x1F because length/2 drops an odd trailing digit. A null
         * input yields an empty array.
         */
        public byte[] hexToByte( String digest )
        {

           if( digest==null )  return new byte[0];

           int        length   = digest.length();
           char       digits[] = digest.toCharArray();
           byte       bytes [] = new byte[length/2];

           // A character that is not a hex digit makes toData return -1; the masks keep only its
           // low four bits, so it acts like 'f'.
           for( int i=0; i < (length/2); i++ )
              bytes[i] = (byte)(((toData( digits[(i<<1)] )<<4)&0xf0) |
                                    toData( digits[(i<<1)+1] )&0xf);

           return bytes;
        }

        /**
         * Maps '0'-'9' to 0-9 and 'a'-'f' or 'A'-'F' to 10-15, so hex input is accepted in either
         * case.
         */
        private byte toData(char ch)
        {
           if( '0'<=ch && ch<='9' ) return (byte)(ch-(byte)'0');
           if( 'a'<=ch && ch<='f' ) return (byte)(ch-(byte)'a'+10);
           if( 'A'<=ch && ch<='F' ) return (byte)(ch-(byte)'A'+10);

           return -1;
        }
    } //private class ChecksumUtil
}
