package oracle.webclipping.admin.repository;

import java.sql.Date;

import oracle.portal.wcs.repository.BusinessLogEntry;

/**
 * A business log entry as the administration reads it back, with the clipping it is about.
 */
public class AdminBusinessLogEntry extends BusinessLogEntry
{
    private String m_szClipDescription;
    private String m_szClipTitle;
    private int m_iClipTimeout;
    private String m_szClipEffectiveURL;

    /**
     * Description, title, timeout and URL stay null or 0 until their setters are called.
     */
    public AdminBusinessLogEntry(int iClipId)
    {
        super(iClipId);
    }

    public String getClipDescription() { return m_szClipDescription; }

    public void setClipDescription(String sz) { m_szClipDescription = sz; }

    public String getClipTitle() { return m_szClipTitle; }

    public void setClipTitle(String sz) { m_szClipTitle = sz; }

    public int getClipTimeout() { return m_iClipTimeout; }

    public void setClipTimeout(int i) { m_iClipTimeout = i; }

    public String getClipEffectiveURL() { return m_szClipEffectiveURL; }

    public void setClipEffectiveURL(String sz) { m_szClipEffectiveURL = sz; }

    /** Sets the start time from a date (null for none). */
    public void setStartDate(Date d)
    {
        // -1 marks a missing start time; otherwise the date is converted to milliseconds since the
        // epoch.
        setStartTime((d == null) ? -1L : d.getTime());
    }

    /** Sets the stop time from a date (null for none). */
    public void setStopDate(Date d)
    {
        // -1 marks a missing stop time, the same as for the start date.
        setStopTime((d == null) ? -1L : d.getTime());
    }
}
