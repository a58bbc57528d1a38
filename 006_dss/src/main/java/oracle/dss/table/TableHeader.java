package oracle.dss.table;

import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.MemoryImageSource;
import java.beans.BeanInfo;
import java.beans.PropertyVetoException;
import java.text.MessageFormat;
import java.util.BitSet;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import oracle.bali.ewt.LookAndFeel;
import oracle.bali.ewt.elaf.oracle.OracleEWTPivotHeaderUI;
import oracle.bali.ewt.graphics.Appearance;
import oracle.bali.ewt.grid.AppearanceManager;
import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.header.GeneralHeaderSelectionManager;
import oracle.bali.ewt.header.Header;
import oracle.bali.ewt.model.OneDModel;
import oracle.bali.ewt.model.OneDModelListener;
import oracle.bali.ewt.model.TwoDModelListener;
import oracle.bali.ewt.painter.Painter;
import oracle.bali.ewt.selection.Cell;
import oracle.bali.ewt.selection.OneDSelection;
import oracle.bali.ewt.util.ImmInsets;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.dataView.managers.ViewStyleCallback;
import oracle.dss.gridView.GridViewHeader;
import oracle.dss.gridView.GridViewHeaderAttributes;
import oracle.dss.gridView.GridViewHeaderXML;
import oracle.dss.util.ComponentInfo;
import oracle.dss.util.DataComponentInfo;
import oracle.dss.util.EdgeComponentInfo;
import oracle.dss.util.xml.ObjectNode;

/**
 * <p>A TableHeader is a Bali Header with additional Table specific functionality
 * <p/>
 * <p>The TableColumnHeader and TableRowHeader are used to label the Rows and Columns of a Table.
 * There is no default label for a row or column. </p>
 */
public abstract class TableHeader extends Header implements GridViewHeader, ViewStyleCallback, GridViewHeaderAttributes {
    protected Table table;
    private static final boolean DEBUG = false;
    private transient java.util.Hashtable metadataCache;

    protected HeaderAppMgr ham;
    protected ViewStyle defaultViewStyle;

    private Image blankImage;
    private Image unscaledBlankImage;

    protected boolean armed;            // indicates whether mouse is armed.
    protected int headerItem = -1;      // index of item to paint. Init to -1 (no item has mouse over it).

    public abstract int getID();

    public abstract String getComponentName();

    public abstract int getColumnCount();

    public abstract int getRowCount();

    /**
     * Constructor to create a TableHeader for horizontally or vertically oriented headers
     *
     * @param model       the model of the header
     * @param orientation indicates the way to display the header items
     */

    public TableHeader(OneDModel model, int orientation) {
        super(model, orientation);

        // At this point init has not run, so table is still null when the default ViewStyle is
        // built; init later attaches the table through setView.
        defaultViewStyle = new ViewStyle(table, getDefaultAppearance());
        defaultViewStyle.setViewStyleCallback(this);

        _viewHeaderXML = new GridViewHeaderXML(this);
    }

    /**
     * init()
     */
    public void init(Table t) {
        table = t;

        // Set the ResourceBundle based on the table's Locale
        updateResourceBundle(table.getLocale());

        metadataCache = new Hashtable();    // style properties cache

        setPainter(new HeaderPainter(this));
        setKeepHeaderCellsVisible(true); // enable arrow keys
        ham = new HeaderAppMgr(table); // create the delegate AppearanceManager

        setHeaderSelectionManager(new GeneralHeaderSelectionManager(2));
        setItemInputHandler(new TableHeaderInputHandler(table));

        setHeaderKeyHandler(new TableHeaderKeyHandler(table));

        defaultViewStyle.setView(table);
    }

    /**
     * Used to delegate setting the Painter to the super class
     */
    public void setPainter(Painter painter) {
        setDefaultPainter(painter);
    }

    /**
     * Used to delegate getting the Painter from the super class
     */
    public Painter getPainter() {
        return getDefaultPainter();
    }

    /**
     * Get the headers ViewStyle
     *
     * @return the ViewStyle in use
     */
    public ViewStyle getViewStyle() {
        return defaultViewStyle;
    }

