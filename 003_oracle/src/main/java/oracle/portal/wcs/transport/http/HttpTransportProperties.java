package oracle.portal.wcs.transport.http;

import java.io.PrintStream;
import java.io.Serializable;
import java.util.Properties;

import oracle.portal.wcs.common.ApplicationContext;
import oracle.portal.wcs.common.HttpHeaderConstants;

/**
 * A singleton class that contains transport level properties.
 */
public class HttpTransportProperties
	implements HttpHeaderConstants, Serializable
{
	/**
	 * Static and assigned in the private constructor, so it is set when ms_instance is built
	 * during class initialisation.
	 */
	private static Properties ms_props; // wcs abstract properties
	/**
	 * Declared before ms_instance, so it is initialised first; proxy host, port and non-proxy
	 * checks go to the handler, not the properties.
	 */
	private static HttpProxyHandler ms_proxyHandler =
					HttpProxyHandler.getInstance();

	/** The single transport properties instance. */
	private static HttpTransportProperties ms_instance =
					new HttpTransportProperties();

	/**
	 * Retrives the one and only transport properties object.
	 *
	 * @return transport properties object
	 */
	public static HttpTransportProperties getInstance()
	{
		return ms_instance;
	}

	/**
	 * Default constructor. Reads the default properties.
	 */
	private HttpTransportProperties()
	{
		// The application context serves as the Properties source for all the wcs.* lookups below.
		ms_props = ApplicationContext.getInstance();
	}

	/**
	 * Checks to see if a host belongs to a non-proxy host
	 *
	 * @param szHost - host name
	 * @return true if the host name is in the non-proxy list, false otherwise
	 */
	public boolean matchNonProxy(String szHost)
	{
		return ms_proxyHandler.matchNonProxy(szHost);
	}

	/**
	 * Gets the HTTP proxy host.
	 */
	public String getProxyHost()
	{
		return ms_proxyHandler.getProxyHost();
	}

	/**
	 * Gets the HTTP proxy port.
	 */
	public int getProxyPort()
	{
		return ms_proxyHandler.getProxyPort();
	}

	/**
	 * Gets the HTTP proxy username, if any.
	 */
	public String getProxyUsername()
	{
                return ms_props.getProperty("wcs.http.proxy.username");
	}

	/**
	 * Gets the HTTP proxy password, if any.
	 */
	public String getProxyPassword()
	{
                return ms_props.getProperty("wcs.http.proxy.password");
	}

	/**
	 * Gets the HTTP proxy authentication type.
	 */
	public String getProxyAuthType()
	{
                return ms_props.getProperty("wcs.http.proxy.auth.type");
	}

	/**
	 * Gets the HTTP proxy authentication realm.
	 */
	public String getProxyAuthRealm()
	{
                return ms_props.getProperty("wcs.http.proxy.auth.realm");
	}

	/**
	 * Gets the SSL wallet location.
	 */
	public String getWalletLocation()
	{
		String szWalletLoc = ms_props.getProperty("wcs.wallet.location");

		// A blank or missing wcs.wallet.location falls back to the java.net.ssl.KeyStore system
		// property, then to javax.net.ssl.keyStore, which may itself be null.
		if(szWalletLoc == null || szWalletLoc.trim().length() == 0)
		    szWalletLoc = System.getProperty("java.net.ssl.KeyStore",
					System.getProperty("javax.net.ssl.keyStore"));

		return szWalletLoc;
	}

	/**
	 * Gets the SSL wallet password.
	 */
	public String getWalletPassword()
	{
		String szWalletPwd = ms_props.getProperty("wcs.wallet.password");
		// Same fallback as the location: blank or missing falls back to the system property.
		if(szWalletPwd == null || szWalletPwd.trim().length() == 0)
		    szWalletPwd = System.getProperty(
					"java.net.ssl.KeyStorePassword",
					System.getProperty("javax.net.ssl.keyStorePassword"));

		return szWalletPwd;
	}

	/** Lists the transport properties to the specified print stream. */
	public void list(PrintStream ps)
	{
		// Lists every property, including the proxy and wallet passwords.
		ms_props.list(ps);
	}
}
