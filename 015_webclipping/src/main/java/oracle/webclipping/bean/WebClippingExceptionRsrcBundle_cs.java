/*
 * Holds the Czech message patterns for WebClippingException codes, which ResourceBundle picks for
 * locales whose language is cs.
 */
package oracle.webclipping.bean;

import java.util.ListResourceBundle;

public class WebClippingExceptionRsrcBundle_cs extends ListResourceBundle
		implements WebClippingExceptionConstants
{
	public Object [][] getContents()
	{
		return contents;
	}

	/**
	 * Uses the same five keys as the default bundle; once MessageFormat runs, {0} takes the
	 * argument and '' prints as one quote.
	 */
	static final Object[][] contents =
	{
		{ "INVALID_URL", 
"Byla zadána neplatná adresa URL pro server výřezů WWW: ''{0}''."},
		{ "INVALID_PROTOCOL", 
		 "Adresa URL serveru výřezů WWW ''{0}'' obsahuje neplatný protokol."},
		{ "CANNOT_OPENSTREAM", 
	  	 "Nelze otevřít tok ze serveru výřezů WWW."},
		{ "INTERNAL_ERROR", 
	  	 "Došlo k interní chybě při hledání adresy URL serveru výřezů WWW ''{0}''."},
		{ "APPLICATION_ERROR", 
		   "Na serveru výřezů WWW došlo k chybě aplikace. Zobrazená zpráva byla: ''{0}''."}
	};

}
