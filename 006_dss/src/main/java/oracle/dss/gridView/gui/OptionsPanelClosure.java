/*
 * Image label that belongs to an OptionsPanel and that focus traversal skips, because
 * isFocusTraversable always returns false.
 */
package oracle.dss.gridView.gui;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

class OptionsPanelClosure extends JLabel {
    final OptionsPanel panel;

    public boolean isFocusTraversable() {
        return false;
    }

    OptionsPanelClosure(OptionsPanel optionspanel, ImageIcon imageicon) {
        super(imageicon);
        panel = optionspanel;
    }
}
