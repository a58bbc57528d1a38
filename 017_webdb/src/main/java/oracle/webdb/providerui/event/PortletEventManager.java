package oracle.webdb.providerui.event;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.event.EventResult;
import oracle.cabo.servlet.event.PageEvent;
import oracle.cabo.servlet.util.RedirectUtils;
import oracle.cabo.ui.beans.StyledTextBean;
import oracle.cabo.ui.beans.layout.RowLayoutBean;
import oracle.cabo.ui.beans.layout.SpacerBean;
import oracle.cabo.ui.beans.layout.TableLayoutBean;
import oracle.portal.log.LogManager;
import oracle.webdb.providerui.BaseException;
import oracle.webdb.providerui.BuilderNotSupportedException;
import oracle.webdb.providerui.InitializationException;
import oracle.webdb.providerui.PbUtils;
import oracle.webdb.providerui.PortletEventException;
import oracle.webdb.providerui.PortletNotFoundException;
import oracle.webdb.providerui.ProviderException;
import oracle.webdb.providerui.ProviderNotFoundException;
import oracle.webdb.providerui.RequestContext;
import oracle.webdb.providerui.ResourceService;
import oracle.webdb.providerui.SourceDataNotAvailableException;
import oracle.webdb.providerui.ValidationException;
import oracle.webdb.providerui.builder.BuilderFactory;
import oracle.webdb.providerui.builder.BuilderUtils;
import oracle.webdb.providerui.builder.base.PortletBuilder;
import oracle.webdb.providerui.builder.base.PortletDataHandler;
import oracle.webdb.providerui.builder.base.ProviderBuilder;
import oracle.webdb.providerui.builder.deploy.DeploymentException;
import oracle.webdb.providerui.builder.impl.http.ProviderBuilderRequestContext;
import oracle.webdb.providerui.security.SecurityUtils;
import oracle.webdb.providerui.service.ProviderMap;
import oracle.webdb.providerui.service.ProviderStore;
import oracle.webdb.utils.SimpleStringBuffer;

import org.w3c.dom.Node;

/**
 * This object handles all the events that come from the Portlet Builder UI.
 */
public class PortletEventManager
{
  private static final String PROPERTY_MAP            = "propertyMap";
  private static final String PROVIDERUI_STRING_BUNDLE     =
                                "oracle.webdb.providerui.resource.ProviderUIBundle";
  private static final String PROVIDERUI_ERROR_STRING_BUNDLE =
                                "oracle.webdb.providerui.resource.ProviderUIErrorBundle";
  private static final String PORTLET_DIALOG_URL           = "portletDialogURL";
  private static final String PORTLET_BUILDER_ERROR_RESOURCE_BUNDLE =
                                "portletBuilderErrorResourceBundle";


  /**
   * This method initializes the create portlet dialog and manages the first
   * tab.
   */
  public static EventResult initialize (BajaContext baja, Page page,
                                        PageEvent pageEvent)

  {
    LogManager.debug("PortletEventManager.initialize  invoked ");

    HashMap   propertyMap       = new HashMap();

    // Properties that will be set in the page bean.
    EventResult  eventResult      = new EventResult(page);
    RequestContext        requestContext  = getRequestContext(baja);
    Locale                locale          = requestContext.getLocale();

    PortletBuilder          portletBuilder  = null;
    EventManager            eventManager    = null;

    int                   currentStep     = 0;


    try
    {
      // Validates the arguments sent & adds them to the propertyMap
      getValuesFromEvent(requestContext, pageEvent, propertyMap,
                         "createMode");
    }
    catch(Exception ex)
    {
      setEventResultErrorValues(eventResult, locale, ex, propertyMap, null,
                                "initialize");
      setEventResultGenericValues(baja, eventResult, propertyMap);
      eventResult.setProperty("formRendered", "false");
      return eventResult;
    }


    // if the user has no privilege, show the error page
    if (! createPrivilegeCheck(requestContext, propertyMap))
    {
      Page errPage = new Page("Error");
      return new EventResult(errPage);
    }

    try
    {
      // Get the portlet  builder
      portletBuilder  = getPortletBuilder(requestContext, propertyMap);
      // event manager mode 1 is the create mode
      eventManager    = new EventManager(portletBuilder, currentStep, 1);


      setEventResultPortletValues(requestContext, eventResult, propertyMap,
                                  eventManager, portletBuilder);
    }
    catch(Exception ex)
    {
      setEventResultErrorValues(eventResult, locale, ex, propertyMap, null,
                                "initialize");

    } // end initialize try block

    finally
    {
      setEventResultGenericValues(baja, eventResult, propertyMap);
      setContextProperties(requestContext, propertyMap);
      eventResult.setProperty("formRendered", "true");
    }

      LogManager.debug("PortletEventManager.initialize  finished ");
    return eventResult;
  }


  /**
   * This method handles the next action in the create portlet process.
   */
  public static EventResult handleNext (BajaContext baja, Page page,
                                        PageEvent pageEvent)


  {
    LogManager.debug("PortletEventManager.handleNext invoked ");

    EventResult           eventResult     = new EventResult(page);
    RequestContext        requestContext  = getRequestContext(baja);
    Locale                locale          = requestContext.getLocale();
    HashMap               propertyMap     = (HashMap) requestContext.getParameter(
                                            PROPERTY_MAP, RequestContext.SESSION_SCOPE);
    int                   currentStep     = getCurrentStep(propertyMap);

    PortletBuilder          portletBuilder  = null;
    EventManager            eventManager    = null;

    try
    {

      portletBuilder = getPortletBuilder(requestContext, propertyMap);
      eventManager      = new EventManager(portletBuilder, currentStep, 1);

      // this operation is not allowed with 'next action'
      if (! eventManager.verifyAction("next"))
      {
        String  errorMessageId  = "103";
        String  errorBundle     = BuilderUtils.PROVIDERUI_ERROR_BUNDLE;

        throw new PortletEventException(errorBundle, errorMessageId);
      }

      // Fetch information from the HTML page & create a string dataHandler
      eventManager.populateDataHandler(requestContext);

      // Validate the information on the current page &
      // run your dependancy test
      eventManager.validate(requestContext);

      setCurrentStep(propertyMap, currentStep + 1);

    } // end of try block

    catch (Exception ex)
    {
      setEventResultErrorValues(eventResult, locale, ex, propertyMap, null,
                                "handleNext");
    } // end of catch block

    finally
    {
      // set the wizard content and navigation buttons
      setEventResultPortletValues(requestContext, eventResult, propertyMap,
                                  eventManager, portletBuilder);
      setEventResultGenericValues(baja, eventResult, propertyMap);
      setContextProperties(requestContext, propertyMap);

    } // end of finally block

    LogManager.debug("PortletEventManager.handleNext  finished ");
    return eventResult;

  } // end of handleNext


  /**
   * This method handles the previous action in the create portlet process.
   */
  public static EventResult handlePrevious (BajaContext baja, Page page,
                                            PageEvent  pageEvent)

  {
    LogManager.debug("PortletEventManager.handlePrevous invoked ");

    EventResult           eventResult     = new EventResult(page);
    RequestContext        requestContext  = getRequestContext(baja);
    Locale                locale          = requestContext.getLocale();

    HashMap propertyMap   =
           (HashMap) requestContext.getParameter(PROPERTY_MAP, RequestContext.SESSION_SCOPE);


    PortletBuilder  portletBuilder = null;
    EventManager    eventManager   = null;

    int             currentStep    = getCurrentStep(propertyMap);

    try
    {

      portletBuilder  = getPortletBuilder(requestContext, propertyMap);
      eventManager    = new EventManager(portletBuilder, currentStep, 1);

      // this operation is not allowed with 'previous action'
      if (! eventManager.verifyAction("previous"))
      {
        String errorMessageId = "103";
        String errorBundle    = BuilderUtils.PROVIDERUI_ERROR_BUNDLE;

        throw new PortletEventException(errorBundle, errorMessageId);
      }

      // decrement the step counter
      setCurrentStep(propertyMap, currentStep - 1);

      // Fetch information from the HTML page & create a string dataHandler
      eventManager.populateDataHandler(requestContext);

    } // end handle previous try block

    catch(Exception ex)
    {
      setEventResultErrorValues(eventResult, locale, ex, propertyMap, null,
                                "handlePrevious");

    }

    finally
    {
      setEventResultPortletValues(requestContext, eventResult, propertyMap,
                                  eventManager, portletBuilder);
      setEventResultGenericValues(baja, eventResult, propertyMap);
      setContextProperties(requestContext, propertyMap);
    }

    LogManager.debug("PortletEventManager.handlePrevious  finished ");

    return eventResult;
  }


