/*
 * Exposes a WSRP v1 producer endpoint that serves service description, registration, portlet
 * management and markup calls. All endpoint instances in one web application share a single
 * PortletApplicationImpl, which init creates or finds in the servlet context and which every
 * operation reads, so init must run before any call. Most operations first build a
 * ConsumerRegistration from the consumer's registration data to find a PortletEntity. The markup
 * calls then borrow a Portlet from its PortletConfigImpl, run render or processAction, and release
 * it. Container and portlet failures are logged and turned into WSRP faults such as
 * OperationFailed or InconsistentParameters.
 */
package oracle.webdb.wsrp.server;

import java.io.IOException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.portlet.Portlet;
import javax.portlet.UnavailableException;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.xml.rpc.server.ServiceLifecycle;
import javax.xml.rpc.server.ServletEndpointContext;
import javax.xml.soap.SOAPElement;

import oracle.ias.cache.ObjectNotFoundException;
import oracle.webdb.utils.HTTPUtils;
import oracle.webdb.wsrp.AccessDenied;
import oracle.webdb.wsrp.BlockingInteractionResponse;
import oracle.webdb.wsrp.CacheControl;
import oracle.webdb.wsrp.DestroyFailed;
import oracle.webdb.wsrp.DestroyPortletsResponse;
import oracle.webdb.wsrp.InconsistentParameters;
import oracle.webdb.wsrp.InteractionParams;
import oracle.webdb.wsrp.InvalidCookie;
import oracle.webdb.wsrp.InvalidHandle;
import oracle.webdb.wsrp.InvalidRegistration;
import oracle.webdb.wsrp.InvalidSession;
import oracle.webdb.wsrp.InvalidUserCategory;
import oracle.webdb.wsrp.MarkupContext;
import oracle.webdb.wsrp.MarkupParams;
import oracle.webdb.wsrp.MarkupResponse;
import oracle.webdb.wsrp.MissingParameters;
import oracle.webdb.wsrp.OperationFailed;
import oracle.webdb.wsrp.PortletContext;
import oracle.webdb.wsrp.PortletDescription;
import oracle.webdb.wsrp.PortletDescriptionResponse;
import oracle.webdb.wsrp.PortletPropertyDescriptionResponse;
import oracle.webdb.wsrp.PortletStateChangeRequired;
import oracle.webdb.wsrp.PropertyList;
import oracle.webdb.wsrp.RegistrationContext;
import oracle.webdb.wsrp.RegistrationData;
import oracle.webdb.wsrp.RegistrationState;
import oracle.webdb.wsrp.RuntimeContext;
import oracle.webdb.wsrp.ServiceDescription;
import oracle.webdb.wsrp.UnsupportedLocale;
import oracle.webdb.wsrp.UnsupportedMimeType;
import oracle.webdb.wsrp.UnsupportedMode;
import oracle.webdb.wsrp.UnsupportedWindowState;
import oracle.webdb.wsrp.UserContext;
import oracle.webdb.wsrp.WSRP_v1_Markup_PortType;
import oracle.webdb.wsrp.WSRP_v1_PortletManagement_PortType;
import oracle.webdb.wsrp.WSRP_v1_Registration_PortType;
import oracle.webdb.wsrp.WSRP_v1_ServiceDescription_PortType;

