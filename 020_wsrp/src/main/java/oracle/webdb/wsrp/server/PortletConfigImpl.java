/*
 * Builds one portlet's runtime configuration from its deployment descriptor entry, serves it
 * through the PortletConfig API and describes the portlet to WSRP consumers. The constructor
 * fills, in order, the init parameters, cache expiration, localized resources, mode sets per
 * markup type, security role mapping, secure flag and default preferences, then derives MarkupType
 * records from the mode sets. getPortletDescription merges the localized resources into a caller's
 * collection and filters them by locale. One lazily created Portlet instance is shared under
 * mLock: each getPortlet must be matched by one releasePortlet, and destroyPortlet waits until
 * every outstanding request is released. UnavailableException outcomes block getPortlet
 * permanently or until a recorded time.
 */
package oracle.webdb.wsrp.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.StringTokenizer;

import javax.portlet.Portlet;
import javax.portlet.PortletConfig;
import javax.portlet.PortletContext;
import javax.portlet.PortletException;
import javax.portlet.PortletMode;
import javax.portlet.PreferencesValidator;
import javax.portlet.UnavailableException;
import javax.portlet.WindowState;

import oracle.webdb.utils.SimpleStringBuffer;
import oracle.webdb.wsrp.LocalizedString;
import oracle.webdb.wsrp.MarkupType;
import oracle.webdb.wsrp.PortletDescription;
import oracle.webdb.wsrp.WSRPUtils;
import oracle.webdb.wsrp.server.meta.DescriptionType;
import oracle.webdb.wsrp.server.meta.DisplayNameType;
import oracle.webdb.wsrp.server.meta.ExpirationCacheType;
import oracle.webdb.wsrp.server.meta.InitParamType;
import oracle.webdb.wsrp.server.meta.KeywordsType;
import oracle.webdb.wsrp.server.meta.PortletInfoType;
import oracle.webdb.wsrp.server.meta.PortletModeType;
import oracle.webdb.wsrp.server.meta.PortletPreferencesType;
import oracle.webdb.wsrp.server.meta.PortletType;
import oracle.webdb.wsrp.server.meta.ResourceBundleType;
import oracle.webdb.wsrp.server.meta.RoleLinkType;
import oracle.webdb.wsrp.server.meta.SecurityRole;
import oracle.webdb.wsrp.server.meta.SecurityRoleRefType;
import oracle.webdb.wsrp.server.meta.ShortTitleType;
import oracle.webdb.wsrp.server.meta.SupportedLocaleType;
import oracle.webdb.wsrp.server.meta.SupportsType;
import oracle.webdb.wsrp.server.meta.TitleType;
import oracle.webdb.wsrp.server.meta.WebAppHandler;

public class PortletConfigImpl implements PortletConfig {
  public static final String TITLE_RESOURCE_KEY = "javax.portlet.title";
  public static final String SHORT_TITLE_RESOURCE_KEY = "javax.portlet.short-title";
  public static final String KEYWORD_RESOURCE_KEY = "javax.portlet.keywords";

  /**
   * Maps the standard mode names to the shared constants, so getPortletMode returns the constant
   * for VIEW, EDIT and HELP and a new PortletMode for any custom name.
   */
  private static final Map sModeMap = new HashMap(4);

  static {
    sModeMap.put(PortletMode.VIEW.toString(), PortletMode.VIEW);
    sModeMap.put(PortletMode.EDIT.toString(), PortletMode.EDIT);
    sModeMap.put(PortletMode.HELP.toString(), PortletMode.HELP);
  }

  /**
   * Same lookup for window states, used by getWindowState to return the shared NORMAL, MAXIMIZED
   * or MINIMIZED constant instead of a new instance.
   */
  private static final Map sStateMap;

  static {
    sStateMap = new HashMap(3);
    sStateMap.put(WindowState.NORMAL.toString(), WindowState.NORMAL);
    sStateMap.put(WindowState.MAXIMIZED.toString(), WindowState.MAXIMIZED);
    sStateMap.put(WindowState.MINIMIZED.toString(), WindowState.MINIMIZED);
  }

