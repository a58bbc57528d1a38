package oracle.jsp.dbutil;

import java.util.ListResourceBundle;

/**
 * Locale specific language resource bundle for strings
 */
public class LocalStrings_it extends ListResourceBundle {
  /**
   * Handler method to return array of resource string mappings
   */
  public Object [][] getContents() {
    // Italian bundle. Its keys mirror the default LocalStrings entries, and each message ends with
    // a colon for appended detail.
    return contents;
  }

  /**
   * Array of resource string mappings
   */
  static final Object[][] contents =
  {     
     {"cursor_null", "Impossibile creare il cursore:"},
              {"stmt_err", "Errore durante la creazione del cursore di base:"},
              {"stmt_null", "Bean non creato:"},
              {"conn_null", "Connessione nulla:"},
              {"prep_or_call_stmt", "Impossibile utilizzare per i bean PLAIN STMT:"},
              {"only_call_stmt", "Solo per i bean Callable Statement:"},
              {"conn_fail", "Impossibile stabilire la connessione:"},
     {"datasource_err", "Errore durante il recupero dell'origine dati: "}
  };
}
