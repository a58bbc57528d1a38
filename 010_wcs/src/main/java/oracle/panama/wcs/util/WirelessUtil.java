package oracle.panama.wcs.util;

import javax.servlet.http.HttpServletRequest;

import oracle.panama.wcs.WirelessClippingKey;
import oracle.panama.wcs.client.WirelessHeaderConstants;
import oracle.panama.wcs.client.WirelessTrackingConstants;
import oracle.panama.wcs.client.WirelessWcProviderRequestContext;
import oracle.portal.wcs.ClippingKey;
import oracle.portal.wcs.repository.WcrUrlParameter;

/**
 *
 * This class contains utilities for building clipping keys and session keys.
 *
 */
public class WirelessUtil implements WirelessTrackingConstants, WirelessHeaderConstants
{
	/**
	 * The prefixes keep different objects stored under the same clipping key apart within one
	 * HttpSession.
	 */
	private static final String CDEF_PREFIX = "CDEF_PREFIX_";
	private static final String PTSC_PREFIX = "PTSC_PREFIX_";
	private static final String WIDL_CDEF_PREFIX = "WIDL_CDEF_PREFIX_";
	private static final String WIDL_MAP_PREFIX = "WIDL_MAP_PREFIX_";
	private static final String CDEF_BUILDER_PREFIX = "CDEF_BUILDER_PREFIX_";

	private WirelessUtil() 
	{

	}

	/**
	 * Get the session key for CDEF
	 * 
	 * @param key
	 * @return the session key
	 */
	public static String getCdefKeyInHttpSession(ClippingKey key)
	{
		// The session key is built from key.toString(), so two keys with the same string share one
		// session entry. A null key throws NullPointerException.
		return(new StringBuffer(200).append(CDEF_PREFIX).append(key.toString()).toString());		
	}

	public static String getPtgBackUrlKey(ClippingKey key)
	{
		return(new StringBuffer(200).append("ptg_page_url").append(":").append(key.toString()).toString());
	}

	/**
	 * Get the ptsc session key
	 *  
	 * @param key
	 * @return the session key
	 */
	public static String getPtscKeyinHttpSession(ClippingKey key)
	{
		return(new StringBuffer(200).append(PTSC_PREFIX).append(key.toString()).toString());		
	}
	
	// Create clipping key from the request headers, falling back on request parameters.
	public static ClippingKey createClippingKey(HttpServletRequest request) {
		// Headers take precedence over request parameters. Among the parameters, the clip id is
		// tried before the portlet id.
		String szClipId = request.getHeader("X-Oracle-Clipping.id");
		if (szClipId == null) {
			szClipId = request.getParameter("_orawcs_clipId");
			if (szClipId == null)
				szClipId = request.getParameter("_orawcs_portletId");
		}
		String szUserId = request.getHeader("X-Oracle-User.name");
		if (szUserId == null) {
			szUserId = request.getParameter("_orawcs_userId");
		}

		return( createClippingKey(szClipId, szUserId) );
	}

	// Create a clipping key for clip-id and user. If user-id is null return a clipping-key with only clip-id.
	// If clip-id is null as well, the default clipping key is returned.
	public static final ClippingKey createClippingKey(String szClipId, String szUserId) {
		ClippingKey ckey = null;

		    // A user id without a clip id is ignored, and the default key is returned.
		    if( (szClipId != null) && (szUserId != null) ) {
			    ckey = new WirelessClippingKey(szClipId, szUserId);
		    } else if (szClipId != null) {
			    ckey = new WirelessClippingKey(szClipId);
		    } else {  // Ensures return can't be null - useful when fallback on defaults
			    ckey = WirelessClippingKey.getDefault();
			}

		return(ckey);
	}


	/**
	 * Create a canonical java class name from an arbitrary name
	 *
	 * @param szIn String
	 * @return String - the canonical java name of the input param
	 */
	public static final String canonicalClassName(String szIn)
	{
		// szIn must be non-empty, because charAt(0) throws on an empty string. Example: "my-clip"
		// becomes "My_clip", and "9 lives" becomes "_9_lives".
		if (!Character.isJavaIdentifierStart(szIn.charAt(0)))
		{
			szIn = "_" + szIn;
		}

		char[] c = szIn.toCharArray();

		for (int i = 0; i < c.length; i++)
		{
			if (!Character.isJavaIdentifierPart(c[i]))
			{
				c[i] = '_';
			}
		}

		// An added leading '_' is not changed by toUpperCase.
		c[0] = Character.toUpperCase(c[0]);

		return(new String(c));
	}


	/**
	 * Build a java param name from the parameter's unique hash
	 *
	 * @param param WcrUrlParameter
	 * @return String
	 */
	public static String getJavaParamName(WcrUrlParameter param)
	{
		// The underscore keeps the name a legal Java identifier if the hash starts with a digit.
		return("_" + param.getUniqueHash());
	}

	/**
	 * Get the session key for the WIDL cdef cache
	 *
	 * @param key ClippingKey
	 * @return String
	 */
	public static String getWidlCdefKeyInHttpSession(ClippingKey key)
	{
		return(new StringBuffer(200).append(WIDL_CDEF_PREFIX).append(key.toString()).toString());
	}

	/**
	 * Get the session key for the WIDL mapping cache
	 *
	 * @param key ClippingKey
	 * @return String
	 */
	public static String getWidlMappingKeyInHttpSession(ClippingKey key)
	{
		return(new StringBuffer(200).append(WIDL_MAP_PREFIX).append(key.toString()).toString());
	}

	// Create clipping key from the provider request context.
	public static ClippingKey createClippingKey(WirelessWcProviderRequestContext rc) 
	{
		// Uses the same lookup order as the request-based createClippingKey, so both paths build
		// equal keys for the same input.
		String szClipId = (String)rc.getInputHeaders().get("X-Oracle-Clipping.id");
		if (szClipId == null) {
			szClipId = (String)rc.getInputParams().get("_orawcs_clipId");
			if (szClipId == null)
				szClipId = (String)rc.getInputParams().get("_orawcs_portletId");
		}
		String szUserId = (String)rc.getInputHeaders().get("X-Oracle-User.name");
		if (szUserId == null) {
			szUserId = (String)rc.getInputParams().get("_orawcs_userId");
		}

		return( createClippingKey(szClipId, szUserId) );
	}


	/**
	 * Create the key for a session object
	 * 
	 * @param key
	 * @param szPrefix
	 * @return the session key
	 */
	public static String createSessionKey(ClippingKey key, String szPrefix)
	{
		// Same form as the prefixed getters above. Passing one of their prefixes would address the
		// same session entry.
		return new StringBuffer(200).append(szPrefix).append(key.toString()).toString();
	}
}
