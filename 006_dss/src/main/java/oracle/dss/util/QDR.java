package oracle.dss.util;

import java.util.Enumeration;
import java.util.Vector;

import oracle.dss.util.persistence.XMLContext;
import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.NoSuchPropertyException;
import oracle.dss.util.xml.ObjectNode;

/**
 * A query definition record: the dimension members that identify a cell, slice or layer of a
 * data source, with the name of the measure dimension and an optional target member.
 */
public class QDR implements Cloneable
{
  private String m_measureDim;
  private QDRMember m_target;
  /**
   * m_dims and m_members are parallel: the member at index i belongs to the dimension at i, so
   * every change must keep both the same length.
   */
  private Vector m_dims = new Vector();
  private Vector m_members = new Vector();

  public QDR()
  {
  }

  public QDR(String measureDim)
  {
    m_measureDim = measureDim;
  }

  /**
   * A QDR for measureDim from a description of its pairs, ";dim:member;dim:member" (as the data
   * sources describe a slice); a description without a ':' is a member of the measure dimension.
   */
  public QDR(String measureDim, String desc)
  {
    m_measureDim = measureDim;
    if (desc == null)
      return;
    // Without a ':', the whole text is one member of the measure dimension. It is dropped when
    // measureDim is null.
    if (desc.indexOf(':') < 0)
    {
      if (measureDim != null)
        addDimMemberPair(measureDim, desc);
      return;
    }
    // Example: ";Product:Tea;Region:East" yields the pairs Product/Tea and Region/East. The
    // leading ';' gives no token, and tokens without ':' are skipped.
    java.util.StringTokenizer st = new java.util.StringTokenizer(desc, ";");
    while (st.hasMoreTokens())
    {
      String pair = st.nextToken();
      int colon = pair.indexOf(':');
      // The split is at the first ':', so a member may itself hold ':'.
      if (colon >= 0)
        addDimMemberPair(pair.substring(0, colon), pair.substring(colon + 1));
    }
  }

  /** A QDR for measureDim holding the pair dim/member (no pair if dim is null). */
  public QDR(String measureDim, String dim, String member)
  {
    m_measureDim = measureDim;
    // A null member gives the pair a null QDRMember, not a QDRMember with null data.
    if (dim != null)
      addDimMemberPair(dim, member == null ? null : new QDRMember(member));
  }

  /** The measure dimension; "" when the QDR has none. */
  public String getMeasureDim()
  {
    return m_measureDim != null ? m_measureDim : "";
  }

  public void setMeasureDim(String dim)
  {
    m_measureDim = dim;
  }

  public QDRMember getTarget()
  {
    return m_target;
  }

  public void setTarget(QDRMember target)
  {
    m_target = target;
  }

  public void addDimMemberPair(String dim, String member)
  {
    addDimMemberPair(dim, new QDRMember(member));
  }

  /** Sets the member of dim, replacing an earlier one. */
  public void addDimMemberPair(String dim, QDRMember member)
  {
    // Vector.indexOf uses equals, so each dimension appears once and a null dim matches an earlier
    // null dim.
    int i = m_dims.indexOf(dim);
    if (i >= 0)
      m_members.setElementAt(member, i);
    else
    {
      m_dims.addElement(dim);
      m_members.addElement(member);
    }
  }

  public void removeDimMemberPair(String dim)
  {
    int i = m_dims.indexOf(dim);
    if (i >= 0)
    {
      m_dims.removeElementAt(i);
      m_members.removeElementAt(i);
    }
  }

  /** Returns the member of dim, or null. */
  public QDRMember getDimMember(String dim)
  {
    int i = m_dims.indexOf(dim);
    return i < 0 ? null : (QDRMember)m_members.elementAt(i);
  }

  /** The dimension names, in the order they were added. */
  public Enumeration getDimensions()
  {
    return m_dims.elements();
  }

  public int size()
  {
    return m_dims.size();
  }

  public Object clone()
  {
    QDR q = new QDR(m_measureDim);
    q.m_target = m_target;
    // The vectors are copied, but the QDRMember objects and the target are shared, so setData on
    // one shows in both QDRs.
    q.m_dims = (Vector)m_dims.clone();
    q.m_members = (Vector)m_members.clone();
    return q;
  }

