/*
 * Holds the Danish strings for the clipping studio, one entry per key defined in the default
 * bundle; ResourceBundle.getBundle chooses this class when the requested locale's language is
 * Danish.
 */
package oracle.webdb.wcs.resource.omniportlet;

import java.util.ListResourceBundle;

public class OmniPortletStudioResourceBundle_da extends ListResourceBundle {

    /**
     * Same static array on every call; the superclass turns it into its key-to-text map.
     */
    public Object[][] getContents() {

        return contents;
    }
        
    /**
     * Each row must be exactly a key then a value, both non-null, or ListResourceBundle fails when
     * it loads the table; here there are twelve rows.
     */
    static final Object[][] contents = {

        {"OMNIPORTLET_STUDIO_HEADER","Webside"},
        {"OMNIPORTLET_STUDIO_HEADER_INSTR","Klik på \"Start\" for at angive et nyt udklip."},
        {"OMNIPORTLET_STUDIO_CLIP_ATTRIBUTES", "Udklipsattributter"},
        {"OMNIPORTLET_STUDIO_CLIP_PARAMETERS", "Udklipsparametre"},
        {"OMNIPORTLET_STUDIO_CLIP_PARAMETERS_INSTR", "Når portlet'en vises, sendes følgende værdier til de viste URL'er  i rækkefølge. Du kan vælge, at URL-parametre skal være udklipsparametre, så de kan ændres."},
        {"OMNIPORTLET_STUDIO_URL_PARAMETER","URL-parameter"},
        {"OMNIPORTLET_STUDIO_CLIP_PARAMETER_Q","Udklipsparameter?"},
        {"OMNIPORTLET_STUDIO_CLIP_INPUT_NAME","Navn"},
        {"OMNIPORTLET_STUDIO_CLIP_INPUT_VALUE","Værdi"},
        {"OMNIPORTLET_STUDIO_DATA_HEADER", "Data"},
        {"OMNIPORTLET_STUDIO_DATA_INSTR", "Brug til identificering af en datacelle. Brug derefter knapperne \"Flere\" og \"Færre\" til udvidelse af dit valg, så det inkluderer flere eller færre data i udklippet. Klik på knappen \"Fortsæt\" på værktøjslinjen Webudklip."},
        {"OMNIPORTLET_STUDIO_HELP_BRANDING","Datakilde for Oracle Application Server Portal OmniPortlet-webside"}
    };

}
