/*
 * Runs the provider wizard's servlet events. The create, edit and delete entry points check
 * privileges and seed session state. Next, previous, tab change, apply and finish then move a
 * step-based wizard, while cancel, refresh and a confirmed delete redirect elsewhere. Each wizard
 * handler gets the shared RequestContext, resolves a ProviderBuilder from the session's provider
 * type, and wraps it in an EventManager bound to the current step and mode. The EventManager
 * validates input, fills data handlers and supplies each step's markup. Session-scope values
 * written by initializeSessionParameters (currentStep, mode, providerType, providerName and the
 * return URLs) are what later events read, so an init event must come before any navigation event.
 * Output reaches the page as EventResult properties (source data, button flags, error text and
 * localized labels) or as a redirect page.
 */
package oracle.webdb.providerui.event;

import java.util.Locale;
import java.util.Map;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.event.EventResult;
import oracle.cabo.servlet.event.PageEvent;
import oracle.cabo.servlet.util.RedirectUtils;
import oracle.portal.log.LogManager;
import oracle.portal.providerGroup.v1.ProviderMetadata;
import oracle.webdb.providerui.BuilderNotSupportedException;
import oracle.webdb.providerui.InitializationException;
import oracle.webdb.providerui.PbUtils;
import oracle.webdb.providerui.ProviderAlreadyExistsException;
import oracle.webdb.providerui.ProviderException;
import oracle.webdb.providerui.ProviderNotFoundException;
import oracle.webdb.providerui.RequestContext;
import oracle.webdb.providerui.ResourceService;
import oracle.webdb.providerui.SecurityException;
import oracle.webdb.providerui.SourceDataNotAvailableException;
import oracle.webdb.providerui.ValidationException;
import oracle.webdb.providerui.builder.BuilderFactory;
import oracle.webdb.providerui.builder.BuilderUtils;
import oracle.webdb.providerui.builder.DataHandler;
import oracle.webdb.providerui.builder.base.ProviderBuilder;
import oracle.webdb.providerui.builder.base.ProviderDataHandler;
import oracle.webdb.providerui.builder.deploy.DeploymentDescriptor;
import oracle.webdb.providerui.builder.deploy.DeploymentException;
import oracle.webdb.providerui.builder.impl.http.ProviderBuilderRequestContext;
import oracle.webdb.providerui.security.SecurityUtils;
import oracle.webdb.providerui.service.ProviderMap;
import oracle.webdb.utils.SimpleStringBuffer;

import org.w3c.dom.Node;

/**
 *  ProviderEventManager class contains methods for handling the events fired
 *  by Provider User Interface.
 * */
public class ProviderEventManager {
  /**
   * Cached Class objects for the two resource bundles, filled on first use by the static
   * initializers below through loadClass.
   */
  static Class errorBundleClass;
  static Class labelBundleClass;

  /**
   * Class name of the error message bundle. It is resolved through Class.forName, so a missing
   * class makes initialization of this class fail with NoClassDefFoundError instead of failing
   * later. getErrorMessage and setErrorProperty look up error keys in this bundle.
   */
  private static final String ERROR_RESOURCE_BUNDLE =
    (errorBundleClass == null
      ? (errorBundleClass =
          loadClass("oracle.webdb.providerui.resource.ProviderUIErrorBundle"))
      : errorBundleClass).getName();
  /**
   * Class name of the label bundle that supplies navigation, button and delete-screen texts for
   * setGlobalNLS, setBuilderNLS and renderDeleteScreen.
   */
  private static final String LABEL_RESOURCE_BUNDLE =
    (labelBundleClass == null
      ? (labelBundleClass =
          loadClass("oracle.webdb.providerui.resource.ProviderUIBundle"))
      : labelBundleClass).getName();

  /**
   * Method for handling the create(add) event of provider
   **/
  public static EventResult initCreate(BajaContext context, Page page,
    PageEvent event) {
    // Mode 1 is create. initializeSessionParameters stores it in session, and saveDetails reads it
    // back to choose deploy over update and to require that finish is allowed at the current step.
    int mode = 1;
    EventResult eventResult = new EventResult(page);
    RequestContext requestContext = getRequestContext(context);

    // Drops session parameters left by an earlier wizard run, so a stale currentStep, providerName
    // or return URL cannot carry into this one.
    requestContext.releaseParameters(RequestContext.SESSION_SCOPE);

    // Without the create privilege the handler returns an Error page before any session state is
    // written.
    if (!createPrivilegeCheck(requestContext)) {
      eventResult = new EventResult(new Page("Error"));
      return eventResult;
    }

    boolean error = false;

    // Session parameters must be written first because initializeScreen reads providerType from
    // session to pick the builder that renders step 0.
    try {
      initializeSessionParameters(requestContext, mode);
      initializeScreen(requestContext, eventResult, mode);
    } catch (InitializationException ie) {
      error = true;
      LogManager.severe("ProviderEventManager:Initialization error : ", ie);
      setErrorProperty(requestContext, eventResult,
        ie.getLocalizedMessage(requestContext.getLocale()));
    } finally {
      // Runs on success and on failure. With error set to true, setGlobalNLS hides every
      // navigation button instead of giving it a label.
      setGlobalNLS(requestContext, eventResult, error);
    }
    return eventResult;
  }

  /**
   * Method for handling the edit event of provdier
   **/
  public static EventResult initEdit(BajaContext context, Page page,
    PageEvent event) {
    // Mode 2 is edit. In this mode setBuilderNLS also fills the tab headers, and saveDetails
    // updates the provider instead of deploying it.
    int mode = 2;
    EventResult eventResult = new EventResult(page);
    RequestContext requestContext = getRequestContext(context);

    requestContext.releaseParameters(RequestContext.SESSION_SCOPE);

    if (!editPrivilegeCheck(requestContext)) {
      eventResult = new EventResult(new Page("Error"));
      return eventResult;
    }

    boolean error = false;

    // Unlike initCreate, a failure here returns at once. The finally block still applies the
    // global labels with the error flag set.
    try {
      initializeSessionParameters(requestContext, mode);
    } catch (InitializationException ie) {
      error = true;
      LogManager.severe("ProviderEventManager:Initialization error : ", ie);
      setErrorProperty(requestContext, eventResult,
        ie.getLocalizedMessage(requestContext.getLocale()));

      return eventResult;
    } finally {
      setGlobalNLS(requestContext, eventResult, error);
    }

    // Read from the request, not from session. initializeSessionParameters has already rejected a
    // null or blank name in mode 2.
    String provider_name = (String)requestContext.getParameter(
      "providerName");

    try {
      LogManager.debug("ProviderEventManager: initEdit  ");

      // The builder is chosen by the provider type that initializeSessionParameters looked up from
      // the stored provider's name.
      ProviderBuilder builder =
        BuilderFactory.getProviderBuilder(getProviderType(requestContext));
      // The provider store supplies the deployed provider's node. It seeds the builder's data
      // handler so the wizard opens showing the existing settings.
      Node providerNode =
        BuilderFactory.getProviderStore().getProviderMap(provider_name)
          .getProviderNode();
      DataHandler providerDataHandler = builder.getDataHandler(requestContext);
      LogManager.debug(
        new StringBuffer().append("PROVIDERNODE").append(providerNode)
          .toString());

      // Must run before initializeScreen, because step 0 is rendered from the data handler these
      // attributes fill.
      providerDataHandler.initAttributes(providerNode, provider_name);

      LogManager.debug(
        "ProviderEventManager: initEdit: datahandler  is initialized, now rendering");

      // Renders step 0 only after the data handler holds the stored provider's values.
      initializeScreen(requestContext, eventResult, mode);
    } catch (BuilderNotSupportedException be) {
      // Each handler below sets the error flag, writes the localized message and returns early.
      // The finally block then hides the buttons.
      error = true;
      LogManager.severe("ProviderEventManager:Builder is not available", be);
      setErrorProperty(requestContext, eventResult,
        be.getLocalizedMessage(requestContext.getLocale()));

      return eventResult;
    } catch (InitializationException ie) {
      error = true;
      LogManager.severe("ProviderEventManager: Builder initialization failed",
        ie);
      setErrorProperty(requestContext, eventResult,
        ie.getLocalizedMessage(requestContext.getLocale()));

      return eventResult;
    } catch (ProviderException pe) {
        error = true;
        LogManager.severe("ProviderEventManager: provider is not available", pe);
        setErrorProperty(requestContext, eventResult,
        pe.getLocalizedMessage(requestContext.getLocale()));

        return eventResult;
    }finally {
      // On success setGlobalNLS has already run once, after the first try block. This second call
      // overwrites those properties with the outcome of loading the provider.
      setGlobalNLS(requestContext, eventResult, error);
    }

    return eventResult;
  }

