/*
 * Slovak strings for the clipping studio, held as a ListResourceBundle: twelve key and text rows
 * sit in a static array that getContents returns for locale-based lookup.
 */
package oracle.webdb.wcs.resource.omniportlet;

import java.util.ListResourceBundle;

/**
 * getBundle resolves this class for the sk language by its suffix. Keys absent here fall through
 * to the parent base bundle.
 */
public class OmniPortletStudioResourceBundle_sk extends ListResourceBundle
{
    static final Object[][] contents = {
        { "OMNIPORTLET_STUDIO_HEADER", "Web str\u00e1nka" },
        { "OMNIPORTLET_STUDIO_HEADER_INSTR", "Kliknite na \u0160tart na zadanie nov\u00e9ho v\u00fdstri\u017eku." },
        { "OMNIPORTLET_STUDIO_CLIP_ATTRIBUTES", "Atrib\u00faty v\u00fdstri\u017eku" },
        { "OMNIPORTLET_STUDIO_CLIP_PARAMETERS", "Parametre v\u00fdstri\u017eku" },
        { "OMNIPORTLET_STUDIO_CLIP_PARAMETERS_INSTR", "Po zobrazen\u00ed portletu sa nasledovn\u00e9 hodnoty " +
                                        "odo\u0161l\u00fa na zoraden\u00e9 adresy URL. Ako parametre v\u00fdstri\u017eku m\u00f4\u017eete " +
                                        "vybra\u0165 parametre URL, aby ich bolo mo\u017en\u00e9 zmeni\u0165." },
        { "OMNIPORTLET_STUDIO_URL_PARAMETER", "Parameter URL" },
        { "OMNIPORTLET_STUDIO_CLIP_PARAMETER_Q", "Parameter v\u00fdstri\u017eku?" },
        { "OMNIPORTLET_STUDIO_CLIP_INPUT_NAME", "N\u00e1zov" },
        { "OMNIPORTLET_STUDIO_CLIP_INPUT_VALUE", "Hodnota" },
        { "OMNIPORTLET_STUDIO_DATA_HEADER", "D\u00e1ta" },
        { "OMNIPORTLET_STUDIO_DATA_INSTR", "Pou\u017eite na identifik\u00e1ciu bunky d\u00e1t. Potom pomocou " +
                                        "tla\u010didiel Viac a Menej roz\u0161\u00edrte v\u00fdber tak, aby zah\u0155\u0148al " +
                                        "viac alebo menej d\u00e1t v r\u00e1mci v\u00fdstri\u017eku. Po dokon\u010den\u00ed kliknite " +
                                        "na tla\u010didlo Pokra\u010dova\u0165 na p\u00e1se s n\u00e1strojmi web v\u00fdstri\u017eku." },
        { "OMNIPORTLET_STUDIO_HELP_BRANDING",
            "Oracle Application Server Portal - D\u00e1tov\u00fd zdroj web str\u00e1nky OmniPortlet" }
    };

    /**
     * The same array object comes back on every call; nothing is copied.
     */
    public Object[][] getContents()
    {
        return contents;
    }
}
