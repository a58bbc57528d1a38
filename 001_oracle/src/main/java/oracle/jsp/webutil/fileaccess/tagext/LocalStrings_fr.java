/*
 * French messages for the bundle HttpUploadTag loads, picked by ResourceBundle for a French
 * locale; missing keys fall back to LocalStrings.
 */
package oracle.jsp.webutil.fileaccess.tagext;

import java.util.ListResourceBundle;

public class LocalStrings_fr extends ListResourceBundle
{
    /**
     * The keys must match the base bundle's; the UNKNOWN_ERROR text keeps both MessageFormat
     * placeholders {0} and {1}.
     */
    static final Object[][] contents =
    {
            {
                "NO_ENCLOSING_CONNECTION",
                " Aucune connexion n'a été trouvée. Un attribut de connexion doit être fourni ou la connexion doit être héritée d'une balise de délimitation."
            },

            {   "NO_CONNECTION",
                " Aucune connexion n'a été trouvée. Vous devez fournir une connexion valide."
            },

            {
                "UNKNOWN_ERROR",
                " Erreur inconnue dans {0} : {1}\n"
            },

     };

    public Object[][] getContents()
    {
        return contents;
    }
}
