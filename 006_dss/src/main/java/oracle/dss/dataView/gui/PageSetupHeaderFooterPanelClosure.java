/*
 * A text pane that keeps Tab from being typed into its text. If the pane sits directly inside the
 * given TextPanel, Tab events go to that panel. Otherwise Tab and Shift+Tab move focus to the next
 * or previous component, and the event is consumed. All other keys are handled normally.
 */
package oracle.dss.dataView.gui;

import java.awt.event.KeyEvent;

import javax.swing.FocusManager;
import javax.swing.JTextPane;

class PageSetupHeaderFooterPanelClosure extends JTextPane
{

  PageSetupHeaderFooterPanelClosure(PageSetupHeaderFooterPanel.TextPanel multiLinePanel, PageSetupHeaderFooterPanel pageSetupHeaderFooterPanel)
  {
    headerMultilinePanel = multiLinePanel;
    owner = pageSetupHeaderFooterPanel;
  }

  final PageSetupHeaderFooterPanel.TextPanel headerMultilinePanel;
  final PageSetupHeaderFooterPanel owner;

  public void processKeyEvent(KeyEvent e)
  {
    if (e.getKeyCode() == KeyEvent.VK_TAB)
    {
      if(this.getParent() == headerMultilinePanel)
      {
        headerMultilinePanel.processKeyEvent(e);
        return;
      }
      // Key releases are ignored so that only the press moves focus. Each press therefore moves
      // focus one step rather than two.
      if (e.getID() == KeyEvent.KEY_RELEASED || !FocusManager.isFocusManagerEnabled())
      {
        return;
      }
      if (e.isShiftDown())
      {
        FocusManager.getCurrentManager().focusPreviousComponent(this);
      }
      else
      {
        FocusManager.getCurrentManager().focusNextComponent(this);
      }
      e.consume();
    }
    else
    {
      super.processKeyEvent(e);
    }
  }
}
