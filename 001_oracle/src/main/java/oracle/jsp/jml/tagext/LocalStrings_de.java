/*
 * German messages for the tag library, resolved by key through ResourceBundle lookups such as the
 * one in JmlWhen; the nine keys match those in the Spanish and Canadian French bundles.
 */
package oracle.jsp.jml.tagext;

import java.util.ListResourceBundle;

public class LocalStrings_de extends ListResourceBundle 
{
   public Object [][] getContents() 
   {
        return _contents;
   }
	
   /**
    * Each row pairs a key with its message; a key missing here falls back to a parent bundle or
    * makes getString throw MissingResourceException.
    */
   static final Object[][] _contents=
   {
       {
	 "when_outside_choose",
	 "when-Tag muss sich im choose-Tag befinden."
       },
       {
	 "invalid_in_attr",
	 "Ung\u00fcltiges \"in\"-Attribut in foreach-Aufz\u00e4hlung"
       },
       {
	 "invalid_jml_type",
	 "Ung\u00fcltiger JML-Typ"
       },
       {
	"io_error",
       "unerwarteter E/A-Fehler"
       },
       {
	"otherwise_outside_choose",
       "otherwise-Tag muss sich im choose-Tag befinden"
       },
       {
	"otherwise_without_when",
       "otherwise-Tag ohne when-Tag"
       },
       {
	"invalid_scope",
       "Ung\u00fcltiger Geltungsbereich angegeben."
       },
       {
	"cant_set_value",
       "Fehler beim Festlegen von Wert f\u00fcr JML-Variable."
       },
       {
	 "error_stylesheet",
       "Fehler beim Anwenden von Stylesheet"
       },

   };
}
