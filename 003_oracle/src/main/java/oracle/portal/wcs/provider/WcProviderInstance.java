/*
 * Sets up per-user transport state when a provider session starts for the web clipping provider.
 * initSession lets the base class run first. Then, only for a new session, it builds a
 * ProviderUserTransportSessionContextManager keyed by portal user name and provider id, hands it
 * an external-application principal when one is given, and stores it in the session. sanityCheck
 * checks that principal beforehand and can end the call with an AuthenticationException.
 * deregister adds a log line after the base deregistration.
 */
package oracle.portal.wcs.provider;

import java.util.Iterator;

import oracle.portal.provider.v2.ProviderException;
import oracle.portal.provider.v2.ProviderInstance;
import oracle.portal.provider.v2.ProviderSession;
import oracle.portal.provider.v2.ProviderUser;
import oracle.portal.provider.v2.externalApp.ExternalPrincipal;
import oracle.portal.provider.v2.security.AuthenticationException;
import oracle.portal.wcs.common.WcExternalPrincipal;
import oracle.portal.wcs.util.log.Logger;

public class WcProviderInstance
    extends ProviderInstance
{
    
    /**
     * Returns the cookies from the base initSession unchanged. The session attribute is set last,
     * so an AuthenticationException from sanityCheck leaves a new session without a transport
     * context.
     */
    public Object[] initSession(ProviderUser user, ExternalPrincipal externalApp)
    	throws ProviderException, oracle.portal.provider.v2.security.AuthenticationException
    {
	Logger.instance.log("WcProviderInstance.initSession() called");
	Logger.instance.log("Calling super.initSession...");
    	// The base class runs first, so an exception it throws ends the call before any session is
    	// read or changed.
    	Object[] cookies = super.initSession(user, externalApp);
	Logger.instance.log("Done calling super.initSession");

    	// Passing true creates the session if none exists, so session is not null below. isNew
    	// then decides whether a manager is built.
    	ProviderSession session = user.getSession(true);
	Logger.instance.log("session      new = " + session.isNew());
	Logger.instance.log("session       id = " + session.getId());
	Logger.instance.log("session interval = " + session.getMaxInactiveInterval());
    
        // a new session transport context is created only
        // if the session is new
        if (session.isNew())
        {
            String szPortalUserId = user.getName();
            String szProviderId   = getProviderId();

	    Logger.instance.log("\tportal user = " + szPortalUserId);
	    Logger.instance.log("\tprovider id = " + szProviderId);
	
            // create the session transport context
            ProviderUserTransportSessionContextManager manager =
            	new ProviderUserTransportSessionContextManager(
                    szPortalUserId, szProviderId);

            if (externalApp != null)
            {
		Logger.instance.log("INFO", "Initializing session for the Web Clipping Provider associated "+
			        "with an External Application.");

                // translate the ExternalPrincipal object into the
                // session transport context object
                sanityCheck(externalApp);
                // Reached only after sanityCheck passed, so the principal has either no login URL
                // or a user name.
                WcExternalPrincipal wcep = WcProviderUtils.createWcExternalPrincipal(user.getName(), getProviderId(), externalApp);
		// The provider definition must be a WcProviderDefinition; any other type makes this cast
		// throw ClassCastException.
		WcProviderDefinition def = (WcProviderDefinition)mProviderDefinition;		// get the provider definition
		String szRedirectFieldName = def.getRedirectUrlFieldName();		// get the name of the redirect field
		Logger.instance.log("redirectFieldName in provider definition is " + szRedirectFieldName);
		// The redirect field name is copied into the principal under the key redirectFieldName
		// only when the definition sets one.
		if (szRedirectFieldName != null)
		    wcep.setField("redirectFieldName", szRedirectFieldName);
                manager.handleExternalPrincipal(wcep);
            }
            else
            {
		Logger.instance.log("INFO", "Initializing session for the Web Clipping Provider not associated "+
			        "with an External Application.");
             }

            // store the session transport context in the session
            session.setAttribute
            (
                "PROVIDER_SESSION_TRANSPORT_CONTEXT", manager
            );
        }
        return cookies;
    }

    public void deregister() throws ProviderException
    {
        super.deregister();
	Logger.instance.log("Provider <" + getProviderId() + "> deregistered");
    }

    /**
     * Logs each property and extra field of the principal, then rejects it when a login URL is set
     * but no user name is.
     */
    private void sanityCheck(ExternalPrincipal extApp)
	throws oracle.portal.provider.v2.security.AuthenticationException	    
    {
	Logger.instance.log("ExternalPrincipal = " + extApp);
	Logger.instance.log("\tlogin url      = " + extApp.getAuthUrl());
	Logger.instance.log("\tauth method    = " + extApp.getAuthMethod());
	Logger.instance.log("\tusername field = " + extApp.getUserFieldName());
	Logger.instance.log("\tpassword field = " + extApp.getPasswordFieldName());
	Logger.instance.log("\tusername       = " + extApp.getName());

        // additional fields of the external application
        Iterator it = extApp.getFields();
	// getFields may return null; then no extra fields are logged.
	if (it != null)
	{
            while (it.hasNext())
            {
		String szName = (String)it.next(); 
		String szValue = extApp.getField(szName);
		Logger.instance.log("\tfield name = " + szName + "; value = " + szValue);
            }
	}

	if ((extApp.getAuthUrl() != null) &&
	    (extApp.getName() == null))
	{
	    throw new oracle.portal.provider.v2.security.AuthenticationException("Please enter the username/password to the external application.");
	}
    }
}
