/*
 * Builds the portlet context for one web application from /WEB-INF/portlet.xml, read through JAXB,
 * and /WEB-INF/web.xml, read through a SAX handler. From these it derives the known portlet modes
 * and window states, localized descriptions for custom modes, custom states and security roles,
 * and one PortletConfigImpl per declared portlet. Most context methods forward to the wrapped
 * ServletContext, adding checks for null names. A portlet handle is the decimal index into the
 * config array. Callers poll isConfigFileChanged to decide whether to reload, and must pair
 * registerPort with deregisterPort, because the last deregistration destroys every portlet.
 */
package oracle.webdb.wsrp.server;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;

import javax.servlet.ServletContext;

import oracle.webdb.utils.HTTPUtils;
import oracle.webdb.utils.SimpleStringBuffer;
import oracle.webdb.utils.TextUtils;
import oracle.webdb.wsrp.InvalidHandle;
import oracle.webdb.wsrp.ItemDescription;
import oracle.webdb.wsrp.LocalizedString;
import oracle.webdb.wsrp.ServiceDescription;
import oracle.webdb.wsrp.server.meta.WebAppHandler;

public class PortletApplicationImpl implements javax.portlet.PortletContext
{
  /**
   * Transport guarantee values that put a portlet in the SSL set built by loadConfigData; they are
   * compared case-insensitively, so "confidential" also matches.
   */
  private static final String                           TRANSPORT_GUARANTEE_INTEGRAL = "INTEGRAL";               // NOI18N
  private static final String                           TRANSPORT_GUARANTEE_CONFIDENTIAL = "CONFIDENTIAL";       // NOI18N

  private static final String                           CONTAINER_INFO = "Oracle9iAS WSRP Portlet Container/10.1.4";        // NOI18N
  private static final String                           CONFIG_FILE_PATH = "/WEB-INF/portlet.xml";               // NOI18N
  private static final String                           WEB_APP_DD_PATH = "/WEB-INF/web.xml";                    // NOI18N

  private static final int                              PORTLET_API_MAJOR_VERSION = 1;
  private static final int                              PORTLET_API_MINOR_VERSION = 0;

  /**
   * Turned off so the parser does not report namespace declarations as ordinary attributes.
   */
  private static final String                           SAX_NAMESPACE_PREFIX_FEATURE = "http://xml.org/sax/features/namespace-prefixes"; // NOI18N

  /**
   * Prepended to each role name to form its key in mRoleDescriptions; its length is used both to
   * reset the key buffer and to strip the prefix again when item descriptions are built.
   */
  private static final String                           ROLE_RESOURCE_PREFIX = "urn:oracle:wsrp:role:";          // NOI18N
  private static final int                              ROLE_RESOURCE_PREFIX_LENGTH = ROLE_RESOURCE_PREFIX.length();

  private ResourceBundle                                mMessages;
  private ServletContext                                mServletContext;
  private Set                                           mDefinedModes;
  /**
   * Stays null when the config declares no custom modes, and createItemDescriptions treats null as
   * "nothing to publish"; the same holds for the state and role collections below.
   */
  private ResourceCollection                            mCustomModeDescriptions;
  private Set                                           mDefinedStates;
  private ResourceCollection                            mCustomStateDescriptions;
  private ResourceCollection                            mRoleDescriptions;
  /**
   * The index of each entry is its portlet handle, as resolved by getPortletConfig.
   */
  private PortletConfigImpl[]                           mPortletConfigs;
  /**
   * Number of registered ports using this application; it is read and changed only while holding
   * mPortCountLock.
   */
  private int                                           mPortCount;
  private Object                                        mPortCountLock = new Object();
  /**
   * Last-modified time of portlet.xml as recorded at the end of a successful load;
   * isConfigFileChanged compares against it.
   */
  private long                                          mConfigFileModifiedTime;

