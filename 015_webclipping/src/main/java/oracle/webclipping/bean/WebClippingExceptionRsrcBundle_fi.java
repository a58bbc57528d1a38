/*
 * Holds the Finnish message patterns for WebClippingException codes, used for locales whose
 * language is fi.
 */
package oracle.webclipping.bean;

import java.util.ListResourceBundle;

public class WebClippingExceptionRsrcBundle_fi extends ListResourceBundle
		implements WebClippingExceptionConstants
{
	public Object [][] getContents()
	{
		return contents;
	}

	/**
	 * Keys must match the codes passed to WebClippingException; a key missing here is still looked
	 * up in the default bundle, which is this bundle's parent.
	 */
	static final Object[][] contents =
	{
		{"INVALID_URL", 
		"Määritettiin virheellinen Web-leikepalvelimen URL-osoite: ''{0}''."},
		{"INVALID_PROTOCOL", 
		"Web-leikepalvelimen URL-osoitteessa ''{0}'' on virheellinen yhteyskäytäntö."},
		{"CANNOT_OPENSTREAM", "Web-leikepalvelimesta ei voi avata virtaa."},
		{"INTERNAL_ERROR", 
		"Sisäinen virhe Web-leikepalvelimen URL-osoitteen ''{0}'' tavoittamisessa."},
		{"APPLICATION_ERROR", 
		"Sovellusvirhe Web-leikepalvelimessa. Palautettu virhesanoma: ''{0}''."}
	};
}
