package oracle.dss.table;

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
import javax.swing.JLabel;

import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.header.Header;
import oracle.bali.ewt.painter.PaintContext;
import oracle.bali.ewt.print.PrinterGraphics2DProxy;
import oracle.bali.ewt.print.PrinterUtils;
import oracle.bali.ewt.scrolling.EWTScrollPane;
import oracle.bali.ewt.selection.OneDSelection;
import oracle.bali.ewt.selection.TwoDSelection;
import oracle.dss.dataView.DataSubsetRecord;
import oracle.dss.dataView.DataviewUtils;
import oracle.dss.dataView.PaginationRecord;
import oracle.dss.gridView.GridViewAppearanceMgr;
import oracle.dss.gridView.GridViewPrinter;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataException;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.Range;

/**
 * Prints a Table by laying its spread table out into physical pages, one group of pages per
 * logical page (edge-2 hierarchical position), for both direct printing and page-by-page preview
 * or PDF export.
 */
public class TablePrinter extends GridViewPrinter
{

  public TablePrinter(Table table_)
  {
    super(table_);
    table = table_;
    updateResourceBundle(table.getLocale());
    spreadTable = table.getTable();
  }

  // identify which type of Viewer
  public int getViewPrinterType()
  {
    return 1;
  }


    /**
     * A null locale falls back to the default-locale bundle.
     */
    private void updateResourceBundle(Locale locale)
    {
      if ( (locale != null) )
      {
        rBundle = ResourceBundle.getBundle("oracle.dss.table.resource.TableBundle",
                                           locale);
      }
      else
      {
        rBundle = ResourceBundle.getBundle("oracle.dss.table.resource.TableBundle");
      }
    }

  //
  // prepares the view for printing
  //
  public boolean startPrint()
  {
    return startPrint(false);
  }

  //
  //
  public boolean startPrint(boolean m_bPreviewMode)
  {
    boolean result = true;

    // check data availability
    if ( table.isDataUnavailable() )
    {
      String message = "data is unavailable to print";
      table.getErrorHandler().log(message, getClass().getName(), "startPrint");
      return false;
    }

    // put the viewer in a frame and validate to perserve current state
    if (table.getParent() == null)
    {
     // give the table a size
     table.setSize(400,400);

     m_frame = new javax.swing.JFrame();
     m_frame.getContentPane().add(table);
     m_frame.pack();
    }

    //get the available printer space
    int printableHeight = paperHeight - (topMargin + bottomMargin);
    int printableWidth = paperWidth - (leftMargin + rightMargin);

    // Enough printer space?
    if ((printableHeight < 20) || (printableWidth < 20))
    {
      logInsuffMsg("startPrint");
      return false;
    }

    m_insufficientSpace = false;

    try
    {
      // notify listeners that printing begins
      table.firePrintBegin(table);

      // set current logical page to edge current hpos
      currLogPage.setHPos(table.getTableModel().getDataAccess().getEdgeCurrentHPos(2));

      // enable printing or pdf print mode in view
      table.setPrintOrPreviewMode(true);

      // save the increment fetch enabled flag
      m_bIncrementalFetchRowEnabled = table.getTableModel().isIncrementalFetchEnabled();
      // Incremental fetch is turned off during printing so that rows are fetched in the blocks the
      // pages need; endPrint turns it back on.
      if (m_bIncrementalFetchRowEnabled)
      {
        table.getTableModel().setIncrementalFetchEnabled(false);
      }

      // save 3D grid settings
      line3D = table.isGrid3D();
      if (line3D)
      {
        table.setGrid3D(false);
        spreadTable.validate();
      }

      // save adornments size
      saveAdornmentsSize();
      // this is not stored in setPage, just reset here.
      pagingControlBounds = new Rectangle(0,0,0,0);
      // save focus on titles
      saveTitlesFocus();
      // save cell selection
      saveCellSelection();
      // for computing new page bounds in calcPageBounds
      resize = true;
      // save first row and column on screen positions for restoring later
      firstRowOnScreen  = spreadTable.getFirstRowOnScreen();
      firstColOnScreen = spreadTable.getFirstColumnOnScreen();

      // autofit table
      table.autoFit();
      // clear the applied style flags
      table.getTableColumnHeader().clearAppliedStylesFlags();
      table.getTableRowHeader().clearAppliedStylesFlags();

      // save gridlines flags
      if (!m_gridlinesVisible)
      {
        if (table.isHGridVisible())
        {
          turnedOffHGrid = true;
          table.setHGridVisible(false);
        }

        if (table.isVGridVisible())
        {
          turnedOffVGrid = true;
          table.setVGridVisible(false);
        }
      }

      m_resetZoomFactor = false;
    
      // fit to page
      if (m_gridViewPrintScaleType == 2)
      {
        zoomFactor = table.getZoomFactor();
        // reset to full size before calculating the zoom.
        table.setZoomFactor(100);
        // Starts again from 100 so the fit is computed on the unscaled size. A fit above 100
        // prints at full size, since fit-to-page only shrinks.
        int fitToPageZoom = calcZoomFactor();
        if (fitToPageZoom == -1)
        {
          return false;
        }
        else if (fitToPageZoom > 100)
        {
          table.setZoomFactor(100);
        }
        else
        {
          table.setZoomFactor(fitToPageZoom);
        }

        m_resetZoomFactor = true;
      }
      // zoom
      else if (m_gridViewPrintScaleType == 1)
      {
        zoomFactor = table.getZoomFactor();
        table.setZoomFactor(printZoomFactor);
        m_resetZoomFactor = true;
      }
      // else if zoom is not the default, print at full size
      else if (table.getZoomFactor() != Table.DEFAULT_ZOOM_FACTOR)
      {
        m_resetZoomFactor = true;
        zoomFactor = table.getZoomFactor();
        table.setZoomFactor(100);
      }

      // set print properties
      printProperties = new Hashtable();
      printProperties.put(TableSpreadTable.PRINT_RAISED, Boolean.FALSE);
      printProperties.put(Grid.DISPLAY_FOCUS_CELL, Boolean.FALSE);
      printProperties.put(Header.DISPLAY_FOCUS_ITEM, Boolean.FALSE);

      // if column headers are set to repeat, put the duplicate property in
      if (isRepeatComponent(1))
      {
        printProperties.put(TableSpreadTable.DUPLICATE_COLUMN_HEADERS, Boolean.TRUE);
      }
      else
      {
        printProperties.put(TableSpreadTable.DUPLICATE_COLUMN_HEADERS, Boolean.FALSE);
      }

      // if row headers are set to repeat, put the duplicate property in
      if (isRepeatComponent(2))
      {
        printProperties.put(TableSpreadTable.DUPLICATE_ROW_HEADERS, Boolean.TRUE);
      }
      else
      {
        printProperties.put(TableSpreadTable.DUPLICATE_ROW_HEADERS, Boolean.FALSE);
      }
    }
    catch (EdgeOutOfRangeException e)
    {
      table.getErrorHandler().error(e, getClass().getName(), "startPrint");
    }

    // Print setup done.
    // Inits print variables
    m_selectedIndex = 0;
    m_seqPageNumber = 0;
    pIndex = -1;
    this.m_bPreviewMode = m_bPreviewMode;
    return result;
  }

  //
  // restores the view after printing
  //
  public void endPrint()
  {
    // restore initial values for incremental fetch row
    if (m_bIncrementalFetchRowEnabled)
    {
      table.getTableModel().setIncrementalFetchEnabled(true);
    }

    // reset the m_insufficientSpace flag to false.
    m_insufficientSpace = false;

    // if the data source is changed during print, reset to whatever data source has at
    // the end of print.
    try
    {
      // get the last data layer
      int lastDataLayer = -1;
      // A null position leaves lastDataLayer at -1 when it is passed on.
      if (currLogPage.getHPos() != null)
        lastDataLayer = currLogPage.getHPos().length - 1;

      changePageEdgeCurrentHPos(currLogPage.getHPos(), lastDataLayer);
    }
    catch (DataException e)
    {
      table.getErrorHandler().error(e, getClass().getName(), m_method_endPrint);
    }

    // restore zoom factor
    if (m_resetZoomFactor)
    {
      table.setZoomFactor(zoomFactor);
    }

    // restore gridlines flags
    if (!m_gridlinesVisible)
    {
      if (turnedOffHGrid)
      {
        turnedOffHGrid = false;
        table.setHGridVisible(true);
      }

      if (turnedOffVGrid)
      {
        turnedOffVGrid = false;
        table.setVGridVisible(true);
      }
    }

    // restore 3D grid
    if (line3D)
    {
      table.setGrid3D(true);
    }

    if (tempFrame != null)
    {
      tempFrame.dispose();
      tempFrame = null;
    }

    // restore applied style flags
    table.getTableColumnHeader().clearAppliedStylesFlags();
    table.getTableRowHeader().clearAppliedStylesFlags();
    // restore focus on titles
    restoreTitlesFocus();

    // restore cell selection
    if (selectionRemoved == true)
    {
       try
       {
          spreadTable.setSelection(selection);
          spreadTable.getSelection();
          spreadTable.getColumnHeader().setSelection(colSelection);
          spreadTable.getRowHeader().setSelection(rowSelection);
       }
       catch(PropertyVetoException e)
       {
         String message = "can't set selection";
         table.getErrorHandler().log(message, getClass().getName(), m_method_endPrint);
       }

       selectionRemoved = false;
    }

    // restore adornments size
    resetAdornmentsSize();

    // clean the row and col size caches
    if (m_rowHeightsCache != null)
    {
     m_rowHeightsCache.clear();
     m_rowHeightsCache = null;
    }

    if (m_colWidthsCache != null)
    {
     m_colWidthsCache.clear();
     m_colWidthsCache = null;
    }

    m_rowHeights = null;
    m_colWidths = null;
    m_dirtyRowHeights = null;
    m_dirtyColWidths = null;
    m_bUpdateRowHeightsCache = false;
    m_bUpdateColWidthsCache = false;
    m_bPreviewMode = false;
    pIndex = -1;

    // disable printing or pdf print mode in the view
    table.setPrintOrPreviewMode(false);
    table.autoFit();

    // restore screen    
    if ((firstRowOnScreen >= 0) &&
        (firstRowOnScreen < spreadTable.getGrid().getRowCount()))
    {
      spreadTable.setFirstRowOnScreen(firstRowOnScreen);
    }
    
    if ((firstColOnScreen >= 0) &&
        (firstColOnScreen < spreadTable.getGrid().getColumnCount()))
    {
      spreadTable.setFirstColumnOnScreen(firstColOnScreen);
    }

    // this validate helps to prevent clipping of the data.
    table.validate();

    // repaint the table
    table.repaint();

    // finally, fire the print event
    table.firePrintEnd(table);

    // if the GridView was put into a frame, remove it from the frame
    if (m_frame != null)
    {
      m_frame.remove(table);
    }

    m_frame = null;

  }

