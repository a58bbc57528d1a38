package oracle.dss.thin.laf.browser.dataView;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.Vector;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.Renderer;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.dss.dataView.Model;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.ThinRuntimeException;
import oracle.dss.thin.beans.crosstab.CrosstabBean;
import oracle.dss.thin.beans.crosstab.ThinCrosstab;
import oracle.dss.thin.beans.dataView.PrinterFriendlyView;
import oracle.dss.thin.beans.dataView.PrinterFriendlyViewBean;
import oracle.dss.thin.beans.dataView.ThinDataviewCommon;
import oracle.dss.thin.beans.graph.GraphBean;
import oracle.dss.thin.beans.graph.ThinGraph;
import oracle.dss.thin.beans.gridView.ThinGridView;
import oracle.dss.thin.beans.table.TableBean;
import oracle.dss.thin.beans.table.ThinTable;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataDirector;
import oracle.dss.util.DataException;

/**
 * Renderer for printer friendly views.
 *
 * Constants for letter, legal, a4 size papers. These are widths and heights
 * in pts or 1/72 of an inch.
 */

public class PrinterFriendlyViewRenderer implements Renderer
{
  /**
   * Page sizes are in points (1/72 inch), so 612 x 792 is 8.5 x 11 inches. getPaperWidth and
   * getPaperHeight swap width and height for landscape.
   */
  protected static final int LETTER_WIDTH  = 612;  // 8.5"
  protected static final int LETTER_HEIGHT = 792;  // 11.0"

  protected static final int LEGAL_WIDTH  = 612;  // 8.5"
  protected static final int LEGAL_HEIGHT = 1008; // 14.0"

  protected static final int A4_WIDTH  = 595;  // 8.27"
  protected static final int A4_HEIGHT = 842;  // 11.69"

  // Default total margins in pts, used when the view does not specify any.
  protected static final int DEFAULT_NETSCAPE_MARGIN = 72;
  /**
   * Each default is the total for both sides of the page; printView subtracts it once from the
   * paper size.
   */
  protected static final int DEFAULT_IE_MARGIN       = 108;

