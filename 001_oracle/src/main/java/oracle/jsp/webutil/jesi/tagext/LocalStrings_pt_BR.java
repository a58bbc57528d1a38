/*
 * Holds the Brazilian Portuguese messages for the tag library in this package, as a
 * ListResourceBundle of key and text pairs. ResourceBundle.getBundle finds it by its _pt_BR suffix
 * when a caller asks for that locale. It then reads getContents to fill its lookup, so getString
 * on a key returns the matching Portuguese sentence. Keys missing here fall through to the parent
 * bundles, and a key found in no bundle makes the lookup throw MissingResourceException.
 */
package oracle.jsp.webutil.jesi.tagext;

import java.util.ListResourceBundle;

/**
 * For the locale pt_BR, getBundle tries this class first, then a bundle named with only _pt, then
 * the base bundle. Each tried bundle becomes the parent of the one before it.
 */
public class LocalStrings_pt_BR extends ListResourceBundle {
    /**
     * Hands back the shared static array directly. The base class builds its key map from whatever
     * this returns.
     */
    public Object[][] getContents() { return contents; }
    /**
     * Key and message pairs. Unlike the Korean and Chinese bundles, several messages show
     * attribute names in Portuguese, such as nome, valor, página, usuário, senha and prefixo. So
     * the text a user reads may not spell the attribute as it is written in a page. The execute
     * values template, fragment and always stay in English, while invalid_prefix asks for sim or
     * não. The require_all and no_specify texts end with a colon and a space, so they read as
     * lead-ins to more text.
     */
    static final Object[][] contents = {
        {"fallback_include_error", "Erro encontrado durante inclusão de página"},
        {"multiple_template", "No máximo, é permitida uma tag de gabarito por solicitação."},
        {"nested_template", "Tags de gabarito não podem ser aninhadas."},
        {"nested_fragment", "Tags de fragmento não podem ser aninhadas."},
        {"out_include", "a tag param deve ser definida dentro da tag include"},
        {"out_template", "Esta tag deve estar dentro de uma tag de gabarito"},
        {"invalid_cache", "O valor do cache de atributos não é válido"},
        {"config_null", "Configuração default não foi encontrada."},
        {"config_invalid", "Não é possível localizar o arquivo de configuração utilizando o caminho fornecido"},
        {"uri_uriprefix_null", "Forneça uri ou uriprefix"},
        {"name_null", "Atributo \"nome\" não deve ser nulo"},
        {"type_null", "Atributo \"tipo\" não deve ser nulo"},
        {"name_empty", "Atributo \"nome\" não deve ficar vazio"},
        {"value_null", "Atributo \"valor\" não deve ficar vazio"},
        {"execute_null_empty", "O valor do atributo execute não deve ser nulo ou vazio"},
        {"wrong_execute", "execute deve ser um entre \"template\",\"fragment\" ou\"always\""},
        {"response", "A resposta é:"},
        {"failed", "Invalidação falhou!"},
        {"negative_value", "o valor não pode ser negativo"},
        {"page_null_empty", "não é possível utilizar nulo ou vazio como valor do atributo \"página\""},
        {"alt_null_empty", "não é possível utilizar nulo ou vazio como valor do atributo \"alt\""},
        {"alt_empty", "não é possível utilizar vazio como valor do atributo \"alt\""},
        {"uri_null_empty", "não é possível usar nulo ou vazio como valor do atributo \"uri\""},
        {"removalttl_null_empty", "não é possível utilizar nulo ou vazio como valor do atributo \"maxRemovalDelay\""},
        {"expiration_null_empty", "não é possível utilizar nulo ou vazio como valor do atributo \"expiração\""},
        {"name_null_empty", "não é possível utilizar nulo ou vazio como valor de \"nome\""},
        {"value_null_empty", "não é possível utilizar nulo ou vazio como valor do atributo \"valor\""},
        {"value_null", "não é possível usar null como valor do atributo \"value\""},
        {"config_empty", "não é possível utilizar vazio como valor do atributo \"config\""},
        {"url_empty", "não é possível utilizar vazio como valor do atributo \"url\""},
        {"user_empty", "não é possível utilizar vazio como valor do atributo \"usuário\""},
        {"password_empty", "não é possível utilizar vazio como valor do atributo \"senha\""},
        {"prefix_null_empty", "não é possível utilizar nulo ou vazio como valor do atributo \"prefixo\""},
        {"out_invalidation", "tag de informações do sistema não pode ser utilizada em uma tag inválida"},
        {"out_object", "esta tag não pode ser utilizada em uma tag de objeto"},
        {"require_all", "URL de invalidação de Web Cache; nome de usuário e senha são necessários na configuração especificada: "},
        {"no_specify", "Não há Web Cache definido na configuração especificada: "},
        {"specify_conflict", "URL de invalidação de Web Cache; propriedades de nome de usuário e senha não foram completamente definidas. Para utilizar a configuração default, remova todas as especificações da tag de invalidação."},
        {"no_default", "Configuração default contém informações de invalidação insuficientes"},
        {"required_all_config", "URL de validação de Web Cache; nome de usuário e senha são necessários na configuração default"},
        {"out_invalidate", "Tag de objeto deve ser definida dentro da tag de invalidação"},
        {"invalid_prefix", "Valor do atributo \"prefixo\" deve ser sim ou não"},
        {"succeed", "Invalidação bem-sucedida!"}
    };

}
