package oracle.dss.graph;

import oracle.dss.graph.pfj.draw.IdentObj;

/**
 * The risers of a 3D graph; a data item is selected by its series and group.
 */
public class ThreeDMarker extends BaseDataComponent
{
  public ThreeDMarker(Graph graph, IdentObj identObj)
  {
    super(graph, identObj);
  }

  /**
   * The fixed name of this component kind, distinct from the name TwoDMarker returns.
   */
  protected String getComponentName()
  {
    return "ThreeDMarker";
  }
}
