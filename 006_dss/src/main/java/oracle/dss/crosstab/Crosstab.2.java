package oracle.dss.crosstab;

import java.awt.Color;
import java.awt.Component;
import java.awt.Image;
import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.model.ArrayTwoDModel;
import oracle.bali.ewt.model.TwoDModel;
import oracle.bali.ewt.painter.FixedImagePainter;
import oracle.bali.ewt.painter.PainterTiler;
import oracle.dss.dataView.DataviewUtils;
import oracle.dss.dataView.Footnote;
import oracle.dss.dataView.GridViewAttribute;
import oracle.dss.dataView.NonDataComponentHandle;
import oracle.dss.dataView.Subtitle;
import oracle.dss.dataView.Title;
import oracle.dss.gridView.GridView;
import oracle.dss.gridView.GridViewDatabody;
import oracle.dss.gridView.GridViewDatabodyInputHandler;
import oracle.dss.gridView.GridViewHeader;
import oracle.dss.gridView.GridViewTable;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.Range;

public class Crosstab extends GridView implements GridViewAttribute, UICrosstab, CrosstabAttributes, CrosstabCommon
{
  //-----------------------------------------------------------------------------------
  // Instance Variables
  //-----------------------------------------------------------------------------------

  protected CrosstabModel             crosstabModel;
  protected CrosstabController        crosstabController;

  private   CrosstabXML               _crosstabXML;

  protected transient CrosstabPivotTable        pivotTable;


  //-----------------------------------------------------------------------------------
  // Other instance settings
  //-----------------------------------------------------------------------------------

  protected boolean                   m_bAutoFitting;  // flag to indicated an autofit is being done

  protected int                       highlighterSize = CrosstabDefaultValues.getHighlighterSize();

  protected boolean                   m_highlighterSizeSet;

  protected boolean                   m_colHeaderVisible = CrosstabDefaultValues.isColumnHeaderVisible();
  protected boolean                   m_rowHeaderVisible = CrosstabDefaultValues.isRowHeaderVisible();

  //-----------------------------------------------------------------------------------
  // Cell editing
  //-----------------------------------------------------------------------------------

  public void setCellEditingAllowed(boolean b)
  {
    // The pivot table must already exist, because the grid is looked up before anything else.
    Grid grid = pivotTable.getPivotGrid().getGrid();
    // The old value is read before the field is overwritten so the change check and the property
    // event compare against the previous state.
    boolean old = isCellEditingAllowed();
    cellEditingAllowed = b;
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
        // When editing is turned off, the grid gets a fresh non-editing databody handler in place
        // of the edit listener.
        grid.setDefaultInputHandler(new GridViewDatabodyInputHandler(this));
      }

      CrosstabDatabody databody = getCrosstabDatabody();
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

    if (getCrosstabSizingManager() == null)
      return;

    // Get the column range to autofit
    Range columnRange = getAutoFitColumnRange();
    int columnRangeBegin = columnRange.begin;
    int columnRangeEnd = columnRange.end;
    // Ranges are inclusive, so begin equal to end is one column. Only end below begin is rejected.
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

