/*
 * Paginates and prints a crosstab's pivot table, either straight to an AWT PrintJob or one page at
 * a time for preview through the prepare/has/goTo methods. startPrint saves the view state it
 * changes (zoom, gridlines, 3D lines, selection, focus, scroll position) and builds
 * printProperties, which every pivot bounds, size and paint call receives; endPrint puts that
 * state back, so every print or preview run is bracketed by the two. Pages are laid out by walking
 * the pivot document in pixels, with an outer and an inner loop whose direction depends on
 * printByColumns; getPageBounds sizes rows and columns on demand as the walk reaches them, and
 * each physical page becomes a PaginationRecord. Records of each logical page, which is one
 * position (hPos) on edge 2, are kept in a Vector stored in hashTable under the logical page
 * number, so preview can step back and forth over pages already laid out. printToGraphics then
 * draws one record with its text areas, titles, paging control and footnote.
 */
package oracle.dss.crosstab;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.PrintJob;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.print.PrinterGraphics;
import java.beans.PropertyVetoException;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JFrame;

import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.header.Header;
import oracle.bali.ewt.painter.PaintContext;
import oracle.bali.ewt.pivot.PivotTable;
import oracle.bali.ewt.pivot.PivotTableSelection;
import oracle.bali.ewt.print.PrinterGraphics2DProxy;
import oracle.bali.ewt.print.PrinterUtils;
import oracle.bali.ewt.selection.TwoDSelection;
import oracle.dss.dataView.DataSubsetRecord;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.DataviewUtils;
import oracle.dss.dataView.PaginationRecord;
import oracle.dss.gridView.GridViewAppearanceMgr;
import oracle.dss.gridView.GridViewPrinter;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataException;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.Range;

/**
 * The CrosstabPrinter class prints and paginates a Crosstab object.
 * @see oracle.dss.crosstab.Crosstab oracle.dss.crosstab.Crosstab
 */

public class CrosstabPrinter extends GridViewPrinter
{
// Constructors

  /**
   * Create a CrosstabPrinter object.
   * @param crosstab the Crosstab used by the CrosstabPrinter
   */
  public CrosstabPrinter(Crosstab crosstab) {
    super(crosstab);

    // The crosstab is kept in a field of its concrete type, and its pivot table is fetched once
    // here; every bounds, paint, row and column lookup below goes through pivot.
    this.crosstab = crosstab;
    // Messages come from the crosstab resource bundle for the crosstab's locale, read when the
    // printer is built.
    updateResourceBundle(this.crosstab.getLocale());
    this.pivot = this.crosstab.getPivotTable();
  }

// Public Methods

  /**
   * Returns the type of this view printer.
   */
  public int getViewPrinterType(){return(0);}

  /**
   * Update resource bundle.
   * @param locale new locale
   */
  private void updateResourceBundle(Locale locale){
     // A null locale makes the one-argument getBundle load the bundle for the JVM's default locale
     // instead.
     if(locale != null){
       rBundle = ResourceBundle.getBundle("oracle.dss.crosstab.resource.CrosstabBundle", locale);
     }
     else{
       rBundle = ResourceBundle.getBundle("oracle.dss.crosstab.resource.CrosstabBundle");
     }
  }

  /**
   * Save the relevant state of the Crosstab view and prepare
   * to print.
   * @see #endPrint
   */
  public boolean startPrint(){
    // Plain printing is the same preparation with preview mode off.
    return(startPrint(false));
  }

  /**
   * Save the relevant state of the Crosstab view and prepare
   * to print or preview.
   * @param m_bPreviewMode true if preparing for preview rather than printing
   * @see #endPrint
   */
  public boolean startPrint(boolean m_bPreviewMode) {
    // Returns before any view state is saved or changed, so there is nothing for endPrint to
    // restore in this case.
    if( crosstab.isDataUnavailable() ) {
        crosstab.getErrorHandler().log("data is unavailable to print",
                                        this.getClass().getName(), "startPrint");
        return(false);
    }

    // A crosstab with no parent has no layout of its own, so it is given a 400 by 400 size and
    // packed into a new JFrame; endPrint removes it from m_frame and disposes that frame.
    if ( crosstab.getParent() == null )
    {
        crosstab.setSize(400,400);
        m_frame =  new JFrame();
        m_frame.getContentPane().add(this.crosstab);
        m_frame.pack();
    }

    // At least 20 pixels must remain in each direction once the margins are taken off; for example
    // a 100 pixel tall paper with 50 and 40 pixel margins leaves 10 and printing is refused.
    if (paperHeight - (topMargin + bottomMargin) < 20 ||
        paperWidth - (leftMargin + rightMargin) < 20) {
      logInsuffMsg("startPrint");
      return(false);
    } else {
        m_insufficientSpace = false;
    }

    // Listeners are told printing begins before any view property below is switched to its print
    // value.
    crosstab.firePrintBegin(crosstab);

    try {
        // The current position on edge 2 is saved in currLogPage, because pagination moves the
        // data source to other logical pages and endPrint moves it back to this one.
        currLogPage.setHPos(crosstab.getCrosstabModel().getDataAccess().getEdgeCurrentHPos(2));
    } catch(oracle.dss.util.DataException de) {
       crosstab.getErrorHandler().error( de, this.getClass().getName(), "startPrint");
    }

    // Print mode stays on until endPrint switches it off again just before re-fitting the view for
    // the screen.
    crosstab.setPrintOrPreviewMode(true);

    // 3D grid lines are turned off while printing
    line3D = crosstab.isGrid3D();
    // line3D records whether 3D lines were on, so endPrint only turns them back on when they were
    // on before; the pivot is validated so its layout reflects the flat lines.
    if( line3D ) {
        crosstab.setGrid3D( false);
        pivot.validate();
    }

    // Save default columnWidth
    m_iDefaultColumnWidth = crosstab.getCrosstabSizingManager().getDefaultColumnWidth();

    // The paging control bounds start empty for each run; printToGraphics and calcZoomFactor read
    // their height when reserving room for the control.
    pagingControlBounds = new Rectangle(0, 0, 0, 0);

    // Paired with restoreTitlesFocus in endPrint.
    saveTitlesFocus();

    // temporarily remove the selection
    saveCellSelection();

    // save first visible row and column
    firstRowOnScreen = pivot.getFirstRowOnScreen();
    // The first visible row and column are saved so endPrint can scroll the view back to them.
    firstColOnScreen = pivot.getFirstColumnOnScreen();

    // The view is re-fitted and the pivot handle resized now that print mode is on; endPrint does
    // the same after print mode is switched off.
    crosstab.autoFit();
    crosstab.updatePivotHandleSize();

    // hide gridlines if they should not be printed
    if(!(m_gridlinesVisible)){
      // Each turnedOff flag is set only for a grid that was visible, so endPrint re-shows exactly
      // the grids hidden here.
      if(crosstab.isHGridVisible()){
        turnedOffHGrid = true;
        crosstab.setHGridVisible(false);
      }
      if(crosstab.isVGridVisible()){
          turnedOffVGrid = true;
          crosstab.setVGridVisible(false);
      }
    }

    // m_resetZoomFactor tells endPrint whether zoomFactor holds a saved on-screen zoom that must
    // be put back.
    m_resetZoomFactor = false;
    // For scale type 2, the zoom is computed at the default zoom. The view is never enlarged past
    // its on-screen zoom; in that case the on-screen zoom is used instead. A result of -1 ends
    // printing, after endPrint has restored the saved state.
    if(this.m_gridViewPrintScaleType == 2){
      // Example: with an on-screen zoom of 120, a computed zoom of 90 is applied, while a computed
      // zoom of 140 is capped back to 120.
      zoomFactor = crosstab.getZoomFactor();
      crosstab.setZoomFactor(Dataview.DEFAULT_ZOOM_FACTOR);
      int newZoom = calcZoomFactor();

      if (newZoom == -1) {
        // Set before calling endPrint so that endPrint also restores the zoom that was just
        // changed to the default.
        m_resetZoomFactor = true;
        endPrint();
        return(false);

      }
      else if(newZoom > zoomFactor) {

        crosstab.setZoomFactor(zoomFactor);

      }
      else {
        crosstab.setZoomFactor(newZoom);
      }

      m_resetZoomFactor = true;

    }
    else if((this.m_gridViewPrintScaleType == 1)){
      // Scale type 1 prints at the fixed printZoomFactor, saving the on-screen zoom first.
      zoomFactor = crosstab.getZoomFactor();
      crosstab.setZoomFactor(printZoomFactor);
      m_resetZoomFactor = true;
    }
    else if (crosstab.getZoomFactor() != Crosstab.DEFAULT_ZOOM_FACTOR) {
      // Any other scale type prints at zoom 100 when the view is zoomed; zoomFactor keeps the
      // on-screen value for endPrint.
      zoomFactor = crosstab.getZoomFactor();
      crosstab.setZoomFactor(100);
      m_resetZoomFactor = true;
    }

    // resize makes the first calcPageBounds call size the row header widths and column header
    // heights once for the run.
    resize = true;

    // printProperties is passed to every getPageBounds, getDocumentSize and printPage call on the
    // pivot; these entries turn off the raised look and the focus cell and focus item drawing.
    printProperties = new Hashtable();

    printProperties.put(PivotTable.PRINT_RAISED, java.lang.Boolean.FALSE );

    printProperties.put(Grid.DISPLAY_FOCUS_CELL,
      java.lang.Boolean.FALSE );

    printProperties.put(Header.DISPLAY_FOCUS_ITEM,
      java.lang.Boolean.FALSE );

    // Row and column selectors are printed only while pivot labels are shown on the view.
    if (crosstab.isPivotLabelVisible()) {
      printProperties.put(PivotTable.DISPLAY_COLUMN_SELECTORS, java.lang.Boolean.TRUE);
      printProperties.put(PivotTable.DISPLAY_ROW_SELECTORS, java.lang.Boolean.TRUE);
    }
    else {
      printProperties.put(PivotTable.DISPLAY_COLUMN_SELECTORS, java.lang.Boolean.FALSE );
      printProperties.put(PivotTable.DISPLAY_ROW_SELECTORS, java.lang.Boolean.FALSE );
    }

    // Component flag 1 repeats the column pivot header and column header data on every page down;
    // flag 2 below does the same for row headers on every page across.
    if (isRepeatComponent(1)) {
        printProperties.put(PivotTable.DUPLICATE_COLUMN_PIVOT_HEADER, java.lang.Boolean.TRUE);
        printProperties.put(PivotTable.DUPLICATE_COLUMN_HEADER_DATA, java.lang.Boolean.TRUE);
    } else {
        printProperties.put(PivotTable.DUPLICATE_COLUMN_PIVOT_HEADER, java.lang.Boolean.FALSE);
        printProperties.put(PivotTable.DUPLICATE_COLUMN_HEADER_DATA, java.lang.Boolean.FALSE);
    }

    if (isRepeatComponent(2)) {
        printProperties.put(PivotTable.DUPLICATE_ROW_PIVOT_HEADER, java.lang.Boolean.TRUE);
        printProperties.put(PivotTable.DUPLICATE_ROW_HEADER_DATA, java.lang.Boolean.TRUE);
    } else {
        printProperties.put(PivotTable.DUPLICATE_ROW_PIVOT_HEADER, java.lang.Boolean.FALSE);
        printProperties.put(PivotTable.DUPLICATE_ROW_HEADER_DATA, java.lang.Boolean.FALSE);
    }

    // Selected-page index, sequential page number and pIndex restart so a new run begins at its
    // first page.
    m_selectedIndex = 0;

    m_seqPageNumber = 0;

    // Preview mode makes the row and column sizing methods flag their caches for update.
    this.m_bPreviewMode = m_bPreviewMode;

    pIndex = -1;

    return(true);
  }