  /**
   * Method for handling the delete event of provdier
   **/
  public static EventResult initDelete(BajaContext context, Page page,
    PageEvent event) {
    // Mode 3 is delete. For this mode initializeSessionParameters also stores the delete help link
    // in session.
    int mode = 3;
    EventResult eventResult = new EventResult(page);
    RequestContext requestContext = getRequestContext(context);

    requestContext.releaseParameters(RequestContext.SESSION_SCOPE);

    if (!deletePrivilegeCheck(requestContext)) {
      eventResult = new EventResult(new Page("Error"));
      return eventResult;
    }

    boolean error = false;

    // No wizard step is rendered for delete. The page is the confirmation screen built by
    // renderDeleteScreen.
    try {
      initializeSessionParameters(requestContext, mode);
    } catch (InitializationException ie) {
      LogManager.severe("ProviderEventManager:Initialization error : ", ie);
      setErrorProperty(requestContext, eventResult,
        ie.getLocalizedMessage(requestContext.getLocale()));
    } finally {
      setGlobalNLS(requestContext, eventResult, error);

      // The confirmation screen is rendered in the finally block, so it appears even when
      // initialization failed. The name comes from the request and is null when it is absent or
      // not a String.
      String providerName = getStringParameter(requestContext,
          "providerName");
      renderDeleteScreen(requestContext, eventResult, providerName);
    }

    return eventResult;
  }

  /**
   * Method for handling the next (>>) event of navigation
   **/
  public static EventResult handleNext(BajaContext context, Page page,
    PageEvent event) {
    LogManager.debug("ProviderEventManager: handleNext invoked");

    EventResult eventResult = new EventResult(page);
    RequestContext requestContext = getRequestContext(context);

    // currentStep comes from session and falls back to 0. mode is -1 when no mode is stored.
    int currentStep = getCurrentStep(requestContext);
    int mode = getWizardMode(requestContext);
    ProviderBuilder builder = null;
    EventManager eventManager = null;
    boolean error = false;

    try {
      // Get the current step and increment by 1 to fetch next step
      builder =
        BuilderFactory.getProviderBuilder(getProviderType(requestContext));
      // The EventManager is bound to the step being left. verifyAction rejects "next" when it is
      // not allowed there, and the same step is redrawn with a localized error.
      eventManager = new EventManager(builder, currentStep, mode);
      if (!eventManager.verifyAction("next")) {
        renderError(requestContext, currentStep, eventResult,
          getErrorMessage(ERROR_RESOURCE_BUNDLE,
            "103", null,
            requestContext.getLocale()), eventManager);

        return eventResult;
      }

      // validate the data provided in the above step
      eventManager.populateDataHandler(requestContext);
      // The submitted values are copied into the data handler before validation. handleChangeTab
      // runs these two calls in the opposite order.
      eventManager.validate(requestContext);

      // Leaving the first step stores the derived provider URL into the builder's data handler
      // (see populateProviderURL).
      if (currentStep == 0) {
        // populate the Provider URL parameter
        populateProviderURL(requestContext, builder);
      }

      // render the data for the next step
      int nextStep = currentStep + 1;
      // Renders currentStep + 1, so leaving step 0 shows step 1. The session step is advanced only
      // after rendering, and it is not advanced at all when validation throws.
      renderSourceData(requestContext, nextStep, eventResult, eventManager);
      // renderSourceData handles missing source data itself, so the step still advances in that
      // case, with only the cancel button shown.
      requestContext.setParameter(
        "currentStep",
        String.valueOf(nextStep), RequestContext.SESSION_SCOPE);
    } catch (BuilderNotSupportedException be) {
      error = true;
      LogManager.severe("Provider:Builder is not available", be);
      setErrorProperty(requestContext, eventResult,
        be.getLocalizedMessage(requestContext.getLocale()));

      return eventResult;
    } catch (ValidationException ve) {
      // A validation failure is not a global error. The buttons keep their labels and the same
      // step is redrawn with the message.
      error = false;
      LogManager.severe("Provider:validation failed", ve);
      renderError(requestContext, currentStep, eventResult,
        ve.getLocalizedMessage(requestContext.getLocale()), eventManager);

      return eventResult;
    } finally {
      setGlobalNLS(requestContext, eventResult, error);
    }

    return eventResult;
  }

  /**
   * Method for handling the previous (<<) event of navigation
   **/
  public static EventResult handlePrevious(BajaContext context, Page page,
    PageEvent event) {
    LogManager.debug("ProviderEventManager: handlePrevious invoked");

    EventResult eventResult = new EventResult(page);
    RequestContext requestContext = getRequestContext(context);

    // The session step is the one being left, and the target is this value minus one.
    int currentStep = getCurrentStep(requestContext);
    int mode = getWizardMode(requestContext);
    EventManager eventManager = null;
    ProviderBuilder builder = null;
    boolean error = false;

    try {
      // Get the current step and decrement by 1 to fetch previous step
      builder =
        BuilderFactory.getProviderBuilder(getProviderType(requestContext));
      eventManager = new EventManager(builder, currentStep, mode);
      // Going back must also be allowed by the EventManager at this step. Otherwise the current
      // step is redrawn with an error.
      if (!eventManager.verifyAction("previous")) {
        renderError(requestContext, currentStep, eventResult,
          getErrorMessage(ERROR_RESOURCE_BUNDLE,
            "103", null,
            requestContext.getLocale()), eventManager);

        return eventResult;
      }

      // dont validate the data provided in the above step for 'previous' nav
      int previousStep = currentStep - 1;

      // should populate the data to Data Handler at this point
      eventManager.populateDataHandler(requestContext);
      // render the data for the previous step

      renderSourceData(requestContext, previousStep, eventResult,
        eventManager);
      // Data is still copied into the data handler without validation, so entries survive going
      // back. For example, from step 2 this renders step 1 and stores "1".
      requestContext.setParameter(
        "currentStep",
        String.valueOf(previousStep), RequestContext.SESSION_SCOPE);
    } catch (BuilderNotSupportedException be) {
      error = true;
      LogManager.severe("Provider:Builder is not available", be);
      setErrorProperty(requestContext, eventResult,
        be.getLocalizedMessage(requestContext.getLocale()));

      return eventResult;
    } finally {
      setGlobalNLS(requestContext, eventResult, error);
    }

    return eventResult;
  }

