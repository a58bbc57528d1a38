/*
 * Drives a web wizard that creates, edits or removes provider metadata entries in a provider
 * group, plus a find popup that lists providers. The init handlers check the manage privilege,
 * clear session scope and seed it with the mode, the current step, navigation links and the group
 * and provider names. The navigation and save handlers first store the request's parameters in
 * session as a map keyed by the current step index. They then validate that step where needed and
 * copy the target step's saved map onto the EventResult. Saving rebuilds metadata from the three
 * step maps and persists it through the group manager, and setNLS adds labels and button flags
 * chosen by the mode and the step held in session.
 */
package oracle.webdb.providerui.event;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.event.EventResult;
import oracle.cabo.servlet.event.PageEvent;
import oracle.cabo.servlet.ui.BajaRenderingContext;
import oracle.cabo.servlet.util.RedirectUtils;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.ArrayDataSet;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.portal.log.LogManager;
import oracle.portal.providerGroup.v1.DefaultExternalApplicationMetadata;
import oracle.portal.providerGroup.v1.DefaultFieldNameValue;
import oracle.portal.providerGroup.v1.DefaultProviderGroup;
import oracle.portal.providerGroup.v1.DefaultProviderMetadata;
import oracle.portal.providerGroup.v1.ExternalApplicationMetadata;
import oracle.portal.providerGroup.v1.FieldNameValue;
import oracle.portal.providerGroup.v1.ProviderGroupException;
import oracle.portal.providerGroup.v1.ProviderGroupManager;
import oracle.portal.providerGroup.v1.ProviderGroupNotFoundException;
import oracle.portal.providerGroup.v1.ProviderMetadata;
import oracle.portal.providerGroup.v1.ProviderMetadataBean;
import oracle.webdb.providerui.InitializationException;
import oracle.webdb.providerui.PbUtils;
import oracle.webdb.providerui.ProviderNotFoundException;
import oracle.webdb.providerui.RequestContext;
import oracle.webdb.providerui.ResourceService;
import oracle.webdb.providerui.ValidationException;
import oracle.webdb.providerui.builder.BuilderFactory;
import oracle.webdb.providerui.builder.BuilderUtils;
import oracle.webdb.providerui.builder.impl.http.ProviderBuilderRequestContext;
import oracle.webdb.providerui.resource.ProviderUIBundle;
import oracle.webdb.providerui.resource.ProviderUIErrorBundle;
import oracle.webdb.providerui.security.SecurityUtils;
import oracle.webdb.providerui.service.FileProviderGroupMgrImpl;
import oracle.webdb.providerui.service.ProviderMap;
import oracle.webdb.utils.SimpleStringBuffer;

public class ProviderMetadataEventManager 
{
  /**
   * Session key of the first page's field map. It equals String.valueOf(0), so restorePageValues,
   * the navigation handlers and createProviderMetadata all find step 0's data under it.
   */
  private static final String SET_IDENTIFIER = "0";

  /**
   * Fully qualified class names used as bundle names for ResourceService lookups; the error bundle
   * supplies the error heading and the label bundle supplies the page labels and button texts.
   */
  private static final String ERROR_RESOURCE_BUNDLE = ProviderUIErrorBundle.class.getName();
  private static final String LABEL_RESOURCE_BUNDLE = ProviderUIBundle.class.getName();

  // step1 constants
  private static final int PROVIDER_NAME_LENGTH = 50;
  /**
   * Upper bounds checked by lengthExceeds on trimmed text, together with PROVIDER_NAME_LENGTH
   * above: a provider name of 50 characters passes and one of 51 fails, while display names allow
   * up to 200.
   */
  private static final int DISPLAY_NAME_LENGTH  = 200;

  /**
   * NEVER serves both as a message key and as a result property name in setNLS1, and
   * ONCE_PER_SESSION is compared ignoring case in restorePageValues to pick popup index 1.
   */
  private static final String NEVER = "Never";
  private static final String ONCE_PER_SESSION = "Once Per Session";
  private static final String ALWAYS  = "Always";
  

  /***
  *** The following methods are the event handlers 
  ***/ 
  
  public static EventResult initCreate (BajaContext context, Page page, PageEvent pageEvent) 
  { 
       // Starts a create run: the wizard opens on step 0 in mode 1, and any failure leaves only an
       // error message with all wizard buttons hidden.
       LogManager.debug("ProviderMetadata: initCreate");

       EventResult result   = new EventResult (page);
       RequestContext requestCtx = getRequestContext (context);
       // Clearing all session-scope parameters first keeps step maps, currentStep and mode from an
       // earlier run out of this one, since restorePageValues and setNLS read them from session.
       requestCtx.releaseParameters(RequestContext.SESSION_SCOPE);
 
       // Mode 1 means create: initializeSessionParameters then accepts a missing provider name,
       // validateStep1 checks for duplicates in the group, and setNLS shows the Previous, Next and
       // Finish buttons.
       final int WIZARD_MODE = 1;

       // The privilege check runs before anything is written to session; on refusal a new Page
       // named "Error" is returned with no properties set.
       if (!securityCheck(requestCtx)) 
       {
           Page errorPage = new Page("Error");
           return (new EventResult(errorPage));
       }

       boolean releaseResource = false;
       try
       {
        initializeSessionParameters(requestCtx, WIZARD_MODE);
       }
       catch (InitializationException ex)
       {
           // A failed initialization sets releaseResource so setNLS hides every wizard button,
           // leaving only the navigator and home links on the error page.
           releaseResource = true;
           LogManager.severe("ProviderMetadataEventManager: initCreate : FAILED", ex);
           setErrorProperty(requestCtx, result, ex.getLocalizedMessage(requestCtx.getLocale()));
       }

       setNLS (requestCtx, result, WIZARD_MODE, releaseResource);
 
       String stepValue = String.valueOf (0);
       result.setProperty ("currentStep", stepValue);
 
       result.setProperty ("mode", "create");
       return (result);
  }

  /**
   * Starts an edit run in mode 2: after the names are checked, the stored provider is loaded and
   * split into the three session step maps, and the first tab is shown with its values.
   */
  public static EventResult initEdit (BajaContext context, Page page, PageEvent pageEvent) 
  { 
       LogManager.debug("ProviderMetadata: initEdit");

       EventResult result   = new EventResult (page);
       RequestContext requestCtx = getRequestContext (context);
       requestCtx.releaseParameters(RequestContext.SESSION_SCOPE);

       final int WIZARD_MODE = 2;

       String providerGroupName        = null;
       ProviderMetadata providerMetadata = null;
       boolean releaseResource         = false;

       if (!securityCheck(requestCtx)) 
       {
           Page errorPage = new Page("Error");
           return (new EventResult(errorPage));
       }

       try
       {
           initializeSessionParameters(requestCtx, WIZARD_MODE);

           // Fetch the provider group and provider name for this call
           providerGroupName = getStringParameter(requestCtx,
                                   "providerGroupName");
           if (!isValid(providerGroupName)) 
           {
               String errorMessageNumber = "2035"; // Missing provider group name
               String errorResourceBundle = BuilderUtils.PROVIDERUI_ERROR_BUNDLE;
               throw new InitializationException(errorResourceBundle, errorMessageNumber);
           }
           String providerName = getStringParameter(requestCtx, 
                                     "providerName");
           if (!isValid(providerName)) 
           {
               String errorMessageNumber = "1024"; // Missing provider name
               String errorResourceBundle = BuilderUtils.PROVIDERUI_ERROR_BUNDLE;
               throw new InitializationException(errorResourceBundle, errorMessageNumber);
           }

           // The manager is cast to FileProviderGroupMgrImpl to call its getProvider lookup; any
           // other implementation returned by the factory would raise a ClassCastException here.
           ProviderGroupManager manager = BuilderFactory.getProviderGroupManager();

           // Fetch the Provider that will be edited
           providerMetadata = ((FileProviderGroupMgrImpl)manager).getProvider(
                                              providerGroupName, 
                                              providerName);           
           // A null result means the lookup found no provider of that name in the group; the
           // message arguments are the provider name first and the group name second.
           if (providerMetadata == null) 
           {
               String msgNumber = "2034";
               Object[] args = new Object[] {providerName, providerGroupName };

               String bundleName = BuilderUtils.PROVIDERUI_ERROR_BUNDLE;
               throw new ProviderNotFoundException(bundleName, msgNumber, args);
           }

           // Copies the stored fields into session maps "0", "1" and "2" so every tab and a later
           // save see the existing values as if the user had typed them.
           populateProviderMetadataDetails(requestCtx, providerMetadata);
       }
       catch (InitializationException ex)
       {
           releaseResource = true;
           LogManager.severe("ProviderMetadataEventManager: initEdit : FAILED", ex);
           setErrorProperty(requestCtx, result, ex.getLocalizedMessage(requestCtx.getLocale()));
       }
       catch (ProviderNotFoundException ex)
       {
           releaseResource = true;
           LogManager.severe("ProviderMetadataEventManager: initEdit : FAILED", ex);
           setErrorProperty(requestCtx, result, ex.getLocalizedMessage(requestCtx.getLocale()));
       }
       catch (ProviderGroupNotFoundException ex)
       {
           releaseResource = true;
           LogManager.severe("ProviderMetadataEventManager: initEdit : FAILED", ex);

           ResourceService resourceService = BuilderFactory.getResourceService(
                                                BuilderUtils.PROVIDERUI_ERROR_BUNDLE,
                                                requestCtx.getLocale());
           String msgNumber = "1010";
           Object[] args = new Object[] {providerGroupName};
           String srvException = resourceService.getMessage(msgNumber, args);
           setErrorProperty(requestCtx, result, srvException);
       }

       // Runs on success and failure alike; with releaseResource true the Apply, OK and Cancel
       // buttons are hidden but the three tab titles are still set.
       setNLS (requestCtx, result, WIZARD_MODE, releaseResource);

       String stepValue = String.valueOf (0);
       // Copies step 0's saved map onto the result; if loading failed before
       // populateProviderMetadataDetails ran, no map exists and no field values are set.
       restorePageValues(requestCtx, result, 0);
       result.setProperty ("currentStep", stepValue);
       // currentTabIndex mirrors currentStep because the edit page is tabbed, so both start at 0.
       result.setProperty ("currentTabIndex", stepValue);
       result.setProperty ("mode", "edit");
      
       return (result);
  }

