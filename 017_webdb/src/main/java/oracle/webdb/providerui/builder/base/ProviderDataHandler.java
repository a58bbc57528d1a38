package oracle.webdb.providerui.builder.base;

import oracle.portal.providerGroup.v1.ProviderMetadata;
import oracle.webdb.providerui.builder.DataHandler;

/**
 * The ProviderDataHandler interface associates a ProviderDataHandler with its
 * parent ProviderBuilder.
 * 
 * @see oracle.webdb.providerui.builder.base.ProviderBuilder
 */
public interface ProviderDataHandler extends DataHandler
{
	/**
	 * Associate this ProviderDataHandler with its parent ProviderBuilder.
	 * 
	 * @param theProviderBuilder
	 *            ProviderBuilder that defines this ProviderDataHandler.
	 */
	public void setProviderBuilder(ProviderBuilder theProviderBuilder);

	/**
	 * Returns the ProviderBuilder that defines this ProviderDataHandler.
	 * 
	 * @return the parent ProviderBuilder
	 */
	public ProviderBuilder getProviderBuilder();

	/**
	 * Returns the product version that this ProviderDataHandler variant was
	 * written for.
	 * 
	 * @return the product version that this object was configured with
	 */
	public String getVersion();

	/**
	 * Returns the name of the Provider being handled by this
	 * ProviderDataHandler.
	 * 
	 * @return name of the Provider being handled by the ProviderDataHandler
	 */
	public String getProviderName();

	/**
	 * Returns the Provider metadata for this Provider.
	 * 
	 * @return ProviderMetadata for this Provider
	 */
	public ProviderMetadata getProviderMetadata();

	/**
	 * Returns the XML that defines this Provider or Object.
	 * 
	 * @return XML that defines this Provider or Object
	 */
	public String toXML();
}
