package oracle.webdb.providerui.builder.deploy;

import oracle.portal.providerGroup.v1.ProviderMetadata;

/**
 * The Deployment Descriptor class is used by the {@link ProviderDeployer
 * ProviderDeployer} classes to store information regarding the Provider that
 * is being deployed. Note that the variables stored in this class may have
 * null values.
 * 
 * @see ProviderDeployer
 */

public class DeploymentDescriptor
{
	/**
	 * The Name of the Provider that is being deployed.
	 */
	private String mProviderName = null;

	/**
	 * The XML Data describing the Provider that is being deployed.
	 */
	private String mProviderData = null;

	/**
	 * Ancillary information about the Provider that will be deployed.
	 */
	private ProviderMetadata mProviderMetadata = null;

	/**
	 * Returns the Name of the Provider that is being deployed.
	 * 
	 * @return the name of the Provider that is being deployed
	 */
	public String getProviderName()
	{
		// Returns null until setProviderName has been called.
		return mProviderName;
	}

	/**
	 * Sets the Name of the Provider that is being deployed.
	 * 
	 * @param theName
	 *            Name of the Provider that is being deployed
	 */
	public void setProviderName(String theName)
	{
		mProviderName = theName;
	}

	/**
	 * Retrieves the XML data for the Provider being deployed.
	 * 
	 * @return XML data for the Provider being deployed
	 */
	public String getXmlData()
	{
		// The getter and setter are named for XML data but read and write the mProviderData field.
		return mProviderData;
	}

	/**
	 * Stores the XML data for the Provider being deployed.
	 * 
	 * @param theXmlData
	 *            XML data for the Provider being deployed
	 */
	public void setXmlData(String theXmlData)
	{
		mProviderData = theXmlData;
	}

	/**
	 * Sets the ancillary information regarding the Provider that is being
	 * deployed.
	 * 
	 * @param theMetadata
	 *            ancillary information regarding the Provider that is being
	 *            deployed
	 */
	public void setProviderMetadata(ProviderMetadata theMetadata)
	{
		mProviderMetadata = theMetadata;
	}

	/**
	 * Returns the ancillary information regarding the Provider that is being
	 * deployed.
	 * 
	 * @return the ancillary information regarding the Provider that is being
	 *         deployed
	 */
	public ProviderMetadata getProviderMetadata()
	{
		// Returns null until setProviderMetadata has been called.
		return mProviderMetadata;
	}

}
