package oracle.portal.wcs.util;

import HTTPClient.HTTPConnection;
import HTTPClient.HTTPResponse;
import HTTPClient.URI;

import java.net.HttpURLConnection;
import java.util.Locale;

import oracle.portal.wcs.util.log.Logger;

/**
 * <p>
 * Contains common locale related utility functions.
 * </p>
 *
 * @see java.util.Locale
 */
public class LocaleUtil
{
	private static final String _LOCALE_CODE_SEPARATOR = "_";

	/**
	 * Returns the direction for the HTML element for the specified locale.
	 *
	 * @param locale locale to parse the HTML direction for
	 *
	 * @return the direction of the HTML element for the specified locale.
	 */
	public static String getHtmlDir( Locale locale )
	{
		if ( LocaleUtil.isArabicOrHebrew( locale ) )
		{
			return "rtl";
		}
		return "ltr";
	}

	/**
	 * Returns the HTML align attribute value for the specified locale.
	 *
	 * @param szOrigAlign unlocalized align attribute value
	 * @param locale locale to parse the HTML direction for
	 *
	 * @return the align value, mirrored for right-to-left locales
	 */
	public static String getAlign( String szOrigAlign, Locale locale )
	{
		if ( LocaleUtil.isArabicOrHebrew( locale ) )
		{
			// szOrigAlign must not be null for Arabic or Hebrew locales; for other locales it is
			// returned as given, null included.
			if ( szOrigAlign.equalsIgnoreCase( "right" ) )
			{
				return "left";
			}
			else if ( szOrigAlign.equalsIgnoreCase( "left" ) )
			{
				return "right";
			}
			else
			{
				// Any value other than left or right (for example "center") becomes "left" in
				// right-to-left locales instead of passing through unchanged.
				return "left";
			}
		}
		return szOrigAlign;
	}

	/**
	 * Returns the true if the specified locale is Arabic or Hebrew.
	 *
	 * @param locale locale to parse the HTML direction for
	 *
	 * @return true if the specified locale is Arabic or Hebrew
	 */
	public static boolean isArabicOrHebrew( Locale locale )
	{
		String szLocale = locale.toString();
		// Matches on the start of Locale.toString(), so "ar", "ar_EG" and "iw_IL" all count; both
		// the "iw" and "he" codes are tested for Hebrew. A null
		// locale throws NullPointerException.
		return szLocale.startsWith( "ar" ) || szLocale.startsWith( "iw" ) || szLocale.startsWith( "he" );
	}

	/**
	 * Returns corresponding Locale for a specified Locale code string.
	 *
	 * The locale string must conform to the format ll_cc_vv or ll_cc or ll
	 * where ll is the language code, cc is the country code, and vv is
	 * the variant.
	 *
	 * @param szLocale locale code string
	 *
	 * @return the corresponding Locale for the specified locale code string
	 */
	public static Locale parseLocale( String szLocale )
	{
		// Empty or null input gives null rather than the root locale, so callers must check for
		// null.
		if ( null == szLocale || 0 == szLocale.length() )
		{
			return null;
		}

		String szLeftOver = szLocale;
		String szLanguage;
		String szCountry;
		String szVariant;
		int iLangSep, iCountrySep;

		iLangSep = szLeftOver.indexOf( LocaleUtil._LOCALE_CODE_SEPARATOR );
		if ( -1 == iLangSep )
		{
			// Only the language part is present
			return new Locale( szLeftOver, "" );
		}

		szLanguage = szLeftOver.substring( 0, iLangSep );
		szLeftOver = szLeftOver.substring( iLangSep + 1 );
		iCountrySep = szLeftOver.indexOf( '_' );
		if ( -1 == iCountrySep )
		{
			// No variant exists in the input locale string
			return new Locale( szLanguage, szLeftOver );
		}

		szCountry = szLeftOver.substring( 0, iCountrySep );
		szLeftOver = szLeftOver.substring( iCountrySep + 1 );
		szVariant = szLeftOver;

		// Everything after the second separator becomes the variant, underscores included:
		// "en_US_A_B" gives language "en", country "US", variant "A_B".
		return new Locale( szLanguage, szCountry, szVariant );
	}

    public static String parseLocale(Locale l) {
        // Converts to a lowercase hyphenated tag, for example Locale("en", "US") gives "en-us".
        return l.toString().replace('_','-').toLowerCase();
    }
    
