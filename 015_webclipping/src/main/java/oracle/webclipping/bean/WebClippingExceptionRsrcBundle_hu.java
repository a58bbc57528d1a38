/*
 * Holds the Hungarian message patterns for WebClippingException codes, used for locales whose
 * language is hu.
 */
package oracle.webclipping.bean;

import java.util.ListResourceBundle;

public class WebClippingExceptionRsrcBundle_hu extends ListResourceBundle
		implements WebClippingExceptionConstants
{
	public Object [][] getContents()
	{
		return contents;
	}

	/**
	 * In two patterns the argument sits inside parentheses; MessageFormat replaces {0} there just
	 * as it does at the end of a sentence.
	 */
	static final Object[][] contents =
	{
		{ "INVALID_URL", 
		  "Érvénytelen a webkivágási kiszolgáló megadott URL-címe: ''{0}''."},
		{ "INVALID_PROTOCOL", 
		   "A webkivágási kiszolgáló URL-címe (''{0}'') érvénytelen protokollt tartalmaz."},
		{ "CANNOT_OPENSTREAM", 
		     "Nem nyitható meg az adatfolyam a webkivágási kiszolgálóról."},
		{ "INTERNAL_ERROR", 
		    "Belső hiba a webkivágási kiszolgáló URL-címének (''{0}'') elérésekor"},
		{ "APPLICATION_ERROR",
    	   "Alkalmazáshiba történt a Webkivágási kiszolgálón. A hibaüzenet szövege: ''{0}''."}
	};
}
