// Stand-in for the UI toolkit's spread table (oracle.bali.ewt.table.SpreadTable), on Swing: a
// grid of cells with a column header above and a row header on the left that share its column
// widths and row heights, an upper-left corner, scrolling by first column and row on screen, and
// the edit and resize listeners of its cells; it prints page by page (the printing API below).
package oracle.bali.ewt.table;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.beans.PropertyVetoException;
import java.util.Dictionary;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.event.EventListenerList;

import oracle.bali.ewt.geometry.GeneralGeometryManager;
import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.header.Header;
import oracle.bali.ewt.model.OneDModel;
import oracle.bali.ewt.model.TwoDModel;
import oracle.bali.ewt.painter.AbstractPainter;
import oracle.bali.ewt.painter.PaintContext;
import oracle.bali.ewt.painter.Painter;
import oracle.bali.ewt.selection.Cell;
import oracle.bali.ewt.selection.TwoDSelection;
import oracle.bali.ewt.util.ImmInsets;

public class SpreadTable extends JComponent
{
  /** Print options (keys of the options given to getPageBounds and printPage). */
  public static final String PRINT_RAISED = "printRaised";
  /** Boolean.TRUE: the column (row) headers are printed on every page, not only on the first. */
  public static final String DUPLICATE_COLUMN_HEADERS = "duplicateColumnHeaders";
  public static final String DUPLICATE_ROW_HEADERS = "duplicateRowHeaders";

  private Grid m_grid;
  private Header m_columnHeader;
  private Header m_rowHeader;
  private JPanel m_corner = new JPanel();
  private GeneralGeometryManager m_columns = new GeneralGeometryManager(80);
  private GeneralGeometryManager m_rows = new GeneralGeometryManager(20);
  private int m_columnHeaderHeight = 20;
  private int m_rowHeaderWidth = 80;
  private boolean m_columnHeaderVisible = true;
  private boolean m_rowHeaderVisible = true;
  private boolean m_alwaysDrawFocus;
  private Cell m_globalFocusCell;
  private Component m_globalFocusComponent;
  private int m_freeze;
  private EventListenerList m_tableListeners = new EventListenerList();

  public SpreadTable(TwoDModel dataModel, OneDModel columnLabels, OneDModel rowLabels)
  {
    setModels(dataModel, columnLabels, rowLabels);
  }

  /** Shows the models: in the grid and headers made for the first ones. */
  public void setModels(TwoDModel dataModel, OneDModel columnLabels, OneDModel rowLabels)
  {
    if (m_grid != null)
    {
      m_grid.setModel(dataModel);
      m_columnHeader.setModel(columnLabels);
      m_rowHeader.setModel(rowLabels);
      revalidate();
      repaint();
      return;
    }
    m_grid = createGrid(dataModel);
    m_columnHeader = createColumnHeader(columnLabels);
    m_rowHeader = createRowHeader(rowLabels);
    m_grid.setColumnGeometryManager(m_columns);
    m_grid.setRowGeometryManager(m_rows);
    m_columnHeader.setGeometryManager(m_columns);
    m_rowHeader.setGeometryManager(m_rows);
    add(m_grid);
    add(m_columnHeader);
    add(m_rowHeader);
    add(m_corner);
    revalidate();
  }

  protected Grid createGrid(TwoDModel dataModel)
  {
    return new Grid(dataModel);
  }

  protected Header createColumnHeader(OneDModel model)
  {
    return new Header(model, 0);
  }

  protected Header createRowHeader(OneDModel model)
  {
    return new Header(model, 1);
  }

  public Grid getGrid() { return m_grid; }
  public Header getColumnHeader() { return m_columnHeader; }
  public Header getRowHeader() { return m_rowHeader; }

  public GeneralGeometryManager getColumnGeometryManager() { return m_grid.getColumnGeometryManager(); }
  public GeneralGeometryManager getRowGeometryManager() { return m_grid.getRowGeometryManager(); }

