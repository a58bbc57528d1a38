/*
 * Gives the Polish texts for the wireless client's web clipping labels and messages, under the
 * same keys as the Korean, Dutch and Norwegian bundles beside it. ResourceBundle.getBundle returns
 * this class for a locale whose language is pl. getContents is read once into a lookup map, and
 * getString then resolves each key. A key missing here is sought in the parent bundle before a
 * MissingResourceException is thrown.
 */
package oracle.panama.wcs.resource;

import java.util.ListResourceBundle;

public class WirelessClientResourceBundle_pl extends ListResourceBundle
{
  /**
   * Returns the shared array, not a copy. Changing a row after the first lookup has no effect,
   * because ListResourceBundle has by then put the pairs into its own map.
   */
  public Object[][] getContents()
  {
    return contents;
  }
  
  /**
   * Values contain Polish letters written directly in the source, so it must be compiled with an
   * encoding that reads them correctly, for example UTF-8. TABLE_HEADER_NAME and TABLE_HEADER_PATH
   * are translated while TABLE_HEADER_VALUE stays VALUE. The {0} slots are left unfilled: with the
   * argument "brak", ERROR_EM_SCHEMA_REASSOC_EXCEPTION formats to a message ending "; komunikat:
   * brak.".
   */
  static final Object[][] contents = {
     {"WEBTOOL", "Narzędzie WWW"}
    ,{"HELP", "Pomoc"}
    ,{"OK", "OK"}
    ,{"CANCEL", "Anuluj"}
    ,{"CONTINUE", "Kontynuuj"}
    ,{"SCRAPE", "Ekstrahuj"}
    ,{"APPLY", "Zastosuj"}
  
    ,{"WC_MANAGER", "Menedżer wycinków WWW"}
    ,{"WC_STUDIO", "Web Clipping Studio"}
    ,{"STUDIO_HELP_BRANDING", "Oracle Application Server Wireless - Web Clipping"}

    ,{"SELECTED_ELEMENTS", "Wybrane elementy"}

    ,{"MOBXML_BUTTON_MORE", "Więcej"}
    ,{"MOBXML_BUTTON_LESS", "Mniej"}
    ,{"MOBXML_BUTTON_NEXT", "Dalej"}
    ,{"MOBXML_BUTTON_PREV", "Wstecz"}
    ,{"MOBXML_BUTTON_HOME", "Strona startowa"}
    ,{"MOBXML_LINK_CUSTOMIZE", "Zmień wejście"}
    ,{"MOBXML_COPYRIGHT", "Copyright &amp;reg; 2003, 2004, Oracle Corporation. Wszelkie prawa zastrzeżone."}
    ,{"TABLE_HEADER_NAME", "NAZWA"}
    ,{"TABLE_HEADER_VALUE", "VALUE"}
    ,{"TABLE_HEADER_PATH", "ŚCIEŻKA"}
    ,{"DEFAULT_PARAM_NAME", "Default_Name_For_"}

    ,{"MOBXML_ERROR_TITLE", "Błąd"}
    ,{"MOBXML_NO_CUSTOMIZABLE_PARAMS", "Dla tego wycinka WWW nie ma żadnych dostosowywalnych parametrów."}
    ,{"MOBXML_NO_CLIPDEF_FOUND_ID", "Nie znaleziono żadnego wycinka WWW o identyfikatorze {0}. Proszę albo zmienić w żądaniu identyfikator na identyfikator istniejącego wycinka, albo utworzyć nowy za pomocą usługi Web Clipping Studio."}
    ,{"MOBXML_INVALID_RENDER_REQUEST", "Niepoprawne żądanie wypełnienia dla wycinka WWW: {0}."}
    ,{"MOBXML_INVALID_RENDER_RESPONSE_TYPE", "Niepoprawne żądanie wypełnienia dla wycinka WWW: Niepoprawny lub brakujący typ odpowiedzi wypełniającej: {0}."}

    ,{"WIRELESS_CLIENT_LINK_DISABLE", "w trybie ekstrahowania łącza są wyłączone."}
    ,{"WIRELESS_SHOW_CLIP_NOT_FOUND", "Nie znaleziono żądanego wycinka WWW, prawdopodobnie strona uległa zbyt znacznym zmianom. Proszę ponownie utworzyć wycinek WWW za pomocą usługi Studio."}
    ,{"WIRELESS_SHOW_CLIP_CHECK_FAILED", "Podpis wycinka uległ znacznej zmianie. Proszę ponownie utworzyć wycinek WWW."}
    ,{"WIRELESS_SHOW_CLIP_TIMED_OUT", "Upłynął limit czasu podczas uzyskiwania dostępu do odległego serwisu WWW zawierającego wycinek. Proszę zwiększyć wartość limitu czasu, tak aby odpowiadała powolnemu serwerowi. Proszę także sprawdzić ustawienia proxy oraz upewnić się, czy odległy serwis działa."}
    ,{"WIRELESS_SHOW_UNEXPECTED_ERROR", "Wystąpił nieoczekiwany błąd podczas wypełniania wycinka WWW. Proszę się skontaktować z administratorem i przekazać następujący komunikat o błędzie: {0}."}
    ,{"WIRELESS_STUDIO_SAVE_FAILED", "Nie udało się zapisać definicji wycinka w repozytorium wycinków WWW. Komunikat o wyjątku: {0}."}
    ,{"WIRELESS_STUDIO_PERFORMACTION_FAILED", "Nie udało się wykonać czynności usługi Web Clipping Studio. Komunikat o wyjątku: {0}."}
    ,{"WIRELESS_STUDIO_INIT_FAILED", "Nie udało się zainicjalizować usługi Web Clipping Studio. Komunikat o wyjątku: {0}."}
    ,{"ERROR_EM_SCHEMA_REASSOC_EXCEPTION", "Wystąpił wyjątek podczas ponownego wiązania schematu; komunikat: {0}."}
  };
}
