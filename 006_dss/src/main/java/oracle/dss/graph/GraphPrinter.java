/*
 * Prints a graph through the ViewPrinter framework, either in one pass over an AWT PrintJob or
 * page by page through the prepare and goTo methods. startPrint readies the graph: it puts a graph
 * with no parent into a new frame, turns on print mode and saves the current position on edge 2.
 * The page methods then move through logical pages chosen by rangeType, and endPrint puts the edge
 * position, modes and frame back. Each page is laid out by printToGraphics, which stacks the top
 * blocks, sizes the PFJ graph body to the space left according to the scale type, and sets the
 * footnote and bottom text at the page bottom. Layout state such as printableWidth,
 * printableHeight and the margins lives in inherited fields that each page rewrites.
 */
package oracle.dss.graph;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.PrintJob;
import java.awt.Rectangle;
import java.awt.Shape;

import javax.swing.JFrame;

import oracle.bali.ewt.painter.PaintContext;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.Footnote;
import oracle.dss.dataView.PaginationRecord;
import oracle.dss.dataView.Subtitle;
import oracle.dss.dataView.Title;
import oracle.dss.dataView.ViewPrinter;
import oracle.dss.util.DataException;
import oracle.dss.util.EdgeOutOfRangeException;

public class GraphPrinter extends ViewPrinter
{
  /**
   * Keeps the graph and its PFJ. printToGraphics resizes and prints that PFJ as the graph body.
   */
  public GraphPrinter (Graph graph) {
    super (graph);
    this.graph = graph;
    pfj = this.graph.getPFJ();
  }

  public int getViewPrinterType () {
    // graph printer type
    return 2;
  }

  public boolean startPrint() {
    return startPrint(false);
  }

  public boolean startPrint (boolean bAddToFrame) {

    // When data is unavailable this logs and returns false before any state is changed.
    if (graph.isDataUnavailable()) {
      graph.getErrorHandler().log("data is unavailable to print", getClass().getName(), "startPrint");
      return false;
    }

    // Saved before it may be switched off below, so that endPrint can restore it.
    oldFitToContainer = graph.isFitToContainer();

    // A graph with no parent has nothing to size it, so it is set to 400 by 400 inside a new
    // frame. endPrint later removes it from that frame and disposes the frame.
    if (graph.getParent() == null) {
      m_frame = new JFrame();
      graph.setSize(400, 400);
      m_frame.getContentPane().add("Center", graph);
      m_frame.pack();
      // Do not fit to container when printing
      graph.setFitToContainer(false);
    }

    // Requires at least 20 units each way after margins. For example, 612 wide with left and right
    // margins of 72 leaves 468, which passes.
    if ((paperHeight - (topMargin + bottomMargin) < 20) || (paperWidth - (leftMargin + rightMargin) < 20)) {
      logInsuffMsg("startPrint");
      return false;
    }

    m_insufficientSpace = false;

    graph.firePrintBegin(graph);

    try {
      // Records the current position on edge 2 so that endPrint can return to it after pages have
      // been walked.
      currLogPage.setHPos(graph.getGraphModel().getDataAccess().getEdgeCurrentHPos(2));
    } catch (EdgeOutOfRangeException eoore ) {
      graph.getErrorHandler().error(eoore, getClass().getName(), "startPrint");
    }

    graph.setPrintOrPreviewMode(true);
    saveTitlesFocus();
    graph.repaint();

    // Restarts the selection walk and the sequential counter. pIndex -1 is the same reset value
    // that endPrint uses.
    m_selectedIndex = 0;
    m_seqPageNumber = 0;
    pIndex = -1;

    return true;
  }

