/*
 * Prints a Dataview page by page. It holds the page setup (paper size, margins, zoom, scale type,
 * range, fit-to-pages) and six header and footer painters, and leaves pagination and body drawing
 * to subclasses. Pages come either from java.awt.print calling print(Graphics, PageFormat, int),
 * which steps through the subclass's prepareFirstPage, prepareNextPage and hasNextPage, or from an
 * AWT PrintJob set by showPrintJob or setPrintJob and driven by printPages. Each page goes through
 * renderPage: it resyncs the data source's page edge with viewLogPage, measures headers and
 * footers (and may enlarge the margins), draws the body, then paints headers and footers and puts
 * the margins back. The margins, their saved copies and the header and footer heights are shared
 * state that these steps must read and write in that order.
 */
package oracle.dss.dataView;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.PrintJob;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.util.Locale;
import java.util.Vector;

import netscape.security.PrivilegeManager;

import oracle.bali.ewt.util.WindowUtils;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataDirectorException;
import oracle.dss.util.DataException;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.FormattedText;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.SliceOutOfRangeException;

/**
 * Subclasses supply the page sequence (prepare, go-to and has methods), the body drawing in
 * printToGraphics and the print job loop in printPages; this class supplies page setup, header and
 * footer layout, and the logical page sync around them.
 */
public abstract class ViewPrinter implements Printable , UIViewPrinter
{
  /**
   * Range types go into rangeType and scale types into the two scale type fields. Values repeat
   * across the groups (CURRENT_LOGICAL_PAGE and ORIGINAL_SIZE are both 0), so a bare int does not
   * show which group it belongs to.
   */
  public static final int CURRENT_LOGICAL_PAGE = 0, ALL_LOGICAL_PAGES = 1,
                          SELECTED_LOGICAL_PAGES = 2, ORIGINAL_SIZE = 0,
                          SCALE_TO_ZOOM_FACTOR = 1, SCALE_TO_FIT_PAGES = 2,
                          SCALE_TO_FIT_FULL_PAGE = 3, SCALE_TO_FIT_PAGE = 4;

  /**
   * BELOW_HEADER and ABOVE_FOOTER choose which rule line setLineWidth and getLineWidth act on.
   */
  public static final int TEXT_COMPONENTS_ALL = -1,
                          TEXT_COMPONENTS_NONE = 0,
                          BELOW_HEADER = 1,
                          ABOVE_FOOTER = 2;

  /**
   * Bit flags OR-ed into m_repeatComponents by setRepeatComponent. The default 0x3F turns on the
   * first six, column header through footnote, and leaves both formatted text areas off.
   */
  public static final int
    GRIDVIEW_COLUMN_HEADER =           0x00000001,
    GRIDVIEW_ROW_HEADER =              0x00000002,
    PAGE_HEADER =                      0x00000004,
    TITLE =                            0x00000008,
    SUBTITLE =                         0x00000010,
    FOOTNOTE =                         0x00000020,
    TOP_FORMATTED_TEXT_AREA =          0x00000040,
    BOTTOM_FORMATTED_TEXT_AREA =       0x00000080;
  /**
   * Position flags used both as keys for getHeaderAndFooterPainter and as bits tested against
   * callbackMask. Header bits sit in the low nibble and footer bits in the next one, so 0xFF
   * covers all six.
   */
  public static final int
    HEADER_LEFT =                      0x00000001,
    HEADER_CENTER =                    0x00000002,
    HEADER_RIGHT =                     0x00000004,
    FOOTER_LEFT =                      0x00000010,
    FOOTER_CENTER =                    0x00000020,
    FOOTER_RIGHT =                     0x00000040,
    HEADERS_AND_FOOTERS_ALL =          0x000000FF,
    HEADERS_AND_FOOTERS_NONE =         0;
  /**
   * setMarginAdjustment accepts only these three modes. printHeaderAndFooter and calcMargins pick
   * the band geometry and the margin growth from them.
   */
  public static final int IGNORE_HEADERS_AND_FOOTERS = 1,
                          ADJUST_FOR_HEADERS_AND_FOOTERS = 2,
                          OCCLUDE_HEADERS_AND_FOOTERS = 3;
  /**
   * A percentage; setPrintZoomFactor rejects anything below it.
   */
  public static final int
    MIN_PRINT_ZOOM_FACTOR = 10;
  /**
   * setUnits stores any int without checking it against these three.
   */
  public static final int UNIT_PIXELS = 0, UNIT_INCHES = 1, UNIT_CM = 2;

  /**
   * setPrintScaleType and getPrintScaleType treat a result of 2 as selecting the graph scale type
   * and any other value as the grid view one.
   */
  public abstract int getViewPrinterType();

  /**
   * The painters are built before setTokenSubstitution runs, because that call pushes the
   * substitution into all six of them and would fail on null fields.
   */
  public ViewPrinter(Dataview dataView)
  {
    this.LeftHeader = new HeaderAndFooterPainter(dataView, HEADER_LEFT,   null, null, PAGE_HEADER);
    this.CenterHeader = new HeaderAndFooterPainter(dataView, HEADER_CENTER, null, null, PAGE_HEADER);
    this.RightHeader = new HeaderAndFooterPainter(dataView, HEADER_RIGHT,  null, null, PAGE_HEADER);
    this.LeftFooter = new HeaderAndFooterPainter(dataView, FOOTER_LEFT,   null, null, PAGE_HEADER);
    this.CenterFooter = new HeaderAndFooterPainter(dataView, FOOTER_CENTER, null, null, PAGE_HEADER);
    this.RightFooter = new HeaderAndFooterPainter(dataView, FOOTER_RIGHT,  null, null, PAGE_HEADER);
    setDataview(dataView);
    setTokenSubstitution(new TokenSubstitutionAdapter(this, 56));
  }

  public void setTopFormattedText(FormattedText topFormattedText)
  {
    this.m_topFormattedText = topFormattedText;
  }

  public void setBottomFormattedText(FormattedText bottomFormattedText)
  {
    this.m_bottomFormattedText = bottomFormattedText;
  }

  /**
   * Logs and returns false when the data is unavailable. Otherwise it prints and returns true even
   * if printing threw, because the exception goes to the error handler, so the result reports only
   * the availability check.
   */
  public boolean print(boolean ignoreHeaderAndFooterUI)
  {
    if (this.dataView.isDataUnavailable())
    {
      this.dataView.getErrorHandler().log(this.dataUnavailableMsg, this.getClass().getName(), "print");
      return false;
    }

    try
    {
      // Only the current-logical-page range is passed on as fromUI true; every other range type
      // goes as false.
      if (rangeType == CURRENT_LOGICAL_PAGE)
      {
        print(true, ignoreHeaderAndFooterUI);
      }
      else
        print(false, ignoreHeaderAndFooterUI);
    }
    catch (Exception e)
    {
      dataView.getErrorHandler().error(e, this.getClass().getName(), "print");
    }

    return true;
  }

