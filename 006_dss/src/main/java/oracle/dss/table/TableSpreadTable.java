package oracle.dss.table;

import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.beans.BeanInfo;
import java.util.Dictionary;

import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.event.EventListenerList;

import oracle.bali.ewt.geometry.GeneralGeometryManager;
import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.grid.bigCell.BigCellTwoDModel;
import oracle.bali.ewt.header.Header;
import oracle.bali.ewt.model.OneDModel;
import oracle.bali.ewt.model.TwoDModel;
import oracle.bali.ewt.painter.PaintContext;
import oracle.bali.ewt.pivot.CollapseEvent;
import oracle.bali.ewt.pivot.CollapseListener;
import oracle.bali.ewt.pivot.DrillEvent;
import oracle.bali.ewt.pivot.DrillListener;
import oracle.bali.ewt.pivot.PagingPivotEvent;
import oracle.bali.ewt.pivot.PagingPivotListener;
import oracle.bali.ewt.table.SpreadTable;
import oracle.dss.gridView.GridViewTable;
import oracle.dss.util.Range;

public class TableSpreadTable extends SpreadTable implements GridViewTable {

    protected TableDatabody grid;
    protected ColHeader colHeader;
    protected RowHeader rowHeader;

    protected transient Table table;  // parent component
    protected JLabel nodatalabel;
    protected TableTips tips;

    /**
     * This holds a list of previously calculated row heights from automatic row sizing.
     * It is kept to ensure that row sizes are not recalculated unnecessarily.
     * -1 marks a row whose height has not been calculated.
     */
    protected transient int[] m_calculatedRowHeights; // TODO: if there are too many rows then use a binary search

    /**
     * Analogous to m_calculatedRowHeights.
     * @see m_calculatedRowHeights
     */
    protected transient int[] m_calculatedColWidths; // TODO: if there are too many columns then use binary searches

    /**
     * There may be a potentially large number of rows in the model that need to be sized, but only a very small amount may need
     * to be sized at any one time. Thus a flag per row records whether that row has already been sized.
     */
    protected transient boolean[] m_sizedRowFlags;

    /**
     * Analogous to m_sizedRowFlags
     * @see m_sizedRowFlags
     */
    protected transient boolean[] m_sizedColFlags;

    /**
     * The number of valid row heights in the SpreadTable's list of rows. It is only incremented when the accumulated total
     * row heights that have been calculated is less than the maximum size of an integer.
     * @see m_accumulatedCalculatedRowHeight
     *
     */
    protected transient int m_calculatedRowCount;

    /**
     * The accumulated sum of valid row heights that have been calculated. If the sum would exceed the maximum size of
     * an integer (int) then the count in m_calculatedRowCount stops incrementing.
     * @see m_calculatedRowCount
     */
    protected transient int m_accumulatedCalculatedRowHeight;

    /**
     * The number of valid column widths in the SpreadTable's list of columns. Analogous to m_calculatedRowCount
     * @see m_accumulatedCalculatedColWidth
     *
     */
    protected transient int m_calculatedColCount;

    /**
     * Analogous to m_accumulatedCalculatedRowHeight
     * @see m_accumulatedCalculatedRowHeight
     */
    protected transient int m_accumulatedCalculatedColWidth;

    protected boolean m_bCheckingRowHeights;
    protected boolean m_bCheckingColWidths;

    protected boolean canPaint = true;

    private static final String m_method_firecollapse = "fireCollapse (int orientation, int column, int row)";
    private static final String m_method_firedrillevent = "fireDrillEvent (int orientation, int column, int row, Object info)";
    private static final String m_method_fireheadercelldrillrequest = "fireHeaderCellDrillRequest (int orientation, int column, int row)";
    private static final String m_method_firepivotevent = "firePivotEvent (Object source, int sourceIndex, Object destination, int destinationIndex)";
    private static final String m_method_fireswapevent = "fireSwapEvent (Object source, int sourceIndex, Object destination, int destinationIndex)";

    private static final String m_method_checkResizeRowHeights = "protected void checkResizeRowHeights()";
    private static final String m_method_checkResizeColumnWidths = "protected void checkResizeColumnWidths()";

    // indicates whether or not an extra row should be shown to allow user to add delayed rows of data
    // e.g. Incremental Fetch/Fetch as you go.
    protected boolean m_bIncrementalFetchRowVisible;

    protected boolean isSelectAllEnabled() {
         return super.isSelectAllEnabled();
    }

    public TableSpreadTable(TableData tData, ColHeaderData xData, RowHeaderData yData) {
        // The super constructor creates the grid and headers through the create methods below, so
        // they are TableDatabody, ColHeader and RowHeader, which init casts back to.
        super(tData, xData, yData);

        // remove the minimum height hint from the geometry managers
        ((GeneralGeometryManager) getColumnGeometryManager()).setDefaultMinimumItemSize(0);
        ((GeneralGeometryManager) getRowGeometryManager()).setDefaultMinimumItemSize(0);
    }