  public void endPrint () {
    try {
      // prevOffset stays -1 when no position was saved. Otherwise it is the last index of the
      // saved array, for example 2 for a three-element position.
      int prevOffset = -1;
      if (currLogPage.getHPos() != null)
        prevOffset = currLogPage.getHPos().length - 1;

      changePageEdgeCurrentHPos(currLogPage.getHPos(), prevOffset);
    }
    catch (DataException de) {
      graph.getErrorHandler().error(de, getClass().getName(), "endPrint");
    }

    m_insufficientSpace = false;

    restoreTitlesFocus();
    graph.setPrintOrPreviewMode(false);
    // Restore the "fit to container" property.
    graph.setFitToContainer(oldFitToContainer);

    m_bPreviewMode = false;
    pIndex = -1;

    graph.firePrintEnd(graph);

    // A frame exists here only if startPrint made one. The graph is removed before the frame is
    // disposed.
    if (m_frame != null) {
      m_frame.remove(graph);
      m_frame.dispose();
    }

    m_frame = null;
  }

  public boolean isFirstPhysicalPage() {
    // In a graph, there are no physical pages; hence, first page is always true!
    return true;
  }

  public boolean isLastPhysicalPage() {
    // In a graph, there are no physical pages; hence, last page is always true!
    return true;
  }

  protected boolean checkForNoData() {
    // There is never no data to print in a graph. Hence, always return false.
    return false;
  }

  public Graph getGraph () {
    return graph;
  }

  public void setGraph (Graph graph) {
    // Also passes the graph to setDataview, which reloads the title, subtitle and footnote from
    // it.
    this.graph = graph;
    // Set the dataview as the graph.
    setDataview(graph);
  }

  /**
   * This method sets the font scaling used when printing.
   * With -1, the default, font sizes are scaled along with the printed graph.
   * <p>
   *
   * @param scaleFontSize int specifying font scaling.
   */

  public void setScaleFontSize(int scaleFontSize) {
    // printToGraphics tests only for -1, so any other value leaves font sizes unchanged while
    // printing.
    scaleFont = scaleFontSize;
  }

  /**
   * This method gets font scaling
   * @return the level of font scaling.
   */
  public int getScaleFontSize() {
    return scaleFont;
  }

  public boolean printPage(Graphics g)
  {
    if (graph.isDataUnavailable()) {
      graph.getErrorHandler().log("data is unavailable to print", getClass().getName(), "printPage");
      return false;
    }

    // Prints at the view's own size with zero left and top margins, so output starts at the
    // Graphics origin. The saved margins are put back afterwards.
    int oldLeftMargin = leftMargin;
    int oldTopMargin = topMargin;
    leftMargin = 0;
    topMargin = 0;
    printableWidth = viewDim.width;
    printableHeight = viewDim.height;
    printToGraphics(g, null);
    leftMargin = oldLeftMargin;
    topMargin = oldTopMargin;
    return true;
  }

