/*
 * Saves provider settings posted for either the web clipping or the OmniPortlet provider, then
 * sends the browser on. doPost runs updateProvider between two pings of the web clipping test
 * page. updateProvider may first install the web clipping repository, then resolves both
 * providers' provider.xml paths and copies the proxyInfo element from the named provider's file
 * into the other provider's file. For a web clipping request it also makes sure that other file
 * holds a usable vaultId, and it reads and rewrites that file while holding a FileLockMonitor
 * lock. Failures are logged rather than reported, and the request ends with either a redirect to
 * forwardToURL or a 400 error.
 */
package oracle.webdb.providerui.service;

import java.io.BufferedWriter;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.portal.log.LogManager;
import oracle.portal.wcs.provider.WcProviderUtils;
import oracle.webdb.log.ServletLogger;
import oracle.webdb.providerui.FileParseException;
import oracle.webdb.providerui.builder.BuilderUtils;
import oracle.webdb.providerui.builder.deploy.FileLockMonitor;
import oracle.webdb.reformlet.ReformletException;
import oracle.webdb.reformlet.Utility;
import oracle.webdb.reformlet.security.SecurityVault;
import oracle.webdb.reformlet.util.ProviderTestPageUtils;
import oracle.webdb.utils.SimpleStringBuffer;
import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

/**
 * Keeps no per-request state; the two log fields are set once in init and read by every request
 * thread.
 */
public class ProviderAdditionalSettingsServlet extends HttpServlet
{
    // Constants
    public static final String VAULT_ID_NODE_NAME = "vaultId";
    /**
     * Used both to parse provider files and to write the updated one back, so a rewritten file is
     * written in the encoding it was read in.
     */
    public static final String DEFAULT_ENCODING   = "UTF-8";

    // Instance Variables
    private LogManager mLogManager;
    /**
     * Handle returned by LogManager.init; doPost binds each request thread to it, and destroy
     * hands it back to LogManager.destroy.
     */
    private String     mLogContext;

    // Static Variables
    private static final String PATH_SEPARATOR          =
                                    System.getProperty("file.separator");
    /**
     * Tag of the element copied from one provider file to the other; only the first such element
     * in the source document is used.
     */
    private static final String PROXY_INFO_NODE_NAME    = "proxyInfo";
    /**
     * Serves two roles: the tag before which a new proxyInfo element is inserted, and the path
     * segment that getProviderFilePath replaces to reach a provider's directory.
     */
    private static final String PROVIDER_BUILDER_NODE_NAME  =
                                    "providerBuilder";
    /**
     * Compared case-insensitively with the providerName parameter; any other non-null value is
     * treated as the OmniPortlet provider.
     */
    private static final String WEBCLIPPING_PROV_NAME   = "webClipping";
    /**
     * Like the web clipping name, this doubles as an init parameter name and as a directory name
     * in getProviderFilePath.
     */
    private static final String OMNIPORTLET_PROV_NAME   = "omniPortlet";

    /**
     * The log level defaults to 4 when the oracle.portal.log.LogLevel init parameter is missing or
     * not a number, because Integer.parseInt throws NumberFormatException for null as well as for
     * text such as "debug".
     */
    public void init(ServletConfig servletConfig) throws ServletException
    {
        super.init(servletConfig);
        mLogManager               = LogManager.getInstance();
        ServletContext ctx        = servletConfig.getServletContext();

        int logLevel = 4;
        String logLevelConfigValue =
            ctx.getInitParameter("oracle.portal.log.LogLevel");
        try
        {
            logLevel = Integer.parseInt(logLevelConfigValue);
        }
        catch(NumberFormatException e)
        {
            e.printStackTrace();
            ctx.log("NumberFormatException while initializing Logger. " +
            "Defaulting LogLevel to " + logLevel);
        }

        ServletLogger servletLogger = new ServletLogger(ctx, logLevel);
        // The returned context string is kept in mLogContext so doPost and destroy can refer to
        // this logger.
        mLogContext                 = LogManager.init(servletLogger);
    }