  private PortletApplicationImpl mApplication;
  private int mPortletId;
  private String mPortletName;
  private String mPortletClassName;
  private Map mInitParameters;
  /**
   * Stays null when the descriptor declares no expiration cache.
   */
  private Integer mCacheExpiration;
  /**
   * Bundle built from the descriptor's portlet-info title, short title and keywords;
   * getResourceBundle returns it directly when no resource bundle is named.
   */
  private ResourceBundle mDDPortletInfoRB;
  private ResourceCollection mResourceCollection;
  private String mResourceBundleName;
  /**
   * Index-aligned with mSupportedLocales: entry i is the descriptor text of the locale parsed into
   * mSupportedLocales[i].
   */
  private String[] mSupportedXMLLocales;
  private Locale[] mSupportedLocales;
  /**
   * Keeps the normalized markup types in declaration order, which the wildcard expansion follows;
   * a type declared twice appears twice here but once in mMarkupModes.
   */
  private List mMarkupList;
  private Map mMarkupModes;
  /**
   * Both stay null when the descriptor has no security-role-ref entries.
   */
  private Map mPortletRoleMap;
  private String[] mPortletRoles;
  private String[] mUserAttributes;
  private MarkupType[] mMarkupTypes;
  private PreferencesValidator mPreferencesValidator;
  private PortletPreferencesImpl mDefaultPreferences;
  //The following should be accessed within mLock
  private Portlet mPortlet;
  /**
   * Number of getPortlet calls not yet matched by releasePortlet; destroyPortlet waits for it to
   * reach zero.
   */
  private int mRequestCount;
  private boolean mIsPermanentlyUnavailable;
  /**
   * Absolute time in milliseconds before which getPortlet reports temporary unavailability; null
   * when no such window is active.
   */
  private Long mNextAvailableTime;
  private String mUnavailableMessage;
  private int mUnavailableSeconds;
  //End mLock    
  private ResourceKeys mResourceKeys;
  private boolean mIsSecure;
  private Object mLock = new Object();