  /**
   * Prints either the current logical page alone or every page in the range, using one Graphics
   * per page. rangeType 1 walks edge 2 positions from first to next until none remains; any other
   * value walks the m_selectedHPos list. For each page the method changes the data position,
   * fetches data, computes margins and prints. endPrint runs in the finally block, so it also runs
   * after a DataException.
   */
  protected void printPages(PrintJob job, boolean currentPage) {
    try {
    int pageNum = 1;
    Graphics gp = null;

    // Width is fixed for the whole job, while height depends on calcMargins and is checked on each
    // page below.
    dimension = job.getPageDimension();
    printableWidth = dimension.width - (leftMargin + rightMargin);
    if (printableWidth < 20) {
      logInsuffMsg("printPages");
      return;
    }

    currentLogicalPage = currentPage;

    int logicalPage[] = null;
    if (currentLogicalPage)
      logicalPage = currLogPage.getHPos();
    else
    {
      if (rangeType == 1)
        logicalPage = graph.getGraphModel().getDataAccess().getFirstHPos(2);
      else if (m_selectedHPos != null && m_selectedHPos.size() > 0)
        logicalPage = (int[])m_selectedHPos.elementAt(0);
    }

    // With no position found, an empty array is used, so the loop still prints exactly one page.
    if(logicalPage == null)
        logicalPage = new int[0];

      while (logicalPage != null)
      {
        // When printing only the current page, the data is already at that position, so no change
        // is made.
        if (!currentLogicalPage) //If printing all Logical Pages.
          changePageEdgeCurrentHPos(logicalPage, logicalPage.length-1);

        fetchAllData();
        gp = job.getGraphics();
        record = new PaginationRecord();
        record.pageNum = pageNum++;
        m_seqPageNumber++;

        viewLogPage.setHPos(logicalPage);

        calcMargins(gp);
        printableHeight = dimension.height - (topMargin + bottomMargin);
        // Too little height ends the whole loop; pages already printed remain in the job.
        if (printableHeight < 20)
        {
          logInsuffMsg("printPages");
          break;
        }
        printToGraphics(gp, null);
        printHeaderAndFooter(gp);
        gp.dispose();

        if (!currentLogicalPage)
        {
            if (rangeType == 1)
              logicalPage = graph.getGraphModel().getDataAccess().getNextHPos(2, logicalPage);
            else
            {
              // startPrint sets this index to 0, so the first increment moves to the second
              // selected position.
              m_selectedIndex++;
              if (m_selectedHPos != null && m_selectedHPos.size() > m_selectedIndex)
                logicalPage = (int[])m_selectedHPos.elementAt(m_selectedIndex);
              else
                logicalPage = null;
            }
        }
        else	// If printing current lp
          logicalPage = null;
      }
    }
    catch (DataException de)
    {
      graph.getErrorHandler().error(de, getClass().getName(), "printPages");
    }
    finally { endPrint(); }
  }

  // Prepare to print the first page
  public boolean goToFirstPage() {
    return prepareFirstPage(null);
  }

  // Prepare to print the first page
  public boolean prepareFirstPage(Graphics gp) {
    // Chooses the first logical page by rangeType. 1 takes the first position on edge 2, 0 takes
    // the current page saved by startPrint, and any other value takes the first selected position,
    // returning false if the selection is empty. It then fetches data, starts the page counters
    // and computes the printable width and height. If either is under 20 it sets
    // m_insufficientSpace, which makes hasNextPage return false.
    if (graph.isDataUnavailable()) {
      graph.getErrorHandler().log("data is unavailable to print", getClass().getName(), "prepareFirstPage");
      return false;
    }

    // Reset the page counters.
    pageNum = 0;
    m_seqPageNumber = 0;

    if (rangeType == 1)
    {
      try {
        viewLogPage.setHPos(graph.getGraphModel().getDataAccess().getFirstHPos(2));
        viewLogPageNum = 0;
      } catch (EdgeOutOfRangeException eoore) {
        graph.getErrorHandler().error(eoore, getClass().getName(), "prepareFirstPage");
      }
    } else if (rangeType == 0) {
      viewLogPage.setHPos(currLogPage.getHPos());
      viewLogPageNum = 0;
    } else {
      m_selectedIndex = 0;
      if (m_selectedHPos != null && m_selectedHPos.size() > m_selectedIndex) {
        viewLogPage.setHPos((int [])m_selectedHPos.elementAt(m_selectedIndex));
        viewLogPageNum = 0;
      } else {
        return false;
      }
    }

    // Check for a data source logical page change.
    checkDataSourceLogPage();

    // A lazy data fetch
    fetchAllData();

    // checkForNoData() never reports missing data for a graph.
    if (checkForNoData())
      return false;

    record = new PaginationRecord();
    // pageNum was just reset to 0, so the first page is numbered 1.
    record.pageNum = ++pageNum;
    m_seqPageNumber++;
    // Set the printable width here
    printableWidth = paperWidth - (leftMargin + rightMargin);

    // gp is null when this is reached through goToFirstPage.
    calcMargins(gp);
    printableHeight = paperHeight - (topMargin + bottomMargin);
    if (printableHeight < 20 || printableWidth < 20)
    {
      logInsuffMsg("prepareFirstPage");
      m_insufficientSpace = true;
      return false;
    }
    return true;
  }

