/*
 * Supplies Italian versions of the tag messages, which ResourceBundle.getBundle finds for it
 * locales. Keys absent here are resolved from the base LocalStrings bundle.
 */
package oracle.jsp.dbutil.tagext;

import java.util.ListResourceBundle;

/**
 * The resource bundle for the custom tags
 */
public class LocalStrings_it extends ListResourceBundle
{
     /**
      * Hands ListResourceBundle the static rows. Because the array is shared, all bundle instances
      * of this class read the same table.
      */
     public Object[][] getContents() {
        return contents;
    }
    
    /**
     * Keys match the base table, and accented vowels are Unicode escapes. Several rows contain
     * single quotes, but connid_not_found, the one row with placeholders, has none, so {0} and {1}
     * stay live if it is run through MessageFormat.
     */
    static final Object[][] contents = {
        {"cookie_null", "Il nome del cookie non pu\u00f2 essere nullo."},
        {"age_wrong", "MaxAge del cookie errato"},   
        {"version_wrong", "Versione errata del cookie"},   
        {"flag_wrong", "Flag di protezione errato per il cookie"},   
        {"name_null", "Il nome attributo non pu\u00F2 essere nullo"},
        {"invalid_scope", "La visibilit\u00E0 deve comprendere applicazione, sessione, richiesta o pagina, non: "},
        {"connid_not_found", "ID di connessione {0} non trovato nella visibilit\u00E0 {1}"},
        {"not_nested", "La tag deve essere nidificata all'interno di dbOpenTag se non \u00e8 fornito alcun connId."},
        {"conn_not_found", "Connessione non trovata"},
        {"IO_error", "Errore I/O imprevisto"},
        {"SQL_error", "errore durante l'elaborazione di una richiesta SQL ---"},
        {"rows_affected", "  riga/e interessata/e."},
        {"stmt_success", "Esecuzione dell'istruzione completata"},
        {"stmt_fail", "Esecuzione dell'istruzione non riuscita."},
        {"datasrc_or_url", "\u00c8 necessario fornire l'URL o l'origine dati"},
        {"no_uid", "l'id utente non \u00e8 stato ancora definito"},
        {"no_pwd", "la password non \u00e8 stata ancora definita"},
        {"conn_failed", "Connessione non riuscita"},
    };
}
