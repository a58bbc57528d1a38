/*
 * Supplies the Slovak text for the wireless studio's web clip search and WIDL import screens as a
 * ListResourceBundle. ResourceBundle.getBundle picks this class for a Slovak locale, calls
 * getContents on the first lookup, and caches the pairs in a map. Keys not defined here are
 * resolved through the parent bundle chain. The Swedish bundle below defines the same keys in the
 * same order, so a key added or renamed here must change in every locale bundle that the screens
 * read.
 */
package oracle.panama.wcs.resource;

import java.util.ListResourceBundle;

/**
 * The class must stay public with its implicit no-argument constructor, because getBundle creates
 * it by reflection; the _sk suffix on the base name is what ties it to the Slovak locale.
 */
public class WirelessStudioResourceBundle_sk extends ListResourceBundle 
{
    /**
     * Hands back the shared static array itself on every call; ListResourceBundle reads it only
     * once, so changing an entry after the first lookup has no effect on text already cached.
     */
    public Object[][] getContents() {
	return contents;
    }
    static final Object[][] contents = {
           {"FIND_WC", "N\u00e1js\u0165 web v\u00fdstri\u017eok"}, 
           {"WIDL_MI", "Import z WIDL"}, 
           {"URL", "URL"}, 
           {"PARAMS", "Parametre"}, 
           {"PARAM", "Parameter"}, 
           {"CUSTOMIZABLE", "Mo\u017eno prisp\u00f4sobova\u0165"},
           {"DISP_NAME", "Zobrazi\u0165 n\u00e1zov"}, 
           {"DEF_VALUE", "Predvolen\u00e1 hodnota"}, 
           {"MI_START_INSTR", "Ak chcete za\u010da\u0165, nalistujte existuj\u00faci defini\u010dn\u00fd s\u00fabor jazyka web integr\u00e1cie (WIDL - Web Integration Definition Language) na import a kliknite \"\u0160tart\", aby sa spustil proces importu."},
           {"START_INSTR", "Ak chcete za\u010da\u0165, zadajte v\u00fdchodiskov\u00e9 URL a kliknite \"\u0160tart\", \u010d\u00edm za\u010dnete preh\u013ead\u00e1vanie webu, aby ste na\u0161li web v\u00fdstri\u017eok."},
           {"ABORT_INSTR","Gratulujeme. V\u00fdstri\u017eok bol vytvoren\u00fd. Ak nechcete tento v\u00fdstri\u017eok, zadajte URL a za\u010dnite znova. Alebo kliknite \"Zru\u0161i\u0165\"\\, \u010d\u00edm sa proces vytv\u00e1rania zru\u0161\u00ed. V opa\u010dnom pr\u00edpade upravte atrib\u00faty v\u00fdstri\u017eku ako aj prisp\u00f4sobite\u013en\u00e9 parametre a kliknite \"OK\" alebo \"Aplikova\u0165\", \u010d\u00edm sa v\u00fdstri\u017eok potvrd\u00ed do depozit\u00e1ra."},
           {"CHANGE_INSTR","Gratulujeme. V\u00fdstri\u017eok bol potvrden\u00fd do depozit\u00e1ra. Ak chcete vytvori\u0165 nov\u00fd v\u00fdstri\u017eok, kliknite \"OK\" alebo \"Zru\u0161i\u0165\", \u010d\u00edm sa vr\u00e1tite sp\u00e4\u0165 do syst\u00e9mu Wireless a m\u00f4\u017eete za\u010da\u0165 znova. Alebo m\u00f4\u017eete upravi\u0165 atrib\u00faty v\u00fdstri\u017eku ako aj prisp\u00f4sobite\u013en\u00e9 parametre a klikn\u00fa\u0165 \"OK\" alebo \"Aplikova\u0165\", \u010d\u00edm sa \u00faprava potvrd\u00ed do depozit\u00e1ra. Alebo m\u00f4\u017eete vytvori\u0165 nov\u00fd v\u00fdstri\u017eok, \u010d\u00edm sa tento prep\u00ed\u0161e."},
           {"URL_LOCATION", "Umiestnenie URL"}, 
           {"START", "\u0160tart"}, 
           {"EDIT_CLIP_ATTR", "Upravi\u0165 atrib\u00faty v\u00fdstri\u017eku"},
           {"SEL_CUST_PARAMS", "Vybra\u0165 prisp\u00f4sobite\u013en\u00e9 parametre v\u00fdstri\u017eku"},
           {"TEST_CLIP", "Test web v\u00fdstri\u017eku"}, 
           {"EDIT_CLIP_ATTR_INSTR", "M\u00f4\u017eete upravi\u0165 nasleduj\u00face atrib\u00faty web v\u00fdstri\u017eku."},
           {"SEL_CUST_PARAMS_INSTR", "M\u00f4\u017eete vybra\u0165 parametre v\u00fdstri\u017eku, aby sa dali prisp\u00f4sobova\u0165."},
           {"TEST_CLIP_INSTR", "Ak si chcete overi\u0165 web v\u00fdstri\u017eok, kliknite \"Test\"."},
           {"WIDL_LOCATION", "Umiestnenie WIDL"},
           {"CLICK", "Kliknite"}, 
           {"MIGRATE", "Import"},
           {"SAVE", "Ulo\u017ei\u0165"},
           {"UPDATE", "Aktualizova\u0165"},
           {"SELECT", "Vybra\u0165"},
           {"TEST", "Test"},
           {"CHOOSE_WIDL_SVC", "Vyberte slu\u017ebu WIDL na import"},
           {"MI_WIDL2WC", "Import web v\u00fdstri\u017ekov z WIDL"},
           {"CHOOSE_SVC_INSTR", "Vyberte slu\u017ebu. "}, 
           {"PARSED_INSTR", "Preh\u013eadajte pr\u00edpadn\u00e9 parametre a uistite sa, \u010di v\u0161etky maj\u00fa platn\u00e9 predvolen\u00e9 hodnoty, a kliknite \"Import\". "}, 
           {"MIGRATED_INSTR", "Zme\u0148te \u013eubovo\u013en\u00e9 atrib\u00faty a kliknite \"Ulo\u017ei\u0165\". "},
           {"SAVED_INSTR", "Zme\u0148te \u013eubovo\u013en\u00e9 atrib\u00faty a kliknite \"Aktualizova\u0165\"."},
           {"PARSE_ERROR", "Chyba syntaktickej anal\u00fdzy"}, 
           {"PARSE_ERROR_DESC", "Nie je mo\u017en\u00e9 \u010d\u00edta\u0165 s\u00fabor WIDL"},
           {"IMPORT_ERROR", "Chyba importu"},
           {"IMPORT_ERROR_DESC", "Nie je mo\u017en\u00e9 importova\u0165 slu\u017ebu WIDL"},
           {"SET_PARAMETERS", "Nastavi\u0165 parametre"},
           {"SET_PARAMETERS_INSTR", "Nasleduj\u00face parametre sa posielaj\u00fa na ni\u017e\u0161ie uveden\u00e9 URL."},
    };
  
}
