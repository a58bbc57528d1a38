// Stand-in for the HTML UI toolkit (oracle.cabo): a renderer factory filled by registering a
// renderer class per local name; each class is created once, when first asked for.
package oracle.cabo.ui;

import java.util.HashMap;
import java.util.Map;

public class RendererFactoryImpl implements RendererFactory
{
  private Map m_renderers = new HashMap();

  public void registerRenderer(String localName, String className)
  {
    m_renderers.put(localName, className);
  }

  public synchronized Renderer getRenderer(String localName)
  {
    Object r = m_renderers.get(localName);
    if (r instanceof String)
    {
      try
      {
        r = Class.forName((String)r, true, Thread.currentThread().getContextClassLoader()).newInstance();
      }
      catch (Exception e)
      {
        throw new IllegalStateException("renderer " + r + ": " + e);
      }
      m_renderers.put(localName, r);
    }
    return (Renderer)r;
  }
}