  public void setUnits(int i)
  {
    units = i;
  }

  public int getUnits()
  {
    return units;
  }

  public void setLeftMargin(int i)
  {
    leftMargin = i;
  }

  public int getLeftMargin()
  {
    return leftMargin;
  }

  public void setRightMargin(int i)
  {
    rightMargin = i;
  }

  public int getRightMargin()
  {
    return rightMargin;
  }

  /**
   * Also records the value as the saved top margin, so the restore at the end of
   * printHeaderAndFooter goes back to this value.
   */
  public void setTopMargin(int i)
  {
    topMargin = i;
    oldtopMargin = topMargin;
  }

  public int getTopMargin()
  {
    return topMargin;
  }

  /**
   * Keeps the saved bottom margin in step, as setTopMargin does for the top.
   */
  public void setBottomMargin(int i)
  {
    bottomMargin = i;
    oldbottomMargin = bottomMargin;
  }

  public int getBottomMargin()
  {
    return bottomMargin;
  }

  /**
   * All three header painters get the same margin. getHeaderMargin reads only the left one, so the
   * pair agrees only while margins are set through this method.
   */
  public void setHeaderMargin(int i)
  {
    this.LeftHeader.setMargin(i);
    this.CenterHeader.setMargin(i);
    this.RightHeader.setMargin(i);
  }

  public int getHeaderMargin()
  {
    return this.LeftHeader.getMargin();
  }

  /**
   * Sets the footer margin the same way as setHeaderMargin, and getFooterMargin likewise reads
   * only the left footer.
   */
  public void setFooterMargin(int i)
  {
    this.LeftFooter.setMargin(i);
    this.CenterFooter.setMargin(i);
    this.RightFooter.setMargin(i);
  }

  public int getFooterMargin()
  {
    return this.LeftFooter.getMargin();
  }

  /**
   * A value below the minimum is logged and dropped, so the previous zoom stays; for example 5
   * leaves the default 100 in place.
   */
  public void setPrintZoomFactor(int i)
  {
    if (i < MIN_PRINT_ZOOM_FACTOR)
    {
      dataView.getErrorHandler().log("Print zoom factor is less than " + MIN_PRINT_ZOOM_FACTOR + "%", this.getClass().getName(), "setPrintZoomFactor");
      return;
    }
    printZoomFactor = i;
  }

  public int getPrintZoomFactor()
  {
    return printZoomFactor;
  }

  /**
   * Writes the graph scale type when getViewPrinterType returns 2 and the grid view scale type
   * otherwise; the explicit setters below skip this routing.
   */
  public void setPrintScaleType(int i)
  {
    if (this.getViewPrinterType() != 2)
    {
      this.m_gridViewPrintScaleType = i;
    }
    else
    {
      this.m_graphPrintScaleType = i;
    }
  }

  public int getPrintScaleType()
  {
    if (this.getViewPrinterType() != 2)
    {
      return this.m_gridViewPrintScaleType;
    }
    return this.m_graphPrintScaleType;
  }

  public void setGraphPrintScaleType(int i)
  {
    this.m_graphPrintScaleType = i;
  }

  public int getGraphPrintScaleType()
  {
    return this.m_graphPrintScaleType;
  }

  public void setGridViewPrintScaleType(int i)
  {
    this.m_gridViewPrintScaleType = i;
  }

  public int getGridViewPrintScaleType()
  {
    return this.m_gridViewPrintScaleType;
  }

  public void setFitToNumPagesTall(int i)
  {
    fitToNumPagesTall = i;
  }

  public int getFitToNumPagesTall()
  {
    return fitToNumPagesTall;
  }

  public void setFitToNumPagesWide(int i)
  {
    fitToNumPagesWide = i;
  }

  public int getFitToNumPagesWide()
  {
    return fitToNumPagesWide;
  }

  public void setGridlinesVisible(boolean b)
  {
    m_gridlinesVisible = b;
  }

  public boolean isGridlinesVisible()
  {
    return m_gridlinesVisible;
  }

  /**
   * Returns false without storing anything when the data is unavailable. Otherwise it stores the
   * array and moves the data director's page edge to it, passing length - 1 as the current size
   * (for example {3,0,2} gives 2) or -1 for null. A DataException there is logged, and resize is
   * set and true returned anyway.
   */
  public boolean setLogicalPage(int[] v)
  {
    if (dataView.isDataUnavailable())
    {
      dataView.getErrorHandler().log(this.dataUnavailableMsg, this.getClass().getName(), "setLogicalPage");
      return false;
    }

    logicalPage = v;
    int currDimSize = -1;

    if(logicalPage != null)
      currDimSize = logicalPage.length -1;

    try
    {
      changePageEdgeCurrentHPos(logicalPage, currDimSize);
    }
    catch (DataException e)
    {
      dataView.getErrorHandler().error(e, this.getClass().getName(), "setLogicalPage");
    }
    resize = true;

    return true;
  }

  public int[] getLogicalPage()
  {
    return logicalPage;
  }

  public void setSelectedHPos(Vector hPos)
  {
    m_selectedHPos= hPos;
  }

  public Vector getSelectedHPos()
  {
    return m_selectedHPos;
  }

  public void setRangeType(int i)
  {
    rangeType = i;
  }

  public int getRangeType()
  {
    return rangeType;
  }

  /**
   * Returns only the center footer painter; use getHeaderAndFooterPainter for the left and right
   * ones.
   */
  public HeaderAndFooterPainter getFooterPainter()
  {
    return this.CenterFooter;
  }

  public HeaderAndFooterPainter getHeaderPainter()
  {
    return this.CenterHeader;
  }

  /**
   * Returns null for any value other than the six single position flags; combined masks such as
   * HEADERS_AND_FOOTERS_ALL also give null.
   */
  public HeaderAndFooterPainter getHeaderAndFooterPainter(int position)
  {
    HeaderAndFooterPainter painter = null;
    switch(position)
    {
      case HEADER_LEFT:
        painter = this.LeftHeader;
        break;
      case HEADER_CENTER:
        painter = this.CenterHeader;
        break;
      case HEADER_RIGHT:
        painter = this.RightHeader;
        break;
      case FOOTER_LEFT:
        painter = this.LeftFooter;
        break;
      case FOOTER_CENTER:
        painter = this.CenterFooter;
        break;
      case FOOTER_RIGHT:
        painter = this.RightFooter;
        break;
    }
    return painter;
  }

