/*
 * Supplies French-Canadian message text for this tag package as key and message pairs, which
 * java.util.ResourceBundle serves when a bundle with this base name is requested for the fr_CA
 * locale. ListResourceBundle calls getContents, reads the static contents table it returns, and
 * indexes the pairs by key. Callers then fetch a message with getString on its key and never touch
 * the array directly. The keys are plain identifiers, the same ones used by the Italian and
 * Japanese tables in this package; only the message text differs.
 */
package oracle.jsp.webutil.jesi.tagext;

import java.util.ListResourceBundle;

/**
 * The _fr_CA suffix on the class name is what ResourceBundle.getBundle matches against the
 * requested locale. A key not found here is looked up next in the parent bundle chosen by the
 * standard locale fallback order.
 */
public class LocalStrings_fr_CA extends ListResourceBundle {

    /**
     * Returns the shared static array itself, not a copy. ListResourceBundle calls this when it
     * builds its key lookup table, so each instance of this bundle reads the same rows.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Each row is a two-element pair: element 0 is the String key passed to getString, and element
     * 1 is the message returned for it. Rows after the Invalidate Tags marker hold the messages
     * for the invalidation tags. The require_all and no_specify messages end with a colon and a
     * space, so any value concatenated after them is separated by one space. Quoted attribute
     * names are escaped with backslashes inside the Java literals.
     */
    static final Object[][] contents = {
        { "fallback_include_error", "Erreur détectée lors de l'inclusion de la page" },
        { "multiple_template", "Une seule balise template est autorisée par demande." },
        { "nested_template", "Impossible d'imbriquer des balises template les unes dans les autres." },
        { "nested_fragment", "Impossible d'imbriquer des balises fragment les unes dans les autres." },
        { "out_include", "la balise param doit être définie dans la balise include" },
        { "out_template", "Cette balise doit se trouver à l'intérieur d'une balise template" },
        { "invalid_cache", "La valeur du cache des attributs n'est pas valide" },
        { "config_null", "Aucune configuration par défaut trouvée." },
        { "config_invalid", "Impossible de trouver le fichier de configuration à partir du chemin indiqué" },
        { "uri_uriprefix_null", "Indiquez uri ou uriprefix" },
        { "name_null", "L'attribut \"name\" ne doit pas être NULL" },
        { "type_null", "L'attribut \"type\" ne doit pas être NULL" },
        { "name_empty", "L'attribut \"name\" ne doit pas être vide" },
        { "value_null", "L'attribut \"value\" ne doit pas être vide" },
        { "execute_null_empty", "La valeur de l'attribut execute ne doit pas être NULL ni vide" },
        { "wrong_execute", "La valeur d'execute doit être \"template\", \"fragment\" ou \"always\"" },
        { "response", "La réponse est :" },
        { "failed", "Echec d'invalidation" },
        { "negative_value", "cette valeur ne doit pas être négative" },
        { "page_null_empty", "impossible de laisser l'attribut \"page\" sans valeur ou de lui attribuer une valeur NULL" },
        { "alt_null_empty", "impossible de laisser l'attribut \"alt\" sans valeur ou de lui attribuer une valeur NULL" },
        { "alt_empty", "impossible de laisser l'attribut \"alt\" sans valeur" },
        { "uri_null_empty", "impossible de laisser l'attribut \"uri\" sans valeur ou de lui attribuer une valeur NULL" },
        { "removalttl_null_empty", "impossible de laisser l'attribut \"maxRemovalDelay\" sans valeur ou de lui attribuer une valeur NULL" },
        { "expiration_null_empty", "impossible de laisser l'attribut \"expiration\" sans valeur ou de lui attribuer une valeur NULL" },
        { "name_null_empty", "impossible de laisser l'attribut \"name\" sans valeur ou de lui attribuer une valeur NULL" },
        { "value_null_empty", "impossible de laisser l'attribut \"value\" sans valeur ou de lui attribuer une valeur NULL" },
        { "value_null", "impossible de laisser l'attribut \"value\" sans valeur" },

        //Invalidate Tags
        { "config_empty", "impossible de laisser l'attribut \"config\" sans valeur" },
        { "url_empty", "impossible de laisser l'attribut \"url\" sans valeur" },
        { "user_empty", "impossible de laisser l'attribut \"user\" sans valeur" },
        { "password_empty", "impossible de laisser l'attribut \"password\" sans valeur" },
        { "prefix_null_empty", "impossible de laisser l'attribut \"prefix\" sans valeur ou de lui attribuer une valeur NULL" },
        { "out_invalidation", "la balise systeminfo peut uniquement être utilisée à l'intérieur d'une balise invalidate" },
        { "out_object", "cette balise peut uniquement être utilisée à l'intérieur d'une balise object" },
        { "require_all", "URL d'invalidation Web Cache, le nom d'utilisateur et le mot de passe sont obligatoires dans la configuration indiquée : " },
        { "no_specify", "Aucune Web Cache définie dans la configuration indiquée : " },
        { "specify_conflict", "URL d'invalidation Web Cache, les propriétés du nom d'utilisateur et du mot de passe ne sont pas complètement définies. Pour utiliser la configuration par défaut, enlevez toutes les spécifications de la balise invalidation." },
        { "no_default", "La configuration par défaut contient des informations d'invalidation insuffisantes" },
        { "required_all_config", "URL d'invalidation Web Cache, le nom d'utilisateur et le mot de passe sont obligatoires dans la configuration par défaut" },
        { "out_invalidate", "La balise object doit être définie à l'intérieur de la balise validate" },
        { "invalid_prefix", "La valeur de l'attribut \"prefix\" doit être yes ou no" },
        { "succeed", "Invalidation réussie" }
    };
}
