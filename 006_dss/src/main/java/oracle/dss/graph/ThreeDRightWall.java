/*
 * Represents the right wall of a 3D graph. The constructor binds the component to the engine's
 * cube right wall and sets its default fill and border colors and transparency; the wall is
 * selected as a whole.
 */
package oracle.dss.graph;

/**
 * The <b>ThreeDRightWall</b> class defines the properties of three dimensional right wall.
 *
 * @see     Base3DPanel
 */
public class ThreeDRightWall extends Base3DPanel
{
  public ThreeDRightWall(Graph graph)
  {
    super(graph);
    m_identObj = m_pfj.getCubeRightWall();
    fillColor = hexStringToInt(GraphDefaultValues.get3DRightWallFillColor());
    borderColor = GraphDefaultValues.get3DRightWallBorderColor();
    borderTransparent = GraphDefaultValues.get3DRightWallBorderTransparent();
    fillTransparent = GraphDefaultValues.get3DRightWallFillTransparent();
    
  }


  public boolean selectObject(int series, int group)
  {
    // Series and group are ignored; true only if the engine's selection now matches the wall.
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
    return "ThreeDRightWall";
  }


}
