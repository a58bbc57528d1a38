/*
 * Holds the Brazilian Portuguese texts, which ResourceBundle.getBundle matches through the
 * class-name suffix when the requested locale is pt_BR. Keys missing here fall back to the base
 * LocalStrings table.
 */
package oracle.jsp.dbutil.tagext;

import java.util.ListResourceBundle;

/**
 * The resource bundle for the custom tags
 */
public class LocalStrings_pt_BR extends ListResourceBundle
{
     /**
      * Returns the static array itself, and ListResourceBundle builds its key map from it on first
      * use.
      */
     public Object[][] getContents() {
        return contents;
    }
    
    /**
     * Keys repeat the base table, and non-ASCII letters are Unicode escapes. The {0} and {1}
     * markers keep the English order. The trailing comma after the last row is legal in a Java
     * array initializer and adds no empty entry.
     */
    static final Object[][] contents = {
        {"cookie_null", "Nome do cookie n\u00e3o pode ser nulo."},
        {"age_wrong", "MaxAge incorreta para cookie"},   
        {"version_wrong", "Vers\u00e3o incorreta para cookie"},   
        {"flag_wrong", "Flag seguro incorreto para cookie"},   
        {"name_null", "Nome do atributo n\u00e3o pode ser nulo"},
        {"invalid_scope", "O escopo deve ser aplica\u00e7\u00e3o, sess\u00e3o, solicita\u00e7\u00e3o ou p\u00e1gina, e n\u00e3o: "},
        {"connid_not_found", "A ID de Conex\u00e3o {0} n\u00e3o foi encontrada no escopo {1}"},
        {"not_nested", "A tag deve ser aninhada em dbOpenTag quando n\u00e3o \u00e9 fornecido um connId"},
        {"conn_not_found", "Conex\u00e3o n\u00e3o encontrada"},
        {"IO_error", "Erro de E/S inesperado"},
        {"SQL_error", "erro ao processar uma solicita\u00e7\u00e3o SQL ---"},
        {"rows_affected", "  linha(s) afetada(s). "},
        {"stmt_success", "A instru\u00e7\u00e3o foi executada com sucesso"},
        {"stmt_fail", "Ocorreu uma falha na execu\u00e7\u00e3o da instru\u00e7\u00e3o."},
        {"datasrc_or_url", "Voc\u00ea deve fornecer o URL ou a origem de dados"},
        {"no_uid", "O ID do usu\u00e1rio ainda n\u00e3o foi definido"},
        {"no_pwd", "a senha ainda n\u00e3o foi definida"},
        {"conn_failed", "Falha ao estabelecer a conex\u00e3o"},
    };
}
