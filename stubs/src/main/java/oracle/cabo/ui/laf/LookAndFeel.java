// Stand-in for the HTML UI toolkit (oracle.cabo): a look and feel, which renders nodes through
// the renderers registered with its renderer manager.
package oracle.cabo.ui.laf;

import oracle.cabo.ui.RendererManager;

public class LookAndFeel
{
  private RendererManager m_rendererManager = new RendererManager();

  public RendererManager getRendererManager() { return m_rendererManager; }
}
