/*
 * Window listener that calls the reference dialog's resetValues when its window is about to close;
 * it handles no other window event.
 */
package oracle.dss.graph.gui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class ValueAxisClosure21 extends WindowAdapter {

    final ValueAxis.ReferenceDialog dialog;

    public void windowClosing(WindowEvent e)
    {
        dialog.resetValues();
    }

    ValueAxisClosure21(ValueAxis.ReferenceDialog referenceDialog) {
        dialog = referenceDialog;
    }
}