    /**
     * Releases the log context created in init and drops both references.
     */
    public void destroy()
    {
        LogManager.destroy(mLogContext);
        mLogContext = null;
        mLogManager = null;
    }

    /**
     * GET and POST are handled identically, so a plain GET also updates the provider files and
     * redirects.
     */
    public void doGet(HttpServletRequest request, HttpServletResponse response)
                                                throws ServletException, IOException
    {
        doPost(request, response);
    }

    /**
     * Every exception from the update or the pings is caught and logged, so the client never
     * learns of a failure. updateProvider logs its own checked failures, so a ReformletException
     * reaching here comes from a ping, while anything else, such as a NullPointerException when
     * providerName is absent, is logged as a warning.
     */
    public void doPost(HttpServletRequest request, HttpServletResponse response)
                                                 throws ServletException, IOException
    {
        // associate the current thread with context.
        LogManager.initCurrentThread(mLogContext, null);
        // Read before the try so the finally block can use it whatever happens during the update.
        String forwardUrl = request.getParameter("forwardToURL");

        try
        {
          LogManager.debug("ProviderAdditionalSettingsServlet.java: doPost");
          // The first ping runs before any provider file changes and the second after the rewrite.
          Utility.pingWebClipTestPage(request, true);
          this.updateProvider(request);
          Utility.pingWebClipTestPage(request, true);

          String providerName = request.getParameter("providerName");
          String originatingProvider =
              request.getParameter("originatingProviderParam");

          // When the web clipping provider was updated directly (not from
          // the OmniPortlet Test page), ping the OmniPortlet Test page too.
          if (providerName != null &&
              providerName.equalsIgnoreCase(WEBCLIPPING_PROV_NAME) &&
             (originatingProvider == null ||
              !originatingProvider.equals("oPOriginatingProvider")))
          {
              Utility.pingOmniPortletTestPage(request, true);
          }
        }
        catch(ReformletException e)
        {
          LogManager.severe(
              "Unable to ping Web Clipping Test Page. Web Clipping Provider " +
              "definition may be stale", e);
        }
        catch(Exception e)
        {
          LogManager.warning("an unexpected excetion occured while trying to update provider.xml. ", e);
        }
        finally
        {
          LogManager.resetCurrentThread();
          // Only a local target is followed; a null, malformed or foreign forwardToURL yields a
          // 400 even when the update succeeded.
          if (isLocalRedirect(request, forwardUrl))
          {
              response.sendRedirect(forwardUrl);
          }
          else
          {
              response.sendError(HttpServletResponse.SC_BAD_REQUEST);
          }
        }
    }

    // --------------------------- private methods --------------------------

    private static boolean isLocalRedirect(HttpServletRequest request,
                                           String url)
    {
        // Relative references pass; absolute ones pass only with http or https and a host equal to
        // the request's server name. For example, "/portal/page" has no scheme and no authority
        // and passes, "javascript:x" fails on its scheme, and "//host/p" has an authority, so it
        // falls through to the host check.
        if (url == null)
        {
            return false;
        }
        try
        {
            URI uri = new URI(url);
            String scheme = uri.getScheme();
            if (scheme == null && uri.getRawAuthority() == null)
            {
                return true;
            }
            if (scheme != null && !scheme.equalsIgnoreCase("http") &&
                !scheme.equalsIgnoreCase("https"))
            {
                return false;
            }
            // A URI with no parsable host, such as "http:foo", gives a null host and is refused;
            // the comparison ignores case.
            String host = uri.getHost();
            return host != null &&
                   host.equalsIgnoreCase(request.getServerName());
        }
        catch (URISyntaxException e)
        {
            // Strings that URI cannot parse, such as ones containing spaces, are refused.
            return false;
        }
    }

