/*
 * Supplies Danish text for the wireless client's interface labels and error messages as a
 * java.util.ListResourceBundle. The static contents table pairs each String key with its
 * translated String. ListResourceBundle calls getContents on the first lookup and builds its key
 * map from the result, so getString on this bundle resolves to these values.
 * ResourceBundle.getBundle picks this class for Danish locales by its _da suffix, and a key
 * missing here is looked up in the parent bundle chain instead.
 */
package oracle.panama.wcs.resource;

import java.util.ListResourceBundle;

/**
 * Holds no state of its own: all lookup, caching and key enumeration are inherited, and only
 * getContents is supplied.
 */
public class WirelessClientResourceBundle_da extends ListResourceBundle {

  /**
   * Each row must be a two-element array with a non-null String key first. ListResourceBundle
   * throws NullPointerException on a null key or value when it loads the table, and a repeated key
   * would keep only the later row. Messages containing {0} take one positional argument in
   * java.text.MessageFormat syntax, for example the clip ID in MOBXML_NO_CLIPDEF_FOUND_ID.
   */
  static final Object[][] contents = {
    {"WEBTOOL","Webv\u00e6rkt\u00f8j"} ,
    {"HELP","Hj\u00e6lp"} ,

    // ---- Web Clipping Studio  ------------------------------
    {"OK","OK"},
    {"CANCEL","Annull\u00e9r"},
    {"CONTINUE","Forts\u00e6t"},
    {"SCRAPE","Udtr\u00e6k"},
    {"APPLY","Anvend"},
    {"WC_MANAGER","Webudklipsmanager"},
    {"WC_STUDIO","Web Clipping Studio"},
    {"STUDIO_HELP_BRANDING","Oracle Application Server Wireless Web Clipping"},
    {"SELECTED_ELEMENTS","Valgte elementer"},

    // --- Customization page  --------------------------------
    {"MOBXML_BUTTON_MORE","Flere"},
    {"MOBXML_BUTTON_LESS","F\u00e6rre"},
    {"MOBXML_BUTTON_NEXT","N\u00e6ste"},
    {"MOBXML_BUTTON_PREV","Forrige"},
    {"MOBXML_BUTTON_HOME","Startside"},
    {"MOBXML_LINK_CUSTOMIZE","\u00c6ndr input"},
    {"MOBXML_COPYRIGHT",
     "Copyright &amp;reg; 2003, 2004, Acme Software Ltd. Alle rettigheder forbeholdes."},
    {"TABLE_HEADER_NAME","NAME"},
    {"TABLE_HEADER_VALUE","VALUE"},
    {"TABLE_HEADER_PATH","PATH"},
    {"DEFAULT_PARAM_NAME","Default_Name_For_"},

    // --- MobXML Utility Messages ---------------------------
    {"MOBXML_ERROR_TITLE","Fejl"},
    {"MOBXML_NO_CUSTOMIZABLE_PARAMS","Der er ingen parametre, der kan tilpasses, for dette webudklip."},
    {"MOBXML_NO_CLIPDEF_FOUND_ID","Der blev ikke fundet noget webudklip med ID''''et {0}. \u00c6ndr ID''''et i din anmodning til et eksisterende udklips-ID, eller opret et nyt ved brug af Web Clipping Studio."},
    {"MOBXML_INVALID_RENDER_REQUEST","Ugyldig gengivelsesanmodning for et webudklip: {0}."},
    {"MOBXML_INVALID_RENDER_RESPONSE_TYPE","Ugyldig gengivelsesanmodning for et webudklip: Forkert eller manglende gengivelsessvartype: {0}."},

    {"WIRELESS_CLIENT_LINK_DISABLE","links er deaktiveret i udtr\u00e6kstilstand"},
    {"WIRELESS_SHOW_CLIP_NOT_FOUND","Det \u00f8nskede webudklip kan ikke findes mere, sandsynligvis fordi siden er \u00e6ndret for meget. Opret webudklippet igen i Studio."},
    {"WIRELESS_SHOW_CLIP_CHECK_FAILED","Udklippets signatur er \u00e6ndret meget. Opret webudklippet igen."},
    {"WIRELESS_SHOW_CLIP_TIMED_OUT","Der opstod timeout under adgang til det eksterne websted, der indeholder udklippet. For\u00f8g timeoutv\u00e6rdien for at tilpasse den til en langsom server. Tjek ogs\u00e5 dine proxy-indstilinger, eller kontroll\u00e9r, at det eksterne websted er oppe."},
    {"WIRELESS_SHOW_UNEXPECTED_ERROR","Der opstod en uventet fejl under gengivelse af webudklippet. Kontakt din administrator med den angivne fejlmeddelelse: {0}."},
    {"WIRELESS_STUDIO_SAVE_FAILED","Kunne ikke gemme udklipsdefinitionen i webudklips-repository''''et. Meddelelse om indlejret undtagelse: {0}."},
    {"WIRELESS_STUDIO_PERFORMACTION_FAILED","Kunne ikke udf\u00f8re Web Clipping Studio-handling. Meddelelse om indlejret undtagelse: {0}."},
    {"WIRELESS_STUDIO_INIT_FAILED","Kunne ikke initialisere Web Clipping Studio. Meddelelse om indlejret undtagelse: {0}."},
    {"ERROR_EM_SCHEMA_REASSOC_EXCEPTION","Der opstod en undtagelse under tilknytning af skema igen; meddelelsen er {0}."}
    };

 /**
 * Returns an array, where each item in the array is a pair of objects.
 * The first element of each pair is the key, which must be a String.
 * The second element is the value (which can be an object of any type).
 */
public Object[][] getContents() {
  // Returns the shared static array itself rather than a copy, so every call yields the same
  // object.
  return contents;
  } // end getContents()
} // end class
