/*
 * Swedish texts for the clipping studio, supplied to ResourceBundle as twelve key and string pairs
 * through getContents.
 */
package oracle.webdb.wcs.resource.omniportlet;

import java.util.ListResourceBundle;

/**
 * Picked by getBundle for the sv language. Lookups for keys it lacks continue in the parent
 * bundle.
 */
public class OmniPortletStudioResourceBundle_sv extends ListResourceBundle
{
    /**
     * Each long text is a single literal on its own line rather than a + chain, so its content
     * does not depend on spaces between pieces. Each \" puts quotes around a button label.
     */
    static final Object[][] contents = {
        { "OMNIPORTLET_STUDIO_HEADER", "Webbsida" },
        { "OMNIPORTLET_STUDIO_HEADER_INSTR", "Klicka p\u00e5 \"Start\" om du vill ange ett nytt klipp." },
        { "OMNIPORTLET_STUDIO_CLIP_ATTRIBUTES", "Klippattribut" },
        { "OMNIPORTLET_STUDIO_CLIP_PARAMETERS", "Klipparametrar" },
        { "OMNIPORTLET_STUDIO_CLIP_PARAMETERS_INSTR",
	"N\u00e4r portleten visas skickas f\u00f6ljande v\u00e4rden till URL-adresserna i listan i f\u00f6ljd. Du kan v\u00e4lja URL-parametrar som ska vara klipparametrar s\u00e5 att du kan \u00e4ndra dem."
       },
        { "OMNIPORTLET_STUDIO_URL_PARAMETER", "URL-parameter" },
        { "OMNIPORTLET_STUDIO_CLIP_PARAMETER_Q", "Klipparameter?" },
        { "OMNIPORTLET_STUDIO_CLIP_INPUT_NAME", "Namn" },
        { "OMNIPORTLET_STUDIO_CLIP_INPUT_VALUE", "V\u00e4rde" },
        { "OMNIPORTLET_STUDIO_DATA_HEADER", "Data" },
        { "OMNIPORTLET_STUDIO_DATA_INSTR",
	 "Anv\u00e4nd till att identifiera en cell med data. Anv\u00e4nd sedan knapparna \"Mer\" och \"Mindre\" till att v\u00e4lja mer data som ska ing\u00e5 i klippet eller ta bort data. N\u00e4r du \u00e4r klar klickar du p\u00e5 knappen \"Forts\u00e4tt\" i webbklippsverktygsf\u00e4ltet." },
        { "OMNIPORTLET_STUDIO_HELP_BRANDING",
            "Oracle Application Server Portal OmniPortlet webbsida som datak\u00e4lla" }
    };

    /**
     * Returns the static array as it is, for ListResourceBundle to index by key.
     */
    public Object[][] getContents()
    {
        return contents;
    }
}
