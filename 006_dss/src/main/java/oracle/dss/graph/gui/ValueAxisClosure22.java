/*
 * Component listener that keeps the reference dialog from being resized below its recorded initial
 * width and height, then revalidates the dialog's layout after every resize.
 */
package oracle.dss.graph.gui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

class ValueAxisClosure22 extends ComponentAdapter {

    final ValueAxis.ReferenceDialog dialog;

    // Keeps the dialog from shrinking below its initial size
    public void componentResized(ComponentEvent e)
    {
        int width = dialog.getWidth();
        int newWidth = width;
        int height = dialog.getHeight();
        int newHeight = height;
        // An initial size of -1 means none was recorded, so that dimension is not limited. For
        // example, an initial width of 300 and a drag to 250 gives setSize(300, height).
        if(dialog.m_initialWidth != -1)
            newWidth = Math.max(dialog.m_initialWidth, newWidth);
        if(dialog.m_initialHeight != -1)
            newHeight = Math.max(dialog.m_initialHeight, newHeight);
        if(width != newWidth || height != newHeight)
            dialog.setSize(newWidth, newHeight);
        dialog.validate();
    }

    ValueAxisClosure22(ValueAxis.ReferenceDialog referenceDialog) {
        dialog = referenceDialog;
    }
}
