/*
 * Spanish messages for the bundle HttpUploadTag loads, picked by ResourceBundle for a Spanish
 * locale; missing keys fall back to LocalStrings.
 */
package oracle.jsp.webutil.fileaccess.tagext;

import java.util.ListResourceBundle;

public class LocalStrings_es extends ListResourceBundle
{
    /**
     * The keys must stay identical to the base bundle's, and the {0} and {1} placeholders must
     * survive translation.
     */
    static final Object[][] contents =
        {
            {
                "NO_ENCLOSING_CONNECTION",
                " No se ha encontrado la conexión. Se debe proporcionar un atributo de conexión o ésta se debe heredar de la etiqueta de delimitación."
             },

             {
                "NO_CONNECTION",
                 " No se ha encontrado la conexión. Debe proporcionar una conexión válida."
             },

             {
                 "UNKNOWN_ERROR",
                 " Se ha encontrado un error en {0}: {1}\n"
             },
        };

    public Object[][] getContents()
    {
        return contents;
    }
}
