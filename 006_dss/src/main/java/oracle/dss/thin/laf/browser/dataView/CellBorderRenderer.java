/*
 * Renders a cell border node as a div element. Before the standard BLAF prerender runs, it reads
 * the node's ViewStyle and, when the node is a CellBorderBean, sets that bean's inline style from
 * CellBorderUtils.
 */
package oracle.dss.thin.laf.browser.dataView;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.laf.oracle.desktop.BlafRenderer;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.thin.beans.dataView.CellBorderBean;

public class CellBorderRenderer extends BlafRenderer
{
  protected String getElementName(RenderingContext context, UINode node)
  {
    return "div";
  }
  
  protected void prerender(RenderingContext context, UINode node) 
    throws IOException
  {
    ViewStyle dataviewStyle = (ViewStyle) node.getAttributeValue(context,
      CellBorderBean.VIEWSTYLE_ATTR);
    // The inline style is set before super.prerender runs, so the node already carries it at that
    // point.
    if (node instanceof CellBorderBean)
      ((CellBorderBean) node).setInlineStyle(CellBorderUtils.getInlineStyle(dataviewStyle));
    super.prerender(context, node);
  }
}
