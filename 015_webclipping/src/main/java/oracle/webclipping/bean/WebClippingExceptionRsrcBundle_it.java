/*
 * Holds the Italian message patterns for WebClippingException codes, used for locales whose
 * language is it.
 */
package oracle.webclipping.bean;

import java.util.ListResourceBundle;

public class WebClippingExceptionRsrcBundle_it extends ListResourceBundle
		implements WebClippingExceptionConstants
{
	public Object [][] getContents()
	{
		return contents;
	}

	/**
	 * In L''URL and dell''applicazione the doubled quote prints as one apostrophe once
	 * MessageFormat formats the pattern.
	 */
	static final Object[][] contents =
	{ 
	 	{ "INVALID_URL", "Specificato URL di Web Clipping Server non valido: ''{0}''."},
		{ "INVALID_PROTOCOL", "L''URL ''{0}'' di Web Clipping Server contiene un protocollo non valido."},
		{ "CANNOT_OPENSTREAM", "Impossibile aprire il flusso da Web Clipping Server."},
	    { "INTERNAL_ERROR", 
	      "Errore interno durante il raggiungimento dell''URL''{0}'' di Web Clipping Server."},
		{ "APPLICATION_ERROR", 
		  "Si è verificato un errore dell''applicazione su Web Clipping Server. Il messaggio restituito era: ''{0}''."}
	};
}