  public PortletConfigImpl(int portletId, PortletApplicationImpl application, PortletType portlet, Set portletModes,
                           Set windowStates, Set appRoles, Set securePortlets, String[] userAttributes,
                           WebAppHandler webAppHandler) throws ContainerException {
    mPortletId = portletId;
    mApplication = application;
    mPortletName = portlet.getPortletName().getValue();
    mPortletClassName = portlet.getPortletClass();
    // Must be set before initResources, which stores every localized value under these per-portlet
    // keys.
    mResourceKeys = new ResourceKeys(portletId);

    List descList = portlet.getInitParam();
    int initParamsSize = descList.size();
    // With no init parameters the shared empty map is used, so lookups return null and the name
    // enumeration is empty.
    if (initParamsSize > 0) {
      mInitParameters = new HashMap(initParamsSize * 2);
      InitParamType paramEntry;
      for (Iterator i = descList.iterator(); i.hasNext();) {
        paramEntry = (InitParamType)i.next();
        mInitParameters.put(paramEntry.getName().getValue(),
                            paramEntry.getValue().getValue());
      }
    } else
      mInitParameters = Collections.EMPTY_MAP;
    ExpirationCacheType cacheExpiration = portlet.getExpirationCache();
    if (cacheExpiration != null)
      mCacheExpiration = new Integer(cacheExpiration.getValue());

    // Also fills mSupportedXMLLocales, which initMarkupTypes needs at the end of the constructor.
    initResources(portlet);

    descList = portlet.getSupports();
    int supportsSize = descList.size();
    mMarkupModes = new HashMap(supportsSize * 2);
    mMarkupList = new ArrayList(supportsSize);
    SupportsType markupDesc;
    List modeList;
    Set markupModes;
    String markupType;
    for (Iterator i = descList.iterator(); i.hasNext();) {
      markupDesc = (SupportsType)i.next();
      modeList = markupDesc.getPortletMode();
      markupModes = new HashSet(modeList.size() * 2);
      PortletModeType modeDesc;
      PortletMode portletMode;
      for (Iterator j = modeList.iterator(); j.hasNext();) {
        modeDesc = (PortletModeType)j.next();
        portletMode = getPortletMode(modeDesc.getValue());
        // A declared mode the container does not support aborts construction with e16, naming the
        // mode and the portlet.
        if (portletModes.contains(portletMode)) {
          markupModes.add(portletMode);
        } else {
          Object[] embeddedValues = new Object[] { portletMode.toString(), mPortletName };
          throw new ContainerException("e16", embeddedValues);
        }
      }
      //View mode is always supported
      markupModes.add(PortletMode.VIEW);
      markupType = markupDesc.getMimeType().getValue();
      // Strips any parameters, e.g. "text/html; charset=UTF-8" becomes "text/html"; only when a
      // ';' is present is the result also trimmed and lower-cased.
      int pos = markupType.indexOf(';');
      if (pos != -1)
        markupType = markupType.substring(0, pos).trim().toLowerCase();
      // A markup type declared twice replaces the earlier mode set here.
      mMarkupModes.put(markupType, markupModes);
      mMarkupList.add(markupType);
    }

    descList = portlet.getSecurityRoleRef();
    int securityRoleSize = descList.size();
    if (securityRoleSize > 0) {
      SecurityRoleRefType roleDesc;
      SecurityRole appRole;
      String roleName, roleRef;
      RoleLinkType roleLink;
      Set securityRoles = new HashSet(securityRoleSize * 2);
      mPortletRoleMap = new HashMap(securityRoleSize * 2);
      for (Iterator i = descList.iterator(); i.hasNext();) {
        roleDesc = (SecurityRoleRefType)i.next();
        roleLink = roleDesc.getRoleLink();
        roleName = roleDesc.getRoleName();
        // Without a role-link the role name itself is looked up as the application role, e.g.
        // "manager" resolves to the application role "manager".
        roleRef = (roleLink == null) ? roleName : roleLink.getValue();
        appRole = webAppHandler.getSecurityRole(roleRef);
        // Resolved roles are added to the caller's appRoles set; unresolved ones are logged as w5
        // and left out of both the map and the role list.
        if (appRole != null) {
          appRoles.add(appRole);
          securityRoles.add(roleRef);
          mPortletRoleMap.put(roleName, roleRef);
        } else {
          Object[] params = { roleRef };
          application.logBundleMessage("w5", params, null);
        }
      }
      // The set removes duplicates, so two role names linked to the same application role give one
      // user category.
      mPortletRoles = new String[securityRoles.size()];
      securityRoles.toArray(mPortletRoles);
    }
    mUserAttributes = userAttributes;
    mIsSecure = securePortlets.contains(mPortletName);

    PortletPreferencesType preferenceDesc = portlet.getPortletPreferences();
    String validatorClass;
    if (preferenceDesc != null) {
      if ((validatorClass = preferenceDesc.getPreferencesValidator()) != null) {
        // The validator is created during construction, so a missing or non-instantiable class
        // fails the whole configuration with e6.
        mPreferencesValidator = (PreferencesValidator)createInstance(validatorClass);
      }
    }
    mDefaultPreferences =
        (preferenceDesc == null) ? new PortletPreferencesImpl() : new PortletPreferencesImpl(preferenceDesc.getPreference());
    // Runs last because it reads both mMarkupModes and mSupportedXMLLocales.
    initMarkupTypes(windowStates);
  }
  
  /* PortletConfig methods */
  public String getPortletName() {
    return mPortletName;
  }

  public PortletContext getPortletContext() {
    return mApplication;
  }

  /**
   * With a named bundle a new PortletInfoResourceBundle is built on each call, receiving the
   * descriptor bundle and the locale; without one the same descriptor bundle is returned for every
   * locale.
   */
  public ResourceBundle getResourceBundle(Locale locale) {
    return mResourceBundleName == null ?
           mDDPortletInfoRB : new PortletInfoResourceBundle(mResourceBundleName, mDDPortletInfoRB, locale);
  }

  public String getInitParameter(String name) {
    // A null name is rejected with e3 rather than looked up.
    if (name == null) {
      throw new ContainerIllegalArgumentException("e3", new Object[] { "getInitParameter" });
    }
    return (String)mInitParameters.get(name);
  }

  public Enumeration getInitParameterNames() {
    return Collections.enumeration(mInitParameters.keySet());
  }

  // Public non-API methods
  public int getPortletId() {
    return mPortletId;
  }