    /**
     * Reads the named provider's file and rewrites only the other provider's file. The exceptions
     * listed below are logged here, and others propagate to doPost. On the success path the lock
     * is released and flm is nulled, so the finally block releases it only when an exception left
     * it held.
     */
    private void updateProvider(HttpServletRequest request)
    {
        FileLockMonitor flm = null;
        String otherProviderPath = null;
        PrintWriter pw = null;
        try
        {
            // Acts only for requests from the OmniPortlet test page and runs before either
            // provider file is resolved or read.
            this.installRepository(request);

            String providerName = request.getParameter("providerName");
            String providerPath = "";
            // The named provider is the source of the proxy settings and the other is the target.
            // For example, providerName "WEBCLIPPING" matches case-insensitively, so the
            // OmniPortlet file becomes the one rewritten.
            if (providerName.equalsIgnoreCase(WEBCLIPPING_PROV_NAME) ) {
                providerPath =
                        getProviderFilePath(
                            WEBCLIPPING_PROV_NAME,
                            this.getServletContext().getRealPath(""));
                otherProviderPath =
                        getProviderFilePath(
                            OMNIPORTLET_PROV_NAME,
                            this.getServletContext().getRealPath(""));
            } else {
                providerPath=
                        getProviderFilePath(
                            OMNIPORTLET_PROV_NAME,
                            this.getServletContext().getRealPath(""));
                otherProviderPath =
                        getProviderFilePath(
                            WEBCLIPPING_PROV_NAME,
                            this.getServletContext().getRealPath(""));
            }

            // The source is only read, and it is parsed without taking a lock.
            XMLDocument parsed_doc = (XMLDocument)
                    BuilderUtils.getXmlDocument(providerPath, DEFAULT_ENCODING);

            // Lock and parse the other provider's file
            flm = new FileLockMonitor();
            // The lock spans both the parse and the write of the target file.
            flm.acquireLock(otherProviderPath);
            XMLDocument side_effected_parsed_doc= (XMLDocument)
                    BuilderUtils.getXmlDocument(otherProviderPath,
                        DEFAULT_ENCODING);

            // True whenever the source has a proxyInfo element, whichever provider is the target,
            // so the target file is rewritten even when the settings did not change.
            boolean updateOmniPortletProvider =
                updateProxyNode(parsed_doc, side_effected_parsed_doc);
            boolean updateWebClippingProvider = false;
            // The vault ID is checked only for web clipping requests, and the vaultId element goes
            // into the other document, which is the OmniPortlet file.
            if (providerName.equalsIgnoreCase(WEBCLIPPING_PROV_NAME) )
            {
                updateWebClippingProvider =
                    updateVaultIDNode(side_effected_parsed_doc);
            }
            if (updateOmniPortletProvider || updateWebClippingProvider)
            {
                // Opening the stream truncates the target file, and the printed document then
                // replaces its whole content in UTF-8.
                FileOutputStream fos = new FileOutputStream(otherProviderPath);
                pw = new PrintWriter(new BufferedWriter(
                                        new OutputStreamWriter(fos,
                                            DEFAULT_ENCODING)));
                side_effected_parsed_doc.print(pw);
                pw.close();
            }
            // Released here on success, and flm is cleared so the finally block does not release
            // the same lock a second time.
            flm.releaseLock(otherProviderPath);
            flm = null;
        }
        catch(FileNotFoundException e)
        {
            LogManager.warning("could not parse the omniportlet provider file", e);
        }
        catch(UnsupportedEncodingException e)
        {
            LogManager.warning("could not parse provider file", e);
        }
        catch(IOException e)
        {
            LogManager.warning("could not find provider file", e);
        }
        catch(FileParseException e)
        {
            LogManager.warning("could not parse provider.xml file", e);
        }
        catch(ReformletException e)
        {
            LogManager.warning("Security Vault threw ReformletException",e);
        }
        finally
        {
            // A lock is still held here only when an exception was thrown after acquireLock, by
            // which point otherProviderPath is also set.
            if (flm != null && otherProviderPath != null)
            {
                flm.releaseLock(otherProviderPath);
            }
            // Only a writer that recorded no error is closed. On the normal path the writer is
            // already closed before the lock is released, and closing it again has no effect.
            if (pw != null && pw.checkError() == false)
            {
                pw.close();
            }
        }
    }

