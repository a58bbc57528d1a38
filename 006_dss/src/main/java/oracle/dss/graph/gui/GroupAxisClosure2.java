package oracle.dss.graph.gui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/**
 * This is a helper class that listens for resize of the time-axis dialog
 * and keeps it from shrinking below its initial size.
 */
class GroupAxisClosure2 extends ComponentAdapter
{
  /**
   * Enforces a minimum size equal to the recorded initial size; -1 means that dimension has no
   * minimum yet.
   */
  public void componentResized(ComponentEvent e)
  {
    int width = dialog.getWidth();
    int ideal_width = width;
    int height = dialog.getHeight();
    int ideal_height = height;

    if (dialog.m_initialWidth != -1) {
      ideal_width = Math.max(dialog.m_initialWidth, ideal_width);
    }

    if (dialog.m_initialHeight != -1) {
      ideal_height = Math.max(dialog.m_initialHeight, ideal_height);
    }

    // setSize is called only when a dimension was too small, which avoids a resize loop.
    if (width != ideal_width || height != ideal_height) {
      dialog.setSize(ideal_width, ideal_height);
    }

    dialog.validate();
  }


  GroupAxisClosure2(GroupAxis.TimeAxisDialog dialog)
  {
    this.dialog = dialog;
  }

  final GroupAxis.TimeAxisDialog dialog;
}
