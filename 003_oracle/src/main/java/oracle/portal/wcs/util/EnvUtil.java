/*
 * Locates installation files for the portal: getOracleHome takes the oracle.home property or
 * derives the home from where this class was loaded. The path helpers build <home>/portal/conf/
 * file names, warning on standard error when a file is absent.
 */
package oracle.portal.wcs.util;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.security.ProtectionDomain;

public class EnvUtil
{

    private final static String ORACLE_HOME               = "oracle.home";
    private final static String ORACLE_HTTP_CONFIGFILE    = "oracle.http.configfile";
    private final static String JAVA_NET_SSL_KEYSTORE     = "java.net.ssl.KeyStore";
    private final static String PORTAL_CONF_DIR           = "/portal/conf/";
    private final static String TRUSTED_CERT_FILE         = "ca-bundle.crt";
    private final static String CACHE_XML_FILE            = "cache.xml";
    /**
     * Cached Class for EnvUtil, filled on first use in getOracleHome.
     */
    static Class                envUtilClass;



    private final static String getSSLKeyStore()
    {
        return System.getProperty(EnvUtil.JAVA_NET_SSL_KEYSTORE);
    }



    /**
     * Returns "<home>/portal/conf/ca-bundle.crt" when that file exists; for home "/u01/oh" that is
     * "/u01/oh/portal/conf/ca-bundle.crt". Otherwise it warns and returns the
     * java.net.ssl.KeyStore property, which is null if unset.
     */
    public final static String getTrustedCertPath(String szOracleHome)
    {
        String szTryFile = new StringBuffer(szOracleHome).append(PORTAL_CONF_DIR).append(TRUSTED_CERT_FILE).toString();

        if (new java.io.File(szTryFile).exists())
            return szTryFile;
        else
        {
            System.err.println(new StringBuffer().append("Warning: Trusted Certificates file not found at: ").append(szTryFile).toString());

            String szSSLKeyStore = EnvUtil.getSSLKeyStore();
            System.err.println(new StringBuffer().append("Using System Key Store: ").append(szSSLKeyStore).toString());
            return szSSLKeyStore;
        }
    }



    /**
     * Same path scheme with cache.xml, but a missing file yields null rather than a fallback.
     */
    public final static String getCacheXmlPath(String szOracleHome)
    {
        String szTryFile = new StringBuffer(szOracleHome).append(PORTAL_CONF_DIR).append(CACHE_XML_FILE).toString();

        if (new java.io.File(szTryFile).exists())
            return szTryFile;
        else
        {
            System.err.println(new StringBuffer().append("Warning: Cache XML file not found at: ").append(szTryFile).toString());
            return null;
        }
    }



    /**
     * A null or blank property triggers the fallback; if the fallback fails or the code source is
     * unknown, the original value, null or blank, is returned.
     */
    public final static String getOracleHome()
    {
        /* first attempt the get oracle.home System property */
        String szOraHome = System.getProperty(EnvUtil.ORACLE_HOME);
        if (szOraHome == null || szOraHome.trim().length() == 0)
        {
            /* second attempt: derive it from the location this class was loaded from */
            try
            {
                Class theClass = EnvUtil.envUtilClass == null ? (EnvUtil.envUtilClass = EnvUtil.loadClass("oracle.portal.wcs.util.EnvUtil")) : EnvUtil.envUtilClass;
                ProtectionDomain domain = theClass.getProtectionDomain();
                if (domain != null && domain.getCodeSource() != null && domain.getCodeSource().getLocation() != null)
                {
                    /* locate the jar file containing this class */
                    URL location = domain.getCodeSource().getLocation();
                    // Canonicalizing resolves links and relative parts before climbing three
                    // levels: a jar at "/oh/portal/jlib/wce.jar" gives home "/oh".
                    File wceJar = new File(location.getFile()).getCanonicalFile();
                    File jlibDir = wceJar.getParentFile();
                    File portalDir = jlibDir.getParentFile();
                    szOraHome = portalDir.getParent();
                }
            }
            catch (SecurityException e)
            {
                // Errors are only logged, and szOraHome keeps the value it had before the
                // fallback.
                System.err.println(e.getMessage());
                e.printStackTrace();
            }
            catch (IOException e)
            {
                System.err.println(e.getMessage());
                e.printStackTrace();
            }
        }

        return szOraHome;
    }



    /**
     * Loads the class with the given name, turning a missing class
     * into a NoClassDefFoundError.
     */
    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            // Turning the checked exception into an Error lets getOracleHome call this without
            // catching ClassNotFoundException.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