    /**
     *  Copy the proxy settings of the source provider document into the
     *  target provider document.
     *
     *
     **/
    private boolean updateProxyNode(XMLDocument source_doc,
            XMLDocument target_doc)
    {
        LogManager.debug("Entering ProviderAdditionalSettingsServlet" +
                ".updateProxyNode");
        boolean doUpdate = false;
        // The copy is placed among the target root's own children, so an existing proxyInfo must
        // be a direct child of that root for replaceChild to accept it.
        Element databaseEle = target_doc.getDocumentElement();
        source_doc.getDocumentElement();
        NodeList vaultList = source_doc.getElementsByTagName(PROXY_INFO_NODE_NAME);
        if (vaultList != null && vaultList.getLength() > 0)
        {
            Node vaultNode = vaultList.item(0);
            if (vaultNode != null)
            {
                // A deep copy with all its children is made and then adopted, because DOM refuses
                // to insert a node owned by another document; adoptNode rebinds the copy to
                // target_doc.
                Node temp = vaultNode.cloneNode(true);
                NodeList webClipTarget = target_doc.getElementsByTagName(
                                                    PROXY_INFO_NODE_NAME);
                temp = target_doc.adoptNode(temp);
                if (webClipTarget != null && webClipTarget.getLength() > 0)
                {
                    // Only the first proxyInfo in the target is replaced; any further ones stay as
                    // they are.
                    databaseEle.replaceChild(temp, webClipTarget.item(0));
                    doUpdate               = true;
                }
                else
                {
                    // With no proxyInfo in the target, the copy goes before the first
                    // providerBuilder element. If there is none, item(0) is null and insertBefore
                    // appends the copy as the root's last child.
                    databaseEle.insertBefore(temp,
                        target_doc.getElementsByTagName(PROVIDER_BUILDER_NODE_NAME)
                            .item(0));
                    doUpdate = true;
                }
            }
        }
        // True whenever the source holds a proxyInfo element, whether or not the content differs;
        // false when it has none.
        return doUpdate;
    }

    /**
     *  Make sure the document holds a valid vault ID, creating a new vault
     *  when the ID is absent or invalid.
     *
     *
     **/
    private boolean updateVaultIDNode(XMLDocument doc) throws ReformletException
    {
        LogManager.debug("ProviderAdditionalSettingsServlet.updateVaultIDNode");
        Node node                 = null;
        Object vaultNode          = null;
        Object vaultAttr          = null;
        String nodeValue          = "";
        boolean doUpdate          = false;
        // Nothing is read or changed unless testDbConnection returns 5; otherwise doUpdate stays
        // false and node, still null, is never touched.
        if (WcProviderUtils.testDbConnection() == 5)
        {
            NodeList vaultList = doc.getElementsByTagName(VAULT_ID_NODE_NAME);
            if (vaultList != null && vaultList.getLength() > 0)
            {
                LogManager.debug("vaultList != null && > 0");
                node = vaultList.item(0);
            }
            else
            {
                // With no vaultId element, an empty one is created as the root's first child, so
                // the blank-value branch below always gives it a new vault ID.
                Element databaseEle = doc.getDocumentElement();
                node                = doc.createElement(VAULT_ID_NODE_NAME);
                databaseEle.insertBefore(node, databaseEle.getFirstChild());
            }
            Node child = node.getFirstChild();
            if(child != null)
            {
                nodeValue = child.getNodeValue();
            }

            // A new vault is created for a blank value, a value that is not an integer, or an
            // integer that isValidVaultId rejects. For example, " 12" is not blank, but parseInt
            // rejects the space and a new vault is created, while "12" accepted by isValidVaultId
            // leaves the document unchanged.
            if (nodeValue.trim().length() > 0)
            {
                try
                {
                    int vaultId = Integer.parseInt(nodeValue);
                    if (!SecurityVault.isValidVaultId(vaultId))
                    {
                        doUpdate  = true;
                        nodeValue = String.valueOf(SecurityVault.create());
                    }
                }
                catch(NumberFormatException e)
                {
                    doUpdate  = true;
                    nodeValue = String.valueOf(SecurityVault.create());
                }
            }
            else
            {
                doUpdate  = true;
                nodeValue = String.valueOf(SecurityVault.create());
            }
        }
        if (doUpdate)
        {
            // The new ID replaces the element's first child, which holds the text read above, or
            // becomes its only child when the element was empty.
            Text text = doc.createTextNode(nodeValue);
            if (node.hasChildNodes())
            {
                node.replaceChild(text, node.getFirstChild());
            }
            else
            {
                node.appendChild(text);
            }
        }
        // A true result makes updateProvider rewrite the other provider's file.
        return doUpdate;
    }

