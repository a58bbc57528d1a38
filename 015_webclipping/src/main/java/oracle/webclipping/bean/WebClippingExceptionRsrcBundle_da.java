/*
 * Holds the Danish message patterns for WebClippingException codes, used for locales whose
 * language is da.
 */
package oracle.webclipping.bean;

import java.util.ListResourceBundle;

public class WebClippingExceptionRsrcBundle_da extends ListResourceBundle
		implements WebClippingExceptionConstants
{
	public Object [][] getContents()
	{
		return contents;
	}

	/**
	 * The + pieces join into one constant pattern; in URL''en the doubled quote gives a single
	 * apostrophe after formatting.
	 */
	static final Object[][] contents =
	{
		{ "INVALID_URL", "Ugyldig URL er angivet for webudklipsserver: ''{0}''."},
		{ "INVALID_PROTOCOL", "URL''en ''{0}''" +
			" for webudklipsserveren indeholder ugyldig protokol."},
		{ "CANNOT_OPENSTREAM", 
		  "Kan ikke åbne strømmen fra webudklipsserveren."},
		{ "INTERNAL_ERROR", 
		  "Intern fejl ved etablering af kontakt til URL''en ''{0}''" +
		   " for webudklipsserver."},
		{  "APPLICATION_ERROR", 
		   "Der er opstået en applikationsfejl i webudklipsserveren. " +
		   "Den returnerede meddelelse var: ''{0}''."}
	};
}
