/*
 * Keeps the Series.LightCombo passed to its constructor; its action handler takes no action on
 * events.
 */
package oracle.dss.graph.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SeriesClosure7 implements ActionListener {
  
  
  public void actionPerformed(ActionEvent e) {

  }
  
  SeriesClosure7( Series.LightCombo lCombo) {
      lightCombo = lCombo;
  }
    // Instance Variables
  final  Series.LightCombo lightCombo;
}