  // should only be called after startPrint and before endPrint
  public boolean isFirstPhysicalPage()
  {
    if (index == 0)
      return true;
    else
      return false;
  }

  // should only be called after startPrint and before endPrint
  public boolean isLastPhysicalPage()
  {
    // A physical page is last when it is the final entry laid out for its logical page, and either
    // the next logical page is already in the table or layout of this one has finished.
    if (v != null)
    {
      if (index < (v.size()-1))
        return false;
      else
      {
        // pages of the next logical page are already in the hashtable
         if (hashTable.get(new Integer(viewLogPageNum + 1)) != null)
           return true;

        // all pages of the current logical page have been laid out
         else if (currentOuter >= outerLoop)
           return true;

        else
          return false;
      }
    }
    else
      return false;
  }

  public Table getTable()
  {
    return table;
  }

  public void setTable(Table table_)
  {
    table = table_;
    gridView = table;
    setDataview(table);
  }

  //////////                //////////
  ////////// PUBLIC METHODS //////////
  //////////                //////////

  // for exporting to PDF
  public boolean calcPageBounds(DataSubsetRecord record)
  {
    // check data availability
    if ( table.isDataUnavailable() )
    {
      String message = "data is unavailable to print";
      table.getErrorHandler().log(message, getClass().getName(), "calcPageBounds");
      return false;
    }

    // any parameter that is null is invalid
    if (record == null)
    {
      String message = "invalid data subset record";
      table.getErrorHandler().log(message, getClass().getName(), m_method_calcpagebounds);
      return false;
    }

    // Headers are resized once per print, set up by startPrint, before the first page bounds are
    // computed.
    if (resize)
    {
      resizeGridView();
      table.validate();
      resize = false;
    }

    subSetRecord = record;

    // A record with x1 >= 0 carries a pixel start inside a column that was split across pages, so
    // printing resumes at that pixel instead of at the column's left edge.
    int y = spreadTable.getGrid().getRowPosition(subSetRecord.firstRow);
    int x;
    if (subSetRecord.x1 >= 0)
      x = subSetRecord.x1;
    else
      x = spreadTable.getGrid().getColumnPosition(subSetRecord.firstColumn);

    int pageHeight = viewDim.height;

    calcAdornmentsDimension(viewDim.width);

    if (isRepeatHeaders())
     pageHeight -= totalAdornHeight;

    // Without repeated headers, only the first page holds all the adornments; later pages reserve
    // just the repeated part. The two cases are exclusive, so exactly one subtraction applies.
    if (!isRepeatHeaders() && y == 0)
      pageHeight -= totalAdornHeight;
    else if (!isRepeatHeaders() && y != 0)
      pageHeight -= repeatAdornHeight;

    if ((pageHeight < 20) || (viewDim.width < 20))
    {
      logInsuffMsg("calcPageBounds");
      return false;
    }

    // calculate page bounds
    Rectangle pageBounds;

    pageBounds = getPageBounds(x, y, viewDim.width, pageHeight);

    // document size
    documentSize = spreadTable.getDocumentSize(spreadTable.getPaintContext(),
                                              printProperties);

    // adjust the page for horizontal page breaks
    adjustForPageBreak(y, subSetRecord, pageBounds);

    table.setFirstPrintedRow(subSetRecord.firstRow);

    // adjust end row and column of the page
    subSetRecord.lastRow = spreadTable.getGrid().getRowAt(pageBounds.y + y);
    // getRowAt at the page's bottom edge gives the first row that does not fit, so one row before
    // it is the last full row. When it equals the first row, that one row is taller than the page
    // and is kept as the only row.
    if (subSetRecord.lastRow != subSetRecord.firstRow)
    {
      subSetRecord.lastRow--;
    }

    // A negative row index means the edge lies past the last row, so the page runs to the end of
    // the grid.
    if (subSetRecord.lastRow < 0)
      subSetRecord.lastRow = spreadTable.getGrid().getRowCount() - 1;

    subSetRecord.lastColumn = spreadTable.getGrid().getColumnAt(pageBounds.x + x);
    // A single column wider than the page is split: x1 and x2 hold the pixel span printed on this
    // page. Otherwise -1 tells printPage to use whole column positions.
    if (subSetRecord.lastColumn == subSetRecord.firstColumn)
    {
      subSetRecord.x1 = x;
      subSetRecord.x2 = pageBounds.x + x;
    }
    else
    {
      subSetRecord.lastColumn--;
      subSetRecord.x1 = -1;
      subSetRecord.x2 = -1;
    }
    
    if (subSetRecord.lastColumn < 0)
      subSetRecord.lastColumn = spreadTable.getGrid().getColumnCount() - 1;

    subSetRecord.x = x;
    subSetRecord.y = y;
    subSetRecord.width = pageBounds.width;
    subSetRecord.height = pageBounds.height;

    return true;
  }

  // for exporting to PDF
  public boolean printPage(Graphics g)
  {
    // check data availability
    if ( table.isDataUnavailable() )
    {
      String message = "data is unavailable to print";
      table.getErrorHandler().log(message, getClass().getName(), "printPage");
      return false;
    }

    int saveLeftMargin = leftMargin;
    int saveTopMargin = topMargin;

    // setting margins to zero
    leftMargin = 0;
    topMargin = 0;
    printableWidth = viewDim.width;
    printableHeight = viewDim.height;

    // print contents of current page
    printToGraphics(g, subSetRecord);

    // restoring margins
    leftMargin = saveLeftMargin;
    topMargin = saveTopMargin;

    return true;
  }

  // for exporting to PDF
  public boolean printPage(Graphics g, DataSubsetRecord record)
  {
    // check data availability
    if ( table.isDataUnavailable() )
    {
      String message = "data is unavailable to print";
      table.getErrorHandler().log(message, getClass().getName(), "printPage");
      return false;
    }

    try
    {
      // needsRecalc is false for records already laid out; those skip fetch and resizing and print
      // with their stored bounds.
      if (record.needsRecalc == true)
      {
        // row/column range can come from different hypercubes. Use the
        // current logical page
        if (logicalPage == null)
          setLogicalPage(table.getTableModel().getDataAccess().getEdgeCurrentHPos(2));

        // retrieve data into cache
        fetchRowBlock(record.firstRow, record.lastRow);

        // resize column to fit the data
        int startAutoFitRowLoc=-1;
        int endAutoFitRowLoc=-1;
        // Bit 2 of the auto-fit scope limits column auto-fit to a row range and bit 1 limits row
        // auto-fit to a column range; with neither bit set, both bounds stay -1.
        if ((table.getAutoFitScope() & 2) > 0)
        {
           Range range = table.getAutoFitRowRange(record.firstRow);
           startAutoFitRowLoc = range.begin;
           endAutoFitRowLoc = range.end;
        }

        if (endAutoFitRowLoc < startAutoFitRowLoc)
        {
           String message = "invalid row range";
           table.getErrorHandler().log(message, getClass().getName(), "public boolean printPage(Graphics g, DataSubsetRecord record)");
        }

        resizeColumnWidths(record.firstColumn, record.lastColumn, startAutoFitRowLoc, endAutoFitRowLoc);
        // signal end of auto fit range
        if ((table.getAutoFitScope() & 2) > 0)
        {
          if (table.getAutoFitRowRangeCallback() != null)
            table.getAutoFitRowRangeCallback().endAutoFit();
        }

        int startAutoFitColLoc=-1;
        int endAutoFitColLoc=-1;
        if ((table.getAutoFitScope() & 1) > 0)
        {
           Range range = table.getAutoFitColumnRange(record.firstColumn);
           startAutoFitColLoc = range.begin;
           endAutoFitColLoc = range.end;
        }

        if (endAutoFitColLoc < startAutoFitColLoc)
        {
           String message = "invalid column range";
           table.getErrorHandler().log(message, getClass().getName(), "public boolean printPage(Graphics g, DataSubsetRecord record)");
        }
        // resize row height to fit the data
        resizeRowHeights(startAutoFitColLoc, endAutoFitColLoc, record.firstRow, record.lastRow);

        // signal end of auto fit range
        if ((table.getAutoFitScope() & 1) > 0)
        {
          if (table.getAutoFitColumnRangeCallback() != null)
            table.getAutoFitColumnRangeCallback().endAutoFit();
        }

        table.validate();

        // compute actual start row and height of inner page
        if (record.x1 == -1)
          record.x = spreadTable.getGrid().getColumnPosition(record.firstColumn);
        else
          record.x = record.x1;

        record.y = spreadTable.getGrid().getRowPosition(record.firstRow);
        // The last row has no following row position, so the page height runs to the bottom of the
        // document.
        if (record.lastRow < (spreadTable.getGrid().getRowCount() - 1))
          record.height = spreadTable.getGrid().getRowPosition(record.lastRow + 1) - record.y;
        else
        {
          // print document size
          documentSize = spreadTable.getDocumentSize(spreadTable.getPaintContext(), printProperties);
          record.height = documentSize.height - record.y;
        }

        // adjust for headers if on first row and column label is painted
        // or duplicate column headers is on
        int pageHeight = viewDim.height;

        calcAdornmentsDimension(viewDim.width);

        if (isRepeatHeaders())
          pageHeight -= totalAdornHeight;

        if (!isRepeatHeaders() && record.y == 0)
          pageHeight -= totalAdornHeight;
        else if (!isRepeatHeaders() && record.y != 0)
          pageHeight -= repeatAdornHeight;

        if ((pageHeight < 20) || (viewDim.width < 20))
        {
          logInsuffMsg("printPage");
          return false;
        }

        int adjustment = 0;

        boolean condition = (((record.y == 0) ||
                             isRepeatComponent(1)) &&
                             spreadTable.isColumnHeaderVisible());

        if (condition)
          adjustment = spreadTable.getColumnHeader().getSize().height;

        // make sure adjustment is not greater than the page height
        if (adjustment >= pageHeight)
        {
          adjustment = pageHeight - (pageHeight/8);
        }

        record.height += adjustment;

        // x2 != -1 marks a split column, so the width is the stored pixel span rather than a span
        // of whole columns.
        if (record.x2 != -1)
          record.width = record.x2 - record.x;
        else
        {
          int endPos;

          if (record.lastColumn < (spreadTable.getGrid().getColumnCount() - 1))
            endPos = spreadTable.getGrid().getColumnPosition(record.lastColumn + 1);
          else
            endPos = documentSize.width;

          record.width = endPos - record.x;
        }

        // adjust for headers if on first column and row label is painted
        // or duplicate row headers is on
        adjustment = 0;
        condition = false;

        condition = (((record.x == 0) ||
                     isRepeatComponent(2)) &&
                     spreadTable.isRowHeaderVisible());

        if (condition)
          adjustment = spreadTable.getRowHeader().getSize().width;

        // make sure adjustment is not greater than the page width
        if (adjustment >= viewDim.width)
        {
          int tempAdjustment = viewDim.width/8;
          adjustment = viewDim.width - tempAdjustment;
        }

        record.width += adjustment;
      }

      subSetRecord = record;

      // print page
      printPage(g);
    }
    catch (DataException e)
    {
      table.getErrorHandler().error(e, getClass().getName(), "printPage");
    }

    return true;
  }

