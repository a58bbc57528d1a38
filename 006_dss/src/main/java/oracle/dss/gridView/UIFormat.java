package oracle.dss.gridView;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.ResourceBundle;

import oracle.dss.dataView.managers.ViewFormat;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.rules.discriminator.CompositeDiscriminator;
import oracle.dss.rules.discriminator.Discriminator;
import oracle.dss.rules.discriminator.QDRDiscriminator;
import oracle.dss.util.QDR;
import oracle.dss.util.QDRMember;
import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.ObjectNode;

/**
 * A format a user made for a grid view: a named condition on cells with the style and number
 * format to give them. Its rules are matched in the view's context. The format's id names the
 * rules built from it (ASFormatModel.apply).
 */
public class UIFormat implements Cloneable
{
  /**
   * Starts at the current time in milliseconds; each newID adds one, so ids made in one run never
   * repeat.
   */
  private static long s_lastID = System.currentTimeMillis();

  protected Hashtable m_context;
  private String m_name;
  private int m_group;
  private int m_mergeableType;
  private int m_numberOrDateCategory;
  private long m_id = newID();
  private int m_formatType;
  private boolean m_selected = true;
  private boolean m_dirty;
  private boolean m_negativeRed;
  private boolean m_desirableGreaterThanThreshold = true;
  private Discriminator m_discriminator;
  private ViewStyle m_viewStyle;
  private ViewFormat m_viewFormat;
  private ConditionElement m_valueCondition;
  private String m_description;

  /**
   * Synchronized because ++ on a long is not atomic; formats made on different threads still get
   * distinct ids.
   */
  private static synchronized long newID()
  {
    return ++s_lastID;
  }

  /** The name the format is listed under. */
  public String getName() { return m_name; }
  public void setName(String name) { m_name = name; }

  /** The list the format is in: 1 header toolbar, 2 data toolbar, 3 header, 4 data, 5 stoplight. */
  public int getGroup() { return m_group; }
  public void setGroup(int group) { m_group = group; }

  /** What the format gives: 0 a header style, 1 a data style, 2 a number format, 3 both. */
  public int getMergeableType() { return m_mergeableType; }
  public void setMergeableType(int type) { m_mergeableType = type; }

  /** The kinds of values (flags of number and date categories) the format applies to. */
  public int getNumberOrDateCategory() { return m_numberOrDateCategory; }
  public void setNumberOrDateCategory(int category) { m_numberOrDateCategory = category; }

  /** The custom number or date format string the number section edits. */
  public String getNumberOrDateFormatString() { return m_numberOrDateFormatString; }
  public void setNumberOrDateFormatString(String format) { m_numberOrDateFormatString = format; m_dirty = true; }
  private String m_numberOrDateFormatString;

  /** The context (such as the query's members) the format's rules are matched in. */
  public void setContext(Hashtable context)
  {
    m_context = context;
  }

  /** The id of the format, also the id of the rules built from it. */
  public long getID() { return m_id; }
  public void setID(long id) { m_id = id; }

  /** 0 a format kept in the format lists; 1 one that is dropped when the lists are read again. */
  public int getFormatType() { return m_formatType; }
  public void setFormatType(int type) { m_formatType = type; }

  /** Whether the format is checked: only checked formats give rules. */
  public boolean isSelected() { return m_selected; }
  public void setSelected(boolean selected) { m_selected = selected; }

  /** Whether the format changed since its rules were last built. */
  public boolean isDirty() { return m_dirty; }
  /**
   * Style, number format, format string, value condition and discriminator setters mark the format
   * dirty; name, group, checked, negative-red and the threshold flag do not.
   */
  public void setDirty(boolean dirty) { m_dirty = dirty; }

  /** The cells the format applies to (null: every cell). */
  public Discriminator getDiscriminator() { return m_discriminator; }
  public void setDiscriminator(Discriminator discriminator)
  {
    m_discriminator = discriminator;
    // The description tells the cells, so it is dropped with the old discriminator and made again
    // on demand.
    m_description = null;
    m_dirty = true;
  }