//---------------------------------------------------------------------------
/**
* Server-side implementation of the WSRP v1 services, created and
* managed by the Web Services engine through {@link ServiceLifecycle}.
*
*/
public class Server 
    implements WSRP_v1_ServiceDescription_PortType, 
                            WSRP_v1_Registration_PortType,
                            WSRP_v1_PortletManagement_PortType,
                            WSRP_v1_Markup_PortType,
                            Remote, ServiceLifecycle
{
    /**
     * Servlet-context attribute key under which the shared PortletApplicationImpl is stored, so
     * that every endpoint instance in the same web application finds and reuses one object.
     */
    public static final String PORTLET_APPLICATION_ATTRIBUTE = "javax.portlet.portletcontext";
	public static final String DEFAULT_XML_LOCALE = "en";
    
    /**
     * Shared application object, assigned only in init; every operation dereferences it, so
     * calling an operation before init ends in a NullPointerException.
     */
    private PortletApplicationImpl mApplication;
    
    /**
     * The lifecycle context is cast to ServletEndpointContext; any other context type fails with
     * ClassCastException before the application is looked up.
     */
    public void init(Object context) throws javax.xml.rpc.ServiceException
    {
        ServletContext servletContext = ((ServletEndpointContext)context).getServletContext();
        // Locking on the servlet context makes the get, create and set of the attribute one step
        // for all threads that lock it, so two instances initializing at once cannot each build
        // their own application.
        synchronized (servletContext)
        {
            mApplication = (PortletApplicationImpl)servletContext.getAttribute(
                                                PORTLET_APPLICATION_ATTRIBUTE);
            if (mApplication == null)
            {
                try
                {
                    // A ContainerException is logged through the servlet context and rethrown as a
                    // RuntimeException that carries only its text, not as a ServiceException; the
                    // attribute is then left unset.
                    mApplication = new PortletApplicationImpl(servletContext);
                }
                catch (ContainerException ex)
                {
                    servletContext.log(ex.getMessage(),ex);
                    throw new RuntimeException(ex.toString());
                }
                servletContext.setAttribute(PORTLET_APPLICATION_ATTRIBUTE,mApplication);
            } 
            // registerPort runs on every init, whether the application was just built or reused,
            // and destroy calls deregisterPort to match it.
            mApplication.registerPort();          
        }
    }       
    
    /**
     * Pairs with the registerPort call in init; it relies on init having set mApplication.
     */
    public void destroy()
    {
        mApplication.deregisterPort(); 
    }
    
    /* WSRP_v1_ServiceDescription_PortType implementation: */

    public ServiceDescription
    getServiceDescription(
        RegistrationContext registrationContext,
        String[] desiredLocales)
        throws OperationFailed, InvalidRegistration, RemoteException
    {
        // The description is filled step by step: registered-consumer data first, then custom
        // modes and states, then the flags and the shared resource list.
        ServiceDescription sd = new ServiceDescription();
        
        try
        {
            // Reloads the configuration when it has changed, so the portlet count used for the
            // capacity estimate and the descriptions below match the current configuration.
            if (mApplication.isConfigFileChanged())
                mApplication.loadConfigData();
        } 
        catch (ContainerException ex)
        {
            // A reload failure becomes an unchecked RuntimeException rather than OperationFailed.
            throw new RuntimeException(ex.toString());
        }             
        // Initialize resource list (Estimate InitialCapacity)
        ResourceCollection resources = 
                    new ResourceCollection(35+mApplication.getPortletConfigs().length*20);

        // Portlet descriptions and roles are only added for a registered consumer.
        String registrationHandle = null;
        // The handle is assigned inside the test only to check that it is present. Without a
        // context and handle, the reply carries no portlet descriptions, no roles and no
        // init-cookie requirement.
        if (registrationContext != null &&
            (registrationHandle = registrationContext.getRegistrationHandle()) != null)
        {
            // Portlet descriptions for each consumer based on registration data
            new ConsumerRegistration(mApplication,registrationContext).addPortletDescriptions(sd, desiredLocales, resources);    
            //register roles associated with this consumer
            mApplication.addRoleDescriptions(sd,desiredLocales,resources);
            // Tells a registered consumer to call initCookie once per user; initCookie is what
            // creates the HTTP session.
            sd.setRequiresInitCookie("perUser");
        }           
        // Custom modes and states are listed for registered and unregistered consumers alike, and
        // they add their texts to the same resource collection.
        mApplication.addCustomModes(sd,desiredLocales,resources);
        mApplication.addCustomStates(sd,desiredLocales,resources);
        // Registration is declared required in every reply, whatever context was passed.
        sd.setRequiresRegistration(true);
        // Resources collected by all the add calls above are turned into one list, so it must stay
        // the last step before returning.
        sd.setResourceList(resources.toResourceList());
        return sd;
    }

    /* WSRP_v1_Registration_PortType implementation: */    

    public RegistrationContext
    register(
        String consumerName,
        String consumerAgent,
        boolean methodGetSupported, 
        String[] consumerModes,
        String[] consumerWindowStates,
        String[] consumerUserScopes,
        String[] customUserProfileData,
        SOAPElement[] registrationProperties,
        SOAPElement[] extensions)
        throws MissingParameters, OperationFailed, RemoteException
    {
        // Packs the register arguments, including registration properties and extensions, into one
        // RegistrationData value without checking them here.
        RegistrationData data = 
            new RegistrationData(consumerName,consumerAgent,methodGetSupported, 
                                                consumerModes,consumerWindowStates,consumerUserScopes,   
                                                customUserProfileData,  
                                                registrationProperties, extensions);
    
        // Building a ConsumerRegistration from RegistrationData creates the new registration. Only
        // its handle goes back to the consumer; the registration state and extensions are null.
        ConsumerRegistration reg = new ConsumerRegistration(mApplication, data);                    
        return new RegistrationContext(reg.getRegistrationHandle(),null,null);
    }

    public RegistrationState
    modifyRegistration(
        RegistrationContext registrationContext,
        RegistrationData consumerData)
        throws MissingParameters, OperationFailed, InvalidRegistration, RemoteException
    {
        // Resolves the existing registration from the context and replaces its portal context with
        // the new consumer data.
        new ConsumerRegistration(mApplication, registrationContext).setPortalContext(consumerData);
        return new RegistrationState(null,null); // Unused.
    }

    /**
     * Destroys the registration named by the handle together with its entities. The
     * registrationState and extensions arguments are ignored, and the reply is always null.
     */
    public SOAPElement[] deregister(
        String registrationHandle,
        byte[]         registrationState,
        SOAPElement[]  extensions)
        throws OperationFailed, InvalidRegistration, RemoteException
    {
        // destroy consumer registration & its entities
        new ConsumerRegistration(mApplication,registrationHandle).destroy();
        return null;
    }

    /* WSRP_v1_PortletManagement_PortType implementation: */

    public PortletContext
    clonePortlet(
        RegistrationContext registrationContext,
        PortletContext portletContext,
        UserContext userContext)
        throws InvalidHandle, OperationFailed, AccessDenied, InvalidRegistration, 
               InvalidUserCategory, InconsistentParameters, MissingParameters, RemoteException
    {
        // Clone
        PortletEntity entity = 
            new ConsumerRegistration(mApplication, registrationContext).getEntity(portletContext);
        // The entity is resolved outside the try, so registration and handle faults reach the
        // consumer unchanged.
        try
        {
            // The clone gets a new handle, but the returned context copies the portlet state sent
            // in the request.
            PortletEntity clonedEntity = entity.clonePortlet();   
            return new PortletContext(clonedEntity.getPortletHandle(),portletContext.getPortletState(),null);
        }
        catch (IOException ex)
        {
            // An IOException is only logged; control falls through to the OperationFailed thrown
            // after the catch blocks.
            mApplication.log(ex.getMessage(),ex);
        }
        catch (ObjectNotFoundException ex)
        {
            // A missing cached object is reported as InconsistentParameters, with the source
            // entity's handle in the log message.
            mApplication.logBundleMessage("e35", new Object[]{entity.getPortletHandle()}, ex);
            throw new InconsistentParameters(null);
        }
        // Reached only after an IOException, because each successful path returns and the other
        // catch throws.
        throw new OperationFailed(null);
    }

    public DestroyPortletsResponse
    destroyPortlets(
        RegistrationContext registrationContext,
        String[] portletHandles)
        throws OperationFailed, MissingParameters, InvalidRegistration, InconsistentParameters,
                   RemoteException
    {
        // Each handle is destroyed on its own, and any Exception from lookup or destroy is logged
        // and recorded instead of ending the loop. For example, with handles a, b and c where only
        // b fails, a and c are destroyed and the reply lists one DestroyFailed for b. The handle
        // array must not be null.
        ConsumerRegistration consumer = new ConsumerRegistration(mApplication, registrationContext);
        List fails = null;
        DestroyFailed[] ret = null;
                
        for (int i=0; i < portletHandles.length; i++)
        {
            try
            {
                consumer.getEntity(portletHandles[i]).destroy();
            }
            catch (Exception ex)
            {
                mApplication.logBundleMessage("w3", new Object[] {portletHandles[i]}, ex);
                // Collect the handles that could not be removed.
                if (fails == null)
                    fails = new ArrayList(10);
                // Each failure is reported with the same reason text, whatever exception caused
                // it.
                fails.add(new DestroyFailed(portletHandles[i],"OperationFailed"));
            }
        }    
                    
        // When nothing failed, the reply carries null, not an empty array.
        if (fails != null)
        {
            ret = new DestroyFailed[fails.size()]; 
            fails.toArray(ret);
        }
        return new DestroyPortletsResponse(ret,null); 
    }

    /**
     * The capacity estimate is 20 per configured portlet and has no base amount. For example, 4
     * configs give room for 80 entries.
     */
    public PortletDescriptionResponse
    getPortletDescription(
        RegistrationContext registrationContext,
        PortletContext portletContext,
        UserContext userContext,
        String[] desiredLocales)
        throws OperationFailed, InvalidRegistration, InvalidHandle, MissingParameters, 
               InvalidUserCategory, InconsistentParameters, AccessDenied, 
               RemoteException
    {
        // Get portlet entity.
        PortletEntity entity = new ConsumerRegistration(mApplication, registrationContext).getEntity(portletContext);
        // Create resource collection.
        ResourceCollection resources = 
                    new ResourceCollection(mApplication.getPortletConfigs().length*20);
        
        // The entity fills the description for the requested locales and adds its texts to the
        // resources, which are returned next to it.
        PortletDescription desc = entity.getDescription(desiredLocales,resources);        
        return new PortletDescriptionResponse(desc,resources.toResourceList(),null);
    }

    public PortletContext
    setPortletProperties(
        RegistrationContext registrationContext,
        PortletContext portletContext,
        UserContext userContext,
        PropertyList changes)
        throws AccessDenied, InvalidUserCategory, OperationFailed, InvalidHandle, MissingParameters, 
               InconsistentParameters, InvalidRegistration, RemoteException
    {
        return null;
    }

    public PropertyList
    getPortletProperties(
        RegistrationContext registrationContext,
        PortletContext portletContext,
        UserContext userContext,
        String[] names)
        throws InvalidRegistration, OperationFailed,
               MissingParameters,
               InconsistentParameters, InvalidHandle,
               InvalidUserCategory, AccessDenied, 
               RemoteException
    {
        return null;
    }

    public PortletPropertyDescriptionResponse
    getPortletPropertyDescription(
        RegistrationContext registrationContext,
        PortletContext portletContext,
        UserContext userContext,
        String[] desiredLocales)
        throws InvalidHandle, InconsistentParameters, OperationFailed, InvalidRegistration, 
               InvalidUserCategory, MissingParameters, AccessDenied, RemoteException
    {
         return null;
    }
    
    /* WSRP_v1_Markup_PortType implementation: */
    
    // Renders the given portlet and returns its markup (or tells the
    // consumer to reuse its cached markup).
    public MarkupResponse
    getMarkup(
        RegistrationContext registrationContext,
        PortletContext portletContext,
        RuntimeContext runtimeContext,
        UserContext userContext,
        MarkupParams markupParams)
        throws InvalidSession, InvalidUserCategory,
               InvalidRegistration, UnsupportedWindowState,
               UnsupportedMode, AccessDenied, UnsupportedMimeType, 
               InvalidCookie, MissingParameters, InvalidHandle, 
               UnsupportedLocale, InconsistentParameters, OperationFailed, 
               RemoteException
    {
        // The entity is resolved before the cookie check, so registration and handle faults take
        // precedence over InvalidCookie. Neither call is inside the try, so their faults are not
        // rewrapped as OperationFailed.
        PortletEntity entity = 
                    new ConsumerRegistration(mApplication, registrationContext).getEntity(portletContext);        
        validateCookie();
        // Builds the per-call entity reference from the runtime context, the requested locales and
        // the user. Its session context is returned only after a successful render.
        EntityReference entityReference = entity.getEntityReference(runtimeContext,markupParams.getLocales(),userContext);
        PortletConfigImpl portletConfig =  entity.getPortletConfig();
        RenderRequestImpl renderRequest = new RenderRequestImpl(entityReference,markupParams,runtimeContext);
        // Null here means there is no borrowed portlet to release. The variable is checked in the
        // outer catch so that the portlet is released exactly once.
        Portlet portlet = null;
        try
        {
            // Get portlet and store it (for cleanup on failure).
            portlet =  portletConfig.getPortlet();
            MarkupContext markupContext = null;
            try
            {        
                RenderResponseImpl renderResponse = new RenderResponseImpl(renderRequest);                    
                // Renders into the response object, which then holds the markup, content type,
                // cache data and preferred title.
                portlet.render(renderRequest,renderResponse);
                // Release portlet -- we do it here to give other threads
                // chance to use it as soon as possible.
                portletConfig.releasePortlet();
                // Set portlet to null so that it won't be released again on failure.
                portlet = null;

                // Return fresh markup unless the response reports the cached markup as still valid.
                if (!renderResponse.isCacheValid())
                {
                    // Get locale from portlet request.
                    String locale = HTTPUtils.toHTTPLocale(renderRequest.getLocale());
                    // A null expiration means no CacheControl is sent. With an expiration of 60,
                    // the consumer gets CacheControl(60, "wsrp:perUser", validate tag, null), so
                    // the markup is cached per user.
                    Integer i = renderResponse.getCacheExpiration();
                    // The first argument false tells the consumer not to use its cached copy. Both
                    // the string and the byte forms of the markup are passed along.
                    markupContext = new MarkupContext(false, // use cached
                                        renderResponse.getContentType(),
                                        renderResponse.getResponseAsString(),
                                        renderResponse.getResponseAsBytes(),
                                        locale,
                                        renderResponse.getNeedsUrlRewriting(),
                                        i == null ? null : 
                                            new CacheControl(i.intValue(),"wsrp:perUser",renderResponse.getCacheValidateTag(),null),
                                        renderResponse.getPreferredTitle(),
                                        null);
                }
                // Cached markup is still valid: tell the consumer to use it.
                if (markupContext == null)
                {
                    // Only the use-cached flag and the preferred title are set, so no markup
                    // travels back to the consumer.
                    markupContext = new MarkupContext();        
                    markupContext.setUseCachedMarkup(true);
                    markupContext.setPreferredTitle(renderResponse.getPreferredTitle());
                }
            }
            catch(UnavailableException ex)
            {
                // The config deals with the UnavailableException before it is rethrown.
                portletConfig.handleUnavailableException(ex);
                // Set portlet to null so that it won't be released again.
                portlet = null;
                // Rethrow; reported to the consumer as OperationFailed below.
                throw ex;
            }            
            // IMPORTANT:
            //   Session context should be sent back to the consumer ONLY IF portlet was
            // successfully executed.            
            return new MarkupResponse(markupContext, entityReference.getSessionContext(),null);
        }
        catch (Throwable ex)
        {
            // Release portlet if not null.
            // Null means portlet was already released.
            if (portlet != null)
                portletConfig.releasePortlet();
            // Any Throwable from the render path, Errors included, ends up here. A
            // NotFoundIllegalStateException is logged plainly and reported as
            // InconsistentParameters.
            if (ex instanceof NotFoundIllegalStateException)
            {
                mApplication.log(ex.getMessage(), ex);
                throw new InconsistentParameters(null);
            }
            // Every other failure is logged under a bundle message with the operation name as its
            // argument.
            mApplication.logBundleMessage("e27", new Object[]{"getMarkup()"}, ex);
            throw new OperationFailed(null);
        }
    }

    public BlockingInteractionResponse
    performBlockingInteraction(
        RegistrationContext registrationContext,
        PortletContext portletContext,
        RuntimeContext runtimeContext,
        UserContext userContext,
        MarkupParams markupParams,
        InteractionParams interactionParams)
        throws UnsupportedLocale, InvalidRegistration, UnsupportedMimeType, 
               AccessDenied, UnsupportedWindowState, InvalidUserCategory, 
               InconsistentParameters, InvalidCookie, InvalidSession, InvalidHandle, 
               OperationFailed, MissingParameters, PortletStateChangeRequired, 
               UnsupportedMode, RemoteException
    {
        // This has the same structure as getMarkup: the entity lookup, cookie check and entity
        // reference are outside the try, so their faults pass through unchanged.
        PortletEntity entity = new ConsumerRegistration(mApplication, registrationContext).getEntity(portletContext);
        validateCookie();
        // The entity reference is built before the state-change mode is set on it, and a missing
        // interactionParams leaves that mode null.
        EntityReference entityReference = entity.getEntityReference(runtimeContext,markupParams.getLocales(),userContext);   
        // PortletStateChange: readWrite, cloneBeforeWrite or readOnly
        entityReference.setPortletStateChange( interactionParams == null ? null : interactionParams.getPortletStateChange());      
        PortletConfigImpl portletConfig =  entity.getPortletConfig();
        // The action request keeps the interaction parameters, so the portlet sees the consumer's
        // form data and the state-change mode.
        ActionRequestImpl actionRequest = new ActionRequestImpl(entityReference,markupParams,runtimeContext,interactionParams);
        Portlet portlet = null;
        try
        {
            // Get portlet and store it (for cleanup on failure).
            portlet =  portletConfig.getPortlet();
            try
            {        
                ActionResponseImpl actionResponse = new ActionResponseImpl(actionRequest);                    
                portlet.processAction(actionRequest,actionResponse);
                // Release portlet -- we do it here to give other threads
                // chance to use it as soon as possible.
                portletConfig.releasePortlet();
                // Set portlet to null so that it won't be released again on failure.
                portlet = null;
                // The reply is built from the action response after the portlet has been released,
                // so that step no longer holds the borrowed portlet.
                return actionResponse.getBlockingInteractionResponse();
            }
            catch(UnavailableException ex)
            {
                portletConfig.handleUnavailableException(ex);
                // Set portlet to null so that it won't be released again.
                portlet = null;
                // Rethrow; reported to the consumer as OperationFailed below.
                throw ex;
            }
        }
        catch (Throwable ex)
        {
            // Release portlet if not null.
            // Null means portlet was already released.
            if (portlet != null)
                portletConfig.releasePortlet();
            // Failures are mapped in a fixed order: not-found to InconsistentParameters, then
            // unsupported operation to PortletStateChangeRequired, then everything else to
            // OperationFailed.
            if (ex instanceof NotFoundIllegalStateException)
            {
                mApplication.log(ex.getMessage(), ex);
                throw new InconsistentParameters(null);
            }
            // A ContainerUnsupportedOperationException is logged and reported as
            // PortletStateChangeRequired.
            if (ex instanceof ContainerUnsupportedOperationException)
            {
                mApplication.log(ex.getMessage(), ex);
                throw new PortletStateChangeRequired(null);
            }
            mApplication.logBundleMessage("e27", new Object[]{"performBlockingInteraction()"}, ex);
            throw new OperationFailed(null);
        }
    }

    /**
     * Creates an HTTP session for the request returned by ThreadContext.getServletRequest() if it
     * has none, so later markup calls that carry the session cookie pass validateCookie. The
     * registration context is not used, and the reply is always null.
     */
    public SOAPElement[] initCookie(RegistrationContext registrationContext)
        throws AccessDenied, OperationFailed, InvalidRegistration, RemoteException
    {
        // WSRP1 does not define returned value.
        ThreadContext.getServletRequest().getSession(true);
        return null;
    }    
    
    public SOAPElement[] releaseSessions(
        RegistrationContext registrationContext,
        String[] sessionIDs)
        throws InvalidRegistration, MissingParameters, OperationFailed, AccessDenied, RemoteException
    {
        // The registration is resolved once, and each session ID is then looked up through it as
        // an entity reference.
        ConsumerRegistration consumer = new ConsumerRegistration(mApplication,registrationContext);
        for (int i = 0; i < sessionIDs.length; i++)
        {
            // Note: releaseSessions do not throw Invalid Handle exceptions!
            try
            {
                // An unknown ID raises InvalidHandle or InvalidSession. Both are logged as
                // warnings and the loop goes on; for example, with IDs x and y where x is unknown,
                // y is still released. Any other exception propagates and stops the loop.
                EntityReference entityReference = consumer.getEntityReference(sessionIDs[i]);
                // Passing false looks up an existing portlet session without creating one, and a
                // reference with no session is skipped.
                PortletSessionImpl session = entityReference.getPortletSession(false);
                if (session != null)
                    session.releasePortletSession();
            }
            catch(InvalidHandle ex)
            {
                mApplication.logBundleMessage("w4", new Object[]{sessionIDs[i]}, ex); 
            }
            catch(InvalidSession ex)
            {
                mApplication.logBundleMessage("w4", new Object[]{sessionIDs[i]}, ex); 
            }
        }
        return null;
    }
    
    /**
     * Called by getMarkup and performBlockingInteraction after the entity lookup. A request that
     * sends no session ID passes, and only a request whose sent ID is no longer valid, for example
     * an expired one, fails with InvalidCookie.
     */
    private void validateCookie() throws InvalidCookie
    {
        // The consumer sent a session cookie that no longer refers to a valid session.
        HttpServletRequest request = ThreadContext.getServletRequest();  
        // getRequestedSessionId() returns the session ID specified by the client,
        // or null if the client did not specify one.
        if (request.getRequestedSessionId() != null)
            if (!request.isRequestedSessionIdValid())
                throw new InvalidCookie(null);
    }        
}