  /////////////////
  // printPages  //
  /////////////////
  protected void printPages(PrintJob printJob, boolean currentLogicalPage)
  {
    try
    {
      int pageNum = 1;

      printableWidth = (dimension.width - (leftMargin + rightMargin));

      // Enough printer space?
      if (printableWidth < 20)
      {
        logInsuffMsg("printPages");
        return;
      }

      // if current logical page is true, set flag in PrinterBase
      this.currentLogicalPage = currentLogicalPage;

      int selected = 1;
      DataAccess dataAccess;
      int[] hPath = null;

      if (currentLogicalPage)
      {
        hPath = currLogPage.getHPos();
      }
      else
      {
        if (rangeType == 1)
        {
          hPath = table.getTableModel().getDataAccess().getFirstHPos(2);
        }
        else if (m_selectedHPos != null && m_selectedHPos.size() > 0)
        {
          hPath = (int[])m_selectedHPos.elementAt(0);
        }
      }

      // if path is null, then we need to set it to an empty array so the loop is entered
      // when current logical page is true.  First time through
      if (hPath == null)
      {
        hPath = new int[0];
      }

      // print pages in all of the views. If range type is selected,
      // then just print the selected views
      while (hPath != null)
      {
        dataAccess = table.getTableModel().getDataAccess();

        if (!currentLogicalPage)
        {
          // get the last data layer
          int lastDataLayerIndex = hPath.length - 1;
          changePageEdgeCurrentHPos(hPath, lastDataLayerIndex);
        }

        // initiates cache in preparation for print
        initCache();

        // print only if there is something in this view
        if ((dataAccess.getEdgeExtent(1) != 0) &&
            (dataAccess.getEdgeExtent(0) != 0))
        {
          resizeGridView();
          table.validate();

          // adjust for header and footnotes information
          calcAdornmentsDimension(printableWidth);

          // compute the rows and columns per page
          boolean firstPage = true;

          // Gets document size (in pixels)
          documentSize = spreadTable.getDocumentSize(spreadTable.getPaintContext(), printProperties);
          int outerLoop;
          int innerLoop;
          if (printByColumns)
          {
            outerLoop = documentSize.height;
            innerLoop = documentSize.width;
          }
          else
          {
            outerLoop = documentSize.width;
            innerLoop = documentSize.height;
          }

          int x = 0;
          int y = 0;
          int currentOuter = 0;
          Graphics pageGraphics;

          // The outer loop walks page strips (down when printing by columns, across otherwise) and
          // the inner loop walks pages within a strip. Both limits are re-read from the document
          // size after each page because auto-fit in getPageBounds can change it.
          while (currentOuter < outerLoop)
          {
            int currentInner = 0;
            Rectangle pageBounds = null;

            while (currentInner < innerLoop)
            {
              pageGraphics = printJob.getGraphics();

              record = new PaginationRecord();
              record.pageNum = pageNum++;
              m_seqPageNumber++;
              viewLogPage.setHPos(hPath);

              calcMargins(pageGraphics);
              printableHeight = (dimension.height - (topMargin + bottomMargin));

              if (firstPage)
              {
                 if (isRepeatHeaders())
                   spreadTableHeight = printableHeight - totalAdornHeight;

                 firstPage = false;
              }

              if (!isRepeatHeaders() && y == 0)
                spreadTableHeight = printableHeight - totalAdornHeight;
              else if (!isRepeatHeaders() && y != 0)
                spreadTableHeight = printableHeight - repeatAdornHeight;

              if (spreadTableHeight < 20)
              {
                logInsuffMsg("printPages");
                // Leaves only the inner loop. The outer loop then moves to the next strip, or stops
                // when no page of the strip was laid out.
                break;
              }
            
              pageBounds = getPageBounds(x, y, printableWidth, spreadTableHeight);
              Dimension pageDocumentSize = spreadTable.getDocumentSize(spreadTable.getPaintContext(),
                                                                       printProperties);
              if (printByColumns)
              {
                outerLoop = pageDocumentSize.height;
                innerLoop = pageDocumentSize.width;
              }
              else
              {
                outerLoop = pageDocumentSize.width;
                innerLoop = pageDocumentSize.height;
              }

              record.y = y;
              record.x = x;
              record.height = pageBounds.height;
              record.width = pageBounds.width;

              // set starting and ending row and column here rather than on
              // printing page because firing print start requires this information
              record.firstRow = spreadTable.getGrid().getRowAt(y);
              // The last row and column are the ones holding the final pixel of the page, that is
              // bounds minus one.
              record.lastRow = spreadTable.getGrid().getRowAt(y + pageBounds.y - 1);
              record.firstColumn = spreadTable.getGrid().getColumnAt(x);
              record.lastColumn = spreadTable.getGrid().getColumnAt(x + pageBounds.x - 1);

              if (record.lastRow < 0)
                record.lastRow = spreadTable.getGrid().getRowCount() - 1;

              if (record.lastColumn < 0)
                record.lastColumn = spreadTable.getGrid().getColumnCount() - 1;

              adjustForPageBreak(y, record, pageBounds);

              table.setFirstPrintedRow(record.firstRow);
              printToGraphics(pageGraphics, record);
              printHeaderAndFooter(pageGraphics);
              // Each page gets its own Graphics from the PrintJob; disposing it finishes that
              // page.
              pageGraphics.dispose();

              if (printByColumns)
              {
                x += pageBounds.x;
                currentInner = x;
              }
              else
              {
                y += pageBounds.y;
                currentInner = y;
              }
            }

            if (pageBounds == null)
              break;

            // The strip offset comes from the last page's bounds, so pages in a strip are assumed
            // to share that extent.
            if (printByColumns)
            {
              x = 0;
              y += pageBounds.y;
              currentOuter = y;
            }
            else
            {
              y = 0;
              x += pageBounds.x;
              currentOuter = x;
            }
          }
        }

        // move on to the next view
        if (currentLogicalPage)
          hPath = null;
        else if (rangeType == 1)
        {
          hPath = table.getTableModel().getDataAccess().getNextHPos(2, hPath);
        }
        else
        {
          m_selectedIndex++;
          if (m_selectedHPos != null && m_selectedHPos.size() > m_selectedIndex)
          {
            hPath = (int[])m_selectedHPos.elementAt(m_selectedIndex);
          }
          else
          {
            hPath = null;
          }
        }
      }

      // get rid of the temporary frame
      if (tempFrame != null)
      {
        tempFrame.dispose();
        tempFrame = null;
      }
    }
    catch (DataException e)
    {
      table.getErrorHandler().error(e, getClass().getName(), "printPages");
    }
  }

