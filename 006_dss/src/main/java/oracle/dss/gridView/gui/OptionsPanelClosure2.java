/*
 * Component listener tied to one OptionsPanel dialog. After every resize it compares the new size
 * with the dialog's recorded initial dimensions, enlarges the dialog where needed and revalidates
 * the layout.
 */
package oracle.dss.gridView.gui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

class OptionsPanelClosure2 extends ComponentAdapter {
    final OptionsPanel.PanelDialog dialog;

    // Keeps the dialog at least as large as its initial size.
    public void componentResized(ComponentEvent evt) {
        int w = dialog.getWidth(), newW = w;
        int h = dialog.getHeight(), newH = h;
        // A value of -1 leaves that dimension unclamped. For example, with an initial width of
        // 400, dragging to 300 gives newW 400, and setSize restores it.
        if (dialog.m_initialWidth != -1) {
            newW = Math.max(dialog.m_initialWidth, newW);
        }
        if (dialog.m_initialHeight != -1) {
            newH = Math.max(dialog.m_initialHeight, newH);
        }
        // setSize is called only when a dimension actually changed.
        if ((w != newW) || (h != newH)) {
            dialog.setSize(newW, newH);
        }
        dialog.validate();
    }

    OptionsPanelClosure2(OptionsPanel.PanelDialog paneldialog) {
        dialog = paneldialog;
    }
}
