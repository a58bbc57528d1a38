// Stand-in for the portal provider framework's PreferenceStore: reads, writes and removes preferences.
package oracle.portal.provider.v2.preference;

public abstract class PreferenceStore
{
    /** Fills the preference's data from the store. */
    public abstract void read(Preference pref) throws EntryNotFoundException, PreferenceStoreException;

    public abstract void write(Preference pref, boolean overwrite) throws PreferenceStoreException;

    public abstract void destroy(Preference pref) throws EntryNotFoundException, PreferenceStoreException;
}
