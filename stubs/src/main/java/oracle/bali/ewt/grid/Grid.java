// Stand-in for the UI toolkit's grid (oracle.bali.ewt.grid.Grid), on Swing: a component that
// paints the cells of a TwoDModel in columns and rows (sizes from two geometry managers), with a
// selection, a focus cell, an appearance manager and an input handler for its cells.
package oracle.bali.ewt.grid;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.ImageObserver;
import java.beans.PropertyVetoException;
import java.util.Locale;

import javax.swing.JComponent;
import javax.swing.UIDefaults;
import javax.swing.UIManager;

import oracle.bali.ewt.geometry.GeneralGeometryManager;
import oracle.bali.ewt.graphics.Appearance;
import oracle.bali.ewt.model.TwoDModel;
import oracle.bali.ewt.painter.PaintContext;
import oracle.bali.ewt.painter.Painter;
import oracle.bali.ewt.painter.TextPainter;
import oracle.bali.ewt.selection.Cell;
import oracle.bali.ewt.selection.TwoDSelection;

public class Grid extends JComponent
{
  /** Print option: whether the focus cell is drawn. */
  public static final String DISPLAY_FOCUS_CELL = "displayFocusCell";

  static
  {
    if (UIManager.get("Grid.DefaultAppearance") == null)
      UIManager.put("Grid.DefaultAppearance", new Appearance(UIManager.getFont("Table.font"),
        UIManager.getColor("Table.foreground"), UIManager.getColor("Table.background")));
  }

  private TwoDModel m_model;
  private AppearanceManager m_appearanceManager;
  private CellInputHandler m_inputHandler;
  private StandardGridKeyHandler m_keyHandler = new StandardGridKeyHandler();
  private GeneralGridSelectionManager m_selectionManager;
  private TwoDSelection m_selection = new TwoDSelection();
  private Cell m_focusCell;
  private CellInputHandler m_editor;
  private GeneralGeometryManager m_columns = new GeneralGeometryManager(80);
  private GeneralGeometryManager m_rows = new GeneralGeometryManager(20);
  private int m_firstColumn, m_firstRow;
  private Painter m_painter = new TextPainter();
  private Painter m_fill;
  private Painter m_hSeparatorPainter, m_vSeparatorPainter;
  private boolean m_hSeparators = true, m_vSeparators = true;
  private boolean m_selectionTransparent, m_drawSelectionBorder;
  private int m_freeze;

  public Grid()
  {
    this(null);
  }

  public Grid(TwoDModel model)
  {
    m_model = model;
    setFocusable(true);
    addMouseListener(new MouseAdapter()
    {
      public void mousePressed(MouseEvent e)
      {
        Cell c = cellAt(e);
        if (c != null && m_inputHandler != null)
          m_inputHandler.mousePressed(e, Grid.this, c.column, c.row);
      }

      public void mouseClicked(MouseEvent e)
      {
        Cell c = cellAt(e);
        if (c != null && m_inputHandler != null)
          m_inputHandler.mouseClicked(e, Grid.this, c.column, c.row);
      }
    });
    addKeyListener(new KeyAdapter()
    {
      public void keyPressed(KeyEvent e)
      {
        if (m_keyHandler != null)
          m_keyHandler.handleKeyEvent(Grid.this, e);
      }

      public void keyTyped(KeyEvent e)
      {
        if (m_inputHandler != null && m_focusCell != null)
          m_inputHandler.keyTyped(e, Grid.this, m_focusCell.column, m_focusCell.row);
      }
    });
  }

  private Cell cellAt(MouseEvent e)
  {
    int c = getColumnAt(e.getX()), r = getRowAt(e.getY());
    return c < 0 || r < 0 ? null : new Cell(c, r);
  }

  public TwoDModel getModel() { return m_model; }

  public void setModel(TwoDModel model)
  {
    m_model = model;
    revalidate();
    repaint();
  }

  public int getColumnCount() { return m_model == null ? 0 : m_model.getColumnCount(); }
  public int getRowCount() { return m_model == null ? 0 : m_model.getRowCount(); }

  public GeneralGeometryManager getColumnGeometryManager()
  {
    m_columns.setItemCount(getColumnCount());
    return m_columns;
  }

  public GeneralGeometryManager getRowGeometryManager()
  {
    m_rows.setItemCount(getRowCount());
    return m_rows;
  }

