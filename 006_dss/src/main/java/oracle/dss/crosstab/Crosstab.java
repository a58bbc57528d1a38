package oracle.dss.crosstab;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.ComponentOrientation;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import oracle.bali.ewt.pivot.PivotHeaderPainter;
import oracle.bali.ewt.scrolling.JScrollBox;
import oracle.bali.ewt.selection.Cell;
import oracle.dss.dataView.ColumnComponentHandle;
import oracle.dss.dataView.ColumnRangeComponentHandle;
import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.DataComponentHandle;
import oracle.dss.dataView.DataRangeComponentHandle;
import oracle.dss.dataView.EdgeComponentHandle;
import oracle.dss.dataView.GridViewAttribute;
import oracle.dss.dataView.NonDataComponentHandle;
import oracle.dss.dataView.PageItemComponentHandle;
import oracle.dss.dataView.RowComponentHandle;
import oracle.dss.dataView.RowRangeComponentHandle;
import oracle.dss.gridView.GridView;
import oracle.dss.gridView.GridViewFormatManager;
import oracle.dss.gridView.GridViewSelectionManager;
import oracle.dss.util.ColumnComponentInfo;
import oracle.dss.util.DataAvailableEvent;
import oracle.dss.util.DataComponentInfo;
import oracle.dss.util.DataDirectorException;
import oracle.dss.util.EdgeComponentInfo;
import oracle.dss.util.RowComponentInfo;
import java.awt.Color;
import java.awt.Image;
import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.model.ArrayTwoDModel;
import oracle.bali.ewt.model.TwoDModel;
import oracle.bali.ewt.painter.FixedImagePainter;
import oracle.bali.ewt.painter.PainterTiler;
import oracle.dss.dataView.DataviewUtils;
import oracle.dss.dataView.Footnote;
import oracle.dss.dataView.Subtitle;
import oracle.dss.dataView.Title;
import oracle.dss.gridView.GridViewDatabody;
import oracle.dss.gridView.GridViewDatabodyInputHandler;
import oracle.dss.gridView.GridViewHeader;
import oracle.dss.gridView.GridViewTable;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.Range;
import oracle.dss.dataView.RolloverTextManager;
import oracle.dss.gridView.GridViewDatabodyStyleManager;
import oracle.dss.gridView.GridViewHeaderStyleManager;
import java.awt.Font;
import java.awt.FontMetrics;
import oracle.bali.ewt.elaf.basic.PivotGrippyPainter;
import oracle.bali.ewt.header.Header;
import oracle.bali.ewt.painter.PaintContext;
import oracle.bali.ewt.painter.PaintContextProxy;
import oracle.bali.ewt.text.WordWrapper;
import oracle.bali.ewt.text.WrappedText;
import oracle.bali.ewt.util.ImmInsets;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.gridView.GridViewAppearanceMgr;
import oracle.dss.gridView.GridViewTextPainter;
import oracle.dss.gridView.CustomAnnotationCallback;
import oracle.dss.util.DataDirector;
import oracle.dss.util.ErrorHandler;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.SliceOutOfRangeException;
import oracle.bali.ewt.graphics.Appearance;
import java.io.InputStream;
import oracle.dss.crosstab.managers.CrosstabRuleSizing;
import oracle.dss.dataView.DataviewXML;
import oracle.dss.dataView.LocalDataSource;
import oracle.dss.dataView.managers.ViewFormat;
import oracle.dss.gridView.GridViewCommon;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataException;
import oracle.dss.util.WaitDataAvailableEvent;
import oracle.dss.util.persistence.AggregateInfo;
import oracle.dss.util.persistence.BIPersistenceException;
import oracle.dss.util.persistence.PersistableAttributes;
import oracle.dss.util.xml.BIIOException;
import oracle.dss.util.xml.BIParseException;
import oracle.dss.util.xml.BISAXException;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.XMLObjectReader;
import java.util.Vector;
import oracle.bali.ewt.model.ArrayOneDModel;
import oracle.dss.dataView.UIBundle;
import oracle.dss.gridView.GridViewExcelHTMLExport;
import oracle.dss.gridView.GridViewFormatUtils;
import oracle.dss.gridView.UIFormat;
import oracle.dss.rules.DiscriminatorRule;
import oracle.dss.rules.Mergeable;
import oracle.dss.rules.Rule;
import oracle.dss.rules.discriminator.QDRDiscriminator;
import oracle.dss.util.QDR;

/**
 * Main class for the Crosstab view.
 * <p>
 * This is the top-level class for crosstab display capabilities.
 * <p>
 * Crosstab grid view. Component styles and formats are routed by handle type to either the header
 * or the databody style manager.
 */
public class Crosstab extends GridView implements GridViewAttribute, UICrosstab, CrosstabAttributes, CrosstabCommon {
	private static final boolean DEBUG = false;

	/**
	 * Stays null if the bundle cannot be found; getIntlCrosstabString passes this field to
	 * getIntlString as it stands, null included.
	 */
	private ResourceBundle localStrings;           //The strings for this localizable component.
	/**
	 * Created as the last step of the constructor; getObjectNode, setXML, resetToDefault,
	 * setContext and setDefaultCornerComponentColor all delegate to it, so none of them can be
	 * used before construction reaches that step.
	 */
	private CrosstabXML _crosstabXML;
    
    /**
     * Component IDs for parts that the superclass does not resolve; getComponentFromID,
     * getNameFromID and selectObject handle these after the superclass lookups return null.
     */
    public static final int CROSSTAB = 21;
    public static final int ROW_HIGHLIGHTER = 22;
    public static final int COL_HIGHLIGHTER = 23;
    public static final int ROW_GRABBER = 24;
    public static final int COL_GRABBER = 25;

    /**
     * The four name strings below match the names getNameFromID returns for the matching IDs.
     */
    public static final String CROSSTAB_NAME = "Crosstab";
    public static final String COL_HIGHLIGHTER_NAME = "ColumnHighlighter"; //$NON-NLS-1$
    public static final String ROW_HIGHLIGHTER_NAME = "RowHighlighter";//$NON-NLS-1$
    public static final String COL_GRABBER_NAME = "ColumnGrabber";//$NON-NLS-1$
    public static final String ROW_GRABBER_NAME = "RowGrabber";//$NON-NLS-1$

    /**
     * Allowed values for reorderType; setReorderType accepts only 0 to 2 and logs anything else.
     */
    public static final int NO_REORDER                   = 0;
    public static final int REORDER_MEASURE_DIMENSION    = 1;
    public static final int REORDER_ALL_DIMENSIONS       = 2;
    
    /**
     * The same object is also registered as the grid view model by setCrosstabModel, so the
     * superclass and this class always see the same model.
     */
    protected CrosstabModel crosstabModel;     // view model
    protected CrosstabController crosstabController;  // view controller

    // subcomponents
    protected transient CrosstabPivotTable pivotTable;
    
    /** The constructor. */
    public Crosstab() {
        super();

        // Set up the resource bundle for localizing strings by locale.
        updateResourceBundle();

        // Set the Crosstab model.
        setCrosstabModel(new CrosstabModelAdapter(this));

        // pivotTable is still null at this point, which is why helpers such as
        // getCrosstabDatabody, freezeRepaints and the pivot block of refreshData test it before
        // use.
        setDataSource(null);
        
        // Create the top level panel from which all parts of crosstab
        // are derived.  This panel includes the subcomponents
        // 1.) column header
        // 2.) row header
        // 3.) databody 
        pivotTable = new CrosstabPivotTable(new CrosstabDatabody(this),
            new ColPivotHeader(this),
            new RowPivotHeader(this),
            this);
        // Keeps the focus cell outline drawn even when the pivot table does not have keyboard
        // focus.
        pivotTable.setAlwaysDrawFocusCellHighlite(true);

        // Add the subcomponents to the list of subcomponents
        addSubcomponent( pivotTable.getCrosstabDatabody() );    // always the first added node
        // The databody is registered before the two headers; later code keeps this order.
        addSubcomponent( pivotTable.getCrosstabColumnHeader() );         // column header
        addSubcomponent( pivotTable.getCrosstabRowHeader() );         // row header

        // Set Swapping Policy
        setSwapAllowed( CrosstabDefaultValues.isSwapAllowed() );

        // Initialize JScrollBox.
        scrollBox = new JScrollBox(pivotTable, 20, 30)
        {
            // Overridden so the scroll bars follow the box's orientation; without it a
            // right-to-left orientation would reach the box but not its bars.
            public void setComponentOrientation(final ComponentOrientation orientation)
            {
                super.setComponentOrientation(orientation);
                // Update scrollbar component orientations.
                Component scrollBar =  getHorizontalScrollBar();
                // Either bar can be missing, so each is null-checked before it is reoriented.
                if (scrollBar != null) scrollBar.setComponentOrientation(orientation);
                scrollBar =  getVerticalScrollBar();
                if (scrollBar != null) scrollBar.setComponentOrientation(orientation);
            }
        };
        
        // Forces column header to repaint when we scroll horizontally.
        scrollBox.getHorizontalScrollBar().addAdjustmentListener( new
            AdjustmentListener() {
                // Runs on every change of the horizontal bar, whether from the user or from
                // setFirstColumnOnScreen, so the column header is repainted to match the databody
                // offset.
                public void adjustmentValueChanged( AdjustmentEvent evt ) {
                    pivotTable.getCrosstabColumnHeader().repaint();
                }
        });
        
        // Forces row header to repaint when we scroll vertically.
        scrollBox.getVerticalScrollBar().addAdjustmentListener( new
            AdjustmentListener() {
            // Same as above for the vertical bar and the row header.
            public void adjustmentValueChanged( AdjustmentEvent evt ) {
                pivotTable.getCrosstabRowHeader().repaint();
            }
        });

        // The flag is false only while the two default drill images are installed and is set back
        // to true right after, so the installs run with the flag off.
        m_bResizeForDrillImages = false;
        // Slot 2 receives the drilled image and slot 1 the drill image, both taken from the column
        // header; getDefaultDrillImage and getDefaultDrilledImage use the same source, and
        // resetToDefault repeats this step.
        _setDrillImage(2,
                getCrosstabColumnHeader().getDrilledImage());
        _setDrillImage(1,
                getCrosstabColumnHeader().getDrillImage());
        // The controller is attached next; the sizing manager is reached through it, so any sizing
        // call made before that line finds no manager and returns without doing anything.
        m_bResizeForDrillImages = true;
        
        // Set the Crosstab controller.
        setCrosstabController(new CrosstabControllerAdapter(this));
        
        // These controls the painting of grid lines and pivot handles
        setColumnHeaderGridVisible(CrosstabDefaultValues.isColumnHeaderGridVisible());
        // Both grid visibility setters read the header's default painter; if it is not a
        // PivotHeaderPainter the setting is only logged and left unchanged.
        setRowHeaderGridVisible( CrosstabDefaultValues.isRowHeaderGridVisible());
        
        // Turn on/off manual sizing for various components
        setManualColumnSizingEnabled(CrosstabDefaultValues.isManualColumnSizingEnabled());
        // The manual sizing setters reach into item headers of the databody and pivot headers, so
        // the pivot table built above must already exist.
        setManualRowSizingEnabled(CrosstabDefaultValues.isManualRowSizingEnabled());
        setManualColumnHeaderRowSizingEnabled(CrosstabDefaultValues.isManualColumnHeaderRowSizingEnabled());
        setManualRowHeaderColumnSizingEnabled(CrosstabDefaultValues.isManualRowHeaderColumnSizingEnabled());

        // Force painting of pivot handles or item grabbers according to style
        pivotTable.getCrosstabColumnHeader().refreshPivotHandleStyle();
        // Repaints pivot handles or item grabbers to match the current style after the defaults
        // above are in place.
        pivotTable.getCrosstabRowHeader().refreshPivotHandleStyle();

        // Applies the default first visible row and column straight to the pivot table, without
        // the range checks that setStartRow and setStartColumn use.
        pivotTable.setFirstRowOnScreen( CrosstabDefaultValues.getStartRow() );
        pivotTable.setFirstColumnOnScreen( CrosstabDefaultValues.getStartColumn() );

            // Force sizing of crosstab for either auto or custom
            if ( isAnythingAutoFit() ) {
                // Both branches need the sizing manager from the controller installed above; with
                // none, autoFit and doSizing return at once.
                autoFit();
            }
            else
                doSizing();
            
        // Add the scroll box.
        add( scrollBox, BorderLayout.CENTER );

        // _crosstabXML stays null until this line, so setDefaultCornerComponentColor and the other
        // methods that delegate to it must not run before construction gets here.
        _crosstabXML = new CrosstabXML( this );
    
        // Both override modes are switched on only once every default above has been applied.
        this.setUserOverrideMode( true );
        this.setStyleOverrideMode( true );
    }
    
    /** Loads the localized strings for the current locale. */
    protected void updateResourceBundle() {
        // The bundle is looked up for the component's locale when one is set, otherwise for the
        // platform default; setLocale calls this again so later strings follow the new locale.
        try {
            if (getLocale() != null)
                localStrings = ResourceBundle.getBundle("oracle.dss.crosstab.resource.CrosstabBundle", getLocale());
            else
            localStrings = ResourceBundle.getBundle("oracle.dss.crosstab.resource.CrosstabBundle");
        } catch (MissingResourceException e) {
            // A missing bundle is reported and the field is cleared rather than left holding the
            // bundle for a previous locale.
            getErrorHandler().error(e, getClass().getName(), "updateResourceBundle()");
            localStrings = null;
        }
    }

    //---- model ----

    /** Handles new data from the model. */
    public void modelDataAvailable(DataAvailableEvent event) {
        // For this event type only stop repaints and do nothing else.
        if (event.getType() == 1) {
            // For an event of type 1 the flag is set and nothing else happens: no superclass
            // handling and no outline synchronisation.
            m_stopRepaints = true;
        }
        else {
            // For every other event type the flag is cleared and the whole update runs while
            // repaints are frozen, so the databody and headers are repainted once at the end.
            m_stopRepaints = false;
            freezeRepaints();
            super.modelDataAvailable(event);
            // Match the outline view value, if it isn't already.
            if (isOutline() != getDataDirector().isOutline()) {
                        try {
                                // Pushes the view's outline setting to the data director so both
                                // agree; a failure is logged and the method still reaches the
                                // unfreeze below.
                                getDataDirector().setOutline(isOutline());
                        }
                        catch (DataDirectorException e) {
                                getErrorHandler().error(e, getClass().getName(), "modelDataAvailable");
                        }
                }
            // Always reached because the only checked exception is caught above; leaving repaints
            // frozen would stop the view from redrawing.
            unfreezeRepaints();
        }
    }
    
    /** Establishes the model for this crosstab. */
    public void setCrosstabModel(CrosstabModel crosstabModel) {
        // The model goes to the superclass first, then the field is replaced, and listeners
        // receive both old and new values.
        super.setGridViewModel(crosstabModel);
        CrosstabModel oldModel = this.crosstabModel;
        this.crosstabModel = crosstabModel;
        firePropertyChange(this, "CrosstabModel", oldModel, this.crosstabModel);
    }

    /** Returns the model associated with this crosstab. */
    public CrosstabModel getCrosstabModel() {
        return crosstabModel;
    }

    /** Sets the controller for this crosstab. */
    public void setCrosstabController(CrosstabController crosstabController) {
        // The superclass receives the new controller before the old one is cleaned up.
        super.setGridViewController(crosstabController);
        CrosstabController oldCrosstabController = this.crosstabController;
        if (this.crosstabController != null) {
            // The outgoing controller is cleaned up before the field is replaced; a second call
            // with the same object would therefore clean up the controller it is about to keep.
            this.crosstabController.cleanUp();
        }
        this.crosstabController = crosstabController;
        firePropertyChange(this, "CrosstabController", oldCrosstabController, this.crosstabController);
    }
    
    /** Returns the controller associated with this crosstab. */
    public CrosstabController getCrosstabController() {
        return crosstabController;
    }

    /**
     * The selection manager lives in the controller; with no controller the call does nothing and
     * fires no event.
     */
    public void setGridViewSelectionManager(GridViewSelectionManager crosstabSelectionManager) {
        if (crosstabController != null) {
            GridViewSelectionManager oldSelectionMgr = crosstabController.getGridViewSelectionManager();
            crosstabController.setGridViewSelectionManager(crosstabSelectionManager);
            firePropertyChange(this, "GridViewSelectionManager", oldSelectionMgr, crosstabSelectionManager);
        }
    }

    /**
     * Returns null when no controller is attached, mirroring the setter.
     */
    public GridViewSelectionManager getGridViewSelectionManager() {
        return (crosstabController != null) ?
            crosstabController.getGridViewSelectionManager() : null;
    }

    /**
     * Same pattern as the selection manager: stored in the controller, ignored when there is none.
     */
    public void setCrosstabSizingManager(CrosstabSizingManager sizingManager) {
        if (crosstabController != null) {
            CrosstabSizingManager oldSizingMgr = crosstabController.getCrosstabSizingManager();
            crosstabController.setCrosstabSizingManager(sizingManager);
            firePropertyChange(this, "CrosstabSizingManager", oldSizingMgr, sizingManager);
        }    
    }
    
    /**
     * Every sizing method in this class calls this and returns early on null, so a crosstab
     * without a controller never sizes.
     */
    public CrosstabSizingManager getCrosstabSizingManager() {
        return (crosstabController != null) ?
            crosstabController.getCrosstabSizingManager() : null;
    }
    
    /**
     * Propagates a locale change to the bundle, both view formats and the formatters, then
     * repaints.
     */
    public void setLocale(Locale locale) {
        super.setLocale(locale);
        // Nothing past the superclass call runs while m_bSuperCalled is false.
        if (!m_bSuperCalled)
            return;

        updateResourceBundle();

        // The view's own format and the model's format each get the locale; the model's is reached
        // only when the model and its format both exist.
        if (getViewFormat() != null)
            getViewFormat().setLocale(locale);
        if (getCrosstabModel() != null)
            if  (getCrosstabModel().getViewFormat() != null)
                getCrosstabModel().getViewFormat().setLocale(locale);

        // Force a repaint.
        GridViewFormatManager gvfm = getGridViewFormatManager();
        // The format manager can be null; when present it is told values must be reformatted for
        // the new locale.
        if (gvfm != null)
            gvfm.valueFormatChanged();
        dataFormatChanged();

        repaint();
    }

    //---- property setters/getters ----

    //*************************************************************************************
    //* Data Region
    //*************************************************************************************
    public boolean selectObject ( ComponentHandle componentHandle ) {
        // A null handle clears the selection.
        if ( componentHandle == null )
            return crosstabController.setSelectedObject( null, true );

        // The ID picks the handle subtype expected below; a handle whose class does not match its
        // ID returns false from the cast check in each case.
        int id = componentHandle.getID();

        switch ( id ) {
            case PAGE_ITEM:
                // Only the page item index is taken from the caller's handle; the handle passed to
                // the controller is rebuilt with the name and component looked up from the ID.
                PageItemComponentHandle pageItemHandle = null;
                try {
                    pageItemHandle = ( PageItemComponentHandle ) componentHandle;
                } catch ( ClassCastException e ) {
                    return false;
                }
                int pageItem = pageItemHandle.getPageItem();

                pageItemHandle = new PageItemComponentHandle( id, getNameFromID( id ),
                    getComponentFromID( id ), pageItem );

                return crosstabController.setSelectedObject( pageItemHandle, false );

            // Title, subtitle, footnote, databody, databody highlighter and the crosstab itself
            // are selected as non-data objects with no cell location.
            case DATAVIEW_TITLE:
            case DATAVIEW_SUBTITLE:
            case DATAVIEW_FOOTNOTE:
            case DATABODY:
            case DATABODY_HIGHLIGHTER:
            case CROSSTAB:
                // Selecting the databody highlighter also marks every databody cell selected
                // before the controller is told.
                if ( id == DATABODY_HIGHLIGHTER ) {
                    CrosstabUtils.selectAllCells( true, getCrosstabDatabody().getGrid(), this );
                }
                
                NonDataComponentHandle nonDataHandle = new NonDataComponentHandle( 
                    id, getNameFromID( id ), getComponentFromID( id ));

                return crosstabController.setSelectedObject( nonDataHandle, false );
                
            // For headers the edge, depth and index of the caller's handle are copied into a fresh
            // EdgeComponentInfo, and the cell is marked in the grid of the header that ID names.
            case COL_HEADER:
            case ROW_HEADER:
                EdgeComponentHandle edgeHandle = null;
                try {
                    edgeHandle = (EdgeComponentHandle) componentHandle;
                } catch ( ClassCastException e ) {
                    return false;
                }

                EdgeComponentInfo edgeInfo = new EdgeComponentInfo( 
                    edgeHandle.getEdge(), edgeHandle.getDepth(), edgeHandle.getIndex() );

                // COL_HEADER picks the column header; ROW_HEADER, the only other ID reaching here,
                // picks the row header.
                CrosstabPivotHeader header = ( id == COL_HEADER ) ?
                    getCrosstabColumnHeader() : getCrosstabRowHeader();

                CrosstabUtils.selectCell( edgeInfo, header.getEdge(), header.getGrid(), this );

                edgeHandle = new EdgeComponentHandle( id,
                    getNameFromID( id ), getComponentFromID( id ), edgeInfo );

                return crosstabController.setSelectedObject( edgeHandle, true );
                
            // A single databody cell; the selected cell is marked in the databody grid before the
            // controller is told.
            case DATA_CELL:
                DataComponentHandle dataHandle = null;
                try {
                    dataHandle = ( DataComponentHandle ) componentHandle;
                } catch ( ClassCastException e ) {
                    return false;
                }
                DataComponentInfo dataInfo = new DataComponentInfo( dataHandle.getRow(),
                    dataHandle.getColumn() );
                // Cell takes the column first and the row second, the reverse of
                // DataComponentInfo's constructor.
                Cell pointCell = new Cell( dataInfo.getColumn(), dataInfo.getRow() );
                
                CrosstabUtils.selectCells( new DataComponentInfo[]{ dataInfo },
                    getCrosstabDatabody().getGrid(), this );
                dataHandle = new DataComponentHandle( id, getNameFromID( id ),
                    pointCell, dataInfo );

                return crosstabController.setSelectedObject( dataHandle, true );
                
            // DATA_COLUMN and COL_HIGHLIGHTER select a databody column; ROW_GRABBER selects a
            // column of the row header grid instead.
            case DATA_COLUMN:
            case COL_HIGHLIGHTER:
            case ROW_GRABBER:
                ColumnComponentHandle columnHandle = null;
                try {
                    columnHandle = ( ColumnComponentHandle ) componentHandle;
                } catch ( ClassCastException e ) {
                    return false;
                }
                ColumnComponentInfo columnInfo = new ColumnComponentInfo( columnHandle.getColumn() );
        
                if ( id == ROW_GRABBER )
                    CrosstabUtils.selectColumn( columnInfo, getCrosstabRowHeader().getGrid(), this );
                else
                    CrosstabUtils.selectColumn( columnInfo, getCrosstabDatabody().getGrid(), this );
                    
                columnHandle = new ColumnComponentHandle( id, getNameFromID( id ), 
                    getComponentFromID( id ), columnInfo.getColumn() );
                
                return crosstabController.setSelectedObject( columnHandle, true );
                    
            // DATA_ROW and ROW_HIGHLIGHTER select a databody row; COL_GRABBER selects a row of the
            // column header grid instead.
            case DATA_ROW:
            case ROW_HIGHLIGHTER:
            case COL_GRABBER:
                RowComponentHandle rowHandle = null;
                try {
                    rowHandle = ( RowComponentHandle ) componentHandle;
                } catch ( ClassCastException e ) {
                    return false;
                }
                RowComponentInfo rowInfo = new RowComponentInfo( rowHandle.getRow() );
                
                if ( id == COL_GRABBER )
                    CrosstabUtils.selectRow( rowInfo, getCrosstabColumnHeader().getGrid(), this );
                else
                    CrosstabUtils.selectRow( rowInfo, getCrosstabDatabody().getGrid(), this );
                    
                rowHandle = new RowComponentHandle( id, getNameFromID( id ), 
                    getComponentFromID( id ), rowInfo.getRow() );
 
                crosstabController.setSelectedObject( rowHandle, true );
                return true;
                    
            // Range handles pass their location lists through unchanged, and the rebuilt handle
            // always names the databody as its component.
            case DATA_CELL_RANGE:
                DataRangeComponentHandle dataRangeHandle = null;
                try {
                    dataRangeHandle = ( DataRangeComponentHandle ) componentHandle;
                } catch ( ClassCastException e ) {
                    return false;
                }
                DataComponentInfo[] dataLocation = dataRangeHandle.getLocationList();
                CrosstabUtils.selectCells( dataLocation, getCrosstabDatabody().getGrid(), this );

                dataRangeHandle = new DataRangeComponentHandle( id, getNameFromID( id ),
                    getCrosstabDatabody(), dataLocation );

                return crosstabController.setSelectedObject( dataRangeHandle, true );
                    
            case DATA_COLUMN_RANGE:
                ColumnRangeComponentHandle columnRangeHandle = null;
                try {
                    columnRangeHandle = ( ColumnRangeComponentHandle ) componentHandle;
                } catch ( ClassCastException e ) {
                    return false;
                }
                ColumnComponentInfo[] columnLocation = columnRangeHandle.getLocationList();
                CrosstabUtils.selectColumns( columnLocation, getCrosstabDatabody().getGrid(), this );

                columnRangeHandle = new ColumnRangeComponentHandle( id, getNameFromID( id ),
                    getCrosstabDatabody(), columnLocation );

                return crosstabController.setSelectedObject( columnRangeHandle, true );

            case DATA_ROW_RANGE:
                RowRangeComponentHandle rowRangeHandle = null;
                try {
                    rowRangeHandle = ( RowRangeComponentHandle ) componentHandle;
                } catch ( ClassCastException e ) {
                    return false;
                }
                RowComponentInfo[] rowLocation = rowRangeHandle.getLocationList();
                CrosstabUtils.selectRows( rowLocation, getCrosstabDatabody().getGrid(), this );

                rowRangeHandle = new RowRangeComponentHandle( id, getNameFromID( id ),
                    getCrosstabDatabody(), rowLocation );

                return crosstabController.setSelectedObject( rowRangeHandle, true );
                 
            // Any ID not listed above is logged and nothing is selected.
            default:
                getErrorHandler().log("invalid component ID", getClass().getName(), "selectObject (ComponentHandle id)");
                return false;
        }
    }
    
