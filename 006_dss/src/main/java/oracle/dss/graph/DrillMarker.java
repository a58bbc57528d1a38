/*
 * Lets the drill marker held by PFJ be selected: selectObject accepts only index 0, ignores j, and
 * reports whether PFJ's selection now equals the marker's identity.
 */
package oracle.dss.graph;

import oracle.dss.graph.pfj.draw.IdentObj;

public class DrillMarker extends BaseLegendMarker
{

  public DrillMarker(Graph graph)
  {
    super(graph);
    m_identObj = m_pfj.getDrillMarker();
  }

  public boolean selectObject(int i, int j)
  {
    if(i != 0)
    {
      return false;
    } else
    {
      IdentObj identObj = m_identObj;
      m_pfj.setSelection(identObj);
      return identObj.equals(m_pfj.getSelectionID());
    }
  }

  protected String getComponentName()
  {
    return "DrillMarker";
  }
}
