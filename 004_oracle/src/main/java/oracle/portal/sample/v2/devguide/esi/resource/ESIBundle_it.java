/*
 * Holds the ESI sample's ten strings as a ListResourceBundle. getContents exposes a static
 * key/value table, and ListResourceBundle indexes it into a map so that getString can answer by
 * key.
 */
package oracle.portal.sample.v2.devguide.esi.resource;

import java.util.ListResourceBundle;

public class ESIBundle_it extends ListResourceBundle
{

	/**
	 * Lookups use these string values; getString("INVALIDATELINK") returns the "Annullamento della
	 * convalida…" text.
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
	 * The row order is irrelevant to lookup, but each row must be a two-element {String key,
	 * value} array. The INV_EXPL_KEY value embeds <p> and <i> tags.
	 */
	private static final Object[][] contents = 
	{
		{ TITLE_LABEL_KEY, "Titolo:" }, 
        { SHORTTITLE_LABEL_KEY, "Titolo breve:" },
        { TIMEOUTMESSAGE_LABEL_KEY, "Messaggio di timeout:" },
		{ TIMEOUTMESSAGE_KEY, "Timeout della richiesta ESI include" },
		{ INVALIDATELINK_TEXT_KEY, "Annullamento della convalida del contenuto ESI include inserito nella cache" },
        { INVALIDATIONHOST_LABEL_KEY, "Host di annullamento di convalida (es. www.miohost.com:8000):" },
        { INVALIDATIONPREF_LABEL_KEY, "Prefisso di annullamento di convalida (es. /jsps/esi/):" },
        { INVALIDATIONFILE_LABEL_KEY, "Nome file di annullamento di convalida (es. fragment.jsp):" },
		{ INV_EXPL_KEY, "<p>Per i dettagli relativi al linguaggio di markup ESI e alla direttiva ESI include vedere <i>Oracle Application Server Web Cache Administration and Deployment Guide</i>.</p>" },
		{ PREAMBLE_KEY, "Questo portlet mostra come utilizzare il linguaggio ESI per includere i documenti in un portlet." }
	};

	@Override
	public Object[][] getContents() {
		// Gives ListResourceBundle the static table. It reads the table once when it first needs a
		// key.
		return contents;
	}

}
