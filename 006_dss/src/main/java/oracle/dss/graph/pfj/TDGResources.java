package oracle.dss.graph.pfj;

import java.util.ListResourceBundle;

/**
 * The chart engine's texts (English): the "Other" pie slice, generic group labels, and the names
 * of the values tooltips show.
 */
public class TDGResources extends ListResourceBundle
{
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Callers look texts up by these keys. A bundle for another locale must use the same keys; a
     * key it lacks falls back to this bundle.
     */
    static final Object[][] contents = {
        {"OTHER", "Other"},
        {"GROUP", "Group"},
        {"SERIES", "Series"},
        {"ALERT", "Alert"},
        {"COLON", ":"},
        {"LABEL", "Label"},
        {"VALUE", "Value"},
        {"XVALUE", "X Value"},
        {"YVALUE", "Y Value"},
        {"ZVALUE", "Z Value"},
        {"HIGH", "High"},
        {"LOW", "Low"},
        {"OPEN", "Open"},
        {"CLOSE", "Close"},
        {"VOLUME", "Volume"},
    };
}