    sizeColumnWidths();
    crosstabController.fireComponentSized(this,
                                         new NonDataComponentHandle(21, "Crosstab", this));

  }

  /**
   * Causes the row heights of the crosstab to be recalculated.
   * This method is called when changes occur that may result
   * in a change to the desired height of a row.
   */
  public void updateRowHeights()
  {
    // Row heights are not recomputed in XML mode, while an autofit is running, or before the pivot
    // table exists.
    if(pivotTable != null && !xmlMode && !m_bAutoFitting)
    {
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

    // All data sources are rebuilt first, because the models handed to the pivot table below are
    // read from them.
    crosstabModel.newDataSource();
    crosstabModel.newRowDataSource();
    crosstabModel.newColDataSource();
    crosstabModel.newRowPivotHandleDataSource();
    crosstabModel.newColumnPivotHandleDataSource();
    if(pivotTable != null)
    {
      TwoDModel colModel = crosstabModel.getColumnDataSource();
      TwoDModel rowModel = crosstabModel.getRowDataSource();
      if (rowModel == null)
      {
        try
        {
          // When the row edge has no layers but still has positions, a placeholder model with zero
          // columns and one row per position is used. For example, an extent of 5 gives
          // ArrayTwoDModel(0, 5). An extent of 0 leaves the row model null.
          if(crosstabModel.getDataAccess().getLayerCount(1) == 0)
          {
              int nRows = crosstabModel.getDataAccess().getEdgeExtent(1);
              if(nRows > 0)
                  rowModel = new ArrayTwoDModel(0, nRows);
          }
        }
        catch(EdgeOutOfRangeException e)
        {
          // A bad edge is logged, and the refresh continues with whatever row model is already
          // set.
          getErrorHandler().error(e, getClass().getName(), "refreshData");
        }
      }
      try
      {
        // This is the column counterpart: an edge extent of 4 with no layers gives
        // ArrayTwoDModel(4, 0).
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
      pivotTable.setModels(crosstabModel.getCrosstabDataSource(),
                           colModel,
                           rowModel);
      pivotTable.getCrosstabRowHeader().setAxisLabelModel(crosstabModel.getRowHeaderHandleDataSource());
      pivotTable.getCrosstabColumnHeader().setAxisLabelModel(crosstabModel.getColumnHeaderHandleDataSource());


      /* When a header is visible, set the pivot header visibility to
       * what the model tells it to be.
       */
      if (isColumnHeaderVisible())
      {
        this.getPivotTable().setColumnPivotHeaderVisible(this.getCrosstabModel().isColumnHeaderVisible());
      }
      if (isRowHeaderVisible())
      {
        this.getPivotTable().setRowPivotHeaderVisible(this.getCrosstabModel().isRowHeaderVisible());
      }
      pivotTable.clearRowHeightsCache();
    }

    checkAxisLabelVisibility();

    CrosstabDatabody db = getCrosstabDatabody();
    if(db != null)
    {
      db.setRowHighlighterVisible(isRowHighlighterVisible());
      db.setColumnHighlighterVisible(isColumnHighlighterVisible());
    }

    // clear grids/headers .. headers may have changed
    if(getCrosstabDatabody() != null) getCrosstabDatabody().clearCache();
    if(getCrosstabRowHeader() != null) getCrosstabRowHeader().clearCache();
    if(getCrosstabColumnHeader() != null) getCrosstabColumnHeader().clearCache();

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
    if(getCrosstabController() != null)
      getCrosstabController().setSelectedObject(null, false);
    // Either autofit or plain sizing runs, never both.
    if (isAnythingAutoFit())
      autoFit();
    else
      doSizing();

    // If the data is being restored from persistence
    // then redo the programmatic starting col/row to whatever
    // was saved in the view.
    if (isLoadingViewFromPersistence() && isLoadingDataSourceFromPersistence())
    {
      // A saved start column is restored only if it still lies within the new data's column count.
      // Otherwise the view keeps its default start.
      if (m_tmpStartColumn > -1 &&
          m_tmpStartColumn < getGridViewModel().getGridViewDataSource().getColumnCount())
      {
        setDesiredStartColumn(m_tmpStartColumn);
        setMustReScroll(true);
      }
      if (m_tmpStartRow > -1 &&
          m_tmpStartRow < getGridViewModel().getGridViewDataSource().getRowCount())
      {
        setDesiredStartRow(m_tmpStartRow);
        setMustReScroll(true);
      }
    }
    // These persistence flags and the saved start positions are always reset, so a later refresh
    // never reapplies an old scroll position.
    setLoadingViewFromPersistence(false);
    setLoadingDataSourceFromPersistence(false);
    m_tmpStartColumn = -1;
    m_tmpStartRow = -1;

    // This must pair with freezeRepaints at the top. Every path through this method reaches it,
    // because the caught exceptions do not leave the method.
    unfreezeRepaints();
    repaint();

    // setting the focus on the correct paging item button
    int previousePagingItem = getPagingControl().getPreviousPageItemIndex();
    if(previousePagingItem != -1 && getPagingControl().getPagingComponent().isPageItemSelected())
    {
        getPagingControl().getPagingComponent().getItem(previousePagingItem).requestFocus();
        getPagingControl().getPagingComponent().setPageItemSelected(false);
    }
  }

  protected CrosstabDatabody getCrosstabDatabody()
  {
    return pivotTable != null ? pivotTable.getCrosstabDatabody() : null;
  }

  /**
   * This returns the same object as getCrosstabDatabody, typed for the GridView contract, and is
   * null when there is no pivot table.
   */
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

  public void setColumnHeaderVisible(boolean colHeaderVisible)
  {
    boolean old = m_colHeaderVisible;
    m_colHeaderVisible = colHeaderVisible;
    getPivotTable().setColumnPivotHeaderVisible(colHeaderVisible);
    // Sizes are recomputed only on a hidden-to-visible change. Hiding a header, or setting the
    // same value again, does no resizing.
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
   * Zero is accepted. Only negative counts are rejected, and nothing is stored while there is no
   * crosstab model.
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

  public int getAutoIndent()
  {
    // With no crosstab model, an auto indent of 1 is reported.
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
   * The highlighter setters and getters need the pivot table to exist, because they go straight to
   * its databody.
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

  public void setHighlighterSize(int s)
  {
    // Zero is accepted, but negative sizes are logged and ignored.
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
      // This records an explicit size, so a zoom change later rescales the selectors from it.
      m_highlighterSizeSet = true;
      this.getPivotTable().redoHighlighters(highlighterSize);
      updateColumnHeaderRowHeights();
      firePropertyChange(this, "HighlighterSize", new Integer(old), new Integer(s));
    }
  }

  public int getHighlighterSize()
  {
    return highlighterSize;
  }


  public void setZoomFactor(int zoom)
  {
    // The zoom must be positive. Zero and negative values are logged and leave the current zoom in
    // place.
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
      scaleImages();
      ((Title)getDataviewTitle()).setZoomFactor(zoom);

      ((Subtitle)getDataviewSubtitle()).setZoomFactor(zoom);

      ((Footnote)getDataviewFootnote()).setZoomFactor(zoom);

      getPagingControl().setZoomFactor(zoom);

      // refresh the pivot handle style because images
      // may have changed due to zoom
      pivotTable.getCrosstabRowHeader().refreshPivotHandleStyle();
      pivotTable.getCrosstabColumnHeader().refreshPivotHandleStyle();

      // Selector sizes are rescaled only for an explicitly set highlighter size. Otherwise the
      // pivot table keeps its own selector sizes.
      if(m_highlighterSizeSet)
      {
          getPivotTable().setColumnSelectorWidth(DataviewUtils.scaleByZoom(highlighterSize, zoomFactor));
          getPivotTable().setRowSelectorHeight(DataviewUtils.scaleByZoom(highlighterSize, zoomFactor));
      }
      getCrosstabRowHeader().setZoomFactor(zoom);
      getCrosstabColumnHeader().setZoomFactor(zoom);

      updateRowHeaderWidths();
      updateColumnHeaderRowHeights();

      // The header widths and row heights are updated before the overall sizing pass that depends
      // on them.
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

  public void setBackgroundImage (Image image)
  {
     setBackgroundImage(image, false);
  }

  protected void setBackgroundImage (Image image, boolean intervalChanged)
  {
     // The superclass stores the image first, so the getBackgroundImage call below sees the new
     // value.
     super.setBackgroundImage(image, intervalChanged);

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
    super.drillImageChanged();
  }

  public void setCornerComponentColor(Color c)
  {
    if (c == null)
    {
      getErrorHandler().log("invalid color", getClass().getName(),
                            "setCornerComponentColor (Color c)");
      return;
    }
    // The old color is captured before the change so the property event carries both values. A
    // null color is rejected above.
    Color old = getCornerComponentColor();
    getPivotTable().getCornerComponent().setBackground(c);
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
    _crosstabXML.setDefaultCornerComponentColor(c);
    // The default is applied only while no explicit corner color has been set. An explicit color
    // always wins over later defaults.
    if (!isCornerComponentColorUsed())
    {
      setCornerComponentColor(c);
      // Calling setCornerComponentColor marks the color as user-set, so the flag is cleared again
      // here. Otherwise this default would later look like an explicit choice, and further default
      // changes would stop reaching the corner component.
      setCornerComponentColorUsed(false);
    }
  }

  public void setColumnWidth(int col, int width)
  {
    // The column index must be within the databody grid's column count. A width of zero is
    // allowed.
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
      int old = getColumnWidth(col);
      CrosstabSizingManager sm = getCrosstabSizingManager();
      sm.setPreferredColumnWidth(col, width);

      firePropertyChange(this, "ColumnWidth", new Integer(old), new Integer(width));
    }
  }

  public void setRowHeaderColumnWidth(int col, int width)
  {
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
    // An out-of-range index is logged and reported as width 0.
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

}