  /**
   * Prepares the removal confirmation in mode 3; on failure the error is shown but releaseResource
   * stays false, so the Yes and No texts are still supplied.
   */
  public static EventResult initDelete (BajaContext context, Page page, PageEvent pageEvent) 
  { 
       LogManager.debug("ProviderMetadata: initDelete");

       EventResult result   = new EventResult (page);
       RequestContext requestCtx = getRequestContext (context);
       requestCtx.releaseParameters(RequestContext.SESSION_SCOPE);

       final int WIZARD_MODE = 3;

       if (!securityCheck(requestCtx)) 
       {
           Page errorPage = new Page("Error");
           return (new EventResult(errorPage));
       }

       try
       {
           initializeSessionParameters(requestCtx, WIZARD_MODE);
       }
       catch (InitializationException ex)
       {
           LogManager.severe("ProviderMetadataEventManager: initDelete : FAILED", ex);
           setErrorProperty(requestCtx, result, ex.getLocalizedMessage(requestCtx.getLocale()));
       }

       setNLS (requestCtx, result, WIZARD_MODE, false);

       return (result);
  }

  /**
   * Seeds the session for a new run, and the cast means the request context must be a
   * ProviderBuilderRequestContext. Step, mode and every navigation link are stored before the
   * names are checked, so when a check throws, the error page can still build its navigator, home
   * and cancel links.
   */
  protected static void initializeSessionParameters(RequestContext requestContext, int wizardMode)
                 throws InitializationException
  {
      ProviderBuilderRequestContext providerBuilderRequestContext = (ProviderBuilderRequestContext)requestContext;
      String stepValue = String.valueOf(0);
      providerBuilderRequestContext.setParameter("currentStep",
                                                 stepValue,
                                                 RequestContext.SESSION_SCOPE);
      providerBuilderRequestContext.setParameter("mode",
                                                 String.valueOf(wizardMode),
                                                 RequestContext.SESSION_SCOPE);

      // Initialize the backURL. This works for NEW, EDIT and REMOVE modes.
      String backURL = getStringParameter(providerBuilderRequestContext, 
                                          "backURL");
      // A missing backURL, or one that isNavigableURL rejects (a leading "//" or a scheme other
      // than http or https), is replaced by the navigator start event.
      if (!isValid(backURL) || !isNavigableURL(backURL)) 
      {
          // No usable backURL was passed in, use the common default
          backURL =  "Navigator?event=init";        
      }

      String onFinishCallUrl = null;

      String portalHomeURL = null;
      String navigatorLink = null;
      String cancelURL = null;
      String helpLink  = null;
      String portalURL = getStringParameter(providerBuilderRequestContext, "portalURL");
      String portalSchema = getStringParameter(providerBuilderRequestContext, "portalSchema");
      // With a usable portal URL and schema the links point back into the portal: home is
      // portalURL + portalSchema + ".home", so "/p/" and "S" give "/p/S.home", and finish, cancel
      // and navigator all use backURL as it is.
      if (isValid(portalURL) && isValid(portalSchema) && isNavigableURL(portalURL))
      {
          onFinishCallUrl = backURL;
          portalHomeURL = portalURL + portalSchema + ".home";
          navigatorLink = backURL;
          helpLink  = providerBuilderRequestContext.getProviderBuilderURL() + "help";
          cancelURL = backURL;
      }
      else
      {
          // Without portal details, finish and cancel are the builder base URL with backURL
          // appended, and home and navigator both fall back to the navigator start event.
          onFinishCallUrl = providerBuilderRequestContext.getProviderBuilderURL() + backURL;
          portalHomeURL   = "Navigator?event=init";
          navigatorLink   = "Navigator?event=init";
          helpLink        = providerBuilderRequestContext.getProviderBuilderURL() + "help";
          cancelURL       = providerBuilderRequestContext.getProviderBuilderURL() + backURL;
      }

      // Initializing the navigator and home URLs
      // Fill the referring href parameter for navigator and portal home
      providerBuilderRequestContext.setParameter ("backURL", backURL, RequestContext.SESSION_SCOPE);
      providerBuilderRequestContext.setParameter ("onFinishCallURL", onFinishCallUrl, RequestContext.SESSION_SCOPE);
      providerBuilderRequestContext.setParameter ("onCancelURL", cancelURL, RequestContext.SESSION_SCOPE);
      providerBuilderRequestContext.setParameter ("navigatorLink", 
                                                   navigatorLink, 
                                                   RequestContext.SESSION_SCOPE);
      providerBuilderRequestContext.setParameter ("homeLink", 
                                                   portalHomeURL,
                                                   RequestContext.SESSION_SCOPE);
      providerBuilderRequestContext.setParameter ("helpLink", helpLink, RequestContext.SESSION_SCOPE);

      // The provider group name is required in every mode
      String providerGroupName = getStringParameter(providerBuilderRequestContext, "providerGroupName");
      if (!isValid(providerGroupName)) 
      {
          String errorMessageNumber = "2035"; // Missing provider group name
          String errorResourceBundle = BuilderUtils.PROVIDERUI_ERROR_BUNDLE;
          throw new InitializationException(errorResourceBundle, errorMessageNumber);
      }

      // Outside of create mode, the provider name is required.
      String providerName = getStringParameter(providerBuilderRequestContext, 
                                                    "providerName");
      // Only create mode (1) may omit the provider name; edit, delete and any other mode value
      // require it.
      if (wizardMode != 1 && !isValid(providerName)) 
      {
          String errorMessageNumber = "1024"; // Missing provider name
          String errorResourceBundle = BuilderUtils.PROVIDERUI_ERROR_BUNDLE;
          throw new InitializationException(errorResourceBundle, errorMessageNumber);
      }

      // Store them to pick it up from session in later events
      providerBuilderRequestContext.setParameter("providerGroupName",
                                                 String.valueOf(providerGroupName),
                                                 RequestContext.SESSION_SCOPE);

      providerBuilderRequestContext.setParameter("providerName",
                                                 String.valueOf(providerName),
                                                 RequestContext.SESSION_SCOPE);

      // Logs the full session map once all values are stored.
      SimpleStringBuffer buf = new SimpleStringBuffer(100);
      buf.append("ProviderMetadataEventManager: session parameters: ");
      buf.append(providerBuilderRequestContext.getParameterMap(RequestContext.SESSION_SCOPE));
      LogManager.debug(buf.toString());
  }

  /**
   * Reads the navigator link stored by initializeSessionParameters; an absent or non-String value
   * gives an empty string, which the other link getters also end up returning as their fallback.
   */
  private static String getNavigatorURL (RequestContext requestContext)
  {
     Object navigatorLink = requestContext.getParameter ("navigatorLink",
                                                         RequestContext.SESSION_SCOPE);
     if (navigatorLink instanceof String) {
        return ((String) navigatorLink);
     }
     else {
       LogManager.warning ("ERROR: Navigator Link is not fetched"); 
       return (""); // not throwing the exception
     }
  } 

  /**
   * Falls back to the navigator link when homeLink is absent or not a String.
   */
  private static String getHomeURL (RequestContext requestContext)
  {
     Object homeLink = requestContext.getParameter ("homeLink", 
                                                    RequestContext.SESSION_SCOPE);
     if (homeLink instanceof String) {
        return ((String) homeLink);
     }
     else {
         LogManager.warning ("ERROR: Home Link is not fetched"); 
         return (getNavigatorURL (requestContext));
     }
  } 

  private static String getHelpURL (RequestContext requestContext)
  {
     Object helpLink = requestContext.getParameter ("helpLink", 
                                                    RequestContext.SESSION_SCOPE);
     if (helpLink instanceof String) {
        return ((String) helpLink);
     }
     else {
         LogManager.warning ("ERROR: Help Link is not fetched"); 
         return (getNavigatorURL (requestContext));
     }
  } 

  /**
   * Returns the cancel URL stored under onCancelURL; handleCancel redirects to it.
   */
  private static String getBackURL (RequestContext requestContext)
  {
     Object onCancelUrl = requestContext.getParameter ("onCancelURL",
                                                       RequestContext.SESSION_SCOPE);
     if (onCancelUrl instanceof String) 
       return ((String) onCancelUrl);
     else {
         LogManager.warning ("ERROR: back URL is not fetched"); 
         return (getNavigatorURL (requestContext));
     }
  } 
 
  /**
   * Returns the URL stored under onFinishCallURL, used as the redirect after a successful finish
   * or delete.
   */
  private static String getSuccessURL (RequestContext requestContext)
  {
     Object successURL = requestContext.getParameter ("onFinishCallURL",
                                                      RequestContext.SESSION_SCOPE);
     if (successURL instanceof String) 
       return ((String) successURL);
     else {
         LogManager.warning ("ERROR: success Link is not fetched"); 
         return (getNavigatorURL (requestContext));
     }
  } 
  
  /**
   * Moves the wizard one step forward. The request's parameters are stored under the current step
   * key before validation, so a failed check can redisplay what the user typed. On success the
   * session currentStep is advanced before setNLS runs in finally, so labels match the new step:
   * from step 1, the step 1 fields are validated, map "2" is restored and currentStep becomes 2.
   */
  public static EventResult handleNext (BajaContext context, Page page, PageEvent pageEvent) 
  {
     LogManager.debug ("ProviderMetadataEventManager: handleNext invoked");
    
     EventResult result  = new EventResult (page);
     RequestContext requestContext = getRequestContext (context);

     SimpleStringBuffer buf = new SimpleStringBuffer();
     buf.append ("ProviderMetadataEventManager: handleNext")
        .append (" Request Parameters : ")
        .append (requestContext.getParameterMap (RequestContext.REQUEST_SCOPE));
     LogManager.debug (buf.toString());

     int currentStep = getCurrentStep (requestContext);
     int wizardMode = getWizardMode(requestContext);

     try
     {
         Map map = requestContext.getParameterMap(RequestContext.REQUEST_SCOPE);
         requestContext.setParameter(
                           String.valueOf(currentStep),
                           (Object)map, 
                           RequestContext.SESSION_SCOPE);
         // Only steps 0, 1 and 2 have validators; any other step value passes straight through.
         switch(currentStep)
         {
         case 0:
             validateStep1(requestContext, wizardMode);
             break;
         case 1:
             validateStep2(requestContext, wizardMode);
             break;
         case 2:
             validateStep3(requestContext, wizardMode);
             break;
         }
         int nextStep = currentStep + 1;
         restorePageValues(requestContext, result, nextStep);
         requestContext.setParameter("currentStep",
                                     String.valueOf(nextStep),
                                     RequestContext.SESSION_SCOPE);
         result.setProperty("currentStep", String.valueOf(nextStep));
     }
     catch (ValidationException e)
     {
         restorePageValues(requestContext, result, currentStep);
         setErrorProperty(requestContext, result, e.getLocalizedMessage(requestContext.getLocale()));
         result.setProperty("currentStep", String.valueOf(currentStep));
     }
     finally
     {
         // setNLS reads currentStep from session, so on success it labels the new step and on
         // failure the unchanged one.
         setNLS(requestContext, result, wizardMode, false);
         if (wizardMode == 1)
             result.setProperty("mode", "create");
         else if (wizardMode == 2)
             result.setProperty("mode", "edit");
     }
     return (result);
  }
  