  public Integer getCacheExpiration() {
    return mCacheExpiration;
  }

  public PreferencesValidator getPreferencesValidator() {
    return mPreferencesValidator;
  }

  public PortletPreferencesImpl getDefaultPreferences() {
    return mDefaultPreferences;
  }

  public String getMappedRole(String roleName) {
    // Returns null both when no role refs were declared and when the name was not mapped.
    return mPortletRoleMap == null ? null : (String)mPortletRoleMap.get(roleName);
  }

  public PortletDescription getPortletDescription(String portletHandle, String[] locales,
                                                  ResourceCollection appCollection) {
    PortletDescription portletDesc = new PortletDescription();

    portletDesc.setPortletHandle(portletHandle);
    portletDesc.setMarkupTypes(mMarkupTypes);

    //Filter and add resources
    appCollection.putAll(mResourceCollection);
    portletDesc.setDescription(appCollection.filterResource(mResourceKeys.getDescriptionKey(), locales));
    portletDesc.setShortTitle(appCollection.filterResource(mResourceKeys.getShortTitleKey(), locales));
    portletDesc.setTitle(appCollection.filterResource(mResourceKeys.getTitleKey(), locales));
    portletDesc.setDisplayName(appCollection.filterResource(mResourceKeys.getDisplayNameKey(), locales));
    // Keywords are stored under consecutive numbered keys from 0, so reading stops at the first
    // number with no resource; e.g. "news, sports" gives keys 0 and 1 and the lookup of key 2 ends
    // the loop.
    int keywordCounter = 0;
    LocalizedString keyword =
      appCollection.filterResource(mResourceKeys.getKeywordKey(keywordCounter++), locales);
    if (keyword != null) {
      //Use a dynamic list since the number of keywords is unrestricted
      List keywordList = new ArrayList(30);
      keywordList.add(keyword);
      for (keyword = appCollection.filterResource(mResourceKeys.getKeywordKey(keywordCounter++), locales);
           keyword != null;
           keyword = appCollection.filterResource(mResourceKeys.getKeywordKey(keywordCounter++), locales))
        keywordList.add(keyword);
      LocalizedString[] keywordArray = new LocalizedString[keywordList.size()];
      keywordList.toArray(keywordArray);
      portletDesc.setKeywords(keywordArray);
    }

    //Fill in rest of non-localizable items
    portletDesc.setUserCategories(mPortletRoles);
    portletDesc.setUserProfileItems(mUserAttributes);
    // A portlet listed as secure is marked as both defaulting to and requiring secure transport;
    // otherwise both flags are left unset.
    if (mIsSecure) {
      portletDesc.setDefaultMarkupSecure(true);
      portletDesc.setOnlySecure(true);
    }

    // Both flags are set for every portlet, independent of descriptor content.
    portletDesc.setHasUserSpecificState(true);
    portletDesc.setUserContextStoredInSession(true);
    return portletDesc;
  }

  /**
   * Checks which declared markup types support a mode. With a null expandedTypes it only answers
   * whether any match exists and returns at the first; otherwise it appends each matching type
   * once and returns true when the list is non-empty, including entries it held before the call.
   */
  public boolean expandContentTypesForMode(String[] mimeTypes, PortletMode mode,
                                           List expandedTypes) {
    int size = mimeTypes.length, slash;
    String mimeType, concreteType;
    Set modes;
    for (int i = 0; i < size; i++) {
      mimeType = mimeTypes[i].toLowerCase();
      slash = -1;
      // If <mimeType, mode> is a specified type/mode combination, add it
      modes = (Set)mMarkupModes.get(mimeType);
      if (modes != null && modes.contains(mode)) {
        if (expandedTypes == null)
          return true;
        else if (!expandedTypes.contains(mimeType))
          expandedTypes.add(mimeType);
      }
      // If mimeType is a wildcard check the concrete mime types for support
      else if (mimeType.equals("*") || mimeType.equals("*/*") ||
               (((slash = mimeType.indexOf('/')) != -1) &&
                (mimeType.length() > slash + 1) &&
                (mimeType.substring(slash).equals("/*")))) {
        //For each concrete mime type, in declaration order, check for support
        for (Iterator j = mMarkupList.iterator(); j.hasNext(); ) {
          concreteType = (String)j.next();
          modes = (Set)mMarkupModes.get(concreteType);
          if ((slash == -1 ||
               concreteType.startsWith(mimeType.substring(0, slash + 1)))
              && (modes != null && modes.contains(mode))) {
            if (expandedTypes == null)
              return true;
            else if (!expandedTypes.contains(concreteType))
              expandedTypes.add(concreteType);
          }
        }
      }
    }

    return expandedTypes != null && !expandedTypes.isEmpty();
  }