  /** The corner component ("UPPER_LEFT_CORNER"), or null for another name. */
  public Component getCornerComponent(String key)
  {
    return "UPPER_LEFT_CORNER".equals(key) ? m_corner : null;
  }

  /** Whether a click on the corner selects every cell. */
  protected boolean isSelectAllEnabled() { return true; }

  public void setAlwaysDrawFocusCellHighlite(boolean b) { m_alwaysDrawFocus = b; }
  public boolean isAlwaysDrawFocusCellHighlite() { return m_alwaysDrawFocus; }

  public boolean isColumnHeaderVisible() { return m_columnHeaderVisible; }
  public void setColumnHeaderVisible(boolean v) { m_columnHeaderVisible = v; m_columnHeader.setVisible(v); revalidate(); }
  public boolean isRowHeaderVisible() { return m_rowHeaderVisible; }
  public void setRowHeaderVisible(boolean v) { m_rowHeaderVisible = v; m_rowHeader.setVisible(v); revalidate(); }
  public int getColumnHeaderHeight() { return m_columnHeaderHeight; }
  public void setColumnHeaderHeight(int h) { m_columnHeaderHeight = h; revalidate(); }
  public int getRowHeaderWidth() { return m_rowHeaderWidth; }
  public void setRowHeaderWidth(int w) { m_rowHeaderWidth = w; revalidate(); }

  public int getColumnWidth(int column) { return getColumnGeometryManager().getItemSize(column); }
  public void setColumnWidth(int column, int width) { getColumnGeometryManager().setItemSize(column, width); revalidate(); repaint(); }
  public int getRowHeight(int row) { return getRowGeometryManager().getItemSize(row); }
  public void setRowHeight(int row, int height) { getRowGeometryManager().setItemSize(row, height); revalidate(); repaint(); }
  public int getDefaultColumnWidth() { return m_columns.getDefaultItemSize(); }
  public void setDefaultColumnWidth(int w) { m_columns.setDefaultItemSize(w); revalidate(); }
  public int getDefaultRowHeight() { return m_rows.getDefaultItemSize(); }
  public void setDefaultRowHeight(int h) { m_rows.setDefaultItemSize(h); revalidate(); }
  public boolean isColumnVisible(int column) { return !m_columns.isItemHidden(column); }
  public void setColumnVisible(int column, boolean v) { m_columns.setItemHidden(column, !v); revalidate(); repaint(); }
  public boolean isRowVisible(int row) { return !m_rows.isItemHidden(row); }
  public void setRowVisible(int row, boolean v) { m_rows.setItemHidden(row, !v); revalidate(); repaint(); }

  public int getFirstColumnOnScreen() { return m_grid.getFirstColumnOnScreen(); }
  public int getFirstRowOnScreen() { return m_grid.getFirstRowOnScreen(); }

  public void setFirstColumnOnScreen(int column)
  {
    m_grid.setFirstColumnOnScreen(column);
    m_columnHeader.setFirstItemOnScreen(column);
  }

  public void setFirstRowOnScreen(int row)
  {
    m_grid.setFirstRowOnScreen(row);
    m_rowHeader.setFirstItemOnScreen(row);
  }

  public int getOnScreenColumnCount() { return m_grid.getOnScreenColumnCount(); }
  public int getOnScreenRowCount() { return m_grid.getOnScreenRowCount(); }

  public AbstractPainter getHorizontalSeparatorPainter() { return sized(m_grid.getHorizontalSeparatorPainter()); }
  public AbstractPainter getVerticalSeparatorPainter() { return sized(m_grid.getVerticalSeparatorPainter()); }

  /** The painter, as one that tells its size (from its insets when it does not know it). */
  private static AbstractPainter sized(final Painter p)
  {
    if (p == null || p instanceof AbstractPainter)
      return (AbstractPainter)p;
    return new AbstractPainter()
    {
      public void paint(PaintContext c, Graphics g, int x, int y, int w, int h) { p.paint(c, g, x, y, w, h); }
      public ImmInsets getInsets(PaintContext c) { return p.getInsets(c); }

      public Dimension getMinimumSize(PaintContext c)
      {
        ImmInsets i = p.getInsets(c);
        return new Dimension(i.left + i.right, i.top + i.bottom);
      }
    };
  }

