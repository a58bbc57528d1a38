package oracle.portal.wcs.util.html;

/**
 * Generate an &lt;option&gt; tag.
 *
 */
public class OptionTag {

    private String m_szValue;
    private String m_szDisplay;
    private boolean m_bSelected = false;

    /**
     * @param szValue String option value
     * @param szDisplay String option display
     */
    public OptionTag(String szValue,
                     String szDisplay) {
        m_szValue = szValue;
        m_szDisplay = szDisplay;
    }

    /**
     * @param iValue int option value
     * @param szDisplay String option display
     */
    public OptionTag(int iValue,
                     String szDisplay) {
        // The int is turned into a decimal string, so 5 becomes value="5".
        m_szValue = String.valueOf(iValue);
        m_szDisplay = szDisplay;
    }

    /**
     * Set selected for the option tag.
     *
     * @param bSelected selected
     */
    public void setSelected(boolean bSelected) {
        m_bSelected = bSelected;
    }

    /**
     * Generate a String representation.
     *
     * @return String representation for the option tag
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("<option ");
        // The selected flag comes before value, and it is written only when it is true.
        if (m_bSelected) {
            sb.append("selected ");
        }
        // The value and display text are appended unescaped, and null is written as the text null.
        sb.append("value=\"").
                append(m_szValue).
                append("\">").
                append(m_szDisplay).
                append("</option>");
        return sb.toString();
    }
}
