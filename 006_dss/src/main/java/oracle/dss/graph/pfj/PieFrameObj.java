/*
 * Pie chart frame whose calc reads the rectangle for its identifier from the perspective and
 * creates a DetRect over it carrying a BlackBoxObj, using fields inherited from FrameObj.
 */
package oracle.dss.graph.pfj;

import oracle.dss.graph.pfj.draw.BlackBoxObj;
import oracle.dss.graph.pfj.draw.DetRect;
import oracle.dss.graph.pfj.draw.IdentObj;

public class PieFrameObj extends FrameObj
{
  public PieFrameObj(Perspective p)
  {
    super(p);
    m_id = new IdentObj(302);
  }

  public void calc()
  {
    m_rect = m_Perspective.getRect(m_id);

    BlackBoxObj bb = new BlackBoxObj(m_Perspective, m_id);

    new DetRect(m_Perspective.getDetectiv(), m_id, m_rect.x, m_rect.y, m_rect.width, m_rect.height, bb, true, true);
  }
}