  public ViewStyle getViewStyle() { return m_viewStyle; }
  public void setViewStyle(ViewStyle style) { m_viewStyle = style; m_dirty = true; }

  public ViewFormat getViewFormat() { return m_viewFormat; }
  public void setViewFormat(ViewFormat format) { m_viewFormat = format; m_dirty = true; }

  /** Whether negative values of the format's cells are shown in red. */
  public boolean isNegativeRed() { return m_negativeRed; }
  public void setNegativeRed(boolean negativeRed) { m_negativeRed = negativeRed; }

  /** The value condition: for a stoplight format the bad and good thresholds. */
  public ConditionElement getValueCondition() { return m_valueCondition; }
  public void setValueCondition(ConditionElement condition) { m_valueCondition = condition; m_dirty = true; }

  /** Whether values above the thresholds are the desirable ones (a stoplight with equal thresholds). */
  public boolean isDesirableGreaterThanThreshold() { return m_desirableGreaterThanThreshold; }
  public void setDesirableGreaterThanThreshold(boolean greater) { m_desirableGreaterThanThreshold = greater; }

  /** The text that tells the format's cells in member labels, as the formats panel shows it; null until made. */
  public String getDescription() { return m_description; }
  public void setDescription(String description) { m_description = description; }

  /** A copy with copies of the style, number format and value condition (the same id). */
  public Object clone()
  {
    try
    {
      // super.clone is shallow: the discriminator, context and name stay shared with this format;
      // only the style, number format and value condition are copied.
      UIFormat f = (UIFormat)super.clone();
      if (m_viewStyle != null)
        f.m_viewStyle = (ViewStyle)m_viewStyle.clone();
      if (m_viewFormat != null)
        f.m_viewFormat = (ViewFormat)m_viewFormat.clone();
      if (m_valueCondition != null)
        f.m_valueCondition = (ConditionElement)m_valueCondition.clone();
      // The copy makes its conditions again from its own discriminator rather than share this
      // cached list.
      f.m_conditions = null;
      return f;
    }
    catch (CloneNotSupportedException e)
    {
      // Cannot happen, as the class implements Cloneable.
      throw new InternalError(e.toString());
    }
  }

  // The format customizer's edited format: a condition on the members of each dimension
  private List m_conditions;

  /** A header format (group 3). */
  public boolean isHeaderFormat()
  {
    return m_group == 3;
  }

  /** A stoplight format (group 5). */
  public boolean isStoplightFormat()
  {
    return m_group == 5;
  }

  /**
   * Whether the cells of the format can be chosen member by member: not when its cells are those
   * of a selection in the view (a discriminator that names no members).
   */
  public boolean isSelectionEditable()
  {
    // A format with a discriminator that yields no QDR takes its cells from a selection, so it
    // cannot be edited member by member.
    return m_discriminator == null || getQDR() != null;
  }

  /** The QDR of the format's discriminator (alone or left of a value test), or null. */
  private QDR getQDR()
  {
    Discriminator d = m_discriminator;
    // setUIDiscriminator builds "members AND value test", so the members are on the left.
    if (d instanceof CompositeDiscriminator)
      d = ((CompositeDiscriminator)d).getLeft();
    return d instanceof QDRDiscriminator ? ((QDRDiscriminator)d).getQDR() : null;
  }

