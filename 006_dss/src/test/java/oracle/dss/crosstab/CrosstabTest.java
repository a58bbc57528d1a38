package oracle.dss.crosstab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Locale;

import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.LocalDataSource;
import oracle.dss.dataView.Title;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class CrosstabTest
{
  private Locale m_saved;

  @Before
  public void headless()
  {
    // Headless to build without a display. English so the labels and values read as compared, with
    // the locale restored after.
    System.setProperty("java.awt.headless", "true");
    m_saved = Locale.getDefault();
    Locale.setDefault(Locale.ENGLISH);
  }

  @After
  public void restore()
  {
    Locale.setDefault(m_saved);
  }

  /** A crosstab over the in-memory data source answers its header labels and cell values. */
  @Test
  public void crosstabShowsLocalData() throws Exception
  {
    Crosstab crosstab = new Crosstab();
    crosstab.setDataSource(new LocalDataSource());

    CrosstabModel model = crosstab.getCrosstabModel();
    ColHeaderData cols = model.getColumnDataSource();
    RowHeaderData rows = model.getRowDataSource();
    // The local source has 4 columns and 3 rows.
    assertEquals(4, cols.getColumnCount());
    assertEquals(3, rows.getRowCount());
    assertEquals("Column 1", ((ColHeaderCell)cols.getData(0, 0)).getData());
    assertEquals("Row 1", ((RowHeaderCell)rows.getData(0, 0)).getData());

    CrosstabData data = model.getCrosstabDataSource();
    assertEquals(4, data.getColumnCount());
    assertEquals(3, data.getRowCount());
    // The first index is the column. "18.00" is the third row's second value (Row 3: 10, 18, 6,
    // 14), shown with two decimals.
    assertEquals("18.00", data.getData(1, 2));
  }

  /** The row header's outline and indentation survive the crosstab's XML; totals by edge. */
  @Test
  public void settingsSurviveXmlAndTotalsCheckTheEdge() throws Exception
  {
    Crosstab crosstab = new Crosstab();
    crosstab.setDataSource(new LocalDataSource());
    crosstab.setOutline(true);
    crosstab.setIndentEnabled(true);
    crosstab.setAutoIndent(4);

    Crosstab copy = new Crosstab();
    // The copy gets its own data source before the XML is set on it.
    copy.setDataSource(new LocalDataSource());
    assertTrue(copy.setXMLAsString(crosstab.getXMLAsString()));
    assertTrue(copy.isOutline());
    assertTrue(copy.isIndentEnabled());
    assertEquals(4, copy.getAutoIndent());

    // no total set: a total of no layer; an edge other than row (1) or column (0): none
    assertEquals(-2, copy.getTotal(1).getLayer());
    assertNull(copy.getTotal(2));
  }

  /** A zoomed crosstab's title keeps its size when its style and font name change. */
  @Test
  public void zoomedTitleKeepsItsSizeThroughStyleChanges() throws Exception
  {
    Crosstab crosstab = new Crosstab();
    crosstab.setDataSource(new LocalDataSource());
    // The size read after zooming to 200 is the one that must survive the changes below.
    crosstab.setZoomFactor(200);
    Title title = (Title)crosstab.getDataviewTitle();
    int size = title.getFont().getSize();
    title.setFontBold(true);
    title.setFontItalic(true);
    // Setting the same font name still goes through the font change.
    title.setFontName(title.getFontName());
    title.setFontBold(false);
    assertEquals(size, title.getFont().getSize());
    assertTrue(title.isFontItalic());
  }

  /**
   * The mouse on the data body or the row header past their cells (entering or leaving them) is
   * on that part, not on a cell.
   */
  @Test
  public void mousePastTheCellsIsOnThePart() throws Exception
  {
    Crosstab crosstab = new Crosstab();
    crosstab.setDataSource(new LocalDataSource());
    CrosstabControllerAdapter controller = (CrosstabControllerAdapter)crosstab.getController();
    // 5000, 5000 lies past every cell of the local data. The handle returned is the part's own,
    // not a cell's.
    ComponentHandle part = controller.getComponentFromGrid(crosstab.getDatabody(), 5000, 5000, false);
    assertEquals(9, part.getID());
    part = controller.getComponentFromGrid(((RowPivotHeader)crosstab.getRowHeader()).getGrid(), 5000, 5000, false);
    assertEquals(11, part.getID());
  }

  /** A cell fetched while scrolling from a source that fails gives no value: the fetch thread answers. */
  @Test(timeout = 30000)
  public void failedFetchWhileScrollingGivesNoValue() throws Exception
  {
    Crosstab crosstab = new Crosstab();
    // While scrolling, values come from the fetch thread. The failing source's exception must come
    // back as null, and the timeout ends the test if the thread never answers.
    crosstab.setDuringScroll(true);
    LocalDataSource failing = new LocalDataSource()
    {
      public Object getValue(int row, int column, String attribute)
      {
        throw new IllegalStateException("source closed");
      }
    };
    assertNull(crosstab.getValueFromDataAccess(0, 0, "dataValue", failing));
  }
}
