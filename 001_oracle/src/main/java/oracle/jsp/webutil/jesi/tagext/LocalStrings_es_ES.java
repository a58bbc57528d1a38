/*
 * Supplies the Spanish texts that getBundle returns for the Spain locale, for message keys
 * covering attribute validation, tag nesting and placement, configuration lookup and web cache
 * invalidation. ListResourceBundle obtains the pairs from getContents and serves lookups from
 * them. The pairs match those of LocalStrings_es row for row. Because getBundle searches this
 * class before its LocalStrings_es parent, a text changed only in LocalStrings_es does not appear
 * for a Spain locale.
 */
package oracle.jsp.webutil.jesi.tagext;

import java.util.ListResourceBundle;

/**
 * Instantiated by getBundle through the implicit public no-argument constructor. Any key this
 * table lacks would be resolved by the parent chain, starting with LocalStrings_es.
 */
public class LocalStrings_es_ES extends ListResourceBundle
{
  /**
   * Invoked by ListResourceBundle when it first needs a key. The returned rows go into an internal
   * map, and a null key or message raises NullPointerException.
   */
  public Object[][] getContents()
  {
    // Gives out the static array itself. Its rows are mutable even though the field is final, so
    // edits made before the first lookup would reach every caller.
    return contents;
  }

  static final Object[][] contents =
  {
    {"fallback_include_error", "Se ha encontrado un error al incluir la p\u00e1gina"},
    {"multiple_template", "Se permite una etiqueta template por solicitud como m\u00e1ximo."},
    {"nested_template", "No se pueden anidar las etiquetas template."},
    {"nested_fragment", "No se pueden anidar las etiquetas fragment."},
    {"out_include", "La etiqueta param debe estar definida en una etiqueta include"},
    {"out_template", "Esta etiqueta debe estar dentro de una etiqueta template"},
    {"invalid_cache", "El valor de la cach\u00e9 de atributo no es v\u00e1lido"},
    {"config_null", "No se ha encontrado ninguna configuraci\u00f3n por defecto."},
    {"config_invalid", "No se ha encontrado el archivo de configuraci\u00f3n utilizando la ruta de acceso proporcionada"},
    {"uri_uriprefix_null", "Se debe proporcionar uri o uriprefix"},
    {"name_null", "El atributo \"name\" no debe ser nulo"},
    {"type_null", "El atributo \"type\" no debe ser nulo"},
    {"name_empty", "El atributo \"name\" no debe estar vac\u00edo"},
    {"value_null", "El atributo \"value\" no debe estar vac\u00edo"},
    {"execute_null_empty", "El valor del atributo de ejecuci\u00f3n no debe ser nulo ni estar vac\u00edo"},
    {"wrong_execute", "La ejecuci\u00f3n debe ser de tipo \"template\",\"fragment\" o\"always\""},
    {"response", "La respuesta es:"},
    {"failed", "Fallo en la invalidaci\u00f3n"},
    {"negative_value", "el valor no puede ser negativo"},
    {"page_null_empty", "no se puede utilizar un valor nulo o vac\u00edo como valor del atributo \"page\""},
    {"alt_null_empty", "no se puede utilizar un valor nulo o vac\u00edo como valor del atributo \"alt\""},
    {"alt_empty", "no se puede utilizar un valor vac\u00edo como valor del atributo \"alt\""},
    {"uri_null_empty", "no se puede utilizar un valor nulo o vac\u00edo como valor del atributo \"uri\""},
    {"removalttl_null_empty", "no se puede utilizar un valor nulo o vac\u00edo como valor del atributo \"maxRemovalDelay\""},
    {"expiration_null_empty", "no se puede utilizar un valor nulo o vac\u00edo como valor del atributo \"expiration\""},
    {"name_null_empty", "no se puede utilizar un valor nulo o vac\u00edo como valor del atributo\"name\""},
    {"value_null_empty", "no se puede utilizar un valor nulo o vac\u00edo como valor del atributo \"value\""},
    {"value_null", "no se puede utilizar un valor nulo como valor del atributo \"value\""},
    {"config_empty", "no se puede utilizar un valor vac\u00edo como valor del atributo \"config\""},
    {"url_empty", "no se puede utilizar un valor vac\u00edo como valor del atributo \"url\""},
    {"user_empty", "no se puede utilizar un valor vac\u00edo como valor del atributo \"user\""},
    {"password_empty", "no se puede utilizar un valor vac\u00edo como valor del atributo \"password\""},
    {"prefix_null_empty", "no se puede utilizar un valor nulo o vac\u00edo como valor del atributo \"prefix\""},
    {"out_invalidation", "la etiqueta systeminfo s\u00f3lo se puede utilizar en la etiqueta invalidate"},
    {"out_object", "esta etiqueta s\u00f3lo se puede utilizar en la etiqueta object"},
    {"require_all", "Se necesita la direcci\u00f3n URL, el nombre de usuario y la contrase\u00f1a de invalidaci\u00f3n de Web Cache en la configuraci\u00f3n especificada: "},
    {"no_specify", "No se ha definido Web Cache en la configuraci\u00f3n especificada: "},
    {"specify_conflict", "No se han definido completamente las propiedades de direcci\u00f3n URL, nombre de usuario y contrase\u00f1a de invalidaci\u00f3n de Web Cache. Para utilizar la configuraci\u00f3n por defecto, elimine todas las especificaciones de la etiqueta de invalidaci\u00f3n."},
    {"no_default", "La configuraci\u00f3n por defecto no contiene suficiente informaci\u00f3n de invalidaci\u00f3n"},
    {"required_all_config", "Se necesita la direcci\u00f3n URL, el nombre de usuario y la contrase\u00f1a de invalidaci\u00f3n de Web Cache en la configuraci\u00f3n por defecto"},
    {"out_invalidate", "La etiqueta object debe estar definida en la etiqueta invalidate"},
    {"invalid_prefix", "El valor del atributo \"prefix\" debe ser S\u00ed o No"},
    {"succeed", "Invalidaci\u00f3n correcta"},
  };
}
