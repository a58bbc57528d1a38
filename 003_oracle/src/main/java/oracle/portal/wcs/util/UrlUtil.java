package oracle.portal.wcs.util;

import HTTPClient.Codecs;
import HTTPClient.ParseException;
import HTTPClient.URI;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;

import oracle.portal.wcs.ClippingKey;
import oracle.portal.wcs.common.html.HtmlConstants;
import oracle.portal.wcs.util.log.Logger;

///////////////////////////////////////////////////////////////////////////////////////////
// UrlUtil.java: Contains common URL functions for our supporting classes
///////////////////////////////////////////////////////////////////////////////////////////

public class UrlUtil implements HtmlConstants {
  private static final String OMNIPORTLET_SECURITY_PREFIX = "oracle/webdb/reformlet/security";

  private static String newURI(String url) throws ParseException {
    if (url == null) return url;
    // Security-prefixed paths are not URIs and are returned without parsing.
    if (url.startsWith( OMNIPORTLET_SECURITY_PREFIX )) return url;
    else return new URI(url).toExternalForm();
  }

  private static String newURI(String base, String link) throws ParseException {
    if (base == null || link == null) return null;
    if (base.startsWith(OMNIPORTLET_SECURITY_PREFIX)
      || link.startsWith(OMNIPORTLET_SECURITY_PREFIX))
      return base+link;
    URI uriBase = new URI(base);
    return new URI(uriBase, link).toExternalForm();
  }

	/**
	 * this method resolves the link against the base URI; if base or link
	 * starts with the OmniPortlet security prefix, base and link are appended.
	 * Links starting with the WCS request prefix are ignored.
	 * If only one of base and link is given, that one is returned in external form.
	 */
	public static String resolveBaseUri(String base, String szLink)
	{
		// Internal "_orawcs_" links are dropped, so the base alone is resolved.
		if ( null != szLink && szLink.startsWith( "_orawcs_" ) )
		{
			szLink = null;
		}

		if ((base==null) && (szLink==null)) {
			return null;
		} else if(base==null || base.trim().length()==0) {
			try
			{
				return newURI(szLink);
			}
			catch(ParseException pe)
			{
				Logger.instance.log( pe );
				return WcEncoder.escapeUri(szLink,false);
			}
		} else if(szLink==null || szLink.trim().length()==0) {
			try
			{
				// use the base without its query string
				return newURI(getBaseUri(base));
			}
			catch(ParseException pe)
			{
				Logger.instance.log( pe );
				return WcEncoder.escapeUri(base,false);
			}
		} else {
			try
			{
				return newURI(base,szLink);
			}
			catch(ParseException pe1)
			{
				// On a parse failure the escaped link is returned and the base is lost.
				Logger.instance.log( pe1 );
				return WcEncoder.escapeUri(szLink,false);
			}
		}
	}

	public static String paramsToString(Hashtable htParams)
	{
		return paramsToString(htParams, true);
	}

	public static String paramsToString(Hashtable htParams, boolean bEncode)
	{
		StringBuffer ret = new StringBuffer();

		for(Enumeration enumeration = htParams.keys(); enumeration.hasMoreElements();) {
			String szName = (String)enumeration.nextElement();
			Object			oValue = htParams.get(szName);

			// A value may be a String[] (as stringToParams produces) or a single String; any other
			// type throws ClassCastException.
			if ( oValue instanceof String [] )
			{
				// value is an array of Strings
				String[]		szValues = (String[])oValue;

				for( int i = 0; i < szValues.length; i++)
				{
					if (bEncode) {
						// part 1 : name
						ret.append(Codecs.URLEncode(szName));
						ret.append("=");
						// part 2: value
						ret.append(Codecs.URLEncode(szValues[i]));
					} else {
						ret.append(szName);
						ret.append("=");
						ret.append(szValues[i]);
					}
					// has more values
					if ( i < szValues.length - 1)
					{
						ret.append("&");
					}
				}
			}
			else
			{
				// value is a string
				String			szValue = (String)oValue;

				if (bEncode) {
					// part 1 : name
					ret.append(Codecs.URLEncode(szName));
					ret.append("=");
					// part 2: value
					ret.append(Codecs.URLEncode(szValue));
				} else {
					ret.append(szName);
					ret.append("=");
					ret.append(szValue);
				}
			}
			// Keys come from htParams.keys(), so an OrderedHashtable gives insertion order while a
			// plain Hashtable gives hash order.
			if (enumeration.hasMoreElements()) ret.append("&");
		}
		return ret.toString();
	}

