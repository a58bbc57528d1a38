package oracle.webdb.providerui.builder;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.EmptyStackException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Stack;

import javax.servlet.ServletConfig;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.portal.log.LogManager;
import oracle.portal.providerGroup.v1.ProviderGroupManager;
import oracle.webdb.providerui.BuilderException;
import oracle.webdb.providerui.BuilderNotSupportedException;
import oracle.webdb.providerui.InitializationException;
import oracle.webdb.providerui.RequestContext;
import oracle.webdb.providerui.ResourceService;
import oracle.webdb.providerui.builder.base.ProviderBuilder;
import oracle.webdb.providerui.builder.deploy.DefaultProviderDeployer;
import oracle.webdb.providerui.builder.deploy.ProviderDeployer;
import oracle.webdb.providerui.builder.impl.XMLWizardInitializer;
import oracle.webdb.providerui.builder.impl.http.ProviderBuilderRequestContext;
import oracle.webdb.providerui.security.UserSecurityManager;
import oracle.webdb.providerui.security.base.DefaultUserSecurityManager;
import oracle.webdb.providerui.service.FileProviderGroupMgrImpl;
import oracle.webdb.providerui.service.ProviderStore;

public class BuilderFactory
{
 /**
   * Map<String,ProviderBuilder> of the known builders, keyed by their
   * implementation style.
   */
  private Map mBuilders = new HashMap();

  /**
   * Reference to the Provider Deployer
   */
  private ProviderDeployer mProviderDeployer =
    new DefaultProviderDeployer();
  
  /**
   * mApplicationMap - map containing the application-wide parameters.
   */
  private final Map mApplicationMap = new HashMap();

  /**
   * Reference to the ProviderGroup Manager object
   */
  private ProviderGroupManager mProviderGroupManager = null;

  private ProviderStore mProviderStore = null;

  private UserSecurityManager mUserSecurityManager = null;

  private Stack mRequestContextStack = new Stack();

  private long mLastRead = 0;
  private boolean initialized = false;
  
  private static HashMap sBuilderFactories = new HashMap(20);
  private static int sNextContextId = 0;
  
  private static Object sLock = new Object();

  private static BuilderFactory sEmptyBuilderFactory = new BuilderFactory();
  private static RequestContext sEmptyRequestContext =
    new ProviderBuilderRequestContext();

  static Class abstractRequestContextClass;
  /**
   * Resolved once and cached in the static field. A missing class surfaces as NoClassDefFoundError
   * while a factory is being constructed.
   */
  private Class sRequestContext = (abstractRequestContextClass == null) ?
    (abstractRequestContextClass =
     classForName("oracle.webdb.providerui.AbstractRequestContext")) :
    abstractRequestContextClass;

  static Class resourceServiceClass;
  private Class sResourceService = (resourceServiceClass == null) ?
    (resourceServiceClass =
     classForName("oracle.webdb.providerui.ResourceService")) :
    resourceServiceClass;
  
  // thread local BuilderFactory, RequestContext
  private static ThreadLocal sThreadBuilderFactory = new ThreadLocal()
    {
      // Threads that were never initialised see the empty factory and empty context instead of
      // null. Static accessors can therefore dereference the result without a check.
      protected Object initialValue()
      {
        return sEmptyBuilderFactory;
      }
    };
  private static ThreadLocal sThreadRequestContext = new ThreadLocal()
    {
      protected Object initialValue()
      {
        return sEmptyRequestContext;
      }
    };

  /**
   * Registers the factory under a new numeric id taken from a counter shared by all factories
   * ("0", "1", ...). The returned id is the key that initCurrentThread, getBuilderFactory and
   * destroy expect.
   */
  public static String init( BuilderFactory bf )
  {
    synchronized( sLock )
    {
      String id = String.valueOf( sNextContextId++ );
      sBuilderFactories.put( id, bf );
      return id;
    }
  }
  