    /** Sets start row for the crosstab. */
    public void setStartRow(int r) {
        // During a persistence load the requested row is recorded before the range check, so it is
        // kept even when the grid has no rows yet; refreshData applies it later if it then falls
        // within the data.
        if ( isLoadingViewFromPersistence() ) {
            m_tmpStartRow = r;
        }

        // Valid rows are 0 to rowCount - 1; with 10 rows, r = 10 is logged and ignored.
        if ((r >= 0) && (r < pivotTable.getGridModel().getRowCount())) {
            int oldStartRow = getStartRow();
            // The desired start row is recorded even when it equals the current one; only the
            // scroll and the event depend on a change.
            setDesiredStartRow(r);
            if (oldStartRow != r) {
                pivotTable.setFirstRowOnScreen(r);
                firePropertyChange(this, "StartRow",
                    new Integer(oldStartRow), new Integer(r));
            }
        } else {
            getErrorHandler().log("invalid row index", getClass().getName(), "setStartRow (int r)");
        }
    }

    /** Gets start row for the crosstab. */
    public int getStartRow() {
        // Read from the pivot grid, so it reports the row actually shown at the top rather than
        // the desired value.
        return pivotTable.getPivotGrid().getFirstRowOnScreen();
    }

    /** Sets start column for the crosstab. */
    public void setStartColumn(int c) {
        
        // Same persistence capture as setStartRow; refreshData restores it when the column falls
        // within the new data.
        if ( isLoadingViewFromPersistence() ) {
            m_tmpStartColumn = c;
        }

        // Valid columns are 0 to columnCount - 1; other values are logged.
        if ((c >= 0) && (c < pivotTable.getGridModel().getColumnCount())) {
            int oldStartColumn = getStartColumn();
            setDesiredStartColumn(c);
            if (oldStartColumn != c) {
                pivotTable.setFirstColumnOnScreen(c);
                firePropertyChange(this, "StartColumn",
                    new Integer(oldStartColumn), new Integer(c));
            }
        } else {
            getErrorHandler().log("invalid column index", getClass().getName(), "setStartColumn (int c)");
        }
    }

    public int getStartColumn() {
        return pivotTable.getPivotGrid().getFirstColumnOnScreen();
    }

    /** Sets horizontal separator state for crosstab. */
    public void setHGridVisible(boolean draw) {
        boolean oldHGridVisible = isHGridVisible();
        pivotTable.getPivotGrid().setHorizontalSeparatorsVisible(draw);
        // Row heights are recomputed only when updateHeights is set.
        if (updateHeights) 
            updateRowHeights();
        firePropertyChange(this, "HGridVisible",
            new Boolean(oldHGridVisible), new Boolean(draw));
    }

    /** Gets horizontal separator state for crosstab. */
    public boolean isHGridVisible() {
        return pivotTable.getPivotGrid().getHorizontalSeparatorsVisible();
    }

    /** Sets vertical separator state for crosstab. */
    public void setVGridVisible(boolean draw) {
        boolean oldVGridVisible = isVGridVisible();
        // Unlike the horizontal setter, no sizes are recomputed here.
        pivotTable.getPivotGrid().setVerticalSeparatorsVisible(draw);
        firePropertyChange(this, "VGridVisible",
            new Boolean(oldVGridVisible), new Boolean(draw));
    }

    /** Gets vertical separator state for crosstab. */
    public boolean isVGridVisible() {
        return pivotTable.getPivotGrid().getVerticalSeparatorsVisible();
    }

    /** Set column header separator visibility */
    public void setColumnHeaderGridVisible(boolean bVisible) {
        // Make sure painter is type oracle.bali.ewt.pivot.PivotHeaderPainter
        if (getCrosstabColumnHeader().getDefaultPainter() 
        instanceof PivotHeaderPainter) {
            // Cast to PivotHeaderPainter type
            PivotHeaderPainter pivotHeaderPainter = 
                (PivotHeaderPainter) getCrosstabColumnHeader().getDefaultPainter();
            // Set the value
            pivotHeaderPainter.setCellBorderVisible(bVisible);
            // Request repaint
            getCrosstabColumnHeader().repaint();
        } else {
            // Any other painter type leaves the setting unchanged; only a log entry records it.
            getErrorHandler().log("column pivot header painter not type PivotHeaderPainter", 
                getClass().getName(), "public void setColumnHeaderGridVisible(boolean bVisible)"); //$NON-NLS-1$
        }
    }
    
    /** @return Current state of column header separator lines  */
    public boolean isColumnHeaderGridVisible() {
        // Make sure painter is type oracle.bali.ewt.pivot.PivotHeaderPainter
        if (getCrosstabColumnHeader().getDefaultPainter() 
        instanceof PivotHeaderPainter) {
            // Cast to PivotHeaderPainter type
            PivotHeaderPainter pivotHeaderPainter = 
                (PivotHeaderPainter) getCrosstabColumnHeader().getDefaultPainter();
            // Return the value
            return pivotHeaderPainter.isCellBorderVisible();
        } else {
            // Returns false for other painter types, the same answer as when borders are hidden.
            getErrorHandler().log("column pivot header painter not type PivotHeaderPainter", 
                getClass().getName(), "public boolean isColumnHeaderGridVisible()"); //$NON-NLS-1$
        }
        return false;
    }

    
    /** Set row header separator visibility */
    public void setRowHeaderGridVisible(boolean bVisible) {
        // Make sure painter is type oracle.bali.ewt.pivot.PivotHeaderPainter
        if (getCrosstabRowHeader().getDefaultPainter() 
        instanceof PivotHeaderPainter) {
            // Cast to PivotHeaderPainter type
            PivotHeaderPainter pivotHeaderPainter = 
                (PivotHeaderPainter) getCrosstabRowHeader().getDefaultPainter();
            // Set the value
            pivotHeaderPainter.setCellBorderVisible(bVisible);
            // Request repaint
            getCrosstabRowHeader().repaint();
        } else {
            // Any other painter type leaves the setting unchanged; only a log entry records it.
            getErrorHandler().log("row pivot header painter not type PivotHeaderPainter", 
                getClass().getName(), "public void setRowHeaderGridVisible(boolean bVisible)"); //$NON-NLS-1$
        }
    }

    /** @return Current state of row header separator lines  */
    public boolean isRowHeaderGridVisible() {
        // Make sure painter is type oracle.bali.ewt.pivot.PivotHeaderPainter
        if (getCrosstabRowHeader().getDefaultPainter() 
        instanceof PivotHeaderPainter) {
            // Cast to PivotHeaderPainter type
            PivotHeaderPainter pivotHeaderPainter = 
                (PivotHeaderPainter) getCrosstabRowHeader().getDefaultPainter();
            // Return the value
            return pivotHeaderPainter.isCellBorderVisible();
        } else {
            // Returns false for other painter types, the same answer as when borders are hidden.
            getErrorHandler().log("row pivot header painter not type PivotHeaderPainter", 
                getClass().getName(), "public boolean isRowHeaderGridVisible()"); //$NON-NLS-1$
        }
        return false;
    }

    /** Set the header to draw a raised look.
      * @param bRaised
    */
    public void setHeader3D(boolean bRaised) {
        
        // Set headers not to paint borders when
        // header style is set to 3d
        getCrosstabColumnHeader().getViewStyle().setBorderApplied(!bRaised);
        // When raised, header cell borders are turned off in the style, and the default
        // appearance's border painter is copied into the style instead.
        getCrosstabRowHeader().getViewStyle().setBorderApplied(!bRaised);
        // Apply the default appearance's border painter to the style
        if ( bRaised ) {
            getCrosstabColumnHeader().getViewStyle().setBorderPainter( getCrosstabColumnHeader().getDefaultAppearance().getBorderPainter() );
            getCrosstabRowHeader().getViewStyle().setBorderPainter( getCrosstabRowHeader().getDefaultAppearance().getBorderPainter() );
        }
        
        // Clear cache to force items to repaint
        getCrosstabColumnHeader().clearCache();
        // The caches are cleared so header cells pick up the changed style on the next paint.
        getCrosstabRowHeader().clearCache();
        
        // Tell the pivot table whether to draw raised
        getPivotTable().setDrawRaised(bRaised);

        // Border changes alter the space each cell needs, so autofitted sizes are recomputed.
        if ( isAnythingAutoFit() )
            autoFit();

        // Repaint crosstab
        repaint();
    }

    /** Returns true if the header draws a raised 3D appearance */
    public boolean isHeader3D() {
        // Reads the pivot table's flag, so it reflects the last setHeader3D call.
        return getPivotTable().getDrawRaised();
    }


  //-----------------------------------------------------------------------------------
  // Other instance settings
  //-----------------------------------------------------------------------------------

  protected boolean                   m_bAutoFitting;  // flag to indicated an autofit is being done

  /**
   * Unscaled highlighter size; setZoomFactor scales it only when m_highlighterSizeSet is true.
   */
  protected int                       highlighterSize = CrosstabDefaultValues.getHighlighterSize();

  /**
   * Becomes true on the first setHighlighterSize call; from then on updateRowPivotHandleSize and
   * updateColPivotHandleSize stop computing selector sizes, and getColHeaderWrapHeight wraps to
   * this size alone.
   */
  protected boolean                   m_highlighterSizeSet;

  /**
   * The view-level header visibility; refreshData applies the model's visibility to a pivot header
   * only while the matching flag here is true.
   */
  protected boolean                   m_colHeaderVisible = CrosstabDefaultValues.isColumnHeaderVisible();
  protected boolean                   m_rowHeaderVisible = CrosstabDefaultValues.isRowHeaderVisible();

  //-----------------------------------------------------------------------------------
  // Cell editing
  //-----------------------------------------------------------------------------------

  public void setCellEditingAllowed(boolean b)
  {
    // The databody grid and the pivot table both get editListener when editing is on; when off,
    // the grid goes back to a fresh GridViewDatabodyInputHandler.
    Grid grid = pivotTable.getPivotGrid().getGrid();
    boolean old = isCellEditingAllowed();
    cellEditingAllowed = b;
    // Nothing changes and no event fires when the value is the same.
    if (b != old)
    {
      if (b)
      {
        pivotTable.addEditListener(editListener);
        grid.setDefaultInputHandler(editListener);
      }
      else
      {
        pivotTable.removeEditListener(editListener);
        grid.setDefaultInputHandler(new GridViewDatabodyInputHandler(this));
      }

      CrosstabDatabody databody = getCrosstabDatabody();
      // The databody keeps its own copy of the flag as well.
      databody.setCellEditingAllowed(b);

      firePropertyChange(this, "CellEditingAllowed", new Boolean(old), new Boolean(b));
    }
  }

  //-----------------------------------------------------------------------------------
  // Sizing
  //-----------------------------------------------------------------------------------

  /**
   * Causes the column widths of the crosstab to be recalculated.
   * This method is called when changes occur that may result
   * in a change to the desired width of a column.
   */
  public void updateColumnWidth()
  {
    // Only when columns are in the autofit scope
    if((getAutoFitScope() & 2) == 0)
      return;

    // With no sizing manager there is nowhere to store the result, so nothing is done.
    if (getCrosstabSizingManager() == null)
      return;

    // Get the column range to autofit
    Range columnRange = getAutoFitColumnRange();
    // Ranges come from the superclass autofit settings; an end before its begin is logged and
    // stops the update.
    int columnRangeBegin = columnRange.begin;
    int columnRangeEnd = columnRange.end;
    if (columnRangeEnd < columnRangeBegin)
    {
      getErrorHandler().log("invalid column range", getClass().getName(),
                            "public void updateColumnWidth()");
      return;
    }

    // Get the row range to autofit
    Range rowRange = getAutoFitRowRange();
    int rowRangeBegin = rowRange.begin;
    int rowRangeEnd = rowRange.end;
    if (rowRangeEnd < rowRangeBegin)
    {
      getErrorHandler().log("invalid row range", getClass().getName(),
                            "public void updateColumnWidth()");
      return;
    }

    int numCols = (columnRangeEnd-columnRangeBegin) + 1;
    int numRows = (rowRangeEnd - rowRangeBegin) + 1;
    // Calculate the widths
    int [] realWidths =
      calcAutoFitColumnWidths(columnRangeBegin, columnRangeEnd,
                              rowRangeBegin, rowRangeEnd);
    // Find the largest column width
    int maxColWidth = -1;
    // Only the widest measured column is kept: widths 40, 55 and 30 give a default column width of
    // 55 for every column.
    for (int i = 0; i < realWidths.length; i++)
    {
      if (maxColWidth < realWidths[i])
        maxColWidth = realWidths[i];
    }

    // Use it as the default column width
    if(maxColWidth > 0)
    {
        getCrosstabSizingManager().setDefaultColumnWidth(maxColWidth);
    }

    // Let anyone who needs to know that the autofit is done know about it.
    if (getAutoFitRowRangeCallback() != null)
      getAutoFitRowRangeCallback().endAutoFit();

    // Pushes the stored default width to the visible columns, then reports the crosstab as sized.
    sizeColumnWidths();
    crosstabController.fireComponentSized(this,
                                         new NonDataComponentHandle(CROSSTAB, "Crosstab", this));

  }

  /**
   * Causes the row heights of the crosstab to be recalculated.
   * This method is called when changes occur that may result
   * in a change to the desired height of a row.
   */
  public void updateRowHeights()
  {
    // Skipped while XML is loading or autoFit is running, since both size the rows themselves when
    // they finish.
    if(pivotTable != null && !xmlMode && !m_bAutoFitting)
    {
      // The cache is cleared first so the check recomputes heights instead of reusing stale ones.
      pivotTable.clearRowHeightsCache();
      pivotTable.checkResizeRowHeights();
    }
  }

  /**
   * Refreshes all values and formatting from the underlying data model
   * being viewed.
   * Layout is not re-generated.
   */
  protected void refreshData()
  {
    // Turn off repainting while the models are being replaced.
    freezeRepaints();

    // Clear caches that should be initialized when the new
    // model's data is gotten
    clearWaitDataForAllRows();

    // Fresh data sources are created for the body, both headers and both pivot handle strips
    // before any of them is read below.
    crosstabModel.newDataSource();
    crosstabModel.newRowDataSource();
    crosstabModel.newColDataSource();
    crosstabModel.newRowPivotHandleDataSource();
    crosstabModel.newColumnPivotHandleDataSource();
    if(pivotTable != null)
    {
      TwoDModel colModel = crosstabModel.getColumnDataSource();
      TwoDModel rowModel = crosstabModel.getRowDataSource();
      // A missing row header model is replaced only when the row edge has no layers but does have
      // members; 5 rows gives ArrayTwoDModel(0, 5).
      if (rowModel == null)
      {
        try
        {
          // Edge 1 is the row edge here; the column block below uses edge 0.
          if(crosstabModel.getDataAccess().getLayerCount(1) == 0)
          {
              int nRows = crosstabModel.getDataAccess().getEdgeExtent(1);
              if(nRows > 0)
                  rowModel = new ArrayTwoDModel(0, nRows);
          }
        }
        catch(EdgeOutOfRangeException e)
        {
          // An out-of-range edge is reported and the row model stays null.
          getErrorHandler().error(e, getClass().getName(), "refreshData");
        }
      }
      try
      {
        // Same fallback for columns: an edge with no layers and 4 members gives ArrayTwoDModel(4,
        // 0).
        if(colModel == null && crosstabModel.getDataAccess().getLayerCount(0) == 0)
        {
            int nCols = crosstabModel.getDataAccess().getEdgeExtent(0);
            if(nCols > 0)
                colModel = new ArrayTwoDModel(nCols, 0);
        }
      }
      catch(EdgeOutOfRangeException e)
      {
        getErrorHandler().error(e, getClass().getName(), "refreshData");
      }
      // The databody model and the two header models are handed to the pivot table together.
      pivotTable.setModels(crosstabModel.getCrosstabDataSource(),
                           colModel,
                           rowModel);
      // The axis label models of both headers come from the pivot handle data sources created
      // above.
      pivotTable.getCrosstabRowHeader().setAxisLabelModel(crosstabModel.getRowHeaderHandleDataSource());
      pivotTable.getCrosstabColumnHeader().setAxisLabelModel(crosstabModel.getColumnHeaderHandleDataSource());


      /* When a header is visible, set the pivot header visibility to
       * what the model tells it to be.
       */
      if (isColumnHeaderVisible())
      {
        // The model decides header visibility only when the view flag allows it; a header hidden
        // by setColumnHeaderVisible(false) stays hidden.
        this.getPivotTable().setColumnPivotHeaderVisible(this.getCrosstabModel().isColumnHeaderVisible());
      }
      if (isRowHeaderVisible())
      {
        this.getPivotTable().setRowPivotHeaderVisible(this.getCrosstabModel().isRowHeaderVisible());
      }
      // New models can carry different content, so cached row heights are dropped.
      pivotTable.clearRowHeightsCache();
    }

    // Axis labels depend on the handle data that was just replaced.
    checkAxisLabelVisibility();

    CrosstabDatabody db = getCrosstabDatabody();
    if(db != null)
    {
      // Highlighter visibility is reapplied to the databody from the current settings.
      db.setRowHighlighterVisible(isRowHighlighterVisible());
      db.setColumnHighlighterVisible(isColumnHighlighterVisible());
    }

    // clear grids/headers .. headers may have changed
    if(getCrosstabDatabody() != null) getCrosstabDatabody().clearCache();
    if(getCrosstabRowHeader() != null) getCrosstabRowHeader().clearCache();
    if(getCrosstabColumnHeader() != null) getCrosstabColumnHeader().clearCache();

    // Style and format managers are told their inputs changed only after the caches were cleared,
    // so restyling reads the new content.
    getGridViewDatabodyStyleManager().dataStyleChanged();
    getGridViewHeaderStyleManager().metadataStyleChanged();
    updatePagingControlStyles();

    getGridViewFormatManager().valueFormatChanged();
    getGridViewFormatManager().metadataFormatChanged();

    // Natural Column Width must be re-computed
    if(getCrosstabSizingManager() != null)
        getCrosstabSizingManager().dataChanged();

    // Update the size of the various components in the grid.
    dataFormatChanged();
    // Any earlier selection is dropped on every refresh.
    if(getCrosstabController() != null)
      getCrosstabController().setSelectedObject(null, false);
    // Sizes are recomputed from the new content when any autofit scope is set, otherwise the
    // stored sizes are reapplied.
    if (isAnythingAutoFit())
      autoFit();
    else
      doSizing();

    // If the data is being restored from persistence
    // then redo the programmatic starting col/row to whatever
    // was saved in the view.
    if (isLoadingViewFromPersistence() && isLoadingDataSourceFromPersistence())
    {
      // Restores the start column saved by setStartColumn during the load, only if it lies within
      // the new data; setMustReScroll asks for the scroll to be redone.
      if (m_tmpStartColumn > -1 &&
          m_tmpStartColumn < getGridViewModel().getGridViewDataSource().getColumnCount())
      {
        setDesiredStartColumn(m_tmpStartColumn);
        setMustReScroll(true);
      }
      // Same for the saved start row.
      if (m_tmpStartRow > -1 &&
          m_tmpStartRow < getGridViewModel().getGridViewDataSource().getRowCount())
      {
        setDesiredStartRow(m_tmpStartRow);
        setMustReScroll(true);
      }
    }
    // Both loading flags are cleared and the saved positions reset to -1 whether or not a restore
    // took place, so the next refresh does not reapply them.
    setLoadingViewFromPersistence(false);
    setLoadingDataSourceFromPersistence(false);
    m_tmpStartColumn = -1;
    m_tmpStartRow = -1;

    // Repaints were frozen at the start; unfreezing before the repaint lets the view draw once
    // with everything in place.
    unfreezeRepaints();
    repaint();

    // setting the focus on the correct paging item button
    int previousPagingItem = getPagingControl().getPreviousPageItemIndex();
    // When a page item was picked before the refresh, focus goes back to that item's button and
    // the picked flag is cleared.
    if(previousPagingItem != -1 && getPagingControl().getPagingComponent().isPageItemSelected())
    {
        getPagingControl().getPagingComponent().getItem(previousPagingItem).requestFocus();
        getPagingControl().getPagingComponent().setPageItemSelected(false);
    }
  }

  /**
   * This and the header accessors below return null while pivotTable does not exist yet.
   */
  protected CrosstabDatabody getCrosstabDatabody()
  {
    return pivotTable != null ? pivotTable.getCrosstabDatabody() : null;
  }

  public GridViewDatabody getDatabody()
  {
    return pivotTable != null ? pivotTable.getCrosstabDatabody() : null;
  }

  public GridViewTable getGridViewTable()
  {
    return pivotTable;
  }

  protected CrosstabPivotHeader getCrosstabColumnHeader()
  {
    return pivotTable != null ? pivotTable.getCrosstabColumnHeader() : null;
  }

  protected CrosstabPivotHeader getCrosstabRowHeader()
  {
    return pivotTable != null ? pivotTable.getCrosstabRowHeader() : null;
  }

  public GridViewHeader getColumnHeader()
  {
    return pivotTable != null ? pivotTable.getCrosstabColumnHeader() : null;
  }

  public GridViewHeader getRowHeader()
  {
    return pivotTable != null ? pivotTable.getCrosstabRowHeader() : null;
  }

