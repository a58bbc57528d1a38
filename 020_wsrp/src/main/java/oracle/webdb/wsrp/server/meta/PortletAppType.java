/*
 * Accessors for a portlet application descriptor: id and version as strings, and one List for each
 * of its five repeatable child element kinds.
 */
package oracle.webdb.wsrp.server.meta;

import java.util.List;

public interface PortletAppType
{
	public  void setId (String  value);

	public  String  getId ();

	public  void setVersion (String  value);

	public  String  getVersion ();

	public  List getPortlet ();

	public  List getCustomPortletMode ();

	public  List getCustomWindowState ();

	public  List getUserAttribute ();

	public  List getSecurityConstraint ();

}