  /**
   * Method for handling the finish event of wizard
   **/
  public static EventResult handleFinish(BajaContext context, Page page,
    PageEvent event) {
    LogManager.debug("ProviderEventManager: handleFinish invoked");

    String successURL = null;
    RequestContext requestContext = getRequestContext(context);
    // The servlet request's character encoding is used to URL-encode the success URL when it is
    // nested as a query value.
    String charEncoding =
      ((ProviderBuilderRequestContext) requestContext).getServletRequest()
        .getCharacterEncoding();
    EventResult eventResult = new EventResult(page);

    // Passes false for renderSource. On success nothing is re-rendered because a redirect replaces
    // the result. On failure saveDetails has already put the error rendering into eventResult.
    if (saveDetails(requestContext, eventResult, false)) {
      // Built from onFinishCallURL plus the register or deregister query string, or the navigator
      // link when no finish URL is stored.
      successURL = getSuccessURL(requestContext);

      // add the originating screen params too
      String additionalActionURL =
        (String)requestContext.getParameter(
          "additionalActionURL",
          RequestContext.SESSION_SCOPE);

      // With an additional action URL in session, the user is sent there first and the success URL
      // is nested. For example, additionalActionURL "A" and provider "P" give
      // "A?forwardToURL=<encoded success URL>&providerName=P", plus any originating provider
      // parameter.
      if ((additionalActionURL != null) &&
          (additionalActionURL.trim().length() > 0)) {
        SimpleStringBuffer sbURL = new SimpleStringBuffer(additionalActionURL);
        String providerName =
          (String)requestContext.getParameter(
            "providerName",
            RequestContext.SESSION_SCOPE);

        sbURL.append('?')
          .append("forwardToURL")
          .append('=')
          .append(PbUtils.encodeURL(successURL, charEncoding))
          .append('&')
          .append("providerName")
          .append('=')
          .append(providerName);
        successURL = appendOriginatingProviderName(requestContext, sbURL);
      }

      // The redirect replaces the wizard page. The request context is released only on this
      // success path.
      eventResult = new EventResult(RedirectUtils.getRedirectPage(successURL));
      BuilderFactory.releaseRequestContext();
    }

    return eventResult;
  }

  /**
   * Method for handling the apply event of wizard
   **/
  public static EventResult handleApply(BajaContext context, Page page,
    PageEvent event) {
    LogManager.debug("ProviderEventManager: handleApply invoked");

    RequestContext requestContext = getRequestContext(context);
    String charEncoding =
      ((ProviderBuilderRequestContext) requestContext).getServletRequest()
        .getCharacterEncoding();

    EventResult eventResult = new EventResult(page);

    // Passes true for renderSource. On success the current step is re-rendered in place with the
    // saved data, so the wizard stays open.
    if (saveDetails(requestContext, eventResult, true)) {
      String additionalActionURL =
        (String)requestContext.getParameter(
          "additionalActionURL",
          RequestContext.SESSION_SCOPE);

      // Unlike finish, apply nests the session's currentURL as forwardToURL, so the additional
      // action returns to the wizard page. The request context is not released here.
      if ((additionalActionURL != null) &&
          (additionalActionURL.trim().length() > 0)) {
        // Forward to the additional action URL
        String pageURL =
          (String)requestContext.getParameter(
            "currentURL",
            RequestContext.SESSION_SCOPE);
        String providerName =
          (String)requestContext.getParameter(
            "providerName",
            RequestContext.SESSION_SCOPE);

        SimpleStringBuffer ssb = new SimpleStringBuffer(additionalActionURL);
        ssb.append('?').append("forwardToURL").append('=')
           .append(PbUtils.encodeURL(pageURL, charEncoding))
           .append('&')
           .append("providerName")
           .append('=')
           .append(providerName);

        // appendOriginatingProviderName also removes that parameter from session, so it rides on
        // only one redirect.
        String successURL = appendOriginatingProviderName(requestContext, ssb);
        eventResult =
          new EventResult(RedirectUtils.getRedirectPage(successURL));
      }
    }

    return eventResult;
  }

  /**
   * Method to handle the refresh event fired from Navigator screen
   **/
  public static EventResult handleRefresh(BajaContext context, Page page,
    PageEvent event) {
    LogManager.debug("ProviderEventManager: handleRefresh invoked");

    RequestContext requestContext = getRequestContext(context);
    // Reloads the deployed provider list, then redirects to the session's navigator link, which is
    // an empty string when none is stored.
    BuilderFactory.getProviderStore().refreshDeployedProviders(requestContext);

    String redirectURL = getNavigatorURL(requestContext);
    LogManager.debug(
      new StringBuffer().append("Provider:handleRefresh: redirectURL")
        .append(redirectURL).toString());

    return new EventResult(RedirectUtils.getRedirectPage(redirectURL));
  }

  /**
   * Method to handle the cancel event.
   **/
  public static EventResult handleCancel(BajaContext context, Page page,
    PageEvent event) {
    LogManager.debug("ProviderEventManager: handleCancel invoked");

    RequestContext requestContext = getRequestContext(context);
    // Uses onCancelURL, falling back to the navigator link. The request context is released before
    // the redirect result is returned.
    String backURL = getBackURL(requestContext);
    EventResult eventResult =
      new EventResult(RedirectUtils.getRedirectPage(backURL));
    BuilderFactory.releaseRequestContext();

    return eventResult;
  }

  /**
   * Method to handle the delete event of provider
   **/
  public static EventResult handleDelete(BajaContext context, Page page,
    PageEvent event) {
    LogManager.debug("ProviderEventManager: handleDelete invoked");

    EventResult eventResult = new EventResult(page);
    RequestContext requestContext = getRequestContext(context);

    // Taken from session scope, where initDelete stored it. The manage privilege is checked again
    // on this name before anything is removed.
    String providerName =
      (String)requestContext.getParameter(
        "providerName",
        RequestContext.SESSION_SCOPE);

    if (!SecurityUtils.checkProviderManagePriv(requestContext, providerName)) {
      return new EventResult(new Page("Error"));
    }

    boolean error = false;

    try {
      // Seeded providers cannot be deleted. The thrown exception goes to the matching catch below
      // and re-shows the confirmation screen with the message.
      if (BuilderUtils.isProviderSeeded(requestContext, providerName)) {
        throw new ProviderException(BuilderUtils.PROVIDERUI_ERROR_BUNDLE,
          "1037",
          new String[] { providerName });
      }

      // undeploy the provider configuration from store
      BuilderFactory.getProviderDeployer()
        .undeploy(requestContext, providerName);

      // remove the privileges of the provider
      SecurityUtils.removeObjectPrivilege(requestContext,
        "PROVIDER",
        "providerui", providerName);

      // get the target url & forward
      String successURL = getSuccessURL(requestContext);
      eventResult = new EventResult(RedirectUtils.getRedirectPage(successURL));
    } catch (DeploymentException de) {
      LogManager.severe("Provider UnDeployment Failed", de);
      setErrorProperty(requestContext, eventResult,
        de.getLocalizedMessage(requestContext.getLocale()));

      return eventResult;
    } catch (ProviderNotFoundException pe) {
      LogManager.severe("Provider:Provider is not available", pe);
      setErrorProperty(requestContext, eventResult,
        pe.getLocalizedMessage(requestContext.getLocale()));

      return eventResult;
    } catch (ProviderException pe) {
      LogManager.severe("Provider:Provider Delete Event Exception ", pe);
      setErrorProperty(requestContext, eventResult,
        pe.getLocalizedMessage(requestContext.getLocale()));

      return eventResult;
    } catch (SecurityException se) {
      LogManager.severe("Provider:Error in removing security data", se);
      setErrorProperty(requestContext, eventResult,
        se.getLocalizedMessage(requestContext.getLocale()));

      return eventResult;
    } finally {
      // The finally block runs on every path, including success, so the delete-screen properties
      // are also written onto the redirect result. After an error the confirmation screen shows
      // again with the message.
      setGlobalNLS(requestContext, eventResult, error);
      renderDeleteScreen(requestContext, eventResult, providerName);
    }

    return eventResult;
  }

