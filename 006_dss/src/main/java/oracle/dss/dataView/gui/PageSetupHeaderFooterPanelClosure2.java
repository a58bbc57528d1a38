package oracle.dss.dataView.gui;

import java.awt.event.KeyEvent;

import javax.swing.FocusManager;
import javax.swing.JTextPane;

    /**
    * This is a convenience class to get TAB to work
    * correctly in the text pane.  It overrides
    * the processKeyEvent method and makes sure the
    * user cannot type TAB into the TextPane.
    */

class PageSetupHeaderFooterPanelClosure2 extends JTextPane
{

  PageSetupHeaderFooterPanelClosure2(PageSetupHeaderFooterPanel.TextPanel multiLinePanel, PageSetupHeaderFooterPanel pageSetupHeaderFooterPanel)
  {
    headerMultilinePanel = multiLinePanel;
    owner = pageSetupHeaderFooterPanel;
  }

  final PageSetupHeaderFooterPanel.TextPanel headerMultilinePanel;
  final PageSetupHeaderFooterPanel owner;

  /**
   * TAB is handed to the multi-line panel when that is the parent, and otherwise moves focus
   * forward or, with Shift, backward. Release events are skipped so focus moves once.
   */
  public void processKeyEvent(KeyEvent e)
  {
    if (e.getKeyCode() == KeyEvent.VK_TAB)
    {
      if(this.getParent() == headerMultilinePanel)
      {
        headerMultilinePanel.processKeyEvent(e);
        return;
      }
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
      // Consumed so the pane's own handling never inserts the tab.
      e.consume();
    }
    else
    {
      super.processKeyEvent(e);
    }
  }
}
