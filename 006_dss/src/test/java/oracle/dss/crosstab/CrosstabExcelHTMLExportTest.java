/*
 * Exports a crosstab over the local data source to HTML through CrosstabExcelHTMLExport and checks
 * the table it writes cell by cell. export sends the output through a PrintWriter into a
 * StringWriter and returns the text. rows cuts that text into tr elements and each row into the
 * trimmed contents of its td elements. The before and after methods save the default locale, pin
 * it to English so the expected labels match, and put it back.
 */
package oracle.dss.crosstab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.dss.dataView.LocalDataSource;
import oracle.dss.gridView.GridViewExcelHTMLExport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class CrosstabExcelHTMLExportTest
{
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

  private static String export(Crosstab crosstab, int range) throws Exception
  {
    StringWriter out = new StringWriter();
    CrosstabExcelHTMLExport export = new CrosstabExcelHTMLExport(crosstab);
    export.setPrintWriter(new PrintWriter(out));
    export.setExportPageRange(range);
    export.export();
    return out.toString();
  }

  /** The cells of each table row, their texts. */
  private static List rows(String table)
  {
    List rows = new ArrayList();
    // DOTALL lets the dot match line breaks, so a row spread over several lines is still one
    // match. The reluctant .*? stops at the first closing tag, so each row is matched on its own.
    Matcher tr = Pattern.compile("<tr>(.*?)</tr>", Pattern.DOTALL).matcher(table);
    while (tr.find())
    {
      List cells = new ArrayList();
      // [^>]* skips any attributes on the cell tag.
      Matcher td = Pattern.compile("<td[^>]*>(.*?)</td>", Pattern.DOTALL).matcher(tr.group(1));
      while (td.find())
        cells.add(td.group(1).trim());
      // Each row is a List of strings, so its toString gives the "[a, b, ...]" form compared
      // below.
      rows.add(cells);
    }
    return rows;
  }

  /**
   * The exported table has, in every data row, one row header cell (its label) before the four
   * values, as many cells as the header row; all pages: a table per page, the view back on its
   * page afterwards.
   */
  @Test
  public void exportLinesUpWithTheHeaders() throws Exception
  {
    Crosstab crosstab = new Crosstab();
    crosstab.setDataSource(new LocalDataSource());
    List rows = rows(export(crosstab, GridViewExcelHTMLExport.EXPORT_CURRENT_PAGE));
    // A header row plus three data rows, one per member of the row edge.
    assertEquals(4, rows.size());
    assertEquals("[, Column 1, Column 2, Column 3, Column 4]", rows.get(0).toString());
    assertEquals("[Row 1, 42.00, 50.00, 38.00, 46.00]", rows.get(1).toString());
    assertEquals("[Row 3, 10.00, 18.00, 6.00, 14.00]", rows.get(3).toString());

    String all = export(crosstab, GridViewExcelHTMLExport.EXPORT_ALL_PAGES);
    // Splitting on the closing tag gives one piece per table plus the text after the last one, so
    // three pieces mean two tables, one for each page.
    String[] tables = all.split("</table>");
    assertEquals(3, tables.length);
    assertEquals("[Row 3, 10.00, 18.00, 6.00, 14.00]", rows(tables[0]).get(3).toString());
    assertEquals("[Row 3, 33.00, 14.00, 87.00, 94.00]", rows(tables[1]).get(3).toString());
    assertTrue(all.endsWith("</html>\n"));
    // Edge 2 is the page edge; position 0 shows the view is back on its first page after the
    // export visited both.
    assertEquals(0, crosstab.getCrosstabModel().getDataAccess().getEdgeCurrentHPos(2)[0]);
  }
}
