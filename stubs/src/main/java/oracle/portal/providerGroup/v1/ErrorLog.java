// Stand-in for the portal provider-group API's error log: where a provider group manager reports failures.
package oracle.portal.providerGroup.v1;

public interface ErrorLog
{
    void logError(String message, Throwable cause);
}
