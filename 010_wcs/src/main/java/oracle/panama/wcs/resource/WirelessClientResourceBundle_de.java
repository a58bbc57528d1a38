/*
 * Supplies German text for the wireless client's interface labels and error messages as a
 * java.util.ListResourceBundle, under the same String keys as the Danish bundle in this package.
 * ResourceBundle.getBundle selects it for German locales through the _de suffix.
 * ListResourceBundle reads the contents table through getContents on the first lookup, and keys it
 * cannot find there fall back to the parent bundle.
 */
package oracle.panama.wcs.resource;

import java.util.ListResourceBundle;

/**
 * Only the table and its accessor are defined here; caching, key enumeration and parent fallback
 * come from ListResourceBundle.
 */
public class WirelessClientResourceBundle_de extends ListResourceBundle {

  static final Object[][] contents = {

    {"WEBTOOL","Web Tool"},
    {"HELP","Hilfe"},

    // ---- Web Clipping Studio  ------------------------------
    {"OK","OK"},
    {"CANCEL","Abbrechen"},
    {"CONTINUE","Weiter"},
    {"SCRAPE","Scraping"},
    {"APPLY","Anwenden"},
    {"WC_MANAGER","Web Clipping Manager"},
    {"WC_STUDIO","Web Clipping Studio"},
    {"STUDIO_HELP_BRANDING","Oracle Application Server Wireless Web Clipping"},
    {"SELECTED_ELEMENTS","Ausgew\u00e4hlte Elemente"},

    // --- Customization page  --------------------------------
    {"MOBXML_BUTTON_MORE","Mehr"},
    {"MOBXML_BUTTON_LESS","Kleiner"},
    {"MOBXML_BUTTON_NEXT","Weiter"},
    {"MOBXML_BUTTON_PREV","Vorherige"},
    {"MOBXML_BUTTON_HOME","Standardverzeichnis"},
    {"MOBXML_LINK_CUSTOMIZE","Eingabe \u00e4ndern"},
    {"MOBXML_COPYRIGHT",
     "Copyright &amp;reg; 2003, 2004, Acme Software Ltd. All rights reserved. "+
      "Alle Rechte vorbehalten."},
    {"TABLE_HEADER_NAME","NAME"},
    {"TABLE_HEADER_VALUE","VALUE"},
    {"TABLE_HEADER_PATH","PATH"},
    {"DEFAULT_PARAM_NAME","Default_Name_For_"},

    // --- MobXML Utility Messages ---------------------------
    {"MOBXML_ERROR_TITLE","Fehler"},
    {"MOBXML_NO_CUSTOMIZABLE_PARAMS",
      "Es sind keine anpassbaren Parameter f\u00fcr dieses Web-Clipping verf\u00fcgbar."},
    {"MOBXML_NO_CLIPDEF_FOUND_ID",
      "Es wurde kein Web-Clipping mit der ID {0} gefunden. \u00c4ndern Sie die ID in Ihrer Anforderung zu einer vorhandenen Clip-ID, oder erstellen Sie eine neue ID in Web Clipping Studio."},
    {"MOBXML_INVALID_RENDER_REQUEST","Ung\u00fcltige Wiedergabeanforderung f\u00fcr ein Web-Clipping: {0}."},
    {"MOBXML_INVALID_RENDER_RESPONSE_TYPE",
    "Ung\u00fcltige Wiedergabeanforderung f\u00fcr ein Web-Clipping: Falscher oder fehlender Antworttyp f\u00fcr die Wiedergabe: {0}."},

    {"WIRELESS_CLIENT_LINK_DISABLE", "Links sind im Scraping-Modus deaktiviert."},
    {"WIRELESS_SHOW_CLIP_NOT_FOUND",
      "Das gew\u00fcnschte Web-Clipping kann nicht mehr gefunden werden. M\u00f6glicherweise wurden wesentliche \u00c4nderungen auf der Seite durchgef\u00fchrt. Erstellen Sie das Web-Clipping in Web Clipping Studio neu."},
    {"WIRELESS_SHOW_CLIP_CHECK_FAILED",
      "Die Signatur des Clips wurde wesentlich ge\u00e4ndert. Erstellen Sie das Web-Clipping neu."},
    {"WIRELESS_SHOW_CLIP_TIMED_OUT",
      "Beim Zugriff auf die Remote-Website mit dem Clip ist ein Verbindungs-Timeout aufgetreten. Erh\u00f6hen Sie den Timeout-Wert, um ihn an einen langsamen Server anzupassen. \u00dcberpr\u00fcfen Sie au\u00dferdem die Proxy-Einstellungen, oder vergewissern Sie sich, dass die Remote-Site aktiv ist."},
    {"WIRELESS_SHOW_UNEXPECTED_ERROR",
      "Bei der Wiedergabe des Web-Clippings ist ein unerwarteter Fehler aufgetreten. Wenden Sie sich an Ihren Administrator, und geben Sie die Fehlermeldung an: {0}."},
    {"WIRELESS_STUDIO_SAVE_FAILED",
      "Speichern der Clipping-Definition im Web-Clipping-Repository nicht erfolgreich. Verschachtelte Exception-Meldung: {0}."},
    {"WIRELESS_STUDIO_PERFORMACTION_FAILED",
      "Ausf\u00fchren von Web Clipping Studio-Aktion nicht erfolgreich. Verschachtelte Exception-Meldung: {0}."},
    {"WIRELESS_STUDIO_INIT_FAILED",
      "Initialisieren von Web Clipping Studio-Aktion nicht erfolgreich. Verschachtelte Exception-Meldung: {0}."},
    {"ERROR_EM_SCHEMA_REASSOC_EXCEPTION",
      "Bei der erneuten Schemazuweisung ist eine Ausnahme aufgetreten; die Meldung lautet {0}."}
  };

 /**
 * Returns an array, where each item in the array is a pair of objects.
 * The first element of each pair is the key, which must be a String.
 * The second element is the value (which can be an object of any type).
 */
  public Object[][] getContents() {
       // Hands back the static array directly, not a copy; ListResourceBundle calls this once and
       // keeps its own lookup map afterward.
       return contents;
  } // end getContents()
} // end class
