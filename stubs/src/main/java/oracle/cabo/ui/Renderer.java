// Stand-in for the HTML UI toolkit (oracle.cabo): writes one kind of UI node.
package oracle.cabo.ui;

import java.io.IOException;

public interface Renderer
{
  void render(RenderingContext context, UINode node) throws IOException;
}
