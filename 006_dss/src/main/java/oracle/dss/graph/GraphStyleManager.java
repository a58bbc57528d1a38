package oracle.dss.graph;

import java.util.Vector;

import oracle.dss.dataView.DataviewCommon;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.rules.RuleBundle;

/**
 * Resolves the view styles of a graph's metadata (page items, series, groups) against style
 * rule bundles.
 *
 * @see oracle.dss.graph.managers.GraphRuleStyles
 */
public interface GraphStyleManager
{
  /**
   * The style of the member at edge/layer/slice: viewStyle merged with the member's metadata
   * styles and the rules.
   */
  public ViewStyle getMetadataStyle(Graph graph, Object value, ViewStyle viewStyle, int edge, int layer, int slice);

  /**
   * The style rule bundles the metadata styles are resolved against.
   */
  public Vector getBundles();

  public void setBundles(DataviewCommon uiComponent, Vector bundles);

  /**
   * The UI component's own bundle, set apart from the bundle list.
   */
  public void setUIBundle(DataviewCommon uiComponent, RuleBundle bundle);
}
