/*
 * Provides the Spanish message table, which ResourceBundle.getBundle picks for locales whose
 * language is es. The base LocalStrings class acts as parent for any key not found here.
 */
package oracle.jsp.dbutil.tagext;

import java.util.ListResourceBundle;

/**
 * The resource bundle for the custom tags
 */
public class LocalStrings_es extends ListResourceBundle
{
     /**
      * ListResourceBundle calls this lazily and builds its lookup from the returned rows. A null
      * key or value in them would raise NullPointerException at that point.
      */
     public Object[][] getContents() {
        return contents;
    }
    
    /**
     * Rows keep the base bundle's keys, and accented letters are Unicode escapes. The
     * rows_affected text starts with two spaces and ends with one, as in English, so a value
     * joined on either side stays separated.
     */
    static final Object[][] contents = {
        {"cookie_null", "El nombre de cookie no puede ser nulo."},
        {"age_wrong", "MaxAge incorrecto para cookie"},   
        {"version_wrong", "Versi\u00F3n incorrecta para cookie"},   
        {"flag_wrong", "Indicador seguro incorrecto para cookie"},   
        {"name_null", "El nombre del atributo no puede ser nulo"},
        {"invalid_scope", "El \u00E1mbito debe ser aplicaci\u00F3n, sesi\u00F3n, solicitud o p\u00E1gina, no: "},
        {"connid_not_found", "No se ha encontrado el identificador de conexi\u00F3n {0} en el \u00E1mbito {1}"},
        {"not_nested", "La etiqueta debe estar anidada en dbOpenTag si no se proporciona connId"},
        {"conn_not_found", "No se ha encontrado la conexi\u00F3n"},
        {"IO_error", "Error de E/S inesperado"},
        {"SQL_error", "error al procesar una solicitud SQL ---"},
        {"rows_affected", "  fila(s) afectada(s). "},
        {"stmt_success", "La sentencia se ha ejecutado correctamente"},
        {"stmt_fail", "Fallo al ejecutar la sentencia."},
        {"datasrc_or_url", "Debe proporcionar una direcci\u00F3n URL o un origen de datos"},
        {"no_uid", "el identificador de usuario no se ha definido a\u00FAn"},
        {"no_pwd", "la contrase\u00F1a no se ha definido a\u00FAn"},
        {"conn_failed", "Fallo al establecer la conexi\u00F3n"},
    };
}
