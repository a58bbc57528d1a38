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

class PageSetupHeaderFooterPanelClosure3 extends JTextPane
{

  PageSetupHeaderFooterPanelClosure3(PageSetupHeaderFooterPanel.TextPanel multiLinePanel, PageSetupHeaderFooterPanel pageSetupHeaderFooterPanel)
  {
    headerMultilinePanel = multiLinePanel;
    owner = pageSetupHeaderFooterPanel;
  }

  final PageSetupHeaderFooterPanel.TextPanel headerMultilinePanel;
  final PageSetupHeaderFooterPanel owner;

  /**
   * Focus moves once per TAB press. Release events and a disabled focus manager return without
   * moving focus.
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
      // Consuming keeps the tab character out of the document.
      e.consume();
    }
    else
    {
      super.processKeyEvent(e);
    }
  }
}