  /**
   * This method handles the finish action in the create portlet process.
   */
  public static EventResult handleFinish (BajaContext baja, Page page,
                                          PageEvent  pageEvent)

  {
    LogManager.debug("PortletEventManager handleFinish invoked ");

    EventResult           eventResult     = new EventResult(page);
    RequestContext        requestContext  = getRequestContext(baja);
    Locale                locale          = requestContext.getLocale();

    HashMap   propertyMap   =
              (HashMap)requestContext.getParameter(PROPERTY_MAP, RequestContext.SESSION_SCOPE);
    PortletBuilder          portletBuilder  = null;
    EventManager            eventManager    = null;
    int                   currentStep     = getCurrentStep(propertyMap);

    try
    {
      portletBuilder  = getPortletBuilder(requestContext, propertyMap);
      eventManager    = new EventManager(portletBuilder, currentStep, 1);

      if (! eventManager.verifyAction("finish"))
      {
        String errorMessageId = "2008";
        String errorBundle    = BuilderUtils.PROVIDERUI_ERROR_BUNDLE;

        throw new PortletEventException(errorBundle, errorMessageId);
      }

      // Fetch information from the HTML page & create a string dataHandler
      eventManager.populateDataHandler(requestContext);

      // Validate the information on the current page &
      // run your dependancy test
      eventManager.validate(requestContext);

      eventManager.validateRestSteps(requestContext);

      savePortletDetails(requestContext, portletBuilder, propertyMap,
                         "createMode");


      String  successURL  = getSuccessURL(propertyMap);

      // If successUrl is null go to navigatorURL
      if (successURL == null)
      {
        LogManager.severe("PortletEventManager.handleFinish getSucessURL() is null");
        successURL = getNavigatorURL(propertyMap);
      }


      BuilderFactory.releaseRequestContext();
      eventResult = new EventResult(RedirectUtils.getRedirectPage(successURL));

      LogManager.debug("PortletEventManager handleFinish ended ");
    } // end of try block

    catch(Exception ex)
    {
      setEventResultErrorValues(eventResult, locale, ex, propertyMap, null,
                                "handleFinish");

      if (ex instanceof ValidationException)
      {
        // Finish failed so we need to know which step
        // to re-render
        setCurrentStep(propertyMap, eventManager.getFailedStepId());
      }

      setEventResultPortletValues(requestContext, eventResult, propertyMap,
                                  eventManager, portletBuilder);
      setEventResultGenericValues(baja, eventResult, propertyMap);
      setContextProperties(requestContext, propertyMap);


    } // end of catch block


    return eventResult;

  } // end of handleFinish


  /**
   * This method handles the cancel action in the create portlet process.
   */
  public static EventResult handleCancel (BajaContext baja, Page page,
                                          PageEvent  pageEvent)

  {
    LogManager.debug("PortletEventManager.handleCancel invoked ");

    EventResult    eventResult     = null;
    RequestContext requestContext  = getRequestContext(baja);
    Locale         locale          = requestContext.getLocale();

    HashMap propertyMap   =
           (HashMap) requestContext.getParameter(PROPERTY_MAP, RequestContext.SESSION_SCOPE);
    String  cancelURL     = null;

    // set cancel url to the navigator url if  the cancel url is null
    cancelURL   = getCancelURL(propertyMap);
    if (cancelURL == null)
    {
      LogManager.severe("PortletEventManager.handleCancel getCancelURL is null");
      cancelURL = getNavigatorURL(propertyMap);
    }


    BuilderFactory.releaseRequestContext();
    Page    cancelPage = RedirectUtils.getRedirectPage(cancelURL);
    eventResult        = new EventResult(cancelPage);


    LogManager.debug("PortletEventManager.handleCancel  finished ");
    return eventResult;
  }






  // Methods for the edit dialog handling

  /**
   * The initEdit method determines whether the dialog or the wizard needs to
   * be rendered, based on the portlet builder type of the portlet.
   */
  public static EventResult initEdit(BajaContext baja, Page page,
                                     PageEvent pageEvent)
  {
    LogManager.debug("PortletEventManager.initEdit  invoked ");

    String        portletType   = pageEvent.getParameter("portletType");
    EventResult   eventResult   = new EventResult(page);


    // if this is not the first time call the portlet builder directly
    if (portletType != null && ! portletType.trim().equals(""))
    {
      LogManager.debug(BuilderUtils.concatenateStrings(
                      "PortletEventManager.initEdit portlet type in request= ",
                      portletType));
      eventResult = initializeEdit(baja, page, pageEvent);
      return eventResult;
    }
    else
    {
      LogManager.debug("PortletEventManager.initEdit no portlet type  in request");
    }

    String      portletBuilderType  = null;
    RequestContext  requestContext      = getRequestContext(baja);

    try
    {
      // retrieve the portletName from pageEvent
      String portletName  = pageEvent.getParameter("portletName");

      // retrieve the providerName from pageEvent
      String providerName = pageEvent.getParameter("providerName");


      if (providerName == null || providerName.trim().equals(""))
      {
        String errorMessageId = "108";
        String errorBundle    = BuilderUtils.PROVIDERUI_ERROR_BUNDLE;

        throw new PortletEventException(errorBundle, errorMessageId);
      }

      if (portletName == null || portletName.equals(""))
      {
          String errorMessageId = "201";
          String errorBundle    = BuilderUtils.PROVIDERUI_ERROR_BUNDLE;

          throw new PortletEventException(errorBundle, errorMessageId);
      }


      // retrieve the portlet builder type
      portletBuilderType  = BuilderUtils.getPortletType(requestContext,
                                                        providerName,
                                                        portletName);

    } // end initEdit try block

    catch(Exception ex)
    {
      setEventResultErrorValues(eventResult, requestContext.getLocale(), ex,
                                null, null, "initEdit");
      eventResult.setProperty("formRendered", "false");
      return eventResult;
    }

    // The query string is added to the redirect URL
    String  queryString     = getQueryString(requestContext);
    ProviderBuilderRequestContext providerBuilderReqCtx
                            = (ProviderBuilderRequestContext)requestContext;
    if (portletBuilderType != null && ! portletBuilderType.trim().equals(""))
    {
      LogManager.debug(BuilderUtils.concatenateStrings(
                      "PortletEventManager.initEdit portlet "+
                      " builder  type existst in provider.xml. So calling  "+
                      "initializeEdit", portletBuilderType));

      String  portletURL  = BuilderUtils.concatenateStrings(
                           providerBuilderReqCtx.getProviderBuilderURL(),
                          "EditPortlet?event=init&portletType=", portletBuilderType);

      if (queryString != null)
        portletURL = BuilderUtils.concatenateStrings(portletURL, "&", queryString);

      eventResult = new EventResult(RedirectUtils.getRedirectPage(portletURL));
      return eventResult;

    } // end initEdit when portlet type is present

    // Construct the Dialog URL and redirect
    LogManager.debug("PortletEventManager.initEdit no portlet "+
                    " builder type in provider.xml. So going to Dialog");

    String  portletDialogURL  = BuilderUtils.concatenateStrings(
          providerBuilderReqCtx.getProviderBuilderURL(), "PortletDialog?event=init&mode=editMode");

    if (queryString != null)
      portletDialogURL = BuilderUtils.concatenateStrings(portletDialogURL, "&", queryString);

    Page  initEditDialog  = RedirectUtils.getRedirectPage(portletDialogURL);
    eventResult = new EventResult(initEditDialog);

    return eventResult;
  }


  /**
   * The initializeEdit method is invoked from initEdit and retrieves the
   * values stored in the provider.xml and sets them on the portlet data
   * handler.
   */
  private static EventResult initializeEdit(BajaContext baja, Page page,
                                            PageEvent  pageEvent)
  {

    LogManager.debug("PortletEventManager.initializeEdit  invoked ");


    HashMap       propertyMap   = new HashMap();

    EventResult              eventResult     = new EventResult(page);
    RequestContext           requestContext  = getRequestContext(baja);
    Locale                   locale          = requestContext.getLocale();

    PortletBuilder           portletBuilder    = null;

    // Managers - control the wizard and event processing
    EventManager    eventManager       = null;
    int              currentStep       = 0;

    try
    {
      // Validates the arguments sent & adds them to the propertyMap
      getValuesFromEvent(requestContext, pageEvent, propertyMap,
                         "editMode");

    } // end of try block

    catch(Exception ex)
    {
      setEventResultErrorValues(eventResult, locale, ex, propertyMap, null ,
                                "initializeEdit");
      setEventResultGenericValues(baja, eventResult, propertyMap);
      eventResult.setProperty("formRendered", "false");
      return eventResult;
    }


    // if the user has no privilege, show the error page
    if (! editPrivilegeCheck(requestContext, propertyMap))
    {
      Page errPage = new Page("Error");
      return new EventResult(errPage);
    }


    try
    {

      // Instantiate the portlet builder
      portletBuilder    = getPortletBuilder(requestContext, propertyMap);
      // event manager mode 2 is the edit mode
      eventManager      = new EventManager(portletBuilder, currentStep, 2);

      // Read the portlet details & set the attributes on the data handler
      initializePortletAttributes(requestContext, propertyMap, portletBuilder);

    } // end of try  block

    catch(Exception ex)
    {
      setEventResultErrorValues(eventResult, locale, ex, propertyMap, null ,
                                "initializeEdit");

    } // end of catch block

    finally
    {

      // set the various parts of the event result
      setTabHeaders(requestContext, eventResult, eventManager);
      setEventResultPortletValues(requestContext, eventResult, propertyMap,
                                  eventManager, portletBuilder);
      setEventResultGenericValues(baja, eventResult, propertyMap);
      setContextProperties(requestContext, propertyMap);
      eventResult.setProperty("formRendered", "true");

    } // end of finally block


    LogManager.debug("PortletEventManager.initializeEdit  finished ");
    return eventResult;
  } // end of initializeEdit