  /**
   * One condition for each dimension of the list (DimensionMetadata), naming the members the
   * format's discriminator names in it (any member where it names none). Kept until clearCache.
   */
  public List getDimensionList(List dimList)
  {
    int n = dimList == null ? 0 : dimList.size();
    // Rebuilt only when missing or when the number of dimensions changed; a different list of the
    // same size gets the cached conditions.
    if (m_conditions == null || m_conditions.size() != n)
    {
      m_conditions = new ArrayList();
      QDR qdr = getQDR();
      for (int i = 0; i < n; i++)
      {
        ConditionElement ce = new ConditionElement();
        // Entries that are not DimensionMetadata still get an empty condition, so condition i
        // stays at dimension i for conditionState.
        if (dimList.get(i) instanceof DimensionMetadata)
        {
          DimensionMetadata dm = (DimensionMetadata)dimList.get(i);
          ce.setMetadata(dm);
          QDRMember m = qdr == null ? null : qdr.getDimMember(dm.getDimID());
          if (m != null && m.getData() != null)
          {
            // A Vector of members gives a member-list condition, anything else a single member;
            // setUIDiscriminator makes the same split.
            ce.setType(m.getData() instanceof java.util.Vector ? ConditionElement.MEMBER_LIST : ConditionElement.MEMBER);
            ce.setData(m.getData());
          }
        }
        m_conditions.add(ce);
      }
    }
    return m_conditions;
  }

  /** Forgets the conditions (getDimensionList makes them again from the discriminator). */
  public void clearCache()
  {
    m_conditions = null;
  }

  /**
   * Sets the discriminator from the conditions: the members each names (any member where it names
   * none) and, with a value condition, the test of the value.
   */
  public void setUIDiscriminator()
  {
    setUIDiscriminator(null);
  }

  /** As setUIDiscriminator(), the QDR naming measureDim as its measure dimension (a table's "MEASURE"). */
  public void setUIDiscriminator(String measureDim)
  {
    QDR qdr = measureDim == null ? new QDR() : new QDR(measureDim);
    for (int i = 0; m_conditions != null && i < m_conditions.size(); i++)
    {
      ConditionElement ce = (ConditionElement)m_conditions.get(i);
      // A condition with no dimension or no data means any member, and value conditions belong in
      // the value test, not the QDR.
      if (ce.getDimension() == null || ce.getData() == null || ce.getType() == ConditionElement.VALUE)
        continue;
      qdr.addDimMemberPair(ce.getDimension(),
                           ce.getData() instanceof java.util.Vector ? new QDRMember(3, ce.getData()) : new QDRMember(0, ce.getData()));
    }
    Discriminator d = new QDRDiscriminator(qdr, 4);
    Discriminator value = valueDiscriminator(m_valueCondition);
    // Through setDiscriminator, so the description is dropped as well.
    setDiscriminator(value == null ? d : new CompositeDiscriminator(d, value, CompositeDiscriminator.AND));
    m_dirty = true;
  }

  /** The test of a value condition (operator and first value), or null when it has none. */
  private static Discriminator valueDiscriminator(ConditionElement ce)
  {
    if (ce == null || ce.getType() != ConditionElement.VALUE || ce.getValue1() == null)
      return null;
    // The operator's index in OPERATORS is the code passed on; an unknown operator (-1), or a
    // value that is neither a Number nor a Date, gives no value test.
    int op = java.util.Arrays.asList(ConditionElement.OPERATORS).indexOf(ce.getOperator());
    Object value = ce.getValue1();
    return op >= 0 && (value instanceof Number || value instanceof java.util.Date)
      ? FormatModel.valueDiscriminator(value, op) : null;
  }

  /**
   * The state of the format being edited: its id, name, group, whether it is checked and the
   * state of each condition (ConditionElement.getDimensionState); null when it is that of saved.
   * Conditions are written at level 2 and above.
   */
  public ObjectNode getStateAsObjectNode(ResourceBundle strings, List dimList, UIFormat saved, int level,
                                         boolean checkpoint)
  {
    ObjectNode node = new ObjectNode("uf");
    node.addProperty("id", m_id);
    if (m_name != null)
      node.addProperty("name", m_name);
    node.addProperty("group", m_group);
    node.addProperty("selected", m_selected);
    // Needed below level 2 too: the comparison with saved uses the same cached conditions.
    String conditions = conditionState(dimList);
    if (level >= 2)
      node.addProperty("conditions", conditions);
    // Style, number format and value condition are not compared; only what this node holds decides
    // whether it is left out.
    if (saved != null && saved.m_id == m_id && saved.m_group == m_group && saved.m_selected == m_selected
        && (m_name == null ? saved.m_name == null : m_name.equals(saved.m_name))
        && (level < 2 || conditions.equals(saved.conditionState(dimList))))
      return null;
    return node;
  }

