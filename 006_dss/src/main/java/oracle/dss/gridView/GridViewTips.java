package oracle.dss.gridView;

import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.grid.GridToolTipManager;
import oracle.bali.ewt.header.Header;
import oracle.bali.ewt.header.HeaderToolTipManager;

/**
 * The tooltips of one part (by component id: databody, row or column header) of a grid view:
 * the text of the cell or header item under the mouse. Views refine them with their handles.
 */
public class GridViewTips implements GridToolTipManager, HeaderToolTipManager
{
  protected GridView m_gridView;
  protected GridViewControllerAdapter m_controller;
  /**
   * Which part of the view these tips serve, kept for subclasses.
   */
  protected int compId;

  public GridViewTips(GridView gridView, GridViewControllerAdapter controller, int compId)
  {
    m_gridView = gridView;
    m_controller = controller;
    this.compId = compId;
  }

  /** The text of the grid cell, or null for an empty cell. */
  public String getCellToolTipValue(Grid grid, int col, int row)
  {
    // A grid without a model shows no tip.
    Object value = grid.getModel() == null ? null : grid.getModel().getData(col, row);
    // A null value means no tooltip.
    return value == null ? null : value.toString();
  }

  /** The text of the header item, or null. */
  public String getItemToolTipValue(Header header, int item)
  {
    Object value = header.getModel() == null ? null : header.getModel().getData(item);
    return value == null ? null : value.toString();
  }
}
