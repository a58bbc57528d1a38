/*
 * Holds the Dutch texts for web clipping: button and link labels, titles, table headers and error
 * messages, under the same keys as the other language bundles beside it. ResourceBundle.getBundle
 * loads it for a locale whose language is nl and reads it once through getContents. After that,
 * lookups go by key, and keys not listed here fall through to the parent bundle.
 */
package oracle.panama.wcs.resource;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle keeps the whole table in code, so no properties file is needed for
 * this locale.
 */
public class WirelessClientResourceBundle_nl extends ListResourceBundle
{
  /**
   * Returns the static array itself. ListResourceBundle builds its key map from it on the first
   * lookup, and when a key appears twice the later row wins.
   */
  public Object[][] getContents()
  {
    return contents;
  }
  
  /**
   * Each row is {key, value}, and the key must be a String. The three TABLE_HEADER values and
   * DEFAULT_PARAM_NAME stay in English here. Eight messages take one argument at {0}: given
   * MOBXML_INVALID_RENDER_REQUEST and the argument "abc", MessageFormat yields "Ongeldige
   * weergaveaanvraag voor een webclipping: abc.". A single quote added to such a value would need
   * doubling, since MessageFormat treats it as a quoting character.
   */
  static final Object[][] contents = {
     {"WEBTOOL", "Webprogramma"}
    ,{"HELP", "Help"}
    ,{"OK", "OK"}
    ,{"CANCEL", "Annuleren"}
    ,{"CONTINUE", "Doorgaan"}
    ,{"SCRAPE", "Scrape"}
    ,{"APPLY", "Toepassen"}
  
    ,{"WC_MANAGER", "Web Clipping Manager"}
    ,{"WC_STUDIO", "Web Clipping Studio"}
    ,{"STUDIO_HELP_BRANDING", "Oracle Application Server: Draadloze webclipping"}

    ,{"SELECTED_ELEMENTS", "Geselecteerde elementen"}

    ,{"MOBXML_BUTTON_MORE", "Meer"}
    ,{"MOBXML_BUTTON_LESS", "Minder"}
    ,{"MOBXML_BUTTON_NEXT", "Volgende"}
    ,{"MOBXML_BUTTON_PREV", "Vorige"}
    ,{"MOBXML_BUTTON_HOME", "Beginpagina"}
    ,{"MOBXML_LINK_CUSTOMIZE", "Invoer wijzigen"}
    ,{"MOBXML_COPYRIGHT", "Copyright &amp;reg; 2003, 2004, Oracle Corporation. Alle rechten voorbehouden."}
    ,{"TABLE_HEADER_NAME", "NAME"}
    ,{"TABLE_HEADER_VALUE", "VALUE"}
    ,{"TABLE_HEADER_PATH", "PATH"}
    ,{"DEFAULT_PARAM_NAME", "Default_Name_For_"}

    ,{"MOBXML_ERROR_TITLE", "Fout"}
    ,{"MOBXML_NO_CUSTOMIZABLE_PARAMS", "Er zijn geen aanpasbare parameters voor deze webclipping."}
    ,{"MOBXML_NO_CLIPDEF_FOUND_ID", "Er is draadloze webclipping met ID {0} gevonden. Neem in uw aanvraag een bestaande clip-ID op of maak met behulp van Web Clipping Studio een nieuwe ID aan."}
    ,{"MOBXML_INVALID_RENDER_REQUEST", "Ongeldige weergaveaanvraag voor een webclipping: {0}."}
    ,{"MOBXML_INVALID_RENDER_RESPONSE_TYPE", "Ongeldige weergaveaanvraag voor een webclipping: verkeerd of ontbrekend type weergaverespons: {0}."}

    ,{"WIRELESS_CLIENT_LINK_DISABLE", "koppelingen zijn gedeactiveerd in de knipselmodus."}
    ,{"WIRELESS_SHOW_CLIP_NOT_FOUND", "De gewenste webclipping kan niet meer worden gevonden, mogelijk omdat de pagina teveel is gewijzigd. Maak de webclipping opnieuw in de studio aan."}
    ,{"WIRELESS_SHOW_CLIP_CHECK_FAILED", "De handtekening van de clip is aanzienlijk gewijzigd. Maak de webclipping opnieuw aan."}
    ,{"WIRELESS_SHOW_CLIP_TIMED_OUT", "De tijd van de verbinding verstreek tijdens het benaderen van de externe website waarop de clip staat. Stel een langere tijdsduur in zodat er ook bij een tragere server voldoende tijd is voor het maken van de verbinding. Controleer ook de proxy-instellingen of zorg ervoor dat de externe site is ingeschakeld."}
    ,{"WIRELESS_SHOW_UNEXPECTED_ERROR", "Er heeft zich een onverwachte fout voorgedaan tijdens het weergeven van de webclipping. Neem contact op met de beheerder en laat de foutmelding zien: {0}."}
    ,{"WIRELESS_STUDIO_SAVE_FAILED", "Het opslaan van de clippingdefinitie in de Web Clipping repository is mislukt. Bericht met geneste uitzondering: {0}."}
    ,{"WIRELESS_STUDIO_PERFORMACTION_FAILED", "Het uitvoeren van een actie van Web Clipping Studio is mislukt. Bericht met geneste uitzondering: {0}."}
    ,{"WIRELESS_STUDIO_INIT_FAILED", "Het initialiseren van Web Clipping Studio is mislukt. Bericht met geneste uitzondering: {0}."}
    ,{"ERROR_EM_SCHEMA_REASSOC_EXCEPTION", "Er heeft zich een uitzondering voorgedaan tijdens het opnieuw koppelen van het schema. Het bericht is {0}."}
  };
}
