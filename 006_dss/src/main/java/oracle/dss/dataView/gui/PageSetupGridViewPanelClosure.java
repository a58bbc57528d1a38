/*
 * When Enter is typed in the grid view panel's spin field, a percent sign is added to the end of
 * that field's document.
 */
package oracle.dss.dataView.gui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.text.BadLocationException;

class PageSetupGridViewPanelClosure extends KeyAdapter
{
  PageSetupGridViewPanelClosure(PageSetupGridViewPanel.MySpinBuddy mySpinBuddy)
  {
    this.spinBuddy = mySpinBuddy;
  }

  final PageSetupGridViewPanel.MySpinBuddy spinBuddy;
  public void keyTyped(KeyEvent keyEvent)
  {
    if (keyEvent.getKeyChar() == '\n')
    {
      try
      {
        // The document's current length is a valid insertion offset, so the text is always
        // appended after whatever is already there.
        spinBuddy.m_numberLocaleDocument.insertString(spinBuddy.m_numberLocaleDocument.getLength(), Character.toString('%'), null);
      }
      catch (BadLocationException badlocationexception)
      {
      }
    }
  }


}
