/*
 * Defines the ESI sample's ten display strings as a ListResourceBundle. Callers pass the constant
 * key strings to the bundle's getters. ListResourceBundle resolves them against the pairs returned
 * by getContents, which it loads into a map on first use.
 */
package oracle.portal.sample.v2.devguide.esi.resource;

import java.util.ListResourceBundle;

public class ESIBundle_hu extends ListResourceBundle
{

	/**
	 * The string values are what must match across bundles. For example, "SHORTTITLELABEL" here
	 * resolves to "Rövid cím:".
	 */
	public static final String TITLE_LABEL_KEY = "TITLELABEL";
	public static final String SHORTTITLE_LABEL_KEY = "SHORTTITLELABEL";
	public static final String TIMEOUTMESSAGE_LABEL_KEY = "TIMEOUTMSGLABEL";
	public static final String TIMEOUTMESSAGE_KEY = "TIMEOUTMSG";
	public static final String INVALIDATELINK_TEXT_KEY = "INVALIDATELINK";
	public static final String INVALIDATIONHOST_LABEL_KEY = "INVHOSTLABEL";
	public static final String INVALIDATIONPREF_LABEL_KEY = "INVPREFLABEL";
	public static final String INVALIDATIONFILE_LABEL_KEY = "INVFILELABEL";
	public static final String INV_EXPL_KEY = "INVEXPL";
	public static final String PREAMBLE_KEY = "PREAMBLE";

	/**
	 * Each row is {key, value}. If a key repeats, the later row replaces the earlier one, and a
	 * null key or value makes loading throw NullPointerException. INV_EXPL_KEY holds HTML, not
	 * plain text.
	 */
	private static final Object[][] contents = 
	{
		{ TITLE_LABEL_KEY, "Cím:" }, 
        { SHORTTITLE_LABEL_KEY, "Rövid cím:" },
        { TIMEOUTMESSAGE_LABEL_KEY, "Időtúllépési üzenet:" },
		{ TIMEOUTMESSAGE_KEY, "Időtúllépés ESI-befoglaláskérelem közben" },
		{
				INVALIDATELINK_TEXT_KEY,
				"Érvénytelenítse a gyorsítótárban lévő ESI-befoglalástartalmat." },
        { INVALIDATIONHOST_LABEL_KEY,
				"Érvénytelenítési gazda (például www.myhost.com:8000):" },
        { INVALIDATIONPREF_LABEL_KEY, "Érvénytelenítési előtag (például /jsps/esi/):" },
        { INVALIDATIONFILE_LABEL_KEY, "Érvénytelenítési fájlnév (például fragment.jsp):" },
		{
				INV_EXPL_KEY,
				"<p>Az ESI és az ESI-befoglalás direktíva részletes ismertetését lásd az <i>Oracle Application Server Web Cache Administration and Deployment Guide</i> kézikönyvben.</p>" },
		{
				PREAMBLE_KEY,
				"Ez a portlet azt mutatja be, hogyan lehet dokumentumokat befogadni egy portletbe az ESI segítségével." } };

	@Override
	public Object[][] getContents() {
		// Returns the one static array. No new table is built per call.
		return contents;
	}

}