  public PortletApplicationImpl(ServletContext servletContext)
    throws ContainerException
  {
    // The bundle base name comes from a Class lookup, so a missing bundle class fails as
    // NoClassDefFoundError from getClass; the context class loader is used to find the bundle
    // resources.
    mMessages = ResourceBundle.getBundle(getClass("oracle.webdb.wsrp.server.resource.PortletContainerBundle").getName(),
                                         Locale.getDefault(),
                                         Thread.currentThread().getContextClassLoader());
    mServletContext = servletContext;

    // The configuration is loaded in the constructor, so any ContainerException from loading means
    // no instance is created.
    loadConfigData();
  }

  /**
   * Initialize local instance fields from the configuration files.
   */
  public void loadConfigData()
    throws ContainerException
  {
    InputStream                                         configFileStream = mServletContext.getResourceAsStream(CONFIG_FILE_PATH);
        
    // A missing portlet.xml and a missing web.xml are reported under different message keys, each
    // with the path as argument.
    if (configFileStream == null) {
      throw new ContainerException("e1", new Object[] { CONFIG_FILE_PATH }); // NOI18N
    }

    InputStream                                         deploymentDescriptorStream = mServletContext.getResourceAsStream(WEB_APP_DD_PATH);
        
    if (deploymentDescriptorStream == null) {
      throw new ContainerException("e49", new Object[] { WEB_APP_DD_PATH }); // NOI18N
    }

    javax.xml.parsers.SAXParser                         parser;
    javax.xml.transform.sax.SAXSource                   source;

    try {
      javax.xml.parsers.SAXParserFactory                parserFactory = javax.xml.parsers.SAXParserFactory.newInstance();

      parserFactory.setNamespaceAware(true);
      // Validation is on, so documents that break their declared grammar are rejected while
      // parsing.
      parserFactory.setValidating(true);
      parserFactory.setFeature(SAX_NAMESPACE_PREFIX_FEATURE, false);

      // This one parser is used twice: its XMLReader feeds JAXB for portlet.xml, and the parser
      // itself reads web.xml further down.
      parser = parserFactory.newSAXParser();

      org.xml.sax.XMLReader                             xmlReader = parser.getXMLReader();

      // Wrapping the configured reader in a SAXSource makes JAXB parse portlet.xml with the
      // namespace-aware, validating settings above rather than with its own defaults.
      source = new javax.xml.transform.sax.SAXSource(xmlReader, new org.xml.sax.InputSource(configFileStream));
    }
    catch (org.xml.sax.SAXException exception) {
      throw new ContainerException("e1", new Object[] { CONFIG_FILE_PATH }, exception); // NOI18N
    }
    catch (javax.xml.parsers.ParserConfigurationException exception) {
      throw new ContainerException("e1", new Object[] { CONFIG_FILE_PATH }, exception); // NOI18N
    }

    oracle.webdb.wsrp.server.meta.PortletAppType        portletApp;

    try {
      // The JAXB context covers the generated classes of the meta package and is resolved through
      // the context class loader.
      javax.xml.bind.JAXBContext                        unmarshallerContext = javax.xml.bind.JAXBContext.newInstance("oracle.webdb.wsrp.server.meta", // NOI18N
                                                                                                                     Thread.currentThread().getContextClassLoader());
      javax.xml.bind.Unmarshaller                       unmarshaller = unmarshallerContext.createUnmarshaller();

      // The cast requires the document root to unmarshal to PortletAppType; any JAXB failure
      // becomes a ContainerException naming portlet.xml.
      portletApp = (oracle.webdb.wsrp.server.meta.PortletAppType) unmarshaller.unmarshal(source);
    }
    catch (javax.xml.bind.JAXBException exception) {
      throw new ContainerException("e2", new Object[] { CONFIG_FILE_PATH }, exception); // NOI18N
    }

    // The handler collects web.xml data during parsing and is later handed to every
    // PortletConfigImpl.
    WebAppHandler                                       webAppHandler = new WebAppHandler();
        
    try {
      parser.parse(deploymentDescriptorStream, webAppHandler);
    }
    catch (IOException exception) {
      throw new ContainerException("e2", new Object[] { WEB_APP_DD_PATH }, exception); // NOI18N
    }
    catch (org.xml.sax.SAXException exception) {
      throw new ContainerException("e2", new Object[] { WEB_APP_DD_PATH }, exception); // NOI18N
    }

    // initialize application info
    logBundleMessage("m1", new Object[] { mServletContext.getServletContextName() }, null); // NOI18N

    java.util.List                                      modes = portletApp.getCustomPortletMode();
    int                                                 modeCount = modes.size();

    // Capacity covers the custom modes plus the three standard ones, doubled to stay under the
    // default load factor; with two custom modes the capacity is (2 + 3) * 2 = 10.
    mDefinedModes = new HashSet((modeCount + 3) * 2);
    mDefinedModes.add(javax.portlet.PortletMode.VIEW);
    mDefinedModes.add(javax.portlet.PortletMode.EDIT);
    mDefinedModes.add(javax.portlet.PortletMode.HELP);

    if (modeCount > 0) {
      mCustomModeDescriptions = new ResourceCollection(modeCount * 2);

      java.util.Iterator                                iterator = modes.iterator();

      while (iterator.hasNext()) {
        oracle.webdb.wsrp.server.meta.CustomPortletModeType portletMode = (oracle.webdb.wsrp.server.meta.CustomPortletModeType) iterator.next();
        javax.portlet.PortletMode                       mode = new javax.portlet.PortletMode(portletMode.getPortletMode().getValue());

        mDefinedModes.add(mode);

        // The preview mode still becomes a defined mode, but its descriptions are not stored, so
        // it never appears in the published custom mode descriptions.
        if (!mode.equals(ContainerUtils.PREVIEW_CUSTOM_MODE)) {
          java.util.List                                rawDescriptions = portletMode.getDescription();

          if (rawDescriptions.size() > 0) {
            java.util.Iterator                          descIterator = rawDescriptions.iterator();

            while (descIterator.hasNext()) {
              oracle.webdb.wsrp.server.meta.DescriptionType description = (oracle.webdb.wsrp.server.meta.DescriptionType) descIterator.next();
              String                                    lang = description.getLang();

              // A description without a lang attribute is filed under the JVM default locale,
              // converted to HTTP locale form.
              if (lang == null) {
                lang = HTTPUtils.toHTTPLocale(Locale.getDefault());
              }

              // Entries are keyed by the mode's name and then by language, so one mode can carry
              // one description per language.
              mCustomModeDescriptions.putResource(ContainerUtils.getPortletModeName(mode), lang, description.getValue());
            }
          }
        }
      }
    }

    java.util.List                                      states = portletApp.getCustomWindowState();
    int                                                 stateCount = states.size();

    mDefinedStates = new HashSet((stateCount + 3) * 2);
    mDefinedStates.add(javax.portlet.WindowState.NORMAL);
    mDefinedStates.add(javax.portlet.WindowState.MAXIMIZED);
    mDefinedStates.add(javax.portlet.WindowState.MINIMIZED);

    if (stateCount > 0) {
      mCustomStateDescriptions = new ResourceCollection(stateCount * 2);

      java.util.Iterator                                iterator = states.iterator();

      while (iterator.hasNext()) {
        oracle.webdb.wsrp.server.meta.CustomWindowStateType portletState = (oracle.webdb.wsrp.server.meta.CustomWindowStateType) iterator.next();
        javax.portlet.WindowState                       state = new javax.portlet.WindowState(portletState.getWindowState().getValue());

        mDefinedStates.add(state);

        // As with preview mode, the solo state is defined but its descriptions are not published.
        if (!state.equals(ContainerUtils.SOLO_CUSTOM_STATE)) {
          java.util.List                                rawDescriptions = portletState.getDescription();

          if (rawDescriptions.size() > 0) {
            java.util.Iterator                          descIterator = rawDescriptions.iterator();

            while (descIterator.hasNext()) {
              oracle.webdb.wsrp.server.meta.DescriptionType description = (oracle.webdb.wsrp.server.meta.DescriptionType) descIterator.next();
              String                                    lang = description.getLang();

              if (lang == null) {
                lang = HTTPUtils.toHTTPLocale(Locale.getDefault());
              }

              mCustomStateDescriptions.putResource(ContainerUtils.getWindowStateName(state), lang, description.getValue());
            }
          }
        }
      }
    }

    java.util.List                                      constraints = portletApp.getSecurityConstraint();
    Set                                                 sslPortlets;
    int                                                 constraintCount = constraints.size();

    // Collects the names of portlets that any security constraint marks as INTEGRAL or
    // CONFIDENTIAL; PortletConfigImpl receives this set.
    if (constraintCount > 0) {
      sslPortlets = new HashSet(constraintCount * 2);

      java.util.Iterator                                iterator = constraints.iterator();

      while (iterator.hasNext()) {
        oracle.webdb.wsrp.server.meta.SecurityConstraintType constraint = (oracle.webdb.wsrp.server.meta.SecurityConstraintType) iterator.next();
        oracle.webdb.wsrp.server.meta.UserDataConstraintType constraintData = constraint.getUserDataConstraint();

        // Constraints without a user-data-constraint impose no transport guarantee and are
        // skipped.
        if (constraintData == null) {
          continue;
        }

        String                                          transport = constraintData.getTransportGuarantee();

        if (transport.equalsIgnoreCase(TRANSPORT_GUARANTEE_INTEGRAL) || transport.equalsIgnoreCase(TRANSPORT_GUARANTEE_CONFIDENTIAL)) {
          java.util.Iterator                            iterator2 = constraint.getPortletCollection().getPortletName().iterator();

          while (iterator2.hasNext()) {
            sslPortlets.add(((oracle.webdb.wsrp.server.meta.PortletNameType) iterator2.next()).getValue());
          }
        }
      }
    }
    else {
      // With no constraints at all, a shared immutable empty set is passed on instead of
      // allocating one.
      sslPortlets = Collections.EMPTY_SET;
    }

    // Stays null when no user attributes are declared, and PortletConfigImpl then receives null
    // rather than an empty array.
    String[]                                            wsrpUserAttributes = null;
    java.util.List                                      rawWsrpUserAttributes = portletApp.getUserAttribute();
    int                                                 wsrpUserAttributeCount = rawWsrpUserAttributes.size();

    if (wsrpUserAttributeCount > 0) {
      wsrpUserAttributes = new String[wsrpUserAttributeCount];

      java.util.Iterator                                iterator = rawWsrpUserAttributes.iterator();
      int                                               i = 0;

      while (iterator.hasNext()) {
        oracle.webdb.wsrp.server.meta.UserAttributeType wsrpUserAttribute = (oracle.webdb.wsrp.server.meta.UserAttributeType) iterator.next();

        // Each declared attribute name is mapped through ContainerUtils.getWSRPUserAttribute,
        // keeping the declaration order.
        wsrpUserAttributes[i++] = ContainerUtils.getWSRPUserAttribute(wsrpUserAttribute.getName().getValue());
      }
    }

    // parse portlet configurations
    Set                                                 roles = new HashSet();

    // The roles set starts empty and is passed to every PortletConfigImpl; the SecurityRole
    // entries it holds afterwards are the ones whose descriptions are stored below.
    java.util.List                                      portletTypes = portletApp.getPortlet();

    mPortletConfigs = new PortletConfigImpl[portletTypes.size()];

    java.util.Iterator                                  iterator = portletTypes.iterator();
    int                                                 i = 0;

    while (iterator.hasNext()) {
      // The loop counter becomes the portlet's id, so the third declared portlet gets id 2 and is
      // later found with the handle "2".
      mPortletConfigs[i] = new PortletConfigImpl(i, this, (oracle.webdb.wsrp.server.meta.PortletType) iterator.next(), mDefinedModes, mDefinedStates, roles, sslPortlets, wsrpUserAttributes, webAppHandler);
      i++;
    }

    // store role descriptions
    int                                                 roleCount = roles.size();

    if (roleCount > 0) {
      mRoleDescriptions = new ResourceCollection(roleCount * 2);

      // The buffer always starts as the role prefix; each role name is appended for one key and
      // then cut back, so role "admin" yields the key "urn:oracle:wsrp:role:admin".
      SimpleStringBuffer                                nameBuffer = new SimpleStringBuffer(ROLE_RESOURCE_PREFIX_LENGTH + 3).append(ROLE_RESOURCE_PREFIX);

      iterator = roles.iterator();

      while (iterator.hasNext()) {
        oracle.webdb.wsrp.server.meta.SecurityRole securityRole = (oracle.webdb.wsrp.server.meta.SecurityRole) iterator.next();
        String                                          roleName = securityRole.getRoleName();

        Map                                             descriptions = securityRole.getRoleDescriptions();

        Set                                             keySet = descriptions.keySet();

        Iterator                                        iter = keySet.iterator();

        while (iter.hasNext()) {
          String                                        lang = (String) iter.next();
          String                                        value = (String) descriptions.get(lang);

          // Null or empty descriptions are skipped, so a role with no usable text adds no resource
          // entry.
          if ((value != null) && (value.length() > 0)) {
            mRoleDescriptions.putResource(nameBuffer.append(roleName).toString(), lang, value);

            // Truncating back to the prefix length undoes only this append, which keeps the buffer
            // ready for the next key.
            nameBuffer.setLength(ROLE_RESOURCE_PREFIX_LENGTH);
          }
        }
      }
    }

    try {
      // The timestamp is recorded only after every step above has succeeded, so a failed reload
      // keeps the earlier time.
      setConfigFileModifiedTime();
    }
    catch (SecurityException exception) {
      // A SecurityException raised while reading the file time is reported with the same message
      // key as an unreadable portlet.xml.
      throw new ContainerException("e1", new Object[] { CONFIG_FILE_PATH });
    }
  }

