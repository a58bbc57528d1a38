/*
 * German messages for the bundle HttpUploadTag loads, picked by ResourceBundle when the locale's
 * language is German; missing keys fall back to LocalStrings.
 */
package oracle.jsp.webutil.fileaccess.tagext;

import java.util.ListResourceBundle;

public class LocalStrings_de extends ListResourceBundle
{
    /**
     * The keys must stay identical to the base bundle's, and the {0} and {1} placeholders must
     * survive translation.
     */
    static final Object[][] contents =
        {
            {
                "NO_ENCLOSING_CONNECTION",
                " Keine Verbindung gefunden. Es muss ein connection-Attribut angegeben werden, oder die Verbindung muss aus einem umschließenden Tag vererbt werden."
            },

            {
                "NO_CONNECTION",
                " Keine Verbindung gefunden. Sie müssen eine gültige Verbindung angeben."
            },
            {
                "UNKNOWN_ERROR",
                " Unbekannter Fehler in {0}: {1}\n"
            },

        };

    public Object[][] getContents()
    {
        return contents;
    }
}