  private String conditionState(List dimList)
  {
    StringBuffer b = new StringBuffer();
    List list = getDimensionList(dimList);
    for (int i = 0; i < list.size(); i++)
      b.append(((ConditionElement)list.get(i)).getDimensionState(i)).append(';');
    return b.toString();
  }

  /**
   * Sets the format from a node of getStateAsObjectNode: its id, name, group and whether it is
   * checked, the style, number format, value condition and discriminator of the format of that id
   * in formats (if any), then the conditions.
   */
  public void setStateAsObjectNode(ResourceBundle strings, List dimList, ObjectNode node, List formats)
  {
    if (node == null)
      return;
    try
    {
      // A missing or unreadable id keeps the current id.
      m_id = node.getPropertyValueAsLong("id");
    }
    catch (Exception e)
    {
    }
    for (int i = 0; formats != null && i < formats.size(); i++)
    {
      UIFormat f = (UIFormat)formats.get(i);
      if (f.m_id == m_id)
      {
        // Cloned so the restored style, format and condition are not shared with the listed
        // format; the discriminator is still shared.
        UIFormat copy = (UIFormat)f.clone();
        m_viewStyle = copy.m_viewStyle;
        m_viewFormat = copy.m_viewFormat;
        m_valueCondition = copy.m_valueCondition;
        m_discriminator = copy.m_discriminator;
        break;
      }
    }
    m_name = node.getPropertyValueAsString("name", m_name);
    // The group is stored as text; a non-numeric value throws NumberFormatException.
    m_group = Integer.parseInt(node.getPropertyValueAsString("group", String.valueOf(m_group)));
    // Anything but "false", or no value at all, counts as checked.
    m_selected = !"false".equals(node.getPropertyValueAsString("selected", "true"));
    // Dropped so the conditions are made again from the discriminator restored above before states
    // are applied.
    m_conditions = null;
    String conditions = node.getPropertyValueAsString("conditions", null);
    // With no conditions (state written below level 2) they stay as derived from the
    // discriminator.
    if (conditions == null)
      return;
    List list = getDimensionList(dimList);
    java.util.StringTokenizer st = new java.util.StringTokenizer(conditions, ";");
    while (st.hasMoreTokens())
    {
      String state = st.nextToken();
      int sep = state.indexOf(oracle.dss.util.MemberContext.DIMENSION_SEPARATOR_S);
      // Each entry must hold the separator; indexes past the dimension list are ignored.
      int dim = Integer.parseInt(state.substring(0, sep));
      if (dim < list.size())
        ((ConditionElement)list.get(dim)).setDimensionState(state.substring(sep + 1));
    }
  }

  /** A list of copies of the formats (null for null). */
  public static List deepCloneFormats(List formats)
  {
    if (formats == null)
      return null;
    List copy = new ArrayList(formats.size());
    for (int i = 0; i < formats.size(); i++)
      copy.add(((UIFormat)formats.get(i)).clone());
    return copy;
  }

  /** A new list of the same formats (null for null). */
  public static List shallowCloneFormats(List formats)
  {
    // The same UIFormat objects, so a change to one shows in both lists.
    return formats == null ? null : new ArrayList(formats);
  }

