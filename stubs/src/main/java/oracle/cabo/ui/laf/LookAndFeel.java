// Stand-in for the HTML UI toolkit (oracle.cabo): a look and feel, which renders nodes through
// the renderers registered with its renderer manager.
package oracle.cabo.ui.laf;

import oracle.cabo.ui.RendererManager;

public class LookAndFeel
{
  private RendererManager m_rendererManager = new RendererManager();

  public RendererManager getRendererManager() { return m_rendererManager; }

  // --- gantt chart: the renderers of a facet (such as "email" or "printable") ---
  private java.util.Map m_facetManagers = new java.util.HashMap();

  public synchronized RendererManager getRendererManager(String facet)
  {
    if (facet == null)
      return m_rendererManager;
    RendererManager manager = (RendererManager)m_facetManagers.get(facet);
    if (manager == null)
    {
      manager = new RendererManager();
      m_facetManagers.put(facet, manager);
    }
    return manager;
  }
}