  /**
   * Returns the shared instance, creating and initializing it on first use; every successful
   * return increments the request count and must be matched by one releasePortlet, or
   * destroyPortlet will wait indefinitely.
   */
  public Portlet getPortlet() throws ContainerException, PortletException, UnavailableException {
    synchronized (mLock) {
      if (mIsPermanentlyUnavailable)
        throw new UnavailableException(mUnavailableMessage);
      // An expired window is cleared here, so the next call proceeds without checking the time
      // again.
      if (mNextAvailableTime != null) {
        if (mNextAvailableTime > System.currentTimeMillis())
          throw new UnavailableException(mUnavailableMessage, mUnavailableSeconds);
        else {
          mNextAvailableTime = null;
          mUnavailableMessage = null;
        }
      }
      // Initialization runs while holding mLock, so concurrent callers block until it finishes.
      if (mPortlet == null) {
        mPortlet = (Portlet)createInstance(mPortletClassName);
        try {
          mPortlet.init(this);
          Object[] params = { mPortletName };
          mApplication.logBundleMessage("m3", params, null);
        } catch (UnavailableException ex) {
          mPortlet = null;
          handleUnavailableException(ex);
          throw ex;
        } catch (PortletException ex) {
          mPortlet = null;
          throw ex;
        } catch (RuntimeException ex) {
          mPortlet = null;
          throw ex;
        }
      }
      mRequestCount++;
      return mPortlet;
    }
  }

  public void releasePortlet() {
    synchronized (mLock) {
      mRequestCount--;
      // Wakes destroyPortlet, which waits on mLock for the count to drop to zero.
      mLock.notifyAll();
    }
  }

  /**
   * A permanent exception records the message, releases one outstanding request if any and
   * destroys the instance. A temporary one with a positive duration blocks getPortlet until now
   * plus that many seconds, e.g. 30 seconds sets the next available time 30000 ms ahead; a
   * duration of zero or less records nothing.
   */
  public void handleUnavailableException(UnavailableException ex) {
    synchronized (mLock) {
      // A temporary exception also clears any earlier permanent flag.
      mIsPermanentlyUnavailable = ex.isPermanent();
      if (mIsPermanentlyUnavailable) {
        mUnavailableMessage = ex.getMessage();
        if (mRequestCount > 0)
          releasePortlet();
        destroyPortlet();
      } else {
        int seconds = ex.getUnavailableSeconds();
        if (seconds > 0) {
          mUnavailableMessage = ex.getMessage();
          mUnavailableSeconds = seconds;
          mNextAvailableTime = new Long(System.currentTimeMillis() + (seconds * 1000));
        }
      }
    }
  }

  public void destroyPortlet() {
    synchronized (mLock) {
      if (mPortlet == null)
        return;
      try {
        // wait releases mLock, letting releasePortlet decrement the count and notify; an
        // interruption is logged as w1 and the instance is destroyed anyway.
        while (mRequestCount > 0)
          mLock.wait();
      } catch (InterruptedException ex) {
        Object[] params = { mPortletName };
        mApplication.logBundleMessage("w1", params, ex);
      }
      try {
        // A RuntimeException from destroy is logged as w2, and the instance is still dropped so a
        // later getPortlet creates a fresh one.
        mPortlet.destroy();
      } catch (RuntimeException ex) {
        Object[] params = { mPortletName };
        mApplication.logBundleMessage("w2", params, ex);
      }
      mPortlet = null;
      Object[] params = { mPortletName };
      mApplication.logBundleMessage("m4", params, null);
    }
  }

