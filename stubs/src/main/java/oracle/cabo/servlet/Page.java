// Stand-in for the HTML UI toolkit's servlet layer (oracle.cabo.servlet): a page, named as the
// page servlet's path after the servlet, with properties set for its rendering.
package oracle.cabo.servlet;

import java.util.HashMap;
import java.util.Map;

public class Page
{
  private String m_name;
  private Map m_properties = new HashMap();

  public Page(String name)
  {
    m_name = name;
  }

  public String getName() { return m_name; }
  public String getProperty(String name) { return (String)m_properties.get(name); }
  public void setProperty(String name, String value) { m_properties.put(name, value); }
}
