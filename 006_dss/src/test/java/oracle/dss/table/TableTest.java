/*
 * Checks Table's model over in-memory data: header item counts and labels, raw and formatted cell
 * values, header labels over a RelationalDataSource, and that a number-value format rule in the
 * grid view format manager's UI bundle changes only the values it matches. Each test runs headless
 * with the English default locale, restored after, so numbers come out as 18.00.
 */
package oracle.dss.table;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import oracle.dss.dataView.LocalDataSource;
import oracle.dss.dataView.managers.ViewFormat;
import oracle.dss.rules.DiscriminatorRule;
import oracle.dss.rules.RuleBundle;
import oracle.dss.rules.discriminator.NumberValueDiscriminator;
import oracle.dss.rules.discriminator.ValueDiscriminator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class TableTest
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

  /** A table over the in-memory data source answers its header labels and cell values. */
  @Test
  public void tableShowsLocalData() throws Exception
  {
    Table table = new Table();
    table.setDataSource(new LocalDataSource());

    TableModel model = table.getTableModel();
    assertEquals(4, model.getColumnDataSource().getItemCount());
    assertEquals(3, model.getRowDataSource().getItemCount());
    assertEquals("Column 1", ((TableHeaderCell)model.getColumnDataSource().getData(0)).getData());
    assertEquals("Row 1", ((TableHeaderCell)model.getRowDataSource().getData(0)).getData());

    TableData data = model.getTableDataSource();
    assertEquals(4, data.getColumnCount());
    assertEquals(3, data.getRowCount());
    // Indexes 1 and 2 give the value 18: raw as a Double, formatted with two decimals.
    assertEquals(Double.valueOf(18), data.getRawData(1, 2));
    assertEquals("18.00", data.getData(1, 2));
  }

  /** Over a relational source (a layer per column and per row) each header shows its own label. */
  @Test
  public void headersShowTheLabelOfTheirColumnAndRow() throws Exception
  {
    Table table = new Table();
    table.setDataSource(new RelationalDataSource());
    TableModel model = table.getTableModel();
    assertEquals("Column 3", ((TableHeaderCell)model.getColumnDataSource().getData(2)).getData());
    assertEquals("Row 2", ((TableHeaderCell)model.getRowDataSource().getData(1)).getData());
  }

  /** A format rule of the UI bundle formats the values it matches and leaves the others. */
  @Test
  public void formatRuleChangesMatchingValues() throws Exception
  {
    Table table = new Table();
    table.setDataSource(new LocalDataSource());
    TableData data = table.getTableModel().getTableDataSource();
    ViewFormat noDecimals = new ViewFormat();
    noDecimals.setDecimalDigit(0);
    RuleBundle bundle = new RuleBundle();
    // The rule matches values of 18 or less and formats them with no decimals.
    bundle.addRule(new DiscriminatorRule(new NumberValueDiscriminator(18, ValueDiscriminator.LESS_EQUAL), noDecimals));
    table.getGridViewFormatManager().setUIBundle(table, bundle);
    // Clearing the cache after setting the bundle makes getData format anew under the rule.
    data.clearCache();

    // 18 and 6 are at most 18 and lose their decimals; 42 is above and keeps the default two.
    assertEquals("18", data.getData(1, 2));
    assertEquals("6", data.getData(2, 2));
    assertEquals("42.00", data.getData(0, 0));
  }
}