	/**
	 * convenience method that calls the reverse or "forward" paramToString method based on reverse flag
	 */
	public static String paramsToString( Hashtable htParams, boolean bEncode, boolean bReverse )
	{
		if ( bReverse )
			return reverseParamsToString( htParams, bEncode );
		else
			return paramsToString( htParams, bEncode );
	}

	/**
	 * this method builds the query string by inserting each param at the front,
	 * so the params and the values of each param appear in reverse enumeration order
	 */
	public static String reverseParamsToString(Hashtable htParams, boolean bEncode)
	{
		StringBuffer ret = new StringBuffer();

		for(Enumeration enumeration = htParams.keys(); enumeration.hasMoreElements();)
		{
			String szName = (String)enumeration.nextElement();
			// Unlike paramsToString, every value here must be a String[].
			String[]		szValues = (String[])htParams.get(szName);

			for( int i = szValues.length -1 /* start at the end */; i >= 0; i--)
			{
				// Each insert at position 0 puts the pair in front of what came before, so the
				// last key enumerated comes out first.
				if (bEncode)
					ret.insert(0, Codecs.URLEncode(szValues[i])).insert(0,"=").insert(0, Codecs.URLEncode(szName));
				else
					ret.insert(0, szValues[i]).insert(0,"=").insert(0, szName);

				// has more values
				if ( i > 0/* until the start */)
				{
					ret.insert(0,"&");
				}
			}

			if (enumeration.hasMoreElements()) ret.insert(0,"&");
		}
		return ret.toString();
	}

	public static Hashtable stringToParams(String szQueryString)
	{
		return stringToParams( szQueryString, false );
	}


	/**
	 * converts an HTTP query string to a hashtable of name to String[] values...
	 * this function will correctly handle multiple values per param...
	 * names and values are URL decoded only if bDecode is set.
	 * but this method does NOT do the following:
	 * does not differentiate between "varname" and "varname=" (ie: no val)
	 * does not resolve HTML Ents
	 */
	public static Hashtable stringToParams(String szQueryString, boolean bDecode)
	{
		// temp var for name value pair string
		String szNVPair;
		// name value pair used within the loop
		String nvpName="", nvpValue="";

		// return value; initialized with empty Hashtable
		Hashtable ht = new Hashtable();

		// handle null "" string
		if ( null == szQueryString || szQueryString.trim().length() == 0 ) return ht;

		// for tokenizing the string, delimited by "&"
		StringTokenizer tokenizer = new StringTokenizer ( szQueryString, "&" );

		while(tokenizer.hasMoreElements())
		{
			// StringTokenizer skips empty tokens, so "a=1&&b=2" gives just the two pairs.
			szNVPair = tokenizer.nextToken();

			// split at the first "="
			int indexEq = szNVPair.indexOf( "=" );
			// indexEq 0 means the token starts with "=", so the name is empty; "a=b=c" gives name
			// "a" and value "b=c".
			if (indexEq > 0)
			{
				// param WITH value
				nvpName = szNVPair.substring( 0, indexEq );
				nvpValue = szNVPair.substring( indexEq + 1 );
			}
			else if (indexEq < 0)
			{
				// just the param name, NOT even an "=" sign
				nvpName = szNVPair;
				nvpValue = "";
			}
			else
			{
				// var w/no name, but w / value
				nvpName = "";
				nvpValue = szNVPair.substring( 1 ); // skip the "="
			}

			// optionally URL decode name and value
			if ( bDecode ) {
				try {
					if ( null != nvpName && nvpName.trim().length() > 0 ) nvpName = Codecs.URLDecode( nvpName );
					if ( null != nvpValue && nvpValue.trim().length() > 0 ) nvpValue = Codecs.URLDecode( nvpValue );
				} catch ( ParseException e ) {
					// If decoding fails, the values that could not be decoded are stored as they
					// are.
					Logger.instance.log( e );
				}
			}

			// put value into ht
			addNvpToHashtable(nvpName, nvpValue, ht);
		}
		// return pairs
		return ht;
	}

