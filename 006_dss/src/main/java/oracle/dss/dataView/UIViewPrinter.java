/*
 * Gathers the print settings and page stepping of a view behind one interface. The settings are
 * page format, margins, fit-to-page counts, graph and grid scale types, zoom, font scale, line
 * widths, repeated components and range type, and the page calls prepare, render and move between
 * pages. The interface keeps no state: each get and set pair is backed by the implementation. The
 * margins panel reads the page format and locale through it and writes a new page format back.
 */
package oracle.dss.dataView;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.print.PageFormat;
import java.util.Locale;

/**
 * Prints a view: page format, margins, scaling, headers and footers, and the page sequence.
 */
public interface UIViewPrinter
{
  public abstract void endPrint();;

  public int getBottomMargin();

  public Cursor getDefaultCursor();

  public int getFitToNumPagesTall();

  public int getFitToNumPagesWide();

  public void setFitToNumPagesTall(int pages);

  public void setFitToNumPagesWide(int pages);

  public int getGraphPrintScaleType();

  public int getGridViewPrintScaleType();

  public HeaderAndFooterPainter getHeaderAndFooterPainter(int position);

  public int getLeftMargin();

  public int getLineWidth(int whichLine);

  /**
   * The margins panel builds its resource bundle for this locale and uses Locale.getDefault when
   * it is null.
   */
  public Locale getLocale();

  /**
   * Can be null: the margins panel then reads its margins from a new default PageFormat and later
   * writes one back.
   */
  public PageFormat getPageFormat();

  public int getPrintZoomFactor();

  public int getRangeType();

  public int getRightMargin();

  public abstract int getScaleFontSize();;

  public int getSequentialPageNumber();

  public TokenSubstitution getTokenSubstitution();

  public int getTopMargin();

  public Dimension getViewDimension();

  public abstract int getViewPrinterType();;

  public Cursor getWaitCursor();

  public boolean goToFirstPage(Graphics g);

  public boolean goToLastPage(Graphics g);

  public abstract boolean hasNextPage();;

  public abstract boolean hasPrevPage();;

  public boolean isDataviewFootnoteVisible();

  public boolean isDataviewSubtitleVisible();

  public boolean isDataviewTitleVisible();

  public abstract boolean isFirstPhysicalPage();;

  public abstract boolean isLastPhysicalPage();;

  public boolean isPrintByColumns();

  public boolean isRepeatComponent(int component);

  public abstract boolean prepareFirstPage(Graphics g);;

  public abstract boolean prepareNextPage(Graphics g);;

  public abstract boolean preparePrevPage(Graphics g);;

  public boolean renderFirstPage(Graphics g);

  public boolean renderLastPage(Graphics g);

  public boolean renderPage(Graphics g);

  public void setGraphPrintScaleType(int i);

  public void setGridViewPrintScaleType(int i);

  public void setLineWidth(int whichLine, int width);

  /**
   * The margins panel passes a clone with a new imageable area, never the object that
   * getPageFormat returned.
   */
  public void setPageFormat(PageFormat pf);

  public void setPrintByColumns(boolean printByColumns);

  public void setPrintZoomFactor(int i);

  public void setRangeType(int i);

  public void setRepeatComponent(int component, boolean yn);

  public abstract void setScaleFontSize(int scaleFontSize);;

  public void setSequentialPageNumber(int pageNum);

  public abstract boolean startPrint(boolean showDialog);;
}
