package oracle.dss.graph.gui;

import javax.swing.JScrollBar;

/**
 * An internal class for making JScrollBar non-focusable.  
 */
class GraphTypeClosure extends JScrollBar
{
  final GraphType graphType;
  
  /**
   * Returning false keeps the scroll bar out of keyboard focus traversal.
   */
  public boolean isFocusTraversable()
  {
    return false;
  }

  GraphTypeClosure(GraphType gt)
  {
    super();
    this.graphType = gt;
  }
}
