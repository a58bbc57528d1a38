/*
 * Command-line tool that adds this code library to jazn-data.xml, creates the Web Clipping
 * Registry schema over JDBC, or does both. main reads the home directory from a system property
 * and parses the flags, then sets the ApplicationContext class. It runs the library step before
 * the schema step. The library step loads InstallLibrary by name through this class's loader and
 * invokes it reflectively. The schema step runs a fixed list of SQL script names through DbUtil,
 * with a connection built from the three credential flags or, when none is given, from a data
 * source class loaded by name.
 */
package oracle.portal.wcs;

import java.lang.reflect.Method;
import java.util.Properties;

import oracle.portal.wcs.common.ApplicationContext;
import oracle.portal.wcs.repository.WcDataSourceInfo;
import oracle.portal.wcs.repository.WcDefaultDataSourceInfo;
import oracle.portal.wcs.util.DbUtil;

/**
 * Installer to install the Web Clipping Registry
 * and the WCS code lib to jazn-data.xml.
 */
public class Installer
{
    // -- static members----------------------------------------------------
    // --------------------------------------------------------------------
    static final String ORACLE_HOME_PROPNAME = "oracle.ons.oraclehome";
    /**
     * println writes this prefix, the message and a period, for example "WCS Installer:
     * Successfully installed Web Clipping Registry."
     */
    static final String PRINTLN_PREFIX = "WCS Installer: ";
    /**
     * Script names for a fresh install, handed in this array order to DbUtil.runSqlViaJdbc
     * together with the Installer class.
     */
    private static String[] ms_saInstallSqlFiles = {
        "wcpreg.tab",
        "wcpreg.con",
        "wcpreg.sqs",
        "wcpreg.pks",
        "wcpreg.pkb",
        "wcpseed.sql",
    };
    /**
     * The upgrade list ends with the same two package scripts that the fresh install uses.
     */
    private static String[] ms_saUpg90240SqlFiles = {
        "upg90240.tab",
        "upg90240.con",
        "wcpreg.pks",
        "wcpreg.pkb",
    };
    //Class cached lazily by classForName()
    static Class installerClass;
    /**
     * Cached String.class, used as the parameter type when looking up
     * InstallLibrary.installLibrary(String).
     */
    static Class stringClass;

    // -- Static methods----------------------------------------------------
    // --------------------------------------------------------------------

    /**
     * Install code library to jazn-data.xml, via InstallLibrary loaded
     * at run-time.
     * 
     */
    private static void installLibrary(String szOracleHome) throws Exception
    {
        Class clInstaller;
        if (installerClass == null)
            clInstaller = installerClass = classForName("oracle.portal.wcs.Installer");
        else
            clInstaller = installerClass;
        String szClassname = clInstaller.getName();
        // Builds the helper's name from this class's package: oracle.portal.wcs.Installer becomes
        // oracle.portal.wcs.InstallLibrary.
        szClassname = new StringBuffer().append(
                szClassname.substring(0, szClassname.lastIndexOf(".") + 1)).append(
                        "InstallLibrary").toString();
        Class cl;
        if (installerClass == null)
            cl = installerClass = classForName("oracle.portal.wcs.Installer");
        else
            cl = installerClass;
        // Installer has no static reference to InstallLibrary. That class and the XML parser
        // classes it imports are therefore loaded only when -installLibrary is given.
        cl = cl.getClassLoader().loadClass(szClassname);
        Method m = cl.getDeclaredMethod("installLibrary",
                new Class[] { stringClass == null ? stringClass = classForName("java.lang.String") : stringClass });
        // A null receiver works because the target is static; an exception thrown inside it
        // arrives wrapped in InvocationTargetException.
        m.invoke(null, new Object[] { szOracleHome });
    }

    /**
     * Install the Web Clipping Registry schema.
     */
    public static void installSchema(WcDataSourceInfo ds, String szOracleHome) throws Exception
    {
        installViaJdbc(ds);
    }

    /**
     * Upgrade Web Clipping Registry from PDK 9.0.2.4.0.
     */
    public static void upgradeSchemaFrom90240(WcDataSourceInfo ds) throws Exception
    {
        upgrade90240ViaJdbc(ds);
    }

    private static void installViaJdbc(WcDataSourceInfo ds) throws Exception
    {
        DbUtil.runSqlViaJdbc(ds.getUrl(),
                             ds.getUsername(),
                             ds.getPassword(),
                             ms_saInstallSqlFiles,
                             installerClass == null ? installerClass = classForName("oracle.portal.wcs.Installer") : installerClass);
        println("Successfully installed Web Clipping Registry");
    }