  /**
   * Writes under root a node of the formats' group ("H3", "C4" or "S5") when the current list
   * differs from the saved one (base or checkpoint): each format's id, name, whether it is checked
   * and its position. Answers whether the node was written.
   */
  public static boolean getFormatListState(ResourceBundle strings, List displayFormats, ContainerNode root,
                                           List saved, List current)
  {
    if (current == null || sameFormats(saved, current))
      return false;
    String name = null;
    ObjectNode node = null;
    for (int i = 0; i < current.size(); i++)
    {
      UIFormat f = (UIFormat)current.get(i);
      if (node == null)
      {
        // The node name comes from the first format's group: 5 gives "S5", 3 gives "H3", any other
        // "C" and the number (4 gives "C4").
        name = (f.getGroup() == 5 ? "S" : f.getGroup() == 3 ? "H" : "C") + f.getGroup();
        node = new ObjectNode(name);
      }
      ObjectNode fn = new ObjectNode("F");
      fn.addProperty("id", f.getID());
      if (f.getName() != null)
        fn.addProperty("name", f.getName());
      fn.addProperty("selected", f.isSelected());
      node.addContainedObject(fn);
    }
    // An empty current list that differs from a non-empty saved one still writes an empty node, so
    // reading it back empties the list.
    if (node == null && saved != null && !saved.isEmpty())
    {
      int group = ((UIFormat)saved.get(0)).getGroup();
      node = new ObjectNode((group == 5 ? "S" : group == 3 ? "H" : "C") + group);
    }
    if (node == null)
      return false;
    root.addContainedObject(node);
    return true;
  }

  /** Whether the two lists hold the same formats (id, name, checked), in the same order. */
  public static boolean compareList(List saved, List current)
  {
    if (saved == null || current == null)
      return (saved == null || saved.isEmpty()) && (current == null || current.isEmpty());
    return sameFormats(saved, current);
  }

  /**
   * Sets target to the formats that the nodes of the container (written by getFormatListState)
   * name, as setFormatState does for each.
   */
  public static void setFormatListState(ResourceBundle strings, List memberContext, ContainerNode container,
                                        List target, List previous)
  {
    for (Enumeration e = container.getContainedObject(); e.hasMoreElements(); )
      setFormatState(strings, null, (ObjectNode)e.nextElement(), target, previous);
  }

  private static boolean sameFormats(List saved, List current)
  {
    // A null saved list always counts as different; current must not be null.
    if (saved == null || saved.size() != current.size())
      return false;
    for (int i = 0; i < current.size(); i++)
    {
      UIFormat a = (UIFormat)saved.get(i), b = (UIFormat)current.get(i);
      if (a.getID() != b.getID() || a.isSelected() != b.isSelected()
          || (a.getName() == null ? b.getName() != null : !a.getName().equals(b.getName())))
        return false;
    }
    return true;
  }

  /**
   * Sets target to the formats a node of getFormatListState names, in its order, taken by id from
   * target itself, then from the formats it held before (previous) and then from displayFormats;
   * an id found nowhere is left out.
   */
  public static void setFormatState(ResourceBundle strings, List displayFormats, ObjectNode node,
                                    List target, List previous)
  {
    // Pooled before target is cleared, with target first, so its own objects win when an id is in
    // several lists.
    List pool = new ArrayList(target);
    if (previous != null)
      pool.addAll(previous);
    if (displayFormats != null)
      pool.addAll(displayFormats);
    target.clear();
    for (Enumeration e = node.getContainedObject(); e.hasMoreElements(); )
    {
      ObjectNode fn = (ObjectNode)e.nextElement();
      long id;
      try
      {
        id = fn.getPropertyValueAsLong("id");
      }
      catch (Exception ex)
      {
        // A child with no readable id is skipped.
        continue;
      }
      for (int i = 0; i < pool.size(); i++)
      {
        UIFormat f = (UIFormat)pool.get(i);
        if (f.getID() == id)
        {
          // The pooled object is changed in place, so lists holding the same object see the new
          // name and checked state.
          f.setName(fn.getPropertyValueAsString("name", f.getName()));
          f.setSelected(!"false".equals(fn.getPropertyValueAsString("selected", "true")));
          target.add(f);
          break;
        }
      }
    }
  }
}