  public static void initCurrentThread( String threadContextId,
                                        HttpServletRequest request,
                                        HttpServletResponse response )
  {
    // An unknown id yields the shared empty factory, so this thread is still bound to a non-null
    // factory. Initialisation then happens on that shared instance.
    BuilderFactory bf = BuilderFactory.getBuilderFactory( threadContextId );
    sThreadBuilderFactory.set( bf );
    // associate a RequestContext with this Builder Factory and current thread
    RequestContext rc = null;
    // Reuses a pooled context when one is available. On an empty stack, a new context is created
    // for this request only. A popped context is not returned here.
    try
      {
        rc = (RequestContext)bf.mRequestContextStack.pop();
      }
    catch( EmptyStackException ignore )
      {
        rc = new ProviderBuilderRequestContext();
      }
    ((ProviderBuilderRequestContext)rc).init( request, response );
    BuilderUtils.prepareWebApp( rc );
    sThreadRequestContext.set( rc );
    // A factory is initialised once, on the first thread bound to it after a successful run. If
    // any step throws InitializationException, the flag stays false and every later call to
    // initCurrentThread retries the whole sequence. The store and security steps read the config
    // path from the request context, so rc must be bound to this thread first.
    synchronized( bf )
    {
    if ( !bf.initialized )
      {
        XMLWizardInitializer initializer = new XMLWizardInitializer();
        try
          {
            initializer.initialize( rc, bf );
            bf.providerStoreInitialize();
            bf.providerGroupInitialize();
            bf.userSecurityManagerInitialize();
            bf.initialized = true;
          }
        catch( InitializationException e )
          {
            System.out.println( "ProviderBuilderRequestContext - Error " +
                                "in Initializing BuilderFactory" + e );
            e.printStackTrace(System.out);
          }
      }
    }
  }

  /**
   * Rebinds the thread to the empty factory and context. This keeps a pooled worker thread from
   * carrying the previous request's state into the next one.
   */
  public static void resetCurrentThread()
  {
    sThreadBuilderFactory.set( sEmptyBuilderFactory );
    sThreadRequestContext.set( sEmptyRequestContext );
  }

  public static void destroyAll()
  {
    synchronized( sLock )
    {
      // iterate over a copy, destroy() removes entries from the map
      for( Iterator i = new ArrayList( sBuilderFactories.keySet() ).iterator(); i.hasNext(); )
        BuilderFactory.destroy( (String)i.next() );
    }
  }

  public static void destroy( String threadContextId )
  {
    synchronized( sLock )
    {
      // Under the same lock as init, the calling thread is unbound only if its current factory is
      // the one being destroyed. Other threads keep their own binding until they are reset.
      if (BuilderFactory.getBuilderFactory( threadContextId ) ==
          BuilderFactory.getBuilderFactory())
      {
        BuilderFactory.sThreadBuilderFactory.set(sEmptyBuilderFactory);
      }
      sBuilderFactories.remove(threadContextId);
    }
  }
  
  public static BuilderFactory getBuilderFactory()
  {
    return (BuilderFactory)sThreadBuilderFactory.get();
  }
  
  /**
   * Never returns null. A missing or null id yields the shared empty factory.
   */
  public static BuilderFactory getBuilderFactory( String threadContextId )
  {
    BuilderFactory bf;
    synchronized ( sLock )
    {
      bf = (BuilderFactory)sBuilderFactories.get( threadContextId );
    }
    if ( bf == null )
    {
      bf = BuilderFactory.sEmptyBuilderFactory;
    }
    return bf;
  }

  private static BuilderFactory sBuilderFactory = new BuilderFactory();
  public static BuilderFactory getInstance()
  {
    return sBuilderFactory;
  }
  
  public BuilderFactory()
  {
  }
  
  /**
   * Creates a factory configured from the servlet configuration.
   *
   * @param config The servlet configuration data
   */
  public BuilderFactory( ServletConfig config )
  {
    initApplicationParameters( config );
  }

