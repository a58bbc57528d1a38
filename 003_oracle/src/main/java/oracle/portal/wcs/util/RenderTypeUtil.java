/*
 * Converts portlet render types between int codes and display strings, builds UI choice lists that
 * put the current type first (with or without the "Login Server" option), and swaps display
 * strings for localized messages. All four maps are filled once in the static initializer and are
 * only read afterwards, so callers share them without copying.
 */
package oracle.portal.wcs.util;

import java.util.HashMap;
import java.util.Locale;

import oracle.portal.wcs.client.ClientMessagesUtil;
import oracle.portal.wcs.util.log.Logger;

/**
 * <p>
 * Contains common portlet render type utility functions.
 * </p>
 */
public class RenderTypeUtil
{
	public static final int PORTLET_RENDER_TYPE_NONE = 1;
	public static final int PORTLET_RENDER_TYPE_SSO = 2;
	public static final int PORTLET_RENDER_TYPE_INLINE = 3;

	private static final String PORTLET_RENDER_TYPE_NONE_SZ = "None";
	private static final String PORTLET_RENDER_TYPE_SSO_SZ = "Login Server";
	private static final String PORTLET_RENDER_TYPE_INLINE_SZ = "Inline";

	// message keys of the localized render types
	private static HashMap ms_hsMapLocalizedMsgs = new HashMap();

	/**
	 * Holds both directions in one map: String keys map to Integer codes and Integer keys map back
	 * to Strings, so "Inline" gives 3 and 3 gives "Inline"; the key types differ, so the two
	 * directions never collide.
	 */
	private static HashMap ms_hsMap;	// used to convert from Int to String and vice versa
	/**
	 * Keyed by display string; each array starts with that type, so the current choice is the
	 * first entry and the other types follow.
	 */
	private static HashMap ms_hsMapListSSO;	// used to return the end point rendertype list
	private static HashMap ms_hsMapListNonSSO;	// used to return the end point rendertype list

	static
	{
		// load up localized rendering types
		ms_hsMapLocalizedMsgs.put( PORTLET_RENDER_TYPE_NONE_SZ, "URL_REWRITING_TYPE_NONE");
		ms_hsMapLocalizedMsgs.put( PORTLET_RENDER_TYPE_SSO_SZ, "URL_REWRITING_TYPE_SSO");
		ms_hsMapLocalizedMsgs.put( PORTLET_RENDER_TYPE_INLINE_SZ, "URL_REWRITING_TYPE_INLINE");


		// load up bi-directional maps: Int <-> String
		ms_hsMap = new HashMap();
		ms_hsMap.put(PORTLET_RENDER_TYPE_NONE_SZ, new Integer(PORTLET_RENDER_TYPE_NONE));
		ms_hsMap.put(PORTLET_RENDER_TYPE_SSO_SZ, new Integer(PORTLET_RENDER_TYPE_SSO));
		ms_hsMap.put(PORTLET_RENDER_TYPE_INLINE_SZ, new Integer(PORTLET_RENDER_TYPE_INLINE));

		ms_hsMap.put(new Integer(PORTLET_RENDER_TYPE_NONE), PORTLET_RENDER_TYPE_NONE_SZ);
		ms_hsMap.put(new Integer(PORTLET_RENDER_TYPE_SSO), PORTLET_RENDER_TYPE_SSO_SZ);
		ms_hsMap.put(new Integer(PORTLET_RENDER_TYPE_INLINE), PORTLET_RENDER_TYPE_INLINE_SZ);

		// load up the rendering type UI lists with SSO
		ms_hsMapListSSO = new HashMap();
		ms_hsMapListSSO.put(PORTLET_RENDER_TYPE_NONE_SZ, new String[]{PORTLET_RENDER_TYPE_NONE_SZ,
				PORTLET_RENDER_TYPE_SSO_SZ, PORTLET_RENDER_TYPE_INLINE_SZ});
		ms_hsMapListSSO.put(PORTLET_RENDER_TYPE_SSO_SZ, new String[]{PORTLET_RENDER_TYPE_SSO_SZ,
				PORTLET_RENDER_TYPE_NONE_SZ, PORTLET_RENDER_TYPE_INLINE_SZ});
		ms_hsMapListSSO.put(PORTLET_RENDER_TYPE_INLINE_SZ, new String[]{PORTLET_RENDER_TYPE_INLINE_SZ,
				PORTLET_RENDER_TYPE_NONE_SZ, PORTLET_RENDER_TYPE_SSO_SZ});

		// load up the rendering type UI lists without SSO
		ms_hsMapListNonSSO = new HashMap();
		// Has no "Login Server" entry, so a lookup for the SSO type in this map yields null.
		ms_hsMapListNonSSO.put(PORTLET_RENDER_TYPE_NONE_SZ, new String[]{PORTLET_RENDER_TYPE_NONE_SZ,
				PORTLET_RENDER_TYPE_INLINE_SZ});
		ms_hsMapListNonSSO.put(PORTLET_RENDER_TYPE_INLINE_SZ, new String[]{PORTLET_RENDER_TYPE_INLINE_SZ,
				PORTLET_RENDER_TYPE_NONE_SZ});
	}

    /**
	 * This is a utility class.
	 */
	private RenderTypeUtil()
	{
	}

	public static int getDefaultRenderType()
	{
		return PORTLET_RENDER_TYPE_NONE;
	}

	public static int getRenderType(String szRenderType)
	{
		// A string that is not one of the three display names gets null from the map, and unboxing
		// it throws NullPointerException.
		return ((Integer)ms_hsMap.get(szRenderType)).intValue();
	}

	public static String getRenderType(int iRenderType)
	{
		// Returns null for any code other than 1, 2 or 3.
		return (String)ms_hsMap.get(new Integer(iRenderType));
	}

	public static String[] getRenderTypeList(int iRenderType, boolean bSSO)
	{

		Logger.instance.log("render type = " + iRenderType + ", bSSO = " + bSSO);

		if (bSSO)
		{
			// The int code is first turned into its display string, which keys the list; for
			// example, 2 becomes "Login Server" and yields {"Login Server", "None", "Inline"}.
			return (String[])ms_hsMapListSSO.get(getRenderType(iRenderType));
		}
		else
		{
			// For code 2 this returns null, since the non-SSO map has no "Login Server" key.
			return (String[])ms_hsMapListNonSSO.get(getRenderType(iRenderType));
		}
	}

	public static String[] getRenderTypeList(int iRenderType)
	{
		return getRenderTypeList(iRenderType, true);
	}

	public static String[] getLocalizedRenderTypeList(String[] szRenderTypes, Locale locale)
	{
		String[] szLocalizedRenderTypes = new String[ szRenderTypes.length ];
		// Output keeps the input's length and order; names with no message key are copied through
		// unchanged, and known ones are fetched for the locale.
		for (int i=0; i < szRenderTypes.length; i++)
		{
			String szKey = (String)ms_hsMapLocalizedMsgs.get(szRenderTypes[i]);
			if ( null == szKey )
			{
				szLocalizedRenderTypes[ i ] = szRenderTypes[i];
			}
			else
			{
				szLocalizedRenderTypes[ i ] = ClientMessagesUtil.getMessage( locale, szKey );
			}
		}
		return szLocalizedRenderTypes;
	}

}
