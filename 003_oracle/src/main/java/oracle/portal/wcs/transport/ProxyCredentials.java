package oracle.portal.wcs.transport;

/**
 * User names and passwords for the proxy, per subscriber.
 */
public interface ProxyCredentials
{
    /**
     * Stores both for the subscriber, which the two getters look up.
     */
    public void add(String subscriber, String user, String password);

    public String getUsername(String subscriber);

    public String getPassword(String subscriber);
}