  public TwoDSelection getSelection() { return m_grid.getSelection(); }

  public void setSelection(TwoDSelection selection)
  {
    try
    {
      m_grid.setSelection(selection);
    }
    catch (PropertyVetoException e)
    {
    }
  }

  /** The cell that has the focus of the whole table, and the part (grid or header) it is in. */
  public Cell getGlobalFocusCell() { return m_globalFocusCell; }
  public Component getGlobalFocusCellComponent() { return m_globalFocusComponent; }

  public void setGlobalFocusCell(Cell cell, Component component)
  {
    m_globalFocusCell = cell;
    m_globalFocusComponent = component;
    repaint();
  }

  /** 1: left to right, 2: right to left. */
  public int getActualReadingDirection()
  {
    return getComponentOrientation().isLeftToRight() ? 1 : 2;
  }

  public PaintContext getPaintContext() { return m_grid.getPaintContext(); }

  public void addEditListener(TableEditListener l) { m_tableListeners.add(TableEditListener.class, l); }
  public void removeEditListener(TableEditListener l) { m_tableListeners.remove(TableEditListener.class, l); }
  public void addResizeListener(TableResizeListener l) { m_tableListeners.add(TableResizeListener.class, l); }
  public void removeResizeListener(TableResizeListener l) { m_tableListeners.remove(TableResizeListener.class, l); }

  /** Asks the edit listeners whether the cell may be edited; false when one cancelled. */
  public boolean fireCellEditing(int column, int row)
  {
    TableEvent e = new TableEvent(this, column, row);
    TableEditListener[] l = m_tableListeners.getListeners(TableEditListener.class);
    for (int i = 0; i < l.length && !e.isCancelled(); i++)
      l[i].cellEditing(e);
    return !e.isCancelled();
  }

  /** Resizes the column after asking the resize listeners (who may cancel), then tells them. */
  public boolean resizeColumn(int column, int width)
  {
    TableEvent e = new TableEvent(this, column, -1);
    TableResizeListener[] l = m_tableListeners.getListeners(TableResizeListener.class);
    for (int i = 0; i < l.length && !e.isCancelled(); i++)
      l[i].columnResizing(e);
    if (e.isCancelled())
      return false;
    setColumnWidth(column, width);
    for (int i = 0; i < l.length; i++)
      l[i].columnResized(e);
    return true;
  }

  public void freezeRepaints() { m_freeze++; }
  public void unfreezeRepaints() { if (m_freeze > 0 && --m_freeze == 0) repaint(); }

  /** The paint context of printing (painting takes the printer's graphics separately). */
  public PaintContext getPrintPaintContext(Graphics g) { return getPaintContext(); }

  /** The size of the document printed: all columns and rows of the grid (grid coordinates). */
  public Dimension getDocumentSize(PaintContext context, Dictionary options)
  {
    return new Dimension(getColumnGeometryManager().getTotalSize(), getRowGeometryManager().getTotalSize());
  }

  /**
   * How much of the grid from x, y (grid coordinates) fits on a page of w by h with whole columns
   * and rows (at least one of each while any is left; a part of one wider than the page), after
   * the headers printed on that page. The callers read the width and height that fit from x and
   * y of the rectangle as well as from its width and height.
   */
  public Rectangle getPageBounds(PaintContext context, Dictionary options, int x, int y, int w, int h)
  {
    int fw = fit(getColumnGeometryManager(), x, w - printedRowHeaderWidth(options, x));
    int fh = fit(getRowGeometryManager(), y, h - printedColumnHeaderHeight(options, y));
    return new Rectangle(fw, fh, fw, fh);
  }

