package oracle.dss.crosstab;

import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import javax.swing.JPanel;

import oracle.dss.dataView.LocalDataSource;

import org.junit.Test;

public class CrosstabPrinterTest
{
  /**
   * The crosstab prints page by page: on a paper narrower than its columns it takes more than one
   * page, each advancing past the last, and the printing ends.
   */
  @Test(timeout = 60000)
  public void printsItsPagesAndEnds() throws Exception
  {
    System.setProperty("java.awt.headless", "true");
    Crosstab crosstab = new Crosstab();
    crosstab.setDataSource(new LocalDataSource());
    JPanel host = new JPanel();
    host.add(crosstab);
    crosstab.setSize(400, 300);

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
        g = page(paper);
        printer.prepareNextPage(g);
        printer.renderPage(g);
      }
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
    System.setProperty("java.awt.headless", "true");
    Crosstab crosstab = new Crosstab();
    crosstab.setDataSource(new LocalDataSource());
    JPanel host = new JPanel();
    host.add(crosstab);
    crosstab.setSize(400, 300);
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

  private static Graphics2D page(Dimension size)
  {
    Graphics2D g = new BufferedImage(size.width, size.height, BufferedImage.TYPE_INT_RGB).createGraphics();
    g.setColor(Color.white);
    g.fillRect(0, 0, size.width, size.height);
    return g;
  }
}
