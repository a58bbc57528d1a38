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

  class PageSetupHeaderFooterPanelClosure6 extends JTextPane
  {

    PageSetupHeaderFooterPanelClosure6(PageSetupHeaderFooterPanel.TextPanel multiLinePanel, PageSetupHeaderFooterPanel pageSetupHeaderFooterPanel)
    {
      footerMultilinePanel = multiLinePanel;
      owner = pageSetupHeaderFooterPanel;
    }

    final PageSetupHeaderFooterPanel.TextPanel footerMultilinePanel;
    final PageSetupHeaderFooterPanel owner;


    /**
     * Footer variant. Only non-TAB keys reach normal text handling, and TAB either goes to the
     * footer panel or moves focus.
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
        // Returning on release keeps focus moving once per press.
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
