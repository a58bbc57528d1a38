/*
 * Supplies page content by building a new DataviewOptionPageBean over this page on every request,
 * with no caching.
 */
package oracle.dss.thin.beans.dataViewCustomizer;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

public class DataviewOptionPage extends BaseDataviewPage
{
    public UINode getContentUINode(RenderingContext rc)
    {
        return new DataviewOptionPageBean(this);
    }
}