    /**
     * Set the default style for this TableHeader
     *
     * @param Vs ViewStyle to apply to this TableHeader
     */
    public void setViewStyle(ViewStyle Vs) {
        ViewStyle origStyle = null;

        if (Vs == null) {
            table.getErrorHandler().log("invalid ViewStyle", this.getClass().getName(), "setViewStyle");
            return;
        }
        origStyle = defaultViewStyle;
        // The supplied style is wrapped in a new ViewStyle, so this header has its own instance;
        // the callback must be set again on it so later changes reach styleChanged.
        defaultViewStyle = new ViewStyle(table, Vs);
        defaultViewStyle.setViewStyleCallback(this);
        // Only the attributes that differ between the old and new style are updated, which avoids
        // needless relayout.
        BitSet bs = ViewStyle.createDifferencesBitSet(origStyle, defaultViewStyle);
        updateForPropSet(bs);
        if (!isHorizontal())        // only needed for row headers
            table.setDefaultCornerComponentColor(defaultViewStyle.getBackground());
        table.firePropertyChange(this, "ViewStyle", origStyle, defaultViewStyle);
    }

    /**
     * ViewStyleCallback implementation.
     * This will make other component listeners aware that a style change has occured.
     * This will also end up executing code (updateForPropSet)
     * to update the changes and repaint.
     *
     * @param attributeId    the id of the changed attribute
     * @param attributeName  the name of the changed attribute
     * @param oldValue       the old value
     * @param newValue       the new value
     */
    public void styleChanged(int attributeId, String attributeName, Object oldValue, Object newValue) {
        // Attribute ids outside 0..37 are only logged, so no update or property change is fired
        // for them.
        if ((attributeId < 0) || (attributeId > 37)) {
            table.getErrorHandler().log("invalid view style attribute", this.getClass().getName(), "styleChanged(int attributeId, String attributeName, Object oldValue, Object newValue)");
        } else {
            java.util.BitSet bs = ViewStyle.createDifferencesBitSet(attributeId);
            updateForPropSet(bs);
            table.firePropertyChange(this, attributeName, oldValue, newValue);
        }
    }


    /**
     * This will set the cache dirty and update the UI for the table.
     * The bits of the set are ViewStyle attribute ids.
     */
    protected void updateForPropSet(BitSet bs) {
        // The cache is cleared before the null check, so even an invalid bit set invalidates
        // cached styles.
        propSet();

        if (bs == null) {
            table.getErrorHandler().log("invalid bit set", this.getClass().getName(), "updateforPropset (BitSet bs)");
            return;
        }

        // Bit 0 carries the background, which the corner component mirrors from the row header.
        if (bs.get(0) && !isHorizontal())        // only needed for row headers
            table.setDefaultCornerComponentColor(getViewStyle().getBackground());

        // These attribute bits change item width, so the column widths or the row header widths
        // are recomputed.
        if (bs.get(3) ||
                bs.get(4) ||
                bs.get(6) ||
                bs.get(26) ||
                bs.get(28) ||
                bs.get(8) ||
                bs.get(18)) {
            if (isHorizontal())        //means for columns
                table.updateColumnWidth();
            else                    //headers are for rows
                table.updateRowHeaderWidths();
        }

        // These attribute bits change item height, so the column header row heights or the row
        // heights are recomputed.
        if (bs.get(1) ||
                bs.get(3) ||
                bs.get(4) ||
                bs.get(5) ||
                bs.get(6) ||
                bs.get(27) ||
                bs.get(26) ||
                bs.get(28) ||
                bs.get(25) ||
                bs.get(8) ||
                bs.get(7) ||
                bs.get(16) ||
                bs.get(18)) {
            if (isHorizontal())        //means for columns or a corner component
                table.updateColumnHeaderRowHeights();
            else                    //headers are for rows
                table.updateRowHeights();
        }
        table.repaint();
    }

    /**
     * Recreates the scaled blank image and clears the applied style flags
     * when the zoom factor changes.
     *
     * @param z the zoom factor
     */
    protected void setZoomFactor(int z) {
        createBlankImage();
        clearAppliedStylesFlags();
    }

