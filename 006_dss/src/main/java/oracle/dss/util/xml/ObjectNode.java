package oracle.dss.util.xml;

/**
 * The node of one object: its properties may themselves be object nodes.
 */
public class ObjectNode extends ContainerNode
{
  public ObjectNode(String name)
  {
    super(name);
  }

  /** Adds the node as the property of its own name. */
  public void addProperty(ObjectNode node)
  {
    // A null node adds nothing. The property name is copied from the node now, so renaming the
    // node later leaves the property name as it was.
    if (node != null)
      addProperty(new PropertyNode(node));
  }

  /** The first object node this node holds as a property or contained object, or null. */
  public ObjectNode getPropertyValueAsObjectNode()
  {
    // Properties are searched before contained objects. Only the first contained object is looked
    // at, and if it is not an ObjectNode the result is null.
    for (java.util.Enumeration e = getProperties(); e.hasMoreElements(); )
    {
      PropertyNode p = (PropertyNode)e.nextElement();
      if (p.getPropertyValueAsObjectNode() != null)
        return p.getPropertyValueAsObjectNode();
    }
    java.util.Enumeration e = getContainedObject();
    Object first = e.hasMoreElements() ? e.nextElement() : null;
    return first instanceof ObjectNode ? (ObjectNode)first : null;
  }

  /**
   * Returns the object node held by the property name, or null.
   * @param name     the property name
   * @param optional kept for callers; a missing property always gives null
   */
  public ObjectNode getPropertyValueAsObjectNode(String name, boolean optional)
  {
    // getProperty also finds a child object node of that name.
    PropertyNode p = getProperty(name);
    return p == null ? null : p.getPropertyValueAsObjectNode();
  }
}
