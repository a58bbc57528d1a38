/*
 * Declares accessors for a keywords entry's string value.
 */
package oracle.webdb.wsrp.server.meta;

public interface KeywordsType
{
    public void setValue(String value);
    public String getValue();
}