  /**
   * Sizes are recomputed only on a hidden-to-visible change; hiding needs no new sizes.
   */
  public void setColumnHeaderVisible(boolean colHeaderVisible)
  {
    boolean old = m_colHeaderVisible;
    m_colHeaderVisible = colHeaderVisible;
    getPivotTable().setColumnPivotHeaderVisible(colHeaderVisible);
    if(colHeaderVisible && !old)
    {
      updateColumnWidth();
      updateColumnHeaderRowHeights();
      updateRowHeights();
    }
  }

  public boolean isColumnHeaderVisible()
  {
    return m_colHeaderVisible;
  }

  /**
   * Row header counterpart: on becoming visible, row header column widths and row heights are
   * recomputed.
   */
  public void setRowHeaderVisible(boolean rowHeaderVisible)
  {
    boolean old = m_rowHeaderVisible;
    m_rowHeaderVisible = rowHeaderVisible;
    getPivotTable().setRowPivotHeaderVisible(rowHeaderVisible);
    if(rowHeaderVisible && !old)
    {
      updateRowHeaderWidths();
      updateRowHeights();
    }
  }

  public boolean isRowHeaderVisible()
  {
    return m_rowHeaderVisible;
  }

  /**
   * Ignored, without an event, when no model is attached.
   */
  public void setIndentEnabled(boolean b)
  {
    if (crosstabModel != null)
    {
      boolean old = isIndentEnabled();
      crosstabModel.setIndentEnabled(b);
      firePropertyChange(this, "IndentEnabled", new Boolean(old), new Boolean(b));
    }
  }

  public boolean isIndentEnabled()
  {
    boolean b = false;
    if (crosstabModel != null)
    {
      b = crosstabModel.isIndentEnabled();
    }
    return b;
  }

  /**
   * The count of indent units; calcAutoFitOutlineRowHeaderWidths repeats the indent unit this many
   * times when measuring the minimum indentation.
   */
  public void setAutoIndent(int i)
  {
    if (i < 0)
    {
      getErrorHandler().log("invalid number of spaces", getClass().getName(),
                            "setAutoIndent (int i)");
    }
    else if (crosstabModel != null)
    {
      int old = getAutoIndent();
      crosstabModel.setAutoIndent(i);
      firePropertyChange(this, "AutoIndent", new Integer(old), new Integer(i));
    }
  }

  /**
   * Returns 1 when no model is attached.
   */
  public int getAutoIndent()
  {
    int i = 1;
    if (crosstabModel != null)
    {
      i = crosstabModel.getAutoIndent();
    }
    return i;
  }

  public CrosstabPivotTable getPivotTable()
  {
    return this.pivotTable;
  }

  /**
   * The databody holds the real state; the event fires only on a change.
   */
  public void setBodyHighlighterVisible(boolean b)
  {
    boolean old = isBodyHighlighterVisible();
    if (old != b)
    {
      getCrosstabDatabody().setBodyHighlighterVisible(b);
      firePropertyChange(this, "BodyHighlighterVisible", new Boolean(old), new Boolean(b));
    }
  }

  public boolean isBodyHighlighterVisible()
  {
    return getCrosstabDatabody().isBodyHighlighterVisible();
  }

  public void setColumnHighlighterVisible(boolean b)
  {
    boolean old = isColumnHighlighterVisible();
    if (old != b)
    {
      getCrosstabDatabody().setColumnHighlighterVisible(b);
      firePropertyChange(this, "ColumnHighlighterVisible", new Boolean(old), new Boolean(b));
    }
  }

  public boolean isColumnHighlighterVisible()
  {
    return getCrosstabDatabody().isColumnHighlighterVisible();
  }

  public void setRowHighlighterVisible(boolean b)
  {
    boolean old = isRowHighlighterVisible();
    if (old != b)
    {
      getCrosstabDatabody().setRowHighlighterVisible(b);
      firePropertyChange(this, "RowHighlighterVisible", new Boolean(old), new Boolean(b));
    }
  }

  public boolean isRowHighlighterVisible()
  {
    return getCrosstabDatabody().isRowHighlighterVisible();
  }

  /**
   * Negative sizes are rejected; any accepted call sets m_highlighterSizeSet, so the pivot handle
   * size methods stop computing selector sizes from then on.
   */
  public void setHighlighterSize(int s)
  {
    if (s < 0)
    {
      getErrorHandler().log("invalid highlighter size", getClass().getName(),
                            "setHighlighterSize (int s)");
      return;
    }
    int old = getHighlighterSize();
    if(old != s)
    {
      highlighterSize = s;
      m_highlighterSizeSet = true;
      // The pivot table rebuilds its highlighters at the new size, and the column header rows are
      // refitted to it.
      this.getPivotTable().redoHighlighters(highlighterSize);
      updateColumnHeaderRowHeights();
      firePropertyChange(this, "HighlighterSize", new Integer(old), new Integer(s));
    }
  }

  public int getHighlighterSize()
  {
    return highlighterSize;
  }


  /**
   * Zoom must be positive; 0 or less is logged and ignored.
   */
  public void setZoomFactor(int zoom)
  {
    if(zoom <= 0)
    {
      getErrorHandler().log("invalid zoom factor", getClass().getName(),
                            "setZoomFactor (int f)");
      return;
    }
    int old = getZoomFactor();
    if(old != zoom)
    {
      this.zoomFactor = zoom;
      // Order matters: images are rescaled first, then titles and the paging control, then the
      // pivot handle styles that depend on those images, then header sizes, and only then the full
      // doSizing.
      scaleImages();
      ((Title)getDataviewTitle()).setZoomFactor(zoom);

      ((Subtitle)getDataviewSubtitle()).setZoomFactor(zoom);

      ((Footnote)getDataviewFootnote()).setZoomFactor(zoom);

      // The paging control scales with the rest of the view.
      getPagingControl().setZoomFactor(zoom);

      // refresh the pivot handle style because images
      // may have changed due to zoom
      pivotTable.getCrosstabRowHeader().refreshPivotHandleStyle();
      pivotTable.getCrosstabColumnHeader().refreshPivotHandleStyle();

      // An explicitly set highlighter size is scaled here; otherwise the pivot handle size methods
      // compute the selector sizes themselves.
      if(m_highlighterSizeSet)
      {
          getPivotTable().setColumnSelectorWidth(DataviewUtils.scaleByZoom(highlighterSize, zoomFactor));
          getPivotTable().setRowSelectorHeight(DataviewUtils.scaleByZoom(highlighterSize, zoomFactor));
      }
      getCrosstabRowHeader().setZoomFactor(zoom);
      getCrosstabColumnHeader().setZoomFactor(zoom);

      // Row header widths and column header heights are refitted before doSizing so it applies the
      // new values.
      updateRowHeaderWidths();
      updateColumnHeaderRowHeights();

      // doSizing scales every stored size by the new zoom.
      doSizing();
      invalidate();
      repaint();

      firePropertyChange(this, "ZoomFactor", new Integer(old), new Integer(zoom));
    }
  }

  public void setCornerComponent(Component comp)
  {
    getPivotTable().setCornerComponent(comp);
  }

  public Component getCornerComponent()
  {
    return getPivotTable().getCornerComponent();
  }

  /**
   * Public entry point; the image counts as not set from a path.
   */
  public void setBackgroundImage (Image image)
  {
     setBackgroundImage(image, false);
  }

  protected void setBackgroundImage (Image image, boolean bSetFromPath)
  {
     super.setBackgroundImage(image, bSetFromPath);

     // The image is tiled over the databody grid; a null image clears the fill.
     if (getBackgroundImage() != null)
        getCrosstabDatabody().getGrid().setFill(new PainterTiler(new FixedImagePainter(getBackgroundImage(), 0)));
     else
        getCrosstabDatabody().getGrid().setFill(null);
  }

  protected Image getDefaultDrillImage()
  {
    // the default image for both row and column header drills is taken from the column header
    return getCrosstabColumnHeader().getDrillImage();
  }

  protected Image getDefaultDrilledImage()
  {
    // the default image for both row and column header drilled axis labels is taken from the column header
    return getCrosstabColumnHeader().getDrilledImage();
  }

  protected void drillImageChanged()
  {
    // cache of blank images used within CrosstabPivotHeaders is cleared
    // because they are affected by the image and scale
    getCrosstabColumnHeader().clearUnscaledBlankImage();
    getCrosstabColumnHeader().clearScaledBlankImage();
    getCrosstabRowHeader().clearUnscaledBlankImage();
    getCrosstabRowHeader().clearScaledBlankImage();
    // The superclass runs after the blank image caches of both headers are cleared.
    super.drillImageChanged();
  }

  public void setCornerComponentColor(Color c)
  {
    // Null is logged and ignored; the event carries the old and new background.
    if (c == null)
    {
      getErrorHandler().log("invalid color", getClass().getName(),
                            "setCornerComponentColor (Color c)");
      return;
    }
    Color old = getCornerComponentColor();
    getPivotTable().getCornerComponent().setBackground(c);
    // Marks the color as set by the user, which setDefaultCornerComponentColor checks.
    setCornerComponentColorUsed(true);
    firePropertyChange(this, "CornerComponentColor", old, c);
  }

  public Color getCornerComponentColor()
  {
    return getPivotTable().getCornerComponent().getBackground();
  }

  public void setDefaultCornerComponentColor(Color c)
  {
    if (c == null)
    {
      getErrorHandler().log("invalid color", getClass().getName(),
                            "public void setDefaultCornerComponentColor(Color c)");
      return;
    }
    // The default is recorded for XML output even when it does not change what is shown.
    _crosstabXML.setDefaultCornerComponentColor(c);
    // A user color wins; the default is applied only when none was set, and the used flag is reset
    // so the default does not count as a user choice.
    if (!isCornerComponentColorUsed())
    {
      setCornerComponentColor(c);
      setCornerComponentColorUsed(false);
    }
  }

  public void setColumnWidth(int col, int width)
  {
    // Valid columns are 0 to columnCount - 1 and widths must be 0 or more; anything else is
    // logged.
    if(col< 0 || col >= pivotTable.getGridModel().getColumnCount())
    {
      getErrorHandler().log("invalid column index", getClass().getName(),
                            "setColumnWidth (int index, int width)");
    }
    else if (width < 0)
    {
      getErrorHandler().log("invalid column width", getClass().getName(),
                            "setColumnWidth (int index, int width)");
    }
    else
    {
      // The old value is the current width and the new one is only stored as preferred; the grid
      // changes when a later sizing pass applies it.
      int old = getColumnWidth(col);
      CrosstabSizingManager sm = getCrosstabSizingManager();
      sm.setPreferredColumnWidth(col, width);

      firePropertyChange(this, "ColumnWidth", new Integer(old), new Integer(width));
    }
  }

  public void setRowHeaderColumnWidth(int col, int width)
  {
    // Index is checked against the row header model's column count.
    if(col<0 || col >= getCrosstabRowHeader().getModel().getColumnCount())
    {
      getErrorHandler().log("invalid row header column index", getClass().getName(),
                            "setRowHeaderColumnWidth (int index, int width)");
    }
    else if (width < 0)
    {
      getErrorHandler().log("invalid row header column width", getClass().getName(),
                            "setRowHeaderColumnWidth (int index, int width)");
    }
    else
    {
      int old = getRowHeaderColumnWidth(col);
      CrosstabSizingManager sm = getCrosstabSizingManager();
      sm.setPreferredRowHeaderColumnWidth(col, width);

      firePropertyChange(this, "RowHeaderColumnWidth", new Integer(old), new Integer(width));
    }
  }

  public int getRowHeaderColumnWidth(int col)
  {
    // Returns 0 for an invalid index, after logging it.
    int size = 0;
    if(col < 0 || col >= getCrosstabRowHeader().getModel().getColumnCount())
    {
      getErrorHandler().log("invalid row header column index", getClass().getName(),
                            "getRowHeaderColumnWidth (int index)");
    }
    else
    {
      size = getCrosstabSizingManager().getRowHeaderColumnWidth(col);
    }
    return size;
  }
  /**
   * Both flags are false while autoFit or doSizing is running; doSizing does nothing unless both
   * are true, so nested calls are skipped.
   */
  protected boolean canResizeHeights=true;
  protected boolean canResizeWidths=true;

  public void setRowHeight( int row, int rowHeight)
  {
  	// Row must be within the grid and height 0 or more; the height is stored as preferred, not
  	// applied here.
  	if ( row >= 0 && row < pivotTable.getGridModel().getRowCount() )
    {
      if ( rowHeight < 0 )
      {
    	getErrorHandler().log( "invalid row height", 
                                  getClass().getName(), 
                                  "setRowHeight (int index, int height)" );    	  
      }
      else
      {
        int oldHeight = getRowHeight( row );
        getCrosstabSizingManager().setPreferredRowHeight( row, rowHeight );
        firePropertyChange( this, "RowHeight", 
                              new Integer( oldHeight ), new Integer( rowHeight ) );
      }
    }
    else
    {
      getErrorHandler().log( "invalid row index",
                              getClass().getName(),
                              "setRowHeight (int index, int height)" );
    }
  }
  
  public void setColumnHeaderRowHeight(int row, int rowHeight)
  {
    // Index is checked against the column header model's row count.
    if ( row >= 0 && row < getCrosstabColumnHeader().getModel().getRowCount() )
    {
      if ( rowHeight < 0 )
      {
        getErrorHandler().log( "invalid column header row height", 
                                 getClass().getName(), 
                                 "setColumnHeaderRowHeight (int index, int height)" );      
      }
      else
      {
        int oldHeight = getColumnHeaderRowHeight( row );
        getCrosstabSizingManager().setPreferredColumnHeaderRowHeight( row,
                                                                       rowHeight );
        firePropertyChange( this, "ColumnHeaderRowHeight", 
                              new Integer( oldHeight ), new Integer( rowHeight ) );
      }
    }
    else
    {
      getErrorHandler().log( "invalid column header row index",
                               getClass().getName(),
                               "setColumnHeaderRowHeight (int index, int height)" );
    }
  }

  public int getColumnHeaderRowHeight(int index)
  {
    // Returns 0 for an invalid index, after logging it.
    if ( index >= 0 && index < getCrosstabColumnHeader().getModel().getRowCount() )
      return getCrosstabSizingManager().getColumnHeaderRowHeight(index);
    else
    {
      getErrorHandler().log( "invalid column header row index",
                                  getClass().getName(),
                                  "getColumnHeaderRowHeight (int index)" );
    }
    return 0;
  }

  public void autoFit()
  {
    // Measures the parts selected by the autofit scope, stores the results in the sizing manager
    // and applies them through doSizing.
    if ( getCrosstabSizingManager() == null )
      return;
    
    // autofit scope bits: 1 = rows, 2 = columns, 4 = column header, 8 = row header
    boolean bRow = ((getAutoFitScope() & 1) > 0);
    boolean bCol = ((getAutoFitScope() & 2) > 0);
    boolean bColHeader = ((getAutoFitScope() & 4) > 0);
    boolean bRowHeader = ((getAutoFitScope() & 8) > 0);

    // Scope bits are tested separately; scope 10 (8 + 2) fits the row header widths and the column
    // widths only, and 0 returns without work.
    if ( bRow == false &&
         bCol == false &&
         bColHeader == false &&
         bRowHeader == false )
      return;

    boolean bValidColRange = true;
    boolean bValidRowRange = true;
    
    int startCol = 0;
    int endCol = 0;
    
    // The column range is fetched only for parts that use it; fitting only the row header never
    // reads it.
    if ( bRow || bCol || bColHeader )
    {
      Range colRange = getAutoFitColumnRange();
      startCol = colRange.begin;
      endCol = colRange.end;
      // A bad column range disables the column-based steps but lets the others run.
      if ( endCol < startCol )
      {
        getErrorHandler().log( "invalid column range", 
                              getClass().getName(),
                              "autoFit()" );
        bValidColRange = false;
      }
    }

    int startRow = 0;
    int endRow = 0;
    
    // The row range serves rows, columns and the row header.
    if ( bRow || bCol || bRowHeader )
    {
      Range rowRange = getAutoFitRowRange();
      startRow = rowRange.begin;
      endRow = rowRange.end;
      if ( endRow < startRow )
      {
        getErrorHandler().log( "invalid row range", 
                              getClass().getName(),
                              "autoFit()" );
        bValidRowRange = false;
      }
    }

    // suppress display of physical attribute changes until we're finished with autofit
    canResizeHeights = false;
    canResizeWidths = false;
    // These flags hold back doSizing and every size* method until all measurements are stored;
    // they are reset near the end.
    m_bAutoFitting = true;
    
    int pageCols = endCol - startCol + 1;
    // Number of rows fitted; used below for the average row height.
    int pageRows = endRow - startRow + 1;

    // Row header widths are fitted only when both the pivot table and the model show the row
    // header.
    if ( bRowHeader &&
         pivotTable.isRowPivotHeaderVisible() &&
         getCrosstabModel().isRowHeaderVisible() &&
         bValidRowRange )
    {
      int[] widths;
      // Outline and inline layouts measure row headers differently; both return one width per row
      // header column.
      if (isOutline())
      {
        widths = calcAutoFitOutlineRowHeaderWidths(startRow, endRow);
      }
      else
      {
        widths = calcAutoFitInlineRowHeaderWidths(startRow, endRow);
      }
      for (int i = 0; i < widths.length; ++i)
      {
        getCrosstabSizingManager().setCalculatedRowHeaderColumnWidth(i, widths[i]);
      }
    }

    // Only the widest column is kept, as the default width for all columns: widths 40, 55 and 30
    // give 55.
    if ( bCol && bValidColRange )
    {
      int[] autoFitted = calcAutoFitColumnWidths( startCol, endCol, startRow, endRow );

      int max = 0;
      for ( int x = 0; x < autoFitted.length; x++ )
      {
        if ( autoFitted[x] > max )
        {
          max = autoFitted[x];
        }
      }

      getCrosstabSizingManager().setDefaultColumnWidth( max );
    }

    // Column header row heights are fitted only when both the pivot table and the model show that
    // header.
    if ( bColHeader && 
         pivotTable.isColumnPivotHeaderVisible() && 
         getCrosstabModel().isColumnHeaderVisible() &&
         bValidColRange )
    {
      int[] autoFitted = calcAutoFitColHeaderHeights( startCol, endCol );

      for ( int x = 0; x < autoFitted.length; x++ )
      {
        getCrosstabSizingManager().setCalculatedColumnHeaderRowHeight( x, autoFitted[x] );
      }
    }

    // Each height goes in by absolute row index; the array is indexed from startRow.
    if ( bRow && bValidRowRange )
    {
      int[] autoFitted = calcAutoFitRowHeights( startCol, endCol, startRow, endRow );

      int totalRowHeights = 0;
      int newAverageRowHeight = 0;
      for ( int x = startRow; x <= endRow; x++ )
      {
        int rowHeight = autoFitted[x - startRow];
        totalRowHeights += rowHeight;
        getCrosstabSizingManager().setCalculatedRowHeight( x, rowHeight );
      }
      // The average becomes the default row height: rows 0 to 3 measuring 20, 20, 30 and 30 total
      // 100, so the default is 25.
      if ( pageRows > 0 )
      {
        newAverageRowHeight = totalRowHeights / pageRows;

        // The pivot table's running totals of calculated rows and heights grow by this pass.
        getPivotTable().m_calculatedRowCount += pageRows;
        getPivotTable().m_accumulatedCalculatedRowHeight += totalRowHeights;
      
        getCrosstabSizingManager().setDefaultRowHeight( newAverageRowHeight );
      }
    }

    // Each callback is told once that its range has been fitted, only when a part that used that
    // range ran.
    if ( ( bRow || bCol || bColHeader ) && 
         getAutoFitColumnRangeCallback() != null )
      getAutoFitColumnRangeCallback().endAutoFit();
    
    if ( ( bRow || bCol || bRowHeader ) && 
         getAutoFitRowRangeCallback() != null )
      getAutoFitRowRangeCallback().endAutoFit();
    
    // put changes to physical attributes on screen
    canResizeHeights = true;
    canResizeWidths = true;
    m_bAutoFitting = false;
    
    // The size* methods would return early while m_bAutoFitting was set, so sizing runs only after
    // it is cleared.
    doSizing();
    
    crosstabController.fireComponentSized( this, 
                                           new NonDataComponentHandle( CROSSTAB,
                                                                       "Crosstab", 
                                                                       this ) );
  }

  public Crosstab cloneForPrint()
  {
    // Builds a new crosstab for printing and copies the model, controller, managers, grid settings
    // and final sizes into it.
    Crosstab newCrosstab = new Crosstab();
    newCrosstab.setVisible( this.isVisible() );    
    newCrosstab.setEnabled( this.isEnabled() );
    try
    {
      newCrosstab.setCrosstabModel( (CrosstabModel) this.getCrosstabModel().clone() );
      // The controller is cloned against the new view so it is bound to the copy.
      newCrosstab.setCrosstabController( (CrosstabController) this.getCrosstabController().cloneForNewView( newCrosstab ) );
      newCrosstab.setDataSource( this.getDataSource() );
      newCrosstab.setGridViewFormatManager( (GridViewFormatManager) this.getGridViewFormatManager().clone() );      
      newCrosstab.setGridViewDatabodyStyleManager( (GridViewDatabodyStyleManager) this.getGridViewDatabodyStyleManager().clone() );
      newCrosstab.setGridViewHeaderStyleManager( (GridViewHeaderStyleManager) this.getGridViewHeaderStyleManager().clone() );
      newCrosstab.setCrosstabSizingManager( (CrosstabSizingManager) this.getCrosstabSizingManager().clone() );
      newCrosstab.setGridViewSelectionManager( (GridViewSelectionManager) this.getGridViewSelectionManager().clone() );
      newCrosstab.setRolloverTextManager( (RolloverTextManager) this.getRolloverTextManager().clone() );
    }
    catch( CloneNotSupportedException e )
    {
      // A clone failure is logged; the copy keeps whatever was set before the failure, and the
      // settings below are still applied.
      getErrorHandler().error(e, getClass().getName(), "cloneForPrint()");
    }
    newCrosstab.setHGridVisible( this.isHGridVisible() );
    newCrosstab.setVGridVisible( this.isVGridVisible() );
    newCrosstab.setCellMaxHeight( this.getCellMaxHeight() );
    newCrosstab.setCellMinHeight( this.getCellMinHeight() );
    newCrosstab.setCellMaxWidth( this.getCellMaxWidth() );
    newCrosstab.setCellMinWidth( this.getCellMinWidth() );
    // Drill image slots are copied from 1 up to one less than the count.
    for (int i = 1; i < this.getDrillImageCount(); i++)
    {
      newCrosstab.setDrillImage(i, this.getDrillImage(i));
    }
    newCrosstab.getDatabody().getViewStyle().setEditBackground(this.getDatabody().getViewStyle().getEditBackground());
    newCrosstab.getDatabody().getViewStyle().setEditForeground(this.getDatabody().getViewStyle().getEditForeground());
    newCrosstab.setBodyHighlighterVisible(isBodyHighlighterVisible());
    newCrosstab.setRowHighlighterVisible(isRowHighlighterVisible());
    newCrosstab.setColumnHighlighterVisible(isColumnHighlighterVisible());
    newCrosstab.setHighlighterSize(getHighlighterSize());

    // Zoom is applied before the pivot table copy, so the sizes copied next replace those computed
    // by the zoom change.
    newCrosstab.setZoomFactor(getZoomFactor());

    copyCrosstabPivotTable(newCrosstab.getPivotTable(), getPivotTable());
    
    return newCrosstab;
  }
  