  private void setConfigFileModifiedTime()
    throws SecurityException
  {
    mConfigFileModifiedTime = getConfigFileModifiedTime();
  }

  /**
   * getRealPath may return null for a web application that is not unpacked on disk; that, like a
   * missing file, gives the time 0.
   */
  private long getConfigFileModifiedTime()
    throws SecurityException
  {
    String                                              realPath = getRealPath(CONFIG_FILE_PATH);

    // File.lastModified also gives 0 when the file does not exist, so both cases yield 0.
    return (realPath == null) ? 0 : new File(realPath).lastModified();
  }

  public java.lang.String getServerInfo() {
    return CONTAINER_INFO;
  }

  public javax.portlet.PortletRequestDispatcher getRequestDispatcher(String path) {
    javax.servlet.RequestDispatcher                   servletRequestDispatcher = mServletContext.getRequestDispatcher(path);

    // When the servlet context has no dispatcher for the path, null is returned instead of a
    // wrapper around null.
    if (servletRequestDispatcher == null) {
      return null;
    }

    return new RequestDispatcherImpl(servletRequestDispatcher);
  }

  public javax.portlet.PortletRequestDispatcher getNamedDispatcher(String name) {
    javax.servlet.RequestDispatcher                   servletRequestDispatcher = mServletContext.getNamedDispatcher(name);

    if (servletRequestDispatcher == null) {
      return null;
    }

    return new RequestDispatcherImpl(servletRequestDispatcher);
  }

