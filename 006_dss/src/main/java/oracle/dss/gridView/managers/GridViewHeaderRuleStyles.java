/*
 * Resolves the style of each header cell through rule bundles, and supplies the static
 * resolveStyle that the databody styles also call. getMetadataStyle builds a rule context from the
 * member, its edge position and its QDR, then hands it to resolveStyle. The bundle setters and
 * addRule tell the view that header styles changed.
 */
package oracle.dss.gridView.managers;

import java.util.Vector;

import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.DataviewCommon;
import oracle.dss.dataView.managers.RuleManager;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.gridView.GridViewCommon;
import oracle.dss.gridView.GridViewHeaderStyleManager;
import oracle.dss.rules.ResolutionService;
import oracle.dss.rules.Rule;
import oracle.dss.rules.RuleBundle;
import oracle.dss.rules.RuleContext;
import oracle.dss.util.EdgeComponentInfo;

/**
 * Styles the header cells of a grid view: the header's style, changed by the rules of the model
 * bundles and then of the UI bundle that match the member and its position.
 */
public class GridViewHeaderRuleStyles extends RuleManager implements GridViewHeaderStyleManager
{
  public void dataSourceChanged()
  {
  }

  public void metadataStyleChanged()
  {
  }

  /**
   * The context holds the value under its kind's key, the position as edge, layer and slice, and
   * the QDR when the view has data.
   */
  public ViewStyle getMetadataStyle(GridViewCommon dView, Object value, ViewStyle viewStyle, int edge, int layer, int slice)
  {
    RuleContext ruleContext = GridViewRuleFormatter.context(m_context, value);
    ruleContext.put("POSITION", new EdgeComponentInfo(edge, layer, slice));
    GridViewRuleFormatter.putQDR(ruleContext, dView, new EdgeComponentInfo(edge, layer, slice));
    return resolveStyle(ruleContext, viewStyle, m_bundles, m_uiBundle);
  }

  public void addRule(Dataview dView, Rule rule)
  {
    // The UI bundle is created when the first rule is added.
    if (m_uiBundle == null)
      m_uiBundle = new RuleBundle();
    m_uiBundle.addRule(rule);
    if (dView != null)
      dView.metadataStyleChanged();
  }

  public void setBundles(DataviewCommon dView, Vector bundles)
  {
    super.setBundles(dView, bundles);
    if (dView != null)
      dView.metadataStyleChanged();
  }

  public void setUIBundle(DataviewCommon dView, RuleBundle bundle)
  {
    super.setUIBundle(dView, bundle);
    if (dView != null)
      dView.metadataStyleChanged();
  }

  public Object clone() throws CloneNotSupportedException
  {
    return super.clone();
  }

  // Model bundles first, then the UI bundle; rules work on a copy of the given style
  static ViewStyle resolveStyle(RuleContext ruleContext, ViewStyle viewStyle, Vector bundles, RuleBundle uiBundle)
  {
    // With no style, or with neither kind of bundle, the caller's own instance comes back, not a
    // copy.
    if (viewStyle == null || (bundles == null && uiBundle == null))
      return viewStyle;
    ViewStyle vs = (ViewStyle)viewStyle.clone();
    try
    {
      if (bundles != null)
        vs = (ViewStyle)ResolutionService.resolveRules(ruleContext, vs, bundles);
      // A bundle may yield null, which ends resolution and returns null.
      if (uiBundle != null && vs != null)
        vs = (ViewStyle)ResolutionService.resolveRules(ruleContext, vs, uiBundle);
    }
    catch (ClassCastException e)
    {
      // A rule that yields something other than a ViewStyle makes the whole lookup fall back to
      // the unchanged original style.
      return viewStyle;
    }
    return vs;
  }
}
