// Stand-in for the enterprise manager's configuration change event: its type (such as
// EVENT_TYPE_CHANGE_SCHEMA) and the new values by configuration name.
package oracle.sysman.emSDK.ias.conf;

import java.util.HashMap;
import java.util.Map;

public class ConfigChangeEvent
{
  private final String m_type;
  private final Map m_newValues = new HashMap();

  public ConfigChangeEvent(String type)
  {
    m_type = type;
  }

  public String getEventType()
  {
    return m_type;
  }

  public Object getNewValue(String name)
  {
    return m_newValues.get(name);
  }

  public void setNewValue(String name, Object value)
  {
    m_newValues.put(name, value);
  }
}
