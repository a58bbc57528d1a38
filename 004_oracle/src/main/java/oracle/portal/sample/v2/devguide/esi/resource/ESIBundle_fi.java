/*
 * Holds the ESI sample's ten display strings as a ListResourceBundle. getContents hands the static
 * key/value table to ListResourceBundle, which turns it into the map used by getString and
 * getObject.
 */
package oracle.portal.sample.v2.devguide.esi.resource;

import java.util.ListResourceBundle;

public class ESIBundle_fi extends ListResourceBundle
{

	/**
	 * Callers look up the value, so TIMEOUTMESSAGE_KEY finds the row keyed "TIMEOUTMSG". Changing
	 * a value here breaks every lookup that uses that string.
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
	 * The order of rows does not affect lookups. The INV_EXPL_KEY text contains <p> and <i> tags,
	 * so it is markup rather than plain text.
	 */
	private static final Object[][] contents = 
	{
		{ TITLE_LABEL_KEY, "Otsikko:" }, 
        { SHORTTITLE_LABEL_KEY, "Lyhyt otsikko:" },
        { TIMEOUTMESSAGE_LABEL_KEY, "Aikakatkaisun sanoma:" },
		{ TIMEOUTMESSAGE_KEY, "ESI include -pyynnön aikakatkaisu" },
		{
				INVALIDATELINK_TEXT_KEY,
				"Mitätöi välimuistiin tallennettu ESI include -sisältö" },
        { INVALIDATIONHOST_LABEL_KEY,
				"Mitätöinnin pääkone (esim. www.myhost.com:8000):" },
        { INVALIDATIONPREF_LABEL_KEY, "Mitätöinnin etuliite (esim. /jsps/esi/):" },
        { INVALIDATIONFILE_LABEL_KEY, "Mitätöinnin tiedostonimi (esim. fragment.jsp):" },
		{
				INV_EXPL_KEY,
				"<p>ESI ja ESI include -komento selostetaan tarkemmin <i>Oracle Application Server Web Cache Administration and Deployment Guide</i> -oppaassa.</p>" },
		{
				PREAMBLE_KEY,
				"Tämä portlet-sovellus on esimerkki ESI:n käytöstä asiakirjojen sisällyttämiseen portlet-sovellukseen." } };

	@Override
	public Object[][] getContents() {
		// Returns the shared static table without copying it.
		return contents;
	}

}
