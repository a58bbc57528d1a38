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

public class Crosstab extends GridView implements GridViewAttribute, UICrosstab, CrosstabAttributes, CrosstabCommon {
	private static final boolean DEBUG = false;

	private ResourceBundle localStrings;           //The strings for this localizable component.
	private CrosstabXML _crosstabXML;
    
    /**
     * These ids are the values selectObject switches on for the crosstab itself, its highlighters
     * and its grabbers.
     */
    public static final int CROSSTAB = 21;
    public static final int ROW_HIGHLIGHTER = 22;
    public static final int COL_HIGHLIGHTER = 23;
    public static final int ROW_GRABBER = 24;
    public static final int COL_GRABBER = 25;

    public static final String CROSSTAB_NAME = "Crosstab";
    public static final String COL_HIGHLIGHTER_NAME = "ColumnHighlighter"; //$NON-NLS-1$
    public static final String ROW_HIGHLIGHTER_NAME = "RowHighlighter";//$NON-NLS-1$
    public static final String COL_GRABBER_NAME = "ColumnGrabber";//$NON-NLS-1$
    public static final String ROW_GRABBER_NAME = "RowGrabber";//$NON-NLS-1$

    public static final int NO_REORDER                   = 0;
    public static final int REORDER_MEASURE_DIMENSION    = 1;
    public static final int REORDER_ALL_DIMENSIONS       = 2;
    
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

        // This runs before the pivot table and scroll box are built, so pivotTable is still null
        // at this point.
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
        pivotTable.setAlwaysDrawFocusCellHighlite(true);

        // Add the subcomponents to the list of subcomponents
        addSubcomponent( pivotTable.getCrosstabDatabody() );    // always the first added node
        addSubcomponent( pivotTable.getCrosstabColumnHeader() );         // column header
        addSubcomponent( pivotTable.getCrosstabRowHeader() );         // row header

        // Set Swapping Policy
        setSwapAllowed( CrosstabDefaultValues.isSwapAllowed() );

        // Initialize JScrollBox.
        scrollBox = new JScrollBox(pivotTable, 20, 30)
        {
            // Orientation is pushed on to both scroll bars, and a scroll bar that is null is
            // skipped.
            public void setComponentOrientation(final ComponentOrientation orientation)
            {
                super.setComponentOrientation(orientation);
                // Update scrollbar component orientations.
                Component scrollBar =  getHorizontalScrollBar();
                if (scrollBar != null) scrollBar.setComponentOrientation(orientation);
                scrollBar =  getVerticalScrollBar();
                if (scrollBar != null) scrollBar.setComponentOrientation(orientation);
            }
        };
        
        // Forces column header to repaint when we scroll horizontally.
        scrollBox.getHorizontalScrollBar().addAdjustmentListener( new
            AdjustmentListener() {
                // The headers are repainted on every adjustment, including ones made
                // programmatically.
                public void adjustmentValueChanged( AdjustmentEvent evt ) {
                    pivotTable.getCrosstabColumnHeader().repaint();
                }
        });
        
        // Forces row header to repaint when we scroll vertically.
        scrollBox.getVerticalScrollBar().addAdjustmentListener( new
            AdjustmentListener() {
            public void adjustmentValueChanged( AdjustmentEvent evt ) {
                pivotTable.getCrosstabRowHeader().repaint();
            }
        });

        // The flag is false only while the two drill images below are installed and is set back to
        // true straight after. Anything reading it during these calls sees false. Slot 2 takes the
        // drilled image and slot 1 the drill image, both taken from the column header.
        m_bResizeForDrillImages = false;
        _setDrillImage(2,
                getCrosstabColumnHeader().getDrilledImage());
        _setDrillImage(1,
                getCrosstabColumnHeader().getDrillImage());
        m_bResizeForDrillImages = true;
        
        // Set the Crosstab controller.
        setCrosstabController(new CrosstabControllerAdapter(this));
        
        // These controls the painting of grid lines and pivot handles
        setColumnHeaderGridVisible(CrosstabDefaultValues.isColumnHeaderGridVisible());
        setRowHeaderGridVisible( CrosstabDefaultValues.isRowHeaderGridVisible());
        
        // Turn on/off manual sizing for various components
        setManualColumnSizingEnabled(CrosstabDefaultValues.isManualColumnSizingEnabled());
        setManualRowSizingEnabled(CrosstabDefaultValues.isManualRowSizingEnabled());
        setManualColumnHeaderRowSizingEnabled(CrosstabDefaultValues.isManualColumnHeaderRowSizingEnabled());
        setManualRowHeaderColumnSizingEnabled(CrosstabDefaultValues.isManualRowHeaderColumnSizingEnabled());

