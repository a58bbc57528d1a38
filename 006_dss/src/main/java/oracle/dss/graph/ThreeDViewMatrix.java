package oracle.dss.graph;

import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
 * The viewer position of a 3D graph, kept with the graph's style: viewerY is the height of the
 * eye over the floor of the 3D box. Defaults: viewerY 0 (older graph versions reset it to 53).
 * Written to XML as the "ThreeDViewMatrix" element when set by the user (or always in full XML).
 */
public class ThreeDViewMatrix extends BaseGraphXML
{
  protected static final int ATTR_VIEWERY = 0;

  protected PFJ m_pfj;
  protected double m_viewerY;

  public ThreeDViewMatrix(Graph graph, PFJ pfj)
  {
    super(graph);
    m_pfj = pfj;
  }

  public double getViewerY()
  {
    return m_viewerY;
  }

  public void setViewerY(double viewerY)
  {
    m_viewerY = viewerY;
    // setStyleXML goes through this setter, so a value read from XML is flagged the same way as
    // one set in code.
    setPropertyOverrideFlags(ATTR_VIEWERY);
  }

  protected String getComponentName()
  {
    return Graph.NAME_THREEDVIEWMATRIX;
  }

  protected int getStylePropertyCount()
  {
    // Only ATTR_VIEWERY (0) is counted; this count goes with the attribute constants above.
    return 1;
  }

  protected boolean getStyleXML(boolean fullXML, ObjectNode objectNode)
  {
    // Nothing is written, and false is returned, unless full XML is asked for or the user override
    // flag of viewerY is set.
    if (!fullXML && !isUserOverrideFlag(ATTR_VIEWERY))
      return false;
    objectNode.addProperty("viewerY", m_viewerY);
    return true;
  }

  protected void setStyleXML(ObjectNode objectNode)
  {
    PropertyNode n = objectNode.getProperty("viewerY");
    // A missing viewerY property leaves both the current value and its flag as they were.
    if (n != null)
      setViewerY(n.getValueAsDouble());
  }
}
