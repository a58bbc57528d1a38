/*
 * Supplies Polish texts for the page clipping studio: the static contents array pairs twelve keys
 * with strings, and ListResourceBundle calls getContents to load them for ResourceBundle lookups.
 */
package oracle.webdb.wcs.resource.omniportlet;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle selects this class by its _pl suffix. Keys missing here resolve through
 * the parent bundle, which is the base name without a suffix.
 */
public class OmniPortletStudioResourceBundle_pl extends ListResourceBundle
{
    static final Object[][] contents = {
        { "OMNIPORTLET_STUDIO_HEADER", "Strona WWW" },
        { "OMNIPORTLET_STUDIO_HEADER_INSTR", "Aby okre\u015bli\u0107 nowy wycinek WWW, prosz\u0119 nacisn\u0105\u0107 przycisk \"Start\"." },
        { "OMNIPORTLET_STUDIO_CLIP_ATTRIBUTES", "Atrybuty wycinka" },
        { "OMNIPORTLET_STUDIO_CLIP_PARAMETERS", "Parametry wycinka" },
        { "OMNIPORTLET_STUDIO_CLIP_PARAMETERS_INSTR", "Gdy portlet b\u0119dzie wy\u015bwietlany, nast\u0119puj\u0105ce warto\u015bci zostan\u0105 przes\u0142ane do kolejno wymienionych adres\u00f3w URL. Mo\u017cna zdecydowa\u0107, \u017ce parametry URL s\u0105 parametrami wycinka, tak aby mo\u017cna by\u0142o je zmienia\u0107." },
        { "OMNIPORTLET_STUDIO_URL_PARAMETER", "Parametr URL" },
        { "OMNIPORTLET_STUDIO_CLIP_PARAMETER_Q", "Parametr wycinka?" },
        { "OMNIPORTLET_STUDIO_CLIP_INPUT_NAME", "Nazwa" },
        { "OMNIPORTLET_STUDIO_CLIP_INPUT_VALUE", "Warto\u015b\u0107" },
        { "OMNIPORTLET_STUDIO_DATA_HEADER", "Dane" },
        { "OMNIPORTLET_STUDIO_DATA_INSTR", "Mo\u017cna u\u017cy\u0107 do zidentyfikowania kom\u00f3rki danych. " +
                                        "Nast\u0119pnie nale\u017cy nacisn\u0105\u0107 przycisk \"Wi\u0119cej\" lub \"Mniej\" w celu rozwini\u0119cia wyboru, " +
                                        "tak aby wycinek zawiera\u0142 wi\u0119cej lub mniej danych. " +
					"Po zako\u0144czeniu prosz\u0119 nacisn\u0105\u0107 przycisk \"Kontynuuj\" znajduj\u0105cy si\u0119 w pasku narz\u0119dzi \"Wycinek WWW\"." },
        { "OMNIPORTLET_STUDIO_HELP_BRANDING",
                                        "Oracle Application Server Portal - \u0179r\u00f3d\u0142o danych strony WWW omniportletu" }
    };

    /**
     * Hands back the shared static array itself, so every call yields the same rows.
     */
    public Object[][] getContents()
    {
        return contents;
    }
}
