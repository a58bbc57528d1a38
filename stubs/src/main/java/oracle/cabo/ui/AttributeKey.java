// Stand-in for the HTML UI toolkit (oracle.cabo): the key of a UI node's attribute, one
// instance per attribute name.
package oracle.cabo.ui;

import java.util.HashMap;
import java.util.Map;

public class AttributeKey
{
  private static final Map s_keys = new HashMap();

  private String m_name;

  private AttributeKey(String name)
  {
    m_name = name;
  }

  public static synchronized AttributeKey getAttributeKey(String name)
  {
    AttributeKey key = (AttributeKey)s_keys.get(name);
    if (key == null)
    {
      key = new AttributeKey(name);
      s_keys.put(name, key);
    }
    return key;
  }

  public String getAttributeName() { return m_name; }

  public String toString() { return m_name; }
}