  /** Shares the sizes of the columns (and rows) with the headers of a table. */
  public void setColumnGeometryManager(GeneralGeometryManager m) { m_columns = m; }
  public void setRowGeometryManager(GeneralGeometryManager m) { m_rows = m; }

  public AppearanceManager getAppearanceManager() { return m_appearanceManager; }

  public void setAppearanceManager(AppearanceManager manager)
  {
    m_appearanceManager = manager;
    if (manager != null)
      manager.setGrid(this);
    repaint();
  }

  public CellInputHandler getDefaultInputHandler() { return m_inputHandler; }
  public void setDefaultInputHandler(CellInputHandler handler) { m_inputHandler = handler; }
  public void setGridKeyHandler(StandardGridKeyHandler handler) { m_keyHandler = handler; }
  public void setGridSelectionManager(GeneralGridSelectionManager m) { m_selectionManager = m; if (m != null) m.setGrid(this); }
  public GeneralGridSelectionManager getGridSelectionManager() { return m_selectionManager; }

  public Painter getDefaultPainter() { return m_painter; }
  public void setDefaultPainter(Painter painter) { m_painter = painter; repaint(); }

  /** The painter of the grid's background (null: none). */
  public void setFill(Painter fill) { m_fill = fill; repaint(); }
  public Painter getFill() { return m_fill; }

  public void setHorizontalSeparatorPainter(Painter p) { m_hSeparatorPainter = p; }
  public Painter getHorizontalSeparatorPainter() { return m_hSeparatorPainter; }
  public void setVerticalSeparatorPainter(Painter p) { m_vSeparatorPainter = p; }
  public Painter getVerticalSeparatorPainter() { return m_vSeparatorPainter; }
  public void setHorizontalSeparatorsVisible(boolean v) { m_hSeparators = v; repaint(); }
  public boolean getHorizontalSeparatorsVisible() { return m_hSeparators; }
  public void setVerticalSeparatorsVisible(boolean v) { m_vSeparators = v; repaint(); }
  public boolean getVerticalSeparatorsVisible() { return m_vSeparators; }
  public void setSelectionTransparent(boolean b) { m_selectionTransparent = b; }
  public void setDrawSelectionBorder(boolean b) { m_drawSelectionBorder = b; }

  public TwoDSelection getSelection() { return m_selection; }

  public void setSelection(TwoDSelection selection) throws PropertyVetoException
  {
    TwoDSelection old = m_selection;
    fireVetoableChange("selection", old, selection);
    m_selection = selection == null ? new TwoDSelection() : selection;
    firePropertyChange("selection", old, m_selection);
    repaint();
  }

  /** Selects every cell. */
  public void selectAll() throws PropertyVetoException
  {
    TwoDSelection all = new TwoDSelection();
    if (getColumnCount() > 0 && getRowCount() > 0)
      all.addCells(0, 0, getColumnCount(), getRowCount());
    setSelection(all);
  }

  /** Where a point of the component (outer) is on the scrolled canvas of all cells, and back. */
  public Point convertOuterToCanvas(int x, int y)
  {
    return new Point(x + getColumnPosition(m_firstColumn), y + getRowPosition(m_firstRow));
  }

  public Point convertCanvasToOuter(int x, int y)
  {
    return new Point(x - getColumnPosition(m_firstColumn), y - getRowPosition(m_firstRow));
  }

  /** 1: left to right, 2: right to left. */
  public int getActualReadingDirection()
  {
    return getComponentOrientation().isLeftToRight() ? 1 : 2;
  }

  /** Asks the manager for the tool tip of the cell under the mouse. */
  public void setToolTipManager(GridToolTipManager manager)
  {
    m_toolTipManager = manager;
    setToolTipText(manager == null ? null : "");
  }

  public String getToolTipText(MouseEvent e)
  {
    if (m_toolTipManager == null)
      return super.getToolTipText(e);
    int column = getColumnAt(e.getX()), row = getRowAt(e.getY());
    return column < 0 || row < 0 ? null : m_toolTipManager.getCellToolTipValue(this, column, row);
  }

  private GridToolTipManager m_toolTipManager;

  public void deselectAll() throws PropertyVetoException
  {
    setSelection(new TwoDSelection());
  }

  public Cell getFocusCell() { return m_focusCell; }

  /** Moves the focus cell, unless a listener vetoes it. */
  public void setFocusCell(Cell cell)
  {
    changeFocusCell(cell);
  }