  public boolean hasNextPage() {

    // Set by prepareFirstPage when the first page had no room, which stops paging there.
    if (m_insufficientSpace)
      return false;
    if (graph.isDataUnavailable()) {
      graph.getErrorHandler().log("data is unavailable to print", getClass().getName(), "hasNextPage");
      return false;
    }

    try {
      // Only rangeType 1 and 2 can have more pages, so rangeType 0 gets false. For 2, three
      // selected positions at index 1 give 3 > 2, so a next page exists.
      if ((rangeType == 1
           && graph.getGraphModel().getDataAccess().getNextHPos(2, viewLogPage.getHPos()) != null) ||
          (rangeType == 2 &&
           m_selectedHPos != null && m_selectedHPos.size() > m_selectedIndex + 1))
        return true;
    }
    catch (DataException de) {
      graph.getErrorHandler().error(de, getClass().getName(), "hasNextPage");
    }
    return false;
  }

  // Prepare to print the next page
  public boolean goToNextPage() {
    return prepareNextPage(null);
  }

  public boolean prepareNextPage(Graphics gp) {
    // Moves to the next position on edge 2 (rangeType 1) or the next selected position (rangeType
    // 2), changes the data position and page counters, and recomputes the height. When there is no
    // next page nothing changes and it still returns true, so callers test hasNextPage first.
    if (graph.isDataUnavailable()) {
      graph.getErrorHandler().log("data is unavailable to print", getClass().getName(), "prepareNextPage");
      return false;
    }

    int [] currentVPI = null;
    try {
      if (rangeType == 1)
        currentVPI = graph.getGraphModel().getDataAccess().getNextHPos(2, viewLogPage.getHPos());
      else if (rangeType == 2)
        if (m_selectedHPos != null && m_selectedHPos.size() > m_selectedIndex + 1)
          currentVPI = (int[]) m_selectedHPos.elementAt(++m_selectedIndex);
    }
    catch (DataException de) {
      graph.getErrorHandler().error(de, getClass().getName(), "prepareNextPage");
    }

    if (currentVPI != null) {

      // Set the new view page
      viewLogPage.setHPos(currentVPI);
      viewLogPageNum++;

      try {
        changePageEdgeCurrentHPos(viewLogPage.getHPos(), viewLogPage.getHPos().length-1);
      }
      catch (DataException de) {
        graph.getErrorHandler().error(de, getClass().getName(), "prepareNextPage");
      }

      // A lazy data fetch
      fetchAllData();

      // checkForNoData() never reports missing data for a graph.
      if (checkForNoData())
        return false;

      m_seqPageNumber++;
      // Uses the record created by prepareFirstPage, so that method must run first. printableWidth
      // is kept from the first page.
      record.pageNum = ++pageNum;
      calcMargins(gp);
      printableHeight = paperHeight - (topMargin + bottomMargin);
    }

    return true;
  }

  public boolean hasPrevPage() {
    // Mirrors hasNextPage. rangeType 1 asks for a previous position on edge 2; rangeType 2 needs a
    // selection index above 0.
    if (graph.isDataUnavailable()) {
      graph.getErrorHandler().log("data is unavailable to print", getClass().getName(), "hasPrevPage");
      return false;
    }

    try {
      if ( (rangeType == 1
            && graph.getGraphModel().getDataAccess().getPrevHPos(2, viewLogPage.getHPos()) != null) ||
          (rangeType == 2 &&
           m_selectedHPos != null && m_selectedIndex > 0) )
        return true;
    }
    catch (DataException de) {
      graph.getErrorHandler().error(de, getClass().getName(), "hasPrevPage");
    }

    return false;
  }

  // Prepare to print the prev page
  public boolean goToPrevPage() {
    return preparePrevPage(null);
  }