  protected void printToGraphics(Graphics g, PaginationRecord printRecord)
  {
    // use integer coordinates when printing to a printer graphics
    Graphics integerPrintGraphics = g;
    // Printer graphics, other than the proxy, are wrapped so that drawing uses whole-pixel
    // coordinates.
    if (!(g instanceof PrinterGraphics2DProxy) &&
      (g instanceof PrinterGraphics))
    {
     integerPrintGraphics = PrinterUtils.getIntegerPrintGraphics((PrinterGraphics)g);
    }

    // save a reference to current clip so that it can be replaced later
    Shape oldClip = integerPrintGraphics.getClip();

    // These flags record which top adornments took vertical space on this page, so the footnote
    // and bottom text can be positioned above the bottom margin.
    pagingSp = titleSp = subtitleSp = textPaneSp = footnoteSp = false;
    int pageLayerCount = 0;

    try
    {
      pageLayerCount = gridView.getGridViewModel().getDataAccess().getLayerCount(2);
    }
    catch (EdgeOutOfRangeException e) {}

    saveAdornmentsSize();

    int tempPrintableWidth = 0;
    int elementSize = 0;

    // Stores current left margin and tracks the total vertical translation
    int saveLeftMargin = leftMargin;
    int currentTop = topMargin;

    // translating to coordinates of left and top margins
    integerPrintGraphics.translate(leftMargin, topMargin);

    // print information from text area
    // top formatted text is to be printed if it is set to repeat or
    // if the current row and current column are first on the page
    if ((m_topFormattedText != null) && 
        (isRepeatComponent(64) ||
        ((printRecord.x == 0) && (printRecord.y == 0)))) 
    {
      integerPrintGraphics.setClip(0,0,printableWidth, topFTAHeight);
      m_topFormattedText.print(new Dimension(printableWidth, topFTAHeight), integerPrintGraphics);
      integerPrintGraphics.translate(0,topFTAHeight);
      currentTop+= topFTAHeight;
      textPaneSp = true;
    }
    else if ((m_topFormattedText != null) &&
             (isRepeatComponent(64) ||
             (printRecord.y == 0))) 
    {
      integerPrintGraphics.translate(0,topFTAHeight);
      currentTop+= topFTAHeight;
      textPaneSp = true;
    }

    // Print paging control at position 0 if it repeats or this is the first page
    if (table.isPagingControlVisible() &&
        (pageLayerCount > 0) &&
        (table.getPagingControlPosition() == 0) &&
        (isRepeatComponent(4) ||
        ((printRecord.x == 0) && (printRecord.y == 0)))) 
    {
   
      integerPrintGraphics.setClip(0,0,pagingControlBounds.width,pagingControlBounds.height);
      
      // validate the paging control since it may be empty and then has had things put in it
      table.getPagingControl().getPagingComponent().validate();

      PaintContext pcontext = table.getPagingControl().getPagingComponent().getPrintPaintContext(integerPrintGraphics);
      table.getPagingControl().getPagingComponent().printPage(pcontext, null, integerPrintGraphics);
      integerPrintGraphics.translate(0,pagingControlBounds.height);
      currentTop+=pagingControlBounds.height;
      pagingSp = true;
    }
    else if (table.isPagingControlVisible() &&
        (pageLayerCount > 0) &&
        (table.getPagingControlPosition() == 0) &&
      !(isRepeatComponent(4)) &&
         (printRecord.y == 0)) 
    {
       integerPrintGraphics.translate(0,pagingControlBounds.height);
       currentTop+=pagingControlBounds.height;
       pagingSp = true;
    }
    
    // Print the Title 
    if (title.isVisible())
    {
        title.setSize(printableWidth, title.getPreferredSize().height);
        Dimension d = title.getPreferredSize();
        elementSize = d.height;
        tempPrintableWidth = d.width;
        if (tempPrintableWidth > printableWidth)
        {
            tempPrintableWidth = printableWidth;
        }
        title.setSize(tempPrintableWidth, elementSize);
    }

    if (title.isVisible() &&
       (isRepeatComponent(8) ||
       ((printRecord.x == 0) && (printRecord.y == 0)))) 
    {
      titleHeight = elementSize;

      integerPrintGraphics.setClip(0,0,printableWidth, titleHeight);            

      // horizontal position of the title
      int titleXPos = 0;
			
      // Centering applies only when the label is narrower than the printable width; the width was
      // already clamped to it.
      if (title.getHorizontalAlignment() == JLabel.CENTER)
      {
        if (printableWidth > tempPrintableWidth)
        titleXPos = titleXPos + ((printableWidth - tempPrintableWidth)/2);
      }
      else if (title.getHorizontalAlignment() == JLabel.RIGHT)
        titleXPos = titleXPos + (printableWidth - tempPrintableWidth);
			  
      integerPrintGraphics.translate(titleXPos, 0);

      title.print(integerPrintGraphics);
      integerPrintGraphics.translate(-titleXPos, titleHeight);
      currentTop+=titleHeight;
      titleSp = true;
    }
    else if (title.isVisible() &&
             (isRepeatComponent(8) ||
             (printRecord.y == 0)))
    {
      titleHeight = elementSize;
      integerPrintGraphics.translate(0,titleHeight);
      currentTop+=titleHeight;
      titleSp = true;
    }    

    // The label was resized for printing, so its screen size is put back.
    if (title.isVisible())			
    {
       //set back to old size
       title.setSize(oldTitleSize);
    }
    
    // Print Subtitle
    if (subtitle.isVisible())
    {
      subtitle.setSize(printableWidth, subtitle.getPreferredSize().height);
      Dimension d = subtitle.getPreferredSize();
      elementSize = d.height;
      tempPrintableWidth = d.width;
      if (tempPrintableWidth > printableWidth)
      {
        tempPrintableWidth = printableWidth;
      }

      subtitle.setSize(tempPrintableWidth, elementSize);
    }

    if (subtitle.isVisible() &&
        (isRepeatComponent(16) ||
        ((printRecord.x == 0) && (printRecord.y == 0)))) 
    {
      subtitleHeight = elementSize;      
			
      integerPrintGraphics.setClip(0,0,printableWidth,subtitleHeight);
			  
      // horizontal position of the subtitle
      int subtitleXPos = 0;

      if (subtitle.getHorizontalAlignment() == JLabel.CENTER)
      {
        if (printableWidth > tempPrintableWidth)
          subtitleXPos = subtitleXPos + ((printableWidth - tempPrintableWidth)/2);
      }
      else if (subtitle.getHorizontalAlignment() == JLabel.RIGHT)
        subtitleXPos = subtitleXPos + (printableWidth - tempPrintableWidth);

      integerPrintGraphics.translate(subtitleXPos, 0);

      
      subtitle.print(integerPrintGraphics);
      integerPrintGraphics.translate(-subtitleXPos, subtitleHeight);
      currentTop+=subtitleHeight;
      subtitleSp = true;
    }
    else if (subtitle.isVisible() &&
             (isRepeatComponent(16) ||
             (printRecord.y == 0)))
    {
      subtitleHeight = elementSize;
      integerPrintGraphics.translate(0,subtitleHeight);
      currentTop+=subtitleHeight;
      subtitleSp = true;

    }
    
    if (subtitle.isVisible())
    {
       //set back to old size
       subtitle.setSize(oldSubtitleSize);
    }

    // Print paging control at position 1 if it repeats or this is the first page
    if (table.isPagingControlVisible() &&
        (pageLayerCount > 0) &&
        (table.getPagingControlPosition() == 1) &&
        (isRepeatComponent(4) ||
       ((printRecord.x == 0) && (printRecord.y == 0)))) 
    {
      integerPrintGraphics.setClip(0,0,pagingControlBounds.width,pagingControlBounds.height);
      
      // validate the paging control since it may be empty and then has had things put in it
      table.getPagingControl().getPagingComponent().validate();

      PaintContext pcontext = table.getPagingControl().getPagingComponent().getPrintPaintContext(integerPrintGraphics);
      table.getPagingControl().getPagingComponent().printPage(pcontext, null, integerPrintGraphics);

      integerPrintGraphics.translate(0,pagingControlBounds.height);
      currentTop+=pagingControlBounds.height;
      pagingSp = true;
    }
    else if (table.isPagingControlVisible() &&
             (pageLayerCount > 0) &&
             (table.getPagingControlPosition() == 1) &&
             !(isRepeatComponent(4)) &&
             (printRecord.y == 0)) 
    {
      integerPrintGraphics.translate(0,pagingControlBounds.height);
      currentTop+=pagingControlBounds.height;
       pagingSp = true;
    }

    // clearing applied style flags
    for (int i = printRecord.firstColumn; i <= printRecord.lastColumn; i++)
      table.getTableColumnHeader().clearAppliedStyleFlag(i);
    for (int i = printRecord.firstRow; i <= printRecord.lastRow; i++)
      table.getTableRowHeader().clearAppliedStyleFlag(i);

    // refresh fonts and color of row and column headers
    table.getTableColumnHeader().refreshHeaderStyle(printRecord.firstColumn, printRecord.lastColumn);
    table.getTableRowHeader().refreshHeaderStyle(printRecord.firstRow, printRecord.lastRow);
    // print contents
    PaintContext pcontext = spreadTable.getPrintPaintContext(integerPrintGraphics);
    integerPrintGraphics.setClip(0,0,printRecord.width, printRecord.height);
    // Shifts the origin so the page's slice of the document, starting at (x, y), lands at the
    // current position; the clip limits drawing to the record's width and height.
    integerPrintGraphics.translate(-printRecord.x,-printRecord.y);
    spreadTable.printPage(pcontext, printProperties, integerPrintGraphics);
    integerPrintGraphics.translate(printRecord.x, printRecord.y);
    integerPrintGraphics.setClip(null);

    // print footnotes information
    if (footnote.isVisible())
    {
      footnote.setSize(printableWidth, footnote.getPreferredSize().height);
      Dimension d = footnote.getPreferredSize();
      elementSize = d.height;
      tempPrintableWidth = d.width;
      if (tempPrintableWidth > printableWidth)
      {
        tempPrintableWidth = printableWidth;
      }
      footnote.setSize(tempPrintableWidth,elementSize);
    }

    // footnote is printed if it repeats or this page reaches the
    // last row and column of the view
    if (footnote.isVisible() &&
       (isRepeatComponent(32) ||
        (((printRecord.y + printRecord.height) >= documentSize.height) &&
        ((printRecord.x + printRecord.width) >= documentSize.width)))) 
    {        
      // The graphics origin is already below the top adornments, so their heights are taken from
      // printableHeight to reach the bottom area.
      int footnoteYPos = (printableHeight) - footnote.getPreferredSize().height;

      if (pagingSp)
        footnoteYPos -= pagingControlBounds.height;
      if (titleSp)
        footnoteYPos-=titleHeight;
      if (subtitleSp)
        footnoteYPos-=subtitleHeight;
      if (textPaneSp)
        footnoteYPos-=topFTAHeight;                  
      if (m_bottomFormattedText !=null)
          footnoteYPos-=bottomFTAHeight; 
     
      footnoteSp = true;
      integerPrintGraphics.translate(0, footnoteYPos);
      int footnoteTop = currentTop + footnoteYPos;     
      integerPrintGraphics.setClip(0,0,printableWidth,footnote.getPreferredSize().height);

      // horizontal position of the footnote
      int footnoteXPos = 0;      

      if(footnote.getHorizontalAlignment() == JLabel.CENTER)
      {
        if (printableWidth > tempPrintableWidth)
        footnoteXPos = footnoteXPos + ((printableWidth - tempPrintableWidth)/2);
      }
      else if(footnote.getHorizontalAlignment() == JLabel.RIGHT)
      {
         footnoteXPos = footnoteXPos + (printableWidth - tempPrintableWidth);
      }

      integerPrintGraphics.translate(footnoteXPos, 0);

      footnote.print(integerPrintGraphics);                
      integerPrintGraphics.translate(-footnoteXPos, 0);
      
      // move past the footnote
      integerPrintGraphics.translate(0, footnote.getPreferredSize().height);

      // the y position is now below the footnote
      currentTop = footnoteTop + footnote.getPreferredSize().height;
    }

    if (footnote.isVisible())			
    {
       //set back to old size
       footnote.setSize(oldFootnoteSize);
    }

    // print information from bottom formatted text area
    if ((m_bottomFormattedText != null) &&
        ((isRepeatComponent(128)) ||
       (((printRecord.y + printRecord.height) >= documentSize.height) &&
        ((printRecord.x + printRecord.width) >= documentSize.width)))) 
    {

      // When a footnote was printed, the origin already sits just below it, so the bottom text
      // follows directly; otherwise it is placed at the bottom itself.
      if (!footnoteSp) 
      {    
        int bftaYPos = (printableHeight) - bottomFTAHeight;      
        if (pagingSp)
           bftaYPos -= pagingControlBounds.height;
        if (titleSp)
          bftaYPos-=titleHeight;
        if (subtitleSp)
          bftaYPos-=subtitleHeight;
        if (textPaneSp)
          bftaYPos-=topFTAHeight;

        integerPrintGraphics.translate(0, bftaYPos);
        currentTop+=bftaYPos;
      }
    
      integerPrintGraphics.setClip(0,0,printableWidth,bottomFTAHeight);
      m_bottomFormattedText.print(new Dimension(printableWidth, bottomFTAHeight), integerPrintGraphics);
      integerPrintGraphics.translate(0, bottomFTAHeight);
      currentTop+=bottomFTAHeight;
    }

    // Undoes the margin translation and every vertical move so the caller gets the graphics at its
    // original origin.
    integerPrintGraphics.translate(-saveLeftMargin, -currentTop);

    // restoring saved clip now
    integerPrintGraphics.setClip(oldClip);

    table.repaint();
  }

/////////////////
// navigation  //
/////////////////

  public boolean goToFirstPage()
  {
    return prepareFirstPage(null);
  }