 /**
  * Restore the state of the Crosstab view.
  *
  * @see #startPrint
  */
  public void endPrint(){
    // restore the current page edge position
    try {
      // The last index of the saved position is passed, so a saved hPos of length 3 gives 2; with
      // no saved position, -1 is passed.
      int lastColumnIndex = -1;

      if (currLogPage.getHPos() != null)
          lastColumnIndex = currLogPage.getHPos().length - 1;

      changePageEdgeCurrentHPos(currLogPage.getHPos(), lastColumnIndex);
    } catch(oracle.dss.util.DataException de) {
       crosstab.getErrorHandler().error( de,
        this.getClass().getName(), "endPrint");
    }

    m_insufficientSpace = false;

    // The zoom is restored only when startPrint changed it and saved the on-screen value.
    if(m_resetZoomFactor){
      crosstab.setZoomFactor(zoomFactor);
    }

    if(!(m_gridlinesVisible))
    {
      if(turnedOffHGrid)
      {
          turnedOffHGrid  = false;
          crosstab.setHGridVisible(true);
      }
      if(turnedOffVGrid)
      {
        turnedOffVGrid = false;
        crosstab.setVGridVisible(true);
      }
    }
    if( line3D )
    {
        crosstab.setGrid3D( true);
    }

    // tempFrame is released here as well as at the end of printPages.
    if(tempFrame != null){
      tempFrame.dispose();
      tempFrame = null;
    }

    restoreTitlesFocus();

    // The selection is put back only when saveCellSelection cleared it; a veto is reported, and
    // the flag is reset either way.
    if(this.selectionRemoved){
      try {
        pivot.setSelection(selection);
      } catch (java.beans.PropertyVetoException pve) {
        crosstab.getErrorHandler().error( pve, this.getClass().getName(), m_method_endPrint);
      }

      this.selectionRemoved = false;
    }

    // Size caches and the sizing arrays are dropped so the next run starts from fresh sizes
    // instead of values tied to this run's zoom and data.
    if(m_rowHeightsCache != null)
    {
      m_rowHeightsCache.clear();
      m_rowHeightsCache = null;
    }

    if(m_colWidthsCache != null){
      m_colWidthsCache.clear();
      m_colWidthsCache = null;
    }

    m_rowHeights = null;
    m_colWidths = null;

    m_dirtyRowHeights = null;
    m_dirtyColWidths = null;

    // logicalPage is cleared so the next recalculating printPage reads the current edge position
    // again.
    logicalPage     = null;

    m_bUpdateRowHeightsCache    = false;
    m_bUpdateColWidthsCache     = false;

    this.m_bPreviewMode = false;
    pIndex              = -1;

    // Print mode is switched off before autoFit so the view is re-fitted for the screen, not for
    // paper.
    crosstab.setPrintOrPreviewMode(false);

    crosstab.autoFit();
    crosstab.updatePivotHandleSize();

    // restore first visible row and column
    if ( firstRowOnScreen >= 0 &&
         firstRowOnScreen < pivot.getGridModel().getRowCount())
        pivot.setFirstRowOnScreen( firstRowOnScreen);
    // Each saved index is reapplied only while it is still inside the grid; a saved first row of
    // 50 is skipped when the model now has 40 rows.
    if ( firstColOnScreen >= 0 &&
         firstColOnScreen < pivot.getGridModel().getColumnCount())
        pivot.setFirstColumnOnScreen( firstColOnScreen);

    // Validation and repaint show the restored sizes, zoom and scroll position.
    crosstab.validate();

    crosstab.repaint();

    // Listeners hear of the end only after the view is restored; the frame created by startPrint
    // for an unparented crosstab then releases it.
    crosstab.firePrintEnd(crosstab);
    if( m_frame != null ) {
        m_frame.remove(crosstab);
        m_frame.dispose();
    }
    m_frame = null;
  }

 /**
  * Test if the current page is the first physical page of the logical page.
  */
  public boolean isFirstPhysicalPage() {
    // index is the position of the current record inside v, the record list of the current logical
    // page, so 0 is its first physical page.
    if (index == 0) {
      return(true);
    }
    return(false);
  }

 /**
  * Test if the current page is the last physical page of the logical page.
  */
  public boolean isLastPhysicalPage() {
    // The current page is the last one only when it is the last record of its logical page and
    // that logical page is laid out to its end: a following logical page is already known, or the
    // outer walk has reached the end of the document.
    if (v != null) {
      if (index < v.size() - 1) {
        return(false);
      }
      // An entry for the next logical page number means pagination already moved past this logical
      // page, so its record list is complete.
      if (hashTable.get(new Integer(viewLogPageNum + 1)) != null) {
        return(true);
      }
      // currentOuter below outerLoop means the outer walk still has document left, so more records
      // may be added to this logical page.
      if (currentOuter < outerLoop) {
        return(false);
      }
      return(true);
    }
    // Before prepareFirstPage has built a record list, no page counts as last.
    return(false);
  }

 /**
  * Returns the Crosstab printed by this printer.
  */
  public Crosstab getCrosstab() {
    return(crosstab);
  }

 /**
  * Sets the Crosstab printed by this printer.
  * @param crosstab the Crosstab to print
  */
  public void setCrosstab(Crosstab crosstab) {
    // The typed field, the inherited gridView and the dataview are all pointed at the same
    // crosstab.
    this.crosstab = crosstab;
    gridView = crosstab;
    setDataview(crosstab);
  }

 /**
  * Calculate the last row and column and the bounds of the page
  * that starts at the first row and column of the given record.
  * @param subSetRecord the record describing the page
  */
  public boolean calcPageBounds(DataSubsetRecord subSetRecord) {
    // Both guards return false without touching the record or the view.
    if( crosstab.isDataUnavailable() ) {
        crosstab.getErrorHandler().log("data is unavailable to print",
                                        this.getClass().getName(), "calcPageBounds");
        return(false);
    }
    if (subSetRecord == null) {
        crosstab.getErrorHandler().log("invalid data subset record",
                                        this.getClass().getName(), m_method_calcpagebounds);
        return(false);
    }

    // Header sizing runs once per run on the first call, then the crosstab is validated so pixel
    // positions below are current.
    if (resize) {
      resizeGridView();
      crosstab.validate();
      resize = false;
    }

    this.subSetRecord = subSetRecord;

    // y is the pixel top of the record's first row; x is taken from x1 when the record continues a
    // single column wider than the page, otherwise from its first column.
    int y = pivot.getPivotGrid().getGrid().getRowPosition(this.subSetRecord.firstRow);
    int x;
    if (this.subSetRecord.x1 >= 0) {
      x = this.subSetRecord.x1;
    }
    else {
      x = pivot.getPivotGrid().getGrid().getColumnPosition(this.subSetRecord.firstColumn);
    }

    // Available height follows the same rule used by pagination: with repeated headers all
    // adornments are subtracted; otherwise the top page (y of 0) subtracts all of them and later
    // pages only the repeated part. Example: 600 high, 120 total, 40 repeated gives 480 at the top
    // and 560 below.
    int height = viewDim.height;
    calcAdornmentsDimension(viewDim.width);

    if (isRepeatHeaders()) {
      height -= totalAdornHeight;
    }

    if (!(isRepeatHeaders()) && y == 0) {
      height -= totalAdornHeight;
    }
    else if (!(isRepeatHeaders()) && y != 0) {
      height -= repeatAdornHeight;
    }

    // Under 20 pixels of height or width the page cannot be laid out and false is returned.
    if (height < 20 || viewDim.width < 20) {
      logInsuffMsg("calcPageBounds");
      return(false);
    }

    // getPageBounds may size rows and columns as it goes, so the document size is read afterwards.
    Rectangle bounds = getPageBounds(x, y, viewDim.width, height);
    documentSize = pivot.getDocumentSize(pivot.getPaintContext(), printProperties);

    // A forced horizontal page break inside the page may shorten bounds.y before the last row is
    // read.
    adjustForPageBreak(y, this.subSetRecord, bounds);

    // bounds.y is the data extent down the page, so the row at y plus that extent is the first row
    // past the page and one less is the last row on it; with 20 pixel rows, y 0 and extent 100,
    // row 5 is found and row 4 kept.
    this.subSetRecord.lastRow = pivot.getPivotGrid().getGrid().getRowAt(bounds.y + y);
    // When the row past the page equals the first row, that row is taller than the page and stays
    // as the only row.
    if (this.subSetRecord.lastRow != this.subSetRecord.firstRow) {
      this.subSetRecord.lastRow--;
    }
    // A negative index means the page reaches past the grid, so the last grid row ends the page.
    if (this.subSetRecord.lastRow < 0) {
      this.subSetRecord.lastRow = pivot.getPivotGrid().getGrid().getRowCount() - 1;
    }

    this.subSetRecord.lastColumn = pivot.getPivotGrid().getGrid().getColumnAt(bounds.x + x);
    // x1 and x2 keep the pixel range of the oversized column so the next record and printPage can
    // continue from x2.
    if (this.subSetRecord.lastColumn == this.subSetRecord.firstColumn) {
      // a single column wider than the page: remember the pixel range
      this.subSetRecord.x1 = x;
      this.subSetRecord.x2 = bounds.x + x;
    }
    else {
      // Otherwise the column past the page is stepped back over as for rows, and -1 in x1 and x2
      // marks that no pixel range is in use.
      this.subSetRecord.lastColumn--;
      this.subSetRecord.x1 = -1;
      this.subSetRecord.x2 = -1;
    }
    if (this.subSetRecord.lastColumn < 0) {
      this.subSetRecord.lastColumn = pivot.getPivotGrid().getGrid().getColumnCount() - 1;
    }

    // The bounds width and height, which include headers, are what printToGraphics later clips to.
    this.subSetRecord.x = x;
    this.subSetRecord.y = y;
    this.subSetRecord.width = bounds.width;
    this.subSetRecord.height = bounds.height;
    // needsRecalc is cleared so printPage(Graphics, DataSubsetRecord) prints this record without
    // recomputing it.
    this.subSetRecord.needsRecalc = false;

    return(true);
  }

 /**
  * Print the current data subset record to the given graphics without margins.
  * @param graphics the graphics to print to
  */
  public boolean printPage(Graphics graphics) {
    if( crosstab.isDataUnavailable() ) {
        crosstab.getErrorHandler().log("data is unavailable to print",
                                        this.getClass().getName(), "printPage");
        return(false);
    }

    // Margins are zeroed while drawing so printToGraphics translates by nothing and the page fills
    // the view; they are restored right after.
    int savedLeftMargin = this.leftMargin;
    int savedTopMargin = this.topMargin;
    this.leftMargin = 0;
    this.topMargin = 0;

    // Printable size is the view size, which printToGraphics uses for title widths and footnote
    // placement.
    printableWidth = viewDim.width;
    printableHeight = viewDim.height;
    printToGraphics(graphics, subSetRecord);

    this.leftMargin = savedLeftMargin;
    this.topMargin = savedTopMargin;

    return(true);
  }

