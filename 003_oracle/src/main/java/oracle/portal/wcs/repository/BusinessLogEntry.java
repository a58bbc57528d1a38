/*
 * Holds the measurements of one clip processing run for a business log: clip id, status, type,
 * start and stop times, fuzzy matching, lookup time, latency, render user, and text for cause,
 * description, input and output. Setters store values as given. The text getters cut them to fixed
 * lengths through truncate, while toString prints the stored values in full. Being Serializable,
 * an entry can be passed or stored as a whole.
 */
package oracle.portal.wcs.repository;

import java.io.Serializable;
import java.sql.Date;

/**
 * Encapsulates a business log entry.
 */
public class BusinessLogEntry
        implements Serializable
{
    /**
     * toString prints OK for STATUS_OK and FAILED for any other status value.
     */
    public static final int STATUS_OK = 0;
    public static final int STATUS_FAILED = 1;

    private int m_iClipId = 0;
    private int m_iStatus = STATUS_OK;
    /**
     * Type, both times and latency start at -1 to mark them as unset; clip id and lookup time
     * start at 0.
     */
    private int m_iType = -1;
    private long m_lStart = -1L;
    private long m_lStop = -1L;
    private boolean m_bFuzzy = false;
    private int m_iDbLookup = 0;
    private int m_iLatency = -1;
    private String m_szRenderUser;
    private String m_szCause = null;
    private String m_szDescription = null;
    private String m_szInput = null;
    private String m_szOutput = null;

    public BusinessLogEntry(int iClipId)
    {
        m_iClipId = iClipId;
    }

    public int getClipId()
    {
        return m_iClipId;
    }

    public void setStatus(int iStatus)
    {
        m_iStatus = iStatus;
    }

    public int getStatus()
    {
        return m_iStatus;
    }

    public void setType(int iType)
    {
        m_iType = iType;
    }

    public int getType()
    {
        return m_iType;
    }

    public void setStartTime(long lStart)
    {
        m_lStart = lStart;
    }

    public long getStartTime()
    {
        return m_lStart;
    }

    /**
     * Wraps the raw millisecond value in a java.sql.Date. If the start time was never set, the -1
     * default gives a date one millisecond before the epoch.
     */
    public Date getStartDate()
    {
        return new Date(m_lStart);
    }

    public void setStopTime(long lStop)
    {
        m_lStop = lStop;
    }

    public long getStopTime()
    {
        return m_lStop;
    }

    public Date getStopDate()
    {
        return new Date(m_lStop);
    }

    public void setFuzzy(boolean bFuzzy)
    {
        m_bFuzzy = bFuzzy;
    }

    public int getFuzzy()
    {
        return m_bFuzzy ? 1 : 0;
    }

    public void setDbLookup(int iTime)
    {
        m_iDbLookup = iTime;
    }

    public int getDbLookup()
    {
        return m_iDbLookup;
    }

    public void setLatency(int iLatency)
    {
        m_iLatency = iLatency;
    }

    public int getLatency()
    {
        return m_iLatency;
    }

    public void setRenderUser(String szUser)
    {
        m_szRenderUser = szUser;
    }

    public String getRenderUser()
    {
        // Cut to 512 characters; the other text getters use 256, except clip input, which uses
        // 128.
        return truncate(m_szRenderUser, 512);
    }

    public void setCause(String szCause)
    {
        m_szCause = szCause;
    }

    public String getCause()
    {
        return truncate(m_szCause, 256);
    }

    public void setDescription(String szDesc)
    {
        m_szDescription = szDesc;
    }

    public String getDescription()
    {
        return truncate(m_szDescription, 256);
    }

    public void setClipInput(String szInput)
    {
        m_szInput = szInput;
    }

    public String getClipInput()
    {
        return truncate(m_szInput, 128);
    }

    public void setClipOutput(String szOutput)
    {
        m_szOutput = szOutput;
    }

    public String getClipOutput()
    {
        return truncate(m_szOutput, 256);
    }

    public String toString()
    {
        // Process time is stop minus start, so it prints 0 when both times are unset. Text fields
        // are printed untruncated.
        return
        
            "--------------------------------------------------\n"
                + "Clip Id:" + m_iClipId
                + "\nStatus :" + (m_iStatus == STATUS_OK ? "OK" : "FAILED")
                + "\nProcess Time :" + (m_lStop - m_lStart)
                + "\nFuzzy Matched :" + m_bFuzzy
                + "\nLookup time: " + m_iDbLookup
                + "\nLatency :" + m_iLatency
                + "\nRenderUser: " + m_szRenderUser
                + "\nCause if any: " + m_szCause
                + "\nDescription if any: " + m_szDescription
                + "\ninput: " + m_szInput
                + "\noutput: " + m_szOutput
                + "\n--------------------------------------------------\n";
    }

    /**
     * Returns the input unchanged when it is null or short enough. A 300-character cause with
     * limit 256 comes back as its first 256 characters.
     */
    private final static String truncate(String szIn, int iLength)
    {
        if ((szIn != null) && (szIn.length() > iLength))
            szIn = szIn.substring(0, iLength);

        return szIn;
    }
}
