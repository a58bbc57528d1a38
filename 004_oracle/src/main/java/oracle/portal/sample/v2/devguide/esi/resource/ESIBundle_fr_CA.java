/*
 * Provides ten ESI sample strings as a ListResourceBundle. Its entries match those in
 * ESIBundle_fr, so a change in that file does not reach this one. Because every key is defined
 * here, a lookup resolved to this bundle never falls back along the ResourceBundle parent chain.
 */
package oracle.portal.sample.v2.devguide.esi.resource;

import java.util.ListResourceBundle;

public class ESIBundle_fr_CA extends ListResourceBundle
{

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
	 * A key dropped from this table would still resolve through a parent bundle if one defines it.
	 * For example, getString("INVFILELABEL") would then come from there, not from here.
	 */
	private static final Object[][] contents = 
	{
		{ TITLE_LABEL_KEY, "Titre :" }, 
        { SHORTTITLE_LABEL_KEY, "Titre abrégé :" },
        { TIMEOUTMESSAGE_LABEL_KEY, "Message de temporisation :" },
		{ TIMEOUTMESSAGE_KEY, "Dépassement du délai autorisé pour la demande ESI include" },
		{
				INVALIDATELINK_TEXT_KEY,
				"Invalider le contenu ESI include mis en mémoire cache" },
        { INVALIDATIONHOST_LABEL_KEY,
				"Hôte d'invalidation (par exemple, www.myhost.com:8000) :" },
        { INVALIDATIONPREF_LABEL_KEY, "Préfixe d'invalidation (par exemple, /jsps/esi/) :" },
        { INVALIDATIONFILE_LABEL_KEY, "Nom de fichier d'invalidation (par exemple, fragment.jsp) :" },
		{
				INV_EXPL_KEY,
				"<p>Pour obtenir des informations complémentaires sur ESI et la directive ESI include, reportez-vous au manuel <i>Oracle Application Server Web Cache Administration and Deployment Guide</i>.</p>" },
		{
				PREAMBLE_KEY,
				"Ce portlet décrit l'utilisation d'ESI pour inclure des documents dans un portlet." } };

	@Override
	public Object[][] getContents() {
		// Returns the static table that ListResourceBundle loads once into its lookup map.
		return contents;
	}

}
