/*
 * Represents one Reformlet portlet instance and manages its stored customizations. In
 * edit-defaults mode it works on an editable copy stored under a dummy user, built from the real
 * user's context, and seeds that copy from the shared defaults, which are read with a null user.
 * submitEditDefaultsData writes data back and refreshes the working-copy cache when the writer is
 * a dummy user. Both copies are cached in instance fields, and nothing in this class resets those
 * fields. Deregistration first lets the configured data source release its state and then runs the
 * base deregistration. Preference export and import go through ReformletPrefStoreTransporter.
 */
package oracle.webdb.reformlet;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;

import oracle.portal.log.LogManager;
import oracle.portal.provider.v2.DefaultPortletInstance;
import oracle.portal.provider.v2.PortletAlreadyExistsException;
import oracle.portal.provider.v2.PortletNotFoundException;
import oracle.portal.provider.v2.ProviderSubscription;
import oracle.portal.provider.v2.ProviderUser;
import oracle.portal.provider.v2.http.ServletProviderUser;
import oracle.portal.provider.v2.personalize.PersonalizationObject;
import oracle.portal.provider.v2.personalize.PortletPersonalizationManager;
import oracle.portal.provider.v2.personalize.PortletReference;
import oracle.portal.provider.v2.preference.PreferenceStore;
import oracle.portal.provider.v2.render.PortletRenderRequest;
import oracle.portal.provider.v2.security.AccessControlException;
import oracle.portal.provider.v2.transport.PrefStoreTransporter;
import oracle.webdb.reformlet.api.data.DataSourceDefinition;
import oracle.webdb.reformlet.data.DataSourceDefinitionWrapper;
import oracle.webdb.reformlet.definition.ReformletDefinition;
import oracle.webdb.reformlet.definition.ReformletPersonalizationObject;
import oracle.webdb.utils.SimpleStringBuffer;

/**
 * Portlet Instance class for the "Oracle Reformlet" Portlet.
 */
public class ReformletPortletInstance extends DefaultPortletInstance
{
    public void deregister(ProviderUser user)
        throws IOException, PortletNotFoundException,
               AccessControlException
    {
        // Any failure while reading the customization or deregistering the data source is only
        // logged, so the base deregistration below still runs.
        try {
            LogManager.debug(
                "ReformletPortletInstance.deregister() called");
            ReformletPortlet prov = (ReformletPortlet)
                this.getPortletDefinition();
            PortletPersonalizationManager manager =
                prov.getPersonalizationManager();
            // A null user selects the instance-level customization rather than any one user's.
            PortletReference pref =
                new PortletReference(this, null, null);
            ReformletPersonalizationObject pom = (ReformletPersonalizationObject)
                manager.read(pref, user);

            // The data source is chosen from the instance's customization object. A wrapper is
            // unwrapped so that deregister reaches the underlying definition. The second null
            // check covers a wrapper that holds no data source.
            DataSourceDefinition oDataSourceDefinition = ((ReformletDefinition)prov.getDefinition()).getData().getDataSource(pom);
            if(oDataSourceDefinition != null)
            {
                if(oDataSourceDefinition instanceof DataSourceDefinitionWrapper)
                {
                    oDataSourceDefinition = ((DataSourceDefinitionWrapper)oDataSourceDefinition).getDataSource();
                }
                if(oDataSourceDefinition != null) {
                    oDataSourceDefinition.deregister(this, pom);
                }
            }
            
            
        } catch (Exception ex) {
            LogManager.log(
                "ReformletPortletInstance.deregister() call failed.", ex);
        }
        // Runs whether or not the data-source cleanup succeeded.
        super.deregister(user);
    }
    
    protected PrefStoreTransporter getPrefStoreTransporter(PreferenceStore portlet_prefs)
    {
      // Binds export and import to this instance so the transporter can reach its portlet and
      // provider definitions.
      return new ReformletPrefStoreTransporter(portlet_prefs, this);
    }

    /**
     * Returns the edit defaults data. In edit defaults mode a working copy
     * stored under a dummy user is returned instead of the shared defaults.
     *
     * 
     * @throws IOException
     * @throws PortletNotFoundException
     * @throws AccessControlException
     */

