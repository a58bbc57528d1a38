// Stand-in for the HTML UI toolkit (oracle.cabo): the renderer factories of a look and feel,
// by namespace.
package oracle.cabo.ui;

import java.util.HashMap;
import java.util.Map;

public class RendererManager
{
  private Map m_factories = new HashMap();

  public synchronized void registerFactory(String namespace, RendererFactory factory)
  {
    m_factories.put(namespace, factory);
  }

  /** The renderer registered for the node's namespace and local name, or null. */
  public synchronized Renderer getRenderer(String namespace, String localName)
  {
    RendererFactory f = (RendererFactory)m_factories.get(namespace);
    return (f == null) ? null : f.getRenderer(localName);
  }

  // --- gantt chart ---
  /** The factory registered for the namespace, or null. */
  public synchronized RendererFactory getFactory(String namespace)
  {
    return (RendererFactory)m_factories.get(namespace);
  }
}
