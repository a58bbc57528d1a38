/*
 * Supplies the default English strings for the web page clipping studio as a Java resource bundle;
 * each entry pairs a lookup key with display text, and the locale-suffixed bundles in this package
 * translate the same keys.
 */
package oracle.webdb.wcs.resource.omniportlet;

import java.util.ListResourceBundle;

public class OmniPortletStudioResourceBundle extends ListResourceBundle {

    /**
     * Hands back the shared static array itself; ListResourceBundle reads it to build its lookup
     * table.
     */
    public Object[][] getContents() {

        return contents;
    }
        
    /**
     * As the base bundle, these twelve entries are what a lookup falls back to when a localized
     * bundle lacks a key.
     */
    static final Object[][] contents = {

        {"OMNIPORTLET_STUDIO_HEADER","Web Page"},
        {"OMNIPORTLET_STUDIO_HEADER_INSTR","Click \"Start\" to specify a new clipping."},
        {"OMNIPORTLET_STUDIO_CLIP_ATTRIBUTES", "Clipping Attributes"},
        {"OMNIPORTLET_STUDIO_CLIP_PARAMETERS", "Clipping Parameters"},
        {"OMNIPORTLET_STUDIO_CLIP_PARAMETERS_INSTR", "When the portlet is displayed, the following values will be submitted to the URLs listed in sequence. You can choose URL Parameters to be Clipping Parameters so that they can be changed." },
        {"OMNIPORTLET_STUDIO_URL_PARAMETER","URL Parameter"},
        {"OMNIPORTLET_STUDIO_CLIP_PARAMETER_Q","Clipping Parameter?"},
        {"OMNIPORTLET_STUDIO_CLIP_INPUT_NAME","Name"},
        {"OMNIPORTLET_STUDIO_CLIP_INPUT_VALUE","Value"},
        {"OMNIPORTLET_STUDIO_DATA_HEADER", "Data"},
        {"OMNIPORTLET_STUDIO_DATA_INSTR", "Use to identify a cell of data. Then use the \"More\" and \"Less\" buttons to expand your selection to include more or less data within the clipping. When you have finished click the \"Continue\" button in the the Web Clipping toolbar."},
        {"OMNIPORTLET_STUDIO_HELP_BRANDING","Oracle Application Server Portal OmniPortlet Web Page Data Source"}
    };

}
