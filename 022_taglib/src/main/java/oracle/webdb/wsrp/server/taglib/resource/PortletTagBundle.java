/*
 * Holds error texts that ContainerJSPException looks up by key; e1 gets the tag name as its {0}
 * argument, as NamespaceTag and PortletURLTag pass it.
 */
package oracle.webdb.wsrp.server.taglib.resource;

import java.util.ListResourceBundle;

public class PortletTagBundle extends ListResourceBundle {

    public static final String ERR_RENDER_RESPONSE_NULL = "e1";
    public static final String ERR_PARAM_USAGE = "e2";

    private static final Object[][] sContents = new Object[][] {
        {ERR_RENDER_RESPONSE_NULL, "Error: portlet render response not available to {0} tag"},
        {ERR_PARAM_USAGE, "Error: Param Tag can be used only with actionURL and renderURL tags"}
    };

    public Object[][] getContents() { return sContents; }
}
