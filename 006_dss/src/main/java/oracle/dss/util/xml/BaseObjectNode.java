package oracle.dss.util.xml;

import java.util.Enumeration;
import java.util.Vector;

/**
 * A named node of the XML object model: text properties (written as attributes), object
 * properties and contained nodes (written as child elements, in order).
 */
public abstract class BaseObjectNode
{
  private String m_name;
  /**
   * Properties keep the order they were added, and each name appears at most once.
   */
  private Vector m_props = new Vector();
  /**
   * Children may repeat names; their order is the write order.
   */
  private Vector m_children = new Vector();
  private String m_text;

  protected BaseObjectNode(String name)
  {
    m_name = name;
  }

  public String getName()
  {
    return m_name;
  }

  public void setName(String name)
  {
    m_name = name;
  }

  /** Adds the property, replacing one of the same name. */
  public void addProperty(PropertyNode prop)
  {
    // A replacement keeps the old property's position, so the written attribute order does not
    // change.
    for (int i = 0; i < m_props.size(); i++)
      if (((PropertyNode)m_props.elementAt(i)).getName().equals(prop.getName()))
      {
        m_props.setElementAt(prop, i);
        return;
      }
    m_props.addElement(prop);
  }

  public void addProperty(String name, String value)
  {
    // A null value adds nothing and leaves any existing property of that name in place.
    if (value != null)
      addProperty(new PropertyNode(name, value));
  }

  public void addProperty(String name, Object value)
  {
    if (value != null)
      addProperty(new PropertyNode(name, value.toString()));
  }

  public void addProperty(String name, char value)
  {
    // Primitives are stored as String.valueOf text, so 2.5 gives "2.5" and true gives "true".
    addProperty(name, String.valueOf(value));
  }

  public void addProperty(String name, int value)
  {
    addProperty(name, String.valueOf(value));
  }

  public void addProperty(String name, long value)
  {
    addProperty(name, String.valueOf(value));
  }

  public void addProperty(String name, double value)
  {
    addProperty(name, String.valueOf(value));
  }

  public void addProperty(String name, float value)
  {
    addProperty(name, String.valueOf(value));
  }

  public void addProperty(String name, boolean value)
  {
    addProperty(name, String.valueOf(value));
  }

  public void removeProperty(String name)
  {
    PropertyNode p = findProperty(name);
    // Only a property set on the node is removed; a child node of that name stays.
    if (p != null)
      m_props.removeElement(p);
  }

  private PropertyNode findProperty(String name)
  {
    for (int i = 0; i < m_props.size(); i++)
    {
      PropertyNode p = (PropertyNode)m_props.elementAt(i);
      if (p.getName().equals(name))
        return p;
    }
    return null;
  }

  /**
   * Returns the property, or null. A child object node of that name (as read back from XML)
   * counts as an object property.
   */
  public PropertyNode getProperty(String name)
  {
    PropertyNode p = findProperty(name);
    if (p == null)
    {
      // Only the first child of that name is looked at. A child that is not an ObjectNode gives no
      // property.
      BaseObjectNode n = getChild(name);
      if (n instanceof ObjectNode)
        p = new PropertyNode((ObjectNode)n);
    }
    return p;
  }

  /** The properties in the order they were added. */
  public Enumeration getProperties()
  {
    // Child object nodes read from XML are not listed here.
    return m_props.elements();
  }

  /**
   * Throws with the property name as the message when getProperty finds nothing.
   */
  private PropertyNode needProperty(String name) throws NoSuchPropertyException
  {
    PropertyNode p = getProperty(name);
    if (p == null)
      throw new NoSuchPropertyException(name);
    return p;
  }

  public String getPropertyValueAsString(String name) throws NoSuchPropertyException
  {
    return needProperty(name).getValueAsString();
  }

  /** Returns the text of the property, or def when there is none. */
  public String getPropertyValueAsString(String name, String def)
  {
    PropertyNode p = getProperty(name);
    return p == null ? def : p.getValueAsString();
  }

