package oracle.dss.dataView;

import oracle.dss.dataView.managers.ViewStyle;

/**
 * A graph as the view tools style it.
 */
public interface GraphAttribute
{

  /**
   * ch selects the graph component that the style applies to.
   */
  public void applyViewStyle(ComponentHandle ch, ViewStyle vs);

  public ViewStyle getComponentViewStyle(ComponentHandle ch);

  public int getSeriesObjectCount();

  public UISeriesColor getUISeriesColor();
}
