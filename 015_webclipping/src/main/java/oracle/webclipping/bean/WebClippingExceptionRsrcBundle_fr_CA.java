/*
 * Holds the Canadian French patterns, which ResourceBundle picks for an fr_CA locale ahead of the
 * fr class; the entries repeat the fr text.
 */
package oracle.webclipping.bean;

import java.util.ListResourceBundle;

public class WebClippingExceptionRsrcBundle_fr_CA extends ListResourceBundle
		implements WebClippingExceptionConstants
{
	public Object [][] getContents()
	{
		return contents;
	}

	/**
	 * Changes to the fr patterns need to be repeated here, or fr_CA users keep seeing the older
	 * wording.
	 */
	static final Object[][] contents =
	{
		{ "INVALID_URL", "URL de serveur Web Clipping indiquée non valide : ''{0}''."},
		{ "INVALID_PROTOCOL",  "L'' URL de serveur Web Clipping ''{0}'' " +
		    "contient un protocole non valide."},
		{ "CANNOT_OPENSTREAM", 
		     "Impossible d'ouvrir le flux de données à partir du " +
		     "serveur Web Clipping."},
		{ "INTERNAL_ERROR", 
		  "Erreur interne lors de l''accès à l''URL de serveur Web Clipping ''{0}''."},
		{ "APPLICATION_ERROR",
    	  "Une erreur d''application s''est produite sur le serveur Web " +
    	   "Clipping. Le message renvoyé était : ''{0}''."}
	};
}
