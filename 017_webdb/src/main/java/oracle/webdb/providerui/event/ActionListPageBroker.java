/*
 * Serves the UIX pages used by the provider builder and lets page description files use an
 * actionlist tag. The constructor adds an actionlist parser to its own parser manager, and init
 * sets up the logging and builder-factory contexts that destroy later releases. Each request binds
 * those contexts to the current thread in requestStarted and unbinds them in requestEnded. On the
 * first request it also registers the actionlist renderer factory, and it refreshes the deployed
 * providers when more than ten minutes have passed since the last refresh. Page descriptions come
 * from a cache built once, rooted at a path derived from the UIXPath init parameter or the web
 * application's htdocs/uix directory. renderPage redirects an empty page name to the navigator,
 * fills in labels and links for the Error page, and adds image URLs before handing rendering to
 * the superclass.
 */
package oracle.webdb.providerui.event;

import java.io.IOException;

import javax.servlet.Servlet;
import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.event.EventResult;
import oracle.cabo.servlet.xml.PageDescriptionCache;
import oracle.cabo.servlet.xml.PageDescriptionUtils;
import oracle.cabo.servlet.xml.UIXPageBroker;
import oracle.cabo.share.config.Configuration;
import oracle.cabo.share.config.ConfigurationImpl;
import oracle.cabo.share.xml.ParserManager;
import oracle.cabo.ui.RendererManager;
import oracle.cabo.ui.ServletRenderingContext;
import oracle.cabo.ui.laf.LookAndFeelManager;
import oracle.portal.log.LogManager;
import oracle.webdb.log.ServletLogger;
import oracle.webdb.providerui.PbUtils;
import oracle.webdb.providerui.RequestContext;
import oracle.webdb.providerui.ResourceService;
import oracle.webdb.providerui.builder.BuilderFactory;
import oracle.webdb.providerui.builder.BuilderUtils;
import oracle.webdb.providerui.builder.impl.http.ProviderBuilderRequestContext;
import oracle.webdb.providerui.service.ProviderStore;

public class ActionListPageBroker extends UIXPageBroker
{
  /**
   * Shared by every page: getDefaultParserManager returns it, and the page description cache is
   * built with it, so the actionlist parser registered in the constructor is used for every page
   * file.
   */
  private ParserManager _parserManager;

     // cache for the computed page descriptions
   private PageDescriptionCache mDescriptionCache;

   // the config file name
   private static final String _CONFIG_NAME = "ActionListConfig";

   /**
    * mLogContext holds the key returned by LogManager.init; requestStarted binds it to each
    * request thread and destroy releases it.
    */
   private LogManager mLogManager;
   private String mLogContext;

   /**
    * mBuilderFactoryContext pairs with BuilderFactory.init, initCurrentThread and destroy the same
    * way the log context does.
    */
   private BuilderFactory mBuilderFactory;
   private String mBuilderFactoryContext;

   /**
    * Starting at 1 ms means the first request is already far more than 600000 ms past it, so that
    * request refreshes the deployed providers.
    */
   private long mLastRefreshTimeInMillis = 1;

   /**
    * Null when the servlet has no UIXPath init parameter; constructUIXPath uses that to choose
    * between the real htdocs/uix directory and a path relative to the provider builder path.
    */
   private String mUIXPath;

   /**
    * Stays null until the first request, because the look and feel is looked up through a
    * rendering context that needs a live request and response.
    */
   private RendererManager mRendererManager = null;

   /**
    * Registers the named configuration once, when the class loads, so getConfiguration can look it
    * up by name for every page.
    */
   static
   {
     // register the configuration
     new ConfigurationImpl(_CONFIG_NAME).register();
   }

   // Public constructor
   public ActionListPageBroker()
   {
     // Starts from the default UIX parser manager; the actionlist factory is added next so page
     // files using that tag can be parsed.
     _parserManager = PageDescriptionUtils.createDefaultManager();

     //Register the parser factory for the actionlist tag used in the
     //page description files

     ActionListUtils.registerActionListFactory(_parserManager);
   }

