/*
 * Represents the floor panel of a 3D graph. The constructor binds the component to the engine's
 * cube floor and sets its default fill and border colors and transparency. The floor can be
 * selected as a whole, and its panel grouping setting is forwarded to the graph.
 */
package oracle.dss.graph;

/**
 * The <b>ThreeDFloor</b> class defines the properties of three dimensional floor.
 *
 * @see     Base3DPanel
 */
public class ThreeDFloor extends Base3DPanel implements UIBase3DPanel
{
  public ThreeDFloor(Graph graph)
  {
    super(graph);
    m_identObj = m_pfj.getCubeFloor();
    fillColor = hexStringToInt(GraphDefaultValues.get3DFloorFillColor());
    fillTransparent = GraphDefaultValues.is3DFloorFillTransparent();
    borderColor = GraphDefaultValues.get3DFloorBorderColor();
    borderTransparent = GraphDefaultValues.get3DFloorBorderTransparent();
    
  }

  public boolean selectObject(int series, int group)
  {
    // Series and group are ignored; true only if the engine's selection now matches the floor.
    m_pfj.setSelection(m_identObj);
    if(m_identObj.equals(m_pfj.getSelectionID()))
      return true;
    else
      return false;
  }

  /*
   * XML-SS
   */
  protected String getComponentName()
  {
    return "ThreeDFloor";
  }

  protected void setGroup3DPanels(boolean param)
  {
    // Grouping is stored on the graph, not on the floor; flag 4 is then marked as overridden.
    m_graph.setGroup3DPanels(param);
    setPropertyOverrideFlags(4);
  }


}