  /**
   * Text that is not a number throws the unchecked NumberFormatException, not
   * NoSuchPropertyException. Text such as " 12 " still reads as 12.
   */
  public int getPropertyValueAsInteger(String name) throws NoSuchPropertyException
  {
    return needProperty(name).getValueAsInteger();
  }

  public long getPropertyValueAsLong(String name) throws NoSuchPropertyException
  {
    return needProperty(name).getValueAsLong();
  }

  public double getPropertyValueAsDouble(String name) throws NoSuchPropertyException
  {
    return needProperty(name).getValueAsDouble();
  }

  public boolean getPropertyValueAsBoolean(String name) throws NoSuchPropertyException
  {
    return needProperty(name).getValueAsBoolean();
  }

  void addChild(BaseObjectNode node)
  {
    // Null nodes are ignored.
    if (node != null)
      m_children.addElement(node);
  }

  BaseObjectNode getChild(String name)
  {
    for (int i = 0; i < m_children.size(); i++)
    {
      BaseObjectNode n = (BaseObjectNode)m_children.elementAt(i);
      if (n.getName().equals(name))
        return n;
    }
    return null;
  }

  Vector getChildren(String name)
  {
    Vector v = new Vector();
    for (int i = 0; i < m_children.size(); i++)
    {
      BaseObjectNode n = (BaseObjectNode)m_children.elementAt(i);
      // A null name matches every child.
      if (name == null || n.getName().equals(name))
        v.addElement(n);
    }
    return v;
  }

  /** Object properties first, then contained nodes, in the order they were added. */
  Vector getElementChildren()
  {
    // This order matches the written XML: object properties come before contained nodes.
    Vector v = new Vector();
    for (int i = 0; i < m_props.size(); i++)
    {
      PropertyNode p = (PropertyNode)m_props.elementAt(i);
      if (p.getValue() instanceof ObjectNode)
        v.addElement(p.getValue());
    }
    v.addAll(m_children);
    return v;
  }

  /** The text held by the node's element, or null. */
  public String getText()
  {
    return m_text;
  }

  public void setText(String text)
  {
    m_text = text;
  }

  /**
   * The properties of that name: the one set on the node and each contained node of that name
   * that holds only text (such as repeated &lt;Label&gt;East&lt;/Label&gt; elements).
   */
  public Enumeration getPropertyNodes(String name)
  {
    Vector v = new Vector();
    PropertyNode p = findProperty(name);
    if (p != null)
      v.addElement(p);
    for (int i = 0; i < m_children.size(); i++)
    {
      BaseObjectNode n = (BaseObjectNode)m_children.elementAt(i);
      // Only text-only children count; a Label element with attributes or child elements is left
      // out. The property set on the node comes first.
      if (n.getName().equals(name) && n.m_text != null && n.m_props.isEmpty() && n.m_children.isEmpty())
        v.addElement(new PropertyNode(name, n.m_text));
    }
    return v.elements();
  }

  public void addContainer(ContainerNode node)
  {
    addChild(node);
  }

  public void addContainedObject(BaseObjectNode node)
  {
    addChild(node);
  }

  /** Returns the first contained node of that name, or null. */
  public ContainerNode getContainer(String name)
  {
    // If the first child of that name is not a ContainerNode, this throws ClassCastException.
    return (ContainerNode)getChild(name);
  }

  public Enumeration getContainerNodes(String name)
  {
    return getChildren(name).elements();
  }

  public Enumeration getContainedObject(String name)
  {
    return getChildren(name).elements();
  }

  /** All contained nodes. */
  public Enumeration getContainedObject()
  {
    return getChildren(null).elements();
  }

  public String toString()
  {
    // The result includes the XML declaration. If writing fails, the node name alone is returned.
    XMLObjectWriter w = new XMLObjectWriter();
    try
    {
      w.writeObjectNode(this);
    }
    catch (BIIOException e)
    {
      return m_name;
    }
    return w.toString();
  }
}