  public boolean preparePrevPage(Graphics gp) {
    // Mirrors prepareNextPage. It steps back one position, decrements both page counters and
    // recomputes the height, and it also returns true when no previous page exists.
    if (graph.isDataUnavailable()) {
      graph.getErrorHandler().log("data is unavailable to print", getClass().getName(), "preparePrevPage");
      return false;
    }

    int [] currentVPI = null;
    try{
      if (rangeType == 1)
        currentVPI = graph.getGraphModel().getDataAccess().getPrevHPos(2, viewLogPage.getHPos());
      else if (rangeType == 2)
        if (m_selectedHPos != null && m_selectedIndex > 0)
          currentVPI = (int[]) m_selectedHPos.elementAt(--m_selectedIndex);
    }
    catch (DataException de) {
      graph.getErrorHandler().error(de, getClass().getName(), "preparePrevPage");
    }

    if (currentVPI != null) {
      // Set to the new page, change successful
      try
      {
        viewLogPage.setHPos(currentVPI);
        viewLogPageNum--;
        changePageEdgeCurrentHPos(viewLogPage.getHPos(), viewLogPage.getHPos().length-1);
      }
      catch (DataException de) {
        graph.getErrorHandler().error(de, getClass().getName(), "preparePrevPage");
      }

      // A lazy data fetch
      fetchAllData();

      // checkForNoData() never reports missing data for a graph.
      if (checkForNoData())
        return false;

      record.pageNum = --pageNum;
      m_seqPageNumber--;
      calcMargins(gp);
      printableHeight = paperHeight - (topMargin + bottomMargin);
    }

    return true;
  }

