package oracle.dss.crosstab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;

import javax.swing.JPanel;

import oracle.dss.dataView.LocalDataSource;

import org.junit.Test;

public class CrosstabPrinterTest
{
  /**
   * The crosstab prints page by page: on a paper narrower than its columns it takes more than one
   * page, each advancing past the last, and the printing ends; only the page after which no page
   * follows is the last physical page of the logical page.
   */
  @Test(timeout = 60000)
  public void printsItsPagesAndEnds() throws Exception
  {
    Crosstab crosstab = crosstab();

    CrosstabPrinter printer = new CrosstabPrinter(crosstab);
    Dimension paper = new Dimension(200, 300);
    printer.setViewDimension(paper);
    assertTrue(printer.startPrint());
    int pages = 0;
    try
    {
      Graphics2D g = page(paper);
      assertTrue(printer.prepareFirstPage(g));
      assertTrue(printer.renderPage(g));
      for (pages = 1; printer.hasNextPage() && pages < 50; pages++)
      {
        assertFalse("page " + pages, printer.isLastPhysicalPage());
        g = page(paper);
        printer.prepareNextPage(g);
        printer.renderPage(g);
      }
      assertTrue("page " + pages, printer.isLastPhysicalPage());
    }
    finally
    {
      printer.endPrint();
    }
    assertTrue("pages: " + pages, pages > 1 && pages < 50);
  }

  /**
   * As the print system asks for each page twice, every page, the last too, answers that it
   * exists both times; the page after the last does not.
   */
  @Test(timeout = 60000)
  public void printSystemGetsTheLastPageTwice() throws Exception
  {
    Crosstab crosstab = crosstab();

    CrosstabPrinter printer = new CrosstabPrinter(crosstab);
    Dimension paper = new Dimension(200, 300);
    printer.setViewDimension(paper);
    assertTrue(printer.startPrint());
    int pages = 0;
    try
    {
      PageFormat format = new PageFormat();
      for (; pages < 50 && printer.print(page(paper), format, pages) == Printable.PAGE_EXISTS; pages++)
        assertEquals("page " + pages, Printable.PAGE_EXISTS, printer.print(page(paper), format, pages));
    }
    finally
    {
      printer.endPrint();
    }
    assertTrue("pages: " + pages, pages > 1 && pages < 50);
  }

  /**
   * Fit to one page larger than the view, a view zoomed out on screen prints at its screen zoom,
   * not enlarged past it, and keeps that zoom after printing.
   */
  @Test(timeout = 60000)
  public void fitToPagesKeepsASmallerScreenZoom() throws Exception
  {
    Crosstab crosstab = crosstab();
    crosstab.setZoomFactor(50);

    CrosstabPrinter printer = new CrosstabPrinter(crosstab);
    printer.setViewDimension(new Dimension(2000, 2000));
    printer.setGridViewPrintScaleType(2);
    printer.setFitToNumPagesWide(1);
    printer.setFitToNumPagesTall(1);
    assertTrue(printer.startPrint());
    try
    {
      assertEquals(50, crosstab.getZoomFactor());
    }
    finally
    {
      printer.endPrint();
    }
    assertEquals(50, crosstab.getZoomFactor());
  }

  /** A crosstab of the local data, 400 by 300, in a panel. */
  private static Crosstab crosstab()
  {
    System.setProperty("java.awt.headless", "true");
    Crosstab crosstab = new Crosstab();
    crosstab.setDataSource(new LocalDataSource());
    JPanel host = new JPanel();
    host.add(crosstab);
    crosstab.setSize(400, 300);
    return crosstab;
  }

  private static Graphics2D page(Dimension size)
  {
    Graphics2D g = new BufferedImage(size.width, size.height, BufferedImage.TYPE_INT_RGB).createGraphics();
    g.setColor(Color.white);
    g.fillRect(0, 0, size.width, size.height);
    return g;
  }
}