  public void render(RenderingContext context,
                     UINode node)
    throws IOException
  {
    // Any attribute value that is not a PrinterFriendlyView is treated the same as no value, and a
    // default view is built in its place.
    Object pfvAttr = node.getAttributeValue(context,
                                            PrinterFriendlyViewBean.PRINTER_FRIENDLY_VIEW_ATTR);
    PrinterFriendlyView pfv = null;
    if (pfvAttr instanceof PrinterFriendlyView)
      pfv = (PrinterFriendlyView) pfvAttr;

    if (pfv == null)
    {
      // no view was supplied: create a default one and log it
      pfv = new PrinterFriendlyView();
      pfv.setLocale(context.getLocaleContext().getLocale());
      context.getErrorLog().logMessage(
        MessageFormat.format(pfv.getResourceString("19051"),
                             new String[] {"PrinterFriendlyView", "PrinterFriendlyViewBean"}));
    }

    // With no view set, an empty crosstab is used; a view that has no model then ends rendering
    // early, and nothing is written.
    ThinDataviewCommon view = pfv.getView();
    if(view == null)
      view = new ThinCrosstab();
    // A grid view that is not a crosstab, table or graph gets a null node here, so printView would
    // fail when it renders the child.
    UINode viewBean = getViewUINode(view);

    Model viewModel = view.getModel();
    if(viewModel == null)
      return; // if we do not have a viewModel, there's no use continuing.

    if(viewBean instanceof MutableUINode &&
       CaboUtils.isEditableFacet(context)   // only set the id in editable modes
       )
      ((MutableUINode)viewBean).setID(node.getID());

    DataAccess da                = viewModel.getDataAccess();
    DataDirector dd              = viewModel.getDataDirector();
    String printRange            = pfv.getPrintRange();
    if (printRange==null)
      printRange = "curPage";
    // Null or unrecognised size and orientation codes fall back to Letter portrait.
    String paperSize             = pfv.getPrintPaperSize();         // Letter=0, Legal=1, A4=2
    String paperOrientation      = pfv.getPrintPaperOrientation();  // Portrait=0, Landscape=1
    int rowBlockSize             = pfv.getPrintRowBlockSize();
    int columnBlockSize          = pfv.getPrintColumnBlockSize();
    int oldRowBlockSize          = 0;
    int oldColumnBlockSize       = 0;
    int oldStartRow              = 0;
    int oldStartColumn           = 0;
    String oldGridTableWidth     = null;

    int paperWidth  = getPaperWidth(paperSize, paperOrientation);
    int paperHeight = getPaperHeight(paperSize, paperOrientation);
    boolean isGrid    = view instanceof ThinGridView;
    boolean isGraph   = view instanceof ThinGraph;
    boolean isNetscape = CaboUtils.isNetscape(context);

    if (isGrid)
    {
      ThinGridView tgv = (ThinGridView)view;

      // The grid's width, start cell and block sizes are saved here because the print loop changes
      // them; they are restored after printing.
      oldGridTableWidth = tgv.getHTMLTableWidth();
      // For grid beans, change the table width to paperWidth if the table
      // is not user defined as a percentage (ex "100%") and the width is currently
      // greater than the paperWidth.
      if (oldGridTableWidth!=null && oldGridTableWidth.indexOf("%")==-1)
      {
        // A width without "%" must parse as an integer, or NumberFormatException escapes. For
        // example, "800" on Letter portrait is cut to "612".
        if (Integer.valueOf(oldGridTableWidth).intValue() > paperWidth)
          tgv.setHTMLTableWidth(Integer.toString(paperWidth));
      }
      if(isNetscape)
        tgv.setNetscapeBordersEnabled(true);
      oldRowBlockSize    = tgv.getHTMLRowBlockSize();
      oldColumnBlockSize = tgv.getHTMLColumnBlockSize();
      oldStartRow        = tgv.getStartRow();
      oldStartColumn     = tgv.getStartColumn();
      // A block size of zero or less leaves the grid's own block size in place, but
      // renderCurrentPage still receives the raw value.
      if (rowBlockSize>0)
        tgv.setHTMLRowBlockSize(rowBlockSize);
      if (columnBlockSize>0)
        tgv.setHTMLColumnBlockSize(columnBlockSize);
    }

    // The view is re-enabled and the grid restored only if printing completes; a DataException or
    // IOException leaves the view disabled and the grid changed.
    try
    {
      // disable interaction with the view while printing.
      setViewEnabled(view, false);
      // Any print range other than "curPage", "allPages" or "selPage" prints nothing, but the grid
      // is still restored.
      if (printRange.equals("curPage"))
      {
        renderCurrentPage(context, pfv, view, viewBean, rowBlockSize, columnBlockSize,
                          paperWidth, paperHeight, isGrid, isNetscape, true);
      }
      else if (printRange.equals("allPages"))
      {
        // since we're going to be changing the pages, need to remember the
        // current page and restore it when we're done.
        int[] curPos     = da.getEdgeCurrentHPos(2);
        // Edge 2 is the page edge. Its current position is saved first so the user's page can be
        // put back after every page has been visited.
        String beanName  = view.getThinBeanName();

        int pageCount = da.getEdgeExtent(2);
        int pageLayerCount = da.getLayerCount(2);
        int[] pagePos = da.getFirstHPos(2);
        for (int i=0; i<pageCount; i++)
        {
          // Only the last page omits the page break, so no blank sheet follows the printout.
          boolean isLastPage = (i==(pageCount-1));
          // pageLayerCount - 1 is the innermost layer index, so the whole position down to the last
          // layer is applied.
          dd.changeEdgeCurrentHPos(2, pagePos, pageLayerCount-1);
          // Each graph page needs its own bean name so the rendered images stay distinct, for
          // example "g_0" and "g_1".
          if (isGraph)
            view.setThinBeanName(beanName + "_" + i);
          renderCurrentPage(context, pfv, view, viewBean, rowBlockSize, columnBlockSize,
                            paperWidth, paperHeight, isGrid, isNetscape, isLastPage);
          pagePos = da.getNextHPos(2, pagePos);
        }
        // restore users bean name and page
        if (isGraph)
          view.setThinBeanName(beanName);
        // The current page is restored with the saved position's own depth rather than with
        // pageLayerCount.
        dd.changeEdgeCurrentHPos(2, curPos, curPos.length-1);
      }
      else if (printRange.equals("selPage"))
      {
        // since we're going to be changing the pages, need to remember the
        // current page and restore it when we're done.
        int[] curPos     = da.getEdgeCurrentHPos(2);
        String beanName  = view.getThinBeanName();

        Vector pagesToPrint = pfv.getPrintHPos();
        // A null list of selected pages prints nothing and leaves the current page untouched.
        if (pagesToPrint!=null)
        {
          int numPages = pagesToPrint.size();
          for (int i=0; i<numPages; i++)
          {
            boolean isLastPage = (i==(numPages-1));
            // Every element must be an int[] position, or a ClassCastException is thrown.
            int[] pageHPos = (int[])pagesToPrint.elementAt(i);
            dd.changeEdgeCurrentHPos(2, pageHPos, pageHPos.length-1);
            if (isGraph)
              view.setThinBeanName(beanName + "_" + i);
            renderCurrentPage(context, pfv, view, viewBean, rowBlockSize, columnBlockSize,
                              paperWidth, paperHeight, isGrid, isNetscape, isLastPage);

          }
          // restore users page and bean name
          dd.changeEdgeCurrentHPos(2, curPos, curPos.length-1);
          if (isGraph)
            view.setThinBeanName(beanName);
        }
      }
      setViewEnabled(view, true);

      if (isGrid)
      {
        ThinGridView tgv = (ThinGridView)view;
        tgv.setHTMLTableWidth(oldGridTableWidth);
        if(isNetscape)
          tgv.setNetscapeBordersEnabled(false);
        tgv.setStartRow(oldStartRow);
        tgv.setStartColumn(oldStartColumn);
        tgv.setHTMLRowBlockSize(oldRowBlockSize);
        tgv.setHTMLColumnBlockSize(oldColumnBlockSize);
      }
    }
    catch (DataException de)
    {
      // Data errors are wrapped as unchecked exceptions, and the cleanup above is skipped.
      throw new ThinRuntimeException("19477", pfv.getResourceString("19477"), de);

    }

  }