  /**
   * Moves back one step without validating, but still saves the current step's input so it
   * reappears when the user returns; from step 2, the map saved under "1" is restored and
   * currentStep becomes 1.
   */
  public static EventResult handlePrevious (BajaContext context, Page page, PageEvent pageEvent) {
    LogManager.debug ("ProviderMetadataEventManager: handlePrevious invoked");
    
    EventResult result = new EventResult (page);
    RequestContext requestContext = getRequestContext (context);

    int currentStep = getCurrentStep (requestContext);

    int wizardMode = getWizardMode(requestContext);

    try
    {
        // Save the fields described by the current step that were passed in as parameters
         Map map = requestContext.getParameterMap(RequestContext.REQUEST_SCOPE);
         requestContext.setParameter(
                                     String.valueOf(currentStep),
                                     (Object)map,
                                     RequestContext.SESSION_SCOPE);
         int prevStep = currentStep - 1;
         restorePageValues(requestContext, result, prevStep);
         requestContext.setParameter("currentStep",
                                     String.valueOf(prevStep), 
                                     RequestContext.SESSION_SCOPE);
         result.setProperty("currentStep", String.valueOf(prevStep));
    }
    finally
    {
        setNLS(requestContext, result, wizardMode, false);
        if (wizardMode == 1)
            result.setProperty("mode", "create");
        else if (wizardMode == 2)
            result.setProperty("mode", "edit");
    }

    return (result);
  }

  /**
   * Saves the wizard; mode 2 edits the existing provider and any other mode value creates one. On
   * success the request context is released and the browser is redirected to the finish URL;
   * otherwise the same page returns with the error properties saveDetails set.
   */
  public static EventResult handleFinish (BajaContext context, Page page, PageEvent pageEvent) 
  {
    LogManager.debug ("ProviderMetadataEventManager: handleFinish invoked");
    
    RequestContext requestContext = getRequestContext (context);
    EventResult result    = new EventResult (page);
   
    int mode  = getWizardMode (requestContext);
    boolean isEdit = false;
    if (mode == 2)
      isEdit = true;
  
    boolean isSuccess = saveDetails (requestContext, result, isEdit);
    LogManager.debug ("ProviderMetadataEventManager: save completed"); 
    if (isSuccess) 
    {
      String successURL = getSuccessURL (requestContext);
      LogManager.debug ("ProviderMetadataEventManager:handleFinish: redirectURL");

      EventResult redirectPage = new EventResult (RedirectUtils.getRedirectPage (successURL));
      BuilderFactory.releaseRequestContext();
      return (redirectPage);
    }
    
    return (result);  
  }

  /**
   * Saves in edit mode and stays on the current tab. The boolean from saveDetails is not needed
   * because the same tab is shown either way, and on failure saveDetails has already set the error
   * properties.
   */
  public static EventResult handleApply (BajaContext context, Page page, PageEvent pageEvent) 
  {
      LogManager.debug("ProviderEventManager: handleApply invoked");

      RequestContext requestContext = getRequestContext (context);
      EventResult result = new EventResult (page);

      int currentTabIndex = getCurrentStep(requestContext);
      
      boolean isEdit = true;
      saveDetails (requestContext, result, isEdit);
      restorePageValues(requestContext, result, currentTabIndex);
      result.setProperty("currentStep", String.valueOf(currentTabIndex));
      result.setProperty("currentTabIndex", String.valueOf(currentTabIndex));
      
      return (result);
  }
  
  /**
   * Validates the step on screen, rebuilds the provider from the session step maps and writes it
   * to its group. In edit mode the old entry, found by the provider name held in session, is
   * removed and its metadata becomes the base, so fields the wizard does not cover are kept; in
   * create mode a default map is built for the new name. Returns true only after manager.update()
   * completes.
   */
  private static boolean saveDetails (RequestContext requestCtx, EventResult result, boolean isEdit) {
    LogManager.debug("ProviderEventManager: saveDetails invoked");
    
    boolean isSaveSuccess = false;
 
    SimpleStringBuffer buf = new SimpleStringBuffer(200);
    buf.append ("ProviderMetadataEventManager: saveDetails: ")
       .append (" Request Parameters : ")
       .append (requestCtx.getParameterMap (RequestContext.REQUEST_SCOPE));
    LogManager.debug (buf.toString()); 

    String providerGroupName = getStringParameter (requestCtx,
                                                   "providerGroupName",
                                                   2);
    int currentStep  = getCurrentStep (requestCtx);
    int wizardMode = getWizardMode(requestCtx);

    try
    {
        // Save the fields described by the current step that were passed in as parameters
        Map map = requestCtx.getParameterMap(RequestContext.REQUEST_SCOPE);
        // Storing first means the session map for the step on screen holds the latest input before
        // validation and before createProviderMetadata reads it.
        requestCtx.setParameter(
                          String.valueOf(currentStep),
                          (Object)map, 
                          RequestContext.SESSION_SCOPE);

        SimpleStringBuffer buf1 = new SimpleStringBuffer(200);
        buf1.append ("ProviderMetadataEventManager: saveDetails")
            .append (" Session Parameters : ")
            .append (requestCtx.getParameterMap (RequestContext.SESSION_SCOPE));
        LogManager.debug (buf1.toString()); 

        // Only the step currently displayed is validated here; the other steps' maps are used as
        // they were stored.
        switch (currentStep)
        {
            case 0 :
                validateStep1 (requestCtx, wizardMode);
                break;
            case 1 :
                validateStep2 (requestCtx, wizardMode);
                break;
            case 2 :
                validateStep3 (requestCtx, wizardMode);
                break;
        }

        // The new, possibly renamed, provider name comes from the step 0 map, while the session
        // providerName still holds the name being edited.
        Map map0 = (Map) requestCtx.getParameter(SET_IDENTIFIER, RequestContext.SESSION_SCOPE);
        String providerName = getStringParameter(map0, "providerName");
        LogManager.debug(BuilderUtils.concatenateStrings("ProviderMetadataEventManager: ProviderName : ", providerName));
        
        ProviderMetadata providerMetadata = null;
        ProviderMap pmap = null;

        FileProviderGroupMgrImpl manager = (FileProviderGroupMgrImpl) BuilderFactory.getProviderGroupManager();
        DefaultProviderGroup pGroup = (DefaultProviderGroup)
                                        manager.getProviderGroup(providerGroupName);
        
        if (isEdit)
        {
         
           // For edit mode of the provider, remove the provider from the
           // provider metadata list so that it can be added again with the new information.
           providerMetadata = pGroup.removeProvider (
                                   getStringParameter(requestCtx,
                                                       "providerName",
                                                       2));

           // createProviderMetadata casts its argument to DefaultProviderMetadata, so the
           // ProviderMap built here must be one; session values are then laid over the removed
           // provider's data.
           pmap = ProviderMap.createProviderMap(providerMetadata);
        }
        else
        {
           pmap = ProviderMap.createDefaultProviderMap(requestCtx, providerName, null, null);
        }

        createProviderMetadata(requestCtx, pmap);
        // update runs only after both the removal and the re-adding have been made on the group
        // object fetched above.
        pGroup.addProvider(new ProviderMetadataBean(pmap));
        manager.update();
        if (isEdit)
        {
            // After a rename the session providerName must follow the new name, because a later
            // Apply removes the provider by the session name.
            requestCtx.setParameter("providerName", providerName, RequestContext.SESSION_SCOPE);
        }

        isSaveSuccess = true;
    }
    catch (ValidationException e)
    {
        restorePageValues(requestCtx, result, currentStep);
        setErrorProperty(requestCtx, result, e.getLocalizedMessage(requestCtx.getLocale()));
        result.setProperty("currentStep", String.valueOf(currentStep));
    }
    catch (ProviderGroupNotFoundException e)
    {
        // A missing group gets message 1010 naming the group, while other group errors below pass
        // the exception text into message 355.
        restorePageValues(requestCtx, result, currentStep);
        ResourceService resourceService = BuilderFactory.getResourceService(
                                             BuilderUtils.PROVIDERUI_ERROR_BUNDLE,
                                             requestCtx.getLocale());
        String msgNumber = "1010";
        Object[] args = new Object[] {providerGroupName};
        String srvException = resourceService.getMessage(msgNumber, args);
        setErrorProperty(requestCtx, result, srvException);

        result.setProperty("currentStep", String.valueOf(currentStep));
        isSaveSuccess = false;
    }
    catch (ProviderGroupException e)
    {
        restorePageValues(requestCtx, result, currentStep);
        ResourceService resourceService = BuilderFactory.getResourceService(
                                             BuilderUtils.PROVIDERUI_ERROR_BUNDLE,
                                             requestCtx.getLocale());
        String msgNumber = "355";
        Object[] args = new Object[] {e.getMessage()};
        String srvException = resourceService.getMessage(msgNumber, args);
        setErrorProperty(requestCtx, result, srvException);
        result.setProperty("currentStep", String.valueOf(currentStep));
        isSaveSuccess = false;
    }
    finally
    {
        // Runs on every path, so the redisplayed page, or the result left unused after a redirect,
        // carries labels for the mode and step in session.
        setNLS(requestCtx, result, wizardMode, false);
        if (wizardMode == 1)
            result.setProperty("mode", "create");
        else if (wizardMode == 2)
            result.setProperty("mode", "edit");
    }
    
    return isSaveSuccess;
  }  
    

  
  /**
   * Leaves the wizard by redirecting to the stored cancel URL, or to the navigator link as a
   * fallback; nothing is saved and the request context is released.
   */
  public static EventResult handleCancel (BajaContext context, Page page, PageEvent pageEvent) {
    LogManager.debug ("ProviderEventManager: handleCancel invoked");
    
    RequestContext requestContext = getRequestContext (context);
    EventResult result = new EventResult (RedirectUtils.getRedirectPage (getBackURL (requestContext)));
  
    BuilderFactory.releaseRequestContext();
    return (result);
  }