  private boolean changeFocusCell(Cell cell)
  {
    Cell old = m_focusCell;
    try
    {
      fireVetoableChange("focusCell", old, cell);
    }
    catch (PropertyVetoException ve)
    {
      return false;
    }
    m_focusCell = cell;
    firePropertyChange("focusCell", old, cell);
    repaint();
    return true;
  }

  /** Moves the focus to the cell; false when a listener vetoed it. */
  public boolean requestFocus(int column, int row, MouseEvent e)
  {
    if (!changeFocusCell(new Cell(column, row)))
      return false;
    requestFocus();
    return true;
  }

  /** Starts editing the cell through the grid's input handler. */
  public void startCellEdit(int column, int row)
  {
    if (m_inputHandler != null)
      m_inputHandler.startEdit(this, column, row, m_model == null ? null : m_model.getData(column, row));
  }

  void setEditingCell(CellInputHandler editor, int column, int row)
  {
    m_editor = editor;
  }

  public boolean isEditing() { return m_editor != null; }

  public int getColumnWidth(int column) { return getColumnGeometryManager().getItemSize(column); }
  public int getRowHeight(int row) { return getRowGeometryManager().getItemSize(row); }

  public int getColumnPosition(int column) { return getColumnGeometryManager().getItemPosition(column); }
  public int getRowPosition(int row) { return getRowGeometryManager().getItemPosition(row); }
  public int getColumnAt(int x) { return getColumnGeometryManager().getItemAt(x + getColumnPosition(m_firstColumn)); }
  public int getRowAt(int y) { return getRowGeometryManager().getItemAt(y + getRowPosition(m_firstRow)); }

  public Rectangle getCellBounds(int column, int row)
  {
    return new Rectangle(getColumnPosition(column) - getColumnPosition(m_firstColumn),
                         getRowPosition(row) - getRowPosition(m_firstRow),
                         getColumnGeometryManager().getItemSize(column), getRowGeometryManager().getItemSize(row));
  }

  public int getFirstColumnOnScreen() { return getColumnCount() == 0 ? -1 : m_firstColumn; }
  public int getFirstRowOnScreen() { return getRowCount() == 0 ? -1 : m_firstRow; }
  public void setFirstColumnOnScreen(int c) { m_firstColumn = Math.max(0, c); repaint(); }
  public void setFirstRowOnScreen(int r) { m_firstRow = Math.max(0, r); repaint(); }

  /** The columns that show (at least partly) from the first on screen; at least one. */
  public int getOnScreenColumnCount() { return onScreen(getColumnGeometryManager(), m_firstColumn, getWidth()); }
  public int getOnScreenRowCount() { return onScreen(getRowGeometryManager(), m_firstRow, getHeight()); }

  private static int onScreen(GeneralGeometryManager g, int first, int room)
  {
    int n = 0;
    for (int i = first, used = 0; i < g.getItemCount() && (used < room || n == 0); i++, n++)
      used += g.getItemSize(i);
    return n;
  }

  public void scrollColumnIntoView(int column)
  {
    if (column < m_firstColumn || column >= m_firstColumn + getOnScreenColumnCount())
      setFirstColumnOnScreen(column);
  }

  public void scrollRowIntoView(int row)
  {
    if (row < m_firstRow || row >= m_firstRow + getOnScreenRowCount())
      setFirstRowOnScreen(row);
  }

  public void scrollCellIntoView(int column, int row)
  {
    scrollColumnIntoView(column);
    scrollRowIntoView(row);
  }

  public void freezeRepaints() { m_freeze++; }
  public void unfreezeRepaints() { if (m_freeze > 0 && --m_freeze == 0) repaint(); }

  /** Repaints the cells. */
  public void repaintInterior() { repaint(); }

  /** The context of the grid as a whole (its font and colours). */
  public PaintContext getPaintContext() { return new CellContext(-1, -1); }

  /** What a cell's painter paints: the model's value. */
  protected Object getCellPaintData(int column, int row) { return m_model.getData(column, row); }

  /** The context a cell is painted with: its model value and appearance. */
  public PaintContext getCellPaintContext(int column, int row) { return new CellContext(column, row); }

  public Dimension getPreferredSize()
  {
    if (isPreferredSizeSet())
      return super.getPreferredSize();
    return new Dimension(getColumnGeometryManager().getTotalSize(), getRowGeometryManager().getTotalSize());
  }

