package oracle.webdb.providerui.builder.base;

import oracle.webdb.providerui.RequestContext;
import oracle.webdb.providerui.builder.BaseBuilder;
import oracle.webdb.providerui.builder.DataHandler;

/**
 * The PortletBuilder class represents the builder for Portlets of a single
 * implementation style. Each PortletBuilder belongs to a parent
 * {@link ProviderBuilder ProviderBuilder}, which keeps its PortletBuilders keyed
 * by implementation style.
 * 
 * @see oracle.webdb.providerui.builder.base.ProviderBuilder
 */

public abstract class PortletBuilder extends BaseBuilder
{
	/**
	 * The parent ProviderBuilder of this PortletBuilder.
	 */
	private ProviderBuilder mProviderBuilder = null;

	/**
	 * Associates this PortletBuilder with its parent ProviderBuilder.
	 * 
	 * @param aProviderBuilder
	 *            the parent ProviderBuilder
	 */
	public void setProviderBuilder(ProviderBuilder aProviderBuilder)
	{
		mProviderBuilder = aProviderBuilder;
	}

	/**
	 * Returns the parent ProviderBuilder of this PortletBuilder.
	 * 
	 * @return the parent ProviderBuilder
	 */
	public ProviderBuilder getProviderBuilder()
	{
		return mProviderBuilder;
	}

	/**
	 * Returns the PortletDatahandler in effect for this PortletBuilder.
	 * 
	 * @param theRequestContext
	 *            the {@link RequestContext RequestContext} that represents this
	 *            HTTP request
	 * 
	 * @return the PortletDataHandler, or null if the data handler is not a
	 *         PortletDataHandler
	 */
	public PortletDataHandler getPortletDataHandler(RequestContext theRequestContext)
	{
		PortletDataHandler vtReturnValue = null;
		// getDataHandler is resolved afresh on each call, so the back-reference is set again every
		// time a handler is returned.
		DataHandler vtDataHandler = getDataHandler(theRequestContext);
		if (vtDataHandler instanceof PortletDataHandler)
		{
			vtReturnValue = (PortletDataHandler) vtDataHandler;
			// The handler is bound to this builder before it is returned, so callers always see
			// getPortletBuilder() pointing here; a handler of another type is left untouched and
			// null is returned.
			vtReturnValue.setPortletBuilder(this);
		}

		return vtReturnValue;
	}
}
