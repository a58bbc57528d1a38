package oracle.dss.graph;

/**
 * The <b>ThreeDLeftWall</b> class defines the properties of three dimensional left wall.
 *
 * @see     Base3DPanel
 */
public class ThreeDLeftWall extends Base3DPanel
{
  /**
   * Initializes the default ThreeDLeftWall data members from <code>Graph</code>
   *
   * @param   graph interface with GraphBean
   * 
   */

  public ThreeDLeftWall(Graph graph)
  {
    super(graph);
    // Each 3D wall is one engine object, so selection ignores series and group.
    m_identObj = m_pfj.getCubeLeftWall();  
    // The fill default is a hex string converted to an int; the other defaults are used as
    // returned.
    fillColor = hexStringToInt(GraphDefaultValues.get3DLeftWallFillColor());
    borderColor = GraphDefaultValues.get3DLeftWallBorderColor();
    borderTransparent = GraphDefaultValues.get3DLeftWallBorderTransparent();
    fillTransparent = GraphDefaultValues.get3DLeftWallFillTransparent();
    
  }

  public boolean selectObject(int series, int group)
  {
    m_pfj.setSelection(m_identObj);
    if(m_identObj.equals(m_pfj.getSelectionID()))
      return true;
    else
      return false;
  }
  
  protected String getComponentName()
  {
    return "ThreeDLeftWall";
  }


}