  /**
   * Method to handle the tab navigation.
   **/
  public static EventResult handleChangeTab(BajaContext context, Page page,
    PageEvent event) {
    LogManager.debug("handleChangeTab invoked ");

    EventResult eventResult = new EventResult(page);
    RequestContext requestContext = getRequestContext(context);

    int currentStep = getCurrentStep(requestContext);
    // The destination tab comes from the request parameter named currentStep. The session value of
    // the same name is still the tab being left.
    int destinationStep = getChangedTabIndex(requestContext);
    int mode = getWizardMode(requestContext);
    ProviderBuilder builder = null;
    EventManager eventManager = null;
    boolean error = false;

    try {
      builder =
        BuilderFactory.getProviderBuilder(getProviderType(requestContext));
      // Validation runs before the data handler is populated. A failure leaves the session step
      // unchanged and redraws the current tab with the message.
      eventManager = new EventManager(builder, currentStep, mode);
      // validate the data provided in the current step
      eventManager.validate(requestContext);
      // store the given data to datahandler
      eventManager.populateDataHandler(requestContext);

      // The destination is used as given, so a jump can pass over any number of steps. For
      // example, 0 to 3 validates only step 0.
      int nextStep = destinationStep;
      renderSourceData(requestContext, nextStep, eventResult, eventManager);
      requestContext.setParameter(
        "currentStep",
        String.valueOf(nextStep), RequestContext.SESSION_SCOPE);
    } catch (BuilderNotSupportedException be) {
      error = true;
      LogManager.severe("Provider:Builder is not available", be);
      setErrorProperty(requestContext, eventResult,
        be.getLocalizedMessage(requestContext.getLocale()));

      return eventResult;
    } catch (ValidationException ve) {
      error = false;
      LogManager.severe("Provider:validation failed", ve);
      renderError(requestContext, currentStep, eventResult,
        ve.getLocalizedMessage(requestContext.getLocale()), eventManager);

      return eventResult;
    } finally {
      setGlobalNLS(requestContext, eventResult, error);
    }

    return eventResult;
  }

  /**
   * Appends the originating provider parameter, if one is in session, to the URL being built and
   * returns the full string. The value is removed from session so later redirects do not carry it,
   * and it is appended without URL encoding.
   */
  private static String appendOriginatingProviderName(
    RequestContext requestContext, SimpleStringBuffer ssbURL) {
    String originatingProviderName =
      (String)requestContext.getParameter(
        "originatingProviderParam",
        RequestContext.SESSION_SCOPE);

    if (originatingProviderName != null) {
      LogManager.debug("originatingProviderObj available");
      requestContext.releaseParameter(
        "originatingProviderParam",
        RequestContext.SESSION_SCOPE);
      ssbURL.append('&')
        .append("originatingProviderParam")
        .append('=')
        .append(originatingProviderName);
    }

    return ssbURL.toString();
  }

  /**
   * The context returned comes from BuilderFactory, not from the BajaContext argument. The request
   * and response calls do not change what is returned.
   */
  private static RequestContext getRequestContext(BajaContext context) {
    context.getServletRequest();
    context.getServletResponse();

    return BuilderFactory.getRequestContext();
  }

  /**
   * Shared by finish and apply. It validates every step, builds a deployment descriptor from the
   * provider data handler, deploys or updates the provider, and returns true only when all of that
   * succeeds. On failure it writes the error rendering into eventResult and returns false.
   */
  private static boolean saveDetails(RequestContext requestContext,
    EventResult eventResult, boolean renderSource) {
    LogManager.debug("ProviderEventManager: saveDetails invoked");

    boolean flag = false;
    ProviderBuilder builder = null;
    int currentStep = getCurrentStep(requestContext);
    int mode = getWizardMode(requestContext);
    EventManager eventManager = null;
    String errorMessage = null;
    boolean error = false;

    try {
      builder =
        BuilderFactory.getProviderBuilder(getProviderType(requestContext));
      eventManager = new EventManager(builder, currentStep, mode);
      // Only create mode requires finish to be allowed at the current step. Edit can save from any
      // tab.
      if ((mode == 1) &&
          !eventManager.verifyAction(
            "finish")) {
        renderError(requestContext, currentStep, eventResult,
          getErrorMessage(ERROR_RESOURCE_BUNDLE,
            "2008", null,
            requestContext.getLocale()), eventManager);

        return false;
      }

      // populate data to datahandlers
      eventManager.populateDataHandler(requestContext);
      // validate current step data
      eventManager.validate(requestContext);
      // validate the remaining steps
      eventManager.validateRestSteps(requestContext);

      // get the ProviderDataHandler to generate the XML string
      ProviderDataHandler pdh = builder.getProviderDataHandler(requestContext);
      String providerName = pdh.getProviderName();
      LogManager.debug(
        new StringBuffer().append("Provider: before deploy: name:")
          .append(providerName).toString());

      // The descriptor carries the provider name, its metadata and the XML serialization produced
      // by the data handler.
      DeploymentDescriptor depDesc = new DeploymentDescriptor();
      depDesc.setProviderName(providerName);
      depDesc.setProviderMetadata(pdh.getProviderMetadata());
      depDesc.setXmlData(pdh.toXML());

      // Create deploys and then grants the new provider's privileges. If the grant throws, the
      // provider is already deployed when the error is shown. Any other mode, including -1 when no
      // mode is stored, updates instead.
      if (mode == 1) {
        BuilderFactory.getProviderDeployer().deploy(requestContext, depDesc);
        // Add new privileges
        SecurityUtils.addNewProviderPrivileges(requestContext, providerName);
      } else {
        BuilderFactory.getProviderDeployer().update(requestContext, depDesc);
      }

      // Only apply re-renders the current step after a successful save.
      if (renderSource) {
        renderSourceData(requestContext, currentStep, eventResult,
          eventManager);
      }

      flag = true;
    } catch (BuilderNotSupportedException be) {
      error = true;
      LogManager.severe("Provider:Builder is not available", be);
      setErrorProperty(requestContext, eventResult,
        be.getLocalizedMessage(requestContext.getLocale()));

      flag = false;
    } catch (ValidationException ve) {
      LogManager.severe("Provider:validation failed", ve);
      errorMessage = ve.getLocalizedMessage(requestContext.getLocale());

      // set the failed step as current step for error display
      int failedStepId = eventManager.getFailedStepId();
      requestContext.setParameter(
        "currentStep",
        String.valueOf(failedStepId), RequestContext.SESSION_SCOPE);
      renderError(requestContext, eventManager.getFailedStepId(),
        eventResult, errorMessage, eventManager);
      flag = false;
    } catch (ProviderAlreadyExistsException pe) {
      LogManager.severe("Provider: Provider already exists", pe);

      errorMessage = pe.getLocalizedMessage(requestContext.getLocale());
      renderError(requestContext, currentStep, eventResult, errorMessage,
        eventManager);
      flag = false;
    } catch (ProviderNotFoundException pe) {
      error = true;
      LogManager.severe("Provider:Provider not found", pe);

      errorMessage = pe.getLocalizedMessage(requestContext.getLocale());
      renderError(requestContext, currentStep, eventResult, errorMessage,
        eventManager);
      flag = false;
    } catch (ProviderException pe) {
      error = true;
      LogManager.severe("ProviderEventManager:provider type not available",
        pe);

      errorMessage = pe.getLocalizedMessage(requestContext.getLocale());
      setErrorProperty(requestContext, eventResult, errorMessage);
      flag = false;
    } catch (DeploymentException de) {
      LogManager.severe("Provider:deployment failed", de);

      errorMessage = de.getLocalizedMessage(requestContext.getLocale());
      renderError(requestContext, currentStep, eventResult, errorMessage,
        eventManager);
      flag = false;
    } catch (SecurityException se) {
      LogManager.severe("Provider:Add Privilege failed", se);

      errorMessage = se.getLocalizedMessage(requestContext.getLocale());
      renderError(requestContext, currentStep, eventResult, errorMessage,
        eventManager);
      flag = false;
    } finally {
      // Labels are needed whenever the page is shown again, either because apply re-rendered it or
      // because the save failed. A successful finish skips this because a redirect replaces the
      // result.
      if (renderSource || !flag) {
        setGlobalNLS(requestContext, eventResult, error);
      }
    }

    return flag;
  }

