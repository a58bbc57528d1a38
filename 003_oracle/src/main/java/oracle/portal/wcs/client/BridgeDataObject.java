package oracle.portal.wcs.client;

import java.io.Serializable;
import java.util.Locale;

import oracle.portal.wcs.common.WcExternalPrincipal;

/**
 * What the portal hands to the studio when a user edits a clipping: the page to go back to, the
 * locale, whether the default clipping is edited, the external application login and the fetch
 * timeout. Kept for a while after its session ends, to tell that session was cleaned.
 */
public class BridgeDataObject implements Serializable, Comparable
{
    /** How long an object is kept, and how often kept objects are checked: 30 minutes. */
    private static final long INTERVAL = 30 * 60 * 1000L;

    private String m_szBackUrl;
    private Locale m_locale;
    private boolean m_bIsEditDefault = false;
    private WcExternalPrincipal m_ep;
    private int m_iTimeout = 0;
    /**
     * The stamp starts at creation, and setTimeStamp moves it.
     */
    private long m_lTimeStamp = System.currentTimeMillis();

    public static long getInterval() { return INTERVAL; }

    public String getBackUrl() { return m_szBackUrl; }

    public void setBackUrl(String szUrl) { m_szBackUrl = szUrl; }

    public Locale getLocale() { return m_locale; }

    public void setLocale(Locale locale) { m_locale = locale; }

    public boolean isEditDefault() { return m_bIsEditDefault; }

    public void setIsEditDefault(boolean b) { m_bIsEditDefault = b; }

    public WcExternalPrincipal getExternalPrincipal() { return m_ep; }

    public void setExternalPrincipal(WcExternalPrincipal ep) { m_ep = ep; }

    /** Fetch timeout of the portlet, 0 (none) when not given. */
    public int getTimeout() { return m_iTimeout; }

    public void setTimeout(int iTimeout) { m_iTimeout = iTimeout; }

    public void setTimeStamp(long lTime) { m_lTimeStamp = lTime; }

    /**
     * Zero or more when this object has been kept the whole interval by the other's time stamp,
     * that is when it is due to be dropped; less than zero while it is kept.
     */
    public int compareTo(BridgeDataObject o)
    {
        // With a stamp of 0, lDue is 1,800,000. Another stamp of 1,799,999 gives -1, 1,800,000
        // gives 0, and anything later gives 1.
        long lDue = m_lTimeStamp + INTERVAL;
        // The argument's stamp stands for the current time. The result only says whether this
        // object is due, not how the two objects order.
        return (o.m_lTimeStamp < lDue) ? -1 : (o.m_lTimeStamp == lDue) ? 0 : 1;
    }

    public int compareTo(Object o)
    {
        // An argument that is not a BridgeDataObject throws ClassCastException.
        return compareTo((BridgeDataObject)o);
    }
}
