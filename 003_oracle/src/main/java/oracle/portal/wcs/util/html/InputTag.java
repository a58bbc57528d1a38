package oracle.portal.wcs.util.html;

/**
 * Generate an &lt;input&gt; tag.
 *
 */
public class InputTag {

    private String m_szId;
    private String m_szName;
    private String m_szType;
    private String m_szOnClick;

    /**
     * Constructor.
     *
     * @param szId id for the input tag
     * @param szName name for the input tag
     * @param szType type for the input tag
     */
    public InputTag(String szId,
                    String szName,
                    String szType) {
        m_szId = szId;
        m_szName = szName;
        m_szType = szType;
    }

    /**
     * Set onclick value for the input tag.
     *
     * @param szOnClick onclick value for the input tag
     */
    public void setOnClick(String szOnClick) {
        m_szOnClick = szOnClick;
    }

    /**
     * Generate a String representation.
     *
     * @return String representation for the html tag
     */
    public String toString() {
        // Attribute values are inserted as they are, and a null field prints as the text null.
        StringBuffer sbRet = 
            new StringBuffer("<input ").
                append("id=\"" + m_szId + "\" ").
                append("name=\"" + m_szName + "\" ").
                append("type=\"" + m_szType + "\" ");
        // The onClick attribute is written only when it holds something other than whitespace, and
        // then it is trimmed.
        if (m_szOnClick != null && m_szOnClick.trim().length() > 0) {
            sbRet.append("onClick=\"" + m_szOnClick.trim() + "\" ");
        }
        sbRet.append("/>");
        return sbRet.toString();
    }
}
