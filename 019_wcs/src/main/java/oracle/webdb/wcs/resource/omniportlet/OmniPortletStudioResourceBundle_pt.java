/*
 * Holds the Portuguese strings for the clipping studio as a ListResourceBundle whose twelve
 * key-text rows live in one static array that getContents returns.
 */
package oracle.webdb.wcs.resource.omniportlet;

import java.util.ListResourceBundle;

/**
 * Chosen by getBundle for the pt language. It also becomes the parent of the pt_BR bundle, so a
 * key that bundle lacked would fall back to these texts.
 */
public class OmniPortletStudioResourceBundle_pt extends ListResourceBundle
{
    /**
     * Keys must match what callers pass to getString, or the lookup moves on to the parent bundle.
     * Each \" yields a literal quote around a button label, and each piece joined by + carries its
     * own trailing space.
     */
    static final Object[][] contents = {
        { "OMNIPORTLET_STUDIO_HEADER", "P\u00e1gina na Web" },
        { "OMNIPORTLET_STUDIO_HEADER_INSTR", "Seleccione \"Iniciar\" para especificar um novo clipping." },
        { "OMNIPORTLET_STUDIO_CLIP_ATTRIBUTES", "Atributos do Clipping" },
        { "OMNIPORTLET_STUDIO_CLIP_PARAMETERS", "Par\u00e2metros do Clipping" },
        { "OMNIPORTLET_STUDIO_CLIP_PARAMETERS_INSTR", "Quando o portlet for apresentado, os seguintes valores ser\u00e3o apresentados " +
                                        "aos URLs indicados em sequ\u00eancia. \u00c9 poss\u00edvel escolher que os Par\u00e2metros do URL " +
                                        "sejam Par\u00e2metros do Clipping, para que possam ser alterados." },
        { "OMNIPORTLET_STUDIO_URL_PARAMETER", "Par\u00e2metro do URL" },
        { "OMNIPORTLET_STUDIO_CLIP_PARAMETER_Q", "Par\u00e2metro do Clipping?" },
        { "OMNIPORTLET_STUDIO_CLIP_INPUT_NAME", "Nome" },
        { "OMNIPORTLET_STUDIO_CLIP_INPUT_VALUE", "Valor" },
        { "OMNIPORTLET_STUDIO_DATA_HEADER", "Dados" },
        { "OMNIPORTLET_STUDIO_DATA_INSTR", "Utilize para identificar uma c\u00e9lula de dados. " +
                                        "Em seguida, utilize os bot\u00f5es \"Mais\" e \"Menos\" para expandir a selec\u00e7\u00e3o de modo a incluir mais ou menos dados no clipping. " +
                                        "Quando tiver terminado, seleccione o bot\u00e3o \"Continuar\" na barra de ferramentas Web Clipping." },
        { "OMNIPORTLET_STUDIO_HELP_BRANDING",
            "Origem de Dados da P\u00e1gina na Web do OmniPortlet do Oracle Application Server Portal" }
    };

    /**
     * No copy is made: the static array is returned directly, and ListResourceBundle builds its
     * key table from it.
     */
    public Object[][] getContents()
    {
        return contents;
    }
}
