package oracle.portal.wcs.util.html;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Select Tag wrapper.
 * Wraps the Select Tag generation. Use the add API of Vector to add
 * more options to the select box. To get the select tag string, either
 * call toString() or getStartTagBuffer(), loop over elements(),
 * and call getEndTag()
 */
public class SelectTag extends java.util.Vector {

    private String m_szId;
    private String m_szName;
    private String m_szOnChange;

    /**
     * Constructor.
     *
     * @param szId id for the select tag
     * @param szName name for the select tag
     */
    public SelectTag(String szId,
                     String szName) {
        m_szId = szId;
        m_szName = szName;
    }

    /**
     * Set onchange value for the select tag.
     *
     * @param szOnChange onchange value for the select tag
     */
    public void setOnChange(String szOnChange) {
        m_szOnChange = szOnChange;
    }

    /**
     * Get name.
     */
    public String getName() {
        return m_szName;
    }

    /**
     * Get start tag.
     *
     * @return StringBuffer string buffer with the opening select tag
     * and its attributes filled in.
     */
    public StringBuffer getStartTagBuffer() {
        StringBuffer sb = new StringBuffer();
        sb.append("<select ").
                append("name=\"").append(m_szName).append("\" ").
                append("id=\"").append(m_szId).append("\" ").
                append("onChange=\"").append(m_szOnChange).append("\"").
                append('>');
        return sb;
    }

    /**
     * Get end tag.
     *
     * @return String end tag for a select tag.
     */
    public String getEndTag() {
        return "</select>";
    }

    /**
     * Get a String representation for the select tag. This method
     * will do a proper for-loop to get together the option tags.
     *
     * @return String the select tag built.
     */
    public String toString() {
        // Every call starts a new buffer from getStartTagBuffer, so repeated calls do not build on
        // one another.
        StringBuffer sb = getStartTagBuffer();
        // The elements are rendered in insertion order, and each one is turned into text by
        // String.valueOf. OptionTag items give option markup, and null items print as null.
        Enumeration enumOptions = elements();
        while (enumOptions.hasMoreElements()) {
            sb.append(String.valueOf(enumOptions.nextElement()));
        }
        sb.append(getEndTag());
        return sb.toString();
    }
}