  /**
   * The handleApply method is invoked from a edit wizard when apply button
   * is clicked. This method validates the current values & saves the portlet
   * details to the provider.xml.
   */
  public static EventResult handleApply (BajaContext baja, Page page,
                                         PageEvent pageEvent)

  {
    LogManager.log("PortletEventManager.handleApply invoked");

    EventResult              eventResult     = new EventResult(page);
    RequestContext           requestContext  = getRequestContext(baja);
    Locale                   locale          = requestContext.getLocale();

    HashMap   propertyMap   =
             (HashMap) requestContext.getParameter(PROPERTY_MAP, RequestContext.SESSION_SCOPE);

    PortletBuilder          portletBuilder  = null;
    EventManager            eventManager    = null;

    int                   currentStep     = getCurrentStep(propertyMap);

    try
    {
      // instantiate portlet builder

      portletBuilder  = getPortletBuilder(requestContext, propertyMap);
      eventManager    = new EventManager(portletBuilder, currentStep, 2);


      // Validate the information
      eventManager.validate(requestContext);

      // Fetch information from the HTML page & create a string dataHandler
      eventManager.populateDataHandler(requestContext);

      // save the details the provider.xml
      savePortletDetails(requestContext, portletBuilder, propertyMap,
                         "editMode");

    } // end handle apply try block

    catch(Exception ex)
    {
      setEventResultErrorValues(eventResult, locale, ex, propertyMap,
                                null, "handleApply");

      // re-set the portlet values
      setEventResultPortletValues(requestContext, eventResult, propertyMap,
                                  eventManager, portletBuilder);
    } // end apply catch block

    finally
    {
      // Update the headers to reflect the number of steps
      // If these need to change due to data in the wizard
      setTabHeaders(requestContext, eventResult, eventManager);
      // Set the portlet specific fields on the form
      // i.e. help, instructions etc...

      setEventResultPortletValues(requestContext, eventResult, propertyMap,
                                  eventManager, portletBuilder);

      setEventResultGenericValues(baja, eventResult, propertyMap);
      setContextProperties(requestContext, propertyMap);
    } // end of finally block

    LogManager.debug("PortletEventManager handleApply ended ");

    return eventResult;

  } // end handleApply



  /**
   * The handleOK method is invoked from a edit wizard when OK button
   * is clicked. This method validates the current values & saves the portlet
   * details to the provider.xml.
   */
  public static EventResult handleOK (BajaContext baja, Page page,
                                      PageEvent pageEvent)

  {
    LogManager.log("PortletEventManager.handleOK invoked");

    EventResult              eventResult     = new EventResult(page);
    RequestContext           requestContext  = getRequestContext(baja);
    Locale                   locale          = requestContext.getLocale();

    HashMap   propertyMap   =
             (HashMap)requestContext.getParameter(PROPERTY_MAP, RequestContext.SESSION_SCOPE);
    PortletBuilder          portletBuilder  = null;
    EventManager            eventManager    = null;

    int                   currentStep     = getCurrentStep(propertyMap);

    try
    {
      // instantiate portlet builder
      portletBuilder  = getPortletBuilder(requestContext, propertyMap);
      eventManager    = new EventManager(portletBuilder, currentStep, 2);


      // Validate the information
      eventManager.validate(requestContext);

      // Fetch information from the HTML page & create a string dataHandler
      eventManager.populateDataHandler(requestContext);

      String successURL  = getSuccessURL(propertyMap);

      // If successUrl is null go to navigatorURL
      if (successURL == null)
      {
        LogManager.severe("PortletEventManager.handleFinish getSucessURL() is null");
        successURL = getNavigatorURL(propertyMap);
      }


      // save the details the provider.xml
      savePortletDetails(requestContext, portletBuilder, propertyMap,
                         "editMode");



      BuilderFactory.releaseRequestContext();
      eventResult = new EventResult(RedirectUtils.getRedirectPage(successURL));
      LogManager.debug("PortletEventManager handleOK ended ");

    } // end handle ok try block

    catch(Exception ex)
    {
      setEventResultErrorValues(eventResult, locale, ex, propertyMap,
                                null, "handleOK");



      // Set the tabs
      setTabHeaders(requestContext, eventResult, eventManager);
      // Set the portlet specific fields on the form
      // i.e. help, instructions etc...

      setEventResultPortletValues(requestContext,eventResult,
                                  propertyMap,eventManager,portletBuilder );

      setEventResultGenericValues(baja, eventResult, propertyMap);
      setContextProperties(requestContext, propertyMap);

    } // end of catch block

    return eventResult;

  } // end handleOK

  /**
   * The handleChangeTab method is invoked from a edit wizard when any of the
   * tabs is clicked. This method validates the current values and switches
   * to the requested step.
   */
  public static EventResult handleChangeTab (BajaContext baja, Page page,
                                             PageEvent pageEvent)

  {

    LogManager.log("PortletEventManager.handleChangeTab invoked");

    // Properties that will be set in the page bean.
    EventResult              eventResult     = new EventResult(page);
    RequestContext           requestContext  = getRequestContext(baja);
    Locale                   locale          = requestContext.getLocale();
    HashMap   propertyMap     = (HashMap)requestContext.getParameter(PROPERTY_MAP, RequestContext.SESSION_SCOPE);
    int                      currentStep    = getCurrentStep(propertyMap);

    PortletBuilder          portletBuilder  = null;
    EventManager            eventManager    = null;

    try
    {
      // instantiate portlet builder
      portletBuilder  = getPortletBuilder(requestContext, propertyMap);
      eventManager    = new EventManager(portletBuilder, currentStep, 2);


      // Validate the information
      eventManager.validate(requestContext);

      // Fetch information from the HTML page & create a string dataHandler
      eventManager.populateDataHandler(requestContext);

      int  stepToRender   = Integer.parseInt(pageEvent.getParameter("currentStep"));

      // Update the propertyMap currentStep value
      setCurrentStep(propertyMap,stepToRender);

      // Now re-instantiate the portlet builder & event manager
      portletBuilder  = getPortletBuilder(requestContext, propertyMap);
      eventManager    = new EventManager(portletBuilder, stepToRender, 2);


    } // end handle Tab try block

    catch(Exception ex)
    {
      setEventResultErrorValues(eventResult, locale, ex, propertyMap,
                                null, "initEdit");

    } // end of catch block

    finally
    {

      // Set the tabs
      setTabHeaders(requestContext, eventResult, eventManager);
      // Set the portlet specific fields on the form
      // i.e. help, instructions etc...

      setEventResultPortletValues(requestContext,eventResult,
                                  propertyMap,eventManager,portletBuilder );

      setEventResultGenericValues(baja, eventResult, propertyMap);
      setContextProperties(requestContext, propertyMap);

    } // end of finally block
      LogManager.log("PortletEventManager.handleChangeTab end");
    return eventResult;
  } // end of handle Change Tab


