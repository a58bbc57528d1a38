/*
 * Declares accessors for a name entry's string value.
 */
package oracle.webdb.wsrp.server.meta;

public interface NameType
{
    public void setValue(String value);
    public String getValue();
}
