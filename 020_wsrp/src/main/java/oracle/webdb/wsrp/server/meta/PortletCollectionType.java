package oracle.webdb.wsrp.server.meta;

import java.util.List;

/**
 * Content of a portlet-collection element: the names of the portlets a security constraint
 * covers.
 */
public interface PortletCollectionType
{
	/**
	 * Raw list of the portlet names this constraint covers.
	 */
	public  List getPortletName ();

}