  /**
   * Sets various variables in the WebApp environment so that they can be used
   * across requests to the application.
   *
   * @param config The servlet configuration data
   */
  private void initApplicationParameters( ServletConfig config )
  {
    // add bajaServletConfig
    mApplicationMap.put( "bajaServletConfig", config );

    // add builder HTML directory
    String theProviderBuilderPath =
           config.getServletContext().getRealPath( "/" );
    mApplicationMap.put( "providerBuilderPath", theProviderBuilderPath );

    // add EAR.dir
    String theEarDir =
           theProviderBuilderPath.substring( 0,
                                             theProviderBuilderPath.lastIndexOf(
                                                  File.separatorChar,
                                                    theProviderBuilderPath.lastIndexOf( File.separatorChar ) - 1 ) );
    // Takes the path up to the second-to-last separator. If the real path ends in a separator,
    // that is the parent of the web app directory. For example, "/x/app/html/" finds the last '/'
    // at index 11, then searches from index 10 and finds the '/' at index 6, giving "/x/app". A
    // path with fewer than two separators makes lastIndexOf return -1, and substring then throws.
    mApplicationMap.put( "EAR.dir", theEarDir );

    // set Config.dir; if null, then set to theProviderBuilderPath/WEB-INF/deployment_providerui
    String theConfigDir = config.getInitParameter("Config.dir");
    // When no Config.dir init parameter is given, the default is the real path plus "WEB-INF", a
    // separator and "deployment_providerui".
    theConfigDir = (theConfigDir == null) ? BuilderUtils.concatenateStrings( theProviderBuilderPath, "WEB-INF", File.separator, "deployment_providerui") : theConfigDir;
    mApplicationMap.put( "Config.dir", theConfigDir );

    // set Deployment.dir; if null, then set to theProviderBuilderPath/WEB-INF
    String theDeploymentDir = config.getInitParameter("Deployment.dir");
    // The default is built by plain concatenation with no separator, so it forms ".../WEB-INF"
    // only when the real path already ends in a separator. A Deployment.dir init parameter, when
    // present, is used exactly as given.
    theDeploymentDir = (theDeploymentDir == null) ? new StringBuffer().append(theProviderBuilderPath).append("WEB-INF").toString() : theDeploymentDir;
    mApplicationMap.put( "Deployment.dir", theDeploymentDir );
  }

  /**
   * Returns the <code>RequestContext</code> for the current request.
   *
   * @return The current <code>RequestContext</code>, or the empty
   *         <code>RequestContext</code> if none has been set for this thread.
   */
  public static RequestContext getRequestContext()
  {
    return (RequestContext)sThreadRequestContext.get();
  }

  /**
   * This method releases the parameters held by the current RequestContext.
   */
  public static void releaseRequestContext()
  {
    RequestContext rc = getRequestContext();
    // Releases the parameters of both scopes 1 and 2 on the thread's context. With no bound
    // context, this acts on the shared empty context.
    rc.releaseParameters( RequestContext.REQUEST_SCOPE );
    rc.releaseParameters( RequestContext.SESSION_SCOPE );
  }
  
  /** 
   * Get the ProviderDeployer object of the current thread's factory.
   * @return ProviderDeployer object of the current factory.
   */
  public static ProviderDeployer getProviderDeployer()
  {
    return getBuilderFactory().mProviderDeployer;
  }
  
  /**
   * Get the ResourceService object.
   * @param theBundleName the resource bundle name.
   * @param theLocale The requested Locale.
   * @return ResourceService object corresponding to the parameters.
   */
  public static ResourceService getResourceService( String theBundleName,
                                                    Locale theLocale )
  {
    return ResourceService.getResourceService( theBundleName,
                                               theLocale );
  }

  /**
   * Returns the <code>ProviderBuilder</code> component identified by
   * <code>theProviderBuilderName</code>.
   * <br><br>
   * The <code>ProviderBuilder</code> component must exist in this instance of
   * the <code>ProviderBuilder</code> WebApp.
   *
   * @param theProviderBuilderName The name of the
   *  <code>ProviderBuilder</code> component
   * @return The <code>ProviderBuilder</code> component identified by
   *  <code>theProviderBuilderName</code>
   * @exception BuilderNotSupportedException Thrown when the requested
   *  <code>ProviderBuilder</code> component is not available.
   */
  public static ProviderBuilder getProviderBuilder( String theProviderBuilderName )
    throws BuilderNotSupportedException
  {
    BuilderFactory bf = getBuilderFactory();
    // Lookup is by exact implementation style, as stored by addProviderBuilder.
    if ( bf.mBuilders.containsKey( theProviderBuilderName ) )
    {
      return (ProviderBuilder)bf.mBuilders.get( theProviderBuilderName );
    }
    else
    {
      String key = "2024";
      Object[] args = { theProviderBuilderName };
      String bundleName = BuilderUtils.PROVIDERUI_ERROR_BUNDLE;
      BuilderNotSupportedException e = new BuilderNotSupportedException( bundleName, key, args );
      throw e;
    }
  }