  /**
   * This method sets up the delete portlet dialog by validating the arguments.
   */
  public static EventResult initDelete(BajaContext baja, Page page,
                                       PageEvent pageEvent)
  {
    LogManager.debug("PortletEventManager.initDelete  invoked ");

    HashMap   propertyMap   = new HashMap();
    EventResult eventResult = new EventResult(page);

    RequestContext requestContext = getRequestContext(baja);
    Locale          locale          = requestContext.getLocale();

    try
    {
      getValuesFromEvent(requestContext, pageEvent, propertyMap,
                         "deleteMode");

    } // end of try block

    catch(Exception ex)
    {

      setEventResultErrorValues(eventResult, locale, ex, null, null,
                                "initDelete");
      setEventResultDeletePortletValues(requestContext, eventResult,
                                        propertyMap);
      eventResult.setProperty("formRendered", "false");
      return eventResult;
    }

    // Now check to see if the user has privileges to do the deletion.

    if (! deletePrivilegeCheck(requestContext, propertyMap))
    {
      Page errPage = new Page("Error");
      return new EventResult(errPage);
    }


    // *** call the setEventResultDeletePortletValues method
    setEventResultDeletePortletValues(requestContext, eventResult,
                                      propertyMap);

    // *** save the property map on the request context
    setContextProperties(requestContext, propertyMap);

    // *** set the 'formRendered' property
    eventResult.setProperty("formRendered", "true");
    // *** return the result back!
    LogManager.debug("PortletEventManager.initDelete  finished ");
    return eventResult;

  }  // end of initDelete


  /**
   * This method handles the click on yes button in the delete portlet process.
   */
  public static EventResult handleDelete(BajaContext baja, Page page,
                                         PageEvent pageEvent)
  {

    LogManager.debug("PortletEventManager.handleDelete invoked");

    EventResult    eventResult  = new EventResult(page);
    RequestContext requestContext   = getRequestContext(baja);
    Locale         locale           = requestContext.getLocale();
    HashMap        propertyMap  =
             (HashMap)requestContext.getParameter(PROPERTY_MAP, RequestContext.SESSION_SCOPE);

    try
    {

      String portletName          = getStringParameter(propertyMap,
                                         "portletName");
      String  providerName        = getStringParameter(propertyMap,
                                                            "providerName");

      // First validate that portlet name and provider name are not null
      if (portletName == null)
      {
        String errorMessageId = "201";
        String errorBundle    = BuilderUtils.PROVIDERUI_ERROR_BUNDLE;
        throw new PortletEventException(errorBundle, errorMessageId);
      } // end if portletName is null in delete

      if (providerName == null)
      {
        String errorMessageId = "1011";
        Object[] errorMessageParams = { "null" };
        String errorBundle    = BuilderUtils.PROVIDERUI_ERROR_BUNDLE;

        throw new PortletEventException(errorBundle, errorMessageId, errorMessageParams);
      }



      // If successUrl is null go to navigatorURL
      String successURL = getSuccessURL(propertyMap);
      if (successURL == null)
      {
        LogManager.severe("PortletEventManager.handleFinish getSucessURL() is null");
        successURL = getNavigatorURL(propertyMap);
      }

      deletePortletDetails(requestContext, providerName, portletName);
      BuilderFactory.releaseRequestContext();
      eventResult

                      = new EventResult(RedirectUtils.getRedirectPage(successURL));
      LogManager.log("PortletEventManager.handleDelete finished");

    }  // end of handleDelete try block

    catch(Exception ex)
    {

      setEventResultErrorValues(eventResult, locale, ex , null, null,
                                "handleDelete");
      setEventResultDeletePortletValues(requestContext, eventResult,
                                        propertyMap);
      setContextProperties(requestContext,propertyMap);

    }  // end of handleDelete catch block
    return eventResult;

  }  // end of handle delete



  private static EventResult initDialogPrivate(BajaContext baja, Page page,
                                               PageEvent pageEvent)
  {

    LogManager.debug("PortletEventManager.initDialogPrivate  invoked ");

    EventResult eventResult   = new EventResult(page);
    RequestContext  requestContext  = getRequestContext(baja);
    Map              propertyMap     = new HashMap();

    // Get  the mode  from the mode parameter
    Object  modeObj  = requestContext.getParameter("mode");
    String mode                    = (modeObj == null) ? null : (String)modeObj;

    if (mode == null || mode.trim().equals(""))
      mode = "createMode";

    String  queryString       = getQueryString(requestContext);
    ResourceService createResSrv    = null;
    String sectionHelp      = "";
    String sectionHeader            = "";
    String  portletDialogURL    = null;


    // Instantiate a new Resource Service.
    createResSrv = BuilderFactory.getResourceService(PROVIDERUI_STRING_BUNDLE,
                                                     requestContext.getLocale());


    if (mode.equals("editMode"))
    {
      sectionHeader     = createResSrv.getMessage("editPortlet");
      sectionHelp   = createResSrv.getMessage("editPortletDialogText");
      portletDialogURL  = "EditPortlet?event=init";
    }
    else
    {
      sectionHeader     = createResSrv.getMessage("createPortlet");
      sectionHelp   =
                    createResSrv.getMessage("createPortletDialogText");
      portletDialogURL  = "CreatePortlet?event=init";
    }

    String backURL = pageEvent.getParameter("backURL");
    if (backURL == null || backURL.trim().equals(""))
    {
      // Should not happen
      LogManager.severe(" PortletEventManager.initDialog backURL is  null");
    }
    propertyMap.put("navigatorURL",backURL);
    eventResult.setProperty("barHeader", sectionHeader);
    eventResult.setProperty("sectionHelp", sectionHelp);

    try
    {

      retrieveAndSanitiseURLs(pageEvent, propertyMap, requestContext);
      // Now call the getPortletDialogSource method to retrieve the source
      // of the portlet builder list.
      eventResult.setProperty("sourceData" ,
                               getPortletDialogSource(requestContext,
                               portletDialogURL, queryString, propertyMap));
      propertyMap.put("helpURL",
      PbUtils.getHelpURL(requestContext, "help/rfcrport.htm"));

    } // end of try block

    catch(Exception ex)
    {

      setEventResultErrorValues(eventResult, requestContext.getLocale(), ex,
                                null, null, "initDialog");
    }

    finally
    {
      setEventResultGenericValues(baja, eventResult, propertyMap);
    } // end of finally block

    LogManager.debug("PortletEventManager.initDialogPrivate  finished ");
    return eventResult;
  }


  public static EventResult initDialog(BajaContext baja, Page page,
                                       PageEvent pageEvent)
  {

    LogManager.debug("PortletEventManager.initDialog  invoked ");

    EventResult eventResult   = new EventResult(page);
    RequestContext  requestContext  = getRequestContext(baja);
    Map              propertyMap     = new HashMap();

    // Get  the mode  from the mode parameter
    Object  modeObj     = requestContext.getParameter("mode");
    String mode         = (modeObj == null) ? null : (String)modeObj;

    if (mode == null || mode.trim().equals(""))
      mode = "createMode";

    String  queryString       = getQueryString(requestContext);
    ResourceService modeResSrv      = BuilderFactory.getResourceService(
                    PROVIDERUI_STRING_BUNDLE,requestContext.getLocale());
    ResourceService errorResSrv   = BuilderFactory.getResourceService(
                    PROVIDERUI_ERROR_STRING_BUNDLE,requestContext.getLocale());

    // Strings for the various parts of the page
    String sectionHeader      = "";
    String  sectionHelp         = "";
    String  sectionWarning      = "";

    String backURL = pageEvent.getParameter("backURL");
    if (backURL == null || backURL.trim().equals(""))
    {
      // Should not happen
      LogManager.severe(" PortletEventManager.initDialog backURL is  null");
    }
    propertyMap.put("navigatorURL", backURL);


    // Put the help url into the map
    propertyMap.put("helpURL", PbUtils.getHelpURL(requestContext,"help/rfcrport.htm"));

    try
    {
      retrieveAndSanitiseURLs(pageEvent,propertyMap, requestContext);

      // Set the section Header
      if (mode.equals("editMode"))
      {
        // First set the barHeader string
        sectionHeader = modeResSrv.getMessage("editPortlet");

        // Set the warning message that says that editing is not allowed.
        sectionWarning = errorResSrv.getMessage("5002");
        eventResult.setProperty("renderWarning", "true");


      } // end if mode is edit mode
      else
      {
        sectionHeader = modeResSrv.getMessage("createPortlet");

        // Check to see that the provider is supported by the portlet builder.

        if (isProviderSupported (requestContext, propertyMap))
        {
          // Set the sectionHelp based on the mode.
          sectionHelp = modeResSrv.getMessage("createPortletDialogText");

          // Now call the getPortletDialogSource method to retrieve the source
          // of the portlet builder list.
          eventResult.setProperty("sourceData" ,
                               getPortletDialogSource(requestContext,
                               "CreatePortlet?event=init", queryString, propertyMap));
        }
        else
        {
          // There is no support for the portlet builder in the provider specified
          // Therefore render a warning.
          sectionWarning = errorResSrv.getMessage("5003");

          eventResult.setProperty("renderWarning", "true");

        } // end if all other conditions are valid

      } // end if providerSupports the portletBuilder.

    } // end of try block

    catch(Exception ex)
    {

      setEventResultErrorValues(eventResult, requestContext.getLocale(), ex,
                                null, null, "initDialog");
    }

    finally
    {
      setEventResultGenericValues(baja, eventResult, propertyMap);

      // Now set the warning text
      eventResult.setProperty("barHeader", sectionHeader);
      eventResult.setProperty("sectionWarning", sectionWarning);
      eventResult.setProperty("sectionHelp", sectionHelp);

    } // end of finally block

    LogManager.debug("PortletEventManager.initDialog  finished ");
    return eventResult;
  }







