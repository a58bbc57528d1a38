package oracle.webdb.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Locale;

/**
 * URL encoding and language tag helpers.
 */
public final class HTTPUtils
{
    private HTTPUtils()
    {
    }

    /** Decodes a URL-encoded (x-www-form-urlencoded) string with the given charset. */
    public static String decode(String s, String charset) throws UnsupportedEncodingException
    {
        // Plus signs become spaces and %XX sequences become bytes in the charset. A malformed
        // escape throws IllegalArgumentException.
        return URLDecoder.decode(s, charset);
    }

    /** URL-encodes a string as UTF-8. */
    public static String encodeUTF(String s)
    {
        // Spaces become "+", not "%20". UTF-8 is supported by every Java platform, so the catch
        // only turns the checked exception into an unchecked one.
        try {
            return URLEncoder.encode(s, "UTF-8");
        }
        catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e.toString());
        }
    }

    /** Returns the locale as an HTTP language tag, e.g. "en-US" or "fr". */
    public static String toHTTPLocale(Locale locale)
    {
        // Joins with a hyphen as HTTP expects, not with Locale's underscore: French in Canada
        // gives "fr-CA".
        String country = locale.getCountry();
        return (country.length() == 0) ? locale.getLanguage()
                                       : locale.getLanguage() + "-" + country;
    }
}
