package oracle.portal.wcs.transport.http;

/**
 * A parameter of a URL: its name, default value, the name shown to users, and for a parameter
 * taking one of a list of values, those values and their texts shown to users.
 */
public class HttpUrlParameter
{
    protected String m_szName;
    protected String m_szDefValue;
    protected String m_szUserFriendlyName;
    protected String[] m_aszList;
    protected String[] m_aszLocalizedList;

    public HttpUrlParameter(String szName, String szDefValue)
    {
        m_szName = szName;
        m_szDefValue = szDefValue;
    }

    public HttpUrlParameter(String szName, String szDefValue, String szUserFriendlyName)
    {
        this(szName, szDefValue);
        m_szUserFriendlyName = szUserFriendlyName;
    }

    /** A parameter taking one of the values of the list, the first by default. */
    public HttpUrlParameter(String szName, String[] aszList, String[] aszLocalizedList,
                            String szUserFriendlyName)
    {
        // A null or empty list leaves the default null.
        this(szName, (aszList != null && aszList.length > 0) ? aszList[0] : null, szUserFriendlyName);
        m_aszList = aszList;
        m_aszLocalizedList = aszLocalizedList;
    }

    public boolean isList()
    {
        // An empty array still counts as a list; only null does not.
        return m_aszList != null;
    }

    public String[] getList()
    {
        return m_aszList;
    }

    /** The texts shown for the values of the list; the values themselves when none are given. */
    public String[] getLocalizedList()
    {
        return (m_aszLocalizedList != null) ? m_aszLocalizedList : m_aszList;
    }

    public String getName()
    {
        return m_szName;
    }

    public String getDefValue()
    {
        return m_szDefValue;
    }

    public void setDefValue(String szDefValue)
    {
        m_szDefValue = szDefValue;
    }

    /** The name shown to users; the parameter name unless one is set. */
    public String getUserFriendlyName()
    {
        return (m_szUserFriendlyName != null) ? m_szUserFriendlyName : m_szName;
    }

    public void setUserFriendlyName(String szName)
    {
        m_szUserFriendlyName = szName;
    }

    /** Whether the parameter takes a boolean, that is its default value is true or false. */
    public boolean isBoolean()
    {
        // Decided from the current default only, so setDefValue can change the answer; a null
        // default gives false.
        return "true".equalsIgnoreCase(m_szDefValue) || "false".equalsIgnoreCase(m_szDefValue);
    }
}