    /**
     * subsParam is the real path of the web application root. When no init parameter maps the
     * type, that path must contain "providerBuilder", and everything from its first occurrence on
     * is replaced. For example, with "/" as separator, "/apps/providerBuilder" and type
     * omniPortlet give "/apps/omniPortlet/WEB-INF/providers/omniPortlet/provider.xml".
     */
    private String getProviderFilePath(String providerType, String subsParam)
    {
        // A provider of this web application: the init parameter named by the type gives its
        // provider.xml (e.g. /WEB-INF/providers/<name>/provider.xml)
        String providerFile = getInitParameter(providerType);
        if (providerFile != null)
            return getServletContext().getRealPath(providerFile);

        //
        // Here we modify the provider xml path passed to the servlet
        // with the path for the providerType (webClipping/omniPortlet)
        // with which this servlet is working currently
        //

        SimpleStringBuffer ssb = new SimpleStringBuffer(200);
        ssb.append(subsParam);

        SimpleStringBuffer providerXMLFile = new SimpleStringBuffer(100);
        // PATH_SEPARATOR comes from the file.separator property, so the suffix uses the platform's
        // separator, for example backslashes on Windows.
        providerXMLFile.append( providerType )
        .append(PATH_SEPARATOR).append("WEB-INF")
        .append(PATH_SEPARATOR).append("providers")
        .append(PATH_SEPARATOR).append(providerType)
        .append(PATH_SEPARATOR).append("provider.xml");
        int replacementStartIndex =  ssb.toString().indexOf(PROVIDER_BUILDER_NODE_NAME);
        ssb.replace(replacementStartIndex, ssb.length(), providerXMLFile.toString());

        if (LogManager.isDebugEnabled())
        {
            SimpleStringBuffer ssbDebug = new SimpleStringBuffer(200);
            ssbDebug.append("ProviderAdditionalSettingsServlet.getProviderFilePath ").append(ssb);
            LogManager.debug(ssbDebug.toString());

        }
        return ssb.toString();
    }

    /**
     * Install the web clipping repository, if an omniPortlet provider is being
     * created and web clipping repository needs to be installed.
     *
     * @param request    incoming request information
     *
     */
    private void installRepository(HttpServletRequest request)
    {
        // A request from anywhere but the OmniPortlet test page, including one without
        // originatingProviderParam, only produces debug logging here.
        String originatingProvider =
            request.getParameter("originatingProviderParam");
        if (LogManager.isDebugEnabled())
        {
            SimpleStringBuffer ssb = new SimpleStringBuffer(150);
            ssb.append("originatingProvider: ").append(originatingProvider);
            LogManager.debug(ssb.toString());
        }
        String method_name = "ProviderAdditionalSettingsServlet" +
            ".installRepository: ";

        if (originatingProvider != null)
        {
            if (originatingProvider.equals("oPOriginatingProvider"))
            {
                LogManager.debug(method_name +
                    "call came from the omniPortlet Test Page. Providing " +
                    "additional check for Web Clipping Repository being " +
                    "installed.");
                // If the repository is not installed, then install it now.
                if (WcProviderUtils.testDbConnection() == 4)
                {
                    // Reached only when testDbConnection returns 4. The ping's outcome is logged
                    // at debug level alone, so a failed install does not stop the provider update.
                    if (ProviderTestPageUtils.pingWebClipInstallPage(request))
                    {
                        LogManager.debug(method_name +
                            "Pinged Web Clipping Install Page: Success.");
                    }
                    else
                    {
                        LogManager.debug(method_name +
                            "Pinged Web Clipping Install Page: Failure.");
                    }
                }
            }
        }
    }
}