  public java.io.InputStream getResourceAsStream(java.lang.String path) {
    return mServletContext.getResourceAsStream(path);
  }

  public int getMajorVersion() {
    return PORTLET_API_MAJOR_VERSION;
  }

  public int getMinorVersion() {
    return PORTLET_API_MINOR_VERSION;
  }

  public java.lang.String getMimeType(java.lang.String file) {
    return mServletContext.getMimeType(file);
  }

  public java.lang.String getRealPath(java.lang.String path) {
    return mServletContext.getRealPath(path);
  }

  public java.util.Set getResourcePaths(java.lang.String path) {
    Set                                               paths = mServletContext.getResourcePaths(path);

    // When a path without a trailing slash yields exactly one entry that does not start with that
    // path, the lookup is retried with a slash appended and that result is returned; for example,
    // "/images" is retried as "/images/".
    if ((paths != null) && (paths.size() == 1) && !path.endsWith("/")) { // NOI18N
      java.util.Iterator                              iter = paths.iterator();

      if (!((String) iter.next()).startsWith(path)) {
        paths = mServletContext.getResourcePaths(path + "/"); // NOI18N
      }
    }

    return paths;
  }

  public java.net.URL getResource(java.lang.String path)
    throws java.net.MalformedURLException
  {
    // Only paths that start with '/' are passed on; null, empty or relative paths raise
    // MalformedURLException carrying the path.
    if ((path == null) || (path.length() == 0) || (path.charAt(0) != '/')) {
      throw new java.net.MalformedURLException(path);
    }

    return mServletContext.getResource(path);
  }

