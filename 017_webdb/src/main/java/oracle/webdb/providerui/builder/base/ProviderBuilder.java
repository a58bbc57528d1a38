package oracle.webdb.providerui.builder.base;

import java.util.HashMap;
import java.util.Map;

import oracle.webdb.providerui.BuilderException;
import oracle.webdb.providerui.BuilderNotSupportedException;
import oracle.webdb.providerui.RequestContext;
import oracle.webdb.providerui.builder.BaseBuilder;
import oracle.webdb.providerui.builder.BuilderUtils;
import oracle.webdb.providerui.builder.DataHandler;

/**
 * The ProviderBuilder class represents a collection of PortletBuilders.
 * 
 * @see oracle.webdb.providerui.builder.base.PortletBuilder
 */
public abstract class ProviderBuilder extends BaseBuilder
{
	/**
	 * The Map that contains the {@link oracle.webdb.providerui.builder.base.PortletBuilder
	 * PortletBuilder} objects that belong to this Provider, keyed by
	 * implementation style
	 */
	private Map mPortletBuilders = new HashMap();

	/**
	 * Returns PortletBuilder object specified by the passed in type string.
	 * 
	 * @param type
	 *            type string of PortletBuilder object that needs to be returned
	 * 
	 * @return PortletBuilder object associated with the passed in type string
	 * 
	 * @throws BuilderNotSupportedException
	 */
	public PortletBuilder getPortletBuilder(String type) throws BuilderNotSupportedException
	{
		// A missing type is reported with the requested type and this provider's own
		// implementation style as the two message arguments.
		if (!mPortletBuilders.containsKey(type))
		{
			String key = "2025";

			Object[] args = new Object[2];
			args[0] = type;
			args[1] = getImplementationStyle();

			String bundle = BuilderUtils.PROVIDERUI_ERROR_BUNDLE;

			throw new BuilderNotSupportedException(bundle, key, args);
		}

		else
		{
			// A key can only be present with a non-null value, because addPortletBuilder rejects
			// null builders.
			return (PortletBuilder) mPortletBuilders.get(type);
		}
	}

	/**
	 * Returns all the PortletBuilder objects that belong to this Provider.
	 * 
	 * @return array of all the PortletBuilder objects that belong to this
	 *         Provider
	 */
	public PortletBuilder[] getAllPortletBuilders()
	{
		// The array is sized from the map before filling, so toArray fills it in place and returns
		// it; an empty map gives an empty array, not null.
		PortletBuilder[] vtReturnValue = new PortletBuilder[mPortletBuilders.size()];
		mPortletBuilders.values().toArray(vtReturnValue);

		return vtReturnValue;
	}

	/**
	 * Returns all the PortletBuilder names that belong to this Provider.
	 * 
	 * @return array of all the PortletBuilder names that belong to this
	 *         Provider
	 */
	public String[] getAllPortletBuilderNames()
	{
		// Names are returned in HashMap order, which need not match the order of
		// getAllPortletBuilders.
		String[] vtReturnValue = new String[mPortletBuilders.size()];
		mPortletBuilders.keySet().toArray(vtReturnValue);

		return vtReturnValue;
	}

	/**
	 * Adds mentioned PortletBuilder object and associates it with this
	 * ProviderBuilder.
	 * 
	 * @param aPortletBuilder
	 *            PortletBuilder object that needs to be added
	 * 
	 * @throws BuilderException
	 */
	public void addPortletBuilder(PortletBuilder aPortletBuilder) throws BuilderException
	{
		if (aPortletBuilder == null)
		{
			String key = "2027";

			String bundle = BuilderUtils.PROVIDERUI_ERROR_BUNDLE;

			throw new BuilderException(bundle, key);
		}

		// The implementation style is the map key; a second builder with the same style replaces
		// the first, and the replaced builder keeps its link to this provider.
		String theType = aPortletBuilder.getImplementationStyle();
		if (theType == null)
		{
			String key = "2028";

			String bundle = BuilderUtils.PROVIDERUI_ERROR_BUNDLE;

			throw new BuilderException(bundle, key);
		}
		else
		{
			// The parent link is set before the builder is stored, so every stored builder points
			// back at this provider.
			aPortletBuilder.setProviderBuilder(this);
			mPortletBuilders.put(theType, aPortletBuilder);
		}
	}

	/**
	 * Removes PortletBuilder object identified by the passed in type from this
	 * ProviderBuilder and returns the PortletBuilder that was removed.
	 * 
	 * @param type
	 *            String specifying the type of PortletBuilder object that needs
	 *            to be removed
	 * 
	 * @return returns the PortletBuilder that was removed, or null if none
	 * 
	 * @throws BuilderException
	 */
	public PortletBuilder removePortletBuilder(String type) throws BuilderException
	{
		PortletBuilder thePortletBuilder = null;

		if (type == null)
		{
			String key = "2025";

			Object[] args = new Object[2];
			// A null type reuses the "not supported" message with the literal text "null" as its
			// first argument.
			args[0] = "null";
			args[1] = getImplementationStyle();

			String bundle = BuilderUtils.PROVIDERUI_ERROR_BUNDLE;

			throw new BuilderException(bundle, key, args);
		}
		else
		{
			// An unknown type returns null instead of throwing, unlike getPortletBuilder.
			Object obj = mPortletBuilders.get(type);
			if (obj instanceof PortletBuilder)
			{
				thePortletBuilder = (PortletBuilder) mPortletBuilders.remove(type);
			}
		}

		return thePortletBuilder;
	}

	/**
	 * Returns the ProviderDatahandler in effect for this ProviderBuilder.
	 * 
	 * @param theRequestContext
	 *            the RequestContext that represents this HTTP request
	 * 
	 * @return the ProviderDataHandler, or null if the data handler is not a
	 *         ProviderDataHandler
	 */
	public ProviderDataHandler getProviderDataHandler(RequestContext theRequestContext)
	{
		ProviderDataHandler vtReturnValue = null;
		DataHandler vtDataHandler = getDataHandler(theRequestContext);
		if (vtDataHandler instanceof ProviderDataHandler)
		{
			vtReturnValue = (ProviderDataHandler) vtDataHandler;
			// As with portlet handlers, the back-reference is set on every call before the handler
			// is returned.
			vtReturnValue.setProviderBuilder(this);
		}

		return vtReturnValue;
	}

	public String toString()
	{
		return mPortletBuilders.toString();
	}
}