 /**
  * Print the given data subset record to the given graphics,
  * recalculating its bounds first if needed.
  * @param graphics the graphics to print to
  * @param subSetRecord the record describing the page
  */
  public boolean printPage(Graphics graphics, DataSubsetRecord subSetRecord) {
    if( crosstab.isDataUnavailable() ) {
        crosstab.getErrorHandler().log("data is unavailable to print",
                                        this.getClass().getName(), "printPage");
        return(false);
    }

    try {
      // Only a record flagged needsRecalc is recomputed; any other record is printed with the
      // bounds it already carries.
      if (subSetRecord.needsRecalc) {
        // The logical page is set from the current edge 2 position only when none is set yet.
        if (logicalPage == null) {
          setLogicalPage(crosstab.getCrosstabModel().getDataAccess().getEdgeCurrentHPos(2));
        }

        // Rows are fetched and columns sized before rows; the row pass receives the autofit column
        // range when bit 1 of the autofit scope is set, or -1 and -1 otherwise.
        fetchRowBlock(subSetRecord.firstRow, subSetRecord.lastRow);
        resizeColumnWidths(subSetRecord.firstColumn, subSetRecord.lastColumn, -1, -1);

        int beginCol = -1;
        int endCol = -1;
        if ((crosstab.getAutoFitScope() & 1) > 0) {
          Range autoFitRange = crosstab.getAutoFitColumnRange(subSetRecord.firstColumn);
          beginCol = autoFitRange.begin;
          endCol = autoFitRange.end;
        }
        // An inverted autofit range is only logged; sizing still goes ahead with it.
        if (endCol < beginCol) {
          crosstab.getErrorHandler().log("invalid column range", this.getClass().getName(),
                                          m_method_printPage);
        }
        resizeRowHeights(beginCol, endCol, subSetRecord.firstRow, subSetRecord.lastRow);

        // The autofit pass opened by getAutoFitColumnRange is closed through the callback, when
        // one is set.
        if ((crosstab.getAutoFitScope() & 1) > 0 && crosstab.getAutoFitColumnRangeCallback() != null) {
          crosstab.getAutoFitColumnRangeCallback().endAutoFit();
        }

        crosstab.validate();

        // x1 of -1 means the record starts at a column boundary; otherwise it starts at the saved
        // pixel inside a wide column.
        if (subSetRecord.x1 == -1) {
          subSetRecord.x = pivot.getPivotGrid().getGrid().getColumnPosition(subSetRecord.firstColumn);
        }
        else {
          subSetRecord.x = subSetRecord.x1;
        }
        subSetRecord.y = pivot.getPivotGrid().getGrid().getRowPosition(subSetRecord.firstRow);

        int nextRowPosition;
        // After the grid's last row, the end of the data is the document height less the column
        // header height.
        if (subSetRecord.lastRow < pivot.getPivotGrid().getGrid().getRowCount() - 1) {
          nextRowPosition = pivot.getPivotGrid().getGrid().getRowPosition(subSetRecord.lastRow + 1);
        }
        else {
          documentSize = pivot.getDocumentSize(pivot.getPaintContext(), printProperties);
          nextRowPosition = documentSize.height - pivot.getPivotGrid().getColumnHeader().getHeight();
        }
        // Example: a record starting at pixel 200 whose next row begins at 380 gets a data height
        // of 180 before headers are added.
        subSetRecord.height = nextRowPosition - subSetRecord.y;

        // The available height is worked out as in calcPageBounds, with subSetRecord.y deciding
        // between full and repeated adornments.
        int height = viewDim.height;
        calcAdornmentsDimension(viewDim.width);

        if (isRepeatHeaders()) {
          height -= totalAdornHeight;
        }

        if (!(isRepeatHeaders()) && subSetRecord.y == 0) {
          height -= totalAdornHeight;
        }
        else if (!(isRepeatHeaders()) && subSetRecord.y != 0) {
          height -= repeatAdornHeight;
        }

        if (height < 20 || viewDim.width < 20) {
          logInsuffMsg("printPage");
          return(false);
        }

        // The column header is counted only when pivot labels and the header are both visible; a
        // header at least as tall as the space is cut to seven eighths of it, so 450 against 400
        // becomes 350.
        int colHeaderHeight = 0;
        if (crosstab.isPivotLabelVisible() && pivot.getPivotGrid().isColumnHeaderVisible()) {
          colHeaderHeight = pivot.getPivotGrid().getColumnHeaderHeight();
        }
        if (colHeaderHeight >= height) {
          colHeaderHeight = height - height / 8;
        }
        subSetRecord.height += colHeaderHeight;

        // The column pivot header counts only on the top page or when flag 1 repeats it, with the
        // same seven-eighths cap.
        int colPivotHeaderHeight = 0;
        if ((subSetRecord.y == 0 || isRepeatComponent(1)) && pivot.isColumnPivotHeaderVisible()) {
          colPivotHeaderHeight = pivot.getColumnPivotHeader().getSize().height;
        }
        if (colPivotHeaderHeight >= height) {
          colPivotHeaderHeight = height - height / 8;
        }
        subSetRecord.height += colPivotHeaderHeight;

        int nextColumnPosition;
        // x2 set means the record ends inside a wide column at that pixel; past the last column,
        // the document width less the row header width ends the data.
        if (subSetRecord.x2 != -1) {
          nextColumnPosition = subSetRecord.x2;
        }
        else if (subSetRecord.lastColumn < pivot.getPivotGrid().getGrid().getColumnCount() - 1) {
          nextColumnPosition = pivot.getPivotGrid().getGrid().getColumnPosition(subSetRecord.lastColumn + 1);
        }
        else {
          nextColumnPosition = documentSize.width - pivot.getPivotGrid().getRowHeader().getWidth();
        }
        subSetRecord.width = nextColumnPosition - subSetRecord.x;

        // Row header width is counted only when pivot labels and the row header are visible,
        // capped at seven eighths of the view width, so 900 against 800 becomes 700.
        int rowHeaderWidth = 0;
        if (crosstab.isPivotLabelVisible() && pivot.getPivotGrid().isRowHeaderVisible()) {
          rowHeaderWidth = pivot.getPivotGrid().getRowHeaderWidth();
        }
        if (rowHeaderWidth >= viewDim.width) {
          rowHeaderWidth = viewDim.width - viewDim.width / 8;
        }
        subSetRecord.width += rowHeaderWidth;

        // The row pivot header counts only on the leftmost page or when flag 2 repeats it.
        int rowPivotHeaderWidth = 0;
        if ((subSetRecord.x == 0 || isRepeatComponent(2)) && pivot.isRowPivotHeaderVisible()) {
          rowPivotHeaderWidth = pivot.getRowPivotHeader().getSize().width;
        }
        if (rowPivotHeaderWidth >= viewDim.width) {
          rowPivotHeaderWidth = viewDim.width - viewDim.width / 8;
        }
        subSetRecord.width += rowPivotHeaderWidth;
      }

      // The record becomes the current one and is drawn through the margin-free printPage.
      this.subSetRecord = subSetRecord;
      printPage(graphics);
      return(true);
    } catch(DataException de) {
      crosstab.getErrorHandler().error( de, this.getClass().getName(), "printPage");
      return(false);
    }
  }

 /**
  * Print all pages of the requested logical pages to the given print job.
  * @param job the print job
  * @param currentLogicalPage true to print only the current logical page
  */
  protected void printPages(PrintJob job, boolean currentLogicalPage) {
    try {
      // pageNumber counts physical pages across every logical page printed in this call.
      int pageNumber = 1;

      // Width is checked once here; height is checked for each page inside the loops.
      printableWidth = dimension.width - (leftMargin + rightMargin);
      if (printableWidth < 20) {
        logInsuffMsg("printPages");
        return;
      }

      this.currentLogicalPage = currentLogicalPage;

      // The first logical page is the current one, the first on edge 2 for range type 1, or the
      // first selected position otherwise; with none found, an empty position is used so the loop
      // still runs once.
      int hPos[] = null;
      if (currentLogicalPage) {
        hPos = currLogPage.getHPos();
      }
      else if (rangeType == 1) {
        hPos = crosstab.getCrosstabModel().getDataAccess().getFirstHPos(2);
      }
      else if (m_selectedHPos != null && m_selectedHPos.size() > 0) {
        hPos = (int []) m_selectedHPos.elementAt(0);
      }
      if (hPos == null) {
        hPos = new int[0];
      }

      // Each pass prints every physical page of one logical page; hPos is advanced at the bottom
      // and null ends the loop.
      while (hPos != null) {
        DataAccess dataAccess = crosstab.getCrosstabModel().getDataAccess();
        if (!currentLogicalPage) {
          // The data source is moved to this logical page unless the current one is being printed,
          // where it is already in place.
          changePageEdgeCurrentHPos(hPos, hPos.length - 1);
        }
        initCache();

        // A logical page with no rows or no columns yields no physical pages.
        if (dataAccess.getEdgeExtent(1) != 0 && dataAccess.getEdgeExtent(0) != 0) {
          resizeGridView();
          crosstab.validate();

          boolean firstPage = true;
          calcAdornmentsDimension(printableWidth);
          documentSize = pivot.getDocumentSize(pivot.getPaintContext(), printProperties);

          // With printByColumns, the outer loop moves down the document height and the inner loop
          // across its width, so pages run left to right before the next band down; otherwise the
          // roles swap.
          int outerLimit = documentSize.height;
          int innerLimit = documentSize.width;
          if (!(printByColumns)) {
            outerLimit = documentSize.width;
            innerLimit = documentSize.height;
          }

          int x = 0;
          int y = 0;
          int outer = 0;
          while (outer <= outerLimit) {
            int inner = 0;
            Rectangle bounds = null;
            while (inner <= innerLimit) {
              // Each physical page gets its own Graphics from the job, disposed once the page,
              // header and footer are drawn.
              Graphics graphics = job.getGraphics();
              record = new PaginationRecord();
              record.pageNum = pageNumber++;
              m_seqPageNumber++;
              viewLogPage.setHPos(hPos);
              calcMargins(graphics);
              printableHeight = dimension.height - (topMargin + bottomMargin);

              if (firstPage) {
                if (isRepeatHeaders()) {
                  pivotTableHeight = printableHeight - totalAdornHeight;
                }
                firstPage = false;
              }

              // Without repeated headers, only the top band (y of 0) loses the full adornment
              // height; later bands lose only the repeated part.
              if (!(isRepeatHeaders()) && y == 0) {
                pivotTableHeight = printableHeight - totalAdornHeight;
              }
              else if (!(isRepeatHeaders()) && y != 0) {
                pivotTableHeight = printableHeight - repeatAdornHeight;
              }

              // Too little height stops this band's inner loop.
              if (pivotTableHeight < 20) {
                logInsuffMsg("printPages");
                break;
              }

              bounds = getPageBounds(x, y, printableWidth, pivotTableHeight);
              // getPageBounds sizes rows and columns as it goes, which can change the document
              // size, so both loop limits are refreshed.
              documentSize = pivot.getDocumentSize(pivot.getPaintContext(), printProperties);
              if (printByColumns) {
                outerLimit = documentSize.height;
                innerLimit = documentSize.width;
              }
              else {
                outerLimit = documentSize.width;
                innerLimit = documentSize.height;
              }

              record.y = y;
              record.x = x;
              record.height = bounds.height;
              record.width = bounds.width;
              // The page's data extent is in bounds.x and bounds.y, so the last row and column are
              // found at one pixel before that extent; a negative result means the page passes the
              // end and the last index is used.
              record.firstRow = pivot.getPivotGrid().getGrid().getRowAt(y);
              record.lastRow = pivot.getPivotGrid().getGrid().getRowAt(y + bounds.y - 1);
              record.firstColumn = pivot.getPivotGrid().getGrid().getColumnAt(x);
              record.lastColumn = pivot.getPivotGrid().getGrid().getColumnAt(x + bounds.x - 1);

              if (record.lastRow < 0) {
                record.lastRow = pivot.getPivotGrid().getGrid().getRowCount() - 1;
              }
              if (record.lastColumn < 0) {
                record.lastColumn = pivot.getPivotGrid().getGrid().getColumnCount() - 1;
              }

              adjustForPageBreak(y, record, bounds);

              // printableHeight is reset from the paper size before drawing, since printToGraphics
              // places the footnote and bottom text against it.
              printableHeight = paperHeight - (topMargin + bottomMargin);
              printToGraphics(graphics, record);
              printHeaderAndFooter(graphics);
              graphics.dispose();

              // The inner coordinate advances by this page's data extent; the outer coordinate
              // advances by the extent of the band's last page.
              if (printByColumns) {
                x += bounds.x;
                inner = x;
              }
              else {
                y += bounds.y;
                inner = y;
              }
            }

            if (printByColumns) {
              x = 0;
              y += bounds.y;
              outer = y;
            }
            else {
              y = 0;
              x += bounds.x;
              outer = x;
            }
          }
        }

        // Range type 1 moves to the next edge 2 position, which is null after the last; otherwise
        // the next selected position is taken, and running out ends the loop.
        if (!currentLogicalPage) {
          if (rangeType == 1) {
            hPos = crosstab.getCrosstabModel().getDataAccess().getNextHPos(2, hPos);
            continue;
          }
          m_selectedIndex++;
          if (m_selectedHPos != null && m_selectedHPos.size() > m_selectedIndex) {
            hPos = (int []) m_selectedHPos.elementAt(m_selectedIndex);
            continue;
          }
          hPos = null;
          continue;
        }
        hPos = null;
      }

      if(tempFrame != null){
        tempFrame.dispose();
        tempFrame = null;
      }
    } catch(DataException de) {
      crosstab.getErrorHandler().error( de, this.getClass().getName(), "printPages");
    }
  }