    /**
     * Determines if an item is an expand drill item (image).
     *
     * @param index the index of the item to check.
     * @param x     the x coordinate of mouse pointer.
     * @param y     the y coordinate of mouse pointer.
     * @return true if index is a drill.
     */
    protected boolean isDrill(int index, int x, int y) {
        if (index < 0) {
            table.getErrorHandler().log("invalid index", this.getClass().getName(), "isDrill(int index, int x, int y)");
            return false;
        }
        Image imageToUse = getDrillImage(index);
        // The blank placeholder, scaled or not, stands for drill state 0 and is compared by
        // identity, so it never counts as a drill hit.
        if (imageToUse == blankImage || imageToUse == unscaledBlankImage) return false;
        if (imageToUse == null)
            return false;

        int width = imageToUse.getWidth(this);
        int height = imageToUse.getHeight(this);

        ViewStyle is = getStyle(index);
        ImmInsets insets = is.getInsets();
        ImmInsets gis = getHeaderItemBorderPainter().getInsets(
                getItemPaintContext(index));

        int GN_REQUEST_MINIMUM_HEIGHT = 0;
        int rh;

        if (isHorizontal())
            rh = table.getTable().getColumnHeaderHeight();
        else
            rh = table.getTable().getRowHeight(index);

        float ay = getItemPaintContext(index).getInteriorAlignmentY();
        // The drill image is placed at the leading (left) edge of the item
        int x1, w2;
        boolean bLeading = true;
        // bLeading is always true, so the trailing-edge branch below never runs.
        if (bLeading) {
            x1 = insets.left;
            w2 = insets.left + width;
        } else {
            if (isHorizontal())
                w2 = getItemSize(index);    // TODO: this is invalid, may read zero for items not yet validated
            else
                w2 = getWidth();
            x1 = w2 - insets.right - width;
            w2 -= insets.right;
        }

        Font f = is.getFont();
        if (f == null)
            f = getFont();

        int fh;
        if (f != null) {
            FontMetrics fontMetrics = getFontMetrics(f);
            fh = fontMetrics.getHeight();
        } else {
            fh = 0;
        }

        // The font height is a lower bound on the item height, which keeps the spare room in the
        // offset formula from going negative because of a small row.
        if (rh < fh)
            rh = fh;

        // Moves y into the image's own coordinates: spare vertical room times the alignment
        // fraction, plus half the gap between font and image height. For example, rh 30, zero
        // insets, fh 16, ay 0.5 and image height 10 give an offset of 7 + 3 = 10.
        y = (int) (y - ((rh - insets.top - insets.bottom - gis.top - gis.bottom - fh) * ay + (fh - height) / 2));

        // After the insets are removed, a hit needs 0 <= y <= height; both ends are inclusive.
        y = y - insets.top - gis.top;
        if (x < x1 || x > w2)
            return false;

        if (y < 0 || y > height)
            return false;

        return true;
    }

    /**
     * determines if an item is a drill out
     *
     * @param index the index of the item to check.
     * @param x     the x coordinate of mouse pointer.
     * @param y     the y coordinate of mouse pointer.
     * @return true if index is a drill out.
     */
    protected boolean isDrillOut(int index, int x, int y) {

        if (index < 0) {
            table.getErrorHandler().log("invalid index", this.getClass().getName(), "isDrillOut(int index, int x, int y)");
            return false;
        }
        int graphicImageWidth = 0;
        Image graphicImage = null;
        Image drillImage = getDrillImage(index);
        graphicImage = getGraphicImage(index);

        // On column headers the blank placeholder takes no room; in every other case the drill
        // image width plus one pixel of spacing is reserved before the graphic image.
        if ((isHorizontal() && drillImage == blankImage) || drillImage == null) {
        } else {
            graphicImageWidth = drillImage.getWidth(this);
            graphicImageWidth++;
        }

        ViewStyle is = getStyle(index);
        ImmInsets insets = is.getInsets();

        ImmInsets gis = getHeaderItemBorderPainter().getInsets(
                getItemPaintContext(index));    // adding the selection insets

        if (graphicImage == null) return false;

        int width = graphicImage.getWidth(this);
        int height = graphicImage.getHeight(this);

        int GN_REQUEST_MINIMUM_HEIGHT = 0;
        int rh;
        if (isHorizontal())
            rh = table.getTable().getColumnHeaderHeight();
        else
            rh = table.getTable().getRowHeight(index);

        float ay = getItemPaintContext(index).getInteriorAlignmentY();

        // The graphic image follows the drill image at the leading (left) edge
        int w2, x1;
        boolean bLeading = true;
        if (bLeading) {
            // The graphic hit box starts right after the drill image. For example, left inset 2,
            // drill width 9 (10 with spacing) and graphic width 16 give x from 12 to 28,
            // inclusive.
            x1 = insets.left + graphicImageWidth;
            w2 = insets.left + graphicImageWidth + width;
        } else {
            int itemSize;
            if (isHorizontal())
                itemSize = getItemSize(index);    // TODO: this is invalid, may read zero for items not yet validated
            else
                itemSize = getWidth();
            x1 = itemSize - insets.right - graphicImageWidth - width;
            w2 = itemSize - insets.right - graphicImageWidth;
        }

        Font f = is.getFont();
        if (f == null)
            f = getFont();
        FontMetrics fontMetrics = null;
        int fh = 0;
        if (f != null) {
            fontMetrics = getFontMetrics(f);
            fh = fontMetrics.getHeight();
        }

        if (rh < fh)
            rh = fh;

        y = (int) (y - ((rh - insets.top - insets.bottom - gis.top - gis.bottom - fh) * ay + (fh - height) / 2));

        y = y - insets.top - gis.top;
        if (x < x1 || x > w2)
            return false;

        if (y < 0 || y > height)
            return false;

        return true;
    }