  public java.lang.Object getAttribute(String name) {
    // A null name raises ContainerIllegalArgumentException naming the calling method, here and in
    // the other attribute and init-parameter methods below.
    if (name == null) {
      throw new ContainerIllegalArgumentException("e3", new Object[] { "getAttribute" }); // NOI18N
    }
    return mServletContext.getAttribute(name);
  }

  public java.util.Enumeration getAttributeNames() {
    return mServletContext.getAttributeNames();
  }

  public java.lang.String getInitParameter(java.lang.String name) {
    if (name == null) {
      throw new ContainerIllegalArgumentException("e3", new Object[] { "getInitParameter" }); // NOI18N
    }
    return mServletContext.getInitParameter(name);
  }

  public java.util.Enumeration getInitParameterNames() {
    return mServletContext.getInitParameterNames();
  }

  public void log(java.lang.String message) {
    mServletContext.log(message);
  }

  public void log(java.lang.String message, java.lang.Throwable throwable) {
    mServletContext.log(message, throwable);
  }

  public void removeAttribute(java.lang.String name) {
    if (name == null) {
      throw new ContainerIllegalArgumentException("e3", new Object[] { "removeAttribute" }); // NOI18N
    }
    mServletContext.removeAttribute(name);
  }

  public void setAttribute(java.lang.String name, java.lang.Object value) {
    if (name == null) {
      throw new ContainerIllegalArgumentException("e3", new Object[] { "setAttribute" }); // NOI18N
    }
    mServletContext.setAttribute(name, value);
  }

