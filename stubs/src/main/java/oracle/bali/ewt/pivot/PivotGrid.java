// Stand-in for the UI toolkit's pivot grid (oracle.bali.ewt.pivot.PivotGrid), on Swing: the
// databody of a pivot table, a spread table whose column and row headers are the thin
// selectors of its columns and rows.
package oracle.bali.ewt.pivot;

import javax.swing.SwingUtilities;

import oracle.bali.ewt.grid.AppearanceManager;
import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.header.Header;
import oracle.bali.ewt.model.OneDModel;
import oracle.bali.ewt.model.OneDModelListener;
import oracle.bali.ewt.model.TwoDModel;
import oracle.bali.ewt.painter.Painter;
import oracle.bali.ewt.selection.Cell;
import oracle.bali.ewt.table.SpreadTable;

public class PivotGrid extends SpreadTable
{
  public PivotGrid(TwoDModel model)
  {
    super(model, null, null);
    getColumnHeader().setModel(new Selectors(this, true));
    getRowHeader().setModel(new Selectors(this, false));
  }

  protected final Grid createGrid(TwoDModel model) { return createPivotGridGrid(model); }
  protected final Header createColumnHeader(OneDModel model) { return createPivotGridColumnHeader(model); }
  protected final Header createRowHeader(OneDModel model) { return createPivotGridRowHeader(model); }

  protected PivotGridGrid createPivotGridGrid(TwoDModel model) { return new PivotGridGrid(this, model); }
  protected PivotGridHeader createPivotGridColumnHeader(OneDModel model) { return new PivotGridHeader(this, model, 0); }
  protected PivotGridHeader createPivotGridRowHeader(OneDModel model) { return new PivotGridHeader(this, model, 1); }

  public TwoDModel getModel() { return getGrid().getModel(); }

  /** The pivot table this grid is the databody of, or null. */
  public PivotTable getPivotTable()
  {
    return (PivotTable)SwingUtilities.getAncestorOfClass(PivotTable.class, this);
  }

  public AppearanceManager getAppearanceManager() { return getGrid().getAppearanceManager(); }
  public void setAppearanceManager(AppearanceManager manager) { getGrid().setAppearanceManager(manager); }

  public void setHorizontalSeparatorPainter(Painter p) { getGrid().setHorizontalSeparatorPainter(p); }
  public void setVerticalSeparatorPainter(Painter p) { getGrid().setVerticalSeparatorPainter(p); }
  public void setVerticalSeparatorsVisible(boolean v) { getGrid().setVerticalSeparatorsVisible(v); }
  public void setHorizontalSeparatorsVisible(boolean v) { getGrid().setHorizontalSeparatorsVisible(v); }
  public boolean getVerticalSeparatorsVisible() { return getGrid().getVerticalSeparatorsVisible(); }
  public boolean getHorizontalSeparatorsVisible() { return getGrid().getHorizontalSeparatorsVisible(); }

  public void repaintInterior() { getGrid().repaintInterior(); }

  public void setFocusCell(Cell cell)
  {
    getGrid().setFocusCell(cell);
  }

  /** The grid of the cells. */
  public static class PivotGridGrid extends Grid
  {
    protected final PivotGrid m_pivotGrid;

    public PivotGridGrid(PivotGrid pivotGrid, TwoDModel model)
    {
      super(model);
      m_pivotGrid = pivotGrid;
    }

    public PivotGrid getPivotGrid() { return m_pivotGrid; }
  }

  /** A selector header (orientation 0: columns, 1: rows) of the grid. */
  public static class PivotGridHeader extends Header
  {
    protected final PivotGrid m_pivotGrid;

    public PivotGridHeader(PivotGrid pivotGrid, OneDModel model, int orientation)
    {
      super(model, orientation);
      m_pivotGrid = pivotGrid;
    }

    public PivotGrid getPivotGrid() { return m_pivotGrid; }
  }

  /** One empty item per column (or row) of the grid's model. */
  private static class Selectors implements OneDModel
  {
    private PivotGrid m_grid;
    private boolean m_columns;

    Selectors(PivotGrid grid, boolean columns)
    {
      m_grid = grid;
      m_columns = columns;
    }

    public int getItemCount()
    {
      TwoDModel m = m_grid.getModel();
      return m == null ? 0 : m_columns ? m.getColumnCount() : m.getRowCount();
    }

    public Object getData(int item) { return null; }
    public void setData(int item, Object data) { }
    public void addModelListener(OneDModelListener listener) { }
    public void removeModelListener(OneDModelListener listener) { }
  }
}
