/*
 * Helper checks behind the provider test page for the OmniPortlet (reformlet) provider: whether a
 * proxy is set up, whether a security vault is set, whether the Web Clipping schema install page
 * answers, which extensions are registered, and which provider the request's loader holds. Proxy
 * checking runs in two steps: isProxyConfigured first asks the provider for its proxy info, and
 * only if that exists does it read the Web Clipping provider.xml. getWebClippingProviderLocation
 * derives that file's path from the servlet context's real path. The methods keep no state of
 * their own, and caught failures are logged and turned into false, null or a partial result rather
 * than rethrown.
 */
package oracle.webdb.reformlet.util;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.portal.log.LogManager;
import oracle.portal.provider.v2.PortletDefinition;
import oracle.portal.provider.v2.ProviderDefinition;
import oracle.portal.provider.v2.ProviderException;
import oracle.portal.provider.v2.ProviderLoader;
import oracle.webdb.providerui.FileParseException;
import oracle.webdb.providerui.builder.BuilderUtils;
import oracle.webdb.reformlet.ReformletProvider;
import oracle.webdb.reformlet.Utility;
import oracle.webdb.reformlet.api.layout.Layout;
import oracle.webdb.reformlet.api.plugin.DefaultDataSource;
import oracle.webdb.reformlet.api.plugin.DefaultPlugin;
import oracle.webdb.reformlet.definition.DataSourceManager;
import oracle.webdb.reformlet.definition.LayoutManager;
import oracle.webdb.reformlet.security.SecurityVault;
import oracle.webdb.utils.SimpleStringBuffer;
import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This class contains utility methods for Webclipping provider
 **/
 
public class ProviderTestPageUtils
{
    /**
     * Path of the schema install JSP, appended after a '/' to the base URL of the current request
     * in pingWebClipInstallPage.
     */
    private static final String WEBCLIP_INSTALLPAGE_PATH =
        "portalTools/webClipping/htdocs/wcprovider/jsp/installDBSchema.jsp";
    /**
     * Platform file separator, used to join the folders of the Web Clipping provider.xml path so
     * that it fits the real path returned by the servlet container.
     */
    private static final String PATH_SEPARATOR = System.getProperty("file.separator");
    private static final String DEFAULT_ENCODING = "UTF-8";
    /**
     * Element names looked up in the Web Clipping provider.xml; both child elements must carry
     * non-blank text for the proxy to count as configured.
     */
    private static final String PROXY_INFO_NODE = "proxyInfo";
    private static final String HTTP_PROXY_HOST = "httpProxyHost";
    private static final String HTTP_PROXY_PORT = "httpProxyPort";


    /**
     * Checks if proxy setting are done for the provider
     * @param provider {@link oracle.webdb.reformlet.ReformletProvider  ReformletProvider}
     * @param context ServletContext
     * @return a boolean value (true|false)
     */
    public static boolean isProxyConfigured(ReformletProvider provider, ServletContext context)
    {
        int hasProxy = 0;

        if (provider.getProxyInfo() != null)
        {
            hasProxy = 1;
        }
        // Both conditions must hold: the provider's own proxy info must be non-null, and the Web
        // Clipping provider.xml must name a host and a port. The && short-circuits, so the file is
        // not read when the provider has no proxy info.
        return (hasProxy != 0 && isWebPageProxyConfigured(context));
    }



    /**
     * Checks if security repository is configured for the provider
     * @param provider {@link oracle.webdb.reformlet.ReformletProvider  ReformletProvider}
     * @return a boolean value (true|false)
     */

    public static boolean isSecurityRepositoryConfigured(ReformletProvider provider)
    {
        boolean isSrConfigured = false;
        try
        {
            String vaultId = provider.getVaultId();
            // A missing vault id means no repository is configured, and the method returns false
            // without logging.
            if (vaultId != null)
            {
                // The id must parse as an int, and SecurityVault decides whether that number names
                // a valid vault; for example "abc" goes to the NumberFormatException branch and
                // yields false.
                isSrConfigured = SecurityVault.isValidVaultId(Integer.parseInt(vaultId));
            }
        }
        catch (NumberFormatException ne)
        {
            LogManager.warning("VaultId of OmniPorlte provider should be numeric.");
        }
        catch (Exception e)
        {
            // Any other failure, such as one raised inside SecurityVault, is logged and also
            // yields false.
            LogManager.warning("Unknown exception occured while checking for security repository settings." + e);
        }
        return isSrConfigured;
    }



