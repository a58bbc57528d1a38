/*
 * Holds the German message patterns for WebClippingException codes, used for locales whose
 * language is de.
 */
package oracle.webclipping.bean;

import java.util.ListResourceBundle;

public class WebClippingExceptionRsrcBundle_de extends ListResourceBundle
		implements WebClippingExceptionConstants
{
	public Object [][] getContents()
	{
		return contents;
	}

	/**
	 * These patterns wrap {0} in escaped double quotes, which MessageFormat copies as they are, so
	 * the argument prints in double rather than single quotes.
	 */
	static final Object[][] contents =
	{
		{ "INVALID_URL", "Ungültiger Web Clipping Server-URL angegeben: \"{0}\"."},
		{ "INVALID_PROTOCOL", 
		 "Der Web Clipping Server-URL \"{0}\" enthält ein ungültiges Protokoll."},
		{ "CANNOT_OPENSTREAM", 
		 "Öffnen des Stream vom Web Clipping Server nicht möglich."},
		{ "INTERNAL_ERROR", 
		 "Interner Fehler beim Erreichen des Web Clipping Server-URLs \"{0}\"."},
		{ "APPLICATION_ERROR", 
	   "Auf Web Clipping Server ist ein Anwendungsfehler aufgetreten. Es wurde folgende Meldung zurückgegeben: \"{0}\"."}
	};

}
