// Stand-in for the portal provider framework's EntryNotFoundException: no preference is stored under the name.
package oracle.portal.provider.v2.preference;

public class EntryNotFoundException extends PreferenceStoreException
{
    public EntryNotFoundException(String message) { super(message); }
}
