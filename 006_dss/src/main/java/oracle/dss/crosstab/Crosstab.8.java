package oracle.dss.crosstab;

import java.util.ResourceBundle;
import java.util.Vector;
import oracle.bali.ewt.model.ArrayOneDModel;
import oracle.dss.dataView.ColumnComponentHandle;
import oracle.dss.dataView.ColumnRangeComponentHandle;
import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.DataComponentHandle;
import oracle.dss.dataView.DataRangeComponentHandle;
import oracle.dss.dataView.EdgeComponentHandle;
import oracle.dss.dataView.GridViewAttribute;
import oracle.dss.dataView.PageItemComponentHandle;
import oracle.dss.dataView.RowComponentHandle;
import oracle.dss.dataView.RowRangeComponentHandle;
import oracle.dss.dataView.UIBundle;
import oracle.dss.dataView.managers.ViewFormat;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.gridView.GridView;
import oracle.dss.gridView.GridViewCommon;
import oracle.dss.gridView.GridViewDatabodyStyleManager;
import oracle.dss.gridView.GridViewExcelHTMLExport;
import oracle.dss.gridView.GridViewFormatUtils;
import oracle.dss.gridView.GridViewHeaderStyleManager;
import oracle.dss.gridView.UIFormat;
import oracle.dss.rules.DiscriminatorRule;
import oracle.dss.rules.Mergeable;
import oracle.dss.rules.Rule;
import oracle.dss.rules.discriminator.QDRDiscriminator;
import oracle.dss.util.DataComponentInfo;
import oracle.dss.util.QDR;

/**
 * Crosstab grid view. Component styles and formats are routed by handle type to either the header
 * or the databody style manager.
 */
