// Stand-in for the portal provider framework's InvalidationException: an invalidation request failed.
package oracle.portal.provider.v2.cache.invalidation;

public class InvalidationException extends Exception
{
    public InvalidationException(String message, Throwable cause) { super(message, cause); }
}