 /**
  * Print the page described by the given record, together with its
  * text areas, titles, paging control and footnote.
  * @param graphics the graphics to print to
  * @param record the record describing the page
  */
  protected void printToGraphics(Graphics graphics, PaginationRecord record) {
    Graphics printGraphics;
    // A PrinterGraphics that is not already a PrinterGraphics2DProxy is wrapped by
    // PrinterUtils.getIntegerPrintGraphics; other graphics are drawn on directly.
    if (!(graphics instanceof PrinterGraphics2DProxy) && graphics instanceof PrinterGraphics) {
      printGraphics = PrinterUtils.getIntegerPrintGraphics((PrinterGraphics) graphics);
    }
    else {
      printGraphics = graphics;
    }

    // The clip is saved here and restored at the end, after every translation has been undone.
    Shape oldClip = printGraphics.getClip();

    // Each flag records whether a strip took vertical space on this page; the footnote and bottom
    // text subtract those heights to land at the bottom.
    pagingSp = false;
    titleSp = false;
    subtitleSp = false;
    textPaneSp = false;
    footnoteSp = false;

    int pageLayerCount = 0;
    try {
      // The paging control is considered only when edge 2 has layers; if the count fails, it stays
      // 0 and the control is left off.
      pageLayerCount = gridView.getGridViewModel().getDataAccess().getLayerCount(2);
    } catch(EdgeOutOfRangeException e) {
      crosstab.getErrorHandler().error( e, this.getClass().getName(), "printToGraphics");
    }

    // Title, subtitle and footnote are resized for paper below, and set back from the saved sizes
    // after each is drawn.
    saveAdornmentsSize();

    int compWidth = 0;
    int compHeight = 0;

    // total translation applied to the graphics
    int offsetX = this.leftMargin;
    // Every translate below also updates offsetY, so one translate at the end undoes them all.
    int offsetY = this.topMargin;
    printGraphics.translate(this.leftMargin, this.topMargin);

    // Flag 64 repeats the top formatted text; otherwise it is drawn only on the first page at x 0
    // and y 0.
    if (m_topFormattedText != null && (isRepeatComponent(64) || record.x == 0 && record.y == 0)) {
      printGraphics.setClip(0, 0, printableWidth, topFTAHeight);
      m_topFormattedText.print(new Dimension(printableWidth, topFTAHeight), printGraphics);
      printGraphics.translate(0, topFTAHeight);
      offsetY += topFTAHeight;
      textPaneSp = true;
    }
    else if (m_topFormattedText != null && (isRepeatComponent(64) || record.y == 0)) {
      printGraphics.translate(0, topFTAHeight);
      offsetY += topFTAHeight;
      textPaneSp = true;
    }

    // paging control above the title
    if (crosstab.isPagingControlVisible() && pageLayerCount > 0 && crosstab.getPagingControlPosition() == 0
        && (isRepeatComponent(4) || record.x == 0 && record.y == 0)) {
      // The control is clipped to its bounds, validated and painted through its own print paint
      // context before the origin moves below it.
      printGraphics.setClip(0, 0, pagingControlBounds.width, pagingControlBounds.height);
      crosstab.getPagingControl().getPagingComponent().validate();
      PaintContext pagingContext = crosstab.getPagingControl().getPagingComponent()
          .getPrintPaintContext(printGraphics);
      crosstab.getPagingControl().getPagingComponent().printPage(pagingContext, null, printGraphics);
      printGraphics.translate(0, pagingControlBounds.height);
      offsetY += pagingControlBounds.height;
      pagingSp = true;
    }
    else if (crosstab.isPagingControlVisible() && pageLayerCount > 0 && crosstab.getPagingControlPosition() == 0
             && !isRepeatComponent(4) && record.y == 0) {
      printGraphics.translate(0, pagingControlBounds.height);
      offsetY += pagingControlBounds.height;
      pagingSp = true;
    }

    // The title is laid out at the printable width to read its preferred size, and its width is
    // capped at the printable width.
    if (title.isVisible()) {
      title.setSize(printableWidth, title.getPreferredSize().height);
      compHeight = title.getPreferredSize().height;
      compWidth = title.getPreferredSize().width;
      if (compWidth > printableWidth) {
        compWidth = printableWidth;
      }
      title.setSize(compWidth, compHeight);
    }

    // Flag 8 repeats the title; otherwise it is drawn only on the first page and its height is
    // skipped on the rest of the top band.
    if (title.isVisible() && (isRepeatComponent(8) || record.x == 0 && record.y == 0)) {
      titleHeight = compHeight;
      printGraphics.setClip(0, 0, printableWidth, titleHeight);
      int alignOffset = 0;
      // Alignment 0 gives a centered offset and 4 a right-flush offset; any other value leaves the
      // title at the left. With 600 printable and a 200 wide title, these give 200 and 400.
      if (title.getHorizontalAlignment() == 0) {
        if (printableWidth > compWidth) {
          alignOffset += (printableWidth - compWidth) / 2;
        }
      }
      else if (title.getHorizontalAlignment() == 4) {
        alignOffset += printableWidth - compWidth;
      }
      printGraphics.translate(alignOffset, 0);
      title.print(printGraphics);
      // One translate undoes the alignment shift and moves the origin below the title.
      printGraphics.translate(-alignOffset, titleHeight);
      offsetY += titleHeight;
      titleSp = true;
    }
    else if (title.isVisible() && (isRepeatComponent(8) || record.y == 0)) {
      titleHeight = compHeight;
      printGraphics.translate(0, titleHeight);
      offsetY += titleHeight;
      titleSp = true;
    }

    if (title.isVisible()) {
      title.setSize(oldTitleSize);
    }

    // The subtitle uses the same sizing, alignment and repeat rules as the title, with flag 16.
    if (subtitle.isVisible()) {
      subtitle.setSize(printableWidth, subtitle.getPreferredSize().height);
      compHeight = subtitle.getPreferredSize().height;
      compWidth = subtitle.getPreferredSize().width;
      if (compWidth > printableWidth) {
        compWidth = printableWidth;
      }
      subtitle.setSize(compWidth, compHeight);
    }

    if (subtitle.isVisible() && (isRepeatComponent(16) || record.x == 0 && record.y == 0)) {
      subtitleHeight = compHeight;
      printGraphics.setClip(0, 0, printableWidth, subtitleHeight);
      int alignOffset = 0;
      if (subtitle.getHorizontalAlignment() == 0) {
        if (printableWidth > compWidth) {
          alignOffset += (printableWidth - compWidth) / 2;
        }
      }
      else if (subtitle.getHorizontalAlignment() == 4) {
        alignOffset += printableWidth - compWidth;
      }
      printGraphics.translate(alignOffset, 0);
      subtitle.print(printGraphics);
      printGraphics.translate(-alignOffset, subtitleHeight);
      offsetY += subtitleHeight;
      subtitleSp = true;
    }
    else if (subtitle.isVisible() && (isRepeatComponent(16) || record.y == 0)) {
      subtitleHeight = compHeight;
      printGraphics.translate(0, subtitleHeight);
      offsetY += subtitleHeight;
      subtitleSp = true;
    }

    if (subtitle.isVisible()) {
      subtitle.setSize(oldSubtitleSize);
    }

    // paging control below the subtitle
    if (crosstab.isPagingControlVisible() && pageLayerCount > 0 && crosstab.getPagingControlPosition() == 1
        && (isRepeatComponent(4) || record.x == 0 && record.y == 0)) {
      printGraphics.setClip(0, 0, pagingControlBounds.width, pagingControlBounds.height);
      crosstab.getPagingControl().getPagingComponent().validate();
      PaintContext pagingContext = crosstab.getPagingControl().getPagingComponent()
          .getPrintPaintContext(printGraphics);
      crosstab.getPagingControl().getPagingComponent().printPage(pagingContext, null, printGraphics);
      printGraphics.translate(0, pagingControlBounds.height);
      offsetY += pagingControlBounds.height;
      pagingSp = true;
    }
    else if (crosstab.isPagingControlVisible() && pageLayerCount > 0 && crosstab.getPagingControlPosition() == 1
             && !isRepeatComponent(4) && record.y == 0) {
      printGraphics.translate(0, pagingControlBounds.height);
      offsetY += pagingControlBounds.height;
      pagingSp = true;
    }

    // The pivot is clipped to the record's size and shifted by -x and -y, so document pixel (x, y)
    // lands at the current origin; for a record at x 600 the drawing starts at document column
    // pixel 600.
    PaintContext paintContext = pivot.getPrintPaintContext(printGraphics);
    printGraphics.setClip(0, 0, record.width, record.height);
    printGraphics.translate(-record.x, -record.y);
    pivot.printPage(paintContext, printProperties, printGraphics);
    printGraphics.translate(record.x, record.y);
    printGraphics.setClip(null);

    // The footnote is measured as the title was, and its size restored after drawing.
    if (footnote.isVisible()) {
      footnote.setSize(printableWidth, footnote.getPreferredSize().height);
      int prefHeight = footnote.getPreferredSize().height;
      compWidth = footnote.getPreferredSize().width;
      if (compWidth > printableWidth) {
        compWidth = printableWidth;
      }
      footnote.setSize(compWidth, prefHeight);
    }

    // footnote is printed at the bottom of the page
    if (footnote.isVisible() && (isRepeatComponent(32)
        || record.y + record.height >= documentSize.height && record.x + record.width >= documentSize.width)) {
      // The origin already sits below the strips drawn above, so their heights are subtracted;
      // example: 700 printable, 30 footnote, 40 title and 20 paging control give 610, placing the
      // footnote top at 670 on the page.
      int footnoteY = printableHeight - footnote.getPreferredSize().height;
      if (pagingSp) {
        footnoteY -= pagingControlBounds.height;
      }
      if (titleSp) {
        footnoteY -= titleHeight;
      }
      if (subtitleSp) {
        footnoteY -= subtitleHeight;
      }
      if (textPaneSp) {
        footnoteY -= topFTAHeight;
      }
      // Bottom text height is also subtracted so the bottom text fits below the footnote.
      if (m_bottomFormattedText != null) {
        footnoteY -= bottomFTAHeight;
      }
      printGraphics.translate(0, footnoteY);
      int footnoteTop = offsetY + footnoteY;
      printGraphics.setClip(0, 0, printableWidth, footnote.getPreferredSize().height);
      footnoteSp = true;
      int alignOffset = 0;
      if (footnote.getHorizontalAlignment() == 0) {
        if (printableWidth > compWidth) {
          alignOffset += (printableWidth - compWidth) / 2;
        }
      }
      else if (footnote.getHorizontalAlignment() == 4) {
        alignOffset += printableWidth - compWidth;
      }
      printGraphics.translate(alignOffset, 0);
      footnote.print(printGraphics);
      printGraphics.translate(-alignOffset, 0);
      printGraphics.translate(0, footnote.getPreferredSize().height);
      // offsetY is reset from the footnote's page position, since the translate to footnoteY was
      // not added to it directly.
      offsetY = footnoteTop + footnote.getPreferredSize().height;
    }

    if (footnote.isVisible()) {
      footnote.setSize(oldFootnoteSize);
    }

    // Flag 128 repeats the bottom formatted text; otherwise it prints on the bottom-right page
    // only, as the footnote does.
    if (m_bottomFormattedText != null && (isRepeatComponent(128)
        || record.y + record.height >= documentSize.height && record.x + record.width >= documentSize.width)) {
      // Without a footnote, the origin is moved down so the bottom text ends at printableHeight;
      // after a footnote the origin is already below it.
      if (!footnoteSp) {
        int bottomTextY = printableHeight - bottomFTAHeight;
        if (pagingSp) {
          bottomTextY -= pagingControlBounds.height;
        }
        if (titleSp) {
          bottomTextY -= titleHeight;
        }
        if (subtitleSp) {
          bottomTextY -= subtitleHeight;
        }
        if (textPaneSp) {
          bottomTextY -= topFTAHeight;
        }
        printGraphics.translate(0, bottomTextY);
        offsetY += bottomTextY;
      }
      printGraphics.setClip(0, 0, printableWidth, bottomFTAHeight);
      m_bottomFormattedText.print(new Dimension(printableWidth, bottomFTAHeight), printGraphics);
      printGraphics.translate(0, bottomFTAHeight);
      offsetY += bottomFTAHeight;
    }

    // All translations are undone at once and the saved clip restored before the view is
    // repainted.
    printGraphics.translate(-offsetX, -offsetY);
    printGraphics.setClip(oldClip);
    crosstab.repaint();
  }

 /**
  * Set this printer object to the default state for pagination.
  * Should be called after startPrint and before calling
  * any of the following:
  * {@link #hasNextPage hasNextPage},
  * {@link #hasPrevPage hasPrevPage},
  * {@link #goToPrevPage goToPrevPage},
  * {@link #goToNextPage goToNextPage}, or
  * {@link #goToFirstPage goToFirstPage}.
  */

  public boolean goToFirstPage() {
       // Lays out the first page with no printer graphics for margin calculation.
       return(prepareFirstPage(null));
  }

