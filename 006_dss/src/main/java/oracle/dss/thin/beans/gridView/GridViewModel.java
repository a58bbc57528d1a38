package oracle.dss.thin.beans.gridView;

import oracle.dss.dataView.Model;
import oracle.dss.dataView.managers.ViewFormat;
import oracle.dss.gridView.GridViewDataListener;
import oracle.dss.gridView.GridViewDatabodyStyleManager;
import oracle.dss.gridView.GridViewFormatManager;
import oracle.dss.gridView.GridViewHeaderStyleManager;

/**
 * The model of a thin grid view: the data model with the formats and styles of the cells and
 * headers, and the listeners to drills out of the view.
 */
public interface GridViewModel extends Model
{
  /**
   * The format, header style and data body style managers each have their own getter and setter.
   */
  public GridViewFormatManager getGridViewFormatManager();

  public void setGridViewFormatManager(GridViewFormatManager manager);

  public ViewFormat getViewFormat();

  public void setViewFormat(ViewFormat format);

  public GridViewHeaderStyleManager getGridViewHeaderStyleManager();

  public void setGridViewHeaderStyleManager(GridViewHeaderStyleManager manager);

  public GridViewDatabodyStyleManager getGridViewDatabodyStyleManager();

  public void setGridViewDatabodyStyleManager(GridViewDatabodyStyleManager manager);

  /**
   * This clears the model's cached metadata.
   */
  public void clearMetadataCache();

  /**
   * Listeners added here hear of drills out of the view. Remove one by passing the same object.
   */
  public void addGridViewDataListener(GridViewDataListener listener);

  public void removeGridViewDataListener(GridViewDataListener listener);
}