  /**
   * Return the names of <code>ProviderBuilder</code> components known to this
   * <code>ProviderBuilder</code> WebApp.
   * <br><br>
   * @return The names of <code>ProviderBuilder</code> components known by this
   *   <code>ProviderBuilder</code> WebApp. The return value is never null.
   */
  public static String[] getAllProviderBuilderNames()
  {
    BuilderFactory bf = getBuilderFactory();
    return
      (String[])bf.mBuilders.keySet().toArray( new String[0] );
  }

  /**
   * Return the known <code>ProviderBuilder</code> components in this
   * <code>ProviderBuilder</code> WebApp.
   * <br><br>
   * @return All <code>ProviderBuilder</code> components loaded in this
   *   <code>ProviderBuilder</code> WebApp. The return value is never null.
   */
  public static ProviderBuilder[] getAllProviderBuilders()
  {
    BuilderFactory bf = getBuilderFactory();
    return
      (ProviderBuilder[])bf.mBuilders.values().toArray(
        new ProviderBuilder[0] );
  }

  /**
   * Adds the provided <code>ProviderBuilder</code> component to the list of
   * known <code>ProviderBuilder</code> components in this
   * <code>ProviderBuilder</code> WebApp.
   *
   * @param inProviderBuilder The <code>ProviderBuilder</code> to add
   * @exception BuilderException Thrown when the <code>ProviderBuilder</code>
   *   is null or its implementation style, as returned by {@link
   *   oracle.webdb.providerui.builder.base.ProviderBuilder#getImplementationStyle},
   *   is null or blank.
   */
  public void addProviderBuilder( ProviderBuilder inProviderBuilder )
    throws BuilderException
  {
    if ( inProviderBuilder == null )
    {
      String key = "2026";
      String bundleName = BuilderUtils.PROVIDERUI_ERROR_BUNDLE;
      BuilderException e = new BuilderException( bundleName, key );
      throw e;
    }

    // Get the implementation that the given object says it handles
    String theProviderBuilderName =
             inProviderBuilder.getImplementationStyle();

    // The name is checked after trimming, so a name of only whitespace is rejected. The untrimmed
    // name is what gets stored as the key.
    if ( theProviderBuilderName == null ||
         theProviderBuilderName.trim().equals( "" ) )
    {
      String key = "2028";
      String bundleName = BuilderUtils.PROVIDERUI_ERROR_BUNDLE;
      BuilderException e = new BuilderException( bundleName, key );
      throw e;
    }
    // A second builder with the same implementation style replaces the first.
    mBuilders.put( theProviderBuilderName, inProviderBuilder );
  }

  /**
   * Removes a previous added <code>ProviderBuilder</code> component from the
   * list of known <code>ProviderBuilder</code> components in this
   * <code>ProviderBuilder</code> WebApp.
   * <br><br>
   * @param theProviderName The builder to remove
   * @return The removed <code>ProviderBuilder</code> component, or null if
   *   either the supplied name is null or theProviderName is not found
   */
  public ProviderBuilder removeProviderBuilder( String theProviderName )
  {
    // Removes the builder from the current thread's factory, not necessarily from this instance.
    Object builder = getBuilderFactory().mBuilders.remove( theProviderName );
    return (builder != null) ? (ProviderBuilder)builder : null;
  }
  
  public void setProviderBuilderMetadata( Object config )
    throws BuilderException
  {
    // Objects that are not ProviderBuilder instances, including null, are ignored without error.
    if ( config instanceof ProviderBuilder )
    {
      ProviderBuilder pb = (ProviderBuilder)config;
      addProviderBuilder( pb );
    }
  }
  
  public static ProviderGroupManager getProviderGroupManager()
  {
    return getBuilderFactory().mProviderGroupManager;
  }

  public static ProviderStore getProviderStore()
  {
    BuilderFactory bf = getBuilderFactory();
    // The store is reloaded only when one already exists and providerstore.xml has a modification
    // time after the last recorded read.
    if ( bf.requiresRefresh() )
    {
      bf.providerStoreInitialize();
    }
    return bf.mProviderStore;
  }

  public static UserSecurityManager getUserSecurityManager()
  {
    return getBuilderFactory().mUserSecurityManager;
  }