    public java.lang.Object getEditDefaultsData(PortletRenderRequest req)
        throws IOException, PortletNotFoundException, AccessControlException
    {
        // In mode 5 the method returns the dummy user's editable working copy; in every other mode
        // it returns the shared defaults.
        if (req.getRenderContext().getMode() == 5) {// edit defaults mode
            //temporary data for one user's session
            PersonalizationObject pom_defaults = getCachedEditDefaultsUpdatableData();
            // Once a working copy is cached, it is returned without touching the store again.
            if (pom_defaults != null) {
                return pom_defaults;
            }
            PortletReference pr = new PortletReference(this, null, req.getLocale());
            ReformletPortlet prov = (ReformletPortlet)req.getPortletDefinition();
            PortletPersonalizationManager manager = prov.getPersonalizationManager();
            // Shared defaults come from the cache or from a null-user read, and they seed the
            // working copy below.
            pom_defaults = loadEditDefaultsData(req);

            ServletProviderUser iUser = createDummyUser(req);//create a dummy user

            pr = new PortletReference(this, iUser, req.getLocale());
            // The attribute is compared by identity with Boolean.TRUE. On a first visit any
            // existing working copy is destroyed and recreated from the current shared defaults,
            // so editing starts from them. On later visits the stored copy is reused as it is.
            if (req.getAttribute("_omniportlet_firstTime_") == Boolean.TRUE) {
                try {
                    if (manager.exists(pr, iUser)) {
                        manager.destroy(pr, iUser);
                    }
                    manager.create(pr, pom_defaults, iUser);

                } catch (PortletAlreadyExistsException e) {
                    // Only logged, after which the read below loads whatever copy is stored.
                    LogManager.debug("weird behaviour if comes here");
                }
            }
            // The cast assumes the manager stores ReformletPersonalizationObject instances; the
            // result becomes the cached working copy.
            pom_defaults = (ReformletPersonalizationObject)manager.read(pr, iUser);
            LogManager.debug("loaded customizations: " + pom_defaults);
            setCachedEditDefaultsUpdatableData(pom_defaults);
            return pom_defaults;
        }
        // Outside edit-defaults mode the shared defaults are read once with a null user and then
        // served from the cache. With no personalization manager the result is null and nothing is
        // cached.
        PersonalizationObject pom_defaults = getCachedEditDefaultsData();
        if (pom_defaults != null) {
            return pom_defaults;
        }
        PortletReference pr = new PortletReference(this, null, req.getLocale());
        ReformletPortlet prov = (ReformletPortlet)getPortletDefinition();
        PortletPersonalizationManager manager = prov.getPersonalizationManager();
        if (manager != null) {
            pom_defaults = manager.read(pr, null);
            setCachedEditDefaultsData(pom_defaults);
        }
        return pom_defaults;
    }

    public void submitEditDefaultsData(ProviderUser iUser, PortletRenderRequest req, PersonalizationObject data) throws ReformletException
    {
        try {
            ReformletPortlet prov = (ReformletPortlet)req.getPortletDefinition();
            PortletPersonalizationManager manager = prov.getPersonalizationManager();
            PortletReference pr=new PortletReference(this, iUser, req.getLocale());
            if (manager != null){    
                try
                {
                    // A write that finds nothing stored falls back to create.
                    manager.write(pr, data, iUser);
                } catch (PortletNotFoundException nfe) {
                     try
                    {
                        // If another writer created the entry in the meantime, the write is
                        // retried once, and a not-found on that retry is ignored.
                        manager.create(pr,data,iUser);
                    } catch (PortletAlreadyExistsException pae) {
                        try {
                            manager.write(pr, data, iUser);
                        } catch (PortletNotFoundException pnfe) {} //severe! - should never occur  
                    }
                }
            }
            /**
             * For a dummy user, refresh the cached working copy of the
             * edit defaults data with what was just saved.
             */

            if (iUser != null && iUser.getName() != null && iUser.getName().endsWith(DUMMY_USER_NAME))
                 setCachedEditDefaultsUpdatableData(manager.read(pr, iUser));


        } catch (ClassCastException cce) {
            // The cast of the request's portlet definition is the only source of this exception
            // here, and it is rethrown under the ExpectedReformletDefinition key.
            LogManager.warning("Portlet not instance of ReformletPortlet!.");
            throw new ReformletException(cce, "ExpectedReformletDefinition");
        } catch (PortletNotFoundException nfe) {
            // This and the other framework exceptions are wrapped in ReformletException under the
            // UnexpectedError key.
            LogManager.warning("Portlet not found.");//should never occur
            throw new ReformletException(nfe, "UnexpectedError");
        } catch (IOException ioe) {
            throw new ReformletException(ioe, "UnexpectedError");
        } catch (AccessControlException e) {
            LogManager.warning("User did not have enough privileges." +
                        "Unable to remove PO", e);
            throw new ReformletException(e, "UnexpectedError");
        }
    }

