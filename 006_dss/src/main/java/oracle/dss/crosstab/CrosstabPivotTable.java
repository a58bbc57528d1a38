package oracle.dss.crosstab;

import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.beans.BeanInfo;
import java.util.Dictionary;

import javax.swing.JLabel;

import oracle.bali.ewt.geometry.AbstractWrappingGeometryManager;
import oracle.bali.ewt.geometry.GeneralGeometryManager;
import oracle.bali.ewt.model.TwoDModel;
import oracle.bali.ewt.painter.PaintContext;
import oracle.bali.ewt.pivot.PivotTable;
import oracle.dss.dataView.DataviewUtils;
import oracle.dss.gridView.GridViewTable;
import oracle.dss.util.Range;

/**
 * Pivot table holding the crosstab databody and its row and column headers.
 */
public class CrosstabPivotTable extends PivotTable
  implements GridViewTable
{
  protected CrosstabDatabody pivotGrid;
  protected ColPivotHeader colHeader;
  protected RowPivotHeader rowHeader;
  protected transient Crosstab crosstab;
  protected JLabel nodatalabel;
  protected CrosstabTips tips;
  
  public CrosstabPivotTable(CrosstabDatabody pivotGrid, 
                            ColPivotHeader colHeader,
                            RowPivotHeader rowHeader,
                            Crosstab crosstab)
  {
    super(pivotGrid, colHeader, rowHeader);
    this.pivotGrid = pivotGrid;
    this.colHeader = colHeader;
    this.rowHeader = rowHeader;
    this.crosstab = crosstab;

    // allow the databody and header cells to be sized down to zero
    // width and height
    CrosstabDatabody crosstabDatabody = getCrosstabDatabody();
    CrosstabPivotHeader crosstabRowHeader = getCrosstabRowHeader();
    CrosstabPivotHeader crosstabColumnHeader = getCrosstabColumnHeader();
    ((GeneralGeometryManager) crosstabDatabody.getColumnGeometryManager()).setDefaultMinimumItemSize(0);
    ((GeneralGeometryManager) crosstabDatabody.getRowGeometryManager()).setDefaultMinimumItemSize(0);
    ((GeneralGeometryManager)((AbstractWrappingGeometryManager)crosstabRowHeader.getColumnGeometryManager()).getWrappedGeometryManager()).setDefaultMinimumItemSize(0);
    ((GeneralGeometryManager) crosstabRowHeader.getRowGeometryManager()).setDefaultMinimumItemSize(0);
    ((GeneralGeometryManager) crosstabColumnHeader.getColumnGeometryManager()).setDefaultMinimumItemSize(0);
    ((GeneralGeometryManager)((AbstractWrappingGeometryManager)crosstabColumnHeader.getRowGeometryManager()).getWrappedGeometryManager()).setDefaultMinimumItemSize(0);

    // render the "No data" centered in the data grid area
    nodatalabel = new JLabel(crosstab.getIntlCrosstabString("No data"), 
      JLabel.CENTER);
    nodatalabel.setVerticalAlignment(JLabel.CENTER);
    nodatalabel.setOpaque(true);
    this.add(nodatalabel);

    // set the row height cache to the current row count
    clearRowHeightsCache();
  }
  
  /**
   * get the databody pivot grid
   * @return the CrosstabDatabody pivot grid
   */
  protected CrosstabDatabody getCrosstabDatabody()
  {
    return pivotGrid;
  }

  /**
   * get the column pivot header
   * @return the column header
   */
  protected CrosstabPivotHeader getCrosstabColumnHeader()
  {
    return colHeader;
  }

  /**
   * get the row pivot header
   * @return the row header
   */
  protected CrosstabPivotHeader getCrosstabRowHeader()
  {
    return rowHeader;
  }

  public int getID()
  {
    return 21;
  }

  public String getComponentName()
  {
    return "Crosstab";
  }

  public BeanInfo getBeanInfo()
  {
    return null;
  }

  void redoHighlighters(int newScaledSize)
  {
    // Reset highlighters
    selectorSize = DataviewUtils.scaleByZoom(newScaledSize, crosstab.getZoomFactor());
    // The scaled selector size is applied as the highlighter strip on both the databody and each
    // header.
    getPivotGrid().setColumnHeaderHeight(selectorSize);
    getPivotGrid().setRowHeaderWidth(selectorSize);
    getColumnPivotHeader().setRowHeaderWidth(selectorSize);
    getRowPivotHeader().setColumnHeaderHeight(selectorSize);
  }

  // Set the Row Reordering source 
  void setReorderRow(int row)
  {
    reorderRow = row;
  }
  // Get the Row Reordering source 
  int getReorderRow()
  {
    return reorderRow;
  }

  // Set the Col Reordering source 
  void setReorderCol(int col)
  {
    reorderCol = col;
  }

  // Get the Col Reordering source 
  int getReorderCol()
  {
    return reorderCol;
  }

  Crosstab getCrosstab()
  {
    return crosstab;
  }

  public void setModels(TwoDModel innermodel,
                        TwoDModel outermodel,
                        TwoDModel sliceModel)
  {
    super.setModels(innermodel, outermodel, sliceModel);

    // A header's visibility is changed only when the crosstab flag allows it. The model then
    // decides whether it is shown.
    if (crosstab.m_colHeaderVisible)
      this.setColumnPivotHeaderVisible(crosstab.getCrosstabModel().isColumnHeaderVisible());
    if (crosstab.m_rowHeaderVisible)
      this.setRowPivotHeaderVisible(crosstab.getCrosstabModel().isRowHeaderVisible());
  }

  public void doLayout()
  {
    super.doLayout();

    // if the grid has no columns or rows, overlay a JLabel component
    if (getPivotGrid().getModel().getColumnCount() == 0 ||
      getPivotGrid().getModel().getRowCount() == 0)
    {
      nodatalabel.setBounds(getPivotGrid().getBounds());
      getPivotGrid().setBounds(0, 0, 0, 0);
    }
    else
      nodatalabel.setBounds(0, 0, 0, 0);
  }

  public void printPage(PaintContext context, Dictionary options, Graphics g)
  {
    if (getPivotGrid().getModel().getColumnCount() == 0 ||
      getPivotGrid().getModel().getRowCount() == 0)
    {
      // render the "No data" centered in the clip area
      FontMetrics metrics = g.getFontMetrics();
      int width = metrics.stringWidth(nodatalabel.getText());
      int height = metrics.getHeight();
      Rectangle cb = g.getClipBounds();
      // Centres the text in the clip rectangle; for example a clip width of 400 and a text width
      // of 60 gives x = 170. The clip origin is not added.
      int x = cb.width/2 - width/2;
      int y = cb.height/2 - height/2;
      g.drawString(nodatalabel.getText(), x, y);
    }

    // The superclass still prints after the "No data" text, even when the grid is empty.
    super.printPage(context, options, g);
  }

  public void addNotify()
  {
    super.addNotify();
  }

  public int getType()
  {
    return 0;
  }

  /**
   * Before painting the children, sizes any on-screen columns and rows
   * that have not been sized yet, if the crosstab allows resizing.
   */
  protected void paintChildren(Graphics g)
  {
    // never paint as long as we're setting up the row heights...
    if (!canPaint)
      return;
    
    // if we are frozen do not mess with widths and heights.
    if (_isRepaintFrozen()) {
      return;
    }

    // On-screen columns are sized before the rows, and both are sized before the children paint.
    if (crosstab.canResizeWidths)
    {
      checkResizeColumnWidths();
    }

    if (crosstab.canResizeHeights)
    {
      checkResizeRowHeights();
    }

    super.paintChildren(g);
  }

  protected void clearRowHeightsCache()
  {
    int rowCount = getGridModel().getRowCount();
    if (rowCount != 0)
    {
      // Every entry starts at -1, meaning not yet calculated. A grid with no rows leaves the array
      // null, which makes checkResizeRowHeights return early.
      m_calculatedRowHeights = new int[rowCount];
      for (int i = 0; i < rowCount; i++)
        m_calculatedRowHeights[i] = -1;
    }
    else
      m_calculatedRowHeights = null;

    m_calculatedRowCount = 0;
    m_accumulatedCalculatedRowHeight = 0;

    clearSizedRowFlags();
  }

  protected void clearSizedRowFlags()
  {
    int rowCount = getGridModel().getRowCount();
    if (rowCount != 0)
    {
      m_sizedRowFlags = new boolean[rowCount];
      for (int i = 0; i < rowCount; i++)
        m_sizedRowFlags[i] = false;
    }
    else
      m_sizedRowFlags = null;
  }

  protected void clearSizedColumnFlags()
  {
    int colCount = getGridModel().getColumnCount();
    if (colCount != 0)
    {
      m_sizedColFlags = new boolean[colCount];
      for (int i = 0; i < colCount; i++)
        m_sizedColFlags[i] = false;
    }
    else
      m_sizedColFlags = null;
  }

  protected void checkResizeRowHeights()
  {
    if (m_sizedRowFlags == null)
      return;

    // Bit 1 of the autofit scope selects auto-fitting every row; the remaining bits are not read
    // here.
    boolean doAutoFitAllRows = ((crosstab.getAutoFitScope() & 1) > 0) ? true : false;
    int rowCount = getGridModel().getRowCount();
    // The flags were sized for an earlier row count, so they cannot be indexed safely until they
    // are rebuilt.
    if (m_sizedRowFlags.length != rowCount)
      return;

    boolean foundOne = false;

    // we only need to do the row layout for rows on the screen!
    // handle the situation where there are no rows on the screen
    int firstRowOnScreen = getCrosstabDatabody().getFirstRowOnScreen();
    // A value of -1 means no row is on screen, so there is nothing to size.
    if (firstRowOnScreen == -1)
      return;

    // Index of the bottom on-screen row; for example first row 40 with 12 rows on screen gives 51.
    // The flag and height arrays are indexed up to this value, so they must span the grid's
    // current row count.
    int lastRowOnScreen = firstRowOnScreen + getCrosstabDatabody().getOnScreenRowCount() - 1;
    int firstUnsizedRow = firstRowOnScreen;

    if (doAutoFitAllRows)
    {
      m_bCheckingRowHeights = true;

      int curHeight = 0;
      PaintContext pc = getPivotGrid().getGrid().getPaintContext();
      int sepHeight = 0;

      if (getPivotGrid().getVerticalSeparatorsVisible())
      {
        sepHeight = getCrosstabDatabody().getVerticalSeparatorPainter().getPreferredSize(pc).width;
      }

      // add up the heights of the on-screen rows up to the first row without a calculated height
      for (int i = firstRowOnScreen; i <= lastRowOnScreen; i++)
      {
        // A height of -1 marks a row that has not been calculated yet, as set up by
        // clearRowHeightsCache.
        if (m_calculatedRowHeights[i] == -1)
        {
          foundOne = true;
          firstUnsizedRow = i;
          break;
        }
        else
          curHeight += getRowHeight(i) + sepHeight;
      }

      if (foundOne == true)
      {
        // never paint while we're doing this
        canPaint = false;

        // height from the first unsized row to the bottom of the last on-screen row
        int startY = getPivotGrid().getGrid().getRowPosition(firstUnsizedRow);
        int endY = getPivotGrid().getGrid().getRowPosition(lastRowOnScreen) + getRowHeight(lastRowOnScreen) + sepHeight;
        // This is the pixel span that the newly calculated rows must fill. The loop below stops
        // once the summed heights reach it.
        int heightDiff = endY - startY;

        boolean done = false;
        boolean walkingUp = false;
        int row = firstUnsizedRow;
        int startRow = row;
        int endRow = row;

        Range range = crosstab.getAutoFitColumnRange();
        int start = range.begin;
        int end = range.end;
        // An inverted column range is logged and sizing is abandoned. Both flags are reset first
        // so that painting can resume.
        if (end < start)
        {
          crosstab.getErrorHandler().log("invalid column range", getClass().getName(), m_method_checkResizeRowHeights);
          m_bCheckingRowHeights = false;
          canPaint = true;
          return;
        }

        // Calculate the row heights downward from the first unsized row until
        // curHeight reaches heightDiff; if the last row is hit first, continue
        // upward from the row above the first on-screen row.
        while (!done)
        {
          curHeight += crosstab.resizeRowHeight(row, start, end) + sepHeight;

          if (curHeight >= heightDiff)
          {
            done = true;
            continue;
          }
          else if (walkingUp == false && rowCount - row > 1)
          {
            row++;
            endRow = row;
            continue;
          }
          // now walk upwards one step at a time
          if (walkingUp == false)
            row = firstRowOnScreen - 1;
          else
            row--;

          startRow = row;
          walkingUp = true;

          // stop once walking upwards has passed the first row
          if (row < 0)
          {
            done = true;
            startRow = 0;
          }
        }

        if (crosstab.getAutoFitColumnRangeCallback() != null)
          crosstab.getAutoFitColumnRangeCallback().endAutoFit();

        // store the calculated heights and keep a running average,
        // guarding against integer overflow
        for (int i = startRow; i <= endRow; i++)
        {
          crosstab.getCrosstabSizingManager().setCalculatedRowHeight(i, m_calculatedRowHeights[i]);

          // Only heights that fit below Integer.MAX_VALUE are counted. A skipped row therefore
          // affects neither the sum nor the count, which keeps the average consistent.
          if (m_accumulatedCalculatedRowHeight < Integer.MAX_VALUE - m_calculatedRowHeights[i])
          {
            m_calculatedRowCount++;
            m_accumulatedCalculatedRowHeight += m_calculatedRowHeights[i];
          }
        }

        if (m_calculatedRowCount > 0)
        {
          // This is integer division; for example heights of 20, 21 and 21 sum to 62 and give an
          // average of 20. It becomes the default height for rows that have not been calculated.
          int avgHeight = m_accumulatedCalculatedRowHeight / m_calculatedRowCount;
          crosstab.getCrosstabSizingManager().setDefaultRowHeight(avgHeight);
        }

        crosstab.sizeRowHeights(startRow, endRow);

        canPaint = true;
      }
      m_bCheckingRowHeights = false;
    }

    foundOne = false;
    firstUnsizedRow = firstRowOnScreen;

    for (int i = firstRowOnScreen; i <= lastRowOnScreen; i++)
    {
      if (m_sizedRowFlags[i] == false)
      {
        foundOne = true;
        firstUnsizedRow = i;
        break;
      }
    }

    if (foundOne)
    {
      // starting from the bottom, walk up until we find an unsized row too
      int lastUnsizedRow = firstUnsizedRow;
      // The scan runs from the bottom, so only the bottom-most unsized row is found. Sized rows
      // lying between the first and last unsized rows are resized together with them.
      for (int i = lastRowOnScreen; i >= firstUnsizedRow; i--)
      {
        if (m_sizedRowFlags[i] == false)
        {
          lastUnsizedRow = i;
          break;
        }
      }

      crosstab.sizeRowHeights(firstUnsizedRow, lastUnsizedRow);
    }
  }

  protected void checkResizeColumnWidths()
  {
    if (m_sizedColFlags == null)
      return;

    int colCount = getGridModel().getColumnCount();
    // The flags were sized for a different column count, so sizing is skipped until they are
    // rebuilt.
    if (m_sizedColFlags.length != colCount)
      return;

    boolean foundOne = false;

    // we only need to do the column layout for columns on the screen
    int firstColumnOnScreen = getCrosstabDatabody().getFirstColumnOnScreen();
    if (firstColumnOnScreen == -1)
      return;
    // Index of the right-most on-screen column, computed in the same way as for rows.
    int lastColumnOnScreen = firstColumnOnScreen + getCrosstabDatabody().getOnScreenColumnCount() - 1;
    int firstUnsizedCol = firstColumnOnScreen;

    for (int i = firstColumnOnScreen; i <= lastColumnOnScreen; i++)
    {
      if (m_sizedColFlags[i] == false)
      {
        foundOne = true;
        firstUnsizedCol = i;
        break;
      }
    }

    if (foundOne == true)
    {
      // starting from the right, walk back until we find an unsized column too
      int lastUnsizedCol = firstUnsizedCol;

      // Any sized columns between the two unsized ends are included in the range passed to
      // sizeColumnWidths.
      for (int i = lastColumnOnScreen; i >= firstUnsizedCol; i--)
      {
        if (m_sizedColFlags[i] == false)
        {
          lastUnsizedCol = i;
          break;
        }
      }

      crosstab.sizeColumnWidths(firstUnsizedCol, lastUnsizedCol);
    }
  }

  /*
   * Returns whether freezePivotTableRepaints has been called more often
   * than unfreezePivotTableRepaints.
   */
  private boolean _isRepaintFrozen() {
    return (m_freezeLevel > 0);
  }

  /**
   * Freezes painting on this Component and all internal components.
   */
  protected void freezePivotTableRepaints() {
    // Each call raises the nesting level by one and freezes every sub-component. Each call must
    // therefore be paired with unfreezePivotTableRepaints.
    m_freezeLevel++;
    this.freezeRepaints();
    if (this.getCrosstabDatabody() != null) {
      this.getCrosstabDatabody().freezeRepaints();

      if (this.getCrosstabDatabody().getColumnHeader() != null) {
        this.getCrosstabDatabody().getColumnHeader().freezeRepaints();
      }
      if (this.getCrosstabDatabody().getRowHeader() != null) {
        this.getCrosstabDatabody().getRowHeader().freezeRepaints();
      }
    }

    if (this.getColumnPivotHeader() != null) {
      this.getColumnPivotHeader().freezeRepaints();
      if (this.getColumnPivotHeader().getRowHeader() != null) {
        this.getColumnPivotHeader().getRowHeader().freezeRepaints();
      }

      if (this.getColumnPivotHeader().getGrid() != null) {
        this.getColumnPivotHeader().getGrid().freezeRepaints();
      }
    }

    if (this.getRowPivotHeader() != null) {
      this.getRowPivotHeader().freezeRepaints();
      if (this.getRowPivotHeader().getColumnHeader() != null) {
        this.getRowPivotHeader().getColumnHeader().freezeRepaints();
      }

      if (this.getRowPivotHeader().getGrid() != null) {
        this.getRowPivotHeader().getGrid().freezeRepaints();
      }
    }

  }

  /**
   * Enables painting on this Component and all internal components.
   */
  protected void unfreezePivotTableRepaints() {
    // The level never drops below zero, so an extra unfreeze does not leave the table frozen.
    if (m_freezeLevel > 0) {
      m_freezeLevel--;
    }
    // Components are unfrozen in the reverse order of freezePivotTableRepaints, and this table is
    // unfrozen last.
    if (this.getRowPivotHeader() != null) {
      this.getRowPivotHeader().unfreezeRepaints();
      if (this.getRowPivotHeader().getColumnHeader() != null) {
        this.getRowPivotHeader().getColumnHeader().unfreezeRepaints();
      }

      if (this.getRowPivotHeader().getGrid() != null) {
        this.getRowPivotHeader().getGrid().unfreezeRepaints();
      }
    }

    if (this.getColumnPivotHeader() != null) {
      this.getColumnPivotHeader().unfreezeRepaints();

      if (this.getColumnPivotHeader().getRowHeader() != null) {
        this.getColumnPivotHeader().getRowHeader().unfreezeRepaints();
      }

      if (this.getColumnPivotHeader().getGrid() != null) {
        this.getColumnPivotHeader().getGrid().unfreezeRepaints();
      }
    }

    if (this.getCrosstabDatabody() != null) {
      this.getCrosstabDatabody().unfreezeRepaints();
      if (this.getCrosstabDatabody().getColumnHeader() != null) {
        this.getCrosstabDatabody().getColumnHeader().unfreezeRepaints();
      }
      if (this.getCrosstabDatabody().getRowHeader() != null) {
        this.getCrosstabDatabody().getRowHeader().unfreezeRepaints();
      }
    }

    this.unfreezeRepaints();
  }

  // the size of the row/column highlighters
  protected int selectorSize = 11;
  
  protected transient int[] m_calculatedRowHeights;
  protected transient boolean[] m_sizedRowFlags;
  protected transient boolean[] m_sizedColFlags;
  protected transient int m_calculatedRowCount;
  protected transient int m_accumulatedCalculatedRowHeight;
  protected boolean m_bCheckingRowHeights;
  // never paint this table if we're determining row heights
  protected boolean canPaint = true;
  /**
   * -1 means no reordering source is set.
   */
  private int reorderCol = -1;
  private int reorderRow = -1;

  // nesting level of freezePivotTableRepaints calls
  private int m_freezeLevel;

  // method names for trace/error messages
  private static final String m_method_checkResizeRowHeights = "protected void checkResizeRowHeights()";
}
