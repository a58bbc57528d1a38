/*
 * Brazilian Portuguese message texts for the keys that ConnBean and DBBean look up in the
 * LocalStrings bundle, chosen by ResourceBundle for the pt_BR locale.
 */
package oracle.jsp.dbutil;

import java.util.ListResourceBundle;

/**
  * Brazilian Portuguese
 */
public class LocalStrings_pt_BR extends ListResourceBundle {

    /**
     * Holds the same eight keys as the base bundle; a key absent here would fall back to the
     * parent bundle's text.
     */
    static final Object[][] contents =
    {
        {"cursor_null", "Não é possível criar o cursor:"},
        {"stmt_err", "Erro ao criar o cursor subjacente:"},
        {"stmt_null", "Bean não foi criado:"},
        {"conn_null", "Conexão é nula:"},
        {"prep_or_call_stmt", "Não pode ser utilizado para beans PLAIN STMT:"},
        {"only_call_stmt", "Apenas para beans de Instruções de Chamada:"},
        {"conn_fail", "Não é possível estabelecer conexão:"},
        {"datasource_err", "Erro ao obter origem de dados: "}

    };
    public Object[][] getContents()
    {
        return contents;
    }  
}