  /*
   *  use the values stored in the column header row height manager to 
   *  prescribe the matching column row heights in the visible column header rows
  */  
  public void sizeColumnHeaderRowHeights()
  {
    // Skipped while autoFit runs; it calls doSizing when done.
    if ( m_bAutoFitting )
        return;

    CrosstabSizingManager csm = getCrosstabSizingManager();
    if ( csm == null )
      return;
    
    CrosstabPivotHeader colPivHdr = getCrosstabColumnHeader();
    // Limits are scaled by zoom the same way as the stored heights they clamp.
    int minHeight = DataviewUtils.scaleByZoom( this.cellMinHeight, this.zoomFactor );
    int maxHeight = DataviewUtils.scaleByZoom( this.cellMaxHeight, this.zoomFactor );
    int rowHeight = 0;
    int colHeaderRowCount = colPivHdr.getModel().getRowCount();
    for ( int row = 0; row < colHeaderRowCount; row++ )
    {
      // -1 means the manager has no height for this row, and the row keeps its current height.
      rowHeight = csm.getColumnHeaderRowHeight(row);
      // a prescribed row height was found
      if ( rowHeight != -1 )
      {
        rowHeight = DataviewUtils.scaleByZoom( rowHeight, this.zoomFactor );
        // After scaling, a height is clamped to the limits; with limits 10 and 200 a scaled 250
        // becomes 200.
        if ( rowHeight < minHeight ) rowHeight = minHeight;
        if ( rowHeight > maxHeight ) rowHeight = maxHeight;

        colPivHdr.setRowHeight( row, rowHeight );
      }
    }
  }
  
  /*
   *  use the values stored in the row header column width manager to 
   *  prescribe the matching row header column widths in the visible row header columns
  */  
  public void sizeRowHeaderColumnWidths()
  {
    // Skipped while autoFit runs.
    if ( m_bAutoFitting )
        return;
    
    CrosstabSizingManager csm = getCrosstabSizingManager();
    if ( csm == null )
      return;
    
    CrosstabPivotHeader rowPivHdr = getCrosstabRowHeader();
    int minWidth = DataviewUtils.scaleByZoom( this.cellMinWidth, this.zoomFactor );
    int maxWidth = DataviewUtils.scaleByZoom( this.cellMaxWidth, this.zoomFactor );
    int columnWidth = 0;
    int rowHeaderColumnCount = rowPivHdr.getModel().getColumnCount();
    for ( int col = 0; col < rowHeaderColumnCount; col++ )
    {
      // -1 means no width is stored for this column, and it keeps its current width.
      columnWidth = csm.getRowHeaderColumnWidth(col);
      
      // a prescribed column width was found
      if ( columnWidth != -1 )
      {
        columnWidth = DataviewUtils.scaleByZoom( columnWidth, this.zoomFactor );

        if ( columnWidth < minWidth ) columnWidth = minWidth;
        if ( columnWidth > maxWidth ) columnWidth = maxWidth;

        rowPivHdr.setColumnWidth( col, columnWidth );
      }
    }
    
    // Row pivot handle sizes depend on these columns, so they are recomputed after the widths
    // change.
    updateRowPivotHandleSize();
  }

  /** 
   *  use the values stored in the row height manager to 
   *  prescribe the matching row heights in the visible rows
  */  
  public void sizeRowHeights()
  {
    if ( m_bAutoFitting )
        return;
    
    CrosstabSizingManager crosstabSizingManager = getCrosstabSizingManager();
    if ( crosstabSizingManager == null )
      return;

    
    // With no data rows there is nothing to size.
    if ( getCrosstabModel().getCrosstabDataSource().getRowCount() < 1 )
        return;

    int minHeight = DataviewUtils.scaleByZoom( this.cellMinHeight, this.zoomFactor );
    int maxHeight = DataviewUtils.scaleByZoom( this.cellMaxHeight, this.zoomFactor );
    // Retrieve the default row height from the manager (csm)
    // and use that to update the current row heights  
    int defaultRowHeight = crosstabSizingManager.getDefaultRowHeight();
    // The default height is scaled and clamped like the per-row heights, and set only when it
    // differs from the databody's current default.
    if ( defaultRowHeight != -1 )
    {
      defaultRowHeight = DataviewUtils.scaleByZoom( defaultRowHeight, zoomFactor );
      if ( defaultRowHeight < minHeight ) 
          defaultRowHeight = minHeight;
      if ( defaultRowHeight > maxHeight ) 
          defaultRowHeight = maxHeight;
      
      // Set defaultRowHeight in the CrosstabPivotTable
      if ( getCrosstabDatabody().getDefaultRowHeight() != defaultRowHeight )
        getPivotTable().setDefaultRowHeight( defaultRowHeight );
    }

    // If we are already checking row heights, we don't need to go through this again.
    if ( !getPivotTable().m_bCheckingRowHeights )
    {
      // Per-row sized flags are cleared so the on-screen rows are sized again.
      getPivotTable().clearSizedRowFlags();
      // First pass covers the rows now on screen; starting at row 0 with 20 rows on screen covers
      // rows 0 to 19.
      int start = getPivotTable().getFirstRowOnScreen();
      if ( start < 0 )
        start = 0;
      int end = start + getCrosstabDatabody().getOnScreenRowCount() - 1;
      if ( end < start )
        end = start;

      // Changing heights can change how many rows fit, so the loop below sizes only the newly
      // exposed rows until the visible range stops growing.
      sizeRowHeights( start, end );
      boolean done = false;
      
      // size newly exposed rows until the on-screen range stops growing
      while ( !done )
      {
        int oldStart = start;
        int oldEnd = end;
        
        start = getCrosstabDatabody().getFirstRowOnScreen();
        if ( start < 0 )
          start = 0;

        end = start + getCrosstabDatabody().getOnScreenRowCount() - 1;
        if ( end < start )
          end = start;
        
        // Only growth counts: the range grows up when the first row moves earlier and down when
        // the last row moves later.
        boolean bTopChanged = start < oldStart;
        boolean bBottomChanged = end > oldEnd;
      
        // When neither end grew, the loop ends.
        if ( !bTopChanged && !bBottomChanged )
        {
          done = true;
          continue;
        }
        
        if ( bTopChanged )
          sizeRowHeights( start, oldStart - 1 );
        
        // Sizes only the rows past the previous bottom; if rows 0 to 19 were sized and 0 to 24 now
        // fit, rows 20 to 24 are sized and the next pass ends the loop.
        if ( bBottomChanged )
          sizeRowHeights( oldEnd + 1, end );
      }
    }
  }

  /** 
   *  use the values stored in the row height manager to 
   *  prescribe the matching row heights in the given rows
   */  
  protected void sizeRowHeights( int rowStart, int rowEnd )
  {
    if ( m_bAutoFitting )
        return;
    
    // Negative bounds are logged; an empty range such as 5 to 4 loops zero times.
    if ( rowStart < 0 || rowEnd < 0 )
    {
      getErrorHandler().log( "invalid row index",
                                   getClass().getName(),
                                   "sizeRowHeights(int firstRow, int lastRow)" );
      return;
    }
    
    CrosstabSizingManager crosstabSizingManager = getCrosstabSizingManager();
    if ( crosstabSizingManager == null )
      return;
    
    // take zoom factor into account
    int minHeight = DataviewUtils.scaleByZoom( this.cellMinHeight, this.zoomFactor );
    int maxHeight = DataviewUtils.scaleByZoom( this.cellMaxHeight, this.zoomFactor );
    int rowHeight = 0;
    for ( int row = rowStart; row <= rowEnd; row++ )
    {
      // -1 means no stored height; that row keeps its height and is not flagged as sized.
      rowHeight = crosstabSizingManager.getRowHeight( row );
      
      if ( rowHeight != -1 )
      {
        rowHeight = DataviewUtils.scaleByZoom( rowHeight, this.zoomFactor );
        if ( rowHeight < minHeight ) rowHeight = minHeight;
        if ( rowHeight > maxHeight ) rowHeight = maxHeight;
        
        // m_sizedRowFlags is indexed by absolute row, so rowEnd must lie within the pivot table's
        // row arrays.
        getPivotTable().m_sizedRowFlags[row] = true;
        getPivotTable().setRowHeight( row, rowHeight );
      }
    }
  }

  /*
   *  use the values stored in the column width manager to 
   *  prescribe the matching column widths in the visible columns
   */  
  public void sizeColumnWidths()
  {
    // Skipped while autoFit runs.
    if ( m_bAutoFitting )
        return;
    
    CrosstabSizingManager crosstabSizingManager = getCrosstabSizingManager();
    
    if ( crosstabSizingManager == null )
      return;

    // With no data columns there is nothing to size.
    if ( getCrosstabModel().getCrosstabDataSource().getColumnCount() < 1 )
        return;

    int minWidth = DataviewUtils.scaleByZoom( this.cellMinWidth, zoomFactor );
    int maxWidth = DataviewUtils.scaleByZoom( this.cellMaxWidth, zoomFactor );
    
    // Retrieve the default column width from the manager (csm)
    // and use that to update the defaultColumnWidth
    int defaultColumnWidth = crosstabSizingManager.getDefaultColumnWidth();
    // The default width is scaled and clamped, and set only when it differs from the databody's
    // current default.
    if ( defaultColumnWidth != -1 )
    {
      // take zoom factor into account
      defaultColumnWidth = DataviewUtils.scaleByZoom( defaultColumnWidth, zoomFactor );
      if ( defaultColumnWidth < minWidth ) 
          defaultColumnWidth = minWidth;
      if ( defaultColumnWidth > maxWidth ) 
          defaultColumnWidth = maxWidth;
      
      // Update the default column width for the crosstab @ the pivot table
      if ( getCrosstabDatabody().getDefaultColumnWidth() != defaultColumnWidth )
        getPivotTable().setDefaultColumnWidth( defaultColumnWidth );
    }

    // Clear the flags that indicate whether a column has been sized before.
    getPivotTable().clearSizedColumnFlags();
    
    // First pass covers the columns now on screen; the loop below then sizes newly exposed columns
    // until the visible range stops growing.
    int start = getPivotTable().getFirstColumnOnScreen();
    if ( start < 0 )
      start = 0;
    int end = start + getCrosstabDatabody().getOnScreenColumnCount() - 1;
    if ( end < start )
      end = start;
    
    sizeColumnWidths( start, end );

    boolean done = false;
    
    // size newly exposed columns until the on-screen range stops growing
    while ( !done )
    {
      int oldStart = start;
      int oldEnd = end;
      
      start = getCrosstabDatabody().getFirstColumnOnScreen();
      if ( start < 0 )
        start = 0;

      end = start + getCrosstabDatabody().getOnScreenColumnCount() - 1;
      if ( end < start )
        end = start;
      
      // Only growth to the left or right triggers another pass.
      boolean bLeftChanged = start < oldStart;
      boolean bRightChanged = end > oldEnd;
    
      if ( !bLeftChanged && !bRightChanged )
      {
        done = true;
        continue;
      }
      
      if ( bLeftChanged )
        sizeColumnWidths( start, oldStart - 1 );
      
      if ( bRightChanged )
        sizeColumnWidths( oldEnd + 1, end );
    }
  }
  /** use the values stored in the column width manager to
   *  prescribe the matching column widths in the given columns
  */
  protected void sizeColumnWidths(int colStart, int colEnd)
  {
    if ( m_bAutoFitting )
        return;
    
    // Negative bounds are logged; an empty range loops zero times.
    if ( colStart < 0 || colEnd < 0 )
    {
      getErrorHandler().log( "invalid column index",
                               getClass().getName(),
                               "protected void sizeColumnWidths(int firstCol, int lastCol)" );
      return;
    }

    CrosstabSizingManager crosstabSizingManager = getCrosstabSizingManager();
    if ( crosstabSizingManager == null )
      return;
    
    int minWidth = DataviewUtils.scaleByZoom( this.cellMinWidth, zoomFactor );
    int maxWidth = DataviewUtils.scaleByZoom( this.cellMaxWidth, zoomFactor );
    int columnWidth = 0;
    for ( int col = colStart; col <= colEnd; col++ )
    {
      // -1 means no stored width; that column keeps its width and is not flagged.
      columnWidth = crosstabSizingManager.getColumnWidth(col);
      // a prescribed column width was found
      if ( columnWidth != -1 )
      {
        // Take zoom factor into account.
        columnWidth = DataviewUtils.scaleByZoom( columnWidth, zoomFactor  );
        
        if ( columnWidth < minWidth ) columnWidth = minWidth;
        if ( columnWidth > maxWidth ) columnWidth = maxWidth;
        
        // m_sizedColFlags is indexed by absolute column.
        getPivotTable().m_sizedColFlags[col] = true;
        getPivotTable().setColumnWidth( col, columnWidth );
      }
    }
  }
	/**
	 * Unscaled row selector height last computed by updateRowPivotHandleSize.
	 */
	protected int highlighterHeight = CrosstabDefaultValues.getHighlighterSize(); //current height of the row highlighter

    public void doSizing() 
    {
        // Applies all stored sizes, skipped while XML loads, while another sizing pass holds the
        // flags, or while autoFit runs.
        if (!xmlMode) 
        {
            if ( (this.canResizeHeights == true) && (this.canResizeWidths == true) )
            {
				if ( m_bAutoFitting == false )
				{
					CrosstabSizingManager sizingManager = this.getCrosstabSizingManager();
					if ( sizingManager != null )
					{
						// Flags block nested sizing passes, for example one started when a row
						// height change triggers another doSizing.
						this.canResizeHeights = false;
						this.canResizeWidths = false;
						// Column header rows and row header columns go first, then databody rows
						// and columns.
						this.sizeColumnHeaderRowHeights();
						this.sizeRowHeaderColumnWidths();
						this.sizeRowHeights();
						this.sizeColumnWidths();
						this.canResizeHeights = true;
						this.canResizeWidths = true;
					}
				}
            }
        }
    }


	protected int[] calcAutoFitColumnWidths(
		int colStart,
		int colEnd,
		int rowStart,
		int rowEnd)
	{
		// Measures at 100% zoom so the results are unscaled; the size* methods apply the zoom when
		// they push sizes to the grid.
		int oldZoomFactor = zoomFactor;
		zoomFactor = 100;


		int maxCalculatedWidth = 0;
		CrosstabPivotHeader colHeader = getCrosstabColumnHeader();
		int minWidth = cellMinWidth;
		int maxWidth = cellMaxWidth;
		
		// One width per column, indexed from colStart: colStart 3 to colEnd 5 fills slots 0 to 2.
		int[] widthArray = new int[ colEnd - colStart + 1 ];

		ImmInsets nullInsets = new ImmInsets(0,0,0,0);
		
		Grid colHeaderGrid = colHeader.getGrid();
		TwoDModel colHeaderModel = colHeader.getModel();
		
		int numColHeaderRows = colHeaderModel.getRowCount();
		int lastColHeaderRow = numColHeaderRows - 1;
		String text = null;
		ViewStyle colHeaderStyle = null;
		PaintContext colHeaderPaintContext = null;
		FontMetrics fontMetrics = null;
		ImmInsets borderInsets = null;
		ImmInsets labelInsets = null;
		Image blankImage = null;
		Image graphicImage = null;
		int blankImageWidth = 0;
		int graphicImageWidth = 0;

		Grid databodyGrid = this.getCrosstabDatabody().getGrid();
		TwoDModel databodyModel = pivotTable.getGridModel();

		GridViewAppearanceMgr appearanceMgr = (GridViewAppearanceMgr)this.getCrosstabDatabody().getAppearanceManager();

		
		// loop through the columns
		for (int i = colStart; i <= colEnd; i++)
		{
			// compute header's minimum width
			int headerWidth = 0;
			// The header label is measured only from the last column header row, and only when
			// both the pivot table and the model show the column header.
			if (pivotTable.isColumnPivotHeaderVisible() && getCrosstabModel().isColumnHeaderVisible() && numColHeaderRows > 0)
			{
				colHeaderPaintContext = colHeaderGrid.getCellPaintContext(i, lastColHeaderRow);
				fontMetrics = colHeaderPaintContext.getFontMetrics(colHeader.getStyle(i, lastColHeaderRow).getFont());
				// A null label is measured as an empty string.
				text = (String)((CrosstabHeaderCell)colHeaderModel.getData(i, lastColHeaderRow)).getData();
				if (text == null)
				{
					text ="";
				}
				colHeaderStyle = colHeader.getStyle(i, lastColHeaderRow);
				if (colHeaderStyle.getBorderPainter() != null)
				{
					borderInsets = colHeaderStyle.getBorderPainter().getInsets(colHeaderPaintContext);
				}
				else
				{
					borderInsets = nullInsets;
				}
				labelInsets = colHeader.getStyle(i, lastColHeaderRow).getInsets();
				// Border and content insets, then 2 for the leading inset and 1 for the grid line
				// noted below.
				headerWidth = borderInsets.left + borderInsets.right + labelInsets.left + labelInsets.right;
				// leading inset
				headerWidth += 2;
				// vertical grid line
				headerWidth += 1;
				blankImageWidth = 0;
				// Space for the drill icon is reserved only when drilling is on outside print, and
				// only for cells that are drilled or drillable.
				if ( isDrillingEnabled() && !isPrintOrPreviewMode() )
				{
					if (! colHeader.isDrilledOrDrillable(i, lastColHeaderRow))
					{
						blankImageWidth = 0;
					}
					else
					{
						blankImage = colHeader.getBlankImage();
						blankImageWidth = blankImage.getWidth(null);
					}
				 }
				graphicImageWidth = 0;
				graphicImage = colHeader.getGraphicImage(i, lastColHeaderRow, false);
				// A graphic image adds its width plus 1, except in print or preview.
				if (graphicImage != null && !isPrintOrPreviewMode())
				{
					graphicImageWidth = graphicImage.getWidth(colHeaderPaintContext.getImageObserver()) + 1;
				}
				// Example: text 50, drill icon 12, graphic 17 and insets of 10 plus 3 give a
				// header width of 92.
				headerWidth = fontMetrics.stringWidth(text) + blankImageWidth + graphicImageWidth + headerWidth;
			}

			// compute the size needed for the given column if it is to use a label
			// need to check all rows for each column
			int columnWidth = 0;
			// Every row in the row range is checked, because the widest cell in the column decides
			// the width.
			for (int j = rowStart; j <= rowEnd; j++)
			{
				// check the current cell for its label itself
				ViewStyle dbAppearance = appearanceMgr.getCellAppearance(i, j);
				// determine which painter and paint context works for us
				PaintContext context = databodyGrid.getCellPaintContext(i,j);
				FontMetrics mets = context.getFontMetrics(dbAppearance.getFont());

				// borderInsets
				ImmInsets bInset;
				if ( dbAppearance.getBorderPainter() != null )
				{
					bInset = dbAppearance.getBorderPainter().getInsets( context );
				}
				else
					bInset = nullInsets;

				// content pane insets
				ImmInsets cInset = dbAppearance.getInsets();

				// get width of the data
				int icnWidth = 0, labelWidth = 0;
				// get data graphics
				Image image = ((CrosstabDatabody)getDatabody()).getGraphicImage(i, j, false);
				
				// Measures the data value's string form in the cell's own font.
				labelWidth += mets.stringWidth(databodyModel.getData(i,j).toString());
				
				// Image
				if (image != null  && !isPrintOrPreviewMode()) {
                    icnWidth = image.getWidth(context.getImageObserver());
                    icnWidth += 1;
				}
				// Annoatation Image
				int aicnWidth = 0;
				// The annotation icon counts when icons are shown, outside print or preview unless
				// icons are printed, and only for cells with an annotation.
				if (isAnnotationIconVisible() && (!isPrintOrPreviewMode() || isAnnotationIconPrinted()))
				{
					if ( getGridViewModel().getGridViewDataSource().getAnnotation( i, j) != null )
					{
						Image annotationImage = getAnnotationImage();
						aicnWidth = annotationImage.getWidth(context.getImageObserver());
						aicnWidth += 1;
					}
				}

				// check the width and calculate if new max
                columnWidth = Math.max( labelWidth + icnWidth + aicnWidth + bInset.left + bInset.right + cInset.left + cInset.right,
									columnWidth );
			}

			// set the width for the column as the largest amount in this column
			if (headerWidth < columnWidth) {
				// The column takes the larger of its header and widest cell, then is clamped to
				// the cell limits.
				headerWidth = columnWidth;
			}

			if (headerWidth < minWidth) {
				headerWidth = minWidth;
			}
			if (headerWidth > maxWidth) {
				headerWidth = maxWidth;
			}

			// Stored relative to colStart.
			widthArray[i - colStart] = headerWidth;
			if (headerWidth > maxCalculatedWidth) {
				maxCalculatedWidth = headerWidth;
			}
		
		}
		// Zoom is restored to the value saved at the start.
		zoomFactor = oldZoomFactor;
		return widthArray;
	}

