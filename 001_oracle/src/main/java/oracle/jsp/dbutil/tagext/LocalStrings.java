/*
 * Supplies the fallback message texts for the tag library as a list bundle.
 * ResourceBundle.getBundle on this class's full name picks a locale-suffixed sibling when one
 * matches, and a key missing there is looked up here, because this table is the root parent of the
 * locale variants.
 */
package oracle.jsp.dbutil.tagext;

import java.util.ListResourceBundle;

/**
 * The resource bundle for the custom tags
 */
public class LocalStrings extends ListResourceBundle
{
     /**
      * Hands the shared static table to ListResourceBundle, which reads it once per bundle
      * instance to build its key lookup.
      */
     public Object[][] getContents() {
        return contents;
    }
    
    /**
     * Each row is a key and its English text. Keys must be non-null, and the sibling locale
     * classes use the same key strings.
     */
    static final Object[][] contents = {
        {"cookie_null", "Cookie name can't be null."},
        {"age_wrong", "Incorrect MaxAge for cookie"},   
        {"version_wrong", "Incorrect version for cookie"},   
        {"flag_wrong", "Incorrect secure flag for cookie"},   
        {"name_null", "Attribute name can't be null"},
        {"invalid_scope", "Scope must be application, session, request or page, not : "},
        {"connid_not_found", "Connection ID {0} not found in scope {1}"},
        {"not_nested", "Tag must be nested within dbOpenTag when no connId is supplied"},
        {"conn_not_found", "Connection not found"},
        {"IO_error", "Unexpected IO error"},
        {"SQL_error", "error processing an SQL request ---"},
        {"rows_affected", "  row(s) affected. "},
        {"stmt_success", "The statement was executed successfully"},
        {"stmt_fail", "The statement execution  failed."},
        {"datasrc_or_url", "You must supply either URL or datasource"},
        {"no_uid", "userId has not been defined yet"},
        {"no_pwd", "password has not been defined yet"},
        {"conn_failed", "Failed to establish connection"},
    };
}
