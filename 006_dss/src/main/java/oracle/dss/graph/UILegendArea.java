/*
 * Declares the legend area's properties for the GUI tools as getter and setter pairs; fill and
 * border each have a colour and a separate transparency flag.
 */
package oracle.dss.graph;

import java.awt.Color;
import java.awt.Rectangle;

/**
 * The legend area: position, automatic placement, fill, border, visibility and bounds.
 */
public interface UILegendArea
{
    public int getPosition();

    public void setPosition(int position);

    public int getAutomaticPlacement();

    public void setAutomaticPlacement(int location);

    public Color getFillColor();

    public void setFillColor(Color color);

    public boolean isFillTransparent();

    public void setFillTransparent(boolean transparent);

    public Color getBorderColor();

    public void setBorderColor(Color color);

    public boolean isBorderTransparent();

    public void setBorderTransparent(boolean transparent);

    public boolean isVisible();

    public void setVisible(boolean visible);

    /**
     * Only the bounds have no setter here, so they can be read but not set through this interface.
     */
    public Rectangle getRect();
}
