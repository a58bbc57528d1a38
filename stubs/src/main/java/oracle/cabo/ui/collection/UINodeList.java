// Stand-in for the HTML UI toolkit (oracle.cabo): where a node's indexed children come from
// when they are not a fixed list.
package oracle.cabo.ui.collection;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;

public interface UINodeList
{
  /**
   * The data objects the children are rendered once for each, in the rendering context.
   */
  DataObject[] getDataObjects(RenderingContext context);

  // --- gantt chart: a list of nodes of its own (a list that only repeats children has none) ---
  default int size(RenderingContext context) { return 0; }
  default oracle.cabo.ui.UINode getUINode(RenderingContext context, int index)
  {
    throw new IndexOutOfBoundsException(String.valueOf(index));
  }
}
