/*
 * Declares accessors for an expiration cache entry's integer value.
 */
package oracle.webdb.wsrp.server.meta;

public interface ExpirationCacheType
{
    public void setValue(int value);
    public int getValue();
}