 /**
  * Set this printer object to the default state for pagination.
  * Should be called after startPrint and before calling
  * any of the following:
  * {@link #hasNextPage hasNextPage},
  * {@link #hasPrevPage hasPrevPage},
  * {@link #prepareNextPage prepareNextPage},
  * {@link #preparePrevPage preparePrevPage}, or
  * {@link #prepareFirstPage prepareFirstPage}.
  * @param graphics the printer graphics object
  */
  public boolean prepareFirstPage(Graphics graphics) {
    if( crosstab.isDataUnavailable() ) {
        crosstab.getErrorHandler().log("data is unavailable to print",
                                        this.getClass().getName(), "prepareFirstPage");
        return(false);
    }

    // A new table discards earlier layout, and page numbering restarts.
    hashTable = new Hashtable();
    pageNum = 0;
    m_seqPageNumber = 0;
    printableHeight = paperHeight - (topMargin + bottomMargin);

    // Range type 1 starts at the first edge 2 position, 0 uses the current logical page, and any
    // other type uses the selected position at m_selectedIndex, failing when none is left.
    if (rangeType == 1) {
      try {
        viewLogPage.setHPos(crosstab.getCrosstabModel().getDataAccess().getFirstHPos(2));
        viewLogPageNum = 0;
      }
      catch(oracle.dss.util.DataException de) {
          crosstab.getErrorHandler().error( de,
            this.getClass().getName(), "prepareFirstPage");
      }
    }
    else if (rangeType == 0) {
      viewLogPage.setHPos(currLogPage.getHPos());
      viewLogPageNum = 0;
    }
    else {
      if ((m_selectedHPos != null && m_selectedHPos.size() > m_selectedIndex)) {
        viewLogPage.setHPos((int []) m_selectedHPos.elementAt(m_selectedIndex));
        viewLogPageNum = 0;
      }
      else    { // no selected pages to print

        return false;
      }
    }
    // The data source check's result is not used here; caches are then reset and headers sized for
    // this logical page.
    checkDataSourceLogPage();
    initCache();
    resizeGridView();

    crosstab.validate();

    printableWidth = paperWidth - (leftMargin + rightMargin);
    calcAdornmentsDimension(printableWidth);
    currX = 0;
    currY = 0;
    currentOuter = 0;
    currentInner = 0;

    // currY is 0 here, so both branches subtract the full adornment height.
    if (isRepeatHeaders()) {
      pivotTableHeight = printableHeight - totalAdornHeight;
    }

    if (!(isRepeatHeaders()) && currY == 0) {
      pivotTableHeight = printableHeight - totalAdornHeight;
    }
    else if (!(isRepeatHeaders()) && currY != 0) {
      pivotTableHeight = printableHeight - repeatAdornHeight;
    }

    // m_insufficientSpace makes hasNextPage report no pages for the rest of the run.
    if (pivotTableHeight < 20 || printableWidth < 20) {
      logInsuffMsg("prepareFirstPage");
      this.m_insufficientSpace = true;

      return(false);
    }

    newPageBounds = getPageBounds(currX, currY, printableWidth, pivotTableHeight);

    documentSize = pivot.getDocumentSize(pivot.getPaintContext(), printProperties);

    // The loop limits use the same orientation as printPages.
    if (printByColumns) {
      outerLoop = documentSize.height;
      innerLoop = documentSize.width;
    }
    else {
      outerLoop = documentSize.width;
      innerLoop = documentSize.height;
    }

    record = new PaginationRecord();
    record.y = currY;
    record.x = currX;
    record.height = newPageBounds.height;
    record.width = newPageBounds.width;
    // The first record is page 1 in both the logical count and the sequential count.
    record.pageNum = ++pageNum;
    m_seqPageNumber ++;

    record.firstRow = pivot.getPivotGrid().getGrid().getRowAt(currY);
    record.lastRow = pivot.getPivotGrid().getGrid().getRowAt(currY + newPageBounds.y - 1);
    record.firstColumn = pivot.getPivotGrid().getGrid().getColumnAt(currX);
    record.lastColumn = pivot.getPivotGrid().getGrid().getColumnAt(currX + newPageBounds.x - 1);

    if (record.lastRow < 0) {
      record.lastRow = pivot.getPivotGrid().getGrid().getRowCount() - 1;
    }
    if (record.lastColumn < 0) {
      record.lastColumn = pivot.getPivotGrid().getGrid().getColumnCount() - 1;
    }

    // Margins are recomputed for the given graphics, and printableHeight refreshed from them,
    // before the page break check.
    calcMargins(graphics);

    printableHeight = paperHeight - (topMargin + bottomMargin);

    adjustForPageBreak(currY, record, newPageBounds);

    // The first logical page's record list is stored under number 0, and index points at its only
    // record.
    v = new Vector();
    v.addElement(record);

    index = 0;
    hashTable.put(new Integer(viewLogPageNum), v);

    // Example with printByColumns, a 1500 pixel wide document and 600 pixel pages: currX goes 600,
    // 1200, 1800, and at 1800 it wraps to 0 while currY advances by the page's height.
    if (printByColumns) {
      currX += newPageBounds.x;
      currentInner = currX;
    }
    else {
      currY += newPageBounds.y;
      currentInner = currY;
    }

    if (currentInner >= innerLoop) {
      if (printByColumns) {
        currX = 0;
        currY += newPageBounds.y;
        currentOuter = currY;
      }
      else {
        currY = 0;
        currX += newPageBounds.x;
        currentOuter = currX;
      }
    }

    return(true);

  }

 /**
  * Test if there is a next page.
  * <p>
  * Checks for an already paginated page, more pages on the current
  * logical page, or a following logical page.
  *
  * @return true if there is a next page
  */


  public boolean hasNextPage(){
    // if no space, keep on returning no more pages

    if (m_insufficientSpace) {
      return(false);
    }

    if( crosstab.isDataUnavailable() ) {
        crosstab.getErrorHandler().log("data is unavailable to print",
                                        this.getClass().getName(), "hasNextPage");
        return(false);
    }

    // a page that was already paginated follows the current one
    if (record != null && record.pageNum < pageNum) {
      // For example, after stepping back from page 5 to page 3, record.pageNum is 3 while pageNum
      // stays 5.
      return(true);
    }
    else if (currentInner < innerLoop && currentInner != 0) { // more pages in the current inner direction
      // currentInner stays at or past innerLoop after a band wraps, so this test fails then and
      // the outer test decides.
      return(true);
    }
    else if (currentOuter < outerLoop && currentOuter != 0) { // more pages in the outer direction
      return(true);
    }
    else { // check if there is a logical page after the current one and
           // remember that the next page starts a new logical page
      try {
        // A following logical page also sets newLogPageIsNext, which makes the next
        // prepareNextPage start that logical page instead of laying out more of the current one.
        if (rangeType == 1 &&
          crosstab.getCrosstabModel().getDataAccess().getNextHPos(2, viewLogPage.getHPos()) != null) {
          newLogPageIsNext = true;
          return(true);
        }
        else if (rangeType == 2 && m_selectedHPos != null &&
                                    m_selectedHPos.size() > m_selectedIndex + 1) {
          newLogPageIsNext = true;
          return(true);
        }
      } catch(oracle.dss.util.DataException de) {
          crosstab.getErrorHandler().error( de,
            this.getClass().getName(), "hasNextPage");
      }
    }

    return(false);
  }

 /**
  * Advance the pagination objects to the next page.
  * Should be called only after calling hasNextPage.
  */

  public boolean goToNextPage(){
    return(prepareNextPage(null));
  }

 /**
  * Advance the pagination objects to the next page.
  * Should be called only after calling hasNextPage.
  * @param graphics the printer graphics object
  */

  public boolean prepareNextPage(Graphics graphics){
    if( crosstab.isDataUnavailable() ) {
        crosstab.getErrorHandler().log("data is unavailable to print",
                                        this.getClass().getName(), "prepareNextPage");
        return(false);
    }

    // A record numbered below pageNum means the next page was already laid out and is read back
    // rather than recomputed.
    if (record != null && record.pageNum < pageNum) {
      if (index < (v.size() - 1)) {
        record = (PaginationRecord) v.elementAt(++index);
        m_seqPageNumber++;
        calcMargins(graphics);
        printableHeight = paperHeight - (topMargin + bottomMargin);
        // When the data source is still on this logical page, the rows are fetched and sized for
        // the record; otherwise the logical page is reset.
        if (checkDataSourceLogPage()) {
          fetchRowBlock(record.firstRow, record.lastRow);
          resizeColumnWidths(record.firstColumn, record.lastColumn, -1, -1);
          resizeRowHeights(-1, -1, record.firstRow, record.lastRow);
        }
        else {
          resetCurrentLogicalPage();
        }
      }
      else {
          // At the end of this logical page's stored records, the next logical page is found the
          // same way hasNextPage found it.
          int nextLogPage[] = null;

          try {
              if (rangeType == 1) {
                  nextLogPage = crosstab.getCrosstabModel().getDataAccess().getNextHPos(2,
                                                                                        viewLogPage.getHPos());
              } else if (rangeType == 2 &&
                         m_selectedHPos != null && m_selectedHPos.size() > m_selectedIndex + 1) {
                  nextLogPage = (int []) m_selectedHPos.elementAt(++m_selectedIndex);
              }
          } catch ( oracle.dss.util.DataException de ) {
              crosstab.getErrorHandler().error( de,
                 this.getClass().getName(), "prepareNextPage");
           }

          // The data source moves to that page, its stored record list becomes v and the walk
          // restarts at its first record.
          if ( nextLogPage != null) {
              updateCache();
              viewLogPage.setHPos(nextLogPage);
              viewLogPageNum ++;
              try {
                changePageEdgeCurrentHPos(viewLogPage.getHPos(),
                                          viewLogPage.getHPos().length - 1);
              }
              catch(oracle.dss.util.DataException de) {
                  crosstab.getErrorHandler().error( de,
                   this.getClass().getName(), "prepareNextPage");
              }
              initCache();

              // No data on that logical page ends the step with false.
              if ( checkForNoData() )
                  return(false);
              v = (Vector) hashTable.get(new Integer(viewLogPageNum));
              index = 0;
              resizeGridView();
              crosstab.validate();
              calcAdornmentsDimension(printableWidth);
          }

          record = (PaginationRecord) v.elementAt(index);

          m_seqPageNumber++;
          calcMargins(graphics);
          printableHeight = paperHeight - (topMargin + bottomMargin);

          fetchRowBlock(record.firstRow, record.lastRow);
          resizeColumnWidths(record.firstColumn, record.lastColumn, -1, -1);
          resizeRowHeights(-1, -1, record.firstRow, record.lastRow);
      }
    }
    else {
      // New layout continues on the current logical page while the outer walk is inside the
      // document and hasNextPage did not flag a new logical page.
      if (currentOuter <= outerLoop && !newLogPageIsNext) {
        record = new PaginationRecord();
        record.pageNum = ++pageNum;
        m_seqPageNumber++;
        calcMargins(graphics);
        printableHeight = paperHeight - (topMargin + bottomMargin);
      }
      else {
        // Starting a new logical page resets the walk to the top-left, and index -1 becomes 0 when
        // the record is added below.
        newLogPageIsNext = false; // reset flag
        index = -1;
        currX = 0;
        currY = 0;
        currentOuter = 0;
        currentInner = 0;

        int nextLogPage[] = null;
        try {
            if (rangeType == 1) {
              nextLogPage = crosstab.getCrosstabModel().getDataAccess().getNextHPos(2, viewLogPage.getHPos());
            }
            else if (rangeType == 2 && m_selectedHPos != null
                     && m_selectedHPos.size() > m_selectedIndex + 1)    {
              nextLogPage = (int []) m_selectedHPos.elementAt(++m_selectedIndex);
            }
        } catch(oracle.dss.util.DataException de) {
              crosstab.getErrorHandler().error( de,
              this.getClass().getName(), "prepareNextPage");
        }

        // viewLogPageNum grows only when a next position is found, and caches are saved before the
        // edge moves.
        if (nextLogPage != null) {
          updateCache();
          try {
            viewLogPage.setHPos(nextLogPage);
            viewLogPageNum ++;
            changePageEdgeCurrentHPos(viewLogPage.getHPos(), viewLogPage.getHPos().length - 1);
          } catch(oracle.dss.util.DataException de) {
              crosstab.getErrorHandler().error( de,
              this.getClass().getName(), "prepareNextPage");
          }
          initCache();
        }

        if( checkForNoData() )
            return(false);

        resizeGridView();

        crosstab.validate();
        calcAdornmentsDimension(printableWidth);

        record = new PaginationRecord();
        record.pageNum = ++pageNum;
        m_seqPageNumber++;
        calcMargins(graphics);
        printableHeight = paperHeight - (topMargin + bottomMargin);

        // The loop limits are rebuilt for the new logical page's document size.
        documentSize = pivot.getDocumentSize(pivot.getPaintContext(), printProperties);

        outerLoop = documentSize.height;
        innerLoop = documentSize.width;
        if (!(printByColumns)) {
          outerLoop = documentSize.width;
          innerLoop = documentSize.height;
        }

        // The new list is stored in hashTable as the same object, so records added to v below also
        // land in the table.
        v = new Vector();
        Vector tempV =  v;

        hashTable.put(new Integer(viewLogPageNum), tempV);
      }

      // Available height follows the same rule as prepareFirstPage, now with currY possibly below
      // the top band.
      if (isRepeatHeaders()) {
        pivotTableHeight = printableHeight - totalAdornHeight;
      }

      if (!(isRepeatHeaders()) && currY == 0) {
        pivotTableHeight = printableHeight - totalAdornHeight;
      }
      else if (!(isRepeatHeaders()) && currY != 0) {
        pivotTableHeight = printableHeight - repeatAdornHeight;
      }

      printableWidth = paperWidth - (leftMargin + rightMargin);

      if (pivotTableHeight < 20 || printableWidth < 20) {
        logInsuffMsg("prepareNextPage");
        this.m_insufficientSpace = true;

        return(false);
      }

      // From here the record is laid out as in prepareFirstPage, and the walk advances and wraps
      // the same way.
      newPageBounds = getPageBounds(currX, currY, printableWidth, pivotTableHeight);

      documentSize = pivot.getDocumentSize(pivot.getPaintContext(), printProperties);
      if (printByColumns) {
        outerLoop = documentSize.height;
        innerLoop = documentSize.width;
      }
      else {
        outerLoop = documentSize.width;
        innerLoop = documentSize.height;
      }

      record.y = currY;
      record.x = currX;
      record.height = newPageBounds.height;
      record.width = newPageBounds.width;
      record.firstRow = pivot.getPivotGrid().getGrid().getRowAt(currY);
      record.lastRow = pivot.getPivotGrid().getGrid().getRowAt(currY + newPageBounds.y - 1);
      record.firstColumn = pivot.getPivotGrid().getGrid().getColumnAt(currX);
      record.lastColumn = pivot.getPivotGrid().getGrid().getColumnAt(currX + newPageBounds.x - 1);

      if (record.lastRow < 0) {
        record.lastRow = pivot.getPivotGrid().getGrid().getRowCount() - 1;
      }
      if (record.lastColumn < 0) {
        record.lastColumn = pivot.getPivotGrid().getGrid().getColumnCount() - 1;
      }

      adjustForPageBreak(currY, record, newPageBounds);

      index++;

      if (v == null) {

        v = new Vector();

      }

      v.addElement(record);

      if (printByColumns) {
        currX += newPageBounds.x;
        currentInner = currX;
      }
      else {
        currY += newPageBounds.y;
        currentInner = currY;
      }

      if (currentInner >= innerLoop) {
        if (printByColumns) {
          currX = 0;
          currY += newPageBounds.y;
          currentOuter = currY;
        }
        else {
          currY = 0;
          currX += newPageBounds.x;
          currentOuter = currX;
        }
      }
    }

    return(true);
  }

