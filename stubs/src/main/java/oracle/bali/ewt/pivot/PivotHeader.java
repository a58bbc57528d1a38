// Stand-in for the UI toolkit's pivot header (oracle.bali.ewt.pivot.PivotHeader), on Swing: the
// nested member headers of one edge of a pivot table (orientation 0: the column edge on top,
// whose grid rows are the layers; 1: the row edge on the left, whose grid columns are the
// layers), with the axis labels (pivot handles, one per layer) beside them. Handles are dragged
// within a header or to the other header to pivot or swap layers.
package oracle.bali.ewt.pivot;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import oracle.bali.ewt.elaf.EWTPivotHeaderUI;
import oracle.bali.ewt.geometry.AbstractWrappingGeometryManager;
import oracle.bali.ewt.graphics.Appearance;
import oracle.bali.ewt.geometry.GeneralGeometryManager;
import oracle.bali.ewt.grid.AppearanceManager;
import oracle.bali.ewt.grid.CellInputHandler;
import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.header.Header;
import oracle.bali.ewt.header.NullInputHandler;
import oracle.bali.ewt.model.OneDModel;
import oracle.bali.ewt.model.TwoDModel;
import oracle.bali.ewt.painter.Painter;
import oracle.bali.ewt.table.SpreadTable;

public class PivotHeader extends SpreadTable
{
  /** Registers the look of header cells, "PivotHeader.DefaultAppearance". */
  static
  {
    if (UIManager.get("PivotHeader.DefaultAppearance") == null)
      UIManager.put("PivotHeader.DefaultAppearance", new Appearance(UIManager.getFont("TableHeader.font"),
        UIManager.getColor("TableHeader.foreground"), UIManager.getColor("TableHeader.background")));
  }

  private EWTPivotHeaderUI m_ui = new EWTPivotHeaderUI();
  private int m_orientation;
  private boolean m_outline;
  private boolean m_keepVisible;
  private GeneralGeometryManager m_layers;

  /** An empty column header (as used for its look). */
  public PivotHeader()
  {
    this(null, 0);
  }

  public PivotHeader(TwoDModel model, int orientation)
  {
    super(model, null, null);
    m_orientation = orientation;
    if (isHorizontal())
      setColumnHeaderVisible(false);
    else
      setRowHeaderVisible(false);
    getGrid().setDefaultInputHandler(new PivotHeaderInputHandler());
    getAxisLabelHeader().setItemInputHandler(new HandleDragger());
  }

  protected final Grid createGrid(TwoDModel model) { return createPivotHeaderGrid(model); }
  protected final Header createColumnHeader(OneDModel model) { return createPivotHeaderColumnHeader(model); }
  protected final Header createRowHeader(OneDModel model) { return createPivotHeaderRowHeader(model); }

  protected PivotHeaderGrid createPivotHeaderGrid(TwoDModel model) { return new PivotHeaderGrid(this, model); }
  protected PivotHeaderHeader createPivotHeaderColumnHeader(OneDModel model) { return new PivotHeaderHeader(this, model, 0); }
  protected PivotHeaderHeader createPivotHeaderRowHeader(OneDModel model) { return new PivotHeaderHeader(this, model, 1); }

  /** The look of the header (colours of a header item that a dragged item swaps with). */
  public EWTPivotHeaderUI getPivotHeaderUI()
  {
    return m_ui;
  }

  /** 0: column edge (horizontal), 1: row edge. */
  public int getOrientation() { return m_orientation; }
  public boolean isHorizontal() { return m_orientation == 0; }

  public TwoDModel getModel() { return getGrid().getModel(); }

  /** The pivot table this header belongs to, or null. */
  public PivotTable getPivotTable()
  {
    return (PivotTable)SwingUtilities.getAncestorOfClass(PivotTable.class, this);
  }

  /** The header of the pivot handles: on the left of a column edge, on top of a row edge. */
  protected Header getAxisLabelHeader()
  {
    return isHorizontal() ? getRowHeader() : getColumnHeader();
  }

  public OneDModel getAxisLabelModel() { return getAxisLabelHeader().getModel(); }
  public void setAxisLabelModel(OneDModel model) { getAxisLabelHeader().setModel(model); }
  public void setAxisLabelPainter(Painter painter) { getAxisLabelHeader().setDefaultPainter(painter); }

