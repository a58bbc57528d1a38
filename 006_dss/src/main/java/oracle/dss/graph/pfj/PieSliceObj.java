/*
 * Serializable record for one pie slice. Public fields hold its outline polygons, key points,
 * angles, percentage and value, classification codes and identity. The label, label background and
 * two lines created for it are reached through setters and getters. Nothing here computes these
 * values; callers fill and read the fields directly.
 */
package oracle.dss.graph.pfj;

import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.io.Serializable;

import oracle.dss.graph.pfj.draw.DetLabel;
import oracle.dss.graph.pfj.draw.DetLine;
import oracle.dss.graph.pfj.draw.DetRect;

public class PieSliceObj implements Serializable
{
  // slice type
  public static final int SLICETYPE_SPANNING_RIGHT  =  1;
  public static final int SLICETYPE_SPANNING_LEFT   =  2;
  public static final int SLICETYPE_SPANNING_MANY   =  3;
  public static final int SLICETYPE_SPLIT              =  4;
  /**
   * BACK and BACKPOINTING share 10, and FRONT and FRONTPOINTING share 20, so a stored m_nSliceType
   * cannot tell those names apart; the threshold and frontmost codes sit just above each base
   * value.
   */
  public static final int SLICETYPE_BACK               = 10;
  public static final int SLICETYPE_BACKPOINTING       = 10;  // same as back
  public static final int SLICETYPE_BACKTHRESHOLD      = 11;
  public static final int SLICETYPE_FRONT              = 20;

  public static final int SLICETYPE_FRONTPOINTING      = 20; // same as front
  public static final int SLICETYPE_FRONTTHRESHOLD     = 21;
  public static final int SLICETYPE_FRONTMOST          = 22;
  // slice side
  public static final int SLICESIDE_LEFT        = 0;
  public static final int SLICESIDE_RIGHT       = 1;
  public static final int SLICESIDE_BOTH        = 2;

    // **********************************************************************
    // POLYGONS
    // **********************************************************************
    public Polygon m_polyCrust = null;
    public Polygon m_polyRing  = null;

    // **********************************************************************
    // POINTS
    // **********************************************************************
    public Point m_ptTip;
    public Point m_ptCrustLeft;
    public Point m_ptCrustRight;
    public Point m_ptRingLeft;
    public Point m_ptRingRight;
    public Point m_ptCenter;
    public Point m_ptFeelerJoint = null;
    public Point m_ptFeelerEnd = null;
    // **********************************************************************
    // DOUBLES
    // **********************************************************************
    public double m_fHighestY;
    public double m_fLowestY;
    public double m_fAngleStart;
    public double m_fAngleEnd;
    public double m_fAngleAvg;
    public double m_fAngleDet;
    public double m_fPiePct = 0.0;
    public double m_fSliceValue = 0.0;
    // **********************************************************************
    // INTS
    // **********************************************************************
    public int m_nDetatch;
    /**
     * The SLICETYPE and SLICESIDE constants above are the codes named for m_nSliceType and
     * m_nSliceSide, but no check here limits either field to them.
     */
    public int m_nSliceType;
    public int m_nSliceSide;
    public int m_nSeriesID;
    public int m_nGroupID;
    public int m_nSliceIdx;
    // **********************************************************************
    // BOOLEANS
    // **********************************************************************
    public boolean m_bSliceDeleted;
    public boolean m_bSliceSplit;
    /**
     * The label, its background and the pivot and radial lines are held as references: each setter
     * stores whatever is passed, including null, and each getter returns that same reference.
     */
    public DetLabel m_Label;
    public DetRect m_LabelBackground;
    public DetLine m_PivotLine;
    public DetLine m_RadialLine;

    public Rectangle m_LabelRect;
    public PieSliceObj()
    {
      super();
      // Clears the label, which is already null by default; the other references, including the
      // polygons and feeler points, also start null.
      m_Label = null;
    }
    public void setLabel(DetLabel l)
    {
      m_Label = l;
    }
    public DetLabel getLabel()
    {
      return m_Label;
    }
    public void setLabelBackground(DetRect dr)
    {
      m_LabelBackground = dr;
    }
    public DetRect getLabelBackground()
    {
      return m_LabelBackground;
    }
    public void setPivotLine(DetLine dl)
    {
      m_PivotLine = dl;
    }
    public DetLine getPivotLine()
    {
      return m_PivotLine;
    }
    public void setRadialLine(DetLine dl)
    {
      m_RadialLine = dl;
    }
    public DetLine getRadialLine()
    {
      return m_RadialLine;
    }
}