  /**
   * Orders the requested locales by how well they match the supported ones. An empty or null
   * request yields the default supported locale; a single request is returned parsed as-is without
   * checking support.
   */
  public Locale[] filterLocales(String[] requestedLocales) {
    if (requestedLocales == null || requestedLocales.length == 0)
      return new Locale[] { mSupportedLocales[0] };
    else if (requestedLocales.length == 1)
      return new Locale[] { WSRPUtils.parseXMLLocale(requestedLocales[0]) };
    else { //requestedLocales.length > 1
      List filteredLocales = new ArrayList(requestedLocales.length);
      Locale userLocale, supportedLocale;
      int matchLevel;
      // Each requested locale is compared with every supported one and kept once per pairing whose
      // level exceeds 1, so one requested locale can appear several times; the requested locale is
      // kept, not the supported one.
      for (int i = 0; i < requestedLocales.length; i++) {
        userLocale = WSRPUtils.parseXMLLocale(requestedLocales[i]);
        for (int j = 0; j < mSupportedLocales.length; j++) {
          matchLevel = ContainerUtils.compareLocales(userLocale, mSupportedLocales[j]);
          if (matchLevel > 1) {
            filteredLocales.add(new LocaleReference(matchLevel, i, userLocale));
          }
        }
      }
      int filteredSize = filteredLocales.size();
      // When nothing matches, the first requested locale is returned on its own.
      if (filteredSize == 0)
        return new Locale[] { WSRPUtils.parseXMLLocale(requestedLocales[0]) };
      else if (filteredSize > 1)
        Collections.sort(filteredLocales);
      Locale[] localeArray = new Locale[filteredSize];
      for (int i = 0; i < filteredSize; i++) {
        localeArray[i] = ((LocaleReference)filteredLocales.get(i)).getLocale();
      }
      return localeArray;
    }
  }

  // Private methods
  private void addKeywordResources(String xmlLocale, String value) {
    // Splits the comma list and stores each trimmed keyword under numbered keys from 0 for this
    // locale, e.g. "news, sports" stores "news" as keyword 0 and "sports" as keyword 1.
    StringTokenizer st = new StringTokenizer(value, ",");
    int keywordCounter = 0;
    while (st.hasMoreTokens())
      mResourceCollection.putResource(mResourceKeys.getKeywordKey(keywordCounter++), xmlLocale,
                                      st.nextToken().trim());
  }