    public void init(Table parent) {
        // These casts hold only because createGrid, createColumnHeader and createRowHeader build
        // these types.
        grid = (TableDatabody) getGrid();
        colHeader = (ColHeader) getColumnHeader();
        rowHeader = (RowHeader) getRowHeader();

        // The table must be set before the caches are cleared, because clearing reads its
        // incremental fetch setting.
        this.table = parent;

        nodatalabel = new JLabel(table.getIntlTableString("No data"), SwingConstants.CENTER);
        nodatalabel.setVerticalAlignment(SwingConstants.CENTER);
        nodatalabel.setOpaque(true);

        add(nodatalabel);

        grid.init(table);
        colHeader.init(table);
        rowHeader.init(table);

        // Both caches are sized from the current model. They must be cleared again whenever the
        // model's row or column count changes, or the check methods skip sizing.
        clearRowHeightsCache();
        clearColumnWidthsCache();

    }

    public void setHorizontalSeparatorsVisible(boolean bVisible) {
        // The setter is called only on an actual change, which avoids redundant work in the grid.
        if (grid.getBigCellHorizontalSeparatorsVisible() != bVisible)
            grid.setBigCellHorizontalSeparatorsVisible(bVisible);
    }

    public boolean getHorizontalSeparatorsVisible() {
        return grid.getBigCellHorizontalSeparatorsVisible();
    }

    public void setVerticalSeparatorsVisible(boolean bVisible) {
        if (grid.getBigCellVerticalSeparatorsVisible() != bVisible)
            grid.setBigCellVerticalSeparatorsVisible(bVisible);
    }

    public boolean getVerticalSeparatorsVisible() {
        return grid.getBigCellVerticalSeparatorsVisible();
    }


    public int getType() {
        return 1;
    }

    protected void paintChildren(Graphics g) {

        // This returns while an auto-fit pass has turned painting off.
        if (!canPaint) {
            // painting is suspended while auto-sizing is in progress
            return;
        }

        if (!_isRepaintFrozen()) { // if repaints are not frozen
            // Widths are checked before heights, so row fitting runs against the current column
            // sizes.
            if (table.canResizeWidths)
                checkResizeColumnWidths();

            if (table.canResizeHeights)
                checkResizeRowHeights();

            // Children are painted only when this component's own freeze count is zero.
            super.paintChildren(g);
        }
    }

    /**
     * RowHeights cache contains the heights of the rows in pixels.
     * Clears the cache and recalculates its size as well.
     */
    // FIXME: the major improvement to this algorithm will be to introduce to GridHeader the notion of a "just sized row"
    protected void clearRowHeightsCache() {

        // The row arrays are one slot longer than the model's row count unless incremental fetch
        // is enabled and its row is visible. checkResizeRowHeights compares against this same
        // length, so both formulas must stay identical or auto-sizing is skipped.
        int iTotalRows = getGrid().getModel().getRowCount();

        if (!table.isIncrementalFetchEnabled() || !isIncrementalFetchRowVisible())
            iTotalRows++;

        if (iTotalRows != 0) {
            // Every slot starts at -1 so that checkResizeRowHeights treats every row as not yet
            // measured.
            m_calculatedRowHeights = new int[iTotalRows];
            for (int i = 0; i < m_calculatedRowHeights.length; i++)
                m_calculatedRowHeights[i] = -1; // -1 => row height is invalid
        } else
            m_calculatedRowHeights = null;

        // The running count and sum feed the average default row height and must restart together
        // with the array.
        m_calculatedRowCount = 0;
        m_accumulatedCalculatedRowHeight = 0;

        // Sized flags are rebuilt at the same time so that they have the same length as the height
        // cache.
        clearSizedRowFlags();
    }

    // analogous to clearRowHeightsCache
    protected void clearColumnWidthsCache() {

        // Unlike rows, columns get no extra slot. checkResizeColumnWidths expects exactly the
        // model's column count.
        int iTotalColumns = getGrid().getModel().getColumnCount();

        if (iTotalColumns != 0) {
            m_calculatedColWidths = new int[iTotalColumns];
            for (int i = 0; i < m_calculatedColWidths.length; i++)
                m_calculatedColWidths[i] = -1; // -1 => column width is invalid
        } else
            m_calculatedColWidths = null;

        m_calculatedColCount = 0;
        m_accumulatedCalculatedColWidth = 0;

        clearSizedColumnFlags();
    }

    // easy way to clear flags. May have to improve this for the case where we have a huge amount of data / number of rows
    protected void clearSizedRowFlags() {
        // The length must match clearRowHeightsCache and the check in checkResizeRowHeights,
        // including the extra slot when there is no visible incremental fetch row.
        int iTotalRows = getGrid().getModel().getRowCount();

        if (!table.isIncrementalFetchEnabled() || !isIncrementalFetchRowVisible())
            iTotalRows++;

        if (iTotalRows != 0) {
            m_sizedRowFlags = new boolean[iTotalRows];
            for (int i = 0; i < m_sizedRowFlags.length; i++)
                m_sizedRowFlags[i] = false;
        } else
            m_sizedRowFlags = null;
    }

