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

class PageSetupHeaderFooterPanelClosure5 extends JTextPane
{

  PageSetupHeaderFooterPanelClosure5(PageSetupHeaderFooterPanel.TextPanel multiLinePanel, PageSetupHeaderFooterPanel pageSetupHeaderFooterPanel)
  {
    footerMultilinePanel = multiLinePanel;
    owner = pageSetupHeaderFooterPanel;
  }

  final PageSetupHeaderFooterPanel.TextPanel footerMultilinePanel;
  final PageSetupHeaderFooterPanel owner;


  /**
   * Footer variant. TAB and Shift+TAB move focus instead of typing, unless the footer panel is the
   * direct parent.
   */
  public void processKeyEvent(KeyEvent e)
  {
    if (e.getKeyCode() == KeyEvent.VK_TAB)
    {
      if(this.getParent() == footerMultilinePanel)
      {
        footerMultilinePanel.processKeyEvent(e);
        return;
      }
      // Skipping release events stops a single TAB from moving focus twice.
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
