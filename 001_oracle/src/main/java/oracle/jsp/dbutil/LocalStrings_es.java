package oracle.jsp.dbutil;

import java.util.ListResourceBundle;

/**
 * Locale specific language resource bundle for strings
 */
public class LocalStrings_es extends ListResourceBundle {
  /**
   * Handler method to return array of resource string mappings
   */
  public Object [][] getContents() {
    // Spanish bundle. Its keys must match the default bundle, or lookups fall back to the default
    // text.
    return contents;
  }

  /**
   * Array of resource string mappings
   */
  static final Object[][] contents =
    {

      {"cursor_null", "No se puede crear el cursor:"},
{"stmt_err", "Error al crear el cursor subyacente:"},
{"stmt_null", "No se ha creado el bean:"},
{"conn_null", "La conexión es nula:"},
{"prep_or_call_stmt", "No se puede utilizar para beans PLAIN STMT:"},
{"only_call_stmt", "Sólo para beans de sentencias que se pueden llamar:"},
{"conn_fail", "No se puede establecer la conexión:"},
{"datasource_err", "Error al obtener el origen de datos: "}
    };
}
