// Stand-in for the portal framework's XMLUtil: descriptor text helpers.
package oracle.portal.utils.xml.v2;

public class XMLUtil
{
    /** "true" and "yes" (any case) are true. */
    public static boolean getBooleanValue(String value)
    {
        return value != null && (value.trim().equalsIgnoreCase("true") || value.trim().equalsIgnoreCase("yes"));
    }

    public static String escapeXMLAttribute(String value) { return escapeXMLText(value); }

    /** The text with the XML markup characters replaced by entities. */
    public static String escapeXMLText(String text)
    {
        if (text == null)
            return null;
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                   .replace("\"", "&quot;").replace("'", "&apos;");
    }
}
