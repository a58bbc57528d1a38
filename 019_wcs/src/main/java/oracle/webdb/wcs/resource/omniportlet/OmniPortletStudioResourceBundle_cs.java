/*
 * Provides Czech translations keyed identically to the base clipping studio bundle; the _cs suffix
 * is what ResourceBundle uses to select it for a Czech locale, with the parent bundle covering
 * anything absent here.
 */
package oracle.webdb.wcs.resource.omniportlet;

import java.util.ListResourceBundle;

public class OmniPortletStudioResourceBundle_cs extends ListResourceBundle {

    /**
     * ListResourceBundle calls this to load its entries; the array is returned without copying, so
     * it must not be modified.
     */
    public Object[][] getContents() {

        return contents;
    }
        
    /**
     * Quotation marks around button labels such as Více are written as \" escapes so they stay
     * part of the string literal.
     */
    static final Object[][] contents = {

        {"OMNIPORTLET_STUDIO_HEADER","Stránka WWW"},
        {"OMNIPORTLET_STUDIO_HEADER_INSTR","Klepnutím na tlačítko \"Start\" zadejte nový výřez."},
        {"OMNIPORTLET_STUDIO_CLIP_ATTRIBUTES", "Atributy výřezu"},
        {"OMNIPORTLET_STUDIO_CLIP_PARAMETERS", "Parametry výřezu"},
        {"OMNIPORTLET_STUDIO_CLIP_PARAMETERS_INSTR", "Je-li portlet zobrazen, budou na vypsané adresy URL postupně odeslány následující hodnoty. Za parametry výřezu můžete zvolit parametry adresy URL, aby je bylo možné měnit."},
        {"OMNIPORTLET_STUDIO_URL_PARAMETER","Parametr adresy URL "},
        {"OMNIPORTLET_STUDIO_CLIP_PARAMETER_Q","Parametr výřezu?"},
        {"OMNIPORTLET_STUDIO_CLIP_INPUT_NAME","Název"},
        {"OMNIPORTLET_STUDIO_CLIP_INPUT_VALUE","Hodnota"},
        {"OMNIPORTLET_STUDIO_DATA_HEADER", "Data"},
        {"OMNIPORTLET_STUDIO_DATA_INSTR", "Použijte k označení datové buňky. Poté použijte tlačítko \"Více\" a \"Méně\" k rozšíření svého výběru tak, aby výřez obsahoval více či méně dat. Jakmile budete hotovi, klepněte na tlačítko \"Pokračovat\" umístěné v panelu nástrojů výřezu www."},
        {"OMNIPORTLET_STUDIO_HELP_BRANDING","Oracle Application Server Portal - datový zdroj webové stránky OmniPortlet"}
    };

}