  /***************************************************************************
  *                   PRIVATE METHODS
  ****************************************************************************/
  /***************************************************************************
   * This method checks to see that the provider supports the portlet builder
   ****************************************************************************/
  private static boolean  isProviderSupported(RequestContext requestContext,
                                              Map propertyMap)
                                              throws ProviderNotFoundException
  {
    boolean   supported         = false;

    String  providerName      = getStringParameter(propertyMap,
                                                        "providerName");
    if (PbUtils.isValid(providerName))
    {
      ProviderStore  providerStore = BuilderFactory.getProviderStore();
      if (providerStore == null)
      {
        LogManager.severe(" portletEventManager.initDialog "+
                          "Provider Store is null ");
      }
      else
      {
        ProviderMap providerMap = providerStore.getProviderMap(providerName);
        if (providerMap == null)
        {
          LogManager.severe(" portletEventManager.initDialog Provider Map "+
                                                                "is null ");
        }
        else
        {
          supported = providerMap.isSupported(requestContext);

        }
      } // end if provider store is null
    } // end if provider name is valid

    return supported;
  }















  /***************************************************************************
   *This method sets the portlet builder details in the provider.xml
   ****************************************************************************/
  private static void savePortletDetails( RequestContext requestContext,
                                          PortletBuilder portletBuilder,
                                          Map propertyMap, String mode )
                                          throws
                                          BuilderNotSupportedException,
                                          ValidationException,
                                          DeploymentException,
                                          oracle.webdb.providerui.SecurityException,
                                          ProviderNotFoundException
  {

    LogManager.debug("portletEventManager.savePortletDetails invoked");

    // The provider name will always  be on the propertyBag
    String providerName     = (String)propertyMap.get("providerName");

    // The portlet data handler.
    PortletDataHandler  portletDataHandler = portletBuilder.getPortletDataHandler(requestContext);

    // Persist the data handler through the provider deployer
    BuilderFactory.getProviderDeployer().updatePortlet( requestContext,
                                                        providerName,
                                                        portletDataHandler.toXML());



    // Now set the success url if the mode is create
    if (! mode.equals("editMode"))
    {

      String  portletName         = (String)portletDataHandler.getAttribute("name");
      String  successURL          = getSuccessURL(propertyMap);
      successURL                  = BuilderUtils.concatenateStrings(successURL,
                                             "&p_portlet_name=",portletName);
      propertyMap.put("successURL",successURL);

      // Add the new portlet to the default portlet role
      SecurityUtils.addNewPortletPrivileges(requestContext, providerName, portletName);

    }

    LogManager.debug("portletEventManager.saveportletDetails finished");
  }


  /***************************************************************************
   *This method deletes the portlet from the provider.xml
   ****************************************************************************/
  private static void deletePortletDetails( RequestContext requestContext,
                                            String providerName,
                                            String portletName )
                                            throws
                                            DeploymentException,
                                            PortletEventException,
                                            oracle.webdb.providerui.SecurityException,
                                            ProviderNotFoundException,
                                            ProviderException
  {

    LogManager.debug("portletEventManager.deletePortletDetails invoked");

    try
    {
      if (BuilderUtils.isProviderSeeded( requestContext, providerName))
      {
        // Portlets of a seeded provider cannot be deleted
        String errorBundle    = BuilderUtils.PROVIDERUI_ERROR_BUNDLE;
        String errorMessageId = "215";
        String[] errorMessageParams = { portletName, providerName };

        throw new PortletEventException(errorBundle,errorMessageId,
                                        errorMessageParams);
      }

      // Now execute the delete against the providerStore

      BuilderFactory.getProviderDeployer().deletePortlet(requestContext, providerName, portletName);

      // Now remove the portlet privilege record from the database
      SecurityUtils.removeObjectPrivilege(requestContext, "PORTLET", providerName, portletName);
    }
    catch(PortletNotFoundException ex)
    {
      LogManager.debug("delete portlet details PortletNotFound Exception");
      String  errorMessageId  = "2029";
      Object[]      errorMessageObj = {portletName,providerName};
      String  errorBundle     = BuilderUtils.PROVIDERUI_ERROR_BUNDLE;

      throw new PortletEventException(errorBundle,errorMessageId,
                                      errorMessageObj);
    }

    LogManager.debug("portletEventManager.deletePortletDetails  finished");

  }

  /***************************************************************************
   * setEventResultPortletValues sets  the  portlet builder specific values
   * on the EventResult object
   ****************************************************************************/
  private static void setEventResultPortletValues(RequestContext requestContext,
                                                  EventResult  eventResult,
                                                  Map propertyMap,
                                                  EventManager eventManager,
                                                  PortletBuilder portletBuilder )
  {
    Locale     locale               = requestContext.getLocale();
    int           stepToRender        = getCurrentStep(propertyMap);
    String[]   navigationControl   = null;

    if (portletBuilder == null || eventManager == null)
      return;

    // Put the source bundle class into the requestContext
    requestContext.setParameter("resourceBundleName",
                              portletBuilder.getResourceBundleClass());

    requestContext.setParameter("mode", "editMode");


    // Set the NAME & PROVIDER_NAME on the result .
    eventResult.setProperty("providerName",
                                                 getStringParameter(propertyMap,
                                                 "providerName"));

    eventResult.setProperty("name",
                            getStringParameter(propertyMap, "portletName"));

    eventResult.setProperty("barHeader", getBarHeader(requestContext, propertyMap, portletBuilder));

    // Put the helpURL into the propertyMap
    propertyMap.put("helpURL",
                    eventManager.getHelpURL(requestContext,stepToRender));


    LogManager.debug(BuilderUtils.concatenateStrings(
                     new String[] { "PortletEventManager.setEventResultPortletValues",
                      "stepToRender is ", String.valueOf(stepToRender) } ));

    // Now get the source of the wizard and set it in the eventResult
    try
    {
      eventResult.setProperty("sourceData",
                              eventManager.getWizardSourceData( requestContext,
                                                                stepToRender));


      LogManager.debug("PortletEventManager.setEventResultPortletValues:wizardSource retrieved");

      // Now get the previous, next, finish and cancel button states
      navigationControl   = eventManager.getNavigationControl(stepToRender);

    } // end of try block

    catch(SourceDataNotAvailableException ex)
    {

      setEventResultErrorValues(eventResult, locale, ex, null, null,
                                "setEventResultPortletvalues");
      navigationControl = new String[] { "false", "false","false","true" };

    } //end of catch block

    // Now set the next, previous buttons etc..
    eventResult.setProperty("previousButton",navigationControl[0]);
    eventResult.setProperty("nextButton", navigationControl[1]);
    eventResult.setProperty("finishButton", navigationControl[2]);
    eventResult.setProperty("cancelButton", navigationControl[3]);

  } // end of setEventResultPortletValues


  private static void setEventResultDeletePortletValues(RequestContext requestContext,
                                                        EventResult  eventResult,
                                                        Map propertyMap)
  {
    ResourceService resSrv = BuilderFactory.getResourceService(
                             PROVIDERUI_STRING_BUNDLE,
                             requestContext.getLocale());
    String        portletName   = getStringParameter(propertyMap,
                                                          "portletName");
    // Now set the delete header & other strings.

    String        deleteHeader  = resSrv.getMessage("DeletePortletHeader");
    eventResult.setProperty("barHeader",deleteHeader);
    eventResult.setProperty("sectionHeader", deleteHeader);

    eventResult.setProperty("sectionHelp",
                              resSrv.getMessage("DeletePortletHelp",
                                                new String[] {portletName}));
    eventResult.setProperty("deleteConfirm", resSrv.getMessage("deleteConfirm"));
    eventResult.setProperty("yesButtonText",resSrv.getMessage("yesButtonText"));
    eventResult.setProperty("noButtonText", resSrv.getMessage("noButtonText"));
    eventResult.setProperty("navigator",      resSrv.getMessage("navigator", null));
    eventResult.setProperty("help",           resSrv.getMessage("help", null));
    eventResult.setProperty("home",           resSrv.getMessage("home", null));

    eventResult.setProperty("navigatorURL", getNavigatorURL(propertyMap));
    eventResult.setProperty("homeURL", getHomeURL(propertyMap));
    eventResult.setProperty("helpURL",
                            PbUtils.getHelpURL(requestContext, "help/rfdelprt.htm"));
  } // end of setEventResultDeletePortletValues



