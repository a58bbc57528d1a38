/*
 * Provides the Norwegian texts for the wireless client's web clipping screens, from button
 * captions to error messages with one argument slot. ResourceBundle.getBundle matches the _no
 * suffix of the class name against the locale's language. It then calls getContents, caches the
 * pairs and serves getString lookups, falling back to the parent bundle for any key not listed.
 */
package oracle.panama.wcs.resource;

import java.util.ListResourceBundle;

public class WirelessClientResourceBundle_no extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this to fill its map, so the rows returned here define every key this
   * locale answers on its own. A row with a null key or value stops loading with a
   * NullPointerException.
   */
  public Object[][] getContents()
  {
    return contents;
  }
  
  /**
   * Messages use MessageFormat {0} syntax: formatting WIRELESS_STUDIO_INIT_FAILED with "timeout"
   * ends in "Nestet unntaksmelding: timeout.". WC_MANAGER is translated here while WC_STUDIO keeps
   * its English name. Rows reach the caller exactly as written, including the entity text in
   * MOBXML_COPYRIGHT.
   */
  static final Object[][] contents = {
     {"WEBTOOL", "Web-verktøy"}
    ,{"HELP", "Hjelp"}
    ,{"OK", "OK"}
    ,{"CANCEL", "Avbryt"}
    ,{"CONTINUE", "Fortsett"}
    ,{"SCRAPE", "Skrap"}
    ,{"APPLY", "Bruk"}
  
    ,{"WC_MANAGER", "Web-utklippsstyrer"}
    ,{"WC_STUDIO", "Web Clipping Studio"}
    ,{"STUDIO_HELP_BRANDING", "Oracle Application Server Wireless Web Clipping"}

    ,{"SELECTED_ELEMENTS", "Valgte elementer"}

    ,{"MOBXML_BUTTON_MORE", "Mer"}
    ,{"MOBXML_BUTTON_LESS", "Mindre"}
    ,{"MOBXML_BUTTON_NEXT", "Neste"}
    ,{"MOBXML_BUTTON_PREV", "Forrige"}
    ,{"MOBXML_BUTTON_HOME", "Hjemmeside"}
    ,{"MOBXML_LINK_CUSTOMIZE", "Endre inndata"}
    ,{"MOBXML_COPYRIGHT", "Copyright &amp;reg; 2003, 2004, Oracle Corporation. Med enerett."}
    ,{"TABLE_HEADER_NAME", "NAME"}
    ,{"TABLE_HEADER_VALUE", "VALUE"}
    ,{"TABLE_HEADER_PATH", "PATH"}
    ,{"DEFAULT_PARAM_NAME", "Default_Name_For_"}

    ,{"MOBXML_ERROR_TITLE", "Feil"}
    ,{"MOBXML_NO_CUSTOMIZABLE_PARAMS", "Det finnes ingen tilpassbare parametre for dette Web-utklippet."}
    ,{"MOBXML_NO_CLIPDEF_FOUND_ID", "Det ble ikke funnet noen Web-utklipp med IDen {0}. Endre IDen i anmodningen til en eksisterende utklipps-ID eller opprett en ny ved hjelp av Web Clipping Studio."}
    ,{"MOBXML_INVALID_RENDER_REQUEST", "Ugyldig gjengivelsesanmodning for et Web-utklipp: {0}."}
    ,{"MOBXML_INVALID_RENDER_RESPONSE_TYPE", "Ugyldig gjengivelsesanmodning for et Web-utklipp: Feil eller manglende gjengivelsessvartype: {0}."}

    ,{"WIRELESS_CLIENT_LINK_DISABLE", "koblinger er deaktivert i skrapemodus"}
    ,{"WIRELESS_SHOW_CLIP_NOT_FOUND", "Finner ikke lenger det ønskede Web-utklippet, sannsynligvis fordi siden er endret for mye. Gjenopprett  Web-utklippet i studioet."}
    ,{"WIRELESS_SHOW_CLIP_CHECK_FAILED", "Signaturen på utklippet er drastisk endret. Gjenopprett Web-utklippet."}
    ,{"WIRELESS_SHOW_CLIP_TIMED_OUT", "Tilkoblingen fikk tidsavbrudd under tilgang til det eksterne Web-området som inneholder utklippet. Øk tidsavbruddsverdien for å kompensere for en treg server. Du må også kontrollere proxy-innstillingene eller passe på at den eksterne siden er oppe."}
    ,{"WIRELESS_SHOW_UNEXPECTED_ERROR", "Det har oppstått en uventet feil i gjengivelsen av Web-utklippet. Ta kontakt med administratoren og vis feilmeldingen du fikk: {0}."}
    ,{"WIRELESS_STUDIO_SAVE_FAILED", "Kan ikke lagre utklippsdefinisjonen i Web-utklippslageret. Nestet unntaksmelding: {0}."}
    ,{"WIRELESS_STUDIO_PERFORMACTION_FAILED", "Kan ikke utføre handling i Web Clipping Studio. Nestet unntaksmelding: {0}."}
    ,{"WIRELESS_STUDIO_INIT_FAILED", "Kan ikke initialisere Web Clipping Studio. Nestet unntaksmelding: {0}."}
    ,{"ERROR_EM_SCHEMA_REASSOC_EXCEPTION", "Det oppstod et unntak da skjemaet ble tilknyttet på nytt. Meldingen er {0}."}
  };
}
