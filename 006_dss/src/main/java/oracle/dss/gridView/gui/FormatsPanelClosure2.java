/*
 * Resize listener that ties the width of the formats panel's viewFormatsPanel to the enclosing
 * panel's current width while keeping the view's own preferred height.
 */
package oracle.dss.gridView.gui;

import java.awt.Dimension;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

class FormatsPanelClosure2
  extends ComponentAdapter
{
  final FormatsPanel formatsPanel;

  FormatsPanelClosure2(FormatsPanel formatsPanel)
  {
    this.formatsPanel = formatsPanel;
  }

  // keep the formats panel 20 pixels narrower than the enclosing panel
  public void componentResized(ComponentEvent event)
  {
    formatsPanel.viewFormatsPanel.setPreferredSize(new Dimension(formatsPanel.getSize().width - 20, formatsPanel.viewFormatsPanel.getPreferredSize().height));
    // Setting the minimum and maximum to the preferred size fixes the view's size, e.g. a
    // 400-pixel-wide panel gives a 380-pixel-wide view.
    formatsPanel.viewFormatsPanel.setMinimumSize(formatsPanel.viewFormatsPanel.getPreferredSize());
    formatsPanel.viewFormatsPanel.setMaximumSize(formatsPanel.viewFormatsPanel.getPreferredSize());
  }
}