    //a dummy user is like real user. 
    public static ServletProviderUser createDummyUser(PortletRenderRequest req)
    {
        // Builds a provider user named after the real user plus DUMMY_USER_NAME, so "admin"
        // becomes "admin_dummmmy", or the suffix alone when the name is null. The same string is
        // passed for both name arguments. The subscription key (null without a subscription),
        // realm, authentication level, mapped name, login time, session id and location are copied
        // from the real user.
        LogManager.debug("ReformletPersonalizationObject.createDummyUser,bef getting req object");
        HttpServletRequest reqServlet = (HttpServletRequest)req.getAttribute("oracle.portal.HttpServletRequest");
        ServletProviderUser iuser = (ServletProviderUser)req.getUser();
        ProviderSubscription iSubs=iuser.getProviderSubscription();
        String subsKey=null;
        if (iSubs!=null)
            subsKey=iSubs.getSubscriptionKey();
        String userName=iuser.getName();
        
        SimpleStringBuffer buf = new SimpleStringBuffer(50);
        if (userName!=null) 
          buf.append(userName).append(ReformletPortletInstance.DUMMY_USER_NAME);
        else 
          buf.append(ReformletPortletInstance.DUMMY_USER_NAME);
        return new ServletProviderUser(reqServlet, buf.toString(), buf.toString(), 
                                       subsKey, iuser.getPortalRealm().getName(), 
                                       iuser.getAuthenticationLevel(),iuser.getMappedName(),
                                       iuser.getLoginTime(), iuser.getPortalSessionId(),
                                       iuser.getLocation());
    }

    /**
     * Performs the same cached null-user read as the non-edit branch of getEditDefaultsData. Here
     * store failures are logged instead of propagated, and the result is then null unless defaults
     * were already cached.
     */
    private PersonalizationObject loadEditDefaultsData(PortletRenderRequest req)
    {
        PersonalizationObject pom_defaults  = getCachedEditDefaultsData();
        try
        {
            if (pom_defaults != null) {
                return pom_defaults;
            }
            PortletReference pr = new PortletReference(this, null, req.getLocale());
            ReformletPortlet prov = (ReformletPortlet)getPortletDefinition();
            PortletPersonalizationManager manager = prov.getPersonalizationManager();
            if (manager != null) {
                pom_defaults = manager.read(pr, null);
                setCachedEditDefaultsData(pom_defaults);
            }
        } catch (PortletNotFoundException pnfe) {
            LogManager.severe("Portlet instance not found! ", pnfe);
        } catch (AccessControlException ace) {
            LogManager.warning("User did not have enough privileges." +
                                  "Unable to remove PO", ace);
        } catch (IOException ioe) {
            LogManager.warning("Unable to load personaizations.", ioe);
        }
        return pom_defaults;
    }

  

    private void setCachedEditDefaultsData(PersonalizationObject pom_defaults)
    {
        mEditDefaultsData = pom_defaults;
    }

    private PersonalizationObject getCachedEditDefaultsData()
    {
        return mEditDefaultsData;
    }

    private void setCachedEditDefaultsUpdatableData(PersonalizationObject pom_defaults)
    {
        mEditDefaultsUpdatableData = pom_defaults;
    }

    private PersonalizationObject getCachedEditDefaultsUpdatableData()
    {
        return mEditDefaultsUpdatableData;
    }
    /**
     * Shared defaults read with a null user.
     */
    private PersonalizationObject mEditDefaultsData = null;
    /**
     * The dummy user's working copy used in edit-defaults mode.
     */
    private PersonalizationObject mEditDefaultsUpdatableData = null;
    /**
     * Suffix that marks a dummy user; submitEditDefaultsData recognizes dummy users by a name
     * ending in it.
     */
    private static String DUMMY_USER_NAME = "_dummmmy"; //used for builder mode defaults setting.
}
