package oracle.dss.graph;

import oracle.dss.graph.pfj.draw.IdentObj;

/**
 * Represents the text portion of legend item objects on the <code>Graph</code> component.
 * A legend item is a series name and its associated marker. Note that the marker
 * is the text displayed in order to interpret which markings in the graph
 * panel are associated with each series.
 * <br>
 */
public class LegendText extends BaseLegendText
{

  protected String	getComponentName()
  {
    return ("LegendText");
  }

  /**
   * data_num is ignored. Returns true only when the selection read back equals the requested
   * object; a negative series returns false.
   */
  public boolean selectObject(int series_num, int data_num)
  {
    if (series_num >= 0)
    {
      // Selection uses a new IdentObj built from m_identObj, so the series id is not set on
      // m_identObj.
      IdentObj legendText = new IdentObj(m_identObj);
      legendText.setSeriesID(series_num);
      m_pfj.setSelection(legendText);
      if (legendText.equals(m_pfj.getSelectionID()))
        return true;
    }

    return false;
  }

  // constructors -------------------------------------------------------------
  /**
   * Constructor.
   */
  public LegendText(Graph graph)
  {
    super(graph);
  }
}