	/**
	 * Calculates the auto-fit heights of the given rows, measured over the given
	 * databody columns and the last row header column
	 * @return int[]  row heights
	 */
	protected int[] calcAutoFitRowHeights(
		int colStart,
		int colEnd,
		int rowStart,
		int rowEnd)
	{
		// Measures at 100% zoom, like the width calculation, and restores zoom at the end.
		int oldZoomFactor = zoomFactor;
		zoomFactor = 100;


		int minHeight = cellMinHeight;
		int maxHeight = cellMaxHeight;

		// One height per row, indexed from rowStart.
		int[] heightArray = new int[ rowEnd - rowStart + 1 ];
		GridViewTextPainter painter = new GridViewTextPainter(this);

		int calculatedHeight = 0, textHeight = 0, workingHeight = 0;
		int verticalInset = 0, horizontalInset = 0, imageHeight = 0 , underline = 0;
		Image image;

		// databody related
		Grid databodyGrid = this.getCrosstabDatabody().getGrid();
		GridViewAppearanceMgr databodyAppearanceMgr =
			(GridViewAppearanceMgr)this.getCrosstabDatabody().getAppearanceManager();

		// row header related
		Grid rowHeaderGrid = this.getCrosstabRowHeader().getGrid();
		PaintContext rowHeaderPaintContext = null;
			
			
		ViewStyle rowHeaderStyle = null;
		CrosstabPivotHeader rowHeader = getCrosstabRowHeader();
		ImmInsets nullInsets = new ImmInsets(0,0,0,0);
		ImmInsets labelInsets = null;
		ImmInsets borderInsets = null;

		// TwoDModel
		TwoDModel rowHeaderModel = this.getCrosstabRowHeader().getModel();
		int numColumns = rowHeaderModel.getColumnCount();
		int colWidth = 0;
		
		// loop through rows
		for (int i = rowStart; i <= rowEnd; i++)
		{
			// calculate the height of this row
			calculatedHeight = 0;
			underline = 0;
			workingHeight = 0;

			// Grab the row height of this row
			int rowHeight = this.getRowHeight(i);
			
			// now loop through columns and find the tallest databody cell in this row
			for (int j = colStart; j <= colEnd; j++)
			{
				textHeight = 0;
	            verticalInset = 0;
	            horizontalInset = 0;

				// The paint context and appearance are looked up column first, then row.
				PaintContext databodyPaintContext = databodyGrid.getCellPaintContext(j,i);
				ViewStyle databodyStyle = databodyAppearanceMgr.getCellAppearance(j,i);


				// Grab the insets for the databody style
				labelInsets = databodyStyle.getInsets();
				
				// Grab the border insets
				if ( databodyStyle.getBorderPainter() != null )
					borderInsets = databodyStyle.getBorderPainter().getInsets( databodyPaintContext );
				else
					borderInsets = nullInsets;
				// Underlines add extra height through adjustForEnhancedFont.
				underline = DataviewUtils.adjustForEnhancedFont(0, 
									databodyStyle.isUnderline(), 
									databodyStyle.isDoubleUnderline());
				// finally calculate vertical insets
				verticalInset = borderInsets.top + borderInsets.bottom +
					labelInsets.top + labelInsets.bottom + underline;
				
				// Get the icon dimensions of the image specified
				image = ((CrosstabDatabody)getDatabody()).getGraphicImage(j, i, false);
				if( image != null && !isPrintOrPreviewMode()) {
					// Horizontal space for images and insets narrows the width available to
					// wrapped text below.
					horizontalInset = image.getWidth(databodyPaintContext.getImageObserver()) + 1;
				}
				int aicnWidth = 0;
				// Annoatation Image
				boolean iconDrawn = false;
				if (isAnnotationIconVisible() && (!isPrintOrPreviewMode() || isAnnotationIconPrinted()))
				{
					if ( getGridViewModel().getGridViewDataSource().getAnnotation( j, i) != null )
					{
						Image annotationImage = getAnnotationImage();
						aicnWidth = annotationImage.getWidth(databodyPaintContext.getImageObserver());
						iconDrawn = true;
						aicnWidth += 1;
					}
				}
				horizontalInset += aicnWidth;
				// Calculate inset 
				horizontalInset += borderInsets.left + borderInsets.right + labelInsets.left + labelInsets.right;
				// Wrapped text is measured against the column width minus that horizontal space,
				// so narrow columns produce taller rows.
				if ( databodyStyle.isWordWrapEnabled() == true )
				{	
					// measure the wrapped text with the cell's own font
					final PaintContext context = databodyPaintContext;
					final Font font = databodyStyle.getFont();
					textHeight = painter.getSize(new PaintContextProxy()
								{
									protected PaintContext getPaintContext()
									{
										return context;
									}

									public Font getPaintFont()
									{
										return font;
									}
								},
								getColumnWidth(j) - horizontalInset, rowHeight).height;
				}
				else
				{
					// Unwrapped cells take a single line height in the cell's font.
					textHeight = databodyPaintContext.getFontMetrics(databodyStyle.getFont()).getHeight();
				}
				// A graphic or annotation icon taller than the text sets the height.
				if (image != null)
				{
					imageHeight = image.getHeight(databodyPaintContext.getImageObserver());
					// keep the larger of the image and text heights
					if (imageHeight > textHeight)
					{
						textHeight = imageHeight;
					}
				}
				if (iconDrawn == true)
				{
	            	imageHeight = getAnnotationImage().getHeight(databodyPaintContext.getImageObserver());
	            	if(imageHeight > textHeight)
	            		textHeight = imageHeight;
				}
				// The tallest cell in the row so far wins.
				workingHeight = textHeight + verticalInset;
				
				// Identify if the height is the largest row height for the row
				if (workingHeight > calculatedHeight)
				{
					calculatedHeight = workingHeight;
				}
			}
		
	
			// Check headers after we've got the largest we need for the row
			if (pivotTable.isRowPivotHeaderVisible() && getCrosstabModel().isRowHeaderVisible() && numColumns>0)
			{
					// Get the paint context for the cell
					rowHeaderPaintContext = rowHeaderGrid.getCellPaintContext(numColumns-1, i);
	
					// Grab the style for the rowHeader
					rowHeaderStyle = rowHeader.getStyle(numColumns-1, i);
	
					// Grab the insets for the row header style
					labelInsets = rowHeaderStyle.getInsets();
	
	
					// Grab the border insets
					if ( rowHeaderStyle.getBorderPainter() != null )
						borderInsets = rowHeaderStyle.getBorderPainter().getInsets(rowHeaderPaintContext);
					else
						borderInsets = nullInsets;
					// The last row header column's cell is measured as well, and also competes for
					// the row height.
					underline = DataviewUtils.adjustForEnhancedFont(0, 
										rowHeaderStyle.isUnderline(), 
										rowHeaderStyle.isDoubleUnderline());
					// Finally calculate vertical insets
					verticalInset = borderInsets.top 
							+ borderInsets.bottom + labelInsets.top + labelInsets.bottom + underline;
					// vertical padding
					verticalInset += 1;
	
					// horizontalInset and colWidth are reset so nothing from the databody cells
					// carries over.
					workingHeight = 0;
					colWidth = 0;
					horizontalInset = 0;
	
					// blank image
					Image blankImage = rowHeader.getBlankImage();
					// The blank drill image size is always added here, whether or not the cell is
					// drillable.
					int blankImageWidth = blankImage.getWidth(null);
					int blankImageHeight = blankImage.getHeight(null);
	
		            // icon image
					Image image1 = rowHeader.getGraphicImage(numColumns-1, i, false);
					int imageWidth = 0;
					if (image1 != null && !isPrintOrPreviewMode())
					{
						imageWidth = image1.getWidth(rowHeaderPaintContext.getImageObserver());
						imageWidth += 1;
					}
					horizontalInset = borderInsets.left + borderInsets.right + labelInsets.left + labelInsets.right + blankImageWidth + imageWidth;
									
	
					// leading inset
					horizontalInset += 2;
					// vertical grid line
					horizontalInset += 1;
					// width of the last row header column
					colWidth = getRowHeaderColumnWidth(numColumns - 1);
	
					// Wrapped header text uses the last row header column's current width; 3 lines
					// of height 15 with leading 2 give 43.
					if ( rowHeaderStyle.isWordWrapEnabled() == true )
					{
						FontMetrics fontMetrics = rowHeaderPaintContext.getFontMetrics(rowHeaderStyle.getFont());
						String theText = (String)((CrosstabHeaderCell)rowHeaderModel.getData(numColumns-1, i)).getData();
						WrappedText wtext = new WrappedText( theText,
								WordWrapper.getTextWrapper(),
								colWidth - horizontalInset,
								fontMetrics,
								rowHeaderPaintContext.getPaintLocale(),
								false );
	
						textHeight = wtext.getLineCount() * fontMetrics.getHeight() - fontMetrics.getLeading();
					}
					else
					{
						textHeight = rowHeaderPaintContext.getFontMetrics(rowHeaderStyle.getFont()).getHeight();
					}
	
					if (image1 != null)
					{
						int iconHeight = image1.getHeight(rowHeaderPaintContext.getImageObserver());
						if (iconHeight > textHeight)
						{
							textHeight = iconHeight;
						}
					}
					// The blank image height acts as a floor for the header's text height.
					if (blankImageHeight > textHeight)
					{
						textHeight = blankImageHeight;
					}
					
					workingHeight = textHeight + verticalInset;
					
					// Identify if the height is the largest row height for the row
					if (workingHeight > calculatedHeight)
					{
						calculatedHeight = workingHeight;
					}
			}
			
			// The row's height is clamped to the cell limits.
			if (calculatedHeight < minHeight)
			{
				calculatedHeight = minHeight;
			}

			if (calculatedHeight > maxHeight)
			{
				calculatedHeight = maxHeight;
			}

			// Reflect the row height change in our model
			pivotTable.m_calculatedRowHeights[i] = calculatedHeight;
			
			// The same value is also written just above into m_calculatedRowHeights, indexed by
			// absolute row, which resizeRowHeight reads back.
			heightArray[i - rowStart] = calculatedHeight;
		}
		// Zoom is restored before returning.
		zoomFactor = oldZoomFactor;
		return heightArray;
	}


	protected int resizeRowHeight(int rowIndex,
		int colStart,
		int colEnd)
	{

		// Returns -1 for a row outside the grid, after logging it.
		if (rowIndex < 0 || rowIndex > pivotTable.getGridModel().getRowCount() - 1)
		{
			getErrorHandler().log("invalid row index", this.getClass().getName(),
				"protected int resizeRowHeight(int row, int startCol, int endCol)");
			return -1;
		}
		else if (pivotTable.m_calculatedRowHeights[rowIndex] != -1)
		{
			// A cached height other than -1 is returned without measuring; modelWaitDataAvailable
			// resets entries to -1 so they are measured again.
			return pivotTable.m_calculatedRowHeights[rowIndex];
		}
		else
		{
			// Measures just this one row.
			int[] heightArray = calcAutoFitRowHeights(colStart, colEnd, rowIndex, rowIndex);
				
			return heightArray[0];
		}
	}
    

	protected Range getAutoFitColumnRange()
	{
		return super.getAutoFitColumnRange();
	}
	
	protected Range getAutoFitColumnRange(int colIndex)
	{
		return super.getAutoFitColumnRange(colIndex);
	}
	
	protected void metadataLabelTypeChanged()
	{
		// Both handle caches are cleared before the superclass runs, so the new label type is read
		// from fresh data.
		getCrosstabModel().getColumnHeaderHandleDataSource().clearCache();
		getCrosstabModel().getRowHeaderHandleDataSource().clearCache();
		super.metadataLabelTypeChanged();
		// Handle sizes depend on the label text, so they are recomputed.
		updatePivotHandleSize();
		repaint();
	}	
	
	/**
	 * This is extra work to handle the case where the highlighter size has not been set in Crosstab
	 */
	protected void updateRowPivotHandleSize()
	{
		CrosstabPivotHeader headerColumn1 = null;
		Header column1 = null;
		FontMetrics fontMetrics = null;
		int drillHeight = 0;
		String text = null;

		PaintContext paintContext = null;
		ViewStyle viewStyle = null;
		ImmInsets imInsets = null;
		// Computes the row selector height from the row pivot handles; nothing happens without a
		// pivot table, during an XML load, or once the highlighter size was set explicitly.
		if ( pivotTable != null && !xmlMode )
		{
			// need to take into account for any drill icons and labels
			if ( m_highlighterSizeSet == true )
			{
				// Nothing to do here	- we don't change anything
			}
			else
			{				
				// Measured at 100% zoom; the result is scaled only when applied at the end.
				int oldZoomFactor = zoomFactor;
				zoomFactor = 100;


				// The item header across the top of the row header, whose items are the row pivot
				// handles.
				column1 = pivotTable.getCrosstabRowHeader().getColumnHeader();
				
				int layerCount = 0;
				try
				{
					// One handle per layer of edge 1; an error leaves the count at 0 and skips the
					// loop.
					layerCount = crosstabModel.getDataAccess().getLayerCount(1);
				}
				catch(EdgeOutOfRangeException e)
				{
					getErrorHandler().error(e, this.getClass().getName(), "updateRowPivotHandleSize");
				}
				
				CrosstabDefaultValues.getHighlighterSize();

				// The current size calculated
				int currentSize = 0;
				
				// Whether or not drill icons should be present
				boolean hasDrill = isPivotHandleDrillIconVisible(1);
				
				// The default highlighter size is a floor; the loop can only raise it.
				int size = CrosstabDefaultValues.getHighlighterSize();
				
				int underline = 0;
				Image iconImage = null;
				
				// If labels or drill icons are shown, the handles have to fit them
				if (isPivotLabelVisible() || hasDrill)
				{
					if (pivotTable.isRowPivotHeaderVisible())
					{
						headerColumn1 = pivotTable.getCrosstabRowHeader();
						for (int i = 0; i < layerCount; i++)
						{
							
							viewStyle = headerColumn1.getPivotHandleViewStyle(i);
							currentSize = 0;
							
							paintContext = column1.getItemPaintContext(i);
							// Border insets come from the header's item border painter, not from
							// the view style.
							ImmInsets colInsets = column1.getHeaderItemBorderPainter().getInsets(paintContext);
							if ( viewStyle != null )
							{
								imInsets = viewStyle.getInsets();
								
								fontMetrics = paintContext.getFontMetrics(viewStyle.getFont());

								underline = DataviewUtils.adjustForEnhancedFont(0, 
													viewStyle.isUnderline(),
													viewStyle.isDoubleUnderline());
								int labelHeight = 0, pivotHeight = 0;
								// The grippy height is considered only when labels are shown.
								if (isPivotLabelVisible())
								{
									text = (String)((PivotHandleCell)column1.getModel().getData(i)).getData();
								    pivotHeight = PivotGrippyPainter.getPainter(false).getMinimumSize(paintContext).height;
								}
								// text is null when labels are hidden, so no label height is
								// added.
								if (text != null)
								{
									labelHeight = fontMetrics.getHeight() + underline;
								}
								// Calculate the maximum between a pivot handle's label or pivot icon size
								currentSize = Math.max(labelHeight + imInsets.top + imInsets.bottom + colInsets.top + colInsets.bottom, pivotHeight);
								
								// A handle's size never drops below the running size.
								if (size > currentSize)
								{
									currentSize = size;
								}
	
							}

							
							
							// Calculate drill icon size and the padding around it
							drillHeight = 0;
							// Drill icon height plus the style and border insets around it.
							if (hasDrill)
							{
								iconImage = getCrosstabRowHeader().getBlankImage();
								drillHeight = iconImage.getHeight(null);
							}
							
							if ( viewStyle != null )
							{
								imInsets = viewStyle.getInsets();
								drillHeight += imInsets.top + imInsets.bottom + colInsets.top + colInsets.bottom;
							}
							
							currentSize = Math.max(drillHeight, currentSize);


							// The header's default item painter sets a minimum for every handle.
							int headerMinimumSize = headerColumn1.getPivotHeaderUI()
								.getDefaultHeaderItemPainter(headerColumn1, false).getMinimumSize(null).height;
							

							currentSize = Math.max(headerMinimumSize, currentSize);
							
							// Wrapped labels can need more lines than one; the wrap height
							// replaces the size when larger.
							if ( viewStyle != null  && isPivotLabelVisible())
							{
								if ( viewStyle.isWordWrapEnabled()   ) 
									
								{
									int height = getRowHeaderWrapHeight(viewStyle, paintContext,  oldZoomFactor, text, i, fontMetrics, underline);
									
									if (currentSize < height)
										currentSize = height;
								}
							}


							// The tallest handle sets the selector height.
							if (currentSize > size)
							{
								size = currentSize;
							}

						} // for
					} //if
				}
				
				
				//set the variable to the new value
				highlighterHeight = size;
				
				// Zoom is restored before the result is applied.
				zoomFactor = oldZoomFactor;
									
				// At the default zoom the size goes in unchanged, otherwise scaled by zoom.
				if (zoomFactor == Dataview.DEFAULT_ZOOM_FACTOR)
				{
					getPivotTable().setRowSelectorHeight(size);
				}
				else
				{
					int newSize = DataviewUtils.scaleByZoom(size, zoomFactor);
					getPivotTable().setRowSelectorHeight(newSize);
				}
			}
		}
	}
   /**
    * Unscaled column selector width last computed by updateColPivotHandleSize.
    */
   protected int highlighterWidth = CrosstabDefaultValues.getHighlighterSize ();
   protected boolean m_bSwapMembers = CrosstabDefaultValues.isSwapMembersAllowed ();
   /**
    * One of NO_REORDER, REORDER_MEASURE_DIMENSION or REORDER_ALL_DIMENSIONS.
    */
   protected int reorderType = CrosstabDefaultValues.getReorderType ();
   protected boolean m_bManualColumnHeaderRowSizingEnabled = CrosstabDefaultValues.isManualColumnHeaderRowSizingEnabled ();
   protected boolean m_bManualRowHeaderColumnSizingEnabled = CrosstabDefaultValues.isManualRowHeaderColumnSizingEnabled ();
   /**
    * The m_tmp fields hold totals received during a persistence load; setPersistableComponents
    * applies them to m_rowTotal and m_columnTotal.
    */
   protected Total m_rowTotal, m_tmpRowTotal, m_columnTotal, m_tmpColumnTotal;
   /**
    * Read by every label-dependent sizing method through isPivotLabelVisible.
    */
   private boolean m_bPivotLabelVisible = CrosstabDefaultValues.isPivotLabelVisible ();

   protected void updateColPivotHandleSize ()
   {
      // Same role for column pivot handles as updateRowPivotHandleSize for row handles: nothing
      // happens without a pivot table, in XML mode, or after an explicit highlighter size.
      if ((pivotTable != null) && (!xmlMode) && (!m_highlighterSizeSet))
      {
         // store away the current zoom factor, and set it to 100 for calculating preferred size
         int tempZoom = this.zoomFactor;
         this.zoomFactor = 100;

         // The item header down the side of the column header, whose items are the column pivot
         // handles.
         Header header = pivotTable.getCrosstabColumnHeader().getRowHeader();

         int layerCount = 0;
         try 
         {
            // One handle per layer of edge 0.
            layerCount = crosstabModel.getDataAccess().getLayerCount(0);
         } catch (EdgeOutOfRangeException ex)
         {
            getErrorHandler().error (ex, getClass().getName(), "updateColPivotHandleSize");
         }
         int preferredSize = CrosstabDefaultValues.getHighlighterSize (),tempSize=0;
         String strPivotHandle = null; // will hold data of pivot handle
         boolean pivotHandleDrillIconVisible = isPivotHandleDrillIconVisible(0);
         // Handles are measured only when labels or drill icons show and the column pivot header
         // is visible.
         if (((isPivotLabelVisible() == true) || (pivotHandleDrillIconVisible == true)) && (pivotTable.isColumnPivotHeaderVisible() == true))
         {
            for (int i = 0;i < layerCount; i++)
            {
               ViewStyle vs = pivotTable.getCrosstabColumnHeader().getPivotHandleViewStyle(i);
               tempSize = 0;
               PaintContext pc = header.getItemPaintContext(i);
               // Border insets come from the header's item border painter.
               ImmInsets border = (ImmInsets)header.getHeaderItemBorderPainter().getInsets(pc);
               if (vs != null)
               {
                  // add insets, font size, and borders to the high lighter size
                  ImmInsets defaultInsets =  vs.getInsets();
                  FontMetrics metrics = pc.getFontMetrics(vs.getFont());

                  if (isPivotLabelVisible())
                     strPivotHandle = (String) ((PivotHandleCell) header.getModel().getData(i)).getData();

                  // add 1 for the left inset which is no longer there
                  tempSize += 2;
                  // strPivotHandle is null when labels are hidden, so only the base 2 is added for
                  // the text part.
                  if (strPivotHandle != null)
                  {
                     // Label width with both style insets and borders, plus 3 more.
                     tempSize += defaultInsets.right + metrics.stringWidth(strPivotHandle)
                     + defaultInsets.left + border.left + border.right ;
                     tempSize += 3;
                  }
               }
               // add size of the drill icon to the preferred size
               int imageSize = 0;
                   
               // The drill icon width is added only when drill icons are shown.
               if (pivotHandleDrillIconVisible == true)
                  imageSize = getCrosstabColumnHeader().getBlankImage().getWidth(null);

               // Example: a label giving 75 plus highlighter 10 and icon 12 makes 97, which
               // replaces a smaller preferred size.
               preferredSize = Math.max((tempSize + (getHighlighterSize() + imageSize)),preferredSize);
            }
         }
         highlighterWidth = preferredSize;
         // restore previously stored off zoom factor
         this.zoomFactor = tempZoom;
         // update the pivot cells columnSelectorWidth
         if ((this.zoomFactor != Dataview.DEFAULT_ZOOM_FACTOR) && (isPivotLabelVisible() == false))
         {
            // Scaled only when zoom is not the default and labels are hidden; otherwise the
            // unscaled width is applied.
            preferredSize = DataviewUtils.scaleByZoom (preferredSize, this.zoomFactor);
            getPivotTable().setColumnSelectorWidth(preferredSize);
         }
         else
            getPivotTable().setColumnSelectorWidth(preferredSize);
      }
   }

   /**
    * update the pivotCell and pivotTable size based on
    * the contents of rowHeader and columnHeader pivot cells
    */
   protected void updatePivotHandleSize ()
   {
      // Row handles are recomputed before column handles.
      updateRowPivotHandleSize();
      updateColPivotHandleSize();
   }

   /**
    * Re-sizes the column header row's based on their calculated heights.
    */
   public void updateColumnHeaderRowHeights ()
   {
      Range range;   // holds the range of the columns to be auto-fitted
      int begin;   // the first column to be auto-fitted

      int end;   // the index after the last column to be auto-fitted

      int[] heights;   // holds the column height values

      int i;   // index for loop

      // Refits column header row heights when the column header is shown, scope bit 4 is set, and
      // neither loading nor autoFit is running.
      if (( pivotTable == null) || ( xmlMode == true) || ( m_bAutoFitting == true) || ( pivotTable.isColumnPivotHeaderVisible() == false) )
         return;
      if (( getAutoFitScope() & 4 ) < 1 )
         return;
      // calculate the size of the column headers
      range = getAutoFitColumnRange ();
      begin = range.begin;
      end = range.end;
      // An end before its begin is logged and nothing changes.
      if (end < begin)
      {
         // invalid column range
         getErrorHandler().log ("invalid column range", getClass().getName(), "public void updateColumnHeaderRowHeights()");
         return;
      }
      // calcAutoFitColHeaderHeights also refreshes the column pivot handle width before measuring.
      heights = calcAutoFitColHeaderHeights (begin, end);
      // The callback is told the range was fitted before the heights are stored.
      if (getAutoFitColumnRangeCallback() != null)
         getAutoFitColumnRangeCallback().endAutoFit();
      if (heights == null)
         return;
      // update each of the header row heights
      for (i = 0; i < heights.length; i++)
         getCrosstabSizingManager().setCalculatedColumnHeaderRowHeight(i, heights[i]);
      // Stored heights are applied to the header rows right away.
      sizeColumnHeaderRowHeights();
   }
      public void setColumnVisible ( final int col, final boolean state)
   {
      // invisibleColumn is kept in ascending order without duplicates; the loop finds either the
      // column's own slot or the place to insert it.
      if (( col >= 0) && ( col <= pivotTable.getGridModel().getColumnCount()) )
      {
         boolean elementInList;
         int elementIndex;
         int arraySize = invisibleColumn.size ();
         int i = 0;
         elementInList = false;
         // insertion point defaults to the end of the list
         elementIndex=arraySize;
         // The loop ends at the first entry equal to or greater than the column.
         boolean inList=true;
         // check for element in list
         for (; (i < arraySize) && !elementInList && inList; i++)
         {
            // Example: list 2, 5, 9 and column 7 stops at index 2 (value 9), so hiding 7 inserts
            // it there, giving 2, 5, 7, 9.
            if (((Integer) invisibleColumn.elementAt(i)).intValue() == col)
            {
               elementInList = true;
               elementIndex = i;
            }
            if( ((Integer) invisibleColumn.elementAt(i)).intValue() > col)
            {
               elementIndex = i;
               inList = false;
            }
         }
         // Hiding an absent column inserts it; hiding one already listed or showing an absent one
         // leaves the list alone.
         if (elementInList == false)
         {
            //set column as invisible
            if (state == false)
            {
               invisibleColumn.insertElementAt(new Integer(col),elementIndex);
            }
         }
         else
            if (state == true)
         {
            //set column as visible
            invisibleColumn.removeElementAt(elementIndex);
         }
         // The header and databody are updated in every case, even when the list did not change.
         getCrosstabColumnHeader().setColumnVisible(col, state);
         getCrosstabDatabody().setColumnVisible(col, state);
      }
      else
         getErrorHandler().log ("invalid column index", getClass().getName(), "setColumnVisible (int column, boolean visible)");
   }

   public void setRowVisible ( final int row, final boolean state)
   {
      // Same sorted list upkeep for rows using invisibleRow: showing a listed row removes it,
      // hiding an absent row inserts it in order.
      if (( row >= 0) && ( row < pivotTable.getGridModel().getRowCount()) )
      {
         boolean elementInList;
         int elementIndex;
         int arraySize = invisibleRow.size ();
         int i = 0;
         elementInList = false;
         // insertion point defaults to the end of the list
         elementIndex=arraySize;
         boolean inList = true;
         // check for element in list
         for (; (i < arraySize) && !elementInList && inList; i++)
         {
            if (((Integer) invisibleRow.elementAt(i)).intValue() == row)
            {
               elementInList = true;
               elementIndex = i;
            }
            if( ((Integer) invisibleRow.elementAt(i)).intValue() > row)
            {
               elementIndex = i;
               inList = false;
            }
         }
         if (elementInList == false)
         {
            //set row as invisible
            if (state == false)
            {
               invisibleRow.insertElementAt(new Integer(row),elementIndex);
            }
         }
         else
            if (state == true)
         {
            //set row as visible
            invisibleRow.removeElementAt(elementIndex);
         }

         // The row header and databody are updated in every case.
         getCrosstabRowHeader().setRowVisible(row, state);
         getCrosstabDatabody().setRowVisible(row, state);
         
      }
      else
         getErrorHandler().log ("invalid row index", getClass().getName(), "setRowVisible (int row, boolean visible)");
   }

   /**
    * Returns the databody's state, not the invisibleRow list.
    */
   public boolean isRowVisible (final int row)
   {
      if (( row >= 0) && ( row < pivotTable.getGridModel().getRowCount()) )
         return getCrosstabDatabody().isRowVisible(row);
      else
      {
         getErrorHandler().log ("invalid row index", getClass().getName(), "isRowVisible (int row)");
         return false;
      }
   }