  public void setAxisLabelsVisible(boolean visible)
  {
    if (isHorizontal())
      setRowHeaderVisible(visible);
    else
      setColumnHeaderVisible(visible);
  }

  public boolean isAxisLabelsVisible()
  {
    return isHorizontal() ? isRowHeaderVisible() : isColumnHeaderVisible();
  }

  public void setPainter(Painter painter) { getGrid().setDefaultPainter(painter); }
  public Painter getDefaultPainter() { return getGrid().getDefaultPainter(); }

  /** The size of all the header's cells (and its handles). */
  public int getCanvasWidth()
  {
    return getColumnGeometryManager().getTotalSize() + (isRowHeaderVisible() ? getRowHeaderWidth() : 0);
  }

  public int getCanvasHeight()
  {
    return getRowGeometryManager().getTotalSize() + (isColumnHeaderVisible() ? getColumnHeaderHeight() : 0);
  }

  /** The layer (handle) being dragged, or -1. */
  protected int getDragIndex() { return m_dragIndex; }
  private int m_dragIndex = -1;
  public AppearanceManager getAppearanceManager() { return getGrid().getAppearanceManager(); }
  public void setAppearanceManager(AppearanceManager manager) { getGrid().setAppearanceManager(manager); }
  public void setInputHandler(CellInputHandler handler) { getGrid().setDefaultInputHandler(handler); }

  /** Whether a member spanning several cells keeps its label on screen while scrolled. */
  public boolean getKeepHeaderCellsVisible() { return m_keepVisible; }
  public void setKeepHeaderCellsVisible(boolean keep) { m_keepVisible = keep; repaint(); }

  /** Whether the members are shown as an outline (all in one column of the row edge). */
  public boolean isOutline() { return m_outline; }
  public void setOutline(boolean outline) { m_outline = outline; revalidate(); repaint(); }

  /** The layers' sizes, shared by the grid and the handles. */
  private GeneralGeometryManager layers(GeneralGeometryManager m)
  {
    if (m_layers == null || ((AbstractWrappingGeometryManager)m_layers).getWrappedGeometryManager() != m)
      m_layers = new AbstractWrappingGeometryManager(m) { };
    return m_layers;
  }

  public GeneralGeometryManager getColumnGeometryManager()
  {
    GeneralGeometryManager m = super.getColumnGeometryManager();
    return isHorizontal() ? m : layers(m);
  }

  public GeneralGeometryManager getRowGeometryManager()
  {
    GeneralGeometryManager m = super.getRowGeometryManager();
    return isHorizontal() ? layers(m) : m;
  }

  /** The cursor over a handle that can be drilled. */
  protected Cursor getAxisLabelDrillCursor(int index)
  {
    return Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
  }

  /** Position along the layers of the point (in this header's coordinates), in the grid's canvas. */
  private int layerPosition(Point p)
  {
    Grid g = getGrid();
    return isHorizontal() ? p.y - g.getY() : p.x - g.getX();
  }

  private GeneralGeometryManager layerGeometry()
  {
    return isHorizontal() ? getRowGeometryManager() : getColumnGeometryManager();
  }

  /** The layer at the point, or -1. */
  protected int getDragIndex(Point toCheck, boolean adjustToGrid)
  {
    return layerGeometry().getItemAt(layerPosition(toCheck));
  }

  /** The boundary between layers nearest to the point (0 before the first, count after the last). */
  protected int getDropIndex(Point toCheck, boolean adjustToGrid, boolean adjustToFullIndex)
  {
    GeneralGeometryManager m = layerGeometry();
    int pos = layerPosition(toCheck);
    int item = m.getItemAt(pos);
    if (item < 0)
      return pos < 0 ? 0 : m.getItemCount();
    return pos - m.getItemPosition(item) > m.getItemSize(item) / 2 ? item + 1 : item;
  }

  /** Whether the point is in the middle third of a layer (a drop there swaps the layers). */
  protected boolean isSwap(Point toSwap, boolean adjustToGrid)
  {
    GeneralGeometryManager m = layerGeometry();
    int pos = layerPosition(toSwap);
    int item = m.getItemAt(pos);
    if (item < 0)
      return false;
    int off = pos - m.getItemPosition(item), size = m.getItemSize(item);
    return off > size / 3 && off < size - size / 3;
  }

