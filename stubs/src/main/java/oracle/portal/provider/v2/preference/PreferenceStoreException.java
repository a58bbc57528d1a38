// Stand-in for the portal provider framework's PreferenceStoreException: the preference store failed.
package oracle.portal.provider.v2.preference;

public class PreferenceStoreException extends Exception
{
    public PreferenceStoreException(String message) { super(message); }
    public PreferenceStoreException(String message, Throwable cause) { super(message, cause); }
}