  private static int fit(GeneralGeometryManager m, int from, int room)
  {
    int end = from, total = m.getTotalSize();
    for (int i = m.getItemAt(from); i >= 0 && i < m.getItemCount(); i++)
    {
      int next = m.getItemPosition(i + 1);
      if (next - from > room)
      {
        if (end == from)
          end = from + Math.min(Math.max(room, 1), next - from);
        break;
      }
      end = next;
    }
    return Math.max(0, Math.min(end, total) - from);
  }

  private static boolean isSet(Dictionary options, String key)
  {
    return options != null && Boolean.TRUE.equals(options.get(key));
  }

  private int printedColumnHeaderHeight(Dictionary options, int y)
  {
    return m_columnHeaderVisible && (y == 0 || isSet(options, DUPLICATE_COLUMN_HEADERS)) ? m_columnHeaderHeight : 0;
  }

  private int printedRowHeaderWidth(Dictionary options, int x)
  {
    return m_rowHeaderVisible && (x == 0 || isSet(options, DUPLICATE_ROW_HEADERS)) ? m_rowHeaderWidth : 0;
  }

  /**
   * Prints the page of the grid that the graphics' clip shows (its top left the page's first
   * column and row in grid coordinates, as getPageBounds gave them), with the headers of that
   * page above and left of it; without a clip, the whole table.
   */
  public void printPage(PaintContext context, Dictionary options, Graphics g)
  {
    Rectangle page = g.getClipBounds();
    Dimension doc = getDocumentSize(context, options);
    if (page == null)
      page = new Rectangle(0, 0, doc.width + m_rowHeaderWidth, doc.height + m_columnHeaderHeight);
    Dimension old = getSize();
    int column = getFirstColumnOnScreen(), row = getFirstRowOnScreen();
    boolean columnHeader = m_columnHeaderVisible, rowHeader = m_rowHeaderVisible;
    m_columnHeaderVisible = printedColumnHeaderHeight(options, page.y) > 0;
    m_rowHeaderVisible = printedRowHeaderWidth(options, page.x) > 0;
    int firstColumn = Math.max(0, getColumnGeometryManager().getItemAt(page.x));
    int firstRow = Math.max(0, getRowGeometryManager().getItemAt(page.y));
    setFirstColumnOnScreen(firstColumn);
    setFirstRowOnScreen(firstRow);
    setSize(page.width, page.height);
    doLayout();
    validate();
    Graphics pg = g.create(page.x, page.y, page.width, page.height);
    // a column wider than the page goes on from where the last page stopped
    pg.translate(getColumnGeometryManager().getItemPosition(firstColumn) - page.x, 0);
    paint(pg);
    pg.dispose();
    m_columnHeaderVisible = columnHeader;
    m_rowHeaderVisible = rowHeader;
    setSize(old);
    setFirstColumnOnScreen(column);
    setFirstRowOnScreen(row);
    doLayout();
  }

  public Dimension getPreferredSize()
  {
    if (isPreferredSizeSet())
      return super.getPreferredSize();
    Dimension d = m_grid.getPreferredSize();
    return new Dimension(d.width + (m_rowHeaderVisible ? m_rowHeaderWidth : 0),
                         d.height + (m_columnHeaderVisible ? m_columnHeaderHeight : 0));
  }

  /** Corner and column header on top, row header on the left, the grid in the rest. */
  public void doLayout()
  {
    int x = m_rowHeaderVisible ? m_rowHeaderWidth : 0;
    int y = m_columnHeaderVisible ? m_columnHeaderHeight : 0;
    int w = Math.max(0, getWidth() - x), h = Math.max(0, getHeight() - y);
    m_corner.setBounds(0, 0, x, y);
    m_columnHeader.setBounds(x, 0, w, y);
    m_rowHeader.setBounds(0, y, x, h);
    m_grid.setBounds(x, y, w, h);
  }

  public Rectangle getGridBounds()
  {
    return m_grid.getBounds();
  }
}