  /**
   * Loads the supported locales, defaulting to "en" alone when none are declared, builds the
   * descriptor bundle, then reads title, short title and keywords from the bundle for each
   * supported locale, and stores display names and descriptions per their language.
   */
  private void initResources(PortletType portlet) throws ContainerException {
    List descList = portlet.getSupportedLocale();
    int size = descList.size();
    Locale defaultLocale;
    if (size > 0) {
      mSupportedXMLLocales = new String[size];
      mSupportedLocales = new Locale[size];
      String xmlLocale;
      int counter = 0;
      for (Iterator i = descList.iterator(); i.hasNext();) {
        xmlLocale = ((SupportedLocaleType)i.next()).getValue();
        mSupportedXMLLocales[counter] = xmlLocale;
        mSupportedLocales[counter++] = WSRPUtils.parseXMLLocale(xmlLocale);
      }
      //First supported locale is default
      defaultLocale = mSupportedLocales[0];
    } else {
      //default locale = "en"
      defaultLocale = WSRPUtils.parseXMLLocale("en");
      mSupportedXMLLocales = new String[] { "en" };
      mSupportedLocales = new Locale[] { defaultLocale };
    }

    PortletInfoType portletInfo = portlet.getPortletInfo();
    Map infoMap = new HashMap(30);
    mResourceCollection = new ResourceCollection(10);
    if (portletInfo != null) {
      TitleType titleDesc = portletInfo.getTitle();
      String item;
      if (titleDesc != null && (item = titleDesc.getValue()) != null)
        infoMap.put(TITLE_RESOURCE_KEY, item);
      ShortTitleType shortTitleDesc = portletInfo.getShortTitle();
      if (shortTitleDesc != null && (item = shortTitleDesc.getValue()) != null)
        infoMap.put(SHORT_TITLE_RESOURCE_KEY, item);
      KeywordsType keywordsDesc = portletInfo.getKeywords();
      if (keywordsDesc != null && (item = keywordsDesc.getValue()) != null)
        infoMap.put(KEYWORD_RESOURCE_KEY, item);
    }
    // The first supported locale, or "en", is the locale of the descriptor bundle.
    mDDPortletInfoRB = new MapResourceBundle(defaultLocale, infoMap);
    ResourceBundleType rbDesc = portlet.getResourceBundle();
    if (rbDesc != null)
      mResourceBundleName = rbDesc.getValue();
    Locale locale;
    String xmlLocale, value;
    ResourceBundle bundle;
    for (int i = 0; i < mSupportedLocales.length; i++) {
      locale = mSupportedLocales[i];
      xmlLocale = mSupportedXMLLocales[i];
      // Building a named bundle that cannot be found aborts construction with e4, naming the
      // bundle.
      try {
        bundle = getResourceBundle(locale);
      } catch (MissingResourceException ex) {
        Object[] params = new Object[] { mResourceBundleName };
        throw new ContainerException("e4", params, ex);
      }
      // Each key is read separately, so a locale lacking one key still contributes the others.
      try {
        value = bundle.getString(TITLE_RESOURCE_KEY);
        mResourceCollection.putResource(mResourceKeys.getTitleKey(), xmlLocale, value);
      } catch (MissingResourceException ex) {
        //Ignore not-localized keys
      }
      try {
        value = bundle.getString(SHORT_TITLE_RESOURCE_KEY);
        mResourceCollection.putResource(mResourceKeys.getShortTitleKey(), xmlLocale, value);
      } catch (MissingResourceException ex) {
        //Ignore not-localized keys
      }
      try {
        addKeywordResources(xmlLocale, bundle.getString(KEYWORD_RESOURCE_KEY));
      } catch (MissingResourceException ex) {
        //Ignore not-localized keys
      }
    }
    descList = portlet.getDisplayName();
    size = descList.size();
    if (size > 0) {
      DisplayNameType entry;
      int counter = 0;
      for (Iterator i = descList.iterator(); i.hasNext();) {
        entry = (DisplayNameType)i.next();
        value = entry.getValue();
        xmlLocale = entry.getLang();
        // Entries without a language are stored under "en".
        if (xmlLocale == null)
          xmlLocale = "en";
        mResourceCollection.putResource(mResourceKeys.getDisplayNameKey(), xmlLocale, value);
      }
    }
    descList = portlet.getDescription();
    size = descList.size();
    if (size > 0) {
      DescriptionType entry;
      int counter = 0;
      for (Iterator i = descList.iterator(); i.hasNext();) {
        entry = (DescriptionType)i.next();
        value = entry.getValue();
        xmlLocale = entry.getLang();
        if (xmlLocale == null)
          xmlLocale = "en";
        mResourceCollection.putResource(mResourceKeys.getDescriptionKey(), xmlLocale, value);
      }
    }
  }

  /**
   * Produces one MarkupType per distinct entry of mMarkupModes, in the map's iteration order
   * rather than declaration order; all of them share the same window state and locale arrays.
   */
  private void initMarkupTypes(Set windowStates) {
    mMarkupTypes = new MarkupType[mMarkupModes.size()];
    String[] windowStateArray = new String[windowStates.size()];
    int counter = 0;
    for (Iterator i = windowStates.iterator(); i.hasNext();)
      windowStateArray[counter++] = ContainerUtils.getWindowStateName((WindowState)i.next());
    counter = 0;
    Iterator j;
    Map.Entry entry;
    String[] modeArray;
    Set modeSet;
    for (Iterator i = mMarkupModes.entrySet().iterator(); i.hasNext();) {
      entry = (Map.Entry)i.next();
      modeSet = (Set)entry.getValue();
      modeArray = new String[modeSet.size()];
      int counter2 = 0;
      for (j = modeSet.iterator(); j.hasNext();)
        modeArray[counter2++] = ContainerUtils.getPortletModeName((PortletMode)j.next());
      mMarkupTypes[counter++] =
          new MarkupType((String)entry.getKey(), modeArray, windowStateArray, mSupportedXMLLocales, null);
    }
  }