  /** Draws a line at the boundary where a dragged layer would go. */
  protected void paintDropFeedback(Graphics g, int dropIndex, boolean wasDragged)
  {
    if (dropIndex < 0)
      return;
    int pos = layerGeometry().getItemPosition(dropIndex);
    Rectangle b = getGrid().getBounds();
    Color c = g.getColor();
    g.setColor(Color.black);
    if (isHorizontal())
      g.fillRect(0, b.y + pos - 1, getWidth(), 2);
    else
      g.fillRect(b.x + pos - 1, 0, 2, getHeight());
    g.setColor(c);
  }

  /**
   * Drags a handle: released over a handle of this or the other pivot header, the layer is moved
   * there (pivot), or swapped with it when dropped on its middle.
   */
  private class HandleDragger extends NullInputHandler
  {
    private int m_from = -1;

    public void mousePressed(MouseEvent e, Header header, int item) { m_from = m_dragIndex = item; }

    public void mouseReleased(MouseEvent e, Header header, int item)
    {
      int from = m_from;
      m_from = m_dragIndex = -1;
      PivotTable table = getPivotTable();
      if (from < 0 || table == null)
        return;
      Point tp = SwingUtilities.convertPoint(header, e.getPoint(), table);
      PivotHeader dest = null;
      for (int o = 0; o < 2 && dest == null; o++)
      {
        PivotHeader h = table.getPivotHeader(o);
        Point p = SwingUtilities.convertPoint(table, tp, h);
        if (h != null && h.isShowing() && h.contains(p))
          dest = h;
      }
      if (dest == null)
        return;
      Point p = SwingUtilities.convertPoint(table, tp, dest);
      if (table.isSwapAllowed() && dest.isSwap(p, true))
      {
        int to = dest.getDragIndex(p, true);
        if (dest != PivotHeader.this || to != from)
          table.fireSwap(new PivotEvent(PivotHeader.this, 0, dest, from, to));
      }
      else
      {
        int to = dest.getDropIndex(p, true, true);
        if (dest != PivotHeader.this || (to != from && to != from + 1))
          table.firePivot(new PivotEvent(PivotHeader.this, 0, dest, from, to));
      }
    }
  }

  /** The grid of the members' cells. */
  public static class PivotHeaderGrid extends Grid
  {
    protected final PivotHeader m_pivotHeader;

    public PivotHeaderGrid(PivotHeader header, TwoDModel model)
    {
      super(model);
      m_pivotHeader = header;
    }

    public PivotHeader getPivotHeader() { return m_pivotHeader; }

    /** A member cell paints the member's value. */
    protected Object getCellPaintData(int column, int row)
    {
      Object o = super.getCellPaintData(column, row);
      return o instanceof AbstractPivotHeaderCell ? ((AbstractPivotHeaderCell)o).getData() : o;
    }

    protected Grid.AccessibleGrid createAccessibleGrid()
    {
      return new PivotHeaderAccessibleGrid(this);
    }

    /** Names a cell by the member it shows. */
    public static class PivotHeaderAccessibleGrid extends Grid.AccessibleGrid
    {
      public PivotHeaderAccessibleGrid(PivotHeaderGrid grid)
      {
        super(grid);
      }
    }
  }

  /** A header of the pivot handles (orientation 0: on top, 1: on the left). */
  public static class PivotHeaderHeader extends Header
  {
    protected final PivotHeader m_pivotHeader;

    public PivotHeaderHeader(PivotHeader header, OneDModel model, int orientation)
    {
      super(model, orientation);
      m_pivotHeader = header;
    }

    public PivotHeader getPivotHeader() { return m_pivotHeader; }

    protected Header.AccessibleHeader createAccessibleHeader()
    {
      return new PivotHeaderAccessibleHeader(this);
    }

    /** Names a handle by its label. */
    public static class PivotHeaderAccessibleHeader extends Header.AccessibleHeader
    {
      public PivotHeaderAccessibleHeader(PivotHeaderHeader header)
      {
        super(header);
      }
    }
  }
}