  /**
   * Always renders step 0 with a fresh EventManager for the given mode and returns the same result
   * object. An unsupported provider type becomes an error message on the page.
   */
  private static EventResult initializeScreen(RequestContext requestContext,
    EventResult eventResult, int mode) {
    int currentStep = 0;
    ProviderBuilder builder = null;

    try {
      builder =
        BuilderFactory.getProviderBuilder(getProviderType(requestContext));
      renderSourceData(requestContext, currentStep, eventResult,
        new EventManager(builder, currentStep, mode));
    } catch (BuilderNotSupportedException be) {
      LogManager.severe("ProviderEventManager:Builder is not available", be);
      setErrorProperty(requestContext, eventResult,
        be.getLocalizedMessage(requestContext.getLocale()));
    }

    return eventResult;
  }

  /**
   * Derives the return, finish, cancel, navigator and home links and stores them in session
   * together with step 0 and the mode. It then checks that the provider type (create) or provider
   * name (edit, delete) is present, throwing InitializationException with a bundle key when it is
   * not.
   */
  private static void initializeSessionParameters(
    RequestContext requestContext, int mode) throws InitializationException {
    ProviderBuilderRequestContext context =
      (ProviderBuilderRequestContext) requestContext;
    String backURL =
      getStringParameter(context, "backURL");

    // A backURL that is missing or not navigable, as judged by ProviderMetadataEventManager, is
    // replaced by the relative navigator init URL.
    if (!PbUtils.isValid(backURL) ||
        !ProviderMetadataEventManager.isNavigableURL(backURL)) {
      backURL = "Navigator?event=init";
    }

    String onFinishURL = null;
    String onCancelURL = null;
    String navigatorLink = null;
    String homeLink = null;
    String apiName = null;

    String portalURL =
      getStringParameter(context, "portalURL");
    String portalSchema =
      getStringParameter(context, "portalSchema");

    // When the wizard is launched with valid portal URL and schema values, the finish URL is
    // portalURL + portalSchema + "." + the API name for the mode. For example, "U", "S" and
    // register API "R" give "US.R", and the home link becomes "US.home".
    if (PbUtils.isValid(portalURL) && PbUtils.isValid(portalSchema) &&
        ProviderMetadataEventManager.isNavigableURL(portalURL)) {
      // called from Portal Page
      if (mode == 1) {
        apiName =
          getStringParameter(context,
            "registerApi");
      } else if (mode == 2) {
        apiName =
          getStringParameter(context, "editApi");
      } else {
        apiName =
          getStringParameter(context,
            "deregisterApi");
      }

      SimpleStringBuffer ssb = new SimpleStringBuffer(100);
      ssb.append(portalURL);
      ssb.append(portalSchema);
      ssb.append(".");
      ssb.append(apiName);
      onFinishURL = ssb.toString();

      homeLink = new StringBuffer().append(portalURL).append(portalSchema)
        .append(".home").toString();
      navigatorLink = backURL;
      onCancelURL = backURL;
    } else {
      // Outside the portal case, an absolute backURL is used as-is for finish and cancel, and a
      // relative one is prefixed with the provider builder URL.
      if (backURL.startsWith("http://") || backURL.startsWith("https://")) {
        onFinishURL = backURL;
        onCancelURL = backURL;
      } else {
        onFinishURL =
          BuilderUtils.concatenateStrings(context.getProviderBuilderURL(),
            backURL);
        onCancelURL =
          BuilderUtils.concatenateStrings(context.getProviderBuilderURL(),
            backURL);
      }

      navigatorLink = "Navigator?event=init";
      homeLink = "Navigator?event=init";
    }

    // These session values are written before the checks below. When a check throws, the mode and
    // URLs stay stored but providerType and providerName do not.
    context.setParameter("currentStep", "0",
      RequestContext.SESSION_SCOPE);
    context.setParameter("mode",
      String.valueOf(mode), RequestContext.SESSION_SCOPE);
    context.setParameter("backURL", backURL,
      RequestContext.SESSION_SCOPE);
    context.setParameter("onFinishCallURL",
      onFinishURL, RequestContext.SESSION_SCOPE);
    context.setParameter("onCancelURL",
      onCancelURL, RequestContext.SESSION_SCOPE);
    context.setParameter("navigatorLink",
      navigatorLink, RequestContext.SESSION_SCOPE);
    context.setParameter("homeLink", homeLink,
      RequestContext.SESSION_SCOPE);

    String providerType = "";
    String providerName = "";

    // Create needs providerType. Edit needs providerName and derives the type from it, turning a
    // lookup failure into bundle key 1036 with the name. Delete needs providerName and also stores
    // its help link.
    if (mode == 1) {
      providerType =
        getStringParameter(context,
          "providerType");

      if ((providerType == null) || providerType.trim().equals("")) {
        throw new InitializationException(BuilderUtils.PROVIDERUI_ERROR_BUNDLE,
          "1035");
      }
    } else if (mode == 2) {
      providerName =
        getStringParameter(context,
          "providerName");

      if ((providerName == null) || providerName.trim().equals("")) {
        throw new InitializationException(BuilderUtils.PROVIDERUI_ERROR_BUNDLE,
          "1024");
      }

      try {
        providerType = BuilderUtils.getProviderType(context, providerName);
      } catch (ProviderException pe) {
        LogManager.severe(
          "ProviderEvenetManager.initializeSession Error in retrieving the provider type");
        throw new InitializationException(BuilderUtils.PROVIDERUI_ERROR_BUNDLE,
          "1036",
          new String[] { providerName });
      }
    } else {
      context.setParameter("helpLink",
        PbUtils.getHelpURL(context,
          "help/rfdelprv.htm"),
        RequestContext.SESSION_SCOPE);
      providerName =
        getStringParameter(context,
          "providerName");

      if ((providerName == null) || providerName.trim().equals("")) {
        throw new InitializationException(BuilderUtils.PROVIDERUI_ERROR_BUNDLE,
          "1024");
      }
    }

    // In create mode providerName is stored as "", and in delete mode providerType is stored as
    // "".
    context.setParameter("providerType",
      providerType, RequestContext.SESSION_SCOPE);
    context.setParameter("providerName",
      providerName, RequestContext.SESSION_SCOPE);
  }

