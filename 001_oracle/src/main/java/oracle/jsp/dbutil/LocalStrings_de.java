package oracle.jsp.dbutil;

import java.util.ListResourceBundle;

/**
 * Locale specific language resource bundle for strings
 */
public class LocalStrings_de extends ListResourceBundle {
  /**
   * Handler method to return array of resource string mappings
   */
  public Object [][] getContents() {
    // German bundle. Its keys must match those in LocalStrings, since the beans look messages up
    // by key.
    return contents;
  }

  /**
   * Array of resource string mappings
   */
  static final Object[][] contents =
  {
    {"cursor_null", "Erstellen von Cursor nicht möglich:"},
    {"stmt_err", "Fehler beim Erstellen des zugrunde liegenden Cursors:"},
    {"stmt_null", "Bean wurde nicht erstellt:"},
    {"conn_null", "Verbindung ist Null:"},
    {"prep_or_call_stmt", "Kann nicht für PLAIN STMT-Beans verwendet werden:"},
    {"only_call_stmt", "Nur für Callable Statement-Beans:"},
    {"conn_fail", "Herstellen einer Verbindung nicht möglich:"},
    {"datasource_err", "Fehler beim Abrufen von Datenquelle: "}
  };
}