  public void setCustomHeaderAndFooterCallback(CustomHeaderAndFooterCallback callback)
  {
    this._callback = callback;
  }

  public CustomHeaderAndFooterCallback getCustomHeaderAndFooterCallback()
  {
    return this._callback;
  }

  /**
   * A bitmask of position flags; getCallback hands _callback only to positions whose bit is set.
   */
  public void setHeadersAndFootersUsingCallback(int i)
  {
    callbackMask = i;
  }

  public int getHeadersAndFootersUsingCallback()
  {
    return callbackMask;
  }

  /**
   * Any other value is logged and ignored, so the previous mode stays in effect.
   */
  public void setMarginAdjustment(int i)
  {
    switch(i)
    {
      case IGNORE_HEADERS_AND_FOOTERS:
      case ADJUST_FOR_HEADERS_AND_FOOTERS:
      case OCCLUDE_HEADERS_AND_FOOTERS:
        MarginAdjustment = i;
        break;
      default:
        dataView.getErrorHandler().log("invalid margin adjustment", this.getClass().getName().toString(), "setMarginAdjustment (int adjustment)");
        return;
    }
  }

  public int getMarginAdjustment()
  {
    return MarginAdjustment;
  }

  /**
   * Paper size, viewDim and dimension all take their values from the one Dimension passed in, and
   * viewDim and dimension refer to that same object.
   */
  public void setViewDimension(Dimension pageSize)
  {
    paperWidth = pageSize.width;
    paperHeight = pageSize.height;
    viewDim = pageSize;
    this.dimension = this.viewDim;
  }

  public Dimension getViewDimension()
  {
    return viewDim;
  }

  public void setPrintByColumns(boolean printByColumns)
  {
    this.printByColumns = printByColumns;
  }

  public boolean isPrintByColumns()
  {
    return printByColumns;
  }

  public PrintJob getPrintJob()
  {
    return pjob;
  }

  public Dataview getDataview()
  {
    return dataView;
  }

  /**
   * Enables the print job privilege before asking the toolkit for a job with a localized "Print"
   * title. The toolkit returns null when the dialog is cancelled; then false is returned and the
   * paper size is left as it was.
   */
  public boolean showPrintJob()
  {
    Frame parentFrame = WindowUtils.parentFrame(dataView);
    PrivilegeManager.enablePrivilege("UniversalPrintJobAccess");
    pjob = Toolkit.getDefaultToolkit().getPrintJob(parentFrame,
                                            dataView.getIntlString("Print"),
                                            null);
    if (pjob != null)
    {
      dimension = pjob.getPageDimension();
      paperWidth = dimension.width;
      paperHeight = dimension.height;
      this.viewDim = dimension;
      return true;
    }
    return false;
  }

  /**
   * Passing null clears the job but keeps the current paper size and dimensions.
   */
  public void setPrintJob(PrintJob job)
  {
    pjob = job;
    if(pjob != null)
    {
      dimension = pjob.getPageDimension();
      paperWidth = dimension.width;
      paperHeight = dimension.height;
      this.viewDim = dimension;
    }
  }

  /**
   * The order matters: the data source's page edge is resynced first, then calcMargins measures
   * headers and footers and may enlarge the margins, so printToGraphics draws inside those
   * margins. printHeaderAndFooter goes last because it also restores the margins.
   */
  public boolean renderPage(Graphics g)
  {
    if (dataView.isDataUnavailable())
    {
      dataView.getErrorHandler().log(this.dataUnavailableMsg, this.getClass().getName(), "renderPage");
      return false;
    }

    // A false result means the data source's page edge had moved and has just been set back to
    // viewLogPage, so the subclass recomputes its current logical page.
    if(!checkDataSourceLogPage())
      resetCurrentLogicalPage();

    calcMargins(g);

    this.printToGraphics(g, this.record);

    printHeaderAndFooter(g);

    return true;
  }

  public abstract boolean isFirstPhysicalPage();
  public abstract boolean isLastPhysicalPage();

  /**
   * Passed to every painter's calcMaximumHeight and paint together with the logical page
   * positions.
   */
  public void setSequentialPageNumber(int pageNum)
  {
    this.m_seqPageNumber = pageNum;
  }

  public int getSequentialPageNumber()
  {
    return this.m_seqPageNumber;
  }

  /**
   * Drives pages for java.awt.print, which may ask for the same index more than once. pIndex
   * remembers the index already prepared, so a repeat request redraws without advancing. Calls 0,
   * 1, 1, 2 prepare the first page, advance once, redraw, then advance again.
   */
  public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException
  {
    // While pIndex is still -1, page 0 starts from prepareFirstPage. Once pIndex has moved off -1,
    // a request for page 0 redraws whatever page is currently prepared.
    if(pageIndex == 0)
    {
      if(this.pIndex == -1)
      {
        // When the first page cannot be prepared, the loop keeps calling prepareNextPage while
        // hasNextPage holds, until one page prepares or none remain.
        if(prepareFirstPage(g))
        {
          this.renderPage(g);
          return Printable.PAGE_EXISTS;
        }
        else
        {
          boolean preparePage = false;
          while(true)
          {
            if(preparePage)
            {
              this.pIndex = 0;
              return Printable.NO_SUCH_PAGE;
            }
            if(hasNextPage())
            {
              if(prepareNextPage(g))
              {
                this.renderPage(g);
                preparePage = true;
                return Printable.PAGE_EXISTS;
              }
            }
            else
              return Printable.NO_SUCH_PAGE;
          }
        }
      }
      else
      {
        this.renderPage(g);
        return Printable.PAGE_EXISTS;
      }
    }
    else
    {
      // A non-zero index is served here only while a next page exists; otherwise control falls
      // through to the check below.
      if(hasNextPage())
      {
        // A new index advances by one prepareNextPage step, not by the difference in indexes, so
        // this relies on indexes being requested in rising order.
        if(this.pIndex != pageIndex)
        {
          this.pIndex = pageIndex;
          boolean preparePage = false;
          while(true)
          {
            if(preparePage)
            {
              return Printable.NO_SUCH_PAGE;
            }
            if(hasNextPage())
            {
              if(prepareNextPage(g))
              {
                this.renderPage(g);
                preparePage = true;
                return Printable.PAGE_EXISTS;
              }
            }
            else
              return Printable.NO_SUCH_PAGE;
          }
        }
        else
        {
          this.renderPage(g);
          return Printable.PAGE_EXISTS;
        }
      }
    }
    // Reached when pageIndex is non-zero and no next page exists: the page is re-rendered and
    // reported as existing only if it is the one already prepared; otherwise NO_SUCH_PAGE is returned.
    if(this.pIndex == pageIndex)
    {
      this.renderPage(g);
      return Printable.PAGE_EXISTS;
    }
    return Printable.NO_SUCH_PAGE;
  }

