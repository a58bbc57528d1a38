/*
 * Copies the panel's title text into its status label each time the panel is resized, reading both
 * fields of the owning BasePanel directly.
 */
package oracle.dss.graph.gui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/**
 * @undocumented
 */
class StatusLabelResizeListener extends ComponentAdapter {
    final BasePanel basePanel;
    public void componentResized(ComponentEvent e) {
        basePanel.m_statusLabel.setText(basePanel.m_label.getText());
    }
    
    StatusLabelResizeListener(BasePanel basePanel) {
        super();
        this.basePanel = basePanel;
    }
}
