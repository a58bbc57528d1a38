// Stand-in for the portal provider framework's PrefStoreTransporter: moves a portlet instance's
// preferences out of and into its preference store (export/import), each as name/value properties.
package oracle.portal.provider.v2.transport;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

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
        Properties p = new Properties();
        pref.getData().writeTo(p);
        p.store(out, null);
    }

    protected void importPreference(Preference pref, InputStream in, TransportLogger tlog)
        throws PreferenceStoreException, IOException
    {
        Properties p = new Properties();
        p.load(in);
        try
        {
            PreferenceDataObject data = (PreferenceDataObject)Class.forName(pref.getDataClass()).newInstance();
            data.readFrom(p);
            pref.setData(data);
        }
        catch (Exception e)
        {
            throw new IOException("Cannot create " + pref.getDataClass() + ": " + e);
        }
        mPrefStore.write(pref, true);
    }
}
