// Stand-in for the HTML UI toolkit (oracle.cabo): the renderer base class; a node's content is
// its indexed children, rendered in order unless a subclass writes something else.
package oracle.cabo.ui;

import java.io.IOException;

public class BaseRenderer implements Renderer
{
  public void render(RenderingContext context, UINode node) throws IOException
  {
    renderContent(context, node);
  }

  protected void renderContent(RenderingContext context, UINode node) throws IOException
  {
    for (int i = 0; i < node.getIndexedChildCount(); i++)
      node.getIndexedChild(i).render(context);
  }
}