    //////////////
    // This method pings the web clipping install page, a JSP page
    // that installs the db schema needed for WebClipping.
    // A response code of 500 or above counts as failure.
    //////////////
    public synchronized static boolean pingWebClipInstallPage(HttpServletRequest req)
    {
        // Because the method is static and synchronized, it locks the class, so concurrent
        // requests ping the install page one at a time.
        String baseUrl=null;
        try
        {
            // The base URL is derived from the full URL of the incoming request; if that fails,
            // the page is treated as unreachable and false is returned.
            baseUrl = Utility.getBaseUrl(req.getRequestURL().toString());
        }
        catch (Exception e)
        {
            LogManager.severe("Unexpected Error: " + e);
            return false;
        }

        SimpleStringBuffer buffer = new SimpleStringBuffer(200);
        buffer.append('/').append(WEBCLIP_INSTALLPAGE_PATH);

        String checkMsg = "ProviderTestPageUtils.pingWebClipInstallPage: ";
        StringBuffer debugMessage = new StringBuffer();
        debugMessage.append(checkMsg).append("Installing of Web Clipping Schema");

        // Utility.accessUri receives the base URL, the install page path and the debug text; only
        // a status at or above Utility.HTTP_STATUS_5XX counts as failure, so a 4xx answer still
        // returns true.
        if (Utility.accessUri(baseUrl, buffer.toString(), null, debugMessage.toString()) >= Utility.HTTP_STATUS_5XX)
        {
            LogManager.debug(checkMsg + "Failed.");
            return false;
        }
        else
        {
            LogManager.debug(checkMsg + "Completed.");
            return true;
        }
    }

    //
    //
    // <proxyInfo> == PROXY_INFO_NODE
    // +- <httpProxyHost>host <httpProxyPort>port == HTTP_PROXY_HOST/HTTP_PROXY_PORT
    // +- </proxyInfo>
    //
    // checks for mandatory settings in provider.xml
    // works only if there is proxy setting. does not check for authentication
    //

    private static boolean isWebPageProxyConfigured(ServletContext context)
    {
        boolean isPresent = false;
        // The location is computed outside the try block below, so only the reading and parsing of
        // the file are caught here.
        String webClippingProviderLocation = getWebClippingProviderLocation(context);

        try
        {
            // The file is parsed as UTF-8; a FileParseException or any other failure leaves
            // isPresent false.
            XMLDocument proxyInfoFile = (XMLDocument)(BuilderUtils.getXmlDocument(webClippingProviderLocation, DEFAULT_ENCODING));
            NodeList proxyInfoNodes = proxyInfoFile.getElementsByTagName(PROXY_INFO_NODE);

            Map configurationList = new HashMap(3);

            // Only the first proxyInfo element is examined, and only its direct children; elements
            // nested deeper are ignored.
            if (proxyInfoNodes != null && proxyInfoNodes.getLength() > 0)
            {
                NodeList children = proxyInfoNodes.item(0).getChildNodes();
                int nodeCount = children.getLength();

                for (int ii = 0; ii < nodeCount; ii++)
                {
                    Node node = children.item(ii);
                    String nodeName = node.getNodeName();
                    String value = null;
                    // The text of an element is taken from its first child node; an empty element
                    // such as <httpProxyHost/> has none and is skipped.
                    if (node.getFirstChild() != null)
                    {
                        value = node.getFirstChild().getNodeValue();
                    }

                    // Blank values do not count, and if an element repeats, the later value
                    // replaces the earlier one in the map.
                    if ((value != null) && (value.trim().length() > 0))
                    {
                        if (nodeName != null && nodeName.equals(HTTP_PROXY_HOST))
                        {
                            configurationList.put(HTTP_PROXY_HOST, value);
                        }
                        else if (nodeName != null && nodeName.equals(HTTP_PROXY_PORT))
                        {
                            configurationList.put(HTTP_PROXY_PORT, value);
                        }
                    }
                }
                // Both keys are required; a host without a port, for example, reports the proxy as
                // not configured.
                if (configurationList.containsKey(HTTP_PROXY_HOST) && configurationList.containsKey(HTTP_PROXY_PORT))
                {
                    isPresent = true;
                }
            }
        }
        catch (FileParseException fpe)
        {
            LogManager.warning("could not parse the omniportlet provider file", fpe);
        }
        catch (Exception e)
        {
            LogManager.warning("Unknown exception occured while checking for proxy settings.", e);
        }

        return isPresent;
    }