	/**
	 * return a clean external form
	 * this method is not necessary, but is used for simple coding clarity
	 */
	public static String toExternalForm(String szUri) {
		try {
			return newURI(szUri);
		} catch ( ParseException pe ) {
			Logger.instance.log( pe );
			return szUri;
		}
	}

	/**
	 * return a clean simplified form
	 */
	public static String toSimplifiedForm(String szUri) {
		try {
			URI uri = new URI(szUri);
			return new StringBuffer(uri.getScheme())
				.append("://")
				.append(uri.getHost())
				.append(":")
				.append(getPort(szUri)).toString();
		} catch (ParseException pe) {
			// leave the uri alone
			return szUri;
		}
	}

	public static String getHash(String szUri) {
		try {
			return new URI(szUri).getFragment();
		} catch (Exception e) {
			return "";
		}
	}

	public static String getHost(String szUri) {
		int iPort = getPort(szUri);
		String szHostname = getHostname(szUri);
		// Port 80 is left out whatever the scheme, while 443 is written out even for https; a
		// parse failure gives ":-1".
		return iPort == 80 ? szHostname : (new StringBuffer().append(szHostname).append(":").append(iPort).toString());
	}

  public static String getHostname(String szUri)
  {
    try { return new URI(szUri).getHost(); } catch (Exception e) { return ""; }
  }

  public static String getPathname(String szUri)
  {
    try { return new URI(szUri).getPath(); } catch (Exception e) { return ""; }
  }

  public static int getPort(String szUri)
  {
    try { return getPort(new URI(szUri)); } catch (Exception e) { return -1; }
  }

  public static String getProtocol(String szUri)
  {
    try { return new URI(szUri).getScheme(); } catch (Exception e) { return "http"; }
  }

  public static String getJsProtocol(String szUri) { return getProtocol(szUri) + ":"; }

  public static String getSearch(String szUri) {
    try {
      String szSearch = new URI(szUri).getQueryString();
      if (szSearch != null && szSearch.trim().length() > 0) return "?"+szSearch;
      else return "";
    } catch (Exception e) { return ""; }
  }

  public static int getPort( URI uri )
  {
		// When no port is given explicitly, the scheme's default is used.
		return uri.getPort() == -1 ? URI.defaultPort( uri.getScheme() ) : uri.getPort();
  }

	private static void addNvpToHashtable(String szName, String szValue, Hashtable ht)
	{
		// build a new entry
		if ( !ht.containsKey( szName ) )
		{
			// Store the first value for this name
			ht.put( szName, new String[]{szValue} );
		}
		else
		{
			// update the old entry with new values
			String[] szValues = (String[])ht.get( szName );
			// Resize the array to be one greater than the old array
			String[] szValuesNew = new String[ szValues.length + 1 ];
			// copy the values from old array into new array
			System.arraycopy( szValues, 0, szValuesNew, 0, szValues.length );
			// the new value...
			szValuesNew[ szValues.length ] = szValue;
			// update the value with the new value
			ht.put( szName, szValuesNew ); // Replace old with new
			// release the reference to the old array
			szValues = null;

		}
	}

	/**
	 * Joins the values into a string of the form
	 * val&val2&val3
	 */
	public static String encodeMultipleParams(
			String[] szValues) {
		StringBuffer sb = new StringBuffer();
		for (int i=0; i<szValues.length; i++) {
			sb.append(szValues[i]);
			// The values are not encoded, so a value that contains '&' will be split apart again
			// when it is decoded.
			if (i<szValues.length-1) {sb.append("&");}
		}
		return sb.toString();
	}

