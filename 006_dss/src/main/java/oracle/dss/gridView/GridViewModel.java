package oracle.dss.gridView;

import oracle.dss.dataView.Model;
import oracle.dss.dataView.managers.ViewFormat;

/**
 * The model of a grid view: the view's data source as a two-dimensional grid, with the managers
 * that format and style its cells.
 */
public interface GridViewModel extends Model
{
  public GridViewData getGridViewDataSource();

  public GridViewFormatManager getGridViewFormatManager();
  public void setGridViewFormatManager(GridViewFormatManager manager);

  public ViewFormat getViewFormat();
  public void setViewFormat(ViewFormat format);

  public GridViewHeaderStyleManager getGridViewHeaderStyleManager();
  public void setGridViewHeaderStyleManager(GridViewHeaderStyleManager manager);

  public GridViewDatabodyStyleManager getGridViewDatabodyStyleManager();
  public void setGridViewDatabodyStyleManager(GridViewDatabodyStyleManager manager);

  /**
   * Turn a row or column of the table as shown into the row or column of the data. The handles of
   * selected cells are built with them.
   */
  public int getDataFromTableRow(int row);
  public int getDataFromTableCol(int col);

  public void clearMetadataCache();

  /**
   * Listeners added here are told about changes of the grid data.
   */
  public void addGridViewDataListener(GridViewDataListener gvdl);
  public void removeGridViewDataListener(GridViewDataListener gvdl);

  public GridViewControllerActions getGridViewControllerActions();
}