    /**
     * Returns the JavaBean Information for this TableHeader.
     */
    public BeanInfo getBeanInfo() {
        return null;
    }

    /**
     * This does nothing -- If a table has a row or column header, the row or column header
     * will ALWAYS be enabled. Hence, we ignore the boolean parameter and only repaint.
     * We still keep the method API around for "beaning" purposes since in the Table
     * property sheet, we have a group. This allows a user to enable or disable ALL the
     * header cells at once.  Alternatively, the user can restrict each header to affect
     * only rows or only columns or not at all.
     *
     * @param b ignored
     * @see #isKeepHeaderCellsVisible
     */
    public void setKeepHeaderCellsVisible(boolean b) {
        repaint();
    }

    /**
     * This always returns true -- If a table has a row or column header, the row or column header
     * will ALWAYS be enabled.  This allows selection, scrolling, resizing.  In keyboard mode,
     * this allows navigation and scrolling to be independant.
     *
     * @see #setKeepHeaderCellsVisible
     */
    public boolean isKeepHeaderCellsVisible() {
        return true;
    }

    /**
     * Returns whether this is a column header or a row header
     */
    public boolean isHorizontal() {
        int orientation = getOrientation();
        // Orientation 0 is the column header; any other value is treated as a row header.
        return (orientation == 0) ? true : false;
    }

    /**
     * Clears the style cache and the applied style flags.
     */
    public void clearCache() {
        clearAppliedStylesFlags();
        if (metadataCache != null)
            metadataCache.clear();
    }

    /**
     * This is called by clearCache, to make sure all apperance styles get refreshed
     * next time it is drawn.
     */
    protected void clearAppliedStylesFlags() {
        m_appliedStylesFlags = null;
    }

    /**
     * Marks the style of one row/column header item as needing to be reapplied.
     */
    protected void clearAppliedStyleFlag(int indx) {
        if (m_appliedStylesFlags != null) {
            if (indx >= 0 && indx < m_appliedStylesFlags.length)
                m_appliedStylesFlags[indx] = false;
        }
    }

    /**
     * return the blank drill placeholder image, scaled when image scaling is enabled
     */
    Image getScaledBlankImage() {
        // Without scaling, the unscaled placeholder is returned, so identity checks against
        // blankImage would not match it.
        if (!table.isImagesScaled()) {
            return getBlankImage();
        }

        if (blankImage == null)
            createBlankImage();

        return blankImage;
    }

    /**
     * return the unscaled blank drill placeholder image
     */
    Image getBlankImage() {
        if (unscaledBlankImage == null)
            createUnscaledBlankImage();

        return unscaledBlankImage;
    }

    private HeaderPainter _getHeaderPainter() {
        return (HeaderPainter) getDefaultPainter();
    }

    /**
     * This can be used to update or revalidate properties that are dependent on one or more TableHeaderCell properties.
     */
    protected void propSet() {
        table.getTableModel().getGridViewHeaderStyleManager().metadataStyleChanged();
        clearCache();
    }