 /**
  * Test if there is a previous page.
  * <p>
  * Checks for a previous page on the current logical page
  * or a preceding logical page.
  *
  * @return true if there is a previous page
  */

  public boolean hasPrevPage(){
    if( crosstab.isDataUnavailable() ) {
        crosstab.getErrorHandler().log("data is unavailable to print",
                                        this.getClass().getName(), "hasPrevPage");
        return(false);
    }


    // Any record before the current one on this logical page is a previous page.
    if (index > 0) {
      return(true);
    }
    else { // check if there is a page before current logical page
      try {

          // For range type 1, an earlier edge 2 position means a previous logical page.
          if (rangeType == 1 &&
              crosstab.getCrosstabModel().getDataAccess().getPrevHPos( 2,
                                                                        viewLogPage.getHPos()) != null) {
            return(true);
          }
          else if (rangeType == 2 &&
                    m_selectedHPos != null &&
                    m_selectedIndex > 0) {
            // Only the existence of an earlier selected logical page is reported here.
            return(true);
          }
      } catch(oracle.dss.util.DataException de) {
          crosstab.getErrorHandler().error( de,
            this.getClass().getName(), "hasPrevPage");
      }
    }

    return(false);
  }

 /**
  * Back up the pagination objects to the previous page.
  * Should be called only after calling hasPrevPage.
  */

  public boolean goToPrevPage(){
    return(preparePrevPage(null));
  }

 /**
  * Back up the pagination objects to the previous page.
  * Should be called only after calling hasPrevPage.
  * @param graphics the printer graphics object
  */

  public boolean preparePrevPage(Graphics graphics){
    if( crosstab.isDataUnavailable() ) {
        crosstab.getErrorHandler().log("data is unavailable to print",
                                        this.getClass().getName(), "preparePrevPage");
        return(false);
    }

    // Stepping back inside the logical page reads the stored record and re-applies its sizes when
    // the data source is still on that page.
    if (index > 0) {
      index--;
      record = (PaginationRecord) v.elementAt(index);

      // The sequential page number moves back by one with each step.
      m_seqPageNumber--;
      if (checkDataSourceLogPage()) {
        fetchRowBlock(record.firstRow, record.lastRow);
        resizeColumnWidths(record.firstColumn, record.lastColumn, -1, -1);
        resizeRowHeights(-1, -1, record.firstRow, record.lastRow);
      }
      else {
        resetCurrentLogicalPage();
      }
    }
    else {
        // At the first record, the previous logical page is found on edge 2 or in the selected
        // list, which also moves m_selectedIndex back.
        int prevLogPage[] = null;
        try {
            if (rangeType == 1) {
              prevLogPage = crosstab.getCrosstabModel().getDataAccess().getPrevHPos(2,
                                                                                    viewLogPage.getHPos());
            }
            else if (rangeType == 2 &&
                    m_selectedHPos != null && m_selectedIndex > 0) {
                prevLogPage = (int []) m_selectedHPos.elementAt(--m_selectedIndex);
            }
        } catch(oracle.dss.util.DataException de) {
            crosstab.getErrorHandler().error( de,
               this.getClass().getName(), "preparePrevPage");
        }
        // That page was laid out on the way forward, so its record list is read from hashTable and
        // its last record becomes current.
        if ( prevLogPage != null ) {
            updateCache();

            try{
                viewLogPage.setHPos(prevLogPage);
                viewLogPageNum --;
                changePageEdgeCurrentHPos(viewLogPage.getHPos(), viewLogPage.getHPos().length - 1);
            } catch(oracle.dss.util.DataException de) {
                crosstab.getErrorHandler().error( de,
                                                 this.getClass().getName(), "preparePrevPage");
            }
            initCache();

            if ( checkForNoData() )
                return(false);

            v = (Vector) hashTable.get(new Integer(viewLogPageNum));

            index = v.size() - 1;
            m_seqPageNumber--;
            resizeGridView();

            crosstab.validate();
            calcAdornmentsDimension(printableWidth);

            record = (PaginationRecord) v.elementAt(index);

            fetchRowBlock(record.firstRow, record.lastRow);
            // Columns and rows are sized from index 0 up to the record's last ones, because
            // earlier rows and columns decide the record's pixel position.
            resizeColumnWidths(0, record.lastColumn, -1, -1);
            resizeRowHeights(-1, -1, 0, record.lastRow);
        }
    }

    // Margins and printableHeight are refreshed on every step back, including steps inside the
    // logical page.
    calcMargins(graphics);

    printableHeight = paperHeight - (topMargin + bottomMargin);

    return(true);
  }

  // Protected Methods

  /**
   * Size the row header column widths, the column header row heights
   * and the pivot handle.
   */
  protected void resizeGridView() {

    // Header widths and heights are sized and the pivot handle updated so page bounds include
    // current header sizes.
    crosstab.sizeRowHeaderColumnWidths();
    crosstab.updateColumnHeaderRowHeights();
    crosstab.updatePivotHandleSize();


  }

  /**
   * Give the rows of the Grid heights based on their content.
   */
  protected boolean resizeRowHeights(int firstCol, int lastCol, int firstRow, int lastRow) {

    // A negative row index is logged and nothing is resized.
    if (firstRow < 0 || lastRow < 0) {
      this.crosstab.getErrorHandler().log("invalid row index", this.getClass().getName(),
                                                    "resizeRowHeights(int firstCol, int lastCol, int firstRow, int lastRow)");
      return(false);
    }

    int retHeight = -1;
    boolean changed = false;

    // Only rows marked dirty are touched, and each index must lie inside m_dirtyRowHeights and
    // m_rowHeights; a negative cached height means the row was not yet sized.
    for (int i = firstRow; i <= lastRow; i++) {
      if (m_dirtyRowHeights[i]) {
        retHeight = m_rowHeights[i];

        if (retHeight < 0) {
            // With bit 1 of the autofit scope set, the autofit height over firstCol to lastCol is
            // given to the sizing manager before the row is sized, then the resulting height is
            // cached.
            if((crosstab.getAutoFitScope() & 1) > 0){
                int autoFitRowHeight[] = crosstab.calcAutoFitRowHeights(firstCol, lastCol, i, i);
                crosstab.getCrosstabSizingManager().setCalculatedRowHeight(i, autoFitRowHeight[0]);
            }

          crosstab.sizeRowHeights(i, i);
          m_rowHeights[i] = crosstab.getPivotTable().getRowHeight(i);

          // In preview mode a newly computed height marks the row height cache for update.
          if (m_bPreviewMode) {
              m_bUpdateRowHeightsCache = true;
          }
        }

        else
          crosstab.getPivotTable().setRowHeight(i, retHeight);

              // The row is marked clean either way, and true tells getPageBounds that the bounds
              // must be recomputed; for example a cached 24 for row 7 is applied with setRowHeight
              // and true returned.
              m_dirtyRowHeights[i] = false;

              changed = true;
          }
      }

    return(changed);
  }

  /**
   * Give the columns of the Grid their cached or calculated widths.
   */
  protected boolean resizeColumnWidths(int firstCol, int lastCol, int firstRow, int lastRow) {
    // A negative column index is logged and nothing is resized.
    if (firstCol < 0 || lastCol < 0) {
      this.crosstab.getErrorHandler().log("invalid column index", this.getClass().getName(),
                                                    "protected boolean resizeColumnWidths(int firstCol, int lastCol, int firstRow, int lastRow)");
      return(false);
    }

    int retWidth = -1;
    boolean changed = false;

    // Each dirty column is either sized by the crosstab, with the result cached, or given its
    // cached width; it is then marked clean and the change reported.
    for (int i = firstCol; i <= lastCol; i++) {
      if(m_dirtyColWidths[i]){
        retWidth = m_colWidths[i];

        if (retWidth < 0) {
          crosstab.sizeColumnWidths(i, i);
          m_colWidths[i] = crosstab.getPivotTable().getColumnWidth(i);

          if ( m_bPreviewMode)
              m_bUpdateColWidthsCache = true;

        }
        else {
          crosstab.getPivotTable().setColumnWidth( i, retWidth);
        }

          m_dirtyColWidths[i] = false;
          changed = true;
        }
      }

    return(changed);
  }

