/*
 * Italian messages for the bundle HttpUploadTag loads, picked by ResourceBundle when the locale's
 * language is Italian; any key missing here falls back to LocalStrings.
 */
package oracle.jsp.webutil.fileaccess.tagext;

import java.util.ListResourceBundle;

public class LocalStrings_it extends ListResourceBundle
{
 /**
  * The keys must stay identical to the base bundle's, and the {0} and {1} placeholders must
  * survive translation.
  */
 static final Object[][] contents =
            {
                {
                 "NO_ENCLOSING_CONNECTION",
                 " Impossibile trovare una connessione. È necessario fornire un attributo di connessione o ereditare la connessione da una tag di chiusura."
                },

                {
                    "NO_CONNECTION",
                    " Impossibile trovare una connessione. È necessario fornire una connessione valida."
                },
                {
                    "UNKNOWN_ERROR",
                    " Si è verificato un errore sconosciuto in {0}: {1}\n"
                },

            };

    public Object[][] getContents()
    {
         return contents;
    }
}
