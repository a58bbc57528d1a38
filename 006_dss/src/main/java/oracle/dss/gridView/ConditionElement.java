package oracle.dss.gridView;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.dss.util.MemberContext;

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
  /**
   * Types are written by number into dimension states, so these values must not change.
   */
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
    // An operator outside 0..4 throws ArrayIndexOutOfBoundsException.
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

  /** A condition with no dimension or data yet (MEMBER: any member). */
  public ConditionElement()
  {
    m_type = MEMBER;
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

  // The format customizer's condition editing
  private DimensionMetadata m_metadata;

  public void setDimension(String dimension)
  {
    m_dimension = dimension;
  }

  public void setData(Object data)
  {
    m_data = data;
  }

  public void setType(int type)
  {
    m_type = type;
  }

  /** The dimension the condition names, with its members; also sets the dimension's ID. */
  public DimensionMetadata getMetadata()
  {
    return m_metadata;
  }

  public void setMetadata(DimensionMetadata metadata)
  {
    m_metadata = metadata;
    // A null metadata keeps the dimension set before.
    if (metadata != null)
      m_dimension = metadata.getDimID();
  }

  public String getDimensionLabel()
  {
    return m_metadata == null ? m_dimension : m_metadata.getDimLabel();
  }

  public String getDimensionPluralLabel()
  {
    return m_metadata == null ? m_dimension : m_metadata.getDimPluralLabel();
  }

  /** A value condition's measure (ID; "" for any measure), operator and first value (null: none). */
  public String getMeasure()
  {
    Object o = valueItem(0);
    return o == null ? null : o.toString();
  }

  public void setMeasure(String measure)
  {
    setValueItem(0, measure);
  }

  public String getOperator()
  {
    Object o = valueItem(1);
    return o == null ? null : o.toString();
  }

  public void setOperator(String operator)
  {
    setValueItem(1, operator);
  }

  public Object getValue1()
  {
    return valueItem(2);
  }

  public void setValue1(Object value)
  {
    setValueItem(2, value);
  }

  private Object valueItem(int i)
  {
    // Null unless the type is VALUE and the Vector holds item i.
    return (m_type == VALUE && m_data instanceof Vector && ((Vector)m_data).size() > i) ? ((Vector)m_data).elementAt(i) : null;
  }

  private void setValueItem(int i, Object value)
  {
    // Member data (a name or null) is replaced by a new Vector; m_type is left as it is, so the
    // getters answer null until the type is VALUE.
    if (!(m_data instanceof Vector))
      m_data = new Vector();
    Vector v = (Vector)m_data;
    // Pads to the four items {measure, operator, value, second value}, so any of them can be set
    // first.
    while (v.size() < 4)
      v.addElement(null);
    v.setElementAt(value, i);
  }

  /** The member ID of the label in the dimension. */
  public String getMemberID(String label)
  {
    return m_metadata == null ? label : m_metadata.getMemberID(label);
  }

  /** The position of the member label among the dimension's members. */
  public int getMemberIndex(String label)
  {
    return m_metadata == null ? -1 : m_metadata.getMemberLabelIndex(label);
  }

  public String getMemberLabel(int index)
  {
    return m_metadata == null ? null : m_metadata.getMemberLabel(index);
  }

  /** The labels of all the dimension's members. */
  public List getAllMemberLabelList()
  {
    return m_metadata == null ? new ArrayList() : new ArrayList(m_metadata.getMemberLabels());
  }

  /** The labels of the members the condition names (empty for any member). */
  public List getSelectedMemberLabelList()
  {
    List labels = new ArrayList();
    if (m_type == VALUE || m_data == null)
      return labels;
    // A single member that is not a Vector counts as a list of one.
    List ids = (m_data instanceof Vector) ? (List)m_data : java.util.Collections.singletonList(m_data);
    for (int i = 0; i < ids.size(); i++)
    {
      String id = String.valueOf(ids.get(i));
      String label = m_metadata == null ? null : m_metadata.getMemberLabel(id);
      // Falls back to the ID when no metadata is set or the metadata knows no label for it.
      labels.add(label == null ? id : label);
    }
    return labels;
  }

  /**
   * The labels of the members the condition names, joined by ", "; with no member named, the
   * labels of all the dimension's members.
   */
  public String getMemberLabels(Object view)
  {
    List labels = getSelectedMemberLabelList();
    // With no member named, every member is listed; without metadata the text is "".
    if (labels.isEmpty())
      labels = getAllMemberLabelList();
    StringBuffer b = new StringBuffer();
    for (int i = 0; i < labels.size(); i++)
    {
      if (i > 0)
        b.append(", ");
      b.append(labels.get(i));
    }
    return b.toString();
  }

  /**
   * Whether a stoplight can colour the cells of the dimension: it is the measure, or its members
   * are numbers or dates.
   */
  public boolean isStoplightOK()
  {
    if (m_metadata == null || m_metadata.isMeasure())
      return true;
    // Only the first member's datatype is checked; a dimension with no members cannot take a
    // stoplight.
    if (m_metadata.getMemberCount() == 0)
      return false;
    String type = m_metadata.getMemberDatatype(0);
    return "Double".equals(type) || "Date".equals(type);
  }

  /**
   * The state of the condition's members: the dimension's index, then its type and the indexes of
   * the members it names ("2:1:0,3"); setDimensionState reads the part after the index.
   */
  public String getDimensionState(int dimIndex)
  {
    StringBuffer b = new StringBuffer();
    b.append(dimIndex).append(MemberContext.DIMENSION_SEPARATOR_S).append(m_type).append(MemberContext.DIMENSION_SEPARATOR_S);
    // Member indexes are written only for member conditions with data and metadata; otherwise the
    // state ends after the type, as in "2:3:".
    if (m_type != VALUE && m_data != null && m_metadata != null)
    {
      List ids = (m_data instanceof Vector) ? (List)m_data : java.util.Collections.singletonList(m_data);
      for (int i = 0; i < ids.size(); i++)
      {
        if (i > 0)
          b.append(MemberContext.MEMBER_SEPARATOR_S);
        b.append(m_metadata.getMemberIndex(String.valueOf(ids.get(i))));
      }
    }
    return b.toString();
  }

  public void setDimensionState(String state)
  {
    // Without metadata the indexes cannot become IDs, so the state is ignored.
    if (state == null || m_metadata == null)
      return;
    int sep = state.indexOf(MemberContext.DIMENSION_SEPARATOR_S);
    // The text before the first separator is the type; a non-numeric type or index throws
    // NumberFormatException.
    int type = Integer.parseInt(sep == -1 ? state : state.substring(0, sep));
    // The state holds no data for a value condition, so the condition stays unchanged.
    if (type == VALUE)
      return;
    Vector ids = new Vector();
    StringTokenizer st = new StringTokenizer(sep == -1 ? "" : state.substring(sep + 1), MemberContext.MEMBER_SEPARATOR_S);
    while (st.hasMoreTokens())
      ids.addElement(m_metadata.getMemberID(Integer.parseInt(st.nextToken().trim())));
    m_type = type;
    // From "1:0,3" a MEMBER_LIST gets the IDs of members 0 and 3; MEMBER keeps only the first ID;
    // no indexes means any member.
    m_data = ids.isEmpty() ? null : (type == MEMBER ? ids.elementAt(0) : (Object)ids);
  }

  public Object clone()
  {
    try
    {
      ConditionElement c = (ConditionElement)super.clone();
      // The data Vector is copied so that value edits on the clone leave the original alone; its
      // items and the metadata stay shared.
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
