/*
 * Holds one name and value pair of an XML object node, where the value is either text or a nested
 * ObjectNode, and converts the text to numbers or a boolean when asked.
 */
package oracle.dss.util.xml;

/**
 * A named property of a node. Its value is text or an ObjectNode.
 */
public class PropertyNode
{
  private String m_name;
  private Object m_value;

  public PropertyNode(String name, String value)
  {
    m_name = name;
    m_value = value;
  }

  public PropertyNode(ObjectNode value)
  {
    // An object property always takes the name of its node.
    m_name = value.getName();
    m_value = value;
  }

  public String getName()
  {
    return m_name;
  }

  public Object getValue()
  {
    return m_value;
  }

  /** The text value; for an ObjectNode value, null. */
  public String getValueAsString()
  {
    return m_value instanceof String ? (String)m_value : null;
  }

  public int getValueAsInteger()
  {
    // The text is trimmed first, so " 42 " gives 42. Non-numeric text throws
    // NumberFormatException, and an ObjectNode value gives null text, so trim throws
    // NullPointerException.
    return Integer.parseInt(getValueAsString().trim());
  }

  public long getValueAsLong()
  {
    return Long.parseLong(getValueAsString().trim());
  }

  public double getValueAsDouble()
  {
    return Double.parseDouble(getValueAsString().trim());
  }

  public float getValueAsFloat()
  {
    return Float.parseFloat(getValueAsString().trim());
  }

  public boolean getValueAsBoolean()
  {
    // Only "true", in any case, gives true. Any other text, and an ObjectNode value (through its
    // toString), gives false.
    return "true".equalsIgnoreCase(String.valueOf(m_value).trim());
  }

  public ObjectNode getPropertyValueAsObjectNode()
  {
    return m_value instanceof ObjectNode ? (ObjectNode)m_value : null;
  }

  public String toString()
  {
    return m_name + "=" + m_value;
  }
}