  /**
   * Return the rectangle bounding the view on this page.
   *
   * @param x x coordinate of upper left corner of form page
   * @param y y coordinate of upper left corner of form page
   * @param w width of the page's form area
   * @param h height of the page's form area
   * @return rectangle enclosing printed data region
   */
  protected Rectangle getPageBounds(int x, int y, int w, int h)
  {
    // The first bounds are taken from current sizes; rows are then sized one by one from the first
    // row on the page, recomputing bounds whenever a height changed, until the page is full.
    Rectangle bounds = pivot.getPageBounds(null, printProperties, x, y, w, h);

    int firstRowOnPage = pivot.getPivotGrid().getGrid().getRowAt(y);
    int firstColOnPage = pivot.getPivotGrid().getGrid().getColumnAt(x);

    boolean resizePage = false;

    int firstRowToFetch = firstRowOnPage;

    // call autofit first
    int beginCol = -1;
    int endCol = -1;
    // With bit 1 of the autofit scope set, rows are autofit over the column range that begins at
    // the page's first column.
    if((crosstab.getAutoFitScope() & 1) > 0){
        oracle.dss.util.Range autoFitRange =  crosstab.getAutoFitColumnRange(firstColOnPage);
        beginCol = autoFitRange.begin;
        endCol = autoFitRange.end;
    }
    if(endCol < beginCol){
      crosstab.getErrorHandler().log("invalid column range", this.getClass().getName(),
                                                "getPageBounds");
    }

    while (!resizePage) {
      int rowIndex = pivot.getPivotGrid().getGrid().getRowAt(y + bounds.y - 1);

      int lastRow;
      try {
         // Edge 1 extent gives the row count, so lastRow is the last data row; if it cannot be
         // read, the page's first row is used.
         lastRow = crosstab.getCrosstabModel().getDataAccess().getEdgeExtent(1) - 1;
       } catch(oracle.dss.util.DataException de) {
                crosstab.getErrorHandler().error( de,
           this.getClass().getName(), "getPageBounds");
         lastRow = firstRowOnPage;
       }

      // getRowAt gives a negative index past the end of the grid, which is clamped to the last
      // data row.
      if (rowIndex < 0 || rowIndex > lastRow) {
        rowIndex = lastRow;
      }

      // fetchRowBlock returns the last row it fetched, which bounds the sizing loop; if the page
      // is not full, the next pass starts after it.
      int fetchEndRow = fetchRowBlock(firstRowOnPage, getLastRowToFetch(firstRowOnPage, rowIndex));

      for (int i = firstRowToFetch; i <= fetchEndRow; i++) {
        if (resizeRowHeights(beginCol, endCol, i, i)) {
          bounds = pivot.getPageBounds(null, printProperties, x, y, w, h);
        }

        rowIndex = pivot.getPivotGrid().getGrid().getRowAt(y + bounds.y - 1);

        if (rowIndex < 0 || rowIndex > lastRow) {
          rowIndex = lastRow;
        }

        // The page is full once its last visible row is before the row just sized. Example: rows 0
        // to 9 fit, sizing row 3 taller leaves row 8 last, and when i reaches 9 the loop stops; it
        // also stops at the last data row.
        if ((rowIndex > -1 && rowIndex < i) || i == lastRow) {
          resizePage = true;

          break;
        }
      }

      if (!resizePage) {
        firstRowToFetch = fetchEndRow + 1;
      }
    }

    if((crosstab.getAutoFitScope() & 1) > 0){
      if(crosstab.getAutoFitColumnRangeCallback() != null){
        crosstab.getAutoFitColumnRangeCallback().endAutoFit();
      }
    }

    // Columns are then sized from the page's first column; the loop may size one column past the
    // last visible one, since a narrower width can bring it onto the page.
    int lastColOnPage = pivot.getPivotGrid().getGrid().getColumnAt(x + bounds.x - 1);

    int lastCol;
    try {
      // Edge 0 extent gives the column count; on failure the page's first column is used.
      lastCol = crosstab.getCrosstabModel().getDataAccess().getEdgeExtent(0) - 1;
    } catch(oracle.dss.util.DataException de) {
          crosstab.getErrorHandler().error( de,
       this.getClass().getName(), "getPageBounds");
      lastCol = firstColOnPage;
    }

    if (lastColOnPage < 0 || lastColOnPage > lastCol) {
       lastColOnPage = lastCol;
    }

    for (int i = firstColOnPage; i <= lastColOnPage + 1 && i <= lastCol; i++) {
      if (resizeColumnWidths(i, i, -1, -1)) {
        bounds = pivot.getPageBounds(null, printProperties, x, y, w, h);
      }

      lastColOnPage = pivot.getPivotGrid().getGrid().getColumnAt(x + bounds.x - 1);

      if (lastColOnPage < 0 || lastColOnPage > lastCol) {
        lastColOnPage = lastCol;
      }

      // Sizing stops when the last visible column is before the column just sized, or at the last
      // data column.
      if ((lastColOnPage > -1 && lastColOnPage < i) || i == lastCol) {
        break;
      }
    }

    return(bounds);
  }

  // Private Methods

  /**
   * Calculate a zoom factor that fits the view on the requested
   * number of pages wide and tall.
   * @return the zoom factor, or -1 if there is insufficient space
   */
   private int calcZoomFactor(){

        // calculate the printable area per page and for all pages
        int pageWidth = dimension.width - (leftMargin + rightMargin);
        // Printable area covers every requested page; for example 500 pixel wide pages and 2 pages
        // wide give 1000 pixels.
        int intPrintableWidth = pageWidth * fitToNumPagesWide;

        int pageHeight = dimension.height - (topMargin + bottomMargin);
        int intPrintableHeight = pageHeight * fitToNumPagesTall;

        calcAdornmentsDimension(pageWidth);

        // Column and row totals are read at the zoom currently set on the crosstab, which
        // startPrint set to the default before calling this.
        int totalColumnWidth = pivot.getPivotGrid().getGrid().getColumnGeometryManager().getTotalSize();

        int sizeRowPivotHeader = 0;
        if (pivot.getRowPivotHeader().isVisible()) {
            sizeRowPivotHeader = pivot.getRowPivotHeader().getCanvasWidth();

            // A repeated row pivot header appears on every page across, so its width is counted
            // once per page wide.
            if (isRepeatComponent(2)) {
                totalColumnWidth += sizeRowPivotHeader * fitToNumPagesWide;
            } else {
                totalColumnWidth += sizeRowPivotHeader;
            }
        }

        int totalViewHeight = pivot.getPivotGrid().getGrid().getRowGeometryManager().getTotalSize();

        int sizeColPivotHeader = 0;
        if (pivot.getColumnPivotHeader().isVisible()) {
            sizeColPivotHeader = pivot.getColumnPivotHeader().getCanvasHeight();

            if (isRepeatComponent(1)) {
                totalViewHeight += sizeColPivotHeader * fitToNumPagesTall;
            } else {
                totalViewHeight += sizeColPivotHeader;
            }
        }

        // account for text areas, titles and the paging control
        if (isRepeatComponent(64)) {
            totalViewHeight += topFTAHeight * fitToNumPagesTall;
        } else {
            totalViewHeight += topFTAHeight;
        }

        if (isRepeatComponent(8)) {
            totalViewHeight += titleHeight * fitToNumPagesTall;
        } else {
            totalViewHeight += titleHeight;
        }

        if (isRepeatComponent(16)) {
            totalViewHeight += subtitleHeight * fitToNumPagesTall;
        } else {
            totalViewHeight += subtitleHeight;
        }

        if (isRepeatComponent(4)) {
            totalViewHeight += pagingControlBounds.height * fitToNumPagesTall;
        } else {
            totalViewHeight += pagingControlBounds.height;
        }

        // Bottom text and footnote heights are counted once per page tall whatever the repeat
        // flags.
        totalViewHeight += (bottomFTAHeight + footnoteHeight) * fitToNumPagesTall;

        if (crosstab.isPivotLabelVisible() && crosstab.isRowHighlighterVisible()) {
            totalColumnWidth += pivot.getColumnSelectorWidth() * fitToNumPagesWide;
        }

        if (crosstab.isPivotLabelVisible() && crosstab.isColumnHighlighterVisible()) {
            totalViewHeight += pivot.getRowSelectorHeight() * fitToNumPagesTall;
        }

        // calculate the % of zoom required for horizontal & vertical dimensions
        int zoomFactor1 = (intPrintableWidth * 100 / (totalColumnWidth));
        int zoomFactor2 = (intPrintableHeight * 100 / ( totalViewHeight));

        int minZoom = Math.min(zoomFactor1, zoomFactor2);

        // the pivot headers must still fit on a page at this zoom
        if  ( pageHeight - DataviewUtils.scaleByZoom(totalAdornHeight, minZoom) <
                  DataviewUtils.scaleByZoom(sizeColPivotHeader, minZoom) ||
              pageWidth < DataviewUtils.scaleByZoom(sizeRowPivotHeader, minZoom)) {
            logInsuffMsg("calcZoomFactor");
            return -1;
        }

        // reduce the zoom until the view fits within the requested number of pages
        int maxPages;
        int newZoom;

       // The tighter direction is refined by counting the pages actually needed at the zoom and
       // lowering the zoom while more are needed than requested.
       if (zoomFactor1 <= zoomFactor2) {
            maxPages = fitToNumPagesWide + 1;
            while (maxPages > fitToNumPagesWide) {
                maxPages = getTotalPagesAcross(sizeRowPivotHeader, zoomFactor1);
                if ( maxPages <= fitToNumPagesWide) {
                    break;
                }
                // The step comes from the width used on the last page; example: 2 pages wide, 500
                // pixel pages, 3 pages needed and 200 on the last page give 200 / 1500 * 100, so
                // the zoom drops by 13.
                newZoom = (int)((float)(((maxPages - fitToNumPagesWide -1) *
                                pageWidth) + totalColWidth)
                                /(maxPages * pageWidth) *
                                Crosstab.DEFAULT_ZOOM_FACTOR);
                // A step that rounds to 0 becomes 1 so the zoom keeps dropping.
                if (newZoom == 0) {
                        newZoom = 1;
                }
                zoomFactor1 -= newZoom;
            }
        }
        else if (zoomFactor2 < zoomFactor1) {
            maxPages = fitToNumPagesTall + 1;
            while (maxPages > fitToNumPagesTall) {
                maxPages = getTotalPagesDown(sizeColPivotHeader, zoomFactor2);
                if ( maxPages <= fitToNumPagesTall) {
                    break;
                }
                newZoom = (int)((float)(((maxPages - fitToNumPagesTall -1) *
                                pageHeight) + totalRowHeight)
                                /(maxPages * pageHeight) *
                                Crosstab.DEFAULT_ZOOM_FACTOR);
                if (newZoom == 0) {
                        newZoom = 1;
                }
                zoomFactor2 -= newZoom;
            }
        }

        return( Math.min(zoomFactor1, zoomFactor2));

  }

   /**
    * Calculate the number of pages needed vertically at the given zoom.
    * Also sets totalRowHeight to the height used on the last page.
    */
   private int getTotalPagesDown(int sizeColPivotHeader, int startZoomFactor) {

    // The column pivot header is scaled to the zoom being tested.
    int tempSizeColPivotHeader = DataviewUtils.scaleByZoom(sizeColPivotHeader,
                                                        startZoomFactor);

    int totalRows = pivot.getGridModel().getRowCount();
    int row = 0;

    // Each row adds its separator line: 2 pixels with 3D lines, 1 without, 0 when horizontal
    // separators are hidden.
    int horzGrid = 0;
    if (pivot.getPivotGrid().getHorizontalSeparatorsVisible()) {
        if (crosstab.isGrid3D()) {
            horzGrid = 2;
        } else {
            horzGrid = 1;
        }
    }

    int totalPages = 0;
    // Each pass of this loop fills one page, starting at the current row.
    while (row < totalRows) {
        int prAvailHeight;
        if (isRepeatHeaders()) {
            // With repeated headers, and on the first page, the available height loses the column
            // pivot header and all strips, scaled to the zoom except the top and bottom text
            // heights.
            prAvailHeight = dimension.height - (topMargin + bottomMargin) - tempSizeColPivotHeader
                                - (topFTAHeight +
                                    DataviewUtils.scaleByZoom(titleHeight, startZoomFactor) +
                                    DataviewUtils.scaleByZoom(subtitleHeight, startZoomFactor) +
                                    DataviewUtils.scaleByZoom(footnoteHeight, startZoomFactor) +
                                    DataviewUtils.scaleByZoom(pagingControlBounds.height, startZoomFactor) +
                                    bottomFTAHeight);
        }
        else if (row == 0) {
            prAvailHeight = dimension.height - (topMargin + bottomMargin) - tempSizeColPivotHeader
                                - (topFTAHeight +
                                    DataviewUtils.scaleByZoom(titleHeight, startZoomFactor) +
                                    DataviewUtils.scaleByZoom(subtitleHeight, startZoomFactor) +
                                    DataviewUtils.scaleByZoom(footnoteHeight, startZoomFactor) +
                                    DataviewUtils.scaleByZoom(pagingControlBounds.height, startZoomFactor) +
                                    bottomFTAHeight);
        }
        else {
            // Later pages without repeated headers lose the footnote and bottom text, plus the
            // title, subtitle and paging control only when flags 8, 16 and 4 repeat them.
            prAvailHeight = dimension.height - (topMargin + bottomMargin) -
                            (DataviewUtils.scaleByZoom(footnoteHeight, startZoomFactor) +
                                bottomFTAHeight);
            if (isRepeatComponent(8)) {
                prAvailHeight -= DataviewUtils.scaleByZoom(titleHeight, startZoomFactor);
            }
            if (isRepeatComponent(16)) {
                prAvailHeight -= DataviewUtils.scaleByZoom(subtitleHeight, startZoomFactor);
            }
            if (isRepeatComponent(4)) {
                prAvailHeight -= DataviewUtils.scaleByZoom(pagingControlBounds.height, startZoomFactor);
            }
        }

        int carried = 0;
        boolean lastPage = false;
        totalRowHeight = 0;
        // Rows are added until one overflows. Example: 100 available and 40 pixel rows give 40,
        // 80, then 120, which counts a page and steps back so the third row starts the next page.
        while (totalRowHeight <= prAvailHeight && !lastPage) {
            if (carried > prAvailHeight) {
                totalRowHeight = prAvailHeight;
                totalPages++;
                break;
            }
            int rowHeight = DataviewUtils.scaleByZoom(pivot.getRowHeight(row++), startZoomFactor) + horzGrid;
            if (carried > 0 && carried + rowHeight > prAvailHeight) {
                row--;
                totalRowHeight = carried;
                totalPages++;
                break;
            }
            // a single row taller than the page
            if (carried == 0 && rowHeight > prAvailHeight) {
                totalRowHeight = prAvailHeight;
                totalPages++;
                break;
            }
            totalRowHeight += carried + rowHeight;
            carried = 0;
            if (totalRowHeight > prAvailHeight) {
                totalPages++;
                row--;
            }
            // Reaching the last row counts the final page; totalRowHeight then holds the height
            // used on it, read by calcZoomFactor.
            if (row >= totalRows) {
                totalPages++;
                lastPage = true;
            }
        }
    }

    return totalPages;
   }

