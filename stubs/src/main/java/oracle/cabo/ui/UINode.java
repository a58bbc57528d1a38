// Stand-in for the HTML UI toolkit (oracle.cabo): a node of a page's UI tree, named by a
// namespace and a local name, with an ID, attributes (a bound value is given as the value it
// selects in the rendering context) and indexed children; it renders itself into a rendering
// context.
package oracle.cabo.ui;

import java.io.IOException;

public interface UINode
{
  String getNamespaceURI();
  String getLocalName();
  String getID();
  Object getAttributeValue(RenderingContext context, AttributeKey key);
  int getIndexedChildCount();
  UINode getIndexedChild(int index);
  void render(RenderingContext context) throws IOException;

  // --- named children (gantt chart; table columns) ---
  /** The child held under the name, or null (a node with no named children has none). */
  default UINode getNamedChild(RenderingContext context, String name) { return null; }

  // --- indexed children in a rendering context (gantt chart) ---
  default int getIndexedChildCount(RenderingContext context) { return getIndexedChildCount(); }
  default UINode getIndexedChild(RenderingContext context, int index) { return getIndexedChild(index); }
}
