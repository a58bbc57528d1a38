/*
 * Frame for a Pareto chart with two sections, each named by an identifier built from the
 * perspective's displayed Pareto series. drawFrameSections looks up both section rectangles from
 * the perspective and, for each section whose display flag is on, creates a DetRect over it
 * carrying a BlackBoxObj. drawMajorGrids walks an axis's major grid positions and hands each to
 * the axis to build its line. calc only defers to the parent frame.
 */
package oracle.dss.graph.pfj;

import java.awt.Polygon;
import java.awt.Rectangle;

import oracle.dss.graph.pfj.draw.BlackBoxObj;
import oracle.dss.graph.pfj.draw.DetRect;
import oracle.dss.graph.pfj.draw.IdentObj;
import oracle.dss.graph.pfj.draw.SimpleBlackBoxObj;

public class ParetoFrameObj extends FrameObj
{
  static final int SIDE_OFFSET	= 100;
  static final int BOTTOM_OFFSET	= 200;

  protected Perspective m_Perspective;
  protected IdentObj m_id;
  protected Rectangle m_rect;

  protected boolean m_bLooseBounds;
  protected Rectangle m_rect2;
  protected Rectangle m_rect1;
  protected Polygon m_polySide;
  protected Polygon m_polyBottom;
  protected int m_depthAngle;
  protected int m_depthRadius;

  protected double m_dx;
  protected double m_dy;
  protected DataScroller m_dsGroup;
  protected IdentObj m_id1;
  protected IdentObj m_id2;

  public ParetoFrameObj(Perspective p)
  {
    super(p);
    m_Perspective = p;
    m_id = new IdentObj(2);

    m_id1 = new IdentObj(499, p.getDisplayParetoSeries());
    m_id2 = new IdentObj(500, p.getDisplayParetoSeries());
    m_rect		= null;
    m_polySide	= null;
    m_polyBottom	= null;
    m_dsGroup	= null;
    m_rect1		= null;
    m_rect2		= null;
  }

  public void calc()
  {
    super.calc();
  }

  public void drawFrameSections()
  {
    // Both rectangles are fetched before the display checks, so m_rect1 and m_rect2 are refreshed
    // even for a section that is not drawn.
    m_rect1 = m_Perspective.getRect(m_id1);
    m_rect2 = m_Perspective.getRect(m_id2);

    if (m_Perspective.getDisplay(m_Perspective.getParetoChartFrame2()))
    {
      BlackBoxObj bb = new BlackBoxObj(m_Perspective, m_id2);

      // The new DetRect is not kept here; m_bLooseBounds is passed through and stays false unless
      // set from outside this class.
      new DetRect(m_Perspective.getDetectiv(), m_id2, m_rect2.x, m_rect2.y, m_rect2.width, m_rect2.height, bb, null, false, true, m_bLooseBounds);
    }

    if (m_Perspective.getDisplay(m_Perspective.getParetoChartFrame1()))
    {
      BlackBoxObj bb = new BlackBoxObj(m_Perspective, m_id1);

      new DetRect(m_Perspective.getDetectiv(), m_id1, m_rect1.x, m_rect1.y, m_rect1.width, m_rect1.height, bb, null, false, true, m_bLooseBounds);
    }
  }

  public void drawMajorGrids(RelativeAxisObj axisObj, AxisTemplate axisTemplate)
  {
    int numGrids = axisObj.getNumMajorGrids();
    IdentObj gridID = new IdentObj(axisTemplate.getMajor());
    IdentObj detdata = new IdentObj(gridID);
    SimpleBlackBoxObj bbox = new SimpleBlackBoxObj(m_Perspective, axisTemplate.getMajor(), true);

    for (int i = 0; i < numGrids; i++)
    {
      // One IdentObj is reused for every grid and its misc ID is set to the index minus 3, so grid
      // 0 gets -3 and grid 2 gets -1.
      detdata.setMiscID(i - 3);
      double gridPos = axisObj.getMajorGridPos(i);

      axisObj.calcMajorGridLine(detdata, gridPos, bbox);
    }
  }
}