    // analogous to clearSizedRowFlags
    protected void clearSizedColumnFlags() {
        int iCols = getGrid().getModel().getColumnCount();
        if (iCols != 0) {
            m_sizedColFlags = new boolean[iCols];
            for (int i = 0; i < iCols; i++)
                m_sizedColFlags[i] = false;
        } else
            m_sizedColFlags = null;

    }

    // FIXME: this method must change to accommodate Equal Row Heights
    protected void checkResizeRowHeights() {

        if (m_sizedRowFlags == null)
            return;

        // Bit 1 of the auto-fit scope enables fitting rows to their contents. Bit 2 does the same
        // for columns.
        boolean bFitRows = (table.getAutoFitScope() & 1) > 0;

        int iModelRows = getGrid().getModel().getRowCount();
        int iTotalRows = iModelRows;

        if (!table.isIncrementalFetchEnabled() || !isIncrementalFetchRowVisible())
            iTotalRows++;

        // A model whose row count changed since the last cache clear leaves the arrays out of
        // step. Sizing is skipped until the caches are cleared again, rather than indexing past
        // their end.
        if (m_sizedRowFlags.length != iTotalRows)
            return;

        boolean bRowFound = false;

        int iFirstRowOnScreen = getFirstRowOnScreen();

        if (iFirstRowOnScreen != -1) { // we can do this only if there exists a row on the screen
            // Example: first visible row 10 with 5 rows on screen gives rows 10 through 14.
            int iLastRowOnScreen = iFirstRowOnScreen + getOnScreenRowCount() - 1;

            int iFirstRowNotSized = iFirstRowOnScreen;
            if (bFitRows) {
                // marks that the row heights are being checked

                m_bCheckingRowHeights = true;

                int iTotalContentsHeight = 0;

                PaintContext paintContext = getGrid().getPaintContext();

                int iHorizontalSeparatorWidth = 0;

                if (getHorizontalSeparatorsVisible())
                    iHorizontalSeparatorWidth = getHorizontalSeparatorPainter().getPreferredSize(paintContext).height;

                // This sums the cached on-screen heights, each with its separator, up to the first
                // row whose height is -1. That row is where fitting starts.
                for (int i = iFirstRowOnScreen; i <= iLastRowOnScreen; i++) {
                    // use row heights cache for speedier calculation

                    if (m_calculatedRowHeights[i] == -1) { // row was invalidated
                        bRowFound = true;
                        iFirstRowNotSized = i;
                        break;
                    } else
                        iTotalContentsHeight += getRowHeight(i) + iHorizontalSeparatorWidth;
                }

                if (bRowFound) {
                    // This stays false until the fitted heights are applied, so paintChildren
                    // draws nothing mid-resize.
                    canPaint = false; // we can't paint while we auto-size

                    // We check from the first row found requiring sizing that is on the screen and keep sizing rows,
                    // first to the right and then to the left of the screen, until the sized rows fill the screen height.

                    int iFirstRowPosition = getGrid().getRowPosition(iFirstRowNotSized);
                    // This is the pixel span from the first unmeasured row to the bottom of the
                    // last visible row. Fitting stops once the measured heights fill it.
                    int iScreenHeight = getGrid().getRowPosition(iLastRowOnScreen) + getRowHeight(iLastRowOnScreen) + iHorizontalSeparatorWidth - iFirstRowPosition;

                    boolean bSatisfied = false;
                    boolean bGoingLeft = false;

                    int iStartRow = iFirstRowNotSized;
                    int iLowerSizeBoundary = iStartRow;
                    int iUpperSizeBoundary = iStartRow;

                    Range range = table.getAutoFitColumnRange();
                    int begin = range.begin;
                    int end = range.end;

                    // The column range limits which cells are measured for each row's height. An
                    // inverted range is logged and no row is fitted.
                    if (end < begin) { // invalid range
                        table.getErrorHandler().log("invalid column range", getClass().getName(), m_method_checkResizeRowHeights);

                        canPaint = true;
                        m_bCheckingRowHeights = false;
                        return;
                    } else {
                        // Rows are measured downward from the first unmeasured one. Once the last
                        // model row is reached, measuring restarts just above the screen and walks
                        // upward until the height is filled or row 0 is passed. Example: 100 model
                        // rows with first unmeasured row 98 and screen starting at 90 measure 98
                        // and 99, then 89, 88, and so on.
                        while (!bSatisfied) {
                            iTotalContentsHeight += table.resizeRowHeight(iStartRow, begin, end) + iHorizontalSeparatorWidth;

                            if (iTotalContentsHeight >= iScreenHeight)
                                bSatisfied = true;
                            else if (bGoingLeft || iModelRows - iStartRow <= 1) { // either we've done a look left already or a look right would veer off into the limits of the model
                                if (!bGoingLeft)
                                    iStartRow = iFirstRowOnScreen - 1; // start with the first row before the screen
                                else
                                    iStartRow--;
                                iLowerSizeBoundary = iStartRow;
                                bGoingLeft = true;
                                // Walking above row 0 ends the search. The lower bound is clamped
                                // so that the range loop below starts at a valid index.
                                if (iStartRow < 0) {
                                    bSatisfied = true; // terminate the search here
                                    iLowerSizeBoundary = 0;
                                }
                            } else { // look right
                                iStartRow++;
                                iUpperSizeBoundary = iStartRow;
                            }
                        }

                        if (table.getAutoFitColumnRangeCallback() != null)
                            table.getAutoFitColumnRangeCallback().endAutoFit();
                    }

                    // Every row in the walked span is handed to the sizing manager. The span
                    // includes the on-screen rows between the bounds that were already cached.
                    for (int i = iLowerSizeBoundary; i <= iUpperSizeBoundary; i++) {
                        table.getTableSizingManager().setCalculatedRowHeight(i, m_calculatedRowHeights[i]);

                        // This is written as MAX_VALUE minus height so that the comparison itself
                        // cannot overflow. A row that would overflow the sum is left out of both
                        // the count and the sum, which keeps the average consistent.
                        if (m_accumulatedCalculatedRowHeight < Integer.MAX_VALUE - m_calculatedRowHeights[i]) { // the sum has not exceeded the maximum size of a 32-bit integer
                            m_calculatedRowCount++;
                            m_accumulatedCalculatedRowHeight += m_calculatedRowHeights[i];
                        }
                    }

                    if (m_calculatedRowCount > 0) { // sanity check
                        // Example: measured heights 20, 24 and 28 give a sum of 72 over a count of
                        // 3, so unmeasured rows default to 24 pixels.
                        int iAverageRowHeight = m_accumulatedCalculatedRowHeight / m_calculatedRowCount;

                        // the default row height is the average of the calculated row heights
                        table.getTableSizingManager().setDefaultRowHeight(iAverageRowHeight);
                    }

                    table.sizeRowHeights(iLowerSizeBoundary, iUpperSizeBoundary);

                    canPaint = true; // okay, we're done so we can paint
                }

                // This is cleared whether or not any row needed fitting.
                m_bCheckingRowHeights = false;
            }

            // The second pass is independent of auto-fit. It sizes any on-screen row not yet
            // flagged as sized, so it runs even when bit 1 of the scope is off.
            bRowFound = false;
            iFirstRowNotSized = iFirstRowOnScreen;

            for (int i = iFirstRowOnScreen; i <= iLastRowOnScreen; i++) {
                if (!m_sizedRowFlags[i]) {
                    bRowFound = true;
                    iFirstRowNotSized = i;
                    break;
                }
            }

            if (bRowFound) { // we must have found a row that has not been sized

                int iLastRowNotSized = iFirstRowNotSized;

                // now we find the last one on the screen
                // FIXME: NOTE: this code may have to be changed for subclasses doing trees and equal row heights
                for (int i = iLastRowOnScreen; i >= iFirstRowNotSized; i--) {
                    if (!m_sizedRowFlags[i]) {
                        iLastRowNotSized = i;
                        break;
                    }
                }

                table.sizeRowHeights(iFirstRowNotSized, iLastRowNotSized);

            }
        }
    }