  /**
   * Does nothing without a job. The job is ended here only when ignoreHeaderAndFooterUI is true;
   * otherwise the caller must end it.
   */
  protected void print(boolean fromUI, boolean ignoreHeaderAndFooterUI)
  {
    if (pjob != null)
    {
      printPages(pjob, fromUI );
      if(ignoreHeaderAndFooterUI)
      {
        pjob.end();
      }
    }
  }

  /**
   * Gives the callback only to areas whose bit is in callbackMask. With mask 0x21, HEADER_LEFT and
   * FOOTER_CENTER get it and the other four get null.
   */
  private CustomHeaderAndFooterCallback getCallback(int area)
  {
    if ((callbackMask & area) > 0)
    {
      return _callback;
    }
    return null;
  }

  /**
   * Paints the six headers and footers and the optional rule lines, then restores the margins that
   * calcMargins may have raised.
   */
  protected void printHeaderAndFooter(Graphics g)
  {
    int headerHeight1 = 0, footerHeight1 = 0, footerStart = 0;
    int topMarginAdjustment = getMarginAdjustment();
    // Both heights are -1 only after calcMargins ran with null graphics, so they are measured
    // here. Margins were not raised in that case, which is why the restore at the end is turned
    // off.
    if (this.headerHeight == -1 && this.footerHeight == -1)
    {
      this.calcHeaderAndFooterHeights(g);
      // calcMargins(g) wasn't called ahead of time, so the margins were not
      // adjusted and don't need to be restored afterwards.
      topMarginAdjustment = IGNORE_HEADERS_AND_FOOTERS;
    }

    switch (getMarginAdjustment())
    {
      case IGNORE_HEADERS_AND_FOOTERS:
        headerHeight1 = this.headerHeight;
        footerStart = paperHeight - this.footerHeight;
        footerHeight1 = this.footerHeight;
        break;
      case ADJUST_FOR_HEADERS_AND_FOOTERS:
        headerHeight1 = this.headerHeight;
        footerStart = paperHeight - this.footerHeight;
        footerHeight1 = this.footerHeight;
        break;
      // Occlude mode sizes the bands from the margins. For example, top margin 72 gives a 72-high
      // header band; bottom margin 72 with footer margin 10 gives a 62-high footer band, which
      // starts at 792 - 30 = 762 when footerHeight is 30, or at 792 - 72 = 720 once footerHeight
      // reaches 72.
      case OCCLUDE_HEADERS_AND_FOOTERS:
        headerHeight1 = topMargin;
        footerHeight1 = bottomMargin-this.LeftFooter.getMargin();
        if(this.footerHeight < bottomMargin)
        {
          footerStart = paperHeight-this.footerHeight;
        }
        else
        {
          footerStart = paperHeight-bottomMargin;
        }
        break;
    }
    // Each painter gets the full printable width plus an x offset of 0, one third or two thirds;
    // for width 468 the offsets are 0, 156 and 312.
    int width = this.printableWidth;
    // Translating by the left margin lets the painters use coordinates relative to the printable
    // area; it is undone after the rule lines are drawn.
    g.translate(this.leftMargin, 0);
    int[] hPos = viewLogPage.getHPos();
    LeftHeader.paint(g, 0, 0, width, headerHeight1, getCallback(HEADER_LEFT), m_seqPageNumber, hPos);
    CenterHeader.paint(g, width/3, 0, width, headerHeight1, getCallback(HEADER_CENTER), m_seqPageNumber, hPos);
    RightHeader.paint(g, width*2/3, 0, width, headerHeight1, getCallback(HEADER_RIGHT), m_seqPageNumber, hPos);
    LeftFooter.paint(g, 0, footerStart, width, footerHeight1, getCallback(FOOTER_LEFT), m_seqPageNumber, hPos);
    CenterFooter.paint(g, width/3, footerStart, width, footerHeight1, getCallback(FOOTER_CENTER), m_seqPageNumber, hPos);
    RightFooter.paint(g, width*2/3, footerStart, width, footerHeight1, getCallback(FOOTER_RIGHT), m_seqPageNumber, hPos);
    // setClip works in the translated space, so this paper-sized rectangle starts at the left
    // margin.
    g.setClip(0,0,paperWidth,paperHeight);
    // With no header content the rule goes at the header margin; otherwise it goes at the smaller
    // of the band height and the measured height. A width of 1 draws a line, and thicker rules are
    // filled downward from y.
    if (m_belowHeaderWidth > 0)
    {
      int y = 0;
      if (this.headerHeight == 0)
      {
        y = LeftHeader.getMargin();
      }
      else
      {
        y = ((headerHeight1 > this.headerHeight) ? this.headerHeight : headerHeight1);
      }

      if (m_belowHeaderWidth == 1)
        g.drawLine(0, y, width, y);
      else
        g.fillRect(0, y, width, m_belowHeaderWidth);
    }
    // Thicker rules are filled upward so they end exactly at the footer's top edge.
    if (m_aboveFooterWidth > 0)
    {
      int y = 0;
      if (this.footerHeight == 0)
      {
        y = paperHeight - LeftFooter.getMargin();
      }
      else
      {
        y = footerStart;
      }

      if (m_aboveFooterWidth == 1)
        g.drawLine(0, y, width, y);
      else
        g.fillRect(0, y - m_aboveFooterWidth, width, m_aboveFooterWidth);
    }
    g.translate(-this.leftMargin, 0);

    // Margins are restored only when calcMargins actually raised them in adjust mode before this
    // call.
    if (topMarginAdjustment == ADJUST_FOR_HEADERS_AND_FOOTERS)
    {
      topMargin = oldtopMargin;
      bottomMargin = oldbottomMargin;
    }
  }

