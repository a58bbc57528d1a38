/*
 * Checks the in-memory LocalDataSource directly. It covers its three edges (edge 0 with four
 * column members, edge 1 with three row members, edge 2 with two pages), its labels and metadata,
 * and its unformatted values. It also checks a page change and the event that change sends to
 * listeners, out-of-range requests that raise exceptions, and labels given in the default locale.
 * The before and after methods pin the locale to English and restore the saved one.
 */
package oracle.dss.dataView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Locale;
import java.util.Vector;

import oracle.dss.util.ColumnOutOfRangeException;
import oracle.dss.util.DataAvailableEvent;
import oracle.dss.util.DataChangedEvent;
import oracle.dss.util.DataDirectorListener;
import oracle.dss.util.RowOutOfRangeException;
import oracle.dss.util.SliceOutOfRangeException;
import oracle.dss.util.WaitDataAvailableEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class LocalDataSourceTest
{
  private Locale m_saved;

  @Before
  public void english()
  {
    m_saved = Locale.getDefault();
    Locale.setDefault(Locale.ENGLISH);
  }

  @After
  public void restore()
  {
    Locale.setDefault(m_saved);
  }

  @Test
  public void answersEdgesMembersValuesAndPages() throws Exception
  {
    LocalDataSource ds = new LocalDataSource();
    assertEquals(3, ds.getEdgeCount());
    assertEquals(4, ds.getEdgeExtent(0));
    assertEquals(3, ds.getEdgeExtent(1));
    assertEquals(2, ds.getEdgeExtent(2));
    // Slice indexes start at zero: slice 1 of edge 1 is "Row 2".
    assertEquals("Row 2", ds.getSliceLabel(1, 1, "longName"));
    assertEquals("Column 3", ds.getMemberMetadata(0, 0, 2, "longName"));
    assertEquals("Dimension 1", ds.getLayerMetadata(1, 0, "dimName"));
    assertEquals("Page Dimension 1", ds.getLayerMetadata(2, 0, "dimName"));
    // getValue takes the row first: row 2, column 3 is 14, the last value of Row 3 on page 0.
    assertEquals(Double.valueOf(14.0), ds.getValue(2, 3, "dataUnformatted"));

    final Vector events = new Vector();
    ds.addDataDirectorListener(new DataDirectorListener()
    {
      public void viewDataChanged(DataChangedEvent e) { events.addElement(e); }
      public void viewDataAvailable(DataAvailableEvent e) { }
      public void waitDataAvailable(WaitDataAvailableEvent e) { }
    });
    // Moving the page edge to slice 1 shows the second page's values, so cell (0, 0) changes from
    // 42 to 23.
    assertTrue(ds.changeEdgeCurrentSlice(2, 1));
    assertEquals(Double.valueOf(23.0), ds.getValue(0, 0, "dataUnformatted"));
    // The single page change reaches the listener as one DataChangedEvent that marks the page
    // dirty and names this source.
    assertEquals(1, events.size());
    DataChangedEvent e = (DataChangedEvent)events.elementAt(0);
    assertTrue(e.isPageDirty());
    assertEquals(ds, e.getDataAccess());
    // Page 0 is put back, so (0, 0) reads 42 again.
    ds.changeEdgeCurrentSlice(2, 0);
    assertEquals(Double.valueOf(42.0), ds.getValue(0, 0, "dataUnformatted"));
  }

  @Test
  public void requestsOutOfRangeRaise() throws Exception
  {
    LocalDataSource ds = new LocalDataSource();
    try
    {
      // The rows are 0 to 2, so row 3 is one past the end; the exception carries that index, and
      // its message contains "Row 3".
      ds.getValue(3, 0, "dataUnformatted");
      fail();
    }
    catch (RowOutOfRangeException e)
    {
      assertEquals(3, e.getIndex());
      assertTrue(e.getMessage(), e.getMessage().indexOf("Row 3") >= 0);
    }
    try
    {
      // A negative column is rejected in the same way.
      ds.getValue(0, -1, "dataUnformatted");
      fail();
    }
    catch (ColumnOutOfRangeException e)
    {
    }
    try
    {
      // Edge 2 has two slices, 0 and 1, so slice 2 is past its end.
      ds.getSliceLabel(2, 2, "longName");
      fail();
    }
    catch (SliceOutOfRangeException e)
    {
      assertEquals(2, e.getMaximum());
    }
  }

  @Test
  public void labelsFollowTheLocale() throws Exception
  {
    // Set before the source is made, and the after method still restores the saved locale.
    // "Dimension 2" reads the same in German.
    Locale.setDefault(Locale.GERMAN);
    LocalDataSource ds = new LocalDataSource();
    assertEquals("Zeile 1", ds.getSliceLabel(1, 0, "longName"));
    assertEquals("Dimension 2", ds.getLayerMetadata(0, 1, "dimName"));
    assertEquals("Seite Dimension 1", ds.getLayerMetadata(2, 0, "dimName"));
  }
}
