/*
 * A portlet mode value held as a single text string.
 */
package oracle.webdb.wsrp.server.meta;

public interface PortletModeType
{
	public  void setValue (String value);

	public  String getValue ();

}