	/**
	 * Splits a string of the form val&val2&val3
	 * back into the values of the named parameter
	 */
	public static String[] decodeMultipleParams(
			String szName,
			String szValues) {

		String szNameValues = insertParamName(szName, szValues);
		// Every piece must be prefixed with the name, because stringToParams stores the values
		// under their own parameter names; for example "a&b" with name "x" becomes "x=a&x=b".
		Hashtable htParams = stringToParams(szNameValues);

		return (String[])htParams.get(szName);
	}

	/**
	 * inserts szQS in the following pattern .. name=val&name=val&...&name=val,
	 * to help stringToParams method decode query string to original form
	 */
	private static String insertParamName(String szName, String szValues)
	{
		String szRet = (new StringBuffer(szName).append("=").append(szValues)).toString();

		int iLastAnd = 0,
				iAnd = 0;

		while (true)
		{
			iAnd = szRet.indexOf("&", iLastAnd);
			if (iAnd<0) break;
			szRet = (new StringBuffer(szRet.substring(0,iAnd+1))
							.append(szName).append("=").append(szRet.substring(iAnd+1))).toString();
			// Searching goes on after the '&' just handled; the inserted name contains no '&'
			// (assuming szName has none), so the loop ends.
			iLastAnd = iAnd + 1;
		}

		return szRet;
	}

	public static String getClippingKeyUrl(ClippingKey ckey) {
		// get the values from the ClippingKey
		String 	szPTL_PROV_ID	= ckey.getProviderId(),
			szPTL_PTLT_ID		= ckey.getPortletId(),
			szPTL_PTLT_INST_ID	= ckey.getPortletInstanceName(),
			szPTL_USER_ID		= ckey.getPortalUserId();

		StringBuffer retStr = new StringBuffer();

		retStr.append("_orawcs_providerId")
						.append("=")
						.append(szPTL_PROV_ID)
						.append("&")
						.append("_orawcs_portletId")
						.append("=")
						.append(szPTL_PTLT_ID)
						.append("&")
						.append("_orawcs_portletInstanceId")
						.append("=")
						.append(szPTL_PTLT_INST_ID)
						.append("&")
						.append("_orawcs_userId")
						.append("=")
						.append(szPTL_USER_ID);

		return retStr.toString();
	}


	/**
	 * appends a query parameter the the URI or URL and returns the new resultant
	 * URL or URI.  Does not attempt to resolve conflicting param name
	 * CAREFUL : if query string already has a value for the param name, the method will
	 * append a virgin value onto the query string and thus will both param values
	 * will be sent.
	 */
	public static String appendParam(String szUrl, String szName, String szValue)
	{
		return appendParam(szUrl, szName, szValue, null);
	}

	/**
	 * appends a query parameter the the URI or URL and returns the new resultant
	 * URL or URI.  Does not attempt to resolve conflicting param name
	 * CAREFUL : if query string already has a value for the param name, the method will
	 * append a virgin value onto the query string and thus will both param values
	 * will be sent.
	 */
	public static String appendParam(String szUrl, String szName, String szValue, String szEncoding)
	{
		// Uses indexOf greater than 0, so a URL that begins with "?" is treated as having no query
		// and gets a second "?".
		if (szUrl.indexOf("?") > 0)
			return new StringBuffer(szUrl)
				.append("&").append(WcEncoder.urlEncode(szName, szEncoding)).append("=").append(WcEncoder.urlEncode(szValue, szEncoding))
				.toString();
		else
			return new StringBuffer(szUrl)
				.append("?").append(WcEncoder.urlEncode(szName, szEncoding)).append("=").append(WcEncoder.urlEncode(szValue, szEncoding))
				.toString();
	}

