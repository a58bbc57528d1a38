/*
 * Accessors for a portlet's info block: a string id attribute and one title, short title and
 * keywords child each.
 */
package oracle.webdb.wsrp.server.meta;

public interface PortletInfoType
{
	public  void setId (String  value);

	public  String  getId ();

	public  void setTitle (TitleType value);

	public  TitleType getTitle ();

	public  void setShortTitle (ShortTitleType value);

	public  ShortTitleType getShortTitle ();

	public  void setKeywords (KeywordsType value);

	public  KeywordsType getKeywords ();

}