  /**
   * Sizes each visible adornment to the given width to read its preferred height. Everything goes
   * into totalAdornHeight, and only components repeated on each printed segment go into
   * repeatAdornHeight. The footnote and bottom text always count as repeated. Example: title 20
   * (repeated), subtitle 15 (not), footnote 10 gives total 45 and repeat 30.
   */
  protected void calcAdornmentsDimension(int width)
  {
    // Sizes are saved before the probing setSize calls and put back at the end, so measuring
    // leaves the components as they were.
    this.saveAdornmentsSize();
    totalAdornHeight  = 0;
    repeatAdornHeight = 0;

    if (this.m_topFormattedText != null)
    {
      topFTAHeight = m_topFormattedText.getRequiredHeight(width);
      totalAdornHeight = topFTAHeight;
      if (isRepeatComponent(TOP_FORMATTED_TEXT_AREA))
        repeatAdornHeight = topFTAHeight;
    }

    if (title.isVisible())
    {
      title.setSize(width, title.getPreferredSize().height);
      title.setSize(width, title.getPreferredSize().height);
      titleHeight = title.getSize().height;
      totalAdornHeight += titleHeight;
      if (isRepeatComponent(TITLE))
      {
        repeatAdornHeight += titleHeight;
      }
    }

    if (subtitle.isVisible())
    {
      subtitle.setSize(width, subtitle.getPreferredSize().height);
      subtitle.setSize(width, subtitle.getPreferredSize().height);
      subtitleHeight = subtitle.getSize().height;
      totalAdornHeight += subtitleHeight;
      if (isRepeatComponent(SUBTITLE))
      {
        repeatAdornHeight += subtitleHeight;
      }
    }

    if (footnote.isVisible())
    {
      footnote.setSize(width, footnote.getPreferredSize().height);
      footnote.setSize(width, footnote.getPreferredSize().height);
      footnoteHeight = footnote.getSize().height;
      totalAdornHeight += footnoteHeight;
      repeatAdornHeight += footnoteHeight;
    }

    if (this.m_bottomFormattedText != null)
    {
      bottomFTAHeight = m_bottomFormattedText.getRequiredHeight(width);
      totalAdornHeight += bottomFTAHeight;
      repeatAdornHeight+= bottomFTAHeight;
    }

    try{
    // The paging control counts only when it is visible and edge 2 has at least one layer. Its
    // height includes PAGING_CONTROL_GAP, and an EdgeOutOfRangeException simply leaves it out.
    if(dataView.isPagingControlVisible())
    {
      DataAccess dataAccess = dataView.getModel().getDataAccess();
      int layerCount = 0;
      layerCount = dataAccess.getLayerCount(2);
      if(layerCount > 0)
      {
        dataView.getPagingControl().getPagingComponent().validate();
        pagingControlBounds = dataView.getPagingControl().getPagingComponent().getPageBounds(null, null, 0, 0, width, this.printableHeight);
        pagingControlBounds.height += PAGING_CONTROL_GAP ;
        totalAdornHeight += pagingControlBounds.height;
        if(isRepeatComponent(PAGE_HEADER))
          repeatAdornHeight += pagingControlBounds.height;
      }
    }
    }catch(EdgeOutOfRangeException eoore){}

    this.resetAdornmentsSize();
  }

  /**
   * Must be paired with resetAdornmentsSize, and visibility must not change in between, because
   * both methods decide by isVisible which sizes to touch.
   */
  protected void saveAdornmentsSize()
  {
    // save the original size
    if (title.isVisible())
    {
      oldTitleSize = title.getSize();
    }
    if (subtitle.isVisible())
    {
      oldSubtitleSize = subtitle.getSize();
    }
    if (footnote.isVisible())
    {
      oldFootnoteSize = footnote.getSize();
    }
  }

  protected void resetAdornmentsSize()
  {
    // reset the original size
    if (title.isVisible())
    {
      title.setSize(oldTitleSize);
    }
    if (subtitle.isVisible())
    {
      subtitle.setSize(oldSubtitleSize);
    }
    if (footnote.isVisible())
    {
      footnote.setSize(oldFootnoteSize);
    }
  }

  /**
   * Records which of title, subtitle and footnote are selected and deselects them.
   * restoreTitlesFocus uses the three flags afterwards.
   */
  protected void saveTitlesFocus()
  {
    if(((BaseTitle)dataView.getDataviewTitle()).isSelected())
    {
      m_bTitleFocus = true;
      ((BaseTitle)dataView.getDataviewTitle()).setSelected(false);
    }
    else
      m_bTitleFocus = false;
    if(((BaseTitle)dataView.getDataviewSubtitle()).isSelected())
    {
      m_bSubtitleFocus = true;
      ((BaseTitle)dataView.getDataviewSubtitle()).setSelected(false);
    }
    else
      m_bSubtitleFocus = false;
    if(((BaseTitle)dataView.getDataviewFootnote()).isSelected())
    {
      m_bFootnoteFocus = true;
      ((BaseTitle)dataView.getDataviewFootnote()).setSelected(false);
    }
    else
      m_bFootnoteFocus = false;
  }

  /**
   * Reselects a component only if it was selected before and the dataview's selected handle now
   * has its ID (0 title, 1 subtitle, 2 footnote in this code). A null handle reselects nothing.
   */
  protected void restoreTitlesFocus()
  {
    ComponentHandle handle =  dataView.getSelectedObject();
    boolean bTitleSelected = false;
    boolean bSubTitleSelected = false;
    boolean bFootNoteSelected = false;
    if(handle != null)
    {
      bTitleSelected = handle.getID() == 0;
      bSubTitleSelected = handle.getID() == 1;
      bFootNoteSelected = handle.getID() == 2;
    }

    if(m_bTitleFocus)
    {
      if(bTitleSelected)
        ((BaseTitle)dataView.getDataviewTitle()).setSelected(true);
    }

    if(m_bSubtitleFocus)
    {
      if(bSubTitleSelected)
        ((BaseTitle)dataView.getDataviewSubtitle()).setSelected(true);
    }

    if(m_bFootnoteFocus)
    {
      if(bFootNoteSelected)
        ((BaseTitle)dataView.getDataviewFootnote()).setSelected(true);
    }
  }

  protected void setDataview(Dataview dv)
  {
    dataView = dv;
  }

  /**
   * With null graphics nothing can be measured, so both heights are set to the -1 marker that
   * printHeaderAndFooter checks. Otherwise heights are measured and, in adjust mode only, the
   * margins are grown.
   */
  protected void calcMargins(Graphics g)
  {
    if (g == null)
    {
      headerHeight = -1;
      footerHeight = -1;
      return;
    }

    calcHeaderAndFooterHeights(g);
    if (getMarginAdjustment() == ADJUST_FOR_HEADERS_AND_FOOTERS)
    {
      adjustMargins();
    }
  }

  /**
   * Saves the current margins, then raises each one to its band height if that is larger; margins
   * never shrink here. Top margin 72 with headerHeight 90 becomes 90 until printHeaderAndFooter
   * restores 72.
   */
  protected void adjustMargins()
  {
    oldtopMargin = topMargin;
    oldbottomMargin = bottomMargin;
    if (headerHeight > topMargin)
    {
      topMargin = headerHeight;
    }
    if (footerHeight > bottomMargin)
    {
      bottomMargin = footerHeight;
    }
  }