  /*
   * Renders the current page view as specified. The rowBlockSize and
   * columnBlockSize only apply to grid views, where each block is printed
   * as a separate page. If a callback is provided, it renders each page;
   * otherwise the child view is rendered directly.
   * @param rowBlockSize Only used in grids. Number of rows per page.
   * @param columnBlockSize Only used in grids. Number of columns per page.
   * @param paperWidth Width of paper in pts
   * @param paperHeight Height of paper in pts
   */
  protected void renderCurrentPage(RenderingContext context,
                                   PrinterFriendlyView pfv,
                                   ThinDataviewCommon view,
                                   UINode viewBean,
                                   int rowBlockSize,
                                   int columnBlockSize,
                                   int paperWidth,
                                   int paperHeight,
                                   boolean isGrid,
                                   boolean isNetscape,
                                   boolean isLastPage)
    throws IOException, DataException
  {
    int minRow = 0;
    int minCol = 0;
    if (isGrid)
    {
      ThinGridView tgv = (ThinGridView)view;
      DataAccess da    = tgv.getModel().getDataAccess();
      int numCols      = da.getEdgeExtent(0);
      int numRows      = da.getEdgeExtent(1);
      // Zero or less means no paging in that direction, so the block spans the whole edge.
      if (rowBlockSize<=0)    // no paging of rows
        rowBlockSize = numRows;
      if (columnBlockSize<=0) // no paging of columns
        columnBlockSize = numCols;

      int blockWidth  = columnBlockSize;
      int blockHeight = rowBlockSize;
      // render a separate table for each block
      while (minCol < numCols)
      {
        minRow = 0;
        tgv.setStartColumn(minCol);
        while (minRow < numRows)
        {
          // A block is the final one only on the last page and only when it reaches both the last
          // row and the last column. For example, 25 rows in blocks of 10 end with the block
          // starting at row 20.
          boolean isLastBlock = isLastPage && ((minRow+blockHeight)>=numRows) &&
                                ((minCol+blockWidth)>=numCols);
          tgv.setStartRow(minRow);
          printView(context, pfv, viewBean, paperWidth, paperHeight, isNetscape,
                    isLastBlock);
          // Blocks go down the rows within one column band, then move right to the next band.
          minRow += blockHeight;
        }
        minCol += blockWidth;
      }
    }
    else
    {
      printView(context, pfv, viewBean, paperWidth, paperHeight, isNetscape, isLastPage);
    }
  }

  /*
   * Prints the child component within the context of a page. If a callback is
   * provided, the page is rendered through
   * PrinterFriendlyView.getPrinterFriendlyViewCallback().renderViewPage()
   */

