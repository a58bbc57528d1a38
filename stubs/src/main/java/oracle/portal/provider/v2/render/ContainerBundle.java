// Stand-in for the portal provider framework's own strings (the provider resource): the labels of
// the portlet frame drawn by DefaultContainerRenderer.
package oracle.portal.provider.v2.render;

import java.util.ListResourceBundle;

public class ContainerBundle extends ListResourceBundle
{
    private static final Object[][] contents =
    {
        { "CustomizeLabel", "Customize" },
        { "HelpLabel", "Help" },
        { "CloseLabel", "Close" },
        { "ApplyLabel", "Apply" },
        { "OkLabel", "OK" },
        { "CancelLabel", "Cancel" },
    };

    public Object[][] getContents() { return contents; }
}