  /**
   * Lays out one page from the top down. Each block that is present (top formatted text, top
   * paging control, title, subtitle, bottom paging control) prints under a clip of its own height;
   * g then moves down by that height, and the height is subtracted from printableHeight. The
   * height left, less the footnote and bottom text, goes to the PFJ body. After the body prints, g
   * moves back and the footnote and bottom text are placed at the bottom. Any check finding under
   * 20 units logs and returns early.
   */
  protected void printToGraphics(Graphics g, PaginationRecord record) {

    // Saved so the caller's clip is put back at the end.
    Shape oldClip = g.getClip();
    int oldPrintableHeight = printableHeight;

    g.translate(leftMargin, topMargin);

    g.setClip(null);
    int layerCount = 0;
    try {
      // On failure layerCount stays 0, and then neither paging control is printed.
      layerCount = graph.getGraphModel().getDataAccess().getLayerCount(2);
    } catch(EdgeOutOfRangeException eoore) {
    }

    calcAdornmentsDimension(printableWidth);

    int leftTitleMargin = 0, topTitleMargin = 0;
    // topOffset accumulates the vertical translation applied to g
    int initLeftMargin = leftMargin, topOffset = topMargin;

    // not enough room left
    if (printableHeight < 20) {
      logInsuffMsg("printToGraphics");
      return;
    }

    if (m_topFormattedText != null) {
      g.setClip(0, 0, printableWidth, topFTAHeight);
      m_topFormattedText.print(new Dimension(printableWidth, topFTAHeight), g);
      g.translate(0, topFTAHeight);
      topOffset += topFTAHeight;
      printableHeight -= topFTAHeight;
    }

    // paging control, if it is on top
    if (graph.isPagingControlVisible() && graph.getPagingControlPosition() == 0
        && layerCount > 0) {
      // The control's bounds are computed within the space left and kept in pagingControlBounds.
      // The control's height is subtracted from printableHeight and added to topOffset.
      Rectangle bounds = graph.getPagingControl().getPagingComponent().
          getPageBounds(null, null, 0, 0, printableWidth, printableHeight);
      pagingControlBounds = bounds;
      printableHeight -= bounds.height;
      topOffset += bounds.height;

      g.setClip(0, 0, bounds.width, bounds.height);
      graph.getPagingControl().getPagingComponent().validate();
      PaintContext pc = graph.getPagingControl().getPagingComponent().getPrintPaintContext(g);
      graph.getPagingControl().getPagingComponent().printPage(pc, null, g);
      g.translate(0, bounds.height);
    } // end of top paging control

    if (title.isVisible()) {
      // The title is set to the full printable width before its preferred height is read, so that
      // height is taken at this width. oldTitleSize is put back after printing.
      title.setSize(printableWidth, title.getPreferredSize().height);
      int titleHeight2 = title.getPreferredSize().height;
      int titleWidth2 = title.getPreferredSize().width;
      if (titleWidth2 > printableWidth)
        titleWidth2 = printableWidth;
      title.setSize(printableWidth, titleHeight2);
      titleHeight = titleHeight2;
      g.setClip(0, 0, printableWidth, titleHeight);
      title.print(g);
      g.translate(0, titleHeight);
      topOffset += titleHeight;
      printableHeight -= titleHeight;
      title.setSize(oldTitleSize);
    }

    if (subtitle.isVisible()) {
      // Same steps as for the title, using the subtitle and oldSubtitleSize.
      subtitle.setSize(printableWidth, subtitle.getPreferredSize().height);
      int subtitleHeight2 = subtitle.getPreferredSize().height;
      int subtitleWidth2 = subtitle.getPreferredSize().width;
      if (subtitleWidth2 > printableWidth)
        subtitleWidth2 = printableWidth;
      subtitle.setSize(printableWidth, subtitleHeight2);
      subtitleHeight = subtitleHeight2;
      g.setClip(0, 0, printableWidth, subtitleHeight);
      subtitle.print(g);
      g.translate(0, subtitleHeight);
      topOffset += subtitleHeight;
      printableHeight -= subtitleHeight;
      subtitle.setSize(oldSubtitleSize);
    }

    // not enough room left
    if (printableHeight < 20) {
      logInsuffMsg("printToGraphics");
      return;
    }

    // paging control, if it is on bottom
    if (graph.isPagingControlVisible() && graph.getPagingControlPosition() == 1
        && layerCount > 0) {
      Rectangle bounds = graph.getPagingControl().getPagingComponent().
          getPageBounds(null, null, 0, 0, printableWidth, printableHeight);
      pagingControlBounds = bounds;
      printableHeight -= bounds.height;
      topOffset += bounds.height;

      g.setClip(0, 0, bounds.width, bounds.height);
      graph.getPagingControl().getPagingComponent().validate();
      PaintContext pc = graph.getPagingControl().getPagingComponent().getPrintPaintContext(g);
      graph.getPagingControl().getPagingComponent().printPage(pc, null, g);
      g.translate(0, bounds.height);
    } // end of bottom paging control

    g.setClip(null);

    Dimension pfjSize = pfj.getSize();

    int adornmentsLeftMargin = 0, adornmentsTopMargin = 0;

    if (scaleFont == -1) { // scale fonts accordingly
      // Saved before any applyFontSizes below so that resetFontSizes can restore them after
      // printing.
      graph.saveFontSizes();
    }

    // not enough room left
    printableHeight -= footnoteHeight + bottomFTAHeight;
    if (printableHeight < 20) {
      logInsuffMsg("printToGraphics");
      return;
    }

    // Scale type 0 prints the graph at its own size, clipped to the space. For example, a 600 by
    // 400 graph in a 500 by 450 area is clipped to 500 by 400.
    if (m_graphPrintScaleType == 0) {
      int graphWidth, graphHeight;

      if (printableWidth < pfjSize.width)
        graphWidth = printableWidth;
      else
        graphWidth = pfjSize.width;

      if (printableHeight < pfjSize.height)
        graphHeight = printableHeight;
      else
        graphHeight = pfjSize.height;

      g.setClip(0, 0, graphWidth, graphHeight);
    } else if (m_graphPrintScaleType == 3) {
      // Scale type 3 stretches the graph to fill the space, and fonts scale by the height ratio.
      // For example, 300 printable over a 600 graph gives 0.5.
      if (scaleFont == -1) {
        graph.applyFontSizes((float) printableHeight / pfj.getSize().height);
      }
      pfj.setSize (printableWidth, printableHeight);
      g.setClip(0, 0, printableWidth, printableHeight);
    } else if (m_graphPrintScaleType == 4) {
      // Scale type 4 keeps the aspect ratio by taking the smaller ratio. For example, 600 by 400
      // into 300 by 300 gives 0.5 and 0.75, so 0.5 is used and the graph becomes 300 by 200.
      float scalex = ((float) printableWidth) / pfjSize.width;
      float scaley = ((float) printableHeight) / pfjSize.height;
      float chosenScale = scaley;
      if (scalex < scaley) {
        chosenScale = scalex;
      }
      int newPgWidth = (int) (pfjSize.width * chosenScale);
      int newPgHeight = (int) (pfjSize.height * chosenScale);
      if (scaleFont == -1) {
        graph.applyFontSizes( ((float) newPgHeight) / pfj.getSize().height);
      }
      pfj.setSize(newPgWidth, newPgHeight);

      g.setClip(0, 0, newPgWidth, newPgHeight);
    } else if (m_graphPrintScaleType == 1) {
      // Scale type 1 treats printZoomFactor as a percentage. At 150, a 400 by 300 graph becomes
      // 600 by 450 and is clipped to the space if it is larger. At 100 nothing is resized or
      // clipped.
      int ngWidth = 0, ngHeight = 0, cWidth = 0, cHeight = 0;

      // if no scaling is required, ignore
      if (printZoomFactor != 100) {
        ngWidth = (pfjSize.width * printZoomFactor) / 100;
        ngHeight = (pfjSize.height * printZoomFactor) / 100;

        // if the new logical graph size is too big, clip at the margins
        cWidth = (printableWidth < ngWidth) ? printableWidth : ngWidth;
        cHeight = (printableHeight < ngHeight) ? printableHeight : ngHeight;

        if (scaleFont == -1) {
          graph.applyFontSizes( ((float) ngHeight) / pfj.getSize().height);
        }
        pfj.setSize(ngWidth, ngHeight);

        g.setClip(0, 0, cWidth, cHeight);
      }
    }

    boolean drillingWasEnabled = false;
    // Drilling is off while the layout is computed and is restored before printing.
    if (graph.isDrillingEnabled()) {
      drillingWasEnabled = true;
      graph.setDrillingEnabled(false);
    }

    pfj.calcWithoutDrawing();

    if (drillingWasEnabled) {
      graph.setDrillingEnabled(true); // reset to original setting
    }

    pfj.print(g);
    // The PFJ is the graph's own, so its size is put back. With scaled fonts, the layout is
    // computed again after the fonts are reset.
    pfj.setSize(pfjSize); // restore original size
    if (scaleFont == -1) {
      graph.resetFontSizes();
      pfj.calcWithoutDrawing();
    }

    // restore the printable height and go back to where printToGraphics started
    printableHeight = oldPrintableHeight;
    // topOffset includes topMargin, so this leaves g at the left margin and the original top. That
    // is why the footnote offset below adds topMargin back.
    g.translate(0, -topOffset);

    int cumulativeTransHeight = 0;
    if (footnote.isVisible()) {
      // Places the footnote so that it and the bottom text end at the bottom of the printable
      // area. For example, height 500, top margin 50, footnote 30 and bottom text 20 give 500.
      int footnoteMarginAreaHeight = printableHeight + (topMargin) -
          (bottomFTAHeight + footnoteHeight);

      g.translate(0, footnoteMarginAreaHeight);
      cumulativeTransHeight += footnoteMarginAreaHeight;

      footnote.setSize(printableWidth, footnote.getPreferredSize().height);
      int footnoteHeight2 = footnote.getPreferredSize().height;
      int footnoteWidth2 = footnote.getPreferredSize().width;
      if (footnoteWidth2 > printableWidth)
        footnoteWidth2 = printableWidth;
      footnote.setSize(printableWidth, footnoteHeight2);
      footnoteHeight = footnoteHeight2;
      g.setClip(0, 0, printableWidth, footnoteHeight);
      footnote.print(g);
      g.translate(0, footnoteHeight);
      cumulativeTransHeight += footnoteHeight;
      footnote.setSize(oldFootnoteSize);
    }
    if (m_bottomFormattedText != null) {
      if (!footnote.isVisible()) {
        // Without a visible footnote, the bottom text still needs the same move down to the bottom
        // area.
        int footnoteMarginAreaHeight = printableHeight + (topMargin) -
            (bottomFTAHeight + footnoteHeight);

        g.translate(0, footnoteMarginAreaHeight);
        cumulativeTransHeight += footnoteMarginAreaHeight;
      }
      g.setClip(0, 0, printableWidth, bottomFTAHeight);
      m_bottomFormattedText.print(new Dimension(printableWidth, bottomFTAHeight), g);
      g.translate(0, bottomFTAHeight);
      cumulativeTransHeight += bottomFTAHeight;
    }
    // Returns g to where it was on entry by undoing the left margin and every downward move made
    // since.
    g.translate( -initLeftMargin, -cumulativeTransHeight);
    g.setClip(oldClip);
  }

