package oracle.dss.gridView.gui;

import oracle.dss.gridView.UIGridView;

/**
 * The base of the grid view's dialog panels: the dataview panel's title text above its own
 * controls (m_mainPanel), for one grid view.
 */
public class BasePanel extends oracle.dss.dataView.gui.BasePanel
{
  protected UIGridView m_gridView;

  public BasePanel(UIGridView gridView)
  {
    super(gridView);
    m_gridView = gridView;
  }

  /** Moves the panel to another grid view (null: keeps the current one). */
  public void setGridView(UIGridView gridView)
  {
    // The null reaches setDataview as well; only m_gridView keeps its old view.
    setDataview(gridView);
    if (gridView != null)
      m_gridView = gridView;
  }

  /** Lets go of the grid view; the panel is not used afterwards. */
  public void cleanUp()
  {
    // Clears both references so the panel no longer holds the view.
    m_gridView = null;
    m_dataview = null;
  }
}