    /**
     * returns the default appearance for headers, based on the UI Manager.
     */
    public Appearance getDefaultAppearance() {
        Appearance ap = (Appearance) UIManager.get("Header.DefaultAppearance");
        // The appearance is copied so that the changes below do not alter the shared UIManager
        // default.
        ap = ap.copy();
        ap.setForeground(UIManager.getColor(LookAndFeel.CONTROL_TEXT));
        ap.setBackground(UIManager.getColor(LookAndFeel.CONTROL));
        if (isHorizontal()) {
            ap.setHorizontalJustify(3);
        } else {
            ap.setHorizontalJustify(1);
        }
        ap.setVerticalJustify(1);
        return ap;
    }

    public ComponentInfo getCellFocus() {

        Component focusComponent = table.getTable().getGlobalFocusCellComponent();

        // If this is me
        if (focusComponent != null &&
                (isHorizontal() && focusComponent == table.getTable().getColumnHeader() ||
                        !isHorizontal() && focusComponent == table.getTable().getRowHeader())) {
            Cell cell = table.getTable().getGlobalFocusCell();
            int edge, depth;

            if (isHorizontal()) {
                edge = 0;
                depth = cell.column;
            } else {
                edge = 1;
                depth = cell.row;
            }

            return new TableEdgeComponentInfo(edge, depth);
        } else {
            return null;
        }
    }

    public void setCellFocus(ComponentInfo info) {
        if (info instanceof EdgeComponentInfo) {
            EdgeComponentInfo edgeInfo = (EdgeComponentInfo) info;
            int depth = edgeInfo.getDepth();

            // No incremental fetch focus cell pending: set the focus cell directly
            if (getIncFetchFocusCell() == null) {
                if (isHorizontal())
                    table.getTable().setGlobalFocusCell(new Cell(depth, -1), table.getTable().getColumnHeader());
                else
                    table.getTable().setGlobalFocusCell(new Cell(-1, depth), table.getTable().getRowHeader());
            }
            // Otherwise, queue setting the cell focus to be run later
            else {
                SwingUtilities.invokeLater(new TableHeaderClosure(depth, this));
            }

            // The selection is replaced only when the focused depth is not already selected, which
            // keeps an existing multiple selection that includes it.
            if (!getSelection().contains(depth)) {
                try {
                    deselectAll();
                    setSelection(new OneDSelection(depth));
                } catch (PropertyVetoException ignored) {
                }
            }

            if (isHorizontal())
                table.getTableDatabody().scrollColumnIntoView(edgeInfo.getDepth());
            else
                table.getTableDatabody().scrollRowIntoView(edgeInfo.getDepth());

            // If the table requests focus for cells, request focus on the header.
            if (table.isFocusRequestedForCell())
                requestFocus();
        }
    }

    /**
     * Get the image used for graphics corresponding to cell, or null if there is none.
     */
    protected Image getGraphicImage(int indx) {
        return getGraphicImage(indx, true);
    }

    protected Image getGraphicImage(int indx, boolean useScaledImage) {
        boolean returnScaledImage = useScaledImage && table.isImagesScaled();

        if (indx < 0) {
            table.getErrorHandler().log("invalid index", this.getClass().getName(), "Image getGraphicImage(int index, boolean scaled)");
            return null;
        }

        ViewStyle Vs = getStyle(indx);
        int gi = Vs.getGraphicImageIndex();
        Image graphicImage = null;

        // A graphic image index outside 0..getGraphicImageCount()-1, including the -1 that means
        // none, gives null.
        if (gi >= 0 && gi < table.getGraphicImageCount()) {
            if (returnScaledImage)
                graphicImage = table.getScaledGraphicImage(gi);
            else
                graphicImage = table.getGraphicImage(gi);
        }
        return graphicImage;
    }

    protected boolean isDrilledOrDrillable(int indx) {
        // Row headers always count as drillable; for other headers a null cell or drill state 0
        // means no drill image.
        if (this instanceof RowHeader)
            return true;
        boolean returnValue = true;
        Object cellValue = getModel().getData(indx);
        if (cellValue == null)
            returnValue = false;
        else {
            switch (((TableHeaderCell) cellValue).getDrillState()) {
                case 0:
                    returnValue = false;
                    break;
            }
        }
        return returnValue;
    }

    /**
     * Get the image used for drilled /undrilled cells.
     */
    protected Image getDrillImage(int indx) {
        return getDrillImage(indx, true);
    }