	/**
	 * Builds the URI of a help topic from the base URL, adding the topic id and the
	 * desired locale as query parameters.
	 *
	 * @param baseURLPath	This is the base file path to the helpset to be localized.
	 *						Valid settings are:
	 *						/path/foo=bar.jsp				(a file path)
	 *						http://host:port/path/foo=bar.jsp
	 *
	 * @param topicId		The topic context id.
	 *
	 * @param desiredLocale	the desired Locale to request the help topic for.
	 * return URI			The URI to the specified topic, null on error.
	 */
	public static final URI findLocalizedHelpSet(String baseURLPath, String topicId, Locale desiredLocale)
	{
		URI localizedHelpURI = null;

		// A '?' is always added, so a baseURLPath that already has a query string ends up with a
		// second '?'.
		StringBuffer pathBuf = new StringBuffer( baseURLPath );

			// add the separator char for topic
			pathBuf.append('?');
			// topicId and the locale are appended without URL encoding, so reserved characters in
			// them reach the URI parser as they are.
			pathBuf.append("topic").append('=').append(topicId);

			// add the separator
			pathBuf.append('&');
			pathBuf.append("locale").append('=').append(desiredLocale.toString());

		try {
			localizedHelpURI = new URI( pathBuf.toString() );
		}
		catch(Exception ex) {
			// log exception
			Logger.instance.log( ex );
			// return error object
			localizedHelpURI = null;
		}

		return localizedHelpURI;
	}

	/**
	 * this method changes all the '\' to a '/' in a folder or file path
	 */
	public static String fixSeparators( String url )
	{
		StringBuffer urlBuffer = new StringBuffer( url );
		for ( int i = 0; i < urlBuffer.length(); i++ )
		{
			if ( urlBuffer.charAt( i ) == '\\' )
			{
				urlBuffer.setCharAt( i, '/' );
			}
		}
		return urlBuffer.toString();
	}

	/**
	 * Accepts 2 paths and appends relpath to abspath with a single '/' between them
	 * e.g. abspath = C:/foo/bar
	 * relpath = /my/london
	 * OR  relpath = /my/london/
	 * OR relpath = my/london
	 */
	public static String appendFileToPath(String abspath, String relpath)
	{
		abspath = fixSeparators( abspath );
		relpath = fixSeparators( relpath );

		// insert dir separator '/'
		if (abspath.length() > 0)
		{
			char lastChar = abspath.charAt(abspath.length()-1);
			if (lastChar != '/')
			{
				// add a file separator
				abspath = abspath + '/';
			}
		}
		// handle case where relpath begins with '/' and not append a double file separator
		if (relpath.length() > 0)
		{
			char firstChar = relpath.charAt(0);
			if (firstChar == '/')
			{
				// Only one leading '/' is removed, so "//my" still leaves a doubled separator.
				relpath = relpath.substring(1);
			}
		}
		return (abspath + relpath);
	}

	/**
	 * Combines the path and the optional extension and requests the resulting URI
	 * with an HTTP GET. Only a 200 status counts as found; retries and redirects
	 * are not followed.
	 *
	 * Returns null if error or the URI was not found.
	 */
	private static final URI _checkURIFileExists(String testURLPath, String pathExtension)
	{
		URI resultURI = null; // this will be the return value

		try
		{
			String combinedPath = testURLPath;

			if ( null != pathExtension )
			{
				// perform optional appends
				if ( pathExtension.startsWith( "." ) )
				{
					// append the extension directly
					combinedPath += pathExtension;
					// fix file separators
					combinedPath = LocaleUtil.fixSeparators(combinedPath);
				}
				else // otherwise append it as a path
				{
					combinedPath = LocaleUtil.appendFileToPath( combinedPath, pathExtension );
				}
			}

			// Extensions starting with "." are joined directly ("foo" + ".jsp"), any other
			// extension is joined as a path segment with a single '/'.
			resultURI = new URI( combinedPath );

			// request the resulting URI
			HTTPConnection conn = new HTTPConnection(resultURI);
			// Any exception, including connection failure or a malformed URI, is logged and
			// reported the same way as a missing file: null.
			HTTPResponse resp = conn.Get(resultURI.getPathAndQuery(), (String)null, null);

			// only a 200 OK means the file was found
			if (resp.getStatusCode() != HttpURLConnection.HTTP_OK)
			{
				resultURI = null;
			}
		}
		catch(Exception ex)
		{
			// log exception
			Logger.instance.log( ex );
			// return error object
			resultURI = null;
		}

		return resultURI;
	}
}
