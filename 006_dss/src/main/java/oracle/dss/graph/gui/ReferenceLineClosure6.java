/*
 * On an Escape key press, tells the ColorEditor that editing was cancelled; other keys are
 * ignored.
 */
package oracle.dss.graph.gui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class ReferenceLineClosure6 extends KeyAdapter {

  ReferenceLineClosure6(ReferenceLine.ColorEditor colorEditor) {
    this.colorEditor = colorEditor;

  }

  public void keyPressed(KeyEvent e) {

    if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {

      colorEditor.fireEditingCanceled();
    }
  }

  @SuppressWarnings("synthetic-access")
// Instance Variable
final ReferenceLine.ColorEditor colorEditor;
}