  /**
   * Returns the session navigator link, or "" with a warning. The home, help and back getters fall
   * back to this value.
   */
  private static String getNavigatorURL(RequestContext requestContext) {
    Object value =
      requestContext.getParameter(
        "navigatorLink",
        RequestContext.SESSION_SCOPE);

    if (value instanceof String) {
      return (String)value;
    }

    LogManager.warning("ERROR: Navigator Link is not fetched");

    return "";
  }

  /**
   * Returns the session home link, or the navigator link when none is stored.
   */
  private static String getHomeURL(RequestContext requestContext) {
    Object value =
      requestContext.getParameter("homeLink",
        RequestContext.SESSION_SCOPE);

    if (value instanceof String) {
      return (String)value;
    }

    LogManager.warning("ERROR: Home Link is not fetched");

    return getNavigatorURL(requestContext);
  }

  /**
   * Returns null when no provider type is stored, and callers pass that null straight to
   * BuilderFactory.getProviderBuilder.
   */
  private static String getProviderType(RequestContext requestContext) {
    Object value =
      requestContext.getParameter("providerType",
        RequestContext.SESSION_SCOPE);

    if (value instanceof String) {
      return (String)value;
    }

    LogManager.warning(
      "ProviderEventManager.getProviderType()  Provider Type is not fetched.");

    return null;
  }

  /**
   * The help link is refreshed for each step by renderSourceData. Without one the navigator link
   * is used.
   */
  private static String getHelpURL(RequestContext requestContext) {
    Object value =
      requestContext.getParameter("helpLink",
        RequestContext.SESSION_SCOPE);

    if (value instanceof String) {
      return (String)value;
    }

    LogManager.warning("ERROR: Help Link is not fetched");

    return getNavigatorURL(requestContext);
  }

  /**
   * Reads onCancelURL, the same value handleCancel redirects to.
   */
  private static String getBackURL(RequestContext requestContext) {
    Object value =
      requestContext.getParameter("onCancelURL",
        RequestContext.SESSION_SCOPE);

    if (value instanceof String) {
      return (String)value;
    }

    LogManager.warning("ERROR: back URL is not fetched");

    return getNavigatorURL(requestContext);
  }

  /**
   * Appends register parameters to the stored finish URL in modes 1 and 2, and deregister
   * parameters in every other mode, including -1 when no mode is stored. With no finish URL it
   * returns the navigator link without parameters.
   */
  private static String getSuccessURL(RequestContext requestContext) {
    String successURL = "";
    Object value =
      requestContext.getParameter(
        "onFinishCallURL",
        RequestContext.SESSION_SCOPE);
    ProviderDataHandler pdh = null;
    ProviderMetadata metadata = null;
    ProviderBuilder builder = null;

    if (value instanceof String) {
      String callingScreenURL = (String)value;
      int mode = getWizardMode(requestContext);

      if ((mode == 1) ||
          (mode == 2)) {
        try {
          builder =
            BuilderFactory.getProviderBuilder(getProviderType(requestContext));
          pdh = builder.getProviderDataHandler(requestContext);
          metadata = pdh.getProviderMetadata();
        } catch (BuilderNotSupportedException be) {
          // If the builder cannot be resolved, the navigator link is used instead of a finish URL
          // without parameters.
          LogManager.severe(be.getMessage(), be);

          return getNavigatorURL(requestContext);
        }

        String params = getRegisterParameters(requestContext, metadata, pdh);
        successURL =
          BuilderUtils.concatenateStrings(callingScreenURL, params);
      } else {
        String providerName =
          (String)requestContext.getParameter(
            "providerName",
            RequestContext.SESSION_SCOPE);
        String params = getDeregisterParameters(requestContext, providerName);
        successURL =
          BuilderUtils.concatenateStrings(callingScreenURL, params);
      }
    } else {
      LogManager.warning("ERROR: success Link is not fetched");

      successURL = getNavigatorURL(requestContext);
    }

    return successURL;
  }

  /**
   * Builds a query string starting with "?" from the provider metadata, with each value
   * URL-encoded in the request's character encoding. The display name and timeout message are
   * always taken for "en", whatever the request locale.
   */
  private static String getRegisterParameters(RequestContext requestContext,
    ProviderMetadata metadata, ProviderDataHandler pdh) {
    String backURL = getBackURL(requestContext);
    String providerName = metadata.getName();
    String displayName =
      ProviderMap.getDisplayName(metadata,
        "en");
    metadata.getHttpURL();
    int timeOut = metadata.getTimeout();
    String timeOutMessage =
      ProviderMap.getTimeoutMessage(metadata,
        "en");
    String loginFrequency = metadata.getLoginFrequency();
    SimpleStringBuffer ssb = new SimpleStringBuffer(200);

    String charEncoding =
      ((ProviderBuilderRequestContext) requestContext).getServletRequest()
        .getCharacterEncoding();
    ssb.append("?p_name=")
       .append(PbUtils.encodeURL(providerName, charEncoding))
       .append("&p_display_name=")
       .append(PbUtils.encodeURL(displayName, charEncoding))
       .append("&p_timeout=")
       .append(PbUtils.encodeURL(String.valueOf(timeOut), charEncoding))
       .append("&p_timeout_msg=")
       .append(PbUtils.encodeURL(timeOutMessage, charEncoding))
       .append("&p_login_frequency=")
       .append(PbUtils.encodeURL(loginFrequency, charEncoding))
       .append("&p_back_URL=")
       .append(PbUtils.encodeURL(backURL, charEncoding));

    // add proxy host & port params only for versions other than 9.0.2
    String versionInfo =
      ((ProviderBuilderRequestContext) requestContext).getVersionInfo();

    // Proxy parameters are added only for version strings other than the one checked here, and
    // only when a proxy host is set. A blank port defaults to "80". For example, host "h" with no
    // port adds "&p_midtier_proxy_hostname=h&p_midtier_proxy_port=80". The port is not
    // URL-encoded.
    if (!versionInfo.equals("9.0.2")) {
      String proxyHost = "";
      String proxyPort = "";

      Object value = pdh.getAttribute("proxyHost");
      if (value != null) {
        proxyHost = value.toString().trim();
      }

      value = pdh.getAttribute("proxyPort");
      if (value != null) {
        proxyPort = value.toString().trim();
      }

      if (proxyPort.equals("")) {
        proxyPort = "80";
      }

      if (!proxyHost.equals("")) {
        ssb.append("&p_midtier_proxy_hostname=")
           .append(PbUtils.encodeURL(proxyHost, charEncoding))
           .append("&p_midtier_proxy_port=")
           .append(proxyPort);
      }
    }

    return ssb.toString();
  }

  /**
   * Builds the deregister query string in one of two formats, chosen by the reported version
   * string. One format sends the name and p_back_url. The other also sends a p_action value and
   * names the return link p_back.
   */
  private static String getDeregisterParameters(
    RequestContext requestContext, String providerName) {
    String charEncoding =
      ((ProviderBuilderRequestContext) requestContext).getServletRequest()
        .getCharacterEncoding();
    String backURL = getBackURL(requestContext);
    String versionInfo =
      ((ProviderBuilderRequestContext) requestContext).getVersionInfo();

    SimpleStringBuffer ssb = new SimpleStringBuffer(200);

    if (versionInfo.equals("9.0.2")) {
      ssb.append("?p_name=")
         .append(PbUtils.encodeURL(providerName, charEncoding))
         .append("&p_back_url=")
         .append(PbUtils.encodeURL(backURL, charEncoding));
    } else {
      ssb.append("?p_name=")
         .append(PbUtils.encodeURL(providerName, charEncoding))
         .append("&p_action=")
         .append(PbUtils.encodeURL("DELETE-WEBCONFIRMED",
            charEncoding))
         .append("&p_back=")
         .append(PbUtils.encodeURL(backURL, charEncoding));
    }

    return ssb.toString();
  }