  public boolean prepareFirstPage(Graphics g)
  {
    // check data availability
    if ( table.isDataUnavailable() )
    {
      String message = "data is unavailable to print";
      table.getErrorHandler().log(message, getClass().getName(), "prepareFirstPage");
      return false;
    }

    try
    {
      // initiates printing parms
      hashTable = new Hashtable();
      pageNum = 0;
      m_seqPageNumber = 0;

      if (rangeType == 1)
      {
        viewLogPage.setHPos(table.getTableModel().getDataAccess().getFirstHPos(2));
        viewLogPageNum = 0;
      }
      else if (rangeType == 0)
      {
        viewLogPage.setHPos(currLogPage.getHPos());
        viewLogPageNum = 0;
      }
      else if (m_selectedHPos != null && m_selectedHPos.size() > m_selectedIndex)
      {
        viewLogPage.setHPos((int[])m_selectedHPos.elementAt(m_selectedIndex));
        viewLogPageNum = 0;
      }
      else
      {
        return false;
      }

      checkDataSourceLogPage();

      // init cache and buffer for printing
      initCache();
                
      printableWidth = paperWidth - (leftMargin + rightMargin);

      record = new PaginationRecord();
      record.pageNum = ++pageNum;
      m_seqPageNumber++;
      calcMargins(g);

      printableHeight = (paperHeight - (topMargin + bottomMargin));

      resizeGridView();

      table.validate();

      calcAdornmentsDimension(printableWidth);            
      spreadTableHeight = printableHeight - totalAdornHeight;
      currX = 0;
      currY = 0;          
      currentOuter = 0;
      currentInner = 0;

      if (isRepeatHeaders())
       spreadTableHeight = printableHeight - totalAdornHeight;

      if (!isRepeatHeaders() && currY == 0)
         spreadTableHeight = printableHeight - totalAdornHeight;
      else if (!isRepeatHeaders() && currY != 0)
         spreadTableHeight = printableHeight - repeatAdornHeight;

      // Not enought height or width
      if ((spreadTableHeight < 20) || (printableWidth < 20))
      {
        logInsuffMsg("prepareFirstPage");

        // Marks the job as unprintable so that hasNextPage reports no more pages.
        m_insufficientSpace = true;

        return false;
      }

      newPageBounds = getPageBounds(currX, currY, printableWidth, spreadTableHeight);

      // Gets document size (in pixels)
      documentSize = spreadTable.getDocumentSize(spreadTable.getPaintContext(),
                                                printProperties);

      if (printByColumns)
      {
        outerLoop = documentSize.height;
        innerLoop = documentSize.width;
      }
      else
      {
        outerLoop = documentSize.width;
        innerLoop = documentSize.height;
      }

      record.y = currY;
      record.x = currX;
      record.height = newPageBounds.height;
      record.width = newPageBounds.width;
      record.firstRow = spreadTable.getGrid().getRowAt(currY);
      record.lastRow = spreadTable.getGrid().getRowAt(currY + newPageBounds.y - 1);
      record.firstColumn = spreadTable.getGrid().getColumnAt(currX);
      record.lastColumn = spreadTable.getGrid().getColumnAt(currX + newPageBounds.x - 1);

      if (record.lastRow < 0)
        record.lastRow = spreadTable.getGrid().getRowCount() - 1;

      if (record.lastColumn < 0)
        record.lastColumn = spreadTable.getGrid().getColumnCount() - 1;

      adjustForPageBreak(currY, record, newPageBounds);

      table.setFirstPrintedRow(record.firstRow);

      // Pages of each logical page are kept in a Vector keyed by the logical-page number, so
      // previous and next navigation can reuse finished layouts.
      v = new Vector();
      v.addElement(record);
      index = 0;
      hashTable.put(new Integer(viewLogPageNum), v);

      // next coordinate block
      if (printByColumns)
      {
        currX += newPageBounds.x;
        currentInner = currX;
      }
      else
      {
        currY += newPageBounds.y;
        currentInner = currY;
      }

      // The first page already spans the whole inner extent, so the next layout moves to the next
      // strip.
      if (currentInner >= innerLoop)
      {
        if (printByColumns)
        {
          currX = 0;
          currY += newPageBounds.y;
          currentOuter = currY;
        }
        else
        {
          currY = 0;
          currX += newPageBounds.x;
          currentOuter = currX;
        }
      }
    }
    catch (EdgeOutOfRangeException e)
    {
      table.getErrorHandler().error(e, getClass().getName(), "prepareFirstPage");
    }

    return true;
  }

  public boolean hasNextPage()
  {
    // checks insufficient space
    if (m_insufficientSpace)
      return false;

    // check data availability
    if ( table.isDataUnavailable() )
    {
      String message = "data is unavailable to print";
      table.getErrorHandler().log(message, getClass().getName(), "hasNextPage");
      return false;
    }

    // record.pageNum below pageNum means later pages are already laid out and can be replayed.
    if ((record != null) && (record.pageNum  < pageNum))
      return true;
    else if ((currentInner < innerLoop) && (currentInner != 0))
      return true;
    else if ((currentOuter < outerLoop) && (currentOuter != 0))
      return true;
    else
    {
      try
      {
        if ((rangeType == 1) &&
            table.getTableModel().getDataAccess().getNextHPos(2, viewLogPage.getHPos()) != null)
        {
          newLogPageIsNext = true;
          return true;
        }
        else if (rangeType == 2 &&
                 m_selectedHPos != null &&
                 m_selectedHPos.size() > (m_selectedIndex+ 1))
        {
          newLogPageIsNext = true;
          return true;
        }
        else
          return false;
      }
      catch (DataException e)
      {
        table.getErrorHandler().error(e, getClass().getName(), "hasNextPage");
        return false;
      }
    }
  }

  public boolean goToNextPage()
  {
    return prepareNextPage(null);
  }

  public boolean prepareNextPage(Graphics g)
  {
    // check data availability
    if ( table.isDataUnavailable() )
    {
      String message = "data is unavailable to print";
      table.getErrorHandler().log(message, getClass().getName(), "prepareNextPage");
      return false;
    }

    // page already laid out
    if ((record != null) && (record.pageNum < pageNum))
    {
      // next page in same logical page
      if (index < v.size() - 1)
      {
        index++;
        record = (PaginationRecord)v.elementAt(index);
        m_seqPageNumber++;
        calcMargins(g);
        printableHeight = paperHeight - (topMargin + bottomMargin);

        // The data source may now be on another logical page, so cached rows and sizes are applied
        // only when it still matches; otherwise the current logical page is reset.
        if (checkDataSourceLogPage())
        {
          fetchRowBlock(record.firstRow, record.lastRow);
          // resize column to fit the data
          resizeColumnWidths(record.firstColumn, record.lastColumn, -1, -1);
          // resize row height to fit the data
          resizeRowHeights(-1, -1, record.firstRow, record.lastRow);
        }
        else
        {
           resetCurrentLogicalPage();
        }

        table.setFirstPrintedRow(record.firstRow);
      }
      else
      {
        // next logical page
        int[] selected = null;
        try
        {

          if (rangeType == 1)
          {
            selected = table.getTableModel().getDataAccess().getNextHPos(2, viewLogPage.getHPos());
          }
          else if (rangeType == 2 &&
                   (m_selectedHPos != null) &&
                   (m_selectedHPos.size() > (m_selectedIndex + 1)))
          {
            selected = (int[])m_selectedHPos.elementAt(++m_selectedIndex);
          }
        }
        catch (DataException e)
        {
          table.getErrorHandler().error(e, getClass().getName(), "prepareNextPage");
        }

        if (selected != null)
        {
          updateCache();
          viewLogPage.setHPos(selected);
          viewLogPageNum++;

          try
          {
            int lastDataLayerIndex = viewLogPage.getHPos().length - 1;
            changePageEdgeCurrentHPos(viewLogPage.getHPos(), lastDataLayerIndex);
          }
          catch (DataException e)
          {
            table.getErrorHandler().error(e, getClass().getName(), "prepareNextPage");
          }

          initCache(); // initiates cache in preparation for print
          if (checkForNoData())
            return false;          

          // Moving forward here only happens after the same pages were laid out before, so this
          // logical page's Vector exists in the table.
          v = (Vector)hashTable.get(new Integer(viewLogPageNum));
          index = 0;

          calcAdornmentsDimension(printableWidth);

          resizeGridView();

          table.validate();
        }

        record = (PaginationRecord)v.elementAt(index);
        m_seqPageNumber++;
        calcMargins(g);
        printableHeight = paperHeight - (topMargin + bottomMargin);

        fetchRowBlock(record.firstRow, record.lastRow);
        // resize column to fit the data
        resizeColumnWidths(record.firstColumn, record.lastColumn, -1, -1);
        // resize row height to fit the data
        resizeRowHeights(-1, -1, record.firstRow, record.lastRow);
        
        table.setFirstPrintedRow(record.firstRow);
      }
    }
    else
    {
      // Pages remain in this logical page, so a new record is made and the layout below continues
      // from currX and currY.
      if ((currentOuter <= outerLoop) && !newLogPageIsNext)
      {
        // next page in the same logical page
        record = new PaginationRecord();
        record.pageNum = ++pageNum;
        m_seqPageNumber++;
        calcMargins(g);
        printableHeight = paperHeight - (topMargin + bottomMargin);
      }
      else
      {
        // start a new logical page
        newLogPageIsNext = false;

        // Set to -1 so the increment below makes the new logical page's first record index 0.
        index = -1;
        currX = 0;
        currY = 0;
        currentOuter = 0;
        currentInner = 0;

        int[] selected = null;
        try
        {
          if (rangeType == 1)
          {
            selected = table.getTableModel().getDataAccess().getNextHPos(2, viewLogPage.getHPos());
          }
          else if (rangeType == 2 &&
                   (m_selectedHPos != null) &&
                   (m_selectedHPos.size() > (m_selectedIndex + 1)))
          {
            selected = (int[])m_selectedHPos.elementAt(++m_selectedIndex);
          }
        }
        catch (DataException e)
        {
          table.getErrorHandler().error(e, getClass().getName(), "prepareNextPage");
        }

        if (selected != null)
        {
          updateCache();

          try
          {
            viewLogPage.setHPos(selected);
            viewLogPageNum++;

            int lastDataLayerIndex = viewLogPage.getHPos().length - 1;
            changePageEdgeCurrentHPos(viewLogPage.getHPos(), lastDataLayerIndex);
          }
          catch (DataException e)
          {
            table.getErrorHandler().error(e, getClass().getName(), "prepareNextPage");
          }

          initCache(); // initiates cache in preparation for print
        }

        if (checkForNoData())
          return false;

        resizeGridView();

        table.validate();

        calcAdornmentsDimension(printableWidth);

        record = new PaginationRecord();
        record.pageNum = ++pageNum;
        m_seqPageNumber++;
        calcMargins(g);

        printableHeight = (paperHeight - (topMargin + bottomMargin));

        spreadTableHeight = printableHeight - totalAdornHeight;

        // Gets document size (in pixels)
        documentSize = spreadTable.getDocumentSize(spreadTable.getPaintContext(), printProperties);

        outerLoop = documentSize.height;
        innerLoop = documentSize.width;

        if (!printByColumns)
        {
          outerLoop = documentSize.width;
          innerLoop = documentSize.height;
        }

        v = new Vector();
        hashTable.put(new Integer(viewLogPageNum), v);

      }

      if (isRepeatHeaders())
       spreadTableHeight = printableHeight - totalAdornHeight;

      if (!isRepeatHeaders() && currY == 0)
        spreadTableHeight = printableHeight - totalAdornHeight;
      else if (!isRepeatHeaders() && currY != 0)
        spreadTableHeight = printableHeight - repeatAdornHeight;

      printableWidth = paperWidth - (leftMargin + rightMargin);

      // Not enought height or width
      if ((spreadTableHeight < 20) || (printableWidth < 20))
      {
        logInsuffMsg("prepareNextPage");

        m_insufficientSpace = true;

        return false;
      }

      newPageBounds = getPageBounds(currX, currY, printableWidth, spreadTableHeight);

      // Gets document size (in pixels)
      documentSize = spreadTable.getDocumentSize(spreadTable.getPaintContext(), printProperties);

      if (printByColumns)
      {
        outerLoop = documentSize.height;
        innerLoop = documentSize.width;
      }
      else
      {
        outerLoop = documentSize.width;
        innerLoop = documentSize.height;
      }

      record.y = currY;
      record.x = currX;
      record.height = newPageBounds.height;
      record.width = newPageBounds.width;
      record.firstRow = spreadTable.getGrid().getRowAt(currY);
      record.lastRow = spreadTable.getGrid().getRowAt(currY + newPageBounds.y - 1);
      record.firstColumn = spreadTable.getGrid().getColumnAt(currX);
      record.lastColumn = spreadTable.getGrid().getColumnAt(currX + newPageBounds.x - 1);

      if (record.lastRow < 0)
        record.lastRow = spreadTable.getGrid().getRowCount() - 1;

      if (record.lastColumn < 0)
        record.lastColumn = spreadTable.getGrid().getColumnCount() - 1;

      adjustForPageBreak(currY, record, newPageBounds);

      table.setFirstPrintedRow(record.firstRow);

      // update next coordinates
      index++;

      if (v == null)
        v = new Vector();

      v.addElement(record);

      // next coordinate block
      if (printByColumns)
      {
        currX += newPageBounds.x;
        currentInner = currX;
      }
      else
      {
        currY += newPageBounds.y;
        currentInner = currY;
      }

      if (currentInner >= innerLoop)
      {
        if (printByColumns)
        {
          currX = 0;
          currY += newPageBounds.y;
          currentOuter = currY;
        }
        else
        {
          currY = 0;
          currX += newPageBounds.x;
          currentOuter = currX;
        }
      }
    }

    return true;
  }

