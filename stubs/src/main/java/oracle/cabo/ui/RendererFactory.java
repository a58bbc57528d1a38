// Stand-in for the HTML UI toolkit (oracle.cabo): the renderers of one namespace, by local name.
package oracle.cabo.ui;

public interface RendererFactory
{
  /** The renderer of the local name, or null. */
  Renderer getRenderer(String localName);
}
