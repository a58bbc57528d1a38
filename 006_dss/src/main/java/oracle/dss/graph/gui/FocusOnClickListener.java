package oracle.dss.graph.gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * A MouseListener that requests focus for the tool bar when one of its
 * tools is clicked.
 */
class FocusOnClickListener extends MouseAdapter
{
  final GraphToolBar toolBar;

  /**
   * Focus goes to the whole tool bar, not to the tool that was clicked.
   */
  public void mouseClicked(MouseEvent evt)
  {
    toolBar.requestFocus();
  }

  FocusOnClickListener(GraphToolBar gtb)
  {
    super();
    this.toolBar = gtb;
  }
}
