package oracle.webdb.utils;

/**
 * Content type helpers.
 */
public final class HTTPUtils2
{
    /** Charset of textual content types that name none. */
    public static final String DEFAULT_CHARSET = "UTF-8";

    private HTTPUtils2()
    {
    }

    /**
     * Returns the charset parameter of the content type or, when it names none, UTF-8 for
     * textual types (text/*, XML) and null for others (byte content).
     */
    public static String getCharsetFromContentType(String contentType)
    {
        // The charset a content type names always wins. The default only applies when it names
        // none or an empty one. contentType must not be null.
        String charset = getCharsetFromContentTypeNoDefault(contentType);
        if (charset == null) {
            String type = contentType.toLowerCase();
            // Matches XML types by substring, so "application/xhtml+xml" and "image/svg+xml" also
            // get UTF-8.
            if (type.startsWith("text/") || type.indexOf("xml") != -1) {
                charset = DEFAULT_CHARSET;
            }
        }
        return charset;
    }

    /** Returns the charset parameter of the content type, or null if it names none. */
    public static String getCharsetFromContentTypeNoDefault(String contentType)
    {
        // Walks the ";"-separated parameters and returns the first charset found. The parameter
        // name is matched without regard to case; the value keeps its case.
        int i = contentType.indexOf(';');
        while (i != -1) {
            int next = contentType.indexOf(';', i + 1);
            String param = (next == -1) ? contentType.substring(i + 1)
                                        : contentType.substring(i + 1, next);
            int eq = param.indexOf('=');
            if (eq != -1 && param.substring(0, eq).trim().equalsIgnoreCase("charset")) {
                String value = param.substring(eq + 1).trim();
                // Strips quotes only when both are present: "\"ISO-8859-1\"" gives ISO-8859-1,
                // while a lone quote is kept.
                if (value.length() > 1 && value.startsWith("\"") && value.endsWith("\"")) {
                    value = value.substring(1, value.length() - 1);
                }
                // An empty value counts as none, so the caller can fall back to its default.
                return (value.length() == 0) ? null : value;
            }
            i = next;
        }
        return null;
    }
}
