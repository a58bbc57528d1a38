/*
 * A JLabel whose setText also fires an accessible name change from the old text to the new text,
 * once its AccessibleContext exists.
 */
package oracle.dss.graph.gui;

import javax.accessibility.AccessibleContext;
import javax.swing.JLabel;

class StatusLabel extends JLabel {
    final BasePanel basePanel;
    
    public void setText(String text) {
        String oldText = getText();
        super.setText(text);
        // accessibleContext stays null until getAccessibleContext is first called, so no event
        // fires before then.
        if (accessibleContext != null) {
            accessibleContext.firePropertyChange(AccessibleContext.ACCESSIBLE_NAME_PROPERTY,
                                                 oldText,
                                                 text);
        }
    }
    
    
    StatusLabel(BasePanel basePanel) {
        super();
        this.basePanel = basePanel;
    }
}
