/*
 * Checks a data source built from two group labels, three series labels and a two-by-three value
 * grid. It acts as its own cube data director and reports data as available as soon as a listener
 * is added. It answers extents, labels, member metadata and cell values, and rejects an
 * out-of-range row, edge or layer with the matching exception.
 */
package oracle.dss.graph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.util.Vector;

import oracle.dss.util.DataAvailableEvent;
import oracle.dss.util.DataChangedEvent;
import oracle.dss.util.DataDirectorListener;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.RowOutOfRangeException;
import oracle.dss.util.WaitDataAvailableEvent;

import org.junit.Test;

public class LocalXMLDataSourceTest
{
  @Test
  public void answersGroupsSeriesAndValues() throws Exception
  {
    Object[][] values = { {Double.valueOf(1), Double.valueOf(2), Double.valueOf(3)},
                          {Double.valueOf(4), Double.valueOf(5), Double.valueOf(6)} };
    LocalXMLDataSource ds = new LocalXMLDataSource(new Object[] {"Q1", "Q2"},
        new Object[] {"East", "West", "North"}, values);
    assertSame(ds, ds.createCubeDataDirector());
    final Vector events = new Vector();
    ds.addDataDirectorListener(new DataDirectorListener()
    {
      public void viewDataChanged(DataChangedEvent e) { }
      // The event arrives while addDataDirectorListener is still running, so it is already
      // recorded when the size is checked on the next line.
      public void viewDataAvailable(DataAvailableEvent e) { events.addElement(e.getDataAccess()); }
      public void waitDataAvailable(WaitDataAvailableEvent e) { }
    });
    assertEquals(1, events.size());
    assertSame(ds, events.elementAt(0));

    // Edge 0 carries the two groups and edge 1 the three series.
    assertEquals(2, ds.getEdgeExtent(0));
    assertEquals(3, ds.getEdgeExtent(1));
    assertEquals("Q2", ds.getSliceLabel(0, 1, "longName"));
    // Slice 2 of layer 0 on the series edge is "North"; it has no "value" metadata, so the next
    // lookup gives null.
    assertEquals("North", ds.getMemberMetadata(1, 0, 2, "shortName"));
    assertNull(ds.getMemberMetadata(1, 0, 2, "value"));
    // The series index comes first and the group index second: series 2 (North) in group 1 (Q2)
    // reads values[1][2], which is 6.
    assertEquals(Double.valueOf(6), ds.getValue(2, 1, "dataUnformatted"));

    try
    {
      // Series index 3 is one past the last of the three series, so the row check throws.
      ds.getValue(3, 0, "dataUnformatted");
      fail();
    }
    catch (RowOutOfRangeException e)
    {
    }
    try
    {
      ds.getLayerCount(3);
      fail();
    }
    catch (EdgeOutOfRangeException e)
    {
      // The exception carries the highest valid edge index, 2, next to the rejected 3.
      assertEquals(2, e.getMaximum());
    }
    try
    {
      // Edge 0 has only layer 0, so asking for layer 1 throws.
      ds.getMemberExtent(0, 1, 0);
      fail();
    }
    catch (LayerOutOfRangeException e)
    {
    }
  }
}
