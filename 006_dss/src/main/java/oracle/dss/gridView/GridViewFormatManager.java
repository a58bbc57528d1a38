package oracle.dss.gridView;

import java.util.Vector;

import oracle.dss.dataView.DataviewCommon;
import oracle.dss.dataView.UIBundle;
import oracle.dss.dataView.FormatManager;
import oracle.dss.dataView.managers.ViewFormat;

/**
 * Formats the values of a grid view's cells and headers by its rule bundles.
 */
public interface GridViewFormatManager extends FormatManager, UIBundle, Cloneable
{
  /**
   * Replaces the rule bundles the manager formats by, for the view given.
   */
  public void setBundles(DataviewCommon dView, Vector bundles);
  public Vector getBundles();
  /**
   * Formats a header value, found by its edge, layer and slice.
   */
  public String formatMetadataValue(GridViewCommon dView, Object value, int edge, int layer, int slice, ViewFormat viewFormat);
  /** The data cell's value formatted (its column, then its row, as the renderers pass them). */
  public Object formatDataValue(DataviewCommon dView, Object value, int col, int row, int[] hPos, ViewFormat viewFormat);
  public ViewFormat getDataCellViewFormat(GridViewCommon view, int row, int col);
  public void valueFormatChanged();
  public void metadataFormatChanged();
  public void dataSourceChanged();
  /**
   * Redeclared public so callers can copy a manager through this interface, since Object.clone is
   * protected.
   */
  public Object clone() throws CloneNotSupportedException;
}