    public void init(Servlet servlet, ServletConfig config)
               throws ServletException
    {
      // The superclass is set up first; the log and builder contexts below are created afterwards.
      super.init(servlet, config);

      mLogManager = LogManager.getInstance();
      mBuilderFactory = BuilderFactory.getInstance();

      ServletContext context = config.getServletContext(); //init parameter for LogManager
      int imLogLevel;
      // Integer.parseInt throws NumberFormatException both for a missing parameter (null) and for
      // non-numeric text, so either case falls back to level 4 and writes a note to the servlet
      // log.
      String imLogLevelParam = context.getInitParameter("oracle.portal.log.LogLevel");
      try
      {
          imLogLevel = Integer.parseInt(imLogLevelParam);
      }
      catch(NumberFormatException nfE)
      {
        imLogLevel = 4;
        nfE.printStackTrace();
        context.log( "NumberFormatException while initializing Logger. Defaulting LogLevel to " + imLogLevel );
      }
      ServletLogger servletLogger = new ServletLogger(context, imLogLevel);

      // The returned context key is stored so that each request thread and destroy can refer to
      // the same logger set up here.
      mLogContext = LogManager.init(servletLogger);
      mBuilderFactoryContext = BuilderFactory.init(new BuilderFactory(config));


      // optional base path for the UIX XML files
      mUIXPath = config.getInitParameter("UIXPath");


    }

    /**
     * Releases the two contexts created in init and clears the fields that referred to them.
     */
    public void destroy()
    {
      super.destroy();

      LogManager.destroy(mLogContext);
      BuilderFactory.destroy(mBuilderFactoryContext);

      mLogContext = null;
      mLogManager = null;

      mBuilderFactoryContext = null;
      mBuilderFactory = null;
    }

    public void requestStarted(BajaContext bajaContext)
               throws ServletException
    {
      super.requestStarted(bajaContext);

      long startMS = System.currentTimeMillis();

      // The renderer factory is registered only once, on the look and feel chosen for the first
      // request's rendering context.
      if (mRendererManager == null)
      {
          ServletRenderingContext renderingContext = new ServletRenderingContext(
                  bajaContext.getServletRequest(),
                  bajaContext.getServletResponse(),
                  getServlet().getServletConfig());

          LookAndFeelManager lfManager = LookAndFeelManager.getDefaultLookAndFeelManager();

          mRendererManager = lfManager.getLookAndFeel(renderingContext).getRendererManager();


          // Maps the actionlist namespace to a factory that renders actionlist nodes with
          // ActionListRenderer.
          mRendererManager.registerFactory(ActionListConstants.ACTIONLIST_NAMESPACE, ActionListUtils.createFactory());
      }

      // Must come before any static LogManager or BuilderFactory call below, since
      // getRequestContext and the logging calls depend on these per-thread bindings.
      LogManager.initCurrentThread(mLogContext, null);
      BuilderFactory.initCurrentThread(mBuilderFactoryContext,
                                       bajaContext.getServletRequest(),
                                       bajaContext.getServletResponse());

      LogManager.perf("PageBroker Start of Page Request at " + startMS + " ms.");

      RequestContext requestContext = BuilderFactory.getRequestContext();

      // For bidirectional locales the reading direction is switched before the page renders.
      if (PbUtils.isBidi(bajaContext))
      {
          // right-to-left reading direction
          bajaContext.getLocaleContext().setReadingDirection(2);
      }

      long nowMS = System.currentTimeMillis();
      // For example, with the last refresh at time t, a request at t + 600001 ms refreshes and
      // moves the mark to its own time, while requests before then skip the refresh.
      if (nowMS - mLastRefreshTimeInMillis > 600000) //600000 refers to 10 mins
      {
         ProviderStore providerStore = BuilderFactory.getProviderStore();
         if(providerStore == null) LogManager.debug("PSTORE IS NULL");
         providerStore.refreshDeployedProviders(requestContext);
         mLastRefreshTimeInMillis = nowMS;
      }
    }

    /**
     * Undoes the per-thread bindings made in requestStarted, after the superclass has finished
     * with the request.
     */
    public void requestEnded(BajaContext bajaContext)
               throws ServletException
    {
        super.requestEnded(bajaContext);

        long endMS = System.currentTimeMillis();

        LogManager.perf("PageBroker End of Page Request at " + endMS + " ms.");

        LogManager.resetCurrentThread();
        BuilderFactory.resetCurrentThread();

    }

    /**
     * Without UIXPath this returns the container's real path for /htdocs/uix, which the servlet
     * API returns as null when it cannot map it to a file. With UIXPath it returns the
     * application-scoped providerBuilderPath followed by UIXPath, for example "/pb/" and "uix/"
     * give "/pb/uix/".
     */
    private String constructUIXPath()
    {
      String uixPath = "", envPath = "", path;
      if(mUIXPath == null) {
        //get it from the servlet context's /htdocs/uix directory
        path = getServlet().getServletConfig()
                       .getServletContext()
                       .getRealPath("/htdocs/uix");

        uixPath = path;
      } else {
        /*
          prefix mUIXPath with the provider builder path from the request
        */

        //get the current request context
        RequestContext requestContext = BuilderFactory.getRequestContext();
        envPath = (String)requestContext.getParameter("providerBuilderPath", RequestContext.APPLICATION_SCOPE);
        uixPath = BuilderUtils.concatenateStrings(envPath, mUIXPath);

      }

      return uixPath;
    }