    // analogous to checkResizeRowHeights
    // FIXME: change this method to accommodate Equal Column Widths
    protected void checkResizeColumnWidths() {
        if (m_sizedColFlags == null)
            return;

        // Bit 2 of the auto-fit scope controls column fitting.
        boolean bFitCols = (table.getAutoFitScope() & 2) > 0;

        int iTotalCols = getGrid().getModel().getColumnCount();

        // This must equal the exact column count built in clearColumnWidthsCache. A mismatch skips
        // sizing until the caches are cleared.
        if (m_sizedColFlags.length != iTotalCols)
            return;

        boolean bColFound = false;

        int iFirstColOnScreen = getFirstColumnOnScreen();

        if (iFirstColOnScreen != -1) { // we can do this only if there exists a column on the screen
            int iLastColOnScreen = iFirstColOnScreen + getOnScreenColumnCount() - 1;

            int iFirstColNotSized = iFirstColOnScreen;
            if (bFitCols) {
                // marks that the column widths are being checked

                m_bCheckingColWidths = true;

                int iTotalContentsWidth = 0;

                PaintContext paintContext = getGrid().getPaintContext();

                int iVerticalSeparatorWidth = 0;

                if (getVerticalSeparatorsVisible())
                    iVerticalSeparatorWidth = getVerticalSeparatorPainter().getPreferredSize(paintContext).width;

                for (int i = iFirstColOnScreen; i <= iLastColOnScreen; i++) {
                    // use col widths cache for speedier calculation
                    if (m_calculatedColWidths[i] == -1) { // column was invalidated
                        iFirstColNotSized = i;
                        bColFound = true;
                        break;
                    } else
                        iTotalContentsWidth += getColumnWidth(i) + iVerticalSeparatorWidth;
                }

                if (bColFound) {
                    canPaint = false;

                    // exactly the same algorithm as above

                    int iFirstColPosition = getGrid().getColumnPosition(iFirstColNotSized);
                    // This is the pixel span from the first unmeasured column to the right edge of
                    // the last visible column.
                    int iScreenWidth = getGrid().getColumnPosition(iLastColOnScreen) + getColumnWidth(iLastColOnScreen) + iVerticalSeparatorWidth - iFirstColPosition;

                    boolean bSatisfied = false;
                    boolean bGoingLeft = false;

                    int iStartCol = iFirstColNotSized;
                    int iLowerSizeBoundary = iStartCol;
                    int iUpperSizeBoundary = iStartCol;

                    // The row range limits which cells are measured for each column's width.
                    Range range = table.getAutoFitRowRange();
                    int begin = range.begin;
                    int end = range.end;

                    if (end < begin) { // invalid range
                        table.getErrorHandler().log("invalid row range", getClass().getName(), m_method_checkResizeColumnWidths);

                        canPaint = true;
                        m_bCheckingColWidths = false;
                        return;
                    } else {
                        // The walk is the same as for rows: rightward to the last model column,
                        // then leftward from just before the screen until the width is filled or
                        // column 0 is passed.
                        while (!bSatisfied) {
                            iTotalContentsWidth += table.resizeColumnWidth(iStartCol, begin, end) + iVerticalSeparatorWidth;
                            if (iTotalContentsWidth >= iScreenWidth)
                                bSatisfied = true;
                            else if (bGoingLeft || iTotalCols - iStartCol <= 1) { // either we've done a look left already or a look right would have veered off into the limits of the model
                                if (!bGoingLeft)
                                    iStartCol = iFirstColOnScreen - 1;
                                else
                                    iStartCol--;
                                iLowerSizeBoundary = iStartCol;
                                bGoingLeft = true;
                                if (iStartCol < 0) {
                                    bSatisfied = true;
                                    iLowerSizeBoundary = 0;
                                }
                            } else { // look to the right
                                iStartCol++;
                                iUpperSizeBoundary = iStartCol;
                            }
                        }

                        if (table.getAutoFitRowRangeCallback() != null)
                            table.getAutoFitRowRangeCallback().endAutoFit();
                    }

                    for (int i = iLowerSizeBoundary; i <= iUpperSizeBoundary; i++) {
                        table.getTableSizingManager().setCalculatedColumnWidth(i, m_calculatedColWidths[i]);
                        if (m_accumulatedCalculatedColWidth + m_calculatedColWidths[i] < Integer.MAX_VALUE) { // the sum will not exceed the maximum size of a 32-bit integer
                            m_calculatedColCount++;
                            m_accumulatedCalculatedColWidth += m_calculatedColWidths[i];
                        }
                    }

                    if (m_calculatedColCount > 0) { // sanity check
                        // Example: widths 60, 80 and 100 give an average default width of 80.
                        int iAverageColumnWidth = m_accumulatedCalculatedColWidth / m_calculatedColCount;

                        // the default column width is the average of the calculated column widths
                        table.getTableSizingManager().setDefaultColumnWidth(iAverageColumnWidth);
                    }

                    table.sizeColumnWidths(iLowerSizeBoundary, iUpperSizeBoundary);

                    canPaint = true; // okay, we're done so we can paint
                }

                m_bCheckingColWidths = false;
            }

            bColFound = false;
            iFirstColNotSized = iFirstColOnScreen;
            // Any visible column not yet flagged as sized is sized here, whether or not auto-fit
            // ran.
            for (int i = iFirstColOnScreen; i <= iLastColOnScreen; i++) {
                if (!m_sizedColFlags[i]) {
                    iFirstColNotSized = i;
                    bColFound = true;
                    break;
                }
            }

            if (bColFound) { // we must have found a column that has not been sized

                int iLastColNotSized = iFirstColNotSized;

                // now we find the last one on the screen
                // FIXME: change this code for Equal Column Widths
                for (int i = iLastColOnScreen; i >= iFirstColNotSized; i--) {
                    if (!m_sizedColFlags[i]) {
                        iLastColNotSized = i;
                        break;
                    }
                }

                table.sizeColumnWidths(iFirstColNotSized, iLastColNotSized);
            }
        }
    }

