package oracle.dss.thin.beans.util;

import oracle.dss.util.DataAccess;
import oracle.dss.util.DataAvailableEvent;
import oracle.dss.util.DataChangedEvent;
import oracle.dss.util.DataDirector;
import oracle.dss.util.DataDirectorListener;
import oracle.dss.util.DataSource;
import oracle.dss.util.LayoutAccess;
import oracle.dss.util.WaitDataAvailableEvent;
import oracle.dss.util.xml.ObjectNode;

/**
 * Keeps the state of a layout access (a copy of a view's layout that a customizer edits): its
 * data director (cube, or relational for a table), the data access that director last gave, and
 * the layout (the names of the dimensions of each edge) as base state and checkpoint. The state
 * node holds the layout when it differs from the base state (or checkpoint): one property per
 * edge, "e" + edge, whose value is the edge's dimension names joined by tabs.
 */
public class LayoutAccessStateHandler
{
  public LayoutAccessStateHandler()
  {
    this(true);
  }

  /**
   * @param cube true for a cube data director, false for a relational one
   */
  public LayoutAccessStateHandler(boolean cube)
  {
    m_cube = cube;
  }

  /**
   * Works on the layout access from now on (none if null).
   */
  public void setLayoutAccess(LayoutAccess la)
  {
    // The listener leaves the old director first, so that director's events no longer overwrite
    // the data access.
    if (m_dataDirector != null)
      m_dataDirector.removeDataDirectorListener(m_listener);
    m_layoutAccess = la;
    m_dataDirector = null;
    // The data access stays null until the new director fires a data event. Until then getLayout
    // gives null and no state is recorded.
    m_dataAccess = null;
    DataSource source = (la == null) ? null : la.getDataSource();
    if (source != null)
    {
      m_dataDirector = m_cube ? (DataDirector)source.createCubeDataDirector()
                       : source.createRelationalDataDirector();
      if (m_dataDirector != null)
        m_dataDirector.addDataDirectorListener(m_listener);
    }
  }

  public DataDirector getDataDirector()
  {
    return m_dataDirector;
  }

  public DataAccess getDataAccess()
  {
    return m_dataAccess;
  }

  /**
   * Records the current layout as the checkpoint (or the base state).
   */
  public void establishState(boolean checkpoint)
  {
    if (checkpoint)
      m_checkpointLayout = getLayout();
    else
      m_baseLayout = getLayout();
  }

  /**
   * The node of the layout if it differs from the checkpoint (or base state), else null.
   */
  public ObjectNode getStateAsObjectNode(String name, boolean checkpoint)
  {
    String[][] layout = getLayout();
    // No node when there is no layout, or when it equals the recorded one name for name
    // (deepEquals).
    if (layout == null || equal(layout, checkpoint ? m_checkpointLayout : m_baseLayout))
      return null;
    ObjectNode node = new ObjectNode(name);
    for (int edge = 0; edge < layout.length; edge++)
    {
      StringBuffer names = new StringBuffer();
      for (int layer = 0; layer < layout[edge].length; layer++)
        names.append(layer == 0 ? "" : "\t").append(layout[edge][layer]);
      // Example: layout {{"Geography"},{"Time","Product"}} gives e0 = "Geography" and e1 =
      // "Time\tProduct".
      node.addProperty("e" + edge, names.toString());
    }
    return node;
  }

  /**
   * Sets the layout of the node, or back to the checkpoint (or base state) if the node is null.
   */
  public void setStateAsObjectNode(ObjectNode node, boolean checkpoint)
  {
    String[][] layout = checkpoint ? m_checkpointLayout : m_baseLayout;
    if (node != null)
    {
      int edges = 0;
      // Edges are counted from e0 up to the first missing property, so a gap ends the layout.
      while (node.getProperty("e" + edges) != null)
        edges++;
      layout = new String[edges][];
      for (int edge = 0; edge < edges; edge++)
      {
        String names = node.getPropertyValueAsString("e" + edge, "");
        // An empty value is an edge with no dimensions; split alone would give one empty name.
        layout[edge] = (names.length() == 0) ? new String[0] : names.split("\t");
      }
    }
    // Nothing is set when the layout is already current, or when the node is null and no layout
    // was recorded.
    if (layout != null && m_layoutAccess != null && !equal(layout, getLayout()))
      m_layoutAccess.setLayout(layout);
  }

  /**
   * The names of the dimensions of each edge of the data access, or null if there is none.
   */
  protected String[][] getLayout()
  {
    if (m_dataAccess == null)
      return null;
    try
    {
      String[][] layout = new String[m_dataAccess.getEdgeCount()][];
      for (int edge = 0; edge < layout.length; edge++)
      {
        layout[edge] = new String[m_dataAccess.getLayerCount(edge)];
        for (int layer = 0; layer < layout[edge].length; layer++)
          layout[edge][layer] = (String)m_dataAccess.getLayerMetadata(edge, layer, "dimName");
      }
      return layout;
    }
    catch (Exception e)
    {
      // Any failure reading the metadata counts as no layout.
      return null;
    }
  }

  private static boolean equal(String[][] a, String[][] b)
  {
    return java.util.Arrays.deepEquals(a, b);
  }

  private class Listener implements DataDirectorListener
  {
    public void viewDataChanged(DataChangedEvent event)
    {
      // Only the changed and available events update the data access; waitDataAvailable leaves it
      // as it is.
      m_dataAccess = event.getDataAccess();
    }

    public void viewDataAvailable(DataAvailableEvent event)
    {
      m_dataAccess = event.getDataAccess();
    }

    public void waitDataAvailable(WaitDataAvailableEvent event)
    {
    }
  }

  private boolean m_cube;
  private LayoutAccess m_layoutAccess;
  private DataDirector m_dataDirector;
  private DataAccess m_dataAccess;
  private String[][] m_baseLayout;
  private String[][] m_checkpointLayout;
  private Listener m_listener = new Listener();
}