  public boolean setLogicalPage(int[] intArr) {
    // When data is unavailable this logs and returns false; otherwise the superclass sets the page
    // and all data is fetched.
    if (graph.isDataUnavailable()) {
      graph.getErrorHandler().log("data is unavailable to print", getClass().getName(), "setLogicalPage");
      return false;
    }
    super.setLogicalPage(intArr);
    // lazy data fetch;
    fetchAllData();
    return true;
  }

  protected void setDataview(Dataview dataview) {
    // Reads the dataView field, so it relies on super.setDataview having stored the new one.
    // Non-Graph dataviews keep the previous title, subtitle and footnote.
    super.setDataview(dataview);
    if (dataview instanceof Graph) {
      title = (Title)((Graph)dataView).getDataviewTitle();
      subtitle = (Subtitle)((Graph)dataView).getDataviewSubtitle();
      footnote = (Footnote)((Graph)dataView).getDataviewFootnote();
    }
  }

  /**
   * Fetches every row block of the graph's data before printing.
   */
  protected void fetchAllData() {
    try {
      // An extent of 5 on edge 1 gives blocks 0 to 4. An empty edge gives -1, and nothing is
      // fetched.
      int maxBlockIndex = graph.getModel().getDataAccess().getEdgeExtent(1) - 1;
      if (maxBlockIndex >= 0) { // else we are loading an empty graph, okay
        fetchRowBlock(0, maxBlockIndex);
        graph.getPFJ().setLazyDataFetchMessage(null);
        graph.setDirty(true);
      }
    }
    catch (EdgeOutOfRangeException eoore) {
      graph.getErrorHandler().error(eoore, getClass().getName(), "fetchAllData");
    }
  }

  protected void resetCurrentLogicalPage() {
    // a graph only needs its data fetched
    fetchAllData();
  }

  private void logInsuffMsg(String method) {
    graph.getErrorHandler().log("Insufficient space to print the View", getClass().getName(), method);
  }

  // Private member variables
  private Graph graph;
  private PFJ pfj;

  // Track the original "fit to container" state of the graph.
  private boolean oldFitToContainer;

  /**
   * Set by prepareFirstPage when there is too little room, and cleared by startPrint and endPrint.
   */
  private boolean m_insufficientSpace;

  /**
   * Non-null only between a startPrint on a graph with no parent and the following endPrint.
   */
  private JFrame m_frame;

  /**
   * Page number used by the prepare methods; printPages keeps its own local counter.
   */
  private int pageNum;

  private int scaleFont = -1; // -1: font sizes are scaled with the printed graph
  // Currently selected logical page
  private int m_selectedIndex;

  private Rectangle pagingControlBounds;
}
