package oracle.dss.graph;

/**
 * The baseline of the Y2 axis: the value from which the risers of the Y2 axis grow.
 */
public class Y2BaseLine extends BaseLine
{
  public Y2BaseLine(Graph graph)
  {
    super(graph);
    // the non-zero baseline is a property of the axis
    m_identObj = m_pfj.getY2Axis();
    // getComponentName returns this value, so it names the component.
    m_name = "Y2BaseLine";
  }

  protected String getComponentName()
  {
    return m_name;
  }
}
