/*
 * A portlet name held as a single text string value.
 */
package oracle.webdb.wsrp.server.meta;

public interface PortletNameType
{
	public  void setValue (String value);

	public  String getValue ();

}
