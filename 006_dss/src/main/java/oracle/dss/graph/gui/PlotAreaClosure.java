/*
 * When the window is being closed, calls resetValues on the PlotArea.PanelDialog given to the
 * constructor.
 */
package oracle.dss.graph.gui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class PlotAreaClosure extends WindowAdapter {
  
  public void windowClosing(WindowEvent e) {
               panelDialog.resetValues();
  }
  
  PlotAreaClosure(PlotArea.PanelDialog paramPanelDialog)

  {
    panelDialog = paramPanelDialog;
  }

  // Instance Variables
  final PlotArea.PanelDialog panelDialog;
}
