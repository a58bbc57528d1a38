/*
 * Declares the header styling contract: getMetadataStyle gives the style of one header member,
 * addressed by edge, layer and slice, while rules are added one at a time or the bundles are
 * replaced whole.
 */
package oracle.dss.gridView;

import java.util.Vector;

import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.DataviewCommon;
import oracle.dss.dataView.UIBundle;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.rules.Rule;

/**
 * Styles the header cells of a grid view by its rule bundles.
 */
public interface GridViewHeaderStyleManager extends UIBundle, Cloneable
{
  public ViewStyle getMetadataStyle(GridViewCommon dView, Object value, ViewStyle viewStyle, int edge, int layer, int slice);
  public void addRule(Dataview dView, Rule rule);
  public void setBundles(DataviewCommon dView, Vector bundles);
  public Vector getBundles();
  public void metadataStyleChanged();
  public void dataSourceChanged();
  /**
   * Public here, unlike Object.clone, so a caller can copy a manager through this interface.
   */
  public Object clone() throws CloneNotSupportedException;
}