    private static void upgrade90240ViaJdbc(WcDataSourceInfo ds) throws Exception
    {
        DbUtil.runSqlViaJdbc(ds.getUrl(),
                             ds.getUsername(),
                             ds.getPassword(),
                             ms_saUpg90240SqlFiles,
                             installerClass == null ? installerClass = classForName("oracle.portal.wcs.Installer") : installerClass);
        println("Successfully upgraded Web Clipping Registry from PDK 9.0.2.4.0");
    }

    // -- Main----------------------------------------------------------------
    // --------------------------------------------------------------------
    /**
     * Main for command line use of Installer. Commands are:
     * -installLibrary and -installSchema
     */
    public static void main(String[] args) throws Exception
    {

        Properties props = System.getProperties();
        // Null when the -D property is not set; only the library step reads it.
        String szOracleHome = props.getProperty(ORACLE_HOME_PROPNAME);

        // With no arguments at all, the tool prints usage and does nothing else.
        if (args.length < 1)
        {
            printUsage();
            return;
        }
        String szUsername = null;
        String szPassword = null;
        String szDbUrl = null;
        boolean bInstallLibrary = false;
        boolean bInstallSchema = false;
        // Flags may come in any order, and a repeated value flag keeps its last value. A value
        // flag given as the last argument makes args[++i] throw ArrayIndexOutOfBoundsException.
        for (int i = 0; i < args.length; i++)
        {
            if (args[i].equals("-installLibrary"))
            {
                bInstallLibrary = true;
                continue;
            }
            if (args[i].equals("-installSchema"))
            {
                bInstallSchema = true;
                continue;
            }
            if (args[i].equals("-username"))
            {
                szUsername = args[++i];
                continue;
            }
            if (args[i].equals("-password"))
            {
                szPassword = args[++i];
                continue;
            }
            if (args[i].equals("-dburl"))
            {
                szDbUrl = args[++i];
                continue;
            }
            // Any unrecognized argument stops the run before anything is installed.
            println(new StringBuffer().append(
                    "Unknown Installer command: <").append(args[i]).append(
                    ">").toString());
            printUsage();
            return;
        }

        // Initialize PortalApplicationContext class for ApplicationContext.
        ApplicationContext.setClass("oracle.portal.wcs.common.PortalApplicationContext");

        // Credentials given without a command only print usage.
        if ((!bInstallLibrary) && (!bInstallSchema))
        {
            printUsage();
            return;
        }

        // The library step runs first, so if it throws, the schema step is skipped.
        if (bInstallLibrary)
            installLibrary(szOracleHome);
        if (bInstallSchema)
        {
            WcDataSourceInfo ds = null;
            // An explicit data source is built only when all three of username, password and URL
            // are given.
            if (szUsername != null && szPassword != null && szDbUrl != null)
            {
                ds = new WcDefaultDataSourceInfo(szUsername, szPassword, szDbUrl,
                                                 false);
            }
            else if (szUsername != null || szPassword != null || szDbUrl != null)
            {
                if (szUsername == null)
                    println("Missing Username. Use -username");
                if (szPassword == null)
                    println("Missing Password. Use -password");
                if (szDbUrl == null)
                    println("Missing DB Url. Use -dburl");
                return;
            }
            else
            {
                // Default: use the RAA data source.
                Class cl = Class.forName("oracle.portal.wcs.repository.WcRaaDataSourceInfo");
                // newInstance needs an accessible no-argument constructor; its checked exceptions
                // propagate out of main.
                ds = (WcDataSourceInfo)cl.newInstance();
            }
            installSchema(ds, szOracleHome);
        }
    }

    static void println(String szMessage)
    {
        System.out.print(PRINTLN_PREFIX);
        System.out.print(szMessage);
        System.out.println(".");
    }

    private static void printUsage()
    {
        // For example: "Usage: java oracle.portal.wcs.Installer
        // -Doracle.ons.oraclehome=$ORACLE_HOME  <command>".
        StringBuffer sbUsage = new StringBuffer("Usage: java ").append(
                (installerClass == null
                                        ? installerClass = classForName("oracle.portal.wcs.Installer")
                                        : installerClass).getName())
                .append(" -D").append(ORACLE_HOME_PROPNAME).append(
                        "=$ORACLE_HOME ").append(" <command>").append('\n');
        sbUsage.append("  <command> := -installLibrary\n");
        sbUsage
                .append("             | -installSchema ")
                .append("[-username <username>] ")
                .append("[-password <password>] ")
                .append("[-dburl <dburl>]\n");
        sbUsage.append(
                "  Where <username> is the schema name to install the ")
                .append("Web Clipping Registry to.\n").append(
                        "  Where <password> is the password for that ")
                .append("schema name.\n").append(
                        "  Where <dburl> is the database connection URL to ")
                .append("to that database.\n");
        System.out.println(sbUsage);
    }

    //Bootstrap Class Cache manager
    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        } catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
