package oracle.dss.gridView.managers;

import java.util.Vector;

import oracle.dss.dataView.DataviewCommon;
import oracle.dss.dataView.managers.RuleManager;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.gridView.GridViewCommon;
import oracle.dss.gridView.GridViewDatabodyStyleManager;
import oracle.dss.rules.RuleBundle;
import oracle.dss.rules.RuleContext;
import oracle.dss.util.DataComponentInfo;

/**
 * Styles the data cells of a grid view: the databody's style, changed by the rules of the model
 * bundles and then of the UI bundle that match the value and its position.
 */
public class GridViewDatabodyRuleStyles extends RuleManager implements GridViewDatabodyStyleManager
{
  public void dataSourceChanged()
  {
  }

  public void dataStyleChanged()
  {
  }

  /**
   * The rules see the value, a "POSITION" of (row, col) and, when the view has data, the cell's
   * "QDR".
   */
  public ViewStyle getDataStyle(GridViewCommon dView, Object value, ViewStyle viewStyle, int row, int col, int[] hPos)
  {
    RuleContext ruleContext = GridViewRuleFormatter.context(m_context, value);
    ruleContext.put("POSITION", new DataComponentInfo(row, col));
    GridViewRuleFormatter.putQDR(ruleContext, dView, new DataComponentInfo(row, col));
    // Shares the header resolution so cells and headers apply bundles in the same order and fall
    // back the same way.
    return GridViewHeaderRuleStyles.resolveStyle(ruleContext, viewStyle, m_bundles, m_uiBundle);
  }

  public void setBundles(DataviewCommon dView, Vector bundles)
  {
    super.setBundles(dView, bundles);
    // Rule changes alter the look of every cell, so the whole view is repainted; a null view only
    // stores the bundles.
    if (dView != null)
      dView.repaint();
  }

  public void setUIBundle(DataviewCommon dView, RuleBundle bundle)
  {
    super.setUIBundle(dView, bundle);
    if (dView != null)
      dView.repaint();
  }

  public Object clone() throws CloneNotSupportedException
  {
    return super.clone();
  }
}
