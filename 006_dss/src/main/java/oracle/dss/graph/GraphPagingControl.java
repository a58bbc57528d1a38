package oracle.dss.graph;

import java.beans.PropertyChangeListener;

import oracle.bali.ewt.pivot.PagingPivotListener;
import oracle.dss.dataView.DataviewPagingComponent;
import oracle.dss.dataView.PagingControl;

/**
 * The paging control of a graph: the dataview paging control whose paging component reports the
 * page item selection ("selectedIndex" property changes) to the graph's controller, which also
 * listens here for the pivots and swaps the user drags.
 */
public class GraphPagingControl extends PagingControl
{
  public GraphPagingControl(Graph graph, GraphModel model)
  {
    super(graph, model);
  }

  /** Listens to the property changes (the selected page item) of the paging component. */
  public void addPagingPropertyListener(PropertyChangeListener l)
  {
    // With no paging component, the listener is dropped, not kept for later. A listener added
    // before the component exists never hears anything.
    DataviewPagingComponent pc = getPagingComponent();
    if (pc != null)
      pc.addPropertyChangeListener(l);
  }

  public void removePagingPropertyListener(PropertyChangeListener l)
  {
    // Removing does nothing when there is no paging component.
    DataviewPagingComponent pc = getPagingComponent();
    if (pc != null)
      pc.removePropertyChangeListener(l);
  }

  /** Listens to the page items the user drags onto another place (pivot) or item (swap). */
  public void addPagingPivotListener(PagingPivotListener l)
  {
    DataviewPagingComponent pc = getPagingComponent();
    if (pc != null)
      pc.addPivotListener(l);
  }

  public void removePagingPivotListener(PagingPivotListener l)
  {
    DataviewPagingComponent pc = getPagingComponent();
    if (pc != null)
      pc.removePivotListener(l);
  }
}
