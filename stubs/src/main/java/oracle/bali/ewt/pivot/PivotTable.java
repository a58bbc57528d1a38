// Stand-in for the UI toolkit's pivot table (oracle.bali.ewt.pivot.PivotTable), on Swing: a
// databody (PivotGrid) with the column pivot header above it, the row pivot header on its left
// and a corner component, which share the databody's column widths and row heights and scroll
// with it; it tells its listeners of pivots, swaps, drills, collapses and header resizes.
package oracle.bali.ewt.pivot;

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
import oracle.bali.ewt.model.TwoDModel;
import oracle.bali.ewt.painter.PaintContext;
import oracle.bali.ewt.selection.Cell;
import oracle.bali.ewt.table.TableEditListener;
import oracle.bali.ewt.table.TableResizeListener;

public class PivotTable extends JComponent
{
  /** Print options (keys of the options given to printPage). */
  public static final String PRINT_RAISED = "printRaised";
  public static final String DISPLAY_COLUMN_SELECTORS = "displayColumnSelectors";
  public static final String DISPLAY_ROW_SELECTORS = "displayRowSelectors";
  public static final String DUPLICATE_COLUMN_PIVOT_HEADER = "duplicateColumnPivotHeader";
  public static final String DUPLICATE_COLUMN_HEADER_DATA = "duplicateColumnHeaderData";
  public static final String DUPLICATE_ROW_PIVOT_HEADER = "duplicateRowPivotHeader";
  public static final String DUPLICATE_ROW_HEADER_DATA = "duplicateRowHeaderData";

  private PivotGrid m_grid;
  private PivotHeader m_columnHeader, m_rowHeader;
  private PivotScrollPaneView m_columnView, m_rowView;
  private Component m_corner = new JPanel();
  private boolean m_columnHeaderVisible = true, m_rowHeaderVisible = true;
  private boolean m_drawRaised, m_equalColumns, m_equalRows;
  private int m_columnSelectorWidth = 11, m_rowSelectorHeight = 11;
  private EventListenerList m_listeners = new EventListenerList();

  public PivotTable(PivotGrid grid, PivotHeader columnHeader, PivotHeader rowHeader)
  {
    m_grid = grid;
    m_columnHeader = columnHeader;
    m_rowHeader = rowHeader;
    shareGeometry();
    m_columnView = new PivotScrollPaneView(this, columnHeader, 0);
    m_rowView = new PivotScrollPaneView(this, rowHeader, 1);
    add(m_columnView);
    add(m_rowView);
    add(grid);
    add(m_corner);
  }

  /** The column pivot header's columns are the databody's, the row pivot header's rows too. */
  private void shareGeometry()
  {
    m_columnHeader.getGrid().setColumnGeometryManager(m_grid.getGrid().getColumnGeometryManager());
    m_rowHeader.getGrid().setRowGeometryManager(m_grid.getGrid().getRowGeometryManager());
  }

  /** Shows the models: data in the databody, column and row edge members in the pivot headers. */
  public void setModels(TwoDModel dataModel, TwoDModel columnModel, TwoDModel rowModel)
  {
    m_grid.getGrid().setModel(dataModel);
    m_columnHeader.getGrid().setModel(columnModel);
    m_rowHeader.getGrid().setModel(rowModel);
    shareGeometry();
    revalidate();
    repaint();
  }

  public PivotGrid getPivotGrid() { return m_grid; }
  public TwoDModel getGridModel() { return m_grid.getModel(); }
  public PivotHeader getColumnPivotHeader() { return m_columnHeader; }
  public PivotHeader getRowPivotHeader() { return m_rowHeader; }

  /** The pivot header of the orientation (0: column, 1: row). */
  public PivotHeader getPivotHeader(int orientation)
  {
    return orientation == 0 ? m_columnHeader : m_rowHeader;
  }

