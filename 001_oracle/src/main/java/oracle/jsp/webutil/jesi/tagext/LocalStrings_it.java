/*
 * Provides the Italian message catalog for the same tag keys as an Object[][] table.
 * ListResourceBundle turns that table into a key-to-message lookup when ResourceBundle.getBundle
 * resolves an Italian locale. Lookup depends only on the keys in column 0, so for a distinct key
 * the row's position in the table does not affect which message is found. A more specific locale
 * such as it_IT that has no bundle of its own falls back to this class under the standard search
 * order.
 */
package oracle.jsp.webutil.jesi.tagext;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only getContents has to be written here. The superclass
 * supplies handleGetObject and getKeys, and both work from the table that getContents returns.
 */
public class LocalStrings_it extends ListResourceBundle {

    /**
     * The same static array is returned on every call, so all instances of this bundle share one
     * table rather than each building its own.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * The keys match the French-Canadian and Japanese tables row for row. The wrong_execute
     * message is written as two string literals joined with +; Java evaluates this constant
     * expression into a single String, so the stored value is one message. Messages for the
     * invalidation tags follow the Invalidate Tags marker. The require_all and no_specify messages
     * end in a colon and a space, so a value appended after them reads as a continuation.
     */
    static final Object[][] contents = {
        { "fallback_include_error", "Si è verificato un errore durante l'inclusione della pagina" },
        { "multiple_template", "È consentita al massimo una tag Template per richiesta." },
        { "nested_template", "Impossibile nidificare le tag Template." },
        { "nested_fragment", "Impossibile nidificare le tag Fragment." },
        { "out_include", "è necessario definire una tag Param all'interno di una tag Include" },
        { "out_template", "Questa tag deve essere inclusa in una tag Template" },
        { "invalid_cache", "Il valore della cache degli attributi non è valido" },
        { "config_null", "Impossibile trovare una configurazione predefinita." },
        { "config_invalid", "Impossibile trovare il file di configurazione nel percorso specificato" },
        { "uri_uriprefix_null", "È necessario specificare un uri o un uriprefix" },
        { "name_null", "L'attributo \"name\" non può essere nullo" },
        { "type_null", "L'attributo \"type\" non può essere nullo" },
        { "name_empty", "L'attributo \"name\" non può essere vuoto" },
        { "value_null", "L'attributo \"value\" non può essere vuoto" },
        { "execute_null_empty", "Il valore dell'attributo execute non deve essere nullo o vuoto" },
        { "wrong_execute", "execute deve essere \"template\",\"fragment\" o" + "\"always\"." },
        { "response", "Risposta:" },
        { "failed", "Convalida non riuscita." },
        { "negative_value", "il valore non può essere negativo" },
        { "page_null_empty", "impossibile usare il valore nullo o vuoto per l'attributo \"page\"" },
        { "alt_null_empty", "impossibile usare il valore nullo o vuoto per l'attributo \"alt\"" },
        { "alt_empty", "impossibile usare il valore vuoto come valore dell'attributo \"alt\"" },
        { "uri_null_empty", "impossibile usare il valore nullo o vuoto come valore dell'attributo \"uri\"" },
        { "removalttl_null_empty", "impossibile usare il valore nullo o vuoto per l'attributo \"maxRemovalDelay\"" },
        { "expiration_null_empty", "impossibile usare il valore nullo o vuoto per l'attributo \"expiration\"" },
        { "name_null_empty", "impossibile usare il valore nullo o vuoto per l'attributo \"name\"" },
        { "value_null_empty", "impossibile usare il valore nullo o vuoto per l'attributo \"value\"" },
        { "value_null", "non è possibile utilizzare null come valore dell'attributo \"value\"" },

        //Invalidate Tags
        { "config_empty", "impossibile usare il valore vuoto per l'attributo \"config\"" },
        { "url_empty", "impossibile usare il valore vuoto per l'attributo \"url\"" },
        { "user_empty", "impossibile usare il valore vuoto per l'attributo \"user\"" },
        { "password_empty", "impossibile usare il valore vuoto per l'attributo \"password\"" },
        { "prefix_null_empty", "impossibile usare il valore nullo o vuoto per l'attributo \"prefix\"" },
        { "out_invalidation", "la tag Systeminfo può essere usata solo all'interno di una tag Invalidate" },
        { "out_object", "questa tag può essere usata solo all'interno di una tag Object" },
        { "require_all", "URL di annullamento convalida cache Web, nome utente e password sono obbligatori per la configurazione specificata: " },
        { "no_specify", "Nessuna cache Web definita per la configurazione specificata: " },
        { "specify_conflict", "Proprietà URL di annullamento convalida cache Web, nome utente e password non definite completamente. Per usare la configurazione predefinita, rimuovere tutte le specifiche dalla tag Invalidate." },
        { "no_default", "La configurazione predefinita contiene informazioni non sufficienti per l'annullamento convalida" },
        { "required_all_config", "URL di annullamento convalida cache Web, nome utente e password obbligatori per la configurazione predefinita" },
        { "out_invalidate", "La tag Object deve essere definita all'interno di una tag Invalidate" },
        { "invalid_prefix", "Il valore dell'attributo \"prefix\" deve essere sì o no" },
        { "succeed", "Annullamento della convalida riuscito." }
    };
}
