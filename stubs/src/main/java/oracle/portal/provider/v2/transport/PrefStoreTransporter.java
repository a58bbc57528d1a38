// Stand-in for the portal provider framework's PrefStoreTransporter: moves a portlet instance's
// preferences out of and into its preference store (export/import), each as name/value properties.
package oracle.portal.provider.v2.transport;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import oracle.portal.provider.v2.preference.Preference;
import oracle.portal.provider.v2.preference.PreferenceDataObject;
import oracle.portal.provider.v2.preference.PreferenceStore;
import oracle.portal.provider.v2.preference.PreferenceStoreException;

public class PrefStoreTransporter
{
    protected PreferenceStore mPrefStore;

    public PrefStoreTransporter(PreferenceStore prefStore)
    {
        mPrefStore = prefStore;
    }

    /** Writes the preference (read from the store) to the stream. */
    public void export(Preference pref, OutputStream out, TransportLogger tlog) throws PreferenceStoreException, IOException
    {
        exportPreference(pref, out, tlog);
    }

    protected void exportPreference(Preference pref, OutputStream out, TransportLogger tlog)
        throws PreferenceStoreException, IOException
    {
        mPrefStore.read(pref);
        pref.getData().write(out);
    }

    protected void importPreference(Preference pref, InputStream in, TransportLogger tlog)
        throws PreferenceStoreException, IOException
    {
        PreferenceDataObject data;
        try
        {
            data = (PreferenceDataObject)Class.forName(pref.getDataClass()).newInstance();
        }
        catch (Exception e)
        {
            throw new IOException("Cannot create " + pref.getDataClass() + ": " + e);
        }
        data.read(in);
        pref.setData(data);
        mPrefStore.write(pref, true);
    }
}
