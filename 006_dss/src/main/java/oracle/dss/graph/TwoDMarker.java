package oracle.dss.graph;

import oracle.dss.graph.pfj.draw.IdentObj;

/**
 * The risers (bars) of a 2D graph; a data item is selected by its series and group.
 */
public class TwoDMarker extends BaseDataComponent
{
  public TwoDMarker(Graph graph, IdentObj identObj)
  {
    super(graph, identObj);
  }

  /**
   * The fixed name of this component kind, distinct from the name ThreeDMarker returns.
   */
  protected String getComponentName()
  {
    return "TwoDMarker";
  }
}
