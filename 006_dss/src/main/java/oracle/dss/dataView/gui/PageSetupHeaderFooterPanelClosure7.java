/*
 * When Enter is released in the watched component, the popup of the given LineWidth control is
 * hidden.
 */
package oracle.dss.dataView.gui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class PageSetupHeaderFooterPanelClosure7 extends KeyAdapter
  {
    PageSetupHeaderFooterPanelClosure7(PageSetupHeaderFooterPanel.LineWidth lineWidth)
    {
      this.lineWidth = lineWidth;
    }

    final PageSetupHeaderFooterPanel.LineWidth lineWidth;
    public void keyReleased(KeyEvent keyEvent)
    {
      if (keyEvent.getKeyCode() == KeyEvent.VK_ENTER)
      {
        lineWidth.hidePopup();
      }
    }
  }
