package oracle.dss.graph;

import oracle.dss.graph.pfj.draw.IdentObj;

/**
 * The lines that join the data points of a series in a line graph.
 */
public class DataLine extends BaseDataComponent
{
  public DataLine(Graph graph, IdentObj identObj)
  {
    super(graph, identObj);
  }

  /**
   * Selects the line of the given series; the group is not used.
   */
  public boolean selectObject(int seriesID, int groupID)
  {
    // A negative series names no line.
    if (seriesID < 0)
      return false;
    // The shared identObj is pointed at this series before the engine selects it.
    m_identObj.setSeriesID(seriesID);
    m_pfj.setSelection(m_identObj);
    return m_identObj.equals(m_pfj.getSelectionID());
  }

  protected String getComponentName()
  {
    return "DataLine";
  }
}