  /**
   * Reads the request-level parameter because no scope is passed, and returns null for absent or
   * non-String values.
   */
  private static String getStringParameter(RequestContext requestContext,
    String key) {
    String stringValue = null;
    Object value = requestContext.getParameter(key);

    if (value instanceof String) {
      stringValue = (String)value;
    }

    return stringValue;
  }

  /**
   * Returns the localized error message for the given error key and parameter.
   **/
  protected static String getErrorMessage(String resourceBundle, String key,
    Object[] param, Locale locale) {
    String errorMessage = null;
    ResourceService resourceService =
      BuilderFactory.getResourceService(resourceBundle, locale);
    errorMessage = resourceService.getMessage(key, param);

    return errorMessage;
  }

  /**
   * Sets the global navigation labels and links into the given result object.
   **/
  private static void setGlobalNLS(RequestContext requestContext,
    EventResult eventResult, boolean error) {
    // Writes the navigator, home and help labels and links, plus providerType, which may be null,
    // onto the result.
    ResourceService resourceService =
      BuilderFactory.getResourceService(LABEL_RESOURCE_BUNDLE,
        requestContext.getLocale());
    eventResult.setProperty("navigator",
      resourceService.getMessage("navigator"));
    eventResult.setProperty("home",
      resourceService.getMessage("home"));
    eventResult.setProperty("help",
      resourceService.getMessage("help"));
    eventResult.setProperty("navigatorURL",
      getNavigatorURL(requestContext));
    eventResult.setProperty("homeURL",
      getHomeURL(requestContext));
    eventResult.setProperty("helpURL",
      getHelpURL(requestContext));
    eventResult.setProperty("providerType",
      getProviderType(requestContext));

    eventResult.setProperty("noScriptEnabledText",
      resourceService.getMessage("noScriptEnabledText"));

    // When there is no error only the button texts are set, and renderSourceData decides
    // visibility. On error every button flag is set to "false", overriding whatever
    // renderSourceData wrote earlier.
    if (!error) {
      eventResult.setProperty("previousButtonText",
        resourceService.getMessage("previousButtonText"));
      eventResult.setProperty("nextButtonText",
        resourceService.getMessage("nextButtonText"));
      eventResult.setProperty("finishButtonText",
        resourceService.getMessage("finishButtonText"));
      eventResult.setProperty("cancelButtonText",
        resourceService.getMessage("cancelButtonText"));
      eventResult.setProperty("applyButtonText",
        resourceService.getMessage("applyButtonText"));
      eventResult.setProperty("okButtonText",
        resourceService.getMessage("okButtonText"));
    } else {
      eventResult.setProperty("previousButton",
        "false");
      eventResult.setProperty("nextButton",
        "false");
      eventResult.setProperty("finishButton",
        "false");
      eventResult.setProperty("cancelButton",
        "false");
      eventResult.setProperty("applyButton",
        "false");
      eventResult.setProperty("okButton",
        "false");
    }
  }

  /**
   * Sets barHeader to the step's bar header, ": " and the provider display name. For example,
   * "Edit" and "Foo" give "Edit: Foo", and a missing display name gives "Edit: ". Tab headers are
   * added only in edit mode.
   */
  private static void setBuilderNLS(RequestContext requestContext,
    int currentStep, EventManager eventManager, EventResult eventResult) {
    BuilderFactory.getResourceService(LABEL_RESOURCE_BUNDLE,
      requestContext.getLocale());
    String providerType = getProviderType(requestContext);
    String providerDisplayName = "";

    try {
      DataHandler dataHandler =
        BuilderFactory.getProviderBuilder(providerType)
          .getDataHandler(requestContext);
      providerDisplayName =
        (dataHandler.getAttribute("displayName") ==
          null)
        ? ""
        : (String)dataHandler.getAttribute("displayName");
    } catch (BuilderNotSupportedException be) {
      LogManager.severe("Unsupported Provider Builder", be);
    }

    eventResult.setProperty("barHeader",
      BuilderUtils.concatenateStrings(
        eventManager.getBarHeader(requestContext.getLocale()), ": ",
        providerDisplayName));

    if (getWizardMode(requestContext) == 2) {
      setTabHeaders(requestContext, currentStep, eventManager, eventResult);
    }
  }

  /**
   * Exposes each EventManager tab header as tab<i>Title with tab<i>Rendered set to "true", then
   * hides the remaining slots up to 10. For example, 3 headers show tab0 to tab2 and hide tab3 to
   * tab9. currentTabIndex marks the active step.
   */
  private static void setTabHeaders(RequestContext requestContext,
    int currentStep, EventManager eventManager, EventResult eventResult) {
    if (eventManager != null) {
      String[] tabHeaders = eventManager.getTabHeaders(requestContext);

      for (int i = 0; i < tabHeaders.length; i++) {
        SimpleStringBuffer headerBuffer = new SimpleStringBuffer(100);
        headerBuffer.append("tab").append(i)
                    .append("Title");

        SimpleStringBuffer propertyBuffer = new SimpleStringBuffer(100);
        propertyBuffer.append("tab").append(i)
                      .append("Rendered");

        eventResult.setProperty(propertyBuffer.toString(),
          "true");
        eventResult.setProperty(headerBuffer.toString(), tabHeaders[i]);
      }

      // hide the remaining tab slots
      for (int i = tabHeaders.length;
          i < 10; i++) {
        SimpleStringBuffer propertyBuffer = new SimpleStringBuffer(100);
        propertyBuffer.append("tab").append(i)
                      .append("Rendered");
        eventResult.setProperty(propertyBuffer.toString(),
          "false");

        SimpleStringBuffer headerBuffer = new SimpleStringBuffer(100);
        headerBuffer.append("tab").append(i)
                    .append("Title");
        eventResult.setProperty(headerBuffer.toString(),
          "");
      }

      eventResult.setProperty("currentTabIndex",
        String.valueOf(currentStep));
    } else {
      LogManager.warning(
        "ProviderEventManager: setTabHeader : eventManager is null, cannot set tab headers");
    }
  }

  /**
   * Puts the step's source data and help link in place and sets the four button flags in the order
   * previous, next, finish, cancel. When source data is unavailable, the error is shown and only
   * cancel stays visible. setBuilderNLS runs in every case.
   */
  private static void renderSourceData(RequestContext requestContext,
    int step, EventResult eventResult, EventManager eventManager) {
    String[] buttons = new String[4];

    try {
      // get the wizard step's data
      eventResult.setProperty("sourceData",
        eventManager.getWizardSourceData(requestContext, step));
      // populate navigation controls
      buttons = eventManager.getNavigationControl(step);
      // Stored in session so that getHelpURL, used by setGlobalNLS, links to help for the step
      // just rendered.
      requestContext.setParameter("helpLink",
        eventManager.getHelpURL(requestContext, step),
        RequestContext.SESSION_SCOPE);
    } catch (SourceDataNotAvailableException sd) {
      LogManager.severe("Provider:source data not available", sd);
      setErrorProperty(requestContext, eventResult,
        sd.getLocalizedMessage(requestContext.getLocale()));
      buttons = new String[] {
          "false",
          "false",
          "false",
          "true"
        };
    } finally {
      setBuilderNLS(requestContext, step, eventManager, eventResult);
    }

    eventResult.setProperty("previousButton",
      buttons[0]);
    eventResult.setProperty("nextButton", buttons[1]);
    eventResult.setProperty("finishButton",
      buttons[2]);
    eventResult.setProperty("cancelButton",
      buttons[3]);
  }