    /**
     * Returns the configuration registered in the static block, ignoring both arguments.
     */
    protected Configuration getConfiguration(BajaContext bajaContext,Page page)
    {
        return Configuration.getConfiguration(_CONFIG_NAME);
    }

    protected ParserManager getDefaultParserManager()
    {
        return _parserManager;
    }

    /**
     * Synchronized so that concurrent first requests build only one cache. The root path is
     * computed during the first call and kept, so later changes to the request's
     * providerBuilderPath don't move it.
     */
    protected synchronized PageDescriptionCache getPageDescriptionCache(BajaContext bajaContext,Page page)
    {
         if ( mDescriptionCache == null )
        {
            // get manager
            ParserManager manager = getDefaultParserManager();

            // set the page description cache that checks for updated files
            mDescriptionCache = new ProviderUIPageDescriptionCache(manager, constructUIXPath());
        }

        return mDescriptionCache;
    }


    /**
     * Relies on the request context bound in requestStarted and casts it to
     * ProviderBuilderRequestContext to get the builder URL that the navigator link is built from.
     */
    public void renderPage(BajaContext context, Page page)
					throws IOException, ServletException
    {
      RequestContext requestContext = BuilderFactory.getRequestContext();
      String navigatorURL = BuilderUtils.concatenateStrings(((ProviderBuilderRequestContext)requestContext).getProviderBuilderURL(), "Navigator?event=init");
      String pageName = page.getName();
      // A request with no page name is redirected to the navigator's init event and nothing is
      // rendered.
      if(pageName.equals("")){
        LogManager.debug(BuilderUtils.concatenateStrings("Redirect the user to :",navigatorURL));
        context.getServletResponse().sendRedirect(navigatorURL);
      }
      else if(pageName.equals("Error")){
        // The Error page gets its heading, message and link labels from the UI and error bundles
        // for the request's locale; both the home and navigator links point to the navigator URL.
        LogManager.debug("Error Page render");
        ResourceService resourceService = BuilderFactory.getResourceService("oracle.webdb.providerui.resource.ProviderUIBundle", requestContext.getLocale());
        ResourceService errorService = BuilderFactory.getResourceService("oracle.webdb.providerui.resource.ProviderUIErrorBundle", requestContext.getLocale());
        page.setProperty("errorHead",     errorService.getMessage("00000"));
        page.setProperty("errorMessage",  errorService.getMessage("1001"));
        page.setProperty("navigator",      resourceService.getMessage("navigator"));
        page.setProperty("home",           resourceService.getMessage("home"));
        page.setProperty("help",           resourceService.getMessage("help"));
        page.setProperty("navigatorURL",  navigatorURL);
        // The help link is the navigator URL with "help" appended.
        page.setProperty("helpURL",           BuilderUtils.concatenateStrings(navigatorURL,"help"));
        page.setProperty("homeURL",           navigatorURL);
        setImageURLs(context);
        super.renderPage(context, page);
      } else {
        // Every other named page only gets the image URLs before normal rendering.
        setImageURLs(context);
        super.renderPage(context, page);
      }
    }

    /**
     * Puts resource URLs for the page images on this request's event result, each resolved
     * relative to the request through PbUtils.getResourceURL, so the page description can bind to
     * them by property name.
     */
    private void setImageURLs(BajaContext context){
      RequestContext requestContext = BuilderFactory.getRequestContext();
      EventResult eventResult = EventResult.getEventResult(context);
      eventResult.setProperty("homeGifURL",PbUtils.getResourceURL(requestContext,"images/home.gif"));
      eventResult.setProperty("homeGifURL",PbUtils.getResourceURL(requestContext,"images/home.gif"));
      eventResult.setProperty("helpGifURL",PbUtils.getResourceURL(requestContext,"images/helpl.gif"));
      eventResult.setProperty("navigatorGifURL",PbUtils.getResourceURL(requestContext,"images/pobexp.gif"));
      eventResult.setProperty("logoGifURL",PbUtils.getResourceURL(requestContext,"images/logo9i.gif"));
      eventResult.setProperty("infoGifURL",PbUtils.getResourceURL(requestContext,"cabo/images/info.gif"));
      eventResult.setProperty("lovGifURL",PbUtils.getResourceURL(requestContext,"images/lov.gif"));
    }

}
