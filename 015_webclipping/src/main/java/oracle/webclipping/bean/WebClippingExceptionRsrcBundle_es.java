/*
 * Holds the Spanish message patterns for WebClippingException codes, used for locales whose
 * language is es when no more specific class, such as the es_ES one, matches.
 */
package oracle.webclipping.bean;

import java.util.ListResourceBundle;

public class WebClippingExceptionRsrcBundle_es extends ListResourceBundle
		implements WebClippingExceptionConstants
{
	public Object [][] getContents()
	{
		return contents;
	}

	/**
	 * The exception's single argument replaces {0}, and each '' around it becomes one quote.
	 */
	static final Object[][] contents =
	{
		{ "INVALID_URL", "Se ha especificado una dirección URL de Web Clipping Server no válida: ''{0}''."},
		{ "INVALID_PROTOCOL", 
	    "La dirección URL de Web Clipping Server ''{0}'' contiene un protocolo no válido."},
		{ "CANNOT_OPENSTREAM", 
		     "No se puede abrir el flujo desde Web Clipping Server."},
		{ "INTERNAL_ERROR", 
		  "Error interno al alcanzar la dirección URL de Web Clipping Server ''{0}''."},
		{ "APPLICATION_ERROR",
    	  "Se ha producido un error en la aplicación de Web Clipping Server. El mensaje devuelto era: ''{0}''."}
	};
}
