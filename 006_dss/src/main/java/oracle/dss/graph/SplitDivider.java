/*
 * Stands for the frame separator drawn between split graph areas, and lets it be selected.
 */
package oracle.dss.graph;

public class SplitDivider extends BaseGraphComponent
{
  public SplitDivider(Graph graph)
  {
    super(graph);
    m_identObj = m_pfj.getFrameSeparator();
  }


  public boolean selectObject(int series, int group)
  {
    // Series and group are ignored; true only if the engine's selection now matches the separator.
    m_pfj.setSelection(m_identObj);
    if(m_identObj.equals(m_pfj.getSelectionID()))
      return true;
    else
      return false;
  }

}
