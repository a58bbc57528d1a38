/*
 * Declares accessors for a display name's text value and its language.
 */
package oracle.webdb.wsrp.server.meta;

public interface DisplayNameType
{
    public void setValue(String value);
    public String getValue();
    public void setLang(String lang);
    public String getLang();
}