  protected void paintComponent(Graphics g)
  {
    if (m_freeze > 0)
      return;
    if (m_fill != null)
      m_fill.paint(getPaintContext(), g, 0, 0, getWidth(), getHeight());
    if (m_model == null)
      return;
    Rectangle clip = g.getClipBounds();
    int cols = m_firstColumn + getOnScreenColumnCount(), rows = m_firstRow + getOnScreenRowCount();
    for (int c = m_firstColumn; c < cols; c++)
      for (int r = m_firstRow; r < rows; r++)
      {
        Rectangle b = getCellBounds(c, r);
        if (clip != null && !b.intersects(clip))
          continue;
        PaintContext pc = getCellPaintContext(c, r);
        Appearance a = m_appearanceManager == null ? null : m_appearanceManager.getCellPaintingAppearance(c, r);
        boolean selected = m_selection.containsCell(c, r);
        Color bg = a == null ? null : selected && !m_selectionTransparent && a.getSelectBackground() != null
          ? a.getSelectBackground() : a.getBackground();
        if (bg != null)
        {
          g.setColor(bg);
          g.fillRect(b.x, b.y, b.width, b.height);
        }
        if (m_painter != null)
          m_painter.paint(pc, g, b.x, b.y, b.width, b.height);
        if (m_hSeparators && m_hSeparatorPainter != null)
          m_hSeparatorPainter.paint(pc, g, b.x, b.y + b.height - 1, b.width, 1);
        if (m_vSeparators && m_vSeparatorPainter != null)
          m_vSeparatorPainter.paint(pc, g, b.x + b.width - 1, b.y, 1, b.height);
        if (selected && m_drawSelectionBorder)
        {
          g.setColor(Color.darkGray);
          g.drawRect(b.x, b.y, b.width - 1, b.height - 1);
        }
      }
  }

  protected AccessibleGrid createAccessibleGrid()
  {
    return new AccessibleGrid(this);
  }

  /** Names the cells of a grid for assistive technologies. */
  public static class AccessibleGrid
  {
    private Grid m_grid;

    public AccessibleGrid(Grid grid)
    {
      m_grid = grid;
    }

    protected String getAccessibleName(int row, int column, Object value)
    {
      return value == null ? null : value.toString();
    }

    public String getAccessibleName(int row, int column)
    {
      return getAccessibleName(row, column, m_grid.getModel().getData(column, row));
    }
  }

  private class CellContext implements PaintContext
  {
    private int m_column, m_row;

    CellContext(int column, int row)
    {
      m_column = column;
      m_row = row;
    }

    private Appearance appearance()
    {
      return m_column < 0 || m_appearanceManager == null ? null
        : m_appearanceManager.getCellPaintingAppearance(m_column, m_row);
    }

    public Component getComponent() { return Grid.this; }

    public Object getPaintData(Object key)
    {
      if ("Cell".equals(key))
        return m_column < 0 ? null : new Cell(m_column, m_row);
      if ("Appearance".equals(key))
        return appearance();
      return m_column < 0 || m_model == null ? null : getCellPaintData(m_column, m_row);
    }

    public Font getPaintFont()
    {
      Appearance a = appearance();
      return a != null && a.getFont() != null ? a.getFont() : getFont();
    }

    public Color getPaintForeground()
    {
      Appearance a = appearance();
      return a != null && a.getForeground() != null ? a.getForeground() : getForeground();
    }

    public FontMetrics getFontMetrics(Font f) { return Grid.this.getFontMetrics(f); }
    public ImageObserver getImageObserver() { return Grid.this; }
    public Locale getPaintLocale() { return getLocale(); }
    public int getPaintState() { return m_column >= 0 && m_selection.containsCell(m_column, m_row) ? 2 : isEnabled() ? 0 : 1; }
    public UIDefaults getPaintUIDefaults() { return UIManager.getDefaults(); }

    public float getInteriorAlignmentX()
    {
      Appearance a = appearance();
      return a == null ? 0f : justify(a.getHorizontalJustify());
    }

    public float getInteriorAlignmentY()
    {
      Appearance a = appearance();
      return a == null ? 0.5f : justify(a.getVerticalJustify());
    }
  }

  /** Justify values: 0 or 1 start, 2 end, 3 centre. */
  static float justify(int j)
  {
    return j == 2 ? 1f : j == 3 ? 0.5f : 0f;
  }
}
