/*
 * Selects drill text through PFJ for index 0 only, passing a new IdentObj built from m_identObj
 * rather than the field, and returns whether PFJ's selection equals it.
 */
package oracle.dss.graph;

import oracle.dss.graph.pfj.draw.IdentObj;

public class DrillText extends BaseLegendText
{

  public DrillText(Graph graph)
  {
    super(graph);
  }

  public boolean selectObject(int i, int j)
  {
    if(i != 0)
    {
      return false;
    } else
    {
      IdentObj identObj = new IdentObj(m_identObj);
      m_pfj.setSelection(identObj);
      return identObj.equals(m_pfj.getSelectionID());
    }
  }

  protected String getComponentName()
  {
    return "DrillText";
  }
}
