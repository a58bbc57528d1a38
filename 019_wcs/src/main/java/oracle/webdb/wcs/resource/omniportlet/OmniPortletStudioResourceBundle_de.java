/*
 * Supplies German wording for the twelve clipping studio entries under the base bundle's keys, so
 * a key lookup gets German text whenever getBundle resolves a German locale, and the English
 * parent otherwise.
 */
package oracle.webdb.wcs.resource.omniportlet;

import java.util.ListResourceBundle;

public class OmniPortletStudioResourceBundle_de extends ListResourceBundle {

    /**
     * Returning the static field means the table is built once per class load rather than per
     * call.
     */
    public Object[][] getContents() {

        return contents;
    }
        
    /**
     * Any key added to the base bundle needs a row here too, otherwise German users see that text
     * in English.
     */
    static final Object[][] contents = {

        {"OMNIPORTLET_STUDIO_HEADER","Webseite"},
        {"OMNIPORTLET_STUDIO_HEADER_INSTR","Klicken Sie auf \"Start\", um ein neues Clipping anzugeben."},
        {"OMNIPORTLET_STUDIO_CLIP_ATTRIBUTES", "Clipping-Attribute"},
        {"OMNIPORTLET_STUDIO_CLIP_PARAMETERS", "Clipping-Parameter"},
        {"OMNIPORTLET_STUDIO_CLIP_PARAMETERS_INSTR", "Wenn das Portlet angezeigt wird, werden folgende Werte an die URLs in der Reihenfolge ihrer Auflistung gesendet. Sie können festlegen, dass die URL-Parameter als Clipping-Parameter fungieren und geändert werden können."},
        {"OMNIPORTLET_STUDIO_URL_PARAMETER","URL-Parameter"},
        {"OMNIPORTLET_STUDIO_CLIP_PARAMETER_Q","Clipping-Parameter?"},
        {"OMNIPORTLET_STUDIO_CLIP_INPUT_NAME","Name"},
        {"OMNIPORTLET_STUDIO_CLIP_INPUT_VALUE","Wert"},
        {"OMNIPORTLET_STUDIO_DATA_HEADER", "Daten"},
        {"OMNIPORTLET_STUDIO_DATA_INSTR", "Kennzeichnet eine Datenzelle. Klicken Sie anschließend auf die Schaltflächen \"Mehr\" und \"Weniger\", um das Datenvolumen im Clipping zu erweitern bzw. zu reduzieren. Klicken Sie anschließend in der Web-Clipping-Symbolleiste auf \"Weiter\"."},
        {"OMNIPORTLET_STUDIO_HELP_BRANDING","Datenquelle der Webseite für Oracle Application Server Portal OmniPortlet"}
    };

}
