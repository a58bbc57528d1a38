package oracle.dss.table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.PrintJob;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.swing.JPanel;

import oracle.dss.dataView.LocalDataSource;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class TablePrinterTest
{
  private Locale m_saved;

  @Before
  public void headless()
  {
    // Headless, so the table and the page images can be made without a display; the default locale
    // is swapped for English as in the other tests.
    System.setProperty("java.awt.headless", "true");
    m_saved = Locale.getDefault();
    Locale.setDefault(Locale.ENGLISH);
  }

  @After
  public void restore()
  {
    Locale.setDefault(m_saved);
  }

  /**
   * A blank white page the size of the paper, so inked() counts only what the printer draws.
   */
  private static BufferedImage page(Dimension size)
  {
    BufferedImage img = new BufferedImage(size.width, size.height, BufferedImage.TYPE_INT_RGB);
    Graphics2D g = img.createGraphics();
    g.setColor(Color.white);
    g.fillRect(0, 0, size.width, size.height);
    return img;
  }

  private static int inked(BufferedImage img)
  {
    int n = 0;
    // Counts the pixels that are not pure white; the 0xFFFFFF mask ignores the top byte.
    for (int x = 0; x < img.getWidth(); x++)
      for (int y = 0; y < img.getHeight(); y++)
        if ((img.getRGB(x, y) & 0xFFFFFF) != 0xFFFFFF)
          n++;
    return n;
  }

  /**
   * The table prints page by page into images: on a paper that holds two of its four columns the
   * table takes two pages (for its first logical page), each with something drawn on it; the
   * wide paper takes it on one.
   */
  @Test
  public void printsItsPagesToImages() throws Exception
  {
    TablePrinter printer = printer();
    Table table = printer.getTable();
    // Paper of 1000 x 800 holds the whole 400 x 300 table, so there is one page.
    List pages = print(printer, new Dimension(1000, 800));
    assertEquals(1, pages.size());
    assertTrue(inked((BufferedImage)pages.get(0)) > 100);

    // Paper width is the row header plus two 80-pixel columns plus 10 spare. Only two of the four
    // columns fit, so the same rows take two pages.
    pages = print(printer, new Dimension(table.getTable().getRowHeaderWidth() + 2 * 80 + 10, 400));
    assertEquals(2, pages.size());
    for (int i = 0; i < pages.size(); i++)
      assertTrue(inked((BufferedImage)pages.get(i)) > 100);
  }

  /**
   * Printed straight to a print job, the table on a paper that holds two of its four columns takes
   * two pages, as when printed page by page, with no blank page past them.
   */
  @Test
  public void printsItsPagesToAPrintJob() throws Exception
  {
    TablePrinter printer = printer();
    // The same narrow paper as the page-by-page test, so both tests expect the same two pages.
    final Dimension paper = new Dimension(printer.getTable().getTable().getRowHeaderWidth() + 2 * 80 + 10, 400);
    printer.setViewDimension(paper);
    final List pages = new ArrayList();
    PrintJob job = new PrintJob()
    {
      public Graphics getGraphics()
      {
        // Caps the job at ten pages, so a printer that never stops fails instead of looping.
        assertTrue(pages.size() < 10);
        pages.add(page(paper));
        return ((BufferedImage)pages.get(pages.size() - 1)).createGraphics();
      }
      public Dimension getPageDimension() { return paper; }
      // 72 dots per inch: one pixel per point.
      public int getPageResolution() { return 72; }
      public boolean lastPageFirst() { return false; }
      public void end() {}
    };
    // startPrint must succeed first, and endPrint runs in finally even when printing fails.
    assertTrue(printer.startPrint());
    try
    {
      printer.printPages(job, true);
    }
    finally
    {
      printer.endPrint();
    }
    // Exactly two graphics asked for; a third would be a blank page.
    assertEquals(2, pages.size());
    for (int i = 0; i < pages.size(); i++)
      assertTrue(inked((BufferedImage)pages.get(i)) > 100);
  }

  /** A printer with no margins for a 400x300 table of four columns. */
  private static TablePrinter printer()
  {
    Table table = new Table();
    table.setDataSource(new LocalDataSource());
    // The table gets a parent and a 400 x 300 size before the printer measures it.
    JPanel host = new JPanel();
    host.add(table);
    table.setSize(400, 300);

    TablePrinter printer = new TablePrinter(table);
    // All margins are zero, so the whole paper is table area and the column arithmetic of the
    // tests holds.
    printer.setLeftMargin(0);
    printer.setRightMargin(0);
    printer.setTopMargin(0);
    printer.setBottomMargin(0);
    printer.setHeaderMargin(0);
    printer.setFooterMargin(0);
    return printer;
  }

  private static List print(TablePrinter printer, Dimension paper)
  {
    List pages = new ArrayList();
    printer.setViewDimension(paper);
    assertTrue(printer.startPrint());
    try
    {
      BufferedImage img = page(paper);
      Graphics2D g = img.createGraphics();
      // The first page is prepared with prepareFirstPage and later pages with prepareNextPage. The
      // loop stops at ten pages in case hasNextPage never turns false.
      assertTrue(printer.prepareFirstPage(g));
      assertTrue(printer.renderPage(g));
      pages.add(img);
      while (printer.hasNextPage() && pages.size() < 10)
      {
        img = page(paper);
        g = img.createGraphics();
        printer.prepareNextPage(g);
        printer.renderPage(g);
        pages.add(img);
      }
    }
    finally
    {
      printer.endPrint();
    }
    return pages;
  }
}