    /**
     * @internaluse
     */
    protected Grid createGrid(TwoDModel dataModel) {
        return new TableDatabody((TableData) dataModel);
    }

    /**
     * @internaluse
     */
    protected Header createColumnHeader(OneDModel dataModel) {
        return new ColHeader((ColHeaderData) dataModel);
    }

    /**
     * @internaluse
     */
    protected Header createRowHeader(OneDModel dataModel) {
        return new RowHeader((RowHeaderData) dataModel);
    }

    protected TableDatabody getTableDatabody() {
        return grid;
    }

    protected TableHeader getTableColumnHeader() {
        return colHeader;
    }

    protected TableHeader getTableRowHeader() {
        return rowHeader;
    }

    public int getID() {
        return 21;
    }

    public String getComponentName() {
        return "Table";
    }

    public BeanInfo getBeanInfo() {
        return null;
    }

    Table getTable() {
        return table;
    }

    public void setModels(TwoDModel dataModel, OneDModel hItemLabels, OneDModel vItemLabels) {
        super.setModels(dataModel, hItemLabels, vItemLabels);
    }

    public void paint(Graphics g) {
        super.paint(g);
        // doLayout gives the label zero bounds when there is data, so a non-empty rectangle means
        // it is showing.
        Rectangle rect = nodatalabel.getBounds();

        // If nodatalabel visible
        if (rect.width > 0 && rect.height > 0)
            nodatalabel.paint(g);
    }

