package oracle.dss.graph;

/**
 * Represents the marker portion of legend items on the <code>Graph</code> component.
 * A legend item is a series name and its associated marker. Note that the marker
 * is the text displayed in order to interpret which markings in the graph
 * panel are associated with each series.
 * <br>
 */
public class LegendMarker extends BaseLegendMarker
{

  protected String getComponentName()
  {
    return ("LegendMarker");
  }

  /**
   * data_num is ignored. Returns true only when the selection read back from m_pfj equals the
   * requested object; a negative series returns false.
   */
  public boolean selectObject(int series_num, int data_num)
  {
    if (series_num >= 0)
    {
      // This changes m_identObj itself, so the series id stays on it after the call.
      m_identObj.setSeriesID(series_num);
      m_pfj.setSelection(m_identObj);
      if (m_identObj.equals(m_pfj.getSelectionID()))
        return true;
    }

    return false;
  }

  /**
   * Sets the maximum marker size.
   *
   * @param s The maximum marker size expressed as a percentage of the item's height.
   */
  public void setMaxSize(int s)
  {
    // No range check; the value is stored as given.
    m_maxSize = s;
  }

  /**
   * Gets the maximum marker size.
   *
   * @return The maximum marker size expressed as a percentage of the item's height.
   */
  public int getMaxSize()
  {
    return (m_maxSize);
  }


  // constructors -------------------------------------------------------------
  /**
   * Constructor.
   */
  public LegendMarker(Graph graph)
  {
    super(graph);
  }
}
