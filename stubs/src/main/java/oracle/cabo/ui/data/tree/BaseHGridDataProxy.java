// Stand-in for the HTML UI toolkit (oracle.cabo): a proxy of an HGrid's data that has no
// breadcrumbs and lets the whole tree be expanded; subclasses give the scripts.
package oracle.cabo.ui.data.tree;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;

public abstract class BaseHGridDataProxy implements HGridDataProxy
{
  public DataObjectList getBreadCrumbs(RenderingContext context, DataObject tree) { return null; }
  public boolean isExpandAllEnabled(RenderingContext context, DataObject tree) { return true; }
}
