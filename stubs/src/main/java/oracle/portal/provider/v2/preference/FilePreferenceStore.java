// Stand-in for the portal provider framework's FilePreferenceStore: each preference is a properties
// file <root>/<type>/<path>.properties. The root is set by the provider descriptor (rootDirectory)
// or else by the setting appserver.provider.prefstore (default: <tmp>/appserver-prefstore).
package oracle.portal.provider.v2.preference;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLEncoder;

public class FilePreferenceStore extends PreferenceStore
{
    public static final String ROOT = "appserver.provider.prefstore";

    private File m_root = new File(System.getProperty(ROOT,
        new File(System.getProperty("java.io.tmpdir"), "appserver-prefstore").getPath()));

    public void setRootDirectory(String root) { m_root = new File(root); }

    public File getRootDirectory() { return m_root; }

    private File file(Preference pref) throws PreferenceStoreException
    {
        try
        {
            return new File(new File(m_root, URLEncoder.encode(pref.getType(), "UTF-8")),
                            URLEncoder.encode(pref.getPath(), "UTF-8") + ".properties");
        }
        catch (IOException e)
        {
            throw new PreferenceStoreException(pref.getPath(), e);
        }
    }

    public synchronized void read(Preference pref) throws EntryNotFoundException, PreferenceStoreException
    {
        File f = file(pref);
        if (!f.isFile())
            throw new EntryNotFoundException(pref.getType() + ": " + pref.getPath());
        try
        {
            PreferenceDataObject data = (PreferenceDataObject)Class.forName(pref.getDataClass()).newInstance();
            InputStream in = new FileInputStream(f);
            try { data.read(in); } finally { in.close(); }
            pref.setData(data);
        }
        catch (Exception e)
        {
            throw new PreferenceStoreException(f.getPath(), e);
        }
    }

    public synchronized void write(Preference pref, boolean overwrite) throws PreferenceStoreException
    {
        File f = file(pref);
        if (f.exists() && !overwrite)
            throw new PreferenceStoreException("exists: " + f.getPath());
        try
        {
            f.getParentFile().mkdirs();
            OutputStream out = new FileOutputStream(f);
            try { pref.getData().write(out); } finally { out.close(); }
        }
        catch (IOException e)
        {
            throw new PreferenceStoreException(f.getPath(), e);
        }
    }

    public synchronized void destroy(Preference pref) throws EntryNotFoundException, PreferenceStoreException
    {
        File f = file(pref);
        if (!f.isFile())
            throw new EntryNotFoundException(pref.getType() + ": " + pref.getPath());
        if (!f.delete())
            throw new PreferenceStoreException("cannot delete " + f.getPath());
    }
}
