/*
 * Holds the Spanish patterns for Spain; for an es_ES locale ResourceBundle picks this class ahead
 * of the plain es one, whose text it repeats word for word.
 */
package oracle.webclipping.bean;

import java.util.ListResourceBundle;

public class WebClippingExceptionRsrcBundle_es_ES extends ListResourceBundle
		implements WebClippingExceptionConstants
{
	public Object [][] getContents()
	{
		return contents;
	}

	/**
	 * Edits to the es entries have to be copied here as well, or es_ES users keep the old text.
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