    protected Image getDrillImage(int indx, boolean useScaledImage) {
        boolean returnScaledImage = useScaledImage && table.isImagesScaled();

        Image drillImage = null;
        // No drill image is shown while drilling or the table is disabled, or in print or preview
        // mode.
        if (!table.isDrillingEnabled() || !table.isEnabled() || !isDrilledOrDrillable(indx) || table.isPrintOrPreviewMode())
            return drillImage;

        if (blankImage == null)
            createBlankImage();
        if (unscaledBlankImage == null)
            createUnscaledBlankImage();

        Object cellValue = getModel().getData(indx);
        // The cell is assumed to be a TableHeaderCell here, because isDrilledOrDrillable has
        // already checked it for non-row headers.
        int drillState = ((TableHeaderCell) cellValue).getDrillState();
        switch (drillState) {
            // State 0 gets a transparent placeholder so that item text stays aligned with items
            // that have a drill icon.
            case 0:
                // Use a blank placeholder image
                if (returnScaledImage) {
                    drillImage = blankImage;
                } else {
                    drillImage = unscaledBlankImage;
                }
                break;
            default:
                if (returnScaledImage) {
                    drillImage = table.getScaledDrillImage(drillState);
                } else {
                    drillImage = table.getDrillImage(drillState);
                }
        }
        return drillImage;
    }

    protected abstract int getEdge();

    protected abstract int getDepth(int x, int y);

    protected abstract int getIndex(int x, int y);

    protected HeaderPainter getHeaderPainter() {
        return (HeaderPainter) getDefaultPainter();
    }

    protected void setItemPaintState(boolean armState, int item) {
        headerItem = item;
        armed = armState;
    }

    protected int getItemPaintState(int state, int index) {
        // Only the armed item under the mouse gets state bit 2 added.
        if ((index == headerItem) && armed) {
            state |= 2;
        }
        return state;
    }

    Image getDrillImage() {
        OracleEWTPivotHeaderUI ui = (OracleEWTPivotHeaderUI) OracleEWTPivotHeaderUI.createUI(this);
        return ui.getDrillImage(this);
    }

    Image getDrilledImage() {
        OracleEWTPivotHeaderUI ui = (OracleEWTPivotHeaderUI) OracleEWTPivotHeaderUI.createUI(this);
        return ui.getDrilledImage(this);
    }

    ViewStyle getStyle(int indx) {
        // The cache is keyed by info, which ColHeader and RowHeader set to the item's position
        // before calling, so each item keeps its own style until clearCache empties the map.
        ViewStyle Vs = (ViewStyle) metadataCache.get(info);
        if (Vs == null) {
            Object value = getModel().getData(indx);

            if ((value != null) && (value instanceof TableHeaderCell)) {
                value = ((TableHeaderCell) value).getData();
            }

            Vs = table.getHeaderStyleFromManager(getEdge(),
                    indx,
                    0,
                    value,
                    defaultViewStyle);

            if (Vs == null)
                Vs = (ViewStyle) defaultViewStyle.clone();
            // A clone of info is stored as the key so that later changes to the shared info object
            // cannot alter a key already in the hashtable.
            metadataCache.put(info.clone(), Vs); // cache StyleUnit
        }
        // The view is set again on every call because a cached style may have been created before
        // the table was attached.
        Vs.setView(table);
        // Let's now scale the item if the zoom factor is different from the default.
        if (table.getZoomFactor() != Dataview.DEFAULT_ZOOM_FACTOR) {
            Vs = Vs.scaleStyle(Vs.getFont());
            Vs.setView(table);
        }

        Vs.setReadingDirection(getReadingDirectionForLocale(table.getLocale()));

        return Vs;
    }

    /**
     * This applies the style to the col/row header items, each item only once
     * until its applied style flag is cleared.
     */
    public void refreshHeaderStyle() {
        refreshHeaderStyle(0, getItemCount() - 1);
    }

    protected void refreshHeaderStyle(int firstItem, int lastItem) {
        // An empty header yields the range (0, -1) from refreshHeaderStyle() and is skipped by the
        // loop; the pair (-1, -1) returns at once.
        if (firstItem == -1 && lastItem == -1)
            return;

        // The flag array is sized once per clearing, with one extra slot on row headers for the
        // corner component; items added later fall outside it.
        if (m_appliedStylesFlags == null) {
            int depthCount = getItemCount();
            // if it is a row header
            if (!isHorizontal()) {
                // The row header might have a corner component
                depthCount++;
            }
            m_appliedStylesFlags = new boolean[depthCount];
            for (int i = 0; i < m_appliedStylesFlags.length; ++i) {
                m_appliedStylesFlags[i] = false;
            }
        }
        for (int i = firstItem; i <= lastItem; ++i) {
            // An index past the array, or a missing style, ends the work for that item only; a
            // NullPointerException is swallowed and the item stays unflagged so it is tried again
            // on the next paint.
            try {
                if (!m_appliedStylesFlags[i]) {
                    setItemAppearance(i, getStyle(i));
                    m_appliedStylesFlags[i] = true;
                }
            }
            catch (NullPointerException npe) {
                // Simply ignore the exception
            }
        }
    }