  /**
   * Each band's height is the tallest of its three painters. The results depend on the callbacks,
   * mask, page number and viewLogPage, so those must be set before measuring.
   */
  public void calcHeaderAndFooterHeights(Graphics g)
  {
    int[] hPos = viewLogPage.getHPos();
    footerHeight = LeftFooter.calcMaximumHeight(g, getCallback(FOOTER_LEFT), m_seqPageNumber, hPos);
    footerHeight = Math.max(footerHeight, CenterFooter.calcMaximumHeight(g, getCallback(FOOTER_CENTER), m_seqPageNumber, hPos));
    footerHeight = Math.max(footerHeight, RightFooter.calcMaximumHeight(g, getCallback(FOOTER_RIGHT), m_seqPageNumber, hPos));
    headerHeight = LeftHeader.calcMaximumHeight(g, getCallback(HEADER_LEFT), m_seqPageNumber, hPos);
    headerHeight = Math.max(headerHeight, CenterHeader.calcMaximumHeight(g, getCallback(HEADER_CENTER), m_seqPageNumber, hPos));
    headerHeight = Math.max(headerHeight, RightHeader.calcMaximumHeight(g, getCallback(HEADER_RIGHT), m_seqPageNumber, hPos));
  }

  /**
   * Returns false only when edges 0 and 1 both have a non-zero extent. A zero on either edge, or
   * an exception while reading them (which is logged), gives true.
   */
  protected boolean checkForNoData()
  {
    DataAccess dataAccess = dataView.getModel().getDataAccess();
    try
    {
      if (
        (dataAccess.getEdgeExtent(1) != 0) &&
        (dataAccess.getEdgeExtent(0) != 0))
        return false;
    }
    catch (Exception e)
    {
      dataView.getErrorHandler().error(e, this.getClass().getName(), "checkForNoData");
    }

    return true;
  }

  public abstract boolean startPrint();
  public abstract boolean startPrint(boolean showDialog);
  public abstract void endPrint();

  /**
   @param   boolean
    This method can be used to control whether the headers for both grid and graph are displayed when the
    pages are printed when a single page of the view does not require more than one printed page segment
    to be printed.
   */
  public void setRepeatHeaders(boolean rh)
  {
    // True sets all eight component bits (255); false clears every bit, including the default six.
    if(rh)
    {
      m_repeatComponents = 255;
    }
    else
      m_repeatComponents = 0;
  }

  /**
   @return  boolean
    This method returns a flag indicating whether or not headers for both grid and graph will be printed
    when a single page of the view does not span more than a printed page.
   */
  public boolean isRepeatHeaders()
  {
    // True only when the mask is exactly 255, so the default 0x3F reports false, and so does any
    // mask with bits above 0xFF.
    if(m_repeatComponents == 255)
      return true;
    else
      return false;
  }

  /**
   @param   int , boolean
    This method can be used to set the flag for the printed page segment components.
   */
  public void setRepeatComponent(int component, boolean yn)
  {
    // The component may be several flags OR-ed together, such as TITLE | SUBTITLE = 0x18; all of
    // them are set or cleared at once.
    if(yn)
    {
      m_repeatComponents = m_repeatComponents | component;
    }
    else
    {
      m_repeatComponents = m_repeatComponents & ~component;
    }

  }

  /**
   @return  boolean
    This method returns a flag indicating whether or not to show the selected printed page segment
    components.
   */
  public boolean isRepeatComponent(int component)
  {
    // With a combined mask, returns true if any one of the flags is set.
    if((m_repeatComponents & component) != 0)
      return true;
    else
      return false;
  }

  protected abstract void printPages(PrintJob pjob, boolean fromUI);
  protected abstract void printToGraphics(Graphics g, PaginationRecord record);
  public abstract boolean goToFirstPage();
  public abstract boolean goToNextPage();
  public abstract boolean goToPrevPage();
  public abstract boolean prepareFirstPage(Graphics g);
  public abstract boolean prepareNextPage(Graphics g);
  public abstract void setScaleFontSize(int scaleFontSize);
  public abstract int getScaleFontSize();
  public abstract boolean preparePrevPage(Graphics g);
  public abstract boolean hasNextPage();
  public abstract boolean hasPrevPage();

  /**
   * Stores the substitution and hands the same object to all six painters, so later changes
   * through one reference are seen by all.
   */
  public void setTokenSubstitution(TokenSubstitution ts)
  {
    m_tokenSubstitution = ts;
    this.LeftHeader.setTokenSubstitution(ts);
    this.CenterHeader.setTokenSubstitution(ts);
    this.RightHeader.setTokenSubstitution(ts);
    this.LeftFooter.setTokenSubstitution(ts);
    this.CenterFooter.setTokenSubstitution(ts);
    this.RightFooter.setTokenSubstitution(ts);
  }

  /**
   * The PageFormat must not be null. Its double sizes are cut to ints (612.0 x 792.0 becomes 612 x
   * 792) and applied through setViewDimension.
   */
  public void setPageFormat(PageFormat pf)
  {
    m_pageFormat = pf;
    int w1 = (int)m_pageFormat.getWidth();
    int h1 = (int)m_pageFormat.getHeight();
    this.setViewDimension(new Dimension(w1, h1));
  }

  public PageFormat getPageFormat()
  {
    return m_pageFormat;
  }

  public TokenSubstitution getTokenSubstitution()
  {
    return m_tokenSubstitution;
  }

  public Locale getLocale()
  {
    return dataView.getLocale();
  }

  public boolean isDataviewTitleVisible()
  {
    return dataView.getDataviewTitle().isVisible();
  }

  public boolean isDataviewSubtitleVisible()
  {
    return dataView.getDataviewSubtitle().isVisible();
  }

  public boolean isDataviewFootnoteVisible()
  {
    return dataView.getDataviewFootnote().isVisible();
  }

  /**
   * Any value other than ABOVE_FOOTER or BELOW_HEADER is ignored. A width of 0 turns the rule off,
   * 1 draws a line, and larger values draw a filled band.
   */
  public void setLineWidth(int whichLine, int width)
  {
   //Page footer ABOVE_FOOTER
    if (whichLine == ABOVE_FOOTER)
    {
      m_aboveFooterWidth = width;
    }
    else if(whichLine == BELOW_HEADER)
    {
      m_belowHeaderWidth = width;
    }
  }