  /**
   * Removes the named provider from its group, persists the change and redirects to the finish
   * URL. The group and provider names come from session, as stored by initDelete.
   */
  public static EventResult handleDelete (BajaContext context, Page page, PageEvent pageEvent)
  {
      LogManager.debug ("ProviderEventManager: handleDelete invoked");

      EventResult result = new EventResult (page);
      ProviderMetadata providerMetadata;
      RequestContext requestContext = getRequestContext (context);

      String providerGroupName = getStringParameter (requestContext,
                                                     "providerGroupName",
                                                     2);
      String providerName      = getStringParameter (requestContext,
                                                     "providerName",
                                                     2);
      int currentStep  = getCurrentStep (requestContext);

      try
      {
          FileProviderGroupMgrImpl manager = (FileProviderGroupMgrImpl) BuilderFactory.getProviderGroupManager();
          DefaultProviderGroup providerGroup = (DefaultProviderGroup)
                                                    manager.getProviderGroup(providerGroupName);
          // Remove the provider with this name from the provider group.
          providerMetadata = providerGroup.removeProvider (providerName);
          // removeProvider returns null when the group has no provider of that name; this is
          // reported as not found and update is never called.
          if (providerMetadata == null) {
              String messageNumber = "2034";
              Object[] args = new Object[] {providerName, providerGroupName};

              String bundleName = BuilderUtils.PROVIDERUI_ERROR_BUNDLE;
              throw new ProviderNotFoundException(bundleName, messageNumber, args);
          }
          manager.update();

          result = new EventResult (RedirectUtils.getRedirectPage (getSuccessURL (requestContext)));
      }
      catch (ProviderGroupNotFoundException e)
      {
          ResourceService resourceService = BuilderFactory.getResourceService(
                                               BuilderUtils.PROVIDERUI_ERROR_BUNDLE,
                                               requestContext.getLocale());
          String msgNumber = "1010";
          Object[] args = new Object[] {providerGroupName};
          String srvException = resourceService.getMessage(msgNumber, args);
          setErrorProperty(requestContext, result, srvException);

          result.setProperty("currentStep", String.valueOf(currentStep));
          return result;
      }
      catch (ProviderGroupException e)
      {
          ResourceService resourceService = BuilderFactory.getResourceService(
                                               BuilderUtils.PROVIDERUI_ERROR_BUNDLE,
                                               requestContext.getLocale());
          String msgNumber = "355";
          Object[] args = new Object[] {e.getMessage()};
          String srvException = resourceService.getMessage(msgNumber, args);
          setErrorProperty(requestContext, result, srvException);

          result.setProperty("currentStep", String.valueOf(currentStep));
          return result;
      }
      catch (ProviderNotFoundException e)
      {
          setErrorProperty(requestContext, result, e.getLocalizedMessage(requestContext.getLocale()));
          return (result);
      }
      finally
      {
          // This runs after a catch block has chosen its return value, but since it changes that
          // same EventResult object the delete labels still reach the page; on success they are
          // set on the redirect result.
          setNLS(requestContext, result, 3, false);
      }
      return result;
  }

  /**
   * Switches tabs in edit mode. The destination comes from the currentStep request parameter
   * submitted by the tab control, while the step being left comes from session. With session step
   * 0 and request value 2, the input is stored under "0", the step 0 fields are validated, map "2"
   * is restored and currentStep 2 stored; a failed check keeps both properties at 0.
   */
  public static EventResult handleChangeTab(BajaContext context, Page page, PageEvent pageEvent) 
  {
      LogManager.debug ("ProviderMetadataEventManager: handleChangeTab invoked ");

      EventResult result     = new EventResult (page);
      RequestContext requestContext = getRequestContext (context);
   
      SimpleStringBuffer buf = new SimpleStringBuffer();
      buf.append ("ProviderMetadataEventManager: handleChangeTab")
         .append (" Request Parameters : ")
         .append (requestContext.getParameterMap (RequestContext.REQUEST_SCOPE));
      LogManager.debug (buf.toString()); 

      int currentStep = getCurrentStep (requestContext);
      int destinationStep = getChangedTabIndex(requestContext);
      int wizardMode = getWizardMode(requestContext);
   
      try
      {
          Map map = requestContext.getParameterMap(RequestContext.REQUEST_SCOPE);
          requestContext.setParameter(
                            String.valueOf(currentStep),
                            (Object)map, 
                            RequestContext.SESSION_SCOPE);
          switch(currentStep)
          {
          case 0:
              validateStep1(requestContext, wizardMode);
              break;
          case 1:
              validateStep2(requestContext, wizardMode);
              break;
          case 2:
              validateStep3(requestContext, wizardMode);
              break;
          }
          restorePageValues(requestContext, result, destinationStep);
          requestContext.setParameter("currentStep",
                                      String.valueOf(destinationStep),
                                      RequestContext.SESSION_SCOPE);

          result.setProperty("currentStep", String.valueOf(destinationStep));
          result.setProperty("currentTabIndex", String.valueOf(destinationStep));
      }
      catch (ValidationException e)
      {
          restorePageValues(requestContext, result, currentStep);
          setErrorProperty(requestContext, result, e.getLocalizedMessage(requestContext.getLocale()));

          result.setProperty("currentStep", String.valueOf(currentStep));
          result.setProperty("currentTabIndex", String.valueOf(currentStep));
      }
      finally
      {
          setNLS(requestContext, result, wizardMode, false);
          if (wizardMode == 1)
              result.setProperty("mode", "create");
          else if (wizardMode == 2)
              result.setProperty("mode", "edit");
      }

      return result;
  }

  /**
   * Stores the search text for getProviderList and sets the popup labels. The previous text is
   * removed first, so a blank search leaves no stale criteria in session.
   */
  public static EventResult handleFind (BajaContext context, Page page, PageEvent pageEvent) {

    LogManager.debug ("ProviderMetadata : handleFind invoked ");
    
    EventResult result    = new EventResult (page);
    RequestContext requestContext = getRequestContext (context);
    
    requestContext.releaseParameter("findText", RequestContext.SESSION_SCOPE);
    
    // The search text is read from the page event rather than from the request context.
    final String findText = pageEvent.getParameter("findText");
    
    if (isValid (findText)) {
       requestContext.setParameter ("findText", findText, RequestContext.SESSION_SCOPE);
       result.setProperty ("findText", findText);
    }
    
    ResourceService resService = BuilderFactory.getResourceService (LABEL_RESOURCE_BUNDLE, requestContext.getLocale());
    result.setProperty("findTitle", resService.getMessage("findTitle"));
    result.setProperty("findButtonText", resService.getMessage("findButtonText"));
    result.setProperty("closeButtonText", resService.getMessage("closeButtonText"));
    
    return (result);
  }
  
  /**
   * Reloads the provider named in the request from the provider store, rewrites the three session
   * step maps from it and redisplays the current step; if the lookup throws, an error property is
   * set and the saved maps stay as they were.
   */
  public static EventResult handlePrefetch (BajaContext context, Page page, PageEvent pageEvent) 
  {

    LogManager.debug ("ProviderMetadata : handlePrefetch invoked ");

    EventResult result   = new EventResult (page);
    RequestContext requestContext = getRequestContext (context);

    String providerGroupName = getStringParameter(requestContext, "providerGroupName", 2);  
    String providerName = getStringParameter(requestContext, "providerName");  

    int mode = getWizardMode(requestContext);
    ProviderMetadata providerMetadata = null;
    int currentStep = getCurrentStep(requestContext);

    try
    {
        providerMetadata = BuilderFactory.
                               getProviderStore().getProviderMap(
                               providerName);
        populateProviderMetadataDetails(requestContext, providerMetadata);
    }
    catch (ProviderNotFoundException ex)
    {
        LogManager.severe("ProviderMetadataEventManager: handlePrefetch : FAILED", ex);
        setErrorProperty(requestContext, result, ex.getLocalizedMessage(requestContext.getLocale()));
    }
    catch (ProviderGroupNotFoundException ex)
    {
        LogManager.severe("ProviderMetadataEventManager: handlePrefetch : FAILED", ex);
        ResourceService resService = BuilderFactory.getResourceService (BuilderUtils.PROVIDERUI_ERROR_BUNDLE, requestContext.getLocale());
        String sMessage = resService.getMessage("1010" ,new Object[]{providerGroupName});
        setErrorProperty(requestContext, result, sMessage);
    }
    finally
    {
        setNLS(requestContext,result,mode, false);
        if (mode == 1)
            result.setProperty("mode", "create");
        else if (mode == 2)
            result.setProperty("mode", "edit");
    }

    // Runs after the finally block, so the restored values and step properties are set whether or
    // not the reload succeeded.
    restorePageValues(requestContext, result, currentStep);
    result.setProperty("currentStep", String.valueOf(currentStep));
    result.setProperty("currentTabIndex", String.valueOf(currentStep));

    return result;
  }
  