  private static void setEventResultErrorValues(EventResult eventResult,
                                                Locale locale,
                                                Exception ex, Map propertyMap,
                                                Object[] srcInfo,
                                                String eventName)
  {
    // Log the exception
    LogManager.log(BuilderUtils.concatenateStrings(
              new String[]{  "PortletEventManager: Exception: in event=",
                               eventName, " Exception=",
                               ex.getClass().getName(), " Message=",
                               ex.getMessage() }), ex);

    // Now set the Exceptions onto the event Result


    ResourceService  resService = BuilderFactory.getResourceService(
                                  PROVIDERUI_ERROR_STRING_BUNDLE,locale);
    eventResult.setProperty("hasError", "true");
    eventResult.setProperty("errorHead", resService.getMessage("00000"));

    if (ex instanceof BaseException)
    {
      eventResult.setProperty("errorMessage",
                              ((BaseException)ex).getLocalizedMessage(locale));
    }
    else
    {
      eventResult.setProperty("errorMessage", ex.toString());
    }

  } // end of setEventResultErrorValues




  /***************************************************************************
   *setEventResultGenericvalues sets various common values on the EventResult
   ****************************************************************************/
  private static void setEventResultGenericValues(BajaContext baja,
                                                  EventResult eventResult,
                                                  Map propertyMap)
  {
    ResourceService  createResSrv  = BuilderFactory.getResourceService(
                                     PROVIDERUI_STRING_BUNDLE,
                                     getRequestContext(baja).getLocale());

    eventResult.setProperty("navigator",  createResSrv.getMessage("navigator"));
    eventResult.setProperty("help",       createResSrv.getMessage("help"));
    eventResult.setProperty("home",       createResSrv.getMessage("home"));
    eventResult.setProperty("previousButtonText",
                            createResSrv.getMessage("previousButtonText"));
    eventResult.setProperty("nextButtonText",
                            createResSrv.getMessage("nextButtonText"));
    eventResult.setProperty("cancelButtonText",
                            createResSrv.getMessage("cancelButtonText"));
    eventResult.setProperty("finishButtonText",
                            createResSrv.getMessage("finishButtonText"));
    eventResult.setProperty("applyButtonText",
                            createResSrv.getMessage("applyButtonText"));
    eventResult.setProperty("okButtonText",
                            createResSrv.getMessage("okButtonText"));

    eventResult.setProperty("navigatorURL", getNavigatorURL(propertyMap));
    eventResult.setProperty("homeURL", getHomeURL(propertyMap));
    eventResult.setProperty("helpURL", getHelpURL(propertyMap));

    int currentStep = getCurrentStep(propertyMap);
    eventResult.setProperty("currentTabIndex", new Integer(currentStep));

    // Now set the script message  for the resource service.
    eventResult.setProperty("noScriptEnabledText",
                             createResSrv.getMessage("noScriptEnabledText"));

  } // end of setGenericValues




  /***************************************************************************
   *setContextProperties sets various properties onto the requestContext
   ****************************************************************************/
  private static void setContextProperties(RequestContext  requestContext,
                                           Map propertyMap)
  {

    // Save the current state of the property map
    requestContext.setParameter(PROPERTY_MAP, propertyMap, RequestContext.SESSION_SCOPE);

  } // end of setContextProperties



  /***************************************************************************
   *setTabHeaders- sets the appropriate tab headers on the Event Result
   ****************************************************************************/
  private static void setTabHeaders(RequestContext     requestContext,
                                    EventResult        eventResult,
                                    EventManager       eventManager)
  {

    LogManager.debug("PortletEventManager.setTabHeadersInvoked");

    if (eventManager == null)
      return;

    String[] keys        = new String[10];
    String[] rendered = new String[10];

    keys[0]             = "tab0Title";
    keys[1]             = "tab1Title";
    keys[2]             = "tab2Title";
    keys[3]             = "tab3Title";
    keys[4]             = "tab4Title";
    keys[5]             = "tab5Title";
    keys[6]             = "tab6Title";
    keys[7]             = "tab7Title";
    keys[8]             = "tab8Title";
    keys[9]             = "tab9Title";

    rendered[0]         = "tab0Rendered";
    rendered[1]         = "tab1Rendered";
    rendered[2]         = "tab2Rendered";
    rendered[3]         = "tab3Rendered";
    rendered[4]         = "tab4Rendered";
    rendered[5]         = "tab5Rendered";
    rendered[6]         = "tab6Rendered";
    rendered[7]         = "tab7Rendered";
    rendered[8]         = "tab8Rendered";
    rendered[9]         = "tab9Rendered";


    // Now get the header information from the event manager. The arrays are
    // used to set the value of the different strings.

    String[] headerStrings  = eventManager.getTabHeaders(requestContext);
    String headerValueList[]    = { "", "", "", "", "", "", "", "", "", "" };
    String tabRenderedValues[]  = { "false", "false", "false", "false", "false",
                                    "false", "false", "false", "false", "false" };

    int tabHeadersCount = headerStrings.length;
    if (tabHeadersCount  > 0 )
    {
          LogManager.debug(BuilderUtils.concatenateStrings(
                     "PortletEventManager.setTabHeaders returned TabHeaders count is ",
                      String.valueOf(tabHeadersCount)));
      for (int index = 0; index < tabHeadersCount; index++)
      {
        headerValueList[index]    = headerStrings[index];
        tabRenderedValues[index]  = "true";
      }
    }
    else
    {
      // There are no tab Headers returned.
      LogManager.debug("PortletEventManager.setTabHeaders There are  no returned Tab Headers ");

    } // end if tabHeader

    for (int index = 0; index < keys.length; index++)
    {
      eventResult.setProperty(keys[index], headerValueList[index]);
      eventResult.setProperty(rendered[index], tabRenderedValues[index]);
    }



      LogManager.debug("PortletEventManager.setTabHeaders Finished");

  } // end of setTabHeaders


  /***************************************************************************
   *setCurrentStep sets the CurrentStep property in the propertyMap
   ****************************************************************************/
  private static void setCurrentStep(Map propertyMap, int currentStep )
  {
    propertyMap.put("currentStep", String.valueOf(currentStep));

  } // end of setCurrentStep



  /***************************************************************************
   * getPortletBuilder first gets the provider builder from the
   * BuilderFactory and then invokes its getPortletBuilder method
   ****************************************************************************/
  private static PortletBuilder getPortletBuilder
                                                 (RequestContext requestContext,
                                                  Map propertyMap)
                                                  throws
                                                  BuilderNotSupportedException,
                                                  ProviderNotFoundException,
                                                  ProviderException,
                                                  IOException,
                                                  PortletEventException
  {

    ProviderBuilder providerBuilder = null;
    PortletBuilder  portletBuilder  = null;

    String      providerType  =
              BuilderUtils.getProviderType(requestContext,
                                           getStringParameter(propertyMap,
                                                      "providerName"));

    providerBuilder = BuilderFactory.getProviderBuilder(providerType);

    // execute the get portlet methods
    String portletType   = getPortletType(propertyMap);

    LogManager.debug(new StringBuffer()
                     .append("PortletEventManager.getPortletBuilder portletType=")
                     .append(portletType).toString());

    if (portletType == null)
     {
        Object[]  errMessageParam  = new Object[] {"null",
                                  providerBuilder.getImplementationStyle()};
        String errorBundle    = BuilderUtils.PROVIDERUI_ERROR_BUNDLE;

        String  errorMessageId  = "2025";

        throw new PortletEventException(errorBundle, errorMessageId,
                                        errMessageParam);
     } // end if  PortletType in null

    portletBuilder = providerBuilder.getPortletBuilder(portletType);



    LogManager.debug(new StringBuffer()
                     .append("PortletEventManager.getPortletBuilder end=")
                     .append(portletBuilder).toString());


    if (portletBuilder != null)
    {
      propertyMap.put(PORTLET_BUILDER_ERROR_RESOURCE_BUNDLE,
                      portletBuilder.getErrorResourceBundleClass());
    }

    return portletBuilder;

  }


  private static String getBarHeader( RequestContext requestContext,
                                      Map propertyMap,
                                      PortletBuilder portletBuilder)
  {
    ResourceService resSrv    = null;
    Object      barHeaderObj  = propertyMap.get("barHeader");
    String      barHeader     = "";

    if (barHeaderObj == null)
    {
      String  sourceBundle  = portletBuilder.getResourceBundleClass();
      String  displayName   = portletBuilder.getDisplayNameKey();

      resSrv= BuilderFactory.getResourceService(
                                    sourceBundle,requestContext.getLocale());

      LogManager.debug(BuilderUtils.concatenateStrings(new String[]
                 {"displayNameKey=", displayName," barHeader= ", barHeader}));
      // Set the bar Header appropriately.
      barHeader   = resSrv.getMessage(displayName);
      propertyMap.put("barHeader",barHeader);
    }
    else
    {
      barHeader = (String)barHeaderObj;
    }
    return barHeader;
  }