   /**
    * Returns the databody's state for the column.
    */
   public boolean isColumnVisible (final int col)
   {
      if (( col >= 0) && ( col <= pivotTable.getGridModel().getColumnCount()) )
         return getCrosstabDatabody().isColumnVisible(col);
      else
      {
         getErrorHandler().log ("invalid column index", getClass().getName(), "isColumnVisible (int col)");
         return false;
      }
   }

   public void setPivotLabelVisible (final boolean flag)
   {
      // The event fires even when the value did not change.
      boolean oldVal = isPivotLabelVisible();

      m_bPivotLabelVisible = flag;
      // Axis label visibility and handle sizes are refreshed before row header widths, which
      // depend on them.
      checkAxisLabelVisibility ();
      updatePivotHandleSize ();
      updateRowHeaderWidths ();

      firePropertyChange (this, "PivotLabelVisible", new Boolean(oldVal), new Boolean(flag));
   }

   public boolean isPivotLabelVisible ()
   {
      return m_bPivotLabelVisible;
   }

   public void setReorderType (int type)
   {
      // Only 0, 1 and 2 are accepted, the values of the three reorder constants.
      if (( type >= 0) && ( type <= 2) )
      {
         int oldType = getReorderType ();
         reorderType = type;
         firePropertyChange (this,"ReorderType", new Integer(oldType), new Integer(reorderType));
      }
      else
         getErrorHandler().log("invalid reorder type", getClass().getName(), "setReorderType (int type)");
   }

   public int getReorderType ()
   {
      return reorderType;
   }

   public void setSwapMembersAllowed (boolean flag)
   {
      // Only stored and announced; the value is read back through isSwapMembersAllowed.
      boolean oldVal = isSwapMembersAllowed();

      m_bSwapMembers = flag;

      firePropertyChange (this, "SwapMembersAllowed", new Boolean(oldVal), new Boolean(flag));
   }

   public boolean isSwapMembersAllowed ()
   {
      return m_bSwapMembers;
   }

   protected String getIntlCrosstabString(String key)
   {
      // Passes localStrings as it stands, null included when the bundle was missing.
      return getIntlString(key, localStrings);
   }

   public void setTotal (int edge, Total tmp)
   {
      // During a load the total is only stashed by edge (1 for rows, anything else for columns)
      // and applied later by setPersistableComponents.
      if (isLoadingViewFromPersistence())
      {
         if (edge == 1)
            m_tmpRowTotal = tmp;
         else
            m_tmpColumnTotal = tmp;
         return ;
      }
      // The stored total changes only when the data director accepted it.
      if (setTotal(getClass().getName(), getDataDirector(), getErrorHandler(), edge, tmp, m_rowTotal, m_columnTotal))
      {
         if (edge == 1)
            m_rowTotal = tmp;
         else
            m_columnTotal = tmp;
      }
   }

   public static boolean setTotal(String method, DataDirector dataDirector, ErrorHandler errorHandler, int edge, Total tmp,
                           Total rowTotal, Total columnTotal)
   {
      // Applies a total to the data director and reports whether it succeeded; only edges 0 and 1
      // are accepted.
      if ((edge != 1) && (edge != 0))
      {
         // invalid Edge
         errorHandler.log("invalid edge", method, "public void setTotal(int edge, Total total)");
         return false;
      }
      // A null total is logged and rejected.
      if (tmp == null)
      {
         // invalid Total
         errorHandler.log("invalid total", method, "public void setTotal(int edge, Total total)");
         return false;
      }
      int layer = tmp.getLayer();
      Total temp;
      // The total currently held for that edge is what may need removing.
      if (edge == 1)
         temp = rowTotal;
      else
         temp = columnTotal;

      try
      {
         switch (layer)
         {
            // Layer -2 only removes an existing calculation for the edge when its layer was not -2
            // itself; nothing is inserted and update is not called.
            case -2:
               if (temp != null)
               {
                  if (temp.getLayer() != -2)
                  {
                     if (!dataDirector.deleteMemberCalc( edge, temp.getLayer(), -1))
                     {
                        // Invalid Operation!
                        errorHandler.log("invalid operation", method, "public void setTotal(int edge, Total total)");
                        return false;
                     }
                  }
               }
               break;
            // Layers -1 and 0 switch the director to manual update, remove a previous calculation
            // on another layer unless that layer was -2, insert the new one and call update.
            case -1:
            case 0:
               dataDirector.setManualUpdate();
               if (temp != null)
               {
                  if (temp.getLayer() != layer)
                  {
                     if (temp.getLayer() != -2)
                     {
                        if (!dataDirector.deleteMemberCalc( edge, temp.getLayer(), -1))
                        {
                           // Invalid Operation!
                           errorHandler.log("invalid operation", method, "public void setTotal(int edge, Total total)");
                           return false;
                        }
                     }
                  }
               }
               if (!dataDirector.insertMemberCalc( edge, layer, -1, tmp.getType(), tmp.getLabel()))
               {
                  // Invalid Operation!
                  errorHandler.log("invalid operation", method, "public void setTotal(int edge, Total total)");
                  return false;
               }
               dataDirector.update();
               break;
            // Any other layer changes nothing in the director and still returns true.
            default:
               break;
         }
         return true;
      }
      catch (EdgeOutOfRangeException eoore)
      {errorHandler.error(eoore, method, "public void setTotal(int edge, Total total)");}
      catch (LayerOutOfRangeException loore)
      {errorHandler.error (loore, method, "public void setTotal(int edge, Total total)");}
      catch (SliceOutOfRangeException soore)
      {errorHandler.error (soore, method, "public void setTotal(int edge, Total total)");}
      catch (DataDirectorException ddex)
      {errorHandler.error (ddex, method, "public void setTotal(int edge, Total total)");}
      // Reached only after a caught data director exception, each logged with the method name
      // passed in.
      return false;
   }

   public Total getTotal(int edge)
   {
      // Hands the current totals to the static helper, which returns a copy.
      return getTotal(getClass().getName(), getErrorHandler(), edge, m_rowTotal, m_columnTotal);
   }

   public static Total getTotal(String method, ErrorHandler errorHandler, int edge, Total rowTotal, Total columnTotal)
   {
      // Returns a new Total copied from the stored one, so callers cannot change the view's total
      // through the result.
      Total result=null;
      if ((edge != 1) && (edge != 0))
      {
         // invalid Edge
         errorHandler.log("invalid edge", method, "public Total getTotal(int edge)");
         return null;
      }
      if (edge == 1)
      {
            // With no stored total a default Total is returned, never null for a valid edge.
            if (rowTotal == null)
               result = new Total();
            else
               result = new Total(rowTotal.getLayer(), rowTotal.getType(), rowTotal.getLabel());
      }
      else
      {
            if (columnTotal == null)
               result = new Total();
            else
               result = new Total(columnTotal.getLayer(), columnTotal.getType(), columnTotal.getLabel());
      }
      return result;
   }

   public void setOutline (boolean val)
   {
      boolean oldVal = isOutline();

      // Nothing happens and no event fires when the value is unchanged.
      if (oldVal != val)
      {
         // Model, row header and data director are updated in that order while repaints are
         // frozen; a director failure is logged after the model and header have already changed.
         crosstabModel.setOutline (val);
         freezeRepaints();
         getCrosstabRowHeader().setOutline (val);
         try
         {
            getDataDirector().setOutline(val);
         }
         catch (DataDirectorException ddex)
         {
            getErrorHandler().error (ddex, getClass().getName(), "setOutline");
         }
         // Handle styles depend on the layout, so both headers refresh them before repaints
         // resume.
         pivotTable.getCrosstabRowHeader().refreshPivotHandleStyle ();
         pivotTable.getCrosstabColumnHeader().refreshPivotHandleStyle ();
         unfreezeRepaints();
         firePropertyChange (this,"Outline", new Boolean(oldVal), new Boolean(val));
      }
   }

   public boolean isOutline ()
   {
      // The row header holds the outline state; before it exists the answer is false.
      if (getCrosstabRowHeader() == null)
         return false;
      return getCrosstabRowHeader().isOutline();
   }

   public void setManualRowSizingEnabled(boolean flag)
   {
      boolean oldVal = m_bManualRowSizingEnabled;

      m_bManualRowSizingEnabled = flag;
      ((CrosstabDatabody)(getDatabody())).getRowHeader().setCanResizeItems(flag);

      firePropertyChange (this, "ManualRowSizingEnabled", new Boolean(oldVal), new Boolean(flag));
   }

   public void setManualColumnSizingEnabled(boolean flag)
   {
      boolean oldVal = m_bManualColumnSizingEnabled;

      m_bManualColumnSizingEnabled = flag;
      ((CrosstabDatabody)(getDatabody())).getColumnHeader().setCanResizeItems(flag);

      firePropertyChange (this, "ManualColumnSizingEnabled", new Boolean(oldVal), new Boolean(flag));
   }

   public void setManualRowHeaderColumnSizingEnabled( boolean flag )
   {
      boolean oldVal = m_bManualRowHeaderColumnSizingEnabled;
      m_bManualRowHeaderColumnSizingEnabled = flag;
      ((CrosstabPivotHeader)getRowHeader()).getColumnHeader().setCanResizeItems(flag);

      firePropertyChange(this,"ManualRowHeaderColumnSizingEnabled",new Boolean(oldVal),new Boolean(flag));
   }

   public boolean isManualRowHeaderColumnSizingEnabled ()
   {
      return m_bManualRowHeaderColumnSizingEnabled;
   }

   public void setManualColumnHeaderRowSizingEnabled( boolean flag )
   {
      boolean oldVal = m_bManualColumnHeaderRowSizingEnabled;
      m_bManualColumnHeaderRowSizingEnabled = flag;
      ((CrosstabPivotHeader)getColumnHeader()).getRowHeader().setCanResizeItems(flag);

      firePropertyChange(this,"ManualColumnHeaderRowSizingEnabled",new Boolean(oldVal),new Boolean(flag));
   }

   public boolean isManualColumnHeaderRowSizingEnabled ()
   {
      return m_bManualColumnHeaderRowSizingEnabled;
   }

	/**
    * Specifies the callback for retrieving the custom annotation for each cell.
    * Warning: This method may slow down the performance of the Crosstab.
    * @param callback
    **/
   public void setCustomAnnotationCallback( CustomAnnotationCallback callback )
   {
      // clear cached annotations
      getCrosstabDatabody().getCrosstabData().clearAnnotationCache();
      // The annotation cache is cleared just above, before the new callback is installed.
      super.setCustomAnnotationCallback(callback);
   }

   private int getRowHeaderWrapHeight( ViewStyle vsTemp, PaintContext pcTemp, int curZoom, String strTemp, int worldIndex, FontMetrics fmTemp, int intCellInset)
   {
      // Height of a wrapped row pivot handle label: line count times (font height plus the extra
      // cell inset), minus one leading.
      int intReturnHeight = 0;
      WrappedText wrapText = null;
      int pivotIconWidth = 0;
      int spaceAdded = 0;
      int grippyWidth = 0;
      ImmInsets borderInsets = null;
      if( vsTemp.getBorderPainter() != null)
      {
         borderInsets = (ImmInsets)vsTemp.getBorderPainter().getInsets(pcTemp);
      }
      else
      {
         borderInsets = new ImmInsets( 0, 0, 0, 0 );
      }
      ImmInsets defaultInsets = vsTemp.getInsets();
      // Border and style insets plus 2, 1 and 3 extra pixels, all scaled by 100 divided by the
      // current zoom.
      spaceAdded = borderInsets.left + borderInsets.right + defaultInsets.left +  defaultInsets.right;
      spaceAdded+= 2;
      // +1 for left inset was added
      spaceAdded+=1;
      spaceAdded+=3;
      // handle zoom
      spaceAdded = Math.round(spaceAdded *  (((float)Dataview.DEFAULT_ZOOM_FACTOR)/curZoom));

      // width taken by the pivot grippy, adjusted for zoom
      grippyWidth = Math.round(PivotGrippyPainter.getPainter(false).getMinimumSize(pcTemp).width*(((float)Dataview.DEFAULT_ZOOM_FACTOR)/curZoom));


      // Drill icon width is reserved only when row handle drill icons are shown.
      if(isPivotHandleDrillIconVisible(1))
      {
         pivotIconWidth= getCrosstabRowHeader().getBlankImage().getWidth(null);
      }
      // The text wraps in the row header column's width minus the insets, icon and grippy.
      wrapText = new WrappedText( strTemp, WordWrapper.getTextWrapper(),
         getCrosstabRowHeader().getColumnWidth(worldIndex)- (spaceAdded+pivotIconWidth+grippyWidth), fmTemp, pcTemp.getPaintLocale(), false);


      // Example: 3 lines, font height 12, inset 1 and leading 2 give 3 * 13 - 2 = 37.
      intReturnHeight = wrapText.getLineCount() * (fmTemp.getHeight() + intCellInset) - fmTemp.getLeading();

      return  intReturnHeight;
    }
  
  /**
   * get the column header height when word wrap is enabled
   * @param style the style
   * @param scaleFactor the scale
   * @param row the row of the pivot handle
   * @return the height
   */
  private int getColHeaderWrapHeight(ViewStyle style, int scaleFactor,
                                     int row)
  {
    ImmInsets bi = null;
    int textWidthNoInsets = 0;
    int textHeightNoInsets = 0;
    int numLinesWrapped = 0;
    int width = 0;
    int height = 0;
    int csize = 0;
    
    // Computes the height a wrapped column pivot handle label needs, never less than the drill
    // icon or the header item's minimum height.
    ImmInsets insets = style.getInsets();
    
    Header handleHeader = pivotTable.getCrosstabColumnHeader().getRowHeader();
    PaintContext pc = handleHeader.getItemPaintContext(row);
    FontMetrics fm = pc.getFontMetrics(style.getFont());

    // The label comes from the pivot handle cell of that handle row.
    String label =(String)((PivotHandleCell)handleHeader.getModel().getData(row)).getData();

    // get text length with no insets
    if (label != null)
    {
      // Label width plus both style insets and 2.
      textWidthNoInsets += insets.right + fm.stringWidth(label) + 
      insets.left + 2;
    }
    
    int drillImageWidth = 0;
    if (isPivotHandleDrillIconVisible(0))
    {
      // Drill icon width plus 2, only when column handle drill icons show.
      drillImageWidth =
        getCrosstabColumnHeader().getBlankImage().getWidth(null) + 2;
    }

    int textDim = 0;
    // With an explicit highlighter size the text area is that size alone; otherwise it is the
    // label width plus the highlighter size and icon.
    if (m_highlighterSizeSet)
    {
      textDim = getHighlighterSize();
    }
    else
    {
      textDim = textWidthNoInsets + 
      (getHighlighterSize() + drillImageWidth);
    }

    int leading = fm.getLeading();

    CrosstabPivotHeader crosstabColumnHeader =
      pivotTable.getCrosstabColumnHeader();

    // Underline adjustment is added to every wrapped line.
    int textEnhAdjustment = 
      DataviewUtils.adjustForEnhancedFont(0, style.isUnderline(),
                                          style.isDoubleUnderline());
                              
        
    // width of the grippy
    int grippyWidth = 
      PivotGrippyPainter.getPainter(false).getMinimumSize(pc).width;
    
    // scale the grippy
    grippyWidth = 
      Math.round(grippyWidth * (((float)Dataview.DEFAULT_ZOOM_FACTOR)/scaleFactor));
    
    // add in the border if its above the blank
    if (style.getBorderPainter() != null)
    {
      // Border insets come from the style's border painter, or zero when there is none.
      bi = style.getBorderPainter().getInsets(pc);
    }
    else 
    {
      bi = new ImmInsets(0,0,0,0);
    }
    
    // insets for the cell
    int insetsWidth =  (bi.left + bi.right) + (insets.left + insets.right);
    
    // Insets plus 2, 1 and 3 extra pixels, scaled by 100 divided by the zoom.
    width += insetsWidth + 2;
    
    width += 1; 
    
    width += 3;
    
    // scale the calculations from above
    width = 
      Math.round(width * (((float)Dataview.DEFAULT_ZOOM_FACTOR)/scaleFactor));
    
    // take off the drill image
    width += drillImageWidth;
    
    // add back in the grippy
    width += grippyWidth;
    
    // Width left for the text after insets, drill icon and grippy are taken away.
    int fontTextWidth = 0;
    if (m_highlighterSizeSet)
    {
      // here we need to take into account the size of the 
      // highlight area whether the text fits inside
      // the column header or in the handle with the arrow.
      fontTextWidth = getHighlighterSize() - width;
    }
    else
    {
      fontTextWidth = Math.max(textDim, getHighlighterSize()) - width;
    }
    
    WrappedText wt = 
      new WrappedText(label, WordWrapper.getTextWrapper(), 
                      fontTextWidth, fm, pc.getPaintLocale(), false);

    // Example: 2 lines, font height 14, underline 1 and leading 2 give 2 * 15 - 2 = 28 before
    // insets.
    numLinesWrapped = wt.getLineCount(); // text wrapped insets
    textHeightNoInsets = 
      numLinesWrapped * (fm.getHeight() + textEnhAdjustment) - leading;
    
    csize = textHeightNoInsets;

    // adjust for the normal cell stuff
    csize += (bi.top + bi.bottom) + (insets.top + insets.bottom); 
    // Insets are added, then 2 and 1 more pixels.
    csize += 2;
    csize++;
    height = csize;
    
    // compute the height based on the drill icon
    int drillHeight = 0;
    if (isPivotHandleDrillIconVisible(0))
    {
      drillHeight = getCrosstabColumnHeader().getBlankImage().getHeight(null)
        + 2;
    }

    // The drill icon height plus vertical insets competes with the text height.
    drillHeight += (insets.top + insets.bottom);
    height = Math.max(drillHeight, height);
    
    int handleMin =
    crosstabColumnHeader.getPivotHeaderUI().getDefaultHeaderItemPainter(crosstabColumnHeader,
    false).getMinimumSize(null).height;

    // The header item painter's minimum height is the floor.
    int arrowfittingheight = Math.max(handleMin, height);

    return arrowfittingheight;
  }
  
  
  /**
   * copy the pivot table into another pivot table
   * @param dstPivotTable the destination that has been created
   * @param srcPivotTable the source
   */
  private void copyCrosstabPivotTable(CrosstabPivotTable dstPivotTable,
                                      CrosstabPivotTable srcPivotTable)
  {
    // Visibility and equal sizing go first, then explicit sizes for every column and row, then
    // each subcomponent.
    dstPivotTable.setColumnPivotHeaderVisible(
      srcPivotTable.isColumnPivotHeaderVisible());
    
    dstPivotTable.setEqualSizedColumns(srcPivotTable.getEqualSizedColumns());
    
    // Every column width is copied one by one, including those off screen.
    for (int i=0; i<srcPivotTable.getGridModel().getColumnCount();i++)
    {
      dstPivotTable.setColumnWidth(i, srcPivotTable.getColumnWidth(i));
    }
    
    dstPivotTable.setRowPivotHeaderVisible(
      srcPivotTable.isRowPivotHeaderVisible());
    
    dstPivotTable.setEqualSizedRows(srcPivotTable.getEqualSizedRows());
    
    for (int i=0; i<srcPivotTable.getGridModel().getRowCount();i++)
    {
      dstPivotTable.setRowHeight(i, srcPivotTable.getRowHeight(i));
    }
    
    // copy the databody
    copyPivotGrid(dstPivotTable.getCrosstabDatabody(),
      srcPivotTable.getCrosstabDatabody());
    
    // copy the column header
    copyPivotHeader(dstPivotTable.getCrosstabColumnHeader(),
      srcPivotTable.getCrosstabColumnHeader());
    
    // copy the row header
    copyPivotHeader(dstPivotTable.getCrosstabRowHeader(),
      srcPivotTable.getCrosstabRowHeader());
  }
  
  /**
   * copy the pivot header into another pivot header
   * @param destinationHeader the head to copy to
   * @param sourceHeader the head to copy from
   */
  private void copyPivotHeader(CrosstabPivotHeader destinationHeader,
                               CrosstabPivotHeader sourceHeader)
  {
    // Header widths and heights are copied for every column and row of the source model, then
    // style properties.
    destinationHeader.setKeepHeaderCellsVisible(
      sourceHeader.getKeepHeaderCellsVisible());
    for (int i=0; i<sourceHeader.getModel().getColumnCount(); i++)
    {
      destinationHeader.setColumnWidth(i, sourceHeader.getColumnWidth(i));
    }
    for (int i=0; i<sourceHeader.getModel().getRowCount(); i++)
    {
      destinationHeader.setRowHeight(i, sourceHeader.getRowHeight(i));
    }
    
    DataviewUtils.copyStyleProperties(destinationHeader, sourceHeader);
  }

  
  /**
   * helper method to copy one databody grid into another
   * @param destinationGrid where the content will be copied to
   * @param sourceGrid the grid thats being copied
   */
  private void copyPivotGrid(CrosstabDatabody destinationGrid,
                             CrosstabDatabody sourceGrid)
  {
    // Databody copying is left to the superclass grid copy.
    super.copyGrid(destinationGrid, sourceGrid);
  }
  
  protected void freezeRepaints()
  {
    // The pivot table is frozen too, so both levels stop repainting together.
    super.freezeRepaints();
    if (getPivotTable() != null)
    {
      getPivotTable().freezePivotTableRepaints();
    }
  }
  
  protected void unfreezeRepaints()
  {
    // Unfreezes the pivot table after the superclass, mirroring freezeRepaints.
    super.unfreezeRepaints();
    if (getPivotTable() != null)
    {
      getPivotTable().unfreezePivotTableRepaints();
    }
  }
  
  /**
   * get the component from the id
   * @param id the id
   * @return the component
   */
  public Object getComponentFromID(int id)
  {
    // IDs the superclass resolves win; only the five crosstab IDs are handled here, and any other
    // unknown ID returns null.
    Object comp = super.getComponentFromID(id);
    if (comp != null)
    {
      return comp;
    }
    switch(id)
    {
      // The highlighters are the databody's item headers, and the grabbers are the item headers of
      // the pivot headers.
      case  CROSSTAB:
        comp = this;
        break;
      case  ROW_HIGHLIGHTER:
        comp = getCrosstabDatabody().getRowHeader();
        break;
      case  COL_HIGHLIGHTER:
        comp = getCrosstabDatabody().getColumnHeader();
        break;
      case  ROW_GRABBER:
        comp = getCrosstabRowHeader().getColumnHeader();
        break;
      case  COL_GRABBER:
        comp = getCrosstabColumnHeader().getRowHeader();
        break;
    }
    return comp;
  }
  
  /**
   * get the name from the id
   * @param id the id for the component
   * @return the name of the component
   */
  protected String getNameFromID(int id)
  {
    // Names the superclass knows win; unknown IDs return null.
    String name = super.getNameFromID(id);
    if (name != null)
    {
      return name;
    }
    switch(id)
    {
      case  CROSSTAB:
        name = "Crosstab";
        break;
      case  ROW_HIGHLIGHTER:
        name = "RowHighlighter";
        break;
      case  COL_HIGHLIGHTER:
        name = "ColumnHighlighter";
        break;
      case  ROW_GRABBER:
        name = "RowGrabber";
        break;
      case  COL_GRABBER:
        name = "ColumnGrabber";
        break;
      default:
        name = null;
        break;
    }
    return name;
  }
  
  /**
   * call back when drilling is enabled or disabled
   */
  protected void drillingEnabledToggled()
  {
    super.drillingEnabledToggled();
    // Drill icons change pivot handle sizes, so they are recomputed after the superclass.
    updatePivotHandleSize();
  }
  
