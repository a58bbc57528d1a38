// Stand-in for the enterprise manager's configuration context: the attributes (such as
// CONTEXT_ATTRIBUTE_LOCALE) it hands to a configuration change listener.
package oracle.sysman.emSDK.ias.conf;

import java.util.HashMap;
import java.util.Map;

public class ConfigContext
{
  private final Map m_attrs = new HashMap();

  public Object getAttribute(String name)
  {
    return m_attrs.get(name);
  }

  public void setAttribute(String name, Object value)
  {
    m_attrs.put(name, value);
  }
}
