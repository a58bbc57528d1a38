/*
 * Resize listener for a FormatsPanel.PanelDialog that enlarges the dialog back to its recorded
 * initial width and height whenever it is made smaller.
 */
package oracle.dss.gridView.gui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

class FormatsPanelClosure3
  extends ComponentAdapter
{
  final FormatsPanel.PanelDialog panelDialog;

  FormatsPanelClosure3(FormatsPanel.PanelDialog panelDialog)
  {
    this.panelDialog = panelDialog;
  }

  // keep the dialog from shrinking below its initial size
  public void componentResized(ComponentEvent event)
  {
    int width = panelDialog.getWidth();
    int newWidth = width;
    int height = panelDialog.getHeight();
    int newHeight = height;
    // An initial size of -1 means none was recorded, so that dimension is not clamped.
    if (panelDialog.m_initialWidth != -1) {
      newWidth = Math.max(panelDialog.m_initialWidth, newWidth);
    }
    if (panelDialog.m_initialHeight != -1) {
      newHeight = Math.max(panelDialog.m_initialHeight, newHeight);
    }
    // setSize is only called when a dimension was clamped, e.g. 300x200 with an initial size of
    // 400x250 becomes 400x250.
    if ((width != newWidth) || (height != newHeight)) {
      panelDialog.setSize(newWidth, newHeight);
    }
    // The dialog is validated on every resize so its contents are laid out for the final size.
    panelDialog.validate();
  }
}
