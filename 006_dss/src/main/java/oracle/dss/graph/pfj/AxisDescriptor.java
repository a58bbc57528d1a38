package oracle.dss.graph.pfj;

import java.io.Serializable;

/**
 * The AxisDescriptor class is a simple Info holder that specifies which axes in
 * the Perspective are used by the data set.
 */

public class AxisDescriptor implements Serializable
{  

  /**
   * Constructor argument order is O1, O2, X1, Y1, Y2, Z1, Y3, Y4, Y5, so Y2 is the fifth flag and
   * Y3 the seventh. AD_STD_THREEY sets Y1, Y2 and Y3, for example.
   */
  public static final AxisDescriptor  AD_STD = 
    new AxisDescriptor(true, false, false, true, false, false, false, false, false);
  public static final AxisDescriptor  AD_STD_DY = 
    new AxisDescriptor(true, false, false, true, true, false, false, false, false);
  public static final AxisDescriptor  AD_STD_THREEY = 
    new AxisDescriptor(true, false, false, true, true, false, true, false, false);
  public static final AxisDescriptor  AD_STD_FOURY = 
    new AxisDescriptor(true, false, false, true, true, false, true, true, false);
  public static final AxisDescriptor  AD_STD_FIVEY = 
    new AxisDescriptor(true, false, false, true, true, false, true, true, true);
  public static final AxisDescriptor  AD_XY = 
    new AxisDescriptor(false, false, true, true, false, false, false, false, false);
  public static final AxisDescriptor  AD_XY_DY = 
    new AxisDescriptor(false, false, true, true, true, false, false, false, false);
  public static final AxisDescriptor  AD_3D = 
    new AxisDescriptor(true, true, false, true, false, false, false, false, false);
  public static final AxisDescriptor  AD_XYZ = 
    new AxisDescriptor(false, false, true, true, false, true, false, false, false);
  public static final AxisDescriptor  AD_XYZ_DY = 
    new AxisDescriptor(false, false, true, true, true, true, false, false, false);
  public static final AxisDescriptor  AD_PIE = 
    new AxisDescriptor(false, false, false, true, false, false, false, false, false);
  /**
   * Same flags as AD_STD_DY, but kept as a separate constant.
   */
  public static final AxisDescriptor  AD_PARETO = 
    new AxisDescriptor(true, false, false, true, true, false, false, false, false);

  /**
   * All flags are final and set only in the constructors, so shared constants like AD_STD cannot
   * be changed through any instance.
   */
  protected final boolean m_bO1;
  protected final boolean m_bO2;
  protected final boolean m_bX1;
  protected final boolean m_bY1;
  protected final boolean m_bY2;
  protected final boolean m_bZ1;
  protected final boolean m_bY3;
  protected final boolean m_bY4;
  protected final boolean m_bY5;

  /**
   * Create a new AxisDescriptor that specifies which axes are used.
   * 
   * @param bO1 do we draw O1
   * @param bO2 do we draw O2
   * @param bX1 do we draw X1
   * @param bY1 do we draw Y1
   * @param bY2 do we draw Y2
   * @param bZ1 do we draw Z1
   * @param bY3 do we draw Y3
   * @param bY4 do we draw Y4
   * @param bY5 do we draw Y5
   */

  public AxisDescriptor(boolean bO1, boolean bO2, boolean bX1, 
			boolean bY1, boolean bY2, boolean bZ1,
			boolean bY3, boolean bY4, boolean bY5)
  {
    m_bO1 = bO1;
    m_bO2 = bO2;
    m_bX1 = bX1;
    m_bY1 = bY1;
    m_bY2 = bY2;
    m_bZ1 = bZ1;
    m_bY3 = bY3;
    m_bY4 = bY4;
    m_bY5 = bY5;
  }

  /**
   * Construct a new AxisDescriptor that takes the O1, O2, X1, Y1, Y2 and Z1
   * axes from the given aDesc and the Y3, Y4 and Y5 axes from the given nyDesc.
   */

