/*
 * Romanian texts for the clipping studio: a static table of twelve key and string pairs that
 * ListResourceBundle loads through getContents and then uses to answer getString calls.
 */
package oracle.webdb.wcs.resource.omniportlet;

import java.util.ListResourceBundle;

/**
 * Loaded by getBundle for locales whose language is ro. A key not found here is looked up in the
 * parent bundle of the same base name.
 */
public class OmniPortletStudioResourceBundle_ro extends ListResourceBundle
{
    static final Object[][] contents = {
        { "OMNIPORTLET_STUDIO_HEADER", "Pagin\u0103 Web" },
        { "OMNIPORTLET_STUDIO_HEADER_INSTR", "Face\u0163i clic pe \"Start\" pentru a specifica o " +
                                        "secven\u0163\u0103 nou\u0103." },
        { "OMNIPORTLET_STUDIO_CLIP_ATTRIBUTES", "Atribute secven\u0163\u0103" },
        { "OMNIPORTLET_STUDIO_CLIP_PARAMETERS", "Parametri secven\u0163\u0103" },
        { "OMNIPORTLET_STUDIO_CLIP_PARAMETERS_INSTR",
            "La afi\u015farea portlet-ului vor fi lansate urm\u0103toarele valori " +
                                        "c\u0103tre URL-urile listate \u00een secven\u0163\u0103. Pute\u0163i selecta " +
                                        "parametrii URL drept parametri ai secven\u0163ei, astfel \u00eenc\u00e2t " +
                                        "ace\u015ftia s\u0103 poat\u0103 fi modifica\u0163i." },
        { "OMNIPORTLET_STUDIO_URL_PARAMETER", "Parametru URL" },
        { "OMNIPORTLET_STUDIO_CLIP_PARAMETER_Q", "Parametru secven\u0163\u0103?" },
        { "OMNIPORTLET_STUDIO_CLIP_INPUT_NAME", "Nume" },
        { "OMNIPORTLET_STUDIO_CLIP_INPUT_VALUE", "Valoare" },
        { "OMNIPORTLET_STUDIO_DATA_HEADER", "Date" },
        { "OMNIPORTLET_STUDIO_DATA_INSTR", "Se utilizeaz\u0103 pentru a identifica o celul\u0103 de date. " +
                                        "Utiliza\u0163i apoi butoanele \"Mai mult\" \u015fi \"Mai pu\u0163in\" pentru ca " +
                                        "selec\u0163ia dvs. s\u0103 includ\u0103 mai multe, respectiv mai pu\u0163ine date " +
                                        "\u00een cadrul secven\u0163ei. " +
                                        "Dup\u0103 ce a\u0163i terminat, face\u0163i clic pe butonul \"Continuare\" din " +
                                        "bara de instrumente pentru secven\u0163a Web." },
        { "OMNIPORTLET_STUDIO_HELP_BRANDING",
                                        "Oracle Application Server Portal: Surs\u0103 de date pentru pagina Web OmniPortlet"}
    };

    /**
     * Returns the class's static array directly. ListResourceBundle reads it once to fill its key
     * lookup.
     */
    public Object[][] getContents()
    {
        return contents;
    }
}
