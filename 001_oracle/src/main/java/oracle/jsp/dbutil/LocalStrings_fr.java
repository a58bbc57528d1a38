package oracle.jsp.dbutil;

import java.util.ListResourceBundle;

/**
 * Locale specific language resource bundle for strings
 */
public class LocalStrings_fr extends ListResourceBundle {
  /**
   * Handler method to return array of resource string mappings
   */
  public Object [][] getContents() {
    // French bundle. The datasource_err text has no trailing space, unlike the default, so
    // appended detail follows the colon directly.
    return contents;
  }

  /**
   * Array of resource string mappings
   */
  static final Object[][] contents =
    {

      {"cursor_null", "Impossible de créer le curseur :"},
{"stmt_err", "Erreur lors de la création du curseur sous-jacent :"},
{"stmt_null", "Bean non créée :"},
{"conn_null", "La connexion est NULL :"},
{"prep_or_call_stmt", "Impossible à utiliser avec les beans PLAIN STMT :"},
{"only_call_stmt", "Uniquement pour les beans d'instruction pouvant être appelées :"},
{"conn_fail", "Impossible d'établir la connexion :"},
{"datasource_err", "Erreur lors de l'accès à la source de données :"}
    };
}
