package oracle.dss.graph;

import oracle.dss.dataView.Titles;

/**
 * Common base of the graph titles (title, subtitle, footnote) and the axis titles, as the
 * customizers edit them (Titles). It uses the override flag IDs of BaseTitle (0 to 2); its
 * subclasses number theirs from 3.
 */
public abstract class GraphBaseTitle extends BaseTitle implements Titles
{
  /**
   * Only passes the graph on. Subclasses must number their override flags from 3.
   */
  public GraphBaseTitle(Graph graph)
  {
    super(graph);
  }
}