  public AxisDescriptor(AxisDescriptor aDesc, NYDescriptor nyDesc)
  {
    m_bO1 = aDesc.m_bO1;
    m_bO2 = aDesc.m_bO2;
    m_bX1 = aDesc.m_bX1;
    m_bY1 = aDesc.m_bY1;
    m_bY2 = aDesc.m_bY2;
    m_bZ1 = aDesc.m_bZ1;
    // hasYAxis takes a zero-based index, so 2, 3 and 4 mean Y3, Y4 and Y5, matching the Y3..Y5
    // constants in AxisSplits. The Y3..Y5 flags of aDesc are ignored, and a null aDesc or nyDesc
    // throws NullPointerException.
    m_bY3 = nyDesc.hasYAxis(2);
    m_bY4 = nyDesc.hasYAxis(3);
    m_bY5 = nyDesc.hasYAxis(4);
  }

  /**
   * Copy Constructor.
   */

  public AxisDescriptor(AxisDescriptor aDesc)
  {
    // Delegates to the nine-flag constructor in its argument order, not in field order.
    this(aDesc.m_bO1, aDesc.m_bO2, aDesc.m_bX1,
	 aDesc.m_bY1, aDesc.m_bY2, aDesc.m_bZ1,
	 aDesc.m_bY3, aDesc.m_bY4, aDesc.m_bY5);
  }

  /**
   * True if a grid line or a mark should be drawn along side the O1 axis.
   */

  public boolean hasO1()
  {
    return m_bO1;
  }

  /**
   * True if a grid line or a mark should be drawn along side the O2 axis.
   */

  public boolean hasO2()
  {
    return m_bO2;
  }

  /**
   * True if a grid line or a mark should be drawn along side the X1 axis.
   */

  public boolean hasX1()
  {
    return m_bX1;
  }

  /**
   * True if a grid line or a mark should be drawn along side the Y1 axis.
   */

  public boolean hasY1()
  {
    return m_bY1;
  }

  /**
   * True if a grid line or a mark should be drawn along side the Y2 axis.
   */

  public boolean hasY2()
  {
    return m_bY2;
  }

  /**
   * True if a grid line or a mark should be drawn along side the Z1 axis.
   */

  public boolean hasZ1()
  {
    return m_bZ1;
  }

  /**
   * True if a grid line or a mark should be drawn along side the Y3 axis.
   */

  public boolean hasY3()
  {
    return m_bY3;
  }

  /**
   * True if a grid line or a mark should be drawn along side the Y4 axis.
   */

  public boolean hasY4()
  {
    return m_bY4;
  }

  /**
   * True if a grid line or a mark should be drawn along side the Y5 axis.
   */

  public boolean hasY5()
  {
    return m_bY5;
  }

  /**
   * Return the number of Y axes to draw marks and grid lines for...
   * @return the number of Y axes to draw marks and grid lines for.
   */

  public int getYAxisCount()
  {
    // Counts only Y1..Y5, giving 0..5. O1, O2, X1 and Z1 never count. AD_STD_THREEY gives 3 and
    // AD_PIE gives 1.
    int nCount = 0;
    if (m_bY1)
      ++nCount;
    if (m_bY2)
      ++nCount;
    if (m_bY3)
      ++nCount;
    if (m_bY4)
      ++nCount;
    if (m_bY5)
      ++nCount;
    return nCount;
  }

  public  String  toString()
  {
    // Values are appended with no separators in the label's order. AD_PIE yields "... =
    // falsefalsefalsetruefalsefalsefalsefalsefalse".
    String	sFormat = "[O1, O2, X1, Y1, Y2, Z1, Y3, Y4, Y5] = ";

    sFormat += m_bO1;
    sFormat += m_bO2;
    sFormat += m_bX1;
    sFormat += m_bY1;
    sFormat += m_bY2;
    sFormat += m_bZ1;
    sFormat += m_bY3;
    sFormat += m_bY4;
    sFormat += m_bY5;
    return(sFormat);
  }

}
