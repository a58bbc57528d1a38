/*
 * Declares the manager that styles a grid view's data cells from a vector of rule bundles, with
 * notices that the data style or data source changed, and cloning.
 */
package oracle.dss.gridView;

import java.util.Vector;

import oracle.dss.dataView.DataviewCommon;
import oracle.dss.dataView.UIBundle;
import oracle.dss.dataView.managers.ViewStyle;

/**
 * Styles the data cells of a grid view by its rule bundles.
 */
public interface GridViewDatabodyStyleManager extends UIBundle, Cloneable
{
  public ViewStyle getDataStyle(GridViewCommon dView, Object value, ViewStyle viewStyle, int row, int col, int[] hPos);
  public void setBundles(DataviewCommon dView, Vector bundles);
  public Vector getBundles();
  public void dataStyleChanged();
  public void dataSourceChanged();
  public Object clone() throws CloneNotSupportedException;
}
