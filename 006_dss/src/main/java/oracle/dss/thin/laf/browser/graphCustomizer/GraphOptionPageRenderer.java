/*
 * Renders a graph options page by resolving its GraphOptionPage, emitting the core script, and
 * handing layout to the inherited renderOptionPage.
 */
package oracle.dss.thin.laf.browser.graphCustomizer;

import java.io.IOException;
import java.text.MessageFormat;

import oracle.cabo.ui.Renderer;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.ScriptBean;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.graphCustomizer.GraphOptionPage;
import oracle.dss.thin.beans.graphCustomizer.GraphOptionPageBean;
import oracle.dss.thin.laf.browser.dataViewCustomizer.DataviewOptionPageRenderer;

public class GraphOptionPageRenderer extends DataviewOptionPageRenderer implements Renderer {

    public void render(RenderingContext arc, UINode node) throws IOException {
        Object object = node.getAttributeValue(arc, GraphOptionPageBean.GRAPH_OPTION_ATTR);

        GraphOptionPage page;

        // Any other attribute value, null included, is replaced by a new localized page, and a
        // message is logged.
        if (object instanceof GraphOptionPage)
            page = (GraphOptionPage)object;
        else
        {
            page = new GraphOptionPage();
            page.setLocale(arc.getLocaleContext().getLocale());
            arc.getErrorLog().logMessage
            (
             MessageFormat.format(
             page.getResourceString("19051"),
             new String[] { "GraphOptionPage",
                            "GraphOptionPageBean"}));
        }

        ScriptBean sb = CaboUtils.getBICoreScriptBean(arc);
        // The core script is written ahead of the page content whenever CaboUtils supplies one.
        if (sb != null)
           sb.render(arc);

        // Clears the axis script flag before layout, so this pass treats the axis JavaScript as
        // not yet written.
        page.getGraphCustomizerContext().setAxisJavaScriptRendered( false);
        page.getGraph( arc);  // return value not used and ignored here
        renderOptionPage( arc, node, page);
    }

}