  /**
   * Returns 0 for an unknown selector, the same as for a rule that is turned off.
   */
  public int getLineWidth(int whichLine)
  {
    //Page footer ABOVE_FOOTER
    if (whichLine == ABOVE_FOOTER)
    {
      return m_aboveFooterWidth;
    }
    else if(whichLine == BELOW_HEADER)
    {
      return m_belowHeaderWidth;
    }
    return 0;
  }

  /**
   * These four page methods return false here; only subclasses that override them do anything.
   */
  public boolean renderFirstPage(Graphics g)
  {
    return false;
  }

  public boolean renderLastPage(Graphics g)
  {
    return false;
  }

  public boolean goToFirstPage(Graphics g)
  {
    return false;
  }

  public boolean goToLastPage(Graphics g)
  {
    return false;
  }

  public Cursor getWaitCursor()
  {
    return dataView.getController().getCursorType(2);
  }

  public Cursor getDefaultCursor()
  {
    return dataView.getController().getCursorType(0);
  }

  /**
   * Compares the data source's current positions on edge 2 with viewLogPage element by element. On
   * a mismatch it pushes the view's positions back and returns false; for example view {1,0} and
   * source {2,0} lead to changePageEdgeCurrentHPos({1,0}, 1). When a DataException is logged, the
   * result is true if the read failed and false if the push failed.
   */
  protected boolean checkDataSourceLogPage()
  {
    boolean retVal = true;
    try
    {
      HPosWrapper dataSourceHPos = this.new HPosWrapper(dataView.getModel().getDataAccess().getEdgeCurrentHPos(2));
      if(!this.viewLogPage.equals(dataSourceHPos))
      {
        retVal = false;
        int[] hPos;
        hPos = viewLogPage.getHPos();
        int currSize = -1;

        if(hPos != null)
          currSize = hPos.length -1;

        changePageEdgeCurrentHPos(hPos, currSize);
      }
    }
    catch (DataException e)
    {
      dataView.getErrorHandler().error(e, this.getClass().getName(), "checkDataSourceLogPage");
    }
    return retVal;
  }

  /**
   * Range index 0 covers all of edge 0 and index 1 covers start through end; start 10, end 19 and
   * extent 5 give [0,10] to [4,19]. Returns end whenever no DataException is thrown, even when the
   * forced fetch fails, and -1 after logging one.
   */
  protected int fetchRowBlock(int start, int end)
  {
    try
    {
      Object waitData;
      int[] i_start_range = new int[2];
      int[] i_end_range = new int[2];
      //replace ColHeader size with 0 for row start bottom
      i_start_range[0] = 0;
      i_end_range[0] = this.dataView.getModel().getDataAccess().getEdgeExtent(0) - 1;
      i_start_range[1] = start;
      i_end_range[1] = end;

      if ( !this.dataView.getModel().getDataAccess().isFetched( i_start_range, i_end_range ) )
      {
        // The for loop is the whole body of this if, and the else below belongs to it, so wait
        // data is cleared only after a successful forced fetch.
        if ( this.dataView.getModel().getDataAccess().forceFetch( i_start_range, i_end_range ) )
          for(int z=i_start_range[1]; z<=i_end_range[1]; z++)
          {
            waitData = this.dataView.getWaitDataForRow(z);
            if(waitData != null)
            {
              this.dataView.setWaitDataForRow(z, null);
            }
          }
        else
          this.dataView.getErrorHandler().log("could not fetch rows", this.getClass().getName(), "fetchRowBlock");
      }
      return end;
    }
    catch(DataException e)
    {
      this.dataView.getErrorHandler().error(e, this.getClass().getName(), "fetchRowBlock");
      return -1;
    }
  }

  protected abstract void resetCurrentLogicalPage();

  /**
   * Always moves edge 2. Callers pass the array length minus one as currSize, or -1 for a null
   * array.
   */
  protected boolean changePageEdgeCurrentHPos(int[] hPos, int currSize) throws DataDirectorException, SliceOutOfRangeException, LayerOutOfRangeException, EdgeOutOfRangeException
  {
    return dataView.getModel().getDataDirector().changeEdgeCurrentHPos(2, hPos, currSize);
  }

  /**
   * An inner class, so instances are made through an enclosing ViewPrinter. It keeps the array
   * reference it is given, and its equals overloads do not override Object.equals, so hashing and
   * Object-typed comparisons still use identity.
   */
  public class HPosWrapper
  {
    private int[] m_hPos;

    public HPosWrapper(){}

    public HPosWrapper(int[] hPos)
    {
      m_hPos = hPos;
    }

     public void setHPos(int[] hPos)
    {
      m_hPos = hPos;
    }

    public int[] getHPos()
    {
      return m_hPos;
    }

    /**
     * Two nulls are equal and a single null is not. Otherwise the arrays must match in length and
     * in every element.
     */
    public boolean equals(int[] hPos)
    {
      if(m_hPos == null && hPos != null)
        return false;
      if(m_hPos != null && hPos == null)
        return false;
      if(m_hPos == null && hPos == null)
        return true;
      if(m_hPos.length != hPos.length)
        return false;
      for(int a=0; a<m_hPos.length; a++)
      {
        if(m_hPos[a] != hPos[a])
        {
          return false;
        }
      }
      return true;
    }

    /**
     * The argument itself must not be null; only the arrays it holds may be.
     */
    public boolean equals(HPosWrapper hPosW)
    {
      int[]hPos = hPosW.getHPos();
      return this.equals(hPos);
    }
  }

  /**
   * Returns the live wrapper, so changing its array also changes what checkDataSourceLogPage and
   * the painters see.
   */
  public HPosWrapper getLogicalPageInUse()
  {
    return this.viewLogPage;
  }


  /**
   * Current width of paper when printing.
   */
  protected int paperWidth = 612;

  /**
   * Current height of paper when printing.
   */
  protected int paperHeight = 792;

  /**
   * Left margin for printing.
   * Default is 1 inch.
   */
  protected int leftMargin = 72;

  /**
   * Right margin for printing.
   * Default is 1 inch.
   */
  protected int rightMargin = 72;

  /**
   * Top margin for printing.
   * Default is 1 inch.
   */
  protected int topMargin = 72;

  /**
   * Bottom margin for printing.
   * Default is 1 inch.
   */
  protected int bottomMargin = 72;

  /**
   * The units over which to measure the margins.
   * Can be UNIT_PIXELS, UNIT_INCHES or UNIT_CM.
   */
  protected int units;

  /**
   * The zoom factor to be used for printing.
   */
  protected int printZoomFactor = 100;

  /**
   * Number of pages tall for printing.
   */
  protected int fitToNumPagesTall;