  public boolean isColumnPivotHeaderVisible() { return m_columnHeaderVisible; }
  public void setColumnPivotHeaderVisible(boolean v) { m_columnHeaderVisible = v; m_columnView.setVisible(v); revalidate(); repaint(); }
  public boolean isRowPivotHeaderVisible() { return m_rowHeaderVisible; }
  public void setRowPivotHeaderVisible(boolean v) { m_rowHeaderVisible = v; m_rowView.setVisible(v); revalidate(); repaint(); }

  public Component getCornerComponent() { return m_corner; }

  public void setCornerComponent(Component corner)
  {
    remove(m_corner);
    m_corner = corner != null ? corner : new JPanel();
    add(m_corner);
    revalidate();
    repaint();
  }

  /** Whether a handle dropped on the middle of another swaps the two layers (else it moves). */
  public boolean isSwapAllowed() { return m_swapAllowed; }
  public void setSwapAllowed(boolean allowed) { m_swapAllowed = allowed; }
  private boolean m_swapAllowed = true;

  /** Whether the headers are drawn raised (3D). */
  public boolean getDrawRaised() { return m_drawRaised; }
  public void setDrawRaised(boolean raised) { m_drawRaised = raised; repaint(); }

  /** Whether all columns (rows) get the same size. */
  public boolean getEqualSizedColumns() { return m_equalColumns; }
  public void setEqualSizedColumns(boolean b) { m_equalColumns = b; revalidate(); }
  public boolean getEqualSizedRows() { return m_equalRows; }
  public void setEqualSizedRows(boolean b) { m_equalRows = b; revalidate(); }

  /** Width of the row selectors (left of the databody), height of the column selectors (above it). */
  public int getColumnSelectorWidth() { return m_columnSelectorWidth; }
  public void setColumnSelectorWidth(int w) { m_columnSelectorWidth = w; m_grid.setRowHeaderWidth(w); m_columnHeader.setRowHeaderWidth(w); revalidate(); }
  public int getRowSelectorHeight() { return m_rowSelectorHeight; }
  public void setRowSelectorHeight(int h) { m_rowSelectorHeight = h; m_grid.setColumnHeaderHeight(h); m_rowHeader.setColumnHeaderHeight(h); revalidate(); }

  public int getColumnWidth(int column) { return m_grid.getColumnWidth(column); }
  public void setColumnWidth(int column, int width) { m_grid.setColumnWidth(column, width); revalidate(); repaint(); }
  public int getRowHeight(int row) { return m_grid.getRowHeight(row); }
  public void setRowHeight(int row, int height) { m_grid.setRowHeight(row, height); revalidate(); repaint(); }
  public void setDefaultColumnWidth(int w) { m_grid.setDefaultColumnWidth(w); revalidate(); }
  public void setDefaultRowHeight(int h) { m_grid.setDefaultRowHeight(h); revalidate(); }

  public int getFirstColumnOnScreen() { return m_grid.getFirstColumnOnScreen(); }
  public int getFirstRowOnScreen() { return m_grid.getFirstRowOnScreen(); }

  /** Scrolls the databody and the column pivot header together. */
  public void setFirstColumnOnScreen(int column)
  {
    m_grid.setFirstColumnOnScreen(column);
    m_columnHeader.getGrid().setFirstColumnOnScreen(column);
  }

  public void setFirstRowOnScreen(int row)
  {
    m_grid.setFirstRowOnScreen(row);
    m_rowHeader.getGrid().setFirstRowOnScreen(row);
  }

  public PivotTableSelection getSelection()
  {
    return new PivotTableSelection(m_grid.getSelection(), m_rowHeader.getSelection(), m_columnHeader.getSelection());
  }

  /** Selects the parts' cells; a veto of one part stops there. */
  public void setSelection(PivotTableSelection selection) throws PropertyVetoException
  {
    m_grid.getGrid().setSelection(selection.getGridSelection());
    m_rowHeader.getGrid().setSelection(selection.getRowSelection());
    m_columnHeader.getGrid().setSelection(selection.getColumnSelection());
  }

