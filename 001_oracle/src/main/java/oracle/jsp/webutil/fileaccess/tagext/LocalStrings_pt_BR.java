/*
 * Brazilian Portuguese messages, picked by ResourceBundle only for locale pt_BR; other Portuguese
 * locales and missing keys fall back to LocalStrings.
 */
package oracle.jsp.webutil.fileaccess.tagext;

import java.util.ListResourceBundle;

public class LocalStrings_pt_BR extends ListResourceBundle
{
    /**
     * The keys must stay identical to the base bundle's, and the {0} and {1} placeholders must
     * survive translation.
     */
    static final Object[][] contents =
        {
            {
                "NO_ENCLOSING_CONNECTION",
                " Não foram encontradas conexões. Um atributo de conexão deve ser fornecido ou a conexão deve ser herdada de uma tag de fechamento."

            },
            {
                "NO_CONNECTION",
                " Não foram encontradas conexões. Você deve fornecer uma conexão válida."

            },
            {   "UNKNOWN_ERROR",
                "Erro desconhecido encontrado em {0}: {1}\n"
            },
        };

    public Object[][] getContents()
    {
        return contents;
    }
}
