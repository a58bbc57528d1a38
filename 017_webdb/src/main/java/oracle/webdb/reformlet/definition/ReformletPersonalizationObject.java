/*
 * Wraps the portlet's name/value personalization store for a Reformlet, stamping content and
 * internal versions and the title on creation. The static load picks edit-defaults data or
 * per-user edit data depending on the render mode, and save writes back through the matching path.
 * The handle methods are the button actions: commit writes the freshly loaded PO into the
 * instance's edit-defaults data, rollback destroys the stored PO, and OK does both in that order.
 * Failures are logged where caught and rethrown as ReformletException with the "UnexpectedError"
 * key.
 */
package oracle.webdb.reformlet.definition;

import java.io.IOException;
import java.util.Iterator;

import oracle.portal.log.LogManager;
import oracle.portal.provider.v2.PortletInstance;
import oracle.portal.provider.v2.PortletNotFoundException;
import oracle.portal.provider.v2.http.ServletProviderUser;
import oracle.portal.provider.v2.personalize.NameValuePersonalizationObject;
import oracle.portal.provider.v2.personalize.PortletPersonalizationManager;
import oracle.portal.provider.v2.personalize.PortletReference;
import oracle.portal.provider.v2.render.PortletRenderRequest;
import oracle.portal.provider.v2.render.PortletRendererUtil;
import oracle.portal.provider.v2.security.AccessControlException;
import oracle.webdb.reformlet.Reformlet;
import oracle.webdb.reformlet.ReformletException;
import oracle.webdb.reformlet.ReformletPortlet;
import oracle.webdb.reformlet.ReformletPortletInstance;

/**
 * An extension of NameValuePersonalizationObject that handles
 * setting, loading, saving and removing the Reformlet
 * personalization object.
 */
