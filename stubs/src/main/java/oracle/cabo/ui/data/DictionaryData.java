// Stand-in for the HTML UI toolkit (oracle.cabo): a data object holding the values put in it,
// by key.
package oracle.cabo.ui.data;

import java.util.HashMap;
import java.util.Map;

import oracle.cabo.ui.RenderingContext;

public class DictionaryData implements DataObject
{
  private Map m_values = new HashMap();

  public DictionaryData()
  {
  }

  /** Data holding the one value under the key. */
  public DictionaryData(Object key, Object value)
  {
    put(key, value);
  }

  public void put(Object key, Object value) { m_values.put(key, value); }

  public Object selectValue(RenderingContext context, Object select) { return m_values.get(select); }
}