  protected void printView(RenderingContext context, PrinterFriendlyView pfv,
                           UINode child,  int paperWidth, int paperHeight,
                           boolean isNetscape, boolean isLastPage)
      throws IOException   {
    OutputMethod out = context.getOutputMethod();
    out.startElement("p");
    // A paragraph with a page break after it wraps each printed page, except the last one.
    if (!isLastPage)
      out.writeAttribute("style", "page-break-after: always");
    out.startElement("table");

    // get the total horizontal/vertical margins; -1 means use the defaults
    int horizontalMargins = pfv.getTotalHorizontalMargins();

    // -1 is the only value meaning "use the default"; any other value, including a negative one,
    // is subtracted as given.
    if (horizontalMargins == -1)
    {
      horizontalMargins = isNetscape ? DEFAULT_NETSCAPE_MARGIN :
                                       DEFAULT_IE_MARGIN;
    }

    int verticalMargins = pfv.getTotalVerticalMargins();
    if (verticalMargins == -1)
    {
      verticalMargins = isNetscape ? DEFAULT_NETSCAPE_MARGIN :
                                     DEFAULT_IE_MARGIN;
    }

    // compensate for the margins
    out.writeAttribute("width", Integer.toString(paperWidth - horizontalMargins));
    // For example, Letter portrait with the IE default gives a 504 x 684 table.
    out.writeAttribute("height", Integer.toString(paperHeight - verticalMargins));

    out.startElement("tr");
    out.startElement("td");
    out.writeAttribute("valign", "top");

    /**
     * Use a callback to render view page. If a callback isn't provided, just
     * render the view.
     */
    if (pfv.getPrinterFriendlyViewCallback() != null)
       pfv.getPrinterFriendlyViewCallback().renderViewPage(context, pfv, child);
    else
      child.render(context);


    out.endElement("td");
    out.endElement("tr");
    out.endElement("table");
    out.endElement("p");
  }

  /*
   * Returns the width of paper in pts (1/72 in)
   */
  protected int getPaperWidth(String paperSize, String orientation)
  {
    // A null in either argument gives Letter portrait. Any orientation other than "0" is taken as
    // landscape.
    if (paperSize==null || orientation==null)
      return LETTER_WIDTH;
    if (paperSize.equals("0")) // Letter
    {
      if (orientation.equals("0")) //Portrait
        return LETTER_WIDTH;
      else // LANDSCAPE
        return LETTER_HEIGHT;
    }
    else if (paperSize.equals("1")) // Legal
    {
      if (orientation.equals("0")) //Portrait
        return LEGAL_WIDTH;
      else // LANDSCAPE
        return LEGAL_HEIGHT;
    }
    else if (paperSize.equals("2")) // A4
    {
      if (orientation.equals("0")) //Portrait
        return A4_WIDTH;
      else // LANDSCAPE
        return A4_HEIGHT;
    }

    // default
    return LETTER_WIDTH;
  }

  /*
   * Returns the height of paper in pts (1/72 in)
   */
  protected int getPaperHeight(String paperSize, String orientation)
  {
    if (paperSize==null || orientation==null)
      return LETTER_HEIGHT;
    if (paperSize.equals("0")) // Letter
    {
      if (orientation.equals("0")) //Portrait
        return LETTER_HEIGHT;
      else // LANDSCAPE
        return LETTER_WIDTH;
    }
    else if (paperSize.equals("1")) // Legal
    {
      if (orientation.equals("0")) //Portrait
        return LEGAL_HEIGHT;
      else // LANDSCAPE
        return LEGAL_WIDTH;
    }
    else if (paperSize.equals("2")) // A4
    {
      if (orientation.equals("0")) //Portrait
        return A4_HEIGHT;
      else // LANDSCAPE
        return A4_WIDTH;
    }

    // default
    return LETTER_HEIGHT;
  }


  /**
   * Creates a UINode for the specified ThinDataviewCommon
   */
  protected UINode getViewUINode(ThinDataviewCommon thinBean)
  {
    // A grid view that matches none of these types gets null.
    if (thinBean instanceof ThinCrosstab)
      return new CrosstabBean(thinBean);
    else if (thinBean instanceof ThinTable)
      return new TableBean(thinBean);
    else if (thinBean instanceof ThinGraph)
      return new GraphBean(thinBean);
    return null;
  }

  /**
   * Any other view type is left unchanged.
   */
  protected void setViewEnabled(ThinDataviewCommon thinBean, boolean isEnabled)
  {
    if (thinBean instanceof ThinCrosstab)
      ((ThinCrosstab)thinBean).setEnabled(isEnabled);
    else if (thinBean instanceof ThinGraph)
      ((ThinGraph)thinBean).setEnabled(isEnabled);
    else if (thinBean instanceof ThinTable)
      ((ThinTable)thinBean).setEnabled(isEnabled);
  }
}
