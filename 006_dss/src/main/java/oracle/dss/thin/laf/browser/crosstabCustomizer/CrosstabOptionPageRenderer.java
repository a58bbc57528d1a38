/*
 * Renders a crosstab option page through the inherited renderOptionPage. It reads the page from
 * the node's CROSSTAB_OPTION_ATTR. When that value is a CrosstabOptionPage, it first calls
 * getCrosstab with the rendering context and drops the result. Any other value is passed on only
 * if it is a BaseDataviewPage, and otherwise as null.
 */
package oracle.dss.thin.laf.browser.crosstabCustomizer;

import java.io.IOException;

import oracle.cabo.ui.Renderer;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.dss.thin.beans.crosstabCustomizer.CrosstabOptionPage;
import oracle.dss.thin.beans.crosstabCustomizer.CrosstabOptionPageBean;
import oracle.dss.thin.beans.dataViewCustomizer.BaseDataviewPage;
import oracle.dss.thin.laf.browser.dataViewCustomizer.DataviewOptionPageRenderer;

public class CrosstabOptionPageRenderer extends DataviewOptionPageRenderer implements Renderer  {

    public void render(RenderingContext renderingContext, UINode uinode)
            throws IOException
    {
        Object pageValue = uinode.getAttributeValue(renderingContext, CrosstabOptionPageBean.CROSSTAB_OPTION_ATTR);

        if(pageValue instanceof CrosstabOptionPage)
        {
            CrosstabOptionPage page = (CrosstabOptionPage)pageValue;
            page.getCrosstab(renderingContext);
        } else
        {
            // In this branch a value that is not a BaseDataviewPage is replaced by null, so the
            // cast below receives null rather than a foreign type.
            if(!(pageValue instanceof BaseDataviewPage))
                pageValue = null;
        }

        renderOptionPage(renderingContext, uinode, (BaseDataviewPage)pageValue);
    }
}
