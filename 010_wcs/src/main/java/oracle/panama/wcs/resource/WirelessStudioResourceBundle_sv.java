/*
 * Supplies the Swedish text for the same wireless studio screens, as a ListResourceBundle that
 * getBundle chooses for a Swedish locale. The key set and order mirror the Slovak bundle above,
 * and keys missing from both resolve through the parent bundle chain. Only getContents is
 * overridden, so lookup, caching and fallback all come from ListResourceBundle.
 */
package oracle.panama.wcs.resource;

import java.util.ListResourceBundle;

/**
 * Loaded by reflection under the name WirelessStudioResourceBundle with the _sv suffix, so the
 * class name, package and public access must not change.
 */
public class WirelessStudioResourceBundle_sv extends ListResourceBundle 
{
    /**
     * Returns the one static table without copying it; ListResourceBundle builds its lookup map
     * from this result once per loaded bundle.
     */
    public Object[][] getContents() {
	return contents;
    }
    /**
     * Values are returned exactly as written, including trailing spaces such as the one after
     * CHOOSE_SVC_INSTR, PARSED_INSTR and MIGRATED_INSTR, so text joined to them keeps that gap.
     * Quoted labels in instructions should track the matching entries: PARSED_INSTR asks for a
     * click on "Importera", the value of MIGRATE, and SAVED_INSTR names "Uppdatera", the value of
     * UPDATE. A row with a null entry fails the load with NullPointerException.
     */
    static final Object[][] contents = {
           {"FIND_WC", "S\u00f6k efter webbklipp"}, 
           {"WIDL_MI", "Importera fr\u00e5n WIDL"}, 
           {"URL", "URL-adress"}, 
           {"PARAMS", "Parametrar"}, 
           {"PARAM", "Parameter"}, 
           {"CUSTOMIZABLE", "Anpassningsbar"}, 
           {"DISP_NAME", "Visningsnamn"}, 
           {"DEF_VALUE", "Standardv\u00e4rde"},
           {"MI_START_INSTR", "Om du vill starta bl\u00e4ddrar du efter en befintliga WIDL-fil (Web Integration Definition Language) att importera och startar sedan importen genom att klicka p\u00e5 \"Starta\"."},
           {"START_INSTR", "Starta genom att ange URL-startadressen och klicka p\u00e5 \"Start\" n\u00e4r du vill s\u00f6ka p\u00e5 webben efter ett webbklipp."},
           {"ABORT_INSTR", "Gratulerar. Klippet har skapats. Om du inte vill beh\u00e5lla klippet anger du URL-adressen och b\u00f6rjar om. Du kan \u00e4ven klicka p\u00e5 \"avbryt\" s\u00e5 avbryts processen. Annars \u00e4ndrar du p\u00e5 klippattributen samt anpassningsbara parametrar och klickar p\u00e5 \"ok\" eller  \"anv\u00e4nd\" s\u00e5 att klippet sparas i datalagret."},
           {"CHANGE_INSTR", " Klippet har lagts in i datalagret. Du kan anm\u00e4la ett nytt klipp genom att klicka p\u00e5 \"OK\" eller \"Avbryt\" s\u00e5 att du \u00e5terg\u00e5r till Tr\u00e5dl\u00f6s \u00e5tkomst och kan b\u00f6rja om. Alternativt kan du \u00e4ndra klippets egenskaper och anpassade parametrar och klicka p\u00e5 \"OK\" eller \"Till\u00e4mpa\" s\u00e5 att \u00e4ndringen l\u00e4ggs in i datalagret. Du kan dessutom skapa ett nytt klipp och skriva \u00f6ver det aktuella klippet."},
           {"URL_LOCATION", "URL-adress"}, 
           {"START", "Start"}, 
           {"EDIT_CLIP_ATTR", "Redigera klippattribut"},
           {"SEL_CUST_PARAMS", "Ange anpassade parametrar f\u00f6r klipp"},
           {"TEST_CLIP", "Testa webbklipp"}, 
           {"EDIT_CLIP_ATTR_INSTR", "Du kan redigera f\u00f6ljande webbklippsattribut."},
           {"SEL_CUST_PARAMS_INSTR", "Du kan ange de klipparametrar som ska vara anpassningsbara."},
           {"TEST_CLIP_INSTR", "Klicka p\u00e5 \"Test\" f\u00f6r att validera webbklippet."},
           {"WIDL_LOCATION", "WIDL -plats"},
           {"CLICK", "Klicka p\u00e5"}, 
           {"MIGRATE", "Importera"},
           {"SAVE", "Spara"},
           {"UPDATE", "Uppdatera"},
           {"SELECT", "V\u00e4lj"},
           {"TEST", "Test"},
           {"CHOOSE_WIDL_SVC", "V\u00e4lj vilken WIDL-tj\u00e4nst du vill importera"},
           {"MI_WIDL2WC", "Importera webbklipp fr\u00e5n WIDL"},
           {"CHOOSE_SVC_INSTR", "V\u00e4lj \u00f6nskad tj\u00e4nst. "}, 
           {"PARSED_INSTR", "Bl\u00e4ddra igenom alla parametrar (om det finns n\u00e5gra) och kontrollera att alla har giltiga standardv\u00e4rden. D\u00e4refter klickar du p\u00e5 \"Importera\". "}, 
           {"MIGRATED_INSTR", "\u00c4ndra de egenskaper du \u00f6nskar och klicka p\u00e5 \"Spara\". "},
           {"SAVED_INSTR", "\u00c4ndra de egenskaper du \u00f6nskar och klicka p\u00e5 \"Uppdatera\" om du vill uppdatera dem."},
           {"PARSE_ERROR", "Analysfel"}, 
           {"PARSE_ERROR_DESC", "Kunde inte l\u00e4sa WIDL-filen"},
           {"IMPORT_ERROR", "Importfel"},
           {"IMPORT_ERROR_DESC", "Kunde inte importera WIDL-tj\u00e4nsten"},
           {"SET_PARAMETERS", "St\u00e4ll in parametrar"},
           {"SET_PARAMETERS_INSTR", "F\u00f6ljande parametrar skickas till URL-adresserna nedan."},
    };
  
}