    /**
     * Applies styles to the items currently on screen.
     */
    private void _checkHeaderStyles() {
        int visibleRowFirst = getFirstItemOnScreen();
        if (visibleRowFirst < 0)
            return;
        int rowCount = getOnScreenItemCount();
        if (rowCount < 1)
            return;

        refreshHeaderStyle(visibleRowFirst, visibleRowFirst + rowCount - 1);
    }

    protected void paintCanvasInterior(Graphics g) {
        // Styles for the visible items must be applied before the superclass paints them.
        _checkHeaderStyles();
        super.paintCanvasInterior(g);
    }

    protected void scrollItemIntoView(int depth) {
        if (table != null)
            table.setDuringScroll(true);
        super.scrollItemIntoView(depth);
        if (table != null)
            table.setDuringScroll(false);
    }

    // Intentionally does nothing
    protected void resetCursor() {
    }

    private void createBlankImage() {
        Image blankImage1 = null;
        Image drillImage = table.getScaledDrillImage(1);
        // The blank image is as large as the bigger of drill images 1 and 2 in each dimension. For
        // example, 9x9 and 11x7 give 11x9; with neither present it is 0x0.
        int w = 0, h = 0;
        if (drillImage != null) {
            w = drillImage.getWidth(null);
            h = drillImage.getHeight(null);
        }
        Image drillImage2 = table.getScaledDrillImage(2);
        int w2 = 0, h2 = 0;
        if (drillImage2 != null) {
            w2 = drillImage2.getWidth(null);
            h2 = drillImage2.getHeight(null);
        }

        if (w2 > w)
            w = w2;
        if (h2 > h)
            h = h2;

        // Create a buffer of transparent pixels
        int[] pix = new int[w * h];

        // Create a memory image source and send to an image
        MemoryImageSource mis = new MemoryImageSource(w, h, pix, 0, w);
        blankImage = createImage(mis);
    }

    private void createUnscaledBlankImage() {
        Image blankImage1 = null;
        Image drillImage = table.getDrillImage(1);
        int w = 0, h = 0;
        if (drillImage != null) {
            w = drillImage.getWidth(null);
            h = drillImage.getHeight(null);
        }
        Image drillImage2 = table.getDrillImage(2);
        int w2 = 0, h2 = 0;
        if (drillImage2 != null) {
            w2 = drillImage2.getWidth(null);
            h2 = drillImage2.getHeight(null);
        }

        if (w2 > w)
            w = w2;
        if (h2 > h)
            h = h2;

        // Create a buffer of transparent pixels
        int[] pix = new int[w * h];

        // Create a memory image source and send to an image
        MemoryImageSource mis = new MemoryImageSource(w, h, pix, 0, w);
        unscaledBlankImage = createImage(mis);
    }

    void clearUnscaledBlankImage() {
        unscaledBlankImage = null;
    }

    void clearScaledBlankImage() {
        blankImage = null;
    }

    private class HeaderAppMgr implements AppearanceManager {
        public HeaderAppMgr(Table t) {
        }

        public void updateUI() {
        }

        public Appearance getCellPaintingAppearance(int index) {
            return getCellPaintingAppearance(index, 0);
        }

        public Appearance getCellPaintingAppearance(int index, int subRow) {
            return getStyle(index);
        }

        public void setGrid(Grid grid) {
        }

        public TwoDModelListener getTwoDModelListener() {
            return null;
        }

        public OneDModelListener getOneDModelListener() {
            return null;
        }

        public ViewStyle getDefaultStyle() {
            return defaultViewStyle;
        }
    }

    public void setXML(ObjectNode xml, String version, int flags) {
        _viewHeaderXML.setXML(xml, version, flags);
        if (!isHorizontal())        // only applies for row header
            table.setDefaultCornerComponentColor(defaultViewStyle.getBackground());
    }