  public java.lang.String getPortletContextName() {
    return mServletContext.getServletContextName();
  }

  public boolean isWindowStateDefined(javax.portlet.WindowState windowState) {
    // The set holds the three standard states plus any custom states from the last load.
    return mDefinedStates.contains(windowState);
  }

  public PortletConfigImpl getPortletConfig(String portletHandle)
    throws InvalidHandle
  {
    int                                               id;

    try {
      // The handle must be the decimal index of a config; for example, with three portlets, "1"
      // returns the second, while "abc" or "3" is logged under e34 and raises InvalidHandle.
      id = Integer.parseInt(portletHandle);
    }
    catch (NumberFormatException exception) {
      logBundleMessage("e34", new Object[] { portletHandle }, exception); //NOI18N

      throw new InvalidHandle(null);
    }

    if ((id < 0) || (id >= mPortletConfigs.length)) {
      logBundleMessage("e34", new Object[] { portletHandle }, null); //NOI18N

      throw new InvalidHandle(null);
    }

    return mPortletConfigs[id];
  }

  public PortletConfigImpl[] getPortletConfigs() {
    // Returns the field itself, so callers see the same array that handle lookups use.
    return mPortletConfigs;
  }

  public void addRoleDescriptions(ServiceDescription serviceDesc, String[] desiredLocales, ResourceCollection resourcesToUse) {
    // Passing the prefix length strips "urn:oracle:wsrp:role:" from each key, so user categories
    // are published under bare role names.
    ItemDescription[]                                 itemDescs = createItemDescriptions(mRoleDescriptions, desiredLocales, resourcesToUse, ROLE_RESOURCE_PREFIX_LENGTH);

    if (itemDescs != null) {
      serviceDesc.setUserCategoryDescriptions(itemDescs);
    }
  }

  public void addCustomModes(ServiceDescription serviceDesc, String[] desiredLocales, ResourceCollection resourcesToUse) {
    ItemDescription[]                                 itemDescs = createItemDescriptions(mCustomModeDescriptions, desiredLocales, resourcesToUse, 0);

    if (itemDescs != null) {
      serviceDesc.setCustomModeDescriptions(itemDescs);
    }
  }

