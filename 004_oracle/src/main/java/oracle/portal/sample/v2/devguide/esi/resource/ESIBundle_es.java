/*
 * Supplies the user-facing strings for the ESI portlet sample as a java.util.ListResourceBundle
 * holding a fixed table of ten key/value pairs. The public constants give callers the lookup keys.
 * The contents array pairs each key with its text. ListResourceBundle calls getContents and builds
 * its lookup map from that array the first time any key is requested.
 */
package oracle.portal.sample.v2.devguide.esi.resource;

import java.util.ListResourceBundle;

public class ESIBundle_es extends ListResourceBundle
{

	/**
	 * Lookups match on the string value, not on the constant name, so getString("TITLELABEL")
	 * returns "Título:". A key spelled differently here than in the other bundles would stop
	 * matching.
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

	private static final Object[][] contents = 
	{
		{ TITLE_LABEL_KEY, "Título:" }, 
        { SHORTTITLE_LABEL_KEY, "Título abreviado:" },
        { TIMEOUTMESSAGE_LABEL_KEY, "Mensaje de timeout:" },
		{ TIMEOUTMESSAGE_KEY, "Timeout de solicitud de inclusión de ESI" },
		{
				INVALIDATELINK_TEXT_KEY,
				"Invalidar el contenido de inclusión de ESI en caché" },
        { INVALIDATIONHOST_LABEL_KEY,
				"Host de Invalidación (p. ej., www.mihost.com:8000):" },
        { INVALIDATIONPREF_LABEL_KEY, "Prefijo de Invalidación (p. ej., /jsps/esi/):" },
        { INVALIDATIONFILE_LABEL_KEY, "Nombre de Archivo de Invalidación (p. ej., fragmento.jsp):" },
		{
				INV_EXPL_KEY,
				"<p>Consulte <i>Oracle Application Server Web Cache Administration and Deployment Guide</i> para obtener información detallada de ESI y de la directiva de inclusión de ESI.</p>" },
		{
				PREAMBLE_KEY,
				"Este portlet demuestra el uso de ESI para incluir documentos en un portlet." } };

	@Override
	public Object[][] getContents() {
		// Returns the same static array on every call, so the table exists only once however often
		// the bundle is loaded.
		return contents;
	}

}
