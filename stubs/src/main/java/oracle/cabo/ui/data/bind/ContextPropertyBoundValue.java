// Stand-in for the HTML UI toolkit (oracle.cabo): the value of a property of the rendering
// context (by namespace and key), looked up when the node is rendered.
package oracle.cabo.ui.data.bind;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.BoundValue;

public class ContextPropertyBoundValue implements BoundValue
{
  private String m_namespace;
  private Object m_key;

  public ContextPropertyBoundValue(String namespace, Object key)
  {
    m_namespace = namespace;
    m_key = key;
  }

  public Object getValue(RenderingContext context)
  {
    return (context == null) ? null : context.getProperty(m_namespace, m_key);
  }
}