  public boolean equals(Object o)
  {
    if (!(o instanceof QDR))
      return false;
    QDR q = (QDR)o;
    if (q.size() != size() || !eq(q.m_measureDim, m_measureDim) || !eq(q.m_target, m_target))
      return false;
    // Pairs are matched by dimension name, not position, so the order of adding does not matter.
    for (int i = 0; i < m_dims.size(); i++)
      if (!eq(m_members.elementAt(i), q.getDimMember((String)m_dims.elementAt(i))))
        return false;
    return true;
  }

  private static boolean eq(Object a, Object b)
  {
    return a == null ? b == null : a.equals(b);
  }

  public int hashCode()
  {
    // Only dimension names are summed, so the hash ignores order, as equals does.
    int h = 0;
    for (int i = 0; i < m_dims.size(); i++)
    {
      Object dim = m_dims.elementAt(i);
      h += dim == null ? 0 : dim.hashCode();
    }
    return h;
  }

  public String toString()
  {
    StringBuffer sb = new StringBuffer("QDR[");
    for (int i = 0; i < m_dims.size(); i++)
      sb.append(i > 0 ? ", " : "").append(m_dims.elementAt(i)).append('=').append(m_members.elementAt(i));
    return sb.append(']').toString();
  }

  /**
   * Writes the QDR as a container named "QDR": the measure dimension as a property and one
   * "Pair" object per dimension (a list member as "Member" objects).
   */
  public ContainerNode getXML(XMLContext context)
  {
    ContainerNode node = new ContainerNode("QDR");
    if (m_measureDim != null)
      node.addProperty("measureDim", m_measureDim);
    for (int i = 0; i < m_dims.size(); i++)
      node.addContainedObject(pairXML("Pair", (String)m_dims.elementAt(i), (QDRMember)m_members.elementAt(i)));
    // The target is written as a "Target" object without a dim property.
    if (m_target != null)
      node.addContainedObject(pairXML("Target", null, m_target));
    return node;
  }

  private static ObjectNode pairXML(String name, String dim, QDRMember m)
  {
    ObjectNode on = new ObjectNode(name);
    if (dim != null)
      on.addProperty("dim", dim);
    if (m != null)
    {
      on.addProperty("type", m.getType());
      Object data = m.getData();
      // A list member is written as one "Member" object per element, each as text.
      if (data instanceof Vector)
      {
        Vector v = (Vector)data;
        for (int j = 0; j < v.size(); j++)
        {
          ObjectNode mn = new ObjectNode("Member");
          mn.addProperty("value", String.valueOf(v.elementAt(j)));
          on.addContainedObject(mn);
        }
      }
      else if (data != null)
        on.addProperty("value", data.toString());
    }
    return on;
  }

  /** Reads a QDR written by getXML, replacing the content of this one. */
  public void setXML(XMLContext context, ContainerNode node)
  {
    // The old content is cleared first, so a node with no pairs yields an empty QDR.
    m_dims.removeAllElements();
    m_members.removeAllElements();
    m_target = null;
    m_measureDim = node.getPropertyValueAsString("measureDim", null);
    Enumeration e = node.getContainedObject("Pair");
    while (e.hasMoreElements())
    {
      ObjectNode on = (ObjectNode)e.nextElement();
      // A pair without "dim" is added under a null dimension.
      addDimMemberPair(on.getPropertyValueAsString("dim", null), readMember(on));
    }
    e = node.getContainedObject("Target");
    if (e.hasMoreElements())
      m_target = readMember((ObjectNode)e.nextElement());
  }

  private static QDRMember readMember(ObjectNode on)
  {
    int type;
    try
    {
      type = on.getPropertyValueAsInteger("type");
    }
    catch (NoSuchPropertyException ex)
    {
      // Without a type there is no member, so the pair keeps a null QDRMember.
      return null;
    }
    Enumeration e = on.getContainedObject("Member");
    if (e.hasMoreElements())
    {
      Vector v = new Vector();
      while (e.hasMoreElements())
        v.addElement(((ObjectNode)e.nextElement()).getPropertyValueAsString("value", null));
      // The list reads back as Strings whatever element type was written, since values are stored
      // as text.
      return new QDRMember(type, v);
    }
    // A member written without data reads back with null data.
    return new QDRMember(type, on.getPropertyValueAsString("value", null));
  }
}