  /**
   * Builds the data for the find popup's table under the key "tableKey". Search text that is
   * absent or only whitespace produces a single message row instead of a provider list; otherwise
   * the matches from NavigatorDataSource.getStandAloneProviders are turned into rows.
   */
  public static DataObject getProviderList (RenderingContext renderContext, String tableName, String key) {
    
    DictionaryData result = new DictionaryData();
    DataObjectList dolist = null;
    
    final RequestContext requestCtx = getRequestContext (BajaRenderingContext.getBajaContext (renderContext));
    
    Object findText = requestCtx.getParameter ("findText", RequestContext.SESSION_SCOPE);
    
    if ((findText == null) || (findText.toString().trim().equals(""))) {
      
       // No search criteria is specified.
       dolist = getDataObjectList (requestCtx, null);
    }
    else {
       final String searchText = (String)findText;
       LogManager.debug(BuilderUtils.concatenateStrings("ProviderMetadata: Find Provider: for search criteria ",searchText));
       dolist = getDataObjectList (requestCtx, NavigatorDataSource.getStandAloneProviders (requestCtx, searchText));
    }
    
    result.put("tableKey", dolist);
    return (result);
  }
  
  /**
   * Turns a list of FieldNameValue arrays into table rows. A null list and an empty list each give
   * one row holding a localized message, under noSearchCriteria or noProvidersFound, so the table
   * is never empty.
   */
  private static DataObjectList getDataObjectList (RequestContext requestCtx, List providerList) {
    
    // Generate the DataObjectList from the providerlist
    DataObjectList dataList = null;
    
    if (providerList == null) {
       LogManager.debug ("ProviderMetadata: Find Providers: No Search Criteria is specified");
       
       DictionaryData result = new DictionaryData();
       final ResourceService lblResource = BuilderFactory.getResourceService 
                                              (LABEL_RESOURCE_BUNDLE, requestCtx.getLocale());
       result.put("noSearchCriteria", lblResource.getMessage("noSearchCriteria"));
         
       dataList = new ArrayDataSet (new DataObject[] {(DataObject)result});
       return (dataList);
    }

    
    if (providerList.size() <= 0) {
       LogManager.debug ("ProviderMetadata: Find Providers: No Providers found for the specified Search Criteria ");
       
       DictionaryData result = new DictionaryData();
       final ResourceService lblResource = BuilderFactory.getResourceService 
                                              (LABEL_RESOURCE_BUNDLE, requestCtx.getLocale());
       result.put("noProvidersFound", lblResource.getMessage("noProvidersFound"));
        
       dataList = new ArrayDataSet (new DataObject[] {(DataObject)result});
       return (dataList);
    }
         
         
    final int dataSize = providerList.size();
    DataObject[] data = new DataObject[dataSize];
         
    for (int counter = 0; counter < dataSize; counter++) { 
      // Each list element must be a FieldNameValue array; every pair becomes a row property, with
      // null values stored as empty strings.
      final FieldNameValue[] fieldValueArray = (FieldNameValue[]) providerList.get (counter);
      final int nvlSize = fieldValueArray.length;
      String providerName = null;
      String providerDisplayName = null;
      DictionaryData result = new DictionaryData();
           
      for (int item = 0; item < nvlSize; item++) 
      {
         final String keyName = fieldValueArray[item].getName();
         String keyValue = fieldValueArray[item].getValue();
         if (keyValue == null) 
         {
            keyValue = "";
         }
               
         if (keyName.equals ("name")) 
         {
           providerName = keyValue;
         }
         else if (keyName.equals ("displayName"))
         {
           providerDisplayName = keyValue;
         }
              
         result.put (keyName, keyValue);
      }
           
      // put the javascript call, if both provider name and display name are present
      if (providerName != null && providerDisplayName != null) 
      {
           
         // A passBack link is added only when both name and displayName were seen: name p1 with
         // display name It's gives javascript:passBack('p1','It\'s').
         final SimpleStringBuffer scriptCall = new SimpleStringBuffer();
              
         scriptCall.append ("javascript:passBack('");
         scriptCall.append (escapeJavaScript (providerName));
         scriptCall.append ("','");
         scriptCall.append (escapeJavaScript (providerDisplayName));
         scriptCall.append ("')");
              
         result.put ("javascript", scriptCall.toString());
      }
      data[counter] = (DataObject)result;
    }
    
    dataList = new ArrayDataSet (data);
    return (dataList);
  }

  // Escapes a value for use inside a single-quoted JavaScript string
  private static String escapeJavaScript (String value)
  {
    // Backslashes are doubled before quotes are escaped; the other order would double the
    // backslash just added before a quote and end the string early. O'a\b becomes O\'a\\b. Callers
    // pass only values already turned from null to empty.
    return value.replace ("\\", "\\\\").replace ("'", "\\'");
  }

  /***
  *** Non event handler methods
  ***/

  // populate the provider metadata details into the session
  protected static void populateProviderMetadataDetails(RequestContext requestCtx, ProviderMetadata providerMetadata)
      throws ProviderGroupNotFoundException
  {
      // Keys match the form field names, so restorePageValues and createProviderMetadata read
      // these maps just as they read user input. Display name and timeout message are read for the
      // "en" locale, the same locale createProviderMetadata writes.
      LogManager.debug("ProviderMetadataEventManager:  populateProviderMetadataDetails : processing the ProviderMetadata, STEP 1");

      // get all the ProviderMetadata step1 parameters into the a map specific to step 1
      // and set this map into the session.
      Map step1Map = new HashMap();
      step1Map.put("providerName", providerMetadata.getName());
      step1Map.put("displayName", ProviderMap.getDisplayName(providerMetadata, "en"));

      // get all the ProviderMetadata step2 parameters into the a map specific to step 2
      // and set this map into the session.
      LogManager.debug("ProviderMetadataEventManager:  populateProviderMetadataDetails : processing the ProviderMetadata, STEP 2");
      Map step2Map = new HashMap();
      step2Map.put("providerURL", providerMetadata.getHttpURL());
      // The timeout is stored as text because validateStep2 and createProviderMetadata handle it
      // as a String.
      step2Map.put("timeout", String.valueOf(providerMetadata.getTimeout()));            
      step2Map.put("timeoutMessage", ProviderMap.getTimeoutMessage(providerMetadata, "en"));
      step2Map.put("loginFrequency", providerMetadata.getLoginFrequency());

      // get all the Provider ExternalApp Metadata parameters into the a map specific to step 3
      // and set this map into the session.
      LogManager.debug("ProviderMetadataEventManager:  populateProviderMetadataDetails : processing the ProviderMetadata, STEP 3");
      Map step3Map = new HashMap();
      // Without an external application the step 3 map stays empty and the form shows blank
      // fields.
      ExternalApplicationMetadata extMetadata = providerMetadata.getExternalApplication();
      if (extMetadata != null)
      {
          step3Map.put("loginURL", extMetadata.getLoginURL());
          step3Map.put("userNameField", extMetadata.getUsernameField());
          step3Map.put("userPasswordField", extMetadata.getPasswordField());

          // Only the first two extra fields are copied, matching the two additional field pairs on
          // the step 3 form.
          FieldNameValue[] nameValueFields = extMetadata.getExtraFields();
          if (nameValueFields != null)
          {
              int size = nameValueFields.length;
              if (size >= 1)
              {
                  step3Map.put("additionalFieldName1", nameValueFields[0].getName());
                  step3Map.put("additionalFieldValue1", nameValueFields[0].getValue());
              }
              if (size >= 2)
              {
                  step3Map.put("additionalFieldName2", nameValueFields[1].getName());
                  step3Map.put("additionalFieldValue2", nameValueFields[1].getValue());
              }
          }
      }

      LogManager.debug("ProviderMetadataEventManager: initEdit : setting the maps onto request context (session)");
      // Keys "0", "1" and "2" are the step indices as text, the same keys restorePageValues and
      // createProviderMetadata look up.
      requestCtx.setParameter("0", step1Map, RequestContext.SESSION_SCOPE);
      requestCtx.setParameter("1", step2Map, RequestContext.SESSION_SCOPE);
      requestCtx.setParameter("2", step3Map, RequestContext.SESSION_SCOPE);
  }

  /**
   * The returned context comes from BuilderFactory; nothing taken from bCtx is passed to it.
   */
  private static RequestContext getRequestContext (BajaContext bCtx) 
  {
    bCtx.getServletRequest();
    bCtx.getServletResponse();

    return (BuilderFactory.getRequestContext());
  }
  
  /**
   * Returns the unscoped parameter only if it is a String; absent or non-String values give null.
   */
  private static String getStringParameter (final RequestContext requestContext, final String name) 
  {
    Object obj = requestContext.getParameter (name);
    if (obj instanceof String) {
      return ((String)obj);
    }
    return (null);
  }
  
  private static String getStringParameter (final RequestContext requestContext, 
                                             final String name, 
                                             final int scope) 
  {
    Object obj = requestContext.getParameter (name, scope);
    if (obj instanceof String) {
      return ((String)obj);
    }
    return (null);
  }

  /**
   * Managing a provider requires the manage privilege on its group, so the check uses the group
   * name from the unscoped parameters and returns exactly SecurityUtils' answer.
   */
  private static boolean securityCheck (RequestContext requestContext)
  {
        String providerGroupName = (String)requestContext.getParameter ("providerGroupName");

       // We have to manage a provider group in order to manage the provider
       // metadata that it has.
       LogManager.debug("ProviderMetadataEventManager.ManagePriv");
       if (!SecurityUtils.checkProviderManagePriv (requestContext, providerGroupName))
       {
           return false;
       }
       return true;
  }
  
  /**
   * Looks up a message by number in the named bundle for the given locale, formatting it with
   * params.
   */
  protected static String getErrorMessage (String errorBundle, 
                                           String messageNumber,
                                           Object[] params,
                                           Locale locale) 
  {
      ResourceService errorResource = BuilderFactory.getResourceService(errorBundle, locale);
      return errorResource.getMessage(messageNumber, params);
  }

