package oracle.dss.graph;

/**
 * The baseline of the Y1 axis: the value from which the risers of the Y1 axis grow.
 */
public class Y1BaseLine extends BaseLine
{
  public Y1BaseLine(Graph graph)
  {
    super(graph);
    // the non-zero baseline is a property of the axis
    m_identObj = m_pfj.getY1Axis();
    // getComponentName returns this value, so it names the component.
    m_name = "Y1BaseLine";
  }

  protected String getComponentName()
  {
    return m_name;
  }
}