  private static RequestContext getRequestContext(BajaContext context)
  {
    context.getServletRequest();
    context.getServletResponse();
    return BuilderFactory.getRequestContext();
  } // end of getRequestContext method


  /***************************************************************************
   * Retrieves the particular parameter with the indicated name.
   ****************************************************************************/
  private static String getStringParameter(Map propertyMap, String argName)
  {
    Object  tmpStr  = propertyMap.get(argName);
    String  currentStr  = (tmpStr == null) ? null : (String)tmpStr;

    return currentStr;

  }
  /***************************************************************************
   * getCurrentStep will get the current step parameter from the hashMap
   ****************************************************************************/
  private static int getCurrentStep( Map propertyMap )
  {
    String  currentStepStr    = getStringParameter(propertyMap,
                                                        "currentStep");
    int     currentStep     = (currentStepStr == null) ? 0 :
                              Integer.parseInt(currentStepStr);

    return currentStep;
  } // end of get CurrentStep


  /***************************************************************************
   *Retrieves the portlet type
   ****************************************************************************/
  private static String getPortletType(Map  propertyMap)
  {

    String  portletType = getStringParameter(propertyMap,
                                                  "portletType");
    return portletType;

  } // end of getPortletType



  /***************************************************************************
   *Retrieves the URLs from the propertyMap
   ****************************************************************************/

   private static String getSuccessURL(Map propertyMap)
   {
     return getStringParameter(propertyMap, "successURL");
   }

   private static String getNavigatorURL(Map propertyMap)
   {
     return getStringParameter(propertyMap, "navigatorURL");
   }

   private static String getCancelURL(Map propertyMap)
   {
     return getStringParameter(propertyMap, "backURL");
   }

   private static String getHomeURL(Map propertyMap)
   {
     return getStringParameter(propertyMap, "homeURL");
   }

   private static String getHelpURL(Map propertyMap)
   {
     return getStringParameter(propertyMap, "helpURL");
   }

  /***************************************************************************
   *Retrieves the values from the events and sets them into propertyMap etc.
   ****************************************************************************/
  private static void getValuesFromEvent(RequestContext requestContext,
                                         PageEvent pageEvent,
                                         Map propertyMap,
                                         String mode)
    
    throws PortletEventException
  {

    String errorBundle    = BuilderUtils.PROVIDERUI_ERROR_BUNDLE;
    String errorMessageId = null;

    // *** Now make sure that you retrieve the navigator URL, home url and
    // *** success URL appropriately
    retrieveAndSanitiseURLs(pageEvent,propertyMap, requestContext);

    if (mode.equals("editMode") || mode.equals("deleteMode"))
    {
      String  portletName     = pageEvent.getParameter("portletName");


      if (portletName == null || portletName.equals (""))
      {
         errorMessageId  = "201";
         throw new PortletEventException(errorBundle,errorMessageId);
      } // end throw of exception

      // set the portlet Name
      propertyMap.put("portletName",portletName);
    } // end if mode is edit or delete



    if (! mode.equals("deleteMode"))
    {

      String  portletBuilderType  = pageEvent.getParameter("portletType");
      if (portletBuilderType == null || portletBuilderType.equals (""))
      {
         errorMessageId  = "001";
         throw new PortletEventException(errorBundle, errorMessageId);
      } // end of error message id
      propertyMap.put("portletType",portletBuilderType);
    }


    propertyMap.put("currentStep", "0");
    propertyMap.put("mode", mode);

  } // end of getValuesFromEvent

  /***************************************************************************
   *retrieveAndSanitiseURLs retrieves the provider name and the URL arguments
   * from the page event, completes them and puts them into the propertyMap.
   ****************************************************************************/
  private static void retrieveAndSanitiseURLs(PageEvent    pageEvent,
                                              Map propertyMap,
                                              RequestContext requestContext)
                                              throws PortletEventException
  {
    String  navigatorURL        = "";
    String  homeURL             = "";

    ProviderBuilderRequestContext providerBuilderReqCtx
                                = (ProviderBuilderRequestContext)requestContext;
      String  providerName    = pageEvent.getParameter(
                                 "providerName");

      if (providerName == null || providerName.trim().equals(""))
      {
        String errorMessageId = "108";
        String errorBundle    = BuilderUtils.PROVIDERUI_ERROR_BUNDLE;

        throw new PortletEventException(errorBundle, errorMessageId);
      }

      // Set the provider name into the propertyMap
      propertyMap.put("providerName",providerName);

      String  backURL     = pageEvent.getParameter("backURL");
      String successURL   = "";
      // Now deal with the portal URLS
      String portalURL    = pageEvent.getParameter("portalURL");
      if (portalURL != null && ! portalURL.equals("") &&
          ProviderMetadataEventManager.isNavigableURL(portalURL))
      {
        // There is a portal URL. Now  check to see that the
        // portalRefreshAPI, portalSchema  and back URL's have been set.

        String portletRefreshAPI = pageEvent.getParameter("portletRefreshApi");

        if ( portletRefreshAPI == null || portletRefreshAPI.trim().equals("") )
        {
          String errorMessageId = "368";
          String errorBundle    = BuilderUtils.PROVIDERUI_ERROR_BUNDLE;

          throw new PortletEventException(errorBundle, errorMessageId);
        }

        String  portalSchema  = pageEvent.getParameter("portalSchema");
        if ( portalSchema == null || portalSchema.trim().equals("") )
        {
          String errorMessageId = "358";
          String errorBundle    = BuilderUtils.PROVIDERUI_ERROR_BUNDLE;

          throw new PortletEventException(errorBundle, errorMessageId);
        }

        // Now check to see that back URL is set, relative or http/https like the portal URL.
        if (backURL == null || backURL.trim().equals("") ||
            !ProviderMetadataEventManager.isNavigableURL(backURL))
        {
          String errorMessageId = "360";
          String errorBundle    = BuilderUtils.PROVIDERUI_ERROR_BUNDLE;

          throw new PortletEventException(errorBundle, errorMessageId);
        }

        //*** Set the success url*
        // The success url is built from the portal URL, the portal schema
        // and the refresh API, with the encoded backURL tacked on to it.
        // There is no error checking in this part of the code and the
        // logic assumes that everything is in order.

        successURL    = BuilderUtils.concatenateStrings(portalURL,
                                                           portalSchema,
                                                           ".",
                                                           portletRefreshAPI,
                                                           "&p_back=",
                                                           PbUtils.
                                                           encodeURL(backURL,
                                                           ((ProviderBuilderRequestContext)requestContext).getServletRequest().getCharacterEncoding()));
        // set the navigatorURL to the backURL
        navigatorURL  = backURL;
        // set the homeURL to the portalSchema
        homeURL       = BuilderUtils.concatenateStrings(portalURL, portalSchema, ".home");



      } // end of supplying the portalURL , portalSchema, back URL


      else
      {
        // There is no portal URL present . In this case, the navigatorURL
        // is to the Navigator Page and homeURL refers to the same.
        navigatorURL = BuilderUtils.concatenateStrings(
                providerBuilderReqCtx.getProviderBuilderURL(), "Navigator?event=init");

        homeURL    = navigatorURL;

        // backURL is null - therefore go back to the provider in the navigator
        // "PortletBuilder/Navigator?event=show&type=provider&providerName=providerName"
        if (backURL == null)  // No back set; base to go back to navigator.
        {
          backURL   = BuilderUtils.concatenateStrings(providerBuilderReqCtx.getProviderBuilderURL(),
                          "Navigator","?event=show&type=provider&providerName=",providerName);

        }
        else
        {
          // Append the server host URI if necessary
          // Only http and https absolute URLs are recognised

          if (!backURL.startsWith("http://") && !backURL.startsWith("https://") ) 
          {
            // A relative URL has to start with '/'
            if (! backURL.startsWith("/"))
              backURL = BuilderUtils.concatenateStrings("/",backURL);

            backURL = BuilderUtils.concatenateStrings(providerBuilderReqCtx.getBaseReference(),backURL);

          }

        } // end if backURL is not null
        // in this case the success url will be the backURL
        successURL    = backURL;
      }// end retrieval of the back URL
      

    // *** Now put the urls on the propertyMap object
    propertyMap.put("backURL",backURL);
    propertyMap.put("successURL", successURL);
    propertyMap.put("homeURL", homeURL);
    propertyMap.put("navigatorURL", navigatorURL);

  } // end retrieve Sanitised URLs

