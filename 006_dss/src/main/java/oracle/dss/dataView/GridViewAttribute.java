package oracle.dss.dataView;

import oracle.dss.dataView.managers.ViewFormat;
import oracle.dss.dataView.managers.ViewStyle;

/**
 * A crosstab or table as the view tools style and format it.
 */
public interface GridViewAttribute
{

  /**
   * Format and style are set and read separately, each for one component handle.
   */
  public void applyViewFormat(ComponentHandle id, ViewFormat fmt);

  public void applyViewStyle(ComponentHandle id, ViewStyle viewStyle);

  public ViewFormat getComponentViewFormat(ComponentHandle handle);

  public ViewStyle getComponentViewStyle(ComponentHandle handle);
}