  /**
   * Loads the class through the thread's context class loader and calls its no-argument
   * constructor; a class that is missing, abstract or inaccessible is reported as e6 with the
   * class name.
   */
  private Object createInstance(String className) throws ContainerException {
    Object instance = null;
    try {
      instance =
          Class.forName(className, true, Thread.currentThread().getContextClassLoader()).newInstance();
    } catch (ClassNotFoundException ex) {
      throw new ContainerException("e6", new Object[] { className }, ex);
    } catch (InstantiationException ex) {
      throw new ContainerException("e6", new Object[] { className }, ex);
    } catch (IllegalAccessException ex) {
      throw new ContainerException("e6", new Object[] { className }, ex);
    }
    return instance;
  }

  private static PortletMode getPortletMode(String mode) {
    PortletMode standardMode;
    return ((standardMode = (PortletMode)sModeMap.get(mode)) == null) ?
           new PortletMode(mode) : standardMode;
  }

  private static WindowState getWindowState(String state) {
    WindowState standardState;
    return ((standardState = (WindowState)sStateMap.get(state)) == null) ?
           new WindowState(state) : standardState;
  }

  /**
   * Builds the resource keys for one portlet as prefix plus portlet id plus suffix, e.g. id 7
   * gives "urn:oracle:wsrp:portlet:7:title" and keyword 2 gives
   * "urn:oracle:wsrp:portlet:7:keyword:2".
   */
  private static class ResourceKeys {
    private static final String RESOURCE_PREFIX = "urn:oracle:wsrp:portlet:";
    private static final String DISPLAYNAME = ":display-name";
    private static final String TITLE = ":title";
    private static final String SHORT_TITLE = ":short-title";
    private static final String DESCRIPTION = ":description";
    private static final String KEYWORD = ":keyword:";

    private final String mDisplayNameKey;
    private final String mTitleKey;
    private final String mShortTitleKey;
    private final String mDescriptionKey;
    private final String mKeywordKeyPrefix;

    public ResourceKeys(int portletId) {
      SimpleStringBuffer buffer = new SimpleStringBuffer(50).append(RESOURCE_PREFIX).append(portletId);
      // The buffer is cut back to this base length before each suffix so every key shares only the
      // prefix and id.
      int baseLength = buffer.length();
      mDisplayNameKey = buffer.append(DISPLAYNAME).toString();
      buffer.setLength(baseLength);
      mTitleKey = buffer.append(TITLE).toString();
      buffer.setLength(baseLength);
      mShortTitleKey = buffer.append(SHORT_TITLE).toString();
      buffer.setLength(baseLength);
      mDescriptionKey = buffer.append(DESCRIPTION).toString();
      buffer.setLength(baseLength);
      mKeywordKeyPrefix = buffer.append(KEYWORD).toString();
    }

    public String getDisplayNameKey() {
      return mDisplayNameKey;
    }

    public String getTitleKey() {
      return mTitleKey;
    }

    public String getShortTitleKey() {
      return mShortTitleKey;
    }

    public String getDescriptionKey() {
      return mDescriptionKey;
    }

    public String getKeywordKey(int keywordNumber) {
      return new SimpleStringBuffer(55).append(mKeywordKeyPrefix).append(keywordNumber).toString();
    }
  }
  
  /**
   * Sort entry for filterLocales, ordering by descending match level and, on ties, by position in
   * the request list.
   */
  private static class LocaleReference implements Comparable {
    private int mMatchLevel;
    private int mIndex;
    private Locale mLocale;

    public LocaleReference(int matchLevel, int index, Locale locale) {
      mMatchLevel = matchLevel;
      mIndex = index;
      mLocale = locale;
    }

    public Locale getLocale() {
      return mLocale;
    }

    public int compareTo(Object object) {
      LocaleReference otherLoc = (LocaleReference)object;
      // Subtracting from the other's level puts higher levels first; e.g. levels 3 and 2 give a
      // negative result for the level-3 entry.
      int result = otherLoc.mMatchLevel - mMatchLevel;
      if (result == 0) {
        //If match level is the same the one that appears first in the user locales
        //list is better
        result = mIndex - otherLoc.mIndex;
      }
      return result;
    }
  }
}
