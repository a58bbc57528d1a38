package oracle.dss.crosstab;
import oracle.dss.dataView.DataviewUtils;
import oracle.dss.dataView.GridViewAttribute;
import oracle.dss.dataView.NonDataComponentHandle;
import oracle.dss.dataView.RolloverTextManager;
import oracle.dss.gridView.GridView;
import oracle.dss.gridView.GridViewDatabodyStyleManager;
import oracle.dss.gridView.GridViewFormatManager;
import oracle.dss.gridView.GridViewHeaderStyleManager;
import oracle.dss.gridView.GridViewSelectionManager;
import oracle.dss.util.Range;

public class Crosstab extends GridView implements GridViewAttribute, UICrosstab, 
                                                  CrosstabAttributes, 
                                                  CrosstabCommon
{
  protected CrosstabController crosstabController;
  protected transient CrosstabPivotTable pivotTable;
  protected boolean canResizeHeights=true;
  protected boolean canResizeWidths=true;
  /**
   * True only while autoFit runs. All sizing calls are ignored during that time.
   */
  protected boolean m_bAutoFitting;

  /**
   * An out-of-range row or a negative height is logged and nothing changes. A height of 0 is
   * accepted. The old height is read before storing the new one, so the property change event
   * carries both values.
   */
  public void setRowHeight( int row, int rowHeight)
  {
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

  /**
   * An out-of-range index is logged and 0 is returned, not the -1 used for "no prescribed height".
   */
  public int getColumnHeaderRowHeight(int index)
  {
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

  /**
   * Fits only the parts selected by the scope bits, storing results in the sizing manager. Then it
   * re-enables sizing, applies the results and fires a sized event. With no scope bits set, or no
   * sizing manager, it does nothing.
   */
  public void autoFit()
  {
    if ( getCrosstabSizingManager() == null )
      return;
    
    // autofit scope bits: 1 = rows, 2 = columns, 4 = column header, 8 = row header
    boolean bRow = ((getAutoFitScope() & 1) > 0);
    boolean bCol = ((getAutoFitScope() & 2) > 0);
    boolean bColHeader = ((getAutoFitScope() & 4) > 0);
    boolean bRowHeader = ((getAutoFitScope() & 8) > 0);

    if ( bRow == false &&
         bCol == false &&
         bColHeader == false &&
         bRowHeader == false )
      return;

    boolean bValidColRange = true;
    boolean bValidRowRange = true;
    
    int startCol = 0;
    int endCol = 0;
    
    // The column range is needed for row, column and column header fitting. Row header fitting
    // alone uses only the row range.
    if ( bRow || bCol || bColHeader )
    {
      Range colRange = getAutoFitColumnRange();
      startCol = colRange.begin;
      endCol = colRange.end;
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
    m_bAutoFitting = true;
    
    // pageCols is computed but nothing below reads it. pageRows counts rows inclusively, so rows
    // 10 to 19 give 10; the row block below divides by it only when it is positive.
    int pageCols = endCol - startCol + 1;
    int pageRows = endRow - startRow + 1;

    if ( bRowHeader &&
         pivotTable.isRowPivotHeaderVisible() &&
         getCrosstabModel().isRowHeaderVisible() &&
         bValidRowRange )
    {
      int[] widths;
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

    if ( bCol && bValidColRange )
    {
      int[] autoFitted = calcAutoFitColumnWidths( startCol, endCol, startRow, endRow );

      // The default column width becomes the widest fitted column. For example, fitted widths {40,
      // 75, 60} give 75.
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

    if ( bRow && bValidRowRange )
    {
      int[] autoFitted = calcAutoFitRowHeights( startCol, endCol, startRow, endRow );

      int totalRowHeights = 0;
      int newAverageRowHeight = 0;
      for ( int x = startRow; x <= endRow; x++ )
      {
        // autoFitted is indexed from 0 for the first row in range, while the sizing manager is
        // indexed by absolute row. For example, with startRow 10, row 12 reads autoFitted[2].
        int rowHeight = autoFitted[x - startRow];
        totalRowHeights += rowHeight;
        getCrosstabSizingManager().setCalculatedRowHeight( x, rowHeight );
      }
      if ( pageRows > 0 )
      {
        // The new default is the integer mean of the fitted heights. For example, a total of 205
        // over 10 rows gives 20. The pivot table's running row count and height total accumulate
        // across autofit calls.
        newAverageRowHeight = totalRowHeights / pageRows;

        getPivotTable().m_calculatedRowCount += pageRows;
        getPivotTable().m_accumulatedCalculatedRowHeight += totalRowHeights;
      
        getCrosstabSizingManager().setDefaultRowHeight( newAverageRowHeight );
      }
    }

    // endAutoFit is called under the same scope test that decided whether the column range was
    // read, even when that range was logged as invalid.
    if ( ( bRow || bCol || bColHeader ) && 
         getAutoFitColumnRangeCallback() != null )
      getAutoFitColumnRangeCallback().endAutoFit();
    
    if ( ( bRow || bCol || bRowHeader ) && 
         getAutoFitRowRangeCallback() != null )
      getAutoFitRowRangeCallback().endAutoFit();
    
    // put changes to physical attributes on screen
    canResizeHeights = true;
    canResizeWidths = true;
    // The flag is cleared before doSizing so that doSizing applies the values just calculated;
    // clearing it after would leave doSizing doing nothing.
    m_bAutoFitting = false;
    
    doSizing();
    
    crosstabController.fireComponentSized( this, 
                                           new NonDataComponentHandle( 21,
                                                                       "Crosstab", 
                                                                       this ) );
  }

  public Crosstab cloneForPrint()
  {
    Crosstab newCrosstab = new Crosstab();
    newCrosstab.setVisible( this.isVisible() );    
    newCrosstab.setEnabled( this.isEnabled() );
    // If any clone here throws, it is logged and the managers after it in this block are not set.
    // The plain settings below are still copied.
    try
    {
      newCrosstab.setCrosstabModel( (CrosstabModel) this.getCrosstabModel().clone() );
      // The controller is cloned for the new view rather than shared. The data source that follows
      // is passed as the same object.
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
      getErrorHandler().error(e, getClass().getName(), "cloneForPrint()");
    }
    newCrosstab.setHGridVisible( this.isHGridVisible() );
    newCrosstab.setVGridVisible( this.isVGridVisible() );
    newCrosstab.setCellMaxHeight( this.getCellMaxHeight() );
    newCrosstab.setCellMinHeight( this.getCellMinHeight() );
    newCrosstab.setCellMaxWidth( this.getCellMaxWidth() );
    newCrosstab.setCellMinWidth( this.getCellMinWidth() );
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

    newCrosstab.setZoomFactor(getZoomFactor());

    // The pivot table state is copied last, after the model, managers and zoom have been set on
    // the new crosstab.
    copyCrosstabPivotTable(newCrosstab.getPivotTable(), getPivotTable());
    
    return newCrosstab;
  }
  
  /*
   *  use the values stored in the column header row height manager to 
   *  prescribe the matching column row heights in the visible column header rows
  */  
  public void sizeColumnHeaderRowHeights()
  {
    if ( m_bAutoFitting )
        return;

    CrosstabSizingManager csm = getCrosstabSizingManager();
    if ( csm == null )
      return;
    
    CrosstabPivotHeader rowPivHdr = getCrosstabColumnHeader();
    int minHeight = DataviewUtils.scaleByZoom( this.cellMinHeight, this.zoomFactor );
    int maxHeight = DataviewUtils.scaleByZoom( this.cellMaxHeight, this.zoomFactor );
    int rowHeight = 0;
    int rowHeaderRowCount = rowPivHdr.getModel().getRowCount();
    for ( int row = 0; row < rowHeaderRowCount; row++ )
    {
      rowHeight = csm.getColumnHeaderRowHeight(row);
      // a prescribed row height was found
      if ( rowHeight != -1 )
      {
        rowHeight = DataviewUtils.scaleByZoom( rowHeight, this.zoomFactor );
        if ( rowHeight < minHeight ) rowHeight = minHeight;
        if ( rowHeight > maxHeight ) rowHeight = maxHeight;

        rowPivHdr.setRowHeight( row, rowHeight );
      }
    }
  }
  
  /*
   *  use the values stored in the row header column width manager to 
   *  prescribe the matching row header column widths in the visible row header columns
  */  
  public void sizeRowHeaderColumnWidths()
  {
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
    
    // The row pivot handle depends on the row header column widths, so refresh it after they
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
    // -1 means no default was prescribed, and the pivot table's default is left as is. The min and
    // max are scaled by the same zoom, so the clamp compares values in the same units.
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
      getPivotTable().clearSizedRowFlags();
      int start = getPivotTable().getFirstRowOnScreen();
      if ( start < 0 )
        start = 0;
      // end is clamped to start, so at least the first row is sized even when the on-screen count
      // is zero.
      int end = start + getCrosstabDatabody().getOnScreenRowCount() - 1;
      if ( end < start )
        end = start;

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
        
        boolean bTopChanged = start < oldStart;
        boolean bBottomChanged = end > oldEnd;
      
        if ( !bTopChanged && !bBottomChanged )
        {
          done = true;
          continue;
        }
        
        if ( bTopChanged )
          sizeRowHeights( start, oldStart - 1 );
        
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
    
    // Negative bounds are logged and nothing is sized. An empty range, rowStart > rowEnd, simply
    // does no work.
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
      rowHeight = crosstabSizingManager.getRowHeight( row );
      
      if ( rowHeight != -1 )
      {
        rowHeight = DataviewUtils.scaleByZoom( rowHeight, this.zoomFactor );
        if ( rowHeight < minHeight ) rowHeight = minHeight;
        if ( rowHeight > maxHeight ) rowHeight = maxHeight;
        
        // Mark the row as sized before setting its height. row indexes m_sizedRowFlags directly,
        // so rowEnd must stay within that array.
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
    if ( m_bAutoFitting )
        return;
    
    CrosstabSizingManager crosstabSizingManager = getCrosstabSizingManager();
    
    if ( crosstabSizingManager == null )
      return;

    if ( getCrosstabModel().getCrosstabDataSource().getColumnCount() < 1 )
        return;

    int minWidth = DataviewUtils.scaleByZoom( this.cellMinWidth, zoomFactor );
    int maxWidth = DataviewUtils.scaleByZoom( this.cellMaxWidth, zoomFactor );
    
    // Retrieve the default column width from the manager (csm)
    // and use that to update the defaultColumnWidth
    int defaultColumnWidth = crosstabSizingManager.getDefaultColumnWidth();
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
    
    // Negative bounds are logged and nothing is sized. An empty range does no work.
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
      columnWidth = crosstabSizingManager.getColumnWidth(col);
      // a prescribed column width was found
      if ( columnWidth != -1 )
      {
        // Take zoom factor into account.
        columnWidth = DataviewUtils.scaleByZoom( columnWidth, zoomFactor  );
        
        if ( columnWidth < minWidth ) columnWidth = minWidth;
        if ( columnWidth > maxWidth ) columnWidth = maxWidth;
        
        // Mark the column as sized. col indexes m_sizedColFlags directly, so colEnd must stay
        // within that array.
        getPivotTable().m_sizedColFlags[col] = true;
        getPivotTable().setColumnWidth( col, columnWidth );
      }
    }
  }
}