  public void setAlwaysDrawFocusCellHighlite(boolean b)
  {
    m_grid.setAlwaysDrawFocusCellHighlite(b);
    m_columnHeader.setAlwaysDrawFocusCellHighlite(b);
    m_rowHeader.setAlwaysDrawFocusCellHighlite(b);
  }

  /** The focus cell of the whole table, kept by the databody, and the part it is in. */
  public Cell getGlobalFocusCell() { return m_grid.getGlobalFocusCell(); }
  public Component getGlobalFocusCellComponent() { return m_grid.getGlobalFocusCellComponent(); }
  public void setGlobalFocusCell(Cell cell, Component component) { m_grid.setGlobalFocusCell(cell, component); }

  public PaintContext getPaintContext() { return m_grid.getPaintContext(); }

  public void addEditListener(TableEditListener l) { m_grid.addEditListener(l); }
  public void removeEditListener(TableEditListener l) { m_grid.removeEditListener(l); }
  public void addResizeListener(TableResizeListener l) { m_grid.addResizeListener(l); }
  public void removeResizeListener(TableResizeListener l) { m_grid.removeResizeListener(l); }

  public void addPivotListener(PivotListener l) { m_listeners.add(PivotListener.class, l); }
  public void removePivotListener(PivotListener l) { m_listeners.remove(PivotListener.class, l); }
  public void addDrillListener(DrillListener l) { m_listeners.add(DrillListener.class, l); }
  public void removeDrillListener(DrillListener l) { m_listeners.remove(DrillListener.class, l); }
  public void addCollapseListener(CollapseListener l) { m_listeners.add(CollapseListener.class, l); }
  public void removeCollapseListener(CollapseListener l) { m_listeners.remove(CollapseListener.class, l); }
  public void addPivotHeaderResListener(PivotHeaderResListener l) { m_listeners.add(PivotHeaderResListener.class, l); }
  public void removePivotHeaderResListener(PivotHeaderResListener l) { m_listeners.remove(PivotHeaderResListener.class, l); }

  /** Tells the pivot listeners a layer was moved. */
  public void firePivot(PivotEvent e)
  {
    PivotListener[] l = m_listeners.getListeners(PivotListener.class);
    for (int i = 0; i < l.length; i++)
      l[i].pivot(e);
  }

  /** Tells the pivot listeners two layers were swapped. */
  public void fireSwap(PivotEvent e)
  {
    PivotListener[] l = m_listeners.getListeners(PivotListener.class);
    for (int i = 0; i < l.length; i++)
      l[i].swap(e);
  }

  /**
   * Tells the drill listeners the header cell at column, row of the pivot header of the
   * orientation is drilled; kind: the member's drill state.
   */
  public void fireDrillEvent(int orientation, int column, int row, Object kind)
  {
    DrillEvent e = new DrillEvent(this, 2002, orientation, column, row, getPivotHeader(orientation));
    DrillListener[] l = m_listeners.getListeners(DrillListener.class);
    for (int i = 0; i < l.length; i++)
      l[i].headerCellDrill(e);
  }

  public void freezeRepaints() { m_grid.freezeRepaints(); m_columnHeader.freezeRepaints(); m_rowHeader.freezeRepaints(); }
  public void unfreezeRepaints() { m_rowHeader.unfreezeRepaints(); m_columnHeader.unfreezeRepaints(); m_grid.unfreezeRepaints(); }

  /** The paint context of printing (painting takes the printer's graphics separately). */
  public PaintContext getPrintPaintContext(Graphics g) { return m_grid.getPaintContext(); }

  /** The size of the whole table (every row and column) as printed. */
  public Dimension getDocumentSize(PaintContext context, Dictionary options)
  {
    return new Dimension(dataX() + m_grid.getColumnGeometryManager().getTotalSize(),
                         dataY() + m_grid.getRowGeometryManager().getTotalSize());
  }

