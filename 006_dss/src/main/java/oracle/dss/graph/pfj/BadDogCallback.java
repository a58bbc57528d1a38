package oracle.dss.graph.pfj;

import java.awt.Graphics;

/**
 * Draws the chart area in place of a chart that cannot be drawn (not enough data).
 */
public interface BadDogCallback
{
    /** Whether the chart can be drawn. */
    public boolean isValidChart();

    /** Paints the whole chart area in place of the chart. */
    public void drawBadDog(Graphics g);
}