public class Crosstab extends GridView
         implements GridViewAttribute, UICrosstab, CrosstabAttributes,
         CrosstabCommon {

    /**
     * Transient: not written by Java serialization, so code reading it must allow null.
     */
    protected transient CrosstabPivotTable pivotTable; // the pivot table

    // Looks up the view style of the component the handle identifies.
    public ViewStyle getComponentViewStyle(ComponentHandle handle) {
        // A null handle returns null before the style managers are fetched.
        if (handle == null) {
            return null;
        }
        ViewStyle vstyle = null;
        // Any exception thrown below is swallowed and null is returned, because vstyle is assigned
        // only after a style manager call completes. This includes an empty location list on a
        // range handle, whose [0] access throws.
        try {
            GridViewDatabodyStyleManager gvDBSM =
                    getGridViewDatabodyStyleManager();
            GridViewHeaderStyleManager gvHSM = getGridViewHeaderStyleManager();
            if (handle instanceof EdgeComponentHandle) {
                int edge = ((EdgeComponentHandle)handle).getEdge();
                int depth = ((EdgeComponentHandle)handle).getDepth();
                int index = ((EdgeComponentHandle)handle).getIndex();
                ViewStyle tstyle = null;
                // Edge 0 maps to the column header style, 1 to the row header and 2 to the
                // databody. Any other edge passes a null base style to getMetadataStyle.
                if (edge == 0)
                    tstyle = getCrosstabColumnHeader().getViewStyle();
                else if (edge == 1)
                    tstyle = getCrosstabRowHeader().getViewStyle();
                else if (edge == 2)
                    tstyle = getCrosstabDatabody().getViewStyle();
                vstyle =
                        gvHSM.getMetadataStyle(this, new String(""), tstyle, edge,
                                               depth, index);
            } else if (handle instanceof DataComponentHandle) {
                int row = ((DataComponentHandle)handle).getRow();
                int col = ((DataComponentHandle)handle).getColumn();
                // getRawData takes the column before the row, while getDataStyle takes the row
                // before the column. Keep the two orders distinct when editing any of these calls.
                vstyle =
                        gvDBSM.getDataStyle(this, getDatabody().getGridViewData().getRawData(col,
                                                                                             row),
                                            getCrosstabDatabody().getViewStyle(),
                                            row, col,
                                            getCrosstabModel().getDataAccess().getEdgeCurrentHPos(2));
            } else if (handle instanceof DataRangeComponentHandle) {
                DataComponentInfo[] handles =
                    ((DataRangeComponentHandle)handle).getLocationList();
                // Only the first location styles the whole range; every other cell in the list is
                // ignored.
                int row = handles[0].getRow();
                int col = handles[0].getColumn();
                vstyle =
                        gvDBSM.getDataStyle(this, getDatabody().getGridViewData().getRawData(col,
                                                                                             row),
                                            getCrosstabDatabody().getViewStyle(),
                                            row, col,
                                            getCrosstabModel().getDataAccess().getEdgeCurrentHPos(2));
            } else if (handle instanceof RowComponentHandle) {
                if (((RowComponentHandle)handle).getID() != 25) {
                    int row = ((RowComponentHandle)handle).getRow();
                    // A whole row is styled from its cell in column 0.
                    vstyle =
                            gvDBSM.getDataStyle(this, getDatabody().getGridViewData().getRawData(0,
                                                                                                 row),
                                                getCrosstabDatabody().getViewStyle(),
                                                row, 0,
                                                getCrosstabModel().getDataAccess().getEdgeCurrentHPos(2));
                } else //CORNERPIVOTDISPLAY
                {
                    // On the corner handle (ID 25), the handle's row is passed as the depth on
                    // edge 0 with the column header style, not as a databody row.
                    int row = ((RowComponentHandle)handle).getRow();
                    int col = 0;
                    vstyle =
                            gvHSM.getMetadataStyle(this, null, getCrosstabColumnHeader().getViewStyle(),
                                                   0, row,
                                                   col);
                }
            } else if (handle instanceof RowRangeComponentHandle) {
                DataComponentInfo[] handles =
                    ((RowRangeComponentHandle)handle).getLocationList();
                int row = handles[0].getRow();
                int col = 0;
                vstyle =
                        gvDBSM.getDataStyle(this, getDatabody().getGridViewData().getRawData(col,
                                                                                             row),
                                            getCrosstabDatabody().getViewStyle(),
                                            row, col,
                                            getCrosstabModel().getDataAccess().getEdgeCurrentHPos(2));
            } else if (handle instanceof ColumnComponentHandle) {
                if (((ColumnComponentHandle)handle).getID() != 24) {
                    int col = ((ColumnComponentHandle)handle).getColumn();
                    int row = 0;
                    // A whole column is styled from its cell in row 0.
                    vstyle =
                            gvDBSM.getDataStyle(this, getDatabody().getGridViewData().getRawData(col,
                                                                                                 row),
                                                getCrosstabDatabody().getViewStyle(),
                                                row, col,
                                                getCrosstabModel().getDataAccess().getEdgeCurrentHPos(2));
                } else //CORNERPIVOTDISPLAY
                {
                    // On the corner handle (ID 24), the handle's column is passed as the depth on
                    // edge 1 with the row header style.
                    int col = ((ColumnComponentHandle)handle).getColumn();
                    int row = 0;
                    vstyle =
                            gvHSM.getMetadataStyle(this, null, getCrosstabRowHeader().getViewStyle(),
                                                   1, col, row);
                }
            } else if (handle instanceof ColumnRangeComponentHandle) {
                DataComponentInfo[] handles =
                    ((ColumnRangeComponentHandle)handle).getLocationList();
                int col = handles[0].getColumn();
                int row = 0;
                vstyle =
                        gvDBSM.getDataStyle(this, getDatabody().getGridViewData().getRawData(col,
                                                                                             row),
                                            getCrosstabDatabody().getViewStyle(),
                                            row, col,
                                            getCrosstabModel().getDataAccess().getEdgeCurrentHPos(2));
            } else if (handle instanceof PageItemComponentHandle) {
                int item = ((PageItemComponentHandle)handle).getPageItem();
                // Page items are looked up on edge 2, with the item as depth, against a new
                // ViewStyle built on the paging control's style.
                vstyle =
                        gvHSM.getMetadataStyle(this, null, new ViewStyle(this, getPagingControl().getViewStyle()),
                                               2, item, 0);
            } else if (handle.getID() == 13) {
                int row = 0;
                vstyle =
                        gvDBSM.getDataStyle(this, getDatabody().getGridViewData().getRawData(0, 0),
                                            getCrosstabDatabody().getViewStyle(),
                                            row, 0,
                                            getCrosstabModel().getDataAccess().getEdgeCurrentHPos(2));
            }
        } catch (Exception e) {
        }
        return vstyle;
    }

    /**
     * Format the specified view object.
     * @param id the identifier of the view object (retrieved from the view, normally)
     * @param fmt the formatting information to apply to the view object.  For example, you
     *            may have a background color.  This object allows you to specify that desired
     *            color.
     */
    public void applyViewFormat(ComponentHandle id, ViewFormat fmt) {
        // A null format does nothing and fires no event.
        if (fmt != null) {

            // The format list is created lazily, so it must exist before the notification below
            // reads from it.
            if (getUIFormats() == null)
                setUIFormats(new Vector());
            _applyFormatting(this, getGridViewFormatManager(), id, fmt,
                             getUIFormats());
            // The event carries the last entry of the format list as its new value.
            // Vector.lastElement throws NoSuchElementException if the list is still empty at this
            // point.
            firePropertyChange(this, "ToolbarFormat", null,
                               (UIFormat)getUIFormats().lastElement());
        }
    }

    /**
     * Apply a style to the Crosstab.  Header, page item and corner pivot handles are
     * styled through the header style manager, all other handles through the databody
     * style manager.
     *
     * @param id the identifier for the view object to style
     * @param viewStyle the style to apply to certain properties of the view object
     */
    public void applyViewStyle(ComponentHandle id, ViewStyle viewStyle) {
        // A null style does nothing and fires no event.
        if (viewStyle != null) {

            if (getUIFormats() == null)
                setUIFormats(new Vector());
            // Header, page item and corner pivot handles (column ID 24, row ID 25) must go to the
            // header style manager. The same IDs select metadata styles in getComponentViewStyle,
            // so keep both lists in step.
            if (id instanceof EdgeComponentHandle ||
                id instanceof PageItemComponentHandle ||
                (id instanceof ColumnComponentHandle &&
                 ((ColumnComponentHandle)id).getID() == 24) ||
                (id instanceof RowComponentHandle &&
                 ((RowComponentHandle)id).getID() == 25)) {
                _applyFormatting(this, getGridViewHeaderStyleManager(), id,
                                 viewStyle, getUIFormats());
            } else {
                _applyFormatting(this, getGridViewDatabodyStyleManager(), id,
                                 viewStyle, getUIFormats());
            }
            firePropertyChange(this, "ToolbarFormat", null,
                               (UIFormat)getUIFormats().lastElement());

        }
    }

    /**
     * Format or style part of the Crosstab represented by the given ViewObjectID.
     *
     * @param fmtManager the formatting manager responsible for supporting this format.
     * @param id the ViewObjectID which represents the part of the view being formatted.
     * @param styleOrFormat the object describing the format parameters.
     */
    protected void applyFormatting(UIBundle fmtManager, ComponentHandle id,
                                   Mergeable styleOrFormat) {
        _applyFormatting(this, fmtManager, id, styleOrFormat, getUIFormats());
    }

    //Apply the Format to specified ComponentHandle
    protected static void _applyFormatting(GridViewCommon grid,
                                           UIBundle fmtManager,
                                           ComponentHandle id,
                                           Mergeable styleOrFormat, Vector v) {
        // Formatting is keyed by the discriminator CrosstabFormatUtil derives from the handle. The
        // format list passed in is not read here.
        GridViewFormatUtils.applyFormat(grid, fmtManager,
                                        new CrosstabFormatUtil(grid, id).getDiscriminator(),
                                        styleOrFormat);
    }

    public static void _applyFormatting(GridViewCommon grid,
                                        UIBundle fmtManager,
                                        ComponentHandle id,
                                        Mergeable styleOrFormat) {
        // Convenience overload that passes no format list.
        _applyFormatting(grid, fmtManager, id, styleOrFormat, null);
    }


    /**
     * Wraps the QDR in a discriminator with the given info flags, and pairs it with the format the
     * rule applies when the discriminator matches.
     */
    public static Rule _createQDRRule(QDR qdr, Mergeable overrideFormat,
                                      int infos) {
        QDRDiscriminator oirule =
            new QDRDiscriminator(qdr, infos);
        return new DiscriminatorRule(oirule, overrideFormat);
    }

    //annotation support
    protected boolean isDataAnnotationSupported() {
        return super.isDataAnnotationSupported();
    }

    protected void setMetadataIndentSupported(boolean m_metaIndentSupported) {
        this.m_metaIndentSupported = m_metaIndentSupported;
    }

    public boolean isMetadataIndentSupported() {
        return m_metaIndentSupported;
    }

    protected void setMetadataRelIndentSupported(boolean metaRelIndentSupported) {
        this.m_metaRelIndentSupported = metaRelIndentSupported;
    }

    public boolean isMetadataRelIndentSupported() {
        return m_metaRelIndentSupported;
    }

    protected void setMetadataIsTotalSupported(boolean metaIsTotalSupported) {
        this.m_metaIsTotalSupported = metaIsTotalSupported;
    }

    protected boolean isMetadataIsTotalSupported() {
        return m_metaIsTotalSupported;
    }

    protected void setLayerMetaDrillStateSupported(boolean state) {
        m_bLayerMetaDrillStateSupported = state;
    }

    protected boolean isLayerMetaDrillStateSupported() {
        return m_bLayerMetaDrillStateSupported;
    }

    protected void setLayerMetaMeasureSupported(boolean state) {
        m_bLayerMetaMeasureSupported = state;
    }

    protected boolean isLayerMetaMeasureSupported() {
        return m_bLayerMetaMeasureSupported;
    }

    public boolean isMeasurePivotLabelTextDisplayed() {
        return m_bMeasurePivotLabelTextDisplayed;
    }

    public void setMeasurePivotLabelTextDisplayed(boolean displayed) {
        // Setting the current value again is a no-op and fires no event.
        if (displayed != m_bMeasurePivotLabelTextDisplayed) {
            boolean oldDisplayed = m_bMeasurePivotLabelTextDisplayed;
            m_bMeasurePivotLabelTextDisplayed = displayed;
            // Both handle caches are cleared before any relayout, so pivot handle cells are
            // rebuilt with the new label setting before their size is recomputed.
            getCrosstabModel().getColumnHeaderHandleDataSource().clearCache();
            getCrosstabModel().getRowHeaderHandleDataSource().clearCache();
            // Sizes are recomputed and the view repainted only while pivot labels are shown. The
            // property change is fired either way.
            if (isPivotLabelVisible()) {
                updatePivotHandleSize();
                updateRowHeaderWidths();
                repaint();
            }
            firePropertyChange(this,
                               "MeasurePivotLabelTextDisplayed",
                               new Boolean(oldDisplayed), new Boolean(displayed));
        }
    }

    protected boolean isFocusRequestedForCell() {
        return m_bFocusRequestedForCell;
    }

    boolean isPivotHandleDrillIconVisible(int axis) {
        // No drill icons are shown in print or preview mode, when layer drill state is
        // unsupported, or when drilling is disabled.
        if (isPrintOrPreviewMode() || !isLayerMetaDrillStateSupported() ||
            !isDrillingEnabled()) {
            return false;
        }
        boolean returnValue = false;
        ArrayOneDModel handleDataSource = null;
        // Axis 0 reads the column header handles; any other axis value reads the row header
        // handles.
        if (axis == 0) {
            handleDataSource =
                    getCrosstabModel().getColumnHeaderHandleDataSource();
        } else {
            handleDataSource = getCrosstabModel().getRowHeaderHandleDataSource();
        }
        if (handleDataSource != null) {
            PivotHandleCell cell = null;
            for (int i = 0; i < handleDataSource.getItemCount(); i++) {
                cell = (PivotHandleCell)handleDataSource.getData(i);
                if (cell != null) {
                    // One handle with a nonzero drill state is enough to show the icon. Null cells
                    // are skipped, and with no such handle the result is false.
                    if (cell.getDrillState() != 0) {
                        return true;
                    }
                }
            }
        }
        return returnValue;
    }

    void checkAxisLabelVisibility() {
        // pivotTable is transient, so it is null after Java deserialization; in that case the
        // labels are left untouched.
        if (pivotTable == null) {
            return;
        }
        // Each axis shows its labels if pivot labels are on, or if that axis needs room for a
        // drill icon, even with pivot labels off.
        boolean isPivotHandleDrillIconVisible =
            isPivotLabelVisible() || isPivotHandleDrillIconVisible(0);
        pivotTable.getColumnPivotHeader().setAxisLabelsVisible(isPivotHandleDrillIconVisible);
        isPivotHandleDrillIconVisible =
                isPivotLabelVisible() || isPivotHandleDrillIconVisible(1);
        pivotTable.getRowPivotHeader().setAxisLabelsVisible(isPivotHandleDrillIconVisible);
    }

    /*
     * Crosstab.export (Excel and HTML)
     *
     */

    public GridViewExcelHTMLExport getGridViewExcelHTMLExport() {
        // A new exporter is created on each call.
        return new CrosstabExcelHTMLExport(this);
    }


    /*
     * Export(Save)/restore state
     */

    protected GridViewExportState createExportState() {
        // Crosstab states also carry the default column width. See saveExportState and
        // restoreExportState.
        return new CrosstabExportState();
    }


    protected class CrosstabExportState extends GridViewExportState {

        /**
         * Holds the int default 0 until set. restoreExportState applies any value that is not
         * negative.
         */
        int defaultColumnWidth;

        protected CrosstabExportState() {
            super();
        }

        void setDefaultColumnWidth(int i) {
            defaultColumnWidth = i;
        }

        int getDefaultColumnWidth() {
            return defaultColumnWidth;
        }
    }

    protected boolean saveExportState(GridViewExportState state) {
        boolean ret = super.saveExportState(state);
        // The default column width is saved only into a crosstab export state. The first visible
        // row and column are saved for any state type.
        if (state instanceof CrosstabExportState)
            ((CrosstabExportState)state).setDefaultColumnWidth(getCrosstabSizingManager().getDefaultColumnWidth());
        state.setFirstRowOnScreen(getPivotTable().getFirstRowOnScreen());
        state.setFirstColOnScreen(getPivotTable().getFirstColumnOnScreen());
        return ret;
    }

    protected boolean restoreExportState(GridViewExportState state) {
        boolean ret = super.restoreExportState(state);
        // A negative width is treated as "not saved" and skipped. A state whose width was never
        // set holds the int default 0, which passes this check and is applied.
        if (state instanceof CrosstabExportState &&
            ((CrosstabExportState)state).getDefaultColumnWidth() > -1)
            getCrosstabSizingManager().setDefaultColumnWidth(((CrosstabExportState)state).getDefaultColumnWidth());
        return ret;
    }

    protected void resizeViewAfterExport(int firstCol, int firstRow) {
        // autoFit runs first so the pivot handle size below is synchronized with the refitted
        // grid.
        autoFit();
        updatePivotHandleSize(); //synchronize the size of pivot handle
        // Saved scroll positions outside the current model are ignored rather than clamped. For
        // example, firstRow 40 in a 30-row model leaves the top row unchanged.
        if (firstRow >= 0 &&
            firstRow < getPivotTable().getGridModel().getRowCount())
            getPivotTable().setFirstRowOnScreen(firstRow);
        if (firstCol >= 0 &&
            firstCol < getPivotTable().getGridModel().getColumnCount())
            getPivotTable().setFirstColumnOnScreen(firstCol);
    }

    /**
     * Size, width and height all start from the same default highlighter size.
     */
    protected int highlighterSize = CrosstabDefaultValues.getHighlighterSize();
    protected int highlighterWidth =
            CrosstabDefaultValues.getHighlighterSize();
    protected int highlighterHeight =
            CrosstabDefaultValues.getHighlighterSize();
    /**
     * Starts false.
     */
    protected boolean m_highlighterSizeSet = false;

    private ResourceBundle localStrings;

    protected boolean canResizeHeights = true;
    protected boolean canResizeWidths = true;
    protected boolean m_bAutoFitting = false;
    protected boolean m_bSwapMembers =
            CrosstabDefaultValues.isSwapMembersAllowed();
    protected int reorderType = CrosstabDefaultValues.getReorderType();
    // properties
    protected boolean m_colHeaderVisible = CrosstabDefaultValues.isColumnHeaderVisible();
    protected boolean m_rowHeaderVisible = CrosstabDefaultValues.isRowHeaderVisible();

    protected boolean m_metaIndentSupported = false;

    protected boolean m_metaRelIndentSupported = false;

    protected boolean m_metaIsTotalSupported = false;

    private boolean m_bLayerMetaDrillStateSupported = false;

    private boolean m_bLayerMetaMeasureSupported = false;

    // properties
    protected boolean m_bManualColumnHeaderRowSizingEnabled =
            CrosstabDefaultValues.isManualColumnHeaderRowSizingEnabled();
    protected boolean m_bManualRowHeaderColumnSizingEnabled =
            CrosstabDefaultValues.isManualRowHeaderColumnSizingEnabled();

    /**
     * totals.<p>
     *
     */
    protected Total m_rowTotal;

    /**
     * totals.<p>
     *
     */
    protected Total m_tmpRowTotal;

    /**
     * totals.<p>
     *
     */
    protected Total m_columnTotal;

    /**
     * totals.<p>
     *
     */
    protected Total m_tmpColumnTotal;


    // show/hide axis label handles
    private boolean m_bPivotLabelVisible =
            CrosstabDefaultValues.isPivotLabelVisible();

    // show/hide measure pivot handle labels
    private boolean m_bMeasurePivotLabelTextDisplayed =
            CrosstabDefaultValues.isMeasurePivotLabelTextDisplayed();

    private static final String m_method_selectobject =
            "selectObject (ComponentHandle id)";
    private static final String m_method_setstartrow =
            "setStartRow (int r)";
    private static final String m_method_setstartcolumn =
            "setStartColumn (int c)";
    private static final String m_method_setautoindent =
            "setAutoIndent (int i)";
    private static final String m_method_sethighlightersize =
            "setHighlighterSize (int s)";
    private static final String m_method_setzoomfactor =
            "setZoomFactor (int f)";
    private static final String m_method_setcornercomponentcolor =
            "setCornerComponentColor (Color c)";
    private static final String m_method_setcolumnwidth =
            "setColumnWidth (int index, int width)";
    private static final String m_method_setrowheadercolumnwidth =
            "setRowHeaderColumnWidth (int index, int width)";
    private static final String m_method_getrowheadercolumnwidth =
            "getRowHeaderColumnWidth (int index)";
    private static final String m_method_setrowheight =
            "setRowHeight (int index, int height)";
    private static final String m_method_setcolumnheaderrowheight =
            "setColumnHeaderRowHeight (int index, int height)";
    private static final String m_method_getcolumnheaderrowheight =
            "getColumnHeaderRowHeight (int index)";
    private static final String m_method_sizerowheights =
            "sizeRowHeights(int firstRow, int lastRow)";
    private static final String m_method_sizecolumnwidths =
            "protected void sizeColumnWidths(int firstCol, int lastCol)";
    private static final String m_method_resizerowheight =
            "protected int resizeRowHeight(int row, int startCol, int endCol)";
    private static final String m_method_setcolumnvisible =
            "setColumnVisible (int column, boolean visible)";
    private static final String m_method_setrowvisible =
            "setRowVisible (int row, boolean visible)";
    private static final String m_method_isrowvisible =
            "isRowVisible (int row)";
    private static final String m_method_iscolumnvisible =
            "isColumnVisible (int col)";
    private static final String m_method_setreordertype =
            "setReorderType (int type)";
    private static final String m_method_autoFit =
            "autoFit()";
    private static final String m_method_updateResourceBundle =
            "updateResourceBundle()";
    private static final String m_method_cloneForPrint =
            "cloneForPrint()";
    private static final String m_method_updateRowHeaderWidths =
               "void updateRowHeaderWidths()";

    private static final String m_method_updateColumnWidth =
               "public void updateColumnWidth()";
    private static final String m_method_updateColumnHeaderRowHeights =
        "public void updateColumnHeaderRowHeights()";
    private static final String m_method_setTotal = "public void setTotal(int edge, Total total)";
    private static final String m_method_getTotal = "public Total getTotal(int edge)";
    private static final String m_method_setColumnHeaderGridVisible = "public void setColumnHeaderGridVisible(boolean bVisible)";
    private static final String m_method_setRowHeaderGridVisible = "public void setRowHeaderGridVisible(boolean bVisible)";
    private static final String m_method_isColumnHeaderGridVisible = "public boolean isColumnHeaderGridVisible()";
    private static final String m_method_isRowHeaderGridVisible = "public boolean isRowHeaderGridVisible()";

    private CrosstabXML _crosstabXML;

}