  /**
   * calculate the column header heights based on the word wrap
   * @param start the starting position
   * @param end the ending position
   * @return int array all the heights
   */
  protected int[] calcAutoFitColHeaderHeights(int start,
                                              int end)
  {
    // The column pivot handle width is brought up to date first because the wrap height
    // calculation below reads it.
    updateColPivotHandleSize();

    int oldscaleFactor = zoomFactor;
    // Measured at 100% zoom and restored before returning.
    zoomFactor = 100;
    ViewStyle style;
   
    int cellBorderWidth;
    int minCellBorderHeight;
    int staggeredDrillIconHeight;
    int innerBorderHeight;
    int borderHeight1 = 0;
    int imageWidth = 0;
    int blankImageWidth = 0;

    int cellMinHeight = this.cellMinHeight;
    int cellMaxHeight = this.cellMaxHeight;
    // One height per column header row (layer).
    int numItems = getCrosstabColumnHeader().getModel().getRowCount();
    Grid grid = getCrosstabColumnHeader().getGrid();
    Header rowHeader = getCrosstabColumnHeader().getRowHeader();
    CrosstabPivotHeader crosstabHeader = getCrosstabColumnHeader();
    TwoDModel model = getCrosstabColumnHeader().getModel();
    ImmInsets bi = new ImmInsets(0,0,0,0);

    int[] maxHeights = new int[numItems];
    PaintContext pc = null;
    
    for (int i = 0; i < numItems; i++)
    {
      int rowMaxHeight = 0;
      int rowNum = i;
      int step;
      // Each pass jumps past the slices the current header cell spans; a cell starting at slice 3
      // with extent 4, reached at j = 5, gives step 2 and the next j is 7.
      for (int j = start; j <= end; j += step)
      {
        CrosstabHeaderCell ch = (CrosstabHeaderCell) model.getData(j, rowNum);
        // skip the slices spanned by this header cell
        step = ch.getStartSlice() + ch.getExtent() - j;

        // Only cells that start on this layer are measured, so a cell spanning several layers
        // counts once.
        boolean check =  ch.getStartLayer() == rowNum;
        if (check)
        {
          pc = grid.getCellPaintContext(j, rowNum);
          style = crosstabHeader.getStyle(j, rowNum);
          ImmInsets cellInsets;
          if (style.getBorderPainter() != null)
          {
            cellInsets = style.getBorderPainter().getInsets(pc);
          }
          else
          {
            cellInsets = bi;
          }
          ImmInsets innerInsets = style.getInsets();
          int textEnhAdjustment =
            DataviewUtils.adjustForEnhancedFont(0,
                                                style.isUnderline(),
                                                style.isDoubleUnderline());
          // Vertical insets, underline and 1 more pixel.
          innerBorderHeight = cellInsets.top + cellInsets.bottom +
                              innerInsets.top + innerInsets.bottom + textEnhAdjustment;
          innerBorderHeight++;
          blankImageWidth = 0;
          staggeredDrillIconHeight = 0;
          // Drill icon width and height count only when drilling is on outside print and the cell
          // is drilled or drillable.
          if (isDrillingEnabled() && !isPrintOrPreviewMode() && crosstabHeader.isDrilledOrDrillable(j, rowNum))
          {
            blankImageWidth = crosstabHeader.getBlankImage().getWidth(null);
            staggeredDrillIconHeight = crosstabHeader.getBlankImage().getHeight(null);
          }
          imageWidth = 0;
          Image image = crosstabHeader.getGraphicImage(j, rowNum, false);
          if (image != null && !isPrintOrPreviewMode())
          {
            imageWidth = image.getWidth(pc.getImageObserver());
            imageWidth++;
          }
          // Horizontal insets, icons and 3 more pixels, used to narrow the wrap width.
          cellBorderWidth = cellInsets.left + blankImageWidth + imageWidth + cellInsets.right +
                            innerInsets.left + innerInsets.right;
          cellBorderWidth += 2;
          cellBorderWidth++;
          // Wrapped labels use the summed widths of the spanned columns, capped at the number on
          // screen: extent 6 with 4 columns on screen sums 4 widths.
          if (style.isWordWrapEnabled())
          {
            int maxWidth = 0;
            int start1 = ch.getStartSlice();
            int extent = ch.getExtent();
            int pageExtent = getCrosstabDatabody().getOnScreenColumnCount();
            if (pageExtent > 0 && extent > pageExtent)
              extent = pageExtent;
            for (int k = 0; k < extent; k++)
            {
              maxWidth += getColumnWidth(start1 + k);
            }
            FontMetrics fm = pc.getFontMetrics(style.getFont());

            int numLinesWrapped = 0;
            int leading = 0;
            String label = (String)((CrosstabHeaderCell)model.getData(j, rowNum)).getData();

            WrappedText wt = new WrappedText(label, WordWrapper.getTextWrapper(), maxWidth - cellBorderWidth, fm, pc.getPaintLocale(), false);
            leading = fm.getLeading();
            numLinesWrapped = wt.getLineCount(); // text wrapped
            // Wrapped height is lines times font height minus one leading.
            minCellBorderHeight = numLinesWrapped * fm.getHeight() - leading;
          }
          else
          {
            FontMetrics fm = pc.getFontMetrics(style.getFont());
           
            minCellBorderHeight = fm.getHeight();
          }

          if (image != null)
          {
            int imageHeight = image.getHeight(pc.getImageObserver());
            if (imageHeight > minCellBorderHeight)
              minCellBorderHeight = imageHeight;
          }
          // The drill icon height acts as a floor.
          minCellBorderHeight = staggeredDrillIconHeight > minCellBorderHeight ?
                                staggeredDrillIconHeight : minCellBorderHeight;
          
          // height of the grippy
          PaintContext ipc = rowHeader.getItemPaintContext(rowNum);
          // The grippy height acts as a floor as well.
          int grippyHeight = PivotGrippyPainter.getPainter(false).getMinimumSize(ipc).height;
          
          if (grippyHeight > minCellBorderHeight)
          {
            minCellBorderHeight = grippyHeight;
          }
          
          // Only the insets are scaled by 100 divided by the saved zoom; at zoom 200, 10 pixels of
          // insets become 5.
          int test1 = Math.round(innerBorderHeight *
            (((float)Dataview.DEFAULT_ZOOM_FACTOR)/oldscaleFactor));
          int test2 = minCellBorderHeight + test1;

          borderHeight1 = test2;
          if (borderHeight1 > rowMaxHeight)
            rowMaxHeight = borderHeight1;
        }
      }
      // Each header row is clamped to the cell limits.
      if (rowMaxHeight < cellMinHeight)
        rowMaxHeight = cellMinHeight;
      if (rowMaxHeight > cellMaxHeight)
        rowMaxHeight = cellMaxHeight;

      int staggeredHeight = 0;
      ViewStyle arrowStyle = pivotTable.getCrosstabColumnHeader().getPivotHandleViewStyle(rowNum);
      // A wrapped pivot handle label can demand more height than the header cells.
      if (arrowStyle != null && isPivotLabelVisible() && arrowStyle.isWordWrapEnabled())
      {
        staggeredHeight = getColHeaderWrapHeight(arrowStyle, oldscaleFactor, rowNum);
      }

      if (staggeredHeight > rowMaxHeight)
      {
        rowMaxHeight = staggeredHeight;
      }
      // Stored by header row index.
      maxHeights[rowNum] = rowMaxHeight;
    }
    zoomFactor = oldscaleFactor;

    return maxHeights;
  }
  
  /**
   * calculate the in line row headers widths
   * @param start the starting position
   * @param end the ending position
   * @return the widths
   */
  protected int[] calcAutoFitInlineRowHeaderWidths(int start, int end)
  {
    ViewStyle style;
    FontMetrics fm = null;
    int oldscaleFactor = zoomFactor;
    // One width per row header column, measured at 100% zoom.
    zoomFactor = 100; // measure at 100%
    CrosstabPivotHeader crosstabHeader = getCrosstabRowHeader();
    int cellMinWidth = this.cellMinWidth;
    int cellMaxWidth = this.cellMaxWidth;
    int numItems = crosstabHeader.getModel().getColumnCount();
    ImmInsets bi = new ImmInsets(0,0,0,0);
    int imageWidth = 0;
    int blankImageWidth = 0;
    int cellBorderWidth = 0;
    Image i1 = null;
    PaintContext pc = null;
    ImmInsets innerInsets = null;

    Grid grid = crosstabHeader.getGrid();
    TwoDModel model = crosstabHeader.getModel();
    int[] maxWidths = new int[numItems];

    for (int i = 0; i < numItems; i++)
    {
      int rowMaxWidth = 0; // current maximum width of row.
      int rowNum = i;

      boolean pivotLabelVisible = isPivotLabelVisible();
      boolean drillIconVisible = isPivotHandleDrillIconVisible(1);
      
      // The pivot handle above this column is measured first when labels or drill icons show.
      if (pivotLabelVisible || drillIconVisible)
      {
        Header handleHeader = getPivotTable().getRowPivotHeader().getColumnHeader();
        
        String label = null;
        PivotHandleCell handleCell = 
          (PivotHandleCell)getCrosstabModel().getRowHeaderHandleDataSource().getData(rowNum);
        // A missing or hidden label is measured as an empty string.
        if (pivotLabelVisible && handleCell != null && handleCell.getData() != null)
        {
          label = (String)handleCell.getData();
        }
        else
        {
          label = "";
        }

        PaintContext gpc = handleHeader.getItemPaintContext(rowNum);
        Appearance itemAppearance = handleHeader.getItemAppearance(rowNum);
        // The handle font size is scaled by 100 divided by the zoom; 12 points at zoom 200
        // measures as 6.
        int fontSize = (int)(itemAppearance.getFont().getSize() * (((float)Dataview.DEFAULT_ZOOM_FACTOR)/oldscaleFactor));
        fm = gpc.getFontMetrics(fontList.getFont(itemAppearance.getFont().getName(),
                                                 itemAppearance.getFont().getStyle(), 
                                                 fontSize));
        ImmInsets gbi = bi;
        if (itemAppearance.getBorderPainter() != null)
        {
          gbi = itemAppearance.getBorderPainter().getInsets(gpc);
        }
        ImmInsets gbii = itemAppearance.getInsets();
        blankImageWidth = 0;
        int grippyWidth = 0;
        // Insets plus 2, 1, 3 and 3 extra pixels, then scaled by 100 divided by the zoom.
        cellBorderWidth = (gbi.left + gbi.right) + (gbii.left + gbii.right);
        cellBorderWidth += 2;
        cellBorderWidth++;
        cellBorderWidth += 3;
        cellBorderWidth += 3;

        // width of the grippy
        grippyWidth = 
          PivotGrippyPainter.getPainter(false).getMinimumSize(gpc).width;
        
        // scale the grippy
        grippyWidth = 
         Math.round(grippyWidth * (((float)Dataview.DEFAULT_ZOOM_FACTOR)/oldscaleFactor));

        cellBorderWidth = Math.round(cellBorderWidth *
          (((float)Dataview.DEFAULT_ZOOM_FACTOR)/oldscaleFactor));

        if (drillIconVisible)
        {
          blankImageWidth = crosstabHeader.getBlankImage().getWidth(null);
        }
        // Label, padding, grippy and drill icon make up the handle's width.
        rowMaxWidth = Math.max(fm.stringWidth(label) + cellBorderWidth + grippyWidth + blankImageWidth,
                               rowMaxWidth);
      }

      // Cells spanning several rows are skipped past; step moves j to the first row after the
      // current cell.
      int step;
      for (int j = start; j <= end; j += step)
      {
        // Find header cells
        CrosstabHeaderCell ch = (CrosstabHeaderCell) model.getData(i, j);
        // skip the slices spanned by this header cell
        step = ch.getStartSlice() + ch.getExtent() - j;
        // Only cells that start in this column are measured.
        boolean check = ch.getStartLayer() == i;
        if (check)
        {
          pc = grid.getCellPaintContext(i, j);
                                                      
          fm = pc.getFontMetrics(crosstabHeader.getStyle(i, j).getFont());
          String label = (String)((CrosstabHeaderCell) model.getData(i, j)).getData();
          if (label == null)
          {
            label = "";
          }
          style = crosstabHeader.getStyle(i, j);
          ImmInsets cellInsets;
          if (style.getBorderPainter() != null)
          {
            cellInsets = style.getBorderPainter().getInsets(pc);
          }
          else
          {
            cellInsets = bi;
          }
          innerInsets = style.getInsets();
          // Insets plus 2 and 1.
          cellBorderWidth = (cellInsets.left + cellInsets.right) + (innerInsets.left + innerInsets.right);
          cellBorderWidth += 2;
          cellBorderWidth++;
          blankImageWidth = 0;
          if (isDrillingEnabled() && !isPrintOrPreviewMode() && crosstabHeader.isDrilledOrDrillable(i, j))
          {
            blankImageWidth = crosstabHeader.getBlankImage().getWidth(null);
          }
          imageWidth = 0;
          i1 = crosstabHeader.getGraphicImage(i, j, false);
          if (i1 != null && !isPrintOrPreviewMode())
          {
            imageWidth = i1.getWidth(pc.getImageObserver());
            imageWidth++;
          }
          
          // The widest of the handle and the cells sets the column width.
          rowMaxWidth = Math.max(fm.stringWidth(label) + blankImageWidth + imageWidth + cellBorderWidth,
                                 rowMaxWidth);
        }
      }
      // Each column is clamped to the cell limits.
      if (rowMaxWidth < cellMinWidth)
        rowMaxWidth = cellMinWidth;
      if (rowMaxWidth > cellMaxWidth)
        rowMaxWidth = cellMaxWidth;

      maxWidths[i] = rowMaxWidth;
    }
    zoomFactor = oldscaleFactor; 
    return maxWidths;
  }


    /**
     * Calculates the autofit widths of the row header columns for an outline view.
     */
    protected int[] calcAutoFitOutlineRowHeaderWidths(int iBegin, int iEnd) 
    {
		//save the current zoom factor
    	int iOldZoom = zoomFactor;
		// Measured at 100% zoom and restored before returning.
		zoomFactor = 100;

		CrosstabPivotHeader header = getCrosstabRowHeader();
		
		//column width limits
		int iColumnMinWidth = cellMinWidth;
		int iColumnMaxWidth = cellMaxWidth;
		
		//one column for the row heading, maybe one column for the pivot and the
		//number of columns for the line levels
		int m = header.getModel().getColumnCount();
		
		//margin
		PaintContext pc = null;
		Appearance appear = null;
		ViewStyle style = null;
		ImmInsets zeroInsets = new ImmInsets(0, 0, 0, 0);
		ImmInsets insets;
		ImmInsets innerInsets = null;
		int width = 0;
		Grid grid = header.getGrid();

		TwoDModel model = header.getModel();
		CrosstabHeaderCell cell = null;
		
		int[] widths = new int[m];

		//minimum indentation
		int iIndent = getAutoIndent();
		// The minimum indentation is the indent unit repeated getAutoIndent times.
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < iIndent; i++)
			sb.append((Object) RowHeaderCell.INDENT_UNIT);
		
		String szText = null;
		
		//use largest size
		int iTextWidth;
		
		//width of each column from its pivot handle and the indentation
		for (int j = 0; j < m; j++) {
			// Each column starts from its pivot handle width.
			widths[j] = 0;
			
			//get the pivot handle of this column
			Header headerH = this.getPivotTable().getRowPivotHeader().getColumnHeader();
			pc = headerH.getItemPaintContext(j);
			appear = headerH.getItemAppearance(j);

			//adjust font
			int pointsize = (int) (appear.getFont().getSize() * 
					((float) Dataview.DEFAULT_ZOOM_FACTOR/ (float) iOldZoom));
			FontMetrics fontMetrics = pc.getFontMetrics(fontList.getFont(
				appear.getFont().getName(),
				appear.getFont().getStyle(),
				pointsize));
				
			if (appear.getBorderPainter() != null)
				insets = appear.getBorderPainter().getInsets(pc);
			else
				insets = zeroInsets;
			innerInsets = appear.getInsets();
		       
			//total width
			width = insets.left + insets.right + innerInsets.left + innerInsets.right;
			
			//for bevel
			width += 2;
			//one pixel for border
			width++;
			//three pixels between border and outline drill icons
			width += 3;

			boolean drillable = this.isPivotHandleDrillIconVisible(1);
			boolean labelVisible = this.isPivotLabelVisible();
			// With neither labels nor drill icons the handle needs only its insets, padding and
			// grippy.
			if (!labelVisible && !drillable)
				widths[j] = width + PivotGrippyPainter.getPainter (true).getMinimumSize(pc).width;
			else
			{
				// Labels or icons add 3 pixels, the label, the drill icon and the scaled grippy.
				width += 3;
				PivotHandleCell cellPHC = (PivotHandleCell) getCrosstabModel().getRowHeaderHandleDataSource().getData(j);
				if (labelVisible && cellPHC != null && cellPHC.getData() != null)
					szText = (String) cellPHC.getData();
				else
					szText = "";
				iTextWidth = 0;
				if (drillable == true)
					iTextWidth = header.getBlankImage().getWidth(null);

				iTextWidth += Math.round(PivotGrippyPainter.getPainter (false).getMinimumSize(pc).width * 
						((float) Dataview.DEFAULT_ZOOM_FACTOR/ (float) iOldZoom));

				width = Math.round(width*((float) Dataview.DEFAULT_ZOOM_FACTOR/(float) iOldZoom));

				//compute string width
				widths[j] = fontMetrics.stringWidth(szText) +
					width +
					iTextWidth;  //drill icon and grippy
			}
			// The column's cell at the first fitted row sets the minimum indentation width.
			cell = (CrosstabHeaderCell) model.getData(j, iBegin);
			
			pc = grid.getCellPaintContext(j, iBegin);
			style = header.getStyle(j, iBegin);
			if (style.getBorderPainter() != null)
				insets = style.getBorderPainter().getInsets(pc);
			else
				insets = zeroInsets;
			innerInsets = style.getInsets();       
			//total width
			width = insets.left + insets.right + innerInsets.left +	innerInsets.right;
			width += 2;
			width++;
			// The column keeps the larger of its handle width and the indentation width.
			widths[j] = Math.max(pc.getFontMetrics(header.getStyle(j, iBegin).getFont()).stringWidth(sb.toString()) +
					width, widths[j]);
			// extra check to make sure columns are always a certain width for
			// hidden pivot grippies
			int minPivotWidth = Math.round (PivotGrippyPainter.getPainter(false).getMinimumSize(pc).width * 
					((float) Dataview.DEFAULT_ZOOM_FACTOR/ (float) iOldZoom));
			// Outside print or preview a column is never narrower than the grippy.
			if (widths[j] < minPivotWidth && !printOrPreviewMode)
				widths[j] = minPivotWidth;
		}

		//width of the row heading
		iTextWidth = 0;
		
		//m - 1 is last column
		int iLastColumn = m - 1;
		// Measures each row heading in the last column over the fitted rows.
		for (int i = iBegin; i <= iEnd; i++) {
			cell = (CrosstabHeaderCell) model.getData(iLastColumn, i);
			
			pc = grid.getCellPaintContext(iLastColumn, i);
			style = header.getStyle(iLastColumn, i);
			if (style.getBorderPainter() != null)
				insets = style.getBorderPainter().getInsets(pc);
			else
				insets = zeroInsets;
			innerInsets = style.getInsets();       
			//total width
			width = insets.left + insets.right + innerInsets.left + innerInsets.right;
			width += 2;
			//one pixel for the expand/collapse button
			width++;

			//if drillable, need to account for that image
			int iDrillImageWidth = 0;
			// Drill icon width counts only for drilled or drillable cells with drilling on outside
			// print.
			if (isDrillingEnabled() && isPrintOrPreviewMode() == false &&
				header.isDrilledOrDrillable(iLastColumn, i)) {		
				iDrillImageWidth = header.getBlankImage().getWidth(null);
			} 
			
			int iImageWidth = 0;
			Image image = header.getGraphicImage(iLastColumn, i, false);
			if (image != null && isPrintOrPreviewMode() == false) {
				iImageWidth = image.getWidth(pc.getImageObserver());
				iImageWidth++;
			}
					
			//compute string width
			FontMetrics fontMetrics = pc.getFontMetrics(header.getStyle(iLastColumn, i).getFont());
			szText = (String) cell.getData();
			if (szText == null)
				szText = "";
			
			//to account for the lines
			int iIndentWidth = 0;
			// The indentation width is the sum of the widths of the first indent columns; indent 2
			// adds widths[0] + widths[1].
			for (int k = 0; k <cell.getIndent(); k++) {
				iIndentWidth += widths[k];
			}

			iTextWidth = (Math.max(fontMetrics.stringWidth(szText) + iDrillImageWidth + iImageWidth +
					width + iIndentWidth, iTextWidth));

		}

		//sum of the rest
		int iSum = 0;
		// Sum of every column except the last.
		for (int i = 0; i < iLastColumn; i++) {
			iSum += widths[i];
		}
		// The last column takes whatever the widest heading needs beyond the others; headings
		// needing 150 with other columns of 30 and 30 give 90 if that is more than its own width.
		widths[iLastColumn] = Math.max (iTextWidth - iSum, widths[iLastColumn]);			

