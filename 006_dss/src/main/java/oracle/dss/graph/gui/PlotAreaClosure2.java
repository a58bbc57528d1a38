/*
 * Keeps the dialog from being resized below the plot area's recorded initial width and height,
 * where -1 means that side has no limit.
 */
package oracle.dss.graph.gui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

class PlotAreaClosure2 extends ComponentAdapter {

  public void componentResized(ComponentEvent e) {
    
    int width = panelDialog.getWidth();
    int height = panelDialog.getHeight();
    int nWidth = width;
    int nHeight = height;
    // Example: an initial width of 300 and a drag to 250 give nWidth 300, so the dialog is set
    // back to 300 wide.
    if(panelDialog.plotArea.m_initialWidth != -1)
    {
      nWidth = Math.max(panelDialog.plotArea.m_initialWidth, nWidth);
    }
    if(panelDialog.plotArea.m_initialHeight != -1)
    {
      nHeight = Math.max(panelDialog.plotArea.m_initialHeight, nHeight);
    }
    // setSize is called only when a side was raised.
    if((nWidth != width) || (nHeight != height))
    {
      panelDialog.setSize(nWidth, nHeight);
    }
    panelDialog.validate();
  }

  PlotAreaClosure2(PlotArea.PanelDialog paramPanelDialog)

  {
    panelDialog = paramPanelDialog;
  }

  // Instance Variables
  final PlotArea.PanelDialog panelDialog;
}