  /**
   * Number of pages wide for printing.
   */
  protected int fitToNumPagesWide;

  /**
   * Indicates what type of scaling to use.
   */
  protected int m_gridViewPrintScaleType = ORIGINAL_SIZE;

  /**
   * Indicates what type of scaling to use.
   */
  protected int m_graphPrintScaleType = SCALE_TO_FIT_PAGE;

  /**
   * Indicates what range of pages to use.
   */
  protected int rangeType = CURRENT_LOGICAL_PAGE;

  /**
   * Height of the header rectangle.
   */
  protected int headerHeight;

  /**
   * Height of the footer rectangle.
   */
  protected int footerHeight;

  /**
   * An array of HPos indices that represents a logical page.
   */
  protected int[] logicalPage; //THE LP EDGE

  /**
   * Printable width for the current page.
   */
  protected int printableWidth; //width in dots

  /**
   * Printable height for the current page.
   */
  protected int printableHeight; //height in dots

  /**
   * Current logical page being printed.
   */
  protected HPosWrapper currLogPage = this.new HPosWrapper();

  /**
   * Current logical page used in the Dataview.
   */
  protected HPosWrapper viewLogPage = this.new HPosWrapper();

  /**
   * Only stored and returned by this class.
   */
  protected Vector m_selectedHPos;

  /**
   * Index to logical page in Dataview.
   */
  protected int viewLogPageNum;

  /**
   * Set by setSequentialPageNumber and passed to every painter while measuring and painting.
   */
  protected int m_seqPageNumber;

  /**
   * Setting to determine if printing is column major orientated as opposed to row major.
   */
  protected boolean printByColumns = true;

  /**
   * Flag to indicate if current page is logical page in the Dataview.
   */
  protected boolean currentLogicalPage;

  /**
   * Flag indicating that a new page needs to be calculated.
   */
  protected boolean resize;

  protected boolean m_gridlinesVisible = true;

  /**
   * The first six component flags; the two formatted text areas start out not repeated.
   */
  protected int m_repeatComponents = 0X0000003F;

  /**
   * Passed by renderPage to printToGraphics but never assigned in this class.
   */
  protected PaginationRecord record;

  protected DataSubsetRecord subSetRecord;


  /**
   * Header rectangle for left header.
   * @associates HeaderAndFooterPainter
   */
  protected HeaderAndFooterPainter LeftHeader;

  /**
   * Header rectangle for center header.
   * @associates HeaderAndFooterPainter
   */
  protected HeaderAndFooterPainter CenterHeader;

  /**
   * Header rectangle for right header.
   * @associates HeaderAndFooterPainter
   */
  protected HeaderAndFooterPainter RightHeader;

  /**
   * Footer rectangle for left footer.
   * @associates HeaderAndFooterPainter
   */
  protected HeaderAndFooterPainter LeftFooter;

  /**
   * Footer rectangle for center footer.
   * @associates HeaderAndFooterPainter
   */
  protected HeaderAndFooterPainter CenterFooter;

  /**
   * Footer rectangle for right footer.
   * @associates HeaderAndFooterPainter
   */
  protected HeaderAndFooterPainter RightFooter;

  /**
   * An implementation that defines the appearance of the user's custom header - or footer.
   */
  protected CustomHeaderAndFooterCallback _callback;

  /**
   * Used to determine whether custom headers/footers should be used.
   */
  protected int callbackMask;

  /**
   * The state of margin adjustment when printing a Dataview.
   */
  protected int MarginAdjustment = IGNORE_HEADERS_AND_FOOTERS;

  /**
   * The bounds of the paging control when printing the Dataview.
   */
  protected Rectangle pagingControlBounds;

  /**
   * The same object the six painters were given by setTokenSubstitution.
   */
  protected TokenSubstitution m_tokenSubstitution;
  /**
   * Null means the area is absent; otherwise its height comes from getRequiredHeight at the layout
   * width.
   */
  protected FormattedText m_topFormattedText;
  protected FormattedText m_bottomFormattedText;

  /**
   * Not assigned in this class, yet calcAdornmentsDimension and the save and reset methods read
   * them, so they must be set beforehand.
   */
  protected Title title;
  protected Subtitle subtitle;
  protected Footnote footnote;
  protected Dataview dataView;

  /**
   * Filled by saveAdornmentsSize and read back by resetAdornmentsSize, only for components visible
   * at the time.
   */
  protected Dimension oldTitleSize;
  protected Dimension oldSubtitleSize;
  protected Dimension oldFootnoteSize;
  protected Dimension oldTopFTASize;
  protected Dimension oldBottomFTASize;

  /**
   * Heights from the latest calcAdornmentsDimension; a component that is not visible keeps its
   * previous value.
   */
  protected int titleHeight;
  protected int subtitleHeight;
  protected int footnoteHeight;
  protected int topFTAHeight;
  protected int bottomFTAHeight;

  /**
   * Reset to zero at the start of each calcAdornmentsDimension.
   */
  protected int totalAdornHeight;
  protected int repeatAdornHeight;

  /**
   * Selection state saved by saveTitlesFocus for restoreTitlesFocus.
   */
  private boolean m_bTitleFocus;
  private boolean m_bSubtitleFocus;
  private boolean m_bFootnoteFocus;

  /**
   * Thickness of line when printed above footers on pages.
   */
  protected int m_aboveFooterWidth;

  /**
   * Thickness of line when printed below headers on pages.
   */
  protected int m_belowHeaderWidth;
  protected boolean m_bPreviewMode;
  /**
   * Set by setPageFormat, which also updates the paper size.
   */
  protected PageFormat m_pageFormat;

  /**
   * After setViewDimension or a print job is set, this and dimension refer to the same Dimension.
   */
  protected Dimension viewDim;

  protected Dimension dimension;

  protected static final String dataUnavailableMsg = "data is unavailable to print";

  protected static final String m_insuffSpace = "Insufficient space to print the View";

  /**
   * Constant to define gap between view and the paging control.
   */
  protected static final int PAGING_CONTROL_GAP = 5;

  /**
   * -1 until the page flow in print(Graphics, PageFormat, int) records a non-zero index;
   * afterwards it holds the last index that was prepared.
   */
  protected int pIndex = -1;

  /**
   * Field initializers run in declaration order, so these start at the already initialized
   * margins, 72 each.
   */
  private int oldtopMargin = this.topMargin;
  private int oldbottomMargin = this.bottomMargin;

  /**
   * Set by showPrintJob or setPrintJob; print(boolean, boolean) does nothing while it is null.
   */
  private PrintJob pjob;

}