	/**
	 * Removes the param name and value
	 */
	public static String removeParam(String szUrl, String szParamName)
	{
		int indexStart = szUrl.indexOf(new StringBuffer().append("?").append(szParamName).append("=").toString());
		if (indexStart > 0)
		{
			int indexEnd = szUrl.indexOf("&", indexStart);
			if (indexEnd < 0)
			{
				// Recursive calls remove every occurrence of the parameter. If the parameter was
				// the only one in the query, its '?' goes too.
				return removeParam(szUrl.substring(0, indexStart),szParamName);
			}
			else
			{
				// Keeps the '?' and drops "name=value&", so the next parameter becomes the first
				// one.
				return removeParam(new StringBuffer(szUrl.substring(0, indexStart + 1))
											.append(szUrl.substring(indexEnd + 1))
											.toString(),
											szParamName);
			}
		}

		// param is not the first one in the query
		indexStart = szUrl.indexOf(new StringBuffer().append("&").append(szParamName).append("=").toString());

		if (indexStart > 0)
		{
			int indexEnd = szUrl.indexOf("&", indexStart + 1);
			if (indexEnd < 0)
			{
				return removeParam(szUrl.substring(0, indexStart),szParamName);
			}
			else
			{
				// Keeps the '&' that follows, so the separator before the next parameter is
				// preserved.
				return removeParam(new StringBuffer(szUrl.substring(0, indexStart))
											.append(szUrl.substring(indexEnd))
											.toString(),
											szParamName);
			}
		}

		// default
		return szUrl;
	}

	// HTML entities resolved by resolveHtmlEntities
	private final static Hashtable ms_htHtmlEntities = new Hashtable();
	static
	{
		ms_htHtmlEntities.put("&amp;","&");
		ms_htHtmlEntities.put("&quot;","\"");
	}

	/**
	 * replace all known HTML entities with their equivalent value
	 * example: replace &amp; with &
	 */
	public final static String resolveHtmlEntities(
		String szUrl)
	{
		Enumeration enumKeys = ms_htHtmlEntities.keys();
		// init

		if ( null == szUrl ) return null;

		// scan through all the possible Hashtable entries
		// and replace them one at a time for the given
		// valid Hashtable key
		while (enumKeys.hasMoreElements())
		{
			String szKey = (String)enumKeys.nextElement();

			// set the index
			int index = -1;

			// replace every occurrence of the entity
			while((index = szUrl.indexOf(szKey)) >= 0)
			{
				szUrl = new StringBuffer(szUrl.length())
										.append(szUrl.substring(0,index))
										.append(ms_htHtmlEntities.get(szKey))
										.append(szUrl.substring(index+szKey.length()))
										.toString();
			}
		}
		return szUrl;
	}


	/**
	 * Builds the base by stripping any 'params' from the base uri string,
	 * keeping scheme, host, port and path
	 */
	private final static String getBaseUri(String szUri)
	{
		String szJsCmd 			= "";
		URI uri;

		String szNewUri;
		try {
			uri = new URI(szUri);
			szNewUri = (new StringBuffer(uri.getScheme()))
								.append("://")
								.append(uri.getHost())
								.append(":")
								.append(getPort(szUri))
								.append(uri.getPath()).toString();
			szJsCmd = szNewUri;
		}
		catch (ParseException pe)
		{
			szJsCmd = szUri;
			Logger.instance.log("DEBUG",pe);
		}
		return szJsCmd;
	}

	/**
	 * Utility method for HTTP BASIC auth
	 */
	public final static String basicAuthUrl (
	  String szUrl, String szUsername, String szPassword )
	{
	  int idx_1 = szUrl.indexOf( "://" );
	  if ( idx_1 < 0 ) return szUrl;

	  StringBuffer sb = new StringBuffer( szUrl.length() + 20 );
	  // The username and password are URL encoded, so ':' or '@' in them do not change how
	  // the URL's authority is read; a space is written as %20, as '+' is a plain '+' there.
	  sb.append( szUrl.substring( 0, idx_1 + 3 ) )
	    .append( Codecs.URLEncode( szUsername ).replaceAll( "\\+", "%20" ) ).append( ":" )
	    .append( Codecs.URLEncode( szPassword ).replaceAll( "\\+", "%20" ) ).append( "@" )
	    .append( szUrl.substring( idx_1 + 3 ) );

	  return sb.toString();
	}
}
