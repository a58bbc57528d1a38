package oracle.dss.graph;

import oracle.dss.dataView.Model;

/**
 * The model of a <code>Graph</code>: the dataview model plus the graph's format and style
 * managers and the graph it is bound to.
 *
 * @see GraphModelAdapter
 */
public interface GraphModel extends Model
{
  /**
   * The number callback formats every number the chart engine draws through this manager.
   */
  public GraphFormatManager getGraphFormatManager();

  public void setGraphFormatManager(GraphFormatManager manager);

  public GraphStyleManager getGraphStyleManager();

  public void setGraphStyleManager(GraphStyleManager manager);

  /** The graph this model serves. */
  public Graph getGraphView();
}
