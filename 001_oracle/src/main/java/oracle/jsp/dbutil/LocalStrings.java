package oracle.jsp.dbutil;

import java.util.ListResourceBundle;

/**
 * Locale specific language resource bundle for strings 
 */
public class LocalStrings extends ListResourceBundle
{
  /**
   * Handler method to return array of resource string mappings
   */
  public Object [][] getContents()
  {
    // Default bundle, used when no locale-specific LocalStrings class matches. Each message ends
    // with a colon because callers append detail after it.
    return contents;
  }

  /**
   * Array of resource string mappings
   */
  static final Object[][] contents =
  {
    {"cursor_null", "Cannot create cursor:"},
    {"stmt_err", "Error creating the underlying cursor:"},
    {"stmt_null", "Bean was not created:"},
    {"conn_null", "Connection is null:"},
    {"prep_or_call_stmt", "Cannot be used for PLAIN STMT beans:"},
    {"only_call_stmt", "Only for Callable Statement beans:"},
    {"conn_fail", "Cannot establish connection:"},
    {"datasource_err", "Error getting data source: "}
  };
}
