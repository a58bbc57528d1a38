/*
 * Supplies the German texts for the message keys of this tag package: attribute validation errors,
 * tag nesting and placement rules, configuration lookup failures and the result of web cache
 * invalidation. The class holds no logic. The JDK's ListResourceBundle asks getContents for the
 * key/message pairs and answers getString and getObject from them. ResourceBundle.getBundle picks
 * the class for a German locale by its _de suffix, so the part of the name before _de must match
 * the base name the callers pass.
 */
package oracle.jsp.webutil.jesi.tagext;

import java.util.ListResourceBundle;

/**
 * getBundle creates the bundle through the implicit public no-argument constructor. A key missing
 * from this table is looked up in the parent bundle, if getBundle has set one.
 */
public class LocalStrings_de extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this on the first key lookup and copies the pairs into its own map.
   * It throws NullPointerException for a null key or message, and later lookups read only that
   * map.
   */
  public Object[][] getContents()
  {
    // Hands back the shared static array itself, not a copy, so a row changed before the first
    // lookup would change the text for every user of this bundle.
    return contents;
  }

  static final Object[][] contents =
  {
    {"fallback_include_error", "Fehler beim Einbeziehen von Seite"},
    {"multiple_template", "Es ist maximal ein template-Tag pro Anforderung zul\u00e4ssig."},
    {"nested_template", "template-Tags k\u00f6nnen nicht verschachtelt werden."},
    {"nested_fragment", "fragment-Tags k\u00f6nnen nicht verschachtelt werden."},
    {"out_include", "param-Tag muss im include-Tag definiert sein"},
    {"out_template", "Dieses Tag muss sich in einem template-Tag befinden"},
    {"invalid_cache", "Der Wert f\u00fcr den Attribut-Cache ist nicht g\u00fcltig."},
    {"config_null", "Keine Standardkonfiguration gefunden."},
    {"config_invalid", "Die Konfigurationsdatei kann mit dem zur Verf\u00fcgung gestellten Pfad nicht gefunden werden."},
    {"uri_uriprefix_null", "Es muss uri oder uriprefix zur Verf\u00fcgung gestellt werden"},
    {"name_null", "Attribut \"name\" darf nicht Null sein"},
    {"type_null", "Attribut \"type\" darf nicht Null sein"},
    {"name_empty", "Attribut \"name\" darf nicht leer sein"},
    {"value_null", "Attribut \"value\" darf nicht leer sein"},
    {"execute_null_empty", "Wert f\u00fcr das \"execute\"-Attribut darf nicht Null oder leer sein"},
    {"wrong_execute", "\"execute\" muss vom Typ \"template\",\"fragment\" oder \"always\" sein"},
    {"response", "Antwort ist:"},
    {"failed", "Invalidierung nicht m\u00f6glich."},
    {"negative_value", "Der Wert darf nicht negativ sein"},
    {"page_null_empty", "Null oder leer d\u00fcrfen nicht als Wert f\u00fcr \"page\"-Attribut verwendet werden"},
    {"alt_null_empty", "Null oder leer d\u00fcrfen nicht als Wert f\u00fcr \"alt\"-Attributwert verwendet werden"},
    {"alt_empty", "Leer darf nicht als Wert f\u00fcr \"alt\"-Attributwert verwendet werden"},
    {"uri_null_empty", "Null oder leer d\u00fcrfen nicht als Wert f\u00fcr \"uri\"-Attributwert verwendet werden"},
    {"removalttl_null_empty", "Null oder leer d\u00fcrfen nicht als Wert f\u00fcr \"maxRemovalDelay\"-Attribut verwendet werden"},
    {"expiration_null_empty", "Null oder leer d\u00fcrfen nicht als Wert f\u00fcr \"expiration\"-Attribut verwendet werden"},
    {"name_null_empty", "Null oder leer d\u00fcrfen nicht als Wert f\u00fcr \"name\"-Attribut verwendet werden"},
    {"value_null_empty", "Null oder leer d\u00fcrfen nicht als Wert f\u00fcr \"value\"-Attribut verwendet werden"},
    {"value_null", "NULL darf nicht als Wert f\u00fcr \"value\"-Attribut verwendet werden"},
    {"config_empty", "Leer darf nicht als Wert f\u00fcr \"config\"-Attribut verwendet werden"},
    {"url_empty", "Leer darf nicht als Wert f\u00fcr \"url\"-Attribut verwendet werden"},
    {"user_empty", "Leer darf nicht als Wert f\u00fcr \"user\"-Attribut verwendet werden"},
    {"password_empty", "Leer darf nicht als Wert f\u00fcr \"password\"-Attribut verwendet werden"},
    {"prefix_null_empty", "Null oder leer d\u00fcrfen nicht als Wert f\u00fcr \"prefix\"-Attribut verwendet werden"},
    {"out_invalidation", "systeminfo-Tag kann nur in invalidate-Tag verwendet werden"},
    {"out_object", "this-Tag kann nur in object-Tag verwendet werden"},
    {"require_all", "Web-Cache-Invalidierungs-URL, Benutzername und Kennwort sind in der angegebenen Konfiguration erforderlich: "},
    {"no_specify", "Kein Web-Cache in der angegebenen Konfiguration definiert: "},
    {"specify_conflict", "Die Eigenschaften f\u00fcr Web-Cache-Invalidierungs-URL, Benutzername und Kennwort sind nicht vollst\u00e4ndig definiert. Um die Standardkonfiguration zu verwenden, entfernen Sie alle Spezifikationen aus dem invalidation-Tag."},
    {"no_default", "Die Standardkonfiguration enth\u00e4lt nicht gen\u00fcgend Invalidierungsinformationen"},    
    {"required_all_config", "Web-Cache-Invalidierungs-URL, Benutzername und Kennwort sind in der Standardkonfiguration erforderlich"},
    {"out_invalidate", "object-Tag muss im invalidate-Tag definiert sein"},
    {"invalid_prefix", "Wert f\u00fcr das \"prefix\"-Attribut muss yes oder no lauten."},
    {"succeed", "Invalidierung ist erfolgreich."},
  };
}
