package oracle.dss.graph.gui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * This is a helper class that listens for close of the time axis
 * dialog box.
 */
class GroupAxisClosure extends WindowAdapter
{
  /**
   * Closing the window resets the dialog's values.
   */
  public void windowClosing(WindowEvent ev)
  {
    dialog.resetValues();
  }


  GroupAxisClosure(GroupAxis.TimeAxisDialog dialog)
  {
    this.dialog = dialog;
  }

  final GroupAxis.TimeAxisDialog dialog;
}
