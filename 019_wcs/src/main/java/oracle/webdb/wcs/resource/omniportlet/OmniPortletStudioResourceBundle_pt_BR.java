/*
 * Brazilian Portuguese texts for the clipping studio, kept as twelve key and string pairs that
 * getContents returns to ListResourceBundle for locale lookup.
 */
package oracle.webdb.wcs.resource.omniportlet;

import java.util.ListResourceBundle;

/**
 * Matched by the pt_BR language-and-country suffix, which getBundle tries before pt. Its parent
 * chain runs to the pt bundle and then to the base name.
 */
public class OmniPortletStudioResourceBundle_pt_BR extends ListResourceBundle
{
    /**
     * Every key here also appears in the pt bundle, so each lookup for this locale is answered
     * from this table and the pt wording is not reached. Multi-line texts are single constants
     * built with +, each piece ending in a space so that, for example, "submetidos " and "aos"
     * join as separate words.
     */
    static final Object[][] contents = {
        { "OMNIPORTLET_STUDIO_HEADER", "P\u00e1gina Web" },
        { "OMNIPORTLET_STUDIO_HEADER_INSTR", "Clique em \"Iniciar\" para especificar um novo clipping." },
        { "OMNIPORTLET_STUDIO_CLIP_ATTRIBUTES", "Atributos de Clipping" },
        { "OMNIPORTLET_STUDIO_CLIP_PARAMETERS", "Par\u00e2metros de Clipping" },
        { "OMNIPORTLET_STUDIO_CLIP_PARAMETERS_INSTR", "Quando o portlet \u00e9 mostrado, os valores a seguir s\u00e3o submetidos " +
                                        "aos URLs relacionados na seq\u00fc\u00eancia. Voc\u00ea pode escolher os Par\u00e2metros de " +
                                        "URL para serem os Par\u00e2metros de Clipping de forma que seja poss\u00edvel alter\u00e1-los." },
        { "OMNIPORTLET_STUDIO_URL_PARAMETER", "Par\u00e2metro de URL" },
        { "OMNIPORTLET_STUDIO_CLIP_PARAMETER_Q", "Par\u00e2metro de Clipping?" },
        { "OMNIPORTLET_STUDIO_CLIP_INPUT_NAME", "Nome" },
        { "OMNIPORTLET_STUDIO_CLIP_INPUT_VALUE", "Valor" },
        { "OMNIPORTLET_STUDIO_DATA_HEADER", "Dados" },
        { "OMNIPORTLET_STUDIO_DATA_INSTR", "Use para identificar uma c\u00e9lula de dados. " +
                                        "Em seguida, use os bot\u00f5es \"Mais\" e \"Menos\" para expandir sua " +
                                        "sele\u00e7\u00e3o para incluir mais ou menos dados dentro do clipping. " +
                                        "Ao terminar, clique no bot\u00e3o \"Continuar\" da barra de ferramentas do Web Clipping." },
        { "OMNIPORTLET_STUDIO_HELP_BRANDING",
            "Origem de Dados de P\u00e1gina Web OmniPortlet do Portal do Oracle Application Server" }
    };

    /**
     * Returns the static array unchanged. ListResourceBundle reads it when it first needs a key
     * and then answers getString from its own table.
     */
    public Object[][] getContents()
    {
        return contents;
    }
}
