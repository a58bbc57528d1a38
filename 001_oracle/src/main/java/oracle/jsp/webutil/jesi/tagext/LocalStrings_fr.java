/*
 * Supplies the French texts for the message keys of this tag package: errors for invalid or
 * missing attributes, misplaced or nested tags, configuration that cannot be found or is
 * incomplete, and the success or failure of web cache invalidation. ListResourceBundle requests
 * the pairs from getContents and answers getString calls from them. getBundle chooses the class
 * for a French locale by its _fr suffix, so renaming it would make those lookups fall back to
 * other bundles.
 */
package oracle.jsp.webutil.jesi.tagext;

import java.util.ListResourceBundle;

/**
 * getBundle builds it by reflection through the implicit public constructor. If a key is not found
 * here, the lookup moves on to the parent bundle, if one is set.
 */
public class LocalStrings_fr extends ListResourceBundle
{
  /**
   * Called by ListResourceBundle, not by the tag classes. On the first lookup it turns the rows
   * into a map that answers all later requests.
   */
  public Object[][] getContents()
  {
    // Returns the shared array rather than a copy. The final modifier fixes only the reference, so
    // the rows themselves could still be edited.
    return contents;
  }

  static final Object[][] contents =
  {
    {"fallback_include_error", "Erreur d\u00e9tect\u00e9e lors de l'inclusion de la page"},
    {"multiple_template", "Une seule balise template est autoris\u00e9e par demande."},
    {"nested_template", "Impossible d'imbriquer des balises template les unes dans les autres."},
    {"nested_fragment", "Impossible d'imbriquer des balises fragment les unes dans les autres."},
    {"out_include", "la balise param doit \u00eatre d\u00e9finie dans la balise include"},
    {"out_template", "Cette balise doit se trouver \u00e0 l'int\u00e9rieur d'une balise template"},
    {"invalid_cache", "La valeur du cache des attributs n'est pas valide"},
    {"config_null", "Aucune configuration par d\u00e9faut trouv\u00e9e."},
    {"config_invalid", "Impossible de trouver le fichier de configuration \u00e0 partir du chemin indiqu\u00e9"},
    {"uri_uriprefix_null", "Indiquez uri ou uriprefix"},
    {"name_null", "L'attribut \"name\" ne doit pas \u00eatre NULL"},
    {"type_null", "L'attribut \"type\" ne doit pas \u00eatre NULL"},
    {"name_empty", "L'attribut \"name\" ne doit pas \u00eatre vide"},
    {"value_null", "L'attribut \"value\" ne doit pas \u00eatre vide"},
    {"execute_null_empty", "La valeur de l'attribut execute ne doit pas \u00eatre NULL ni vide"},
    {"wrong_execute", "La valeur d'execute doit \u00eatre \"template\", \"fragment\" ou \"always\""},
    {"response", "La r\u00e9ponse est :"},
    {"failed", "Echec d'invalidation"},
    {"negative_value", "cette valeur ne doit pas \u00eatre n\u00e9gative"},
    {"page_null_empty", "impossible de laisser l'attribut \"page\" sans valeur ou de lui attribuer une valeur NULL"},
    {"alt_null_empty", "impossible de laisser l'attribut \"alt\" sans valeur ou de lui attribuer une valeur NULL"},
    {"alt_empty", "impossible de laisser l'attribut \"alt\" sans valeur"},
    {"uri_null_empty", "impossible de laisser l'attribut \"uri\" sans valeur ou de lui attribuer une valeur NULL"},
    {"removalttl_null_empty", "impossible de laisser l'attribut \"maxRemovalDelay\" sans valeur ou de lui attribuer une valeur NULL"},
    {"expiration_null_empty", "impossible de laisser l'attribut \"expiration\" sans valeur ou de lui attribuer une valeur NULL"},
    {"name_null_empty", "impossible de laisser l'attribut \"name\" sans valeur ou de lui attribuer une valeur NULL"},
    {"value_null_empty", "impossible de laisser l'attribut \"value\" sans valeur ou de lui attribuer une valeur NULL"},
    {"value_null", "impossible de laisser l'attribut \"value\" sans valeur"},
    {"config_empty", "impossible de laisser l'attribut \"config\" sans valeur"},
    {"url_empty", "impossible de laisser l'attribut \"url\" sans valeur"},
    {"user_empty", "impossible de laisser l'attribut \"user\" sans valeur"},
    {"password_empty", "impossible de laisser l'attribut \"password\" sans valeur"},
    {"prefix_null_empty", "impossible de laisser l'attribut \"prefix\" sans valeur ou de lui attribuer une valeur NULL"},
    {"out_invalidation", "la balise systeminfo peut uniquement \u00eatre utilis\u00e9e \u00e0 l'int\u00e9rieur d'une balise invalidate"},
    {"out_object", "cette balise peut uniquement \u00eatre utilis\u00e9e \u00e0 l'int\u00e9rieur d'une balise object"},
    {"require_all", "URL d'invalidation Web Cache, le nom d'utilisateur et le mot de passe sont obligatoires dans la configuration indiqu\u00e9e : "},
    {"no_specify", "Aucune Web Cache d\u00e9finie dans la configuration indiqu\u00e9e : "},
    {"specify_conflict", "URL d'invalidation Web Cache, les propri\u00e9t\u00e9s du nom d'utilisateur et du mot de passe ne sont pas compl\u00e8tement d\u00e9finies. Pour utiliser la configuration par d\u00e9faut, enlevez toutes les sp\u00e9cifications de la balise invalidation."},
    {"no_default", "La configuration par d\u00e9faut contient des informations d'invalidation insuffisantes"},    
    {"required_all_config", "URL d'invalidation Web Cache, le nom d'utilisateur et le mot de passe sont obligatoires dans la configuration par d\u00e9faut"},
    {"out_invalidate", "La balise object doit \u00eatre d\u00e9finie \u00e0 l'int\u00e9rieur de la balise validate"},
    {"invalid_prefix", "La valeur de l'attribut \"prefix\" doit \u00eatre yes ou no"},
    {"succeed", "Invalidation r\u00e9ussie"},
  };
}