  // Sets the properties for language support
  private static void setNLS (final RequestContext requestContext, 
                             final EventResult result,
                             final int mode,
                             final boolean releaseResource)
  {      
    // Sets labels and button flags for the page. The step comes from session, so callers store the
    // new currentStep before calling. Mode 1 uses wizard buttons and mode 2 tab titles with Apply,
    // OK and Cancel; every other value, including the -1 getWizardMode gives when no mode is
    // stored, takes the delete branch.
    final ResourceService lblResource = BuilderFactory.getResourceService 
                                            (LABEL_RESOURCE_BUNDLE,requestContext.getLocale());

    // Wizard Mode (create, edit or delete)                       
    if (mode == 1)
    {
        // Any mode other than 1, delete included, is reported to the page as "edit".
        result.setProperty ("mode", "create");
    }
    else
    {
        result.setProperty ("mode", "edit");
    }

     int currentStep = getCurrentStep(requestContext);

     // Common text
     if (mode == 1)
     {
         String barHeader = lblResource.getMessage("addProvider");
         result.setProperty("barHeader", barHeader);

         if (!releaseResource)
         {
             String previousButtonText = lblResource.getMessage("previousButtonText");
             String nextButtonText = lblResource.getMessage("nextButtonText");
             String finishText = lblResource.getMessage("finishButtonText");
             String cancelText = lblResource.getMessage("cancelButtonText");

             result.setProperty("previousButtonText",previousButtonText);
             result.setProperty("nextButtonText", nextButtonText);
             result.setProperty("finishButtonText", finishText);
             result.setProperty("cancelButtonText", cancelText);

             // Previous and Finish are hidden on step 0 and Next on step 2, so step 1 shows all
             // three and step 2 shows Previous and Finish.
             if (currentStep == 0)
             {
                 result.setProperty ("previousButton", "false");
                 result.setProperty ("finishButton", "false");
             }
             if (currentStep == 2)
             {
                 result.setProperty("nextButton", "false");
             }
         }
         else // release resources
         {
             // With releaseResource all four wizard buttons are hidden and no button texts are
             // looked up.
             result.setProperty ("previousButton", "false");
             result.setProperty ("nextButton", "false");
             result.setProperty ("finishButton", "false");
             result.setProperty ("cancelButton", "false");
         }
     }
     else if (mode == 2)
     {
         String barHeader = lblResource.getMessage("editProviderTitle");
         result.setProperty("barHeader", barHeader);

         if (!releaseResource)
         {
             String applyText = lblResource.getMessage("applyButtonText");
             String okText = lblResource.getMessage("okButtonText");
             String cancelText = lblResource.getMessage("cancelButtonText");

             result.setProperty("applyButtonText", applyText);
             result.setProperty("okButtonText", okText);
             result.setProperty("cancelButtonText", cancelText);
         }
         else // release resources
         {
             result.setProperty("applyButton", "false");
             result.setProperty("okButton", "false");
             result.setProperty("cancelButton", "false");
         }

         String providerDetailsTitle = lblResource.getMessage("providerDetails");
         String urlDetailsTitle = lblResource.getMessage("providerURLDetails");
         String externalAppDetailsTitle = lblResource.getMessage("externalAppDetails");

         // All three tabs are rendered in edit mode whatever the current step.
         result.setProperty("tab0Title", providerDetailsTitle);
         result.setProperty("tab0Rendered", "true");
         result.setProperty("tab1Title", urlDetailsTitle);
         result.setProperty("tab1Rendered", "true");
         result.setProperty("tab2Title", externalAppDetailsTitle);
         result.setProperty("tab2Rendered", "true");
     }
     else // delete mode
     {
         // Page title, section header, etc. for delete
         String removeProvders = lblResource.getMessage("removeProviderTitle");
         result.setProperty("barHeader", removeProvders);

        if (!releaseResource)
        {
            String yesButtonText = lblResource.getMessage("yesButtonText");
            String noButtonText = lblResource.getMessage("noButtonText");
            result.setProperty("yesButtonText", yesButtonText);
            result.setProperty("noButtonText", noButtonText);
        }
  
        String helpURL = null;

        // The confirmation text is formatted with the provider name read from session at scope 2.
        String providerName = getStringParameter(requestContext, "providerName", 2);
          String sectionHelp = lblResource.getMessage("removeProviderMessage", new Object[] {providerName});
        String deleteConfirm = lblResource.getMessage("deleteConfirm");

        result.setProperty("sectionHeader", removeProvders);
        result.setProperty("sectionHelp", sectionHelp);
        result.setProperty("deleteConfirm", deleteConfirm);
  
        // Help URL for the delete dialog
        helpURL = PbUtils.getHelpURL(requestContext, "help/rfrmprov.htm");              
  
        result.setProperty("helpURL", helpURL);
     }

     String navigator = lblResource.getMessage("navigator");
     String home      = lblResource.getMessage("home");
     String help      = lblResource.getMessage("help");
      
     result.setProperty ("navigator", navigator);
     result.setProperty ("home", home);
     result.setProperty ("help", help); 
     // The navigator and home URLs fall back to each other and then to an empty string when the
     // session lacks them.
     result.setProperty ("navigatorURL", getNavigatorURL (requestContext));
     result.setProperty ("homeURL", getHomeURL (requestContext));

     String noScriptEnabledText = lblResource.getMessage("noScriptEnabledText");
     result.setProperty("noScriptEnabledText",noScriptEnabledText);

      // Set a label corresponding to each field in the current step
      if (mode == 1 || mode == 2)
      {
          // Field labels are added only for modes 1 and 2 and only for steps 0 to 2.
          switch (currentStep)
          {
          case 0:
              setNLS0(requestContext, result, lblResource, mode);
              break;
          case 1:
              setNLS1(requestContext, result, lblResource, mode);
              break;
          case 2:
              setNLS2(requestContext, result, lblResource, mode);
              break;
          }
      }
  }

  /**
   * Step 0 labels: the provider name and display name fields plus the step's help link.
   */
  private static void setNLS0(RequestContext requestCtx, 
                              EventResult result, 
                              ResourceService lblResource,
                              int mode)
  {
      String providerDetailsTitle = lblResource.getMessage("providerDetails");
      result.setProperty("sectionHeader", providerDetailsTitle);

      String sectionHelp = lblResource.getMessage("step1Description");
       result.setProperty("sectionHelp", sectionHelp);

        // Section elements header and label strings
      String providerNameLabel = lblResource.getMessage("providerName");
      result.setProperty("providerNameLabel", providerNameLabel);

      String displayNameLabel = lblResource.getMessage("providerDisplayName");
      result.setProperty("displayNameLabel", displayNameLabel);

      // Tip for step 1
      String helpURL = PbUtils.getHelpURL(requestCtx, "help/rfadprv1.htm");
      result.setProperty("helpURL", helpURL);
  }

  private static void setNLS1(RequestContext requestCtx, 
                              EventResult result, 
                              ResourceService lblResource,
                              int mode)
  {
      String urlDetailsTitle = lblResource.getMessage("providerURLDetails");
      result.setProperty("sectionHeader", urlDetailsTitle);
      
      String sectionHelp = lblResource.getMessage("step2Description");
      result.setProperty("sectionHelp",sectionHelp);

      // Section elements header and label strings
      String providerURLLabel = lblResource.getMessage("providerURL");
      result.setProperty("providerURLLabel",providerURLLabel);

      String timeoutLabel = lblResource.getMessage("timeout");
      result.setProperty("timeoutLabel",timeoutLabel);
      String timeoutMessageLabel = lblResource.getMessage("timeoutMessage");
      result.setProperty("timeoutMessageLabel", timeoutMessageLabel);
      String loginFrequencyLabel = lblResource.getMessage("loginFrequency");
      result.setProperty("loginFrequencyLabel",loginFrequencyLabel);
        
      // Some of the popup values are retrieved here for easier rendering
      String never = lblResource.getMessage(NEVER);
      String oncePerSession = lblResource.getMessage("OncePerSession");
      String always = lblResource.getMessage("Always");

      // Each popup option's text is put under the same name used as its message key, so the page
      // reads it back by that key.
      result.setProperty(NEVER, never);
      result.setProperty("OncePerSession", oncePerSession);
      result.setProperty("Always",always);
      
        
      // Proxy subsection text
      String proxyDetailsTitle = lblResource.getMessage("proxyTitle");
      result.setProperty("proxyTitle",proxyDetailsTitle);
        
      String proxyDetailsDescription = lblResource.getMessage("proxyDescription");
      result.setProperty("proxyDescription",proxyDetailsDescription);
        
      String proxyHostLabel = lblResource.getMessage("proxyHost");
      String proxyPortLabel = lblResource.getMessage("proxyPort");
      result.setProperty("proxyHostLabel",proxyHostLabel);
      result.setProperty("proxyPortLabel",proxyPortLabel);
      
      // Tip for step 2
      String helpURL = PbUtils.getHelpURL(requestCtx, "help/rfadprv2.htm");
      result.setProperty("helpURL", helpURL);
  }

  private static void setNLS2(RequestContext requestCtx, 
                              EventResult result, 
                              ResourceService lblResource,
                              int mode)
  {
      String externalAppDetailsTitle = lblResource.getMessage("externalAppDetails");
      result.setProperty("sectionHeader", externalAppDetailsTitle);
      
      String sectionHelp = lblResource.getMessage("step3Description");
      result.setProperty("sectionHelp",sectionHelp);

      // Section elements header and label strings
      String loginURLLabel = lblResource.getMessage("loginURL");
      result.setProperty("loginURLLabel",loginURLLabel);
        
      String userNameFieldLabel = lblResource.getMessage("userField");
      result.setProperty("userNameFieldLabel",userNameFieldLabel);
        
      String userPasswordFieldLabel = lblResource.getMessage("passwordField");
      result.setProperty("userPasswordFieldLabel",userPasswordFieldLabel);
            
      // Both pairs share one localized label with the pair number appended without a space: a
      // label X gives X1 and X2.
      String fname = lblResource.getMessage("additionalFieldName");
      String fval  = lblResource.getMessage("additionalFieldValue");
      result.setProperty("fieldName1Label", fname+"1");
      result.setProperty("fieldValue1Label", fval+"1");
      result.setProperty("fieldName2Label", fname+"2");
      result.setProperty("fieldValue2Label", fval+"2");

      // Tip for step 3
      String helpURL = PbUtils.getHelpURL(requestCtx, "help/rfadprv3.htm");       

      result.setProperty("helpURL", helpURL);
  }
  
  /**
   * Marks the result as failed: hasError "true", a fixed heading from the error bundle's message
   * "00000" without arguments, and the caller's already localized text as errorMessage.
   */
  private static void setErrorProperty (RequestContext requestContext, 
                                        EventResult result, 
                                        String message) 
  {
      result.setProperty ("hasError", "true");
      result.setProperty ("errorHead", getErrorMessage(ERROR_RESOURCE_BUNDLE, 
                                                       "00000", 
                                                       null, 
                                                       requestContext.getLocale()));
      result.setProperty ("errorMessage", message);
  }

