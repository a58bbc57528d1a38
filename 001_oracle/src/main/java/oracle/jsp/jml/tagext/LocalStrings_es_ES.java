/*
 * Spanish (Spain) messages for the tag library, returned by getContents as a key-to-text table
 * that ResourceBundle looks up by key.
 */
package oracle.jsp.jml.tagext;

import java.util.ListResourceBundle;

public class LocalStrings_es_ES extends ListResourceBundle 
{
   public Object [][] getContents() 
   {
        return _contents;
   }
	
   /**
    * Rows are key then text; the keys must stay identical to those passed to getString, such as
    * when_outside_choose.
    */
   static final Object[][] _contents=
   {
	 {
	 "when_outside_choose",
	 "la etiqueta when debe estar dentro de la etiqueta choose"
	 },
	 {
	 "invalid_in_attr",
	 "Atributo 'in' no v\u00e1lido en la enumeraci\u00f3n foreach"
	 },
	 {
	 "invalid_jml_type",
	 "Tipo jml no v\u00e1lido"
	 },
	 {
	"io_error",
	"error de E/S inesperado"
	},
	{
	"otherwise_outside_choose",
	"la etiqueta otherwise debe estar dentro de la etiqueta choose"
	},
	{
	"otherwise_without_when",
	"la etiqueta otherwise sin la etiqueta when"
	},
	{
	"invalid_scope",
	"El \u00e1mbito especificado no es v\u00e1lido"
	},
	{
	"cant_set_value",
	"Error al definir el valor para la variable jml"
	},
	{
	  "error_stylesheet",
	"Error al aplicar la hoja de estilo"
	},

   };
}