public class ReformletPersonalizationObject
    extends NameValuePersonalizationObject
{
	public static final String DEFAULT_TITLE = "Reformlet";

	/**
	 * Constructor.
	 */
	public ReformletPersonalizationObject()
	{
		// New objects start at content version 10.1.2.0.2 and internal version 500, the same pair
		// save stamps in edit-defaults mode.
		setContentVersion("10.1.2.0.2");
        setInternalVersion(500);
        setPortletTitle(DEFAULT_TITLE);
	}

    /**
     * Load, validate, and initialize this personalization object.
     * @param request The portlet rendering request.
     * @throws ReformletException
     */
    public static ReformletPersonalizationObject load(
            	PortletRenderRequest request)
        throws ReformletException
    {
        // Every exception, including a failed checkTrue or a bad cast, is wrapped as
        // UnexpectedError, so callers only ever see ReformletException.
        try
        {
            ReformletPortletInstance instance =
                (ReformletPortletInstance)request.getPortletInstance();

            ReformletPersonalizationObject pO;

            // mode 5: edit defaults
            if  (request.getRenderContext().getMode()
                == 5)
            {
                pO = (ReformletPersonalizationObject)
                    instance.getEditDefaultsData(request);
            }
            else
            {
                pO = (ReformletPersonalizationObject)
                    instance.getEditData(
                        request.getUser(),
                        request.getLocale(),
                        request.getRenderContext());
            }

            // Neither lookup is trusted to return an object; a null result fails here and is
            // reported through the catch below.
            Reformlet.checkTrue(pO != null);

            // Content saved as version 9.0.3 gets internal version 100
            if (pO.getContentVersion().equals("9.0.3")){
              pO.setInternalVersion(100);
            }
        return pO;
        }

		catch(Exception exception)
        {
            throw new ReformletException(
                exception, "UnexpectedError");
        }
    }

    public void setInternalVersion(int internalversion){
      // Kept in the name/value store like any other setting, so it is persisted with the PO rather
      // than in a field.
      this.putInteger("_omniportlet_internal_version",new Integer(internalversion));
    }

    /**
     * Returns -1 when the key was never written, so callers can tell a missing version from a real
     * one.
     */
    public int getInternalVersion(){
      Integer internalversion = this.getInteger("_omniportlet_internal_version");
      if (internalversion == null){
	    	return -1;
	    }
      return internalversion.intValue();
    }

    /**
     * Save this personalization object.
     * @param request The portlet rendering request.
     * @throws ReformletException
     */
    public void save(
            PortletRenderRequest request)
        throws ReformletException
    {
        try {
          // mode 5: edit defaults
          if  (request.getRenderContext().getMode()
                == 5)
          {
            // Edit-defaults saves are re-stamped with the current versions, which also resets an
            // internal version of 100 set by load; the per-user path below keeps whatever versions
            // the object holds.
            setContentVersion("10.1.2.0.2");
            setInternalVersion(500);
            ReformletPortletInstance instance =
           (ReformletPortletInstance)request.getPortletInstance();

            // A dummy user built from the request is passed as the owner of the defaults data.
            instance.submitEditDefaultsData
                (ReformletPortletInstance.createDummyUser(request),
                  request, this);

          }
          else {
              PortletRendererUtil.submitEditData (request,this);

          }
        }
        catch (IOException ex) {
            // Only IOException and AccessControlException are caught here; anything else thrown by
            // the submit calls propagates unchanged.
            LogManager.warning("Unable to remove personaizations", ex);
            throw new ReformletException(ex, "UnexpectedError");
        }
		catch (AccessControlException ex) {
			LogManager.warning("User did not have enough privileges." +
				"Unable to save PO", ex);
			throw new ReformletException(ex, "UnexpectedError");
		}
    }

   /**
    * Updates the PortletInstance data.
    * @param request portlet render request
    * @exception ReformletException thrown when error occurs
    */
    public void handleCommit(PortletRenderRequest request)
    	throws ReformletException
    {
        commitPO(request);
        return;
    }

    /**
     * handle OK button, also delete PO.
     */
    public void handleOK(PortletRenderRequest request)
        throws ReformletException
    {
        // The commit must run first because commitPO reads the PO through load, and removePO then
        // destroys the stored copy.
        commitPO(request);
        removePO(request);
    }

    /**
     * handle Rollback button, also delete PO.
     */
    public void handleRollback(PortletRenderRequest request)
        throws ReformletException
    {
        removePO(request);
    }

    /**
     * Write out PO to PortletInstance data.
     * @param request
     * @throws ReformletException
     */
    private static void commitPO(PortletRenderRequest request)
    	throws ReformletException
    {
    	LogManager.debug("Entered ReformletPersonalizationObject.commitPO");

        ReformletPortletInstance instance =
            (ReformletPortletInstance)request.getPortletInstance();

        // The object written is the one returned by load for the current request, not the instance
        // this was called on, and it always goes into edit-defaults data whatever the render mode.
        instance.submitEditDefaultsData(
        	null,           // no user passed
        	request,
        	load(request));     // loads current PO
    }

    /**
     * Remove PO.
     * @param request
     * @throws ReformletException
     */
    private static void removePO(PortletRenderRequest request)
        throws ReformletException
    {
        try
        {
            PortletInstance portletInstance = request.getPortletInstance();
            ReformletPortlet p =
                (ReformletPortlet)request.getPortletDefinition();
            PortletPersonalizationManager mgr =
                p.getPersonalizationManager();

            ReformletPortletInstance instance =
                (ReformletPortletInstance) portletInstance;
            // Remove the PO
            if (mgr != null)
            {
                ServletProviderUser user
					= ReformletPortletInstance.createDummyUser(request);
                PortletReference reference = new PortletReference(
                    instance,
                	user,
                    request.getLocale());

                // Destroy runs only when the reference exists, so removing an already-removed PO
                // is a no-op.
                if ( mgr.exists(reference, user))
                {
                    mgr.destroy(reference, user);
                }
            }
        }
        catch (IOException ex) {
            LogManager.warning("Unable to remove personaizations", ex);
            throw new ReformletException(ex, "UnexpectedError");
        }
        catch (PortletNotFoundException ex) {
            LogManager.warning("Portlet instance not found", ex);
            throw new ReformletException(ex, "UnexpectedError");
        }
        catch (AccessControlException ex) {
            LogManager.warning("User did not have enough privileges." +
                    "Unable to remove PO", ex);
            throw new ReformletException(ex, "UnexpectedError");
        }
    }

    /**
     * Gets a text dump of the PO.
     */
    public String toString()
    {
        Iterator keys = this.getNames();
        String msg = "From RPO";
        String value = null;
        Object key = null;

        // Every key is appended with "==" but only JSR_ERROR gets its value; keys A and JSR_ERROR
        // holding "x" give "From RPOA==JSR_ERROR==x ;; ".
        while (keys.hasNext()) {
          key = keys.next();
          msg += key + "==";
          if (key.equals("JSR_ERROR")){
              value = this.getString((String) key);
              msg += value + " ;; ";
         }
        }
        return msg;
    }
}