  /** Where the data cells start in the document (after the headers and selectors). */
  private int dataX() { return rowHeaderWidth() + (m_grid.isRowHeaderVisible() ? m_grid.getRowHeaderWidth() : 0); }
  private int dataY() { return columnHeaderHeight() + (m_grid.isColumnHeaderVisible() ? m_grid.getColumnHeaderHeight() : 0); }

  /**
   * The part of the document from x, y that fits into w, h with whole columns and rows (at least
   * one of each); the headers count as one block before the first column (row). The callers read
   * the width and height that fit from x and y of the rectangle as well as from its size.
   */
  public Rectangle getPageBounds(PaintContext context, Dictionary options, int x, int y, int w, int h)
  {
    int fw = fit(m_grid.getColumnGeometryManager(), dataX(), x, w);
    int fh = fit(m_grid.getRowGeometryManager(), dataY(), y, h);
    return new Rectangle(fw, fh, fw, fh);
  }

  private static int fit(GeneralGeometryManager m, int start, int from, int room)
  {
    int end = from, pos = start;
    if (from < start)
      end = start;
    for (int i = 0; i < m.getItemCount(); i++)
    {
      int next = pos + m.getItemSize(i);
      if (next > from)
      {
        if (next - from > room && end > from)
          break;
        end = next;
      }
      pos = next;
    }
    return Math.max(0, end - from);
  }

  /** Prints the whole table (from its first row and column, at document size) with the graphics given. */
  public void printPage(PaintContext context, Dictionary options, Graphics g)
  {
    Dimension old = getSize();
    int column = getFirstColumnOnScreen(), row = getFirstRowOnScreen();
    Dimension doc = getDocumentSize(context, options);
    setFirstColumnOnScreen(0);
    setFirstRowOnScreen(0);
    setSize(doc);
    doLayout();
    validate();
    paint(g);
    setSize(old);
    setFirstColumnOnScreen(Math.max(0, column));
    setFirstRowOnScreen(Math.max(0, row));
    doLayout();
  }

  /** The pivot headers' sizes along the layers (their handle strips line up with the databody's selectors). */
  private int columnHeaderHeight()
  {
    return m_columnHeaderVisible ? m_columnHeader.getRowGeometryManager().getTotalSize() : 0;
  }

  private int rowHeaderWidth()
  {
    return m_rowHeaderVisible ? m_rowHeader.getColumnGeometryManager().getTotalSize() : 0;
  }

  public Dimension getPreferredSize()
  {
    if (isPreferredSizeSet())
      return super.getPreferredSize();
    Dimension d = m_grid.getPreferredSize();
    return new Dimension(d.width + rowHeaderWidth(), d.height + columnHeaderHeight());
  }

  /**
   * Corner top left; the column pivot header on top and the row pivot header on the left, their
   * cells lined up with the databody's cells (their handle strips reach into the corner); the
   * databody in the rest.
   */
  public void doLayout()
  {
    int sx = m_grid.isRowHeaderVisible() ? m_grid.getRowHeaderWidth() : 0;
    int sy = m_grid.isColumnHeaderVisible() ? m_grid.getColumnHeaderHeight() : 0;
    int hw = m_columnHeaderVisible && m_columnHeader.isRowHeaderVisible() ? m_columnHeader.getRowHeaderWidth() : 0;
    int hh = m_rowHeaderVisible && m_rowHeader.isColumnHeaderVisible() ? m_rowHeader.getColumnHeaderHeight() : 0;
    // the corner is wide (high) enough for the other header's handles
    int x = Math.max(rowHeaderWidth(), hw - sx), y = Math.max(columnHeaderHeight(), hh - sy);
    int cx = x + sx - hw, ry = y + sy - hh;
    m_corner.setBounds(0, 0, x, y);
    m_columnView.setBounds(cx, 0, Math.max(0, getWidth() - cx), y);
    m_rowView.setBounds(0, ry, x, Math.max(0, getHeight() - ry));
    m_grid.setBounds(x, y, Math.max(0, getWidth() - x), Math.max(0, getHeight() - y));
  }
}
