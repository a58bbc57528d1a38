/*
 * Holds the German texts for the tag messages. ResourceBundle.getBundle chooses this table when
 * the requested locale's language is de, for example de_AT through its language-only candidate,
 * and any key left out here falls back to the base LocalStrings table.
 */
package oracle.jsp.dbutil.tagext;

import java.util.ListResourceBundle;

/**
 * The resource bundle for the custom tags
 */
public class LocalStrings_de extends ListResourceBundle
{
     /**
      * Returns the same static array on every call. ListResourceBundle converts it into a map the
      * first time a key is requested.
      */
     public Object[][] getContents() {
        return contents;
    }
    
    /**
     * Keys mirror the base bundle row for row, and non-ASCII letters are written as Unicode
     * escapes so the source stays ASCII. The {0} and {1} markers keep the argument positions of
     * the English text, so one argument array fits both.
     */
    static final Object[][] contents = {
        {"cookie_null", "Cookie-Name darf nicht Null sein."},
        {"age_wrong", "Falsches MaxAge f\u00fcr Cookie"},   
        {"version_wrong", "Falsche Version f\u00fcr Cookie"},   
        {"flag_wrong", "Falsches Secure-Flag f\u00fcr Cookie"},   
        {"name_null", "Attributname kann nicht Null sein"},
        {"invalid_scope", "Der Geltungsbereich muss \"application\", \"session\", \"request\" oder \"page\" sein. Unzul\u00e4ssig ist: "},
        {"connid_not_found", "Verbindungs-ID {0} nicht gefunden in Geltungsbereich {1}"},
        {"not_nested", "Tag muss innerhalb von dbOpenTag verschachtelt sein, wenn keine connId angegeben wird"},
        {"conn_not_found", "Verbindung nicht gefunden"},
        {"IO_error", "Unerwarteter E/A-Fehler"},
        {"SQL_error", "Fehler beim Verarbeiten einer SQL-Anforderung ---"},
        {"rows_affected", "  Zeile(n) betroffen. "},
        {"stmt_success", "Die Anweisung wurde erfolgreich ausgef\u00FChrt"},
        {"stmt_fail", "Die Anweisung konnte nicht ausgef\u00FChrt werden"},
        {"datasrc_or_url", "Sie m\u00FCssen den URL oder die Datenquelle angeben"},
        {"no_uid", "Die Benutzer-ID wurde noch nicht definiert"},
        {"no_pwd", "Das Kennwort wurde noch nicht definiert"},
        {"conn_failed", "Es konnte keine Verbindung hergestellt werden"},
    };
}