  /**
   * Reads the step from session and trims it, so " 2 " gives 2; absent, non-String or non-numeric
   * values give 0, and only the non-numeric case is logged.
   */
  private static int getCurrentStep(RequestContext requestCtx)
  {
      int currentStep = 0;

      Object obj = requestCtx.getParameter("currentStep", RequestContext.SESSION_SCOPE);
      if (obj instanceof String)
      {
          String strCurrentStep = obj.toString().trim();
          try
          {
              currentStep = Integer.parseInt(strCurrentStep);
          }
          catch(NumberFormatException nfe)
          {
              currentStep = 0;
              LogManager.warning("ProviderEventManager:CurrentStep: null", nfe);
          }
      }
      return currentStep;
  }

  /**
   * Reads currentStep from the unscoped parameters, which carry the tab picked on the page, unlike
   * getCurrentStep's session value; the same defaults to 0 apply.
   */
  private static int getChangedTabIndex(RequestContext requestCtx)
  {
      int changedTabIndex = 0;

      Object currentStep = requestCtx.getParameter("currentStep");
      if (currentStep instanceof String)
      {
          try
          {
              changedTabIndex = Integer.parseInt(currentStep.toString().trim());
          }
          catch(NumberFormatException nfe)
          {
              changedTabIndex = 0;
              LogManager.warning("ProviderEventManager:CurrentStep: null", nfe);
          }
      }
      return changedTabIndex;
  }

  /**
   * Reads mode from session without trimming: "2" gives 2 and a non-numeric value gives 1, while
   * an absent or non-String value gives -1, which handleFinish treats as create and setNLS as
   * delete.
   */
  private static int getWizardMode(RequestContext requestContext)
  {
      int wizardMode = -1;
    
      Object obj = requestContext.getParameter("mode", RequestContext.SESSION_SCOPE);
      if (obj instanceof String)
      {
          try
          {
              wizardMode = Integer.parseInt((String)obj);
          }
          catch (NumberFormatException nfe)
          {
              wizardMode = 1;
          }
      }
      return wizardMode;
  }

  /**
   * Checks the first page, and the order decides which message appears. In create mode a provider
   * of that name in the session group fails first with 356; then the name must be non-blank, free
   * of inner spaces, only letters, digits or underscores, and at most 50 characters after
   * trimming. "my prov" fails with 1025 and "my-prov" with 1004.
   */
  public static void validateStep1(RequestContext requestCtx, int wizardMode) throws ValidationException
  {
      String sProviderName    = getStringParameter (requestCtx, "providerName");
      String sProviderGroupName = (String)requestCtx.getParameter ("providerGroupName", RequestContext.SESSION_SCOPE);

      // Check if the provider with the the same name already exists in the provider group specified
      if (wizardMode == 1)
      {
          ProviderGroupManager providerGroupManager = BuilderFactory.getProviderGroupManager();
          try
          {
              // Group errors during this lookup are only logged, so validation continues;
              // providerExists below also treats them as no duplicate.
              ProviderMetadata pmd = providerGroupManager.getProvider(sProviderGroupName,sProviderName);
              if (pmd != null)
              {
                  String errorResourceBundle = BuilderUtils.PROVIDERUI_ERROR_BUNDLE;
                  String messageNumber = "356";
                  Object[] args = new Object[] {sProviderName, sProviderGroupName};
                  throw new ValidationException(errorResourceBundle, messageNumber, args);
              }
          }
          catch (ProviderGroupException ex)
          {
              LogManager.debug(BuilderUtils.concatenateStrings("ProviderMetadataEventManager: Check for duplicate provider : ", ex.toString()));
          }
      }

      if (!isValid(sProviderName)) 
      {
          String errorResourceBundle = BuilderUtils.PROVIDERUI_ERROR_BUNDLE;
          String messageNumber = "1024"; // Missing provider name
          throw new ValidationException(errorResourceBundle, messageNumber);
      }

      if (containsSpace(sProviderName))
      { // show error with spaces is specified 
          String errorResourceBundle = BuilderUtils.PROVIDERUI_ERROR_BUNDLE;
          String messageNumber = "1025"; // Blank space should not be provided
          throw new ValidationException(errorResourceBundle, messageNumber);
      }

      if (!isValidText(sProviderName)) 
      { // show wrong provider Name error
          String errorResourceBundle = BuilderUtils.PROVIDERUI_ERROR_BUNDLE;
          String messageNumber = "1004"; // Bad text
          throw new ValidationException(errorResourceBundle, messageNumber);
      }

      if (lengthExceeds(sProviderName, PROVIDER_NAME_LENGTH)) 
      {
          String errorResourceBundle = BuilderUtils.PROVIDERUI_ERROR_BUNDLE;
          String messageNumber = "1026"; // Length exceeded
          throw new ValidationException(errorResourceBundle, messageNumber);
      }

      // Check for a duplicate provider name
      String sessionGroupName = getStringParameter (requestCtx, "providerGroupName", 2);
      String prevProviderName = getStringParameter (requestCtx, "providerName", 2);

      // In edit mode a duplicate is checked only when the name changed, so keeping the same name
      // never collides with the provider itself; the previous name comes from session.
      if (wizardMode == 2 && !prevProviderName.equals(sProviderName))
      { // provider name under edit is different from passed in name
          if (providerExists(sessionGroupName, sProviderName))
          { // a provider with the passed in provider already exists
              String errorResourceBundle = BuilderUtils.PROVIDERUI_ERROR_BUNDLE;
              String messageNumber = "2000"; // Duplicate provider name
              Object[] args = new Object[] {sProviderName};
              throw new ValidationException(errorResourceBundle, messageNumber, args);
          }
      }
      else if (wizardMode == 1)
      { // mode is create
          if (providerExists(sessionGroupName, sProviderName))
          {
              String errorResourceBundle = BuilderUtils.PROVIDERUI_ERROR_BUNDLE;
              String messageNumber = "2000"; // Duplicate provider name
              Object[] args = new Object[] {sProviderName};
              throw new ValidationException(errorResourceBundle, messageNumber, args);
          } 
      }

      // Validate the display name
      String providerDisplayName = getStringParameter(requestCtx, "displayName");
      // The display name must be non-blank and, after trimming, at most 200 characters.
      if (!isValid(providerDisplayName))
      {
          String errorResourceBundle = BuilderUtils.PROVIDERUI_ERROR_BUNDLE;
          String messageNumber = "1005"; // Missing display name
          throw new ValidationException(errorResourceBundle, messageNumber);
      }
      if (lengthExceeds(providerDisplayName, DISPLAY_NAME_LENGTH))
      { // length is invalid
          String errorResourceBundle = BuilderUtils.PROVIDERUI_ERROR_BUNDLE;
          String messageNumber = "1027"; // Invalid Length
          throw new ValidationException(errorResourceBundle, messageNumber);
      }
  }

  public static void validateStep2(RequestContext requestCtx, int wizardMode) throws ValidationException
  {
      BuilderFactory.getResourceService(ERROR_RESOURCE_BUNDLE,
                                        requestCtx.getLocale());

      String sProviderURL = getStringParameter(requestCtx, "providerURL");
      if (!isValid(sProviderURL))
      {
          String errorResourceBundle = BuilderUtils.PROVIDERUI_ERROR_BUNDLE;
          String messageNumber = "1006";
          throw new ValidationException(errorResourceBundle, messageNumber);
      }

      if (!isValidURL(sProviderURL))
      {
          String errorResourceBundle = BuilderUtils.PROVIDERUI_ERROR_BUNDLE;
          String messageNumber = "1028";
          throw new ValidationException(errorResourceBundle, messageNumber);
      }

      // Check if the timeout is a valid integer
      String sTimeout = getStringParameter(requestCtx, "timeout");
      try
      {
          int nTimeout = Integer.parseInt(sTimeout.trim());
          if (nTimeout < 0)
          {
              // A negative value is thrown as NumberFormatException so the single catch below
              // reports it like unparsable input.
              throw new NumberFormatException("Timeout should be a non-negative value");
          }
      }
      catch(Exception e)
      {
          String errorResourceBundle = BuilderUtils.PROVIDERUI_ERROR_BUNDLE;
          String messageNumber = "1030";
          throw new ValidationException(errorResourceBundle, messageNumber);
      }
  }

  public static void validateStep3(RequestContext requestCtx, int wizardMode) throws ValidationException
  {
      String sLoginURL = getStringParameter(requestCtx, "loginURL");
      String sUserNameField = getStringParameter(requestCtx, "userNameField");
      String sUserPasswordField = getStringParameter(requestCtx, "userPasswordField");

      if (!isValid(sLoginURL) && !isValid(sUserNameField) && !isValid(sUserPasswordField))
      { // no external application field has been filled in - so give the user a chance to skip
          return;
      }

      if (!isValid(sLoginURL))
      {
          String errorResourceBundle = BuilderUtils.PROVIDERUI_ERROR_BUNDLE;
          String messageNumber = "1029";
          throw new ValidationException(errorResourceBundle, messageNumber);
      }

      if (!isValidURL(sLoginURL))
      { // has to be http or https 
          String errorResourceBundle = BuilderUtils.PROVIDERUI_ERROR_BUNDLE;
          String messageNumber = "1029";
          throw new ValidationException(errorResourceBundle, messageNumber);
      }
   
      if (!isValid(sUserNameField))
      {
          String errorResourceBundle = BuilderUtils.PROVIDERUI_ERROR_BUNDLE;
          String messageNumber = "1008";
          throw new ValidationException(errorResourceBundle, messageNumber);
      }
      
      if (!isValid(sUserPasswordField))
      {
          String errorResourceBundle = BuilderUtils.PROVIDERUI_ERROR_BUNDLE;
          String messageNumber = "1009";
          throw new ValidationException(errorResourceBundle, messageNumber);
      }

      // Validate the name value pairs. A value must come with a name.
      for (int i = 0; i < 2; i++)
      {
          // additonal field on page start from 1 - so add one to the index.
          String idx = String.valueOf(i+1);
          String additionalParamName = "additionalFieldName"+idx;
          String additionalParamValue = "additionalFieldValue"+idx;

          // For each of the two pairs a value without a name fails with 1045; a name without a
          // value passes, and createProviderMetadata then stores an empty value.
          String sAdditionalFieldName = getStringParameter(requestCtx, additionalParamName);
          String sAdditionalFieldValue = getStringParameter(requestCtx, additionalParamValue);

          // If a value is specified without name, then throw an exception
          if (isValid(sAdditionalFieldValue))
          {
              if (!isValid(sAdditionalFieldName))
              {
                  String errorResourceBundle = BuilderUtils.PROVIDERUI_ERROR_BUNDLE;
                  String messageNumber = "1045";
                  throw new ValidationException(errorResourceBundle, messageNumber);
              }
          }
      }
  }

