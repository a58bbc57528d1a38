/*
 * Drives the graph layout panel against a small in-memory cube that is at once data source, cube
 * director, layout access and layout context. The panel shows each edge's layers in one paging
 * component, and the test finds these by walking the component tree. It then moves a page layer
 * onto the column edge, applies the change, and reads the cube's own edge vectors to see the move
 * arrive. The test needs a display and is skipped on a headless machine.
 */
package oracle.dss.graph.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;

import oracle.dss.graph.Graph;
import oracle.dss.util.CubeDataDirector;
import oracle.dss.util.DataAccessAdapter;
import oracle.dss.util.DataAvailableEvent;
import oracle.dss.util.DataDirectorListener;
import oracle.dss.util.DataSource;
import oracle.dss.util.LayoutAccess;
import oracle.dss.util.LayoutContext;
import oracle.dss.util.RelationalDataDirector;
import oracle.dss.util.gui.layout.LayoutPageItem;
import oracle.dss.util.gui.layout.LayoutPagingComponent;

import org.junit.Assume;
import org.junit.Test;

public class GraphLayoutTest
{
  /** A cube of named layers on edges 0 (columns), 1 (rows) and 2 (pages); its copies are layout accesses. */
  static class Cube extends DataAccessAdapter implements DataSource, CubeDataDirector, LayoutAccess, LayoutContext
  {
    /**
     * Holds one vector of layer names per edge, in display order. setLayout replaces these
     * vectors, and the test reads them after apply to see the result.
     */
    Vector[] m_edges = {new Vector(Arrays.asList(new String[] {"Time"})),
                        new Vector(Arrays.asList(new String[] {"Geography"})),
                        new Vector(Arrays.asList(new String[] {"Measures", "Channel"}))};

    /**
     * Each edge vector is copied, so a layout access can be reordered without touching this cube
     * until it is applied back.
     */
    Cube copy()
    {
      Cube c = new Cube();
      for (int e = 0; e < 3; e++)
        c.m_edges[e] = new Vector(m_edges[e]);
      return c;
    }

    public int getEdgeCount() { return 3; }
    public int getLayerCount(int edge) { return m_edges[edge].size(); }
    /**
     * Every edge has a single member, so getMemberMetadata labels it with the layer name plus "
     * 1", for example "Time 1".
     */
    public int getEdgeExtent(int edge) { return 1; }
    public Object getLayerMetadata(int edge, int layer, String type) { return m_edges[edge].elementAt(layer); }
    public Object getMemberMetadata(int edge, int layer, int slice, String type) { return m_edges[edge].elementAt(layer) + " 1"; }
    public CubeDataDirector createCubeDataDirector() { return this; }
    public RelationalDataDirector createRelationalDataDirector() { return null; }

    public void addDataDirectorListener(DataDirectorListener l)
    {
      // Reports data as available at once, inside the registration call, so the layout never
      // waits.
      l.viewDataAvailable(new DataAvailableEvent(this, this));
    }

    public DataSource getDataSource() { return this; }
    public int getMeasureEdge() { return 2; }
    /**
     * Looks the measure layer up by name, so it follows "Measures" wherever a move leaves it on
     * edge 2, and gives -1 once it has left that edge.
     */
    public int getMeasureLayer() { return m_edges[2].indexOf("Measures"); }
    public String[] getMeasures(String type) { return new String[] {"Sales", "Cost"}; }
    public boolean isSpecialDimension(int edge, int layer, String name) { return false; }
    public void release() {}
    public void setCursorEvaluation(boolean evaluate) {}

    /**
     * layout needs at least three rows, one per edge, and each row replaces that edge's vector
     * whole.
     */
    public void setLayout(String[][] layout)
    {
      for (int e = 0; e < 3; e++)
        m_edges[e] = new Vector(Arrays.asList(layout[e]));
    }

    public boolean applyLayoutAccess(LayoutAccess access, boolean delayed)
    {
      // The access is cast to Cube, so only the copies made by the create methods below can be
      // applied. The copy's edges replace this cube's edges.
      setLayout(new String[][] {names(((Cube)access).m_edges[0]), names(((Cube)access).m_edges[1]),
                                names(((Cube)access).m_edges[2])});
      return true;
    }

    private static String[] names(Vector v)
    {
      return (String[])v.toArray(new String[v.size()]);
    }

    public LayoutAccess createLayoutAccess() { return copy(); }
    public LayoutAccess createCubeLayoutAccess() { return copy(); }
    public LayoutAccess createRelationalLayoutAccess() { return copy(); }
  }

  /**
   * Searches depth first; a paging component is stored under its edge and not searched further. A
   * later component on the same edge replaces an earlier one in the map.
   */
  private static void edges(Component c, Map byEdge)
  {
    if (c instanceof LayoutPagingComponent)
      byEdge.put(Integer.valueOf(((LayoutPagingComponent)c).getEdge()), c);
    else if (c instanceof Container)
      for (int i = 0; i < ((Container)c).getComponentCount(); i++)
        edges(((Container)c).getComponent(i), byEdge);
  }

  /**
   * Collects item names in the order getItems returns them, so the assertions also check layer
   * order.
   */
  private static List names(LayoutPagingComponent c)
  {
    List names = new ArrayList();
    LayoutPageItem[] items = c.getItems();
    for (int i = 0; i < items.length; i++)
      names.add(items[i].getName());
    return names;
  }

  /** The layers show on their edges; one moved from the pages to the groups and applied reaches the source. */
  @Test
  public void movedLayerIsAppliedToTheLayoutContext() throws Exception
  {
    // Building the panel needs a display, so the test is skipped instead of failing.
    Assume.assumeFalse("no display", GraphicsEnvironment.isHeadless());
    Graph graph = new Graph();
    graph.setLocale(Locale.ENGLISH);
    GraphLayout layout = new GraphLayout();
    layout.setGraph(graph);
    Cube cube = new Cube();
    // setLayoutContext returns true once the panel has read the cube's layers.
    assertTrue(layout.setLayoutContext(cube, false, null));

    Map byEdge = new HashMap();
    edges(layout, byEdge);
    LayoutPagingComponent page = (LayoutPagingComponent)byEdge.get(Integer.valueOf(2));
    // series are the rows, groups the columns
    assertEquals(Arrays.asList(new String[] {"Geography"}), names((LayoutPagingComponent)byEdge.get(Integer.valueOf(1))));
    assertEquals(Arrays.asList(new String[] {"Time"}), names((LayoutPagingComponent)byEdge.get(Integer.valueOf(0))));
    assertEquals(Arrays.asList(new String[] {"Measures", "Channel"}), names(page));

    // Item 1 on the page edge is "Channel". Position -1 puts it after "Time", as the check on edge
    // 0 below shows.
    layout.moveItem(page.getItems()[1], (LayoutPagingComponent)byEdge.get(Integer.valueOf(0)), -1);
    // The next checks read the cube's vectors directly, so they pass only if apply carried the
    // move back into the layout context. A Vector equals any List with the same elements in the
    // same order.
    assertTrue(layout.apply());
    assertEquals(Arrays.asList(new String[] {"Time", "Channel"}), cube.m_edges[0]);
    assertEquals(Arrays.asList(new String[] {"Measures"}), cube.m_edges[2]);
  }
}
