/*
 * Turns an action into an Enter key press on the series table. If the root pane has a default
 * button, focuses it and sends a synthetic VK_ENTER KEY_PRESSED event, with the table as its
 * source, to the table's parent; otherwise it does nothing.
 */
package oracle.dss.graph.gui;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;

class SeriesClosure2 extends AbstractAction {
  
  public void actionPerformed(ActionEvent e) {

        if (series.getRootPane().getDefaultButton() != null) {
          series.getRootPane().getDefaultButton().requestFocus();
          KeyEvent ENTER = new KeyEvent( series.m_table, KeyEvent.KEY_PRESSED,
                                        System.currentTimeMillis(),
                                        0, KeyEvent.VK_ENTER,
                                        KeyEvent.CHAR_UNDEFINED);

          series.m_table.getParent().dispatchEvent( ENTER);
        }
    }
  
  SeriesClosure2(Series series)

  {
    this.series = series;
  }

  // Instance Variables
  final Series series;
}
