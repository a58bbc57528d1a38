/*
 * Gives the French texts for the tag messages. ResourceBundle.getBundle uses this table for fr
 * locales: for fr_CA, for example, the candidates run fr_CA, then fr, which matches here. Missing
 * keys defer to the base LocalStrings table.
 */
package oracle.jsp.dbutil.tagext;

import java.util.ListResourceBundle;

/**
 * The resource bundle for the custom tags
 */
public class LocalStrings_fr extends ListResourceBundle
{
     /**
      * Returns the shared array as is, and the bundle machinery turns it into a key map once per
      * bundle.
      */
     public Object[][] getContents() {
        return contents;
    }
    
    /**
     * The connid_not_found row is the only one with {0} and {1}, and it contains no single quote.
     * This matters if the row is formatted with MessageFormat, where a single quote starts a
     * quoted literal that would hide the placeholders.
     */
    static final Object[][] contents = {
        {"cookie_null", "Le nom du cookie ne doit pas \u00eatre NULL."},
        {"age_wrong", "Le param\u00E8tre MaxAge du cookie est incorrect"},   
        {"version_wrong", "Version du cookie incorrecte"},   
        {"flag_wrong", "L'indicateur s\u00e9curis\u00e9 du cookie est incorrect"},   
        {"name_null", "Le nom de l'attribut ne doit pas \u00eatre NULL"},
        {"invalid_scope", "La valeur de Scope doit \u00eatre : application, session, request ou page, et non :"},
        {"connid_not_found", "ID de connexion {0} introuvable dans le scope {1}"},
        {"not_nested", "La balise (Tag) doit \u00eatre imbriqu\u00E9e dans dbOpenTag lorsqu'aucun ID de connexion (connId) n'est fourni"},
        {"conn_not_found", "Connexion introuvable"},
        {"IO_error", "Erreur d'E/S inattendue"},
        {"SQL_error", "erreur lors du traitement d'une requ\u00eate SQL ---"},
        {"rows_affected", "  ligne(s) concern\u00e9e(s). "},
        {"stmt_success", "L'instruction a \u00e9t\u00e9 correctement ex\u00e9cut\u00e9e"},
        {"stmt_fail", "L'ex\u00e9cution de l'instruction a \u00e9chou\u00e9"},
        {"datasrc_or_url", "Vous devez fournir l'URL ou la source de donn\u00e9es"},
        {"no_uid", "l'ID utilisateur (UserId) n'a pas encore \u00e9t\u00e9 d\u00e9fini"},
        {"no_pwd", "le mot de passe n'a pas encore \u00e9t\u00e9 d\u00e9fini"},
        {"conn_failed", "Echec d'\u00e9tablissement de la connexion"},
    };
}