        // Force painting of pivot handles or item grabbers according to style
        pivotTable.getCrosstabColumnHeader().refreshPivotHandleStyle();
        pivotTable.getCrosstabRowHeader().refreshPivotHandleStyle();

        // The default start row and column go straight to the pivot table. This skips the bounds
        // check, the desired-start update and the property-change events that setStartRow and
        // setStartColumn perform.
        pivotTable.setFirstRowOnScreen( CrosstabDefaultValues.getStartRow() );
        pivotTable.setFirstColumnOnScreen( CrosstabDefaultValues.getStartColumn() );

            // Force sizing of crosstab for either auto or custom
            if ( isAnythingAutoFit() ) {
                autoFit();
            }
            else
                doSizing();
            
        // Add the scroll box.
        add( scrollBox, BorderLayout.CENTER );

        // The XML helper is created after the table is fully set up.
        _crosstabXML = new CrosstabXML( this );
    
        // Both override modes are switched on last, after all defaults have been applied.
        this.setUserOverrideMode( true );
        this.setStyleOverrideMode( true );
    }
    
    /** Loads the localized strings for the current locale. */
    protected void updateResourceBundle() {
        // With no locale, the bundle for the JVM default locale is loaded.
        try {
            if (getLocale() != null)
                localStrings = ResourceBundle.getBundle("oracle.dss.crosstab.resource.CrosstabBundle", getLocale());
            else
            localStrings = ResourceBundle.getBundle("oracle.dss.crosstab.resource.CrosstabBundle");
        } catch (MissingResourceException e) {
            getErrorHandler().error(e, getClass().getName(), "updateResourceBundle()");
            // A missing bundle is reported and leaves localStrings null, so readers of
            // localStrings must allow for null.
            localStrings = null;
        }
    }

    //---- model ----

    /** Handles new data from the model. */
    public void modelDataAvailable(DataAvailableEvent event) {
        // For this event type only stop repaints and do nothing else.
        if (event.getType() == 1) {
            m_stopRepaints = true;
        }
        else {
            m_stopRepaints = false;
            freezeRepaints();
            super.modelDataAvailable(event);
            // Match the outline view value, if it isn't already.
            if (isOutline() != getDataDirector().isOutline()) {
                        try {
                                getDataDirector().setOutline(isOutline());
                        }
                        catch (DataDirectorException e) {
                                getErrorHandler().error(e, getClass().getName(), "modelDataAvailable");
                        }
                }
            unfreezeRepaints();
        }
    }
    
    /** Establishes the model for this crosstab. */
    public void setCrosstabModel(CrosstabModel crosstabModel) {
        // The superclass model is set before the field, and the event carries the previous model
        // as its old value.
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
        // The superclass gets the new controller first. The old one is cleaned up before the field
        // is replaced, even when the same instance is passed again. The event then carries the
        // already cleaned-up controller as its old value.
        super.setGridViewController(crosstabController);
        CrosstabController oldCrosstabController = this.crosstabController;
        if (this.crosstabController != null) {
            this.crosstabController.cleanUp();
        }
        this.crosstabController = crosstabController;
        firePropertyChange(this, "CrosstabController", oldCrosstabController, this.crosstabController);
    }
    
    /** Returns the controller associated with this crosstab. */
    public CrosstabController getCrosstabController() {
        return crosstabController;
    }

    public void setGridViewSelectionManager(GridViewSelectionManager crosstabSelectionManager) {
        // Without a controller, the selection manager is dropped silently and no event fires. The
        // getter below then returns null.
        if (crosstabController != null) {
            GridViewSelectionManager oldSelectionMgr = crosstabController.getGridViewSelectionManager();
            crosstabController.setGridViewSelectionManager(crosstabSelectionManager);
            firePropertyChange(this, "GridViewSelectionManager", oldSelectionMgr, crosstabSelectionManager);
        }
    }

    public GridViewSelectionManager getGridViewSelectionManager() {
        return (crosstabController != null) ?
            crosstabController.getGridViewSelectionManager() : null;
    }

    public void setCrosstabSizingManager(CrosstabSizingManager sizingManager) {
        // Without a controller, the sizing manager is dropped silently and no event fires. The
        // getter below then returns null.
        if (crosstabController != null) {
            CrosstabSizingManager oldSizingMgr = crosstabController.getCrosstabSizingManager();
            crosstabController.setCrosstabSizingManager(sizingManager);
            firePropertyChange(this, "CrosstabSizingManager", oldSizingMgr, sizingManager);
        }    
    }
    
    public CrosstabSizingManager getCrosstabSizingManager() {
        return (crosstabController != null) ?
            crosstabController.getCrosstabSizingManager() : null;
    }
    
    public void setLocale(Locale locale) {
        super.setLocale(locale);
        // While m_bSuperCalled is false, only the superclass locale changes. The resource bundle,
        // view formats and repaint are all skipped, so nothing here touches this class's
        // subcomponents before they exist.
        if (!m_bSuperCalled)
            return;

        updateResourceBundle();

        if (getViewFormat() != null)
            getViewFormat().setLocale(locale);
        if (getCrosstabModel() != null)
            if  (getCrosstabModel().getViewFormat() != null)
                getCrosstabModel().getViewFormat().setLocale(locale);

        // Force a repaint.
        GridViewFormatManager gvfm = getGridViewFormatManager();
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
        // A null handle clears the selection. The controller must already be set, as it is
        // dereferenced without a check on every path.
        if ( componentHandle == null )
            return crosstabController.setSelectedObject( null, true );

        int id = componentHandle.getID();

        // Every typed case first casts the caller's handle and returns false, with nothing
        // selected, if it is the wrong subclass. It then builds a fresh handle whose name and
        // component come from the id, not from the caller's handle.
        switch ( id ) {
            case 4:
                PageItemComponentHandle pageItemHandle = null;
                try {
                    pageItemHandle = ( PageItemComponentHandle ) componentHandle;
                } catch ( ClassCastException e ) {
                    return false;
                }
                int pageItem = pageItemHandle.getPageItem();

                pageItemHandle = new PageItemComponentHandle( id, getNameFromID( id ),
                    getComponentFromID( id ), pageItem );

                // Page items only change the controller's selection; no grid cells are selected
                // here.
                return crosstabController.setSelectedObject( pageItemHandle, false );

            case 6:
            case 7:
            case 8:
            case 9:
            case 13:
            case 21:
                // Id 13 additionally selects every cell in the data body. The other ids in this
                // group only set a non-data handle.
                if ( id == 13 ) {
                    CrosstabUtils.selectAllCells( true, getCrosstabDatabody().getGrid(), this );
                }
                
                NonDataComponentHandle nonDataHandle = new NonDataComponentHandle( 
                    id, getNameFromID( id ), getComponentFromID( id ));

                return crosstabController.setSelectedObject( nonDataHandle, false );
                
            case 10:
            case 11:
                EdgeComponentHandle edgeHandle = null;
                try {
                    edgeHandle = (EdgeComponentHandle) componentHandle;
                } catch ( ClassCastException e ) {
                    return false;
                }

                EdgeComponentInfo edgeInfo = new EdgeComponentInfo( 
                    edgeHandle.getEdge(), edgeHandle.getDepth(), edgeHandle.getIndex() );

                // Id 10 selects in the column header, while 11 selects in the row header.
                CrosstabPivotHeader header = ( id == 10 ) ?
                    getCrosstabColumnHeader() : getCrosstabRowHeader();

                CrosstabUtils.selectCell( edgeInfo, header.getEdge(), header.getGrid(), this );

                edgeHandle = new EdgeComponentHandle( id,
                    getNameFromID( id ), getComponentFromID( id ), edgeInfo );

                return crosstabController.setSelectedObject( edgeHandle, true );
                
            case 12:
                DataComponentHandle dataHandle = null;
                try {
                    dataHandle = ( DataComponentHandle ) componentHandle;
                } catch ( ClassCastException e ) {
                    return false;
                }
                DataComponentInfo dataInfo = new DataComponentInfo( dataHandle.getRow(),
                    dataHandle.getColumn() );
                // Cell takes the column first, then the row. Unlike the other cases, the rebuilt
                // handle's component is this point cell.
                Cell pointCell = new Cell( dataInfo.getColumn(), dataInfo.getRow() );
                
                CrosstabUtils.selectCells( new DataComponentInfo[]{ dataInfo },
                    getCrosstabDatabody().getGrid(), this );
                dataHandle = new DataComponentHandle( id, getNameFromID( id ),
                    pointCell, dataInfo );

                return crosstabController.setSelectedObject( dataHandle, true );
                
            case 14:
            case 23:
            case 24:
                ColumnComponentHandle columnHandle = null;
                try {
                    columnHandle = ( ColumnComponentHandle ) componentHandle;
                } catch ( ClassCastException e ) {
                    return false;
                }
                ColumnComponentInfo columnInfo = new ColumnComponentInfo( columnHandle.getColumn() );
        
                // A row grabber selects the column within the row header grid. The column
                // highlighter and id 14 select within the data body.
                if ( id == 24 )
                    CrosstabUtils.selectColumn( columnInfo, getCrosstabRowHeader().getGrid(), this );
                else
                    CrosstabUtils.selectColumn( columnInfo, getCrosstabDatabody().getGrid(), this );
                    
                columnHandle = new ColumnComponentHandle( id, getNameFromID( id ), 
                    getComponentFromID( id ), columnInfo.getColumn() );
                
                return crosstabController.setSelectedObject( columnHandle, true );
                    
            case 15:
            case 22:
            case 25:
                RowComponentHandle rowHandle = null;
                try {
                    rowHandle = ( RowComponentHandle ) componentHandle;
                } catch ( ClassCastException e ) {
                    return false;
                }
                RowComponentInfo rowInfo = new RowComponentInfo( rowHandle.getRow() );
                
                // A column grabber selects the row within the column header grid. The row
                // highlighter and id 15 select within the data body.
                if ( id == 25 )
                    CrosstabUtils.selectRow( rowInfo, getCrosstabColumnHeader().getGrid(), this );
                else
                    CrosstabUtils.selectRow( rowInfo, getCrosstabDatabody().getGrid(), this );
                    
                rowHandle = new RowComponentHandle( id, getNameFromID( id ), 
                    getComponentFromID( id ), rowInfo.getRow() );
 
                crosstabController.setSelectedObject( rowHandle, true );
                return true;
                    
            case 16:
                DataRangeComponentHandle dataRangeHandle = null;
                try {
                    dataRangeHandle = ( DataRangeComponentHandle ) componentHandle;
                } catch ( ClassCastException e ) {
                    return false;
                }
                // The same location array goes both to the cell selection and to the rebuilt
                // handle, and that handle's component is always the data body.
                DataComponentInfo[] dataLocation = dataRangeHandle.getLocationList();
                CrosstabUtils.selectCells( dataLocation, getCrosstabDatabody().getGrid(), this );

                dataRangeHandle = new DataRangeComponentHandle( id, getNameFromID( id ),
                    getCrosstabDatabody(), dataLocation );

                return crosstabController.setSelectedObject( dataRangeHandle, true );
                    
            case 19:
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

            case 20:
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
                 
            // Unknown ids leave the selection unchanged and return false.
            default:
                getErrorHandler().log("invalid component ID", getClass().getName(), "selectObject (ComponentHandle id)");
                return false;
        }
    }
    
    /** Sets start row for the crosstab. */
    public void setStartRow(int r) {
        // While a view loads from persistence, the requested row is kept in m_tmpStartRow before
        // the range check. It is therefore recorded even when the grid does not yet have that many
        // rows.
        if ( isLoadingViewFromPersistence() ) {
            m_tmpStartRow = r;
        }

        // Only 0 <= r < row count is accepted. With 10 rows, 0 to 9 are taken and 10 is only
        // logged, leaving the start row unchanged. The event fires only when the value differs
        // from the row currently first on screen.
        if ((r >= 0) && (r < pivotTable.getGridModel().getRowCount())) {
            int oldStartRow = getStartRow();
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
        return pivotTable.getPivotGrid().getFirstRowOnScreen();
    }

    /** Sets start column for the crosstab. */
    public void setStartColumn(int c) {
        
        // As with the start row, the column is stored in m_tmpStartColumn during a persistence
        // load before any bounds check. Outside that range, 0 <= c < column count, the call is
        // only logged.
        if ( isLoadingViewFromPersistence() ) {
            m_tmpStartColumn = c;
        }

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
        // Row heights are recomputed only when updateHeights is set. The vertical separator setter
        // has no matching step.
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
            // If the painter is not a PivotHeaderPainter, nothing changes and no event fires. The
            // getter then reports false.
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
            // If the painter is not a PivotHeaderPainter, nothing changes and no event fires. The
            // getter then reports false.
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
        getCrosstabRowHeader().getViewStyle().setBorderApplied(!bRaised);
        // Apply the default appearance's border painter to the style
        if ( bRaised ) {
            // The border painter is copied only when going raised. Turning the raised look off
            // keeps whatever painter the style already has.
            getCrosstabColumnHeader().getViewStyle().setBorderPainter( getCrosstabColumnHeader().getDefaultAppearance().getBorderPainter() );
            getCrosstabRowHeader().getViewStyle().setBorderPainter( getCrosstabRowHeader().getDefaultAppearance().getBorderPainter() );
        }
        
        // Clear cache to force items to repaint
        getCrosstabColumnHeader().clearCache();
        getCrosstabRowHeader().clearCache();
        
        // Tell the pivot table whether to draw raised
        getPivotTable().setDrawRaised(bRaised);

        // Sizing is redone only when some auto fit is on. Custom sizes are left as they are.
        if ( isAnythingAutoFit() )
            autoFit();

        // Repaint crosstab
        repaint();
    }

    /** Returns true if the header draws a raised 3D appearance */
    public boolean isHeader3D() {
        return getPivotTable().getDrawRaised();
    }
 
}