    public void doLayout() {
        super.doLayout();
        // Having no columns or no rows counts as no data. The label then covers the whole
        // component and the grid collapses to zero size.
        if ((getGrid().getModel().getColumnCount() != 0) && (getGrid().getModel().getRowCount() != 0)) {
            nodatalabel.setBounds(0, 0, 0, 0);
        } else {
            nodatalabel.setBounds(getBounds());
            getGrid().setBounds(0, 0, 0, 0);
        }
    }

    public void printPage(PaintContext paintContext, Dictionary options, Graphics g) {
        // When printing an empty table, the label text is drawn at the centre of the clip.
        // Example: a 400-wide clip and 100-wide text give x = 150.
        if ((getGrid().getModel().getColumnCount() == 0) || (getGrid().getModel().getRowCount() == 0)) // if there is no data
        {
            FontMetrics fm = g.getFontMetrics();
            int width = fm.stringWidth(nodatalabel.getText());
            int height = fm.getHeight();

            Rectangle rect = g.getClipBounds();
            int x = rect.width / 2 - width / 2;
            int y = rect.height / 2 - height / 2;
            g.drawString(nodatalabel.getText(), x, y);
        }
        super.printPage(paintContext, options, g);
    }

    /**
     * Adds incremental fetch row
     *
     * @return boolean  if true, we've made a change to the Table here and will need to recalculate the grid dimensions, cache etc.
     * @internaluse
     */
    protected boolean addIncrementalFetchRow() {
        BigCellTwoDModel tData;

        HeaderData xData;

        // Both models must have these types. Otherwise nothing is added and false tells the caller
        // that no recalculation is needed.
        if (getTableDatabody().getModel() instanceof BigCellTwoDModel && getTableRowHeader().getModel() instanceof HeaderData) {
            tData = (BigCellTwoDModel) getTableDatabody().getModel();
        } else
            return false;

        xData = (HeaderData) getTableRowHeader().getModel();

        if (xData != null && tData != null) {
            // add last row
            xData.addItems(xData.getItemCount(), 1);
            tData.addRows(1);

            // The fetch message is written as a single big cell that starts at column 0 and spans
            // every column, in the new last row: the row count leaves out the fetch row until it is
            // marked visible.
            tData.setBigCellData(0, tData.getColumnCount(), tData.getRowCount(), 1, new String(table.getFetchMessage()));

            // remove the special row style
            getTableRowHeader().clearAppliedStyleFlag(xData.getItemCount() - 1);        // need to change this for rules / heat maps

        } else
            return false;

        return true;
    }

    /**
     * @internaluse
     */
    protected void setFetchMessageInBottomRow(String message) {
        BigCellTwoDModel tData;

        if (getTableDatabody().getModel() instanceof BigCellTwoDModel)
            tData = (BigCellTwoDModel) getTableDatabody().getModel();
        else
            return;

        // This writes to the last data row, which is expected to be the incremental fetch row
        // added by addIncrementalFetchRow.
        tData.setBigCellData(0, tData.getColumnCount(), tData.getRowCount() - 1, 1, new String(message));
    }

    /**
     * Removes incremental fetch row that is displayed during the incremental fetch operation.
     *
     * @return boolean  true if removing Incremental Fetch row from model
     * @internaluse
     */
    protected boolean removeIncrementalFetchRow() {
        BigCellTwoDModel tData;

        if (!(getTableDatabody().getModel() instanceof BigCellTwoDModel) ||
            !(getTableRowHeader().getModel() instanceof HeaderData)) {
            return false;
        }

        tData = (BigCellTwoDModel) getTableDatabody().getModel();
        HeaderData xData = (HeaderData) getTableRowHeader().getModel();

        if (xData != null && tData != null) {
            // remove last row
            xData.removeItems(xData.getItemCount() - 1, 1);
            tData.removeRows(1);
            // After removal, the item count equals the index of the row just removed.
            getTableRowHeader().clearAppliedStyleFlag(xData.getItemCount());      // need to change this for rules / heat maps

        } else {
            return false;
        }

        return true;
    }