  /***************************************************************************
   *initializePortletAttributes
   ****************************************************************************/
  private static void initializePortletAttributes(RequestContext requestContext,
                                                  Map propertyMap,
                                                  PortletBuilder portletBuilder )
                                                  throws
                                                  ProviderException,
                                                  InitializationException
  {
    LogManager.debug("PortletEventManager.initializePortletAttributes invoked");

    // Get the portlet xml  node  for this portlet
    String  portletName     = getStringParameter(propertyMap,
                                                      "portletName");
    String  providerName    = getStringParameter(propertyMap,
                                           "providerName");

    LogManager.debug(BuilderUtils.concatenateStrings(
             "PortletEventManager.initializePortletAttributes "+
         "providerName=",providerName,
         " portletName=",portletName));

    ProviderStore    providerStore  =BuilderFactory.getProviderStore();
    ProviderMap      providerMap    =
                     providerStore.getProviderMap(providerName);
    Node  portletNode     = providerMap.getPortletNode(portletName);

    // Now initialize the portlet detail data handler with this parameters.
    portletBuilder.getDataHandler(requestContext)  .initAttributes(portletNode, portletName);



    LogManager.debug("PortletEventManager.initializePortletAttributes end");


  } // end of initializePortletAttributes method

  /***************************************************************************
   * Gets the portlet dialog source. First it gets the number of the portlet
   * builders. This helps in initializing the size of the arrays.
   * It then retrieves the display name and description details for the
   * various portlet builders.
   * If a string is missing for a portlet builder, a MissingString(key)
   * placeholder is shown instead.
   ****************************************************************************/
  private static String getPortletDialogSource(RequestContext requestContext,
                                               String portletDialogURL,
                                               String queryString,
                                               Map propertyMap)
                                               throws
                                               BuilderNotSupportedException,
                                               SourceDataNotAvailableException,
                                               ProviderException
  {

    SpacerBean              spaceBean       = null;
    StyledTextBean          buttonText      = null;
    StyledTextBean          descText        = null;
    TableLayoutBean         tableLayoutBean = null;
    RowLayoutBean[]         rowBeans        = null;

    Locale      locale        = requestContext.getLocale();
    ProviderBuilder providerBuilder = null;
    PortletBuilder[] portletBuilders  = null;
    String      frameXML      = null;
    int         portletCount  = 0;   // Initialize it to zero
    String      providerName  = getStringParameter(propertyMap,
                                                    "providerName");
    String      providerType  = BuilderUtils.getProviderType(requestContext,
                                                             providerName);


    providerBuilder = BuilderFactory.getProviderBuilder(providerType);
    portletBuilders = providerBuilder.getAllPortletBuilders();

    portletCount          = portletBuilders.length;
    if (portletCount == 0)
    {
      ResourceService    resService  = BuilderFactory.getResourceService(
                                       PROVIDERUI_STRING_BUNDLE,locale);
      frameXML = resService.getMessage("noPortletBuilderAvailable");
      return frameXML;
    }


    String[]  builderStyleType  = new String[portletCount];
    String[]  heading           = new String[portletCount];
    int   rowBeansSize          = portletCount * 3;
    spaceBean                   = new SpacerBean(0, 15);

    // Each portlet builder gets a title row, a description row and a spacer row
    rowBeans        = new RowLayoutBean[rowBeansSize];
    tableLayoutBean = new TableLayoutBean();

    String    displayName       = null;
    String    descriptionKey    = null;
    ResourceService resService  = null;
    String          sourceBundle= null;
    String          description1= null;

    int  index  = 0;
    int  rowBeanindex = 0;

    for(index = 0; index < portletCount; index++)
    {
      builderStyleType[index]      = portletBuilders[index].getImplementationStyle();
      displayName         = portletBuilders[index].getDisplayNameKey();
      descriptionKey      = portletBuilders[index].getDescriptionKey();
      sourceBundle        = portletBuilders[index].getResourceBundleClass();



      try
      {
        resService                  = BuilderFactory.getResourceService(
                                      sourceBundle,locale);
        heading[index]        = resService.getMessage(displayName);
        description1    =  resService.getMessage(descriptionKey);
      } // end try to get the resource service

      catch(MissingResourceException  ex)
      {
        // Construct the displayName as MissingString (displayName)
        heading[index] = BuilderUtils.concatenateStrings("MissingString(",
                                                          displayName,")");
        description1 = BuilderUtils.concatenateStrings("MissingString(",
                                                          descriptionKey,")");
      }



      buttonText  = new StyledTextBean("OraHeaderSub");
      buttonText.setText(heading[index]);
      buttonText.setDestination(BuilderUtils.concatenateStrings( portletDialogURL, 
                                 "&portletType=", builderStyleType[index],"&",queryString));
      descText  = new StyledTextBean("OraInstructionText");
      descText.setText(description1);

      rowBeans[rowBeanindex]       = new RowLayoutBean();
      rowBeans[rowBeanindex].addIndexedChild(buttonText);
      tableLayoutBean.addIndexedChild(rowBeans[rowBeanindex]);
      rowBeanindex++;

      // Description
      rowBeans[rowBeanindex]       = new RowLayoutBean();
      rowBeans[rowBeanindex].addIndexedChild(descText);
      tableLayoutBean.addIndexedChild(rowBeans[rowBeanindex]);
      rowBeanindex++;

      // Spacer
      rowBeans[rowBeanindex]       = new RowLayoutBean();
      rowBeans[rowBeanindex].addIndexedChild(spaceBean);
      tableLayoutBean.addIndexedChild(rowBeans[rowBeanindex]);
      rowBeanindex++;

    } // end of for loop


    frameXML = BuilderUtils.renderMarlinBean(requestContext, tableLayoutBean);



    return frameXML;


  } // end of getPortletDialogSource











  // The following method builds a query string from the parameters of the
  // request context, without the event parameter
  private static String  getQueryString(RequestContext requestContext)
  {
    String encoding   = ((ProviderBuilderRequestContext)requestContext).getServletRequest().getCharacterEncoding();

    Map paramMap        = requestContext.getParameterMap(RequestContext.REQUEST_SCOPE);

    // First remove the "event parameter"
    paramMap.remove("event");

    Iterator    iter          = paramMap.keySet().iterator();
    SimpleStringBuffer                    queryString   = new SimpleStringBuffer(300);
    Object      key           = null;
    Object      value         = null;


    int count                   = 0;

    while (iter.hasNext())
    {
      key     = iter.next();
      value   = paramMap.get(key);
      if (key instanceof String && value instanceof String)
      {
        queryString.append((String)key);
        queryString.append("=");
        queryString.append(PbUtils.encodeURL((String)value, encoding));
        queryString.append("&");
      } // if  key and value are strings

      count++;
    }

    LogManager.debug(BuilderUtils.concatenateStrings("PortletEventManager.getQueryString ",queryString.toString()));

    return  queryString.toString();

  }



  // Security checks for the create, edit and delete privileges
  private static boolean createPrivilegeCheck(RequestContext requestContext,
                                              Map propertyMap)
  {
    // *** pull out the provider name from the propertyMap and check
    // *** the provider manage privilege

    String providerName     = getStringParameter(propertyMap, "providerName");

    LogManager.debug(BuilderUtils.concatenateStrings(
                "PortletEventManager.createPrivilegeCheck providerName = ",
                providerName));

    if (! SecurityUtils.checkProviderManagePriv(requestContext, providerName))
      return false;

    return true;

  }

  private static boolean editPrivilegeCheck(RequestContext requestContext,
                                            Map propertyMap)
  {

    String portletName   = getStringParameter(propertyMap, "portletName");
    String providerName  = getStringParameter(propertyMap, "providerName");


    LogManager.debug(BuilderUtils.concatenateStrings(
              "PortletEventManager.editPrivilegeCheck providerName = ",
              providerName, " PortletName= ", portletName));

    if (! SecurityUtils.checkPortletEditPriv(requestContext, providerName, portletName))
      return false;

    return true;

  }

  private static boolean deletePrivilegeCheck(RequestContext requestContext,
                                              Map propertyMap)
  {
    // *** pull out the portlet and provider names from the propertyMap
    String portletName      = getStringParameter(propertyMap, "portletName");
    String providerName     = getStringParameter(propertyMap, "providerName");

    LogManager.debug(BuilderUtils.concatenateStrings(
        "PortletEventManager.deletePrivilegeCheck providerName = ",
        providerName, " PortletName= ", portletName));

    if (! SecurityUtils.checkPortletManagePriv(requestContext, providerName, portletName))
      return false;

    return true;


  }


} // end of class
