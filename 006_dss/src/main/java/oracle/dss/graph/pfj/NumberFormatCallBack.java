/*
 * Carries the context of one number being turned into text for a graph: its label kind, series,
 * group, axis and ordinal position, plus an optional value-type string. A caller sets that context
 * with setState before asking toString(double) for text. Subclasses read the context back through
 * the protected getters and axis predicates. Axis minimum, maximum and step are stored apart,
 * through their own protected setters, and setState never touches them.
 */
package oracle.dss.graph.pfj;

public class NumberFormatCallBack
{
  private Perspective m_Perspective;
  private int m_Series;
  private int m_Group;
  private int m_LabelType;
  private int m_nAxisID;
  private int m_AxisLabelOrdinalPos;
  private String m_ValueType;
  protected double m_dAxisMin;
  protected double m_dAxisMax;
  protected double m_dAxisStep;

  /**
   * Label-type codes passed as the labelType argument of setState and read back by getLabelType.
   */
  static public final int AXIS_LABEL               = 0;
  static public final int PIE_LABEL                = 1;
  static public final int PIE_TOTAL                = 2;
  static public final int DATA_LABEL               = 3;
  static public final int TOOLTIP_VALUE            = 4;
  static public final int DATA_LABEL_HILO_VOL      = 5;

  /**
   * Value-type strings passed as the valueType argument of the six-argument setState and read back
   * by getValueType.
   */
  static public final String HIGH                 = "HIGH";
  static public final String LOW                  = "LOW";
  static public final String CLOSE                = "CLOSE";
  static public final String OPEN                 = "OPEN";
  static public final String VOLUME               = "VOLUME";
  static public final String XVALUE               = "XVALUE";
  static public final String YVALUE               = "YVALUE";
  static public final String ZVALUE               = "ZVALUE";

  public NumberFormatCallBack()
  {
    // Until setState runs, series, group, label type and ordinal position hold -3, and the axis ID
    // holds -1, so isAxisLabel reports false.
    m_Series = -3;
    m_Group = -3;
    m_LabelType = -3;
    m_nAxisID = -1;
    m_AxisLabelOrdinalPos = -3;
  }
  public void init(Perspective Perspective)
  {
    m_Perspective = Perspective;
  }
  /**
   * Overwrites every context field except m_ValueType, so a value type stored by an earlier
   * six-argument call stays in place.
   */
  public void setState(int labelType, int series, int group, int nAxisID, int axisLabelOrdinalPos)
  {
    m_LabelType = labelType;
    m_Series = series;
    m_Group = group;
    m_nAxisID = nAxisID;
    m_AxisLabelOrdinalPos = axisLabelOrdinalPos;
  }
  public void setState(int labelType, int series, int group, String valueType, int nAxisID, int axisLabelOrdinalPos)
  {
    m_LabelType = labelType;
    m_Series = series;
    m_Group = group;
    m_nAxisID = nAxisID;
    m_ValueType = valueType;
    m_AxisLabelOrdinalPos = axisLabelOrdinalPos;
  }
  public String toString( double value)
  {
    return "Never";
  }

  protected void setAxisMin(double d)
  {
    m_dAxisMin = d;
  }

  protected void setAxisMax(double d)
  {
    m_dAxisMax = d;
  }

  protected void setAxisStep(double d)
  {
    m_dAxisStep = d;
  }

  protected double getAxisMin()
  {
    return m_dAxisMin;
  }

  protected double getAxisMax()
  {
    return m_dAxisMax;
  }

  protected double getAxisStep()
  {
    return m_dAxisStep;
  }

  protected int getSeries() { return m_Series;}
  protected int getGroup() { return m_Group;}
  protected int getLabelType() { return m_LabelType;}
  protected String getValueType() { return m_ValueType;}
  protected boolean isAxisLabel()
  {
    // Any axis ID other than -1 counts, including IDs that none of the isY, isX or isZ predicates
    // match, such as 5 or 6.
    if (m_nAxisID == -1)
      return false;
    else
      return true;
  }
  protected boolean isY1AxisLabel()
  {
    return m_nAxisID == 0 ? true : false;
  }
  protected boolean isY2AxisLabel()
  {
    return m_nAxisID == 1 ? true : false;
  }
  protected boolean isY3AxisLabel()
  {
    return m_nAxisID == 2 ? true : false;
  }
  protected boolean isY4AxisLabel()
  {
    return m_nAxisID == 3 ? true : false;
  }
  protected boolean isY5AxisLabel()
  {
    return m_nAxisID == 4 ? true : false;
  }
  protected boolean isX1AxisLabel()
  {
    return m_nAxisID == 7 ? true : false;
  }
  protected boolean isZ1AxisLabel()
  {
    return m_nAxisID == 8 ? true : false;
  }
  protected int getAxisLabelOrdinalPosition()
  {
    return m_AxisLabelOrdinalPos;
  }
}
