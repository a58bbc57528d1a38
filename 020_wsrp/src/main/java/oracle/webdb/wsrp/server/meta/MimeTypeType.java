/*
 * Declares accessors for a MIME type entry's string value.
 */
package oracle.webdb.wsrp.server.meta;

public interface MimeTypeType
{
    public void setValue(String value);
    public String getValue();
}
