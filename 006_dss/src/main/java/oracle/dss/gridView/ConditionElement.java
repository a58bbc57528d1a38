package oracle.dss.gridView;

import java.util.Vector;

/**
 * One condition of a conditional format: which members of a dimension (or which values of a
 * measure) the format applies to.
 * Types: MEMBER (0) - data is one member name, or null for any member; MEMBER_LIST (1) - data is a
 * Vector of member names; VALUE (3) - the dimension is the measure and data is the Vector
 * {measure, operator ("=", "<", "<=", ">" or ">="), value, second value}.
 */
public class ConditionElement implements Cloneable
{
  public static final int MEMBER = 0;
  public static final int MEMBER_LIST = 1;
  public static final int VALUE = 3;

  /** The operators of value conditions, by index. */
  public static final String[] OPERATORS = {"=", "<", "<=", ">", ">="};

  private String m_dimension;
  private Object m_data;
  private int m_type;
  private boolean m_selected;
  private Object m_badThreshold;
  private Object m_goodThreshold;

  /** A member condition of the dimension: one member, or any member when member is null. */
  public ConditionElement(String dimension, String member)
  {
    this(dimension, (Object)member);
  }

  /** A member condition of the dimension with the member's data (null: any member). */
  public ConditionElement(String dimension, Object data)
  {
    m_dimension = dimension;
    m_data = data;
    m_type = MEMBER;
  }

  /** A condition of the given type (MEMBER with one member, MEMBER_LIST with a Vector). */
  public ConditionElement(String dimension, Object data, int type)
  {
    this(dimension, data);
    m_type = type;
  }

  /** A value condition: the measure's value compared by OPERATORS[operator] with value. */
  public ConditionElement(String measure, int operator, Object value, Object value2, boolean selected)
  {
    Vector v = new Vector();
    v.addElement(measure);
    v.addElement(OPERATORS[operator]);
    v.addElement(value);
    v.addElement(value2);
    m_dimension = measure;
    m_data = v;
    m_type = VALUE;
    m_selected = selected;
  }

  /** A value condition with the given data Vector (null: not yet set). */
  public ConditionElement(Vector data)
  {
    m_data = data;
    m_type = VALUE;
  }

  public String getDimension()
  {
    return m_dimension;
  }

  public Object getData()
  {
    return m_data;
  }

  public int getType()
  {
    return m_type;
  }

  public boolean isSelected()
  {
    return m_selected;
  }

  public void setSelected(boolean selected)
  {
    m_selected = selected;
  }

  /** A stoplight's threshold of unacceptable values (a Number or a Date; null: not set). */
  public Object getBadThreshold()
  {
    return m_badThreshold;
  }

  public void setBadThreshold(Object threshold)
  {
    m_badThreshold = threshold;
  }

  /** A stoplight's threshold of desirable values (a Number or a Date; null: not set). */
  public Object getGoodThreshold()
  {
    return m_goodThreshold;
  }

  public void setGoodThreshold(Object threshold)
  {
    m_goodThreshold = threshold;
  }

  public Object clone()
  {
    try
    {
      ConditionElement c = (ConditionElement)super.clone();
      if (m_data instanceof Vector)
        c.m_data = ((Vector)m_data).clone();
      return c;
    }
    catch (CloneNotSupportedException e)
    {
      throw new InternalError(e.toString());
    }
  }
}