   /**
    * Calculate the number of pages needed horizontally at the given zoom.
    * Also sets totalColWidth to the width used on the last page.
    */
   private int getTotalPagesAcross(int sizeRowPivotHeader, int startZoomFactor) {

    // Columns are counted across the same way rows are counted down, with the row pivot header
    // scaled to the zoom.
    int tempSizeRowPivotHeader = DataviewUtils.scaleByZoom(sizeRowPivotHeader,
                                                        startZoomFactor);

    int totalCols = pivot.getGridModel().getColumnCount();
    int col = 0;

    int vertGrid = 0;
    // Each column adds its vertical separator: 2 pixels with 3D lines, 1 without, 0 when hidden.
    if (pivot.getPivotGrid().getVerticalSeparatorsVisible()) {
        if (crosstab.isGrid3D()) {
            vertGrid = 2;
        } else {
            vertGrid = 1;
        }
    }

    int totalHPages = 0;
    while (col < totalCols) {
        int prAvailWidth;
        // The row pivot header takes width on every page when flag 2 repeats it, otherwise only on
        // the first page.
        if (isRepeatComponent(2)) {
            prAvailWidth = dimension.width - (leftMargin + rightMargin)
                            - tempSizeRowPivotHeader;
        }
        else if (col == 0) {
            prAvailWidth = dimension.width - (leftMargin + rightMargin)
                            - tempSizeRowPivotHeader;
        }
        else {
            prAvailWidth = dimension.width - (leftMargin + rightMargin);
        }

        int carried = 0;
        boolean lastPage = false;
        totalColWidth = 0;
        // Columns are added until one overflows; the overflowing one is stepped back to start the
        // next page. Example: 300 available and 120 pixel columns give 120, 240, then 360, which
        // ends the page.
        while (totalColWidth <= prAvailWidth && !lastPage) {
            if (carried > prAvailWidth) {
                totalColWidth = prAvailWidth;
                totalHPages++;
                break;
            }
            int colWidth = DataviewUtils.scaleByZoom(pivot.getColumnWidth(col++), startZoomFactor) + vertGrid;
            if (carried > 0 && carried + colWidth > prAvailWidth) {
                col--;
                totalColWidth = carried;
                totalHPages++;
                break;
            }
            // a single column wider than the page
            if (carried == 0 && colWidth > prAvailWidth) {
                totalColWidth = prAvailWidth;
                totalHPages++;
                break;
            }
            totalColWidth += carried + colWidth;
            carried = 0;
            if (totalColWidth > prAvailWidth) {
                totalHPages++;
                col--;
            }
            // The final page is counted at the last column, leaving its used width in
            // totalColWidth for calcZoomFactor.
            if (col >= totalCols) {
                totalHPages++;
                lastPage = true;
            }
        }
    }

    return totalHPages;
   }

  /**
    * If the given row or column contains a page break then calculate the bounds
    * of the rectangle which will hold rows or columns with out truncating any row or column.
    */
  private void adjustForPageBreak(int y, PaginationRecord record, Rectangle bounds){

       // Page breaks are read from the databody's cell appearances in column 0, one per row.
       GridViewAppearanceMgr manager = (GridViewAppearanceMgr)crosstab.getCrosstabDatabody().getAppearanceManager();
       int rowIndex = 0;
       int firstRowOnPage = pivot.getPivotGrid().getGrid().getRowAt(y);
       int lastRowOnPage = pivot.getPivotGrid().getGrid().getRowAt(y + bounds.y - 1);
       int pageBreakIndex = -1;

       // A page reaching past the grid uses the last row instead.
       if( lastRowOnPage == -1 )
           lastRowOnPage = pivot.getPivotGrid().getGrid().getRowCount() - 1;

       // Rows from the first on the page up to, but not including, the last are scanned; the first
       // marked break ends the page right after that row.
       for(rowIndex = firstRowOnPage;  rowIndex < lastRowOnPage ;rowIndex++){
           if(manager.getCellAppearance(0, rowIndex).isHPageBreak()){
                 pageBreakIndex = rowIndex;
                 break;
           }
       }
       if(pageBreakIndex != -1){

           // Example: 20 pixel rows from row 0 and a break at row 3 give a height of 80, and
           // bounds.y becomes 80 so the walk resumes at row 4.
           record.height = pivot.getPivotGrid().getGrid().getRowPosition(pageBreakIndex + 1) -
                    pivot.getPivotGrid().getGrid().getRowPosition(firstRowOnPage);

           bounds.y = record.height;

           int colHeaderHeight = 0;

           // The column header is added like printPage does, cut to seven eighths of
           // pivotTableHeight when it does not fit; 420 against 400 becomes 350.
           if (crosstab.isPivotLabelVisible() && pivot.getPivotGrid().isColumnHeaderVisible()){
               colHeaderHeight = pivot.getPivotGrid().getColumnHeaderHeight();
           }

           if (colHeaderHeight >= pivotTableHeight) {
             int fakeColHeaderHeight = pivotTableHeight / 8;

             colHeaderHeight = pivotTableHeight - fakeColHeaderHeight;
           }

           record.height += colHeaderHeight;

           // The column pivot header is added only on the top page or when flag 1 repeats it, with
           // the same cap.
           boolean repeatCol = ((y == 0 || isRepeatComponent(1))?
                                 true : false) ;
           int sizeColPivotHeader = 0;
           if (repeatCol && pivot.isColumnPivotHeaderVisible()) {
               sizeColPivotHeader = pivot.getColumnPivotHeader().getSize().height;
           }

           if (sizeColPivotHeader >= pivotTableHeight) {
             int fakeColPivotHeaderHeight = pivotTableHeight / 8;

             sizeColPivotHeader = pivotTableHeight - fakeColPivotHeaderHeight;
           }

           record.height += sizeColPivotHeader;

       }
  }

 /**
   * Save the current selection and clear it.
   */
  private void saveCellSelection(){
      // The current selection is kept and replaced by an empty one so no selection is printed.
      selection = pivot.getSelection();
      PivotTableSelection pivotSel = new PivotTableSelection( new
          TwoDSelection(), new TwoDSelection(), new TwoDSelection());
      try {
        pivot.setSelection(pivotSel);
      } catch (java.beans.PropertyVetoException pve) {
        crosstab.getErrorHandler().error( pve, this.getClass().getName(), m_method_saveCellSelection);
      }

      // The flag is set even when the empty selection was vetoed, so endPrint still sets the saved
      // selection back.
      selectionRemoved = true;
  }


  /**
   * Log a message when there is insufficient space to print the view.
   *
   * @param method in which pagination is failed
   */
  private void logInsuffMsg(String method){
    // The message is logged, not thrown; callers return false or stop the current loop.
    crosstab.getErrorHandler().log("Insufficient space to print the View", this.getClass().getName(), method);
  }

  // Private Variables

  private int index;
  /**
   * Pixel position in the pivot document where the next page laid out by prepareFirstPage or
   * prepareNextPage starts; both return to 0 at each new logical page.
   */
  private int currX;
  private int currY;
  /**
   * Progress of the inner and outer walk, copied from currX or currY; hasNextPage compares them
   * with innerLoop and outerLoop.
   */
  private int currentOuter;
  private int currentInner;
  /**
   * Document extents for the outer and inner walk, height and width or the reverse depending on
   * printByColumns.
   */
  private int outerLoop;
  private int innerLoop;
  /**
   * Highest page number laid out so far in preview pagination; a current record numbered below it
   * is being revisited.
   */
  private int pageNum;
  /**
   * Height left for the pivot region after adornments, also the limit for header heights in
   * adjustForPageBreak.
   */
  private int pivotTableHeight;
  private int firstColOnScreen;
  private int firstRowOnScreen;

  /**
   * On-screen zoom saved by startPrint for endPrint; unrelated to the local zoom values inside
   * calcZoomFactor.
   */
  private int zoomFactor = 100;
  /**
   * Extent used on the last page by the latest getTotalPagesAcross or getTotalPagesDown call, read
   * by calcZoomFactor's step.
   */
  private int totalColWidth;
  private int totalRowHeight;
  private int m_iDefaultColumnWidth;

  /**
   * Set when a page has too little room, after which hasNextPage keeps returning false until
   * endPrint clears it.
   */
  private boolean m_insufficientSpace;
  private boolean crosstabRemoved;
  private boolean selectionRemoved = false;
  private boolean line3D;
  /**
   * Per-page record of which strips took space above the pivot region, rebuilt by every
   * printToGraphics call.
   */
  private boolean pagingSp;
  private boolean titleSp;
  private boolean subtitleSp;
  private boolean textPaneSp;
  private boolean footnoteSp;
  /**
   * Set by hasNextPage when the next page begins a new logical page, and cleared by
   * prepareNextPage when it starts that page.
   */
  private boolean newLogPageIsNext;
  /**
   * Set only for gridlines startPrint hid, so endPrint re-shows only those.
   */
  private boolean turnedOffHGrid;
  private boolean turnedOffVGrid;
  private boolean m_resetZoomFactor;
  /**
   * Index of the current entry in m_selectedHPos when selected logical pages are printed.
   */
  private int     m_selectedIndex;

  /**
   * Frame holding an unparented crosstab during printing, removed and disposed by endPrint.
   */
  private JFrame     m_frame ;

  private Dimension oldSize;
  /**
   * Latest pivot document size, refreshed after each page bounds calculation since sizing can
   * change it.
   */
  private Dimension documentSize;

  /**
   * Bounds from the latest getPageBounds in pagination; its x and y extents advance currX and
   * currY.
   */
  private Rectangle newPageBounds;

  /**
   * Print-time paint settings built by startPrint and passed to every pivot bounds, size and paint
   * call.
   */
  private Hashtable printProperties;

  private PrintJob job;

  private Crosstab crosstab;
  private CrosstabPivotTable pivot;


  private Component cornerComp;

  /**
   * Selection saved by saveCellSelection for endPrint to put back.
   */
  private PivotTableSelection selection;

  /**
   * Records of the current logical page in page order; the same Vector is stored in hashTable, so
   * adding to v also updates the table's entry.
   */
  private Vector v;

  private ResourceBundle  rBundle;

  /**
   * Method names passed to the error handler with logged and reported errors.
   */
  private static final String m_method_calcpagebounds =
                                            "calcPageBounds(DataSubsetRecord record)";
  private static final String m_method_resizerowheights =
                                            "resizeRowHeights(int firstCol, int lastCol, int firstRow, int lastRow)";
  private static final String m_method_resizeColumnWidths =
                                            "protected boolean resizeColumnWidths(int firstCol, int lastCol, int firstRow, int lastRow)";
  private static final String m_method_endPrint =
                                              "endPrint()";
  private static final String m_method_saveCellSelection =
                                                "saveCellSelection()";
  private static final String m_method_printPage =
                                                "public boolean printPage(Graphics g, DataSubsetRecord record)";
}
