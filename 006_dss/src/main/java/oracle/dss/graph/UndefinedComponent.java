package oracle.dss.graph;

/**
 * Stands for a part of the graph that no other component represents. It has no engine part, so
 * selecting it clears the selection, and it has no properties to save.
 */
public class UndefinedComponent extends BaseGraphComponent
{
  public UndefinedComponent(Graph graph)
  {
    super(graph);
  }

  protected String getComponentName()
  {
    // The fixed name reported for any part that is not mapped to another component.
    return "NotDefined";
  }
}
