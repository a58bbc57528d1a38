/*
 * Declares the properties of an axis's reference lines, one line per index; each getter takes the
 * index, and each setter takes the new value first and the index last.
 */
package oracle.dss.graph;

import java.awt.Color;

/**
 * The reference lines of an axis (indexes 0 to 2) as the GUI tools see them.
 */
public interface UIReferenceLine
{
    /**
     * Whether a line shows in the legend is a flag separate from the line's own visibility.
     */
    public boolean isDisplayedInLegend(int index);

    public void setDisplayedInLegend(boolean displayed, int index);

    public Color getLineColor(int index);

    public void setLineColor(Color color, int index);

    public int getLineWidth(int index);

    public void setLineWidth(int width, int index);

    public int getLineStyle(int index);

    public void setLineStyle(int style, int index);

    public String getText(int index);

    public void setText(String text, int index);

    public double getValue(int index);

    public void setValue(double value, int index);

    public boolean isVisible(int index);

    public void setVisible(boolean visible, int index);
}
