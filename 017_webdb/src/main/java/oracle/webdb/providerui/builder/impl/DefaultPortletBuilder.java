package oracle.webdb.providerui.builder.impl;

import oracle.portal.log.LogManager;
import oracle.webdb.providerui.RequestContext;
import oracle.webdb.providerui.builder.DataHandler;
import oracle.webdb.providerui.builder.Wizard;
import oracle.webdb.providerui.builder.base.PortletBuilder;

/**
 * The DefaultPortletBuilder class is a PortletBuilder configured with its
 * create and edit Wizards, the name of its DataHandler class and the names of
 * its resource bundle classes.
 * 
 * @see oracle.webdb.providerui.builder.base.PortletBuilder
 * @see oracle.webdb.providerui.builder.Builder
 */
public class DefaultPortletBuilder extends PortletBuilder
{
	private String mDisplayNameKey = null;

	private String mDataHandlerClass = null;

	private String mResourceBundleClass = null;

	private String mErrorResourceBundleClass = null;

	/**
	 * Sets the creation Wizard (using the Object passed in as the Wizard
	 * object).
	 * 
	 * @param theWizard
	 *            Wizard object.
	 */
	public void setCreateWizard(Object theWizard)
	{
		if (theWizard instanceof Wizard)
		{
			super.setCreateWizard((Wizard) theWizard);
		}
	}

	/**
	 * Sets the edit Wizard (using the Object passed in as the Wizard object).
	 * 
	 * @param theWizard
	 *            Wizard object.
	 */
	public void setEditWizard(Object theWizard)
	{
		if (theWizard instanceof Wizard)
		{
			super.setEditWizard((Wizard) theWizard);
		}
	}

	/**
	 * Allows the setting of the DataHandlerClass.
	 * 
	 * @param theClassName
	 *            name of the DataHandler class.
	 */
	public void setDataHandlerClass(String theClassName)
	{
		mDataHandlerClass = theClassName;
	}

	/**
	 * Retrieve the name of the DataHandlerClass.
	 * 
	 * @return Name of the DataHandler class.
	 */
	public String getDataHandlerClass()
	{
		return mDataHandlerClass;
	}

	/**
	 * Allows the setting of the Resource Bundle Class.
	 * 
	 * @param theClassName
	 *            name of the Resource Bundle Class.
	 */
	public void setResourceBundleClass(String theClassName)
	{
		mResourceBundleClass = theClassName;
	}

	/**
	 * Returns the name of the Resource Bundle Class.
	 * 
	 * @return name of the Resource Bundle Class.
	 */
	public String getResourceBundleClass()
	{
		return mResourceBundleClass;
	}

	/**
	 * Allows the setting of the Error Resource Bundle Class.
	 * 
	 * @param theClassName
	 *            name of the Error Resource Bundle Class.
	 */
	public void setErrorResourceBundleClass(String theClassName)
	{
		mErrorResourceBundleClass = theClassName;
	}

	/**
	 * Returns the name of the Error Resource Bundle Class.
	 * 
	 * @return name of the Error Resource Bundle Class.
	 */
	public String getErrorResourceBundleClass()
	{
		return mErrorResourceBundleClass;
	}

	/**
	 * Returns the dataHandler for the Builder, creating it on first use and
	 * caching it in the request context under the implementation style and
	 * class name.
	 * 
	 * @param theRequestContext
	 *            A reference to the HTTP Request for the current context.
	 * 
	 * @return DataHandler for this Builder, or null if it could not be created.
	 */
	public DataHandler getDataHandler(RequestContext theRequestContext)
	{
		DataHandler theDataHandler = null;
		String theClassName = getDataHandlerClass();
		String theImplementationStyle = getImplementationStyle();

		LogManager.log("Builder: " + theImplementationStyle + "DataHandler :" + theClassName);

		// The cache key joins the implementation style and class name, so builders of different
		// styles that share a handler class still get separate instances.
		String theClassNameWithIS = theImplementationStyle + theClassName;
		// Scope 2 is used both to look up and to store the handler, so the same instance is reused
		// wherever that scope is shared.
		Object theObj = theRequestContext.getParameter(theClassNameWithIS, RequestContext.SESSION_SCOPE);
		if (theObj == null)
		{
			try
			{
				Class theClass = Class.forName(theClassName);
				// The class needs a public no-argument constructor; any failure is logged and null
				// is returned without caching anything, so the next call tries again.
				theObj = theClass.newInstance();
				theRequestContext.setParameter(theClassNameWithIS, theObj, RequestContext.SESSION_SCOPE);
			}
			catch (Exception theException)
			{
				LogManager.severe("DataHandler Class could not be " + "instantiated", theException);
			}
		}

		// An object under the key that is not a DataHandler gives null and is not replaced.
		if (theObj instanceof DataHandler)
		{
			theDataHandler = (DataHandler) theObj;
		}

		return theDataHandler;
	}
}
