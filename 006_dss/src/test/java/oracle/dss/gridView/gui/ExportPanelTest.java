/*
 * Checks that ExportPanel, over a Table on LocalDataSource, writes into a temporary folder a
 * formatted CSV, a raw CSV once formatting is unchecked, and spreadsheet HTML, and that a blank
 * file name makes apply return false. Setup turns on headless AWT and the English default locale,
 * restoring the locale after, so numbers read like 18.00.
 */
package oracle.dss.gridView.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Locale;

import oracle.dss.dataView.LocalDataSource;
import oracle.dss.table.Table;
import oracle.dss.table.TableExcelHTMLExport;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ExportPanelTest
{
  @Rule
  public TemporaryFolder m_dir = new TemporaryFolder();
  /**
   * Holds the locale found before the test so restore can put it back.
   */
  private Locale m_saved;

  @Before
  public void headless()
  {
    System.setProperty("java.awt.headless", "true");
    m_saved = Locale.getDefault();
    Locale.setDefault(Locale.ENGLISH);
  }

  @After
  public void restore()
  {
    Locale.setDefault(m_saved);
  }

  /** The export panel of a table writes the table's data as CSV (formatted or raw) and as spreadsheet HTML. */
  @Test
  public void exportsTheTableInTheChosenFormat() throws Exception
  {
    Table table = new Table();
    table.setDataSource(new LocalDataSource());
    ExportPanel panel = new ExportPanel(null, table, new TableExcelHTMLExport(table), Locale.ENGLISH);
    panel.setLocation(m_dir.getRoot().getPath());

    panel.setFileFormat(ExportPanel.FORMAT_CSV);
    // Given without an extension, the name is expected to gain the format's one: sales.csv here,
    // sales.htm for Excel.
    panel.setFileName("sales");
    assertTrue(panel.apply());
    List lines = Files.readAllLines(new File(m_dir.getRoot(), "sales.csv").toPath(), StandardCharsets.UTF_8);
    // Index 2 is the third and last line, the table's third row.
    assertEquals(3, lines.size());
    assertEquals("10.00,18.00,6.00,14.00", lines.get(2));

    // Unchecked, the expected output changes from 10.00 to the raw 10.0.
    panel.m_includeFormatting.setSelected(false);
    panel.setFileName("raw.csv");
    assertTrue(panel.apply());
    assertEquals("10.0,18.0,6.0,14.0", Files.readAllLines(new File(m_dir.getRoot(), "raw.csv").toPath()).get(2));

    panel.setFileFormat(ExportPanel.FORMAT_EXCEL);
    panel.setFileName("sales");
    assertTrue(panel.apply());
    assertTrue(panel.isProgressDone());
    String html = new String(Files.readAllBytes(new File(m_dir.getRoot(), "sales.htm").toPath()), StandardCharsets.UTF_8);
    assertTrue(html, html.contains(">18.00</td>"));

    panel.setFileName(" ");
    // A name of only a space is expected to be refused.
    assertEquals(false, panel.apply());
  }
}