  protected void resizeGridView()
  {
    // resize row header columns and column header rows before calculating
    // new page bounds
    table.sizeRowHeaderColumnWidths();
    table.updateColumnHeaderRowHeights();
  }

  /**
   * resizes row heights of current logical page
   * returns true if any dirty row was resized
   */
  protected boolean resizeRowHeights(int startColumn, int endColumn,
                                  int startRow, int endRow)
  {
    // Negative bounds are logged and the method returns before any array access.
    if ((startRow < 0) || (endRow < 0))
    {
      String message = "invalid row index";
      table.getErrorHandler().log(message, getClass().getName(), m_method_resizerowheights);
      return false;
    }

    int rowHeight;

    boolean changed = false;

    // With startRow greater than endRow the loop does nothing and returns false.
    for (int iRow = startRow; iRow <= endRow; iRow++)
    {
      // Entries in m_dirtyRowHeights and m_rowHeights are indexed by row, so startRow..endRow must
      // lie inside arrays sized by initCache; a row outside them throws
      // ArrayIndexOutOfBoundsException.
      if (m_dirtyRowHeights[iRow] == true)
      {
        changed = true;

        // A negative stored height means the row has no cached size yet, so it is auto-sized now
        // and the result is written back; a non-negative value is reapplied as is, so a row is
        // measured once per cache.
        if (m_rowHeights[iRow] < 0)
        {
          if ((table.getAutoFitScope() & 1) > 0)
          {
              int[] heights = table.calcAutoFitRowHeights(startColumn, endColumn, iRow, iRow);
              rowHeight = heights[0];

              table.getTableSizingManager().setCalculatedRowHeight(iRow, rowHeight);
          }

          // force row to auto size
          table.sizeRowHeights(iRow, iRow);
          m_rowHeights[iRow] = spreadTable.getRowHeight(iRow);
          if (m_bPreviewMode)
              m_bUpdateRowHeightsCache = true;
        }
        else
        {
          spreadTable.setRowHeight(iRow, m_rowHeights[iRow]);
        }

        // Clearing the dirty flag means a later call over the same row does no work and returns
        // false unless the flag is set again.
        m_dirtyRowHeights[iRow] = false;
      }
    }

    return changed;
  }

  /**
   * resizes column widths of current logical page
   */
  protected boolean resizeColumnWidths(int startColumn, int endColumn,
                                    int startRow, int endRow)
  {
    if ((startColumn < 0) || (endColumn < 0))
    {
      String message = "invalid column index";
      table.getErrorHandler().log(message, getClass().getName(), m_method_resizeColumnWidths);
      return false;
    }

    int columnWidth;

    boolean changed = false;

    for (int iColumn = startColumn; iColumn <= endColumn; iColumn++)
    {
      // Same per-index contract as resizeRowHeights: the arrays must cover startColumn..endColumn.
      if (m_dirtyColWidths[iColumn])
      {
        changed = true;

        // A negative cached width marks a column still to be measured; once measured its width is
        // reused on every later page of the logical page.
        if (m_colWidths[iColumn] < 0)
        {
          if ((table.getAutoFitScope() & 2) > 0)
          {
              int[] widths = table.calcAutoFitColumnWidths(iColumn, iColumn, startRow, endRow);
              columnWidth = widths[0];

              table.getTableSizingManager().setCalculatedColumnWidth(iColumn, columnWidth);
          }

          // force column to auto size
          table.sizeColumnWidths(iColumn, iColumn);
          m_colWidths[iColumn] = spreadTable.getColumnWidth(iColumn);
          if (m_bPreviewMode)
              m_bUpdateColWidthsCache = true;
        }
        else
        {
          spreadTable.setColumnWidth(iColumn, m_colWidths[iColumn]);
        }

        m_dirtyColWidths[iColumn] = false;

      }
    }

    return changed;
  }

  protected Rectangle getPageBounds(int x, int y, int width, int height)
  {
    Rectangle bounds = spreadTable.getPageBounds(null, printProperties, x, y, width, height);

    int startRow = spreadTable.getGrid().getRowAt(y);
    int startColumn = spreadTable.getGrid().getColumnAt(x);
    boolean breakRowLoop = false;
    // The next row to auto-fit is carried across passes so each fetched block is fitted only once.
    int nextStartRowForFirstColumn = startRow; // keeps track of the next start row for Autofit of the start column
    int nextRow = -1;
    int lastRowIndex = -1;
    int autoFitColumnStartIndex = -1;
    int autoFitColumnEndIndex = -1;

    int rowIndex;

    if ((table.getAutoFitScope() & 1) > 0)
    {       
        Range range = table.getAutoFitColumnRange(startColumn);
        autoFitColumnStartIndex = range.begin;
        autoFitColumnEndIndex = range.end;
    }

     if (autoFitColumnEndIndex < autoFitColumnStartIndex)
     {
        String message = "invalid column range";
        table.getErrorHandler().log(message, getClass().getName(), "getPageBounds");
     }

    // Fetches and auto-fits rows one block at a time until the row at the page's bottom edge comes
    // before the row just fitted (the page is full) or the last row of the edge has been fitted.
    // Growing rows push the page edge up, so bounds are recomputed after each change.
    while (!breakRowLoop)
    {
        // getRowAt returns a negative value past the end of the grid, which is clamped to the last
        // data row just below.
        nextRow = spreadTable.getGrid().getRowAt(y + bounds.y - 1);
        try
        {
            lastRowIndex = table.getTableModel().getDataAccess().getEdgeExtent(1) - 1;
        }
        catch(DataException dataException)
        {
            table.getErrorHandler().error(dataException, getClass().getName(), "getPageBounds");
            // On a data error the last row falls back to startRow, so the loop fits at most the
            // first row of the page and then stops.
            lastRowIndex = startRow;
        }
        if ((nextRow < 0) || (nextRow > lastRowIndex))
            nextRow = lastRowIndex;

        int fetchExtent = -1;

        fetchExtent = fetchRowBlock(startRow, getLastRowToFetch(startRow, nextRow));

        // autofit the fetched rows until the page is full
        for (rowIndex = nextStartRowForFirstColumn; rowIndex <= fetchExtent; rowIndex++)
        {
          boolean changed;

          changed = resizeRowHeights(autoFitColumnStartIndex, autoFitColumnEndIndex, rowIndex, rowIndex);

          // if change bounds
          if (changed)
            bounds = spreadTable.getPageBounds(null, printProperties, x, y, width, height);

          nextRow = spreadTable.getGrid().getRowAt(y + bounds.y - 1);
          if ((nextRow < 0) || (nextRow > lastRowIndex))
             nextRow = lastRowIndex;

          // The page ends above the row just resized, so further rows cannot be on this page.
          if ((nextRow > -1) && (nextRow < rowIndex))
          {
             breakRowLoop = true;
             break;
          }
          if (rowIndex == lastRowIndex)
          {
             breakRowLoop = true;
             break;
          }
        }

      // The whole fetched block fitted on the page, so the next pass starts after the block;
      // without this the same rows would be scanned forever.
      if (!breakRowLoop)
         nextStartRowForFirstColumn  = fetchExtent + 1;
    }


     // in case autofit callback was true and the endautofit was never called
     if ((table.getAutoFitScope() & 1) > 0)
     {
         if (table.getAutoFitColumnRangeCallback() != null)
            table.getAutoFitColumnRangeCallback().endAutoFit();
     }


     int autoFitRowStartIndex = -1;
     int autoFitRowEndIndex = -1;

    if ((table.getAutoFitScope() & 2) > 0)
    {
        Range range = table.getAutoFitRowRange(startRow);
        autoFitRowStartIndex = range.begin;
        autoFitRowEndIndex = range.end;
    }

     if (autoFitRowEndIndex < autoFitRowStartIndex)
     {
        String message = "invalid row range";
        table.getErrorHandler().log(message, getClass().getName(), "getPageBounds");
     }

    int nextColumn = spreadTable.getGrid().getColumnAt(x + bounds.x - 1);
    int lastColumnIndex;

    try
    {
        lastColumnIndex = table.getTableModel().getDataAccess().getEdgeExtent(0) - 1;
    }
    catch(DataException dataException)
    {
        table.getErrorHandler().error(dataException, getClass().getName(), "getPageBounds");
        lastColumnIndex = startColumn;
    }
    if ((nextColumn < 0) || (nextColumn > lastColumnIndex))
        nextColumn = lastColumnIndex;

    int columnIndex;
    boolean changed;
    // The loop runs one past the last visible column so a partly visible column at the right edge
    // is also sized before the bounds are final; the break below keeps it inside the data.
    for (columnIndex = startColumn; columnIndex  <= nextColumn + 1; columnIndex++)
    {
       // do not autofit beyond the last column
       if (columnIndex > lastColumnIndex)
           break;

       changed = resizeColumnWidths(columnIndex, columnIndex, autoFitRowStartIndex, autoFitRowEndIndex);

       // if change bounds
       if (changed)
          bounds = spreadTable.getPageBounds(null, printProperties, x, y, width, height);

       nextColumn = spreadTable.getGrid().getColumnAt(x + bounds.x - 1);

          if ((nextColumn < 0) || (nextColumn > lastColumnIndex))
             nextColumn = lastColumnIndex;

       // Stops once the right page edge falls before the column just sized, since later columns
       // cannot be on this page.
       if ((nextColumn > -1) && (nextColumn < columnIndex))
            break;
       if (columnIndex == lastColumnIndex)
            break;
    }


     // in case autofit callback was true and the endautofit was never called
     if ((table.getAutoFitScope() & 2) > 0)
     {
         if (table.getAutoFitRowRangeCallback() != null)
            table.getAutoFitRowRangeCallback().endAutoFit();
     }

      return bounds;
  }

