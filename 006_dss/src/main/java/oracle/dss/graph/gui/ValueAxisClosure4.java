/*
 * Mouse listener for the value axis's baseline field. On entry it measures the field's text in
 * pixels using the field's own font and compares that with the field's current width. On exit it
 * always clears the tooltip, so a tooltip set for long text does not stay after the text is edited
 * to fit.
 */
package oracle.dss.graph.gui;

import java.awt.FontMetrics;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ValueAxisClosure4 extends MouseAdapter {

    final ValueAxis axis;

    // Shows the full text as a tooltip only when it does not fit the field
    public void mouseEntered(MouseEvent e)
    {
        Toolkit toolkit = axis.getToolkit();
        FontMetrics fontmetrics = toolkit.getFontMetrics(axis.m_baselineField.getFont());
        int textWidth = fontmetrics.stringWidth(axis.m_baselineField.getText());
        if(textWidth > axis.m_baselineField.getSize().width)
            axis.m_baselineField.setToolTipText(axis.m_baselineField.getText());
        else
            axis.m_baselineField.setToolTipText(null);
    }

    public void mouseExited(MouseEvent e)
    {
        axis.m_baselineField.setToolTipText(null);
    }

    ValueAxisClosure4(ValueAxis valueAxis) {
        axis = valueAxis;
    }
}
