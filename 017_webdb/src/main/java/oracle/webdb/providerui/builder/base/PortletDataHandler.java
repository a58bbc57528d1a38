package oracle.webdb.providerui.builder.base;

import oracle.webdb.providerui.builder.DataHandler;

/**
 * The PortletDataHandler interface associates a PortletDataHandler with its
 * parent PortletBuilder.
 * 
 * @see oracle.webdb.providerui.builder.base.PortletBuilder
 */

public interface PortletDataHandler extends DataHandler
{
	/**
	 * Associate this PortletDataHandler with its parent PortletBuilder.
	 * 
	 * @param thePortletBuilder
	 *            PortletBuilder that defines this PortletDataHandler.
	 */
	public void setPortletBuilder(PortletBuilder thePortletBuilder);

	/**
	 * Returns the PortletBuilder that defines this PortletDataHandler.
	 * 
	 * @return the parent PortletBuilder
	 */
	public PortletBuilder getPortletBuilder();

	/**
	 * Returns the product version that this PortletDataHandler variant was
	 * written for.
	 * 
	 * @return the product version that this object was configured with
	 */
	public String getVersion();

	/**
	 * Returns the XML that corresponds to this DataHandler.
	 * 
	 * @return XML that corresponds to this DataHandler
	 */
	public String toXML();
}
