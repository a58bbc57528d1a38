package oracle.dss.graph;

import java.awt.Color;

/**
 * A graph component drawn as a line: its colour and width.
 */
public interface Line
{
    public Color getLineColor();

    public void setLineColor(Color color);

    /**
     * The width is an int; no range is checked here.
     */
    public int getLineWidth();

    public void setLineWidth(int width);
}