    // we need to forward the request up our event hierarchy
    public void firePivotEvent(Object sourceA, int iLevel, Object sourceB, int iPos) {
        // A negative index is logged and no event is fired.
        if (iPos < 0) {
            table.getErrorHandler().log("invalid destination index", (getClass().getName()), m_method_firepivotevent);

            return;
        } else if (iLevel < 0) {
            table.getErrorHandler().log("invalid source index", (getClass().getName()), m_method_firepivotevent);

            return;
        }

        PagingPivotEvent pe = new PagingPivotEvent(sourceA, 2001, sourceB, iLevel, iPos);

        // EventListenerList stores alternating class and listener entries. Stepping back by 2 from
        // the end notifies the most recently added listener first.
        Object[] listeners = listenerList.getListenerList();
        try {
            for (int i = listeners.length - 2; i >= 0; i -= 2) {
                // Matching is by class identity against the class used in addPivotListener.
                if (listeners[i] == Class.forName("oracle.bali.ewt.pivot.PagingPivotListener")) // NOI18N
                    ((PagingPivotListener) listeners[i + 1]).pivot(pe);
            }
        } catch (Throwable e) {
            // Any failure, including a listener's own exception, propagates unchanged and stops
            // the remaining listeners.
            throw rethrow(e);
        }
    }