  private void providerGroupInitialize()
  {
    ProviderGroupManager providergroupmgr = null;
    FileProviderGroupMgrImpl fileProvidergroupmgr = new FileProviderGroupMgrImpl();
    try
      {
        fileProvidergroupmgr.initialize();
      }
    catch (IOException iox)
      {
        LogManager.severe("ActionListPageBorker : ErrorIn Creating errorLog", iox);
      }
    catch (oracle.portal.providerGroup.v1.InitializationException ienit)
      {
        LogManager.severe("ActionListPageBorker: error in initializing providergroupMgr", ienit);
      }
    // Installed even when initialize threw. The failure is only logged.
    providergroupmgr = fileProvidergroupmgr;
    mProviderGroupManager = providergroupmgr;
  }

  private void providerStoreInitialize()
  {
    String configPath = getRequestContext().getConfigPath();
    File psFile = new File(configPath, "providerstore.xml");
    ProviderStore ps = new ProviderStore();

    try
    {
      String psPath = psFile.getCanonicalPath();
      LogManager.debug("Initialize ProviderStore.xml "+psPath);
      ps.initialize(psPath);
    }
    catch (Exception ex)
    {
      LogManager.log("ProviderBuilderrequestcontext: Could not create ProviderStore ",ex);
    }
    // The store is assigned even if initialize failed, so callers get a non-null store whose
    // contents may be incomplete.
    mProviderStore = ps;
  }

  private void userSecurityManagerInitialize()
  {
    String configPath = getRequestContext().getConfigPath();
    File providerUIAclFile = new File(configPath, "provideruiacls.xml");

    DefaultUserSecurityManager usm = new DefaultUserSecurityManager();

    try
    {
      String usmPath = providerUIAclFile.getCanonicalPath();
      LogManager.debug("Initialize provideruiacls.xml "+usmPath);
      usm.initialize(usmPath);
    }
    catch (Exception ex)
    {
      LogManager.log("ProviderBuilderRequestcontext: Could not create  UserSecurityManager ", ex);
    }
    // As with the provider store, a failed initialize still installs the manager.
    mUserSecurityManager = usm;
  }

  private boolean requiresRefresh()
  {
    // Before the first store is loaded, no refresh is reported. Loading is left to
    // initCurrentThread.
    if (mProviderStore == null) return false;

    String configPath = getRequestContext().getConfigPath();
    File psFile = new File(configPath, "providerstore.xml");

    LogManager.debug("check refresh required for providerstore.xml");
    // File.lastModified returns milliseconds since the epoch, or 0 when the file is missing or
    // unreadable. A value of 0 is never after mLastRead, so a missing file causes no reload.
    long lastModifiedInSec = psFile.lastModified();
    Date lastModified = new Date (lastModifiedInSec);
    Date lastRead = new Date (mLastRead);

    if (lastModified.after(lastRead))
    {
      LogManager.debug("refresh required for providerstore.xml");
      // Records the file time, not the current time, so the same file version triggers only one
      // reload.
      mLastRead = lastModifiedInSec;
      return true;
    }
    else
    {
      LogManager.debug("refresh not required for providerstore.xml");
      return false;
    }
  }
  
  /**
   * Parameters are stored per factory, in the map of the thread's current factory.
   */
  public static void setParameter( String key, Object value )
  {
    getBuilderFactory().mApplicationMap.put( key, value );
  }
  
  public static Object getParameter( String key )
  {
    return getBuilderFactory().mApplicationMap.get( key );
  }
  
  public static Object removeParameter( String key )
  {
    return getBuilderFactory().mApplicationMap.remove( key );
  }
  
  public static void removeAllParameters()
  {
    getBuilderFactory().mApplicationMap.clear();
  }
  
  /**
   * Returns the Map of application parameters of the current factory.
   * 
   * @return the (modifiable) Map of application parameters
   */
  public static Map getParameterMap()
  {
    // The live map is returned, so changes made by callers affect the factory directly.
    return getBuilderFactory().mApplicationMap;
  }
  
  static Class classForName( String className )
  {
    try
      {
        return Class.forName( className );
      }
    catch (ClassNotFoundException cnfe)
      {
        // Converts the checked exception so it can be used in field initialisers.
        throw new NoClassDefFoundError( cnfe.getMessage() );
      }
  }

}
