package oracle.portal.wcs.util;

/**
 * Tests on HTML attribute names and values.
 */
public class HtmlUtil
{
    /** Whether the attribute is a script event handler, such as onclick. */
    public static boolean isJavascriptAttribute(String szName)
    {
        // Longer than two characters, so a bare "on" is not counted; case is ignored.
        return szName != null && szName.length() > 2 && szName.regionMatches(true, 0, "on", 0, 2);
    }

    /** Escapes the quote character (and backslashes) with a backslash, for a string literal. */
    public static String escape(String sz, char cQuote)
    {
        if (sz == null)
            return null;
        StringBuffer sb = new StringBuffer(sz.length());
        for (int i = 0; i < sz.length(); i++)
        {
            char c = sz.charAt(i);
            // The backslash is escaped too, else one at the end would escape the added quote: a\
            // with quote ' becomes a\\.
            if (c == cQuote || c == '\\')
                sb.append('\\');
            sb.append(c);
        }
        return sb.toString();
    }

    /** Escapes the text for a JavaScript string literal in single or double quotes. */
    public static String jsEscape(String sz)
    {
        if (sz == null)
            return null;
        StringBuffer sb = new StringBuffer(sz.length());
        for (int i = 0; i < sz.length(); i++)
        {
            char c = sz.charAt(i);
            switch (c)
            {
                case '\\': sb.append("\\\\"); break;
                case '\'': sb.append("\\'"); break;
                case '"': sb.append("\\\""); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                // < becomes \x3c so a "</script>" in the text cannot end an enclosing script
                // element.
                case '<': sb.append("\\x3c"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    /** Whether the value is a javascript: URL. */
    public static boolean isJavascriptCall(String szValue)
    {
        // Leading spaces and case are ignored.
        return szValue != null && szValue.trim().regionMatches(true, 0, "javascript:", 0, 11);
    }
}
