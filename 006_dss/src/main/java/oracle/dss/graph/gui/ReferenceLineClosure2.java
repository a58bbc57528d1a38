/*
 * Turns an action into an Enter key press. If the root pane has a default button, focuses it and
 * sends a synthetic VK_ENTER KEY_PRESSED event, with the table as its source, to the table's
 * parent; with no default button nothing happens.
 */
package oracle.dss.graph.gui;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;

class ReferenceLineClosure2 extends AbstractAction {

  ReferenceLineClosure2(ReferenceLine refLine) {

    referenceLine = refLine;
  }

  public void actionPerformed(ActionEvent e) {

    if (referenceLine.getRootPane().getDefaultButton() != null) {
      referenceLine.getRootPane().getDefaultButton().requestFocus();
      KeyEvent ENTER = new KeyEvent(referenceLine.m_table, KeyEvent.KEY_PRESSED, System.currentTimeMillis(),
          0, KeyEvent.VK_ENTER, KeyEvent.CHAR_UNDEFINED);

      referenceLine.m_table.getParent().dispatchEvent(ENTER);
    }
  }

  // Instance Variables
  final ReferenceLine referenceLine;
}