  /**
   * Trims first, so only spaces inside the name count: "a b" is rejected while " ab " is not. Tabs
   * are not matched here, but isValidText rejects them.
   */
  private static boolean containsSpace(String name)
  {
      String strippedName = name.trim();
      if (strippedName.indexOf(" ") != -1)
          return true;
    
      return false;
  } 

  private static boolean isValidURL(String URLStr)
  { 
      if (URLStr.startsWith("http://") || URLStr.startsWith("https://"))
      { // has to be http or https
          return true;
      }
      return false;
  }

  // Accepts relative URLs and absolute http or https URLs
  static boolean isNavigableURL(String url)
  {
      String trimmed = url.trim();
      // A leading "//" names another host, so it does not count as relative.
      if (trimmed.startsWith("//"))
          return false;
      int colon = trimmed.indexOf(':');
      if (colon == -1)
          return true;
      for (int i = 0; i < colon; i++)
      {
          char c = trimmed.charAt(i);
          if (c == '/' || c == '?' || c == '#')
              return true;
      }
      return isValidURL(trimmed.toLowerCase(Locale.ENGLISH));
  }

  /**
   * Compares the trimmed length strictly: with limit 50, 50 characters pass and 51 fail.
   */
  private static boolean lengthExceeds(String name, int length)
  {
      String strippedName = name.trim();
      if (strippedName.length() > length)
          return true;
    
      return false;
  }


  /**
   * True only for non-blank text whose trimmed characters are all letters, digits or underscores;
   * Character.isLetterOrDigit also accepts non-ASCII letters and digits, so "é_1" passes and "a-b"
   * fails.
   */
  private static boolean isValidText (String name) 
  {
      boolean isValidFlag = true;
      
      if (isValid(name)) 
      {
          String strippedName = name.trim();
          
          // Get each characters of the name and check if the are letter or digit
          for (int counter = 0; counter < strippedName.length(); counter++) 
          {
              char aChar = strippedName.charAt(counter);
              if (Character.isLetterOrDigit(aChar) || String.valueOf(aChar).equals("_"))
              {
                  continue;
              }
              else {
                  isValidFlag = false;
                  break;
              }
          }
          
      }
      else {
          isValidFlag = false;
      }
      
      return (isValidFlag);
  }
  
  
  /**
   * Null, empty and whitespace-only strings are invalid.
   */
  private static boolean isValid (String name) {
    
    if (name == null || name.trim().equals("")) {
       return (false);
    }
    
    return (true);
  }
  
  /**
   * Reports whether the group already holds a provider of that name; any ProviderGroupException,
   * such as a missing group, counts as no duplicate.
   */
  private static boolean providerExists(String groupName, String providerName) 
  {
      boolean isDuplicate = false;
        
      ProviderGroupManager manager = BuilderFactory.getProviderGroupManager();
      ProviderMetadata pmd = null;

      try        
      {
          pmd = manager.getProvider(groupName, providerName);
          if (pmd != null)
              isDuplicate = true;
      }
      catch (ProviderGroupException pe)
      {
          isDuplicate = false;
      }
   
      return isDuplicate;
  }


  // Restores the values saved in the session for the given step into the result.
  private static void restorePageValues(RequestContext requestContext, EventResult result, int step)
  {
      // Copies every entry of the session map saved for the step onto result as properties, so
      // field values reach the page under their form names; nothing happens when no map is stored
      // for that step.
      Map map = null;
      Object obj = requestContext.getParameter(String.valueOf(step), RequestContext.SESSION_SCOPE);
      if (obj != null)
          map = (Map) obj;
        
      if (map != null)
      {
          int size = map.size();
          String[] names = new String[size];
          map.keySet().toArray(names);
          for(int i=0; i<size; i++)
          {
              Object value = map.get(names[i]);
              result.setProperty(names[i], value);
          }

          // For step 1, loginFrequency is replaced by a popup index: a stored value equal to "Once
          // Per Session" ignoring case gives "1", "always" in any case gives "2", and any other or
          // missing value gives "0".
          if (step == 1)
          {
              String freq = getStringParameter(map, "loginFrequency");
              if (freq != null)
              {
                  if (freq.equalsIgnoreCase(ONCE_PER_SESSION))
                  {
                      result.setProperty("loginFrequency", "1");
                  }
                  else if (freq.equalsIgnoreCase("Always"))
                  {
                      result.setProperty("loginFrequency", "2");
                  }
                  else
                  {
                      result.setProperty("loginFrequency", "0");
                  }
              }
              else
              {
                   result.setProperty("loginFrequency", "0");
              }
          }
      }
  }

  /**
   * Lays the three session step maps over pmd and returns the same object. A step whose map is
   * absent leaves its fields as pmd had them: the old values in edit mode, the defaults in create
   * mode. The step 0 map is applied first, so the external application below takes the provider's
   * new name.
   */
  private static ProviderMetadata createProviderMetadata(RequestContext requestCtx, ProviderMetadata pmd)
      throws ProviderGroupException
  {
      DefaultProviderMetadata providerMetadata = (DefaultProviderMetadata) pmd;

      LogManager.debug("ProviderMetadata: inside createProviderMetadata");

      Object obj = requestCtx.getParameter(SET_IDENTIFIER, RequestContext.SESSION_SCOPE);

      if (obj != null)
      {
          LogManager.debug(BuilderUtils.concatenateStrings("ProviderMetadata: Creating ProviderMetadata : Step 1 :", obj.toString()));
          Map map = (Map) obj;
          String sProviderName = getStringParameter(map, "providerName");
          String sProviderDispName = getStringParameter(map, "displayName");

          providerMetadata.setName(sProviderName);
          try
          {
              // Display name and timeout message are written for "en" only; failures there are
              // logged and do not stop the save.
              providerMetadata.setDisplayName("en",sProviderDispName);
          }
          catch (ProviderGroupException pe)
          {
              LogManager.severe(pe.toString(), pe);
          }

          LogManager.debug("Creating ProviderMetadata Step1 completed");
      }
    
      obj = requestCtx.getParameter("1", RequestContext.SESSION_SCOPE);
      if (obj != null)
      {
          LogManager.debug("Creating ProviderMetadata : Step 2");

          Map map = (Map) obj;
          String sProviderURL = getStringParameter(map, "providerURL");
          String sTimeout = getStringParameter(map, "timeout");
          String sTimeoutMessage = getStringParameter(map, "timeoutMessage");
          if (!isValid(sTimeoutMessage)) 
          {
              // A blank timeout message is replaced by a fixed default text.
              sTimeoutMessage = "Timed Out";
          }        
          String sLoginFrequency = getStringParameter(map, "loginFrequency");
  
          providerMetadata.setTimeout(sTimeout);
          try
          {
              providerMetadata.setTimeoutMessage("en", sTimeoutMessage);
          }
          catch (ProviderGroupException pe)
          {
              LogManager.severe(pe.toString(), pe);
          }
          providerMetadata.setHttpURL(sProviderURL);
          providerMetadata.setLoginFrequency(sLoginFrequency);
          LogManager.debug("Creating ProviderMetadata Step2 completed");
      }
    
      obj = requestCtx.getParameter("2", RequestContext.SESSION_SCOPE);
      if (obj != null)
      {
          LogManager.debug("Creating ProviderMetadata : Step 3");

          // Info for step 3 is not available if no External app information has been specified.
          Map map = (Map) obj;
          String sLoginURL = getStringParameter(map, "loginURL");                    
          String sUserNameField = getStringParameter(map, "userNameField");                    
          String sPasswordField = getStringParameter(map, "userPasswordField");                    
          String sFieldName1 = getStringParameter(map, "additionalFieldName1");                    
          String sFieldValue1 = getStringParameter(map, "additionalFieldValue1");                    
          String sFieldName2 = getStringParameter(map, "additionalFieldName2");                    
          String sFieldValue2 = getStringParameter(map, "additionalFieldValue2");
            
          // An external application is attached only when all three required fields are filled;
          // otherwise pmd keeps whatever external application it already had.
          if (isValid(sLoginURL) && isValid(sUserNameField) && isValid(sPasswordField))
          {
              // Add only if all the required fields are non-empty and valid.
              DefaultExternalApplicationMetadata externalApplication = new DefaultExternalApplicationMetadata();
              externalApplication.setName(providerMetadata.getName());
              externalApplication.setLoginURL(sLoginURL);
              externalApplication.setUsernameField(sUserNameField);
              externalApplication.setPasswordField(sPasswordField);
              // Only POST authentication is supported.
              externalApplication.setAuthenticationType("POST");
              if (isValid(sFieldName1))
              {
                  if (sFieldValue1 == null)
                  {
                      sFieldValue1 = "";
                  }
                  externalApplication.addExtraField(new DefaultFieldNameValue(sFieldName1, sFieldValue1));
              }
              if (isValid(sFieldName2))
              {
                  if (sFieldValue2 == null)
                  {
                      sFieldValue2 = "";
                  }
                  externalApplication.addExtraField(new DefaultFieldNameValue(sFieldName2, sFieldValue2));
              }
              providerMetadata.setExternalApplication(externalApplication);
              // The app type changes only together with the external application above.
              providerMetadata.setHttpAppType("External");
          }
      }
      return providerMetadata;
  }

  /**
   * Applies the same String-or-null rule as the request overloads to a saved step map.
   */
  private static String getStringParameter(Map map, String name)
  {
      Object obj = map.get(name);
      if (obj instanceof String) {
          return ((String)obj);
      }
      return null;
  }
}
