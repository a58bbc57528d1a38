/*
 * Selects the curve-fit line of one series: a non-negative i is written into the shared identity's
 * series ID, where it persists, and PFJ is asked to select it; a negative i returns false.
 */
package oracle.dss.graph;

import oracle.dss.graph.pfj.draw.IdentObj;

public class Fitline extends BaseGraphComponent
{

  public Fitline(Graph graph)
  {
    super(graph);
    m_identObj = m_pfj.getCurveFitLineRiser();
  }

  public boolean selectObject(int i, int j)
  {
    if(i >= 0)
    {
      IdentObj identObj = m_identObj;
      identObj.setSeriesID(i);
      m_pfj.setSelection(identObj);
      return identObj.equals(m_pfj.getSelectionID());
    } else
    {
      return false;
    }
  }
}