  /**
   * This method is developed to find the WebClipping provider.xml location
   * This method simply replaces the omniPortlet folder of the servlet
   * context's real path with the WebClipping path
   **/

    private static String getWebClippingProviderLocation(ServletContext context)
    {
        // Without a context no path can be derived, so null is returned.
        if (context == null)
          return null;

        SimpleStringBuffer baseClipLocation = new SimpleStringBuffer(200);
        baseClipLocation.append(context.getRealPath(""));

        SimpleStringBuffer clipLocation = new SimpleStringBuffer(100);
        clipLocation.append("webClipping")
                    .append(PATH_SEPARATOR).append("WEB-INF")
                    .append(PATH_SEPARATOR).append("providers")
                    .append(PATH_SEPARATOR).append("webClipping")
                    .append(PATH_SEPARATOR).append("provider.xml");
        // Everything from the first occurrence of "omniPortlet" to the end of the real path is
        // replaced. With '/' as separator, "/apps/portalTools/omniPortlet/web" becomes
        // "/apps/portalTools/webClipping/WEB-INF/providers/webClipping/provider.xml". The real
        // path is expected to contain "omniPortlet".
        baseClipLocation.replace(baseClipLocation.toString().indexOf("omniPortlet"),
                                 baseClipLocation.length(), clipLocation.toString());

        return baseClipLocation.toString();
    }
    // end getWebClippingProviderLocation

    /**
     * Fetches the registered extensions for OmniPortlet provider
     * Returns a vector of {@link oracle.webdb.reformlet.api.layout.Layout Layouts} and
     * {@link oracle.webdb.reformlet.api.plugin.DefaultPlugin DataSources}
     * @param httpServletRequest the current request
     */

    public static Vector getExtensions(HttpServletRequest httpServletRequest)
    {
        Vector extensions = new Vector();
        try
        {
            DataSourceManager dataSourceManager = new DataSourceManager(httpServletRequest);
            DefaultPlugin[] sources = dataSourceManager.getPlugins();

            LayoutManager layoutManager = LayoutManager.getSharedInstance(httpServletRequest);
            Layout[] layouts = layoutManager.getLayouts();

            // Data sources are added before layouts, so callers see all plugins first. Each plugin
            // is cast to DefaultDataSource; if a cast or a manager call throws, the exception is
            // logged and the vector keeps only what was added before it.
            if (sources != null && sources.length > 0)
            {
                for (int count = 0; count < sources.length; count++)
                {
                    extensions.addElement((DefaultDataSource)sources[count]);
                }
            }
            if (layouts != null && layouts.length > 0)
            {
                for (int count = 0; count < layouts.length; count++)
                {
                    extensions.addElement(layouts[count]);
                }
            }
        }
        catch (Exception e)
        {
            LogManager.warning("exception occured while checking for extensions", e);
        }
        return extensions;
    }




    /**
     * This method returns the {@link oracle.webdb.reformlet.ReformletProvider ReformletProvider}
     * of the provider loader stored in the request, or null if there is none
     * @param request HttpServletRequest
     * @return {@link oracle.webdb.reformlet.ReformletProvider ReformletProvider}
     **/

    public static ReformletProvider getReformletProvider(HttpServletRequest request) {
        ReformletProvider reformletProvider = null;

        try {

            // The loader is read from the request attribute named after its class; when it is
            // absent the method returns null.
            ProviderLoader providerLoader =
                (ProviderLoader) request.getAttribute("oracle.portal.provider.v2.ProviderLoader");

            ProviderDefinition pd = null;

            if (providerLoader != null) {
                // The provider instance is fetched for the id "-1", and the provider definition is
                // taken from the first portlet definition returned; with no portlet definitions pd
                // stays null.
                PortletDefinition[] portletDefinitions =
                    providerLoader.getProviderInstance("-1", true)
                .getPortletDefinitions(0, 99, false, null);
                if(portletDefinitions.length != 0)
                     pd = portletDefinitions[0].getProviderDefinition();

                // The instanceof test also rejects a null pd, so a provider of another type, or
                // none at all, gives null.
                if (pd instanceof ReformletProvider) {
                    reformletProvider = (ReformletProvider)pd;
                }
            }

        }
        catch (ProviderException pe) {
            // A ProviderException is logged at config level and the method returns null.
            LogManager.config("ProviderTestPageUtils.getReformletProvider()", pe);
        }
        return reformletProvider;
    }
}