  public void addCustomStates(ServiceDescription serviceDesc, String[] desiredLocales, ResourceCollection resourcesToUse) {
    ItemDescription[]                                 itemDescs = createItemDescriptions(mCustomStateDescriptions, desiredLocales, resourcesToUse, 0);

    if (itemDescs != null) {
      serviceDesc.setCustomWindowStateDescriptions(itemDescs);
    }
  }

  /**
   * Builds one ItemDescription per resource name in masterResources, with its text filtered to the
   * locales in desiredLocales. Returns null when the collection was never built (no entries in
   * the config), so the caller leaves the service description unchanged. A prefixLength of 0 keeps
   * the keys unchanged.
   */
  private ItemDescription[] createItemDescriptions(ResourceCollection masterResources, String[] desiredLocales, ResourceCollection resourcesToUse, int prefixLength) {
    if (masterResources == null) {
      return null;
    }

    // The array is sized by masterResources.size() and filled with one item per name returned by
    // the names iterator.
    ItemDescription[]                                 itemDescs = new ItemDescription[masterResources.size()];

    Iterator                                          iterator = masterResources.getResourceNamesIterator();
    LocalizedString                                   filteredResources;

    // The master entries are copied into the caller's collection first, so filtering runs on
    // resourcesToUse, which may also hold resources the caller added.
    resourcesToUse.putAll(masterResources);

    int                                               i = 0;
    String                                            key;

    while (iterator.hasNext()) {
      key = (String) iterator.next();
      filteredResources = resourcesToUse.filterResource(key, desiredLocales);
      // With the role prefix length 21, the key "urn:oracle:wsrp:role:admin" becomes the item name
      // "admin"; custom modes and states pass 0 and keep their key unchanged.
      itemDescs[i++] = new ItemDescription(prefixLength > 0 ? key.substring(prefixLength) : key, filteredResources, null);
    }

    return itemDescs;
  }

  /**
   * True only when the file on disk is strictly newer than it was at the last load. A time of 0
   * (no real path, or a missing file) never counts as changed.
   */
  public boolean isConfigFileChanged()
    throws ContainerException
  {
    long                                              modifiedTime;

    try {
      modifiedTime = getConfigFileModifiedTime();
    }
    catch (SecurityException exception) {
      // A SecurityException while reading the file time becomes a ContainerException under the
      // message key used for portlet.xml failures.
      throw new ContainerException("e1", new Object[] { CONFIG_FILE_PATH });
    }

    if (modifiedTime > mConfigFileModifiedTime) {
      return true;
    }

    return false;
  }

  public void registerPort() {
    // The counter is changed only while holding mPortCountLock, so concurrent register and
    // deregister calls do not lose updates.
    synchronized (mPortCountLock) {
      mPortCount += 1;
    }
  }

  public void deregisterPort() {
    synchronized (mPortCountLock) {
      mPortCount -= 1;

      // The test is <= 0, so any deregistration that leaves the count at zero or below destroys
      // every portlet and logs the shutdown message.
      if (mPortCount <= 0) {
        for (int i = 0; i < mPortletConfigs.length; i++) {
          mPortletConfigs[i].destroyPortlet();
        }

        logBundleMessage("m2", new Object[] { mServletContext.getServletContextName() }, null); // NOI18N
      }
    }
  }

  public void logBundleMessage(String bundleKey, Object[] args, Throwable throwable) {
    String                                            message = getBundleMessage(bundleKey, args);

    // Picks the logging overload according to whether a throwable is present, so a null throwable
    // never reaches the two-argument log.
    if (throwable == null) {
      log(message);
    }
    else {
      log(message, throwable);
    }
  }

  public String getBundleMessage(String bundleKey, Object[] args) {
    // The message text is looked up by key in the container bundle loaded by the constructor and
    // formatted with args through TextUtils.
    return TextUtils.getString(mMessages, bundleKey, args);
  }

  /**
   * Turns the checked ClassNotFoundException into NoClassDefFoundError, an Error, so callers such
   * as the constructor need not declare it.
   */
  static Class getClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException cnfe) {
      throw new NoClassDefFoundError(cnfe.getMessage());
    }
  }
}
