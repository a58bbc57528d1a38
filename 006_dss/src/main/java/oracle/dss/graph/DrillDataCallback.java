package oracle.dss.graph;

/**
 * Answers the chart engine's drill questions from the graph: whether drilling is on and the
 * label of the level a drill-up goes to.
 */
public class DrillDataCallback
{
  protected Graph m_graph;

  public DrillDataCallback(Graph graph)
  {
    m_graph = graph;
  }

  public boolean isDrillingEnabled()
  {
    return m_graph.isDrillingEnabled();
  }

  /**
   * The drill-up label of the edge a component belongs to: the group edge for the group drill
   * label and group labels (handle IDs 70, 24, 28), the series edge for the others (data
   * components, legend, series drill labels). Null when that edge cannot drill up.
   */
  public String getDrillUpLabel(int componentID)
  {
    // Group components use edge 0 when rows are shown as series, and series components use edge 1.
    // With columns shown as series the two edges swap.
    boolean groups = componentID == Graph.O1DRILLLABEL || componentID == Graph.O1TICKLABEL || componentID == Graph.PIELABEL;
    // series lie along the row edge (1) when data rows are shown as series
    return m_graph.getDrillUpLabel(groups == m_graph.isDataRowShownAsASeries() ? 0 : 1);
  }
}