		//adjust to max/min widths
		for (int i = 0; i < m; i++) {
			// Every column is clamped to the cell limits.
			int current = widths[i];
			//check for cell min width
			if (current < iColumnMinWidth)			
				current = iColumnMinWidth;

			//check for max width
			if (current > iColumnMaxWidth)
				current = iColumnMaxWidth;
			widths[i] = current;
		}
		//set back zoom
		zoomFactor = iOldZoom; 
		return widths;
	}

	/**
	Called from <code>autoFit()</code> to update the outer rows on the row header (i.e. the rows containing the row headings, but not the pivot header).<br><br>Generally, you should invoke <code>autoFit()</code> instead: this will call this method, and any other autofit submethods.*/
    protected void updateRowHeaderWidths() {
		//make sure the row scopes are set
		if (pivotTable.isRowPivotHeaderVisible() && (getAutoFitScope() & 8) >= 1
		&& xmlMode == false){
			
			// Runs when the row pivot header is visible, scope bit 8 is set and XML is not
			// loading.
			Range range = getAutoFitRowRange();
			int iBegin = range.begin;
			int iEnd = range.end;
			// An end before its begin is logged and nothing changes.
			if (iEnd < iBegin) {
				getErrorHandler().log("invalid row range", this.getClass().getName(), "void updateRowHeaderWidths()");
				return;
			}
			int[] widths;

			//autofit the index, maybe more than one column
			if (isOutline())
				widths = calcAutoFitOutlineRowHeaderWidths(iBegin, iEnd);
			else
				widths = calcAutoFitInlineRowHeaderWidths(iBegin, iEnd);

			// The callback is told before the widths are stored.
			if (getAutoFitRowRangeCallback() != null)
				getAutoFitRowRangeCallback().endAutoFit();
	
			if (widths == null)
				return;
			
			// Stored widths are applied right away by sizeRowHeaderColumnWidths.
			for (int i = 0; i < widths.length; i++) {
				getCrosstabSizingManager().setCalculatedRowHeaderColumnWidth(i, widths[i]);
			}

			sizeRowHeaderColumnWidths();
		}
	
	} 

	/**
	Returns whether the specified slice on an axis is a total slice, according to the "isTotal" member metadata of its layers. (NOTE: in this context the axis is specified from 0 to 1, where 0 is column and 1 is row.)*/
	public boolean isTotalSlice(int axis, int position) {
		// False unless isTotal metadata is supported.
		if (isMetadataIsTotalSupported() == false)
			return false;
		if (axis != 0 && axis != 1)
			return false;

		// False when no data access is available.
		DataAccess dataAccess = getModel().getDataAccess();
		if (dataAccess == null)
			return false;

		int dvaSize = 0;
		CrosstabPivotHeader header = null;
		// The number of layers comes from the header on the given axis: rows of the column header,
		// columns of the row header.
		if (axis == 0) {
			// column
			header = getCrosstabColumnHeader();
			dvaSize = header.getModel().getRowCount();
		} else if (axis == 1) {
			// row
			header = getCrosstabRowHeader();
			dvaSize = header.getModel().getColumnCount();
		}

		if (dvaSize <= 0)
			return false;

		int i = 0;
		while (i < dvaSize) {
			try {
				// The slice counts as a total as soon as any layer reports Boolean true.
				Object metadata = dataAccess.getMemberMetadata(axis, i, position, "isTotal");
				if (metadata != null && metadata instanceof Boolean) {
					if (((Boolean) metadata).booleanValue())
						return true;
				}
			} catch (DataException DE) {
				// A metadata error is logged and treated as not a total.
				getErrorHandler().log("problem getting ISTOTAL metadata", this.getClass().getName(), "isTotalSlice");
				return false;
			}

			// For the column axis the header cell is read at (position, layer), for the row axis
			// at (layer, position).
			int _pos = i;
			int _axis = i;
			if (axis == 0)
				_pos = position;
			else if (axis == 1)
				_axis = position;

			// skip the layers spanned by this header cell
			Object header_obj = header.getModel().getData(_pos, _axis);
			// Skips the layers the header cell spans; a cell of depth 2 at layer 0 moves the check
			// to layer 2.
			if (header_obj instanceof CrosstabHeaderCell)
				i += ((CrosstabHeaderCell) header_obj).getDepth();
			else
				i++;
		}
		return false;
	}

    /**
	Passes a property change notification on to the superclass.*/
	protected void firePropertyChange	(Object propSource, String propName, Object oldVal, Object newVal) {
		super.firePropertyChange(propSource, propName, oldVal, newVal);
	}

	/**
	Passes the beginning of a print operation on to the superclass.*/
	protected void firePrintBegin(Object propSource) {		
		super.firePrintBegin(propSource);
	}

	/**
	Passes the end of a print operation on to the superclass.*/
	protected void firePrintEnd(Object propSource) {
		super.firePrintEnd(propSource);
	}

	/** Returns the XML representation of the crosstab as an <code>ObjectNode</code> structure, built by its <code>CrosstabXML</code>.*/
	protected ObjectNode getObjectNode(boolean all) {
		return this._crosstabXML.getObjectNode(all);
	}

	/** This method loads the crosstab from an <code>ObjectNode</code> structure and then resizes it.*/	
	protected void setXML(ObjectNode node, int resetFlag) {
		// xmlMode makes the sizing methods skip while the XML is read; sizing runs once after it
		// is cleared.
		this.xmlMode = true;

		//have subclass update
		this._crosstabXML.setXML (node, resetFlag);
		
		//unset layout
		this.xmlMode = false;

		if (isAnythingAutoFit())
			autoFit();
		else {
			doSizing();
		}

		// Column header rows, row heights and pivot handles are refitted after the general sizing.
		updateColumnHeaderRowHeights();
		updateRowHeights();
		updatePivotHandleSize();
	}

	/** Sets the context used for accessing resources on the CrosstabXML. */
	protected void setContext() {
		// The XML helper gets the context before the superclass, and the sizing manager after it.
		this._crosstabXML.setContext(m_context);
		super.setContext();
		((CrosstabRuleSizing)getCrosstabSizingManager()).setContext(m_context);
	}

	/** Returns the Crosstab's <code>CrosstabXML</code> instance. */
	protected DataviewXML getViewXML() {
		return this._crosstabXML;
	}

	/**
	Sets the view XML from a String variable instead of reading from an XML file.*/	
	public boolean setXMLAsString(String s) throws BIPersistenceException {
		try {
			// Marks a persistence load and resets the saved start position before parsing.
			setLoadingViewFromPersistence(true);

			// reset the temporary start position
			m_tmpStartColumn = -1;
			m_tmpStartRow = -1;

			// On success the loading flag stays set; refreshData is where it is cleared.
			return setXML(s, 0);
		}
		catch (Exception ioe)  {
			// Any failure clears the loading flag and is rethrown wrapped with its message.
			setLoadingViewFromPersistence(false);
			throw new BIPersistenceException(ioe.getMessage(), ioe);
		}
	}

	/**
	Gets the persistable attributes for Crosstab, with the "objectType" and "objectTypeVersion" attributes set for this view.*/
	public PersistableAttributes getPersistableAttributes (PersistableAttributes pAttr) {
		// A copy of m_attrs, or an empty set, is merged with the given attributes; type, title and
		// version are set last so they override merged values.
		PersistableAttributes pA = m_attrs != null ? (PersistableAttributes) m_attrs.clone() : new PersistableAttributes();
		if (pAttr != null)
			pA.merge(pAttr);

		pA.setObjectType("Crosstab");
		String title = ((Title)getDataviewTitle()).getText();
		pA.setTitle(title);
		pA.setObjectTypeVersion(1);

		return pA;
	}

	/**
	This sets and loads the components, then restores any pending row and column totals.*/	
	public void setPersistableComponents(AggregateInfo[] lDatas) {
		// Totals stashed during the load are applied once components exist, and cleared whether or
		// not they succeeded.
		super.setPersistableComponents(lDatas);

		// still need to restore the totals
		if (m_tmpRowTotal != null && setTotal(this.getClass().getName(), getDataDirector(), getErrorHandler(), 1, m_tmpRowTotal, m_rowTotal, m_columnTotal))
			m_rowTotal = m_tmpRowTotal;
		if (m_tmpColumnTotal != null && setTotal(this.getClass().getName(), getDataDirector(), getErrorHandler(), 0, m_tmpColumnTotal, m_rowTotal, m_columnTotal))
			m_columnTotal = m_tmpColumnTotal;
		m_tmpRowTotal = null;
		m_tmpColumnTotal = null;
	}

	/**
	Called when the model wants the view to wait for data to be available to render. Clears the calculated height and the sized flag of each row that was being waited on.*/
	public void modelWaitDataAvailable(WaitDataAvailableEvent event) {
		
		// Each index of m_waitDataForRows is a row index; rows waited on get height -1 and lose
		// their sized flag so they are measured again.
		if (m_waitDataForRows != null) {
			for (int i = 0; i < m_waitDataForRows.length; i++)
				if (m_waitDataForRows[i] != null) {
					getPivotTable().m_calculatedRowHeights[i] = -1;		
					// clear the autofit flag so height can be calculated with real values
					getPivotTable().m_sizedRowFlags[i] = false;
				}
		}

		super.modelWaitDataAvailable(event);
	}
	
	/** Returns the type of the view (Chart, Crosstab, IView, etc.). */
	public int getViewType() {
	    return 0;
	}
	
	/** Returns the Crosstab's version. */
	public String getVersion() {
		return "3.2.0.21";
	}


	/**
	 * true maps to reset level 2, false to 0.
	 */
	public boolean setXML(String strXML, boolean layout) throws BIParseException, BISAXException, BIIOException {
		int iLayout = 0;
		if (layout)
			iLayout = 2;

		return setXML(strXML, iLayout);
		
		
	}


	/**
	 * With m_validate set the XML is checked against the crosstab DTD; a DTD syntax error is
	 * printed and reading still goes on.
	 */
	public boolean setXML(String strXML, int layout) throws BIParseException, BISAXException, BIIOException {
		XMLObjectReader reader = new XMLObjectReader (strXML);
	    if (m_validate) {
		    reader.setValidationMode(true);
		    try {
			    reader.setDTD("/oracle/dss/crosstab/Crosstab.dtd",
				    "Crosstab");
		    } catch (BIParseException bie) {
				System.out.println("Syntax error in DTD in line number " + bie.getLineNumber());
				}
	    }

		//make node structure
		ObjectNode objNode = reader.readObjectNode();
		
		// Reset levels must be 0 to 4; anything else is logged and treated as 0.
		int iResetParam = layout;
		//perform range check
		if (iResetParam < 0 || iResetParam > 4) {
			getErrorHandler().log("invalid reset argument", this.getClass().getName(), "setXML(String xmlString, int reset)");
			iResetParam = 0;
		}

		//does reset?
		if (iResetParam != 0)
			resetToDefault(iResetParam);

		//now fill in the structures
		setXML(objNode, iResetParam);

		return true;
	}


	/**
	 * true maps to reset level 2, false to 0.
	 */
	public boolean readXML(InputStream is, boolean layout) throws BIParseException, BISAXException, BIIOException {
		int iLayout = 0;
		if (layout)
			iLayout = 2;

		return readXML(is, iLayout);
	}


	/**
	 * Same flow as setXML(String, int) for a stream.
	 */
	public boolean readXML(InputStream is, int layout) throws BIParseException, BISAXException, BIIOException {
		XMLObjectReader reader = new XMLObjectReader (is);
	    if (m_validate) {
		    reader.setValidationMode(true);
		    try {
			    reader.setDTD("/oracle/dss/crosstab/Crosstab.dtd", "Crosstab");
		    } catch (BIParseException bie) { System.out.println("Syntax error in DTD in line number " + bie.getLineNumber());}
	    }

		//make node structure
		ObjectNode objNode = reader.readObjectNode();

		// Reset levels must be 0 to 4; anything else is logged and treated as 0.
		int iResetParam = layout;
		//perform range check
		if (iResetParam < 0 || iResetParam > 4) {
			getErrorHandler().log("invalid reset argument", this.getClass().getName(), "readXML(InputStream stream, int reset)");
			iResetParam = 0;
		}

		//does reset?
		if (iResetParam != 0)
			resetToDefault(iResetParam);

		//now fill in the structures
		setXML(objNode, iResetParam);

		return true;
	}


	public void resetToDefault(int iReset, String version) {
		//perform range check
		if (iReset < 0 || iReset > 4) {
			getErrorHandler().log("invalid reset argument", this.getClass().getName(), "resetToDefault(int reset)");
			return;
		}

		if (iReset == 0) {
			getErrorHandler().log("attempt to reset to default with argument of RESET_NONE", this.getClass().getName(), "resetToDefault(int reset)");
			return;
		}
		
		// xmlMode holds off sizing until everything has been reset.
		xmlMode = true;
		// The XML helper resets before the superclass.
		this._crosstabXML.resetCrosstabXML(iReset);
		super.resetToDefault(iReset, version);
		// Levels 2 and 4 install a fresh model, local data source and controller after removing
		// the error handler; levels 1 and 3 only clear the selection.
		if (iReset == 4 || iReset == 2) {			
			setCrosstabModel(new CrosstabModelAdapter(this));
			removeErrorHandler ();
			setDataSource (new LocalDataSource ());
			setCrosstabController(new CrosstabControllerAdapter(this));
		} else if (iReset == 3 || iReset == 1) {
			getCrosstabController().setSelectedObject(null, false);
		}

		//need to update the drill icons
		m_bResizeForDrillImages = false;
		// The default drill images are reinstalled as in the constructor, with
		// m_bResizeForDrillImages off during the installs.
		this.setDrillImage(2, this.getCrosstabColumnHeader().getDrilledImage());
		this.setDrillImage(1, this.getCrosstabColumnHeader().getDrillImage());
		m_bResizeForDrillImages = true;

		// Databody and both headers reset at the same level.
		getCrosstabDatabody().resetToDefault(iReset);
		getCrosstabRowHeader().resetToDefault(iReset);
		getCrosstabColumnHeader().resetToDefault(iReset);
		
		this.pivotTable.getCrosstabColumnHeader().refreshPivotHandleStyle();
		this.pivotTable.getCrosstabRowHeader().refreshPivotHandleStyle();

		//back to layout mode
		xmlMode = false;

		// Sizes are recomputed after xmlMode is cleared, then pivot handles refitted.
		if (isAnythingAutoFit())
			//autofit all
			autoFit();
			//force a sizing
		else
			doSizing();
		
		updatePivotHandleSize();		
	}
	
	public ViewFormat getComponentViewFormat(ComponentHandle handle) {
		// Uses the view's own format manager.
		return _getComponentViewFormat(this, getGridViewFormatManager(), handle);
	}
	
	/**
	This static version is accessible for subclasses that do not extend <code>GridView</code> directly.*/
	public static ViewFormat _getComponentViewFormat(GridViewCommon view, GridViewFormatManager formatManager, ComponentHandle handle) {
		// Returns the data cell format that represents a handle, or null for a null handle and for
		// handle types not listed.
		if (handle == null)
			return null;

		ViewFormat format = null;
		if (handle instanceof DataComponentHandle) {
			DataComponentHandle comp = (DataComponentHandle) handle;
			format = formatManager.getDataCellViewFormat(view, comp.getRow(), comp.getColumn());
		} else if (handle instanceof DataRangeComponentHandle) {
			DataRangeComponentHandle comp = (DataRangeComponentHandle) handle;
			DataComponentInfo info[] = comp.getLocationList();
			// Ranges use their first location only.
			format = formatManager.getDataCellViewFormat(view, info[0].getRow(), info[0].getColumn());
		} else if (handle instanceof RowComponentHandle) {
			RowComponentHandle comp = (RowComponentHandle) handle;
			// Rows use column 0 and columns use row 0; the grabber IDs get null here.
			if (comp.getID() != COL_GRABBER)
				format = formatManager.getDataCellViewFormat(view, comp.getRow(), 0);
		} else if (handle instanceof RowRangeComponentHandle) {
			RowRangeComponentHandle comp = (RowRangeComponentHandle) handle;
			format = formatManager.getDataCellViewFormat(view, comp.getLocationList()[0].getRow(), 0);
		} else if (handle instanceof ColumnComponentHandle) {
			ColumnComponentHandle comp = (ColumnComponentHandle) handle;
			if(comp.getID() != ROW_GRABBER)
				format = formatManager.getDataCellViewFormat(view, 0, comp.getColumn());
		} else if (handle instanceof ColumnRangeComponentHandle) {
			ColumnRangeComponentHandle comp = (ColumnRangeComponentHandle) handle;
			format = formatManager.getDataCellViewFormat(view, 0, comp.getLocationList()[0].getColumn());
		} else if (handle.getID() == DATABODY_HIGHLIGHTER) {
			// The databody highlighter uses cell (0, 0).
			format = formatManager.getDataCellViewFormat(view, 0, 0);
		}
		return format;
	}

    // Looks up the view style of the component the handle identifies.
    public ViewStyle getComponentViewStyle(ComponentHandle handle) {
        // Returns null for a null handle.
        if (handle == null) {
            return null;
        }
        ViewStyle vstyle = null;
        try {
            GridViewDatabodyStyleManager gvDBSM =
                    getGridViewDatabodyStyleManager();
            GridViewHeaderStyleManager gvHSM = getGridViewHeaderStyleManager();
            if (handle instanceof EdgeComponentHandle) {
                int edge = ((EdgeComponentHandle)handle).getEdge();
                int depth = ((EdgeComponentHandle)handle).getDepth();
                int index = ((EdgeComponentHandle)handle).getIndex();
                ViewStyle tstyle = null;
                // Edge 0 uses the column header style, 1 the row header, 2 the databody, and any
                // other edge passes null.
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
                // Data handles take the raw value and the current position of edge 2 as inputs to
                // the style.
                vstyle =
                        gvDBSM.getDataStyle(this, getDatabody().getGridViewData().getRawData(col,
                                                                                             row),
                                            getCrosstabDatabody().getViewStyle(),
                                            row, col,
                                            getCrosstabModel().getDataAccess().getEdgeCurrentHPos(2));
            } else if (handle instanceof DataRangeComponentHandle) {
                DataComponentInfo[] handles =
                    ((DataRangeComponentHandle)handle).getLocationList();
                // Ranges use their first location only.
                int row = handles[0].getRow();
                int col = handles[0].getColumn();
                vstyle =
                        gvDBSM.getDataStyle(this, getDatabody().getGridViewData().getRawData(col,
                                                                                             row),
                                            getCrosstabDatabody().getViewStyle(),
                                            row, col,
                                            getCrosstabModel().getDataAccess().getEdgeCurrentHPos(2));
            } else if (handle instanceof RowComponentHandle) {
                // A row handle other than COL_GRABBER uses column 0; COL_GRABBER instead gets the
                // column header metadata style at edge 0, depth row.
                if (((RowComponentHandle)handle).getID() != COL_GRABBER) {
                    int row = ((RowComponentHandle)handle).getRow();
                    vstyle =
                            gvDBSM.getDataStyle(this, getDatabody().getGridViewData().getRawData(0,
                                                                                                 row),
                                                getCrosstabDatabody().getViewStyle(),
                                                row, 0,
                                                getCrosstabModel().getDataAccess().getEdgeCurrentHPos(2));
                } else //CORNERPIVOTDISPLAY
                {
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
                // A column handle other than ROW_GRABBER uses row 0; ROW_GRABBER gets the row
                // header metadata style at edge 1.
                if (((ColumnComponentHandle)handle).getID() != ROW_GRABBER) {
                    int col = ((ColumnComponentHandle)handle).getColumn();
                    int row = 0;
                    vstyle =
                            gvDBSM.getDataStyle(this, getDatabody().getGridViewData().getRawData(col,
                                                                                                 row),
                                                getCrosstabDatabody().getViewStyle(),
                                                row, col,
                                                getCrosstabModel().getDataAccess().getEdgeCurrentHPos(2));
                } else //CORNERPIVOTDISPLAY
                {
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
                // Page items use a style built from the paging control style, at edge 2 with the
                // item as depth.
                int item = ((PageItemComponentHandle)handle).getPageItem();
                vstyle =
                        gvHSM.getMetadataStyle(this, null, new ViewStyle(this, getPagingControl().getViewStyle()),
                                               2, item, 0);
            } else if (handle.getID() == DATABODY_HIGHLIGHTER) {
                // The databody highlighter uses cell (0, 0).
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
        // A null format is ignored; the format list is created on first use.
        if (fmt != null) {

            if (getUIFormats() == null)
                setUIFormats(new Vector());
            _applyFormatting(this, getGridViewFormatManager(), id, fmt,
                             getUIFormats());
            // Listeners receive the last element of the format list.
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
        if (viewStyle != null) {

            if (getUIFormats() == null)
                setUIFormats(new Vector());
            // Edge and page item handles and the two grabbers go to the header style manager;
            // every other handle goes to the databody style manager.
            if (id instanceof EdgeComponentHandle ||
                id instanceof PageItemComponentHandle ||
                (id instanceof ColumnComponentHandle &&
                 ((ColumnComponentHandle)id).getID() == ROW_GRABBER) ||
                (id instanceof RowComponentHandle &&
                 ((RowComponentHandle)id).getID() == COL_GRABBER)) {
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
        // The instance form passes this view's format list.
        _applyFormatting(this, fmtManager, id, styleOrFormat, getUIFormats());
    }

    //Apply the Format to specified ComponentHandle
    protected static void _applyFormatting(GridViewCommon grid,
                                           UIBundle fmtManager,
                                           ComponentHandle id,
                                           Mergeable styleOrFormat, Vector v) {
        // The target cells are chosen by the discriminator built for the handle by
        // CrosstabFormatUtil.
        GridViewFormatUtils.applyFormat(grid, fmtManager,
                                        new CrosstabFormatUtil(grid, id).getDiscriminator(),
                                        styleOrFormat);
    }

    public static void _applyFormatting(GridViewCommon grid,
                                        UIBundle fmtManager,
                                        ComponentHandle id,
                                        Mergeable styleOrFormat) {
        // Variant without a format list.
        _applyFormatting(grid, fmtManager, id, styleOrFormat, null);
    }


    public static Rule _createQDRRule(QDR qdr, Mergeable overrideFormat,
                                      int infos) {
        // Wraps the QDR and its flags in a discriminator that selects where the override format
        // applies.
        QDRDiscriminator qdrDiscriminator =
            new QDRDiscriminator(qdr, infos);
        return new DiscriminatorRule(qdrDiscriminator, overrideFormat);
    }

    //annotation support
    protected boolean isDataAnnotationSupported() {
        return super.isDataAnnotationSupported();
    }

    protected void setMetadataIndentSupported(boolean metaIndentSupported) {
        // These metadata flags are set by the data layer; isTotalSlice,
        // isPivotHandleDrillIconVisible and the indent handling read them.
        this.m_metaIndentSupported = metaIndentSupported;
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
        // Both handle caches are cleared on a change; sizes are refitted only when labels are
        // shown.
        if (displayed != m_bMeasurePivotLabelTextDisplayed) {
            boolean oldDisplayed = m_bMeasurePivotLabelTextDisplayed;
            m_bMeasurePivotLabelTextDisplayed = displayed;
            getCrosstabModel().getColumnHeaderHandleDataSource().clearCache();
            getCrosstabModel().getRowHeaderHandleDataSource().clearCache();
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
        // Drill icons never show in print or preview, without drill state metadata, or with
        // drilling off.
        if (isPrintOrPreviewMode() || !isLayerMetaDrillStateSupported() ||
            !isDrillingEnabled()) {
            return false;
        }
        boolean returnValue = false;
        ArrayOneDModel handleDataSource = null;
        // Axis 0 reads the column handles, any other value the row handles.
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
                    // A single handle with a non-zero drill state is enough.
                    if (cell.getDrillState() != 0) {
                        return true;
                    }
                }
            }
        }
        return returnValue;
    }

    void checkAxisLabelVisibility() {
        if (pivotTable == null) {
            return;
        }
        // Each pivot header shows axis labels when labels are on or its own handles have drill
        // icons.
        boolean axisLabelsVisible =
            isPivotLabelVisible() || isPivotHandleDrillIconVisible(0);
        pivotTable.getColumnPivotHeader().setAxisLabelsVisible(axisLabelsVisible);
        axisLabelsVisible =
                isPivotLabelVisible() || isPivotHandleDrillIconVisible(1);
        pivotTable.getRowPivotHeader().setAxisLabelsVisible(axisLabelsVisible);
    }

    /*
     * Crosstab.export (Excel and HTML)
     *
     */

    public GridViewExcelHTMLExport getGridViewExcelHTMLExport() {
        // A new exporter is created on every call.
        return new CrosstabExcelHTMLExport(this);
    }


    /*
     * Export(Save)/restore state
     */

    protected GridViewExportState createExportState() {
        return new CrosstabExportState();
    }


    protected class CrosstabExportState extends GridViewExportState {

        /**
         * Default column width saved for export, restored only when greater than -1.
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

    /**
     * Adds the default column width and the first visible row and column to what the superclass
     * saves.
     */
    protected boolean saveExportState(GridViewExportState state) {
        boolean ret = super.saveExportState(state);
        if (state instanceof CrosstabExportState)
            ((CrosstabExportState)state).setDefaultColumnWidth(getCrosstabSizingManager().getDefaultColumnWidth());
        state.setFirstRowOnScreen(getPivotTable().getFirstRowOnScreen());
        state.setFirstColOnScreen(getPivotTable().getFirstColumnOnScreen());
        return ret;
    }

    protected boolean restoreExportState(GridViewExportState state) {
        boolean ret = super.restoreExportState(state);
        // A saved width of -1 is left out of the restore.
        if (state instanceof CrosstabExportState &&
            ((CrosstabExportState)state).getDefaultColumnWidth() > -1)
            getCrosstabSizingManager().setDefaultColumnWidth(((CrosstabExportState)state).getDefaultColumnWidth());
        return ret;
    }

    /**
     * Refits everything, then restores the first visible row and column when each is still within
     * the grid.
     */
    protected void resizeViewAfterExport(int firstCol, int firstRow) {
        autoFit();
        updatePivotHandleSize(); //synchronize the size of pivot handle
        if (firstRow >= 0 &&
            firstRow < getPivotTable().getGridModel().getRowCount())
            getPivotTable().setFirstRowOnScreen(firstRow);
        if (firstCol >= 0 &&
            firstCol < getPivotTable().getGridModel().getColumnCount())
            getPivotTable().setFirstColumnOnScreen(firstCol);
    }

    protected boolean m_metaIndentSupported = false;

    protected boolean m_metaRelIndentSupported = false;

    protected boolean m_metaIsTotalSupported = false;

    private boolean m_bLayerMetaDrillStateSupported = false;

    private boolean m_bLayerMetaMeasureSupported = false;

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
}