    public ObjectNode getXML(boolean bWriteAllAttributes) {
        return _viewHeaderXML.getXML(bWriteAllAttributes);
    }

    protected void resetToDefault(int attributeIndex) {
        defaultViewStyle.resetToDefault(attributeIndex);
        propSet();
        // Attribute 0 is skipped on row headers so the corner color is not updated when that
        // attribute is reset.
        if (!isHorizontal() && attributeIndex != 0)
            table.setDefaultCornerComponentColor(defaultViewStyle.getBackground());
    }

    private void updateResourceBundle(Locale locale) {
        if (locale != null) {
            rBundle = ResourceBundle.getBundle("oracle.dss.table.resource.TableBundle", locale);
        } else {
            rBundle = ResourceBundle.getBundle("oracle.dss.table.resource.TableBundle");
        }
    }

    // Returns 2 (right to left) for Arabic and Hebrew locales, 1 (left to right) otherwise
    private int getReadingDirectionForLocale(java.util.Locale locale) {
        // A null locale falls back to the JVM default; "iw" is the older code for Hebrew that
        // Locale may still return.
        if (locale == null) locale = java.util.Locale.getDefault();
        String language = locale.getLanguage();
        if (language.equals("ar") ||
                language.equals("he") ||
                language.equals("iw"))
            return 2;
        else
            return 1;
    }

    /*
     * Method provided by Header to indicate the need for an
     * accessible override. This class provides the TableHeader
     * implementation of an accessible header.
     */
    protected oracle.bali.ewt.header.Header.AccessibleHeader createAccessibleHeader() {
        return new TableAccessibleHeader(this);
    }

    protected ComponentInfo getIncFetchFocusCell() {
        return incFetchFocusCell;
    }

    protected void setIncFetchFocusCell(ComponentInfo incFetchFocusCell) {
        this.incFetchFocusCell = incFetchFocusCell;
    }

    /**
     * Inner class to implement accessibility requirements for
     * the Table header.
     */
    public static class TableAccessibleHeader extends oracle.bali.ewt.header.Header.AccessibleHeader {
        final TableHeader owner;

        public TableAccessibleHeader(final TableHeader owner) {
            super(owner);
            this.owner = owner;
        }

        protected String getAccessibleName(int index, Object value) {
            String s = null;
            if (value instanceof TableHeaderCell)
                s = (String) ((TableHeaderCell) value).getData();
            else
                s = super.getAccessibleName(index, value);
            return s;
        }

        public String getAccessibleName(int index) {
            Object value = owner.getModel().getData(index);
            String s = getAccessibleName(index, value);

            // Each property found wraps the previous name through a bundle pattern, so the graphic
            // text goes inside the drill text.
            if (owner.getGraphicImage(index) != null)
                s = MessageFormat.format(owner.rBundle.getString("Graphic Image"),
                        new String[]{s});

            if (value instanceof TableHeaderCell) {
                switch (((TableHeaderCell) value).getDrillState()) {
                    case 1:
                        s = MessageFormat.format(owner.rBundle.getString("is drillable"),
                                new String[]{s});
                        break;
                    case 2:
                        s = MessageFormat.format(owner.rBundle.getString("is collapsable"),
                                new String[]{s});
                        break;
                }
            }
            s = getAccessibleNameForTable(index, value, s);
            return s;
        }
    }

    protected transient DataComponentInfo	info = new DataComponentInfo(0,0);
    protected TableTips tips;

    private boolean[] m_appliedStylesFlags;

    private ResourceBundle rBundle;

    // Used for logging error messages
    private static final String m_method_styleChanged = "styleChanged(int attributeId, String attributeName, Object oldValue, Object newValue)";
    private static final String m_method_updateforpropset = "updateforPropset (BitSet bs)";
    private static final String m_method_paint = "paint (Graphics g)";
    private static final String m_method_isdrillout = "isDrillOut(int index, int x, int y)";
    private static final String m_method_isdrill = "isDrill(int index, int x, int y)";
    private static final String m_method_getGraphicImage = "Image getGraphicImage(int index, boolean scaled)";

    /**
     * Handles the XML reading and writing for this header.
     */
    private GridViewHeaderXML _viewHeaderXML;

    private ComponentInfo incFetchFocusCell;
}
