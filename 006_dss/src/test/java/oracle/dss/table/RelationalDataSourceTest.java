/*
 * Checks RelationalDataSource's built-in data through its data director and its own accessors:
 * three edges of 4 columns, 3 rows and 2 pages, labels for slices, members and layers, unformatted
 * values, a page change with its event, setting a value, and the exceptions for a bad column, row
 * or slice. The default locale is English during each test and restored after.
 */
package oracle.dss.table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Locale;
import java.util.Vector;

import oracle.dss.util.ColumnOutOfRangeException;
import oracle.dss.util.DataAvailableEvent;
import oracle.dss.util.DataChangedEvent;
import oracle.dss.util.DataDirectorListener;
import oracle.dss.util.RelationalDataDirector;
import oracle.dss.util.RowOutOfRangeException;
import oracle.dss.util.SliceOutOfRangeException;
import oracle.dss.util.WaitDataAvailableEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class RelationalDataSourceTest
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
    RelationalDataSource ds = new RelationalDataSource();
    RelationalDataDirector dd = ds.createRelationalDataDirector();
    final Vector events = new Vector();
    // Adding the listener is expected to deliver a DataAvailableEvent at once, so it is element 0
    // and the page change event element 1.
    dd.addDataDirectorListener(new DataDirectorListener()
    {
      public void viewDataChanged(DataChangedEvent e) { events.addElement(e); }
      public void viewDataAvailable(DataAvailableEvent e) { events.addElement(e); }
      public void waitDataAvailable(WaitDataAvailableEvent e) { }
    });
    assertTrue(events.elementAt(0) instanceof DataAvailableEvent);
    assertEquals(3, ds.getEdgeCount());
    assertEquals(4, ds.getEdgeExtent(0));
    assertEquals(3, ds.getEdgeExtent(1));
    assertEquals(2, ds.getEdgeExtent(2));
    // Indexes start at 0: slice 3 of edge 0 is Column 4.
    assertEquals("Column 4", ds.getSliceLabel(0, 3, "longName"));
    assertEquals("Row 2", ds.getMemberMetadata(1, 1, 0, "longName"));
    assertEquals("Dimension 2", ds.getLayerMetadata(0, 1, "dimLongName"));
    assertEquals("Page Dimension 1", ds.getLayerMetadata(2, 0, "dimLongName"));
    assertEquals(Double.valueOf(22.0), ds.getValue(1, 2, "dataUnformatted"));

    // Moving the page edge to slice 1 changes the values read and must mark the page dirty in the
    // event.
    assertTrue(dd.changeEdgeCurrentSlice(2, 1));
    assertEquals(1, ds.getEdgeCurrentSlice(2, 0));
    assertEquals(Double.valueOf(87.0), ds.getValue(2, 2, "dataUnformatted"));
    assertTrue(((DataChangedEvent)events.elementAt(1)).isPageDirty());
    // On the second and last page there is no next position; the previous one points at page 0.
    assertNull(ds.getNextHPos(2, null));
    assertEquals(0, ds.getPrevHPos(2, null)[0]);

    // The value comes in as text and is read back as the Double 12.5.
    ds.setValue("12.5", 0, 0, "dataUnformatted");
    assertEquals(Double.valueOf(12.5), ds.getValue(0, 0, "dataUnformatted"));
  }

  @Test
  public void requestsOutOfRangeRaise() throws Exception
  {
    RelationalDataSource ds = new RelationalDataSource();
    try
    {
      // Column 4 is one past columns 0 to 3; the exception reports that index.
      ds.getValue(0, 4, "dataUnformatted");
      fail();
    }
    catch (ColumnOutOfRangeException e)
    {
      assertEquals(4, e.getIndex());
    }
    try
    {
      ds.setValue("1", -1, 0, "dataUnformatted");
      fail();
    }
    catch (RowOutOfRangeException e)
    {
    }
    try
    {
      // Edge 1 has three slices, so 3 is out of range and the maximum is reported as 3.
      ds.getSliceLabel(1, 3, "longName");
      fail();
    }
    catch (SliceOutOfRangeException e)
    {
      assertEquals(3, e.getMaximum());
    }
  }
}
