/*
 * Canadian French messages for the tag library; getContents hands ResourceBundle the same key set
 * used by the German and Spanish bundles.
 */
package oracle.jsp.jml.tagext;

import java.util.ListResourceBundle;

public class LocalStrings_fr_CA extends ListResourceBundle 
{
   public Object [][] getContents() 
   {
        return _contents;
   }
	
   /**
    * Each row is a key followed by its text; a key absent from this table resolves through the
    * parent bundle or throws.
    */
   static final Object[][] _contents=
   {
	 {
	 "when_outside_choose",
	 "La balise when doit se trouver \u00e0 l'int\u00e9rieur de la balise choose"
	 },
	 {
	 "invalid_in_attr",
	 "Attribut 'in' non valide dans l'\u00e9num\u00e9ration foreach"
	 },
	{
	 "invalid_jml_type",
	 "Type jml non valide"
	 },
	 {
	 "io_error",
	 "Erreur d'E/S inattendue"
	 },
	 {
	 "otherwise_outside_choose",
	 "La balise otherwise doit se trouver \u00e0 l'int\u00e9rieur de la balise choose"
	 },
	 {
	 "otherwise_without_when",
	 "La balise otherwise sans la balise when"
	 },
	 {
	 "invalid_scope",
	 "Le scope indiqu\u00e9 n'est pas valide"
	 },
	 {
	 "cant_set_value",
	 "Erreur de d\u00e9finition de la valeur de la variable jml"
	 },
	 {
	   "error_stylesheet",
	 "Erreur d'application de la feuille de style"
	 },

   };
}
