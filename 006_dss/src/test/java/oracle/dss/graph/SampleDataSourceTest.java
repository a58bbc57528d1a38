/*
 * Checks the SampleDataSource that a Graph with no data of its own answers. It covers the source's
 * edge shape for the default clustered bar and for a 3-D bar, its labels and values, and how a
 * page change shifts values and fires a DataDirectorListener event. It also covers the
 * out-of-range exceptions and setValue on numeric and non-numeric text. The source is taken from
 * the graph model, and the same object follows the graph's type, so setGraphType changes its
 * extents in place.
 */
package oracle.dss.graph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Vector;

import oracle.dss.util.DataAvailableEvent;
import oracle.dss.util.DataChangedEvent;
import oracle.dss.util.DataDirectorListener;
import oracle.dss.util.RowOutOfRangeException;
import oracle.dss.util.SliceOutOfRangeException;
import oracle.dss.util.WaitDataAvailableEvent;

import org.junit.Test;

public class SampleDataSourceTest
{
  @Test
  public void graphWithoutDataAnswersTheSampleDataByGraphType() throws Exception
  {
    Graph graph = new Graph();
    assertTrue(graph.getGraphModel().getDataSource() instanceof SampleDataSource);
    SampleDataSource ds = (SampleDataSource)graph.getGraphModel().getDataSource();

    // a clustered bar: 5 series of 2 groups, on 2 pages
    assertEquals(3, ds.getEdgeCount());
    // The extents 2, 5 and 2 show edge 0 as the groups, edge 1 as the series and edge 2 as the
    // pages.
    assertEquals(2, ds.getEdgeExtent(0));
    assertEquals(5, ds.getEdgeExtent(1));
    assertEquals(2, ds.getEdgeExtent(2));
    assertEquals("Group B", ds.getSliceLabel(0, 1, "longName"));
    assertEquals("Series 1", ds.getSliceLabel(1, 0, "longName"));
    // Row 1, column 0 on the first page holds 55; the page change below expects 65 for the same
    // cell.
    assertEquals(Double.valueOf(55), ds.getValue(1, 0, "dataUnformatted"));

    // the second page shows each value plus 10, and tells the listener
    final Vector changes = new Vector();
    ds.addDataDirectorListener(new DataDirectorListener()
    {
      public void viewDataChanged(DataChangedEvent e) { changes.addElement(e); }
      public void viewDataAvailable(DataAvailableEvent e) { }
      public void waitDataAvailable(WaitDataAvailableEvent e) { }
    });
    // Moving edge 2 to slice 1 shows the second page, read back through getEdgeCurrentSlice. The
    // same cell then rises from 55 to 65.
    ds.changeEdgeCurrentSlice(2, 1);
    assertEquals(1, ds.getEdgeCurrentSlice(2, 0));
    assertEquals(Double.valueOf(65), ds.getValue(1, 0, "dataUnformatted"));
    // The single page change fires exactly one viewDataChanged event.
    assertEquals(1, changes.size());

    // another graph type gets its own shape of data
    graph.setGraphType(Graph.THREED_BAR);
    // The same object now answers 4 groups by 3 series, so rows run 0 to 2 and group slices 0 to
    // 3. The two calls below each go one past the last index.
    assertEquals(4, ds.getEdgeExtent(0));
    assertEquals(3, ds.getEdgeExtent(1));

    try
    {
      ds.getValue(3, 0, "dataUnformatted");
      fail();
    }
    catch (RowOutOfRangeException e)
    {
    }
    try
    {
      ds.getSliceLabel(0, 4, "longName");
      fail();
    }
    catch (SliceOutOfRangeException e)
    {
    }
  }

  @Test
  public void aStringThatIsNoNumberLeavesTheCell() throws Exception
  {
    SampleDataSource ds = (SampleDataSource)new Graph().getGraphModel().getDataSource();
    // Numeric text is accepted and text that is no number is refused.
    assertTrue(ds.setValue("60", 1, 0, "dataUnformatted"));
    assertFalse(ds.setValue("sixty", 1, 0, "dataUnformatted"));
    // On page 1 the cell reads 70, that is 60 plus 10, so the accepted "60" was stored and the
    // refused "sixty" changed nothing.
    ds.setCurrentPage(1);
    assertEquals(Double.valueOf(70), ds.getValue(1, 0, "dataUnformatted"));
  }
}