  public boolean hasPrevPage()
  {
    // check data availability
    if ( table.isDataUnavailable() )
    {
      String message = "data is unavailable to print";
      table.getErrorHandler().log(message, getClass().getName(), "hasPrevPage");
      return false;
    }

    // there's another page in the same logical page
    if (index > 0)
    {
      return true;
    }
    else
    {
      try
      {
        // check if there's a previous logical page
        if ((rangeType == 1) &&
            table.getTableModel().getDataAccess().getPrevHPos(2, viewLogPage.getHPos()) != null)
        {
          return true;
        }
        else if (rangeType == 2 &&
                 m_selectedHPos != null &&
                 m_selectedIndex > 0)
        {
          return true;
        }
        else
          return false;
      }
      catch (DataException e)
      {
        table.getErrorHandler().error(e, getClass().getName(), "hasPrevPage");
        return false;
      }
    }
  }

  public boolean goToPrevPage()
  {
    return preparePrevPage(null);
  }

  public boolean preparePrevPage(Graphics g)
  {
    // check data availability
    if ( table.isDataUnavailable() )
    {
      String message = "data is unavailable to print";
      table.getErrorHandler().log(message, getClass().getName(), "preparePrevPage");
      return false;
    }

    // there's another page in the same logical page
    if (index > 0)
    {
      index--;
      record = (PaginationRecord)v.elementAt(index);
      m_seqPageNumber--;

      if (checkDataSourceLogPage())
      {
        fetchRowBlock(record.firstRow, record.lastRow);
        // resize column to fit the data
        resizeColumnWidths(record.firstColumn, record.lastColumn, -1, -1);
        // resize row height to fit the data
        resizeRowHeights(-1, -1, record.firstRow, record.lastRow);
      }
      else
      {
         resetCurrentLogicalPage();
      }

      table.setFirstPrintedRow(record.firstRow);
    }
    else
    {
      // check if there's a previous logical page
      int[] selected = null;
      try
      {
        if (rangeType == 1)
        {
          selected = table.getTableModel().getDataAccess().getPrevHPos(2, viewLogPage.getHPos());
        }
        else if (rangeType == 2 &&
                 m_selectedHPos != null &&
                 m_selectedIndex > 0)
        {
          selected = (int[])m_selectedHPos.elementAt(--m_selectedIndex);
        }
      }
      catch (DataException e)
      {
        table.getErrorHandler().error(e, getClass().getName(), "preparePrevPage");
      }
      if (selected != null)
      {
        updateCache();

        try
        {
          viewLogPage.setHPos(selected);
          viewLogPageNum--;

          int lastDataLayerIndex = viewLogPage.getHPos().length - 1;
          changePageEdgeCurrentHPos(viewLogPage.getHPos(), lastDataLayerIndex);
        }
        catch (DataException e)
        {
          table.getErrorHandler().error(e, getClass().getName(), "preparePrevPage");
        }

        initCache(); // initiates cache in preparation for print
        if (checkForNoData())
          return false;

        v = (Vector)hashTable.get(new Integer(viewLogPageNum));
        // Going back lands on the last page of the previous logical page.
        index = v.size() - 1;
        m_seqPageNumber--;
        calcAdornmentsDimension(printableWidth);
        resizeGridView();

        table.validate();

        record = (PaginationRecord)v.elementAt(index);
        fetchRowBlock(record.firstRow, record.lastRow);

        // resize column to fit the data
        // use column 0 to record.lastColumn because
        // of possible column splitting
        resizeColumnWidths(0, record.lastColumn, -1, -1);

        // resize row height to fit the data
        resizeRowHeights(-1, -1, 0, record.lastRow);

        table.setFirstPrintedRow(record.firstRow);

      }
    }

    calcMargins(g);
    printableHeight = paperHeight - (topMargin + bottomMargin);

    return true;
  }

  /**
   * calculates correct zoom factor based off of number of pages specified to fit across and down
   */
  private int calcZoomFactor()
  {
    int printableWidth = dimension.width - (leftMargin + rightMargin);
    int totalPrintableWidth = printableWidth * fitToNumPagesWide;
    int printableHeight = dimension.height - (topMargin + bottomMargin);
    int totalPrintableHeight = printableHeight * fitToNumPagesTall;

    calcAdornmentsDimension(printableWidth);

    // determine the total logical width of the table
    int totalSize = spreadTable.getGrid().getColumnGeometryManager().getTotalSize();

    // adjust for row headers
    int rowHeaderWidth = 0;
    if (spreadTable.getRowHeader().isVisible())
    {
      rowHeaderWidth = spreadTable.getRowHeader().getCanvasWidth();

      if (isRepeatComponent(2))
        totalSize += rowHeaderWidth * fitToNumPagesWide;
      else
        totalSize += rowHeaderWidth;
    }

    // determine the total logical height of the table
    int totalHeight = spreadTable.getGrid().getRowGeometryManager().getTotalSize();

    // adjust for column headers
    int colHeaderHeight = 0;
    if (spreadTable.getColumnHeader().isVisible())
    {
      colHeaderHeight = spreadTable.getColumnHeader().getCanvasHeight();

      if (isRepeatComponent(1))
        totalHeight += colHeaderHeight * fitToNumPagesTall;
      else
        totalHeight += colHeaderHeight;
    }

    // adjust for all the other stuff
    if (isRepeatComponent(64))
    totalHeight += (topFTAHeight * fitToNumPagesTall);
    else
    totalHeight += topFTAHeight;

    if (isRepeatComponent(8))
    totalHeight += (titleHeight * fitToNumPagesTall);
    else
    totalHeight += titleHeight;

    if (isRepeatComponent(16))
    totalHeight += (subtitleHeight * fitToNumPagesTall);
    else
    totalHeight += subtitleHeight;

    if (isRepeatComponent(4))
    totalHeight += (pagingControlBounds.height * fitToNumPagesTall);
    else
    totalHeight += pagingControlBounds.height;

    totalHeight += (bottomFTAHeight + footnoteHeight) * fitToNumPagesTall;

    // Percent that fits everything in one go, for example 2 pages of 500 pixels over a 1250-pixel
    // table gives 100 * 1000 / 1250 = 80. totalSize or totalHeight of zero would divide by zero.
    int widthZoom = 100 * totalPrintableWidth / totalSize;
    int heightZoom = 100 * totalPrintableHeight / totalHeight;

    int minZoom = Math.min(widthZoom, heightZoom);

     // check if scaled printable height or width is less than the headers
    if (((printableHeight -
      DataviewUtils.scaleByZoom(totalAdornHeight, minZoom)) < DataviewUtils.scaleByZoom(colHeaderHeight, minZoom)) ||
      (printableWidth < DataviewUtils.scaleByZoom(rowHeaderWidth, minZoom)))
    {
      logInsuffMsg("calcZoomFactor");

      return -1;
    }

    // reduce the zoom until the pages needed fit the requested number of pages
    if (widthZoom <= heightZoom)
    {
      int totalPagesWide = fitToNumPagesWide + 1;

      while(totalPagesWide > fitToNumPagesWide)
      {
        totalPagesWide = getTotalPagesAcross(rowHeaderWidth, widthZoom);
        if (totalPagesWide <= fitToNumPagesWide)
          break;
        else
        {
          // The step is the overflow as a share of the pages used, for example 3 pages wanted 2
          // with width 500 and 100 left over: (0 * 500 + 100) / 1500 * 100 = 6.
          int update = (int)((float)((totalPagesWide - fitToNumPagesWide - 1) * printableWidth + totalColWidth)
                             / (totalPagesWide * printableWidth) * Table.DEFAULT_ZOOM_FACTOR);
          if (update == 0)
            update = 1;
          widthZoom -= update;
        }
      }
    }
    else if (heightZoom < widthZoom)
    {
      int totalPagesDown = fitToNumPagesTall + 1;
      while(totalPagesDown > fitToNumPagesTall)
      {
        totalPagesDown = getTotalPagesDown(colHeaderHeight, heightZoom);
        if (totalPagesDown <= fitToNumPagesTall)
          break;
        else
        {
          int update = (int)((float)((totalPagesDown - fitToNumPagesTall - 1) * printableHeight + totalRowHeight)
                             / (totalPagesDown * printableHeight) * Table.DEFAULT_ZOOM_FACTOR);
          if (update == 0)
            update = 1;
          heightZoom -= update;
        }
      }
    }

    return Math.min(widthZoom, heightZoom);
  }

