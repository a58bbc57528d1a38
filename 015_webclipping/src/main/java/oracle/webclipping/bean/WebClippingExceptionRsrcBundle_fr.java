/*
 * Holds the French message patterns for WebClippingException codes, used for locales whose
 * language is fr.
 */
package oracle.webclipping.bean;

import java.util.ListResourceBundle;

public class WebClippingExceptionRsrcBundle_fr extends ListResourceBundle
		implements WebClippingExceptionConstants
{
	public Object [][] getContents()
	{
		return contents;
	}

	/**
	 * An apostrophe has to be written as '' to print once, as in L''accès, because a lone quote
	 * starts a quoted run in MessageFormat and is dropped.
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
