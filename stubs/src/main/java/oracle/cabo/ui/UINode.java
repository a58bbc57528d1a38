// Stand-in for the HTML UI toolkit (oracle.cabo): a node of a page's UI tree, named by a
// namespace and a local name, with indexed children; it renders itself into a rendering context.
package oracle.cabo.ui;

import java.io.IOException;

public interface UINode
{
  String getNamespaceURI();
  String getLocalName();
  int getIndexedChildCount();
  UINode getIndexedChild(int index);
  void render(RenderingContext context) throws IOException;
}