  /**
   * Gets total number of pages needed down for the given zoom factor
   */
  private int getTotalPagesDown(int colHeaderHeight, int zoomFactor)
  {
     int totalPages = 0;
     // convert to zoomed value
     colHeaderHeight = DataviewUtils.scaleByZoom(colHeaderHeight, zoomFactor);

     int currentRowHeight = 0;

     // number of associated rows with this column
     int prevNumAssocRows = 0;

    int totalRows = spreadTable.getGrid().getModel().getRowCount();

     int rowStart = 0;

    // extra spacing between cells
    int rowSpacing = 0;

    if (spreadTable.getHorizontalSeparatorsVisible())
    {
      // 2D row separator size = 1, 3D row separator size = 2
      if (table.isGrid3D())
        rowSpacing = 2;
      else
        rowSpacing = 1;
    }
     // for each page
     while (rowStart < totalRows)
     {
         // determine the height available for rows
         int prAvailHeight = 0;

         if (isRepeatHeaders())
         {
            prAvailHeight = dimension.height - (topMargin + bottomMargin) -
                colHeaderHeight - (topFTAHeight +
                                   DataviewUtils.scaleByZoom(titleHeight, zoomFactor) +
                                   DataviewUtils.scaleByZoom(subtitleHeight, zoomFactor) +
                                   DataviewUtils.scaleByZoom(footnoteHeight, zoomFactor) +
                                   DataviewUtils.scaleByZoom(pagingControlBounds.height, zoomFactor) +
                                   bottomFTAHeight);
         }
         else if (rowStart == 0)
         {
            prAvailHeight = dimension.height - (topMargin + bottomMargin) -
                colHeaderHeight - (topFTAHeight +
                                     DataviewUtils.scaleByZoom(titleHeight, zoomFactor) +
                                     DataviewUtils.scaleByZoom(subtitleHeight, zoomFactor) +
                                     DataviewUtils.scaleByZoom(footnoteHeight, zoomFactor) +
                                     DataviewUtils.scaleByZoom(pagingControlBounds.height, zoomFactor) +
                                     bottomFTAHeight);
         }
         else
         {
           prAvailHeight = dimension.height - (topMargin + bottomMargin) -
             (DataviewUtils.scaleByZoom(footnoteHeight, zoomFactor) + bottomFTAHeight);

             if (isRepeatComponent(8))
                prAvailHeight -= DataviewUtils.scaleByZoom(titleHeight, zoomFactor);

             if (isRepeatComponent(16))
                prAvailHeight -= DataviewUtils.scaleByZoom(subtitleHeight, zoomFactor);

             if (isRepeatComponent(4))
                prAvailHeight -= DataviewUtils.scaleByZoom(pagingControlBounds.height, zoomFactor);
         }

         int rowTotal = 0;
         boolean atEnd = false;
         totalRowHeight = 0;

         while ((totalRowHeight <= prAvailHeight) && !atEnd)
         {
           // Simulates pagination at the given zoom, counting one page each time the next row
           // would overflow the usable height.
           if (rowTotal > prAvailHeight)
           {
             totalRowHeight = prAvailHeight;

             int extraRowHeight = rowTotal - prAvailHeight;
             boolean shiftRow = true;

             totalPages++;
             break;

           }

           currentRowHeight =
             DataviewUtils.scaleByZoom(spreadTable.getRowHeight(rowStart++), zoomFactor) + rowSpacing;

           if ((rowTotal > 0) && (rowTotal + currentRowHeight) > prAvailHeight)
           {
             boolean shiftRow = true;

             // reset row
             rowStart--;
             totalRowHeight = rowTotal;
             boolean shiftRowHeader = false;

             totalPages++;
             break;
           }

           // A single row taller than the page still takes one page and ends the pass, so the
           // count cannot loop forever.
           if ((rowTotal == 0) && (currentRowHeight > prAvailHeight))
           {
             totalRowHeight = prAvailHeight;
             int extraRowHeight = currentRowHeight - prAvailHeight;
             totalPages++;
             boolean shiftRowHeader = true;

             break;
           }

           totalRowHeight += rowTotal + currentRowHeight;
           rowTotal = 0;

           if (totalRowHeight > prAvailHeight)
           {
             totalPages++;
             // reset row
             rowStart--;
           }

           // last row reached
           if (rowStart >= totalRows)
           {
             // increment page
             totalPages++;
             atEnd = true;
           }

         }
     }

     return totalPages;
  }

  /***
  * Gets total number of pages needed across for the given zoom factor
  */
  private int getTotalPagesAcross(int rowHeaderWidth, int zoomFactor)
  {
    int totalPages = 0;

    // convert to zoomed value
    rowHeaderWidth = DataviewUtils.scaleByZoom(rowHeaderWidth, zoomFactor);

    int currentColWidth = 0;

    int totalCols = spreadTable.getGrid().getModel().getColumnCount();

    int columnStart = 0;

    // extra spacing between cells -
    int colSpacing = 0;

    if (spreadTable.getVerticalSeparatorsVisible())
    {
      // 2D col separator size = 1, 3D col separator size = 2
      if (table.isGrid3D())
        colSpacing = 2;
      else
        colSpacing = 1;
    }

    // for each page
    while (columnStart < totalCols)
    {
      // determine the width available for columns
       int prAvailWidth = 0;

       if (isRepeatComponent(2))
       {
         prAvailWidth = dimension.width - (leftMargin + rightMargin) - rowHeaderWidth;
       }
       else if (columnStart == 0)
       {
         prAvailWidth = dimension.width - (leftMargin + rightMargin) - rowHeaderWidth;
       }
       else
       {
         prAvailWidth = dimension.width - (leftMargin + rightMargin);
       }

       int colTotal = 0;
       boolean atEnd = false;
       totalColWidth = 0;

       while ((totalColWidth <= prAvailWidth) && !atEnd)
       {
         if (colTotal > prAvailWidth)
         {

           totalColWidth = prAvailWidth;

           int extraColWidth = colTotal - prAvailWidth;
           boolean shiftCol = true;                  

           totalPages++;
           break;

         }

         currentColWidth =
           DataviewUtils.scaleByZoom(spreadTable.getColumnWidth(columnStart++), zoomFactor ) + colSpacing;

         if ((colTotal > 0) && (colTotal + currentColWidth) > prAvailWidth)
         {
           boolean shiftCol = true;

           // reset column
           columnStart--;
           totalColWidth = colTotal;
           boolean shiftColHeader = false;

           totalPages++;
           break;
         }

         if ((colTotal == 0) && (currentColWidth > prAvailWidth))
         {
           totalColWidth = prAvailWidth;

           int extraColWidth = currentColWidth - prAvailWidth;
           totalPages++;
           boolean shiftColHeader = true;

           break;
         }

         totalColWidth += colTotal + currentColWidth;
         colTotal = 0;

         if (totalColWidth > prAvailWidth)
         {

           totalPages++;
           // reset column
           columnStart--;

         }

         // last column reached
         if (columnStart >= totalCols)
         {
           totalPages++;
           atEnd = true;
         }

       }
     }

     return totalPages;
  }


  private void adjustForPageBreak(int y, PaginationRecord record, Rectangle bounds)
  {
    // we need to check if we have horizontal page break
    GridViewAppearanceMgr appearanceManager =
                  (GridViewAppearanceMgr)table.getTableDatabody().getAppearanceManager();

    // adjust on current inner loop
    int internalStartRow = spreadTable.getGrid().getRowAt(y);

     int internalEndRow = spreadTable.getGrid().getRowAt(bounds.y + y - 1);
     if (internalEndRow == -1)
       internalEndRow = spreadTable.getGrid().getRowCount() -1;

   int pageBreakRow = -1;
    // Scans rows from the page's first row up to, but not including, its last row for the first
    // horizontal page break. A break row ends the page right after itself.
    for (int row = internalStartRow; row < internalEndRow; row++)
    {
       if (appearanceManager.getCellAppearance(0, row).isHPageBreak())
       {
         pageBreakRow = row;
         break;
       }
    }

    if (pageBreakRow != -1)
    {
       record.height =  spreadTable.getGrid().getRowPosition(pageBreakRow + 1) -
                        spreadTable.getGrid().getRowPosition(internalStartRow);

        bounds.y = record.height;

       // adjust for column headers if on first row or they repeat
       int adjustment = 0;

       boolean condition = (((y == 0) ||
                  isRepeatComponent(1)) &&
                 spreadTable.isColumnHeaderVisible());

        if (condition)
                adjustment = spreadTable.getColumnHeader().getSize().height;

        // make sure adjustment is not greater than the table height
        if (adjustment >= spreadTableHeight)
        {
           int checkBoundAdjustment = spreadTableHeight/8;
           adjustment = spreadTableHeight - checkBoundAdjustment;
        }

        record.height += adjustment;
    }
  }

  /**
   * Clears every selection for printing and keeps the old ones so endPrint can restore them.
   */
  private void saveCellSelection()
  {
    // save current selection
    colSelection = spreadTable.getColumnHeader().getSelection();
    rowSelection = spreadTable.getRowHeader().getSelection();
    selection = spreadTable.getSelection();

    // select nothing
    OneDSelection selectRow = new OneDSelection();
    OneDSelection selectColumn = new OneDSelection();
    TwoDSelection selectTable = new TwoDSelection();
    try
    {
      spreadTable.setSelection(selectTable);
      spreadTable.getColumnHeader().setSelection(selectColumn);
      spreadTable.getRowHeader().setSelection(selectRow);
    }
    catch(PropertyVetoException e)
    {
      String message = "can't set selection";
      table.getErrorHandler().log(message, getClass().getName(), "saveCellSelection");
    }

    selectionRemoved = true;
  }


  private void logInsuffMsg(String method_name)
  {
    // Warning: Not enough space
    String message = "Insufficient space to print the View";
    table.getErrorHandler().log(message, getClass().getName(), method_name);
  }

  /**
   * zoom factor of the table saved before printing
   */
  private int zoomFactor = 100;

  ///////////////////////////////////////////////////////////
  //                   Print control                       //
  ///////////////////////////////////////////////////////////

  private int totalCols;
  private int totalRows;
  private int spreadTableHeight;
  private int index;
  private int currX;
  private int currY;
  private int firstColOnScreen;
  private int firstRowOnScreen;

  /**
   * total of all column widths in logical page for calculating correct zoom factor
   */
  private int totalColWidth;


  /**
   * total of all row heights in logical page for calculating correct zoom factor
   */
  private int totalRowHeight;

  /**
   * Selected index is the start of the set of views based on range common
   * to all range types
   */
  private int m_selectedIndex;

  /**
   * m_insufficientSpace identifies if there is sufficient printing space needed to print the view
   */
  private boolean m_insufficientSpace;

  private boolean tableRemoved;

  /**
   * selectionRemoved is for determining if the cell selection has been removed
   */
  private boolean selectionRemoved;

  /**
   * line3D is for determining if the cell grid is 3D
   */
  private boolean line3D;

  private boolean pagingSp;
  private boolean titleSp;
  private boolean subtitleSp;
  private boolean textPaneSp;
  private boolean footnoteSp;

  /**
   * set when the next page starts a new logical page
   */
  private boolean newLogPageIsNext;

  private boolean turnedOffHGrid;
  private boolean turnedOffVGrid;

  private boolean m_resetZoomFactor;

  // flag indicating whether incremental fetch row is enabled
  private boolean m_bIncrementalFetchRowEnabled;

  private javax.swing.JFrame m_frame;

  private Dimension documentSize;

  private Hashtable printProperties;

  private java.awt.PrintJob job;

  private Rectangle newPageBounds;

  private Hashtable hashTable;

  private Vector v;

  private int currentOuter;
  private int currentInner;
  private int outerLoop;
  private int innerLoop;

  private int pageNum;
  private EWTScrollPane scrollBox;

  private Table table;

  private TableSpreadTable spreadTable;

  private Component cornerComp;

  // saved cell selection used to restore
  private TwoDSelection selection;
  private OneDSelection colSelection;
  private OneDSelection rowSelection;

  //resourcebundle
  private ResourceBundle rBundle;

  private final static String m_method_resizerowheights = "resizeRowHeights(int firstCol, int lastCol, int firstRow, int lastRow)";
  private final static String m_method_resizeColumnWidths = "protected boolean resizeColumnWidths(int firstCol, int lastCol, int firstRow, int lastRow)";
  private final static String m_method_calcpagebounds = "calcPageBounds(DataSubsetRecord record)";
  private final static String m_method_endPrint = "endPrint()";
  private final static String m_method_printPage= "public boolean printPage(Graphics g, DataSubsetRecord record)";
}
