package oracle.dss.graph.gui;

import java.awt.Color;

import oracle.dss.graph.GraphDefaultValues;
import oracle.dss.graph.UIO1Axis;

/**
 *
 * This class is used to show the value of UIO1Axis properties like line color, line width and visible.
 * 
 */
public class UIO1AxisAdapter implements UIO1Axis
{
    /**
     * Create UIO1Axis Object, setting the initial values for the axis
     */
    public UIO1AxisAdapter()
    {
        super();
        // Defaults are written straight to the fields instead of through the setters, so none of
        // the changed flags is raised during construction.
        lineColor = GraphDefaultValues.getO1LineColor();
        lineWidth = GraphDefaultValues.getO1LineWidth();
        visible = GraphDefaultValues.isO1AxisVisible();
    }

    /**
     * Returns the color to use to draw the line.
     * 
     * @return      The color of line.
     */
    public Color getLineColor()
    {
        return lineColor;
    }

    /**
     * Sets the color to use to draw the line.
     * 
     * @param color       The color to use to draw the line.
     */
    public void setLineColor(Color color)
    {
        // The flag is raised even if the new color is null or the same as the old one.
        setLineColorChanged(true);
        lineColor = color;
    }

    /**
     * Gets the changed value of a color of a line.
     * 
     * @return      True, if the color of a line chaged.
     */
    public boolean isLineColorChanged()
    {
        return lineColorChanged;
    }

    /**
     * Sets the changed value of a line color.
     * 
     * @param c       The changed value of a line color.
     */
    public void setLineColorChanged(boolean c)
    {
        lineColorChanged = c;
    }

    /**
     * Returns the width, in default units, of the line.
     * 
     * @return      The value of width of a line.
     */
    public int getLineWidth()
    {
        return lineWidth;
    }

    /**
     * Sets the width, in default units, of the line.
     * 
     * @param width      The value of width of a line
     */
    public void setLineWidth(int width)
    {
        // No range check is made; zero or negative widths are stored as given.
        setLineWidthChanged(true);
        lineWidth = width;
    }

    /**
     * Checks to see the updation of a line width of a line.
     * 
     * @return      True, if the line width is changed.
     */
    public boolean isLineWidthChanged()
    {
        return lineWidthChanged;
    }
    
    /**
     * Sets the boolean value of a line width, if changed.
     * @param a_width       The boolean value of a line width.
     */
    public void setLineWidthChanged(boolean a_width)
    {
        lineWidthChanged = a_width;
    }

    /**
     * Checks to see whether the axis is visible.
     * 
     * @return      True, if the axis is visible, otherwise false.
     */
    public boolean isVisible()
    {
        return visible;
    }

    /**
     * Sets whether the axis is visible.
     * 
     * @param showIt True, if axis is visible.
     */
    public void setVisible(boolean showIt)
    {
        // The visibility flag is raised on every call, whatever the previous value was.
        setVisibleChanged(true);
        visible = showIt;
    }

    /**
     * Checks to see whether the visibility of the axis changed or not.
     * 
     * @return      True, if the visibility of the axis chaged.
     */
    public boolean isVisibleChanged()
    {
        return visibleChanged;
    }

    /**
     * Sets whether the visibility of the axis changed.
     * 
     * @param val True, if the visibility of the axis changed.
     */
    public void setVisibleChanged(boolean val)
    {
        visibleChanged = val;
    }

    
    /**
     * Called to cleanup pointers to objects contained in this object.
     *
     */
    protected void cleanUp ()
    {
        // Only the color reference is dropped; width, visibility and the changed flags remain, so
        // getLineColor returns null after cleanup.
        lineColor = null;
    }

    // axis values
    protected Color lineColor;
    /**
     * The fields are protected, so subclasses can write them directly without raising the changed
     * flags.
     */
    protected int lineWidth;
    protected boolean visible;
    
    // axis values changed
    protected boolean lineWidthChanged;
    protected boolean visibleChanged;
    protected boolean lineColorChanged;
}