    // internal listener for a TableHeader
    public void fireDrillEvent(int iOrientation, int iLevel, int iPos, Object source) {
        // the orientation, column and row are sent to us - our job is to create a DrillEvent from that

        // FIXME: check for max level and pos
        if ((iOrientation != 0) && (iOrientation != 1)) {
            table.getErrorHandler().log("invalid orientation", (getClass().getName()), m_method_firedrillevent);

            return;
        } else if (iLevel < 0) {
            table.getErrorHandler().log("invalid column index", (getClass().getName()), m_method_firedrillevent);

            return;
        } else if (iPos < 0) {
            table.getErrorHandler().log("invalid row index", (getClass().getName()), m_method_firedrillevent);

            return;
        }

        // This event carries the source object. The drill request below builds one without it.
        DrillEvent de = new DrillEvent(this, 2002, iOrientation, iLevel, iPos, source);

        Object[] listeners = listenerList.getListenerList();
        try {
            for (int i = listeners.length - 2; i >= 0; i -= 2) {
                if (listeners[i] == Class.forName("oracle.bali.ewt.pivot.DrillListener")) // NOI18N
                    ((DrillListener) listeners[i + 1]).headerCellDrill(de);
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }


    public void fireHeaderCellDrillRequest(int iOrientation, int iLevel, int iPos) {
        // the orientation, column and row are sent to us - our job is to create a DrillEvent from that

        // FIXME: check for max level and pos
        if ((iOrientation != 0) && (iOrientation != 1)) {
            table.getErrorHandler().log("invalid orientation", (getClass().getName()), m_method_fireheadercelldrillrequest);

            return;
        } else if (iLevel < 0) {
            table.getErrorHandler().log("invalid column index", (getClass().getName()), m_method_fireheadercelldrillrequest);

            return;
        } else if (iPos < 0) {
            table.getErrorHandler().log("invalid row index", (getClass().getName()), m_method_fireheadercelldrillrequest);

            return;
        }

        DrillEvent de = new DrillEvent(this, 2001, iOrientation, iLevel, iPos);

        // Guaranteed to return a non-null array
        Object[] listeners = listenerList.getListenerList();
        // Process the listeners last to first, notifying
        // those that are interested in this event
        try {
            for (int i = listeners.length - 2; i >= 0; i -= 2) {
                if (listeners[i] == Class.forName("oracle.bali.ewt.pivot.DrillListener")) // NOI18N
                    ((DrillListener) listeners[i + 1]).headerCellDrillRequest(de);
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // internal listener for a TableHeader
    public void fireCollapse(int iOrientation, int iLevel, int iPos) {
        // the orientation, column and row are sent to us - our job is to create a CollapseEvent from that

        // FIXME: check for max level and pos
        if ((iOrientation != 0) && (iOrientation != 1)) {
            table.getErrorHandler().log("invalid orientation", (getClass().getName()), m_method_firecollapse);

            return;
        } else if (iLevel < 0) {
            table.getErrorHandler().log("invalid column index", (getClass().getName()), m_method_firecollapse);

            return;
        } else if (iPos < 0) {
            table.getErrorHandler().log("invalid row index", (getClass().getName()), m_method_firecollapse);

            return;
        }

        CollapseEvent de = new CollapseEvent(this, 2001, iOrientation, iLevel, iPos);

        // Guaranteed to return a non-null array
        Object[] listeners = listenerList.getListenerList();
        // Process the listeners last to first, notifying
        // those that are interested in this event
        try {
            for (int i = listeners.length - 2; i >= 0; i -= 2) {
                if (listeners[i] == Class.forName("oracle.bali.ewt.pivot.CollapseListener")) // NOI18N
                    ((CollapseListener) listeners[i + 1]).collapse(de);
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // we need to forward
    public final void fireSwapEvent(Object sourceA, int iLevel, Object sourceB, int iPos) {
        if (iPos < 0) {
            table.getErrorHandler().log("invalid destination index", (getClass().getName()), m_method_fireswapevent);

            return;
        } else if (iLevel < 0) {
            table.getErrorHandler().log("invalid source index", (getClass().getName()), m_method_fireswapevent);

            return;
        }

        // The same listeners as firePivotEvent receive this, but through swap and with a different
        // event id.
        PagingPivotEvent pe = new PagingPivotEvent(sourceA, 2002, sourceB, iLevel, iPos);

        // Guaranteed to return a non-null array
        Object[] listeners = listenerList.getListenerList();
        // Process the listeners last to first, notifying
        // those that are interested in this event
        try {
            for (int i = listeners.length - 2; i >= 0; i -= 2) {
                if (listeners[i] == Class.forName("oracle.bali.ewt.pivot.PagingPivotListener")) // NOI18N
                    ((PagingPivotListener) listeners[i + 1]).swap(pe);
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public void addPivotListener(PagingPivotListener listener) {
        try {
            // The class passed here must be the one the fire methods compare against, or
            // registered listeners are never notified.
            listenerList.add((Class)Class.forName("oracle.bali.ewt.pivot.PagingPivotListener"), listener);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public void removePivotListener(PagingPivotListener listener) {
        try {
            listenerList.remove((Class)Class.forName("oracle.bali.ewt.pivot.PagingPivotListener"), listener);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public void addDrillListener(DrillListener listener) {
        try {
            listenerList.add((Class)Class.forName("oracle.bali.ewt.pivot.DrillListener"), listener);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public void removeDrillListener(DrillListener listener) {
        try {
            listenerList.remove((Class)Class.forName("oracle.bali.ewt.pivot.DrillListener"), listener);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public void addCollapseListener(CollapseListener listener) {
        try {
            listenerList.add((Class)Class.forName("oracle.bali.ewt.pivot.CollapseListener"), listener);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public void removeCollapseListener(CollapseListener listener) {
        try {
            listenerList.remove((Class)Class.forName("oracle.bali.ewt.pivot.CollapseListener"), listener);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public void setSwapAllowed(boolean bAllowed) {
        m_bSwapAllowed = bAllowed;
    }

    public boolean isSwapAllowed() {
        return m_bSwapAllowed;
    }

    protected void setIncrementalFetchRowVisible(boolean bVisible) {
        m_bIncrementalFetchRowVisible = bVisible;
    }

    public boolean isIncrementalFetchRowVisible() {
        return m_bIncrementalFetchRowVisible;
    }

    // counts nested freezes so that painting stays off until every freeze is released
    public void freezeRepaints() {
        // The count is kept here, separately from the superclass, because paintChildren checks
        // only this counter.
        m_freezeLevel ++;
        super.freezeRepaints();
    }

    public void unfreezeRepaints() {
        // The count never goes below zero, so an extra unfreeze cannot leave painting blocked by a
        // negative level.
        if (m_freezeLevel > 0)
            m_freezeLevel--;
        super.unfreezeRepaints();
    }

    private boolean _isRepaintFrozen() {
        return m_freezeLevel > 0;
    }

 protected void freezeSpreadTableRepaints() {

     freezeRepaints();
     // The body and headers are frozen as well, so none of them repaints while the table is
     // frozen.
     if (getTableDatabody() != null)
         getTableDatabody().freezeRepaints();
     if (getColumnHeader() != null)
         getColumnHeader().freezeRepaints();
     if (getRowHeader() != null)
         getRowHeader().freezeRepaints();
 }

 protected void unfreezeSpreadTableRepaints() {

     // unfreeze in the reverse order of freezeSpreadTableRepaints
     if (getRowHeader() != null)
         getRowHeader().unfreezeRepaints();
     if (getColumnHeader() != null)
         getColumnHeader().unfreezeRepaints();
     if (getTableDatabody() != null)
         getTableDatabody().unfreezeRepaints();
     // Releasing this table last keeps its own count above zero until every child has been
     // released.
     unfreezeRepaints();
 }

    // rethrows any throwable without having to declare checked exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked Throwable escape without a throws clause. The declared
        // RuntimeException return lets callers write "throw rethrow(e)" so that the compiler sees
        // the branch end.
        throw (T) thrown;
    }

    protected EventListenerList listenerList = new EventListenerList();

    /**
     * This starts from the table-wide default and is changed only through setSwapAllowed.
     */
    private boolean m_bSwapAllowed = TableDefaultValues.isSwapAllowed();

    private int m_freezeLevel;

}
