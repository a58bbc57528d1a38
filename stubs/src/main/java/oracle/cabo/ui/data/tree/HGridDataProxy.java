// Stand-in for the HTML UI toolkit (oracle.cabo): what an HGrid (a tree table) asks of its
// data: the scripts that expand and collapse a row or the whole tree, the breadcrumbs of the
// selection, and whether the whole tree can be expanded.
package oracle.cabo.ui.data.tree;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;

public interface HGridDataProxy
{
  DataObjectList getBreadCrumbs(RenderingContext context, DataObject tree);
  boolean isExpandAllEnabled(RenderingContext context, DataObject tree);
  String getExpandDestination(RenderingContext context, DataObject tree, int index);
  String getCollapseDestination(RenderingContext context, DataObject tree, int index);
  String getExpandAllDestination(RenderingContext context, DataObject tree);
  String getCollapseAllDestination(RenderingContext context, DataObject tree);
}