  /**
   * Sets the error properties first, then redraws the given step, so one result carries both the
   * message and the step's form.
   */
  private static void renderError(RequestContext requestContext,
    int currentStep, EventResult eventResult, String errorMessage,
    EventManager eventManager) {
    setErrorProperty(requestContext, eventResult, errorMessage);
    renderSourceData(requestContext, currentStep, eventResult, eventManager);
  }

  /**
   * Sets hasError, a localized error heading taken from the error bundle, and the given message,
   * which may be null.
   */
  private static void setErrorProperty(RequestContext requestContext,
    EventResult eventResult, String errorMessage) {
    eventResult.setProperty("hasError",
      "true");

    String errorHead =
      getErrorMessage(ERROR_RESOURCE_BUNDLE,
        "00000", null,
        requestContext.getLocale());
    eventResult.setProperty("errorHead", errorHead);
    eventResult.setProperty("errorMessage",
      errorMessage);
  }

  /**
   * Joins the access URL and the request's provider name with exactly one slash, so "a/" or "a"
   * with "p" both give "a/p". The result is written as providerURL into attribute group 1 of the
   * builder's data handler.
   */
  private static void populateProviderURL(RequestContext requestContext,
    ProviderBuilder builder) {
    String providerName =
      getStringParameter(requestContext,
        "providerName");
    ProviderBuilderRequestContext context =
      (ProviderBuilderRequestContext) requestContext;

    String providerAccessURL = context.getProviderAccessURL();

    String providerPath =
      providerAccessURL.endsWith("/")
      ? providerAccessURL + providerName
      : providerAccessURL + "/" + providerName;
    DataHandler dataHandler = builder.getDataHandler(requestContext);
    Map gatherInfoMap =
      dataHandler.getAttributes(
        1);
    gatherInfoMap.put("providerURL",
      providerPath);
    dataHandler.setAttributes(1,
      gatherInfoMap);
  }

  /**
   * Parses the session step after trimming. It returns 0 when the value is absent, not a String or
   * not a number.
   */
  private static int getCurrentStep(RequestContext requestContext) {
    int currentStep = 0;
    Object value =
      requestContext.getParameter(
        "currentStep",
        RequestContext.SESSION_SCOPE);

    if (value instanceof String) {
      String strValue = value.toString().trim();

      try {
        currentStep = Integer.parseInt(strValue);
      } catch (NumberFormatException nff) {
        currentStep = 0;
        LogManager.warning("ProviderEventManager:CurrentStep: null", nff);
      }
    }

    return currentStep;
  }

  /**
   * Same parsing as getCurrentStep, but reads the request parameter, where the tab control posts
   * the destination index. Bad input gives 0.
   */
  private static int getChangedTabIndex(RequestContext requestContext) {
    int index = 0;
    Object value =
      requestContext.getParameter("currentStep");

    if (value instanceof String) {
      try {
        String strValue = value.toString().trim();
        index = Integer.parseInt(strValue);
      } catch (NumberFormatException nff) {
        index = 0;
        LogManager.warning("ProviderEventManager:CurrentStep: null", nff);
      }
    }

    return index;
  }

  /**
   * Returns -1 when no mode String is in session, and 1 when the stored value cannot be parsed.
   */
  private static int getWizardMode(RequestContext requestContext) {
    int mode = -1;
    Object value =
      requestContext.getParameter("mode",
        RequestContext.SESSION_SCOPE);

    if (value instanceof String) {
      try {
        String strMode = (String)value;
        mode = Integer.parseInt(strMode);
      } catch (NumberFormatException nfe) {
        // default mode of the wizard is create.
        mode = 1;
      }
    }

    return mode;
  }

  /**
   * Fills the delete confirmation page: title, a message with the provider name, a warning, the
   * prompt, navigator and home links, and the yes and no labels. Unlike setGlobalNLS, it sets no
   * help URL.
   */
  private static void renderDeleteScreen(RequestContext requestContext,
    EventResult eventResult, String providerName) {
    ResourceService resourceService =
      BuilderFactory.getResourceService(LABEL_RESOURCE_BUNDLE,
        requestContext.getLocale());

    String barHeader =
      resourceService.getMessage("deleteProviderTitle");
    String deleteMessage =
      resourceService.getMessage("deleteProviderMessage",
        new Object[] { providerName });
    String deleteWarning =
      resourceService.getMessage("deleteProviderWarning");
    String deleteConfirmPrompt =
      resourceService.getMessage("deleteConfirm");

    eventResult.setProperty("barHeader", barHeader);
    eventResult.setProperty("sectionHeader",
      barHeader);
    eventResult.setProperty("sectionHelp",
      deleteMessage);
    eventResult.setProperty("deleteWarning",
      deleteWarning);
    eventResult.setProperty("deleteConfirm",
      deleteConfirmPrompt);

    // set the global NLS parameters
    eventResult.setProperty("navigator",
      resourceService.getMessage("navigator"));
    eventResult.setProperty("home",
      resourceService.getMessage("home"));
    eventResult.setProperty("help",
      resourceService.getMessage("help"));

    // set the URLs for the links
    eventResult.setProperty("navigatorURL",
      getNavigatorURL(requestContext));
    eventResult.setProperty("homeURL",
      getHomeURL(requestContext));

    eventResult.setProperty("yesButtonText",
      resourceService.getMessage("yesButtonText"));
    eventResult.setProperty("noButtonText",
      resourceService.getMessage("noButtonText"));
  }

  /**
   * True only when SecurityUtils grants the create privilege for the current user's context.
   */
  private static boolean createPrivilegeCheck(RequestContext requestContext) {
    LogManager.debug("ProviderEventManager.createPrivilegeCheck");

    if (!SecurityUtils.checkProviderCreatePriv(requestContext)) {
      return false;
    }

    return true;
  }

  /**
   * The provider name comes from request parameters. The cast throws ClassCastException if the
   * value is not a String.
   */
  private static boolean editPrivilegeCheck(RequestContext requestContext) {
    String providerName =
      (String)requestContext.getParameter("providerName");
    LogManager.debug(
      BuilderUtils.concatenateStrings(
        "ProviderEventManager.editPrivilegeCheck providerName = ",
        providerName));

    if (!SecurityUtils.checkProviderEditPriv(requestContext, providerName)) {
      return false;
    }

    return true;
  }

  /**
   * Delete is gated by the manage privilege, the same check handleDelete repeats on the
   * session-held name.
   */
  private static boolean deletePrivilegeCheck(RequestContext requestContext) {
    String providerName =
      (String)requestContext.getParameter("providerName");
    LogManager.debug(
      BuilderUtils.concatenateStrings(
        "ProviderEventManager.deletePrivilegeCheck providerName = ",
        providerName));

    if (!SecurityUtils.checkProviderManagePriv(requestContext, providerName)) {
      return false;
    }

    return true;
  }

  /**
   * Turns the checked ClassNotFoundException into NoClassDefFoundError, so it can be called from
   * the static field initializers above.
   */
  static Class loadClass(String identifier) {
    try {
      return Class.forName(identifier);
    } catch (ClassNotFoundException cnfe) {
      throw new NoClassDefFoundError(cnfe.getMessage());
    }
  }
}
